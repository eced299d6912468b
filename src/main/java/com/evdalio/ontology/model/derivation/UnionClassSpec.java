package com.evdalio.ontology.model.derivation;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.folders.SetFolder;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Helper utility for creating/editing derived union classes
 *
 */
public class UnionClassSpec
{

  //-----------------------------------------------------------
  // Constants

  /**
   * Class level logger
   */
  private static final Logger LOGGER = ULog.getLogger(UnionClassSpec.class);

  //-----------------------------------------------------------
  // Variables

	private OMSimpleClass fUnionClass;
	private String fUnionClassName;
	private List/*<OMSimpleClass>*/ fSubclasses = Collections.EMPTY_LIST;
	private OMSimpleClass fCommonSuperclass;

  private static final ClassMappingType.UnionSuperclass UNION_TYPE = ClassMappingType.UNION_SUPERCLASS;

  /**
   * Create spec for editing existing union class
   * @param unionclass union class to edit
   */
	public UnionClassSpec(OMSimpleClass unionclass) 
	{
		// The mapping type is compared by reference against the UNION_SUPERCLASS constant.
		if (unionclass.getMappingType() != UNION_TYPE) 
		{
			throw new RuntimeException("Not a union class: " + unionclass);
		}
		fUnionClass = unionclass;
		fUnionClassName = fUnionClass.getName();
		
		// The initial members are the direct subclasses, which also sets fCommonSuperclass.
		setSubclasses(fUnionClass.getDirectSubclasses());
	}

  /**
   * Create spec for creating new union class
   * @param unionClassName new class name
   */
	public UnionClassSpec(String unionClassName)
    {
       fUnionClassName = unionClassName;
    }

	public OMSimpleClass getCommonSuperclass()
	{
		return fCommonSuperclass;
	}

    public String getUnionClassName()
    {
       return fUnionClassName;
    }

    public void setUnionClassName(String unionClassName)
    {
       fUnionClassName = unionClassName;
    }

    public List getSubclasses()
    {
       return fSubclasses;
    }

    public void setSubclasses(List subclasses)
    {
    	// The list is copied, and null becomes an immutable empty list. With an empty list
    	// fCommonSuperclass keeps its earlier value.
    	fSubclasses = (subclasses == null) ? Collections.EMPTY_LIST : new ArrayList(subclasses);
      if (!fSubclasses.isEmpty())
      {
        fCommonSuperclass = getCommonSuperclass(fSubclasses);
      }
    }
    
    public OMSimpleClass getUnionClass()
	{
		return fUnionClass;
	}

    /**
     * Create, move, rename, etc. as needed for new union spec. 
     * @see ClassMappingType#UNION_SUPERCLASS
     * @return resulting union class, or <code>null</code> if none exists and no subclasses are set
     * @throws ExtendedException
     */
    public OMSimpleClass createOrUpdate() throws ExtendedException
	{
		// Order for edits: detach dropped members, move to a new common superclass if it changed,
		// attach new members, rename, then move into the superclass folder.
		if (fUnionClass != null) // edit existing one
		{
      List/*<OMSimpleClass>*/ prevSubclasses = UNION_TYPE.getSubclasses(fUnionClass);
      List/*<OMSimpleClass>*/ removedSubclasses = CollectionUtil.getWithout(prevSubclasses, fSubclasses);
      for (int i = 0; i < removedSubclasses.size(); i++)
      {
        OMSimpleClass obsoleteSubcls = (OMSimpleClass)removedSubclasses.get(i);
        assert UNION_TYPE.isUnionizable(obsoleteSubcls);
        new RemoveInheritance(obsoleteSubcls, fUnionClass).execute();
      }
      OMSimpleClass currentSupercls = UNION_TYPE.getCommonSuperclass(fUnionClass);
      // Compared by reference; a change drops the old link before the new one is added.
      if (fCommonSuperclass != currentSupercls)
      {
        new RemoveInheritance(fUnionClass, currentSupercls).execute();
        attachToCommonSuperclass();
      }
      List/*<OMSimpleClass>*/ newSubclasses = CollectionUtil.getWithout(fSubclasses, prevSubclasses);
      attachUnionizedSubclasses(newSubclasses);
      if (!fUnionClass.getName().equals(fUnionClassName))
      {
        new SetConceptName(fUnionClass, fUnionClassName).execute();
      }
      if (fUnionClass.getFolder() != fCommonSuperclass.getFolder())
      {
      	new SetFolder(fUnionClass, fCommonSuperclass.getFolder()).execute();
      }
		}
		else if (!fSubclasses.isEmpty()) // create new
		{
			OMNameSpace folder = fCommonSuperclass.getFolder();
			fUnionClass = (OMSimpleClass)new AddSimpleClass(folder, fUnionClassName).execute();
			fUnionClass.setMappingType(UNION_TYPE);
			attachToCommonSuperclass();
			attachUnionizedSubclasses(fSubclasses);
			fUnionClass.setAccessibility(OMSimpleClass.MetaclassAccessibility.ENTRY_POINT);
            // for new entry points, create the corresponding EClass in the emf model
            M2ToVREcoreModelConverter.createForIncrementalEdits().createEClassWithInheritance(fUnionClass);
        }

		return fUnionClass;
	}

    /**
     * Add inheritance to union class from those sub-classes not yet attached
     * @param newSubclasses sub-classes to become sub-classes of union class
     * @throws ExtendedException
     */
    private void attachUnionizedSubclasses(List/*<OMSimpleClass>*/ newSubclasses) throws ExtendedException
    {
      for (int i = 0; i < newSubclasses.size(); i++)
        {
        OMSimpleClass subcls = (OMSimpleClass)newSubclasses.get(i);
        new AddInheritance(subcls, fUnionClass).execute();
      }
	}

	private void attachToCommonSuperclass() throws ExtendedException
	{
	  new AddInheritance(fUnionClass, fCommonSuperclass).execute();
      // Recording the superclass in the mapping type lets later edits read it back with
      // getCommonSuperclass.
      UNION_TYPE.setCommonSuperclass(fUnionClass, fCommonSuperclass);
	}

	private OMSimpleClass getCommonSuperclass(List/*<OMSimpleClass>*/ classes) 
	{
		assert !classes.isEmpty();
		// A single member unions up to its own derivation base class.
		if (classes.size() == 1) 
		{
			return ((OMSimpleClass)classes.get(0)).getDerivationBaseClass();
		}

		OMSimpleClass commonSupercls = OMSimpleClass.getCommonPrimarySuperclass(classes);
		// If the common superclass is itself a member, such as A for A and B where B extends A,
		// the union moves up to A's derivation base class.
		if (classes.contains(commonSupercls)) 
		{
			commonSupercls = commonSupercls.getDerivationBaseClass();
		}

		return commonSupercls;
	}

}

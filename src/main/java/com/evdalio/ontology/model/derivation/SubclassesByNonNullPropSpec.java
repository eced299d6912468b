package com.evdalio.ontology.model.derivation;

import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;

/**
 * <p>Specification of set of subclasses based on non-null attribute derivation pattern. 
 * <p>Set of subclasses is defined for a derived superclass (root class)
 * and each which is associated with a property path (SubclassIP). 
 * A set of subclasses may be updated automatically when a class attribute 
 * that has ClassMappingType "SUBCLASS_BY_NON_NULL_PROP" is modified.
 * 
 */
public class SubclassesByNonNullPropSpec
{
	
	/**
	 * Subclass spec. When <code>fClazz</code> is <code>null</code>, 
	 * spec defines new subclass to be created with name <code>fName</code>,
	 * otherwise the spec is for editing existing class
	 */
	static class ClassSpec
	{
		/** 
		 * When editing existing subclass - reference to subclass.
		 * Otherwise (i.e creating new class) - <code>null</code>
		 */
		private final OMSimpleClass fClazz;
		
		/**
		 * When editing existing subclass - same as <code>fClazz.getName()</code>,
		 * otherwise name new class is to be created with.
		 */
		private final String fName;
		
		/**
		 * New subclass spec
		 * @param className name of new subclass
		 */
		public ClassSpec(String className)
		{
			fClazz = null;
			fName = className;
		}

		/**
		 * Specification for editing existing subclass.
		 * @param subcls subclass to be edited
		 */
		public ClassSpec(OMSimpleClass subcls)
		{
			fClazz = subcls;
			fName = subcls.getName();
		}
		
		/**
		 * Reference to subclass when editing existing one
		 * @return subclass or <code>null</code> if defining new subclass
		 */
		public OMSimpleClass getClazz()
		{
			return fClazz;
		}
		
		/**
		 * Subclass name. When subclass exists (editing), this will be same as <code>subcls.getName()</code>.
		 * When defining new subclass, this is the requested name for the new subclass.
		 */
		public String getName()
		{
			return fName;
		}
		
	}

  private final EMap/*<PropertyPath, ClassSpec>*/ fPP2SubclassSpecMap;
	private final OMSimpleClass fSuperclass;
	
	/**
	 * Create a subclass specification by reading defaults from the model.
	 * @param supercls Derived superclass (with subclasses defined by non-null properties)
	 */
	public SubclassesByNonNullPropSpec(OMSimpleClass supercls)
	{
		fSuperclass = supercls;
  	// There is one spec per property path, so a put for the same path replaces the earlier spec.
  	fPP2SubclassSpecMap = new BasicEMap(11);

		// A null collection means the superclass has no subclasses yet, and the map stays empty.
		Collection ppList = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getPPs(fSuperclass);
		if (ppList != null) 
		{
			Iterator iterator = ppList.iterator();
			while (iterator.hasNext()) 
			{
				PropertyPath pp = (PropertyPath) iterator.next();
				OMSimpleClass subcls = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclassForPP(fSuperclass, pp);
				fPP2SubclassSpecMap.put(pp, new ClassSpec(subcls));
			}
		}
	}
	
	/**
	 * Add subclass definition.
	 * <p>As there can only be up to one new subclass for a PP, any existing subclass for the same PP
	 * will be overwritten
	 * 
	 * @param pp
	 * @param subclsName
	 */
	public void addSubclass(PropertyPath pp, String subclsName)
	{
		// A spec that replaces one with an existing class drops that class from the kept list, so
		// createOrUpdate removes it.
		fPP2SubclassSpecMap.put(pp, new ClassSpec(subclsName));
	}

	public EMap getPP2SubclassSpecMap()
	{
		return fPP2SubclassSpecMap;
	}
	
	public OMSimpleClass getSuperclass() 
	{
		return fSuperclass;
	}
	
	public void createOrUpdate() throws ExtendedException
	{
		// create/rename subclasses
    Collection/*<OMSimpleClass>*/ prevSubclasses = ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.getSubclasses(fSuperclass);
		// The LinkedHashMap keeps the order in which the spec map was iterated.
		Map pp2SubclsMap = new LinkedHashMap(11);
		List keptSubclasses = new ArrayList();
		Iterator iterator = fPP2SubclassSpecMap.iterator();
		while (iterator.hasNext())
		{
			Map.Entry entry = (Map.Entry)iterator.next();
			PropertyPath pp = (PropertyPath) entry.getKey();
			ClassSpec classSpec = (ClassSpec) entry.getValue();
			OMSimpleClass subcls = classSpec.getClazz();
      String newName = classSpec.getName();
			// A new subclass is created in the superclass namespace, set up from the superclass,
			// and then given its EClass.
			if (subcls == null) 
			{
        // add/attach, set flags and type...
			  subcls = (OMSimpleClass)new AddSimpleClass(fSuperclass.getNameSpace(), newName).execute();
        SubclassDerivationUtil.setupDerivedSubclass(subcls, fSuperclass, ClassMappingType.SUBCLASS_BY_NON_NULL_PROP);
        M2ToVREcoreModelConverter toEcoreConverter = M2ToVREcoreModelConverter.createForIncrementalEdits();
        toEcoreConverter.createEClassWithInheritance(subcls);
			}
			else
			{
				keptSubclasses.add(subcls);
        // Renaming happens only when the requested name differs from the current one.
        if (!subcls.getName().equals(newName))
        {
          new SetConceptName(subcls, newName).execute();
        }
			}
			pp2SubclsMap.put(pp, subcls);
		}
    // The path-to-subclass map is replaced before obsolete classes are removed, so it never refers
    // to them.
    ClassMappingType.SUBCLASS_BY_NON_NULL_PROP.setPropertyPathToSubclassMap(fSuperclass, pp2SubclsMap);
		// remove obsolete subclasses
    List removedSubclasses = CollectionUtil.getWithout(prevSubclasses, keptSubclasses);
    for (int i = 0; i < removedSubclasses.size(); i++)
    {
      OMSimpleClass obsoleteSubcls = (OMSimpleClass)removedSubclasses.get(i);
      // This assertion runs only when assertions are enabled.
      assert AssertionUtil.assertSame(ClassMappingType.SUBCLASS_BY_NON_NULL_PROP, obsoleteSubcls.getMappingType());
      new RemoveSimpleClass(obsoleteSubcls).execute();
    }
	}
	
}

package com.evdalio.ontology.metadataobjects.analysis.grain;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiSequenceHashMap;

import java.util.Iterator;
import java.util.List;

/**
 * A container is an object that has several <i>direct</i> objects related to it. An example is
 * a class module that contains several functions. The functions contain instructions.
 *
 * <P>InverseContextLookup builds a hash map containing all
 * (container class -> context PropertyPath of a member class) relations
 * for the instance classes accepted by the class filter.
 * 
 */
public class InverseContextLookup
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private MultiListMap fContainerClass2ContextPPs;
	private Filter<OMSimpleClass> fClassFilter;
	
	/**
	 * The map is built only by init(). Until then, dump and lookups with a non-null class throw
	 * NullPointerException.
	 */
	public InverseContextLookup(Filter<OMSimpleClass> classFilter)
	{
		fClassFilter = classFilter;
	}
	
	/**
	 * Each call rebuilds the map from scratch from the current project metamodel.
	 */
	public void init()
	{
		
		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
		
		fContainerClass2ContextPPs = new MultiSequenceHashMap();
		
		for (Iterator iter = metaModel.getClassManager().getSimpleClasses().iterator(); iter.hasNext();)
		{
			OMSimpleClass childCls = (OMSimpleClass)iter.next();
			
			// A null filter accepts every class.
			if ((fClassFilter != null) && (!fClassFilter.accepts(childCls))) {
				continue;
			}
			
			// Only instance classes contribute container entries.
			if (! childCls.getMappingType().isInstanceClassType())
			{
				continue;
			}
			
			PropertyPath contextPP = childCls.getContext();
			if (contextPP != null)
			{
				OMSimpleClass parentCls = contextPP.getSimpleTargetOf();
				// Stores the member's own context path, not its inverse as ContextChildLookup
				// does, and with no limit on path length.
				addRefToChildren(parentCls, contextPP);				
			}
		}
	}
	
	private void addRefToChildren(OMSimpleClass parentCls, PropertyPath contextPP)
	{
		fContainerClass2ContextPPs.add(parentCls, contextPP);
	}

	
	public String dump()
	{
		return fContainerClass2ContextPPs.toSortedString();
	}
	
	/**
	 * If the parent class has members then return the context PropertyPathes of the members.
	 * <p>Strategy: first lookup the direct class, then all classes up the hierarchy and
	 * only then look for all classes that are superclasses, no matter where they are
	 * in the hierarchy. 
	 * 
	 * 
	 * @param parentClass
	 * @return a List containing PropertyPathes or null
	 */
	public List getContextPPsFromMembers(OMSimpleClass parentClass)
	{
		// The first class in the primary superclass chain that has an entry wins. Lists are never
		// merged.
		OMSimpleClass superCls = parentClass;
		while (superCls != null)
		{
			List props = fContainerClass2ContextPPs.getValueList(superCls);
			if (props != null)
			{
				return props;
			}
			superCls = superCls.getPrimarySuperclass();
		}
		
		// get the non-primary superclasses
		List allSuperclasses = parentClass.getAllSuperclasses();
		for (int i = 0; i < allSuperclasses.size(); i++)
		{
			superCls = (OMSimpleClass) allSuperclasses.get(i);
			List props = fContainerClass2ContextPPs.getValueList(superCls);
			if (props != null)
			{
				return props;
			}
		}
		return null;
	}

}

package com.evdalio.ontology.metadataobjects.analysis.grain;

import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.MultiSequenceHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * A container is an object that has several <i>direct</i> objects related to it. An example is
 * a class module that contains several functions. The functions contain instructions.
 *
 * <P>ContextChildLookup builds a hash map containing all
 * (container class -> property to children) relations for the given classes.
 * 
 */
public class ContextChildLookup
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private MultiListMap fClass2ChildRefs;

	
	public ContextChildLookup(OMSimpleClass analysisTypeClass)
	{
	
		
		Collection allSubclasses;
		// Without an analysis type, every simple class of the project metamodel is scanned.
		if (analysisTypeClass != null)
		{
			allSubclasses = analysisTypeClass.getAllSubclasses();
		}
		else
		{
			OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
			allSubclasses = metaModel.getClassManager().getSimpleClasses();
		}
		
		// A container class can map to several child references.
		fClass2ChildRefs = new MultiSequenceHashMap();
		
		for (Iterator iter = allSubclasses.iterator(); iter.hasNext();)
		{
			OMSimpleClass childCls = (OMSimpleClass)iter.next();
			PropertyPath context = childCls.getContext();
			if (context != null)
			{
				// The context's target is the container class, and its inverse leads from the
				// container to the children.
				OMSimpleClass parentCls = context.getSimpleTargetOf();
				PropertyPath refToChildren = context.getInverse();
				addRefToChildren(parentCls, refToChildren);
				
			}
		}

	}
	
	private void addRefToChildren(OMSimpleClass parentCls, PropertyPath refToChildren)
	{
		// we support only simple inverse-context paths for children
		if (refToChildren.size() == 1)
		{
			fClass2ChildRefs.add(parentCls, refToChildren.getFirst());
		}
	}

	
	public String dump()
	{
		return fClass2ChildRefs.toSortedString();
	}
	
	/**
	 * If the parent class has children then return the PropertyPathes that lead to them.
	 * <p>Strategy: first lookup the direct class, then all classes up the hierarchy and
	 * only then look for all classes that are superclasses, no matter where they are
	 * in the hierarchy. 
	 * 
	 * 
	 * @param parentClass
	 * @return a List containing PropertyPathes or null
	 */
	public List getPropsToChildren(OMSimpleClass parentClass)
	{
		OMSimpleClass superCls = parentClass;
		while (superCls != null)
		{
			// The first class in the primary superclass chain that has an entry wins. Lists of
			// different ancestors are never merged.
			List props = fClass2ChildRefs.getValueList(superCls);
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
			List props = fClass2ChildRefs.getValueList(superCls);
			if (props != null)
			{
				return props;
			}
		}
		// null means no child references were found for any of these classes.
		return null;
	}

}

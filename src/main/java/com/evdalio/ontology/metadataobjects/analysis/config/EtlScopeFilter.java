package com.evdalio.ontology.metadataobjects.analysis.config;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.solver.converter.GroupedPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.NodeExpandInfo;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Stack;

/**
 * Keeps only the paths that end in a DataStage element whose job or shared container
 * is the expanded object; all other paths are dropped.
 */
public class EtlScopeFilter
	implements TerminationFilter
{

	private final NodeExpandInfo fExpandableInfo;
	/**
	 * Picks the key a path is grouped under. Paths not ending in a DataStage element get no key.
	 * Otherwise the key is the first shared-container call stage found in the contexts, or else
	 * the last object of the path.
	 */
	private final ElementMapper fRootEtlObjectGetter = new ElementMapper()
	{
		public Object map(Object element)
		{
			GroupedPath path = (GroupedPath) element;
			
			if (! isForJobElement(path))
			{
				return null;
			}
		  	// we want to map objects to Job or Shared Container objects
			BaseMDObject callingStage = getFirstCallingSharedContainerStage(path);
			if (callingStage != null) {
				return callingStage;
			}
			
			return path.getLastMDO();
		}
	}; 
	
	
	
	public EtlScopeFilter(NodeExpandInfo expandableInfo)
	{
		fExpandableInfo = expandableInfo;
	}
	
    public List getWithoutTerminals(Collection paths)
    {
    	// group the paths by the objects belonging to a job, mapping a Stage object to the Shared Container call if it exists,
    	// so the value list will contain ONLY paths where both the ROOT object and the LAST one are in the same context 
    	// (eg. in the same job or shared container)
    	MultiListMap jobElem2PathsMap = new MultiListHashMap(paths.size(), 1);
    	CollectionUtil.classify(paths, jobElem2PathsMap, fRootEtlObjectGetter, null, true);
    	// If no path was grouped, this returns the shared immutable empty list, so callers must
    	// not add to it.
    	if (jobElem2PathsMap.isEmpty())
    	{
    		return Collections.EMPTY_LIST;
    	}

    	// fill context (if necessary)
    	Set jobElems = jobElem2PathsMap.keySet();
    	// The containsScopeRoot check below reads each key's context path, so contexts are filled
    	// for all keys in one call first.
    	MDAnalysisFacade.fillContext(jobElems);
    	
		// loop again through the jobElems
		// if the object is for the same job or shared container of the marked object, 
		// we actually want to keep the paths of the object
		List pathsInScope = new ArrayList();
		for (Iterator iterator = jobElems.iterator(); iterator.hasNext();)
		{
			BaseMDObject jobElem = (BaseMDObject) iterator.next();
			if (containsScopeRoot(jobElem.getContextPath()))
			{
	    		// A group is kept or dropped as a whole, and is decided by its key only.
	    		pathsInScope.addAll(jobElem2PathsMap.getValueList(jobElem));
			}
		}
			
		return pathsInScope;
    }

	private boolean containsScopeRoot(MDAnalysisPath contextPath)
	{
		// Assumes the context path has at least two entries. The one before the last is taken as
		// the job or shared container.
		BaseMDObject jobOrSharedContainer = contextPath.getSource(contextPath.size() - 2); // don't get 'Model'!
		return fExpandableInfo.getExpandMDO().equals(jobOrSharedContainer);
	}


	/**
	 * If there are contexts (no context means it was NOT called from a shared container, may be a Job or a Routine, so just return null),
	 * we can use them to un-context the lineage.
	 * 
	 * Loops through the contexts and returns the first CalledFromStage object
	 * (which is actually the call of the Shared Container, despite its name).
	 */
	private BaseMDObject getFirstCallingSharedContainerStage(GroupedPath path)
	{
		List contexts = path.getContextsOrNullIfEmpty();
		if (contexts != null) for (int i = 0; i < contexts.size(); i++)
		{
			PathContext pathContext = (PathContext) contexts.get(i);
			// Contexts are scanned in order and the first non-empty stack wins. Its bottom
			// element, index 0, is returned.
			Stack stack = pathContext.getStack("CalledFromStage");
			if (! CollectionUtil.isEmpty(stack))
			{
				return (BaseMDObject)stack.get(0);
			}
		}
		return null;
	}


	private boolean isForJobElement(GroupedPath path)
	{
		return EtlCollapseConfig.isDataStageElement(path.getLastMDO().getMetaClass());
	}


	
}

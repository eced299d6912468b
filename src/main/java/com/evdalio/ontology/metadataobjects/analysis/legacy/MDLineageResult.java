package com.evdalio.ontology.metadataobjects.analysis.legacy;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.LineageTreeFacade;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects per-direction lineage results for one start object. Answers lazily which result objects
 * have further lineage.
 */
public class MDLineageResult
{
	private final Map fDirection2ResultMap;
	private final List fAllResultMDOs;
	private Set fResultMDOsHavingFurtherResults;
	private final BaseMDObject fStartMDO;
	private final OMSimpleClass fLineageClass;
	private final LineageDirection[] fDirections;

	public MDLineageResult(BaseMDObject startMDO, OMSimpleClass lineageClass,
			LineageDirection[] directions)
	{
		fStartMDO = startMDO;
		fLineageClass = lineageClass;
		fDirections = directions;
		// Insertion order keeps directions listed in the order setResults first received each one.
		// Putting a direction again replaces its map but keeps its position.
		fDirection2ResultMap = new LinkedHashMap(7);
		fAllResultMDOs = new ArrayList(10);
	}

	/**
	 * Associate - for the given {@code direction} - the {@code results} with {@code this}.
	 * @param direction certain direction on a lineage relationship
	 * @param results an MDO to property-paths mapping
	 */
	public void setResults(LineageDirection direction, MultiMap results)
	{
		// Keys must be FlatBaseMDObject instances. fAllResultMDOs is only appended to, so an
		// object found in two directions, or set twice, appears more than once.
		Set resultMDOs = results.keySet();
		assert CollectionUtil.allMembersAreInstances(resultMDOs, FlatBaseMDObject.class);
		fDirection2ResultMap.put(direction, results);
		fAllResultMDOs.addAll(resultMDOs);
	}

	/**
	 * Look up the results for the given {@code direction}.
	 * @param direction certain direction on a lineage relationship
	 * @return the corresponding result map.
	 */
	public MultiMap getResults(LineageDirection direction)
	{
		// Null for a direction that was never set.
		return (MultiMap)fDirection2ResultMap.get(direction);
	}

	/** {@inheritDoc} */
	@Override
	public String toString()
	{
		return CollectionUtil.asString(fDirection2ResultMap, "", "", "\n", "\n", null, null);
	}

	/**
	 * Return a string representation of the results with sorted path entries. Comparing two instances
	 * of {@code MDLineageResult} is hence possible by simply comparing their {@code toSortedString}s.  
	 * @return the sorted string.
	 */
	public String toSortedString()
	{
		TreeStringBuffer buf = new TreeStringBuffer(1000);
		// Sorting applies only within each direction. Directions themselves keep insertion order.
		for (Iterator iter = fDirection2ResultMap.keySet().iterator(); iter.hasNext();)
		{
			LineageDirection direction = (LineageDirection) iter.next();
			buf.append(direction.toString());
			buf.indent();
			MultiMap map = (MultiMap)fDirection2ResultMap.get(direction);
			// Append the sorted representation of the result map to the buffer.
			buf.append(map.toSortedString(MDObject.CLASS_AND_REPRESENTATION_PRESENTER, null));
			buf.dedent();
		}
		return buf.toString();
	}

	/**
	 * @param resultMDO
	 * @return whether the result MDO has further lineage results.
	 */
	public boolean hasFurtherResults(BaseMDObject resultMDO)
	{
		// Computed once, on the first call, from the results set so far. Results added later by
		// setResults are not reflected.
		if (fResultMDOsHavingFurtherResults == null)
		{
			fResultMDOsHavingFurtherResults =
				LineageTreeFacade.getMDOsHavingResults(fAllResultMDOs, fLineageClass, fDirections,
					Collections.singleton(fStartMDO));
		}
		return fResultMDOsHavingFurtherResults.contains(resultMDO);
	}

}

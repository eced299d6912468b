/*
 * Holds the parameters of one lineage analysis run: start objects, analysis flavor, direction,
 * path and termination filters, a chain of tree processors, a restricting direction and a
 * graph-building flag. The constructor validates only the start objects and the flavor. Every
 * other field is set afterwards through plain setters, and none of the setters repeats that
 * validation.
 */
package com.evdalio.ontology.metadataobjects.analysis.config;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tree.TreeProcessor;
import com.evdalio.ontology.metadataobjects.solver.facade.PropertyPathFilter;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AnalysisConfig
{
	public final static String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
	
	private Collection fStartMDOs;
	private OMSimpleClass fAnalysisFlavor;
	
	/**
	 * Null until setDirection is called, since the constructor does not set it.
	 */
	private LineageDirection fDirection;
	
	private PropertyPathFilter fPropertyPathFilter;
	private TerminationFilter fTerminationFilter;
	
	/**
	 * Starts empty with capacity 3 and addTreeProcessor appends in call order. After
	 * setTreeProcessorChain, later adds go into the list the caller supplied.
	 */
	private List fTreeProcessorChain = new ArrayList(3);
	
	private LineageDirection fRestrictToDirection;
	/**
	 * False unless setBuildingGraph(true) is called.
	 */
	private boolean fBuildingGraph = false;
	
	public AnalysisConfig(Collection startMDOs, OMSimpleClass analysisFlavor)
	{
		fStartMDOs = startMDOs;
		fAnalysisFlavor = analysisFlavor;
		// Runs after both fields are assigned because checkParams reads the fields, not the
		// constructor arguments.
		checkParams();
	}
	
	
	public Collection getStartMDOs()
	{
		return fStartMDOs;
	}
	
	public void setStartMDOs(Collection StartMDOs)
	{
		fStartMDOs = StartMDOs;
	}

	public List getTreeProcessorChain()
	{
		return fTreeProcessorChain;
	}
	
	public void setTreeProcessorChain(List treeProcessorChain)
	{
		fTreeProcessorChain = treeProcessorChain;
	}
	
	/**
	 * Returns this so calls can be chained, e.g. addTreeProcessor(a).addTreeProcessor(b) leaves a
	 * before b in the list.
	 */
	public AnalysisConfig addTreeProcessor(TreeProcessor treeProcessor)
	{
		fTreeProcessorChain.add(treeProcessor);
		return this;
	}
	
	public PropertyPathFilter getPropertyPathFilter()
	{
		return fPropertyPathFilter;
	}
	
	public void setDirection(LineageDirection direction)
	{
		fDirection = direction;
	}
	
	public void setPropertyPathFilter(PropertyPathFilter ppFilter)
	{
		fPropertyPathFilter = ppFilter;
	}
	
	public OMSimpleClass getAnalysisFlavor()
	{
		return fAnalysisFlavor;
	}
	
	public void setAnalysisFlavor(OMSimpleClass analysisFlavor)
	{
		fAnalysisFlavor = analysisFlavor;
	}
	
	public LineageDirection getDirection()
	{
		return fDirection;
	}
	
	/**
	 * Throws VRRuntimeException in this order: first for a null or empty start collection, then
	 * for any null element (the message includes the whole input), then for a null flavor. Each
	 * element is cast to BaseMDObject, so an element of another type fails with ClassCastException
	 * instead.
	 */
	private void checkParams()
	{
		if (CollectionUtil.isEmpty(fStartMDOs)) {
			throw new VRRuntimeException("fStartMDOs must not be null or empty!");
		}
		
		Iterator iterator = fStartMDOs.iterator();
		while (iterator.hasNext())
		{
			BaseMDObject startMDO = (BaseMDObject) iterator.next();
			if (startMDO == null) {
				throw new VRRuntimeException("startMDO must not be null!" + "\n\tInput: " + fStartMDOs);
			}
		}
		
		if (fAnalysisFlavor == null) {
			throw new VRRuntimeException("fAnalysisFlavor must not be null!");
		}
		
	}


	public TerminationFilter getTerminationFilter()
	{
		return fTerminationFilter;
	}


	public void setTerminationFilter(TerminationFilter terminationFilter)
	{
		fTerminationFilter = terminationFilter;
	}
	
	
	/**
	 * Builds a multi-line dump with one tab-indented line per field, including the unvalidated
	 * ones, which print as null when unset.
	 */
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append("AnalysisConfig").append("{");
		buf.append("\n\tfAnalysisFlavor=").append(fAnalysisFlavor);
		buf.append("\n\tfStartMDOs=").append(fStartMDOs);
		buf.append("\n\tfDirection=").append(fDirection);
		buf.append("\n\tfPropertyPathFilter=").append(fPropertyPathFilter);
		buf.append("\n\tfTerminationFilter=").append(fTerminationFilter);
		buf.append("\n\tfTreeProcessorChain=").append(fTreeProcessorChain);
		buf.append("\n\tfRestrictToDirection=").append(fRestrictToDirection);
		buf.append("\n\tfBuildingGraph=").append(fBuildingGraph);
		buf.append('}');
		
		return buf.toString();
	}


	/**
	 * @return Returns the restrictToDirection.
	 */
	public LineageDirection getRestrictToDirection()
	{
		return fRestrictToDirection;
	}


	public void setRestrictToDirection(LineageDirection restrictToDirection)
	{
		fRestrictToDirection = restrictToDirection;
	}


	public boolean isBuildingGraph()
	{
		return fBuildingGraph;
	}
	public void setBuildingGraph(boolean buildingGraph)
	{
		fBuildingGraph = buildingGraph;
	}
	
	
}

package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;

/**
 * OM-specific implementation of QueryPlot
 * 
 */
public class OMQueryPlot extends QueryPlot {
	
	/**
	 * Counter for naming near-physical VarDefs as base name plus "_" plus index, e.g. base "v"
	 * gives "v_1", then "v_2". It grows only when a new VarDef is created, so names stay unique
	 * within this plot.
	 */
	private int fNearPhysicalVarDefIndex = 1;
	
	/** encapsulates fetch filter encountered while parsing VRQL */
	private FetchFilter fFetchFilter;
	
	public OMQueryPlot(String VRQL) {
		super(VRQL);
	}
	
	@Override
	protected ValuePointer createValuePointer(VRQL_PATH pathNode, VRPath path, VarDef baseVarDef) {
		ValuePointer valuePointer = null;
		//convert to property path, ...
		PropertyPath pp = OM2VRConverterUtil.toPropertyPath(path);
		//... and flatten inlined custom attributes
	   	pp = flattenInlinedCustAttr(pp);
       	// 0 means the whole path is physical, a positive value is the index where the physical
       	// suffix starts, and -1 means the last step has no physical part.
       	int firstStepOfPhysicalPathSuffix = getFirstStepOfNearPhysicalPath(pp, pathNode);
   		if (firstStepOfPhysicalPathSuffix == 0) {
       		//"vanilla" case: the whole param is fully physical path
       		valuePointer = new ValuePointer(baseVarDef, path);
       	} else if (firstStepOfPhysicalPathSuffix > 0) {
       		//we have at least the leading part of the path as physical one --> use value pointer wrappers 
       		//to split logical and physical path suffixes
       		valuePointer = createValuePointerForPhysicalSuffix(baseVarDef, pp, firstStepOfPhysicalPathSuffix);
       	} else {
       		// valuePointer is still null here and stays null unless the last property has a
       		// physical QL.
       		valuePointer = createSpecificQLValuePointerIfPossible(pp, pathNode, baseVarDef, valuePointer);
       	}
	   	
	   	//maybe the last property of the original path offers a restricted physical mapping
       	//and that's why it is not part of the near physical path produced by getFirstStepOfNearPhysicalPath()
       	//but on the other hand, the property path may be queriable in its query format
       	if (valuePointer == null) {
       		valuePointer = createPhysicalSuffixValuePointerFromFlattenedPP(pp, baseVarDef, pathNode);
       	}
		
       	// Fallback: no physical handling was found, so point at the plain logical path.
       	if (valuePointer == null) {
       		// An empty path means the base VarDef is itself a near-physical one, so rebase onto
       		// its parent VarDef and local path.
       		if (path.isEmpty()) {
       			//base VarDef is actually a physical one --
       			//use its own base var-def and local path
       			assert (baseVarDef.getBaseVarDef() != null) : baseVarDef;
       			path = baseVarDef.getLocalPath();
       			baseVarDef = baseVarDef.getBaseVarDef();
       		}
       		valuePointer = new ValuePointer(baseVarDef, path);
       	} else {
       		//valuePointer has been created for a physical suffix; mark this in the value pointer
       		valuePointer.setHasPhysicalSuffix(true);
       	}
		return valuePointer;
	}

	/**
	 * Only a path with a primitive target whose last property is INLINED over a path ending in a
	 * DYNAMIC property is flattened. The last step is replaced by that inlined path, e.g. a.b.c
	 * with c inlined over x.y becomes a.b.x.y. Otherwise, including for an empty path, pp is
	 * returned unchanged.
	 */
	private PropertyPath flattenInlinedCustAttr(PropertyPath pp) {
		if (pp.size() > 0 && pp.getSimpleTargetOf().isPrimitive()) {
			OMFunction lastProp = pp.getLast();
			if (lastProp.getMappingType() == PropMappingType.INLINED) {
				//XXX: make this more generic!
				PropertyPath inlinedPP = PropMappingType.INLINED.getBasePP(lastProp);
				OMFunction lastOfInlined = inlinedPP.getLast();
				if (lastOfInlined.getMappingType() == PropMappingType.DYNAMIC) {
					//flatten inlined pp
					PropertyPath flattenedPP = pp.head(pp.size()-1);
					flattenedPP = flattenedPP.pathByAdding(inlinedPP);
					return flattenedPP;
				}
			}
		}
		return pp;
	}

	private ValuePointer createPhysicalSuffixValuePointerFromFlattenedPP(PropertyPath pp, VarDef baseVarDef, VRQL_PATH pathNode) {
		ValuePointer valuePointer;
		valuePointer = null;
		PropertyPathQueryFormat queryFormat = pp.getQueryFormat();
		//we need a queryable property path without conditions to be able to handle it physically
		if (!queryFormat.hasConditions()) {
			PropertyPath queryablePP = queryFormat.getQueryablePP();
			int firstStepOfPhysicalPathSuffix = getFirstStepOfNearPhysicalPath(queryablePP, pathNode);
			if (firstStepOfPhysicalPathSuffix == 0) {
				//"vanilla" case: the whole param is fully physical path
				valuePointer = new ValuePointer(baseVarDef, queryablePP.toLogicalPath());
			} else if (firstStepOfPhysicalPathSuffix > 0) {
				//we have at least the leading part of the path as physical one --> use value pointer wrappers
				//to split logical and physical path suffixes
				valuePointer = createValuePointerForPhysicalSuffix(baseVarDef, queryablePP, firstStepOfPhysicalPathSuffix);
			} else {
				valuePointer = null;
			}
		}
		
		// Also reached when the query format has conditions, since then no physical split was
		// attempted.
		if (valuePointer == null) {
		    //otherwise try a specific QL for the last property of the queryable path
			 valuePointer = createSpecificQLValuePointerIfPossible(queryFormat.getQueryablePP(), pathNode, baseVarDef, valuePointer);
		}
		return valuePointer;
	}

	private ValuePointer createSpecificQLValuePointerIfPossible(PropertyPath pp, VRQL_PATH pathNode, VarDef baseVarDef, ValuePointer valuePointer) {
		//maybe the path is entirely "analyzable" as specific physical mapping QL
		//check whether the last property supports such a QL
		OMFunction lastProp = pp.getLast();
		// Only the last step is probed. The alias passed inside is fixed because the QL is only
		// tested for null here.
		if (isPhysicallyQueriable(pp.getLastStep().getSourceClass(), lastProp, pathNode)) {
			valuePointer = createSpecificQLValuePointerForLastProp(pp, baseVarDef);
			//this is definitely an XMQL case
			this.getNodeInfo(pathNode).setXmqlOnly(true);
		}
		return valuePointer;
	}
	
	private boolean isPhysicallyQueriable(OMSimpleClass sourceClass, OMFunction prop, VRQL_PATH pathNode) {
		return (new PropQLDispatcher(sourceClass, prop, pathNode,"a0")).getPhysicalQL() != null; //fixed alias ok
	}
	
    private ValuePointer createSpecificQLValuePointerForLastProp(PropertyPath pp, VarDef baseVarDef) {
        ValuePointer valuePointer;
        // A single step goes straight on the base var. Otherwise only the last step becomes the
        // suffix, e.g. size 3 gives a 2-step leading VarDef.
        if (pp.size() == 1) {
            valuePointer = new ValuePointer(baseVarDef,
            		pp.toLogicalPath());
        } else {
            valuePointer = createValuePointerForPhysicalSuffix(baseVarDef, pp, pp.size()-1);
        }
        valuePointer.setHasSpecificQL(true);
        return valuePointer;
    }
	
	/**
	 * Reuses the near-physical VarDef already mapped to the same leading path on the base VarDef.
	 * Creating a new one switches the plot to stepping.
	 */
	private ValuePointer createValuePointerForPhysicalSuffix(VarDef baseVarDef, 
			PropertyPath fullPP, int firstStepOfPhysicalPathSuffix) {
		VRPath leadingPath = fullPP.head(firstStepOfPhysicalPathSuffix).toLogicalPath();
		VarDef nearPhysVarDef = 
			(VarDef) baseVarDef.getLocalPathPrefix2PhysicalSuffixVarDefMap().get(leadingPath);
		if (nearPhysVarDef == null) {
			String nearPhysVarName = baseVarDef.getVarName() + "_" + fNearPhysicalVarDefIndex;
			fNearPhysicalVarDefIndex++;
			nearPhysVarDef = new VarDef(baseVarDef, nearPhysVarName, leadingPath);
			setStepping(true);
		}
		PropertyPath tailPP;
		// The start index can equal the size when the last step itself cannot be pushed, which
		// leaves an empty tail.
		if (firstStepOfPhysicalPathSuffix < fullPP.size()) {
			tailPP = fullPP.tail(firstStepOfPhysicalPathSuffix);
		} else {
			//path ends with an object property;
			//generate empty remaining logical path
			assert fullPP.getSimpleTargetOf().isPrimitive() == false : fullPP;
			tailPP = fullPP.getSimpleTargetOf().getEmptyPropertyPath();
		}
		VRPath nearPhysicalPath = tailPP.toLogicalPath();
		ValuePointer valuePointer = new ValuePointer(nearPhysVarDef, nearPhysicalPath);
        return valuePointer;
    }
	
	/**
	 * Scans from the last step backwards and returns the start of the longest physical suffix. A
	 * step ends the suffix if it cannot be pushed, if it is not last and has cardinality above 1
	 * or its next step is not defined on its target, or if it is an object property with a
	 * multi-valued target outside a null check. E.g. size 3 with step 1 failing returns 2. An
	 * empty path returns 0.
	 */
	public static int getFirstStepOfNearPhysicalPath(PropertyPath queryablePP, VRQL_PATH pathNode) {
		int ppSize = queryablePP.size();
		for (int i = ppSize-1; 0 <= i; i--) {
			PropertyPathStep step = queryablePP.getStep(i);
			OMFunction prop = step.getDirectProperty();
			boolean isLastStep = (i == ppSize-1);
			int nextStepIdx = i+1;
			if (isPushableToXMQL(prop, pathNode) == false) {
				if (isLastStep) {
					if (isNullCheck(prop, pathNode)) {
						//exception: allow null checks of properties without XMQL; QL is handled elsewhere
						return -1;
					} else if (prop.isPrimitive()) {
                        //since last step contains no physical part, we return -1 to indicate this
						return -1; 
					}
				} 
				//the property cannot be pushed to xmql;
				//the path has a physical path beginning at least from next step 
				return nextStepIdx;
			} else if (isLastStep == false && (isNextStepReachablePhysically(queryablePP, i) == false || prop.getMaxCardinality() > 1)) {
			       //the physical path beginning starts with the next property;
			       //required physical join is not available
			       return nextStepIdx;
			} else if (prop.isPrimitive() == false && prop.getTarget().isMultiValued() && isNullCheck(prop, pathNode) == false) {
				//the physical path beginning starts with the next property
				return nextStepIdx; 
			}
		}
		//all properties are fully physically queriable
		return 0;
	}
	
	private static boolean isPushableToXMQL(OMFunction prop, VRQL_PATH pathNode) {
		if (prop.isWrappingEObject() == false) {
			return false;
		}
		return true;
	}
	
	/**
	 * Applies only to object properties whose path node is the direct operand of IS NULL or IS
	 * EMPTY.
	 */
	private static boolean isNullCheck(OMFunction prop, VRQL_PATH pathNode) {
		if (prop.isPrimitive() == false) {
			Node parentNode = pathNode.jjtGetParent();
			return parentNode instanceof VRQL_ISNULL || parentNode instanceof VRQL_ISEMPTY;
		}
		return false;
	}
	
	/**
	 * The next property must be defined in the simple target class of the current one. The last
	 * step never has a next step.
	 */
	private static boolean isNextStepReachablePhysically(PropertyPath pp, int curStepIdx) {
		int ppSize = pp.size();
		boolean isLastStep = curStepIdx == ppSize - 1;
		if (isLastStep) {
			return false;
		}
		OMFunction curProp = pp.getStep(curStepIdx).getDirectProperty();
		OMFunction nextProp = pp.getStep(curStepIdx+1).getDirectProperty();
		return nextProp.isDefinedIn(curProp.getSimpleTargetOf());
	}
	
	/**
	 * Replaces any earlier filter; getFetchFilter returns null until this has been called.
	 */
	void initFetchFilter() {
		this.fFetchFilter = new FetchFilter();
	}
	
	/**
	 * gets the fFetchFilter encountered during parsing a VRQL statement
	 */
	FetchFilter getFetchFilter() {
		return fFetchFilter;
	}

}

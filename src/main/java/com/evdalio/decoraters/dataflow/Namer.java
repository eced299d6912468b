/*
 * Builds model and display names for generated references from a ref role, lineage direction, flow
 * level, optional stitch type and suffixes added in order. Static tables map role plus direction
 * to a base part such as "next", role plus direction to a job or data concept type, level plus
 * concept type to a concept part, and stitch type to a part. buildName picks the effective
 * direction, gathers the parts in that order, and joins them with "_" for model names or " " for
 * display names. For example, READING, UPSTREAM, FIELD with no stitch type gives concept type DATA
 * and so "readsFrom_DataField", shown as "Reads from Data Item".
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Namer {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

	private RefRole fRefRole;
	private LineageDirection fDirection;
	private FlowLevel fFlowLevel;
	private StitchType fStitchType;
	/**
	 * Suffix parts are appended after the stitch part, in the order they were added.
	 */
	private List fSuffixes = new ArrayList();
	
	/**
	 * These are keyed by role and direction; each role gets one part for each of the two
	 * directions.
	 */
	private static TwoWaysLookup fBaseRefNames = TwoWaysLookupFactory.createTwoWaysLookup();
	static {
		fBaseRefNames.put(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM, new NamePart("next", "Next"));
		fBaseRefNames.put(RefRole.NEXT_PREV, LineageDirection.UPSTREAM, new NamePart("prev", "Previous"));
		fBaseRefNames.put(RefRole.READING, LineageDirection.DOWNSTREAM, new NamePart("readBy", "Read by"));
		fBaseRefNames.put(RefRole.READING, LineageDirection.UPSTREAM, new NamePart("readsFrom", "Reads from"));
		fBaseRefNames.put(RefRole.WRITING, LineageDirection.DOWNSTREAM, new NamePart("writesTo", "Writes to"));
		fBaseRefNames.put(RefRole.WRITING, LineageDirection.UPSTREAM, new NamePart("writtenBy", "Written by"));
	}
	
	/**
	 * There is no LINK entry for DATA, so a link-level name whose direction infers DATA gets no
	 * concept part from this table.
	 */
	private static TwoWaysLookup fConceptNames = TwoWaysLookupFactory.createTwoWaysLookup();
	static {
		fConceptNames.put(FlowLevel.FAKE_FIELD, ConceptType.DATA, new NamePart("NrmDF", "Inferred Column"));
		fConceptNames.put(FlowLevel.FAKE_FIELD, ConceptType.JOB, new NamePart("NrmFV", "Inferred Column"));
		fConceptNames.put(FlowLevel.FIELD, ConceptType.DATA, new NamePart("DataField", "Data Item"));
		fConceptNames.put(FlowLevel.FIELD, ConceptType.JOB, new NamePart("FlowVariable", "Stage Column"));
		fConceptNames.put(FlowLevel.TABLE, ConceptType.DATA, new NamePart("DataCollection", "Data Item"));
		fConceptNames.put(FlowLevel.TABLE, ConceptType.JOB, new NamePart("Stage", "Stage"));
		fConceptNames.put(FlowLevel.LINK, ConceptType.JOB, new NamePart("Link", "Link")); // data has no link concept
		fConceptNames.put(FlowLevel.DB, ConceptType.DATA, new NamePart("Datastore", "Data Item"));
		fConceptNames.put(FlowLevel.DB, ConceptType.JOB, new NamePart("Job", "Job"));
	}
	
	/**
	 * Each key is a two-element list [role, direction], so lookups depend on list equality, and
	 * the key has to be built in that same order by makeKeyForConceptTypeMap.
	 */
	private static Map fConceptTypes = new LinkedHashMap(11); // Maps role and direction to data or job concept type
	static {
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.NEXT_PREV, LineageDirection.DOWNSTREAM), ConceptType.JOB);
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.NEXT_PREV, LineageDirection.UPSTREAM), ConceptType.JOB);
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.READING, LineageDirection.DOWNSTREAM), ConceptType.JOB);
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.READING, LineageDirection.UPSTREAM), ConceptType.DATA);
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.WRITING, LineageDirection.DOWNSTREAM), ConceptType.DATA);
		fConceptTypes.put(makeKeyForConceptTypeMap(RefRole.WRITING, LineageDirection.UPSTREAM), ConceptType.JOB);
	}
	
	private static Map fStitchTypeNames = new LinkedHashMap(5);
	static {
		fStitchTypeNames.put(StitchType.DESIGN, new NamePart("Design", "(Design)"));
		fStitchTypeNames.put(StitchType.OPERATIONAL, new NamePart("Oper", "(Operational)"));
		fStitchTypeNames.put(StitchType.MANUAL, new NamePart("Manual", "(User-Defined)"));
	}
	
	/**
	 * Defaults to false. When true, the plain getters use the inverse of fDirection and the
	 * inverse getters use fDirection itself.
	 */
	private boolean fInverse;
	
	// ------------------------------------------------------------------
    // Construction/Initialization
	// ------------------------------------------------------------------

	public Namer(RefRole refRole, LineageDirection direction, FlowLevel flowLevel, StitchType stitchType) {
    	fRefRole = refRole;
    	fDirection = direction;
    	fFlowLevel = flowLevel;
    	fStitchType = stitchType;
	}

	// ------------------------------------------------------------------
    // Special processing
	// ------------------------------------------------------------------
	
	private ConceptType inferConceptType(LineageDirection direction) {
		// A role and direction pair that is missing from the table gives null.
		return (ConceptType) fConceptTypes.get(makeKeyForConceptTypeMap(fRefRole, direction));
	}
	
	private static List makeKeyForConceptTypeMap(RefRole refRole, LineageDirection direction) {
		return CollectionUtil.asList(new AbstractTypesafeConstant[] {refRole, direction});
	}
	
	// ------------------------------------------------------------------
    // Simple utils
	// ------------------------------------------------------------------

	private static NamePart getBaseRefName(RefRole role, LineageDirection direction) { return (NamePart) fBaseRefNames.lookup(role, direction); }
	private static NamePart getConceptName(FlowLevel level, ConceptType type) { return (NamePart) fConceptNames.lookup(level, type); }
	private static NamePart getStitchTypeName(StitchType type) { return (NamePart) fStitchTypeNames.get(type); }
	
	// ------------------------------------------------------------------
    // Configuration and building
	// ------------------------------------------------------------------
	
	public Namer addSuffix(NamePart suffixNamePart) {
		// Returns this so that suffixes can be chained onto a namer.
		fSuffixes.add(suffixNamePart);
		return this;
	}
    
    public String getModelName() { return getModelName(false); }
    public String getInverseModelName() { return getModelName(true); }
    
	public String getModelName(boolean inverse) {
		return buildName(NamePart.MODEL_NAME_GETTER, "_", inverse);
	}
	
    public String getDisplayName() { return buildName(NamePart.DISPLAY_NAME_GETTER, " ", false); }
    public String getInverseDisplayName() { return buildName(NamePart.DISPLAY_NAME_GETTER, " ", true); }
    
	private String buildName(ElementMapper nameGetter, String separator, boolean inverse) {
		// This is an XOR of the requested inverse and fInverse. For example, with fInverse true,
		// getModelName() uses the inverted direction, and getInverseModelName() goes back to
		// fDirection.
		LineageDirection direction = (inverse != this.fInverse) ? fDirection.getInverseDirection() : fDirection;
		// The concept type follows the effective direction. Flipping NEXT_PREV keeps JOB, while
		// flipping READING moves between JOB and DATA.
		ConceptType conceptType = inferConceptType(direction);
		
		List nameParts = CollectionUtil.asList(new NamePart[] {
			getBaseRefName(fRefRole, direction),
			getConceptName(fFlowLevel, conceptType),
		});
		// The stitch part comes between the concept part and the suffixes; with DESIGN, the
		// example above becomes "readsFrom_DataField_Design".
		if (fStitchType != null) nameParts.add(getStitchTypeName(fStitchType));
		nameParts.addAll(fSuffixes);
		
		List names = CollectionUtil.mapElementsIgnoreNull(nameParts, nameGetter);
		String name = CollectionUtil.asString(names, null, "", "", separator);
		
		return name;
	}

	/**
	 * Returns this so it can be chained after construction, as in
	 * getRefNamer(...).setInverse(inverse).
	 */
	public Namer setInverse(boolean inverse) {
		this.fInverse = inverse;
		return this;
	}

}

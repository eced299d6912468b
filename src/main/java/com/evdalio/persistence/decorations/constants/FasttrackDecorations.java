/*
 * Collects model names and class and property strings for the project, fasttrack and msl models,
 * each built by joining a model name to class or property names. Unlike the DataStage and
 * Decorations constant classes it does not extend DecorationConstants, so it inherits none of the
 * lookup helpers and its IBM_COPYRIGHT is its own field.
 */
package com.evdalio.persistence.decorations.constants;

/**
 * The key constants used for decoration
 * 
 * 
 */
public class FasttrackDecorations
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	// ////////////////////////
	// The Top level Models
	//
	public static final String FASTTRACK = "fasttrack";

	public static final String MSL = "msl";

	public static final String PROJECT = "project";

	// ////////////////////////
	// The project model
	//
	public static final String PROJECT_ECLASS_PREFIX = "eclass:" + PROJECT + "*";

	public static final String PROJECT_MODEL_PROJECT_CLASS_SHORT = "Project";

	/**
	 * Evaluates to "eclass:project*Project".
	 */
	public static final String PROJECT_MODEL_PROJECT_UID = PROJECT_ECLASS_PREFIX + PROJECT_MODEL_PROJECT_CLASS_SHORT;

	// //////////////////////
	// The MappingSpecification

	public static final String FASTTRACK_MAPPING_SPECIFICATION_CLASS_SHORT = "MappingSpecification";

	/**
	 * Dotted form without an eclass prefix: "fasttrack.MappingSpecification".
	 */
	public static final String FASTTRACK_FULL_CLASS_NAME_MAPPING_SPECIFICATION = FASTTRACK + "." + FASTTRACK_MAPPING_SPECIFICATION_CLASS_SHORT;

	public static final String FASTTRACK_MAPPING_SPECIFICATION_NATURE_CLASS_SHORT = "MappingSpecification_Nature";

	public static final String FASTTRACK_FULL_CLASS_NAME_MAPPING_SPECIFICATION_NATURE = FASTTRACK + "." + FASTTRACK_MAPPING_SPECIFICATION_NATURE_CLASS_SHORT;

	// ///////////////////////
	// The Mapping

	public static final String MSL_MAPPING_CLASS_SHORT = "Mapping";

	public static final String MSL_MAPPING_CLASS = MSL + "." + MSL_MAPPING_CLASS_SHORT;

	/**
	 * Ends in a dot, "msl.Mapping.", so property names append directly.
	 */
	public static final String MAPPING_PROP_PREFIX = MSL_MAPPING_CLASS + ".";

	/**
	 * Joins the parts with no separators between them, giving
	 * "msl.Mapping.Annotation_BusinessRulevalue".
	 */
	public static final String MSL_MAPPING_RULE = MAPPING_PROP_PREFIX + "Annotation_BusinessRule" + "value";

	/**
	 * Likewise evaluates to "msl.Mapping.refinementsFunctioninternalCode".
	 */
	public static final String MSL_MAPPING_FUNCTION = MAPPING_PROP_PREFIX + "refinements" + "Function" + "internalCode";

}

package com.ibm.is.vr.server.customproviders;

/**
 * Separators used to encode deflated FlowVariables into attributes of a DSLink.
 */
public class DeflatedFlowVarUtil {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp 2006  All Rights Reserved.";

	/**
	 * Separates FlowVariable names.
	 */
	static final String FV_NAME_SEPARATOR = "\u001d"; //ASCII group separator (C0, 29)

	/**
	 * Separates FlowVariable property definitions.
	 */
	public static final String FV_PROP_DEF_SEPARATOR = "\u001e"; // Record separator (ASCII 30)

	/**
	 * Separates property name<>value in inflated FlowVars.
	 */
	public static final String FV_PROP_VALUE_ASSIGNER = "=";

	/**
	 * Intended as separator between stage column IDs of sources of var derivations.
	 */
	static final String SRC_ID_LIST_SEPARATOR = FV_NAME_SEPARATOR;
	static final String SRC_ID_ELEM_SEPARATOR = ";";

	/**
	 * Uses the same character as property definitions, so both kinds of entry share one delimiter.
	 */
	public static final String SRC_SVAR_ID_LIST_INTRODUCER = FV_PROP_DEF_SEPARATOR;

}

/*
 * Defines string-matching operators as typesafe constants; the private constructor keeps the set
 * closed, so EQUALS, STARTS_WITH, ENDS_WITH and CONTAINS are its only instances.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.util.AbstractTypesafeConstant;

/**
 * Typesafe constants for the string matching operators.
 */
public class MatchOperator extends AbstractTypesafeConstant {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    public static final MatchOperator EQUALS = new MatchOperator("EQUALS");
    public static final MatchOperator STARTS_WITH = new MatchOperator("STARTS_WITH");
    public static final MatchOperator ENDS_WITH = new MatchOperator("ENDS_WITH");
    public static final MatchOperator CONTAINS = new MatchOperator("CONTAINS");

	private MatchOperator(String name) {
		super(name);
	}
	
}

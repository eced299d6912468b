/*
 * Checked exception for an invalid cardinality expression; it carries no message or cause.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.util.ExtendedException;

/**
* Signals an invalid cardinality expression.
*/

public class IllegalCardinalityExpressionException extends ExtendedException
	{
	
public IllegalCardinalityExpressionException()
	{
	super(null, null);
	}
}

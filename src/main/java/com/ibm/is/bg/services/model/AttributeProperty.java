package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Represents an attribute property. An attribute is a fundamental attribute or property of an asset used to share
 * basic information about the asset. Examples of an attribute could be the original sentence in which the term is used,
 * the severity of an issue, a descriptive paragraph, etc.
 *
 */
@ValueObject
public abstract class AttributeProperty extends Property
{
	/**
	 * Abstract, so only subclasses can be instantiated, and each of them declares its own typed
	 * value.
	 */
	private static final long serialVersionUID = -4918258584601863585L;
}

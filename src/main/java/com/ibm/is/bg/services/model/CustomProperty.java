package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * Represents a custom property. A custom property can be used to share information about the asset by the user.
 *
 */
@ValueObject
public abstract class CustomProperty extends Property
{
	/**
	 * Abstract, so only subclasses can be instantiated.
	 */
	private static final long serialVersionUID = -541325992071741152L;
}

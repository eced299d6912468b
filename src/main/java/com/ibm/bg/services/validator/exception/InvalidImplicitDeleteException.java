/*
 * Builds its whole message from four strings: type Term, instance t1, field synonyms and deleted
 * s2 give "... with name 's2' of Term.synonyms[name=t1]".
 */
package com.ibm.bg.services.validator.exception;

public class InvalidImplicitDeleteException extends InvalidRequestException 
{

	private static final long serialVersionUID = 4536310287153395783L;

	public InvalidImplicitDeleteException(String resourceType, String instanceName,
			String fieldName, String deletedName) 
	{
		super("Trying to implicitly delete object with name '" + deletedName +
				"' of " + resourceType + "." + fieldName + "[name=" + instanceName + "]");
	}
}

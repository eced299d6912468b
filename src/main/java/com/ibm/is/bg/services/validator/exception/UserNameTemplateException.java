package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;

/**
 * An UserNameTemplateException is thrown when a user name template doesn't match
 * the defined regular expression.
 * 
 */
public class UserNameTemplateException extends ValidationException {

	private static final long serialVersionUID = 9093542974059479190L;

	/**
	 * constructor
	 * 
	 * @param messageKey
	 *            message key from messages.properties file with params for
	 *            message ={0}.&nbsp;&nbsp;
	 */
	public UserNameTemplateException(String messageKey) {
		// Carries only the message key; unlike its sibling exceptions it keeps no parameters.
		super(messageKey);
	}
}

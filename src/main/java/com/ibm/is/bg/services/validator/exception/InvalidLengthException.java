/*
 * Validation error for a value of invalid length. Its message key is either given directly or
 * built from an object type and feature name by getMessgeKey before the base constructor runs;
 * parameters are kept for getData.
 */
package com.ibm.is.bg.services.validator.exception;

import com.ibm.is.bg.services.exceptions.ValidationException;
import com.evdalio.util.StringUtil;

import java.io.Serializable;

public class InvalidLengthException extends ValidationException {
   
	private static final long serialVersionUID = -1532938812393365961L;

	public static final String MESSAGEKEY_INVALID_LENGHT = "invalidLength";
	/**
	 * These fixed keys have the form getMessgeKey produces with an empty object type, e.g. feature
	 * LabelName gives invalidLength.LabelName.
	 */
	public static final String MESSAGEKEY_INVALIDLENGTH_LABELNAME = MESSAGEKEY_INVALID_LENGHT+".LabelName";
	public static final String MESSAGEKEY_INVALIDLENGTH_LABELDESC = MESSAGEKEY_INVALID_LENGHT+".LabelDesc";
	public static final String MESSAGEKEY_INVALIDLENGTH_TYPENAME = MESSAGEKEY_INVALID_LENGHT+".typeName";
	public static final String MESSAGEKEY_INVALIDLENGTH_TYPEDESC = MESSAGEKEY_INVALID_LENGHT+".typeDesc";
	private String[] params;
	
	public InvalidLengthException(String messageKey) {
		super(messageKey);
	}
	
	public InvalidLengthException(String messageKey, String[] params) {
		super(messageKey);
		this.params = params;

	}
	
	public InvalidLengthException(String objectType,String featureName, String[] params) {
		super(getMessgeKey(objectType,featureName));
		this.params = params;

	}
	
	/**
	 * Static because it runs inside the super call, before the instance exists. Example:
	 * objectType term, featureName short name gives invalidLength.term.short_name; only spaces are
	 * replaced, and a null featureName throws NullPointerException.
	 */
	private static String getMessgeKey(String objectType,String featureName){
		String messageKey="";
		if(StringUtil.isEmpty(objectType))
			messageKey=MESSAGEKEY_INVALID_LENGHT+"."+featureName.replace(" ","_");
		else
		  messageKey=MESSAGEKEY_INVALID_LENGHT+"."+objectType+"."+featureName.replace(" ","_");
	    return messageKey;
	}
	
	@Override
	public String getMessageType() {    	
		return "InvalidLengthException";
	}
	

	@Override
	public Serializable getData() {
		return params;
	}
	

	


}

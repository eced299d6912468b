package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;
import com.evdalio.util.collections.CollectionUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Exception class to indicate that a set of validation errors have occurred
 */
public class ValidationException extends ServicesRuntimeException {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1285970415918931131L;

	/*
	 * list of ValidationExceptions associated with this exception
	 */
	private ArrayList<ValidationException> exceptions;


	public ValidationException(String messageKey)
	{
		super(messageKey);
	}

	public ValidationException()
	{
		super("generalValidation"); //$NON-NLS-1$
	}

	public String getMessageType() {
		return "ValidationException"; //$NON-NLS-1$
	}

	/**
	 * The list is created on the first add, so getData() stays null until then. Duplicates and
	 * nulls are kept as given.
	 */
	public void addException(ValidationException exception) {
		if(exceptions==null) {
			exceptions= new ArrayList<ValidationException>();
		}
		exceptions.add(exception);
		
	}
	
	/**
	 * Data associated with the exception.
	 * This for now purely validation exceptions that can then be translated as needed .
	 * 
	 * @return data associated with the exception
	 */
	public Serializable getData() {
		// Returns the child exception list itself, or null if no child was ever added.
		return exceptions;
	}

	/**
	 * A null list throws NullPointerException. Each element goes through the single add, which
	 * creates the list on demand.
	 */
	public void addException(List<? extends Exception> errors) {
		for(int i = 0; i < errors.size(); i++) {
			ValidationException assetException = (ValidationException) errors.get(i);
			addException(assetException);
		}		
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(this.getClass());
		builder.append("{"); //$NON-NLS-1$
		builder.append("message type : ");	 //$NON-NLS-1$
		builder.append(getMessageType());
		builder.append(" message key : ");	 //$NON-NLS-1$
		builder.append(this.getMessageKey());


		// Children follow the closing brace, e.g. "...message key :
		// generalValidation}[child1,child2]".
		builder.append("}");		 //$NON-NLS-1$

		// report the data associated with this exception.
		if(exceptions!=null)
			builder.append(CollectionUtil.asString(exceptions, null, "[", "]", ",")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return builder.toString();
	}

	public void throwException() {

		// Refreshes the stack trace so it shows this throw site rather than where the exception
		// was built and filled.
		this.fillInStackTrace();
		throw this;

	}


}

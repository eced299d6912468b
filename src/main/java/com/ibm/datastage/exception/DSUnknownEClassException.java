package com.ibm.datastage.exception;

import org.eclipse.emf.ecore.EClass;

/**
 * Thrown when an object is of a class that the job store does not know how to handle.
 */
public class DSUnknownEClassException extends DSException
{
	private static final long serialVersionUID = 1L;

	private final transient EClass m_eClass;

	public DSUnknownEClassException(String message, EClass eClass)
	{
		super(message);
		m_eClass = eClass;
	}

	/**
	 * @return the class that was not known, or null
	 */
	public EClass getEClass()
	{
		return m_eClass;
	}
}

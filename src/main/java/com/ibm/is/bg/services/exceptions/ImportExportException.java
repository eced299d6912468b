/*
 * Runtime service exception for the import/export module, carrying a message key and, optionally,
 * error data attached through setData. The public constants are message keys to pass to the
 * constructors, and every instance reports the same message type.
 */
package com.ibm.is.bg.services.exceptions;

import com.ibm.iis.services.exceptions.ServicesRuntimeException;

/**
 * ServiceException for import/export module.
 *
 */
public class ImportExportException extends ServicesRuntimeException{
	
	private static final long serialVersionUID = -957203445709522521L;
	
	//Invalid Import message types
	public static final String IMPORT_SERVICEEXCEPTION_CSV = "importServiceExpCsv"; //$NON-NLS-1$
	/**
	 * The XML and XMI key constants that follow name separate failure kinds, but the two XMI
	 * interchange constants share one key string, so both produce the same message.
	 */
	public static final String IMPORT_SERVICEEXCEPTION_XML = "importServiceExpXml"; //$NON-NLS-1$
	public static final String IMPORT_SERVICEEXCEPTION_XMI = "importServiceExpXmi"; //$NON-NLS-1$
	public static final String IMPORT_GLOSSARYXMLFATALEXCEPTION = "importErrorXml"; //$NON-NLS-1$
	public static final String IMPORT_ILLEGALGLOSSARYXMLEXCEPTION = "importXmlNotValidateAgainstSchema"; //$NON-NLS-1$ 
	public static final String IMPORT_GLOSSARYINTERCHANGEFATALEXCEPTION = "importErrorXmi"; //$NON-NLS-1$
	public static final String IMPORT_GLOSSARYINTERCHANGEIOEXCEPTION = "importErrorXmi"; //$NON-NLS-1$
	public static final String IMPORT_ILLEGALINTERCHANGEMAPPINGFILEEXCEPTION = "importXmlMappingNotValidate"; //$NON-NLS-1$
	public static final String IMPORT_GLOSSARYFATALEXCEPTION = "importErrorCsv"; //$NON-NLS-1$
	public static final String IMPORT_VALIDATIONEXCEPTION = "importValidationException";  //$NON-NLS-1$
	
	/**
	 * Set once and never reassigned, so getMessageType returns this text for instances built by
	 * either constructor, whatever key was passed.
	 */
	private String messageType = "ImportExportRuntimeException"; //$NON-NLS-1$
	
	public ImportExportException(String messageKey){
		super(messageKey);
	}
	
	/**
	 * The array goes to the inherited setData after the key is set; the key-only constructor
	 * attaches no data.
	 */
	public ImportExportException(String messageKey,Object[] errorData){
		super(messageKey);
		setData(errorData);
	}
	
	
	public String getMessageType() {
		return messageType;
	}

}

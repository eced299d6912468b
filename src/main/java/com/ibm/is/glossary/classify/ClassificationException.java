/*
 * Reports a classification failure, built either from a message or from an exception id with
 * message arguments and a cause. It can also carry the asset, the business term and a flag saying
 * the classification already existed, so a caller can inspect what failed.
 */
package com.ibm.is.glossary.classify;

import com.evdalio.util.ExtendedException;

import org.eclipse.emf.ecore.EObject;

public class ClassificationException extends ExtendedException 
{
    /**
     * Stays false unless set, marking whether the failure is a classification that is already
     * present.
     */
    private boolean fClassificationAlreadyExists;
    private EObject fAssetToClassify;
    private EObject fBusinessTerm;

    public ClassificationException(String exceptionId, String[] msgArgs, Throwable cause) {
        super(exceptionId, msgArgs, cause);
    }

    public ClassificationException(String msg) 
    {
        super(msg);
    }
    
    /**
     * Only this constructor fills the context fields; with the other two they stay false and null
     * until the setters are called.
     */
    public ClassificationException(String msg, boolean classificationAlreadyExists, EObject assetToClassify, EObject businessTerm) 
    {
        super(msg);
        fClassificationAlreadyExists = classificationAlreadyExists;
        fAssetToClassify = assetToClassify;
        fBusinessTerm = businessTerm;
    }

	/**
	 * @return the classificationAlreadyExists
	 */
	public boolean isClassificationAlreadyExists() {
		return fClassificationAlreadyExists;
	}

	/**
	 * @param classificationAlreadyExists the classificationAlreadyExists to set
	 */
	public void setClassificationAlreadyExists(boolean classificationAlreadyExists) {
		fClassificationAlreadyExists = classificationAlreadyExists;
	}

	/**
	 * @return the assetToClassify
	 */
	public EObject getAssetToClassify() {
		return fAssetToClassify;
	}

	/**
	 * @param assetToClassify the assetToClassify to set
	 */
	public void setAssetToClassify(EObject assetToClassify) {
		fAssetToClassify = assetToClassify;
	}

	/**
	 * @return the businessTerm
	 */
	public EObject getBusinessTerm() {
		return fBusinessTerm;
	}

	/**
	 * @param businessTerm the businessTerm to set
	 */
	public void setBusinessTerm(EObject businessTerm) {
		fBusinessTerm = businessTerm;
	}
}

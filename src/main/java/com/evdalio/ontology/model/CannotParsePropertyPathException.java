/*
 * Exception raised when a property path cannot be parsed. The constructors only pass messages and
 * causes up to OntologyException, wrapping a single message in a one-element array. Details about
 * the failure are attached afterwards through the setters; until set, the object fields stay null
 * and the index stays 0.
 */
package com.evdalio.ontology.model;

import java.util.List;

/**
 * Exception that is thrown if a property path cannot be parsed.
 */
public class CannotParsePropertyPathException extends OntologyException {

    private OMSimpleClass fSrcClass;
    /**
     * The list is stored and returned as the same reference, not copied.
     */
    private List fAmbiguousProperties;
    private String fPropertyName;
    /**
     * Defaults to 0 when never set, so a value of 0 cannot tell an unset index from the first
     * element.
     */
    private int fIndexOfFaultyElement;

    public CannotParsePropertyPathException() {
        super();
    }

    public CannotParsePropertyPathException(Throwable cause) {
        // Passes a null message array, so only the cause describes the failure.
        super(null, cause);
    }

    public CannotParsePropertyPathException(String msg) {
        super(new String[] {msg});
    }

    public CannotParsePropertyPathException(String msg, Throwable cause) {
        super(new String[] {msg}, cause);
    }

    public CannotParsePropertyPathException(String exceptionId, String[] msg, Throwable cause) {
        // The only constructor that passes an exception id of the caller's choosing.
        super(exceptionId, msg, cause);
    }

    public OMSimpleClass getSrcClass() {
        return fSrcClass;
    }

    public void setSrcClass(OMSimpleClass srcClass) {
        fSrcClass = srcClass;
    }

    public String getPropertyName() {
        return fPropertyName;
    }

    public void setPropertyName(String propertyName) {
        fPropertyName = propertyName;
    }

    public int getIndexOfFaultyElement() {
        return fIndexOfFaultyElement;
    }

    public void setIndexOfFaultyElement(int indexOfFaultyElement) {
        fIndexOfFaultyElement = indexOfFaultyElement;
    }

    public List getAmbiguousProperties() {
        return fAmbiguousProperties;
    }

    public void setAmbiguousProperties(List ambiguousProperties) {
        fAmbiguousProperties = ambiguousProperties;
    }

}

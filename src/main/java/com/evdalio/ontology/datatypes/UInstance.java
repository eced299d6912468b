package com.evdalio.ontology.datatypes;

import org.jdom.Element;

/**
 * An instance of a datum or other instantiable object.
 * <p>
 */

public interface UInstance {
    public Datatype getType();
    
    /**
     * Failure surfaces as the unchecked CannotConvertException; canConvertFrom can be asked first.
     */
    public void convertFrom(UInstance other) throws CannotConvertException;
    public boolean canConvertFrom(UInstance value);
    
    /**
     * Initializes the UInstance from the input string.
     */
    public void readFrom(String str) throws InputFormatException;
   
    public String format();
  
    /**
     * JDOM element counterpart of readFrom(String) and format.
     */
    public void readFrom(Element element) throws InputFormatException;
    public void writeTo(Element element);
    
    public Object getDefaultJavaWrapper();
 
    public void set(Object value);
    
    public boolean isNull();
    
    public void setNull();
}

/*
 * Holds one name and value pair as a bean that Castor reads from and writes to XML. Static
 * unmarshal builds an instance from a reader, and marshal writes the current state to a writer or
 * a SAX handler. Validate runs Castor's Validator over the object, and isValid reduces that check
 * to a boolean.
 */
package com.evdalio.ontology.model.gui.derivation.navigation.io;

/**
 * Class to store one named setting of the navigation history, as a name and its value.
 * <P>
 * Marshalled and unmarshalled by Castor.
 */
public class Property implements java.io.Serializable {

    /**
     * Stays null until setName or unmarshalling fills it.
     */
    private java.lang.String _name;

    private java.lang.String _value;

    public Property() {
        super();
    }

    public java.lang.String getName() {
        return this._name;
    }

    public java.lang.String getValue() {
        return this._value;
    }

    public boolean isValid() {
        // A ValidationException from validate becomes false, so callers get a plain answer without
        // handling the checked exception.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor's static Marshaller writes this object, and its checked exceptions pass straight
        // to the caller.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setName(final java.lang.String name) {
        this._name = name;
    }

    public void setValue(final java.lang.String value) {
        this._value = value;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.evdalio.ontology.model.gui.derivation.navigation.io.Property
     */
    public static com.evdalio.ontology.model.gui.derivation.navigation.io.Property unmarshal(
            final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        // The cast holds because Castor is asked for the Property class itself.
        return (com.evdalio.ontology.model.gui.derivation.navigation.io.Property)org.exolab.castor.xml.Unmarshaller
                .unmarshal(com.evdalio.ontology.model.gui.derivation.navigation.io.Property.class, reader);
    }

    /**
     * Method validate
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        // A new Validator is made on each call, so no validation state is kept between calls.
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}

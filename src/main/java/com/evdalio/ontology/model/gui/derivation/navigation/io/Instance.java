package com.evdalio.ontology.model.gui.derivation.navigation.io;

/**
 * Class to store instance information.
 * <P>
 * Marshalled and unmarshalled by Castor.
 */
public class Instance implements java.io.Serializable {

    /**
     * Keeps xmeta URL
     */
    private java.lang.String _xmetaURL;

    /**
     * Keeps full class names
     */
    private java.lang.String _fullClassName;

    /**
     * Keeps instance representation
     */
    private java.lang.String _instRepr;

    /**
     * Keeps instance RID
     */
    private java.lang.String _instRID;

    /**
     * Keeps instance URL
     */
    private java.lang.String _instURL;

    /**
     * Returns the value of field 'fullClassName'. The field 'fullClassName' has the following
     * description: Keeps full class names
     * 
     * @return the value of field 'fullClassName'.
     */
    public java.lang.String getFullClassName() {
        return this._fullClassName;
    }

    /**
     * Returns the value of field 'instRID'.
     * 
     * @return the value of field 'instRID'.
     */
    public java.lang.String getInstRID() {
        return this._instRID;
    }

    /**
     * Returns the value of field 'instRepr'. The field 'instRepr' has the following description:
     * Keeps instance representation
     * 
     * @return the value of field 'instRepr'.
     */
    public java.lang.String getInstRepr() {
        return this._instRepr;
    }

    /**
     * Returns the value of field 'instURL'.
     * 
     * @return the value of field 'instURL'.
     */
    public java.lang.String getInstURL() {
        return this._instURL;
    }

    /**
     * Returns the value of field 'xmetaURL'. The field 'xmetaURL' has the following description:
     * Keeps xmeta URL
     * 
     * @return the value of field 'xmetaURL'.
     */
    public java.lang.String getXmetaURL() {
        return this._xmetaURL;
    }

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'fullClassName'. The field 'fullClassName' has the following
     * description: Keeps full class names
     * 
     * @param fullClassName the value of field 'fullClassName'.
     */
    public void setFullClassName(final java.lang.String fullClassName) {
        this._fullClassName = fullClassName;
    }

    /**
     * Sets the value of field 'instRID'.
     * 
     * @param instRID the value of field 'instRID'.
     */
    public void setInstRID(final java.lang.String instRID) {
        this._instRID = instRID;
    }

    /**
     * Sets the value of field 'instRepr'. The field 'instRepr' has the following description: Keeps
     * instance representation
     * 
     * @param instRepr the value of field 'instRepr'.
     */
    public void setInstRepr(final java.lang.String instRepr) {
        this._instRepr = instRepr;
    }

    /**
     * Sets the value of field 'instURL'.
     * 
     * @param instURL the value of field 'instURL'.
     */
    public void setInstURL(final java.lang.String instURL) {
        this._instURL = instURL;
    }

    /**
     * Sets the value of field 'xmetaURL'. The field 'xmetaURL' has the following description: Keeps
     * xmeta URL
     * 
     * @param xmetaURL the value of field 'xmetaURL'.
     */
    public void setXmetaURL(final java.lang.String xmetaURL) {
        this._xmetaURL = xmetaURL;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.evdalio.ontology.model.gui.derivation.navigation.io.Instance
     */
    public static com.evdalio.ontology.model.gui.derivation.navigation.io.Instance unmarshal(
            final java.io.Reader reader) throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        return (com.evdalio.ontology.model.gui.derivation.navigation.io.Instance)org.exolab.castor.xml.Unmarshaller
                .unmarshal(
                        com.evdalio.ontology.model.gui.derivation.navigation.io.Instance.class,
                        reader);
    }

    /**
     * Method validate
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}

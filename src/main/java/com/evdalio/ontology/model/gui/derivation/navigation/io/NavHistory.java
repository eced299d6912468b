package com.evdalio.ontology.model.gui.derivation.navigation.io;

/**
 * Class to store navigation elements.
 * <P>
 * Marshalled and unmarshalled by Castor.
 */
public class NavHistory implements java.io.Serializable {

    private java.util.List _instanceList;

    private java.util.List _propertyList;

    public NavHistory() {
        super();
        this._instanceList = new java.util.ArrayList();
        this._propertyList = new java.util.ArrayList();
    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void addInstance(final Instance vInstance) throws java.lang.IndexOutOfBoundsException {
        this._instanceList.add(vInstance);
    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void addInstance(final int index, final Instance vInstance)
            throws java.lang.IndexOutOfBoundsException {
        this._instanceList.add(index, vInstance);
    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void addProperty(final Property vProperty) throws java.lang.IndexOutOfBoundsException {
        this._propertyList.add(vProperty);
    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void addProperty(final int index, final Property vProperty)
            throws java.lang.IndexOutOfBoundsException {
        this._propertyList.add(index, vProperty);
    }

    /**
     * Method enumerateInstance.
     * 
     * @return an Enumeration over all
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Instance elements
     */
    public java.util.Enumeration enumerateInstance() {
        return java.util.Collections.enumeration(this._instanceList);
    }

    /**
     * Method enumerateProperty.
     * 
     * @return an Enumeration over all
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Property elements
     */
    public java.util.Enumeration enumerateProperty() {
        return java.util.Collections.enumeration(this._propertyList);
    }

    /**
     * Method getInstance.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     * @return the value of the
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Instance at the given index
     */
    public Instance getInstance(final int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._instanceList.size()) {
            throw new IndexOutOfBoundsException("getInstance: Index value '" + index
                    + "' not in range [0.." + (this._instanceList.size() - 1) + "]");
        }

        return (Instance)this._instanceList.get(index);
    }

    /**
     * Method getInstance.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public Instance[] getInstance() {
        final Instance[] array = new Instance[0];
        return (Instance[])this._instanceList.toArray(array);
    }

    /**
     * Method getInstanceCount.
     * 
     * @return the size of this collection
     */
    public int getInstanceCount() {
        return this._instanceList.size();
    }

    /**
     * Method getProperty.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     * @return the value of the
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Property at the given index
     */
    public Property getProperty(final int index) throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._propertyList.size()) {
            throw new IndexOutOfBoundsException("getProperty: Index value '" + index
                    + "' not in range [0.." + (this._propertyList.size() - 1) + "]");
        }

        return (Property)this._propertyList.get(index);
    }

    /**
     * Method getProperty.Returns the contents of the collection in an Array.
     * 
     * @return this collection as an Array
     */
    public Property[] getProperty() {
        final Property[] array = new Property[0];
        return (Property[])this._propertyList.toArray(array);
    }

    /**
     * Method getPropertyCount.
     * 
     * @return the size of this collection
     */
    public int getPropertyCount() {
        return this._propertyList.size();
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
     * Method iterateInstance.
     * 
     * @return an Iterator over all
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Instance elements
     */
    public java.util.Iterator iterateInstance() {
        return this._instanceList.iterator();
    }

    /**
     * Method iterateProperty.
     * 
     * @return an Iterator over all
     *         com.evdalio.ontology.model.gui.derivation.navigation.io.Property elements
     */
    public java.util.Iterator iterateProperty() {
        return this._propertyList.iterator();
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

    public void removeAllInstance() {
        this._instanceList.clear();
    }

    public void removeAllProperty() {
        this._propertyList.clear();
    }

    /**
     * Method removeInstance.
     * 
     * @param vInstance
     * @return true if the object was removed from the collection.
     */
    public boolean removeInstance(final Instance vInstance) {
        final boolean removed = _instanceList.remove(vInstance);
        return removed;
    }

    /**
     * Method removeInstanceAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Instance removeInstanceAt(final int index) {
        final java.lang.Object obj = this._instanceList.remove(index);
        return (Instance)obj;
    }

    /**
     * Method removeProperty.
     * 
     * @param vProperty
     * @return true if the object was removed from the collection.
     */
    public boolean removeProperty(final Property vProperty) {
        final boolean removed = _propertyList.remove(vProperty);
        return removed;
    }

    /**
     * Method removePropertyAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Property removePropertyAt(final int index) {
        final java.lang.Object obj = this._propertyList.remove(index);
        return (Property)obj;
    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void setInstance(final int index, final Instance vInstance)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._instanceList.size()) {
            throw new IndexOutOfBoundsException("setInstance: Index value '" + index
                    + "' not in range [0.." + (this._instanceList.size() - 1) + "]");
        }

        this._instanceList.set(index, vInstance);
    }

    /**
     * 
     * 
     * @param vInstanceArray
     */
    public void setInstance(final Instance[] vInstanceArray) {
        // -- copy array
        this._instanceList.clear();

        for (int i = 0; i < vInstanceArray.length; i++) {
            this._instanceList.add(vInstanceArray[i]);
        }

    }

    /**
     * 
     * 
     * @throws java.lang.IndexOutOfBoundsException if the index given is outside the bounds of the
     *         collection
     */
    public void setProperty(final int index, final Property vProperty)
            throws java.lang.IndexOutOfBoundsException {
        // check bounds for index
        if (index < 0 || index >= this._propertyList.size()) {
            throw new IndexOutOfBoundsException("setProperty: Index value '" + index
                    + "' not in range [0.." + (this._propertyList.size() - 1) + "]");
        }

        this._propertyList.set(index, vProperty);
    }

    /**
     * 
     * 
     * @param vPropertyArray
     */
    public void setProperty(final Property[] vPropertyArray) {
        // -- copy array
        this._propertyList.clear();

        for (int i = 0; i < vPropertyArray.length; i++) {
            this._propertyList.add(vPropertyArray[i]);
        }

    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.evdalio.ontology.model.gui.derivation.navigation.io.NavHistory
     */
    public static NavHistory unmarshal(final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException,
            org.exolab.castor.xml.ValidationException {
        return (NavHistory)org.exolab.castor.xml.Unmarshaller.unmarshal(NavHistory.class, reader);
    }

    /**
     * Method validate
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        final org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}

/*
 * Serializable bean that names one attribute by its attribute name, class name and package
 * namespace URI. ObjectMapping uses it to say which attribute its current-to-new value rule
 * applies to. All three fields stay null until their setters are called.
 */
package com.ibm.bg.importexport.archive.mapping;

/**
 * Attribute element of an interchange mapping.
 */
@SuppressWarnings("serial")
public class Attribute implements java.io.Serializable
{
    private java.lang.String _attrname;

    private java.lang.String _classname;

    /**
     * The namespace URI together with the class name qualifies the attribute name, so the same
     * attribute name in two classes can be told apart.
     */
    private java.lang.String _packageNsUri;

    public Attribute()
    {
        super();
    }

    public java.lang.String getAttrname()
    {
        return this._attrname;
    }

    public java.lang.String getClassname()
    {
        return this._classname;
    }

    public java.lang.String getPackageNsUri()
    {
        return this._packageNsUri;
    }

    public void setAttrname(final java.lang.String attrname)
    {
        this._attrname = attrname;
    }

    public void setClassname(final java.lang.String classname)
    {
        this._classname = classname;
    }

    public void setPackageNsUri(final java.lang.String packageNsUri)
    {
        this._packageNsUri = packageNsUri;
    }
}

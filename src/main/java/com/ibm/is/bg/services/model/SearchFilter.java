/*
 * Holds one search criterion as a serializable value object: the property to match, a list of
 * values for it, a flag named all, and a domain. The class only stores and returns these fields
 * and checks nothing, so any of them may be null.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

@ValueObject
public class SearchFilter implements Serializable
{
    private static final long serialVersionUID = 7403017718761380631L;

    private Property property;

    /**
     * The element type is left open, and the setter keeps whatever list reference it is given.
     */
    private List<?> values;

    private boolean all;

    private SearchFilterDomain domain;

    public Property getProperty()
    {
        return property;
    }

    public void setProperty(Property property)
    {
        this.property = property;
    }

    public List<?> getValues()
    {
        return values;
    }

    public void setValues(List<?> values)
    {
        this.values = values;
    }

    public SearchFilterDomain getDomain()
    {
        return domain;
    }

    public void setDomain(SearchFilterDomain domain)
    {
        this.domain = domain;
    }

    public void setAll(boolean all)
    {
        this.all = all;
    }

    public boolean isAll()
    {
        return all;
    }
}

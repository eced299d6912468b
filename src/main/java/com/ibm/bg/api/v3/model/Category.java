/*
 * Glossary object that also holds raw lists of contained terms, referenced terms and
 * subcategories, each with a setter next to its getter.
 */
package com.ibm.bg.api.v3.model;

import java.util.List;

public interface Category extends  GlossaryObject{

    public List getContainedTerms() throws IllegalStateException;

    public void setContainedTerms( List value );

    public List getReferencedTerms() throws IllegalStateException;

    public void setReferencedTerms( List value );

    public List getSubcategories() throws IllegalStateException;

    public void setSubcategories( List value );

}

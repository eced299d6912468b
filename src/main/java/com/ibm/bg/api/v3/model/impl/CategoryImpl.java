/*
 * Glossary category model that adds subcategory, contained-term and referenced-term lists, each
 * read through validateState so the getters fail while the object is deflated. Its hooks set the
 * type to "category" and build the URI from the rid, and preSerialization turns null lists into
 * empty ones.
 */
package com.ibm.bg.api.v3.model.impl;

import com.ibm.bg.api.v3.model.Category;
import com.ibm.bg.api.v3.utils.GlossaryAPIResourceUtils;

import java.util.List;

/**
 * Implementation class of Category interface
 * 
 *
 */
public final class CategoryImpl extends GlossaryObjectImpl implements Category {

    private static final long serialVersionUID = 1138660935505552517L;
    private List subcategories;
    private List containedTerms;
    private List referencedTerms;
    
    /**
     * Package-private, so instances come from same-package code such as GlossaryFactory and
     * FixNull.
     */
    CategoryImpl() {
        super();
    }
    
    public List getContainedTerms() {
        validateState();
        return containedTerms;
    }
    public void setContainedTerms(List containedTerms) {
        this.containedTerms = containedTerms;
    }
    public List getReferencedTerms() {
        validateState();
        return referencedTerms;
    }
    public void setReferencedTerms(List referencedTerms) {
        this.referencedTerms = referencedTerms;
    }
    public List getSubcategories() {
        validateState();
        return subcategories;
    }
    public void setSubcategories(List subcategories) {
        this.subcategories = subcategories;
    }
    public void setObjectType() {
        setObjectType(CATEGORY_OBJECT);
    }
    
    public void setUri() {
        setUri(GlossaryAPIResourceUtils.getCategoryURI(rid));
    }
    
    
    public void preSerialization() {
        
        // Runs the inherited fixes first, then replaces each null list with a new empty
        // LinkedList.
        super.preSerialization();
        
        subcategories = FixNull.fixList(subcategories);
        containedTerms = FixNull.fixList(containedTerms);
        referencedTerms = FixNull.fixList(referencedTerms);
    }
    
}

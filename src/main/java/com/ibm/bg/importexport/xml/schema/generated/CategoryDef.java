package com.ibm.bg.importexport.xml.schema.generated;

import org.castor.core.util.CycleBreaker;

/**
 * The CategoryDef class represents the meta data of a glossary
 * category.
 */
public class CategoryDef implements java.io.Serializable {
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * The unique RID of the category.
     */
    private java.lang.String _rid;
    
    /**
     * The name of the category.
     */
    private java.lang.String _name;
    
    /**
     * The description of the category.
     */
    private java.lang.String _shortDescription;
    
    /**
     * The long description of the category.
     */
    private java.lang.String _longDescription;

    /**
     * The parent category.
     */
    private ParentCategory _parentCategory;
    
    /**
     * The referenced terms.
     */
    private ReferencedTerms _referencedTerms;
    
    /**
     * The custom attributes.
     */
    private CustomAttributes _customAttributes;
    
    /**
     * The notes.
     */
    private Notes _notes;
    
    /**
     * The labels.
     */
    private Labels _labels;
    
    /**
     * The steward.
     */
    private Steward _steward;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public CategoryDef() {
        // All ten fields start null. A null field is treated as absent by equals and hashCode.
        super();
    }
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    public boolean equals(
            final java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        
        if (obj instanceof CategoryDef) {
            final CategoryDef temp = (CategoryDef) obj;
            // Fields are compared in declaration order, and the first mismatch returns at once.
            // Every mark taken for a field is released before that return, so a false result
            // leaves no field marked.
            if (this._rid != null) {
                if (temp._rid == null) {
                    return false;
                }
                // Identical references, for example the same string instance, skip the cycle check
                // and count as equal.
                if (this._rid != temp._rid) {
                    // A false result marks _rid as being compared. It stays marked until the
                    // matching releaseCycleHandle below, and the other object's rid is marked the
                    // same way.
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_rid);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._rid);
                    // When exactly one side is already marked by an enclosing comparison, the two
                    // graphs differ. The marks this call did take are released and the objects are
                    // unequal.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_rid);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._rid);
                        }
                        return false;
                    } else if (!thcycle) {
                        // Both values were newly marked here, so they are compared by value, then
                        // released whether or not they match.
                        if (!_rid.equals(temp._rid)) {
                            CycleBreaker.releaseCycleHandle(_rid);
                            CycleBreaker.releaseCycleHandle(temp._rid);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_rid);
                            CycleBreaker.releaseCycleHandle(temp._rid);
                        }
                    }
                }
            } else if (temp._rid != null) {
                // Null equals only null: a null rid here and a non-null rid on the other object
                // make them unequal.
                return false;
            }
            // The name follows the same pattern as rid and is reached only after rid matched.
            if (this._name != null) {
                if (temp._name == null) {
                    return false;
                }
                if (this._name != temp._name) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_name);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._name);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_name);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._name);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_name.equals(temp._name)) {
                            CycleBreaker.releaseCycleHandle(_name);
                            CycleBreaker.releaseCycleHandle(temp._name);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_name);
                            CycleBreaker.releaseCycleHandle(temp._name);
                        }
                    }
                }
            } else if (temp._name != null) {
                return false;
            }
            // Descriptions compare through String.equals, so case and whitespace matter; "Sales"
            // and "sales " differ.
            if (this._shortDescription != null) {
                if (temp._shortDescription == null) {
                    return false;
                }
                if (this._shortDescription != temp._shortDescription) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_shortDescription);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._shortDescription);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_shortDescription);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._shortDescription);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_shortDescription.equals(temp._shortDescription)) {
                            CycleBreaker.releaseCycleHandle(_shortDescription);
                            CycleBreaker.releaseCycleHandle
                                    (temp._shortDescription);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_shortDescription);
                            CycleBreaker.releaseCycleHandle
                                    (temp._shortDescription);
                        }
                    }
                }
            } else if (temp._shortDescription != null) {
                return false;
            }
            // The long description is compared independently of the short one; matching short
            // descriptions do not imply equality here.
            if (this._longDescription != null) {
                if (temp._longDescription == null) {
                    return false;
                }
                if (this._longDescription != temp._longDescription) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_longDescription);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._longDescription);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_longDescription);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._longDescription);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_longDescription.equals(temp._longDescription)) {
                            CycleBreaker.releaseCycleHandle(_longDescription);
                            CycleBreaker.releaseCycleHandle
                                    (temp._longDescription);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_longDescription);
                            CycleBreaker.releaseCycleHandle
                                    (temp._longDescription);
                        }
                    }
                }
            } else if (temp._longDescription != null) {
                return false;
            }
            // From here on the fields are generated types compared through their own equals. The
            // marks taken here let a nested comparison that reaches the same field object again
            // stop instead of looping.
            if (this._parentCategory != null) {
                if (temp._parentCategory == null) {
                    return false;
                }
                if (this._parentCategory != temp._parentCategory) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_parentCategory);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._parentCategory);
                    // When both sides are already marked by an enclosing comparison, nothing is
                    // compared at this level and the field counts as equal, leaving the decision
                    // to the enclosing call.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_parentCategory);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._parentCategory);
                        }
                        return false;
                    } else if (!thcycle) {
                        // A mismatch releases both marks before returning false, so the parent
                        // category objects stay usable in later comparisons.
                        if (!_parentCategory.equals(temp._parentCategory)) {
                            CycleBreaker.releaseCycleHandle(_parentCategory);
                            CycleBreaker.releaseCycleHandle
                                    (temp._parentCategory);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_parentCategory);
                            CycleBreaker.releaseCycleHandle
                                    (temp._parentCategory);
                        }
                    }
                }
            } else if (temp._parentCategory != null) {
                return false;
            }
            // Referenced terms are compared as whole objects, so two categories with the same
            // terms in a different container order may differ, depending on that type's equals.
            if (this._referencedTerms != null) {
                if (temp._referencedTerms == null) {
                    return false;
                }
                if (this._referencedTerms != temp._referencedTerms) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_referencedTerms);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._referencedTerms);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_referencedTerms);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._referencedTerms);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_referencedTerms.equals(temp._referencedTerms)) {
                            CycleBreaker.releaseCycleHandle(_referencedTerms);
                            CycleBreaker.releaseCycleHandle
                                    (temp._referencedTerms);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_referencedTerms);
                            CycleBreaker.releaseCycleHandle
                                    (temp._referencedTerms);
                        }
                    }
                }
            } else if (temp._referencedTerms != null) {
                return false;
            }
            // As with the other fields, a null on exactly one side is unequal, and both null is
            // equal.
            if (this._customAttributes != null) {
                if (temp._customAttributes == null) {
                    return false;
                }
                if (this._customAttributes != temp._customAttributes) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_customAttributes);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._customAttributes);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_customAttributes);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributes);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_customAttributes.equals(temp._customAttributes)) {
                            CycleBreaker.releaseCycleHandle(_customAttributes);
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributes);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_customAttributes);
                            CycleBreaker.releaseCycleHandle
                                    (temp._customAttributes);
                        }
                    }
                }
            } else if (temp._customAttributes != null) {
                return false;
            }
            // Notes, labels and steward repeat the same mark, compare and release sequence; any
            // new field added to equals needs all three steps.
            if (this._notes != null) {
                if (temp._notes == null) {
                    return false;
                }
                if (this._notes != temp._notes) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_notes);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._notes);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_notes);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._notes);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_notes.equals(temp._notes)) {
                            CycleBreaker.releaseCycleHandle(_notes);
                            CycleBreaker.releaseCycleHandle(temp._notes);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_notes);
                            CycleBreaker.releaseCycleHandle(temp._notes);
                        }
                    }
                }
            } else if (temp._notes != null) {
                return false;
            }
            if (this._labels != null) {
                if (temp._labels == null) {
                    return false;
                }
                if (this._labels != temp._labels) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_labels);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._labels);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_labels);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._labels);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_labels.equals(temp._labels)) {
                            CycleBreaker.releaseCycleHandle(_labels);
                            CycleBreaker.releaseCycleHandle(temp._labels);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_labels);
                            CycleBreaker.releaseCycleHandle(temp._labels);
                        }
                    }
                }
            } else if (temp._labels != null) {
                return false;
            }
            // The steward is the last field checked. A mismatch here returns false only after
            // every earlier field matched.
            if (this._steward != null) {
                if (temp._steward == null) {
                    return false;
                }
                if (this._steward != temp._steward) {
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_steward);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._steward);
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_steward);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle(temp._steward);
                        }
                        return false;
                    } else if (!thcycle) {
                        if (!_steward.equals(temp._steward)) {
                            CycleBreaker.releaseCycleHandle(_steward);
                            CycleBreaker.releaseCycleHandle(temp._steward);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_steward);
                            CycleBreaker.releaseCycleHandle(temp._steward);
                        }
                    }
                }
            } else if (temp._steward != null) {
                return false;
            }
            // This is reached only when all ten fields matched or were null on both sides.
            return true;
        }
        // Any object that is not a CategoryDef, including null, is unequal.
        return false;
    }
    
    /**
     * Returns the value of field 'customAttributes'. The field
     * 'customAttributes' has the following description: The
     * custom attributes.
     * 
     * @return the value of field 'CustomAttributes'.
     */
    public CustomAttributes getCustomAttributes(
    ) {
        // This returns the stored object itself, so changes made through it alter this
        // CategoryDef's equality and hash.
        return this._customAttributes;
    }
    
    /**
     * Returns the value of field 'labels'. The field 'labels' has
     * the following description: The labels.
     * 
     * @return the value of field 'Labels'.
     */
    public Labels getLabels(
    ) {
        return this._labels;
    }
    
    /**
     * Returns the value of field 'longDescription'. The field
     * 'longDescription' has the following description: The long
     * description of the category.
     * 
     * @return the value of field 'LongDescription'.
     */
    public java.lang.String getLongDescription(
    ) {
        return this._longDescription;
    }
    
    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: The name of the category.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName(
    ) {
        return this._name;
    }
    
    /**
     * Returns the value of field 'notes'. The field 'notes' has
     * the following description: The notes.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes(
    ) {
        return this._notes;
    }
    
    /**
     * Returns the value of field 'parentCategory'. The field
     * 'parentCategory' has the following description: The parent
     * category.
     * 
     * @return the value of field 'ParentCategory'.
     */
    public ParentCategory getParentCategory(
    ) {
        return this._parentCategory;
    }
    
    /**
     * Returns the value of field 'referencedTerms'. The field
     * 'referencedTerms' has the following description: The
     * referenced terms.
     * 
     * @return the value of field 'ReferencedTerms'.
     */
    public ReferencedTerms getReferencedTerms(
    ) {
        return this._referencedTerms;
    }
    
    /**
     * Returns the value of field 'rid'. The field 'rid' has the
     * following description: The unique RID of the category.
     * 
     * @return the value of field 'Rid'.
     */
    public java.lang.String getRid(
    ) {
        return this._rid;
    }
    
    /**
     * Returns the value of field 'shortDescription'. The field
     * 'shortDescription' has the following description: The
     * description of the category.
     * 
     * @return the value of field 'ShortDescription'.
     */
    public java.lang.String getShortDescription(
    ) {
        return this._shortDescription;
    }
    
    /**
     * Returns the value of field 'steward'. The field 'steward'
     * has the following description: The steward.
     * 
     * @return the value of field 'Steward'.
     */
    public Steward getSteward(
    ) {
        return this._steward;
    }
    
    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    public int hashCode(
    ) {
        // Worked: with all fields null the result is 17. With only rid set to "a", it is 37 * 17 +
        // 97 = 726.
        int result = 17;
        
        // Each non-null field that no enclosing call is already hashing folds in as result = 37 *
        // result + field hash, in declaration order. Skipping fields in progress keeps a cyclic
        // graph from recursing forever.
        if (_rid != null
                && !CycleBreaker.startingToCycle(_rid)) {
            // int arithmetic wraps silently on overflow, so large sums still give a valid hash.
            result = 37 * result + this._rid.hashCode();
            CycleBreaker.releaseCycleHandle(_rid);
        }
        if (_name != null
                && !CycleBreaker.startingToCycle(_name)) {
            result = 37 * result + this._name.hashCode();
            CycleBreaker.releaseCycleHandle(_name);
        }
        if (_shortDescription != null
                && !CycleBreaker.startingToCycle(_shortDescription)) {
            result = 37 * result + this._shortDescription.hashCode();
            CycleBreaker.releaseCycleHandle(_shortDescription);
        }
        if (_longDescription != null
                && !CycleBreaker.startingToCycle(_longDescription)) {
            result = 37 * result + this._longDescription.hashCode();
            CycleBreaker.releaseCycleHandle(_longDescription);
        }
        // Every field folded in here is also compared in equals. Hashing a field that equals
        // ignores would let equal objects hash differently; reordering only changes the values.
        if (_parentCategory != null
                && !CycleBreaker.startingToCycle(_parentCategory)) {
            result = 37 * result + this._parentCategory.hashCode();
            CycleBreaker.releaseCycleHandle(_parentCategory);
        }
        if (_referencedTerms != null
                && !CycleBreaker.startingToCycle(_referencedTerms)) {
            result = 37 * result + this._referencedTerms.hashCode();
            CycleBreaker.releaseCycleHandle(_referencedTerms);
        }
        if (_customAttributes != null
                && !CycleBreaker.startingToCycle(_customAttributes)) {
            result = 37 * result + this._customAttributes.hashCode();
            CycleBreaker.releaseCycleHandle(_customAttributes);
        }
        if (_notes != null
                && !CycleBreaker.startingToCycle(_notes)) {
            result = 37 * result + this._notes.hashCode();
            CycleBreaker.releaseCycleHandle(_notes);
        }
        if (_labels != null
                && !CycleBreaker.startingToCycle(_labels)) {
            result = 37 * result + this._labels.hashCode();
            CycleBreaker.releaseCycleHandle(_labels);
        }
        if (_steward != null
                && !CycleBreaker.startingToCycle(_steward)) {
            result = 37 * result + this._steward.hashCode();
            CycleBreaker.releaseCycleHandle(_steward);
        }
        
        // A field skipped because it was in progress contributes nothing, so the same object can
        // hash differently inside and outside a cyclic traversal.
        return result;
    }
    
    /**
     * Sets the value of field 'customAttributes'. The field
     * 'customAttributes' has the following description: The
     * custom attributes.
     * 
     * @param customAttributes the value of field
     * 'customAttributes'.
     */
    public void setCustomAttributes(
            final CustomAttributes customAttributes) {
        // The value is stored by reference, not copied, so later changes to the passed object show
        // up in this object's equals and hashCode.
        this._customAttributes = customAttributes;
    }
    
    /**
     * Sets the value of field 'labels'. The field 'labels' has
     * the following description: The labels.
     * 
     * @param labels the value of field 'labels'.
     */
    public void setLabels(
            final Labels labels) {
        this._labels = labels;
    }
    
    /**
     * Sets the value of field 'longDescription'. The field
     * 'longDescription' has the following description: The long
     * description of the category.
     * 
     * @param longDescription the value of field 'longDescription'.
     */
    public void setLongDescription(
            final java.lang.String longDescription) {
        this._longDescription = longDescription;
    }
    
    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: The name of the category.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final java.lang.String name) {
        this._name = name;
    }
    
    /**
     * Sets the value of field 'notes'. The field 'notes' has the
     * following description: The notes.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(
            final Notes notes) {
        this._notes = notes;
    }
    
    /**
     * Sets the value of field 'parentCategory'. The field
     * 'parentCategory' has the following description: The parent
     * category.
     * 
     * @param parentCategory the value of field 'parentCategory'.
     */
    public void setParentCategory(
            final ParentCategory parentCategory) {
        // Null clears the parent. equals then requires the other object's parent to be null too.
        this._parentCategory = parentCategory;
    }
    
    /**
     * Sets the value of field 'referencedTerms'. The field
     * 'referencedTerms' has the following description: The
     * referenced terms.
     * 
     * @param referencedTerms the value of field 'referencedTerms'.
     */
    public void setReferencedTerms(
            final ReferencedTerms referencedTerms) {
        this._referencedTerms = referencedTerms;
    }
    
    /**
     * Sets the value of field 'rid'. The field 'rid' has the
     * following description: The unique RID of the category.
     * 
     * @param rid the value of field 'rid'.
     */
    public void setRid(
            final java.lang.String rid) {
        // No uniqueness or format check is made; any string, including null, is accepted.
        this._rid = rid;
    }
    
    /**
     * Sets the value of field 'shortDescription'. The field
     * 'shortDescription' has the following description: The
     * description of the category.
     * 
     * @param shortDescription the value of field
     * 'shortDescription'.
     */
    public void setShortDescription(
            final java.lang.String shortDescription) {
        this._shortDescription = shortDescription;
    }
    
    /**
     * Sets the value of field 'steward'. The field 'steward' has
     * the following description: The steward.
     * 
     * @param steward the value of field 'steward'.
     */
    public void setSteward(
            final Steward steward) {
        this._steward = steward;
    }
    
}

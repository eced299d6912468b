/*
 * Holds one term definition as a mutable bean: text fields, a status and a type value, a modifier
 * flag, and references to category, term, asset, attribute, note, label and steward objects.
 * Callers fill it through the setters and read it back through the getters, with no validation on
 * either side. equals and hashCode walk the same fields in the same order and pass field values
 * through Castor's CycleBreaker, so a comparison that leads back to a value already being handled
 * stops instead of recursing without end. The modifier flag has a separate has-flag that records
 * whether it was set.
 */
package com.ibm.bg.importexport.xml.schema.generated;

import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;

/**
 * Definition of terminologies
 * 
 */
public class TermDef implements java.io.Serializable {

    /**
     * Field _rid
     */
    private String _rid;

    /**
     * Field _name
     */
    private String _name;

    /**
     * Field _shortDescription
     */
    private String _shortDescription;

    /**
     * Field _longDescription
     */
    private String _longDescription;

    /**
     * Lifecycle status
     */
    private StatusType _status;

    /**
     * Field _usage
     */
    private String _usage;

    /**
     * Field _example
     */
    private String _example;

    /**
     * Field _abbreviation
     */
    private String _abbreviation;

    /**
     * Field _additionalAbbreviation
     */
    private String _additionalAbbreviation;

    /**
     * Field _type
     */
    private TermType _type;

    /**
     * Field _isModifier
     */
    private boolean _isModifier;

    /**
     * keeps track of state for field: _isModifier
     */
    private boolean _has_isModifier;

    /**
     * Field _parentCategory
     */
    private ParentCategory _parentCategory;

    /**
     * Field _referencedByCategories
     */
    private ReferencedByCategories _referencedByCategories;

    /**
     * Field _replacedByTerm
     */
    private ReplacedByTerm _replacedByTerm;

    /**
     * Field _relatedTerms
     */
    private RelatedTerms _relatedTerms;

    /**
     * Field _assignedAssets
     */
    private AssignedAssets _assignedAssets;

    /**
     * Field _customAttributes
     */
    private CustomAttributes _customAttributes;

    /**
     * Field _notes
     */
    private Notes _notes;

    /**
     * Field _labels
     */
    private Labels _labels;

    /**
     * Field _steward
     */
    private Steward _steward;

    /**
     * Marks the modifier flag as unset by clearing only the has-flag. The stored boolean keeps its
     * last value, so getIsModifier and isIsModifier still return it and equals still compares it,
     * while hasIsModifier now returns false.
     */
    public void deleteIsModifier() {
        // A later setIsModifier call sets both fields again.
        this._has_isModifier= false;
    }


    /**
     * Compares field by field in declaration order and returns false at the first mismatch, true
     * only when every field matches. Each reference field follows one pattern. Both null matches,
     * and one null fails. The same reference matches at once. Otherwise both values are registered
     * with CycleBreaker, compared with their own equals, and then released. The two boolean fields
     * are compared directly.
     */
    public boolean equals(final Object obj) {
        // Same instance: every field trivially matches, so the whole walk and all CycleBreaker
        // bookkeeping are skipped.
        if (this == obj) {
            return true;
        }
        // This is an instanceof test, not a class check, so an instance of a subclass of TermDef
        // can equal a plain TermDef when the fields match. Null and any other type fall through to
        // the final false.
        if (obj instanceof TermDef) {
            TermDef temp = (TermDef)obj;
            // For _rid, a null here matches only a null there (the else branch below), and a
            // non-null here against a null there fails at once.
            if (_rid != null) {
                if (temp._rid == null) { return false; } 
                else if (_rid != temp._rid) {
                    // Both values are offered to CycleBreaker before either is compared. A true
                    // result means that value is already being handled further up the same
                    // comparison, which is how nested equals calls that lead back here stop
                    // recursing.
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_rid);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._rid);
                    // If only one side is already in progress, the values count as unequal. The
                    // side that was newly registered (result false) must be released here, or it
                    // would stay marked after this method returns.
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                        return false;
                    }
                    // The real equals call is made only when neither side was in progress. When
                    // both were already in progress, the field counts as matching and nothing is
                    // released, since those handles were taken by the outer comparison.
                    if (thcycle == false) {
                        // This is a deep comparison through the field's own equals; for the String
                        // fields it is plain character comparison.
                        if (!_rid.equals(temp._rid)) {
                            // Both handles are released before returning false, so a mismatch
                            // leaves no value marked.
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                            return false;
                        }
                        // On a match both handles are released before the next field, so each
                        // value is marked only while its own comparison runs.
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._rid);
                    }
                } 
            } else if (temp._rid != null)
                return false;
            // _name uses the same steps as _rid. Example: two distinct String objects holding the
            // same text differ by reference, so both are registered, String.equals returns true,
            // both are released, and the walk continues to _shortDescription.
            if (_name != null) {
                if (temp._name == null) { return false; } 
                else if (_name != temp._name) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_name);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._name);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_name.equals(temp._name)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._name);
                    }
                } 
            } else if (temp._name != null)
                return false;
            // _shortDescription: a null on one side only returns false. A null on both sides
            // passes straight to _longDescription without touching CycleBreaker.
            if (_shortDescription != null) {
                if (temp._shortDescription == null) { return false; } 
                else if (_shortDescription != temp._shortDescription) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_shortDescription);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._shortDescription);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_shortDescription);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._shortDescription);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_shortDescription.equals(temp._shortDescription)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_shortDescription);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._shortDescription);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_shortDescription);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._shortDescription);
                    }
                } 
            } else if (temp._shortDescription != null)
                return false;
            // _longDescription follows the same pattern. An identical reference on both sides also
            // skips CycleBreaker and counts as a match.
            if (_longDescription != null) {
                if (temp._longDescription == null) { return false; } 
                else if (_longDescription != temp._longDescription) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_longDescription);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._longDescription);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_longDescription);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_longDescription.equals(temp._longDescription)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_longDescription);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_longDescription);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._longDescription);
                    }
                } 
            } else if (temp._longDescription != null)
                return false;
            // _status holds a StatusType value rather than a String but goes through the same
            // guard, and the match is decided by StatusType's own equals.
            if (_status != null) {
                if (temp._status == null) { return false; } 
                else if (_status != temp._status) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_status);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._status);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_status);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._status);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_status.equals(temp._status)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_status);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._status);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_status);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._status);
                    }
                } 
            } else if (temp._status != null)
                return false;
            // Because comparison stops at the first mismatch, fields later in this order, such as
            // _usage, are compared only when every earlier one already matched.
            if (_usage != null) {
                if (temp._usage == null) { return false; } 
                else if (_usage != temp._usage) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_usage);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._usage);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_usage);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._usage);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_usage.equals(temp._usage)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_usage);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._usage);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_usage);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._usage);
                    }
                } 
            } else if (temp._usage != null)
                return false;
            // When _example fails, the handles for every earlier field have already been released,
            // since each block releases its own before the next starts.
            if (_example != null) {
                if (temp._example == null) { return false; } 
                else if (_example != temp._example) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_example);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._example);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_example);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._example);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_example.equals(temp._example)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_example);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._example);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_example);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._example);
                    }
                } 
            } else if (temp._example != null)
                return false;
            // _abbreviation and the next field are compared independently, so the same text stored
            // in swapped fields makes two terms unequal.
            if (_abbreviation != null) {
                if (temp._abbreviation == null) { return false; } 
                else if (_abbreviation != temp._abbreviation) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_abbreviation);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._abbreviation);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_abbreviation);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._abbreviation);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_abbreviation.equals(temp._abbreviation)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_abbreviation);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._abbreviation);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_abbreviation);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._abbreviation);
                    }
                } 
            } else if (temp._abbreviation != null)
                return false;
            // _additionalAbbreviation is compared with case-sensitive String.equals, so text that
            // differs only by letter case makes the terms unequal.
            if (_additionalAbbreviation != null) {
                if (temp._additionalAbbreviation == null) { return false; } 
                else if (_additionalAbbreviation != temp._additionalAbbreviation) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_additionalAbbreviation);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._additionalAbbreviation);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_additionalAbbreviation);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._additionalAbbreviation);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_additionalAbbreviation.equals(temp._additionalAbbreviation)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_additionalAbbreviation);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._additionalAbbreviation);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_additionalAbbreviation);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._additionalAbbreviation);
                    }
                } 
            } else if (temp._additionalAbbreviation != null)
                return false;
            // _type is a TermType value and is compared through TermType's own equals under the
            // same guard.
            if (_type != null) {
                if (temp._type == null) { return false; } 
                else if (_type != temp._type) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_type);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._type);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_type);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_type.equals(temp._type)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_type);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_type);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._type);
                    }
                } 
            } else if (temp._type != null)
                return false;
            // The modifier boolean is compared directly, even when neither side has set it. An
            // instance whose flag was cleared by deleteIsModifier still carries its old value
            // here.
            if (this._isModifier != temp._isModifier){ return false;}
            // Then the has-flags must agree. A term with the modifier set to false and one that
            // never set it differ here, even though both hold false.
            if (this._has_isModifier != temp._has_isModifier){ return false;}
            // _parentCategory is the first object-valued field. Its equals may compare further
            // objects, and the in-progress guard is what ends the walk if that chain leads back to
            // a value already being compared.
            if (_parentCategory != null) {
                if (temp._parentCategory == null) { return false; } 
                else if (_parentCategory != temp._parentCategory) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_parentCategory);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._parentCategory);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_parentCategory);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._parentCategory);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_parentCategory.equals(temp._parentCategory)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_parentCategory);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._parentCategory);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_parentCategory);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._parentCategory);
                    }
                } 
            } else if (temp._parentCategory != null)
                return false;
            // For _referencedByCategories the match is left to that class's equals; this method
            // handles only the null, identity and in-progress cases around it.
            if (_referencedByCategories != null) {
                if (temp._referencedByCategories == null) { return false; } 
                else if (_referencedByCategories != temp._referencedByCategories) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_referencedByCategories);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._referencedByCategories);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_referencedByCategories);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referencedByCategories);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_referencedByCategories.equals(temp._referencedByCategories)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_referencedByCategories);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referencedByCategories);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_referencedByCategories);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._referencedByCategories);
                    }
                } 
            } else if (temp._referencedByCategories != null)
                return false;
            // _replacedByTerm: two terms that point at one shared instance match here by
            // reference, without any call to its equals.
            if (_replacedByTerm != null) {
                if (temp._replacedByTerm == null) { return false; } 
                else if (_replacedByTerm != temp._replacedByTerm) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_replacedByTerm);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._replacedByTerm);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_replacedByTerm);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._replacedByTerm);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_replacedByTerm.equals(temp._replacedByTerm)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_replacedByTerm);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._replacedByTerm);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_replacedByTerm);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._replacedByTerm);
                    }
                } 
            } else if (temp._replacedByTerm != null)
                return false;
            // _relatedTerms: a mismatch returns false after releasing both handles taken for this
            // field.
            if (_relatedTerms != null) {
                if (temp._relatedTerms == null) { return false; } 
                else if (_relatedTerms != temp._relatedTerms) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_relatedTerms);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._relatedTerms);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_relatedTerms);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._relatedTerms);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_relatedTerms.equals(temp._relatedTerms)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_relatedTerms);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._relatedTerms);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_relatedTerms);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._relatedTerms);
                    }
                } 
            } else if (temp._relatedTerms != null)
                return false;
            // _assignedAssets: when both sides are already in progress, the field counts as
            // matching and the walk moves on to _customAttributes.
            if (_assignedAssets != null) {
                if (temp._assignedAssets == null) { return false; } 
                else if (_assignedAssets != temp._assignedAssets) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_assignedAssets);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._assignedAssets);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_assignedAssets);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assignedAssets);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_assignedAssets.equals(temp._assignedAssets)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_assignedAssets);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assignedAssets);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_assignedAssets);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._assignedAssets);
                    }
                } 
            } else if (temp._assignedAssets != null)
                return false;
            // _customAttributes follows the same pattern: one side in progress and the other not
            // counts as a mismatch.
            if (_customAttributes != null) {
                if (temp._customAttributes == null) { return false; } 
                else if (_customAttributes != temp._customAttributes) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_customAttributes);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._customAttributes);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_customAttributes);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributes);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_customAttributes.equals(temp._customAttributes)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_customAttributes);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributes);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_customAttributes);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._customAttributes);
                    }
                } 
            } else if (temp._customAttributes != null)
                return false;
            // _notes: null on both sides matches, so a term with no notes equals another with no
            // notes if all other fields agree.
            if (_notes != null) {
                if (temp._notes == null) { return false; } 
                else if (_notes != temp._notes) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_notes);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._notes);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_notes);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._notes);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_notes.equals(temp._notes)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_notes);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._notes);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_notes);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._notes);
                    }
                } 
            } else if (temp._notes != null)
                return false;
            // _labels is compared like the other container fields before the last one.
            if (_labels != null) {
                if (temp._labels == null) { return false; } 
                else if (_labels != temp._labels) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_labels);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._labels);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_labels);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labels);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_labels.equals(temp._labels)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_labels);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labels);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_labels);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labels);
                    }
                } 
            } else if (temp._labels != null)
                return false;
            // _steward is the last field checked; passing it means every field matched.
            if (_steward != null) {
                if (temp._steward == null) { return false; } 
                else if (_steward != temp._steward) {
                    boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(_steward);
                    boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._steward);
                    if (thcycle != tmcycle) {
                        if (thcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(_steward);
                        if (tmcycle == false) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._steward);
                        return false;
                    }
                    if (thcycle == false) {
                        if (!_steward.equals(temp._steward)) {
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(_steward);
                            org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._steward);
                            return false;
                        }
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(_steward);
                        org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._steward);
                    }
                } 
            } else if (temp._steward != null)
                return false;
            // Reached only when no field returned false, by which point every handle taken in this
            // call has been released.
            return true;
        }
        // Null and any object that is not a TermDef are never equal.
        return false;
    }

    /**
     * Returns the value of field 'abbreviation'.
     * 
     * @return the value of field 'Abbreviation'.
     */
    public String getAbbreviation(
    ) {
        // Returns the held String or null. Nothing in this class requires an abbreviation to be
        // present.
        return this._abbreviation;
    }

    /**
     * Returns the value of field 'additionalAbbreviation'.
     * 
     * @return the value of field 'AdditionalAbbreviation'.
     */
    public String getAdditionalAbbreviation(
    ) {
        // Returns its own stored String or null; it is independent of getAbbreviation.
        return this._additionalAbbreviation;
    }

    /**
     * Returns the value of field 'assignedAssets'.
     * 
     * @return the value of field 'AssignedAssets'.
     */
    public AssignedAssets getAssignedAssets(
    ) {
        // Returns the same AssignedAssets instance held by this term, not a copy, so changes made
        // through it can show up in this term's equals and hashCode results.
        return this._assignedAssets;
    }

    /**
     * Returns the value of field 'customAttributes'.
     * 
     * @return the value of field 'CustomAttributes'.
     */
    public CustomAttributes getCustomAttributes(
    ) {
        // Returns the held reference like the other object-valued getters, or null when no custom
        // attributes were set.
        return this._customAttributes;
    }

    /**
     * Returns the value of field 'example'.
     * 
     * @return the value of field 'Example'.
     */
    public String getExample(
    ) {
        return this._example;
    }

    /**
     * Returns the value of field 'isModifier'.
     * 
     * @return the value of field 'IsModifier'.
     */
    public boolean getIsModifier(
    ) {
        // Returns the stored boolean even when it was never set (the field default, false) or was
        // cleared by deleteIsModifier. Call hasIsModifier to tell an unset flag from an explicit
        // value.
        return this._isModifier;
    }

    /**
     * Returns the value of field 'labels'.
     * 
     * @return the value of field 'Labels'.
     */
    public Labels getLabels(
    ) {
        return this._labels;
    }

    /**
     * Returns the value of field 'longDescription'.
     * 
     * @return the value of field 'LongDescription'.
     */
    public String getLongDescription(
    ) {
        return this._longDescription;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName(
    ) {
        // May return null; nothing in this class requires a name to be present.
        return this._name;
    }

    /**
     * Returns the value of field 'notes'.
     * 
     * @return the value of field 'Notes'.
     */
    public Notes getNotes(
    ) {
        // Returns the Notes instance itself, or null when no notes were set.
        return this._notes;
    }

    /**
     * Returns the value of field 'parentCategory'.
     * 
     * @return the value of field 'ParentCategory'.
     */
    public ParentCategory getParentCategory(
    ) {
        return this._parentCategory;
    }

    /**
     * Returns the value of field 'referencedByCategories'.
     * 
     * @return the value of field 'ReferencedByCategories'.
     */
    public ReferencedByCategories getReferencedByCategories(
    ) {
        return this._referencedByCategories;
    }

    /**
     * Returns the value of field 'relatedTerms'.
     * 
     * @return the value of field 'RelatedTerms'.
     */
    public RelatedTerms getRelatedTerms(
    ) {
        return this._relatedTerms;
    }

    /**
     * Returns the value of field 'replacedByTerm'.
     * 
     * @return the value of field 'ReplacedByTerm'.
     */
    public ReplacedByTerm getReplacedByTerm(
    ) {
        return this._replacedByTerm;
    }

    /**
     * Returns the value of field 'rid'.
     * 
     * @return the value of field 'Rid'.
     */
    public String getRid(
    ) {
        // The rid is only one field among many. equals and hashCode use every field, so two terms
        // with the same rid but other differing fields are not equal.
        return this._rid;
    }

    /**
     * Returns the value of field 'shortDescription'.
     * 
     * @return the value of field 'ShortDescription'.
     */
    public String getShortDescription(
    ) {
        return this._shortDescription;
    }

    /**
     * Lifecycle status
     * 
     * @return the value of field 'Status'.
     */
    public StatusType getStatus(
    ) {
        // Returns the status set through setStatus, or null if none was set.
        return this._status;
    }

    /**
     * Returns the value of field 'steward'.
     * 
     * @return the value of field 'Steward'.
     */
    public Steward getSteward(
    ) {
        // Returns the Steward instance itself; it is the last field used by equals and hashCode.
        return this._steward;
    }

    /**
     * Returns the value of field 'type'.
     * 
     * @return the value of field 'Type'.
     */
    public TermType getType(
    ) {
        // Returns the TermType value, or null when setType was never called or was given null.
        return this._type;
    }

    /**
     * Returns the value of field 'usage'.
     * 
     * @return the value of field 'Usage'.
     */
    public String getUsage(
    ) {
        return this._usage;
    }

    /**
     * Method hasIsModifier
     * 
     * @return true if isModifier has been set
     */
    public boolean hasIsModifier(
    ) {
        // True after any setIsModifier call and false again after deleteIsModifier. It starts
        // false because that is the field default.
        return this._has_isModifier;
    }


    /**
     * Builds the hash with the 17-and-37 scheme over the same fields, in the same order, as
     * equals. Each non-null field not already in progress with CycleBreaker is mixed in, and null
     * or in-progress fields add nothing. The modifier boolean is always mixed in, while the
     * has-flag is not used. Example with every field null and the modifier false: 17, then 37 * 17
     * + 1 = 630. With the modifier true the last step adds 0, giving 629.
     */
    public int hashCode() {
        // This is the seed value. Overflow in the steps below wraps as ordinary Java int
        // arithmetic.
        int result = 17;
        // The in-progress check also registers the value: when it returns false, the value is
        // marked and must be released after hashing, as done just below.
        if (_rid != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_rid)) { 
            // Example: if _rid is "a" (String hash 97), result becomes 37 * 17 + 97 = 726 before
            // _name is mixed in.
            result = 37 * result + this._rid.hashCode();
            // The value is released right after its hash is taken, so it is marked only while its
            // own hashCode runs.
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_rid);
        }
        if (_name != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_name)) { 
            result = 37 * result + this._name.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_name);
        }
        if (_shortDescription != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_shortDescription)) { 
            result = 37 * result + this._shortDescription.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_shortDescription);
        }
        if (_longDescription != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_longDescription)) { 
            result = 37 * result + this._longDescription.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_longDescription);
        }
        if (_status != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_status)) { 
            result = 37 * result + this._status.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_status);
        }
        if (_usage != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_usage)) { 
            result = 37 * result + this._usage.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_usage);
        }
        if (_example != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_example)) { 
            result = 37 * result + this._example.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_example);
        }
        if (_abbreviation != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_abbreviation)) { 
            result = 37 * result + this._abbreviation.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_abbreviation);
        }
        if (_additionalAbbreviation != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_additionalAbbreviation)) { 
            result = 37 * result + this._additionalAbbreviation.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_additionalAbbreviation);
        }
        if (_type != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_type)) { 
            result = 37 * result + this._type.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_type);
        }
        {
            // The modifier maps to 0 for true and 1 for false and is widened to long. The 32-bit
            // shift brings in only zeros, so this step adds exactly 0 or 1 after the multiply.
            long tmp_isModifier = this._isModifier ? 0 : 1;
            result = 37 * result + (int) (tmp_isModifier ^ (tmp_isModifier >>> 32));
        }
        // Object-valued fields add their own hashCode, which may reach into further objects. A
        // value already in progress adds nothing instead of looping.
        if (_parentCategory != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_parentCategory)) { 
            result = 37 * result + this._parentCategory.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_parentCategory);
        }
        if (_referencedByCategories != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_referencedByCategories)) { 
            result = 37 * result + this._referencedByCategories.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_referencedByCategories);
        }
        if (_replacedByTerm != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_replacedByTerm)) { 
            result = 37 * result + this._replacedByTerm.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_replacedByTerm);
        }
        if (_relatedTerms != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_relatedTerms)) { 
            result = 37 * result + this._relatedTerms.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_relatedTerms);
        }
        if (_assignedAssets != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_assignedAssets)) { 
            result = 37 * result + this._assignedAssets.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_assignedAssets);
        }
        if (_customAttributes != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_customAttributes)) { 
            result = 37 * result + this._customAttributes.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_customAttributes);
        }
        if (_notes != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_notes)) { 
            result = 37 * result + this._notes.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_notes);
        }
        if (_labels != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_labels)) { 
            result = 37 * result + this._labels.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_labels);
        }
        if (_steward != null 
            && !org.castor.core.util.CycleBreaker.startingToCycle(_steward)) { 
            result = 37 * result + this._steward.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_steward);
        }
        // Continuing the _rid example, with every other field null and the modifier false: 37 *
        // 726 + 1 = 26863.
        return result;
    }

    /**
     * Returns the value of field 'isModifier'.
     * 
     * @return the value of field 'IsModifier'.
     */
    public boolean isIsModifier(
    ) {
        // This boolean-style accessor returns the same field as getIsModifier. An unset or deleted
        // flag still returns the stored value here too.
        return this._isModifier;
    }

    /**
     * Sets the value of field 'abbreviation'.
     * 
     * @param abbreviation the value of field 'abbreviation'.
     */
    public void setAbbreviation(
            final String abbreviation) {
        // Stores the reference as given, null included, with no trimming or checks.
        this._abbreviation = abbreviation;
    }

    /**
     * Sets the value of field 'additionalAbbreviation'.
     * 
     * @param additionalAbbreviation the value of field
     * 'additionalAbbreviation'.
     */
    public void setAdditionalAbbreviation(
            final String additionalAbbreviation) {
        this._additionalAbbreviation = additionalAbbreviation;
    }

    /**
     * Sets the value of field 'assignedAssets'.
     * 
     * @param assignedAssets the value of field 'assignedAssets'.
     */
    public void setAssignedAssets(
            final AssignedAssets assignedAssets) {
        // Keeps the caller's instance. Passing null removes this field's contribution to hashCode.
        this._assignedAssets = assignedAssets;
    }

    /**
     * Sets the value of field 'customAttributes'.
     * 
     * @param customAttributes the value of field 'customAttributes'
     */
    public void setCustomAttributes(
            final CustomAttributes customAttributes) {
        this._customAttributes = customAttributes;
    }

    /**
     * Sets the value of field 'example'.
     * 
     * @param example the value of field 'example'.
     */
    public void setExample(
            final String example) {
        this._example = example;
    }

    /**
     * Sets the value of field 'isModifier'.
     * 
     * @param isModifier the value of field 'isModifier'.
     */
    public void setIsModifier(
            final boolean isModifier) {
        // Sets the value and marks it as present; the two fields change together, and equals
        // compares both.
        this._isModifier = isModifier;
        // Without this flag, a call that sets false could not be told apart from never calling the
        // setter, as hasIsModifier reports.
        this._has_isModifier = true;
    }

    /**
     * Sets the value of field 'labels'.
     * 
     * @param labels the value of field 'labels'.
     */
    public void setLabels(
            final Labels labels) {
        this._labels = labels;
    }

    /**
     * Sets the value of field 'longDescription'.
     * 
     * @param longDescription the value of field 'longDescription'.
     */
    public void setLongDescription(
            final String longDescription) {
        this._longDescription = longDescription;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(
            final String name) {
        // Accepts null and any text without validation.
        this._name = name;
    }

    /**
     * Sets the value of field 'notes'.
     * 
     * @param notes the value of field 'notes'.
     */
    public void setNotes(
            final Notes notes) {
        this._notes = notes;
    }

    /**
     * Sets the value of field 'parentCategory'.
     * 
     * @param parentCategory the value of field 'parentCategory'.
     */
    public void setParentCategory(
            final ParentCategory parentCategory) {
        // Stores the given instance itself, so later changes to that ParentCategory object are
        // seen through this term.
        this._parentCategory = parentCategory;
    }

    /**
     * Sets the value of field 'referencedByCategories'.
     * 
     * @param referencedByCategories the value of field
     * 'referencedByCategories'.
     */
    public void setReferencedByCategories(
            final ReferencedByCategories referencedByCategories) {
        // Replaces the whole ReferencedByCategories object; no entries are merged with the
        // previous one.
        this._referencedByCategories = referencedByCategories;
    }

    /**
     * Sets the value of field 'relatedTerms'.
     * 
     * @param relatedTerms the value of field 'relatedTerms'.
     */
    public void setRelatedTerms(
            final RelatedTerms relatedTerms) {
        this._relatedTerms = relatedTerms;
    }

    /**
     * Sets the value of field 'replacedByTerm'.
     * 
     * @param replacedByTerm the value of field 'replacedByTerm'.
     */
    public void setReplacedByTerm(
            final ReplacedByTerm replacedByTerm) {
        // Stores the reference. Setting the same instance on two terms makes this field match by
        // identity in equals.
        this._replacedByTerm = replacedByTerm;
    }

    /**
     * Sets the value of field 'rid'.
     * 
     * @param rid the value of field 'rid'.
     */
    public void setRid(
            final String rid) {
        // Changing rid or any other field changes equals and hashCode results, so an instance
        // should not be changed while it is a key in a hash-based collection.
        this._rid = rid;
    }

    /**
     * Sets the value of field 'shortDescription'.
     * 
     * @param shortDescription the value of field 'shortDescription'
     */
    public void setShortDescription(
            final String shortDescription) {
        this._shortDescription = shortDescription;
    }

    /**
     * Lifecycle status
     * 
     * @param status the value of field 'status'.
     */
    public void setStatus(
            final StatusType status) {
        // Null clears the status; equals then matches only another term with no status.
        this._status = status;
    }

    /**
     * Sets the value of field 'steward'.
     * 
     * @param steward the value of field 'steward'.
     */
    public void setSteward(
            final Steward steward) {
        this._steward = steward;
    }

    /**
     * Sets the value of field 'type'.
     * 
     * @param type the value of field 'type'.
     */
    public void setType(
            final TermType type) {
        // Stores the TermType value that equals and hashCode use along with the other fields.
        this._type = type;
    }

    /**
     * Sets the value of field 'usage'.
     * 
     * @param usage the value of field 'usage'.
     */
    public void setUsage(
            final String usage) {
        // Like the other setters, this overwrites any previous value without keeping the old one.
        this._usage = usage;
    }

}

/*
 * Glossary holds the top-level content of one export: a version, an export time, and six nested
 * sections (category and term custom attributes, categories, terms, synonym groups, label
 * definitions). Setters store the given references as they are and getters hand the same
 * references back, so callers share the nested objects with this instance. The export time is a
 * primitive long with no null, so a separate flag records whether it has been set. equals and
 * hashCode walk the fields in a fixed order. Each nested reference passes through Castor's
 * CycleBreaker, so an object graph that refers back to itself does not recurse without end.
 */
package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class Glossary.
 */
public class Glossary implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Attribute containing version
     */
    private com.ibm.bg.importexport.xml.schema.generated.types.VersionType _version;

    /**
     * Attribute containing time of export
     */
    private long _exportTime;

    /**
     * keeps track of state for field: _exportTime
     */
    private boolean _has_exportTime;

    /**
     * Field _categoryCustomAttributes
     */
    private com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes _categoryCustomAttributes;

    /**
     * Field _termCustomAttributes
     */
    private com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes _termCustomAttributes;

    /**
     * Field _categories
     */
    private com.ibm.bg.importexport.xml.schema.generated.Categories _categories;

    /**
     * Field _terms
     */
    private com.ibm.bg.importexport.xml.schema.generated.Terms _terms;

    /**
     * Field _synonymGroups
     */
    private com.ibm.bg.importexport.xml.schema.generated.SynonymGroups _synonymGroups;

    /**
     * Field _labelDefinitions
     */
    private com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions _labelDefinitions;


    // -----------/
    // - Methods -/
    // -----------/

    public void deleteExportTime(
    ) {
        // Only the flag is cleared; _exportTime keeps its previous value, and that value still
        // takes part in equals and hashCode. After deleteExportTime, hasExportTime reports false
        // while getExportTime still returns the old number.
        this._has_exportTime= false;
    }

    /**
     * Method equals.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    @Override()
    public boolean equals(
            final java.lang.Object obj)
    {
        // The same instance is equal to itself, and none of the cycle bookkeeping below runs.
        if ( this == obj )
            return true;

        // A null argument fails instanceof, so it falls through to false. An instance of a
        // subclass passes this test and is compared field by field.
        if (obj instanceof Glossary) {

            Glossary temp = (Glossary)obj;
            // Every reference field follows the same rule: two nulls match, one null against a
            // non-null does not, and two distinct non-null references are compared deeply.
            if (this._version != null) {
                if (temp._version == null) return false;
                else if (this._version != temp._version) {
                	// startingToCycle returns true when the object is already being visited
                	// further up the current comparison; otherwise it registers the object and
                	// returns false. Each registration must be released with releaseCycleHandle
                	// once this comparison is done with it.
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._version);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._version);
					// If only one side is already being visited, the two graphs differ in shape
					// and are unequal. Only the side that was just registered (the one whose flag
					// is false) is released here, so the outer visit keeps its handle.
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._version);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._version);
						return false; 
					}
					// When both sides are already being visited, the deep comparison is skipped
					// and this field counts as matching. That is what stops the recursion on a
					// cycle.
					if (!thcycle) {
						// Both handles are released on the unequal path and on the equal path
						// alike, so no registration leaks past this field whichever way the
						// comparison ends.
						if (!(this._version.equals(temp._version))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._version);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._version);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._version);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._version);
						}
					}
                }
            } else if (temp._version != null)
                return false;
            // The raw time is compared even when it was never set or has been deleted. Two objects
            // with the same flag can therefore still differ through a leftover time.
            if (this._exportTime != temp._exportTime)
                return false;
            // The flag is compared as well. A fresh Glossary and one after setExportTime(0) both
            // hold time 0, but their flags are false and true, so they are not equal.
            if (this._has_exportTime != temp._has_exportTime)
                return false;
            // Category custom attributes use the same null rule and cycle-guarded deep comparison
            // as the version above.
            if (this._categoryCustomAttributes != null) {
                if (temp._categoryCustomAttributes == null) return false;
                else if (this._categoryCustomAttributes != temp._categoryCustomAttributes) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._categoryCustomAttributes);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._categoryCustomAttributes);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categoryCustomAttributes);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryCustomAttributes);
						return false; 
					}
					if (!thcycle) {
						if (!(this._categoryCustomAttributes.equals(temp._categoryCustomAttributes))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categoryCustomAttributes);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryCustomAttributes);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categoryCustomAttributes);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categoryCustomAttributes);
						}
					}
                }
            } else if (temp._categoryCustomAttributes != null)
                return false;
            // Term custom attributes: the same null rule and cycle guard as the fields before.
            if (this._termCustomAttributes != null) {
                if (temp._termCustomAttributes == null) return false;
                else if (this._termCustomAttributes != temp._termCustomAttributes) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._termCustomAttributes);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._termCustomAttributes);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termCustomAttributes);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termCustomAttributes);
						return false; 
					}
					if (!thcycle) {
						if (!(this._termCustomAttributes.equals(temp._termCustomAttributes))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termCustomAttributes);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termCustomAttributes);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._termCustomAttributes);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._termCustomAttributes);
						}
					}
                }
            } else if (temp._termCustomAttributes != null)
                return false;
            // Categories are compared by delegating to Categories.equals inside the same guard.
            if (this._categories != null) {
                if (temp._categories == null) return false;
                else if (this._categories != temp._categories) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._categories);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._categories);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categories);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categories);
						return false; 
					}
					if (!thcycle) {
						if (!(this._categories.equals(temp._categories))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categories);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categories);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._categories);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._categories);
						}
					}
                }
            } else if (temp._categories != null)
                return false;
            // Terms are compared the same way. A large terms section makes this one of the
            // costlier steps of equals.
            if (this._terms != null) {
                if (temp._terms == null) return false;
                else if (this._terms != temp._terms) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._terms);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._terms);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._terms);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._terms);
						return false; 
					}
					if (!thcycle) {
						if (!(this._terms.equals(temp._terms))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._terms);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._terms);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._terms);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._terms);
						}
					}
                }
            } else if (temp._terms != null)
                return false;
            // Synonym groups: the same null rule and cycle guard.
            if (this._synonymGroups != null) {
                if (temp._synonymGroups == null) return false;
                else if (this._synonymGroups != temp._synonymGroups) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._synonymGroups);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._synonymGroups);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._synonymGroups);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._synonymGroups);
						return false; 
					}
					if (!thcycle) {
						if (!(this._synonymGroups.equals(temp._synonymGroups))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._synonymGroups);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._synonymGroups);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._synonymGroups);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._synonymGroups);
						}
					}
                }
            } else if (temp._synonymGroups != null)
                return false;
            // Label definitions come last. Any earlier mismatch has already returned false before
            // this point.
            if (this._labelDefinitions != null) {
                if (temp._labelDefinitions == null) return false;
                else if (this._labelDefinitions != temp._labelDefinitions) {
                	boolean thcycle = org.castor.core.util.CycleBreaker.startingToCycle(this._labelDefinitions);
					boolean tmcycle = org.castor.core.util.CycleBreaker.startingToCycle(temp._labelDefinitions);
					if(thcycle != tmcycle) { 
						if (!thcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(this._labelDefinitions);
						if (!tmcycle) org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
						return false; 
					}
					if (!thcycle) {
						if (!(this._labelDefinitions.equals(temp._labelDefinitions))) {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._labelDefinitions);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
							return false;
						} else {
							org.castor.core.util.CycleBreaker.releaseCycleHandle(this._labelDefinitions);
							org.castor.core.util.CycleBreaker.releaseCycleHandle(temp._labelDefinitions);
						}
					}
                }
            } else if (temp._labelDefinitions != null)
                return false;
            // Every field matched, or was skipped as already in progress on both sides.
            return true;
        }
        // Reached for null and for any object that is not a Glossary.
        return false;
    }

    /**
     * Returns the value of field
     * 'categories'.
     * 
     * @return the value of field 'Categories'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.Categories getCategories(
    ) {
        // Returns the stored reference, not a copy. Changes made through it are seen by this
        // Glossary and change its equals and hashCode results.
        return this._categories;
    }

    /**
     * Returns the value of field
     * 'categoryCustomAttributes'.
     * 
     * @return the value of field 'CategoryCustomAttributes'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes getCategoryCustomAttributes(
    ) {
        // Returns the live reference or null when this section was never set.
        return this._categoryCustomAttributes;
    }

    /**
     * Returns the value of field 'exportTime'. The field
     * 'exportTime' has the following description: Attribute
     * containing time of export
     * 
     * @return the value of field 'ExportTime'.
     */
    public long getExportTime(
    ) {
        // Returns 0 when the time was never set, and the stale value after deleteExportTime. Check
        // hasExportTime first to tell a real value from either case.
        return this._exportTime;
    }

    /**
     * Returns the value of field 'labelDefinitions'.
     * 
     * @return the value of field 'LabelDefinitions'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions getLabelDefinitions(
    ) {
        // Returns the live reference, or null if no label definitions were set.
        return this._labelDefinitions;
    }

    /**
     * Returns the value of field 'synonymGroups'.
     * 
     * @return the value of field 'SynonymGroups'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.SynonymGroups getSynonymGroups(
    ) {
        // Returns the live reference, or null if no synonym groups were set.
        return this._synonymGroups;
    }

    /**
     * Returns the value of field 'termCustomAttributes'.
     * 
     * @return the value of field 'TermCustomAttributes'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes getTermCustomAttributes(
    ) {
        // Returns the live reference, or null if no term custom attributes were set.
        return this._termCustomAttributes;
    }

    /**
     * Returns the value of field 'terms'.
     * 
     * @return the value of field 'Terms'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.Terms getTerms(
    ) {
        // Returns the live reference, or null if no terms were set.
        return this._terms;
    }

    /**
     * Returns the value of field 'version'. The field 'version'
     * has the following description: Attribute containing version
     * 
     * @return the value of field 'Version'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.types.VersionType getVersion(
    ) {
        // Returns the stored version reference, or null if none was set.
        return this._version;
    }

    /**
     * Method hasExportTime.
     * 
     * @return true if the ExportTime field has been set
     */
    public boolean hasExportTime(
    ) {
        // True only after setExportTime and before any later deleteExportTime.
        return this._has_exportTime;
    }

    /**
     * Method hashCode.
     * 
     * @return a hash code value for the object.
     */
    @Override()
    public int hashCode(
    ) {
        // The result starts at 17, and each field that is present multiplies the running result by
        // 37 and adds its own hash. The order of fields therefore changes the result.
        int result = 17;

        // A null field adds nothing, not even the multiply by 37. The steps are skipped
        // altogether.
        if (_version != null) {
           // A field that is already being hashed further up the graph is skipped rather than
           // entered again, which ends the recursion. When it is hashed, its handle is released
           // straight after.
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_version)) {
            result = 37 * result + _version.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_version);
           }
        }
        long tmp;
        // The 64-bit time is widened into a long so that its high half can be shifted down.
        tmp = _exportTime;
        // The upper and lower 32 bits are XORed and then cut to an int. For 0x100000001, tmp >>>
        // 32 is 1, the XOR gives 0x100000000, and the int cast gives 0. The flag is not hashed,
        // and equal objects still get equal hashes because equals also requires the same time.
        result = 37 * result + (int) (tmp ^ (tmp >>> 32));
        // Custom attribute sections follow the same cycle-guarded pattern as the version.
        if (_categoryCustomAttributes != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_categoryCustomAttributes)) {
            result = 37 * result + _categoryCustomAttributes.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_categoryCustomAttributes);
           }
        }
        if (_termCustomAttributes != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_termCustomAttributes)) {
            result = 37 * result + _termCustomAttributes.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_termCustomAttributes);
           }
        }
        // Categories, terms, synonym groups and label definitions follow in the same order that
        // equals uses.
        if (_categories != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_categories)) {
            result = 37 * result + _categories.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_categories);
           }
        }
        if (_terms != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_terms)) {
            result = 37 * result + _terms.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_terms);
           }
        }
        if (_synonymGroups != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_synonymGroups)) {
            result = 37 * result + _synonymGroups.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_synonymGroups);
           }
        }
        if (_labelDefinitions != null) {
           if (!org.castor.core.util.CycleBreaker.startingToCycle(_labelDefinitions)) {
            result = 37 * result + _labelDefinitions.hashCode();
            org.castor.core.util.CycleBreaker.releaseCycleHandle(_labelDefinitions);
           }
        }
    
        // Hashes of nested objects can change whenever those objects are modified through the
        // shared references, so a Glossary stored in a hash-based collection must not be changed
        // there.
        return result;
    }

    /**
     * Sets the value of field 'categories'.
     * 
     * @param categories the value of field 'categories'.
     */
    public void setCategories(
            final com.ibm.bg.importexport.xml.schema.generated.Categories categories) {
        // Stores the reference as it is. Passing null clears the section, and equals then treats
        // it as absent.
        this._categories = categories;
    }

    /**
     * Sets the value of field 'categoryCustomAttributes'.
     * 
     * @param categoryCustomAttributes the value of field
     * 'categoryCustomAttributes'.
     */
    public void setCategoryCustomAttributes(
            final com.ibm.bg.importexport.xml.schema.generated.CategoryCustomAttributes categoryCustomAttributes) {
        // Stores the reference without copying it. Null clears this section.
        this._categoryCustomAttributes = categoryCustomAttributes;
    }

    /**
     * Sets the value of field 'exportTime'. The field 'exportTime'
     * has the following description: Attribute containing time of
     * export
     * 
     * @param exportTime the value of field 'exportTime'.
     */
    public void setExportTime(
            final long exportTime) {
        // The value is stored before the flag is set, so hasExportTime turns true as soon as any
        // time is given, 0 included.
        this._exportTime = exportTime;
        this._has_exportTime = true;
    }

    /**
     * Sets the value of field 'labelDefinitions'.
     * 
     * @param labelDefinitions the value of field 'labelDefinitions'
     */
    public void setLabelDefinitions(
            final com.ibm.bg.importexport.xml.schema.generated.LabelDefinitions labelDefinitions) {
        // Stores the reference as it is. Null removes the label definitions.
        this._labelDefinitions = labelDefinitions;
    }

    /**
     * Sets the value of field 'synonymGroups'.
     * 
     * @param synonymGroups the value of field 'synonymGroups'.
     */
    public void setSynonymGroups(
            final com.ibm.bg.importexport.xml.schema.generated.SynonymGroups synonymGroups) {
        // Stores the reference as it is. Null removes the synonym groups.
        this._synonymGroups = synonymGroups;
    }

    /**
     * Sets the value of field 'termCustomAttributes'.
     * 
     * @param termCustomAttributes the value of field
     * 'termCustomAttributes'.
     */
    public void setTermCustomAttributes(
            final com.ibm.bg.importexport.xml.schema.generated.TermCustomAttributes termCustomAttributes) {
        // Stores the reference as it is. Null removes the term custom attributes.
        this._termCustomAttributes = termCustomAttributes;
    }

    /**
     * Sets the value of field 'terms'.
     * 
     * @param terms the value of field 'terms'.
     */
    public void setTerms(
            final com.ibm.bg.importexport.xml.schema.generated.Terms terms) {
        // Stores the reference as it is. Null removes the terms.
        this._terms = terms;
    }

    /**
     * Sets the value of field 'version'. The field 'version' has
     * the following description: Attribute containing version
     * 
     * @param version the value of field 'version'.
     */
    public void setVersion(
            final com.ibm.bg.importexport.xml.schema.generated.types.VersionType version) {
        // Stores the version reference. Null makes the version absent for equals and hashCode.
        this._version = version;
    }

}

package com.ibm.bg.importexport.xml.schema.generated;

/**
 * Class ItAssetRefListItem.
 */
public class ItAssetRefListItem implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _itAssetRefListChoice
     */
    private com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice _itAssetRefListChoice;


    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Returns the value of field
     * 'itAssetRefListChoice'.
     * 
     * @return the value of field 'ItAssetRefListChoice'.
     */
    public com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice getItAssetRefListChoice(
    ) {
        return this._itAssetRefListChoice;
    }

    /**
     * Sets the value of field 'itAssetRefListChoice'.
     * 
     * @param itAssetRefListChoice the value of field
     * 'itAssetRefListChoice'.
     */
    public void setItAssetRefListChoice(
            final com.ibm.bg.importexport.xml.schema.generated.ItAssetRefListChoice itAssetRefListChoice) {
        this._itAssetRefListChoice = itAssetRefListChoice;
    }

    @Override
    public boolean equals(Object obj) {
        // Null and non-ItAssetRefListItem objects give false.
        if (!(obj instanceof ItAssetRefListItem)) {
            return false;
        }
        // Two unset choices are equal; an unset choice never equals a set one. The comparison
        // itself is delegated to the choice's equals.
        return (java.util.Objects.equals(this._itAssetRefListChoice, ((ItAssetRefListItem)obj).getItAssetRefListChoice()));
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals. A null choice hashes to 0.
        return java.util.Objects.hashCode(this._itAssetRefListChoice);
    }
}

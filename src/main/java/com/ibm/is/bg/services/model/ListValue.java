package com.ibm.is.bg.services.model;

import java.io.Serializable;
import java.util.List;

/**
 * Interface constants are implicitly public static final. UPDATE_MODE_DEFAULT points at ADDITIVE,
 * so changing ADDITIVE also changes the default.
 */
public interface ListValue extends Serializable {

    /**
     * Update mode constant; values are always added to (or removed from) the list property
     */
    final String UPDATE_MODE_ADDITIVE = "additive"; //$NON-NLS-1$

    /**
     * Update mode constant; values always replace entries in the list property
     */
    final String UPDATE_MODE_REPLACE = "replace"; //$NON-NLS-1$

    /**
     * Update mode constant; values are always added to (or removed from) the list property
     */
    final String UPDATE_MODE_DEFAULT = UPDATE_MODE_ADDITIVE;

    /**
     * Returns a list of the values currently associated with this instance.
     * 
     * @return The list of values.
     */
    public List<Asset> getValues();

    /**
     * Returns a list of the values that should be added to the list.
     * 
     * @return List of values to add
     */
    public List<Asset> getAddedValues();

    /**
     * Returns a list of the values that should be removed from the list.
     * 
     * @return List of values to remove
     */
    public List<Asset> getRemovedValues();

    /**
     * Returns mode of update on this list property
     * 
     * @return The update mode
     */
    public String getUpdateMode();
}

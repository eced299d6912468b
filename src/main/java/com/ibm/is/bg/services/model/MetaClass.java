package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

/**
 * A class in the catalog's information model.
 */
@ValueObject
public class MetaClass extends Asset {

    /**
     * Adds no state to Asset. Only the class itself and its serialVersionUID set it apart.
     */
    private static final long serialVersionUID = -760263337826858515L;

}

/*
 * Wraps a BaseMDObject in the generic session-safe wrapper and casts it back when it is read.
 */
package com.evdalio.persistence.hib;

import com.evdalio.ontology.metadataobjects.BaseMDObject;

public class BaseMdoSessionSafeWrapper extends GenericSessionSafeWrapper {

    public BaseMdoSessionSafeWrapper(BaseMDObject mdo) {
        super(mdo);
    }

    public BaseMDObject getBaseMDObject(){ return (BaseMDObject)getSafeWrappable(); }

}

/*
 * Stores the meta level an API object works at and resolves unique ids to stored metadata objects
 * through MDFinder, one at a time or a whole list at once.
 */
package com.evdalio.ontology.metamodel;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.List;

/**
 *  Base methods for the model api classes (metametamodel,
 *  metamodel, model, etc.)
 */
public class ModelApiBase {

    public ModelApiBase(int metaLevel) {
        fMetaLevel = metaLevel;
    }

    public int getMetaLevel() {
        return fMetaLevel;
    }

    private int fMetaLevel;
    
    /**
     * Each list element must be a UniqueID, or the cast in the mapper throws ClassCastException.
     */
    public static List getAllMDObjects(List uids, final int metalevel) {
        return CollectionUtil.mapElements(uids, new ElementMapper() {
            public Object map(Object o) { 
                UniqueID uid = (UniqueID) o;
                MDObject mdo = getMDObject( uid, metalevel );
                return mdo;
            } } );
    }

    
    
    protected static MDObject getMDObject( UniqueID uid, int metalevel ) {
        MDObject mdo = MDFinder.getMDObjectByUID( uid, metalevel );
        // The assert only fires when assertions are enabled; otherwise a null from MDFinder is
        // returned to the caller.
        assert mdo != null : "Cannot find MDObject for UID " + uid.toString()
        + "\nThis can happen when the MM was changed, the API was regenerated, BUT dbinstall was not run."; 
        return mdo;
    }

    
}

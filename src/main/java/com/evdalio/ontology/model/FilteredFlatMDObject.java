/*
 * Metadata object that copies another object's ID, meta level, metaclass, representation and
 * context path. It keeps its property values in its own off-session multi-map rather than in the
 * shared object. One mapper turns each base object into a new filtered copy. The other maps each
 * filtered copy back to the shared object with the same ID in the owning cache, creating that
 * object when the cache has none.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.CacheFrame;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListMap;

import java.util.List;

/** MDO that is a filtered copy of another MDO, keeping its values in its own off-session map.
 */
public class FilteredFlatMDObject extends FlexibleFlatMDObject {
    public static final ElementMapper NON_SHARED_FILTERED_MDO_CREATOR = new ElementMapper() {
        public Object map(Object o) {
            return FilteredFlatMDObject.createFilteredMdo((BaseMDObject) o);
        }
    };
    public static final ElementMapper SHARED_MDO_GETTER_OR_CREATOR = new ElementMapper() {
        public Object map(Object o) {
            FilteredFlatMDObject filteredMDO = (FilteredFlatMDObject) o;
            return filteredMDO.getOrCreateBackingSharedMDO();
        }
    };

    private FilteredFlatMDObject(UniqueID uid, int metaLevel, OMSimpleClass metaclass) {
        super (uid, metaLevel, metaclass);
        // The map is set at construction, so every value lookup through getExistingValueMap finds
        // it.
        setOffSessionValueMap(new CacheFrame.CompactValueMultiMap());
    }
    public static FilteredFlatMDObject createFilteredMdo(BaseMDObject baseMDO) {
        FilteredFlatMDObject filteredMDO = new FilteredFlatMDObject(
                baseMDO.getID(), baseMDO.getMetaLevel(), baseMDO.getMetaClass());
        filteredMDO.setRepresentation(baseMDO.getRepresentation());
        filteredMDO.setContextPath(baseMDO.getContextPath());
        return filteredMDO;
    }

    /**
     * The prop argument is ignored, so all properties read from the one off-session map.
     */
    protected MultiListMap getExistingValueMap(OMFunction prop) {
        return getOffSessionProp2ValuesMap();
    }
    protected List getValuesInternal(OMFunction prop) {
        return getExistingValueMap(prop).getValueList(prop);
    }

    public FlatBaseMDObject getBackingSharedMDO() {
        // Looks up the shared object by this object's ID and returns null when the cache holds
        // none.
        return getOwningFlatMdoCache().getByUID(getID());
    }
    private FlatBaseMDObject getOrCreateBackingSharedMDO() {
        FlatBaseMDObject sharedMDO = getBackingSharedMDO();
        if (sharedMDO == null) {
            // no shared MDO cached yet for this ID, so create one in the owning cache
            sharedMDO = createUniqueFlatMDO(getMetaClass(), getID().serialize(), getOwningFlatMdoCache());
        }
        return sharedMDO;
    }
}

package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.util.AssertionUtil;

/** Resembles a MDO for search results, allowing the representation to be set. */
public class FlexibleFlatMDObject extends FlatBaseMDObject {
    
    /** Create a new MDO with just ID and Metaclass */
    public FlexibleFlatMDObject(UniqueID uid, int metaLevel, OMSimpleClass metaclass) {
        // metaLevel is not passed on; only the ID and metaclass reach the superclass.
        super(uid, metaclass);
    }

    /** Returns a new FlexibleFlatMDObject with the same ID and metaclass as the given mdo,
     * taking over its representation where available. */
    public static FlexibleFlatMDObject getFlatMdo(MDObject fullMDO) {
    	FlexibleFlatMDObject flatMDO = new FlexibleFlatMDObject(fullMDO.getID(), fullMDO.getMetaLevel(), fullMDO.getMetaClass());
        OMFunctionInterface reprProp = fullMDO.getRepresentationPropertyOfMetaclass();
        // The representation is copied only when the metaclass's representation property wraps an
        // EObject and the value is non-null.
        if (reprProp != null && ((OMFunction)reprProp).isWrappingEObject()) {
            String repr = fullMDO.getRepresentation();
            if (repr != null) {
                flatMDO.setRepresentation(repr);
            }
        }
        // Without a copied representation, the object is marked as pending exact representation.
        if (flatMDO.getRepresentation() == null) {
            flatMDO.setPendingExactRepresentation(true);
        }
        // Keeps a reference to the full object it was built from.
        flatMDO.setFullMDO(fullMDO);
        return flatMDO;
    }
    /** Returns the unique cached FlatMDO for the given class and serialized ID. */
	public static FlatBaseMDObject createUniqueFlatMDO(OMSimpleClass trgCls, String trgRID, FlatMdoCache flatMdoCache) {
		UniqueID uid = UniqueID.deserialize(trgRID);
		// Always meta level 1. This object only serves as a key: the cache may return an existing
		// instance instead of it.
		FlatBaseMDObject mdo = new FlexibleFlatMDObject(uid, 1, trgCls);
		assert (AssertionUtil.assertSame(trgCls, mdo.getMetaClass()));
		return flatMdoCache.getOrCreateUniqueFlatFor(mdo);
	}
    
}

/*
 * Caches flat nodes in a map keyed by unique ID together with meta level, so one ID at two meta
 * levels has two entries.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;

import java.util.HashMap;
import java.util.Map;

public class FlatMDObjectsByUID {

	private Map fFlatsByUID;
	
	public FlatMDObjectsByUID() {
		super();
		fFlatsByUID = new HashMap();
	}

	public void clear() {
		fFlatsByUID.clear();
	}

	public FlatMDObject getByUID(UniqueID uid, int metaLevel) {
		return (FlatMDObject) fFlatsByUID.get(new TupleKey1(uid, metaLevel));
	}

	public FlatMDObject getOrCreateByUID(MDObject mdObject) {
		FlatMDObject flat = getByUID(mdObject.getID(), mdObject.getMetaLevel());
		// On a miss, the flat built by FlatMDObject.getFlatMdo is returned without being put into
		// this map.
		if (flat == null) {
			flat = FlatMDObject.getFlatMdo(mdObject);
		}
		return flat;
	}

	public void registerFlat(FlatMDObject flatMDObject) {
		TupleKey1 key = new TupleKey1(flatMDObject.getID(), flatMDObject.getMetaLevel());
		FlatMDObject existingFlatMdo  = (FlatMDObject) fFlatsByUID.get(key);
		// The first flat registered for a key is kept, and a later one is only asserted equal to
		// it, not stored.
		if(existingFlatMdo == null){			
			fFlatsByUID.put(key, flatMDObject);
		} else{
			assert flatMDObject.equals(existingFlatMdo);
		}
	}

	/**
	 * Removes a flat from the cache
	 */
	public void deleteFlat(UniqueID unicornID, int metaLevel) {
		fFlatsByUID.remove(new TupleKey1(unicornID, metaLevel));
	}


}

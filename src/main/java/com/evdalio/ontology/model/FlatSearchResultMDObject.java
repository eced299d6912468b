/*
 * Search-result object built from an ID, a meta level and a metaclass UID, which collects matched
 * text per property path. The constructor resolves the metaclass in the ontology one level above
 * the object, so an M1 result looks its class up at level 2.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.HashMap;
import java.util.Map;

/** Resembles a MDO for search results.<br>
On top of that stores the matches within this instance. */
public class FlatSearchResultMDObject extends FlexibleFlatMDObject {
	
    private Map fMatches = new HashMap<>();

    public FlatSearchResultMDObject(UniqueID uid, int metaLevel, UniqueID metaClassUid) {
        super(uid, metaLevel, (OMSimpleClass) PersistenceUtil.getProjectModel().getOntology(metaLevel + 1).getByID(metaClassUid));
    }

	public void addMatch(PropertyPath matchMetaProp, String matchContent) {
		// Repeated matches for one path are joined with a space and newline; adding "a" then "b"
		// stores "a \nb".
		String existing = (String) fMatches.get(matchMetaProp);
		if (existing != null) {
			matchContent = existing + " \n" + matchContent;
		}
		fMatches.put(matchMetaProp, matchContent);
	}
    
	public Map getMatches() {
		// Returns the live map, so callers see later additions.
		return fMatches;
	}
	
}

package com.evdalio.ontology.project.converter;

import com.evdalio.id.UniqueID;
import com.evdalio.util.log.ULog;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The logic to fix duplicate IDs met while reading
 * pre-FGP projects - upas.
 *
 */
public class PreFGPBackwardsCompatibility {
	private static final Logger LOGGER = ULog.getLogger(PreFGPBackwardsCompatibility.class);
	
	private Map /* String -> ID */ fOldIdsToNewIds = new HashMap();
	private Set /* String */ fExistingIDs = new HashSet();
	
	/**
	 * The first use of an ID keeps it. A later use with another class or name gets a new resident
	 * ID, and a repeated triple gets back the same ID.
	 */
	public UniqueID getFGPUniqueID(String oldIDStr, String metaClassName, String name) {
		UniqueID newID = null;
		// The parts are joined without a separator.
		final String key = oldIDStr + metaClassName + name; 
		if (!fExistingIDs.contains(oldIDStr)) {
			newID = UniqueID.deserialize(oldIDStr);
			fExistingIDs.add(oldIDStr); 
			fOldIdsToNewIds.put(key, newID);
		} else {
			// duplicate ID - fake it by using a resident ID
			
			newID = (UniqueID)fOldIdsToNewIds.get(key);
			if (newID == null) {			
				LOGGER.info("id: " + oldIDStr + ", is duplicate, key: "+ key);
				newID = UniqueID.createResidentID();					
				fOldIdsToNewIds.put(key, newID); 
			}
		}
		return newID;
	}
}

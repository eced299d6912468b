/*
 * Collects ReaderErrorItems in a multimap keyed by model name, so one model can have many items.
 * toString prints them grouped by model.
 */
package com.evdalio.ontology.model.io;

import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

/**
 * Reader errors (missing items), grouped by model name.
 */
public class ReaderErrorRecord {
    
	private final MultiMap fModelName2ErrorItemsMap = new MultiListHashMap(21, 10);

	public void addError(String modelName, String readingActivity, 
            String context, String missingItemType, String missingItemID, 
            String missingItemName) {
        // A null model name is rejected only when assertions are enabled.
        assert modelName != null;
        fModelName2ErrorItemsMap.add(modelName, 
                new ReaderErrorItem(readingActivity, context, 
                        missingItemType, missingItemID, missingItemName));
    }

	public boolean isEmpty() {
		return fModelName2ErrorItemsMap.isEmpty();
	}
    
    public String toString() {
    	return CollectionUtil.asString(fModelName2ErrorItemsMap, "", "",
    			"\n", ":\n\t", "\n\t", 
                null, null);
    }
	
}

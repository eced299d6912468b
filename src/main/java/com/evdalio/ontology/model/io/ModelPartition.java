package com.evdalio.ontology.model.io;

import com.evdalio.config.Config;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.ElementMapper;

/**
 * A partition of the ontology, identified by its source key.
 */
public class ModelPartition {
    
    private final String fSourceKey;
    private final boolean fSystemPartition;

    /**
     * Both helpers cast to ModelPartition. Any other element type throws ClassCastException.
     */
    public static final Filter IS_SYSTEM_FILTER = new Filter() {
        public boolean accepts(Object o) {
            return ((ModelPartition) o).isSystemPartition();
        }
    };

    public static final ElementMapper SOURCE_KEY_GETTER = new ElementMapper() {
        public Object map(Object o) {
            return ((ModelPartition) o).getSourceKey();
        }
    };

    /**
     * @param sourceKey - key of the partition source
     * @param systemPartition - whether this is a system partition
     */
    public ModelPartition(String sourceKey, boolean systemPartition) {
        fSystemPartition = systemPartition;
        fSourceKey = sourceKey;
    }

    public String getSourceKey() {
        return fSourceKey;
    }

    public boolean isSystemPartition() {
        return fSystemPartition;
    }
    
    /**
     * Returns only the source key, so two partitions with the same key but different system flags
     * print the same.
     */
    public String toString() {
    	return fSourceKey;
    }

	/**
	 * Derived from the source key on each call, not stored.
	 */
	public String getPackageName() {
		return Config.toModelName(fSourceKey);
	}
    
}

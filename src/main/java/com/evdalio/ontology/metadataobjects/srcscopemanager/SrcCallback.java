package com.evdalio.ontology.metadataobjects.srcscopemanager;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;

/**
 * The callback interface for source.
 */
public interface SrcCallback {
    /**
     * @return true is we can retire this mdo
     */
    public boolean validateRetire(MDObject mdo);

    /**
     * @return true is we can retire this item
     */
    public boolean validateRetire(Item item);

    /**
     * Signal the callback that an item can be retired.
     */
    public boolean enableRetire(Item item);

    /**
     * Signal the callback that an mdo can be retired.
     */
    public boolean enableRetire(MDObject mdo);
}

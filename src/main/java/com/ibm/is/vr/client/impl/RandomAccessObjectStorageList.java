package com.ibm.is.vr.client.impl;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A {@link java.util.List} implementation delegating to an {@link ObjectStore}.
 */
public class RandomAccessObjectStorageList extends AbstractList implements RandomAccess  {

    private ObjectStore fStore;

    /**
     * Constructor
     * @param store the {@link ObjectStore} to delegate to
     */
    public RandomAccessObjectStorageList(ObjectStore store) {
        fStore = store;
    }

    /* (non-Javadoc)
     * @see java.util.AbstractList#get(int)
     */
    @Override
    public Object get(int index) {
        // Each call fetches the one-element range [index, index + 1) from the store.
        return fStore.getRange(index, index + 1).get(0);
    }

    /* (non-Javadoc)
     * @see java.util.AbstractCollection#size()
     */
    @Override
    public int size() {
        // The size is read from the store on every call and never cached.
        return fStore.size();
    }

}

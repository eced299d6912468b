/*
 * Makes a single shared factory that creates CompressedString objects for UString.TYPE and hands
 * every other type to the parent factory. It owns the one word dictionary that all
 * CompressedStrings encode against and decode from. It also keeps a bounded, synchronized cache
 * from compressed values to their decoded Strings, so equal values share one String.
 */
package com.evdalio.ontology.datatypes.compressedimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompressedMemFactory extends MemFactory {

    private static CompressedMemFactory fInstance = new CompressedMemFactory();
    private final CompressingDictionary fDictionary = new CompressingDictionary();
    private final static int MAX_STRING_CACHE_SIZE = 3000;
    /**
     * A LinkedHashMap keeps insertion order, so iterating its entries yields the oldest insertions
     * first; the constructor argument is only the initial capacity.
     */
    private Map fCompressedString2StringCache 
		= new LinkedHashMap(MAX_STRING_CACHE_SIZE); 

    public static InstanceFactory getInstance() {
        return fInstance;
    }
    
    static CompressedMemFactory getCompressingInstance() {
        return fInstance;
    }

    CompressingDictionary getDictionary() {
        return fDictionary;
    }

    @Override
    protected Class getImplementingClassFor(Datatype type) {
    	if (type == UString.TYPE) {
            return CompressedString.class;
        }
        return super.getImplementingClassFor(type);
    }

	synchronized String getPooledString(CompressedString cs) {
		String s = (String) fCompressedString2StringCache.get(cs);
		if (s == null) {
			s = cs.decode();
			// When the cache is full, the first 3000 / 10 = 300 entries in insertion order are
			// removed before the new entry is put, leaving 2701 entries.
			if (fCompressedString2StringCache.size() 
					== MAX_STRING_CACHE_SIZE) {
				// drop the oldest tenth of the cache
				Iterator iterator = 
					fCompressedString2StringCache.entrySet().iterator();
				int i = MAX_STRING_CACHE_SIZE / 10;
				while (iterator.hasNext() && i > 0) {
					iterator.next();
					iterator.remove();
					i--;
				}
			}
			fCompressedString2StringCache.put(cs, s);
		}
		return s;
	}
    
}

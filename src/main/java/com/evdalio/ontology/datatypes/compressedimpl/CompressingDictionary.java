package com.evdalio.ontology.datatypes.compressedimpl;

import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This is a dictionary to store the words used by {@link CompressedString}.
 * Each word gets a fixed index; words are admitted until
 * the dictionary holds {@link #EXPECTED_MAX_WORD_COUNT} words.
 */
final class CompressingDictionary {
	
    private static final Logger LOGGER = 
    	ULog.getLogger(CompressingDictionary.class);

    private CounterMap fWord2IndexMap = new CounterHashMap(26000);
    private List fAllWords = new ArrayList(EXPECTED_MAX_WORD_COUNT);

    /**
     * The cap of 20000 keeps every index within WORD_LONG_INDEX_WIDTH. Indexes 16384 to 19999 need
     * the long form.
     */
    private static final int EXPECTED_MAX_WORD_COUNT = 20000;

    String getWord(int index) {
        String word = (String) fAllWords.get(index);
        assert word != null; 
        return word;
    }
    
    /**
     * @param word
     * @return the index of the word or -1 if given word can't be
     * placed in the dictionary.
     */
    int getIndexForWord(String word) {
        // A known word keeps its first index. Indexes never change, so stored codes stay
        // decodable.
        if (fWord2IndexMap.hasCount(word)) {
            return fWord2IndexMap.getCount(word);
        }
        int index = fAllWords.size();
        if (index < EXPECTED_MAX_WORD_COUNT) {
            // The map and the list stay in step: fAllWords.get(i) is the word mapped to i.
            fWord2IndexMap.setCount(word, index);
            fAllWords.add(word);
            assert AssertionUtil.assertEquals(index+1, fAllWords.size());
        	return index;
        }
        else {
        	if (LOGGER.isDebugEnabled()) {
        		LOGGER.debug(
        			"Dictionary full, word not admitted: " + word);
			}
        }
        return -1;
    }
}

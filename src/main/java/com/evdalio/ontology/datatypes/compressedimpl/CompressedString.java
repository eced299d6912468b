package com.evdalio.ontology.datatypes.compressedimpl;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InputFormatException;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.implsupport.AbstractInstance;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.io.BitInputStream;
import com.evdalio.util.io.BitOutputStream;

import java.util.Arrays;

/**
 * Uses a representation similar to LZW-textcompression. 
 * Attention: This type is not intented for storing single strings but 
 * instead for use in an ontology, where many Strings should be
 * stored, all sharing one dictionary of words.
 * 
 * <p>The dictionary grows only while some {@link #encode(String) encoding}
 * takes place.</p>
 * 
 * <p>The lengths of the strings are stored as offsets to 
 * <CODE>Short.MAX_VALUE</CODE>.</p>
 * 
 * <p>Strings that differ only in carriage returns get the same code.</p>
 * 
 * <pre>
 * 
 * <U>Format Specification</U>
 * =============== 
 * 
 * A (char)0x0D ( = '\r' = CR / carriage return) is never stored.
 * Instead it is removed while encoding.
 * 
 * The end is marked by END_CODE, encoded as a rare char. Only zeros
 * follow it in the byte array.
 * 
 * The following table shows the codes 
 * with bit-length (left side) specified by the codes' prefix
 * (right side).
 * 
 * 14 bit              WORD_FLAG, WORD_SHORT_INDEX
 * 22 bit              WORD_FLAG, WORD_LONG_INDEX
 * 6 bit               CHAR_FLAG, FREQ_CHAR_FLAG
 * 9 (4 separator bit + CHAR_FLAG, SPECIAL_CHAR_FLAG, SEPARATOR_FLAG
 *     5 repetition count bits)                         
 * 5 bit               CHAR_FLAG, SPECIAL_CHAR_FLAG, RARE_CHAR_FLAG, RARE_5BIT_CHAR_FLAG
 * 16 bit              CHAR_FLAG, SPECIAL_CHAR_FLAG, RARE_CHAR_FLAG, UNICODE_FLAG
 * 
 * 
 * </pre>
 */
public class CompressedString extends AbstractInstance implements UString {

    private static final byte CHAR_FLAG = 0;
    private static final byte WORD_FLAG = 1;
    private static final byte FREQ_CHAR_FLAG = 0;
    private static final byte SPECIAL_CHAR_FLAG = 1;
    private static final byte SEPARATOR_FLAG = 0;
    private static final byte RARE_CHAR_FLAG = 1;
    private static final byte RARE_5BIT_CHAR_FLAG = 0;
    private static final byte UNICODE_FLAG = 1;
    private static final byte WORD_SHORT_INDEX = 0;
    private static final byte WORD_LONG_INDEX = 1;

    private static final char END_CODE = 0x0;

    private static final int WORD_SHORT_INDEX_WIDTH = 14;
    private static final int WORD_LONG_INDEX_WIDTH = 22;
    private static final int MAX_SHORT_WORD_INDEX = 
            (1 << WORD_SHORT_INDEX_WIDTH) -1;
    private static final int MAX_LONG_WORD_INDEX =
    		(1 << WORD_LONG_INDEX_WIDTH) -1;
    private static final int FREQ_CHAR_WIDTH = 6;
    private static final int RARE_CHAR_WIDTH = 5;
    private static final int UNICODE_CHAR_WIDTH = 16;
    private static final int SEPARATOR_CHAR_WIDTH = 4;
    private static final int REPETITION_COUNT_WIDTH = 5;
    
    /** 
     * Maximum number of repeated separator chars in one code;
     * the count is stored reduced by two.
     */
    private static final int MAX_REPETITION_COUNT = (1 << REPETITION_COUNT_WIDTH) + 1;
	

    
    private static CharEncoder RARE_CHAR_ENCODER;

    private static CharEncoder SEPARATOR_ENCODER;
    
    /**
     * Space, LF, digits and both letter cases give 64 codes, 0 to 63, which fill the 6 bits
     * exactly.
     */
    private static CharEncoder FREQ_CHAR_ENCODER = 
        new CharEncoder(FREQ_CHAR_WIDTH);
    static {
    	FREQ_CHAR_ENCODER.addCodedChar(' ');
    	FREQ_CHAR_ENCODER.addCodedChar((char)0x0A); // LF
    	FREQ_CHAR_ENCODER.addCodedChars('0', '9');
    	FREQ_CHAR_ENCODER.addCodedChars('A', 'Z');
    	FREQ_CHAR_ENCODER.addCodedChars('a', 'z');
    }
    
    static {
    	// These give 32 codes, 0 to 31, which fill the 5 bits exactly. END_CODE is added first and
    	// gets code 0.
    	RARE_CHAR_ENCODER = new CharEncoder(RARE_CHAR_WIDTH);
    	RARE_CHAR_ENCODER.addCodedChar(END_CODE);
    	RARE_CHAR_ENCODER.addCodedChar((char) 0x09); // tab
    	RARE_CHAR_ENCODER.addCodedChars('!', '/');
    	RARE_CHAR_ENCODER.addCodedChars(':', '@');
    	RARE_CHAR_ENCODER.addCodedChars('[', ']');  
    	RARE_CHAR_ENCODER.addCodedChar('_');
    	RARE_CHAR_ENCODER.addCodedChars('{', '~');
    }

    static {
    	// These 16 separators take codes 0 to 15, which fill the 4 bits. Stored codes depend on
    	// this order.
    	SEPARATOR_ENCODER  = new CharEncoder(SEPARATOR_CHAR_WIDTH);        
        // ATTENTION - the order determines the codes. Keep order!
    	SEPARATOR_ENCODER.addCodedChar(' ');
    	SEPARATOR_ENCODER.addCodedChar('-');
        SEPARATOR_ENCODER.addCodedChar('=');
        SEPARATOR_ENCODER.addCodedChar('#');
        SEPARATOR_ENCODER.addCodedChar('.');
        SEPARATOR_ENCODER.addCodedChar('~');
        SEPARATOR_ENCODER.addCodedChar('_');
        SEPARATOR_ENCODER.addCodedChar('*');
        SEPARATOR_ENCODER.addCodedChar('/');
        SEPARATOR_ENCODER.addCodedChar('|');
        SEPARATOR_ENCODER.addCodedChar('\\');
        SEPARATOR_ENCODER.addCodedChar('^');
        SEPARATOR_ENCODER.addCodedChar(':');
        SEPARATOR_ENCODER.addCodedChar(';');
        SEPARATOR_ENCODER.addCodedChar(',');
        SEPARATOR_ENCODER.addCodedChar('>');
    }


    private byte[] fCode;
    private short fOriginalStringLength;
    

    public CompressedString() {
    }

    public CompressedString(String s) {
        set(s);
    }

    @Override
    protected final Object getValueAsObject() {
        return asString();
    }

    //---- datatype methods

    public final Datatype getType() {
        return UString.TYPE;
    }

    public final void readFrom(String s) throws InputFormatException {
        encode(s);
    }
    
    public final void set(Object valueObj) {
        encode((String) valueObj);
    }


    //---- singular datatype methods

    public final void setNull() {
        fCode = null;
    }

    @Override
    public final boolean isNull() {
        return fCode == null;
    }
    
    public final String asString() {
        // Decoded text comes from the factory cache, so equal values share one String; the cache
        // lookup itself decodes, as hashCode is taken over the decoded text.
        return fCode == null ? null : CompressedMemFactory.getCompressingInstance().
                getPooledString(this);
    }
    
    /** 
     * {@inheritDoc}
     * <p>Attention: The length of the given String is stored in a short,
     * so the String should not be too large.
     */
	public final void set(String value) {
		encode(value);
	}

    //---- comparison, equality, hashability

    @Override
    protected final boolean equalsNonNullInstance(UInstance other) {
        // Two CompressedStrings are compared by code bytes first and otherwise by decoded text.
        if (other instanceof CompressedString) {
            CompressedString otherCS = (CompressedString) other;
            // always nonnull
            return equalsByCode(otherCS) || decode().equals(otherCS.decode());
        }
        // Fallback. Beware of endless recursion!!!
        return super.equalsNonNullInstance(other);
    }
    
    //---- helper methods

    private void encode(String s) {
        encode(s, null);
    }

	private void encode(String s, CompressingWordParser wordParser) {
		if (s == null) {
            setNull();
            return;
        }
        // The length is stored as length minus 32767, e.g. 5 becomes -32762. Only lengths 0 to
        // 65534 fit the short.
        fOriginalStringLength = (short)(s.length() - Short.MAX_VALUE);
        CompressingDictionary dictionary = 
            CompressedMemFactory.getCompressingInstance().getDictionary();
        // The initial buffer size is half the character count, e.g. 20 for a 40-char string.
        BitOutputStream bytes = new BitOutputStream(s.length()/2);
        
		for (int i = 0; i < s.length(); i++) {
			int lastIndexOfNextWord;
            // Without a parser every character is coded singly and the dictionary is never
            // touched.
            if (wordParser != null 
					&& (lastIndexOfNextWord = wordParser.getLastIndexOfNextWord(s, i)) 
					!= -1) {
				addForLastWord(s, i, lastIndexOfNextWord, dictionary, bytes);
                // i now points at the word's last character, and the loop increment moves past it.
                i = lastIndexOfNextWord;
            }
            else {
            	char c = s.charAt(i);
            	if (c == 0x0D) { // (char) 13 // CR
            		// A CR is neither stored nor counted, so "a\r\nb" and "a\nb" give the same
            		// length and code.
            		fOriginalStringLength--;
            		continue;
            	}
            	int count = getRepeatCount(s, c, i, MAX_REPETITION_COUNT);
				// Only runs of 2 to 33 separator characters become one code. Single separators and
				// other runs are coded per char.
				if (count > 1 && SEPARATOR_ENCODER.hasCode(c)) {
					addForCharRepetition(c, count, bytes);
					// This skips the rest of the run, and the loop increment moves past its last
					// character.
					i += count-1;
            	}
            	else {
	                addForChar(c, bytes);
	            }
	        }
		}
		
		// The end marker is rare-char code 0: bits 0,1,1,0 then 00000. Decoding stops there.
		addForChar(END_CODE, bytes);
        fCode = bytes.toByteArray();
	}

	/**
	 * This counts from "from" itself, so the result is at least 1 while from is inside s, and at
	 * most maxRepeat.
	 */
	private static final int getRepeatCount(String s, char givenChar, int from, int maxRepeat) {
		int len = 0;
		for (int i = from; i < s.length()
				&& s.charAt(i) == givenChar
				&& len < maxRepeat; i++, len++) {
		}
		return len;
	}

	/**
	 * Writes the prefix CHAR_FLAG, SPECIAL_CHAR_FLAG, SEPARATOR_FLAG,
	 * the separator code and the repetition count reduced by two.
	 */
	private void addForCharRepetition(char c, int count, BitOutputStream bytes) {
		assert SEPARATOR_ENCODER.hasCode(c);
		assert AssertionUtil.assertLessOrEqual(count, MAX_REPETITION_COUNT);
		bytes.write(CHAR_FLAG);
		bytes.write(SPECIAL_CHAR_FLAG);
		bytes.write(SEPARATOR_FLAG);
		bytes.write(SEPARATOR_ENCODER.getCode(c), SEPARATOR_CHAR_WIDTH);
		// The count is stored minus two, e.g. a run of 5 dashes stores 3.
		bytes.write(count-2, REPETITION_COUNT_WIDTH);
	}

	/**
	 * @param s
	 * @param curWordFirstCharIndex inclusive
	 * @param curWordLastCharIndex inclusive!!!
	 * @param dictionary
	 * @param bytes
	 */
	private void addForLastWord(String s, 
			int curWordFirstCharIndex, 
			int curWordLastCharIndex, 
			CompressingDictionary dictionary,
			BitOutputStream bytes) {
		int wordLen = curWordLastCharIndex - curWordFirstCharIndex + 1;
		assert wordLen > 0;
		// A frequent char costs 8 bits and a short word index 16 bits, so two chars gain nothing
		// from the dictionary.
		if (wordLen <= 2) {
		    for (int i = curWordFirstCharIndex; i <= curWordLastCharIndex; i++){
		        addForChar(s.charAt(i), bytes);
		    }
		}
		else {
            String word = s.substring(curWordFirstCharIndex, curWordLastCharIndex+1);
            addWord(dictionary, word, bytes);
        }
	}

    /**
     * Costs per character: frequent char 2+6=8 bits, rare char 4+5=9 bits, any other char 4+16=20
     * bits.
     */
    private void addForChar(char c, BitOutputStream bytes) {
        bytes.write(CHAR_FLAG);
        if (FREQ_CHAR_ENCODER.hasCode(c)) {
            bytes.write(FREQ_CHAR_FLAG);
            bytes.write(FREQ_CHAR_ENCODER.getCode(c), FREQ_CHAR_WIDTH);
        }
        else {
        	bytes.write(SPECIAL_CHAR_FLAG);
            bytes.write(RARE_CHAR_FLAG);
            if (RARE_CHAR_ENCODER.hasCode(c)) {
                bytes.write(RARE_5BIT_CHAR_FLAG);
                bytes.write(RARE_CHAR_ENCODER.getCode(c), RARE_CHAR_WIDTH);
            }
            else {
                bytes.write(UNICODE_FLAG);
                // The full 16-bit char value is written, so a surrogate pair takes two codes.
                bytes.write(c, UNICODE_CHAR_WIDTH);
            }
        }
    }

    private void addWord(
    		CompressingDictionary dictionary, 
    		String word, 
    		BitOutputStream bits) {
        // This may add the word to the dictionary. When the dictionary is full (-1), the word is
        // spelled out char by char.
        int indexForWord = dictionary.getIndexForWord(word);
        if (indexForWord == -1) {
        	for (int i = 0; i < word.length(); i++) {
        		char c = word.charAt(i);
        		addForChar(c, bits);
        	}
        }
        else {
			bits.write(WORD_FLAG);
        	// Indexes up to 16383 use 14 bits and larger ones 22 bits. The dictionary cap of 20000
        	// keeps them well below the 22-bit maximum.
        	if (indexForWord <= MAX_SHORT_WORD_INDEX) {
        		bits.write(WORD_SHORT_INDEX);
        		bits.write(indexForWord, WORD_SHORT_INDEX_WIDTH);
        	}
        	else {
        		assert indexForWord < MAX_LONG_WORD_INDEX;
        		bits.write(WORD_LONG_INDEX);
        		bits.write(indexForWord, WORD_LONG_INDEX_WIDTH);
        	}
        }
    }
    
    String decode() {
        return decode(null);
    }

    /**
     * @param log may be null, if given then some debug information
     * to decode this code is added.
     */
    private String decode(StringBuffer log) {
        if (fCode == null) return null;
        CompressingDictionary dictionary = CompressedMemFactory.getCompressingInstance().
                getDictionary();
        // The stored length is only a capacity hint for the buffer.
        StringBuffer buf = new StringBuffer(getOriginalStringLength());
        BitInputStream bits = new BitInputStream(fCode);
        boolean reachedEnd = false;
        try {
	        while (!reachedEnd) {
	    		// Flags are read in the same order in which addForChar, addForCharRepetition and
	    		// addWord write them. The two sides must stay in step.
	    		if (bits.readAsBit() == CHAR_FLAG) { // char
	    			if (bits.readAsBit() == FREQ_CHAR_FLAG) { // frequent char
	    				decodeFrequentChar(bits, buf, log);
	    			}
	    			else {
	    				if (bits.readAsBit() == SEPARATOR_FLAG) {
	    					decodeRepeatingSeparator(bits, buf, log);
	    				} 
	    				else {
		    				if (bits.readAsBit() == RARE_5BIT_CHAR_FLAG) {
		    					reachedEnd = decodeRare5BitChar(bits, log, reachedEnd, buf);
		    				}
		    				else { // UNICODE_FLAG
		    					decodeUnicodeChar(bits, buf, log);
		    				}
	    				}
	    			}
	    		} else { // word
	    		    decodeWord(bits, dictionary, buf, log);
	    		}
	    	}
        } catch (RuntimeException e) {
        	// A non-null log means this call comes from dumpCode, so the log is attached instead
        	// of decoding again.
        	if (log != null) {
        		throw new RuntimeException(
        				"Can't decode. Code:\n" + log.toString(), e);
        	}
        	else {
	        	dumpCode();
	    		throw new RuntimeException(
	    				"Can't decode. Code:\n" + dumpCode(), e);
        	}
    	}
    	// After the end marker only the zero padding of the last byte may remain, at most 7 bits.
    	assert assertEndReached(bits);
    	return buf.toString();
    }

	private boolean assertEndReached(BitInputStream bits) {
		int i = 0;
		while (bits.hasMore()) {
			assert AssertionUtil.assertEquals(false, bits.read());
			assert i < 8-1;
			i++;
		}
		return true;
	}

	private void decodeFrequentChar(BitInputStream bits, StringBuffer buf, StringBuffer log) {
		char c = decodeNextChar(bits, FREQ_CHAR_ENCODER);
		buf.append(c);
		if (log != null) {
			log.append("Frequent char '").append(c).append("'\n");
		}
	}

	private void decodeRepeatingSeparator(BitInputStream bits, StringBuffer buf, StringBuffer log) {
		char sepChar = decodeNextChar(bits, SEPARATOR_ENCODER);
		// The +2 undoes the reduction made in addForCharRepetition.
		int sepCount = bits.readAsNumber(REPETITION_COUNT_WIDTH)+2;
		assert sepCount > 1;
		assert sepCount <= MAX_REPETITION_COUNT;
		for (int i = 0; i < sepCount; i++) {
			buf.append(sepChar);
		}
		if (log != null) {
			log.append("Repetition of separator '").append(sepChar).append("' " + sepCount + " times\n");
		}
	}

	/**
	 * @return true if the end code was read, otherwise the given reachedEnd
	 */
	private boolean decodeRare5BitChar(BitInputStream bits, StringBuffer log, boolean reachedEnd, StringBuffer buf) {
		char c = decodeNextChar(bits, RARE_CHAR_ENCODER);
		if (c == END_CODE) {
			reachedEnd = true;
			if (log != null) {
				log.append("END_CODE.");
			}
		}
		else {
			buf.append(c);
			if (log != null) {
				log.append("Rare 5bit-char '").append(c).append("'\n");
			}
		}
		return reachedEnd;
	}

	private void decodeUnicodeChar(BitInputStream bits,	StringBuffer buf, StringBuffer log) {
		int charCode = bits.readAsNumber(UNICODE_CHAR_WIDTH);
		assert charCode >= 0 && charCode <= 0xFFFF;
		char c = (char) charCode;
		buf.append(c);
		if (log != null) {
			log.append("Unicode char '").append(c).append("'\n");
		}
	}

	private void decodeWord(BitInputStream bits,
			CompressingDictionary dictionary, StringBuffer buf,
			StringBuffer log) {
		boolean shortWord = true;
		int wordIndex;
		if (bits.readAsBit() == WORD_SHORT_INDEX) {
		    wordIndex = bits.readAsNumber(WORD_SHORT_INDEX_WIDTH);
		}
		else {
			shortWord = false;
			wordIndex = bits.readAsNumber(WORD_LONG_INDEX_WIDTH);
		}
		assert wordIndex >= 0;
		// Indexes are valid only against the shared dictionary of the factory that did the
		// encoding.
		String word = dictionary.getWord(wordIndex);
		buf.append(word);
		if (log != null) {
			log.append("Word '").append(word)
					.append("', " + (shortWord ? "short" : "long") + " index \n");
		}
	}

	private char decodeNextChar(BitInputStream bits, CharEncoder encoder) {
		int charCode = bits.readAsNumber(encoder.getBitWidth());
		// Every encoder width is at most 7 bits, so the cast to byte keeps the value.
		char c = encoder.getChar((byte) charCode);
        assert c != -1; 
		return c;
	}
	
	private int getOriginalStringLength() {
        return fOriginalStringLength + Short.MAX_VALUE;
    }

	//---- for testing 

    final boolean assertEqualCodes(CompressedString other) {
        AssertionUtil.assertEquals(getOriginalStringLength(), other.getOriginalStringLength());
        for (int i = 0; i < fCode.length; i++) {
            byte mine = fCode[i];
            byte others = other.fCode[i];
    		AssertionUtil.assertEquals(mine, others);
        }
        return true;
    }

	/**
	 * Equal text encoded once with and once without a word parser gives different codes, so this
	 * returns false for it.
	 */
	public final boolean equalsByCode(CompressedString other) {
		if (getOriginalStringLength() != other.getOriginalStringLength()) {
			return false;
		}
		return Arrays.equals(fCode, other.fCode);
	}

	final String dumpCode() {
		if (isNull()) return "null";
        StringBuffer log = new StringBuffer(getOriginalStringLength() * 5);
        if (getOriginalStringLength() > 0) {
	        // The uncompressed size counts two bytes per Java char.
	        int origLenInBytes = getOriginalStringLength() * 2;
        	log.append("Number of bytes: uncompressed=" + origLenInBytes + 
        			", compressed=" + fCode.length + 
        			", factor=" + (double) fCode.length/origLenInBytes + ".\n");
        }
        decode(log);
        return log.toString();
	}


    /**
     * @param valStr
     * @param compressingWordParser may be <CODE>null</CODE>
     */
	public final void set(String valStr,
			CompressingWordParser compressingWordParser) {
		encode(valStr, compressingWordParser);
	}


	@Override
	public int hashCode() {
		// A null value hashes like the empty string.
		if (fCode == null) {
			return "".hashCode();
		}
		// The hash is taken over the decoded text, which is consistent with equalsNonNullInstance.
		return decode().hashCode();
	}

	public int compareToIgnoreCase(UString otherStr) {
		return asString().compareToIgnoreCase(otherStr.asString());
	}


}

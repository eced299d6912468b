package com.evdalio.ontology.datatypes.compressedimpl;

import com.evdalio.util.MathUtil;

import java.util.Arrays;

/**
 * Encodes ASCII-characters as bitstrings with a maximum length of seven bits
 * and knows how to decode them later.
 */
final class CharEncoder {

    /**
     * Codes exist only for ASCII 0 to 127, so both tables have 128 slots.
     */
    private static int MAX_CHAR_VALUE = 127;
    
    private byte[] fAsciiToCodes;
    
    private byte[] fCodesToAscii;

    private byte fBitWidth;
    
    private byte fNextCode;
    
    /**
     * The width is 1 to 7 bits, so every code fits in a non-negative byte.
     */
    CharEncoder(int bitWidth) {
        assert bitWidth > 0;
        assert bitWidth <= 7;
        fBitWidth = (byte) bitWidth;
        fAsciiToCodes = new byte[MAX_CHAR_VALUE+1];
        fCodesToAscii = new byte[MAX_CHAR_VALUE+1];
        fNextCode = 0;
        
        // -1 marks a character without a code, and getCode passes it on as "no code".
        Arrays.fill(fAsciiToCodes, (byte) -1);
    }
    
    void addCodedChars(char from, char to) {
        assert from <= to;
        assert from <= MAX_CHAR_VALUE;
        assert to <= MAX_CHAR_VALUE;
        for (char c= from; c <= to; c++) {
            addCodedChar(c);
        }
    }

	void addCodedChar(char c) {
		assert c <= '\u007f';
        assert MathUtil.getMinBitWidth(fNextCode) <= fBitWidth : "Not enough bit width for adding char " 
        	+ c + ", unicode=" + (int) c 
        	+ "; \nmax bit width for this encoder is set to " + fBitWidth
        	+ ", but " 
        	+ "\nthe next assignable code is " + fNextCode
        	+ ", which requires at least " + MathUtil.getMinBitWidth(fNextCode) + " bits."; 
        final byte asc = (byte) c;
        // Codes are handed out from 0 in call order, so the order of the add calls fixes the
        // encoding.
        fAsciiToCodes[asc] = fNextCode;
        fCodesToAscii[fNextCode] = asc;
        fNextCode++;
    }

    char getChar(byte code) {
        assert code < fNextCode : "Illegal code = " + code + ";" +
                " max code = " + (fNextCode - 1);
        return (char) fCodesToAscii[code];
    }
    
    /**
	 * @param c
	 * @return an integer >= 0 corresponding to the given character or -1 if 
	 * there is no code for that character.
	 */
    int getCode(char c) {
    	// Characters above 127 have no slot in the table and so never have a code.
    	if (c > MAX_CHAR_VALUE) return -1;
        return fAsciiToCodes[c];
    }
    
    byte getNextCode() {
        return fNextCode;
    }

    /**
	 * @param c
	 * @return true if there is a code that corresponds to the given char, 
	 * false otherwise.
	 */
	public final boolean hasCode(char c) {
		return getCode(c) != -1;
	}
	
    public final byte getBitWidth() {
		return fBitWidth;
	}
}

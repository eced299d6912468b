package com.evdalio.ontology.datatypes.compressedimpl;

import com.evdalio.ontology.datatypes.UString;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;

/**
 * Is able to assign to itself an integer prefix sum which
 * speeds up {@link #compareToIgnoreCase(UString)}.
 * 
 * <p>The prefix sum is built from the first three characters of the
 * upper-cased String, each mapped to a code of the characters
 * <CODE>-</CODE>, <CODE>/</CODE>, <CODE>0-9</CODE>, <CODE>_</CODE> and
 * <CODE>A-Z</CODE>, and read as a big endian number to base 40.
 * The value lies between <CODE>0</CODE> inclusive and <CODE>65536</CODE>
 * exclusive. The value <CODE>0</CODE> is special: it is also used when the
 * String is empty or contains a character without a code in its first three
 * characters.</p>
 */
public final class ComparableCompressedString extends CompressedString {

	private static final int MAX_VALUE_OFFSET = 0x8000;
	private static final int MAX_SUM = (1 << 16) - 1;
	
	private static int MAX_CHARS_IGNORE_CASE;
	private static int MAX_SIGNIFICANT_CHARS = 3;
	private static int START_MULT_OFFSET;
	private static final char ALIAS_FOR_PREFIX1_AFTER_Z = '\u0001';
	private static CharEncoder CHAR_ENCODER;

	static {
		CHAR_ENCODER = new CharEncoder(7);
		CHAR_ENCODER.addCodedChar('-');
		CHAR_ENCODER.addCodedChar(ALIAS_FOR_PREFIX1_AFTER_Z);
		CHAR_ENCODER.addCodedChar('/');
		CHAR_ENCODER.addCodedChars('0', '9');
		CHAR_ENCODER.addCodedChar('_');
		CHAR_ENCODER.addCodedChars('A', 'Z');
		MAX_CHARS_IGNORE_CASE = CHAR_ENCODER.getNextCode();
		assert MAX_CHARS_IGNORE_CASE*MAX_CHARS_IGNORE_CASE*MAX_CHARS_IGNORE_CASE < MAX_SUM;
		assert MAX_CHARS_IGNORE_CASE <= 40;
		START_MULT_OFFSET = (int) Math.pow(
				MAX_CHARS_IGNORE_CASE, MAX_SIGNIFICANT_CHARS-1);
		assert AssertionUtil.assertEquals(1600, START_MULT_OFFSET);
	}

	private short fPrefixSum  ;


    public ComparableCompressedString() {
    	fPrefixSum = (short) (0 - MAX_VALUE_OFFSET);
    }

    public ComparableCompressedString(String s) {
		super(s);
		int compSum = getComparablePrefixSum(s);
		assert compSum <= MAX_SUM : compSum;
    	fPrefixSum = (short) (compSum - MAX_VALUE_OFFSET);
    }

    //---- comparison

	/**
	 * {@inheritDoc}
	 * <p>If one of the prefix sums is <CODE>0</CODE> or both prefix sums
	 * are equal, the Strings are compared literally (ignoring case).
	 * Otherwise the difference of the prefix sums is returned.</p>
	 */
    @Override
    public final int compareToIgnoreCase(UString otherStr) {
    	if (otherStr instanceof ComparableCompressedString) {
    		ComparableCompressedString otherCCS =
    			(ComparableCompressedString) otherStr;
    		if (getPrefixSum() == 0 || otherCCS.getPrefixSum() == 0) {
    			return asString().compareToIgnoreCase(otherCCS.asString());
    		}
    		int c = getPrefixSum() - otherCCS.getPrefixSum();
    		if (c != 0) return c;
    	}
		return asString().compareToIgnoreCase(otherStr.asString());
    }
    
    //---- helper methods

	private final int getPrefixSum() {
	    return fPrefixSum + MAX_VALUE_OFFSET;
    }

    private final int getComparablePrefixSum(String s) {
		if (!StringUtil.somethingIn(s, false)) return 0;
		s = s.toUpperCase();
		
		int multOffset = START_MULT_OFFSET;
		int compSum = 0;
		int charIndex = 0;
		while (charIndex < s.length() && multOffset > 0) {
			char c = s.charAt(charIndex);
			int code = CHAR_ENCODER.getCode(c);
			if (code == -1) {
				return 0;
			}
			assert code < MAX_CHARS_IGNORE_CASE;
			compSum += multOffset * code;
			multOffset /= MAX_CHARS_IGNORE_CASE;
			charIndex++;
		}
			
		assert compSum <= MAX_SUM : compSum;
		return compSum;
	}

	public final String dumpPrefixSum() {
		return toString() + ": " + getPrefixSum();
	}

	
}

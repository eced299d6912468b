package com.ibm.datastage.mapping.character;

/**
 * This class is used for mapping of decimal characters.
 * 
 */
public class DecimalCharacterMapperX 
  implements ICharacterMapper {
	/**
	 * The mapper that handles the mapping of the first character.
	 */
	ICharacterMapper mStartCharMapper;
	
	/**
	 * The mapper that handles the mapping of other characters.
	 */
	ICharacterMapper mOtherCharMapper;

	/**
	 * The constructor of this is class. 
	 * 
	 * @param   startCharactersToBeMapped  A string containing the characters which
	 *                                     need to be mapped. 
	 *                                     The first character can be escaped 
	 *                                     Unicode, so includes special handling.
	 * @param   convertExtended     A flag specifying whether the extended
	 *                              characters should be converted.
	 *                              Attached to the first character only.
	 * @param   otherCharactersToBeMapped  A string containing the characters which
	 *                                     need to be mapped. 
	 *                                     The other characters.
	 * @param   convertExtendedOther       A flag specifying whether the extended
	 *                                     characters should be converted.
	 *                                     Attached to other characters.
	 */
	public DecimalCharacterMapperX(String startCharactersToBeMapped, boolean convertExtended,
			String otherCharactersToBeMapped, boolean convertExtendedOther) {
		
		// DSR source of the first character takes precendence if it is Unicode
		// calling convertExtended means don't escape Unicode.
		mStartCharMapper = new DecimalCharacterMapper(startCharactersToBeMapped, !convertExtended, true);

		// Both flags are negated before being passed on, so true here reaches each
		// DecimalCharacterMapper as false. The first character and the rest are mapped by separate
		// instances because the first may follow different rules.
		mOtherCharMapper = new DecimalCharacterMapper(otherCharactersToBeMapped, !convertExtendedOther, true);

	}

	/**
	 * Map the real characters represented in the specified string
	 * into the model characters or equivalents. 
	 *
	 * @param    sourceCharacters   A string containing the source characters
	 *                             to be mapped to target characters.
	 *
	 * @return   A string containing the model characters after performing 
	 *           the character mapping.
	 *               
	 * @preconditions sourceCharacters containing the source characters.
	 * @postconditions mappedCharacters containing the model characters or equivalents.
	 */
	public String mapSourceToTarget(String sourceCharacters) {
		// A null input is returned as is and neither mapper is called.
		if (null == sourceCharacters) {
			return sourceCharacters;
		}
		int len = sourceCharacters.length();
		// An empty string skips both mappers and is returned unchanged.
		if (sourceCharacters.length() > 0) {
			String result = mStartCharMapper.mapSourceToTarget(sourceCharacters.substring(0, 1));
			// Inside the outer check len is at least 1, so the second mapper runs even when the
			// rest is empty. For example, "x" maps "x" with the start mapper and "" (substring(1,
			// 1)) with the other.
			if (len > 0) {
				// We need to call the mapper anyway so it can escape strings
				String temp = mOtherCharMapper.mapSourceToTarget(sourceCharacters.substring(1, len));
				// concat needs a non-null result from the start mapper, or a NullPointerException
				// is thrown.
				result = result.concat(temp);
			}
			return result;
		}
		return sourceCharacters;

	}

	/**
	 * Map the model characters represented in the specified string
	 * into the real characters or equivalents. 
	 * 
	 * @param    targetCharacters   A string containing the target characters
	 *                            to be mapped to source characters.
	 *
	 * @return   A string containing the real characters after performing 
	 *           the character mapping.
	 *               
	 * @preconditions targetCharacters containing the model characters.
	 * @postconditions mappedCharacters containing the real characters or equivalents.
	 */
	public String mapTargetToSource(String targetCharacters) {
		if (null == targetCharacters) {
			return targetCharacters;
		}
		// only called with Unicode and decimals
		if (targetCharacters.indexOf("__") == -1) {
			// Strings with no "__" are returned unchanged without calling either mapper.
			return targetCharacters;
		}
		String firstCharacter;
		String otherCharacters = null;
		int len = targetCharacters.length();
		// A candidate escape is the first seven characters and must start with "__". len > 6 keeps
		// substring(0,7) in range, so a six-character "__xxxx" falls through to the else branch.
		if (len > 6 && targetCharacters.startsWith("__")) { 
			// get the first character and see if it is an escaped sequence
            firstCharacter = mStartCharMapper.mapTargetToSource(targetCharacters.substring(0,7));
            // A single-character result means the seven characters were one escape, so the rest
            // starts at index 7. Any other result, including null, is discarded and only the first
            // character is taken literally.
            if (null != firstCharacter && firstCharacter.length() == 1) {
            	otherCharacters = mOtherCharMapper.mapTargetToSource(targetCharacters.substring(7));
            }
            else {
          	// not an escaped sequence, just single character conversion
                firstCharacter = targetCharacters.substring(0,1);
                otherCharacters = mOtherCharMapper.mapTargetToSource(targetCharacters.substring(1));
            } 
		}
		else {
			// short or a single Unicode or decimal escaped character
            firstCharacter = targetCharacters.substring(0,1);
            otherCharacters = mOtherCharMapper.mapTargetToSource(targetCharacters.substring(1));
		}
		// The other mapper's result must be non-null for concat to succeed.
		return firstCharacter.concat(otherCharacters);

	}
}

package com.ibm.datastage.mapping.character;

/**
 * This class is used by all classes of character mapping.
 * 
 */

public abstract class BaseCharacterMapper
  implements ICharacterMapper {
	/**
	 * A string containing the characters which need to be mapped.
	 */
	private String mCharactersToBeMapped;
	/**
	 * A flag specifying whether the extended characters should be converted.
	 */
	private boolean mConvertExtended;

	/**
	 * Leaves mCharactersToBeMapped null and extended conversion off, so a subclass built this way
	 * gets null from getCharactersToBeMapped until it supplies its own characters.
	 */
	protected BaseCharacterMapper() {
		mConvertExtended = false;
	}

	/**
	 * The constructor of the base class.
	 * 
	 * @param   charactersToBeMapped   A string containing the characters which
	 *                                 need to be mapped.
	 * @param   convertExtended        A flag specifying whether the extended
	 *                                 characters should be converted.
	 */
	public BaseCharacterMapper(String charactersToBeMapped, boolean convertExtended) {
		// Stored as given; a null string is kept and handed back unchanged by
		// getCharactersToBeMapped.
		mCharactersToBeMapped = charactersToBeMapped;
		mConvertExtended = convertExtended;
	}

	/**
	 * Map the source characters represented in the specified string
	 * into the target or model->real characters or equivalents. 
	 *
	 * @param    charactersToMap   A string containing the source characters
	 *                             to be mapped to target characters.
	 *
	 * @return   A string containing the target characters after performing 
	 *           the character mapping.
	 *               
	 * @preconditions charactersToBeMapped containing the source characters.
	 * @postconditions mappedCharacters containing the target or model->real 
	 *                 characters or equivalents.
	 */
	public String mapSourceToTarget(String charactersToMap) {
		// Returns null for every input, including non-null strings, unless a subclass overrides
		// this method.
		return null;
	}
	
	/**
	 * Map the target characters represented in the specified string
	 * into the source or real->model characters or equivalents. 
	 * 
	 * @param    charatersToMap   A string containing the target characters
	 *                            to be mapped to source characters.
	 *
	 * @return   A string containing the source characters after performing 
	 *           the character mapping.
	 *               
	 * @preconditions charactersToBeMapped containing the target characters.
	 * @postconditions mappedCharacters containing the source or real->model
	 *                 characters or equivalents.
	 */
	public String mapTargetToSource(String charatersToMap) {
		// Same as mapSourceToTarget: null is returned for any input unless overridden.
		return null;
	}

	/**
	 * Returns the String of characters that need to be mapped.
	 * 
	 * @return   mCharactersToBeMapped
	 */
	protected String getCharactersToBeMapped() {
		return mCharactersToBeMapped;
	}
	
	/**
	 * Indicates if extended characters should be converted or not.
	 * 
	 * @return   mConvertExtended
	 */
	protected boolean convertExtended() {
		return mConvertExtended;
	}
}

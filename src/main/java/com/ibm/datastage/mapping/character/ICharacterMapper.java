package com.ibm.datastage.mapping.character;

/**
 * Maps the characters of a name between its source (design tool) form and its target
 * (repository) form, where some characters must be escaped.
 */
public interface ICharacterMapper
{
	/**
	 * @param charactersToMap the source form
	 * @return the target form
	 */
	String mapSourceToTarget(String charactersToMap);

	/**
	 * @param charactersToMap the target form
	 * @return the source form
	 */
	String mapTargetToSource(String charactersToMap);
}

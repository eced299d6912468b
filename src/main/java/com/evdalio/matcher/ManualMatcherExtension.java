package com.evdalio.matcher;

/**
 * An extension of the matcher that can be invoked by the user.
 *
 */
public interface ManualMatcherExtension
{
	/**
	 * Interface fields are implicitly public, static and final.
	 */
	static final String IBM_COPYRIGHT =
		"fd";

	/**
	 * Getter for the name that will be displayed.
	 * @return the display name
	 */
	public String getDisplayName();

	/**
	 * The action code.
	 */
	public void execute();
	
}

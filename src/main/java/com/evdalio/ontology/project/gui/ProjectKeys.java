package com.evdalio.ontology.project.gui;

/**
 * Keys under which ComponentDisplays are registered in the component lookup. The values must stay
 * distinct.
 */
public interface ProjectKeys {

	// Project level keys
	/** Used for the project view. */
	public static final Integer PROJECT = new Integer(1);

	/** Used for the Authoring view.*/
	public static final Integer M1_MODEL = new Integer(2);
	public static final Integer M1_SEARCH = new Integer(7);
	public static final Integer M1_INVALIDITY = new Integer(8);

	/** Used for the MetaModel view.*/
	public static final Integer M2_MODEL = new Integer(13);
	public static final Integer M2_SEARCH = new Integer(14);
	public static final Integer M2_INVALIDITY = new Integer(15);

}

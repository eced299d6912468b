package com.ibm.is.vr.client.impl;

/**
 * Works with internal representations for path to provide common functionality.
 */
public interface PathAdapter {
	/**
	 * Creates a new empty path whose source object is the class identified by the given ID.
	 * 
	 * @param metaLevel
	 *            the level of the meta-class associated with the object ID
	 * @param objectID
	 *            an object ID identifying the source object (an EClass)
	 * @return a new instance of an empty path having the specified source
	 */
	public Object createEmptyWithSource(int metaLevel, String objectID);

	/**
	 * Gets an internal representation of a path derived from the one given: if the ID
	 * identifies a feature, the feature is added to the path; otherwise the ID is treated
	 * as a (restricting) type and a type restriction is added.
	 * 
	 * @param path
	 *            a non-null path implementation
	 * @param carrier
	 *            ID String carrier for an eFeature or eType
	 * @return an internal representation of the extended or restricted path
	 */
	public Object pathByAddingOrRestricting(Object path, String carrier);

	/**
	 * Gets the number of path segments on the frontend path; this is also the number of
	 * associations followed.
	 * 
	 * @param path
	 *            a non-null path implementation
	 * @return the number of steps in the path; always nonnegative
	 */
	public int size(Object path);

	/**
	 * Gets the specified model element used by this path.
	 * 
	 * @param path
	 *            a non-null path implementation
	 * @param index
	 *            the stem index, <tt>index in (0..this.size()-1)</tt>
	 * @return the model element used at the {@code index}th stem of the path
	 */
	public Object getStep(Object path, int index);

	/**
	 * Gets the type restriction used by this path at the given stem.
	 * 
	 * @param path
	 *            a non-null path implementation
	 * @param index
	 *            the stem index, <tt>index in (0..this.size()-1)</tt>
	 * @return the type restriction at the {@code index}th stem of the path, or {@code null}
	 *         if none
	 */
	public Object getTypeRestriction(Object path, int index);
}

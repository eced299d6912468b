package com.ibm.is.vr.client.impl;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Contains keys such as package names that are used to resolve model-related entities.
 */
public class ModelKeys {
	/**
	 * Holds constants only and is never instantiated. VIEWS_PACKAGE_URI joins the root prefix and
	 * the package name, giving "com/ibm/is/vr/logical_views".
	 */
	private ModelKeys() {
	}

	/**
	 * "XMetaBasePackage"
	 */
	public static final String BASE_PACKAGE_NAME = "XMetaBasePackage"; //$NON-NLS-1$
	/**
	 * "XMetaRepositoryObject"
	 */
	public static final String ROOT_CLASS_NAME = "XMetaRepositoryObject"; //$NON-NLS-1$

	/**
	 * ObjectID attribute name. Applies to all XMeta classes.
	 */
	public static final String RID__ATTR_NAME = "_xmeta_repos_object_id"; //$NON-NLS-1$
	/**
	 * Last Modified timestamp attribute name. Applies to all XMeta classes.
	 */
	public static final String LAST_MODIFIED__ATTR_NAME = "_xmeta_modification_timestamp"; //$NON-NLS-1$
	/**
	 * Last Modified by attribute name. Applies to all XMeta classes.
	 */
	public static final String LAST_MODIFIED_BY_USER__ATTR_NAME = "_xmeta_modified_by_user"; //$NON-NLS-1$

	/**
	 * Java prefix of any view (pseudo) model namespace
	 */
	private static final String VR_ROOT_URI = "com/ibm/is/vr/"; //$NON-NLS-1$

	/**
	 * The package name of the Java interfaces corresponding to pseudo-generated pseudo-EClasses
	 * of view classes
	 */
	public static final String VIEWS_PACKAGE_NAME = "logical_views"; //$NON-NLS-1$

	/**
	 * The package namespace of the Java interfaces corresponding to pseudo-generated
	 * pseudo-EClasses of view classes
	 */
	public static final String VIEWS_PACKAGE_URI = VR_ROOT_URI + VIEWS_PACKAGE_NAME;

	/**
	 * The name of the pseudo-EClass representing an object path.
	 */
	public static final String CLASS_NAME_VRObjectPath = "VRObjectPath"; //$NON-NLS-1$

	/**
	 * The name of the pseudo-EClass representing a VRID.
	 */
	public static final String CLASS_NAME_VRID = "VRID"; //$NON-NLS-1$

	/*
	 * data type names
	 */
	/**
	 * XMeta_Text (aka string) datatype name
	 */
	public static final String XMETA_TEXT__DATATYPE_NAME = "XMetaText"; //$NON-NLS-1$

	/*
	 * Common generic feature names
	 */
	/**
	 * Name of the Virtual RID pseudo-EReference
	 */
	public static final String VRID_REF_NAME = "_vr_id"; //$NON-NLS-1$
	/**
	 * Name of the representation attribute
	 */
	public static final String REPR_ATTR_NAME = "_vr_representation"; //$NON-NLS-1$
	/**
	 * Name of the context reference
	 */
	public static final String CONTEXT_REF_NAME = "_vr_context"; //$NON-NLS-1$
	/**
	 * The name of the retired attribute
	 */
	public static final String RETIRED_ATTR_NAME = "_vr_retired"; //$NON-NLS-1$

	/**
	 * EClass names that are not mapped into view classes. Contains <tt>String</tt> s.
	 */
	public static final Set NOT_MAPPED_CLASS_NAMES;
	static {
		// These pseudo-EClasses are excluded from view-class mapping. They are matched by name, so
		// renaming either constant changes which classes are excluded. The LinkedHashSet keeps
		// declaration order when iterated.
		NOT_MAPPED_CLASS_NAMES = new LinkedHashSet(Arrays.asList(new String[] { CLASS_NAME_VRObjectPath,
				CLASS_NAME_VRID, }));
	}

	/**
	 * A set holding the {@code eStructuralFeature} names of the generic view-related
	 * features.
	 */
	public static final Set GENERIC_EFEATURE_NAMES;
	static {
		// The four generic view feature names are the VR ID reference, the representation, the
		// retired flag and the context reference. Iteration follows this array order.
		GENERIC_EFEATURE_NAMES = new LinkedHashSet(Arrays.asList(new String[] { VRID_REF_NAME, REPR_ATTR_NAME,
				RETIRED_ATTR_NAME, CONTEXT_REF_NAME, }));
	}
}

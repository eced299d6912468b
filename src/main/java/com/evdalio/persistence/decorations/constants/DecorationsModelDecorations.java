/*
 * Defines the Decorations model name and the class id of its InstanceDecoration class, built the
 * same way as the DataStage constants, and nests an abstract test base that ties MDTestCase
 * subclasses to that model.
 */
package com.evdalio.persistence.decorations.constants;

import com.evdalio.ontology.util.junit.MDTestCase;

/**
 * The key constants used for decoration
 * 
 */
public class DecorationsModelDecorations extends DecorationConstants
{
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	// ////////////////////////
	// The Top level Model
	//

	public static final String DECORATIONS_MODEL = "Decorations";

	public static final String DECORATIONS_MODEL_ECLASS_PREFIX = "eclass:" + DECORATIONS_MODEL + "*";

	public static final String EFEAT_PREFIX = "efeat:" + DECORATIONS_MODEL + "*";

	// //////////////////////
	// The InstanceDecoration
	//
	public static final String DECORATIONS_MODEL_INSTANCE_DECORATION_CLASS_SHORT = "InstanceDecoration";

	/**
	 * Evaluates to "eclass:Decorations*InstanceDecoration".
	 */
	public static final String DECORATIONS_MODEL_INSTANCE_DECORATION_UID = DECORATIONS_MODEL_ECLASS_PREFIX + DECORATIONS_MODEL_INSTANCE_DECORATION_CLASS_SHORT;

	/* Abstract base class for test cases using the Decorations package. */
	public static abstract class Test extends MDTestCase
	{

		protected Test(final String name)
		{
			super(name);
		}

		/**
		 * Final, so every subclass reports DECORATIONS_MODEL as its package URI and cannot point a
		 * test at another model.
		 */
		@Override
		public final String getUsedEcorePackageURI()
		{
			return DECORATIONS_MODEL;
		}
	}
}

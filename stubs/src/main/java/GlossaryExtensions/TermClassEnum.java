/* Stand-in for the metadata repository's model GlossaryExtensions (TermClassEnum): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The TermClassEnum enumeration of the GlossaryExtensions model. */
public final class TermClassEnum extends AbstractEnumerator {
	public static final int NONE = 0;
	public static final int PRIME = 1;
	public static final int CLASS = 2;

	public static final TermClassEnum NONE_LITERAL = new TermClassEnum(NONE, "NONE");
	public static final TermClassEnum PRIME_LITERAL = new TermClassEnum(PRIME, "PRIME");
	public static final TermClassEnum CLASS_LITERAL = new TermClassEnum(CLASS, "CLASS");

	private static final TermClassEnum[] VALUES_ARRAY = new TermClassEnum[] {NONE_LITERAL, PRIME_LITERAL, CLASS_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TermClassEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static TermClassEnum get(int value) {
		switch (value) {
			case NONE: return NONE_LITERAL;
			case PRIME: return PRIME_LITERAL;
			case CLASS: return CLASS_LITERAL;
		}
		return null;
	}

	private TermClassEnum(int value, String name) {
		super(value, name);
	}
}

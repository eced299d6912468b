/* Stand-in for the metadata repository's model GlossaryExtensions (TermStatusEnum): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The TermStatusEnum enumeration of the GlossaryExtensions model. */
public final class TermStatusEnum extends AbstractEnumerator {
	public static final int CANDIDATE = 1;
	public static final int ACCEPTED = 2;
	public static final int STANDARD = 3;
	public static final int DEPRECATED = 4;

	public static final TermStatusEnum CANDIDATE_LITERAL = new TermStatusEnum(CANDIDATE, "CANDIDATE");
	public static final TermStatusEnum ACCEPTED_LITERAL = new TermStatusEnum(ACCEPTED, "ACCEPTED");
	public static final TermStatusEnum STANDARD_LITERAL = new TermStatusEnum(STANDARD, "STANDARD");
	public static final TermStatusEnum DEPRECATED_LITERAL = new TermStatusEnum(DEPRECATED, "DEPRECATED");

	private static final TermStatusEnum[] VALUES_ARRAY = new TermStatusEnum[] {CANDIDATE_LITERAL, ACCEPTED_LITERAL, STANDARD_LITERAL, DEPRECATED_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TermStatusEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static TermStatusEnum get(int value) {
		switch (value) {
			case CANDIDATE: return CANDIDATE_LITERAL;
			case ACCEPTED: return ACCEPTED_LITERAL;
			case STANDARD: return STANDARD_LITERAL;
			case DEPRECATED: return DEPRECATED_LITERAL;
		}
		return null;
	}

	private TermStatusEnum(int value, String name) {
		super(value, name);
	}
}

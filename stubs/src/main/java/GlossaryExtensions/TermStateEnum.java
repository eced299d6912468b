/* Stand-in for the metadata repository's model GlossaryExtensions (TermStateEnum): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The TermStateEnum enumeration of the GlossaryExtensions model. */
public final class TermStateEnum extends AbstractEnumerator {
	public static final int DRAFT = 1;
	public static final int WAITING_APPROVAL = 2;
	public static final int APPROVED = 3;

	public static final TermStateEnum DRAFT_LITERAL = new TermStateEnum(DRAFT, "DRAFT");
	public static final TermStateEnum WAITING_APPROVAL_LITERAL = new TermStateEnum(WAITING_APPROVAL, "WAITING_APPROVAL");
	public static final TermStateEnum APPROVED_LITERAL = new TermStateEnum(APPROVED, "APPROVED");

	private static final TermStateEnum[] VALUES_ARRAY = new TermStateEnum[] {DRAFT_LITERAL, WAITING_APPROVAL_LITERAL, APPROVED_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static TermStateEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static TermStateEnum get(int value) {
		switch (value) {
			case DRAFT: return DRAFT_LITERAL;
			case WAITING_APPROVAL: return WAITING_APPROVAL_LITERAL;
			case APPROVED: return APPROVED_LITERAL;
		}
		return null;
	}

	private TermStateEnum(int value, String name) {
		super(value, name);
	}
}

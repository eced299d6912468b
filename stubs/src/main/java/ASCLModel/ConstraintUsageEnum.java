/* Stand-in for the metadata repository's model ASCLModel (ConstraintUsageEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ConstraintUsageEnum enumeration of the ASCLModel model. */
public final class ConstraintUsageEnum extends AbstractEnumerator {
	public static final int IN = 0;
	public static final int OUT = 1;

	public static final ConstraintUsageEnum IN_LITERAL = new ConstraintUsageEnum(IN, "IN");
	public static final ConstraintUsageEnum OUT_LITERAL = new ConstraintUsageEnum(OUT, "OUT");

	private static final ConstraintUsageEnum[] VALUES_ARRAY = new ConstraintUsageEnum[] {IN_LITERAL, OUT_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ConstraintUsageEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ConstraintUsageEnum get(int value) {
		switch (value) {
			case IN: return IN_LITERAL;
			case OUT: return OUT_LITERAL;
		}
		return null;
	}

	private ConstraintUsageEnum(int value, String name) {
		super(value, name);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (LinkTypeEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The LinkTypeEnum enumeration of the ASCLModel model. */
public final class LinkTypeEnum extends AbstractEnumerator {
	public static final int PRIMARY = 0;
	public static final int REFERENCE = 1;
	public static final int REJECT = 2;
	public static final int CONTROL = 3;

	public static final LinkTypeEnum PRIMARY_LITERAL = new LinkTypeEnum(PRIMARY, "PRIMARY");
	public static final LinkTypeEnum REFERENCE_LITERAL = new LinkTypeEnum(REFERENCE, "REFERENCE");
	public static final LinkTypeEnum REJECT_LITERAL = new LinkTypeEnum(REJECT, "REJECT");
	public static final LinkTypeEnum CONTROL_LITERAL = new LinkTypeEnum(CONTROL, "CONTROL");

	private static final LinkTypeEnum[] VALUES_ARRAY = new LinkTypeEnum[] {PRIMARY_LITERAL, REFERENCE_LITERAL, REJECT_LITERAL, CONTROL_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static LinkTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static LinkTypeEnum get(int value) {
		switch (value) {
			case PRIMARY: return PRIMARY_LITERAL;
			case REFERENCE: return REFERENCE_LITERAL;
			case REJECT: return REJECT_LITERAL;
			case CONTROL: return CONTROL_LITERAL;
		}
		return null;
	}

	private LinkTypeEnum(int value, String name) {
		super(value, name);
	}
}

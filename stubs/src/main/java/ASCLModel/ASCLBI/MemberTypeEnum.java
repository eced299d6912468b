/* Stand-in for the metadata repository's model ASCLBI (MemberTypeEnum): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The MemberTypeEnum enumeration of the ASCLBI model. */
public final class MemberTypeEnum extends AbstractEnumerator {
	public static final int REGULAR = 0;
	public static final int MEASURE = 1;

	public static final MemberTypeEnum REGULAR_LITERAL = new MemberTypeEnum(REGULAR, "REGULAR");
	public static final MemberTypeEnum MEASURE_LITERAL = new MemberTypeEnum(MEASURE, "MEASURE");

	private static final MemberTypeEnum[] VALUES_ARRAY = new MemberTypeEnum[] {REGULAR_LITERAL, MEASURE_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MemberTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static MemberTypeEnum get(int value) {
		switch (value) {
			case REGULAR: return REGULAR_LITERAL;
			case MEASURE: return MEASURE_LITERAL;
		}
		return null;
	}

	private MemberTypeEnum(int value, String name) {
		super(value, name);
	}
}

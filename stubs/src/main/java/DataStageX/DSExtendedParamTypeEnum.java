/* Stand-in for the metadata repository's model DataStageX (DSExtendedParamTypeEnum): typed API generated over the .ecore definition. */
package DataStageX;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The DSExtendedParamTypeEnum enumeration of the DataStageX model. */
public final class DSExtendedParamTypeEnum extends AbstractEnumerator {
	public static final int NONE = 0;
	public static final int PARAMETERSET = 2;

	public static final DSExtendedParamTypeEnum NONE_LITERAL = new DSExtendedParamTypeEnum(NONE, "NONE");
	public static final DSExtendedParamTypeEnum PARAMETERSET_LITERAL = new DSExtendedParamTypeEnum(PARAMETERSET, "PARAMETERSET");

	private static final DSExtendedParamTypeEnum[] VALUES_ARRAY = new DSExtendedParamTypeEnum[] {NONE_LITERAL, PARAMETERSET_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DSExtendedParamTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static DSExtendedParamTypeEnum get(int value) {
		switch (value) {
			case NONE: return NONE_LITERAL;
			case PARAMETERSET: return PARAMETERSET_LITERAL;
		}
		return null;
	}

	private DSExtendedParamTypeEnum(int value, String name) {
		super(value, name);
	}
}

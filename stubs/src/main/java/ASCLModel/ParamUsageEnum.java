/* Stand-in for the metadata repository's model ASCLModel (ParamUsageEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ParamUsageEnum enumeration of the ASCLModel model. */
public final class ParamUsageEnum extends AbstractEnumerator {
	public static final int IN = 0;
	public static final int OUT = 1;
	public static final int DEFAULT = 2;

	public static final ParamUsageEnum IN_LITERAL = new ParamUsageEnum(IN, "IN");
	public static final ParamUsageEnum OUT_LITERAL = new ParamUsageEnum(OUT, "OUT");
	public static final ParamUsageEnum DEFAULT_LITERAL = new ParamUsageEnum(DEFAULT, "DEFAULT");

	private static final ParamUsageEnum[] VALUES_ARRAY = new ParamUsageEnum[] {IN_LITERAL, OUT_LITERAL, DEFAULT_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ParamUsageEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ParamUsageEnum get(int value) {
		switch (value) {
			case IN: return IN_LITERAL;
			case OUT: return OUT_LITERAL;
			case DEFAULT: return DEFAULT_LITERAL;
		}
		return null;
	}

	private ParamUsageEnum(int value, String name) {
		super(value, name);
	}
}

/* Stand-in for the metadata repository's model ASCLModel (CallContextEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The CallContextEnum enumeration of the ASCLModel model. */
public final class CallContextEnum extends AbstractEnumerator {
	public static final int BEFORE = 0;
	public static final int AFTER = 1;
	public static final int DEFAULT = 2;

	public static final CallContextEnum BEFORE_LITERAL = new CallContextEnum(BEFORE, "BEFORE");
	public static final CallContextEnum AFTER_LITERAL = new CallContextEnum(AFTER, "AFTER");
	public static final CallContextEnum DEFAULT_LITERAL = new CallContextEnum(DEFAULT, "DEFAULT");

	private static final CallContextEnum[] VALUES_ARRAY = new CallContextEnum[] {BEFORE_LITERAL, AFTER_LITERAL, DEFAULT_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static CallContextEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static CallContextEnum get(int value) {
		switch (value) {
			case BEFORE: return BEFORE_LITERAL;
			case AFTER: return AFTER_LITERAL;
			case DEFAULT: return DEFAULT_LITERAL;
		}
		return null;
	}

	private CallContextEnum(int value, String name) {
		super(value, name);
	}
}

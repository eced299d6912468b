/* Stand-in for the metadata repository's model ASCLCustomAttribute (DataTypeEnum): typed API generated over the .ecore definition. */
package ASCLCustomAttribute;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The DataTypeEnum enumeration of the ASCLCustomAttribute model. */
public final class DataTypeEnum extends AbstractEnumerator {
	public static final int STRING = 0;
	public static final int TEXT = 1;
	public static final int BOOLEAN = 2;
	public static final int INTEGER = 3;
	public static final int DOUBLE = 4;
	public static final int DATE = 5;

	public static final DataTypeEnum STRING_LITERAL = new DataTypeEnum(STRING, "STRING");
	public static final DataTypeEnum TEXT_LITERAL = new DataTypeEnum(TEXT, "TEXT");
	public static final DataTypeEnum BOOLEAN_LITERAL = new DataTypeEnum(BOOLEAN, "BOOLEAN");
	public static final DataTypeEnum INTEGER_LITERAL = new DataTypeEnum(INTEGER, "INTEGER");
	public static final DataTypeEnum DOUBLE_LITERAL = new DataTypeEnum(DOUBLE, "DOUBLE");
	public static final DataTypeEnum DATE_LITERAL = new DataTypeEnum(DATE, "DATE");

	private static final DataTypeEnum[] VALUES_ARRAY = new DataTypeEnum[] {STRING_LITERAL, TEXT_LITERAL, BOOLEAN_LITERAL, INTEGER_LITERAL, DOUBLE_LITERAL, DATE_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static DataTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static DataTypeEnum get(int value) {
		switch (value) {
			case STRING: return STRING_LITERAL;
			case TEXT: return TEXT_LITERAL;
			case BOOLEAN: return BOOLEAN_LITERAL;
			case INTEGER: return INTEGER_LITERAL;
			case DOUBLE: return DOUBLE_LITERAL;
			case DATE: return DATE_LITERAL;
		}
		return null;
	}

	private DataTypeEnum(int value, String name) {
		super(value, name);
	}
}

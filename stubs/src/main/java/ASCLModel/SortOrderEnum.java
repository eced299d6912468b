/* Stand-in for the metadata repository's model ASCLModel (SortOrderEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The SortOrderEnum enumeration of the ASCLModel model. */
public final class SortOrderEnum extends AbstractEnumerator {
	public static final int NONE = 0;
	public static final int ASCENDING = 1;
	public static final int DESCENDING = 2;

	public static final SortOrderEnum NONE_LITERAL = new SortOrderEnum(NONE, "NONE");
	public static final SortOrderEnum ASCENDING_LITERAL = new SortOrderEnum(ASCENDING, "ASCENDING");
	public static final SortOrderEnum DESCENDING_LITERAL = new SortOrderEnum(DESCENDING, "DESCENDING");

	private static final SortOrderEnum[] VALUES_ARRAY = new SortOrderEnum[] {NONE_LITERAL, ASCENDING_LITERAL, DESCENDING_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static SortOrderEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static SortOrderEnum get(int value) {
		switch (value) {
			case NONE: return NONE_LITERAL;
			case ASCENDING: return ASCENDING_LITERAL;
			case DESCENDING: return DESCENDING_LITERAL;
		}
		return null;
	}

	private SortOrderEnum(int value, String name) {
		super(value, name);
	}
}

/* Stand-in for the metadata repository's model GlossaryExtensions (ItemTypeEnum): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ItemTypeEnum enumeration of the GlossaryExtensions model. */
public final class ItemTypeEnum extends AbstractEnumerator {
	public static final int NEW = 0;
	public static final int EDIT = 1;
	public static final int DELETE = 2;

	public static final ItemTypeEnum NEW_LITERAL = new ItemTypeEnum(NEW, "NEW");
	public static final ItemTypeEnum EDIT_LITERAL = new ItemTypeEnum(EDIT, "EDIT");
	public static final ItemTypeEnum DELETE_LITERAL = new ItemTypeEnum(DELETE, "DELETE");

	private static final ItemTypeEnum[] VALUES_ARRAY = new ItemTypeEnum[] {NEW_LITERAL, EDIT_LITERAL, DELETE_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ItemTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ItemTypeEnum get(int value) {
		switch (value) {
			case NEW: return NEW_LITERAL;
			case EDIT: return EDIT_LITERAL;
			case DELETE: return DELETE_LITERAL;
		}
		return null;
	}

	private ItemTypeEnum(int value, String name) {
		super(value, name);
	}
}

/* Stand-in for the metadata repository's model XMetaImportExport (MergeAction): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The MergeAction enumeration of the XMetaImportExport model. */
public final class MergeAction extends AbstractEnumerator {
	public static final int IMPORTED_DATA = 1;
	public static final int EXISTING_DATA = 2;
	public static final int COMBINED_DATA = 3;

	public static final MergeAction IMPORTED_DATA_LITERAL = new MergeAction(IMPORTED_DATA, "IMPORTED_DATA");
	public static final MergeAction EXISTING_DATA_LITERAL = new MergeAction(EXISTING_DATA, "EXISTING_DATA");
	public static final MergeAction COMBINED_DATA_LITERAL = new MergeAction(COMBINED_DATA, "COMBINED_DATA");

	private static final MergeAction[] VALUES_ARRAY = new MergeAction[] {IMPORTED_DATA_LITERAL, EXISTING_DATA_LITERAL, COMBINED_DATA_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static MergeAction get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static MergeAction get(int value) {
		switch (value) {
			case IMPORTED_DATA: return IMPORTED_DATA_LITERAL;
			case EXISTING_DATA: return EXISTING_DATA_LITERAL;
			case COMBINED_DATA: return COMBINED_DATA_LITERAL;
			// merge option 4 (source bias): single values come from the imported data
			case 4: return IMPORTED_DATA_LITERAL;
			// merge option 5 (target bias): single values keep the existing data
			case 5: return EXISTING_DATA_LITERAL;
		}
		return null;
	}

	private MergeAction(int value, String name) {
		super(value, name);
	}
}

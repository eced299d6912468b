/* Stand-in for the metadata repository's model XMetaImportExport (ClosureAction): typed API generated over the .ecore definition. */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ClosureAction enumeration of the XMetaImportExport model. */
public final class ClosureAction extends AbstractEnumerator {
	public static final int INCLUDE = 0;
	public static final int EXCLUDE = 1;
	public static final int LINKPOINT = 2;

	public static final ClosureAction INCLUDE_LITERAL = new ClosureAction(INCLUDE, "INCLUDE");
	public static final ClosureAction EXCLUDE_LITERAL = new ClosureAction(EXCLUDE, "EXCLUDE");
	public static final ClosureAction LINKPOINT_LITERAL = new ClosureAction(LINKPOINT, "LINKPOINT");

	private static final ClosureAction[] VALUES_ARRAY = new ClosureAction[] {INCLUDE_LITERAL, EXCLUDE_LITERAL, LINKPOINT_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ClosureAction get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ClosureAction get(int value) {
		switch (value) {
			case INCLUDE: return INCLUDE_LITERAL;
			case EXCLUDE: return EXCLUDE_LITERAL;
			case LINKPOINT: return LINKPOINT_LITERAL;
		}
		return null;
	}

	private ClosureAction(int value, String name) {
		super(value, name);
	}
}

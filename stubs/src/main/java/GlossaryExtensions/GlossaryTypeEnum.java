/* Stand-in for the metadata repository's model GlossaryExtensions (GlossaryTypeEnum): typed API generated over the .ecore definition. */
package GlossaryExtensions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The GlossaryTypeEnum enumeration of the GlossaryExtensions model. */
public final class GlossaryTypeEnum extends AbstractEnumerator {
	public static final int DRAFT = 0;
	public static final int PUBLISHED = 1;

	public static final GlossaryTypeEnum DRAFT_LITERAL = new GlossaryTypeEnum(DRAFT, "DRAFT");
	public static final GlossaryTypeEnum PUBLISHED_LITERAL = new GlossaryTypeEnum(PUBLISHED, "PUBLISHED");

	private static final GlossaryTypeEnum[] VALUES_ARRAY = new GlossaryTypeEnum[] {DRAFT_LITERAL, PUBLISHED_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static GlossaryTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static GlossaryTypeEnum get(int value) {
		switch (value) {
			case DRAFT: return DRAFT_LITERAL;
			case PUBLISHED: return PUBLISHED_LITERAL;
		}
		return null;
	}

	private GlossaryTypeEnum(int value, String name) {
		super(value, name);
	}
}

/* Stand-in for the metadata repository's model ASCLBI (GroupTypeEnum): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The GroupTypeEnum enumeration of the ASCLBI model. */
public final class GroupTypeEnum extends AbstractEnumerator {


	private static final GroupTypeEnum[] VALUES_ARRAY = new GroupTypeEnum[] {};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static GroupTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static GroupTypeEnum get(int value) {
		switch (value) {
		}
		return null;
	}

	private GroupTypeEnum(int value, String name) {
		super(value, name);
	}
}

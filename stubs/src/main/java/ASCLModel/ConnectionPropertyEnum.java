/* Stand-in for the metadata repository's model ASCLModel (ConnectionPropertyEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ConnectionPropertyEnum enumeration of the ASCLModel model. */
public final class ConnectionPropertyEnum extends AbstractEnumerator {


	private static final ConnectionPropertyEnum[] VALUES_ARRAY = new ConnectionPropertyEnum[] {};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ConnectionPropertyEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ConnectionPropertyEnum get(int value) {
		switch (value) {
		}
		return null;
	}

	private ConnectionPropertyEnum(int value, String name) {
		super(value, name);
	}
}

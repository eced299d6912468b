/* Stand-in for the metadata repository's model ASCLModel (JobTypeEnum): typed API generated over the .ecore definition. */
package ASCLModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The JobTypeEnum enumeration of the ASCLModel model. */
public final class JobTypeEnum extends AbstractEnumerator {
	public static final int SERVER = 0;
	public static final int MAINFRAME = 1;
	public static final int PARALLEL = 2;

	public static final JobTypeEnum SERVER_LITERAL = new JobTypeEnum(SERVER, "SERVER");
	public static final JobTypeEnum MAINFRAME_LITERAL = new JobTypeEnum(MAINFRAME, "MAINFRAME");
	public static final JobTypeEnum PARALLEL_LITERAL = new JobTypeEnum(PARALLEL, "PARALLEL");

	private static final JobTypeEnum[] VALUES_ARRAY = new JobTypeEnum[] {SERVER_LITERAL, MAINFRAME_LITERAL, PARALLEL_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static JobTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static JobTypeEnum get(int value) {
		switch (value) {
			case SERVER: return SERVER_LITERAL;
			case MAINFRAME: return MAINFRAME_LITERAL;
			case PARALLEL: return PARALLEL_LITERAL;
		}
		return null;
	}

	private JobTypeEnum(int value, String name) {
		super(value, name);
	}
}

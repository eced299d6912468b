/* Stand-in for the metadata repository's model DataStageX (ESDependencyTypeEnum): typed API generated over the .ecore definition. */
package DataStageX;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/** The ESDependencyTypeEnum enumeration of the DataStageX model. */
public final class ESDependencyTypeEnum extends AbstractEnumerator {
	public static final int JOB = 0;
	public static final int ROOTJOB = 1;
	public static final int ROUTINE = 2;

	public static final ESDependencyTypeEnum JOB_LITERAL = new ESDependencyTypeEnum(JOB, "JOB");
	public static final ESDependencyTypeEnum ROOTJOB_LITERAL = new ESDependencyTypeEnum(ROOTJOB, "ROOTJOB");
	public static final ESDependencyTypeEnum ROUTINE_LITERAL = new ESDependencyTypeEnum(ROUTINE, "ROUTINE");

	private static final ESDependencyTypeEnum[] VALUES_ARRAY = new ESDependencyTypeEnum[] {JOB_LITERAL, ROOTJOB_LITERAL, ROUTINE_LITERAL};

	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	public static ESDependencyTypeEnum get(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			if (VALUES_ARRAY[i].toString().equals(name)) {
				return VALUES_ARRAY[i];
			}
		}
		return null;
	}

	public static ESDependencyTypeEnum get(int value) {
		switch (value) {
			case JOB: return JOB_LITERAL;
			case ROOTJOB: return ROOTJOB_LITERAL;
			case ROUTINE: return ROUTINE_LITERAL;
		}
		return null;
	}

	private ESDependencyTypeEnum(int value, String name) {
		super(value, name);
	}
}

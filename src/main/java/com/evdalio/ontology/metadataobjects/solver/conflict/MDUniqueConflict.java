package com.evdalio.ontology.metadataobjects.solver.conflict;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.text.MessageFormat;
import java.util.List;

/**
 * Model a violation of a {@link UniqueConstraint}, which contains the
 * following information:
 * <ol>
 * <li> the main metadata object (repeater) </li>
 * <li> all violation metadata objects (other repeaters)
 * </ol>
 */
public class MDUniqueConflict extends MDConflict {

	private final static String fMsgFormat = CoherenceConstants.ontology_knowledgebase_solver_conflict_UniqueConflict_message;

	/**
	 * Construct a new unique conflict
	 * @param constraint the violated constraint
	 * @param repeaters all metadata objects that conflict, including the representative/main one.
	 */
	public MDUniqueConflict(UniqueConstraint constraint, List repeaters) {
		// No instance is known yet. The main instance is taken from the repeaters below.
		super(null, null, constraint);
		// At least two repeaters are required, since a single object cannot collide with itself.
		// The first one becomes the main instance.
		assert repeaters.size() > 1;
		getViolatingInstances().addAll(repeaters);
		setInstance((MDObject)repeaters.get(0));
	}

	protected String makeDetailedMessage() {
		// Sorts the violating instances in place by instance id, so the message lists them in a
		// fixed order.
		CollectionUtil.safeSort(getViolatingInstances(), getInstanceIdComparator());	// sort

		String[] msgArgs = {
			CollectionUtil.asString(getConstraint().getProperties(), // list property names
			                        PropertyPath.MD_DISPLAY_NAME_PRESENTER,
			                        "uniqueness of [", "]", ", "),  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			instanceListAsString(getViolatingInstances()),
		};

		// A new MessageFormat is built on each call, so no formatter state is shared between
		// messages.
		return new MessageFormat(fMsgFormat).format(msgArgs);
	}

	/**
	 *  Since there is no representative instance, since <em>all</em> colliding <em>
	 * instances are violating</em>, override this method to simply return "--".
	 *
	 * @see com.evdalio.ontology.metadataobjects.solver.conflict.MDConflict#instanceAsString()
	 */
	public String instanceAsString() {
		return "--"; //$NON-NLS-1$
	}

}

package com.evdalio.util.dependency;

/**
 * Tells dependents that their dependee (the source) was edited: the kind of edit (its id), and
 * the value before and after.
 */
public class EditEvent extends DependencyEvent {

	private final Object fID;
	private final Object fOldValue;
	private final Object fNewValue;

	public EditEvent(Object source, Object id, Object oldValue, Object newValue) {
		super(source);
		fID = id;
		fOldValue = oldValue;
		fNewValue = newValue;
	}

	/** The kind of edit. */
	public Object getID() {
		return fID;
	}

	public Object getOldValue() {
		return fOldValue;
	}

	public Object getNewValue() {
		return fNewValue;
	}

	@Override
	public String toString() {
		return "EditEvent[source=" + getSource() + ", id=" + fID + ", old=" + fOldValue + ", new=" + fNewValue + "]";
	}
}

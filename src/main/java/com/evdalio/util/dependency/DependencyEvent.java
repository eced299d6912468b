package com.evdalio.util.dependency;

/**
 * An event sent to dependents about their dependee (the source).
 */
public class DependencyEvent {

	private final Object fSource;

	public DependencyEvent(Object source) {
		fSource = source;
	}

	/** The object the event is about. */
	public Object getSource() {
		return fSource;
	}

	@Override
	public String toString() {
		return getClass().getName() + "[source=" + fSource + "]";
	}
}

/* Stand-in for the metadata repository client: a saved object refers to a new object that is neither stored nor marked for save. */
package com.ascential.xmeta.exception.usage;

import org.eclipse.emf.ecore.EObject;

public class ObjectNotTrackedException extends InvalidUsageException {

	private static final long serialVersionUID = 1L;

	private final EObject fSourceObject;
	private final EObject fObjectNotTracked;
	private final String fReferenceName;

	public ObjectNotTrackedException(EObject sourceObject, String referenceName, EObject objectNotTracked) {
		super("Object " + objectNotTracked.eClass().getName() + " referenced by " + sourceObject.eClass().getName()
				+ "." + referenceName + " is neither stored nor marked for save");
		fSourceObject = sourceObject;
		fReferenceName = referenceName;
		fObjectNotTracked = objectNotTracked;
	}

	public EObject getSourceObject() {
		return fSourceObject;
	}

	public String getReferenceName() {
		return fReferenceName;
	}

	public EObject getObjectNotTracked() {
		return fObjectNotTracked;
	}
}

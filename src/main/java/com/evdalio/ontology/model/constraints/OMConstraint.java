/*
 * Abstract base for named constraints held by an OMConstraintManager. Subclasses supply a formula
 * string, optionally filtered by a class, along with a type code and a reachability test. No
 * physical EMF element is ever resolved for a constraint.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;

import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;

public abstract class OMConstraint extends OMConcept {

	public OMConstraint(OMConstraintManager manager, String name, UniqueID id) {
		super(manager, name, id);
	}

	public abstract String getStringRepresentationOfFormula();

	public abstract String getStringRepresentationOfFormula(OMSimpleClass filterClass);

	public abstract int getTypeCode();

	public abstract boolean isReachable();

	@Override
	protected ENamedElement getPhysicalEConceptFrom(EPackage eDatabase, ENamedElement concept) {
		return null;
	}
}

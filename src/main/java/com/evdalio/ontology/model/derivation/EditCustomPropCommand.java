/*
 * Edits an existing custom-derived property. executeUndoable fetches type definitions if they are
 * absent and rejects a non-primitive property whose target class would change. It then applies the
 * new derivation and type to the property and, when one exists, to its inverse using the opposite
 * definition. The superclass is built from the property's ontology, source class and name, plus
 * the provider class name and parameter.
 */
package com.evdalio.ontology.model.derivation;

import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.util.ExtendedException;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Changes an existing custom-provided Property.
 */
public class EditCustomPropCommand extends CustomPropertyCommand {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/**
	 * The property being edited, which also supplies the ontology, source class and name passed to
	 * the superclass.
	 */
	private OMFunction fProp;

	public EditCustomPropCommand(OMFunction prop, String providerClassName,
			String param) {
		super(prop.getOntology(), prop.getSourceClass(), prop.getName(),
				providerClassName, param);
		fProp = prop;
	}

	/**
	 * Updates the type of the property, requesting the definitions first
	 * if they are not yet available, then applies the new type.
	 * 
	 * @return the property if successful
	 */
	@Override
	protected Object executeUndoable() throws ExtendedException {

		// Definitions are requested only when missing; a definition failure is rethrown as an
		// ExtendedException with no message.
		if (getTypeDefinition() == null) {
			try {
				requestDefinitions();
			} catch (VRCustomDefinitionException e) {
				throw new ExtendedException(null, null, e);
			}
		}

		OMSimpleClass newTargetCls = getTargetClass();
		// The check runs before any update, so a rejected edit leaves the property and its inverse
		// unchanged.
		if (!fProp.isPrimitive()
				&& !fProp.getSimpleTargetOf().equals(newTargetCls)) {
			throw new ExtendedException(
					"Attempted to change the type of a property that has an inverse.\n"
							+ "Currently not possible, since cannot move a property to a different class "
							+ "without deleting it first.");
		}

		updatePropDef(fProp, getTypeDefinition());
		if (fProp.getInverseProperty() != null) {
			updatePropDef(fProp.getInverseProperty(), getOppositeDefinition());
		}

		return fProp;
	}

	/**
	 * The custom derivation is always set, but the target and the EMF feature are rewritten only
	 * when the new container differs by container or cardinality.
	 */
	private void updatePropDef(OMFunction prop,
			VRTypeDefinition typeDefinition) throws ExtendedException {
		
		setCustomDerivation(prop, typeDefinition);

		ContainerClass newTarget = getTarget(typeDefinition);
		if (!newTarget.equalsByContainerAndCardinality(prop.getTarget())) {
			new SetTarget(prop, newTarget).execute();
			
			// Keeps the EMF feature's type, bounds, uniqueness and ordering in step with the new
			// target.
			EStructuralFeature feat = 
				(EStructuralFeature) prop.getLogicalEConcept();
			feat.setEType(typeDefinition.getEType());
			feat.setLowerBound(typeDefinition.getLowerBound());
			feat.setUpperBound(typeDefinition.getUpperBound());
			feat.setUnique(typeDefinition.isUnique());
			feat.setOrdered(typeDefinition.isOrdered());
		}
	}

	/**
	 * The upper cardinality comes from getMaxCardinality, and the last argument is the negation of
	 * isUnique, so a unique definition passes false.
	 */
	private ContainerClass getTarget(VRTypeDefinition typeDefinition) {		
		return ContainerClass
		.createContainer(
				(OMClass) OM2VRConverterUtil.toOMConcept(typeDefinition
						.getEType()), typeDefinition.getLowerBound(),
				getMaxCardinality(typeDefinition), typeDefinition.isOrdered(),
				!typeDefinition.isUnique());
	}	
}

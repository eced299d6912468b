/*
 * Restricts the target of a property path on a class to a narrower class, keeping the restricted
 * target as a container class in a single metadata value. Every write goes through the private
 * setTargetSubClass(ContainerClass), and setTargetSubclassAndFire also sends an edit event
 * carrying the path's previous target. The public setter and updateContainerIfNecessary rebuild
 * the target by copying the unrestricted container structure around a new bottom class, so
 * container kind and cardinality follow the path. Validity requires the restricted class to be a
 * proper subclass of both the unrestricted target and every inherited restriction's target.
 * Retiring re-fires an edit event, and recreating or unretiring re-registers the constraint in the
 * manager cache once the undo stack has executed.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathImage;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class TypeRestrictionConstraint extends OMClassPropertyConstraint implements TrivialNameConstraint {

	private final static String fConstantName = CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_rule_name_typeRestriction;

	private static final Terminology fTerminology = new Terminology(
	        CoherenceConstants.terminology_model_constraint_typeRestriction_label,
	                "/resources/images/model/busRule16.gif", null);
	
	/**
	 * Maps a constraint to its restricted target and passes any other element through unchanged.
	 */
	public final static ElementMapper TargetSubClassGetter = new ElementMapper(){
		public Object map(Object o) {
			if (o instanceof TypeRestrictionConstraint){
				TypeRestrictionConstraint constraint = (TypeRestrictionConstraint)o;
				return constraint.getTargetSubClass(); 
			}
			return o;
		}
	};

	/**
	 * If the path has a target whose container or cardinality differs from the given one, only the
	 * given bottom class is kept and re-wrapped in the path's own structure. Otherwise the
	 * container is stored as given. An edit event fires in both cases.
	 */
	public TypeRestrictionConstraint(OMConstraintManager manager, OMSimpleClass clazz, PropertyPath property, ContainerClass targetSubClass, final UniqueID id) {
		super(manager, clazz, fConstantName, property, id);
		ContainerClass ppTrg = property.getTarget();
		if (ppTrg != null && !targetSubClass.equalsByContainerAndCardinality(ppTrg)) {
			assert false : "Cardinality restriction not yet implemented. Container mismatch!\n\tunrestricted PP: " + property + " : " + ppTrg + "\n\ttarget tried to be set: " + targetSubClass + "\n(Last time this was done by mistake, there was an endless loop in PP target-build process.)";
			// Keeping only the bottom class makes the stored container match the path's
			// unrestricted structure.
			setTargetSubClass(targetSubClass.getBottomNestedSimpleClass());
		} else {
			setTargetSubclassAndFire(targetSubClass);
		}
	}

	/**
	 * Simple-class form: the container around simpleTargetSubClass is derived from the path, and
	 * the path is expected to start at clazz.
	 */
	public TypeRestrictionConstraint(OMConstraintManager manager, OMSimpleClass clazz, PropertyPath property, OMSimpleClass simpleTargetSubClass, final UniqueID id) {
		super(manager, clazz, fConstantName, property, id);
		assert property.getSourceClass() == clazz: "Defining class "+clazz+ " is not source class of property: "+ property;
		setTargetSubClass(simpleTargetSubClass);
	}

	/**
	 * Uses the target without any type restriction along the full path as a template. For example,
	 * a list of Vehicle restricted to Car becomes a list of Car. The result is then stored and an
	 * edit event is fired.
	 */
	public final void setTargetSubClass(OMSimpleClass simpleTargetSubClass){
		ContainerClass unrestrictedTarget = getProperty().getTargetWithoutTypeRestrictionOnFullPath();
		ContainerClass restrictedTarget = unrestrictedTarget.getDeepCopyWithSameStructureAndDifferentBottomClass(simpleTargetSubClass);
		
		setTargetSubclassAndFire(restrictedTarget);
	}
	
	/**
	 * Null input is ignored. Otherwise the stored target is rebuilt only when its container or
	 * cardinality no longer matches, and the current bottom class is kept.
	 */
	public void updateContainerIfNecessary(ContainerClass unrestrictedTarget) {
		if (unrestrictedTarget == null) {
			return;
		}
		if (!getTargetSubClass().equalsByContainerAndCardinality(unrestrictedTarget)) {
			setTargetSubClass(unrestrictedTarget.getDeepCopyWithSameStructureAndDifferentBottomClass(getTargetSubClass().getBottomNestedSimpleClass()));
		}
	}

	/**
	 * The first function of the path is the only declared dependent.
	 */
	protected List getKnownDependents() {
		return Collections.singletonList(getProperty().getFirst());
	}
	
	/**
	 * Reads the single metadata value under the type-restriction target function; the cast expects
	 * a container class there.
	 */
	public ContainerClass getTargetSubClass() {
		MDObject o = getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.TYPE_RESTRICTION_TARGET_CLASS_INF_PROP_NAME));
		assert o != null;
		return (ContainerClass) o;
	}
	
	/**
	 * The old value is captured from the path's target before the write, so the event reports both
	 * the old and the new target.
	 */
	private void setTargetSubclassAndFire(ContainerClass targetSubClass) {
		ContainerClass prevTarget = getProperty().getTarget();
		setTargetSubClass(targetSubClass);
		fireEditEvent(this, prevTarget, targetSubClass);
	}
	
	/**
	 * Sends the current target as both old and new value, producing an event without changing any
	 * state.
	 */
	public void fireEventNowThatManagerChanged() {
		fireEditEvent(this, getTargetSubClass(), getTargetSubClass());
	}
	
	private void setTargetSubClass(ContainerClass targetSubClass) {
		setSingleMDValue(targetSubClass, getOMInfMetaFunction(OMInfFunctionLookup.TYPE_RESTRICTION_TARGET_CLASS_INF_PROP_NAME));
	}

	public OMSimpleClass getSimpleTargetSubClass() {
		return getTargetSubClass().getBottomNestedSimpleClass();
	}
	
	/**
	 * Reads the path image straight from the stored metadata item and returns its size; with
	 * assertions on, exactly one active item is required.
	 */
	public int getSizeOfPropertyNoCanonizing(){
		MDVal mdVal = getValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_BR_PP_INF_PROP_NAME));
		List items = mdVal.getActiveItems();
		PropertyPathImage ppImage;
		MDObjectItem ppItem;
		assert (AssertionUtil.assertEquals(1, items.size())) : items;
		ppItem = (MDObjectItem) items.get(0);
		ppImage = (PropertyPathImage) ppItem.getValueAsMDObject();
		return ppImage.size();
	}

	public Object accept(OMConceptVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	/**
	 * The copy keeps the same restricted container, gets a null id, and is added by executing
	 * AddTypeRestrictionConstraint.
	 */
	public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException {
		PropertyPath newProperty = getProperty().pathWithSourceClassCopy(newClass, true);

		TypeRestrictionConstraint newConstraint = new TypeRestrictionConstraint((OMConstraintManager)getManager(), newClass, newProperty, getTargetSubClass(), null);
		new AddTypeRestrictionConstraint(newConstraint).execute();
	}

	/**
	 * Only the restricted targets are compared, by flat element id. The property and owner are not
	 * considered, and other constraint types never match.
	 */
	public boolean diffEquals(OMConstraint other){
		if (other instanceof TypeRestrictionConstraint){
			TypeRestrictionConstraint otherC = (TypeRestrictionConstraint)other;
			return getTargetSubClass().isEqualByFlatElementID(otherC.getTargetSubClass());
		}
		return false;
	}
	
	public String getStringRepresentationOfFormula() {
		return StringUtil.applyPattern(CoherenceConstants.ontology_model_constraint_typeRestriction_formulaRepresentation_pattern,
				new String[]{EditorUtil.toFormattedString(getTargetSubClass())});
	}

	/**
	 * The class argument is ignored because the formula names only the target.
	 */
	public String getStringRepresentationOfFormula(OMSimpleClass inClass) {
		return getStringRepresentationOfFormula();
	}

	public int getTypeCode() {
        return TYPE_RESTRICTION_CONSTRAINT;
    }

    public Terminology getTerminology() {
        return fTerminology;
    }

	/**
	 * Each failure sets one explanation pattern when a builder is given and returns false at once.
	 */
	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
		OMSimpleClass simpleUnrestrictedTarget = getProperty().getSimpleUnrestrictedTarget();
		if (simpleUnrestrictedTarget == null) {
			assert false : "In this case, the whole PP is invalid, and the PP of a BR has required validity, so general invalidity kicks in first, and specific validity should not even be calculated.";
			if (messageBuilder != null) messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_TR_invalidProp);
			return false;
		}
		
		OMSimpleClass simpleRestrictedTargetSubClass = getSimpleTargetSubClass();
		//the restricted type must be a proper subclass of the unrestricted target
		if (simpleRestrictedTargetSubClass == simpleUnrestrictedTarget || !simpleRestrictedTargetSubClass.isSubclassOf(simpleUnrestrictedTarget)) {
			if (messageBuilder != null) messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_TR_typeNotSubclassOfPPTarget);
			return false;
		}
		
		List inheritedTypeRestrictions = getProperty().getInheritedTypeRestrictions();
		// Every inherited restriction must be strictly narrowed. For example, if an inherited rule
		// restricts to Car, this one must name a proper subclass of Car; restricting to Car again
		// or to a sibling fails and reports that inherited class.
		for (Iterator iterator = inheritedTypeRestrictions.iterator(); iterator.hasNext();) {
			TypeRestrictionConstraint inheritedConstraint = (TypeRestrictionConstraint) iterator.next();
			OMSimpleClass inheritedSimpleTarget = inheritedConstraint.getSimpleTargetSubClass();
			if (simpleRestrictedTargetSubClass != inheritedSimpleTarget && simpleRestrictedTargetSubClass.isSubclassOf(inheritedSimpleTarget)) {
				continue;
			}
			if (messageBuilder != null)
				messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_TR_typeNotSubclassOfInheritedTR).addParameter(inheritedSimpleTarget);
			return false;
		}
		return true;
	}

	public String toString() {
		return super.toString() + ", restricts type to '" + getTargetSubClass() + '\'';
	}

	public OMSimpleClass getMetaClass(InfinityModelApi api) {
		return api.get_metamodel_information_model_TypeRestriction();
	}

	/**
	 * After retirement the target is re-announced as an unchanged edit so that listeners refresh.
	 */
	protected void postRetire() {
		super.postRetire();
		ContainerClass trgCls = getTargetSubClass();
		fireEditEvent(this, trgCls, trgCls);
	}
	
	protected void postRecreate_internal() {
		// Cache registration is deferred until the undo stack finishes executing, while the
		// superclass hook below runs immediately.
		PersistenceUtil.getUndoStack().postExecute(new Runnable() {
			public void run() {
				getOntology().getConstraintManager().addToCache(TypeRestrictionConstraint.this);
			}
		});
		super.postRecreate_internal();
	}
	
	public void unretire() {
		super.unretire();
		// Same deferred cache registration as in postRecreate_internal, here scheduled after the
		// superclass unretire has run.
		PersistenceUtil.getUndoStack().postExecute(new Runnable() {
			public void run() {
				getOntology().getConstraintManager().addToCache(TypeRestrictionConstraint.this);
			}
		});
	}
}

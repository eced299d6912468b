/*
 * Models a rule that one property path is a sub-property of another, kept as a two-element
 * property list of the owning class: index 0 holds the sub path and index 1 the super path. The
 * constructor fills that list through setProperties, and every getter, the formula text, the
 * validity checks and copying read it back by position. calculateSpecificValidity accepts the rule
 * only when four things hold: the sub target's bottom class is a subclass of the super target's,
 * the super target allows more than one value, and the transitivity and lineage checks in
 * ConstraintUtil both pass. The symmetric flag is stored inverted as a one-way-only descriptor.
 */
package com.evdalio.ontology.model.constraints;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.List;

import org.apache.log4j.Logger;

public class SubPropertyConstraint extends OMPropertyGroupConstraint implements AdditiveConverter, TrivialNameConstraint, OMUsageObject {

	private static final Logger LOGGER = ULog.getLogger(SubPropertyConstraint.class);

	private final static String CONSTANT_NAME = CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_rule_name_subProperty;

	/**
	 * Mapper for collection utilities that turns a SubPropertyConstraint into its sub path; any
	 * other element type fails the cast.
	 */
	public final static ElementMapper SUBPROPERTY_GETTER = new ElementMapper() {
		public Object map(Object o) {
			SubPropertyConstraint c = (SubPropertyConstraint) o;
			return c.getSubProperty();
		}
	};

	public final static ElementMapper SUPERPROPERTY_GETTER = new ElementMapper() {
		public Object map(Object o) {
			SubPropertyConstraint c = (SubPropertyConstraint) o;
			return c.getSuperProperty();
		}
	};


	private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_model_constraint_subProperty_label,
	        "/resources/images/model/busRule16.gif", null);

	public static Terminology getStaticTerminology() {
		return fTerminology;
	}

	public Terminology getTerminology() {
		return getStaticTerminology();
	}

	/**
	 * The array order here fixes the positional layout that getSubProperty(List) and
	 * getSuperProperty(List) read.
	 */
	SubPropertyConstraint(OMConstraintManager manager, OMSimpleClass clazz, PropertyPath subProperty, PropertyPath superProperty, UniqueID id) {
		super(manager, CONSTANT_NAME, clazz, id);
		setProperties(new PropertyPath[] { subProperty, superProperty });
	}


	/**
	 * These checks run only with assertions enabled, and the method returns true either way. The
	 * first test compares references, so two distinct but equal paths pass it. The second test
	 * blocks a cycle where the proposed super path already lies beneath the sub path.
	 */
	protected boolean assertProperties(List properties) {
		PropertyPath subProperty = getSubProperty(properties);
		PropertyPath superProperty = getSuperProperty(properties);

		assert superProperty != subProperty : "Sub and superprop are the same: " + subProperty;
		assert !superProperty.isSubpropertyOf(subProperty) : "Tried to create a circular subproperty relationship. \n\tSub=" + subProperty + "\n\tSuper=" + superProperty;

		return true;
	}

	private PropertyPath getSubProperty(List propertyList) {
		return (PropertyPath) propertyList.get(0);
	}

	private PropertyPath getSuperProperty(List propertyList) {
		return (PropertyPath) propertyList.get(1);
	}

	public PropertyPath getSubProperty() {
		return getSubProperty(getProperties());
	}

	public PropertyPath getSuperProperty() {
		return getSuperProperty(getProperties());
	}

	/**
	 * Returns a class only when the super path has exactly one function and that function's source
	 * class is of lineage or analyzable flavor. Longer paths and other flavors give null, which
	 * isAnalysisInclusion reads as false.
	 */
	public OMSimpleClass getAnalysisClass() {
		PropertyPath superPP = getSuperProperty();
		if (superPP.size() == 1) {
			OMFunction superFunc = superPP.getFirst();
			OMSimpleClass superFuncSrcCls = superFunc.getSourceClass();
			if (LineageUtil.isLineageFlavor(superFuncSrcCls) || AnalysisUtil.isAnalyzableFlavor(superFuncSrcCls)) {
				return superFuncSrcCls;
			}
		}
		return null;
	}

	public boolean isAnalysisInclusion() {
		return getAnalysisClass() != null;
	}

	public static List asPropertyList(PropertyPath subProperty, PropertyPath superProperty) {
		return CollectionUtil.asList(new PropertyPath[] { subProperty, superProperty });
	}

	/**
	 * Matches the two fixed slots, sub and super.
	 */
	protected int getInitialCapacity() {
		return 2;
	}

	public String getStringRepresentationOfFormula() {
		return getStringRepresentationOfFormula(getOwner());
	}

	/**
	 * Both paths are formatted relative to inClass and placed into the localized pattern as its
	 * first and second arguments.
	 */
	public String getStringRepresentationOfFormula(OMSimpleClass inClass) {
		String subProp = EditorUtil.toFormattedString(getSubProperty(), inClass);
		String superProp = EditorUtil.toFormattedString(getSuperProperty(), inClass);
		return StringUtil.applyPattern(CoherenceConstants.ontology_model_constraint_subProperty_formulaRepresentation_pattern, new String[] { subProp, superProp });
	}

	public int getTypeCode() {
		return SUBPROPERTY_CONSTRAINT;
	}

	/**
	 * Returns false at the first failed condition without writing a message itself. When a builder
	 * is given, ConstraintUtil.validateSubPropertyConstraint runs first and its exception text
	 * becomes the builder's pattern, so the message and the boolean come from parallel checks.
	 */
	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
		//Note that we don't ask whether the PP is valid here.

		ContainerClass targetOfSubProp = getSubProperty().getTarget();
		ContainerClass targetOfSuperProp = getSuperProperty().getTarget();

		//the specific validity checking reuses some subCalcs from ConstraintUtil, also to provide proper error messages
		//so if messageBuilder!=null, calc those subCalcs, otherwise just keep in the following if's the duplicate subCalcs.
		if (messageBuilder != null) {
			try {
				ConstraintUtil.validateSubPropertyConstraint(this);
			}
			catch (ExtendedException e) {
				messageBuilder.setPattern(e.getLocalizedMessage());
			}
		}

		if (!targetOfSubProp.getBottomNestedSimpleClass().isSubclassOf(targetOfSuperProp.getBottomNestedSimpleClass()))
			return false;

		// A super target whose max cardinality is 0 or 1 makes the rule invalid; only multi-valued
		// super properties pass.
		if (targetOfSuperProp.getMaxCardinality() <= 1)
			return false;

		if (ConstraintUtil.isBadTransitiveSuperProperty(getSuperProperty()))
			return false;

		if (ConstraintUtil.isLineageMismatch(getSubProperty(), getSuperProperty(), isSymmetric()))
			return false;

		// Reaching this point means every check passed, so a message left by the helper means it
		// disagrees with the checks above. With assertions off, the message is cleared so that a
		// valid result carries none.
		assert (messageBuilder == null || messageBuilder.getMessage() == null);
		if ((messageBuilder != null) && (messageBuilder.getMessage() != null)) {
			assert false : messageBuilder.getMessage();
			messageBuilder.setNull();
		}
		return true;
	}

	public Object accept(OMConceptVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	/**
	 * Both paths are re-rooted at newClass, and the new constraint is built and added through
	 * AddSubPropertyConstraint with a null id.
	 */
	public void createCopyForNewClass(OMSimpleClass newClass) throws ExtendedException {
		PropertyPath subPP = getSubProperty().pathWithSourceClassCopy(newClass, true);
		PropertyPath superPP = getSuperProperty().pathWithSourceClassCopy(newClass, true);

		AddSubPropertyConstraint.constructAndAdd(subPP, superPP, null);
	}

	public Object accept(ConverterVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	public OMSimpleClass getMetaClass(InfinityModelApi api) {
		return api.get_metamodel_information_model_SubProperty();
	}

	public Object accept(OMUsageObjectVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	/**
	 * Symmetric is the negation of the one-way-only descriptor: setSymmetric(true) writes false,
	 * which isSymmetric reads back as true.
	 */
	public boolean isSymmetric() {
		return !getDescriptorBoolean(getM3Api().get_metamodel_information_model_SubProperty_isOneWayOnly());
	}

	public void setSymmetric(boolean symmetric) {
		setDescriptorBoolean(getM3Api().get_metamodel_information_model_SubProperty_isOneWayOnly(), !symmetric);
	}


}

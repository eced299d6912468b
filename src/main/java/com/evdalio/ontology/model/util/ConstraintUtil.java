/*
 * Static helpers for constraints: packing value collections into one delimited string and back,
 * and validation checks that throw on bad input. Both sub-property entry points share
 * validateSubPropertyData, which runs its tests in a fixed order and throws the first
 * ValidationException subclass that applies. The conversion check rejects a blank formula and
 * listed strings, optionally checks the name, type-checks the formula, and then rejects a formula
 * whose arguments include its own property. The nested ValidationException subclasses pass a null
 * id and only message arguments, and are not logged on creation.
 */
package com.evdalio.ontology.model.util;

import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.util.BigStringTokenizer;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ConstraintUtil {

	/**
	 * Written before every value, so the values a and b become <Value>a<Value>b: the string starts
	 * with the delimiter and has none at the end.
	 */
	private static final String DELIM = "<Value>";

	/**
	 * Substrings that validateConversionData refuses inside a formula; the array is wrapped once
	 * at class load as a fixed-size list.
	 */
	private static Collection fIllegalStrings;

	static {
		String[] strs = {};
		fIllegalStrings = Arrays.asList(strs);
	}

	/**
	 * Converts a collection of values to a single delimited string
	 *
	 * @param valueCollection The collection of values
	 * @return The delimited String representation of the collection
	 */
	public static String valueCollectionToString(Collection valueCollection) {
		StringBuffer buf = new StringBuffer();
		Iterator iter = valueCollection.iterator();
		while (iter.hasNext()) {
			// A null item throws when toString is called on it; an empty collection gives an empty
			// string.
			Object item = iter.next();
			// empty values are written as a single space
			if (item.toString().equals("")) {
				buf.append(DELIM + new String(" "));
			} else {
				buf.append(DELIM + item);
			}
		}
		return buf.toString();
	}

	/**
	 * Reverses valueCollectionToString by splitting on the delimiter and mapping a lone space back
	 * to an empty string. A value that was itself one space is written as one space, so it also
	 * comes back as an empty string.
	 */
	public static List valueStringToList(String valueString) {
		ArrayList resultVector = new ArrayList();
		var tokenizer = new BigStringTokenizer(valueString, new String[]{DELIM});

		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			// a single space stands for an empty value
			resultVector.add(token.equals(" ") ? "" : token);
		}

		return resultVector;
	}

	/**
	 * Carries the name of the equivalence that already covers the same pair, as its only message
	 * argument.
	 */
	public static class DuplicateEquivalenceException extends ExtendedException {

		public DuplicateEquivalenceException(String existingEquivalenceName) {
			super(null, new String[]{existingEquivalenceName}, null);
		}
	}

	/**
	 * Its only message argument is the sub-property constraint's title label.
	 */
	public static class DuplicateSubpropertyException extends ValidationException {

		public DuplicateSubpropertyException() {
			super(null, new String[]{SubPropertyConstraint.getStaticTerminology().getTitleLabel()}, null);
		}
	}

	/**
	 * Throws when any equivalence constraint on clazz, other than myConstraintIfExists, holds the
	 * same two paths, compared while ignoring their source class. Pass the constraint being edited
	 * so it does not clash with itself, or null for a new one.
	 */
	public final static void validateIfDuplicatingAnotherEquivalence(
			EquivalentConstraint myConstraintIfExists, PropertyPath firstProperty, PropertyPath secondProperty,
			OMSimpleClass clazz) throws DuplicateEquivalenceException {
		PropertyPath[] myProperties = new PropertyPath[]{firstProperty, secondProperty};
		// 2: equivalence constraints
		Iterator constraints = clazz.getConstraints(OMClassConstraint.EQUIVALENT_CONSTRAINT);
		while (constraints.hasNext()) {
			EquivalentConstraint equivalentConstraint = (EquivalentConstraint)constraints.next();
			if (equivalentConstraint != myConstraintIfExists &&
					equivalentConstraint.containsSameProperties(Arrays.asList(myProperties),
																											PropertyPath.IGNORE_SOURCE_COMPARATOR)) {
				throw new DuplicateEquivalenceException(equivalentConstraint.getName());
			}
		}
	}

	/**
	 * Builds the error but does not throw it. Its message arguments are each path followed by that
	 * path's target, all formatted.
	 */
	public static ConstraintActionException createTypeMismatchForEquivalenceException(PropertyPath firstProperty,
			PropertyPath secondProperty) {
		return new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.IncorrectTypeException.equivalenceWrongType",
																				 new String[]{
																						 EditorUtil.toFormattedString(firstProperty),
																						 EditorUtil.
																						 toFormattedString(firstProperty.
				getTarget()),
																						 EditorUtil.toFormattedString(secondProperty),
																						 EditorUtil.
																						 toFormattedString(secondProperty.
				getTarget())
																				 },
																				 null);
	}

	/**
	 * Validates an existing constraint: first the shared checks with the constraint's own symmetry
	 * flag, then a search for another direct sub-property constraint on the same sub-property.
	 */
	public static void validateSubPropertyConstraint(SubPropertyConstraint constraint) throws ExtendedException {
		validateSubPropertyData(constraint.getSubProperty(), constraint.getSuperProperty(), constraint.isSymmetric());

		List existingSubPropConstraints = constraint.getSubProperty().
				getDirectSubPropertyConstraints(true);
		// Takes this constraint out of the list so it is not counted as its own duplicate.
		existingSubPropConstraints.remove(constraint);
		// Super-properties are matched by identity, not by equals.
		if (CollectionUtil.contains(existingSubPropConstraints,
				constraint.getSuperProperty(),
																SubPropertyConstraint.SUPERPROPERTY_GETTER,
																ComparatorUtil.IDENTITY_COMPARATOR)) {
			throw new DuplicateSubpropertyException();
		}
	}

	/**
	 * For a constraint not yet created: runs the shared checks as symmetric, then rejects a
	 * super-property that the sub-property is already directly under.
	 */
	public static void validateSubPropertyDataForNewConstraint(PropertyPath subPP,
			PropertyPath superPP) throws ValidationException {
		validateSubPropertyData(subPP, superPP, true);
		if (subPP.isDirectSubpropertyOf(superPP)) {
			throw new DuplicateSubpropertyException();
		}
	}

	private static void validateSubPropertyData(PropertyPath subPP, PropertyPath superPP,
			boolean isSymmetric) throws ValidationException {
		// An empty sub-property is a caller error checked only by assert; an empty super-property
		// gets its own exception naming the sub-property.
		assert !PropertyPath.isEmpty (subPP);
		if (PropertyPath.isEmpty (superPP))
			throw new NoSuperPropertySelectedException (subPP);
		// Identity comparison, so two distinct but equal paths pass this check.
		if (subPP == superPP) {
			throw new SubpropertySameAsSuperException();
		}
		// Types are compared through each path's simple target, not its full target.
		if (!subPP.getSimpleTargetOf().isSubclassOf(superPP.getSimpleTargetOf())) {
			throw new BadSubpropertyTypeException (subPP, superPP);
		}
		// Multiplicity is checked on the super-property's target only.
		if (!superPP.getTarget ().isMultiValued ()) {
			System.out.println("subPP.getTarget().getFullName() = " + subPP.getTarget().getFullName());
			throw new SuperpropertyNotMultivaluedException();
		}
		// Rejects a cycle: if the super is already below the sub, adding sub under super would
		// close a loop.
		if (superPP.isSubpropertyOf(subPP)) {
			throw new CircularSubpropertyException();
		}

		// The error's third argument is the path, from the sub's source class, of the
		// non-transitive function of the super's analysis class.
		if (isBadTransitiveSuperProperty (superPP)) {
			OMSimpleClass analysisTypeCls = superPP.getFirst().getSourceClass();
			assert AnalysisUtil.isAnalyzableFlavor (analysisTypeCls);
			OMFunction nonTransFunc = AnalysisUtil.getNonTransitiveFunction(analysisTypeCls);
			PropertyPath nonTransSuperPP = subPP.getSourceClass().getPropertyPath(nonTransFunc);
			throw new BadTransitiveAnalyzableException(subPP, superPP, nonTransSuperPP);
		}

		// The error names the lineage flavor of the super's first function together with the sub
		// path.
		if (isLineageMismatch(subPP, superPP, isSymmetric)) {
			throw new LineageInverseMismatchException (superPP.getFirst().getSourceClass(), subPP);
		}

	}

	/**
	 * True when the path's first function is transitive analyzable and the path's source class
	 * differs from that function's own source class.
	 */
	public static boolean isBadTransitiveSuperProperty (PropertyPath superPP) {
		OMFunction superFunc = superPP.getFirst();
		return AnalysisUtil.isTransitiveAnalyzable (superFunc) &&
				superPP.getSourceClass() != superFunc.getSourceClass();
	}

	/**
	 * Returns false unless the super path has one step, its function's class is a lineage flavor,
	 * and the sub path starts from a different class. Past that guard, a sub path with no inverse
	 * is always a mismatch. For a sub path that is not an entry point, the symmetric case needs
	 * the inverse to sit under the opposite lineage function, while the non-symmetric case needs
	 * the inverse to have no assigned directions.
	 */
	public static boolean isLineageMismatch(PropertyPath subPP, PropertyPath superPP,
			boolean symmetric) {
		OMFunction lineageFunction = superPP.getFirst();
		OMSimpleClass lineageClass = lineageFunction.getSourceClass();

		// Subpropertying can only be done with a source class not equal to the simple src class of the lineageFunction
		// if it is indirectly inheriting.
		if (superPP.size() > 1 || !LineageUtil.isLineageFlavor(lineageClass) ||
				subPP.getFirst().getSourceClass () == lineageClass) {
			return false;
		}
		PropertyPath inverseSubPP = subPP.getInverse(false);
		if (inverseSubPP == null) {
			return true;  // The inverse is required for a LineagePath
		}
		else if (!LineageDirection.isEntryPoint(subPP, lineageClass)) {
			if (symmetric) {
				return !isInversePPInInverseDirection(lineageFunction, inverseSubPP);
			}
			else {
				return !LineageDirection.getAssignedDirections(inverseSubPP, lineageClass).isEmpty();
			}
		}
			return false;
	}


	// Note: opposite path is inverse of the original subPP
	private static boolean isInversePPInInverseDirection(OMFunction lineageFunction,
			PropertyPath inverseSubPP) {
		// Finds the function for the opposite lineage direction on the same lineage class. Then it
		// looks for a sub-property constraint on the inverse path's source class that puts this
		// exact inverse path under a path whose first function is that opposite function.
		OMSimpleClass lineageClass = lineageFunction.getSourceClass();
		LineageDirection direction = LineageDirection.getDirection(lineageFunction);
		LineageDirection inverseDirection = direction.getInverseDirection();
		OMFunction invLineageFunction = inverseDirection.getFunction(lineageClass, false);
		// 8: sub-property constraints
		List trgClsSubPPConstraints = inverseSubPP.getSourceClass().getConstraintList(OMClassConstraint.SUBPROPERTY_CONSTRAINT);

		for (int i = 0; i < trgClsSubPPConstraints.size(); i++) {
			SubPropertyConstraint subPPCons =
					(SubPropertyConstraint)trgClsSubPPConstraints.get(i);
			// Both tests compare by identity.
			if (subPPCons.getSubProperty () == inverseSubPP &&
					subPPCons.getSuperProperty().getFirst() ==
							invLineageFunction) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks run in order: non-blank formula, listed strings, name (only when checkName), typing
	 * against path, then self-reference. The first failure throws, so later checks only see
	 * formulas that passed the earlier ones.
	 */
	public static void validateConversionData(PropertyPath path, String formula, String sName, OMSimpleClass clazz, OMConstraintManager mngr, boolean checkName) throws ExtendedException {
		// A formula of only whitespace counts as empty.
		if (formula.trim().equals("")) {
			throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.noFormulaContent", null, null);
		}

		// see if illegal chars are used in the formula
		for (Iterator iterator = fIllegalStrings.iterator(); iterator.hasNext();) {
			String illegalString = (String)iterator.next();
			// The offending string becomes the message argument.
			if (formula.indexOf(illegalString) != -1) {
				throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.illegalChar", new String[]{illegalString}, null);
			}
		}

		if (checkName) {
			// check if the name correlates to OM name restrictions
			mngr.checkName(clazz, sName);
		}
		// typecheck the formula
		OntologyTyper typer = new OntologyTyper(clazz);
		// Type-checks before the formula is parsed for its arguments, so the self-reference check
		// only sees formulas that type-check.
		typer.typeCheck(formula, path);

		// verify that property is not in the formula (no recursion allowed)
		validateThatPropertyIsNotInArguments(formula, clazz, path);
	}

	private static void validateThatPropertyIsNotInArguments(String formula, OMSimpleClass clazz, PropertyPath propertyPath) throws ExtendedException {
		// Parses the formula into a conversion formula to get its argument paths.
		ConversionFormula conFormula = FormulaUtil.createConversionFormula(clazz, formula, propertyPath);
		List arguments = conFormula.getArguments();
		validateThatPropertyIsNotInArguments(propertyPath, arguments);
	}

	// validate that property is not given as argument, to prevent recursion
	public static void validateThatPropertyIsNotInArguments(PropertyPath propertyPath, List arguments) throws ConstraintActionException {
		if (!(propertyIsNotInArguments(propertyPath, arguments))) {
			throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.IncorrectTypeException.formulaContainsItself", new String[]{}, null);
		}
	}

	/**
	 * Uses equals, so an argument that is a distinct but equal path still counts as the property;
	 * an empty argument list returns true.
	 */
	private static boolean propertyIsNotInArguments(PropertyPath property, List arguments) {
		for (Iterator iter = arguments.iterator(); iter.hasNext();) {
			PropertyPath arg = (PropertyPath)iter.next();
			if (property.equals(arg)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Message arguments: both paths, then both simple targets.
	 */
	public static class BadSubpropertyTypeException extends ValidationException {
		private BadSubpropertyTypeException(PropertyPath subPP, PropertyPath superPP) {
			super(null, new String[]{
					EditorUtil.toFormattedString (subPP),
					EditorUtil.toFormattedString (superPP),
					EditorUtil.toFormattedString (subPP.getSimpleTargetOf()),
					EditorUtil.toFormattedString (superPP.getSimpleTargetOf())
				}, null);
		}
	}

	/**
	 * Message arguments: the sub path, the super path, then the non-transitive path.
	 */
	public static class BadTransitiveAnalyzableException extends ValidationException {
		private BadTransitiveAnalyzableException(PropertyPath subPP, PropertyPath superPP,
				PropertyPath nonTransitiveAnalyzablePP) {
			super(null, new String[]{
					EditorUtil.toFormattedString (subPP),
					EditorUtil.toFormattedString (superPP),
					EditorUtil.toFormattedString (nonTransitiveAnalyzablePP)
				}, null);
		}
	}

	public static class LineageInverseMismatchException extends ValidationException {
		/**
		 * The assert runs after the super call, which Java requires to come first.
		 */
		private LineageInverseMismatchException(OMSimpleClass lineageClass, PropertyPath subPP) {
			super(null, new String[]{LineageUtil.getFlavorTitle (lineageClass),
					EditorUtil.toFormattedString (subPP)
				}, null);
			assert (LineageUtil.isLineageFlavor (lineageClass));
		}
	}

	public static class NoSuperPropertySelectedException extends ValidationException {
		private NoSuperPropertySelectedException (PropertyPath subPP) {
			super(null, new String[]{EditorUtil.toFormattedString (subPP)}, null);
		}
	}

	public static class SubpropertySameAsSuperException extends ValidationException {
		private SubpropertySameAsSuperException() {
			super(null, null, null);
		}
	}

	public static class SuperpropertyNotMultivaluedException extends ValidationException {
		private SuperpropertyNotMultivaluedException() {
			super(null, null, null);
		}
	}

	public static class CircularSubpropertyException extends ValidationException {
		private CircularSubpropertyException() {
			super(null, null, null);
		}
	}

	/**
	 * Base class of the validation errors here; it passes id, arguments and cause straight to
	 * ExtendedException.
	 */
	public static abstract class ValidationException extends ExtendedException {
		protected ValidationException(String exceptionId, String[] msgArgs,
				Throwable cause) {
			super(exceptionId, msgArgs, cause);
		}

		/**
		 * Returning false keeps these errors from being logged when they are created.
		 */
		protected boolean shouldLogOnCreation() {
			return false;
		}
	}
}

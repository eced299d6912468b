/*
 * Provides the shared validation and creation steps that constraint editor actions use to add
 * equivalence, enumerated-value, lookup-table, unique, conversion, type-restriction and
 * sub-property constraints to the class selected in the properties tab. Most create methods first
 * validate their input, then run an Add command through execute(), then pass the new constraint to
 * the properties tab through fireConstraintTableChanged. The selected class and the constraint
 * manager are looked up again from the global project controller and class display each time they
 * are needed, so these static helpers need that GUI state to be in place. Some validation failures
 * are downgraded to a non-fatal error that is stored on the constraint, which is still created.
 * Generating reverse conversions by solving a formula for each of its arguments is switched by the
 * static SOLVING_CONVERSIONS flag, and a nested test case checks conversion creation on a small
 * ontology.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.editor.actions.ConstraintActionException;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.InvalidDataException;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyException;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.AddEquivalentConstraintAndReversed;
import com.evdalio.ontology.model.constraints.AddLookupTableConstraint;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.AddTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.SetConstraintSecondProperty;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraintAlreadyExistsOnPropertyOfClass;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesAndConstraintActions;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.ontology.model.util.ConstraintUtil;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.tests.PureOntologyTestCase;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.symbolicmath.SymbSolverFactory;
import com.evdalio.symbolicmath.SymbSolverUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base for actions that act on constraints in the properties tab. Instance state is limited to the
 * property path being edited; everything else is static and reads the current selection.
 */
public abstract class ConstraintAction extends PropertiesAndConstraintActions {

    /**
     * This is a global, mutable switch. While it is false,
     * solveEquationAndGenerateNewConvConstraints returns before doing any work, and standardTest
     * skips its checks on generated constraints.
     */
    public static boolean SOLVING_CONVERSIONS = false;
    
	/**
	 * Stays null until setProperty is called; getProperty returns it unchanged.
	 */
	protected PropertyPath fProperty = null;

	public ConstraintAction(String name) {
		super(name);
	}

	public void setProperty(PropertyPath property) {
		this.fProperty = property;
	}


	/**
	 * The event is not used; the tab is resolved from the current project controller instead.
	 */
	protected PropertiesTabDisplay getPropertiesTab(ActionEvent evt) {
		return getPropertiesTab(getProjectController());
	}
		
	protected PropertyPath getProperty() {
		return fProperty;
	}

	/**
	 * Asks the ontology's constraint manager for a name that is unique within the currently
	 * selected class.
	 */
	protected static String generateUniqueNameForConstraint() {
		OMConstraintManager mngr = retrieveConstraintManager();
		OMSimpleClass clazz = retrieveSelectedClass();
		return mngr.generateUniqueName(clazz);
	}

	/**
	 * The name check runs only when checkName is set. The existence check always runs, with the
	 * constraint type code 3 and full-path matching, so any such constraint already on the path
	 * causes a throw.
	 */
	protected static void validatePropertyAttributeData(PropertyPath path, String name, boolean checkName)
		throws OntologyException
	{
		OMSimpleClass clazz = retrieveSelectedClass();
		OMConstraintManager mngr = retrieveConstraintManager();
		
		if (checkName) mngr.checkName(clazz, name);

		validateThatNoConstraintOfThisTypeExistsOnProperty(path, 3, true);
	}

	/**
	 * Validates the data with checkName true and no existing constraint, so a clash with any
	 * equivalence already on the class is rejected. It then creates the forward constraint and its
	 * reversed twin in a single command and returns the constraint produced by execute().
	 */
	protected static OMClassConstraint createEquivalentConstraint(
			PropertyPath firstProperty, PropertyPath secondProperty, String name) throws OntologyException, ConstraintActionException, ExtendedException {

		//Do most validation here, and defer less restrictive validations
		//to the undoable action for the case where they are not fatal
		//and you want to make an invalid constraint anyway

		validateEquivalenceConstraintData(null, firstProperty, secondProperty, name, true);

		// The owner of the new pair is whatever class is selected in the properties tab at the
		// time of the call.
		OMSimpleClass clazz = retrieveSelectedClass();
		
		//Equivalences are always created as a reversed pair of
		//constraints. Hence the need for the compound
		//undoable creation here.
		OMClassConstraint constraint = (EquivalentConstraint) new AddEquivalentConstraintAndReversed(name, 
		        clazz, firstProperty, secondProperty).execute();
		// Called only after the command succeeds, so a failed creation leaves the table untouched.
		fireConstraintTableChanged(constraint);
		return constraint;
	}

	/**
	 * Replaces both paths of an existing equivalence in one command. If that command fails, a
	 * second command puts the old paths back, and the first exception is then rethrown to the
	 * caller.
	 */
	protected static void changeEquivalentConstraint(EquivalentConstraint constraint, PropertyPath newFirstProperty,
			PropertyPath newSecondProperty) throws OntologyException, ExtendedException {

		// These must be read before the change executes, because the restore in the catch block
		// needs the values from before the change.
		PropertyPath originalFirstProperty = constraint.getFirstProperty();
		PropertyPath originalSecondProperty = constraint.getSecondProperty();
		
		try {
            new SetConstraintSecondProperty(constraint,
            				new PropertyPath[]{newFirstProperty, newSecondProperty}).execute();
		} catch (ExtendedException oe) {
			//Try and restore original constraint if the new operation fails.
            new SetConstraintSecondProperty(constraint,
            				new PropertyPath[]{originalFirstProperty, originalSecondProperty}).execute();
			throw oe;
		}
	}


	/**
	 * Each element is cast to Property. A null element, or one whose string form is blank, is
	 * rejected before validity is checked. An empty list passes without any error.
	 */
	protected static void validateUniqueConstraintData(List properties) throws ConstraintActionException {
		for (Iterator it = properties.iterator(); it.hasNext();) {
			Property property = (Property) it.next();
			// The null test has to come first; otherwise toString would be called on a null
			// element.
			if (property == null || property.toString().trim().length() == 0)
				throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.noPropertySelectedForEquivalence", null, null);
			if (!property.isValid()) {
				String propString = new Stringifier().toFormattedString(property);
				throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.selectedPropertyIsInvalid", new String[]{propString}, null);
			}
		}
	}

	/**
	 * The checks run in a fixed order: the second path must be present and valid, then the name,
	 * then self-reference, then type compatibility, then duplicates. Pass the edited constraint as
	 * myConstraintIfExists so the duplicate check ignores it; pass null when creating a new one.
	 */
	protected static void validateEquivalenceConstraintData(EquivalentConstraint myConstraintIfExists,
	        PropertyPath firstProperty, PropertyPath secondProperty, String name, boolean checkName)
		throws OntologyException, ConstraintActionException, ConstraintUtil.DuplicateEquivalenceException {

  		// A null path stops at the first test. An empty path, or one that prints as blank, counts
  		// as no selection.
  		if (secondProperty == null || secondProperty.size() == 0 || secondProperty.toString().trim().length() == 0)
			throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.noPropertySelectedForEquivalence", null, null);
  		
		if (!secondProperty.isValid()) {
			String propString = new Stringifier().toFormattedString(secondProperty);
			throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.selectedPropertyIsInvalid", new String[]{propString}, null);
		}
		OMSimpleClass clazz = retrieveSelectedClass();
		OMConstraintManager mngr = retrieveConstraintManager();
		if (checkName) mngr.checkName(clazz, name);
		
		// The self-reference check takes a list of argument paths, so the single second path is
		// wrapped in a one-element list.
		List tmpVector = new ArrayList(1);
		tmpVector.add(secondProperty);
		ConstraintUtil.validateThatPropertyIsNotInArguments(firstProperty, tmpVector);

		// Compatibility is decided by the equivalence type's own relation on the two target
		// classes, and a failure is reported as a type mismatch between the two paths.
		ContainerClass firstPropertyTarget = firstProperty.getTarget();
		ContainerClass secondPropertyTarget = secondProperty.getTarget();
		if (!EquivalentConstraint.getCompatibleTypesRelation().isTrueFor(firstPropertyTarget, secondPropertyTarget)) {
			throw ConstraintUtil.createTypeMismatchForEquivalenceException(firstProperty, secondProperty);
		}

		// Check that the equivalence is not already specified
		ConstraintUtil.validateIfDuplicatingAnotherEquivalence(myConstraintIfExists, firstProperty, secondProperty, clazz);
			
	}

	/**
	 * The name check and the existence check (constraint type code 4) are each optional. The value
	 * check in EnumeratedValueConstraint.validateData always runs, last.
	 */
	protected static void validateEnumeratedValueData(PropertyPath path, List values, String name, boolean checkName,
			boolean checkExistenceOfConstraint) throws ExtendedException
	{
		OMSimpleClass clazz = retrieveSelectedClass();
		OMConstraintManager mngr = retrieveConstraintManager();
		
		if (checkName) mngr.checkName(clazz, name);
		
		if (checkExistenceOfConstraint) {
			validateThatNoConstraintOfThisTypeExistsOnProperty(path, 4, true);
		}
		
		EnumeratedValueConstraint.validateData(path, values);
	}

	/**
	 * Runs in this order: a non-empty table, consistent value and path types, values present in
	 * enumerated constraints, the name, and then, only if requested, no other lookup table on any
	 * of the table's properties.
	 */
	protected static void validateLookupTableData(
	        LookupTableConstraint existingConstraint,
	        LookupTable table,
			String name,
			boolean checkName, 
			boolean checkThatNoOtherLutExistsOnProperties) 
	throws ExtendedException
	{
	    // A table with zero values is rejected before any type or class checks run.
	    int numberOfValues = table.getNumberOfValues();
	    
	    if (numberOfValues < 1) {
	        throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableHasNoValues", null, null);
	    }
	    
	    // check all values are valid and of the same type:
	    table.validateTypesOfValuesAndPPs();
	    
	    // the lut must apply to a class that is within the hierarchy of classes in wich this enumerated value is defined.
	    OMSimpleClass clazz = retrieveSelectedClass();
	    // Its id matches the one that createLookupTableConstraint treats as non-fatal, so on
	    // creation this failure still produces a constraint.
	    if (!LookupTableConstraint.areValuesInEnumConstraints(table, clazz)) {
	        throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableValuesAreNotInEnumeratedConstraint", new String[]{}, null);
	    }

	    OMConstraintManager mngr = retrieveConstraintManager();
	    
	    if (checkName) {
	        mngr.checkName(clazz, name);
	    }
	    
	    // createLookupTableConstraint passes false, so this loop only runs for other callers. When
	    // existingConstraint is set, only that LUT is ignored here, so an edit does not collide with
	    // itself.
	    if (checkThatNoOtherLutExistsOnProperties) {
	        Collection properties = table.getProperties();
	        
	        // Each property the table covers is checked separately. The first conflicting lookup
	        // table found ends validation with an error naming that property.
	        for (Iterator iter = properties.iterator(); iter.hasNext();) {
                PropertyPath property = (PropertyPath) iter.next();
                
                // checkFullPath is false, so we get any and all LUTs:
                for (Iterator constraints = clazz.getConstraints(property, OMClassConstraint.LOOKUP_TABLE_CONSTRAINT, false, true); 
                constraints.hasNext();) 
                {
                    // Any constraint returned here is treated as a conflict, unless it is the
                    // constraint being edited.
                    LookupTableConstraint lutCons = (LookupTableConstraint) constraints.next();
                    
                    // a new lookup table is rejected if another one already exists on the same property
                    if (existingConstraint == null || !existingConstraint.equals(lutCons)) {
                        
                        // The property is formatted relative to the selected class so that the
                        // message shows where it is defined.
                        String[] args= new String[] {EditorUtil.toFormattedString(property, /*who the property is on*/ clazz)};
                        
                        throw new ConstraintActionException("com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableAlreadyExistsOnThisClass", args, null);
                    }
                }
            }
	    }

    }

	/**
	 * 
	 * @param path The path on which we want to put a constraint. This path must be of minimal
	 * length - i.e. representing the constraint at its native level.
	 */
	protected static void validateThatNoConstraintOfThisTypeExistsOnProperty(PropertyPath path, int type,
	        boolean checkFullPath)
		throws UniqueConstraintAlreadyExistsOnPropertyOfClass {
		// Throws on the first match only. The message arguments are the path formatted relative to
		// the selected class, then the class itself.
		OMSimpleClass clazz = retrieveSelectedClass();
	
		Iterator iter = clazz.getConstraints(path, type, checkFullPath);
		if (iter.hasNext()){
        	String[] args = new String[] {    EditorUtil.toFormattedString(path, /*on what class the propert is defined*/ clazz),
        									  EditorUtil.toFormattedString(clazz) };

			throw new UniqueConstraintAlreadyExistsOnPropertyOfClass(args);
		}
	}

	
	/**
	 * Adds the selected class and the workspace constraint manager, then hands all checks to
	 * ConstraintUtil.
	 */
	protected static void validateConversionData(PropertyPath pp, String formula, String sName,
			boolean checkName)
	throws ExtendedException {
		OMConstraintManager mngr = retrieveConstraintManager();
		OMSimpleClass clazz = retrieveSelectedClass();

		ConstraintUtil.validateConversionData(pp, formula, sName, clazz, mngr, checkName);
	}

	/**
	 * Takes the constraint manager from the workspace ontology directly, then delegates to the
	 * no-GUI variant, which always checks the name. Only the table notification is added here.
	 */
	protected static OMClassConstraint createConversionConstraint(PropertyPath path, String formula, String sName)
	throws OntologyException, ConstraintActionException, ExtendedException {
		OMSimpleClass clazz = retrieveSelectedClass();
		WorkSpace ws = ProjectUtil.getProjectController().getWorkSpace();
        OMConstraintManager mngr = ws.getOntology().getConstraintManager();
		OMClassConstraint constraint = createConversionConstraint_noGui(path, formula, sName, clazz, mngr);
		
		fireConstraintTableChanged(constraint);
		return constraint;
	}


	/**
	 * Two validation failures are tolerated: an InvalidDataException with id
	 * EnumeratedConstraintError, and a duplicate-value ConstraintActionException. The one caught
	 * is stored on the new constraint through setNonFatalValidationError, and this method then
	 * returns normally. Any other failure propagates and no constraint is created.
	 */
	protected static OMClassConstraint createEnumeratedValueConstraint(PropertyPath path, List values, String name) throws OntologyException, ConstraintActionException, ExtendedException {

	    ExtendedException nonFatalException = null;
	    // We need certain validations which are not totally fatal when creating the constraint manually.
		// (i.e. we need to create it even when those exceptions nominally occur, but we want to flag the constraints
	    // as not quite valid.
	    try {
	        validateEnumeratedValueData(path, values, name, true, true);
	    } catch (InvalidDataException e) {
	        // The InvalidDataException id is compared with a short id, while the
	        // ConstraintActionException ids below are fully qualified keys; each must match
	        // exactly.
	        if (e.getId().equals("EnumeratedConstraintError")) {
	            // this is OK, don't fail, we will create the constraint but throw the exception afterwards (to
	            // get it into the popup), as we want to do all our best to create the constraint unless otherwise
	            // bad.
	            nonFatalException = e;
	        } else {
	            // other invalid data errors are still fatal.
	            throw e;
	        }
	    } catch (ConstraintActionException cae){
	        if (cae.getId().equals("com.evdalio.ontology.editor.actions.ConstraintActionException.duplicateValueInEnumeratedConstraint")){
	            nonFatalException = cae;
	        } else {
	            // other invalid data errors are still fatal.
	            throw cae;
	        }
	    }
	    
	    // Reached only when validation passed or failed with a tolerated error. nonFatalException
	    // is null in the first case.
	    OMSimpleClass clazz = retrieveSelectedClass();  
		OMClassConstraint constraint = (OMClassConstraint) new AddEnumeratedValueConstraint(name, clazz, path, values).execute();
		constraint.setNonFatalValidationError(nonFatalException);
		fireConstraintTableChanged(constraint);
		return constraint;
	}

	/**
	 * Validates as a new table (no existing constraint) with a name check, and skips the
	 * per-property lookup-table clash loop. Tolerated failures are the lookup-table
	 * InvalidDataException and values missing from enumerated constraints, and the one caught is
	 * stored on the constraint.
	 */
	protected static OMClassConstraint createLookupTableConstraint(LookupTable table, String name)
	        throws OntologyException, ConstraintActionException, ExtendedException 
	{
	    ExtendedException nonFatalException = null;
	    // We need certain validations which are not totally fatal when creating the constraint manually.
		// (i.e. we need to create it even when those exceptions nominally occur, but we want to flag the constraints
	    // as not quite valid.
	    try {
	        validateLookupTableData(null, table, name, true, false);
	    } catch (InvalidDataException e) {
	        if (e.getId().equals("com.evdalio.ontology.model.InvalidDataException.LookupTableConstraintError")) {
	            // this is OK, don't fail, we will create the constraint but throw the exception afterwards (to
	            // get it into the popup), as we want to do all our best to create the constraint unless otherwise
	            // bad.
	            nonFatalException = e;
	        } else {
	            // other invalid data errors are still fatal.
	            throw e;
	        }
	    } catch (ConstraintActionException cae) {
	        if (cae.getId().equals("com.evdalio.ontology.editor.actions.ConstraintActionException.LookuptableValuesAreNotInEnumeratedConstraint")) {
	            // this is OK, don't fail, we will create the constraint but throw the exception afterwards (to
	            // get it into the popup).
	            nonFatalException = cae;
	        } else {
	            // other invalid data errors are still fatal.
	            throw cae;
	        }
        }
	    
	    // As with enumerated values, the constraint is created and the table notified even when a
	    // tolerated error was recorded.
	    OMSimpleClass clazz = retrieveSelectedClass();  
		OMClassConstraint constraint = (OMClassConstraint) new AddLookupTableConstraint(name, clazz, table).execute();
		constraint.setNonFatalValidationError(nonFatalException);
		fireConstraintTableChanged(constraint);
		return constraint;
    }
	

	/**
	 * Does no validation itself, so any checks must happen in the caller or inside
	 * AddUniqueConstraint.
	 */
	protected static OMClassConstraint createUniqueConstraint(List properties, String name)
			throws OntologyException, ConstraintActionException, ExtendedException {
		
		OMSimpleClass clazz = retrieveSelectedClass();
		OMClassConstraint constraint = (OMClassConstraint) new AddUniqueConstraint(name, clazz, properties).execute();

		fireConstraintTableChanged(constraint);
		return constraint;
	}
	
	/**
	 * The constraint manager comes from the ontology at the selected class's meta level, not from
	 * the workspace's default ontology as in the other create methods. The constraint object is
	 * built first and then added by the command.
	 */
	protected static OMClassConstraint createTypeRestrictionConstraint(PropertyPath propertyPath, 
	        OMSimpleClass targetSubClass) throws OntologyException, ConstraintActionException,
	        ExtendedException {
	    OMSimpleClass clazz = retrieveSelectedClass();
	    
	    validateTypeRestrictionData(clazz, propertyPath, targetSubClass);
	    
	    WorkSpace ws = ProjectUtil.getProjectController().getWorkSpace();
        OMConstraintManager constraintManager = ws.getProjectModel().getOntology(clazz.getMetaLevel()).getConstraintManager();

        TypeRestrictionConstraint constraint = new TypeRestrictionConstraint(
	            constraintManager, clazz, propertyPath, targetSubClass, null); // name is generated.
        new AddTypeRestrictionConstraint(constraint).execute();
	    fireConstraintTableChanged(constraint);
	    return constraint;
	}
	
	
	/**
	 * Validation happens in ConstraintUtil for a new constraint; construction and adding happen in
	 * a single call, with a null third argument.
	 */
	protected static OMClassConstraint createSubPropertyConstraint(PropertyPath subPP, PropertyPath superPP)
		throws OntologyException, ConstraintActionException, ExtendedException
	{
	    ConstraintUtil.validateSubPropertyDataForNewConstraint(subPP, superPP);
		SubPropertyConstraint constraint =
			AddSubPropertyConstraint.constructAndAdd(subPP, superPP, null);
		fireConstraintTableChanged(constraint);
		return constraint;
	}
	
	// The target subclass must subclass all inherited type restrictions or, if there are none,
	// the basic target type of the property.
	protected static void validateTypeRestrictionData(OMSimpleClass sourceClass, 
	        PropertyPath propertyPath, OMSimpleClass targetSubClass) throws ExtendedException {
	    
	    // The assertion takes effect only when assertions are enabled; otherwise a path from
	    // another class is not caught here.
	    assert propertyPath.getSourceClass() == sourceClass; 
	    
	    // When type restrictions are inherited, the new target must be a strict subclass of every
	    // inherited target. When there are none, it must be a strict subclass of the property's
	    // declared target.
	    List inheritedTypeRestrictions = propertyPath.getInheritedTypeRestrictions();
	    
	    if (! inheritedTypeRestrictions.isEmpty()) {
	        // Keeps the inherited restrictions that the new target does not strictly subclass. For
	        // example, if A restricts the target to Vehicle and the new target is Car, a subclass
	        // of Vehicle, the filter drops it and the list stays empty. A target equal to Vehicle
	        // would be kept, because isNonEqualSubclassOf excludes equality.
	        List nonSubclassedRestrictions = CollectionUtil.getAllMatching(
	                inheritedTypeRestrictions.iterator(), new Filter() {
                    public boolean accepts(Object o) {
                        assert o instanceof TypeRestrictionConstraint;
                        TypeRestrictionConstraint constraint = (TypeRestrictionConstraint) o;
                        OMSimpleClass inheritedTargetSubClass = constraint.getSimpleTargetSubClass();
                        // targetSubClass is read from the enclosing parameter, which the anonymous
                        // class can capture because it is never reassigned.
                        return ! targetSubClass.isNonEqualSubclassOf(inheritedTargetSubClass);
                    }
	            });
	        
	        // All offending restrictions are rendered together as one HTML list, so a single error
	        // reports every violation.
	        if ( ! CollectionUtil.isEmpty(nonSubclassedRestrictions)) {
	            String htmlListOfNonSubclassed = TypeRestrictionPanel.getTypeRestrictionsAsHTMLList(nonSubclassedRestrictions);
	            throw new TypeRestrictionNotSubclassingInheritedRestrictionsException(htmlListOfNonSubclassed);
	        }
	    } else {
	        // The base target is taken from the last element of the path, which is the property
	        // whose value is being restricted.
	        OMSimpleClass baseTarget = propertyPath.getLast().getSimpleTargetOf();
	        if ( ! targetSubClass.isNonEqualSubclassOf(baseTarget)) {
	            String baseTargetAsHtml = EditorUtil.formatConceptForHTMLLabel(baseTarget);
	            throw new TypeRestrictionNotSubclassingBasicTypeException(baseTargetAsHtml);
	            
	        }
	    }
	    
	}
	
	/**
	 * Carries the HTML list as its only message argument, with a null id and no cause.
	 */
	private static class TypeRestrictionNotSubclassingInheritedRestrictionsException extends ExtendedException {
	    public TypeRestrictionNotSubclassingInheritedRestrictionsException(String listOfNonSubclassedAsHTML) {
	        super(null /*id*/ , new String[]{listOfNonSubclassedAsHTML}, null /* cause */);
	    }
	}
	
	/**
	 * Carries the HTML label of the basic target type as its only message argument, with a null id
	 * and no cause.
	 */
	private static class TypeRestrictionNotSubclassingBasicTypeException extends ExtendedException {
	    public TypeRestrictionNotSubclassingBasicTypeException(String baseTargetAsHTML) {
	        super(null /*id*/ , new String[]{baseTargetAsHTML}, null /* cause */);
	    }
	}
	
	
	/**
	 * Notifies the properties tab of the class display that is current now, not necessarily the
	 * tab from which the action started.
	 */
	protected static void fireConstraintTableChanged(OMClassConstraint newConstraint) {

		ClassDisplay cd = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay();
		cd.getPropertiesTab().constraintAdded(newConstraint);
	}

	/**
	 * Turns a base conversion LHS = f(args) into one new conversion per argument, solved for that
	 * argument. Failures on one argument are caught and skipped, so the others are still
	 * attempted.
	 */
	protected static void solveEquationAndGenerateNewConvConstraints(ConversionConstraint baseCC)
	{
	    if ( ! SOLVING_CONVERSIONS) return;
	    
		// The message-format pattern uses positional placeholders {0}..{n-1} for the n arguments.
		ConversionFormula baseCF = baseCC.getConversionFormula();
		String sBaseCF_RHS = baseCF.getMessageFormat().toPattern(); // Right Hand Side of the BaseConversion formula
		
		PropertyPath baseCC_LHS_PP = baseCC.getProperty(); // Left Hand Side of the BaseConversion Constraint Equation
		String sBaseCC_name = baseCC.getName();
		List baseCC_RHS_PPs = baseCF.getArguments(); // Arguments on Right Hand Side of the BaseConversion Constraint Equation
		OMSimpleClass inClass = baseCC.getOwner();
		
		// The left side takes the next free index. With one argument, as in "intProp_0 + 8" for
		// intProp_1, the argument is {0} and the left side is {1}, so the equation joins {1} with
		// the pattern.
		String numIdForBaseCC_LHS = "{" + baseCC_RHS_PPs.size() + "}"; // make the "numerical identifier" {n} for baseCC_LHS
		
		// Argument names are followed by the left-side local name, so placeholder {n} expands to
		// the base property. In the example, {0} becomes intProp_0 and {1} becomes intProp_1.
		List allPPs_String_Vector = baseCF.getArgumentNames();
		allPPs_String_Vector.add(baseCC_LHS_PP.getLocalName(inClass));
		
		// Each iteration solves for {i} and makes argument i the left side of a new constraint.
		// Any ExtendedException from solving, validating or adding is swallowed, and the loop
		// moves on to the next argument.
		for (int i = 0; i < baseCC_RHS_PPs.size(); i++) {
			try {
				String sSolveForThis = "{" + i + "}";
				PropertyPath newCC_LHS_PP = (PropertyPath) baseCC_RHS_PPs.get(i);
				
				String equation_LHS_and_RHS = SymbSolverUtil.joinEquation(numIdForBaseCC_LHS, sBaseCF_RHS);
				String solution_LHS_and_RHS = SymbSolverFactory.getSymbSolver().solve(equation_LHS_and_RHS, sSolveForThis);
				// Only the right-hand side of the solved equation is kept, still written with
				// numeric placeholders, before the real names are substituted.
				String newCCFormula_withNumIDs = SymbSolverUtil.getRightHandSide(solution_LHS_and_RHS); // RHS of newCC_RHS
				String sNewCCFormula_with_PP_Names = ManyParamsMessageFormat.format(newCCFormula_withNumIDs,
						allPPs_String_Vector.toArray()); // insert the real PPs
				
				//make the LHS of the new Conversion Constraint
				String sNewCC_LHS_dots_to_underscores = newCC_LHS_PP.toString().replace('.','_');
				
				// Dots in the new left-side path become underscores, so a path printing as a.b
				// under base name BaseCC yields BaseCC_a_b. Re-running produces the same name.
				String sNewCCName = sBaseCC_name + "_" + sNewCC_LHS_dots_to_underscores;
				
				//   No constraint must be generated for String-properties
				Datatype type = DatatypeManager.getTypeFor(newCC_LHS_PP.getTarget()); 
				// Properties whose target type is a String type are skipped, so no constraint is
				// generated for them.
				if(!type.isA(UString.TYPE) ) 
				{				
					//if an old generated constraint exists, we have to delete it before we can generate a new one.
					OMClassConstraint oldGeneratedConstraint = newCC_LHS_PP.getSourceClass().getConstraint(sNewCCName);
					if (oldGeneratedConstraint != null) {
						new RemoveConstraint(oldGeneratedConstraint).execute();
					}
					
					// create the new constraint!
					OMClassConstraint newCC = createConversionConstraint_noGui(newCC_LHS_PP, sNewCCFormula_with_PP_Names, sNewCCName,
							newCC_LHS_PP.getSourceClass(), newCC_LHS_PP.getSourceClass().getManager().getOntology().getConstraintManager());
					
					// The generated constraints are logged.
					logInsertConstraint(newCC);
				}
			} catch (ExtendedException ee) {
				// if new Constraint does not validate, nothing is done
			}
		}
	}


	/**
	 * Logs the formula of each generated constraint to a fixed application logger at info level.
	 */
	protected static void logInsertConstraint(OMClassConstraint newConstraint) {

		ULog.getLogger("APPLICATION.action.InsertConstraint.Generated").info(newConstraint.getStringRepresentationOfFormula());
	}

	/**
	 * Performs the full conversion creation without touching the GUI: validation with the name
	 * check always on, formula construction against the given class, and the add command. It takes
	 * the class and manager as arguments, so tests and generated constraints can use it.
	 */
	public static OMClassConstraint createConversionConstraint_noGui(PropertyPath path, String formula, String sName,
			OMSimpleClass clazz, OMConstraintManager mngr)
	throws OntologyException, ConstraintActionException, ExtendedException {
		ConstraintUtil.validateConversionData(path, formula, sName, clazz, mngr, true);
		ConversionFormula conFormula = FormulaUtil.createConversionFormula(clazz, formula, path);
		OMClassConstraint constraint = (OMClassConstraint) new AddConversionConstraint(sName, clazz, path, conFormula).execute();

		return constraint;
	}



	/*--------------  Stuff from PropertiesAndConstraintActions ---------*/
	
    protected boolean needsNonInheritedConstraintSelection() {
		return true;
	}

	/**
	 * Subclasses override this and needsNonInheritedConstraintSelection to relax the checks in
	 * shouldBeEnabled; both default to true.
	 */
	protected boolean needsConstraintSelected() {
		return true;
	}

	/**
	 * Returns the selected constraint as the concept to act on, or null when no constraint is
	 * selected in the tab.
	 */
	@Override
	protected OMConcept getConcept(boolean authoringDisplay, ProjectController c) {
		PropertiesTabDisplay propertiesTab = getPropertiesTab(c);
		if (! propertiesTab.isConstraintSelected()) return null;
		
		OMClassConstraint selectedClassConstraint = propertiesTab.getSelectedClassConstraintWrapper();
		return selectedClassConstraint;
	}


    /**
     * The checks run as follows: the superclass check, the locked-concept permission, then the
     * selection rules. A subclass that needs no selection is enabled at that point, and otherwise
     * the selected constraint must exist, be editable and be owned by the selected class itself.
     */
    @Override
    public boolean shouldBeEnabled(ProjectController c){
        //upcall:
        if (! super.shouldBeEnabled(c)) {
            return false;
        }
        
        // Locked concepts can only be changed by internal developers.
        if ( (! canActOnLockedConcepts()) && ! EnvUtil.isInternalDeveloper()) {
            return false;
        }
        
       
		// The tab is looked up before the needs-selection test, although only the later checks use
		// it.
		PropertiesTabDisplay propertiesTab = getPropertiesTab(c);
		if (! needsConstraintSelected()) {
			return true;
		}
		if (! propertiesTab.isConstraintSelected()) {
			return false;
		}
		if (! needsNonInheritedConstraintSelection()) {
			return true;
		}
		// An inherited constraint is owned by another class, so the owner equality check below
		// disables actions on it.
		OMClassConstraint selectedClassContraint = propertiesTab.getSelectedClassConstraintWrapper();
		if (selectedClassContraint == null) {

			return false;
		}
		if (! selectedClassContraint.isEditable()) {
			return false;
		}
		OMSimpleClass owner = selectedClassContraint.getOwner();
		if (owner == null) {
			return false;
		}
		if (! owner.equals(propertiesTab.getSelectedClass())) {
			return false;
		}
		return true;
	}

	/**
	 * Uses the workspace's default ontology, which can differ from the meta-level ontology used
	 * for type restrictions.
	 */
	private static OMConstraintManager retrieveConstraintManager() {
		Ontology ont = ProjectUtil.getProjectController().getWorkSpace().getOntology();
		return ont.getConstraintManager();
	}
	
	/**
	 * Reads the selection from whichever of the meta-model or authoring components is current; the
	 * result can be null if nothing is selected.
	 */
	private static OMSimpleClass retrieveSelectedClass() {
		ClassDisplay cd = ProjectUtil.getMetaModelOrAuthoringComponent().getClassDisplay();
		return cd.getPropertiesTab().getSelectedClass();

	}
	
    /**
     * The fixture has one class with three Integer, one RealNumber and two String properties, so
     * formulas can refer to them by local name.
     */
    static public class ConstraintActionTest extends PureOntologyTestCase 
    {
    	public Ontology fOntology;
    	public OMConstraintManager fCm;
    	public OMSimpleClass fClazz;
    	
        public OMFunction fIntProp_0;
        public OMFunction fIntProp_1;
        public OMFunction fIntProp_2;
        public OMFunction fRealProp_0;
        public OMFunction fStringProp_0;
        public OMFunction fStringProp_1;

        
        public ConstraintActionTest(String name) {
            super(name);
        }



        /**
         * Properties are created first and only then given fundamental target types. The
         * type-based checks in conversion creation depend on those targets.
         */
        @Override
        public void postSetUp() throws ExtendedException {

            fOntology = createEmptyWorkSpace().getOntology(); fCm = fOntology.getConstraintManager();
            
          
        	OMNameSpace ns = (OMNameSpace) new AddNameSpace(fOntology,"pkg").execute();
        	fClazz = (OMSimpleClass) new AddSimpleClass(ns, "Clazz", null).execute();
            
        	fIntProp_0 = (OMFunction) new AddFunction(fClazz,"intProp_0").execute();
        	fIntProp_1 = (OMFunction) new AddFunction(fClazz,"intProp_1").execute();
        	fIntProp_2 = (OMFunction) new AddFunction(fClazz,"intProp_2").execute();
        	
        	
        	fRealProp_0 = (OMFunction) new AddFunction(fClazz,"realProp_0").execute();
        	
        	fStringProp_0 = (OMFunction) new AddFunction(fClazz,"stringProp_0").execute();
        	fStringProp_1 = (OMFunction) new AddFunction(fClazz,"stringProp_1").execute();

        	// These fundamental classes are looked up by qualified name and must exist in an empty
        	// workspace ontology.
        	OMSimpleClass intClass = fOntology.getClassManager().getSimpleClass("fundamental.Integer");
        	OMSimpleClass realClass = fOntology.getClassManager().getSimpleClass("fundamental.RealNumber");
        	OMSimpleClass stringClass = fOntology.getClassManager().getSimpleClass("fundamental.String");

        	new SetTarget(fIntProp_0, intClass).execute();
        	new SetTarget(fIntProp_1, intClass).execute();
        	new SetTarget(fIntProp_2, intClass).execute();
        	
        	new SetTarget(fRealProp_0, realClass).execute();
        	
        	new SetTarget(fStringProp_0, stringClass).execute();
        	new SetTarget(fStringProp_1, stringClass).execute();
        	
        	
        }
        
        /*
         * Creates a conversion constraint and, when SOLVING_CONVERSIONS is on, checks the generated constraints.
         */
        public void standardTest(PropertyPath pp, String formula, String name,
				OMSimpleClass clazz, String expectedGeneratedConvName, 
                String expectedGeneratedFormula) throws Exception 
        {
			// The base constraint is created whether or not solving is on; only the checks on
			// generated constraints depend on the flag.
			ConversionConstraint baseCC = 
			    (ConversionConstraint) createConversionConstraint_noGui(pp, formula, name, clazz, fCm);
			
			if ( SOLVING_CONVERSIONS){
							
				solveEquationAndGenerateNewConvConstraints(baseCC) ;	
				
				// The name check is a substring search over the printed constraint collection, so
				// any constraint whose text contains the expected name passes.
				assertTrue(fOntology.getConstraintManager().getConstraints().toString().indexOf(expectedGeneratedConvName)!= -1);		
				
				// Passes when at least one conversion constraint in the manager has exactly the
				// expected pattern, including the base constraint itself.
				boolean ok = false;
				for( Iterator iter = fOntology.getConstraintManager().getConstraints().iterator();iter.hasNext();){
					Object item = iter.next();
					if (item instanceof ConversionConstraint) {
						ConversionConstraint cc = (ConversionConstraint) item;
						if (cc.getConversionFormula().getMessageFormat().toPattern().equals(expectedGeneratedFormula)) {
							ok = true;
						}
					}
				}
				assertTrue(ok);
		
			}
		}
 
		/**
		 * normal equation b = f(a)
		 */
		public void test_1() throws Exception {
			// Traced through the solver with solving on: {1} = {0}+8 solved for {0} gives {1}-8,
			// which becomes intProp_1-8. Reparsed for the new constraint, its only argument
			// becomes {0}, giving the expected {0}-8.
			standardTest(fIntProp_1.getPropertyPath(), "intProp_0 + 8", "BaseCC", fClazz,
			        "BaseCC" /* there is no reference to the concept being solved for in the name */,
			        "{0}-8");
		}

		/**
		 * line-equation b = f(a)
		 */
		public void test_2() throws Exception {
			standardTest(fIntProp_2.getPropertyPath(), "intProp_0 - intProp_1", "BaseCC", fClazz,
			        "BaseCC" /* there is no reference to the concept being solved for in the name */,
			        "{0}-{1}");
			
			
			// Finds the base constraint by the owning class and the identical path object. Then it
			// checks that the formula prints as written and that the left side is intProp_2.
			boolean ok = false;
			for( Iterator iter = fOntology.getConstraintManager().getConstraints().iterator();iter.hasNext();){
				Object item = iter.next();
				if (item instanceof ConversionConstraint) {
					ConversionConstraint cc = (ConversionConstraint) item;
					
					if(cc.getOwner() == fClazz && cc.getProperty() == fIntProp_2.getPropertyPath()){
						ConversionFormula cf = cc.getConversionFormula();
						assertEquals("intProp_0 - intProp_1", cf.toString());
						assertEquals("intProp_2", cc.getProperty().getName());
						ok = true;
						break;
					}
				}
			}

			if (! ok) {
				fail("Constraint not found in constraint manager.");
			}
			
		}

		/**
		 * function-equation b = f(a)
		 */
		public void test_3() throws Exception {
 
			// A cubic formula in a single argument. The assertion requires that no constraint with
			// the generated self-referring name exists afterwards.
			ConversionConstraint baseCC = 
			    (ConversionConstraint) createConversionConstraint_noGui(fIntProp_1.getPropertyPath(), 
			    			"intProp_0 *intProp_0*intProp_0",
			    	"nonlinear", fClazz, fCm);
			
			solveEquationAndGenerateNewConvConstraints(baseCC);			
			
			// we do not need nor want any contraints referring to themselves and so nothing should be in the ontology:
			assertTrue(fOntology.getConstraintManager().getConstraints().toString().indexOf("pkg.Clazz.intProp_0.nonlinear_intProp_0") == -1);
			
		}
 
		/**
		 * double-int-equation b = f(a)
		 */
		public void test_4() throws Exception {
			// The left side is a real-number property and the argument is an integer property. The
			// assertion requires that no constraint named with the real property's suffix exists.
			ConversionConstraint baseCC = 
			    (ConversionConstraint) createConversionConstraint_noGui(fRealProp_0.getPropertyPath(), 
                    "intProp_0 +3.333", "BaseCC", fClazz,fCm);
			solveEquationAndGenerateNewConvConstraints(baseCC);
			
			assertTrue(fOntology.getConstraintManager().getConstraints().toString().indexOf("pkg.Clazz.intProp_0.BaseCC_realProp_0") == -1);
			
		}

		/**
		 * char-equation b = f(a)
		 */
		public void test_5() throws Exception {
			// Both sides are String properties, so generation is skipped by the String type check.
			ConversionConstraint baseCC = 
			    (ConversionConstraint) createConversionConstraint_noGui(fStringProp_1.getPropertyPath(), 
                    "stringProp_0", "BaseCC", fClazz,fCm);
			solveEquationAndGenerateNewConvConstraints(baseCC);
			
			// no constraint is generated for String-properties
			assertTrue(fOntology.getConstraintManager().getConstraints().toString().indexOf("pkg.Clazz.stringProp_0.BaseCC_stringProp_0") == -1);
		}

		public void test_6() throws Exception {
			
			ConversionConstraint baseCC = 
			    (ConversionConstraint) createConversionConstraint_noGui(fIntProp_1.getPropertyPath(), 
                    "intProp_0 + 8", "BaseCC", fClazz,fCm);
			// Generating twice exercises the removal of the earlier generated constraint with the
			// same name before it is added again.
			solveEquationAndGenerateNewConvConstraints(baseCC);
			
			solveEquationAndGenerateNewConvConstraints(baseCC);
			assertTrue(fOntology.getConstraintManager().getConstraints().toString().indexOf("BaseCC") != -1);
			
		}
		 
		
    }     
}

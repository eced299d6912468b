package com.evdalio.ontology.util.junit;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.IncompatiblePropertyException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveFunction;
import com.evdalio.ontology.model.RemoveNameSpace;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEquivalentConstraintAndReversed;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.AddTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.SetTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.FormulaUtil;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.user.UserAuthentication;
import com.evdalio.user.datalayer.User;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * The purpose of this API is to be similar to the GUI, so that its client code
 * is similar to gui user interaction testing code.
 * 
 * The current implementation doesn't use any GUI mechanisms. You may select
 * elements (e.g. classes, functions, name spaces) by using methods such as
 * selectClass(..) and newClass(..). Most commands are associated with the last
 * object you selected. E.g. if you newClass(..) (or selectClass(..)), then
 * addSuperclass(..) and newFunction(..) would be done on that same class.
 */
public class PseudoActionApi {

	private static final Logger LOGGER = ULog.getLogger(PseudoActionApi.class);

	/**
	 * Captured at construction. selectClass and setTarget(Datatype) resolve against it, while
	 * getClassFor and newTypeRestriction go through fWS.
	 */
	private ApiTuple fApis;

	/**
	 * Depicts a position in the project tree view.
	 */
	private ProjectComponent fProjectComponent = new ProjectComponent();

	private WorkSpace fWS;

	/**
	 * The focus is whichever object was passed to a ModelComponent setter most recently, whatever
	 * its kind. remove() acts on this, not on the class or function slot, and a null passed to a
	 * setter makes the focus null.
	 */
	private Object fFocusedConcept;

	/**
	 * Constructor.
	 */
	public PseudoActionApi(WorkSpace workSpace) {
		fWS = workSpace;
		// ApiTuple requires a current user and switches off multi-user JVM mode. Its ontology is
		// looked up once, here.
		fApis = new ApiTuple();
		try {
			// The root namespace is selected inside a read session because it reads the persisted
			// model. A failure is passed to failOrLogError rather than thrown, so construction can
			// finish with no namespace selected.
			ApiAction.executeInReadSession(new Command() {

				public Object execute() {
					selectRootNameSpace();
					return null;
				}
			});
		} catch (ExtendedException e) {
			AssertionUtil.failOrLogError("", e);
		}
	}

	// ///////////
	// / GUI
	// ///////////

	/**
	 * Select the root nameSpace.
	 * 
	 * @return the selected namespace.
	 */
	public OMNameSpace selectRootNameSpace() {
		// Reads the current project model from PersistenceUtil rather than fWS. The root namespace
		// becomes both the selected package and the focus.
		OMNameSpace nameSpace = PersistenceUtil.getProjectModel()
				.getWorkSpace().getOntology().getNameSpaceManager()
				.getRootNameSpace();
		fProjectComponent.getModelComponent().setPackage(nameSpace);
		return nameSpace;
	}

	/**
	 * Select the NameSpace whose full name is as indicated.
	 * 
	 * @param fullName
	 * @return the selected namespace.
	 */
	public OMNameSpace selectNameSpace(String fullName) {
		OMNameSpace nameSpace = (OMNameSpace) getFolder(fullName);
		fProjectComponent.getModelComponent().setPackage(nameSpace);
		return nameSpace;
	}

	/**
	 * 
	 * @param localName
	 * @return the name space whose local name is as indicated, and whose
	 *         parent is the selected name space.
	 */
	public OMNameSpace selectLocalNameSpace(String localName) {
		// Resolved relative to the selected package. With package "zoo" and local name "hr", the
		// lookup is for "zoo.hr".
		String parentName = fProjectComponent.getModelComponent().getPackage()
				.getFullName();
		String fullName = makeFullName(parentName, localName);
		OMNameSpace nameSpace = (OMNameSpace) getFolder(fullName);
		fProjectComponent.getModelComponent().setPackage(nameSpace);
		
		return nameSpace;
	}

	/**
	 * Issue Undo command.
	 */
	public final void undo() {
		OMTestCase.undoForTesting();
	}

	/**
	 * Issue Redo command.
	 */
	public final void redo() {
		OMTestCase.redoForTesting();
	}

	/**
	 * Remove the currently selected concept.
	 * @throws ExtendedException 
	 */
	public final void remove() throws ExtendedException {
		// Acts on the last focused concept. After newClass then newFunction this is the function,
		// not the class. The assert is only checked when assertions are enabled.
		Object selected = getFocusedConcept();
		LOGGER.debug("Trying to remove: " + selected);
		assert selected != null;
		// The command runs between two write-session reinitialisations, so its changes stay apart
		// from neighbouring commands. Both calls do nothing when all commands share one write
		// session.
		reinitWriteSessionIfOpen();
		if (selected instanceof OMNameSpace) {
			OMNameSpace nameSpace = (OMNameSpace) selected;
			new RemoveNameSpace(nameSpace).execute();
		} else if (selected instanceof OMSimpleClass) {
			OMSimpleClass aClass = (OMSimpleClass) selected;
			new RemoveSimpleClass(aClass).execute();
		} else if (selected instanceof OMFunction) {
			OMFunction function = (OMFunction) selected;
			new RemoveFunction(function).execute();
		} else if (selected instanceof OMClassConstraint) {
			OMClassConstraint constraint = (OMClassConstraint) selected;
			new RemoveConstraint(constraint).execute();
		} else {
			// Reached for constraints that are not OMClassConstraint. If failOrLogError only logs,
			// the write session is still reinitialised below.
			AssertionUtil
					.failOrLogError(new Exception(
							" No handling for the focused concept: "
									+ selected + " of class"
									+ selected.getClass().getName()));
		}
		// The focus is not cleared, so it still refers to the removed object.
		reinitWriteSessionIfOpen();
	}

	/**
	 * Reinitializes the write session, keeping the read session, if a write
	 * session is open and not all commands run in one write session.
	 */
	private void reinitWriteSessionIfOpen() {
		if (!AbstractUndoableCommand.isAllCommandsInWriteSession()
				&& PersistenceUtil.isWriteSessionOpen()) {
			PersistenceUtil.reinitWriteSessionKeepingReadSession();
		}
	}

	private static String makeFullName(String parentName, String localName) {
		// No validation is done. "zoo" and "Zebra" give "zoo.Zebra", and an empty localName gives
		// "zoo.".
		String fullName = parentName + "." + localName;
		return fullName;
	}

	/**
	 * Gets the Class for the given datatype.
	 * 
	 * @param type
	 */
	public final OMSimpleClass getClassFor(Datatype type) {
		// The cast assumes the datatype maps to a simple class.
		return (OMSimpleClass) type.toOntologyClass(fWS.getProjectModel()
				.getOntology());
	}

	/**
	 * Gets the Class for UInteger.
	 */
	public final OMSimpleClass getIntegerClass() {
		return getClassFor(UInteger.TYPE);
	}

	public final OMSimpleClass getStringClass() {
		return getClassFor(UString.TYPE);
	}

	public final OMSimpleClass getRealNumberClass() {
		return getClassFor(URealNumber.TYPE);
	}

	public final OMSimpleClass getDateTimeClass() {
		return getClassFor(UDateTime.TYPE);
	}

	/**
	 * Select the class whose local name is as indicated, and whose parent is
	 * the selected name space.
	 * 
	 * @param localName
	 * @return the selected class.
	 */
	public final OMSimpleClass selectClass(String localName) {
		String parentName = fProjectComponent.getModelComponent()
				.getPackage().getFullName();
		String fullName = makeFullName(parentName, localName);
		// Looked up in the ontology captured at construction.
		OMSimpleClass result = fApis.fOntology.getClassManager()
				.getSimpleClass(fullName);
		return selectClass(result);
	}

	/**
	 * @param cls
	 * @return the indicated class.
	 */
	public final OMSimpleClass selectClass(OMSimpleClass cls) {
		// Only the class slot changes. The selected namespace and function are kept, and later
		// newFunction calls add to this class.
		fProjectComponent.getModelComponent().setClass(cls);
		return cls;
	}

	/**
	 * 
	 * @param localName
	 * @return the function whose local name is as indicated, and whose parent
	 *         is the selected class.
	 */
	public final OMFunction selectFunction(String localName) {
		OMSimpleClass cls = fProjectComponent.getModelComponent()
				.getSimpleClass();
		OMFunction result = cls.getDirectProperty(localName);
		return selectFunction(result);
	}

	/**
	 * 
	 * @param result
	 * @return the function.
	 */
	public final OMFunction selectFunction(OMFunction result) {
		fProjectComponent.getModelComponent().setProperty(result);
		return result;
	}

	/**
	 * 
	 * @param localName
	 * @return the OMConstraint whose local name is as indicated, and whose
	 *         parent is the selected class.
	 */
	public final OMConstraint selectConstraint(String localName) {
		OMSimpleClass cls = fProjectComponent.getModelComponent()
				.getSimpleClass();
		OMConstraint result = cls.getConstraint(localName);
		return selectConstraint(result);
	}

	/**
	 * 
	 * @param result
	 * @return the OMConstraint.
	 */
	public final OMConstraint selectConstraint(OMConstraint result) {
		fProjectComponent.getModelComponent().setConstraint(result);
		return result;
	}
    
	/**
	 * Adds the indicated name space with the selected namespace as parent.
	 * 
	 * @param localName
	 * @return the added namespace.
	 * @throws ExtendedException 
	 */
	public OMNameSpace newNameSpace(String localName) throws ExtendedException {
		OMNameSpace selectedPackage = fProjectComponent.getModelComponent()
				.getPackage();
		// The new namespace becomes the selection, so successive calls nest. In testSimple, "hr"
		// is created inside "zoo".
		OMNameSpace nameSpace = (OMNameSpace) (Folder) new AddNameSpace(
				PersistenceUtil.getProjectModel().getWorkSpace().getOntology(),
				selectedPackage, localName).execute();
		fProjectComponent.getModelComponent().setPackage(nameSpace);
		return nameSpace;
	}

	/**
	 * Adds the indicated class with the given superclass, and selects it.
	 * 
	 * @param localName
	 * @return the added class.
	 * @throws ExtendedException 
	 */
	public OMSimpleClass newClass(String localName, OMSimpleClass superClass)
			throws ExtendedException {
		// Only the inheritance step is wrapped. newClass(localName) does no reinitialisation of
		// its own.
		reinitWriteSessionIfOpen();
		OMSimpleClass result = newClass(localName);
		new AddInheritance(result, superClass).execute();
		reinitWriteSessionIfOpen();
		return result;
	}

	/**
	 * Adds the indicated class, and selects it.
	 * 
	 * @param localName
	 * @return the added class.
	 * @throws ExtendedException 
	 */
	public OMSimpleClass newClass(String localName) throws ExtendedException {
		OMNameSpace selectedPackage = fProjectComponent.getModelComponent()
				.getPackage();
		OMSimpleClass aClass = (OMSimpleClass) new AddSimpleClass(
				selectedPackage, localName, UniqueID.createResidentID())
				.execute();
		fProjectComponent.getModelComponent().setClass(aClass);
		return aClass;
	}

	/**
	 * Constructs the corresponding property path. e.g. numberOfStripes.stringVersion
	 * 
	 * @param fname1
	 * @param fname2
	 * @throws CannotParsePropertyPathException
	 */
	public PropertyPath getPropertyPath(OMSimpleClass sourceClass,
			String fname1, String fname2)
			throws CannotParsePropertyPathException {
		// For example, "numberOfStripes" and "stringVersion" become
		// "numberOfStripes.stringVersion", parsed relative to sourceClass.
		return PropertyPath.parsePropertyPathString(sourceClass, ""
				+ fname1 + "." + fname2);
	}

	/**
	 * Constructs the corresponding property path. e.g. name.numberOfStripes
	 * 
	 * @param f1
	 * @param f2
	 * @throws IncompatiblePropertyException
	 */
	public PropertyPath getPropertyPath(OMSimpleClass sourceClass,
			OMFunction f1, OMFunction f2) throws IncompatiblePropertyException {
		// The path is built from f1 with its source class, then f2 is appended. pathByAdding may
		// throw IncompatiblePropertyException.
		return getPropertyPath(sourceClass, f1).pathByAdding(f2);
	}

	public PropertyPath getPropertyPath(OMSimpleClass sourceClass,
			OMFunction f1, OMFunction f2, OMFunction f3)
			throws IncompatiblePropertyException {
		return getPropertyPath(sourceClass, f1).pathByAdding(f2)
				.pathByAdding(f3);
	}

	public PropertyPath getPropertyPath(OMSimpleClass sourceClass, OMFunction f)
			throws IncompatiblePropertyException {
		// Starts from the ontology's empty path. The source class is applied after the function
		// has been added.
		return getProjectModel().getOntology().getEmptyPropertyPath()
				.pathByAdding(f).pathWithSourceClass(sourceClass);
	}

	/**
	 * @param parent
	 * @throws ExtendedException 
	 */
	public void addSuperclass(OMSimpleClass parent) throws ExtendedException {
		OMSimpleClass selected = fProjectComponent.getModelComponent()
				.getSimpleClass();
		reinitWriteSessionIfOpen();
		new AddInheritance(selected, parent).execute();
		reinitWriteSessionIfOpen();
	}

	/**
	 * @param localName
	 * @return the added function with the indicated name.
	 * @throws ExtendedException 
	 */
	public OMFunction newFunction(String localName) throws ExtendedException {
		// A null target means the string class; see newFunction(String, OMSimpleClass).
		return newFunction(localName, null);
	}

	/**
	 * @param f1
	 * @param f2
	 * @throws ExtendedException 
	 */
	public void setInverse(OMFunction f1, OMFunction f2) throws ExtendedException {
		reinitWriteSessionIfOpen();
		new SetInverse(f1, f2).execute();
		reinitWriteSessionIfOpen();
	}

	/**
	 * @param simpleTarget
	 * @param localName1
	 * @param localName2
	 * @return the added function with the given name, and target, and with its
	 *         inverse of name localName2.
	 * @throws ExtendedException 
	 */
	public OMFunction newFunctionWithInverse(OMSimpleClass simpleTarget,
			String localName1, String localName2) throws ExtendedException {
		// f1 goes on the selected class and targets simpleTarget. f2 goes on simpleTarget and
		// points back to f1's source class. Selection ends on f1, because f2 is added directly
		// rather than through newFunction.
		OMFunction f1 = newFunction(localName1, simpleTarget);
		OMFunction f2 = (OMFunction) new AddFunction(simpleTarget, localName2, f1
				.getSourceClass()).execute();
		setInverse(f1, f2);
		return f1;
	}

	/**
	 * @param localName
	 * @return the added function with the indicated name and target.
	 * @throws ExtendedException 
	 */
	public OMFunction newFunction(String localName, OMSimpleClass simpleTarget)
			throws ExtendedException {
		OMSimpleClass selectedClass = fProjectComponent.getModelComponent()
				.getSimpleClass();
		if (simpleTarget == null) {
			// With no target given, the function targets the string class of the selected class's
			// class manager.
			simpleTarget = selectedClass.getClassManager().getStringClass();
		}
		OMFunction result = (OMFunction) new AddFunction(selectedClass,
				localName, simpleTarget).execute();
		// The class stays selected, so repeated calls add sibling functions to it, e.g. name and
		// numberOfStripes on Zebra.
		fProjectComponent.getModelComponent().setProperty(result);
		return result;
	}

	/**
	 * @param type
	 * @throws ExtendedException 
	 */
	public void setTarget(Datatype type) throws ExtendedException {
		// Uses the ontology captured in fApis at construction.
		OMClass cls = type.toOntologyClass(fApis.fOntology);
		setTarget(cls);
	}

	/**
	 * @param target
	 * @throws ExtendedException 
	 */
	public void setTarget(OMClass target) throws ExtendedException {
		OMFunction function = fProjectComponent.getModelComponent()
				.getProperty();
		reinitWriteSessionIfOpen();
		new SetTarget(function, target).execute();
		reinitWriteSessionIfOpen();
		// Re-selecting the function after the command puts the focus back on it, so a following
		// remove() removes this function.
		fProjectComponent.getModelComponent().setProperty(function);
	}

	/**
	 * @param srcClass
	 * @param function
	 * @param simpleTargetClass
	 * @return the TypeRestrictionConstraint.
	 * @throws ExtendedException 
	 */
	public TypeRestrictionConstraint newTypeRestriction(
			final OMSimpleClass srcClass, OMFunction function,
			final OMSimpleClass simpleTargetClass) throws ExtendedException {
		// The function's own path is re-rooted on srcClass before the restriction is built.
		PropertyPath propertyPath = function.getPropertyPath()
				.pathWithSourceClass(srcClass);
		return newTypeRestriction(srcClass, propertyPath, simpleTargetClass);
	}

	/**
	 * @param srcClass
	 * @param f1
	 * @param f2
	 * @param simpleTargetClass
	 * @return the TypeRestrictionConstraint.
	 * @throws ExtendedException 
	 */
	public TypeRestrictionConstraint newTypeRestriction(
			final OMSimpleClass srcClass, OMFunction f1, OMFunction f2,
			final OMSimpleClass simpleTargetClass) throws ExtendedException {
		PropertyPath propertyPath = getPropertyPath(srcClass, f1, f2);
		return newTypeRestriction(srcClass, propertyPath, simpleTargetClass);
	}

	/**
	 * @param srcClass
	 * @param propertyPath
	 * @param simpleTargetClass
	 * @return the TypeRestrictionConstraint.
	 * @throws ExtendedException 
	 */
	public TypeRestrictionConstraint newTypeRestriction(
			final OMSimpleClass srcClass, final PropertyPath propertyPath,
			final OMSimpleClass simpleTargetClass) throws ExtendedException {
		// Unlike the other commands, this runs through ApiAction.execute and leaves the selection
		// and focus unchanged.
		return (TypeRestrictionConstraint) ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				TypeRestrictionConstraint constraint = new TypeRestrictionConstraint(
						fWS.getProjectModel().getOntology()
								.getConstraintManager(), srcClass,
						propertyPath, simpleTargetClass, null);
				constraint = (TypeRestrictionConstraint) new AddTypeRestrictionConstraint(
						constraint).execute();
				return constraint;
			}
		});
	}

	/**
	 * @param tc
	 * @param newRestrictedTarget
	 * @throws ExtendedException 
	 */
	public void setTypeRestriction(TypeRestrictionConstraint tc,
			OMSimpleClass newRestrictedTarget) throws ExtendedException {
		reinitWriteSessionIfOpen();
		new SetTypeRestrictionConstraint(tc, newRestrictedTarget).execute();
		reinitWriteSessionIfOpen();
	}

	/**
	 * @param name
	 * @param propertyPath
	 * @param formulaAsString
	 * @throws ExtendedException 
	 */
	public ConversionConstraint newConversion(String name,
			PropertyPath propertyPath, String formulaAsString)
			throws ExtendedException {
		OMSimpleClass selectedClass = fProjectComponent.getModelComponent()
				.getSimpleClass();
		// The formula is parsed against the selected class and the given path before the
		// constraint is added.
		ConversionFormula conv = FormulaUtil.createConversionFormula(
				selectedClass, formulaAsString, propertyPath);
		ConversionConstraint result = (ConversionConstraint) new AddConversionConstraint(
				name, selectedClass, propertyPath, conv).execute();
		fProjectComponent.getModelComponent().setConstraint(result);
		return result;
	}

	/**
	 * 
	 * @param name
	 * @param secondPropertyAsString
	 * @throws ExtendedException 
	 */
	public EquivalentConstraint newEquivalence(String name,
			String secondPropertyAsString) throws ExtendedException {
		OMSimpleClass selectedClass = fProjectComponent.getModelComponent()
				.getSimpleClass();
		// The first path comes from the selected function. The second is parsed from the string
		// relative to the selected class.
		PropertyPath prop1 = fProjectComponent.getModelComponent()
				.getProperty().getPropertyPath();
		PropertyPath prop2 = PropertyPath.parsePropertyPathString(
				selectedClass, secondPropertyAsString);
		EquivalentConstraint result = (EquivalentConstraint) new AddEquivalentConstraintAndReversed(
				name, selectedClass, prop1, prop2).execute();
		fProjectComponent.getModelComponent().setConstraint(result);
		return result;
	}

	/**
	 * @param subPropertyAsString
	 * @return the new SubPropertyConstraint
	 * @throws ExtendedException 
	 */
	public SubPropertyConstraint newSubpropertyConstraint(String subPropertyAsString) throws ExtendedException {
		OMSimpleClass selectedClass = fProjectComponent.getModelComponent()
		.getSimpleClass();
		PropertyPath superProp = fProjectComponent.getModelComponent()
		.getProperty().getPropertyPath();
		PropertyPath subProp = PropertyPath.parsePropertyPathString(
				selectedClass, subPropertyAsString);
		// The parsed string is the sub-property and the selected function is the super-property.
		SubPropertyConstraint result = AddSubPropertyConstraint.constructAndAdd(subProp, superProp, null);
		fProjectComponent.getModelComponent().setConstraint(result);
		return result;
	}

	public UniqueConstraint newUniqueness(String name, PropertyPath[] properties) throws ExtendedException {
		OMSimpleClass selectedClass = fProjectComponent.getModelComponent()
				.getSimpleClass();
		// Arrays.asList gives a list backed by the caller's array, not a copy.
		UniqueConstraint result = (UniqueConstraint) new AddUniqueConstraint(
				name, selectedClass, Arrays.asList(properties))
				.execute();
		fProjectComponent.getModelComponent().setConstraint(result);
		return result;
	}

	protected final Object getFocusedConcept() {
		return this.fFocusedConcept;
	}

	protected final void setFocusedConcept(Object focusedConcept) {
		this.fFocusedConcept = focusedConcept;
	}

	/**
	 * Returns the project model known to this class.
	 */
	public ProjectModelImpl getProjectModel() {
		return fWS.getProjectModel();
	}

	// ///////////////////////////////
	// / ModelComponent inner class
	// ///////////////////////////////

	/**
	 * Package Folder Class Property Constraint
	 */
	private class ModelComponent extends Component {
		// package: folder
		private OMNameSpace fPackage;

		// class
		private OMSimpleClass fClass;

		private OMFunction fProperty;

		private OMConstraint fConstraint;

		private ModelComponent() {
			super();
		}

		/**
		 * @return the selected class.
		 */
		public OMSimpleClass getSimpleClass() {
			return fClass;
		}

		/**
		 * Sets the selected class.
		 */
		public void setClass(OMSimpleClass aClass) {
			// Each setter fills its own slot and also moves the focus. Other slots keep their
			// values.
			fClass = aClass;
			processSelected(aClass);
		}

		/**
		 * @return the selected constraint.
		 */
		public OMConstraint getConstraint() {
			return fConstraint;
		}

		/**
		 * @param constraint
		 */
		public void setConstraint(OMConstraint constraint) {
			fConstraint = constraint;
			processSelected(constraint);
		}

		/**
		 * @return the package.
		 */
		public OMNameSpace getPackage() {
			return fPackage;
		}

		/**
		 * Sets the new package.
		 */
		public void setPackage(OMNameSpace aPackage) {
			fPackage = aPackage;
			processSelected(aPackage);
		}

		public OMFunction getProperty() {
			return fProperty;
		}

		public void setProperty(OMFunction property) {
			this.fProperty = property;
			processSelected(property);
		}
	}

	// ///////////////////////////////
	// / ProjectComponent inner class
	// ///////////////////////////////

	private class ProjectComponent extends Component {

		private ModelComponent fModelComponent = new ModelComponent();

		private ProjectComponent() {
			super();
		}

		public ModelComponent getModelComponent() {
			return fModelComponent;
		}
	}

	// ///////////////////////////////
	// / Component inner class
	// ///////////////////////////////

	private class Component {

		/**
		 * Every component writes the same focus field of the enclosing instance, so the latest
		 * setter call on any component wins.
		 */
		protected void processSelected(Object concept) {
			setFocusedConcept(concept);
		}

	}

	/**
	 * Static lookup through PersistenceUtil's current project model, independent of any instance.
	 */
	public static Folder getFolder(String fullName) {
		return PersistenceUtil.getProjectModel().getWorkSpace().getOntology()
				.getNameSpaceManager().getNameSpace(fullName);
	}

	/**
	 * @return the ontology of the current project model, or null if it has no
	 *         work space.
	 */
	public static Ontology getOntology() {
		// Returns null when the current project model has no work space.
		if (PersistenceUtil.getProjectModel().getWorkSpace() == null) {
			return null;
		}
		return PersistenceUtil.getProjectModel().getOntology(1);
	}

	/**
	 * Tuple of tester APIs.
	 */
	public static class ApiTuple {

		Ontology fOntology;

		/**
		 * Constructor
		 */
		public ApiTuple() {
			User currentUserSession = UserAuthentication.getCurrentUser();
			// Only checked with assertions enabled.
			assert currentUserSession != null : "must have a user session to call this";
			// Set as a side effect of every ApiTuple construction.
			PersistenceUtil.setMultiUserJvmMode(false);
			// May be null when the project model has no work space.
			fOntology = getOntology();
		}
	}

	public static class InnerTest extends OMTestCase implements
			PureOntologyTestable {

		/**
		 * Constructor.
		 * 
		 * @param s
		 */
		public InnerTest(String s) {
			super(s);
		}

		protected String getRelativeLocationForExpectedResults() {
			return "TestAPI";
		}

		public void testSimple() throws Exception {
			WorkSpace ws = createEmptyWorkSpace(getName());
			PseudoActionApi api = new PseudoActionApi(ws);
			// The nested namespace and the class come from the selection rules: Zebra is created
			// in "zoo", and "hr" is created inside "zoo".
			api.newNameSpace("zoo");
			api.newClass("Zebra");
			api.newFunction("name");
			api.newFunction("numberOfStripes");
			// Applies to numberOfStripes, the most recently added function.
			api.setTarget(UInteger.TYPE);
			api.newNameSpace("hr");
		}
	}
}

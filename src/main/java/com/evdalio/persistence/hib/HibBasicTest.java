/*
 * Tests for the ontology persistence layer: the package tree model, retiring folders, classes and
 * properties, and copying or moving properties between classes. Automatic session management is
 * turned off, so each test wraps its work in an anonymous Command run by
 * ApiAction.executeInReadSession or ApiAction.execute. Several tests call addSomeConcepts to fill
 * the shared fields fNs, fC1 and fC2. Tests that check what was stored first save full names into
 * one-element final arrays, then call openWorkSpace("") and check those names again inside a fresh
 * Command.
 */
package com.evdalio.persistence.hib;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.gui.FlatByPackageModel;
import com.evdalio.ontology.model.gui.FlatMDObjectsByUID;
import com.evdalio.ontology.model.gui.FlatModel;
import com.evdalio.ontology.model.gui.FlatModels;
import com.evdalio.ontology.model.gui.FlatPackageTreeModel;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.gui.PropertyInfoImpl;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.junit.CamelotTest;

import java.util.Collections;
import java.util.List;

public class HibBasicTest extends OMTestCase implements CamelotTest, PureOntologyTestable {

	public static final String ADDRESS_2 = "Address_name2";
	public static final String ADDRESS = "Address";

	/**
	 * Set by addSomeConcepts, together with fC2, fNs and OMNameSpaceSSW; they hold nothing until a
	 * test calls it.
	 */
	public OMSimpleClass fC1;
	public OMSimpleClass fC2;
	public OMNameSpace fNs;
	public SessionSafeWrapper OMNameSpaceSSW;
	public OMSimpleClass fMetaClass;
	public OMFunction fMetaClassProp;
	public MDObject fGeneralAsset;
	public OMNameSpace fNS2;
	public OMNameSpace fNS1;
	public OMSimpleClass fClass1;
	public OMSimpleClass fClass2;
	public UniqueID fClass1ID;
	public UniqueID fClass2ID;

	public OMFunction fClass2StringProp1;
	public OMFunction fClass2StringProp2;
	public OMFunction fClass2StringProp3;
	public OMFunction fClass1Prop;
	public OMFunction fClass2Prop;
	public EnumeratedValueConstraint fEnumConstraint;
	public EnumeratedValueConstraint fEnumConstraint2;

	public EquivalentConstraint fEquivalentConstraint;
	public String metaClass2FullName;
	public String metaClass1FullName;
	public String propWithTarget1FullName;
	public String metaClass3FullName;
	public String propWithTarget_2_to_3FullName;

	public static final String SOFTWARE_CLASSNAME = "Software";

	/**
	 * With automatic read/write session management off, nothing here runs inside a session unless
	 * a test opens one through ApiAction.
	 */
	public HibBasicTest(String s) {
		super(s);
		setAutomaticReadWriteSessionManagement(false);
	}

	/**
	 * Runs before each test, so every test starts from an empty workspace; the root child counts
	 * asserted below depend on this.
	 */
	@Override
	public void postSetUp() throws Exception {
		createEmptyWorkSpace();
	}

	@Override
	protected void preTearDown() throws Exception {
		super.preTearDown();
	}

	/**
	 * Builds the flat models, then walks the whole package tree with checkNode to make sure
	 * getChild and getIndexOfChild agree at every level.
	 */
	public void testFlatPackageTreeModel() throws ExtendedException {
		ApiAction.executeInReadSession(new Command() {
			public Object execute() {
				FlatModels.initFlatModels();
				FlatPackageTreeModel treeModel = new FlatPackageTreeModel(2);
				checkNode(treeModel, treeModel.getRoot());
				return null;
			}
		});

	}

	public void testFlatByPackageModel_CreateDelete() throws ExtendedException {
		ApiAction.executeInReadSession(new Command() {
			@SuppressWarnings("unchecked")
			public Object execute() throws ExtendedException {
				FlatModels.initFlatModels();
				// The by-package model is registered as a commit listener before any folder is
				// created, so every commit that follows reaches it.
				WriteSession.addCommitListener(FlatByPackageModel.getInstance(2));
				FlatPackageTreeModel treeModel = new FlatPackageTreeModel(2);
				checkNode(treeModel, treeModel.getRoot());
				// The registry looks up a flat object by both UID and meta level, so
				// getMetaLevel() must match the level of the object being looked up.
				FlatMDObjectsByUID registry = FlatModel.getFlatMDObjectsByUID();

				OMNameSpace pkg = ApiAction.newFolder("ilanpkg", getM1RootFolder());
				FlatMDObject flatPkg = registry.getByUID(pkg.getID(), pkg.getMetaLevel());

				// verify some hierarchy
				OMNameSpace pkgSon = ApiAction.newFolder("pkgSon", pkg);

				// Creating pkgSon under pkg must show up as exactly one child of pkg in the tree.
				assertEquals(1, treeModel.getChildCount(flatPkg));
				assertPackageStructure("pkgSon", treeModel, flatPkg, 0);

				ApiAction.retireMDObject(pkgSon);

				// Retiring pkgSon must remove it from the tree, leaving pkg with no children.
				assertEquals(0, treeModel.getChildCount(flatPkg));

				// root
				FlatMDObject flatRoot = registry.getByUID(getM1RootFolder().getID(), getM1RootFolder().getMetaLevel());
				// On an empty workspace plus ilanpkg, the root has three folders: fundamental,
				// ilanpkg and metamodel.
				int rootChildCount = treeModel.getChildCount(flatRoot);
				assertEquals(3, rootChildCount);

				// alphabetical sorting of packages under root
				assertPackageStructure("fundamental", treeModel, flatRoot, 0);
				// Children are sorted by name, so ilanpkg falls between fundamental at index 0 and
				// metamodel at index 2.
				assertPackageStructure("ilanpkg", treeModel, flatRoot, 1);
				assertPackageStructure("metamodel", treeModel, flatRoot, 2);

				// Once pkg is retired, metamodel moves from index 2 to index 1 and the root count
				// drops from 3 to 2.
				ApiAction.retireMDObject(pkg);
				assertPackageStructure("fundamental", treeModel, flatRoot, 0);
				assertPackageStructure("metamodel", treeModel, flatRoot, 1);
				
				assertEquals(rootChildCount - 1, treeModel.getChildCount(flatRoot));

				return null;
			}
		});

	}

	/**
	 * Casts the child at the given index to FlatMDObject, so a child of any other type fails with
	 * ClassCastException before the name is compared.
	 */
	private void assertPackageStructure(String expected, FlatPackageTreeModel treeModel, FlatMDObject flatRoot, int index) {
		assertEquals(expected, ((FlatMDObject) treeModel.getChild(flatRoot, index)).getMDObject().getRepresentation());
	}


	/**
	 * Creates folder pkg under the root, renames it to pkg_renamed, and expects it to be
	 * re-sorted: pkg_renamed comes after fundamental and metamodel, so it should sit at index 2.
	 */
	public void enableUponFixing3395_testFlatByPackageModel_RenamePackage() throws ExtendedException {
		ApiAction.executeInReadSession(new Command() {
			@SuppressWarnings("unchecked")
			public Object execute() throws ExtendedException {
				FlatModels.initFlatModels();
				WriteSession.addCommitListener(FlatByPackageModel.getInstance(2));
				FlatPackageTreeModel treeModel = new FlatPackageTreeModel(2);
				checkNode(treeModel, treeModel.getRoot());
				FlatMDObjectsByUID registry = FlatModel.getFlatMDObjectsByUID();

				final OMNameSpace pkg = ApiAction.newFolder("pkg", getM1RootFolder());
				FlatMDObject flatRoot = registry.getByUID(getM1RootFolder().getID(), getM1RootFolder().getMetaLevel());

				// now rename:
				ApiAction.execute(new Command() {
					public Object execute() throws ExtendedException {
						new SetConceptName(pkg, "pkg_renamed").execute();
						return null;
					}
				});

				// verify hierarchy
				assertPackageStructure("pkg_renamed", treeModel, flatRoot, 2);

				return null;
			}
		});

	}

	/**
	 * Recurses once per tree level, checking that each child is non-null and that getIndexOfChild
	 * returns the same index getChild used; these are Java asserts, so they are checked only when
	 * assertions are enabled.
	 */
	private void checkNode(FlatPackageTreeModel treeModel, Object parent) {
		int childCount = treeModel.getChildCount(parent);
		for (int i = 0; i < childCount; i++) {
			Object child = treeModel.getChild(parent, i);
			assert (child != null);
			int indexOfChild = treeModel.getIndexOfChild(parent, child);
			assert (indexOfChild == i);
			checkNode(treeModel, child);
		}
	}

	/**
	 * Called from within an outer ApiAction.execute; opens its own read session to create folder
	 * pkg under the M1 root and classes c1 and c2 in it, then checks the metamodel's property-path
	 * targets.
	 */
	private void addSomeConcepts() throws ExtendedException {

		ApiAction.executeInReadSession(new Command() {
			public Object execute() throws ExtendedException {
				fNs = ApiAction.newFolder("pkg", getM1RootFolder());
				// The wrapper is built while the read session that created fNs is still open.
				OMNameSpaceSSW = new SessionSafeWrapper(fNs);
				fC1 = ApiAction.newClass("c1", null, fNs);
				fC2 = ApiAction.newClass("c2", null, fNs);
				checkRestrictedMetamodelPPTypes();

				return null;

			}
		});
		DebugTimer.TIMER.end();
	}

	/**
	 * The path made from Formula.arguments alone must target NamedPackageConcept. The same
	 * function added onto ConversionFormula's empty path must target PropertyPath. So the target
	 * depends on the class the path starts from.
	 */
	private void checkRestrictedMetamodelPPTypes() {
		MetaMetaModelApi m3Api = PersistenceUtil.getProjectModel().getMetaModel().getMetaMetaModelApi();
		OMFunction formulaArgsFunc = m3Api.get_metamodel_information_model_Formula_arguments();
		PropertyPath formulaArgsPP = formulaArgsFunc.getPropertyPath();
		PropertyPath convFormulaArgsPP = m3Api.get_metamodel_information_model_ConversionFormula().getEmptyPropertyPath().pathByAdding(formulaArgsFunc);
		OMSimpleClass metamodelConceptCls = m3Api.get_metamodel_basic_concepts_NamedPackageConcept();
		OMSimpleClass ppCls = m3Api.get_metamodel_information_model_PropertyPath();
		assertSame(metamodelConceptCls, formulaArgsFunc.getSimpleTargetOf());
		checkPPTarget(formulaArgsPP, metamodelConceptCls, 0);
		checkPPTarget(convFormulaArgsPP, ppCls, 1);
	}

	/**
	 * Compares the path's simple target by identity, not by equals.
	 */
	private void checkPPTarget(PropertyPath pp, OMSimpleClass expectedSimpleTarget, int numExpectedPPImages) {
		assertSame(expectedSimpleTarget, pp.getSimpleTargetOf());
	}

	/**
	 * Works together with compareMDOs: each MDObject comparison recurses into the two metaclasses,
	 * and the recursion stops when both metaclasses are null.
	 */
	private void compareClasses(OMSimpleClass omSimpleClass1, OMSimpleClass omSimpleClass2) {
		if (omSimpleClass1 == null && omSimpleClass2 == null) {
			return;
		}

		compareMDOs(omSimpleClass1, omSimpleClass2);

		assertEquals(omSimpleClass1.getFullName(), omSimpleClass2.getFullName());
		assertEquals(omSimpleClass1.getSuperclassesSortedByName().size(), omSimpleClass2.getSuperclassesSortedByName().size());
		assertEquals(omSimpleClass1.getFolder().getID(), omSimpleClass2.getFolder().getID());
	}

	/**
	 * Compares the number of MD values and the IDs before recursing into the metaclasses.
	 */
	private void compareMDOs(MDObject mdObject, MDObject mdObject2) {
		assertEquals(mdObject.getMDVals().size(), mdObject2.getMDVals().size());

		assertEquals(mdObject.getID(), mdObject2.getID());
		compareClasses(mdObject.getMetaClass(), mdObject2.getMetaClass());
	}

	/**
	 * Builds a single-valued property, with minimum and maximum cardinality both 1, unordered,
	 * repetition allowed and no changed MD values. Its description is the name plus " desc", so
	 * "prop1" gets "prop1 desc". constructTarget is called before the info is passed to
	 * ApiAction.newProperty.
	 */
	public static OMFunction createProperty(OMSimpleClass ownerClass, String prop, OMSimpleClass targetSimpleClass) throws ExtendedException {
		PropertyInfo propertyInfo2 = new PropertyInfoImpl();
		propertyInfo2.setPropertyName(prop);
		propertyInfo2.setDescription(prop + " desc");
		propertyInfo2.setMinCardinality(1);
		propertyInfo2.setMaxCardinality(1);
		propertyInfo2.setOrdered(false);
		propertyInfo2.setRepetitionAllowed(true);
		propertyInfo2.setElementClass(targetSimpleClass);
		propertyInfo2.setChangedMDValues(Collections.EMPTY_LIST);
		propertyInfo2.constructTarget();
		OMFunction prop2 = ApiAction.newProperty(ownerClass, propertyInfo2);

		return prop2;
	}

	/**
	 * Only prints the query result, so it passes as long as the query runs inside the command
	 * without throwing.
	 */
	public void testFirstMetaClassesByQuery() throws ExtendedException {
		ApiAction.execute(new Command() {
			public Object execute() {
				List list = PersistenceUtil.getProjectModel().getFlatFirstClassMetaClasses();
				System.out.println("list: " + list);
				return null;
			}
		});
	}

	public void testDeleteClass() throws ExtendedException {
		// A one-element array lets the anonymous Command hand the class name out, because local
		// variables it captures must be final.
		final String[] fullName = new String[1];
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				HibBasicTest.this.addSomeConcepts();

				fullName[0] = fC2.getFullName();
				assertNotNull(PersistenceUtil.getProjectModel().getOntology().getClassManager().getSimpleClass(fullName[0]));
				ApiAction.retireClass(fC2);
				assertNull(PersistenceUtil.getProjectModel().getOntology().getClassManager().getSimpleClass(fullName[0]));
				return null;
			}
		});
		// Opening the workspace again and looking the class up by the saved name checks that the
		// retirement was stored, not just applied in memory.
		final WorkSpace openedWorkSpace = openWorkSpace("");
		ApiAction.execute(new Command() {
			public Object execute() {
				assertNull(openedWorkSpace.getOntology().getClassManager().getSimpleClass(fullName[0]));
				return null;
			}
		});
	}

	/**
	 * A copy must leave prop1 on both fC2 and fC1.
	 */
	public void notForBlunicorn_testCopyProperty() throws ExtendedException {
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				HibBasicTest.this.addSomeConcepts();

				// create a property and copy it to fC1
				OMFunction prop1 = HibBasicTest.createProperty(HibBasicTest.this.fC2, "prop1", PersistenceUtil.getProjectModel().getOntology().getClassManager().getStringClass());
				assertNotNull(HibBasicTest.this.fC2.getDirectProperty("prop1"));
				assertNull(HibBasicTest.this.fC1.getDirectProperty("prop1"));

				ApiAction.copyPropertyToClass(prop1, HibBasicTest.this.fC1);
				assertNotNull(HibBasicTest.this.fC1.getDirectProperty("prop1"));
				assertNotNull(HibBasicTest.this.fC2.getDirectProperty("prop1"));

				return null;
			}
		});

	}

	/**
	 * A move must leave prop1 on fC1 only, removing it from fC2.
	 */
	public void notForBlunicorn_testMoveProperty() throws ExtendedException {
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				HibBasicTest.this.addSomeConcepts();

				// create a property and move it to fC1
				OMFunction prop1 = HibBasicTest.createProperty(HibBasicTest.this.fC2, "prop1", PersistenceUtil.getProjectModel().getOntology().getClassManager().getStringClass());
				assertNotNull(HibBasicTest.this.fC2.getDirectProperty("prop1"));
				assertNull(HibBasicTest.this.fC1.getDirectProperty("prop1"));

				ApiAction.movePropertyToClass(prop1, HibBasicTest.this.fC1);
				assertNotNull(HibBasicTest.this.fC1.getDirectProperty("prop1"));
				assertNull(HibBasicTest.this.fC2.getDirectProperty("prop1"));

				return null;
			}
		});

	}


	/**
	 * Creates two string properties on fC2 and retires only the second. Then, both before and
	 * after the workspace is opened again, prop1 must still be found and prop2 must not.
	 */
	public void testDeleteProperty() throws ExtendedException {
		final String[] prop1FullName = new String[1];
		final String[] prop2FullName = new String[1];
		final String[] c2FullName = new String[1];
		ApiAction.execute(new Command() {
			public Object execute() throws ExtendedException {
				HibBasicTest.this.addSomeConcepts();

				// create two properties and retire the second one
				OMFunction prop1 = HibBasicTest.createProperty(HibBasicTest.this.fC2, "prop1", PersistenceUtil.getProjectModel().getOntology().getClassManager().getStringClass());
				assertNotNull(prop1);
				OMFunction prop2 = HibBasicTest.createProperty(HibBasicTest.this.fC2, "prop2", PersistenceUtil.getProjectModel().getOntology().getClassManager().getStringClass());
				assertNotNull(prop2);

				c2FullName[0] = HibBasicTest.this.fC2.getFullName();
				prop1FullName[0] = prop1.getFullName();
				prop2FullName[0] = prop2.getFullName();

				ApiAction.retireProperty(prop2);
				assertNotNull(PersistenceUtil.getProjectModel().getOntology().getFunctionManager().getFunction(prop1FullName[0]));
				assertNull(PersistenceUtil.getProjectModel().getOntology().getFunctionManager().getFunction(prop2FullName[0]));
				return null;
			}
		});
		final WorkSpace openedWorkSpace = openWorkSpace("");

		ApiAction.execute(new Command() {
			public Object execute() {
				assertNotNull(openedWorkSpace.getOntology().getFunctionManager().getFunction(prop1FullName[0]));
				// After the reopen, prop1 must be visible both through the function manager and as
				// a direct property of c2, looked up by the saved class name.
				assertNotNull(openedWorkSpace.getOntology().getClassManager().getSimpleClass(c2FullName[0]).getDirectProperty("prop1"));
				assertNull(openedWorkSpace.getOntology().getFunctionManager().getFunction(prop2FullName[0]));
				assertNull(openedWorkSpace.getOntology().getClassManager().getSimpleClass(c2FullName[0]).getDirectProperty("prop2"));
				return null;
			}
		});
	}
}

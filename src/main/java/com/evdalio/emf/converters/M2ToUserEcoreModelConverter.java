/*
 * Builds a user-facing Ecore model of packages, classes, attributes and references from a
 * metamodel ontology, and registers its packages in the user model registry. Only classes with an
 * explicit display name go in, plus the exposable ancestors that link them, along with properties
 * displayed on those classes. fill runs the stages in a fixed order: needed classes, then
 * packages, then classes with inheritance, then features. Each stage finds the Ecore elements
 * built earlier through the concept maps that connectConcepts fills in both directions. Names come
 * from display names, made legal and given a _2, _3 suffix on clashes, and each element gets an
 * annotation with its display name, exposed flag and derivation text.
 */
package com.evdalio.emf.converters;

import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.util.EUtil;
import com.evdalio.UConcept;
import com.evdalio.config.Config;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.ClassMappingVisitor;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

/**
 * The public createEClassWithInheritance and createEFeatureForProperty need fill to have run
 * first, because they read fNeededClasses, fDisplayInspector and the concept maps that fill sets
 * up.
 */
public class M2ToUserEcoreModelConverter {
	private static final Logger LOGGER = ULog.getLogger(M2ToUserEcoreModelConverter.class);

	private static final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

	private final Ontology fOntology;
	/**
	 * Only checked for emptiness here: when this registry is empty, fill returns without
	 * generating anything.
	 */
	private final ModelRegistryImpl fPhysicalModelRegistry;
	/**
	 * Receives the generated packages; its packages are later re-sorted and looked up by nsURI to
	 * hold mirrored data types.
	 */
	private final ModelRegistryImpl fUserModelRegistry;
	/** eConcept -> omConcept, keyed by identity */
	private Map fE2OMConceptMap = new IdentityHashMap(1000);
	
	/**
	 * Produces the label used for names and annotations: the display name as is when the concept
	 * is exposed, otherwise with " (unexposed)" appended.
	 */
	private final ElementPresenter fNamer = new ElementPresenter() {
		public String present(Object obj) {
			if (obj instanceof OMNameSpace) {
				OMNameSpace pkg = (OMNameSpace) obj;
				return getUserName(isExposed(pkg), pkg.getDisplayName());
			} else if (obj instanceof OMSimpleClass) {
				OMSimpleClass cls = (OMSimpleClass) obj;
				boolean isExposed = isExposed(cls);
				String displayName = cls.getDisplayName();
				// The inspector and the no-fallback display name can disagree; then the plain
				// class name is used, still with the unexposed suffix because isExposed stays
				// false.
				if (fExposedClassSet.contains(cls) && !isExposed) {
					warn("No display name for exposed class " + cls + ", using default.");
					displayName = cls.getName();
				}
				return getUserName(isExposed, displayName);
			} else if (obj instanceof PropertyPath) {
				PropertyPath pp = (PropertyPath) obj;
				// A path is named by its first direct property as seen from its source class, so
				// one property can get different names on different classes.
				OMFunction prop = pp.getDirectProperty(0);
				OMSimpleClass srcCls = pp.getSourceClass();
				return getPropUserName(prop, srcCls);
			} else if (obj instanceof OMFunction) {
				OMFunction prop = (OMFunction) obj;
				OMSimpleClass srcCls = prop.getSourceClass();
				return getPropUserName(prop, srcCls);
			} else {
				// With assertions off, an unhandled object falls back to its string form.
				assert false : "Not handled: " + StringUtil.toStringWithClassName(obj);
				return "" + obj;
			}
		}
	};

	/**
	 * Maps each class to the features created on it; only its keys are read, to find the EClasses
	 * whose feature lists need re-sorting.
	 */
	private MultiListHashMap fOMClass2EFeaturesMap =
		new MultiListHashMap(512, 10);

	/**
	 * A concept counts as exposed when it has an explicitly set display name: without name
	 * fallback for classes, explicitly set for namespaces, and from the presentation resource for
	 * property paths.
	 */
	private boolean isExposed(UConcept uConcept) {
		if (uConcept instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass) uConcept;
			return StringUtil.isEmpty(cls.getDisplayNameNoFallbackOnName()) == false;
		} else if (uConcept instanceof OMNameSpace) {
			OMNameSpace pkg = (OMNameSpace) uConcept;
			return StringUtil.isEmpty(pkg.getDisplayNameExplicitlySet()) == false;
		} else if (uConcept instanceof PropertyPath) {
			PropertyPath pp = (PropertyPath) uConcept;
			return isExposed(pp.getDirectProperty(0), pp.getSourceClass());
		} else {
			assert false : "Not handled: " + StringUtil.toStringWithClassName(uConcept);
			return false;
		}
	}

	/**
	 * Decides which ontology concepts enter the user model; classes pass only if they are in
	 * fNeededClasses, so this must not judge classes before fillNeededClasses has run.
	 */
	private final Filter fFilter = new Filter() {
		public boolean accepts(Object obj) {
			if (obj instanceof OMNameSpace) {
				OMNameSpace pkg = (OMNameSpace) obj;
				String pkgName = pkg.getName();
				// Namespaces must wrap an EObject and be neither an internal model nor an isolated
				// test model.
				return pkg.isWrappingEObject()
					&& !Config.INTERNAL_MODEL_NAMES.contains(pkgName)
					&& !CollectionUtil.contains(ProjectTestCase.ISOLATED_TEST_MODELS, pkgName);
				
			} else if (obj instanceof OMSimpleClass) {
				OMSimpleClass cls = (OMSimpleClass) obj;
				return fNeededClasses.contains(cls);
				
			} else if (obj instanceof OMFunction) {
				OMFunction prop = (OMFunction) obj;
				// A property follows its source class, so properties of classes left out of the
				// model are dropped too.
				return !prop.isSynthetic() && accepts(prop.getSourceClass());
				
			} else if (obj instanceof OMConstraint) {
				// Constraints never enter the user model.
				return false;
				
			} else {
				assert false : "Not handled: " + StringUtil.toStringWithClassName(obj);
				return false;
			}
		}
	};
	/**
	 * Exposed classes plus the exposable ancestors that connect them; createEClassWithInheritance
	 * can still add classes after fill.
	 */
	private Set fNeededClasses;
	/**
	 * Set in fillNeededConcepts, after which it keeps only exposed presentation.
	 */
	private Presentation.Inspector fDisplayInspector;

	/** All <strong>exposed</strong>, non-root simple classes */
	private Set fExposedClassSet;
	
	/** omConcept -> eConcept */
	private Map fOM2EConceptMap = new HashMap(2048);

	/**
	 * Numbers each warning message and is reported at the end of fill.
	 */
	private int fWarningCounter;
	
	public M2ToUserEcoreModelConverter(Ontology m2Ontology, ModelRegistryImpl physicalModelRegistry, ModelRegistryImpl userModelRegistry) {
		fOntology = m2Ontology;
		fPhysicalModelRegistry = physicalModelRegistry;
		fUserModelRegistry = userModelRegistry;
		// Checked only when assertions are enabled.
		assert m2Ontology.getMetaLevel() == Ontology.METAMODEL;
	}
	public void fill() {
		if (fPhysicalModelRegistry.isEmpty()) {
			return;
		}
		fillNeededConcepts();
		// Packages come first because generateEClassFor asserts that the class's package already
		// has an EPackage.
		generateEPackages(getRelevantOMConcepts(fOntology.getNameSpaceManager()));
		Collection relevantOMClasses = getRelevantOMConcepts(fOntology.getClassManager());
		// Classes must exist before properties, since features are attached to their source EClass
		// and references point at target EClasses.
		generateEClasses(relevantOMClasses);
		generateProperties(getRelevantOMConcepts(fOntology.getFunctionManager()));
		System.out.println("Created user view model, with " + fWarningCounter + " warnings.");
	}
	private void fillNeededConcepts() {
		// The inspector must be ready before fillNeededClasses, whose filters query it.
		fDisplayInspector = PersistenceUtil.getProjectModel().getPresentation().getInspector();
		fDisplayInspector.retainExposedPresentationOnly();
		fillNeededClasses();
	}
	private void fillNeededClasses() {
		Collection allClasses = fOntology.getClassManager().getSimpleClasses();
		// Exposed classes are those that can be exposed and carry an explicit display name in the
		// inspector.
		fExposedClassSet = new HashSet(CollectionUtil.getAllMatching(allClasses.iterator(), new Filter() {
			public boolean accepts(Object o) {
				OMSimpleClass cls = (OMSimpleClass) o;
				return canBeExposed(cls) && fDisplayInspector.hasExplicitDisplayName(cls);
			}}));
		assert !fExposedClassSet.contains(fOntology.getRootClass());
		// An exposable class is also needed when any class in its getAllSubclasses list is
		// exposed. Example: with A above B above C, all exposable and only C exposed, A and B are
		// needed too, so C keeps its inheritance path.
		fNeededClasses = new HashSet(CollectionUtil.getAllMatching(allClasses.iterator(), new Filter() {
			public boolean accepts(Object o) {
				OMSimpleClass cls = (OMSimpleClass) o;
				if (fExposedClassSet.contains(cls)) {
					assert !cls.isRootClass();
					return true;
				} else if (canBeExposed(cls)) {
					List allSubclasses = cls.getAllSubclasses();
					for (int i = 0; i < allSubclasses.size(); i++) {
						OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
						if (fExposedClassSet.contains(subcls)) {
							return true;
						}
					}
				}
				return false;
			}}));
	}
	/**
	 * View and GUI-definition-holder mapping types are excluded, and the class's namespace must
	 * pass fFilter.
	 */
	private boolean canBeExposed(OMSimpleClass cls) {
		ClassMappingType classMappingType = cls.getMappingType();
		return classMappingType != ClassMappingType.VIEW
			&& classMappingType != ClassMappingType.GUIDEF_HOLDER
			&& fFilter.accepts(cls.getNameSpace());
	}
	private Collection getRelevantOMConcepts(OMConceptManager conceptManager) {
		// Keeps the manager's sorted order and drops whatever fFilter rejects.
		return CollectionUtil.getAllMatching(conceptManager.getConceptsSorted().iterator(), fFilter);
	}
	private void generateEClasses(Collection simpleClasses) {
		List eConcepts = new ArrayList(simpleClasses.size());
		for (Iterator iterator = simpleClasses.iterator(); iterator.hasNext();) {
			OMSimpleClass simpleClass = (OMSimpleClass) iterator.next();
			EClass eClass = generateEClassFor(simpleClass);
			eConcepts.add(eClass);
		}
		Collections.sort(eConcepts, EUtil.NAME_COMPARATOR_IGNORE_CASE);
		assert AssertionUtil.assertEquals(simpleClasses.size(), eConcepts.size());
		// Re-sorts every package's classifiers case-insensitively by name, so the order does not
		// depend on the order in which classes were created.
		Collection packages = fUserModelRegistry.values();
		for (Iterator iterator = packages.iterator(); iterator.hasNext();) {
			EPackage ePackage = (EPackage) iterator.next();
			EList eClassifiers = ePackage.getEClassifiers();
			reinsertSorted(eClassifiers);
		}
		// Inheritance is linked only after every class has its EClass, because
		// createInheritanceIfNotYet asserts the superclass EClass exists.
		createInheritances(simpleClasses);
	}
	private void reinsertSorted(EList eConcepts) {
		// The sorted copy is taken before clear, since the copy is read from the list that clear
		// empties.
		List sortedCopy = CollectionUtil.getSortedCopy(eConcepts, EUtil.NAME_COMPARATOR_IGNORE_CASE);
		eConcepts.clear();
		eConcepts.addAll(sortedCopy);
	}
	/**
	 * Creates a new class in the user view late, and links it to its accepted superclasses 
	 * and direct subclasses.
	 */
	public EClass createEClassWithInheritance(OMSimpleClass simpleClass) {
		// Each class must get its EClass only once; the map would otherwise be overwritten.
		assert getUserEConcept(simpleClass) == null : simpleClass;
		EClass eClass = generateEClassFor(simpleClass);
		// Must come before linking the subclasses: createInheritanceIfNotYet accepts this class as
		// a superclass only once fFilter sees it in fNeededClasses.
		fNeededClasses.add(simpleClass);
		createInheritancesUpFor(simpleClass);
		List directSubclasses = simpleClass.getDirectSubclasses();
		for (int i = 0; i < directSubclasses.size(); i++) {
			OMSimpleClass subClass = (OMSimpleClass) directSubclasses.get(i);
			// Only accepted direct subclasses are linked, and they must already have their
			// EClasses.
			if (fFilter.accepts(subClass)) {
				EClass subEClass = getUserEConcept(subClass);
				assert subEClass != null : subClass;
				createInheritanceIfNotYet(subEClass, simpleClass);
			}
		}
		return eClass;
	}
	/**
	 * OMClass -> EClass
	 */
	private EClass getUserEConcept(OMSimpleClass omClass) {
		return (EClass) fOM2EConceptMap.get(omClass);
	}
	private EClass generateEClassFor(OMSimpleClass simpleClass) {
		assert !simpleClass.isRootClass() : simpleClass;
		assert !isDataType(simpleClass) : simpleClass;
		EClass eClass = createClass();

		// The label is kept unchanged for the annotation, while a legal form of it becomes the
		// class name.
		String displayName = fNamer.present(simpleClass); 
		String userClsName = makeLegalModelName(displayName);
		eClass.setAbstract(simpleClass.isAbstract());
	
		OMNameSpace nameSpace = simpleClass.getNameSpace();
		EPackage ePackage = getUserEConcept(nameSpace);
		assert ePackage != null;
		// The name is made legal again after deduplication in case the added suffix needs it.
		userClsName = checkForDuplicateClassName(ePackage, userClsName, simpleClass);
		userClsName = makeLegalModelName(userClsName);
		eClass.setName(userClsName);
		
		fillAnnotations(simpleClass, eClass, displayName);
		
		// The class joins its package before it is connected, so later duplicate checks find it
		// through getEClassifier.
		ePackage.getEClassifiers().add(eClass);
		connectConcepts(eClass, simpleClass);
		return eClass;
	}
	private void fillAnnotations(UConcept uConcept, ENamedElement eConcept, String displayName) {
		// The annotation's source is the display name, and setEModelElement attaches it to the
		// element.
		EAnnotation annotation = EcoreFactory.eINSTANCE.createEAnnotation();
		annotation.setSource(displayName);
		annotation.setEModelElement(eConcept);

		// A DisplayName detail is added only for exposed concepts, while every annotation gets an
		// Exposed detail of true or false.
		boolean exposed = isExposed(uConcept);
		if (exposed) {
			setDisplayNameAnnotation(annotation, displayName);
		}
		setExposedAnnotation(annotation, exposed);
		setDerivationAnnotation(annotation, uConcept);
	}
	private void setDerivationAnnotation(EAnnotation annotation, UConcept uConcept) {
		String mappingDetails = null;
		if (uConcept instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass) uConcept;
			// The class's mapping type picks the visitor method that writes the derivation text.
			mappingDetails = (String) cls.getMappingType().accept(new ClassDerivationVisitor(), cls, null);
		} else if (uConcept instanceof PropertyPath) {
			PropertyPath pp = (PropertyPath) uConcept;
			pp.getDirectProperty(0);
		} else if (uConcept instanceof OMNameSpace) {
			OMNameSpace folder = (OMNameSpace) uConcept;
			// Namespaces record the name of the physical EPackage they wrap; no derivation detail
			// is added for property paths.
			setDetail(annotation, "Registered As", folder.getPhysicalEPackage().getName());
		}
		if (mappingDetails != null) {
			setDetail(annotation, "Derivation Logic", mappingDetails);
		}
	}
	private void setExposedAnnotation(EAnnotation annotation, boolean exposed) {
		setDetail(annotation, "Exposed", "" + exposed);
	}
	private void setDetail(EAnnotation annotation, String key, String value) {
		annotation.getDetails().put(key, value);
	}
	private void setDisplayNameAnnotation(EAnnotation annotation, String displayName) {
		setDetail(annotation, "DisplayName", displayName);
	}
	private EPackage getUserEConcept(OMNameSpace nameSpace) {
		return (EPackage) fOM2EConceptMap.get(nameSpace);
	}
	private String checkForDuplicateClassName(EPackage ePackage, String userClsName, OMSimpleClass newClass) {
		// On a clash, the existing EClass is mapped back to its ontology class for the warning,
		// and suffixes _2, _3 and so on are tried until one is free. Example: with Order and
		// Order_2 taken, Order_3 is returned.
		EClassifier existingClass = ePackage.getEClassifier(userClsName);
		if (existingClass != null) {
			OMSimpleClass existingOMClass = (OMSimpleClass) fE2OMConceptMap.get((EClass) existingClass);
			warn("Duplicate class name: " + userClsName +
				"\n\tEPackage: " + ePackage +
				"\n\tExisting class: " + existingOMClass.toStringWithDisplayName() +
				"\n\tNew class: " + newClass.toStringWithDisplayName());
			for (int i = 2;;) {
				String uniqueName = disambiguateName(userClsName, i);
				i++;
				if (ePackage.getEClassifier(uniqueName) == null) {
					return uniqueName;
				}
			}
		} else {
			return userClsName;
		}
	}
	private void createInheritances(Collection simpleClasses) {
		for (Iterator iterator = simpleClasses.iterator(); iterator.hasNext();) {
			OMSimpleClass subClass = (OMSimpleClass) iterator.next();
			createInheritancesUpFor(subClass);
		}
	}
	private void createInheritancesUpFor(OMSimpleClass subClass) {
		EClass subEClass = getUserEConcept(subClass);
		assert subEClass != null : subClass;
		// Superclasses come in name order, so eSuperTypes is filled in that order.
		Set superClasses = subClass.getSuperclassesSortedByName();
		Iterator superClassesIt = superClasses.iterator();
		while (superClassesIt.hasNext()) {
			OMSimpleClass superClass = (OMSimpleClass) superClassesIt.next();
			createInheritanceIfNotYet(subEClass, superClass);
		}
	}
	private void createInheritanceIfNotYet(EClass subEClass, OMSimpleClass superClass) {
		// Superclasses outside the user model, such as the root class, are skipped, so those links
		// are dropped.
		if (fFilter.accepts(superClass)) {
			EClass superEClass = getUserEConcept(superClass);
			assert superEClass != null : superClass;
			EList eSuperTypes = subEClass.getESuperTypes();
			// The contains check prevents a duplicate supertype when fill and
			// createEClassWithInheritance both link the same pair.
			if (!eSuperTypes.contains(superEClass)) {
				eSuperTypes.add(superEClass);
			}
		}
	}

	private boolean isDataType(OMSimpleClass simpleClass) {
		// A class counts as a data type when DatatypeManager maps its datatype to a Java class.
		return DatatypeManager.getJavaClassFor(simpleClass.getDatatype()) != null;
	}
	private EClass createClass() {
		EClass eClass = ECORE_FACTORY.createEClass();
		return eClass;
	}
	private EAttribute createAttribute() {
		EAttribute eAttribute = ECORE_FACTORY.createEAttribute();
		return eAttribute;
	}
	private EReference createReference() {
		EReference eReference = ECORE_FACTORY.createEReference();
		return eReference;
	}
	private EPackage createPackage() {
		EPackage ePackage = ECORE_FACTORY.createEPackage();
		return ePackage;
	}
	
	/**
	 * Each relevant property is tried on its source class and its subclasses; afterwards every
	 * class that got a feature has its feature list sorted by name, ignoring case.
	 */
	private void generateProperties(Collection properties) {
		for (Iterator iterator = properties.iterator(); iterator.hasNext();) {
			OMFunction property = (OMFunction) iterator.next();
			createEFeatures(property);
		}
		Set classes = fOMClass2EFeaturesMap.keySet();
		for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			EClass srcEClass = getUserEConcept(cls);
			EList clsFeatList = srcEClass.getEStructuralFeatures();
			reinsertSorted(clsFeatList);
		}
	}
	private void createEFeatures(OMFunction property) {
		OMSimpleClass srcCls = property.getSourceClass();
		createEFeatureIfExposed(property, srcCls);
		// Subclasses are tried too, so a property shown under a different name lower in the
		// hierarchy gets its own feature there.
		List allSubclasses = srcCls.getAllSubclasses();
		for (int i = 0; i < allSubclasses.size(); i++) {
			OMSimpleClass subcls = (OMSimpleClass) allSubclasses.get(i);
			createEFeatureIfExposed(property, subcls);
		}
	}
	private void createEFeatureIfExposed(OMFunction property, OMSimpleClass srcCls) {
		// A feature is made only for needed classes where the property has an explicit display
		// name and the name is new at that level.
		if (fNeededClasses.contains(srcCls) &&
			fDisplayInspector.hasExplicitDisplayName(property, srcCls) &&
			instroducesOrChangesDisplayName(property, srcCls)) {
				EStructuralFeature eFeature = createEFeatureForProperty(property, srcCls);
				fOMClass2EFeaturesMap.add(srcCls, eFeature);
		}
	}
	private boolean instroducesOrChangesDisplayName(OMFunction property, OMSimpleClass srcCls) {
		// The defining class always qualifies; a subclass qualifies only if its display name
		// differs. Example: Name on Party and Full Name on Person gives Person its own feature.
		if (srcCls == property.getSourceClass()) {
			return true;
		}
		String thisLevelDispName = property.getMDDisplayName(srcCls);
		String origLevelDispName = property.getMDDisplayName(property.getSourceClass());
		return !thisLevelDispName.equals(origLevelDispName);
	}
	public EStructuralFeature createEFeatureForProperty(OMFunction property, OMSimpleClass sourceClass) {
		EStructuralFeature eFeature;
		EClass eSourceClass = getUserEConcept(sourceClass);
		assert eSourceClass != null : "Null source class for: " + property.toLongString();
		OMSimpleClass targetClass = property.getSimpleTargetOf();
		// Primitive targets become attributes and all others become references.
		if (targetClass.isPrimitive()) {
			// The physical attribute gives the data type directly; without one, the type is looked
			// up by name.
			EAttribute physicalEAttribute = property.getPhysicalEAttributeDirectOrByDerivation();
			EClassifier eDataTypeInPhys;
			if (physicalEAttribute != null) {
				eDataTypeInPhys = physicalEAttribute.getEAttributeType();
				assert eDataTypeInPhys != null : property;
			} else {
				// The fundamental text type is looked up by class name in the physical base
				// package, and other primitives by local name in the data-type package.
				if (targetClass == targetClass.getM2Api().get_fundamental_XMetaText()) {
					ModelRegistryImpl registry = PersistenceUtil.getProjectModel().getPhysicalModelRegistry();
					EPackage physBasePackage = registry.getEPackageByName("XMetaBasePackage");
					eDataTypeInPhys = physBasePackage.getEClassifier(targetClass.getName());
				} else {
					EPackage dataTypeEPackage = VRModelUtil.getDataTypeEPackage();
					String physicalName = targetClass.getLocalName(); 
					eDataTypeInPhys = dataTypeEPackage.getEClassifier(physicalName);
				}
				assert eDataTypeInPhys != null : property;
			}
			EAttribute eAttribute = createAttribute();
			// The physical data type is swapped for its counterpart in the user model.
			eAttribute.setEType(getOrCreateDataTypeInLogical(eDataTypeInPhys));
			eFeature = eAttribute;
		} else {
			EClass eTargetClass = getUserEConcept(targetClass);
			if (eTargetClass == null) {
				warn("Missing display name for class: " + targetClass + 
						"\n\tDetected while creating prop: " + property.toStringWithTarget());
				// A target class without an EClass is created on demand, which also makes it a
				// needed class.
				eTargetClass = createEClassWithInheritance(targetClass);
			}
			assert eTargetClass != null : "No eClass for " + targetClass + ", when creating prop: " + property;
			EReference eRef = createReference();
			eRef.setEType(eTargetClass);
			eRef.setContainment(property.isComposition());
			eFeature = eRef;
		}
		// Features are unique exactly when the property does not allow repetition.
		eFeature.setUnique(!property.isRepetitionAllowed());
		String displayName = property.getMDDisplayName(sourceClass);
		String featName = makeLegalModelName(displayName);
		
		// make sure the feature name is unique within the class
		assert fDisplayInspector.hasExplicitDisplayName(property, sourceClass);
		// Deduplication works as for classes, with _2, _3 suffixes within the source EClass.
		featName = checkForDuplicateFeatName(eSourceClass, featName, property);
		featName = makeLegalModelName(featName);
			
		eFeature.setName(featName);
		
		// The annotation is built from the property path at the source class, so exposure is
		// judged at that class.
		fillAnnotations(sourceClass.getPropertyPath(property), eFeature, displayName);
		
		eFeature.setLowerBound(property.getTarget().getCardinality().getMin());
		// An unbounded maximum becomes Ecore's -1 upper bound.
		eFeature.setUpperBound(convertMaxCardToEcore(property));
		eFeature.setOrdered(property.getTarget().isOrdered());
		
		// Added to the class before connecting, so later duplicate checks on this class find it.
		eSourceClass.getEStructuralFeatures().add(eFeature);
		connectConcepts(eFeature, property);
		return eFeature;
	}
	private void warn(String msg) {
		fWarningCounter++;
		// The counter is right-justified to width 3, so warning 7 prints as "  7. " followed by
		// the message.
		System.out.println(StringUtil.rightJustify("" + fWarningCounter, 3, ' ') + ". " + msg);
	}
	private String checkForDuplicateFeatName(EClass eClass, String userFeatName, OMFunction newProp) {
		EStructuralFeature existingFeat = eClass.getEStructuralFeature(userFeatName);
		if (existingFeat != null) {
			// Both the clashing feature and its class are mapped back to ontology concepts for the
			// warning text.
			OMFunction existingProp = getOMProperty(existingFeat);
			OMSimpleClass omCls = getOMClass(eClass);
			warn("Duplicate feature name: " + userFeatName +
					"\n\tEClass: " + omCls.toStringWithDisplayName() +
					"\n\tExisting feature: " + existingProp.toStringWithTarget() +
					"\n\tNew feature     : " + newProp.toStringWithTarget());
			for (int i = 2;;) {
				String uniqueName = disambiguateName(userFeatName, i);
				i++;
				if (eClass.getEStructuralFeature(uniqueName) == null) {
					return uniqueName;
				}
			}
		} else {
			return userFeatName;
		}
	}
	private String disambiguateName(String userFeatName, int i) {
		// Example: Name with 2 gives Name_2.
		return userFeatName + "_" + i;
	}
	private OMFunction getOMProperty(EStructuralFeature existingFeat) {
		return (OMFunction) fE2OMConceptMap.get(existingFeat);
	}
	private OMSimpleClass getOMClass(EClass eClass) {
		return (OMSimpleClass) fE2OMConceptMap.get(eClass);
	}
	private String makeLegalModelName(String displayName) {
		// Applied both before and after deduplication.
		return Names.makeValidName(displayName);
	}
	
	private EClassifier getOrCreateDataTypeInLogical(EClassifier eDataTypeInPhys) {
		String nsURI = eDataTypeInPhys.getEPackage().getNsURI();
		// Types from Eclipse's own Ecore namespace are shared unchanged; all others are mirrored
		// into the user package with the same nsURI.
		if (nsURI.indexOf("http://www.eclipse.org/") != -1) {
			return eDataTypeInPhys;
		} else {
			// The lookup works because generateEPackages copies each wrapped physical package's
			// nsURI onto its user package.
			EPackage logicalTypePackage = fUserModelRegistry.getEPackage(nsURI);
			assert logicalTypePackage != null : "Missing package of EDataType " + eDataTypeInPhys.getName() + ", nsURI=" + nsURI +
				"\nAll logical packages: " + CollectionUtil.asString(fUserModelRegistry.keySet(), null, "\n\t", "", "\n\t"); 
			EClassifier eDataTypeInLogical = getEDataTypeByName(logicalTypePackage, eDataTypeInPhys.getName());
			// An existing data type with the same name is reused, so each type is mirrored only
			// once per package.
			if (eDataTypeInLogical == null) {
				if (eDataTypeInPhys instanceof EEnum) {
					EEnum eEnumInPhysical = (EEnum) eDataTypeInPhys;
					EEnum eEnumInLogical = ECORE_FACTORY.createEEnum();
					eDataTypeInLogical = eEnumInLogical;
					copyLiterals(eEnumInPhysical, eEnumInLogical);
				} else { // EDataType
					eDataTypeInLogical = ECORE_FACTORY.createEDataType();
					// Plain data types copy their instance class and name; enums instead get
					// copies of their literals.
					eDataTypeInLogical.setInstanceClass(eDataTypeInPhys.getInstanceClass());
					eDataTypeInLogical.setInstanceClassName(eDataTypeInPhys.getInstanceClassName());
				}
				eDataTypeInLogical.setName(eDataTypeInPhys.getName());
				logicalTypePackage.getEClassifiers().add(eDataTypeInLogical);
			}
			return eDataTypeInLogical;
		}
	}
	private EClassifier getEDataTypeByName(EPackage ePackage, String name) {
		EList eClassifiers = ePackage.getEClassifiers();
		for (int i = 0; i < eClassifiers.size(); i++) {
			EClassifier eClassifier = (EClassifier) eClassifiers.get(i);
			// Only data types match, so an EClass with the same name is never returned.
			if (eClassifier instanceof EDataType && name.equals(eClassifier.getName())) {
				return eClassifier;
			}
		}
		return null;
	}
	private void copyLiterals(EEnum srcEEnum, EEnum trgEEnum) {
		EList physLiterals = srcEEnum.getELiterals();
		for (int i = 0; i < physLiterals.size(); i++) {
			EEnumLiteral physLit = (EEnumLiteral) physLiterals.get(i);
			// New literal objects carry the physical value and name, and keep their order.
			EEnumLiteral logicalLit = ECORE_FACTORY.createEEnumLiteral();
			logicalLit.setValue(physLit.getValue());
			logicalLit.setName(physLit.getName());
			trgEEnum.getELiterals().add(logicalLit);
		}
	}
	private int convertMaxCardToEcore(OMFunction property) {
		int max = property.getTarget().getCardinality().getMax();
		return convertMaxOMCardToEcoreUpperBound(max);
	}
	public static int convertMaxOMCardToEcoreUpperBound(int maxCard) {
		// Integer.MAX_VALUE stands for unbounded and becomes -1; any other maximum, such as 1,
		// passes through unchanged.
		return (maxCard == Integer.MAX_VALUE) ? -1 : maxCard;
	}
	private void generateEPackages(Collection folders) {
		List ePackages = new ArrayList(folders.size());
		for (Iterator iterator = folders.iterator(); iterator.hasNext();) {
			OMNameSpace folder = (OMNameSpace) iterator.next();
			EPackage ePackage = createPackage();

			String displayName = fNamer.present(folder); 
			String modelName = makeLegalModelName(displayName);
			ePackage.setName(modelName);

			String nsPrefix;
			String nsURI;

			// A wrapping folder copies the prefix and nsURI of its physical package; the
			// logical-views folder gets a fixed pair, and any other folder throws.
			if (folder.isWrappingEObject()) {
				nsPrefix = folder.getPhysicalEPackage().getNsPrefix();
				nsURI = folder.getPhysicalEPackage().getNsURI();
			} else if (folder == folder.getM2Api().get_metamodel_logical_views()) {
				nsPrefix = "logical_views";
				nsURI = "com/ibm/is/vr/logical_views";
			} else {
				throw new VRCoreException("Unexpected folder: " + folder, null);
			}
			
			ePackage.setNsPrefix(nsPrefix);
			ePackage.setNsURI(nsURI);
			
			fillAnnotations(folder, ePackage, displayName);
			connectConcepts(ePackage, folder);
			ePackages.add(ePackage);
		}
		// Packages are registered in case-insensitive name order.
		Collections.sort(ePackages, EUtil.NAME_COMPARATOR_IGNORE_CASE);
		for (int i = 0; i < ePackages.size(); i++) {
			EPackage ePackage = (EPackage) ePackages.get(i);
			fUserModelRegistry.putEPackage(ePackage);
		}
	}

	/** Links the eConcept and the omConcept in both directions */
	private void connectConcepts(ENamedElement eConcept, OMConcept omConcept) {
		// The identity map feeds duplicate-name warnings, and the reverse map feeds every later
		// lookup from ontology concept to Ecore element.
		fE2OMConceptMap.put(eConcept, omConcept);
		fOM2EConceptMap.put(omConcept, eConcept);
	}

	private String getPropUserName(OMFunction prop, OMSimpleClass srcCls) {
		return getUserName(isExposed(prop, srcCls), prop.getMDDisplayName(srcCls));
	}
	private boolean isExposed(OMFunction prop, OMSimpleClass srcCls) {
		// Exposure of a property is judged per source class, from the presentation resource.
		boolean isExposed = !StringUtil.isEmpty(prop.getDisplayNameFromPresentationResource(srcCls));
		return isExposed;
	}
	private String getUserName(boolean isExposed, String displayName) {
		// Example: Customer not exposed gives Customer (unexposed).
		String userName = isExposed ? 
			displayName : displayName + " (unexposed)";
		return userName;
	}
	
	/**
	 * Produces the Derivation Logic text for each mapping type: a direct mapping gives Plain: with
	 * the physical package and class name; attribute-value and non-null subclasses name their base
	 * class and criterion; union superclasses list their subclasses on tab-indented lines. The
	 * remaining types return null, and then setDerivationAnnotation adds no detail.
	 */
	private static class ClassDerivationVisitor implements ClassMappingVisitor {
		public Object visit(ClassMappingType.Direct direct, OMSimpleClass cls, Object data) {
			return "Plain: " + getPhysFullName(cls);
		}
		private String getPhysFullName(OMSimpleClass cls) {
			return cls.getPhysicalEPackage().getName() + "." + cls.getPhysicalEClass().getName();
		}
		public Object visit(ClassMappingType.SubclassByAttrValue mappingType, OMSimpleClass cls, Object data) {
			String pattern = "Subclass of {0}. \nCriteria: Attribute \"{1}\" has value \"{2}\".";
			return StringUtil.applyPattern(pattern, new String[] {
				getPhysFullName(cls.getDerivationBaseClass()), 
				mappingType.getAttrProp(cls).getName(),
				"" + mappingType.getSubclassAttrValue(cls)
			});
		}
		public Object visit(ClassMappingType.SubclassByNonNullProperty mappingType, OMSimpleClass cls, Object data) {
			String pattern = "Subclass of {0}. \nCriteria: \"{1}\" is not null.";
			// Unlike the attribute-value case, the base class is given by its display-name form
			// here, not by its physical name.
			return StringUtil.applyPattern(pattern, new String[] {
				getUserModelName(cls.getDerivationBaseClass()),
				mappingType.getPPForSubclass(cls).getName()
			});
		}
		private String getUserModelName(OMSimpleClass cls) {
			return cls.toStringWithDisplayName();
		}
		public Object visit(ClassMappingType.View view, OMSimpleClass cls, Object data) {
			assert false : "Not implemented";
			return null;
		}
		public Object visit(ClassMappingType.UnionSuperclass unionSuperclass, OMSimpleClass cls, Object data) {
			return CollectionUtil.asString(unionSuperclass.getSubclasses(cls), new ElementPresenter() {
				public String present(Object obj) {
					return getUserModelName((OMSimpleClass) obj);
				}
			}, "Union of:\n\t", "", "\n\t");
		}
		public Object visit(ClassMappingType.GuiDefHolder guiDefHolder, OMSimpleClass cls, Object data) {
			assert false : "Not implemented";
			return null;
		}
		public Object visit(ClassMappingType.AnalysisFlavor analysisFlavor, OMSimpleClass cls, Object data) {
			assert false : "Not implemented";
			return null;
		}
		public Object visit(ClassMappingType.None none, OMSimpleClass cls, Object data) {
			assert false : "Not implemented";
			return null;
		}
	}
}

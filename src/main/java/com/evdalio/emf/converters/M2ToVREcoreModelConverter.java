/*
 * Builds a logical Ecore model from the metamodel ontology. Namespaces become EPackages in the
 * logical registry, classes become EClasses with supertypes, and properties become EAttributes or
 * EReferences. Unique constraints on a single property mark ID attributes, classes then receive
 * annotations, and the root class gets fixed VR features. Each created element is linked both ways
 * to its ontology concept by connectConcepts, and later steps find it again through
 * getLogicalEConcept, so packages must exist before classes, classes before properties, and
 * properties before constraints and annotations. The public incremental methods run the same steps
 * for single concepts, and one static filter decides which concepts take part.
 */
package com.evdalio.emf.converters;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMConceptManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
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
import org.eclipse.emf.ecore.EcorePackage;

/**
 * Converts the M2 ontology into the logical Ecore model: first the packages, then the classes
 * and their inheritance, then the properties and constraints, and finally the annotations.
 */

public class M2ToVREcoreModelConverter {

	private static final Logger LOGGER = ULog.getLogger(M2ToVREcoreModelConverter.class);
    
	public static final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

	private final Ontology fOntology;
    private final ModelRegistryImpl fPhysicalModelRegistry;
    private final ModelRegistryImpl fLogicalModelRegistry;
    /**
     * Reverse lookup from each generated Ecore element to its ontology concept, filled only
     * through connectConcepts alongside the forward link stored on the concept.
     */
    private EConceptToOMConceptMap fEConceptToOMConceptMap;
    
    /**
     * Stateless and static, so it is shared by all instances and can be called from any phase. A
     * concept is accepted only if its whole chain is accepted: property to source class to
     * namespace.
     */
    private static Filter fFilter = new Filter() {
		
    	@Override
    	public boolean accepts(Object o) {
            if (o instanceof OMSimpleClass) {
                OMSimpleClass cls = (OMSimpleClass) o;
                // A class needs a logical mapping type and an accepted namespace, so a logical
                // class in a rejected namespace is still left out.
                return ClassMappingType.LOGICAL_CLASS_TYPES.contains(cls.getMappingType()) 
                		&& accepts(cls.getNameSpace()); 
            } else if (o instanceof OMFunction) {
                OMFunction prop = (OMFunction) o;
                return !prop.isSynthetic()
                		&& accepts(prop.getSourceClass()); 
            } else if (o instanceof OMNameSpace) {
                OMNameSpace nameSpace = (OMNameSpace) o;
                return nameSpace.isWrappingEObject() 
            		|| nameSpace == nameSpace.getM2Api().get_metamodel_logical_views();
            } else if (o instanceof OMClassConstraint) {
                OMClassConstraint constraint = (OMClassConstraint) o;
                return accepts(constraint.getOwner()); 
            } else {
            	// With assertions disabled, any other concept type is silently rejected instead of
            	// failing.
            	assert false : StringUtil.toStringWithClassName(o);
            	return false;
            }
    	}
    };
    
    /**
     * Wires the converter to the current project model's metamodel, registries and logical map, so
     * incremental calls extend the model that fill produced.
     */
    public static M2ToVREcoreModelConverter createForIncrementalEdits() {
    	ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();
    	OntologyImpl m2 = projectModel.getMetaModel();
    	return new M2ToVREcoreModelConverter(
    			m2,
    			projectModel.getPhysicalModelRegistry(),
    			projectModel.getLogicalModelRegistry(),
    			projectModel.getLogicalEConceptToOMConceptMap()
    			);
    }
    
    public M2ToVREcoreModelConverter(
    		Ontology m2Ontology,
    		ModelRegistryImpl physicalModelRegistry,
    		ModelRegistryImpl logicalModelRegistry,
    		EConceptToOMConceptMap logicalEConceptToOMConceptMap) {
		fOntology = m2Ontology;
		fPhysicalModelRegistry = physicalModelRegistry;
		fLogicalModelRegistry = logicalModelRegistry;
		fEConceptToOMConceptMap = logicalEConceptToOMConceptMap;
		assert m2Ontology.getMetaLevel() == Ontology.METAMODEL;
    }

    /**
     * Goes through all OM Concepts and fills the (connected) EMF Concept 
     * objects of the M2 model.
     */
	public void fill() {
		// With no physical packages nothing is generated at all, not even the root VR features.
		if (fPhysicalModelRegistry.isEmpty()) {
			return;
		}
		
        generateEPackages(getRelevantOMConcepts(fOntology.getNameSpaceManager()));
    	
    	// Kept in a variable because the same filtered classes are annotated again after
    	// properties and constraints exist.
    	Collection relevantOMClasses = getRelevantOMConcepts(fOntology.getClassManager());
        generateEClasses(relevantOMClasses);
        
        // Properties need the EClasses of both their source and their target, so this must follow
        // generateEClasses.
        generateProperties(getRelevantOMConcepts(fOntology.getFunctionManager()));
        
        // Constraints read the features created for their properties, so this must follow
        // generateProperties.
        generateConstraints(getRelevantOMConcepts(fOntology.getConstraintManager()));
    	
        // Now all concepts exist and are connected. So EClasses and EFeatures can be annotated
        // and the physical base metamodel can be queried from them:
        createAnnotations(relevantOMClasses);
        
        // Runs on every fill, adding new helper classes and features to the root class's package
        // each time.
        generateVRFeatures();
	}

	private void createAnnotations(Collection relevantOMClasses) {
        for (Iterator iterator = relevantOMClasses.iterator(); iterator.hasNext();) {
        	// The cast holds because the collection came from the class manager through the
        	// filter, which accepts only OMSimpleClass among classes.
        	OMSimpleClass omCls = (OMSimpleClass) iterator.next();
            createAnnotations(omCls);
        }
	}

	/**
	 * Incremental call
	 */
	public void createAnnotations(OMSimpleClass omCls) {
        // Expects the class's EClass and any representation or context features it names to be
        // converted already, which is why fill calls this last.
        annotateRepresentationProp(omCls);
        annotateContext(omCls);
        EClass eClass = (EClass) omCls.getLogicalEConcept();
        InternalModelUtil.setViewClass(eClass, omCls.isViewClass());
        InternalModelUtil.setViewClassVRQL(eClass, omCls.getViewQL());
        InternalModelUtil.setViewClassParameters(eClass, omCls.getViewParameters());
        InternalModelUtil.setDescription(eClass, omCls.getDescription());
	}
	  
    /**
     * Adds two featureless helper EClasses, VRObjectPath and VRID, to the root class's package. It
     * then puts four features on the root class: a string representation, a boolean retired flag,
     * and references typed by the two helpers.
     */
    private void generateVRFeatures() {
    	EClass logicalRootEClass = VRModelUtil.getRootClass();
    	EClass objPathClass = createClass();
    	objPathClass.setName("VRObjectPath");
    	logicalRootEClass.getEPackage().getEClassifiers().add(objPathClass);

    	EClass vridClass = createClass();
    	vridClass.setName("VRID");
    	logicalRootEClass.getEPackage().getEClassifiers().add(vridClass);

    	EAttribute reprAttr = createAttribute();
		reprAttr.setName("_vr_representation");
		reprAttr.setEType(EcorePackage.eINSTANCE.getEString());
		logicalRootEClass.getEStructuralFeatures().add(reprAttr);
		
    	EAttribute retiredAttr = createAttribute();
		retiredAttr.setName("_vr_retired");
		retiredAttr.setEType(EcorePackage.eINSTANCE.getEBoolean());
		logicalRootEClass.getEStructuralFeatures().add(retiredAttr);

    	EReference contextRef = createReference();
		contextRef.setName("_vr_context");
		contextRef.setEType(objPathClass);
		logicalRootEClass.getEStructuralFeatures().add(contextRef);
		    	
    	EReference vridRef = createReference();
    	vridRef.setName("_vr_id");
    	vridRef.setEType(vridClass);
		logicalRootEClass.getEStructuralFeatures().add(vridRef);
	}

	/**
	 * Applies fFilter to the manager's sorted concepts; every generate phase draws its input from
	 * here.
	 */
	private Collection getRelevantOMConcepts(OMConceptManager conceptManager) {
		return CollectionUtil.getAllMatching(
        		conceptManager.getConceptsSorted().iterator(), fFilter);
	}

	/**
	 * Only a unique constraint over exactly one property path of exactly one step, whose feature
	 * is an EAttribute, has an effect: it makes that attribute the ID. For example, unique on
	 * [name] sets name as ID, while unique on [a, b], on the path a.b, or on a reference changes
	 * nothing.
	 */
	private void generateConstraints(Collection constraints) {
		Iterator contraints = constraints.iterator();
		while (contraints.hasNext()) {
			OMConstraint constraint = (OMConstraint) contraints.next();
			if (constraint instanceof UniqueConstraint) {
				UniqueConstraint uniqueConstraint = (UniqueConstraint) constraint;
				if (uniqueConstraint.getProperties().size() == 1) {
					PropertyPath pp = (PropertyPath) uniqueConstraint.getProperties().get(0);
					if (pp.size() == 1) {
						OMFunction first = pp.getFirst();
						// If the property was filtered out, its logical concept may be null, and
						// null fails the instanceof test below, so the constraint is skipped.
						EStructuralFeature structuralFeature = (EStructuralFeature) first.getLogicalEConcept();
						if (structuralFeature instanceof EAttribute) {
							EAttribute eAttribute = (EAttribute) structuralFeature;
							eAttribute.setID(true);
						}
					}
				}
			}
		}		
	}

	/**
	 * All EClasses are created before any supertype is set, because a superclass may come after
	 * its subclass in the sorted order.
	 */
	private void generateEClasses(Collection simpleClasses) {
        Iterator iterator = simpleClasses.iterator();
        while (iterator.hasNext()) {
            OMSimpleClass simpleClass = (OMSimpleClass) iterator.next();
            generateEClassFor(simpleClass);
        }
    	createInheritances(simpleClasses);
	}

	/**
	 * Incremental call
	 */
	public void createEClassWithInheritance(OMSimpleClass simpleClass) {
		// For a newly added class only; it links the class both to its converted superclasses and
		// to its already converted subclasses.
		assert simpleClass.getLogicalEConcept() == null : simpleClass;
		generateEClassFor(simpleClass);
		createInheritances(simpleClass);
	}

	/**
	 * Incremental call
	 */
	public void createInheritances(OMSimpleClass simpleClass) {
		// The upward pass covers the class's own supertypes; the loop below adds this class as a
		// supertype of accepted direct subclasses, which must already have EClasses.
		createInheritancesUpFor(simpleClass);
		
		List directSubclasses = simpleClass.getDirectSubclasses();
		for (int i = 0; i < directSubclasses.size(); i++) {
			OMSimpleClass subClass = (OMSimpleClass) directSubclasses.get(i);
			if (fFilter.accepts(subClass)) {
				EClass subEClass = (EClass) subClass.getLogicalEConcept();
				assert subEClass != null : subClass;
				createInheritanceIfNotYet(subEClass, simpleClass);
			}
		}
	}

	/**
	 * Incremental call
	 */
	public void generateEClassFor(OMSimpleClass simpleClass) {
        // Preconditions are that the class is neither the root nor a data type, and that its
        // namespace already has an EPackage; supertypes are not set here.
        assert !simpleClass.isRootClass() : simpleClass;
        assert !isDataType(simpleClass) : simpleClass;
        
        // Non-Data Class (no DataTypes come to EMF)
        EClass eClass = createClass();
        eClass.setName(simpleClass.getPhysicalEcoreNameIfWrapperOrOwn());
        
        eClass.setAbstract(simpleClass.isAbstract());
        
        // Connect the ECore EClass to the OM.Concept Updates both OM and EMF.
        EPackage ePackage = (EPackage) simpleClass.getNameSpace().getLogicalEConcept();
        assert ePackage != null;
        ePackage.getEClassifiers().add(eClass);
        
        connectConcepts(eClass, simpleClass);
	}

	private void createInheritances(Collection simpleClasses) {
        Iterator iterator = simpleClasses.iterator();
        while (iterator.hasNext()) {
        	OMSimpleClass subClass = (OMSimpleClass) iterator.next();
        	createInheritancesUpFor(subClass);
        }
	}

	private void createInheritancesUpFor(OMSimpleClass subClass) {
		EClass subEClass = (EClass) subClass.getLogicalEConcept();
		assert subEClass != null : subClass;

		// Iterating a name-sorted set gives eSuperTypes a name-based order.
		Set superClasses = subClass.getSuperclassesSortedByName();
		
		Iterator superClassesIt = superClasses.iterator();
		while (superClassesIt.hasNext()) {
			OMSimpleClass superClass = (OMSimpleClass) superClassesIt.next();
			createInheritanceIfNotYet(subEClass, superClass);
		}
	}

	private void createInheritanceIfNotYet(EClass subEClass, OMSimpleClass superClass) {
		// Superclasses rejected by the filter are skipped and not bridged, so a class does not
		// inherit through a non-logical ancestor.
		if (fFilter.accepts(superClass)) {
			EClass superEClass = (EClass) superClass.getLogicalEConcept();
			assert superEClass != null : superClass;
			EList eSuperTypes = subEClass.getESuperTypes();
			// The contains check prevents duplicate supertypes when the upward and downward passes
			// reach the same pair, for example an incremental createInheritances on a class whose
			// subclass fill already linked.
			if (!eSuperTypes.contains(superEClass)) {
				eSuperTypes.add(superEClass);
			}
		}
	}

	/**
	 * A no-op when the class has no representation property; otherwise that property must already
	 * have a logical EAttribute, and the cast fails if it maps to a reference.
	 */
	private void annotateRepresentationProp(OMSimpleClass simpleClass) {
		OMFunction reprProp = simpleClass.getRepresentationProperty();
		if (reprProp != null) {
			EAttribute reprAttr = (EAttribute) reprProp.getLogicalEConcept();
			assert reprAttr != null : reprProp;
			EClass eClass = (EClass) simpleClass.getLogicalEConcept();
			InternalModelUtil.setSpecificRepresentationEAttribute(eClass, reprAttr);
		}
	}

	private void annotateContext(OMSimpleClass simpleClass) {
		PropertyPath contextPP = simpleClass.getContext();
		if (contextPP != null) {
			assert contextPP.size() > 0 : simpleClass;
			// Only one-step contexts can be stored as a single EReference. A path such as
			// parent.owner is logged and skipped, while parent becomes the context reference.
			if (contextPP.size() > 1) {	
				LOGGER.warn(
					"Skipping context for class " + simpleClass + 
					", has more than one step: " + contextPP);
			} else {
				EReference contextRef = (EReference) contextPP.getFirst().getLogicalEConcept();
				assert contextRef != null : contextPP;
				EClass eClass = (EClass) simpleClass.getLogicalEConcept();
				InternalModelUtil.setSpecificContextEReference(eClass, contextRef);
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
	 * Inverse pairs need no special handling here: whichever end is converted second finds the
	 * first end's reference and sets both opposites.
	 */
	private void generateProperties(Collection properties) {
        Iterator iterator = properties.iterator();
        while (iterator.hasNext()) {
            OMFunction property = (OMFunction) iterator.next();
            
            createEFeatureForProperty(property);
        }
	}

	/**
	 * Incremental call
	 */
	public EStructuralFeature createEFeatureForPropertyAndInverse(OMFunction property) {
		// The inverse is converted after the property, so its conversion finds this reference and
		// links the opposites in both directions; a self-inverse property is handled inside
		// createEFeatureForProperty and is not converted twice.
		EStructuralFeature feat = createEFeatureForProperty(property);
		OMFunction inverseProperty = property.getInverseProperty();
		if (inverseProperty != null
				&& inverseProperty != property) {
			createEFeatureForProperty(inverseProperty);
		}
		return feat;
	}

	/**
	 * Incremental call
	 */
	public EStructuralFeature createEFeatureForProperty(OMFunction property) {
		// With an empty logical registry, incremental callers get null and nothing is created.
		if (fLogicalModelRegistry.isEmpty()) {
			return null;
		}
		
        OMSimpleClass sourceClass = property.getSourceClass();
        EClass eSourceClass = (EClass) sourceClass.getLogicalEConcept();
        assert eSourceClass != null : "Null source class for: " + property.toLongString();
        
        OMSimpleClass targetClass = property.getSimpleTargetOf();
        
		EStructuralFeature eFeature;
		// A primitive target becomes an attribute. Its data type comes from the physical
		// attribute, direct or derived, if there is one. Otherwise XMetaText is looked up in the
		// physical base package and any other type in the VR datatype package by local name.
		if (targetClass.isPrimitive()) {
			EAttribute physicalEAttribute = property.getPhysicalEAttributeDirectOrByDerivation();
			EClassifier eDataTypeInPhys;
			if (physicalEAttribute != null) {
				eDataTypeInPhys = physicalEAttribute.getEAttributeType();
				assert eDataTypeInPhys != null : property;
			} else {
				if (targetClass == targetClass.getM2Api().get_fundamental_XMetaText()) {
					ModelRegistryImpl registry = PersistenceUtil.getProjectModel().getPhysicalModelRegistry();
					EPackage physBasePackage = registry.getEPackageByName("XMetaBasePackage");
					eDataTypeInPhys = physBasePackage.getEClassifier(targetClass.getName());
				} else {        	
					EPackage dataTypeEPackage = VRModelUtil.getDataTypeEPackage();
					String datatypeTypeName = targetClass.getLocalName();
		            eDataTypeInPhys = dataTypeEPackage.getEClassifier(datatypeTypeName);
				}
	            assert eDataTypeInPhys != null : property;
			}
			
            // Create Attribute
            EAttribute eAttribute = createAttribute();
            // The physical type is mapped to its counterpart in the logical model rather than used
            // directly.
            eAttribute.setEType(getOrCreateDataTypeInLogical(eDataTypeInPhys));
            eFeature = eAttribute;
		} else {
            // A non-primitive target must already have an EClass; composition properties become
            // containment references.
            EClass eTargetClass = (EClass) targetClass.getLogicalEConcept();
			assert eTargetClass != null : "No eClass for " + targetClass + ", when creating prop: " + property;
            // Create reference
            EReference eRef = createReference();
            eRef.setEType(eTargetClass);
            eRef.setContainment(property.isComposition());
 		
            OMFunction inverseProperty = property.getInverseProperty();
            if (inverseProperty != null) {
				// A self-inverse property makes the reference its own opposite.
				if (inverseProperty == property) {
					EReference oppositeERef = eRef;
					eRef.setEOpposite(oppositeERef);
					oppositeERef.setEOpposite(eRef);
				} else {
					EReference oppositeERef = (EReference) inverseProperty.getLogicalEConcept();
					// If the inverse has not been converted yet, the link is made later when the
					// inverse itself is converted.
					if (oppositeERef != null) {
						eRef.setEOpposite(oppositeERef);
						oppositeERef.setEOpposite(eRef);
					}
				}
			}
            eFeature = eRef;
		}

        // Ecore uniqueness is the negation of allowed repetition.
        eFeature.setUnique(!property.isRepetitionAllowed());
		
		String propName = property.getPhysicalEcoreNameIfWrapperOrOwn();
		if (propName.indexOf(' ') != -1) {
			// For example, "first name" becomes "first_name" in the logical model.
			propName = StringUtil.replaceAllOccurences(propName, " ", "_");
			LOGGER.warn(
					"Property with spaces in name: " + property.toStringWithTarget() + 
					"\nName in logical model will be: " + propName);
		}
		
		List possibleProperties = property.getSourceClass().getPossibleProperties(propName);
		// An ambiguous name is only logged at debug level; the feature still gets the name.
		if (possibleProperties.size() > 1 && LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Ambiguous property name: \n\tClass: " + property.getSourceClass() +
					"\n\tProperty name: " + propName +
					"\n\tAll properties: " + possibleProperties);
		}
		
		eFeature.setName(propName);
		
		// An unbounded maximum of Integer.MAX_VALUE becomes -1 through convertMaxCardToEcore.
		eFeature.setLowerBound(property.getTarget().getCardinality().getMin());
		eFeature.setUpperBound(convertMaxCardToEcore(property));
		
		// Way to determine ordering
		eFeature.setOrdered(property.getTarget().isOrdered());

		// The feature is attached and connected before the type adjustment, because that step
		// resolves the ontology property from the feature.
		eSourceClass.getEStructuralFeatures().add(eFeature);
		connectConcepts(eFeature, property);

		adjustTypeFromInlinedViewBasePath(eFeature);
		return eFeature;
	}


	/**
	 * In inlined views, if a property has a enum type in its base path, 
	 * its type in the inlined logical model should reflect that because 
	 * types do not only constrain the values but can also constrain the VRQL translation
	 */
	public static void adjustTypeFromInlinedViewBasePath(EStructuralFeature feature) {
		// Applies only to attributes of view classes. The property path is reduced to its
		// narrowest non-view source, and if the last step's attribute is typed by an EEnum that
		// differs from the feature's current type, the feature takes that enum type; any other
		// type is left unchanged.
		if (feature instanceof EAttribute) {
			OMFunction prop = (OMFunction) OM2VRConverterUtil.toOMConcept(feature);
			if (prop.getSourceClass().isViewClass()) {
				PropertyPath unraveledPP = prop.getPropertyPath().pathWithNarrowestNonViewSourceClass();
				OMFunction lastProp = unraveledPP.getLast();
				EAttribute lastAttr = (EAttribute) lastProp.getLogicalEObject();
				EDataType eType = lastAttr.getEAttributeType();
				if (eType instanceof EEnum
						&& !eType.equals(feature.getEType())) {
					feature.setEType(eType);
				}
			}
		}
	}
  
	/**
	 * Types whose package nsURI contains the Eclipse namespace prefix, such as Ecore's own
	 * EString, are reused directly. Other types are copied once into the logical package with the
	 * same nsURI and then reused by name on later calls.
	 */
	private EClassifier getOrCreateDataTypeInLogical(EClassifier eDataTypeInPhys) {
		String nsURI = eDataTypeInPhys.getEPackage().getNsURI();
		if (nsURI.indexOf("http://www.eclipse.org/") != -1) {
			return eDataTypeInPhys;
		}
		
		EPackage logicalTypePackage = fLogicalModelRegistry.getEPackage(nsURI);
		// The logical package is found by the physical package's nsURI, which works because
		// generateEPackages copies the nsURI of wrapped physical packages.
		assert logicalTypePackage != null :  
			"Missing package of EDataType " + eDataTypeInPhys.getName() + ", nsURI=" + nsURI +
			"\nAll logical packages: " + CollectionUtil.asString(fLogicalModelRegistry.keySet(), null, "\n\t", "", "\n\t");
		
		EClassifier eDataTypeInLogical = logicalTypePackage.getEClassifier(eDataTypeInPhys.getName());
		if (eDataTypeInLogical == null) {
			// Enums get fresh literals; other data types copy the instance class and its name.
			if (eDataTypeInPhys instanceof EEnum) {
				EEnum eEnumInPhysical = (EEnum) eDataTypeInPhys;
				EEnum eEnumInLogical = ECORE_FACTORY.createEEnum();
				eDataTypeInLogical = eEnumInLogical;
				copyLiterals(eEnumInPhysical, eEnumInLogical);
			} else {
				eDataTypeInLogical = ECORE_FACTORY.createEDataType();
				eDataTypeInLogical.setInstanceClass(eDataTypeInPhys.getInstanceClass());
				eDataTypeInLogical.setInstanceClassName(eDataTypeInPhys.getInstanceClassName());
			}
			eDataTypeInLogical.setName(eDataTypeInPhys.getName());
			logicalTypePackage.getEClassifiers().add(eDataTypeInLogical);
		}
		return eDataTypeInLogical;
	}
	
	/**
	 * Creates new literal objects because adding an EMF contained object to another list would
	 * move it out of the physical enum. Only the value and name are copied.
	 */
	private void copyLiterals(EEnum srcEEnum, EEnum trgEEnum) {
		EList physLiterals = srcEEnum.getELiterals();
		for (int i = 0; i < physLiterals.size(); i++) {
			EEnumLiteral physLit = (EEnumLiteral) physLiterals.get(i);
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
	
	/**
	 * Example: Integer.MAX_VALUE yields -1, Ecore's unbounded marker, while 1 stays 1 and 5 stays
	 * 5.
	 */
	public static int convertMaxOMCardToEcoreUpperBound(int maxCard) {
		return (maxCard == Integer.MAX_VALUE) ? -1 : maxCard;
	}
  
	private void generateEPackages(Collection folders) {
    	// Phase 1:
        // For each folder: Create an ECore EPackage and connect it with the NameSpace.
        // Phase 2:
        // Add the EPackages of the sub folders to the EPackages of their super folders
        Iterator iterator = folders.iterator();
        // All packages are created before any are nested, so a subfolder that appears earlier than
        // its parent in the sorted order can still be attached.
        while (iterator.hasNext()) {
            OMNameSpace folder = (OMNameSpace) iterator.next();
            
            EPackage ePackage = createPackage();
            ePackage.setName(folder.getPhysicalEcoreNameIfWrapperOrOwn());

            String nsPrefix;
            String nsURI;

            // A wrapping folder reuses the physical prefix and nsURI, so logical and physical
            // packages share the nsURI that getOrCreateDataTypeInLogical looks up.
            if (folder.isWrappingEObject()) {
            	nsPrefix = folder.getPhysicalEPackage().getNsPrefix();
            	nsURI = folder.getPhysicalEPackage().getNsURI();
            } else if (folder == folder.getM2Api().get_metamodel_logical_views()) {
            	nsPrefix = "logical_views";
            	nsURI = "com/ibm/is/vr/logical_views";
            } else {
            	// Unreachable for filtered input, since the filter accepts only these two kinds of
            	// namespace.
            	throw new VRCoreException("Unexpected folder: " + folder, null);
            }
            
            ePackage.setNsPrefix(nsPrefix);
            ePackage.setNsURI(nsURI);
            // Registered now so that getOrCreateDataTypeInLogical can later find it through
            // getEPackage by nsURI.
            fLogicalModelRegistry.putEPackage(ePackage);
            connectConcepts(ePackage, folder);
        }
        
        Iterator superFolderIterator = folders.iterator();
        while (superFolderIterator.hasNext()) {
        	OMNameSpace superFolder = (OMNameSpace) superFolderIterator.next();
        	EPackage superPackage = (EPackage) superFolder.getLogicalEConcept();
			Set subFolders = superFolder.getSubFolders();
			Iterator subFoldersIt = subFolders.iterator();
			while (subFoldersIt.hasNext()) {
				OMNameSpace subFolder = (OMNameSpace) subFoldersIt.next();
				// Rejected subfolders get no package and are not nested.
				if (fFilter.accepts(subFolder)) {
					EPackage subPackage = (EPackage) subFolder.getLogicalEConcept();
					assert subPackage != null;
					superPackage.getESubpackages().add(subPackage);
				}
			}
		}
	}
	
	/**
	 * Every generated element must pass through here, because later steps and incremental calls
	 * find Ecore elements only through getLogicalEConcept and the reverse map.
	 */
	private void connectConcepts(ENamedElement eConcept, OMConcept omConcept) {
		fEConceptToOMConceptMap.addConcept(eConcept, omConcept);
		omConcept.setLogicalEConcept(eConcept);
	}
 
}

/*
 * Loads Ecore packages from files and turns them into ontology namespaces, classes, properties,
 * inheritances and inverse links inside the current project model, then applies default
 * decorations. generate runs the conversion as ordered passes: folders, then classes, then
 * properties, then inheritances and modeled inverses, then hiding and base-package decorations.
 * Each pass covers every package before the next starts, because later passes look up what earlier
 * ones registered. The passes share two fields, the project's Ecore-to-ontology concept map and
 * the target ontology, which generate sets before any pass runs. The static decoration methods
 * work on namespaces that already exist and add inverse properties for references that lack them,
 * plus representation properties.
 */
package com.evdalio.emf.converters;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueEClassifierID;
import com.evdalio.id.UniqueEFeatureID;
import com.evdalio.id.UniqueEPackageID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueOppositeEReferenceID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.srcscopemanager.Source;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.util.ConstraintNameQuerier;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.LoggerConfig;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.UniqueNameGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EClassifierImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

@SuppressWarnings("unchecked")
public class EcoreModel2OntologyConverter {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Feature name tried as the representation property when a class has neither a "Name" nor a
	 * "name" feature.
	 */
	private static final String XMETA_REPOS_OBJ_ID_ATT = "_xmeta_repos_object_id";

	
	/**
	 * Namespace name of the base package, which gets its own decorations and keeps its own
	 * accessibility settings.
	 */
	public static final String XMETA_BASE_PACKAGE = "XMetaBasePackage";

	public static final boolean IMPORT_XMETA_ANALYSIS_ANNOTATIONS = false;

	/**
	 * Project-wide map between Ecore elements and the ontology concepts made from them; set by
	 * generate and read by every pass.
	 */
	private EConceptToOMConceptMap fEConceptToOMConceptMap;
	/**
	 * Ontology at the meta level passed to generate; partitions, namespaces and fallback datatypes
	 * are taken from it.
	 */
	private OntologyImpl fTargetOntology;


	public void setForceInitialization(boolean forceInitialization) 
	{
	}
	
	
	/**
	 * Returns the top-level contents of every given file, in file order, as one flat list; callers
	 * treat the elements as EPackages.
	 */
	public static List getEPackages(Collection files) throws ExtendedException 
	{
		try
		{			
			List results = new ArrayList();
			// One shared resource set is used for all files, so references between the loaded
			// files resolve within it.
			ResourceSet resourceSet = new ResourceSetImpl();
			// Registers the Ecore XMI factory for the "ecore" extension so getResource can parse
			// each file.
			resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());

			for (Iterator iterator = files.iterator(); iterator.hasNext(); ) 
			{
				File file = (File) iterator.next();
				URI uri = URI.createURI(file.toURL().toExternalForm());
				assert(file.getName().endsWith("ecore"));
				// Passing true loads the resource on demand.
				Resource resource = resourceSet.getResource(uri, true);
				EList contents = resource.getContents();
				results.addAll(contents);
			}
			return results;
		}catch (IOException e)
		{
			// Only the message is carried over into the wrapping exception.
			throw new IOUtil.ExtendedIOException(e.getMessage());
		}
	}


	/**
	 * For a collection of EMF packages:
	 * 
	 * 1. generate partitions and folders
	 * 2. generate classes
	 * 3. generate properties
	 * 4. add inheritances and modeled inverses
	 * 5. hide the fundamental models and decorate the XMeta base model
	 * 
	 * Each step is performed on all packages before the next step,
	 * because properties and classes refer to each other.
	 */
	public void generate(Collection ePackages, int metaLevel) throws ExtendedException {
		// The asserts require a project context and a meta level from 1 to 3.
		clearStaticState();
		assert PersistenceUtil.getBasicContext().isProjectContext();
		assert metaLevel >= 1;
		assert metaLevel <= 3;
		// The load-session flag and the info-to-debug logging switch are saved here and put back
		// in the finally block, so they are restored even if a pass throws.
		boolean wasUpaLoading = PersistenceUtil.getProjectContext().isUPALoadSession();
		PersistenceUtil.getProjectContext().setUPALoadSession(true);
		boolean prevInfoToDebug = LoggerConfig.isInfoToDebug();
		LoggerConfig.setInfoToDebug(true);
		try{
			fEConceptToOMConceptMap = PersistenceUtil.getProjectModel().getPhysicalEConceptToOMConceptMap();
			fTargetOntology = PersistenceUtil.getProjectContext().getProjectModel().getOntology(metaLevel);			
			// All passes run under the EOBJECT_WRAPPER_SOURCE scope. Order matters:
			// createClassesForPackages asserts its folder is already mapped, and reference
			// targets, supertypes and opposites must all be mapped before they are looked up.
			SrcManager.setSrcScope(Source.EOBJECT_WRAPPER_SOURCE, new Command() { 
				public Object execute() throws ExtendedException {
					addFolders(ePackages); 
					addClasses(ePackages); 
					addProperties(ePackages); 
					addInheritances();
					addModeledInverses();
					hideFundamentalModels();
					addDefaultDecorationsToXMetaBase();
					return null;
				}});
		}finally{
			LoggerConfig.setInfoToDebug(prevInfoToDebug);
			PersistenceUtil.getProjectContext().setUPALoadSession(wasUpaLoading);
		}
	}


	public static void clearStaticState() 
	{
	}


	/**
	 * Adds inverse properties to each package's existing namespace, found by package name, under
	 * the user source scope; unlike generateInitialDecorations it sets no representations.
	 */
	public void addInitialDecorationsForNewElementsOnly(final Collection ePackages) throws ExtendedException 
	{
		SrcManager.setSrcScope(Source.USER_SOURCE, new Command() { 
			public Object execute() throws ExtendedException 
			{
				OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
				OMNameSpaceManager nameSpaceManager = metaModel.getNameSpaceManager();
				for (Iterator iterator = ePackages.iterator(); iterator.hasNext(); ) 
				{
					EPackage eModel = (EPackage) iterator.next();
					OMNameSpace model = nameSpaceManager.getNameSpace(eModel.getName());
					addPhantomProps(model);
				}
				return null;
			}});
	}
	
	

	private void hideFundamentalModels() 
	{
		// The fundamental namespace is hidden first; if the "Decorations" namespace is then
		// missing, a runtime exception is thrown and the fundamental namespace stays hidden.
		OMNameSpace fundamentalModel = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getFundamentalNamespace();
		fundamentalModel.setDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3), true);
		OMNameSpace decorationsModel = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getNameSpace("Decorations");
		if (decorationsModel == null)
		{
			throw new VRRuntimeException("Model missing from xmeta installation: \n\tName: " + "Decorations");
		}
		decorationsModel.setDescriptorBoolean(MetaMetaModelApi.get_metamodel_basic_concepts_Package_hidden(3), true);
	}

	
	/**
	 * For each EPackage whose namespace already exists in the meta model, adds inverse properties
	 * and representation properties under the user source scope. The base package also has its
	 * reference-target property and that property's inverse removed from their classes' GUI
	 * definitions.
	 */
	public static void generateInitialDecorations(final Collection models) throws ExtendedException
	{
		assert ! EnvUtil.isInstall();
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("Generating initial decorations for models: " + CollectionUtil.asString(models, null, "\n\t", "", "\n\t") );
		}

		SrcManager.setSrcScope(Source.USER_SOURCE, new Command() {
			public Object execute() throws ExtendedException 
			{
				OMNameSpaceManager nameSpaceManager = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager();				
				for (Iterator iterator = models.iterator(); iterator.hasNext(); ) 
				{
					EPackage eModel = (EPackage) iterator.next();
					OMNameSpace model = nameSpaceManager.getNameSpace(eModel.getName());
					// The namespace must already exist under the package name, so the conversion
					// has to have run first.
					assert model != null : eModel;
					addPhantomProps(model);
					addRepresentationsAndCore(model);	
					
					if (eModel.getName().equals(XMETA_BASE_PACKAGE))
					{
						// The cast requires the package named XMETA_BASE_PACKAGE to be an instance
						// of the generated base-package type.
						XMetaBasePackagePackage xMetaBasePackagePackage = (XMetaBasePackagePackage)eModel;
						EConceptToOMConceptMap map = PersistenceUtil.getProjectModel().getPhysicalEConceptToOMConceptMap();
						OMSimpleClass xMetaObjectSimpleClass = map.getOMSimpleClass(xMetaBasePackagePackage.getXMetaRepositoryObject());
						OMSimpleClass xMetaReferenceSimpleClass = map.getOMSimpleClass(xMetaBasePackagePackage.getXMetaReference());
						OMFunction xMetaReferenceFunction = map.getOMFunction(xMetaBasePackagePackage.getXMetaReference_ReferencedObject());
						ClassMDGUIDef guiDef = xMetaReferenceSimpleClass.getGuiDef();
						PropertyMDGUIDef propertyGUIDef = guiDef.getPropertyGUIDef(xMetaReferenceFunction);
						// A missing GUI entry is skipped, so running this more than once is
						// harmless.
						if (propertyGUIDef != null)
						{
							guiDef.removePropertyMDGuidef(propertyGUIDef);
						}
						guiDef = xMetaObjectSimpleClass.getGuiDef();
						// The inverse used here is the one linked earlier, either modeled or added
						// by addPhantomProps just above.
						propertyGUIDef = guiDef.getPropertyGUIDef((OMFunction)xMetaReferenceFunction.getInverse());
						if (propertyGUIDef != null)
						{
							guiDef.removePropertyMDGuidef(propertyGUIDef);
						}
					}										
				}			
				return null;
			}});
	}	
	
	
	private static final Logger LOGGER = ULog.getLogger(EcoreModel2OntologyConverter.class);
	
	/**
	 * For each package, creates a partition named after the package plus ".oml" and a top-level
	 * namespace under the root, then maps it and sets its description and namespace URI. It then
	 * recurses into subpackages.
	 */
	private void addFolders(Collection ePackages) throws ExtendedException 
	{
		for (Iterator iterator = ePackages.iterator(); iterator.hasNext(); ) 
		{
			EPackage ePackage = (EPackage) iterator.next();			
			String sourceKey = ePackage.getName() + ".oml";
			fTargetOntology.createPartition(sourceKey, false);	

			UniqueEPackageID uid = UniqueID.createEPackageID(ePackage);
			// The top-level name is cleaned; subfolders made in createFoldersForPackages take the
			// subpackage name as is.
			final String pkgName = Names.cleanName(ePackage.getName());

			final OMNameSpace topLevelFolder = (OMNameSpace)new AddNameSpace(fTargetOntology, fTargetOntology.getRootNameSpace(), pkgName, uid).execute();
			connectConcepts(ePackage, topLevelFolder);
			setDescription(ePackage, topLevelFolder);
			addNsURI(topLevelFolder, ePackage);
			// Hiding runs under the user source scope, nested inside the caller's scope, so it is
			// recorded as a user setting rather than as converted data.
			SrcManager.setSrcScope(Source.USER_SOURCE, new Command() { public Object execute(){		
				topLevelFolder.setHidden(true);
				return null;
			}});
			createFoldersForPackages(ePackage, topLevelFolder);
		}
	}


	private void addClasses(Collection ePackages) throws ExtendedException 
	{
		for (Iterator iterator = ePackages.iterator(); iterator.hasNext(); ) 
		{
			EPackage ePackage = (EPackage) iterator.next();			
			createClassesForPackages(ePackage);
		}
	}


	private void addProperties(Collection ePackages) throws ExtendedException 
	{
		for (Iterator iterator = ePackages.iterator(); iterator.hasNext(); ) 
		{
			EPackage ePackage = (EPackage) iterator.next();			
			createPropertiesForPackages(ePackage);
		}
	}


	/**
	 * Copies the package's namespace URI onto the folder.
	 */
	private void addNsURI(final OMNameSpace folder, EPackage ePackage) {
		folder.setNsUri(ePackage.getNsURI());
	}


	/**
	 * Walks every mapped concept, including ones from earlier runs, and for each EClass adds an
	 * inheritance to each mapped supertype. The isDirectSubclassOf check stops a rerun from adding
	 * the same inheritance twice. The asserts require every supertype to have been converted
	 * already and neither class to be retired.
	 */
	private void addInheritances() throws ExtendedException
	{
		for (Iterator iterator = fEConceptToOMConceptMap.values().iterator(); iterator.hasNext(); ) 
		{
			OMConcept omConcept = (OMConcept)iterator.next();
			ENamedElement eNamedElement = (ENamedElement)omConcept.getPhysicalEObject();
			if (eNamedElement instanceof EClass)
			{
				EClass eClass = (EClass)eNamedElement;
				OMSimpleClass simpleClass = fEConceptToOMConceptMap.getOMSimpleClass(eClass);
				assert simpleClass != null;
				assert ! simpleClass.isRetired() : simpleClass; 
				EList eSuperTypes = eClass.getESuperTypes();
				for (int j = 0; j < eSuperTypes.size(); j++) 
				{
					EClass eSuperClass = (EClass)(eSuperTypes.get(j));
					OMSimpleClass superClass = fEConceptToOMConceptMap.getOMSimpleClass(eSuperClass);					
					assert superClass != null: eSuperClass + ", \nuid: " + UniqueID.createEcoreID(eSuperClass); 
					assert ! superClass.isRetired() : superClass;					
					if ( ! simpleClass.isDirectSubclassOf(superClass))
					{
						new AddInheritance(simpleClass, superClass).execute();
					}
				}
			}
		}
	}



	
	/**
	 * For each class in the namespace, sets accessibility flags and picks a representation
	 * property if the class has none yet. Classes outside the base package become hidden,
	 * creatable and deletable; base-package classes keep the settings from
	 * addDefaultDecorationsToXMetaBase.
	 */
	public static void addRepresentationsAndCore(OMNameSpace model)
	{	
		Sequence classes = model.getClasses();
		for (int i = 0; i < classes.size(); i++) 
		{						
			OMSimpleClass metaClass = (OMSimpleClass)classes.get(i);
			EClass eClass = metaClass.getPhysicalEClass();
			if (! eClass.getEPackage().getName().equals(XMETA_BASE_PACKAGE))			
			{
				metaClass.setAccessibility(OMSimpleClass.MetaclassAccessibility.HIDDEN);
				metaClass.setCreatable(true);
				metaClass.setDeletable(true);
			}	
						
			if (metaClass.getRepresentationProperty() != null)
			{
				LOGGER.debug("This class (" + metaClass.getFullName() + ") already has a representation, so skip it: " + metaClass.getRepresentationProperty());
			}else			
			{			
				EStructuralFeature repStructualFeature = null;			
				// Selection order: the feature named by the "displaysAttribute" detail of the
				// "XMeta" annotation, if it exists on the class; then "Name", "name", the
				// repository object id attribute and finally the ID attribute. For example, a
				// class with features "name" and an ID attribute "key" and no annotation gets
				// "name".
				EAnnotation eAnnotation = eClass.getEAnnotation("XMeta");
				if (eAnnotation != null)
				{
					EMap details = eAnnotation.getDetails();
					
					// A detail naming a feature the class lacks is ignored and the name-based
					// fallbacks apply.
					if (details.containsKey("displaysAttribute") && eClass.getEStructuralFeature((String)details.get("displaysAttribute")) != null)
					{
						repStructualFeature = eClass.getEStructuralFeature((String)details.get("displaysAttribute"));
					}
				}
				
				if (repStructualFeature == null)
				{
					if (eClass.getEStructuralFeature("Name") != null)
					{
						repStructualFeature = eClass.getEStructuralFeature("Name");
					}else						
						if (eClass.getEStructuralFeature("name") != null)
						{
							repStructualFeature = eClass.getEStructuralFeature("name");
						}else
							if (eClass.getEStructuralFeature(XMETA_REPOS_OBJ_ID_ATT) != null)
							{
								repStructualFeature = eClass.getEStructuralFeature(XMETA_REPOS_OBJ_ID_ATT);
							}else
								if (eClass.getEIDAttribute() != null)
								{
									repStructualFeature = eClass.getEIDAttribute();
								}					
				}
					
				if (repStructualFeature != null)
				{					
					// The property is found by the cleaned feature name, matching how
					// createPropertiesForPackages names properties, and it may be inherited.
					OMFunction repProperty = metaClass.getPropertyDirectOrInherited(Names.cleanName(repStructualFeature.getName()));
					assert repProperty != null: "Could not find rep property:" + repStructualFeature.getName();
					metaClass.setRepresentationProperty(repProperty);
				}
			}
		}
	}
	
	/**
	 * Locks down every class of the base namespace: not creatable or deletable, hidden, the
	 * valueClass descriptor false, and all direct properties read-only. Retire validation is
	 * disabled while these settings are applied.
	 */
	private void addDefaultDecorationsToXMetaBase() 
	{
		OMNameSpace xmetaBaseModel = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager().getNameSpace(XMETA_BASE_PACKAGE);
		final Sequence classes = xmetaBaseModel.getClasses();
		for (int i = 0; i < classes.size(); i++) 										
		{
			final OMSimpleClass metaClass = (OMSimpleClass)classes.get(i);
			SrcManager.disableValidateRetire(new SafeCommand() {
			public Object execute() {
				metaClass.setCreatable(false);
				metaClass.setDeletable(false);
				metaClass.setAccessibility(OMSimpleClass.MetaclassAccessibility.HIDDEN);
				metaClass.setDescriptorBoolean(MetaMetaModelApi.get_metamodel_information_model_Class_valueClass(3), false);
				Set directProperties = metaClass.getDirectProperties();
				for (Iterator xmetaPropIter = directProperties.iterator(); xmetaPropIter.hasNext(); )
				{
					OMFunction xmetaMetaProp = (OMFunction)xmetaPropIter.next();
					xmetaMetaProp.setReadOnly(true);
				}
				return null;
			}});
		}
	}


	/** connects each reference property to the property of its modeled EOpposite **/
	private void addModeledInverses() throws ExtendedException {
		// Each mapped EReference with a modeled opposite is linked to the opposite's property. A
		// property that already has an inverse is skipped, and the assert requires any existing
		// inverse to be that same property.
		for (Iterator iterator = fEConceptToOMConceptMap.values().iterator(); iterator.hasNext(); ) 
		{			
			OMConcept omConcept = (OMConcept)iterator.next();
			ENamedElement eNamedElement = (ENamedElement)omConcept.getPhysicalEObject();
			if (eNamedElement instanceof EReference)
			{
				EReference eReference = (EReference)eNamedElement;
				OMFunction property = fEConceptToOMConceptMap.getOMFunction(eReference);	
				assert property != null;
				EReference eOpposite = eReference.getEOpposite();
				if (eOpposite != null)
				{
					OMFunction inverse = fEConceptToOMConceptMap.getOMFunction(eOpposite);
					assert inverse != null;
					assert property.getInverse() == null || property.getInverse() == inverse;
					if (property.getInverse() == null)
					{						
						// The link is made only when the opposite property targets this property's
						// source class; otherwise it is logged and left unlinked.
						if (inverse.getSimpleTargetOf().equals(property.getSourceClass()))
						{
							new SetInverse(property, inverse).execute();						
						}else
						{
							LOGGER.warn("source/target mismatch: inverse-target = " + inverse.getSimpleTargetOf() + " my source = " + property.getSourceClass());
						}						
					}
				}
			}
		}
	}
	
	

	/**
	 * for all reference properties, create an inverse and connect it to the property if there is no inverse yet
	 */
	private static void addPhantomProps(OMNameSpace model) throws ExtendedException 
	{
		// Covers only direct properties of the namespace's own classes, and only references that
		// have neither a modeled opposite nor an inverse yet.
		Sequence classes = model.getClasses();
		for (int i = 0; i < classes.size(); i++) 
		{			
			OMSimpleClass metaClass = (OMSimpleClass)classes.get(i);
			Set directProperties = metaClass.getDirectProperties();
			for (Iterator iterator = directProperties.iterator(); iterator.hasNext(); ) 
			{
				OMFunction metaProp = (OMFunction)iterator.next();
				if (metaProp.isReference())				
				{		
					EReference eReference = metaProp.getPhysicalEReference();
					EReference eOpposite = eReference.getEOpposite();
					if (eOpposite == null && metaProp.getInverse() == null)
					{
						OMSimpleClass trgSimpleClass = metaProp.getSimpleTargetOf();
						OMSimpleClass srcSimpleClass = metaProp.getSourceClass();
						String srcClsName;
						String invPropName;
						assert trgSimpleClass != null && srcSimpleClass != null;
						srcClsName = metaProp.getSourceClass().getLocalName();
						// For example, a reference "columns" on class "Table" gives
						// "Table_of_columns_inverse", which is then cleaned.
						invPropName = srcClsName +  "_of_" + metaProp.getName() + "_inverse";
						UniqueOppositeEReferenceID id = UniqueID.createOppositeEReferenceID(metaProp.getPhysicalEReference());
						String cleanName = Names.cleanName(invPropName);
						// In upgrade mode an inverse already stored under this id is kept and no
						// duplicate is added.
						if (EnvUtil.isUpgradeModel() && model.getOntology().getByID(id) != null) continue;							
						// The inverse belongs to the target class and points back to the source
						// class, with cardinality 0 to Integer.MAX_VALUE, not ordered. The last
						// flag is false, the value createPropertiesForPackages passes for a unique
						// feature.
						OMFunction prop = (OMFunction) new AddFunction(trgSimpleClass, cleanName, id, srcSimpleClass, 0, Integer.MAX_VALUE, false, false).execute();
						new SetInverse(metaProp, prop).execute();
					}
				}
			}		
		}
	}


	/**
	 * Creates one property per structural feature of each EClass in the package, then recurses
	 * into subpackages. Attributes target a primitive class and references target the mapped class
	 * of their type. Enum attributes also get an enumerated-value constraint, and ID attributes
	 * get a unique constraint.
	 */
	private void createPropertiesForPackages(EPackage ePackage) throws ExtendedException 
	{
		EList eClassifiers = ePackage.getEClassifiers();
		for (int i = 0; i < eClassifiers.size(); i++) 
		{
			EClassifierImpl classifier = (EClassifierImpl)eClassifiers.get(i);
			if (classifier instanceof EClass)
			{
				EClass eClass = (EClass)classifier;
				EList eStructuralFeatures = eClass.getEStructuralFeatures();
				for (int j = 0; j < eStructuralFeatures.size(); j++) 
				{
					EStructuralFeature eStructuralFeature = (EStructuralFeature)eStructuralFeatures.get(j);
					OMSimpleClass target = null;
					boolean containment = false;
					if (eStructuralFeature instanceof EAttribute)
					{
						EAttribute eAttribute = (EAttribute)eStructuralFeature;
						EDataType eDataType = eAttribute.getEAttributeType();
						if (eDataType == null || eDataType.getName() == null)
						{
							LOGGER.warn("EAttribute type with unresolved type: " + DebugUtil.dump(eAttribute));
						}
						target = getPrimitiveClass(eDataType);
					}else 
						if (eStructuralFeature instanceof EReference)
					{
						EReference eReference = (EReference)eStructuralFeature;
						EClass eReferenceType = eReference.getEReferenceType();
						assert eReferenceType != null;
						// A reference type without a name is treated as unresolved, and
						// throwRefResolvingException always throws.
						if (eReferenceType.getName() != null)
						{
							assert fEConceptToOMConceptMap.hasOMConceptFor(eReferenceType) : "Missing type: " + DebugUtil.dump(eReferenceType) + "\n\tFor reference: " + DebugUtil.dump(eReference) + "\n\tPackage: " + ePackage.getNsURI();
							target = fEConceptToOMConceptMap.getOMSimpleClass(eReferenceType);
						}else
						{
							LOGGER.info("Reference type without a name: " + DebugUtil.dump(eReference));
							throwRefResolvingException(eClass, eReference);
						}
							
						// A reference whose type maps to no class is logged and skipped; no
						// property is created for it.
						if (target == null)
						{
							LOGGER.warn("Unsupported reference type: " + eReferenceType.getName());
							LOGGER.error("Skipping this property since it seems erroneous " + eClass.getName() + "." + eReference.getName());
							continue;
						}
									
						containment = eReference.isContainment();
					}else
					{
						assert false;
						target = null;
					}
					assert target != null;
				
					OMSimpleClass omSimpleClass = fEConceptToOMConceptMap.getOMSimpleClass(eClass);		
					assert omSimpleClass != null;
					UniqueEFeatureID uid = UniqueID.createEFeatureID(eStructuralFeature);
					String propertyName = Names.cleanName(eStructuralFeature.getName());
					int minCard = eStructuralFeature.getLowerBound();
					// Ordered and unique are only kept for multi-valued features. A 0..1 feature
					// gives maxCard 1, so ordered and unique are false and AddFunction receives
					// true as its last flag. A 0..-1 unique, ordered feature gives maxCard
					// Integer.MAX_VALUE, ordered true and last flag false.
					int maxCard = getMaxCardinality(eStructuralFeature);
					boolean ordered = maxCard != 1 && eStructuralFeature.isOrdered();
					boolean unique = maxCard != 1 && eStructuralFeature.isUnique();
					OMFunction prop = (OMFunction)new AddFunction(omSimpleClass, propertyName, uid, target, minCard, maxCard, ordered, !unique).execute();
					connectConcepts(eStructuralFeature, prop);
					setDescription(eStructuralFeature, prop);
					if (containment)
					{
						prop.setIsContainment(true);
					}
					if (eStructuralFeature instanceof EAttribute)
					{
						EAttribute eAttribute = (EAttribute)eStructuralFeature;
						EDataType eDataType = eAttribute.getEAttributeType();		
						if (eDataType instanceof EEnum)
						{							
							EEnum eEnum =  (EEnum) eDataType;
							// The constraint lists the literal names in the enum's literal order.
							List list = CollectionUtil.mapElements(eEnum.getELiterals(), new ElementMapper() { 
							public Object map(Object element) {
								Enumerator literal = (Enumerator)element;
								return literal.getName();
							}});

							String enumName = eEnum.getName();
							if(enumName == null) {
								LOGGER.warn("Null enum name! \n\tvalues: " + list + "\n\teAttribute: " + eAttribute.getName() + "\n\teDataType: " + eDataType.getName()+  "\n\tprop: " + prop);
							}
							final String name = Names.cleanName(enumName);
							// The name generator checks existing constraint names for the class,
							// so two enum attributes of the same enum type on one class get
							// distinct constraint names.
							UniqueNameGenerator nameGenerator = new UniqueNameGenerator(new ConstraintNameQuerier(fTargetOntology.getConstraintManager(), omSimpleClass));
							/* enumeratedvalue constraint */
							new AddEnumeratedValueConstraint(nameGenerator.generateBasedOn(name), omSimpleClass, prop.getPropertyPath(), list).execute();
						}						
						if (eAttribute.isID())
						{							
							// A unique constraint over this one property, named after the property
							// plus "_UniqueConstraint".
							String onstraintName = Names.cleanName(prop.getName() + "_UniqueConstraint");
							ApiAction.newUniqueConstraint(omSimpleClass, onstraintName, CollectionUtil.singleList(prop.getPropertyPath()));
						}
					}
				}				
			}
		}
		for (int i = 0; i < ePackage.getESubpackages().size(); i++) 
		{
			EPackage eSubPackage = ePackage.getESubpackages().get(i);
			createPropertiesForPackages(eSubPackage);			
		}
	}



	/**
	 * Always throws a deployment exception whose message names the reference, its class and
	 * package, and dumps the unresolved type.
	 */
	private void throwRefResolvingException(EClass eClass,
			EReference eReference) {
		EClass eReferenceType = eReference.getEReferenceType();
		String pkgName = eClass.getEPackage().getName();
		throw new VRDeploymentException(
			"While loading models, " + 
			"cannot resolve the type of EReference '" + eReference.getName() + "'" + 
			" of class '" + eClass.getName() + "'" + 
			" in package '" + pkgName + "'.\n" + 
			"This happens when the generated API jar of the model that is referred to is not in the classpath.\n" + 
			"See the following line and note the displayed eProxyURI:\n" +  
			DebugUtil.dump(eReferenceType) + "\n" +
			"A. If you are a Metadata Workbench developer, change the order of loaded models such that\n" + 
			"dependent models come last, in MDSSession." + "KNOWN_MODEL_ORDER. \n" +
			"Here, it may help to make sure this model comes before '" + pkgName + "', \n" + 
			"B. If you are a customer, make sure the API jar for this model is in the classpath.\n" + 						
			"Generation of API jars is described in MDS_ModelDevelopmentAndDeployment.doc\n" + 
			"Afterwards, the server needs to be restarted.\n" + 						
			"This issue is described in xmeta-users forum:  \n" + 
			"\thttp://support-forum.example/forums/thread.jspa?messageID=1262955&tstart=0&#1262955", null);
	}


	/**
	 * Records the pair in the shared map and sets the Ecore element on the ontology concept; later
	 * lookups by Ecore element and addInheritances' walk over mapped concepts rely on both.
	 */
	private void connectConcepts(ENamedElement eConcept,final OMConcept omConcept) {
		fEConceptToOMConceptMap.addConcept(eConcept, omConcept);
		omConcept.setPhysicalEConcept(eConcept);
	}

	
	/**
	 * Upper bounds of -1 (unbounded) and -2 (unspecified), the EMF multiplicity constants, become
	 * Integer.MAX_VALUE; any other bound, such as 1 or 5, is returned unchanged.
	 */
	private int getMaxCardinality(EStructuralFeature eStructuralFeature) {
		int upperBound = eStructuralFeature.getUpperBound();
		if (upperBound == -1 || upperBound == -2)
		{
			upperBound = Integer.MAX_VALUE;
		}
		return upperBound;
	}


	/**
	 * Tries three sources in order: the primitive class mapped for the datatype, then a datatype
	 * found from the type's Java instance class, and finally the ontology's string class. The last
	 * two log a warning.
	 */
	private OMSimpleClass getPrimitiveClass(EDataType eDataType) 
	{	
		OMSimpleClass primitiveClass = fEConceptToOMConceptMap.getPrimitiveClass(eDataType);
		if (primitiveClass != null)
		{
			return primitiveClass;
		}
		Datatype typeForJavaClass = DatatypeManager.getTypeForJavaClass(eDataType.getInstanceClass());
		if (typeForJavaClass != null)
		{
			LOGGER.warn("not xmeta data type " + eDataType.getName());
			return (OMSimpleClass) typeForJavaClass.toOntologyClass(fTargetOntology);
		}else
		{
			LOGGER.warn("Unsupported data type: " + eDataType);
			return fTargetOntology.getClassManager().getStringClass();
		}
	}


	/**
	 * Creates one ontology class per EClass in the folder already mapped for the package, then
	 * recurses into subpackages. Interfaces as well as abstract classes become abstract.
	 */
	private void createClassesForPackages(EPackage ePackage) throws ExtendedException 
	{
		OMNameSpace folder = fEConceptToOMConceptMap.getOMNameSpace(ePackage);
		assert folder != null;
		EList eClassifiers = ePackage.getEClassifiers();
		for (int i = 0; i < eClassifiers.size(); i++) {
			EClassifierImpl classifier = (EClassifierImpl)eClassifiers.get(i);
			if (classifier instanceof EClass)
			{
				EClass eClass = (EClass)classifier;
				UniqueEClassifierID uid = UniqueID.createEClassifierID(eClass);
				final OMSimpleClass omSimpleClass = (OMSimpleClass) new AddSimpleClass(folder, eClass.getName(), uid).execute();
				omSimpleClass.setAbstract(eClass.isAbstract() || eClass.isInterface());
				connectConcepts(eClass, omSimpleClass);
				setDescription(eClass, omSimpleClass);
			}
		}
		for (int i = 0; i < ePackage.getESubpackages().size(); i++) 
		{
			EPackage eSubPackage = ePackage.getESubpackages().get(i);
			createClassesForPackages(eSubPackage);			
		}
	}


	/**
	 * Copies the "description" detail of the element's "XMeta" annotation as the concept's native
	 * description; without that annotation or detail nothing is set.
	 */
	private void setDescription(EModelElement eModelElement,OMConcept omConcept) {
		EAnnotation eAnnotation = eModelElement.getEAnnotation("XMeta");
		if (eAnnotation != null)
		{
			EMap details = eAnnotation.getDetails();
			if (details.containsKey("description"))
			{
				String nativeDescription = (String)(details.get("description"));
				omConcept.setNativeDescription(nativeDescription);
			}
		}
	}


	/**
	 * Depth-first: each subpackage's folder is created, mapped and described before its own
	 * subpackages, so every nested package has a mapped folder for createClassesForPackages.
	 */
	private void createFoldersForPackages(EPackage ePackage,OMNameSpace rootFolder) throws ExtendedException 
	{
		EList eSubpackages = ePackage.getESubpackages();
		for (int i = 0; i < eSubpackages.size(); i++) {
			EPackage eSubPackage = (EPackage)eSubpackages.get(i);
			UniqueEPackageID uid = UniqueID.createEPackageID(eSubPackage);
			OMNameSpace folder = (OMNameSpace) new AddNameSpace(fTargetOntology, rootFolder, eSubPackage.getName(), uid).execute();
			connectConcepts(eSubPackage, folder);
			setDescription(eSubPackage, folder);
			addNsURI(folder, eSubPackage);
			createFoldersForPackages(eSubPackage, folder);
			
		}
	}	

}

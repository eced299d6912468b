/*
 * Holds a project's three ontology levels (M3 metametamodel, M2 metamodel and M1 ontology) and
 * loads them in a fixed order when initOntologies is called. M3 is created empty in the
 * constructor and deserialized first, then M2 is built on top of M3 and M1 on top of M2. Once the
 * levels exist, the class adds in-memory legal-instance filters and query-string filters that keep
 * incomplete instances out. It also keeps the model registries and concept maps used while
 * loading, the set of property IDs that need special SAX handling, and a per-object cache of
 * missing-display-name messages. Callers must run initOntologies before anything reads M2 or M1,
 * since those fields stay null until loadOMs creates them.
 */
package com.evdalio.ontology.project;

import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.server.config.ConfigBeans;
import com.ibm.is.vr.server.config.DevConfigBean;
import com.evdalio.NamedConcept;
import com.evdalio.UConcept;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.BinaryItem;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.ExternalValueSource;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.DecorationsInconsistentForModelException;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyFactory;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.util.ConceptCacheSet;
import com.evdalio.ontology.model.util.ConceptSortingManager;
import com.evdalio.ontology.model.util.OMConceptIterator;
import com.evdalio.ontology.project.io.LoadReport;
import com.evdalio.ontology.project.io.LoadStatus;
import com.evdalio.ontology.project.util.ProjectUConceptIterator;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.UConceptIterator;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.ontology.util.tools.DebugTimer;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.MDFlatFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.Discardable;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.LoggerConfig;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Implements Discardable by discarding all three ontologies once. It implements NamedConcept with
 * the project name, while getID deliberately refuses to return an identifier.
 */
public class ProjectModelImpl implements Discardable, NamedConcept {

	
	 private static final Logger LOGGER = ULog.getLogger(ProjectModelImpl.class);
	/**
	 * For purposes of GUI. no "project" class currently in ontology
	 */
	public static final Terminology fTerminology = new Terminology(CoherenceConstants.terminology_project_label, "/resources/images/project16.gif", null);

	/** arbitrary value needed for representation */
	public static final String NAME_DEFAULT_PROJECT = "Default Project";
	/** arbitrary value needed for representation */
	public static final UniqueID PROJECT_ID = UniqueID.createResidentID(79);

	/**
	 * Needed since getProject obtains a list of all UnicornIDs but there is no object for the project
	 */
	public static final UniqueID UNICORN_ID_FOR_PROJECT = UniqueID.createResidentID(-2109860455059063289l);

	
	/**
	 * Static and volatile, so one flag is shared by every instance and all threads.
	 * deserializeOntology raises it for the whole load, and reportMissingDisplayName checks it to
	 * stay silent during that time.
	 */
	private static volatile boolean fIsInMiddleOfReadingMetaModel;

	/**
	 * Only increment() changes it, one step at a time. Like any Java int, it wraps to a negative
	 * value after Integer.MAX_VALUE increments.
	 */
	private int fDirtCounterForUpdateables;

	/**
	 * Filled lazily by getFlatFirstClassMetaClasses on its first call. Nothing in this class
	 * clears it afterwards, so later calls return the same list.
	 */
	private List fFlatFirstClassMetaClasses;

	private boolean fDiscarded;

	/**
	 * Only the M3 ontology is created here, with a null parent level. fMetaModel and fOntology
	 * stay null until loadOMs runs, and the numeric arguments are initial capacities.
	 */
	public ProjectModelImpl() {
		fMetaMetaModel = new OntologyImpl(null);
		// The set is insertion-ordered and starts with the four known IDs below.
		// checkSpecificSAXHandling can add more IDs while special SAX handling mode is on.
		fIDsOfFunctionsWithSpecificSAXHandling = new LinkedHashSet(89);
		// add ones that are known to need it
		fIDsOfFunctionsWithSpecificSAXHandling.add(UniqueID.deserialize("1219147077949952119")); 		// QClass.mRef
		fIDsOfFunctionsWithSpecificSAXHandling.add(UniqueID.deserialize("-825186903645530320")); 		// QClass.metaForC
		fIDsOfFunctionsWithSpecificSAXHandling.add(UniqueID.deserialize("-200760629033534112")); 		//ProjectMaster.plugins
		fIDsOfFunctionsWithSpecificSAXHandling.add(UniqueID.deserialize("-200760629033534118")); 		//PluginRefProxy.impl
		fPhysicalEConceptToOMConceptMap = new EConceptToOMConceptMap();
		fLogicalEConceptToOMConceptMap = new EConceptToOMConceptMap();
		fPhysicalModelRegistry = new ModelRegistryImpl(21);
		fMissingPhysicalModels = new LinkedHashSet(21);
		fLogicalModelRegistry = new ModelRegistryImpl(21);
		fIgnoredPropGuiDefs = new MultiListHashMap(21, 10);
	}

	public Presentation getPresentation() {
		return fPresentation;
	}

	public Presentation getViewClassPresentation() {
		return fViewClassPresentation;
	}

	/**
	 * loadOMs must run first, because every later step looks up namespaces or classes in M2. The
	 * superclass, query-format and lineage caches are built only in the workbench environment.
	 */
	public void initOntologies() {
		DebugTimer timer = new DebugTimer("Init Ontologies for ProjectModel", LOGGER, true);
		loadOMs(timer);
		addLegalInstanceFilters();
		if (EnvUtil.isWorkbench()) {
			buildCaches(timer);
		}
		addXmqlFilters();
		timer.end();
	}

	/**
	 * Each filter is added only when its namespace exists in the loaded M2. The Insight filter
	 * applies only when the database stores empty strings as null. In the opposite case
	 * addIgnoreInsightCustomAttributesWithEmptyValues adds a query filter instead, so exactly one
	 * of the two mechanisms applies.
	 */
	private void addLegalInstanceFilters() {
		OntologyImpl m2 = getMetaModel();
		if (m2.getNameSpaceManager().getNameSpace("DataStageX") != null) {
			addLegalInstanceFilter(createLegalDSStageFilter(m2));
		}
		
		if (m2.getNameSpaceManager().getNameSpace("Insight") != null && isDbHandlingEmptyStringAsNull()) {
			addLegalInstanceFilter(createLegalInsightCustAttrFilter(m2));
		}
	}

	/**
	 * Rejects DSStage instances, including instances of subclasses, whose first name value is
	 * missing or empty. An instance whose exact representation is still pending is accepted.
	 * Examples: a DSStage named "" returns false, one named "X" returns true, and any object of
	 * another class returns true.
	 */
	private Filter createLegalDSStageFilter(OntologyImpl m2) {
		UniqueID idDSStage = UniqueID.deserialize("eclass:DataStageX*DSStage");
		// The class and its name property are looked up once, when the filter is created, and the
		// anonymous filter keeps them for every later accepts call.
		final OMSimpleClass cDSStage = (OMSimpleClass)m2.getByID(idDSStage);
		final OMFunction nameProp = cDSStage.getPropertyDirectOrInherited("name");
		Filter filter = new Filter() {
			public boolean accepts(Object o) {
				BaseMDObject mdo = (BaseMDObject)o;
				if (mdo.getMetaClass().isSubclassOf(cDSStage)) {
					if (mdo.isPendingExactRepresentation()) {
						// accepted while the exact representation is pending
						return true;
					}
					
					List nameVals = mdo.getValues(nameProp);
					// Only the first value is checked, and it is cast to String, so a non-String
					// name value throws ClassCastException.
					if (CollectionUtil.isEmpty(nameVals) || StringUtil.isEmpty((String)nameVals.get(0))) {
						return false;
					}
				}
				
				return true;
			}
		};
		return filter;
	}

	//rejects CustomAttributeVals with an empty value
	private Filter createLegalInsightCustAttrFilter(OntologyImpl m2) {
		// Recording valueProp as required lets callers of isRequiredForLegalInstanceFilter load
		// that property before the filter has to judge an instance.
		final OMSimpleClass cCAV = m2.getClassManager().getSimpleClass("Insight.CustomAttributeVal");
		final OMFunction valueProp = cCAV.getPropertyDirectOrInherited("value");
		//this filter requires the full properties for CustomAttributeVal
		addRequiredPropForLegalInstanceFilter(valueProp);
		
		Filter filter = new Filter() {
			public boolean accepts(Object o) {
				BaseMDObject mdo = (BaseMDObject)o;
				// Only the first value is inspected. A CustomAttributeVal whose first value is
				// missing or "" is rejected, and objects of every other class pass.
				if (mdo.getMetaClass().isSubclassOf(cCAV)) {
					List val = mdo.getValues(valueProp);
					if (CollectionUtil.isEmpty(val) || StringUtil.isEmpty((String)val.get(0))) {
						return false;
					}
				}
				
				return true;
			}
		};
		return filter;
	}
	
	/**
	 * A HashSet, so registering the same property twice stores it once.
	 * getRequiredPropsForLegalInstanceFilter returns this live set, not a copy.
	 */
	private Set fRequiredPropsForLegalInstanceFilter = new HashSet(5);
	public boolean isRequiredForLegalInstanceFilter(OMFunction prop) {
		return fRequiredPropsForLegalInstanceFilter.contains(prop);
	}
	public Set getRequiredPropsForLegalInstanceFilter() {
		return fRequiredPropsForLegalInstanceFilter;
	}
	private void addRequiredPropForLegalInstanceFilter(OMFunction prop) {
		fRequiredPropsForLegalInstanceFilter.add(prop);
	}
	
	private void addXmqlFilters() {
		addIgnoreInsightCustomAttributesWithEmptyValues();
	}

	private void addIgnoreInsightCustomAttributesWithEmptyValues() {
		//we exclude the custom attribute if value is null or contains just empty string
		if (!isDbHandlingEmptyStringAsNull()) {
			// Added only when the database keeps empty strings distinct from null. In the other
			// case the in-memory legal-instance filter already removes such values.
			addXmqlFilter("Insight.CustomAttributeVal",  "not ({0}.value like '''' or {0}.value = null)");
		}
	}
	
	private Boolean fDbHandlingEmptyStringAsNull;
	/**
	 * A null field means the database has not been checked yet. The first call runs the repository
	 * query, and every later call returns the cached answer.
	 */
	public boolean isDbHandlingEmptyStringAsNull() {
		if (fDbHandlingEmptyStringAsNull == null) {
			fDbHandlingEmptyStringAsNull = checkIfDbHandlingEmptyStringAsNull();
		}
		return fDbHandlingEmptyStringAsNull;
	}
	
	/**
	 * A single-element array carries the result out of the anonymous Command, because locals used
	 * inside it must be effectively final. The result stays false when the repository is disabled
	 * for testing or the query throws.
	 */
	private boolean checkIfDbHandlingEmptyStringAsNull() {
		//if no ModelDecoration matches "not like ''", the DB treats empty strings as null
		final boolean[] handlesEmptyStringsAsNull = new boolean[1];
		try {
			ApiAction.executeInReadSession(
					new Command() {
						public Object execute() {
							// Note: ReadSession not necessary but harmless.
							if (!ReadSession.isDisabledRepository_testingOnly()) { // otherwise persistence layer maps to empty repository 
								String xmql = "select count(t) from t in ModelDecoration where not (t.modelUri like '')";
								List result = MDSQueryUtils.executeXMetaQuery("Decorations", xmql, null);
								Object countObj = MDSQueryUtils.getUniqueResult(result);
								assert countObj instanceof Long : StringUtil.toStringWithClassName(countObj);
								// A null count is treated as 0, which makes the method report that
								// the database stores empty strings as null. Example: a count of 3
								// gives false, and a count of 0 or null gives true.
								int count = countObj == null ? 0 : ((Long)countObj).intValue();
								handlesEmptyStringsAsNull[0] = count == 0; 
							}
							return null;
						}
			});
		} catch (ExtendedException e) {
			AssertionUtil.failOrLogError("", e);
		}
		return handlesEmptyStringsAsNull[0];
	}
	
	/**
	 * Holds at most one filter string per class, so a later addXmqlFilter call for the same class
	 * replaces the earlier string.
	 */
	private Map fClass2XmqlFilterMap = new HashMap(4);
	
	/**
	 * Needs fMetaModel, so it can only be called after loadOMs. If the class is not in M2, the
	 * call is silently ignored.
	 */
	private void addXmqlFilter(String clsFullName, String xmqlFilter) {
		OMSimpleClass cls = fMetaModel.getClassManager().getSimpleClass(clsFullName);
		if (cls != null) {
			fClass2XmqlFilterMap.put(cls, xmqlFilter);
		}
	}
	
	public String getXmqlFilter(OMSimpleClass cls) {
		return (String)fClass2XmqlFilterMap.get(cls);
	}

	/**
	 * Every step runs inside one ApiAction. The timer checkpoint after the action marks the point
	 * where its sessions have been committed.
	 */
	private void loadOMs(final DebugTimer timer) {
		ApiAction.execute(new SafeCommand() {
			public Object execute() {
				deserializeOntology(Ontology.METAMETAMODEL);
				timer.checkpointAndPrintLast("After deserializeOntology(Ontology.METAMETAMODEL)");
				// Called only for its side effect of creating or fetching the operator store
				// singleton, before M2 is built.
				OperatorStore.getInstance();
				fMetaModel = new OntologyImpl(getMetaMetaModel());
				// The external value sources are registered on the new M2 before it is
				// deserialized, so descriptor values read during the load already go through
				// Presentation.
				registerExternalValueSourcesForM2();
				deserializeOntology(Ontology.METAMODEL);
				timer.checkpointAndPrintLast("After deserializeOntology(Ontology.METAMODEL)");
				fOntology = new OntologyImpl(getMetaModel());
				// the object representing the project as a whole (see getID), a metamodel.project.Project
				MDObject.createResidentMdoForDeserializationOnly(fMetaModel.getSimpleClassByUID(UNICORN_ID_FOR_PROJECT), false, PROJECT_ID);
				ConceptCacheSet.setSortManager(new WSSortingManager(ProjectModelImpl.this.getWorkSpace()));
				// Clearing the undo stack stops any of the load's changes from being undone later.
				PersistenceUtil.getUndoStack().clear();
				if (!EnvUtil.isInstall()) {
					modifyDecorationsBySpecialCode();
				}
				return null;
			}
		});
		timer.checkpointAndPrintLast("After committing sessions.");

		LOGGER.info("After creating M2.");
	}

	/**
	 * Fills the physical and logical registries and the logical concept map from M2. It needs
	 * loadOMs to have run first.
	 */
	public void createVRFromOM(DebugTimer timer) {
		M2ToVREcoreModelConverter converter =
			new M2ToVREcoreModelConverter(fMetaModel, fPhysicalModelRegistry, fLogicalModelRegistry, fLogicalEConceptToOMConceptMap);
		converter.fill();
	}

	/**
	 * Each step is followed by a timer checkpoint, so the log shows how long each cache took to
	 * build.
	 */
	private void buildCaches(DebugTimer timer) {
		//caches for performance optimization
		fMetaModel.getClassManager().buildSuperclassCaches();
		timer.checkpointAndPrintLast("After fMetaModel.getClassManager().buildSuperclassCaches()");
		fMetaModel.getClassManager().buildPropertyQueryFormatCaches();
		timer.checkpointAndPrintLast("After fMetaModel.getClassManager().buildPropertyQueryFormatCaches()");
		fMetaModel.getClassManager().buildCachesOfPhysAttrsUsedInDerivations();
		timer.checkpointAndPrintLast("After fMetaModel.getClassManager().buildCachesOfPhysAttrsUsedInDerivations()");
		fMetaModel.getClassManager().buildLineageLevels();
		timer.checkpointAndPrintLast("After fMetaModel.getClassManager().buildLineageLevels()");
	}

	
	/**
	 * The enhancer class name comes from the dev configuration, and nothing happens when it is
	 * empty. Otherwise the class is loaded by name and built with its no-argument constructor. It
	 * then recreates its decorations with diffing turned on, and M2's instance class list is
	 * rebuilt afterwards. Reflection and ExtendedException failures go to AssertionUtil instead of
	 * propagating. A class that is not a RepeatableDecoSetup fails with a ClassCastException,
	 * which is not one of the caught types.
	 */
	private void modifyDecorationsBySpecialCode() {
		DevConfigBean devConfig = ConfigBeans.getInstance().getDevConfig();
		String enhancerJavaClassName = devConfig.getModelEnhancerJavaClass();
		if (!StringUtil.isEmpty(enhancerJavaClassName)) {
			try {
				Class javaClass = Class.forName(enhancerJavaClassName);
				RepeatableDecoSetup setup = (RepeatableDecoSetup)javaClass.newInstance();
				setup.setShouldDiff(true);
				setup.removeAndRecreate();
				fMetaModel.getClassManager().createInstanceClassList();
			} catch (ClassNotFoundException e) {
				AssertionUtil.failOrLogError("", e);
			} catch (InstantiationException e) {
				AssertionUtil.failOrLogError("", e);
			} catch (IllegalAccessException e) {
				AssertionUtil.failOrLogError("", e);
			} catch (ExtendedException e) {
				AssertionUtil.failOrLogError("", e);
			}
		}
	}	
	
	private void registerExternalValueSourcesForM2() {
		// order not important
		registerDisplayNameLocalization();
		registerDateTimeLocalization();
		registerDescriptionLocalization();
	}
	
	
	private void registerDateTimeLocalization() {
		MetaMetaModelApi m3Api = getM3API();
		registerDescriptorLocalization(m3Api.get_metamodel_information_model_Property(),
				m3Api.get_metamodel_information_model_Property_overridingDateTimePattern());
	}

	/**
	 * Covers Package and Class. Section display names are registered through their own hook,
	 * because they use a different lookup.
	 */
	private void registerDisplayNameLocalization() {
		MetaMetaModelApi m3Api = getM3API();
		registerDescriptorLocalization(m3Api.get_metamodel_basic_concepts_Package(), m3Api.get_metamodel_basic_concepts_Package_displayName());
		registerDescriptorLocalization(m3Api.get_metamodel_information_model_Class(), MetaMetaModelApi.get_metamodel_information_model_Class_displayname());
		//Section display names, a special case
		registerSectionDisplayNameLocalization();
	}
	
	private void registerDescriptionLocalization() {
		MetaMetaModelApi m3Api = getM3API();
		final OMFunction descriptionMetaProp = m3Api.get_metamodel_basic_concepts_NamedConcept_description();
		registerDescriptorLocalization(m3Api.get_metamodel_basic_concepts_Package(), descriptionMetaProp);
		registerDescriptorLocalization(m3Api.get_metamodel_information_model_Class(), descriptionMetaProp);
		registerDescriptorLocalization(m3Api.get_metamodel_information_model_Property(), descriptionMetaProp);
	}
	
	private MetaMetaModelApi getM3API() {
		OntologyImpl m3 = getMetaMetaModel();
		MetaMetaModelApi m3Api = (MetaMetaModelApi)m3.getApiThisMetaLevel();
		return m3Api;
	}
	
	
	/**
	 * Reads go through this project's presentation. Writes go to the presentation of the class
	 * that the section graphically defines.
	 */
	private void registerSectionDisplayNameLocalization() {
		MetaMetaModelApi m3Api = getM3API();
		fMetaModel.registerExternalValueSource(m3Api.get_metamodel_basic_concepts_NamedConcept_name(),
				m3Api.get_metamodel_information_model_gui_SectionGuiDefinition(), new ExternalValueSource() {
					@Override
					public Object getExternalValue(MDObject mdo) {
						SectionMDGUIDef section =  (SectionMDGUIDef)mdo;
						String dispName = ProjectModelImpl.this.getPresentation().getDisplayName(section);
						return dispName;
					}
					@Override
					public void setExternalValue(MDObject mdo, Object value) {
						SectionMDGUIDef section = (SectionMDGUIDef)mdo;
						OMSimpleClass cls = section.getGraphicallyDefinedClass();
						cls.getPresentation().putDisplayName(section, (String)value);
					}
				});
	}
	
	/**
	 * For the given M3 class and property, values are stored in and read from the concept's
	 * Presentation, keyed by the property's name. A concept without a presentation reads as null,
	 * and writes to it are silently dropped.
	 */
	private void registerDescriptorLocalization(OMSimpleClass m3Class, final OMFunction m3Prop) {
		fMetaModel.registerExternalValueSource(m3Prop,
				m3Class, new ExternalValueSource() {
					@Override
					public Object getExternalValue(MDObject mdo) {
						assert AssertionUtil.assertNonNullInstanceOf(OMConcept.class, mdo);				
						OMConcept concept =  (OMConcept)mdo;
						Presentation presentation = concept.getPresentation();
						if (presentation == null) {
							return null;
						}
						String dispName =presentation.getDescriptorValue(concept, m3Prop.getName());
						return dispName;
					}
					@Override
					public void setExternalValue(MDObject mdo, Object value)  {
						assert AssertionUtil.assertNonNullInstanceOf(OMConcept.class, mdo);
						OMConcept concept = (OMConcept)mdo;
						Presentation presentation = concept.getPresentation();
						if (presentation == null) {
							return;
						}
						// The value is cast to String, so a value of any other type throws
						// ClassCastException.
						presentation.putDescriptorValue(concept, m3Prop.getName(), (String)value);
					}
				});
	}

	public void setPresentation(Presentation presentation) {
		fPresentation = presentation;
	}

	public void setViewClassPresentation(Presentation viewClassPresentation) {
		fViewClassPresentation = viewClassPresentation;
	}

	public LoadReport getLoadReport() {
		return fLoadReport;
	}

	public static void setIsInMiddleOfReadingMetaModel(boolean b) {
		fIsInMiddleOfReadingMetaModel = b;
	}

	/**
	 * The load-session flag, the reading-metamodel flag and the info-to-debug logging setting are
	 * all changed for the load. The finally block restores all three whatever the outcome. Only
	 * the M2 level is also bridged from Ecore, and the constraint caches are built for whichever
	 * level was loaded.
	 */
	private void deserializeOntology(final int metaLevel) {
		PersistenceUtil.getProjectContext().setUPALoadSession(true);
		setIsInMiddleOfReadingMetaModel(true);
		// The previous logging setting is saved here, so the finally block restores it instead of
		// forcing it off.
		boolean prevInfoToDebug = LoggerConfig.isInfoToDebug();
		LoggerConfig.setInfoToDebug(true);
		try {
			ApiAction.execute(new Command() {

				public Object execute() throws ExtendedException {
					OntologyFactory ontoFactory = new OntologyFactory();
					ontoFactory.loadSystemModelPartitions(ProjectModelImpl.this, metaLevel);
					if (metaLevel == Ontology.METAMODEL) {
						ontoFactory.bridgeFromEcore();
					}
					getOntology(metaLevel).getConstraintManager().buildCaches();
					return null;
				}
				
			});
			// Each call overwrites the report, so after loadOMs succeeds the report describes the
			// M2 load.
			fLoadReport = new LoadReport(LoadStatus.OK_LOADED, null, null);
		} catch (Throwable e) {
			//drill down
			Throwable cause = e;
			// Walks the cause chain until it reaches one of the three handled types, a cause that
			// refers to itself, or the end of the chain. Example: a RuntimeException wrapping an
			// ExtendedException that wraps a UniqueIdDeserializationException stops at the third
			// exception.
			while (!(cause instanceof DecorationsInconsistentForModelException) &&
					!(cause instanceof UniqueIdDeserializationException)
					&& !(cause instanceof VRDeploymentException)
					&& cause != cause.getCause()
					&& cause.getCause() != null) {
				cause = cause.getCause();
			}
			// M2_FAILURE is recorded for either level, and the message comes from the cause that
			// was found.
			fLoadReport = new LoadReport(LoadStatus.M2_FAILURE, cause.getMessage(), cause);
			
			if (cause instanceof DecorationsInconsistentForModelException) {
				throw (DecorationsInconsistentForModelException)cause;
			} else if (cause instanceof UniqueIdDeserializationException) {
				UniqueIdDeserializationException deserExc = (UniqueIdDeserializationException)cause;
				EPackage model = deserExc.getModel();
				// The model is taken from the deserialization exception, so callers receive the
				// same exception type as for inconsistent decorations. Both this type and
				// VRDeploymentException are thrown without a throws clause, so they must be
				// unchecked.
				throw new DecorationsInconsistentForModelException(model, null, cause);
			} else if (cause instanceof VRDeploymentException) {
				throw (VRDeploymentException)cause;
			} else {
				// Wraps the outermost throwable, so the whole chain is kept.
				throw new MDRUnexpectedCoreException("Error reading metamodel for level=" + metaLevel, e);
			}
		} finally {
			LoggerConfig.setInfoToDebug(prevInfoToDebug);
			
			setIsInMiddleOfReadingMetaModel(false);
			PersistenceUtil.getProjectContext().setUPALoadSession(false);
		}
	}

	public static boolean isInMiddleOfReadingMetaModel() {
		return fIsInMiddleOfReadingMetaModel;
	}

	public EConceptToOMConceptMap getLogicalEConceptToOMConceptMap() {
		return fLogicalEConceptToOMConceptMap;
	}

	/**
	 * @return Returns the physical EConcept to OMConcept map.
	 */
	public EConceptToOMConceptMap getPhysicalEConceptToOMConceptMap() {
		return fPhysicalEConceptToOMConceptMap;
	}

	public boolean isSpecialSAXHandlingMode() {
		return fSpecialSAXHandlingMode;
	}

	public void setSpecialSAXHandlingMode(boolean specialSAXHandlingMode) {
		fSpecialSAXHandlingMode = specialSAXHandlingMode;
	}

	/**
	 * An ID is recorded only when it belongs to a decoration concept and special SAX handling mode
	 * is on. The set ignores duplicates.
	 */
	public void checkSpecificSAXHandling(OMFunction metaProp) {
		UniqueID id = metaProp.getID();
		if (id.isOfDecorationConcept() && isSpecialSAXHandlingMode()) {
			fIDsOfFunctionsWithSpecificSAXHandling.add(id);
		}
	}

	public boolean hasSpecificSAXHandling(OMFunction metaProp) {
		// Class.representationProperty is compared by identity and always reports false, even if
		// its ID is in the set.
		if (metaProp == MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty()) {
			return false;
		}
		return fIDsOfFunctionsWithSpecificSAXHandling.contains(metaProp.getID());
	}

	/**
	 * On the first call, every first-class class at M2's meta level is queried. The list is sorted
	 * by representation and then wrapped read-only, so callers cannot change the cached list.
	 */
	public List getFlatFirstClassMetaClasses() {
		if (fFlatFirstClassMetaClasses == null) {
			List list = FlatMDObject.getFlatMdos(MDFlatFinder.createAllFirstClassesQuery(getMetaModel().getMetaLevel()));
			CollectionUtil.safeSort(list, FlatMDObject.REPRESENTATION_COMPARATOR);
			fFlatFirstClassMetaClasses = Collections.unmodifiableList(list);
		} 
		return fFlatFirstClassMetaClasses;
	}

	public Terminology getTerminology() {
		return fTerminology;
	}

	public String getProjectName() {
		// Asserts that the current context is a project context, then reads the name through the
		// project version's master.
		assert PersistenceUtil.getBasicContext().isProjectContext();
		return PersistenceUtil.getProjectContext().getProjectVersion().getProjectMaster().getProjectName();
	}

	public UniqueID getID() {
		// Always fails when assertions are enabled, and returns null when they are disabled.
		assert false : "The ProjectModelImpl is not an MDO and should not have aa UniqueID. On the other hand, " + PROJECT_ID.toString()
			+ " is a constant identifier which serves as the " + "UnicornID of the object (not ProjectModelImpl) representing the project as a whole, which exists within every ProjectModelImpl. "
			+ "This assertion indicates a confusion between those two.";
		return null;
	}

	public UniqueID getProjectKey() {
		return getWorkSpace().getKey();
	}

	public UConceptIterator uconceptIterator() {
		return new ProjectUConceptIterator(this);
	}

	/**
	 * INEFFICIENT - does a complete validation of the entire model.
	 * Must sync with getInvalidConcepts() in Project.
	 * 
	 */
	public List getInvalidConcepts() {
		// The iterator is copied into a list first, so the checks below run over a snapshot.
		// Retired concepts and MDObjects whose meta class is not first-class are skipped. Only
		// top-level concepts are validated, and each invalid one is added once.
		List list = new ArrayListSequence();//Note: maybe use a list that maintains identity semantics
		Iterator concepts = uconceptIterator();
		List allConceptList = new ArrayList(10000);
		CollectionUtil.addAllFromIter(allConceptList, concepts);
		concepts = allConceptList.iterator();
		while (concepts.hasNext()) {
			UConcept concept = (UConcept)concepts.next();
			if (! concept.isRetired() ) {
				boolean skip = false;
				if (concept instanceof MDObject) {
					MDObject mdObject = (MDObject)concept;
					//get rid of mdos that shouldn't exist without a parent
					if (!mdObject.getMetaClass().isFirstClass()) {
						skip = true;
					}
					else {
						//if mdo is retired, don't bother checking it
						if (concept.isRetired()) {
							skip = true;
						}
					}
				}
				if (!skip) {
					//check toplevel concepts only - children constraints are handled there
					if (concept.isTopLevel()) {
						if (!concept.isValid()) {
							list.add(concept);
						}
					}
				}
			}
		}
		return list;
	}

	public int getDirtCounterForUpdateables() {
		return fDirtCounterForUpdateables;
	}

	public OMNameSpace getRootFolder() {
		if (getOntology() == null) {
			// TEMP.  Still need this for Project.reallyClose because the wait dialog runnable is invoked before the ontology is ready.
			return null;
		}
		return getOntology().getRootNameSpace();
	}
	
	/**
	 * Does nothing on the second and later calls. It discards M1, then M2, then M3, which requires
	 * initOntologies to have created those levels.
	 */
	public void discard() {
		if (isDiscarded()) {
			return;
		}		
		getOntology().discard();
		getMetaModel().discard();
		getMetaMetaModel().discard();
		fDiscarded = true;
	}
	
	public OntologyImpl getOntology() {
		// In the test mode that runs without an M1 ontology, M2 stands in for M1.
		return ProjectTestCase.isRunningOntologyTestWithoutM1Ontology () ? getMetaModel() : fOntology;
	}
	
	public OntologyImpl getMetaModel() {
		return fMetaModel;
	}
	
	public OntologyImpl getMetaMetaModel() {
		return fMetaMetaModel;
	}
	
	public WorkSpace getWorkSpace() {
		// Returns the static workspace, so every instance sees the same one.
		return WorkSpace.fWs;
	}
	
	public boolean isDiscarded() {
		return fDiscarded;
	}

	public MDObject getConceptByID(final UniqueID id) {
		//not using retired check here, as for workbench there is a constraint against retired objects being otherwise referenced
		MDObject retVal = MDFinder.getMDObjectByUID(id);
		return retVal;
	}
	
	public String getName() {
		return getProjectName();
	}

	public void increment() {
		fDirtCounterForUpdateables++;
	}
	
	/**
	 * The expression is lowercased and split around "and", along with at most one whitespace
	 * character on each side. Example: "Foo and Bar" gives ["foo", "bar"]. In metamodel mode every
	 * M2 concept is scanned in memory and the matching items are collected. Otherwise the search
	 * is passed to MDFinder for this workspace's key.
	 */
	public List queryForMetadata( OMSimpleClass metaClass, OMFunction selectedMetaProp, String expr, boolean metamodelMode, boolean isNull, boolean notNull) throws ExtendedException {
		String lowerexp = expr.toLowerCase();
		String[] splitExpressions = StringUtil.splitNoEmpties(lowerexp, "\\s?and\\s?"); //$NON-NLS-1$
		List results = new ArrayList(); 
		if (metamodelMode) {
			OMConceptIterator omConceptIterator = getMetaModel().conceptIterator();
			while (omConceptIterator.hasNext()) {
				OMConcept concept = omConceptIterator.nextConcept();
				// Runs before the class filter, so every concept whose meta class is covered by
				// the property's source class gets the explicit value, including concepts skipped
				// just below.
				makeBooleanFalseExplicit(concept, selectedMetaProp);

				if (metaClass != null && !concept.getMetaClass().isSubclassOf(metaClass)) {
					continue;
				}
				Collection mdVals = concept.getMDVals();
				for (Iterator iterator = mdVals.iterator(); iterator.hasNext();) {
					MDVal mdValue = (MDVal)iterator.next();
					if (selectedMetaProp != null && selectedMetaProp != mdValue.getMetaProp()) {
						continue;
					}
					if (mdValue.getSize() == 1) {
						searchSingleItem(mdValue.getSingleItem(), splitExpressions, results, notNull);
					} else {
						for (int i = 0; i < mdValue.getSize(); i++) {
							searchSingleItem(mdValue.getItemAt(i), splitExpressions, results, notNull);
						}
					}
				}
			}
			return results;
		} else {	
			return MDFinder.findM1_Items(metaClass, selectedMetaProp, splitExpressions, getWorkSpace().getKey());
		}	
	}

	/**
	 * Only acts when a property is selected, the concept's meta class is a subclass of the
	 * property's source class, and the property's target datatype is UBoolean. When the value
	 * reads as false, it is written back as false, which gives the MDVal scan a stored item it can
	 * match.
	 */
	private void makeBooleanFalseExplicit(OMConcept concept, OMFunction selectedMetaProp) {
		
		//Temporary solution.  Should really do the value(false) in Finder[M2], but having correct order comes in to play
		if (selectedMetaProp != null && concept.getMetaClass().isSubclassOf(selectedMetaProp.getSourceClass())
				&& selectedMetaProp.getSimpleTargetOf().getDatatype() == UBoolean.TYPE) {
			if (!concept.getDescriptorBoolean(selectedMetaProp)) {
				concept.setDescriptorBoolean(selectedMetaProp, false);
			}
		}
	}

	/**
	 * When notNull is set, every item is added, binary ones included, without checking any
	 * expression. Otherwise binary items are skipped, and an item matches when any expression is a
	 * substring of its lowercased representation. Example: ["foo", "bar"] against "FooBaz" matches
	 * on "foo", and the item is added once.
	 */
	private void searchSingleItem(Item item, String[] splitExpressions, List results, boolean notNull) {
		if (notNull) {
			results.add(item);
			return;
		}
		if (item instanceof BinaryItem) {
			return;//never do find for binary
		}
		for (int i = 0; i < splitExpressions.length; i++) {
			String splitExpr = splitExpressions[i];
			// For an object reference, the representation of the referenced object is matched, not
			// the reference item's own representation.
			String representation = (item instanceof MDObjectItem) ? ((MDObjectItem)item).getValueAsMDObject().getRepresentation(): item.getRepresentation();
			representation = representation.toLowerCase();
			if (representation.indexOf(splitExpr) != -1) {
				results.add(item);
				break;//break out after adding one
			}
		}
	}

	public MDObject getMDObject() {
			return getProject();
	}
	
	/**
	 * Levels 1, 2 and 3 map to M1, M2 and M3. Any other value is reported through AssertionUtil
	 * and returns null.
	 */
	public OntologyImpl getOntology(int metaLevel) {
		switch (metaLevel) {
		case 1:
			return getOntology();
		case 2:
			return getMetaModel();
		case 3:
			return getMetaMetaModel();
		default:
			AssertionUtil.failOrLogError("Unexpected metalevel " + metaLevel, new Exception());
			return null;
		}
	}

	/**
	 * The wrapper for PROJECT_ID is created lazily. If it yields no concept, it is replaced once
	 * with a fresh wrapper, and that result is returned even if it is also null.
	 */
	public MDObject getProject() {
		if (fProjectWrapper == null) {
			fProjectWrapper = new SessionSafeWrapper(PROJECT_ID, 1);
		}
		AbstractHibUConcept projConcept = fProjectWrapper.getHibUConcept();
		if (projConcept != null) {
			return (MDObject)projConcept;
		}
		fProjectWrapper = new SessionSafeWrapper(PROJECT_ID, 1);
		return (MDObject)fProjectWrapper.getHibUConcept();	
	}
	
	

	/**
	 * Entries are grouped under the namespace of the GUI definition class, and several entries can
	 * share one namespace.
	 */
	public void addIgnoredPropGuiDefs(String propUid, String propName, String sourceClassName, OMSimpleClass guidefClass,
			String decorationNsURI) {
		IgnoredPropGuiDef newEntry = new IgnoredPropGuiDef(propUid, propName, sourceClassName, guidefClass, decorationNsURI);
		fIgnoredPropGuiDefs.add(guidefClass.getNameSpace(), newEntry);
	}

	public List getIgnoredPropGuiDefs(OMNameSpace pkg) {
		return fIgnoredPropGuiDefs.getValueList(pkg);
	}

	public Collection getAllIgnoredPropGuiDefs() { 	
		return fIgnoredPropGuiDefs.getAllValues();
	}

	public ModelRegistryImpl getPhysicalModelRegistry() {
		return fPhysicalModelRegistry;
	}

	/**
	 * @return a Set of all of the physical models that have been referenced during the load but which
	 * were not in the repository.
	 */
	public Set getMissingPhysicalModels() {
		return fMissingPhysicalModels;
	}

	public ModelRegistryImpl getLogicalModelRegistry() {
		return fLogicalModelRegistry;
	}

	public boolean isMissing(EPackage physicalEPackage) {
		return getMissingPhysicalModels().contains(physicalEPackage);
	}
	
	public void addLegalInstanceFilter(Filter filter) {
		fLegalInstanceFilters.add(filter);
	}
	
	/**
	 * Filters run in the order they were registered, and the first one that rejects ends the
	 * check. With no filters, every object is legal.
	 */
	public boolean isLegalInstance(BaseMDObject mdo) {
		//every registered filter must accept the instance
		for (int i = 0; i < fLegalInstanceFilters.size(); i++) {
			Filter filter = (Filter)fLegalInstanceFilters.get(i);
			if (!filter.accepts(mdo)) {
				return false;
			}
		}

		return true;
	}
	
	/**
	 * An immutable record that only toString uses, to describe a GUI definition whose property is
	 * ignored.
	 */
	private static class IgnoredPropGuiDef {
		
        private final String propUid;
        private final String propName;
		private final String sourceClassName;
        private final OMSimpleClass guidefClass;
		private final String decorationNsURI;

        IgnoredPropGuiDef(String propUid, String propName, String sourceClassName, OMSimpleClass guidefClass,
				String decorationNsURI) {
			super();
            this.decorationNsURI = decorationNsURI;
			this.guidefClass = guidefClass;
			this.propName = propName;
			this.propUid = propUid;
			this.sourceClassName = sourceClassName;
		}
		
        @Override
        public String toString() {
            return "GUI def for class " + EditorUtil.toFormattedString(guidefClass, true) + //NOT TRANSLATED
            " includes property " + sourceClassName + "." + propName + " (" + propUid + "), in model with URI=" + decorationNsURI;  //NOT TRANSLATED
        }
	}

	/**
	 * An IdentityHashMap keyed by the culprit object, so two equal but distinct objects get
	 * separate entries. reportMissingDisplayName reads and writes it only while holding its lock.
	 */
	private Map fConcept2MissingDisplayNameMsgMap = new IdentityHashMap(16);
	
	//this list gets read many times, so don't use Collections.synchronizedList
	private final List fLegalInstanceFilters = new ArrayList(2);
	/* F I E L D S */
	private Presentation fPresentation;

	private Presentation fViewClassPresentation;

	/**
	 * Stays NOT_LOADED until the first deserializeOntology call replaces it.
	 */
	private LoadReport fLoadReport = new LoadReport(LoadStatus.NOT_LOADED, null, null);

	/** true if ontology is being built */
	private boolean fSpecialSAXHandlingMode;
	/**
	 * A Collection of the IDs of functions with special SAX handling.
	 * Besides the known internal cases, the IDs of decoration properties seen while in special SAX handling mode
	 * are accumulated here.
	 */
	private Set fIDsOfFunctionsWithSpecificSAXHandling;
	/* The M3 ontology. Always present. */
	private OntologyImpl fMetaMetaModel;
	/* The M2 ontology. Bogus until first transform */
	private OntologyImpl fMetaModel;
	/* The M1 ontology. Bogus until first transform */
	private OntologyImpl fOntology;
	


	private SessionSafeWrapper fProjectWrapper;
	private MultiListHashMap fIgnoredPropGuiDefs;
	private Set fMissingPhysicalModels;

	/**
	 * A mapping e.g. customerX.xmm -> a list of EPackages contained within the .uml in the vr directory
	 */
	private ModelRegistryImpl fPhysicalModelRegistry;
	/**
	 * A mapping e.g. metamodel -> a metamodel EPackage in the eccore format.
	 */
	private ModelRegistryImpl fLogicalModelRegistry;

	/** map of eConcepts from xmi to corresponding OMConcepts, built  particularly for crossreferencing support and only valid during load.  */
	private EConceptToOMConceptMap fLogicalEConceptToOMConceptMap;
	/** map of eConcepts from xmi to corresponding OMConcepts, built  particularly for deletion support and only valid during load.  */
	private EConceptToOMConceptMap fPhysicalEConceptToOMConceptMap;

	/**
	 * The counter starts at -1, so the first needToSort call is true unless the workspace counter
	 * is itself -1. Example: with the workspace counter at 5, needToSort is true. After sorted()
	 * it stays false until the counter becomes 6.
	 */
	public static class WSSortingManager implements ConceptSortingManager {
		private int fDirtCounter;
		private WorkSpace fWs;
		public WSSortingManager(WorkSpace ws) {
			fDirtCounter = -1;
			fWs = ws;
		}
		
		public boolean needToSort() {
			return fWs.getXformDirtCounter() != fDirtCounter;
		}

		public void sorted() {
			fDirtCounter = fWs.getXformDirtCounter();
		}
		
	}

	
		
	/**
	 * Returns the default unchanged, and records nothing, while the metamodel is being read, while
	 * missing names are ignored, or when the package is an isolated test model. Otherwise each
	 * culprit gets one message and one log line, and repeated calls reuse the message without
	 * logging again. Example: label "Class", string "Foo" and default "Foo" give "Class Foo,
	 * using: Foo".
	 */
	public String reportMissingDisplayName(Object culprit, OMNameSpace pkg, final String conceptLabel, final String conceptString, String defaultDisplayName) {
		if (isInMiddleOfReadingMetaModel() || isIgnoringMissingDisplayNames() || CollectionUtil.contains(ProjectTestCase.ISOLATED_TEST_MODELS, pkg.getName())) {
			return defaultDisplayName;
		}
		
		String msg;

		synchronized (fConcept2MissingDisplayNameMsgMap) {
			msg = (String)fConcept2MissingDisplayNameMsgMap.get(culprit);
			if (msg == null) {
				msg = StringUtil.applyPattern("{0} {1}, using: {2}", new String[] { conceptLabel, conceptString,
						defaultDisplayName });
				
				fConcept2MissingDisplayNameMsgMap.put(culprit, msg);

				String warning = "No display name!\n\t" + msg; //$NON-NLS-1$
				// At debug level the warning carries a stack trace of the caller. At other levels
				// the info message tells the reader how to turn on debug logging for this logger
				// instead.
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug(warning, new Throwable("Stack trace of display name invocation:")); //NOT TRANSLATED
				} else {
					String debugAdvice = "\n\tFor stack trace, include this in logger.properties: log4j.category." + LOGGER.getName() + "=DEBUG";   //NOT TRANSLATED
					LOGGER.info(warning + debugAdvice);
				}
			}
		}
		// msg is always set at this point, because the early return covers every case that skips
		// the synchronized block. When exposing is on, the result becomes "*** NO DISPLAY NAME:
		// <msg> ***".
		if (EnvUtil.isExposingMissingDisplayNames()) {
			defaultDisplayName = StringUtil.applyPattern(NO_DISPLAY_NAME_PATTERN, new String[] {msg});
		}
		return defaultDisplayName;
	}

	private boolean isIgnoringMissingDisplayNames() {
		return fIgnoringMissingDisplayNames;
	}
	
	public void setIgnoringMissingDisplayNames(boolean ignoringMissingDisplayNames) {
		fIgnoringMissingDisplayNames = ignoringMissingDisplayNames;
	}
	
	private boolean fIgnoringMissingDisplayNames;
	
	/**
	 * Returns the live map, not a copy, so callers see the messages as they are added.
	 */
	public Map getConcept2MissingDisplayNameMsgMap() {
		return fConcept2MissingDisplayNameMsgMap;
	}

	public static final String NO_DISPLAY_NAME_TEXT = "NO DISPLAY NAME:";
	private static final String NO_DISPLAY_NAME_PATTERN = "*** " + NO_DISPLAY_NAME_TEXT + " {0} ***";

}

package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metamodel.ExternalValueSource;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.model.constraints.OMConstraint;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.io.ModelPartition;
import com.evdalio.ontology.model.util.OMConceptIterator;
import com.evdalio.ontology.model.util.OMSimpleClassIterator;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.converter.PreFGPBackwardsCompatibility;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * An Ontology object represents the entire state of an Ontology. Its
 * managers, all the objects in them and the connections between those
 * objects capture the complete state of the Ontology. This implementation
 * constructs an ontology as an in-memory graph of objects.
 */
public final class OntologyImpl
        implements Ontology {
  /**
   * Shared by every ontology level; each level's meta level appears in the constructor's debug
   * line.
   */
  private static Logger LOGGER = ULog.getLogger(OntologyImpl.class);

  private boolean fDiscarded;


    /** The metamodel of this object.
    */
  private OntologyImpl fMetamodel;

  /**
   * classManager.
   */
  private OMClassManager fCM;

  /**
   * functionManager.
   */
  private OMFunctionManager fFM;

  /**
   * nameSpaceManager.
   */
  private OMNameSpaceManager fNM;

  /**
   * inheritanceManager.
   */
  private OMInheritanceManager fIM;


  /**
   * ConstraintManager
   */
  private OMConstraintManager fCnM;

  private PropertyPathPool fPPPool;

  /** Flag which controls whether a check is made that the name of created
   * concepts is valid. */
  private boolean fIsCheckingNameValidity = true;

  /** Flag for incremental construction mode. */
  private boolean fIncrementalConstructionMode;


  /** LoadMDManager for the model one meta level down. */
  private UPALoadMDManager fUPALoadMDManager;


  /** Supplies fingerprinted unique IDs. */
  private PreFGPBackwardsCompatibility fUniqueIDGuarantor;

  /**
   * Meta level of this ontology; 3 is the metametamodel.
   */
  private final int fMetaLevel;


  private final ResidentObjectsLookup fResidentObjectsLookup;

   private final Map fKey2PartitionsMap;

   // Map of Maps: key is Metaproperty and value is Map, whose key is Class and value is ExternalValueSource
   private TwoWaysLookup fExternalValueSourcesPerPropAndClass;

  private volatile PropertyPath fNullPPMarker;


  /**
   * Constructor for an Ontology
   *
   * @param metaModel the metamodel of this ontology, null for the
   * metametamodel.
   */
  public OntologyImpl(OntologyImpl metaModel) {
    // Null only for the metametamodel. The level is derived from the chain: metametamodel 3, its
    // metamodel 2, the model below that 1.
    fMetamodel = metaModel;

    if (metaModel == null) {
      fMetaLevel = 3;   // metametamodel
    } else {
      fMetaLevel = metaModel.getMetaLevel() - 1;
    }

    LOGGER.debug("Creating ontology; m-level " + fMetaLevel);

    // The class and namespace managers are not built here. getCM() and getNM() create them on
    // first use.
    fUniqueIDGuarantor = new PreFGPBackwardsCompatibility();
    fFM = new OMFunctionManager(this); // must be first
    fIM = new OMInheritanceManager(this); // must be second
    fCnM = new OMConstraintManager(this); // must be third

    fResidentObjectsLookup = new ResidentObjectsLookup(this);

    fKey2PartitionsMap = new LinkedHashMap(11);

  }


  /* @see com.evdalio.ontology.model.Ontology#getMetamodel() */
  public OntologyImpl getMetamodel() {
    return fMetamodel;
  }

  /* @see com.evdalio.ontology.model.Ontology#getMetaLevel() */
  public int getMetaLevel() {
    return fMetaLevel;
  }

  /**
   * Checks run in this order and the first assignable type wins. The inheritance manager is never
   * returned here. An unmatched class fails the assertion, or yields null when assertions are off.
   */
  public OMConceptManager getConceptManager(Class conceptClass) {
    if (OMNameSpace.class.isAssignableFrom(conceptClass)) {
      return getNameSpaceManager();
    }
    if (OMSimpleClass.class.isAssignableFrom(conceptClass)) {
      return getClassManager();
    }
    if (OMFunction.class.isAssignableFrom(conceptClass)) {
      return getFunctionManager();
    }
    if (OMConstraint.class.isAssignableFrom(conceptClass)) {
      return getConstraintManager();
    }

    assert false : "No manager for " + conceptClass.getName();
    return null;
  }

  /**
   * @return the only one containing such OMSimpleClass object
   */
  public OMClassManager getClassManager() {
    return getCM();
  }

  /**
   * @return the only one containing such OMNameSpace object
   */
  public OMNameSpaceManager getNameSpaceManager() {
    return getNM();
  }

  /**
   * @return the only one containing such OMFunction object
   */
  public OMFunctionManager getFunctionManager() {
    return fFM;
  }

  /**
   * @return the only one containing such OMInheritance object
   */
  public OMInheritanceManager getInheritanceManager() {
    return fIM;
  }

  public OMConstraintManager getConstraintManager() {
    return fCnM;
  }

  public PropertyPathPool getPropertyPathPool() {
    if (fPPPool == null) {
       fPPPool = new PropertyPathPool(this);
    }
    return fPPPool;
  }

  /**
   * Generates an empty PP, which is the only one of its kind.
   */
  public PropertyPath getEmptyPropertyPath() {
    return getPropertyPathPool().getEmptyPropertyPath();
  }

  public OMSimpleClass getRootClass(){
    // Only levels 2 and 3 have a root class; at level 1 this returns null.
    return getMetaLevel() < 2 ? null : getCM().getRootClass();
  }

  public OMNameSpace getRootNameSpace() {
    return getNM().getRootNameSpace();
  }

  public OMSimpleClassIterator classIterator() {
    return new OMSimpleClassIterator(this);
  }

  public OMConceptIterator conceptIterator() {
    return new OMConceptIterator(this);
  }

  public boolean isCheckingNameValidity() {
    // Name checks are suspended while the project reads the metamodel, whatever the flag says.
    return fIsCheckingNameValidity && !ProjectModelImpl.isInMiddleOfReadingMetaModel();
  }

  public void setCheckingNameValidity(boolean checkingNameValidity) {
    this.fIsCheckingNameValidity = checkingNameValidity;
  }

  public boolean isIncrementalConstructionMode() {
    return fIncrementalConstructionMode;
  }

  public void setIncrementalConstructionMode(boolean incrementalConstructionMode) {
    this.fIncrementalConstructionMode = incrementalConstructionMode;
  }

  public UPALoadMDManager getMDManagerOneMetaLevelDown() {
    return fUPALoadMDManager;
  }

  /* @see com.evdalio.ontology.model.Ontology#getMDManagerThisMetaLevel() */
  public UPALoadMDManager getMDManagerThisMetaLevel() {
    // The manager that loads this level is owned by the metamodel, one level up. The metametamodel
    // has nothing above it, so it gets null.
    if (getMetaLevel() == Ontology.METAMETAMODEL) {
      return null;
    }
    return getMetamodel().getMDManagerOneMetaLevelDown();
  }

  /**
   * Discards the managers of this Ontology, its LoadMDManager and its
   * metamodel.
   */
  public void discard() {
    // The flag is set before anything else is released, so a repeated or re-entrant call returns
    // at once.
    if (isDiscarded()) {
      return;
    }
    fDiscarded = true;
    getNM().discard();
    fFM.discard();
    getCM().discard();
    fCnM.discard();
    fIM = null;
    fNM = null;
    fFM = null;
    fCM = null;
    fCnM = null;
    
    if(fUPALoadMDManager != null){
      fUPALoadMDManager.discard();
      fUPALoadMDManager = null;
    }

    // Discarding also walks up the chain: discarding a model discards its metamodel and
    // metametamodel too.
    if (fMetamodel != null) {
      fMetamodel.discard();
      fMetamodel = null;
    }
  }


  public boolean isDiscarded() {
    return fDiscarded;
  }


  /* @see com.evdalio.ontology.model.Ontology#getConceptByID(com.evdalio.id.UniqueID) */
  public MDObject getConceptByID(UniqueID id) {
    MDObject byUID = MDFinder.getMDObjectByUID(id, getMetaLevel());
    // The result is cast to OMConcept, so a found object that is not a concept throws
    // ClassCastException.
    return (OMConcept) byUID;
  }

  /**
   * Obtains the UniqueID with a security code for a concept with the given
   * uuid portion, a Metaclass with the given name and a name.
   *
   * @param oldIDStr Old-fashioned Unique ID without fingerprint
   * @param metaClassName Metaclass of the concept
   * @param name Name of the concept
   * @return Unique ID assembled
   */
  public UniqueID getUniqueID(String oldIDStr, String metaClassName,
                              String name) {
    return fUniqueIDGuarantor.getFGPUniqueID(oldIDStr, metaClassName, name);
  }


  /**
   * Obtains the ProjectKey for this project.
   * @return the UID that is the ProjectKey for this Project.
   */
    public UniqueID getProjectKey() {
        return PersistenceUtil.getProjectKey();
    }


  public MetaMetaModelApi getMetaMetaModelApi() {
    // Walks up the metamodel chain to the level-3 ontology. Only levels 1 to 3 are handled.
    if (getMetaLevel() == Ontology.METAMETAMODEL) {
      return (MetaMetaModelApi) getApiThisMetaLevel();
    } else if (getMetaLevel() == Ontology.METAMODEL) {
      return (MetaMetaModelApi) getMetamodel().getApiThisMetaLevel();
    } else if (getMetaLevel() == Ontology.MODEL) {
      return (MetaMetaModelApi) getMetamodel().getMetamodel().
          getApiThisMetaLevel();
    }
    assert false;
    return null;
  }

  public MetaModelApi getMetaModelApi() {
    // Only valid at levels 2 and 1; level 1 asks its metamodel.
    if (getMetaLevel() == Ontology.METAMODEL) {
      return (MetaModelApi) getApiThisMetaLevel();
    } else if (getMetaLevel() == Ontology.MODEL) {
      return (MetaModelApi) getMetamodel().getApiThisMetaLevel();
    }
    assert false;
    return null;
  }


  /**
   * Retrieves the API that can create OMConcepts appropriate to the
   * infinity of levels above this ontology.
   *
   * @return an infinity API one level up from this Ontology
   */
  public InfinityModelApi getInfinityApiOneMetaLevelUp() {
    // getInfinityApi() only accepts level 3, so this only works when called from level 2.
    assert getMetaLevel() != Ontology.METAMETAMODEL;
    return getMetamodel().getInfinityApi();
  }

  /**
   * Retrieves the API that can create OMConcepts appropriate to the
   * metamodel's level.
   *
   * @return an API to the metamodel's metalevel
   */
  public FundamentalModelApi getFundamentalApiOneMetaLevelUp() {
    assert getMetaLevel() != Ontology.METAMETAMODEL;
    return getMetamodel().getApiThisMetaLevel();
  }


  /**
   * Retrieves the API that can create metamodel concepts.
   *
   * @return the infinity API of this Ontology
   */
  public InfinityModelApi getInfinityApi() {
    if (getMetaLevel() == Ontology.METAMETAMODEL) {
      return (InfinityModelApi) getApiThisMetaLevel();
    }
    assert false : "mlevel " + getMetaLevel();
    return null;
  }

  /**
   * Retrieves the API that can create OMConcepts appropriate to this
   * ontology's level.
   *
   * @return an API to this Ontology's metalevel
   */
  public FundamentalModelApi getApiThisMetaLevel() {
    return getApiForLevel(getMetaLevel());
  }

  /**
   * Retrieves the API that can create OMConcepts appropriate to the
   * given level.
   *
   * @return an API to the given metalevel
   */
  public FundamentalModelApi getApiForLevel(int level) {

    // 1 is the model, 2 the metamodel, 3 the metametamodel. Any other level fails the assertion,
    // or returns null without assertions.
    switch (level) {
      case 1: return ModelApiLookup.getModelApi();
      case 2: return ModelApiLookup.getMetaModelApi();
      case 3: return ModelApiLookup.getMetaMetaModelApi();
      default:
        assert false;
        return null;
    }
  }


  public OMSimpleClass getSimpleClassByUID(final UniqueID uid) {
    OMSimpleClass simpleClass = (OMSimpleClass) getByID(uid);
    // With assertions off, a missing class comes back as null.
    assert simpleClass != null : "Cannot find OMSimpleClass with UID " + uid.toString();
    return simpleClass;
  }

  /**
   * Retrieves this Ontology's OMConcept with the given UID, if any.
   * May be slow in resolving the ID.
   *
   * @param conceptUID the UID, must not be null
   * @return the matching concept, or null if no concept.
   */
  public OMConcept getByID(final UniqueID conceptUID) {
    return (OMConcept) MDFinder.getMDObjectByUID(conceptUID, getMetaLevel());
  }

  /**
   * Returns the look-up for metadata objects that are "resident" in this
   * Ontology.
   *
   * @return the OMConcept look-up for this Ontology
   */
  public ResidentObjectsLookup getResidentObjectsLookup() {
    return fResidentObjectsLookup;
  }


  /**
   * Returns a PropertyPath marking "null values". Is the empty PP!
   */
  public PropertyPath getNullPPMarker() {
    // The marker is computed lazily. Concurrent first callers may each compute it, and the
    // volatile field publishes whichever value is written last. It needs a root class, so the
    // ontology must be at level 2 or 3.
    if (fNullPPMarker == null) {
       fNullPPMarker = getRootClass().getEmptyPropertyPath();
    }
    return fNullPPMarker;
  }

  /**
   * Detaches retired values from existing Concepts. Use with care!
   */
  public void detachRetiredConcepts() {
    getFunctionManager().detachRetiredConcepts();
    getClassManager().detachRetiredConcepts();
  }


  public void registerExternalValueSource(OMFunctionInterface metaprop, OMSimpleClass metaclass,
                                          ExternalValueSource valueSource) {
    // The lookup is created on the first registration. Until then the getters return null rather
    // than an empty result.
    if (fExternalValueSourcesPerPropAndClass == null) {
      fExternalValueSourcesPerPropAndClass = TwoWaysLookupFactory.createTwoWaysLookup();
    }
    // Keys are ordered (metaproperty, metaclass); getMapBySecondKey relies on the metaclass being
    // the second key.
    fExternalValueSourcesPerPropAndClass.put(metaprop, metaclass,  valueSource);
  }

  public ExternalValueSource getExternalValueSource(OMFunctionInterface metaprop,
                                                    OMSimpleClass metaclass) {
    if (fExternalValueSourcesPerPropAndClass == null) {
      return null;
    }
    return (ExternalValueSource) fExternalValueSourcesPerPropAndClass.lookup(metaprop, metaclass);
  }

  public Set getPropertiesWithExternalValueSources(OMSimpleClass metaclass) {
    if (fExternalValueSourcesPerPropAndClass == null) {
      return null;
    }
    // The keys of this map are the metaproperties registered for the metaclass.
    Map mapBySecondKey = fExternalValueSourcesPerPropAndClass.getMapBySecondKey(metaclass);

    return mapBySecondKey == null ? null : mapBySecondKey.keySet();
  }


  public ModelPartition createPartition(String sourceKey, boolean systemPartition) {
     ModelPartition modelPartition = new ModelPartition(sourceKey, systemPartition);
     // The partition is stored under the key with its file extension removed. getPartition() looks
     // up the key as given, so callers must pass it without the extension. A second partition with
     // the same stripped key replaces the first.
     fKey2PartitionsMap.put(FileUtil.removeFileExtension(sourceKey), modelPartition);
     return modelPartition;
   }


   public Collection getAllPartitions() {
     // This is a live view of the map in partition creation order. Replacing a partition keeps the
     // original key's position.
     return fKey2PartitionsMap.values();
   }


   public List getSystemPartitions() {
     return CollectionUtil.getAllMatching(getAllPartitions().iterator(), ModelPartition.IS_SYSTEM_FILTER);
   }


   public List getEcorePartitions() {
     // Every partition that is not a system partition.
     return CollectionUtil.getAllNonMatching(getAllPartitions().iterator(), ModelPartition.IS_SYSTEM_FILTER);
   }


   public ModelPartition getPartition(String sourceKey) {
     return (ModelPartition) fKey2PartitionsMap.get(sourceKey);
   }

  /**
   * Created on first use, including any call made after discard().
   */
  private OMClassManager getCM() {
    if (fCM == null) {
       fCM = new OMClassManager(this);
    }
    return fCM;
  }

  private OMNameSpaceManager getNM() {
    if (fNM == null) {
       fNM = new OMNameSpaceManager(this);
    }
    return fNM;
  }

  /**
   *  Setter for UPALoadMDManager.
   */
  public void setMDManager(UPALoadMDManager UPALoadMdManager) {
    fUPALoadMDManager = UPALoadMdManager;
  }
}

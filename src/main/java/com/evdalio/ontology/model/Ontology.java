package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metamodel.FundamentalModelApi;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.constraints.OMConstraintManager;
import com.evdalio.ontology.model.util.OMConceptIterator;
import com.evdalio.ontology.model.util.OMSimpleClassIterator;
import com.evdalio.util.Discardable;

/** A collection of related concepts, analogous to a database "catalog." */
public interface Ontology extends Discardable{
  public static final String IBM_COPYRIGHT =
  "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008 " +
  " All Rights Reserved.";
  
	/**
	 * Meta-level codes; a higher value is more abstract. These are the values passed as meta
	 * levels, for example to getApiForLevel.
	 */
	public static final int MODEL = 1;
	public static final int METAMODEL = 2;
	public static final int METAMETAMODEL = 3;
	
  
  /**
   * Returns the manager for concepts of the given concept class.
   */
  public OMConceptManager getConceptManager(Class omConceptClass);

  /** @return OMClassManager The manager for the known OMClasses */
  OMClassManager getClassManager();

  OMNameSpaceManager getNameSpaceManager();

  OMFunctionManager getFunctionManager();

  OMInheritanceManager getInheritanceManager();
  
  OMConstraintManager getConstraintManager();

  PropertyPathPool getPropertyPathPool();

  /** @return PropertyPath An empty property path in the current M. */
  PropertyPath getEmptyPropertyPath();

  /** @return OMClass The "root" of all M1 instance classes. */
  OMSimpleClass getRootClass();

  /** @return OMNameSpace The "root" of all M1 instance name spaces.  */
  OMNameSpace getRootNameSpace();

  /**
   * Redeclared so that ontology equality is part of this interface's contract.
   */
  public boolean equals(Object obj);

  public OMSimpleClassIterator classIterator();

  public OMConceptIterator conceptIterator();

  /** @return boolean Whether to check for duplicate names */
  boolean isCheckingNameValidity();

  /** @param checkingDuplicates Whether to check for duplicate names. */
  void setCheckingNameValidity(boolean checkingDuplicates);

  /**
   * The metadata manager for this ontology's own meta level.
   */
  UPALoadMDManager getMDManagerThisMetaLevel();

	/**
	 * The metadata manager for the level below this one. For the metamodel, that is the model
	 * level.
	 */
	UPALoadMDManager getMDManagerOneMetaLevelDown();

  /** Setter for mdManager */
  void setMDManager(UPALoadMDManager mdManager);

  /** @return the higher the more abstract */
  public int getMetaLevel();

  /** @return the key of the project this ontology belongs to */
  public UniqueID getProjectKey();

  /** @return the M2 model for this model */
  OntologyImpl getMetamodel();

  OMSimpleClass getSimpleClassByUID(UniqueID uid);

  OMConcept getByID(UniqueID id);
  
  UniqueID getUniqueID(String propNsName, String propName, String domClsName);
  
	MetaMetaModelApi getMetaMetaModelApi();
	MetaModelApi getMetaModelApi();
	/**
	 * The API one meta level up, that is, at the more abstract level that describes this ontology.
	 */
	InfinityModelApi getInfinityApiOneMetaLevelUp(); 	
	FundamentalModelApi getFundamentalApiOneMetaLevelUp(); 	

	FundamentalModelApi getApiThisMetaLevel();
	/**
	 * metaLevel is one of MODEL, METAMODEL or METAMETAMODEL.
	 */
	FundamentalModelApi getApiForLevel(int metaLevel);
	InfinityModelApi getInfinityApi();

  boolean isIncrementalConstructionMode();  
  void setIncrementalConstructionMode(boolean b);
}

/*
 * Gives typed access to the classes and features of one metamodel package held in the current
 * project's metamodel. Each public getter builds a UniqueID from a fixed string with
 * UniqueID.deserialize and looks it up through getM2 in the OntologyImpl that
 * PersistenceUtil.getProjectModel().getMetaModel() returns. The getter then casts the result to
 * OMSimpleClass or OMFunction and asserts that it is non-null. No result is stored, so every call
 * repeats the lookup against whatever project model is current at that moment. Callers reach the
 * getters through the shared INSTANCE, since the constructor is private. Each key is either a
 * textual path with an eclass:, efeat: or opposite:efeat: prefix, or a signed number written as a
 * string.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Caches no metamodel elements and its only instance state is eNAME, so each getter's result
 * depends only on its fixed key and on the metamodel current at call time.
 */
public class OMBG_GlossaryExtensions {
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Corp. 2009  All Rights Reserved.";
   /**
    * Created when the class initialises, and the private constructor means this is the only
    * instance the class itself makes. The field is not final, so readers get whatever object was
    * last assigned to it.
    */
   public static OMBG_GlossaryExtensions INSTANCE = new OMBG_GlossaryExtensions();
   /**
    * Holds the same text as the package segment of every textual key below. The keys spell that
    * segment out literally, so changing this value changes no lookup.
    */
   public String eNAME = "GlossaryExtensions";
   
 	 /**
 	  * Resolves the project model and its metamodel on every call instead of keeping a reference.
 	  * A getter called after the project model is replaced therefore searches the new metamodel.
 	  * Each public getter calls this once per invocation.
 	  */
 	 private static OntologyImpl getM2(){
 		 return PersistenceUtil.getProjectModel().getMetaModel();
   }

  /**
   * Private, so instances come only from INSTANCE.
   */
  private OMBG_GlossaryExtensions() {
  }


  /**
   * A key of the form eclass:Package*Class names a class. The cast runs before the assert, so an
   * element of another type throws ClassCastException. A null from getByID passes the cast and,
   * with assertions disabled (the Java default), reaches the caller. With -ea set, the same case
   * fails with AssertionError instead.
   */
  public OMSimpleClass getBusinessCategory() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*BusinessCategory"));
    assert cls != null;
    return cls;
  }


  /**
   * Numeric keys are deserialized exactly as written, and nothing in the key ties it to the
   * feature. The method name is the only record of which element it should return, so a changed
   * metamodel needs this literal updated by hand.
   */
  public OMFunction getBusinessCategory_allChildCategories() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2061421040823386741"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessCategory_allParentCategories() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2061421040823386754"));
    assert prop != null;
    return prop;
  }


  /**
   * This key and the one in getBusinessTerm_assignedCategories are different numbers that the code
   * does not relate, so changing one leaves the other as it was.
   */
  public OMFunction getBusinessCategory_assignedToTerms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-527218365745508517"));
    assert prop != null;
    return prop;
  }


  /**
   * The BusinessTerm-side getter getBusinessTerm_containingAndReferencing_Categories uses its own,
   * separate numeric key.
   */
  public OMFunction getBusinessCategory_containedAndReferenced_Terms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2190517445464592879"));
    assert prop != null;
    return prop;
  }


  /**
   * A key of the form efeat:Package*Class*feature names a feature by package, owning class and
   * feature name, here GlossaryExtensions, BusinessCategory and contains_BusinessTerm.
   */
  public OMFunction getBusinessCategory_contains_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*contains_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  /**
   * BusinessCategory and BusinessTerm both have a glossaryType feature, and only the owning-class
   * segment of the key keeps the two lookups apart. Copying a getter to another class means
   * changing that segment too.
   */
  public OMFunction getBusinessCategory_glossaryType() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*glossaryType"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessCategory_references_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessCategory*references_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessCategory_super_BusinessCategoryValue() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3256540542721934350"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessCategory_x_Principal() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139263922"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessCategory_x_Principal_user() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896575265"));
    assert prop != null;
    return prop;
  }


  /**
   * This getter uses a numeric key like the feature getters but casts to OMSimpleClass. The
   * element stored under this key must therefore be a class, and callers receive OMSimpleClass,
   * not OMFunction.
   */
  public OMSimpleClass getBusinessCategory_root() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3256540542721934287"));
    assert cls != null;
    return cls;
  }


  public OMSimpleClass getBusinessContainer() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*BusinessContainer"));
    assert cls != null;
    return cls;
  }


  /**
   * The sub_ and super_ features of BusinessContainer each have their own textual key. Neither
   * getter derives its key from the other.
   */
  public OMFunction getBusinessContainer_sub_BusinessContainer() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessContainer*sub_BusinessContainer"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessContainer_super_BusinessContainer() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessContainer*super_BusinessContainer"));
    assert prop != null;
    return prop;
  }


  public OMSimpleClass getBusinessDomain() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*BusinessDomain"));
    assert cls != null;
    return cls;
  }


  /**
   * An opposite: key is the forward feature's key with opposite: in front. Here that is opposite:
   * plus efeat:GlossaryExtensions*CommonObjectRef*referencedBy_BusinessDomain, the key that
   * getCommonObjectRef_referencedBy_BusinessDomain uses. The method name gives the class it starts
   * from first, then the forward class and feature, then _inverse.
   */
  public OMFunction getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*referencedBy_BusinessDomain"));
    assert prop != null;
    return prop;
  }


  /**
   * BusinessDomain's description uses a numeric key, while ChangeRequest, ClassficationType and
   * WorkflowRole name their description features textually. Each getter resolves its own ID.
   */
  public OMFunction getBusinessDomain_description() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3259473792782831376"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessDomain_labeledAssets() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2367440432637803632"));
    assert prop != null;
    return prop;
  }


  /**
   * Many BusinessTerm getters below use textual efeat keys. Others, such as assignedCategories,
   * relatedTerms and the x_ features, use numeric keys and follow the rule given for numeric
   * lookups.
   */
  public OMSimpleClass getBusinessTerm() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*BusinessTerm"));
    assert cls != null;
    return cls;
  }


  public OMFunction getBusinessTerm_abbreviation() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*abbreviation"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_alternateAbbreviation() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*alternateAbbreviation"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_assignedAssetsAndExternalAssetsExcludingTerms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1073465040775415416"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_assignedAssetsExcludingTerms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-784592328776301896"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_assignedCategories() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-527218365745508541"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_assignedExternalAssets() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2705146731642511362"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_assignedTerms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1287796108600754300"));
    assert prop != null;
    return prop;
  }


  /**
   * This _inv getter has its own numeric key, different from the one in
   * getBusinessTerm_assignedTerms. The code computes neither key from the other, so both literals
   * must be kept in step with the metamodel separately.
   */
  public OMFunction getBusinessTerm_assignedTerms_inv() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1287796108600754324"));
    assert prop != null;
    return prop;
  }


  /**
   * Paired by name with getExternalAssetReference_assignedToTermsHidden, but looked up under a
   * separate numeric key.
   */
  public OMFunction getBusinessTerm_assignedToTermsHidden_inv() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-478945744417527821"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_classification() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*classification"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_classifies_MainObject() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4185531510168783899"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_containingAndReferencing_Categories() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2190517445464592892"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_example() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*example"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_glossaryType() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*glossaryType"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_has_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*has_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_has_Classification() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*has_Classification"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_hasRelated_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*hasRelated_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_isPreferredIn_SynonymSet() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*isPreferredIn_SynonymSet"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_isQualifier() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*isQualifier"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_of_BusinessCategory() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*of_BusinessCategory"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_of_SynonymSet() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*of_SynonymSet"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_partOf_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*partOf_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_referencedBy_BusinessCategory() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*referencedBy_BusinessCategory"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_relatedTerms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2190517445464592368"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_relatesTo_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*relatesTo_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_replacedBy_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*replacedBy_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_replaces_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*replaces_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  /**
   * BusinessTerm and ClassficationType both have a status feature. As with glossaryType, only the
   * class segment of the key tells them apart.
   */
  public OMFunction getBusinessTerm_status() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*status"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_sub_Term() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*sub_Term"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_super_Term() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*super_Term"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_usage() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*BusinessTerm*usage"));
    assert prop != null;
    return prop;
  }


  /**
   * x_PreferredSynonym and its _inv, like x_Synonyms and its _inv further down, are four separate
   * numeric lookups with four different literals.
   */
  public OMFunction getBusinessTerm_x_PreferredSynonym() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751514"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_x_PreferredSynonym_inv() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751483"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_x_Principal() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139260777"));
    assert prop != null;
    return prop;
  }


  /**
   * The owning class and the case of the final segment both differ from
   * getBusinessCategory_x_Principal_user, and the two methods resolve different numeric keys.
   */
  public OMFunction getBusinessTerm_x_Principal_User() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896631341"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_x_Synonyms() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753746"));
    assert prop != null;
    return prop;
  }


  public OMFunction getBusinessTerm_x_Synonyms_inv() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753715"));
    assert prop != null;
    return prop;
  }


  /**
   * The ChangeRequest and ChangeRequestItem getters all use textual keys, so renaming a class or
   * feature in the metamodel changes the key each of them must use.
   */
  public OMSimpleClass getChangeRequest() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*ChangeRequest"));
    assert cls != null;
    return cls;
  }


  public OMFunction getChangeRequest_currentState() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*currentState"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequest_description() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*description"));
    assert prop != null;
    return prop;
  }


  /**
   * This getter and ChangeRequestItem's of_ChangeRequest use separate efeat keys. The class does
   * not link them, so code that navigates both directions calls each getter.
   */
  public OMFunction getChangeRequest_items() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*items"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequest_label() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*label"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequest_modificationMessage() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*modificationMessage"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequest_previousState() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*previousState"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequest_stateModifiedBy() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequest*stateModifiedBy"));
    assert prop != null;
    return prop;
  }


  public OMSimpleClass getChangeRequestItem() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*ChangeRequestItem"));
    assert cls != null;
    return cls;
  }


  public OMFunction getChangeRequestItem_itemType() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*itemType"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequestItem_of_ChangeRequest() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*of_ChangeRequest"));
    assert prop != null;
    return prop;
  }


  public OMFunction getChangeRequestItem_of_Object() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ChangeRequestItem*of_Object"));
    assert prop != null;
    return prop;
  }


  /**
   * The key repeats the class segment exactly as ClassficationType. Lookup is by exact ID, so
   * altering that spelling in the string makes the lookup miss.
   */
  public OMSimpleClass getClassficationType() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*ClassficationType"));
    assert cls != null;
    return cls;
  }


  /**
   * The opposite of the feature from getClassification_classificationType: the same key with
   * opposite: in front.
   */
  public OMFunction getClassficationType_Classification_of_classificationType_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*Classification*classificationType"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassficationType_description() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*description"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassficationType_name() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*name"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassficationType_sequence() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*sequence"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassficationType_status() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ClassficationType*status"));
    assert prop != null;
    return prop;
  }


  /**
   * Five getters below start from Classification: its three own features, plus two opposite:
   * lookups based on features of ExternalAssetReference and OSLCLink.
   */
  public OMSimpleClass getClassification() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*Classification"));
    assert cls != null;
    return cls;
  }


  public OMFunction getClassification_classificationType() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classificationType"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassification_classifiedBy_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classifiedBy_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassification_classifies_Object() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*Classification*classifies_Object"));
    assert prop != null;
    return prop;
  }


  /**
   * This getter and the OSLCLink variant after it both reach Classification from the far side of
   * an of_Classification feature. One feature belongs to ExternalAssetReference and the other to
   * OSLCLink, and the owning-class segment in the key is the only difference.
   */
  public OMFunction getClassification_ExternalAssetReference_of_of_Classification_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_Classification"));
    assert prop != null;
    return prop;
  }


  public OMFunction getClassification_OSLCLink_of_of_Classification_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*OSLCLink*of_Classification"));
    assert prop != null;
    return prop;
  }


  /**
   * One of CommonObjectRef's two features, referencedBy_BusinessDomain, is also reached in reverse
   * through getBusinessDomain_CommonObjectRef_of_referencedBy_BusinessDomain_inverse.
   */
  public OMSimpleClass getCommonObjectRef() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*CommonObjectRef"));
    assert cls != null;
    return cls;
  }


  public OMFunction getCommonObjectRef_referencedBy_BusinessDomain() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*CommonObjectRef*referencedBy_BusinessDomain"));
    assert prop != null;
    return prop;
  }


  public OMFunction getCommonObjectRef_references_CommonObject() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject"));
    assert prop != null;
    return prop;
  }


  public OMSimpleClass getExternalAssetReference() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*ExternalAssetReference"));
    assert cls != null;
    return cls;
  }


  /**
   * This _inv getter belongs to ExternalAssetReference, while
   * getBusinessTerm_assignedExternalAssets belongs to BusinessTerm. They use two different numeric
   * keys.
   */
  public OMFunction getExternalAssetReference_assignedExternalAssets_inv() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2705146731642511338"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_assignedToTermsHidden() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-478945744417527844"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_context() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*context"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_externalIdentifier() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*externalIdentifier"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_location() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*location"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_of_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  /**
   * This is the forward side of
   * getClassification_ExternalAssetReference_of_of_Classification_inverse, whose key is this key
   * with opposite: in front.
   */
  public OMFunction getExternalAssetReference_of_Classification() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*of_Classification"));
    assert prop != null;
    return prop;
  }


  public OMFunction getExternalAssetReference_url() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ExternalAssetReference*url"));
    assert prop != null;
    return prop;
  }


  /**
   * ObjectConnector's two features, ofDraft_Object and ofPublished_Object, use separate textual
   * keys on the same class.
   */
  public OMSimpleClass getObjectConnector() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*ObjectConnector"));
    assert cls != null;
    return cls;
  }


  public OMFunction getObjectConnector_ofDraft_Object() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ObjectConnector*ofDraft_Object"));
    assert prop != null;
    return prop;
  }


  public OMFunction getObjectConnector_ofPublished_Object() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*ObjectConnector*ofPublished_Object"));
    assert prop != null;
    return prop;
  }


  /**
   * Both the method name and the key keep the upper-case OSLCLink segment, and the key text must
   * match the metamodel's stored ID exactly.
   */
  public OMSimpleClass getOSLCLink() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*OSLCLink"));
    assert cls != null;
    return cls;
  }


  public OMFunction getOSLCLink_of_Classification() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*OSLCLink*of_Classification"));
    assert prop != null;
    return prop;
  }


  /**
   * OSLCLink and ExternalAssetReference both have a url feature, kept apart only by the class
   * segment of the key.
   */
  public OMFunction getOSLCLink_url() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*OSLCLink*url"));
    assert prop != null;
    return prop;
  }


  /**
   * SynonymSet features use textual keys, while BusinessTerm's x_Synonyms and x_PreferredSynonym
   * use numeric ones. Both kinds go through the same getByID lookup.
   */
  public OMSimpleClass getSynonymSet() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*SynonymSet"));
    assert cls != null;
    return cls;
  }


  public OMFunction getSynonymSet_has_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*SynonymSet*has_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMFunction getSynonymSet_hasPreferred_BusinessTerm() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*SynonymSet*hasPreferred_BusinessTerm"));
    assert prop != null;
    return prop;
  }


  public OMSimpleClass getWorkflowRole() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*WorkflowRole"));
    assert cls != null;
    return cls;
  }


  public OMFunction getWorkflowRole_description() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRole*description"));
    assert prop != null;
    return prop;
  }


  public OMFunction getWorkflowRole_name() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRole*name"));
    assert prop != null;
    return prop;
  }


  /**
   * Uses the key of getWorkflowRoleAssignment_assigned_Role with opposite: in front, reached from
   * the WorkflowRole side.
   */
  public OMFunction getWorkflowRole_WorkflowRoleAssignment_of_assigned_Role_inverse() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assigned_Role"));
    assert prop != null;
    return prop;
  }


  /**
   * WorkflowRoleAssignment links a role and a principal through two textual features.
   * assigned_Role also has an opposite: lookup from WorkflowRole.
   */
  public OMSimpleClass getWorkflowRoleAssignment() {
    OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:GlossaryExtensions*WorkflowRoleAssignment"));
    assert cls != null;
    return cls;
  }


  public OMFunction getWorkflowRoleAssignment_assigned_Role() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRoleAssignment*assigned_Role"));
    assert prop != null;
    return prop;
  }


  /**
   * Like every getter, this repeats the getM2 lookup on each call. Code that uses the feature many
   * times can keep the returned OMFunction for as long as the project model stays the same.
   */
  public OMFunction getWorkflowRoleAssignment_assignedFor_Principal() {
    OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal"));
    assert prop != null;
    return prop;
  }


}

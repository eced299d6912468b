/*
 * Resolves, on demand, the class and feature definitions of the ASCLBI meta-model held by the
 * current project model, and returns each one as an OMSimpleClass or OMFunction. Every getter
 * takes the same path: getM2 fetches the meta-model from PersistenceUtil, UniqueID.deserialize
 * turns a fixed key string into an ID, getByID looks that ID up, and the result is cast and then
 * checked with an assert. Nothing is cached, so each call repeats the lookup against whatever
 * project model is current at that moment, and a project model must be loaded before any getter is
 * called. Keys take three shapes: "eclass:ASCLBI*Name" for classes, "efeat:ASCLBI*Class*feature"
 * for features, and bare signed numbers for the remaining elements. Getters are grouped by the
 * name before their first underscore, and each group opens with the getter for the class of that
 * name.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
* Provides access to the classes and properties of the ASCLBI meta-model (M2) of the project model
*/
public class OMWB_ASCLBI
{
   /**
    * Holds the model name that also appears as the middle segment of every eclass: and efeat: key
    * below, as in "eclass:ASCLBI*BIFolder". The getters write that segment into their key literals
    * and never read this field, so assigning a new value here does not change what any lookup
    * targets. The field is public, non-final and per instance, so any code holding INSTANCE can
    * reassign it.
    */
   public String eNAME = "ASCLBI";
   /**
    * A compile-time constant: because it is static final and initialised from a string literal,
    * the Java compiler copies its value into every class that refers to it, so those classes keep
    * the old text until they are recompiled.
    */
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme Corp. © Copyright Acme Corp. 2009  All Rights Reserved.";
   /**
    * The shared accessor object, built when the class is initialised. Building it runs only the
    * empty private constructor and performs no lookup, so loading this class does not need a
    * project model; the meta-model is first touched when a getter runs. The field is not final, so
    * code with access to it could replace the instance.
    */
   public static OMWB_ASCLBI INSTANCE = new OMWB_ASCLBI();

   /**
    * Private so that INSTANCE is the only object this class creates; callers write
    * OMWB_ASCLBI.INSTANCE.getX() rather than calling new. None of the getters reads an instance
    * field, so one instance serves every caller.
    */
   private OMWB_ASCLBI()
   {
   }

   /**
    * Fetches the meta-model (M2) from the persistence layer on every call instead of keeping a
    * reference in a field. A getter called after the project model has been replaced therefore
    * resolves against the new meta-model, while an element returned earlier still comes from the
    * old one. Every getter in the class starts here, so this is the only line that ties the class
    * to PersistenceUtil and the only place to change if the meta-model comes from somewhere else.
    */
   private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
   }


   /**
    * Returns the BIFolder class definition. Trace: the literal "eclass:ASCLBI*BIFolder" splits by
    * '*' into the model segment ASCLBI and the class segment BIFolder; deserialize turns it into a
    * UniqueID, getByID searches the meta-model for that ID, and the hit is cast to OMSimpleClass
    * before it is returned to the caller.
    */
   public com.evdalio.ontology.model.OMSimpleClass getBIFolder()
   {
	   // Order matters: the cast runs on the raw getByID result before any check, so an element of
	   // another type under this key fails here with ClassCastException and never reaches the
	   // assert, whereas a null result passes through the cast unchanged, since casting null never
	   // throws in Java.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*BIFolder"));
       // This check runs only when the JVM has assertions enabled, for example with -ea. With
       // assertions disabled, which is the default, a null lookup result is returned to the caller
       // instead of failing here, so code that cannot handle null must test the return value
       // itself.
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   /**
    * Unlike the named keys, this feature is looked up by a bare signed number, so the method name
    * cannot be checked against the key by reading the string. The lookup, cast and assert steps
    * are the same as for named features, with the same outcomes: ClassCastException on a wrong
    * type, and null or AssertionError on a missing element.
    */
   public com.evdalio.ontology.model.OMFunction getBIFolder_allParentFolders()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4171772170125406781"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   /**
    * Has its own numeric key, separate from the one used by getBIFolder_allParentFolders; each key
    * must stay exactly as written, because the getter passes the whole literal to deserialize and
    * holds no other reference to the element.
    */
   public com.evdalio.ontology.model.OMFunction getBIFolder_allSubFolders()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4171772170125406768"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   /**
    * Of the classes here, BIFolder, BIServer, OLAPCollection and OLAPModel each have a getter
    * named CreationTool_Name, and each uses a different numeric key; the one for this class is
    * looked up only under the key below, so changing it leaves the other three getters pointing
    * where they did.
    */
   public com.evdalio.ontology.model.OMFunction getBIFolder_CreationTool_Name()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793232042197"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_has_OLAPModel()
   {
	   // Named feature key: "efeat:" followed by model, owning class and feature joined by '*',
	   // here ASCLBI, BIFolder and has_OLAPModel. If the meta-model holds no element under this
	   // exact key, the getter fails its assert when assertions are enabled and otherwise returns
	   // null; nothing here falls back to another key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*has_OLAPModel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_has_ReportDef()
   {
	   // has_ReportDef and references_ReportDef further down are separate BIFolder features toward
	   // ReportDef, each under its own named key; this class returns them independently and
	   // nothing in it relates one to the other.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*has_ReportDef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_hasSub_BIFolder()
   {
	   // hasSub_BIFolder and of_BIFolder below both name BIFolder as owner and target, yet each is
	   // fetched on its own call with its own key, so code walking a folder tree in both
	   // directions calls both getters and pays for two lookups.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*hasSub_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_hostedBy_BIServer()
   {
	   // Returns only the feature definition; reading which server hosts a given folder means
	   // applying the returned OMFunction to a model instance elsewhere, since this class never
	   // handles instances, only M2 elements.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*hostedBy_BIServer"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_hostedBy_BIServer_includingNested()
   {
	   // The _includingNested variant is keyed numerically, while plain hostedBy_BIServer above
	   // uses a named key; code that needs both must call both getters, and each performs its own
	   // full lookup against the current meta-model.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4171772170125406522"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_of_BIFolder()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*of_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_of_BIFolder_Root()
   {
	   // of_BIFolder_Root is numerically keyed, while of_BIFolder just above is name-keyed; their
	   // method names share a prefix but their keys have nothing in common, so editing one key
	   // leaves the other getter unaffected.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793232181958"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIFolder_references_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIFolder*references_ReportDef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   /**
    * One of the two class getters keyed by a number instead of an eclass: name; the other is
    * getReportDef_noFolder. Apart from the key it resolves exactly like getBIFolder, casting the
    * element to OMSimpleClass and asserting it is present.
    */
   public com.evdalio.ontology.model.OMSimpleClass getBIFolder_Root()
   {
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-4475753793232181856"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   /**
    * Although its name starts with BIFolder_Root, this returns a feature and casts to OMFunction;
    * the prefix before the first underscore only groups getters by name here, and the cast is
    * chosen by what each method returns, not by that grouping.
    */
   public com.evdalio.ontology.model.OMFunction getBIFolder_Root_hosts_BIRootFolder_inv()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793231358468"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getBIObject()
   {
	   // BIObject, OLAPObject and ReportObject each have businessName and nameSpace getters, and
	   // each builds its key under its own class segment, for example
	   // "efeat:ASCLBI*BIObject*businessName" here versus "efeat:ASCLBI*OLAPObject*businessName"
	   // further down, so the three pairs resolve independently.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*BIObject"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getBIObject_businessName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIObject*businessName"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIObject_nameSpace()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIObject*nameSpace"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getBIServer()
   {
	   // Returns the BIServer class only. Features that point at servers from other classes, such
	   // as BIFolder_hostedBy_BIServer, OLAPModel_of_BIServer and ReportDef_of_BIServer, each have
	   // their own getter and key; this one never returns them.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*BIServer"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_CreationTool_Name()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793231195250"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_has_BIReportDef()
   {
	   // BIServer's has_BIReportDef and has_OLAPModel are numerically keyed, while BIFolder's
	   // has_OLAPModel above uses a named key, so similar-looking names on the two classes resolve
	   // through different kinds of key and must be maintained separately.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793230721441"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_has_OLAPModel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1165883874277783668"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_hosts_BIFolder()
   {
	   // Named BIServer-to-BIFolder feature; its _includingNested and hosts_BIRootFolder siblings
	   // just below each use a separate numeric key, so the three getters can succeed or fail
	   // independently of one another.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIServer*hosts_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_hosts_BIFolder_includingNested()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4171772170125406509"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_hosts_BIRootFolder()
   {
	   // hosts_BIRootFolder and BIFolder_Root_hosts_BIRootFolder_inv further up have similar names
	   // but distinct numeric keys; this class looks each up on its own call and keeps no pairing
	   // between them.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793231358492"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getBIServer_serverType()
   {
	   // Only the feature definition comes back, not any server's value for it; reading an actual
	   // serverType needs the returned OMFunction applied to a model instance, which happens
	   // outside this class.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*BIServer*serverType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPAggregation()
   {
	   // Returns the OLAPAggregation class; its two feature getters follow, and
	   // OLAPMember_has_OLAPAggregation further down is fetched by its own key under the
	   // OLAPMember segment rather than under this class.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPAggregation"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPAggregation_aggregationRule()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPAggregation*aggregationRule"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPAggregation_of_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPAggregation*of_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPAssociation()
   {
	   // OLAPAssociation has a single feature getter, sequence; the same feature name also appears
	   // under OLAPHierarchyMember, OLAPJoinRef, OLAPMember, ReportDataItem, ReportField and
	   // ReportGroup, each keyed under its own class segment, so they never resolve to one
	   // another.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPAssociation"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPAssociation_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPAssociation*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPCollection()
   {
	   // Returns the OLAPCollection class. The getters in this group mix named and numeric keys,
	   // and a method name alone does not show which kind it uses, so read the key literal before
	   // renaming, moving or copying one of these getters.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPCollection"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_collectionType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*collectionType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_CreationTool_Name()
   {
	   // Numerically keyed CreationTool_Name for OLAPCollection; compare
	   // getBIFolder_CreationTool_Name, which shares the feature name but not the key, so the two
	   // getters return whatever the meta-model stores under two different IDs.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2013343286455388685"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_FilterExpression()
   {
	   // FilterExpression here is numerically keyed and capitalised, while
	   // OLAPFilter_filterExpression further down uses the named key
	   // "efeat:ASCLBI*OLAPFilter*filterExpression"; they are different lookups, and only the key
	   // string, not the spelling of the method name, decides which element comes back.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-290474829288319722"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollection_isaDataCollection_Database_inv()
   {
	   // Numeric key for a feature whose name ends in _inv; like every getter here it performs a
	   // plain lookup and derives nothing from another feature, so its result does not depend on
	   // any earlier call.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2788971503093293043"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource()
   {
	   // The named base feature has_OLAPCollectionSource is followed by several numerically keyed
	   // getters whose names extend it (_isaDataCollection, UNION, _repetition and others); each
	   // extension has its own key, and a missing base feature does not stop the extensions from
	   // resolving.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPCollectionSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource_isaDataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1899423206729900114"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource_isaDataCollectionUNION()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1899423206729747230"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource_repetition()
   {
	   // _repetition and _repetitionINV below are separate elements with separate numeric keys; a
	   // caller that needs both must make two calls, each re-fetching the meta-model through
	   // getM2.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1899423206729820650"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource_repetition_isaDataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1899423206729747470"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPCollectionSource_repetitionINV()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1899423206729820637"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPFilter()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPFilter"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPHierarchy"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*has_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_has_ReportDataSetOLAPCollection_inv()
   {
	   // Numerically keyed; ReportDef_has_ReportDataSetOLAPCollection further down has a similar
	   // name and its own numeric key, and this class treats the two as unrelated lookups.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2729787294016765502"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_hasDefault_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*hasDefault_OLAPHierarchy"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_isa_OLAPCollection_inv()
   {
	   // isa_OLAPCollection_inv is numerically keyed, while ReportDataSet_isa_OLAPCollection
	   // further down uses another numeric key; neither getter calls the other, so each must be
	   // kept correct on its own.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1753978816538509302"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_isa_OLAPCollectionSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_OLAPCollectionSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_isa_OLAPCubeDimension()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_OLAPCubeDimension"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_isa_ReportDataSetSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isa_ReportDataSetSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_isOutrigger()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*isOutrigger"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_JoinCondition()
   {
	   // Numeric key for JoinCondition with a capital J; OLAPJoin_joinCondition further down is a
	   // named key under the OLAPJoin segment. The two differ in owning class, key kind and letter
	   // case, so they are separate elements.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563095562"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_of_ReportDataSet()
   {
	   // of_ReportDataSet is numerically keyed, while ReportDataSet_of_OLAPCollection further down
	   // uses a different numeric key; the names mirror each other, but the two getters resolve
	   // independently.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304161416"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_of_ReportDefDirect()
   {
	   // The Direct and Union variants here have separate numeric keys, as do
	   // ReportDef_isa_OLAPCollectionDirect and ReportDef_isa_OLAPCollectionUnion further down;
	   // each of the four is a standalone lookup.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274955175"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_of_ReportDefUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274955316"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_queryExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*queryExpression"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_sourceCollection()
   {
	   // sourceCollection, sourceDataCollection, targetCollection and targetSet are all
	   // numerically keyed OLAPCollection features; each resolves on its own call, so a missing
	   // element makes only its own getter fail, never its neighbours.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482548354"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_sourceDataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482550469"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_targetCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482548381"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_targetSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482560325"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_usedBy_OLAPJoinRef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*usedBy_OLAPJoinRef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_uses_OLAPFilter()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*uses_OLAPFilter"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_uses_OLAPJoin()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollection*uses_OLAPJoin"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollection_x_OLAMPModel()
   {
	   // Returns the feature under a numeric key; the method name is used exactly as declared, and
	   // callers must call it by that spelling, since no other getter in this class reaches the
	   // same key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436358972257"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPCollectionSource()
   {
	   // Returns the OLAPCollectionSource class; its features follow, each under a named key with
	   // the OLAPCollectionSource class segment, as in
	   // "efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection".
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPCollectionSource"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollectionSource_isa_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollectionSource_isa_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*isa_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCollectionSource_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCollectionSource*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPCube()
   {
	   // Returns the OLAPCube class. Its dimensions and measures are reached through
	   // has_OLAPCubeDimension and has_OLAPCubeMeasure below, while the reverse links live in the
	   // OLAPCubeDimension and OLAPCubeMeasure groups under their own keys.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPCube"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_has_OLAPCubeDimension()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*has_OLAPCubeDimension"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_has_OLAPCubeMeasure()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*has_OLAPCubeMeasure"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_isIncremental()
   {
	   // isIncremental, isVirtual and partitionSize are plain named features of OLAPCube; each
	   // getter returns the definition only, so the flag or size for a particular cube must be
	   // read from a model instance using that definition.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*isIncremental"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_isVirtual()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*isVirtual"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_partitionSize()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*partitionSize"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_uses_OLAPFilter()
   {
	   // OLAPCube has its own uses_OLAPFilter and uses_OLAPJoin keys; OLAPCollection has getters
	   // with the same feature names under its own segment, so calling the OLAPCollection getter
	   // does not return these.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*uses_OLAPFilter"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCube_uses_OLAPJoin()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCube*uses_OLAPJoin"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPCubeDimension()
   {
	   // Returns the OLAPCubeDimension class; its features follow under named keys, such as
	   // "efeat:ASCLBI*OLAPCubeDimension*uses_OLAPHierarchy", and each is cast to OMFunction as in
	   // the other feature getters.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPCubeDimension"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCubeDimension_isa_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*isa_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCubeDimension_of_OLAPCube()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*of_OLAPCube"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCubeDimension_uses_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCubeDimension*uses_OLAPHierarchy"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPCubeMeasure()
   {
	   // Returns the OLAPCubeMeasure class; isa_OLAPMember below pairs in name with
	   // OLAPMember_isa_OLAPCubeMeasure further down, but both are separate named keys looked up
	   // independently.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPCubeMeasure"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCubeMeasure_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCubeMeasure*isa_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPCubeMeasure_of_OLAPCube()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPCubeMeasure*of_OLAPCube"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPFilter()
   {
	   // Returns the OLAPFilter class. Several classes refer to filters (OLAPCollection, OLAPCube,
	   // OLAPMember, ReportDataSet), and each such link has its own getter and key in its owner's
	   // group, so changing a filter key here leaves those links untouched.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPFilter"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_filterExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*filterExpression"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_of_OLAPModel_Filter()
   {
	   // Numerically keyed; OLAPModel_has_OLAPFilter further down uses a different numeric key,
	   // and each getter does its own lookup, so one resolving is no guarantee that the other
	   // will.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1164066675762926013"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_usedBy_OLAPCollection()
   {
	   // The usedBy_ and usedIn_ getters that follow all use named keys with the OLAPFilter
	   // segment; each returns one feature definition, and none of them collects or combines the
	   // others.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_usedBy_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_usedBy_ReportDataSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedBy_ReportDataSet"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_usedIn_OLAPCube()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*usedIn_OLAPCube"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPFilter_uses_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPFilter*uses_DataField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPHierarchy()
   {
	   // Returns the OLAPHierarchy class. Its group includes both named keys, such as
	   // hierarchyType, and numeric ones, such as has_Level, so the style of a key cannot be
	   // inferred from the method name.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchy"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_deploymentType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*deploymentType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_has_Level()
   {
	   // has_Level is numerically keyed and differs from has_OLAPHierarchyMember below, which uses
	   // a named key; the two are fetched independently and can fail independently.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482564352"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_has_OLAPHierarchyMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*has_OLAPHierarchyMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_hasTop_OLAPHierarchyMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*hasTop_OLAPHierarchyMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_hierarchyType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*hierarchyType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_isDefaultFor_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*isDefaultFor_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_of_OLAPModel1()
   {
	   // The getters ending in 1 (of_OLAPModel1 here, of_OLAPModelHierarchyUnion1 below) are
	   // separate elements under their own numeric keys; the suffix is part of the method name
	   // only, and the keys carry no such marker.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275180565"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_of_OLAPModelHierarchyUnion1()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3877029899988253136"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_of_OLAPModelLevelHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3877029899988253296"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_OLAPLevel()
   {
	   // OLAPHierarchy_OLAPLevel here and OLAPLevel_OLAPHierarchy further down have mirrored names
	   // and two separate numeric keys; neither getter consults the other, so both must be kept
	   // accurate on their own.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646819885"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_usedBy_OLAPCubeDimension()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchy*usedBy_OLAPCubeDimension"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchy_x_OLAPModel()
   {
	   // Numeric key for the x_OLAPModel feature of OLAPHierarchy; OLAPModel_x_OLAPHierarchy
	   // further down has a mirrored name and its own key, and both getters follow the same
	   // cast-then-assert order.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436358972386"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPHierarchyAssociation()
   {
	   // Returns the OLAPHierarchyAssociation class; its hasChild_OLAPLevel and
	   // hasParent_OLAPLevel features follow, while the opposite links, childOf_ and
	   // parentOf_OLAPHierarchyAssociation, sit in the OLAPLevel group under that class segment.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchyAssociation"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyAssociation_hasChild_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*hasChild_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyAssociation_hasParent_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*hasParent_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyAssociation_of_OLAPHierarchyMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyAssociation*of_OLAPHierarchyMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPHierarchyMember()
   {
	   // Returns the OLAPHierarchyMember class; its named features follow, plus one numerically
	   // keyed getter, x_has_Child_OLAPLevel, which does not appear in any named key.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPHierarchyMember"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_has_OLAPHierarchyAssociation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*has_OLAPHierarchyAssociation"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_isa_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*isa_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_isTopOf_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*isTopOf_OLAPHierarchy"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_of_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*of_OLAPHierarchy"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_sequence()
   {
	   // sequence and sortingOrder are plain named features here; sequence also exists under
	   // several other classes, each keyed under its own class segment, so this getter returns
	   // only the OLAPHierarchyMember one.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_sortingOrder()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPHierarchyMember*sortingOrder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPHierarchyMember_x_has_Child_OLAPLevel()
   {
	   // Numerically keyed; OLAPLevel_x_has_OLAPHirerarchyMember further down has a
	   // related-looking name and its own numeric key, and the two are looked up separately.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2252328744301135624"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPJoin()
   {
	   // Returns the OLAPJoin class; its features follow, and the OLAPJoinRef group after them
	   // holds the join-reference side under its own keys.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPJoin"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_has_OLAPJoinRef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*has_OLAPJoinRef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_joinCondition()
   {
	   // Named key "efeat:ASCLBI*OLAPJoin*joinCondition"; distinct from the numeric
	   // OLAPCollection_JoinCondition above, although both names contain JoinCondition apart from
	   // letter case.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*joinCondition"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_joinType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*joinType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_usedBy_OLAPJoinRef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedBy_OLAPJoinRef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_usedIn_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedIn_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoin_usedIn_OLAPCube()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoin*usedIn_OLAPCube"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPJoinRef()
   {
	   // Returns the OLAPJoinRef class; its features (cardinality, joins_*, of_OLAPJoin, sequence)
	   // all use named keys with the OLAPJoinRef segment and resolve like any other named feature.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPJoinRef"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_cardinality()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*cardinality"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_joins_Alias()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_joins_DataCollection()
   {
	   // joins_Alias, joins_DataCollection, joins_OLAPCollection and joins_OLAPJoin are four
	   // separate named features; each getter returns one definition, and choosing which join
	   // target applies is left to the caller.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_joins_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_joins_OLAPJoin()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*joins_OLAPJoin"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_of_OLAPJoin()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*of_OLAPJoin"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPJoinRef_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPJoinRef*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPLevel()
   {
	   // Returns the OLAPLevel class. Its group mixes named keys (has_OLAPLevelElement, levelDepth
	   // and others) with numerically keyed getters such as ChildLevel, ChildrenLevels,
	   // ParentLevel and isParentLevel.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPLevel"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_ChildLevel()
   {
	   // ChildLevel and ChildrenLevels below have separate numeric keys; although the names are
	   // close, they are two lookups, and swapping one key for the other would return a different
	   // element without any error.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646769456"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_childOf_OLAPHierarchyAssociation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*childOf_OLAPHierarchyAssociation"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_ChildrenLevels()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646769430"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_has_OLAPLevelElement()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*has_OLAPLevelElement"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_hasKey_OLAPLevelElement()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*hasKey_OLAPLevelElement"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_isa_OLAPHierarchyMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*isa_OLAPHierarchyMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646777866"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_isParentLevel()
   {
	   // isParentLevel and ParentLevel further down use separate numeric keys; each returns its
	   // own element, and neither getter is implemented in terms of the other.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646765340"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_levelDepth()
   {
	   // levelDepth is a named feature; only its definition is returned, and any depth value for a
	   // given level has to be read from a model instance using it.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*levelDepth"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_of_OLAPHierarchy()
   {
	   // of_OLAPHierarchy is numerically keyed here, whereas OLAPHierarchyMember_of_OLAPHierarchy
	   // above is a named key under a different class segment; the two getters never return each
	   // other's element.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482564379"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_of_OLAPModel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275163018"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646819859"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_ParentLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646765366"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_parentOf_OLAPHierarchyAssociation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevel*parentOf_OLAPHierarchyAssociation"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_sourceMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482566759"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevel_x_has_OLAPHirerarchyMember()
   {
	   // Numerically keyed feature; its method name is kept exactly as declared, and callers must
	   // use that spelling, because no other getter in this class reaches this key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2252328744301135593"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPLevelElement()
   {
	   // Returns the OLAPLevelElement class; its three named features follow, and
	   // OLAPLevel_has_OLAPLevelElement and OLAPLevel_hasKey_OLAPLevelElement above are the
	   // matching links under the OLAPLevel segment.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPLevelElement"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevelElement_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*isa_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevelElement_isKey_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*isKey_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPLevelElement_of_OLAPLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPLevelElement*of_OLAPLevel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPMember()
   {
	   // Returns the OLAPMember class, the head of the longest mixed group in the file; numeric
	   // keys and named keys alternate, so each getter's literal has to be checked individually
	   // when editing.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPMember"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_basedOn_ReportDataItem()
   {
	   // basedOn_ReportDataItem and basedOn_ReportField are separate numerically keyed features;
	   // each is resolved on its own call through getM2 and is not derived from the other.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176826479"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_basedOn_ReportField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176830340"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_dataType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*dataType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_defaultAggregation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*defaultAggregation"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_defaultValue()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*defaultValue"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_detailOf_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*detailOf_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_has_OLAPAggregation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*has_OLAPAggregation"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_has_OLAPMemberSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*has_OLAPMemberSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_hasDetail_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*hasDetail_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176838817"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_DataFieldDirect()
   {
	   // The Direct and Union variants of isa_DataField each have their own numeric key, as does
	   // plain isa_DataField above; three getters, three independent lookups.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2921370037504059531"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_DataFieldUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2921370037504059357"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_OLAPCubeMeasure()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPCubeMeasure"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_OLAPLevelElement()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPLevelElement"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_OLAPMember()
   {
	   // isa_OLAPMember and isa_OLAPMember_inverse are numerically keyed features of OLAPMember
	   // itself; each is looked up on its own, and nothing in this class links the pair.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176831434"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_OLAPMember_inverse()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176831447"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_OLAPMemberSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_OLAPMemberSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isa_ReportDataItemSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isa_ReportDataItemSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isComputed()
   {
	   // isComputed, isExcluded, isNullable, isSorted and isUnique are plain named flags; every
	   // getter returns just the feature definition, so checking a flag on a member needs that
	   // member's instance and the returned OMFunction.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isComputed"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isExcluded()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isExcluded"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isNullable()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isNullable"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isSorted()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isSorted"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_isUnique()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*isUnique"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_length()
   {
	   // length and scale further down are named features with their own keys; this class attaches
	   // no unit, range or default to them, since it only returns the definitions.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*length"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_memberType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*memberType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*of_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_of_OLAPLevel()
   {
	   // of_OLAPLevel is numerically keyed here, while OLAPLevelElement_of_OLAPLevel above uses a
	   // named key under the OLAPLevelElement segment; the shared suffix does not make them the
	   // same element.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3549655069646777840"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_of_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304667367"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_of_ReportFieldDirect()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274711576"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_ofReportFieldUnion()
   {
	   // ofReportFieldUnion has no underscore after "of", unlike of_ReportFieldDirect above;
	   // callers must use the exact method name, and each of the two has its own numeric key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274711761"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_parentName()
   {
	   // parentName and qualifiedName are numerically keyed here; ReportDataItem and ReportField
	   // have getters with the same feature names under different numeric keys, so each class
	   // resolves its own element.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482568906"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_qualifiedName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482568958"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_scale()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*scale"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_sourceDataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482572728"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_sourceExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*sourceExpression"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_sourceMember()
   {
	   // sourceMember, targetItem, targetLevel and targetMember are separate numerically keyed
	   // features; each getter can fail on its own if its element is absent from the current
	   // meta-model.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482570789"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_targetItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482581190"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_targetLevel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482566786"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_targetMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482570816"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMember_uses_OLAPFilter()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMember*uses_OLAPFilter"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPMemberSource()
   {
	   // Returns the OLAPMemberSource class; its three features follow under named keys with the
	   // OLAPMemberSource segment, mirroring the OLAPCollectionSource group earlier in the file.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPMemberSource"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMemberSource_isa_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*isa_DataField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMemberSource_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*isa_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPMemberSource_of_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPMemberSource*of_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPModel()
   {
	   // Returns the OLAPModel class. Its named features (author, vendor, version and others) sit
	   // beside numerically keyed ones, including the x_ getters near the end of the group.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPModel"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_author()
   {
	   // author is a named OLAPModel feature; ReportDef_author further down is keyed under the
	   // ReportDef segment, so the two getters never return the same element.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModel*author"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_CreationTool_Name()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535579479404086238"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_has_OLAPFilter()
   {
	   // has_OLAPFilter is numerically keyed; OLAPFilter_of_OLAPModel_Filter above has its own
	   // numeric key, and each getter stands alone.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1164066675762925989"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_has_OLAPModelGroup()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModel*has_OLAPModelGroup"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_of_BIFolder()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModel*of_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_of_BIServer()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1165883874277783641"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_of_Database()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1162602624491478476"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_vendor()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModel*vendor"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_version()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModel*version"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPCollection()
   {
	   // The x_ features of OLAPModel that follow are all numerically keyed; each returns one
	   // element, and none is assembled from the others, so a caller wanting several of them calls
	   // each getter in turn.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436358972240"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPCollectionHierarchies()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275180534"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPCollectionLevels()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275162987"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPCollectionLevelsHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3877029899988253331"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPCollectionReports()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275232145"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPHierarchy()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3107719436358972369"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModel_x_OLAPHierarchyUnion1()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3877029899988253149"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPModelGroup()
   {
	   // Returns the OLAPModelGroup class; its single feature, of_OLAPModel, is the named
	   // counterpart key to OLAPModel_has_OLAPModelGroup above, but the two are looked up
	   // separately.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPModelGroup"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPModelGroup_of_OLAPModel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPModelGroup*of_OLAPModel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPModelItem()
   {
	   // Returns the OLAPModelItem class; no feature getters follow it in this class, so any
	   // features it has in the meta-model are not reachable through this accessor.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPModelItem"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMSimpleClass getOLAPObject()
   {
	   // Returns the OLAPObject class; its businessName and nameSpace getters use the OLAPObject
	   // segment, and of_OLAP_inv uses a numeric key.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*OLAPObject"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getOLAPObject_businessName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPObject*businessName"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPObject_nameSpace()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*OLAPObject*nameSpace"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getOLAPObject_of_OLAP_inv()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530859804"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDataItem()
   {
	   // Returns the ReportDataItem class. Its group includes many numerically keyed getters, such
	   // as isa_DataField, of_OLAPMember and sourceItem, beside named ones like valueExpression.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDataItem"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_binds_ReportField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*binds_ReportField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_defaultValue()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*defaultValue"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_has_ReportDataItemSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*has_ReportDataItemSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isa_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422418140597"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176826444"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isa_ReportDataItem()
   {
	   // isa_ReportDataItem and isa_ReportDataItem_inverse are separate numeric keys; they follow
	   // the same naming as the OLAPMember pair above, but share no key with it.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176819708"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isa_ReportDataItem_inverse()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176819721"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isa_ReportDataItemSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*isa_ReportDataItemSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_isNullable()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*isNullable"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_of_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304679027"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_of_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304667335"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_of_ReportDataSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*of_ReportDataSet"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_of_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863305403637"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_parentName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482585004"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_qualifiedName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482585069"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_ReportDataItem()
   {
	   // ReportDataItem_ReportDataItem and ReportDataItem_ReportDataItem_inv below are two
	   // numerically keyed features of the same class; each getter resolves only its own key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304679251"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_ReportDataItem_inv()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304679261"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_source_DataField()
   {
	   // source_DataField, sourceItem, sourceMember and targetItem are separate numeric keys; note
	   // the underscore in source_DataField, which must be kept when calling it.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482583032"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_sourceItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482579246"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_sourceMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482581163"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_targetItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482579273"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_using_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422418140857"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_valueExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItem*valueExpression"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItem_x_of_ReportDef()
   {
	   // Numerically keyed; ReportField_x_of_ReportDef further down has a similar name and a
	   // different numeric key, and the two getters are unrelated lookups.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3509327450617487927"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDataItemSource()
   {
	   // Returns the ReportDataItemSource class; its isa_ features use named keys, while
	   // x_Representation at the end of the group uses a numeric key.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDataItemSource"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItemSource_isa_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_DataField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItemSource_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_OLAPMember"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItemSource_isa_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*isa_ReportDataItem"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItemSource_of_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataItemSource*of_ReportDataItem"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataItemSource_x_Representation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1992717861373620940"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDataSet()
   {
	   // Returns the ReportDataSet class; condition, queryExpression and the has_ and isa_ source
	   // features use named keys, while isa_ReportDataSet, the of_ features and the source and
	   // target sets use numeric ones.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDataSet"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_condition()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*condition"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_has_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*has_ReportDataItem"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_has_ReportDataSetSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*has_ReportDataSetSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_isa_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422417651425"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_isa_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1753978816538509267"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_isa_ReportDataSet()
   {
	   // isa_ReportDataSet and isa_ReportDataSet_inverse below are separate numeric keys; each can
	   // be present or missing in the meta-model independently of the other.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-768877599645834501"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_isa_ReportDataSet_inverse()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1341607771006606162"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_isa_ReportDataSetSource()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*isa_ReportDataSetSource"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_of_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304319308"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_of_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304161389"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_of_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*of_ReportDef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_queryExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*queryExpression"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_ReportDataSet()
   {
	   // ReportDataSet_ReportDataSet and its _inv counterpart below have separate numeric keys,
	   // matching the pattern of the ReportDataItem pair above.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304365643"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_ReportDataSet_inv()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863304365653"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_source_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482562321"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_sourceCollection()
   {
	   // sourceCollection, sourceSet and targetSet each have their own numeric key;
	   // source_DataCollection above has yet another, with an underscore in its method name.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482560298"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_sourceSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482558205"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_targetSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4542767433482558232"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_uses_OLAPFilter()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSet*uses_OLAPFilter"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSet_using_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422417651667"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDataSetSource()
   {
	   // Returns the ReportDataSetSource class; its isa_ and of_ features use named keys with the
	   // ReportDataSetSource segment, and x_Representation uses a numeric key.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDataSetSource"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSetSource_isa_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSetSource_isa_OLAPCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_OLAPCollection"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSetSource_isa_ReportDataSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*isa_ReportDataSet"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSetSource_of_ReportDataSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDataSetSource*of_ReportDataSet"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDataSetSource_x_Representation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2548834087775837765"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDef()
   {
	   // Returns the ReportDef class. Most getters in this group are numerically keyed; author,
	   // has_ReportDataSet, has_ReportGroup, of_BIFolder and the referencedBy_ features are the
	   // named ones.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDef"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_author()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*author"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_CreateionTool_Name()
   {
	   // The method name is spelled CreateionTool_Name, unlike the CreationTool_Name getters of
	   // the other classes; callers must use this exact spelling, and its numeric key is not
	   // shared with them.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2535579479404019478"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_FolderName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1026578310902817548"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_DrillThru()
   {
	   // has_DrillThru here and ReportField_of_DrillThru further down are separate numeric keys;
	   // the named ReportDrillThrough class has its own getter, getReportDrillThrough.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1165883874278145034"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4429642863305403605"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_ReportDataSet()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*has_ReportDataSet"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_ReportDataSetOLAPCollection()
   {
	   // has_ReportDataSetOLAPCollection and has_ReportDataSetOLAPCollectionDataCollection below
	   // have separate numeric keys; the longer name does not make the second getter call the
	   // first.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2729787294016765471"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_ReportDataSetOLAPCollectionDataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1049983544045562373"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_has_ReportGroup()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*has_ReportGroup"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_isa_DataCollectionUnion()
   {
	   // isa_DataCollectionUnion, isa_OLAPCollectionDirect and isa_OLAPCollectionUnion have
	   // separate numeric keys; each getter can fail alone if its element is missing.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275034671"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_isa_OLAPCollectionDirect()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274955140"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_isa_OLAPCollectionUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274955303"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_BIFolder()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*of_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_BIServer()
   {
	   // of_BIServer, of_Database and of_DataCollection for ReportDef are each numerically keyed;
	   // BIServer_has_BIReportDef above has its own key and is looked up separately.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4475753793230721468"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_Database()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607177224338"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422417965767"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_OLAPModelUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244275232176"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_of_ReportDef_inv()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1923619160530815589"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_QueryExpression()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-290474829288337637"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_referencedBy_BIFolder()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*referencedBy_BIFolder"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_referencedBy_ReportDrillThrough()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDef*referencedBy_ReportDrillThrough"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_Steward()
   {
	   // Steward is a numerically keyed ReportDef feature; this getter returns the definition
	   // only, not the value for any given report.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2015370377874233072"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_usedBy_DataCollection()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422417965965"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_x_binds_ReportField()
   {
	   // x_binds_ReportField and x_has_ReportDataItem below are separate numerically keyed
	   // features; ReportDataItem_binds_ReportField above uses a named key under another segment.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3509327450617435716"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_x_has_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3509327450617487963"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDef_x_of_ReportDef_Representation_inv()
   {
	   // Numerically keyed; ReportField_x_of_ReportDef_Representation further down has a related
	   // name and a different key, and the two are looked up independently.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3839532630046602936"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDef_noFolder()
   {
	   // The second class getter keyed by a number rather than an eclass: name, alongside
	   // getBIFolder_Root; it sits after the ReportDef feature getters but resolves exactly like
	   // the other class getters.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1026578310902817214"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportDrillThrough()
   {
	   // Returns the ReportDrillThrough class; action, format, of_ReportField and
	   // references_ReportDef follow, all named keys with the ReportDrillThrough segment.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportDrillThrough"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportDrillThrough_action()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*action"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDrillThrough_format()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*format"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDrillThrough_of_ReportField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*of_ReportField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportDrillThrough_references_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportDrillThrough*references_ReportDef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportField()
   {
	   // Returns the ReportField class. Its group mixes named keys (boundBy_ReportDataItem,
	   // has_ReportDrillThrough, of_ReportGroup, sequence) with numeric ones such as Expression
	   // and the isa_ variants.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportField"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportField_boundBy_ReportDataItem()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportField*boundBy_ReportDataItem"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_Expression()
   {
	   // Expression is numerically keyed; the method name begins with a capital letter, and
	   // callers must use it as written.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3787792007311293870"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_has_ReportDrillThrough()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportField*has_ReportDrillThrough"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_isa_DataFieldUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274810976"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_isa_OLAPMember()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607176830314"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_isa_OLAPMemberDirect()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274711546"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_isa_OLAPMemberUnion()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1651208244274711748"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_of_DrillThru()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1165883874278145061"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_of_ReportField()
   {
	   // of_ReportField and of_ReportField1 below are separate numerically keyed features; the
	   // trailing 1 appears only in the method name.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422418360613"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_of_ReportField1()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422418567535"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_of_ReportGroup()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportField*of_ReportGroup"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_qualifiedName()
   {
	   // qualifiedName is numerically keyed here; the OLAPMember and ReportDataItem getters with
	   // the same feature name use other numeric keys and return their own elements.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1961627486484958151"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_ReportGroupName()
   {
	   // ReportGroupName here and ReportGroup_GroupName further down have separate numeric keys;
	   // despite the similar names, neither getter reaches the other's element.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-254046845140943599"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportField*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_usedBy_DataField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("487693422418567733"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_x_Name()
   {
	   // x_Name is a numerically keyed ReportField feature; like every getter in this class it
	   // re-fetches the meta-model before looking up its key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("47622648896112812"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_x_of_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3509327450617435671"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportField_x_of_ReportDef_Representation()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3839532630046602901"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportGroup()
   {
	   // Returns the ReportGroup class; groupLabel, groupType, has_ReportField,
	   // hasSub_ReportGroup, of_ReportDef, of_ReportGroup and sequence use named keys, and
	   // GroupName uses a numeric key.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportGroup"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_groupLabel()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*groupLabel"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_GroupName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-254046845140948428"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_groupType()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*groupType"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_has_ReportField()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*has_ReportField"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_hasSub_ReportGroup()
   {
	   // hasSub_ReportGroup and of_ReportGroup below both name ReportGroup as owner and target,
	   // following the same pattern as BIFolder's hasSub_ and of_ features; each is fetched by its
	   // own named key.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*hasSub_ReportGroup"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_of_ReportDef()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*of_ReportDef"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_of_ReportGroup()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*of_ReportGroup"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportGroup_sequence()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportGroup*sequence"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMSimpleClass getReportObject()
   {
	   // Returns the ReportObject class; its businessName and nameSpace follow under the
	   // ReportObject segment, matching the BIObject and OLAPObject pairs earlier in the file.
	   OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLBI*ReportObject"));
       assert cls != null;
       return (OMSimpleClass) cls;
   }

   public com.evdalio.ontology.model.OMFunction getReportObject_businessName()
   {
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportObject*businessName"));
       assert prop != null;
       return (OMFunction) prop; 
   }

   public com.evdalio.ontology.model.OMFunction getReportObject_nameSpace()
   {
	   // The last getter in the class; new getters follow the same four steps (getM2, deserialize
	   // the key, cast, assert), and their key must match an element in the meta-model or the
	   // getter fails as described for getBIFolder.
	   OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLBI*ReportObject*nameSpace"));
       assert prop != null;
       return (OMFunction) prop; 
   }

}

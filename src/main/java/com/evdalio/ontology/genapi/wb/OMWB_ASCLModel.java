/*
 * Resolves classes and features of the ASCLModel ontology, plus some inverse features owned by
 * other ontologies, from the current project's meta model, with one public getter per entry. Every
 * getter goes through getM2, which fetches the project model's meta model on each call, so nothing
 * is cached and each result comes from whichever project PersistenceUtil reports at that moment.
 * Most getters turn a fixed key string into a UniqueID, look it up with getByID and cast the hit
 * to OMSimpleClass or OMFunction. The last group of getters instead asks the meta model's function
 * manager or class manager by name. Each getter checks its result with an assert, which only runs
 * when assertions are enabled; with them off, a missing entry comes back as null.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/*
 * Lookup accessors that fetch the ASCL model's classes and properties
 * from the project's meta model by their IDs.
 */
public class OMWB_ASCLModel {
    /**
     * Compile-time String constant; because it is static final and initialised with a literal,
     * other classes that reference it get the text inlined at their own compile time.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
    
    /**
     * Shared accessor object that callers use to reach every getter; the private constructor means
     * code outside this class has no other way to get an instance. The field is not final, so a
     * reassignment would be seen by every later reader of INSTANCE.
     */
    public static OMWB_ASCLModel INSTANCE = new OMWB_ASCLModel();
    
    /**
     * Public, mutable ontology name; its value matches the ASCLModel segment that appears in most
     * of the lookup keys below, which spell that segment out as literals.
     */
    public String eNAME = "ASCLModel";
    
    /**
     * Private so that instances come only from INSTANCE; apart from eNAME the object holds no
     * state, so all getters behave the same whichever reference is used.
     */
    private OMWB_ASCLModel() {
    }

    // Meta model of the current project
    private static OntologyImpl getM2() {
        // Fetches the meta model afresh on every call and keeps no copy, so a caller that calls
        // getters in a loop repeats the project lookup each time. Every public getter funnels
        // through this line, so changing where the meta model comes from changes all of them at
        // once.
        return PersistenceUtil.getProjectModel().getMetaModel();
    }
    /**
     * Concept Acl of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAcl() {
        // The key 'eclass:ASCLModel*Acl' follows the pattern used for classes across this file:
        // kind, a colon, then ontology and class joined by '*'. The lookup result is cast to
        // OMSimpleClass, so an entry of another type under this key throws ClassCastException
        // here.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Acl"));
        // Runs only when the JVM has assertions enabled (for example with -ea); otherwise a
        // missing entry reaches the return, because casting null to OMSimpleClass succeeds.
        assert cls != null;
        return cls;
    }
    /**
     * Feature has_AclEntry of ontology __ASCLModel__ of type concept Acl.
     */
    public OMFunction getAcl_has_AclEntry() {
        // Feature keys add a third segment: 'efeat:ASCLModel*Acl*has_AclEntry' names the ontology,
        // the owning class and the feature. The hit is cast to OMFunction, the type every feature
        // getter here returns.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*has_AclEntry"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_CommonObject of ontology __ASCLModel__ of type concept Acl.
     */
    public OMFunction getAcl_of_CommonObject() {
        // Same owning class as the previous feature; of_CommonObject also exists on Annotation
        // below, and the two lookups differ only in the class segment of the key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*of_CommonObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AclEntry of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAclEntry() {
        // Class lookup for AclEntry; the four feature getters that follow all carry 'AclEntry' as
        // their class segment, so a rename of the class in the model has to be applied to each
        // key.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AclEntry"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature has_Principal of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_has_Principal() {
        // Each call builds a new UniqueID from the literal and redoes the lookup; nothing from an
        // earlier call is reused.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature has_SystemRole of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_has_SystemRole() {
        // Keyed from the AclEntry side; getSystemRole_of_AclEntry further down is a separate
        // lookup keyed from the SystemRole side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_SystemRole"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature permissions of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_permissions() {
        // A failed cast here, before the assert is reached, is what shows that the entry stored
        // under this key is not an OMFunction.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*permissions"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usedBy_Acl of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_usedBy_Acl() {
        // Keyed from the AclEntry side; getAcl_has_AclEntry above resolves its own key from the
        // Acl side, and neither getter calls the other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*usedBy_Acl"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept Alias of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAlias() {
        // Class lookup for Alias; the two feature getters after it use different key forms, one
        // name-based and one built from another ontology's feature.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Alias"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature of_MainObject of ontology __ASCLModel__ of type concept Alias.
     */
    public OMFunction getAlias_of_MainObject() {
        // Resolves of_MainObject under Alias; getMainObject near the end resolves the class named
        // in this feature's name through its own key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Alias*of_MainObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature joins_Alias of ontology __ASCLBI__ of type concept OLAPJoinRef.
     */
    public OMFunction getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
        // Inverse keys are 'opposite:' followed by a full feature key, here one owned by the
        // ASCLBI ontology and its class OLAPJoinRef. The lookup still runs against this project's
        // meta model and the result is cast to OMFunction like any other feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AnalysisSummaryObject of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAnalysisSummaryObject() {
        // Class lookup for AnalysisSummaryObject, whose five feature getters follow in
        // alphabetical order.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AnalysisSummaryObject"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature isViewable of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_isViewable() {
        // With assertions disabled, a meta model lacking isViewable makes this getter return null,
        // and the caller only notices when it uses the result.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*isViewable"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature projectName of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_projectName() {
        // The key depends only on the ontology, class and feature names, so it keeps resolving as
        // long as those three names stay the same in the model.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*projectName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature promotedBy_Principal of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_promotedBy_Principal() {
        // getPrincipal_promoted_AnalysisSummaryObject later resolves a similarly named feature on
        // the Principal side; each getter builds its own key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*promotedBy_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature reviewDate of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_reviewDate() {
        // Returns the feature definition itself, not any object's stored review date.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewDate"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature reviewedBy_Principal of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_reviewedBy_Principal() {
        // Mirrors getPrincipal_reviewed_AnalysisSummaryObject by name only; the two lookups are
        // independent.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewedBy_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept Annotation of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAnnotation() {
        // Class lookup for Annotation; the seven feature getters after it share the
        // 'ASCLModel*Annotation' prefix in their keys.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Annotation"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature formattedContent of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_formattedContent() {
        // Same three-segment feature key as the other Annotation getters, differing only in its
        // final segment.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattedContent"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature formattingScheme of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_formattingScheme() {
        // Resolved by name like its neighbours; a ClassCastException here would mean the key
        // points at a class rather than a feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattingScheme"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteLabel of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteLabel() {
        // noteLabel, noteStatus, noteSubject and noteType are four separate lookups; none is
        // derived from another.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteLabel"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteStatus of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteStatus() {
        // Returns the feature for noteStatus; reading a status value from an object is left to the
        // caller using this OMFunction.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteStatus"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteSubject of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteSubject() {
        // Name-keyed feature of Annotation; the assert below only checks for null, not for the
        // feature's owner.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteSubject"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteType of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteType() {
        // Last of the note* features; the getters are kept in alphabetical order by feature name.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteType"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_CommonObject of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_of_CommonObject() {
        // Same feature name as getAcl_of_CommonObject but a different owner segment, so the key
        // resolves to a distinct entry.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*of_CommonObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature textContent of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_textContent() {
        // Final Annotation feature; the returned OMFunction comes straight from the meta model's
        // getByID.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*textContent"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept ApplicationInstall of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getApplicationInstall() {
        // Class lookup for ApplicationInstall; ten feature getters follow under the same class
        // segment.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ApplicationInstall"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature default_Credential of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_default_Credential() {
        // Resolves default_Credential; getCredential_defaultFor_ApplicationInstall is looked up
        // separately from the Credential side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*default_Credential"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature has_Credential of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_has_Credential() {
        // Sits next to default_Credential but uses its own key; neither lookup depends on the
        // other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*has_Credential"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installationDate of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installationDate() {
        // Returns the feature, not a date value; reading a stored value is up to the caller.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationDate"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installationPath of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installationPath() {
        // Name-keyed feature of ApplicationInstall; fails with ClassCastException only if a
        // non-function sits under this key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationPath"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installedOn_Host of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installedOn_Host() {
        // installedOn_Host under ApplicationInstall; getHostSystem_has_ApplicationInstall is
        // resolved separately from the HostSystem side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installedOn_Host"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature instanceName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_instanceName() {
        // Each ApplicationInstall getter rebuilds its key string and UniqueID on every call.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*instanceName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature locationName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_locationName() {
        // Same lookup pattern as the surrounding features: deserialize, getByID, cast, assert.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*locationName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature platformIdentifier of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_platformIdentifier() {
        // Feature key with 'platformIdentifier' as its last segment under ApplicationInstall.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*platformIdentifier"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature releaseNumber of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_releaseNumber() {
        // releaseNumber of ApplicationInstall; any change to the feature name in the model must be
        // mirrored in this literal.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*releaseNumber"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature vendorName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_vendorName() {
        // Last ApplicationInstall feature; with assertions off a missing entry comes back as null.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*vendorName"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AssociativeObject.
     */
    public OMSimpleClass getAssociativeObject() {
        // Class lookup for AssociativeObject; its one feature getter follows.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AssociativeObject"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature sequence in concept AssociativeObject.
     */
    public OMFunction getAssociativeObject_sequence() {
        // Only feature getter for AssociativeObject; the returned OMFunction describes the
        // sequence feature itself.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AssociativeObject*sequence"));
        assert prop != null;
        return prop;
    }
    /**
     * The key is a bare numeric string rather than an eclass key, so nothing in it names the
     * class; in this code only the method name labels it. The lookup, cast and assert are the same
     * as for named keys.
     */
    public OMSimpleClass getBI_Catalog() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1026578310902686045"));
        assert cls != null;
        return cls;
    }
    /**
     * Another numeric class key; the cast to OMSimpleClass is what confirms the entry is a class.
     */
    public OMSimpleClass getBIRootConcept() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-580263168184209612"));
        assert cls != null;
        return cls;
    }
    /**
     * Concept BusinessCategory of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getBusinessCategory() {
        // Class lookup for BusinessCategory; its feature getters that follow mix name-based,
        // inverse and numeric keys.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessCategory"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature contains_BusinessTerm of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_contains_BusinessTerm() {
        // contains_BusinessTerm keyed under BusinessCategory; getBusinessTerm_of_BusinessCategory
        // further down is a separate lookup from the term side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature contains_SynonymGroup of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_contains_SynonymGroup() {
        // contains_SynonymGroup under BusinessCategory; getSynonymGroup_of_BusinessCategory is
        // looked up independently near the end.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature businessCategory of ontology __investigate__ of type concept DataValidationMaster.
     */
    public OMFunction getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
        // Inverse key built from a feature owned by the 'investigate' ontology and its
        // DataValidationMaster class, then resolved in this meta model.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*businessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __includesTerms__ in concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_includesTerms() {
        // Numeric key for a feature; the surrounding BusinessCategory getters use name-based keys,
        // but the lookup step is identical.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563043820"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature uses_BusinessCategory of ontology __Insight__ of type concept PrimaryCategory.
     */
    public OMFunction getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
        // Inverse of a feature owned by the Insight ontology; the 'opposite:' prefix is the only
        // thing separating this key from the plain feature key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature references_BusinessTerm of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_references_BusinessTerm() {
        // references_BusinessTerm under BusinessCategory;
        // getBusinessTerm_referencedBy_BusinessCategory is a separate lookup keyed from the term
        // side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*references_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __ReportGlossary__ in concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_ReportGlossary() {
        // Numeric feature key; the cast to OMFunction fails if the entry under this number is a
        // class.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1352222009580209377"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature sub_BusinessCategory of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_sub_BusinessCategory() {
        // sub_ and super_BusinessCategory are two separate feature lookups on the same class.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*sub_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature super_BusinessCategory of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_super_BusinessCategory() {
        // Name-keyed counterpart to the two numeric super_BusinessCategory getters that follow.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*super_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric key; the method name suffix Name is the only label tying it to
     * super_BusinessCategory in this code.
     */
    public OMFunction getBusinessCategory_super_BusinessCategoryName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-804784694454403661"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric key paired by name with the previous getter; each resolves independently.
     */
    public OMFunction getBusinessCategory_super_BusinessCategoryValue() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1917669219931913888"));
        assert prop != null;
        return prop;
    }
    /**
     * Returns an OMSimpleClass although its name reads like a feature of BusinessCategory; the
     * cast shows the entry under this numeric key must be a class.
     */
    public OMSimpleClass getBusinessCategory_Root() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("303556238809515994"));
        assert cls != null;
        return cls;
    }
    /**
     * Concept BusinessTerm of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getBusinessTerm() {
        // Class lookup for BusinessTerm; the longest group of feature getters in this part of the
        // file follows, mixing named, inverse and numeric keys.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessTerm"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature abbreviation of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_abbreviation() {
        // abbreviation of BusinessTerm; alternateAbbreviation below is a separate feature with its
        // own key.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*abbreviation"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature alternateAbbreviation of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_alternateAbbreviation() {
        // Independent lookup from abbreviation; both return the feature definition, not text
        // values.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*alternateAbbreviation"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __classification__ of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_classification() {
        // Name-keyed BusinessTerm feature; assert checks only for null.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classification"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature classifies_MainObject of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_classifies_MainObject() {
        // classifies_MainObject under BusinessTerm; resolves through getM2 like every other getter
        // here.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classifies_MainObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric key; the _inv suffix is part of the method name only, unlike the inverse getters
     * whose keys start with 'opposite:'.
     */
    public OMFunction getBusinessTerm_CommonObject_Term_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329056969787"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __example__ of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_example() {
        // Name-keyed feature of BusinessTerm, resolved and checked the same way as its neighbours.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*example"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature of_BusinessTerm of ontology __GlossaryExtensions__ of type concept ExternalAssetReference.
     */
    public OMFunction getBusinessTerm_ExternalAssetReference_of_of_BusinessTerm_inverse() {
        // Inverse key built from a feature of the GlossaryExtensions ontology, class
        // ExternalAssetReference.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature hasRelated_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_hasRelated_BusinessTerm() {
        // hasRelated_BusinessTerm is named-keyed; hasRelatedTerms below is a separate
        // numeric-keyed feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*hasRelated_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __hasRelatedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_hasRelatedTerms() {
        // Numeric key; the getter name is the only label linking it to hasRelated_BusinessTerm in
        // this code.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563052099"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __includedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_includedTerms() {
        // Numeric feature key on BusinessTerm, resolved through getByID like the named ones.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563043833"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature isPreferedIn_SynonymGroup of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_isPreferedIn_SynonymGroup() {
        // Name-keyed feature; the literal must match the feature name in the model exactly,
        // spelling included.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isPreferedIn_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature isQualifier of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_isQualifier() {
        // Feature definition for isQualifier; reading the flag from a term is up to the caller.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isQualifier"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_BusinessCategory of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_of_BusinessCategory() {
        // of_BusinessCategory from the term side; getBusinessCategory_contains_BusinessTerm
        // resolves its own key from the category side.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric key for a BusinessTerm feature; no name appears in the key itself.
     */
    public OMFunction getBusinessTerm_of_objectEvent_Named() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1240571328295804990"));
        assert prop != null;
        return prop;
    }
    /**
     * Name-keyed feature with no doc comment of its own; getSynonymGroup_has_BusinessTerm is
     * looked up separately from the group side.
     */
    public OMFunction getBusinessTerm_of_SynonymGroup() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature referencedBy_BusinessCategory of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_referencedBy_BusinessCategory() {
        // referencedBy_BusinessCategory from the term side; references_BusinessTerm on
        // BusinessCategory is a separate lookup.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*referencedBy_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __relatedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_relatedTerms() {
        // Numeric key; relatesTo_BusinessTerm just below is a different, name-keyed feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563052086"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature relatesTo_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_relatesTo_BusinessTerm() {
        // Name-keyed BusinessTerm feature, resolved on each call with no caching.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*relatesTo_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature replacedBy_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_replacedBy_BusinessTerm() {
        // replacedBy_ and replaces_BusinessTerm are two keys under the same class, each resolved
        // on its own.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replacedBy_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature replaces_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_replaces_BusinessTerm() {
        // Counterpart by name of replacedBy_BusinessTerm; neither getter calls the other.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replaces_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature status of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_status() {
        // status feature of BusinessTerm; the returned OMFunction is the definition, not a status
        // value.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*status"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usage of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_usage() {
        // Name-keyed feature; FilterConstraint has a feature named usage too, told apart only by
        // the class segment.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*usage"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usedInSpecification in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_usedInSpecification() {
        // Numeric feature key, even though its doc comment names the feature in words.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1313302952992025448"));
        assert prop != null;
        return prop;
    }
    /**
     * Numeric key; the _inv getter below uses its own separate number and its own lookup.
     */
    public OMFunction getBusinessTerm_x_PreferredSynonym() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751514"));
        assert prop != null;
        return prop;
    }
    /**
     * Paired by name with the previous getter; each result stands alone and may be null when
     * assertions are off.
     */
    public OMFunction getBusinessTerm_x_PreferredSynonym_inv() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751483"));
        assert prop != null;
        return prop;
    }


	/**
	 * Numeric key for a BusinessTerm feature; the local variable is named result but the steps are
	 * the same as elsewhere.
	 */
	public OMFunction getBusinessTerm_x_Synonyms() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753746"));
		assert result != null;
		return result;
	}
	/**
	 * Separate numeric lookup paired by name with getBusinessTerm_x_Synonyms.
	 */
	public OMFunction getBusinessTerm_x_Synonyms_inv() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342753715"));
		assert result != null;
		return result;
	}
	/**
	 * Returns a class for a numeric key; the cast to OMSimpleClass rejects feature entries.
	 */
	public OMSimpleClass getBusinessTermCategory() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1107079389700186208"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key under the BusinessTermCategory name.
	 */
	public OMFunction getBusinessTermCategory_of_CustomAttributeVal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1107079389700088674"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for CandidateKey by name; most of its feature getters below use numeric keys.
	 */
	public OMSimpleClass getCandidateKey() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CandidateKey"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; the getter with suffix First below uses a different number.
	 */
	public OMFunction getCandidateKey_DataFieldName() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3562578012053887849"));
		assert result != null;
		return result;
	}
	/**
	 * Separate numeric lookup from DataFieldName; both return OMFunction definitions.
	 */
	public OMFunction getCandidateKey_DataFieldNameFirst() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3562578012053886178"));
		assert result != null;
		return result;
	}
	/**
	 * One of the few name-keyed CandidateKey features; the key ends in isPrimary.
	 */
	public OMFunction getCandidateKey_isPrimary() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*isPrimary"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getForeignKey_of_databaseField_FK and getDatabaseField_candidateKey elsewhere
	 * each use their own numbers.
	 */
	public OMFunction getCandidateKey_of_databaseField_CK() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-3122778470010730580"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key under the CandidateKey name.
	 */
	public OMFunction getCandidateKey_of_DataFieldAnalysis() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-678627050316159385"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; despite the name, the result is an OMFunction, as the cast requires.
	 */
	public OMFunction getCandidateKey_PrimaryKey() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640016304"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getForeignKey_referencedBy_DataCollection_FK is resolved separately with its
	 * own number.
	 */
	public OMFunction getCandidateKey_referencedBy_DataCollection_FK() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-668157094728158130"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed; the efeat key ends in referencedBy_ForeignKey under CandidateKey.
	 */
	public OMFunction getCandidateKey_referencedBy_ForeignKey() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CandidateKey*referencedBy_ForeignKey"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key; resolved and asserted the same way as its neighbours.
	 */
	public OMFunction getCandidateKey_referencedByForeignKey_DataField() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3648182055311632134"));
		assert result != null;
		return result;
	}
	/**
	 * The _inv suffix lives only in the method name; the key is numeric, not an 'opposite:' key.
	 */
	public OMFunction getCandidateKey_referencesCandidateKey_inv() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1039016149640007024"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getForeignKey_referencedByKey is a separate lookup with its own number.
	 */
	public OMFunction getCandidateKey_referencesKey() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2444073156799317306"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key under the CandidateKey name.
	 */
	public OMFunction getCandidateKey_uses_DataCollection() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2444073156799613073"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getIndexMember_uses_DataField later is a name-keyed lookup on another class.
	 */
	public OMFunction getCandidateKey_uses_DataField() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-668157094728050068"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for CommonObject by name; its feature getters below mix named, inverse and
	 * numeric keys.
	 */
	public OMSimpleClass getCommonObject() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*CommonObject"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; AssignedToTerm below uses a different number.
	 */
	public OMFunction getCommonObject_AssignedToCommonObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1776369990726108973"));
		assert result != null;
		return result;
	}
	/**
	 * Separate numeric lookup from AssignedToCommonObject.
	 */
	public OMFunction getCommonObject_AssignedToTerm() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1776369990725205042"));
		assert result != null;
		return result;
	}
	/**
	 * Inverse key built from a GlossaryExtensions feature of class CommonObjectRef.
	 */
	public OMFunction getCommonObject_CommonObjectRef_of_references_CommonObject_inverse() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*CommonObjectRef*references_CommonObject"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed feature; updatedBy_Principal is a separate key on the same class.
	 */
	public OMFunction getCommonObject_createdBy_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*createdBy_Principal"));
		assert result != null;
		return result;
	}
	/**
	 * has_Acl under CommonObject; getAcl_of_CommonObject is resolved separately from the Acl side.
	 */
	public OMFunction getCommonObject_has_Acl() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Acl"));
		assert result != null;
		return result;
	}
	/**
	 * has_Annotation under CommonObject; getAnnotation_of_CommonObject is its own lookup from the
	 * Annotation side.
	 */
	public OMFunction getCommonObject_has_Annotation() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_Annotation"));
		assert result != null;
		return result;
	}
	/**
	 * has_ContactAssignment under CommonObject; getContactAssignment_assignedFor_CommonObject is
	 * keyed from the other class.
	 */
	public OMFunction getCommonObject_has_ContactAssignment() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*has_ContactAssignment"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key for a CommonObject feature.
	 */
	public OMFunction getCommonObject_Labels() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-552036258728520042"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key; the returned OMFunction is the definition only.
	 */
	public OMFunction getCommonObject_of_ASCLHistoryObjectEvent() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4519483475183137924"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key under the CommonObject name.
	 */
	public OMFunction getCommonObject_of_BusinessDomain() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1780341377327871043"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; nothing in it names the feature.
	 */
	public OMFunction getCommonObject_referencedBy_Reference() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4485479628558112854"));
		assert result != null;
		return result;
	}
	/**
	 * Inverse key built from a feature of the ASCLRules ontology, class RuleBinding.
	 */
	public OMFunction getCommonObject_RuleBinding_of_boundTo_CommonObject_inverse() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed counterpart to createdBy_Principal on the same class; the two lookups are
	 * independent.
	 */
	public OMFunction getCommonObject_updatedBy_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*CommonObject*updatedBy_Principal"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getContactRole_is_StewardRole_of uses a different number in its own lookup.
	 */
	public OMFunction getCommonObject_x_Principal_User() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-468977829702664069"));
		assert result != null;
		return result;
	}
	/**
	 * Class getter with a numeric key; the cast confirms the entry is a class.
	 */
	public OMSimpleClass getComplexElement() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("2749144593500024210"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for Connector by name; eight name-keyed features follow.
	 */
	public OMSimpleClass getConnector() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Connector"));
		assert result != null;
		return result;
	}
	/**
	 * First Connector feature; all of them share the 'ASCLModel*Connector' key prefix.
	 */
	public OMFunction getConnector_connectionType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*connectionType"));
		assert result != null;
		return result;
	}
	/**
	 * hostedBy_HostSystem from the Connector side; getHostSystem_hosts_Connector is resolved
	 * separately.
	 */
	public OMFunction getConnector_hostedBy_HostSystem() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*hostedBy_HostSystem"));
		assert result != null;
		return result;
	}
	/**
	 * implements_StageType from the Connector side; getStageType_implementedBy_Connector is its
	 * own lookup.
	 */
	public OMFunction getConnector_implements_StageType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*implements_StageType"));
		assert result != null;
		return result;
	}
	/**
	 * Feature definition for isDefault; reading the flag is left to the caller.
	 */
	public OMFunction getConnector_isDefault() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*isDefault"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed Connector feature, rebuilt from its literal on every call.
	 */
	public OMFunction getConnector_libraryPath() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*libraryPath"));
		assert result != null;
		return result;
	}
	/**
	 * uses_DataConnection under Connector; resolved through getM2 like the others.
	 */
	public OMFunction getConnector_uses_DataConnection() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*uses_DataConnection"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed feature; with assertions off a missing entry returns null.
	 */
	public OMFunction getConnector_variant() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*variant"));
		assert result != null;
		return result;
	}
	/**
	 * Several classes here have a feature named version; this key is scoped to Connector by its
	 * class segment.
	 */
	public OMFunction getConnector_version() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Connector*version"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for ContactAssignment; three named and one numeric feature follow.
	 */
	public OMSimpleClass getContactAssignment() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactAssignment"));
		assert result != null;
		return result;
	}
	/**
	 * assignedFor_CommonObject from the ContactAssignment side.
	 */
	public OMFunction getContactAssignment_assignedFor_CommonObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assignedFor_CommonObject"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed feature; RoleAssignment has a feature with the same name, told apart by the class
	 * segment.
	 */
	public OMFunction getContactAssignment_assigns_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*assigns_Principal"));
		assert result != null;
		return result;
	}
	/**
	 * definedBy_ContactRole; getContactRole_defines_ContactAssignment is a separate lookup from
	 * the role side.
	 */
	public OMFunction getContactAssignment_definedBy_ContactRole() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactAssignment*definedBy_ContactRole"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key under the ContactAssignment name.
	 */
	public OMFunction getContactAssignment_x_PrincipalID() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3299846246976113701"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for ContactRole; its features mix inverse, named and numeric keys.
	 */
	public OMSimpleClass getContactRole() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContactRole"));
		assert result != null;
		return result;
	}
	/**
	 * Inverse key built from an Insight ontology feature of class ActionDescriptor; SystemRole has
	 * a matching getter with its own key.
	 */
	public OMFunction getContactRole_ActionDescriptor_of_hasPrivilege_ContactRole_inverse() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed ContactRole feature.
	 */
	public OMFunction getContactRole_assignedTo_Principal() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*assignedTo_Principal"));
		assert result != null;
		return result;
	}
	/**
	 * defines_ContactAssignment from the role side; the assignment side has definedBy_ContactRole.
	 */
	public OMFunction getContactRole_defines_ContactAssignment() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*defines_ContactAssignment"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key for a ContactRole feature.
	 */
	public OMFunction getContactRole_is_StewardRole_of() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-468977829702664691"));
		assert result != null;
		return result;
	}
	/**
	 * Feature definition for isUserDefined on ContactRole; DataClass has a similarly named feature
	 * with its own key.
	 */
	public OMFunction getContactRole_isUserDefined() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContactRole*isUserDefined"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for ContainerDef; many of its feature getters use numeric keys.
	 */
	public OMSimpleClass getContainerDef() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ContainerDef"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; the name-keyed ContainerDef features follow.
	 */
	public OMFunction getContainerDef_containedBy_DSJobDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2819997307443014417"));
		assert result != null;
		return result;
	}
	/**
	 * contains_JobObject under ContainerDef; getJobDef_contains_JobObject has the same feature
	 * name under JobDef.
	 */
	public OMFunction getContainerDef_contains_JobObject() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*contains_JobObject"));
		assert result != null;
		return result;
	}
	/**
	 * defines_Stage under ContainerDef; getStage_has_ContainerDef is a separate lookup from the
	 * Stage side.
	 */
	public OMFunction getContainerDef_defines_Stage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*defines_Stage"));
		assert result != null;
		return result;
	}
	/**
	 * Feature name shared with Function, JobDef and StageType; the class segment keeps the keys
	 * apart.
	 */
	public OMFunction getContainerDef_has_ParameterDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*has_ParameterDef"));
		assert result != null;
		return result;
	}
	/**
	 * Feature definition for isShared; the value on a given container is read elsewhere.
	 */
	public OMFunction getContainerDef_isShared() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*isShared"));
		assert result != null;
		return result;
	}
	/**
	 * jobType also exists under JobDef; the two keys differ only in the class segment.
	 */
	public OMFunction getContainerDef_jobType() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*jobType"));
		assert result != null;
		return result;
	}
	/**
	 * Inverse key built from a feature of the fasttrack ontology, class
	 * MappingContainerSpecification.
	 */
	public OMFunction getContainerDef_MappingContainerSpecification_of_containerDef_inverse() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*MappingContainerSpecification*containerDef"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; the Shared variant below uses a different number.
	 */
	public OMFunction getContainerDef_referencedBy_DSLocalContainerDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1659395261536814185"));
		assert result != null;
		return result;
	}
	/**
	 * Separate numeric lookup from the Local variant above.
	 */
	public OMFunction getContainerDef_referencedBy_DSSharedContainerDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-1659395261536802280"));
		assert result != null;
		return result;
	}
	/**
	 * Version feature scoped to ContainerDef by its key.
	 */
	public OMFunction getContainerDef_version() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ContainerDef*version"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getJobDef_x_JobLocator and getStage_x_StageLocator use their own numbers.
	 */
	public OMFunction getContainerDef_x_ContainerDefLocator() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452646889"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key under the ContainerDef name.
	 */
	public OMFunction getContainerDef_x_Contains_DSLink() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010666670"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; resolved and asserted like the named ones.
	 */
	public OMFunction getContainerDef_x_Contains_DSStage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010608959"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; the name-keyed defines_Stage above is a different entry.
	 */
	public OMFunction getContainerDef_x_definesStages_DSStage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010776242"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; has_ParameterDef above is a separate, name-keyed entry.
	 */
	public OMFunction getContainerDef_x_hasParameterDef_DSParameterDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2175883751010519692"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for Credential; six name-keyed features follow.
	 */
	public OMSimpleClass getCredential() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Credential"));
		assert result != null;
		return result;
	}
	/**
	 * defaultFor_ApplicationInstall from the Credential side; ApplicationInstall has
	 * default_Credential with its own key.
	 */
	public OMFunction getCredential_defaultFor_ApplicationInstall() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*defaultFor_ApplicationInstall"));
		assert result != null;
		return result;
	}
	/**
	 * for_ApplicationInstall; getApplicationInstall_has_Credential is a separate lookup from the
	 * install side.
	 */
	public OMFunction getCredential_for_ApplicationInstall() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*for_ApplicationInstall"));
		assert result != null;
		return result;
	}
	/**
	 * of_UserCredentials and usedBy_UserCredentials are two distinct keys on Credential.
	 */
	public OMFunction getCredential_of_UserCredentials() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*of_UserCredentials"));
		assert result != null;
		return result;
	}
	/**
	 * Returns the feature definition for password, not any stored password value.
	 */
	public OMFunction getCredential_password() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*password"));
		assert result != null;
		return result;
	}
	/**
	 * usedBy_UserCredentials; the UserCredentials side has asb_ and external_Credential with their
	 * own keys.
	 */
	public OMFunction getCredential_usedBy_UserCredentials() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*usedBy_UserCredentials"));
		assert result != null;
		return result;
	}
	/**
	 * Returns the username feature definition, not any stored value.
	 */
	public OMFunction getCredential_username() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Credential*username"));
		assert result != null;
		return result;
	}
	/**
	 * Class lookup for Database; most of its features below use numeric keys.
	 */
	public OMSimpleClass getDatabase() {
		OMSimpleClass result = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Database"));
		assert result != null;
		return result;
	}
	/**
	 * Inverse key built from an 'investigate' ontology feature of class AnalysisMaster.
	 */
	public OMFunction getDatabase_AnalysisMaster_of_Database_inverse() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*AnalysisMaster*Database"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key under the Database name.
	 */
	public OMFunction getDatabase_boundTo_ReportDef() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1243954607177224368"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric feature key; the result is an OMFunction.
	 */
	public OMFunction getDatabase_CreationTool_Name() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("3761743578282063067"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed; the final key segment is DBMS.
	 */
	public OMFunction getDatabase_DBMS() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*DBMS"));
		assert result != null;
		return result;
	}
	/**
	 * has_DataSchema under Database, resolved by name.
	 */
	public OMFunction getDatabase_has_DataSchema() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*has_DataSchema"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; the long method name is the only label in this code.
	 */
	public OMFunction getDatabase_has_OLAPCollection_isaDataCollection_Database() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-2788971503093293084"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key; getMainObject_isIncludedInBusinessLineage near the end is looked up by name
	 * through the function manager instead.
	 */
	public OMFunction getDatabase_isDBIncludedInBusinessLineage() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("-630816193807707983"));
		assert result != null;
		return result;
	}
	/**
	 * Numeric key under the Database name.
	 */
	public OMFunction getDatabase_of_OLAPModel() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("1162602624491478507"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed Database feature.
	 */
	public OMFunction getDatabase_server() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*server"));
		assert result != null;
		return result;
	}
	/**
	 * Name-keyed; Function and StageType each have their own vendor key.
	 */
	public OMFunction getDatabase_vendor() {
		OMFunction result = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*vendor"));
		assert result != null;
		return result;
	}

    /**
     * Assert and return share one line in this group; behaviour matches the multi-line getters.
     */
    public OMFunction getDatabase_version(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Database*version"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key for a Database feature.
     */
    public OMFunction getDatabase_x_aliasMappings(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("36204491229512941"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; getDataCollection_x_of_Database uses a different number.
     */
    public OMFunction getDatabase_x_contains_DatabaseTable(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2114769978485872904"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; getStoredProcedure_x_of_Database is a separate lookup.
     */
    public OMFunction getDatabase_x_contains_StoredProcedure(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3164563113746308999"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; HostServer and Server variants below each have their own number.
     */
    public OMFunction getDatabase_x_hostedBy_HostServer(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3299399639096626023"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from x_hostedBy_HostServer.
     */
    public OMFunction getDatabase_x_hostedBy_Server(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4031094970292076347"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the Database name.
     */
    public OMFunction getDatabase_x_of_DataConnection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2923016081572549459"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; nothing in it names the feature.
     */
    public OMFunction getDatabase_x_of_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("138243952685603550"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the getPrincipal_x_Principal_* getters later use their own numbers.
     */
    public OMFunction getDatabase_x_Principal(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139105817"));
    	assert(prop!=null);return prop;
    }
    /**
     * Class getter with a numeric key; getDataField-style named keys are not used here.
     */
    public OMSimpleClass getDatabaseField(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("4529666709494024462"));
    	assert(cls!=null);return cls;
    }
    /**
     * Numeric key; CandidateKey has its own numeric getter for the reverse name.
     */
    public OMFunction getDatabaseField_candidateKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010730608"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DatabaseField name.
     */
    public OMFunction getDatabaseField_foreignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010242700"));
    	assert(prop!=null);return prop;
    }
    /**
     * _inv is only in the method name; the key is numeric.
     */
    public OMFunction getDatabaseField_implementedBy_Field_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1907898515084126973"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; DatabaseTable_View has an implements getter with a different number.
     */
    public OMFunction getDatabaseField_implements(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2491404254726851777"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key for a DatabaseField feature.
     */
    public OMFunction getDatabaseField_implementsPhysicalAttribute(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1882056225156892554"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the result is the feature definition, not a length value.
     */
    public OMFunction getDatabaseField_Length(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3826058918213488906"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the outputSources variant below uses its own number.
     */
    public OMFunction getDatabaseField_of_inputSources_DF(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156683269"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; outputOf_mslMapping below is a separate entry.
     */
    public OMFunction getDatabaseField_of_mslMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3955829344954820812"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from inputSources.
     */
    public OMFunction getDatabaseField_of_outputSources_DF(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156444805"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key paired by name with of_mslMapping.
     */
    public OMFunction getDatabaseField_outputOf_mslMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-3955829344954456063"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DatabaseField name.
     */
    public OMFunction getDatabaseField_ReportField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422418360581"));
    	assert(prop!=null);return prop;
    }
    /**
     * Class getter with a numeric key; the cast requires a class entry.
     */
    public OMSimpleClass getDatabaseTable(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("4529666709493899529"));
    	assert(cls!=null);return cls;
    }
    /**
     * Numeric key for a DatabaseTable feature.
     */
    public OMFunction getDatabaseTable_of_DataSchema_Table(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038184732"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the key string, not the method name, decides the entry returned.
     */
    public OMFunction getDatabaseTable_of_MappingSpecification_ouptutDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156169900"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from the output variant above.
     */
    public OMFunction getDatabaseTable_of_MappingSpecification_SourceDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4297890775156322145"));
    	assert(prop!=null);return prop;
    }
    /**
     * Returns a class for a numeric key, though the name reads like a feature of DatabaseTable.
     */
    public OMSimpleClass getDatabaseTable_View(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("2318380329057260160"));
    	assert(cls!=null);return cls;
    }
    /**
     * Numeric key; getDataCollection_has_CandidateKey uses its own number.
     */
    public OMFunction getDatabaseTable_View_has_CandidateKey_DC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-2444073156799613045"));
    	assert(prop!=null);return prop;
    }
    /**
     * _inv is only in the method name; the key is numeric.
     */
    public OMFunction getDatabaseTable_View_implementedBy_Table_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-532608369310890736"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; DatabaseField_implements is a different number.
     */
    public OMFunction getDatabaseTable_View_implements(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2491404254726706574"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; getPhysicalEntity near the end resolves a class by name through the class
     * manager.
     */
    public OMFunction getDatabaseTable_View_implementsPhysicalEntity(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3540265236055888313"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; getx_DCView_of_DataSchema_View uses its own number.
     */
    public OMFunction getDatabaseTable_View_of_DataSchema_TableView(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038243988"));
    	assert(prop!=null);return prop;
    }
    /**
     * Class getter with a numeric key.
     */
    public OMSimpleClass getDatabaseView(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("-420449709359411432"));
    	assert(cls!=null);return cls;
    }
    /**
     * Class lookup for DataClass by name; six named features follow.
     */
    public OMSimpleClass getDataClass(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataClass"));
    	assert(cls!=null);return cls;
    }
    /**
     * Name-keyed DataClass feature.
     */
    public OMFunction getDataClass_classCode(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classCode"));
    	assert(prop!=null);return prop;
    }
    /**
     * classifies_DataField from the DataClass side.
     */
    public OMFunction getDataClass_classifies_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*classifies_DataField"));
    	assert(prop!=null);return prop;
    }
    /**
     * hasSub_ and isSubOf_DataClass are two separate keys on the same class.
     */
    public OMFunction getDataClass_hasSub_DataClass(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*hasSub_DataClass"));
    	assert(prop!=null);return prop;
    }
    /**
     * inferredBy_DFAnalysisSummary; getDFAnalysisSummary_inferred_DataClass is a separate lookup.
     */
    public OMFunction getDataClass_inferredBy_DFAnalysisSummary(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*inferredBy_DFAnalysisSummary"));
    	assert(prop!=null);return prop;
    }
    /**
     * Counterpart by name of hasSub_DataClass; each lookup stands alone.
     */
    public OMFunction getDataClass_isSubOf_DataClass(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isSubOf_DataClass"));
    	assert(prop!=null);return prop;
    }
    /**
     * The literal must match the model's spelling exactly, capitals included, or the lookup
     * misses.
     */
    public OMFunction getDataClass_isUSerDefined(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataClass*isUSerDefined"));
    	assert(prop!=null);return prop;
    }
    /**
     * Class lookup for DataCollection; the largest group of feature getters follows, mixing named,
     * inverse and numeric keys.
     */
    public OMSimpleClass getDataCollection(){
    	OMSimpleClass cls=(OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataCollection"));
    	assert(cls!=null);return cls;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_BIReport(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417965952"));
    	assert(prop!=null);return prop;
    }
    /**
     * contains_DataField by name.
     */
    public OMFunction getDataCollection_contains_DataField(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*contains_DataField"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key built from a feature of the ASCLAnalysis ontology, class DataCollectionAnalysis.
     */
    public OMFunction getDataCollection_DataCollectionAnalysis_of_of_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*DataCollectionAnalysis*of_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the Target variant below uses its own number.
     */
    public OMFunction getDataCollection_dataFlowCoarseSourceOfFTMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3400523450033740798"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from the Source variant.
     */
    public OMFunction getDataCollection_dataFlowCoarseTargetOfFTMapping(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3400523450033740967"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key built from a feature of the ASCLLogicalModel ontology, class Entity.
     */
    public OMFunction getDataCollection_Entity_of_implementedBy_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Entity*implementedBy_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_from_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417651452"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the name-keyed has_Key below is a different entry.
     */
    public OMFunction getDataCollection_has_CandidateKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728158154"));
    	assert(prop!=null);return prop;
    }
    /**
     * Name-keyed feature of DataCollection.
     */
    public OMFunction getDataCollection_has_DCAnalysisSummary(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_DCAnalysisSummary"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; referencedBy_ForeignKey is a separate, name-keyed entry.
     */
    public OMFunction getDataCollection_has_ForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728183122"));
    	assert(prop!=null);return prop;
    }
    /**
     * has_Index by name; getIndex_of_DataCollection is resolved from the Index side.
     */
    public OMFunction getDataCollection_has_Index(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Index"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; has_inferredKey below uses its own number.
     */
    public OMFunction getDataCollection_has_inferredForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-678627050317227166"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_has_inferredKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-678627050317272127"));
    	assert(prop!=null);return prop;
    }
    /**
     * Name-keyed; has_CandidateKey above is a numeric-keyed entry.
     */
    public OMFunction getDataCollection_has_Key(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*has_Key"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; _inv appears only in the method name.
     */
    public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729900088"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from the _inv variant above.
     */
    public OMFunction getDataCollection_has_OLAPCollectionSource_isaDataCollectionUNIONINV(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729747217"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_has_OLAPCollectionSource_repetition_isaDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1899423206729747435"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; nothing in it names the feature.
     */
    public OMFunction getDataCollection_has_ReportDataSetOLAPCollectionDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1049983544045562342"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key for a DataCollection feature.
     */
    public OMFunction getDataCollection_has_WriteDataDataCollection_inv(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("193732372471582168"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; getDatabaseTable_View_implementedBy_Table_inv uses its own number.
     */
    public OMFunction getDataCollection_implementedBy_Table(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3540265236055888289"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an ASCLAnalysis feature of class InferredForeignKey.
     */
    public OMFunction getDataCollection_InferredForeignKey_of_references_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredForeignKey*references_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an ASCLAnalysis feature of class InferredKey.
     */
    public OMFunction getDataCollection_InferredKey_of_for_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLAnalysis*InferredKey*for_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Feature definition for isView; viewExpression below is separate.
     */
    public OMFunction getDataCollection_isView(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*isView"));
    	assert(prop!=null);return prop;
    }
    /**
     * of_DataFile by name; getDataFile near the end resolves the class.
     */
    public OMFunction getDataCollection_of_DataFile(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*of_DataFile"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_of_DataStore(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-34246149351399827"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; usedBy_ReportDataSet further down has another number.
     */
    public OMFunction getDataCollection_of_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4429642863304319340"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key for a DataCollection feature.
     */
    public OMFunction getDataCollection_of_ReportDefUnion(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1651208244275034702"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the result is an OMFunction as the cast requires.
     */
    public OMFunction getDataCollection_ofDataCollection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("1882056225157199316"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the Outputs variant below is a separate number.
     */
    public OMFunction getDataCollection_ofMappingSpecificationInputsDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297155569"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from the Inputs variant.
     */
    public OMFunction getDataCollection_ofMappingSpecificationOutputsDC(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3311201846297375749"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_ofReadEvent(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("3605533257714737252"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an ASCLBI feature of class OLAPCollectionSource.
     */
    public OMFunction getDataCollection_OLAPCollectionSource_of_isa_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPCollectionSource*isa_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an ASCLBI feature of class OLAPJoinRef; Alias has one built from a
     * different feature of that class.
     */
    public OMFunction getDataCollection_OLAPJoinRef_of_joins_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Name-keyed; CandidateKey has a feature with the same name under its own key.
     */
    public OMFunction getDataCollection_referencedBy_ForeignKey(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*referencedBy_ForeignKey"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an ASCLBI feature of class ReportDataSetSource.
     */
    public OMFunction getDataCollection_ReportDataSetSource_of_isa_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*ReportDataSetSource*isa_DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_ReportDef(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417965740"));
    	assert(prop!=null);return prop;
    }
    /**
     * resultOf_StoredProcedure by name; getStoredProcedure_produces_DataCollection is keyed from
     * the procedure side.
     */
    public OMFunction getDataCollection_resultOf_StoredProcedure(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*resultOf_StoredProcedure"));
    	assert(prop!=null);return prop;
    }
    /**
     * Inverse key from an 'investigate' feature of class TableAnalysisMaster.
     */
    public OMFunction getDataCollection_TableAnalysisMaster_of_DataCollection_inverse(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*DataCollection"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; targetReportDataSet below has its own number.
     */
    public OMFunction getDataCollection_targetOLAPCollection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4542767433482550496"));
    	assert(prop!=null);return prop;
    }
    /**
     * Separate numeric lookup from targetOLAPCollection.
     */
    public OMFunction getDataCollection_targetReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("4542767433482562348"));
    	assert(prop!=null);return prop;
    }
    /**
     * Name-keyed DataCollection feature.
     */
    public OMFunction getDataCollection_usedAs_DataItemDef(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*usedAs_DataItemDef"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_usedBy_ReportDataSet(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("487693422417651680"));
    	assert(prop!=null);return prop;
    }
    /**
     * Feature definition for viewExpression, not the expression text.
     */
    public OMFunction getDataCollection_viewExpression(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DataCollection*viewExpression"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; x_basedViews below is separate.
     */
    public OMFunction getDataCollection_x_basedOnTables(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228102461"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key for a DataCollection feature.
     */
    public OMFunction getDataCollection_x_basedViews(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-1364790836228102487"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; the trailing 1 belongs to the method name only.
     */
    public OMFunction getDataCollection_x_DataResourceLocator1(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("-4551196452646622"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; Database has x_contains_DatabaseTable under its own number.
     */
    public OMFunction getDataCollection_x_of_Database(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2114769978485872873"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key; HostSystem has x_of_DataConnection with a different number.
     */
    public OMFunction getDataCollection_x_of_DataConnection(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2875641771980881006"));
    	assert(prop!=null);return prop;
    }
    /**
     * Numeric key under the DataCollection name.
     */
    public OMFunction getDataCollection_x_of_DataSchema(){
    	OMFunction prop=(OMFunction)getM2().getByID(UniqueID.deserialize("2778930996989423888"));
    	assert(prop!=null);return prop;
    }


	/**
	 * Class lookup for Dimension; seven features follow, one with a numeric key.
	 */
	public OMSimpleClass getDimension() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Dimension"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * lowerBound keyed by name under Dimension.
				 */
				public OMFunction getDimension_lowerBound() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*lowerBound"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * maximumSize and minimumSize are separate keys; nothing here compares them.
				 */
				public OMFunction getDimension_maximumSize() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*maximumSize"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed Dimension feature.
				 */
				public OMFunction getDimension_minimumSize() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*minimumSize"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * next_ and previous_Dimension are separate lookups on the same class.
				 */
				public OMFunction getDimension_next_Dimension() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*next_Dimension"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key among otherwise name-keyed Dimension features.
				 */
				public OMFunction getDimension_occurrenceIntervalString() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308607338127"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_DataItemBase keyed by name.
				 */
				public OMFunction getDimension_of_DataItemBase() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*of_DataItemBase"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Counterpart by name of next_Dimension; each stands alone.
				 */
				public OMFunction getDimension_previous_Dimension() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Dimension*previous_Dimension"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for Directory; two features follow.
	 */
	public OMSimpleClass getDirectory() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Directory"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * has_DirectoryProviderConfiguration; the configuration side has of_Directory with
				 * its own key.
				 */
				public OMFunction getDirectory_has_DirectoryProviderConfiguration() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_DirectoryProviderConfiguration"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * has_Principal from the Directory side; getPrincipal_of_Directory is resolved
				 * from the Principal side.
				 */
				public OMFunction getDirectory_has_Principal() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Directory*has_Principal"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for DirectoryProviderConfiguration; four features follow.
	 */
	public OMSimpleClass getDirectoryProviderConfiguration() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderConfiguration"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * Name-keyed; ProviderPropertyInfo and ProviderPropertyType also have description
				 * keys.
				 */
				public OMFunction getDirectoryProviderConfiguration_description() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*description"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * has_DirectoryProviderProperty from the configuration side.
				 */
				public OMFunction getDirectoryProviderConfiguration_has_DirectoryProviderProperty() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*has_DirectoryProviderProperty"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_Directory from the configuration side.
				 */
				public OMFunction getDirectoryProviderConfiguration_of_Directory() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*of_Directory"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed feature definition for providerName.
				 */
				public OMFunction getDirectoryProviderConfiguration_providerName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderConfiguration*providerName"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for DirectoryProviderProperty; four features follow.
	 */
	public OMSimpleClass getDirectoryProviderProperty() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DirectoryProviderProperty"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * of_DirectoryProviderConfiguration from the property side.
				 */
				public OMFunction getDirectoryProviderProperty_of_DirectoryProviderConfiguration() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_DirectoryProviderConfiguration"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_ProviderPropertyInfo; ProviderPropertyInfo has has_DirectoryProviderProperty
				 * under its own key.
				 */
				public OMFunction getDirectoryProviderProperty_of_ProviderPropertyInfo() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyInfo"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_ProviderPropertyType; the type side has its own has_DirectoryProviderProperty
				 * key.
				 */
				public OMFunction getDirectoryProviderProperty_of_ProviderPropertyType() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*of_ProviderPropertyType"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Feature definition for value, not any stored value.
				 */
				public OMFunction getDirectoryProviderProperty_value() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DirectoryProviderProperty*value"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; it sits among the DFAnalysisSummary features that otherwise use
				 * name-based keys.
				 */
				public OMFunction getDFAnalysisSummary_has_DCAnalysisSummary_ReviewDate() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380847021"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * inferred_DataClass from the summary side; DataClass has
				 * inferredBy_DFAnalysisSummary under its own key.
				 */
				public OMFunction getDFAnalysisSummary_inferred_DataClass() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferred_DataClass"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature; inferredFormat, Length, Precision and Scale follow
				 * as separate lookups.
				 */
				public OMFunction getDFAnalysisSummary_inferredDataType() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredDataType"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Feature definition for inferredFormat; it resolves independently of
				 * inferredDataType.
				 */
				public OMFunction getDFAnalysisSummary_inferredFormat() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredFormat"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature; returns the definition, not a length.
				 */
				public OMFunction getDFAnalysisSummary_inferredLength() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredLength"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Separate key from inferredScale; neither lookup uses the other.
				 */
				public OMFunction getDFAnalysisSummary_inferredPrecision() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredPrecision"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature.
				 */
				public OMFunction getDFAnalysisSummary_inferredScale() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*inferredScale"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * ValueRange has a maximumValue feature too, under a different class segment.
				 */
				public OMFunction getDFAnalysisSummary_maximumValue() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*maximumValue"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Scoped to DFAnalysisSummary by its key; ValueRange has its own minimumValue.
				 */
				public OMFunction getDFAnalysisSummary_minimumValue() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*minimumValue"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Feature definition for nullabilityFlag.
				 */
				public OMFunction getDFAnalysisSummary_nullabilityFlag() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*nullabilityFlag"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * The number* features are separate lookups; nothing here adds or compares their
				 * values.
				 */
				public OMFunction getDFAnalysisSummary_numberCompleteValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberCompleteValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature.
				 */
				public OMFunction getDFAnalysisSummary_numberDistinctValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberDistinctValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature; resolved on each call.
				 */
				public OMFunction getDFAnalysisSummary_numberEmptyValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberEmptyValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature.
				 */
				public OMFunction getDFAnalysisSummary_numberFormats() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberFormats"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Separate key from numberEmptyValues.
				 */
				public OMFunction getDFAnalysisSummary_numberNullValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberNullValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature.
				 */
				public OMFunction getDFAnalysisSummary_numberPatterns() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberPatterns"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature.
				 */
				public OMFunction getDFAnalysisSummary_numberValidValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValidValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed summary feature; with assertions off a missing entry returns null.
				 */
				public OMFunction getDFAnalysisSummary_numberValues() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*numberValues"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_DataField from the summary side.
				 */
				public OMFunction getDFAnalysisSummary_of_DataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*of_DataField"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Feature definition for uniqueFlag; last of this class's getters.
				 */
				public OMFunction getDFAnalysisSummary_uniqueFlag() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*DFAnalysisSummary*uniqueFlag"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for FilterConstraint; five features follow.
	 */
	public OMSimpleClass getFilterConstraint() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FilterConstraint"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * Feature definition for filterExpression, not the expression text.
				 */
				public OMFunction getFilterConstraint_filterExpression() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*filterExpression"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * has_FunctionCall from the constraint side;
				 * getFunctionCall_usedIn_FilterConstraint is keyed from the call side.
				 */
				public OMFunction getFilterConstraint_has_FunctionCall() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*has_FunctionCall"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_Link by name under FilterConstraint.
				 */
				public OMFunction getFilterConstraint_of_Link() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*of_Link"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Same feature name as BusinessTerm's usage, kept apart by the class segment.
				 */
				public OMFunction getFilterConstraint_usage() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*usage"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * uses_FlowVariable; getFlowVariable_usedIn_FilterConstraint is a separate lookup.
				 */
				public OMFunction getFilterConstraint_uses_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FilterConstraint*uses_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for FlowVariable; its features mix named and numeric keys.
	 */
	public OMSimpleClass getFlowVariable() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FlowVariable"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * Name-keyed FlowVariable feature.
				 */
				public OMFunction getFlowVariable_createdFrom_DataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*createdFrom_DataField"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * hasLookup_ and hasValue_Derivation are separate keys.
				 */
				public OMFunction getFlowVariable_hasLookup_Derivation() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasLookup_Derivation"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * hasSource_ and isSourceOf_FlowVariable are two keys on the same class.
				 */
				public OMFunction getFlowVariable_hasSource_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasSource_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed; independent of hasLookup_Derivation.
				 */
				public OMFunction getFlowVariable_hasValue_Derivation() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*hasValue_Derivation"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Counterpart by name of hasSource_FlowVariable.
				 */
				public OMFunction getFlowVariable_isSourceOf_FlowVariable() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*isSourceOf_FlowVariable"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * of_JobObject; getJobObject_contains_FlowVariable is keyed from the job object
				 * side.
				 */
				public OMFunction getFlowVariable_of_JobObject() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*of_JobObject"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * usedIn_FilterConstraint from the variable side.
				 */
				public OMFunction getFlowVariable_usedIn_FilterConstraint() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FlowVariable*usedIn_FilterConstraint"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; the Out variant below has its own number.
				 */
				public OMFunction getFlowVariable_x_flowVariableAssociation_In() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937233"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Separate numeric lookup from the In variant.
				 */
				public OMFunction getFlowVariable_x_flowVariableAssociation_Out() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795937288"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; the two longer variants below each use their own number.
				 */
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2293025966741379409"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key under the FlowVariable name.
				 */
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding_DataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2368742608739159698"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; the Read suffix is part of the method name only.
				 */
				public OMFunction getFlowVariable_x_PhysicalDataItemBinding_DataField_Read() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3110322437795408025"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for ForeignKey; its features mix named, inverse and numeric keys.
	 */
	public OMSimpleClass getForeignKey() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ForeignKey"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * deleteRule by name; updateRule further down is separate.
				 */
				public OMFunction getForeignKey_deleteRule() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*deleteRule"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key under the ForeignKey name.
				 */
				public OMFunction getForeignKey_DisplayName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1498965822799593894"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; DatabaseField has foreignKey under its own number.
				 */
				public OMFunction getForeignKey_of_databaseField_FK() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-3122778470010242672"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; CandidateKey has a similarly named getter with another number.
				 */
				public OMFunction getForeignKey_referencedBy_DataCollection_FK() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-668157094728183098"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key for a ForeignKey feature.
				 */
				public OMFunction getForeignKey_referencedByKey() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2444073156799312199"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * references_CandidateKey by name.
				 */
				public OMFunction getForeignKey_references_CandidateKey() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_CandidateKey"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * references_DataCollection by name; DataCollection has referencedBy_ForeignKey
				 * under its own key.
				 */
				public OMFunction getForeignKey_references_DataCollection() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*references_DataCollection"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key under the ForeignKey name.
				 */
				public OMFunction getForeignKey_referencesCandidateKey_dataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3648182055311290292"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * _inv is only in the method name; the key is numeric.
				 */
				public OMFunction getForeignKey_referencesForeignKey_inv() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1039016149639868145"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Inverse key from an ASCLLogicalModel feature of class Relationship.
				 */
				public OMFunction getForeignKey_Relationship_of_implementedBy_ForeignKey_inverse() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLLogicalModel*Relationship*implementedBy_ForeignKey"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Counterpart by name of deleteRule.
				 */
				public OMFunction getForeignKey_updateRule() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ForeignKey*updateRule"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key for a ForeignKey feature.
				 */
				public OMFunction getForeignKey_x_KeyComponent_Sort() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("2429203367996083696"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; x_UsesDataField below has a different number.
				 */
				public OMFunction getForeignKey_x_ReferencesDataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172564167"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key under the ForeignKey name.
				 */
				public OMFunction getForeignKey_x_UsesDataField() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-112365252172567865"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; the DCollection suffix is part of the method name only.
				 */
				public OMFunction getForeignKey_x_UsesDataField_DCollection() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-576577598767365050"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Numeric key; last ForeignKey getter.
				 */
				public OMFunction getForeignKey_x_UsesDataFieldName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1498965822799592154"));
					assert prop != null;
					return prop;
				}
				
		
	/**
	 * Class lookup for Function; its name-keyed features continue below.
	 */
	public OMSimpleClass getFunction() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Function"));
		assert cls != null;
		return cls;
	}

			    
				/**
				 * StageType has its own author feature under a different key.
				 */
				public OMFunction getFunction_author() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*author"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * executedBy_FunctionCall; getFunctionCall_executes_Function is keyed from the
				 * call side.
				 */
				public OMFunction getFunction_executedBy_FunctionCall() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*executedBy_FunctionCall"));
					assert prop != null;
					return prop;
				}
				
			    
				/**
				 * Name-keyed Function feature.
				 */
				public OMFunction getFunction_externalName() {
					OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*externalName"));
					assert prop != null;
					return prop;
				}


    /**
     * Metamodel entry for: ASCLModel*Function*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getFunction_has_FunctionCall() {
        // has_FunctionCall under Function; JobComponent and JobDef have same-named features under
        // their own class segments.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_FunctionCall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*has_ParameterDef
     * Source: efeat
     */
    public OMFunction getFunction_has_ParameterDef() {
        // Same feature name as ContainerDef's, JobDef's and StageType's, scoped here by the
        // Function segment.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*has_ParameterDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*isInline
     * Source: efeat
     */
    public OMFunction getFunction_isInline() {
        // Feature definition for isInline.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*isInline"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*language
     * Source: efeat
     */
    public OMFunction getFunction_language() {
        // Name-keyed Function feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*language"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*moduleName
     * Source: efeat
     */
    public OMFunction getFunction_moduleName() {
        // moduleName and modulePath are separate lookups.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*moduleName"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*modulePath
     * Source: efeat
     */
    public OMFunction getFunction_modulePath() {
        // Name-keyed Function feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*modulePath"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*platformType
     * Source: efeat
     */
    public OMFunction getFunction_platformType() {
        // Name-keyed Function feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*platformType"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*returns_ParameterDef
     * Source: efeat
     */
    public OMFunction getFunction_returns_ParameterDef() {
        // returns_ParameterDef is a separate key from has_ParameterDef above.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*returns_ParameterDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*sourceCode
     * Source: efeat
     */
    public OMFunction getFunction_sourceCode() {
        // StoredProcedure has a sourceCode feature under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*sourceCode"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*vendor
     * Source: efeat
     */
    public OMFunction getFunction_vendor() {
        // Vendor feature scoped to Function by its key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*vendor"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Function*version
     * Source: efeat
     */
    public OMFunction getFunction_version() {
        // Version feature scoped to Function by its key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Function*version"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall
     * Source: eclass
     */
    public OMSimpleClass getFunctionCall() {
        // Class lookup for FunctionCall; eight features follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*FunctionCall"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*callContext
     * Source: efeat
     */
    public OMFunction getFunctionCall_callContext() {
        // Name-keyed FunctionCall feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*callContext"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*executes_Function
     * Source: efeat
     */
    public OMFunction getFunctionCall_executes_Function() {
        // executes_Function from the call side.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*executes_Function"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*has_ParameterVal
     * Source: efeat
     */
    public OMFunction getFunctionCall_has_ParameterVal() {
        // has_ParameterVal under FunctionCall; JobObject has a same-named feature under its own
        // key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_Derivation
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_Derivation() {
        // usedIn_ features from here on are separate keys, one per using class.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Derivation"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_FilterConstraint
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_FilterConstraint() {
        // Counterpart by name of FilterConstraint's has_FunctionCall.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_FilterConstraint"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_Function
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_Function() {
        // Counterpart by name of Function's has_FunctionCall.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_Function"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_JobComponent
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_JobComponent() {
        // Counterpart by name of JobComponent's has_FunctionCall.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobComponent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_JobDef
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_JobDef() {
        // Counterpart by name of JobDef's has_FunctionCall.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_JobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*FunctionCall*usedIn_ParameterVal
     * Source: efeat
     */
    public OMFunction getFunctionCall_usedIn_ParameterVal() {
        // Last usedIn_ feature of FunctionCall.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*FunctionCall*usedIn_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem
     * Source: eclass
     */
    public OMSimpleClass getHostSystem() {
        // Class lookup for HostSystem; its features mix named and numeric keys, and several
        // related class getters follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*HostSystem"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*has_ApplicationInstall
     * Source: efeat
     */
    public OMFunction getHostSystem_has_ApplicationInstall() {
        // has_ApplicationInstall from the host side.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*has_ApplicationInstall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_Connector
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_Connector() {
        // hosts_Connector; Connector has hostedBy_HostSystem under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Connector"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_DataConnection
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_DataConnection() {
        // Name-keyed HostSystem feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataConnection"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_DataStore
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_DataStore() {
        // hosts_DataStore by name; the x_hosts_DataStore_* getters below use numeric keys.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_DataStore"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key among the named hosts_ features.
     */
    public OMFunction getHostSystem_hosts_DSObject() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3560142812843095811"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key under the HostSystem name.
     */
    public OMFunction getHostSystem_hosts_IDOCTypes() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1283793308606349008"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*hosts_Job
     * Source: efeat
     */
    public OMFunction getHostSystem_hosts_Job() {
        // hosts_Job; Job has hostedBy_HostSystem under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*hosts_Job"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*location
     * Source: efeat
     */
    public OMFunction getHostSystem_location() {
        // Name-keyed HostSystem feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*location"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*HostSystem*networkNode
     * Source: efeat
     */
    public OMFunction getHostSystem_networkNode() {
        // Name-keyed HostSystem feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*HostSystem*networkNode"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; the DataFile variant below has its own number.
     */
    public OMFunction getHostSystem_x_hosts_DataStore_Database() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3299399639096626046"));
        assert (prop != null);
        return prop;
    }

    /**
     * Separate numeric lookup from the Database variant.
     */
    public OMFunction getHostSystem_x_hosts_DataStore_DataFile() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3299399639096600121"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key under the HostSystem name.
     */
    public OMFunction getHostSystem_x_hosts_DSProject() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2021512921986676482"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; Database has x_hostedBy_Server under a different number.
     */
    public OMFunction getHostSystem_x_HostsDatabase() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4031094970292076374"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; DataCollection and Database each have an x_of_DataConnection with their own
     * numbers.
     */
    public OMFunction getHostSystem_x_of_DataConnection() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980877744"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key for a HostSystem feature.
     */
    public OMFunction getHostSystem_x_ofDataSchema() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2875641771980843735"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; getPrincipal_x_Principal_HostSystem uses its own number.
     */
    public OMFunction getHostSystem_x_Principal() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3086147439139073988"));
        assert (prop != null);
        return prop;
    }

    /**
     * Returns a class for a numeric key, though the name reads like a HostSystem feature.
     */
    public OMSimpleClass getHostSystem_DSEngine() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3560142812843081407"));
        assert (cls != null);
        return cls;
    }

    /**
     * Numeric feature key; _inv is only in the method name.
     */
    public OMFunction getHostSystem_DSEngine_x_hostedBy_HostSystemEngine_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3377334513591430947"));
        assert (prop != null);
        return prop;
    }

    /**
     * Class getter with a numeric key.
     */
    public OMSimpleClass getHostSystem_Server() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1137330289609174262"));
        assert (cls != null);
        return cls;
    }

    /**
     * Class getter with a numeric key; ServerUnion below is separate.
     */
    public OMSimpleClass getHostSystem_ServerEngine() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2660382709899433958"));
        assert (cls != null);
        return cls;
    }

    /**
     * Class getter with a numeric key.
     */
    public OMSimpleClass getHostSystem_ServerUnion() {
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-2660382709899405597"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*Index
     * Source: eclass
     */
    public OMSimpleClass getIndex() {
        // Class lookup for Index; four named features and one numeric one follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Index"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*has_IndexMember
     * Source: efeat
     */
    public OMFunction getIndex_has_IndexMember() {
        // has_IndexMember; IndexMember has of_Index under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*has_IndexMember"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*isClustered
     * Source: efeat
     */
    public OMFunction getIndex_isClustered() {
        // Feature definition for isClustered.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isClustered"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*isUnique
     * Source: efeat
     */
    public OMFunction getIndex_isUnique() {
        // Feature definition for isUnique.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*isUnique"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Index*of_DataCollection
     * Source: efeat
     */
    public OMFunction getIndex_of_DataCollection() {
        // of_DataCollection from the Index side.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Index*of_DataCollection"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key among otherwise name-keyed Index features.
     */
    public OMFunction getIndex_used_DataField() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1179092627431281217"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember
     * Source: eclass
     */
    public OMSimpleClass getIndexMember() {
        // Class lookup for IndexMember; two features follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*IndexMember"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember*of_Index
     * Source: efeat
     */
    public OMFunction getIndexMember_of_Index() {
        // of_Index from the member side.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*of_Index"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*IndexMember*uses_DataField
     * Source: efeat
     */
    public OMFunction getIndexMember_uses_DataField() {
        // Name-keyed; CandidateKey has a numeric-keyed uses_DataField getter.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*IndexMember*uses_DataField"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin
     * Source: eclass
     */
    public OMSimpleClass getInputPin() {
        // Class lookup for InputPin; two features follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*InputPin"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin*isTargetOf_Link
     * Source: efeat
     */
    public OMFunction getInputPin_isTargetOf_Link() {
        // Name-keyed; JobComponent has x_isTargetOf_Link under a numeric key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*isTargetOf_Link"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*InputPin*of_JobComponent
     * Source: efeat
     */
    public OMFunction getInputPin_of_JobComponent() {
        // of_JobComponent; JobComponent has has_InputPin under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*InputPin*of_JobComponent"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job
     * Source: eclass
     */
    public OMSimpleClass getJob() {
        // Class lookup for Job; features follow with named and inverse keys.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Job"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: opposite of fasttrack*GenerationTask*jobs
     * Source: opposite:efeat
     */
    public OMFunction getJob_GenerationTask_of_jobs_inverse() {
        // Inverse key from a fasttrack feature of class GenerationTask.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*jobs"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*has_JobDef
     * Source: efeat
     */
    public OMFunction getJob_has_JobDef() {
        // has_JobDef from the Job side; JobDef has compilesInto_Job under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*has_JobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*hostedBy_HostSystem
     * Source: efeat
     */
    public OMFunction getJob_hostedBy_HostSystem() {
        // Name-keyed Job feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*hostedBy_HostSystem"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*Job*releaseStatus
     * Source: efeat
     */
    public OMFunction getJob_releaseStatus() {
        // Feature definition for releaseStatus.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Job*releaseStatus"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent
     * Source: eclass
     */
    public OMSimpleClass getJobComponent() {
        // Class lookup for JobComponent; named then numeric features follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobComponent"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getJobComponent_has_FunctionCall() {
        // Same feature name as under Function and JobDef, scoped here by class segment.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_FunctionCall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_InputPin
     * Source: efeat
     */
    public OMFunction getJobComponent_has_InputPin() {
        // has_InputPin; has_OutputPin below is a separate key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_InputPin"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobComponent*has_OutputPin
     * Source: efeat
     */
    public OMFunction getJobComponent_has_OutputPin() {
        // Name-keyed JobComponent feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobComponent*has_OutputPin"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key under the JobComponent name.
     */
    public OMFunction getJobComponent_x_inputsFrom_DataStageLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4126931180422200490"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; InputPin has a name-keyed isTargetOf_Link.
     */
    public OMFunction getJobComponent_x_isTargetOf_Link() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3909021880854149425"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; the Source variant below has its own number.
     */
    public OMFunction getJobComponent_x_of_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2564969356480712602"));
        assert (prop != null);
        return prop;
    }

    /**
     * Separate numeric lookup from x_of_DSLink.
     */
    public OMFunction getJobComponent_x_of_Source_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2564969356480623544"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef
     * Source: eclass
     */
    public OMSimpleClass getJobDef() {
        // Class lookup for JobDef; features follow with named, inverse and numeric keys.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobDef"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*businessName
     * Source: efeat
     */
    public OMFunction getJobDef_businessName() {
        // Name-keyed JobDef feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*businessName"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*compilesInto_Job
     * Source: efeat
     */
    public OMFunction getJobDef_compilesInto_Job() {
        // compilesInto_Job from the definition side.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*compilesInto_Job"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*contains_JobObject
     * Source: efeat
     */
    public OMFunction getJobDef_contains_JobObject() {
        // Same feature name as under ContainerDef, scoped here by class segment.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*contains_JobObject"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key among the named JobDef features.
     */
    public OMFunction getJobDef_definedByContainer() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3533523211144911456"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: opposite of fasttrack*GenerationTask*jobDef
     * Source: opposite:efeat
     */
    public OMFunction getJobDef_GenerationTask_of_jobDef_inverse() {
        // Inverse key from a fasttrack feature of class GenerationTask; Job's inverse getter uses
        // a different feature of that class.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:fasttrack*GenerationTask*jobDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*has_FunctionCall
     * Source: efeat
     */
    public OMFunction getJobDef_has_FunctionCall() {
        // Name-keyed JobDef feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_FunctionCall"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*has_ParameterDef
     * Source: efeat
     */
    public OMFunction getJobDef_has_ParameterDef() {
        // Name-keyed JobDef feature.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*has_ParameterDef"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; _inv is only in the method name.
     */
    public OMFunction getJobDef_is_ParameterSetJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2428488928104359783"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*jobType
     * Source: efeat
     */
    public OMFunction getJobDef_jobType() {
        // Same feature name as under ContainerDef, scoped here by class segment.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*jobType"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key under the JobDef name.
     */
    public OMFunction getJobDef_ofJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("53063968730362791"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobDef*version
     * Source: efeat
     */
    public OMFunction getJobDef_version() {
        // Version feature scoped to JobDef by its key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobDef*version"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key; ContainerDef and Stage have locator getters with their own numbers.
     */
    public OMFunction getJobDef_x_JobLocator() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4551196452642346"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key for a JobDef feature.
     */
    public OMFunction getJobDef_x_of_JobObject_DSJobDef_inv() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2711254565977176814"));
        assert (prop != null);
        return prop;
    }

    /**
     * Numeric key under the JobDef name.
     */
    public OMFunction getJobDef_x_of_JobObject_DSLink() {
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4126931180420743025"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject
     * Source: eclass
     */
    public OMSimpleClass getJobObject() {
        // Class lookup for JobObject; four named features follow.
        final OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*JobObject"));
        assert (cls != null);
        return cls;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*contains_FlowVariable
     * Source: efeat
     */
    public OMFunction getJobObject_contains_FlowVariable() {
        // contains_FlowVariable; FlowVariable has of_JobObject under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*contains_FlowVariable"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*has_ParameterVal
     * Source: efeat
     */
    public OMFunction getJobObject_has_ParameterVal() {
        // Same feature name as under FunctionCall, scoped here by class segment.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*has_ParameterVal"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*of_ContainerDef
     * Source: efeat
     */
    public OMFunction getJobObject_of_ContainerDef() {
        // of_ContainerDef; ContainerDef has contains_JobObject under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_ContainerDef"));
        assert (prop != null);
        return prop;
    }
    /**
     * Metamodel entry for: ASCLModel*JobObject*of_JobDef
     * Source: efeat
     */
    public OMFunction getJobObject_of_JobDef() {
        // of_JobDef; JobDef has contains_JobObject under its own key.
        final OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*JobObject*of_JobDef"));
        assert (prop != null);
        return prop;
    }


	/**
	 * Principal features start here; each is resolved directly by key, so none needs a Principal
	 * class getter to be called first.
	 */
	public OMFunction	getPrincipal_of_Directory() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*of_Directory"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the Principal name.
	 */
	public OMFunction	getPrincipal_of_MetricComponent() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949407755"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key for a Principal feature.
	 */
	public OMFunction	getPrincipal_of_ReportDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2015370377874233046"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; RuleSetComponent below has its own number.
	 */
	public OMFunction	getPrincipal_of_RuleExecutableComponent() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949456324"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Separate numeric lookup from RuleExecutableComponent.
	 */
	public OMFunction	getPrincipal_of_RuleSetComponent() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949550697"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed Principal feature; returns the definition, not a phone number.
	 */
	public OMFunction	getPrincipal_officePhoneNumber() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*officePhoneNumber"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed Principal feature.
	 */
	public OMFunction	getPrincipal_organization() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*organization"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed Principal feature.
	 */
	public OMFunction	getPrincipal_pagerNumber() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*pagerNumber"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; _inv is only in the method name.
	 */
	public OMFunction	getPrincipal_Principal_inv() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1136526041949786278"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature definition for principalId.
	 */
	public OMFunction	getPrincipal_principalId() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*principalId"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the Principal side; AnalysisSummaryObject has promotedBy_Principal under its own
	 * key.
	 */
	public OMFunction	getPrincipal_promoted_AnalysisSummaryObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*promoted_AnalysisSummaryObject"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the Principal side; AnalysisSummaryObject has reviewedBy_Principal under its own
	 * key.
	 */
	public OMFunction	getPrincipal_reviewed_AnalysisSummaryObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*reviewed_AnalysisSummaryObject"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Inverse key from an 'investigate' feature of class TableAnalysisMaster; DataCollection's
	 * inverse uses a different feature of that class.
	 */
	public OMFunction	getPrincipal_TableAnalysisMaster_of_publishedBy_Principal_inverse() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*TableAnalysisMaster*publishedBy_Principal"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the Principal side; CommonObject has updatedBy_Principal under its own key.
	 */
	public OMFunction	getPrincipal_updated_CommonObject() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Principal*updated_CommonObject"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Inverse key from a GlossaryExtensions feature of class WorkflowRoleAssignment.
	 */
	public OMFunction	getPrincipal_WorkflowRoleAssignment_of_assignedFor_Principal_inverse() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*WorkflowRoleAssignment*assignedFor_Principal"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the Principal name.
	 */
	public OMFunction	getPrincipal_x_assigns_JobDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-2942881787070395194"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The x_Principal_* getters each use their own numeric key; the suffix is part of the method
	 * name only.
	 */
	public OMFunction	getPrincipal_x_Principal_CF() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139257678"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; Database has x_Principal under a different number.
	 */
	public OMFunction	getPrincipal_x_Principal_DB() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139105848"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the Principal name.
	 */
	public OMFunction	getPrincipal_x_Principal_DC() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139183565"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key for a Principal feature.
	 */
	public OMFunction	getPrincipal_x_Principal_DSStage() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439138981894"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; HostSystem has x_Principal under a different number.
	 */
	public OMFunction	getPrincipal_x_Principal_HostSystem() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139074019"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the Principal name.
	 */
	public OMFunction	getPrincipal_x_Principal_Schema() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139128612"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; last Principal getter.
	 */
	public OMFunction	getPrincipal_x_PrincipalTD() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3086147439139234022"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ProviderPropertyInfo; twelve named features follow.
	 */
	public OMSimpleClass	getProviderPropertyInfo() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfo"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Name-keyed feature; isComplexAttribute further down is a separate key.
	 */
	public OMFunction	getProviderPropertyInfo_complexAttributeSource() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*complexAttributeSource"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature definition for defaultValue, not the value itself.
	 */
	public OMFunction	getProviderPropertyInfo_defaultValue() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*defaultValue"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Scoped to ProviderPropertyInfo by its class segment.
	 */
	public OMFunction	getProviderPropertyInfo_description() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*description"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed ProviderPropertyInfo feature.
	 */
	public OMFunction	getProviderPropertyInfo_displayName() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*displayName"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the info side; DirectoryProviderProperty has of_ProviderPropertyInfo under its
	 * own key.
	 */
	public OMFunction	getProviderPropertyInfo_has_DirectoryProviderProperty() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_DirectoryProviderProperty"));
		assert (prop != null);
		return prop;
	}

	/**
	 * has_ProviderPropertyInfoExtended; the extended class has of_ProviderPropertyInfo under its
	 * own key.
	 */
	public OMFunction	getProviderPropertyInfo_has_ProviderPropertyInfoExtended() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*has_ProviderPropertyInfoExtended"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature definition for isComplexAttribute.
	 */
	public OMFunction	getProviderPropertyInfo_isComplexAttribute() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isComplexAttribute"));
		assert (prop != null);
		return prop;
	}

	/**
	 * isEditable, isRequired and isSearchable are three separate lookups.
	 */
	public OMFunction	getProviderPropertyInfo_isEditable() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isEditable"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed ProviderPropertyInfo feature.
	 */
	public OMFunction	getProviderPropertyInfo_isRequired() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isRequired"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed ProviderPropertyInfo feature.
	 */
	public OMFunction	getProviderPropertyInfo_isSearchable() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*isSearchable"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Scoped to ProviderPropertyInfo; the Extended and Type classes have their own name features.
	 */
	public OMFunction	getProviderPropertyInfo_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*name"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed; ProviderPropertyType has propertyType under its own key.
	 */
	public OMFunction	getProviderPropertyInfo_propertyDataType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfo*propertyDataType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ProviderPropertyInfoExtended; three features follow.
	 */
	public OMSimpleClass	getProviderPropertyInfoExtended() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyInfoExtended"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Name feature scoped to the Extended class.
	 */
	public OMFunction	getProviderPropertyInfoExtended_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*name"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the Extended side.
	 */
	public OMFunction	getProviderPropertyInfoExtended_of_ProviderPropertyInfo() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*of_ProviderPropertyInfo"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Feature definition for strValue.
	 */
	public OMFunction	getProviderPropertyInfoExtended_strValue() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyInfoExtended*strValue"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for ProviderPropertyType; four features follow.
	 */
	public OMSimpleClass	getProviderPropertyType() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ProviderPropertyType"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Description feature scoped to ProviderPropertyType.
	 */
	public OMFunction	getProviderPropertyType_description() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*description"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the type side; DirectoryProviderProperty has of_ProviderPropertyType under its
	 * own key.
	 */
	public OMFunction	getProviderPropertyType_has_DirectoryProviderProperty() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*has_DirectoryProviderProperty"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name feature scoped to ProviderPropertyType.
	 */
	public OMFunction	getProviderPropertyType_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*name"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed ProviderPropertyType feature.
	 */
	public OMFunction	getProviderPropertyType_propertyType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ProviderPropertyType*propertyType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for RoleAssignment; three features follow.
	 */
	public OMSimpleClass	getRoleAssignment() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleAssignment"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Same feature name as under ContactAssignment, scoped by class segment.
	 */
	public OMFunction	getRoleAssignment_assigns_Principal() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*assigns_Principal"));
		assert (prop != null);
		return prop;
	}

	/**
	 * definedBy_SystemRole; SystemRole has defines_RoleAssignment under its own key.
	 */
	public OMFunction	getRoleAssignment_definedBy_SystemRole() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*definedBy_SystemRole"));
		assert (prop != null);
		return prop;
	}

	/**
	 * has_RoleContext; RoleContext has defines_RoleAssignment under its own key.
	 */
	public OMFunction	getRoleAssignment_has_RoleContext() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleAssignment*has_RoleContext"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for RoleContext; two features follow.
	 */
	public OMSimpleClass	getRoleContext() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*RoleContext"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature definition for contextId.
	 */
	public OMFunction	getRoleContext_contextId() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*contextId"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Keyed from the context side.
	 */
	public OMFunction	getRoleContext_defines_RoleAssignment() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*RoleContext*defines_RoleAssignment"));
		assert (prop != null);
		return prop;
	}

	/**
	 * The SAP_ getters that follow all use numeric keys; this one returns a class.
	 */
	public OMSimpleClass	getSAP_Connection() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604595039"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Class getter with a numeric key.
	 */
	public OMSimpleClass	getSAP_IDOC_Field() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604592454"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Numeric key; SegmentType has of_IDocType under a different number.
	 */
	public OMFunction	getSAP_IDOC_Field_of_IDocType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398971099067"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; SegmentType has contains_SAPFields under its own number.
	 */
	public OMFunction	getSAP_IDOC_Field_of_SegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605124301"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class getter with a numeric key.
	 */
	public OMSimpleClass	getSAP_IDOC_File() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604459233"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Class getter with a numeric key.
	 */
	public OMSimpleClass	getSAP_IDOC_SegmentDefHolder() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308605405483"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Numeric key; SegmentType has of_SegmentTypeHolder under its own number.
	 */
	public OMFunction	getSAP_IDOC_SegmentDefHolder_contains_SegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605412406"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class getter with a numeric key.
	 */
	public OMSimpleClass	getSAP_IDOC_SegmentDefinition() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604590331"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Class getter with a numeric key; its features follow.
	 */
	public OMSimpleClass	getSAP_IDOC_SegmentType() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604591377"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Numeric key; of_ParentSegmentType below has its own number.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_contains_ChildSegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969804268"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the SAP_IDOC_SegmentType name.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_contains_SAPFields() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605124329"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; ofAll_ParentSegmentTypes further down has its own number.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_containsAll_allChildSegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969987210"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key for a segment type feature.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_definitionName() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605866249"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; Dimension has occurrenceIntervalString under a different number.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_occurrenceInterval() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308607360707"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key under the SAP_IDOC_SegmentType name.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_of_IDocType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398970509530"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Separate numeric lookup from contains_ChildSegmentType.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_of_ParentSegmentType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969804240"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key for a segment type feature.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_of_SegmentTypeHolder() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308605412393"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; last segment type getter.
	 */
	public OMFunction	getSAP_IDOC_SegmentType_ofAll_ParentSegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398969987197"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class getter with a numeric key; three features follow.
	 */
	public OMSimpleClass	getSAP_IDOC_Type() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("1283793308604593725"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Numeric key under the SAP_IDOC_Type name.
	 */
	public OMFunction	getSAP_IDOC_Type_containsAll_Fields() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398971099099"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; SegmentType has of_IDocType under its own number.
	 */
	public OMFunction	getSAP_IDOC_Type_containsAll_SegmentTypes() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3185598398970509558"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Numeric key; HostSystem has hosts_IDOCTypes under a different number.
	 */
	public OMFunction	getSAP_IDOC_Type_hostedBy_Server() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1283793308606348981"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for SessionConfiguration; four named features follow.
	 */
	public OMSimpleClass	getSessionConfiguration() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SessionConfiguration"));
		assert (cls != null);
		return cls;
	}

	/**
	 * Feature definition for maxSessions, not a session count.
	 */
	public OMFunction	getSessionConfiguration_maxSessions() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*maxSessions"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name feature scoped to SessionConfiguration.
	 */
	public OMFunction	getSessionConfiguration_name() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*name"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed; wakeUpInterval below is separate.
	 */
	public OMFunction	getSessionConfiguration_timeToLive() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*timeToLive"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed SessionConfiguration feature.
	 */
	public OMFunction	getSessionConfiguration_wakeUpInterval() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SessionConfiguration*wakeUpInterval"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Class lookup for Stage; named then numeric features follow.
	 */
	public OMSimpleClass	getStage() {
		OMSimpleClass	cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Stage"));
		assert (cls != null);
		return cls;
	}

	/**
	 * has_ContainerDef from the Stage side; ContainerDef has defines_Stage under its own key.
	 */
	public OMFunction	getStage_has_ContainerDef() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*has_ContainerDef"));
		assert (prop != null);
		return prop;
	}

	/**
	 * of_StageType; StageType has hasInstance_Stage under its own key.
	 */
	public OMFunction	getStage_of_StageType() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*of_StageType"));
		assert (prop != null);
		return prop;
	}

	/**
	 * Name-keyed Stage feature.
	 */
	public OMFunction	getStage_uses_DataQualitySpec() {
		OMFunction	prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Stage*uses_DataQualitySpec"));
		assert (prop != null);
		return prop;
	}

/**
 * Numeric key among Stage features; JobComponent has x_isTargetOf_Link under a different number.
 */
public OMFunction getStage_x_isSourceOf_Link() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("3909021880854147309")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; JobComponent has x_inputsFrom_DataStageLink under its own number.
 */
public OMFunction getStage_x_outputsTo_DataStageLink() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("4126931180422146195")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; ContainerDef and JobDef locator getters have their own numbers.
 */
public OMFunction getStage_x_StageLocator() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-4551196452648304")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key.
 */
public OMSimpleClass getStageBindingTarget() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-3590896161647423170")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key; its features follow.
 */
public OMSimpleClass getStageHolder() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("3397419320403797120")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key under the StageHolder name.
 */
public OMFunction getStageHolder_contains_DSStage() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("3397419320403803253")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; LocalContainers below has a different number.
 */
public OMFunction getStageHolder_contains_Links() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2567221832750252314")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key for a StageHolder feature.
 */
public OMFunction getStageHolder_contains_LocalContainers() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2567221832750076986")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; _inv is only in the method name.
 */
public OMFunction getStageHolder_containsInput_Container_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066818658889")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key under the StageHolder name.
 */
public OMFunction getStageHolder_of_DSFlowVariable() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-82892512289835275")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; the method name is used as it stands.
 */
public OMFunction getStageHolder_of_JobOrContriner_noDeflation_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-903355574683417587")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; last StageHolder getter.
 */
public OMFunction getStageHolder_of_OutputMappingSpecification() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("1902555066817444264")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for StageType; fifteen named features follow.
 */
public OMSimpleClass getStageType() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StageType")); 
	assert ret != null;
	return ret;
}
/**
 * Author feature scoped to StageType; Function has its own.
 */
public OMFunction getStageType_author() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*author")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed StageType feature.
 */
public OMFunction getStageType_copyright() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*copyright")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed StageType feature; the final key segment is DLLName.
 */
public OMFunction getStageType_DLLName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*DLLName")); 
	assert ret != null;
	return ret;
}
/**
 * Same feature name as under several other classes, scoped here by class segment.
 */
public OMFunction getStageType_has_ParameterDef() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*has_ParameterDef")); 
	assert ret != null;
	return ret;
}
/**
 * hasInstance_Stage from the type side; Stage has of_StageType under its own key.
 */
public OMFunction getStageType_hasInstance_Stage() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*hasInstance_Stage")); 
	assert ret != null;
	return ret;
}
/**
 * implementedBy_Connector; Connector has implements_StageType under its own key.
 */
public OMFunction getStageType_implementedBy_Connector() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*implementedBy_Connector")); 
	assert ret != null;
	return ret;
}
/**
 * The max* and min* getters are six separate lookups; nothing here checks that a minimum stays
 * below its maximum.
 */
public OMFunction getStageType_maxOutputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxOutputs")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed StageType feature.
 */
public OMFunction getStageType_maxReferenceInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxReferenceInputs")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed StageType feature.
 */
public OMFunction getStageType_maxStreamInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*maxStreamInputs")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; counterpart by name of maxOutputs.
 */
public OMFunction getStageType_minOutputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minOutputs")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; counterpart by name of maxReferenceInputs.
 */
public OMFunction getStageType_minReferenceInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minReferenceInputs")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; counterpart by name of maxStreamInputs.
 */
public OMFunction getStageType_minStreamInputs() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*minStreamInputs")); 
	assert ret != null;
	return ret;
}
/**
 * Returns the feature definition, not a date.
 */
public OMFunction getStageType_registrationDate() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*registrationDate")); 
	assert ret != null;
	return ret;
}
/**
 * Vendor feature scoped to StageType.
 */
public OMFunction getStageType_vendor() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*vendor")); 
	assert ret != null;
	return ret;
}
/**
 * Version feature scoped to StageType.
 */
public OMFunction getStageType_version() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StageType*version")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key.
 */
public OMSimpleClass getSteward() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664537")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key under the Steward name.
 */
public OMFunction getSteward_manages() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-468977829702664097")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key.
 */
public OMSimpleClass getStewardGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664578")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; StewardUser has an _inv getter with a different number.
 */
public OMFunction getStewardGroup_includes_StewardUser() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-297341653062561237")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key.
 */
public OMSimpleClass getStewardUser() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-468977829702664633")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; _inv is only in the method name.
 */
public OMFunction getStewardUser_includes_StewardUser_inv() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-297341653062561213")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for StoredProcedure; its features mix named and numeric keys.
 */
public OMSimpleClass getStoredProcedure() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*StoredProcedure")); 
	assert ret != null;
	return ret;
}
/**
 * Feature definition for errorCodes.
 */
public OMFunction getStoredProcedure_errorCodes() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*errorCodes")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; the numeric Parameters getter below is a separate entry.
 */
public OMFunction getStoredProcedure_has_ParameterDef() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*has_ParameterDef")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key among the named StoredProcedure features.
 */
public OMFunction getStoredProcedure_Parameters() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("494677975540669650")); 
	assert ret != null;
	return ret;
}
/**
 * produces_DataCollection from the procedure side.
 */
public OMFunction getStoredProcedure_produces_DataCollection() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*produces_DataCollection")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key under the StoredProcedure name.
 */
public OMFunction getStoredProcedure_RepresentationProperty() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-3793591039939222815")); 
	assert ret != null;
	return ret;
}
/**
 * Same feature name as under Function, scoped here by class segment.
 */
public OMFunction getStoredProcedure_sourceCode() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*StoredProcedure*sourceCode")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key for a StoredProcedure feature.
 */
public OMFunction getStoredProcedure_x_DataSchema() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("2778930996989423949")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; Database has x_contains_StoredProcedure under its own number.
 */
public OMFunction getStoredProcedure_x_of_Database() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-3164563113746309030")); 
	assert ret != null;
	return ret;
}
/**
 * Returns a class for a numeric key, though the name reads like a StoredProcedure feature.
 */
public OMSimpleClass getStoredProcedure_Schema() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("896321208531257451")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for SynonymGroup; three features follow.
 */
public OMSimpleClass getSynonymGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SynonymGroup")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the group side; BusinessTerm has of_SynonymGroup under its own key.
 */
public OMFunction getSynonymGroup_has_BusinessTerm() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*has_BusinessTerm")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the group side; BusinessTerm has isPreferedIn_SynonymGroup under its own key.
 */
public OMFunction getSynonymGroup_hasPreferred_BusinessTerm() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*hasPreferred_BusinessTerm")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the group side; BusinessCategory has contains_SynonymGroup under its own key.
 */
public OMFunction getSynonymGroup_of_BusinessCategory() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SynonymGroup*of_BusinessCategory")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for SystemRole; its features follow.
 */
public OMSimpleClass getSystemRole() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*SystemRole")); 
	assert ret != null;
	return ret;
}
/**
 * Inverse key from an Insight feature of class ActionDescriptor; ContactRole's inverse uses a
 * different feature of that class.
 */
public OMFunction getSystemRole_ActionDescriptor_of_hasPrivilege_SystemRole_inverse() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the role side; RoleAssignment has definedBy_SystemRole under its own key.
 */
public OMFunction getSystemRole_defines_RoleAssignment() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*defines_RoleAssignment")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the role side; AclEntry has has_SystemRole under its own key.
 */
public OMFunction getSystemRole_of_AclEntry() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_AclEntry")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed SystemRole feature.
 */
public OMFunction getSystemRole_of_Principal() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*of_Principal")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed SystemRole feature.
 */
public OMFunction getSystemRole_product() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*product")); 
	assert ret != null;
	return ret;
}
/**
 * Feature definition for roleId.
 */
public OMFunction getSystemRole_roleId() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleId")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed SystemRole feature.
 */
public OMFunction getSystemRole_roleType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*SystemRole*roleType")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for User; its features mix named and numeric keys.
 */
public OMSimpleClass getUser() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*User")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; lastName further down is a separate key.
 */
public OMFunction getUser_firstName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*firstName")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key among the named User features.
 */
public OMFunction getUser_fullName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("4529666709494028159")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key under the User name.
 */
public OMFunction getUser_has_ContactRoleName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("-2270769463403246829")); 
	assert ret != null;
	return ret;
}
/**
 * has_UserCredentials; UserCredentials has of_User under its own key.
 */
public OMFunction getUser_has_UserCredentials() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*has_UserCredentials")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_homePhoneNumber() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*homePhoneNumber")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_initials() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*initials")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_instantMessageID() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*instantMessageID")); 
	assert ret != null;
	return ret;
}
/**
 * Feature definition for isSystemUser.
 */
public OMFunction getUser_isSystemUser() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*isSystemUser")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_jobTitle() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*jobTitle")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed; the numeric fullName getter above is a separate entry.
 */
public OMFunction getUser_lastName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*lastName")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_nickname() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*nickname")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed User feature.
 */
public OMFunction getUser_title() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*User*title")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for UserCredentials; three features follow.
 */
public OMSimpleClass getUserCredentials() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserCredentials")); 
	assert ret != null;
	return ret;
}
/**
 * asb_ and external_Credential are separate keys on the same class.
 */
public OMFunction getUserCredentials_asb_Credential() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*asb_Credential")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed UserCredentials feature.
 */
public OMFunction getUserCredentials_external_Credential() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*external_Credential")); 
	assert ret != null;
	return ret;
}
/**
 * Keyed from the credentials side.
 */
public OMFunction getUserCredentials_of_User() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserCredentials*of_User")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for UserGroup; four features follow.
 */
public OMSimpleClass getUserGroup() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*UserGroup")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed UserGroup feature.
 */
public OMFunction getUserGroup_groupName() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupName")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed UserGroup feature.
 */
public OMFunction getUserGroup_groupType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*groupType")); 
	assert ret != null;
	return ret;
}
/**
 * includes_Principal by name.
 */
public OMFunction getUserGroup_includes_Principal() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*includes_Principal")); 
	assert ret != null;
	return ret;
}
/**
 * Returns the feature definition, not an address value.
 */
public OMFunction getUserGroup_webAddress() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*UserGroup*webAddress")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for ValueList; one feature follows.
 */
public OMSimpleClass getValueList() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueList")); 
	assert ret != null;
	return ret;
}
/**
 * Only ValueList feature getter.
 */
public OMFunction getValueList_contains_DataValues() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueList*contains_DataValues")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for ValueRange; four features follow.
 */
public OMSimpleClass getValueRange() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRange")); 
	assert ret != null;
	return ret;
}
/**
 * isMaxInclusive and isMinInclusive are separate lookups.
 */
public OMFunction getValueRange_isMaxInclusive() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMaxInclusive")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed ValueRange feature.
 */
public OMFunction getValueRange_isMinInclusive() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*isMinInclusive")); 
	assert ret != null;
	return ret;
}
/**
 * Scoped to ValueRange; DFAnalysisSummary has its own maximumValue.
 */
public OMFunction getValueRange_maximumValue() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*maximumValue")); 
	assert ret != null;
	return ret;
}
/**
 * Scoped to ValueRange; DFAnalysisSummary has its own minimumValue.
 */
public OMFunction getValueRange_minimumValue() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRange*minimumValue")); 
	assert ret != null;
	return ret;
}
/**
 * Class lookup for ValueRule; two features follow.
 */
public OMSimpleClass getValueRule() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ValueRule")); 
	assert ret != null;
	return ret;
}
/**
 * Feature definition for ruleCode.
 */
public OMFunction getValueRule_ruleCode() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleCode")); 
	assert ret != null;
	return ret;
}
/**
 * Name-keyed ValueRule feature.
 */
public OMFunction getValueRule_ruleType() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ValueRule*ruleType")); 
	assert ret != null;
	return ret;
}
/**
 * Class getter with a numeric key; the method name is used as it stands.
 */
public OMSimpleClass getx_DCView() {
	OMSimpleClass ret = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-867089124256645177")); 
	assert ret != null;
	return ret;
}
/**
 * Numeric key; DatabaseTable_View has of_DataSchema_TableView under a different number.
 */
public OMFunction getx_DCView_of_DataSchema_View() {
	OMFunction ret = (OMFunction)getM2().getByID(UniqueID.deserialize("2370885355038234343")); 
	assert ret != null;
	return ret;
}

	/**
	 * Access feature: 'ASCLModel.DataCollection.x_SameAs_DatabaseTable', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getDataCollection_x_SameAs_DatabaseTable() {
		// Asks the meta model's function manager by ontology, class and feature name instead of
		// building a UniqueID; the manager's return type removes the need for a cast, so the
		// assert is the only check against a missing entry.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "DataCollection", "x_SameAs_DatabaseTable");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel.DataContainer', defined on the model by the
	 * decorations and found by its full name.
	 */
	public OMSimpleClass getDataContainer() {
		// The class manager takes the dotted full name 'ASCLModel.DataContainer', not the
		// star-separated form used inside UniqueID keys; mixing the two forms would miss the
		// entry.
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ASCLModel.DataContainer");
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel.DataField.x_SameAs_DatabaseField', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getDataField_x_SameAs_DatabaseField() {
		// Same name-based path as the DataCollection variant above, with DataField as the class
		// argument.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "DataField", "x_SameAs_DatabaseField");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel*DataFile'.
	 */
	public OMSimpleClass getDataFile() {
		// Back to a UniqueID lookup with an eclass key; DataCollection's of_DataFile refers to
		// this class by name.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataFile"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*DataGroup'.
	 */
	public OMSimpleClass getDataGroup() {
		// Class lookup by eclass key, cast to OMSimpleClass.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataGroup"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*DataSchema'.
	 */
	public OMSimpleClass getDataSchema() {
		// Class lookup by eclass key; Database has has_DataSchema under its own key.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*DataSchema"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel*MainObject'.
	 */
	public OMSimpleClass getMainObject() {
		// Class lookup by eclass key; its features below mix UniqueID and function-manager
		// lookups.
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*MainObject"));
		assert cls!=null;
		return cls;
	}

	/**
	 * Access feature: 'ASCLModel.MainObject.isIncludedInBusinessLineage', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getMainObject_isIncludedInBusinessLineage() {
		// Resolved through the function manager by name rather than by UniqueID, so its key has no
		// 'efeat:' form here.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "MainObject", "isIncludedInBusinessLineage");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*MainObject*longDescription'.
	 */
	public OMFunction getMainObject_longDescription() {
		// MainObject feature resolved by efeat key.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*longDescription"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*MainObject*name'.
	 */
	public OMFunction getMainObject_name() {
		// MainObject feature resolved by efeat key.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*name"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel*MainObject*shortDescription'.
	 */
	public OMFunction getMainObject_shortDescription() {
		// efeat lookup; the ReadOnly variant below goes through the function manager instead.
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*MainObject*shortDescription"));
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel.MainObject.shortDescription_ReadOnly', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getMainObject_shortDescription_ReadOnly() {
		// Function-manager lookup; it resolves independently of the efeat-keyed shortDescription
		// above.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "MainObject", "shortDescription_ReadOnly");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel.MappingAsset.dataFlowSourceOfFTMapping', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getMappingAsset_dataFlowSourceOfFTMapping() {
		// Function-manager lookup by ontology, class and feature name.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "MappingAsset", "dataFlowSourceOfFTMapping");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access feature: 'ASCLModel.MappingAsset.dataFlowTargetOfFTMapping', defined on the model by the
	 * decorations and found by its name.
	 */
	public OMFunction getMappingAsset_dataFlowTargetOfFTMapping() {
		// Same path as the Source variant above, differing only in the feature name argument.
		OMFunction prop = getM2().getFunctionManager().getProperty("ASCLModel", "MappingAsset", "dataFlowTargetOfFTMapping");
		assert prop!=null;
		return prop;
	}

	/**
	 * Access class: 'ASCLModel.PhysicalAttribute', defined on the model by the
	 * decorations and found by its full name.
	 */
	public OMSimpleClass getPhysicalAttribute() {
		// Class-manager lookup by dotted full name; DatabaseField's implementsPhysicalAttribute
		// uses a numeric key instead.
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ASCLModel.PhysicalAttribute");
		assert cls!=null;
		return cls;
	}

	/**
	 * Access class: 'ASCLModel.PhysicalEntity', defined on the model by the
	 * decorations and found by its full name.
	 */
	public OMSimpleClass getPhysicalEntity() {
		// Class-manager lookup by dotted full name; the last getter in the class.
		OMSimpleClass cls = getM2().getClassManager().getSimpleClass("ASCLModel.PhysicalEntity");
		assert cls!=null;
		return cls;
	}
}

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
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2009  All Rights Reserved.";
    
    /**
     * The field is not final, so code outside this class can reassign it. Callers that cache the
     * reference keep whatever instance they read.
     */
    public static OMWB_ASCLModel INSTANCE = new OMWB_ASCLModel();
    
    /**
     * This holds the same text as the ontology segment in the "eclass:ASCLModel*..." and
     * "efeat:ASCLModel*..." IDs. The accessors build their IDs from literals and never read this
     * field, so changing it does not change any lookup.
     */
    public String eNAME = "ASCLModel";
    
    /**
     * The private constructor leaves INSTANCE as the only way to obtain this class. All accessors
     * are instance methods and keep no state, so any instance behaves the same.
     */
    private OMWB_ASCLModel() {
    }

    // Meta model of the current project
    private static OntologyImpl getM2() {
        // The meta model is fetched again on every call and never cached here, so each accessor
        // resolves against whichever project model is current when it runs. Keep any element that
        // is looked up here valid for as long as that project stays loaded.
        return PersistenceUtil.getProjectModel().getMetaModel();
    }
    /**
     * Concept Acl of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAcl() {
        // Name-based class IDs follow the pattern "eclass:<ontology>*<Concept>", which here is
        // "eclass:ASCLModel*Acl". The cast throws ClassCastException if the stored element is not
        // an OMSimpleClass. Casting null does not throw, so a missing ID slips past the cast.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Acl"));
        // Java assertions run only when the JVM is started with -ea. Without that flag a missing
        // element comes back as null instead of failing here. Every accessor in this class has the
        // same rule, so callers must cope with null.
        assert cls != null;
        return cls;
    }
    /**
     * Feature has_AclEntry of ontology __ASCLModel__ of type concept Acl.
     */
    public OMFunction getAcl_has_AclEntry() {
        // Name-based feature IDs add the concept between the ontology and the feature:
        // "efeat:<ontology>*<Concept>*<feature>". Renaming the concept or the feature in the model
        // changes the ID, and this lookup then finds nothing.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*has_AclEntry"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_CommonObject of ontology __ASCLModel__ of type concept Acl.
     */
    public OMFunction getAcl_of_CommonObject() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Acl*of_CommonObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AclEntry of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAclEntry() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AclEntry"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature has_Principal of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_has_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature has_SystemRole of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_has_SystemRole() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*has_SystemRole"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature permissions of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_permissions() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*permissions"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usedBy_Acl of ontology __ASCLModel__ of type concept AclEntry.
     */
    public OMFunction getAclEntry_usedBy_Acl() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AclEntry*usedBy_Acl"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept Alias of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAlias() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Alias"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature of_MainObject of ontology __ASCLModel__ of type concept Alias.
     */
    public OMFunction getAlias_of_MainObject() {
        // Here the concept segment is Alias, not MainObject. The ID names the concept that owns
        // the feature, whatever type it points to.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Alias*of_MainObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature joins_Alias of ontology __ASCLBI__ of type concept OLAPJoinRef.
     */
    public OMFunction getAlias_OLAPJoinRef_of_joins_Alias_inverse() {
        // The "opposite:" prefix wraps a full feature ID to reach its inverse. The wrapped feature
        // belongs to the ASCLBI ontology and its concept OLAPJoinRef, not to ASCLModel. The
        // inverse is exposed under Alias, as the method name shows.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLBI*OLAPJoinRef*joins_Alias"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AnalysisSummaryObject of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAnalysisSummaryObject() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AnalysisSummaryObject"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature isViewable of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_isViewable() {
        // These feature IDs keep the feature's exact case, "isViewable". IDs are matched as given,
        // so a case change makes the lookup return nothing.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*isViewable"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature projectName of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_projectName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*projectName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature promotedBy_Principal of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_promotedBy_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*promotedBy_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature reviewDate of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_reviewDate() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewDate"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature reviewedBy_Principal of ontology __ASCLModel__ of type concept AnalysisSummaryObject.
     */
    public OMFunction getAnalysisSummaryObject_reviewedBy_Principal() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AnalysisSummaryObject*reviewedBy_Principal"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept Annotation of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getAnnotation() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*Annotation"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature formattedContent of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_formattedContent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattedContent"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature formattingScheme of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_formattingScheme() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*formattingScheme"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteLabel of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteLabel() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteLabel"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteStatus of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteStatus() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteStatus"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteSubject of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteSubject() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteSubject"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature noteType of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_noteType() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*noteType"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_CommonObject of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_of_CommonObject() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*of_CommonObject"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature textContent of ontology __ASCLModel__ of type concept Annotation.
     */
    public OMFunction getAnnotation_textContent() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*Annotation*textContent"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept ApplicationInstall of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getApplicationInstall() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*ApplicationInstall"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature default_Credential of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_default_Credential() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*default_Credential"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature has_Credential of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_has_Credential() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*has_Credential"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installationDate of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installationDate() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationDate"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installationPath of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installationPath() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installationPath"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature installedOn_Host of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_installedOn_Host() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*installedOn_Host"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature instanceName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_instanceName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*instanceName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature locationName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_locationName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*locationName"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature platformIdentifier of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_platformIdentifier() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*platformIdentifier"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature releaseNumber of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_releaseNumber() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*releaseNumber"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature vendorName of ontology __ASCLModel__ of type concept ApplicationInstall.
     */
    public OMFunction getApplicationInstall_vendorName() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*ApplicationInstall*vendorName"));
        assert prop != null;
        return prop;
    }
    /**
     * Concept AssociativeObject.
     */
    public OMSimpleClass getAssociativeObject() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*AssociativeObject"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature sequence in concept AssociativeObject.
     */
    public OMFunction getAssociativeObject_sequence() {
        // The same name-based pattern applies even though the Javadoc here omits the ontology. The
        // ontology segment in the ID is still ASCLModel.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*AssociativeObject*sequence"));
        assert prop != null;
        return prop;
    }
    public OMSimpleClass getBI_Catalog() {
        // This element uses a bare numeric ID rather than a name-based one. The string names no
        // ontology or concept, so it only works if it equals the stored ID character for
        // character, minus sign included.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-1026578310902686045"));
        assert cls != null;
        return cls;
    }
    public OMSimpleClass getBIRootConcept() {
        // This lookup also uses a numeric ID, so renaming the concept in the model does not affect
        // it. Changing the element's stored ID does break it.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-580263168184209612"));
        assert cls != null;
        return cls;
    }
    /**
     * Concept BusinessCategory of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getBusinessCategory() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessCategory"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature contains_BusinessTerm of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_contains_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature contains_SynonymGroup of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_contains_SynonymGroup() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*contains_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature businessCategory of ontology __investigate__ of type concept DataValidationMaster.
     */
    public OMFunction getBusinessCategory_DataValidationMaster_of_businessCategory_inverse() {
        // This is an inverse across ontologies. The wrapped feature is in the "investigate"
        // ontology, yet the accessor sits with BusinessCategory because it returns what points
        // back to that concept.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:investigate*DataValidationMaster*businessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __includesTerms__ in concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_includesTerms() {
        // The feature is reached by a numeric ID, unlike most BusinessCategory features. Its name
        // in the Javadoc cannot be checked against this string.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563043820"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature uses_BusinessCategory of ontology __Insight__ of type concept PrimaryCategory.
     */
    public OMFunction getBusinessCategory_PrimaryCategory_of_uses_BusinessCategory_inverse() {
        // The wrapped feature belongs to the Insight ontology, concept PrimaryCategory. The same
        // "opposite:" rule applies as for the other inverse accessors.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature references_BusinessTerm of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_references_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*references_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __ReportGlossary__ in concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_ReportGlossary() {
        // The numeric ID shares no prefix with the ones near it. Keep it exactly as stored.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1352222009580209377"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature sub_BusinessCategory of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_sub_BusinessCategory() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*sub_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature super_BusinessCategory of ontology __ASCLModel__ of type concept BusinessCategory.
     */
    public OMFunction getBusinessCategory_super_BusinessCategory() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessCategory*super_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessCategory_super_BusinessCategoryName() {
        // The lookup uses a numeric ID, so nothing in the string ties it to
        // super_BusinessCategory. Only the method name links the two.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-804784694454403661"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessCategory_super_BusinessCategoryValue() {
        // This is a separate element from the one above, with its own numeric ID. The two are not
        // derived from each other here.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1917669219931913888"));
        assert prop != null;
        return prop;
    }
    public OMSimpleClass getBusinessCategory_Root() {
        // The method returns a concept (OMSimpleClass) even though its name follows the
        // "Concept_feature" pattern used for features. A cast to OMFunction would fail for this
        // element.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("303556238809515994"));
        assert cls != null;
        return cls;
    }
    /**
     * Concept BusinessTerm of ontology __ASCLModel__ in type of ontology model.
     */
    public OMSimpleClass getBusinessTerm() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLModel*BusinessTerm"));
        assert cls != null;
        return cls;
    }
    /**
     * Feature abbreviation of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_abbreviation() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*abbreviation"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature alternateAbbreviation of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_alternateAbbreviation() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*alternateAbbreviation"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __classification__ of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_classification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classification"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature classifies_MainObject of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_classifies_MainObject() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*classifies_MainObject"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessTerm_CommonObject_Term_inv() {
        // "_inv" appears only in the method name. The element is found by its own numeric ID, and
        // nothing here connects it to a forward feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329056969787"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __example__ of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_example() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*example"));
        assert prop != null;
        return prop;
    }
    /**
     * Inverse of feature of_BusinessTerm of ontology __GlossaryExtensions__ of type concept ExternalAssetReference.
     */
    public OMFunction getBusinessTerm_ExternalAssetReference_of_of_BusinessTerm_inverse() {
        // The wrapped feature is in the GlossaryExtensions ontology. The method name repeats "of"
        // because the feature itself is called of_BusinessTerm.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("opposite:efeat:GlossaryExtensions*ExternalAssetReference*of_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature hasRelated_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_hasRelated_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*hasRelated_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __hasRelatedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_hasRelatedTerms() {
        // The numeric IDs for hasRelatedTerms, includedTerms, relatedTerms and includesTerms are
        // close to one another. A single wrong digit can still resolve to a sibling element, and
        // the assert would not notice.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563052099"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __includedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_includedTerms() {
        // This ID differs from includesTerms under BusinessCategory only in its last digits. Check
        // both when editing either one.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563043833"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature isPreferedIn_SynonymGroup of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_isPreferedIn_SynonymGroup() {
        // The ID keeps the spelling "Prefered" as stored. Correcting it in the string would stop
        // the lookup from finding the feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isPreferedIn_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature isQualifier of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_isQualifier() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*isQualifier"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature of_BusinessCategory of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_of_BusinessCategory() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessTerm_of_objectEvent_Named() {
        // The lookup uses a numeric ID. The name ends in "_Named", but that does not appear in the
        // ID, so the string alone cannot show which feature this is.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1240571328295804990"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessTerm_of_SynonymGroup() {
        // Unlike the numeric lookups around it, this one is name-based. It therefore depends on
        // the feature keeping the name of_SynonymGroup under BusinessTerm.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*of_SynonymGroup"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature referencedBy_BusinessCategory of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_referencedBy_BusinessCategory() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*referencedBy_BusinessCategory"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature __relatedTerms__ in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_relatedTerms() {
        // This ID differs from hasRelatedTerms only in its last digits. Treat the two as distinct
        // features.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1678207280563052086"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature relatesTo_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_relatesTo_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*relatesTo_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature replacedBy_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_replacedBy_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replacedBy_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature replaces_BusinessTerm of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_replaces_BusinessTerm() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*replaces_BusinessTerm"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature status of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_status() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*status"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usage of ontology __ASCLModel__ of type concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_usage() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLModel*BusinessTerm*usage"));
        assert prop != null;
        return prop;
    }
    /**
     * Feature usedInSpecification in concept BusinessTerm.
     */
    public OMFunction getBusinessTerm_usedInSpecification() {
        // The feature has a plain name in the Javadoc but is found by a numeric ID, so renaming it
        // in the model does not break this lookup.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1313302952992025448"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessTerm_x_PreferredSynonym() {
        // This pair of IDs differs only in the last two digits. Swapping them would still pass the
        // null assert and would return the wrong feature.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751514"));
        assert prop != null;
        return prop;
    }
    public OMFunction getBusinessTerm_x_PreferredSynonym_inv() {
        // The "_inv" pair is resolved independently. Nothing checks that this element really is
        // the opposite of the one returned above.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-152125190342751483"));
        assert prop != null;
        return prop;
    }
}

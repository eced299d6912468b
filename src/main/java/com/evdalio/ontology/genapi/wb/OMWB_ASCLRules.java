package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Look-up accessors for the ASCLRules classes and features held in the project meta-model. Nothing
 * is cached. Every getter fetches the current meta-model and resolves its ID again, so results
 * follow the project model in effect at call time. The getters hard-code their namespace prefixes,
 * so no lookup here reads eNAME and changing it alters no result. Each getter asserts a non-null
 * result, but with assertions disabled (the JVM default) a missing entry comes back as null.
 * Callers running without -ea must handle null themselves.
 */
public class OMWB_ASCLRules {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Northwind " + "© Copyright Northwind Ltd. 2009  All Rights Reserved.";

    /**
     * Created eagerly when the class loads. The getters depend on no per-instance state, so every
     * caller can share this one object.
     */
    public static OMWB_ASCLRules INSTANCE = new OMWB_ASCLRules();

    /**
     * The Ontology Model name for the ontology namespace
     */
    public String eNAME = "ASCLRules";



    /**
     * Private so that INSTANCE is the only instance made through ordinary code.
     */
    private OMWB_ASCLRules() {
    }

    /**
     * Returns the ontology meta-model for the current project.
     *
     * @return The meta-model
     */
    private static OntologyImpl getMetaModel() {
        // Evaluated on every call rather than kept in a field. This is what ties each getter to
        // whichever project model is current when it runs.
        return PersistenceUtil.getProjectModel().getMetaModel();
    }


    /**
     * Returns the Ontology class Constant
     */
    public OMSimpleClass getConstant() {
        // Key form is "eclass:<namespace>*<class>". The cast runs before the assert. An entry that
        // exists but is not an OMSimpleClass fails here with ClassCastException. A missing entry
        // (null) passes the cast, and only the assert catches it.
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*Constant"));
        // Checked only when assertions are enabled; otherwise null is returned unchanged.
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature constantType on the class Constant
     */
    public OMFunction getConstant_constantType() {
        // Key form is "efeat:<namespace>*<class>*<feature>". Only this string decides what is
        // found, and it must match the meta-model entry exactly; renaming the method changes
        // nothing. The cast to OMFunction fails with ClassCastException if the entry is of another
        // type.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Constant*constantType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature dateValue on the class Constant
     */
    public OMFunction getConstant_dateValue() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Constant*dateValue"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature numericValue on the class Constant
     */
    public OMFunction getConstant_numericValue() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Constant*numericValue"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class Constant which is the inverse of OutputColumnDefinition.output_Constant in the investigate model
     */
    public OMFunction getConstant_OutputColumnDefinition_of_output_Constant_inverse() {
        // Key form is "opposite:" followed by the efeat key of the feature being inverted. Here
        // that is OutputColumnDefinition.output_Constant in the investigate namespace, not
        // ASCLRules. The assert expects the same meta-model to resolve it, so the investigate
        // features must be loaded alongside ASCLRules for this getter to return non-null.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*OutputColumnDefinition*output_Constant"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class Constant which is the inverse of OutputExpression.refersTo_Constant in the investigate model
     */
    public OMFunction getConstant_OutputExpression_of_refersTo_Constant_inverse() {
        // Same "opposite:" form as above, inverting OutputExpression.refersTo_Constant from the
        // investigate namespace, so it too depends on that namespace being present in the
        // meta-model.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*OutputExpression*refersTo_Constant"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature stringValue on the class Constant
     */
    public OMFunction getConstant_stringValue() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Constant*stringValue"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class ExtendedAttribute
     */
    public OMSimpleClass getExtendedAttribute() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*ExtendedAttribute"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature description on the class ExtendedAttribute
     */
    public OMFunction getExtendedAttribute_description() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedAttribute*description"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_ExtendedMainObject on the class ExtendedAttribute
     */
    public OMFunction getExtendedAttribute_from_ExtendedMainObject() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedAttribute*from_ExtendedMainObject"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature name on the class ExtendedAttribute
     */
    public OMFunction getExtendedAttribute_name() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedAttribute*name"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature toolType on the class ExtendedAttribute
     */
    public OMFunction getExtendedAttribute_toolType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedAttribute*toolType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature value on the class ExtendedAttribute
     */
    public OMFunction getExtendedAttribute_value() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedAttribute*value"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class ExtendedMainObject
     */
    public OMSimpleClass getExtendedMainObject() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*ExtendedMainObject"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature has_ExtendedAttributes on the class ExtendedMainObject
     */
    public OMFunction getExtendedMainObject_has_ExtendedAttributes() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*ExtendedMainObject*has_ExtendedAttributes"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class PublishedRuleDef
     */
    public OMSimpleClass getPublishedRuleDef() {
        // Looked up by a numeric ID string rather than the readable eclass key its neighbours use.
        // The class name appears nowhere in the key, so the method name and Javadoc are the only
        // link between the two. The digits and the leading minus sign must be kept exactly as
        // written.
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("-4362895180314008341"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the Ontology class PublishedRuleSet
     */
    public OMSimpleClass getPublishedRuleSet() {
        // Numeric key as well. Like every numeric key in this class, it must be taken as it stands
        // and cannot be rebuilt from the class name.
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("1230909846613055354"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the Ontology class Rule
     */
    public OMSimpleClass getRule() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*Rule"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the Feature on the class Rule which is the inverse of AbstractRuleComponent.refersTo_Rule in the investigate model
     */
    public OMFunction getRule_AbstractRuleComponent_of_refersTo_Rule_inverse() {
        // Inverse of AbstractRuleComponent.refersTo_Rule from the investigate namespace. It
        // resolves only if that namespace is in the same meta-model.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*AbstractRuleComponent*refersTo_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature confidence on the class Rule
     */
    public OMFunction getRule_confidence() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*confidence"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature Contact on the class Rule
     */
    public OMFunction getRule_Contact() {
        // Numeric key; the feature name in the Javadoc is not part of the lookup.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-3789124778612033410"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature contains_RuleActions on the class Rule
     */
    public OMFunction getRule_contains_RuleActions() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*contains_RuleActions"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature contains_RuleExpressions on the class Rule
     */
    public OMFunction getRule_contains_RuleExpressions() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*contains_RuleExpressions"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature contains_ruleVariables on the class Rule
     */
    public OMFunction getRule_contains_ruleVariables() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*contains_ruleVariables"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature copiedFrom_RuleDefinition on the class Rule
     */
    public OMFunction getRule_copiedFrom_RuleDefinition() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*copiedFrom_RuleDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature copiesOf_RuleDefinition on the class Rule
     */
    public OMFunction getRule_copiesOf_RuleDefinition() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*copiesOf_RuleDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature Expression on the class Rule
     */
    public OMFunction getRule_Expression() {
        // Numeric key. This is a feature on Rule. It is a separate entry from the RuleExpression
        // class returned by getRuleExpression and from the lower-case expression feature on that
        // class.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-3789124778612087590"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleDefinition on the class Rule
     */
    public OMFunction getRule_from_RuleDefinition() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*from_RuleDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleDiscovery on the class Rule
     */
    public OMFunction getRule_from_RuleDiscovery() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*from_RuleDiscovery"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleReference on the class Rule
     */
    public OMFunction getRule_from_RuleReference() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*from_RuleReference"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleSets on the class Rule
     */
    public OMFunction getRule_from_RuleSets() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*from_RuleSets"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature implementedBy_RuleExecutables on the class Rule
     */
    public OMFunction getRule_implementedBy_RuleExecutables() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*implementedBy_RuleExecutables"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature isPublished on the class Rule
     */
    public OMFunction getRule_isPublished() {
        // Numeric key. The RuleBase feature "published" returned by getRuleBase_published uses a
        // readable efeat key and is a separate entry.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("1230909846612516723"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature lift on the class Rule
     */
    public OMFunction getRule_lift() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*lift"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature publishedRuleDef on the class Rule
     */
    public OMFunction getRule_publishedRuleDef() {
        // Numeric key for the feature on Rule. It differs from the key getPublishedRuleDef uses
        // for the class of the same name, so the two lookups are not interchangeable.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-4362895180314008446"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature qualityMetric on the class Rule
     */
    public OMFunction getRule_qualityMetric() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*qualityMetric"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature ruleType on the class Rule
     */
    public OMFunction getRule_ruleType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*ruleType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature support on the class Rule
     */
    public OMFunction getRule_support() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*Rule*support"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleAction
     */
    public OMSimpleClass getRuleAction() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleAction"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature action on the class RuleAction
     */
    public OMFunction getRuleAction_action() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleAction*action"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_Rule on the class RuleAction
     */
    public OMFunction getRuleAction_from_Rule() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleAction*from_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature partOf_RuleExecutables on the class RuleAction
     */
    public OMFunction getRuleAction_partOf_RuleExecutables() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleAction*partOf_RuleExecutables"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature toolType on the class RuleAction
     */
    public OMFunction getRuleAction_toolType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleAction*toolType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleBase
     */
    public OMSimpleClass getRuleBase() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleBase"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature dataStewardName on the class RuleBase
     */
    public OMFunction getRuleBase_dataStewardName() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*dataStewardName"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature dataStewardRid on the class RuleBase
     */
    public OMFunction getRuleBase_dataStewardRid() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*dataStewardRid"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature namespace on the class RuleBase
     */
    public OMFunction getRuleBase_namespace() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*namespace"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature Principal on the class RuleBase
     */
    public OMFunction getRuleBase_Principal() {
        // Numeric key; the feature name in the Javadoc is not part of the lookup.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("-1136526041949786305"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature publicationDate on the class RuleBase
     */
    public OMFunction getRuleBase_publicationDate() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*publicationDate"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature published on the class RuleBase
     */
    public OMFunction getRuleBase_published() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*published"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature publishedBy on the class RuleBase
     */
    public OMFunction getRuleBase_publishedBy() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*publishedBy"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature publishedTool on the class RuleBase
     */
    public OMFunction getRuleBase_publishedTool() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*publishedTool"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature status on the class RuleBase
     */
    public OMFunction getRuleBase_status() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*status"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature validityStatus on the class RuleBase
     */
    public OMFunction getRuleBase_validityStatus() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBase*validityStatus"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleBinding
     */
    public OMSimpleClass getRuleBinding() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleBinding"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature bindingTransformation on the class RuleBinding
     */
    public OMFunction getRuleBinding_bindingTransformation() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBinding*bindingTransformation"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature binds_RuleVariable on the class RuleBinding
     */
    public OMFunction getRuleBinding_binds_RuleVariable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBinding*binds_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature boundTo_CommonObject on the class RuleBinding
     */
    public OMFunction getRuleBinding_boundTo_CommonObject() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleExecutable on the class RuleBinding
     */
    public OMFunction getRuleBinding_from_RuleExecutable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBinding*from_RuleExecutable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleVariable on the class RuleBinding
     */
    public OMFunction getRuleBinding_from_RuleVariable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleBinding*from_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleDefinition
     */
    public OMSimpleClass getRuleDefinition() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleDefinition"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature from_RuleDiscovery on the class RuleDefinition
     */
    public OMFunction getRuleDefinition_from_RuleDiscovery() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDefinition*from_RuleDiscovery"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleReference on the class RuleDefinition
     */
    public OMFunction getRuleDefinition_from_RuleReference() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDefinition*from_RuleReference"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature fromDiscovery on the class RuleDefinition
     */
    public OMFunction getRuleDefinition_fromDiscovery() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDefinition*fromDiscovery"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature implementedBy_Rules on the class RuleDefinition
     */
    public OMFunction getRuleDefinition_implementedBy_Rules() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDefinition*implementedBy_Rules"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class RuleDefinition which is the inverse of RuleDefinitionComponent.refersTo_RuleDefinition in the investigate model
     */
    public OMFunction getRuleDefinition_RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse() {
        // Inverse of RuleDefinitionComponent.refersTo_RuleDefinition from the investigate
        // namespace. It resolves only if that namespace is in the same meta-model.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*RuleDefinitionComponent*refersTo_RuleDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleDiscovery
     */
    public OMSimpleClass getRuleDiscovery() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleDiscovery"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature discovered_RuleDefinitions on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_discovered_RuleDefinitions() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*discovered_RuleDefinitions"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature discovered_Rules on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_discovered_Rules() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*discovered_Rules"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature finished on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_finished() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*finished"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleReference on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_from_RuleReference() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*from_RuleReference"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature runtimeState on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_runtimeState() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*runtimeState"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature submitted on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_submitted() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*submitted"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature submittedBy on the class RuleDiscovery
     */
    public OMFunction getRuleDiscovery_submittedBy() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleDiscovery*submittedBy"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleExecutable
     */
    public OMSimpleClass getRuleExecutable() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleExecutable"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature contains_RuleBindings on the class RuleExecutable
     */
    public OMFunction getRuleExecutable_contains_RuleBindings() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExecutable*contains_RuleBindings"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_Rule on the class RuleExecutable
     */
    public OMFunction getRuleExecutable_from_Rule() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExecutable*from_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleReference on the class RuleExecutable
     */
    public OMFunction getRuleExecutable_from_RuleReference() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExecutable*from_RuleReference"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class RuleExecutable which is the inverse of RuleExecutableComponent.refersTo_RuleExecutable in the investigate model
     */
    public OMFunction getRuleExecutable_RuleExecutableComponent_of_refersTo_RuleExecutable_inverse() {
        // Inverse of RuleExecutableComponent.refersTo_RuleExecutable from the investigate
        // namespace. It resolves only if that namespace is in the same meta-model.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*RuleExecutableComponent*refersTo_RuleExecutable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature uses_RuleAction on the class RuleExecutable
     */
    public OMFunction getRuleExecutable_uses_RuleAction() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExecutable*uses_RuleAction"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature uses_RuleExpression on the class RuleExecutable
     */
    public OMFunction getRuleExecutable_uses_RuleExpression() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExecutable*uses_RuleExpression"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleExpression
     */
    public OMSimpleClass getRuleExpression() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleExpression"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature expression on the class RuleExpression
     */
    public OMFunction getRuleExpression_expression() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExpression*expression"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_Rule on the class RuleExpression
     */
    public OMFunction getRuleExpression_from_Rule() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExpression*from_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature partOf_RuleExecutables on the class RuleExpression
     */
    public OMFunction getRuleExpression_partOf_RuleExecutables() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExpression*partOf_RuleExecutables"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature toolType on the class RuleExpression
     */
    public OMFunction getRuleExpression_toolType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleExpression*toolType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleReference
     */
    public OMSimpleClass getRuleReference() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleReference"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature projectName on the class RuleReference
     */
    public OMFunction getRuleReference_projectName() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*projectName"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature refersTo_Rule on the class RuleReference
     */
    public OMFunction getRuleReference_refersTo_Rule() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*refersTo_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature refersTo_RuleDefinition on the class RuleReference
     */
    public OMFunction getRuleReference_refersTo_RuleDefinition() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleDefinition"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature refersTo_RuleDiscovery on the class RuleReference
     */
    public OMFunction getRuleReference_refersTo_RuleDiscovery() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleDiscovery"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature refersTo_RuleExecutable on the class RuleReference
     */
    public OMFunction getRuleReference_refersTo_RuleExecutable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleExecutable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature toolType on the class RuleReference
     */
    public OMFunction getRuleReference_toolType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleReference*toolType"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleSet
     */
    public OMSimpleClass getRuleSet() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleSet"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature references_Rules on the class RuleSet
     */
    public OMFunction getRuleSet_references_Rules() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleSet*references_Rules"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleSetVariable
     */
    public OMSimpleClass getRuleSetVariable() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleSetVariable"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature references_RuleVariables on the class RuleSetVariable
     */
    public OMFunction getRuleSetVariable_references_RuleVariables() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleSetVariable*references_RuleVariables"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Ontology class RuleVariable
     */
    public OMSimpleClass getRuleVariable() {
        OMSimpleClass cls = (OMSimpleClass)getMetaModel().getByID(UniqueID.deserialize("eclass:ASCLRules*RuleVariable"));
        assert cls != null;
        return cls;
    }

    /**
     * Returns the functional feature boundTo_RuleBinding on the class RuleVariable
     */
    public OMFunction getRuleVariable_boundTo_RuleBinding() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*boundTo_RuleBinding"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature default_RuleBinding on the class RuleVariable
     */
    public OMFunction getRuleVariable_default_RuleBinding() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*default_RuleBinding"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_Rule on the class RuleVariable
     */
    public OMFunction getRuleVariable_from_Rule() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*from_Rule"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature from_RuleSetVariable on the class RuleVariable
     */
    public OMFunction getRuleVariable_from_RuleSetVariable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*from_RuleSetVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature hasDefaultBinding on the class RuleVariable
     */
    public OMFunction getRuleVariable_hasDefaultBinding() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*hasDefaultBinding"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature isJoinRelevant on the class RuleVariable
     */
    public OMFunction getRuleVariable_isJoinRelevant() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*isJoinRelevant"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature isSourceVariable on the class RuleVariable
     */
    public OMFunction getRuleVariable_isSourceVariable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*isSourceVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature isTargetVariable on the class RuleVariable
     */
    public OMFunction getRuleVariable_isTargetVariable() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*isTargetVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class RuleVariable which is the inverse of OutputColumnDefinition.output_RuleVariable in the investigate model
     */
    public OMFunction getRuleVariable_OutputColumnDefinition_of_output_RuleVariable_inverse() {
        // Inverse of OutputColumnDefinition.output_RuleVariable from the investigate namespace. It
        // parallels the Constant inverse above, but the feature it inverts is separate.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the Feature on the class RuleVariable which is the inverse of OutputExpression.refersTo_RuleVariable in the investigate model
     */
    public OMFunction getRuleVariable_OutputExpression_of_refersTo_RuleVariable_inverse() {
        // Inverse of OutputExpression.refersTo_RuleVariable from the investigate namespace. It
        // parallels the Constant inverse above, but the feature it inverts is separate.
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("opposite:efeat:investigate*OutputExpression*refersTo_RuleVariable"));
        assert prop != null;
        return prop;
    }

    /**
     * Returns the functional feature variableType on the class RuleVariable
     */
    public OMFunction getRuleVariable_variableType() {
        OMFunction prop = (OMFunction)getMetaModel().getByID(UniqueID.deserialize("efeat:ASCLRules*RuleVariable*variableType"));
        assert prop != null;
        return prop;
    }

    
}

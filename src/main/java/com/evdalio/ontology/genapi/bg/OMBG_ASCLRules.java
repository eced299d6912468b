/*
 * Looks up the classes and features of one metamodel area by fixed identifiers, for code that
 * needs to work with model objects of that area. A single shared instance exposes one getter per
 * class or feature. Each getter fetches the current metamodel through the private helper, turns a
 * literal string into a UniqueID, resolves it with getByID, and casts the result to OMSimpleClass
 * for classes or OMFunction for features. Nothing is cached, so every call repeats the lookup
 * against whatever project model the persistence layer holds at that moment. A project model must
 * therefore be loaded before any getter is used.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Access to the metamodel classes and features of the business area ASCLRules.
 */

public class OMBG_ASCLRules {

    /**
     * As a compile-time constant, this text is copied into any class that reads it when that class
     * is compiled, so changing it here only reaches those readers once they are recompiled.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2009  All Rights Reserved.";
    
	/* (non-javadoc)
	 * singleton Access
	 */
	public static OMBG_ASCLRules INSTANCE = new OMBG_ASCLRules();
	
	/**
	 * Public and not final, so any caller can reassign it. The getters below build their IDs from
	 * string literals and never read this field, so reassigning it changes no lookup. Its value
	 * matches the area segment written inside the eclass and efeat IDs.
	 */
	public String eNAME = "ASCLRules";
	

	/* (non-javadoc)
	 * singleton Constructor
	 */
	private OMBG_ASCLRules() {
	}
	
    /* (non-Javadoc)
	 * Extract the metamodel from the persistence utility.
	 */
    private static OntologyImpl getM2() {
		// The metamodel is fetched through the project model on every call rather than held in a
		// field, so the getters follow a change of project without any reset step. If
		// getProjectModel() returns null, the chained call throws a NullPointerException, which
		// surfaces in whichever getter called this helper.
		return PersistenceUtil.getProjectModel().getMetaModel();
    }
	
	
	/** Constant */
	public OMSimpleClass getConstant() {
        // Class IDs take the form "eclass:", then the area, a '*' and the class name; here that
        // yields "eclass:ASCLRules*Constant". The cast throws ClassCastException if the ID
        // resolves to an element that is not an OMSimpleClass.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*Constant"));
        // The assert runs only when the JVM has assertions enabled. Without them, a missing ID is
        // returned as null and the failure appears later, at the caller's first use of the result.
        assert (cls != null);
        // The returned class comes straight from the metamodel lookup; this getter keeps no
        // reference to it between calls.
        return cls;
	}

	/** constantType */
	public OMFunction getConstant_constantType() {
        // Feature IDs add a third '*'-separated segment naming the feature on its owning class, so
        // this resolves "efeat:ASCLRules*Constant*constantType". The cast to OMFunction fails with
        // ClassCastException if the element found is of another type.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Constant*constantType"));
        // Same assertion rule as for classes: with -ea a missing feature raises AssertionError
        // here; otherwise the null reaches the caller.
        assert (prop != null);
        return prop;
	}

	/** dateValue */
	public OMFunction getConstant_dateValue() {
        // Each call deserializes the literal afresh and searches the metamodel again, so a caller
        // using this feature repeatedly within one loaded project model can hold the returned
        // object instead of calling again.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Constant*dateValue"));
        assert (prop != null);
        return prop;
	}

	/** numericValue */
	public OMFunction getConstant_numericValue() {
        // Differs from the two getters above only in the final ID segment. A new feature getter
        // copies this shape with the exact feature name, because a misspelt segment only shows up
        // at runtime as a failed lookup.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Constant*numericValue"));
        assert (prop != null);
        return prop;
	}

	/** output_Constant */
	public OMFunction getConstant_OutputColumnDefinition_of_output_Constant_inverse() {
        // This ID is an efeat path with "opposite:" in front, and its area segment is
        // "investigate", not this class's area. The lookup therefore depends on that other area
        // being present in the same metamodel.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*OutputColumnDefinition*output_Constant"));
        // A null here traces back to the opposite-side ID, whose owning class sits in the
        // investigate area, rather than to any ASCLRules entry.
        assert (prop != null);
        return prop;
	}

	/** refersTo_Constant */
	public OMFunction getConstant_OutputExpression_of_refersTo_Constant_inverse() {
        // Same "opposite:" form as the getter above, naming OutputExpression's refersTo_Constant
        // feature in the investigate area.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*OutputExpression*refersTo_Constant"));
        assert (prop != null);
        return prop;
	}

	/** stringValue */
	public OMFunction getConstant_stringValue() {
        // Resolves "efeat:ASCLRules*Constant*stringValue". The returned OMFunction is an element
        // of the metamodel, not a value held by any particular model object.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Constant*stringValue"));
        assert (prop != null);
        return prop;
	}

	/** ExtendedAttribute */
	public OMSimpleClass getExtendedAttribute() {
        // Class and feature getters do not depend on each other. Calling this one is not needed
        // before the ExtendedAttribute feature getters, since each of them resolves its own full
        // ID.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*ExtendedAttribute"));
        assert (cls != null);
        return cls;
	}

	/** description */
	public OMFunction getExtendedAttribute_description() {
        // Takes no arguments and reads no instance state, like every getter here, so the singleton
        // serves only as a holder for these lookups.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedAttribute*description"));
        assert (prop != null);
        return prop;
	}

	/** from_ExtendedMainObject */
	public OMFunction getExtendedAttribute_from_ExtendedMainObject() {
        // Its name pairs with getExtendedMainObject_has_ExtendedAttributes below, but the two are
        // looked up by separate literal IDs and nothing in this class links them.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedAttribute*from_ExtendedMainObject"));
        assert (prop != null);
        return prop;
	}

	/** name */
	public OMFunction getExtendedAttribute_name() {
        // The same feature segment under another class forms a different ID string, so getters for
        // same-named features are not interchangeable.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedAttribute*name"));
        assert (prop != null);
        return prop;
	}

	/** toolType */
	public OMFunction getExtendedAttribute_toolType() {
        // The toolType feature appears under ExtendedAttribute, RuleAction, RuleExpression and
        // RuleReference. Each getter builds a different ID string, so use the getter for the
        // owning class.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedAttribute*toolType"));
        assert (prop != null);
        return prop;
	}

	/** value */
	public OMFunction getExtendedAttribute_value() {
        // Resolves the value feature of ExtendedAttribute by the same three-segment path as its
        // sibling getters.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedAttribute*value"));
        assert (prop != null);
        return prop;
	}

	/** ExtendedMainObject */
	public OMSimpleClass getExtendedMainObject() {
        // Resolves "eclass:ASCLRules*ExtendedMainObject"; its single feature getter follows.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*ExtendedMainObject"));
        assert (cls != null);
        return cls;
	}

	/** has_ExtendedAttributes */
	public OMFunction getExtendedMainObject_has_ExtendedAttributes() {
        // Any pairing between this feature and from_ExtendedMainObject on ExtendedAttribute is
        // held by the metamodel, not by this class.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*ExtendedMainObject*has_ExtendedAttributes"));
        assert (prop != null);
        return prop;
	}

	/** Rule */
	public OMSimpleClass getRule() {
        // Rule has nineteen feature getters below, more than any other class here; each resolves
        // independently of this class getter.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*Rule"));
        assert (cls != null);
        return cls;
	}

	/** refersTo_Rule */
	public OMFunction getRule_AbstractRuleComponent_of_refersTo_Rule_inverse() {
        // Another "opposite:" ID, naming AbstractRuleComponent's refersTo_Rule feature in the
        // investigate area. It fails to resolve if that area is not loaded.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*AbstractRuleComponent*refersTo_Rule"));
        assert (prop != null);
        return prop;
	}

	/** confidence */
	public OMFunction getRule_confidence() {
        // Path-style ID "efeat:ASCLRules*Rule*confidence". Compare the bare-number IDs a few
        // getters further down, which cannot be read from the literal.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*confidence"));
        assert (prop != null);
        return prop;
	}

	/** contains_RuleActions */
	public OMFunction getRule_contains_RuleActions() {
        // The literal spells the feature segment exactly as "contains_RuleActions"; any change to
        // it changes the string that is deserialized.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*contains_RuleActions"));
        assert (prop != null);
        return prop;
	}

	/** contains_RuleExpressions */
	public OMFunction getRule_contains_RuleExpressions() {
        // Resolves Rule's contains_RuleExpressions feature by its path-style ID.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*contains_RuleExpressions"));
        assert (prop != null);
        return prop;
	}

	/** contains_ruleVariables */
	public OMFunction getRule_contains_ruleVariables() {
        // The literal keeps the lower-case "ruleVariables" segment, unlike its neighbours.
        // Altering its case changes the ID string that is deserialized.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*contains_ruleVariables"));
        assert (prop != null);
        return prop;
	}

	/** containsExpressions */
	public OMFunction getRule_containsExpressions() {
        // Unlike the path-style IDs, this one is a bare numeric string passed to deserialize
        // unchanged. Nothing in this class maps it back to a name, so the javadoc label above is
        // the only name attached to it.
        OMFunction prop = (OMFunction) getM2().getByID(
                UniqueID.deserialize("-1913107221636320750"));
        // If this numeric ID is absent from the metamodel, the only signal is this assertion or a
        // null at the caller; the literal gives no readable hint of which feature was meant.
        assert (prop != null);
        return prop;
	}

	/** copiedFrom_RuleDefinition */
	public OMFunction getRule_copiedFrom_RuleDefinition() {
        // Resolves "efeat:ASCLRules*Rule*copiedFrom_RuleDefinition" through the same lookup and
        // cast as the path-style getters.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*copiedFrom_RuleDefinition"));
        assert (prop != null);
        return prop;
	}

	/** copiesOf_RuleDefinition */
	public OMFunction getRule_copiesOf_RuleDefinition() {
        // Its name pairs with copiedFrom above, but the two features are resolved from separate
        // literals, and no link between them is checked here.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*copiesOf_RuleDefinition"));
        assert (prop != null);
        return prop;
	}

	/** expression */
	public OMFunction getRule_Expression() {
        // Another bare numeric ID. The method name has an upper-case "Expression" while the
        // javadoc gives "expression"; callers must use the method name as written.
        OMFunction prop = (OMFunction) getM2().getByID(
                UniqueID.deserialize("2619345577306011740"));
        assert (prop != null);
        return prop;
	}

	/** from_expression */
	public OMFunction getRule_from_expression() {
        // A third bare numeric ID, resolved the same way as the two above, with no path segments
        // to check it against.
        OMFunction prop = (OMFunction) getM2().getByID(
                UniqueID.deserialize("2909658677453669910"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleDefinition */
	public OMFunction getRule_from_RuleDefinition() {
        // Resolves "efeat:ASCLRules*Rule*from_RuleDefinition". RuleDefinition has its own class
        // getter further down.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*from_RuleDefinition"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleDiscovery */
	public OMFunction getRule_from_RuleDiscovery() {
        // The same feature segment, from_RuleDiscovery, also appears under RuleDefinition; this
        // literal targets the one on Rule.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*from_RuleDiscovery"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleReference */
	public OMFunction getRule_from_RuleReference() {
        // The from_RuleReference feature exists on Rule, RuleDefinition, RuleDiscovery and
        // RuleExecutable; this getter returns Rule's.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*from_RuleReference"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleSets */
	public OMFunction getRule_from_RuleSets() {
        // The feature segment is plural, "from_RuleSets"; it must match the metamodel's spelling
        // exactly for the lookup to succeed.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*from_RuleSets"));
        assert (prop != null);
        return prop;
	}

	/** implementedBy_RuleExecutables */
	public OMFunction getRule_implementedBy_RuleExecutables() {
        // Resolves Rule's implementedBy_RuleExecutables feature; RuleExecutable's class getter
        // appears further down.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*implementedBy_RuleExecutables"));
        assert (prop != null);
        return prop;
	}

	/** lift */
	public OMFunction getRule_lift() {
        // Resolves "efeat:ASCLRules*Rule*lift".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*lift"));
        assert (prop != null);
        return prop;
	}

	/** qualityMetric */
	public OMFunction getRule_qualityMetric() {
        // Resolves Rule's qualityMetric feature through the same per-call metamodel fetch.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*qualityMetric"));
        assert (prop != null);
        return prop;
	}

	/** ruleType */
	public OMFunction getRule_ruleType() {
        // Resolves Rule's ruleType feature. Like every getter here, it fails with a
        // NullPointerException if no project model is loaded.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*ruleType"));
        assert (prop != null);
        return prop;
	}

	/** support */
	public OMFunction getRule_support() {
        // Last of Rule's nineteen feature getters, resolving "efeat:ASCLRules*Rule*support".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*Rule*support"));
        assert (prop != null);
        return prop;
	}

	/** RuleAction */
	public OMSimpleClass getRuleAction() {
        // Resolves "eclass:ASCLRules*RuleAction"; its four feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleAction"));
        assert (cls != null);
        return cls;
	}

	/** action */
	public OMFunction getRuleAction_action() {
        // Resolves RuleAction's action feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleAction*action"));
        assert (prop != null);
        return prop;
	}

	/** from_Rule */
	public OMFunction getRuleAction_from_Rule() {
        // The from_Rule segment also appears under RuleExecutable, RuleExpression and
        // RuleVariable; this literal names RuleAction's.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleAction*from_Rule"));
        assert (prop != null);
        return prop;
	}

	/** partOf_RuleExecutables */
	public OMFunction getRuleAction_partOf_RuleExecutables() {
        // The plural partOf_RuleExecutables segment appears here and under RuleExpression, each
        // with its own ID.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleAction*partOf_RuleExecutables"));
        assert (prop != null);
        return prop;
	}

	/** toolType */
	public OMFunction getRuleAction_toolType() {
        // RuleAction's toolType; see the ExtendedAttribute getter for the other owners of the same
        // feature name.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleAction*toolType"));
        assert (prop != null);
        return prop;
	}

	/** RuleBase */
	public OMSimpleClass getRuleBase() {
        // Resolves "eclass:ASCLRules*RuleBase"; nine feature getters for it follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleBase"));
        assert (cls != null);
        return cls;
	}

	/** dataStewardName */
	public OMFunction getRuleBase_dataStewardName() {
        // Resolves RuleBase's dataStewardName feature by its path-style ID.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*dataStewardName"));
        assert (prop != null);
        return prop;
	}

	/** dataStewardRid */
	public OMFunction getRuleBase_dataStewardRid() {
        // A separate feature from dataStewardName, with its own literal; the two are not tied
        // together in this class.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*dataStewardRid"));
        assert (prop != null);
        return prop;
	}

	/** namespace */
	public OMFunction getRuleBase_namespace() {
        // Resolves "efeat:ASCLRules*RuleBase*namespace".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*namespace"));
        assert (prop != null);
        return prop;
	}

	/** publicationDate */
	public OMFunction getRuleBase_publicationDate() {
        // Returns the metamodel feature, not any date value; reading one from a model object is
        // left to the caller.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*publicationDate"));
        assert (prop != null);
        return prop;
	}

	/** published */
	public OMFunction getRuleBase_published() {
        // Resolves RuleBase's published feature. Its name is a prefix of publishedBy and
        // publishedTool, but each has a distinct full ID.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*published"));
        assert (prop != null);
        return prop;
	}

	/** publishedBy */
	public OMFunction getRuleBase_publishedBy() {
        // Resolves "efeat:ASCLRules*RuleBase*publishedBy".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*publishedBy"));
        assert (prop != null);
        return prop;
	}

	/** publishedTool */
	public OMFunction getRuleBase_publishedTool() {
        // Resolves RuleBase's publishedTool feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*publishedTool"));
        assert (prop != null);
        return prop;
	}

	/** status */
	public OMFunction getRuleBase_status() {
        // Resolves RuleBase's status feature. The separate validityStatus feature below has its
        // own literal.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*status"));
        assert (prop != null);
        return prop;
	}

	/** validityStatus */
	public OMFunction getRuleBase_validityStatus() {
        // Last RuleBase feature getter.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBase*validityStatus"));
        assert (prop != null);
        return prop;
	}

	/** RuleBinding */
	public OMSimpleClass getRuleBinding() {
        // Resolves "eclass:ASCLRules*RuleBinding"; five feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleBinding"));
        assert (cls != null);
        return cls;
	}

	/** bindingTransformation */
	public OMFunction getRuleBinding_bindingTransformation() {
        // Resolves RuleBinding's bindingTransformation feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBinding*bindingTransformation"));
        assert (prop != null);
        return prop;
	}

	/** binds_RuleVariable */
	public OMFunction getRuleBinding_binds_RuleVariable() {
        // Resolves "efeat:ASCLRules*RuleBinding*binds_RuleVariable".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBinding*binds_RuleVariable"));
        assert (prop != null);
        return prop;
	}

	/** boundTo_CommonObject */
	public OMFunction getRuleBinding_boundTo_CommonObject() {
        // The owning class named in this feature segment has no getter in this class; only the
        // feature itself is resolved here.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBinding*boundTo_CommonObject"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleExecutable */
	public OMFunction getRuleBinding_from_RuleExecutable() {
        // Resolves RuleBinding's from_RuleExecutable feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBinding*from_RuleExecutable"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleVariable */
	public OMFunction getRuleBinding_from_RuleVariable() {
        // Resolves RuleBinding's from_RuleVariable feature, distinct from binds_RuleVariable above
        // by its last ID segment.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleBinding*from_RuleVariable"));
        assert (prop != null);
        return prop;
	}

	/** RuleDefinition */
	public OMSimpleClass getRuleDefinition() {
        // Resolves "eclass:ASCLRules*RuleDefinition"; five feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleDefinition"));
        assert (cls != null);
        return cls;
	}

	/** from_RuleDiscovery */
	public OMFunction getRuleDefinition_from_RuleDiscovery() {
        // RuleDefinition's from_RuleDiscovery, separate from the same-named feature on Rule.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDefinition*from_RuleDiscovery"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleReference */
	public OMFunction getRuleDefinition_from_RuleReference() {
        // RuleDefinition's from_RuleReference.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDefinition*from_RuleReference"));
        assert (prop != null);
        return prop;
	}

	/** fromDiscovery */
	public OMFunction getRuleDefinition_fromDiscovery() {
        // The fromDiscovery segment has no underscore, so it is a different ID from
        // from_RuleDiscovery above.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDefinition*fromDiscovery"));
        assert (prop != null);
        return prop;
	}

	/** implementedBy_Rules */
	public OMFunction getRuleDefinition_implementedBy_Rules() {
        // Resolves "efeat:ASCLRules*RuleDefinition*implementedBy_Rules".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDefinition*implementedBy_Rules"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleDefinition */
	public OMFunction getRuleDefinition_RuleDefinitionComponent_of_refersTo_RuleDefinition_inverse() {
        // An "opposite:" ID naming RuleDefinitionComponent's feature in the investigate area, so
        // it depends on that area being loaded.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*RuleDefinitionComponent*refersTo_RuleDefinition"));
        assert (prop != null);
        return prop;
	}

	/** RuleDiscovery */
	public OMSimpleClass getRuleDiscovery() {
        // Resolves "eclass:ASCLRules*RuleDiscovery"; seven feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleDiscovery"));
        assert (cls != null);
        return cls;
	}

	/** discovered_RuleDefinitions */
	public OMFunction getRuleDiscovery_discovered_RuleDefinitions() {
        // Resolves RuleDiscovery's discovered_RuleDefinitions feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*discovered_RuleDefinitions"));
        assert (prop != null);
        return prop;
	}

	/** discovered_Rules */
	public OMFunction getRuleDiscovery_discovered_Rules() {
        // Resolves RuleDiscovery's discovered_Rules feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*discovered_Rules"));
        assert (prop != null);
        return prop;
	}

	/** finished */
	public OMFunction getRuleDiscovery_finished() {
        // Resolves "efeat:ASCLRules*RuleDiscovery*finished".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*finished"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleReference */
	public OMFunction getRuleDiscovery_from_RuleReference() {
        // RuleDiscovery's from_RuleReference; the same segment under other classes resolves to
        // other IDs.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*from_RuleReference"));
        assert (prop != null);
        return prop;
	}

	/** runtimeState */
	public OMFunction getRuleDiscovery_runtimeState() {
        // Resolves RuleDiscovery's runtimeState feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*runtimeState"));
        assert (prop != null);
        return prop;
	}

	/** submitted */
	public OMFunction getRuleDiscovery_submitted() {
        // Resolves RuleDiscovery's submitted feature. submittedBy below is resolved separately.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*submitted"));
        assert (prop != null);
        return prop;
	}

	/** submittedBy */
	public OMFunction getRuleDiscovery_submittedBy() {
        // Resolves RuleDiscovery's submittedBy feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleDiscovery*submittedBy"));
        assert (prop != null);
        return prop;
	}

	/** RuleExecutable */
	public OMSimpleClass getRuleExecutable() {
        // Resolves "eclass:ASCLRules*RuleExecutable"; six feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleExecutable"));
        assert (cls != null);
        return cls;
	}

	/** contains_RuleBindings */
	public OMFunction getRuleExecutable_contains_RuleBindings() {
        // Resolves RuleExecutable's contains_RuleBindings feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExecutable*contains_RuleBindings"));
        assert (prop != null);
        return prop;
	}

	/** from_Rule */
	public OMFunction getRuleExecutable_from_Rule() {
        // RuleExecutable's from_Rule, separate from the same-named features on RuleAction,
        // RuleExpression and RuleVariable.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExecutable*from_Rule"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleReference */
	public OMFunction getRuleExecutable_from_RuleReference() {
        // Resolves RuleExecutable's from_RuleReference feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExecutable*from_RuleReference"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleExecutable */
	public OMFunction getRuleExecutable_RuleExecutableComponent_of_refersTo_RuleExecutable_inverse() {
        // An "opposite:" ID naming RuleExecutableComponent's feature in the investigate area.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*RuleExecutableComponent*refersTo_RuleExecutable"));
        assert (prop != null);
        return prop;
	}

	/** uses_RuleAction */
	public OMFunction getRuleExecutable_uses_RuleAction() {
        // Resolves "efeat:ASCLRules*RuleExecutable*uses_RuleAction".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExecutable*uses_RuleAction"));
        assert (prop != null);
        return prop;
	}

	/** uses_RuleExpression */
	public OMFunction getRuleExecutable_uses_RuleExpression() {
        // Resolves RuleExecutable's uses_RuleExpression feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExecutable*uses_RuleExpression"));
        assert (prop != null);
        return prop;
	}

	/** RuleExpression */
	public OMSimpleClass getRuleExpression() {
        // Resolves "eclass:ASCLRules*RuleExpression"; four feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleExpression"));
        assert (cls != null);
        return cls;
	}

	/** expression */
	public OMFunction getRuleExpression_expression() {
        // A path-style ID on RuleExpression, unrelated to the bare numeric ID that
        // getRule_Expression resolves.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExpression*expression"));
        assert (prop != null);
        return prop;
	}

	/** from_Rule */
	public OMFunction getRuleExpression_from_Rule() {
        // Resolves RuleExpression's from_Rule feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExpression*from_Rule"));
        assert (prop != null);
        return prop;
	}

	/** partOf_RuleExecutables */
	public OMFunction getRuleExpression_partOf_RuleExecutables() {
        // Resolves RuleExpression's partOf_RuleExecutables feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExpression*partOf_RuleExecutables"));
        assert (prop != null);
        return prop;
	}

	/** toolType */
	public OMFunction getRuleExpression_toolType() {
        // RuleExpression's toolType.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleExpression*toolType"));
        assert (prop != null);
        return prop;
	}

	/** RuleReference */
	public OMSimpleClass getRuleReference() {
        // Resolves "eclass:ASCLRules*RuleReference"; six feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleReference"));
        assert (cls != null);
        return cls;
	}

	/** projectName */
	public OMFunction getRuleReference_projectName() {
        // Resolves RuleReference's projectName feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*projectName"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_Rule */
	public OMFunction getRuleReference_refersTo_Rule() {
        // A path-style ID in this area, not the "opposite:" form used for AbstractRuleComponent's
        // refersTo_Rule.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*refersTo_Rule"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleDefinition */
	public OMFunction getRuleReference_refersTo_RuleDefinition() {
        // Resolves "efeat:ASCLRules*RuleReference*refersTo_RuleDefinition".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleDefinition"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleDiscovery */
	public OMFunction getRuleReference_refersTo_RuleDiscovery() {
        // Resolves RuleReference's refersTo_RuleDiscovery feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleDiscovery"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleExecutable */
	public OMFunction getRuleReference_refersTo_RuleExecutable() {
        // Resolves RuleReference's refersTo_RuleExecutable feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*refersTo_RuleExecutable"));
        assert (prop != null);
        return prop;
	}

	/** toolType */
	public OMFunction getRuleReference_toolType() {
        // RuleReference's toolType, the last of the four toolType getters.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleReference*toolType"));
        assert (prop != null);
        return prop;
	}

	/** RuleSet */
	public OMSimpleClass getRuleSet() {
        // Resolves "eclass:ASCLRules*RuleSet"; it has one feature getter.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleSet"));
        assert (cls != null);
        return cls;
	}

	/** references_Rules */
	public OMFunction getRuleSet_references_Rules() {
        // Resolves RuleSet's references_Rules feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleSet*references_Rules"));
        assert (prop != null);
        return prop;
	}

	/** RuleSetVariable */
	public OMSimpleClass getRuleSetVariable() {
        // Resolves "eclass:ASCLRules*RuleSetVariable"; it has one feature getter.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleSetVariable"));
        assert (cls != null);
        return cls;
	}

	/** references_RuleVariables */
	public OMFunction getRuleSetVariable_references_RuleVariables() {
        // Resolves RuleSetVariable's references_RuleVariables feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleSetVariable*references_RuleVariables"));
        assert (prop != null);
        return prop;
	}

	/** RuleVariable */
	public OMSimpleClass getRuleVariable() {
        // Resolves "eclass:ASCLRules*RuleVariable"; eleven feature getters follow.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(
                UniqueID.deserialize("eclass:ASCLRules*RuleVariable"));
        assert (cls != null);
        return cls;
	}

	/** boundTo_RuleBinding */
	public OMFunction getRuleVariable_boundTo_RuleBinding() {
        // Resolves RuleVariable's boundTo_RuleBinding feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*boundTo_RuleBinding"));
        assert (prop != null);
        return prop;
	}

	/** default_RuleBinding */
	public OMFunction getRuleVariable_default_RuleBinding() {
        // Resolves RuleVariable's default_RuleBinding feature, a separate ID from
        // hasDefaultBinding below.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*default_RuleBinding"));
        assert (prop != null);
        return prop;
	}

	/** from_Rule */
	public OMFunction getRuleVariable_from_Rule() {
        // Resolves RuleVariable's from_Rule feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*from_Rule"));
        assert (prop != null);
        return prop;
	}

	/** from_RuleSetVariable */
	public OMFunction getRuleVariable_from_RuleSetVariable() {
        // Resolves "efeat:ASCLRules*RuleVariable*from_RuleSetVariable".
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*from_RuleSetVariable"));
        assert (prop != null);
        return prop;
	}

	/** hasDefaultBinding */
	public OMFunction getRuleVariable_hasDefaultBinding() {
        // Resolves RuleVariable's hasDefaultBinding feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*hasDefaultBinding"));
        assert (prop != null);
        return prop;
	}

	/** isJoinRelevant */
	public OMFunction getRuleVariable_isJoinRelevant() {
        // Resolves RuleVariable's isJoinRelevant feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*isJoinRelevant"));
        assert (prop != null);
        return prop;
	}

	/** isSourceVariable */
	public OMFunction getRuleVariable_isSourceVariable() {
        // Resolves RuleVariable's isSourceVariable feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*isSourceVariable"));
        assert (prop != null);
        return prop;
	}

	/** isTargetVariable */
	public OMFunction getRuleVariable_isTargetVariable() {
        // Resolves RuleVariable's isTargetVariable feature.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*isTargetVariable"));
        assert (prop != null);
        return prop;
	}

	/** output_RuleVariable */
	public OMFunction getRuleVariable_OutputColumnDefinition_of_output_RuleVariable_inverse() {
        // An "opposite:" ID naming OutputColumnDefinition's output_RuleVariable feature in the
        // investigate area.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*OutputColumnDefinition*output_RuleVariable"));
        assert (prop != null);
        return prop;
	}

	/** refersTo_RuleVariable */
	public OMFunction getRuleVariable_OutputExpression_of_refersTo_RuleVariable_inverse() {
        // An "opposite:" ID naming OutputExpression's refersTo_RuleVariable feature in the
        // investigate area.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("opposite:efeat:investigate*OutputExpression*refersTo_RuleVariable"));
        assert (prop != null);
        return prop;
	}

	/** variableType */
	public OMFunction getRuleVariable_variableType() {
        // Last getter in the class, resolving "efeat:ASCLRules*RuleVariable*variableType" with the
        // same lookup, cast and assertion as every other feature getter.
        OMFunction prop = (OMFunction) getM2()
                .getByID(
                        UniqueID
                                .deserialize("efeat:ASCLRules*RuleVariable*variableType"));
        assert (prop != null);
        return prop;
	}


}

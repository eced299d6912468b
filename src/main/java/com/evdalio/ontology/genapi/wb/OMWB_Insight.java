package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Accessors for the M2 classes and functions of the Insight model.
 */

public class OMWB_Insight {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2009  All Rights Reserved.";
	/**
	 * This instance is created once when the class loads. The field is not final, so other code
	 * can replace it. The accessors read no instance state, so every instance resolves the same
	 * ids to the same objects.
	 */
	public static OMWB_Insight	INSTANCE = new OMWB_Insight();
	
	/**
	 * This is the model name that appears as the middle segment of the "eclass:" and "efeat:" ids,
	 * e.g. "efeat:Insight" + "*" + "ActionDescriptor" + "*" + "name". Every id below is a string
	 * literal, so changing this field changes no lookup. The field is public and not final, so
	 * code elsewhere can reassign it.
	 */
	public String eNAME	= "Insight";
	
	/**
	 * The constructor is private, so instances are made only inside this class, through INSTANCE.
	 */
	private OMWB_Insight () {
		// intentionally empty - convenience class (code generated)
	}

	/**
	 * Retrieve the M2 model that holds these definitions
	 * @return the project's Metamodel
	 */
	private static OntologyImpl getM2 () {
		// The project model and its metamodel are fetched again on every call and never cached.
		// Every accessor therefore resolves against whatever project model PersistenceUtil returns
		// at that moment, so switching projects needs no reset here. Each lookup costs one
		// getProjectModel call, one getMetaModel call and one id deserialization. A caller that
		// needs the same class or feature many times in a loop can hold on to the returned object
		// instead of calling the accessor each time.
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	// --- Class ActionDescriptor --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ActionDescriptor.
	 * @see #getActionDescriptor_description()
	 * @see #getActionDescriptor_displayName()
	 * @see #getActionDescriptor_hasPrivilege_ContactRole()
	 * @see #getActionDescriptor_hasPrivilege_SystemRole()
	 * @see #getActionDescriptor_instanceConstraintExpression()
	 * @see #getActionDescriptor_name()
	 * @see #getActionDescriptor_of_ClassDescriptor()
	 * @see #getActionDescriptor_operation()
	 * @see #getActionDescriptor_parameters()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getActionDescriptor () {
		// Class ids follow the pattern "eclass:" + model name + "*" + class name, e.g.
		// "eclass:Insight" + "*" + "ActionDescriptor". The cast throws ClassCastException if the
		// id resolves to an object that is not an OMSimpleClass. A missing id is not caught by the
		// cast and is left to the assert below.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ActionDescriptor"));
		// This check runs only when the JVM has assertions enabled. With assertions off, an id
		// that is not in the metamodel makes getByID's null pass through the cast unchanged and
		// reach the caller. The same holds for every accessor in this class that returns after an
		// assert.
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_description () {
		// Feature ids follow the pattern "efeat:" + model name + "*" + owning class + "*" +
		// feature name. The method name and the id text are kept in step only by hand, so editing
		// one leaves the other as it was.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*description"));
		// A feature id that resolves to something other than an OMFunction fails at the cast above
		// with ClassCastException. An id that is missing altogether is caught only here, and only
		// when assertions are enabled.
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_displayName () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*displayName"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_hasPrivilege_ContactRole () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*hasPrivilege_ContactRole"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_hasPrivilege_SystemRole () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*hasPrivilege_SystemRole"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_instanceConstraintExpression () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*instanceConstraintExpression"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_of_ClassDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*of_ClassDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_operation () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*operation"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ActionDescriptor
	 * @return OMFunction (never null)
	 * @see #getActionDescriptor()
	 */
	public OMFunction getActionDescriptor_parameters () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ActionDescriptor*parameters"));
		assert prop != null;
		return prop;
	}
	// --- Class ApplicationFunction --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ApplicationFunction.
	 * @see #getApplicationFunction_description()
	 * @see #getApplicationFunction_name()
	 * @see #getApplicationFunction_uses_ClassDescriptor()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getApplicationFunction () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ApplicationFunction"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationFunction
	 * @return OMFunction (never null)
	 * @see #getApplicationFunction()
	 */
	public OMFunction getApplicationFunction_description () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationFunction*description"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationFunction
	 * @return OMFunction (never null)
	 * @see #getApplicationFunction()
	 */
	public OMFunction getApplicationFunction_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationFunction*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationFunction
	 * @return OMFunction (never null)
	 * @see #getApplicationFunction()
	 */
	public OMFunction getApplicationFunction_uses_ClassDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationFunction*uses_ClassDescriptor"));
		assert prop != null;
		return prop;
	}
	// --- Class ApplicationSetting --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ApplicationSetting.
	 * @see #getApplicationSetting_description()
	 * @see #getApplicationSetting_name()
	 * @see #getApplicationSetting_value()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getApplicationSetting () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ApplicationSetting"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationSetting
	 * @return OMFunction (never null)
	 * @see #getApplicationSetting()
	 */
	public OMFunction getApplicationSetting_description () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationSetting*description"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationSetting
	 * @return OMFunction (never null)
	 * @see #getApplicationSetting()
	 */
	public OMFunction getApplicationSetting_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationSetting*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ApplicationSetting
	 * @return OMFunction (never null)
	 * @see #getApplicationSetting()
	 */
	public OMFunction getApplicationSetting_value () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ApplicationSetting*value"));
		assert prop != null;
		return prop;
	}
	// --- Class ClassDescriptor --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ClassDescriptor.
	 * @see #getClassDescriptor_className()
	 * @see #getClassDescriptor_has_ActionDescriptor()
	 * @see #getClassDescriptor_has_CustomAttributeDef()
	 * @see #getClassDescriptor_has_NavigationDescriptor()
	 * @see #getClassDescriptor_has_PropDescriptor()
	 * @see #getClassDescriptor_identifierAttribute()
	 * @see #getClassDescriptor_longDescriptionAttribute()
	 * @see #getClassDescriptor_modelName()
	 * @see #getClassDescriptor_modelURI()
	 * @see #getClassDescriptor_shortDescriptionAttribute()
	 * @see #getClassDescriptor_usedIn_ApplicationFunction()
	 * @see #getClassDescriptor_Category()
	 * @see #getClassDescriptor_Term()
	 * @see #getClassDescriptor_Union()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getClassDescriptor () {
		// The ClassDescriptor_Category, ClassDescriptor_Term and ClassDescriptor_Union accessors
		// listed above return classes of their own, not features of ClassDescriptor. They sit in
		// this group only because their names begin with ClassDescriptor.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ClassDescriptor"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_className () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*className"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_has_ActionDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_ActionDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_has_CustomAttributeDef () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_CustomAttributeDef"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_has_NavigationDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_NavigationDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_has_PropDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*has_PropDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_identifierAttribute () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*identifierAttribute"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_longDescriptionAttribute () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*longDescriptionAttribute"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_modelName () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*modelName"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_modelURI () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*modelURI"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_shortDescriptionAttribute () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*shortDescriptionAttribute"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ClassDescriptor
	 * @return OMFunction (never null)
	 * @see #getClassDescriptor()
	 */
	public OMFunction getClassDescriptor_usedIn_ApplicationFunction () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ClassDescriptor*usedIn_ApplicationFunction"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 class ClassDescriptor_Category.
	 * @see #getClassDescriptor_Category()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getClassDescriptor_Category () {
		// This class is found by a numeric id string, not by the "eclass:" name pattern used for
		// the other classes. Nothing in the id ties it to the name ClassDescriptor_Category, so
		// renaming the method or the model element leaves the lookup unchanged. Only the number
		// decides which object is returned.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("4277688808080167769"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 class ClassDescriptor_Term.
	 * @see #getClassDescriptor_Term()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getClassDescriptor_Term () {
		// This class is found by a numeric id rather than by name, like
		// getClassDescriptor_Category. The method name and the id share no text, so neither can be
		// checked against the other by reading the code.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("4277688808080167755"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 class ClassDescriptor_Union.
	 * @see #getClassDescriptor_Union()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getClassDescriptor_Union () {
		// This class is found by a numeric id rather than by name, like the two accessors above.
		// The lookup depends only on this number matching an id held in the metamodel.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("4277688808080168039"));
		assert cls != null;
		return cls;
	}
	// --- Class CustomAttributeDef --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class CustomAttributeDef.
	 * @see #getCustomAttributeDef_ClassName()
	 * @see #getCustomAttributeDef_dataType()
	 * @see #getCustomAttributeDef_description()
	 * @see #getCustomAttributeDef_Displayname()
	 * @see #getCustomAttributeDef_has_CustomAttributeVal()
	 * @see #getCustomAttributeDef_has_DataValues()
	 * @see #getCustomAttributeDef_has_ValidValues()
	 * @see #getCustomAttributeDef_name()
	 * @see #getCustomAttributeDef_of_AttributeUpdate()
	 * @see #getCustomAttributeDef_of_ClassDescriptor()
	 * @see #getCustomAttributeDef_ValidValueRuleCode()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getCustomAttributeDef () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*CustomAttributeDef"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_ClassName () {
		// Unlike most features of CustomAttributeDef, this one is found by a numeric id and not by
		// an "efeat:" name. The capitalised method name has no counterpart in the id, so the name
		// cannot be used to find or check the id.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-3649054827023144104"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_dataType () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*dataType"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_description () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*description"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_Displayname () {
		// This feature is found by a numeric id, not by name. The method name and the id share no
		// text, so each must be checked separately when either is changed.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-3649054827023143989"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_has_CustomAttributeVal () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_CustomAttributeVal"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_has_DataValues () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_DataValues"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_has_ValidValues () {
		// The reverse end of this feature is read by
		// getValidValues_CustomAttributeDef_of_has_ValidValues_inverse. That method uses this same
		// id text with "opposite:" prefixed, so both literals must be edited together.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*has_ValidValues"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_of_AttributeUpdate () {
		// This feature is found by a numeric id, not by the "efeat:" name pattern. The lookup
		// rests only on this number being present in the metamodel.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-4485479628558533888"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_of_ClassDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeDef*of_ClassDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeDef
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeDef()
	 */
	public OMFunction getCustomAttributeDef_ValidValueRuleCode () {
		// This feature is found by a numeric id, not by name. Unlike ValidValueRule's ruleCode,
		// which is found by name, nothing in this id points back to a named element.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-3150688513960667883"));
		assert prop != null;
		return prop;
	}
	// --- Class CustomAttributeVal --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class CustomAttributeVal.
	 * @see #getCustomAttributeVal_classified_MainObject()
	 * @see #getCustomAttributeVal_displayName()
	 * @see #getCustomAttributeVal_of_BusinessTermCategory()
	 * @see #getCustomAttributeVal_of_CustomAttributeDef()
	 * @see #getCustomAttributeVal_of_MainObject()
	 * @see #getCustomAttributeVal_of_MainObject_Name()
	 * @see #getCustomAttributeVal_value()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getCustomAttributeVal () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*CustomAttributeVal"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_classified_MainObject () {
		// Four of CustomAttributeVal's features, this one included, are found by numeric ids. The
		// other three are found by "efeat:" names, so the two id styles are mixed within this one
		// class.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-354803842247633587"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_displayName () {
		// This feature is found by a numeric id, not by the "efeat:" pattern that the other
		// displayName features in this class use. A search for "displayName" ids will not find
		// this one.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("3486501187656635277"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_of_BusinessTermCategory () {
		// This feature is found by a numeric id, not by name. The lookup rests only on this number
		// matching an id held in the metamodel.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("-1107079389700088698"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_of_CustomAttributeDef () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeVal*of_CustomAttributeDef"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_of_MainObject () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeVal*of_MainObject"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_of_MainObject_Name () {
		// This feature is found by a numeric id, while getCustomAttributeVal_of_MainObject uses
		// the "efeat:" name pattern. Despite the shared name prefix, the two lookups are not
		// linked in any way.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("3486501187656630507"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by CustomAttributeVal
	 * @return OMFunction (never null)
	 * @see #getCustomAttributeVal()
	 */
	public OMFunction getCustomAttributeVal_value () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*CustomAttributeVal*value"));
		assert prop != null;
		return prop;
	}
	// --- Class NavigationDescriptor --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class NavigationDescriptor.
	 * @see #getNavigationDescriptor_description()
	 * @see #getNavigationDescriptor_displayName()
	 * @see #getNavigationDescriptor_expression()
	 * @see #getNavigationDescriptor_name()
	 * @see #getNavigationDescriptor_of_ClassDescriptor()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getNavigationDescriptor () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*NavigationDescriptor"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by NavigationDescriptor
	 * @return OMFunction (never null)
	 * @see #getNavigationDescriptor()
	 */
	public OMFunction getNavigationDescriptor_description () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*NavigationDescriptor*description"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by NavigationDescriptor
	 * @return OMFunction (never null)
	 * @see #getNavigationDescriptor()
	 */
	public OMFunction getNavigationDescriptor_displayName () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*NavigationDescriptor*displayName"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by NavigationDescriptor
	 * @return OMFunction (never null)
	 * @see #getNavigationDescriptor()
	 */
	public OMFunction getNavigationDescriptor_expression () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*NavigationDescriptor*expression"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by NavigationDescriptor
	 * @return OMFunction (never null)
	 * @see #getNavigationDescriptor()
	 */
	public OMFunction getNavigationDescriptor_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*NavigationDescriptor*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by NavigationDescriptor
	 * @return OMFunction (never null)
	 * @see #getNavigationDescriptor()
	 */
	public OMFunction getNavigationDescriptor_of_ClassDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*NavigationDescriptor*of_ClassDescriptor"));
		assert prop != null;
		return prop;
	}
	// --- Class PrimaryCategory --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class PrimaryCategory.
	 * @see #getPrimaryCategory_color()
	 * @see #getPrimaryCategory_icon()
	 * @see #getPrimaryCategory_name()
	 * @see #getPrimaryCategory_uses_BusinessCategory()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getPrimaryCategory () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*PrimaryCategory"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PrimaryCategory
	 * @return OMFunction (never null)
	 * @see #getPrimaryCategory()
	 */
	public OMFunction getPrimaryCategory_color () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PrimaryCategory*color"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PrimaryCategory
	 * @return OMFunction (never null)
	 * @see #getPrimaryCategory()
	 */
	public OMFunction getPrimaryCategory_icon () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PrimaryCategory*icon"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PrimaryCategory
	 * @return OMFunction (never null)
	 * @see #getPrimaryCategory()
	 */
	public OMFunction getPrimaryCategory_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PrimaryCategory*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PrimaryCategory
	 * @return OMFunction (never null)
	 * @see #getPrimaryCategory()
	 */
	public OMFunction getPrimaryCategory_uses_BusinessCategory () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PrimaryCategory*uses_BusinessCategory"));
		assert prop != null;
		return prop;
	}
	// --- Class PropDescriptor --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class PropDescriptor.
	 * @see #getPropDescriptor_attributeName()
	 * @see #getPropDescriptor_description()
	 * @see #getPropDescriptor_displayName()
	 * @see #getPropDescriptor_isAttribute()
	 * @see #getPropDescriptor_name()
	 * @see #getPropDescriptor_of_ClassDescriptor()
	 * @see #getPropDescriptor_valueExpression()
	 * @see #getPropDescriptor_valueType()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getPropDescriptor () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*PropDescriptor"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_attributeName () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*attributeName"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_description () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*description"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_displayName () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*displayName"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_isAttribute () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*isAttribute"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_name () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*name"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_of_ClassDescriptor () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*of_ClassDescriptor"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_valueExpression () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*valueExpression"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by PropDescriptor
	 * @return OMFunction (never null)
	 * @see #getPropDescriptor()
	 */
	public OMFunction getPropDescriptor_valueType () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*PropDescriptor*valueType"));
		assert prop != null;
		return prop;
	}
	// --- Class ValidValueList --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ValidValueList.
	 * @see #getValidValueList_contains_ValidValues()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getValidValueList () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ValidValueList"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueList
	 * @return OMFunction (never null)
	 * @see #getValidValueList()
	 */
	public OMFunction getValidValueList_contains_ValidValues () {
		// The reverse end of this feature is read by
		// getValidValues_ValidValueList_of_contains_ValidValues_inverse. That method uses this id
		// with "opposite:" prefixed, so a change here needs the same change there.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueList*contains_ValidValues"));
		assert prop != null;
		return prop;
	}
	// --- Class ValidValueRange --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ValidValueRange.
	 * @see #getValidValueRange_isMaxInclusive()
	 * @see #getValidValueRange_isMinInclusive()
	 * @see #getValidValueRange_maximumValue()
	 * @see #getValidValueRange_minimumValue()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getValidValueRange () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ValidValueRange"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRange
	 * @return OMFunction (never null)
	 * @see #getValidValueRange()
	 */
	public OMFunction getValidValueRange_isMaxInclusive () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRange*isMaxInclusive"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRange
	 * @return OMFunction (never null)
	 * @see #getValidValueRange()
	 */
	public OMFunction getValidValueRange_isMinInclusive () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRange*isMinInclusive"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRange
	 * @return OMFunction (never null)
	 * @see #getValidValueRange()
	 */
	public OMFunction getValidValueRange_maximumValue () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRange*maximumValue"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRange
	 * @return OMFunction (never null)
	 * @see #getValidValueRange()
	 */
	public OMFunction getValidValueRange_minimumValue () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRange*minimumValue"));
		assert prop != null;
		return prop;
	}
	// --- Class ValidValueRule --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ValidValueRule.
	 * @see #getValidValueRule_ruleCode()
	 * @see #getValidValueRule_ruleType()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getValidValueRule () {
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ValidValueRule"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRule
	 * @return OMFunction (never null)
	 * @see #getValidValueRule()
	 */
	public OMFunction getValidValueRule_ruleCode () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRule*ruleCode"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValueRule
	 * @return OMFunction (never null)
	 * @see #getValidValueRule()
	 */
	public OMFunction getValidValueRule_ruleType () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValueRule*ruleType"));
		assert prop != null;
		return prop;
	}
	// --- Class ValidValues --- 
	
	/** GENERATED JAVADOC: Accessor for M2 class ValidValues.
	 * @see #getValidValues_CustomAttributeDef_of_has_ValidValues_inverse()
	 * @see #getValidValues_isCaseSensitive()
	 * @see #getValidValues_isNot()
	 * @see #getValidValues_sequence()
	 * @see #getValidValues_ValidValueList_of_contains_ValidValues_inverse()
	 * @return OMSimpleClass (never null)
	 */
	public OMSimpleClass getValidValues () {
		// Two of the features listed above are reverse ends of features declared on
		// CustomAttributeDef and ValidValueList. Their ids are the forward ids with "opposite:" in
		// front.
		OMSimpleClass	cls	= (OMSimpleClass) getM2()
				.getByID(UniqueID.deserialize("eclass:Insight*ValidValues"));
		assert cls != null;
		return cls;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValues
	 * @return OMFunction (never null)
	 * @see #getValidValues()
	 */
	public OMFunction getValidValues_CustomAttributeDef_of_has_ValidValues_inverse () {
		// This id is the id of CustomAttributeDef's has_ValidValues feature with "opposite:" in
		// front. The lookup therefore finds the reverse end of that feature, which this class
		// lists under ValidValues. If the forward id in getCustomAttributeDef_has_ValidValues
		// changes, this string must change with it, or the lookup finds nothing.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("opposite:efeat:Insight*CustomAttributeDef*has_ValidValues"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValues
	 * @return OMFunction (never null)
	 * @see #getValidValues()
	 */
	public OMFunction getValidValues_isCaseSensitive () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValues*isCaseSensitive"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValues
	 * @return OMFunction (never null)
	 * @see #getValidValues()
	 */
	public OMFunction getValidValues_isNot () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValues*isNot"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValues
	 * @return OMFunction (never null)
	 * @see #getValidValues()
	 */
	public OMFunction getValidValues_sequence () {
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("efeat:Insight*ValidValues*sequence"));
		assert prop != null;
		return prop;
	}

	/** GENERATED JAVADOC: Accessor for M2 functions owned by ValidValues
	 * @return OMFunction (never null)
	 * @see #getValidValues()
	 */
	public OMFunction getValidValues_ValidValueList_of_contains_ValidValues_inverse () {
		// This is built the same way as the other inverse accessor: "opposite:" followed by the
		// exact id of ValidValueList's contains_ValidValues feature. The two strings have to stay
		// in step; editing only the forward id leaves this lookup pointing at an id that no longer
		// exists.
		OMFunction	prop	= (OMFunction) getM2()
				.getByID(UniqueID.deserialize("opposite:efeat:Insight*ValidValueList*contains_ValidValues"));
		assert prop != null;
		return prop;
	}

}

/*
 * Gives callers typed handles to the classes, attributes, references and enumerations of the model
 * whose name is held in eNAME, by resolving each one through VRModelUtil when the getter is
 * called. Each getter passes eNAME, a class name and, for features, a feature name as string
 * literals, then casts the result to EAttribute, EReference or EEnum. The class stores no
 * looked-up results and keeps no state besides its three name strings, so every call repeats the
 * lookup and reads eNAME as it stands at that moment. Callers reach the getters through the single
 * eINSTANCE object, because the constructor is private. A misspelt name or a feature of the wrong
 * kind shows up only at run time, never at compile time.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * Instances hold only the three name strings below; everything else is a getter, grouped by model
 * class, with each group's EClass getter first and then its attribute and reference getters.
 */
public class VRWB_rti {

	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of Acme Software \u00A9 Copyright Acme Software 2009  All Rights Reserved.";//$NON-NLS-1$

	// The singleton instance of the model
	public static VRWB_rti eINSTANCE = new VRWB_rti();
	/**
	 * The private constructor leaves eINSTANCE, created when the class is initialized, as the only
	 * object built here; eINSTANCE is static but not final, so any code can assign it another
	 * value.
	 */
	private VRWB_rti() { };
	

	/**
	 * Passed as the first argument of every lookup in this class, so it decides which package the
	 * class and feature names are resolved in; it is a public non-final instance field, so a
	 * change made through eINSTANCE affects every later call.
	 */
	public String eNAME      = "rti"; 
	/**
	 * Namespace URI string for the same package; the getters pass eNAME, not this URI, to
	 * VRModelUtil.
	 */
	public String eNS_URI    = "http:///com/ascential/rti/persistence/rti.ecore"; 
	/**
	 * Holds the same text as eNAME, but the two are separate fields, so changing one does not
	 * change the other.
	 */
	public String eNS_PREFIX = "rti"; 

					
	/*
	 * ###########################################
	 *  Class AppEar
	 * ###########################################
	 */
	public EClass getAppEar() { return VRModelUtil.getEClass(eNAME, "AppEar"); }
		
	// Attributes
	public EAttribute getAppEar__xmeta_lockingRoot() { 
		// Method names follow one rule: get, the class name, an underscore, then the feature
		// string verbatim, which here begins with its own underscore and so gives the double
		// underscore. If the lookup yields null, the cast passes null straight to the caller.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AppEar", "_xmeta_lockingRoot");
	}
	/**
	 * Keep the cast in step with the model: if the feature found under this name is not an
	 * EAttribute, the cast throws ClassCastException at the call site.
	 */
	public EAttribute getAppEar_data() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AppEar", "data");
	}

	// References
	public EReference getAppEar_RTIApplication_of_ear_inverse() {
		// Name mirrors RTIApplication's ear reference, fetched by getRTIApplication_ear; whether
		// the two are declared opposites is set by the loaded model, not by this class.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AppEar", "RTIApplication_of_ear_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class ColumnDef
	 * ###########################################
	 */
	public EClass getColumnDef() { return VRModelUtil.getEClass(eNAME, "ColumnDef"); }
		
	// Attributes
	public EAttribute getColumnDef_ArgumentName() { 
		// Class and feature names are plain string literals, so renaming a feature in the model
		// breaks this getter only at run time; search for the literal when renaming.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "ArgumentName");
	}
	public EAttribute getColumnDef_ArgumentType() {
		// Attribute names on ColumnDef are mixed case, as in ArgumentType here and colId below,
		// and are passed exactly as written.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "ArgumentType");
	}
	public EAttribute getColumnDef_colId() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "colId");
	}
	public EAttribute getColumnDef_nullable() {
		// Each call performs a fresh lookup; callers that read this feature for many objects in a
		// loop can hold the returned EAttribute in a local variable.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "nullable");
	}

	// References
	public EReference getColumnDef_group() {
		// Name mirrors the columns reference on GroupDef, fetched by getGroupDef_columns.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "group");
	}
	public EReference getColumnDef_InputColumns_inv() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "InputColumns_inv");
	}
	public EReference getColumnDef_OutputColumns_inv() {
		// Counterpart of the previous getter, mirroring RTIOperation's OutputColumns reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "OutputColumns_inv");
	}
	public EReference getColumnDef_Service() {
		// Service, Service_Input and Service_Output are three distinct feature names on ColumnDef;
		// each getter asks for exactly one of them.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "Service");
	}
	public EReference getColumnDef_Service_Input() {
		// Name mirrors RTIService's Service_Input_inv reference, fetched by
		// getRTIService_Service_Input_inv.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "Service_Input");
	}
	public EReference getColumnDef_Service_Output() {
		// Name mirrors RTIService's Service_Output_inv reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "Service_Output");
	}
	public EReference getColumnDef_Variable_of_column_inverse() {
		// Name mirrors Variable's column reference, fetched by getVariable_column.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnDef", "Variable_of_column_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class ComplexVariableType
	 * ###########################################
	 */
	public EClass getComplexVariableType() { return VRModelUtil.getEClass(eNAME, "ComplexVariableType"); }

	// References
	public EReference getComplexVariableType_fields() {
		// Name mirrors Field's ComplexVariableType_of_fields_inverse reference;
		// ComplexVariableType has no attribute getters here, only this reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ComplexVariableType", "fields");
	}
		
	
	/*
	 * ###########################################
	 *  Class DataItem
	 * ###########################################
	 */
	public EClass getDataItem() { return VRModelUtil.getEClass(eNAME, "DataItem"); }
		
	// Attributes
	public EAttribute getDataItem__xmeta_lockingRoot() { 
		// The same feature string appears under several class names in this file; each getter is
		// keyed by its own class name, so callers should use the getter that matches the class of
		// the object they hold.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "_xmeta_lockingRoot");
	}
	public EAttribute getDataItem_allowedValues() {
		// DataItem's attributes are looked up one at a time; none of these getters depends on
		// another being called first.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "allowedValues");
	}
	public EAttribute getDataItem_defaultValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "defaultValue");
	}
	public EAttribute getDataItem_description() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "description");
	}
	public EAttribute getDataItem_fileName() {
		// Call order does not matter here, since no getter in this class changes any field.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "fileName");
	}
	public EAttribute getDataItem_itemType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "itemType");
	}
	public EAttribute getDataItem_name() {
		// Distinct from getRTIBaseObject_name and the other name getters; each is resolved against
		// its own class name.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "name");
	}
	public EAttribute getDataItem_value() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "value");
	}

	// References
	public EReference getDataItem_Provider_of_defaults_inverse() {
		// Name mirrors Provider's defaults reference, fetched by getProvider_defaults.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataItem", "Provider_of_defaults_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class EJBServiceBinding
	 * ###########################################
	 */
	public EClass getEJBServiceBinding() { return VRModelUtil.getEClass(eNAME, "EJBServiceBinding"); }
		
	// Attributes
	public EAttribute getEJBServiceBinding_jndiName() {
		// EJBServiceBinding has attribute getters only; no reference getters are declared for it
		// here.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EJBServiceBinding", "jndiName");
	}
	public EAttribute getEJBServiceBinding_packageName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EJBServiceBinding", "packageName");
	}
	public EAttribute getEJBServiceBinding_TypeEJB() {
		// The feature string starts with a capital letter, unlike the two above, and is passed as
		// written.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "EJBServiceBinding", "TypeEJB");
	}
		
	
	/*
	 * ###########################################
	 *  Class Field
	 * ###########################################
	 */
	public EClass getField() { return VRModelUtil.getEClass(eNAME, "Field"); }
		
	// Attributes
	public EAttribute getField__xmeta_lockingRoot() { 
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Field", "_xmeta_lockingRoot");
	}
	public EAttribute getField_fieldOrder() {
		// Both Field and Variable carry an ordering attribute, fieldOrder here and variableOrder
		// on Variable, fetched through separate getters.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Field", "fieldOrder");
	}
	public EAttribute getField_name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Field", "name");
	}

	// References
	public EReference getField_ComplexVariableType_of_fields_inverse() {
		// Name mirrors ComplexVariableType's fields reference, fetched by
		// getComplexVariableType_fields.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Field", "ComplexVariableType_of_fields_inverse");
	}
	public EReference getField_variableType() {
		// Name mirrors VariableType's Field_of_variableType_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Field", "variableType");
	}
		
	
	/*
	 * ###########################################
	 *  Class GroupDef
	 * ###########################################
	 */
	public EClass getGroupDef() { return VRModelUtil.getEClass(eNAME, "GroupDef"); }
		
	// Attributes
	public EAttribute getGroupDef__xmeta_lockingRoot() { 
		// GroupDef's group follows the same layout: locking attribute first, then its own
		// attributes, then references.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "_xmeta_lockingRoot");
	}
	public EAttribute getGroupDef_arrayable() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "arrayable");
	}
	public EAttribute getGroupDef_DataItemName() {
		// These DataItem-prefixed strings are attributes of GroupDef itself; they are looked up
		// under GroupDef and are not the DataItem class's name, itemType or value features.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemName");
	}
	public EAttribute getGroupDef_DataItemType() {
		// Resolved under GroupDef, like the getter above, not under the DataItem class.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemType");
	}
	public EAttribute getGroupDef_DataItemValue() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemValue");
	}
	public EAttribute getGroupDef_DataItemVariableName() {
		// DataItemVariableName and DataItemVariableType are attributes, while DataItemVariable
		// below is a reference; the casts differ accordingly.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemVariableName");
	}
	public EAttribute getGroupDef_DataItemVariableType() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemVariableType");
	}
	public EAttribute getGroupDef_groupId() {
		// Attribute names here end in Id with that casing, as in colId on ColumnDef.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "groupId");
	}

	// References
	public EReference getGroupDef_columns() {
		// Name mirrors ColumnDef's group reference, fetched by getColumnDef_group.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "columns");
	}
	public EReference getGroupDef_DataItemVariable() {
		// Name mirrors Variable's DataItemVariable_inv reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "DataItemVariable");
	}
	public EReference getGroupDef_RTIOperation_of_inputs_inverse() {
		// Name mirrors RTIOperation's inputs reference, fetched by getRTIOperation_inputs.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "RTIOperation_of_inputs_inverse");
	}
	public EReference getGroupDef_RTIOperation_of_outputs_inverse() {
		// Name mirrors RTIOperation's outputs reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GroupDef", "RTIOperation_of_outputs_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class Header
	 * ###########################################
	 */
	public EClass getHeader() { return VRModelUtil.getEClass(eNAME, "Header"); }
		
	// Attributes
	public EAttribute getHeader__xmeta_lockingRoot() { 
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Header", "_xmeta_lockingRoot");
	}
	public EAttribute getHeader_name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Header", "name");
	}

	// References
	public EReference getHeader_OutputDestination_of_headers_inverse() {
		// Name mirrors OutputDestination's headers reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Header", "OutputDestination_of_headers_inverse");
	}
	public EReference getHeader_TextOverJMSOperationBinding_of_headers_inverse() {
		// Name mirrors TextOverJMSOperationBinding's headers reference; Header is named from both
		// sides.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Header", "TextOverJMSOperationBinding_of_headers_inverse");
	}
	public EReference getHeader_variable() {
		// Name mirrors Variable's Header_of_variable_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Header", "variable");
	}
		
	
	/*
	 * ###########################################
	 *  Class OperationBinding
	 * ###########################################
	 */
	public EClass getOperationBinding() { return VRModelUtil.getEClass(eNAME, "OperationBinding"); }
		
	// Attributes
	public EAttribute getOperationBinding__xmeta_lockingRoot() { 
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OperationBinding", "_xmeta_lockingRoot");
	}
	public EAttribute getOperationBinding_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OperationBinding", "excluded");
	}

	// References
	public EReference getOperationBinding_rtiOperation() {
		// OperationBinding and Provider both declare a feature named rtiOperation; each getter
		// resolves it against its own class.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OperationBinding", "rtiOperation");
	}
	public EReference getOperationBinding_ServiceBinding_of_operations_inverse() {
		// Name mirrors ServiceBinding's operations reference, fetched by
		// getServiceBinding_operations.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OperationBinding", "ServiceBinding_of_operations_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class OutputDestination
	 * ###########################################
	 */
	public EClass getOutputDestination() { return VRModelUtil.getEClass(eNAME, "OutputDestination"); }
		
	// Attributes
	public EAttribute getOutputDestination__xmeta_lockingRoot() { 
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "_xmeta_lockingRoot");
	}
	public EAttribute getOutputDestination_connectionFactory() {
		// connectionFactory, destinationMode, destinationName, priority and timeToLive also exist
		// on SOAPOverJMSServiceBinding; the getters there are separate lookups keyed by that class
		// name.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "connectionFactory");
	}
	public EAttribute getOutputDestination_destinationMode() {
		// The model also declares JMSDestinationModeEnum, fetched at the end of this class; this
		// getter returns the attribute, not the enumeration.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "destinationMode");
	}
	public EAttribute getOutputDestination_destinationName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "destinationName");
	}
	public EAttribute getOutputDestination_ignoreErrors() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "ignoreErrors");
	}
	public EAttribute getOutputDestination_persistent() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "persistent");
	}
	public EAttribute getOutputDestination_priority() {
		// Same feature string as getSOAPOverJMSServiceBinding_priority, resolved under a different
		// class name.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "priority");
	}
	public EAttribute getOutputDestination_timeToLive() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "timeToLive");
	}

	// References
	public EReference getOutputDestination_headers() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "headers");
	}
	public EReference getOutputDestination_payload() {
		// Name mirrors Variable's OutputDestination_of_payload_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "payload");
	}
	public EReference getOutputDestination_TextOverJMSOperationBinding_of_outputs_inverse() {
		// Name mirrors TextOverJMSOperationBinding's outputs reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OutputDestination", "TextOverJMSOperationBinding_of_outputs_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class Provider
	 * ###########################################
	 */
	public EClass getProvider() { return VRModelUtil.getEClass(eNAME, "Provider"); }
		
	// Attributes
	public EAttribute getProvider__xmeta_lockingRoot() { 
		// Provider declares the longest run of attributes in this class; all of them follow the
		// same lookup-and-cast pattern.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "_xmeta_lockingRoot");
	}
	public EAttribute getProvider_activationDelay() {
		// Paired with activationThreshold below as two separate features; no getter here combines
		// or derives one from the other.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "activationDelay");
	}
	public EAttribute getProvider_activationThreshold() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "activationThreshold");
	}
	public EAttribute getProvider_agentId() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "agentId");
	}
	public EAttribute getProvider_agentRouterId() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "agentRouterId");
	}
	public EAttribute getProvider_alwaysRunning() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "alwaysRunning");
	}
	public EAttribute getProvider_dirty() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "dirty");
	}
	public EAttribute getProvider_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "excluded");
	}
	public EAttribute getProvider_maxActive() {
		// maxActive, maxIdle, minActive and minIdle are four independent lookups; this class does
		// not relate their values.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "maxActive");
	}
	public EAttribute getProvider_maxIdle() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "maxIdle");
	}
	public EAttribute getProvider_maxRuntime() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "maxRuntime");
	}
	public EAttribute getProvider_minActive() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "minActive");
	}
	public EAttribute getProvider_minIdle() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "minIdle");
	}
	public EAttribute getProvider_path() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "path");
	}
	public EAttribute getProvider_requestLimit() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "requestLimit");
	}
	public EAttribute getProvider_stuckTimeout() {
		// Getter returns the feature's descriptor only; reading or setting the value on a model
		// object is left to the caller.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "stuckTimeout");
	}
	public EAttribute getProvider_usedAsDefault() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "usedAsDefault");
	}

	// References
	public EReference getProvider_defaults() {
		// Name mirrors DataItem's Provider_of_defaults_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "defaults");
	}
	public EReference getProvider_provides_Job() {
		// The job-related reference on Provider is spelled provides_Job; RTIOperation's similar
		// feature is spelled referencesProviderProvidesJob and is fetched by its own getter.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "provides_Job");
	}
	public EReference getProvider_rtiOperation() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "rtiOperation");
	}
	public EReference getProvider_RTIOperation_of_referenceProvider_inverse() {
		// Name mirrors RTIOperation's referenceProvider reference, fetched by
		// getRTIOperation_referenceProvider.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Provider", "RTIOperation_of_referenceProvider_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIApplication
	 * ###########################################
	 */
	public EClass getRTIApplication() { return VRModelUtil.getEClass(eNAME, "RTIApplication"); }
		
	// Attributes
	public EAttribute getRTIApplication_contactEMail() {
		// RTIService declares attributes with the same strings, contactEMail and contactName; use
		// the getter for the class of the object in hand.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "contactEMail");
	}
	public EAttribute getRTIApplication_contactName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "contactName");
	}
	public EAttribute getRTIApplication_deployDate() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "deployDate");
	}
	public EAttribute getRTIApplication_deployDate_isRuntime() {
		// deployDate_isRuntime is its own feature string; nothing here derives it from deployDate.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "deployDate_isRuntime");
	}
	public EAttribute getRTIApplication_deployId() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "deployId");
	}
	public EAttribute getRTIApplication_Deployment_Status() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "Deployment_Status");
	}
	public EAttribute getRTIApplication_dirty() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "dirty");
	}
	public EAttribute getRTIApplication_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "excluded");
	}
	public EAttribute getRTIApplication_Runtime() {
		// Runtime is capitalized here, on RTIOperation and on RTIService, but lowercase on
		// RTIProject; the strings must match the model exactly.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "Runtime");
	}

	// References
	public EReference getRTIApplication_ear() {
		// Name mirrors AppEar's RTIApplication_of_ear_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "ear");
	}
	public EReference getRTIApplication_project() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "project");
	}
	public EReference getRTIApplication_services() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIApplication", "services");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIBaseObject
	 * ###########################################
	 */
	public EClass getRTIBaseObject() { return VRModelUtil.getEClass(eNAME, "RTIBaseObject"); }
		
	// Attributes
	public EAttribute getRTIBaseObject_consoleId() {
		// RTIBaseObject's name and description are looked up under RTIBaseObject only; same-named
		// features on other classes have their own getters.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIBaseObject", "consoleId");
	}
	public EAttribute getRTIBaseObject_description() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIBaseObject", "description");
	}
	public EAttribute getRTIBaseObject_name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIBaseObject", "name");
	}

	// References
	public EReference getRTIBaseObject_properties() {
		// The only reference getter declared for RTIBaseObject.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIBaseObject", "properties");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIConfiguration
	 * ###########################################
	 */
	public EClass getRTIConfiguration() { return VRModelUtil.getEClass(eNAME, "RTIConfiguration"); }

	// References
	public EReference getRTIConfiguration_handlerTypes() {
		// Plural handlerTypes on RTIConfiguration; RTIOperation's singular handlerType is a
		// separate feature.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIConfiguration", "handlerTypes");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIOperation
	 * ###########################################
	 */
	public EClass getRTIOperation() { return VRModelUtil.getEClass(eNAME, "RTIOperation"); }
		
	// Attributes
	public EAttribute getRTIOperation__xmeta_lockingRoot() { 
		// RTIOperation's attributes and references run through a single class name string, so a
		// change to that name must be made in every getter of this group.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "_xmeta_lockingRoot");
	}
	public EAttribute getRTIOperation_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "excluded");
	}
	public EAttribute getRTIOperation_exposedId() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "exposedId");
	}
	public EAttribute getRTIOperation_HandlerTypeDisplayName() {
		// HandlerTypeDisplayName and HandlerTypeTypeName are attributes, separate from the
		// handlerType reference below.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "HandlerTypeDisplayName");
	}
	public EAttribute getRTIOperation_HandlerTypeTypeName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "HandlerTypeTypeName");
	}
	public EAttribute getRTIOperation_loadBalancer() {
		// The model also declares LoadBalancerEnum, fetched at the end of this class; this getter
		// returns the attribute.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "loadBalancer");
	}
	public EAttribute getRTIOperation_maxQueueSize() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "maxQueueSize");
	}
	public EAttribute getRTIOperation_maxQueueWait() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "maxQueueWait");
	}
	public EAttribute getRTIOperation_maxRetries() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "maxRetries");
	}
	public EAttribute getRTIOperation_referenceProviderPropertiesDatabase() {
		// The three referenceProviderProperties attributes are separate from the
		// referenceProviderProperties reference below; same prefix, different feature names and
		// casts.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referenceProviderPropertiesDatabase");
	}
	public EAttribute getRTIOperation_referenceProviderPropertiesInputQuery() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referenceProviderPropertiesInputQuery");
	}
	public EAttribute getRTIOperation_referenceProviderPropertiesServerName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referenceProviderPropertiesServerName");
	}
	public EAttribute getRTIOperation_referencesProviderDescription() {
		// Spelled referencesProviderDescription, with an s after reference, unlike the attributes
		// above; the string must keep that spelling.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referencesProviderDescription");
	}
	public EAttribute getRTIOperation_RepresentationProperty() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "RepresentationProperty");
	}
	public EAttribute getRTIOperation_Runtime() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "Runtime");
	}

	// References
	public EReference getRTIOperation_bindings() {
		// RTIService also declares bindings; this getter resolves the one on RTIOperation.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "bindings");
	}
	public EReference getRTIOperation_handlerType() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "handlerType");
	}
	public EReference getRTIOperation_InputColumns() {
		// InputColumns and inputs, and OutputColumns and outputs, are four distinct features told
		// apart by case and name.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "InputColumns");
	}
	public EReference getRTIOperation_inputs() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "inputs");
	}
	public EReference getRTIOperation_OutputColumns() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "OutputColumns");
	}
	public EReference getRTIOperation_outputs() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "outputs");
	}
	public EReference getRTIOperation_parameters() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "parameters");
	}
	public EReference getRTIOperation_referenceProvider() {
		// Name mirrors Provider's RTIOperation_of_referenceProvider_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referenceProvider");
	}
	public EReference getRTIOperation_referenceProviderProperties() {
		// A reference, unlike the three referenceProviderProperties attributes above that share
		// its prefix.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referenceProviderProperties");
	}
	public EReference getRTIOperation_referencesProviderProvidesJob() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "referencesProviderProvidesJob");
	}
	public EReference getRTIOperation_returnType() {
		// Name mirrors Variable's RTIOperation_of_returnType_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "returnType");
	}
	public EReference getRTIOperation_runtimeProviders() {
		// Distinct from referenceProvider above; each resolves one named reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "runtimeProviders");
	}
	public EReference getRTIOperation_service() {
		// RTIOperation_DATASTAGE and RTIOperation_WII below have only EClass getters and no
		// feature getters of their own in this class.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIOperation", "service");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIOperation_DATASTAGE
	 * ###########################################
	 */
	public EClass getRTIOperation_DATASTAGE() { return VRModelUtil.getEClass(eNAME, "RTIOperation_DATASTAGE"); }
		
	
	/*
	 * ###########################################
	 *  Class RTIOperation_WII
	 * ###########################################
	 */
	public EClass getRTIOperation_WII() { return VRModelUtil.getEClass(eNAME, "RTIOperation_WII"); }
		
	
	/*
	 * ###########################################
	 *  Class RTIProject
	 * ###########################################
	 */
	public EClass getRTIProject() { return VRModelUtil.getEClass(eNAME, "RTIProject"); }
		
	// Attributes
	public EAttribute getRTIProject_RepresentationProperty() {
		// Same feature string as getRTIOperation_RepresentationProperty, resolved under RTIProject
		// instead.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIProject", "RepresentationProperty");
	}
	public EAttribute getRTIProject_runtime() {
		// Lowercase runtime, unlike the capitalized Runtime features on other classes.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIProject", "runtime");
	}

	// References
	public EReference getRTIProject_applications() {
		// RTIProject_nonRuntime, just below, has only an EClass getter here.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIProject", "applications");
	}
		
	
	/*
	 * ###########################################
	 *  Class RTIProject_nonRuntime
	 * ###########################################
	 */
	public EClass getRTIProject_nonRuntime() { return VRModelUtil.getEClass(eNAME, "RTIProject_nonRuntime"); }
		
	
	/*
	 * ###########################################
	 *  Class RTIService
	 * ###########################################
	 */
	public EClass getRTIService() { return VRModelUtil.getEClass(eNAME, "RTIService"); }
		
	// Attributes
	public EAttribute getRTIService__xmeta_lockingRoot() { 
		// RTIService has the largest attribute set after Provider; each getter is an independent
		// lookup.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "_xmeta_lockingRoot");
	}
	public EAttribute getRTIService_ApplicationName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ApplicationName");
	}
	public EAttribute getRTIService_basePackage() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "basePackage");
	}
	public EAttribute getRTIService_contactEMail() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "contactEMail");
	}
	public EAttribute getRTIService_contactName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "contactName");
	}
	public EAttribute getRTIService_DeployURL() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "DeployURL");
	}
	public EAttribute getRTIService_DeployURL_isRuntime() {
		// DeployURL_isRuntime is a separate feature from DeployURL, like deployDate_isRuntime on
		// RTIApplication.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "DeployURL_isRuntime");
	}
	public EAttribute getRTIService_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "excluded");
	}
	public EAttribute getRTIService_homePage() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "homePage");
	}
	public EAttribute getRTIService_Runtime() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "Runtime");
	}
	public EAttribute getRTIService_SecurityAuthentication() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "SecurityAuthentication");
	}
	public EAttribute getRTIService_SecurityConfidentiality() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "SecurityConfidentiality");
	}
	public EAttribute getRTIService_ServiceBinding_EJB() {
		// The six ServiceBinding_ attributes and ServiceBindings are all attributes of RTIService,
		// not references to the ServiceBinding class.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_EJB");
	}
	public EAttribute getRTIService_ServiceBinding_REST() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_REST");
	}
	public EAttribute getRTIService_ServiceBinding_RSS() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_RSS");
	}
	public EAttribute getRTIService_ServiceBinding_SOAPHTTP() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_SOAPHTTP");
	}
	public EAttribute getRTIService_ServiceBinding_SOAPJMS() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_SOAPJMS");
	}
	public EAttribute getRTIService_ServiceBinding_TEXTJMS() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBinding_TEXTJMS");
	}
	public EAttribute getRTIService_ServiceBindings() {
		// Plural ServiceBindings is its own attribute name, separate from the six singular ones
		// above.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ServiceBindings");
	}

	// References
	public EReference getRTIService_application() {
		// RTIService's references are listed here in alphabetical order, the same ordering used
		// for the attribute groups.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "application");
	}
	public EReference getRTIService_bindings() {
		// Name mirrors ServiceBinding's RTIService_of_bindings_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "bindings");
	}
	public EReference getRTIService_ofService() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "ofService");
	}
	public EReference getRTIService_rtiOperations() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "rtiOperations");
	}
	public EReference getRTIService_Service_Input_inv() {
		// Name mirrors ColumnDef's Service_Input reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "Service_Input_inv");
	}
	public EReference getRTIService_Service_Output_inv() {
		// Name mirrors ColumnDef's Service_Output reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "Service_Output_inv");
	}
	public EReference getRTIService_types() {
		// Name mirrors VariableType's RTIService_of_types_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RTIService", "types");
	}
		
	
	/*
	 * ###########################################
	 *  Class ServiceBinding
	 * ###########################################
	 */
	public EClass getServiceBinding() { return VRModelUtil.getEClass(eNAME, "ServiceBinding"); }
		
	// Attributes
	public EAttribute getServiceBinding__xmeta_lockingRoot() { 
		// ServiceBinding's group: locking attribute, description, excluded, then two references.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ServiceBinding", "_xmeta_lockingRoot");
	}
	public EAttribute getServiceBinding_description() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ServiceBinding", "description");
	}
	public EAttribute getServiceBinding_excluded() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ServiceBinding", "excluded");
	}

	// References
	public EReference getServiceBinding_operations() {
		// Name mirrors OperationBinding's ServiceBinding_of_operations_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ServiceBinding", "operations");
	}
	public EReference getServiceBinding_RTIService_of_bindings_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ServiceBinding", "RTIService_of_bindings_inverse");
	}
		
	
	/*
	 * ###########################################
	 *  Class SOAPOverHttpServiceBinding
	 * ###########################################
	 */
	public EClass getSOAPOverHttpServiceBinding() { return VRModelUtil.getEClass(eNAME, "SOAPOverHttpServiceBinding"); }
		
	// Attributes
	public EAttribute getSOAPOverHttpServiceBinding_action() {
		// The model also declares SOAPActionEnum and SOAPStyleEnum, fetched at the end of this
		// class; these getters return the attributes.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverHttpServiceBinding", "action");
	}
	public EAttribute getSOAPOverHttpServiceBinding_style() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverHttpServiceBinding", "style");
	}
	public EAttribute getSOAPOverHttpServiceBinding_TypeSOAPHTTP() {
		// Each binding class has a Type attribute with its own suffix, as in TypeEJB,
		// TypeSOAPHTTP, TypeSOAPJMS and TypeTextJMS.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverHttpServiceBinding", "TypeSOAPHTTP");
	}
		
	
	/*
	 * ###########################################
	 *  Class SOAPOverJMSServiceBinding
	 * ###########################################
	 */
	public EClass getSOAPOverJMSServiceBinding() { return VRModelUtil.getEClass(eNAME, "SOAPOverJMSServiceBinding"); }
		
	// Attributes
	public EAttribute getSOAPOverJMSServiceBinding_action() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "action");
	}
	public EAttribute getSOAPOverJMSServiceBinding_activationSpecJndiName() {
		// activationSpecJndiName also appears on TextOverJMSOperationBinding and is resolved there
		// by its own getter.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "activationSpecJndiName");
	}
	public EAttribute getSOAPOverJMSServiceBinding_connectionFactory() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "connectionFactory");
	}
	public EAttribute getSOAPOverJMSServiceBinding_destinationMode() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "destinationMode");
	}
	public EAttribute getSOAPOverJMSServiceBinding_destinationName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "destinationName");
	}
	public EAttribute getSOAPOverJMSServiceBinding_durable() {
		// durable and messageSelector also appear on TextOverJMSOperationBinding under the same
		// strings.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "durable");
	}
	public EAttribute getSOAPOverJMSServiceBinding_messageSelector() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "messageSelector");
	}
	public EAttribute getSOAPOverJMSServiceBinding_priority() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "priority");
	}
	public EAttribute getSOAPOverJMSServiceBinding_style() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "style");
	}
	public EAttribute getSOAPOverJMSServiceBinding_timeToLive() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "timeToLive");
	}
	public EAttribute getSOAPOverJMSServiceBinding_TypeSOAPJMS() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SOAPOverJMSServiceBinding", "TypeSOAPJMS");
	}
		
	
	/*
	 * ###########################################
	 *  Class TextOverJMSOperationBinding
	 * ###########################################
	 */
	public EClass getTextOverJMSOperationBinding() { return VRModelUtil.getEClass(eNAME, "TextOverJMSOperationBinding"); }
		
	// Attributes
	public EAttribute getTextOverJMSOperationBinding_activationSpecJndiName() {
		// TextOverJMSOperationBinding has no connectionFactory getter here, unlike
		// OutputDestination and SOAPOverJMSServiceBinding.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "activationSpecJndiName");
	}
	public EAttribute getTextOverJMSOperationBinding_clientIdentifier() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "clientIdentifier");
	}
	public EAttribute getTextOverJMSOperationBinding_destinationMode() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "destinationMode");
	}
	public EAttribute getTextOverJMSOperationBinding_destinationName() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "destinationName");
	}
	public EAttribute getTextOverJMSOperationBinding_durable() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "durable");
	}
	public EAttribute getTextOverJMSOperationBinding_JBossConfiguration() {
		// JBossConfiguration keeps its leading capitals; the literal must match the model exactly.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "JBossConfiguration");
	}
	public EAttribute getTextOverJMSOperationBinding_messageSelector() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "messageSelector");
	}
	public EAttribute getTextOverJMSOperationBinding_transactionMode() {
		// TransactionModeEnum, fetched at the end of this class, is the enumeration; this getter
		// returns the attribute.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "transactionMode");
	}

	// References
	public EReference getTextOverJMSOperationBinding_headers() {
		// Name mirrors Header's TextOverJMSOperationBinding_of_headers_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "headers");
	}
	public EReference getTextOverJMSOperationBinding_outputs() {
		// Name mirrors OutputDestination's TextOverJMSOperationBinding_of_outputs_inverse
		// reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "outputs");
	}
	public EReference getTextOverJMSOperationBinding_payload() {
		// Name mirrors Variable's TextOverJMSOperationBinding_of_payload_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSOperationBinding", "payload");
	}
		
	
	/*
	 * ###########################################
	 *  Class TextOverJMSServiceBinding
	 * ###########################################
	 */
	public EClass getTextOverJMSServiceBinding() { return VRModelUtil.getEClass(eNAME, "TextOverJMSServiceBinding"); }
		
	// Attributes
	public EAttribute getTextOverJMSServiceBinding_TypeTextJMS() {
		// TextOverJMSServiceBinding has a single attribute getter and no references here.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TextOverJMSServiceBinding", "TypeTextJMS");
	}
		
	
	/*
	 * ###########################################
	 *  Class Variable
	 * ###########################################
	 */
	public EClass getVariable() { return VRModelUtil.getEClass(eNAME, "Variable"); }
		
	// Attributes
	public EAttribute getVariable__xmeta_lockingRoot() { 
		// Variable has the most reference getters of any class here, most named after a feature on
		// another class.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "_xmeta_lockingRoot");
	}
	public EAttribute getVariable_array() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "array");
	}
	public EAttribute getVariable_name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "name");
	}
	public EAttribute getVariable_variableOrder() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "variableOrder");
	}

	// References
	public EReference getVariable_column() {
		// Name mirrors ColumnDef's Variable_of_column_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "column");
	}
	public EReference getVariable_DataItemVariable_inv() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "DataItemVariable_inv");
	}
	public EReference getVariable_Header_of_variable_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "Header_of_variable_inverse");
	}
	public EReference getVariable_OutputDestination_of_payload_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "OutputDestination_of_payload_inverse");
	}
	public EReference getVariable_parent() {
		// parent and variables are both references from Variable, each fetched by its own lookup.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "parent");
	}
	public EReference getVariable_RTIOperation_of_parameters_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "RTIOperation_of_parameters_inverse");
	}
	public EReference getVariable_RTIOperation_of_returnType_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "RTIOperation_of_returnType_inverse");
	}
	public EReference getVariable_TextOverJMSOperationBinding_of_payload_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "TextOverJMSOperationBinding_of_payload_inverse");
	}
	public EReference getVariable_variables() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "variables");
	}
	public EReference getVariable_variableType() {
		// Name mirrors VariableType's Variable_of_variableType_inverse reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Variable", "variableType");
	}
		
	
	/*
	 * ###########################################
	 *  Class VariableType
	 * ###########################################
	 */
	public EClass getVariableType() { return VRModelUtil.getEClass(eNAME, "VariableType"); }
		
	// Attributes
	public EAttribute getVariableType__xmeta_lockingRoot() { 
		// VariableType's group ends the class-by-class getters; the enumeration getters follow.
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VariableType", "_xmeta_lockingRoot");
	}
	public EAttribute getVariableType_name() {
		return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "VariableType", "name");
	}

	// References
	public EReference getVariableType_Field_of_variableType_inverse() {
		// Name mirrors Field's variableType reference.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VariableType", "Field_of_variableType_inverse");
	}
	public EReference getVariableType_RTIService_of_types_inverse() {
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VariableType", "RTIService_of_types_inverse");
	}
	public EReference getVariableType_Variable_of_variableType_inverse() {
		// Name mirrors Variable's variableType reference, fetched by getVariable_variableType.
		return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "VariableType", "Variable_of_variableType_inverse");
	}
		
		
	/*
	 * ###########################################
	 *  Enumerations
	 * ###########################################
	 */	
	public EEnum getJMSDestinationModeEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "JMSDestinationModeEnum"); }
	/**
	 * The enumeration getters call getEDataType, not getEClass, then cast to EEnum; a data type
	 * that is not an enum makes the cast throw ClassCastException, while a null result passes
	 * through as null.
	 */
	public EEnum getLoadBalancerEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "LoadBalancerEnum"); }
	public EEnum getSimpleTypeEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "SimpleTypeEnum"); }
	public EEnum getSOAPActionEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "SOAPActionEnum"); }
	public EEnum getSOAPStyleEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "SOAPStyleEnum"); }
	/**
	 * Last enumeration getter; like the others it does a fresh lookup under eNAME on each call.
	 */
	public EEnum getTransactionModeEnum() { return (EEnum) VRModelUtil.getEDataType(eNAME, "TransactionModeEnum"); }
}

/*
 * Resolves the named classes and features of the rti metamodel to their live metamodel objects,
 * with one public getter per element. Each getter passes a fixed key string through
 * UniqueID.deserialize, looks it up with getByID on the metamodel that getM2 fetches from
 * PersistenceUtil's current project model, casts the result to OMSimpleClass or OMFunction,
 * asserts it is non-null and returns it. Nothing is cached, so a project model must be loaded
 * before any getter runs, and each call sees the metamodel that is current at that moment. Callers
 * reach the getters through the single INSTANCE, since the constructor is private.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Holds no lookup state of its own: eNAME is its only instance field, and every getter computes
 * its answer again from the metamodel on each call.
 */
public class OMWB_rti  {

	/**
	 * This is a static final String set from a literal, so it is a compile-time constant, and the
	 * compiler copies its value into any class that reads it; such classes must be recompiled to
	 * pick up a changed value.
	 */
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Northwind © Copyright Northwind Corp. 2009  All Rights Reserved.";

	/**
	 * Built when the class is initialised. Because the constructor is private, this is the one
	 * instance the class creates, and callers reach every getter through it.
	 */
	public static OMWB_rti INSTANCE = new OMWB_rti();

	/**
	 * The getters build their keys from string literals, not from this field, so editing this
	 * value leaves every lookup unchanged even though it holds the same text that follows the
	 * colon in the eclass and efeat keys.
	 */
	public String eNAME = "rti";

	/**
	 * Private, so no other class can call new on it, and INSTANCE stays the only object these
	 * getters run on.
	 */
	private OMWB_rti() {}
	
	/**
	 * Walks from PersistenceUtil's project model to its metamodel on every call instead of storing
	 * the result, so a getter always searches the metamodel that is current at call time. If
	 * getProjectModel returns null, the chained call throws NullPointerException before any key is
	 * looked up.
	 */
	private static com.evdalio.ontology.model.OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}
	
	/**
	 * Class keys take the form eclass:rti*Name. The cast throws ClassCastException if the key
	 * resolves to something other than an OMSimpleClass. A null result passes the cast and is
	 * caught only by the assert, which runs only when the JVM has assertions enabled; without
	 * them, this method hands null to the caller.
	 */
	public OMSimpleClass getAppEar() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*AppEar"));
		assert(cls != null);
		return cls;
	}

	/**
	 * Feature keys take the form efeat:rti*Class*feature. In this getter and its siblings on other
	 * classes, the method name puts an A before the underscore that starts the key's feature name,
	 * so search for the key text _xmeta_lockingRoot, not the method name, when tracing this
	 * feature in the metamodel.
	 */
	public OMFunction getAppEar_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*AppEar*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Follows the same steps as every feature getter: deserialize the key, call getByID, cast to
	 * OMFunction, then assert. Each call repeats the deserialize and the lookup, so a caller that
	 * needs the feature many times can keep the returned object while the metamodel it came from
	 * stays current.
	 */
	public OMFunction getAppEar_data() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*AppEar*data"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Keys that start with opposite: name the reverse side of another feature. This key is the
	 * reverse of RTIApplication's ear feature, whose forward side getRTIApplication_ear returns.
	 * The getter name reads as Target_Source_of_feature_inverse.
	 */
	public OMFunction getAppEar_RTIApplication_of_ear_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIApplication*ear"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the ColumnDef class through its eclass key. A ClassCastException here means the key
	 * names something that is not an OMSimpleClass.
	 */
	public OMSimpleClass getColumnDef() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*ColumnDef"));
		assert(cls != null);
		return cls;
	}

	/**
	 * Unlike the name-based keys, this key is a bare numeric string, so the getter name and the
	 * key share no text. Renaming the method leaves the lookup intact, and finding this element in
	 * the metamodel means searching for the number itself.
	 */
	public OMFunction getColumnDef_ArgumentName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598798877"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Also keyed by a number that differs from the ArgumentName key, so the two getters return
	 * separate elements even though their names share the Argument stem.
	 */
	public OMFunction getColumnDef_ArgumentType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598793406"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under ColumnDef. Because the class name is part of the key, this element is
	 * distinct from any colId-like feature that another class may declare.
	 */
	public OMFunction getColumnDef_colId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ColumnDef*colId"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves ColumnDef's group feature by its efeat key. Nothing in this class links it to the
	 * GroupDef getters; any such link lives in the metamodel.
	 */
	public OMFunction getColumnDef_group() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ColumnDef*group"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The _inv suffix belongs to the method name only. The key is a plain number with no opposite:
	 * prefix, unlike the keys behind the getters whose names end in _inverse.
	 */
	public OMFunction getColumnDef_InputColumns_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598848400"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Uses the same efeat lookup as the other ColumnDef features. If the metamodel lacks this key,
	 * the outcome is the same as for every getter: an assertion error when assertions are on, and
	 * null otherwise.
	 */
	public OMFunction getColumnDef_nullable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ColumnDef*nullable"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Its name pairs with getRTIOperation_OutputColumns, which is also numerically keyed. This
	 * class does not tie the two keys together, so changing one leaves the other as it is.
	 */
	public OMFunction getColumnDef_OutputColumns_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598906823"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The first of three ColumnDef getters with the Service stem. Each has its own numeric key, so
	 * they return different elements despite their overlapping names.
	 */
	public OMFunction getColumnDef_Service() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689734380"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numeric key, separate from those of getColumnDef_Service and getColumnDef_Service_Output.
	 * Its name also pairs with getRTIService_Service_Input_inv, and that getter's key is likewise
	 * a separate number.
	 */
	public OMFunction getColumnDef_Service_Input() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689819070"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Its name pairs with getRTIService_Service_Output_inv. Both are numerically keyed, and this
	 * class does not relate the two keys.
	 */
	public OMFunction getColumnDef_Service_Output() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689734560"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of Variable's column feature, whose forward side getVariable_column returns. The
	 * key embeds the forward key after the opposite: prefix, so renaming that feature in the
	 * metamodel changes both keys.
	 */
	public OMFunction getColumnDef_Variable_of_column_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*Variable*column"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the ComplexVariableType class through its eclass key. Like every class getter here,
	 * it returns the class element itself, not instances of it.
	 */
	public OMSimpleClass getComplexVariableType() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*ComplexVariableType"));
		assert(cls != null);
		return cls;
	}

	/**
	 * The forward side of the fields relation, whose reverse
	 * getField_ComplexVariableType_of_fields_inverse resolves through the opposite: form of this
	 * same key.
	 */
	public OMFunction getComplexVariableType_fields() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ComplexVariableType*fields"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the DataItem class. Its features below all use efeat keys built on the DataItem
	 * name, so they keep resolving only while the class keeps that name in the metamodel.
	 */
	public OMSimpleClass getDataItem() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*DataItem"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getDataItem_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under DataItem. The getter returns the feature definition, not the allowed
	 * values of any data item.
	 */
	public OMFunction getDataItem_allowedValues() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*allowedValues"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Returns DataItem's defaultValue feature, which is a separate element from the value feature
	 * resolved further down.
	 */
	public OMFunction getDataItem_defaultValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*defaultValue"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataItem_description() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*description"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves DataItem's fileName feature through its efeat key. As with its siblings, a missing
	 * key gives null when assertions are off.
	 */
	public OMFunction getDataItem_fileName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*fileName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataItem_itemType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*itemType"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getDataItem_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of Provider's defaults feature, whose forward side getProvider_defaults returns.
	 * It leads from a DataItem back to the Provider that lists it.
	 */
	public OMFunction getDataItem_Provider_of_defaults_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*Provider*defaults"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under DataItem. It is distinct from getDataItem_defaultValue, so the two must
	 * not be swapped when reading or writing the element.
	 */
	public OMFunction getDataItem_value() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*DataItem*value"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the EJBServiceBinding class. Its own features follow, and they are keyed by the
	 * EJBServiceBinding name, not by the ServiceBinding name.
	 */
	public OMSimpleClass getEJBServiceBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*EJBServiceBinding"));
		assert(cls != null);
		return cls;
	}

	/**
	 * An efeat key for the jndiName feature. Its sibling, getEJBServiceBinding_packageName, uses
	 * the same key form.
	 */
	public OMFunction getEJBServiceBinding_jndiName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*EJBServiceBinding*jndiName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getEJBServiceBinding_packageName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*EJBServiceBinding*packageName"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numerically keyed. The Type suffix matches TypeSOAPHTTP, TypeSOAPJMS and TypeTextJMS on the
	 * other binding classes, each resolved through its own separate number, so these four return
	 * four separate elements.
	 */
	public OMFunction getEJBServiceBinding_TypeEJB() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380679716"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the Field class. Its features below include both sides of its links to
	 * ComplexVariableType and VariableType.
	 */
	public OMSimpleClass getField() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*Field"));
		assert(cls != null);
		return cls;
	}

	/**
	 * The same locking-root key form as on the other classes, but under Field, so it resolves to
	 * Field's own feature element.
	 */
	public OMFunction getField_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Field*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of ComplexVariableType's fields feature. It leads from a Field back to the type
	 * that holds it, and it pairs with getComplexVariableType_fields.
	 */
	public OMFunction getField_ComplexVariableType_of_fields_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*ComplexVariableType*fields"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves Field's fieldOrder feature. This is separate from Variable's variableOrder, which
	 * getVariable_variableOrder resolves through another key.
	 */
	public OMFunction getField_fieldOrder() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Field*fieldOrder"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getField_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Field*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the feature whose reverse getVariableType_Field_of_variableType_inverse
	 * returns. Variable has its own variableType feature under a different key.
	 */
	public OMFunction getField_variableType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Field*variableType"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the GroupDef class. Its features mix efeat keys with a run of numerically keyed
	 * DataItem getters.
	 */
	public OMSimpleClass getGroupDef() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*GroupDef"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getGroupDef_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*GroupDef*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under GroupDef, looked up in the same way as groupId and columns.
	 */
	public OMFunction getGroupDef_arrayable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*GroupDef*arrayable"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves GroupDef's columns feature by name. The numerically keyed InputColumns and
	 * OutputColumns getters on RTIOperation use keys of their own.
	 */
	public OMFunction getGroupDef_columns() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*GroupDef*columns"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The first of six GroupDef getters with numeric keys and a DataItem stem. Each key differs,
	 * so each getter returns its own element, and nothing here derives one key from another.
	 */
	public OMFunction getGroupDef_DataItemName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641037863"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numerically keyed. Its name parallels getGroupDef_DataItemVariableType, but the two keys are
	 * different numbers.
	 */
	public OMFunction getGroupDef_DataItemType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641035447"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Numerically keyed. It is separate from DataItem's efeat-keyed value feature even though the
	 * names overlap.
	 */
	public OMFunction getGroupDef_DataItemValue() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641032614"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Its name pairs with getVariable_DataItemVariable_inv, which uses its own numeric key. This
	 * class does not derive either key from the other.
	 */
	public OMFunction getGroupDef_DataItemVariable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641028994"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key, distinct from the one behind getGroupDef_DataItemName, although both names
	 * end in Name.
	 */
	public OMFunction getGroupDef_DataItemVariableName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641024566"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The last of the numerically keyed DataItem getters on GroupDef. It uses a different number
	 * from getGroupDef_DataItemType.
	 */
	public OMFunction getGroupDef_DataItemVariableType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388640921310"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under GroupDef. It is independent of ColumnDef's colId even though the two read
	 * alike.
	 */
	public OMFunction getGroupDef_groupId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*GroupDef*groupId"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIOperation's inputs feature, whose forward side getRTIOperation_inputs
	 * returns. It leads from a GroupDef back to the operation that lists it as an input.
	 */
	public OMFunction getGroupDef_RTIOperation_of_inputs_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*inputs"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIOperation's outputs feature, and the counterpart of
	 * getRTIOperation_outputs. It is separate from the inputs reverse just above.
	 */
	public OMFunction getGroupDef_RTIOperation_of_outputs_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*outputs"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the Header class. Two different features point at it, so it has two reverse getters
	 * below.
	 */
	public OMSimpleClass getHeader() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*Header"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getHeader_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Header*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under Header. Every class here with a name feature has its own key, so this
	 * element is not the RTIBaseObject or Variable name feature.
	 */
	public OMFunction getHeader_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Header*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of OutputDestination's headers feature, paired with
	 * getOutputDestination_headers.
	 */
	public OMFunction getHeader_OutputDestination_of_headers_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*OutputDestination*headers"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Header is the target of two separate headers features, one on OutputDestination and one on
	 * TextOverJMSOperationBinding. This getter returns only the reverse of the second, paired with
	 * getTextOverJMSOperationBinding_headers.
	 */
	public OMFunction getHeader_TextOverJMSOperationBinding_of_headers_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*TextOverJMSOperationBinding*headers"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the link from Header to Variable. Its reverse is resolved by
	 * getVariable_Header_of_variable_inverse.
	 */
	public OMFunction getHeader_variable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Header*variable"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the OperationBinding class. It is a different class element from ServiceBinding and
	 * from TextOverJMSOperationBinding, each resolved through its own eclass key.
	 */
	public OMSimpleClass getOperationBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*OperationBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getOperationBinding_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OperationBinding*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An excluded feature keyed under OperationBinding. Provider, RTIApplication, RTIOperation,
	 * RTIService and ServiceBinding each have their own excluded key, so these six getters return
	 * six distinct elements.
	 */
	public OMFunction getOperationBinding_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OperationBinding*excluded"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The link from OperationBinding to an operation. It is separate from Provider's rtiOperation
	 * feature and from RTIService's rtiOperations feature.
	 */
	public OMFunction getOperationBinding_rtiOperation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OperationBinding*rtiOperation"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of ServiceBinding's operations feature, and the counterpart of
	 * getServiceBinding_operations.
	 */
	public OMFunction getOperationBinding_ServiceBinding_of_operations_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*ServiceBinding*operations"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the OutputDestination class. Several of its features share names with the JMS
	 * binding features, but its keys embed OutputDestination, so none of them collide.
	 */
	public OMSimpleClass getOutputDestination() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*OutputDestination"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getOutputDestination_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Keyed as OutputDestination*connectionFactory, which is distinct from
	 * SOAPOverJMSServiceBinding's connectionFactory key.
	 */
	public OMFunction getOutputDestination_connectionFactory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*connectionFactory"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getOutputDestination_destinationMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*destinationMode"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getOutputDestination_destinationName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*destinationName"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the headers relation from OutputDestination, paired with
	 * getHeader_OutputDestination_of_headers_inverse.
	 */
	public OMFunction getOutputDestination_headers() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*headers"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getOutputDestination_ignoreErrors() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*ignoreErrors"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the payload link, whose reverse
	 * getVariable_OutputDestination_of_payload_inverse returns. TextOverJMSOperationBinding has
	 * its own payload feature under another key.
	 */
	public OMFunction getOutputDestination_payload() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*payload"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getOutputDestination_persistent() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*persistent"));
		assert(prop != null);
		return prop;
	}

	/**
	 * OutputDestination's priority feature. SOAPOverJMSServiceBinding resolves a priority feature
	 * of its own through a different key.
	 */
	public OMFunction getOutputDestination_priority() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*priority"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of TextOverJMSOperationBinding's outputs feature, paired with
	 * getTextOverJMSOperationBinding_outputs. It leads from a destination back to its binding.
	 */
	public OMFunction getOutputDestination_TextOverJMSOperationBinding_of_outputs_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*TextOverJMSOperationBinding*outputs"));
		assert(prop != null);
		return prop;
	}

	/**
	 * OutputDestination's timeToLive, which is separate from the timeToLive feature under
	 * SOAPOverJMSServiceBinding.
	 */
	public OMFunction getOutputDestination_timeToLive() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*OutputDestination*timeToLive"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the Provider class. Most of its features use efeat keys, but provides_Job uses a
	 * numeric one.
	 */
	public OMSimpleClass getProvider() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*Provider"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getProvider_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The first of Provider's sizing and timing features, each behind its own efeat key. The
	 * getter returns the feature definition, never a configured number.
	 */
	public OMFunction getProvider_activationDelay() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*activationDelay"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_activationThreshold() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*activationThreshold"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_agentId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*agentId"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_agentRouterId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*agentRouterId"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_alwaysRunning() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*alwaysRunning"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the defaults relation, paired with
	 * getDataItem_Provider_of_defaults_inverse.
	 */
	public OMFunction getProvider_defaults() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*defaults"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_dirty() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*dirty"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*excluded"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Keyed as Provider*maxActive. Its siblings maxIdle, minActive and minIdle each have a
	 * separate key, so a typo in one string affects only that getter.
	 */
	public OMFunction getProvider_maxActive() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*maxActive"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_maxIdle() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*maxIdle"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_maxRuntime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*maxRuntime"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_minActive() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*minActive"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_minIdle() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*minIdle"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_path() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*path"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key with no shared text with the method name. Only the number decides which
	 * element comes back.
	 */
	public OMFunction getProvider_provides_Job() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-4606915383505360765"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_requestLimit() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*requestLimit"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Provider's own rtiOperation feature, separate from OperationBinding's feature of the same
	 * name.
	 */
	public OMFunction getProvider_rtiOperation() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*rtiOperation"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIOperation's referenceProvider feature, paired with
	 * getRTIOperation_referenceProvider.
	 */
	public OMFunction getProvider_RTIOperation_of_referenceProvider_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*referenceProvider"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key under Provider. It is looked up the same way as maxRuntime and requestLimit.
	 */
	public OMFunction getProvider_stuckTimeout() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*stuckTimeout"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getProvider_usedAsDefault() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Provider*usedAsDefault"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the RTIApplication class. Its features below mix efeat keys with numeric keys for
	 * deployment status and runtime.
	 */
	public OMSimpleClass getRTIApplication() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIApplication"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getRTIApplication_contactEMail() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*contactEMail"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIApplication_contactName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*contactName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIApplication_deployDate() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*deployDate"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Looked up by a numeric key, while getRTIApplication_deployDate uses an efeat key. Each
	 * returns whatever the metamodel holds under its own key, and nothing here links the two.
	 */
	public OMFunction getRTIApplication_deployDate_isRuntime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380254057"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIApplication_deployId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*deployId"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key. The Deployment_Status name has no efeat counterpart in this class.
	 */
	public OMFunction getRTIApplication_Deployment_Status() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1471626350223338774"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIApplication_dirty() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*dirty"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the ear link, whose reverse getAppEar_RTIApplication_of_ear_inverse
	 * resolves through the opposite: form of this key.
	 */
	public OMFunction getRTIApplication_ear() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*ear"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIApplication_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*excluded"));
		assert(prop != null);
		return prop;
	}

	/**
	 * RTIApplication's project feature. RTIProject's applications feature has its own key, and
	 * this class does not state how the two relate.
	 */
	public OMFunction getRTIApplication_project() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*project"));
		assert(prop != null);
		return prop;
	}

	/**
	 * One of three numerically keyed getters named Runtime, on RTIApplication, RTIOperation and
	 * RTIService. Each uses its own number, and RTIProject's runtime uses an efeat key instead.
	 */
	public OMFunction getRTIApplication_Runtime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380343501"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The services feature of RTIApplication. RTIService's application feature points the other
	 * way under a separate efeat key, not an opposite: key.
	 */
	public OMFunction getRTIApplication_services() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIApplication*services"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the RTIBaseObject class. Its name and description features are separate elements
	 * from the same-named features declared on other classes.
	 */
	public OMSimpleClass getRTIBaseObject() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIBaseObject"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getRTIBaseObject_consoleId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIBaseObject*consoleId"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIBaseObject_description() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIBaseObject*description"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIBaseObject_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIBaseObject*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * RTIBaseObject's properties feature, reached through its efeat key.
	 */
	public OMFunction getRTIBaseObject_properties() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIBaseObject*properties"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the RTIConfiguration class, which has a single feature getter below.
	 */
	public OMSimpleClass getRTIConfiguration() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIConfiguration"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getRTIConfiguration_handlerTypes() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIConfiguration*handlerTypes"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the RTIOperation class, which has the most feature getters in this class, several
	 * of them numerically keyed.
	 */
	public OMSimpleClass getRTIOperation() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIOperation"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getRTIOperation_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_bindings() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*bindings"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*excluded"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_exposedId() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*exposedId"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_handlerType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*handlerType"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key. It returns a different element from getRTIOperation_HandlerTypeTypeName and
	 * from the efeat-keyed handlerType.
	 */
	public OMFunction getRTIOperation_HandlerTypeDisplayName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641059955"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_HandlerTypeTypeName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641057254"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key whose name pairs with getColumnDef_InputColumns_inv. That getter's key is
	 * another number, and this class does not derive one key from the other.
	 */
	public OMFunction getRTIOperation_InputColumns() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598848369"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the inputs relation to GroupDef, paired with
	 * getGroupDef_RTIOperation_of_inputs_inverse.
	 */
	public OMFunction getRTIOperation_inputs() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*inputs"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_loadBalancer() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*loadBalancer"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The queue and retry limits of an operation each have their own efeat key. The getter returns
	 * the feature, never the limit value.
	 */
	public OMFunction getRTIOperation_maxQueueSize() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*maxQueueSize"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_maxQueueWait() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*maxQueueWait"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_maxRetries() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*maxRetries"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_OutputColumns() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("3085947860598906792"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the outputs relation to GroupDef, paired with
	 * getGroupDef_RTIOperation_of_outputs_inverse.
	 */
	public OMFunction getRTIOperation_outputs() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*outputs"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the parameters relation to Variable. Its reverse is resolved by
	 * getVariable_RTIOperation_of_parameters_inverse.
	 */
	public OMFunction getRTIOperation_parameters() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*parameters"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward link to a Provider, whose reverse
	 * getProvider_RTIOperation_of_referenceProvider_inverse resolves.
	 */
	public OMFunction getRTIOperation_referenceProvider() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*referenceProvider"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The first of four numerically keyed getters with the referenceProviderProperties stem. Each
	 * number differs, so they are four separate elements.
	 */
	public OMFunction getRTIOperation_referenceProviderProperties() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388640859970"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_referenceProviderPropertiesDatabase() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388640807746"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_referenceProviderPropertiesInputQuery() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388640801388"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_referenceProviderPropertiesServerName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388640813738"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_referencesProviderDescription() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641047168"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key. It is separate from Provider's provides_Job getter, which uses a different
	 * number.
	 */
	public OMFunction getRTIOperation_referencesProviderProvidesJob() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641049711"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key. RTIProject has a RepresentationProperty getter of its own under another
	 * number.
	 */
	public OMFunction getRTIOperation_RepresentationProperty() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380201851"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the returnType link to Variable, paired with
	 * getVariable_RTIOperation_of_returnType_inverse.
	 */
	public OMFunction getRTIOperation_returnType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*returnType"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_Runtime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380254365"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key. It is separate from the numerically keyed getRTIOperation_Runtime just above.
	 */
	public OMFunction getRTIOperation_runtimeProviders() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*runtimeProviders"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIOperation_service() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIOperation*service"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Returns OMSimpleClass even though its name carries the RTIOperation_ prefix that the feature
	 * getters use. The cast, not the name, decides the result type, and any non-class element
	 * under this number throws ClassCastException.
	 */
	public OMSimpleClass getRTIOperation_DATASTAGE() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1144044388640914256"));
		assert(cls != null);
		return cls;
	}

	/**
	 * Like the getter above, it casts to OMSimpleClass, but uses a different numeric key, so the
	 * two return separate class elements.
	 */
	public OMSimpleClass getRTIOperation_WII() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("-1144044388640914242"));
		assert(cls != null);
		return cls;
	}

	/**
	 * Resolves the RTIProject class. One of its getters further down is a numerically keyed class
	 * lookup, not a feature lookup.
	 */
	public OMSimpleClass getRTIProject() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIProject"));
		assert(cls != null);
		return cls;
	}

	/**
	 * RTIProject's applications feature, looked up by its efeat key.
	 */
	public OMFunction getRTIProject_applications() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIProject*applications"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIProject_RepresentationProperty() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380166601"));
		assert(prop != null);
		return prop;
	}

	/**
	 * An efeat key, unlike the numerically keyed Runtime getters on the other classes.
	 */
	public OMFunction getRTIProject_runtime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIProject*runtime"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Casts to OMSimpleClass, so it expects a class element under this numeric key, even though
	 * its name follows the Class_feature pattern of the feature getters.
	 */
	public OMSimpleClass getRTIProject_nonRuntime() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("789210992723324668"));
		assert(cls != null);
		return cls;
	}

	/**
	 * Resolves the RTIService class. Its features include six numerically keyed ServiceBinding
	 * getters, one for each binding kind.
	 */
	public OMSimpleClass getRTIService() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*RTIService"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getRTIService_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_application() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*application"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key. It returns a different element from the efeat-keyed application feature.
	 */
	public OMFunction getRTIService_ApplicationName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1471626350223343361"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_basePackage() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*basePackage"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_bindings() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*bindings"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_contactEMail() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*contactEMail"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_contactName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*contactName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_DeployURL() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("1471626350223343783"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key, separate from getRTIService_DeployURL, which uses another number.
	 */
	public OMFunction getRTIService_DeployURL_isRuntime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380253753"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*excluded"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_homePage() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*homePage"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Keyed by a number that shares its leading digits with the ColumnDef Service getters. Only
	 * the full string identifies the element.
	 */
	public OMFunction getRTIService_ofService() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689734367"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_rtiOperations() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*rtiOperations"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_Runtime() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380310668"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_SecurityAuthentication() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380407917"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_SecurityConfidentiality() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380398798"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Named with _inv, but its key is numeric, not an opposite: key. Its name pairs with
	 * getColumnDef_Service_Input, and this class does not relate the two keys.
	 */
	public OMFunction getRTIService_Service_Input_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689819044"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Another numerically keyed _inv getter, paired by name with getColumnDef_Service_Output.
	 */
	public OMFunction getRTIService_Service_Output_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-530210643689734534"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The first of six ServiceBinding_ getters on RTIService, each with its own numeric key. They
	 * are distinct from the EJBServiceBinding and other binding classes resolved by eclass keys.
	 */
	public OMFunction getRTIService_ServiceBinding_EJB() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380513712"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_ServiceBinding_REST() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380463052"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_ServiceBinding_RSS() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380453332"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_ServiceBinding_SOAPHTTP() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380615869"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_ServiceBinding_SOAPJMS() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380582954"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getRTIService_ServiceBinding_TEXTJMS() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380544264"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The plural ServiceBindings getter uses yet another number. It is separate from the six
	 * single-kind getters and from the efeat-keyed bindings feature.
	 */
	public OMFunction getRTIService_ServiceBindings() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380418708"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the types relation, paired with
	 * getVariableType_RTIService_of_types_inverse.
	 */
	public OMFunction getRTIService_types() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*RTIService*types"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the ServiceBinding class through its eclass key. Its reverse from RTIService is
	 * resolved below.
	 */
	public OMSimpleClass getServiceBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*ServiceBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getServiceBinding_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ServiceBinding*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getServiceBinding_description() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ServiceBinding*description"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getServiceBinding_excluded() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ServiceBinding*excluded"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the operations relation to OperationBinding, paired with
	 * getOperationBinding_ServiceBinding_of_operations_inverse.
	 */
	public OMFunction getServiceBinding_operations() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*ServiceBinding*operations"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIService's bindings feature, paired with getRTIService_bindings.
	 */
	public OMFunction getServiceBinding_RTIService_of_bindings_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIService*bindings"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the SOAPOverHttpServiceBinding class. Its action and style features are keyed under
	 * this class name.
	 */
	public OMSimpleClass getSOAPOverHttpServiceBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*SOAPOverHttpServiceBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getSOAPOverHttpServiceBinding_action() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverHttpServiceBinding*action"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverHttpServiceBinding_style() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverHttpServiceBinding*style"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverHttpServiceBinding_TypeSOAPHTTP() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380681736"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the SOAPOverJMSServiceBinding class. Its action, style and destination features
	 * have keys distinct from the same-named features elsewhere, because each key embeds its class
	 * name.
	 */
	public OMSimpleClass getSOAPOverJMSServiceBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*SOAPOverJMSServiceBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getSOAPOverJMSServiceBinding_action() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*action"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_activationSpecJndiName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*activationSpecJndiName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_connectionFactory() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*connectionFactory"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_destinationMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*destinationMode"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_destinationName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*destinationName"));
		assert(prop != null);
		return prop;
	}

	/**
	 * SOAPOverJMSServiceBinding's durable feature, which is separate from
	 * TextOverJMSOperationBinding's durable key.
	 */
	public OMFunction getSOAPOverJMSServiceBinding_durable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*durable"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_messageSelector() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*messageSelector"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_priority() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*priority"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_style() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*style"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_timeToLive() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*SOAPOverJMSServiceBinding*timeToLive"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getSOAPOverJMSServiceBinding_TypeSOAPJMS() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380681017"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the TextOverJMSOperationBinding class. It is the source of the headers, outputs and
	 * payload features whose reverses appear on Header, OutputDestination and Variable.
	 */
	public OMSimpleClass getTextOverJMSOperationBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*TextOverJMSOperationBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getTextOverJMSOperationBinding_activationSpecJndiName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*activationSpecJndiName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_clientIdentifier() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*clientIdentifier"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_destinationMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*destinationMode"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_destinationName() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*destinationName"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_durable() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*durable"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the second headers relation, paired with
	 * getHeader_TextOverJMSOperationBinding_of_headers_inverse.
	 */
	public OMFunction getTextOverJMSOperationBinding_headers() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*headers"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_JBossConfiguration() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*JBossConfiguration"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_messageSelector() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*messageSelector"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the outputs relation, paired with
	 * getOutputDestination_TextOverJMSOperationBinding_of_outputs_inverse.
	 */
	public OMFunction getTextOverJMSOperationBinding_outputs() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*outputs"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward payload link, paired with
	 * getVariable_TextOverJMSOperationBinding_of_payload_inverse.
	 */
	public OMFunction getTextOverJMSOperationBinding_payload() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*payload"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getTextOverJMSOperationBinding_transactionMode() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*TextOverJMSOperationBinding*transactionMode"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the TextOverJMSServiceBinding class. It is distinct from
	 * TextOverJMSOperationBinding, and its only feature getter below uses a numeric key.
	 */
	public OMSimpleClass getTextOverJMSServiceBinding() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*TextOverJMSServiceBinding"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getTextOverJMSServiceBinding_TypeTextJMS() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-391496993380680311"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the Variable class. It receives more reverse features than any other class here.
	 */
	public OMSimpleClass getVariable() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*Variable"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getVariable_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getVariable_array() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*array"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward side of the column link, paired with getColumnDef_Variable_of_column_inverse.
	 */
	public OMFunction getVariable_column() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*column"));
		assert(prop != null);
		return prop;
	}

	/**
	 * A numeric key, and its _inv suffix is part of the name only. Its name pairs with
	 * getGroupDef_DataItemVariable.
	 */
	public OMFunction getVariable_DataItemVariable_inv() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("-1144044388641028963"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of Header's variable feature, paired with getHeader_variable.
	 */
	public OMFunction getVariable_Header_of_variable_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*Header*variable"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getVariable_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of OutputDestination's payload, which is separate from the
	 * TextOverJMSOperationBinding payload reverse below.
	 */
	public OMFunction getVariable_OutputDestination_of_payload_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*OutputDestination*payload"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Variable's parent feature. It and the variables feature just below are looked up separately
	 * and are not related by an opposite: key.
	 */
	public OMFunction getVariable_parent() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*parent"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIOperation's parameters, paired with getRTIOperation_parameters.
	 */
	public OMFunction getVariable_RTIOperation_of_parameters_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*parameters"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIOperation's returnType, which is separate from the parameters reverse
	 * above.
	 */
	public OMFunction getVariable_RTIOperation_of_returnType_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIOperation*returnType"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of TextOverJMSOperationBinding's payload, paired with
	 * getTextOverJMSOperationBinding_payload.
	 */
	public OMFunction getVariable_TextOverJMSOperationBinding_of_payload_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*TextOverJMSOperationBinding*payload"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getVariable_variableOrder() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*variableOrder"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getVariable_variables() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*variables"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The forward link to VariableType, paired with
	 * getVariableType_Variable_of_variableType_inverse.
	 */
	public OMFunction getVariable_variableType() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*Variable*variableType"));
		assert(prop != null);
		return prop;
	}

	/**
	 * Resolves the VariableType class. It is the target of three relations, whose reverses follow.
	 */
	public OMSimpleClass getVariableType() {
		OMSimpleClass cls = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:rti*VariableType"));
		assert(cls != null);
		return cls;
	}

	public OMFunction getVariableType_A_xmeta_lockingRoot() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*VariableType*_xmeta_lockingRoot"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of Field's variableType, paired with getField_variableType.
	 */
	public OMFunction getVariableType_Field_of_variableType_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*Field*variableType"));
		assert(prop != null);
		return prop;
	}

	public OMFunction getVariableType_name() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:rti*VariableType*name"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of RTIService's types, paired with getRTIService_types.
	 */
	public OMFunction getVariableType_RTIService_of_types_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*RTIService*types"));
		assert(prop != null);
		return prop;
	}

	/**
	 * The reverse of Variable's variableType. It is separate from the Field reverse above,
	 * although both forward features are named variableType.
	 */
	public OMFunction getVariableType_Variable_of_variableType_inverse() {
		OMFunction prop = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:rti*Variable*variableType"));
		assert(prop != null);
		return prop;
	}

}

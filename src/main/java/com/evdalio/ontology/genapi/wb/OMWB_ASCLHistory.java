/*
 * Resolves the classes and features of the ASCLHistory meta model from fixed serialized IDs, so
 * callers get typed OMSimpleClass and OMFunction handles instead of raw ID strings. Every getter
 * takes the same path: it fetches the current meta model through getM2, turns a constant string
 * into an ID with UniqueID.deserialize, looks that ID up with getByID, casts the result and
 * asserts that it is not null. No result is cached, so each call sees whatever meta model the
 * project holds at that moment. Callers go through the shared INSTANCE because the constructor is
 * private.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

	/**
	 * Looks up the classes and features of the ASCLHistory meta model by their serialized IDs.
	 */
	public class OMWB_ASCLHistory
	{

		public static final String IBM_COPYRIGHT = "Licensed Materials – Property of ExampleVendor © Copyright ExampleVendor 2009  All Rights Reserved.";

		/**
		 * Shared instance for callers. The constructor below is private, so code outside this
		 * class cannot create another one. The field itself is not final.
		 */
		public static OMWB_ASCLHistory INSTANCE = new OMWB_ASCLHistory();

		/**
		 * Meta model name. It is the same segment that follows the eclass:, efeat: and
		 * opposite:efeat: prefixes in the path-style IDs below.
		 */
		public String eNAME = "ASCLHistory";

		private OMWB_ASCLHistory()
		{
		}

		/**
		 * Goes through PersistenceUtil on every call instead of holding a reference, so a getter
		 * called after the project model is replaced looks in the new meta model. Every getter
		 * therefore needs a project model to be available when it runs.
		 */
		private static OntologyImpl getM2()
		{
			return PersistenceUtil.getProjectModel().getMetaModel();
		}

		public OMSimpleClass getApplicationEvent()
		{
			// Class IDs take the form "eclass:<model>*<class>". If getByID returns null, the
			// assert fails only when assertions are enabled (java -ea); otherwise the caller
			// receives null. A found object of another type makes the cast throw
			// ClassCastException before the assert is reached.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ApplicationEvent"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getApplicationEvent_label()
		{
			// Feature IDs take the form "efeat:<model>*<class>*<feature>", so this string names
			// the label feature under ApplicationEvent.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*label"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getApplicationEvent_toolType()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*toolType"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getApplicationEvent_updatedObjects()
		{
			// Forms a pair with getObjectEvent_ApplicationEvent_of_updatedObjects_inverse, which
			// looks up this same ID with "opposite:" prefixed.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*updatedObjects"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getAttributeUpdate()
		{
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*AttributeUpdate"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getAttributeUpdate_attributeDisplayName()
		{
			// Unlike the path-style IDs, this feature is keyed by a bare numeric string. The key
			// cannot be checked against the method name by reading it, and it must match the ID
			// stored in the meta model exactly, sign included.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384682105"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_attributeName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*attributeName"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_CustomAttributeDef()
		{
			// Also keyed numerically. The capitalised CustomAttributeDef and the
			// customAttributeRid feature below are separate lookups with different IDs.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4485479628558533898"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_customAttributeRid()
		{
			// Wrapped across two lines, but it is the same single getByID lookup that the other
			// getters make.
			OMFunction prop = (OMFunction) getM2()
					.getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*customAttributeRid"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_isCustomAttribute()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*isCustomAttribute"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse()
		{
			// The ID is ObjectEvent's updatedAttributes feature ID with "opposite:" in front.
			// Every *_inverse getter in this class builds its ID this way, so renaming the forward
			// feature in the meta model changes both IDs.
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("opposite:efeat:ASCLHistory*ObjectEvent*updatedAttributes"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_of_EntityAttribute_filtered()
		{
			// Numeric key. The number sits close to the one used by
			// getObjectEvent_updatedAttributes_filtered, but each getter passes its own exact
			// string, and nothing here derives one from the other.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-928458019987251183"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_previousVal()
		{
			// The path-style previousVal feature. The two subString getters that follow use their
			// own numeric IDs, so a change to one of these three lookups does not affect the other
			// two.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*previousVal"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_previousVal_subString()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317957779"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getAttributeUpdate_previousVal_subString_Changed()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329056706822"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getHistoryEvent()
		{
			// HistoryEvent class, resolved with the same eclass path form as the other classes.
			// The getters after it return its description and eventType features.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*HistoryEvent"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getHistoryEvent_description()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*HistoryEvent*description"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getHistoryEvent_eventType()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*HistoryEvent*eventType"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getObjectEvent()
		{
			// Of the getObjectEvent_ feature getters, only hasDetails, objectIdentity, objectRid,
			// ownerRid, updatedAttributes and updatedReferences use the efeat path form, and one
			// uses the opposite form. All the others use numeric keys.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ObjectEvent"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getObjectEvent_ApplicationEvent_of_updatedObjects_inverse()
		{
			// Inverse of ApplicationEvent's updatedObjects, the feature that
			// getApplicationEvent_updatedObjects returns.
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("opposite:efeat:ASCLHistory*ApplicationEvent*updatedObjects"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_ChangeDate()
		{
			// Numeric key. A wrong number returns null, or throws ClassCastException if it matches
			// an object that is not an OMFunction, rather than reporting which feature was meant.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057212713"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_changedBy()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1611140769266161745"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_changedProperties()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3926513216763090209"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_changedProperties_Filtered()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3937444473313716690"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_ChangedProperty()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317960642"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_changedPropertyDisplayNames()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384414928"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_comment()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4410391290883071715"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_CommonObject()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4519483475183137934"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_CommonObject_Term()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329056969763"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_hasDetails()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*hasDetails"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_objectEvent()
		{
			// Returns a feature (OMFunction) whose name differs from getObjectEvent only in case.
			// getObjectEvent returns the class itself from the eclass path ID.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("4458288242160741481"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_objectIdentity()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*objectIdentity"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_objectRid()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*objectRid"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_ownerRid()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*ownerRid"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_PreviousValue()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317929704"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_RepresentationProperty()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317928095"));
			assert (prop != null);
			return prop;
		}

		/**
		 * RepresentationProperty and RepresentationProperty1 are separate lookups with different
		 * numeric IDs.
		 */
		public OMFunction getObjectEvent_RepresentationProperty1()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057098846"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes()
		{
			// Forward feature whose inverse is resolved by
			// getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*updatedAttributes"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes_Changed()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057007261"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes_filtered()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-928458019987251206"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes_Name()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2555440617204732103"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes_ValsubString()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317929850"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedAttributes_Value()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2555440617204772990"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedReferences()
		{
			// Forward feature whose inverse is resolved by
			// getReferenceUpdate_ObjectEvent_of_updatedReferences_inverse.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*updatedReferences"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedReferences_Name()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-315203159317961032"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_updatedReferences_Reference()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4485479628558251757"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_Value()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2318380329057007426"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getObjectEvent_Filtered()
		{
			// Returns a class, not a feature, even though it is keyed numerically and named like
			// the ObjectEvent feature getters. The OMSimpleClass cast requires the stored object
			// to be a class.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("-3937444473313716577"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getObjectEvent_Filtered_from_BusinessTerm()
		{
			// Numeric feature key, grouped by name under ObjectEvent_Filtered. The lookup itself
			// has no link to the class returned above.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3937444473313622814"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_Filtered_has_Comment()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2941913166719718334"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getObjectEvent_Named()
		{
			// Another numerically keyed class, cast to OMSimpleClass like the eclass lookups. The
			// three getters after it return features grouped by name under it.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("1240571328295746901"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getObjectEvent_Named_belongingTo_BusinessTerm()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1240571328295805014"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_Named_has_Comment()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-473283809292576691"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getObjectEvent_Named_of_BusinessTerm_ObjectEvent()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1776369990725101203"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getReference()
		{
			// Reference class. Its features mix the efeat path form (refObjectIdentity,
			// refObjectRid), two opposite: inverses and numeric keys.
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*Reference"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getReference_Added_ObjectIdentity()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021499405"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_Object_Identity()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1428050105979103944"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_ObjectName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-1969797895109378222"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_refCommonObject()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-4485479628558112864"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_refCommonObject_Name()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("3171928205267229464"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_ReferenceUpdate_of_addedReferences_inverse()
		{
			// Inverse of ReferenceUpdate's addedReferences, resolved by prefixing that feature's
			// efeat ID with "opposite:".
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("opposite:efeat:ASCLHistory*ReferenceUpdate*addedReferences"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_ReferenceUpdate_of_removedReferences_inverse()
		{
			// Inverse of ReferenceUpdate's removedReferences, built the same way as the
			// addedReferences inverse above.
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("opposite:efeat:ASCLHistory*ReferenceUpdate*removedReferences"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_refObjectIdentity()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*Reference*refObjectIdentity"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_refObjectRid()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*Reference*refObjectRid"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReference_RemovedObjectIdentity()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("576844415021499305"));
			assert (prop != null);
			return prop;
		}

		public OMSimpleClass getReferenceUpdate()
		{
			OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ReferenceUpdate"));
			assert (cls != null);
			return cls;
		}

		public OMFunction getReferenceUpdate_AddedReference()
		{
			// Numeric key. It is a separate lookup from getReferenceUpdate_addedReferences, whose
			// name differs only in case and plural and which uses an efeat path ID.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1103509384969082727"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_addedReferences()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*addedReferences"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_ObjectEvent_of_updatedReferences_inverse()
		{
			// Inverse of ObjectEvent's updatedReferences. The ID is the efeat ID from
			// getObjectEvent_updatedReferences with "opposite:" prefixed.
			OMFunction prop = (OMFunction) getM2().getByID(
					UniqueID.deserialize("opposite:efeat:ASCLHistory*ObjectEvent*updatedReferences"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_Reference()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1103509384969085736"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_referenceDisplayName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3047124066384415092"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_referenceName()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*referenceName"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_RemovedReference()
		{
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("1103509384969085592"));
			assert (prop != null);
			return prop;
		}

		public OMFunction getReferenceUpdate_removedReferences()
		{
			// Path-style forward feature.
			// getReference_ReferenceUpdate_of_removedReferences_inverse looks up its opposite.
			OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*removedReferences"));
			assert (prop != null);
			return prop;
		}
	}

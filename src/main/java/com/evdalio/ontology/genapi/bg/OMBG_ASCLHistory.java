/*
 * Resolves the ASCLHistory metamodel's classes and features from fixed string IDs, returning them
 * as OMSimpleClass or OMFunction objects taken from the current project's metamodel. Each getter
 * builds a UniqueID from a literal, looks it up through getM2, casts the result and asserts that
 * it exists. Nothing is cached, so every call repeats the lookup against whatever project model
 * PersistenceUtil holds at that moment. Class IDs take the form "eclass:ASCLHistory*Class" and
 * feature IDs "efeat:ASCLHistory*Class*feature"; inverse features put "opposite:" in front of a
 * forward feature ID. Callers reach the getters through the shared INSTANCE, because the
 * constructor is private.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMBG_ASCLHistory
{

    /**
     * Constant text carried with the class; none of the lookups in this file read it.
     */
    final static public String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2009  All Rights Reserved.";
	/**
	 * Created when the class loads and shared by all callers. Its getters can only succeed once
	 * PersistenceUtil has a project model whose metamodel contains these IDs.
	 */
	static public OMBG_ASCLHistory INSTANCE = new OMBG_ASCLHistory();
    /**
     * Matches the model segment before the first '*' in each ID literal below, but the getters use
     * their own literals and never read this field.
     */
    public String eNAME = "ASCLHistory";
    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private OMBG_ASCLHistory() { }
    /**
     * Fetched again on every call instead of being held in a field, so each lookup follows the
     * project model that PersistenceUtil returns at that moment. A null project model raises
     * NullPointerException on this chained call.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }
    /**
     * Pattern shared by every getter: deserialize the literal ID, fetch it with getByID, then cast
     * it to the expected model type. An element of some other type under that ID raises
     * ClassCastException at the cast.
     */
    public OMSimpleClass getApplicationEvent() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ApplicationEvent"));
        // Checked only when the JVM runs with assertions enabled; otherwise a missing element is
        // returned to the caller as null instead of failing here.
        assert v != null;
        return v;
    }
    public OMFunction getApplicationEvent_label() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*label"));
        assert v != null;
        return v;
    }
    public OMFunction getApplicationEvent_toolType() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*toolType"));
        assert v != null;
        return v;
    }
    public OMFunction getApplicationEvent_updatedObjects() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ApplicationEvent*updatedObjects"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getAttributeUpdate() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*AttributeUpdate"));
        assert v != null;
        return v;
    }
    public OMFunction getAttributeUpdate_attributeName() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*attributeName"));
        assert v != null;
        return v;
    }
    public OMFunction getAttributeUpdate_customAttributeRid() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*customAttributeRid"));
        assert v != null;
        return v;
    }
    public OMFunction getAttributeUpdate_isCustomAttribute() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*isCustomAttribute"));
        assert v != null;
        return v;
    }
    /**
     * Inverse of ObjectEvent.updatedAttributes, found by putting "opposite:" in front of that
     * forward feature's ID. The getter's name puts the target class AttributeUpdate first and the
     * owning class ObjectEvent after it.
     */
    public OMFunction getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLHistory*ObjectEvent*updatedAttributes"));
        assert v != null;
        return v;
    }
    public OMFunction getAttributeUpdate_previousVal() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*AttributeUpdate*previousVal"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getHistoryEvent() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*HistoryEvent"));
        assert v != null;
        return v;
    }
    public OMFunction getHistoryEvent_description() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*HistoryEvent*description"));
        assert v != null;
        return v;
    }
    public OMFunction getHistoryEvent_eventType() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*HistoryEvent*eventType"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getObjectEvent() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ObjectEvent"));
        assert v != null;
        return v;
    }
    /**
     * The same "opposite:" scheme applied to ApplicationEvent.updatedObjects, named from the
     * ObjectEvent side.
     */
    public OMFunction getObjectEvent_ApplicationEvent_of_updatedObjects_inverse() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLHistory*ApplicationEvent*updatedObjects"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_hasDetails() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*hasDetails"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_objectIdentity() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*objectIdentity"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_objectRid() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*objectRid"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_ownerRid() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*ownerRid"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_updatedAttributes() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*updatedAttributes"));
        assert v != null;
        return v;
    }
    public OMFunction getObjectEvent_updatedReferences() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ObjectEvent*updatedReferences"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getReference() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*Reference"));
        assert v != null;
        return v;
    }
    /**
     * Reference has two separate inverses, one for each forward feature of ReferenceUpdate
     * (addedReferences and removedReferences). Callers must pick the one that matches the feature
     * they navigated.
     */
    public OMFunction getReference_ReferenceUpdate_of_addedReferences_inverse() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLHistory*ReferenceUpdate*addedReferences"));
        assert v != null;
        return v;
    }
    public OMFunction getReference_ReferenceUpdate_of_removedReferences_inverse() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLHistory*ReferenceUpdate*removedReferences"));
        assert v != null;
        return v;
    }
    public OMFunction getReference_refObjectIdentity() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*Reference*refObjectIdentity"));
        assert v != null;
        return v;
    }
    public OMFunction getReference_refObjectRid() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*Reference*refObjectRid"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getReferenceUpdate() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:ASCLHistory*ReferenceUpdate"));
        assert v != null;
        return v;
    }
    public OMFunction getReferenceUpdate_addedReferences() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*addedReferences"));
        assert v != null;
        return v;
    }
    /**
     * Inverse of ObjectEvent.updatedReferences. It pairs with getObjectEvent_updatedReferences in
     * the same way that getAttributeUpdate_ObjectEvent_of_updatedAttributes_inverse pairs with
     * getObjectEvent_updatedAttributes.
     */
    public OMFunction getReferenceUpdate_ObjectEvent_of_updatedReferences_inverse() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("opposite:efeat:ASCLHistory*ObjectEvent*updatedReferences"));
        assert v != null;
        return v;
    }
    public OMFunction getReferenceUpdate_referenceName() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*referenceName"));
        assert v != null;
        return v;
    }
    public OMFunction getReferenceUpdate_removedReferences() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:ASCLHistory*ReferenceUpdate*removedReferences"));
        assert v != null;
        return v;
    }
}

/*
 * Resolves the Decorations metamodel's classes and features from fixed string IDs against the
 * current project's metamodel. It returns an OMSimpleClass for each "eclass:Decorations*Class" ID
 * and an OMFunction for each "efeat:Decorations*Class*feature" ID. Every getter repeats the same
 * sequence of deserialize, getByID, cast and assert, with no caching, and all of them are reached
 * through the shared INSTANCE. Unlike the history accessors, none of these lookups uses an
 * "opposite:" inverse ID.
 */
package com.evdalio.ontology.genapi.bg;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMBG_Decorations
{

    final static public String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2009  All Rights Reserved.";
	/**
	 * The only instance, since the constructor is private. Its getters work only once
	 * PersistenceUtil holds a project model whose metamodel contains these IDs.
	 */
	static public OMBG_Decorations INSTANCE = new OMBG_Decorations();
    /**
     * Equals the model segment of the ID literals below, but the getters never read it.
     */
    public String eNAME = "Decorations";
    private OMBG_Decorations() { }
    /**
     * Read again on every call, so a project model that is swapped in PersistenceUtil is picked up
     * by the next lookup without resetting this class. A null project model raises
     * NullPointerException here.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }
    public OMSimpleClass getInstanceDecoration() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:Decorations*InstanceDecoration"));
        // With assertions disabled, a missing class comes back as null instead of stopping here,
        // so callers running without -ea should be ready for null.
        assert v != null;
        return v;
    }
    public OMFunction getInstanceDecoration_eclassName() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*eclassName"));
        assert v != null;
        return v;
    }
    public OMFunction getInstanceDecoration_imageBytes() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageBytes"));
        assert v != null;
        return v;
    }
    public OMFunction getInstanceDecoration_imageDescription() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageDescription"));
        assert v != null;
        return v;
    }
    public OMFunction getInstanceDecoration_imageName() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*imageName"));
        assert v != null;
        return v;
    }
    public OMFunction getInstanceDecoration_instanceRid() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*instanceRid"));
        assert v != null;
        return v;
    }
    /**
     * modelUri is looked up separately for InstanceDecoration, ModelDecoration and
     * ModelDecorationIcon. Each feature ID includes its owning class, so the three resolve through
     * three different IDs.
     */
    public OMFunction getInstanceDecoration_modelUri() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*InstanceDecoration*modelUri"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getModelDecoration() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecoration"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecoration_modelDecorationBytes() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecoration*modelDecorationBytes"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecoration_modelUri() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecoration*modelUri"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getModelDecorationIcon() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecorationIcon"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecorationIcon_iconBytes() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*iconBytes"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecorationIcon_iconName() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*iconName"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecorationIcon_modelUri() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationIcon*modelUri"));
        assert v != null;
        return v;
    }
    public OMSimpleClass getModelDecorationsVersion() {
        OMSimpleClass v = (OMSimpleClass)getM2().getByID(UniqueID.deserialize("eclass:Decorations*ModelDecorationsVersion"));
        assert v != null;
        return v;
    }
    /**
     * ModelDecorationsVersion features resolve like the rest. If an element of the wrong type is
     * stored under either ID, it fails at the cast with ClassCastException rather than at the
     * assert.
     */
    public OMFunction getModelDecorationsVersion_key() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationsVersion*key"));
        assert v != null;
        return v;
    }
    public OMFunction getModelDecorationsVersion_version() {
        OMFunction v = (OMFunction)getM2().getByID(UniqueID.deserialize("efeat:Decorations*ModelDecorationsVersion*version"));
        assert v != null;
        return v;
    }
}

/*
 * Gives typed access to the MwbBusinessLineage part of the project metamodel: the classes for
 * excluded and included objects and the functions defined on them. Callers reach it through
 * INSTANCE, since the constructor is private. Every getter follows the same path: fetch the
 * current metamodel through getM2, turn a fixed ID string into a UniqueID, look the element up by
 * that ID, cast it to the expected type and return it. Nothing is cached, so each call reflects
 * the project model current at that moment.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * <pre>
 * 	 *  MwbBusinessLineage
 * </pre>
 * 
 * 
 */
public class OMWB_MwbBusinessLineage {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Corp. 2009  All Rights Reserved.";

    /**
     * Private, so the INSTANCE field below is the only object this class itself builds.
     */
    private OMWB_MwbBusinessLineage() {
    }

    public static OMWB_MwbBusinessLineage INSTANCE = new OMWB_MwbBusinessLineage();

    /**
     * ENAME
     */
    public String eNAME = "MwbBusinessLineage";

    /**
     * Read anew on each call rather than stored in a field, so the next getter call sees any
     * change of project model.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    /**
     * OMSimpleClass, label: ExcludedExternalObject
     * 
     * @return the OMSimpleClass
     */
    public OMSimpleClass getExcludedExternalObject() {
        // The cast throws ClassCastException if the ID names an element of another kind. A missing
        // element gives null, which the assert reports only when assertions are enabled; otherwise
        // null reaches the caller. The same holds for every getter below.
        OMSimpleClass retVal = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbBusinessLineage*ExcludedExternalObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMSimpleClass, label: ExcludedInternalObject
     * 
     * @return the OMSimpleClass
     */
    public OMSimpleClass getExcludedInternalObject() {
        OMSimpleClass retVal = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbBusinessLineage*ExcludedInternalObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMSimpleClass, label: ExcludedObject
     * 
     * @return the OMSimpleClass
     */
    public OMSimpleClass getExcludedObject() {
        OMSimpleClass retVal = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbBusinessLineage*ExcludedObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: ExcludedObject → excludedObjectRid
     * 
     * @return the OMFunction
     */
    public OMFunction getExcludedObject_excludedObjectRid() {
        // Function IDs use the efeat: form, which adds the feature name after the owning class
        // name. Class IDs use the eclass: form with the class name alone.
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*ExcludedObject*excludedObjectRid"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: ExcludedObject → excludesObject
     * 
     * @return the OMFunction
     */
    public OMFunction getExcludedObject_excludesObject() {
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*ExcludedObject*excludesObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction
     * 
     * @return the OMFunction
     */
    public OMFunction getExcludedObject_excludesObjectViaRid() {
        // This ID is a plain signed number rather than an efeat: path, but it is deserialized and
        // looked up the same way. Unlike its neighbours, it carries no label in its doc comment.
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("2677161272364383492"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: ExcludedObject → type
     * 
     * @return the OMFunction
     */
    public OMFunction getExcludedObject_type() {
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*ExcludedObject*type"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMSimpleClass, label: IncludedObject
     * 
     * @return the OMSimpleClass
     */
    public OMSimpleClass getIncludedObject() {
        OMSimpleClass retVal = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:MwbBusinessLineage*IncludedObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: IncludedObject → includedObjectRid
     * 
     * @return the OMFunction
     */
    public OMFunction getIncludedObject_includedObjectRid() {
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*IncludedObject*includedObjectRid"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: IncludedObject → includesObject
     * 
     * @return the OMFunction
     */
    public OMFunction getIncludedObject_includesObject() {
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*IncludedObject*includesObject"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction
     * 
     * @return the OMFunction
     */
    public OMFunction getIncludedObject_includesObjectViaRid() {
        // This is a numeric ID, like the one used by the matching ExcludedObject getter above.
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("-1548533570039984706"));
        assert retVal != null;
        return retVal;
    }

    /**
     * OMFunction, label: IncludedObject → type
     * 
     * @return the OMFunction
     */
    public OMFunction getIncludedObject_type() {
        // This ID mirrors the one in getExcludedObject_type, with IncludedObject in place of
        // ExcludedObject.
        OMFunction retVal = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:MwbBusinessLineage*IncludedObject*type"));
        assert retVal != null;
        return retVal;
    }
}

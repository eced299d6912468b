/*
 * Resolves the metamodel classes and features of the project package (Project, ProjectNature and
 * ProjectTemplate) from the current project's metamodel. It works like the other OMWB_ lookup
 * classes. Each getter deserializes a fixed ID, looks the element up in the metamodel returned by
 * getM2, casts the result, asserts that it is non-null and returns it, with nothing cached between
 * calls.
 */
package com.evdalio.ontology.genapi.wb;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

public class OMWB_project {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor Corp. 2009  All Rights Reserved.";

    /**
     * Single shared instance, reached through this field because the constructor is private.
     * Building it does not touch PersistenceUtil.
     */
    public static OMWB_project INSTANCE = new OMWB_project();

    public String eNAME = "project";

    private OMWB_project() {
    }

    /**
     * Runs on every lookup, so a project model has to be loaded before any getter is called.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    public OMSimpleClass getProject() {
        // If assertions are off and the ID is missing, this returns null instead of failing here.
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:project*Project"));
        assert cls != null;
        return cls;
    }

    public OMFunction getProject_containsGenerationTask() {
        // Several Project features, including this one, are found by a numeric ID instead of the
        // "efeat:project*Project*<name>" form, so the method name is the only link to the
        // feature's name.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-778533716914847697"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_containsMappingContainers() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("271802544877956014"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_containsMappingSpecification() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-778533716914811838"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_FullDescription() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-2730244821849442647"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_generatedJobs() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("-3547249535774172172"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_groupsInScope() {
        // Named feature ID. It follows the "efeat:<package>*<Class>*<feature>" pattern used by the
        // agent lookups.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*Project*groupsInScope"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_projectNatures() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*Project*projectNatures"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_ReportOnFastTrackProject() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("2810217084947777127"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProject_template() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*Project*template"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getProjectNature() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:project*ProjectNature"));
        assert cls != null;
        return cls;
    }

    public OMFunction getProjectNature_project() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*ProjectNature*project"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProjectNature_projectTemplate() {
        // Pairs with getProjectTemplate_projectNatures, which is the feature in the other
        // direction, from a template to its natures. The two are separate IDs and are resolved
        // independently.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*ProjectNature*projectTemplate"));
        assert prop != null;
        return prop;
    }

    public OMSimpleClass getProjectTemplate() {
        OMSimpleClass cls = (OMSimpleClass) getM2().getByID(UniqueID.deserialize("eclass:project*ProjectTemplate"));
        assert cls != null;
        return cls;
    }

    public OMFunction getProjectTemplate_project() {
        // Pairs with getProjectNature_project. Each gives the owning Project feature for one of
        // the two non-Project classes.
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*ProjectTemplate*project"));
        assert prop != null;
        return prop;
    }

    public OMFunction getProjectTemplate_projectNatures() {
        OMFunction prop = (OMFunction) getM2().getByID(UniqueID.deserialize("efeat:project*ProjectTemplate*projectNatures"));
        assert prop != null;
        return prop;
    }

}

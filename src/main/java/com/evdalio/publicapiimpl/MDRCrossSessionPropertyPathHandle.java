/*
 * Holds a property path as session-independent wrappers, one for the source class and one per
 * step's direct property, so the path can be rebuilt later. retrieveObject starts from the source
 * class's empty path and appends the stored step functions in their original order. equals and
 * hashCode both go by the same two fields, so handles match when their source wrapper and their
 * ordered step wrappers match.
 */
package com.evdalio.publicapiimpl;

import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.mdrepository.session.MDRCrossSessionObjectHandle;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.UIDSessionSafeWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of a persistent handle for a MDRPropertyPath
 *
 */
public class MDRCrossSessionPropertyPathHandle implements MDRCrossSessionObjectHandle
{
    private final UIDSessionSafeWrapper fSourceClassWrapper;
    private final List/*<UIDSessionSafeWrapper< OMFunction >>*/fStepPropertyWrappers;

    /**
     * Constructs a persistent handle for a given MDRPropertyPath.
     * @param pp the PropertyPath for which the handle will be persistent.
     */
    public MDRCrossSessionPropertyPathHandle(PropertyPath pp)
    {
        fSourceClassWrapper = new UIDSessionSafeWrapper(pp.getSourceClass());
        // Step i of the path is stored at index i, which keeps the rebuild order equal to the
        // original.
        fStepPropertyWrappers = new ArrayList(pp.size());
        int ppSize = pp.size();
        for (int i = 0; i < ppSize; i++)
        {
            PropertyPathStep step = pp.getStep(i);
            fStepPropertyWrappers.add(new UIDSessionSafeWrapper(step.getDirectProperty()));
        }
    }

    public MDRObject retrieveObject()
    {
        // The casts rely on the wrappers giving back the class and functions captured at
        // construction.
        OMSimpleClass sourceClass = (OMSimpleClass) fSourceClassWrapper.getHibUConcept();
        PropertyPath pp = sourceClass.getEmptyPropertyPath();
        for (int i = 0; i < fStepPropertyWrappers.size(); i++)
        {
            UIDSessionSafeWrapper stepFuncWrapper = (UIDSessionSafeWrapper) fStepPropertyWrappers.get(i);
            OMFunction stepFunc = (OMFunction) stepFuncWrapper.getHibUConcept();

            // pathByAdding returns a path that is assigned back, so each step extends the path
            // built so far.
            pp = pp.pathByAdding(stepFunc);
        }
        return pp;
    }

    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof MDRCrossSessionPropertyPathHandle)) return false;

        final MDRCrossSessionPropertyPathHandle handle = (MDRCrossSessionPropertyPathHandle) o;

        // Both fields are set to new objects in the constructor, so in practice the null branches
        // are not taken.
        if (fSourceClassWrapper != null
                ? !fSourceClassWrapper.equals(handle.fSourceClassWrapper)
                : handle.fSourceClassWrapper != null) return false;
        if (fStepPropertyWrappers != null
                ? !fStepPropertyWrappers.equals(handle.fStepPropertyWrappers)
                : handle.fStepPropertyWrappers != null) return false;

        return true;
    }

    public int hashCode()
    {
        int result;
        result = (fSourceClassWrapper != null ? fSourceClassWrapper.hashCode() : 0);
        // For example, a source hash of 3 and a list hash of 5 give 29 * 3 + 5 = 92.
        result = 29 * result + (fStepPropertyWrappers != null ? fStepPropertyWrappers.hashCode() : 0);
        return result;
    }

    /**
     * Overrides toString to give useful information on the handle.
     *
     * @return a String representation of this object.
     */
    public String toString()
    {
        return "Persistent Handle for a PropertyPath:  " + "\nSource class: "
                + fSourceClassWrapper + " " + "\nSteps: " + fStepPropertyWrappers;

    }
}

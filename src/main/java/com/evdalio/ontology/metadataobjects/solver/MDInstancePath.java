/*
 * Records a walk through instance links from a root instance and keeps a property path that grows
 * and shrinks with the link list. stepIn pushes a link and appends its property, and stepOut pops
 * both, so calls must be balanced and stepOut must never run on an empty path. The transitive flag
 * is only stored here for callers to read. After discard both fields are null, so no other method
 * may be used afterwards.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.Discardable;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

class MDInstancePath implements Discardable {
    private List fInstanceLinks;
    private PropertyPath fPropertyPath;
    private boolean fTransitive;

    //INITIALIZATION

    MDInstancePath(Ontology onto) {
        fInstanceLinks = new ArrayList(5);
        // Starts from the ontology's shared empty path; the first stepIn swaps it for a
        // class-rooted one.
        fPropertyPath = onto.getPropertyPathPool().getEmptyPropertyPath();
        fTransitive = false;
    }

    boolean isTransitive() {
        return fTransitive;
    }

    void setTransitive(boolean transitive) {
        fTransitive = transitive;
    }

    //ACCESSORS

    public List getInstanceLinks() {
        return fInstanceLinks;
    }

    public PropertyPath getPropertyPath() {
        return fPropertyPath;
    }

    public String toString() {
        return CollectionUtil.asString(getInstanceLinks(), null, "", "", ".");
    }

    public static String toFormattedString(MDObject inst, PropertyPath propPath) {
        // Builds "[" + numeric ID + ":" + formatted meta-class + "]." + path, so for ID 42 the
        // result starts with "[42:".
        String result = "[" + inst.getID().asLong() + ":" + EditorUtil.toFormattedString(inst.getMetaClass()) + "]";
        result += "." + propPath;
        return result;
    }

    protected MDObject getRootInstance() {
        if (getInstanceLinks().size() == 0) return null;
        return ((MDInstanceLink) getInstanceLinks().get(0)).getSourceInstance();
    }

    protected MDInstanceLink getLast() {
        final int size = getInstanceLinks().size();
        if (size == 0) return null;
        return (MDInstanceLink) getInstanceLinks().get(size - 1);
    }

    //MANIPULATORS

    protected void stepIn(MDInstanceLink newInstLink) {
        getInstanceLinks().add(newInstLink);
        // On the first step the generic empty path is replaced by the source instance's meta-class
        // empty path, so the added property is rooted at that class.
        if (fPropertyPath.size() == 0) {
            fPropertyPath = newInstLink.getSourceInstance().getMetaClass().getEmptyPropertyPath();
        }
        fPropertyPath = fPropertyPath.pathByAdding(newInstLink.getProperty());
    }

    protected void stepOut() {
        // Throws IndexOutOfBoundsException when no link is left, because ArrayList.remove(-1) is
        // out of range.
        getInstanceLinks().remove(fInstanceLinks.size() - 1);
        fPropertyPath = fPropertyPath.withoutLast();
        // Once the last property is gone, the path is reset through getEmptyPath so later stepIn
        // calls see size 0 and re-root it.
        if (fPropertyPath.size() == 0) {
            fPropertyPath = fPropertyPath.getEmptyPath();
        }
    }

    protected boolean contains(MDInstanceLink instLink) {
        return getInstanceLinks().contains(instLink);
    }

    //---------------------------------------------------
    // Garbage collection
    //---------------------------------------------------

    public void discard() {
        // Repeated discard returns here; the null link list doubles as the discarded marker.
        if (isDiscarded()) {
            return;
        }
        fInstanceLinks.clear(); fInstanceLinks = null;
        fPropertyPath = null;
    }

    public boolean isDiscarded() {
        return fInstanceLinks == null;
    }
}

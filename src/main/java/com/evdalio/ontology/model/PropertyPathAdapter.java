package com.evdalio.ontology.model;

import com.ibm.is.vr.client.impl.PathAdapter;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.MDFinder;

/**
 * Stateless singleton that maps between serialized uniqueID tokens and PropertyPath objects. Paths
 * travel as Object and are cast, so passing anything else fails with a ClassCastException.
 */
public class PropertyPathAdapter implements PathAdapter {
    private static final PropertyPathAdapter fInstance = new PropertyPathAdapter();

    private PropertyPathAdapter() {

    }

    public static PropertyPathAdapter getInstance() {
        return fInstance;
    }

    /**
     * Creates an empty property path whose source is the class specified by
     * metalevel and token.
     *
     * @param metaLevel
     *            the metalevel of the source class.
     * @param token
     *            the serialized uniqueID of the source class.
     * @return an empty property path starting from the specified source class
     */
    public Object createEmptyWithSource(int metaLevel, String token) {
        // The token must name a simple class; any other metadata object fails this cast.
        OMSimpleClass srcCls = (OMSimpleClass) deserializeOMConcept(token, metaLevel);
        return srcCls.getEmptyPropertyPath();
    }

    /**
     * Extends the path by the function denoted by the token, or casts its
     * target to the class denoted by the token.
     *
     * @param path
     *            the path we have so far.
     * @param token
     *            the serialized uniqueID of a function or a simple class.
     * @return the resulting property path.
     */
    public Object pathByAddingOrRestricting(Object path, String token) {
        PropertyPath pp = (PropertyPath) path;
        // The token is resolved at the metalevel of the path itself, not at a separate one.
        MDObject mdo = deserializeOMConcept(token, pp.getMetaLevel());
        if (mdo instanceof OMFunction) {
            OMFunction prop = (OMFunction) mdo;
            return pp.pathByAdding(prop);
        } else {
            return pp.pathByCastingTarget((OMSimpleClass) mdo);
        }
    }

    public int size(Object path) {
        return ((PropertyPath) path).size();
    }

    public Object getStep(Object path, int index) {
        return ((PropertyPath) path).getDirectProperty(index);
    }

    /**
     * Returns the casted target class of the step at the given index.
     *
     * @param pathContainer
     *            the property path.
     * @param index
     *            the index of the step.
     *
     * @return the casted target simple class of that step.
     */
    public Object getTypeRestriction(Object pathContainer, int index) {
        // Unlike getStep, which returns the direct property, this reads the casted target class of
        // the step.
        return ((PropertyPath) pathContainer).getStep(index).getCastedTargetSimpleClass();
    }

    /**
     * Looks up the metadata object for a serialized uniqueID at the given metalevel.
     *
     * @param token
     *            the serialized uniqueID of the modeled object.
     * @param metaLevel
     *            the metalevel at which the object is looked up.
     * @return the metadata object found.
     */
    private MDObject deserializeOMConcept(String token, int metaLevel) {
        UniqueID mdoUID = UniqueID.deserialize(token);
        MDObject mdo = MDFinder.getMDObjectByUID(mdoUID, metaLevel);
        return mdo;
    }

}

/*
 * Declares what a custom attribute provider supplies: whether its model is ready, the model name,
 * the list of attribute definitions (each an EObject), and per-definition queries such as name,
 * description, multiplicity, enum values, visibility in contained objects, holder class and rid.
 * It also builds property paths to the key and to a value on a holder class, picks the GUI section
 * that shows the attributes, propagates attributes to physical objects, updates values from a map
 * of EMF attributes, and reports instance statistics, preferred position and read-only state.
 */
package com.evdalio.ontology.model.customattr;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.util.MDSQueryUtils;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * Provides access to custom attributes.
 */
public interface CustomAttributeAccess {

    final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006  All Rights Reserved.";

    boolean isModelReady();

    String getModelName();

    PropertyPath makePathToKey();

    List fetchAllDefs();

    boolean isMultiValued(EObject def);

    String getName(EObject def);

    String getDescription(EObject def);

    boolean isVisibleInContainedObjects(EObject def);

    PropertyPath makePathToValue(OMSimpleClass holderCls, EObject def);

    List getEnumValues(EObject def);

    OMSimpleClass getDefHolderClass(EObject def);

    /**
     * @param guidef not null, not empty
     * @return may be null
     */
    SectionMDGUIDef getAttributeSection(ClassMDGUIDef guidef);

    void propagateToPhysical(MDObject mdObject, OMFunction function, List physicalList);

    void updateValues(List<String> attrNames, Map<EAttribute, Object> allSys);

    String getRid(EObject def);

    MDSQueryUtils.InstanceStats getInstanceStats();

    /**
     * @return null if the access does not specify a specific position, else position
     */
    Integer getAttributeIndex();

    boolean isReadOnly();
}

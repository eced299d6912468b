/*
 * Manages the properties of an ontology, modelled as functions from a source simple class to a
 * target container class. A function is created through the inherited add path with an Object
 * array of source and target as the parameter, which createNew unpacks and checkName reads to
 * reject a name already used by a direct property of the source class. Further helpers generate
 * free property names for a class, find a property from namespace, class and property names, and
 * map built-in function type codes to functions through a lazily built map.
 */
package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.model.util.PropertyNameQuerier;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Collection;
import java.util.Map;

import org.apache.log4j.Logger;

public class OMFunctionManager extends OMConceptManager {

    private static final Logger LOGGER = ULog.getLogger(OMFunctionManager.class);

/** Lazily built map from OMInfFunction type code to OMFunction. */
private Map fOMInfFunctionNameToOMFunctionSessionSafeWrapperMap;

OMFunctionManager(OntologyImpl o) {
    super(o);
}

public OMFunction addFunction(OMSimpleClass source, ContainerClass target, String domainRolename, UniqueID id)
        throws ExtendedException {
    // The source and target are packed in this order; createNew and checkName read index 0 as the
    // source and index 1 as the target.
    return (OMFunction) add(domainRolename, new Object[] {source, target}, id);
}

protected OMSimpleClass getMetaClass(InfinityModelApi fapi) {
    return fapi.get_metamodel_information_model_Property();
}

protected Class getJavaClass() {
    return OMFunction.class;
}

protected OMConcept createNew(String name, Object param, UniqueID id) {
    Object[] srcAndTrg = (Object[]) param;
    OMSimpleClass src = (OMSimpleClass) srcAndTrg[0];
    ContainerClass trg = (ContainerClass) srcAndTrg[1];
    return new OMFunction(this, src, trg, name, id);
}

public OMFunction getFunction(String fullName) {
    return (OMFunction) get(fullName);
}

public Collection getFunctions() {
    return getConcepts();
}

public void checkName(String name, Object srcAndTrg)
        throws IllegalNameException, DuplicateNameException {
    // Grammar validity is checked only while the ontology enables it; a null parameter skips the
    // duplicate check entirely.
    if (getOntology().isCheckingNameValidity() && ! Names.isValid(name)) {
        throw new IllegalNameException(name);
    }
    if (srcAndTrg == null) {
        return;
    }
    OMSimpleClass sourceClass = (OMSimpleClass) ((Object[]) srcAndTrg)[0];
    // A duplicate is a direct property of the same name on the source class; properties of other
    // classes with that name are allowed.
    if (sourceClass != null && sourceClass.getDirectProperty(name) != null) {
        LOGGER.error("checkName: sourceClass = "+sourceClass+", clsID="+sourceClass.getID().toString());
        throw new DuplicateNameException(name);
    }
}

public String generateUniqueName(OMSimpleClass theClass) {
    return generateUniqueName(theClass, null);
}

public String generateUniqueName(OMSimpleClass theClass, String suggestedName) {
    // A null suggestion falls back to the default prefix, and the generator queries the class's
    // existing property names to pick an unused variant.
    if (suggestedName == null) suggestedName = CoherenceConstants.ontology_model_OMFunctionManager_defaultNamePrefix;
    UniqueNameGenerator packageNameGen = new UniqueNameGenerator(new PropertyNameQuerier(theClass));
    return packageNameGen.generateBasedOn(suggestedName);
}

/**
 * Assumes the namespace and the class exist: a missing one makes the following dereference throw
 * NullPointerException, while a missing property returns null.
 */
public OMFunction getProperty(String nsStr, String clazzStr, String function) {
    OMNameSpace ns = getOntology().getNameSpaceManager().getNameSpace(nsStr);
    // The class full name is built as createFullName builds it, so a root namespace adds no separator.
    OMSimpleClass clazz = getOntology().getClassManager().getSimpleClass(OMNameSpace.createFullName(ns.getFullName(), clazzStr));
    return clazz.getDirectProperty(function);
}

public OMFunction getOMFunctionByOMInfFunctionTypeCode(String typeCode) {
    // The type code must be in the map; an unknown code is caught only by the assertion and
    // otherwise returns null.
    OMFunction func = (OMFunction) getOMInfFunctionNameToOmFunctionMap().get(typeCode);
    assert func != null;
    return func;
}

private Map getOMInfFunctionNameToOmFunctionMap() {
    // The lazy build is not synchronized, so concurrent first calls may each build a map.
    if (fOMInfFunctionNameToOMFunctionSessionSafeWrapperMap == null) {
        fOMInfFunctionNameToOMFunctionSessionSafeWrapperMap
                = OMInfFunctionLookup.createOMInfFunctionNameToOMFunctionMap(getOntology());
    }
    return fOMInfFunctionNameToOMFunctionSessionSafeWrapperMap;
}

}

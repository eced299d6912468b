/*
 * Finds the flat forms of the objects that refer to a given object through one meta property. The
 * lookup is taken from the resident objects lookup at the source object's meta level.
 * getFlatMdosByPackage supplies the package property, and getFlatMdosBySuperClass supplies the
 * superClasses property.
 */
package com.evdalio.persistence.hib;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.ResidentObjectsLookup;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class M2FlatFinder extends MDFinderBase {

    /**
     * Looks up the source by its ID in the lookup for its level, then asks that lookup for the
     * objects whose trgMetaProp points at it. The LinkedHashSet drops duplicates and keeps the
     * order of the flat list.
     */
    private static Set getFlatMdosByMetaProp(BaseMDObject srcBaseMdo, OMFunction trgMetaProp) {
        int metaLevel = srcBaseMdo.getMetaLevel();
        assert AbstractHibUConcept.isResident(metaLevel) : "Ontology must be resident - for now.";
        ResidentObjectsLookup lookup = PersistenceUtil.getResidentObjectsLookup(metaLevel);
        MDObject srcMDO = lookup.getByID(srcBaseMdo.getID());
        List pointingMDOs = lookup.getPointingMDOs(srcMDO, trgMetaProp);
        return new LinkedHashSet<FlatMDObject>(FlatMDObject.getFlatMdos(pointingMDOs));
    }
    public static Set getFlatMdosByPackage(BaseMDObject flatNs, OMSimpleClass metaClass, boolean includeSubClasses) {
        // The meta class must be one level above the namespace, for example a namespace at level 1
        // with a class at level 2.
        assert metaClass.getMetaLevel() == flatNs.getMetaLevel() + 1;
        OMFunction packageProp = InfinityModelApi.get_metamodel_basic_concepts_PackageConcept_package(metaClass.getMetaLevel());
        return getFlatMdosByMetaProp(flatNs, packageProp);
    }
    public static Set getFlatMdosBySuperClass(FlatMDObject superClass, int metaLevel) {
        // The Class meta class and its superClasses property are taken one level above metaLevel,
        // so a superclass at level 1 is searched through the level 2 property.
        OMSimpleClass metaClass = InfinityModelApi.get_metamodel_information_model_Class(metaLevel + 1);
        OMFunction superClassProp = InfinityModelApi.get_metamodel_information_model_Class_superClasses(metaClass.getMetaLevel());
        return getFlatMdosByMetaProp(superClass, superClassProp);
    }

}

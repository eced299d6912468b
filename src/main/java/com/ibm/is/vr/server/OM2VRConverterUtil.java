/*
 * Converts between the MD-side model (BaseMDObject, MDAnalysisPath, PropertyPath, OMConcept) and
 * the EMF-facing VR side (EObject, VRObjectPath, VRPath, VRID). Objects are unwrapped by casting
 * an EObject to MDBackedVRObjectImpl and reading its MDO. Paths are converted one step at a time,
 * and each feature is looked up through the project model's logical EConcept-to-OMConcept map,
 * which is fetched from PersistenceUtil on every call. Identifiers move between forms through
 * their serialized string. The static ElementMapper constants wrap these functions so they can be
 * passed to CollectionUtil.mapElements.
 */
package com.ibm.is.vr.server;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.ObjectPathImpl;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDTransientValue;
import com.evdalio.ontology.metadataobjects.solver.converter.MDValuePath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class OM2VRConverterUtil {

    /**
     * Fails with ClassCastException unless eObj is an MDBackedVRObjectImpl, so only EObjects
     * created over an MD object can be unwrapped here.
     */
    public static BaseMDObject getBackingMDO(EObject eObj) {
        MDBackedVRObjectImpl backedEObj = (MDBackedVRObjectImpl) eObj;
        return backedEObj.getMDO();
    }

    /**
     * Mapper form of getBackingMDO for whole collections.
     */
    public static final ElementMapper<EObject, BaseMDObject> EOBJECT_TO_BACKING_MDO_MAPPER = new ElementMapper<EObject, BaseMDObject>() {
        public BaseMDObject map(EObject o) {
            return getBackingMDO(o);
        }
    };

    /**
     * Every element must be MD-backed; each result is the RID taken from the backing object's
     * repository ID, not from its VRID.
     */
    public static List<String> getRids(Collection<EObject> eObjects) {
        return CollectionUtil.mapElements(eObjects, new ElementMapper<EObject, String>() {
            public String map(EObject eObject) {
                return getBackingMDO(eObject).getRepositoryID().getRID();
            }
        });
    }

    /**
     * Checks run in a fixed order: null gives null, an analysis path becomes a VRObjectPath, a
     * VRID passes through, and an MD object becomes its logical EObject. Only a plain value
     * reaches the EAttribute cast. A null feature therefore works only for the earlier branches,
     * and collections must be split by the caller (the assert fires only when assertions are
     * enabled).
     */
    protected static final Object toLogicalValue(EStructuralFeature eStructuralFeature, Object omValue) {
        assert !(omValue instanceof Collection) : omValue + ", efeature: " + DebugUtil.dump(eStructuralFeature);

        if (omValue == null)
            return null;

        if (omValue instanceof MDAnalysisPath) {
            MDAnalysisPath analysisPath = (MDAnalysisPath) omValue;
            return toVRObjectPath(analysisPath);
        }
        if (omValue instanceof VRID)
            return omValue;

        if (omValue instanceof BaseMDObject) {
            BaseMDObject valueMDO = (BaseMDObject) omValue;
            return valueMDO.getLogicalEObject();
        }

        // A plain value under a non-attribute feature throws ClassCastException here, and under a
        // null feature it throws NullPointerException.
        EAttribute eAttribute = (EAttribute) eStructuralFeature;
        return MDObject.convertToAttrValue(eAttribute.getEAttributeType(), omValue);
    }

    /**
     * Builds a path of the same size, one edge per step: the source MDO becomes its EObject, the
     * single-step edge property becomes its logical feature, and the target is converted against
     * that feature. A 2-step analysis path yields 2 addEdge calls in order.
     */
    public static VRObjectPath toVRObjectPath(MDAnalysisPath analysisPath) {
        int size = analysisPath.size();
        ObjectPathImpl eObjPath = new ObjectPathImpl(size);
        for (int i = 0; i < size; i++) {
            BaseMDObject sourceMDO = analysisPath.getSource(i);
            PropertyPath edgeProperty = analysisPath.getEdgeProperty(i);
            Object omTarget = analysisPath.getTarget(i);

            // Each edge must be a one-step property path, because only its first function is read.
            assert edgeProperty.size() == 1 : edgeProperty;
            OMFunction prop = edgeProperty.getFirst();
            // A null feature is enough here because a BaseMDObject source is handled before
            // toLogicalValue needs the feature.
            EObject sourceEObject = (EObject) toLogicalValue(null, sourceMDO);
            EStructuralFeature edgeFeature = (EStructuralFeature) prop.getLogicalEConcept();

            Object targetEVal = toLogicalValue(edgeFeature, omTarget);
            eObjPath.addEdge(sourceEObject, edgeFeature, targetEVal);

        }
        return eObjPath;
    }

    /**
     * Inverse of toVRObjectPath. The VRPath is first turned into a PropertyPath only to get the
     * query format for the initial MDValuePath, and then each edge is appended as a transient
     * value.
     */
    public static MDAnalysisPath toAnalysisPath(VRObjectPath objPath) {
        EConceptToOMConceptMap logicalEConceptToOMConceptMap = PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
        int size = objPath.size();
        VRPath vrPath = objPath.getVRPath();
        PropertyPath pp = toPropertyPath(vrPath);
        MDValuePath mdPath = MDValuePath.getInitialPath(pp.getQueryFormat(), false);
        for (int i = 0; i < size; i++) {
            EObject sourceEObj = objPath.getSource(i);
            EStructuralFeature edgeFeature = objPath.getEdgeFeature(i);
            Object targetEValue = objPath.getTarget(i);

            BaseMDObject sourceMDO = getBackingMDO(sourceEObj);
            OMFunction prop = logicalEConceptToOMConceptMap.getOMFunction(edgeFeature);
            // MD-backed targets are unwrapped to their MDO, while attribute values and other
            // non-backed targets are kept as they are.
            Object targetMDItem = targetEValue instanceof MDBackedVRObjectImpl ? getBackingMDO((EObject) targetEValue) : targetEValue;

            MDTransientValue mdValue = new MDTransientValue(sourceMDO, prop, Collections.singletonList(targetMDItem));
            // pathByAdding returns the extended path, so the result must be reassigned or the step
            // is lost.
            mdPath = mdPath.pathByAdding(mdValue, targetMDItem);

        }
        return mdPath;
    }

    /**
     * Looks the project model up on every call instead of caching its map.
     */
    public static final ElementMapper VR_TO_OM_CONCEPT_MAPPER = new ElementMapper() {
        public Object map(Object o) {
            return PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap().getMapper().map(o);
        }
    };

    public static final ElementMapper<VRPath, PropertyPath> VRPATH_TO_PP_MAPPER = new ElementMapper<VRPath, PropertyPath>() {
        public PropertyPath map(VRPath path) {
            return toPropertyPath(path);
        }
    };

    /**
     * A VRPath becomes a PropertyPath; anything else must be an ENamedElement or the cast throws.
     */
    public static final ElementMapper VR_TO_OM_CONCEPT_or_PP_MAPPER = new ElementMapper() {
        public Object map(Object o) {
            if (o instanceof VRPath)
                return toPropertyPath((VRPath)o);
            else
                return toOMConcept((ENamedElement)o);
        }
    };

    /**
     * Starts from the source class's empty OM property path and appends one OMFunction per
     * feature. A type-restricted step also casts the target to the OM class of the restricting
     * type. Example: two features with the second restricted gives two pathByAdding calls and one
     * pathByCastingTarget call.
     */
    public static PropertyPath toPropertyPath(VRPath vrPath) {
        EConceptToOMConceptMap logicalEConceptToOMConceptMap = PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
        int size = vrPath.size();
        EClass eSrcCls = vrPath.getEContainingClass();
        OMSimpleClass srcOMCls = logicalEConceptToOMConceptMap.getOMSimpleClass(eSrcCls);
        PropertyPath pp = srcOMCls.getEmptyPropertyPath();
        for (int i = 0; i < size; i++) {
            EStructuralFeature eStructuralFeature = vrPath.getEStructuralFeature(i);
            OMFunction prop = logicalEConceptToOMConceptMap.getOMFunction(eStructuralFeature);
            pp = pp.pathByAdding(prop);
            if (vrPath.isTypeRestricted(i)) {
                EClassifier eType = vrPath.getEType(i);
                // The restricting type is assumed to be an EClass; a data type here throws
                // ClassCastException.
                OMSimpleClass trgOMCls = logicalEConceptToOMConceptMap.getOMSimpleClass((EClass)eType);
                pp = pp.pathByCastingTarget(trgOMCls);
            }
        }
        return pp;
    }

    /**
     * Inverse of toPropertyPath: direct properties become features and casted targets become type
     * restrictions. The retired, discarded and null checks run only when assertions are enabled.
     */
    public static VRPath toVRPath(PropertyPath pp) {
        assert pp != null;
        assert pp.getSourceClass() != null : pp;
        EClass eSrcCls = (EClass)pp.getSourceClass().getLogicalEConcept();
        assert eSrcCls != null : pp;
        VRPath vrPath = VRPaths.asEmptyPath(eSrcCls);
        int ppSize = pp.size();
        for (int i = 0; i < ppSize; i++) {
            PropertyPathStep step = pp.getStep(i);

            OMFunction prop = step.getDirectProperty();
            assert !prop.isRetired() : prop + "; " + pp;
            assert !prop.isDiscarded() : prop;

            EStructuralFeature feat = (EStructuralFeature)prop.getLogicalEConcept();
            assert feat != null : "null feature for: " + prop + ", pp: " + pp;
            assert feat.getEContainingClass() != null : "null eContainingClass for feature of: " + prop + ", pp: " + pp;
            vrPath = vrPath.pathByAdding(feat);

            if (step.isTargetCasted()) {
                EClass subEClass = (EClass) step.getCastedTargetSimpleClass().getLogicalEConcept();
                vrPath = vrPath.pathByRestrictingType(subEClass);
            }
        }
        return vrPath;
    }

    public static OMConcept toOMConcept(ENamedElement eConcept) {
        // special handling required for primitive MD types
        // they all map to EDataType on the emodel side, which is a very ambiguous
        // mapping and therefore we have special handling here
        if (eConcept instanceof EDataType && !(eConcept instanceof EEnum)) {
            EDataType dataType = (EDataType)eConcept;
            OMNameSpace fundamentalPkg = MetaModelApi.get_fundamental(Ontology.METAMODEL);
            // Joins the fundamental namespace's full name and the data type name with a dot, so a
            // data type named Foo is looked up as "<namespace>.Foo".
            String omClassFullName = fundamentalPkg.getFullName() + "." + dataType.getName();
            OMSimpleClass primitiveClass = fundamentalPkg.getOntology().getClassManager().getSimpleClass(omClassFullName);
            return primitiveClass;
        }
        return (OMConcept)VR_TO_OM_CONCEPT_MAPPER.map(eConcept);
    }

    /**
     * An MD object supplies its own ID; any other EObject goes through its VRID.
     */
    public static UniqueID toUID(EObject eobj) {
        if (eobj instanceof BaseMDObject) {
            BaseMDObject mdo = (BaseMDObject)eobj;
            return mdo.getID();
        } else {
            return toUID(VRObjects.getVRID(eobj));
        }
    }

    /**
     * Relies on a VRID and a UniqueID sharing the same serialized string form.
     */
    public static UniqueID toUID(VRID vrid) {
        return UniqueID.deserialize(vrid.serialize());
    }

    /**
     * A RID is simply the VRID's serialized string.
     */
    public static String toRID(VRID vrid) {
        return vrid.serialize();
    }

    public static String toRID(EObject eobj) {
        return toRID(VRObjects.getVRID(eobj));
    }

    /**
     * Resolves the element by its VRID. A path is answered with its PropertyPath's serialized
     * handle, and any other element with the serialized ID of its OM concept.
     */
    public static String toIdInOM(String vridStr) {
        ENamedElement vrModelElement = VRModelUtil.getEModelElementByID(VRIDs.from(vridStr));

        if (vrModelElement instanceof VRPath) {
            VRPath path = (VRPath)vrModelElement;
            return toPropertyPath(path).getSerializedHandle();
        }
        else
            return toOMConcept(vrModelElement).getID().serialize();
    }

    public static final ElementMapper<String, VRID> RID_TO_VRID_MAPPER = new ElementMapper<String, VRID>() {
        public VRID map(String rid) {
            return VRIDs.from(rid);
        }
    };

    public static final ElementMapper<VRID, String> VRID_TO_RID_MAPPER = new ElementMapper<VRID, String>() {
        public String map(VRID vrid) {
            return toRID(vrid);
        }
    };

    public static final ElementMapper<EObject, VRID> EOBJECT_TO_VRID_MAPPER = new ElementMapper<EObject, VRID>() {
        public VRID map(EObject o) {
            return VRObjects.getVRID(o);
        }
    };

    public static final ElementMapper<EObject, String> EOBJECT_TO_RID_MAPPER = new ElementMapper<EObject, String>() {
        public String map(EObject o) {
            return toRID(VRObjects.getVRID(o));
        }
    };

    /**
     * Accepts a VRID or a String; null yields null and any other type throws ClassCastException.
     */
    public static final ElementMapper<?, String> RID_GETTER = new ElementMapper<Object, String>() {
        public String map(Object o) {
            if (o instanceof VRID) {
                VRID vrid = (VRID)o;
                return vrid.serialize();
            } else {
                return (String)o;
            }
        }
    };

    /**
     * Normalises a collection that mixes RIDs and VRIDs into RID strings.
     */
    public static List<String> toRids(Collection<?> ridsOrVrids) {
        return CollectionUtil.mapElements(ridsOrVrids, RID_GETTER);
    }
}

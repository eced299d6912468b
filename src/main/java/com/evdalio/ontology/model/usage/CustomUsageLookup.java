/*
 * Builds at construction a map from a used model element to the objects that use it. The map is
 * filled from two sources. The first is custom-mapped properties of the project metamodel whose
 * provider is a VRDerivedValueProvider: each EMF element it reports is converted to a metadata
 * object or model concept and mapped to the property. The second is GUI embedding components
 * (embedded object classes and object tables), each mapped from the graphically defined class it
 * embeds. getUserConcepts then answers lookups from the finished map.
 */
package com.evdalio.ontology.model.usage;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.persistence.hib.MDFinderMetaClassBased;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.MultiListHashMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;

public class CustomUsageLookup {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    private MultiListHashMap fUsedConcept2UserConceptsMap;

    /**
     * When true, the flag is passed to the providers and their exceptions are swallowed, leaving
     * that property without recorded usages.
     */
    private boolean fToleratingMissingElements;

    /**
     * Defaults to strict mode, where any provider failure is rethrown.
     */
    public CustomUsageLookup() {
        this(false);
    }

    public CustomUsageLookup(boolean tolerateMissingElements) {
        fToleratingMissingElements = tolerateMissingElements;
        fUsedConcept2UserConceptsMap = new MultiListHashMap(89, 5);
        // Must run after the flag and map are set, because build reads the one and fills the
        // other; the lookup is complete once construction returns.
        build();
    }

    /**
     * Returns an empty list for elements nobody uses, never null.
     */
    public List getUserConcepts(Object usedConcept) {
        List userConcepts = fUsedConcept2UserConceptsMap
                .getValueList(usedConcept);
        return userConcepts == null ? Collections.EMPTY_LIST : userConcepts;
    }

    private void build() {
        fillCustomPropUsage();
        fillEmbeddedObjectUsage();
    }

    private void fillCustomPropUsage() {
        OntologyImpl metaModel = PersistenceUtil.getProjectModel()
                .getMetaModel();
        Iterator iterator = metaModel.getFunctionManager().getConceptsSorted()
                .iterator();
        while (iterator.hasNext()) {
            OMFunction prop = (OMFunction) iterator.next();
            // Properties with any other mapping type contribute nothing.
            if (prop.getMappingType() == PropMappingType.CUSTOM) {
                VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(prop);
                // Custom providers that are not derived-value providers are skipped.
                if (provider instanceof VRDerivedValueProvider) {
                    VRDerivedValueProvider derivedValueProvider = (VRDerivedValueProvider) provider;
                    String param = PropMappingType.CUSTOM.getParameter(prop);
                    // The cast assumes the source class's logical concept is an EClass.
                    EClass containingEClass = (EClass) prop.getSourceClass().getLogicalEConcept();
                    Set usedEModelElements = null;
                    try {
                        usedEModelElements = derivedValueProvider
                                .getUsedModelElements(containingEClass, param,
                                        fToleratingMissingElements);
                    } catch (Exception e) {
                        // In tolerant mode the set stays null and the property is skipped below.
                        if (!fToleratingMissingElements) {
                            throw new VRRuntimeException(
                                    "Failure getting model elements for: "
                                            + prop, e);
                        }
                    }
                    if (usedEModelElements != null) {
                        Iterator itUsedEConcepts = usedEModelElements
                                .iterator();
                        while (itUsedEConcepts.hasNext()) {
                            ENamedElement usedEConcept = (ENamedElement) itUsedEConcepts
                                    .next();
                            BaseMDObject usedMDO = ModelTempUtil
                                    .convertToMDObjectOrModelConcept(usedEConcept);
                            // Each element reported by the provider gets this property added as
                            // one of its users.
                            fUsedConcept2UserConceptsMap.add(usedMDO, prop);
                        }
                    }
                }
            }
        }
    }

    private void fillEmbeddedObjectUsage() {
        fillEmbeddedObjectUsage(
                MetaMetaModelApi.get_metamodel_information_model_gui_EmbeddedObjectClass(3));
        fillEmbeddedObjectUsage(
                MetaMetaModelApi.get_metamodel_information_model_gui_ObjectTable(3));
    }

    /**
     * Each instance of the given GUI metaclass is expected to be an EmbeddingComponent; the cast
     * fails otherwise.
     */
    private void fillEmbeddedObjectUsage(OMSimpleClass embeddedObjM3Class) {
        Set embeddingGuiDefs = MDFinderMetaClassBased.getInstances(
                embeddedObjM3Class, false);
        Iterator iterator = embeddingGuiDefs.iterator();
        while (iterator.hasNext()) {
            EmbeddingComponent guiComponent = (EmbeddingComponent) iterator
                    .next();
            OMSimpleClass usedGuiDefHolder = guiComponent.getEmbeddedClassGuidef()
                    .getGraphicallyDefinedClass();
            // The key is the class whose GUI definition is embedded; the value is the embedding
            // component.
            fUsedConcept2UserConceptsMap.add(usedGuiDefHolder, guiComponent);
        }
    }
}

/*
 * Builds the mapping-asset layer of the metamodel and wires mappings into data lineage. It creates
 * or reuses a hidden union class, MappingAsset, over external sources, databases, stores, schemas,
 * collections, fields, jobs, stages and flow variables. It derives a designator-to-asset ref from
 * objectRid and inlines Mapping's sources and targets through that ref into sourceAssets and
 * targetAssets. It then unions those two into "assets", sets a representation string, adds the
 * "mappings" inverse to GUI sections and adds lineage edges. createInternal's order matters:
 * fMappingAsset must exist before the rid ref, and that ref's name is used by the inline refs,
 * which everything after depends on.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;
import java.util.Set;

public class SetupBBLineage extends RepeatableDecoSetup {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor Inc. 2006  All Rights Reserved.";

    private static final String CLASS_NAME__MAPPING_ASSET = "MappingAsset";

    /**
     * Member classes of the MappingAsset union; these are only set by initClassLists.
     */
    private List fMappingAssetClasses;

    private OMSimpleClass fExtSrc, fSchema, fMappingAsset, fMapping, fDesignator;

    /**
     * Filled during createInternal; fDesignator_mappingAsset must be set before
     * inlineRefs_MappingToAssets reads its name.
     */
    private OMFunction fDesignator_mappingAsset, fMapping_sourceAssets, fMapping_targetAssets, fMapping_assets;

    private static final String REF_NAME__SOURCE_ASSETS = "sourceAssets";

    private static final String REF_NAME__SOURCE_OF_MAPPING = "sourceOfMapping";

    private static final String REF_NAME__TARGET_ASSETS = "targetAssets";

    private static final String REF_NAME__TARGET_OF_MAPPING = "targetOfMapping";

    private static final String REF_NAME__ASSETS = "assets";

    private static final String REF_NAME__MAPPINGS = "mappings";

    /**
     * fMappingAsset is not looked up here; unionClass_MappingAsset sets it during createInternal.
     */
    public SetupBBLineage() {
        super("auto-gen-MwbExtensions");
        setShouldDiff(true);
        fMapping = getOMClassByFullName("MwbExtensions.Mapping");
        fDesignator = getOMClassByFullName("MwbExtensions.MappingDesignator");
        fSchema = getOMClassByFullName("ASCLModel.DataSchema");

        fExtSrc = getOMClassByFullName("MwbExtensions.ExtensionDataSource");

    }

    @Override
    protected boolean isExcludedFromGuidefs(OMFunction prop) {
        // Hides sourceOfMapping and targetOfMapping from generated GUI defs, so asset classes show
        // the combined "mappings" inverse added by addMappingsPropToSection instead. This depends
        // on the inline refs being built first.
        return prop == fMapping_sourceAssets.getInverseProperty()
                || prop == fMapping_targetAssets.getInverseProperty();
    }

    @Override
    protected void createInternal() throws ExtendedException {
        System.out.println("Begin of SetupBBLineage...");
        initClassLists();
        unionClass_MappingAsset();
        refByRid_DesignatorToAsset();

        inlineRefs_MappingToAssets();
        repr_Mapping();

        setupGuidefs();
        setupLineageFor(getDataLineage());
    }

    private void inlineRefs_MappingToAssets() throws ExtendedException {
        fMapping_sourceAssets = inlineRef_MappingToAsset("sources", REF_NAME__SOURCE_ASSETS, REF_NAME__SOURCE_OF_MAPPING);
        fMapping_targetAssets = inlineRef_MappingToAsset("targets", REF_NAME__TARGET_ASSETS, REF_NAME__TARGET_OF_MAPPING);

        // The union provider gets both refs as one space-separated list, so "assets" holds every
        // source and target asset of a mapping.
        String memberRefsAsString = fMapping_sourceAssets.getVRForm() + " " + fMapping_targetAssets.getVRForm();
        CreateCustomProperty cmd = new CreateCustomProperty(fMapping, REF_NAME__ASSETS, REF_NAME__MAPPINGS,
                UnionFeatureProvider.class.getName(), memberRefsAsString);
        fMapping_assets = (OMFunction) cmd.execute();
        // The second name, "Extension Mappings", matches the section name setupGuidefs looks for.
        setDisplayNames(fMapping_assets, "Assets", "Extension Mappings");
    }

    private void setupGuidefs() {
        List allSubclasses = fMappingAsset.getAllSubclasses();
        for (int i = 0; i < allSubclasses.size(); i++) {
            OMSimpleClass cls = (OMSimpleClass) allSubclasses.get(i);
            ClassMDGUIDef guiDef = cls.getGuiDef();
            List localSections = guiDef.getSectionDefs();
            // Subclasses without local sections get nothing added.
            if (CollectionUtil.isEmpty(localSections))
                continue;
            for (int j = 0; j < localSections.size(); j++) {
                SectionMDGUIDef section = (SectionMDGUIDef) localSections.get(j);
                // A section qualifies if its name contains "User Defined" anywhere or equals
                // "Extension Mappings" exactly. Each qualifying section of a class receives the
                // property.
                if (section.getName().indexOf("User Defined") != -1 || section.getName().equals("Extension Mappings"))
                    addMappingsPropToSection(section);
            }
        }
    }

    private void addMappingsPropToSection(SectionMDGUIDef section) {
        OMFunction prop = fMapping_assets.getInverseProperty();

        ClassMDGUIDef guiDef = section.getOwningClassMDGUIDef();
        OMSimpleClass cls = guiDef.getGraphicallyDefinedClass();
        // Adds the "mappings" inverse as an embedded object table laid out with the Mapping
        // common-object GUI def, labelled with its display name for that class.
        MDGuiDefUtil.addPropertyMDGuiDef(cls, prop, prop.getMDDisplayName(cls), 'm', "embeddedObjectTable", 0, 0,
                "MwbExtensions.Mapping_GuiDef_CommonObject", false, section, -1);
    }

    private void setupLineageFor(OMSimpleClass dataLineage) throws ExtendedException {
        // first we update all sub classes of data lineage, as well as the new
        // classes
        Set expectedLineageSubclasses = getExpectedLineageSubclasses(dataLineage);
        expectedLineageSubclasses.add(fMapping);
        expectedLineageSubclasses.add(fMappingAsset);

        // lineage on the mapping class
        addToLineageDown(fMapping_targetAssets, StitchType.MANUAL, dataLineage);
        // Together with the line above this gives a downstream chain: source asset to mapping
        // through sourceOfMapping, then mapping to target asset through targetAssets.
        addToLineageDown(fMapping_sourceAssets.getInverseProperty(), StitchType.MANUAL, dataLineage);

    }

    private void repr_Mapping() throws ExtendedException {
        CreateCustomProperty cmd = new CreateCustomProperty(fMapping, "sourcesToTargetsRepr", null,
                ConversionAttributeProvider.class.getName(), "join(sourceAssets.name, \", \") + \" : \" + join(targetAssets.name, \", \")");
        OMFunction repr = (OMFunction) cmd.execute();
        fMapping.setRepresentationProperty(repr);
    }

    private OMFunction inlineRef_MappingToAsset(String mappingToDesignatorRefName, String mappingToAssetRefName,
            String assetToMappingRefName) throws ExtendedException {
        OMFunction refToDesignator = fMapping.getPropertyDirectOrInherited(mappingToDesignatorRefName);
        // Builds a path such as the sources ref's VR form followed by ".mappingAsset". It is
        // inlined as a direct Mapping-to-asset ref with the given inverse name.
        return inlineRef(refToDesignator.getVRForm() + "." + fDesignator_mappingAsset.getName(), mappingToAssetRefName,
                assetToMappingRefName);
    }

    private void refByRid_DesignatorToAsset() throws ExtendedException {
        // Matches designators to assets on the direct objectRid, unlike the coarse setup's level 2
        // to 5 rids.
        createRefByRid_DesignatorToAsset("objectRid", "mappingAsset", "mappingDesignators");
    }

    private void createRefByRid_DesignatorToAsset(String ridAttrName, String toAsset_refName, String toDesignator_refName)
            throws ExtendedException {
        OMFunction ridAttr = fDesignator.getPropertyDirectOrInherited(ridAttrName);
        fDesignator_mappingAsset = (OMFunction) new CreateDerivedRefByRidAttr(fDesignator, ridAttr, fMappingAsset,
                toAsset_refName, toDesignator_refName).execute();
    }

    private void initClassLists() {
        // getSchema() here resolves to this class's override, so the union includes
        // ASCLModel.DataSchema from fSchema.
        fMappingAssetClasses = CollectionUtil.asList(new OMSimpleClass[] { fExtSrc, getDB(), getDataStore(), getSchema(),
                getDataCollection(), getDataField(), getJob(), getStage(), getFlowVar() });
    }

    private void unionClass_MappingAsset() throws ExtendedException {
        // Created only when absent, so on a rerun the class is not rebuilt or hidden again and
        // fMappingAsset is looked up instead.
        if (getM2().getClassManager().getSimpleClass("ASCLModel.MappingAsset") == null) {
            UnionClassSpec specExternal = new UnionClassSpec("MappingAsset");
            specExternal.setSubclasses(fMappingAssetClasses);
            fMappingAsset = specExternal.createOrUpdate();

            // Runs only on first creation, so the union class stays hidden and exposes no GUI of
            // its own. Its subclasses' sections are the ones setupGuidefs edits.
            hideAndClearGuidefs(fMappingAsset);
        } else {
            fMappingAsset = getOMClassByFullName("ASCLModel.MappingAsset");
        }
    }

    private void hideAndClearGuidefs(OMSimpleClass cls) {
        cls.setAccessibility(OMSimpleClass.MetaclassAccessibility.HIDDEN);
        cls.getGuiDef().removeAllMetaclassGuiDefRefs();
        cls.getGuiDef().removeAllSectionDefs();
    }

    public OMSimpleClass getExtSrc() {
        return fExtSrc;
    }

    /**
     * Returns the class looked up in the constructor, which initClassLists feeds into the union.
     */
    public OMSimpleClass getSchema() {
        return fSchema;
    }

}

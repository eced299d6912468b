/*
 * Derives coarse, container-level lineage between mapping designators and mapping assets. For
 * container levels 2 through 5, a reference from the designator to the MappingAsset is derived
 * from that level's rid attribute, and the four results are merged into one union property. Paths
 * through the union's inverse to sourceOf and targetOf are then inlined and added to data lineage,
 * downstream and upstream. The steps in createInternal must run in order, because the union needs
 * the derived refs and the inlined paths name the union's inverse.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class SetupBBCoarseLineage extends RepeatableDecoSetup {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor Inc. 2006  All Rights Reserved.";

    private static final String CLASS_NAME__MAPPING_ASSET = "MappingAsset";

    private OMSimpleClass fMappingAsset, fDesignator;

    /**
     * Collects the designator-to-asset refs in level order (2 to 5), and becomes the member list
     * of the union property.
     */
    private List /* OMFunction */fDesignator_mappingAssetsViaCoarseLevels = new ArrayList(5);

    public SetupBBCoarseLineage() {
        super("auto-gen-EDS_CoarseLevel");
        setShouldDiff(true);
        fDesignator = getOMClassByFullName("MwbExtensions.MappingDesignator");
        fMappingAsset = getOMClassByFullName("ASCLModel.MappingAsset");

    }

    @Override
    protected void createInternal() throws ExtendedException {
        System.out.println("Begin of SetupBBCoarseLineage...");
        refByRid_DesignatorToAssetViaCoarseLevels();

        // Joins the collected refs with single spaces, the member-list form the union feature
        // provider is given here.
        String memberRefsAsString = CollectionUtil.asString(fDesignator_mappingAssetsViaCoarseLevels, null, "", "", " ");
        // The inverse name "mappingDesignatorsOfContainedAssets" is the segment the two inlined
        // paths below walk from MappingAsset.
        CreateCustomProperty cmd = new CreateCustomProperty(fDesignator, "mappingAssetContainers",
                "mappingDesignatorsOfContainedAssets", UnionFeatureProvider.class.getName(), memberRefsAsString);
        cmd.execute();

        // down stream
        OMFunction containsSourcesOf_Mappings = inlineRef(
                "ASCLModel.MappingAsset.mappingDesignatorsOfContainedAssets.sourceOf", "containsSourcesOf_Mappings",
                "sourceAssetContainers");
        // Downstream edge from an asset to the source assets of mappings whose designators point
        // into its containers.
        addToLineage(containsSourcesOf_Mappings, getDataLineage(), StitchType.MANUAL,
                LineageDirection.DOWNSTREAM, false);

        // up stream
        OMFunction containsTargetsOf_Mappings = inlineRef(
                "ASCLModel.MappingAsset.mappingDesignatorsOfContainedAssets.targetOf", "containsTargetsOf_Mappings",
                "targetAssetContainers");
        addToLineage(containsTargetsOf_Mappings, getDataLineage(), StitchType.MANUAL, LineageDirection.UPSTREAM,
                false);
    }

    private void refByRid_DesignatorToAssetViaCoarseLevels() throws ExtendedException {
        // The bounds give four refs, for example "level2ObjectRid" yields
        // "mappingAssetViaContainerLevel2" with inverse "mappingDesignatorsViaContainerLevel2".
        // The direct objectRid ref is built by SetupBBLineage.
        for (int i = 2; i <= 5; i++)
            createRefByRid_DesignatorToAsset("level" + i + "ObjectRid", "mappingAssetViaContainerLevel" + i,
                    "mappingDesignatorsViaContainerLevel" + i);
    }

    private void createRefByRid_DesignatorToAsset(String ridAttrName, String toAsset_refName, String toDesignator_refName)
            throws ExtendedException {

        OMFunction ridAttr = fDesignator.getPropertyDirectOrInherited(ridAttrName);
        // Only the forward ref (designator to asset) returned by execute is kept for the union.
        fDesignator_mappingAssetsViaCoarseLevels.add(((OMFunction) new CreateDerivedRefByRidAttr(fDesignator, ridAttr,
                fMappingAsset, toAsset_refName, toDesignator_refName).execute()));
    }

}

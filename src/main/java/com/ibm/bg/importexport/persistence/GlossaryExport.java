package com.ibm.bg.importexport.persistence;

import ASCLModel.ASCLModelPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.AssetImportExportClientFactory;
import com.ibm.xmeta.client.importexport.IAssetExportClient;
import com.ibm.xmeta.client.importexport.IAssetExportEObjectsResult;
import com.ibm.xmeta.client.importexport.IAssetExportXmiResult;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.GlobalDefaultClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;

/**
 * Exports glossary assets through the asset export client, and builds the closure rules that
 * decide which related objects travel with the seeds.
 */
public class GlossaryExport
{

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

    /**
     * Each call creates its own export client and releases it in finally, even when the export
     * fails. The XMI bytes are taken from the result before that release.
     */
    public byte[] exportXmi(Collection seedRids, AssetExportOptions exportOptions) throws ServiceException,
                    DataAccessException, InvalidUsageException
    {
        IAssetExportClient exportClient = null;
        try
        {
            exportClient = AssetImportExportClientFactory.createAssetExportClient();

            IAssetExportXmiResult xmiResult = exportClient.exportXmi(seedRids, exportOptions);

            return xmiResult.getXmiBytes();
        } finally
        {
            if (exportClient != null)
            {
                exportClient.release();
            }
        }
    }

    public List exportEObjects(Collection seedRids, AssetExportOptions exportOptions) throws ServiceException,
                    DataAccessException, InvalidUsageException
    {
        IAssetExportClient exportClient = null;
        try
        {
            exportClient = AssetImportExportClientFactory.createAssetExportClient();
            IAssetExportEObjectsResult result = exportClient.exportEObjects(seedRids, exportOptions);
            // The exported objects are copied into a new list before the client is released.
            return new ArrayList(result.getEObjects());
        } finally
        {
            if (exportClient != null)
            {
                exportClient.release();
            }
        }
    }

    /**
     * By default, contained objects are included, while mandatory and referenced objects become
     * link points. The glossary, Insight and security rules are then collected into separate
     * forward and inverse lists, which are set on the rules object only after all three helpers
     * have filled them.
     */
    public AssetClosureRules getDefaultClosureRules(boolean includeAssignedAssets, boolean includeStewardship)
                    throws ServiceException, InvalidUsageException, DataAccessException
    {
        XMetaImportExportFactory importExportFactory = XMetaImportExportFactory.eINSTANCE;

        AssetClosureRules assetClosureRules = importExportFactory.createAssetClosureRules();

        // set global default closure rules

        GlobalDefaultClosureRule defaultClosureRule = importExportFactory.createGlobalDefaultClosureRule();
        defaultClosureRule.setContainedObjectDefault(ClosureAction.INCLUDE_LITERAL);
        defaultClosureRule.setMandatoryObjectDefault(ClosureAction.LINKPOINT_LITERAL);
        defaultClosureRule.setReferencedObjectDefault(ClosureAction.LINKPOINT_LITERAL);
        assetClosureRules.setGlobalDefaultRule(defaultClosureRule);

        EList forwardRules = new BasicEList();
        EList inverseRules = new BasicEList();

        addGlossaryClosureRules(includeAssignedAssets, forwardRules, inverseRules);
        addInsightClosureRules(forwardRules, inverseRules);
        addSecurityClosureRules(includeStewardship, forwardRules);
        assetClosureRules.eSet(XMetaImportExportPackage.eINSTANCE.getAssetClosureRules_ForwardReferenceRules(),
                        forwardRules);
        assetClosureRules.eSet(XMetaImportExportPackage.eINSTANCE.getAssetClosureRules_InverseReferenceRules(),
                        inverseRules);

        return assetClosureRules;
    }

    /**
     * A forward rule sets the action for the object at the target end of the reference.
     */
    private ForwardReferenceRule createForwardRule(EReference eReference, ClosureAction closureAction)
    {
        ForwardReferenceRule rule = XMetaImportExportFactory.eINSTANCE.createForwardReferenceRule();
        rule.setEReference(eReference);
        rule.setTargetObjectAction(closureAction);
        return rule;
    }

    /**
     * An inverse rule sets the action for the source object holding the reference, reached from
     * its target.
     */
    private InverseReferenceRule createInverseRule(EReference eReference, ClosureAction closureAction)
    {
        InverseReferenceRule rule = XMetaImportExportFactory.eINSTANCE.createInverseReferenceRule();
        rule.setEReference(eReference);
        rule.setSourceObjectAction(closureAction);
        return rule;
    }

    /**
     * Without assigned assets, Classifications and the ExternalAssetReferences they classify are
     * both excluded, and no ClassificationType rule is added at all.
     */
    private void addGlossaryClosureRules(boolean includeAssignedAssets, EList forwardRules, EList inverseRules)
    {
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        if (includeAssignedAssets)
        {
            // The following rules determine how Classifications are exported. If assignment export is
            // requested, then the Classification and its ClassificationType must accompany the term. Note
            // that if a Classification is exported, then the mapped ExternalAssetReference that the
            // Classification classifies must be exported as well.
            forwardRules.add(createForwardRule(bgPackage.getBusinessTerm_Has_Classification(), ClosureAction.INCLUDE_LITERAL));
            forwardRules.add(createForwardRule(bgPackage.getClassification_ClassificationType(),
                            ClosureAction.INCLUDE_LITERAL));
            inverseRules.add(createInverseRule(bgPackage.getExternalAssetReference_Of_Classification(),
                            ClosureAction.INCLUDE_LITERAL));
        } else
        {
            forwardRules.add(createForwardRule(bgPackage.getBusinessTerm_Has_Classification(), ClosureAction.EXCLUDE_LITERAL));
            inverseRules.add(createInverseRule(bgPackage.getExternalAssetReference_Of_Classification(),
                            ClosureAction.EXCLUDE_LITERAL));
        }

        // Classification Namespaces are not exported. But we do need to export the ExternalAssetReference
        // that is referenced by the Namespace.
        forwardRules
                        .add(createForwardRule(bgPackage.getCommonObjectRef_References_CommonObject(),
                                        ClosureAction.EXCLUDE_LITERAL));
        // The same reference gets opposite actions: followed forward, its target is excluded, but
        // reached from the target, its source is included.
        inverseRules.add(createInverseRule(bgPackage.getCommonObjectRef_References_CommonObject(),
                        ClosureAction.INCLUDE_LITERAL));

        // BusinessTerms that are part of the seed must export their whole SynonymSet. Further, we need to
        // break any dependency on the SynonymSet from other Terms (i.e. the non-preferred terms) within the
        // SynonymSet.
        forwardRules.add(createForwardRule(bgPackage.getBusinessTerm_Of_SynonymSet(), ClosureAction.INCLUDE_LITERAL));
        // Membership pulls the whole SynonymSet in, while the preferred-term link adds no path to
        // it.
        forwardRules.add(createForwardRule(bgPackage.getBusinessTerm_IsPreferredIn_SynonymSet(), ClosureAction.EXCLUDE_LITERAL));
    }

    /**
     * Attribute values arrive with the glossary objects that own them, never through their
     * definition. Valid values travel with their definition but do not drag in other objects that
     * point at them.
     */
    private void addInsightClosureRules(EList forwardRules, EList inverseRules) throws ServiceException,
                    InvalidUsageException, DataAccessException
    {
        InsightPackage insightPackage = InsightPackage.eINSTANCE;

        // The following rule ensures that all CustomAttributeVal objects, pointed to by a glossary object
        // to be exported, come with the exported objects.

        inverseRules.add(createInverseRule(insightPackage.getCustomAttributeVal_Of_MainObject(), ClosureAction.INCLUDE_LITERAL));

        // The following rules control the export of CustomAttributeDef objects. The values of a
        // CustomAttributeDef are not pulled in through the definition.

        forwardRules
                        .add(createForwardRule(insightPackage.getCustomAttributeDef_Has_CustomAttributeVal(),
                                        ClosureAction.EXCLUDE_LITERAL));
        // The valid values of a CustomAttributeDef are included with it.
        forwardRules.add(createForwardRule(insightPackage.getCustomAttributeDef_Has_ValidValues(),
                        ClosureAction.INCLUDE_LITERAL));
        // Objects referring to valid values through this reference are not pulled in.
        inverseRules.add(createInverseRule(insightPackage.getCustomAttributeDef_Has_ValidValues(), ClosureAction.EXCLUDE_LITERAL));
    }

    // Security rules: ContactAssignments are included only when stewardship is requested.
    private void addSecurityClosureRules(boolean includeStewardship, EList forwardRules)
    {
        ASCLModelPackage asclModelPackage = ASCLModelPackage.eINSTANCE;
        // Determine if stewardship should be included
        ClosureAction contactAssignmentClosureAction = (includeStewardship ? ClosureAction.INCLUDE_LITERAL
                        : ClosureAction.EXCLUDE_LITERAL);

        // for our exported objects, include their ContactAssignments if requested. But do not
        // pull in the Principal entities that created or updated the objects.
        forwardRules.add(createForwardRule(asclModelPackage.getCommonObject_Has_ContactAssignment(),
                        contactAssignmentClosureAction));
        forwardRules.add(createForwardRule(asclModelPackage.getCommonObject_CreatedBy_Principal(),
                        ClosureAction.EXCLUDE_LITERAL));
        forwardRules.add(createForwardRule(asclModelPackage.getCommonObject_UpdatedBy_Principal(),
                        ClosureAction.EXCLUDE_LITERAL));

        // Don't drive from user/group identities to any other ContactAssignments
        // that refer to those identities.
        forwardRules.add(createForwardRule(asclModelPackage.getPrincipal_AssignedBy_ContactAssignment(),
                        ClosureAction.EXCLUDE_LITERAL));
        // The ACL of an exported object is always excluded, whatever includeStewardship says.
        forwardRules.add(createForwardRule(asclModelPackage.getCommonObject_Has_Acl(), ClosureAction.EXCLUDE_LITERAL));
    }

    /**
     * Takes seed objects instead of rids. The client is released before the list is returned, and
     * the list is never null when the method returns normally.
     */
    public List createEObjectExportData(Collection seedObjects, AssetExportOptions options) throws ServiceException,
                    DataAccessException, InvalidUsageException
    {

        IAssetExportClient exportClient = null;
        List results = null;
        try
        {
            exportClient = AssetImportExportClientFactory.createAssetExportClient();
            IAssetExportEObjectsResult exportResult = exportClient.createEObjectExportData(seedObjects, options);
            results = new ArrayList(exportResult.getEObjects());
        } finally
        {
            if (exportClient != null)
            {
                exportClient.release();
            }
        }

        return results;
    }
}

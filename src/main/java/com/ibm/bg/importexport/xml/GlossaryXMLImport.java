/*
 * Imports glossary XML into the repository. importBytes unmarshals the bytes into a schema
 * Glossary and calls importGlossary, which returns success at once for an empty glossary;
 * otherwise it rewrites rids to the new model, validates, and on any validation message returns a
 * failure result without importing. A valid glossary is cut into slices, each slice becomes an
 * EObject graph that GlossaryImportService imports through the inherited sandbox client, and
 * mergeResults combines the per-slice results before workflow metadata and a history event log are
 * written. convertXML2EObjects runs the unmarshal, rid update, validation and graph steps without
 * importing.
 */
package com.ibm.bg.importexport.xml;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ibm.bg.importexport.archive.GlossaryImportService;
import com.ibm.bg.importexport.archive.aiimport.ImportUtils;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.client.IGlossaryImportOptions;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.shared.GlossaryBaseImportService;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.exception.IllegalGlossaryXMLException;
import com.ibm.bg.importexport.xml.schema.EObjectsBuilder;
import com.ibm.bg.importexport.xml.schema.GlossarySchemaSlicer;
import com.ibm.bg.importexport.xml.schema.GlossarySchemaUtil;
import com.ibm.bg.importexport.xml.schema.GlossaryValidator;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.ValidationException;

public class GlossaryXMLImport extends GlossaryBaseImportService {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * fSandboxClient is inherited and the superclass constructor runs before this one, so whatever
     * it assigned is what the import service receives; the same client is later given to every
     * validator and EObjectsBuilder.
     */
    private GlossaryImportService fGlossaryImport = null;
    /**
     * False by default; importGlossary hands it to each new GlossarySchemaSlicer, so it must be
     * set before an import starts to affect that import.
     */
    private boolean slicingDisabled = false;
    private static final Logger LOGGER = ULog.getLogger(GlossaryXMLImport.class);

    public GlossaryXMLImport() throws ServiceException {
        // this class uses Interchange Format logic for EObjects processing
        fGlossaryImport = new GlossaryImportService(fSandboxClient);
    }

    boolean isSlicingDisabled() {
        return slicingDisabled;
    }

    void setSlicingDisabled(boolean slicingDisabled) {
        this.slicingDisabled = slicingDisabled;
    }

    /**
     * 
     * @param xmlArchive
     * @param validationMessages
     * @return the EObjects graph, or null if validation reported messages
     */
    List<EObject> convertXML2EObjects(byte[] xmlArchive, List<String> validationMessages)
            throws XMetaException, GlossaryXMLFatalException, IllegalGlossaryXMLException {
        // Stays null when validation returns messages, so a null return means the input was read
        // but rejected, with the reasons in validationMessages.
        List<EObject> eObjects = null;
        try {
            // convert into from bytes into EObjects
            Glossary glossary = GlossaryXMLUtils.unmarshallXML(xmlArchive);

            // Updating new model rids to associated objects
            GlossarySchemaUtil.updateRidsToNewModel(glossary);

            // validate XML for compliance
            GlossaryValidator validator = new GlossaryValidator(glossary, fSandboxClient, false);
            // Passes false as the third argument, where importGlossary passes the target workflow
            // flag.
            List<String> messages = validator.validate();
            // The caller may pass null for validationMessages to skip collecting them; whether the
            // graph is built does not depend on that list.
            if (validationMessages != null && messages != null) {
                validationMessages.addAll(messages);
            }

            if (CollectionUtil.isEmpty(messages)) {
                // convert XML to E-Objects 
                EObjectsBuilder builder = new EObjectsBuilder(fSandboxClient);
                eObjects = builder.createEObjectsGraph(glossary);
            }
        } catch (ResolverException e) {
            // Castor failures are split: MarshalException and ValidationException mean the input
            // is not valid glossary XML and become IllegalGlossaryXMLException, while resolver and
            // IO failures become GlossaryXMLFatalException.
            throw new GlossaryXMLFatalException("Error resolving schema descriptors", e); //$NON-NLS-1$
        } catch (MarshalException e) {
            throw new IllegalGlossaryXMLException(e);
        } catch (ValidationException e) {
            throw new IllegalGlossaryXMLException(e);
        } catch (IOException e) {
            throw new GlossaryXMLFatalException("Error closing XML reader", e); //$NON-NLS-1$
        }

        return eObjects;
    }

    /**
     * Only unmarshalling happens here; rid update, validation and import happen in importGlossary,
     * and a mapping-file error makes this return null.
     */
    public IGlossaryImportResult importBytes(byte[] bytes, IGlossaryImportOptions importOptions) {
        GlossaryXMLImportResult result = null;

        try {
            // Convert into binary
            Glossary glossary = GlossaryXMLUtils.unmarshallXML(bytes);

            // importing glossary started here
            result = (GlossaryXMLImportResult) importGlossary(glossary, importOptions);
        } catch (ResolverException e) {
            throw new GlossaryXMLFatalException("Error resolving schema descriptors", e); //$NON-NLS-1$
        } catch (MarshalException e) {
            throw new IllegalGlossaryXMLException(e);
        } catch (ValidationException e) {
            throw new IllegalGlossaryXMLException(e);
        } catch (IOException e) {
            throw new GlossaryXMLFatalException("Error closing XML reader", e); //$NON-NLS-1$
        } catch (IllegalInterchangeMappingFileException e) {
            // mapping errors leave the result null
        } catch (GlossaryInterchangeFatalException e) {
            // Any other interchange failure becomes GlossaryXMLFatalException, which is unchecked
            // since importBytes declares no exceptions.
            throw new GlossaryXMLFatalException(e);
        }

        return result;
    }

    ISandboxClient getSandboxClient() {
        return fSandboxClient;
    }

    public IGlossaryImportResult importGlossary(Glossary glossary, IGlossaryImportOptions importOptions) {
        GlossaryXMLImportResult result = null;

        // An empty glossary skips rid update, validation and slicing, and returns SUCCESS with
        // every rid list and the workflow map null.
        if (GlossarySchemaUtil.isGlossaryEmpty(glossary)) {
            result = new GlossaryXMLImportResult(null, null, null, null, null, null, null, GlossaryXMLImportResult.SUCCESS);
        } else {
            try {
                // Updating new model rids to associated objects
                GlossarySchemaUtil.updateRidsToNewModel(glossary);

                // validate XML for compliance
                GlossaryXMLImportOptions options = (GlossaryXMLImportOptions) importOptions;

                // Workflow state is read once and combined with the options by
                // getTargetWorkflowEnabledFlag; the validator checks against that combined flag.
                boolean workflowEnabled = GlossaryImportUtils.isWorkflowEnabled();

                GlossaryValidator validator = new GlossaryValidator(glossary, fSandboxClient,
                        GlossaryImportUtils.getTargetWorkflowEnabledFlag(options, workflowEnabled));
                List<String> validationMessages = validator.validate();

                // Any validation message stops the import before slicing, so nothing from an
                // invalid glossary is imported.
                if (CollectionUtil.somethingIn(validationMessages)) {
                    result = new GlossaryXMLImportResult(GlossaryXMLImportResult.FAILURE, validationMessages);
                } else {
                    // split the glossary into chunks to be imported one by one
                    GlossarySchemaSlicer schemaSlicer = new GlossarySchemaSlicer(glossary);
                    // The flag is read per import, so calling setSlicingDisabled between imports
                    // takes effect on the next one.
                    schemaSlicer.setSlicingDisabled(isSlicingDisabled());
                    List<Glossary> slices = schemaSlicer.divideIntoChunks();
                    boolean isDoneInChunks = logSlicing(slices);

                    List<GlossaryInterchangeImportResult> allResults = new ArrayList<GlossaryInterchangeImportResult>(
                            slices.size());

                    // Slices are imported one after another in list order; each gets a fresh
                    // EObjectsBuilder and fresh interchange options copied from the same caller
                    // options, so no options state carries from one slice to the next.
                    for (Glossary glossarySlice : slices) {
                        GlossaryInterchangeImportResult aiResult = null;

                        // convert into EObjects
                        List<EObject> eObjects = new EObjectsBuilder(fSandboxClient)
                                .createEObjectsGraph(glossarySlice);

                        // import using Interchange Format
                        GlossaryInterchangeImportOptions aiOption = new GlossaryInterchangeImportOptions();
                        aiOption.copyFrom(options);
                        aiResult = fGlossaryImport.importEObjects(eObjects, aiOption);

                        allResults.add(aiResult);

                        if (isDoneInChunks){
                            // indexOf gives the zero-based slice position, so the third slice logs
                            // chunk no. 3; this is logged only when there is more than one slice.
                            LOGGER.info("Done importing chunk no. " + (slices.indexOf(glossarySlice) + 1)); //$NON-NLS-1$
                        }
                    }

                    // Merging happens only after every slice has gone through importEObjects.
                    result = mergeResults(allResults);

                    // Called on whatever mergeResults returns, including a FAILURE result from a
                    // failed slice.
                    ImportUtils.createWorkflowMetadata(result, options);
                    ImportUtils.createHistoryEventLog(result);
                }
            } catch (IllegalInterchangeMappingFileException e) {
                // mapping errors leave the result null
            } catch (GlossaryInterchangeFatalException e) {
                throw new GlossaryXMLFatalException(e);
            } catch (XMetaException e) {
                // XMetaException is wrapped the same way as interchange failures, so
                // importGlossary throws only unchecked exceptions.
                throw new GlossaryXMLFatalException(e);
            }
        }
        return result;
    }

    private boolean logSlicing(List<Glossary> slices) {
        // True only for two or more slices; a single slice, and also an empty list, takes the
        // one-chunk message.
        boolean isDoneInChunks = slices.size() > 1;

        if (isDoneInChunks) {
            LOGGER.info("Start importing glossary in " + slices.size() + " chunks"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            LOGGER.info("Start importing glossary in one chunk"); //$NON-NLS-1$
        }
        return isDoneInChunks;
    }

    /**
     * Unites the per-slice rid lists into sets, so a rid reported by several slices appears once;
     * workflowUpdatedRids uses putAll, so a later slice's value replaces an earlier one for the
     * same key.
     */
    private GlossaryXMLImportResult mergeResults(List<GlossaryInterchangeImportResult> allResults) {
        // created categories, updated categories, created terms, updated terms, deleted
        // categories, deleted terms, workflow updated rids map
        Set<String> crtCatRids = new HashSet<String>();
        Set<String> updCatRids = new HashSet<String>();
        Set<String> crtTermRids = new HashSet<String>();
        Set<String> updTermRids = new HashSet<String>();
        Set<String> delCatRids = new HashSet<String>();
        Set<String> delTermRids = new HashSet<String>();
        Map<String, String> workflowUpdatedRids = new HashMap<String, String>();

        for (GlossaryInterchangeImportResult aiResult : allResults) {

            // A result code of 1 from any slice returns FAILURE at once with that slice's
            // messages, dropping the rids gathered from earlier slices even though those slices
            // were already passed to importEObjects.
            if (1 == aiResult.getResult()) {
                return new GlossaryXMLImportResult(GlossaryXMLImportResult.FAILURE, aiResult
                        .getValidationMessages());
            }
            if (aiResult.getCreatedCategoryRids() != null) {
                crtCatRids.addAll(aiResult.getCreatedCategoryRids());
            }
            if (aiResult.getUpdatedCategoryRids() != null) {
                updCatRids.addAll(aiResult.getUpdatedCategoryRids());
            }
            if (aiResult.getCreatedTermRids() != null) {
                crtTermRids.addAll(aiResult.getCreatedTermRids());
            }
            if (aiResult.getUpdatedTermRids() != null) {
                updTermRids.addAll(aiResult.getUpdatedTermRids());
            }
            if (aiResult.getDeletedCategoryRids() != null) {
                delCatRids.addAll(aiResult.getDeletedCategoryRids());
            }
            if (aiResult.getDeletedTermRids() != null) {
                delTermRids.addAll(aiResult.getDeletedTermRids());
            }
            if (aiResult.getWorkflowUpdatedRids() != null) {
                workflowUpdatedRids.putAll(aiResult.getWorkflowUpdatedRids());
            }                                 
        }

        //just in case some items are counted twice in "created" and "updated"
        updCatRids.removeAll(crtCatRids);
        // Example: a category created by slice 1 and updated by slice 2 is in both sets after the
        // loop; removing created rids from updated leaves it only as created.
        updTermRids.removeAll(crtTermRids);

        // The lists are built from HashSets, so their order is unspecified; the trailing 0 is the
        // status code of the merged result.
        return new GlossaryXMLImportResult(CollectionUtil.toListByCastOrCopy(crtCatRids),
                CollectionUtil.toListByCastOrCopy(updCatRids), CollectionUtil
                        .toListByCastOrCopy(crtTermRids), CollectionUtil
                        .toListByCastOrCopy(updTermRids), CollectionUtil
                        .toListByCastOrCopy(delCatRids), CollectionUtil
                        .toListByCastOrCopy(delTermRids), workflowUpdatedRids, 0);

    }
}

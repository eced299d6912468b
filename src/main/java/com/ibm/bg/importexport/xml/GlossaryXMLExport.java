/*
 * Turns glossary categories into XML bytes. exportBytes casts the options, and
 * exportCategoriesInternal hands the root category rids and the IT-asset and stewardship flags to
 * the interchange export, which returns EObjects that SchemaBuilder turns into a schema Glossary
 * stamped with the current date. serializeGlossary then marshals that Glossary to a temporary file
 * and returns its bytes in a result. exportXMLModel yields the same Glossary without serialising,
 * and release forwards to the interchange export created in the constructor.
 */
package com.ibm.bg.importexport.xml;

import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.archive.GlossaryInterchangeExport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportOptions;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.client.IGlossaryExportOptions;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.shared.GlossaryExportService;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.schema.SchemaBuilder;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Business glossary xml service implementation (serialize business glossary objects to an xml stream) 
 */
public class GlossaryXMLExport extends GlossaryExportService {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Created in the constructor and owned by this object; release passes its transaction flag on
     * to it.
     */
    private GlossaryInterchangeExport fGlossaryExport = null;

    public GlossaryXMLExport() throws ServiceException {
        fGlossaryExport = new GlossaryInterchangeExport();
    }

    /**
     * Builds the Glossary without serialising it; GlossaryInterchangeFatalException from the
     * interchange export propagates unchanged.
     */
    public Glossary exportCategoriesInternal(GlossaryXMLExportOptions exportOptions)
            throws GlossaryInterchangeFatalException {

        GlossaryInterchangeExportOptions inputOptions = new GlossaryInterchangeExportOptions(
                exportOptions.getRootCategoryRids(), exportOptions.isIncludeITAssets(),
                exportOptions.isIncludeStewardship());

        // transform the input options object into list of eobjects
        List eObjects = fGlossaryExport.exportCategoriesEObjects(inputOptions);

        // create XML schema export date
        Date exportDate = new Date();

        // translate to schema objects 
        SchemaBuilder schemaBuilder = new SchemaBuilder();

        // One Date is taken before building, so the whole glossary carries a single export
        // timestamp.
        Glossary glossary = schemaBuilder.createGlossary(eObjects, exportDate);

        return glossary;
    }

    /** 
     * Releases the underlying interchange export.
     * 
     * @param handleTransaction whether the transaction is handled here
     * @throws ServiceException
     */
    @Override
    public void release(boolean handleTransaction) throws ServiceException {
        if (fGlossaryExport != null)
            fGlossaryExport.release(handleTransaction);
    }

    /**
     * The cast accepts only GlossaryXMLExportOptions; any other implementation throws
     * ClassCastException, which the catch below turns into GlossaryXMLFatalException.
     */
    public IGlossaryExportResult exportBytes(IGlossaryExportOptions exportOptions) {
        try {
            // export internal
            Glossary glossary = exportCategoriesInternal((GlossaryXMLExportOptions) exportOptions);

            // serialize
            return serializeGlossary(glossary);
        } catch (Exception e) {
            // Every exception, checked or not, leaves as GlossaryXMLFatalException, which needs no
            // throws clause here and so is unchecked; one already thrown by serializeGlossary is
            // wrapped a second time.
            throw new GlossaryXMLFatalException(e);
        }
    }

    /**
     * Method serializes Glossary as bytes array.
     */
    public IGlossaryExportResult serializeGlossary(Glossary glossary) {
        GlossaryXMLExportResult result = null;
        File tempFile = null;

        try {
            //marshal to file
            tempFile = File.createTempFile("temp", "xml"); //$NON-NLS-1$ //$NON-NLS-2$
            GlossaryXMLUtils.marshallToFile(glossary, tempFile.getAbsolutePath(), false);

            result = new GlossaryXMLExportResult(IOUtil.toByteArray(tempFile));
        } catch (Exception e) {
            throw new GlossaryXMLFatalException(e);
        } finally {
            // tempFile is null only when createTempFile itself threw, leaving nothing to delete.
            if (tempFile != null) {
                tempFile.delete();
            }
        }

        return result;
    }

    /**
     * @param topCategoryRids
     * @param includeStewardship
     * @param includeAssignedAssets
     * @return the exported glossary
     * @throws GlossaryXMLFatalException
     */
    public Glossary exportXMLModel(Collection<String> topCategoryRids, boolean includeStewardship,
            boolean includeAssignedAssets) throws GlossaryXMLFatalException, ServiceException {

        // The two flags are passed in asset-then-stewardship order, the reverse of this method's
        // parameter order.
        GlossaryXMLExportOptions exportOptions = new GlossaryXMLExportOptions(topCategoryRids,
                includeAssignedAssets, includeStewardship);

        return exportCategoriesInternal(exportOptions);
    }
}

/*
 * Exports the glossary data reachable from the seed objects as CSV bytes. Services reads the
 * category data and the custom attribute definitions through the sandbox client, Writer renders
 * both into an in-memory buffer in the chosen encoding, and the bytes and two list sizes form the
 * result. Every failure is rethrown as GlossaryFatalException.
 */
package com.ibm.bg.importexport.csv.impl;

import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.client.IGlossaryExportOptions;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportOptions;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.csvbroker.Writer;
import com.ibm.bg.importexport.csv.exception.GlossaryFatalException;
import com.ibm.bg.importexport.csv.services.Services;
import com.ibm.bg.importexport.shared.GlossaryExportService;
import com.ibm.bg.importexport.util.GeneralUtils;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class GlossaryCSVExport extends GlossaryExportService {

    public final static String IBM_COPYRIGHT =
        "Licensed Materials \u00ef\u00bf\u00bd Property of Example \u00ef\u00bf\u00bd Copyright Example Corp. 2006  All Rights Reserved.";

    public GlossaryCSVExport() throws ServiceException {
        super();
    }

    public IGlossaryExportResult exportBytes(IGlossaryExportOptions exportOptions) {
        Writer writer = null;
        GlossaryCSVExportResult resultRecord = null;
        try {
            
            // If encoding type is not set, export to default UTF-8
            GlossaryCSVExportOptions csvOptions = (GlossaryCSVExportOptions) exportOptions;
            String encodingType = (csvOptions.getEncoding() == null) ? "UTF-8" : csvOptions.getEncoding();
            
            Services services = new Services(fSandboxClient);
            
            // glossaryData must hold at least two lists, since indexes 0 and 1 are read for the
            // result counts below.
            List[] glossaryData = services.getCategoriesData(csvOptions.getSeedObjectRids(), false);
            List[] customAttrDefs = services.getCustomAttributeDefs();
            
            // 1024 is only the starting capacity; the buffer grows as Writer writes.
            ByteArrayOutputStream out = new ByteArrayOutputStream(1024);
            writer = new Writer(out, encodingType);
            writer.writeAll(glossaryData, customAttrDefs);
            // The second list's size is passed before the first's, following the constructor's
            // argument order.
            resultRecord = new GlossaryCSVExportResult(out.toByteArray(), glossaryData[1].size(), glossaryData[0].size());
        } catch (Exception e) {
            // The options cast, the service calls and the writer all end here, so a
            // ClassCastException for options that are not CSV options reaches callers as this
            // fatal exception too.
            throw new GlossaryFatalException(GeneralUtils.getMessage("errors.message.GIE0002"), e);
        }
        return resultRecord;
    }   
}

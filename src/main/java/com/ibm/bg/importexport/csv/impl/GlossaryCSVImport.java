/*
 * Imports a CSV glossary template by converting it to the XML Glossary model and reusing the XML
 * import. convertCSVBytesToGlossary reads the bytes with Reader against the server's custom
 * attribute definitions, validates the parsed data with ImportModelValidator, and only then builds
 * a Glossary with ImportModelBuilder. Content problems leave that method as a
 * GlossaryFailureResultException holding a failure result; other errors leave as
 * GlossaryFatalException. importBytes turns the checked exception back into its return value, runs
 * GlossaryXMLImport on the Glossary, and maps the XML result to a CSV result.
 */
package com.ibm.bg.importexport.csv.impl;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.AssetImportDataException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.client.IGlossaryImportOptions;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.csv.csvbroker.ImportModelBuilder;
import com.ibm.bg.importexport.csv.csvbroker.ImportModelValidator;
import com.ibm.bg.importexport.csv.csvbroker.Reader;
import com.ibm.bg.importexport.csv.exception.GlossaryFailureResultException;
import com.ibm.bg.importexport.csv.exception.GlossaryFatalException;
import com.ibm.bg.importexport.csv.exception.GlossaryTemplateFormatException;
import com.ibm.bg.importexport.csv.services.Services;
import com.ibm.bg.importexport.shared.GlossaryBaseImportService;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.xml.GlossaryXMLImport;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.nio.charset.MalformedInputException;
import java.util.List;

import org.apache.log4j.Logger;

public class GlossaryCSVImport extends GlossaryBaseImportService {

    private static final Logger LOGGER = ULog.getLogger(GlossaryCSVImport.class);

    public final static String IBM_COPYRIGHT =
            "Licensed Materials – Property of Example © Copyright Example Corp. 2011  All Rights Reserved.";

    private static final long serialVersionUID = 6757928408459626235L;

    public GlossaryCSVImport() throws ServiceException {
        super();
    }

    /**
     * Converts a CSV template to a Glossary object.
     * 
     * @param bytes
     *            the template as bytes
     * @return the Glossary object
     * @throws GlossaryFailureResultException in case of template format problems (such as invalid field data)
     */
    public Glossary convertCSVBytesToGlossary(byte[] bytes) throws GlossaryFailureResultException {
        
        // Stays null on a clean read and validation; set only when a failure result must be
        // reported after the try block.
        IGlossaryImportResult result = null;
        // Both lists are declared outside the try because the builder call after it needs them.
        List[] custAttrDefs = null;
        List[] templateData = null;
        
        try {
            /*
             * Using the XMM client, read custom attribute definitions from XMM server
             */
            custAttrDefs = new Services(fSandboxClient).getCustomAttributeDefs();
            
            Reader reader = new Reader(bytes);
            // The reader gets the same attribute definitions that the validator and builder
            // receive later.
            templateData = reader.readAll(fSandboxClient, custAttrDefs); 

            GlossaryImportUtils.isWorkflowEnabled();

            /*
             * Using the XMM client, read information from XMM
             */
            ImportModelValidator modelValidator = new ImportModelValidator(templateData, false);
            // The message list is checked next; any message at all turns into a failure result, so
            // the builder never runs on invalid data.
            modelValidator.validateModel(fSandboxClient, custAttrDefs);

            if (CollectionUtil.somethingIn(modelValidator.getValidationMessages())) {
                result = new GlossaryCSVImportResult(GlossaryCSVImportResult.FAILURE, modelValidator.getValidationMessages());
            }
        }  catch (MalformedInputException mie) {
            // Bytes that cannot be decoded become a single-message failure result instead of a
            // fatal error.
            String message = GeneralUtils.getMessage(GeneralUtils.getResourceBundle(),"errors.message.GIE0009");
            result = new GlossaryCSVImportResult(GlossaryCSVImportResult.FAILURE, CollectionUtil.asList(new String[] {message}));
        } catch (GlossaryTemplateFormatException gtf) {
            // A template format error likewise becomes a failure result carrying just its message.
            result = new GlossaryCSVImportResult(GlossaryCSVImportResult.FAILURE, CollectionUtil.asList(new String[] {gtf.getMessage()}));          
        } catch (AssetImportDataException ade) {
            // Each underlying problem is logged at debug level only; the whole exception is then
            // wrapped as fatal with the same message key as any other error.
            DataAccessException[] excArr = ade.getProblems();
            for(int i = 0; i < excArr.length; i++ ) {              
                DataAccessException exception = excArr[i];
                LOGGER.debug("Exception in GlossaryCSVImport.convertCSVBytesToGlossary()", exception);
            }
            throw new GlossaryFatalException(GeneralUtils.getMessage("errors.message.GIE0001"), ade);
        } catch (Exception e) {
            // Catch-all for the remaining errors; it sits last so the specific handlers above take
            // precedence.
            throw new GlossaryFatalException(GeneralUtils.getMessage("errors.message.GIE0001"), e);
        }

        if (result != null && result.getResult() == GlossaryCSVImportResult.FAILURE ) {
            // Callers receive the message list through this checked exception and no Glossary.
            throw new GlossaryFailureResultException(result);
        }

        /*
         * Build a Glossary structure
         */        
        ImportModelBuilder importModelBuilder = new ImportModelBuilder(fSandboxClient);
        // This call is outside the try, so an unchecked exception from the builder leaves the
        // method unwrapped rather than as GlossaryFatalException.
        Glossary glossary = importModelBuilder.convertToGlossary(templateData, custAttrDefs);
        
        return glossary;
    }
    
    /**
     * Converts XML import result to CSV import result.
     * 
     * @param xmlImportResult the XML import result
     * @return the CSV import result
     */
    public static GlossaryCSVImportResult xmlToCSVImportResult(GlossaryXMLImportResult xmlImportResult) {
        // A failed XML import keeps only its validation messages; a success copies the six
        // created, updated and deleted rid lists.
        if (xmlImportResult.getResult() == GlossaryXMLImportResult.FAILURE) {
            return new GlossaryCSVImportResult(GlossaryCSVImportResult.FAILURE, xmlImportResult.getValidationMessages());
        } else {
            return new GlossaryCSVImportResult(
                    xmlImportResult.getCreatedCategoryRids(), xmlImportResult.getUpdatedCategoryRids(),
                    xmlImportResult.getCreatedTermRids(), xmlImportResult.getUpdatedTermRids(),
                    xmlImportResult.getDeletedCategoryRids(), xmlImportResult.getDeletedTermRids(),
                    GlossaryCSVImportResult.SUCCESS);
        }

    }
    
    /*
     * (non-Javadoc)
     * @see com.ibm.bg.importexport.shared.GlossaryBaseImportService#importBytes(byte[],IGlossaryImportOptions)
     */
    public IGlossaryImportResult importBytes(byte[] bytes, IGlossaryImportOptions importOptions) {

        /*
         * Reading Glossary from CSV template
         */
        Glossary glossary = null;
        try {
            // Validation failures become a normal return value here, while fatal exceptions from
            // conversion pass through this try.
            glossary = convertCSVBytesToGlossary(bytes);
        } catch (GlossaryFailureResultException ex) {
            return ex.getResult();
        }

        try {
            
            /*
             * Now import Glossary XML structure
             */
            GlossaryXMLImport xmlImport = new GlossaryXMLImport();
            if (importOptions == null) {
                // Null options default to a merge with source bias, built as XML import options.
                importOptions = new GlossaryXMLImportOptions(BaseImportOptions.MERGE_SOURCE_BIAS);
            }
            // The cast assumes the XML import returns its own result type; otherwise the
            // ClassCastException is wrapped as fatal below.
            GlossaryXMLImportResult xmlImportResult = (GlossaryXMLImportResult) xmlImport.importGlossary(glossary, importOptions);
            
            return xmlToCSVImportResult(xmlImportResult);
        } catch (GlossaryTemplateFormatException gtf) {
            // Template format errors raised during the XML import are reported as a failure
            // result, as on the CSV side.
            IGlossaryImportResult result = new GlossaryCSVImportResult(GlossaryCSVImportResult.FAILURE, CollectionUtil.asList(new String[] {gtf.getMessage()}));
            return result;
        } catch (Exception e) {
            throw new GlossaryFatalException(GeneralUtils.getMessage("errors.message.GIE0001"), e);
        }
    }
}

/*
 * Carries out the work behind the session bean with no instance state. Each import or export
 * method builds a per-call worker with its options, runs it on the given bytes or category ids,
 * and releases the worker in finally whether the run succeeds or throws. Legacy CSV and NDM input
 * is first converted into a Glossary object, and the XML importer runs only if that conversion
 * reported no validation messages. Category lookup opens a sandbox client that is always released,
 * and REST calls are dispatched in memory and then packaged as a RESTResponse. Checked exceptions
 * are left to propagate, except in getCategoryRids, which rethrows them as IllegalStateException.
 */
package com.ibm.bg.server.impl;

import GlossaryExtensions.BusinessCategory;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.RESTResponse;
import com.ibm.bg.api.rest.dispatch.BasicServletResponse;
import com.ibm.bg.api.rest.dispatch.RESTDispatcher;
import com.ibm.bg.biglossarybuilder.BIGlossaryBuilder;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.csvxmlconverter.CSVToBGXMLConverter;
import com.ibm.bg.importexport.archive.GlossaryInterchangeExport;
import com.ibm.bg.importexport.archive.GlossaryInterchangeImport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeIOException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.archive.services.Services;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportOptions;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.csv.exception.GlossaryFatalException;
import com.ibm.bg.importexport.csv.impl.GlossaryCSVExport;
import com.ibm.bg.importexport.csv.impl.GlossaryCSVImport;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.importexport.xml.GlossaryXMLImport;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.exception.IllegalGlossaryXMLException;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.util.ConversionResult;
import com.ibm.bg.ldmglossarybuilder.LDMGlossaryBuilder;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;
import com.ibm.bg.ndmxmlconverter.NdmToBgXmlConverter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class GlossaryServiceBeanImpl {

	private static final Logger LOGGER = ULog.getLogger(GlossaryServiceBeanImpl.class);

	public GlossaryServiceBeanImpl() {
	}

	/**
	 * Returns the result produced by exportBytes; if the export throws, the exception propagates
	 * after the release, so the final return is never reached with a partial result.
	 */
	public GlossaryInterchangeExportResult exportXMI(Collection<String> topCategoryRids, boolean includeStewardship, boolean includeAssignedAssets)
	throws GlossaryInterchangeIOException, GlossaryInterchangeFatalException, ServiceException {

		GlossaryInterchangeExportResult result = null;
		GlossaryInterchangeExport glossaryExport = null;
		try {
			// The options constructor takes assigned assets before stewardship, the reverse of
			// this method's parameters.
			GlossaryInterchangeExportOptions options = new GlossaryInterchangeExportOptions(topCategoryRids, includeAssignedAssets, includeStewardship);
			glossaryExport = new GlossaryInterchangeExport();
			result = (GlossaryInterchangeExportResult)glossaryExport.exportBytes(options);
		}
		finally {
			// This is null only if the constructor threw, in which case there is nothing to
			// release.
			if (glossaryExport != null) {
				glossaryExport.release(false);
			}
		}
		return result;
	}

	private BusinessCategory[] filterCategories(BusinessCategory[] rooCategories, Collection<String> categoryNames) {
		// Keeps only root categories whose name is in categoryNames, preserving their order in the
		// array. Duplicate names in categoryNames do not duplicate entries, because membership is
		// checked per category.
		List filtered = new ArrayList(categoryNames.size());
		for (int i = 0; i < rooCategories.length; i++) {
			BusinessCategory businessCategory = rooCategories[i];
			if (categoryNames.contains(businessCategory.getName())) {
				filtered.add(businessCategory);
			}
		}
		return (BusinessCategory[])filtered.toArray(new BusinessCategory[filtered.size()]);
	}

	/**
	 * The mapping file and merge option go into the options; the archive bytes are passed
	 * separately to importBytes.
	 */
	public GlossaryInterchangeImportResult importXMI(byte[] archive, byte[] mappingFile, int mergeOption)
	throws GlossaryInterchangeFatalException, GlossaryInterchangeIOException, IllegalInterchangeMappingFileException, ServiceException {

		GlossaryInterchangeImportResult result = null;
		GlossaryInterchangeImport glossaryImport = null;
		try {
			GlossaryInterchangeImportOptions options = new GlossaryInterchangeImportOptions(mappingFile, mergeOption);
			glossaryImport = new GlossaryInterchangeImport();
			result = (GlossaryInterchangeImportResult)glossaryImport.importBytes(archive, options);
		}
		finally {
			if (glossaryImport != null) {
				glossaryImport.release(false);
			}
		}
		return result;
	}

	public GlossaryXMLExportResult exportXML(Collection<String> topCategoryRids, boolean includeStewardship, boolean includeAssignedAssets)
	throws GlossaryXMLFatalException, ServiceException {

		GlossaryXMLExportResult result = null;
		GlossaryXMLExport xmlExport = null;
		try {
			GlossaryXMLExportOptions options = new GlossaryXMLExportOptions(topCategoryRids, includeAssignedAssets, includeStewardship);
			xmlExport = new GlossaryXMLExport();
			result = (GlossaryXMLExportResult)xmlExport.exportBytes(options);
		}
		finally {
			if (xmlExport != null) {
				xmlExport.release(false);
			}
		}
		return result;
	}

	/**
	 * Imports are released the same way exports are, with release(false) in finally once the
	 * importer exists.
	 */
	public GlossaryXMLImportResult importXML(byte[] xmlBytes, int mergeOption)
	throws GlossaryXMLFatalException, IllegalGlossaryXMLException, ServiceException {

		GlossaryXMLImportResult result = null;
		GlossaryXMLImport xmlImport = null;
		try {
			GlossaryXMLImportOptions options = new GlossaryXMLImportOptions(mergeOption);
			xmlImport = new GlossaryXMLImport();
			result = (GlossaryXMLImportResult)xmlImport.importBytes(xmlBytes, options);
		}
		finally {
			if (xmlImport != null) {
				xmlImport.release(false);
			}
		}
		return result;
	}

	/**
	 * encodingType is passed unchanged into the export options along with the category ids.
	 */
	public GlossaryCSVExportResult exportCSV(Collection<String> topCategoryRids, String encodingType) throws GlossaryFatalException, ServiceException {
		GlossaryCSVExportResult result = null;
		GlossaryCSVExport glossaryExport = null;

		try {
			GlossaryCSVExportOptions exportOptions = new GlossaryCSVExportOptions(topCategoryRids, encodingType);
			glossaryExport = new GlossaryCSVExport();
			result = (GlossaryCSVExportResult)glossaryExport.exportBytes(exportOptions);
		}
		finally {
			if (glossaryExport != null) {
				glossaryExport.release(false);
			}
		}
		return result;
	}

	public GlossaryCSVImportResult importCSV(byte[] csvBytes) throws GlossaryFatalException, ServiceException {
		GlossaryCSVImportResult result = null;
		GlossaryCSVImport glossaryImport = null;

		try {
			glossaryImport = new GlossaryCSVImport();
			// CSV import takes no options object, so null is passed where the other imports pass
			// their options.
			result = (GlossaryCSVImportResult)glossaryImport.importBytes(csvBytes, null);
		}
		finally {
			if (glossaryImport != null) {
				glossaryImport.release(false);
			}
		}
		return result;
	}

	/**
	 * Runs the request through a new RESTDispatcher into an in-memory response, then copies the
	 * response body bytes and status code into the returned RESTResponse. Nothing is caught here,
	 * so dispatcher failures propagate to the bean.
	 */
	public RESTResponse invokeREST( String method, String uri, byte[] postData ) throws RemoteException {
		BasicServletResponse response = new RESTDispatcher().process(method, uri, postData);
		RESTResponse restResponse = new RESTResponse(response.getOutputBytes(), response.getStatusCode()); 
		return restResponse;
	}

    /**
     * Captures a throwable's printed stack trace as a string by printing it into an in-memory byte
     * buffer.
     */
    public static String getStackTraceString(Throwable e) {
        OutputStream os = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream( os );
        e.printStackTrace( printStream );
        // Converts the buffered bytes to text with the platform default charset.
        return os.toString();
    }

    public GlossaryXMLImportResult importLegacyCSV( byte[] csvBytes, int mergeOption ) throws GlossaryXMLFatalException, IllegalGlossaryXMLException, ServiceException {
        GlossaryXMLImportResult result = null;
        GlossaryXMLImport xmlImport = null;
        try {
            // The CSV is first converted into a Glossary object, so the actual import goes through
            // the same XML importer that importXML uses.
            CSVToBGXMLConverter xmlConvertor = new CSVToBGXMLConverter();
            ConversionResult convResult = xmlConvertor.convertToXML(csvBytes);
            Glossary glossary = convResult.getResultGlossary();

            GlossaryXMLImportOptions options = new GlossaryXMLImportOptions(mergeOption);
            // The importer is created before the validation check, so finally releases it on both
            // paths, even when nothing is imported.
            xmlImport = new GlossaryXMLImport();
            // When the conversion reports validation messages, the import is skipped and a FAILURE
            // result carries those messages back. For example, a single conversion message means
            // no glossary data is written at all.
            if(CollectionUtil.somethingIn(convResult.getValidationMessages())) {
                result = new GlossaryXMLImportResult(GlossaryXMLImportResult.FAILURE, convResult.getValidationMessages());
            } else {
                // This branch is reached only for a conversion with no validation messages; the
                // converted Glossary is imported directly, with no re-parse from bytes.
                result = (GlossaryXMLImportResult)xmlImport.importGlossary(glossary, options);
            }
        }
        finally {
            if (xmlImport != null) {
                xmlImport.release(false);
            }
        }
        return result;
    }

    /**
     * Works like importLegacyCSV, but the source is NDM bytes converted by NdmToBgXmlConverter.
     * Only ServiceException is declared here.
     */
    public GlossaryXMLImportResult importNDM( byte[] ndmBytes, int mergeOption )
            throws ServiceException {
        GlossaryXMLImportResult result = null;
        GlossaryXMLImport xmlImport = null;
        try {
            NdmToBgXmlConverter converter = new NdmToBgXmlConverter();
            ConversionResult conversionResult = converter.convert(ndmBytes);
            Glossary glossary = conversionResult.getResultGlossary();

            GlossaryXMLImportOptions options = new GlossaryXMLImportOptions(mergeOption);
            xmlImport = new GlossaryXMLImport();
            if(CollectionUtil.somethingIn(conversionResult.getValidationMessages())) {
                result = new GlossaryXMLImportResult(GlossaryXMLImportResult.FAILURE, conversionResult.getValidationMessages());
            } else {
                result = (GlossaryXMLImportResult)xmlImport.importGlossary(glossary, options);
            }
        }
        finally {
            if (xmlImport != null) {
                xmlImport.release(false);
            }
        }
        return result;
    }
    
    /**
     * Returns the map produced by Services for the given names, keyed by rid with the name as the
     * value.
     */
    public Map<String/*rid*/, String/*name*/> getCategoryRids( Collection<String> categoryNames ) {
        ISandboxClient sandboxClient = null;

        Map<String/*rid*/, String/*name*/> rid2Names = null;
        try {
            sandboxClient = XMetaUtils.createSandboxClient();
            Services services = new Services(sandboxClient);
            // The collection is cast to List before the call, so callers must pass a List.
            rid2Names = services.getTopCategoryRidsByNameOrAll((List)categoryNames);
        } catch (ServiceException e) {
            LOGGER.debug( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
            // The three checked exceptions from the sandbox are turned into an unchecked
            // IllegalStateException with the same message, keeping the original as the cause.
            throw new IllegalStateException( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
        } catch (InvalidUsageException e) {
            LOGGER.debug( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
            throw new IllegalStateException( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
        } catch (DataAccessException e) {
            LOGGER.debug( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
            throw new IllegalStateException( "Exception in GlossaryServiceBeanImpl.getCategories()", e );
        } finally {
            // The client is released on every path once it exists; it is null only if
            // createSandboxClient itself threw.
            if (sandboxClient != null) {
                sandboxClient.release();
            }
        }
        return rid2Names;
    }

    /**
     * Builds a new builder from the config on every call and returns its result. Nothing is
     * released afterward and no exception is caught here.
     */
    public BIGlossaryBuilderResult buildGlossaryFromBI( BIGlossaryBuilderConfig config ) {
        BIGlossaryBuilder builder = new BIGlossaryBuilder( config );
        return builder.build();
    }

    /**
     * Uses the same one-builder-per-call pattern as buildGlossaryFromBI, here for LDM
     * configurations.
     */
    public LDMGlossaryBuilderResult buildGlossaryFromLDM( LDMGlossaryBuilderConfig config ) {
        LDMGlossaryBuilder builder = new LDMGlossaryBuilder( config );
        return builder.build();
    }
}

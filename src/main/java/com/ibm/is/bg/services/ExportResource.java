package com.ibm.is.bg.services;

import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.archive.GlossaryInterchangeExport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeIOException;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportOptions;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.exception.GlossaryFatalException;
import com.ibm.bg.importexport.csv.impl.GlossaryCSVExport;
import com.ibm.bg.importexport.xml.GlossaryXMLExport;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.framework.Progress;
import com.ibm.iis.services.framework.ServicesSession;
import com.evdalio.util.log.ULog;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Handles various export scenarios like CSV, XML, etc.
 */

@ServiceResource
public class ExportResource {

// ---
	// - Fields ------------------------------------------------------------------------------------
	// ---

	private static final Logger LOGGER = ULog.getLogger(ExportResource.class);

	// ---
	// - Helpers -----------------------------------------------------------------------------------
	// ---

	public void write2client(byte[] buf) throws IOException {
		// Sends the whole export buffer to the session's download stream in one write. Closing the
		// buffered wrapper flushes it and also closes the session stream, so nothing can be
		// written to that stream afterwards.
		OutputStream os = ServicesSession.getStreamer().getOutputStream();
		BufferedOutputStream outputStream = new BufferedOutputStream(os);
		outputStream.write(buf);
		// Progress is reported as complete before close, while some buffered bytes may not yet be
		// flushed.
		ServicesSession.getStreamer().setProgress(new Progress(100));
		outputStream.close();

	}

	// ---
	// - Methods -----------------------------------------------------------------------------------
	// ---

	/**
	 * Exports glossary data to CSV.
	 *
	 * @param fileName
	 *            - fileName value for CSV file on client side
	 * @param categoryRids the category categoryRids
	 * @param encodingType the encoding type
	 * @throws InterruptedException
	 */
	@Service(fileDownload = true, stateful = true)
	public void exportCSV(String fileName, List<String> categoryRids, String encodingType)
			throws InterruptedException {
		// Content type and file name are handed to the streamer before write2client writes any
		// bytes. They are set even when the export later fails.
		ServicesSession.getStreamer().setContentType("text/csv");
		ServicesSession.getStreamer().setFileName(fileName);
		try {
			GlossaryCSVExportOptions exportOptions = new GlossaryCSVExportOptions(categoryRids, encodingType);
			GlossaryCSVExport glossaryExport = new GlossaryCSVExport();
			GlossaryCSVExportResult result = null;

			try {
				// The full CSV is built in memory as one byte array before anything is sent.
				result = (GlossaryCSVExportResult) glossaryExport.exportBytes(exportOptions);
			} finally {
				if (glossaryExport != null) {
					// Release runs whether or not exportBytes threw. The exporter is therefore
					// freed before the bytes are written or before the exception reaches the catch
					// blocks below.
					glossaryExport.release(false);
				}
			}
			byte[] buf = result.getBytes();
			write2client(buf);
		} catch (ServiceException e) {
			// Failures are logged and rethrown unchecked, so the method does not return
			// normally and write2client is never reached.
			LOGGER.error("Exception in ExportResource.exportCSV()", e);
			throw new RuntimeException("Exception in ExportResource.exportCSV()", e);
		} catch (GlossaryFatalException e) {
			LOGGER.error("Exception in ExportResource.exportCSV()", e);
			throw new RuntimeException("Exception in ExportResource.exportCSV()", e);
		} catch (IOException e) {
			LOGGER.error("Exception in ExportResource.exportCSV()", e);
			throw new RuntimeException("Exception in ExportResource.exportCSV()", e);
		}
	}

	/**
	 * Exports glossary data to XML.
	 *
	 * @param fileName
	 *            - fileName value for XML glossary on client side
	 * @param categoryRids the category categoryRids
	 * @param includeStewardship true to include stewardship, false otherwise
	 * @param includeAssignedAssets true to include assigned assets, false otherwise
	 */
	@Service(fileDownload = true, stateful = true)
	public void exportXML(String fileName, List<String> categoryRids, boolean includeStewardship,
			boolean includeAssignedAssets) {
		ServicesSession.getStreamer().setContentType("text/xml");
		ServicesSession.getStreamer().setFileName(fileName);
		try {
			// The options constructor takes assigned assets before stewardship, which is the
			// reverse of this method's parameter order.
			GlossaryXMLExportOptions options = new GlossaryXMLExportOptions(categoryRids, includeAssignedAssets,
					includeStewardship);
			GlossaryXMLExport xmlExport = new GlossaryXMLExport();
			GlossaryXMLExportResult result = null;

			try {
				result = (GlossaryXMLExportResult) xmlExport.exportBytes(options);
			} finally {
				if (xmlExport != null) {
					xmlExport.release(false);
				}
			}
			byte[] buf = result.getBytes();
			write2client(buf);
		} catch (ServiceException e) {
			LOGGER.error("Exception in ExportResource.exportXML()", e);
			throw new RuntimeException("Exception in ExportResource.exportXML()", e);
		} catch (GlossaryXMLFatalException e) {
			LOGGER.error("Exception in ExportResource.exportXML()", e);
			throw new RuntimeException("Exception in ExportResource.exportXML()", e);
		} catch (IOException e) {
			LOGGER.error("Exception in ExportResource.exportXML()", e);
			throw new RuntimeException("Exception in ExportResource.exportXML()", e);
		}
	}

	/**
	 * Exports glossary data to XMI.
	 *
	 * @param fileName the filename value for the XMI export on client side
	 * @param categoryRids the category categoryRids
	 * @param includeStewardship true if stewardship is to be included, false otherwise
	 * @param includeAssignedAssets true if assigned assets are to be included, false otherwise
	 * @throws InterruptedException
	 */
	@Service(fileDownload = true, stateful = true)
	public void exportXMI(String fileName, List<String> categoryRids, boolean includeStewardship,
			boolean includeAssignedAssets) throws InterruptedException {
		ServicesSession.getStreamer().setContentType("text/xmi");
		ServicesSession.getStreamer().setFileName(fileName);
		try {
			// As with XML, assigned assets come before stewardship here, the reverse of the method
			// parameters.
			GlossaryInterchangeExportOptions options = new GlossaryInterchangeExportOptions(categoryRids, 
					includeAssignedAssets, includeStewardship);
			GlossaryInterchangeExport glossaryExport = new GlossaryInterchangeExport();
			GlossaryInterchangeExportResult result = null;

			try {
				result = (GlossaryInterchangeExportResult) glossaryExport.exportBytes(options);
			} finally {
				if (glossaryExport != null) {
					glossaryExport.release(false);
				}
			}
			byte[] buf = result.getBytes();
			write2client(buf);
		} catch (ServiceException e) {
			// All four failure kinds are handled alike. Each is logged and rethrown
			// unchecked, so no bytes are written.
			LOGGER.error("Exception in ExportResource.exportXMI()", e);
			throw new RuntimeException("Exception in ExportResource.exportXMI()", e);
		} catch (GlossaryInterchangeFatalException e) {
			LOGGER.error("Exception in ExportResource.exportXMI()", e);
			throw new RuntimeException("Exception in ExportResource.exportXMI()", e);
		} catch (GlossaryInterchangeIOException e) {
			LOGGER.error("Exception in ExportResource.exportXMI()", e);
			throw new RuntimeException("Exception in ExportResource.exportXMI()", e);
		} catch (IOException e) {
			LOGGER.error("Exception in ExportResource.exportXMI()", e);
			throw new RuntimeException("Exception in ExportResource.exportXMI()", e);
		}
	}

}

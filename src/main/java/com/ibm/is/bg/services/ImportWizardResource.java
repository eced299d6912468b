package com.ibm.is.bg.services;

import com.ascential.xmeta.exception.ServiceException;
import com.ibm.bg.importexport.archive.GlossaryInterchangeImport;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeIOException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.client.IGlossaryImportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.csv.exception.GlossaryFatalException;
import com.ibm.bg.importexport.csv.impl.GlossaryCSVImport;
import com.ibm.bg.importexport.xml.GlossaryXMLImport;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportOptions;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.exception.IllegalGlossaryXMLException;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.framework.ServicesSession;
import com.ibm.is.bg.services.exceptions.ImportExportException;
import com.ibm.is.bg.services.model.ImportResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * Handles various import scenarios like CSV, XML, etc.
 *
 */

@ServiceResource
public class ImportWizardResource {

// ---
	// - Fields ------------------------------------------------------------------------------------
	// ---

	private Logger LOGGER = ULog.getLogger(this.getClass());

	// ---
	// - IO Classes --------------------------------------------------------------------------------
	// ---

	class ImportResultWrapper {
		/**
		 * Holds the result produced inside an anonymous Runnable. The Runnable can only capture
		 * effectively final locals, so it sets the result on this final wrapper instead of
		 * assigning a local. getResult stays null if run never reaches setResult.
		 */
		private ImportResult result;

		public ImportResult getResult() {
			return result;
		}

		public void setResult(ImportResult result) {
			this.result = result;
		}
	}

	// ---
	// - Methods -----------------------------------------------------------------------------------
	// ---

	/**
	 * Imports glossary data from CSV file to Info Server.
	 * 
	 * @return a {@link ImportResult} instance that contains the import CSV operation result
	 * @throws InterruptedException
	 */
	@Service(fileUpload = true, stateful = true)
	public ImportResult importCSV() throws InterruptedException {

		final ImportResultWrapper resultWrapper = new ImportResultWrapper();
		
		// All import work, including the permission updates, runs inside one write session. An
		// ImportExportException thrown in run leaves the wrapper empty.
		VRSessionsTL.runWriteSession(new Runnable() {
			@Override
			public void run() {
				try {
					byte[] bytes = ServicesSession.getStreamer().getUploadBytes("csvUploadField");
					GlossaryCSVImport glossaryImport = new GlossaryCSVImport();
					GlossaryCSVImportResult glossaryCSVImportResult = null;
					try {
						// CSV passes no import options, unlike XML and XMI.
						glossaryCSVImportResult = (GlossaryCSVImportResult) glossaryImport.importBytes(bytes, null);
					} finally {
						if (glossaryImport != null) {
							glossaryImport.release(false);
						}
					}
					// check the glossaryImportResult; 1 means validation failed
					if (glossaryCSVImportResult.getResult() == 1) {
						// A validation failure stops the import before any permissions are
						// updated. The messages travel in the exception's arguments.
						List<String> validationMessages = glossaryCSVImportResult.getValidationMessages();
						throw new ImportExportException("importValidationException", validationMessages
								.toArray(new String[validationMessages.size()]));
					}

					// For CSV, only newly created categories get permission updates, and only here
					// is the update count reported back. XML and XMI report 0.
					int permissionUpdatesCount = new PermissionAdminResource().updateCategoriesPermissions(
							glossaryCSVImportResult.getCreatedCategoryRids(), null);
					resultWrapper.setResult(toImportResultVO(glossaryCSVImportResult, permissionUpdatesCount));
				} catch (ServiceException e) {
					LOGGER.error("CSV Import failed", e);
					throw new ImportExportException("importServiceExpCsv");
				} catch (GlossaryFatalException e) {
					LOGGER.error("CSV Import failed", e);
					throw new ImportExportException("importErrorCsv");
				}		
			}
		});

		// Flush decorations cache. Decorations for new terms might have
		// been changed
		reloadDecorations();
		return resultWrapper.getResult();
	}

	/**
	 * Imports glossary data from XML file to Info Server.
	 *
	 * @param mergeOption
	 *            Merge option in side of Information Server. Possible values:
	 *            <ul>
	 *            <li>'ignore' - Ignore import terms that already exist in Information Server.</li>
	 *            <li>'overwrite' - Overwrite terms that already exist in the target systems.</li>
	 *            <li>'mergeIgnore' - Merge terms with same names but ignore duplicate docking class.</li>
	 *            <li>'mergeOverWrite' - Merge and overwrite terms with same name and docking class.</li>
	 *            </ul>
	 *
	 * @return a {@link ImportResult} instance that contains the import XML operation result
	 */
	@Service(fileUpload = true, stateful = true)
	public ImportResult importXML(final String mergeOption) {

		final ImportResultWrapper resultWrapper = new ImportResultWrapper();
		VRSessionsTL.runWriteSession(new Runnable() {
			@Override
			public void run() {

				byte[] bytes = ServicesSession.getStreamer().getUploadBytes("xmlUploadField");
				// Unknown merge names map to -1, which is passed to the import options unchanged.
				int mergeOpt = getMergeXMLOption(mergeOption); // Merge option

				try {
					GlossaryXMLImportResult glossaryXMLImportResult = null;
					GlossaryXMLImportOptions options = new GlossaryXMLImportOptions(mergeOpt);
					GlossaryXMLImport xmlImport = new GlossaryXMLImport();
					try {
						glossaryXMLImportResult = (GlossaryXMLImportResult) xmlImport.importBytes(bytes, options);
					} finally {
						if (xmlImport != null) {
							xmlImport.release(false);
						}
					}
					// check the glossaryImportResult; 1 means validation failed
					if (glossaryXMLImportResult.getResult() == 1) {
						List<String> validationMessages = glossaryXMLImportResult.getValidationMessages();
						throw new ImportExportException("importValidationException", validationMessages
								.toArray(new String[validationMessages.size()]));
					}
					PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
					// Both created and updated categories get permission updates here. The
					// returned counts are ignored and 0 is reported.
					permissionAdminResource.updateCategoriesPermissions(glossaryXMLImportResult.getCreatedCategoryRids(),
							null);
					permissionAdminResource.updateCategoriesPermissions(glossaryXMLImportResult.getUpdatedCategoryRids(),
							null);
					resultWrapper.setResult(toImportResultVO(glossaryXMLImportResult, 0));
				} catch (ServiceException e) {
					LOGGER.error("XML Import failed", e);
					throw new ImportExportException("importServiceExpXml");
				} catch (GlossaryXMLFatalException e) {
					LOGGER.error("XML Import failed", e);
					throw new ImportExportException("importErrorXml");
				} catch (IllegalGlossaryXMLException e) {
					// A schema mismatch gets its own message key, separate from the other XML
					// failures.
					LOGGER.error("XML do not match schema", e);
					throw new ImportExportException("importXmlNotValidateAgainstSchema");
				}				
			}
		});
		// Flush decorations cache. Decorations for new terms might have
		// been changed
		reloadDecorations();
		return resultWrapper.getResult();
	}

	/**
	 * Converts the String representation of the merge option parameter for XML into the int merge option
	 * expected by the XML import call.
	 *
	 * @param mergeOption
	 *            the merge import option
	 *
	 * @return the appropriate merge option for the XML import call (as an int), or -1 if the option is unknown
	 */
	private int getMergeXMLOption(String mergeOption) {
		// Case-insensitive mapping: ignore gives 2, overwrite gives 1, mergeIgnore gives 5,
		// mergeOverWrite gives 4. Any other value gives -1.
		int result = -1;
		if (StringUtil.equalsIgnoreCase(mergeOption, "ignore")) {
			result = 2;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "overwrite")) {
			result = 1;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "mergeIgnore")) {
			result = 5;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "mergeOverWrite")) {
			result = 4;
		}
		return result;
	}

	/**
	 * Converts the String representation of the merge option parameter for XMI into the int merge option
	 * expected by the XMI import call.
	 *
	 * @param mergeOption
	 *            the merge import option
	 *
	 * @return the appropriate merge option for the XMI import call (as an int), or -1 if the option is unknown
	 */
	private int getMergeXMIOption(String mergeOption) {
		// This mapping is currently identical to getMergeXMLOption. Changing one does not change
		// the other.
		int result = -1;
		if (StringUtil.equalsIgnoreCase(mergeOption, "ignore")) {
			result = 2;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "overwrite")) {
			result = 1;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "mergeIgnore")) {
			result = 5;
		} else if (StringUtil.equalsIgnoreCase(mergeOption, "mergeOverWrite")) {
			result = 4;
		}
		return result;
	}

	/**
	 * Imports glossary data from an archive file to Information Server.
	 *
	 * @param mergeOption Merge option in side of Information Server. Possible values:
	 *            <ul>
	 *            <li>'ignore' - Ignore import terms that already exist in Information Server.</li>
	 *            <li>'overwrite' - Overwrite terms that already exist in the target systems.</li>
	 *            <li>'mergeIgnore' - Merge terms with same names but ignore duplicate docking class.</li>
	 *            <li>'mergeOverWrite' - Merge and overwrite terms with same name and docking class.</li>
	 *            </ul>
	 *
	 * @return a {@link ImportResult} instance that contains the import archive file operation result
	 */
	@Service(fileUpload = true, stateful = true)
	public ImportResult importXMI(final String mergeOption) {

		final ImportResultWrapper resultWrapper = new ImportResultWrapper();

		VRSessionsTL.runWriteSession(new Runnable() {
			@Override
			public void run() {
				int mergeOpt = getMergeXMIOption(mergeOption);

				// The archive and its mapping file arrive under two separate upload field names.
				// Both are read before the import starts.
				byte[] xmiBytes = ServicesSession.getStreamer().getUploadBytes("xmiUploadField");

				byte[] mapBytes = ServicesSession.getStreamer().getUploadBytes("mapUploadField");

				try {

					// The mapping bytes travel inside the options. A bad mapping surfaces as
					// IllegalInterchangeMappingFileException below.
					GlossaryInterchangeImportOptions options = new GlossaryInterchangeImportOptions(mapBytes, mergeOpt);
					GlossaryInterchangeImport glossaryImport = new GlossaryInterchangeImport();
					GlossaryInterchangeImportResult glossaryInterchangeImportResult = null;

					try {
						glossaryInterchangeImportResult
								= (GlossaryInterchangeImportResult) glossaryImport.importBytes(xmiBytes, options);

					} finally {
						if (glossaryImport != null) {
							glossaryImport.release(false);
						}
					}

					// check the glossaryImportResult; 1 means validation failed
					if (glossaryInterchangeImportResult.getResult() == 1) {
						List<String> validationMessages = glossaryInterchangeImportResult.getValidationMessages();
						throw new ImportExportException("importValidationException",
								validationMessages.toArray(new String[validationMessages.size()]));
					}
					PermissionAdminResource permissionAdminResource = new PermissionAdminResource();
					permissionAdminResource.updateCategoriesPermissions(
							glossaryInterchangeImportResult.getCreatedCategoryRids(), null);
					permissionAdminResource.updateCategoriesPermissions(
							glossaryInterchangeImportResult.getUpdatedCategoryRids(), null);

					resultWrapper.setResult(toImportResultVO(glossaryInterchangeImportResult, 0));
				} catch (ServiceException e) {
					LOGGER.error("Glossary Archive Import failed", e);
					throw new ImportExportException("importServiceExpXmi");
				} catch (GlossaryInterchangeFatalException e) {
					LOGGER.error("Glossary Archive Import failed", e);
					throw new ImportExportException("importErrorXmi");
				} catch (GlossaryInterchangeIOException e) {
					LOGGER.error("Glossary Archive Import failed", e);
					throw new ImportExportException("importErrorXmi");
				} catch (IllegalInterchangeMappingFileException e) {
					LOGGER.error("Glossary Archive Import failed", e);
					throw new ImportExportException("importXmlMappingNotValidate");
				}

			}
		});
		// Flush decorations cache. Decorations for new terms might have
		// been changed
		reloadDecorations();

		return resultWrapper.getResult();
	}

	// ---
	// - Helpers -----------------------------------------------------------------------------------
	// ---

	/**
	 * Turns the {@link IGlossaryImportResult} result into an {@link ImportResult} response to client.
	 *
	 * @param glossaryImportResult
	 *            the {@code IGlossaryImportResult} obtained from toolkit import
	 * @param updatedPermissions
	 *            the {@code updatedPermissions}
	 *
	 * @return an {@link ImportResult} result instance built from the input {@link IGlossaryImportResult}
	 */
	private ImportResult toImportResultVO(IGlossaryImportResult glossaryImportResult, int updatedPermissions) {
		// The per-entity counts are copied straight from the toolkit result. Only the permission
		// count comes from the caller.
		ImportResult importResult = new ImportResult();
		importResult.setCreatedCategoriesCount(glossaryImportResult.getCreatedCategoriesCount());
		importResult.setCreatedTermsCount(glossaryImportResult.getCreatedTermsCount());
		importResult.setUpdatedCategoriesCount(glossaryImportResult.getUpdatedCategoriesCount());
		importResult.setUpdatedTermsCount(glossaryImportResult.getUpdatedTermsCount());
		importResult.setDeletedCategoriesCount(glossaryImportResult.getDeletedCategoriesCount());
		importResult.setDeletedTermsCount(glossaryImportResult.getDeletedTermsCount());
		importResult.setPermissionUpdatedCount(updatedPermissions);
		return importResult;
	}

	/**
	 * Flush decorations cache. Decorations for new terms might have been changed.
	 */
	private void reloadDecorations() {
		// Runs in its own read session, called only after runWriteSession has returned, so the
		// reload follows the import's writes.
		VRSessionsTL.runReadSession(new Runnable() {
			@Override
			public void run() {
				DynamicDecorationsReloader.INSTANCE.reload();				
			}
		});
	}
}

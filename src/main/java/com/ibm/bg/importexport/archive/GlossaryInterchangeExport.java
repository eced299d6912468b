package com.ibm.bg.importexport.archive;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportOptions;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.services.Services;
import com.ibm.bg.importexport.client.IGlossaryExportOptions;
import com.ibm.bg.importexport.client.IGlossaryExportResult;
import com.ibm.bg.importexport.persistence.GlossaryExport;
import com.ibm.bg.importexport.shared.GlossaryExportService;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.xmeta.client.importexport.AssetExportOptions;
import com.ibm.xmeta.client.importexport.RuleDrivenClosureStrategy;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collection;
import java.util.List;

public class GlossaryInterchangeExport extends GlossaryExportService
{
	
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	public GlossaryInterchangeExport() throws ServiceException
	{
		super();
	}
	
	/**
	 * Gets the collection of Object RIDs required for the BusinessGlossary archive root
	 */
	private Collection getSeedObjectRids(GlossaryInterchangeExportOptions options) throws ServiceException, InvalidUsageException, DataAccessException
	{
		Collection seedRids = options.getRootCategoryRids();
		// Custom attribute defs and labels are added only when at least one root category is
		// selected. With no categories, the seeds stay as returned and nothing is exported.
		if(CollectionUtil.somethingIn(seedRids))
		{
			Services services = new Services(fSandboxClient);		
			List custAttrDefRids = services.getCustomAttributeDefRids();
			if(CollectionUtil.somethingIn(custAttrDefRids))
			{
				seedRids = CollectionUtil.concat(seedRids, custAttrDefRids);
			}	
			List labelRids = services.getLabelRids();
			if(CollectionUtil.somethingIn(labelRids))
			{
				seedRids = CollectionUtil.concat(seedRids, labelRids);
			}
		}
		return seedRids;
	}
	
	/**
	 * Retrieves the set of objects to export in the form of eObjects
	 * @param options structure from which we retrieve categories to be exported
	 */
	public List exportCategoriesEObjects(GlossaryInterchangeExportOptions options) throws GlossaryInterchangeFatalException
	{
		// This stays null when there are no seed RIDs, so callers get null rather than an empty
		// list.
		List result = null;
		try
		{
			Collection seedRids = getSeedObjectRids(options);

			if(CollectionUtil.somethingIn(seedRids))
			{
				// Closure options are built only after seeds exist, which avoids a repository call
				// for an empty export.
				AssetExportOptions exportOptions = createExportOptions(options);
				result = new GlossaryExport().exportEObjects(seedRids, exportOptions);
			}
		}
		catch (XMetaException e)
		{
			throw new GlossaryInterchangeFatalException("Error in export process", e);
		}
		return result;
	}

	/**
	 * Creates the Asset Export Options
	 * @param options
	 * @return AssetExport Options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private AssetExportOptions createExportOptions(GlossaryInterchangeExportOptions options) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		//get the default asset closure strategy
		AssetClosureRules assetClosureRules = new GlossaryExport().getDefaultClosureRules(options.isIncludeITAssets(), options.isIncludeStewardship());
		
		//create the export options
		AssetExportOptions exportOptions = new AssetExportOptions();
		//add the default closure rules
		exportOptions.setAssetClosureStrategy(new RuleDrivenClosureStrategy(assetClosureRules));
		// Related objects come only from the closure rules set from the two option flags. Required
		// context is not added as stub objects.
		exportOptions.setExportRequiredContextAsStubs(false);
		// The XMI encoding is always UTF-8, whatever the export options say.
		exportOptions.setXmiEncoding("UTF-8");
		return exportOptions;
	}
	
	/**
	 * Exports the selected categories as an XMI archive
	 */
	public IGlossaryExportResult exportBytes(IGlossaryExportOptions exportOptions)
	{
		// This stays null when nothing was selected, so callers must handle a null result.
		GlossaryInterchangeExportResult result = null;
		try
		{
			//get the eObjects
			List eObjects = exportCategoriesEObjects((GlossaryInterchangeExportOptions)exportOptions);
			
			//return the result with archive data
			if(eObjects != null)
			{
				byte[] archive = XMetaUtils.convertEObjectsToXmi(eObjects, true);
				result = new GlossaryInterchangeExportResult(archive);
			}
		}
		catch (Exception e)
		{
			// This also catches the GlossaryInterchangeFatalException from
			// exportCategoriesEObjects, so that error arrives wrapped in a second one.
			throw new GlossaryInterchangeFatalException("Error in export process", e);
		}
		return result;
	}
}

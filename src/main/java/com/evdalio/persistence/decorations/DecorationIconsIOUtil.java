/*
 * Stores and reads model decoration icons as repository objects of the
 * Decorations.ModelDecorationIcon metaclass, each holding a model key, an icon name and the icon
 * bytes. Reads go either through a static two-way lookup, or straight to GIF files under the
 * default decorations directory. The lookup is filled by one query on first use and cleared by
 * every write. Writes need an open write session. A second group of methods maps image-valued
 * properties of model objects to local GIF files, then uploads those files into icon objects and
 * deletes each file afterward.
 */
package com.evdalio.persistence.decorations;

import com.evdalio.config.Config;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.DecorationsInconsistentForModelException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PermissionException;
import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.md.StringFindCondition;
import com.evdalio.persistence.hib.MDFinderMetaClassBased;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class DecorationIconsIOUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of " + //$NON-NLS-1$
		"Sample Vendor \u00a9 Copyright Sample Vendor Inc. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

	public static final String CLASS_NAME = "ModelDecorationIcon";
	static final String FULL_CLASS_NAME = "Decorations." + CLASS_NAME; 
	private static final String PROP_MODEL_NAME = "modelUri"; 
	private static final String PROP_ICON_NAME = "iconName"; 
	private static final String PROP_ICON_BYTES = "iconBytes"; 
	private static Logger LOGGER = ULog.getLogger(DecorationIconsIOUtil.class);
	/**
	 * Local images folder, cached on the first call made outside default read/write mode.
	 */
	private static File fUnicornImagesFolder;
	
	public static final String IMAGES_DIR = "images";
	
	/**
	 * Icon bytes keyed by model name and icon name; an empty lookup means not yet loaded.
	 */
	private static TwoWaysLookup fIconBytesLookup = TwoWaysLookupFactory.createTwoWaysLookup();

	public static void clearCache() {
		fIconBytesLookup.clear();
	}
	
	/**
	 * Overwrites the bytes of an icon object that must already exist. Clearing the cache makes the
	 * next database read reload every icon.
	 */
	public static void updateBytes(OMNameSpace folder, String iconName, byte[] bytes) {
		assert PersistenceUtil.isWriteSessionOpen();
		MDObject mdo = getMdo(folder, iconName);
		assert mdo != null;
		mdo.setSingleMDValue(bytes, mdo.getMetaClass().getDirectProperty(PROP_ICON_BYTES));
		clearCache();
	}

	public static byte[] readBytes(OMNameSpace folder, String iconName) throws DecorationsInconsistentForModelException, ExtendedException {
		// With the repository disabled for testing, null is returned instead of the exception
		// below.
		if (ReadSession.isDisabledRepository_testingOnly()) {
			return null;
		}

		byte[] iconBytes;
		// The database cache is used only when decorations are read from the DB and EnvUtil does
		// not report isReadOnlyAgainstIncompatibleXmeta; otherwise the default decorations folder
		// is used.
		if (EnvUtil.isReadingDecorationsFromDB() && !EnvUtil.isReadOnlyAgainstIncompatibleXmeta()) {
			iconBytes = getIconFromDbCache(folder, iconName);
		} else {
			iconBytes = getIconFromDefaultDecoLocation(folder, iconName);
		}
		// An icon missing from either source is reported against the folder's physical package.
		if (iconBytes == null) {
			throw new DecorationsInconsistentForModelException(folder.getPhysicalEPackage(), "iconName=" + iconName, null);
		}
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getMdo: bytes length is "  + iconBytes.length);
		}
		return iconBytes;
	}

	private static byte[] getIconFromDbCache(OMNameSpace folder, String iconName) {
		ensurePreloaded();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("readBytes: folder-" + folder + ", iconName=" + iconName);
		}
		// The first key is the physical package name; a hit needs it to equal the model name that
		// ensurePreloaded derived from the stored key.
		byte[] iconBytes = (byte[]) fIconBytesLookup.lookup(folder.getPhysicalEPackage().getName(), iconName);
		return iconBytes;
	}
	
	private static byte[] getIconFromDefaultDecoLocation(OMNameSpace folder, String iconName) throws ExtendedException {
		// For folder Sales and icon table, the path is <default decorations
		// dir>/images/Sales/table.gif. This uses the folder name, not the physical package name
		// the database cache uses.
		File iconFile = new File(M2ConfigLocator.getDefaultDecorationsDir().getAbsolutePath()  + File.separator  + IMAGES_DIR  + File.separator + folder.getName(), iconName + ".gif");
		if (iconFile != null && iconFile.exists()) {
			return IOUtil.toByteArray(iconFile);
		} else {
			return null;
		}
	}
	
	/**
	 * Retires the icon object rather than deleting it. The object must exist and a write session
	 * must be open.
	 */
	public static void removeMdo(OMNameSpace folder, String iconName) {
		assert PersistenceUtil.isWriteSessionOpen();
		MDObject mdo = getMdo(folder, iconName);
		assert mdo != null;
		mdo.retire();
		clearCache();
	}

	/**
	 * Finds one icon object by exact model key and icon name. In debug mode it also reads the
	 * bytes just to log their length.
	 */
	static MDObject getMdo(OMNameSpace folder, String iconName) {
		assert PersistenceUtil.isReadSessionOpen();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getMdo: folder = " + folder + ", iconName=" + iconName );
		}
		
		MDObject mdo = getMdoByQuery(folder, iconName);
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("getMdo: got MDObject = " + mdo );
		}
		
		if (mdo != null) {
			if (LOGGER.isDebugEnabled()) {
				byte[] bytes = getIconBytes(mdo);
				LOGGER.debug("getMdo: bytes length is "  + bytes.length );
			}
		}
		
		return mdo;
	}

	private static byte[] getIconBytes(MDObject mdo) {
		OMFunction iconBytesProp = mdo.getMetaClass().getDirectProperty(PROP_ICON_BYTES);
		byte[] bytes = mdo.getDescriptorBinary(iconBytesProp);
		return bytes;
	}

	private static MDObject getMdoByQuery(OMNameSpace folder, String iconName) {
		OMSimpleClass decorationsIconMetaClass = getDecorationsIconMetaclass();
		MDSMdoQuery query = new MDSMdoQuery(decorationsIconMetaClass);
		addQueryConditions(query, folder, iconName, decorationsIconMetaClass);
		MDObject mdo = (MDObject) query.getUniqueResult();
		return mdo;
	}


	/**
	 * Loads every icon in one query, but only when the cache is empty. Any write that clears the
	 * cache therefore forces a full reload on the next database read.
	 */
	private static void ensurePreloaded() {
		if (fIconBytesLookup.isEmpty()) {
			OMSimpleClass decorationsIconMetaClass = getDecorationsIconMetaclass();
			MDSMdoQuery query = new MDSMdoQuery(decorationsIconMetaClass);
			// Presentation data is not requested, since only the three descriptor values are read
			// below.
			query.setNeedsPresentation(false);
			OMFunction modelProp = decorationsIconMetaClass.getDirectProperty(PROP_MODEL_NAME);
			// Unlike addQueryConditions, exact match is not set on this model-key condition.
			query.addCondition(new StringFindCondition(modelProp, DecorationsIOUtil.getDecorationsGlobalKey()));
			List instances = query.getResult();
			OMFunction iconNameProp = decorationsIconMetaClass.getDirectProperty(PROP_ICON_NAME);
			for (int i = 0; i < instances.size(); i++) {
				MDObject mdo = (MDObject) instances.get(i);
				String modelKey = mdo.getDescriptorString(modelProp);
				String modelName = DecorationsIOUtil.getModelNameFromKey(modelKey);
				String iconName = mdo.getDescriptorString(iconNameProp);
				LOGGER.debug("Inserting icon into lookup, model=" + modelName + ", iconName=" + iconName);
				fIconBytesLookup.put(modelName, iconName, getIconBytes(mdo));
			}
		}
	}

	/**
	 * Both conditions require exact matches: the full model key from getKey and the icon name.
	 */
	private static void addQueryConditions(MDSQuery query, OMNameSpace folder, String iconName, OMSimpleClass decorationsIconMetaClass) {
		StringFindCondition modelCond = 
			new StringFindCondition(decorationsIconMetaClass.getDirectProperty(PROP_MODEL_NAME), getKey(folder));  
		modelCond.setExactMatch(true);
		query.addCondition(modelCond);
		StringFindCondition iconKeyCond = 
			new StringFindCondition(decorationsIconMetaClass.getDirectProperty(PROP_ICON_NAME), iconName);
		iconKeyCond.setExactMatch(true);
		query.addCondition(iconKeyCond);
	}

	/**
	 * The model key is the global decorations key, then the physical package name, then .ecore;
	 * package Sales gives <global key>Sales.ecore.
	 */
	private static String getKey(OMNameSpace folder) {
		return DecorationsIOUtil.getDecorationsGlobalKey() + folder.getPhysicalEPackage().getName()+".ecore";
	}

	/**
	 * Counts icon objects for the model key and icon name pair; more than one breaks the
	 * assertion.
	 */
	static boolean existsMdo(OMNameSpace folder, String iconName) {
		assert PersistenceUtil.isReadSessionOpen();
		OMSimpleClass decorationsIconMetaClass = getDecorationsIconMetaclass();
		MDSCountQuery query = new MDSCountQuery(decorationsIconMetaClass);
		addQueryConditions(query, folder, iconName, decorationsIconMetaClass);
		int count = query.getCount();
		assert count < 2;
		return count > 0;
	}	

	/**
	 * Creates an icon object holding the bytes, model key and name. Arguments must be non-null, a
	 * write session must be open, and no object may exist yet for the pair.
	 */
	public static void createMdo(OMNameSpace folder, String iconName, byte[] bytes) {
		assert bytes != null;
		assert folder != null;
		assert iconName != null;
		LOGGER.debug("createMdo: folder = " + folder + ", iconName=" + iconName +", bytes length is " + bytes.length );

		assert PersistenceUtil.isWriteSessionOpen();
		assert !existsMdo(folder, iconName);
		OMSimpleClass decorationsIconMetaClass = getDecorationsIconMetaclass();
		
		MDObject mdo = null;
		try {
			mdo = MDObject.createNewMDO(decorationsIconMetaClass, false, true);
		} catch (PermissionException e) {
			assert false : "Should never happen since this is on the M3";
		}
		mdo.setSingleMDValue(bytes, decorationsIconMetaClass.getDirectProperty(PROP_ICON_BYTES));
		mdo.setSingleMDValue(getKey(folder), decorationsIconMetaClass.getDirectProperty(PROP_MODEL_NAME));
		mdo.setSingleMDValue(iconName, decorationsIconMetaClass.getDirectProperty(PROP_ICON_NAME));
		clearCache();
	}

	/**
	 * Resolves the icon metaclass from the current project's metamodel on every call.
	 */
	private static OMSimpleClass getDecorationsIconMetaclass() {
		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
		OMSimpleClass decorationsIconMetaClass = metaModel.getClassManager().getSimpleClass(FULL_CLASS_NAME);
		return decorationsIconMetaClass;
	}


	/**
	 * Writes the binary data of the Image value held by mdVal to the owner's local GIF file. The
	 * property must target the Image class and the data must be non-null; an IOException is
	 * wrapped in ExtendedException.
	 */
	public static void saveImageToFile(MDVal mdVal) throws ExtendedException {
		assert ((OMFunction)mdVal.getMetaProp()).getSimpleTargetOf() == MetaMetaModelApi.get_metamodel_basic_concepts_Image(3);

		MDObject imageObject = (MDObject) mdVal.getSingleItemUnwrapped();
		byte[] data = imageObject.getDescriptorBinary(MetaMetaModelApi.get_metamodel_basic_concepts_Image_data(3));

		assert data != null;

		try {
			File imageDataFile = getImageDataFile(mdVal.getOwner(), (OMFunction)mdVal.getMetaProp());
			LOGGER.debug("saveImageToFile: file = " + imageDataFile + ", bytes length=" + data.length);
			IOUtil.toFile(new ByteArrayInputStream(data), imageDataFile);
		} catch (IOException e) {
			throw new ExtendedException(null,e);
		}
	} 
	
	/**
	 * The id is the owning class name, a dash, then the property name; class Customer with
	 * property logo gives Customer-logo. The object must itself be an OMSimpleClass.
	 */
	public static String getImageId(MDObject objectWithImageimageObject, OMFunction metaProp) {
		assert objectWithImageimageObject instanceof OMSimpleClass :
			"or now we are assuming that only an OMSimpleClass can have an image:" + objectWithImageimageObject.getMetaClass();
		OMSimpleClass simpleClass = (OMSimpleClass) objectWithImageimageObject;
		
		String id = simpleClass.getName() + "-" + metaProp.getName();
		return id;
	}
	
	/**
	 * Prefixes the image id with the folder name and an underscore, for example
	 * Sales_Customer-logo.
	 */
	public static String getImageKeyForMDO(MDObject objectWithImageimageObject, OMFunction metaProp) {
		String imageId = getImageId(objectWithImageimageObject, metaProp);
		
		String fullId = objectWithImageimageObject.getFolder().getName() + "_" + imageId;

		LOGGER.info("GetImageKeyForMDO:"+fullId);
		return fullId;
	}

	
	public static File getImageDataFile(MDObject objectWithImageimageObject, OMFunction metaProp) { 
		return getImageFile(objectWithImageimageObject, metaProp, ".gif");
	}

	/**
	 * The path is <local images folder>/<model name>/<image id><suffix>; the model subfolder is
	 * created if missing.
	 */
	public static File getImageFile(MDObject objectWithImageimageObject, OMFunction metaProp, String suffix) { 
		File unicornImagesFolder = getLocalImagesFolder();
		OMNameSpace model = objectWithImageimageObject.getFolder();
		File imagesDirForModel = new File(unicornImagesFolder, model.getName());
		if (!imagesDirForModel.exists()) {
			imagesDirForModel.mkdirs();
		}
		return new File(imagesDirForModel, getImageId(objectWithImageimageObject, metaProp) + suffix);
	}

	/**
	 * Check what are the user folder where images are going to be read from.
	 * @return File
	 */
	public static File getLocalImagesFolder() {
		// In default read/write mode the default images folder is returned and created on each
		// call, bypassing the cached folder.
		if (DecorationsIOUtil.isReadWriteWithDefaults()) {
			File defaultImagesDir = new File(Config.getDefaultDecorationsDirPath(), IMAGES_DIR);
			defaultImagesDir.mkdirs();
			return defaultImagesDir;
		}
		
		if (fUnicornImagesFolder == null) {
			String unicornImagesFolderStr = DecorationsIOUtil.getLocalDecorationsDirectory() + "/" + IMAGES_DIR;
			fUnicornImagesFolder = new File(unicornImagesFolderStr);
		}

		// A cached folder removed from disk is recreated here.
		if (!fUnicornImagesFolder.exists()) {
			fUnicornImagesFolder.mkdirs();
		} else {
			assert fUnicornImagesFolder.isDirectory();
		}

		return fUnicornImagesFolder;
	}
	
	public static void clearLocalIcons() {
		// Deletes everything in the local images folder. Only valid outside default read/write
		// mode, where getLocalImagesFolder would otherwise return the default folder.
		assert !DecorationsIOUtil.isReadWriteWithDefaults();
		File localImagesFolder = DecorationIconsIOUtil.getLocalImagesFolder();
		FileUtil.deleteContent(localImagesFolder);
	}


	static void uploadIcons(Filter imageFilter) throws ExtendedException {
		// Finds all Image instances and uploads, one by one, those the filter accepts.
		Set images = MDFinderMetaClassBased.getInstances(MetaMetaModelApi.get_metamodel_basic_concepts_Image(3), false);
		for (Iterator iterator = images.iterator(); iterator.hasNext();) {
			MDObject imageMDO = (MDObject) iterator.next();
			if (imageFilter.accepts(imageMDO)) {
				LOGGER.debug("Uploading image to xmeta : " + imageMDO.getDescriptorString(MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3)));
				uploadImage(imageMDO);
			}
		}
	}

	/**
	 * Uploads the images whose folder is the given model.
	 * @param model
	 * @throws ExtendedException
	 */
	public static void uploadImagesForModel(final OMNameSpace model) throws ExtendedException {
		uploadIcons(new Filter() {
			public boolean accepts(Object o) {
				MDObject imageMDO = (MDObject)o;
				// Accepts only images whose folder equals the given model.
				return imageMDO.getFolder().equals(model);
			}
		});

	}
	
	/**
	 * Uploads one image; retired images are skipped. The image's root composer owns the property
	 * whose local GIF file is read. The bytes are stored under the image id in the owner's folder,
	 * updating an existing icon object or creating one. The file is then deleted, so a later
	 * upload will not find it; with no local file nothing happens.
	 */
	static void uploadImage(MDObject imageMDO) throws ExtendedException {
		if (imageMDO.isRetired()) {
			return;
		}
		MDObject ownerMDO = imageMDO.getRootComposer();
		// The composer value gives the image-valued property, which determines both the file name
		// and the icon key.
		MDVal imageMdv = ownerMDO.getComposerMdv(imageMDO); 
		OMNameSpace folder = ownerMDO.getFolder(); 
		OMFunction imageMetaProp = (OMFunction) imageMdv.getMetaProp();
		File imageDataFile = getImageDataFile(ownerMDO, imageMetaProp);

		if (imageDataFile.exists()) {
			byte[] data = IOUtil.toByteArray(imageDataFile);

			assert ownerMDO != null;
			String imageKey = getImageId(ownerMDO, imageMetaProp);

			if (existsMdo(folder, imageKey)) {
				updateBytes(folder, imageKey, data);
			} else {
				createMdo(folder, imageKey, data);
			}

			boolean dataFileDeleted = imageDataFile.delete();
			assert dataFileDeleted && !imageDataFile.exists();
		} // The normal case will be that for certain images there are images and for some not ...

	}


}

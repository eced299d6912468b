package com.ibm.bg.api.v2.service.impl.builder;

import com.ibm.bg.api.v2.model.impl.AssetImpl;
import com.ibm.bg.api.v2.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v2.service.impl.GlossaryUtils;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLLogicalModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The Class AssetBuilder serves as the builder class for Asset business objects.
 */
public class AssetBuilder extends BaseObjectBuilder {
	
	// Model references for popular models so that meta type names can be retrieved.
	final static VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE; 
	/**
	 * The display names are resolved once when the class loads, and buildFromEObject compares each
	 * object's eClass display name against them.
	 */
	final static VRBG_ASCLLogicalModel asclLogical = VRBG_ASCLLogicalModel.eINSTANCE;
	// Displayed meta type names for EObject's that we want to obtain info on.
	private static String DB_TYPE = ModelTempUtil.getDisplayName(ascl.getDatabase()); 
	private static String SCHEMA_TYPE = ModelTempUtil.getDisplayName(ascl.getDataSchema());
	private static String TABLE_TYPE = ModelTempUtil.getDisplayName(ascl.getDatabaseTable());
	private static String COL_TYPE = ModelTempUtil.getDisplayName(ascl.getDatabaseField());
	private static String LOGICAL_MODEL_TYPE = ModelTempUtil.getDisplayName(asclLogical.getLogicalModel());
	private static String LOGICAL_MODEL_ENTITY_TYPE = ModelTempUtil.getDisplayName(asclLogical.getEntity());
	private static String LOGICAL_MODEL_ATTRIBUTE_TYPE = ModelTempUtil.getDisplayName(asclLogical.getAttribute());
	
	/**
	 * This method only applies the base object properties for Asset objects.
	 */
	@Override
	public void buildEObject(EObject baseEObject, BaseObjectImpl base, VRWriteSession session, boolean isNew) {
		super.buildEObject(baseEObject, base,session,isNew);
	}
	
	/**
	 * This method converts an EMF object to an AssetImpl.
	 * 
	 * @param assetEObj
	 *            the EMF object
	 * @param base
	 *            the asset implementation of BaseObject
	 * 
	 */
	@Override
	public void buildFromEObject(EObject assetEObj, BaseObjectImpl base) {
		super.buildFromEObject(assetEObj, base);
		AssetImpl bg_obj = (AssetImpl)base;
		
		String assetType = ModelTempUtil.getDisplayName(assetEObj.eClass());
		// Only the four database types get DBMS, instance and path; logical model types and all
		// others leave those fields unset here.
		if (assetType.equals(DB_TYPE) || assetType.equals(SCHEMA_TYPE) || assetType.equals(TABLE_TYPE) || assetType.equals(COL_TYPE)) {
			handleAsDBAsset(bg_obj, assetEObj, assetType);
		} 
		
		bg_obj.setContext(getAssetPath(assetEObj));
		
		bg_obj.setAssetType(assetType);
		
		List objects = (List) assetEObj.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse());
		bg_obj.setAssignedTerms(getReferenceList(objects, TERM, true));
	}
	
	/**
	 * This method sets the DBMS, database instance and database path of a DB asset.
	 * 
	 * @param bg_obj
	 *            the asset Business Glossary object
	 * 
	 * @param assetEObj
	 *            the EMF asset object
	 * 
	 * @param assetType
	 * 			  the Asset type
	 * 
	 */
	private void handleAsDBAsset(AssetImpl bg_obj, EObject assetEObj, String assetType) {
		String dbms = null;
		String dbInstance = null;
		String dbPath = null;
		
		EStructuralFeature dbmsFeat = null;
		EStructuralFeature dbInstanceFeat = null;
		EStructuralFeature dbPathFeat = null;
		
		boolean isDb = assetType.equals(DB_TYPE);
		
		// Callers pass only the four database types, so one branch always sets all three features.
		if(isDb) {
			dbmsFeat = GlossaryUtils.dbmsFeat;
			dbInstanceFeat = GlossaryUtils.dbInstanceFeat;
			dbPathFeat = GlossaryUtils.dbPathFeat;
		} else if(assetType.equals(SCHEMA_TYPE)) {
			dbmsFeat = GlossaryUtils.schemaDbmsFeat;
			dbInstanceFeat = GlossaryUtils.schemaDbInstanceFeat;
			dbPathFeat = GlossaryUtils.schemaDbPathFeat;
		} else if(assetType.equals(TABLE_TYPE)) {
			dbmsFeat = GlossaryUtils.tableDbmsFeat;
			dbInstanceFeat = GlossaryUtils.tableDbInstanceFeat;
			dbPathFeat = GlossaryUtils.tableDbPathFeat;
		} else if(assetType.equals(COL_TYPE)) {
			dbmsFeat = GlossaryUtils.colDbmsFeat;
			dbInstanceFeat = GlossaryUtils.colDbInstanceFeat;
			dbPathFeat = GlossaryUtils.colDbPathFeat;
		}
		
		// A database holds these as single values, while the schema, table and column features
		// hold lists.
		if(isDb) {
			if(assetEObj.eGet(dbmsFeat)!=null) {
				dbms = assetEObj.eGet(dbmsFeat).toString();
			}
			if(assetEObj.eGet(dbInstanceFeat)!=null) {
				dbInstance = assetEObj.eGet(dbInstanceFeat).toString();
			}
			if(assetEObj.eGet(dbPathFeat)!=null) {
				dbPath = assetEObj.eGet(dbPathFeat).toString();
			}
		} else {
			// An empty list leaves the value null, and when a list holds several elements only the
			// first is kept.
			if(CollectionUtil.size((List)assetEObj.eGet(dbmsFeat)) > 0) {
				dbms = ((List)assetEObj.eGet(dbmsFeat)).get(0).toString(); 
			}
			if(CollectionUtil.size((List)assetEObj.eGet(dbInstanceFeat))>0) {
				dbInstance = ((List)assetEObj.eGet(dbInstanceFeat)).get(0).toString();
			}
			if(CollectionUtil.size((List)assetEObj.eGet(dbPathFeat))>0) {
				dbPath = ((List)assetEObj.eGet(dbPathFeat)).get(0).toString();
			}
		}
		
		// Set even when nothing was found, so an earlier value on bg_obj is replaced by null.
		bg_obj.setDbms(dbms);
		bg_obj.setDbInstance(dbInstance);
		bg_obj.setDbPath(dbPath);
	}
}

/*
 * Fills an AssetImpl from a repository EObject and otherwise defers to BaseObjectBuilder.
 * buildFromEObject runs the base class first, then compares the display name of the object's
 * EClass with display names computed once for database, logical model and physical model classes,
 * and calls the matching private handler to set database details or a model namespace. Whatever
 * the type, it then sets the context path, the asset type name, the assigned terms and the labels.
 * buildEObject adds nothing to the base class.
 */
package com.ibm.bg.api.v3.service.impl.builder;

import com.ibm.bg.api.v3.model.impl.AssetImpl;
import com.ibm.bg.api.v3.model.impl.BaseObjectImpl;
import com.ibm.bg.api.v3.service.impl.GlossaryUtils;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLLogicalModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_XMetaBasePackage;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AssetBuilder extends BaseObjectBuilder {
	
	static final VRBG_ASCLModel ascl = VRBG_ASCLModel.eINSTANCE;
	static final VRBG_ASCLLogicalModel asclLogical = VRBG_ASCLLogicalModel.eINSTANCE;
	
	/**
	 * Type names are resolved once at class load and compared as display-name strings, so
	 * classification depends on getDisplayName returning the same text for an object's eClass.
	 */
	private static String DB_TYPE = ModelTempUtil.getDisplayName(
			ascl.getDatabase());
	
	private static String SCHEMA_TYPE = ModelTempUtil.getDisplayName(
			ascl.getDataSchema());
		
	private static String TABLE_TYPE = ModelTempUtil.getDisplayName(
			ascl.getDatabaseTable());
		
	private static String COL_TYPE = ModelTempUtil.getDisplayName(
			ascl.getDatabaseField());
		
	private static String LOGICAL_MODEL_TYPE = ModelTempUtil.getDisplayName(
			asclLogical.getLogicalModel());
	
	private static String LOGICAL_MODEL_ENTITY_TYPE = ModelTempUtil.getDisplayName(
			asclLogical.getEntity());
      
	private static String LOGICAL_MODEL_ATTRIBUTE_TYPE = ModelTempUtil.getDisplayName(
			asclLogical.getAttribute());
      
	private static String PHYSICAL_MODEL_TYPE = ModelTempUtil.getDisplayName(
			ascl.getPhysicalModel());
	
	private static String PHYSICAL_MODEL_ENTITY_TYPE = ModelTempUtil.getDisplayName(
			ascl.getPhysicalEntity());
      
	private static String PHYSICAL_MODEL_ATTRIBUTE_TYPE = ModelTempUtil.getDisplayName(
			ascl.getPhysicalAttribute());
      
	public void buildEObject(EObject eObj, BaseObjectImpl obj, VRWriteSession writeSession, boolean create) {
		super.buildEObject(eObj, obj, writeSession, create);
	}
	
	/**
	 * obj must be an AssetImpl, or the cast below throws ClassCastException. Objects of any other
	 * class get only the common fields set after the if-chain.
	 */
	public void buildFromEObject(EObject assetEObject, BaseObjectImpl obj) {

		super.buildFromEObject(assetEObject, obj);
		AssetImpl asset = (AssetImpl) obj;
		// The display name picks the handler; the groups are checked in order database, logical,
		// physical.
		String assetType = ModelTempUtil.getDisplayName(assetEObject.eClass());
		if (assetType.equals(DB_TYPE)
			|| assetType.equals(SCHEMA_TYPE)
			|| assetType.equals(TABLE_TYPE)
			|| assetType.equals(COL_TYPE)) {		
			
			handleAsDBAsset(asset, assetEObject, assetType);
			
		/* handle Logical model asset */
		} else if (assetType.equals(LOGICAL_MODEL_TYPE)
				|| assetType.equals(LOGICAL_MODEL_ENTITY_TYPE)
				|| assetType.equals(LOGICAL_MODEL_ATTRIBUTE_TYPE)) {
			
			handleAsLogicalModelAsset(asset, assetEObject, assetType);
			
		/* handle Physical model asset */			
		} else if (assetType.equals(PHYSICAL_MODEL_TYPE)
				|| assetType.equals(PHYSICAL_MODEL_ENTITY_TYPE)
				|| assetType.equals(PHYSICAL_MODEL_ATTRIBUTE_TYPE)) {
			
			handleAsPhysicalModelAsset(asset, assetEObject, assetType);
		}
		
		asset.setContext(getAssetPath(assetEObject));
		asset.setAssetType(assetType);
		// Terms come from the inverse of the business-term classification reference on the asset;
		// terms and labels go through getReferenceList with different reference kinds and flags.
		List objects = (List)assetEObject.eGet(VRBG_XMetaBasePackage.eINSTANCE.getXMetaRepositoryObject_BusinessTerm_of_classifies_MainObject_inverse());
		asset.setAssignedTerms(getReferenceList(objects, GlossaryUtils.TERM_REF, true));
		List labelList = (List)assetEObject.eGet(ascl.getCommonObject_labels());
		asset.setLabels(getReferenceList(labelList, GlossaryUtils.LABEL_REF, false));
	}
	


	/**
	 * The namespace is read from the first element returned by getEObjectPath, or from the asset
	 * itself when that path is empty.
	 */
	private void handleAsLogicalModelAsset (AssetImpl asset, EObject assetEObject, String assetType) {
		List pathEObjects = this.getEObjectPath(assetEObject);
		EObject topModel = assetEObject;
		if (!CollectionUtil.isEmpty(pathEObjects)) {
			topModel = (EObject)pathEObjects.get(0);
		}
		EAttribute logicalModelNamespace = asclLogical.getLogicalModel_namespace();
		// The namespace attribute of the top model is requested through VRObjects.fetch before
		// eGet reads it; keep the fetch ahead of the read.
		VRObjects.fetch(CollectionUtil.asList(new EObject[]{topModel}), CollectionUtil.asList(new EAttribute[]{logicalModelNamespace}));
		
		String namespace = (String)topModel.eGet(logicalModelNamespace);
		asset.setLogicalModelNamespace(namespace);	
	}
		
	
	/**
	 * Same steps as the logical case, using the physical model's namespace attribute.
	 */
	private void handleAsPhysicalModelAsset (AssetImpl asset, EObject assetEObject, String assetType) {
		List pathEObjects = this.getEObjectPath(assetEObject);
		EObject topModel = assetEObject;
		if (!CollectionUtil.isEmpty(pathEObjects)) {
			topModel = (EObject)pathEObjects.get(0);
		}
		EAttribute physicalModelNamespace = ascl.getPhysicalModel_namespace();
		VRObjects.fetch(CollectionUtil.asList(new EObject[]{topModel}), CollectionUtil.asList(new EAttribute[]{physicalModelNamespace}));		
		
		String namespace = (String)topModel.eGet(physicalModelNamespace);
		asset.setPhysicalModelNamespace(namespace);
	}
		
		
	/**
	 * Picks the dbms, instance and path features matching the asset type; only the database type
	 * holds them as single values, the schema, table and column types as lists.
	 */
	private void handleAsDBAsset (AssetImpl asset, EObject assetEObject, String assetType) {

		String dbms = null;
		String dbInstance = null;
		String dbPath = null;
		
		EStructuralFeature dbmsFeature = null;
		EStructuralFeature instanceFeature = null;
		EStructuralFeature pathFeature = null;
		
		boolean isDb = false;

		if (assetType.equals(DB_TYPE)) {
			isDb = true;
			dbmsFeature = GlossaryUtils.dbmsFeat;
			instanceFeature = GlossaryUtils.dbInstanceFeat;
			pathFeature =  GlossaryUtils.dbPathFeat;
		} else if (assetType.equals(SCHEMA_TYPE)) {
			dbmsFeature = GlossaryUtils.schemaDbmsFeat;
			instanceFeature = GlossaryUtils.schemaDbInstanceFeat;
			pathFeature =  GlossaryUtils.schemaDbPathFeat;
		} else if (assetType.equals(TABLE_TYPE)) {
			dbmsFeature = GlossaryUtils.tableDbmsFeat;
			instanceFeature = GlossaryUtils.tableDbInstanceFeat;
			pathFeature =  GlossaryUtils.tableDbPathFeat;
		} else if (assetType.equals(COL_TYPE)) {
			dbmsFeature = GlossaryUtils.colDbmsFeat;
			instanceFeature = GlossaryUtils.colDbInstanceFeat;
			pathFeature =  GlossaryUtils.colDbPathFeat;
		}		
		
		// Single values are converted with toString when not null; a null feature value leaves
		// that field null.
		if (isDb) {	//single value
			if (assetEObject.eGet(dbmsFeature) != null)
				dbms = assetEObject.eGet(dbmsFeature).toString();
			if (assetEObject.eGet(instanceFeature) != null )
				dbInstance = assetEObject.eGet(instanceFeature).toString();
			if (assetEObject.eGet(pathFeature) != null )
				dbPath = assetEObject.eGet(pathFeature).toString();
		} else {	//list values
			// For lists only the first element is used, e.g. a table with two dbms values reports
			// the first; an empty list leaves the field null.
			if (CollectionUtil.size((List) assetEObject.eGet(dbmsFeature)) > 0)
				dbms = ((List)assetEObject.eGet(dbmsFeature)).get(0).toString();

			if (CollectionUtil.size((List) assetEObject.eGet(instanceFeature)) > 0)
				dbInstance = ((List)assetEObject.eGet(instanceFeature)).get(0).toString();

			if (CollectionUtil.size((List) assetEObject.eGet(pathFeature)) > 0)
				dbPath = ((List)assetEObject.eGet(pathFeature)).get(0).toString();
		}
		
		// All three setters run even when nothing was found, so the asset gets null for each value
		// not present.
		asset.setDbms(dbms);
		asset.setDbInstance(dbInstance);
		asset.setDbPath(dbPath);		
	}
}

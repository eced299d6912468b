/*
 * Reads, writes, lists and deletes labels, which are stored as business-domain objects of the
 * glossary extensions model and exchanged as Label value objects. getLabel and getAllLabels copy
 * each object's name and description into a Label, save creates or updates the object inside a
 * write session, and removeSelected deletes the selected entries of a cached asset list batch by
 * batch. The final fields hold the model packages and the two features that reads fetch, so
 * getLabel and the list query ask for the same attributes.
 */
package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.exceptions.AssetNotFoundException;
import com.ibm.is.bg.services.exceptions.ValidationException;
import com.ibm.is.bg.services.impl.CachedAssetList;
import com.ibm.is.bg.services.model.AssetListItemsCallback;
import com.ibm.is.bg.services.model.Label;
import com.ibm.is.bg.services.util.AssetListUtil;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.LabelValidator;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

@ServiceResource
public class LabelResource {

	/**
	 * Model singletons and features resolved once per instance; labelNameFeat and
	 * labelDescriptionFeat are the attributes prefetched by both getLabel and
	 * createLabelBaseQuery.
	 */
	final VRBG_GlossaryExtensions glossaryExtensions = VRBG_GlossaryExtensions.eINSTANCE;
	final VRBG_ASCLModel asclModel = VRBG_ASCLModel.eINSTANCE;
	final EStructuralFeature labelNameFeat = asclModel.getMainObject_name();
	final EStructuralFeature labelDescriptionFeat = glossaryExtensions.getBusinessDomain_description();
	
	/**
	 * Returns the feature's value only when it is a String and otherwise an empty string, so an
	 * unset name or description reaches the Label as "" rather than null.
	 */
	String getStringFromEObject(EObject obj, EStructuralFeature feature) {
		Object value = obj.eGet(feature);
		return null != value && value instanceof String ? (String) value : "";
	}
	
	@Service
    public Label getLabel(String id) {
		// Fetches a single object by the VRID parsed from the id, asking only for name and
		// description; the one-element result list is read at index 0 below.
		List labelObjs = VRObjects.fetchByVRIDs(
				CollectionUtil.asList(new VRID[]{VRIDs.from(id)})
				, CollectionUtil.asList(new EStructuralFeature[]{labelNameFeat, labelDescriptionFeat}));
		EObject labelObj = (EObject) labelObjs.get(0);
		Label label = new Label();
		label.setId(id);
		label.setName(getStringFromEObject(labelObj, labelNameFeat));
		label.setDescription(getStringFromEObject(labelObj, labelDescriptionFeat));
		return label;
    }
	
	@Service	
	public String save(final Label label) throws ValidationException {
		// A one-element array lets the anonymous Runnable hand the created or fetched object back
		// out of the write session, since captured locals must be final.
		final EObject[] savedObject = new EObject[1];
		// An empty or absent id means create a new object; any other id means update an existing
		// one.
		final boolean isNew = StringUtil.isEmpty(label.getId());
		VRSessionsTL.runWriteSession(new Runnable() {
			@Override
			public void run() {
				EObject labelObj = null;		
				LabelValidator labelValidator = new LabelValidator();
				if(isNew) {				
					labelObj = VRSessionsTL.getWriteSession().createInstanceOf(glossaryExtensions.getBusinessDomain());					
				} else {
					// On the update path, an id that resolves to no object ends the session with
					// AssetNotFoundException before validation or any write.
					labelObj = ServicesUtil.fetchProxyEObject(label.getId());
					if(labelObj ==null){
						AssetNotFoundException anf = new AssetNotFoundException(label.getId());
						throw anf;
					}
				}
				// Validation runs after the object is obtained but before either attribute is set,
				// so a rejected label gets no name or description written.
				labelValidator.validate(label, isNew);
				labelObj.eSet(asclModel.getMainObject_name(), label.getName());
				labelObj.eSet(asclModel.getMainObject_longDescription(), label.getDescription());
				savedObject[0] = labelObj;				
			}
		});
		// Only a new label returns a value, its repository id read from the backing MDO after the
		// write session has finished; updates return null.
		if(isNew) {
			MDObject mdo = (MDObject) OM2VRConverterUtil.getBackingMDO(savedObject[0]);
			return MDSUtils.getRepositoryID(mdo.getPhysicalEObject());
		}
		return null;
	}

	@Service(stateful = true)
	public void removeSelected(String cacheId) {
		// Each list of VRIDs the callback receives is deleted in its own write session, mapped to
		// RIDs first; 100 is passed to forEachSelected along with the callback.
		CachedAssetList cachedAssetList = AssetListUtil.getCachedAssetList(cacheId, true);
		cachedAssetList.forEachSelected(new AssetListItemsCallback() {
			@Override
			public void execute(final List<VRID> vrids) {
				VRSessionsTL.runWriteSession(new Runnable() {
					@Override
					public void run() {
						deleteLabelsByRids(VRSessionsTL.getWriteSession(),  CollectionUtil.mapElements(vrids, OM2VRConverterUtil.VRID_TO_RID_MAPPER));						
					}
				});
			}
		}, 100);
	}

	/**
	 * Deletes by RID within the package registered for the glossary extensions namespace URI.
	 */
	void deleteLabelsByRids(VRWriteSession writeSession, List<String> rids) {
		writeSession.deleteEObjectsByRid(
	    		VRModelUtil.getModelRegistry().getEPackage(VRBG_GlossaryExtensions.eINSTANCE.eNS_URI),
	    		rids);
	}
	
	/**
	 * Converts each queried object through fromEObject, keeping query order; an empty result gives
	 * an empty list.
	 */
	public List<Label> getAllLabels() {
		List<EObject> eObjLabels = getAllLabelsEObjects();
		List<Label> labels = new ArrayList<Label>();
		EObject eObjLabel;
		for (Iterator<EObject> iterator = eObjLabels.iterator(); iterator.hasNext();) {
			eObjLabel = iterator.next();
			labels.add(fromEObject(eObjLabel));
		}		
		return labels;
	}
	
	public List<EObject> getAllLabelsEObjects() {
		VRQuery query = createLabelBaseQuery();
		// Runs the base query in the current thread's read session and returns every result.
		return VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
	}
			
	/**
	 * Unlike getLabel, the name comes from VRObjects.getRepresentation and the description is cast
	 * directly, so it can be null here.
	 */
	private Label fromEObject(EObject eObjLabel) {
		Label label = new Label();
		label.setId(VRObjects.getVRID(eObjLabel).serialize());
		label.setName(VRObjects.getRepresentation(eObjLabel));
		label.setDescription((String)eObjLabel.eGet(labelDescriptionFeat));
		return label;
	}
	
	/**
	 * Selects all business-domain objects, with name and description added as fetched features.
	 */
	private VRQuery createLabelBaseQuery() {
		VRQuery query = VRQueries.createQuery(glossaryExtensions.getBusinessDomain());
    	query.addFetch(labelNameFeat,false,false);
    	query.addFetch(labelDescriptionFeat,false,false);
		return query;
	}
		
}

package com.ibm.is.bg.services.util;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.bg.services.model.Asset;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.persistence.hib.util.ServiceException;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ServicesUtil  {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";


	/**
	 * Compare EObjects in deterministic way, so not sorting is performed on its hash codes.
	 */
	private static final Comparator<EObject> eObjectComparator = new Comparator<EObject>() {
		
		@Override
		public int compare(EObject object1, EObject object2) {
			// Objects are ordered by RID string, so two distinct EObject instances with the same
			// RID compare equal and count as duplicates in removeDuplicates.
			return OM2VRConverterUtil.toRID(object1).compareTo(OM2VRConverterUtil.toRID(object2));
		}
	};

	
	public static final String CA_TYPE_STRING = "String";
	public static final String CA_TYPE_ENUMERATED = "Enumerated"; 
	
	/**
	 * Generates or fetch {@link EObject proxy} for given asset.
	 * @param asset
	 * @return
	 */
	public static EObject fetchProxyEObject(Asset asset) {
		List<EObject> proxies = fetchProxyEObjects(CollectionUtil.asList(asset));
		// An empty or null proxy list yields null.
		return CollectionUtil.isEmpty(proxies) ? null : proxies.get(0);
	}

	
	/**
	 * Generates or fetch {@link EObject proxy} for given RID.
	 * @param rid
	 * @return
	 */
	public static EObject fetchProxyEObject(String rid) {
		List<EObject> proxies = VRObjects.getProxies(CollectionUtil.asList(rid));
		return CollectionUtil.isEmpty(proxies) ? null : proxies.get(0);
	}

	
	/**
	 * Generates or fetch {@link EObject proxies} for given {@link List assets list}.
	 * @param assets
	 * @return list of EObjects
	 */
	public static List<EObject> fetchProxyEObjects(List<Asset> assets) {
		// Null or empty input returns null, not an empty list, so callers must check for null.
		List<EObject> eObjects = null;
		
		if(CollectionUtil.somethingIn(assets)) {
			List<VRID> assetVrids = CollectionUtil.mapElements(assets, Mappers.ASSET_TO_VRID);
			eObjects = VRObjects.getProxies(assetVrids);
		}

		return eObjects;
	}
	
	
	/**
	 * Returns the list of EObjects in the same order as the assets list.
	 * @param assets
	 * @return {@link List List} of {@link EObject EObjects}
	 */
	public static List<EObject> fetchEObjects(List<Asset> assets) {
		return fetchEObjectsByVRID(CollectionUtil.mapElements(assets, Mappers.ASSET_TO_VRID));
	}
	
	
	/**
	 * Returns the list of EObjects in the same order as requested RIDs list.
	 * @param vrids
	 * @return {@link List List} of {@link EObject EObjects}
	 */
	public static List<EObject> fetchEObjectsByVRID(List<VRID> vrids) {
		// Returns null for null or empty input, and that null propagates to fetchEObjects and
		// fetchEObject.
		List<EObject> eObjects = null;
		
		if(CollectionUtil.somethingIn(vrids)) {
			eObjects = VRObjects.fetchByVRIDs(vrids, Collections.emptyList());
		}

		return eObjects;
	}
	
	/**
	 * Generates or fetch {@link EObject} for given RID.
	 * @param rid
	 * @return
	 */
	public static EObject fetchEObject(String rid) {
		List<EObject> eObjects = fetchEObjectsByVRID(CollectionUtil.asList(VRIDs.from(rid)));
		return CollectionUtil.isEmpty(eObjects) ? null : eObjects.get(0);
	}

	
	/**
	 * Converts given {@link List EObjects list} to a new list of {@link EObject proxies}
	 * using efficient server call. Analogous to
	 * <pre>
	 * List<EObject> proxies = new ArrayList<EObject>();
	 * for(EObject obj : eObjects) {
	 *     proxies.add(VRObjects.getProxy(obj));
	 * }
	 * </pre>
	 * 
	 * Note:<br/>
	 * The input list is <b>NOT</b> modified! i.e., if it contains full EObjects, 
	 * they will remain to be full objects, and not be converted to proxies.
	 * 
	 * @param eObjects
	 * @return list of proxies
	 */
	public static List<EObject> toProxies(List<EObject> eObjects) {
		// Proxies for the whole list are preloaded in one step before the per-element mapping
		// below.
		VRObjects.preloadProxies(eObjects);
		return CollectionUtil.mapElements(eObjects, VRObjects.PROXY_GETTER);
	}

	
	/**
	 * Converts given {@link EObject object} to the {@link EObject proxy}
	 * using {@link ServicesUtil#toProxies(List) toProxies}.
	 * 
	 * @param eObject
	 * @return proxy
	 */
	public static EObject toProxy(EObject eObject) {
		List<EObject> proxies = toProxies(CollectionUtil.asList(eObject));
		// Assumes exactly one result comes back for the one-element list.
		return proxies.get(0);
	}

	
	/**
	 * Returns filter for given filter for RIDs, such the list of given 
	 * will contain only those EObjects that matches the given RIDs list.
	 * @param rids
	 * @return <code>Filter</code> that accepts only {@link EObject EObjects} with RID field
	 * is contained in the given RIDs list.
	 */
	public static Filter<EObject> getByRidFilter(final List<String> rids) {
		// The RIDs are copied into a set once, when the filter is built. Later changes to the list
		// are not seen, and lookups cost one hash probe each.
		final Set<String> ridsSet = new HashSet<String>(rids);
		
		return new Filter<EObject>() {
			
			@Override
			public boolean accepts(EObject o) {
				return ridsSet.contains(OM2VRConverterUtil.toRID(o));
			}
		};
	}

	
	/**
	 * Removes duplicate objects preserving the original order to the list of EObjects.
	 * @param eObjects
	 */
	public static void removeDuplicates(List<EObject> eObjects) {
		// Lists with fewer than two elements cannot hold duplicates, so they are skipped.
		if(CollectionUtil.size(eObjects) > 1) {
			CollectionUtil.removeDuplicatesPreserveOriginalOrder(eObjects, eObjectComparator);
		}
	}
	

	/**
	 * Removed EObjects, specified by RIDs, from given list of EObjects.
	 * @param eObjects
	 * @param removedRids
	 * @return <code>true</code> if given list was changed by this method operation
	 */
	public static boolean removeEObjectByRids(List<EObject> eObjects, List<String> removedRids) {
		return CollectionUtil.removeMatchingElements(eObjects, getByRidFilter(removedRids));
	}
	

	/**
	 * Returns the list of objects retrieved from given feature of given eObject. The returned 
	 * list is modifiable! 
	 * 
	 * @param eObject
	 * @param eFeature
	 * @return
	 */
	public static List<EObject> getModifiableReferenceList(EObject eObject, EStructuralFeature eFeature) {
		// The feature's list is copied, so the caller can change the result without touching the
		// object's reference.
		return new ArrayList<EObject>(VRObjects.eGetByNavigating(eObject, eFeature));
	}
	
	
	
	/**
	 * Examine if given object is an instance of given EClass. Note the result may be wrong on proxy
	 * objects of POJO classes in Enterprise mode, since the OM encoded RID may be the a sub-type class, 
	 * but the physically-backed type is different OM class.
	 * 
	 * @param rid
	 * @param eClass
	 * @return <code>true</code> if given RID fits the given {@link EClass EClass} 
	 */
	public static boolean isInstaceOf(String rid, EClass eClass) {
		return isInstaceOf(VRIDs.from(rid), eClass);
	}

	
	/**
	 * Deletes every instance of targetClass, or only those matching filterCondition when it is
	 * non-null. The query result is walked in batches, and each batch is deleted through the
	 * current thread's write session.
	 */
	public static void deleteAllInstances(final EClass targetClass, final VRCompositeCondition filterCondition, final Logger logger) {
			
		final VRQuery query = VRQueries.createQuery(targetClass);
		
		// Context and representation are not needed to delete, so they are not fetched.
		query.setFetchContext(false);
		query.setFetchRepresentation(false);

		if(filterCondition != null){
			query.addCondition(filterCondition);
		}
		
		final String vrql = query.toVRQL();

		VRQueryResult queryRes = 
			VRFactories
				.getFactory()
				.getReadSessionInCurrentThread()
				.getQueryResult(vrql, VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
		// The batch size comes from MDHeuristics, and the query is read with lossless sequential
		// server paging.
		VRQLUtil.doInBatches(queryRes, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			
			@Override
			public void execute(List nextObjects) {
				VRFactories
					.getFactory()
					.getReadSessionInCurrentThread()
					.getWriteSessionInCurrentThread()
					.deleteInstances(targetClass.getEPackage(), nextObjects);
			}
		});
    }

	
	/**
	 * Examine if given object is an instance of given EClass.
	 * 
	 * @param vrid
	 * @param eClass
	 * @return <code>true</code> if given RID fits the given {@link EClass EClass} 
	 */
	public static boolean isInstaceOf(VRID vrid, EClass eClass) {
		EClass instanceEClass = ModelTempUtil.getPhysicallyBackedClass(vrid);
		// This is an exact match on the physically backed class, so a subclass instance gives
		// false. Use checkTypeOrSubType to accept subtypes.
		return instanceEClass.equals(eClass);
	}

	
	/**
	 * Retrieves the RID corresponding to given custom attribute eattribute.
	 * 
	 * @param customAttributeM2Attr
	 * @return custom attribute RID
	 */
	public static String getCustomAttributeRid(EAttribute customAttributeM2Attr) {
		OMFunction function = (OMFunction)OM2VRConverterUtil.toOMConcept(customAttributeM2Attr);
		return PropMappingType.DYNAMIC.getKeyName(function);
	}
	
	
	public static boolean checkTypeOrSubType(EClass eobjClass, EClass expectedClass) {
		// True when eobjClass is expectedClass itself or any of its subtypes.
		return eobjClass.equals(expectedClass) || expectedClass.isSuperTypeOf(eobjClass);
	}

	
	/**
	 * Performs given command without filtering out the Drafts.
	 * 
	 * @param command
	 * @return the result of execution
	 */
	public static Object runWithoutFilteringDrafts(Command command) {
		ReadSession readSession = (ReadSession) VRSessionsTL.getReadSession();
		// The previous flag is saved and restored in finally, so nested calls keep the outer
		// setting even if the command throws. The checked ExtendedException is wrapped in a
		// RuntimeException.
		boolean prevVal = readSession.isSkipGlossaryDraftsFiltering();
		readSession.setSkipGlossaryDraftsFiltering(true);
		Object result;
		try {
			result = command.execute();
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		} finally {
			readSession.setSkipGlossaryDraftsFiltering(prevVal);			
		}
		return result;
	}

	
	
	/**
	 * Performs given command without running inverse updates managing.
	 * 
	 * @param command
	 * @return the result of execution
	 */
	public static Object runWithSkipInverseUpdate(Command command) {
		ReadSession readSession = (ReadSession) VRSessionsTL.getReadSession();
		// Same save, set and restore pattern as runWithoutFilteringDrafts, applied to the
		// inverse-update flag.
		boolean prevVal = readSession.isSkipMDOInverseAddedUpdate();
		readSession.setSkipMDOInverseAddedUpdate(true);
		Object result;
		try {
			result = command.execute();
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		} finally {
			readSession.setSkipMDOInverseAddedUpdate(prevVal);			
		}
		return result;
	}


	public static List<EObject> findEObjectsOfClass(Collection<EObject> eObjects, EClass eClass) {
		List<EObject> result = new ArrayList<EObject>();
		for (EObject eObj : eObjects) {
			// EMF's isSuperTypeOf is also true for the same class, so instances of eClass itself
			// are kept along with subclasses. Input order is preserved.
			if (eClass.isSuperTypeOf(eObj.eClass())) {
				result.add(eObj);
			}
		}
		return result;
	}
	
	/**
	 * Performs given command without glossary view filtering.
	 * 
	 * @param command
	 * @return the result of execution
	 */
	public static Object runWithoutViewFiltering(Command command) {
		// The flag lives on PersistenceUtil, not on the read session, but it is restored the same
		// way in finally.
		boolean prevVal = PersistenceUtil.isSkipGlossaryViewFiltering();
		PersistenceUtil.setSkipGlossaryViewFiltering(true);
		Object result;
		try {
			result = command.execute();
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		} finally {
			PersistenceUtil.setSkipGlossaryViewFiltering(prevVal);			
		}
		return result;
	}



	/**
	 * deletes given objects by their rids in batches
	 * 
	 * @param ePackage
	 * @param rids
	 */
	@SuppressWarnings("unchecked")
	public static void deleteInBatchByRid(final EPackage ePackage, List<String> rids) {
		// Each chunk of RIDs is deleted in its own runWriteSession call. A
		// DeleteViolatesLowerBoundException is rethrown unchecked as a ServiceException.
		CollectionUtil.doInBatches(rids, MDHeuristics.getQueryResultRecommendedBatchSize(), new BatchCommand() {
			
			@Override
			public void execute(final List ridsChunk) {
				VRSessionsTL.runWriteSession(new Runnable() {
					@Override
					public void run() {
						try {
							VRWriteSession writeSession = VRSessionsTL.getWriteSession();
							writeSession.deleteEObjectsByRidImmediately(ePackage, ridsChunk);
						} catch (DeleteViolatesLowerBoundException e) {
							throw new ServiceException("Failed to delete by RID", e);						
						}
					}
				});
			}
		});
			
	}

}

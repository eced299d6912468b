package com.ibm.is.vr.server.customproviders;

import DataStageX.DSFlowVariable;
import DataStageX.DSLink;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ibm.datastage.access.BasicDSAccess;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.repository.JobGraphDeflator;
import com.ibm.is.vr.client.VRObjects;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;

/**
 * Backs deflated flat flow variable MDOs by the flow variables of their inflated links.
 */
@SuppressWarnings("nls")
public class FlowVarInflator {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	/**
	 * Asserts that inflation is currently allowed.
	 * <br>
	 * The check can be done via the static function {@link #isAllowed_checkedInTestsOnly()} 
	 * that is governed by an assertion only.
	 */
	public FlowVarInflator() {
		// With assertions enabled and inflation disallowed, construction throws AssertionError.
		// With assertions disabled the check is skipped entirely.
		assert fAllowed_checkedInTestsOnly : "Currently not allowed to inflate (optimization)."; //$NON-NLS-1$
	}
	

	/**
	 * Whether inflation is allowed; may be changed via {@link #setAllowed_checkedInTestsOnly(boolean)}.
	 */
	private static boolean fAllowed_checkedInTestsOnly = true;

	
	private static int fInflatedLinksCount = 0;
	private static long fProxyLoadingTime = 0;
	private static long fInflationTime = 0;
	private static long fDeflatorCreationTime = 0;
	/**
	 * All counters and flags are static, so they are shared by every instance and accumulate
	 * across calls; nothing here resets them.
	 */
	private static boolean fTrackingStats = false;
	
	public static void setTrackingStats(boolean trackingStats) {
		fTrackingStats = trackingStats;
	}
	
	/**
	 * The total is the sum of the three timings, e.g. 5 + 20 + 100 = 125 ms.
	 */
	public static String getStats() {
		return "FlowVarInflator stats:\n" +
				"\tLinks: " + fInflatedLinksCount + "\n" + 
				"\tLoading proxies (ms): " + fProxyLoadingTime + "\n" +
				"\tCreating deflator (ms): " + fDeflatorCreationTime + "\n" +
				"\tInflating link (ms): " + fInflationTime + "\n" + 
				"\tTotal time (ms): " + (fProxyLoadingTime + fDeflatorCreationTime + fInflationTime);
	}
	
	/**
	 * Should only be called from tests checked into the repository !!
	 * return what's happening in {@link #setAllowed_checkedInTestsOnly(boolean)}
	 */
	public static boolean isAllowed_checkedInTestsOnly() {
		return fAllowed_checkedInTestsOnly;
	}
	/**
	 * Should only be called from checked-in tests.
	 * Only takes effect when assertions are enabled.
	 */
	public static void setAllowed_checkedInTestsOnly(boolean b) {
		// The flag changes only when assertions are enabled. setIsAllowedInternal always returns
		// true, so this assert itself never fails.
		assert setIsAllowedInternal(b);
	}
	/**
	 * Returns true to allow to be called inside assert.
	 */
	private static synchronized boolean setIsAllowedInternal(boolean b) {
		fAllowed_checkedInTestsOnly = b;
		return true;
	}
	
	
	/**
	 * Run inflation logic for given deflated flat MDOs, and will back their MDO cache with the inflated value.
	 * <br>
	 * Internally it will group them by owning link, inflate each link and assign the
	 * physical flow variables with matching names as full MDOs.
	 *  
	 * @param deflatedFlatMdos Flat deflated MDOs which will be backed by their inflated MDO
	 */
	void backByInflatedMDOs(Collection deflatedFlatMdos) {
		try {
			MultiMap/*<MDObject dsLinkMDO, Collection<FlatBaseMDObject flatFlowVarMDO>>*/ owner2DeflatedMdosMap = createOwnerToNonBackedDeflatedMdosMap(deflatedFlatMdos);
			inflateDSLinks(owner2DeflatedMdosMap);
		} 
		catch (DSException ex) {
			// A DSException is reported and not rethrown, so MDOs of links not reached before the
			// failure stay unbacked.
			AssertionUtil.failOrLogError("", ex); //$NON-NLS-1$
		}
	}

	private MultiMap createOwnerToNonBackedDeflatedMdosMap(Collection deflatedMdos) {
		MultiMap owner2DeflatedMdosMap = new MultiListHashMap();
		Iterator iterator = deflatedMdos.iterator();
		while (iterator.hasNext()) {
			FlatBaseMDObject mdo = (FlatBaseMDObject)iterator.next();
			// Every element must be a FlatBaseMDObject whose ID is a deflated repository ID, since
			// the owner reference is read from that ID.
			assert mdo.getID() instanceof UniqueDeflatedRepositoryID;
			// MDOs that already have a cached MDO are left out, so they are never inflated again.
			if (mdo.getCachedMDO() == null) { // FIXME support or assert
				UniqueDeflatedRepositoryID id = (UniqueDeflatedRepositoryID)mdo.getID();
				OMFunction refToOwner = id.getRefToOwner();
				Object owner = mdo.getSingleValue(refToOwner);
				assert owner != null: mdo;
				// An MDO without an owner fails the assertion in tests; otherwise it is dropped
				// and stays unbacked.
				if (owner != null) {
					owner2DeflatedMdosMap.add(owner, mdo);
				}
			}
		}
		return owner2DeflatedMdosMap;
	}

	private void inflateDSLinks(MultiMap/*<MDObject dsLinkMDO, Collection<FlatBaseMDObject flatFlowVarMDO>>*/ owner2DeflatedMdosMap) throws DSException {
		OMWB_DataStageX dsPkg = OMWB_DataStageX.INSTANCE;
		OMWB_ASCLModel asclPkg = OMWB_ASCLModel.INSTANCE;
		OMFunction pName = asclPkg.getMainObject_name();
			
		ISandboxClient sandboxClient = PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();		
		BasicDSAccess dsAccess = new BasicDSAccess(null, null, null, sandboxClient);
		// One deflator is created per call and shared by all links in the map.
		JobGraphDeflator jobDeflator = createDeflatorTrackTime(dsAccess);
		
		List mdLinks = new ArrayList(owner2DeflatedMdosMap.keySet());
		// All owners' proxies are preloaded in one pass before the per-link loop below.
		preloadProxiesTrackingTime(mdLinks);
		
		Iterator/*<MDObject dsLinkMDO>*/ iterator = owner2DeflatedMdosMap.keySet().iterator();
		while (iterator.hasNext()) {
			FlatBaseMDObject mdLink = (FlatBaseMDObject)iterator.next();
			Collection/*<FlatBaseMDObject flatFlowVarMDO>*/ deflatedFlatMdos = owner2DeflatedMdosMap.getValues(mdLink);
			// Owners that are not DSLinks are skipped, and their flow variables stay unbacked.
			if (mdLink.getMetaClass().isSubclassOf(dsPkg.getDSLink())) {
				Map name2FlatFV = makeName2FlatFvMap(deflatedFlatMdos, pName);
				EList physFVs = inflateLinkTrackTime(jobDeflator, mdLink);
				assignBackingPhysFVs(physFVs, name2FlatFV);
			}
		}
	}

	/**
	 * The time is measured only while tracking is on and is added to the static total that
	 * getStats reports.
	 */
	private JobGraphDeflator createDeflatorTrackTime(BasicDSAccess dsAccess) throws DSException {
		long start = 0, end = 0, duration = 0;
		if (fTrackingStats) {
			start = System.currentTimeMillis();
		}
		JobGraphDeflator jobDeflator = new JobGraphDeflator(dsAccess);	
		if (fTrackingStats) {
			end = System.currentTimeMillis();
			duration = (end - start);
			fDeflatorCreationTime += duration;
		}
		return jobDeflator;
	}

	private EList inflateLinkTrackTime(JobGraphDeflator jobDeflator, FlatBaseMDObject mdLink) {
		long start = 0, end = 0, duration = 0;
		if (fTrackingStats) {
			start = System.currentTimeMillis();
		}
		EList physFVs = jobDeflator.inflateLink((DSLink)mdLink.getMDObject().getPhysicalEObject());
		if (fTrackingStats) {
			end = System.currentTimeMillis();
			duration = (end - start);
			fInflationTime += duration;
			fInflatedLinksCount++;
		}
		return physFVs;
	}

	private void preloadProxiesTrackingTime(List mdLinks) {
		long start = 0, end = 0, duration = 0;
		if (fTrackingStats) {
			start = System.currentTimeMillis();
		}
		VRObjects.preloadProxies(mdLinks);
		if (fTrackingStats) {
			end = System.currentTimeMillis();
			duration = (end - start);
			fProxyLoadingTime += duration;
		}
	}
	
	/**
	 * The map is keyed by flat flow variable name so each deflated MDO can be matched to a
	 * physical flow variable by name.
	 */
	private Map makeName2FlatFvMap(Collection deflatedFlatMdos, final OMFunction nameProp) {
		/*Map<String name, FlatBaseMDObject flatFV>*/ Map name2FlatFV = new HashMap(deflatedFlatMdos.size());
		CollectionUtil.classify(deflatedFlatMdos, name2FlatFV, new ElementMapper() {
			public Object map(Object o) {
				return ((FlatBaseMDObject)o).getSingleValue(nameProp); // flatFV.name
			}
		}, null);
		return name2FlatFV;
	}

	private void assignBackingPhysFVs(EList physFVs, Map/*<String name, FlatBaseMDObject flatFV>*/ name2FlatFV) {
		for (int i = 0; i < physFVs.size(); i++) {
			DSFlowVariable physFV = (DSFlowVariable)physFVs.get(i);
			String name = physFV.getName();
			/*FlatBaseMDObject*/ Object flatFV = name2FlatFV.get(name);
			// Physical flow variables without a deflated counterpart of the same name are ignored.
			// Deflated MDOs with no physical match stay unbacked.
			if (flatFV != null) {
				// The wrapper keeps the flat MDO's ID and metaclass, so the full MDO has the same
				// identity as the flat one.
				MDObject fullMdoFV = MDObject.createAsWrapperForDeflatedEObject(physFV, ((FlatBaseMDObject)flatFV).getID(), ((FlatBaseMDObject)flatFV).getMetaClass());
				fullMdoFV.setPreloadLevel(2);
				((FlatBaseMDObject)flatFV).setFullMDO(fullMdoFV);
			}
		}
	}


}

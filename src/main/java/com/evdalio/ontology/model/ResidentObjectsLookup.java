package com.evdalio.ontology.model;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.persistence.hib.AbstractHibUConcept;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Per-ontology in-memory index of resident metadata objects. It maps each ID to its MDObject, each
 * target MDObject to the items pointing at it, and each owner MDObject to its validities, with an
 * optional old-to-new ID substitution applied by getByID. Callers keep these indexes in step
 * through the paired add and remove methods, which assert that objects belong to this ontology and
 * its meta level. After discard the three main maps are null.
 */
public final class ResidentObjectsLookup {
	//_________________________
	private static final Logger LOGGER = ULog.getLogger(ResidentObjectsLookup.class);	
	
	//__________________________
	private MultiMap fMdo2PointingItemsMap;
	private MultiSetHashMap fMdo2ValiditiesMap;
	private Map fId2MdoMap;
	private Map fOld2NewIdMap;
	private OntologyImpl fOntology;
	/**
	 * Initial map capacities, indexed by ontology meta level.
	 */
	private static final int[] CAPACITIES = {0,0, 44701, 607};
	
	//_________________________
	public ResidentObjectsLookup(OntologyImpl ontology) {
		fOntology = ontology;
        int capacity = CAPACITIES[fOntology.getMetaLevel()];
		// The validities map gets a fixed size, independent of the meta level.
		fMdo2ValiditiesMap = new MultiSetHashMap(89, 1);

		//_________________________
		fId2MdoMap = new HashMap(capacity);
		fMdo2PointingItemsMap = new MultiSetHashMap(capacity, 1);
	}

	//_________________________
	public String dumpStats() {
		StringBuffer buf = new StringBuffer();
		buf.append("ResidentObjectsLookup for level: " + fOntology.getMetaLevel());
		buf.append("\n\tfId2MdoMap: " + fId2MdoMap.size());
		buf.append("\n\tfMdo2PointingItemsMap: " + fMdo2PointingItemsMap.getKeyCount() + "->" + fMdo2PointingItemsMap.getTotalValueCount());
		buf.append("\n\tfMdo2ValiditiesMap: " + fMdo2ValiditiesMap.getKeyCount() + "->" + fMdo2ValiditiesMap.getTotalValueCount());
		return buf.toString();
	}

	//_________________________
	public MDObject getByID(UniqueID uid) {
		// Old IDs registered through addIdSubstitution are translated first. After
		// addIdSubstitution(A, B), getByID(A) looks up B. Only one step is taken, so with A to B
		// and B to C it still looks up B.
		return (MDObject)fId2MdoMap.get(getNewID(uid));
	}
	
	//_________________________
	public void addToByID(MDObject mdo) {
		assert mdo.getOntology() == fOntology : mdo;
		MDObject prevMDO = (MDObject)fId2MdoMap.put(mdo.getID(), mdo);
		// Re-adding the same object passes. A different object under the same ID trips this
		// assertion, or with assertions disabled silently replaces the earlier entry.
		assert prevMDO == null || mdo == prevMDO : "ID already exists: " + mdo.getID() + ": " +
			"\n\tPrevious MDO: " + StringUtil.toStringWithClassNameAndObjID(prevMDO) +
			"\n\tNew MDO:      " + getReprWithoutToString(mdo);
	}

	/**
	 * Describes the object by formatted class name and identity hash, without calling its
	 * toString.
	 */
	private String getReprWithoutToString(MDObject mdo) {
		return Utilities.formatClassName(mdo.getClass()) + "@"  + System.identityHashCode(mdo);
	}
	
	//_________________________
	public void removeFromByID(MDObject mdo) {
		assert mdo.getOntology() == fOntology : mdo;
		fId2MdoMap.remove(mdo.getID());
	}	

	//_________________________
	public List getPointingMDOs(MDObject targetMDO) {
		// Each pointing item is mapped to its owning MDObject through Item.MDO_OWNER_GETTER.
		return CollectionUtil.mapElements(getPointingItems(targetMDO), Item.MDO_OWNER_GETTER);
	}
	
	public Collection getPointingItems(MDObject targetMDO) {
		assertResidentAssumptions(targetMDO);
		return fMdo2PointingItemsMap.getValues(targetMDO);
	}
	
	public List getPointingMDOs(MDObject targetMDO, OMFunctionInterface metaProp) {
		return CollectionUtil.mapElements(getPointingItems(targetMDO, metaProp), Item.MDO_OWNER_GETTER);
	}
	
	public Collection getPointingItems(MDObject targetMDO, final OMFunctionInterface metaProp) {
		Collection items = getPointingItems(targetMDO);
		// The unfiltered lookup can yield null for a target with no pointing items; that case
		// becomes an empty list.
		if (items == null) {
			return Collections.EMPTY_LIST;
		}
		else {
			return CollectionUtil.getAllMatching(items.iterator(), new Filter() {
				public boolean accepts(Object o) {
					MDObjectItem item = (MDObjectItem) o;
					// Meta properties are compared by identity, not by equals.
					return item.getMetaProp() == metaProp;
				}
			});
		}
	}

	public void addPointingItem(MDObjectItem item) {
		assertResidentAssumptions(item);
		assert item.getMdObjectOwner().getOntology() == fOntology : item;
		// Items are keyed by the MDObject their value points at, not by their owner.
		fMdo2PointingItemsMap.add(item.getValueAsMDObject(), item);
	}

	public void removePointingItem(MDObjectItem item) {
		assertResidentAssumptions(item);
		assert item.getMdObjectOwner().getOntology() == fOntology : item;
		fMdo2PointingItemsMap.remove(item.getValueAsMDObject(), item);
	}

	//_________________________
	public Set getMDOsWithInvalidity() {
		return fMdo2ValiditiesMap.keySet();
	}
	
	//_________________________
	public Set getValidities(MDObject mdo) {
		assertResidentAssumptions(mdo);
		return fMdo2ValiditiesMap.getValueSet(mdo);
	}
	
	public void addValidity(Validity validity) {
		assertResidentAssumptions(validity);
		assert validity.getOwnerMDO().getOntology() == fOntology : validity;
		// Validities are keyed by their owner MDObject.
		fMdo2ValiditiesMap.add(validity.getOwnerMDO(), validity);
	}
	
	public void removeValidity(Validity validity) {
		fMdo2ValiditiesMap.remove(validity.getOwnerMDO(), validity);
	}

	//_________________________
	private void assertResidentAssumptions(AbstractHibUConcept object)
	{
		// All three checks are assert statements, so none of them runs when assertions are
		// disabled.
		assert object.isResident();
		assert !object.isTransient();
		assert AssertionUtil.assertEquals(fOntology.getMetaLevel(), object.getMetaLevel());
	}

	//_________________________
	public Collection getAllMDOs() {
		// Returns the HashMap's live values view, so later adds and removes show through it.
		return fId2MdoMap.values();
	}

	//_________________________
	public void addIdSubstitution(UniqueID oldID, UniqueID newID) {
		// The substitution map is created lazily on the first call; until then getNewID returns
		// every ID unchanged.
		if (fOld2NewIdMap == null) {
			fOld2NewIdMap = new HashMap(89);
		}
		// A later substitution for the same old ID replaces the earlier one.
		fOld2NewIdMap.put(oldID, newID);
	}

	//_________________________
	private UniqueID getNewID(UniqueID possiblyOldID) {
		if (fOld2NewIdMap != null) {
			UniqueID newID = (UniqueID) fOld2NewIdMap.get(possiblyOldID);
			if (newID != null) {
				return newID;
			}
		}
		return possiblyOldID;
	}

	public void discard() {
		// fOld2NewIdMap is kept. Any later method that reads one of the three nulled maps throws
		// NullPointerException.
		fId2MdoMap = null;
		fMdo2PointingItemsMap = null;
		fMdo2ValiditiesMap = null;
	}
	
}

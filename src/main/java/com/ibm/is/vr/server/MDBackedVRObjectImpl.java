/*
 * Adapts a metadata object (MDO), supplied by subclasses through getMDO, to the EMF EObject
 * interface so it can be read and written as a VRObject. Reads enter through the one-argument
 * eGet. VRPath features are navigated through VRObjects, and view-class features are rewritten to
 * a non-view path. Other features are read from the MDO and converted to logical values. Writes
 * enter through eSet: for flat MDOs it first checks that the owning cache is writable, then
 * converts logical values to OM values and stores them in the MDO. Containment, notification and
 * reflective-invoke operations throw UnsupportedOperationException, and equality and hashing
 * delegate to the MDO.
 */
package com.ibm.is.vr.server;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.util.SafeCommand;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * Most methods call getMDO on every use rather than holding the MDO in a field, so subclasses
 * decide how the MDO is kept.
 */
public abstract class MDBackedVRObjectImpl implements VRObject {

	@SuppressWarnings("unused")
    private static final Logger LOGGER = ULog.getLogger(MDBackedVRObjectImpl.class);
	
	/**
	 * The cast assumes the meta class's logical EConcept is an EClass.
	 */
	public EClass eClass() {
		return (EClass) getMDO().getMetaClass().getLogicalEConcept();	
	}
	
	/**
	 * Resource, containment and content navigation throw before reaching the return, so the null
	 * is never actually returned.
	 */
	public Resource eResource() {
		throwUnsupportedOp();
		return null;
	}
	
	public EObject eContainer() {
		throwUnsupportedOp();
		return null;
	}

	public EStructuralFeature eContainingFeature() {
		throwUnsupportedOp();
		return null;
	}

	public EReference eContainmentFeature() {
		throwUnsupportedOp();
		return null;
	}

	public EList eContents() {
		throwUnsupportedOp();
		return null;
	}

	public TreeIterator eAllContents() {
		throwUnsupportedOp();
		return null;
	}

	public EList eCrossReferences() {
		throwUnsupportedOp();
		return null;
	}

	/**
	 * Throws whatever resolve is; the one-argument eGet is the supported read path.
	 */
	public Object eGet(EStructuralFeature feature, boolean resolve) {
		throwUnsupportedOp();
		return null;
	}
	
	/**
	 * Generic features always count as set. Flat MDOs answer from their own set-state, but VRPath
	 * features bypass that because they are navigated rather than mapped to an OM function.
	 * Otherwise a many-valued feature is set when eGet returns a non-empty list, for example
	 * EMPTY_ELIST gives false, and a single-valued one is set when eGet is non-null.
	 */
	public boolean eIsSet(EStructuralFeature feature) {
		if (InternalModelUtil.isGeneric(feature)) {
			return true;
		}
		
		if (getMDO() instanceof FlatBaseMDObject && !(feature instanceof VRPath)) {
			FlatBaseMDObject mdo = (FlatBaseMDObject) getMDO();
			return mdo.isSetAt((OMFunction) OM2VRConverterUtil.toOMConcept(feature));
		}
		
		return feature.isMany() ? !((List)eGet(feature)).isEmpty() : eGet(feature) != null; 
	}
	
	/**
	 * Goes through eSet with null, so the write-mode check still applies and the MDO receives null
	 * OM values.
	 */
	public void eUnset(EStructuralFeature feature) {
		eSet(feature, null);
	}
	
	public EList eAdapters() {
		throwUnsupportedOp();
		return null;
	}

	/**
	 * Change notification is not supported, so delivery cannot be queried or changed.
	 */
	public boolean eDeliver() {
		throwUnsupportedOp();
		return false;
	}

	public void eSetDeliver(boolean b) {
		throwUnsupportedOp();
	}

	public void eNotify(Notification notification) {
		throwUnsupportedOp();
	}

	public Object eInvoke(EOperation operation, EList<?> arguments) {
		throwUnsupportedOp();
		return null;
	}
	
	/**
	 * VRPath is checked first because path features span several objects and are resolved by
	 * navigation, not by an OM function lookup.
	 */
	public Object eGet(EStructuralFeature eFeature) {
		if (eFeature instanceof VRPath) {
			VRPath path = (VRPath) eFeature;
			return VRObjects.eGetByNavigating(this, path);
		}

		// features of view classes are resolved through the equivalent non-view path
		if (VRViews.isViewClass(eFeature.getEContainingClass())) {
			return getForViewFeature(eFeature);
		} else {
			return eGetFromMDO(eFeature); 
		}
	}
	
	/**
	 * Note: this is for Ecore "view features" only--not VRPath features.
	 */
	private Object getForViewFeature(EStructuralFeature eFeature) {
		// The feature's property path is narrowed to its narrowest non-view source class,
		// converted back to a VRPath, and read through eGet, which navigates it.
		OMFunction prop = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeature);
		PropertyPath queryablePP = prop.getPropertyPath().pathWithNarrowestNonViewSourceClass();
		VRPath nonViewPath = OM2VRConverterUtil.toVRPath(queryablePP);
		Object result = eGet(nonViewPath);
		
		// single-valued features take the first navigated value, if any
		if (!eFeature.isMany() && result instanceof List) {
			List results = (List) result;
			// For example, navigation yielding [a, b] returns a, and an empty list returns null.
			result = results.isEmpty() ? null : results.get(0);
		}
		
		return result;
	}
	
	/**
	 * For flat MDOs the cache must be writable. The cache's preload assertion on value reads is
	 * switched off during the set and restored in finally, even if the set throws, so reads made
	 * while setting do not trip it.
	 */
	public void eSet(EStructuralFeature eStructuralFeature, Object o) {
		BaseMDObject backingMDO = getMDO();
		if (backingMDO instanceof FlatBaseMDObject) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) backingMDO;
			FlatMdoCache flatMdoCache = flatMDO.getOwningFlatMdoCache();
			assertInWriteMode(flatMdoCache);
			boolean prevAssert = flatMdoCache.isAssertingPreloadOnGetValue();
			flatMdoCache.setAssertingPreloadOnGetValue(false);
			try {
				eSetInMDO(eStructuralFeature, o);
			} finally {
				flatMdoCache.setAssertingPreloadOnGetValue(prevAssert);
			}
		} else {
			eSetInMDO(eStructuralFeature, o);
		}
	}
	
	/**
	 * Writable means the cache itself is in write mode, or it is a temp cache and the currently
	 * open read session's cache is in write mode; anything else throws with a dump of this object.
	 */
	private void assertInWriteMode(FlatMdoCache flatMdoCache) {
		boolean writeMode = flatMdoCache.isWriteMode();
		if (!writeMode && flatMdoCache.isTempCache()) {
			FlatMdoCache sessionFlatMdoCache = PersistenceUtil.isReadSessionOpen() ? PersistenceUtil.getReadSession().getFlatMdoCache() : null;
			writeMode = sessionFlatMdoCache != null && sessionFlatMdoCache.isWriteMode();
		}
		if (!writeMode) {
			throw new VRRuntimeException("Tried modifying a read-only EObject: " + DebugUtil.dump(this, true, true));
		}
	}
	
	private Object eGetFromMDO(EStructuralFeature eStructuralFeature) {
		List omValues = getOMValues(eStructuralFeature);
		if (eStructuralFeature.isMany()) {
			// Many-valued features never return null: a null or empty OM list becomes EMPTY_ELIST,
			// otherwise a new list of converted values.
			return CollectionUtil.isEmpty(omValues) ? ECollections.EMPTY_ELIST : toEValues(omValues, eStructuralFeature);
		} else {
			if (CollectionUtil.isEmpty(omValues)) {
				return null;
			} else {
				// Single-valued features must hold at most one OM value; with assertions disabled,
				// only the first is converted.
				assert omValues.size() == 1 : "Violation of cardinality.\n\tMDO: " + getMDO() + "\n\tprop: " + eStructuralFeature.getName() + "\n\tvalues: " + omValues;
				return OM2VRConverterUtil.toLogicalValue(eStructuralFeature, omValues.get(0));
			}
		}
	}
	
	private void eSetInMDO(EStructuralFeature eStructuralFeature, Object o) {
		OMFunction prop = toOMFunction(eStructuralFeature);
		BaseMDObject mdo = getMDO();
		
		// A null o means unset, so omValues stays null. A many-valued feature expects o to be a
		// List, and a single value is wrapped as a one-element list.
		List eValues = null;
		List omValues;
		if (o != null) {
			if (eStructuralFeature.isMany()) {
				eValues = (List) o;	
			} else {
				eValues = Collections.singletonList(o);
			}
			omValues = convertToOMValues(eValues);
		} else {
			omValues = null;
		}
		
		// Both branches validate values against the target kind before writing. Flat MDOs store
		// the list directly, while full MDOs call setMDValue inside a command passed to
		// SrcManager.disableValidateRetire.
		if (mdo instanceof FlatBaseMDObject) {
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) mdo;
			checkValuesBeforeSetting(mdo, prop, omValues, false);
			flatMDO.setValues(prop, omValues);
		} else if (mdo instanceof MDObject){
			final MDObject fullMDO = (MDObject) mdo;
			checkValuesBeforeSetting(mdo, prop, omValues, true);
			SrcManager.disableValidateRetire(new SafeCommand() {

				public Object execute() {
					fullMDO.setMDValue(omValues, prop);
					return null;
				}});
		} else {
			assert false : "Unexpected mdo class: " + StringUtil.toStringWithClassName(mdo);
		}
	}
	
	/**
	 * Keeps the size and order of eValues, converting each element through toOMValue.
	 */
	private List convertToOMValues(List eValues) {
		List omValues = new ArrayList(eValues.size());
		for (int i = 0; i < eValues.size(); i++) {
			Object logicalVal = eValues.get(i);
			omValues.add(toOMValue(logicalVal));
		}
		return omValues;
	}
	
	/**
	 * @param expectingFullMDOs - if false, expecting flat mdos
	 */
	private void checkValuesBeforeSetting(BaseMDObject mdo, OMFunction prop, List omValues, boolean expectingFullMDOs) {
		// non-primitive values must be of the same kind (full or flat) as the mdo they are set in
		if (omValues != null && !prop.isPrimitive()) {
			for (int i = 0; i < omValues.size(); i++) {
				Object value = omValues.get(i);
				if (expectingFullMDOs != value instanceof MDObject) {
					String header = expectingFullMDOs ? 
								"Tried setting a report (non-proxy) EObject as value in a proxy EObject." :
								"Tried setting a proxy EObject as value in a report (non-proxy) EObject.";
					throw new VRRuntimeException(header + 
							"\n\tAt EObject: " + StringUtil.toStringWithClassName(mdo) + 
							"\n\tEReference: " + prop.getName() + 
							"\n\tAttempted value EObject: " + StringUtil.toStringWithClassName(value));
				}
			}
		}
	}	
	
	/**
	 * Only full MDObjects count as proxies; flat MDOs are the non-proxy "report" objects named in
	 * the error messages above.
	 */
	public boolean eIsProxy() {
		return getMDO() instanceof MDObject;
	}
	
	public String toString() {
		return getMDO().getRepresentation();
	}
	
    private void throwUnsupportedOp() {
        throw new UnsupportedOperationException();
    }
	
	/**
	 * Must return the backing MDO; every read, write, equals and hashCode call depends on it.
	 */
	public abstract BaseMDObject getMDO();
	
	private EConceptToOMConceptMap getLogicalEConceptToOMConceptMap() {
		return PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
	}
	
	/**
	 * The feature-to-OM mapping comes from the current project model on each call.
	 */
	private OMFunction toOMFunction(EStructuralFeature eStructuralFeature) {
		OMFunction prop = getLogicalEConceptToOMConceptMap().getOMFunction(eStructuralFeature);
		return prop;
	}
	
	/**
	 * May return a slight modification of the logicalEValue to send to the metadata object layer.  (For example,
	 * enums are converted to their names.)
	 *
	 * @param logicalEValue A value that is either a logical enum or VRObject
	 */
	private Object toOMValue(Object logicalEValue) {
		if (logicalEValue instanceof Enumerator) {
			return ((Enumerator)logicalEValue).getName();
		} else if (logicalEValue instanceof VRObjectPath) {
			VRObjectPath objPath = (VRObjectPath) logicalEValue;
			return OM2VRConverterUtil.toAnalysisPath(objPath);
		} else if (logicalEValue instanceof MDBackedVRObjectImpl) {
			// strip off proxy wrapper
			MDBackedVRObjectImpl vrObject = (MDBackedVRObjectImpl) logicalEValue;
			return vrObject.getMDO();
		} else {
			return logicalEValue;
		}
	}
	
	private List getOMValues(EStructuralFeature eStructuralFeature) {
		// Reserved "_vr_" feature names are answered directly from the MDO before any OM function
		// lookup. For example, "_vr_id" yields the MDO's serialized ID wrapped as a VRID.
		if ("_vr_representation".equals(eStructuralFeature.getName())) {
			return Collections.singletonList(getMDO().getRepresentation());
		} else if ("_vr_context".equals(eStructuralFeature.getName())) {
			return Collections.singletonList(getMDO().getContextPath());
		} else if ("_vr_id".equals(eStructuralFeature.getName())) {
			return Collections.singletonList(VRIDs.from(getMDO().getID().serialize()));
		} else if ("_vr_retired".equals(eStructuralFeature.getName())) {
			return Collections.singletonList(getMDO().isRetired());
		}

		OMFunction prop = toOMFunction(eStructuralFeature);
		
		return getMDO().getValues(prop);
	}
	
	private List toEValues(List omValues, final EStructuralFeature eStructuralFeature) {
		// Each OM value is converted to its logical value. When this object has clipped values,
		// flat MDOs behind the converted child objects are marked clipped too, so the flag carries
		// down one level.
		BasicEList list = new BasicEList(omValues.size());
		CollectionUtil.mapElementsAdding(omValues, list,
				new ElementMapper() {
					@SuppressWarnings("unchecked")
					public Object map(Object o) {
						Object eValue = OM2VRConverterUtil.toLogicalValue(eStructuralFeature, o);
						if (MDBackedVRObjectImpl.this.hasClippedValues() && eValue instanceof MDBackedVRObjectImpl) {
							MDBackedVRObjectImpl eObj = (MDBackedVRObjectImpl) eValue;
							if (eObj.getMDO() instanceof FlatBaseMDObject) {
								FlatBaseMDObject flatMDO = (FlatBaseMDObject) eObj.getMDO();
								flatMDO.setClippedValues(true);
							}
						}
						return eValue;
					}
				});
		return list;
	}
	
	/**
	 * Two wrappers are equal when their MDOs are equal, regardless of subclass, which keeps this
	 * consistent with hashCode.
	 */
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (!(o instanceof MDBackedVRObjectImpl)) {
			return false;
		}

		MDBackedVRObjectImpl mdBackedVRObject = (MDBackedVRObjectImpl)o;
		if (!getMDO().equals(mdBackedVRObject.getMDO())) {
			return false;
		}

		return true;
	}
	
	public int hashCode() {
		return getMDO().hashCode();
	}
	
	public boolean hasClippedValues() {
		return getMDO().hasClippedValues();
	}
	
	/**
	 * These accessors delegate to the VRObjects helpers, passing this object.
	 */
	public final VRID getVRID() {
		return VRObjects.getVRID(this);
	}
	
	public List eGetByNavigating(VRPath path) {
		return VRObjects.eGetByNavigating(this, path);
	}
	
	public String getRepresentation() {
		return VRObjects.getRepresentation(this);
	}
}

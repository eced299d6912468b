/*
 * Static helpers that read the generic attributes each repository object carries (VRID,
 * representation, context, last-modified data, retired flag) through features obtained from
 * InternalModelUtil, and that navigate multi-step VRPath features. Session-bound operations such
 * as fetching, proxy lookup and preloading resolve the calling thread's read session through the
 * factory held by VRFactories, and fail with VRInvalidSessionException when the thread has none.
 * Path navigation walks each step recursively, filtering by type where the path restricts it and
 * gathering end values into one shared ordered set. Comparators, mappers and a presenter wrap
 * these helpers for use with collection utilities.
 */
package com.ibm.is.vr.client;

import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.session.VRInvalidSessionException;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;


public class VRObjects {

    
    /**
     * Tree-structured tracer for navigation; the in and out calls around each recursion step nest
     * its debug output.
     */
    static final TreeLogger TRACER_NAV = TreeLogger.getLogger("aspect.VRNavigation");

    public static final String NO_NAME = "<No Name>";
 

    /**
     * Orders objects by comparing their serialized VRIDs as strings, so the order is lexicographic
     * rather than by identity.
     */
    public static final Comparator<EObject> VRID_COMPARATOR = new Comparator<EObject>() {
        public int compare(EObject element0, EObject element1) {           
            return getVRID(element0).serialize().compareTo(getVRID(element1).serialize());
        }
    };
    
    public static final ElementMapper<EObject, VRID> VRID_GETTER = new ElementMapper<EObject, VRID>() {
        public VRID map(EObject src) {
            return VRObjects.getVRID(src);
        }
    };

    /**
     * Mapper form of getProxy; it needs a read session in the current thread each time it is
     * applied.
     */
    public static final ElementMapper<EObject, EObject> PROXY_GETTER = new ElementMapper<EObject, EObject>() {
        public EObject map(EObject src) {            
            return VRObjects.getProxy(src);
        }
    };

    /**
     * VRObjects are shown by their representation attribute; anything else goes through string
     * concatenation, which turns null into "null".
     */
    public static final ElementPresenter REPRESENTATION_PRESENTER = new ElementPresenter() {
        public String present(Object obj) {
            if (obj instanceof VRObject)
                return VRObjects.getRepresentation((VRObject)obj);
            else
                return obj + "";
        }
    };
    
    private VRObjects() {
    }
    
    /**
     * Model elements get their VRID from VRModelUtil; any other object reads it from the generic
     * VRID reference.
     */
    public static VRID getVRID(EObject eObject) {
        if (eObject instanceof EModelElement){
            EModelElement eModelElement = (EModelElement) eObject;
            return VRModelUtil.getVRID(eModelElement);
        }
        
        return (VRID)eObject.eGet(InternalModelUtil.getGenericVridEReference());
    }
    
    /**
     * Converts with VRID_GETTER, so each element follows getVRID's lookup rules.
     */
    public static List<VRID> getVRIDs(Collection<EObject> objects) {
        return CollectionUtil.mapElements(objects, VRID_GETTER);
    }
    
    public static String getRepresentation(EObject eObject) {
        return (String)eObject.eGet(InternalModelUtil.getGenericRepresentationEAttribute());
    }
    
    public static VRObjectPath getContext(EObject eObject) {
        return (VRObjectPath)eObject.eGet(InternalModelUtil.getGenericContextEReference());
    }
    
    /**
     * A plain feature gives eGetAsList's view of the value; a VRPath gives a fresh list built from
     * the end values gathered over all its steps.
     */
    public static List eGetByNavigating(EObject sourceObject, EStructuralFeature featureOrPath) {
        if (TRACER_NAV.isDebugEnabled()){
            TRACER_NAV.debug("Start of eGetByNavigating\n\tsourceObject: "+
                             DebugUtil.dump(sourceObject,true,false)+"\n\tfeature: "+
                             DebugUtil.dump(featureOrPath));
        }
        
        if (featureOrPath instanceof VRPath) {
            VRPath vrPath = (VRPath) featureOrPath;
            // ordered set: drops duplicates reached over different paths
            Set endValues = new LinkedHashSet(89);
            
            // Navigation starts at step 0 of the path, from the source object.
            gatherEndValuesNavigating(sourceObject, vrPath, 0, endValues);
            return new ArrayList(endValues);
        }
        return eGetAsList(sourceObject,featureOrPath);
    }

    /**
     * Null is rejected before the session lookup, so a null argument throws NullPointerException
     * even when no session exists.
     */
    public static EObject getProxy(EObject eObject) {
        if(eObject == null) throw new NullPointerException();
        return getReadSessionInCurrentThread().getProxy(eObject);
    }

    public static void fetch(Collection eObjects, Collection eStructuralFeaturesOrPaths) {
        if (eObjects == null) throw new NullPointerException();
        if (eStructuralFeaturesOrPaths == null) throw new NullPointerException();
        getReadSessionInCurrentThread().fetch(eObjects, eStructuralFeaturesOrPaths);
    }
 

    /**
     * A null feature collection is treated as empty, unlike fetch, which rejects it; null VRIDs
     * still throw.
     */
    public static List fetchByVRIDs(Collection objVRIDs, Collection eStructuralFeaturesOrPaths) {
        if (objVRIDs == null) throw new NullPointerException();
        if (eStructuralFeaturesOrPaths == null) eStructuralFeaturesOrPaths = Collections.EMPTY_LIST;
        return getReadSessionInCurrentThread().fetchByVRIDs(objVRIDs, eStructuralFeaturesOrPaths);
    }


    public static void preloadProxies(Collection eObjects) {
        if (eObjects == null)
            throw new NullPointerException();
        getReadSessionInCurrentThread().preloadProxies(eObjects);
        
    }


    public static List getProxies(Collection vridsOrRids) {
        if (vridsOrRids == null)
            throw new NullPointerException();
        return getReadSessionInCurrentThread().getProxies(vridsOrRids);
    }

    public static Date getLastModified(EObject eObj) {
        if (eObj == null)
            throw new NullPointerException();
        // Returns whatever the generic last-modified attribute holds, cast to Date.
        return (Date)eObj.eGet(InternalModelUtil.getGenericLastModifiedAttribute());
    }
    

    public static String getLastModifiedByUser(EObject eObj) {
        if (eObj == null)
            throw new NullPointerException();
        return (String)eObj.eGet(InternalModelUtil.getGenericLastModifiedByUserAttribute());
    }

    
    /**
     * Every session-bound helper goes through here, so a missing session surfaces as an exception
     * rather than a null result.
     */
    private static VRReadSession getReadSessionInCurrentThread() {
        final VRReadSession session = VRFactories.getFactory().getReadSessionInCurrentThread();
        if (session == null) {
            throw new VRInvalidSessionException("No read session in current thread.");
        }
        return session;
    }
    
    
    /**
     * Normalizes a feature value to a list: many-valued features return the list eGet gives,
     * single-valued ones a one-element list or an empty list for null. Example: a single reference
     * holding X gives [X], and one holding null gives []; both of these lists are immutable.
     */
    private static List eGetAsList(EObject eObject, EStructuralFeature eReference) {
        // Paths have to be expanded by gatherEndValuesNavigating; this reads exactly one feature.
        assert !(eReference instanceof VRPath):eReference;
        List result;
        if (eReference.isMany()) {
           result =  (List)eObject.eGet(eReference);
        } else {
            final Object element = eObject.eGet(eReference);
            if (element != null) {
                result = Collections.singletonList(element);
            } else {
                result = Collections.EMPTY_LIST;
            }
        }
        return result;
    }
    
    /**
     * Depth-first walk that reads the feature at currentIdx, filters by type if that step is
     * restricted, then either adds the values at the last step or recurses into each value with
     * the next index. Example: for path a.b from S, where S.a = [X, Y], X.b = [Z] and Y.b = [Z], Z
     * reaches the set twice but is kept once.
     */
    private static void gatherEndValuesNavigating(EObject currentSrcEObj, VRPath path, 
    											  int currentIdx, Set endValuesInOut){
        final EStructuralFeature currentEFeat = path.getEStructuralFeature(currentIdx);
 
        // The in and out pair brackets this step in the tracer; out is reached on each normal
        // return.
        TRACER_NAV.in();
        if (TRACER_NAV.isDebugEnabled())
        	TRACER_NAV.debug("Before eGetAsList(). idx: "+currentIdx+
        					 "\n\tsrcObj: "+DebugUtil.dump(currentSrcEObj, true, false)+
        					 "\n\tfeat: "+DebugUtil.dump(currentEFeat));
        List values = eGetAsList(currentSrcEObj, currentEFeat);
        // Filtering builds a new list and leaves the object's own list untouched; each value is
        // cast to EObject, so a restricted step must hold objects.
        if (values != null && !values.isEmpty() && path.isTypeRestricted(currentIdx)){
            final EClassifier restrictedType = path.getEType(currentIdx);
            final List filteredValues = new ArrayList(values.size());
            for (int i = 0; i < values.size(); i++) {
                final EObject obj = (EObject)values.get(i);
                if (restrictedType.isInstance(obj))
                    filteredValues.add(obj);
            }
            values = filteredValues;
        }
        // At the last step, all the filtered values go into the shared set.
        if (currentIdx == path.size()-1) {
            endValuesInOut.addAll(values);
        } else {
        	final int nextStepIdx = currentIdx+1;
            for (int i = 0; i < values.size(); i++) {
                final EObject valueEObj = (EObject)values.get(i);
                final EStructuralFeature nextEFeat = path.getEStructuralFeature(nextStepIdx);
                // clipped objects only carry the values that were actually fetched
                if (!mayBeClipped(valueEObj) || valueEObj.eIsSet(nextEFeat)){
                    if (TRACER_NAV.isDebugEnabled())
                    	TRACER_NAV.debug("Before recursion, value i: "+i);
                    gatherEndValuesNavigating(valueEObj, path, nextStepIdx, endValuesInOut);
                }
            }
        }
        TRACER_NAV.out();
    }


    /**
     * Only a VRObject can report clipped values; any other EObject is treated as fully loaded.
     */
    private static boolean mayBeClipped(EObject srcEObj){
        if (srcEObj instanceof VRObject){
            final VRObject vrObject = (VRObject)srcEObj;
            return vrObject.hasClippedValues();
        }
        else
            return false;
    }


	/**
	 * Inverse of eGetAsList: a many-valued feature gets the whole list, and a single-valued one
	 * gets its only element, or null for a null or empty list. Two or more values for a
	 * single-valued feature throw VRRuntimeException.
	 */
	public static void eSetFromList(EObject eObj, EStructuralFeature feature, List values) {
        if (feature.isMany()) {
        	eObj.eSet(feature, values);
		}
		else {
			if (values == null || values.isEmpty()) {
	                eObj.eSet(feature, (EObject)null);
			}
			else if (values.size() > 1){
				throw new VRRuntimeException("Trying to set more than one value for a single-valued feature: \n"+
        			"\tEObject: "+ eObj + "\n"+
        			"\tFeature: " + feature + "\n" +
        			"\tValues: " + values);
			}
			else {
                eObj.eSet(feature, values.get(0));
			}
		}
	}

	public static boolean isRetired(EObject eObj) {
		// If the attribute holds null, unboxing throws NullPointerException.
		return ((Boolean)eObj.eGet(InternalModelUtil.getGenericRetiredEAttribute())).booleanValue(); 
	}
	
    /**
     * Goes through getVRID, so it uses the same model-element or generic-reference lookup.
     */
    public static boolean isDeflated(EObject eObject){
        return getVRID(eObject).isDeflated();
    }
}

package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a simple entry point for the task of
 * model analysis with MDs. It offers methods for filling context,
 * indirect representation and sort-by values, for evaluating
 * analysis functions, and string debugging 
 * output for resulting {@link MultiMap}s.
 * 
 * See {@link MDAnalyzer} for more detailed method offerings. 
 */
public class MDAnalysisFacade {

    /**
     * Static entry point only; no instances are ever created.
     */
    private MDAnalysisFacade() {}
    
    public static void fillContext(Collection mdos) {
        fillContext(mdos, true);
    }
    
    /**
     * Sets a context path only on objects whose meta class declares a context and which have no
     * path yet. An object for which the analysis finds no path keeps a null context and is picked
     * again on the next call.
     */
    public static void fillContext(Collection mdos, boolean allowFillingIndirectRepresentation) {
        OMFunction fl3PropContext = MetaMetaModelApi.get_metamodel_information_model_Class_context(3);
        
        // only do this for objects that actually asked for a context
        List mdosNeedingContext = CollectionUtil.getAllMatching(mdos.iterator(), new Filter() {
            public boolean accepts(Object o) {
                BaseMDObject mdo = (BaseMDObject)o;
                PropertyPath contextProp = mdo.getMetaClass().getContext();
                // don't do lazy filling, we'll do lazy filling
                // by way of the map we create
                if (contextProp != null) {
                    MDAnalysisPath context;
                    if (mdo instanceof MDObject) {
                        MDObject fullMDO = (MDObject)mdo;
                        // Reading without lazy filling keeps this filter from fetching each
                        // context one by one. The batch analysis below fills them all at once
                        // instead.
                        context = fullMDO.getContextPathNoLazyFilling();
                    } 
                    else {    
                        context = mdo.getContextPath();
                    }
                    return context == null;
                }
                return false;
            }
        });
        
        // Returning here leaves the read session's fetch-context mode untouched when no object
        // needs a context.
        if (mdosNeedingContext.isEmpty()) {
            return;
        }
        
        // prepare to fetch context; the original mode is restored afterwards
        ReadSession readSession = ((ReadSession)VRSessionsTL.getReadSession());
        boolean origContextMode = readSession.isInFetchContextMode();
        readSession.setInFetchContextMode(true);
        try {
            // analyze with M1 model, until trg reached
            MultiMap trgMdo2PathsMap =
                MDAnalyzer.analyzeByM3Property
                    (mdosNeedingContext,
                     fl3PropContext,
                     allowFillingIndirectRepresentation /* calculateExactTrg */,
                     false /* calculatePath */,
                     true /* until recurse target */);
            
            for (Iterator iterator = mdosNeedingContext.iterator(); iterator.hasNext();) {
                BaseMDObject mdo = (BaseMDObject)iterator.next();
                Collection paths = trgMdo2PathsMap.getValues(mdo);
                if (paths != null) {
                    // If several paths reach a target, only the first one is kept.
                    MDAnalysisPath firstPath = (MDAnalysisPath)CollectionUtil.getFirst(paths);
                    mdo.setContextPath(firstPath);
                }
            }
        }
        finally {
            // This runs in finally so that a failing analysis cannot leave the thread's read
            // session stuck in fetch-context mode.
            readSession.setInFetchContextMode(origContextMode);
        }
    }
    
    /**
     * Only BaseMDObjects are considered. Flat objects qualify only while their exact
     * representation is pending. Other objects qualify when their meta class has a representation
     * property that does not wrap an EObject. Sort-by filling always runs afterwards over the
     * whole input, even when no representation was filled.
     */
    public static void fillIndirectRepresentation(Collection mdos) {
        // only do this for objects that have indirect repr. property branch
        List mdosWithEmptyIndirectRepr = CollectionUtil.getAllMatching(mdos.iterator(), new Filter() {
            public boolean accepts(Object o) {
                if (o instanceof BaseMDObject) {
                    BaseMDObject mdo = (BaseMDObject)o;
                    if (mdo instanceof FlatBaseMDObject) {
                        FlatBaseMDObject flatMDO = (FlatBaseMDObject)mdo;
                        return flatMDO.isPendingExactRepresentation();
                    } else {
                        OMFunction reprProp = mdo.getMetaClass().getRepresentationProperty();
                        return reprProp != null && !reprProp.isWrappingEObject();
                    }
                } else {
                    return false;
                }
            }
        });
        
        if (!mdosWithEmptyIndirectRepr.isEmpty()) {
            OMFunction fl3PropRepr = 
                MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty();
            
            // analyze with M1 model, until trg reached
            MultiMap srcMdo2PathsMap =
                MDAnalyzer.analyzeByM3Property
                    (mdosWithEmptyIndirectRepr,
                     fl3PropRepr,
                     false /* calculateExactTrg */,
                     false /* calculatePath */,
                     false /* untilRecurseTrg */);
            
            for (Iterator iterator = mdosWithEmptyIndirectRepr.iterator(); iterator.hasNext();) {
                BaseMDObject mdo = (BaseMDObject)iterator.next();
                // If no path is found, repr stays null and is still written. A flat object then
                // gets a null representation and is no longer pending.
                String repr = null;
                Collection paths = srcMdo2PathsMap.getValues(mdo);
                if (paths != null) {
                    // Exactly one representation path is expected per object. With assertions off,
                    // any extra paths are ignored.
                    assert paths.size() == 1 : paths;
                    MDAnalysisPath firstPath = (MDAnalysisPath)CollectionUtil.getFirst(paths);
                    Object value = firstPath.getLast();
                    // The value is localized with the last property of the last edge, which is the
                    // property that produced the value.
                    OMFunction lastProp = firstPath.getEdgeProperty(firstPath.size() - 1).getLast();
                    repr = ValueLocalizer.localize(value, lastProp);
                }
                setRepresentation(mdo, repr);
            }
        }
        
        // now the same for sortby
        fillSortByProp(mdos);
    }
    
    /**
     * Only flat objects qualify. Their meta class must have a sort-by property that differs from
     * the representation property and is not yet set on the object.
     */
    public static void fillSortByProp(Collection mdos) {
        // only do this for objects that have indirect sortBy property branch
        List mdosWithSpecificSortProp = CollectionUtil.getAllMatching(mdos.iterator(), new Filter() {
            public boolean accepts(Object o) {
                if (o instanceof FlatBaseMDObject) {
                    FlatBaseMDObject mdo = (FlatBaseMDObject)o;
                    OMSimpleClass metaClass = mdo.getMetaClass();
                    OMFunction sortByProperty = metaClass.getSortByProperty();
                    return (sortByProperty != null 
                            && sortByProperty != metaClass.getRepresentationProperty() 
                            && !mdo.isSetAt(sortByProperty));
                } else {
                    return false;
                }
            }
        });
        
        if (mdosWithSpecificSortProp.isEmpty()) {
            return;
        }
        
        OMFunction fl3PropSortBy = 
            MetaMetaModelApi.get_metamodel_information_model_Class_sortByProperty();
        
        // analyze with M1 model, until trg reached
        MultiMap srcMdo2PathsMap =
            MDAnalyzer.analyzeByM3Property
                (mdosWithSpecificSortProp,
                 fl3PropSortBy,
                 false /* calculateExactTrg */,
                 false /* calculatePath */,
                 false /* untilRecurseTrg */);
        
        for (Iterator iterator = mdosWithSpecificSortProp.iterator(); iterator.hasNext();) {
            BaseMDObject mdo = (BaseMDObject)iterator.next();
            // The filter admits only flat objects, so this check always holds.
            if (mdo instanceof FlatBaseMDObject) {
                FlatBaseMDObject flatMDO = (FlatBaseMDObject)mdo;
                Collection paths = srcMdo2PathsMap.getValues(flatMDO);
                if (paths != null) {
                    assert paths.size() == 1 : paths;
                    MDAnalysisPath firstPath = (MDAnalysisPath)CollectionUtil.getFirst(paths);
                    Object value = firstPath.getLast();
                    // Once set, isSetAt keeps the object out of later calls. An object with no
                    // path stays unset and is tried again next time.
                    flatMDO.setValue(flatMDO.getMetaClass().getSortByProperty(), value);
                }
            }
        }
    }

    /**
     * For a flat object, clearing the pending flag stops fillIndirectRepresentation from selecting
     * it again. For a full object, reading from the wrapped object is switched off during the
     * write and always switched back on, whatever its earlier state. Other types are left as they
     * are.
     */
    private static void setRepresentation(BaseMDObject mdo, String repr) {
        if (mdo instanceof FlatBaseMDObject) {
            FlatBaseMDObject flatMDO = (FlatBaseMDObject)mdo;
            mdo.setRepresentation(repr);
            flatMDO.setPendingExactRepresentation(false);
        } else if (mdo instanceof MDObject) {
            MDObject fullMDO = (MDObject)mdo;
            try {
                fullMDO.setAutoReadingFromWrappedObject(false);
                fullMDO.setRepresentation(repr);
            } finally {
                fullMDO.setAutoReadingFromWrappedObject(true);
            }
        }
    }
    
    /** 
     * Analyzes the start object along the given function, including
     * the full closure of any transitively included objects,
     * instead of just calling the property.
     *
     * @param start the start object
     * @param analysisFunction the M1 property of the start object
     */
    public static MultiMap evaluateIncludingAnyTransitiveClosures(BaseMDObject start, OMFunction analysisFunction) {
        // The analysis result is returned as its backing multimap.
        return MDAnalyzer.analyzeByFlavor(start, analysisFunction).getBackingMultiMap();
    }

    public static String toString(MultiMap resultMap) {
        // Items are rendered with Item.TEST_PRESENTER, so this output is meant for tests and
        // debugging.
        String itemValueStr = CollectionUtil.asString(resultMap, "", "", "\n", ":\n\t", "\n\t", Item.TEST_PRESENTER, null);
        return itemValueStr;
    }

    /**
     * @param mdo
     * @param func
     * @return true if the meta class of mdo is a subclass of the source class
     * of func and its property path for func is transitive
     */
    public static boolean isOrIncludesTransitive(BaseMDObject mdo, OMFunction func) {
        // Null arguments are caught only when assertions are enabled.
        assertParams(mdo, func);
        OMSimpleClass metaClass = mdo.getMetaClass();
        if (!metaClass.isSubclassOf(func.getSourceClass())) {
            return false;
        }
        return metaClass.getPropertyPath(func).isTransitive();
    }
    private static void assertParams(BaseMDObject start, OMFunction analysisFunction) {
        assert start != null;
        assert analysisFunction != null;
    }
}

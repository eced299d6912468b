/*
 * Builds the children of one node in a lineage-flavored catalog tree and returns them in a
 * container supplied by the caller. getChildren decides between two cases. A class VRID lists
 * every instance of that class. An instance VRID loads the parent and collects children along each
 * downstream path that getPathsToChildren derives from the flavor's sub-property constraints. Each
 * child EObject is turned into a presentation object by the injected ObjectConverter, which also
 * supplies the comparator, the list container and the error and truncation markers. Counts are
 * checked against maxSizeToConsider before fetching and against maxResultToPresent after
 * converting, and skipped or cut children are reported as a truncated amount.
 */
package com.ibm.is.bg.services.impl;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.MDBackedVRObjectImpl;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.util.MDComparatorStore;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class CatalogTreeProvider {
    private static final Logger LOGGER = ULog.getLogger(CatalogTreeProvider.class);

    /**
     * Number of children kept per node; the rest are counted as truncated. The default
     * Integer.MAX_VALUE means no cut unless a setter lowers it.
     */
    private int maxResultToPresent = Integer.MAX_VALUE;

    /**
     * When the counted children of one path exceed this, none are fetched and the whole count is
     * reported as truncated.
     */
    private int maxSizeToConsider = Integer.MAX_VALUE;

    /**
     * Must be set before getChildren, which calls createListObject on it with no null check.
     */
    private ObjectConverter objectConverter;

    public void setMaxResultToPresent(int maxResultToPresent) {
        this.maxResultToPresent = maxResultToPresent;
    }

    public void setMaxSizeToConsider(int maxSizeToConsider) {
        this.maxSizeToConsider = maxSizeToConsider;
    }

    public void setObjectConverter(ObjectConverter objectConverter) {
        this.objectConverter = objectConverter;
    }

    /**
     * Callback that turns child EObjects into caller-specific node objects and builds the
     * container, markers and ordering that getChildren assembles into its result.
     */
    public static interface ObjectConverter {
        public Object convert(EObject eObj, List pathsToChildren, long flavorWorkspace, String contextPath,
                String parentId);

        public Comparator getComparator();

        public Object createErrorIndicator();

        public Object createTruncationInfo(boolean listEmpty, int numTruncatedItems, long flavorWorkspace,
                String parentId);

        public Object createListObject();

        public void addToListObject(Object treeNodeList, Object object);
    }

    /**
     * Non-static inner class, so instances exist only alongside a CatalogTreeProvider; holds
     * converted children with their total and truncated counts.
     */
    public class ChildrenData {

        private int fTotalCount;

        private int fTruncatedAmount;

        private List fListOfChildren;

        public ChildrenData() {
            super();
            fTotalCount = 0;
            fTruncatedAmount = 0;
            fListOfChildren = new LinkedList();
        }

        public ChildrenData(List listOfChildren, int total, int truncated) {
            super();
            fTotalCount = total;
            fTruncatedAmount = truncated;
            fListOfChildren = listOfChildren;
        }

        public int getTotalCount() {
            return fTotalCount;
        }

        public void setTotalCount(int totalCount) {
            fTotalCount = totalCount;
        }

        public int getTruncatedAmount() {
            return fTruncatedAmount;
        }

        public void setTruncatedAmount(int truncatedAmount) {
            fTruncatedAmount = truncatedAmount;
        }

        public List getListOfChildren() {
            return fListOfChildren;
        }

        /**
         * Merges in place and returns this: the other list is appended and both counts are summed,
         * so totals 3 and 5 become 8.
         */
        public ChildrenData addChildrenData(ChildrenData childData) {
            fListOfChildren.addAll(childData.getListOfChildren());
            fTotalCount += childData.getTotalCount();
            fTruncatedAmount += childData.getTruncatedAmount();
            return this;
        }

        public void setListOfChildren(List listOfChildren) {
            fListOfChildren = listOfChildren;
        }
    }

    /**
     * Orders backing-MDO objects by representation ignoring case; objects of any other type go to
     * MDComparatorStore.
     */
    public static final Comparator REPRESENTATION_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof MDBackedVRObjectImpl && o2 instanceof MDBackedVRObjectImpl) {
                EObject e1 = (EObject) o1;
                EObject e2 = (EObject) o2;
                BaseMDObject mdo1 = OM2VRConverterUtil.getBackingMDO(e1);
                BaseMDObject mdo2 = OM2VRConverterUtil.getBackingMDO(e2);
                String repr1 = StringUtil.maskNull(mdo1.getRepresentation());
                String repr2 = StringUtil.maskNull(mdo2.getRepresentation());
                // For a case-only tie the case-sensitive result is negated: "abc" against "ABC"
                // compares positive, so -1 times it puts "abc" first.
                if (repr1.compareToIgnoreCase(repr2) == 0) {
                    // names equal ignoring case are ordered by their reversed case-sensitive comparison
                    return -1 * repr1.compareTo(repr2);
                } else {
                    return repr1.compareToIgnoreCase(repr2);
                }
            } else {
                return MDComparatorStore.compareWhenOneOrBothPrimitive(o1, o2);
            }
        }
    };

    /**
     * Takes the DOWNSTREAM function of the flavor's lineage class and the sub-property constraints
     * below it, removes duplicate property paths through a HashSet, and maps them to VRPaths.
     * Because of the HashSet, this method does not fix the order of the returned paths.
     */
    public static List getPathsToChildren(EClass sourceEClass, long flavorId) {
        OMSimpleClass catalogFlavor = LineageUtil.getLineageFlavor(flavorId);
        OMFunction childNodesProp = LineageDirection.DOWNSTREAM.getFunction(catalogFlavor, false);
        List subPPConstraintsDown = childNodesProp.getOntology().getConstraintManager().getSubPPConstraintsDown(
                childNodesProp);
        List includedPPs = CollectionUtil.mapElements(subPPConstraintsDown, SubPropertyConstraint.SUBPROPERTY_GETTER);
        Set ppsNoDuplicates = new HashSet(includedPPs);
        List includedVRPaths = CollectionUtil.mapElements(ppsNoDuplicates, PropertyPath.LOGICAL_VRPATH_GETTER);

        // Accepts paths whose source class is related to the given class, either directly or through a subclass
        Filter isSubclassOfSourceEClass = new Filter() {
            public boolean accepts(Object o) {
                VRPath path = (VRPath) o;
                final EClass pathSrcEClass = path.getEContainingClass();
                // Accepts when either class is a supertype of the other. Otherwise a subclass of
                // the path's class must also be a subclass of sourceEClass: a path declared on A
                // is kept for B when some C extends both.
                if (sourceEClass.isSuperTypeOf(pathSrcEClass) || pathSrcEClass.isSuperTypeOf(sourceEClass)) {
                    return true;
                } else {
                    List subclassesOfPathSrcCls = ModelTempUtil.getAllESubclasses(pathSrcEClass);
                    for (Iterator it = subclassesOfPathSrcCls.iterator(); it.hasNext();) {
                        EClass subclass = (EClass) it.next();
                        if (sourceEClass.isSuperTypeOf(subclass)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        List applicableVRPaths = CollectionUtil.getAllMatching(includedVRPaths.iterator(), isSubclassOfSourceEClass);
        return applicableVRPaths;
    }

    /**
     * @param vrid
     * @return whether the VRID identifies a class rather than an instance.
     */
    private boolean isClassVRID(VRID vrid) {
        // A class-level VRID makes getChildren treat the node as a class and list all of its
        // instances.
        Class conceptType = vrid.getConceptType();
        return conceptType.equals(EClass.class);
    }

    /**
     * With parentEObj null, every instance of childrenEClass is a child; otherwise the children
     * are reached along parentToChildPath. Counting happens before fetching, so oversized sets are
     * never loaded.
     */
    private ChildrenData getChildObjects(EClass childrenEClass, EObject parentEObj, VRPath parentToChildPath,
            final ObjectConverter converter, final long flavorId, final String contextPath, final String parentId) {
        List pathsFromChildrenToGrandchildren = getPathsToChildren(childrenEClass, flavorId);

        List childEObjects;

        int totalChildrenNumber = 0;
        int truncatedAmount = 0;

        if (parentEObj == null) {
            // Root level: all instances of the class are children
            VRQuery query = VRQueries.createQuery(childrenEClass);
            totalChildrenNumber = VRSessionsTL.getReadSession().getQueryCount(query.toVRQL());

            // Example: count 5000 with a limit of 1000 gives an empty list and truncatedAmount
            // 5000.
            if (totalChildrenNumber > maxSizeToConsider) {
                // Don't bother fetching them, we'll handle them as truncated
                childEObjects = new ArrayList();
                truncatedAmount = totalChildrenNumber;
            } else {
                VRQueryResult queryResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL(),
                        VRQueryOptions.USING_LOSSLESS_SEQUENTIAL_SERVER_PAGING);
                // Strict comparison: with max 100, a count of 100 takes getRange(0, 100) with
                // nothing truncated, while 150 takes 100 and truncates 50. Root children keep
                // query order and are not sorted here.
                if (totalChildrenNumber < maxResultToPresent) {
                    childEObjects = queryResult.getAll();
                } else {
                    truncatedAmount = totalChildrenNumber - maxResultToPresent;

                    childEObjects = queryResult.getRange(0, maxResultToPresent);
                }
                // Prefetch the paths to the grandchildren
                VRObjects.fetch(childEObjects, pathsFromChildrenToGrandchildren);
            }

        } else {
            // Count the children by querying along the opposite path
            VRPath childToParentPath = ModelTempUtil.getOppositePath(parentToChildPath);

            // Counts the children from the child side, querying the child class for objects whose
            // path back to the parent equals parentEObj.
            VRQuery queryChildrenOnParent = VRQueries.createQuery(childToParentPath.getEContainingClass());
            queryChildrenOnParent.addCondition(VRConditions.equals(childToParentPath, parentEObj));
            totalChildrenNumber = VRSessionsTL.getReadSession().getQueryCount(queryChildrenOnParent.toVRQL());

            if (totalChildrenNumber > maxSizeToConsider) {
                // Don't bother fetching them, we'll handle them as truncated
                childEObjects = new ArrayList(0);
                truncatedAmount = totalChildrenNumber;
            } else {
                // Loads the child path together with each child's representation attribute, which
                // REPRESENTATION_COMPARATOR reads in the sort that follows.
                VRPath childRepr = parentToChildPath.pathByAdding(InternalModelUtil
                        .getGenericRepresentationEAttribute());
                VRObjects.fetch(Collections.singletonList(parentEObj), CollectionUtil.asList(new VRPath[] {
                        parentToChildPath, childRepr }));
                childEObjects = VRObjects.eGetByNavigating(parentEObj, parentToChildPath);
                childEObjects = CollectionUtil.getSortedCopy(childEObjects, REPRESENTATION_COMPARATOR);
                // The total is replaced by the navigated size, so the count query only decides
                // whether to fetch at all.
                totalChildrenNumber = childEObjects.size();
                // Here the check is strictly greater, so exactly maxResultToPresent children are
                // kept with no truncation.
                if (totalChildrenNumber > maxResultToPresent) {
                    truncatedAmount = totalChildrenNumber - maxResultToPresent;
                    childEObjects = childEObjects.subList(0, maxResultToPresent);
                }

                // Prefetch the grandchildren paths together with their representations
                VRObjects.fetch(childEObjects, getTogetherWithRepr(pathsFromChildrenToGrandchildren));
            }
        }

        // Each child is converted with the child-to-grandchild paths and the parent id; parentId
        // is null at root level.
        List listOfPresentationObjects = CollectionUtil.mapElements(childEObjects, new ElementMapper() {
            public Object map(Object o) {
                return converter.convert((EObject) o, pathsFromChildrenToGrandchildren, flavorId, contextPath, parentId);
            }
        });

        ChildrenData childrenData = new ChildrenData(listOfPresentationObjects, totalChildrenNumber, truncatedAmount);
        return childrenData;
    }

    /**
     * Returns the given paths followed by each path extended with the representation attribute:
     * [p, q] becomes [p, q, p.repr, q.repr].
     */
    private List getTogetherWithRepr(List pathsFromChildrenToGrandchildren) {
        List pathsToGrandchildrenAndRepr = new ArrayList(pathsFromChildrenToGrandchildren.size() * 2);
        pathsToGrandchildrenAndRepr.addAll(pathsFromChildrenToGrandchildren);
        for (int i = 0; i < pathsFromChildrenToGrandchildren.size(); i++) {
            VRPath vrPath = (VRPath) pathsFromChildrenToGrandchildren.get(i);
            VRPath reprPath = vrPath.pathByAdding(InternalModelUtil.getGenericRepresentationEAttribute());
            pathsToGrandchildrenAndRepr.add(reprPath);
        }
        return pathsToGrandchildrenAndRepr;
    }

    // Collects the children of the given parent over all applicable child paths.
    private ChildrenData getChildObjects(EObject parentEObj, final ObjectConverter converter, final long flavorId,
            final String contextPath) {
        // Each applicable path's type is taken as the child class, and the per-path results are
        // merged into one ChildrenData under the parent's serialized VRID.
        List childEFeatures = getPathsToChildren(parentEObj.eClass(), flavorId);

        ChildrenData retChildData = new ChildrenData();

        for (Iterator iterator = childEFeatures.iterator(); iterator.hasNext();) {
            VRPath path = (VRPath) iterator.next();

            EClass childrenEClass = (EClass) path.getEType();

            ChildrenData curChild = getChildObjects(childrenEClass, parentEObj, path, converter, flavorId, contextPath,
                    VRObjects.getVRID(parentEObj).serialize());
            retChildData.addChildrenData(curChild);

        }
        return retChildData;
    }

    /**
     * Returns the converter's list object, filled with converted children, optionally a truncation
     * marker, or only an error indicator when the parent instance is not found.
     */
    public Object getChildren(VRID parentNodeVRID, long flavorId, VRID parentNodeMetaClassVrid, String contextPath) {
        List convertedObjects = null;
        Object listObject = objectConverter.createListObject();
        int curTruncatedItemsCount = 0;

        ChildrenData childObjects = null;

        if (isClassVRID(parentNodeVRID)) {
            EClass eClass = (EClass) VRModelUtil.getEClassifierByID(parentNodeVRID);
            childObjects = getChildObjects(eClass, null, null, objectConverter, flavorId, contextPath, null);
        } else {
            // Load the parent instance by its RID within its meta class
            EClass parentNodeMetaCls = (EClass) VRModelUtil.getEClassifierByID(parentNodeMetaClassVrid);
            VRQuery query = VRQueries.createQuery(parentNodeMetaCls);
            // Uses the serialized VRID as the RID in an inRIDs condition, so at most the single
            // parent is matched.
            query.addCondition(VRConditions.inRIDs(CollectionUtil.asList(new String[] { parentNodeVRID.serialize() })));

            EObject parentEObjProxy = VRFactories.getFactory().getReadSessionInCurrentThread()
                    .getSingleQueryResult(query.toVRQL());
            if (parentEObjProxy == null) {
                objectConverter.addToListObject(listObject, objectConverter.createErrorIndicator());
                return listObject;
            }
            // The query may return a proxy, which getNonProxy resolves before its class and paths
            // are read.
            childObjects = getChildObjects(getNonProxy(parentEObjProxy), objectConverter, flavorId, contextPath);
        }
        convertedObjects = childObjects.getListOfChildren();
        curTruncatedItemsCount = childObjects.getTruncatedAmount();

        // Sorting and the second cut apply to the list merged across all paths. Example: two paths
        // with 80 children each and max 100 give 160, cut to 100, adding 60 to the per-path
        // truncated amounts.
        CollectionUtil.safeSort(convertedObjects, objectConverter.getComparator());
        if (convertedObjects.size() > maxResultToPresent) {
            curTruncatedItemsCount += (convertedObjects.size() - maxResultToPresent);
            convertedObjects = convertedObjects.subList(0, maxResultToPresent);
        }

        if (curTruncatedItemsCount > 0) {
            String parentId = parentNodeVRID.serialize();
            // The marker is added after the cut, so the result may hold maxResultToPresent plus
            // one entries. An empty list means every child was skipped, for instance by
            // maxSizeToConsider.
            convertedObjects.add(objectConverter.createTruncationInfo(convertedObjects.isEmpty(), curTruncatedItemsCount,
                    flavorId, parentId));
        }

        for (Iterator<Object> iter = convertedObjects.iterator(); iter.hasNext();) {
            objectConverter.addToListObject(listObject, iter.next());
        }
        return listObject;
    }

    private EObject getNonProxy(EObject parentEObjProxy) {
        // A loaded object is returned as is; a proxy is replaced by the logical EObject of its
        // backing MDO's flat form.
        if (!parentEObjProxy.eIsProxy()) {
            return parentEObjProxy;
        }

        MDObject backingMDO = (MDObject) OM2VRConverterUtil.getBackingMDO(parentEObjProxy);
        return FlexibleFlatMDObject.getFlatMdo(backingMDO).getLogicalEObject();
    }

    /**
     * Returns true at the first feature that applies to eObj's class and yields a non-empty list;
     * features declared on unrelated classes are skipped.
     */
    public static boolean isFolderNode(EObject eObj, List childFeatures) {
        for (Iterator iterator = childFeatures.iterator(); iterator.hasNext();) {
            EStructuralFeature feature = (EStructuralFeature) iterator.next();
            if (feature.getEContainingClass().isSuperTypeOf(eObj.eClass())) {
                List list = VRObjects.eGetByNavigating(eObj, feature);
                if (list != null && list.size() > 0) {
                    return true;
                }
            }
        }
        return false;
    }
}

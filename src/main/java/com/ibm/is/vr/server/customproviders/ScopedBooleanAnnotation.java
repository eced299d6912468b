/*
 * Computes a derived Boolean attribute that says whether a marker object exists for an annotated
 * object, either directly or through the object's chain of context classes, optionally negated. A
 * parameter string, parsed by parseParams into Params, names the pointer feature to the marker and
 * the classes that can be marked directly, and getPPToMarker turns it into a property path for a
 * given class. The value is produced in two ways. getQL rewrites a comparison on the attribute
 * into an exists or not-exists subquery string. fillValues sets the attribute on loaded objects,
 * either by a query on the attribute or by fetching and navigating the path in memory, with the
 * static flag fFillingInMemory, shared by all instances, choosing between them.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.util.EUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.query.QLRecord;
import com.ibm.is.vr.server.query.QueryExecutor;
import com.ibm.is.vr.util.DebugUtil;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_BOOLEANLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathQueryFormat;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Derived property type that represents some Boolean expression about a scoped set of classes.
 */
public class ScopedBooleanAnnotation implements VRDerivedValueProvider, ConditionQLProvider {

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor Inc. 2006, 2008  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(ScopedBooleanAnnotation.class);

    /** Constant <code>OPTION_NEGATED="-negated"</code> */
    public static final String OPTION_NEGATED = "-negated";

    /**
     * Process-wide switch read by fillValues: when true, every group of objects is filled by
     * navigating the path in memory instead of by a query; being static, a change affects all
     * instances at once.
     */
    private static boolean fFillingInMemory = false;
    
	/**
	 * {@inheritDoc}
	 *
	 * Returns the instruction text
	 */
    public String getInstructionText() {
        // Describes the parameter format that parseParams accepts: options, then the pointer
        // feature to the marker, then the directly markable classes.
        return "Scoped Boolean Annotation - such as inclusion/exclusion logic\n"
            + "-----------------------------------------------\n" + "* As parameter, expects:\n"
            + "* 1. Option(s): " + OPTION_NEGATED + " \n* 2. Reference to annotation object whose mere existence \n"
            + "*    expresses a Boolean statement about the annotated object, in 'readable exchange format';\n"
            + "* 3. All classes that can be annotated directly, in 'full name format'.\n"
            + "* Example: \n"
            + "*   -negated \n"
            + "*   ASCLModel.MainObject.exclusionObjectByRid \n"
            + "*   ASCLModel.Database \n"
            + "*   ASCLModel.File \n"
            + "* The attribute type is always Boolean.\n"
            + "* Scope is taken to be the context as set per class.";
    }

	/**
	 * {@inheritDoc}
	 *
	 * Fill the given type definition
	 */
    public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
        throws VRCustomDefinitionException {
        // Only the presence of a parameter is checked here; its tokens are not resolved into
        // features and classes until parseParams runs.
        if (StringUtil.isEmpty(param, true)) {
            throw new VRCustomDefinitionException("Parameters are required.");
        }

        EDataType booleanDataType = VRModelUtil.getEcoreDataType("EBoolean");

        // The attribute is always a single optional Boolean, whatever the parameter contains.
        typeDefinition.setEType(booleanDataType);
        typeDefinition.setLowerBound(0);
        typeDefinition.setUpperBound(1);
    }

/**
 * Gets the QL for the annotated class, as a <code>{not} exists (select x from x in ...)</code> subquery
 * on the marker class, or a chain of such subqueries over the subclasses.
 * 
 * In case of inverse attribute declared as store-by-rid, the marked object is compared via
 * <code>x.ridAttr</code>.
 *
 * {@inheritDoc}
 */
    public QLRecord getQL(EClass logicalSourceEClass, EStructuralFeature feature, String parameter,
        VRQL_PATH pathNode, String alias) {
        // The logical class is mapped to its ontology class and, if it is a view, to its non-view
        // base class, so paths are computed from that base.
        OMSimpleClass cls = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(logicalSourceEClass);
        cls = cls.getNonViewBaseClassIfView();
        Params params = parseParams(parameter);
        PropertyPath ppToMarker = getPPToMarker(cls, params);
        String wherePart;
        // The class itself has no path to a marker, so its subclasses are tried instead, since
        // each may have its own context chain to a markable class.
        if (ppToMarker == null) {
            Set ppToMarkerSet = getPPsToMarker(params, cls.getAllSubclasses());
            if (CollectionUtil.isEmpty(ppToMarkerSet)) {
                // No class in the hierarchy can reach a marker, so the result is a constant: if
                // shouldNegateMarkerExistence is true it is " true=true ", otherwise " true=false
                // ", so an unnegated "attr = true" matches no row.
                wherePart = " true=" + (shouldNegateMarkerExistence(pathNode, params) ? "true " : "false ");
            } else {
                List subqueries = makeSubqueries(ppToMarkerSet, pathNode, params, alias);
                // A single subquery that cannot be built (missing physical class, feature or
                // inverse property) makes the whole condition untranslatable, and null is returned
                // rather than a partial condition.
                if (subqueries.contains(null)) {
                    return null; // at least one subquery could not be built
                }
                wherePart = chainSubqueries(pathNode, params, subqueries);
            }
        } else {
            // The path is rebased on the non-view class before the subquery is built.
            wherePart = makeSubQuery(ppToMarker.pathWithSourceClass(cls), pathNode, params, alias);
        }
        return createQLRecord(pathNode, wherePart);
    }

    private String chainSubqueries(VRQL_PATH pathNode, Params params, List subqueries) {
        // Being marked over several subclasses means any marker exists, so exists subqueries are
        // joined with or; being unmarked means none exists, so not-exists subqueries are joined
        // with and. makeSubQuery puts "not" into each subquery from the same flag, so both always
        // agree.
        String op = shouldNegateMarkerExistence(pathNode, params) ? " and " : " or ";
        final String wherePart = CollectionUtil.asString(subqueries, null, "(", ")", op);
        return wherePart;
    }

    /**
     * Maps each subclass to its path to the marker, rebased on its backing class; subclasses that
     * are not instance classes, or that have no path, map to null and are dropped. The
     * LinkedHashSet merges subclasses that end up with the same path into one subquery and keeps
     * subclass order.
     */
    private Set getPPsToMarker(final Params params, List subclasses) {
        ElementMapper ppToMarkerFromClassGetter = new ElementMapper() {
            public Object map(Object o) {
                OMSimpleClass subcls = (OMSimpleClass)o;
                if (!subcls.getMappingType().isInstanceClassType()) {
                    return null;
                }
                PropertyPath ppToMarker = getPPToMarker(subcls, params);
                if (ppToMarker == null) {
                    return null;
                }
                final OMSimpleClass physicalSuperclass = subcls.getBackedSelfOrDerivationBaseClass();
                PropertyPath ppToMarkerAdjusted = ppToMarker.pathWithSourceClass(physicalSuperclass);
                return ppToMarkerAdjusted;
            }
        };
        Set ppToMarkerSet = new LinkedHashSet(CollectionUtil.mapElementsIgnoreNull(subclasses,
            ppToMarkerFromClassGetter));
        return ppToMarkerSet;
    }

    /**
     * One subquery string per distinct path, in set order; an element is null when makeSubQuery
     * fails, which getQL checks before chaining.
     */
    private List makeSubqueries(final Set ppToMarkerSet, final VRQL_PATH pathNode, final Params params,
        final String alias) {
        List subqueries = CollectionUtil.mapElements(ppToMarkerSet, new ElementMapper() {
            public Object map(Object o) {
                PropertyPath subPPToMarker = (PropertyPath)o;
                return makeSubQuery(subPPToMarker, pathNode, params, alias);
            }
        });
        return subqueries;
    }

    /**
     * Builds " [not] exists (select x from x in Marker,y0 in Source ... where ...)": x ranges over
     * the marker class, y0 over the path's source class, and more aliases follow the path's steps
     * up to, but not including, the final pointer step, whose inverse property is used in the
     * where clause instead.
     */
    private String makeSubQuery(PropertyPath ppToMarker, VRQL_PATH pathNode, Params params, String alias) {
        OMSimpleClass markerCls = ppToMarker.getSimpleTargetOf();
        // Without a physical marker class there is nothing to select from, so null signals failure
        // to the caller.
        if (markerCls.getPhysicalEClass() == null) {
            return null;
        }
        PropertyPathQueryFormat queryFormat = ppToMarker.getQueryFormat();
        // The path is replaced by its queryable form; the assertion requires that form to carry no
        // conditions, since none would be written into the subquery.
        assert !queryFormat.hasConditions() : queryFormat;
        ppToMarker = queryFormat.getQueryablePP();

        int ppSize = ppToMarker.size();

        int aliasIdx = 0;
        // Aliases are y0, y1, ... in creation order; y0 is the source alias that makeWhereQL ties
        // to the outer alias.
        String sourceAlias = makeSubqueryAlias(aliasIdx++);
        String currentAlias = sourceAlias;

        List typeRestrictionLinks = new ArrayList(ppSize);
        StringBuffer buf = new StringBuffer(100);
        if (shouldNegateMarkerExistence(pathNode, params)) {
            buf.append(" not");
        }
        buf.append(" exists (select x from x in ");
        appendClassQL(buf, markerCls);
        buf.append(",").append(sourceAlias).append(" in ");
        appendClassQL(buf, ppToMarker.getSourceClass());

        // Make path through multi-valued ECore references
        OMFunction prevProp = null;
        OMFunction currentProp = null;
        boolean danglingAlias = false;
        // The loop stops before the last step because that step points to the marker, which is
        // joined through its inverse property in makeWhereQL.
        for (int i = 0;  i < ppSize-1; i++) {
            PropertyPathStep step = ppToMarker.getStep(i);
            currentProp = getCurrentPhysicalProp(step);
            // Each step must have a physical reference; a missing feature aborts the subquery with
            // null.
            EReference ref = (EReference)currentProp.getPhysicalEStructuralFeature();
            if (ref == null) {
                return null;
            }
            // After a single-valued reference, or right after a cast alias, the reference is
            // chained onto the current range expression with "->"; otherwise a new alias is
            // declared so the query ranges over the collection. Example: on the first step
            // prevProp is null, so step a yields ",y1 in y0->a".
            if (danglingAlias || (prevProp != null && !prevProp.getTarget().isMultiValued())) {
                buf.append("->").append(ref.getName());
            } else {
                String prevAlias = currentAlias;
                currentAlias = makeSubqueryAlias(aliasIdx++);
                buf.append(",").append(currentAlias).append(" in ").append(prevAlias).append("->");
                buf.append(ref.getName());
            }
            // The dangling state lasts for one step only: an alias opened after a cast receives
            // exactly one appended reference.
            danglingAlias = false;

            OMFunction nextProp = ppToMarker.getStep(i + 1).getDirectProperty();
            OMSimpleClass unrestrictedTarget = step.getDirectProperty().getSimpleTargetOf();
            // When a step's target is cast and the next property is not defined in the uncast
            // target, an alias typed as the cast class is needed: yNtr ranges over that class and
            // is tied to yN by equal rids, then a fresh alias is opened on yNtr and left dangling.
            // Example: alias y1 adds ",y1tr in Pkg::Cast", the link "rid(y1tr)=rid(y1)" and ",y2
            // in y1tr".
            if (step.isTargetCasted() && !nextProp.isDefinedIn(unrestrictedTarget)) {
                String prevAlias = currentAlias;
                currentAlias = currentAlias + "tr";
                buf.append(",").append(currentAlias).append(" in ");
                appendClassQL(buf, step.getCastedTargetSimpleClass());
                typeRestrictionLinks.add("rid(" + currentAlias + ")=rid(" + prevAlias + ")");
                prevAlias = currentAlias;
                currentAlias = makeSubqueryAlias(aliasIdx++);
                buf.append(",").append(currentAlias).append(" in ").append(prevAlias);
                danglingAlias = true;
            }
            prevProp = currentProp;
        }

        // currentAlias now denotes the object that the marker's inverse property has to point to.
        String subWhereQL = makeWhereQL(ppToMarker, sourceAlias, alias, currentAlias, typeRestrictionLinks);
        if (subWhereQL == null) {
            return null;
        }
        buf.append(subWhereQL);

        String wherePart = buf.toString();
        return wherePart;
    }

    private OMFunction getCurrentPhysicalProp(PropertyPathStep step) {
        OMFunction currentProp = step.getDirectProperty();
        assert currentProp.isWrappingEObject() : currentProp.toLongString();
        return currentProp;
    }

    /**
     * The resulting record stands for the whole comparison: the operator node above the path, not
     * the path itself, is marked as completely handled.
     */
    private QLRecord createQLRecord(VRQL_PATH pathNode, String wherePart) {
        SimpleNode opNode = (SimpleNode)pathNode.jjtGetParent();
        QLRecord qlRecord = new QLRecord(null, wherePart);
        qlRecord.markAsCompletelyHandled(opNode);
        return qlRecord;
    }

    private String makeWhereQL(
        PropertyPath ppToMarker, String sourceAlias, String externalBaseAlias, String currentAlias, List typeRestrictionLinks) {
        // Placeholders are {0} the source alias y0, {1} the outer alias, {2} the marked object's
        // rid as seen from marker x, {3} the last path alias and {4} the type restriction links;
        // the trailing ")" closes the "exists (" opened in makeSubQuery. Example with a direct
        // inverse named owner: " where rid(y0)=rid(a) and rid(x->owner)=rid(y1))".
        String wherePattern = " where rid({0})=rid({1}) and {2}=rid({3}){4})";
        final String markedObjectRidQL = makeMarkedObjectRidQL(ppToMarker);
        if (markedObjectRidQL == null) {
            return null;
        }
        String typeRestrConds = "";
        if (!CollectionUtil.isEmpty(typeRestrictionLinks)) {
            // The links are rendered with " and " before them, e.g. " and rid(y1tr)=rid(y1)", so
            // they follow {3} directly; with no links {4} is empty.
            typeRestrConds = CollectionUtil.asString(typeRestrictionLinks, null, " and ", "", " and ");
        }
        String whereQL = StringUtil.applyPattern(wherePattern, new String[] { sourceAlias, externalBaseAlias, markedObjectRidQL,
            currentAlias, typeRestrConds });
        return whereQL;
    }

    /**
     * The inverse of the last step is the marker's own property back to the marked object. If it
     * is stored as a rid attribute, its value is compared directly as x.<attr>; if it is a direct
     * reference, rid(x-><name>) is used. Any other mapping type, a missing inverse or a rid
     * attribute without a physical attribute yields null and aborts the subquery.
     */
    private String makeMarkedObjectRidQL(PropertyPath ppToMarker) {
        OMFunction markerProp = ppToMarker.getLast().getInverseProperty();
        if (markerProp == null) {
            return null;
        }
        String markedObjectRidQL = null;
        if (markerProp.getMappingType() == PropMappingType.REF_BY_RID_ATTR) {
            OMFunction ridAttr = PropMappingType.REF_BY_RID_ATTR.getRidAttr(markerProp);
            if (ridAttr.getPhysicalEAttribute() != null) {
                markedObjectRidQL = StringUtil.concat(new String[] { "x.", ridAttr.getPhysicalName() });
            }
        } else if (markerProp.getMappingType() == PropMappingType.DIRECT) {
            markedObjectRidQL = StringUtil
                .concat(new String[] { "rid(x->", markerProp.getPhysicalName(), ")" });
        }
        return markedObjectRidQL;
    }

    private String makeSubqueryAlias(int aliasIdx) {
        return "y" + aliasIdx;
    }

    /**
     * Starts from the -negated option and flips once for each of: the parent is != or is-null, the
     * parent carries a not, the right operand is the literal false. Example: -negated with "attr =
     * false" flips once to false, giving a plain exists; "attr != false" without the option flips
     * twice, also giving exists.
     */
    private boolean shouldNegateMarkerExistence(VRQL_PATH pathNode, Params params) {
        boolean negated = params.isNegated();
        SimpleNode opNode = (SimpleNode)pathNode.jjtGetParent();
        if (opNode instanceof VRQL_NOTEQUALS || opNode instanceof VRQL_ISNULL) {
            negated = !negated;
        }
        if (opNode.isNot()) {
            negated = !negated;
        }
        if (opNode.jjtGetNumChildren() == 2) {
            SimpleNode rightChild = (SimpleNode)opNode.jjtGetChild(1);
            if (rightChild instanceof VRQL_BOOLEANLITERAL) {
                if ("false".equalsIgnoreCase(rightChild.getTokenImage())) {
                    negated = !negated;
                }
            }
        }
        return negated;
    }

    /**
     * Classes are written as physical package name, "::" and physical class name, taken from the
     * class returned by getBackedSelfOrDerivationBaseClass rather than the given class.
     */
    private void appendClassQL(StringBuffer buf, OMSimpleClass cls) {
        OMSimpleClass backedCls = cls.getBackedSelfOrDerivationBaseClass();
        buf.append(backedCls.getPhysicalEPackage().getName()).append("::").append(backedCls.getPhysicalName());
    }

    public static boolean isFillingInMemory() {
        return fFillingInMemory;
    }

    public static void setFillingInMemory(boolean inMemory) {
        fFillingInMemory = inMemory;
    }

    /**
     * Result of parseParams: the pointer feature to the marker, the directly markable classes and
     * the negation option, all fixed at construction.
     */
    private static class Params {

        // pointer to the marker object - the "X" object the mere existence of which indicates something
        private final EStructuralFeature fPointerToMarker;
        private final Sequence fDirectlyMarkedClasses;
        private final boolean fNegated;

        /** <p>Constructor for Params.</p> */
        public Params(EStructuralFeature pointerToMarker, List directlyMarkedClasses,
            boolean negated) {
            // The given list is wrapped in the sequence type kept by this class, which
            // getDirectlyMarkedClasses returns as is.
            fDirectlyMarkedClasses = new ArrayListWithHashSetSequence(directlyMarkedClasses);
            fPointerToMarker = pointerToMarker;
            fNegated = negated;
        }

        public List getDirectlyMarkedClasses() {
            return fDirectlyMarkedClasses;
        }

        public EStructuralFeature getPointerToMarker() {
            return fPointerToMarker;
        }

        public boolean isNegated() {
            return fNegated;
        }

        /**
         * True if any listed class is the given class or one of its supertypes, found by a linear
         * scan; an empty list makes no class markable.
         */
        public boolean isDirectlyMarkable(EClass eClass) {
            for (int i = 0;  i < fDirectlyMarkedClasses.size(); i++) {
                EClass markableClass = (EClass)fDirectlyMarkedClasses.get(i);
                if (markableClass.isSuperTypeOf(eClass)) {
                    return true;
                }
            }

            return false;
        }

    }

    /**
     * eFeatures and parameters are parallel lists, so feature i is filled using parameter i. For
     * each feature, the objects are grouped by their logical path to the marker, since classes can
     * reach the marker through different context chains, and each group is filled by one fetch or
     * one query.
     */
    public void fillValues(final List eObjects, List eFeatures, List parameters) {
        for (int i = 0;  i < eFeatures.size(); i++) {
            final EAttribute lhsAttr = (EAttribute)eFeatures.get(i);
            String paramString = (String)parameters.get(i);
            final Params params = parseParams(paramString);
            MultiListMap contextPath2EObjectsMap = new MultiListHashMap(4);
            for (int j = 0;  j < eObjects.size(); j++) {
                EObject eObject = (EObject)eObjects.get(j);
                final VRPath pathToMarker = getPathToMarker(eObject, params);
                // Objects whose class has no path are all grouped under a null key.
                contextPath2EObjectsMap.add(pathToMarker, eObject);
            }

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("Context path to EObjects map:\n" + contextPath2EObjectsMap);
            }

            // go by context paths
            for (Iterator iterator = contextPath2EObjectsMap.keySet().iterator();  iterator.hasNext(); ) {
                VRPath pathToMarker = (VRPath)iterator.next();
                List eObjectsForPath = contextPath2EObjectsMap.getValueList(pathToMarker);
                // A null path cannot be queried, so those objects go to the stepwise fill, where
                // they count as unmarked; the stepwise fill also handles every group while
                // in-memory filling is switched on.
                if (fFillingInMemory || pathToMarker == null) {
                    fillByStepwiseFetchingPath(eObjectsForPath, lhsAttr, params, pathToMarker);
                } else {
                    fillFromQuery(eObjectsForPath, lhsAttr, pathToMarker);
                }
            }
        }
    }

    /**
     * Queries the group's common class for objects among the group's rids whose derived attribute
     * equals TRUE, and the assertion expects that condition to be pushed down to physical QL.
     * Objects returned are set to true and all others in the group to false, so negation is left
     * to the query's translation of the attribute, not applied here.
     */
    private void fillFromQuery(List eObjectsForPath, EAttribute lhsAttr, VRPath pathToMarker) {
        EClass queryClass = getQueriedClass(eObjectsForPath, pathToMarker);
        VRQuery query = VRQueries.createQuery(queryClass);
        List rids = CollectionUtil.mapElements(eObjectsForPath, VRObjects.VRID_GETTER);
        query.addCondition(VRConditions.inRIDs(rids));
        query.addCondition(VRConditions.equals(lhsAttr, Boolean.TRUE));
        assert isPhysical(query) : query;
        VRQueryResult queryResult = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL());
        // The membership test below depends on the result objects being equal to the group's
        // EObjects.
        Set matchingEObjects = new HashSet(queryResult.getAll());
        for (int j = 0;  j < eObjectsForPath.size(); j++) {
            EObject eObject = (EObject)eObjectsForPath.get(j);
            boolean isTrue = matchingEObjects.contains(eObject);
            eObject.eSet(lhsAttr, Boolean.valueOf(isTrue));
        }
    }

    public static boolean isPhysical(VRQuery query) {
        String vrql = query.toVRQL();
        return isPhysical(vrql);
    }

    /**
     * Always returns true so it can be used inside an assert; the real check is the inner
     * assertion, which fires only with assertions enabled, while the query plot is built on every
     * call.
     */
    public static boolean isPhysical(String vrql) {
        QueryPlot queryPlot = QueryExecutor.getQueryPlot(vrql);
        VRQL_WHERE whereNode = queryPlot.getVrqlTree().getWhereNode();
        assert queryPlot.isPhysical(whereNode) : "Not pushed down to physical QL: \n"
            + queryPlot.dumpAnalyzedTree();
        return true;
    }

    /**
     * The query class is the common primary superclass of the group's distinct classes, e.g. two
     * subclasses of one primary class give that class. The assertions require it to have fewer
     * than ten instance subclasses and to lie under the class where the path starts.
     */
    private EClass getQueriedClass(List eObjectsForPath, VRPath pathToMarker) {
        Set eClasses = new LinkedHashSet(4);
        CollectionUtil.mapElementsAdding(eObjectsForPath, eClasses, EUtil.ECLASS_GETTER);
        List omClasses = CollectionUtil.mapElements(eClasses, OM2VRConverterUtil.VR_TO_OM_CONCEPT_MAPPER);
        OMSimpleClass queryOMClass = OMSimpleClass.getCommonPrimarySuperclass(omClasses);
        assert assertNotTooAbstract(queryOMClass, pathToMarker, omClasses);
        EClass queryClass = queryOMClass.getLogicalEClass();
        assert pathToMarker.getEContainingClass().isSuperTypeOf(queryClass);
        return queryClass;
    }

    /**
     * Returns true in every case, for use inside an assert; the size limit is enforced by the
     * nested assertion.
     */
    private boolean assertNotTooAbstract(OMSimpleClass queryOMClass, VRPath pathToMarker, List omClasses) {
        List subclasses = queryOMClass.getAllSubclasses();
        List instanceSubclasses = CollectionUtil.getAllMatching(subclasses.iterator(), ClassMappingType.INSTANCE_CLASS_FILTER);
            assert instanceSubclasses.size() < 10 : "pathToMarker: " + pathToMarker + ",\n\t"
                + queryOMClass + " is primary superclass of: \n\t" + omClasses
                + "\n\tand has more than 10 subclasses: \n\t" + instanceSubclasses;
        return true;
    }

    /**
     * The path is fetched for the whole group in one call before each object is navigated one by
     * one.
     */
    private void fillByStepwiseFetchingPath(List eObjectsForPath, EAttribute lhsAttr, Params params, VRPath pathToMarker) {
        if (pathToMarker != null) {
            VRObjects.fetch(eObjectsForPath, CollectionUtil.asList(
                new VRPath[] { pathToMarker }));
        }
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("path: " + pathToMarker);
        }
        for (int j = 0;  j < eObjectsForPath.size(); j++) {
            EObject eObject = (EObject)eObjectsForPath.get(j);
            if (LOGGER.isDebugEnabled()) {
                if (pathToMarker != null) {
                    LOGGER.debug(DebugUtil.dumpValues(eObject, pathToMarker));
                } else {
                    LOGGER.debug("No path to marker for: " + eObject);
                }
            }
            boolean isTrue = isMarked(eObject, pathToMarker);
            // Negation is applied here explicitly because isMarked reports only existence; an
            // object with a null path therefore gets false, or true under -negated.
            if (params.isNegated()) {
                isTrue = !isTrue;
            }
            eObject.eSet(lhsAttr, Boolean.valueOf(isTrue));
        }
    }

    /**
     * At most one value is expected at the end of the path; the object is marked when that value
     * exists and is non-null.
     */
    private boolean isMarked(EObject eObject, VRPath pathToMarker) {
        if (pathToMarker == null) {
            return false;
        }
        List values = VRObjects.eGetByNavigating(eObject, pathToMarker);
        assert values.isEmpty() || (values.size() == 1) : DebugUtil.dumpValues(eObject, pathToMarker);
        boolean isMarked = (values.size() > 0) && (values.get(0) != null);
        return isMarked;
    }
    
    /**
     * The class is taken from the meta class of the backing metadata object, not from the
     * EObject's EClass.
     */
    private VRPath getPathToMarker(EObject eObject, Params params) {
        BaseMDObject mdo = OM2VRConverterUtil.getBackingMDO(eObject);
        OMSimpleClass cls = mdo.getMetaClass();
        final VRPath pathToMarker = getPathToMarker(cls, params);
        if (pathToMarker == null && LOGGER.isDebugEnabled()) {
            LOGGER.debug("No context path for: " + DebugUtil.dump(eObject, true, true));
        }
        return pathToMarker;
    }
    
    /**
     * get the path to marker
     *
     * @param derivedProp
     * @param fromClass
     * @return the path to the marker from the given class
     */
    public VRPath getPathToMarker(final OMFunction derivedProp,
        final OMSimpleClass fromClass) {
        // Reads the derived property's custom parameter string and resolves the path from
        // fromClass with it; the result is null when no path exists.
        final String parameter = PropMappingType.CUSTOM.getParameter(derivedProp);
        return getPathToMarker(fromClass, parseParams(parameter));
    }

    /**
     * get the marker class
     *
     * @param derivedProp
     * @return the marker class for the derived property
     */
    public EClass getMarkerClass(final OMFunction derivedProp) {
        final String parameter = PropMappingType.CUSTOM.getParameter(derivedProp);
        // The marker class is the type of the pointer feature; the cast assumes that type is a
        // class.
        return (EClass)parseParams(parameter).getPointerToMarker().getEType();
    }

    /**
     * Converts the ontology path to a logical VRPath, passing on null when there is no path.
     */
    private VRPath getPathToMarker(OMSimpleClass cls, Params params) {
        PropertyPath ppToMarker = getPPToMarker(cls, params);
        VRPath pathToMarker = (ppToMarker == null) ? null : ppToMarker.toLogicalPath();
        return pathToMarker;
    }

    /**
     * A directly markable class reaches the marker through the pointer property alone; otherwise
     * its context chain is followed up to the first markable class and the pointer is appended
     * there. The result is null when neither case applies.
     */
    private PropertyPath getPPToMarker(OMSimpleClass cls, Params params) {
        OMFunction pointerPropToMarker = (OMFunction)OM2VRConverterUtil.toOMConcept(params.getPointerToMarker());

        PropertyPath ppToMarker = null;
        if (params.isDirectlyMarkable(cls.getLogicalEClass())) {
            ppToMarker = cls.getPropertyPath(pointerPropToMarker);
        } else {
            PropertyPath ppToMarkableClass = getContextPPUpToMarkableClass(cls, params);
            if (ppToMarkableClass != null) {
                ppToMarker = ppToMarkableClass.pathByAdding(pointerPropToMarker);
            }
        }
        return ppToMarker;
    }

    /**
     * Builds growing prefixes of the context chain and returns the first whose target is markable.
     * Example: with chain [A->b, B->c] and only C markable, k=0 gives A->b (target B, not
     * markable) and k=1 gives A->b->c, which is returned; an empty chain or no markable target
     * gives null.
     */
    private PropertyPath getContextPPUpToMarkableClass(OMSimpleClass cls, Params params) {
        PropertyPath ppToMarker = null;
        List contextPPChainUp = cls.getContextPPChainUp(true);
        for (int k = 0;  k < contextPPChainUp.size(); k++) {
            PropertyPath contextPP = (PropertyPath)contextPPChainUp.get(k);
            if (ppToMarker == null) {
                assert k == 0 : k;
                ppToMarker = contextPP;
            } else {
                assert k > 0;
                // Later links are appended through pathByAddingCastIfNeeded, which may insert a
                // cast between the previous target and the next link.
                ppToMarker = ppToMarker.pathByAddingCastIfNeeded(contextPP);
            }
            if (params.isDirectlyMarkable(ppToMarker.getSimpleTargetOf().getLogicalEClass())) {
                return ppToMarker;
            }
        }

        return null;
    }

    /**
     * Splits on whitespace. Tokens starting with "-" are options, of which only "-negated" has an
     * effect, and they may appear anywhere; the first other token is the pointer feature in
     * readable exchange form and each later one a class by full name. Example: "-negated M.P.ptr
     * M.A M.B" gives negated=true, pointer M.P.ptr and classes [A, B]; with no such token the
     * pointer stays null.
     */
    private Params parseParams(String paramString) {
        EStructuralFeature pointerToMarker = null;
        List directlyMarkedClasses = new ArrayList(10);
        boolean negated = false;
        StringTokenizer stringTokenizer = new StringTokenizer(paramString);
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            if (token.startsWith("-")) {
                if (OPTION_NEGATED.equals(token)) {
                    negated = true;
                }
                // other options are ignored
                continue;
            }

            if (pointerToMarker == null) {
                pointerToMarker = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(token);
            } else {
                EClass cls = VRModelUtil.getEClassByFullName(token);
                directlyMarkedClasses.add(cls);
            }
        }
        
        Params params = new Params(pointerToMarker, directlyMarkedClasses, negated);
        return params;
    }

    /**
     * Reports the directly markable classes followed by the pointer feature, in a LinkedHashSet so
     * that duplicates collapse and order is kept.
     */
    public Set getUsedModelElements(EClass containingEClass, String paramString, boolean tolerateMissingElements) {
        Params params = parseParams(paramString);
        Set allModelElements = new LinkedHashSet(params.getDirectlyMarkedClasses());
        allModelElements.add(params.getPointerToMarker());
        
        return allModelElements;
    }

}

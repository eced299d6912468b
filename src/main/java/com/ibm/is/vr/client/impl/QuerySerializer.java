/*
 * Builds a VRQL query string from a QueryImpl's settings: a select clause, a from clause over the
 * selected class, fetch joins, a where clause rendered recursively from the condition tree, and an
 * order-by list. Every call to buildVRQL resets the shared buffers, alias counter and
 * path-to-alias map, so one serializer can be reused for several builds. While the where clause is
 * written, each multi-step path in a condition adds joins with new aliases to the from buffer. For
 * that reason the from clause and the fetch joins must be written before the conditions.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRCondition;
import com.evdalio.util.StringUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Delegate class for {@code QueryImpl}, responsible for building VRQL from
 * a {@code QueryImpl}'s properties.
 */
class QuerySerializer {
    private final QueryImpl fQuery;
    /**
     * Holds the select part, the from part, the fetch joins and any path joins added during
     * condition serialization, in that order.
     */
    private StringBuffer fFromVRQL;
    private StringBuffer fWhereVRQL;
    /**
     * Counter behind createAlias. Because it is reset to zero before the root alias is created,
     * the root alias is always "a0".
     */
    private int fAliasIndex;
    private String fRootAlias;
    /**
     * Maps each leading condition path to its join alias, so conditions sharing a path prefix
     * reuse one join instead of adding a duplicate.
     */
    private Map fVRPath2AliasMap = new LinkedHashMap(21);

    /**
     * Constructor
     * @param query the query to serialize
     */
    QuerySerializer(QueryImpl query) {
        fQuery = query;
    }

    /**
     * Build the VRQL string for the given query
     * @param forCount if {@code true} a count-query is returned,
     *        a select-query otherwise
     * @return a VRQL string
     */
    String buildVRQL(boolean forCount) {
        fFromVRQL = new StringBuffer(100);
        fWhereVRQL = new StringBuffer(100);
        fAliasIndex = 0;
        fVRPath2AliasMap.clear();
        // The root alias must be created first so it takes index 0. Aliases for path joins follow
        // as a1, a2 and so on.
        fRootAlias = createAlias();

        buildSelectVRQL(forCount);
        startFromVRQL();  // some aliased attrs are added to the from clause -> build select vrql first, too                
        addFetchVRQL();
        buildConditionsVRQL();
        
        // Joins the three parts, for example "select a0 from pfx.Cls a0, a0.p a1" + " where ..." +
        // " order by ...". Parts with nothing to add contribute empty strings.
        return StringUtil.concat(new String[]{fFromVRQL.toString(), fWhereVRQL.toString(), buildOrderBy()});
    }

    /**
     * begin the select clause
     */
    private void buildSelectVRQL(boolean forCount) {
        fFromVRQL.append("select ");
        
        if (fQuery.isApplyingConditionsToFetching()) {
            fFromVRQL.append("@vr_fetch_filtered ");
        }
        
        String rootIdent = fRootAlias;
        if (fQuery.isDistinct()) {
            // Combined with forCount this gives "count(distinct a0)".
            rootIdent = StringUtil.concat(new String[]{"distinct ", fRootAlias});
        }
        
        if (forCount) {
            fFromVRQL.append("count(").append(rootIdent).append(')');
        }
        else {
            fFromVRQL.append(rootIdent);
        }
    }

    /**
     * begin the from clause
     */
    private void startFromVRQL() {
        fFromVRQL.append(" from ");
        // The class is written as nsPrefix.Name and followed by the root alias.
        fFromVRQL.append(fQuery.getSelectedClass().getEPackage().getNsPrefix());
        fFromVRQL.append('.');
        fFromVRQL.append(fQuery.getSelectedClass().getName());
        fFromVRQL.append(' ');
        fFromVRQL.append(fRootAlias);
    }

    /**
     * Build VRQL for join eager features, representations and contexts
     */
    private void addFetchVRQL() {
        List fetchList = fQuery.getFetchList();
        
        // A request with a null feature stands for the root object itself. asVRQL then joins
        // representation and context directly on the root alias.
        if (fQuery.isFetchContext() || fQuery.isFetchRepresentation()) {
            fetchList.add(new FetchRequest(null, 
                                           fQuery.isFetchRepresentation(), 
                                           fQuery.isFetchContext()));
        }
        
        if (fQuery.isFetchRetired()) {
            // The retired attribute is fetched without representation or context, which would be
            // skipped anyway for an attribute.
            fetchList.add(new FetchRequest(InternalModelUtil.getGenericRetiredEAttribute(), false, false));
        }
        
        if (!fetchList.isEmpty()) {
            for (int i = 0; i < fetchList.size(); i++) {
                FetchRequest fetchRequest = (FetchRequest)fetchList.get(i);
                fFromVRQL.append(asVRQL(fetchRequest));
            }
        }
    }

    /**
     * Build the where clause's conditions part from the cached Condition
     * objects and append the result to the field Buffer
     */
    private void buildConditionsVRQL() {
        // Without a root condition no " where " keyword is written at all.
        if (fQuery.getRootCondition() != null) {
            fWhereVRQL.append(" where ");
            addCondVRQL(fQuery.getRootCondition());
        }
    }

    /**
     * Build elemental VRQL with respect to the property name and add it to the
     * internal member. This is the actual recursion call. Each call represents
     * one node in the vrql expression tree (Condition) to be processed.
     * @param cond the Condition to serialize
     */
    private void addCondVRQL(VRCondition cond) {
        if (cond instanceof VRLeafConditionImpl) {
            VRLeafConditionImpl leafCondition = (VRLeafConditionImpl)cond;
            final EStructuralFeature feature = leafCondition.getFeature();
            String alias = fRootAlias;
            String suffix;
            
            if (feature instanceof VRPath) {
                final VRPath path = (VRPath)feature;
                // A path ending in the generic vrid reference or RID attribute is written with its
                // last two steps as the suffix, so only the steps before those two need joined
                // aliases.
                boolean isPathToRID = isPathToRID(path);
                suffix = serializeLastStep(path, isPathToRID);
                if (path.size() > 1) {
                    // Example: a four-step path ending in RID gives a suffix built from steps 2
                    // and 3, and a two-step leading path that is resolved to a join alias.
                    int lastStepCount = isPathToRID ? 2 : 1;
                    VRPath leadingPath = path.subPath(0, path.size() - lastStepCount);
                    alias = getAliasAddAllNeeded(leadingPath);
                }
            }
            else { // non-VRPath EAttribute w/o "." or "(Class)Name"
                // A plain feature is resolved on the root alias, e.g. "a0.name".
                suffix = feature.getName();
            }
            final String pathStr = StringUtil.concat(new String[]{alias, ".", suffix});
            // The leaf renders its own operator and value around the qualified path string.
            fWhereVRQL.append(leafCondition.getVRQL(pathStr, fQuery));
        }
        else if (cond instanceof VRNotCondition){
            VRNotCondition notCondition = (VRNotCondition)cond;
            fWhereVRQL.append("not ");
            addCondVRQL(notCondition.getNegatedCondition());
        }
        else { // VRCompositeCondition
            VRCompositeConditionImpl compCond = (VRCompositeConditionImpl)cond;
            // Only nested composites are parenthesized, which keeps their grouping inside the
            // parent's operator. For example, three children joined by "and" give "c1 and c2 and
            // c3".
            if (compCond != fQuery.getRootCondition()) {
                fWhereVRQL.append('(');
            }
            List conditions = compCond.getConditions();
            for (int i = 0; i < conditions.size(); i++) {
                VRCondition subCond = (VRCondition) conditions.get(i);
                addCondVRQL(subCond);
                if (i < conditions.size() - 1) {
                    fWhereVRQL.append(' ')
                      .append(compCond.getOperator()).
                      append(' ');
                }
            }
            if (compCond != fQuery.getRootCondition()) {
                fWhereVRQL.append(')');
            }
        }
    }

    private boolean isPathToRID(VRPath path) {
        // A single-step path cannot carry a leading step in front of a RID feature.
        if (path.size() < 2) {
            return false;
        }
        EStructuralFeature lastFeat = path.getEStructuralFeature(path.size()-1);
        return lastFeat.equals(InternalModelUtil.getGenericVridEReference()) ||
               lastFeat.equals(InternalModelUtil.getGenericRIDAttribute());
    }

    /**
     * Returns just the last step, or the last two steps joined by a dot when the path ends in a
     * RID feature.
     */
    private String serializeLastStep(VRPath path, boolean isPathToRID) {
        StringBuffer buf = new StringBuffer(30);
        
        if (isPathToRID) {
            appendPathStep(path, path.size()-2, buf);
            buf.append('.');
        }
        
        appendPathStep(path, path.size()-1, buf);
        
        return buf.toString();
    }
    
    /**
     * Recursively ensures every prefix of the path has an alias, memoized in the map. Example with
     * an empty map and the path [p, q]: [] maps to a0; [p] appends ", a0.p a1"; [p, q] appends ",
     * a1.q a2" and returns a2.
     */
    private String getAliasAddAllNeeded(VRPath path) {
        String alias = (String)fVRPath2AliasMap.get(path);
        
        if (alias == null) {
            if (path.isEmpty()) {
                alias = fRootAlias;
            }
            else {
                // use base path to determine the alias to this path's
                // first step
                int lastStepIndex = path.size() - 1;
                VRPath headPath = path.subPath(0, lastStepIndex);
                String baseAlias = getAliasAddAllNeeded(headPath);

                // for this path's last step, create a new alias ...
                alias = createAlias();
                fFromVRQL.append(", ").
                          append(baseAlias).
                          append(".");
                // ... and use the extracted EStructuralFeature
                appendPathStep(path, lastStepIndex, fFromVRQL);
                fFromVRQL.append(' ').append(alias);
            }
            // The empty path is stored too, mapped to the root alias.
            fVRPath2AliasMap.put(path, alias);
        }
        
        return alias;
    }
    
    public static void appendPathStep(VRPath path, int stepIndex, StringBuffer buf) {
        // The first step is resolved against the path's containing class, and each later step
        // against the type reached by the previous step.
        EClass sourceClass = (stepIndex == 0 ? path.getEContainingClass()
                                             : (EClass)path.getEType(stepIndex-1));
        EStructuralFeature feat = path.getEStructuralFeature(stepIndex);
        appendFeature(feat, sourceClass, buf);
        // A type-restricted step is followed by the restricting class, as in "items(pfx.Order)".
        if (path.isTypeRestricted(stepIndex)) {
            EClass eType = (EClass)path.getEType(stepIndex);
            appendFullClassName(eType, buf);
        }
    }
    
    /**
     * Prefixes the feature with "(nsPrefix.Class)" of its containing class when another feature
     * with the same name is visible from the source class. This prefix is skipped if the
     * containing class is null.
     */
    private static void appendFeature(EStructuralFeature feat, EClass sourceClass, StringBuffer buf) {
        String featName = feat.getName();
        
        if (hasOtherFeatureWithSameName(sourceClass, feat)) {
            EClass eContainingClass = feat.getEContainingClass();
            if (eContainingClass != null) {
                appendFullClassName(eContainingClass, buf);
            }
        }
        
        buf.append(featName);
    }
    
    /**
     * Returns true when the source class or, recursively, any of its supertypes resolves the name
     * to a different feature. The search stops with false when there are no supertypes or when the
     * first supertype is the class itself.
     */
    private static boolean hasOtherFeatureWithSameName(EClass sourceClass, EStructuralFeature feat) { 
        EStructuralFeature localFeat = sourceClass.getEStructuralFeature(feat.getName());
        if (localFeat != null && localFeat != feat) {
            return true;
        }
        
        EList eSuperTypes = sourceClass.getESuperTypes();
        if (eSuperTypes == null || eSuperTypes.isEmpty() || eSuperTypes.get(0).equals(sourceClass)) {
            return false;
        }
        for (int i = 0; i < eSuperTypes.size(); i++) {
            EClass superCls = (EClass)eSuperTypes.get(i);
            if (hasOtherFeatureWithSameName(superCls, feat)) {
                return true;
            }
        }
        
        return false;
    }
    
    private static void appendFullClassName(EClass eType, StringBuffer buf) {
        buf.append("(").append(eType.getEPackage().getNsPrefix()).
            append(".").append(eType.getName()).
            append(")");
    }
    
    /**
     * Build elemental VRQL with respect to a OrderBy expression list
     */
    private String buildOrderBy() {
        // This yields " order by " followed by a comma-separated list. An empty list gives
        // "".
        final StringBuffer orderByVRQL = new StringBuffer(20);
        // Each entry is rendered by asVRQL(EStructuralFeature), so it is qualified with the root
        // alias.
        final List orderByList = fQuery.getOrderByList();
        if (!orderByList.isEmpty()) {
            orderByVRQL.append(" order by ");
            for (int i = 0; i < orderByList.size(); i++) {
                final EStructuralFeature feature =
                    (EStructuralFeature)orderByList.get(i);
                orderByVRQL.append(asVRQL(feature));
                if (i < orderByList.size() - 1) {
                    orderByVRQL.append(", ");
                }
            }
        }

        final String orderByStr = orderByVRQL.toString();
        return orderByStr;
    }

    /**
     * Builds one or more " left join fetch " clauses. A non-null feature is joined itself first.
     * Representation and context joins are added only for the root or for reference-typed
     * features. Example for the root with both flags: " left join fetch a0._vr_representation left
     * join fetch a0._vr_context".
     */
    private String asVRQL(FetchRequest fetchRequest) {
        final StringBuffer buf = new StringBuffer(30);
        final boolean isNullFeature = fetchRequest.getFeature() == null;
        final String keywd = " left join fetch ";
        final String featAsQL =
            isNullFeature ? fRootAlias : asVRQL(fetchRequest.getFeature());
        if (!isNullFeature) {
            buf.append(keywd);
            buf.append(featAsQL);
        }
        // if it's an attribute, we can't have contexts and representation
        if (isNullFeature || fetchRequest.getFeature().getEType() instanceof EClass) {
            if (fetchRequest.isFetchRepresentation()) {
                buf.append(keywd);
                buf.append(featAsQL).
                    append('.').
                    append("_vr_representation");
            }
            if (fetchRequest.isFetchContext()) {
                buf.append(keywd);
                buf.append(featAsQL).
                    append('.').
                    append("_vr_context");
            }
        }
        return buf.toString();
    }

    /**
     * Renders a feature relative to the root alias. A path not starting at the queried class is
     * re-based onto it first, and its steps are then joined with dots, as in "a0.p.q". A null
     * feature yields just the root alias.
     */
    private String asVRQL(EStructuralFeature feature) {
        if (feature == null) {
            return fRootAlias;
        }
        final EClass queriedEClass = fQuery.getQueriedEClass();
        final StringBuffer buf = new StringBuffer(50);
        buf.append(fRootAlias).append(".");
        if (feature instanceof VRPath) {
            VRPath path = (VRPath)feature;
            if (!queriedEClass.equals(path.getEContainingClass())) {
                path = path.pathWithSourceClass(queriedEClass);
            }
            int pathSize = path.size();
            for (int i = 0; i < pathSize; i++) {
                if (i > 0) {
                    buf.append(".");
                }
                appendPathStep(path, i, buf);
            }
            return buf.toString();
        }
        else {
            appendFeature(feature, queriedEClass, buf);
            return buf.toString();
        }
    }
    
    private String createAlias() {
        // Uses the current index and then increments it, so successive calls give "a0", "a1",
        // "a2".
        String newAlias = "a" + fAliasIndex++;
        return newAlias;
    }
}

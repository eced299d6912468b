/*
 * Parses a VRQL string into a tree when constructed and then holds the analysis state for that
 * query. This state includes variable definitions by alias, lazily created per-node info, cached
 * value pointers per path node, fetch settings and the custom attribute keys its paths touch.
 * Paths are resolved by walking a path node's children from a starting EClass, where each child is
 * a feature name, a type restriction or a containing-class qualifier. A view's conditions can be
 * merged in: its root alias is renamed to this plot's root variable, and its WHERE condition is
 * grafted into this tree or ANDed with the existing one. Variables must be registered before their
 * path nodes are resolved, and setRootVarDef must be called before addConditionsFromView.
 */
package com.ibm.is.vr.client.query.impl;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.FetchConfig;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.ModelKeys;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRBadVrqlException;
import com.ibm.is.vr.client.query.VRMissingFeatureException;
import com.ibm.is.vr.client.query.VRQLLogicException;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRVrqlIdentifierException;
import com.ibm.is.vr.util.DebugUtil;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.VRQLPrettyPrinter;
import com.ibm.is.vr.vrql.VRQLTabbedTreePrinter;
import com.ibm.is.vr.vrql.VRQLTree;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.ParseException;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQL_ABSTRACTSCHEMANAME;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_CONTAININGCLASS;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFICATIONVARIABLE;
import com.ibm.is.vr.vrql.gen.VRQL_IDENTIFIER;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_TYPERESTRICTION;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("unchecked")
public class QueryPlot {

    private static final Logger LOGGER = ULog.getLogger(QueryPlot.class);

    private String fVRQL;
    private boolean fFetchFiltered;
    private FetchConfig fFetchConfig;
    private VRQueryOptions fQueryOptions;
    private VRQLTree fVrqlTree;
    private boolean fSortingByRepresentation = true;
    private boolean fJustOneXmql;

    // base class
    private EClass fRootClass;

    /**
     * Alias to VarDef, kept in registration order so that getVarDefs and getVarNames iterate in
     * that order; registering the same name again replaces the earlier VarDef.
     */
    private Map fVarName2VarDefMap = new LinkedHashMap(21);
    private List fFetchList = new ArrayList(10);
    private Set fUsedCustomAttributeKeys = new HashSet(4);
    private Set fMissingAttributeNames = new HashSet(4);
    /**
     * NodeInfo per tree node, filled lazily by getNodeInfo; entries from merged views are added by
     * addConditionsFromView.
     */
    private Map fNode2InfoMap = new LinkedHashMap(89);
    /**
     * Cache of the ValuePointer resolved for each VRQL_PATH node; isPhysical(EAttribute) scans it
     * in insertion order, so the first matching node decides.
     */
    private Map fPathNode2ValuePointerMap = new LinkedHashMap(11);
    private Set fPhysicalSubtrees = new LinkedHashSet(11);

    /**
     * Maps each tree root node to the plot that owns it; it starts with this plot's own tree and
     * gains one entry per merged view.
     */
    private Map/*</*Node>, <QueryPlot>*/fTreeRootNode2QueryPlotMap = new LinkedHashMap(5);

    private VarDef fRootVarDef;

    private boolean fStepping;

    /**
     * Constructor.
     */
    public QueryPlot(String VRQL) {
        // The public form always parses the text as a full query; path-only parsing is reachable
        // just through constructPath.
        this(VRQL, ParseMode.VRQL);
    }

    /**
     * Constructor.
     */
    private QueryPlot(String VRQL, ParseMode mode) {
        fVRQL = VRQL;
        try {
            // A parse failure is rethrown as VRBadVrqlException carrying the query text, so a
            // constructed plot always has a tree.
            fVrqlTree = VRQLTree.createFromVRQL(fVRQL, mode);
        } catch (ParseException e) {
            throw new VRBadVrqlException(fVRQL, e);
        }
        fTreeRootNode2QueryPlotMap.put(fVrqlTree.getRootNode(), this);
    }

    public static VRPath constructPath(EClass sourceEClass, String stepsStringVRQL) {
        // The steps string is parsed in path mode, and the dump of the source class serves only as
        // the label in navigation error messages.
        QueryPlot queryPlot = new QueryPlot(stepsStringVRQL, ParseMode.VR_PATH);
        return queryPlot.createPath(queryPlot.fVrqlTree.getRootNode(), sourceEClass, DebugUtil.dump(sourceEClass));
    }

    /**
     * @return fSortingByRepresentation
     */
    public boolean isSortingByRepresentation() {
        return fSortingByRepresentation;
    }

    /**
     * @param sortingByRepresentation
     *            Sets fSortingByRepresentation to the specified value.
     */
    public void setSortingByRepresentation(boolean sortingByRepresentation) {
        fSortingByRepresentation = sortingByRepresentation;
    }

    /**
     * @return fFetchList
     */
    public List getFetchList() {
        return fFetchList;
    }

    /**
     * @return fFetchConfig
     */
    public FetchConfig getFetchConfig() {
        return fFetchConfig;
    }

    /**
     * @return fVRQL
     */
    public String getVRQL() {
        return fVRQL;
    }

    /**
     * @return fVrqlTree
     */
    public VRQLTree getVrqlTree() {
        return fVrqlTree;
    }

    /**
     * @return fRootClass
     */
    public EClass getRootClass() {
        return fRootClass;
    }

    void setRootClass(EClass rootClass) {
        fRootClass = rootClass;
    }

    public Set getUsedCustomAttributeKeys() {
        return fUsedCustomAttributeKeys;
    }

    public Set getMissingAttributeNames() {
        return fMissingAttributeNames;
    }

    /**
     * @return the values of fVarName2VarDefMap
     */
    public Collection getVarDefs() {
        return fVarName2VarDefMap.values();
    }

    public Set getVarNames() {
        return fVarName2VarDefMap.keySet();
    }

    protected void registerVar(VarDef varDef) {
        assert varDef.getVarName() != null : varDef;
        assert varDef.getPathFromRoot() != null : varDef;
        // An existing VarDef under the same name is silently replaced.
        fVarName2VarDefMap.put(varDef.getVarName(), varDef);
    }

    VarDef getVarDefByNameAssertExists(String baseVarName) {
        VarDef baseVarDef = (VarDef) fVarName2VarDefMap.get(baseVarName);
        if (baseVarDef == null) {
            // throwNoSuchVar always throws, so the return below is reached only with a non-null
            // VarDef.
            throwNoSuchVar(baseVarName);
        }
        return baseVarDef;
    }

    public NodeInfo getNodeInfo(Node node) {
        NodeInfo info = (NodeInfo) fNode2InfoMap.get(node);
        if (info == null) {
            // Missing infos are created and stored, so this never returns null and repeated calls
            // for a node give the same instance.
            info = new NodeInfo((SimpleNode) node);
            fNode2InfoMap.put(node, info);
        }
        return info;
    }

    /**
     * Returns the ValuePointer for the given pathNode.
     * 
     * @param pathNode
     *            The node of type VRQL_PATH
     * @return The ValuePointer for it
     */
    public ValuePointer getValuePointer(VRQL_PATH pathNode) {
        ValuePointer valuePointer = (ValuePointer) fPathNode2ValuePointerMap.get(pathNode);
        if (valuePointer == null) {
            VarDef baseVarDef = getBaseVarDef(pathNode);
            VRPath path = getPath(baseVarDef, pathNode);

            // A trailing '.@vrid' step is stripped and remembered as a flag
            boolean isVridPath = false;
            // For example, a path x.@vrid of size 2 becomes subPath(0, 1), which is just x, and
            // the vrid flag is set; at most one trailing step is ever removed.
            if (InternalModelUtil.isEndingInVRID(path)) {
                path = path.subPath(0, path.size() - 1);
                isVridPath = true;
            } else {
                // A trailing generic feature step is stripped as well
                String lastStepName = path.getEStructuralFeature(path.size() - 1).getName();
                if (ModelKeys.GENERIC_EFEATURE_NAMES.contains(lastStepName)) {
                    path = path.subPath(0, path.size() - 1);
                }
            }
            // Creation goes through the overridable createValuePointer, and the result is cached
            // so later lookups of the same node return this same pointer.
            valuePointer = createValuePointer(pathNode, path, baseVarDef);
            valuePointer.setVridPath(isVridPath);
            fPathNode2ValuePointerMap.put(pathNode, valuePointer);
        }
        return valuePointer;
    }

    protected ValuePointer createValuePointer(VRQL_PATH pathNode, VRPath path, VarDef baseVarDef) {
        return new ValuePointer(baseVarDef, path);
    }

    EClass getEClassFrom(VRQL_ABSTRACTSCHEMANAME absNode) {
        // Exactly two children are needed, the package name and the class name; a bare class name
        // or a name with more parts is rejected.
        if (absNode.jjtGetNumChildren() != 2) {
            throw new VRQLLogicException(
                    getVRQL(),
                    "EClass names must be fully qualified: <package-name>.<class-name>");
        }
        VRQL_IDENTIFICATIONVARIABLE pkgNameNode = (VRQL_IDENTIFICATIONVARIABLE) absNode
            .jjtGetChild(0);
        VRQL_IDENTIFICATIONVARIABLE clsNameNode = (VRQL_IDENTIFICATIONVARIABLE) absNode
            .jjtGetChild(1);

        // package name
        String pkgName = pkgNameNode.getTokenImage();
        // The package is resolved by its name through the model registry of the current factory;
        // an unknown name gives an identifier exception.
        EPackage ePackage = VRFactories.getFactory().getModelRegistry()
            .getEPackageByName(pkgName);
        if (ePackage == null) {
            throw new VRVrqlIdentifierException(getVRQL(), "model", pkgName, "EPackage");
        }

        // class name
        String className = clsNameNode.getTokenImage();
        EClassifier eClassifier = ePackage.getEClassifier(className);
        // A classifier that exists but is not an EClass, such as a data type, is reported the same
        // way as a missing class.
        EClass eClass = eClassifier instanceof EClass ? (EClass) eClassifier : null;
        if (eClass == null) {
            throw new VRVrqlIdentifierException(getVRQL(), DebugUtil.dump(ePackage), className,
                    "EClass");
        }
        return eClass;
    }

    /**
     * This returns the path without any prefixes.
     * 
     * @param parentOfIDENTIFICATIONVARIABLE
     *            <code>SimpleNode</code> A <code>SimpleNode</code> representing a parent of an
     *            <code>IDENTIFICATIONVARIABLE</code> e.g.
     *            <code>VRQL_IDENTIFICATIONVARIABLEPATH</code> or <code>VRQL_PATH</code>.
     * @return <code>VRPath</code> A <code>VRPath</code> representing the path of the input node. It
     *         is rooted in the <code>EClass</code> of the given base <code>VarDef</code>.
     */
    VRPath getPath(VarDef baseVarDef, SimpleNode parentOfIDENTIFICATIONVARIABLE) {
        // The path is rooted at the base variable's type, and the variable name only labels error
        // messages.
        String baseVarName = baseVarDef.getVarName();
        EClassifier srcVarEType = baseVarDef.getEType();
        return createPath(parentOfIDENTIFICATIONVARIABLE, srcVarEType, baseVarName);
    }

    private VRPath createPath(SimpleNode parentOfIDENTIFICATIONVARIABLE, EClassifier srcEClass,
            String srcRepr) {
        // A variable of a non-class type has no features, so any navigation from it is rejected.
        if (!(srcEClass instanceof EClass)) {
            throw new VRQLLogicException(getVRQL(), "Cannot navigate, variable is of primitive type"
                + ": " + srcRepr);
        }

        // our localPath will iteratively built out of the source local path
        VRPath localPath = VRPaths.asEmptyPath((EClass) srcEClass);

        // handle containing class nodes...
        EClassifier containingClass = null;
        // add the rest!
        for (int i = 1; i < parentOfIDENTIFICATIONVARIABLE.jjtGetNumChildren(); i++) {
            // Child 0 is the base variable, so the loop starts at index 1. For example, children
            // [a, name] give an empty path on a's class, then one step for the feature name.
            Node child = parentOfIDENTIFICATIONVARIABLE.jjtGetChild(i);

            if (child instanceof VRQL_TYPERESTRICTION) {
                // restriction node
                VRQL_TYPERESTRICTION trNode = (VRQL_TYPERESTRICTION) child;
                EClass restrictionEClass = getEClassFrom((VRQL_ABSTRACTSCHEMANAME) trNode
                    .jjtGetChild(0));
                // A type restriction narrows the type at the current end of the path before the
                // next feature is looked up.
                localPath = localPath.pathByRestrictingType(restrictionEClass);
            } else if (child instanceof VRQL_CONTAININGCLASS) {
                // containing class node
                VRQL_CONTAININGCLASS clsNode = (VRQL_CONTAININGCLASS) child;
                // A containing-class qualifier applies only to the next feature step, where it
                // replaces the path's end type as the class in which that feature is looked up.
                containingClass = getEClassFrom((VRQL_ABSTRACTSCHEMANAME) clsNode.jjtGetChild(0));
            } else {
                // feature node
                VRQL_IDENTIFICATIONVARIABLE featNode = (VRQL_IDENTIFICATIONVARIABLE) child;
                String featName = featNode.getTokenImage();
                localPath = pathByAdding(localPath, featName, srcRepr, containingClass);
                // The qualifier is cleared so that later features are again looked up on the
                // path's own end type.
                containingClass = null;
            }
        }
        return localPath;
    }

    VRPath pathByAdding(VRPath currentPath, String featureName, String baseVarName,
            EClassifier baseType) {
        if (baseType == null) {
            // With no qualifier, the feature is looked up on the type at the current end of the
            // path.
            baseType = currentPath.getEType();
        }
        if (!(baseType instanceof EClass)) {
            throw new VRQLLogicException(getVRQL(), "Cannot navigate, previous item is of " +
                "primitive type: " + baseVarName + "." + currentPath + "." + featureName);
        }
        EClass baseClass = (EClass) baseType;
        // EMF resolves the name among all of the class's structural features, including inherited
        // ones.
        EStructuralFeature navFeat = baseClass.getEStructuralFeature(featureName);
        if (navFeat == null) {
            // The error carries a dump of the class that was searched and the single missing name.
            throw new VRMissingFeatureException(getVRQL(), DebugUtil.dump(baseClass), Collections
                .singleton(featureName));
        }
        if (VRModelUtil.isDynamic(navFeat)) {
            // Dynamic features record their key in a set, so a key used by several paths is stored
            // once.
            fUsedCustomAttributeKeys.add(InternalModelUtil.getDynamicAttrKey(navFeat));
        }
        return currentPath.pathByAdding(navFeat);
    }

    private Object throwNoSuchVar(String varName) {
        // Always throws and never returns normally.
        throw new VRQLLogicException(getVRQL(), "No such alias: " + varName);
    }

    public Set getPhysicalSubtrees() {
        return fPhysicalSubtrees;
    }

    VarDef getBaseVarDef(VRQL_PATH pathNode) {
        // A path node needs the base alias plus at least one further child.
        assert pathNode.jjtGetNumChildren() > 1 : pathNode;
        // Child 0 holds the alias, which must already be registered, or a logic exception follows.
        VRQL_IDENTIFIER baseVarNode = (VRQL_IDENTIFIER) pathNode.jjtGetChild(0);
        VarDef baseVarDef = getVarDefByNameAssertExists(baseVarNode.getTokenImage());
        return baseVarDef;
    }

    /**
     * Adds the condition from a view.
     * 
     * @param viewPlot
     * @return <code>true</code> if a condition was added to the current query.
     */
    public boolean addConditionsFromView(QueryPlot viewPlot) {
        // The view's caches are merged so that nodes of the view's tree resolve through this plot;
        // for keys present in both plots, the view's entries overwrite this plot's.
        fTreeRootNode2QueryPlotMap.put(viewPlot.getVrqlTree().getRootNode(), viewPlot);
        fNode2InfoMap.putAll(viewPlot.fNode2InfoMap);
        fPathNode2ValuePointerMap.putAll(viewPlot.fPathNode2ValuePointerMap);
        fPhysicalSubtrees.addAll(viewPlot.fPhysicalSubtrees);

        VRQL_WHERE viewWhereNode = viewPlot.fVrqlTree.getWhereNode();
        boolean addedCondition = false;
        if (viewWhereNode != null) {
            // The view's root alias is rewritten in the view's own tree before grafting, so its
            // paths name this plot's root variable; this reads fRootVarDef.
            adaptRootAlias(viewPlot);
            VRQL_WHERE myWhereNode = fVrqlTree.getWhereNode();
            if (myWhereNode != null) {
                // case. The base query and view query both have a where clause.
                // We will now "and" the two.
                SimpleNode myRootCondNode = (SimpleNode) myWhereNode.jjtGetChild(0);
                SimpleNode viewRootCondNode = (SimpleNode) viewWhereNode.jjtGetChild(0);

                // clear the old WHERE children and put a new AND node below it
                myWhereNode.clearChildren();
                VRQL_AND mainAND_Node = new VRQL_AND(myWhereNode.getParser(), 35);
                myWhereNode.addChild(mainAND_Node);
                // make the old root condition node the root 1st child
                mainAND_Node.addChild(myRootCondNode);
                // and set the view root condition node to the 2nd child
                mainAND_Node.addChild(viewRootCondNode);
            } else {
                // add the view where node to ours
                SimpleNode rootNode = getVrqlTree().getRootNode();
                // The view's whole WHERE node is inserted into this tree as child 2 of the root
                // node.
                rootNode.addChild(viewWhereNode, 2);
            }
            addedCondition = true;
        }

        // The tree dumps are built only when debug logging is on, because printing walks the whole
        // tree.
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("After merging conditions: \n" + fVrqlTree.print(new VRQLPrettyPrinter()));
            LOGGER.debug(dumpTree());
        }
        return addedCondition;
    }

    /**
     * Returns the VarDef which is defined at the given node or its ancestor.
     * 
     * @param node
     *            a VRQL tree node
     * @return a VarDef or <code>null</code>
     */
    protected VarDef getVarDefInScope(Node node) {
        // find the nearest node that defines a VarDef
        while (node != null && getNodeInfo(node).getVarDef() == null) {
            // Each node passed on the way up gets an empty NodeInfo created as a side effect of
            // getNodeInfo; null is returned if no node up to the root defines a variable.
            node = node.jjtGetParent();
        }

        return node == null ? null : getNodeInfo(node).getVarDef();
    }

    /**
     * Set main VarDef.
     * 
     * @param rootVarDef
     */
    public void setRootVarDef(VarDef rootVarDef) {
        fRootVarDef = rootVarDef;
    }

    public SimpleNode getAncestorWithLocalObjects(SimpleNode node) {
        // The search starts at the parent, so the node itself is never returned; the result is the
        // nearest ancestor with non-empty local objects, or null at the top of the tree.
        SimpleNode ancestor = (SimpleNode) node.jjtGetParent();
        while (ancestor != null) {
            NodeInfo nodeInfo = getNodeInfo(ancestor);
            if (nodeInfo != null) {
                if (!CollectionUtil.isEmpty(nodeInfo.getLocalObjects())) {
                    return ancestor;
                }
            }
            ancestor = (SimpleNode) ancestor.jjtGetParent();
        }
        return null;
    }

    /**
     * Renames the root variable in the view's condition to this plot's root variable.
     * 
     * @param viewPlot
     */
    private void adaptRootAlias(QueryPlot viewPlot) {
        VRQL_WHERE viewWhereNode = viewPlot.getVrqlTree().getWhereNode();
        if (viewWhereNode != null) {
            // The visitor edits the view's tree in place, which changes the view plot itself.
            viewWhereNode.jjtAccept(new RootVarRenameVisitor(viewPlot, fRootVarDef.getVarName()),
                    null);
        }
    }

    /**
     * Renames the root variable of paths that are based on the view's root VarDef.
     */
    private static class RootVarRenameVisitor extends VRQLDepthFirstVisitor {

        private QueryPlot fViewPlot;
        private String fNewRootVarName;

        RootVarRenameVisitor(QueryPlot viewPlot, String newRootVarName) {
            fViewPlot = viewPlot;
            fNewRootVarName = newRootVarName;
        }

        @Override
        public Object visit(VRQL_PATH node, Object data) {
            // Only paths whose variable has no base variable, meaning the view's root alias, are
            // renamed; paths through other aliases keep their names.
            if (hasRootVarDef(node)) {
                VRQL_IDENTIFIER identNode = (VRQL_IDENTIFIER) node.jjtGetChild(0);
                identNode.setTokenImage(fNewRootVarName);
            }
            return null;
        }

        private boolean hasRootVarDef(VRQL_PATH node) {
            // The path's NodeInfo is looked up in the view plot, and a VarDef is expected to be
            // present on it.
            return fViewPlot.getNodeInfo(node).getVarDef().getBaseVarDef() == null;
        }
    }

    /**
     * Return whether the given attribute is physical.
     * 
     * @param attribute
     * @return true if the given attribute is physical
     */
    public boolean isPhysical(EAttribute attribute) {
        // Only the first cached path node whose pointer path ends in the attribute decides the
        // answer; empty paths are skipped, and false is returned when nothing matches.
        for (Iterator iterator = fPathNode2ValuePointerMap.entrySet().iterator(); iterator
            .hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Node node = (Node) entry.getKey();
            ValuePointer valuePointer = (ValuePointer) entry.getValue();
            VRPath path = valuePointer.getPath();
            if (path.size() > 0 && path.getEStructuralFeature(path.size() - 1) == attribute) {
                return isPhysical(node);
            }
        }
        return false;
    }

    public boolean isPhysical(Node node) {
        // A node counts as physical unless its info marks it as in-memory only.
        return !getNodeInfo(node).isInMemoryOnly();
    }

    public String dumpTree() {
        return fVrqlTree.print(new VRQLTabbedTreePrinter());
    }

    public String dumpAnalyzedTree() {
        return getVrqlTree().print(new AnalyzedTreePrinter(this));
    }

    /**
     * @return fFetchFiltered
     */
    public boolean isFetchFiltered() {
        return fFetchFiltered;
    }

    /**
     * @param fetchFiltered
     *            Sets fFetchFiltered to the specified value.
     */
    public void setFetchFiltered(boolean fetchFiltered) {
        fFetchFiltered = fetchFiltered;
    }

    public void setFetchConfig(FetchConfig config) {
        fFetchConfig = config;
    }

    /**
     * @return fQueryOptions
     */
    public VRQueryOptions getQueryOptions() {
        return fQueryOptions;
    }

    /**
     * @return fJustOneXmql
     */
    public boolean isJustOneXmql() {
        return fJustOneXmql;
    }

    /**
     * @param justOneXmql
     *            Sets fJustOneXmql to the specified value.
     */
    public void setJustOneXmql(boolean justOneXmql) {
        fJustOneXmql = justOneXmql;
    }

    /**
     * @param queryOptions
     *            Sets fQueryOptions to the specified value.
     */
    public void setQueryOptions(VRQueryOptions queryOptions) {
        fQueryOptions = queryOptions;
    }

    /**
     * Does the given rootConditionNode's VarDef correspond to the query plot's root VarDef,
     * i.e. has it no base VarDef.
     */
    public boolean hasRootVarDef(Node rootConditionNode) {
        VarDef rootCondNodeVarDef = getNodeInfo(rootConditionNode).getVarDef();
        // The result is true only when the condition's VarDef has no base VarDef.
        if (rootCondNodeVarDef.getBaseVarDef() != null) {
            return false;
        }
        return true;
    }

    public boolean isStepping() {
        return fStepping;
    }

    protected void setStepping(boolean stepping) {
        fStepping = stepping;
    }

}

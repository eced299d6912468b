/*
 * Collects usage trees for ontology objects under one placeholder root whose usage object is null.
 * Every build and rebuild method feeds objects to addTree. addTree builds a tree with
 * OMUsageTreeBuilder, classifies its root through UsageTyping, and files the root under the
 * placeholder and into the non-used and bad-cycle lists. Calls accumulate into the same root and
 * lists. setKeepWeaklyUsedOnly affects only trees added after it is set.
 */
package com.evdalio.ontology.model.usage;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class OMUsageReport {

     public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    public static final Logger LOGGER = ULog.getLogger(OMUsageReport.class);
    
    /**
     * Placeholder parent of every tree root; each build method returns this same node.
     */
    private OMUsageNode fEmptyRootNode = new OMUsageNode(null);
    private List fNodesOfNonUsed = new ArrayList(100);
    private List fNodesOfBadCycleRoots = new ArrayList(10);
    /**
     * One lookup instance is handed to every tree builder, so all trees of this report use the
     * same lookup.
     */
    private CustomUsageLookup fCustomUsageLookup = new CustomUsageLookup(true);
    /**
     * When true, only weakly used roots go under the placeholder; the two lists are filled either
     * way.
     */
    private boolean fKeepWeaklyUsedOnly;
    private boolean fToleratingMissingElements;

    public boolean isKeepWeaklyUsedOnly() {
        return fKeepWeaklyUsedOnly;
    }

    public void setKeepWeaklyUsedOnly(boolean keepWeaklyUsedOnly) {
        fKeepWeaklyUsedOnly = keepWeaklyUsedOnly;
    }

    /**
     * @return dummy empty root node, that will contain all (sub)roots.
     */
    public OMUsageNode buildFor(OMUsageObject usedObject) {
        addTree(usedObject);
        return fEmptyRootNode;
    }

    /**
     * Builds usage trees for the given objects.
     * After building the trees, you may call getNodesOfXXX() on this report.
     * @param conceptsToRemove a collection of OMUsageObjects.
     */

    public void buildFor(Collection conceptsToRemove) {
        // Objects are added in iteration order; each element must be an OMUsageObject or the cast
        // throws ClassCastException.
        for (Iterator iterator = conceptsToRemove.iterator(); iterator.hasNext();) {
            OMUsageObject usageObject = (OMUsageObject) iterator.next();
            addTree(usageObject);
        }
    }


    public OMUsageNode buildForAllDerivedConcepts() {
        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        // Classes come first, then functions, each in the manager's sorted order, which fixes the
        // order of roots under the placeholder.
        for (Iterator iterator = metaModel.getClassManager().getConceptsSorted().iterator(); iterator.hasNext();) {
            OMSimpleClass cls = (OMSimpleClass) iterator.next();
            ClassMappingType mappingType = cls.getMappingType();
            // Derived classes of VIEW mapping are skipped although their type counts as an added
            // derivation.
            if (mappingType.isAddedDerivationType() && mappingType != ClassMappingType.VIEW)
                addTree(cls);
        }

        for (Iterator iterator = metaModel.getFunctionManager().getConceptsSorted().iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction) iterator.next();
            if (prop.getMappingType().isAddedDerivationType())
                addTree(prop);
        }
        return fEmptyRootNode;
    }

    public OMUsageNode buildForAllConcepts() {
        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        for (Iterator iterator = metaModel.getClassManager().getConceptsSorted().iterator(); iterator.hasNext();) {
            OMSimpleClass cls = (OMSimpleClass) iterator.next();
            ClassMappingType mappingType = cls.getMappingType();
            // Every class except NONE and ANALYSIS_FLAVOR mappings is added; functions are skipped
            // only when NONE.
            if (mappingType != ClassMappingType.NONE && mappingType != ClassMappingType.ANALYSIS_FLAVOR)
                addTree(cls);
        }

        for (Iterator iterator = metaModel.getFunctionManager().getConceptsSorted().iterator(); iterator.hasNext();) {
            OMFunction prop = (OMFunction) iterator.next();
            PropMappingType mappingType = prop.getMappingType();
            if (mappingType != PropMappingType.NONE)
                addTree(prop);
        }
        return fEmptyRootNode;
    }

    private void addTree(OMUsageObject usedObject) {
        try {
            if(LOGGER.isDebugEnabled())
                LOGGER.debug("Adding usage tree for: " + StringUtil.toStringWithClassName(usedObject));
            OMUsageTreeBuilder treeBuilder = new OMUsageTreeBuilder(usedObject, fCustomUsageLookup);
            OMUsageNode root = treeBuilder.getRoot();
            // Weakly used means no hard usage reaches the root and the root object is not a hard
            // user itself. For example, a DIRECT class counts as a hard user, so it is never
            // weakly used even with no usages.
            boolean weaklyUsed = !root.isUsedByHardUsage() && !UsageTyping.isHardUser(root);
            if (!fKeepWeaklyUsedOnly || weaklyUsed) {
                fEmptyRootNode.add(root);
            }
            if (weaklyUsed) {
                fNodesOfNonUsed.add(root);
            }
            // Cycle detection is separate from usage strength, so a root may be in both lists.
            if (root.isRootOfBadCycle()) {
                fNodesOfBadCycleRoots.add(root);
            }
        } catch (Throwable e) {
            // Any Throwable, Errors included, is rethrown as a RuntimeException naming the object,
            // so one failing object ends the whole build loop.
            throw new RuntimeException("Error finding usages of: " + usedObject, e);
        }
    }

    public OMUsageNode getEmptyRootNode() {
        return fEmptyRootNode;
    }

    public List getNodesOfBadCycleRoots() {
        return fNodesOfBadCycleRoots;
    }

    public List getNodesOfNonUsed() {
        return fNodesOfNonUsed;
    }

    /**
     * Rebuilds the trees for the first-level children of the given empty root,
     * skipping objects that are retired.
     * @param rootNode empty root node whose children are to be rebuilt.
     * @return empty root node that contains the rebuilt trees.
     */
    public OMUsageNode rebuildFor(OMUsageNode rootNode) {
        // The given node must be a placeholder; with assertions off the check is skipped.
        assert rootNode.getUsageObject() == null : "Unexpectedly non-empty root: " + rootNode;
        Enumeration enumeration = rootNode.children();
        while (enumeration.hasMoreElements()) {
            OMUsageNode firstLevelNode = (OMUsageNode) enumeration.nextElement();
            OMUsageObject rootObject = firstLevelNode.getUsageObject();
            // Only MDObjects can be checked for retirement; other first-level objects are dropped.
            if (!(rootObject instanceof MDObject))
                continue;
            MDObject mdObject = (MDObject) rootObject;
            // Retired objects are left out. The rebuilt trees go into this report's own
            // placeholder, which is what is returned, not into rootNode.
            if (!mdObject.isRetired()) {
                addTree(rootObject);
            }
        }
        return fEmptyRootNode;
    }

    public void setToleratingMissingElements(boolean toleratingMissingElements) {
        fToleratingMissingElements = toleratingMissingElements;
    }

}

/*
 * Builds two sets from a write session's changed wrappers: new object items and retired object
 * items, both below meta level 3. It then builds a lookup from (owner, meta-property) to the item
 * list as it stood before the retirements, which is the current active items minus the new ones,
 * followed by the retired ones. Navigation walks intermediate path steps through that lookup, so
 * links removed in this session are still followed, while the final step reads the current active,
 * non-new items. Lists for owners reached only during navigation are filled lazily on first visit
 * and cached.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the MDObjectItems created and retired in the current write session and navigates
 * property paths over the items as they were before the retirements, leaving out the new items.
 */
public class MDPreRetiredStateNavigator {

    private MDOItemListByMdoAndMetaPropLookup fPreRetiredLookup;

    private Set fNewMDOItems;
    private Set fRetiredMDOItems; //NB: insertion order is kept

    //INIT

    private MDPreRetiredStateNavigator(List changedSSWs) {
        fPreRetiredLookup = new MDOItemListByMdoAndMetaPropLookup();
        fNewMDOItems = new HashSet(89);
        fRetiredMDOItems = new LinkedHashSet(89);
        //Register this write session's object items
        for (int i = 0, sswSize = changedSSWs.size(); i < sswSize; i++) {
            SessionSafeWrapper ssw = (SessionSafeWrapper) changedSSWs.get(i);
            // Only object items are considered; wrappers of other classes are skipped.
            if (ssw.getSafeWrappableClass() != MDObjectItem.class) continue;
            MDObjectItem item = (MDObjectItem) ssw.getHibUConcept();
            // Items at meta level 3 or higher are left out of both sets.
            final boolean isAboveMetaLevelLimit = item.getMetaLevel() >= 3;
            if (isAboveMetaLevelLimit) {
                continue;
            }
            if (item.isRetired()) {
                // An item created and retired in the same session never existed before it, so it
                // is not counted as retired; every changed item that is not retired is counted as
                // new.
                if (!ssw.wasConceptCreatedAndRetiredInSameSession()) {
                    fRetiredMDOItems.add(item);
                }
            } else {
                fNewMDOItems.add(item);
            }
        }
        //Index the retired items by their mdo owner + prop
        for (Iterator iterator = fRetiredMDOItems.iterator(); iterator.hasNext();) {
            MDObjectItem item = (MDObjectItem) iterator.next();
            assert item.isRetired();
            // The active items must be filled before the first retired item is added, because once
            // a list exists getItemsFillActiveIfNull no longer fills it. Example: owner A,
            // property p, active items x and new n, retired r gives the list [x, r].
            getItemsFillActiveIfNull(item.getMdObjectOwner(), item.getMetaProp()); //first fills in the still active, non-new items
            fPreRetiredLookup.add(item);
        }
    }

    //FACTORY

    public static MDPreRetiredStateNavigator createForCurrentWriteSession(List changedSSWs) {
        return new MDPreRetiredStateNavigator(changedSSWs);
    }

    //ACCESSORS

    public Set getRetiredMDOItems() {
        return fRetiredMDOItems;
    }

    public Set getNewMDOItems() {
        return fNewMDOItems;
    }

    public List getPreExistingStillActiveItemsUnwrapped(PropertyPath propPath, MDObject srcInst, int startPPStepIndex) {
        return CollectionUtil.mapElements(getPreExistingStillActiveItems(propPath, srcInst, startPPStepIndex), Item.AS_OBJECT_GETTER);
    }

    public List getPreExistingStillActiveItems(PropertyPath propPath, MDObject srcInst, int startPPStepIndex) {
        List items = new ArrayList(2);
        // Navigation begins at step startPPStepIndex, so srcInst must be an instance of that
        // step's source class.
        gatherItems(propPath, propPath.size(), srcInst, startPPStepIndex, items);
        return items;
    }

    private void gatherItems(PropertyPath fullPropPath, int fullPathSize, MDObject currentSrcInst, int currentIndex, Collection itemsInOut) {
        final PropertyPathStep step = fullPropPath.getStep(currentIndex);
        assert currentSrcInst.getMetaClass().isSubclassOf(step.getSourceClass());
        final OMFunction func = step.getDirectProperty();

        final boolean isLastPPStep = currentIndex == fullPathSize - 1;
        if (isLastPPStep) {
            // A retired instance at the last step adds nothing, and retired items of the final
            // property are left out because only active items are read.
            if (!currentSrcInst.isRetired()) {
                MDVal mdVal = currentSrcInst.getValue(func);
                if (!MDVal.isEmpty(mdVal)) {
                    List tailItems = CollectionUtil.getWithout(mdVal.getActiveItems(), fNewMDOItems);
                    itemsInOut.addAll(tailItems);
                }
            }
        } else { //recurse
            // Intermediate steps use the pre-retired lookup, so retired links are followed as if
            // they were still present.
            List currentItems = getItemsFillActiveIfNull(currentSrcInst, func);
            final int index = step.getIndex();
            if (index != Integer.MIN_VALUE) { //Integer.MIN_VALUE means the step has no index
                assert false : "Can't guarantee consistent order when taking retired items into account.";
                final MDObject currentTrgInst = ((MDObjectItem) currentItems.get(index)).getValueAsMDObject();
                gatherItems(fullPropPath, fullPathSize, currentTrgInst, currentIndex + 1, itemsInOut);
            } else {
                for (int i = 0; i < currentItems.size(); i++) {
                    Item item = (Item) currentItems.get(i);
                    // Only object-valued items can be navigated further; other item kinds are
                    // skipped.
                    if (item instanceof MDObjectItem) {
                        MDObjectItem mdoItem = (MDObjectItem) item;
                        gatherItems(fullPropPath, fullPathSize, mdoItem.getValueAsMDObject(), currentIndex + 1, itemsInOut);
                    }
                }
            }
        }
    }

    private List getItemsFillActiveIfNull(MDObject srcMDO, OMFunctionInterface metaProp) {
        // The lookup is filled once from the current active, non-new items when the owner is not
        // retired. A retired owner with nothing cached yields an immutable empty list, and nothing
        // is stored for it.
        List items = fPreRetiredLookup.getItems(srcMDO, metaProp);
        if (items == null) {
            if (!srcMDO.isRetired()) {
                items = addNonNewActiveItemsToPreRetiredLookup(srcMDO, metaProp);
            }
        }
        return items == null ? Collections.EMPTY_LIST : items;
    }

    private List addNonNewActiveItemsToPreRetiredLookup(MDObject srcMDO, OMFunctionInterface metaProp) {
        List itemsWithoutNew = Collections.EMPTY_LIST;
        MDVal mdVal = srcMDO.getValue(metaProp);
        if (!MDVal.isEmpty(mdVal)) {
            itemsWithoutNew = CollectionUtil.getWithout(mdVal.getActiveItems(), fNewMDOItems);
        }
        // Even an empty result is cached, so later visits hit the lookup instead of reading the
        // value again.
        fPreRetiredLookup.addAll(srcMDO, metaProp, itemsWithoutNew);
        return itemsWithoutNew;
    }

    //HELPERS

    private static class MDOItemListByMdoAndMetaPropLookup {
        /**
         * Maps an (owner, meta-property) pair to a mutable item list, and the list is created on
         * the first add for that pair.
         */
        private TwoWaysLookup fLookup;

        MDOItemListByMdoAndMetaPropLookup() {
            fLookup = TwoWaysLookupFactory.createTwoWaysLookup();
        }

        void add(MDObjectItem item) {
            add(item.getMdObjectOwner(), item.getMetaProp(), item);
        }

        List getItems(MDObject srcMDO, OMFunctionInterface metaProp) {
            List itemList = (List) fLookup.lookup(srcMDO, metaProp);
            return itemList;
        }

        private void add(MDObject srcMDO, OMFunctionInterface metaProp, MDObjectItem item) {
            List itemList = getItemListCreateIfNull(srcMDO, metaProp);
            // Each item may be added at most once per list.
            assert !itemList.contains(item);
            itemList.add(item);
        }

        private List getItemListCreateIfNull(MDObject srcMDO, OMFunctionInterface metaProp) {
            List itemList = (List) fLookup.lookup(srcMDO, metaProp);
            if (itemList == null) {
                itemList = new ArrayList(2);
                fLookup.put(srcMDO, metaProp, itemList);
            }
            return itemList;
        }

        public void addAll(MDObject srcMDO, OMFunctionInterface metaProp, List items) {
            getItemListCreateIfNull(srcMDO, metaProp).addAll(items);
        }
    }
}

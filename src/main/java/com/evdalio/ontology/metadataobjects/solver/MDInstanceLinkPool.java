/*
 * Resolves a property path from a root MDO down to pointers at its last step, and caches one
 * MDInstanceLink per source/property pair. gatherItemPointers walks the path recursively,
 * following either one indexed item or every item of each intermediate value. At the last step
 * getItemPointer returns the existing MDVal when there is one, otherwise the pooled link, so
 * callers get one pointer type for present and absent values alike. getItems then reads the active
 * items behind those pointers, and discard must be the final call on a pool.
 */
package com.evdalio.ontology.metadataobjects.solver;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pool used to accelerate retrievals of instance (metadata-level) values from within an object graph.
 */
public class MDInstanceLinkPool {

    /**
     * Keys are the (source MDO, property) pair; each value is the link created for that pair.
     */
    private TwoWaysLookup fInstanceLinkLookup; // Map key (MDO, property) to value MDInstLink.

    public MDInstanceLinkPool() {
        fInstanceLinkLookup = TwoWaysLookupFactory.createTwoWaysLookup(0);
    }

    public void clear() {
        fInstanceLinkLookup.clear();
    }

    public MDItemPointer getItemPointer(MDObject srcInstance, OMFunction property) {
        // Prefer the existing value; otherwise fall back to a pooled instance link.
        MDVal value = null;
        // Phantom properties are never read, so they always resolve to a pooled link.
        if (!property.isAnalysisPhantom()) {
            value = srcInstance.getValue(property);
        }
        if (value != null) {
            return value;
        }
        return getInstanceLink(srcInstance, property);
    }

    /**
     * Returns the pooled link for the given source instance and property, creating it if needed.
     *
     * @param srcInstance the source instance
     * @param property the property
     */
    public MDInstanceLink getInstanceLink(MDObject srcInstance, OMFunction property) {
        MDInstanceLink instLink = (MDInstanceLink)
            fInstanceLinkLookup.lookup(srcInstance, property);
        // Creating the link only on a miss keeps one shared link per pair, so repeated lookups
        // return the same object.
        if (instLink == null) {
            instLink = new MDInstanceLink(srcInstance, property);
            fInstanceLinkLookup.put(srcInstance, property, instLink);
        }
        return instLink;
    }

    public void discard() {
        clear();
        // Any later call dereferences the null lookup, so discard must be the last call on this
        // pool.
        fInstanceLinkLookup = null;
    }

    public MDItemPointer toItemPointer(MDObject rootInst, PropertyPath propPath) {
        List itemPointers = getItemPointers(propPath, rootInst);
        // Only the first pointer is kept; for example, if root.parts holds two objects and the
        // path is parts.name, two pointers are gathered and only the first is returned. The result
        // is null when every branch stops on a missing value.
        return itemPointers.isEmpty() ? null : (MDItemPointer) itemPointers.get(0);
    }

    public List getItems(PropertyPath propPath, MDObject srcInst) {
        return getItems(propPath, srcInst, 0);
    }

    public List getItems(
            PropertyPath propPath, MDObject srcInst, int fromStepIndex) {
        List itemPointers = getItemPointers(propPath, srcInst, fromStepIndex);

        List itemValues = new ArrayList(itemPointers.size() * 2);
        for (int i = 0; i < itemPointers.size(); i++) {
            MDItemPointer itemPointer = (MDItemPointer) itemPointers.get(i);

            MDVal mdVal = itemPointer.getValueIfExists();
            // Pointers whose value is absent or that MDVal.isEmpty reports as empty add nothing,
            // so the result may be shorter than the pointer list.
            if (!MDVal.isEmpty(mdVal)) {
                itemValues.addAll(mdVal.getActiveItems());
            }
        }
        return itemValues;
    }

    public List getItemsUnwrapped(PropertyPath propPath, MDObject srcInst) {
        List items = getItems(propPath, srcInst);
        return CollectionUtil.mapElements(items, Item.AS_OBJECT_GETTER);
    }

    /**
     *
     * @param propPath - a property path (an entirely non-empty field property path)
     * @param srcInst - the root instance
     */
    public List getItemPointers(
        PropertyPath propPath, MDObject srcInst) {
        return getItemPointers(propPath, srcInst, 0);
    }

    public List getItemPointers(
            PropertyPath propPath, MDObject srcInst, int fromStepIndex) {

        List itemPointers = new ArrayList(2);
        gatherItemPointers(propPath, srcInst, fromStepIndex, itemPointers);
        return itemPointers;
    }

    private void gatherItemPointers(final PropertyPath fullPropPath,
                                              final MDObject currentSrcInst, final int currentIndex,
                                              final Collection itemPointersInOut) {
        final PropertyPathStep step = fullPropPath.getStep(currentIndex);
        final OMFunction func = step.getDirectProperty();
        final int fullPathSize = fullPropPath.size();
        // At the last step a pointer is produced even when no value exists, so a caller can still
        // refer to the value.
        if (currentIndex == fullPathSize - 1) {
            final MDItemPointer result = getItemPointer(currentSrcInst, func);
            itemPointersInOut.add(result);
        } else {
            MDVal targetValue = currentSrcInst.getValue(func);
            // A missing or primitive intermediate value ends this branch with no pointer, since
            // there is no MDO to step into.
            if (targetValue == null || targetValue.isPrimitive()) {
                // This item can't have a result, b/c of missing value.
            } else {
                final List container = targetValue.getItemsUnwrapped();
                int index = step.getIndex();
                // Integer.MIN_VALUE marks a step with no index; any other index selects that
                // single element, and an index past the end makes List.get throw.
                if (index != Integer.MIN_VALUE) {
                    if (container.isEmpty()) {
                        ; // Nothing to do here.
                    } else {
                        final MDObject currentTrgInst = (MDObject) container.get(index);
                        gatherItemPointers(fullPropPath, currentTrgInst, currentIndex + 1, itemPointersInOut);
                    }
                } else {
                    // With no index the walk fans out: a root whose parts holds three objects
                    // yields three pointers for parts.name, one per part.
                    for (int i = 0; i < container.size(); i++) {
                        final MDObject currentTrgInst = (MDObject) container.get(i);
                        gatherItemPointers(fullPropPath, currentTrgInst, currentIndex + 1, itemPointersInOut);
                    }
                }
            }
        }
    }

    public MDItemPointer getItemPointer(Item item) {
        MDItemPointer ip = item.getOwner();
        // An item with no owner pointer is resolved from its owner MDO and meta property, which
        // may return its existing value or a pooled link.
        if (ip == null) {
            // Fall back to the owner MDO and the item's meta property.
            ip = getItemPointer(item.getMdObjectOwner(), (OMFunction) item.getMetaProp());
        }
        assert ip != null;
        return ip;
    }
}

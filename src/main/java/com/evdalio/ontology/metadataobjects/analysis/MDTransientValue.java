package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * A class that wraps a set of values of a particular type (property)
 * for a particular instance, for use in Analysis.  These values only
 * exist for the lifetime of the analysis, and only within an analysis
 * tree paths.
 * <p/>
 * It is similar to a property (multi-valued), but has an additional
 * owner (source object).
 *
 */
public final class MDTransientValue
{

    private final BaseMDObject fOwner; // source object
    private final OMFunction fMetaProp;
    private final List fItems;

    /**
     * This is a custom-bodied presenter for items.  It is meant for use in tests,
     * where we want more human-readable content, but we don't want commas to appear
     * to break up an item.  However, this can learn over time to provide a more
     * robust toString for test use.
     */
    private static final ElementPresenter ITEM_TEST_PRESENTER2 = new ElementPresenter()
    {
        public String present(Object obj)
        {
            if (obj instanceof BaseMDObject)
            {
                BaseMDObject mdo = (BaseMDObject) obj;
                // Brackets each MDO, so commas inside a representation aren't read as item
                // separators.
                return StringUtil.concat(new String[]{"[", mdo.getRepresentation(), "]"});
            }
            else if (obj instanceof Boolean)
            {
                Boolean b = (Boolean) obj;
                // For example, true is shown as "True".
                return StringUtil.capitalize(b.toString());
            }
            else
                return obj.toString();
        }
    };

    public static final ElementPresenter VALUE_WITH_CONVERTER_FOR_TEST_PRESENTER = new ElementPresenter()
    {
        public String present(Object obj)
        {
            MDTransientValue value = (MDTransientValue) obj;
            List items = value.getItemsUnwrapped();
            String result = CollectionUtil.asString(items, ITEM_TEST_PRESENTER2, " ", "", ", ");
            return result;
        }
    };

    public MDTransientValue(BaseMDObject mdo, OMFunction metaProp, Collection targetObjects)
    {
        fOwner = mdo;
        fMetaProp = metaProp;
        fItems = CollectionUtil.toArrayListWithSameCapacity(targetObjects);
    }

    public static MDTransientValue createFrom(MDVal value)
    {
        // The MDVal's meta property must be an OMFunction, or the cast throws.
        MDTransientValue trVal = new MDTransientValue(value.getOwner(),
                                                      (OMFunction) value.getMetaProp(),
                                                      value.getItemsUnwrapped());
        return trVal;
    }

    public OMFunction getMetaProp()
    {
        return fMetaProp;
    }

    public List getItemsUnwrapped()
    {
        // Null items read as an empty list, so contains and the presenters need no null checks.
        return fItems == null ? Collections.EMPTY_LIST : fItems;
    }

    public BaseMDObject getOwner()
    {
        return fOwner;
    }


    // -- METHOD OVERRIDES --

    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof MDTransientValue))
            return false;

        final MDTransientValue value = (MDTransientValue) o;

        // List equality depends on order: the same items in a different order are not equal.
        if (fItems != null ? !fItems.equals(value.fItems) : value.fItems != null)
        {
            return false;
        }
        if (fMetaProp != null ? !fMetaProp.equals(value.fMetaProp) : value.fMetaProp != null)
        {
            return false;
        }
        if (fOwner != null ? !fOwner.equals(value.fOwner) : value.fOwner != null)
        {
            return false;
        }

        return true;
    }

    public int hashCode()
    {
        int result;
        // Uses the same three fields as equals, which keeps hashCode consistent with it.
        result = (fMetaProp != null ? fMetaProp.hashCode() : 0);
        result = 29 * result + (fItems != null ? fItems.hashCode() : 0);
        result = 29 * result + (fOwner != null ? fOwner.hashCode() : 0);
        return result;
    }

    /**
     * Checks if the item is contained in this transient value.
     * <p/>
     * TODO: In reality, this probably fully supports a Collection, though it would have
     * TODO: help to make things clearer to understand the single item case.
     *
     * @param item The item to check
     * @return True iff this instance contains item; false otherwise.
     */
    public boolean contains(Object item)
    {
        // Membership uses the items' own equals.
        return getItemsUnwrapped().contains(item);
    }

    public String toString()
    {
        // For example, 5 items show the first 3 followed by ", (2 more)", while 3 or fewer are all
        // shown.
        final int maxPresentedItemCount = 3;
        List items = fItems;
        // If the number of items is 3 or less, keeps them all.
        // Otherwise, keeps only 3 and possibly ellipses the rest.
        boolean includeAllItems = items.size() <= maxPresentedItemCount;
        List presentedItems = includeAllItems ? items : items.subList(0, maxPresentedItemCount);
        String ellipse = includeAllItems ? "" :
                         (", (" + (items.size() - maxPresentedItemCount) + " more)");
        String targetItems = CollectionUtil.asString(presentedItems, null, "[", ellipse + ']', ", ");
        String result = StringUtil.concat(new String[]{getOwner().getRepresentation(), " --",
                getMetaProp().getFullName(), "--> ", targetItems});
        return result;
    }
}

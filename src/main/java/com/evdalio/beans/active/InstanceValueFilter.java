package com.evdalio.beans.active;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter to filter out object's values fitting a MetaProperty->Instance type
 * An example of type is Location, MetaProperty is 'To From'
 * To Constraint despite being a model object chain, is stored as a real instance property value on the above described object.
 * <p/>
 * In addition since we have two independent constraints they will be managed outside of this structure and 'jammed' once all
 * is ready.
 * <p/>
 * Example Location->ToFrom, BranchLocation->12
 */
public class InstanceValueFilter implements Filter {

    /**
     * An example of instance value filter can be MetaProperty 'StuffManufactured' and its
     * acceptable instance value of "Chair", meaning that everything else that has different value for
     * the same MetaProperty is filtered out.
     */
    private static class FilterTuple {

        private OMFunction fMetaProperty;

        private MDObject fAcceptableInstanceValue;

        public FilterTuple(OMFunction metaProperty, MDObject acceptableInstanceValue) {
            fMetaProperty = metaProperty;
            fAcceptableInstanceValue = acceptableInstanceValue;
        }

        public OMFunction getMetaProperty() {
            return fMetaProperty;
        }

        public MDObject getAcceptableInstanceValue() {
            return fAcceptableInstanceValue;
        }
    }

    /**
     * Kept in insertion order; several tuples may share one meta property, and accepts requires
     * every one of them to match.
     */
    private List fFilterTuples = new ArrayList();

    /**
     * Meta properties are matched by identity (==), not equals.
     */
    public boolean isFilteringOn(OMFunction metaProperty) {
        for (int i = 0; i < fFilterTuples.size(); i++) {
            FilterTuple filterTuple = (FilterTuple) fFilterTuples.get(i);
            if (filterTuple.getMetaProperty() == metaProperty)
                return true;
        }
        return false;
    }


    /**
     * Returns the value of the first tuple on this meta property, or null if there is none.
     */
    public MDObject getAcceptableObjectFor(OMFunction metaProperty) {
        for (int i = 0; i < fFilterTuples.size(); i++) {
            FilterTuple filterTuple = (FilterTuple) fFilterTuples.get(i);
            if (filterTuple.getMetaProperty() == metaProperty)
                return filterTuple.fAcceptableInstanceValue;
        }
        return null;
    }

    /**
     * Builds a new filter holding every tuple except those on metaPropToRemove; the original is
     * left unchanged.
     */
    public static InstanceValueFilter createFilterWithoutFilterOn(InstanceValueFilter originalFilter, OMFunction metaPropToRemove) {
        InstanceValueFilter copy = new InstanceValueFilter();
        for (int i = 0; i < originalFilter.fFilterTuples.size(); i++) {
            FilterTuple filterTuple = (FilterTuple) originalFilter.fFilterTuples.get(i);
            if (filterTuple.fMetaProperty != metaPropToRemove)
                copy.addFilter(filterTuple.getAcceptableInstanceValue(), filterTuple.getMetaProperty());
        }
        return copy;
    }

    public boolean isEmpty() {
        return fFilterTuples.isEmpty();
    }

    /**
     * Arguments come value first, then meta property, the reverse of the FilterTuple constructor.
     */
    public void addFilter(MDObject mdObject, OMFunction metaProperty) {
        fFilterTuples.add(new FilterTuple(metaProperty, mdObject));
    }

    /**
     * Every tuple must match; an empty filter accepts any MDObject, and anything else is always
     * rejected.
     */
    public boolean accepts(Object object) {
        if (!(object instanceof MDObject))
            return false;

        MDObject mdObject = (MDObject) object;

        for (int i = 0; i < fFilterTuples.size(); i++) {
            FilterTuple filterTuple = (FilterTuple) fFilterTuples.get(i);
            OMFunction metaProperty = filterTuple.getMetaProperty();
            MDVal mdValue = mdObject.getValue(metaProperty);
            // An object with no value for a filtered property fails the filter.
            if (mdValue == null)
                return false;
            
            List items = mdValue.getItemsUnwrapped();

            if (items == null || items.isEmpty())
                return false;

            // Only the first item's type is checked; values whose items are not MDObjects never
            // match.
            if (!(items.get(0) instanceof MDObject))
                return false;

            // contains uses equals here, unlike the identity match on meta properties.
            if (!items.contains(filterTuple.getAcceptableInstanceValue()))
                return false;
        }

        return true;
    }

}

/*
 * Matches boolean property values, given either as one Boolean or as an array of search values
 * built from a collection. Every constructor funnels into FindCondition, which stores the path and
 * the value, and createCopy rebuilds the same value shape on a new path.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

import java.util.Collection;

public class BooleanFindCondition extends FindCondition {

    public BooleanFindCondition(PropertyPath pp, Boolean value) {
        super(pp, value);
        assert getProperty().getDatatype().isAssignableFrom(UBoolean.TYPE);
    }

    public BooleanFindCondition(OMFunction prop, Boolean value) {
        this(prop.getPropertyPath(), value);
    }

    public BooleanFindCondition(PropertyPath pp, Collection value) {
        this(pp, value.toArray(new Object[value.size()]));
        assert getProperty().getDatatype().isAssignableFrom(UBoolean.TYPE);
    }
    
    /**
     * Takes no datatype assertion of its own; the collection constructor asserts after delegating
     * here, and createCopy uses it directly.
     */
    protected BooleanFindCondition(PropertyPath pp, Object[] value) {
        super(pp, value);
    }

    public BooleanFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

    @Override
    public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
        assert foundVal instanceof Boolean;
        // Plain equality, so a search value of Boolean.TRUE matches only a found TRUE.
        return searchVal.equals(foundVal);
    }

    @Override
    public FindCondition createCopy(PropertyPath newPP) {
        BooleanFindCondition copy = null;
        // The stored value is either a single Boolean or the Object[] made by a collection
        // constructor, and this branch keeps that shape in the copy.
        if (getValue() instanceof Boolean) {
            copy = new BooleanFindCondition(newPP, (Boolean)getValue());
        }
        else {
            copy = new BooleanFindCondition(newPP, (Object[])getValue());
        }
        return copy;
    }
}

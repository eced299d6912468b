/*
 * Matches date-time values by comparing millisecond times, from a single Timestamp or from a
 * collection turned into an array. The XMQL text compares the physical attribute with the epoch
 * millisecond count, not with a formatted date.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.Date;

public class DateTimeFindCondition extends FindCondition {

    public DateTimeFindCondition(PropertyPath pp, Timestamp value) {
        super(pp, value);
        assert getProperty().getDatatype().isAssignableFrom(UDateTime.TYPE) || getProperty().getDatatype().isSubtypeOf(UDateTime.TYPE);
    }

    public DateTimeFindCondition(OMFunction prop, Timestamp value) {
        this(prop.getPropertyPath(), value);
    }

    public DateTimeFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

    public DateTimeFindCondition(PropertyPath pp, Collection value) {
        this(pp, value.toArray(new Object[value.size()]));
        // The collection form also accepts integer-typed properties, which the single-value
        // constructor's assertion does not allow.
        assert getProperty().getDatatype().isAssignableFrom(UDateTime.TYPE) || getProperty().getDatatype().isAssignableFrom(UInteger.TYPE);
    }
    
    protected DateTimeFindCondition(PropertyPath pp, Object[] value) {
        super(pp, value);
    }

    @Override
    public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
        assert foundVal instanceof Date;
        // Compares getTime() rather than calling equals, so a Timestamp and a Date for the same
        // millisecond match, and Timestamp nanoseconds below the millisecond are ignored.
        return searchVal instanceof Date && (foundVal instanceof Date) && 
            ((Date)foundVal).getTime() == ((Date)searchVal).getTime();
    }

    @Override
    public FindCondition createCopy(PropertyPath newPP) {
        DateTimeFindCondition copy = null;
        // Keeps the value shape in the copy: a single Timestamp, or the Object[] made by a
        // collection constructor.
        if (getValue() instanceof Timestamp) {
            copy = new DateTimeFindCondition(newPP, (Timestamp)getValue());
        }
        else {
            copy = new DateTimeFindCondition(newPP, (Object[])getValue());
        }
        return copy;
    }

    public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
        // Always uses = with the raw millisecond count; for example, a Timestamp one second after
        // the epoch yields target.attr = 1000.
        return target+"."+getProperty().getPhysicalEAttribute().getName()+" = "+((Timestamp)val).getTime();
    }
}

/*
 * Item that stores its integer in a UInteger. Each constructor lets Item set the owner, source and
 * index. It then stores the value, registers the item with PersistenceUtil for creation and calls
 * makeLive, which adds the item to its owning MDVal at the given index. Byte, Short and Integer
 * arguments are widened to int and Long arguments are kept as long, and the boxed ones get a fresh
 * MemInteger. The value is read back as a UInstance or through its default Java wrapper, and it is
 * compared with other IntegerItems through those wrappers.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemInteger;
import com.evdalio.persistence.hib.PersistenceUtil;

/**
 * Item holding an integer value, created from a UInteger or from an
 * Integer, Byte, Short or Long.
 */
public class IntegerItem extends Item {

    private UInteger fValue;

    IntegerItem(MDVal owner, UInteger value, int index) {
        super(owner, index);
        setValue(value);
        // The value is stored before registration and makeLive, so the owner receives an item that
        // already holds its value.
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }

    IntegerItem(MDVal owner, Integer value, int index) {
        super(owner, index);
        setValue(value.intValue());
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }

    IntegerItem(MDVal owner, Byte value, int index) {
        super(owner, index);
        setValue(value.intValue());
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }

    IntegerItem(MDVal owner, Short value, int index) {
        super(owner, index);
        setValue(value.intValue());
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }

    IntegerItem(MDVal owner, Long value, int index) {
        super(owner, index);
        // longValue keeps the full 64-bit value instead of narrowing it to int.
        setValue(value.longValue());
        PersistenceUtil.addItemForCreate(this);
        makeLive();
    }

    public Object getValueAsObject() {
        return fValue.getDefaultJavaWrapper();
    }

    public UInstance getValueAsUInstance() {
        return fValue;
    }

    protected void nullifyValue() {
        fValue = null;
    }

    /**
     * Each setter builds a new MemInteger, so a UInteger stored earlier is replaced rather than
     * changed.
     */
    public void setValue(int value) {
        fValue = new MemInteger();
        fValue.set(value);
    }

    public void setValue(long value) {
        fValue = new MemInteger();
        fValue.set(value);
    }

    private void setValue(UInteger value) {
        fValue = value;
    }

    /**
     * A null or non-IntegerItem argument fails the instanceof test and yields false. Otherwise the
     * two UInteger values decide through their equals.
     */
    public boolean equalsByContent(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntegerItem)) {
            return false;
        }
        return fValue.equals(((IntegerItem) o).fValue);
    }

    protected Datatype getUDataType() {
        return UInteger.TYPE;
    }

    /**
     * Equal content short-circuits to 0. Otherwise both values are unwrapped through
     * getDefaultJavaWrapper, cast to Integer and ordered by Integer.compareTo, so 3 against 7
     * gives a negative result.
     */
    public int compareTo(Object o) {
        assert o instanceof IntegerItem;
        if (equalsByContent(o)) {
            return 0;
        }
        Integer thisObj = (Integer) fValue.getDefaultJavaWrapper();
        Integer otherObj = (Integer) ((IntegerItem) o).fValue.getDefaultJavaWrapper();
        return thisObj.compareTo(otherObj);
    }

}

package com.evdalio.gui.sorttable;

import java.util.Comparator;
import java.util.List;

/**
 * Orders the rows of a table model (each a List, such as the Vectors of DefaultTableModel) by
 * their value in one column. The given comparator compares the values; without one, values are
 * compared by their natural order if they are Comparable and by their text otherwise. Empty cells
 * come first in ascending order. Descending order is the exact reverse.
 */
public class ColumnComparator implements Comparator
{
    private int fIndex;

    private boolean fAscending;

    private Comparator fValueComparator;

    public ColumnComparator(int index, boolean ascending, Comparator valueComparator)
    {
        fIndex = index;
        fAscending = ascending;
        fValueComparator = valueComparator;
    }

    public int compare(Object one, Object two)
    {
        int result = compareValues(getValue(one), getValue(two));
        return fAscending ? result : -result;
    }

    private Object getValue(Object row)
    {
        if (row instanceof List)
        {
            List list = (List) row;
            return fIndex < list.size() ? list.get(fIndex) : null;
        }
        if (row instanceof Object[])
        {
            Object[] array = (Object[]) row;
            return fIndex < array.length ? array[fIndex] : null;
        }
        return row;
    }

    private int compareValues(Object value1, Object value2)
    {
        if (value1 == null || value2 == null)
        {
            if (value1 == value2)
                return 0;
            return value1 == null ? -1 : 1;
        }
        if (fValueComparator != null)
            return fValueComparator.compare(value1, value2);
        if (value1 instanceof Comparable && value1.getClass().isInstance(value2))
            return ((Comparable) value1).compareTo(value2);
        return value1.toString().compareTo(value2.toString());
    }
}

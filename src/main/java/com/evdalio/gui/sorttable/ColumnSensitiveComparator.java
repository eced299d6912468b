/*
 * Orders row objects by one fixed column: the extractor pulls each object's value at that column,
 * and the two values are compared by their own compareTo.
 */
package com.evdalio.gui.sorttable;

import com.evdalio.util.tablesorting.TableColumnValueExtractor;

import java.util.Comparator;

public class ColumnSensitiveComparator implements Comparator
{
    int fCol;
    TableColumnValueExtractor fExtractor;

    public ColumnSensitiveComparator( int col, TableColumnValueExtractor extractor )
    {
        fCol = col;
        fExtractor = extractor;
    }

    public int compare( Object o1, Object o2 )
    {
        Comparable c1 = fExtractor.extractValue( o1, fCol );
        Comparable c2 = fExtractor.extractValue( o2, fCol );
        // The result is always in ascending natural order, and a null value extracted from o1
        // makes this call throw.
        int retval = c1.compareTo( c2 );
        return retval;
    }
}

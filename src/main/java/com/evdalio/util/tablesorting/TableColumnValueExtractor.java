package com.evdalio.util.tablesorting;

/**
 * Gives the value that a row object has in a table column, for sorting the rows by that column.
 */
public abstract class TableColumnValueExtractor {

	/** The value of the row in the column. */
	public abstract Comparable extractValue(Object row, int column);
}

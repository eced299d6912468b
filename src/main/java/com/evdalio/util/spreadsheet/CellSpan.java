package com.evdalio.util.spreadsheet;

import java.util.Collections;
import java.util.List;

/**
 * The cells of one column that belong together (e.g. the values of a reference of one object):
 * one cell per content element, from top to bottom. Each cell is as high as the spans of the
 * dependent columns beside it need (at least one row).
 */
public class CellSpan
{
	private final ColumnHandler fColumnHandler;
	private final List fCellContents;

	public CellSpan(ColumnHandler columnHandler, List cellContents)
	{
		fColumnHandler = columnHandler;
		fCellContents = cellContents == null ? Collections.EMPTY_LIST : cellContents;
	}

	public ColumnHandler getColumnHandler()
	{
		return fColumnHandler;
	}

	public List getCellContents()
	{
		return fCellContents;
	}

	/**
	 * @return the spans of the dependent columns beside the cell with the content (none if the
	 * column has no dependent columns)
	 */
	public CellSpan[] getDependentSpans(Object cellContent)
	{
		CellSpanProducer producer = fColumnHandler.getCellSpanProducer();
		return producer == null ? new CellSpan[0] : producer.getCellSpans(cellContent);
	}

	public String toString()
	{
		return "CellSpan[" + fColumnHandler.getTitle() + ", " + fCellContents.size() + " cells]";
	}
}

package com.evdalio.util.spreadsheet;

import com.evdalio.util.collections.ElementMapper;

/**
 * A column of a spreadsheet built from nested {@link CellSpan}s: its title, how a cell's content
 * becomes the cell value, and how the spans of the dependent columns beside a cell are made.
 */
public class ColumnHandler
{
	private final String fTitle;
	private final ElementMapper fCellValueAccessor;
	private final CellSpanProducer fCellSpanProducer;

	/**
	 * @param cellValueAccessor maps a cell's content to the cell value; null for a column that is
	 * not shown (it only structures the rows of its dependent columns)
	 * @param cellSpanProducer makes the spans of the dependent columns; null if there are none
	 */
	public ColumnHandler(String title, ElementMapper cellValueAccessor, CellSpanProducer cellSpanProducer)
	{
		fTitle = title;
		fCellValueAccessor = cellValueAccessor;
		fCellSpanProducer = cellSpanProducer;
	}

	public String getTitle()
	{
		return fTitle;
	}

	public ElementMapper getCellValueAccessor()
	{
		return fCellValueAccessor;
	}

	public CellSpanProducer getCellSpanProducer()
	{
		return fCellSpanProducer;
	}

	public boolean isVisible()
	{
		return fCellValueAccessor != null;
	}

	/**
	 * @return the value of the cell with the content
	 */
	public Object getCellValue(Object cellContent)
	{
		return fCellValueAccessor == null ? cellContent : fCellValueAccessor.map(cellContent);
	}

	public String toString()
	{
		return "ColumnHandler[" + fTitle + "]";
	}
}

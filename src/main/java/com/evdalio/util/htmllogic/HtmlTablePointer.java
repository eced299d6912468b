package com.evdalio.util.htmllogic;

import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.spreadsheet.CellSpan;
import com.evdalio.util.spreadsheet.ColumnHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A table for HTML output with cells that span rows, and a pointer to one cell of it: the current
 * column ({@link #setColumnIndex}) and row ({@link #setRowIndex}). A page writes the table row by
 * row and, in each row, the cells that start there ({@link #getRowIndexes()} of a column,
 * {@link #getCellValue()}, {@link #getRowSpan()}).
 * <p>
 * {@link #buildSpreadSheetModel} lays out nested {@link CellSpan}s: each cell of a span is placed
 * in its column with the spans of the dependent columns beside it, and is as high as the highest
 * of them.
 */
public class HtmlTablePointer
{
	private List fColumns = new ArrayList();
	/** Per column: row -> cell, in row order. */
	private List fColumnCells = new ArrayList();
	private int fRowCount;
	private int fColumnIndex;
	private int fRowIndex;

	/**
	 * One cell of the table.
	 */
	private static class Cell
	{
		final Object fValue;
		final int fRowSpan;

		Cell(Object value, int rowSpan)
		{
			fValue = value;
			fRowSpan = rowSpan;
		}
	}

	/**
	 * Lays out the root span and all spans beneath it.
	 *
	 * @param visibleColumnHandlers the handlers of the columns shown, in column order; the other
	 * handlers only structure the rows
	 */
	protected void buildSpreadSheetModel(CellSpan rootSpan, List visibleColumnHandlers)
	{
		fColumns = new ArrayList(visibleColumnHandlers);
		fColumnCells = new ArrayList(fColumns.size());
		Map handler2Column = new HashMap();
		for (int i = 0; i < fColumns.size(); i++)
		{
			fColumnCells.add(new TreeMap());
			handler2Column.put(fColumns.get(i), Integer.valueOf(i));
		}
		fRowCount = layout(rootSpan, 0, handler2Column);
		fColumnIndex = 0;
		fRowIndex = 0;
	}

	/**
	 * @return the number of rows the span takes
	 */
	private int layout(CellSpan span, int startRow, Map handler2Column)
	{
		ColumnHandler handler = span.getColumnHandler();
		Integer column = (Integer) handler2Column.get(handler);
		int row = startRow;
		for (Iterator it = span.getCellContents().iterator(); it.hasNext();)
		{
			Object content = it.next();
			int height = 1;
			CellSpan[] dependents = span.getDependentSpans(content);
			for (int i = 0; i < dependents.length; i++)
			{
				if (dependents[i] != null)
					height = Math.max(height, layout(dependents[i], row, handler2Column));
			}
			if (column != null)
			{
				TreeMap cells = (TreeMap) fColumnCells.get(column.intValue());
				cells.put(Integer.valueOf(row), new Cell(handler.getCellValue(content), height));
			}
			row += height;
		}
		return row - startRow;
	}

	public int getRowCount()
	{
		return fRowCount;
	}

	public int getColumnCount()
	{
		return fColumns.size();
	}

	public String getColumnTitle(int columnIndex)
	{
		return ((ColumnHandler) fColumns.get(columnIndex)).getTitle();
	}

	public int getColumnIndex()
	{
		return fColumnIndex;
	}

	public void setColumnIndex(int columnIndex)
	{
		fColumnIndex = columnIndex;
	}

	public int getRowIndex()
	{
		return fRowIndex;
	}

	public void setRowIndex(int rowIndex)
	{
		fRowIndex = rowIndex;
	}

	/**
	 * @return the rows where cells of the current column start, in order
	 */
	public int[] getRowIndexes()
	{
		TreeMap cells = currentColumnCells();
		int[] rows = new int[cells.size()];
		int i = 0;
		for (Iterator it = cells.keySet().iterator(); it.hasNext();)
			rows[i++] = ((Integer) it.next()).intValue();
		return rows;
	}

	/**
	 * @return whether a cell of the current column starts in the current row
	 */
	public boolean isCellStart()
	{
		return currentColumnCells().containsKey(Integer.valueOf(fRowIndex));
	}

	/**
	 * @return the value of the cell of the current column that starts in the current row, or null
	 */
	public Object getCellValue()
	{
		Cell cell = (Cell) currentColumnCells().get(Integer.valueOf(fRowIndex));
		return cell == null ? null : cell.fValue;
	}

	/**
	 * @return the rows the current cell spans (0 if no cell starts at the pointer)
	 */
	public int getRowSpan()
	{
		Cell cell = (Cell) currentColumnCells().get(Integer.valueOf(fRowIndex));
		return cell == null ? 0 : cell.fRowSpan;
	}

	private TreeMap currentColumnCells()
	{
		return (TreeMap) fColumnCells.get(fColumnIndex);
	}

	/**
	 * @return the table as text: the column titles, then one line per row with the cells separated
	 * by " | "; a cell continued from the row above shows as "^", an empty place as ""
	 */
	public String dumpSpreadSheet(ElementPresenter presenter)
	{
		StringBuffer buf = new StringBuffer();
		for (int c = 0; c < fColumns.size(); c++)
		{
			if (c > 0)
				buf.append(" | ");
			buf.append(getColumnTitle(c));
		}
		int[] coveredUntil = new int[fColumns.size()];
		for (int r = 0; r < fRowCount; r++)
		{
			buf.append('\n');
			for (int c = 0; c < fColumns.size(); c++)
			{
				if (c > 0)
					buf.append(" | ");
				Cell cell = (Cell) ((TreeMap) fColumnCells.get(c)).get(Integer.valueOf(r));
				if (cell != null)
				{
					buf.append(cell.fValue == null ? "" : presenter.present(cell.fValue));
					coveredUntil[c] = r + cell.fRowSpan;
				}
				else if (r < coveredUntil[c])
				{
					buf.append('^');
				}
			}
		}
		return buf.toString();
	}
}

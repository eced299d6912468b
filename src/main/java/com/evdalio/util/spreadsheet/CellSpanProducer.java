package com.evdalio.util.spreadsheet;

import java.util.List;

/**
 * Makes, for the content of a cell, the spans of the dependent columns that stand beside the
 * cell.
 */
public abstract class CellSpanProducer
{
	public CellSpanProducer()
	{
	}

	/**
	 * @return one span per dependent column, in the order of {@link #getDependentColumnHandlers()};
	 * an entry may be null (no cells there)
	 */
	public abstract CellSpan[] getCellSpans(Object cellContent);

	/**
	 * @return the handlers of the dependent columns
	 */
	public abstract List getDependentColumnHandlers();
}

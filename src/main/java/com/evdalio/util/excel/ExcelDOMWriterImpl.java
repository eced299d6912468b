package com.evdalio.util.excel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Writes a workbook file: a copy of a template (or an empty workbook), filled with
 * {@link #setValueAt} and written by {@link #close()}.
 */
public class ExcelDOMWriterImpl extends ExcelDOM
{
	/**
	 * @param template the template workbook, or null for an empty one
	 */
	public ExcelDOMWriterImpl(InputStream template, File target) throws IOException, CorruptExcelFileFormatException
	{
		open(template, target);
	}
}

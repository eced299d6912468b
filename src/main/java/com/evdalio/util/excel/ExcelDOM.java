package com.evdalio.util.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * An Excel workbook (.xls) in memory, read and written cell by cell. Rows and columns are counted
 * from 1, as in Excel. A workbook opened for writing is written to its file by {@link #close()}.
 */
public class ExcelDOM
{
	private Workbook fWorkbook;
	private File fTarget;
	private final DataFormatter fFormatter = new DataFormatter();

	public ExcelDOM()
	{
	}

	/**
	 * Opens a workbook file.
	 *
	 * @param mode "r" to read only; "rw" (or any mode with "w") to write the changes back on
	 * {@link #close()}; a file that does not exist yet starts as an empty workbook
	 */
	public void open(File file, String mode) throws IOException, CorruptExcelFileFormatException
	{
		boolean write = mode != null && mode.indexOf('w') >= 0;
		if (file.exists())
		{
			InputStream in = new FileInputStream(file);
			try
			{
				fWorkbook = read(in, file.getPath());
			}
			finally
			{
				in.close();
			}
		}
		else if (write)
		{
			fWorkbook = new HSSFWorkbook();
		}
		else
		{
			throw new IOException("No such workbook: " + file.getAbsolutePath());
		}
		fTarget = write ? file : null;
	}

	/**
	 * Opens a copy of a template workbook (an empty workbook if the template is null), to be
	 * written to the target file on {@link #close()}. The template stream is closed.
	 */
	public void open(InputStream template, File target) throws IOException, CorruptExcelFileFormatException
	{
		if (template == null)
		{
			fWorkbook = new HSSFWorkbook();
		}
		else
		{
			try
			{
				fWorkbook = read(template, "template");
			}
			finally
			{
				template.close();
			}
		}
		fTarget = target;
	}

	private static Workbook read(InputStream in, String name) throws IOException, CorruptExcelFileFormatException
	{
		try
		{
			return new HSSFWorkbook(in);
		}
		catch (RuntimeException e)
		{
			// POI reports a file that is no workbook with unchecked exceptions
			throw new CorruptExcelFileFormatException(name + " is not an Excel workbook: " + e.getMessage(), e);
		}
		catch (IOException e)
		{
			if (e.getClass() == IOException.class)
				throw e;
			throw new CorruptExcelFileFormatException(name + " is not an Excel workbook: " + e.getMessage(), e);
		}
	}

	/**
	 * @return the text of the cell as Excel shows it, or null if the sheet, row or cell does not
	 * exist or the cell is blank
	 */
	public String getValueAt(int row, int col, String sheetName)
	{
		checkOpen();
		Sheet sheet = fWorkbook.getSheet(sheetName);
		if (sheet == null)
			return null;
		Row r = sheet.getRow(row - 1);
		if (r == null)
			return null;
		Cell cell = r.getCell(col - 1);
		if (cell == null || cell.getCellType() == Cell.CELL_TYPE_BLANK)
			return null;
		String text = cell.getCellType() == Cell.CELL_TYPE_FORMULA
			? fFormatter.formatCellValue(cell, fWorkbook.getCreationHelper().createFormulaEvaluator())
			: fFormatter.formatCellValue(cell);
		return text.length() == 0 ? null : text;
	}

	/**
	 * Sets the text of the cell, creating the sheet, row and cell if needed; null clears the cell.
	 */
	public void setValueAt(int row, int col, String sheetName, String value)
	{
		checkOpen();
		Sheet sheet = fWorkbook.getSheet(sheetName);
		if (sheet == null)
			sheet = fWorkbook.createSheet(sheetName);
		Row r = sheet.getRow(row - 1);
		if (r == null)
			r = sheet.createRow(row - 1);
		Cell cell = r.getCell(col - 1);
		if (cell == null)
			cell = r.createCell(col - 1);
		if (value == null)
			cell.setCellType(Cell.CELL_TYPE_BLANK);
		else
			cell.setCellValue(value);
	}

	/**
	 * Writes the workbook to its file if it was opened for writing, and releases it.
	 */
	public void close() throws IOException
	{
		if (fWorkbook == null)
			return;
		try
		{
			if (fTarget != null)
			{
				if (fTarget.getParentFile() != null)
					fTarget.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(fTarget);
				try
				{
					fWorkbook.write(out);
				}
				finally
				{
					out.close();
				}
			}
		}
		finally
		{
			fWorkbook.close();
			fWorkbook = null;
			fTarget = null;
		}
	}

	private void checkOpen()
	{
		if (fWorkbook == null)
			throw new IllegalStateException("The workbook is not open");
	}
}

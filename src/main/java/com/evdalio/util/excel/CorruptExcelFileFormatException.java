package com.evdalio.util.excel;

import com.evdalio.util.ExtendedException;

/**
 * Thrown when a file is not an Excel workbook that can be read.
 */
public class CorruptExcelFileFormatException extends ExtendedException
{
	public CorruptExcelFileFormatException(String message, Throwable cause)
	{
		super(message, cause);
	}
}

package com.evdalio.util.resources;

import com.evdalio.util.ExtendedException;

/**
 * Thrown when a file was changed by someone else while it was open for editing.
 */
public class FileChangedWhileEditingException extends ExtendedException
{
	public FileChangedWhileEditingException(String fileName)
	{
		super(null, new String[] {fileName}, null);
	}

	public String getMessage()
	{
		String[] args = getMsgArgs();
		String fileName = args != null && args.length > 0 ? args[0] : "?";
		return "The file " + fileName + " was changed by someone else while it was being edited. Reopen it and edit again.";
	}
}

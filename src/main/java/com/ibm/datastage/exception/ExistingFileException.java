package com.ibm.datastage.exception;

/**
 * Thrown by the engine operations when a file or folder to be created already exists.
 */
public class ExistingFileException extends DSException
{
	private static final long serialVersionUID = 1L;

	private String m_path = null;

	public ExistingFileException(String message)
	{
		super(message);
	}

	/**
	 * @param path the path that already exists
	 */
	public void setPath(String path)
	{
		m_path = path;
	}

	public String getPath()
	{
		return m_path;
	}
}

package com.ibm.datastage.exception;

/**
 * Thrown by the engine operations when there is not enough disk space at a path.
 */
public class InsufficientSpaceException extends DSException
{
	private static final long serialVersionUID = 1L;

	private String m_path = null;
	private String m_spaceRequired = null;

	public InsufficientSpaceException(String message)
	{
		super(message);
	}

	/**
	 * @param path the path that lacks space
	 */
	public void setPath(String path)
	{
		m_path = path;
	}

	public String getPath()
	{
		return m_path;
	}

	/**
	 * @param spaceRequired the space that is needed, as the engine reports it
	 */
	public void setSpaceRequired(String spaceRequired)
	{
		m_spaceRequired = spaceRequired;
	}

	public String getSpaceRequired()
	{
		return m_spaceRequired;
	}
}

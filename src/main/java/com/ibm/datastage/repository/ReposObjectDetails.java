package com.ibm.datastage.repository;

/**
 * The identity of a repository object as returned in a query row: its repository id (RID), its
 * class name and its name.
 */
public class ReposObjectDetails
{
	private String m_rid;
	private String m_className;
	private String m_name;

	public ReposObjectDetails()
	{
	}

	public ReposObjectDetails(String rid, String className, String name)
	{
		m_rid = rid;
		m_className = className;
		m_name = name;
	}

	public String getRid()
	{
		return m_rid;
	}

	public void setRid(String rid)
	{
		m_rid = rid;
	}

	public String getClassName()
	{
		return m_className;
	}

	public void setClassName(String className)
	{
		m_className = className;
	}

	public String getName()
	{
		return m_name;
	}

	public void setName(String name)
	{
		m_name = name;
	}

	public String toString()
	{
		return m_className + "(" + m_rid + ") " + m_name;
	}
}

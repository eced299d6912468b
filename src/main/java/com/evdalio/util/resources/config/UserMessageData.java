package com.evdalio.util.resources.config;

import com.evdalio.util.MessageData;

import java.util.Date;

/**
 * One entry of the exception message table: the message shown to the user for an exception key.
 */
public class UserMessageData extends MessageData
{
	/** The prefix put before every message of the table (read with the table). */
	public static String GlobalPrefix = "";
	/** The suffix put after every message of the table (read with the table). */
	public static String GlobalSuffix = "";

	private int fID;
	private String fKey = "";
	private String fMsg = "";
	private String fWebMsg = "";
	private String fComment = "";
	private Date fDateCreated;
	private Date fDateLastModified;
	private String fDeveloper = "";
	private String fParams = "";
	private boolean fUsed = true;
	private boolean fShownToUser = true;

	/**
	 * A new entry, created and last modified now.
	 */
	public UserMessageData(int id)
	{
		fID = id;
		fDateCreated = new Date();
		fDateLastModified = fDateCreated;
	}

	public int getID()
	{
		return fID;
	}

	public void setID(int id)
	{
		fID = id;
	}

	public String getKey()
	{
		return fKey;
	}

	public void setKey(String key)
	{
		fKey = key;
	}

	public String getMsg()
	{
		return fMsg;
	}

	public void setMsg(String msg)
	{
		fMsg = msg;
	}

	public String getWebMsg()
	{
		return fWebMsg;
	}

	public void setWebMsg(String webMsg)
	{
		fWebMsg = webMsg;
	}

	public String getComment()
	{
		return fComment;
	}

	public void setComment(String comment)
	{
		fComment = comment;
	}

	public Date getDateCreated()
	{
		return fDateCreated;
	}

	public void setDateCreated(Date dateCreated)
	{
		fDateCreated = dateCreated;
	}

	public Date getDateLastModified()
	{
		return fDateLastModified;
	}

	public void setDateLastModified(Date dateLastModified)
	{
		fDateLastModified = dateLastModified;
	}

	public String getDeveloper()
	{
		return fDeveloper;
	}

	public void setDeveloper(String developer)
	{
		fDeveloper = developer;
	}

	public String getParams()
	{
		return fParams;
	}

	public void setParams(String params)
	{
		fParams = params;
	}

	public boolean isUsed()
	{
		return fUsed;
	}

	public void setUsed(boolean used)
	{
		fUsed = used;
	}

	public boolean isShownToUser()
	{
		return fShownToUser;
	}

	public void setShownToUser(boolean shownToUser)
	{
		fShownToUser = shownToUser;
	}

	public String getPrefix()
	{
		return GlobalPrefix;
	}

	public String getSuffix()
	{
		return GlobalSuffix;
	}

	/**
	 * @return a copy with the same id and texts, created now
	 */
	public MessageData copyNew()
	{
		UserMessageData copy = new UserMessageData(fID);
		copy.fKey = fKey;
		copy.fMsg = fMsg;
		copy.fWebMsg = fWebMsg;
		copy.fComment = fComment;
		copy.fDeveloper = fDeveloper;
		copy.fParams = fParams;
		copy.fUsed = fUsed;
		copy.fShownToUser = fShownToUser;
		return copy;
	}

	public String toString()
	{
		return fID + " " + fKey + ": " + fMsg;
	}
}

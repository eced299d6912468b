package com.evdalio.util;

/**
 * A keyed message, as edited by the message editors.
 */
public abstract class MessageData {

	public abstract String getKey();

	public abstract void setKey(String key);

	public abstract String getMsg();

	/**
	 * @return a new message data with the contents of this one
	 */
	public abstract MessageData copyNew();

	public String toString() {
		return getKey() + "=" + getMsg();
	}
}

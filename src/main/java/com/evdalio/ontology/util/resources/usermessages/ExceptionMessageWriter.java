/*
 * Serialises a list of user message records to pretty-printed XML using JDOM. Callers set the
 * prefix, suffix and record list, then call write. write builds an exceptionMessages root holding
 * the prefix and suffix elements, followed by one msg element per record in list order.
 */
package com.evdalio.ontology.util.resources.usermessages;

import com.evdalio.util.resources.config.ExceptionTags;
import com.evdalio.util.resources.config.UserMessageData;

import java.io.OutputStream;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * All three setters must be called before write; toXML iterates the list directly and a null list
 * throws.
 */
public class ExceptionMessageWriter implements ExceptionTags
{
	String fPrefix;
	String fSuffix;
	List fMessageData;

	public void setPrefix( String prefix )
	{
		this.fPrefix = prefix;
	}

	public void setSuffix( String suffix )
	{
		this.fSuffix = suffix;
	}

	public void setMessageData( List messageData )
	{
		this.fMessageData = messageData;
	}

	public void write( OutputStream out ) throws Exception
	{
		Element root = toXML();
		Document doc = new Document( root );

		XMLOutputter outputter = new XMLOutputter();
		outputter.setFormat( Format.getPrettyFormat() );
		outputter.output( doc, out );
	}

	Element toXML()
	{
		Element root = new Element( "exceptionMessages" );
		Element prefix = new Element( "prefix" );
		prefix.addContent( fPrefix );
		Element suffix = new Element( "suffix" );
		suffix.addContent( fSuffix );
		root.addContent( prefix );
		root.addContent( suffix );

		for( Iterator it = fMessageData.iterator(); it.hasNext(); )
		{
			UserMessageData msg = (UserMessageData) it.next();
			root.addContent( convertMsg( msg ) );
		}

		return root;
	}

	/**
	 * The ID becomes an attribute and every other field a child element in this fixed order. The
	 * boolean flags are written as "true" or "false", with the shown-to-user flag under the tag
	 * "user".
	 */
	Element convertMsg( UserMessageData msgData )
	{
		Element msg = new Element( "msg" );
		msg.setAttribute( "id", Integer.toString( msgData.getID() ) );
		addElement( msg, "key", msgData.getKey() );
		addElement( msg, "text", msgData.getMsg() );
		addElement( msg, "webtext", msgData.getWebMsg() );
		addElement( msg, "comment", msgData.getComment() );
		addElement( msg, "dateCreated", formatDate( msgData.getDateCreated() ) );
		addElement( msg, "dateModified", formatDate( msgData.getDateLastModified() ) );
		addElement( msg, "developer", msgData.getDeveloper() );
		addElement( msg, "params", msgData.getParams() );
		addElement( msg, "used", Boolean.toString(msgData.isUsed()) );
		addElement( msg, "user", Boolean.toString(msgData.isShownToUser()) );

		return msg;
	}

	private String formatDate( Date d )
	{
		// DATE_FORMAT is the constant inherited from the ExceptionTags interface.
		return DATE_FORMAT.format( d );
	}

	private void addElement( Element msg, String tag, String content )
	{
		Element e = new Element( tag );
		e.addContent( content );
		msg.addContent( e );
	}
}

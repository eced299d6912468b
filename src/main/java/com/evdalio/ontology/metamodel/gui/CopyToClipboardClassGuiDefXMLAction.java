/*
 * Serializes the class GUI definition held by the owning dialog to XML and puts the text on the
 * clipboard. A SAX definition writer sends events to an XML writer that fills an in-memory string
 * buffer, and that buffer is copied once the document ends.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.io.SAXMDGUIDefWriter;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.awt.event.ActionEvent;
import java.io.StringWriter;

import org.xml.sax.SAXException;

public class CopyToClipboardClassGuiDefXMLAction extends AbstractGuiDefAction
{
	public static final String NAME = "CopyToClipboardClassGuiDefXMLAction";
	
	public CopyToClipboardClassGuiDefXMLAction()
	{
		super(NAME);
	}

	public void concreteActionPerformed(ActionEvent evt)
	throws ExtendedException
	{
		ClassGuiDefDialog guiDefDlg = this.getGuiDefDlg();
		ClassMDGUIDef clsDef = guiDefDlg.getClassGUIDef();
		// If the dialog holds no class definition, nothing is copied.
		if(clsDef==null)
		{ 
			return;
		}
		
		SAXMDGUIDefWriter guidefWriter = new SAXMDGUIDefWriter();
		
		StringWriter stringWriter = new StringWriter();
		SAXXMLWriter saxxmlWriter = new SAXXMLWriter(stringWriter);
		guidefWriter.setHandler(saxxmlWriter);
		
		try
		{
			// startDocument and endDocument must surround the definition so the buffer holds a
			// complete document before it is read.
			saxxmlWriter.startDocument();
			guidefWriter.writeClassMDGUIDef(clsDef);
			saxxmlWriter.endDocument();
		}
		catch (SAXException e)
		{
			// On a SAX failure the trace is printed and the clipboard is left as it was.
			e.printStackTrace();
			return;
		}
		String xml = stringWriter.getBuffer().toString();
		StringUtil.copyToClipboard(xml);
	}
}

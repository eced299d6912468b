/*
 * Builds the exception message editor by filling in the hooks of the generic message editor. These
 * hooks give where the XML file lives and how it is parsed into an ExceptionEditorTableModel. They
 * also pick the dialog that edits or creates a record, and write the list back with the global
 * prefix and suffix. main builds the window, hands it to ExceptionHandler and shows it.
 */
package com.evdalio.ontology.util.resources.usermessages;

import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.resources.MessageEditor;
import com.evdalio.ontology.util.resources.MessageEditorDialog;
import com.evdalio.util.BrowserControl;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.MessageData;
import com.evdalio.util.resources.config.ExceptionMessageReader;
import com.evdalio.util.resources.config.UserMessageData;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class ExceptionMessageEditor extends MessageEditor
{
	/**
	 * Path is relative to the working directory the editor is started from.
	 */
	private static final String EXCEPTION_MSG_FILE = "../../util/src//resources/exceptionmessages.xml";

	public ExceptionMessageEditor() throws Exception
	{
	}

	protected String[] getChangedFilesRelativeToVCRoot()
	{
		// The same XML file as EXCEPTION_MSG_FILE, given with backslash separators.
		return new String[] { "..\\..\\util\\src\\resources\\exceptionmessages.xml" };
	}

	protected String getOrigMsgFilePath()
	{
		return EXCEPTION_MSG_FILE;
	}

	protected MessageEditorDialog getNewMessageDialog()
	{
		// A new message gets the last ID in the sorted model plus one.
		return new EditExceptionDialog( getFrame(),((ExceptionEditorTableModel) fModel).getNextId() );
	}

	protected void setInitColumnWidths()
	{
		// Column 0 holds the ID, capped at 40 pixels.
		fTable.getColumnModel().getColumn( 0 ).setMaxWidth( 40 );
	}

	protected void addMessageStyleGuide( Box toolbar )
	{
		toolbar.add( Box.createHorizontalStrut( 5 ) );
		// Label styled as a hyperlink; a click opens the style guide document through
		// BrowserControl.
		JLabel link = new JLabel( "<html><u>User message style guide</u></html>" );
		toolbar.add( link );
		link.setForeground( Color.blue );
		link.setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
		link.addMouseListener( new MouseAdapter()
		{
			public void mouseClicked( MouseEvent e )
			{
				BrowserControl.displayURL("\\\\docs.example\\Public\\User_Messages_Style_Guide.doc");
			}
		});
	}

	protected void loadMessageTableModel( InputStream in ) throws ExtendedException, FileNotFoundException
	{
		List l = new ExceptionMessageReader().fromXML(in);
		// Replaces the model field with a new model over the parsed list, which that model sorts
		// by ID on construction.
		fModel = new ExceptionEditorTableModel(l);
	}

	protected MessageEditorDialog getMessageForEdittingDialog( MessageData data )
	{
		return new EditExceptionDialog( this, (UserMessageData) data );
	}

	protected String getApplicationTitle()
	{
		return "Exception Messages Editor";
	}

	protected void saveToOutputStream( FileOutputStream out ) throws Exception
	{
		ExceptionMessageWriter writer = new ExceptionMessageWriter();
		// Prefix and suffix come from UserMessageData's global values, not from any single record.
		writer.setPrefix( UserMessageData.GlobalPrefix );
		writer.setSuffix( UserMessageData.GlobalSuffix );
		writer.setMessageData( fModel.getDataList() );
		writer.write( out );
	}
	
	public static void main( String[] args ) throws Exception
	{
		MessageEditor editor = new ExceptionMessageEditor();
		ExceptionHandler.setFrameForDisplayingDialog( editor );
		editor.setSize( 800, 600 );
		editor.setLocation( 100, 100 );
		editor.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );
		editor.show();

	}
}

/*
 * Edits one user message record in a form and shows a live preview of its HTML. The constructors
 * build the widgets with init, then setData copies the record into them and renders the preview.
 * updateData copies the edited fields back into the same record and returns it. The preview and
 * the "Open Dialog" button both use getHTML, which wraps the message text in the record's prefix
 * and suffix, so the record must be set before either runs. Key listeners on the two message areas
 * replace Enter with an HTML break tag and refresh the preview on every key release.
 */
package com.evdalio.ontology.util.resources.usermessages;

import com.evdalio.gui.components.UTextArea;
import com.evdalio.gui.components.UTextField;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.resources.MessageEditorDialog;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.MessageData;
import com.evdalio.util.UDateFormat;
import com.evdalio.util.resources.config.UserMessageData;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class EditExceptionDialog extends MessageEditorDialog
{
	/**
	 * Record being edited; assigned once by setData and modified in place by updateData.
	 */
	private UserMessageData fData;
	private JEditorPane fHtml = new JTextPane();
	private JTextField fKey = new UTextField();
	private JTextField fID = new UTextField();
	private JTextField fDateCreated = new UTextField();
	private JTextField fDateLastModified = new UTextField();
	private JTextField fDeveloper = new UTextField();
	private JTextField fParams = new UTextField();
	private JCheckBox fUsed = new JCheckBox();
	private JCheckBox fShownToUser = new JCheckBox();

	private JTextArea fComment = new UTextArea( 5, 30 );
	private JTextArea fMsg = new UTextArea( 5, 30 );
	private JTextArea fWebMsg = new UTextArea( 5, 30 );

	// Constructor for adding a new user message.
	public EditExceptionDialog( Frame owner, int id )
	{
		// Starts from a record built from just the given ID, for a new message.
		this( owner, new UserMessageData( id ) );
	}

	public EditExceptionDialog( Frame owner, UserMessageData data )
	{
		super( owner, data.getKey() );
		// init must run before setData, because setData writes into the components that init lays
		// out.
		init();
		setData( data );
		setTitle( "User Message" );
	}

	private void init()
	{
		setResizable( true );
		fHtml.setEditable( false );
		// Read-only preview painted in the dialog's background colour; the HTML content type makes
		// setText render markup.
		fHtml.setBackground( getContentPane().getBackground() );
		fHtml.setContentType( "text/html" );

		Box main = Box.createVerticalBox();
		// Dates are display only; updateData sets the modified date itself and never reads these
		// fields.
		fDateCreated.setEditable( false );
		fDateLastModified.setEditable( false );
		JPanel usedPanel = new JPanel( new BorderLayout() );
		fUsed.setName("checkUsed");
		usedPanel.add( fUsed, BorderLayout.WEST );
		JPanel shownToUserPanel = new JPanel( new BorderLayout() );
		fShownToUser.setName("checkShown");
		shownToUserPanel.add( fShownToUser, BorderLayout.WEST );
		fHtml.setPreferredSize( new Dimension( 10,170 ) );
		JButton show = new JButton("Open Dialog");

		// Each row is a fixed-width label followed by its component, stacked top to bottom in this
		// order.
		main.add( addRow( "Key", fKey ) );
		main.add( addRow( "ID #", fID ) );
		main.add( addRow( "Developer", fDeveloper ) );
		main.add( addRow( "Parameters", fParams ) );
		
		main.add( addRow( "Appears When", new JScrollPane(fComment) ) );
		
		main.add( addRow( "Message (html)", new JScrollPane(fMsg) ) );
		main.add( addRow( "Web Message", new JScrollPane(fWebMsg) ) );
		main.add( addRow( "HTML", fHtml ) );
		
		main.add( addRow( "Thrown in code", usedPanel ) );
		main.add( addRow( "Shown To User", shownToUserPanel ) );
		main.add( addRow( "Created", fDateCreated ) );
		main.add( addRow( "Last Modified", fDateLastModified ) );
		main.add( addRow( "", show ) );
		setMainComponent( main );
		setSize( new Dimension( 700,600 ) );

		show.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				// Wraps the current preview HTML in an exception and passes it to the application
				// handler, so the composed message goes through the same path as a raised one.
				Exception ex = generateException();
				ExceptionHandler.handle( ex );
			}
		});

		fMsg.addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e )
			{
				// Consuming Enter on press stops the text area from inserting a line break.
				if( e.getKeyChar() == '\n' )
					e.consume();
			}

			public void keyReleased( KeyEvent e )
			{
				if( e.getKeyChar() == '\n' )
				{
					// On release the break is written as an HTML tag at the caret instead.
					fMsg.insert( "<BR>", fMsg.getCaretPosition() );
					e.consume();
				}
				// Refreshes the preview after every key, not just Enter.
				updateHTML();
			}
		});

		fWebMsg.addKeyListener( new KeyAdapter()
		{
			public void keyPressed( KeyEvent e )
			{
				if( e.getKeyChar() == '\n' )
					e.consume();
			}

			public void keyReleased( KeyEvent e )
			{
				if( e.getKeyChar() == '\n' )
				{
					fWebMsg.insert( "<BR>", fWebMsg.getCaretPosition() );
					e.consume();
				}
				// The preview is built from the main message only, so edits here re-render it
				// unchanged.
				updateHTML();
			}
		});
		
	}

	private void setData( UserMessageData data )
	{
		// Stored first because updateHTML at the end reads the prefix and suffix from it.
		fData = data;
		fKey.setText( fData.getKey() );
		fID.setText( Long.toString(fData.getID()) );
		fKey.setName("txtKey");
		fID.setName("txtID");
		// Both dates are shown with the medium-date, short-time format.
		fDateCreated.setText( UDateFormat.getMediumDateShortTimeFormat().format( fData.getDateCreated() ) );
		fDateCreated.setName("txtDateCreated");
		fDateLastModified.setText( UDateFormat.getMediumDateShortTimeFormat().format( fData.getDateLastModified() ) );
		fDateLastModified.setName("txtDateModified");
		fComment.setText(fData.getComment());
		fMsg.setText( fData.getMsg() );
		fWebMsg.setText( fData.getWebMsg() );
		fDeveloper.setText( fData.getDeveloper() );
		fDeveloper.setName("txtDeveloper");
		fParams.setText( fData.getParams() );
		fParams.setName("txtParams");
		fUsed.setSelected( fData.isUsed() );
		fShownToUser.setSelected(fData.isShownToUser());
		updateHTML();
	}

	private Component addRow( String label, JComponent component )
	{
		Box b = Box.createHorizontalBox();
		b.add( Box.createHorizontalStrut( 5 ) );
		JLabel l = new JLabel( label );
		l.setAlignmentX( JLabel.LEFT_ALIGNMENT );
		component.setAlignmentX( JComponent.LEFT_ALIGNMENT );
		// Labels are forced to 100 pixels wide so every component starts at the same x position;
		// 5-pixel struts pad both sides.
		l.setPreferredSize( new Dimension( 100, l.getPreferredSize().height) );
		b.add( l );
		b.add( Box.createHorizontalStrut( 5 ) );
		b.add( component );
		b.add( Box.createHorizontalStrut( 5 ) );
		return b;
	}

	private void updateHTML()
	{
		fHtml.setText( getHTML() );
	}

	private ExtendedException generateException()
	{
		return new FakeException( getHTML() );
	}

	public MessageData updateData() throws Exception
	{
		// The ID text is parsed before any setter runs, so a non-numeric ID throws
		// NumberFormatException with the record still unchanged.
		fData.setID( getID() );
		fData.setKey( fKey.getText() );
		fData.setComment(fComment.getText());
		fData.setMsg( fMsg.getText() );
		fData.setWebMsg( fWebMsg.getText() );
		// The modified date becomes the current time on every update, whether or not anything
		// changed.
		fData.setDateLastModified( new Date() );
		fData.setDeveloper( fDeveloper.getText() );
		fData.setParams( fParams.getText() );
		fData.setUsed( fUsed.isSelected() );
		fData.setShownToUser( fShownToUser.isSelected() );
		return fData;
	}

	String getHTML()
	{
		// Example: prefix "<html>", text "Disk full" and suffix "</html>" give "<html>Disk
		// full</html>".
		return fData.getPrefix()+ fMsg.getText() + fData.getSuffix();
	}
	int getID()
	{
		return Integer.parseInt( fID.getText() );
	}

	/**
	 * Exception carrying only the given text, which getLocalizedMessage returns; the superclass
	 * receives null for both constructor arguments.
	 */
	class FakeException extends ExtendedException
	{
		String msg;

		FakeException( String msg )
		{
			super( null, null );
			this.msg = msg;
		}

		public String getLocalizedMessage()
		{
			return msg;
		}
	}


}

/*
 * Dialog that edits one constant: its key, value text, value type and comment. It also has an icon
 * browser and a preview that are active only while the ICON type is chosen. The constructor wraps
 * the given row, or a blank one, and fills the fields from it. Listeners on the type combo and on
 * the value text keep the preview up to date. updateData checks the parsed value against the
 * chosen type and only then writes the fields back into that same row object.
 */
package com.evdalio.ontology.util.resources.config.editor;

import com.evdalio.ontology.util.resources.MessageEditorDialog;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.MessageData;
import com.evdalio.util.Utilities;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;
import com.evdalio.util.resources.config.UPropertyValueType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class EditCoherenceMessageDialog extends MessageEditorDialog
{
	private static final String TITLE = "Edit Constant";
	private UPropertyMessageData fMessageData;
	private JButton fBrowse;
	private JLabel fView;
	private JTextField fKey;
	private JTextArea fValue;
	private JComboBox fTypeCombo;
	private JTextArea fComment;

	public EditCoherenceMessageDialog(Frame owner, UPropertyMessageData propMessageData)
	{
		super(owner, TITLE);

		fMessageData = propMessageData;
		// A null argument means a new constant, so a blank row from UPropertyMessageData's
		// no-argument constructor is edited instead.
		if( fMessageData == null )
		{
			fMessageData = new UPropertyMessageData();
		}

		Box box = Box.createVerticalBox();

		fKey = new JTextField( fMessageData.getKey() );
		box.add( createPanel(fKey, "Key Name" ) );

		fValue = new JTextArea( fMessageData.getMsg(), 1, 80 );
		box.add( createPanel(new JScrollPane(fValue), "Value" ) );

		// The combo items are the value type objects themselves, so the selection can be cast to
		// UPropertyValueType in updateData and compared with ICON.
		fTypeCombo = new JComboBox( UPropertyValueType.getAllTypes().toArray() );

		fTypeCombo.setSelectedItem( fMessageData.getValueType() );
		box.add( createPanel(fTypeCombo, "Type" ) );

		fComment = new JTextArea( fMessageData.getComment(), 3, 80 );
		box.add( createPanel( new JScrollPane(fComment), "Comment" ) );
		JPanel main = new JPanel( new BorderLayout() );

		Box bottom  = Box.createHorizontalBox();

		fBrowse = new JButton( "Browse Icon" );
		fBrowse.addActionListener( new ActionListener()
		{
			public void actionPerformed(ActionEvent event)
			{
				// Resolved against the working directory; the assert is only checked when
				// assertions are enabled.
				File imagesDir = new File( "../classes/resources/images" );
				assert imagesDir.exists();
				JFileChooser chooser = new JFileChooser( imagesDir );

				chooser.addChoosableFileFilter( new FileTypeFileFilter( new String[] { "gif", "jpg", "jpeg"}, "Image Files" ) );

				int result = chooser.showOpenDialog(main);
				if( result == JFileChooser.APPROVE_OPTION )
				{
					File selectedFile = chooser.getSelectedFile();
					String absolutePath = selectedFile.getAbsolutePath();

					// The search uses backslashes, so it matches Windows paths. Cutting after
					// "classes" turns C:\x\classes\resources\images\a.gif into
					// \resources\images\a.gif, and the replace then gives /resources/images/a.gif.
					int pos = absolutePath.indexOf( "classes\\resources\\images" );
					assert pos != -1;

					String relpath = absolutePath.substring( pos + "classes".length() );
					relpath = relpath.replace('\\', '/');
					fValue.setText(relpath);
					// Shows the chosen image in the preview straight away; setting the text above
					// has also fired the value document listener.
					enableIconStuff( true, relpath );
				}
			}
		});
		bottom.add(fBrowse);
		fView = new JLabel();
		bottom.add( Box.createHorizontalStrut(5) );
		bottom.add( fView );

		fTypeCombo.addItemListener( new ItemListener()
		{
			public void itemStateChanged(ItemEvent event)
			{
				// Changing the selection fires a DESELECTED event for the old item and a SELECTED
				// event for the new one. Only the SELECTED event is handled, so moving away from
				// ICON disables Browse and clears the preview.
				if( event.getStateChange() == ItemEvent.SELECTED )
				{
					boolean iconSelected = event.getItem().equals( UPropertyValueType.ICON );
					enableIconStuff( iconSelected, fValue.getText() );
				}
			}
		});

		main.add( box, BorderLayout.CENTER );
		main.add( bottom, BorderLayout.SOUTH );

		// Sets the starting state of the button and preview before any listener on the value text
		// exists.
		boolean iconType = fMessageData.getValueType().equals( UPropertyValueType.ICON );
		enableIconStuff( iconType, fValue.getText() );

		// Each edit of the value text refreshes the preview, but only while ICON is selected;
		// turning the icon controls off is left to the combo listener.
		fValue.getDocument().addDocumentListener( new DocumentListener()
		{
			public void changedUpdate( DocumentEvent event )
			{
				checkIcon(fTypeCombo, fValue.getText());
			}

			public void insertUpdate( DocumentEvent event )
			{
				checkIcon(fTypeCombo, fValue.getText());
			}

			public void removeUpdate( DocumentEvent event )
			{
				checkIcon(fTypeCombo, fValue.getText());
			}

		} );
		setMainComponent(main);
		setSize(new Dimension(500,400));
		setResizable(true);
	}

	private void checkIcon( JComboBox typeCombo, String value )
	{
		boolean iconSelected = typeCombo.getSelectedItem().equals( UPropertyValueType.ICON );
		if( iconSelected )
		{
			enableIconStuff( true, value );
		}
	}

	/**
	 * Ties the Browse button and the preview label to the ICON choice; when iconSelected is false,
	 * the preview is cleared whatever the value text holds.
	 */
	private void enableIconStuff( boolean iconSelected, String value )
	{
		fBrowse.setEnabled( iconSelected );
		fView.setIcon( iconSelected ? Utilities.getIcon(value) : null );
	}


	public MessageData updateData() throws Exception
	{
		UPropertyValueType enteredValueType = (UPropertyValueType)fTypeCombo.getSelectedItem();

		// ICON and STRING accept any text. Every other type must match the type parsed from the
		// text. Nothing is written to the property before this check passes.
		Object value = UProperties.getTypedValueForString(fValue.getText());

		if( enteredValueType != UPropertyValueType.ICON && 
		enteredValueType != UPropertyValueType.STRING &&
		UProperty.getValueType(value) != enteredValueType )
		{
			throw new Exception( "the types do not match!!" );
		}

		// Writes the fields in place into the row the dialog was given, or into its blank row, and
		// returns that same object.
		fMessageData.setType( enteredValueType );
		fMessageData.setKey(fKey.getText());
		fMessageData.setValue(fValue.getText());

		String comment = fComment.getText();
		// A blank or whitespace-only comment leaves the stored comment unchanged instead of
		// clearing it.
		if (comment.trim().length() > 0 )
		{
			fMessageData.setComment(comment);
		}

		return fMessageData;
	}

	/**
	 * Places a fixed 100 by 15 pixel label to the left of the component, so the labels of all rows
	 * line up and the component takes the remaining width.
	 */
	private static JPanel createPanel(JComponent component, String label)
	{
		JPanel p = new JPanel(new BorderLayout());

		JLabel jLabel = new JLabel(label);

		final int h = 15;
		final int w = 100;

		jLabel.setMinimumSize(new Dimension(w, h));
		jLabel.setMaximumSize(new Dimension(w, h));
		jLabel.setPreferredSize(new Dimension(w, h));


		p.add(jLabel, BorderLayout.WEST);
		p.add( component, BorderLayout.CENTER );
		return p;
	}
}

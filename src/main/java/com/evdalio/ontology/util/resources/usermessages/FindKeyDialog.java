/*
 * Dialog that searches a message table for text in the key, the message, or both, and selects the
 * next matching row. fIndex persists between clicks of Find, so each search resumes after the last
 * match. find scans to the end, wraps to the top, and clears the selection if nothing matches.
 */
package com.evdalio.ontology.util.resources.usermessages;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.util.resources.MessagesTableModel;
import com.evdalio.util.MessageData;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class FindKeyDialog extends UDialog
{

	JTable fMsgTable;
	/**
	 * Row where the next search begins; searchOne advances it after every row it checks.
	 */
	int fIndex = 0;
	private JTextField fKey;
	private JCheckBox fSearchKeyCB;
	private JCheckBox fSearchValueCB;

	public FindKeyDialog( Frame owner, JTable msgTable )
	{
		super( owner, "Find", "Close", "", false );

		fMsgTable = msgTable;

		JPanel main = new JPanel(new BorderLayout());
		
		Box verticalBox = Box.createVerticalBox();
		
		fKey = new JTextField( 50 );
		verticalBox.add(fKey);
		verticalBox.add(Box.createVerticalStrut(5));
		fSearchKeyCB = new JCheckBox("Search In Key");
		fSearchKeyCB.setMnemonic('K');
		verticalBox.add(fSearchKeyCB);
		fSearchValueCB = new JCheckBox("Search In Value");
		fSearchValueCB.setMnemonic('V');
		verticalBox.add(Box.createVerticalStrut(5));
		verticalBox.add(fSearchValueCB);
		
		main.add(verticalBox,BorderLayout.NORTH);

		JButton find = new JButton( "Find" );
		find.setMnemonic( 'F' );
		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
		buttonPanel.add( find );

		main.add( buttonPanel, BorderLayout.SOUTH );

		setMainComponent( main );
		setSize( new Dimension( 500, 300 ) );

		find.addActionListener( new ActionListener()
		{
			public void actionPerformed( ActionEvent e )
			{
				String searchStr = fKey.getText();
				// Lowercasing both this string and the row text in searchOne makes matching
				// case-insensitive.
				find( searchStr.toLowerCase(), fSearchKeyCB.isSelected(), fSearchValueCB.isSelected() );
			}
		});
	}

	void find( String searchStr, boolean searchKey, boolean searchValue )
	{
		// Example with five rows and fIndex 3: rows 3 and 4 are checked, then rows 0 up to 3. A
		// match at row 1 selects it and leaves fIndex at 2.
		int startIndex = fIndex;
		MessagesTableModel model = (MessagesTableModel) fMsgTable.getModel();
		while( fIndex < model.getRowCount() )
		{
			if( searchOne( model, searchStr, searchKey, searchValue ) )
				return;
		}
		// The wrapped pass runs up to and including the start row, so a lone match found last time
		// is found again.
		fIndex = 0;
		while( fIndex <= startIndex && fIndex < model.getRowCount() )
		{
			if( searchOne( model, searchStr, searchKey, searchValue ) )
				return;
		}
		// Reached on no match, including when neither box is ticked; nothing stays selected and
		// fIndex is left past the rows checked.
		fMsgTable.getSelectionModel().clearSelection();
	}

	boolean searchOne( MessagesTableModel model, String searchStr, boolean searchKey, boolean searchValue )
	{
		boolean found = false;
		MessageData data = model.get( fIndex );
		if( searchKey )
			found = data.getKey().toLowerCase().indexOf( searchStr ) != -1;
		if( !found && searchValue )
			found = data.getMsg().toLowerCase().indexOf( searchStr ) != -1;
			
		if( found )
		{
			fMsgTable.setRowSelectionInterval( fIndex, fIndex );
			// Scrolls so the matched row's first cell is visible.
			fMsgTable.scrollRectToVisible( fMsgTable.getCellRect( fIndex, 0, false ) );
		}
		// Advanced even on a match, so the next Find starts at the row after it.
		fIndex++;
		return found;
	}

	protected void okPressed()
	{
		super.okPressed();
		// The dialog is disposed after the superclass handles the press.
		dispose();
	}
}

/*
 * Specialises the generic message editor window for an XML file of typed constants. Loading reads
 * the XML into one property set and wraps each property in a UPropertyMessageData row of a
 * CoherenceMessagesTableModel. Rows are edited through EditCoherenceMessageDialog. Saving rebuilds
 * a property set from the current rows, writes it back as XML and then regenerates a Java
 * constants class from that same set. The base class drives these hooks, and the constructor adds
 * a value renderer and a toolbar button that copies constant names for the selected rows.
 */
package com.evdalio.ontology.util.resources.config.editor;

import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.resources.MessageEditor;
import com.evdalio.ontology.util.resources.MessageEditorDialog;
import com.evdalio.ontology.util.resources.config.ConfigClassGenerator;
import com.evdalio.ontology.util.resources.config.ConfigPropertiesWriter;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.MessageData;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.resources.config.ConfigPropertiesReader;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;
import com.evdalio.util.resources.config.UPropertyValueType;

import java.awt.Component;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class CoherenceMessagesEditor extends MessageEditor
{

	/**
	 * Relative Windows-style paths; of these, only CC_JAVA_FILE_LOCATION and CC_MSG_FILE_LOCATION
	 * are read by the methods here.
	 */
	private static final String MSG_FILE_LOCATION = "..\\util\\src\\resources\\coherence_constants.xml";
	private static final String CC_JAVA_FILE_LOCATION = "..\\..\\util\\src\\resources\\coherence_constants.xml";
	private static final String CC_MSG_FILE_LOCATION = "..\\..\\util\\src\\com\\evdalio\\util\\resources\\CoherenceConstants.java";
	private static final String JAVA_FILE_LOCATION = "util\\src\\com\\evdalio\\util\\resources\\CoherenceConstants.java";
	private static final String MSG_FILE_LOCATION_ACCUREV = "util\\..\\util\\src\\resources\\coherence_constants.xml";

	public CoherenceMessagesEditor() throws HeadlessException
	{

		// Column 1 holds the whole UPropertyMessageData rather than a string (see the table
		// model), so the renderer can show an image for ICON-typed values and the value text for
		// every other type.
		fTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
			{
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

				// Swing reuses one renderer component for many cells, so text and icon are cleared
				// first; otherwise an icon drawn for an earlier row would remain on a text row.
				setText(null);
				setIcon(null);

				if(value != null)
				{
					UPropertyMessageData data = (UPropertyMessageData) value;
					if(data.getValueType() == UPropertyValueType.ICON)
					{
						setIcon( Utilities.getIcon(data.getMsg()) );
					}
					else
					{
						setText(data.getMsg());
					}
				}
				return this;
			}
		});

		JButton clipJavaConst = new JButton("Clip Const Name");
		clipJavaConst.setMnemonic('C');
		clipJavaConst.setToolTipText("Copy the key, converted to Java constant name, to clipboard.");
		clipJavaConst.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{

				// The prefix comes from the file name of the constants class, so each copied entry
				// joins that class name to the constant name built from the row's key.
				String clsFileName = StringUtil.lastPathElements("util/src/com/evdalio/util/resources/CoherenceConstants.java", "/", 1);
				String clsNameAndDot = StringUtil.substring(clsFileName, 0, -4);


				// Rows are read by view index from column 0, which holds the key; with no
				// selection the list stays empty and the joined empty list is copied.
				int[] rowsToClip = CoherenceMessagesEditor.this.fTable.getSelectedRows();
				List selectedData = new ArrayList(rowsToClip.length);
				for(int i = 0; i < rowsToClip.length; i++)
				{
					int index = rowsToClip[i];

					String key = (String) CoherenceMessagesEditor.this.fTable.getValueAt(index, 0);

					String constName = ConfigClassGenerator.generateVariableNameForKey(key);
					selectedData.add(clsNameAndDot + constName);

				}
				// Entries are joined with a semicolon and newline separator, and the result
				// replaces the system clipboard contents.
				String names = CollectionUtil.asString(selectedData, null, "", "", ";\n");
				Utilities.copyToClipboard(names);

			}
		});

		getToolbar().add(Box.createHorizontalStrut(3));
		getToolbar().add(clipJavaConst);
	}

	protected String[] getChangedFilesRelativeToVCRoot()
	{
		// Reports the two files a save touches: the constants XML and the CoherenceConstants.java
		// source.
		String[] changedFiles = {CC_JAVA_FILE_LOCATION, CC_MSG_FILE_LOCATION};

		System.out.println("changedFiles = " + changedFiles);

		return changedFiles;
	}

	protected MessageEditorDialog getNewMessageDialog()
	{
		return new EditCoherenceMessageDialog(this, null);
	}

	protected void setInitColumnWidths()
	{
		// do nothing here
	}

	protected void addMessageStyleGuide(Box toolbar)
	{
		// do nothing here
	}

	protected void loadMessageTableModel(InputStream in)
	  throws ExtendedException, FileNotFoundException
	{
		// The whole stream is parsed before any row is built and before fModel is replaced, so a
		// parse failure leaves the previously loaded model in place.
		UProperties props = new ConfigPropertiesReader().fromXML(in);



		Collection allProps = props.getAllProperties();
		List dataList = new ArrayList();
		for(Iterator propIter = allProps.iterator(); propIter.hasNext();)
		{
			UProperty uProperty = (UProperty) propIter.next();

			dataList.add(new UPropertyMessageData(uProperty));
		}

		// Replacing fModel discards rows from any earlier load; row order is whatever order
		// getAllProperties returns.
		fModel = new CoherenceMessagesTableModel(dataList);
	}

	// we need to write to file the UPropertyMessageData

	protected void saveToOutputStream(FileOutputStream out) throws Exception
	{

		// get data model
		CoherenceMessagesTableModel model = (CoherenceMessagesTableModel) fModel;

		// get all data out
		List allData = model.getDataList();

		// make new *empty* UProperties
		UProperties props = new UProperties();

		// add all to props
		for(Iterator dataIter = allData.iterator(); dataIter.hasNext();)
		{
			UPropertyMessageData uPropertyMessageData = (UPropertyMessageData) dataIter.next();

			// Each row's own UProperty object is added, so edits made through the dialog are
			// already in it; the set starts empty, so rows deleted from the table are not written.
			UProperty propToAdd = uPropertyMessageData.getUProperty();

			props.addProperty(propToAdd);
		}

		ConfigPropertiesWriter writer = new ConfigPropertiesWriter(props);
		// The XML is written first; if writing throws, the constants class is not regenerated.
		writer.write(out);

		generateConstantsClass(props);
	}


	/**
	 * Regenerates the constants class from the same property set that was just written, so its
	 * names and values match the saved XML; the target location is left to ConfigClassGenerator.
	 */
	private void generateConstantsClass(UProperties props) throws IOException
	{
		ConfigClassGenerator gen = new ConfigClassGenerator();
		gen.setProps(props);
		gen.generate();
	}

	protected String getOrigMsgFilePath()
	{
		// Returns the path of the constants XML file, the same path reported first among the
		// changed files.
		return CC_JAVA_FILE_LOCATION;
	}

	protected MessageEditorDialog getMessageForEdittingDialog(MessageData md)
	{
		return new EditCoherenceMessageDialog(this, (UPropertyMessageData) md);
	}

	protected String getApplicationTitle()
	{
		return "Constants Editor";
	}

	public static void main(String[] args) throws Exception
	{
		MessageEditor editor = new CoherenceMessagesEditor();

		// Registering the editor as the owner frame lets error dialogs raised through
		// ExceptionHandler appear over this window.
		ExceptionHandler.setFrameForDisplayingDialog(editor);

		editor.setSize(800, 600);
		editor.setLocation(100, 100);

		// Closing the window ends the whole program.
		editor.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		editor.show();
	}
}

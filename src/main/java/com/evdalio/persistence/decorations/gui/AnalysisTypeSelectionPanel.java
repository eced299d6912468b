/*
 * Builds a Swing panel with a multi-select table of lineage flavor classes, sorted
 * case-insensitively by display name, and a south row holding a target-folder text field and a
 * Select button. The folder lives in a static field that all instances share. It starts from the
 * configured default and is overwritten both by the folder chooser and by every key event in the
 * text field. Callers read the panel through getMainPanel, the chosen rows through
 * getSelectedTypes and the folder through the static getExportLocation.
 */
package com.evdalio.persistence.decorations.gui;

import com.evdalio.config.Config;
import com.evdalio.gui.JFolderChooser;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.table.SmartColumn;
import com.evdalio.gui.table.SmartColumnSortTable;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.UColor;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;

class AnalysisTypeSelectionPanel {
	
	/**
	 * Root panel: the table's scroll pane goes in the centre and the location row in the south.
	 */
	private UBorderPanel fMainPanel = new UBorderPanel(6,6);
	
	private SmartColumnSortTable fTable;
	/**
	 * The sorted list handed to the table as its rows; getSelectedTypes maps each selected row
	 * index to the element at that position.
	 */
	private List fAllLineageFlavorClasses;
	
	/**
	 * Static, so the folder chosen in one panel is what later panels and getExportLocation see; it
	 * is initialised once, when the class loads.
	 */
	private static File fExportLocation = Config.getDefaultAnalysisExportDirectory();
	
	/**
	 * Shared by both columns: selected cells get blue text on white, others get the table's own
	 * colours. The else branch matters because one renderer component is reused for every cell, so
	 * colours set for a selected cell would otherwise carry over to the next one painted.
	 */
	private static final DefaultTableCellRenderer RENDERER = new DefaultTableCellRenderer(){
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if(isSelected){
				setBackground(UColor.white);
				setForeground(UColor.blue);
			}else{
				setBackground(table.getBackground());
				setForeground(table.getForeground());
			}
			return this;
		}};
	
	private static final SmartColumn fDisplayNameColumn =
		new SmartColumn("Display Name", null, String.class, OMSimpleClass.DISPLAY_NAME_GETTER, RENDERER, 0);
	private static final SmartColumn fClassNameColumn = 
		new SmartColumn("Class Name", null, String.class, ElementPresenterStore.toMapper(OMSimpleClass.LOCAL_NAME_PRESENTER), RENDERER, 0);
		
	
	
	/**
	 * The table is created first, then the location row is added south with its label, text field
	 * and button in turn.
	 */
	AnalysisTypeSelectionPanel(){
		createTable();
		
		final UBorderPanel locationPanel = createLocationPanel();
		locationPanel.addWest( new JLabel("Target Location:"));
		
		final JTextField locationTF = createLocationTextField(locationPanel);
		
		createBrowseButton(locationPanel, locationTF);
	}



	private UBorderPanel createLocationPanel() {
		final UBorderPanel locationPanel = new UBorderPanel(6, 6);
		fMainPanel.addSouth(locationPanel);
		return locationPanel;
	}



	private void createBrowseButton(final UBorderPanel locationPanel, final JTextField locationTF) {
		UButton browseButton = new UButton("Select");
		locationPanel.addEast(browseButton);
		browseButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent e) { 
				// The chooser opens at the current export location, so it starts from the last
				// folder picked or typed.
				final JFolderChooser jFolderChooser = new JFolderChooser(fExportLocation);
				final int res = jFolderChooser.showOpenDialog(fMainPanel);
				// 0 means the selection was approved
				if(res == 0){
					// Both the shared field and the text field are updated, keeping them in step;
					// a cancelled dialog changes neither.
					fExportLocation = jFolderChooser.getSelectedFile();
					locationTF.setText(fExportLocation.getAbsolutePath());
				}
			}});
	}



	private JTextField createLocationTextField(final UBorderPanel locationPanel) {
		final JTextField locationTF = new JTextField(fExportLocation.getAbsolutePath());
		locationPanel.addCenter(locationTF);
		
		// All three key events rebuild the File from the current text. keyPressed sees the text
		// before the character lands, so keyReleased is what captures the final text; typing thus
		// overrides any folder picked earlier with the chooser.
		locationTF.addKeyListener(new KeyListener(){
			public void keyTyped(KeyEvent e) {handleChange();}
			public void keyPressed(KeyEvent e) {handleChange();}
			public void keyReleased(KeyEvent e) {handleChange();}
			
			private void handleChange(){
				fExportLocation = new File(locationTF.getText());
			}
		
		});
		return locationTF;
	}
	
	
	private void createTable() {
		fTable = new SmartColumnSortTable(new SmartColumn[] { fDisplayNameColumn, fClassNameColumn});
		fTable.setSelectionMode(DefaultListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		fTable.setBackground(UColor.background);
		fTable.setSelectionBackground(UColor.selectedBackground);
		
		// The sorted copy is kept in a field so row indices can be mapped back to classes later.
		fAllLineageFlavorClasses = CollectionUtil.getSortedCopy(LineageUtil.getAllLineageFlavorClasses(), OMSimpleClass.DISPLAY_NAME_COMPARATOR_IGNORE_CASE);
		fTable.setRowObjects(fAllLineageFlavorClasses);
		
		JScrollPane tableScrollPane = new JScrollPane(fTable);
		fMainPanel.addCenter(tableScrollPane);
		// Bounds the table area between 270x150 and 500x200, preferring 300x200.
		tableScrollPane.setMaximumSize(new Dimension(500, 200));
		tableScrollPane.setPreferredSize(new Dimension(300, 200));
		tableScrollPane.setMinimumSize(new Dimension(270, 150));
	}

	JPanel getMainPanel() {
		return fMainPanel;
	}

	List getSelectedTypes() {
		// Returns an empty list when nothing is selected; otherwise the classes come in the order
		// of the indices getSelectedRows returns.
		int[] selectedIdxs = fTable.getSelectedRows();
		List selectedTypes = new ArrayList(selectedIdxs.length);
		for(int i = 0; i < selectedIdxs.length; i++){
			final int selectedIdx = selectedIdxs[i];
			selectedTypes.add(fAllLineageFlavorClasses.get(selectedIdx));
		}
		return selectedTypes;
	}

	/**
	 * Static: reflects the latest change made in any panel, or the configured default if none was
	 * made.
	 */
	public static File getExportLocation() { return fExportLocation; }
	
	
}

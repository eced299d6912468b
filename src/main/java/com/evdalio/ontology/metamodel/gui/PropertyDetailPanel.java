/*
 * Builds a form for choosing one property of a metamodel class and how that property is shown as a
 * widget, then reads the user's entries back. The constructor fills the property combo with every
 * property of the class; choosing a property reloads the legal widget types, and choosing a widget
 * type shows or hides the view-only and embedded-class rows. setPropMDGuiDef loads an existing def
 * and then locks the property choice. The getters turn the field texts back into values, with -1
 * for numbers that do not parse.
 */
package com.evdalio.ontology.metamodel.gui;

import com.evdalio.gui.HorizontalScrollingJComboBox;
import com.evdalio.gui.components.UButton;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.util.Filter;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

/**
 * Widgets are created in initGui rather than in field initialisers, because the constructor uses
 * fPropCombo right after super(editable) returns.
 */
class PropertyDetailPanel extends AbstractDetailPanel {
	private OMSimpleClass fMetaClass;

	private JTextField fName;

	private JTextField fMnemonic;

	private JTextField fWidgetText;

	private JTextField fPropText;

	private JTextField fRows;

	private JTextField fCols;

	private JTextField fIsOnlyViewable;

	private JTextField fClassName;

	private JComboBox fWidgetCombo;

	private JComboBox fPropCombo;

	private JLabel fNameLabel;

	private JLabel fPropLabel;

	private JLabel fWidgetLabel;

	private JLabel fRowsLabel;

	private JLabel fColsLabel;

	private JLabel fIsOnlyViewableLabel;

	private JLabel fClassNameLabel;

	private PropertyMDGUIDef fPropDef;

	private UButton fSelectEmbeddedClassBtn;

	/**
	 * Creates a new PropertyDetailPanel
	 * 
	 * @param metaClass
	 * @param editable
	 */
	public PropertyDetailPanel(OMSimpleClass metaClass, boolean editable) {
		super(editable);
		fMetaClass = metaClass;
		// The properties are sorted with ConceptNameComparator, and the combo model selects the
		// first one. updateLegalWidgets then loads the widget types for that first property, so a
		// new panel never starts with an empty widget list unless the class has no properties.
		Object[] items = fMetaClass
				.getAllProperties(ConceptNameComparator.instance, true)
				.toArray();
		DefaultComboBoxModel comboModel = new DefaultComboBoxModel(items);
		fPropCombo.setModel(comboModel);
		updateLegalWidgets();
	}

	/**
	 * @see AbstractDetailPanel#initGui(Box, boolean)
	 */
	void initGui(Box box, boolean editable) {
		fName = new JTextField();
		// name is read-only
		fName.setEditable(false);
		fMnemonic = new JTextField();
		fWidgetCombo = new JComboBox();
		fWidgetText = new JTextField();
		// Both the combo and the text field are created in every mode; only the pair chosen below
		// gets a row in the layout.
		fPropCombo = new HorizontalScrollingJComboBox();
		fPropText = new JTextField();
		fRows = new JTextField();
		fCols = new JTextField();
		fIsOnlyViewable = new JTextField();
		fClassName = new JTextField();
		fClassName.setEditable(editable);

		JComponent propComponent;
		JComponent widgetComponent;

		if (editable) {
			propComponent = fPropCombo;
			widgetComponent = fWidgetCombo;
		} else {
			propComponent = fPropText;
			widgetComponent = fWidgetText;
		}

		fPropLabel = createRow(box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_Prop,
				propComponent);
		fNameLabel = createRow(
				box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_PropDisplayName,
				fName);
		fWidgetLabel = createRow(
				box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_WidgetType,
				widgetComponent);
		fRowsLabel = createRow(box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_Rows,
				fRows);
		fColsLabel = createRow(box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_Cols,
				fCols);
		fIsOnlyViewableLabel = createRow(
				box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_IsViewableOnly,
				fIsOnlyViewable);

		// The button only works once setPropMDGuiDef has set fPropDef; before that, a click does
		// nothing.
		fSelectEmbeddedClassBtn = new UButton("Select");
		fSelectEmbeddedClassBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (fPropDef != null) {
					OMFunction prop = fPropDef.getPropertyToDisplay();
					OMSimpleClass trg = prop.getSimpleTargetOf();

					// Before we show the dialog, get all embeddable classes
					final Set embeddableClasses = new LinkedHashSet(
							ClassMappingType.GUIDEF_HOLDER.getAllHolders(trg));
					embeddableClasses.add(trg);

					OMSimpleClass embeddedCls = (OMSimpleClass) ClassSelectionDialog
							.selectConcept("Selecting Embedded Class", trg,
									false, new Filter() {
										// Only OMSimpleClass objects in the embeddable set are
										// accepted, so the dialog can offer nothing else. If the
										// dialog returns null, for example on cancel, the class
										// name field keeps its old text.
										public boolean accepts(Object o) {
											if (o instanceof OMSimpleClass) {
												OMSimpleClass cls = (OMSimpleClass) o;
												return embeddableClasses
														.contains(cls);
											}
											return false;
										}
									}, true);
					if (embeddedCls != null) {
						fClassName.setText(embeddedCls.getFullName());
					}
				}
			}
		});

		fClassNameLabel = createRow(
				box,
				CoherenceConstants.ontology_metamodel_gui_GuiDefDetailPanel_TargetClass,
				fClassName, fSelectEmbeddedClassBtn);
		fPropCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events are handled, because a selection change also fires a
				// DESELECTED event for the old item and the reload would otherwise run twice.
				if (e.getStateChange() == ItemEvent.SELECTED)
					updateLegalWidgets();
			}
		});

		fWidgetCombo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED)
					updateRowsCols((String) fWidgetCombo.getSelectedItem());
			}
		});

		// Replace the normal List cell renderer with my own,
		// so that properties are displayed with their source class.
		fPropCombo.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list,
					Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				super.getListCellRendererComponent(list, value, index,
						isSelected, cellHasFocus);
				if (value instanceof OMFunction) {
					OMFunction prop = (OMFunction) value;
					// For example, a property "owner" whose source class prints as "Asset" is
					// listed as "owner (Asset)". Values that are not OMFunction keep the default
					// text.
					setText(prop.getName() + " (" + prop.getSourceClass() + ")");
				}
				return this;
			}
		});
	}

	/**
	 * Returns the given String text as an integer, or -1 if it can't be parsed
	 * as an integer
	 * 
	 * @param text
	 * @return an integer
	 */
	private int getInt(String text) {
		try {
			// Works like this: "12" gives 12, while "" or "abc" give -1, so callers cannot tell a
			// typed -1 from bad input.
			return Integer.parseInt(text);
		} catch (NumberFormatException nfe) {
			// if no integer can be extracted from the text, return -1
			return -1;
		}
	}

	JLabel[] getLabels() {
		return new JLabel[] { fWidgetLabel, fPropLabel, fNameLabel, fRowsLabel,
				fColsLabel, fIsOnlyViewableLabel, fClassNameLabel };
	}

	/**
	 * Sets all the components editable or not
	 * 
	 * @param editable
	 */
	protected void setEditable(boolean editable) {
		super.setEditable(editable);
		// The widget combo is not one of getTextfields, so it is toggled here; fPropCombo is not
		// changed by this method.
		fWidgetCombo.setEnabled(editable);
	}

	protected JTextField[] getTextfields() {
		return new JTextField[] { fPropText, fWidgetText, fRows, fCols,
				fIsOnlyViewable, fClassName };
	}

	/**
	 * Refreshes all the fields to display the values of the given property
	 * def
	 * 
	 * @param propDef
	 */
	public void setPropMDGuiDef(PropertyMDGUIDef propDef) {
		fPropDef = propDef;
		fName.setText(propDef.getName(fMetaClass));
		fName.setEditable(false);

		fWidgetText.setText(propDef.getGuiComponentType());
		// The order matters here. Selecting the property can trigger updateLegalWidgets, and the
		// explicit call below also replaces the widget model. The def's widget type is selected
		// only after that, so the reload cannot wipe it.
		fPropCombo.setSelectedItem(propDef.getPropertyToDisplay());
		fPropText.setText(propDef.getPropertyToDisplay().getFullName());
		updateLegalWidgets();
		fWidgetCombo.setSelectedItem(propDef.getGuiComponentType());
		fMnemonic.setText(propDef.getMnemonicStr());

		// Rows, columns and view-only values are filled in even when their rows end up hidden.
		updateRowsCols(propDef.getGuiComponentType());
		fRows.setText("" + propDef.getRows());
		fCols.setText("" + propDef.getColumns());
		fIsOnlyViewable.setText("" + propDef.getViewableOnly());
		// This is set last on purpose: updateLegalWidgets sets the class name to the property's
		// target class, and the def's embedded class name must win over that default.
		fClassName.setText(propDef.getEmbeddedClassName());
		// Once a def is loaded, the property it displays can no longer be changed in this panel.
		fPropCombo.setEnabled(false);
	}

	/**
	 * Enables or disables the rows and columns depending on the type passed in
	 * 
	 * @param widgetType
	 */
	private void updateRowsCols(String widgetType) {
		boolean rows = false;
		boolean cols = false;
		// The widget type decides which rows are visible. For a type that supports neither
		// view-only nor a class name, both rows and the Select button are hidden.
		boolean viewableOnly = MDGuiDefUtil.supportsViewableOnly(widgetType);
		boolean supportsClassName = MDGuiDefUtil
				.supportsClassName(widgetType);

		setRowsCols(rows, cols, viewableOnly, supportsClassName);
	}

	private void setRowsCols(boolean rows, boolean cols, boolean viewableOnly,
			boolean supportsClassName) {
		fRowsLabel.setVisible(rows);
		fRows.setVisible(rows);
		fColsLabel.setVisible(cols);
		fCols.setVisible(cols);
		fIsOnlyViewable.setVisible(viewableOnly);
		fIsOnlyViewableLabel.setVisible(viewableOnly);
		fClassName.setVisible(supportsClassName);
		fClassNameLabel.setVisible(supportsClassName);
		fSelectEmbeddedClassBtn.setVisible(supportsClassName);
	}

	/**
	 * Update the displayed choices of widgets for the newly selected concept.
	 */
	private void updateLegalWidgets() {
		OMFunction metaProperty = (OMFunction) fPropCombo.getSelectedItem();
		// A null selection happens when the class has no properties. The widget list is then
		// emptied and every optional row is hidden.
		if (metaProperty == null) {
			fWidgetCombo.setModel(new DefaultComboBoxModel());
			setRowsCols(false, false, false, false);
		} else {
			fName.setText(metaProperty.getMDDisplayName(fMetaClass));
			List legalGuiDefTypes = MDGuiDefUtil.getLegalGuiDefTypes(
					fMetaClass, metaProperty);
			// The new model selects the first legal type, if there is one, and the optional rows
			// are then set to match that type.
			fWidgetCombo.setModel(new DefaultComboBoxModel(legalGuiDefTypes
					.toArray()));
			updateRowsCols((String) fWidgetCombo.getSelectedItem());
			// The embedded class name defaults to the property's target class. setPropMDGuiDef
			// overwrites this afterwards with the def's own value.
			fClassName.setText(metaProperty.getSimpleTargetOf().getFullName());
		}
	}

	public String getDisplayName() {
		return fName.getText();
	}

	public int getRows() {
		return getInt(fRows.getText());
	}

	public int getColumns() {
		return getInt(fCols.getText());
	}

	public String getEmbeddedClassName() {
		return fClassName.getText();
	}

	public boolean getIsViewableOnly() {
		String text = fIsOnlyViewable.getText();
		// This really shouldn't be the way we are doing checkboxes in our
		// interface!
		return Boolean.parseBoolean(text);
	}

	public String getWidget() {
		return (String) fWidgetCombo.getSelectedItem();
	}

	public char getMnemonic() {
		// fMnemonic never gets a row in the layout, so its text only comes from a loaded def and
		// is empty for a new one.
		return MDGuiDefUtil.getMnemonic(fMnemonic.getText());
	}

	/**
	 * @return the OMFunction that this field displays
	 */
	public OMFunction getProperty() {
		return (OMFunction) fPropCombo.getSelectedItem();
	}
}

/*
 * Describes a radio-button display component that stores its row count, column count and list of
 * choice values as metadata values on this object. When asked for a widget, it builds a
 * RadioButtonComp from the values, in stored order, laid out by rows and columns. The buttons are
 * enabled only when the caller's flag, the property's read-only state and the current value's item
 * all allow editing. persistFields writes rows and columns but not the values.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.RadioButtonComp;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class RadioButtonMDGuiComponent extends GuiComponent {

	public RadioButtonMDGuiComponent(int rows, int columns, List values, OMFunction backingMProp) {
		// The metaclass is null at the metametamodel level; otherwise it is the RadioButton
		// metaclass from the API one meta level up.
		super(backingMProp.getMetaLevel() == Ontology.METAMETAMODEL ? null : backingMProp.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_RadioButton());		
		this.init(rows, columns, values);
	}
	
	/**
	 * Unlike the plain-text component, rows and columns are stored without clamping.
	 */
	private void init(int rows, int columns, List values) {
		this.setRows(rows);
		this.setColumns(columns);
		this.setValues(values);
	}
	
	RadioButtonMDGuiComponent(OMSimpleClass metaClass, int rows, int columns, List values) {
		super(metaClass);
		this.init(rows, columns, values);
	}
	
	public String getType() {
		return "radioButton";
	}
	
	public MDComponent internalCreateMDComp(OMFunction metaProp,
			boolean isEditable, OMSimpleClass sourceMetaclass,
			MDObject sourceMDObject) {
		// The stored values are passed as an array, in the order getValues returns them.
		RadioButtonComp radiobuttonComp = new RadioButtonComp(metaProp, this.getValues().toArray(),
				this.getRows(), this.getColumns(), -1);
		// Same three conditions as the plain-text component, in a different order. When the
		// property is read-only, && skips the per-item check along with its cardinality assertion.
		boolean singleItemIsEditable = PropertyMDGUIDef.isMDValueEditable(metaProp) && isEditable && PropertyMDGUIDef.isSingleMDItemEditable(metaProp, sourceMDObject);
		radiobuttonComp.setRadioButtonsEnable(singleItemIsEditable);
		return radiobuttonComp;
	}
	
	protected final List getValues() {
		// Values are read as a multi-valued metadata entry, unlike the single-valued rows and
		// columns.
		return this.getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_VALUES_INF_PROP_NAME));
	}

	/**
	 * @return Returns the rows.
	 */
	public int getRows() {
		return this.getSingleIntValue(this.getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_ROWS_INF_PROP_NAME));
	}

	/**
	 * @return Returns the columns.
	 */
	public int getColumns() {
		return this.getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_COLS_INF_PROP_NAME));
	}
	
	public GuiComponent makeCopy() {
		// The copy is rebuilt through the metaclass constructor from the values as they are
		// currently stored.
		return new RadioButtonMDGuiComponent(this.getMetaClass(), this.getRows(), this.getColumns(), this.getValues());
	}
	
	public boolean supportsRows() {
		return true;
	}
	
	public boolean supportsColumns() {
		return true;
	}
	
	/**
	 * Values are not included, so a copy or reload built from these attributes alone has no
	 * choices.
	 */
	public void persistFields(AttributesImpl attr) {
		SAXWriter.addAttr(attr, "rows", "" + this.getRows());
		SAXWriter.addAttr(attr, "columns", "" + this.getColumns());
	}

	/**
	 * @param nbrRows The rows to set.
	 */
	public void setRows(int nbrRows) {
		this.setSingleMDValue(new Integer(nbrRows), getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_ROWS_INF_PROP_NAME));
	}
	/**
	 * @param nbrColumns The columns to set.
	 */
	public void setColumns(int nbrColumns) {
		this.setSingleMDValue(new Integer(nbrColumns), getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_COLS_INF_PROP_NAME));
	}
	
	
	/**
	 * @param values The values to set.
	 */
	public void setValues(List values) {
		this.setMultiMDValue(values, this.getOMInfMetaFunction(OMInfFunctionLookup.RADIOBUTTON_VALUES_INF_PROP_NAME));
	}

}

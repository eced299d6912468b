/*
 * Describes a plain-text display component whose row count and fixed-single-line flag are stored
 * as metadata values on this object, read and written through info meta-functions looked up by
 * name. When asked for a widget, it builds a wrapping text area if more than one row is allowed,
 * or a single-line text field otherwise. In both cases editability combines the caller's flag, the
 * property's read-only state and the current value's item. Both constructors go through init, so
 * rows are clamped the same way however the component is created. persistFields writes the row
 * count and the stored flag as XML attributes.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.TextAreaComp;
import com.evdalio.metadata.gui.MDComponents.TextFieldComp;
import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class PlainTextMDGuiComponent extends GuiComponent {

	PlainTextMDGuiComponent(int rows, boolean fixedSingleLine, OMFunction metaProp) {
		// The metaclass is null when the property sits at the metametamodel level; otherwise it is
		// the PlainText metaclass taken from the API one meta level up.
		super(metaProp.getMetaLevel() == Ontology.METAMETAMODEL ? null : metaProp.getOntology().getInfinityApiOneMetaLevelUp()
				.get_metamodel_information_model_gui_PlainText());
		this.init(rows, fixedSingleLine);
	}

	private void init(int rows, boolean fixedSingleLine) {
		// Zero or negative counts become 1; for example, rows -3 is stored as 1, which then makes
		// isFixedSingleLine true whatever the flag says. Only init clamps, so a later setRows(0)
		// is stored as given.
		if (rows <= 0)
			rows = 1;
		this.setRows(rows);
		this.setIsFixedSingleLine(fixedSingleLine);
	}

	PlainTextMDGuiComponent(OMSimpleClass metaClass, int rows, boolean fixedSingleLine) {
		super(metaClass);
		this.init(rows, fixedSingleLine);
	}

	public String getType() {
		return "plainText";
	}

	public MDComponent internalCreateMDComp(OMFunction metaProp, boolean isEditable, OMSimpleClass sourceMetaclass,
			MDObject sourceMDObject) {
		// This goes through isFixedSingleLine, not the stored flag, so a one-row component gets a
		// text field even when the flag is false.
		if (!this.isFixedSingleLine()) {
			TextAreaComp taComp = new TextAreaComp(metaProp);
			taComp.getJTextArea().setRows(this.getRows());
			// The width is fixed at 15 columns, while the height follows the stored row count.
			taComp.getJTextArea().setColumns(15);
			taComp.getJTextArea().setLineWrap(true);
			taComp.getJTextArea().setWrapStyleWord(true);
			// Editability is worked out again on each call, so it reflects the value's item at the
			// time the widget is built.
			boolean singleItemIsEditable = this.isEditable(metaProp, isEditable, sourceMDObject);
			taComp.getJTextArea().setEditable(singleItemIsEditable);
			if (!singleItemIsEditable) {
				// When the area is not editable, the background colour is what marks it as
				// read-only.
				taComp.getJTextArea().setBackground(SectionPanel.UNEDITABLECOLOR);
			}
			return taComp;
		} else {
			// The single-line path ignores the row count entirely.
			TextFieldComp textFieldComp = new TextFieldComp(metaProp);
			boolean singleItemIsEditable = this.isEditable(metaProp, isEditable, sourceMDObject);
			textFieldComp.setEditable(singleItemIsEditable);
			return textFieldComp;
		}
	}

	private boolean isEditable(OMFunction metaProp, boolean isEditable, MDObject sourceMDObject) {
		// All three checks must pass; for example, with the caller passing true on a read-only
		// property, the result is false. Because && short-circuits, the per-item check runs only
		// when the first two hold.
		boolean res = isEditable && PropertyMDGUIDef.isMDValueEditable(metaProp)
				&& PropertyMDGUIDef.isSingleMDItemEditable(metaProp, sourceMDObject);
		return res;
	}

	/**
	 * @return true if fixed to a single line or only one row is set.
	 */
	public boolean isFixedSingleLine() {
		return this.isIsFixedSingleLine() || this.getRows() == 1;
	}

	/**
	 * @param singleLine
	 *            The fixed single line flag to set.
	 */
	public void setFixedSingleLine(boolean singleLine) {
		this.setIsFixedSingleLine(singleLine);
	}

	/**
	 * @return Returns the number of rows.
	 */
	public int getRows() {
	    // Returns whatever integer is stored, which can be below 1 if setRows was called directly.
	    int val = getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.PLAINTEXT_ROWS_INF_PROP_NAME));
	    return val;
	}

	public GuiComponent makeCopy() {
		// Passes the stored flag, so a copy of a one-row component keeps the flag as it was set.
		return new PlainTextMDGuiComponent(this.getMetaClass(), this.getRows(), this.isIsFixedSingleLine());
	}

	public boolean supportsRows() {
		return true;
	}

	public void persistFields(AttributesImpl attr) {
		// Values are turned into strings by concatenation; for example, 4 rows and a false flag
		// are written as "4" and "false".
		SAXWriter.addAttr(attr, "rows", "" + this.getRows());
		SAXWriter.addAttr(attr, "fixedSingleLine", "" + this.isIsFixedSingleLine());
	}

	/**
	 * @param nbrRows
	 *            The number of rows to set.
	 */
	public void setRows(int nbrRows) {
		this.setSingleMDValue(new Integer(nbrRows), getOMInfMetaFunction(OMInfFunctionLookup.PLAINTEXT_ROWS_INF_PROP_NAME));
	}

	/**
	 * @return Returns the stored fixed single line flag.
	 */
	public boolean isIsFixedSingleLine() {
		return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.PLAINTEXT_SINGLELINE_INF_PROP_NAME));
	}

	/**
	 * @param isFixedSingleLine
	 *            The fixed single line flag to set.
	 */
	public void setIsFixedSingleLine(boolean isFixedSingleLine) {
		// Maps the primitive flag to the Boolean constants before storing it as a metadata value.
		this.setSingleMDValue(!isFixedSingleLine ? Boolean.FALSE : Boolean.TRUE, getOMInfMetaFunction(OMInfFunctionLookup.PLAINTEXT_SINGLELINE_INF_PROP_NAME));
	}

}

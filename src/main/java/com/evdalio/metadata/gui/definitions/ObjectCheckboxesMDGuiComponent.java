/*
 * Defines a component that shows a property's target objects as a grid of checkboxes. Rows and
 * columns are not Java fields: they are stored as metadata values through the superclass, keyed by
 * the OMInfFunctionLookup property names, so the getters read back what init stored. makeCopy
 * rebuilds an equivalent component from the metaclass and those values, persistFields writes them
 * as XML attributes, and internalCreateMDComp turns the definition into a live
 * CheckboxObjectSelectorComp.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.CheckboxObjectSelectorComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class ObjectCheckboxesMDGuiComponent extends GuiComponent {

    public ObjectCheckboxesMDGuiComponent(int rows, int columns, OMFunction prop) {
        // At the metametamodel level the component has no metaclass (null). Otherwise its
        // metaclass is the ObjectCheckboxes GUI class from the API one meta level up.
        super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_ObjectCheckboxes());
        init(rows,columns);
    }


    public ObjectCheckboxesMDGuiComponent(OMSimpleClass metaClass, int rows, int columns) {
        super(metaClass);
        init(rows,columns);
    }

    /**
     * Both values are written through the setters, so they end up as metadata on this component
     * rather than in fields.
     */
    private void init(int rows, int columns) {
        setRows(rows);
        setColumns(columns);
    }

    @Override
    public String getType() {
        return MDGuiDefUtil.OBJECT_CHECKBOX_LIST_TYPE;
    }

    @Override
    public int getRows() {
        return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTCHECKBOXES_ROWS_INF_PROP_NAME));
    }

    @Override
    public int getColumns() {
        return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTCHECKBOXES_COLS_INF_PROP_NAME));
    }

    @Override
    public GuiComponent makeCopy() {
        // The copy shares the metaclass and takes its rows and columns from the stored metadata
        // values at the time of copying.
        return new ObjectCheckboxesMDGuiComponent(getMetaClass(), getRows(), getColumns());
    }

    public boolean supportsRows() {
        return true;
    }

    public boolean supportsColumns() {
        return true;
    }

    @Override
    public MDComponent internalCreateMDComp(OMFunction metaProp,
                                            boolean editable,
                                            OMSimpleClass sourceMetaclass,
                                            MDObject sourceMDObject) {

        // The live component is built with the currently stored row and column counts.
        CheckboxObjectSelectorComp multiCheckboxComp = new CheckboxObjectSelectorComp(metaProp, getRows(), getColumns());
        boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
        // Checkboxes stay enabled only when the property's values are editable and the caller
        // asked for an editable component. If either is false, they are disabled.
        if (!(mdValueEditable && editable))
            multiCheckboxComp.setCheckboxesEnable(false);
        return multiCheckboxComp;
    }

    @Override
    public void persistFields(AttributesImpl attr) {
        // The counts are written as decimal strings under the attribute names "rows" and
        // "columns".
        SAXWriter.addAttr(attr, "rows", "" + getRows());
        SAXWriter.addAttr(attr, "columns", "" + getColumns());
    }

    public void setRows(int rows) {
        setSingleMDValue(new Integer(rows), getOMInfMetaFunction(OMInfFunctionLookup.OBJECTCHECKBOXES_ROWS_INF_PROP_NAME));
    }

    public void setColumns(int columns) {
        setSingleMDValue(new Integer(columns), getOMInfMetaFunction(OMInfFunctionLookup.OBJECTCHECKBOXES_COLS_INF_PROP_NAME));
    }
}

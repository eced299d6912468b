/*
 * Defines a GUI component that shows a multi-valued property as a list with a set number of
 * visible rows. The row count is stored as a metadata value rather than a field, so getRows,
 * setRows, makeCopy and persistFields all go through the same list-rows meta function.
 * internalCreateMDComp picks the concrete list from the target's datatype: string, real number,
 * date-time and integer targets get a text list, anything else an object list.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.MDObjectListComp;
import com.evdalio.metadata.gui.MDComponents.MDTextListComp;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class ListMDGuiComponent extends GuiComponent
{

    public ListMDGuiComponent(int rows, OMFunction prop)
    {
        // At the metametamodel level the meta class is null; otherwise the list class from the API
        // one meta level up is used.
        this(
            (prop.getMetaLevel() == Ontology.METAMETAMODEL ? null
                    : prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_List()),
            rows);
    }

    public ListMDGuiComponent(OMSimpleClass metaClass, int rows)
    {
        super(metaClass);
        setRows(rows);
    }

    public String getType()
    {
        return "objectPointerList";
    }

    /**
     * Creates a text list component for string, number, date and integer targets and an object list component
     * otherwise.
     */
    public MDComponent internalCreateMDComp(
        OMFunction metaProp, 
        boolean editable, 
        OMSimpleClass sourceMetaclass,
        MDObject sourceMDObject)
    {
        MDComponent mdListComp;
        // The immediate datatype of the property's target decides which kind of list is built.
        Datatype targetDatatype = metaProp.getTarget().getImmediateDatatype();
        boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
        if (targetDatatype.isA(UString.TYPE) || 
            targetDatatype.isA(URealNumber.TYPE) ||
            targetDatatype.isA(UDateTime.TYPE) ||
            targetDatatype.isA(UInteger.TYPE))
        {
            // Editing is allowed only when both the caller and the property's metadata value
            // permit it; for example, editable true with a non-editable value gives a read-only
            // list.
            boolean componentEditable = editable && mdValueEditable;
            mdListComp =
                new MDTextListComp(metaProp, componentEditable, getRows(), sourceMDObject);
        }
        else
        {
            boolean componentEditable = editable && mdValueEditable;
            // Unlike the text list, the object list also receives the source meta class.
            mdListComp = new MDObjectListComp(
                metaProp, 
                componentEditable, 
                sourceMetaclass, 
                getRows(), 
                sourceMDObject,
                false);
        }
        return mdListComp;
    }

    public int getRows()
    {
        // The result is returned as an int, so a rows value must already be stored, as both
        // constructors ensure through setRows.
        return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.LIST_ROWS_INF_PROP_NAME));
    }

    public GuiComponent makeCopy()
    {
        // The copy gets the current row count through the constructor, which writes it into the
        // copy's own metadata.
        return new ListMDGuiComponent(getMetaClass(), getRows());
    }

    public void setRows(int rows)
    {
        setSingleMDValue(Integer.valueOf(rows), getOMInfMetaFunction(OMInfFunctionLookup.LIST_ROWS_INF_PROP_NAME));
    }

    /**
     * This component supports 'rows' setting.
     */
    public boolean supportsRows()
    {
        return true;
    }
    
    public void persistFields(AttributesImpl attr)
    {
    	// Rows are written as decimal text, so 10 becomes "10".
    	SAXWriter.addAttr(attr, "rows", ""+getRows());
    }
}

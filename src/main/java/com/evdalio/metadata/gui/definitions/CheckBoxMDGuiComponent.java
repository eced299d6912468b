/*
 * Checkbox-group GUI component whose row count, column count and value list are stored as metadata
 * values on the component itself rather than in Java fields. Each getter and setter reads or
 * writes one inf meta function looked up by name. makeCopy rebuilds an equal component by feeding
 * the current values and the same metaclass into the package constructor. internalCreateMDComp
 * turns these settings into a CheckboxComp, and persistFields writes rows and columns as XML
 * attributes.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.CheckboxComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class CheckBoxMDGuiComponent extends GuiComponent
{
   public CheckBoxMDGuiComponent(int rows, int columns, List values,OMFunction prop)
   {
      // The metaclass is the gui CheckBox class one meta level above the property. A property at
      // the METAMETAMODEL level has no level above it, so null is passed instead.
      super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : InfinityModelApi.get_metamodel_information_model_gui_CheckBox( prop.getMetaLevel() + 1 ));
      init(rows,columns,values);
   }
   
   CheckBoxMDGuiComponent(OMSimpleClass mclassMetamodelingTheGuiComponent,int rows, int columns, List values)
   {
      super( mclassMetamodelingTheGuiComponent );
      // Used by makeCopy, which already holds the source component's metaclass and so skips the
      // meta-level lookup.
      init(rows,columns,values);

   }
   
   /**
    * Shared by both constructors, so both store rows, columns and values through the same setters.
    */
   private void init(int rows, int columns, List values)
   {
      setRows(rows);
      setColumns(columns);
      setValues(values);   
   }
   
   public String getType()
   {
      return "checkboxes";
   }
   
   public int getRows()
   {
      return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_ROWS_INF_PROP_NAME));
   }
   
   public void setRows(int rows)
   {
      // The int is boxed because it is stored as a generic metadata value; getRows reads it back
      // through getSingleIntValue.
      setSingleMDValue(new Integer(rows), getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_ROWS_INF_PROP_NAME));
   }
   
   public void setColumns(int columns)
   {
      setSingleMDValue(new Integer(columns), getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_COLS_INF_PROP_NAME));
   }
   
   public void setValues(List values)
   {
      setMultiMDValue(values, getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_VALUES_INF_PROP_NAME));
   }
   
   public int getColumns()
   {
      return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_COLS_INF_PROP_NAME));
   }
   
   public GuiComponent makeCopy()
   {
      // Passes the list returned by getValues as is, together with the current rows and columns.
      return new CheckBoxMDGuiComponent(getMetaClass(),getRows(),getColumns(),getValues());
   }
   
   public boolean supportsRows()
   {
      return true;
   }
   
   public boolean supportsColumns()
   {
      return true;
   }
   
   
   
   
   
   protected final List getValues()
   {
      return getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.CHECKBOX_VALUES_INF_PROP_NAME));
   }
   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#internalCreateMDComp(OMFunction, boolean, OMSimpleClass, MDObject)
    */
   public MDComponent internalCreateMDComp(
         OMFunction metaProp, boolean editable, 
         OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
   {
      // The stored value list becomes an Object array for CheckboxComp and is laid out using the
      // stored rows and columns.
      CheckboxComp checkBoxComp = new CheckboxComp(metaProp, 
                                                   getValues().toArray(), 
                                                   this.getRows(), 
                                                   this.getColumns());
      // The checkboxes stay enabled only when the property's metadata value is editable and the
      // caller asked for an editable component. Either one being false disables them.
      if (!PropertyMDGUIDef.isMDValueEditable(metaProp) || !editable)
      {
         checkBoxComp.setCheckboxesEnable(false);
      }
      return checkBoxComp;
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#persistFields(org.xml.sax.helpers.AttributesImpl)
    */
   public void persistFields(AttributesImpl attr)
   {
      // Only rows and columns are written; the value list is not part of these attributes. The ""
      // + int form gives the decimal text, for example 3 becomes "3".
      SAXWriter.addAttr(attr, "rows", "" + getRows());
      SAXWriter.addAttr(attr, "columns", "" + getColumns());
   }
}

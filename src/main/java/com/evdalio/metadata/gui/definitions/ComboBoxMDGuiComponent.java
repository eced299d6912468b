/*
 * Combo-box GUI component whose visible size and value list are kept as metadata values on the
 * component. The size doubles as the row count: getRows returns it and persistFields writes it
 * under "rows". makeCopy rebuilds the component from the current size, values and metaclass, and
 * internalCreateMDComp builds a ComboboxComp from them.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.ComboboxComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class ComboBoxMDGuiComponent extends GuiComponent
{
   ComboBoxMDGuiComponent(int size, List values,OMFunction prop)
   {
      // The metaclass comes from the gui ComboBox class one meta level up, reached through the
      // property's ontology. It is null when the property already sits at the METAMETAMODEL level.
      super( prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : 
             prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_ComboBox() );
      init(values, size);
   }
   
   ComboBoxMDGuiComponent(OMSimpleClass metaClass,int size, List values)
   {
      super( metaClass);
      init( values, size);

   }

   private void init( List values, int size)
   {
      setValues( values );
      setSize(size);
   }   
   
   public String getType()
   {
      return "comboList";
   }
  
   public GuiComponent makeCopy()
   {
      return new ComboBoxMDGuiComponent(getMetaClass(), getSize(), getValues());
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#internalCreateMDComp(OMFunction, boolean, OMSimpleClass, MDObject)
    */
   public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
   {
      // The combo box gets the stored size and values. It is made non-editable when the property's
      // metadata value is not editable or the caller passed editable as false.
      ComboboxComp comboboxComp = new ComboboxComp(metaProp, this.getSize(), this.getValues());
		
      if (!PropertyMDGUIDef.isMDValueEditable(metaProp) || !editable)
         comboboxComp.setNotEditable();
      return comboboxComp;
   }
   protected final List getValues()
   {
      return getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.COMBOBOX_VALUES_INF_PROP_NAME));
   }

   public void setValues(List values)
   {
      setMultiMDValue(values, getOMInfMetaFunction(OMInfFunctionLookup.COMBOBOX_VALUES_INF_PROP_NAME));
   }
   public int getSize()
   {
      return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.COMBOBOX_SIZE_INF_PROP_NAME));
   }
   
   public void setSize(int size)
   {
      setSingleMDValue(new Integer(size), getOMInfMetaFunction(OMInfFunctionLookup.COMBOBOX_SIZE_INF_PROP_NAME));      
   }
   
   public int getRows()
   {
      // Rows are an alias for size, so a combo box of size 8 reports 8 rows.
      return getSize();
   }
   
   public boolean supportsRows()
   {
      return true;
   }
   
   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#persistFields(org.xml.sax.helpers.AttributesImpl)
    */
   public void persistFields(AttributesImpl attr)
   {
      // The "rows" attribute carries the size; the value list is not written here.
      SAXWriter.addAttr(attr, "rows", "" + getSize());
   }
}

/*
 * HTML text-area GUI component whose only setting, the row count, is stored as a metadata value.
 * The property-based constructor and internalCreateMDComp both enforce at least five rows. getRows
 * reads a stored 3 as 4, and makeCopy and persistFields see that adjusted number.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.HTMLContentComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class HTMLTextMDGuiComponent extends GuiComponent
{
   HTMLTextMDGuiComponent(int numFieldRows, OMFunction prop)
   {
      // The metaclass is the gui HTMLText class one meta level up, or null for a METAMETAMODEL
      // property.
      super( prop.getMetaLevel() == Ontology.METAMETAMODEL ? null : 
         prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_HTMLText());
      
      // Example: 2 is raised to 5, while 8 stays 8. The metaclass constructor used by makeCopy
      // skips this step.
      numFieldRows = Math.max(numFieldRows, 5);
      setRows(numFieldRows);
   }

   HTMLTextMDGuiComponent(OMSimpleClass metaClass, int rows)
   {
      super( metaClass);
      setRows(rows);
   }

   
   public String getType()
   {
      return "htmlText";
   }
  
   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#internalCreateMDComp(OMFunction, boolean, OMSimpleClass, MDObject)
    */
   public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
   {
      HTMLContentComp taComp = new HTMLContentComp(metaProp, editable);
      // Any stored count below 5 is shown as 5 rows. The width is fixed at 15 columns, with
      // wrapping at word boundaries.
      taComp.getJTextArea().setRows(Math.max(this.getRows(), 5));
      taComp.getJTextArea().setColumns(15);
      taComp.getJTextArea().setLineWrap(true);
      taComp.getJTextArea().setWrapStyleWord(true);
      // The caller's flag already went to the HTMLContentComp constructor; here it is combined
      // with the property's metadata editability. When editing is not allowed, the background is
      // set to SectionPanel.UNEDITABLECOLOR.
      boolean isEditable = PropertyMDGUIDef.isMDValueEditable(metaProp) && editable;
      taComp.getJTextArea().setEditable(isEditable);
      if (!isEditable)
      {
         taComp.getJTextArea().setBackground( SectionPanel.UNEDITABLECOLOR );
      }
      return taComp;
   }
   
   public boolean isFixedSingleLine()
   {
      return false;
   }
   
   public int getRows()
   {
      int val= getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.HTMLTEXT_ROWS_INF_PROP_NAME));
      // A stored value of 3 is reported as 4; every other value is returned unchanged. So a copy
      // made by makeCopy stores 4, and persistFields writes "4".
      if (val == 3)
      {
         return 4;
      }
      return val;
   }
  
   public GuiComponent makeCopy()
   {
      return new HTMLTextMDGuiComponent(getMetaClass(), getRows());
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
      // Writes the value from getRows, so a stored 3 is written as "4".
      SAXWriter.addAttr(attr, "rows", "" + getRows());
   }
   
   public void setRows(int rows)
   {
      setSingleMDValue(new Integer(rows), getOMInfMetaFunction(OMInfFunctionLookup.HTMLTEXT_ROWS_INF_PROP_NAME));
   }

}

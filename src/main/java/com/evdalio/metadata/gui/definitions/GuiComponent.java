package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

import org.xml.sax.helpers.AttributesImpl;

/**
 *  An abstract representation of a Gui component.
 *
 *  All components will have this as a super class.  
 */
public abstract class GuiComponent extends MDObject
{
   /**
    * A null metaclass is passed straight to MDObject; subclasses do this for properties at meta
    * level 3. The false flag is passed on unchanged.
    */
   protected GuiComponent(OMSimpleClass mclassMetamodelingTheGuiComponent)
   {
      super(mclassMetamodelingTheGuiComponent,false);
   }
   
   /**
    * Persists its fields to the attributes
    * @param attr
    */
   public abstract void persistFields(AttributesImpl attr);

   /**
    * creates the MDComponent that represents this GUI Component
    * @param metaProp the property that the GUI component is directly rendering.
    * @param editable true if the field represented by this GUI Component is editable
    * @param sourceMetaclass the simple class that was the source of the property gui def used to create this component.
    * @param sourceMDObject the MDObject that metaProp should be applied to.
    */
   public abstract MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject);

   /**
    * A fixed type string per subclass, for example "checkboxes", "comboList", "embeddedClass",
    * "embeddedObjectTable" or "htmlText".
    */
   public abstract String getType();

   /**
    * If applicable, returns the number of rows that are meant to display the text component.  If
    * not applicable, return -1.
    * @return the number of rows to display at one time.
    */
   public int getRows()
   {
      // -1 means the component has no rows; subclasses with a rows setting override this.
      return -1;
   }
   /**
    * If applicable, returns the number of columns that are meant to display the text component.  If
    * not applicable, return -1
    * @return the number of columns to display at one time.
    */
   public int getColumns()
   {
      // Among these subclasses, only the checkbox component overrides columns.
      return -1;
   }

   /**
    * Creates a copy of this <code>GuiComponent</code>.
    */
   public abstract GuiComponent makeCopy();
   
   /**
    * If true then this <code>GuiComponent</code> will not only display the property, but also it 
    * will allow the user to open the linked <code>MDObject</code> in a different view.
    * 
    * @return true if this should allow the user to open the linked MDObject
    */
   public boolean getViewableOnly()
   {
      return false;
   }
   
   /**
    * Returns the name of the embedded class if applicable or the empty string.
    * 
    * @return the class name or the empty string
    */
   public String getEmbeddedClassName()
   {
      // Components that embed a class override this with their stored name.
      return "";
   }
}

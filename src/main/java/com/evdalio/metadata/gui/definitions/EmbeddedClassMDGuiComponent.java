/*
 * GUI component that embeds another class's GUI definition, naming that class only by a class name
 * stored as a metadata value. getEmbeddedClassGuidef resolves the name through the ontology's
 * class manager on every call and throws a RuntimeException when no class of that name exists.
 * accept dispatches to the visitor's overload for this type, and persistFields writes only the
 * class name.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.EmbeddedClassComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class EmbeddedClassMDGuiComponent extends GuiComponent implements EmbeddingComponent
{
   public EmbeddedClassMDGuiComponent(String className,OMFunction prop)
   {
      // The metaclass is the gui EmbeddedObjectClass one meta level up, or null for a property at
      // the METAMETAMODEL level.
      super(prop.getMetaLevel() == Ontology.METAMETAMODEL?null:
            prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_EmbeddedObjectClass());
      init(className);
   }
   
   public EmbeddedClassMDGuiComponent(String className, OMSimpleClass metaClass)
   {
      super(metaClass);
      init(className);
   }

   private void init(String className)
   {
      setEmbeddedClassName(className);
   }
   
   public String getType()
   {
      return "embeddedClass";
   }
   
   public String getEmbeddedClassName()
   {
      return getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.EMBEDDED_CLASS_CLASS_NAME_INF_PROP_NAME));
   }
   
   public ClassMDGUIDef getEmbeddedClassGuidef()
   {
      String embeddedClassName = getEmbeddedClassName();

      OMSimpleClass usedGuiDefHolder; 
      
      // The lookup runs on every call, so the result reflects whatever class carries that name at
      // that moment. An empty name gets no special fallback here, unlike the object-table
      // component.
      usedGuiDefHolder = getOntology().getClassManager().getSimpleClass(embeddedClassName);
      if (usedGuiDefHolder == null)
         throw new RuntimeException(
               "Embedded class component's pointer to class is broken: \n\t" +
               "Class name: " + embeddedClassName + "\n\t" +
               "Embedding property gui def: " + getComposer());
      
      // The named class's own guidef is returned with no check against the property's target type.
      return usedGuiDefHolder.getGuiDef();
   }

   
   public boolean supportsRows()
   {
      // Rows are not supported, and getRows keeps the inherited value -1.
      return false;
   }
   
   public GuiComponent makeCopy()
   {
      return new EmbeddedClassMDGuiComponent(getEmbeddedClassName(), getMetaClass());
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#internalCreateMDComp(OMFunction, boolean, OMSimpleClass, MDObject)
    */
   public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
   {
      EmbeddedClassComp embeddedComp = null; 
      boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
      embeddedComp = new EmbeddedClassComp(metaProp, getEmbeddedClassName());
      // The component is disabled unless both the property's metadata value and the editable flag
      // allow editing.
      if (!(mdValueEditable && editable))
         embeddedComp.disable();
      return embeddedComp;
   }
   
   
   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#persistFields(org.xml.sax.helpers.AttributesImpl)
    */
   public void persistFields(AttributesImpl attr)
   {
      // Only the class name is persisted; this component has no row or column settings.
      SAXWriter.addAttr(attr, "className", getEmbeddedClassName());
   }
   
   public void setEmbeddedClassName(String className)
   {
      setSingleMDValue(className, getOMInfMetaFunction(OMInfFunctionLookup.EMBEDDED_CLASS_CLASS_NAME_INF_PROP_NAME));
   }
   
   /**
    * @see com.evdalio.metadata.gui.definitions.EmbeddingComponent#accept(OMUsageObjectVisitor, Object)
    */
   public Object accept(OMUsageObjectVisitor visitor, Object data)
   {
      return visitor.visit(this, data);
   }
}

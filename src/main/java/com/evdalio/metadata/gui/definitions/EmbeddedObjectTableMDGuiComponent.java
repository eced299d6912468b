/*
 * GUI component that shows embedded objects in a table. A fixed-size flag, a row count and an
 * optional embedded class name are all stored as metadata values. getEmbeddedClassGuidef picks the
 * GUI definition to embed in one of two ways: with an empty name it uses the simple target class
 * of the property displayed by the composing PropertyMDGUIDef, otherwise it looks the class up by
 * name. internalCreateMDComp builds an EmbeddedObjectTableComp from the stored settings together
 * with the source MDObject.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.EmbeddedObjectTableComp;
import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.util.StringUtil;
import com.evdalio.xml.sax.SAXWriter;

import org.xml.sax.helpers.AttributesImpl;

public class EmbeddedObjectTableMDGuiComponent extends GuiComponent implements EmbeddingComponent
{
   public EmbeddedObjectTableMDGuiComponent(boolean fixedTableSize, int rows, OMFunction prop, String embeddedClassName)
   {
       // Delegates to the metaclass constructor so both construction paths share one body. The gui
       // ObjectTable class one meta level up is the metaclass, or null at the METAMETAMODEL level.
       this(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null :
            prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_ObjectTable(),fixedTableSize, rows, embeddedClassName);
   }
   
   public EmbeddedObjectTableMDGuiComponent(OMSimpleClass metaClass,boolean fixedTableSize, int rows, String embeddedClassName)
   {
      super(metaClass);
      // Rows and the fixed-size flag are stored first, then the class name; each goes to its own
      // meta function.
      init(rows, fixedTableSize);
      setEmbeddedClassName(embeddedClassName);
   }

   private void init(int rows, boolean fixedTableSize)
   {
      setRows(rows);
      setFixedTableSize( fixedTableSize);
   }
   
   public String getType()
   {
      return "embeddedObjectTable";
   }

   public boolean isFixedTableSize()
   {
      return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME));
   }
   
   public boolean supportsRows()
   {
      return true;
   }

   public int getRows()
   {
      return getSingleIntValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_ROWS_INF_PROP_NAME));
   }
   
   public GuiComponent makeCopy()
   {
      return new EmbeddedObjectTableMDGuiComponent(getMetaClass(),isFixedTableSize(), getRows(), getEmbeddedClassName());
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#internalCreateMDComp(OMFunction, boolean, OMSimpleClass, MDObject)
    */
   public MDComponent internalCreateMDComp(OMFunction metaProp, boolean editable, OMSimpleClass sourceMetaclass, MDObject sourceMDObject)
   {
      EmbeddedObjectTableComp embeddedObjectTableComp = null;
      
      boolean mdValueEditable = PropertyMDGUIDef.isMDValueEditable(metaProp);
      boolean fixedTableSize = isFixedTableSize();
      
      // Computed once and used twice: the table is both built as editable and enabled only when
      // the property's metadata value and the caller's flag both allow editing.
      boolean isEditable = mdValueEditable && editable;
      // Unlike the other components, this one receives the source MDObject and the stored row
      // count.
      embeddedObjectTableComp = 
			new EmbeddedObjectTableComp(metaProp, fixedTableSize, isEditable, sourceMDObject, getRows());
      
      embeddedObjectTableComp.setEnabled(mdValueEditable && editable);
      return embeddedObjectTableComp;
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.GuiComponent#persistFields(org.xml.sax.helpers.AttributesImpl)
    */
   public void persistFields(AttributesImpl attr)
   {
      // The fixed-size flag is written under the attribute name "fixedSingleLine" as "true" or
      // "false".
      SAXWriter.addAttr(attr, "fixedSingleLine", "" + isFixedTableSize());
      SAXWriter.addAttr(attr, "rows", "" + getRows());
      String embeddedClassName = getEmbeddedClassName();
      // An empty class name is left out of the attributes. That matches the empty-name fallback in
      // getEmbeddedClassGuidef.
      if (!StringUtil.isEmpty(embeddedClassName))
         SAXWriter.addAttr(attr, "className", embeddedClassName);
   }
   
   public void setFixedTableSize(boolean fixedTableSize)
   {
      // The boolean is stored as one of the two Boolean constants rather than a newly boxed value.
      setSingleMDValue(fixedTableSize?Boolean.TRUE:Boolean.FALSE, getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_FIXEDSIZE_INF_PROP_NAME));
   }
   
   public void setRows(int rows)
   {
      setSingleMDValue(new Integer(rows), getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_ROWS_INF_PROP_NAME));
   }

   /**
    * @see com.evdalio.metadata.gui.definitions.EmbeddingComponent#getEmbeddedClassGuidef()
    */
   public ClassMDGUIDef getEmbeddedClassGuidef()
   {
      String embeddedClassName = getEmbeddedClassName();
      // The cast requires the composer to be a PropertyMDGUIDef; any other composer throws
      // ClassCastException. The target class is computed even when a name is given, because the
      // assertion below compares against it.
      PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)getComposer();
      OMFunction prop = propGuidef.getPropertyToDisplay();
      OMSimpleClass propTargetClass = prop.getSimpleTargetOf();

      // The embedded class name may be empty here. If that is the case the 
      // real type of the embedded class will be derived from the single
      // metamodel property of the class containing this gui component.
      
      OMSimpleClass usedGuiDefHolder; 
      // Example: an empty name on a component whose property targets class X yields X's guidef.
      if (StringUtil.isEmpty(embeddedClassName))
         usedGuiDefHolder = propTargetClass;
      else
      {
         // A name that matches no class is reported with the class name and the composing
         // definition.
         usedGuiDefHolder = getOntology().getClassManager().getSimpleClass(embeddedClassName);
         if (usedGuiDefHolder == null)
            throw new RuntimeException(
                  "Embedded class component's pointer to class is broken: \n\t" +
                  "Class name: " + embeddedClassName + "\n\t" +
                  "Embedding property gui def: " + getComposer());
         // With assertions enabled, the named class must be the property's target itself, or a
         // subclass of it whose mapping type is GUIDEF_HOLDER. Because && binds tighter than ||,
         // the subclass and mapping-type tests apply together.
         assert 
         	usedGuiDefHolder == propTargetClass ||
         	usedGuiDefHolder.isSubclassOf(propTargetClass) && usedGuiDefHolder.getMappingType() == ClassMappingType.GUIDEF_HOLDER :
         		"Guidef holder mismatch.\n\tProperty: " + prop.toStringWithTarget() + "\n\tGuidef Holder: " + usedGuiDefHolder.toLongString();
      }
      
      return usedGuiDefHolder.getGuiDef();
   }
   
   public String getEmbeddedClassName()
   {
      // Uses the object-table class-name meta function, which is separate from the one the
      // embedded-class component uses.
      return getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_CLASS_NAME_INF_PROP_NAME));
   }
   
   public void setEmbeddedClassName(String className)
   {
      setSingleMDValue(className, getOMInfMetaFunction(OMInfFunctionLookup.OBJECTTABLE_CLASS_NAME_INF_PROP_NAME));
   }
   
   /**
    * @see com.evdalio.metadata.gui.definitions.EmbeddingComponent#accept(OMUsageObjectVisitor, Object)
    */
   public Object accept(OMUsageObjectVisitor visitor, Object data)
   {
      return visitor.visit(this, data);
   }
}

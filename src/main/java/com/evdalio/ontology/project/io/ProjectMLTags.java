package com.evdalio.ontology.project.io;

/**
 * Fields of an interface are implicitly public static final. SAXProjectReaderImpl implements this
 * to use the names unqualified.
 */
public interface ProjectMLTags
{
   /**
    * These values are the tag and attribute names found in project XML, so changing one stops
    * existing files from being read.
    */
   static final String UID = "uid"; //$NON-NLS-1$

//###########################
// Project Tags
   static final String PROJECT = "Unicorn_Coherence_Project"; //$NON-NLS-1$
   /**
    * Attribute on the project tag, passed to BuildVersionVerifier.verifyBuildValidity.
    */
   static final String FILE_VERSION = "FileVersion"; //$NON-NLS-1$

// ###########################
// Metadata Tags
   static final String METADATA = "Metadata"; //$NON-NLS-1$
   static final String MDGUIDEFS = "mdguidefs"; //$NON-NLS-1$
      static final String METACLASS_GUIDEF = "metaclass_guidef"; //$NON-NLS-1$
      
   // metaclass_guidef tag attributes
      static final String METACLASS_UID = "metaclass_uid"; //$NON-NLS-1$
      static final String METACLASS_FULLNAME = "metaclass_fullname"; //$NON-NLS-1$

      // sectiondef tag under metaclass_guidef tag
      static final String SECTIONDEF = "sectiondef"; //$NON-NLS-1$
      
      // sectiondef tag attributes
      static final String SECTION_DISPLAY_NAME = "section_display_name"; //$NON-NLS-1$
      /**
       * The attribute name is "id", not "section_id".
       */
      static final String SECTION_ID = "id"; //$NON-NLS-1$
      
      static final String METACLASS_REF_NAME = "metaclassRef"; //$NON-NLS-1$
      

         // propertydef tag attributes
         static final String MNEMONIC = "mnemonic"; //$NON-NLS-1$
         /**
          * The attribute name is "type", shorter than the constant name.
          */
         static final String GUI_COMPONENT_TYPE = "type"; //$NON-NLS-1$
         static final String FIXED_SINGLE_LINE = "fixedSingleLine"; //$NON-NLS-1$
         // propertydef tag contents
         static final String PROPERTYDEF = "propertydef"; //$NON-NLS-1$
         static final String PROPERTY_LOCALNAME = "property_localname"; //$NON-NLS-1$
         static final String DECORATION_NSURI = "decoration_nsuri"; //$NON-NLS-1$
         static final String SOURCE_CLASS_NAME = "source_class_name"; //$NON-NLS-1$
         static final String PROPERTY_UID = "property_uid"; //$NON-NLS-1$
         static final String DISPLAY_NAME = "display_name"; //$NON-NLS-1$
         static final String HIDDEN = "hidden"; //$NON-NLS-1$
         static final String ROWS = "rows"; //$NON-NLS-1$
         static final String COLUMNS = "columns"; //$NON-NLS-1$
         
         static final String CLASSNAME = "className"; //$NON-NLS-1$ 
         /**
          * The attribute name is "fixed".
          */
         static final String FIXED_TABLE_SIZE = "fixed"; //$NON-NLS-1$
         
   // metaclass_guidef tag child, gui_component elements
      // gui_component tag attributes
      static final String GUI_COMPONENT = "gui_component"; //$NON-NLS-1$
      static final String ISONLY_VIEWABLE = "isOnlyViewable"; //$NON-NLS-1$
      
      // gui_component tag child, GUIComponentType elements
      static final String htmlText = "htmlText"; //$NON-NLS-1$
      static final String plainText = "plainText"; //$NON-NLS-1$
      static final String password = "password"; //$NON-NLS-1$
      static final String urlText = "urlText"; //$NON-NLS-1$
      static final String checkboxes = "checkboxes"; //$NON-NLS-1$
      static final String radioButton = "radioButton"; //$NON-NLS-1$
      static final String comboList = "comboList"; //$NON-NLS-1$
      static final String objectPointerList = "objectPointerList"; //$NON-NLS-1$
      static final String objectPointer = "objectPointer"; //$NON-NLS-1$
      static final String singleCheckbox = "singleCheckbox"; //$NON-NLS-1$
      static final String objectCheckboxList = "objectCheckboxList"; //$NON-NLS-1$
      static final String embeddedObjectTable = "embeddedObjectTable"; //$NON-NLS-1$
      static final String imageSelector = "imageSelector"; //$NON-NLS-1$
      static final String embeddedClass = "embeddedClass"; //$NON-NLS-1$
      
      static final String WIDTH = "width"; //$NON-NLS-1$
      static final String HEIGHT = "height"; //$NON-NLS-1$
      
}

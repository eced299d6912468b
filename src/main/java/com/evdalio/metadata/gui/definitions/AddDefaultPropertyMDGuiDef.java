/*
 * Undoable command that adds a default property GUI definition for one metaclass property to a
 * class GUI definition. The constructors only store their arguments. executeUndoable hands them
 * all to MDGuiDefUtil and returns the definition it creates, or null when the class definition
 * already has one for that property.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.ExtendedException;

public class AddDefaultPropertyMDGuiDef extends AbstractMDGuiDefCommand
{
   private OMSimpleClass fMetaclass;
   private OMFunction fMetaProp;
   private SectionMDGUIDef fSectionDef;
   private int fIndexInSection;
   private String fDisplayName;
   private char fMmemonic;
   private ClassMDGUIDef fClsGuiDef;
   
   public AddDefaultPropertyMDGuiDef(Ontology metamodel, OMSimpleClass metaclass, 
          OMFunction metaProp, ClassMDGUIDef clsGuiDef)
   {
      // Short form: passes a null section, index -1, a null display name and '@' as the mnemonic
      // to MDGuiDefUtil unchanged.
      this(metamodel, metaclass, metaProp, null, -1, null,'@', clsGuiDef);
   }
   
   public AddDefaultPropertyMDGuiDef(Ontology metamodel, OMSimpleClass metaclass, 
         OMFunction metaProp, SectionMDGUIDef sectionDef, int indexInSection, 
         String displayName, char mnemonic, ClassMDGUIDef clsGuiDef)
   {
      super(metamodel);
      
      fMetaclass = metaclass;
      fMetaProp = metaProp;
      fSectionDef = sectionDef;
      fIndexInSection = indexInSection;
      fDisplayName = displayName;
      fMmemonic = mnemonic;
      fClsGuiDef = clsGuiDef;
   }
   
   protected Object executeUndoable() throws ExtendedException
   {      
      //Ignore if this property already exists.
      if (fClsGuiDef.getPropertyGUIDef(fMetaProp) != null)
         return null;
      
      // Reached only when no definition exists yet, so running the command again does not add a
      // second entry for the same property.
      PropertyMDGUIDef newPropertyMDGUIDef = MDGuiDefUtil.addDefaultPropGUIDefForNewProp(
            fMetaclass, fMetaProp, fSectionDef, fIndexInSection,
            fDisplayName, fMmemonic, fClsGuiDef);
      
      return newPropertyMDGUIDef;
   }
}

package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.util.undo.AbstractUndoableCommand;

/**
 * This abstract class is here in order to be extended by undoable commands which manage
 * the MD Gui Definition.
 */

public abstract class AbstractMDGuiDefCommand extends AbstractUndoableCommand
{
   /**
    * Set once by the constructor; subclasses use it to reach the metamodel the command edits.
    */
   protected Ontology fMetamodel;

   public AbstractMDGuiDefCommand(final Ontology metamodel)
   {
      fMetamodel = metamodel;
   }
}

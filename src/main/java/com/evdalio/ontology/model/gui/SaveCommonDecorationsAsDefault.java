/*
 * Writes the model's common decorations to the default decoration file named
 * common_decorations.oml. DecorationsIOUtil is switched into its with-defaults mode only for the
 * write. setParam and getParam only hold the concepts given to the action.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.EventObject;

/**
 * Action of saving common decorations as the "default" ones.
 */
public class SaveCommonDecorationsAsDefault extends AbstractProjectAction implements ParameterizedAction {
   
   protected UConcept[] fConcepts;
   
   public SaveCommonDecorationsAsDefault() {
      super("SaveCommonDecorationsAsDefault");
   }
   
   public void concreteActionPerformed(ActionEvent evt) {
      File defaultDecorationFile = DecorationsIOUtil.getDefaultDecorationFile("common_decorations.oml");
      try {
         // The finally block turns the mode off again on both success and failure, so the flag is
         // not left on after this action.
         DecorationsIOUtil.setReadWriteWithDefaults(true);
         ModelStorage.getInstance().writeCommonDecorations(defaultDecorationFile);
      } catch (ExtendedException e) {
         ExceptionHandler.handle(e);
         return;
      } finally {
         DecorationsIOUtil.setReadWriteWithDefaults(false);
      }
   }
   
   public void setParam(UConcept[] concept, EventObject event) {
      fConcepts = concept;
   }
   public UConcept[] getParam() {
      return fConcepts;
   }
   
}

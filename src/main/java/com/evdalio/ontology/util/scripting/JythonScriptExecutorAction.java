/*
 * Runs one Jython script file against the current project as a menu action. When the parameters
 * need user input, it shows a form dialog and runs the script from that dialog's OK listener.
 * Otherwise it builds the parameter map itself and runs the script at once. Execution always goes
 * through ProjectScript.execute, wrapped in a ProjectUndoableActionObject when the undoable flag
 * is set. The dialog is disposed only after the script returns without an exception.
 */
package com.evdalio.ontology.util.scripting;

import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.actions.AbstractProjectAction;
import com.evdalio.ontology.editor.plugin.gui.PluginFormDialog;
import com.evdalio.ontology.editor.plugin.gui.RunPluginAction;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.SimpleForm;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class JythonScriptExecutorAction extends AbstractProjectAction
{
   /**
    * May be null; the no-dialog branch then passes a null map, so the script gets no parameter
    * variables.
    */
   private Parameters fParams;   
   private File fJythonScript;
   /**
    * When true, each run is wrapped as an undoable project action instead of being called
    * directly.
    */
   private boolean fUndoable;
   
   public JythonScriptExecutorAction(Parameters params, String displayName, File jythonScript, boolean undoable) 
   {
    super(displayName);
    fParams = params;
    fJythonScript = jythonScript;
    fUndoable = undoable;
   }  
   
   @Override
   public void concreteActionPerformed(ActionEvent evt) throws ExtendedException
   {
     final ProjectController project = ProjectControllerFactory.getProjectController();     

     SimpleForm simpleForm = new SimpleForm();       
     simpleForm.setParameters(fParams);  
     // Stays null unless there is exactly one parameter; a single non-context parameter leaves it
     // as an empty map.
     Map executionParams = null;
     if (RunPluginAction.needInputDialog(fParams)) {
      final PluginFormDialog dialog =
        PluginFormDialog.createPanel(null, evt, simpleForm, getName());
      // The script runs here on OK, not in this method. Exceptions are reported through
      // ExceptionHandler because actionPerformed cannot throw them. The dialog is passed along so
      // it closes only when the run succeeds.
      dialog.addOKListener(new ActionListener() {
        public void actionPerformed(ActionEvent e)
        { 
          try 
          {
            executeJythonScript(dialog.getExecutionParams(), ProjectController.getProjectFrame(), e, dialog);
          }
          catch (Exception ex)
          {
            ExceptionHandler.handle(ex);
          }
        }
      });

      // The method returns after showing the form; any execution happens later from the listener
      // above.
      dialog.show();
    } else {
      // Without a dialog, only a context parameter gets a value: it is resolved from the element
      // selected in the currently displayed component.
      if (fParams != null && fParams.getParamCount() == 1)
      {
        Param onlyParam = fParams.getParam()[0];  
        executionParams = new HashMap();
        
        if (onlyParam.getIsContext())
        {
          Object selectedElement = project.getCurrentDisplayedComponent().getSelectedElement();
          Object contextObject = RunPluginAction.getContextObject(selectedElement, project.getWorkSpace(), onlyParam);
          executionParams.put(onlyParam.getKey(), contextObject);
        }
      } 
      executeJythonScript(executionParams, ProjectController.getProjectFrame(), evt, null);
    }
   }   

  /**
   * The dialog is null on the no-dialog path. In undoable mode, script failures are handled inside
   * and reported as a false result. Otherwise the ExtendedException propagates to the caller.
   */
  private void executeJythonScript(final Map executionParams, final ProjectFrame projectFrame, final ActionEvent evt, final UDialog dialog) 
    throws ExtendedException
  {
    if (fUndoable) {
      // The anonymous subclass is invoked immediately with the triggering event, so the script
      // runs inside the undoable action's handling.
      new ProjectUndoableActionObject() {

        @Override
        protected boolean undoableActionPerformed(ActionEvent event) {
          try {
            ProjectScript.execute(executionParams, fJythonScript, projectFrame);
            if (dialog != null)
            {
              dialog.dispose();
            }
            return true;
          } catch (Exception e) {
            ExceptionHandler.handle(e);
            return false;
          }
        }
      }.actionPerformed(evt);
    } else {
      ProjectScript.execute(executionParams, fJythonScript, projectFrame);
      if (dialog != null)
      {
        dialog.dispose();
      }
    }
  }
}

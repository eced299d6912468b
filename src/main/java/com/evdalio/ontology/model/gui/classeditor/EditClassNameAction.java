/*
 * Renames the class shown in the class display's general tab through a name dialog. Its OK
 * listener checks the name metadata, requires a namespace and writes the changed metadata onto the
 * class as an undoable action. It then schedules a redisplay after commit, marks the workspace
 * dirty and closes the dialog. On an ExtendedException the handler reports it, the dialog stays
 * open and the listener returns false.
 */
package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.ontology.editor.actions.ShowMetadata;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.EditConceptNameDialog;
import com.evdalio.ontology.model.gui.classeditor.generaltab.GeneralTabDisplay;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

public class EditClassNameAction extends AuthoringAction
{
  private static final String fDlgTitle = CoherenceConstants.ontology_editor_actions_EditClassnameAction_Title;

  @SuppressWarnings( "nls" )
  public EditClassNameAction()
  {
    super( "EditClassname" );
  }

  @Override
  @SuppressWarnings( "nls" )
  public void concreteActionPerformed( ActionEvent evt )
  {
    final ProjectController proj = ProjectUtil.getProjectController();
    final AuthoringComponent ac = ProjectUtil.getMetaModelOrAuthoringComponent();
    final ClassDisplay cd = ac.getClassDisplay();
    final GeneralTabDisplay disp = cd.getGeneralTab();
    // The class is captured before the dialog opens, and the listener edits this same instance.
    final OMSimpleClass thisClass = disp.getDisplayedClass();

    try
    {
      final EditConceptNameDialog dialog = new EditConceptNameDialog( ProjectController.getProjectFrame(), fDlgTitle, thisClass );
      dialog.addOKListener( new ProjectUndoableActionObject()
      {
        @Override
        public boolean undoableActionPerformed( ActionEvent e1 )
        {
          boolean retVal = false;
          try
          {
            String newName = dialog.getClassName();
            OMNameSpace ns = dialog.getNameSpace();

            // The name check runs before anything is written, so any ExtendedException it throws
            // skips the update and keeps the dialog open.
            ShowMetadata.checkNameProp( thisClass, dialog.getChangedMetadata() );

            if ( ns == null )
            {
              throw new ExtendedException( "com.evdalio.ontology.model.gui.classeditor.NoPackageSelected", null );
            }
            info( "EditClassname", "Editing " + thisClass + ": name(" + newName + "), namespace(" + ns + ")" );
            // The rename is done by applying the dialog's changed metadata; newName is only
            // logged.
            new SetMetadataValues( thisClass, dialog.getChangedMetadata() ).execute();

            retVal = true;
            // Deferred until after commit, so the redisplay and the scroll of the navigation panel
            // to the class see the persisted change.
            PersistenceUtil.getWriteSession().addCommandAfterCommit( new Command()
            {
              public Object execute()
              {
                ac.display( thisClass );
                ( (ConceptViewPanel) ac.getNavigationPanel() ).assertConceptSelectionIsVisible();
                return null;
              }
            } );
            proj.getWorkSpace().incrementDirty( true );
            dialog.dispose();
          }
          catch ( ExtendedException ee )
          {
            ExceptionHandler.handle( ee );
          }
          return retVal;
        }
      } );
      dialog.show();
    }
    catch ( ExtendedException e )
    {
      ExceptionHandler.handle( e );
    }
  }
}

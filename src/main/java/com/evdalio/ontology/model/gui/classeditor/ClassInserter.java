/*
 * Creates a new class from a name dialog. insertClass picks a default namespace from the current
 * selection and a default superclass from the inheritance view, opens the dialog and registers
 * AddClassAction as its OK listener. On OK the action creates the class in the chosen namespace,
 * applies the dialog metadata, runs creation extensions, links the superclass, selects the class
 * and schedules a switch to the authoring view after commit.
 */
package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.UConcept;
import com.evdalio.ontology.editor.plugin.ConceptCreationExtensionPoint;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.EditConceptNameDialog;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.util.Collection;

public class ClassInserter
{
  public static void insertClass()
  {
    ProjectFrame frame = ProjectUtil.getProjectFrame();
    ProjectController projectController = frame.getProject();

    // find selected package
    OMNameSpace defNS = getDefaultNs( projectController );

    String title = CoherenceConstants.ontology_editor_classeditor_ClassInserter_Title;

    try
    {
      EditConceptNameDialog dialog = new EditConceptNameDialog( frame, title, null, defNS, null );

      // The default superclass is computed here, before the dialog opens, so it reflects the
      // selection at that moment.
      dialog.addOKListener( new AddClassAction( dialog, projectController, getDefaultSuperclass() ) );

      dialog.show();
      dialog.dispose();
    }
    catch ( ExtendedException e )
    {
      ExceptionHandler.handle( e );
    }
  }

  /**
   * A UConcept selected in the currently displayed component wins; otherwise the authoring
   * component's selected concept is used. A class yields its own namespace, a namespace yields
   * itself, any other concept yields its folder, and no selection yields null.
   */
  public static OMNameSpace getDefaultNs( ProjectController proj )
  {
    ComponentDisplay currentDisplayedComponent = proj.getCurrentDisplayedComponent();
    MDObject selectedConcept = null;
    Object selected = currentDisplayedComponent.getSelectedElement();
    if ( ( selected != null ) && ( selected instanceof UConcept ) )
    {
      selectedConcept = (MDObject) selected;
    }
    if ( selectedConcept == null )
    {
      selectedConcept = proj.getAuthoringComponent().getSelectedConcept();
    }
    // find selected package
    OMNameSpace defNS = null;
    if ( selectedConcept instanceof OMSimpleClass )
    {
      defNS = ( (OMSimpleClass) selectedConcept ).getNameSpace();
    }
    else if ( selectedConcept instanceof OMNameSpace )
    {
      defNS = (OMNameSpace) selectedConcept;
    }
    else if ( selectedConcept != null )
    {
      defNS = selectedConcept.getFolder();
    }
    return defNS;
  }

  private static OMSimpleClass getDefaultSuperclass()
  {
    OMSimpleClass defaultSuperClass = null;
    AuthoringComponent authoringComponent = ProjectUtil.getMetaModelOrAuthoringComponent();
    // A selected class becomes the default superclass only in the inheritance view; any other view
    // or selection yields null, and then no inheritance link is added.
    if ( authoringComponent.isInheritanceView() )
    {
      OMConcept selectedConcept = authoringComponent.getSelectedConcept();
      if ( ( selectedConcept != null ) && ( selectedConcept instanceof OMSimpleClass ) )
      {
        defaultSuperClass = (OMSimpleClass) selectedConcept;
      }
    }
    return defaultSuperClass;
  }

  private static class AddClassAction extends ProjectUndoableActionObject
  {
    private final EditConceptNameDialog fDialog;

    private final ProjectController fProject;

    private final OMSimpleClass fNewSuperClass;

    public AddClassAction( EditConceptNameDialog dialog, ProjectController project, OMSimpleClass defaultSuper )
    {
      fDialog = dialog;
      fProject = project;
      fNewSuperClass = defaultSuper;
    }

    /**
     * @see com.evdalio.ontology.project.gui.ProjectUndoableActionObject#undoableActionPerformed(ActionEvent)
     */
    @Override
    public boolean undoableActionPerformed( ActionEvent e )
    {
      // success starts true and is cleared only by an ExtendedException, so the dialog is disposed
      // and true is returned only when every step completed.
      boolean success = true;

      String className = fDialog.getClassName();
      final AuthoringComponent authoringComponent = ProjectUtil.getMetaModelOrAuthoringComponent();

      Collection changedMetadata = null;
      try
      {
        WorkSpace workSpace = fProject.getWorkSpace();
        OMNameSpace ns = fDialog.getNameSpace();
        // A missing namespace aborts before anything is created; the handler below reports it and
        // the dialog stays open.
        if ( ns == null )
        {
          throw new ExtendedException( "com.evdalio.ontology.model.gui.classeditor.NoPackageSelected", null );
        }
        OMSimpleClass newClass = (OMSimpleClass) new AddSimpleClass( ns, className, null ).execute();
        changedMetadata = fDialog.getChangedMetadata();
        new SetMetadataValues( newClass, changedMetadata ).execute();
        try
        {
          ConceptCreationExtensionPoint.getInstance().enhance( workSpace, newClass );
        }
        catch ( Exception e1 )
        {
          // Any failure from the extension point is wrapped so it reaches the same handler and
          // makes the action return false.
          throw new ExtendedException( null, e1 );
        }

        // An inheritance link is added only when the default superclass is not the ontology's root
        // class; with the root selected, no explicit link is created.
        if ( ( fNewSuperClass != null ) && ( fNewSuperClass != newClass.getManager().getOntology().getClassManager().getRootClass() ) )
        {
          new AddInheritance( newClass, fNewSuperClass ).execute();
        }
        if ( authoringComponent.getMetaLevel() == Ontology.METAMODEL )
        {
          newClass.setFirstClass( true );
        }
        authoringComponent.addSelection( newClass );

        ULog.getLogger( "APPLICATION.action.InsertClass" ).info( newClass.toString() );

        final OMSimpleClass newClassForRunnable = newClass;
        // Deferred until the write session commits. The view switch and navigator selection happen
        // only when the authoring component is not already the displayed one.
        PersistenceUtil.getWriteSession().addCommandAfterCommit( new Command()
        {
          public Object execute()
          {
            if ( fProject.getCurrentDisplayedComponent() != authoringComponent )
            {
              fProject.displayComponent( authoringComponent );

              authoringComponent.getAuthoringNavigator().setSelectedConcept( newClassForRunnable );
            }
            return null;
          }
        } );
      }
      catch ( ExtendedException ee )
      {
        ExceptionHandler.handle( ee );
        success = false;
      }
      if ( success )
      {
        fDialog.dispose();
      }
      return success;
    }
  }
}

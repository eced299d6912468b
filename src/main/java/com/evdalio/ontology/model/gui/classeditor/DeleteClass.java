/*
 * Deletes the class shown in the authoring component's class display. concreteActionPerformed
 * wraps the removal in DeleteClassUndoableAction, which removes lineage-flavoured classes through
 * lineage editing and all others through RemoveSimpleClass. Only when the removal succeeds does it
 * schedule the root class to be shown after commit, mark the workspace dirty and set the success
 * flag. Both action classes report the same impact filter, which leaves the class and its direct
 * properties out of the concepts presented as impacted.
 */
package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public class DeleteClass extends AuthoringAction
{
  private static final Logger LOGGER = ULog.getLogger( DeleteClass.class );

  private boolean fSuccess;

  public static final String name = "deleteClass";

  public DeleteClass()
  {
    super( name );
  }

  @Override
  protected Filter getPresentedImpactedConceptsFilter( ActionEvent evt )
  {
    AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
    ClassDisplay display = authoring.getClassDisplay();
    OMSimpleClass classToDelete = display.getDisplayedClass();
    return makePresentedImpactedConceptsFilter( classToDelete );
  }

  /**
   * For class A with direct properties p and q, the set holds A, p and q, and the negated filter
   * accepts every concept except those three.
   */
  public static Filter makePresentedImpactedConceptsFilter( OMSimpleClass classToDelete )
  {
    // A class delete will delete its properties (and their refs) also!
    Set ignoredConcepts = new HashSet( 3 );
    ignoredConcepts.add( classToDelete );
    ignoredConcepts.addAll( classToDelete.getDirectProperties( false ) );
    return FilterStore.getNegatedFilter( FilterStore.getMemberOfSetFilter( ignoredConcepts ) );
  }

  @Override
  public void concreteActionPerformed( ActionEvent evt ) throws ExtendedException
  {
    fSuccess = false;
    ProjectFrame currentFrame = ProjectUtil.getProjectFrame();
    final ProjectController project = currentFrame.getProject();
    final AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
    // The ontology is chosen before deletion so that the post-commit command shows the root class
    // of the metamodel or of the ontology, matching the current mode.
    final Ontology currentOnt = authoring.isMetamodelMode() ? project.getWorkSpace().getProjectModel().getMetaModel() : project.getWorkSpace()
        .getOntology();
    ClassDisplay display = authoring.getClassDisplay();
    final OMSimpleClass classToDelete = display.getDisplayedClass();

    DeleteClassUndoableAction deleteAction = new DeleteClassUndoableAction( classToDelete );
    deleteAction.actionPerformed( evt );
    // fRemoved stays false when the removal threw; then nothing is scheduled, the workspace is not
    // marked dirty and fSuccess stays false.
    if ( !deleteAction.fRemoved )
    {
      return;
    }
    PersistenceUtil.getWriteSession().addCommandAfterCommit( new Command()
    {
      public Object execute()
      {
        authoring.display( currentOnt.getRootClass() );
        return null;
      }
    } );
    project.getWorkSpace().incrementDirty( true );
    fSuccess = true;
  }

  /**
   * Resets fSuccess and returns it after the action runs; only a completed deletion in
   * concreteActionPerformed sets it to true.
   */
  public boolean performAction( ActionEvent evt )
  {
    fSuccess = false;
    actionPerformed( evt );
    return fSuccess;
  }

  private static void logDeleteClassAction( OMSimpleClass clazz )
  {
    ULog.getLogger( "APPLICATION.action.DeleteClass" ).info( clazz );
  }

  public static class DeleteClassUndoableAction extends ProjectUndoableActionObject
  {
    private OMSimpleClass fDoomed;

    private boolean fRemoved;

    public DeleteClassUndoableAction( OMSimpleClass doomed )
    {
      fDoomed = doomed;
    }

    @Override
    protected Filter getPresentedImpactedConceptsFilter( ActionEvent evt )
    {
      return DeleteClass.makePresentedImpactedConceptsFilter( fDoomed );
    }

    @Override
    protected boolean undoableActionPerformed( ActionEvent evt )
    {
      try
      {
        if ( LineageUtil.isLineageFlavor( fDoomed ) )
        {
          LineageEditUtil.removeLineage( fDoomed );
        }
        else
        {
          new RemoveSimpleClass( fDoomed ).execute();
        }
        // Logging and the fRemoved flag are reached only after a removal that did not throw.
        logDeleteClassAction( fDoomed );
        fRemoved = true;
        return true;
      }
      catch ( ExtendedException ee )
      {
        LOGGER.error( this, ee );
        ExceptionHandler.handle( ee );
        return false;
      }
    }
  }
}

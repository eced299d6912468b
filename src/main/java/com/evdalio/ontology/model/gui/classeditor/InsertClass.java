/*
 * Action that opens the class insertion dialog through ClassInserter; it is enabled only when the
 * inherited checks pass and the environment reports an internal developer.
 */
package com.evdalio.ontology.model.gui.classeditor;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.util.EnvUtil;

import java.awt.event.ActionEvent;

public class InsertClass extends AuthoringAction
{
  public InsertClass()
  {
    super( "insertClass" );
  }

  @Override
  public void concreteActionPerformed( ActionEvent evt )
  {
    ClassInserter.insertClass();
  }

  @Override
  public boolean shouldBeEnabled( ProjectController proj )
  {
    if ( !super.shouldBeEnabled( proj ) )
    {
      return false;
    }
    return EnvUtil.isInternalDeveloper();
  }
}

/*
 * A toolbar button that registers itself as status listener of any GenericAction given as action
 * listener, and enables or disables itself on that action's ENABLE and DISABLE changes; listeners
 * of other kinds are simply added.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionStatusEvent;
import com.evdalio.gui.ActionStatusListener;
import com.evdalio.gui.GenericAction;
import com.evdalio.gui.ToolBarButton;
import com.evdalio.util.AbstractToolBarButton;

import java.awt.event.ActionListener;

public class EnhancedToolBarButton extends ToolBarButton implements ActionStatusListener, AbstractToolBarButton
{
  public void addActionListener(ActionListener pActionListener)
  {
    boolean bIsGenericAction = pActionListener instanceof GenericAction;
    if (bIsGenericAction)
    {
      ((GenericAction) pActionListener).addStatusListener(this);
    }

    super.addActionListener(pActionListener);
  }

  public void statusChanged(ActionStatusEvent pEvent)
  {
    GenericAction.StatusChange oChange = pEvent.getChange();

    if (oChange == GenericAction.StatusChange.ENABLE)
      setEnabled(true);

    if (oChange == GenericAction.StatusChange.DISABLE)
      setEnabled(false);
  }
}

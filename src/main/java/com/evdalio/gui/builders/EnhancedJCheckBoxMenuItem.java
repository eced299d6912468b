/*
 * A check box menu item that follows status changes of any GenericAction attached as its listener:
 * ENABLE and DISABLE set whether it is enabled, CHECK and UNCHECK set its check state, and other
 * changes are ignored.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionStatusEvent;
import com.evdalio.gui.ActionStatusListener;
import com.evdalio.gui.GenericAction;

import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

public class EnhancedJCheckBoxMenuItem extends JCheckBoxMenuItem implements ActionStatusListener
{
  public EnhancedJCheckBoxMenuItem(String pLabel)
  {
    super(pLabel);
  }

  public void addActionListener(ActionListener pActionListener)
  {
    // Only a GenericAction gets this item as a status listener; every listener is still added
    // normally.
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

    if (oChange == GenericAction.StatusChange.CHECK)
      setState(true);

    if (oChange == GenericAction.StatusChange.UNCHECK)
      setState(false);
  }
}

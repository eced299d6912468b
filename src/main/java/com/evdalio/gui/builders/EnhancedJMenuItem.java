/*
 * A menu item that registers itself as status listener of each GenericAction passed to
 * addActionListener, and enables or disables itself on ENABLE and DISABLE changes; other changes
 * are ignored.
 */
package com.evdalio.gui.builders;

import com.evdalio.gui.ActionStatusEvent;
import com.evdalio.gui.ActionStatusListener;
import com.evdalio.gui.GenericAction;

import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class EnhancedJMenuItem extends JMenuItem implements ActionStatusListener
{
  /**
   * Null until a GenericAction is added.
   */
  private GenericAction fGenericAction;

  public EnhancedJMenuItem(String pLabel)
  {
    super(pLabel);
  }

  public GenericAction getGenericAction()
  {
    return fGenericAction;
  }

  public void addActionListener(ActionListener pActionListener)
  {
    if (pActionListener instanceof GenericAction)
    {
      GenericAction oGenericAction = (GenericAction) pActionListener;
      // If several GenericActions are added, getGenericAction returns the last one.
      fGenericAction = oGenericAction;
      oGenericAction.addStatusListener(this);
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

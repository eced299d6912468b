/*
 * Renders tree rows. A discarded UConcept, or a SessionSafeWrapper whose project has changed,
 * shows a bracketed marker in the invalid color; every other row gets the default label with
 * custom selection colors. The concept passed to setGhostConcept gets its own colors whenever it
 * is the row value.
 */
package com.evdalio.gui;

import com.evdalio.UConcept;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.UColor;

import java.awt.Component;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class UTreeCellRenderer extends DefaultTreeCellRenderer
{
 /**
  * Compared by reference (==) with each row value, so an equal but distinct object is not
  * highlighted.
  */
 private OMConcept fGhostConcept = null;

 public Component getTreeCellRendererComponent(JTree tree,Object value,boolean bSelected,boolean bExpanded,boolean bLeaf,int iRow,boolean bHasFocus)
 {
   if (value instanceof UConcept)
   {
    UConcept oConcept = (UConcept)value;
    // These early returns skip the superclass call, so only the text and foreground are set for
    // the row.
    if (oConcept.isDiscarded())
    {
     setText("[discarded]");
     setForeground(UColor.invalid);
     return this;
    }
   }

   if (value instanceof SessionSafeWrapper)
   {
    SessionSafeWrapper oWrapper = (SessionSafeWrapper)value;
    if (oWrapper.hasProjectChanged())
    {
     setText("[project changed]");
     setForeground(UColor.invalid);
     return this;
    }
   }

   super.getTreeCellRendererComponent(tree,value,bSelected,bExpanded,bLeaf,iRow,bHasFocus);

   setBackground(tree.getBackground());
   // Later assignments win: the focused color overrides the selected one, and the ghost color
   // overrides both.
   if (bSelected)
     setBackgroundSelectionColor(UColor.selectedBackground);

   if (bHasFocus)
     setBackgroundSelectionColor(UColor.focusedAndSelectedBackground);

   if (value == getGhostConcept())
   {
     setBackgroundSelectionColor(UColor.ghostBackground);
     setForeground(UColor.ghostForeground);
   }

   return this;
 }

 public void setGhostConcept(OMConcept oConcept)
 {
  fGhostConcept = oConcept;
 }

 public OMConcept getGhostConcept()
 {
  return fGhostConcept;
 }

}

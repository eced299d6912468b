/*
 * Composite concept picker with three parts: a row of tree/list view toggles, a center area, and a
 * read-only status message. It forwards every selection, check and status request to either the
 * tree view or the list view, depending on which toggle is on. Selection listeners and the
 * show-root flag go to both views, while selected and checked items are read from and written to
 * the current view only. Each selection change runs updateStatus, which maps the node's lock
 * status to a message from the LockedConceptsConfig.
 */
package com.evdalio.ontology.project.gui.collab.statusdialog;

import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;

public class LockedConceptsPanel extends AbstractLockedConceptsPanel {

  private static final ImageIcon LIST_ICON = CoherenceConstants.LockedConceptsPanel_ListIcon();
  
  private static final ImageIcon TREE_ICON = CoherenceConstants.LockedConceptsPanel_TreeIcon();

  private static final String VIEW_BY = CoherenceConstants.LockedConceptsPanel_VIEW_BY;
  
  private static final String SELECT_ALL = CoherenceConstants.LockedConceptsPanel_SELECT_ALL;
  
  private static final char SELECT_ALL_MNEMONIC = CoherenceConstants.LockedConceptsPanel_SELECT_ALL_mnemonic;
  
  private JPanel fTables;
  private JToggleButton fTreeBtn;
  private JToggleButton fListBtn;
  private AbstractLockedConceptsPanel fLockedConceptsTreePanel;
  private AbstractLockedConceptsPanel fLockedConceptsListPanel;
  private JTextArea fStatusLabel;
  private LockedConceptsConfig fCfg;
  private WorkSpace fWorkSpace;
  
  public LockedConceptsPanel(WorkSpace ws,
                             boolean multiSelection, 
                             LockedConceptsConfig cfg) {
    // A vertical gap of 4 pixels separates the toggle row, the center area and the status area.
    super (new BorderLayout (0, 4));
    fWorkSpace = ws;

    //
    // View by box.
    //

    Box buttons = Box.createHorizontalBox ();
    buttons.setBorder (BorderFactory.createEmptyBorder (3, 3, 3, 3));
    // The group keeps the two toggles mutually exclusive, which getCurrent relies on to pick a
    // single view.
    ButtonGroup grp = new ButtonGroup ();
    fTreeBtn = new JToggleButton (TREE_ICON);
    fTreeBtn.setName("tglBtnTree");
    fListBtn = new JToggleButton (LIST_ICON);
    fListBtn.setName("tglBtnList");
    
    buttons.add (new JLabel (VIEW_BY));
    buttons.add (Box.createHorizontalStrut (5));
    buttons.add(fTreeBtn);
    buttons.add (Box.createHorizontalStrut (2));
    buttons.add(fListBtn);
    grp.add (fTreeBtn);
    grp.add (fListBtn);
    fCfg = cfg;
    
    // Select All is offered only when several concepts can be checked at once; it asks the current
    // view to check every available concept.
    if (multiSelection) {
      //
      // SelectAll box
      //
      buttons.add (Box.createHorizontalGlue ());
      final JButton selectAll = new JButton (SELECT_ALL);
      selectAll.setName("btnSelectAll");
      selectAll.setMnemonic (SELECT_ALL_MNEMONIC);
      buttons.add (selectAll);
      selectAll.addActionListener (new ActionListener ()
      {
          public void actionPerformed (ActionEvent e)
          {
            LockedConceptsPanel.this.checkAllAvailable ();
          }
      });
    }
    add (buttons, BorderLayout.NORTH);

    //
    // Center - tree/list view.
    //
    fTables = new JPanel (new CardLayout ());
    
    // Turning the tree toggle on makes getCurrent return the tree view for the calls below and by
    // default.
    fTreeBtn.setSelected (true);
    add (fTables, BorderLayout.CENTER);

    //
    // Status
    //
    fStatusLabel = new JTextArea ("");
    // A non-editable text area with the panel's background reads like a label but wraps long
    // messages by word. Two rows are shown, and the scroll pane handles longer text.
    fStatusLabel.setEditable (false);
    fStatusLabel.setBackground (getBackground ());
    fStatusLabel.setRows (2);
    fStatusLabel.setLineWrap (true);
    fStatusLabel.setWrapStyleWord (true);
    
    add(new JScrollPane(fStatusLabel), BorderLayout.SOUTH);
    // Registering through addSelectionListener reaches both views, so the status message follows
    // selections made in either one.
    addSelectionListener (new LockableNodeSelectionListener ()
    {
      public void nodeSelected (OMNameSpace node)
      {
        updateStatus (node);
      }
    });
    // Seeds the status area for the initial selection, because the listener fires only on later
    // selection events.
    updateStatus (getCurrent ().getSelected ());
    
    fTreeBtn.setToolTipText (CoherenceConstants.LockedConceptsPanel_CheckoutCfg_TreeView);
    fListBtn.setToolTipText (CoherenceConstants.LockedConceptsPanel_CheckoutCfg_ListView);
  }
  
  
  /**
   * Resolves the message in a fixed order. The ontology's root namespace is checked first and gets
   * the not-lockable text without asking any view for a status; a null node fails the instanceof
   * test and goes straight to getStatus. Otherwise the status is compared by identity, which works
   * because LockableNodeStatus has a private constructor and four shared constants. An
   * unrecognised status trips the assertion when assertions are enabled and otherwise leaves the
   * previous text in place.
   */
  private void updateStatus (OMNameSpace node)
  {
    if (node instanceof OMNameSpace) {
      OMNameSpace rootNameSpace = fWorkSpace.getOntology().getRootNameSpace();
      if (rootNameSpace.equals(node)) {
        fStatusLabel.setText(fCfg.getNotLockedNotLockable());
        return;
      }
    }

    LockableNodeStatus stat = getStatus (node);
    if (stat == LockableNodeStatus.AVAILABLE)
    {
      fStatusLabel.setText (fCfg.getAvailable());
    }
    else if (stat == LockableNodeStatus.MINE)
    {
      fStatusLabel.setText (fCfg.getMine());
    }
    else if (stat == LockableNodeStatus.OTHERS)
    {
      fStatusLabel.setText (fCfg.getOthers());
    }
    else if (stat == LockableNodeStatus.SUB_OTHERS)
    {
      fStatusLabel.setText (fCfg.getSubOthers());
    }
    else
    {
      assert false : "Unknown LockableNodeStatus";
    }
  }
  
  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#checkAllAvailable()
   */
  void checkAllAvailable () {
    getCurrent ().checkAllAvailable ();
  }

  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#getChecked()
   */
  public Collection getChecked ()
  {
    return getCurrent ().getChecked ();
  }

  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#setSelected(java.lang.Object)
   */
  public void setSelected (Object node) {
    // A null node is ignored, so the current selection stays as it is.
    if (node != null) { 
      getCurrent ().setSelected (node);
    }
  }
  
  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#setChecked(java.util.Collection)
   */
  @SuppressWarnings("unchecked")
  protected void setChecked (Collection nodes)
  {
    // Checks are applied to the current view only; the other view is not touched.
    getCurrent ().setChecked (nodes);
  }

  /**
   * Returns the currently selected {@link OMNameSpace}.
   * @return the selected {@link OMNameSpace}
   */
  public OMNameSpace getSelected ()
  {
    return getCurrent ().getSelected ();
  }
  
  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#setShowRoot(boolean)
   */
  public void setShowRoot (boolean showRoot) {
    // Both views get the flag, so switching views does not change whether the root is shown.
    fLockedConceptsListPanel.setShowRoot(showRoot);
    fLockedConceptsTreePanel.setShowRoot(showRoot);
  }
  
  /**
   * @return the panel of the view chosen by the toggle buttons
   */
  private AbstractLockedConceptsPanel getCurrent ()
  {
    // Manipulates the appropriate card's sub-tree
    return fTreeBtn.isSelected () ? fLockedConceptsTreePanel : fLockedConceptsListPanel;
  }

  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#addSelectionListener(com.evdalio.ontology.project.gui.collab.statusdialog.LockableNodeSelectionListener)
   */
  public void addSelectionListener (LockableNodeSelectionListener listener)
  {
    // Add the listener to each of the sub tree panels 
    fLockedConceptsListPanel.addSelectionListener (listener);
    fLockedConceptsTreePanel.addSelectionListener (listener);
  }

  
  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#removeSelectionListener(com.evdalio.ontology.project.gui.collab.statusdialog.LockableNodeSelectionListener)
   */
  void removeSelectionListener (LockableNodeSelectionListener listener) {
    // Mirrors addSelectionListener, so a listener is dropped from both views.
    fLockedConceptsListPanel.removeSelectionListener (listener);
    fLockedConceptsTreePanel.removeSelectionListener (listener);
  }
  
  /* (non-Javadoc)
   * @see com.evdalio.ontology.project.gui.collab.statusdialog.AbstractLockedConceptsPanel#getStatus(com.evdalio.ontology.model.OMNameSpace)
   */
  LockableNodeStatus getStatus (OMNameSpace node) {
    // Status comes from the current view, so it reflects that view's handling of the node.
    return getCurrent ().getStatus (node);
  }
}

/*
 * Panel that lists validity problems in a one-column, header-less table, under a title showing the
 * item count, with a Go To button below. A single click on a row resolves that row's item to an
 * MDObject and reports it to the project frame. A double click or the Go To button navigates to
 * the item through a metadata search wrapper. Go To is enabled only while exactly one row is
 * selected.
 */
package com.evdalio.ontology.project.invaliditylist.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UTable;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.solver.MDInstanceLink;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.ProjectControllerFactory;
import com.evdalio.ontology.project.invaliditylist.items.VQItemInfo;
import com.evdalio.ontology.project.metadata.search.MDSearchUtil;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchResultGui;
import com.evdalio.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The top-level GUI for the ValiditySummary function.
 */
public class InvalidityListPanel extends JPanel {
  private static final Insets INSETS = new Insets (6, 12, 12, 12);

  private UTable fTable;
  private JLabel fTitle;
  
  public InvalidityListPanel () {
    super (new BorderLayout(7, 5));
    fTitle = new JLabel();
    
    // The title's mnemonic moves focus to the table because of the setLabelFor call below.
    fTitle.setDisplayedMnemonic(InvalidityListGuiConfig.TITLE_MNEMONIC);

    fTable = new UTable (new InvalidConceptsTableModel (),
                         "InvalidityList");
    fTable.getColumnModel ().getColumn (InvalidConceptsTableModel.COL_SHORT_TEXT)
                            .setCellRenderer (new VQItemRenderer ());
    // Fixed row height of 22 pixels; the renderer aligns each cell's content to the top.
    fTable.setRowHeight (22);
    fTitle.setLabelFor (fTable);

    JPanel main = new JPanel (new BorderLayout (7, 5));
    main.add (new JScrollPane (fTable), BorderLayout.CENTER);
    JPanel bottom = new JPanel(new BorderLayout(7, 5));

    Box buttons = Box.createHorizontalBox ();
    final JButton goTo = new JButton (InvalidityListGuiConfig.GOTO);
    goTo.setIcon (InvalidityListGuiConfig.GOTO_ICON);
    goTo.setMnemonic (InvalidityListGuiConfig.GOTO_MNEMONIC);
    buttons.add (goTo);
    // Stays disabled until the selection listener sees exactly one selected row.
    goTo.setEnabled (false);

    bottom.add (buttons, BorderLayout.SOUTH);
    
    this.add (fTitle, BorderLayout.NORTH);
    this.add (main, BorderLayout.CENTER);
    this.add (bottom, BorderLayout.SOUTH);

    goTo.addActionListener (new ActionListener () {
      public void actionPerformed (ActionEvent e) {
        navigate ();
      }
    });
    fTable.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        // A double click first delivers an event with a click count of 1, so the item is reported
        // to the project frame before Go To runs on the second event.
        if (e.getClickCount() == 1) {
          int index = fTable.getSelectedRow();
          if (index < 0) {
            return;
          }
          
          Object concept = getSelectedItem();
          MDObject mdo;
          // ClassMDGUIDef items map to their graphically defined class and instance links map to
          // their source instance. Any other type trips the assertion when assertions are on, and
          // otherwise passes null on.
          if (concept instanceof ClassMDGUIDef) {
            ClassMDGUIDef classGuiDef = (ClassMDGUIDef) concept;
            mdo = classGuiDef.getGraphicallyDefinedClass();
          }
          else if (concept instanceof MDObject) {
            mdo = (MDObject) concept;
          }
          else if (concept instanceof MDInstanceLink) {
            MDInstanceLink instanceLink = (MDInstanceLink) concept;
            mdo = instanceLink.getSourceInstance();
          }
          else {
            assert false : "Expecting only metamodeled objects in invalidity list";
            mdo = null;
          }
          ProjectController.getProjectFrame().metaModeledSelected(mdo);
        }
        if (e.getClickCount() == 2) {
          // Clicking the button reuses the Go To action listener instead of calling navigate
          // directly.
          goTo.doClick();
        }
      }
      
    });
    
    fTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        // No selected rows, or two or more, disable Go To.
        goTo.setEnabled(fTable.getSelectedRowCount() == 1);
      }
    });
    
    GuiUtil.setSteadyTooltipMode(fTable);
  }

  void setInvalidityList(List items) {
    // For example, three items give the result format filled with "3".
    fTitle.setText(StringUtil.formatMessage(InvalidityListGuiConfig.RESULT_MSG_FORMAT,
                                            Integer.toString(items.size())));

    ((InvalidConceptsTableModel) fTable.getModel ()).setItems(items);

    if (items.size() > 0) {
      // Selecting the first row of a non-empty list gives the table a starting selection and so
      // enables Go To.
      fTable.setRowSelectionInterval(0, 0);
    }
  }

  public Insets getInsets () {
    // Fixed padding of 6 pixels at the top and 12 on the other sides around the panel's content.
    return INSETS;
  }

  void navigate () {
    Object concept = getSelectedItem();
    // With no selected row there is nothing to navigate to.
    if (concept == null) return;

    MetadataSearchResultGui wrapper =
            MDSearchUtil.generateWrapper(null,
                                         concept,
                                         ProjectControllerFactory.getProjectController().getWorkSpace().getProjectModel());
    wrapper.navigateFrom (this);
  }

  public void updateButtons (boolean dirty) {
  }

  VQItemInfo getSelectedItemInfo () {
    int index = fTable.getSelectedRow();
    // getSelectedRow returns -1 when nothing is selected.
    if (index < 0) return null;
    
    return ((InvalidConceptsTableModel)fTable.getModel()).get(index);
  }
  
  Object getSelectedItem() {
    VQItemInfo info = getSelectedItemInfo();
    if (info == null) return null;
    
    return info.getItem();
  }
  
  int getSelectedIndex() {
    return fTable.getSelectedRow();
  }

  int getNumItems() {
    return fTable.getModel().getRowCount();
  }
  
  void setSelectedIndex(int index) {
    // Out-of-range indexes are ignored. For example, a stored index of 5 after the list shrank to
    // 3 rows leaves the current selection unchanged.
    if ((index < 0) || (index >= fTable.getModel().getRowCount())) {
      return;
    }
    fTable.setRowSelectionInterval(index, index);
  }
  
  
  /**
   * Renderer for a VQ item.
   */
  static class VQItemRenderer extends DefaultTableCellRenderer {
    public Component getTableCellRendererComponent (JTable table, Object value, boolean isSelected,
                                                    boolean hasFocus, int row, int column) {
      // The superclass call applies the standard selection colors and focus border before the
      // icon, text and tooltip are set.
      super.getTableCellRendererComponent (table, value, isSelected, hasFocus, row, column);

      setVerticalAlignment (SwingConstants.TOP);
      // The model returns the VQItemInfo itself for its only column, so the value can be cast
      // directly.
      VQItemInfo info = (VQItemInfo)value;
      switch (column) {
        case InvalidConceptsTableModel.COL_SHORT_TEXT:
          setIcon (info.getIcon ());
          setText (info.getShortText ());
          setToolTipText (info.getLongText());
          break;
        default:
          assert false : "Unexpected column!";
      }

      return this;
    }
  }
}

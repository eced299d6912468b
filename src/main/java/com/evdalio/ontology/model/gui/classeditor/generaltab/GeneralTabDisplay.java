/*
 * Builds and drives the General tab of the class editor: a name label with an Edit button, a list
 * of direct superclasses with Add and Remove buttons, and a list of direct subclasses. The
 * constructor lays out the components in jbInit, then init wires the superclass list, the three
 * buttons and their actions, and creates the GeneralTabDisplayController last. refillData swaps in
 * fresh list models for the shown class and then refreshes the controller, and add or remove
 * requests from the actions are passed straight to it. Right-clicks on either list are
 * re-broadcast to registered ClassEditorRightClickListeners, while plain releases select the
 * chosen class in the project frame.
 */
package com.evdalio.ontology.model.gui.classeditor.generaltab;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.ButtonLabelCreator;
import com.evdalio.gui.FocusOrderer;
import com.evdalio.gui.GenericAction;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UList;
import com.evdalio.ontology.editor.events.ClassEditorRightClickListener;
import com.evdalio.ontology.editor.events.SymbolRightClickEvent;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.classeditor.ClassDisplay;
import com.evdalio.ontology.model.gui.classeditor.ClassInformationDisplayer;
import com.evdalio.ontology.model.gui.classeditor.EditClassNameAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTabDisplay;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.EventListenerList;

public class GeneralTabDisplay extends ClassInformationDisplayer {
  
	/**
	 * Holds the listeners as class/listener pairs, which fireSymbolRightClickEvent walks two
	 * entries at a time.
	 */
	private EventListenerList fRightClickListenerList = new EventListenerList();

	/**
	 * Replaced on every refillData call and null before the first one; the mouse handlers and
	 * getModel read it.
	 */
	private SuperclassesListModel fSuperClassesListModel = null;

  /**
   * Created at the very end of init, so the methods that forward to it work only after
   * construction has finished.
   */
  private GeneralTabDisplayController fController = null;
	
	/**
	 * Superclass row saved by storeSelection and read by restoreSelection; it starts at row 0.
	 */
	private int fStoredSelectedRow = 0;
	
  /**
   * Root panel returned by getComponent; its fixed insets give margins of 12, 12, 11 and 11 pixels
   * (top, left, bottom, right).
   */
  private JPanel fGeneralTab = new JPanel() {
      Insets fInsets = new Insets(12,12,11,11);

      public Insets getInsets() {return fInsets;}
  };
  JLabel fNameTxt = new JLabel();
  private JLabel fDirectSuperClassesLbl = new JLabel();
  JList fSuperclassesLst = new UList("SuperclassesList");
  JButton fAddBtn = new JButton();
  JButton fRemoveBtn = new JButton();
  /**
   * Returns a new Insets on each call, with 12 pixels of left and 11 pixels of right padding.
   */
  JButton fEditBtn = new JButton() {
      public Insets getInsets() { return new Insets(0,12,0,11);}
  };
  private JList fSubclassesList = new UList("SubclassesList");
	
	/**
	 * The layout is built first, then init attaches listeners and actions and creates the
	 * controller.
	 */
	public GeneralTabDisplay(ClassDisplay display) {
		super(display);
		jbInit();
		init();
	}
	
  public JComponent getComponent() {
    return fGeneralTab;
  }

	SuperclassesListModel getModel() {
		return fSuperClassesListModel;
	}

  public void refillData() {
    OMSimpleClass displayedClass = getDisplayedClass();
    if(displayedClass == null) {
      // No class displayed yet: fall back to the root class of the ontology
      boolean metamodelMode = getParentClassDisplay().getAuthoringComponent().isMetamodelMode();
      OMNameSpace rootFolder;
      // Metamodel mode takes the root namespace from the meta-model, and any other mode casts the
      // project's root folder; both then go through the same lookup of the root class.
      if (metamodelMode) {
        rootFolder = PersistenceUtil.getProjectModel().getMetaModel().getRootNameSpace();
      } else {
        rootFolder = (OMNameSpace)getParentClassDisplay().getProjectFrame().getProject().getRootFolder();
      }
      displayedClass = rootFolder.getManager().getOntology().getClassManager().getRootClass();
    }

    // New models are built on every call instead of updating the old ones, and JList.setModel
    // clears the selection, which is why storeSelection and restoreSelection exist; the controller
    // refresh runs only after both lists hold their new models.
    fSuperClassesListModel = new SuperclassesListModel(displayedClass);
    fSuperclassesLst.setModel(fSuperClassesListModel);

    SubclassesListModel subclassesModel = new SubclassesListModel(displayedClass);
    fSubclassesList.setModel(subclassesModel);

    fController.refillData();
  }

  public void receivedFocus() {
  }


  private void initSuperclassesList() {
    fSuperclassesLst.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        // Clicks on an empty superclass list leave the button state alone.
        if(fSuperClassesListModel.getSize() > 0) {
          fController.setButtonsSelectedSuperclass();
        }
      }

      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
          Point p =
              e.getPoint();
          int row =
              fSuperclassesLst.locationToIndex(p);
          // locationToIndex returns the nearest row for any point and -1 only when the list is
          // empty, so a right-click on an empty list sends the event with no class.
          if (row == -1) {
						fireSymbolRightClickEvent(e, null);
            return;
          }
          // The row under the pointer is selected before the event fires, so the buttons and the
          // listeners refer to the same superclass.
          fSuperclassesLst.setSelectedIndex(row);
          fController.setButtonsSelectedSuperclass();
          SuperclassesListModel model = (SuperclassesListModel)fSuperclassesLst.getModel();
          OMSimpleClass c = model.getSuperclass(row);
					fireSymbolRightClickEvent(e, c);
        } else { // not a popup trigger - select the clicked superclass in the project frame
          // A plain release acts on the current selection; with nothing selected, nothing happens.
          int selectedIndex = fSuperclassesLst.getSelectedIndex();
          if (selectedIndex != -1){
            OMSimpleClass c = fSuperClassesListModel.getSuperclass(selectedIndex);
            getProjectFrame().metaModeledSelected(c);
          }
        }
      }
    });
    // Single selection keeps the buttons and the popup tied to exactly one superclass.
    fSuperclassesLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    String dirSuperClassesLabel = CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_DirectSuperClassesLabel;
    fDirectSuperClassesLbl.setText(dirSuperClassesLabel);
    fDirectSuperClassesLbl.setLabelFor(fSuperclassesLst);
    char dirSuperClassesMn = CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_DirectSuperClassesMnemonic;
    fDirectSuperClassesLbl.setDisplayedMnemonic(dirSuperClassesMn);
  }

  /**
   * Every button gets a fixed size of 85 by 27 pixels and starts disabled; nothing in this class
   * enables it again.
   */
  private void initButton(JButton btn, String txt, char mnemonic, GenericAction action) {
    btn.setText(txt);
    btn.setMnemonic(mnemonic);
    Dimension d = new Dimension(85, 27);
    btn.setMaximumSize(d);
    btn.setPreferredSize(d);
    btn.setEnabled(false);
    btn.addActionListener(action);
  }

	/**
	 * This and execAddSuperclass are the entry points for the actions; AddSuperclassAction reaches
	 * execAddSuperclass through the class display's General tab.
	 */
	public void execRemoveSuperclass(ActionEvent e) throws ExtendedException {
		fController.removeSuperclass(e);
	}

	public void execAddSuperclass(ActionEvent e) {
		fController.addSuperclass(e);
	}

	
  /**
   * Runs after jbInit, so the components it configures are already placed in the layout.
   */
  private void init() {
    initSuperclassesList();

    initButton(fEditBtn, ButtonLabelCreator.Edit(),
               ButtonLabelCreator.EditMnemonic(), new EditClassNameAction());

    initButton(fRemoveBtn, ButtonLabelCreator.Remove(),
               CoherenceConstants.gui_ButtonLabelCreator_RemoveMnemonic, ActionManager.getInstance().getAction("RemoveSuperclassAction"));

    initButton(fAddBtn, ButtonLabelCreator.Add(), 'D', ActionManager.getInstance().getAction(AddSuperclassAction.NAME));

    fNameTxt.setText("Editor <Newspaper.Journalism> remove this!!!");

    fController = new GeneralTabDisplayController(this);
  }

  /**
   * Only builds and nests panels; no listener here touches the controller, which does not exist
   * yet.
   */
  private void jbInit() {
    // Major panels
    fGeneralTab.setLayout(new BorderLayout());
    JPanel namePnl = new JPanel(new BorderLayout());
    JPanel nameBottomPnl = new JPanel(new BorderLayout());
    JPanel superclassesPnl = new JPanel() {
          Insets fInsets = new Insets(12,0,12,0);

          public Insets getInsets() { return fInsets; }
    };
    superclassesPnl.setLayout(new BorderLayout());
    JPanel superclassesPnlBottomPnl = new JPanel(new BorderLayout());

    // Top panels of the name and superclasses panels
    JPanel nameTopPnl = new JPanel(new BorderLayout());
    JPanel superclassesPnlTopPnl = new JPanel(new BorderLayout());

    // Superclasses button and list panels, class name label
    Box superclassesPnlButtonPnl = Box.createVerticalBox();
    JPanel superClassesPnlListPnl = new JPanel(new BorderLayout());
    superClassesPnlListPnl.setBorder(BorderFactory.createEmptyBorder(0,0,0,11));
    fNameTxt.setBorder(BorderFactory.createLineBorder(UColor.border_line));
    // A bold default font is switched to plain, so the class name shows in normal weight.
    Font nameTxtFont = fNameTxt.getFont();
    if(nameTxtFont.isBold()) {
      Font newFont = nameTxtFont.deriveFont(Font.PLAIN);
      fNameTxt.setFont(newFont);
    }
    fNameTxt.setForeground(Color.black);
    JPanel nameTxtPnl = new JPanel(new BorderLayout()) {
      public Insets getInsets() {
        return new Insets(0,0,0,12);
      }
    };
    JPanel editBtnPnl = new JPanel(new BorderLayout());
    // Focus that lands on the panel itself is passed on to the Add button.
    fGeneralTab.addFocusListener(new FocusAdapter() {
      public void focusGained(FocusEvent e) {
        fGeneralTab_focusGained(e);
      }
    });

    fGeneralTab.add(namePnl, BorderLayout.NORTH);
    namePnl.add(nameTopPnl, BorderLayout.NORTH);
    JPanel tmpPnl1 = createLabelPanel();
    tmpPnl1.add(new JLabel(CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_NameLabel));
    nameTopPnl.add(tmpPnl1, BorderLayout.WEST);

    // class name bottom panel
    namePnl.add(nameBottomPnl, BorderLayout.SOUTH);
    nameBottomPnl.add(nameTxtPnl, BorderLayout.CENTER);
    nameTxtPnl.add(fNameTxt, BorderLayout.CENTER);
    nameBottomPnl.add(editBtnPnl, BorderLayout.EAST);
    editBtnPnl.add(fEditBtn, BorderLayout.CENTER);

    // Super Classes panel label
    superclassesPnl.add(superclassesPnlTopPnl, BorderLayout.NORTH);

    JPanel tmpPnl2 = createLabelPanel();
    tmpPnl2.add(fDirectSuperClassesLbl);
    superclassesPnlTopPnl.add(tmpPnl2, BorderLayout.WEST);

    superclassesPnl.add(superclassesPnlBottomPnl, BorderLayout.CENTER);

    // Super Classes panel list
    superclassesPnlBottomPnl.add(superClassesPnlListPnl, BorderLayout.CENTER);
    superClassesPnlListPnl.add(new JScrollPane(fSuperclassesLst), BorderLayout.CENTER);

    // Super class button panel

    superclassesPnlBottomPnl.add(superclassesPnlButtonPnl, BorderLayout.EAST);
    // initButton, which runs later from init, sets a maximum size of 85 by 27 on these same two
    // buttons.
    GuiUtil.setMaximumSize(new Component[]{fAddBtn, fRemoveBtn}, PropertiesTabDisplay.fButtonSize);
    superclassesPnlButtonPnl.add(fAddBtn);
    superclassesPnlButtonPnl.add(Box.createVerticalStrut(5));
    superclassesPnlButtonPnl.add(fRemoveBtn);
    superclassesPnlButtonPnl.add(Box.createVerticalStrut(5));

    // Sub Classes panel
    JPanel subClassesPanel = new JPanel(new BorderLayout());
    JPanel tmpPnl3 = createLabelPanel();
    tmpPnl3.add(new JLabel(CoherenceConstants.ontology_editor_classeditor_GeneralTabDisplay_DirectSubClassesLabel));
    subClassesPanel.add(tmpPnl3, BorderLayout.NORTH);
    subClassesPanel.add(new JScrollPane(fSubclassesList), BorderLayout.CENTER);
    // The subclass list takes the panel's background color; unlike the superclass list it has no
    // buttons and is left out of the focus order.
    fSubclassesList.setBackground(fGeneralTab.getBackground());
    fSubclassesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    initSubClassesList();

    // One column with two rows gives the superclass and subclass sections equal halves of the
    // height below the name row.
    JPanel main = new JPanel(new GridLayout(2, 1));
    main.add(superclassesPnl);
    main.add(subClassesPanel);
    fGeneralTab.add(main, BorderLayout.CENTER);

    orderFocus();
  }


  /**
   * Each label sits in its own panel with a 6 pixel gap underneath.
   */
  private JPanel createLabelPanel() {
    JPanel tmpPnl2 = new JPanel(new BorderLayout()) {
      public Insets getInsets() {
        return new Insets(0,0,6,0);
      }
    };
    return tmpPnl2;
  }

  /**
   * Works like the superclass handler, except that it reads the row through getClassAtIndex and
   * never updates the buttons.
   */
  private void initSubClassesList() {
    fSubclassesList.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) {
          Point p =
              e.getPoint();
          int row =
              fSubclassesList.locationToIndex(p);
          if (row == -1) {
						fireSymbolRightClickEvent(e, null);
            return;
          }
          fSubclassesList.setSelectedIndex(row);
          SubclassesListModel model = (SubclassesListModel)fSubclassesList.getModel();
          OMSimpleClass c = model.getClassAtIndex(row);
					fireSymbolRightClickEvent(e, c);
        } else { // not a popup trigger - select the clicked subclass in the project frame
          int selectedIndex = fSubclassesList.getSelectedIndex();
          if (selectedIndex != -1){
            SubclassesListModel model = (SubclassesListModel)fSubclassesList.getModel();
            OMSimpleClass c = model.getClassAtIndex(selectedIndex);
            getProjectFrame().metaModeledSelected(c);
          }
        }
      }
    });
  }

  void fGeneralTab_focusGained(FocusEvent e) {
    if(fAddBtn != null) {
      fAddBtn.requestFocus();
    }
  }

  public JComponent getFirstFocusableComponent() {
    return fEditBtn;
  }

  public JComponent getLastFocusableComponent() {
    return fRemoveBtn;
  }

  public JButton getRemoveButton() {
    return fRemoveBtn;
  }

  /**
   * Tab order runs Edit, superclass list, Add, Remove, which matches getFirstFocusableComponent
   * and getLastFocusableComponent.
   */
  private void orderFocus() {
    List v = new ArrayList();
    v.add(fEditBtn);
    v.add(fSuperclassesLst);
    v.add(fAddBtn);
    v.add(fRemoveBtn);

    FocusOrderer.enforceFocusOrder(v, false);
  }

  /**
   * Stores -1 when no superclass is selected.
   */
  public void storeSelection() {
    fStoredSelectedRow = getTable().getSelectedIndex();
  }

  /**
   * The saved row is used if it still exists; otherwise the first row is selected. For example, a
   * saved row 3 with two rows left selects row 0. An empty list keeps no selection and leaves the
   * buttons unchanged.
   */
  public void restoreSelection() {
    int currentNumberOfRowsInTable = getTable().getModel().getSize();
    int storedSelectedRow = fStoredSelectedRow;
    if((currentNumberOfRowsInTable > 0) && (currentNumberOfRowsInTable > storedSelectedRow)) {
      getTable().setSelectedIndex(storedSelectedRow);
      conceptSelected();
    } else if (currentNumberOfRowsInTable > 0) {
      getTable().setSelectedIndex(0);
      conceptSelected();
    }
  }

  private void conceptSelected() {
    fController.setButtonsSelectedSuperclass();
  }

  public JList getTable() {
    return fSuperclassesLst;
  }

  public GeneralTabDisplayController getController() {
    return fController;
  }

  public void setSelectedSuperclass(OMSimpleClass superclass) {
    fController.setSelectedSuperclass(superclass);
  }

  public void addSymbolRightClickListener(ClassEditorRightClickListener l) {
    fRightClickListenerList.add(ClassEditorRightClickListener.class, l);
  }

  public void removeSymbolRightClickListener(ClassEditorRightClickListener l) {
    fRightClickListenerList.remove(ClassEditorRightClickListener.class, l);
  }

	/**
	 * A null class means the click fell on an empty list.
	 */
	private void fireSymbolRightClickEvent(MouseEvent mouseEvent, OMClass c) {
		SymbolRightClickEvent event = new SymbolRightClickEvent(this, c, mouseEvent);
		Object[] listeners = fRightClickListenerList.getListenerList();
		// EventListenerList stores pairs of class and listener, so stepping back two at a time
		// from the end notifies the most recently added listener first.
		for (int i = listeners.length-2; i>=0; i-=2) {
			((ClassEditorRightClickListener)listeners[i+1]).generalTabRightClicked(event);
		}
	}
}

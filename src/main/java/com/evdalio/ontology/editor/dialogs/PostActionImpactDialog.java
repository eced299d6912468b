/*
 * Reports, after an editing action has already run, which concepts it deleted or made invalid, and
 * returns OK or CANCEL to the caller. The static confirm methods do the slow steps inside
 * DefaultProgressDialog actions: build an ImpactAnalyzer for a dependee, run the action, analyze,
 * and open this dialog only when something was deleted or invalidated. The dialog turns raw
 * concept lists into VQItemInfo rows, which a list model groups into sections, each headed by a
 * key string. The renderer draws headers in bold and item rows with icon, short text and tooltip,
 * and a dialog whose list has no rows is never shown and counts as OK.
 */
package com.evdalio.ontology.editor.dialogs;

import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.DefaultProgressDialog;
import com.evdalio.ontology.editor.actions.UndoableActionObject;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.invaliditylist.items.VQItemFactory;
import com.evdalio.ontology.project.invaliditylist.items.VQItemInfo;
import com.evdalio.ontology.util.Impact;
import com.evdalio.ontology.util.ImpactAnalyzer;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.dependency.Dependee;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.Box;
import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class PostActionImpactDialog extends UDialog {

  private static final String TITLE = CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_Title;
  private static final String DELETED = CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_Deleted;
  private static final String INVALID = CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_Invalid;
  private static final String RENAMED = CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_Renamed;

  private static final String WARNING_TEXT = CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_WarningText;
  
  /**
   * These keys are the same String objects as the constants above; the list model inserts them as
   * section header rows and the renderer recognises them by reference (==), not by equals.
   */
  static final String fDeletedKey = DELETED;
  static final String fInvalidKey = INVALID;
  static final String fRenamedKey = RENAMED;
  
  /**
   * Static, so they are shared by every dialog instance; both are set lazily from the renderer's
   * font the first time a cell is drawn.
   */
  private static Font fPlainFont;
  private static Font fBoldFont;
  public static final int OK = 0;
  public static final int CANCEL = 1;
  /**
   * Set by internalInit from the final row count; showDialog skips showing the dialog when it is
   * true.
   */
  private boolean fEmpty;
  

  private PostActionImpactDialog(
      final Frame f,
      final List deleted,
      final List invalid, final List renamed)
      throws ExtendedException {
    super(f, TITLE, false);


    // The whole content is built inside the progress action, so fEmpty and the main component are
    // set there rather than directly in the constructor.
    new DefaultProgressDialog(getFrame(), CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressTitle,
        CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressMsg_impactsPresentation, new DefaultProgressDialog.ProgressAction() {
          public void doAction() throws Exception {
            internalInit(deleted, invalid, renamed);
          }
        }).safeShow();

    setSize(new Dimension(650, 400));
  }
  
  private void internalInit( 
      final List deleted,
      final List invalid, final List renamed)
   {
    
    // Overriding getInsets gives a fixed 12 pixel border on every side; the header adds a 6 pixel
    // gap below it and the wrapper a 6 pixel gap between the warning icon and the text.
    JPanel main = new JPanel() {
      public Insets getInsets() {
        return new Insets(12, 12, 12, 12);
      }
    };
    main.setLayout(new BorderLayout());

    // === WARNING TEXT ======================================
    {
      JPanel header = new JPanel() {
        public Insets getInsets() {
          return new Insets(0, 0, 6, 0);
        }
      };
      header.setLayout(new BorderLayout());
      header.add(new JLabel(UIManager.getIcon("OptionPane.warningIcon")), BorderLayout.WEST);
      {
        JPanel wrapper = new JPanel() {
          public Insets getInsets() {
            return new Insets(0, 6, 0, 0);
          }
        };
        wrapper.setLayout(new BorderLayout());
        
        Box headerText = Box.createVerticalBox();
        headerText.add(new JLabel(getWarningText1()));
        // The second line and its 3 pixel strut are added only when a subclass returns non-null
        // text; the base class returns null, so it shows one line.
        String wt2 = getWarningText2();
        if (wt2 != null) {
          headerText.add(Box.createVerticalStrut(3));
          headerText.add(new JLabel(wt2));
        }
        wrapper.add(headerText, BorderLayout.CENTER);
        
        header.add(wrapper, BorderLayout.CENTER);
      }
      main.add(header, BorderLayout.NORTH);
    }
    // =======================================================

    {
      // Deleted and invalid concepts are converted to VQItemInfo, but renamed entries are used as
      // given, so callers must already pass VQItemInfo objects there, because the comparator casts
      // each element it sorts.
      List deletedInfo = formatList(deleted);
      List invalidInfo = formatList(invalid);
      List renamedInfo = (renamed != null) ? renamed : Collections.EMPTY_LIST;
      
      
      JList list = new JList(new InvalidConceptsListModel(deletedInfo, invalidInfo, renamedInfo));
      list.setCellRenderer(new InvalidConceptsListRenderer());
  
      main.add(new JScrollPane(list), BorderLayout.CENTER);
      // Because formatList drops concepts for which no info can be made, a non-empty impact can
      // still give zero rows, and then the dialog is treated as empty.
      fEmpty = (list.getModel().getSize() == 0);
    }
    
    setResizable(true);
    
    setMainComponent(main);
  }

  /**
   * A null list gives the immutable empty list; otherwise each concept whose VQItemFactory info is
   * null is skipped, so the result can be shorter than the input.
   */
  private List formatList(List concepts) {
    if (concepts == null) {
      return Collections.EMPTY_LIST;
    }
    List infoList = new ArrayList(concepts.size());
    Iterator it = concepts.iterator();
    while (it.hasNext()) {
      Object concept = it.next();
      VQItemInfo info = VQItemFactory.createInfo(concept);
      if (info != null) {
        infoList.add(info);
      }
    }
    return infoList;
  }
  
  public void okPressed() {
    dispose();
  }
  
  /**
   * <code>true</code> if it is not necessary to show this dialog.
   */
  boolean isEmpty() {
    return fEmpty;
  }
  
  /**
   * Prompt the user for acknowledgement of impact.
   * Use this method for verifying actions that have been performed already.
   */
  public static int confirm(Frame f, Impact impact) throws ExtendedException {
    // Renamed is passed as null, so only the deleted and invalid sections can appear.
    PostActionImpactDialog dlg = new PostActionImpactDialog(
    f, impact.getDeleted(), impact.getInvalid(), null);
    
    return showDialog(dlg);
  }

  private static int showDialog(PostActionImpactDialog dlg) {

    // An empty dialog is never displayed and counts as acceptance.
    if (dlg.isEmpty()) {
      return OK;
    }
    else {
      dlg.show();
      
      // Any way of closing other than OK, such as cancelling or closing the window, gives CANCEL.
      return (( dlg.wasOKPressed()) ? OK : CANCEL);
    }
  }
  
  public static int confirm(Dependee dependee, UndoableActionObject action, ActionEvent evt) throws ExtendedException {

    // A one-element array lets the anonymous progress action store the analyzer it builds, since a
    // local variable read by the inner class must be final.
    final ImpactAnalyzer[] analyzer = new ImpactAnalyzer[1];
    
    new DefaultProgressDialog(
        ProjectUtil.getProjectFrame(),
        CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressTitle,
        CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressMsg_gatheringDependents,
        new DefaultProgressDialog.ProgressAction() {
          public void doAction() throws Exception {
            analyzer[0] = new ImpactAnalyzer(dependee);
          }
        }).safeShow();
    
    // The analyzer is built before the action runs, so dependents are gathered from the state
    // before the change.
    return confirm(analyzer[0], action, evt);
  }

  /**
   * @return CANCEL if action did not succeed.
   * @throws ExtendedException
   */
  private static int confirm(final ImpactAnalyzer analyzer, final UndoableActionObject action, final ActionEvent evt)
      throws ExtendedException {
    // These arrays hold results written by the progress action and read after safeShow; both stay
    // true unless the action clears them.
    final boolean[] success = {true};
    final boolean[] needConfirm = {true};
    final ProjectFrame frame = ProjectUtil.getProjectFrame();
    new DefaultProgressDialog(
        frame,
        CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressTitle,
        CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressMsg_gatheringDependents,
        new DefaultProgressDialog.ProgressAction() {
          public void doAction() throws Exception {
            // The action runs before the user sees any impact, so a CANCEL answer comes after the
            // change has already been made.
            action.actionPerformed(evt);
            if (!action.isSuccess()) {
              success[0] = false;
              return;
            }
            analyzer.analyze();
            // With nothing deleted or invalid, no dialog is needed and the result is OK.
            if (analyzer.getDeleted().isEmpty() && analyzer.getInvalid().isEmpty()) {
              needConfirm[0] = false;
              return;
            }
          }
        }).safeShow();
    
    if (!success[0]) { // action did not succeed
      return CANCEL;
    }
    if (!needConfirm[0]) {
      return OK;
    }
    
    // The analyzer is passed as the Impact, so the dialog lists exactly what analyze found.
    int userConfirmation = confirm(ProjectController.getProjectFrame(), analyzer);
    // The method returns the user's answer, whatever happens in this follow-up step.
    performActionOrDropLastUndo(userConfirmation == PostActionImpactDialog.OK, frame);
    return userConfirmation;
  }

  protected static void performActionOrDropLastUndo(final boolean userConfirmed, ProjectFrame frame) throws ExtendedException {
    if (userConfirmed) {
      new DefaultProgressDialog(
          frame,
          CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressTitle_performAction,
          CoherenceConstants.ontology_editor_dialogs_PostActionImpactDialog_progressMsg_performingAction,
          new DefaultProgressDialog.ProgressAction() {
          public void doAction() throws Exception {
          }
        }).safeShow();
  }
  }


  /**
   * Rows are laid out as renamed, then deleted, then invalid; each non-empty section takes one
   * header row plus its items, and an empty section takes no rows.
   */
  class InvalidConceptsListModel extends AbstractListModel {
    final Comparator fComparator = new ConceptTypeComparator();
    private List fDeleted;
    private List fInvalid;
    private List fRenamed;

    public InvalidConceptsListModel(List deleted, List invalid, List renamed) {
      super();
      // Each section is sorted with the index comparator once, when the model is built, and the
      // model then keeps the sorted lists.
      CollectionUtil.safeSort(deleted, fComparator); 
      CollectionUtil.safeSort(invalid, fComparator); 
      CollectionUtil.safeSort(renamed, fComparator); 
      fDeleted = deleted;
      fInvalid = invalid;
      fRenamed = renamed;
    }
    
    public int getSize() {
      return numDeleted() + numInvalid() + numRenamed();
    }

    /**
     * Example: no renamed, 2 deleted, 1 invalid gives 5 rows; index 0 is the deleted header, 1 and
     * 2 are deleted items, 3 is the invalid header, and index 4 maps to getInvalid(4 - 3 - 0 = 1),
     * which is fInvalid.get(0).
     */
    public Object getElementAt(int index) {
      if (index < numRenamed()) {
        return getRenamed(index);
      }
      else if (index < numRenamed() + numDeleted()) {
        return getDeleted(index - numRenamed());
      }
      else {
        return getInvalid(index - numDeleted() - numRenamed());
      }
    }
    
    /**
     * Index 0 within a section is its header key, so item i is stored at i - 1; the same rule
     * holds for getInvalid and getRenamed.
     */
    Object getDeleted(int i) {
      if (i == 0) {
        return fDeletedKey;
      }
      return fDeleted.get(i - 1); 
    }

    Object getInvalid(int i) {
      if (i == 0) {
        return fInvalidKey;
      }
      return fInvalid.get(i - 1); 
    }

    Object getRenamed(int i) {
      if (i == 0) {
        return fRenamedKey;
      }
      return fRenamed.get(i - 1); 
    }
    
    /**
     * The extra 1 counts the header row; the count is 0 for an empty list, so no lone header is
     * shown.
     */
    private int numDeleted() {
      if (fDeleted.size() > 0) {
        return fDeleted.size() + 1;
      }
      else {
        return 0;
      }
    }

    private int numInvalid() {
      if (fInvalid.size() > 0) {
        return fInvalid.size() + 1;
      }
      else {
        return 0;
      }
    }

    private int numRenamed() {
      if (fRenamed.size() > 0) {
        return fRenamed.size() + 1;
      }
      else {
        return 0;
      }
    }
    

  }

  class InvalidConceptsListRenderer extends DefaultListCellRenderer {
    public Component getListCellRendererComponent(JList list, Object value,
        int index, boolean isSelected, boolean cellHasFocus) {
      super.getListCellRendererComponent(list, value, index, isSelected,
          cellHasFocus);

      // If getFont returns null, the bold font stays unset and the next cell tries again; headers
      // get whatever fBoldFont holds at that time.
      if (null == fPlainFont) {
        fPlainFont = getFont();
        if (null != fPlainFont) {
          fBoldFont = fPlainFont.deriveFont(Font.BOLD);          
        }
      }
      
      Icon icon = null;
      String text = null;
      String tooltip = null;
      Font font = fPlainFont;

      // Header rows get no icon and no tooltip; only VQItemInfo rows set those.
      if (value == fDeletedKey) {
        text = fDeletedKey;
        font = fBoldFont;
      }
      else if (value == fInvalidKey) {
        text = fInvalidKey;
        font = fBoldFont;
      }
      else if (value == fRenamedKey) {
        text = fRenamedKey;
        font = fBoldFont;
      }
      else if (value instanceof VQItemInfo) {
        VQItemInfo info = (VQItemInfo) value;
        text = info.getShortText();
        icon = info.getIcon();
        tooltip = info.getLongText();
      }
      setIcon(icon);
      setText(text);
      setToolTipText(tooltip);
      setFont(font);
      return this;
    }
  }

  /**
   * Orders VQItemInfo entries by getIndex ascending; for example, indices 3 and 1 compare
   * positive, so index 1 sorts first. Any other element type fails the cast.
   */
  static class ConceptTypeComparator implements Comparator {

    public int compare(Object o1, Object o2) {
      VQItemInfo info1 = (VQItemInfo) o1;
      VQItemInfo info2 = (VQItemInfo) o2;
      Integer i1 = new Integer(info1.getIndex());
      assert (i1 != null) : "null at index "+info1.getIndex()+" for "+info1;
      Integer i2 = new Integer(info2.getIndex());
      assert (i2 != null) : "null at index "+info2.getIndex()+" for "+info2;
      return i1.compareTo(i2);
    }
  }

  /**
   * Public and non-final, so subclasses can change the header text; getWarningText2 supplies an
   * optional second line.
   */
  public String getWarningText1() {
    return WARNING_TEXT;
  }
  public String getWarningText2() {
    return null;
  }

  /**
   * Lets subclasses override the row-count result, which decides whether showDialog displays the
   * dialog.
   */
  protected void setEmpty(boolean empty) {
    fEmpty = empty;
  }
  
  
  /**
   * Marked NotAutomaticRunnable, and main runs it through OMTestCase's text runner.
   */
  public static class InnerTester extends OMTestCase implements NotAutomaticRunnable {

    public InnerTester(String s) {
      super(s);
    }

    public static void main(String[] args) {
      OMTestCase.runInTextRunner(InnerTester.class);
    }
 }
}

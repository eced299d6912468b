/*
 * Edits a UnionClassSpec in a dialog: a name field and a list of member classes are pushed into
 * the spec as they change, and the spec supplies the common superclass shown above the list.
 * updateState is the single point that sends the current members to the spec, refreshes the
 * superclass label and enables Remove and OK. Typing a name, changing the selection, adding and
 * removing all end in updateState. OK writes the trimmed name and the members into the spec and
 * runs createOrUpdate through ApiAction.execute, closing only on success.
 */
package com.evdalio.ontology.model.gui.derivation;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Creates or edits a union class: its name and its member classes. The union class becomes a
 * subclass of the members' common superclass, which is shown as the members change. OK applies
 * the spec; the dialog stays open if that fails.
 */
public class UnionClassDialog extends UDialog {

  private final UnionClassSpec fSpec;
  private final JTextField fNameField = new JTextField(30);
  private final DefaultListModel fMembersModel = new DefaultListModel();
  private final JList fMembersList = new JList(fMembersModel);
  private final JLabel fSuperclassLabel = new JLabel();
  private final JButton fRemoveButton = new JButton("Remove");

  public UnionClassDialog(Frame owner, String title, UnionClassSpec spec) {
    super(owner, title);
    fSpec = spec;
    // The fields are filled from the spec before the listeners exist, so this setup triggers no
    // updateState; the explicit call below sets the initial label and buttons.
    fNameField.setText(spec.getUnionClassName());
    List subclasses = spec.getSubclasses();
    for (int i = 0; i < subclasses.size(); i++) {
      fMembersModel.addElement(subclasses.get(i));
    }

    setMainComponent(createMainPanel());
    setupListeners();
    updateState();
    setResizable(true);
    pack();
  }

  private JPanel createMainPanel() {
    JPanel namePanel = new JPanel(new BorderLayout(5, 5));
    JLabel nameLabel = new JLabel("Union Class Name:");
    nameLabel.setLabelFor(fNameField);
    namePanel.add(nameLabel, BorderLayout.WEST);
    namePanel.add(fNameField, BorderLayout.CENTER);

    JPanel superclassPanel = new JPanel(new BorderLayout(5, 5));
    superclassPanel.add(new JLabel("Common Superclass:"), BorderLayout.WEST);
    superclassPanel.add(fSuperclassLabel, BorderLayout.CENTER);

    JPanel north = new JPanel(new GridLayout(2, 1, 5, 5));
    north.add(namePanel);
    north.add(superclassPanel);

    fMembersList.setCellRenderer(new DefaultListCellRenderer() {
      public Component getListCellRendererComponent(JList list, Object value, int index,
                                                    boolean isSelected, boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        if (value instanceof OMSimpleClass) {
          // Members are shown by their full name; any other value keeps the default rendering.
          setText(((OMSimpleClass) value).getFullName());
        }
        return this;
      }
    });
    JScrollPane membersPane = new JScrollPane(fMembersList);
    membersPane.setPreferredSize(new Dimension(400, 200));

    JPanel memberButtons = new JPanel(new GridLayout(2, 1, 5, 5));
    JButton addButton = new JButton("Add...");
    addButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addMember();
      }
    });
    fRemoveButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        removeSelectedMembers();
      }
    });
    memberButtons.add(addButton);
    memberButtons.add(fRemoveButton);
    JPanel memberButtonsHolder = new JPanel(new BorderLayout());
    // Placing the two-row button grid in NORTH keeps the buttons at their natural height at the
    // top, instead of stretching them to the height of the list.
    memberButtonsHolder.add(memberButtons, BorderLayout.NORTH);

    JPanel membersPanel = new JPanel(new BorderLayout(5, 5));
    membersPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Member Classes"));
    membersPanel.add(membersPane, BorderLayout.CENTER);
    membersPanel.add(memberButtonsHolder, BorderLayout.EAST);

    JPanel main = new JPanel(new BorderLayout(5, 5));
    main.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
    main.add(north, BorderLayout.NORTH);
    main.add(membersPanel, BorderLayout.CENTER);
    return main;
  }

  private void setupListeners() {
    fNameField.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) {
        updateState();
      }
      public void removeUpdate(DocumentEvent e) {
        updateState();
      }
      public void changedUpdate(DocumentEvent e) {
        updateState();
      }
    });
    fMembersList.addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        updateState();
      }
    });
    addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        applySpec();
      }
    });
  }

  /**
   * Lets the user pick a class that can be a union member; classes already in the list are not
   * added twice.
   */
  private void addMember() {
    // The filter is given to the selection dialog and checked again on its result; it also
    // excludes the union class being edited, so that class cannot become its own member.
    Filter unionizable = new Filter() {
      public boolean accepts(Object o) {
        return o instanceof OMSimpleClass
               && ClassMappingType.UNION_SUPERCLASS.isUnionizable((OMSimpleClass) o)
               && o != fSpec.getUnionClass();
      }
    };
    OMConcept selected = ClassSelectionDialog.selectConcept("Add Member Class", null, false, unionizable, true);
    // A class already in the list is ignored without a message, so the members stay free of
    // duplicates; contains compares with equals.
    if (selected instanceof OMSimpleClass && unionizable.accepts(selected) && !fMembersModel.contains(selected)) {
      fMembersModel.addElement(selected);
      updateState();
    }
  }

  private void removeSelectedMembers() {
    // The selection is copied before anything is removed, because each removal shifts the list's
    // indexes; updateState then recomputes the superclass and the Remove button.
    Object[] selected = fMembersList.getSelectedValues();
    for (int i = 0; i < selected.length; i++) {
      fMembersModel.removeElement(selected[i]);
    }
    updateState();
  }

  private List getMembers() {
    // Copies the members in list order into a new list, so the spec never holds the Swing model
    // itself.
    List members = new ArrayList(fMembersModel.getSize());
    for (int i = 0; i < fMembersModel.getSize(); i++) {
      members.add(fMembersModel.getElementAt(i));
    }
    return members;
  }

  /**
   * OK needs a name and at least one member. The common superclass is computed by the spec.
   */
  private void updateState() {
    List members = getMembers();
    if (!members.isEmpty()) {
      // The spec changes on every edit, not only on OK, so it reflects the dialog even if the
      // dialog is later cancelled; an empty list is never pushed into it.
      fSpec.setSubclasses(members);
    }
    // With no members there is no common superclass to ask for, so the label is cleared.
    OMSimpleClass superclass = members.isEmpty() ? null : fSpec.getCommonSuperclass();
    fSuperclassLabel.setText(superclass == null ? "" : superclass.getFullName());
    fRemoveButton.setEnabled(fMembersList.getSelectedIndex() != -1);
    // Example: a name of "  " trims to empty, so OK stays disabled even with members; one member
    // and the name "U" enable it.
    getOKButton().setEnabled(fNameField.getText().trim().length() > 0 && !members.isEmpty());
  }

  private void applySpec() {
    fSpec.setUnionClassName(fNameField.getText().trim());
    // The name and the member list are written here because the name field reaches the spec only
    // on OK.
    fSpec.setSubclasses(getMembers());
    try {
      ApiAction.execute(new Command() {
        public Object execute() throws ExtendedException {
          return fSpec.createOrUpdate();
        }
      });
      // Reached only when createOrUpdate has returned; an ExtendedException skips it and the
      // dialog stays open.
      dispose();
    } catch (ExtendedException e) {
      ExceptionHandler.handle(e);
    }
  }
}

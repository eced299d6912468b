/*
 * Adds an action that, for a non-primitive class that is neither a GUIDEF_HOLDER nor a VIEW, opens
 * a dialog asking for a provider class name, a free-text parameter, a property name and an inverse
 * name. On OK the dialog builds a CreateCustomProperty command from these fields and runs it
 * through ApiAction.execute. The result is stored in the dialog and returned by performAction.
 * Failures go to ExceptionHandler and leave the dialog open so the input can be corrected. The
 * Instructions button asks the named provider for its instruction text and creates nothing.
 */
package com.evdalio.ontology.model.gui.customprop;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.gui.derivation.AbstractDerivedClassAction;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Creates a custom property on the selected class: a property whose type and values come from a
 * custom value provider class, given by its class name and a parameter. For a reference the
 * inverse is created too, unless the reference is symmetric.
 */
public class CreateCustomPropertyAction extends AbstractDerivedClassAction {

  public CreateCustomPropertyAction() {
    super("CreateCustomPropertyAction");
  }

  /**
   * Primitives and the GUIDEF_HOLDER and VIEW mapping types are excluded; a class with any other
   * mapping type passes.
   */
  protected boolean shouldBeEnabled(OMSimpleClass selectedClass) {
    ClassMappingType mappingType = selectedClass.getMappingType();
    return !selectedClass.isPrimitive()
           && mappingType != ClassMappingType.GUIDEF_HOLDER
           && mappingType != ClassMappingType.VIEW;
  }

  protected Object performAction(Frame frame, OMSimpleClass selectedClass) {
    CustomPropertyDialog dialog = new CustomPropertyDialog(frame, selectedClass);
    dialog.show();
    // This is null unless createProperty succeeded, because fCreatedProperty is assigned only when
    // the command returns without throwing.
    return dialog.getCreatedProperty();
  }

  /**
   * Asks for the provider class, its parameter and the property names, then creates the property.
   * The dialog stays open when the creation fails.
   */
  private static class CustomPropertyDialog extends UDialog {
    private final OMSimpleClass fSrcClass;
    private final JTextField fProviderField = new JTextField(40);
    private final JTextArea fParamArea = new JTextArea(4, 40);
    private final JTextField fNameField = new JTextField(20);
    private final JTextField fInverseNameField = new JTextField(20);
    private final JCheckBox fSymmetricCheckBox = new JCheckBox("Symmetric reference (its own inverse)");
    /**
     * Set only by a successful createProperty; it stays null when OK fails or the dialog is closed
     * in another way.
     */
    private Object fCreatedProperty;

    CustomPropertyDialog(Frame owner, OMSimpleClass srcClass) {
      super(owner, "Create Custom Property");
      fSrcClass = srcClass;
      fSymmetricCheckBox.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // A symmetric reference is its own inverse, so the inverse name field is greyed out
          // while the box is ticked; its text is still passed to the command.
          fInverseNameField.setEnabled(!fSymmetricCheckBox.isSelected());
        }
      });
      addOKListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          createProperty();
        }
      });
      setTextFieldOkMonitor(fNameField);
      setMainComponent(createMainPanel());
      setResizable(true);
      pack();
    }

    Object getCreatedProperty() {
      return fCreatedProperty;
    }

    private JPanel createMainPanel() {
      JPanel panel = new JPanel(new GridBagLayout());
      panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
      fParamArea.setLineWrap(true);
      JButton instructionsButton = new JButton("Instructions");
      instructionsButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          showInstructions();
        }
      });
      JPanel providerPanel = new JPanel(new BorderLayout(5, 5));
      providerPanel.add(fProviderField, BorderLayout.CENTER);
      providerPanel.add(instructionsButton, BorderLayout.EAST);

      // Rows are numbered from the top; the checkbox row gets an empty label so the checkbox lines
      // up in the component column.
      int row = 0;
      addRow(panel, row++, "Containing Class:", new JLabel(fSrcClass.getFullName()));
      addRow(panel, row++, "Provider Class:", providerPanel);
      addRow(panel, row++, "Parameter:", new JScrollPane(fParamArea));
      addRow(panel, row++, "Property Name:", fNameField);
      addRow(panel, row++, "Inverse Name:", fInverseNameField);
      addRow(panel, row, "", fSymmetricCheckBox);
      return panel;
    }

    private static void addRow(JPanel panel, int row, String label, JComponent component) {
      GridBagConstraints c = new GridBagConstraints();
      c.gridy = row;
      c.insets = new Insets(2, 2, 2, 2);
      c.anchor = GridBagConstraints.NORTHWEST;
      c.gridx = 0;
      JLabel jLabel = new JLabel(label);
      // Ties the label to its component for accessibility and label mnemonics.
      jLabel.setLabelFor(component);
      panel.add(jLabel, c);
      c.gridx = 1;
      // Only column 1 gets weight and horizontal fill, so on resize the fields widen while the
      // labels keep their natural width.
      c.weightx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      panel.add(component, c);
    }

    private CreateCustomProperty createCommand() {
      // The names and the provider class are trimmed, so " Foo " becomes "Foo"; the parameter text
      // is passed exactly as typed, line breaks and spaces included.
      CreateCustomProperty command = new CreateCustomProperty(fSrcClass, fNameField.getText().trim(),
        fInverseNameField.getText().trim(), fProviderField.getText().trim(), fParamArea.getText());
      command.setSymmetric(fSymmetricCheckBox.isSelected());
      return command;
    }

    /**
     * Shows what the provider expects as parameter.
     */
    private void showInstructions() {
      String providerClassName = fProviderField.getText().trim();
      // With no provider class entered there is nothing to ask, so the button does nothing.
      if (providerClassName.length() == 0) {
        return;
      }
      try {
        String text = PropMappingType.CUSTOM.getProvider(providerClassName, fNameField.getText().trim())
          .getInstructionText();
        // A provider without instruction text gets the fixed message "No instructions." instead of
        // an empty box.
        JOptionPane.showMessageDialog(this, text == null ? "No instructions." : text, "Instructions",
          JOptionPane.INFORMATION_MESSAGE);
      } catch (RuntimeException e) {
        // Runtime failures from getProvider or getInstructionText are wrapped so ExceptionHandler
        // receives them in the same form as checked ones.
        ExceptionHandler.handle(new ExtendedException(e.getMessage(), e));
      }
    }

    private void createProperty() {
      // The command is built before the try and held in a final variable so the anonymous Command
      // can run it.
      final CreateCustomProperty command = createCommand();
      try {
        fCreatedProperty = ApiAction.execute(new Command() {
          public Object execute() throws ExtendedException {
            return command.execute();
          }
        });
        // dispose runs only after the command has returned; either caught exception skips it, so
        // the dialog stays open with the user's entries.
        dispose();
      } catch (ExtendedException e) {
        ExceptionHandler.handle(e);
      } catch (RuntimeException e) {
        // Unchecked exceptions are wrapped in ExtendedException so both kinds of failure reach the
        // same handler.
        ExceptionHandler.handle(new ExtendedException(e.getMessage(), e));
      }
    }
  }
}

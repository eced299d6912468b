/*
 * Abstract modal-style dialog with one text field that turns the user's entry into content through
 * the subclass's getValidatedInput. Pressing OK validates; a validation exception or a null result
 * is reported to ExceptionHandler and keeps the dialog open, while a result is stored and the
 * dialog disposed. After it closes, callers read okWasClicked and getAddedContent.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.UDialog;
import com.evdalio.metadata.fieldtypes.EmptyEntryException;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class EditContentDialog extends UDialog {

    /**
     * Static, so every dialog of this kind opens at the last size any of them was resized to.
     */
    private static Dimension lastSize = new Dimension(250, 100);

    private boolean okClicked = false;
    private JPanel fpanel = new JPanel(new BorderLayout()) {
        public Insets getInsets() {
            // 5 pixels of padding left, right and top; none at the bottom.
            return new Insets(5, 5, 0, 5);
        }
    };
    private JTextField fTextField = new JTextField();
    
    private Object fAddedContent;

    public EditContentDialog(Frame owner, String title, String initText) {
        super(owner, title);

        fpanel.add(fTextField, BorderLayout.CENTER);
        getContentPane().add(fpanel);

        setResizable(false);
        setSize(lastSize);

        addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                setLastSize();
            }
        });

        addOKListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                Object contentToAdd = null;
                try {
                    // A subclass signals bad input by throwing, e.g. the exception from
                    // createEmptyEntryException; returning null is reported as an empty entry.
                    contentToAdd = getValidatedInput();
                }
                catch (ExtendedException e1) {
                    ExceptionHandler.handle(e1);
                    return;
                }
                if (contentToAdd == null) {
                    ExceptionHandler.handle(new Exception("Empty string not allowed"));
                    return;
                }
                EditContentDialog.this.fAddedContent = contentToAdd;
                // Content is stored before dispose so getAddedContent holds it once the dialog is
                // gone; on the error paths it stays null.
                EditContentDialog.this.dispose();
            }
        });
        fTextField.setText(initText);
    }

    /**
     * @return the user's entry
     */
    protected String getTextContent() {
        // Leading and trailing whitespace is stripped, so an entry of only spaces reads as "".
        return fTextField.getText().trim();
    }

    public ExtendedException createEmptyEntryException() {
        return new EmptyEntryException();
    }

    /**
     * Is called when OK is clicked.
     * 
     * @return the content to be added
     * @throws ExtendedException
     */
    public abstract Object getValidatedInput() throws ExtendedException;

    private void setLastSize() {
        lastSize = getSize();
    }

    protected void okPressed() {
        okClicked = true;
    }

    public void cancelPressed() {
        // Resets the flag so a cancel after an earlier OK still reports that OK was not the final
        // action.
        okClicked = false;
        super.cancelPressed();
    }

    public boolean okWasClicked() {
        return okClicked;
    }
    
    public Object getAddedContent() {
        return fAddedContent;
    }
}

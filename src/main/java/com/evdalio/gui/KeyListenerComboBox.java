package com.evdalio.gui;

import com.evdalio.ontology.util.undo.DelayedActionListenerFactory;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** A combo box to which it is possible to add keyboard listeners on the text area.
  * Normally, a keyboard listener cannot be added to the text area of a combo box.
  */
public class KeyListenerComboBox extends JComboBox
{
    private JTextField fTextField = null;
    private boolean fIsEnterKeyActivatingDefaultDialogButton = true;
    // whether, on last typed character, the popup was already visible
    private boolean fWasPopupVisibleOnLastKeyType = false;

    /** Constructs an empty combo box. */
    public KeyListenerComboBox()
    {
        super();
        init();
    }

    /** Constructs a combo box which uses the specified data model to provide data. */
    public KeyListenerComboBox(ComboBoxModel aModel)
    {
        super(aModel);
        init();
    }

    /** Constructs a combo box which contains the supplied items. */
    public KeyListenerComboBox(Object[] items)
    {
        super(items);
        init();
    }

    /** Constructs a combo box which contains the supplied items. */
    public KeyListenerComboBox(Vector items)
    {
        super(items);
        init();
    }

    private void init()
    {
        // The combo is made editable before the text field lookup, so the lookup runs against the
        // editable combo.
        setEditable(true);
        JTextField textField = getTextField();
        if (textField != null)
        {
            // typed keys update the combo selection after a short delay
            KeyAdapter wrappedListener = new KeyAdapter()
            {
                public void keyTyped(KeyEvent e) 
                {
                    if (isVisible())
                    {
                        // Enter is left out here so that only the enter listener below reacts to
                        // it.
                        if (isEnterKey(e) == false)
                        {
                            JTextField field = getTextField();
                            if (field != null)
                            {
                                // Committing the typed text through actionPerformed can rewrite
                                // the editor text and move the caret. The old position is restored
                                // so that typing continues in place.
                                int caretPos = field.getCaret().getDot();
                                actionPerformed(null);
                                field.getCaret().setDot(caretPos);
                            }
                        }
                    }
                }
            };
            textField.addKeyListener(DelayedActionListenerFactory.getKeyTypedListener(wrappedListener, 60));

            // key listener to get an enter key for a dialog window
            KeyAdapter enterListener = new KeyAdapter()
            {
                public void keyTyped(KeyEvent e) 
                {
                    handleIfEnterKey(e);
                }
            };

            // add the enter key listener immediately after the delayed action listener
            textField.addKeyListener(enterListener);
        }
    }

    /** Whether, when the enter key is pressed, the default button of a dialog should
     * be activated.
     */
    public boolean isEnterKeyActivatingDefaultDialogButton()
    {
        return fIsEnterKeyActivatingDefaultDialogButton;
    }

    /** Sets whether, when the enter key is pressed, the default button of a dialog should
     * be activated. 
     */
    public void setEnterKeyActivatingDefaultDialogButton(boolean b)
    {
        fIsEnterKeyActivatingDefaultDialogButton = b;
    }

    private void handleIfEnterKey(KeyEvent e)
    {
        // An Enter that closes a visible popup only picks an item. It must not also press the
        // dialog's default button. setPopupVisible sets this flag.
        if (!fWasPopupVisibleOnLastKeyType)
        {
            if (isEnterKeyActivatingDefaultDialogButton())
            {
                if (isEnterKey(e))
                {
                    java.awt.Component window = SwingUtilities.getRoot(this);
                    if (window instanceof UDialog)
                    {
                        UDialog owningDialog = (UDialog)window;
                        JButton defaultButton = owningDialog.getRootPane().getDefaultButton();
                        if (defaultButton != null)
                        {
                            defaultButton.doClick();
                        }
                    }
                }
            }
        }
    }

    /** Remembers whether the popup was visible before it gets hidden.
     */
    public void setPopupVisible(boolean visible)
    {
        // On hide, the flag records whether the popup was showing just before. A hide while
        // already hidden therefore clears it, and a show always sets it.
        if (visible == false)
        {
            fWasPopupVisibleOnLastKeyType = isPopupVisible();
        }
        else
        {
            fWasPopupVisibleOnLastKeyType = true;
        }
        super.setPopupVisible(visible);
    }

    private boolean isEnterKey(KeyEvent e)
    {
        // On keyTyped events the key code is VK_UNDEFINED, so the key char is what matches there.
        // The key code test covers pressed or released events.
        boolean isEnterKey = (
                e.getKeyChar() == '\n'
                || e.getKeyCode() == KeyEvent.VK_ENTER
                || e.getKeyChar() == KeyEvent.VK_ENTER
            );
        return isEnterKey;
    }

    public JTextField getTextField()
    {
        // Only a found field is cached. A null lookup is tried again on the next call.
        if (fTextField == null)
        {
            fTextField = GuiUtil.getTextField(this);
        }
        return fTextField;
    }

    /** This method will apply the supplied listener to the children of the combo,
     * most importantly, to the text field in the combo.
     */
    public synchronized void addKeyListener(KeyListener l)
    {
        // The listener goes to the combo and to its text field, so typed keys reach it. If there
        // is no text field, it goes to the combo only.
        super.addKeyListener(l);
        JTextField textField = getTextField();
        if (textField != null)
        {
            textField.addKeyListener(l);
        }
    }
    
} // end of class

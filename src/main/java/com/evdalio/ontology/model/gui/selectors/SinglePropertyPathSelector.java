package com.evdalio.ontology.model.gui.selectors;

import com.ibm.is.vr.client.impl.PathImpl;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.EventSupport;
import com.evdalio.util.UColor;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Component for selecting an indirect property. Combines a text component whose contents are the path string of the selected property, and a
 * button which opens an {@link IndirectPropertyDialog} for choosing the property.
 */
public class SinglePropertyPathSelector
{
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved."; //$NON-NLS-1$

    /**
     * Event support
     */
    private EventSupport fEventSupport;

    /**
     * Model holding the selected property path
     */
    private PropertyPathSelectionModel fPPModel;

    /**
     * Button launching the dialog for choosing a property
     */
    private JButton fSelectButton;

    /**
     * Text component displaying the steps string of the selected PP, or an empty string if none has been selected
     */
    private JTextComponent fDisplayTextComponent;

    /**
     * Configures the given text component and button, initializes the displayed string from the model, and registers the button's listener that
     * pops up the dialog for choosing a property.
     *
     * @param displayTextComponent the text component displaying the path string of the selected property; it is made non-editable
     * @param selectButton button which pops up the chooser dialog
     * @param selectionModel model holding the selected PP; must not be null
     */
    public SinglePropertyPathSelector(JTextComponent displayTextComponent, JButton selectButton, final PropertyPathSelectionModel selectionModel)
    {
        fDisplayTextComponent = displayTextComponent;
        fSelectButton = selectButton;
        fPPModel = selectionModel;

        // This is checked only when assertions are enabled. Without them, a null model fails at
        // the getPropertyPath call below instead.
        assert selectionModel != null;

        // Listeners are registered as ActionListeners. One ActionEvent with this selector as
        // source, id 0 and an empty command is set up once as the generic event fired on every
        // change.
        fEventSupport = new EventSupport(this, ActionListener.class);
        fEventSupport.setGenericEventObject(new ActionEvent(this, 0, ""));
        fEventSupport.setEventNotifier(EventSupport.ACTION_EVENT_NOTIFIER);

        // The text only mirrors the model and is never parsed back, so the only way to change the
        // path is through the dialog.
        fDisplayTextComponent.setEditable(false);
        fDisplayTextComponent.setBackground(UColor.background);

        // Shows the model's path before any dialog is opened; a null path gives an empty field.
        setTextFrom(fPPModel.getPropertyPath());

        fSelectButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                PropertyPath currentPP = fPPModel.getPropertyPath();
                IndirectPropertyDialog dlg = showPPChooserDialog(currentPP, currentPP.getSourceClass());

                // The model, text and listeners change only on OK. Cancelling or closing the
                // dialog leaves all three as they were.
                if (dlg.wasOKPressed())
                {
                    PropertyPath newPP = dlg.getProperty();
                    // The model is updated before the text and the event, so listeners that read
                    // the model see the new path.
                    fPPModel.setPropertyPath(newPP);

                    setTextFrom(newPP);

                    fEventSupport.fireGenericEvent();
                }
            }
        });
    }

    /**
     * Sets the contents of the text component to the steps string of the PP; invalid PPs are shown in the invalid color
     *
     * @param pp the PP, or null to display an empty text
     */
    private void setTextFrom(PropertyPath pp)
    {
        // This assumes toLogicalPath returns a PathImpl; any other type throws ClassCastException
        // here.
        fDisplayTextComponent.setText(pp == null ? "" : ((PathImpl) pp.toLogicalPath()).getStepsAsString());
        // A null path counts as valid and is shown in black; only a non-null path that is not
        // valid gets the invalid color.
        fDisplayTextComponent.setForeground(pp == null || pp.isValid() ? UColor.black : UColor.invalid);
    }

    /**
     * Launches the dialog for choosing an indirect property, initializes it with the current PP value, and adds a listener to the OK button that
     * disposes of the dialog
     * 
     * @param pp current property path, or null
     * @param rootCls the class the property paths start from
     * @return the dialog. The chosen property can be obtained by using dlg.getProperty().
     */
    private IndirectPropertyDialog showPPChooserDialog(PropertyPath pp, OMSimpleClass rootCls)
    {
        // Precondition: a non-null path must start at rootCls, since the dialog is built for
        // rootCls.
        assert pp == null || pp.getSourceClass() == rootCls;

        // the window containing the text component is the owner of the chooser dialog
        Dialog myDialogWindow = (Dialog) SwingUtilities.windowForComponent(fDisplayTextComponent);

        final IndirectPropertyDialog dlg = new IndirectPropertyDialog(myDialogWindow, rootCls, true);

        dlg.setPropertyPath(pp);
        if (pp != null)
        {
            dlg.setPropertyPath(pp);
        }
        // OK disposes the dialog, so the caller can read wasOKPressed and getProperty once show
        // returns.
        dlg.addOKListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dlg.dispose();
            }
        });
        // The caller reads the result right after this returns, so it relies on show() returning
        // only once the dialog has closed.
        dlg.show();
        return dlg;
    }

    /**
     * Adds a listener that is notified when a new property path has been chosen.
     * <p>
     * The fired event will be an {@link ActionEvent} whose source is this selector.
     * </p>
     * 
     * @param actionListener the listener
     * @see EventSupport#addEventListener(Object)
     */
    public void addActionListener(ActionListener actionListener)
    {
        // Listeners are notified only after a path has been chosen with OK, never on cancel.
        fEventSupport.addEventListener(actionListener);
    }
}

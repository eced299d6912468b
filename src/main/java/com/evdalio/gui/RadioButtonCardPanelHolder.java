package com.evdalio.gui;

import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** This class provides a way to easily implement a
  * "radio buttons" selector in front of a card layout.
  *
  * The class is used as following :<ol>
  * <li> A new instance of this class is created by doing
  *              RadioButtonCardPanelHolder rbcph = new RadioButtonCardPanelHolder();
  * <li> The main panel to integrate in the dialog window is obtained by using
  *              <tt>JPanel holderPanel = rbcph.getMainPanel();</tt>
  *     and adding the resulting panel to the dialog window.
  * <li> Cards are added to the panel by use of
  *              <tt>rbcph.addCard(<component>,<button text>);</tt><br>
  *     The cards are added in order, each one adding a radio button
  *     above the card panel.
  * <li> To add a listener that reports every card switch, use
  *              <tt>rbcph.addSwitchListener(<listener>);</tt><br>
  * <li> To switch cards programmatically, use
  *              <tt>rbcph.show(<component>);</tt> or
  *              <tt>rbcph.setSelectedIndex(<index>);</tt><br>
  * </ol>
  */
public class RadioButtonCardPanelHolder
{
    /**
     * Cards, radio buttons and button group elements all follow the order of addCard calls. Index
     * i in each one refers to the same card.
     */
    private UBorderPanel            fMainPanel;
    private Box                     fButtonPanel;
    private ButtonGroup		        fButtonGroup;
    private JPanel                  fCardPanel;
    private CardLayout              fCardLayout;
    private int                     fPanelId = 0;
    private Map                     fComponentToButtonMap = new HashMap(5);
    private List                    fComponents = new ArrayList(5);
    private List                    fActionListeners = new ArrayList(5);

    public RadioButtonCardPanelHolder()
    {
        fButtonGroup = new ButtonGroup();
        fButtonPanel = Box.createHorizontalBox();
        fCardLayout = new CardLayout();
        fCardPanel = new JPanel(fCardLayout);
        fMainPanel = new UBorderPanel(6, 6);
        fMainPanel.addNorth(fButtonPanel);
        fMainPanel.addCenter(fCardPanel);
    }

    public JPanel getMainPanel()
    {
        return fMainPanel;
    }

    public void addCard(JComponent component, String buttonLabelText)
    {
        JRadioButton button = new JRadioButton(buttonLabelText);
        fButtonGroup.add(button);
        fButtonPanel.add(button);
        // A strut of 11 pixels follows every button, including the last one.
        fButtonPanel.add(Box.createHorizontalStrut(11));

        // The card name is the running counter as text, so the third card added is named "2". The
        // counter only grows, so names stay unique.
        final String panelId = (new Integer(fPanelId)).toString();
        fComponents.add(component);
        fCardPanel.add(component, panelId);
        // Adding the same component twice leaves the map pointing at the later button.
        fComponentToButtonMap.put(component, button);
        button.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The card is shown first. The switch listeners then receive the radio button's
                // own event, in the order they were added.
                fCardLayout.show(fCardPanel, panelId);
                // fire any other listeners
                for (int i = 0; i < fActionListeners.size(); i++)
                {
                    ActionListener actionListener = (ActionListener)fActionListeners.get(i);
                    actionListener.actionPerformed(e);
                }
            }
        });

        fPanelId++;
    }

    /** Adds a listener which will be notified of switches of cards.
     */
    public void addSwitchListener(ActionListener l)
    {
        fActionListeners.add(l);
    }

    /** Returns the index of the currently selected card. */
    public int getSelectedIndex()
    {
        // No button is selected until one is clicked or set through setSelectedIndex or show.
        Enumeration elements = fButtonGroup.getElements();
        ArrayList list = Collections.list(elements);
        int result = CollectionUtil.getFirstIndexOf(list.iterator(), new Filter()
                {
                    public boolean accepts(Object o)
                    {
                        AbstractButton button = (AbstractButton)o;
                        final boolean selected = button.isSelected();
                        return selected;
                    }
                });
        return result;
    }

    /** Sets the currently selected card index.
     * The radio button is clicked, so ActionListeners added using addSwitchListener()
     * are notified.
     */
    public void setSelectedIndex(int index)
    {
        Enumeration elements = fButtonGroup.getElements();
        // An index outside 0 to count-1 makes the list get throw IndexOutOfBoundsException.
        AbstractButton button = (AbstractButton)Collections.list(elements).get(index);
        // doClick fires the button's action listeners, so a programmatic switch behaves like a
        // user click. This happens even if the card is already showing.
        button.doClick();
    }

    /** Returns the currently selected component. */
    public JComponent getSelectedComponent()
    {
        // With no button selected yet, the first card is the one showing.
        int index = getSelectedIndex();
        return (JComponent)fComponents.get(index < 0 ? 0 : index);
    }

    /** Sets the supplied component displayed by clicking its radio button,
     * which notifies the card switch listeners (addSwitchListener()).
     * Components that were not added as a card are ignored.
     */
    public void show(JComponent component)
    {
        JRadioButton button = (JRadioButton) fComponentToButtonMap.get(component);
        if (button != null)
        {
            button.doClick();
        }
    }


} // end of class

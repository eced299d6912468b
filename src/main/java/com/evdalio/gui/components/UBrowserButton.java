/*
 * Draws a panel as a clickable button with an icon and a title. init must be called after
 * construction, because it builds both labels and installs the mouse handling. Before init,
 * setTextForeground and resetColors have no label to work on. A click switches to the selected
 * colours and then runs the subclass's onClick. resetColors puts the unselected colours back.
 * Hovering raises a bevel around the icon while the project frame is active.
 */
package com.evdalio.gui.components;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.UColor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/** A panel which visualizes itself as a button with icon and a label, to be operated
 * on as a regular button. Uses the selected background and
 * selected foreground to make the button depressed.
 * 
 *
 */
public abstract class UBrowserButton extends JPanel {

    private String fTitle;
    private Icon fIcon;
    private JLabel fIconPanel;
    private JLabel fLabel;
    public static final Color NON_SELECTED_BKGRND = UColor.projectBrowserBackground;
    public static final Color NON_SELECTED_FORGRND = Color.WHITE;
    public static final Color SELECTED_FORGRND = UColor.BLACK;
    public static final Color SELECTED_BKGRND = UColor.selectedBackground;
    
    /**
     * This value is only stored here and handed back by getTabIndex.
     */
    private int fTabIndex;
    

    /** Create a new button.
     */
    public UBrowserButton(String title, Icon icon, int tabIndex) {
        fTitle = title;
        fIcon = icon;
        fTabIndex = tabIndex;
    }

    public int getTabIndex() {
        return fTabIndex;
    }

    public void setTextForeground(Color fg) {
        fLabel.setForeground(fg);
    }

    public void init() {
        setLayout(new BorderLayout());
        Border specialBorder = BorderFactory.createRaisedBevelBorder();
        Insets insets = specialBorder.getBorderInsets(fIconPanel);
        // The empty border copies the bevel's insets, so swapping the two borders on hover does
        // not move the icon.
        Border emptyBorder = BorderFactory.createEmptyBorder(insets.top, insets.left, insets.top, insets.right);
        Box box = Box.createHorizontalBox();
        fIconPanel = new JLabel(fIcon, SwingConstants.CENTER);
        fIconPanel.setBorder(emptyBorder);
        fLabel = new JLabel(fTitle, SwingConstants.CENTER);
        fLabel.setForeground(getForeground());
        fLabel.setFont(getFont());
        box.add(fIconPanel);
        box.add(Box.createHorizontalStrut(3));
        box.add(fLabel);
        add(box, BorderLayout.WEST);
        addMouseListener(new MouseAdapter(){

            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                // Clicks that are popup triggers do not fire the button.
                if (!e.isPopupTrigger()) {
                    click();
                }
            }

            public void mouseEntered(MouseEvent e) {
                super.mouseEntered(e);
                // The hover bevel is shown only while the project frame is the active window.
                if (ProjectController.getProjectFrame().isActive()) {
                    fIconPanel.setBorder(specialBorder);
                }
            }

            public void mouseExited(MouseEvent e) {
                super.mouseExited(e);
                if (ProjectController.getProjectFrame().isActive()) {

                    fIconPanel.setBorder(emptyBorder);
                }
            }
        });
        // This must run after fLabel exists, because resetColors sets the label's foreground.
        resetColors();
    }

    /** Fire the action.
     */
    public void click() {
        // The selected colours are applied before onClick runs. This lets onClick, or code it
        // calls, reset them again.
        setClickedColors();
        onClick();
    }

    /**
     * @see javax.swing.JComponent#getInsets()
     */
    public Insets getInsets() {
        // These fixed insets (1 at the top, 6 on the left) replace any border insets.
        return new Insets(1, 6, 0, 0);
    }

    public void setTitle(String title) {
        fTitle = title;
        // Before init there is no label yet. The stored title is then picked up when init creates
        // the label.
        if (fLabel != null) {
            fLabel.setText(title);
        }
        
    }

    protected void setClickedColors() {
        setBackground(SELECTED_BKGRND);
        setTextForeground(SELECTED_FORGRND);
    }

    public void resetColors() {
        setForeground(NON_SELECTED_FORGRND);
        setBackground(NON_SELECTED_BKGRND);
        setTextForeground(UColor.WHITE);
    }

    
    /** Abstract, do here the action for when the button is clicked, this is the action
     * code.
     */
    public abstract void onClick();


}

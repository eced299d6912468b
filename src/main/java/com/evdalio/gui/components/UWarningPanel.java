package com.evdalio.gui.components;

import com.evdalio.ontology.util.IconUtil;
import com.evdalio.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.Icon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Panel that displays information with an optional warning icon.
 */
public class UWarningPanel extends JPanel {

    /**
     * The component that is displayed when no icon is displayed
     */
    private JEditorPane fSimpleField;

    /**
     * The component that displays the warning text when an icon is displayed
     */
    private JEditorPane fScrollField;

    /**
     * The icon that is displayed when the warning panel displays a warning message
     */
    private JLabel fIconLabel;

    /**
     * The scroll pane that holds the scroll field for the warning
     */
    private JScrollPane fScrollPanel;

    /**
     * The panel that holds the simple field for the warning
     */
    private JPanel fSimplePanel;
    
    /**
     * The default dimension of the warning panel.
     */
    public static final Dimension DEFAULT_WARNING_DIMENSION = new Dimension(390, 60);

    /**
     * The warning box that holds the whole warning panel.
     */
    private Box fWarningBox;
    
    /**
     * Create a new UWarningPanel.
     */
    public UWarningPanel () {
        setLayout(new BorderLayout());
        addWarningPanel();
    }
    
    @Override
    public Insets getInsets() {
        // 12 pixels above and at both sides, none below.
        return new Insets(12, 12, 0, 12);
    }

    /**
     * Set the text data for the warning and select the icon as necessary.
     *
     * @param warningText the text of the message to display
     * @param showWarningIcon true to show the warning icon and ignore the simple field
     */
    public void updateWarning(String warningText, boolean showWarningIcon) {
        // Text goes into both the HTML field in the scroll pane and the simple field. The flag makes
        // exactly one of two things visible: icon with scroll pane, or the simple panel.
        String text = StringUtil.maskNull(warningText);
        fScrollField.setText(text);
        fSimpleField.setText(text);
        // Moves the caret to 0 so long text is shown from its top.
        fScrollField.setCaretPosition(0);
        fSimplePanel.setVisible(!showWarningIcon);
        fIconLabel.setVisible(showWarningIcon);
        fScrollPanel.setVisible(showWarningIcon);
        repaint();
    }
    
    /**
     * Set the warning dimension for the panel.
     * @param dimension (nullable) specifies the warning panel dimension 
     */
    public void updateWarningSize(Dimension dimension) {
        // Null restores the default 390 x 60 preferred size.
        if (dimension == null) {
            dimension = DEFAULT_WARNING_DIMENSION;
        }
        
        fWarningBox.setPreferredSize(dimension);
    }
        
    /**
     * Set the icon that is displayed with this warning panel.
     *
     * @param icon the icon that appears next to the warning
     */
    public void setIcon(Icon icon) {
        // Icon visibility is set only by updateWarning, so the icon appears only once that is
        // called with true.
        fIconLabel.setIcon(icon);
    }
    
    /**
     * Set a small error icon
     */
    public void setErrorIcon() {
        setIcon(IconUtil.getErrIcon16());
    }
    
    /**
     * Set a small warning icon
     */
    public void setWarningIcon() {
        setIcon(IconUtil.getSmallWarningIcon());
    }
    
    /**
     * Set a small OK icon
     */
    public void setOKIcon() {
        setIcon(IconUtil.getSmallOKIcon());
    }

    /**
     * Box order is icon, 6-pixel strut, scroll pane, simple panel. Icon and scroll pane start
     * hidden, so the simple panel shows until updateWarning is called with true. The scroll pane
     * never scrolls sideways.
     */
    private void addWarningPanel() {
        fWarningBox = Box.createHorizontalBox();

        // Create the uneditable HTML field that is shown inside the scroll pane
        fScrollField = createWarningField(fWarningBox, true);

        // Add the warning icon
        fIconLabel = new JLabel(IconUtil.getSmallWarningIcon());
        fWarningBox.add(fIconLabel);
        fIconLabel.setVisible(false);

        // Add a horizontal strut
        fWarningBox.add(Box.createHorizontalStrut(6));

        // Create a display panel with a scroll bar (by default it is not visible)
        fScrollPanel = new JScrollPane(fScrollField,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        fWarningBox.add(fScrollPanel);
        fScrollPanel.setVisible(false);

        fSimplePanel = new JPanel(new BorderLayout());
        fSimpleField = createWarningField(fWarningBox, false);
        fSimplePanel.add(fSimpleField, BorderLayout.CENTER);

        fWarningBox.setPreferredSize(DEFAULT_WARNING_DIMENSION);
        fWarningBox.add(fSimplePanel);

        add(fWarningBox, BorderLayout.SOUTH);
    }

    protected JEditorPane createWarningField(Box warningBox, boolean isHTML) {
        JEditorPane pane = new JEditorPane();
        pane.setEditable(false);
        // The background is copied once at creation; later changes to the box are not passed on.
        // Only the scroll field is HTML.
        pane.setBackground(warningBox.getBackground());
        if (isHTML) pane.setContentType("text/html");
        return pane;
    }
}

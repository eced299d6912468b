package com.evdalio.gui.components;

import java.awt.Component;

import javax.swing.JSplitPane;

/**
 * Style: Plain, not one touch expandable
 */
public class USplitPane extends JSplitPane {

    /**
     * Divider width in pixels, applied both by every constructor and by initStyle, so panes built
     * here and panes styled afterwards look the same.
     */
    public static final int DIVIDER_SIZE = 4;
    public static final boolean ONE_TOUCH_EXPANDABLE = false;

    public USplitPane() {
        init();
    }

    public USplitPane(int newOrientation) {
        super(newOrientation);
        init();
    }

    public USplitPane(int newOrientation, boolean newContinuousLayout) {
        super(newOrientation, newContinuousLayout);
        init();
    }

    public USplitPane(int newOrientation, Component newLeftComponent, Component newRightComponent) {
        super(newOrientation, newLeftComponent, newRightComponent);
        init();
    }

    public USplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent) {
        super(newOrientation, newContinuousLayout, newLeftComponent, newRightComponent);
        init();
    }

    /**
     * Runs after the superclass constructor has built the pane, so these values replace the
     * JSplitPane defaults.
     */
    private void init() {
        setOneTouchExpandable(ONE_TOUCH_EXPANDABLE);
        setDividerSize(DIVIDER_SIZE);
    }

    /**
     * A static version of the style init method for cases where the target split pane was not created using this class.
     */
    public static void initStyle(JSplitPane splitPane) {
        // Mirrors init(). Keep the two in step when the style changes.
        splitPane.setOneTouchExpandable(ONE_TOUCH_EXPANDABLE);
        splitPane.setDividerSize(DIVIDER_SIZE);
    }
}

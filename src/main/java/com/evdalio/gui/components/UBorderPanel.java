package com.evdalio.gui.components;

import com.evdalio.gui.GuiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel with a border layout that remembers its components so their heights or widths can be aligned.
 */
public class UBorderPanel extends JPanel {
    /**
     * A typed empty array, so toArray returns a Component[] for the casts below.
     */
    private static final Component[] EMPTY_COMPONENT_ARRAY = new Component[0];
    /**
     * The components that will determine the height, these are the west, east and center components.
     */
    private List fHorizontalComponents = new ArrayList(3);
    /**
     * Holds the north, south and center components, whose widths adjustWidth equalizes.
     */
    private List fVerticalComponents = new ArrayList(3);

    public UBorderPanel() {
        super(new BorderLayout());
    }

    public UBorderPanel(final Component centerComponent) {
        this();
        addCenter(centerComponent);
    }
    public UBorderPanel(final int hgap, final int vgap) {
        super(new BorderLayout(hgap, vgap));
    }

    public static final UBorderPanel createInWest(final Component westComponent) {
        final UBorderPanel panel = new UBorderPanel();
        panel.addWest(westComponent);
        return panel;
    }
    /** Add this component to the west panel.
     */
    public void addWest(final Component c) {
        // A second component in the same region replaces the first in the layout, but the first
        // stays in the list and is still resized.
        add(c, BorderLayout.WEST);
        fHorizontalComponents.add(c);
    }

    /**
     * Add this component to the north panel.
     */
    public void addNorth(final Component c) {
        add(c, BorderLayout.NORTH);
        fVerticalComponents.add(c);
    }
    /**
     * Add this component to the east panel.
     */
    public void addEast(final Component c) {
        add(c, BorderLayout.EAST);
        fHorizontalComponents.add(c);
    }
    /**
     * Add this component to the south panel.
     */
    public void addSouth(final Component c) {
        add(c, BorderLayout.SOUTH);
        fVerticalComponents.add(c);
    }
    /**
     * The center joins both lists, so it takes part in both height and width alignment.
     */
    public void addCenter(final Component c) {
        add(c, BorderLayout.CENTER);
        fHorizontalComponents.add(c);
        fVerticalComponents.add(c);
    }
    /**
     * Only components already added are aligned; call this again after adding more.
     */
    public void adjustHeight() {
        GuiUtil.setToMaxHeight((Component[])fHorizontalComponents.toArray(EMPTY_COMPONENT_ARRAY));
    }
    public void adjustWidth() {
        GuiUtil.setToMaxWidth((Component[])fVerticalComponents.toArray(EMPTY_COMPONENT_ARRAY));
    }
}

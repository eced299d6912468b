package com.evdalio.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Leaves every child at the location set on it. A child keeps its size, or gets its preferred size
 * while it has none. The container's preferred size encloses all visible children.
 */
public class AbsoluteLayout implements LayoutManager
{
    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            int width = 0;
            int height = 0;
            Component[] children = parent.getComponents();
            for (int i = 0; i < children.length; i++)
            {
                Component child = children[i];
                if (!child.isVisible())
                    continue;
                Dimension size = getChildSize(child);
                width = Math.max(width, child.getX() + size.width);
                height = Math.max(height, child.getY() + size.height);
            }
            Insets insets = parent.getInsets();
            return new Dimension(width + insets.left + insets.right, height + insets.top + insets.bottom);
        }
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return preferredLayoutSize(parent);
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Component[] children = parent.getComponents();
            for (int i = 0; i < children.length; i++)
            {
                Component child = children[i];
                Dimension size = getChildSize(child);
                child.setBounds(child.getX(), child.getY(), size.width, size.height);
            }
        }
    }

    /**
     * A width or height of zero is taken from the preferred size; a size set by hand is kept.
     */
    private static Dimension getChildSize(Component child)
    {
        Dimension size = child.getSize();
        if (size.width <= 0 || size.height <= 0)
        {
            Dimension preferred = child.getPreferredSize();
            if (size.width <= 0)
                size.width = preferred.width;
            if (size.height <= 0)
                size.height = preferred.height;
        }
        return size;
    }
}

/*
 * Renders each header cell of a table: every call copies the header's colours and font, sets the
 * title, and picks one of three shared arrow icons from the sorted column index and direction that
 * a JSortTable reports. The arrow appears to the right of the centred title. Unsorted columns get
 * a blank icon of the same 8 by 8 size, so titles do not shift when sorting moves to another
 * column. The renderer returns itself, so each call must reset every property it uses.
 */
package com.evdalio.gui.sorttable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * Header renderer of JSortTable: draws the header cell like a plain header and puts an arrow on
 * the sorted column, pointing up for ascending and down for descending order.
 */
public class SortHeaderRenderer extends DefaultTableCellRenderer
{
    /**
     * These icons are shared by every renderer instance and hold only their direction.
     */
    public static final Icon NONSORTED = new SortArrowIcon(SortArrowIcon.NONE);
    public static final Icon ASCENDING = new SortArrowIcon(SortArrowIcon.ASCENDING);
    public static final Icon DESCENDING = new SortArrowIcon(SortArrowIcon.DESCENDING);

    public SortHeaderRenderer()
    {
        // The text sits left of the icon, so the arrow follows the title; centre alignment centres
        // the two together.
        setHorizontalTextPosition(SwingConstants.LEFT);
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int col)
    {
        // An index of -1 matches no column, so a plain JTable gets NONSORTED everywhere.
        int index = -1;
        boolean ascending = true;
        if (table instanceof JSortTable)
        {
            JSortTable sortTable = (JSortTable) table;
            index = sortTable.getSortedColumnIndex();
            ascending = sortTable.isSortedColumnAscending();
        }
        // With a null table or header the previous colours and font stay as they were.
        if (table != null)
        {
            JTableHeader header = table.getTableHeader();
            if (header != null)
            {
                setForeground(header.getForeground());
                setBackground(header.getBackground());
                setFont(header.getFont());
            }
        }
        Icon icon = ascending ? ASCENDING : DESCENDING;
        // For example, with column 2 sorted descending, column 2 gets DESCENDING and every other
        // column NONSORTED.
        setIcon(col == index ? icon : NONSORTED);
        // A null value gives an empty title instead of the text "null".
        setText((value == null) ? "" : value.toString());
        setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return this;
    }

    /**
     * A small triangle, or an empty space of the same size so that the titles do not move.
     */
    static class SortArrowIcon implements Icon
    {
        static final int NONE = 0;
        static final int DESCENDING = 1;
        static final int ASCENDING = 2;

        private int fDirection;
        private int fWidth = 8;
        private int fHeight = 8;

        SortArrowIcon(int direction)
        {
            fDirection = direction;
        }

        public int getIconWidth()
        {
            return fWidth;
        }

        public int getIconHeight()
        {
            return fHeight;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
            // NONE paints nothing, but the icon still reserves its 8 by 8 space.
            if (fDirection == NONE)
                return;
            Color old = g.getColor();
            // The foreground is the header's, copied in getTableCellRendererComponent; it is
            // restored afterwards because the Graphics object goes on to paint the rest of the
            // header.
            g.setColor(c == null ? Color.gray : c.getForeground());
            Polygon arrow = new Polygon();
            if (fDirection == ASCENDING)
            {
                // With 8 by 8 at (x, y) the points are (x, y+7), (x+7, y+7) and (x+3, y+1): a flat
                // base at the bottom and the tip at the top, since 7/2 is 3 in integer division.
                arrow.addPoint(x, y + fHeight - 1);
                arrow.addPoint(x + fWidth - 1, y + fHeight - 1);
                arrow.addPoint(x + (fWidth - 1) / 2, y + 1);
            }
            else
            {
                // Any direction other than NONE or ASCENDING lands here and draws the mirrored
                // triangle, base at y+1 and tip at y+7.
                arrow.addPoint(x, y + 1);
                arrow.addPoint(x + fWidth - 1, y + 1);
                arrow.addPoint(x + (fWidth - 1) / 2, y + fHeight - 1);
            }
            g.fillPolygon(arrow);
            g.setColor(old);
        }
    }
}

/*
 * Table cell renderer that shows each value as word-wrapped text in one UTextArea, reused for
 * every cell the table paints. Each call resets text, font, colors and border from the table and
 * the look and feel, so nothing carries over from the previously painted cell.
 */
package com.evdalio.gui;

import com.evdalio.gui.components.UTextArea;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

public class UTextAreaTableCellRenderer implements TableCellRenderer {
	private JTextArea fTextComponent = null;
	private JComponent fViewComponent = null;
	protected static Border fNoFocusBorder = new EmptyBorder(1, 1, 1, 1);
	

	public UTextAreaTableCellRenderer() {
		fTextComponent = new UTextArea();
		fTextComponent.setWrapStyleWord(true);
		fTextComponent.setLineWrap(true);
		
		fViewComponent = fTextComponent;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Concatenation turns a null value into the text null rather than failing.
		fTextComponent.setText("" + value);
		if (isSelected) {
			fViewComponent.setForeground(table.getSelectionForeground());
			fViewComponent.setBackground(table.getSelectionBackground());
		} else {
			fViewComponent.setForeground(table.getForeground());
			fViewComponent.setBackground(table.getBackground());
		}
		fTextComponent.setFont(table.getFont());
		
		// A focused cell gets the look and feel's highlight border, and if editable also its focus
		// colors, overriding the colors set above; other cells get a one-pixel empty border so
		// text does not shift when focus moves.
		if (hasFocus) {
			fViewComponent.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			if (table.isCellEditable(row, column)) {
				fViewComponent.setForeground(UIManager.getColor("Table.focusCellForeground"));
				fViewComponent.setBackground(UIManager.getColor("Table.focusCellBackground"));
			}
		} else {
			fViewComponent.setBorder(fNoFocusBorder);
		}
		return fViewComponent;
	}
}

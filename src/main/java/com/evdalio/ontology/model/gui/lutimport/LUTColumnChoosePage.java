/*
 * Second wizard page, which shows how many columns the chosen CSV file has and lets the user pick
 * one by its 1-based number. display reads the file and the column count from the shared
 * LUTContext, which the wizard fills when the user leaves the file page, and rebuilds the combo
 * box from them. updateContext writes the chosen number back so the finish handler can load that
 * column. The page never enables Next and names no next page, so Finish is the only way forward
 * from it.
 */
package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.wizard.Wizard;
import com.evdalio.gui.wizard.WizardPage;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class LUTColumnChoosePage extends WizardPage {
    public static final String NAME = LUTColumnChoosePage.class.getName();
    JLabel fLabel1 = null;
    JLabel fLabel2 = null;
    private JComboBox fColumnList;

    public LUTColumnChoosePage(Wizard wizard) throws ExtendedException {
        super(NAME, wizard);
        setLayout(new BorderLayout());
        // Placeholder text; display replaces it with the file name and the column range.
        fLabel1 = new JLabel("The file containts lots of columns and this text will never be displayed");
        fLabel2 = new JLabel("Which column would you like to import the values from?");
        fColumnList = new JComboBox();
        fColumnList.setName("comboLUT");
        Box vbox = Box.createVerticalBox();
        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT)) {
            public Insets getInsets() {
                // The negative left inset pulls the label 3 pixels left of the panel edge.
                return new Insets(0, -3, 0, 0);
            }
        };
        p1.add(fLabel1);
        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT)) {
            public Insets getInsets() {
                return new Insets(0, -3, 0, 0);
            }
        };
        p2.add(fLabel2);
        vbox.add(p1);
        vbox.add(Box.createVerticalStrut(6));
        Box hbox = Box.createHorizontalBox();
        hbox.add(p2);
        hbox.add(Box.createHorizontalStrut(6));
        hbox.add(fColumnList);
        vbox.add(hbox);
        UBorderPanel borderPanel = new UBorderPanel();
        borderPanel.addNorth(vbox);
        add(borderPanel, BorderLayout.WEST);
    }

    public void updateContext() throws ExtendedException {
        LUTContext lutContext = (LUTContext) getContext();
        // Items are Integers from 1 to the column count, matching the 1-based column keys that
        // CSVLoader.getValues looks up.
        Integer selectedItem = (Integer) fColumnList.getSelectedItem();
        lutContext.setSelectedColumnFromExternalFile(selectedItem.intValue());
    }

    public boolean readyToGotoNextPage() {
        return false;
    }

    public String getNextPageName() {
        return null;
    }

    protected void display() {
        LUTContext lutContext = (LUTContext) getContext();
        int numColumns = lutContext.getNumColumns();
        String s = "The file " + lutContext.getLutFile().getName() + " contains columns (1-" + numColumns + ").";
        fLabel1.setText(s);
        // Cleared first so that coming back with another file does not keep old column numbers; a
        // file with 4 columns yields items 1, 2, 3, 4.
        fColumnList.removeAllItems();
        for (int i = 0; i < numColumns; i++) {
            fColumnList.addItem(new Integer(i + 1));
        }
    }

    public String getPageDescription() {
        return "Select column to import values from";
    }
}

/*
 * Demonstration executor that shows the received data in a scrollable text area under an
 * explanatory header. It lets the tester choose whether the hook returns normally or throws a
 * checked or a runtime exception, so the caller's error handling can be tried.
 */
package com.evdalio.gui.hooks;

import com.evdalio.gui.UnicornMessageConfig;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.util.ExtendedException;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Used for demonstrating a HookExecutor for development and testing purposes only.
 */
public class TestHookExecutor implements HookExecutor {

    public void execute(Component eventSourceComponent, Object data) throws ExtendedException {
        String header = "Hook button test is successful.\n" +
                "Edit the property \"executorClass\" to point to the real implementation.";
        header = UnicornMessageConfig.toHtmlLabelFormat(header);

        UTextArea textArea = new UTextArea(20, 80);
        // Concatenation turns null data into the text "null" instead of failing.
        textArea.setText("" + data);
        UBorderPanel dataPanel = new UBorderPanel(10, 10);
        dataPanel.addCenter(new JScrollPane(textArea));
        dataPanel.addNorth(new JLabel(header));

        // The dialog is parented to the root window of the clicked component and returns the
        // chosen option's index, or -1 if the dialog is closed.
        int result = JOptionPane.showOptionDialog(SwingUtilities.getRoot(eventSourceComponent), dataPanel, "Test of an Action Hook",
                JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null,
                new String[]{ "Simulate OK",
                              "Simulate ExtendedException",
                              "Simulate RuntimeException" },
                "Simulate OK");
        // Index 0 and -1 fall through and return normally; 1 and 2 throw.
        switch (result) {
            case 1: throw new ExtendedException("This is a simulated user exception, for testing the hook.");
            case 2: throw new RuntimeException("This is a simulated runtime exception, for testing the hook.");
        }

    }
}

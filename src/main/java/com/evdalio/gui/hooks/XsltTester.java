/*
 * Hook executor that opens a window for trying out an XSLT script received as String data. The
 * window and its script pane live in static fields and are built once, on first use; later calls
 * only reformat and load the new script. The transform tab sends the script and the source pane's
 * text to XSLTExecutor and shows the laid-out result in the target pane. Each pane can be written
 * to a temporary file and opened in an external browser whose path comes from workstation
 * properties. Failures are logged and shown in an error dialog.
 */
package com.evdalio.gui.hooks;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UFileChooser;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.FileTypeFileFilter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;
import com.evdalio.xml.XMLUtil;
import com.evdalio.xml.XSLTExecutor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;

public class XsltTester implements HookExecutor {

    private static final Logger LOGGER = ULog.getLogger(XsltTester.class);

    private static final String EXTERNAL_BROWSER_LOCATION_PROPERTY_KEY = "XsltTesterExternalBrowserLocation";
    /**
     * Shared by all instances; null until the first resetGui call builds it.
     */
    private static JFrame fTesterWindow;

    /**
     * Reused across clicks, so each chooser keeps its state, such as the folder last browsed.
     */
    private static UFileChooser fChooser = new UFileChooser();
    private static UFileChooser fBrowserChooser = new UFileChooser();
    /**
     * Static because resetGui reloads it on every call while the transform listener reads it on
     * every click.
     */
    private static JTextComponent fXsltPane;

    public void execute(Component eventSourceComponent, Object data) {
        // The cast fails for non-String data; null passes and is shown as an empty script.
        String xsltScript = (String) data;
        resetGui(xsltScript);
    }

    private void resetGui(String xslt) {
        // Built only once, so text typed into the source and target panes survives later calls.
        if (fTesterWindow == null) {

            fXsltPane = createPrettyXMLTextArea();
            final JTextComponent srcTextArea = createPrettyXMLTextArea();
            UBorderPanel srcSetupPanel = createSourcePanel(srcTextArea);
            final JTextComponent trgTextArea = createPrettyXMLTextArea();
            UBorderPanel trgSetupPanel = createTargetPanel(trgTextArea);

            JSplitPane srcTrgPane = new JSplitPane();
            srcTrgPane.setLeftComponent(srcSetupPanel);
            srcTrgPane.setRightComponent(trgSetupPanel);
            srcTrgPane.setDividerLocation(400);

            UButton xformButton = new UButton("Transform");
            xformButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    try {
                        // Reads the panes at click time, so edits made in the script tab are used.
                        String trg = XSLTExecutor.execute(fXsltPane.getText(), srcTextArea.getText());
                        // The raw output is shown before layout, so it stays visible even if the
                        // layout step throws.
                        trgTextArea.setText(trg);
                        trg = autoLayoutXml(trg);
                        trgTextArea.setText(trg);
                    }
                    catch (TransformerException ex) {
                        handleException(ex);
                    }
                    catch (IOException ex) {
                        handleException(ex);
                    }
                    catch (ExtendedException ex) {
                        handleException(ex);
                    }
                }
            });
            JPanel xformButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
            xformButtonPanel.add(xformButton);

            UBorderPanel xformPanel = new UBorderPanel(6, 6);
            xformPanel.addCenter(srcTrgPane);
            xformPanel.addSouth(xformButtonPanel);

            JTabbedPane tabbedPane = new JTabbedPane();

            tabbedPane.addTab("Test Transformation", xformPanel);

            Box buttonBox = Box.createHorizontalBox();
            buttonBox.add(createIELaunchButton(fXsltPane));

            UBorderPanel xsltPanel = new UBorderPanel(6, 6);
            xsltPanel.addCenter(new JScrollPane(fXsltPane));
            xsltPanel.addSouth(buttonBox);

            tabbedPane.addTab("XSLT Script", xsltPanel);

            UBorderPanel mainPanel = new UBorderPanel(6, 6);
            mainPanel.addCenter(tabbedPane);
            mainPanel.setPreferredSize(new Dimension(800, 500));
            mainPanel.setMinimumSize(new Dimension(400, 200));
            mainPanel.setMaximumSize(new Dimension(1000, 800));

            fTesterWindow = new JFrame("XSLT Transformation Tester");
            fTesterWindow.setIconImage(CoherenceConstants.ontology_editor_EditorFrame_icon().getImage());
            fTesterWindow.getContentPane().setLayout(new BorderLayout());
            fTesterWindow.getContentPane().add(mainPanel, BorderLayout.CENTER);
            fTesterWindow.setSize(mainPanel.getPreferredSize().width + 8, mainPanel.getPreferredSize().height + 30);
            GuiUtil.placeInCenter(fTesterWindow);
            fTesterWindow.pack();
        }

        // Every call replaces the script pane with the newly laid-out script, discarding edits
        // made there.
        xslt = autoLayoutXml(xslt);
        fXsltPane.setText(xslt);
        fTesterWindow.show();
    }

    /**
     * Each click writes the component's current text to a new temporary xml file and opens it with
     * the path from getBrowserCmdPath; any Throwable is reported through handleException.
     */
    private UButton createIELaunchButton(final JTextComponent textComponent) {
        UButton ieButton = new UButton("View in IExplorer");

        ieButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                try {
                    String text = textComponent.getText();
                    File file = IOUtil.createTempFile("xml");
                    IOUtil.writeToFile(file, text);
                    // Both parts are quoted so paths with spaces survive, for example
                    // "C:/Tools/browser.exe" "C:/Temp/a.xml".
                    Runtime.getRuntime().exec("\"" + getBrowserCmdPath() + "\" \"" + file.getAbsolutePath() + "\"");
                }
                catch (Throwable ex) {
                    handleException(ex);
                }
            }
        });

        return ieButton;
    }

    /**
     * Resolution order: the workstation property if it names an existing file, else the fixed
     * default path, and if that file is missing too, a file chosen by the user. A chosen file is
     * stored back into the properties. If the user cancels, the missing default path is returned
     * and the launch fails in the caller, which reports it.
     */
    private String getBrowserCmdPath() {
        Properties localWorkstationProperties = Editor.getLocalWorkstationProperties();
        // Null here means the workstation properties were not set up, which the assertion ties to
        // a non-interactive environment; they are initialized and read again.
        if (localWorkstationProperties == null) {
            // environment is not interactive
            assert !EnvUtil.isInteractive();
            Editor.initUserLocalWorkstationProperties();
            localWorkstationProperties = Editor.getLocalWorkstationProperties();
        }
        String path = localWorkstationProperties.getProperty(EXTERNAL_BROWSER_LOCATION_PROPERTY_KEY);

        if (StringUtil.isEmpty(path) || !new File(path).isFile()) {
            path = "C:/Program Files/Internet Explorer/IEXPLORE.EXE";
        }

        if (!new File(path).isFile()) {
            fBrowserChooser.setDialogTitle("Selecting Browser Location");
            fBrowserChooser.showOpenDialog(fTesterWindow);
            File file = fBrowserChooser.getSelectedFile();
            if (file != null) {
                path = file.getAbsolutePath();
                localWorkstationProperties.setProperty(EXTERNAL_BROWSER_LOCATION_PROPERTY_KEY, path);
            }
        }
        return path;
    }

    private JTextComponent createPrettyXMLTextArea() {
        return new UTextArea(40, 60);
    }

    /**
     * The source half offers loading an XML file, reformatting the pane text in place, and opening
     * it in the browser.
     */
    private UBorderPanel createSourcePanel(final JTextComponent srcPane) {
        UButton loadButton = new UButton("Load File");
        loadButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The filter is set on every click, limiting the listing to xml files.
                fChooser.setFileFilter(new FileTypeFileFilter("xml"));
                fChooser.showOpenDialog(fTesterWindow);
                File file = fChooser.getSelectedFile();
                if (file == null) return;
                try {
                    String text = IOUtil.toString(file);
                    srcPane.setText(text);
                }
                catch (ExtendedException ex) {
                    handleException(ex);
                }
            }
        });

        UButton layoutButton = new UButton("Auto-Layout");
        layoutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                String text = srcPane.getText();
                text = autoLayoutXml(text);
                srcPane.setText(text);
            }
        });

        Box srcButtonBox = Box.createHorizontalBox();
        srcButtonBox.add(loadButton);
        srcButtonBox.add(Box.createHorizontalStrut(6));
        srcButtonBox.add(layoutButton);
        srcButtonBox.add(Box.createHorizontalStrut(6));
        srcButtonBox.add(createIELaunchButton(srcPane));

        UBorderPanel srcSetupPanel = createHalfPanel("Source:", srcPane, srcButtonBox);
        return srcSetupPanel;
    }

    /**
     * Messages get a line break after each "Exception:" and lose repeated lines, so "A Exception:
     * B" becomes "A Exception:" with " B" on the next line. An empty message falls back to
     * toString and a printed stack trace.
     */
    private void handleException(Throwable e) {
        LOGGER.error(e);
        String text = e.getMessage();
        if (!StringUtil.isEmpty(text)) {
            String breakLineAfter = "Exception:";
            text = StringUtil.replaceAllOccurences(text, breakLineAfter, breakLineAfter + "\n");
            text = StringUtil.removeDuplicateLines(text);
        }
        else {
            text = e.toString();
            e.printStackTrace();
        }
        LOGGER.debug(text);
        JOptionPane.showMessageDialog(fTesterWindow, text, "Exception Message", JOptionPane.ERROR_MESSAGE);
    }

    private String autoLayoutXml(String text) {
        // Text that StringUtil.isEmpty rejects returns "" without calling XMLUtil, so an empty
        // pane stays empty.
        if (StringUtil.isEmpty(text)) return "";
        text = XMLUtil.autoLayout(text);
        return text;
    }

    private UBorderPanel createTargetPanel(final JTextComponent textPane) {
        Box buttonBox = Box.createHorizontalBox();
        buttonBox.add(createIELaunchButton(textPane));

        UBorderPanel srcSetupPanel = createHalfPanel("Target:", textPane, buttonBox);
        return srcSetupPanel;
    }

    /**
     * Shared layout for the source and target halves: label on top, scrollable text in the center,
     * buttons below.
     */
    private UBorderPanel createHalfPanel(String labelText, JTextComponent textPane, Box buttonBox) {
        UBorderPanel setupPanel = new UBorderPanel(6, 6);
        setupPanel.addNorth(new JLabel(labelText));
        setupPanel.addCenter(new JScrollPane(textPane));
        setupPanel.addSouth(buttonBox);
        setupPanel.setPreferredSize(new Dimension(400, 300));
        setupPanel.setMinimumSize(new Dimension(100, 200));

        return setupPanel;
    }

    /**
     * Opens the tester on its own with an empty script; execute does not use the null event
     * source.
     */
    public static void main(String[] args) {
        XsltTester tester = new XsltTester();
        tester.execute(null, "");
    }
}

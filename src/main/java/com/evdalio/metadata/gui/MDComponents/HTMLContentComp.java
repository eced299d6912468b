/*
 * Edits an HTML-valued metadata property as raw text in a text area. When editable, it adds an
 * "Edit HTML" button that opens a dialog pairing a code area with a rendered preview. The dialog
 * is seeded from the text area and refreshes its preview on each key release. On OK it copies the
 * code back into the text area and closes. The metadata value is read through getCurentGUIText and
 * written through updateGUIToMDValue, and empty text maps to null.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UTextArea;
import com.evdalio.ontology.editor.actions.ActionUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;

public class HTMLContentComp extends AbstractTextBasedMDComponent
{
    private JTextArea   fJTextArea;
    private JScrollPane fScrollPane;
    private UButton    fHtmlEditorButton;
    /**
     * Holds the scrolled text area in the center and, when editable, the button panel to the east,
     * with an 11-pixel gap between them.
     */
    private JPanel      fMainPanel = new JPanel(new BorderLayout(11, 0));

    /**
     * The editable flag only decides whether the HTML button is added; the text area itself is not
     * made read-only here.
     */
    public HTMLContentComp(OMFunction metaProp, boolean editable)
    {
        super(metaProp);
        fHtmlEditorButton = new UButton("Edit HTML");
        fJTextArea = new JTextArea();
        fScrollPane = new JScrollPane(fJTextArea);
        fScrollPane.setBorder(BorderFactory.createLineBorder(Color.gray));
        fScrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        fMainPanel.add(fScrollPane, BorderLayout.CENTER);
        if (editable)
        {
            // Editable components get an "Edit HTML" button right of the text area
            JPanel buttonPanel = new JPanel(new BorderLayout());
            buttonPanel.add(fHtmlEditorButton, BorderLayout.NORTH);
            fMainPanel.add(buttonPanel, BorderLayout.EAST);
    
            fHtmlEditorButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // A new dialog is made on each click, owned by the frame found from the event.
                    final HTMLEditorDialog htmlEditorDialog = new HTMLEditorDialog(ActionUtil.getFrame(e));
                    htmlEditorDialog.fHTMLCodeTA.setText(fJTextArea.getText());
                    // The preview is refreshed once here, so the seeded text is rendered before
                    // any key is pressed.
                    htmlEditorDialog.updateHTML();
                    htmlEditorDialog.addOKListener(new ActionListener(){
                        public void actionPerformed(ActionEvent e)
                        {
                            // The text area is updated before dispose, while the dialog's code
                            // area still holds the edited HTML.
                            fJTextArea.setText(htmlEditorDialog.getHTML());
                            htmlEditorDialog.dispose();
                        }
                    });
                    htmlEditorDialog.show();
                }
            });
        }
    }
    
    /**
     * Its code area is reached directly from the enclosing class in order to seed it with the
     * current text.
     */
    private class HTMLEditorDialog extends UDialog
    {
        private UTextArea   fHTMLCodeTA = new UTextArea(5,30);
        private JEditorPane fHtmlPreview = new JTextPane();
    
        public HTMLEditorDialog(Frame owner)
        {
            super (owner, "Edit HTML");
            Box main = Box.createVerticalBox();
    
            // input
            main.add(addRow("HTML:", new JScrollPane(fHTMLCodeTA)));
    
            // output
            fHtmlPreview.setPreferredSize(new Dimension(fHtmlPreview.getWidth(), 150));
            fHtmlPreview.setEditable(false);
            fHtmlPreview.setBackground(getContentPane().getBackground());
            // With the content type set to text/html, the text passed to setText is rendered as
            // HTML rather than shown as source.
            fHtmlPreview.setContentType("text/html");
            main.add(Box.createVerticalStrut(11));
            main.add(addRow("Auto-Preview:", new JScrollPane(fHtmlPreview)));
            Component indentedPanel = GuiUtil.createIndentedPanel(main);
            setMainComponent(indentedPanel);
            // Enter is consumed on press, so no line break is typed. On release, "<BR>" is
            // inserted at the caret instead. Every key release then re-renders the preview.
            fHTMLCodeTA.addKeyListener(new KeyAdapter(){
                public void keyPressed(KeyEvent e) {
                    if(e.getKeyChar() == KeyEvent.VK_ENTER) e.consume();
                }
                public void keyReleased(KeyEvent e) {
                    if(e.getKeyChar() == KeyEvent.VK_ENTER) {
                        fHTMLCodeTA.insert("<BR>", fHTMLCodeTA.getCaretPosition() );
                        e.consume();
                    }
                    updateHTML();
                }
            });
        }
    
        private void updateHTML()
        {
            fHtmlPreview.setText(getHTML());
        }
    
        String getHTML()
        {
            // Returns the raw code exactly as typed, with no validation.
            return fHTMLCodeTA.getText();
        }
    
        /**
         * Each label is fixed at 100 pixels wide, so the components of both rows line up. Struts
         * of 5 pixels pad each side.
         */
        private Component addRow(String label, JComponent component)
        {
            Box b = Box.createHorizontalBox();
            b.add(Box.createHorizontalStrut(5));
            JLabel l = new JLabel(label);
            l.setAlignmentX(Component.LEFT_ALIGNMENT);
            component.setAlignmentX(Component.LEFT_ALIGNMENT);
            l.setPreferredSize(new Dimension(100, l.getPreferredSize().height));
            b.add(l);
            b.add(Box.createHorizontalStrut(5));
            b.add(component);
            b.add(Box.createHorizontalStrut(5));
            return b;
        }
    }

    /**
     * Text that StringUtil.isEmpty treats as empty is returned as null, so a blank area counts as
     * no value.
     */
    protected String getCurentGUIText()
    {
        String text = fJTextArea.getText();
        if (StringUtil.isEmpty(text))
        {
            return null;
        }
        return text;
    }

    protected void updateGUIToMDValue()
    {
        fJTextArea.setText(getJavaStringFromMDValue());
        fJTextArea.setForeground(getColor());
        // The caret is moved to the start so that the view shows the beginning of the new text.
        fJTextArea.setCaretPosition(0);
    }

    /**
     * The outer panel is meant for layout; getInnerComponent exposes the text area itself.
     */
    public JComponent getOuterComponent()
    {
        return fMainPanel;
    }

    public JComponent getInnerComponent()
    {
        return fJTextArea;
    }

    public JTextArea getJTextArea()
    {
        return fJTextArea;
    }
}

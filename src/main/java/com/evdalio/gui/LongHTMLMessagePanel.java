package com.evdalio.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/** Use this panel for displaying long html messages in a dialog window.
  */
public class LongHTMLMessagePanel
    extends JPanel
{
    private JEditorPane fTextPane = new JEditorPane();

    public LongHTMLMessagePanel(String text)
    {
        // Default size of 400 by 350 pixels, used as both preferred and minimum size.
        this(text, new Dimension(400, 350));
    }

    /** This constructor constructs a panel that displays the specified initDimensions
      * as preferred and minimum dimensions.
      */
    public LongHTMLMessagePanel(String text, Dimension initDimensions)
    {
        this(text, initDimensions, true);
    }

    /** This constructor constructs a panel that displays the specified initDimensions
      * as preferred and minimum dimensions.
      */
    public LongHTMLMessagePanel(String text, Dimension initDimensions, boolean showBorder)
    {
        super();
        fTextPane.setEditable(false);
        fTextPane.setContentType("text/html");
        setText(text);
        // The caret is put at the start so that a long text opens scrolled to its top rather than
        // its end.
        fTextPane.setCaretPosition(0);

        // border layout, with a 5 pixel margin given by an empty border
        setLayout(new BorderLayout());
        setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        JScrollPane sp = new JScrollPane(fTextPane);
        if (showBorder)
        {
            sp.setBorder(BorderFactory.createLineBorder(Color.gray));
        }
        this.add(sp, BorderLayout.CENTER);
        // The same dimension serves as preferred and minimum size, so the panel never shrinks
        // below it.
        setPreferredSize(initDimensions);
        setMinimumSize(initDimensions);
        // The owning window is only known once the panel is added to a hierarchy. The background
        // is copied at that point, and again on each re-add.
        addAncestorListener(new AncestorListener()
        {
            public void ancestorAdded(AncestorEvent event)
            {
                Component root = getFrameWindow(event);
                if (root != null)
                {
                    // give the text pane the same background as the owning window
                    fTextPane.setBackground(root.getBackground());
                }
            }
            public void ancestorMoved(AncestorEvent event) {}
            public void ancestorRemoved(AncestorEvent event) {}
            });
    }

    public final void setText(String text)
    {
        fTextPane.setText(text);
    }

    /** Returns the root Frame of the object supplied. This is different from the functionality
      * of SwingUtilities.getRoot(Component comp), which, if the supplied Component is
      * hierarchically part of a JDialog, it will return that instead of going looking for a
      * JFrame instance. 
      */
    private Component getFrameWindow(AncestorEvent event)
    {
        // Only one level of ownership is followed. A window without an owner is returned itself. A
        // root that is not a Window, or null, is returned unchanged.
        Component root = SwingUtilities.getRoot(event.getAncestor());
        if (root instanceof Window)
        {
            Window window = (Window)root;
            if (window.getOwner() != null)
            {
                // objects inside a JDialog window will have a "root"
                // Component which is "pseudo-root"; get instead the owner,
                // which should be the "true-root" JFrame of the dialog.
                root = window.getOwner();
            }
        }
        return root;
    }

    public static void main(String[] args)
    {
        test2();
    }

    private static void test1()
    {
        JFrame f = GuiUtil.createTestFrame();

        String text = "<html><p><font face=Dialog size=-1 color=black><b>The following errors occurred on opening the project:<br><br><p><font face=Dialog size=-1 color=black><b>Orbis encountered problems while trying to open an external asset file:<br>\"</b>C:\\Orbis\\schemas\\Customer.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br>Orbis could not find the XSD schema </B>demoCompanyB.xsd<B> <BR> within </B>C:\\demo\\final<B>.<br><p><font face=Dialog size=-1 color=black><b>Orbis encountered problems while trying to open an external asset file:<br>\"</b>C:\\Orbis\\schemas\\Order.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br>Orbis could not find the XSD schema </B>demoCompanyA.xsd<B> <BR> within </B>C:\\demo\\final<B>.<br><p><font face=Dialog size=-1 color=black><b>Orbis encountered problems while trying to open an external asset file:<br>\"</b>C:\\Orbis\\schemas\\Supplier.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br><br>If you save this project, it will be saved without the missing information.<br>It is advisable to save your current project to another file using File: Save As.</b><font face=Dialog size=-2><br>(Message ID = 99)</font></font></html>";
        JPanel panel = new LongHTMLMessagePanel(text);

        f.getContentPane().setLayout(new BorderLayout());
        f.getContentPane().add(panel, BorderLayout.CENTER);
        f.show();
    }

    /**
     * A 27 pixel high panel holding more text than fits, so the text pane must scroll.
     */
    private static void test2()
    {
        JFrame f = GuiUtil.createTestFrame();

        String text = "this is a small text field with a lot more text than it had before";
        JPanel panel = new LongHTMLMessagePanel(text, new Dimension(200, 27));

        f.getContentPane().setLayout(new BorderLayout());
        f.getContentPane().add(panel, BorderLayout.NORTH);
        f.show();
    }

} // end of class

/*
 * Non-modal dialog that shows heap figures from Runtime in kilobytes and refreshes them once a
 * second with a Swing timer. The timer and text fields are created in createMainPanel, which the
 * constructor calls before adding the close listener that stops the timer and disposes the dialog.
 * The Run GC button collects garbage and writes the used memory at that moment to the Mark field,
 * which the timer never changes, so it stays fixed to compare against later Used readings.
 */
package com.evdalio.gui.util;

import com.evdalio.gui.UDialog;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * GCTracker is a simple dialog which displays how much memory is free,
 * maximum, total and used.  Here's a snippet:
 * <pre>
 *
 * GCTracker dialog = new GCTracker((Frame)null);
 * dialog.show();
 *
 * </pre>
 */
public class GCTracker extends UDialog
{
    /**
     * Create the dialog.
     * @param owner The owner of the dialog.  Usually, pass in the
     * Frame from which this dialog was created.
     */
    public GCTracker(Frame owner)
    {
        super(owner, "GC Tracker", "Close", "", false);
        setModal(false);
        setResizable(true);

        setMainComponent(createMainPanel());
        // fTimer is already set because createMainPanel ran above; stopping it on close keeps the
        // timer from firing for a disposed dialog.
        ActionListener listener = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    fTimer.stop();
                    dispose();
                }
             };
        addOKListener(listener);
    }

    private JPanel createMainPanel()
    {
        fFree = createTextField();
        fMax = createTextField();
        fTotal = createTextField();
        fUsed = createTextField();
        fMark = createTextField();

        // Six rows of two cells: five label and field pairs, then the button in the left cell with
        // the right cell left empty.
        JPanel main = new JPanel(new GridLayout(6, 2, 10, 0));
        main.add(createLabel(FREE));
        main.add(fFree);
        main.add(createLabel(TOTAL));
        main.add(fTotal);
        main.add(createLabel(USED));
        main.add(fUsed);
        main.add(createLabel(MAX));
        main.add(fMax);
        main.add(createLabel(MARK));
        main.add(fMark);

        JButton gc = new JButton(RUN_GC);
        main.add(gc);
        ActionListener gListener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Runs gc, finalization, then gc again so objects freed by finalizers are also
                // collected before the mark is taken.
                Runtime runtime = Runtime.getRuntime();
                runtime.gc();
                runtime.runFinalization();
                runtime.gc();
                fMark.setText(format(runtime.totalMemory() - runtime.freeMemory()));
                update();
            }
        };
        gc.addActionListener(gListener);

        // Fills the fields once so they are not empty until the first timer tick a second later.
        update();

        fTimer = new Timer(DELAY, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                update();
            }
        });
        fTimer.start();

        return main;
    }

    private JLabel createLabel(String text)
    {
        JLabel lbl = new JLabel(text);
        lbl.setHorizontalAlignment(JLabel.RIGHT);
        return lbl;
    }

    private JTextField createTextField()
    {
        JTextField tf = new JTextField();
        tf.setEditable(false);
        tf.setBorder(BorderFactory.createEmptyBorder());
        return tf;
    }

    private void update()
    {
        Runtime	runtime = Runtime.getRuntime();
        fTotal.setText(format(runtime.totalMemory()));
        fFree.setText(format(runtime.freeMemory()));
        fUsed.setText(format(runtime.totalMemory() - runtime.freeMemory()));
        fMax.setText(format(runtime.maxMemory()));
    }

    private String format(long bytes)
    {
        // Integer division truncates: 1536 bytes show as 1 KB and anything under 1024 as 0 KB.
        return (bytes / KB) + KB_STR;
    }

    private JTextField fFree;
    private JTextField fTotal;
    private JTextField fMax;
    private JTextField fUsed;
    private JTextField fMark;
    private Timer fTimer;
    private final static int KB = 1024;
    private final static String KB_STR = " KB";
    private final static int DELAY = 1000;
    private final static String FREE = "Free:";
    private final static String TOTAL = "Total:";
    private final static String USED = "Used:";
    private final static String MAX = "Max:";
    private final static String MARK = "Mark:";
    private final static String RUN_GC = "Run GC";

    public static void main(String[] args)
    {
        // Opens an empty frame that exits the program when closed, then shows the tracker over it
        // for standalone use.
        JFrame f = new JFrame();
        f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        f.setSize(200, 200);
        f.setLocation(400, 400);
        f.show();
        GCTracker dialog = new GCTracker(f);
        dialog.show();
    }
}

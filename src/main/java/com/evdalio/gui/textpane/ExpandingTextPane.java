package com.evdalio.gui.textpane;

import com.evdalio.util.DelayedAction;
import com.evdalio.util.log.ULog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.StyledDocument;

import org.apache.log4j.Logger;

/**
 * A text pane inside a scroll pane that grows with its text, up to a ratio of the window height.
 */
public class ExpandingTextPane extends JTextPane implements ComponentListener, DocumentListener {
    /**
     * Debounces height recalculation. With a 0 ms delay the update still runs in a later timer
     * event, so several document changes reported before it fires lead to one updateHeight call.
     */
    private static final Logger LOGGER = ULog.getLogger(ExpandingTextPane.class);

    private double fRatio;
    private int fMinHeight;
    private Component fWindow = null;
    private int fPrevHeight;

    private JScrollPane fScrollPane;
    private boolean fIsScrollingSuppressed = false;

    private boolean isScrollingSuppressed() {
        return fIsScrollingSuppressed;
    }
    private void setScrollingSuppressed(boolean scrollingSuppressed) {
        fIsScrollingSuppressed = scrollingSuppressed;
    }

    private static final int SECOND = 1000; // one second
    private static final int DELAY_IN_MS = 0;

    /**
     * When the user enters a long text to this editor, the height of the editor
     * gets recalculated continuously. Offloading it to a timer, avoids it being
     * recalculated after every key stroke.
     */
    private Timer fTextChangeTimer = new DelayedAction(DELAY_IN_MS) {
        public void activated() {
            updateHeight();
        }
    };

    /**
     * Constructs a new pane.
     * @param doc the StyledDocument
     * @param minHeightInPixels the minimal initial height for the TextPane
     * @param maxHeightRatio the relative max size as a ratio of the window height that this text area can cover.
     */
    public ExpandingTextPane(final StyledDocument doc, final int minHeightInPixels, final double maxHeightRatio) {
        // The pane registers itself on the document, so every insert or remove from then on
        // restarts the timer.
        super(doc);
        doc.addDocumentListener(this);
        fMinHeight = minHeightInPixels;
        fRatio = maxHeightRatio;
        // Starting at the minimum height means the first update resizes only if the text needs
        // more or less room than that.
        fPrevHeight = minHeightInPixels;
        // The scroll pane wraps this pane, which makes a JViewport its parent as sizeChanged
        // expects. Callers must add getScrollPane() to their layout, not the pane itself.
        fScrollPane = new JScrollPane(this, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    }

    public void setRatio(final double ratio) {
        fRatio = ratio;
    }

    public void setMinHeight(final int pixels) {
        fMinHeight = pixels;
    }

    public JScrollPane getScrollPane() {
        return fScrollPane;
    }

    /**
     * {@inheritDoc}
     */
    public Dimension getPreferredScrollableViewportSize() {
        // Keeps the current width and caps the height. For example, with 300 px of text, an 800 px
        // window and ratio 0.25, the cap is 200 and the viewport asks for 200.
        final Dimension size = getSize();
        size.height = Math.min(getTextHeight(), getMaxHeight());
        return size;
    }

    /**
     * @return the maximum allowed height, ie. the ratio*window height.
     */
    private int getMaxHeight() {
        // Truncated to whole pixels, so a ratio of 0.3 on a 601 px window gives 180.
        final int maxHeight = (int) Math.floor((getWindowHeight() * fRatio));
        return maxHeight;
    }

    /**
     * {@inheritDoc}
     */
    public boolean getScrollableTracksViewportHeight() {
        // While getTextHeight measures, super.getPreferredSize calls back here, so answer without
        // measuring again.
        if(isScrollingSuppressed()) {
            return false; // the text height is being measured, avoid recursion
        }
        final int textHeight = getTextHeight();
        final int maxHeight = getMaxHeight();
        // When the text fits, the pane stretches to the viewport. When it does not, the pane keeps
        // its own height and the vertical scrollbar appears.
        final boolean needsScrollbar = textHeight > maxHeight;

        return !needsScrollbar;
    }

    /**
     * @return the root component, which is listened to for resizes
     */
    public Component getWindow() {
        // Before the pane is in a window the root is null and is looked up again on the next call.
        // The resize listener is added only once, when a root is first found.
        if (fWindow == null) {
            fWindow = SwingUtilities.getRoot(this);

            if (fWindow != null) {
                fWindow.addComponentListener(this);
            }
        }

        return fWindow;
    }

    private int getWindowHeight() {
        final Component win = getWindow();
        // Without a root the height is 1, so the maximum height becomes floor(ratio), usually 0.
        int dialogHeight = 1;

        if (win != null) {
            dialogHeight = win.getHeight();
        }

        return dialogHeight;
    }

    private int getTextHeight() {
        setScrollingSuppressed(true); // avoid recursion
        // If measuring throws, the last known height is returned, so updateHeight sees no change.
        int height = fPrevHeight;
        try {
            // this call leads to getScrollableTracksViewportHeight, hence the flag to avoid recursion
            height = Math.max(fMinHeight, super.getPreferredSize().height);
        } catch (Exception e) {
            LOGGER.error("This is not a problem.", e);
        }

        setScrollingSuppressed(false);

        return height;
    }


    /**
     * The actual operation where the location and size of the scrollpane is get/set
     * Only called when the size really changed.
     */
    private void sizeChanged() {
        assert getParent() instanceof JViewport : "ExpandingTextPane only implemented for usage inside a JScrollPane";
        if(getParent() instanceof JViewport) {
            final Dimension newPortSize = getPreferredScrollableViewportSize();
            final JComponent parent = (JComponent) getParent();
            // the component holding the scroll pane gets resized by the height difference
            final JComponent invalidAncestor = (JComponent) parent.getParent().getParent();

            final Dimension oldPortSize = parent.getSize();

            final Dimension panelSize = invalidAncestor.getSize();

            // For example, a viewport going from 100 to 140 px grows a 400 px ancestor to 440 px.
            final int heightDiff = newPortSize.height - oldPortSize.height;

            panelSize.height += heightDiff;

            // revalidate and repaint the info panel to see the changes
            invalidAncestor.setPreferredSize(panelSize);
            invalidAncestor.revalidate();
            invalidAncestor.repaint();
        } else if (getParent() instanceof JComponent) {
            ((JComponent)getParent()).revalidate();
        } else {
            revalidate();
        }
        getParent().repaint();
    }


    /**
     * This is called when the size of the editor really needs to change.
     */
    private final synchronized void updateHeight() {
        final int formulaHeight = getTextHeight();
        if (formulaHeight != fPrevHeight) {
            sizeChanged();
            // Recorded after resizing, so the next update is compared with the height just
            // applied.
            fPrevHeight = formulaHeight;
        }
    }

    /**
     * {@inheritDoc}
     */
    public void componentHidden(final ComponentEvent e) {
        // nothing
    }

    /**
     * {@inheritDoc}
     */
    public void componentMoved(final ComponentEvent e) {
        // nothing
    }

    /**
     * {@inheritDoc}
     */
    public void componentResized(final ComponentEvent e) {
        // A window resize changes the maximum height even when the text is unchanged, so resize
        // without comparing heights.
        sizeChanged();
    }

    /**
     * {@inheritDoc}
     */
    public void componentShown(final ComponentEvent e) {
        // nothing
    }

    /**
     * {@inheritDoc}
     */
    public void changedUpdate(final DocumentEvent e) {
        // nothing
    }

    public void insertUpdate(final DocumentEvent e) {
        // Restarting the timer postpones the recalculation until edits stop arriving.
        fTextChangeTimer.restart();
    }

    public void removeUpdate(final DocumentEvent e) {
        fTextChangeTimer.restart();
    }

}

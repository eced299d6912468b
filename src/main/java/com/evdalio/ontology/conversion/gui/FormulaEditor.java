/*
 * Wraps an expanding, monospaced text pane for editing a conversion formula and keeps a Conversion
 * parsed in step with it. Each document edit or caret move restarts a delayed action that parses
 * the text before the selection start. That action fires the resulting legal supertype and
 * operators to the registered LegalTypeListeners, then reparses the whole text to colour its
 * tokens. On focus loss the caret's dot and mark are saved and painted grey, so insert positions
 * survive clicks elsewhere. On focus gain that state is cleared, and a parse error, if there is
 * one, is selected and shown as a tooltip until the caret moves.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.textpane.ExpandingTextPane;
import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.ConversionToken;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.DelayedAction;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.JTextComponent;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/*
 * This class presents a ExpandingTextPane with methods for validating the
 * formula, notifying listeners of legal types after change, and inserting text.
 */
public class FormulaEditor extends JPanel
{
    /**
     * Eight spaces stand in for every tab, both when the tab key is typed and when text is set
     * through setText.
     */
    private static final String TAB_SPACES = "        ";

    private Conversion fConversion;
    /**
     * True from the moment updateErrorReport selects an error until the caret moves off the
     * error's start, at which point caretUpdate clears the tooltip.
     */
    private boolean fIsShowingErrorReport = false;

    // Text pane that grows with its content and provides its own scroll pane.
    private ExpandingTextPane fFormulaTxt;
    /**
     * Last caret dot seen by caretUpdate, or the error start set by updateErrorReport; a caret
     * event at a different dot is what ends the error display.
     */
    private int fPrevCaretPos = 0;


    private static final int fLineHeight = CoherenceConstants.ontology_conversion_gui_FormulaEditor_lineheight;
    private static final int fDefaultMinHeightInLines = CoherenceConstants.ontology_conversion_gui_FormulaEditor_minheightinlines;
    private static final double fDefaultMaxRatioToWindowSize = CoherenceConstants.ontology_conversion_gui_FormulaEditor_maxratiotowindowsize.floatValue();

    private static final int SECOND = 1000;

    private static final int DELAY_IN_MS = 0 * SECOND;

    /**
     * Document changes, caret moves, new listeners and the constructor restart this action, which
     * then recomputes legal types and token colours.
     */
    private Timer fTextChangeTimer = new DelayedAction(DELAY_IN_MS)
    {
        public void activated()
        {
            findCurrLegalTypes();
        }
    };

    /**
     * Holds LegalTypeListener instances; each one is told the result of every findCurrLegalTypes
     * run.
     */
    private List fLegalTypeListeners = new ArrayList();
    /**
     * Null while the pane has focus; otherwise holds {dot, mark} as they were at focus loss, so
     * insert positions refer to the selection the user last saw.
     */
    private int[] fDotAndMarkWhenOffFocus = null;
    /**
     * Captured once in the constructor so focusGained can restore the blink that focusLost sets to
     * zero.
     */
    private int fNormalCaretBlinkRate;

    private static SimpleAttributeSet fClearStyleAttributes;
    private static SimpleAttributeSet fInactiveSelectionStyleAttributes;
    private static SimpleAttributeSet fCommonFontAttributes = new SimpleAttributeSet();
    /**
     * All three attribute sets share the monospaced family; the clear set paints a white
     * background and the inactive set a light grey one for the pseudo-selection.
     */
    static
    {
        StyleConstants.setFontFamily(fCommonFontAttributes, "Monospaced");

        fClearStyleAttributes = new SimpleAttributeSet(fCommonFontAttributes);
        StyleConstants.setBackground(fClearStyleAttributes, Color.white);
        fInactiveSelectionStyleAttributes = new SimpleAttributeSet(fCommonFontAttributes);
        StyleConstants.setBackground(fInactiveSelectionStyleAttributes, Color.lightGray);
    }

    /**
     * One-shot flag: insertTextAtCaret sets it false so the next focus gain keeps the caret after
     * the inserted text instead of selecting a parse error; focusGained then resets it to true.
     */
    private boolean fNeedsErrorUpdate = true;

    public FormulaEditor(Datatype targetType)
    {
        this(null, targetType);
    }

    public FormulaEditor(PropertyTyper pt, Datatype targetType)
    {
        // Starts with empty formula text; the typer may be null here and can be supplied later
        // through setTyper.
        fConversion = new Conversion("", pt, targetType, true);
        // The timer starts before the text pane exists, which is why findCurrLegalTypes checks
        // fFormulaTxt for null.
        fTextChangeTimer.restart();

        fFormulaTxt = new ExpandingTextPane(new DefaultStyledDocument(), fLineHeight * fDefaultMinHeightInLines, fDefaultMaxRatioToWindowSize);
        fFormulaTxt.addKeyListener(new KeyListener()
            {
                public void keyPressed(KeyEvent e)
                {
                    // Don't allow long key presses of tab to cause the formula panel to lose focus and
                    // propagate the event to other components.
                    if (e.getKeyChar() == '\t')
                    {
                        e.consume();
                    }
                }

                public void keyReleased(KeyEvent e)
                {
                    // Don't allow long key presses of tab to cause the formula panel to lose focus and
                    // propagate the event to other components.
                    if (e.getKeyChar() == '\t')
                    {
                        e.consume();
                    }
                }

                public void keyTyped(KeyEvent e)
                {
                    // A typed tab becomes eight spaces inserted at the dot, without replacing any
                    // selection, and is consumed so no tab character reaches the document.
                    if (e.getKeyChar() == '\t')
                    {
                        int dot = fFormulaTxt.getCaret().getDot();
                        try
                        {
                            fFormulaTxt.getDocument().insertString(dot, TAB_SPACES, null);
                        }
                        catch (BadLocationException e1)
                        {
                            AssertionUtil.failOrLogError(e1);
                        }
                        e.consume();
                    }
                }
            }
        );
        fFormulaTxt.addFocusListener(new SelectionRetentionFocusListener());
        // Applying the monospaced family to both the input and paragraph attributes makes newly
        // typed text use it as well.
        fFormulaTxt.setCharacterAttributes(fCommonFontAttributes, false);
        fFormulaTxt.setParagraphAttributes(fCommonFontAttributes, false);

        setLayout(new BorderLayout());
        add(fFormulaTxt.getScrollPane(), BorderLayout.CENTER);

        // Runs the first parse directly, before the listeners are attached, so that listeners
        // added later find a parsed state.
        findCurrLegalTypes();
        fFormulaTxt.getDocument().addDocumentListener(new ConvDocListener());
        // A separate ConvDocListener instance handles caret events; it keeps no state, so the two
        // instances behave the same.
        fFormulaTxt.addCaretListener(new ConvDocListener());

        fNormalCaretBlinkRate = fFormulaTxt.getCaret().getBlinkRate();
    }


    public void setEnabled(boolean enabled)
    {
        // Editability is switched together with enabled, so a disabled editor also refuses typed
        // input.
        super.setEnabled(enabled);
        fFormulaTxt.setEnabled(enabled);
        fFormulaTxt.setEditable(enabled);
    }

    public void setTyper(PropertyTyper pt)
    {
        fConversion.setTyper(pt);
    }

    public void setAllowList(boolean allow)
    {
        fConversion.setExpressionListAllowed(allow);
    }

    public void setMaxTextSizeRatio(double ratio)
    {
        fFormulaTxt.setRatio(ratio);
    }

    public void setTextMinHeight(int lines)
    {
        // Converts a line count into a height using the fixed per-line height constant.
        fFormulaTxt.setMinHeight(fLineHeight * lines);
    }

    /**
     * Sets the formula text of the editing widget, replacing tabs with spaces.
     * 
     * @param s
     *            Formula for conversion.
     */
    public void setText(String s)
    {
        // Tabs become the same eight spaces the tab key inserts; the document listener then
        // schedules a reparse.
        s = StringUtil.replaceAllOccurences(s, "\t", TAB_SPACES);
        fFormulaTxt.setText(s);
    }
    
    public String getText()
    {
        return fFormulaTxt.getText();
    }

    public JTextComponent getFormulaText()
    {
        return fFormulaTxt;
    }

    /**
     * The start is read before replaceSelection so the caret can be placed right after the new
     * text; for example, with 3..7 selected, inserting "abs(" leaves the dot at 3 + 4 = 7.
     */
    public void insertTextAtCaret(String s)
    {
        int start = getInsertStartPosition();
        fFormulaTxt.replaceSelection(s);
        fFormulaTxt.getCaret().setDot(start + s.length());
        // Skip the error report update on the next focus gain
        fNeedsErrorUpdate = false;
        // Focus is taken back so the user can keep typing; the flag set above stops that focus
        // gain from moving the caret to an error.
        fFormulaTxt.requestFocus();
    }

    public int getInsertStartPosition()
    {
        int dot;
        int mark;
        if (fDotAndMarkWhenOffFocus == null)
        {
            dot = fFormulaTxt.getCaret().getDot();
            mark = fFormulaTxt.getCaret().getMark();
        }
        else
        {
            dot = fDotAndMarkWhenOffFocus[0];
            mark = fDotAndMarkWhenOffFocus[1];
        }
        // The lower of dot and mark is where the selection starts, whichever direction it was made
        // in; for example, dot 9 and mark 4 give 4.
        int start = Math.min(dot, mark);
        return start;
    }

    public int getInsertEndPosition()
    {
        int dot;
        int mark;
        if (fDotAndMarkWhenOffFocus == null)
        {
            dot = fFormulaTxt.getCaret().getDot();
            mark = fFormulaTxt.getCaret().getMark();
        }
        else
        {
            dot = fDotAndMarkWhenOffFocus[0];
            mark = fDotAndMarkWhenOffFocus[1];
        }
        // The higher of dot and mark is the selection end; with no selection it equals the start.
        int start = Math.max(dot, mark);
        return start;
    }


    public void addLegalTypeListener(LegalTypeListener listener)
    {
        // Restarting the timer makes the new listener, and every existing one, receive the current
        // legal types on the next run rather than at once.
        fLegalTypeListeners.add(listener);
        // Update the listener with the current legal type
        onChange();
    }

    public void removeLegalTypeListener(LegalTypeListener listener)
    {
        fLegalTypeListeners.remove(listener);
    }

    public void requestFocus()
    {
        fFormulaTxt.requestFocus();
    }

    public void setDotToStart()
    {
        fFormulaTxt.getCaret().setDot(0);
    }


    private void onChange()
    {
        fTextChangeTimer.restart();
    }

    private void fireLegalTypeEvent(Datatype legalType, Set legalOps)
    {
        Iterator iter = fLegalTypeListeners.iterator();
        while (iter.hasNext())
        {
            LegalTypeListener listener = (LegalTypeListener)iter.next();
            listener.typesChecked(legalType, legalOps);
        }
    }

    // Define this so that subclasses can redefine it to remove some leading text.
    protected String getTextToParse(String fullTxt, Caret caret)
    {
        int dot = caret.getDot();
        int mark = caret.getMark();
        // Only the text before the selection start is needed for the parse
        // and the display of the legal type.
        int len = Math.min(fullTxt.length(), Math.min(dot, mark));

        // Allocate an extra 10 in case there are extra newline characters that will be added
        StringBuffer buf = new StringBuffer(len + 10);

        for (int i = 0; i < len; i++)
        {
            char c = fullTxt.charAt(i);
            buf.append(c);
            // A newline preceded by a carriage return counts as two characters,
            // so read one more character in that case.
            if (c == '\n' && i > 0)
            {
                if (buf.charAt(i - 1) == '\r')
                    len++;
            }
        }

        return buf.toString();
    }
    
    
    /**
     * Added to every styled range in setStyle; subclasses that strip leading text in
     * getTextToParse can return the stripped length here to keep colours aligned.
     */
    protected int getTextOffset()
    {
        return 0;
    }
    
    private int getTextLength()
    {
        return fFormulaTxt.getDocument().getLength();
    }


    /**
     * Determine the property legal type given the contents of the fFormulaTxt.
     */
    private void findCurrLegalTypes()
    {
        // Guards against a run before the constructor has created the text pane.
        if (fFormulaTxt != null)
        {
            String fullText = fFormulaTxt.getText();
            String txtToCheck = getTextToParse(fullText, fFormulaTxt.getCaret());
            fConversion.setExpr(txtToCheck);
            fConversion.parse();
            List tokens = fConversion.getTokensIncludingSpecial();
            // Invalid and an empty operator set are reported whenever the caret lies inside a
            // one-line comment.
            Datatype legalType = Invalid.TYPE;
            Set legalOps = Collections.EMPTY_SET;
            if (! isInCommentScope(tokens))
            {
                legalType = fConversion.getCurrentLegalSuperType();
                legalOps = fConversion.getCurrentLegalOperators();
            }
            fireLegalTypeEvent(legalType, legalOps);
            // Restore parse to the full text
            fConversion.setExpr(fullText);
            fConversion.parse();
            tokens = fConversion.getTokensIncludingSpecial();
            colorTokens(tokens);
        }
    }

    private boolean isInCommentScope(List tokens)
    {
        boolean isInComment = false;
        // Check second to last token to determine if comment
        // If comment, last token is EOF
        if (tokens.size() > 1)
        {
            // Despite its name this is the second-to-last token, the one just before the end
            // marker.
            ConversionToken lastToken = (ConversionToken)tokens.get(tokens.size() - 2);
            if (lastToken != null)
            {
                // Token kind 5 is a one-line comment
                if (lastToken.getKind() == 5)
                {
                    ConversionToken eofToken = (ConversionToken)tokens.get(tokens.size() - 1);
                    // Make sure that comment doesn't end in a newline character
                    isInComment =
                        lastToken.beginLine == eofToken.endLine &&
                        lastToken.endColumn == eofToken.beginColumn;
                }
            }
        }
        return isInComment;
    }

    private void colorTokens(List tokens)
    {
        Iterator it = tokens.iterator();
        while (it.hasNext())
        {
            ConversionToken token = (ConversionToken)it.next();
            // Tokens of kind 0 receive no styling.
            if (token.kind == 0)
            {
                continue;
            }

            int offset = token.getPosition();
            int len = token.length();
            // Styles are looked up by token kind; setStyle merges them without replacing
            // attributes, so the monospaced family set earlier is kept.
            SimpleAttributeSet attrSet = SwingAttributeSetMap.getInstance().getAttrSetForToken(token.kind);
            setStyle(offset, len, attrSet);
        }
    }

    public void updateErrorReport()
    {
        if (fFormulaTxt == null) { return; }

        String txtToCheck = fFormulaTxt.getText();
        fConversion.setExpr(txtToCheck);
        fConversion.parse();
        ConvLegalityInfo info = (ConvLegalityInfo)fConversion.getLegalityInfo();
        // A negative begin index means the full text parsed with no error to report.
        if (info.getBeginIndex() >= 0)
        {
            fFormulaTxt.setToolTipText(info.getMessage());

            int offset = info.getBeginIndex();
            int len = info.getLength();
            offset = validateOffset(offset);
            // Clamping keeps the selection inside the document, e.g. an error at 8 with length 5
            // in a 10-character text becomes offset 8, length 2.
            len = validateLength(offset, len);

            // Setting the dot at the error end and then moving it to the start selects the error
            // with the caret at its start.
            getFormulaText().getCaret().setDot(offset + len);
            getFormulaText().getCaret().moveDot(offset);
            fPrevCaretPos = offset;
            // The flag is set only after the caret moves, so the caret events raised by those
            // moves do not clear the report straight away.
            fIsShowingErrorReport = true;
        }
    }


    private void removeErrorReport()
    {
        fFormulaTxt.setToolTipText(null);
    }

    private int validateOffset(int offset)
    {
        // Only the upper bound is clamped; a negative offset passes through unchanged.
        int validOffset = Math.min(offset, getTextLength());
        return validOffset;
    }

    private int validateLength(int offset, int length)
    {
        // Limits the length so offset + length never goes past the end of the document.
        int validLen = Math.min(length, getTextLength() - offset);
        return validLen;
    }

    private void pseudoSelectText(int dot, int mark)
    {
        // Only called from focusLost, when Swing no longer paints the real selection.
        assert !fFormulaTxt.hasFocus() : "FormulaTxt should not have focus";
        if (dot == mark) return;

        int offset = Math.min(dot, mark);
        // For example, dot 7 and mark 3 grey the four characters from 3 to 7.
        int len = Math.max(dot, mark) - offset;
        setStyle(offset, len, fInactiveSelectionStyleAttributes);
    }

    private void setStyle(SimpleAttributeSet attr)
    {
        // Used on focus gain to paint the whole text white again, which erases any grey
        // pseudo-selection while keeping token foregrounds because the attributes are merged.
        setStyle(0, getTextLength(), attr);
    }

    private void setStyle(int offset, int len, SimpleAttributeSet attr)
    {
        try
        {
            // The subclass offset is applied before clamping, so clamping works on the real
            // document position.
            offset += getTextOffset();
            offset = validateOffset(offset);
            len = validateLength(offset, len);
            fFormulaTxt.getStyledDocument().setCharacterAttributes(offset, len, attr, false);
        }
        catch (NullPointerException npe)
        {
            // There are circumstances where this is null.
        }
    }



    /**
     * Keeps the selection visible while the editor doesn't have focus. Upon
     * gaining focus, clears the pseudo selection and refreshes the legal types
     * and the error report.
     */
    private class SelectionRetentionFocusListener
        implements FocusListener
    {
        private Color fActiveColor = Color.black;
        private Color fInactiveColor = Color.gray;

        public SelectionRetentionFocusListener()
        {
        }

        public void focusGained(FocusEvent e)
        {
            Window window = GuiUtil.getWindow(fFormulaTxt);
            // A focus gain while the window is hidden leaves the saved selection and grey
            // highlight untouched.
            if (window != null && !window.isVisible())
                return;

            fFormulaTxt.setCaretColor(fActiveColor);
            // Clearing this makes getInsertStartPosition and getInsertEndPosition read the live
            // caret again.
            fDotAndMarkWhenOffFocus = null;
            setStyle(fClearStyleAttributes);
            fFormulaTxt.getCaret().setBlinkRate(fNormalCaretBlinkRate);
            fFormulaTxt.getCaret().setVisible(true);
            // The legal types are recomputed on focus gain because the caret may have moved while
            // focus was elsewhere.
            findCurrLegalTypes();
            if (fNeedsErrorUpdate)
            {
                updateErrorReport();
            }
            else
            {
                fNeedsErrorUpdate = true;
            }
        }

        public void focusLost(FocusEvent e)
        {
            fFormulaTxt.setCaretColor(fInactiveColor);
            int dot = fFormulaTxt.getCaret().getDot();
            int mark = fFormulaTxt.getCaret().getMark();
            // Saves the selection before anything else changes the caret, so later inserts from
            // other widgets go where the user last pointed.
            fDotAndMarkWhenOffFocus = new int[]{dot, mark};
            pseudoSelectText(dot, mark);
            // A blink rate of 0 stops blinking, and the grey caret stays drawn while the pane is
            // unfocused.
            fFormulaTxt.getCaret().setBlinkRate(0);
            fFormulaTxt.getCaret().setVisible(true);
        }
    }

    private class ConvDocListener
        implements DocumentListener, CaretListener
    {
        /**
         * Attribute-only changes come from setStyle colouring and must not trigger a reparse, or
         * each recolouring would schedule another.
         */
        public void changedUpdate(DocumentEvent e)
        {
        }

        public void insertUpdate(DocumentEvent e)
        {
            onChange();
        }

        public void removeUpdate(DocumentEvent e)
        {
            onChange();
        }

        public void caretUpdate(CaretEvent e)
        {
            // A caret event at the error's start, such as the one updateErrorReport itself causes,
            // leaves the tooltip in place.
            if (fIsShowingErrorReport && e.getDot() != fPrevCaretPos)
            {
                fIsShowingErrorReport = false;
                removeErrorReport();
            }
            fPrevCaretPos = e.getDot();

            // Caret moves also trigger a reparse, because the legal type depends on where the
            // selection starts.
            onChange();
        }
    }
}

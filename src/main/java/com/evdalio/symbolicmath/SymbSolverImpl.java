/*
 * Solves an equation for an unknown by delegating to generalSolve, and rejects non-linear input
 * and results. Rejections use NON_LINEAR with a detail code, "0", "2", "3" or "4", telling which
 * check fired. It also maps numeric placeholders such as {0} to identifier-safe names and back.
 * Each name is the prefix, the index spelled in letters a to j, and the reversed prefix. Names for
 * indices 0 to 99 are precomputed in a static table; for example, index 12 becomes the prefix +
 * "bc" + the reversed prefix.
 */
package com.evdalio.symbolicmath;

import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

class SymbSolverImpl implements SymbSolver {
    private static final Logger LOGGER = ULog.getLogger(SymbSolverImpl.class);
    private static final String VAR_PFX = "variable";
    /**
     * The suffix differs from the prefix, so idToNumVblNames can find where the letter-encoded
     * number ends.
     */
    private static final String VAR_SFX = new StringBuffer(VAR_PFX).reverse().toString();

    private static final int MAX_NUM_VARIABLES = 100;
    /**
     * Slot n holds the name for placeholder {n}; MessageFormat in numToIdVblNames uses the array
     * as its argument list.
     */
    private static String[] ID_VBL_NAMES = new String[MAX_NUM_VARIABLES];
    static {
        populateVblNameArray(ID_VBL_NAMES);
    }

    private static void populateVblNameArray(final String[] arr) {
        for (int i = 0; i < arr.length; i++) {
            final String numAsLetters = encodeNum(i);
            arr[i] = VAR_PFX + numAsLetters + VAR_SFX;
        }
    }

    /*
     * Do not solve non-linear equations
     */
    public String solve(String equation,String solvand) throws InsolubleEquationException {
        // The raw equation is screened for division by a placeholder before any solving; the
        // result is screened again, with the same equation and solvand reported.
        checkDivideByVariable(equation,equation,solvand);
        // Any power operator counts as non-linear, whatever its exponent.
        if (equation.indexOf("^") != -1) {
            throw new InsolubleEquationException(equation,solvand,InsolubleEquationException.NON_LINEAR,"0");
        }
        final String retVal = generalSolve(equation,solvand);
        if (retVal.indexOf("solution") != -1) {
            throw new InsolubleEquationException(equation,solvand,InsolubleEquationException.NON_LINEAR,"2");
        }
        else if (retVal.indexOf("^") != -1) {
            throw new InsolubleEquationException(equation,solvand,InsolubleEquationException.NON_LINEAR,"3");
        }
        checkDivideByVariable(retVal,equation,solvand);
        return retVal;
    }

    /*
     * Expression should not be of the form 1/((1/y)+2) = x
     * On the other hand, we may receive expressions of the form 1/2*y = x, so we
     * must not generate an exception whenever we find a "/" in the equation, as in "1/2"
     */
    private void checkDivideByVariable(String expr,String equation,String solvand) throws InsolubleEquationException {
        // Whitespace is stripped so that "/ ( {0}" matches the same pattern as "/({0}".
        String r = StringUtil.removeWhitespace(expr);
        final int NESTING_MAX = 18;
        // Tries 0 to 17 opening parentheses between the slash and the brace: "1/(({0})+2)" matches
        // when i is 2. A numeric divisor such as "1/2*{0}" never matches, because no brace follows
        // the slash and its parentheses directly.
        for(int i = 0; i < NESTING_MAX ; ++i) {
            String leftParens = "";
            for(int j = 0; j < i ; ++j) leftParens += "(";
            if (r.indexOf("/" + leftParens + "{") != -1) {
                throw new InsolubleEquationException(equation,solvand,InsolubleEquationException.NON_LINEAR,"4");
            }
        }
    }

    String generalSolve(String equation, String solvand) throws InsolubleEquationException {
        return null;
    }

    /*
     * Replaces numeric placeholders such as {0} with the id based variable names.
     */
    private static String numToIdVblNames(String expr) {
        // An index of 100 or more has no argument, so MessageFormat leaves it as "{100}"; the
        // brace check below then catches it.
        final String retVal = MessageFormat.format(expr,ID_VBL_NAMES);
        if (retVal.indexOf("{") != -1 || retVal.indexOf("}") != -1) {
            // With assertions off, a leftover brace is ignored and the partly mapped string is
            // returned.
            assert false : expr;
        }
        return retVal;
    }

    /*
     * Translate id based variable names (prefix, letter-encoded number, reversed prefix)
     * back to numeric placeholders such as {0} and {1}.
     */
    static String idToNumVblNames(String expr) {
        // Each pass rewrites the first name found, until no prefix remains. Trace for the prefix +
        // "bc" + the reversed prefix + "+1": the prefix becomes "{", "bc" becomes "12", and the
        // suffix becomes "}", giving "{12}+1".
        final StringBuffer sb = new StringBuffer(expr);
        while (sb.toString().indexOf(VAR_PFX) != -1) {
            final int startPfx = sb.toString().indexOf(VAR_PFX);
            final int endPfx = startPfx + VAR_PFX.length();
            // The suffix is searched from the start of the string. If it is missing (-1) or lies
            // before the prefix ends, the text is malformed: with assertions off this logs and
            // returns null, otherwise it throws AssertionError.
            final int startSfx = sb.toString().indexOf(VAR_SFX);
            if (startSfx < endPfx) {
                final String msg = "String expression \"" + expr + "\" incorrectly formatted";
                if (assertionsOff) {
                    LOGGER.error(msg);
                    return null;
                }
                throw new AssertionError(msg);
            }
            sb.replace(startPfx,endPfx,"{");
            // Replacing the prefix with one character shifted everything after it left, so the
            // suffix is located again.
            final int startSfxAfterPfxReplacement = sb.toString().indexOf(VAR_SFX);
            final int startOfEncodedNum = startPfx + 1;
            final int endOfEncodedNum = startSfxAfterPfxReplacement;
            final String encodedNum = sb.substring(startOfEncodedNum, endOfEncodedNum);
            final int decodedNum = decodeNum(encodedNum);
            final String decodedNumAsString = "" + decodedNum;
            sb.replace(startOfEncodedNum, endOfEncodedNum, decodedNumAsString);
            // The suffix start is computed from the decimal length, since "12" may be shorter than
            // the letters it replaced.
            final int startSfxAfterNumReplacement = startOfEncodedNum + decodedNumAsString.length();
            final int endSfxAfterNumReplacement = startSfxAfterNumReplacement + VAR_SFX.length();
            sb.replace(startSfxAfterNumReplacement, endSfxAfterNumReplacement, "}");
        }
        return sb.toString();
    }

    /*
     * Represent a non-negative integer using letters a to j instead of using 0 to 9
     * This makes it easier to use as an identifier.
     */
    static String encodeNum(int i) {
        // Digits are taken least significant first and inserted at the front. For 105: 5 gives
        // 'f', then 0 gives 'a', then 1 gives 'b', producing "baf". The do-while makes 0 encode as
        // "a".
        final StringBuffer sb = new StringBuffer();
        if (i < 0) throw new IllegalArgumentException("parameter " + i + " must be non-negative");
        do {
            final int digit = i % 10;
            final char digitAsChar = (char)('a' + digit);
            i /= 10;
            sb.insert(0,digitAsChar);
        } while(i > 0);
        return sb.toString();
    }

    /*
     * Decode a string of the form encodeNum returns.
     */
    static int decodeNum(String s) {
        // Reads letters right to left with growing powers of ten: "baf" gives 5*1 + 0*10 + 1*100 =
        // 105. An empty string gives 0. More than ten letters can overflow int without error.
        int retVal = 0;
        int scaling = 1;
        for(int i = s.length() - 1 ; i >= 0 ; --i) {
        final char ch = s.charAt(i);
        // Letters outside a to j are rejected only when assertions are on; otherwise ch - 'a' is
        // used as is.
        if (!assertionsOff) {
            if (ch < 'a' || ch > 'j') throw new AssertionError("String " + s + " must have only chars from a to j");
        }
        final int digit = ch - 'a';
        retVal += digit * scaling;
        scaling *= 10;
        }
        return retVal;
    }

    /**
     * Lets the code choose between logging and throwing, depending on whether assertions are
     * enabled for this class.
     */
    private  static final boolean assertionsOff = !SymbSolverImpl.class.desiredAssertionStatus();
}

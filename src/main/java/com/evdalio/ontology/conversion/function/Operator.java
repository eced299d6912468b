/*
 * Describes one operator by its name, position kind, signatures and optional description, and
 * renders usage and documentation text from them. fromDomElement builds operators from an XML
 * element, one per name child, each with its own Signature objects. init links every signature
 * back to its operator, and getSignatureUsageString relies on that link. Usage and short
 * documentation strings are built on first request and cached, so later changes to the description
 * or signatures do not show in them.
 */
package com.evdalio.ontology.conversion.function;

import com.evdalio.ontology.conversion.typer.TypeNames;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jdom.Element;

public class Operator {

    private final static Logger  LOGGER               = Logger.getLogger(Operator.class);

    /**
     * Internal name for prefix minus, kept apart from binary "-"; getName maps to it and
     * getPrintableName maps back.
     */
    public final static String   UNARY_MINUS_OPER_NAME = "_";

    /**
     * The values are distinct bits, but fPosition holds exactly one of them and is compared with
     * ==.
     */
    public static final int      INFIX           = 0x1;       // x <oper> y
    public static final int      PREFIX          = 0x2;       // <oper> x
    public static final int      SUFFIX          = 0x4;       // x <oper>
    public static final int      FUNCTION        = 0x8;       // <oper>(x, y)
    public static final int      SPECIAL         = 0x10;      // x <oper> y z
    public static final int      UNDEF           = 0x0;

    public static final String   UNRECOGNIZED_OPER = "@";

    /**
     * Operators present as their name; anything else goes through string concatenation, so null
     * becomes "null".
     */
    public static final ElementPresenter NAME_PRESENTER = new ElementPresenter() {
            public String present(Object obj) {
                if (obj instanceof Operator) {
                    Operator operator = (Operator) obj;
                    return operator.getName();
                } else {
                    return "" + obj;
                }
            }
        };

    private String               fName;
    private String               fDescription             = null;
    private String               fUsage                   = null;
    private List                 fPossibleSigs;
    private boolean              fIsHidden                = false;
    private boolean              fIsBuiltIn;
    private int                  fPosition;
    private String               fShortDoc                = null;

    /**
     * Renders each signature through this operator's getSignatureUsageString;
     * getShortDocumentation uses it.
     */
    private ElementPresenter     fSigPresenter            = new ElementPresenter() {
            public String present(Object obj) {
                return Operator.this.getSignatureUsageString((Signature) obj);
            }
        };



    private Operator() { }

    public Operator(String name, List sigs, int position) {
        this();
        init(name, sigs, position);
    }

    /**
     * One map serves both directions: String keys give Integer positions and Integer keys give the
     * words, which is why init can check a position by looking up its Integer.
     */
    private static Map fPositionMap = new HashMap(16);
    static {
        fPositionMap.put("prefix", new Integer(PREFIX));
        fPositionMap.put("infix",  new Integer(INFIX));
        fPositionMap.put("suffix", new Integer(SUFFIX));
        fPositionMap.put("function", new Integer(FUNCTION));
        fPositionMap.put("special",  new Integer(SPECIAL));

        fPositionMap.put(new Integer(PREFIX), "prefix");
        fPositionMap.put(new Integer(INFIX),  "infix");
        fPositionMap.put(new Integer(SUFFIX), "suffix");
        fPositionMap.put(new Integer(FUNCTION), "function");
        fPositionMap.put(new Integer(SPECIAL),  "special");
    }

    /**
     * An unknown or null word gives UNDEF (0).
     */
    protected static int convertStringToPosition(String posToken) {
        int result = UNDEF;
        Integer posInt = (Integer) fPositionMap.get(posToken);
        if (posInt != null) {
            result = posInt.intValue();
        }
        return result;
    }

    /**
     * Only a prefix "-" becomes "_"; an infix "-" stays "-".
     */
    static String getName(int sigPosition, String tokenImage) {
        if (sigPosition == Operator.PREFIX && tokenImage.equals("-")) {
            return "_";
        } else {
            return tokenImage;
        }
    }

    /**
     * Returns a map from name to Operator for each name child, and a repeated name overwrites the
     * earlier entry. Position defaults to FUNCTION, and an unknown position word gives UNDEF,
     * which fails init's assertion when assertions are on. is-hidden counts by presence alone; its
     * text is ignored.
     */
    static Map fromDomElement(Element operatorElem) {
        List nameElements = operatorElem.getChildren("name");
        int   pos = Operator.FUNCTION;
        Element posElem = operatorElem.getChild("position");
        if (posElem != null) {
            pos = convertStringToPosition(posElem.getText());
        }
        Element isHiddenElem = operatorElem.getChild("is-hidden");
        Element descriptionElem = operatorElem.getChild("description");
        List sigsElems = operatorElem.getChildren("signature");

        Map result = new HashMap();

        Iterator iter = nameElements.iterator();
        while (iter.hasNext()) {
            Element nameElem = (Element) iter.next();
            String name = nameElem.getText();

            // New Signature objects per name are needed because init points each signature at the
            // operator that owns it.
            List sigs = new ArrayList();
            Iterator iter_sigs = sigsElems.iterator();
            while (iter_sigs.hasNext()) {
                Element sigElem = (Element) iter_sigs.next();
                sigs.add(new Signature(sigElem));
            }

            Operator newOp = new Operator(name, sigs, pos);

            if (isHiddenElem != null) {
                newOp.setHidden(true);
            }

            if (descriptionElem != null) {
                newOp.setDescription(descriptionElem.getText());
            }
            result.put(name, newOp);
        }
        return result;
    }


                                                      // ---- Private methods ---- //

    private void init(String name, List sigs, int position) {
        // This is an assertion only; with assertions off, an unknown position is stored as is.
        assert fPositionMap.containsKey(new Integer(position)) : "Unknown type: " + position;
        fName = name;
        fPossibleSigs = sigs;
        fPosition = position;

        Iterator iterator = sigs.iterator();
        while (iterator.hasNext()) {
            Signature sig = (Signature) iterator.next();
            // getSignatureUsageString reads the position through sig.getOperator(), so this
            // back-link must be set.
            sig.setOperator(this);
        }
    }


    public String getDescription() {
        return fDescription;
    }

    public void setDescription(String description) {
        fDescription = description;
    }

    public String getName() {
        return fName;
    }

    public boolean isHidden() {
        return fIsHidden;
    }

    public void setHidden(boolean hidden) {
        fIsHidden = hidden;
    }

    /**
     * Gathers the signature usages under a "Usage:" header, then appends any non-empty
     * description. In the description, each literal backslash-n becomes a newline plus tab, and a
     * space that follows is dropped, so every description line starts at the tab.
     */
    public String getShortDocumentation() {

        if (fShortDoc == null) {
            StringBuffer buf = new StringBuffer(300);
            buf.append(CollectionUtil.asString(fPossibleSigs, fSigPresenter, "Usage:\n\t", "",
                                               "\n\t"));
            String desc = getDescription();
            if (desc != null && (! desc.equals(""))) {
                // "\\n" is the two characters backslash and n, as they appear in raw description
                // text.
                desc = StringUtil.replaceAllOccurences(desc, "\\n", "\n\t");
                desc = StringUtil.replaceAllOccurences(desc, "\n\t ", "\n\t");
                buf.append("\nDescription:\n\t" + desc);
            }

            fShortDoc = buf.toString();
        }

        return fShortDoc;
    }

    /**
     * One tab-indented line per signature, joined by newline and tab with no trailing separator.
     */
    public String getUsageString() {
        if (fUsage == null) {
            StringBuffer buf = new StringBuffer();
            buf.append("\t");
            Iterator iter = fPossibleSigs.iterator();
            while(iter.hasNext()) {
                Signature sig = (Signature) iter.next();
                buf.append(getSignatureUsageString(sig));
                if (iter.hasNext()) {
                    buf.append("\n\t");
                }
            }
            fUsage = buf.toString();
        }
        return fUsage;
    }

    /**
     * Switches on the position of sig's own operator, not this one. Infix, prefix and suffix use
     * the static type-based form; functions show argument names and the return type, as in name(a,
     * b) -> type. SPECIAL and UNDEF reach the default, give null, and fail the assertion when
     * assertions are on.
     */
    public String getSignatureUsageString(Signature sig) {

        String[] argNames = sig.getArgNames();
        Datatype[] argTypes = sig.getArgTypes();
        Operator op = sig.getOperator();
        String result = null;
        switch(op.getPosition()) {
        case INFIX:
            return getUsageString(op, argTypes);
        case PREFIX:
            return getUsageString(op, argTypes);
        case SUFFIX:
            return getUsageString(op, argTypes);
        case FUNCTION:
            result =
                op.getPrintableName() + '(' +
                CollectionUtil.asString(argNames, null, "", "", ", ") +
                ") -> " + TypeNames.presentationName(sig.getReturnType());
            break;
        default:
            assert false : "Unknown operator position: " + op.getPosition();
            break;
        }

        return result;
    }

    /**
     * Formats from argument types rather than names. With type names X and Y, infix "+" gives
     * "X+Y" because "+" is not named, while a named infix "and" gives "X and Y".
     */
    public static String getUsageString(Operator op, Datatype[] argTypes) {
        String result = null;
        switch(op.getPosition()) {
        case INFIX:
            // Infix formatting reads exactly two types, so other lengths either fail this
            // assertion or index out of range.
            assert argTypes.length == 2;
            result =
                TypeNames.presentationName(argTypes[0]) + op.getDisplayName() + TypeNames.presentationName(argTypes[1]);
            break;
        case PREFIX:
            result =
                op.getDisplayName() + CollectionUtil.asString(argTypes, TypeNames.getPresenter(),
                                                              "", "", ", ");
            break;
        case SUFFIX:
            result =
                CollectionUtil.asString(argTypes, TypeNames.getPresenter(), "", "", ", ") +
                " " +
                op.getDisplayName();
            break;
        case FUNCTION:
            result =
                op.getPrintableName() + '(' +
                CollectionUtil.asString(argTypes, TypeNames.getPresenter(), "", "", ", ") + ')';
            break;
        default:
            assert false : "Unknown operator position: " + op.getPosition();
            break;
        }

        return result;
    }


    /**
     * Only named non-function operators are padded with spaces; "+" stays "+" and "and" becomes "
     * and ".
     */
    public String getDisplayName() {
        String result =
            (isNamed() && ! isFunction() ?
             ' ' + getPrintableName() + ' ' : getPrintableName()) + "";
        return result;
    }

    public String getPrintableName() {
        String n = getName();
        if (n.equals(UNARY_MINUS_OPER_NAME)) {
            return "-";
        } else {
            return n;
        }
    }

    /**
     * Uses Java identifier rules but allows spaces after the first character, so "not in" counts
     * as named. An empty name throws from charAt(0).
     */
    public boolean isNamed() {
        String nm = getPrintableName();
        if (! Character.isJavaIdentifierStart(nm.charAt(0))) {
            return false;
        }

        if (nm.length() > 1) {
            for (int i = 1; i < nm.length(); i++) {
                char c = nm.charAt(i);
                if (! (Character.isJavaIdentifierPart(c) || c ==  ' ')) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isPrefix() {
        return fPosition == PREFIX;
    }

    public boolean isInfix() {
        return fPosition == INFIX;
    }

    public boolean isSuffix() {
        return fPosition == SUFFIX;
    }

    public boolean isFunction() {
        return fPosition == FUNCTION;
    }

    /**
     * Only FUNCTION operators take parentheses, the same test as isFunction.
     */
    public boolean requiresParen() {
        return isFunction();
    }

    public List getPossibleSigs() {
        return fPossibleSigs;
    }

    @Override
    public String toString() {
        return getName();
    }

    public boolean isBuiltIn() {
        return fIsBuiltIn;
    }

    void setBuiltIn(boolean isBuiltIn) {
        fIsBuiltIn = isBuiltIn;
    }

    public int getPosition() {
        return fPosition;
    }

}

/*
 * Keeps one eagerly built registry that maps operator names to Operator objects and answers
 * queries over them. Construction parses the built-in operator XML from a classpath resource and
 * marks those operators built-in. It then merges the first user-defined operator resource found on
 * the classpath and finally records which operator pairs count as inverses.
 * loadAdditionalOperators can merge more XML into the same map at runtime, where a new entry
 * replaces an existing one with the same key. The query methods walk the map's values or keys,
 * filter by hidden flag, category, position bits or return type, and sort the lists they return.
 */
package com.evdalio.ontology.conversion.function;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.resources.CoherenceConstants;
import com.evdalio.xml.XMLUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;

/**
 * 
 * Holds the static data of the functions/operators. Loads the data
 * from either xml files at initialization, or directly
 * through the API, at runtime.
 * 
 */
public class OperatorStore {

    /**
     * Declared before fInstance so it is already initialized when the constructor, run during
     * static initialization, logs load problems.
     */
    private static final Logger LOGGER = Logger
            .getLogger(OperatorStore.class);

    private static final String fLookupFunctionName = "lookup";

    /**
     * Category name that getSignaturesInCategory treats as a wildcard matching every signature
     * regardless of its own categories.
     */
    public static final String ALL_CATEGORIES = "all";

    /**
     * Name-to-Operator registry shared by built-in and user-defined operators; putAll into it
     * means a later definition with the same key overwrites an earlier one.
     */
    private Map fNameToOperMap = new HashMap();

    // Is there any user-defined function / operators.
    private boolean fUserDefinedExist = false;

    /**
     * Built eagerly when the class is initialized, so all loading happens once, before getInstance
     * can return; USER_OPERATORS_KEY is a compile-time constant and so is usable here although
     * declared further down.
     */
    private static OperatorStore fInstance = new OperatorStore();

    private static List fFunctionNames;

    /**
     * Keyed by category name; getSignaturesInCategory returns a list stored here for a category
     * before building one.
     */
    private static Map fSigsPerCategory = new HashMap(7);

    /**
     * Maps an outer operator to the set of inner operators it is registered as inverse to; filled
     * once by initInverseRelationships.
     */
    private MultiMap fOuterOp2InverseInnerOpsMap;

    /**
     * Wraps a parse failure together with the name of the file being read; loadMapFromOperatorFile
     * passes an empty name.
     */
    static class OperatorsLoadException extends ExtendedException {

        public OperatorsLoadException(String file, Exception e) {
            super(null, new String[] { file }, e);
        }
    }

    private OperatorStore() {
        // Called before any operator XML is parsed, so datatype setup happens first.
        DatatypeManager.init();
        try {
            loadAllOperators();
        } catch (OperatorsLoadException e) {
            // A load failure is reported through failOrLogError instead of being thrown, and
            // construction continues with whatever operators were loaded.
            AssertionUtil.failOrLogError(
                    "Could not load operators"
                                       + " cannot continue", e);
        }
        // Must follow loading because it looks up operators by name in the map.
        initInverseRelationships();
    }

    /**
     * Registrations are directional: str and int, and str and number, are added both ways, while
     * each date part (year to second) maps only to datetime, so areInverse(year, datetime) is true
     * but areInverse(datetime, year) is false.
     */
    private void initInverseRelationships() {
        fOuterOp2InverseInnerOpsMap = new MultiSetHashMap(5);
        Operator opStr = getOperator("str");
        Operator opInt = getOperator("int");
        Operator opNumber = getOperator("number");
        fOuterOp2InverseInnerOpsMap.add(opStr, opInt);
        fOuterOp2InverseInnerOpsMap.add(opInt, opStr);
        fOuterOp2InverseInnerOpsMap.add(opStr, opNumber);
        fOuterOp2InverseInnerOpsMap.add(opNumber, opStr);
        Operator opDatetime = getOperator("datetime");
        Operator opYear = getOperator("year");
        Operator opMonth = getOperator("month");
        Operator opDay = getOperator("day");
        Operator opHour = getOperator("hour");
        Operator opMinute = getOperator("minute");
        Operator opSecond = getOperator("second");
        fOuterOp2InverseInnerOpsMap.add(opYear, opDatetime);
        fOuterOp2InverseInnerOpsMap.add(opMonth, opDatetime);
        fOuterOp2InverseInnerOpsMap.add(opDay, opDatetime);
        fOuterOp2InverseInnerOpsMap.add(opHour, opDatetime);
        fOuterOp2InverseInnerOpsMap.add(opMinute, opDatetime);
        fOuterOp2InverseInnerOpsMap.add(opSecond, opDatetime);
    }

    /**
     * True only when innerOp was registered under outerOp; an outer operator with no entry, such
     * as abs, gives false for any inner operator.
     */
    public boolean areInverse(Operator outerOp, Operator innerOp) {
        Collection inverseInnerOps = fOuterOp2InverseInnerOpsMap
                .getValues(outerOp);
        if (CollectionUtil.isEmpty(inverseInnerOps)) {
            return false;
        }
        return inverseInnerOps.contains(innerOp);
    }

    public static OperatorStore getInstance() {
        return fInstance;
    }

    /**
     * Returns built-in and user-defined operator with the given name.
     */
    public Operator getOperator(String name) {
        return (Operator) fNameToOperMap.get(name);
    }

    /**
     * Reads the built-in definitions through an InputStreamReader using the platform default
     * charset, then flags every operator then in the map as built-in.
     */
    private void loadBuiltInOperators() throws OperatorsLoadException {
        String operators_xml_loc = CoherenceConstants.ontology_conversion_function_OperatorStore_operators_xml_loc;
        InputStream is = getClass().getResourceAsStream(operators_xml_loc);
        InputStreamReader isr = new InputStreamReader(is);
        try {
            loadMapFromOperatorFile(isr, fNameToOperMap);
            Iterator itOps = fNameToOperMap.values().iterator();
            while (itOps.hasNext()) {
                Operator op = (Operator) itOps.next();
                op.setBuiltIn(true);
            }
        } finally {
            // Close failures are ignored so they cannot hide the outcome of loading.
            try {
                isr.close();
                is.close();
            } catch (IOException e) {
            }
        }
    }

    private void loadAllOperators() throws OperatorsLoadException {
        // Order matters: built-ins are flagged inside loadBuiltInOperators before user-defined
        // operators are merged, so operators loaded afterwards keep their unflagged state.
        loadBuiltInOperators();
        loadUserDefinedOperators();
    }

    /**
     * Loads the user-defined operators from the first classpath resource
     * found under the user operators key.
     */
    private void loadUserDefinedOperators() {
        // Never throws: a missing resource or a read error is logged and the method returns,
        // leaving only the built-in operators.
        String resAsStr = null;
        InputStream in = null;
        try {
            Enumeration userDefined = this.getClass().getClassLoader()
                    .getResources(USER_OPERATORS_KEY);
            if (!userDefined.hasMoreElements()) {
                LOGGER
                        .error("load user defined - could not find user-defined operator key: "
                                + USER_OPERATORS_KEY);
                return;
            }
            // When several classpath entries match the key, only the first one returned by the
            // class loader is read.
            URL configFile = (URL) userDefined.nextElement();
            in = configFile.openStream();
            resAsStr = IOUtil.toString(in);
        } catch (Exception e) {
            LOGGER.error(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignore) {
                }
            }
        }

        if (resAsStr == null) {
            LOGGER
                    .warn("load user defined - could not find user-defined operator key: "
                            + USER_OPERATORS_KEY);
            return;
        }

        loadAdditionalOperators(resAsStr);
    }

    /**
     * Adds the operators defined in the given operator XML content.
     */
    public void loadAdditionalOperators(String resAsStr) {
        // Parse errors are logged as a warning and swallowed; on success containsUserDefined turns
        // true once any call adds at least one operator and is never reset.
        StringReader in = new StringReader(resAsStr);
        try {
            int num = loadMapFromOperatorFile(in, fNameToOperMap);
            if (num > 0) {
                fUserDefinedExist = true;
            }
        } catch (OperatorsLoadException e) {
            LOGGER
                    .warn("load user defined - could not find user-defined operator key: "
                            + " = " + USER_OPERATORS_KEY);
        }
    }

    /**
     * Returns number of operators loaded from file.
     */
    private int loadMapFromOperatorFile(Reader reader, Map operatorMap)
            throws OperatorsLoadException {
        // The count sums entries returned per operator element, not the net growth of the map: two
        // elements both defining "max" count 2 but leave one "max" entry.
        int numOperators = 0;
        try {
            Document doc = XMLUtil.inputStreamToJDomDoc(reader, false);
            Element root = doc.getRootElement();
            List operatorElems = root.getChildren("operator");

            Iterator iter = operatorElems.iterator();
            while (iter.hasNext()) {
                Element operatorElem = (Element) iter.next();
                // One operator element can yield a map of several entries, all merged into
                // operatorMap.
                Map operators = Operator.fromDomElement(operatorElem);
                numOperators += operators.size();
                operatorMap.putAll(operators);
            }

        } catch (JDOMException e) {
            throw new OperatorsLoadException("", e);
        }
        return numOperators;
    }

    /**
     * Prints only the registered names, not the operator definitions.
     */
    public String toString() {
        return fNameToOperMap.keySet().toString();
    }

    /**
     * @param operSet
     *            A set of operators.
     */
    public Set operatorSetToNameSet(Set operSet) {
        // Operators that share a name collapse to one entry in the result.
        Set result = new HashSet(operSet.size());
        Iterator iter = operSet.iterator();
        while (iter.hasNext()) {
            Operator op = (Operator) iter.next();
            result.add(op.getName());
        }
        return result;
    }

    /**
     * Find functions/operators in the operator store
     * which have a signature where the return type of the
     * signature is a subtype of the given datatype
     */
    public Set getOpersWithTypeSubtypeOf(Datatype type, int position) {
        // position is a bit mask: an operator qualifies when it shares at least one bit with the
        // operator's own position, for example 0b01 & 0b11 = 1, and when any of its signatures
        // returns a type assignable to type; a set keeps each operator once even if several
        // signatures match.
        Set opers_toReturn = new HashSet();
        Iterator iter = fNameToOperMap.values().iterator();
        while (iter.hasNext()) {
            Operator f = (Operator) iter.next();
            Iterator sigIter = f.getPossibleSigs().iterator();
            while (sigIter.hasNext()) {
                Signature sig = (Signature) sigIter.next();
                Datatype retType = sig.getReturnType();
                if (((position & f.getPosition()) != 0)
                        && (type.isAssignableFrom(retType))) {
                    opers_toReturn.add(f);
                }
            }
        }
        return opers_toReturn;
    }

    /**
     * Sorted printable names of the named operators, without duplicates.
     */
    public List getNamedOperNames() {
        List names = new LinkedList();
        Iterator iter = fNameToOperMap.values().iterator();
        while (iter.hasNext()) {
            Operator op = (Operator) iter.next();
            if (op.isNamed()) {
                names.add(op.getPrintableName());
            }
        }
        // The HashSet removes repeated printable names before sorting, so two operators printing
        // the same name appear once.
        List retVal = new ArrayList(new HashSet(names));
        CollectionUtil.safeSort(retVal);
        return retVal;
    }

    /**
     * Simple names sorted.
     */
    public List getFunctionNames() {
        // Returns a cached list when one is held in fFunctionNames.
        if (fFunctionNames != null) {
            return fFunctionNames;
        }
        // Built from map keys rather than operator names, leaving out operators marked hidden,
        // then sorted.
        List result = new ArrayList();
        Iterator iter = fNameToOperMap.keySet().iterator();
        while (iter.hasNext()) {
            String operName = (String) iter.next();
            Operator oper = getOperator(operName);
            if (!oper.isHidden()) {
                result.add(operName);
            }
        }
        CollectionUtil.safeSort(result);
        return result;
    }

    public List getSignaturesInCategory(String categoryName) {
        // A list held for this category in fSigsPerCategory is returned as is.
        List result = (List) fSigsPerCategory.get(categoryName);
        if (result != null) {
            return result;
        }
        // Collects signatures of non-hidden operators only; a signature listed under several
        // categories appears in the result for each of them.
        result = new ArrayListSequence(50);
        Iterator iter = fNameToOperMap.keySet().iterator();
        while (iter.hasNext()) {
            String operName = (String) iter.next();
            Operator oper = getOperator(operName);
            if (!oper.isHidden()) {
                Iterator sigIter = oper.getPossibleSigs().iterator();
                while (sigIter.hasNext()) {
                    Signature sig = (Signature) sigIter.next();
                    // Take all signatures for all categories, otherwise take
                    // only specific ones. A signature may belong to several
                    // categories.
                    if (!ALL_CATEGORIES.equals(categoryName)
                            && !sig.getCategories().contains(categoryName)) {
                        continue;
                    }
                    result.add(sig);
                }
            }
        }
        // Sorted with Signature.compareTo, so symbolic operators such as + and == come first in a
        // fixed order and the rest follow alphabetically by operator name.
        CollectionUtil.safeSort(result);
        return result;
    }

    public boolean containsUserDefined() {
        return this.fUserDefinedExist;
    }

    /**
     * Checks the directional inverse pairs registered by initInverseRelationships through the
     * shared singleton instance.
     */
    public static class InnerTest extends VRTestCase {

        public InnerTest(String s) {
            super(s);
        }

        public void testAreInverse() {
            OperatorStore operatorStore = OperatorStore.getInstance();
            Operator opStr = operatorStore.getOperator("str");
            Operator opInt = operatorStore.getOperator("int");
            Operator opNumber = operatorStore.getOperator("number");
            assertEquals(true, operatorStore.areInverse(opStr, opInt));
            assertEquals(true, operatorStore.areInverse(opStr, opNumber));
            assertEquals(true, operatorStore.areInverse(opInt, opStr));
            assertEquals(true, operatorStore.areInverse(opNumber, opStr));
            Operator opDatetime = operatorStore.getOperator("datetime");
            Operator opYear = operatorStore.getOperator("year");
            Operator opMonth = operatorStore.getOperator("month");
            Operator opDay = operatorStore.getOperator("day");
            Operator opHour = operatorStore.getOperator("hour");
            Operator opMinute = operatorStore.getOperator("minute");
            Operator opSecond = operatorStore.getOperator("second");
            assertEquals(true, operatorStore.areInverse(opYear, opDatetime));
            assertEquals(true, operatorStore.areInverse(opMonth, opDatetime));
            assertEquals(true, operatorStore.areInverse(opDay, opDatetime));
            assertEquals(true, operatorStore.areInverse(opHour, opDatetime));
            assertEquals(true, operatorStore.areInverse(opMinute, opDatetime));
            assertEquals(true, operatorStore.areInverse(opSecond, opDatetime));
            assertEquals(false, operatorStore.areInverse(opDatetime, opYear));
            assertEquals(false, operatorStore.areInverse(opDatetime, opMonth));
            assertEquals(false, operatorStore.areInverse(opDatetime, opDay));
            assertEquals(false, operatorStore.areInverse(opDatetime, opHour));
            assertEquals(false, operatorStore.areInverse(opDatetime, opMinute));
            assertEquals(false, operatorStore.areInverse(opDatetime, opSecond));
            assertEquals(false, operatorStore.areInverse(opStr, opYear));
            assertEquals(false,
                    operatorStore.areInverse(operatorStore.getOperator("abs"),
                            opYear));
            assertEquals(false,
                    operatorStore.areInverse(opYear,
                            operatorStore.getOperator("abs")));
        }
    }

    /**
     * Classpath key of the user-defined operator definition file.
     */
    public static final String USER_OPERATORS_KEY = "settings/operators_user_defined.xml";

    /**
     * Names of operators referred to in code.
     */
    public static final String OP_CHOICE = "choice";

    public static final String OP_EACH = "each";

    public static final String OP_EMPTY_IF_NONE = "emptyIfNone";

    public static final String OP_FIRST = "first";

    public static final String OP_FLATTEN = "flatten";

    public static final String OP_FORMAT = "format";

    public static final String OP_JOIN = "join";

    public static final String OP_LOCALIZE = "localize";

    public static final String OP_LOCALIZE_LOOKUP = "localizeByLookupTable";

    public static final String OP_LOCALIZE_ENUM = "localizeEnum";

    public static final String OP_MAP = "map";

    public static final String OP_SIZE = "size";

    /**
     * Lets callers get the lookup operator's name without depending on the private field.
     */
    public static String getLookupFunctionName() {
        return fLookupFunctionName;
    }

    public static String getBooleanAndOperatorName() {
        return "and";
    }

}

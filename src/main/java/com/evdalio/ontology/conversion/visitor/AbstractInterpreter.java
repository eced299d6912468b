package com.evdalio.ontology.conversion.visitor;

import com.evdalio.ontology.conversion.Conversion;
import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractLiteral;
import com.evdalio.ontology.conversion.generatedparser.ASTAbstractOperation;
import com.evdalio.ontology.conversion.generatedparser.ASTCondAnd;
import com.evdalio.ontology.conversion.generatedparser.ASTCondOr;
import com.evdalio.ontology.conversion.generatedparser.ASTEmpty;
import com.evdalio.ontology.conversion.generatedparser.ASTEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTFunctionCall;
import com.evdalio.ontology.conversion.generatedparser.ASTIn;
import com.evdalio.ontology.conversion.generatedparser.ASTList;
import com.evdalio.ontology.conversion.generatedparser.ASTNotEqual;
import com.evdalio.ontology.conversion.generatedparser.ASTProperty;
import com.evdalio.ontology.conversion.generatedparser.ASTSubscript;
import com.evdalio.ontology.conversion.generatedparser.ASTUnknown;
import com.evdalio.ontology.conversion.generatedparser.ConversionParserConstants;
import com.evdalio.ontology.conversion.generatedparser.Node;
import com.evdalio.ontology.conversion.generatedparser.SimpleNode;
import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.conversion.typer.PropertyResolver;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.InstanceFactory;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.containertypes.ContainerInstance;
import com.evdalio.ontology.datatypes.containertypes.OrderedContainerInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.datatypes.specialinstances.EmptyInstance;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.ontology.model.util.DateFormatType;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ReflectUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.apache.log4j.Logger;

/**
 * Visitor that interprets an expression tree into a result value. Each node type is supported, however calculation of
 * the value of operation results is provided by subclasses.
 */
public abstract class AbstractInterpreter extends DepthFirstVisitor implements ConversionParserConstants {

    /*--------------------------------------------------------
     * 
     * Statics
     * 
     *------------------------------------------------------*/

    private static final Logger LOGGER = ULog.getLogger(AbstractInterpreter.class);

    /** given that "works only in memory" is a restriction of this class, a memory-based factory is used */
    private static InstanceFactory fInstanceFactory = MemFactory.getInstance();

    /** Converter instance used to parse expressions it encounters at runtime */
    private static Conversion fConversion;

    /**
     * Mapping between operator and interpreter method
     */
    private static Map<String, String> fOperationToLazyMethodMap;

    /** array containing (hopefully!) all lazy evaluating 'operators' */
    private static String[] fLazyEvaluationOperatorNames = {
            "choice",
            toTokenImage(15),
            toTokenImage(14) };

    /**
     * The PropertyResolver used for the evaluation
     */
    private PropertyResolver fPropertyResolver;

    /**
     * Mapping between currently evaluated EACH() nodes and their iterators. Needed to evaluate nested combination of
     * maps.
     */
    private Map<ASTFunctionCall, Iterator<UInstance>> fEACH_Node2IteratorMap;

    /**
     * used to identify&nest the matching .map-functions to identify when the last item of a .map was retrieved
     */
    private Stack<ASTFunctionCall> fMAP_Nodes;

    /**
     * @return the token image of the given token constant without enclosing double quotes
     */
    protected static String toTokenImage(int tokenConst) {
        // Strips the quotes from the parser's token image so that it matches operator names and
        // can form method names.
        return StringUtil.removeEnclosingDoubleQuotes(tokenImage[tokenConst]);
    }

    /**
     * @return the factory used to create result instances
     */
    protected static InstanceFactory getInstanceFactory() {
        return fInstanceFactory;
    }

    /**
     * Maintains the history for every visit() method, so the results of the child elements can be used in the
     * construction of debugging-information for the parent elements.
     */
    private Stack fHistory = new Stack();

    /**
     * Maintains the captions and results of property queries. If property results are captured in the
     * {@link #fHistory} instead, results are not being captured but rather the property names, resulting in a useless
     * result string.
     */
    private StringBuffer fPropertyInfo = new StringBuffer();

    /*--------------------------------------------------------
     * 
     * Statics
     * 
     *------------------------------------------------------*/
    static {
        //create one centrally for all:
        fConversion = new Conversion();
        // The shared converter rejects partial expressions, so only complete expressions are
        // interpreted.
        fConversion.setPartialExpressionAllowed(false);

        //init the map. Lazy evaluating nodes are mapped to their visit-method:
        fOperationToLazyMethodMap = new HashMap(5);
        // Each lazy operator name maps to the method "do" plus its capitalized name, for example
        // "choice" to "doChoice". interpretLazy invokes it by reflection, so renaming a do-method
        // only produces an info log and a null result.
        for (int i = 0; i < fLazyEvaluationOperatorNames.length; i++) {
            String opName = fLazyEvaluationOperatorNames[i];
            String methodName = "do" + StringUtil.capitalize(opName);
            fOperationToLazyMethodMap.put(opName, methodName);
        }
    }

    /**
     * constructor
     */
    protected AbstractInterpreter() {}

    /**
     * @return the history of the calculation
     * @see #fHistory
     */
    protected Stack getHistory() {
        return fHistory;
    }

    /**
     * add an item to the history
     */
    protected void addToHistory(Object obj) {
        fHistory.push(obj);
    }

    /**
     * @return the history as a String
     * @see #getHistory()
     */
    protected String historyAsString() {
        // Pops instead of peeking, so each call consumes the most recent entry; an empty history
        // gives "".
        return "" + (fHistory.empty() ? "" : fHistory.pop());
    }

    /**
     * add an item to the property info
     */
    protected void addToPropertyInfo(String propName, Object value) {
        // Appended only under debug logging, and cleared only at the start of interpret(String,
        // ...).
        fPropertyInfo.append("\n\t" + propName + " = " + value);
    }

    /**
     * Convert the expression and visit the generated tree, returning the final result.
     */
    public UInstance interpret(String expr, PropertyResolver propResolver) {
        //clear the propertyInfo (useful if multiple expressions are evaluated by single instance):
        fPropertyInfo.delete(0, fPropertyInfo.length());

        //create the Conversion ...
        fConversion.setExpr(expr);
        // The resolver serves as the typer while parsing and later as the value source for
        // properties.
        fConversion.setTyper(propResolver);
        fConversion.parse();
        Node rootNode = fConversion.getRootNode();

        //work on it
        return interpret(rootNode, propResolver);
    }

    /**
     * Public facade method to interpret an expression tree into a UInstance.
     */
    public UInstance interpret(Node rootNode, PropertyResolver propResolver) {
        // The tree is pretty-printed only at debug level, because printing it costs a full extra
        // traversal.
        String expr = null;
        if (LOGGER.isDebugEnabled()) {
            StringBuffer exprBuf = new StringBuffer(100);
            rootNode.jjtAccept(new PrettySerializer(exprBuf), null);
            expr = exprBuf.toString();
            LOGGER.debug("Expr:  " + expr);
        }

        //set the resolver to be used..
        fPropertyResolver = propResolver;

        //work on it
        UInstance result = (UInstance) rootNode.jjtAccept(this, null);

        //produce logging (when logger is debug-enabled)
        if (LOGGER.isDebugEnabled()) {
            // Relies on the debug level not switching on between the two checks in this call.
            assert expr != null;
            String msg = "Expr: " + expr
                    + " = "
                    + historyAsString()
                    + " = "
                    + result
                    + fPropertyInfo;
            LOGGER.debug(msg);
        }

        // Null when some required child could not be evaluated or a non-builtin operator was
        // reached.
        return result;
    }

    /*------------------------------------------------------------------------------
     * 
     * Visitor methods
     * 
     * The following code consists of overwritten visit methods and their helper methods. 
     * 
     *----------------------------------------------------------------------------*/

    /**
     * Handle all literals
     */
    @Override
    protected Object handle(ASTAbstractLiteral node, Object data) {
        //Initialize the info necessary to determine the type of the literal:
        ConvLegalityInfo legalityInfo = new ConvLegalityInfo();
        //calculate the dataType of the literal (the context should not matter)
        node.determineType(legalityInfo);

        // determineType runs on the node before its value is read; the fresh legality info is
        // discarded afterwards.
        return node.getValue();
    }

    /**
     * Handles the 'actual' functional operation provided by a class
     */
    protected abstract UInstance performOperation(Operator op, UInstance[] args, Datatype resultType);

    /**
     * Handle all Operations, deciding first if the called method is 'lazy' or 'eager'
     */
    @Override
    protected Object handle(ASTAbstractOperation node, Object data) {
        UInstance result;

        //is a lazy method found?
        if (fOperationToLazyMethodMap.keySet().contains(node.getOperatorName())) {
            // Lazy operators get the unevaluated node; eager ones have all children evaluated
            // first.
            result = interpretLazy(node);
        } else {
            result = interpretEager(node);
        }

        return result;
    }

    /**
     * @return the result of lazy evaluation of the expression tree with the given node at top
     */
    private UInstance interpretLazy(ASTAbstractOperation node) {
        // Reflection failures are logged and not rethrown; the caller sees them as a null result.
        UInstance result = null;
        String opName = node.getOperatorName();
        String methodName = fOperationToLazyMethodMap.get(opName);

        try {
            // The do-method must take exactly one parameter, the node itself, so that it can
            // decide which children to evaluate.
            Object[] objArgs = {node};

            //find and invoke method for opName: 
            result = (UInstance) ReflectUtil.uncheckedInvoke(this, methodName, objArgs);
        } catch (ReflectUtil.InvocationException e) {
            LOGGER.error(
                "Error in interpreting; may or may not have corrupted the whole Test Instance Solver process - watch out!",
                e);
        } catch (ReflectUtil.MethodNotFoundException e) {
            LOGGER.info("Test instance calculation is not yet providing the method '"
                    + methodName
                    + "()' - no result.");
        }

        return result;
    }

    /**
     * @return the result of eager evaluation of the expression tree with the given node at top
     */
    private UInstance interpretEager(ASTAbstractOperation node) {
        // Every operator name the parser produces is expected to be registered in the
        // OperatorStore.
        Operator op = OperatorStore.getInstance().getOperator(node.getOperatorName());
        assert op != null;

        // Non-builtin operators yield null before any child is visited, so child side effects such
        // as each() iteration do not happen.
        if (!op.isBuiltIn()) {
            return null; //null out on all non-builtin items.
        }

        UInstance result = null;
        // A null array means some child failed; performOperation is then skipped and the result is
        // null.
        UInstance[] args = evaluateChildren(node);

        if (args != null) {
            //log stuff:
            if (LOGGER.isDebugEnabled()) {
                // The history entry is the operator name followed by its arguments in parentheses,
                // separated by ", ".
                addToHistory(op.getName()
                        + CollectionUtil.asString(args, null, "(", ")", ", "));
            }
            result = performOperation(op, args, node.getType());
        }

        return result;
    }

    /**
     * Decend into the children of the given node, evaluate them in order and return the evaluation result.
     * 
     * @attention If at any time a null result is returned by a child, the loop is cancelled so that subsequently
     *        resulting NullPointerExceptions can be avoided. If this did not happen, all intermediate results would
     *        have to be checked for null in the <code>handleXy(data)</code>-method.
     * @return the result or <code>null</code> if any of the children failed to calculate a result.
     */
    private UInstance[] evaluateChildren(Node node) {
        // Stops at the first null child and discards the whole array. For children (a, null, c), c
        // is never visited and null is returned.
        int numChildren = node.jjtGetNumChildren();
        UInstance[] args = new UInstance[numChildren];
        boolean hasFailed = false;
        for (int i = 0; (i < numChildren) && (!hasFailed); i++) {
            args[i] = evaluateChild(node, i);

            //check if result was obtainded
            if (args[i] == null) {
                hasFailed = true;
                args = null;
            }
        }
        return args;
    }

    /**
     * Decend into the children of the given node, evaluate them in order and return the evaluation result.
     * 
     * @return the results; children that failed to calculate a result are represented by <code>null</code>.
     */
    private UInstance[] evaluateChildrenIncludingUnknown(Node node) {
        // Unlike evaluateChildren, every child is visited and nulls stay in place. (a, null, c)
        // gives [a, null, c], and the returned array is never null.
        int numChildren = node.jjtGetNumChildren();
        UInstance[] args = new UInstance[numChildren];
        boolean hasFailed = false;
        for (int i = 0; (i < numChildren) && (!hasFailed); i++) {
            args[i] = evaluateChild(node, i);
        }
        return args;
    }

    /**
     * Evaluate a single child of a multi-children node
     * 
     * @return the result of the child's evaluation
     */
    private UInstance evaluateChild(Node node, int index) {
        // Every visit method reached from here must return a UInstance or null, or this cast
        // fails.
        return (UInstance) node.jjtGetChild(index).jjtAccept(this, null);
    }

    /**
     * Final method to receive all nodes that were not handled.
     */
    @Override
    protected Object handle(SimpleNode node, Object data) {
        //trigger an immediate assertion as it indicates that the code is missing a visit! 
        assert false: "Node of class '"
                + node.getClass().getName()
                + "' is not handled by visitor!";

        // Reached only with assertions disabled; the node then counts as unevaluable.
        return null;
    }

    @Override
    public Object visit(ASTNotEqual node, Object data) {
        return handleEquality(node, true);
    }

    @Override
    public Object visit(ASTEqual node, Object data) {
        return handleEquality(node, false);
    }

    /**
     * Handle the evaluation of a standard Equal (==) or notEqual (!=) operator. Special handling, because <i> Unknown
     * </i> elements have to be treated different from <code>null</code> results if the are single operand of
     * equality-operator.
     */
    private Object handleEquality(Node node, boolean isNegated) {
        //find result of children
        UInstance item1 = evaluateChild(node, 0);
        UInstance item2 = evaluateChild(node, 1);

        //determine result:
        boolean isTrue;
        // Both sides are always evaluated, with no short-circuit. Two non-null values compare with
        // equals. Otherwise, if either operand node is ASTUnknown, references are compared:
        // unknown == unknown is true and unknown == value is false. A null without an ASTUnknown
        // operand makes the whole result null, for != as well.
        if (item1 != null && item2 != null) {
            //we don't have 'unknowns' to deal with. Compare the two items:
            isTrue = item1.equals(item2);
        } else {
            //item1 or item2 is null. 
            //Check if one of it is certainly 'unknown' so we can decide if they are identical:
            if (node.jjtGetChild(0) instanceof ASTUnknown || node.jjtGetChild(1) instanceof ASTUnknown) {
                //compare the resulting instances (null will be null if unknown results are reached)
                isTrue = item1 == item2;
            } else {
                //so the two result null but not because of unknown. treat the result as null:
                return null;
            }
        }

        //negate result?
        if (isNegated) {
            // Negation applies only to a decided result; the null case has already returned.
            isTrue = !isTrue;
        }

        //return result as UBoolean
        UBoolean result = (UBoolean) UBoolean.TYPE.newInstance(getInstanceFactory());
        result.set(isTrue);
        return result;
    }

    /**
     * Get the result of a ASTProperty node.
     */
    @Override
    public Object visit(ASTProperty node, Object data) {
        //get the PropertyPath to resolve ...
        PropertyPath pp = null;
        try {
            // The path is built against the resolver's simple class, so the same node can resolve
            // differently with another resolver.
            pp = node.createPropertyPath(fPropertyResolver.getSimpleClass());
        } catch (CannotParsePropertyPathException e) {
            AssertionUtil.failOrLogError(e);
            return null;
        }

        assert pp.size() > 0: "Empty prop:"
                + pp
                + ", Class: "
                + fPropertyResolver.getSimpleClass()
                + ", node: "
                + node.toString();

        //do the actual resolving:
        UInstance result = fPropertyResolver.resolve(pp);

        //log stuff:
        if (LOGGER.isDebugEnabled()) {
            // History receives the value, and property info pairs the token image with it, as
            // "\n\tname = value".
            addToHistory(result);
            addToPropertyInfo(node.getToken().image, result);
        }

        return result;
    }

    /**
     * Decend into the children of the node and collect their results into a list.
     */
    @Override
    public Object visit(ASTList node, Object data) {
        // The node's computed type must be an ordered container type, or this cast fails.
        OrderedContainerInstance result =
            (OrderedContainerInstance) node.getType().newInstance(getInstanceFactory());
        List list = result.asList();

        // Unknown elements stay as null entries, so the list length always equals the number of
        // child expressions.
        UInstance[] args = evaluateChildrenIncludingUnknown(node);

        if (args != null) {
            list.addAll(Arrays.asList(args));
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public Object visit(ASTSubscript node, Object data) {
        UInstance result = null;

        //calculate the index:
        UInteger index = (UInteger) evaluateChild(node, 1);
        if (index != null) {

            //calculate the arg:
            OrderedContainerInstance list = (OrderedContainerInstance) evaluateChild(node, 0);
            if (list != null) {
                //we obtain the list:
                List listVal = list.asList();

                //check indexbound and round to positive index if necessary:
                int indexVal = index.asInt();
                // Negative indices count from the end: with size 5, -1 gives 4 and -5 gives 0,
                // while -6 gives -1 and falls outside.
                if (indexVal < 0) {
                    indexVal = listVal.size() + indexVal;
                }

                // An index out of range yields null rather than an exception.
                if (indexVal >= 0 && indexVal < listVal.size()) {
                    //we have a valid index: return the indexst listelement
                    result = (UInstance) listVal.get(indexVal);
                }
            }
        }

        return result;
    }

    /**
     * Check for containment of the leftchild in the second child.
     */
    @Override
    public Object visit(ASTIn node, Object data) {
        //get args:
        UInstance elem = evaluateChild(node, 0);
        // Both operands are always evaluated. A null container gives false; Empty in any non-null
        // container gives true; a container is searched via its collection; any other value is
        // compared with equals.
        boolean isIn = false;
        UInstance cont = evaluateChild(node, 1);

        //check if we have empty container, which is indicated by the EmptyInstance
        if (cont != null && elem == EmptyInstance.get()) {
            //an empty element is considered to be contained in any non-null container:
            isIn = true;
        } else if (cont instanceof ContainerInstance) {
            //handle container-search: use the collection interface to determine containment:
            ContainerInstance containerInstance = (ContainerInstance) cont;
            isIn = containerInstance.asCollection().contains(elem);
        } else if (cont != null) {
            //other datatypes, also atomic types: check for equality as in equal operator
            isIn = cont.equals(elem);
        }

        //return new UBoolean instance:
        UBoolean result = (UBoolean) UBoolean.TYPE.newInstance(getInstanceFactory());
        result.set(isIn);
        return result;
    }

    @Override
    public Object visit(ASTFunctionCall node, Object data) {
        UInstance result;

        // The Empty shortcuts test the syntax of child 0, not its value, so an expression that
        // evaluates to empty at runtime takes the normal path. size, flatten, first and join with
        // any other receiver fall through to super.visit.
        if (node.getOperatorName().equals("size") && node.jjtGetChild(0) instanceof ASTEmpty) {
            //create a new UInteger with the value 0:
            UInteger size = (UInteger) UInteger.TYPE.newInstance(getInstanceFactory());
            size.set(0);
            result = size;
        } else if (node.getOperatorName().equals("flatten") && node.jjtGetChild(0) instanceof ASTEmpty) {
            //Calculation of the "Empty.flatten" can be simplified: simply return a new Empty!
            result = EmptyInstance.get();
        } else if (node.getOperatorName().equals("first") && node.jjtGetChild(0) instanceof ASTEmpty) {
            //Calculation of the "Empty.first" can be simplified too: simply return a new Empty!
            result = EmptyInstance.get();
        } else if (node.getOperatorName().equals("join") && node.jjtGetChild(0) instanceof ASTEmpty) {
            //create a new UString with the empty String:
            result = MemFactory.getInstance().newInstance(UString.TYPE);
            result.set("");
        } else if (node.getOperatorName().equals("emptyIfNone")) {
            //get the instance result:
            UInstance elem = evaluateChild(node, 0);

            //if the result of the given instance is <code>null</code> or Empty, return an empty String
            if (elem == null || elem.isNull()) {
                // Null or null-valued input becomes ""; any other value is returned as the child's
                // own instance, not a new one.
                elem = MemFactory.getInstance().newInstance(UString.TYPE);
                elem.set("");
            }

            //return the result:
            result = elem;
        } else if (node.getOperatorName().equals("format")) {
            // format is routed here for any argument; a non-null value must wrap a java.util.Date.
            result = evalFormatOfDate(node);
        } else if (node.getOperatorName().equals("localizeEnum")) {
            result = evalLocalizeEnum(node);
        } else if (node.getOperatorName().equals("map")) {
            result = evalMap(node);
        } else if (node.getOperatorName().equals("each")) {
            result = evalEach(node);
        } else {
            //call the superobject method to get the functional result
            result = (UInstance) super.visit(node, data);
        }

        return result;
    }

    /**
     * Evalutate the <code>.map</code> version of the function.
     */
    private UInstance evalMap(ASTFunctionCall node) {
        //assure that we maintain the stack of map-nodes that are active ...
        if (fMAP_Nodes == null) {
            // Created on first use and shared by nested maps; an inner map pushes itself on top,
            // so the outer loop only resumes after the inner one has popped.
            fMAP_Nodes = new Stack();
        }
        // The node stays on top of the stack while its elements are produced; the each() inside it
        // pops it when its iterator runs out, and that pop is the only thing that ends the loop
        // below. Example over [a, b]: a and b are added, the third pass pops the node and returns
        // null, and the result is [a, b]. An empty list gives an empty result.
        fMAP_Nodes.push(node);

        //stores the item instances:
        List resultList = new ArrayList();

        //iterate all children ...
        while (!isEndOfEach(node)) {
            //get the resulting item:
            UInstance elemResult = evaluateChild(node, 0);

            //only if the calculation has not lead to the end of the each items can we add the item to the list
            if (!isEndOfEach(node)) {
                //store the element:
                resultList.add(elemResult);
            }
        }

        //create a new ContainerInstance according to the node type ...
        ContainerInstance resultInst =
            (ContainerInstance) node.getType().newInstance(getInstanceFactory());
        //set the containerType for the elements and the Elements:
        resultInst.getContainerType().setImmediateDatatype(node.jjtGetChild(0).getType());
        // The element datatype comes from the mapped expression's type and is set before the
        // elements are stored.
        resultInst.set(resultList);

        //return the result:
        return resultInst;
    }

    /**
     * @return <code>true</code> if we are at the end of the <code>.map(.)</code>
     */
    private boolean isEndOfEach(ASTFunctionCall node) {
        // Compared by reference: the map has ended once the stack is empty or any other node is on
        // top.
        return fMAP_Nodes.isEmpty() || fMAP_Nodes.peek() != node;
    }

    /**
     * Evalutate the <code>each(.)</code> version of the function.
     */
    private UInstance evalEach(ASTFunctionCall node) {
        //check if we have to initialize the value
        if (fEACH_Node2IteratorMap == null || fEACH_Node2IteratorMap.get(node) == null) {
            //Get the child node result and convert its value to a list:
            UInstance resultInst = evaluateChild(node, 0);
            // A null or null-valued source ends the enclosing map at once, without creating an
            // iterator.
            if (resultInst == null || resultInst.isNull()) {
                markEndOfEach();
                return null;
            }
            // The source's default wrapper must be a java.util.List; any other wrapper fails the
            // cast.
            List results = (List) resultInst.getDefaultJavaWrapper();

            //check the map-node-2-iterator-map and create an iterator:
            if (fEACH_Node2IteratorMap == null) {
                // Identity keys, so two structurally equal each() nodes in the same tree keep
                // separate iterators.
                fEACH_Node2IteratorMap = new IdentityHashMap(4);
            }
            // One iterator per each() node, created on the first call and reused; every further
            // call returns the next element.
            fEACH_Node2IteratorMap.put(node, results.iterator());
        }

        //now further iterate the list-iterator
        Iterator it = (Iterator) (fEACH_Node2IteratorMap.get(node));
        // When the iterator is exhausted, its entry is removed so a later map over the same node
        // starts again from the first element. The enclosing map node is popped, and null signals
        // the end.
        if (it.hasNext()) {
            //get the next value:
            Object elem = it.next();

            //create new return value instance for the object:
            UInstance elemInst = node.getType().newInstance(getInstanceFactory());
            // Each element is wrapped in a new instance of the each() node's own type.
            elemInst.set(elem);
            return elemInst;
        } else {
            //we reached the end of available data:
            //remove the each item (for later iterations
            fEACH_Node2IteratorMap.remove(node);

            //mark end of each:
            markEndOfEach();

            //signal end of list: 
            return null;
        }
    }

    /**
     * Removes the traces of the <code>.each(.)</code> or <code>.map(.)</code>-functioncall that might have been
     * necessar to iterate over the function.
     */
    private void markEndOfEach() {
        //remove the MAP node from the stack to avoid duplicate evaluations:
        fMAP_Nodes.pop();

    }

    /**
     * Evaluate the format(XY) row for dates
     */
    private UInstance evalFormatOfDate(ASTFunctionCall node) {
        //retrieve the result in any case
        UInstance dateInst = evaluateChild(node, 0);
        // Null or null-valued input gives "", so this always returns a UString instance and never
        // null.
        String dateStr;

        //get the resulting date object from the context:
        if (dateInst != null && !dateInst.isNull()) {
            //get the date
            Date date = (Date) dateInst.getDefaultJavaWrapper();

            //check which method to use: if we have a property, we use DateProp-UI conversion,
            Node child = node.jjtGetChild(0);
            // A property child formats by the last function of its path, so that property's own
            // date format applies. Any other expression uses DB_Standard with the presentation
            // locale.
            if (child instanceof ASTProperty) {
                ASTProperty propNode = (ASTProperty) child;
                OMFunction dateProp = propNode.getPropertyPath().getLast();

                //do the format-as-context-is method:
                dateStr = DateFormatType.format(date, dateProp);
            } else {
                //simple format to DB_Standard
                dateStr =
                    DateFormatType.format(
                        date,
                        DateFormatType.DB_Standard,
                        DateFormatType.DB_Standard,
                        Presentation.getLocale());
            }
        } else {
            //null datehandling
            dateStr = "";
        }

        //construct the returnInstance: create a new UString with the value to return: 
        UInstance dateStrInst = MemFactory.getInstance().newInstance(UString.TYPE);
        dateStrInst.set(dateStr);

        return dateStrInst;
    }

    /**
     * Evaluate the localizeEnum() function
     */
    private UInstance evalLocalizeEnum(ASTFunctionCall node) {
        //retrieve the result in any case
        UInstance resultInst = evaluateChild(node, 0);

        //check if we have a property
        if (resultInst != null && !resultInst.isNull()) {
            //yes, lets do the localization withe the property.
            Node child = node.jjtGetChild(0);
            // Only property children are localized; any other non-null result is returned
            // unchanged, not as a string. A null result passes through as null.
            if (child instanceof ASTProperty) {
                ASTProperty propNode = (ASTProperty) child;
                OMFunction prop = propNode.getPropertyPath().getLast();
                String enumStr = ValueLocalizer.localize(resultInst.getDefaultJavaWrapper(), prop);
                resultInst = MemFactory.getInstance().newInstance(UString.TYPE);
                resultInst.set(enumStr);
            }
        }

        return resultInst;
    }

    /*--------------------------------------------------------
     * 
     * Lazy Evaluation Methods
     * 
     *------------------------------------------------------*/

    /**
     * Lazy evaluation of the choice function: only the branch selected by the condition is evaluated.
     */
    public UInstance doChoice(ASTFunctionCall node) {
        UInstance result = null;

        //fetch condition:
        UBoolean cond = (UBoolean) evaluateChild(node, 0);
        if (cond != null) {
            //only calculate the branch indicated by the cond:
            int branchIndex = (cond.asBoolean()) ? 1 : 2;
            // Child 1 is taken when the condition is true and child 2 otherwise; the other branch
            // is never visited. A null condition gives null and neither branch runs.
            result = evaluateChild(node, branchIndex);
        }
        return result;
    }

    /**
     * Lazy evaluation of the conditional and.
     */
    public UInstance doAnd(ASTCondAnd node) {
        //get the left-hand-side
        UBoolean result = (UBoolean) evaluateChild(node, 0);

        //if it is true, evaluate the right-hand-side:
        if (result != null && result.asBoolean()) {
            //if still true, return true
            result = (UBoolean) evaluateChild(node, 1);
        }

        // false stays false and null stays null, both without visiting the right side; true yields
        // the right side's result, which may itself be null.
        return result;
    }

    /**
     * Lazy evaluation of the conditional or.
     */
    public UInstance doOr(ASTCondOr node) {
        //get the left-hand-side
        UBoolean result = (UBoolean) evaluateChild(node, 0);

        //if it is true, return true:
        //if it is not true, evaluate the right side:
        if (result != null && !result.asBoolean()) {
            //if still false, return false
            result = (UBoolean) evaluateChild(node, 1);
        }

        // true stays true and null stays null without visiting the right side; false yields the
        // right side's result.
        return result;
    }

}

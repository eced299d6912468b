/*
 * Evaluates a parsed query tree in memory and returns the repository objects that satisfy it. A
 * querier wraps a query plot; its inner visitor walks the tree. Path nodes become value maps that
 * link each source object to the values reached from it. Comparison nodes turn those maps into
 * object lists, or into a ComplementList when the node is negated, and AND/OR nodes intersect or
 * unite their children's lists. The plot's per-node info is the shared state: doAnd stores its
 * first child's objects on the AND node before evaluating the second child, so paths below that
 * second child can start from those objects instead of from every instance.
 */
package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.AnalyzedTreePrinter;
import com.ibm.is.vr.client.query.impl.NodeInfo;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.ValuePointer;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLInfixOperation;
import com.ibm.is.vr.vrql.gen.VRQLLiteral;
import com.ibm.is.vr.vrql.gen.VRQL_ABS;
import com.ibm.is.vr.vrql.gen.VRQL_ADD;
import com.ibm.is.vr.vrql.gen.VRQL_AGGREGATE;
import com.ibm.is.vr.vrql.gen.VRQL_AND;
import com.ibm.is.vr.vrql.gen.VRQL_AVERAGE;
import com.ibm.is.vr.vrql.gen.VRQL_BETWEEN;
import com.ibm.is.vr.vrql.gen.VRQL_BOOLEANLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_CONCAT;
import com.ibm.is.vr.vrql.gen.VRQL_DECIMALLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_DIVIDE;
import com.ibm.is.vr.vrql.gen.VRQL_EQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_GREATEROREQUAL;
import com.ibm.is.vr.vrql.gen.VRQL_GREATERTHAN;
import com.ibm.is.vr.vrql.gen.VRQL_IN;
import com.ibm.is.vr.vrql.gen.VRQL_INTEGERLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_ISEMPTY;
import com.ibm.is.vr.vrql.gen.VRQL_ISNULL;
import com.ibm.is.vr.vrql.gen.VRQL_LENGTH;
import com.ibm.is.vr.vrql.gen.VRQL_LESSOREQUAL;
import com.ibm.is.vr.vrql.gen.VRQL_LESSTHAN;
import com.ibm.is.vr.vrql.gen.VRQL_LIKE;
import com.ibm.is.vr.vrql.gen.VRQL_LOCATE;
import com.ibm.is.vr.vrql.gen.VRQL_LOWER;
import com.ibm.is.vr.vrql.gen.VRQL_MAX;
import com.ibm.is.vr.vrql.gen.VRQL_MEMBEROF;
import com.ibm.is.vr.vrql.gen.VRQL_MIN;
import com.ibm.is.vr.vrql.gen.VRQL_MOD;
import com.ibm.is.vr.vrql.gen.VRQL_MULTIPLY;
import com.ibm.is.vr.vrql.gen.VRQL_NEGATIVE;
import com.ibm.is.vr.vrql.gen.VRQL_NOT;
import com.ibm.is.vr.vrql.gen.VRQL_NOTEQUALS;
import com.ibm.is.vr.vrql.gen.VRQL_OR;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.ibm.is.vr.vrql.gen.VRQL_SIZE;
import com.ibm.is.vr.vrql.gen.VRQL_SQRT;
import com.ibm.is.vr.vrql.gen.VRQL_STRINGLITERAL;
import com.ibm.is.vr.vrql.gen.VRQL_SUBSTRING;
import com.ibm.is.vr.vrql.gen.VRQL_SUBTRACT;
import com.ibm.is.vr.vrql.gen.VRQL_SUM;
import com.ibm.is.vr.vrql.gen.VRQL_TRIM;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMBOTH;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMCHARACTER;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMLEADING;
import com.ibm.is.vr.vrql.gen.VRQL_TRIMTRAILING;
import com.ibm.is.vr.vrql.gen.VRQL_UPPER;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;

/**
 * Turns one subtree of a query plot into its list of matching objects. Child subtrees of AND/OR
 * are evaluated either through a dispatch visitor or through a new sub-querier built with a null
 * dispatch visitor.
 */
public class InMemoryQuerier extends AbstractAspectAnalyzer
{
	
	/**
	 * Debug output of result sizes, value maps and navigation steps is only built when debug
	 * logging is on, because several messages print whole maps.
	 */
	private static final Logger LOGGER = ULog.getLogger(InMemoryQuerier.class);
	/**
	 * When non-null, AND/OR children are dispatched to this visitor together with the restriction
	 * collection. When null, this querier is the main one, and each child is evaluated by a fresh
	 * sub-querier.
	 */
	private MultiLevelEvalVisitor fEvalVisitor;

	/**
	 * The dispatch visitor may be null; evalChild then creates sub-queriers instead of
	 * dispatching.
	 */
	public InMemoryQuerier(QueryPlot queryPlot, MultiLevelEvalVisitor dispatchVisitor)
	{
		super(queryPlot);
		this.fEvalVisitor = dispatchVisitor;
	}
	
	/**
	 * Runs a new filtering visitor on the node and returns its collection as a list. The list may
	 * be a ComplementList when the node is a negated comparison; evalChild unwraps that with
	 * getComplement before combining results.
	 */
	public List evaluate(SimpleNode localRootNode)
	{
		InMemoryFilteringVisitor visitor = new InMemoryFilteringVisitor();
		// Comparison and boolean visits return collections of objects; the collection is cast to a
		// list, or copied if it is some other collection such as a set.
		List localResults = CollectionUtil.toListByCastOrCopy((Collection) localRootNode.jjtAccept(visitor, null));
		// A null visitor result is normalised to an immutable empty list, so callers can always
		// call size() and iterate.
		if (localResults == null) localResults = Collections.EMPTY_LIST;
		
		if (LOGGER.isDebugEnabled()) {
			String nodeText = AnalyzedTreePrinter.printNodeInfo(getQueryPlot(), localRootNode);
			// For a ComplementList the logged size is the number of excluded objects, not the
			// number of matches, hence the prefix.
			LOGGER.debug("For node: " + nodeText + "\n\tLocal results: " + ((localResults instanceof ComplementList) ? "(complement of) " : "") + localResults.size());
		}
		return localResults;
	}


	/**
	 * DOTALL lets the '.' produced for '%' and '_' also match line breaks, so multi-line property
	 * values can match a LIKE pattern. The caller uses matches(), so the whole value must fit the
	 * pattern.
	 */
	public static Pattern convertToRegexPattern(String vrqlPattern)
	{
		String javaPattern = convertToRegex(vrqlPattern);
		Pattern pattern = Pattern.compile(javaPattern, Pattern.DOTALL|Pattern.MULTILINE);
		return pattern;
	}
	
	/**
	 * Translates a LIKE pattern into a Java regex: '%' becomes ".*", '_' becomes ".", and regex
	 * metacharacters are escaped. For example "ab_c%" becomes "ab.c.*" and "1.5%" becomes
	 * "1\.5.*". A backslash before '%' or '_' keeps that character literal.
	 */
	public static String convertToRegex(String vrqlPattern)
	{
		String specialInRegex = "*?+.\\^$()[]{}|"; // all such characters must be mapped to '\'+'<char>' !!!
		StringBuffer buf = new StringBuffer(vrqlPattern.length() + 10);
		// True while a backslash has been copied and not yet paired with another backslash or
		// consumed by a following '%' or '_'.
		boolean openSlash = false;
		for (int i=0; i < vrqlPattern.length(); i++)
		{
			char c = vrqlPattern.charAt(i);
			if (c == '%')
			{
				// An escaped '%' is appended after the already-copied backslash. The regex sees
				// "\%", which matches a literal '%', and the flag is cleared so a later '%' is a
				// wildcard again.
				if (openSlash) {
					buf.append(c);
					openSlash = false;
				}
				else {
					buf.append(".*");
				}
			}
			else if (c == '_')
			{
				// Same rule as for '%': "a\_b" stays "a\_b" and matches only the literal text
				// "a_b", not "a" plus any character plus "b".
				if (openSlash) {
					buf.append(c);
					openSlash = false;
				}
				else {
					buf.append(".");
				}
			}
			else
			{
				// Backslashes are copied as they are and toggle the flag. Two in a row give "\\"
				// in the regex, which matches one backslash, and leave the flag false, so "x\\%"
				// becomes "x\\.*".
				if (c == '\\') {
					openSlash = !openSlash;
					buf.append(c);
				}
				else {
					// The backslash in this set is never escaped here, because the branch above
					// already takes every backslash.
					if (specialInRegex.indexOf(c) != -1) {
						buf.append('\\');
					}
					buf.append(c);
				}
			}
		}
		
		String javaPattern = buf.toString();
		if (LOGGER.isDebugEnabled()) LOGGER.debug("javaPattern=" + javaPattern);
		return javaPattern;
	}

	/**
	 * A VRQL visitor that evaluates the query tree, in memory, returning the corresponding BaseMDObject-s.
	 */
	private class InMemoryFilteringVisitor extends VRQLDepthFirstVisitor
	{
		
		@Override
		public Object visit(VRQL_ABS node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_ADD node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_AGGREGATE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		public Object visit(VRQL_AND node, Object data)
		{
			// A node marked negated is evaluated as the union of its children instead of their
			// intersection.
			return node.isNot() ? doOr(node) : doAnd(node);
		}
		
		/**
		 * Intersects the two children's results. The first child is evaluated unrestricted; its
		 * objects are stored on this node and also passed as the restriction for the second child.
		 */
		private Object doAnd(SimpleNode node)
		{
			assert node.jjtGetNumChildren() == 2 :  node.jjtGetNumChildren();
			int firstChildIdx = 0, secondChildIdx = 1;
			Set physicalSubtrees = getQueryPlot().getPhysicalSubtrees();
			// Swaps the order only when the second child is a physical subtree and the first is
			// not. That child is then evaluated first, and its results become the local objects
			// that the other child's paths may start from.
			if (!physicalSubtrees.contains(node.jjtGetChild(0)) && physicalSubtrees.contains(node.jjtGetChild(1))) {
				// whenever possible, let's evaluate the children with more local filters first!
				firstChildIdx = 1; secondChildIdx = 0;
			}
			Collection leftResults = evalChild(node, firstChildIdx, Collections.EMPTY_LIST); // no restriction
			// Short-circuit: an empty first result makes the conjunction empty, so the second
			// child is never evaluated. This also keeps visit(VRQL_PATH) from meeting an ancestor
			// with no local objects, which it asserts against.
			if (CollectionUtil.isEmpty(leftResults)) {
				return Collections.EMPTY_LIST;
			}
			else {
				// Must happen before evaluating the second child, because visit(VRQL_PATH) below
				// it reads these objects from the nearest ancestor that has local objects.
				getNodeInfo(node).setLocalObjects(leftResults);
				// A LinkedHashSet keeps the first child's order in the result. The second result
				// goes into a HashSet so that retainAll checks membership quickly.
				Set intersectedResults = new LinkedHashSet(leftResults);
				Collection rightResults = new HashSet(evalChild(node, secondChildIdx, leftResults)); // restriction by lefts
				intersectedResults.retainAll(rightResults);
				return intersectedResults;
			}
		}
		
		/**
		 * Evaluates one child of an AND/OR node and always returns a plain collection of matching
		 * objects. Any ComplementList is replaced by what its getComplement returns, so
		 * intersections and unions work on real elements.
		 */
		private Collection evalChild(SimpleNode parentNode, int idxOfChild, Collection restrictedToEObjects)
		{
			Node childNode = parentNode.jjtGetChild(idxOfChild);
			Collection mdos;
			// With a dispatch visitor the restriction travels as the visit's data argument. The
			// sub-querier path has no such argument and evaluates the child on its own.
			if (InMemoryQuerier.this.fEvalVisitor != null) {
				// We are a sub-querier of the main QueryEvaluator!
				mdos = (Collection) childNode.jjtAccept(InMemoryQuerier.this.fEvalVisitor, restrictedToEObjects);
			}
			else {
				// We are the main querier -- thus, let's use a sub-querier for the child...
				InMemoryQuerier subQuerier = new InMemoryQuerier(getQueryPlot(), null);
				// The sub-querier is built with a null dispatch visitor, so AND/OR nodes nested
				// inside the child again spawn their own sub-queriers.
				mdos = subQuerier.evaluate((SimpleNode) childNode);
			}
			if (mdos instanceof ComplementList) {
				ComplementList complementList = (ComplementList) mdos;
				mdos = complementList.getComplement();
			}
			return mdos;
		}
		
		/**
		 * Holds its check in an inner assert and always returns true, so it can be called as the
		 * condition of an assert statement and costs nothing when assertions are off. The check
		 * passes if the parent path is non-empty and prefixes the child path, or if both paths
		 * start from the same source class.
		 */
		private boolean assertExtension(VRPath childPathFromRoot, VRPath parentPathFromRoot)
		{
			PropertyPath childPP = OM2VRConverterUtil.toPropertyPath(childPathFromRoot);
			PropertyPath parentPP = OM2VRConverterUtil.toPropertyPath(parentPathFromRoot);
			assert ((parentPP.size() > 0) && childPP.startsWith(parentPP, false)) || (parentPP.getSourceClass() == childPP.getSourceClass())
				: "Mismatch: \n\t parentPathFromRoot: " + parentPathFromRoot + "\n\t childPathFromRoot: " + childPathFromRoot; 
			return true;
		}
		
		@Override
		public Object visit(VRQL_AVERAGE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		/**
		 * Inclusive range test on the first operand. With min 3 and max 7, the keys 3, 5 and 7
		 * match and 8 does not. Null keys are skipped. The bounds are converted to the first
		 * operand's type, so the comparison is between like values.
		 */
		public Object visit(VRQL_BETWEEN node, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap lhsResults2MdosMap = valueMap.getValues2MDOsMap();
			if (LOGGER.isDebugEnabled()) LOGGER.debug("lhsResults2MdosMap: \n" + lhsResults2MdosMap);
			SimpleNode varNode = (SimpleNode) node.jjtGetChild(0);
			Object min = getLiteralChildValue(node, 1, varNode);
			Object max = getLiteralChildValue(node, 2, varNode);
			List matchingMDOs = new ArrayList();
			for (Iterator iterator = lhsResults2MdosMap.keySet().iterator(); iterator.hasNext();) {
				Comparable val = (Comparable) iterator.next();
				// Keys are cast to Comparable, so values of types that are not Comparable fail
				// here with a ClassCastException.
				if ((val != null) && (val.compareTo(min) >= 0) && (val.compareTo(max) <= 0)) {
					Collection mdos = lhsResults2MdosMap.getValues(val);
					assert mdos != null : val;
					matchingMDOs.addAll(mdos);
				}
			}
			// Negation produces a complement over every source object, so objects with a null
			// value appear in the complement result too.
			return getMatchingOrComplementIfNegated(valueMap.getAllSrcMDOs(), matchingMDOs, node.isNot());
		}
		
		/**
		 * Reads a literal child's token text, strips one pair of enclosing single quotes ("'abc'"
		 * becomes "abc"), and converts it to the type of the given operand node.
		 */
		private Object getLiteralChildValue(SimpleNode parentNode, int idxOfChild, SimpleNode varNode)
		{
			SimpleNode child = (SimpleNode) parentNode.jjtGetChild(idxOfChild);
			String valueStr = child.getTokenImage();
			valueStr = StringUtil.removeEnclosingDelimiters(valueStr, '\'', '\'');
			Object value = getAdaptedValue(varNode, valueStr);
			return value;
		}
		
		@Override
		public Object visit(VRQL_BOOLEANLITERAL node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_CONCAT node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_DECIMALLITERAL node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_DIVIDE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_EQUALS node, Object data)
		{
			// The node's own negation flag is passed as is; NOT EQUALS reuses the same method with
			// the flag inverted.
			return getEqualMDOs(node, node.isNot(), data);
		}
		
		
		/**
		 * Returns the objects of the first operand's variable whose value equals the second
		 * operand. That operand is either a literal or another expression whose value map has been
		 * moved onto the same parent variable.
		 */
		private List getEqualMDOs(SimpleNode node, boolean negate, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap lhsResults2MdosMap = valueMap.getValues2MDOsMap();
			if (LOGGER.isDebugEnabled()) LOGGER.debug("lhsResults2MdosMap: \n" + lhsResults2MdosMap);
			Collection mdosWithEquality;
			// Two non-literal operands: only values present on both sides can be equal. For each
			// such value, the objects that hold it on both sides are kept. For example, if value
			// "x" is held by {A, B} on the left and {B, C} on the right, only B is added.
			if (!(node.jjtGetChild(1) instanceof VRQLLiteral)) {
				MultiMap rhsResults2MdosMap = getResults2MdosMap(node, 1, data);
				Collection commonResults = CollectionUtil.getIntersection(lhsResults2MdosMap.keySet(), rhsResults2MdosMap.keySet());
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("rhsResults2MdosMap: " + rhsResults2MdosMap);
					LOGGER.debug("commonResults: " + commonResults);
				}
				mdosWithEquality = new ArrayList();
				for (Iterator iterator = commonResults.iterator(); iterator.hasNext();)
				{
					Object result = iterator.next();
					Collection commonMDOs = CollectionUtil.getIntersection(lhsResults2MdosMap.getValues(result), rhsResults2MdosMap.getValues(result));
					mdosWithEquality.addAll(commonMDOs);
				}
			}
			else {
				// the rhs is a literal value
				String valueStr = ((SimpleNode) node.jjtGetChild(1)).getTokenImage();
				valueStr = StringUtil.removeEnclosingDelimiters(valueStr, '\'', '\'');
				LOGGER.debug("valueStr=" + valueStr);
				SimpleNode pathNode = (SimpleNode) node.jjtGetChild(0);
				Object value = getAdaptedValue(pathNode, valueStr);
				LOGGER.debug("value=" + value);
				// The lookup can yield null when no object holds the value; the helper below turns
				// a null match into an empty list or an empty complement.
				mdosWithEquality = lhsResults2MdosMap.getValues(value);
			}
			return getMatchingOrComplementIfNegated(valueMap.getAllSrcMDOs(), mdosWithEquality, negate);
		}

		/**
		 * Non-negated calls return a new ArrayList copy of the matches, or an immutable empty list
		 * for null. Negated calls return a ComplementList that holds the matches and uses all
		 * source objects as its base. The assert requires that matches can only exist when there
		 * are source objects.
		 */
		private List getMatchingOrComplementIfNegated(List allMDOs, Collection matchingMDOs, boolean negate)
		{
			assert !CollectionUtil.isEmpty(allMDOs) || CollectionUtil.isEmpty(matchingMDOs) : matchingMDOs;
			if (negate) {
				ComplementList complementList = new ComplementList();
				if (matchingMDOs != null) complementList.addAll(matchingMDOs);
				if (allMDOs != null) complementList.setBase(allMDOs);
				return complementList;
			}
			else {// no negation...
				return matchingMDOs == null ? Collections.EMPTY_LIST : new ArrayList(matchingMDOs);
			}
		}

		/**
		 * @param node
		 * @param childIdx
		 * @return results to MDOs map (i.e., the MDOs that these results come from)
		 */
		private MultiMap getResults2MdosMap(SimpleNode node, int childIdx, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, childIdx, data);
			return valueMap.getValues2MDOsMap();
		}

		/**
		 * Evaluates an operand to its value map. If the operand's variable differs from the
		 * parent's, the map's source objects are replaced by the parent variable's objects. Then
		 * both operands and the returned result all refer to objects of the same variable.
		 */
		private NodeValueMap evalChildOperand(SimpleNode parentNode, int idxOfChild, Object data)
		{
			Node childNode = parentNode.jjtGetChild(idxOfChild);
			NodeValueMap valueMap = (NodeValueMap) childNode.jjtAccept(this, data);
			// An empty map is returned as it is: there is nothing to navigate, and getAllSrcMDOs
			// stays empty.
			if (!CollectionUtil.isEmpty(valueMap.getAllSrcMDOs())) {
				PropertyPath ppToParentVar = getPPtoParentVar(parentNode, childNode);
				if (ppToParentVar != null) { // the eval vars (of children and parents) differ -- thus we must navigate!
					// navigate up to lhs var (i.e. replace keys with MDOs of the var of eventually sibling left operand...)
					valueMap = createByTransformingKeyMDOs(valueMap, ppToParentVar);
				}
			}
			if (LOGGER.isDebugEnabled()) LOGGER.debug("lhsResults2MdosMap: \n" + valueMap.getValues2MDOsMap());
			return valueMap;
		}

		/**
		 * @param parentNode
		 * @param childNode
		 * @return	Give the propertypath from the parent var to the child var when the two don't match! 
		 * 			This path, of course, is empty (--> null) when the vars of the two coincide.
		 */
		private PropertyPath getPPtoParentVar(SimpleNode parentNode, Node childNode)
		{
			PropertyPath ppToParentVar = null;// indicate,equiv. <- default -- no navigation (if possible!)
			VRPath parentPathFromRoot = getVarDefInScope(parentNode).getPathFromRoot();
			VRPath childPathFromRoot = getVarDefInScope(childNode).getPathFromRoot();
			// The extension check only runs when assertions are enabled; it confirms the child
			// path continues the parent path before the sub-path is cut.
			assert assertExtension(childPathFromRoot, parentPathFromRoot);
			if (parentPathFromRoot.size() < childPathFromRoot.size()) {
				// Left part is navigated -- let's navigate up from it...
				int startIdxOfBridgePath = parentPathFromRoot.size();
				// Cuts the steps that lead from the parent variable to the child variable.
				VRPath pathFromParentVar = childPathFromRoot.subPath(startIdxOfBridgePath, childPathFromRoot.size());
				PropertyPath ppFromParentVar = OM2VRConverterUtil.toPropertyPath(pathFromParentVar);
				// We can clip the top of ppFromParentVar when we just need to collect keys -- thus a narrower source class will yield a smaller collection!
				ppFromParentVar = ppFromParentVar.pathWithNarrowestNonViewSourceClass();
				// Inverting makes the path lead from child-variable objects back to
				// parent-variable objects, which is the direction needed to re-key the map.
				ppToParentVar = ppFromParentVar.getInverse();
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Parent and child var defs differ:\n\tparent: " + parentNode + "\n\tchild: " + childNode
							+ "\n\tparentPathFromRoot: " + parentPathFromRoot + "\n\tchildPathFromRoot: "+ childPathFromRoot 
							+ "\n\tpathFromParentVar: " + pathFromParentVar + "\n\tppToParentVar: " + ppToParentVar);
				}												
			}
			return ppToParentVar;
		}
		
		/**
		 * Re-keys a value map onto the objects reached by navigating each source object along
		 * navigatePP. Each reached object collects the union of the values of every source object
		 * that leads to it. The new source collection is every object reached.
		 */
		private NodeValueMap createByTransformingKeyMDOs(NodeValueMap valueMap, PropertyPath navigatePP)
		{
			MultiMap childVarMDO2parentVarMDOs = getSrcMdo2ResultsMap(valueMap.getAllSrcMDOs(), navigatePP);
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Navigating up to parent var for map keys (MDOs): " + valueMap.getAllSrcMDOs().size() + "->" + childVarMDO2parentVarMDOs.getTotalValueCount());
			}
			Collection allSrcMDOsAtParentVar = childVarMDO2parentVarMDOs.getAllValues();
			MultiMap childVarMdo2ValuesMap = valueMap.getMdo2ValuesMap();
			// A set-valued multimap, so a value reached through several child objects is stored
			// once per parent object.
			MultiMap parentVarMdo2ValuesMap = new MultiSetHashMap(89, 3);
			for (Iterator iterator = childVarMdo2ValuesMap.keySet().iterator(); iterator.hasNext();)
			{
				BaseMDObject childVarMDO = (BaseMDObject) iterator.next();
				Collection values = childVarMdo2ValuesMap.getValues(childVarMDO);
				Collection parentVarMDOs = childVarMDO2parentVarMDOs.getValues(childVarMDO);
				// Fans out: if child object C has values {1, 2} and leads to parents P and Q, then
				// both P and Q get 1 and 2.
				for (Iterator itParentVarMDOs = parentVarMDOs.iterator(); itParentVarMDOs.hasNext();) {
					BaseMDObject parentVarMDO = (BaseMDObject) itParentVarMDOs.next();
					parentVarMdo2ValuesMap.addAll(parentVarMDO, values);
				}
			}
			NodeValueMap valueMapForParentVar = new NodeValueMap(allSrcMDOsAtParentVar, parentVarMdo2ValuesMap);
			return valueMapForParentVar;
		}
		
		public Object visit(VRQL_GREATEROREQUAL node, Object data)
		{
			// Greater-or-equal: lessThan false, includeEquals true.
			return getMDOsMatchingOrder(node, data, false, true);
		}
		
		/**
		 * TODO: handle case where both operands are paths & handle funcs of paths... 
		 * @param node
		 * @param data
		 * @param lessThan
		 * @param includeEquals 		
		 * @return
		 */
		private Object getMDOsMatchingOrder(VRQLInfixOperation node, Object data, boolean lessThan, boolean includeEquals)
		{
			Set matchingMDOs = new LinkedHashSet(32);
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap lhsResults2MdosMap = valueMap.getValues2MDOsMap();
			if (node.jjtGetChild(1) instanceof VRQLLiteral) { // the other child is not a path
				String valueStr = ((SimpleNode) node.jjtGetChild(1)).getTokenImage();// the rhs value
				valueStr = StringUtil.removeEnclosingDelimiters(valueStr, '\'', '\'');
				SimpleNode pathNode = (SimpleNode) node.jjtGetChild(0);
				Object value = getAdaptedValue(pathNode, valueStr); 
				for (Iterator iterator = lhsResults2MdosMap.keySet().iterator(); iterator.hasNext();)
				{
					Object mdoVal = iterator.next(); // properly converted...
					if (mdoVal != null) { 
						if (isMatchingOrder(mdoVal, value, lessThan, includeEquals)) {
								Collection mdos = lhsResults2MdosMap.getValues(mdoVal);
								matchingMDOs.addAll(mdos);
						}
					}
				}
				return matchingMDOs;
			}
			else {
				// Order comparisons where the second operand is not a literal are rejected with a
				// runtime exception.
				throw new VRRuntimeException("Evaluation not implemented for order-comparison of two variables."); 
			}
		}
		
		/**
		 * @param val1 the property value
		 * @param val2 the given reference value
		 * @param lessThan true when looking for values less that the given rhs value, otherwise false for greater-than!
		 * @param includeEquals true when values equal to the rhs value are also to be included in the results.
		 * @return true when matching, else false.
		 */
		private boolean isMatchingOrder(Object val1, Object val2, boolean lessThan, boolean includeEquals)
		{ 			
			int c = ((Comparable)val1).compareTo(val2);
			if (includeEquals && (c == 0)) {
				return true;
			}
			return  lessThan ? c < 0 : c > 0;
		}
		
		public Object visit(VRQL_GREATERTHAN node, Object data)
		{
			// Strictly greater: lessThan false, includeEquals false.
			return getMDOsMatchingOrder(node, data, false, false);
		}
		
		/**
		 * Union of the objects holding any of the listed literals. Children 1 to n are literals
		 * converted to the first operand's type; literals held by no object add nothing.
		 */
		public Object visit(VRQL_IN node, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap lhsResults2MdosMap = valueMap.getValues2MDOsMap();
			if (LOGGER.isDebugEnabled()) LOGGER.debug("lhsResults2MdosMap: \n" + lhsResults2MdosMap);
			SimpleNode varNode = (SimpleNode) node.jjtGetChild(0);
			List matchingMDOs = new ArrayList();
			int childCount = node.jjtGetNumChildren();
			for (int i=1; i < childCount; i++) {
				Object value = getLiteralChildValue(node, i, varNode);
				Collection mdos = lhsResults2MdosMap.getValues(value);
				if (mdos != null) matchingMDOs.addAll(mdos);
			}
			return getMatchingOrComplementIfNegated(valueMap.getAllSrcMDOs(), matchingMDOs, node.isNot());
		}

		/**
		 * Converts a literal string to the type of the values stored for the operand. For an ID
		 * path or the repository-ID attribute the string is kept, because those values are stored
		 * as serialized ID strings. Other paths convert to their feature type's instance class.
		 * Non-path operands convert to the Java type that OpTyper reports for the node.
		 */
		private Object getAdaptedValue(SimpleNode varNode, String valueStr)
		{
			Object value;
			if (varNode instanceof VRQL_PATH) {
				VRQL_PATH pathNode = (VRQL_PATH) varNode;
				ValuePointer valuePointer = getQueryPlot().getValuePointer(pathNode);
				boolean ridAttr;
				if (valuePointer.isVridPath()) {
					value = valueStr;
				}
				else {
					VRPath path = valuePointer.getPath();
					// The name test looks at the last feature of the value path, so only a path
					// ending in that attribute keeps the literal as a string.
					String lastStepName = path.getEStructuralFeature(path.size()-1).getName();
					ridAttr = "_xmeta_repos_object_id".equals(lastStepName);
					if (ridAttr) {
						value = valueStr;
					}
					else {
						EClassifier dataType = path.getEType();
						value = MDSUtils.convertIfNeeded(dataType.getInstanceClass(), valueStr);
					}
				}
			}
			else {
				Class instClass = OpTyper.getJavaType(varNode);
				value = MDSUtils.convertIfNeeded(instClass, valueStr);
			}
			return value;
		}
		
		public Object visit(VRQL_INTEGERLITERAL node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		public Object visit(VRQL_ISEMPTY node, Object data)
		{
			return getEmptyOrNonEmptyMDOs(node, data);
		}
		
		/**
		 * Objects with at least one value are the keys of the objects-to-values map. The negation
		 * flag is inverted, so a plain IS EMPTY returns the complement of those objects (the ones
		 * with no value), and a negated one returns the objects that have values.
		 */
		private List getEmptyOrNonEmptyMDOs(SimpleNode node, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap srcMdo2ResultsMap = valueMap.getMdo2ValuesMap();
			Set mdosWithValues = srcMdo2ResultsMap.keySet();
			return getMatchingOrComplementIfNegated(valueMap.getAllSrcMDOs(), mdosWithValues, !node.isNot());
		}
		
		public Object visit(VRQL_ISNULL node, Object data)
		{
			// Handled exactly like IS EMPTY: an object counts as matching when it has no value
			// along the path.
			return getEmptyOrNonEmptyMDOs(node, data);
		}
		
		public Object visit(VRQL_LENGTH node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_LESSOREQUAL node, Object data)
		{
			// Less-or-equal: lessThan true, includeEquals true.
			return getMDOsMatchingOrder(node, data, true, true);
		}
		
		public Object visit(VRQL_LESSTHAN node, Object data)
		{
			// Strictly less: lessThan true, includeEquals false.
			return getMDOsMatchingOrder(node, data, true, false);
		}
		
		public Object visit(VRQL_LIKE node, Object data)
		{
			NodeValueMap valueMap = evalChildOperand(node, 0, data);
			MultiMap lhsResults2MdosMap = valueMap.getValues2MDOsMap();
			if (LOGGER.isDebugEnabled()) LOGGER.debug("lhsResults2MdosMap: \n" + lhsResults2MdosMap);
			// The pattern token is read from the first grandchild of the second operand, not from
			// that operand itself.
			String vrqlPattern = ((SimpleNode)node.jjtGetChild(1).jjtGetChild(0)).getTokenImage();// the rhs pattern
			vrqlPattern = StringUtil.removeEnclosingDelimiters(vrqlPattern, '\'', '\'');
			LOGGER.debug("LIKE pattern=" + vrqlPattern);
			Pattern pattern = convertToRegexPattern(vrqlPattern);
			List matchingMDOs = new ArrayList(10);
			for (Iterator iterator = lhsResults2MdosMap.keySet().iterator(); iterator.hasNext();)
			{
				// Keys are cast to String, so LIKE is only usable on paths whose values are
				// strings; null keys are skipped.
				String value = (String) iterator.next();
				if ((value != null) && pattern.matcher(value).matches()) {
					Collection mdos = lhsResults2MdosMap.getValues(value);
					matchingMDOs.addAll(mdos);
				}
			}
			return getMatchingOrComplementIfNegated(valueMap.getAllSrcMDOs(), matchingMDOs, node.isNot()); 
		}
		
		@Override
		public Object visit(VRQL_LOCATE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_LOWER node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_MAX node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_MEMBEROF node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_MIN node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_MOD node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_MULTIPLY node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_NEGATIVE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_NOT node, Object data)
		{
			// Returns the child's result unchanged; this visit applies no negation of its own.
			return node.jjtGetChild(0).jjtAccept(this, data);
		}
		
		public Object visit(VRQL_NOTEQUALS node, Object data)
		{
			// Negation is inverted: a plain NOT EQUALS yields the complement of the equal objects,
			// and a negated one yields the equal objects themselves.
			return getEqualMDOs(node, !node.isNot(), data);
		}
		
		public Object visit(VRQL_OR node, Object data)
		{
			// A node marked negated is evaluated as the intersection of its children instead of
			// their union.
			return !node.isNot() ? doOr(node) : doAnd(node);
		}
		
		/**
		 * Unites both children's results, with the first child's objects first and duplicates
		 * dropped. Both children are always evaluated, unrestricted, and their complements are
		 * already unwrapped by evalChild.
		 */
		private Object doOr(SimpleNode node)
		{
			assert node.jjtGetNumChildren() == 2 : node.jjtGetNumChildren();
			Set results = new LinkedHashSet(evalChild(node, 0, Collections.EMPTY_LIST)); // no restriction
			results.addAll(evalChild(node, 1, Collections.EMPTY_LIST)); // no restriction
			return results;
		}
		
		/**
		 * Builds the value map for a path. The source objects come from the nearest ancestor
		 * holding local objects, if there is one; otherwise every instance of the class that holds
		 * the path's first step is used. The sources are then navigated along the local path to
		 * their values.
		 */
		public Object visit(VRQL_PATH node, Object data)
		{
			NodeInfo nodeInfo = getNodeInfo(node);
			ValuePointer valuePointer = getQueryPlot().getValuePointer(node);
			VRPath localPathToValue = valuePointer.getPath();
			SimpleNode ancestor = getQueryPlot().getAncestorWithLocalObjects(node);
			Collection srcMDOs = null;
			EClass localVarClass = localPathToValue.getEContainingClass();
			if (LOGGER.isDebugEnabled()) {
				String nodeText = AnalyzedTreePrinter.printNodeInfo(getQueryPlot(), node); 
				LOGGER.debug("visiting node: " + nodeText);
			}
			
			if (ancestor != null) {
				Collection ancestorObjects = getNodeInfo(ancestor).getLocalObjects();
				assert ancestorObjects != null;
				assert !ancestorObjects.isEmpty() : 
					"Ancestor node closed (no objects)!\n\tthis node: " + node + "\n\tancestor: " + ancestor;
				VRPath ancestorFullPath = getNodeInfo(ancestor).getVarDef().getPathFromRoot();
				VRPath childFullPath = nodeInfo.getVarDef().getPathFromRoot();
				// Same variable as the ancestor: its stored objects are the sources as they are,
				// with no navigation.
				if (childFullPath.equals(ancestorFullPath)) {
					srcMDOs = ancestorObjects;
					if (LOGGER.isDebugEnabled()) LOGGER.debug("srcMDOs same as ancestorObjects: " + srcMDOs.size()); 
				}
				else {
					// The child variable lies further along than the ancestor's, so the ancestor's
					// objects are walked forward to the child variable's objects.
					srcMDOs = navigateToLocalSourceMDOs(ancestorObjects, ancestorFullPath, childFullPath);
				}
			}
			else {				
				// no ancestor with local objects: start from all instances of the local var class
				srcMDOs = getAllInstances(localVarClass);
			}
			// Every path visit returns a NodeValueMap rather than an object list; comparison
			// visits turn it into objects.
			NodeValueMap valueMap = buildNodeValueMap(srcMDOs, localPathToValue, valuePointer);
			return valueMap;
		}
		
		/**
		 * @param localVarClass
		 * @return
		 */
		private List getAllInstances(EClass localVarClass)
		{
			OMSimpleClass startOMClass;
			// Walks from a view class to its base class, repeating until a non-view class is
			// reached; the query runs on that class.
			for (startOMClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(localVarClass);
				 startOMClass.isViewClass();
				 startOMClass = startOMClass.getBaseClassOfView());
			MDSFlatMdoQuery query = new MDSFlatMdoQuery(startOMClass);
			query.setNeedsPresentation(false);
			query.setIncludeSubClasses(true);
			query.setOrderingByRepresentation(false);
			List srcMDOs = query.getResult();
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("Unconditional query on class: " + startOMClass + "\n\tResults: " + srcMDOs.size());
			}
			return srcMDOs;
		}

		/**
		 * @param srcMDOs
		 * @param localPathToValue
		 * @param valuePointer
		 * @return
		 */
		private NodeValueMap buildNodeValueMap(Collection srcMDOs, VRPath localPathToValue, ValuePointer valuePointer)
		{
			NodeValueMap valueMap;
			if (CollectionUtil.isEmpty(srcMDOs)) {
				valueMap = new NodeValueMap(Collections.EMPTY_LIST, CollectionUtil.EMPTY_MULTIMAP);
			}
			else if (!localPathToValue.isEmpty()) {
				valueMap = new NodeValueMap(srcMDOs, getSrcMdo2ResultsMap(srcMDOs, localPathToValue));
				valueMap = convertTrgMDOsToVRIDsIfNeeded(valuePointer, valueMap);
			}
			else {
				assert valuePointer.isVridPath() : valuePointer; // otherwise, where's the path???...
				// The capacity is 1.3 times the source count (100 sources give 130), with one
				// value slot per key; a list-valued map keeps a repeated ID instead of merging it.
				MultiMap mdo2ridMap = new MultiListHashMap((int)(srcMDOs.size()*1.3), 1); // one rid per mdo (and, well, MAYBE duplicates -- thus the list instead of set...)
				for (Iterator iterator = srcMDOs.iterator(); iterator.hasNext();)
				{
					BaseMDObject mdo =  (BaseMDObject) iterator.next();
					mdo2ridMap.add(mdo, mdo.getID().serialize());
				}
				valueMap = new NodeValueMap(srcMDOs, mdo2ridMap);
			}
			return valueMap;
		}

		/**
		 * @param valuePointer
		 * @param valueMap
		 */
		private NodeValueMap convertTrgMDOsToVRIDsIfNeeded(ValuePointer valuePointer, NodeValueMap valueMap) {
			if (valuePointer.isVridPath()) {
				valueMap = new NodeValueMap(valueMap, new ElementMapper() { // replace MDO-s with VRIDs...
					public Object map(Object o)
					{
						BaseMDObject trgMDO = (BaseMDObject) o;
						return trgMDO.getID().serialize();
					} });
			}
			return valueMap;
		}

		/**
		 * @param ancestorObjects
		 * @param ancestorFullPath
		 * @param childFullPath
		 * @return
		 */
		private Collection navigateToLocalSourceMDOs(Collection ancestorObjects,
				VRPath ancestorFullPath, VRPath childFullPath)
		{
			EClass localVarClass = (EClass) childFullPath.getEType();
			Collection srcMDOs = null;
			// navigate from parent var (or left sibling var) to get local srcMDOs!
			PropertyPath fullChildPP = OM2VRConverterUtil.toPropertyPath(childFullPath);
			PropertyPath fullAncestorPP = OM2VRConverterUtil.toPropertyPath(ancestorFullPath);
			assert fullChildPP.startsWith(fullAncestorPP, false)
				: "Mismatch: \n\t ancestorFullPath: " + ancestorFullPath + "\n\t childFullPath: " + childFullPath; 
			
			int ancestorObjCount = ancestorObjects.size();
			OMSimpleClass localVarOMClass = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(localVarClass);
			// Direct loading is skipped when the class's heuristics report that it involves many
			// tables. For a class with 8,000 physical instances, 10,000 ancestor objects trigger a
			// full load, while 50 lead to navigation.
			if (!MDHeuristics.isInvolvingManyTables(localVarOMClass) 
					&& (ancestorObjCount >= getReadSession().getPhysicalInstanceCount(localVarClass))) {
				// the latest filter/conjunct was open -- i.e. it was looking at basically the whole table, so let's do directly the same now!...
				srcMDOs = getAllInstances(localVarClass);
			}
			else
			{
				// The bridge is the part of the child's path beyond the ancestor's path; every
				// object reached through it becomes a source, deduplicated in order of arrival.
				VRPath bridgePath = childFullPath.subPath(ancestorFullPath.size(), childFullPath.size());
				srcMDOs = new LinkedHashSet(getSrcMdo2ResultsMap(ancestorObjects, bridgePath).getAllValues());
				if (LOGGER.isDebugEnabled()) LOGGER.debug("srcMDOs by navigating from ancestorObjects via " + bridgePath + ": " 
						+ ancestorObjects.size() + "->" + srcMDOs.size());
			}
			return srcMDOs;
		}

		/**
		 * @param srcMDOs
		 * @param path
		 */
		private MultiMap getSrcMdo2ResultsMap(Collection srcMDOs, VRPath path)
		{
			PropertyPath pp = OM2VRConverterUtil.toPropertyPath(path);
			return getSrcMdo2ResultsMap(srcMDOs, pp);
		}

		/**
		 * @param srcMDOs
		 * @param pp
		 */
		private MultiMap getSrcMdo2ResultsMap(Collection srcMDOs, PropertyPath pp)
		{
			MultiMap srcMdo2ResultsMap = 
					MDAnalyzer.navigateM2PP(srcMDOs, pp,
							false, false,
							false, false);
			return srcMdo2ResultsMap;
		}

		private InternalVRReadSession getReadSession()
		{
			// The read session is taken from a thread-local holder, so it must have been set on
			// the current thread before evaluation.
			return (InternalVRReadSession) VRSessionsTL.getReadSession();
		}
		
		@Override
		public Object visit(VRQL_SIZE node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_SQRT node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_STRINGLITERAL node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_SUBSTRING node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_SUBTRACT node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_SUM node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_TRIM node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_TRIMBOTH node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_TRIMCHARACTER node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_TRIMLEADING node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_TRIMTRAILING node, Object data)
		{
			throw new VRRuntimeException("Evaluation not implemented for: " + node);
		}
		
		@Override
		public Object visit(VRQL_UPPER node, Object data)
		{
			// Upper-cases each value in the child's map; null values stay null.
			return mapChildValues(node, data, new ElementMapper() {
					public Object map(Object o) {
						String value = (String) o;
						return value == null ? null : value.toUpperCase();
								} });
		}

		/**
		 * @param parentNode
		 * @param data
		 * @param valueMapper
		 * @return
		 */
		private Object mapChildValues(Node parentNode, Object data, ElementMapper valueMapper)
		{
			return new NodeValueMap(
							(NodeValueMap)parentNode.jjtGetChild(0).jjtAccept(this, data),
							valueMapper);
		}
		
	
	}
}

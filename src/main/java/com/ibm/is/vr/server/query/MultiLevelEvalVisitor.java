package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.impl.AbstractAspectAnalyzer;
import com.ibm.is.vr.client.query.impl.NodeInfo;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.client.query.impl.VarDef;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.vrql.VRQLDepthFirstVisitor;
import com.ibm.is.vr.vrql.gen.Node;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.ibm.is.vr.vrql.gen.VRQLComparison;
import com.ibm.is.vr.vrql.gen.VRQL_NOT;
import com.ibm.is.vr.vrql.gen.VRQL_WHERE;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.M2PPRequest;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Base class for visitors that evaluate multi-level nodes in VRQL ASTs.
 * The purpose of this class is to provide common functionality for evaluating
 * multi-level nodes in visitors that must take results of a parent or ancestor
 * node into account.
 */
public abstract class MultiLevelEvalVisitor extends VRQLDepthFirstVisitor {
	
	static public final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Systems \u00a9 Copyright Acme Systems 2006  All Rights Reserved.";

	private static final Logger LOGGER= ULog.getLogger(MultiLevelEvalVisitor.class);
	
	/** The aspect analyzer that owns this visitor. */
	private AbstractAspectAnalyzer fOwnerAnalyzer;

	/**
	 * Creates a new instance.
	 * @param ownerAnalyzer the aspect analyzer that owns this visitor 
	 */
	protected MultiLevelEvalVisitor(final AbstractAspectAnalyzer ownerAnalyzer) {
		fOwnerAnalyzer= ownerAnalyzer;
	}

	/**
	 * Returns the VR query plot (instance of <tt>OMQueryPlot</tt>) to be used by 
	 * concrete subclasses, directly casting the result to <tt>OMQueryPlot</tt>.
	 * @return the VR query plot to be used
	 */
	protected final OMQueryPlot getQueryPlot() {
		// The owner's query plot must be an OMQueryPlot, or this cast fails.
		return (OMQueryPlot)fOwnerAnalyzer.getQueryPlot();
	}
	
	// evaluate the node locally, then adapt the results to the parent level
	protected Object handle(final SimpleNode node, final Object data) {
		List localResults= dispatchForLocalResults(node);
		
		// navigate results to parent level, if necessary
		List results= adaptResultsIfNeeded(node, localResults);
		
		return results;
	}

	/**
	 * Gets and returns the initial "local" results (before adaption to lowest level actually needed).
	 * @param node the current AST node
	 * @return the initial "local" results (before adaption to lowest level actually needed)
	 */
	abstract protected List dispatchForLocalResults(SimpleNode node);

	/**
	 * A fetch filter is being built only while the query plot holds one.
	 */
	private boolean isConstructingFetchFilter() {
		return getQueryPlot().getFetchFilter() != null;
	}
	
	private List adaptResultsIfNeeded(final SimpleNode node, final List localResults) {
		// An empty ComplementList still needs adapting because it means nothing was excluded, so
		// the complement at parent level is the whole base parent list.
		if (CollectionUtil.isEmpty(localResults) && !(localResults instanceof ComplementList)) {
			return localResults;
		}
		NodeInfo nodeInfo= fOwnerAnalyzer.getNodeInfo(node);
		VarDef localVarDef= nodeInfo.getVarDef();
		List resultsAtParentVarDef= getResultsAtParentVarDef(node, localVarDef, localResults, getQueryPlot());
		return resultsAtParentVarDef;
	}
	
	/**
	 * A node with a VarDef defined further up the path isn't directly under the branch that contains the actual boundary.
	 * For example: 
	 * 	<pre>
	 * 	   /modelElement/subject[qualifiedName="Customer Account Relationship"] 
	 * 	</pre>
	 *	The constraint node 'subject[qualifiedName="Customer Account Relationship"]' uses a VarDef for type MDSubject.
	 * 	This applies as well to the top-level location leaf node 'modelElement'.
	 * 	Therefore, results for those nodes are only valid on height of their used VarDef.
	 * 	We solve this problem by navigating to the 'next higher' VarDef level, using the respective property.
	 *	<p>
	 *	In the case of a ComplementList, the parent results are determined by subtracting
	 *	from a base list of parent objects, and the fetch filter is black-listed accordingly.
	 * @param localRootNode the current node (used to lookup its parent)
	 * @param varDef the VarDef of the current node
	 * @param localResults results of the evaluation of <tt>localRootNode</tt> only
	 * @param queryPlot the current query plot
	 * @return <tt>localResults</tt> (if there was no need navigate upwards), or the result list of parent MDOs 
	 */
	private List getResultsAtParentVarDef(final SimpleNode localRootNode, final VarDef varDef, final List localResults, final QueryPlot queryPlot) {
		List resultsAtParentVarDef;
		VarDef parentNodeVarDef= getParentNodeVarDef(localRootNode, queryPlot);
		VRPath pathFromRoot= varDef.getPathFromRoot();
		// A null parent VarDef (the node directly under WHERE, or the top-level step) falls back
		// to the full path from root, so these results are lifted all the way to the root level.
		VRPath pathFromParent= (parentNodeVarDef != null)? varDef.getPathFromAncestor(parentNodeVarDef) : pathFromRoot;
		// An empty path means the node shares its parent's VarDef level, so no navigation is done.
		if (!pathFromParent.isEmpty()) {
			PropertyPath ppFromParent= OM2VRConverterUtil.toPropertyPath(pathFromParent);
			ppFromParent= ppFromParent.pathWithNarrowestNonViewSourceClass();
			PropertyPath ppToParent= ppFromParent.getInverse();
			
			if (localResults instanceof ComplementList) {
				
				if (LOGGER.isDebugEnabled()) {
					LOGGER.debug("Received a 'ComplementList', hence subtracting objects: " + localResults.size() + "\n\tNext: getting the base object list.");
				}
				
				// get the base list from where to later subtract again, to determine the complement
				List baseParentMDOs= getBaseParentMDOs(localRootNode, queryPlot, ppFromParent);
				
				// determine the parent MDOs that can also be part of the complement result:
				if (!baseParentMDOs.isEmpty()) {
					// Example: parent P1 has children c1 and c2, P2 has c3. With c1 excluded, FOR
					// ANY keeps {P1, P2}, because P1 still reaches c2, while FOR ALL keeps only
					// [P2]. With c1 and c2 excluded, FOR ANY also drops P1.
					if (isForAny(localRootNode)) {
						
						// strategy for FOR ANY:
						// A parent MDO is part of the complement result set if the set of related
						// traversed child MDOs has any element not part of the complement set.
						Set parentMdoSet= new HashSet(baseParentMDOs);
						// parentMdoSet is trimmed in place. The excluded children are copied into
						// a HashSet so the set operations in partitionParents compare by
						// membership.
						removeAncestorsWithExcludedDescendantsOnly(new HashSet(localResults), ppToParent, parentMdoSet);
						resultsAtParentVarDef= new ArrayList(parentMdoSet);
					} else {
						// strategy for FOR ALL and negative existence:
						// A parent MDO is part of the complement result set if no excluded child MDO is navigated to by the ppToParent from the parent MDO.
						Set parentMdoSetForLocalMDOs= navigateToParentLevel(localResults, ppToParent);
						// Any parent reachable from even one excluded child is dropped from the
						// base list.
						resultsAtParentVarDef= CollectionUtil.getWithout(baseParentMDOs, parentMdoSetForLocalMDOs);
						logNavigationToParent(localRootNode, varDef, parentNodeVarDef, pathFromParent, ppFromParent, ppToParent, localResults, resultsAtParentVarDef);
					}
				} else {
					// Without base parents there is nothing to take a complement of, whatever was
					// excluded.
					resultsAtParentVarDef= Collections.EMPTY_LIST;
				}
				
				// restrict the fetch filter
				if (isConstructingFetchFilter()) {
					FetchFilter fetchFilter= getQueryPlot().getFetchFilter();
					// black-list the local leaf node MDOs (== the ones that comprise the complement, in fact)
					blackListWithAllNonViableAncestors(new HashSet(localResults), ppToParent, pathFromRoot, fetchFilter);
				}
			} else {
				Set parentMdoSetForLocalMDOs= navigateToParentLevel(localResults, ppToParent);
				resultsAtParentVarDef= CollectionUtil.toArrayListWithSameCapacity(parentMdoSetForLocalMDOs);
				logNavigationToParent(localRootNode, varDef, parentNodeVarDef, pathFromParent, ppFromParent, ppToParent, localResults, resultsAtParentVarDef);
				if (isConstructingFetchFilter()) {
					restrictFetchFilter(localResults, resultsAtParentVarDef, pathFromRoot, ppToParent);
				}
			}
		} else {
			// A ComplementList directly under WHERE is resolved into its complement here.
			// Elsewhere it is passed up unchanged, so an ancestor can still subtract from it.
			if (localRootNode.jjtGetParent() instanceof VRQL_WHERE &&
				localResults instanceof ComplementList) {
				ComplementList complementList= (ComplementList) localResults;
				resultsAtParentVarDef= complementList.getComplement();
			} else {
				// same var def, return found MDOs
				resultsAtParentVarDef= localResults;
			}
		}
		return resultsAtParentVarDef;
	}

	/**
	 * Black-lists <tt>excludedMDOs</tt> in the fetch filter, and step by step upwards also
	 * those ancestors whose children all were black-listed.
	 */
	private void blackListWithAllNonViableAncestors(final Set excludedMDOs, final PropertyPath ppToAncestor, VRPath pathFromRoot, final FetchFilter fetchFilter) {
		Set descendants= excludedMDOs;
		PropertyPath ppToParent= ppToAncestor;
		VRPath vrPathFromRoot= pathFromRoot;
		Set childrenWithoutComplement;
		Set childrenWithComplement;
		// Each round black-lists the current set, then moves one step up and keeps only the
		// parents whose children were all excluded. ppToParent and vrPathFromRoot each lose one
		// step per round and stay aligned. The loop ends when no such parents remain or one step
		// is left, so the level at the end of ppToAncestor is never black-listed.
		while (!descendants.isEmpty()) {
			fetchFilter.blackList(vrPathFromRoot, descendants);
			childrenWithoutComplement= new HashSet();
			childrenWithComplement= new HashSet();
			partitionParents(descendants, ppToParent, childrenWithoutComplement, childrenWithComplement);
			// Example: with a 3-step path, partitioning runs at 3, 2 and 1 remaining steps.
			if (ppToParent.size() > 1) {
				PropertyPath ppFromParentToAncestor= ppToParent.tail(1);
				ppToParent= ppFromParentToAncestor;
				vrPathFromRoot= vrPathFromRoot.subPath(0, vrPathFromRoot.size() - 1);
				descendants= childrenWithoutComplement;
			} else {
				descendants= Collections.EMPTY_SET;
			}
		}
	}

	/**
	 * Removes from an initial set <tt>includedAncestorMdoSet</tt> all ancestor objects that
	 * only have descendants in <tt>excludedDescendantMdoSet</tt>.
	 * So, this method supports the FOR ANY (syntactic 'NOT') case described above.
	 */
	private void removeAncestorsWithExcludedDescendantsOnly(final Set excludedDescendantMdoSet, final PropertyPath ppToAncestor, final Set includedAncestorMdoSet) {
		Set descendants= excludedDescendantMdoSet;
		PropertyPath ppToParent= ppToAncestor;
		Set childrenWithoutComplement;
		Set childrenWithComplement;
		while (!descendants.isEmpty()) {
			childrenWithoutComplement= new HashSet();
			childrenWithComplement= new HashSet();
			partitionParents(descendants, ppToParent, childrenWithoutComplement, childrenWithComplement);
			if (ppToParent.size() > 1) {
				PropertyPath ppFromParentToAncestor= ppToParent.tail(1);
				ppToParent= ppFromParentToAncestor;
				descendants= childrenWithoutComplement;
			} else {
				// Only on the last step are the fully excluded ancestors removed. Intermediate
				// levels just pass them on as the next descendants.
				if (!childrenWithoutComplement.isEmpty()) {
					includedAncestorMdoSet.removeAll(childrenWithoutComplement);
				}
				descendants= Collections.EMPTY_SET;
			}
		}
	}

	/**
	 * Partitions the parents of <code>children</code> (one step up <code>ppFromParentToAncestor</code>)
	 * into the parents whose children all are in <code>children</code> and the ones
	 * having at least one child not in <code>children</code>.
	 */
	private void partitionParents(final Set children, final PropertyPath ppFromParentToAncestor, final Set parentsWithoutComplement, final Set parentsWithComplement) {
		// Going one step up and back down through the inverse yields every child of each parent,
		// not only the given ones. A parent is fully excluded only if all its children are in the
		// given set.
		PropertyPath ppOneStepUp= ppFromParentToAncestor.head(1);
		MultiMap child2ParentMOsMap= navigatePP(children, ppOneStepUp);
		Collection parentMDOs= child2ParentMOsMap.getAllValues();
		MultiMap parent2childMDOsMap= navigatePP(parentMDOs, ppOneStepUp.getInverse());
		for (Iterator iter= parent2childMDOsMap.keySet().iterator(); iter.hasNext();) {
			BaseMDObject parentMDO= (BaseMDObject) iter.next();
			Set childMDOs= new HashSet(parent2childMDOsMap.getValues(parentMDO));
			childMDOs.removeAll(children);
			if (childMDOs.isEmpty()) {
				// all relevant children were part of the complement
				parentsWithoutComplement.add(parentMDO);
			} else {
				// there is at least one child that is not part of the complement
				parentsWithComplement.add(parentMDO);
			}
		}
	}

	private MultiMap navigatePP(final Collection srcMDOs, final PropertyPath pp) {
		M2PPRequest request= new M2PPRequest(srcMDOs, pp);
		MultiMap local2ParentMDOsMap= MDAnalyzer.navigateToEndValues(request);
		return local2ParentMDOsMap;
	}

	private boolean isForAny(final SimpleNode node) {
		// The FOR ANY strategy applies only when the query plot is fetch filtered. Otherwise the
		// FOR ALL subtraction is used.
		if (getQueryPlot().isFetchFiltered()) {
			// For a NOT node the comparison is its first child. That child must be a
			// VRQLComparison, or the cast fails.
			SimpleNode compNode= (node instanceof VRQL_NOT)? (SimpleNode) node.jjtGetChild(0) : node;
			if (TranslationUtil.getInstance().isNegativeExistenceCheck((VRQLComparison)compNode) ||
			    TranslationUtil.getInstance().isNegatedComparison(compNode)) {
				return true;
			}
		}
		return false;
	}

	private void logNavigationToParent(final SimpleNode localRootNode, final VarDef varDef, final VarDef parentNodeVarDef, final VRPath pathFromParent, final PropertyPath ppFromParent,
			final PropertyPath ppToParent, final List localResults, final List resultsAtParentVarDef) {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Navigating to results at parent node, b/c different var def:"
						 + "\n\tlocalRootNode: " + localRootNode
						 + "\n\tvarDef: " + varDef
						 + "\n\tparentNodeVarDef: " + parentNodeVarDef
						 + "\n\tpathFromParent: " + pathFromParent
						 + "\n\tppFromParent: " + ppFromParent
						 + "\n\tppToParent: " + ppToParent
						 + "\n\tresults: " + localResults.size() + "->" + resultsAtParentVarDef.size());
		}
	}

	/**
	 * Restricts the fetch filter step by step along <tt>ppToParent</tt>, from the local
	 * results up to the parent level.
	 */
	private void restrictFetchFilter(final List localResults, final List resultsAtParentVarDef, final VRPath pathFromRoot, final PropertyPath ppToParent) {
		if (isConstructingFetchFilter()) {
			FetchFilter fetchFilter= getQueryPlot().getFetchFilter();
			PropertyPath ppFromRoot= OM2VRConverterUtil.toPropertyPath(pathFromRoot);
			Set parentMDOsOfStep= null;
			Collection childMDOsOfStep= localResults;
			// The walk goes one step at a time so the filter records the link between each level's
			// children and parents. childPpFromRoot shrinks with i: for a 3-step root path and a
			// 2-step ppToParent it is head(3), then head(2).
			for (int i= 0, size= ppToParent.size(); i < size; i++) {
				PropertyPathStep step= ppToParent.getStep(i);
				PropertyPath ppUp= step.getSourceClass().getPropertyPath(step.getDirectProperty());
				// Casted steps keep their cast so the upward navigation lands on the same class as
				// ppToParent.
				if (step.isTargetCasted()) {
					ppUp= ppUp.pathByCastingTarget(step.getCastedTargetSimpleClass());
				}
				MultiMap child2ParentsMap= MDAnalyzer.navigateM2PP(childMDOsOfStep, ppUp, false, false, false);
				parentMDOsOfStep= new LinkedHashSet(child2ParentsMap.getAllValues());
				PropertyPath childPpFromRoot= ppFromRoot.head(ppFromRoot.size() - i);
				fetchFilter.restrict(childPpFromRoot, parentMDOsOfStep, ppUp.getInverse(), childMDOsOfStep, child2ParentsMap);
				childMDOsOfStep= parentMDOsOfStep;
			}
			// After the last step the parents must equal the results found by
			// navigateToParentLevel, in any order.
			assert AssertionUtil.assertEqualsIgnoreOrder("", resultsAtParentVarDef, parentMDOsOfStep, null);
		}
	}

	/**
	 * Returns a list of all base parent MDOs - defined by the parent node - used
	 * for a <i>navigation subtraction</i> later.
	 * In case of local objects of the parent node, obtains these,
	 * otherwise retrieves all instances of the parent node's class.
	 */
	private List getBaseParentMDOs(final SimpleNode localRootNode, final QueryPlot queryPlot, final PropertyPath ppFromParent) {
		List parentMDOs;
		Collection parentNodeLocalObjects= getParentNodeLocalObjects(localRootNode, queryPlot);
		// Without local objects on the parent node, every instance of the parent class is loaded
		// as the base for subtraction.
		if (parentNodeLocalObjects == null) {
			OMSimpleClass parentCls= ppFromParent.getSourceClass();
			parentMDOs= new MDSFlatMdoQuery(parentCls).setNeedsPresentation(false).getResult();
			LOGGER.debug("... by unconditional query on parent node class: " + parentCls + "\n\tResults: " + parentMDOs.size());
		} else {
			LOGGER.debug("... by taking all local objects of parent node: " + parentNodeLocalObjects.size());
			parentMDOs= CollectionUtil.toRandomAccessListByCastOrCopy(parentNodeLocalObjects);
		}
		return parentMDOs;
	}

	/**
	 * Navigates from a collection of objects to a parent collection of objects.
	 */
	private LinkedHashSet navigateToParentLevel(final Collection localMDOs, final PropertyPath ppToParent) {
		MultiMap local2RootMDOsMap= navigatePP(localMDOs, ppToParent);
		// Several children may share a parent. The LinkedHashSet removes duplicates and keeps
		// first-seen order.
		LinkedHashSet allRootMDOsNoDuplicates= new LinkedHashSet(local2RootMDOsMap.getAllValues());
		return allRootMDOsNoDuplicates;
	}

	/**
	 * Gets and returns the parent node's VarDef, or <tt>null</tt> if it can't be determined, 
	 * i.e. in the case of the top-level location step node.
	 * @param localRootNode the current node for which to lookup its parent
	 * @param queryPlot the query plot to be used
	 * @return the parent node's VarDef, or <tt>null</tt> if it can't be determined
	 */
	private VarDef getParentNodeVarDef(SimpleNode localRootNode, QueryPlot queryPlot) {
		if (localRootNode == null) {
			return null;
		}
		VarDef parentNodeVarDef= null;
		// A WHERE node has no parent VarDef to look up, so null is returned.
		if (!(localRootNode instanceof VRQL_WHERE)) {
			Node parentNode= localRootNode.jjtGetParent();
			parentNodeVarDef= queryPlot.getNodeInfo(parentNode).getVarDef();
		}
		return parentNodeVarDef;
	}

	/**
	 * Obtains the <tt>localObjects</tt> of the parent node, or <tt>null</tt> if there are none.
	 * @param localRootNode the current node for which to lookup its parent
	 * @param queryPlot the query plot to be used
	 * @return the <tt>localObjects</tt> of the parent node, or <tt>null</tt> if there are none
	 */
	private Collection getParentNodeLocalObjects(SimpleNode localRootNode, QueryPlot queryPlot) {
		if (localRootNode == null) {
			return null;
		}
		if (!(localRootNode instanceof VRQL_WHERE)) {
			Node parentNode= localRootNode.jjtGetParent();
			return queryPlot.getNodeInfo(parentNode).getLocalObjects();
		}
		return null;
	}

}

/*
 * Holds the state of one tree node: the target MDO, the property paths that lead to it from the
 * parent, a fully-developed flag, optional path contexts and a set of collapsed MDOs. The node
 * reads and changes these fields through the getters and setters. sortAndFinalize ends the set's
 * mutable phase.
 */
package com.evdalio.ontology.metadataobjects.analysis.tree;

import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.MDGraphNode;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * This class will be used as the user object for MDTreeNodeImpl objects.
 * 
 */
public class NodeInfo
{
	/** The node's target MDO */
	private BaseMDObject fMDO;

	/** A list of PropertyPaths */
	private Sequence fLinksFromParent;
	
	/**
	 * Starts false, so a new node counts as cut.
	 */
	private boolean fFullyDeveloped;
	
	/** Specific instances of PathContext OR null */
	private Sequence fContexts;
	
	/**
	 * Mutable until sortAndFinalize replaces it with a sorted, read-only set.
	 */
	private Set<BaseMDObject> fCollapsedMDOs = new HashSet(DEFAULT_SET_SIZE);
	
	private static final int DEFAULT_SET_SIZE = 8;

	/**
	 * Constructor
	 * @param mdo
	 * @param linksFromParent (may be null)
	 */
	public NodeInfo(BaseMDObject mdo, Collection linksFromParent)
	{
		// A null link collection is treated as empty.
		if (linksFromParent == null)
		{
			linksFromParent = Collections.EMPTY_LIST;
		}
		
		// The links are copied into a new sequence sized to the input, so the caller's collection
		// is not kept.
		final ArrayListWithHashSetSequence seq = new ParentLinksSequence(linksFromParent.size());
		seq.addAll(linksFromParent);
		
		fLinksFromParent = seq;
		
		fMDO = mdo;
	}

	/**
	 * @return Returns the linksFromParent.
	 */
	public Sequence getLinksFromParent()
	{
		return fLinksFromParent;
	}

	/**
	 * @return Returns the MDO.
	 */
	public BaseMDObject getMDO()
	{
		return fMDO;
	}

	public void setMDO(BaseMDObject MDO)
	{
		fMDO = MDO;
	}

	/**
	 * @param linksFromParent
	 *            The linksFromParent to set.
	 */
	public void setLinksFromParent(Sequence linksFromParent)
	{
		this.fLinksFromParent = linksFromParent;
	}

	@Override
	public String toString()
	{
		// Requires a non-null MDO.
		return "fMDO="
				+ DebugUtil.dump(fMDO.getLogicalEObject(), true, true, false)
				+ "; fLinksFromParent=" + fLinksFromParent;
	}

	public void setFullyDeveloped(boolean b)
	{
		fFullyDeveloped = b;
	}

	public boolean isFullyDeveloped()
	{
		return fFullyDeveloped;
	}

	public Sequence getContexts() {
		return fContexts;
	}

	public void setContexts(Sequence contexts) {
		this.fContexts = contexts;
	}

	public Set<BaseMDObject> getCollapsedMDOs()
	{
		return fCollapsedMDOs;
	}

	/**
	 * Sorts the collapsed MDOs by MDGraphNode.getReprForSorting and wraps them in
	 * Collections.unmodifiableSet. After this call, adding to the set, including through
	 * addCollapsedMDO, throws UnsupportedOperationException.
	 */
	public void sortAndFinalize()
	{
		// Sort the collapsed MDOs:
		ArrayListSequence seq = ArrayListSequence.createFromListTrustNoDuplicates
			(
				CollectionUtil.getSortedCopy
				(
					fCollapsedMDOs,
					new Comparator() {
						public int compare(Object o1, Object o2)
						{
							return MDGraphNode.getReprForSorting((BaseMDObject)o1)
									.compareTo
									(
										MDGraphNode.getReprForSorting((BaseMDObject)o2)
									);
						}
					}
				)
			);
		
		// Set read-only:
		fCollapsedMDOs = Collections.unmodifiableSet(seq);
	}
	
	/**
	 * Link holder sized to its initial links, with a backing threshold fixed at 5.
	 */
	private static class ParentLinksSequence extends ArrayListWithHashSetSequence {
		public ParentLinksSequence(int size) {
			super(size);
		}
		
		public int getHashSetBackingThreshold() {
			return 5;
		}
	}
}

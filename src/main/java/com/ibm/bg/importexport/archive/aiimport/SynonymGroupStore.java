/*
 * Holds one synonym group during import in one of two forms. The rid constructor records the
 * group's rid and its term and term link point rids as ImportPair match entries. The SynonymSet
 * constructor instead copies the group's live terms and preferred term. Terms can later be merged
 * with addTerms, tested against another store with overlaps, and turned into a new SynonymSet with
 * toSynonymGroup. The static mapper and presenter let CollectionUtil key stores by rid and render
 * them as text.
 */
package com.ibm.bg.importexport.archive.aiimport;

import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SynonymGroupStore implements Serializable {
	public static final String IBM_COPYRIGHT = "Licensed Materials" + " – Property of IBM © Copyright IBM Corp. 2006" + "  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = -8287935108527275404L;

	/**
	 * Maps a store to its rid, so CollectionUtil.mapElements can turn a list of stores into a list
	 * of rids.
	 */
	static final ElementMapper fSynonymStoreToRidMapper = new ElementMapper() {
		@Override
		public Object map(Object aElement) {
			return ((SynonymGroupStore) aElement).getRid();
		}
	};

	/**
	 * Each part begins with ", ", so the text can be appended after other details about the same
	 * store.
	 */
	static final ElementPresenter fSynonymStorePresenter = new ElementPresenter() {
		@Override
		public String present(Object aElement) {
			SynonymGroupStore sgStore = (SynonymGroupStore) aElement;
			StringBuffer buff = new StringBuffer();
			buff.append(", Contained terms="); //$NON-NLS-1$
			buff.append(CollectionUtil.asString(sgStore.getTerms(), GeneralUtils.fMainObjNamePresenter));
			buff.append(", Contained term rids="); //$NON-NLS-1$
			buff.append(sgStore.getTermMatchRids());
			buff.append(", Preferred term RID="); //$NON-NLS-1$
			buff.append(sgStore.getPreferredTermMatchRid());
			return buff.toString();
		}
	};
	// Rid Track for tracking back when matching

	private ImportPair fPreferredTermMatchRid;
	/**
	 * Set only by the rid constructor; a store built from a SynonymSet leaves this and the other
	 * match rid fields null.
	 */
	private List fTermMatchRids;

	// Rid Track for tracking back when matching

	private ImportPair fPreferredTermLinkPointMatchRid;
	private List fTermLinkPointMatchRids;

	/**
	 * Null until something is assigned; stays null for a SynonymSet with no terms.
	 */
	private List fTerms;
	private String fRid;
	private List fTermLinkPoints;
	private BusinessTerm fPreferredTerm;

	/**
	 * Each term rid passes through fImportedRidToImportPairMapper, while each preferred rid
	 * becomes a pair with a null right side, or null when that rid is null.
	 */
	SynonymGroupStore(String aRid, List aTermRids, String aPreferredTermRid, List aTermLinkPointRids,
			String aPreferredTermLinkPointRid) {
		fRid = aRid;
		fTermMatchRids = CollectionUtil.mapElements(aTermRids, ImportUtils.fImportedRidToImportPairMapper);
		fPreferredTermMatchRid = createImportPair(aPreferredTermRid, null);
		fTermLinkPointMatchRids = CollectionUtil.mapElements(aTermLinkPointRids, ImportUtils.fImportedRidToImportPairMapper);
		fPreferredTermLinkPointMatchRid = createImportPair(aPreferredTermLinkPointRid, null);

	}

	/**
	 * Returns null only when both sides are null, so a missing rid stays null rather than becoming
	 * an empty pair; ("r1", null) yields a pair and (null, null) yields null.
	 */
	private ImportPair createImportPair(String aLeft, String aRight) {
		ImportPair res = null;
		if (aLeft != null || aRight != null) {
			res = new ImportPair(aLeft, aRight);
		}
		return res;
	}

	/**
	 * Creates a store from the terms and preferred term of an existing synonym group.
	 */
	SynonymGroupStore(SynonymSet aSynonymGroup) {
		fRid = XMetaUtils.getRid(aSynonymGroup);
		if (CollectionUtil.somethingIn(aSynonymGroup.getHas_BusinessTerm())) {
			// The ArrayList copy means addTerms and setTerms change this store's list, never the
			// group's own list.
			fTerms = new ArrayList(aSynonymGroup.getHas_BusinessTerm());
		}
		if (aSynonymGroup.getHasPreferred_BusinessTerm() != null) {
			fPreferredTerm = aSynonymGroup.getHasPreferred_BusinessTerm();
		}
	}

	BusinessTerm getPreferredTerm() {
		return fPreferredTerm;
	}

	void setPreferredTerm(BusinessTerm aPreferredTerm) {
		fPreferredTerm = aPreferredTerm;
	}

	List getTerms() {
		return fTerms;
	}

	void setTerms(List aTerms) {
		fTerms = aTerms;
	}

	/**
	 * When fTerms is null every element of aTerms is taken, duplicates included; otherwise a term
	 * is added only if equals finds no match, so adding [A, B] to [A] gives [A, B].
	 */
	void addTerms(List aTerms) {
		if (fTerms == null) {
			fTerms = new ArrayList();
			fTerms.addAll(aTerms);
		} else {
			for (int i = 0; i < aTerms.size(); ++i) {
				BusinessTerm businessTerm = (BusinessTerm) aTerms.get(i);

				if (!fTerms.contains(businessTerm)) {
					fTerms.add(businessTerm);
				}
			}
		}
	}

	String getRid() {
		return fRid;
	}

	void setRid(String aRid) {
		fRid = aRid;
	}

	ImportPair getPreferredTermLinkPointMatchRid() {
		return fPreferredTermLinkPointMatchRid;
	}

	List getTermLinkPointMatchRids() {
		return fTermLinkPointMatchRids;
	}

	ImportPair getPreferredTermMatchRid() {
		return fPreferredTermMatchRid;
	}

	List getTermMatchRids() {
		return fTermMatchRids;
	}

	/**
	 * Copies only the term list into a newly created set; when fTerms is null or empty the set
	 * comes back with no terms.
	 */
	SynonymSet toSynonymGroup() {
		SynonymSet synonym = GlossaryExtensionsFactory.eINSTANCE.createSynonymSet();
		if (CollectionUtil.somethingIn(fTerms)) {
			GlossaryModelUtils.setList(synonym, GlossaryExtensionsPackage.eINSTANCE.getSynonymSet_Has_BusinessTerm(), fTerms);
		}
		return synonym;
	}

	/**
	 * Compares by GeneralUtils.ridComparator, not by object identity, and returns on the first
	 * shared term; false when either store has no terms.
	 */
	boolean overlaps(SynonymGroupStore synonymEdge) {
		if (!CollectionUtil.isEmpty(fTerms)) {
			List synonymTerms = synonymEdge.getTerms();
			if (!CollectionUtil.isEmpty(synonymTerms)) {
				for (int i = 0; i < synonymTerms.size(); ++i) {
					BusinessTerm term = (BusinessTerm) synonymTerms.get(i);
					if (CollectionUtil.contains(fTerms, term, GeneralUtils.ridComparator)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	List getTermLinkPoints() {
		return fTermLinkPoints;
	}

	void setTermLinkPoints(List aTermLinkPoints) {
		fTermLinkPoints = aTermLinkPoints;
	}
}

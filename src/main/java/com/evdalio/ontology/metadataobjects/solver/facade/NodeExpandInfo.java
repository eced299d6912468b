/*
 * Carries a node-expand request: the expanded object, the main start object, the source and target
 * objects, and the serialized IDs of objects seen only in the main graph. serialize writes these
 * fields as a '*'-separated string of IDs. deserialize reads the same five fields back in the same
 * order and loads the objects again, so the two methods must change together.
 * MDLineageFacade.getExpandedGraph hands an instance to ScopedAnalyzer.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Encapsulates information needed for a "node expand" lineage request.
 */
public class NodeExpandInfo extends SerializableNodeInfo {
	
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	private static final Logger LOGGER = ULog
			.getLogger(NodeExpandInfo.class);

	private final BaseMDObject fExpandMDO;
	private final BaseMDObject fMainStartMDO;
	/**
	 * Not final because addSourceMDOs replaces this list.
	 */
	private List fSourceMDOs;
	private final List fTargetMDOs;

	/**
	 * Holds serialized ID strings rather than objects; isInMainOnly looks up
	 * mdo.getID().serialize().
	 */
	private final Set fRidsOfMdosInMainGraphOnly;

	/**
	 * ridsOfMdosInMainGraphOnly must not be null, because it is copied into a new HashSet. When
	 * debug logging is on, centerMDO is cast to EObject for the dump.
	 */
	public NodeExpandInfo(BaseMDObject centerMDO, Collection sourceMDOs,
			Collection targetMDOs, BaseMDObject mainStartMDO,
			Collection ridsOfMdosInMainGraphOnly) {
		fExpandMDO = centerMDO;
		fMainStartMDO = mainStartMDO;
		fRidsOfMdosInMainGraphOnly = new HashSet(ridsOfMdosInMainGraphOnly);
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Creating new instance for: "
					+ DebugUtil.dump((EObject) centerMDO, true, true));
		}
		fSourceMDOs = makeList(sourceMDOs, "Sources");
		fTargetMDOs = makeList(targetMDOs, "Targets");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("Created: " + this);
		}
	}

	public BaseMDObject getExpandMDO() {
		return fExpandMDO;
	}

	public BaseMDObject getMainStartMDO() {
		return fMainStartMDO;
	}

	public List getSourceMDOs() {
		return fSourceMDOs;
	}

	public List getTargetMDOs() {
		return fTargetMDOs;
	}

	/**
	 * The layout is expand ID, '*', main start ID, then sources, targets and the main-only IDs.
	 * deserialize expects exactly this field order.
	 */
	@Override
	public String serialize() {
		StringBuffer buf = new StringBuffer();
		buf.append(getRID(fExpandMDO));
		buf.append('*');
		buf.append(getRID(fMainStartMDO));
		appendRidList(buf, fSourceMDOs);
		appendRidList(buf, fTargetMDOs);
		append(buf, fRidsOfMdosInMainGraphOnly);
		return buf.toString();
	}

	/**
	 * An empty collection is written as a single space rather than nothing. StringTokenizer skips
	 * empty tokens between consecutive '*' separators, so an empty field would shift the fields
	 * that follow. Otherwise the IDs are joined with commas; for example, an empty set gives "* ".
	 */
	private void append(StringBuffer buf, Collection rids) {
		buf.append('*');
		if (CollectionUtil.isEmpty(rids)) {
			buf.append(' ');
		} else {
			buf.append(CollectionUtil.asString(rids,
					null, "", "", ","));
		}
	}

	/**
	 * Reads five '*'-separated tokens in serialize order. A missing token, a parse failure or a
	 * load failure is rethrown as VRRuntimeException together with the input string.
	 */
	public static NodeExpandInfo deserialize(String serStr) {
		try {
			StringTokenizer tokenizer = new StringTokenizer(serStr, "*");
			String centerRID = tokenizer.nextToken();
			String mainStartRID = tokenizer.nextToken();
			List sourceRIDs = SerializableNodeInfo.parseRIDs(tokenizer
					.nextToken());
			List targetRIDs = SerializableNodeInfo.parseRIDs(tokenizer
					.nextToken());
			Set ridsOfMdosInMainGraphOnly = new HashSet(parseRIDs(tokenizer.nextToken()));
			BaseMDObject centerMDO = loadMDO(centerRID);
			BaseMDObject mainStartMDO = loadMDO(mainStartRID);
			// Sources and targets are fetched by ID list in one call each, while the two single
			// objects go through loadMDO.
			List sourceMDOs = VRObjects.fetchByVRIDs(sourceRIDs, null);
			List targetMDOs = VRObjects.fetchByVRIDs(targetRIDs, null);
			return new NodeExpandInfo(centerMDO, sourceMDOs, targetMDOs,
					mainStartMDO, ridsOfMdosInMainGraphOnly);
		} catch (Exception e) {
			throw new VRRuntimeException(
					"Error deserializing from: \n\t" + serStr, e);
		}

	}

	/**
	 * Compares all five fields with null-safe equals. The lists compare in order, so the same
	 * sources in a different order make two instances unequal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NodeExpandInfo)) {
			return false;
		}

		final NodeExpandInfo nodeExpandInfo = (NodeExpandInfo) o;

		if (fExpandMDO != null ? !fExpandMDO.equals(nodeExpandInfo.fExpandMDO)
				: nodeExpandInfo.fExpandMDO != null) {
			return false;
		}
		if (fMainStartMDO != null ? !fMainStartMDO
				.equals(nodeExpandInfo.fMainStartMDO)
				: nodeExpandInfo.fMainStartMDO != null) {
			return false;
		}
		if (fRidsOfMdosInMainGraphOnly != null ? !fRidsOfMdosInMainGraphOnly
				.equals(nodeExpandInfo.fRidsOfMdosInMainGraphOnly)
				: nodeExpandInfo.fRidsOfMdosInMainGraphOnly != null) {
			return false;
		}
		if (fSourceMDOs != null ? !fSourceMDOs
				.equals(nodeExpandInfo.fSourceMDOs)
				: nodeExpandInfo.fSourceMDOs != null) {
			return false;
		}
		if (fTargetMDOs != null ? !fTargetMDOs
				.equals(nodeExpandInfo.fTargetMDOs)
				: nodeExpandInfo.fTargetMDOs != null) {
			return false;
		}

		return true;
	}

	/**
	 * Combines the same five fields as equals, using multiplier 29 and 0 for a null field, so
	 * equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		int result;
		result = (fExpandMDO != null ? fExpandMDO.hashCode() : 0);
		result = 29 * result
				+ (fMainStartMDO != null ? fMainStartMDO.hashCode() : 0);
		result = 29
				* result
				+ (fRidsOfMdosInMainGraphOnly != null ? fRidsOfMdosInMainGraphOnly
						.hashCode()
						: 0);
		result = 29 * result + (fSourceMDOs != null ? fSourceMDOs.hashCode() : 0);
		result = 29 * result + (fTargetMDOs != null ? fTargetMDOs.hashCode() : 0);
		return result;
	}

	/**
	 * The new list is the old sources followed by the added ones, wrapped as unmodifiable. This
	 * changes both equals and hashCode, so do not call it while the instance sits in a hash-based
	 * collection.
	 */
	public void addSourceMDOs(Collection moreSourceMDOs) {
		fSourceMDOs = Collections.unmodifiableList(CollectionUtil.concat(
				fSourceMDOs, moreSourceMDOs));
	}

	/**
	 * Throws if mdo is null, since its ID is read first.
	 */
	public boolean isInMainOnly(BaseMDObject mdo) {
		return fRidsOfMdosInMainGraphOnly.contains(mdo.getID().serialize());
	}

	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("NodeExpandInfo").append("{");
		buf.append("\n\tfExpandMDO=").append(fExpandMDO);
		buf.append("\n\tfMainStartMDO=").append(fMainStartMDO);
		buf.append("\n\tfSourceMDOs=").append(fSourceMDOs);
		buf.append("\n\tfTargetMDOs=").append(fTargetMDOs);
		buf.append("\n\tfRidsOfMdosInMainGraphOnly=").append(
				fRidsOfMdosInMainGraphOnly);
		buf.append('}');
		return buf.toString();
	}

}

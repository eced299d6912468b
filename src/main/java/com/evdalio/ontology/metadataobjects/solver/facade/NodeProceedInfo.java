/*
 * Holds a DataFlow/SF MDO, the analysis-path MDO it is used in and the transient MDOs it
 * collapses, and converts them to and from one '*'-separated string of RIDs. The constructor has
 * the base class sort the collapsed MDOs by RID into an unmodifiable list. Two instances built
 * from the same MDOs in a different order therefore compare and hash equal. serialize writes
 * mdoRID*mainStartRID*ridList, and deserialize reads the three tokens back in that order and
 * refetches each object through VRObjects.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.util.log.ULog;

import java.util.Collection;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class NodeProceedInfo extends SerializableNodeInfo {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

    static final Logger LOGGER = ULog.getLogger(NodeProceedInfo.class);

    /**
     * The DataFlow/SF MDO
     */
    private final BaseMDObject fMDO;

    /**
     * The Analysis-path MDO that this DataFlow/SF MDO is used in. Note: it is sometimes not the analysis-path
     * 'starting' MDO, but rather a member in the analysis-path 'starting' SuperMDO.
     */
    private final BaseMDObject fMainStartMDO;

    /**
     * The Transient Mdos that the DataFlow/SF MDO collapses.
     */
    private List fCollapsedMDOs;

    public NodeProceedInfo(BaseMDObject mdoToProceedFrom, Collection<BaseMDObject> collapsedMDOs,
            BaseMDObject mainStartMDO) {
        fMDO = mdoToProceedFrom;
        // makeList sorts by RID and wraps the copy read-only; the order matters because equals and
        // hashCode compare this list element by element.
        fCollapsedMDOs = makeList(collapsedMDOs, "Collapsed"); //$NON-NLS-1$
        fMainStartMDO = mainStartMDO;
    }

    public BaseMDObject getMDO() {
        return fMDO;
    }

    public BaseMDObject getMainStartMDO() {
        return fMainStartMDO;
    }

    public List getCollapsedMDOs() {
        return fCollapsedMDOs;
    }

    @Override
    public String serialize() {
        StringBuffer buf = new StringBuffer();
        // getRID dereferences the MDO, so fMDO and fMainStartMDO must both be non-null to
        // serialize, even though equals and hashCode tolerate nulls.
        buf.append(getRID(fMDO));
        buf.append("*"); //$NON-NLS-1$
        buf.append(getRID(fMainStartMDO));
        // Adds a leading '*' and then either a single space for no collapsed MDOs or comma-joined
        // RIDs, giving 'A*B* ' or 'A*B*C1,C2'; the space keeps a third token present for
        // deserialize.
        appendRidList(buf, fCollapsedMDOs);
        return buf.toString();
    }

    public static NodeProceedInfo deserialize(String serStr) {
        try {
            StringTokenizer tokenizer = new StringTokenizer(serStr, "*"); //$NON-NLS-1$
            String mdoRID = tokenizer.nextToken();
            String mainStartRID = tokenizer.nextToken();
            // A third token of ' ' trims to empty in parseRIDs and yields an empty list; input
            // with fewer than three tokens makes nextToken throw, and the catch below wraps that.
            List collapedRIDs = parseRIDs(tokenizer.nextToken());

            BaseMDObject mdo = loadMDO(mdoRID);
            BaseMDObject mainStartMDO = loadMDO(mainStartRID);
            // Collapsed MDOs are fetched with no feature list, unlike loadMDO, which also requests
            // the generic context and representation features.
            List<BaseMDObject> collapsedMDOs = VRObjects.fetchByVRIDs(collapedRIDs, null);
            return new NodeProceedInfo(mdo, collapsedMDOs, mainStartMDO);
        } catch (Exception e) {
            // Any failure, including a tokenizer error or a failed fetch, surfaces as a
            // VRRuntimeException that carries the input string.
            throw new VRRuntimeException("Error deserializing from: \n\t" + serStr, e); //$NON-NLS-1$
        }
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((fCollapsedMDOs == null) ? 0 : fCollapsedMDOs.hashCode());
        result = prime * result + ((fMDO == null) ? 0 : fMDO.hashCode());
        result = prime * result + ((fMainStartMDO == null) ? 0 : fMainStartMDO.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        NodeProceedInfo other = (NodeProceedInfo) obj;
        if (fCollapsedMDOs == null) {
            if (other.fCollapsedMDOs != null) {
                return false;
            }
        } else if (!fCollapsedMDOs.equals(other.fCollapsedMDOs)) {
            return false;
        }
        if (fMDO == null) {
            if (other.fMDO != null) {
                return false;
            }
        } else if (!fMDO.equals(other.fMDO)) {
            return false;
        }
        if (fMainStartMDO == null) {
            if (other.fMainStartMDO != null) {
                return false;
            }
        } else if (!fMainStartMDO.equals(other.fMainStartMDO)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("NodeProceedInfo") //$NON-NLS-1$
                .append('{');
        buf.append("\n\tfMDO=").append(fMDO); //$NON-NLS-1$
        buf.append("\n\tfMainStartMDO=").append(fMainStartMDO); //$NON-NLS-1$
        buf.append("\n\tfCollapsedMDOs=").append(fCollapsedMDOs); //$NON-NLS-1$
        buf.append('}');
        return buf.toString();
    }

}

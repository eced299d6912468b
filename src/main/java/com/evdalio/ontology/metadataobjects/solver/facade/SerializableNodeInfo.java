/*
 * Gives node-info subclasses shared helpers for a string form built from RIDs. getRID and
 * appendRidList write RIDs with '*' and ',' separators, parseRIDs splits a comma list back into
 * RID strings, and loadMDO fetches an MDO by RID. makeList produces the RID-sorted, unmodifiable
 * lists that subclasses keep, and logs them at debug level. Subclasses supply serialize and pair
 * it with a static reader that uses these helpers.
 */
package com.evdalio.ontology.metadataobjects.solver.facade;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Base Pojo for node-info that makes it serializable to strings and from strings easily.
 */
abstract class SerializableNodeInfo {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

    static final Logger LOGGER = ULog.getLogger(SerializableNodeInfo.class);

    protected SerializableNodeInfo() {
    }

    protected static BaseMDObject loadMDO(String rid) {
        // Fetches a one-element RID list and takes element 0, also requesting the generic context
        // reference and the representation attribute.
        BaseMDObject centerMDO = (BaseMDObject) VRObjects.fetchByVRIDs(
                Collections.singletonList(rid),
                CollectionUtil.asList(new EStructuralFeature[] {
                        InternalModelUtil.getGenericContextEReference(),
                        InternalModelUtil.getGenericRepresentationEAttribute() })).get(0);
        return centerMDO;
    }

    public abstract String serialize();

    protected List makeList(Collection mdos, String title) {
        // Sorting by RID_COMPARATOR gives an order independent of the caller's collection, so
        // equal sets of MDOs yield equal lists.
        List sortedList = Collections.unmodifiableList(CollectionUtil.getSortedCopy(mdos, MDObject.RID_COMPARATOR));
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(title +
                CollectionUtil.asString(sortedList, null, "\n\t", "", "\n\t")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        }
        return sortedList;
    }

    protected String getRID(BaseMDObject mdo) {
        return mdo.getID().serialize();
    }

    protected void appendRidList(StringBuffer buf, Collection mdos) {
        buf.append("*"); //$NON-NLS-1$
        // An empty collection is written as one space rather than nothing, because StringTokenizer
        // drops empty tokens and the reader would otherwise find one token too few.
        if (CollectionUtil.isEmpty(mdos)) {
            buf.append(" "); //$NON-NLS-1$
        } else {
            buf.append(CollectionUtil.asString(mdos,
                    ElementPresenterStore.fromMapper(MDObject.RID_GETTER), "", "", ",")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        }
    }

    @SuppressWarnings("unused")
    private void append(StringBuffer buf, Collection rids) {
        buf.append("*"); //$NON-NLS-1$
        if (CollectionUtil.isEmpty(rids)) {
            buf.append(" "); //$NON-NLS-1$
        } else {
            buf.append(CollectionUtil.asString(rids, null, "", "", ",")); //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$
        }
    }

    /**
     * @param ridListStr
     *            comma separated
     */
    protected static List parseRIDs(String ridListStr) {
        // Trimming first turns the ' ' placeholder written by appendRidList into an empty string,
        // which returns the shared immutable empty list.
        if (ridListStr != null) {
            ridListStr = ridListStr.trim();
        }
        if (StringUtil.isEmpty(ridListStr, true)) {
            return Collections.EMPTY_LIST;
        }
        List rids = new ArrayList();
        // Splits on commas only, and StringTokenizer skips empty tokens, so 'a,,b' gives two RIDs;
        // spaces inside a token are kept.
        StringTokenizer tokenizer = new StringTokenizer(ridListStr, ","); //$NON-NLS-1$
        while (tokenizer.hasMoreTokens()) {
            String rid = tokenizer.nextToken();
            rids.add(rid);
        }
        return rids;
    }
}

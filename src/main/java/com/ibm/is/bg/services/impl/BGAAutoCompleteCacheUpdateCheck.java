/*
 * Decides whether a cache of published business terms must be rebuilt, without rebuilding it.
 * checkIfUpdateRequired runs two count-and-latest-modification queries, one over published terms
 * and one over ACL entries of published categories, compares them with the last values seen, and
 * stores the new ones. At most one check per five minutes reaches the repository.
 * getCurrentCacheTimestamp packs the four stored values into one version string.
 */
package com.ibm.is.bg.services.impl;

import GlossaryExtensions.GlossaryTypeEnum;

import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.evdalio.persistence.hib.util.MDSQueryUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * This class determines whether the cache should be updated or not. It does not do the update itself.
 *
 */
public class BGAAutoCompleteCacheUpdateCheck {

    /**
     * Four last-seen values, starting at 0, so the first check reports a change unless both
     * queries return a count of 0 and no timestamp.
     */
    private long fLastTermUpdateTimestamp = 0;
    private long fLastTermCount = 0;
    private long fLastPermissionUpdateTimestamp = 0;
    private long fLastPermissionCount = 0;
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long UPDATE_CACHE_INTERVAL = 5 * 60 * 1000;
    /**
     * Static, so the five-minute throttle is shared by all instances, while the last-seen values
     * are held per instance.
     */
    private static long fLastUpdateCheck = 0;

    public boolean checkIfUpdateRequired(){

        //to not hit the DB all the time, run this query every 5 minutes
        if (fLastUpdateCheck != 0 && System.currentTimeMillis() - fLastUpdateCheck < UPDATE_CACHE_INTERVAL)
            return false;

        // Stamped before the queries run, so a failing query still starts a new five-minute wait.
        fLastUpdateCheck = System.currentTimeMillis();

        boolean result = false;
        //If any new terms are added/ deleted/ changed, we need to update
        String queryExpr = "select count(term), max(term._xmeta_modification_timestamp) from term in GlossaryExtensions::BusinessTerm where term.glossaryType='" + GlossaryTypeEnum.PUBLISHED_LITERAL + "'";
        List<Object[]> queryResult = MDSQueryUtils.executeXMetaQuery(VRBG_ASCLModel.eINSTANCE.eNS_URI, queryExpr, new HashMap<Integer, Object>());

        // The aggregate query returns one row of count and latest modification time.
        Long numRecords = (Long)queryResult.get(0)[0];
        Date maxModification = (Date)queryResult.get(0)[1];

        // A null latest time, as when no rows match, counts as 0.
        long maxModificationTime = maxModification == null ? 0 : maxModification.getTime();
        // Either a different count or a different latest time means a change: a deletion lowers
        // the count even when the latest time stays the same.
        if(fLastTermCount != numRecords || fLastTermUpdateTimestamp != maxModificationTime){
            result = true;
            fLastTermCount = numRecords;
            fLastTermUpdateTimestamp = maxModificationTime;
        }

        //if any permissions change, we need to update
        queryExpr = "select count(aclEnt), max(aclEnt._xmeta_modification_timestamp) from aclEnt in ASCLModel::AclEntry ,ac in aclEnt->usedBy_Acl ,obj in ac->of_CommonObject " +
            "restrictTo(GlossaryExtensions::BusinessCategory) " +
            "where obj.glossaryType='" + GlossaryTypeEnum.PUBLISHED_LITERAL + "'";

        // Checked even when terms already changed, so the stored permission values stay current.
        queryResult = MDSQueryUtils.executeXMetaQuery(VRBG_ASCLModel.eINSTANCE.eNS_URI, queryExpr, new HashMap<Integer, Object>());

        numRecords = (Long)queryResult.get(0)[0];
        maxModification = (Date)queryResult.get(0)[1];

        maxModificationTime = maxModification == null ? 0 : maxModification.getTime();
        if(fLastPermissionCount != numRecords || fLastPermissionUpdateTimestamp != maxModificationTime){
            result = true;
            fLastPermissionCount = numRecords;
            fLastPermissionUpdateTimestamp = maxModificationTime;
        }

        // True if either the term or the permission values changed since the last completed check.
        return result;
    }

    /**
     * For example, term time 5000, term count 12, permission time 0 and permission count 3 give
     * "5000_12_0_3"; the string changes whenever checkIfUpdateRequired stores new values.
     */
    public String getCurrentCacheTimestamp(){
        return Long.toString(fLastTermUpdateTimestamp) + "_" +
            Long.toString(fLastTermCount) + "_" +
            Long.toString(fLastPermissionUpdateTimestamp) + "_" +
            Long.toString(fLastPermissionCount);
    }
}

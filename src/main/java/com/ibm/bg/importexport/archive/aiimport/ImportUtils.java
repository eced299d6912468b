/*
 * Helpers for an import run: element mappers and a filter that convert between rid strings and
 * ImportPair objects, lookups that resolve an imported rid to a repository rid, and two
 * post-import steps. The lookups work either from collections of MatchedPair objects (optionally
 * mixed with plain rid strings) or from the MatchData list of an ImportObjectMetadata.
 * createWorkflowMetadata and createHistoryEventLog each wrap their work in a write session. The
 * first turns the updated and created rids of a GlossaryBaseImportResult into a draft-to-published
 * map for change requests, and under a replace merge marks deleted categories and terms for
 * delete.
 */
package com.ibm.bg.importexport.archive.aiimport;

import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.archive.client.BaseImportOptions.ImportWorkflowAction;
import com.ibm.bg.importexport.client.impl.GlossaryBaseImportResult;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.services.history.HistoryEventLogger;
import com.ibm.is.bg.services.WorkflowResource;
import com.ibm.is.bg.services.model.delete.AssetDeleteResult;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.xmeta.client.importexport.ImportObjectMetadata;
import com.ibm.xmeta.client.importexport.MatchData;
import com.ibm.xmeta.client.importexport.MatchedPair;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class ImportUtils {

    private static final Logger LOGGER = ULog.getLogger(ImportUtils.class);

    /**
     * Wraps each element, which must be a String, as the imported rid of a new ImportPair whose
     * repository rid is left null.
     */
    static final ElementMapper fImportedRidToImportPairMapper = new ElementMapper() {
        public Object map(Object obj) {
            return new ImportPair((String) obj, null);
        }
    };

    static final ElementMapper fRidToImportPairMapper = new ElementMapper() {
        public Object map(Object obj) {
            return new ImportPair((String) obj, (String) obj); // same imported and repository rid
        }
    };

    static final ElementMapper fPairToImportedRidMapper = new ElementMapper() {
        public Object map(Object obj) {
            return ((ImportPair) obj).getImportedRid();
        }
    };
    static final ElementMapper fPairToRepositoryRidMapper = new ElementMapper() {
        public Object map(Object obj) {
            return ((ImportPair) obj).getRepositoryRid();
        }
    };

    /**
     * Accepts a pair whose repository rid is null or counts as empty to StringUtil.isEmpty with
     * its flag set; every element must be an ImportPair.
     */
    static final Filter fLinkPointPairsFilter = new Filter() {
        public boolean accepts(Object obj) {
            return (StringUtil.isEmpty(((ImportPair) obj).getRepositoryRid(), true));
        }
    };

    /**
     * Keeps each MatchedPair whose imported rid is in importedLinkPointRids and maps it to its
     * repository rid, in the collection's iteration order. For example, pairs a->X and b->Y with
     * link points [b] give [Y].
     */
    public static List getRepositoryRidsOfMergedObjects(
            Collection importedRidPairs, final List importedLinkPointRids) {
        // filter on linkpoint imported rids:
        List repositoryRids = CollectionUtil.getAllMatching(importedRidPairs
                .iterator(), new Filter() {
            public boolean accepts(Object obj) {
                return (importedLinkPointRids.contains(((MatchedPair) obj)
                        .getImportedRid()));

            }
        }, new ElementMapper() {
            public Object map(Object obj) {
                return ((MatchedPair) obj).getRepositoryRid();
            }
        });
        return repositoryRids;
    }

    public static String getRepositoryRidOfMatchedPairs(Collection matchedPairs,
            final String importedRid) {
        /*
         * Looks up the MatchedPair with the given imported rid and returns its
         * repository rid, or null if no pair matches.
         */

        String repositoryRid = null;
        // Only the first pair with this imported rid counts, so later duplicates are ignored;
        // importedRid must be non-null because equals is called on it.
        MatchedPair mp = (MatchedPair) CollectionUtil.getFirstMatching(
                matchedPairs.iterator(), new Filter() {

                    public boolean accepts(Object obj) {
                        return (importedRid.equals((((MatchedPair) obj)
                                .getImportedRid())));

                    }

                });
        if (mp != null)
            repositoryRid = mp.getRepositoryRid();
        return repositoryRid;
    }

    /**
     * Null-safe: a null pair counts as having no imported rid.
     */
    final static boolean hasImportedRid(ImportPair pair) {
        return (pair != null && pair.getImportedRid() != null);
    }

    /**
     * Null-safe: a null pair counts as having no repository rid.
     */
    final static boolean hasRepositoryRid(ImportPair pair) {
        return (pair != null && pair.getRepositoryRid() != null);
    }

    /*
     * Helper that searches a collection holding both MatchedPair objects and
     * plain rid strings. A matching string is returned as is; for a matching
     * pair its repository rid is returned. Returns null if nothing matches.
     */

    public static String getRepositoryRidOfMatchedPairsOrRids(
            Collection matchedPairsOrRids, final String importedRid) {

        String repositoryRid = null;
        Object matching = CollectionUtil.getFirstMatching(matchedPairsOrRids
                .iterator(), new Filter() {

            // Elements that are not Strings are cast to MatchedPair, so any other type throws
            // ClassCastException.
            public boolean accepts(Object obj) {
                if (obj instanceof String)
                    return (importedRid.equals(obj));
                return (importedRid.equals((((MatchedPair) obj)
                        .getImportedRid())));

            }

        });

        if (matching != null) {
            // With the collection ["r1", pair r2->R9], looking up "r2" gives "R9" and looking up
            // "r1" gives "r1" itself.
            if (matching instanceof String)
                repositoryRid = (String) matching;
            else
                repositoryRid = ((MatchedPair) matching).getRepositoryRid();
        }
        return repositoryRid;
    }

    public static String getObjectRepositoryRid(ImportObjectMetadata iom) {
        String repositoryRid = null;
        if (iom != null && CollectionUtil.somethingIn(iom.getMatches())) {
            List matches = iom.getMatches();
            // The loop never breaks, so the last non-link-point match wins. For example, matches
            // [A plain, B link point, C plain] give C's rid. The result is null when there are no
            // matches or all of them are link points.
            for (int j = 0; j < matches.size(); j++) {
                MatchData matchData = (MatchData) matches.get(j);
                if (!matchData.isLinkPoint())
                    repositoryRid = matchData.getMatchingRid();
            }
        }
        return repositoryRid;
    }

    public static String getLinkPointRepositoryRid(ImportObjectMetadata iom) {
        String repositoryRid = null;
        if (iom != null && CollectionUtil.somethingIn(iom.getMatches())) {
            List matches = iom.getMatches();
            // Mirror of getObjectRepositoryRid: the last link-point match wins, and null is
            // returned if there is none.
            for (int j = 0; j < matches.size(); j++) {
                MatchData matchData = (MatchData) matches.get(j);
                if (matchData.isLinkPoint())
                    repositoryRid = matchData.getMatchingRid();
            }
        }
        return repositoryRid;
    }

    private static boolean isGenerateWorkflowChangeRequests(final BaseImportOptions options) {
        ImportWorkflowAction workflowAction = options.getWorkflowAction();
        // True when drafts are requested explicitly, or when the action is DEFAULT and workflow is
        // enabled globally.
        return (ImportWorkflowAction.PUBLISHED_TO_DRAFT == workflowAction)
                || (ImportWorkflowAction.DEFAULT == workflowAction && WorkflowUtil.isWorkflowEnabled());
    }

    /**
     * Builds a map from each updated or created category and term rid to its published rid, with
     * null standing for no published counterpart.
     */
    private static Map<String, String> getUpdatedOrCreatedRidsMapping(
            final GlossaryBaseImportResult result) {
        final Map<String, String> updatedDraftsToPublishedRids;
        final List<String> allUpdatedRids = new ArrayList<String>();
        CollectionUtil.addAllIfNotNull(allUpdatedRids, result.getUpdatedCategoryRids());
        CollectionUtil.addAllIfNotNull(allUpdatedRids, result.getUpdatedTermRids());
        if (CollectionUtil.somethingIn(allUpdatedRids)) {
            // The draft-to-published lookup runs with draft filtering turned off, presumably so
            // the updated drafts can be seen; the returned map is cast and later written to, so it
            // must be mutable.
            updatedDraftsToPublishedRids =
                    (Map<String, String>) ServicesUtil
                            .runWithoutFilteringDrafts(new Command() {
                                public Object execute() throws ExtendedException {
                                    return WorkflowUtil.getPublishedRidsForDrafts(allUpdatedRids);
                                }
                            });
            // Set nulls for newly created assets in the drafts map.
            for (String rid : allUpdatedRids) {
                // An updated rid missing from the lookup result is put in explicitly with a null
                // value, so every updated rid becomes a key.
                if (updatedDraftsToPublishedRids.get(rid) == null) {
                    updatedDraftsToPublishedRids.put(rid, null);
                }
            }
        } else {
            // A fresh map is still needed here so that created rids can be added when nothing was
            // updated.
            updatedDraftsToPublishedRids = new HashMap<String, String>();
        }
        // Created categories and terms never have a published version, so they always map to null.
        if (CollectionUtil.somethingIn(result.getCreatedCategoryRids())) {
            for (String rid : result.getCreatedCategoryRids()) {
                updatedDraftsToPublishedRids.put(rid, null);
            }
        }
        if (CollectionUtil.somethingIn(result.getCreatedTermRids())) {
            for (String rid : result.getCreatedTermRids()) {
                updatedDraftsToPublishedRids.put(rid, null);
            }
        }
        return updatedDraftsToPublishedRids;
    }

    public static boolean shouldHandleImplicitDelete(BaseImportOptions options) {
        ImportWorkflowAction workflowAction = options.getWorkflowAction();
        // The same workflow condition as isGenerateWorkflowChangeRequests, further restricted to
        // the MERGE_REPLACE merge option.
        return (options.getMergeOption() == BaseImportOptions.MERGE_REPLACE)
                && ((ImportWorkflowAction.PUBLISHED_TO_DRAFT == workflowAction) || (ImportWorkflowAction.DEFAULT == workflowAction && WorkflowUtil
                        .isWorkflowEnabled()));
    }

    public static void createWorkflowMetadata(final GlossaryBaseImportResult result,
            final BaseImportOptions options) {
        VRSessionsTL.runWriteSession(new Runnable() {
            public void run() {
                // Nothing is written unless the options call for change requests; implicit deletes
                // are handled only within that branch.
                if (isGenerateWorkflowChangeRequests(options)) {
                    Map<String, String> updatedDraftsToPublishedRids = getUpdatedOrCreatedRidsMapping(result);
                    WorkflowUtil.generateChangeRequestsForDrafts(updatedDraftsToPublishedRids);
                    if (shouldHandleImplicitDelete(options)) {
                        // Deleted category and term rids are combined into one list, so a single
                        // markForDelete call covers both.
                        List<String> removeRids =
                                CollectionUtil.concat(result.getDeletedCategoryRids(), result
                                        .getDeletedTermRids());
                        if (CollectionUtil.somethingIn(removeRids)) {
                            WorkflowResource workflowResource = new WorkflowResource();
                            AssetDeleteResult deleteResult = workflowResource.markForDelete(removeRids);
                            // A failed delete only logs an error; nothing is thrown, so the import
                            // result is unaffected.
                            if ("FAILURE".equals(deleteResult.getStatus())) {
                                LOGGER.error("Failed to create CR for implicitly deleted assets");
                            }
                        }
                    }
                }
            }
        });
    }

    public static void createHistoryEventLog(final GlossaryBaseImportResult result) {
        VRSessionsTL.runWriteSession(new Runnable() {
            @Override
            public void run() {
                // History is logged only when workflow is off, and only for terms; category rids
                // in the result are not logged.
                if (!GlossaryImportUtils.isWorkflowEnabled()) {
                    HistoryEventLogger.INSTANCE.logHistoryEvent(result.getUpdatedTermRids(), "",
                            "IMPORT_EDIT");
                    HistoryEventLogger.INSTANCE.logHistoryEvent(result.getCreatedTermRids(), "",
                            "IMPORT_CREATE");
                }
            }
        });
    }
}

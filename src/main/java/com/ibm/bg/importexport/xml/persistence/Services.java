/*
 * Looks up glossary business terms and categories for XML import in two ways: XMeta queries run
 * through a DataAccess helper against the sandbox client given at construction, and VR queries run
 * in a thread-local read session. Each lookup filters by a glossary type chosen from the
 * workflowEnabled flag, merges partial result lists and drops duplicates by rid, keeping
 * first-seen order. getNonExistentTerms returns the identities it could not find rather than
 * objects, and it switches and then restores the read session's draft glossary mode around its
 * queries.
 */
package com.ibm.bg.importexport.xml.persistence;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessTerm;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.importexport.persistence.DataAccess;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryImportUtils;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.ibm.bg.importexport.xml.schema.IdentityUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

public class Services {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";
    /**
     * Every XMeta query in this class runs against this client; getNonExistentTerms uses the
     * thread-local VR session instead.
     */
    private ISandboxClient fSandboxClient;
    private DataAccess fDataAccess;
    
    public Services(ISandboxClient sandboxClient) {
        fSandboxClient = sandboxClient;
        fDataAccess = new DataAccess();
    }
    
    public ISandboxClient getSandboxClient() {
        return fSandboxClient;
    }
    
    /**
     * Returns terms with status 4 of the chosen glossary type that match either a given rid or a
     * given name; if both lists are empty, the result is empty.
     */
    public List<BusinessTerm> getDeprecatedTerms(List<String> termRids, List<String> termNames, boolean workflowEnabled) 
    throws ServiceException, InvalidUsageException, DataAccessException {
        List<BusinessTerm> results = new ArrayList<BusinessTerm>();
        // Both lookups below append their own clause to this shared prefix, so the status and
        // glossary type filters apply to each.
        String baseQuery = "select distinct b from b in BusinessTerm where b.status=4" //$NON-NLS-1$
            + " and b.glossaryType=" + GlossaryImportUtils.getGlossaryTypeParameter(workflowEnabled); //$NON-NLS-1$            

        // The rid and name lookups are independent and their results are concatenated, not
        // intersected: a term whose rid is listed is returned even if its name is not.
        if (CollectionUtil.somethingIn(termRids)) {
            String query = baseQuery + " and rid(b) in ({0})"; //$NON-NLS-1$
            results.addAll(fDataAccess.executeInQuery(
                    fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", XMetaUtils.createQueryOptions(3), termRids)); //$NON-NLS-1$
        }
        
        if (CollectionUtil.somethingIn(termNames)) {
            String query = baseQuery + " and b.name in ({0})"; //$NON-NLS-1$
            results.addAll(fDataAccess.executeInQuery(
                    fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", XMetaUtils.createQueryOptions(3), termNames)); //$NON-NLS-1$
        }
        
        // A term found by both rid and name is kept once, at its position from the rid query.
        return CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(results, GeneralUtils.ridComparator);
    }
    
    /**
     * Returns a List of BusinessCategory. The category is searched based on Rids if they are provided or on name, parent tuples.
     * 
     * @param name2ParentRid a Map of name, parent rid
     * @param rids category rids
     * @return List of BussinessCategory
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public List getCategories(Map name2ParentRid, List rids, boolean workflowEnabled)
    throws ServiceException, InvalidUsageException, DataAccessException {

        // Starts empty, so with no rids and an empty map the method returns an empty list; the rid
        // branch replaces it with the query result.
        List categories = new ArrayList();
        
        // When both rids and the map are given, both lookups run and their results are merged,
        // rather than one taking precedence.
        if (CollectionUtil.somethingIn(rids)) {
            categories = fDataAccess.executeQueryByRid(
                    fSandboxClient, rids, "http:///2.0/GlossaryExtensions.ecore", XMetaUtils.createQueryByRidOptions(2)); //$NON-NLS-1$
        }
        
        if (!CollectionUtil.isEmpty(name2ParentRid)) {
            // Names and parent rids become two separate sets, so a name is not tied to its own
            // parent: with Finance mapped to r1 and Sales to r2, a Finance category under r2 also
            // matches.
            final Collection categoryNames = name2ParentRid.keySet();
            final Collection parentRids = name2ParentRid.values();
            
            String baseQuery = "select distinct b from b in BusinessCategory where b.glossaryType=" //$NON-NLS-1$
                + GlossaryImportUtils.getGlossaryTypeParameter(workflowEnabled) + " and "; //$NON-NLS-1$            

            List categoriesByName = null;
            List categoriesByParentRid = null;
            
            if (CollectionUtil.somethingIn(categoryNames)) {
                String query = baseQuery + "b.name in ({0})"; //$NON-NLS-1$
                // Fetches every category of the glossary type whose name is in the key set,
                // whatever its parent.
                categoriesByName = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, categoryNames); //$NON-NLS-1$
            }
            
            if (CollectionUtil.somethingIn(parentRids)) {
                // When names matched, the parent check runs in memory on those results instead of
                // as a second query.
                if (CollectionUtil.somethingIn(categoriesByName)) {
                    categoriesByParentRid = CollectionUtil.getAllMatching(categoriesByName.iterator(), new Filter() {
                        public boolean accepts(Object obj) {
                            return parentRids.contains(
                                    XMetaUtils.getRid(((BusinessCategory)obj).getSuper_BusinessContainer()));
                        }});
                }
                else {
                    // If no category matched by name, this falls back to all categories whose
                    // parent rid is in the value set, whatever their names.
                    String query = baseQuery + "rid(b->super_BusinessContainer) in ({0})"; //$NON-NLS-1$
                    categoriesByParentRid = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, parentRids); //$NON-NLS-1$
                }
            }
            
            // The parent-filtered list is used whenever it was computed; the name-only list is
            // used only when no parent rids were given.
            if (categoriesByParentRid == null) {
                categories.addAll(categoriesByName);
            }
            else {
                categories.addAll(categoriesByParentRid);
            }
        }
        
        return CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(categories, GeneralUtils.ridComparator);
    }
    
    /**
     * Returns a List of BusinessTerm. The term is searched based on Rids if they are provided or on name, category tuples.
     * 
     * @param name2CategoryRid a Map of name, category rid
     * @param rids term rids
     * @return List of BusinessTerm
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public List getTerms(Map name2CategoryRid, List rids, boolean workflowEnabled)
    throws ServiceException, InvalidUsageException, DataAccessException {

        // Mirrors getCategories, with the owning category in place of the parent container: rid
        // matches come first, then name/category matches are appended.
        List terms = new ArrayList();
        
        if (CollectionUtil.somethingIn(rids)) {
            terms = fDataAccess.executeQueryByRid(
                    fSandboxClient, rids, "http:///2.0/GlossaryExtensions.ecore", XMetaUtils.createQueryByRidOptions(2)); //$NON-NLS-1$
        }
        
        if (!CollectionUtil.isEmpty(name2CategoryRid)) {
            final Collection termNames = name2CategoryRid.keySet();
            final Collection categoryRids = name2CategoryRid.values();
            
            String baseQuery = "select distinct b from b in BusinessTerm where b.glossaryType=" //$NON-NLS-1$
                + GlossaryImportUtils.getGlossaryTypeParameter(workflowEnabled) + " and "; //$NON-NLS-1$            

            List termsByName = null;
            List termsByCategoryRid = null;
            
            if (CollectionUtil.somethingIn(termNames)) {
                String query = baseQuery + "b.name in ({0})"; //$NON-NLS-1$
                termsByName = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, termNames); //$NON-NLS-1$
            }
            
            if (CollectionUtil.somethingIn(categoryRids)) {
                if (CollectionUtil.somethingIn(termsByName)) {
                    // Keeps a named term when its owning category's rid is any value in the map,
                    // not necessarily the one paired with its own name.
                    termsByCategoryRid = CollectionUtil.getAllMatching(termsByName.iterator(), new Filter() {
                        public boolean accepts(Object obj) {
                            return categoryRids.contains(
                                    XMetaUtils.getRid(((BusinessTerm)obj).getOf_BusinessCategory()));
                        }});
                }
                else {
                    // Used when no term matched by name, and returns every term in the listed
                    // categories.
                    String query = baseQuery + "rid(b->of_BusinessCategory) in ({0})"; //$NON-NLS-1$
                    termsByCategoryRid = fDataAccess.executeInQuery(fSandboxClient, query, "http:///2.0/GlossaryExtensions.ecore", null, categoryRids); //$NON-NLS-1$
                }
            }
            
            if (termsByCategoryRid == null) {
                terms.addAll(termsByName);
            }
            else {
                terms.addAll(termsByCategoryRid);
            }
        }
        
        return CollectionUtil.getWithoutDuplicatesPreserveOriginalOrder(terms, GeneralUtils.ridComparator);
    }
    
    /**
     * Returns the identities, in input order, for which no business term with an equal identity
     * was found; an absent identity listed twice appears twice.
     */
    public List<String> getNonExistentTerms(Collection<String> identities, final boolean workflowEnabled) {
        final List<String> nonExistentTerms = new ArrayList<String>();
        
        List<String[]> namesAndIdentities = CollectionUtil.mapElementsIgnoreNull(identities, new ElementMapper<String, String[]>() {
            public String[] map(String identity) {
                // Null identities map to null here instead of reaching IdentityUtil.getName.
                if (identity == null) {
                    return null;
                }
                // Each pair carries the name used in the query and the full identity used for the
                // existence check.
                return new String[] { IdentityUtil.getName(identity), identity };
            }});
        
        final List<String[]> finalNamesAndIdentities = namesAndIdentities;
        
        VRSessionsTL.runReadSession(new Runnable() {
            public void run() {
                // The mode is saved first, and the finally block restores it even if a batch query
                // throws, so the read session is not left in the workflow mode.
                boolean originalMode = PersistenceUtil.getReadSession().isInDraftGlossaryMode();
                
                try {
                    // Selects the draft or non-draft glossary for these queries according to
                    // workflowEnabled.
                    PersistenceUtil.getReadSession().setInDraftGlossaryMode(workflowEnabled);
                    
                    // Batches of 64 pairs bound the size of each name in-list; 150 identities run
                    // as three queries of 64, 64 and 22.
                    CollectionUtil.doInBatches(finalNamesAndIdentities, 64, new BatchCommand() {
                        public void execute(List subList) {
                            VRQuery query = VRQueries.createQuery(VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());
                            List<String> currentNames = new ArrayList<String>();
                            List<String> currentIdentities = new ArrayList<String>();
                            
                            for (Object nameAndIdentity : subList) {
                                currentNames.add(((String[])nameAndIdentity)[0]);
                                currentIdentities.add(((String[])nameAndIdentity)[1]);
                            }
                            
                            // The query narrows by name only; existence is then decided by
                            // comparing full identities, so a same-named term with a different
                            // identity does not count as found.
                            query.addCondition(VRConditions.in(VRBG_ASCLModel.eINSTANCE.getMainObject_name(), currentNames));
                            query.setFetchContext(true);
                            
                            List<EObject> terms = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
                            
                            List<String> existingTermIdentities = CollectionUtil.mapElements(terms, IdentityUtil.EOBJECT_TO_IDENTITY_MAPPER);
                            
                            // The identities left in this batch matched no term and are appended
                            // to the shared result.
                            currentIdentities.removeAll(existingTermIdentities);
                            nonExistentTerms.addAll(currentIdentities);
                        }});
                }
                finally {
                    PersistenceUtil.getReadSession().setInDraftGlossaryMode(originalMode);
                }
            }});
        
        // This list is filled by the batches run inside the read session above.
        return nonExistentTerms;
    }
}

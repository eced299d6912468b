/*
 * Runs a principal search by building one VRQL query per principal class. Each query is restricted
 * by required and excluded system roles, and optionally by workflow assignment and permission on a
 * parent category. The search filters are then applied to each result. executeCustomSearch picks
 * the classes: Principal alone, or User and UserGroup separately when a filter names a feature
 * that Principal lacks. Non-empty per-class results are merged, after the principals permitted to
 * selectedCategoryId are resolved into preselected ids. inRoles and notInRoles must each hold at
 * least one entry before any search runs.
 */
package com.ibm.is.bg.services.model;

import com.ascential.xmeta.exception.data.SessionLockException;
import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.iis.services.annotations.ValueObject;
import com.ibm.is.bg.services.SearchResource;
import com.ibm.is.bg.services.impl.PropertyProducerFactory;
import com.ibm.is.bg.services.impl.QueryAdapter;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.query.VRCompositeCondition;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryOptions;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.customproviders.PrincipalPermittedToCategoryProvider;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Search specific to {@link Principal}s. Finds various different types of principals
 * based on the request supplied
 */
@ValueObject
public class PrincipalSearch extends Search implements CustomSearch
{
	private static final Logger LOGGER = ULog.getLogger(PrincipalSearch.class);
    private static final long serialVersionUID = 5952701454624786608L;

    @SuppressWarnings("unused")
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2011 All Rights Reserved."; //$NON-NLS-1$
    
    /**
     * Indicates whether only workflow principals should be fetched
     */
    private boolean fetchWorkflowPlayersOnly;
    
    /**
     * Id of category whose permitted principals are preselected
     */
    private String selectedCategoryId;
    
    /**
     * Id of category for which to fetch principals permitted to it
     */
    private String parentCategoryId;
    
    /**
     * A list of roles to ensure the searched users/user group has
     */
    private List<String> inRoles;
    
    /**
     * A list of roles to ensure the searched users/user group does not have
     */
    private List<String> notInRoles;
    
    public boolean isFetchWorkflowPlayersOnly() {
        return fetchWorkflowPlayersOnly;
    }

    public void setFetchWorkflowPlayersOnly(boolean fetchWorkflowPlayersOnly) {
        this.fetchWorkflowPlayersOnly = fetchWorkflowPlayersOnly;
    }

    public String getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public void setSelectedCategoryId(String selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public String getParentCategoryId() {
		return parentCategoryId;
	}

	public void setParentCategoryId(String parentCategoryId) {
		this.parentCategoryId = parentCategoryId;
	}

	public List<String> getInRoles() {
		return inRoles;
	}

	public void setInRoles(List<String> inRoles) {
		this.inRoles = inRoles;
	}

	public List<String> getNotInRoles() {
		return notInRoles;
	}

	public void setNotInRoles(List<String> notInRoles) {
		this.notInRoles = notInRoles;
	}
	
    public VRQueryResult executeCustomSearch() {
	    // Filters on the generic representation attribute, or on features Principal does not
	    // declare, cannot be applied to a Principal-wide query. In that case User and UserGroup
	    // are queried as separate classes, each with its own adapted filters.
	    if(getSearchFilters() != null && filtersContainClassSpecificFeatures()) {
	        return searchPrincipal(CollectionUtil.asList(VRBG_ASCLModel.eINSTANCE.getUser(), VRBG_ASCLModel.eINSTANCE.getUserGroup()));
	    } else {
	        return searchPrincipal(CollectionUtil.asList(VRBG_ASCLModel.eINSTANCE.getPrincipal()));
	    }
    }
	
	/**
	 * Does nothing when selectedCategoryId is null. If the permissions service returns null,
	 * everything is preselected. Otherwise each permitted principal id is resolved to its
	 * serialized repository id, and the resulting list goes to setPreselectedIds.
	 */
	private void setPreselectedResults() {
		Set<String> permittedPrincipalIds = null;
		if (selectedCategoryId != null) {
			try {
				permittedPrincipalIds  = new BGPermissionsTreeServices().getCategoryPermittedPrincipalsWithoutAdmin(selectedCategoryId);
				if (permittedPrincipalIds == null) {
					setPreselectAll(true);
				} else {
					// execute vr query by 500 principal ids until all VR ids are found
					final int CHUNK_SIZE = 500;
					// Worked example: 1200 ids give index ranges 0–499, 500–999 and 1000–1199,
					// after which startIdx reaches 1500 and the loop stops. The single iterator
					// advances across all chunks, so each id is taken exactly once.
					int startIdx = 0;
					List<String> selected = new ArrayList<String>(permittedPrincipalIds.size());
					Iterator<String> permittedIter = permittedPrincipalIds.iterator();
					// The do-while runs once even for an empty set. That pass builds an empty
					// chunk, skips the query, and setPreselectedIds then receives an empty list.
					do
					{
						List<String> permittedPrincipalsChunk = new ArrayList<String>(CHUNK_SIZE);
						
						int upperBound = Math.min(startIdx+CHUNK_SIZE, permittedPrincipalIds.size());
						for (int i = startIdx; i < upperBound; i++) {
							permittedPrincipalsChunk.add(permittedIter.next());
						}
						startIdx += CHUNK_SIZE;
						
						if (permittedPrincipalsChunk != null && permittedPrincipalsChunk.size() > 0) {
							VRQuery principalQuery = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE.getPrincipal());
							principalQuery.addCondition(VRConditions.in(VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), permittedPrincipalsChunk));
							VRQueryResult chunkResult = VRSessionsTL.getReadSession().getQueryResult(principalQuery.toVRQL(), VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
							List<EObject> chunkObjects = chunkResult.getAll();
							
							for (EObject obj : chunkObjects) {
								// Ids that match no principal add nothing, so selected can be
								// shorter than the permitted set.
								selected.add(VRObjects.getVRID(obj).serialize());
							}
						}
					} while (startIdx < permittedPrincipalIds.size());
					
					setPreselectedIds(selected);
				}
			} catch (SessionLockException e) {
				// A lock failure is logged at debug level and rethrown unchecked, which aborts the
				// whole search.
				LOGGER.debug("Exception in PrincipalSearch.setPreselectedResults()", e); //$NON-NLS-1$
				throw new RuntimeException(e);
			}
		}
	}
	
	private VRQueryResult searchPrincipal(List<EClass> principalClasses) {
	    List<VRQueryResult> results = new ArrayList<VRQueryResult>();

	    for(EClass cls : principalClasses) {
	        VRQueryResult result = this.searchPrincipal(cls);
	        // add non-empty results to list if needed
	        if(result.size() > 0) results.add(result); 
	    }
	    
        // Preselection runs after every class search and does not depend on their results. The
        // merge receives only non-empty results, and receives an empty list when no class matched.
        this.setPreselectedResults();
        return new SearchResource().mergeResults(results, true);
	}
	
	private VRQueryResult searchPrincipal(EClass cls) {
		String vrql = getVRQL(cls);
		// A parent category adds the permittedToCategory condition, and the provider is
		// initialised with that category id before the query is executed.
		if (parentCategoryId != null) {
			vrql += " and a0.permittedToCategory=true";
		}
		if (parentCategoryId != null) {
			PrincipalPermittedToCategoryProvider.initPermittedPrincipalsTL(parentCategoryId);
		}
		VRQueryResult result = VRSessionsTL.getReadSession().getQueryResult(vrql, VRQueryOptions.USING_LOSSY_RANDOM_PAGING);
		
		// Filters are applied only when the result is non-empty. Each filter is rewritten, kept or
		// dropped for this class. A filter on the generic representation attribute is rebuilt on
		// the class's specific representation attribute, with the same domain and values. Any
		// other filter survives only if cls declares a feature of that name.
		if (result.size() > 0 && getSearchFilters() !=null) {
		    ArrayList<SearchFilter> useFilters = new ArrayList<SearchFilter>();
		    
			for (SearchFilter filter : getSearchFilters()) {
				EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(filter.getProperty().getId());
				if(feat.equals(InternalModelUtil.getGenericRepresentationEAttribute())) {
				    SearchFilter tmp = new SearchFilter();
				    tmp.setDomain(filter.getDomain());
	                EStructuralFeature specificRepresentationFeat = InternalModelUtil.getSpecificRepresentationEAttribute(cls);
				    tmp.setProperty(new PropertyProducerFactory().createProperty(cls, specificRepresentationFeat));
                    tmp.setValues(filter.getValues());
                    
				    useFilters.add(tmp);
				} else if(cls.getEStructuralFeature(feat.getName()) != null) {
		            useFilters.add(filter);
		        }
			}
			
			VRCompositeCondition compositeCondition = QueryAdapter.INSTANCE.createFilterConditions(useFilters);
			// A null composite condition leaves the result unfiltered.
			if (compositeCondition != null) {
				result = result.createByFiltering(compositeCondition);
			}
		}
		
		return result;
	}

	/**
	 * Returns true at the first filter that uses the generic representation attribute or names a
	 * feature Principal lacks, and false when there are no filters.
	 */
	private boolean filtersContainClassSpecificFeatures() {
        if(getSearchFilters() == null) return false;
        EClass principalClass = VRBG_ASCLModel.eINSTANCE.getPrincipal();
        
        for(SearchFilter filter : getSearchFilters()) {
            EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(filter.getProperty().getId());
            
            if(feat.equals(InternalModelUtil.getGenericRepresentationEAttribute())) {
                return true;
            }
            if(principalClass.getEStructuralFeature(feat.getName()) == null) {
                return true;
            }
        }
        
        return false;
    }

    /**
     * The two aliases of has_SystemRole are constrained separately: a1 by the inRoles list and a2
     * by the notInRoles list.
     */
    private String getVRQL(EClass cls) {
		String vrql = "select distinct a0 from ASCLModel."+ cls.getName()+ " a0 " +
								"left join fetch a0._vr_representation, " +
								"a0.has_SystemRole a1, " +
								"a0.has_SystemRole a2 " +
								"where upper(a1.roleId) in " + generateInClause(inRoles) + 
								" and upper(a2.roleId) not in " + generateInClause(notInRoles);
		
		// Keeps only principals that have at least one workflow role assignment.
		if(isFetchWorkflowPlayersOnly()) {
			vrql +=" and a0.WorkflowRoleAssignment_of_assignedFor_Principal_inverse is not null";
		}
		return vrql;
	}

	// role ids are quoted literals, so embedded quotes are doubled
	private String generateInClause(List<String> roles) {
		// Worked example: roles A and B'C give ('A','B''C'). A null entry becomes the text null
		// through String.valueOf. An empty or null list throws at get(0) before any text is built.
		StringBuffer buf = new StringBuffer("('"+String.valueOf(roles.get(0)).replace("'", "''")+"'");
		for (int i = 1 ; i < roles.size() ; i++) {
			buf.append(",'"+String.valueOf(roles.get(i)).replace("'", "''")+"'");
		}
		buf.append(")");
		return buf.toString(); 
	}
}

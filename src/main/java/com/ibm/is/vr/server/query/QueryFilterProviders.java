package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_Insight;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_MwbStitchingModel;
import com.evdalio.ontology.genapi.wb.OMWB_GlossaryExtensions;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.BatchCommand;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * A Factory class for QueryFilterProviders.
 * 
 */
public class QueryFilterProviders {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	/** Cached filter providers, created on first use */
	private static List<? extends QueryFilterProvider> filterProviders;

	public static QueryFilterProviders INSTANCE = new QueryFilterProviders();

	/**
	 * Hide the constructor
	 */
	private QueryFilterProviders() {
		super();
	}

	/**
	 * Gets a list of filter providers
	 */
	public static List<? extends QueryFilterProvider> getQueryFilterProviders() {
		// Built on the first call; later calls return the same list.
		if (filterProviders == null) {
			filterProviders = CollectionUtil.asList(new QueryFilterProvider[] {
				new PermissionFilterProvider(),
				new TermStatusFilterProvider(),
				new WorkflowFilterProvider(),
				new FlowVarFilterProvider()
			});
		}

		return filterProviders;
	}

	private static QueryFilterProvider createStageOnlyNrmBindingFilter() {
		return new QueryFilterProvider() {
			@Override
			public String getConditionXMQL(String alias, EClass eClass) {
				// Null means no condition, and callers skip null or blank conditions.
				if (!isAddCondition(eClass))
					return null;

				// Don't show any classes that have a named DataField bound for reading or writing (determined through the not exists)
				String condPattern  = "not exists (select a from a in MwbStitchingModel::NrmDataField, b in a->readBy where rid(target0) = rid(b) and a.name <> null) " //$NON-NLS-1$
										+ "and not exists (select a from a in MwbStitchingModel::NrmDataField, b in a->writtenBy where rid(target0) = rid(b) and a.name <> null)"; //$NON-NLS-1$

				return StringUtil.applyPattern(condPattern, new String[] { alias });
			}

			@Override
			public boolean isAddCondition(EClass eClass) {
				boolean enableFilter = true;
				if (!enableFilter)
					return false;
				
				// Skip when the stitching model is not registered
				if (VRModelUtil.getModelRegistry().getEPackageByName(VRWB_MwbStitchingModel.eINSTANCE.eNAME) == null)
					return false;

				// Applies only to JobStitchingArtifact and its subtypes.
				return VRWB_MwbStitchingModel.eINSTANCE.getJobStitchingArtifact().isSuperTypeOf(eClass);
			}
		};
	}

	private static QueryFilterProvider createStageOnlyNrmFieldFilter() {
		return new QueryFilterProvider() {
			@Override
			public String getConditionXMQL(String alias, EClass eClass) {
				if (!isAddCondition(eClass))
					return null;

				// Only keep DataFields that have no name
				return StringUtil.applyPattern("{0}.name = null", new String[] { alias }); //$NON-NLS-1$
			}

			@Override
			public boolean isAddCondition(EClass eClass) {
				boolean enableFilter = true;
				if (!enableFilter)
					return false;

				// Skip when the stitching model is not registered
				if (VRModelUtil.getModelRegistry().getEPackageByName(VRWB_MwbStitchingModel.eINSTANCE.eNAME) == null)
					return false;
				
				// Applies only to NrmDataField and its subtypes.
				return VRWB_MwbStitchingModel.eINSTANCE.getNrmDataField().isSuperTypeOf(eClass);
			}
		};
	}

	
	/**
	 * Check if the glossary extensions and insight models are registered in the meta model.
	 * 
	 * @return true if the glossary extensions and insight models are available to be queryable
	 */
	public static boolean areGlossaryModelsLoaded() {
		VRWB_GlossaryExtensions bgModel = VRWB_GlossaryExtensions.eINSTANCE;
		VRWB_Insight insightModel = VRWB_Insight.eINSTANCE;
		// The glossary-extension and insight packages must both be registered and expose the
		// needed classes before any glossary query can be built.
		return ((VRModelUtil.getModelRegistry().getEPackageByName(bgModel.eNAME) != null &&
				bgModel.getBusinessTerm() != null &&
				VRModelUtil.getModelRegistry().getEPackageByName(insightModel.eNAME) != null &&
				insightModel.getApplicationSetting() != null  ));
	}
	
	/**
	 * @return true if the class of any of these RIDs is a superclass of the BusinessCategory or BusinessTerm classes.
	 */
	public boolean shouldRefilterResults(Collection<String> rids) {
		OMWB_GlossaryExtensions bgModel = OMWB_GlossaryExtensions.INSTANCE;
		
		// Without the glossary models, the BusinessCategory and BusinessTerm checks are skipped
		// and the result is false.
		if (areGlossaryModelsLoaded()) {
	        OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
	        for (String rid : rids) {
	            OMSimpleClass omClass = classManager.getClassFromInstanceRID(rid);
	            // Matches rids whose class is a superclass of BusinessCategory or BusinessTerm,
	            // including those classes themselves.
	            if (omClass != null && (omClass.isSuperclassOf(bgModel.getBusinessCategory()) || omClass.isSuperclassOf(bgModel.getBusinessTerm()))) {
	                return true;
	            }
	        }
		}
		return false;
	}
	
    /**
     * Callback used for queries on the base class when some query optimisation has forced the selection of all/some subclasses - enables any filters to be applied. 
     * The filters know what subclass to interrogate and the rids will be that subclass type.
     * 
     * @param resultRids
     * @return the rids that should be removed from the passed in List.
     */
    public List<String> refilterBaseClassQueryResults(List<String> resultRids) {
        List<String> ridsToRemove = new ArrayList<String>();
        // A rid whose class is a superclass of both BusinessCategory and BusinessTerm lands in
        // both lists and may be added to the result twice.
        List<String> categoryRids = getClassRids(resultRids, OMWB_GlossaryExtensions.INSTANCE.getBusinessCategory());
        List<String> termRids = getClassRids(resultRids, OMWB_GlossaryExtensions.INSTANCE.getBusinessTerm());

        if (CollectionUtil.somethingIn(categoryRids)) {
        	ridsToRemove.addAll(getRidsToRemove(categoryRids, VRWB_GlossaryExtensions.eINSTANCE.getBusinessCategory()));
        }
        
        if (CollectionUtil.somethingIn(termRids)) {
        	ridsToRemove.addAll(getRidsToRemove(termRids, VRWB_GlossaryExtensions.eINSTANCE.getBusinessTerm()));
        }
        
        // An empty input, or one with no category or term rids, gives an empty list.
        return ridsToRemove;
    }
    
    /**
     * 
     * @param classRids
     * @param eClass
     * @return a list of rids which must be removed from rids in the list.
     */
    private List<String> getRidsToRemove(List<String> classRids, final EClass eClass) {
    	// Every rid starts out marked for removal; each batch then unmarks the rids that pass all
    	// filter conditions, so whatever is left at the end failed at least one filter.
    	final List<String> ridsToRemove = new ArrayList<String>(classRids);
    	
        // The rids go into an IN list, so they are queried in batches no larger than the SQL
        // IN-statement limit.
        CollectionUtil.doInBatches(classRids, MDHeuristics.getMaxItemsSQLInStatement(), new BatchCommand() {
            public void execute(List subClassRids) {
                StringBuffer xmqlConditions = new StringBuffer(256);
                for (QueryFilterProvider filterProvider : getQueryFilterProviders()) {
                    // The alias "x" must match the alias used in the query pattern below.
                    String condition = filterProvider.getConditionXMQL("x", eClass);
                    if (StringUtil.somethingIn(condition, true)) {
                        // The query already has a where clause, so each condition is joined with "
                        // and ".
                        xmqlConditions.append(" and ");
                        xmqlConditions.append(condition);
                    }
                }
                if (xmqlConditions.length() > 0) {
                    // {2} becomes a quoted list such as ('r1','r2') built from the batch.
                    String queryPattern  = "select distinct rid(x) from x in {0}::{1} where rid(x) in {2}";
                    String query = StringUtil.applyPattern(queryPattern, new String[] { VRWB_GlossaryExtensions.eINSTANCE.eNAME, eClass.getName(), CollectionUtil.asString(subClassRids, null, "('", "') ", "','") });
                    query += xmqlConditions.toString();

                    // The report query returns only rids that satisfy every condition; those are
                    // kept.
                    List<String> rids2Keep = MDSQueryUtils.getByOneColumnReportQuery(VRWB_GlossaryExtensions.eINSTANCE.eNS_URI, query);
                    ridsToRemove.removeAll(rids2Keep);
                } else {
                    // When no provider contributes a condition, the whole batch passes and none of
                    // it is removed.
                    ridsToRemove.removeAll(subClassRids);
                }
            }
        });
        return ridsToRemove;
    }

    /**
     * List version of subset of rids which are subclasses of omClass from rids.
     * @param rids
     * @param omClass
     */
    private List<String> getClassRids(Collection<String> rids, OMSimpleClass omClass) {
        final OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
        final OMSimpleClass omS = omClass;
        
        List<String> classRids = CollectionUtil.getAllMatching(rids.iterator(), new Filter<String>() {
            public boolean accepts(String rid) {
                OMSimpleClass ridClass = classManager.getClassFromInstanceRID(rid);
                // Rids whose class cannot be resolved are left out.
                return ridClass != null && ridClass.isSuperclassOf(omS);
            }
        });
        
        return classRids;
    }
}

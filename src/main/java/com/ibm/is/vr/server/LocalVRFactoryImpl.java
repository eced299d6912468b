/*
 * Creates, replaces and deletes view classes in the project's logical model, and opens read
 * sessions for the current thread. A new view becomes an OM class in the logical-views namespace
 * that inherits from the config's root class; it gets a matching logical EClass and one GUI
 * section listing its exposed properties, and then the view classes are uploaded through
 * ModelStorage. Replace and delete first check for dependents such as subviews and user queries,
 * and throw a report exception before changing anything. The list of view EClasses is cached in
 * fViewClasses, which is cleared by resetInternalViewClasses or reset and rebuilt on the next
 * read.
 */
package com.ibm.is.vr.server;

import com.ibm.is.vr.client.impl.ExternalSorter;
import com.ibm.is.vr.client.impl.InternalFactory;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRDeleteViewException;
import com.ibm.is.vr.client.query.VRDeleteViewReport;
import com.ibm.is.vr.client.query.VRModifyViewException;
import com.ibm.is.vr.client.query.VRModifyViewReport;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewFeatureConfig;
import com.ibm.is.vr.client.query.VRViewPathConfig;
import com.ibm.is.vr.client.session.VRReadSession;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.util.EConceptToOMConceptMap;
import com.evdalio.query.Queries;
import com.evdalio.query.Query;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class LocalVRFactoryImpl implements InternalFactory
{
	/**
	 * Lazily built list of the logical EObjects of every class in the logical-views namespace;
	 * null means it is rebuilt on the next getViewClassesInternal call.
	 */
	private List fViewClasses;
	/**
	 * Name and mnemonic of the single GUI section that getClearedGuiSection rebuilds to hold every
	 * exposed property of a view.
	 */
	private static final String VIEW_GUIDEF_SECTION_NAME = "Exposed in View";
	private static final char VIEW_GUIDEF_SECTION_MNEMONIC = 'E';

	/*
	 * Constructors
	 */

	protected LocalVRFactoryImpl()
	{

	}

	/**
	 * Return an instance of {@link LocalVRFactoryImpl}.
	 *
	 * @return an instance of {@link LocalVRFactoryImpl}
	 */
	public static LocalVRFactoryImpl getInstance()
	{
		// Each call builds a fresh instance, so each caller gets its own fViewClasses cache.
		return new LocalVRFactoryImpl();
	}

	/*
	 * Interface methods
	 */

	public VRModelRegistry getModelRegistry()
	{
	   return PersistenceUtil.getProjectModel().getLogicalModelRegistry();
	}

	public EClass createViewClass(VRViewClassConfig config)
	{
		EClass rootEClass = config.getRootEClass();
		// The view's OM class inherits from the OM class mapped to the config's root EClass, found
		// through the logical EConcept-to-OM map.
		OMSimpleClass parentOMClass = getELogicalToOMMap().getOMSimpleClass(rootEClass);
		OMNameSpace viewFolder = getM2Api().get_metamodel_logical_views();

		try {
			OMSimpleClass viewOMClass = (OMSimpleClass) new AddSimpleClass(viewFolder, config.getName()).execute();
			new AddInheritance(viewOMClass, parentOMClass).execute();

			copyDetails(config, viewOMClass);

			// make the class visible to "real" users
			viewOMClass.setAccessibility(OMSimpleClass.MetaclassAccessibility.SEARCHABLE);
			viewOMClass.setAccessibility(OMSimpleClass.MetaclassAccessibility.ENTRY_POINT);
			
			//handling time stamps
			long currentMillisecs = System.currentTimeMillis();
			// Created and modified times share one value, so a new view reads as unmodified.
			viewOMClass.setCreatedTimeMillisecs(currentMillisecs);
			viewOMClass.setModifiedTimeMillisecs(currentMillisecs);

			// The new EClass is linked both ways: OM to E via setLogicalEConcept, and E to OM in
			// the map. The cache is then cleared so the next read of the view list includes this
			// class.
			EClass viewEClass = InternalModelUtil.createViewEClass(config);
			viewOMClass.setLogicalEConcept(viewEClass);
			getELogicalToOMMap().addConcept(viewEClass, viewOMClass);
			resetInternalViewClasses();

			setupVisibleFeatures(config, viewOMClass);

			ModelStorage.getInstance().uploadViewClasses();

			return viewEClass;
		}
		catch(ExtendedException e) {
			// Any ExtendedException from the model commands is wrapped in the unchecked
			// VRCoreException, with the config's text in the message.
			throw new VRCoreException("Cannot create query class for config: \n" + config, e);
		}
	}

	/**
	 * Shared by create and replace, so replacing a view overwrites its query text, parameters,
	 * description and display name, and sets the mapping type to VIEW again.
	 */
	private void copyDetails(VRViewClassConfig config, OMSimpleClass viewOMClass)
	{
		viewOMClass.setViewQL(config.getVRQL());
		viewOMClass.setViewParameters(config.getParameters());
		viewOMClass.setDescription(config.getDescription());
		viewOMClass.setDisplayName(config.getDisplayName());
		viewOMClass.setMappingType(ClassMappingType.VIEW);
	}

	private static MetaModelApi getM2Api()
	{
		return ModelApiLookup.getMetaModelApi();
	}

	private EConceptToOMConceptMap getELogicalToOMMap()
	{
		return PersistenceUtil.getProjectModel().getLogicalEConceptToOMConceptMap();
	}

	/**
	 * checkCanModify throws VRModifyViewException before anything is touched, so a rejected
	 * replace leaves the view unchanged. Otherwise the details and EClass are updated, features no
	 * longer listed are removed, and then the GUI section is rebuilt from the new config.
	 */
	public EClass replaceViewClass(EClass viewEClass, VRViewClassConfig newConfig) throws VRModifyViewException
	{
		checkCanModify(viewEClass, newConfig);

		OMSimpleClass viewOMClass = getELogicalToOMMap().getOMSimpleClass(viewEClass);
		// The map lookup and the OM class's own logical EConcept must name the same EClass.
		assert viewEClass == viewOMClass.getLogicalEConcept();

		copyDetails(newConfig, viewOMClass);

		//handling time stamp
		viewOMClass.setModifiedTimeMillisecs(System.currentTimeMillis());
		
		InternalModelUtil.modifyViewEClass(viewEClass, newConfig);

		List doomedEFeats = getDoomedViewEFeatures(viewEClass, newConfig);
		try {
			removeDoomedEFeatures(viewEClass, doomedEFeats);
			setupVisibleFeatures(newConfig, viewOMClass);
		}
		catch(ExtendedException e) {
			throw new VRCoreException("", e);
		}

		ModelStorage.getInstance().uploadViewClasses();

		return viewEClass;
	}


	/**
	 * For each doomed feature declared on the view itself, the OM property and its inverse are
	 * removed first and the EFeature is then dropped from the EClass.
	 */
	private void removeDoomedEFeatures(EClass viewEClass, List doomedEFeats) throws ExtendedException
	{
		for(int i=0; i<doomedEFeats.size(); i++) {

			// NOTE: must skip inherited features
			// (which are returned by getVisibleEFeatures when features from super classes become visible)
			EStructuralFeature doomedEFeat = (EStructuralFeature) doomedEFeats.get(i);
			if (!doomedEFeat.getEContainingClass().equals(viewEClass)) continue;
			
			OMFunction doomedProp =  (OMFunction) OM2VRConverterUtil.toOMConcept(doomedEFeat);
			new RemovePhantomAndInverse(doomedProp).execute();
			
			viewEClass.getEStructuralFeatures().remove(doomedEFeat);
		}
	}

	/**
	 * Builds a report from the features the new config would drop, all subviews, and user queries
	 * on the view or its subviews, and throws when the report is not empty.
	 */
	private void checkCanModify(EClass viewEClass, VRViewClassConfig newConfig)
	{
		List doomedEFeats = getDoomedViewEFeatures(viewEClass, newConfig);
		List allSubviews =	ModelTempUtil.getAllESubclasses(viewEClass);
		List dependentQueries = getDependentQueries(viewEClass, allSubviews);

		VRModifyViewReport report =
			new ModifyViewReport(viewEClass, doomedEFeats, allSubviews, dependentQueries);

		if(!report.isEmpty()) {
			throw new VRModifyViewException(report);
		}
	}

	/**
	 * Builds the set of features the new config keeps and returns the currently visible features
	 * minus that set. A one-step path counts as its only feature, and a longer path counts as the
	 * view property that already inlines it. For example, a view showing a, b and path p.q inlined
	 * as x, with a new config listing a and p.q, keeps {a, x} and dooms b. A longer path with no
	 * inlining property yet resolves to null and adds nothing.
	 */
	private List getDoomedViewEFeatures(EClass viewEClass, VRViewClassConfig newConfig)
	{
		Set visibleFeatsInNewConfig = new LinkedHashSet();
		EList visibleFeatureConfigs = newConfig.getVisibleFeatureConfigs();
		for(int i=0; i<visibleFeatureConfigs.size(); i++) {
			VRViewFeatureConfig featConf = (VRViewFeatureConfig) visibleFeatureConfigs.get(i);
			EStructuralFeature feature = featConf.getEStructuralFeature();
			if(feature instanceof VRPath) {
				VRPath vrPath = (VRPath) feature;
				if(vrPath.size() > 1) {
					feature = getDirectInliningEFeature(viewEClass, vrPath);
				}
				else {
					feature = vrPath.getEStructuralFeature(0);
				}
			}
			if (feature != null)
				visibleFeatsInNewConfig.add(feature);
		}
		
		// features in the base persisted model

		List visibleEFeatsInView = ModelTempUtil.getVisibleEFeatures(viewEClass);
		List doomed = CollectionUtil.getWithout(visibleEFeatsInView, visibleFeatsInNewConfig);		
		return doomed;
	}

	// see if the property path is exposed and inlined by its root
	private EStructuralFeature getDirectInliningEFeature(EClass inEClass, VRPath forVRPath)
	{
		// Maps each direct property of the class to its indirect phantom path and looks up the
		// path converted from the VRPath; a match returns that property's logical EFeature, and no
		// match returns null.
		Map indirectPP2PropMap = getIndirectPP2PropMap(
			(OMSimpleClass) OM2VRConverterUtil.toOMConcept(inEClass));

		OMFunction inliningProp = (OMFunction)
			indirectPP2PropMap.get(OM2VRConverterUtil.toPropertyPath(forVRPath));

		return (EStructuralFeature) (inliningProp == null ? null : inliningProp.getLogicalEConcept());
	}

	/**
	 * Checks dependents first (throwing VRDeleteViewException), then removes the class and uploads
	 * the view classes.
	 */
	public void deleteViewClass(EClass viewEClass) throws VRDeleteViewException
	{
		checkCanDelete(viewEClass);
		unsafeDelete(viewEClass);
		ModelStorage.getInstance().uploadViewClasses();
	}

	/**
	 * Skips the dependency check and the upload; it removes the OM class and then drops the EClass
	 * from the view cache. If the cache was null it is rebuilt after the removal, before the
	 * remove call runs.
	 */
	public void unsafeDelete(EClass viewEClass)
	{
		OMSimpleClass viewOMClass = getELogicalToOMMap().getOMSimpleClass(viewEClass);
		assert viewOMClass != null : viewEClass; // not null

		try {
			new RemoveSimpleClass(viewOMClass).execute();
		} catch (ExtendedException e) {
			throw new VRCoreException("Cannot delete query class: " + viewOMClass, e);
		}
		// After removal the class manager must no longer resolve the class's ID.
		assert viewOMClass.getClassManager().getByID(viewOMClass.getID()) == null;

		getViewClassesInternal().remove(viewEClass);
	}

	public void resetInternalViewClasses()
	{
		fViewClasses = null;
	}

	/**
	 * Subviews are sorted by display name for the report; with no subviews and no dependent user
	 * queries the method returns without throwing.
	 */
	private void checkCanDelete(EClass viewEClass)
	{
		List allSubviews = ModelTempUtil.getAllESubclasses(viewEClass);
		allSubviews = CollectionUtil.getSortedCopy(allSubviews, ModelTempUtil.ECLASS_DISPLAY_NAME_COMPARATOR);

		List dependentQueries = getDependentQueries(viewEClass, allSubviews);

		if(allSubviews.isEmpty() && dependentQueries.isEmpty()) { return; } // can delete

		// The report's toString gives a user message listing the display names of dependent views
		// and queries; toTestString labels the two groups and adds each query's user ID.
		VRDeleteViewReport report=new VRDeleteViewReport(allSubviews, dependentQueries)
		{
			public String toString()
			{
				StringBuffer buf = new StringBuffer(200);
				buf.append("The selected query could not be deleted. It has the following dependencies:");

				List dependentViews = getDependentViews();
				if(!CollectionUtil.isEmpty(dependentViews)) {
					for(int i=0; i<dependentViews.size(); i++) {
						EClass view = (EClass) dependentViews.get(i);
						OMSimpleClass viewCls = (OMSimpleClass)  OM2VRConverterUtil.toOMConcept(view);
						buf.append("\n").append(viewCls.getDisplayName());
					}
				}

				List dependentQueries = getDependentQueries();
				if(!CollectionUtil.isEmpty(dependentQueries)) {
					for(int i=0; i<dependentQueries.size(); i++) {
						Query query = (Query) dependentQueries.get(i);
						buf.append("\n").append(query.getDisplayName());
					}
				}
				return buf.toString();
			}
			public String toTestString()
			{
				StringBuffer buf = new StringBuffer(200);
				buf.append("Cannot delete this view, it has dependencies.");

				List dependentViews = getDependentViews();
				if(!CollectionUtil.isEmpty(dependentViews)) {
					buf.append("\n\tDependent Published Queries:");
					for(int i=0; i<dependentViews.size(); i++) {
						EClass view = (EClass) dependentViews.get(i);
						OMSimpleClass viewCls = (OMSimpleClass)  OM2VRConverterUtil.toOMConcept(view);
						buf.append("\n\t\t").append(viewCls.getDisplayName());
					}
				}

				List dependentQueries = getDependentQueries();
				if(!CollectionUtil.isEmpty(dependentQueries)) {
					buf.append("\n\tDependent User Queries:");
					for(int i=0; i<dependentQueries.size(); i++) {
						Query query = (Query) dependentQueries.get(i);
						buf.append("\n\t\t").append(query.getDisplayName()).append(", User ID: ").append(query.getUserId());
					}
				}

				String retVal = buf.toString();
				return retVal;
			}
		};
		throw new VRDeleteViewException(report);
	}

	/**
	 * Collects the user queries whose from-class is the view or any of its subviews, sorted by
	 * display name. With no user queries at all it returns the immutable Collections.EMPTY_LIST,
	 * so callers must not add to the result.
	 */
	private List getDependentQueries(EClass viewEClass, List allESubviews)
	{
		List allUserQueries = Queries.getAllUserQueries(null);
		if(CollectionUtil.isEmpty(allUserQueries)) {
			return Collections.EMPTY_LIST;
		}

		List dependentQueries = new ArrayList();
		Set relevantEViews = new LinkedHashSet(allESubviews);
		relevantEViews.add(viewEClass);

		for(int i=0; i<allUserQueries.size(); i++) {
			Query query = (Query) allUserQueries.get(i);
			try {
				EClass queryEClass = getFromClass(query);
				if(queryEClass!=null  && relevantEViews.contains(queryEClass)) {
					dependentQueries.add(query);
				}
			}
			catch(Exception e) {
				// queries whose class cannot be resolved are ignored
			}
		}

		Collections.sort(dependentQueries, Query.DISPLAY_NAME_COMPARATOR);
		return dependentQueries;
	}

	/**
	 * Uses the query's own class and, only when that is null, the queried EClass of the VRQuery
	 * that ModifyViewReport.getVRQuery returns for it; the result may still be null.
	 */
	private EClass getFromClass(Query query)
	{
		EClass queryEClass = query.getQueryClass();
		if(queryEClass==null) {
			VRQuery vrQuery = com.ibm.is.vr.server.ModifyViewReport.getVRQuery(query);
			if(vrQuery!=null) {
				queryEClass = vrQuery.getQueriedEClass();
			}
		}
		return queryEClass;
	}

	/**
	 * Returns the mutable cache itself, which unsafeDelete edits in place; getAllViewClasses wraps
	 * it read-only for outside callers.
	 */
	public List getViewClassesInternal()
	{
		if(fViewClasses == null) {
			fViewClasses = CollectionUtil.mapElements(getM2Api().get_metamodel_logical_views().getClasses(), MDObject.LOGICAL_EOBJECT_GETTER);
		}
		return fViewClasses;
	}

	public List getAllViewClasses()
	{
		return Collections.unmodifiableList(getViewClassesInternal());
	}

	public VRReadSession openReadSession()
	{
		return openReadSessionInCurrentThread();
	}

	public VRReadSession openReadSessionInCurrentThread()
	{
		PersistenceUtil.initReadSession();
		  return PersistenceUtil.getReadSession();
	}

	public VRReadSession getReadSessionInCurrentThread()
	{
		if(!PersistenceUtil.isReadSessionOpen()) {
			return null;
		}
		return PersistenceUtil.getReadSession();
	}

	/**
	 * A session is opened and closed only when none is open in this thread, so a nested call runs
	 * in the outer session and leaves it open.
	 */
	public void runReadSession(Runnable runnable)
	{
	  if (getReadSessionInCurrentThread() == null) {
	    VRReadSession readSession = openReadSessionInCurrentThread(); 
	    try {
	      runnable.run();
	    } finally {
	      readSession.close();
	    }
	  } else {
	    runnable.run();
	  }

	}

	/**
	 * Returns null when the EClass has no OM concept, the presentation's display name for simple
	 * classes, and the EClass name for other concepts.
	 */
	public String getDisplayName(EClass eClass)
	{
		OMConcept concept = OM2VRConverterUtil.toOMConcept(eClass);
		if(concept==null) {
			return null;
		}
		if(concept instanceof OMSimpleClass) {
			OMSimpleClass simpleClass = (OMSimpleClass) concept;
			return simpleClass.getPresentation().getDisplayName(simpleClass);
		}
		return eClass.getName();
	}

	public boolean canApplyUpperInQuery(EStructuralFeature feature)
	{
		// A plain feature is wrapped as a one-step path, so both inputs are checked by their last
		// step.
		VRPath path = (feature instanceof VRPath) ? (VRPath) feature : VRPaths.asPath(feature);

		EStructuralFeature lastFeat = path.getEStructuralFeature(path.size()-1);
		if(InternalModelUtil.isGeneric(lastFeat)) {
			return false;
		}
		
		PropertyPath queryablePP = OM2VRConverterUtil.toPropertyPath(path).getQueryFormat().getQueryablePP();
		PropertyPathStep lastStep = queryablePP.getLastStep();
		OMFunction lastStepProp = lastStep.getDirectProperty();

		// Upper applies unless the last property wraps an EObject with a max cardinality other
		// than 1; for example, a wrapping property with cardinality 5 returns false, and with
		// cardinality 1 returns true.
		return !lastStepProp.isWrappingEObject() || lastStepProp.getMaxCardinality()==1;
	}

	/**
	 * Paths of zero or one steps count as including the step. For longer paths, the property of
	 * the next-to-last step decides: a three-step path checks step index 1 and returns true only
	 * if its mapping type is CUSTOM.
	 */
	private boolean isIncludingDeflationStep(PropertyPath queryablePP)
	{
		if(queryablePP.size() <= 1) { return true; }
		PropertyPathStep stepToAttrHolder = queryablePP.getStep(queryablePP.size()-2);
		OMFunction propToAttrHolder = stepToAttrHolder.getDirectProperty();
		if(propToAttrHolder.getMappingType() != PropMappingType.CUSTOM) { return false; }
		return true;
	}

	public int getMinPreloadedObjectsPerRef()
	{
		// Takes the smaller of the asset-page and search-result limits, so the preload count fits
		// both uses.
		return Math.min( MDHeuristics.getMaxObjectsPerRefInAssetPage(),
		                 MDHeuristics.getMaxObjectsPerRefInSearchResults() );
	}

	public void init()
	{
		// Applies the in-memory sorting record limit from MDHeuristics to ExternalSorter.
		ExternalSorter.setMaxNumInMemoryRecords(MDHeuristics.getMaxInMemorySortingRecords());
	}

	@Override
	public void reset()
	{
		this.fViewClasses = null;
	}
	
	/**
	 * Clears the view's GUI section and then resolves an OM property for each feature config. A
	 * path that reduces to one plain property uses that property, an already inlined path reuses
	 * the mapped property, and any other path gets a new phantom indirect reference; non-path
	 * configs map their feature directly. The map is built once before the loop, so phantoms
	 * created inside the loop are not added to it.
	 */
	private void setupVisibleFeatures(VRViewClassConfig config, OMSimpleClass viewOMClass) throws ExtendedException
	{
		EList visibleFeatureConfigs = config.getVisibleFeatureConfigs();
		
		SectionMDGUIDef sectionDef = getClearedGuiSection(viewOMClass);
		Map indirectPP2PropMap = getIndirectPP2PropMap(viewOMClass);
		
		for(int i=0; i<visibleFeatureConfigs.size(); i++) {
			
			VRViewFeatureConfig featureConfig = (VRViewFeatureConfig) visibleFeatureConfigs.get(i);
			
			OMFunction prop;
			if(featureConfig instanceof VRViewPathConfig) {
				VRViewPathConfig pathConfig = (VRViewPathConfig) featureConfig;

				VRPath path = (VRPath) pathConfig.getEStructuralFeature();
				String spanningEFeatureName = pathConfig.getSpanningEFeatureName();
				
				PropertyPath indirectPP = OM2VRConverterUtil.toPropertyPath(path);
				PropertyPath plainPP = indirectPP.getPlainPropertyIfExists();
			
				// check whether exposed
				if(plainPP != null && plainPP.size() == 1) {
					prop = plainPP.getFirst();
				}
				else if((prop = (OMFunction) indirectPP2PropMap.get(indirectPP)) == null) {
					prop = (OMFunction) new CreatePhantomIndirectReferenceCommand(
												viewOMClass, indirectPP, spanningEFeatureName, null).execute();
				}
			}
			else {
				EStructuralFeature eFeat = featureConfig.getEStructuralFeature();
				prop = (OMFunction) OM2VRConverterUtil.toOMConcept(eFeat);
			}
			
			String displayName = featureConfig.getDisplayName();
			// The display name's first character becomes the mnemonic, so an empty display name
			// makes charAt(0) throw StringIndexOutOfBoundsException.
			MDGuiDefUtil.createDefaultMDGuiDef(viewOMClass, prop, sectionDef, -1, displayName, displayName.charAt(0));
			prop.setMDDisplayName(viewOMClass, displayName);
		}
	}
	
	/**
	 * Keys are each direct property's indirect phantom path; every direct property is expected to
	 * have one, and if two share a path the later one replaces the earlier.
	 */
	private Map getIndirectPP2PropMap(OMSimpleClass viewOMClass) {

		Map indirectPP2PropMap = new LinkedHashMap(11);
		Set props = viewOMClass.getDirectProperties();

		for (Iterator iterator = props.iterator(); iterator.hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			PropertyPath pp = prop.getIndirectPhantomReference();
			assert pp!=null : prop;
			indirectPP2PropMap.put(pp, prop);
		}
		return indirectPP2PropMap;
	}

	/**
	 * Removes all metaclass GUI refs and section defs, then gets or creates the view section and
	 * empties its property defs, so a replaced view keeps none of its old entries.
	 */
	private SectionMDGUIDef getClearedGuiSection(OMSimpleClass viewOMClass)
	{
		ClassMDGUIDef classMDGUIDef = viewOMClass.getGuiDef();
		classMDGUIDef.removeAllMetaclassGuiDefRefs();
		classMDGUIDef.removeAllSectionDefs();
		
		SectionMDGUIDef sectionDef = classMDGUIDef.getOrCreateDirectSectionDef(VIEW_GUIDEF_SECTION_NAME,
																											VIEW_GUIDEF_SECTION_MNEMONIC);
		sectionDef.removeAllPropertyMDGUIDefs();
		return sectionDef;
	}

}

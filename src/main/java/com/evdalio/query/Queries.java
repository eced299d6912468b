/*
 * Converts between stored user queries and view classes and the in-memory Query bean, and saves,
 * loads and deletes them. User queries are objects of the UserData Query class, found by user id
 * plus name. Views are view classes, found by VRID or by display name. Two mapper classes turn
 * view classes and stored query objects into Query beans. Writes go through ApiAction commands,
 * and view saves and deletes are also wrapped in the DynamicDecorationsReloader persistent-write
 * call. Column-name overrides are stored as one comma-joined string with escaped commas and split
 * back on load.
 */
package com.evdalio.query;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRFactory;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.FetchRequest;
import com.ibm.is.vr.client.impl.ModelKeys;
import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRQueryResult;
import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewFeatureConfig;
import com.ibm.is.vr.client.query.VRViewPathConfig;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.ViewClassTempUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.persistence.decorations.DynamicDecorationsReloader;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class Queries {
	private static final Logger LOGGER = ULog.getLogger(Queries.class); 

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	private static final ElementMapper VIEW_CLASS_TO_QUERY_MAPPER = new View2QueryMapper(false);
	private static final ElementMapper VIEW_CLASS_TO_FLAT_QUERY_MAPPER = new View2QueryMapper(true);

	/**
	 * Shared mapper that every user-query read path uses to build Query beans from stored query
	 * objects.
	 */
	private static final ElementMapper EOBJECT_TO_QUERY_MAPPER = new EObject2QueryMapper(true);
	/**
	 * Marker inside stored VRQL after which parameter data follows; removeTrailingParamData cuts
	 * the string at its first occurrence.
	 */
	public static final String PARAMETERS_DELIMITER = "PARAMETERS_DATA";
	
	/**
	 * Lists every view class as a Query with only header fields filled, so no view config is
	 * rebuilt for VRQL or columns.
	 */
	public static List getAllViewsAsFlatQueries() {
		List allViewClasses = VRViews.getAllViewClasses();
		return CollectionUtil.mapElements(allViewClasses, VIEW_CLASS_TO_FLAT_QUERY_MAPPER);
	}

	public static List getAllUserQueries(String userId) {
		List queries = getAllUserQueriesAsEObjs(userId);
		return CollectionUtil.mapElements(queries, EOBJECT_TO_QUERY_MAPPER);
	}

	/**
	 * A null userId adds no condition, so the queries of every user are returned. Proxies of the
	 * whole result are preloaded in one call before the list is handed back.
	 */
	public static List getAllUserQueriesAsEObjs(String userId) {
		VRQuery userQuery = VRQueries.createQuery(getQueryClass());
		if (userId != null) userQuery.addCondition(VRConditions.equals(getUserIdFeature(), userId));
		
		VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(userQuery.toVRQL());
		List queries = result.getAll();
		VRObjects.preloadProxies(queries);
		return queries;
	}

	/**
	 * Chooses by trying to resolve the id as a model element. A class means a view; anything else,
	 * including an id that does not deserialize as a model element, is loaded as a stored user
	 * query.
	 */
	public static Query getViewOrQueryAsQuery(VRID id) {
		if (isClassVRID(id)) {
			return getViewAsQuery(id);
		} else {
			return getUserQuery(id);
		}
	}

   	public static void saveQuery (Query query) throws ExtendedException {
          // The view flag chooses the store. Views are matched by display name, and user queries
          // by user id plus display name, so saving under a name already in use overwrites that
          // entry.
          if (query.isView()) {
              saveViewFromQuery(query);
          } else {
              saveUserQuery(query);
          }
	}

	/**
	 * Returns null when that user has no query with that name.
	 */
	public static Query getUserQueryByName(String userId, String name) {
		EObject eObj = getExistingUserQuery(userId, name);
		if (eObj == null)
			return null;
		VRObjects.preloadProxies(Collections.singletonList(eObj));
		return (Query) EOBJECT_TO_QUERY_MAPPER.map(eObj);
	}

	public static boolean userQueryExists(String userId, String name) {
		return getExistingUserQuery(userId, name) != null;
	}

	public static boolean viewExists(String displayName) {
		return getExistingViewByDisplayName(displayName) != null;
	}
	
	/**
	 * Pairs each fetched path of the query with a column title. Fetches whose feature is not a
	 * VRPath are skipped, as are empty paths and paths ending in a generic feature. An override is
	 * taken only for a kept path, so the n-th override labels the n-th kept column. A null or
	 * empty override, or running out of overrides, falls back to the metadata display name of the
	 * path. Example: overrides ["", "Owner"] with two kept paths give the default name, then
	 * "Owner".
	 */
	public static List createQueryFeatureBeans(VRQuery query, List columnNameOverrides) {
		List featureBeans = new ArrayList();
		// A null list counts as no overrides, so every column gets its default name.
		columnNameOverrides = columnNameOverrides == null ? Collections.EMPTY_LIST : columnNameOverrides;
		
		Iterator iter = query.getFetchList().iterator();
		Iterator nameIter = columnNameOverrides.iterator();
		while (iter.hasNext()) {
			FetchRequest fetch = (FetchRequest) iter.next();
			if (!(fetch.getFeature() instanceof VRPath)) {
				continue;
			}
			VRPath path = (VRPath) fetch.getFeature();

            if ((path == null) || (path.size() < 1))
                continue;
            
            EStructuralFeature lastFeature = path.getEStructuralFeature((path.size()-1));
            if (ModelKeys.GENERIC_EFEATURE_NAMES.contains(lastFeature.getName()))
            	continue;
            
            String displayText = null;
            if (nameIter.hasNext()) {
            	String overrideName = (String) nameIter.next();
            	if (overrideName != null && !overrideName.equals("")) displayText = overrideName;
            }
            displayText = (displayText != null) ? displayText : OM2VRConverterUtil.toPropertyPath(path).getMDDisplayName();
            QueryFeatureBean featureBean = new QueryFeatureBean(path, displayText);
            featureBeans.add(featureBean);
		}
		
		return featureBeans;
		
	}

	
   	/**
   	 * A deserialization failure means the id is not a model-element id, so the result is false
   	 * rather than an exception.
   	 */
   	private static boolean isClassVRID(VRID vrid) {
   		try {
            EClass eClass = (EClass) VRModelUtil.getEModelElementByID(vrid);
            return (eClass != null);
          } catch (UniqueIdDeserializationException e) {
              return false;
          }
    			
   	}
	
	/**
	 * Logs a warning and returns null when the id cannot be deserialized; otherwise the non-flat
	 * mapper builds the full Query.
	 */
	private static Query getViewAsQuery(VRID viewId) {
    	EClass viewClass = null;
        try {
           	viewClass = (EClass) VRModelUtil.getEClassifierByID(viewId);
        } catch (UniqueIdDeserializationException e) {
       		LOGGER.warn("View class does not exist for VRID " + viewId, e);
            return null;
        }    
		
		
		return (Query) VIEW_CLASS_TO_QUERY_MAPPER.map(viewClass);
	}
	
    // Saving either creates a new view or replaces the existing view with the same display name
    private static void saveViewFromQuery(final Query query) throws ExtendedException { 
        
    	// The Runnable cannot throw a checked exception. Any ExtendedException from the save is
    	// therefore kept in this one-slot array and rethrown after the wrapper returns.
    	final ExtendedException[] exceptionHolder = new ExtendedException[1];
        DynamicDecorationsReloader.INSTANCE.executeDynamicDecorationsPersistentWrite(new Runnable() {
            public void run()  {
                if (LOGGER.isDebugEnabled()) LOGGER.debug("BEGIN View Save: Thread is " + Thread.currentThread() + " view display name is " + query.getDisplayName());
                try {
                    saveViewFromQueryUnprotected(query);
                } catch (ExtendedException e) {
                	exceptionHolder[0] = e;
                }
	            if (LOGGER.isDebugEnabled()) LOGGER.debug("END View Save: Thread is " + Thread.currentThread() + " view display name is " + query.getDisplayName());
            }
        });
        
        if (exceptionHolder[0] != null) throw exceptionHolder[0];
    }

    
    /**
     * Builds a view config from the query's root class, VRQL and display name, and adds one path
     * config per feature. The column-override list must have at least getNumFeatures entries,
     * because both lists are read by the same index. An ApiAction command then either replaces the
     * view with a matching display name or creates a new one. The resulting view id is written
     * back into the query.
     */
    private static void saveViewFromQueryUnprotected(Query query) throws ExtendedException {        
        VRViewClassConfig viewClassConfig = VRViews.createNewConfig("", query.getQueryClass(), query.getVrql(), query.getDisplayName());
        viewClassConfig.setDescription(query.getDescription());
        final List featureConfigs = viewClassConfig.getVisibleFeatureConfigs();
        
        int numFeatures = query.getNumFeatures();
        for (int i=0;i<numFeatures;i++) {
        	VRPath path = (VRPath) query.getFeatures().get(i);
        	String columnName = (String) query.getColumnNameOverrides().get(i);        	

        	// Each path gets a generated unique spanning feature name, and the override becomes
        	// its column display name.
        	VRViewPathConfig pathConfig =  new VRViewPathConfig(path, VRViews.createUniqueSpanningFeatureName(path), columnName);
        	featureConfigs.add(pathConfig);
        }
    	final VRViewClassConfig viewClassConfig_F = viewClassConfig;
    	final Query query_F = query;

	    // The lookup and the replace-or-create step run inside one ApiAction command, whose result
	    // is the view's VRID.
	    VRID viewid =  (VRID) ApiAction.execute(new Command() {
	            public Object execute() {
	            	VRID viewid = null;
	                    EClass viewClass = getExistingViewByDisplayName(query_F.getDisplayName());
	                    if (viewClass != null) {
	                    	// Copying the existing class name into the config keeps the view's
	                    	// class name unchanged across the replace.
	                    	viewClassConfig_F.setName(viewClass.getName());
	                    	if (LOGGER.isDebugEnabled()) LOGGER.debug("replaceViewClass:\n" + viewClassConfig_F.toStringDump());
	                    	viewClass = VRFactories.getFactory().replaceViewClass(viewClass, viewClassConfig_F);
	                    } else {
		            		// A new view uses the unique name already set on the query. Otherwise
		            		// the name is built from "view_", a random number from 0 to 100000 and
		            		// the current milliseconds, for example view_4217_ followed by the
		            		// millis. The chosen name is written back to the query.
		            		String uniqueViewName = query_F.getUniqueViewName() != null? query_F.getUniqueViewName() : 
		            			("view_" + (Math.round(Math.random()*100000)) + "_" + System.currentTimeMillis()); 
		            		query_F.setUniqueViewName(uniqueViewName);
		            		viewClassConfig_F.setName(uniqueViewName);
	        	           	if (LOGGER.isDebugEnabled()) LOGGER.debug("createViewClass:\n" + viewClassConfig_F.toStringDump());
	                    	viewClass = VRFactories.getFactory().createViewClass(viewClassConfig_F);
	                    } 
		                viewid = VRModelUtil.getVRID(viewClass);
	            	return viewid;
	            }
	        });    	
    	// The serialized VRID replaces whatever id the query held, so a later delete or load
    	// targets the saved view.
    	query.setID(viewid.serialize());
    }

    
    /**
     * Scans all view classes in order, comparing against the factory's display name, and returns
     * the first match. Returns null for a null name or when nothing matches.
     */
    public static EClass getExistingViewByDisplayName(String displayName) {
    	VRFactory vrFactory = VRFactories.getFactory();
    	Iterator iter = VRViews.getAllViewClasses().iterator();
    	
    	while (iter.hasNext()) {
    		EClass viewClass = (EClass) iter.next();
    		String viewDisplayName = vrFactory.getDisplayName(viewClass);
    		if ((displayName != null)&& displayName.equals(viewDisplayName)) {
    			return viewClass;
    		}
    	}
    	return null;
    }
    
    public static String getUserId(EObject queryObj) {
    	return (String) queryObj.eGet(getUserIdFeature());
    }

    /**
     * Reads the object in the thread's read session and returns null when no object has that id.
     */
    private static Query getUserQuery(VRID queryId) {
    	EObject eObj = VRFactories.getFactory().getReadSessionInCurrentThread().getByID(queryId);
    	if (eObj == null)
    		return null;
		VRObjects.preloadProxies(Collections.singletonList((eObj)));
		return (Query) EOBJECT_TO_QUERY_MAPPER.map(eObj);
    }

    /**
     * Both conditions must hold, so names are scoped per user; the result is whatever getSingle
     * yields, null when nothing matches.
     */
    private static EObject getExistingUserQuery(String userId, String name) {
		VRQuery userQuery = VRQueries.createQuery(getQueryClass());
		userQuery.addCondition(
				VRConditions.and()
					.add(VRConditions.equals(getUserIdFeature(), userId))
					.add(VRConditions.equals(getNameFeature(), name)));
		VRQueryResult result = VRFactories.getFactory().getReadSessionInCurrentThread().getQueryResult(userQuery.toVRQL());
		return result.getSingle();
    }

    /**
     * Writes inside an ApiAction. The command updates the query with the same user and name, or
     * creates a new instance, then sets all five stored attributes. The id is then obtained by
     * repeating the same lookup in a separate read session after the write command returns.
     */
    private static void saveUserQuery(final Query query) throws ExtendedException {
    	ApiAction.execute(new Command() {
    		public Object execute() {
    			EObject eObj;
    			EObject existingQuery = getExistingUserQuery(query.getUserId(),query.getDisplayName());
    			if (existingQuery != null) {
    				// An existing object is written through its proxy instead of being recreated,
    				// so saving under a used name overwrites it.
    				VRObjects.preloadProxies(Collections.singletonList(existingQuery));
    				eObj = VRObjects.getProxy(existingQuery);
    			} else {
    				// A new instance of the Query class is created in the write session reached
    				// from the thread's read session.
    				eObj = VRFactories.getFactory().getReadSessionInCurrentThread().getWriteSessionInCurrentThread()
    						.createInstanceOf(getQueryClass());
    			}
    			eObj.eSet(getNameFeature(), query.getDisplayName());
    			eObj.eSet(getUserIdFeature(), query.getUserId());
    			eObj.eSet(getVrqlFeature(), query.getVrql());
    			// Overrides are stored as one comma-joined string, e.g. ["Name","Owner"] becomes
    			// "Name,Owner"; a comma inside a name is written as "\,".
    			eObj.eSet(getColumnNameOverridesFeature(), createColumnOverrideStringForPersistence(query.getColumnNameOverrides()));
    			eObj.eSet(getDescriptionFeature(), query.getDescription());
    			return null;
    		}

    	});
    	
    	ApiAction.executeInReadSession(new Command() {
    		public Object execute(){
    			EObject existingQuery = getExistingUserQuery(query.getUserId(),query.getDisplayName());
    			query.setID(VRObjects.getVRID(existingQuery).serialize());
    			return null;
    		}
    	});
    }
    
    /**
     * Joins names with "," and no prefix or suffix, escaping every comma inside a name. For
     * example, ["A,B","C"] becomes "A\,B,C". A null name becomes "null" through String.valueOf.
     */
    private static String createColumnOverrideStringForPersistence(List columnNameOverrides) {
        return CollectionUtil.asString(columnNameOverrides, new ElementPresenter() {
            public String present(Object name) {
                return String.valueOf(name).replace(",", "\\,");
            }
        }, "", "", ",");
    }    
    
    /**
     * Null or "" gives an empty ArrayList. Otherwise the list is fixed-size, so add or remove
     * throws UnsupportedOperationException. split drops trailing empty strings: "A,," gives ["A"],
     * while "A,,B" gives ["A","","B"], and the "" falls back to the default name in
     * createQueryFeatureBeans. A comma after a backslash belongs to the name: "A\,B,C" gives
     * ["A,B","C"].
     */
    private static List createColumnOverrideListFromnPersistence(String persistentColumnOverrides) {
    	if (persistentColumnOverrides == null || persistentColumnOverrides.equals("")) return new ArrayList(0);
    	String[] names = persistentColumnOverrides.split("(?<!\\\\),");
    	for (int i = 0; i < names.length; i++) names[i] = names[i].replace("\\,", ",");
    	return Arrays.asList(names);
    }    
    
	/**
	 * Resolved from the model registry on each call; the feature getters below look up that
	 * class's attributes by their readable exchange names.
	 */
	private static EClass getQueryClass() {
		return (EClass) VRModelUtil.getEClassifierByID(VRIDs.from("eclass:UserData*Query"));
	}
	
	private static EStructuralFeature getNameFeature() {
		return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.name");
	}

	private static EStructuralFeature getUserIdFeature() {
		return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.userId");
	}

	private static EStructuralFeature getVrqlFeature() {
		return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.vrql");
	}

	private static EStructuralFeature getColumnNameOverridesFeature() {
		return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.columnNameOverrides");
	}
	private static EStructuralFeature getDescriptionFeature() {
		return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("UserData.Query.description");
	}
	

	/**
	 * Maps a view class to a Query. Both forms set the id, display name, description, view flag,
	 * modified time and unique view name. Only the non-flat form rebuilds the config through
	 * ViewClassTempUtil and takes the VRQL, the root class and the visible features, using their
	 * display names as column overrides.
	 */
	private static class View2QueryMapper implements ElementMapper {
		private boolean fFlat=false;
		public View2QueryMapper(boolean flat) {
			fFlat = flat;
		}
		public Object map(Object o) {
			Query query = new Query();
			EClass viewClass = (EClass) o;			
			VRViewClassConfig config = VRViews.createConfigFrom(viewClass);
        	if (LOGGER.isDebugEnabled()) LOGGER.debug("createConfigFrom:\n" + config.toStringDump());

			query.setID(VRModelUtil.getVRID(viewClass).serialize());
			
			String displayName = config.getDisplayName();
			// A view without a display name shows its config name instead.
			if (displayName == null) displayName = config.getName();
			query.setDisplayName(displayName);
			query.setDescription(OM2VRConverterUtil.toOMConcept(viewClass).getDescription());
			query.setView(true);
			query.setLastModified(new Date(ModelTempUtil.getModifiedTimeMillisecs(viewClass)));
			query.setUniqueViewName(viewClass.getName());
			if (!fFlat) {
				config = ViewClassTempUtil.getConfigFor(viewClass);
				query.setVrql(config.getVRQL());
				query.setQueryClass(config.getRootEClass());
				List features = new ArrayList();
				List columnNames = new ArrayList();
				Iterator iter = config.getVisibleFeatureConfigs().iterator();
				while (iter.hasNext()) {
					VRViewFeatureConfig featureConfig = (VRViewFeatureConfig) iter.next();
					features.add(featureConfig.getEStructuralFeature());
					columnNames.add(featureConfig.getDisplayName());
				}
				query.setFeatures(features);
				query.setColumnNameOverrides(columnNames);
			}
			    			
			return query;
			
		}

	}

	private static class EObject2QueryMapper implements ElementMapper {
		private boolean fFlat=false;
		
		public EObject2QueryMapper(boolean flat) {
			fFlat = flat;
		}
		
		/**
		 * Builds a Query from the stored attributes, leaving isView false and features and query
		 * class unset. Trailing parameter data is removed from the VRQL.
		 */
		public Object map(Object o) {
			EObject queryObj = (EObject) o;			
			Query query = new Query();
			query.setID(VRObjects.getVRID(queryObj).serialize());
			query.setDisplayName((String) queryObj.eGet(getNameFeature()));
			query.setUserId((String) queryObj.eGet(getUserIdFeature()));
			query.setVrql(getVrql(queryObj));
			// Splits the escaped comma-joined form written by
			// createColumnOverrideStringForPersistence back into a list.
			query.setColumnNameOverrides(createColumnOverrideListFromnPersistence((String) queryObj.eGet(getColumnNameOverridesFeature())));
			query.setDescription((String) queryObj.eGet(getDescriptionFeature()));
			query.setLastModified(VRObjects.getLastModified(queryObj));
			return query;
			
		}

	}	

	/**
	 * @param queryObj
	 * @return a vrql expression
	 */	
	public static String getVrql(EObject queryObj) {
		String vrql = (String) queryObj.eGet(getVrqlFeature());
		// Stored VRQL may carry parameter data after the marker; callers get only the query part.
		vrql = removeTrailingParamData(vrql);
		return vrql;
	}

	/**
	 * Strips the PARAMETERS_DATA marker and everything after it.
	 * @param vrql
	 * @return vrql
	 */
	public static String removeTrailingParamData(String vrql) {
		// Null and empty strings are returned unchanged. For example, "select x
		// PARAMETERS_DATA{...}" becomes "select x ", keeping the space before the marker.
		if ( StringUtil.isEmpty(vrql)) return vrql;
		int idx = vrql.indexOf(PARAMETERS_DELIMITER);
		if (idx != -1) {
			vrql = vrql.substring(0, idx);
		}
		return vrql;
	}	
	
	/**
	 * The serialized id from an earlier load or save is parsed back into a VRID, and the view flag
	 * picks the deletion path.
	 */
	public static void deleteQuery(final Query query) {
		final String strVrid = query.getID();
		VRID vrid = VRIDs.from(strVrid);
		if (query.isView()) {
			deleteViewbyId(vrid);
		} else {
			deleteQueryById(vrid);
		}
	}
			
	/**
	 * Deletes the stored object directly by its repository id within the UserData package. A
	 * lower-bound violation is wrapped in a RuntimeException inside the command, and an
	 * ExtendedException from ApiAction is rethrown as a RuntimeException, so callers see no
	 * checked exception.
	 */
	private static void deleteQueryById(final VRID vrid) {
		try {
			ApiAction.execute(new Command() {
				public Object execute() {
					EPackage userDataPackage = VRModelUtil.getModelRegistry().getEPackageByName("UserData");
					String rid = OM2VRConverterUtil.toRID(vrid);
					try {
						PersistenceUtil.getReadSession().getMDSSession().deleteRepositoryObjectsByRidImmediately(userDataPackage
						                                                                                    , Collections.singletonList(rid));
					} catch (DeleteViolatesLowerBoundException e) {
						throw new RuntimeException("Error deleting query for " + vrid.serialize(), e);
					}
					return null;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException("Error deleting query for " + vrid.serialize());
		}
			
		
	}
		
	/**
	 * Resolves the view class and deletes it in a write session opened by VRSessionsTL, inside the
	 * same persistent-write wrapper used for view saves.
	 */
	private static void deleteViewbyId(final VRID vrid) {

        DynamicDecorationsReloader.INSTANCE.executeDynamicDecorationsPersistentWrite(new Runnable() {
            public void run()  {
                
                if (LOGGER.isDebugEnabled()) LOGGER.debug("BEGIN View Delete: Thread is " + Thread.currentThread() + " view is " + vrid.serialize());

                VRSessionsTL.runWriteSession (new Runnable() {
                    public void run() {
                        EClass viewClass = (EClass) VRModelUtil.getEClassifierByID(vrid);
                        VRFactories.getFactory().deleteViewClass(viewClass);
                    }
                });
                if (LOGGER.isDebugEnabled()) LOGGER.debug("END View Delete: Thread is " + Thread.currentThread() + " view is " + vrid.serialize());
            }
        });
	}
	
	
	
	
	/**
	 * Carries the message, whether parsing failed, and the list of failed imports; toString joins
	 * the failed imports in brackets, separated by commas.
	 */
	public static class QueryImportException extends Exception {
		private List fFailedImports = new ArrayList();
		private boolean fParseFailed = false;
		
		public QueryImportException(String message, boolean parseFailed, List failedImports) {
			super(message);
			fParseFailed = parseFailed;
			fFailedImports = failedImports;
		}
	
		public List getFailedImports() {
			return this.fFailedImports;
		}
		         	        	         
		public boolean parseFailed() {
			return this.fParseFailed;
		}
		
		public String toString() {
			return new StringBuffer()
						.append("QueryImportException: ")
						.append(getMessage())
						.append(" parseFailed: ")
						.append(fParseFailed)
						.append(" problems: ")
          				.append(CollectionUtil.asString(fFailedImports, null, "[", "]", ","))
          				.toString();
		}
	
	}
	
	/**
	 * Pairs a column's feature with its title. createQueryFeatureBeans passes a VRPath here as the
	 * feature.
	 */
	public static class QueryFeatureBean {
		private EStructuralFeature fFeature;
		private String fDisplayText;
		
		public QueryFeatureBean(EStructuralFeature feature, String displayText) {
			fFeature = feature;
			fDisplayText = displayText;
		}
		public EStructuralFeature getFeature() {
			return fFeature;
		}
		public void setFeature(EStructuralFeature feature) {
			this.fFeature = feature;
		}
		public String getDisplayText() {
			return fDisplayText;
		}
		public void setDisplayText(String displayText) {
			this.fDisplayText = displayText;
		}
		
	}
	
}

package com.evdalio.query;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.query.VRModifyViewException;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.VRVrqlIdentifierException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.jdom.CDATA;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

public class QueryImportExport {

	private static Logger LOGGER = ULog.getLogger(QueryImportExport.class);
	
	/**
	 * Serialize the passed in Query to an XML element
	 * @param query
	 */
	public static Element serializeQuery(Query query) {
		Element queryElem = new Element("query");
		queryElem.addContent(new Element("id").addContent(query.getID()));
		if (query.getDisplayName()!=null) 
			queryElem.addContent(new Element("displayName").addContent(new CDATA(query.getDisplayName())));
		if (query.getDescription()!=null) 
			queryElem.addContent(new Element("description").addContent(new CDATA(query.getDescription())));
		// Written as "true" or "false". On read, Boolean.valueOf treats a missing element or any
		// other text as false.
		queryElem.addContent(new Element("isView").addContent(query.isView()+""));
		// A null list writes no columnNames element and is read back as unset. An empty list
		// writes an empty element and is read back as an empty list.
		if (query.getColumnNameOverrides()!=null) {
			Element columnNamesElem = new Element("columnNames");
			for (Iterator iterator = query.getColumnNameOverrides().iterator(); iterator.hasNext();) {
				String columnName = (String) iterator.next();
				columnNamesElem.addContent(new Element("columnName").addContent(new CDATA(columnName)));
			}
			queryElem.addContent(columnNamesElem);
		}
		queryElem.addContent(new Element("vrql").addContent(new CDATA(query.getVrql())));
		// Requires the query class to be set, which addToQueryList does before serialization.
		queryElem.addContent(new Element("queriedEClass").addContent(VRModelUtil.getVRID(query.getQueryClass()).serialize()));
		if (query.getUniqueViewName()!=null) 
			queryElem.addContent(new Element("viewName").addContent(new CDATA(query.getUniqueViewName())));
		return queryElem;
	}
	
	/**
	 * Deserialize the passed in XML element as a Query
	 * @param queryElem
	 */
	public static Query deserializeQuery(Element queryElem) {
		// The id and queriedEClass elements are not read back. The query class is recomputed from
		// the VRQL at import.
		queryElem.getChildText("queriedEClass");
		Query query = new Query();
		query.setDisplayName(queryElem.getChildText("displayName"));
		query.setDescription(queryElem.getChildText("description"));
		query.setView(Boolean.valueOf(queryElem.getChildText("isView")).booleanValue());
		Element columnNamesElem = queryElem.getChild("columnNames");
		if (columnNamesElem!=null) {
			List columnNames = new ArrayList();
			for (Iterator iterator = columnNamesElem.getChildren("columnName").iterator(); iterator.hasNext();) {
				Element element = (Element) iterator.next();
				columnNames.add(element.getText());
			}
			query.setColumnNameOverrides(columnNames);
		}
		query.setVrql(queryElem.getChildText("vrql"));
		query.setUniqueViewName(queryElem.getChildText("viewName"));
		return query;
	}
	
	public static List deserializeQueries(Element queriesElem) {
		List queries = new ArrayList();
		queriesElem.getAttributeValue("version");
		for (Iterator iterator = queriesElem.getChildren("query").iterator(); iterator.hasNext();) {
			Element queryElem = (Element) iterator.next();
			queries.add(deserializeQuery(queryElem));
		}
		return queries;
	}
	
	/**
	 * Add the passed query to the passed list of queries only after adding 
	 * all the queries that will be required for the query to be resolvable.
	 * The assumption is that a query may be dependent upon 
	 * other queries, and those queries may depend upon other queries.. and so 
	 * on.  So in order to resolve the query that's being added to the list,
	 * we have to add all its dependencies first.  We accomplish this by calling this 
	 * method recursively to add dependent queries first.
	 * 
	 * Assumes the passed query will end up in the passedList when this method 
	 * completes.  We depend upon this to ensure all dependent queries are 
	 * added to the passed list
	 * 
	 * @param queryList - The running list of sorted dependencies that will depend
	 * on this method growing based on the passed value we eventually add.
	 * @param query - The query we want to add to the list
	 * @param id2QueryMap - A mapping of queryID -> query for those queries that 
	 * need to be added to the list before the value can be added to the list is completed
	 * @param anyBrokenQueries - Collects the queries whose VRQL could not be analyzed
	 */
	private static void addToQueryList(List queryList, Query query, Map id2QueryMap, List anyBrokenQueries) {
		// A query missing from the map has already been handled, either added to the list or
		// recorded as broken, so each query is processed at most once.
		if (!id2QueryMap.containsKey(query.getID())) {
			// this is a special case in which the query has already been added
			// to the query list
			return;
		}
		try {
			// figure out which query this query depends on (via the VRQL, and see if 
			// we have it in our main list of queries to process.
			VRQuery anotherQueryProg = VRQueries.fromVRQL(query.getVrql());
			EClass dependentClass = anotherQueryProg.getQueriedEClass();
			// The class must be set here because serializeQuery writes the queriedEClass VRID from
			// getQueryClass, and import order depends on it.
			query.setQueryClass(dependentClass);
			// The lookup key is the VRID string of the queried class. A query run against a view
			// therefore finds the query whose ID is that view class's VRID, and that query must be
			// placed first.
			String queryVridStr = VRModelUtil.getVRID(dependentClass).toString();
			Query dependentQuery = (Query)id2QueryMap.get(queryVridStr);
			if (dependentQuery!=null) {
				// if so, we need to recursively add this dependent query to the list
				// along with all of its dependent queries.  addToQueryList
				// method guarantees that the passed query will be added to the
				// list after the passed method ends, so we don't need to worry about adding
				// the dependent query to the list after calling this method
				addToQueryList(queryList, dependentQuery, id2QueryMap, anyBrokenQueries);
			}
			// Reached only after the dependency, if any, is already in the list, so dependencies
			// always come before the queries that use them.
			queryList.add(query);
		} catch (Throwable e) {
			LOGGER.warn("Failed to analyze VRQL for " + query,e);
			anyBrokenQueries.add(query);
		} finally {
			// always remove the item, why?  because the item MUST either end up in the 
			// list, or it has broken dependencies, in which case we want to ensure
			// the dependency query is not saved for existing queries that depend
			// on the broken query.  Keep in mind that we are calling this method recursively,
			// and the "id2QueryMap" is being SHARED
			// by the recursions.  It's our way of ensuring a query is not added to the list
			// more than once
			id2QueryMap.remove(query.getID());
		}
	}

	/**
	 * Returns the queries that could be analyzed, each placed after the query it depends on.
	 * Queries that could not be analyzed go into anyBrokenQueries instead.
	 */
	private static List orderByDependency(List queries, List anyBrokenQueries) {
		
		List orderedQueries = new ArrayList(queries.size());
		
		// map the queries into mappings of queryID -> queryObj
		Map id2QueryMap = new HashMap(orderedQueries.size());
		for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
			Query query = (Query) iterator.next();
			id2QueryMap.put(query.getID(),query);
		}

		for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
			Query query = (Query) iterator.next();
			addToQueryList(orderedQueries, query, id2QueryMap, anyBrokenQueries);
		}
		return orderedQueries;
	}
	
	/**
	 * Serialize the passed list of queries as an XML Element
	 * @param queries - The queries to be exported
	 * @param anyBrokenQueries - An empty list which should be passed in.. it
	 * will contain a list of the queries which had problems during export
	 */
	public static Element serializeQueries(List queries, List anyBrokenQueries) {
		// as we serialize, we add the querychild to this section
		Element queryElem = new Element("queries");
		queryElem.setAttribute("version","1.0");
		// Ordering first means the XML lists dependencies before dependents. importQueries saves
		// in document order, so a view already exists before the queries against it are saved.
		queries = orderByDependency(queries, anyBrokenQueries);
		
		if (!anyBrokenQueries.isEmpty()) {
			LOGGER.warn("The following queries were not exported: " + CollectionUtil.asString(anyBrokenQueries,null,"[","]","\n"));
		}
		for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
			Query query = (Query) iterator.next();
			Element serializedElem = serializeQuery(query);
			queryElem.addContent(serializedElem);
		}
		return queryElem;
	}
	
	/**
	 * Return true if the specified list (of queryVrids) contains a query that no longer exists.
	 * @param queryVrids
	 */
	public static boolean containsDeletedQuery(List queryVrids) {
		for (Iterator iterator2 = queryVrids.iterator(); iterator2.hasNext();) {
			VRID vrid = (VRID) iterator2.next();
			Query query = null;
			try {
				query = Queries.getViewOrQueryAsQuery(vrid);
			} catch (Throwable t) {
				// this appears to be the internals of the API's response when 
				// the object does not exist.  Not sure if the API should throw this or, or 
				// when this behavior will change in the future
				LOGGER.info("Problem obtaining query",t);
			}
			
			if (query==null) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Export all the queries described in the list of vrids (pointing 
	 * to queries), to an output stream.
	 *  
	 * @param queryVrids
	 * @param output
	 * @throws IOException
	 */
	public static void exportQueries(List queryVrids, OutputStream output) throws IOException {
		// Each VRID is resolved eagerly before ordering and serializing.
		List queries = CollectionUtil.mapElements(queryVrids, new ElementMapper() {
			public Object map(Object element) {
				return Queries.getViewOrQueryAsQuery((VRID) element);
			}
		});
		
		List brokenQueries = new ArrayList();
		// Queries with unanalyzable VRQL are only logged by serializeQueries and are missing from
		// the output.
		Element rootElem = QueryImportExport.serializeQueries(queries,brokenQueries);
		
		Document doc = new Document(rootElem);
		// now that we have the document, we'll output it.
		XMLOutputter xmlOutputter = new XMLOutputter();
		xmlOutputter.output(doc,output);
	}
	
	public static interface ExceptionMessageBuilder {
		public String buildMessage(Throwable t) throws Exception;
	}

	/**
	 * Both importQueries and checkImportedQueriesForOverwrites parse through this builder.
	 */
	private static SAXBuilder createSafeBuilder() {
		SAXBuilder builder = new SAXBuilder();
		// imported files must not pull in external entities or DTDs
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		builder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return builder;
	}

	/**
	 * Import a set of queries
	 * @param input Where to import them from
	 * @param userId
	 * @param allowViews Whether the user may save views
	 * @param exceptionBuilder - optional exception builder that transforms throwables 
	 * into human-readable strings describing the problem.  If there's a
	 * severe enough problem that prevents us from saving a user's query, then we write
	 * that message back to the user.. a value of "null" would cause the default error
	 * message to be built and used
	 * @throws QueryImportException If something goes wrong
	 */
	public static void importQueries(InputStream input, String userId,
			boolean allowViews, ExceptionMessageBuilder exceptionBuilder) throws Queries.QueryImportException {
		List failedImports = new ArrayList();
		// now let's read from the saved queries

		try {
			SAXBuilder builder = createSafeBuilder();
			Document doc = builder.build(input);

			List queries = QueryImportExport.deserializeQueries(doc.getRootElement());
			for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
				Query query = (Query) iterator.next();
				// Each query gets its own try block, so one failure is recorded and the remaining
				// queries are still saved.
				try {
					// Checked before any VRQL parsing or saving, so a rejected view has no side
					// effects.
					if (!allowViews && query.isView()) {
						throw new Exception("User is not permitted to save a view!");
					}
					VRQuery vrQuery = VRQueries.fromVRQL(query.getVrql());
					query.setUserId(userId);
					query.setQueryClass(vrQuery.getQueriedEClass());
					// this step is important - we recalculate the query feature items so  
					// that we could populate the canonical names up front.. this
					// avoid the problem of conflicts with canonicalization that
					// would arise if we let the importing framework figure that part out 
					// later.. the downside is it involves extra processing
					List featureBeans = Queries.createQueryFeatureBeans(vrQuery,query.getColumnNameOverrides());

					List features = new ArrayList();
					List columnNames = new ArrayList();
					for (Iterator iter = featureBeans.iterator(); iter.hasNext();) {
						Queries.QueryFeatureBean queryFeature = (Queries.QueryFeatureBean) iter.next();
						features.add(queryFeature.getFeature());
						columnNames.add(queryFeature.getDisplayText());
					}
					// Column names are replaced by the feature beans' display text, one per
					// feature in the same order as setFeatures. The old overrides are passed into
					// the beans above.
					query.setColumnNameOverrides(columnNames);
					query.setFeatures(features);
					Queries.saveQuery(query);
				} catch (Throwable t) {
					// Stays empty when the builder itself throws, which gives
					// an entry like "name: ".
					String exceptionMessage = "";
					// When a builder is given, its message replaces the built-in messages for
					// every exception type.
					if (exceptionBuilder != null) {
						try {
							exceptionMessage = exceptionBuilder.buildMessage(t);
						} catch (Exception e) {
							LOGGER.warn("Received exception from exceptionBuilder",e);
						}
					} else if (t instanceof VRVrqlIdentifierException) {
						exceptionMessage = "Underlying query does not exist ";
					} else if (t instanceof VRModifyViewException) {
						exceptionMessage = "[" + t.getMessage() + "]";
					} else {
						exceptionMessage = t.toString();
					}
					
					LOGGER.info(exceptionMessage, t);
					failedImports.add(query.getDisplayName() + ": "
							+ exceptionMessage);
				}
			}
		} catch (Throwable t) {
			throw new Queries.QueryImportException("Error parsing query file",true, failedImports);
		}
		// Thrown only after every query has been attempted.
		if (!failedImports.isEmpty()) {
			throw new Queries.QueryImportException("Query saving failed",false, failedImports);
		}
	}

	
	/**
	 * Views are matched globally by display name, and other queries per user. Errors are logged
	 * and swallowed, so the list may be partial but nothing is thrown.
	 */
	public static List checkImportedQueriesForOverwrites(InputStream input, String userId) throws Queries.QueryImportException {
		List overwrites = new ArrayList();
		// now let's read from the saved queries
		try {
			SAXBuilder builder = createSafeBuilder();
			Document doc = builder.build(input);

			List queries = QueryImportExport.deserializeQueries(doc.getRootElement());
			for (Iterator iterator = queries.iterator(); iterator.hasNext();) {
				Query query = (Query) iterator.next();
				try {
					if (query.isView()) {
						if (Queries.viewExists(query.getDisplayName())) {
							overwrites.add(query);
						}
					} else {
						if (Queries.userQueryExists(userId, query.getDisplayName())) {
							overwrites.add(query);
						}
					}

				} catch (Throwable t) {
					LOGGER.error("Checking query for overwrite: " + query, t);
				}
			}
		} catch (Throwable t) {
			LOGGER.error("Checking for imported query overwrites", t);
		}
		return overwrites;
	}

}

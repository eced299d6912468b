package com.ibm.datastage.repository;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryCompileOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ascential.xmeta.proxy.ProxyStrategyOptions;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Helps with the details of query execution
 */
public class QueryHelper 
{
	private Logger							logger_;
	private EPackage						persistentEPackage_;
	private Properties						defaultQueryProperties_;
	private ISandboxClient					sandboxClient_;
	/**
	 * Both maps hold the same QueryState objects. One XMQL string maps to exactly one handle, so
	 * compiling the same XMQL again returns the earlier handle.
	 */
	private HashMap<String, QueryState>		queriesByXMQL_;
	private HashMap<Long, QueryState>		queriesByHandle_;
	private QueryStatistics					queryStats_;

	/**
	 * Shared by all QueryHelper instances and starts at 1, so handles count up across helpers.
	 */
	private static long     nextQueryHandle_	= 1;

	/**
	 * Takes all of the information required to execute a query in one package: the xmql, the compile and execution options,
	 * and the query handle Long.
	 *
	 */
	private class QueryState
	{
		public QueryCompileOptions	compileOptions_;
		public QueryOptions			options_;
		public String				xmql_;
		public String				packageNsURI_;
		/**
		 * Null for ad-hoc queries from doQuery; executeQuery uses that to choose its error
		 * message.
		 */
		public Long					handle_;
	}
	
	/**
	 * Constructor
	 * @param sandboxClient a pointer to the sandbox client used to execute the query
	 * @param defaultQueryProperties a pointer to the default query properties
	 */
	public QueryHelper(ISandboxClient sandboxClient, Properties defaultQueryProperties)
	{
		logger_ = Logger.getLogger(getClass().getName());
		sandboxClient_ = sandboxClient;
		defaultQueryProperties_ = defaultQueryProperties;
		persistentEPackage_ = DataStageXPackage.eINSTANCE;
		queriesByHandle_ = new HashMap<Long, QueryState>();
		queriesByXMQL_ = new HashMap<String, QueryState>();
		queryStats_ = QueryStatistics.getInstance();
	}
	
	/**
	 * Compile query
	 * @param queryName name of the package query
	 * @param queryProperties package properties
	 * @return query handle
	 * @throws DSException
	 */
	public Long compileQuery(String queryName, Properties queryProperties) throws DSException
	{
		return compileQuery(queryName, queryProperties, ProxyStrategies.CONTAINMENT_ONLY, null);
	}
	
	/**
	 * Compile query using tailored proxy options
	 * @param queryName name of the package query 
	 * @param queryProperties package properties
	 * @param proxyStrategy proxy option
	 * @param proxyOptions proxy option
	 * @return query handle
	 * @throws DSException
	 */
	public Long compileQuery(String queryName, Properties queryProperties, ProxyStrategies proxyStrategy, ProxyStrategyOptions proxyOptions) throws DSException
	{
		return compileQuery(queryName, queryProperties, null, proxyStrategy, proxyOptions);
	}

	/**
	 * Compile query using tailored compile, proxy options
	 * @param queryName name of the package query
	 * @param queryProperties package properties
	 * @param queryCompileOptions compile option
	 * @param proxyStrategy proxy option
	 * @param proxyOptions proxy option
	 * @return query handle
	 * @throws DSException
	 */
	public Long compileQuery(String queryName,
								Properties queryProperties,
								QueryCompileOptions queryCompileOptions,
								ProxyStrategies proxyStrategy,
								ProxyStrategyOptions proxyOptions) throws DSException
	{
		// Resolve the XMQL.  Check to see if it's in the passed-in properties first, and if not, then check
		// in the defaults and finally treat it as XMQL if not found there
		String xmql = resolveQuery(queryName, queryProperties);

		//  Now check to see if this xmql is already prepared ...
		QueryState qs = queriesByXMQL_.get(xmql);
		// A cache hit returns the earlier handle unchanged. The proxy and compile options passed
		// now are not applied, so the options from the first compile of a given XMQL stay in
		// force.
		if (qs == null)
		{
			// Make a query state for this query and keep it
			qs = new QueryState();
			qs.handle_ = new Long(getNextQueryHandle());
			qs.xmql_ = xmql;
			// The namespace comes from the package name in front of the first '::' in the XMQL.
			qs.packageNsURI_ = QueryParser.getNsURI(xmql);

			QueryOptions queryOpts = new QueryOptions();

			// Only set the options if passed in
			if (proxyStrategy != null)
			{
				queryOpts.setProxyStrategy(proxyStrategy);
			}
			if (proxyOptions != null)
			{
				queryOpts.setProxyOptions(proxyOptions);
			}
			qs.options_ = queryOpts;

			if (queryCompileOptions == null)
			{
				queryCompileOptions = QueryCompileOptions.DEFAULT;
			}
			if (QueryParser.containsLiteralDataStageXRIDs(xmql))
			{
				// Raise the autorelease option for any query containing XRIDs as literals
				if (queryCompileOptions == QueryCompileOptions.DEFAULT)
				{
					queryCompileOptions = new QueryCompileOptions();
				}
				queryCompileOptions.setAutoRelease(true);
			}
			qs.compileOptions_ = queryCompileOptions;

			// And keep the handle to the new query both by handle & by xmql
			queriesByHandle_.put(qs.handle_, qs);
			queriesByXMQL_.put(qs.xmql_, qs);

			if (logger_.isDebugEnabled())
			{
				String msgTemplate;
				// When resolveQuery found no named query, xmql is the queryName itself, so only
				// the XMQL is logged.
				if (xmql.equals(queryName))
				{
					msgTemplate =  "Allocated new query handle ({0}) for XMQL ''{2}''";
				}
				else
				{
					msgTemplate =  "Allocated new query handle ({0}) for {1} (resolved to XMQL ''{2}'')";
				}

				String msg = MessageFormat.format(msgTemplate,
													qs.handle_,
													queryName,
													qs.xmql_);

				logger_.debug(msg);
			}
		}
		else
		{
			if (logger_.isDebugEnabled())
			{
				String msgTemplate;
				if (xmql.equals(queryName))
				{
					msgTemplate =  "Using existing query handle ({0}) for {1} (resolved to XMQL ''{2}'')";
				}
				else
				{
					msgTemplate =  "Using existing query handle ({0}) XMQL ''{2}''";
				}

				String msg = MessageFormat.format(msgTemplate,
													qs.handle_,
													queryName,
													qs.xmql_);

				logger_.debug(msg);
			}
		}

		return qs.handle_;
	}
	
	/**
	 * Convert map object to hash map object
	 * 
	 * @param query query string
	 * @param h map object
	 * @return hash map
	 */
	private HashMap convertToHashMap(String query, Hashtable h)
	{
		// Only parameters named in the query are copied. Other keys in h are ignored, and a null h
		// gives an empty map.
		HashMap result = new HashMap();
		
		if (h != null)
		{
			List<String> paramNames = QueryParser.getParameterNames(query);
			
			for(int n = 0; n < paramNames.size(); n++)
			{
				String pName = paramNames.get(n);
				Object obj = h.get(pName);
				if (obj != null)
				{
					// Names starting with 'i' or 'e' are passed as Integer when possible: "42"
					// becomes 42, while "abc" stays a String.
					if (pName.charAt(0) == 'i' || pName.charAt(0) == 'e')
					{
						// Catch the integer ID parms and make sure they are put in the hashtable
						// as integers
						
						if (obj instanceof Integer)
						{
							// Copy as-is
							result.put(pName, obj);
						}
						else if (obj instanceof String)
						{
							// Convert to (boo hiss) an integer ...
							try
							{
								result.put(pName, new Integer((String)obj));
							}
							catch(NumberFormatException nfe)
							{
								// Just keep it as a string, let the metadata sort it out
								result.put(pName, obj);
							}
						}
						else
						{
							// Copy as-is
							result.put(pName, obj);
						}
					}
					else
					{
						// Just a string
						result.put(pName, obj);
					}
				}
			}
		}
	
		return result;
	}

	/**
	 * Assigns params[n] to the n-th parameter name in order of appearance, so params needs at
	 * least as many entries as the query has parameters; extra entries are ignored. A name
	 * repeated in the query keeps its last value.
	 */
	private HashMap convertToHashMap(String query, String[] params)
	{
		HashMap result = new HashMap();
		
		// These parameters are in the same order as the query
		List<String> paramNames = QueryParser.getParameterNames(query);
		
		for(int n = 0; n < paramNames.size(); n++)
		{
			String pName = paramNames.get(n);
			String val = params[n];
			
			// Same 'i'/'e' rule as the Hashtable overload. A null value raises
			// NumberFormatException in the conversion and is stored as null.
			if (pName.charAt(0) == 'i' || pName.charAt(0) == 'e')
			{
				// This is an integer ID parameter, so make sure it's converted to an integer
				
				// Convert to (boo hiss) an integer ...
				try
				{
					result.put(pName, new Integer(val));
				}
				catch(NumberFormatException nfe)
				{
					// Just keep it as a string, let the metadata sort it out
					result.put(pName, val);
				}
			}
			else
			{
				// Just a string
				result.put(pName, val);
			}
		}
	
		return result;
	}

	/**
	 * Runs XMQL directly, with no handle and no caching. Each call builds a new state with
	 * containment-only proxying and autorelease on.
	 */
	public Iterator doQuery(String queryString) throws DSException
	{
		QueryState qs = new QueryState();
		qs.xmql_ = queryString;
		qs.packageNsURI_ = QueryParser.getNsURI(queryString);
		qs.options_ = QueryOptions.CONTAINMENT_ONLY;
		qs.compileOptions_ = new QueryCompileOptions();
		qs.compileOptions_.setAutoRelease(true);
		return executeQuery(qs, new HashMap());
	}

	private synchronized long getNextQueryHandle()
	{
		return nextQueryHandle_++;
	}

	/**
	 * 
	 * @param queryName
	 * @param properties
	 * @return string property
	 */
	private String getPropertyValue(String queryName, Properties properties)
	{
		// The key is NewRepos.<package name>.query.<queryName>. For a query named findJobs and a
		// package named P, that is NewRepos.P.query.findJobs.
		return properties.getProperty("NewRepos." +
						persistentEPackage_.getName() +
						".query." +
						queryName);
	}

	/**
	 * Executes a query with parameter values provided in an Hashtable object.
	 *
	 * @param queryHandle Long representation of the query handle returned from compileQuery()
	 * @param params hashtable representing the parameters to be passed to the query.
	 *     This table will be converted into a map for the client API
	 * @return Iterator representing query result
	 * @throws DSException if there is a technical error executing the query
	 */
	public Iterator executeCompiledQueryWithNamedParams(Long queryHandle, Hashtable params) throws DSException
	{
		// queryHandle must come from compileQuery on this helper, with no releaseResources call
		// since then.
		QueryState qs = queriesByHandle_.get(queryHandle);
		HashMap mapParms = convertToHashMap(qs.xmql_, params);
		return executeQuery(qs, mapParms);
	}

	/**
	 * Executes a query with the list of string values provided in an array.
	 * These values are assigned to parameters in the order the parameters are discovered in the
	 * query.  For example, a query such as
	 *    Containment::Folder(folderId:References(:,":,":,":))
	 * would expect the parameter values to be provided in the following order:
	 * folderId, and the 3 String array elements in order
	 *
	 * @param queryHandle Long representation of the query handle returned from compileQuery()
	 * @param params array of strings representing the parameter values to be passed to the query.
	 *        The strings are assigned in the order in which the parameters are discovered in the
	 *        query
	 * @return Iterator representing query result
	 * @throws DSException if there is a technical error executing the query
	 */
	public Iterator executeCompiledQueryWithParams(Long queryHandle, String[] params) throws DSException
	{
		QueryState qs = queriesByHandle_.get(queryHandle);
		HashMap mapParms = convertToHashMap(qs.xmql_, params);
		return executeQuery(qs, mapParms);
	}

	/**
	 * Convenience method to execute a query with a single String parameter
	 * @param queryHandle handle to the previously compiled query
	 * @param param1 query parameter
	 * @return query response
	 * @throws DSException
	 */
	public Iterator executeCompiledQueryWith1Param(Long queryHandle, String param1) throws DSException
	{
		return this.executeCompiledQueryWithParams(queryHandle, new String[]
		{
			param1
		});
	}

	/**
	 * Convenience method to execute a query with 2 String parameters
	 * @param queryHandle handle to the previously compiled query
	 * @param param1 query parameter
	 * @param param2 query parameter
	 * @return query response
	 * @throws DSException
	 */
	public Iterator executeCompiledQueryWith2Params(Long queryHandle, String param1, String param2) throws DSException
	{
		return this.executeCompiledQueryWithParams(queryHandle, new String[]
		{
			param1, param2
		});
	}
	
	/**
	 * Only the repository call is timed. Any exception from it is logged and rethrown as a
	 * DSException naming the XMQL and, when present, the handle, so statistics are recorded only
	 * for successful calls.
	 */
	private Iterator executeQuery(QueryState qs, HashMap params) throws DSException
	{

		List results = null;
		long start = System.currentTimeMillis();
		try
		{
			results = sandboxClient_.query(qs.xmql_, qs.packageNsURI_, qs.options_, qs.compileOptions_, params);
		}
		catch (Exception e)
		{
			String msg;
			if (qs.handle_ == null)
			{
				msg = MessageFormat.format(Messages.getString("QueryHelper_ERROR_EXECUTING_QUERY_NOHANDLE"), qs.xmql_);
			}
			else
			{
				msg = MessageFormat.format(Messages.getString("QueryHelper_ERROR_EXECUTING_QUERY"), qs.xmql_,
							qs.handle_);
			}
			logger_.error(msg, e);
			throw new DSException(msg, e);
		}

		long end = System.currentTimeMillis();
		// A null result counts as zero rows in the log and the statistics.
		long rowsReturned = results == null ? 0 : results.size();

		if (logger_.isDebugEnabled())
		{
			String msg = MessageFormat.format("Executed query handle {0}. Time: {1}ms  Rows returned: {2}", qs.handle_, new Long(end - start), new Long(rowsReturned));
			logger_.debug(msg);
		}
		
		queryStats_.add(qs.xmql_, end - start, rowsReturned);

		Iterator result = null;

		// Return an iterator over the result of the query
		result = results == null ? Collections.emptyList().iterator() : results.iterator();

		return result;
	}

	/**
	 * Called when a query identified by queryHandle is no longer needed.
	 * Compiled queries are kept until releaseResources() is called, so this only logs the handle.
	 *
	 * @param queryHandle The handle of the query to be released
	 * @throws DSException
	 */
	public void releaseQuery(Long queryHandle) throws DSException
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("(QueryHandle = " + queryHandle + ")");
		}
	}

	/**
	 * Release all the resources managed by this instance
	 *
	 */
	public void releaseResources()
	{
		// Release resources by throwing out all queries and removing references to the sandboxClient_
		queriesByHandle_.clear();
		queriesByXMQL_.clear();
		// After this the helper cannot execute queries, and handles issued earlier are no longer
		// in the maps.
		sandboxClient_ = null;
	}

	/**
	 * Brings out the xmql for the query represented by queryName
	 *
	 * @param queryName name of the query to be resolved
	 * @return String xmql for the named query
	 */
	private String resolveQuery(String queryName, Properties queryProp)
	{
		String queryString = null;

		if (queryProp != null)
		{
			queryString = getPropertyValue(queryName, queryProp);
		}

		// Lookup order is the caller's properties, then the defaults, then queryName as literal
		// XMQL. A key in queryProp hides the default with the same key.
		if (queryString == null)
		{
			queryString = getPropertyValue(queryName, defaultQueryProperties_);
		}

		if (queryString == null)
		{
			// If it wasn't in the default queries either, then assume the query represented by queryName is XMQL
			// instead, in which case it can pass as a query
			queryString = queryName;
		}

		return queryString;
	}
}

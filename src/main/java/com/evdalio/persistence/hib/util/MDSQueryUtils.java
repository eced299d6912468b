/*
 * Runs XMQL queries against the metadata repository and surrounds them with debug-time checks,
 * timing and logging. executeXMetaQuery is the central path: it numbers the query, checks the
 * query text, records it in an optional history, makes sure a login session exists, resolves the
 * model URI, creates the query through the sandbox client, binds named parameters, executes it,
 * checks the in-memory object limit, fetches all rows, logs timings and closes the result and the
 * query. Static state is shared by all calls: the query counter, the history list with its
 * accumulated exec and getAll times, a test timeout, and a keyword escape map built once at class
 * load. Smaller helpers reduce result lists to single values, group RIDs by physical class, and
 * read the count and latest modification time of a class.
 */
package com.evdalio.persistence.hib.util;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryParameter;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidQueryException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.vr.client.query.VRReachedInMemoryProcessingLimitException;
import com.ibm.is.vr.vrql.gen.VRQLParser;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.util.junit.TestTimeoutException;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.ReadSession;
import com.evdalio.user.authorization.AuthorizationManager;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/** Various MDS utils to do with {@link IQuery}, etc. */
public class MDSQueryUtils {
	public static final Logger LOGGER = ULog.getLogger(MDSQueryUtils.class);
	/**
	 * Incremented at the start of each executeXMetaQuery call, before any check runs, so queries
	 * that fail still take a number; the lineage log shows it as the query number.
	 */
	private static int QUERY_COUNTER = 0;

	/**
	 * Maps a reserved word to its bracketed form, e.g. inverse -> [inverse], and is filled once in
	 * the static block below. Being a LinkedHashMap, the debug dump lists the two XMQL keywords
	 * first and then the VRQL tokens in parser order.
	 */
	public static final Map RESERVED_KEYWORDS_TO_ESCAPED_NAMES_MAP = new LinkedHashMap(80);

	// XMQL keywords that are escaped by wrapping them in brackets
	public static final String[] SPECIAL_XMQL_KEYWORDS = {
		"inverse",
		"restrictTo",
	};

	/**
	 * When this logger's debug level is on, logStats writes one tilde-separated line per query in
	 * place of the ordinary duration message, and setQueryHistory writes the column header.
	 */
	public static final Logger LINEAGE_QUERY_LOGGER = ULog.getLogger("lineage.debugger");

	static {
		// A VRQL token with the same text added later only replaces the value with an identical
		// bracketed string, and the LinkedHashMap keeps the key's first position.
		for (int i = 0; i < SPECIAL_XMQL_KEYWORDS.length; i++) {
			String xmqlKeyword = SPECIAL_XMQL_KEYWORDS[i];
			RESERVED_KEYWORDS_TO_ESCAPED_NAMES_MAP.put(xmqlKeyword, StringUtil.concat(
					new String[]{"[", xmqlKeyword, "]"}));
		}

		addReservedKeywordsFromVrql();
		if (LOGGER.isDebugEnabled())
			LOGGER.debug(CollectionUtil.asString(
					RESERVED_KEYWORDS_TO_ESCAPED_NAMES_MAP, "RESERVED_KEYWORDS:\n\t", "", "\n\t", "->", null, null));
	}

	/**
	 * Token images that still contain anything other than letters, digits or underscores once
	 * enclosing double quotes are removed, such as operators or punctuation, are skipped. Kept
	 * tokens are lowercased, so a token SELECT is stored as select -> [select], and only an
	 * exactly lowercase feature name matches it in escapeNameIfNeeded.
	 */
	private static void addReservedKeywordsFromVrql() {
		for (int i = 0; i < VRQLParser.tokenImage.length; i++) {
			String token = VRQLParser.tokenImage[i];
			token = StringUtil.removeEnclosingDoubleQuotes(token);
			if (StringUtil.containsOnlyAlphaNumericOrChars(token, "_")) {
				token = token.toLowerCase();
				RESERVED_KEYWORDS_TO_ESCAPED_NAMES_MAP.put(token, StringUtil.concat(new String[]{"[", token, "]"}));
			}
		}
	}

	public static int getQUERY_COUNTER() {
		return QUERY_COUNTER;
	}

	/**
	 * Null turns off both query recording and the exec/getAll time totals; when set, each query
	 * string passed to executeXMetaQuery is appended in call order.
	 */
	private static List fQueryHistory;

	public static List getQueryHistory() {
		return fQueryHistory;
	}

	/**
	 * Resets the time totals, so dumpQueryHistoryStats afterwards covers only queries run after
	 * this call. Passing null stops recording.
	 */
	public static void setQueryHistory(List queryHistory) {
		fQueryHistory = queryHistory;
		fTotalExecTime = 0;
		fTotalGetTime = 0;
		writeLineageQueryLogHeader();
	}

	/**
	 * A value of zero or less turns the timeout check in logStats off.
	 */
	private static long fThrowExceptionTimeout = 0;
	private static long fBeginOfGlobalTiming = 0;
	private static long fTotalExecTime, fTotalGetTime;
	private static final long LINEAGE_QUERY_DURATION_THRESHOLD = 1000;
	/**
	 * Captures the text between the first "->" and the space after it; for "select t from e in A,
	 * t in e->targets where ..." the group is targets. Without DOTALL a query spanning lines does
	 * not match and the join ref is empty.
	 */
	private static final Pattern JOIN_REF_PATTERN = Pattern.compile(".*?->(.*?) .*");

	/**
	 * Starts the overall clock now; logStats throws TestTimeoutException after a query has fetched
	 * its rows once more than the given milliseconds have passed since this call, so a running
	 * query is not interrupted.
	 */
	public static void setThrowExceptionTimeout(long throwExceptionTimeout) {
		fThrowExceptionTimeout = throwExceptionTimeout;
		fBeginOfGlobalTiming = System.currentTimeMillis();
	}

	/**
	 * Needs a non-null history list, as it reads its size.
	 */
	public static String dumpQueryHistoryStats() {
		return "Queries: " + fQueryHistory.size()
				+ ". Times in ms: exec(): " + fTotalExecTime
				+ ". getAll(): " + fTotalGetTime
				+ ". total: " + (fTotalExecTime + fTotalGetTime);
	}

	public static int getMaxCharToLog() {
		return fMaxCharToLog;
	}

	/**
	 * A value of -1 makes clip(String) return the full query text.
	 */
	public static void setMaxCharToLog(int maxCharToLog) {
		fMaxCharToLog = maxCharToLog;
	}

	/**
	 * A single Object[] row is unwrapped and checked again, so a one-column row [eobj] returns the
	 * MDObject the read session maps eobj to, while a row with two columns throws because it is no
	 * longer unique. A BaseMDObject is returned as is before the EObject check.
	 */
	public static Object getUniqueResult(List results) {
		if (results.isEmpty()) {
			return null;
		}
		if (results.size() == 1) {
			Object o = results.get(0);
			if (o instanceof Object[])
				return getUniqueResult(Arrays.asList((Object[]) o));
			if (o instanceof BaseMDObject)
				return o;
			if (o instanceof EObject) {
				return PersistenceUtil.getReadSession().getMDObject((EObject) o);
			}
			return o;
		}
		// Caps the list in the error message at ten results, e.g. 25 results show the first 10 and
		// count=25.
		List firstResults = results.subList(0, Math.min(10, results.size()));
		throw new MDRUnexpectedCoreException(
				"Result is not unique, count=" + results.size() + ", first results:"
						+ CollectionUtil.asString(firstResults, null, "\n\t", "", "\n\t"),
				null
		);
	}

	/**
	 * An empty or null array gives null and more than one element throws a ServiceException. A
	 * single nested array is not checked for uniqueness: {{a, b}} returns a, with no EObject
	 * conversion.
	 */
	public static Object getUniqueResult(Object[] results) {
		if (results == null || results.length == 0) {
			return null;
		}
		if (results.length == 1) {
			Object o = results[0];
			if (o instanceof EObject) {
				return PersistenceUtil.getReadSession().getMDObject((EObject) o);
			}
			if (o instanceof Object[]) {
				Object[] arr = (Object[]) o;
				if (arr.length == 0) {
					return null;
				}
				return arr[0];
			}
			return o;
		}
		throw new ServiceException();
	}

	// ::: Query report one-attribute projections => List<objectAttrValue>
	public static List getByOneColumnReportQuery(String modelNameOrURI, String oneAttrProjectionQuery) throws ServiceException {
		// xmql: select ASCLModel.Relationship e string e.SourceFilterFormula, ...
		List rows = executeXMetaQuery(modelNameOrURI, oneAttrProjectionQuery, null);
		// Each row is an Object[] and the mapper keeps column 0, giving one value per row in row
		// order.
		return CollectionUtil.mapElements(rows, ONE_COLUMN_RESULT_MAPPER);
	}

	/**
	 * Thrown for every InvalidQueryException from the repository; the message carries the full,
	 * unclipped query text.
	 */
	public static class InvalidQueryOrDB2ConnectionException extends RuntimeException {
		public InvalidQueryOrDB2ConnectionException(String queryString, InvalidQueryException cause) {
			super("Invalid query or cannot connect to DB2. Please check connection. \nQuery: " + queryString, cause);
		}
	}

	/**
	 * Uses the package name as the model name, which executeXMetaQuery then resolves to a URI
	 * through the session.
	 */
	public static List executeXMetaQuery(EPackage ePackage, String queryString, Map parameterValues) throws ServiceException {
		return executeXMetaQuery(ePackage.getName(), queryString, parameterValues);
	}

	public static void main(String[] args) {
	}

	/**
	 * Without query options the plain execute() call is used.
	 */
	public static List executeXMetaQuery(String modelNameOrURI, String queryString, Map parameterValues) {
		return executeXMetaQuery(modelNameOrURI, queryString, parameterValues, null);
	}

	// modelNameOrURI is used as URI if it is a model URI, otherwise it is resolved as a model name
	public static List executeXMetaQuery(String modelNameOrURI, String queryString, Map parameterValues,
										 QueryOptions queryOptions) {
		// Both stay null until created and are declared outside the try so that the finally block
		// can hand them to MDSUtils.safeClose in every case, result first and query second.
		IQuery query = null;
		IQueryResult queryResult = null;
		QUERY_COUNTER++;

		try {
			// These checks only read the query text and return at once when UAssert is disabled.
			assertPerformantQuery(queryString);
			assertNotTooManyRIDs(queryString);
			assertUniqueRIDsCostly(queryString);
			if (fQueryHistory != null) {
				// With history on, running the same text with an rid IN condition a second time
				// trips this Java assert, which only acts when assertions are enabled.
				assert !(hasInRidCondition(queryString) && fQueryHistory.contains(queryString)) : "Again?!?\n\t" + queryString;
				fQueryHistory.add(queryString);
			}

			try {
				// A LoginException is passed to AssertionUtil.failOrLogError, and the query goes
				// on if that call returns.
				AuthorizationManager.createOrReuseSharedLoginSession(false);
			} catch (LoginException e) {
				AssertionUtil.failOrLogError("", e);
			}

			MDSSession mdsSession = PersistenceUtil.getReadSession().getMDSSession();
			String uri = MDSUtils.isModelURI(modelNameOrURI) ? modelNameOrURI : mdsSession.getURI(modelNameOrURI);

			ISandboxClient sandboxClient = mdsSession.getSandboxClient();
			query = sandboxClient.createQuery(queryString, uri);
			// The explicit null check repeats the assert so that a null query still fails when
			// assertions are disabled.
			assert query != null;
			if (query == null)
				throw new ServiceException();

			bindParameters(query, parameterValues);

			long beforeExec = System.currentTimeMillis();
			queryResult = queryOptions == null ? query.execute() : query.execute(queryOptions);
			long afterExec = System.currentTimeMillis();
			if (queryResult == null) {
				throw new ServiceException("Null result returned by query.execute(), for: " + queryString);
			}

			// Example of the guard: with 900 objects in memory, a limit of 1000 and 150 result
			// rows, 1050 exceeds the limit and the query throws; a single-row result never trips
			// it, even over the limit.
			int resultSize = (int) queryResult.getSize();
			// guard against loading too many objects into memory from a single query
			if (ReadSession.getTotalObjectsInMemoryCount() + resultSize > MDHeuristics.getMaxObjectsInMemory() && resultSize > 1) {
				throw new VRReachedInMemoryProcessingLimitException(
						MDHeuristics.getMaxObjectsInMemory(), PersistenceUtil.getReadSession().getObjectCount() + resultSize);
			}

			List rows = queryResult.getAll();
			long afterGetAll = System.currentTimeMillis();
			logStats(queryString, beforeExec, afterExec, afterGetAll, rows);
			if (rows == null) {
				throw new ServiceException("Null returned by queryResult.getAll(), for: " + queryString);
			}

			return rows;
		} catch (XMetaException e) {
			if (e instanceof InvalidQueryException) {
				throw new InvalidQueryOrDB2ConnectionException(queryString, (InvalidQueryException) e);
			}
			String msg = "\nXMQL: \n\t" + queryString + '\n' + e.getChainedMessage();
			LOGGER.error(msg);
			throw new ServiceException(msg, e);
		} finally {
			MDSUtils.safeClose(queryResult);
			MDSUtils.safeClose(query);
		}
	}

	private static List getRowsChunkWise_notHelpingMemoryAtThisStage(IQueryResult queryResult, int resultSize) throws com.ascential.xmeta.exception.ServiceException, DataAccessException, InvalidUsageException {
		int fetchSize = MDHeuristics.getXmetaResultFetchSize();
		queryResult.setFetchSize(fetchSize + 1);

		List rows = new ArrayList(resultSize);

		while (queryResult.hasNext()) {
			rows.addAll(queryResult.next(fetchSize));
		}

		return rows;
	}

	/**
	 * Null parameter lists or maps count as empty. Every parameter the query declares must find a
	 * non-null value under its name, else a ServiceException is thrown; e.g. a query declaring rid
	 * needs {rid=value}. With assertions disabled, extra map entries are ignored.
	 */
	private static void bindParameters(IQuery query, Map parameterValues) throws com.ascential.xmeta.exception.ServiceException, InvalidUsageException, DataAccessException {
		List parameters = query.getInputParameters();
		if (parameters == null) {
			parameters = Collections.EMPTY_LIST;
		}

		if (parameterValues == null) {
			parameterValues = Collections.EMPTY_MAP;
		}

		if (!parameterValues.isEmpty() && LOGGER.isDebugEnabled()) {
			LOGGER.debug("params = " + parameterValues);
		}

		assert parameterValues.size() == parameters.size();

		for (Iterator iterator = parameters.iterator(); iterator.hasNext(); ) {
			IQueryParameter param = (IQueryParameter) iterator.next();
			Object paramValue = parameterValues.get(param.getName());
			if (paramValue == null) {
				throw new ServiceException();
			}
			param.bind(paramValue);
		}
	}

	/**
	 * Totals grow only while a history list is set, and the lineage line takes precedence over the
	 * ordinary debug message.
	 */
	private static void logStats(String queryString, long beforeExec, long afterExec, long afterGetAll, List rows) {
		if (fQueryHistory != null) {
			//get performance per IO phases
			fTotalExecTime += afterExec - beforeExec;
			fTotalGetTime += afterGetAll - afterExec;
		}

		if (LINEAGE_QUERY_LOGGER.isDebugEnabled()) {
			LINEAGE_QUERY_LOGGER.debug(makeLineageDebugLine(afterExec, beforeExec, afterGetAll, queryString, rows));
		} else if (LOGGER.isDebugEnabled()) {
			String msg = dumpDurations(queryString, beforeExec, afterExec, afterGetAll, rows);
			LOGGER.debug(msg);
		}

		// Optionally (when performance-testing a long process) throw exception after a given overall time of queries.
		// An approximation of a cap on the overall duration of the test.
		if (MDSQueryUtils.fThrowExceptionTimeout > 0) {
			long now = System.currentTimeMillis();
			long totalDuration = now - fBeginOfGlobalTiming;
			if (totalDuration > fThrowExceptionTimeout) {
				LOGGER.info(dumpQueryHistoryStats());
				throw new TestTimeoutException("Timed out after " + totalDuration + " ms.");
			}
		}
	}

	private static String makeLineageDebugLine(long afterExec, long beforeExec, long afterGetAll, String queryString,
											   List rows) {
		Matcher matcher = JOIN_REF_PATTERN.matcher(queryString);
		String joinRef = matcher.matches() ? matcher.replaceFirst("$1") : "";
		// Columns follow the header written by writeLineageQueryLogHeader; e.g. exec 120 ms and
		// getAll 30 ms give "7 ~ 120 ~ 30 ~ 150 ~ targets ~ 3 ~ 42 ~ ..." with the query clipped
		// to 800 characters.
		return new StringBuffer().append("").append(QUERY_COUNTER)
				.append(" ~ ").append(afterExec - beforeExec)
				.append(" ~ ").append(afterGetAll - afterExec)
				.append(" ~ ").append(afterGetAll - beforeExec)
				.append(" ~ ").append(joinRef)
				.append(" ~ ").append(getRidCount(queryString))
				.append(" ~ ").append(rows.size())
				.append(" ~ ").append(clip(queryString, 800))
				.toString();
	}

	private static void writeLineageQueryLogHeader() {
		if (LINEAGE_QUERY_LOGGER.isDebugEnabled()) {
			LINEAGE_QUERY_LOGGER.debug("Query No ~ exec() ms ~ getAll() ms ~ total ms ~ Join Ref ~ RIDs ~ Result Rows ~ Query Text");
		}
	}

	private static String dumpDurations(String queryString, long beforeExec, long afterExec, long afterGetAll, List rows) {
		String longTimeNote = "";
		// Compares the total of both phases with the threshold, e.g. exec 900 ms plus getAll 200
		// ms gives 1100 ms and adds the note.
		if (afterGetAll - beforeExec > LINEAGE_QUERY_DURATION_THRESHOLD) {
			longTimeNote = "Long execution time (>" + LINEAGE_QUERY_DURATION_THRESHOLD + "ms)! ";
		}

		return MDSQueryUtils.clip(queryString) + '\n'
				+ longTimeNote
				+ "IQuery.execute(): " + (afterExec - beforeExec) + "ms, "
				+ "IQueryResult.getAll(): " + (afterGetAll - afterExec) + "ms. "
				+ "result rows: " + rows.size();
	}

	private static final int NON_RID_WARN_COUNT = 512;	// max IN-list elements before the assertion fails
	/**
	 * Checks only the last RID IN-list against MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES and
	 * the last IN-list of any kind against NON_RID_WARN_COUNT.
	 */
	private static void assertNotTooManyRIDs(String queryString) {
		if (!UAssert.isEnabled())
			return;

		int ridCount = getRidCount(queryString);
		if (ridCount > MDHeuristics.MAX_RID_COUNT_WHEN_FEW_SUBCLASSES) {
			UAssert.fail("" + ridCount + " RIDs , in: \n\t" + MDSQueryUtils.clip(queryString));
		}

		int nonRidCount = getNonRidCount(queryString);
		if (nonRidCount > MDSQueryUtils.NON_RID_WARN_COUNT) {
			UAssert.fail("" + nonRidCount + " IN-elements: \n\t" + MDSQueryUtils.clip(queryString, 1000));
		}
	}

	/**
	 * Commas are counted from the list start to the end of the whole query, so "in ('1','2') and
	 * e.name = 'a,b'" gives 2 commas and a count of 3. Without any matching list the result is
	 * still 1.
	 */
	private static int getRidCount(String queryString) {
		int commaCount = 0;
		// counts the elements of the last RID IN-list, e.g. "rid(cls) in ('123', '234', '345')"
		int startIdxOfInRID = queryString.lastIndexOf(") in (");
		if (startIdxOfInRID == -1)
			startIdxOfInRID = queryString.lastIndexOf("._xmeta_repos_object_id in (");

		if (startIdxOfInRID != -1) {
			commaCount = StringUtil.countOccurrences(queryString, startIdxOfInRID, queryString.length(), ",");
		}

		int ridCount = commaCount + 1;
		return ridCount;
	}

	/**
	 * Uses the same counting as getRidCount from the last " in (", so it also returns 1 when the
	 * query has no IN-list.
	 */
	private static int getNonRidCount(String queryString) {
		int commaCount = 0;
		// counts the elements of the last IN-list of any kind
		int startIdxOfInRID = queryString.lastIndexOf(" in (");

		if (startIdxOfInRID != -1) {
			commaCount = StringUtil.countOccurrences(queryString, startIdxOfInRID, queryString.length(), ",");
		}

		int nonRidCount = commaCount + 1;
		return nonRidCount;
	}

	/**
	 * The tokenizer splits on parentheses, quotes, commas and spaces, so " in ('12', '34', '12'"
	 * yields in, 12, 34, 12 and fails on the second 12. It reads the last IN-list, which need not
	 * be the rid one that hasInRidCondition found.
	 */
	private static void assertUniqueRIDsCostly(String queryString) {
		if (!UAssert.isEnabled())
			return;

		if (hasInRidCondition(queryString)) {
			Set rids = new LinkedHashSet(89);
			int startIdxOfInRID = queryString.lastIndexOf(" in (");
			// Only the list up to its closing parenthesis is read; the conditions after it may
			// repeat words such as target0.value.
			String afterInStat = queryString.substring(startIdxOfInRID, queryString.indexOf(')', startIdxOfInRID));
			StringTokenizer stringTokenizer = new StringTokenizer(afterInStat, "()\', ");
			while (stringTokenizer.hasMoreTokens()) {
				String rid = stringTokenizer.nextToken();
				UAssert.assertTrue(!rids.contains(rid), "Duplicate rid: '" + rid + "', in " + queryString);
				rids.add(rid);
			}
		}
	}

	private static boolean hasInRidCondition(String queryString) {
		// (?s) lets the match cross line breaks; "where rid(e) in ('1')" matches, while a rid(
		// with no space before it does not.
		return queryString.matches("(?s).* rid\\(.*?\\) in.*");
	}

	private static int fMaxCharToLog = 500;
	public static String clip(String queryString) {
		return fMaxCharToLog == -1 ? queryString : clip(queryString, fMaxCharToLog);
	}

	/**
	 * For a 1200-character query clipped to 500, the suffix passed to StringUtil.clip reads "...
	 * (700 more chars, total of N RIDs)" with N from getRidCount.
	 */
	private static String clip(String queryString, int maxCharToShow) {
		int ridCount = getRidCount(queryString);
		return StringUtil.clip(queryString, maxCharToShow,
				"... (" + (queryString.length() - maxCharToShow) + " more chars, " +
						"total of " + ridCount + " RIDs)");
	}

	private static final XMQLLogger fXMQLLogger = new XMQLLogger();

	/**
	 * A query counts as restricted when "select count" or "where" appears anywhere in its text,
	 * even inside a name. The class names must be followed by a space to be found, so a query
	 * ending right after the class name is not flagged.
	 */
	private static void assertPerformantQuery(String queryString) {
		if (!UAssert.isEnabled())
			return;

		// unrestricted queries on these large classes are not allowed
		if (queryString.indexOf("select count") == -1 && queryString.indexOf("where") == -1
				&& (queryString.indexOf("ASCLModel.FlowVariable ") != -1
				|| queryString.indexOf("ASCLModel.MainObject ") != -1
				|| queryString.indexOf("ASCLModel.CommonObject ") != -1
				|| queryString.indexOf("DataStageX.DSFlowVariable ") != -1
				|| queryString.indexOf("CustomAttributeVal ") != -1)) {
			UAssert.fail("query w/o where condition: " + queryString);
		}
	}

	/** (Multi)map phys class => list of RIDs with this class */
	public static MultiListHashMap createPhysClassToRIDsMap(Collection rids) {
		// Each element is cast to String and grouped under the class the class manager derives
		// from that RID.
		MultiListHashMap cls2RidsMap = new MultiListHashMap(7, 10);
		final OMClassManager classManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
		CollectionUtil.classify(rids, cls2RidsMap, new ElementMapper() {
			public Object map(/*rid*/Object o) {
				String rid = (String) o;
				return classManager.getClassFromInstanceRID(rid);
			}
		}, null);
		return cls2RidsMap;
	}

	/**
	 * Rows must have at least one column; any further columns are dropped.
	 */
	public static ElementMapper<Object[], Object> ONE_COLUMN_RESULT_MAPPER
			= new ElementMapper<Object[], Object>() {
		public Object map(/*result row*/Object[] arr) {
			return arr[0];
		}
	};

	/**
	 * Looks up the exact feature name, so inverse becomes [inverse] and a name not in the map is
	 * returned unchanged.
	 */
	public static String escapeNameIfNeeded(EStructuralFeature feature) {
		String featName = feature.getName();
		String escapedName = (String) MDSQueryUtils.RESERVED_KEYWORDS_TO_ESCAPED_NAMES_MAP.get(featName);
		return escapedName == null ? featName : escapedName;
	}

	public static class InstanceStats {
		private long count;
		private long lastModified;
		public InstanceStats(long count, long lastModified) {
			this.count = count;
			this.lastModified = lastModified;
		}

		public long getCount() {
			return count;
		}

		public long getLastModified() {
			return lastModified;
		}
	}
	/**
	 * The aggregate query returns a single row holding a Long count and a Date maximum. A count of
	 * 0 returns null before the timestamp is read; otherwise the Date is converted to epoch
	 * milliseconds.
	 */
	public static InstanceStats getInstanceStats(EClass ePhysicalClass) {
		String xmql = "select count(e), max(e._xmeta_modification_timestamp) from e in " + ePhysicalClass.getName();
		Object[] row = (Object[]) executeXMetaQuery(ePhysicalClass.getEPackage(), xmql, null).get(0);
		long count = (Long) row[0];
		if (count == 0)
			return null;
		return new InstanceStats(count, ((Date) row[1]).getTime());
	}
}

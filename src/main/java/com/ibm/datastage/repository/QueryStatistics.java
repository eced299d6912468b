/*
 * Keeps per-query execution time and row-count statistics in one shared instance and renders them
 * as a tab-separated report. getInstance builds the instance on first call, and its constructor
 * reads settings from classpath properties files. add folds each execution into a
 * SingleQueryStatistics entry keyed by the query text, or by one shared key for queries without
 * parameters. get and getStatisticsAsString read that map. All map access synchronizes on the map
 * itself, while the three configuration flags are plain fields read without locking.
 */
package com.ibm.datastage.repository;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

public class QueryStatistics
{
	/**
	 * Running totals, minima and maxima for one key. Averages are worked out at report time by
	 * dividing the totals by totalExecutions_, which add sets to at least 1 for every stored
	 * entry.
	 */
	public class SingleQueryStatistics
	{
		String xmql_;
		long totalExecutions_;
		long totalExecutionTime_;
		long minExecutionTime_;
		long maxExecutionTime_;
		long totalRowsReturned_;
		long minRows_;
		long maxRows_;

		/**
		 * Copies the fields one by one so that callers of get hold a snapshot that later add calls
		 * do not change.
		 */
		public SingleQueryStatistics clone()
		{
			SingleQueryStatistics s = new SingleQueryStatistics();
			s.xmql_ = this.xmql_;
			s.totalExecutions_ = this.totalExecutions_;
			s.totalExecutionTime_ = this.totalExecutionTime_;
			s.minExecutionTime_ = this.minExecutionTime_;
			s.maxExecutionTime_ = this.maxExecutionTime_;
			s.totalRowsReturned_ = this.totalRowsReturned_;
			s.minRows_ = this.minRows_;
			s.maxRows_ = this.maxRows_;
			return s;
		}
	}

	/**
	 * Keyed by query text, or by NONPARAM_XMQL when non-parameter queries are combined.
	 */
	private HashMap<String, SingleQueryStatistics>  queryStats_ = new HashMap<String, SingleQueryStatistics>();

	private boolean recordEnabled_;
	private boolean combineNonParameterQueries_;
	/**
	 * Caps the number of distinct keys. Once it is reached, new keys are dropped but existing
	 * entries keep updating.
	 */
	private int recordQueryLimit_;

	private static QueryStatistics instance_;

	private static final String NONPARAM_XMQL = "NONPARAM_XMQL";

	/**
	 * Sorts ascending by total execution time, so the report lists the most expensive query last.
	 */
	private class SingleQueryStatisticsComparator implements Comparator<SingleQueryStatistics>
	{
		public int compare(SingleQueryStatistics o1, SingleQueryStatistics o2)
		{
			if (o1.totalExecutionTime_ < o2.totalExecutionTime_)
				return -1;
			else if  (o1.totalExecutionTime_ > o2.totalExecutionTime_)
				return 1;
			else
				return 0;
		}

	}

	private QueryStatistics()
	{
		Properties props = new Properties();

		try
		{
			// Returns null when the resource is absent, and the defaults in the getProperty calls
			// below then apply.
			InputStream common = Thread.currentThread().getContextClassLoader().getResourceAsStream("DataStage_Common.properties");
			if (common != null)
			{
				try
				{
					props.load(common);
				}
				finally
				{
					common.close();
				}
			}

			// Support an optional override properties file
			try
			{
				// Loaded after the common file so its keys replace same-named ones. It is only
				// reached when the common file did not throw IOException.
				InputStream override = Thread.currentThread().getContextClassLoader().getResourceAsStream("NewRepos.debug.properties");
				if (override != null)
				{
					try
					{
						props.load(override);
					}
					finally
					{
						override.close();
					}
				}
			}
			catch(IOException e1)
			{
				// The override properties file could not be read
			}

		}
		catch(IOException e)
		{
			// Default properties file could not be read.  ignore it, we'll just use the defaults below
		}

		this.recordEnabled_ = props.getProperty("NewRepos.QueryStatistics.Enabled", "false").equalsIgnoreCase("true");
		this.combineNonParameterQueries_ = props.getProperty("NewRepos.QueryStatistics.CombineNonParameterQueries", "true").equalsIgnoreCase("true");
		// Defaults are recording off, combining on and an Integer.MAX_VALUE limit. A non-numeric
		// limit value throws NumberFormatException out of the constructor, which nothing here
		// catches.
		this.recordQueryLimit_ = Integer.parseInt(props.getProperty("NewRepos.QueryStatistics.QueryLimit", String.valueOf(Integer.MAX_VALUE)));
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance.
	 */
	public static synchronized QueryStatistics getInstance()
	{
		if (instance_ == null)
		{
			instance_ = new QueryStatistics();
		}
		return instance_;
	}

	public void add(String xmql, long executionTime, long rowsReturned)
	{
		// Checked first so that disabled recording skips the parameter parsing and the lock.
		if (!this.recordEnabled_)
			// Quick exit if not recording any stats at all
			return;

		String key = xmql;

		if (combineNonParameterQueries_)
		{
			// See if this is a non-parameterized query, if so, re-spin the payload as the fixed string
			if (QueryParser.getParameterNames(xmql).size() == 0)
				key = NONPARAM_XMQL;
		}

		synchronized(queryStats_)
		{
			SingleQueryStatistics qs = queryStats_.get(key);

			if (qs == null)
			{
				// Don't start recording a new query if we've hit the limit, so at least we can control the max # of
				// queries that get recorded.
				if (queryStats_.size() >= this.recordQueryLimit_)
				{
					return;
				}

				// First time for this XMQL, initialize the payload
				qs = new SingleQueryStatistics();
				qs.xmql_ = key;
				qs.totalExecutions_ = 1;
				qs.totalExecutionTime_ = executionTime;
				qs.totalRowsReturned_ = rowsReturned;
				qs.minExecutionTime_ = executionTime;
				qs.maxExecutionTime_ = executionTime;
				qs.minRows_ = rowsReturned;
				qs.maxRows_ = rowsReturned;

				queryStats_.put(key, qs);
			}
			else
			{
				// An existing entry for this XMQL, so just make some updates
				qs.totalExecutions_++;
				qs.totalExecutionTime_ += executionTime;
				qs.totalRowsReturned_ += rowsReturned;

				if (qs.maxExecutionTime_ < executionTime)
					qs.maxExecutionTime_ = executionTime;
				if (qs.minExecutionTime_ > executionTime)
					qs.minExecutionTime_ = executionTime;
				if (qs.maxRows_ < rowsReturned)
					qs.maxRows_ = rowsReturned;
				if (qs.minRows_ > rowsReturned)
					qs.minRows_ = rowsReturned;
			}
		}
	}

	public void clear()
	{
		synchronized(queryStats_)
		{
			queryStats_.clear();
		}
	}

	public String getStatisticsAsString()
	{
		String s;

		ArrayList<SingleQueryStatistics> sortedStats = new ArrayList<SingleQueryStatistics>();
		synchronized(queryStats_)
		{
			sortedStats.addAll(queryStats_.values());

			Collections.sort(sortedStats, new SingleQueryStatisticsComparator());

			StringBuffer sb = new StringBuffer();

			long totalExecutionTime = 0;
			long totalExecutions = 0;
			long totalRowsReturned = 0;

			Iterator<SingleQueryStatistics> itQueryStats = sortedStats.iterator();
			// The header is written only when at least one entry exists.
			if (itQueryStats.hasNext())
			{
				sb.append("Total executions\tTotal time (ms)\tTotal rows\tMin time (ms)\tMin rows\tMax time (ms)\tMax rows\tAverage time (ms)\tAverage rows\tXMQL");
				String msgTemplate = "{0}\t{1}\t{2}\t{3}\t{4}\t{5}\t{6}\t{7}\t{8}\t{9}";

				while(itQueryStats.hasNext())
				{
					SingleQueryStatistics qs = itQueryStats.next();
					String xmql = qs.xmql_;
					if (xmql.equals(NONPARAM_XMQL))
						xmql = "(Non-parameter XMQL queries)";
					String msg = MessageFormat.format(msgTemplate,
														new Long(qs.totalExecutions_),
														new Long(qs.totalExecutionTime_),
														new Long(qs.totalRowsReturned_),
														new Long(qs.minExecutionTime_),
														new Long(qs.minRows_),
														new Long(qs.maxExecutionTime_),
														new Long(qs.maxRows_),
														new Long(qs.totalExecutionTime_ / qs.totalExecutions_),
														new Long(qs.totalRowsReturned_ / qs.totalExecutions_),
														xmql);
					// The header already fills the buffer, so every row is preceded by a line
					// break.
					if (sb.length() != 0)
						sb.append("\r\n");
					sb.append(msg);

					totalExecutionTime += qs.totalExecutionTime_;
					totalExecutions += qs.totalExecutions_;
					totalRowsReturned += qs.totalRowsReturned_;
				}
			}

			// Always appended. Averages show "n/a" when there were no executions, which avoids
			// dividing by zero.
			String msg = MessageFormat.format("\r\n\r\nTotal executions: {0}, time (ms): {1}, rows: {2}.  Average time (ms): {3}, rows: {4}",
								new Long(totalExecutions),
								new Long(totalExecutionTime),
								new Long(totalRowsReturned),
								totalExecutions == 0 ? "n/a" : String.valueOf(totalExecutionTime / totalExecutions),
								totalExecutions == 0 ? "n/a" : String.valueOf(totalRowsReturned / totalExecutions));
			sb.append(msg);

			s = sb.toString();
		}

		return s;
	}

	public SingleQueryStatistics get(String xmql)
	{
		synchronized(queryStats_)
		{
			SingleQueryStatistics s = queryStats_.get(xmql);
			// Returns a copy, so the stored entry stays under the map's lock.
			if (s != null)
				return s.clone();
			else
				return null;
		}
	}

	public boolean isCombineNonParameterQueries()
	{
		return combineNonParameterQueries_;
	}

	public boolean isRecordEnabled()
	{
		return recordEnabled_;
	}

	public int getRecordQueryLimit()
	{
		return recordQueryLimit_;
	}

	public void setCombineNonParameterQueries(boolean combineNonParameterQueries)
	{
		combineNonParameterQueries_ = combineNonParameterQueries;
	}

	public void setRecordEnabled(boolean recordEnabled)
	{
		recordEnabled_ = recordEnabled;
	}

	/**
	 * Lowering the limit only stops new keys. Existing entries above the limit stay until clear is
	 * called.
	 */
	public void setRecordQueryLimit(int recordQueryLimit)
	{
		recordQueryLimit_ = recordQueryLimit;
	}

	/**
	 * Counts distinct keys, not executions.
	 */
	public long size()
	{
		synchronized(queryStats_)
		{
			return queryStats_.size();
		}
	}

}

/*
 * Runs repository queries through a sandbox client and returns each result set as one list. Each
 * method creates its query or result handle, reads every row with getAll, then releases the
 * handles in a finally block, logging release failures instead of throwing them. When the caller
 * passes null options, the class defaults are used. executeInQuery splits a value collection into
 * batches of at most 64, builds one IN-clause query per batch through generateInStatement, and
 * joins all batch results into one list.
 */
package com.ibm.bg.importexport.persistence;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.importexport.util.XMetaUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class DataAccess
{
    private static final Logger LOGGER = ULog.getLogger(DataAccess.class);

    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";

    public static final QueryByRidOptions DEFAULT_QUERYBYRIDOPTIONS = QueryByRidOptions.ROOT_ONLY;

    /**
     * Used by executeQuery and executeInQuery whenever their queryOptions argument is null.
     */
    public static final QueryOptions DEFAULT_QUERYOPTIONS = XMetaUtils.createQueryOptions(2);

    public List executeQuery(ISandboxClient sandboxClient, String query, String packageNSURI, QueryOptions queryOptions)
                    throws ServiceException, InvalidUsageException, DataAccessException
    {
        List results = null;

        IQuery iQuery = null;
        IQueryResult queryResult = null;
        try
        {

            iQuery = sandboxClient.createQuery(query, packageNSURI);

            queryResult = (queryOptions == null) ? iQuery.execute(DEFAULT_QUERYOPTIONS) : iQuery.execute(queryOptions);

            results = queryResult.getAll();
        } finally
        {
            // Release failures are caught and logged here, so they never replace an exception
            // already thrown by query creation or execution.
            try
            {
                if (queryResult != null)
                {
                    queryResult.release();
                }
                if (iQuery != null)
                {
                    iQuery.release();
                }
            } catch (Exception e)
            {
                LOGGER.error("Failed to release query", e);
            }
        }

        return results;
    }

    public List executeQueryByRid(ISandboxClient sandboxClient, Collection rids, String packageNsUri,
                    QueryByRidOptions queryOptions) throws ServiceException, InvalidUsageException, DataAccessException
    {
        List results = null;

        IQueryResult queryResult = null;
        try
        {
            // Only this local parameter is reassigned; the caller's argument is left as it was.
            if (queryOptions == null)
            {
                queryOptions = DEFAULT_QUERYBYRIDOPTIONS;
            }

            queryResult = sandboxClient.queryByRid(rids, packageNsUri, queryOptions);
            results = queryResult.getAll();
        } finally
        {
            try
            {
                if (queryResult != null)
                {
                    queryResult.release();
                }
            } catch (Exception e)
            {
                LOGGER.error("Failed to release query", e);
            }
        }

        return results;
    }

    public List executeInQuery(ISandboxClient sandboxClient, String baseQuery, String packageNsUri,
                    QueryOptions queryOptions, Collection values) throws ServiceException, InvalidUsageException,
                    DataAccessException
    {
        // Starts as an empty list, not null, so a zero-size values collection skips all querying
        // and returns an empty list.
        List results = new ArrayList();

        int numOfValues = CollectionUtil.size(values);

        if (numOfValues > 0)
        {

            // maximum number of values placed in a single IN clause
            final int LIMIT = 64;

            IQuery iQuery = null;
            IQueryResult queryResult = null;
            boolean queryReleased = false;
            try
            {

                // Ceiling division by LIMIT: 130 values gives 130 / 64 = 2 with remainder 2, so 3
                // passes of 64, 64 and 2 values, while 128 values gives exactly 2 passes.
                int repeats = ((numOfValues % LIMIT == 0) ? (numOfValues / LIMIT) : (numOfValues / LIMIT + 1));

                // One iterator is shared by every pass, so each generateInStatement call picks up
                // where the previous batch stopped.
                Iterator valuesIter = values.iterator();

                for (int i = 0; i < repeats; i++)
                {

                    // assemble the list of (double-quote-enclosed, comma-separated)
                    // values for the IN clause
                    String query = generateInStatement(baseQuery, valuesIter);

                    // Resetting the handles and the flag means the finally block only ever sees
                    // the current pass's handles, never ones an earlier pass already released.
                    queryReleased = false;
                    queryResult = null;
                    iQuery = null;
                    iQuery = sandboxClient.createQuery(query, packageNsUri);

                    queryResult = (queryOptions == null) ? iQuery.execute(DEFAULT_QUERYOPTIONS) : iQuery
                                    .execute(queryOptions);

                    results.addAll(queryResult.getAll());

                    // Explicit release since this loop could potentially
                    // create a number of queries.
                    queryResult.release();
                    iQuery.release();
                    // Set only after both releases return, so if execution or release fails
                    // partway, the finally block still tries to release this pass's handles.
                    queryReleased = true;
                }
            } finally
            {
                // Handles from completed passes were released inside the loop; only the pass that
                // failed needs cleanup here.
                if (!queryReleased)
                {
                    try
                    {
                        if (queryResult != null)
                        {
                            queryResult.release();
                        }
                        if (iQuery != null)
                        {
                            iQuery.release();
                        }
                    } catch (Exception e)
                    {
                        LOGGER.error("Failed to release query", e);
                    }
                }
            }
        }

        return results;
    }

    private String generateInStatement(String query, Iterator valuesIter)
    {
        // Must equal the LIMIT in executeInQuery, because the pass count computed there assumes
        // each call consumes at most this many values.
        final int LIMIT = 64;
        // initial capacity of 5 chars per value
        StringBuffer inBuffer = new StringBuffer((LIMIT * 5));
        // Stops at 64 values or when the iterator runs out, so the last batch can be shorter;
        // values a and b produce "a", "b" with each value in double quotes.
        for (int i = 0; valuesIter.hasNext() && i < LIMIT; i++)
        {
            if (i > 0)
            {
                inBuffer.append(", ");
            }
            inBuffer.append("\"");
            inBuffer.append(valuesIter.next());
            inBuffer.append("\"");
        }

        // The joined value list is passed as the single argument to StringUtil.formatMessage with
        // the base query as the pattern.
        return StringUtil.formatMessage(query, inBuffer.toString());
    }
}

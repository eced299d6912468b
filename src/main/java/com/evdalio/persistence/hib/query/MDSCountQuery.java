package com.evdalio.persistence.hib.query;

import com.ibm.is.vr.server.query.InternalQueryInfo;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.util.MDSQueryUtils;
import com.evdalio.util.StringUtil;

import java.util.List;
import java.util.Set;

/**
 * Data access component encapsulating the details of how to connect to MDS and how to execute
 * queries requesting only the number of elements returned by a non-count query. 
 */
public class MDSCountQuery extends MDSQuery {
	
	private InternalQueryInfo fInternalQueryInfo;

	public MDSCountQuery(OMSimpleClass metaClass) { 
		super(metaClass);
	}
	
	/** Counts in the db when possible, otherwise selects the rids to be counted in memory. */
	protected String getSelect() {
		// With an extra from clause, a target can appear in several joined rows, so it is counted
		// distinct. When filtering cannot be done in the db, rids are selected and counted in
		// memory.
		if (canFilterByClassInDB()) {
			if (StringUtil.isEmpty(getExtraFrom()))
				return "count(target0)";
			else
				// with an extra from clause the targets must be counted distinct
				return "count(distinct target0)";
		}
		else
			return "rid(target0)";
	}

	/* Whether the class filtering can be done entirely in the db query */
	private boolean canFilterByClassInDB() {
		// Called first, so the queryable metaclass is resolved before the checks below use it.
		ensureQueriableMetaclassFound();
		
		// Subclasses inferred by a derived property can only be excluded in memory. So the db
		// count is used only when they are included or the class has none.
		return isSubclassExpressibleInXmql()
				&& (isIncludeSubClasses() || !getOriginalMetaClass().hasInferredSubclassesByDerivedProperty());
	}

	/**
	 * {@inheritDoc} 
	 */
	protected boolean getInstances() {
		return false;
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * A single count of all retrieved elements is wanted, so this is not a row query.
	 * 
	 * @see #getCount()
	 */
	protected boolean isRowQuery() {
		return false;
	}
			
	/**
	 * Execute the count query to get the number of results.
	 * <p>
	 * If the class filtering can be done in the db, the count is queried directly;
	 * otherwise the number of distinct results is counted in memory.
	 * 
	 * @see #canFilterByClassInDB()
	 */
	public int getCount() {
		// Must give the same answer as in getSelect, or the result would not match the count path
		// taken.
		if (canFilterByClassInDB()) {
			if (fInternalQueryInfo != null)
				fInternalQueryInfo.setExpressibleInOneXMQL(true);
			
			List result = super.getResult();
			if (result == null || result.size() == 0)
				return 0;
						
			Object count = MDSQueryUtils.getUniqueResult(result);
			assert (count instanceof Long) : StringUtil.toStringWithClassName(count);			
					
			// The Long count is narrowed with intValue, so counts above Integer.MAX_VALUE do not
			// come out as their true value.
			return (count == null) ? 0 : ((Long) count).intValue(); 
		}
		else {
			// Counts distinct results, so a rid returned more than once counts once.
			Set resultNoDuplicates = super.getResultNoDuplicates();
			return (resultNoDuplicates == null) ? 0 : resultNoDuplicates.size();
		}
	}
	
	public void setInternalQueryInfo(InternalQueryInfo info) {
		fInternalQueryInfo = info;
	}
}

package com.ibm.bg.api.v3.model.advsearch.impl;

import com.ibm.bg.api.v3.model.advsearch.Condition;
import com.ibm.bg.api.v3.model.advsearch.Paging;
import com.ibm.bg.api.v3.model.advsearch.SearchCriteria;
import com.ibm.bg.api.v3.model.impl.FixNull;
import com.ibm.bg.api.v3.model.impl.Resource;

import java.util.List;

/**
 * The criteria of an advanced search: the queried class, how the conditions combine (ALL or ANY),
 * the conditions and the page asked for.
 */
public class SearchCriteriaImpl extends Resource implements SearchCriteria {

	private static final long serialVersionUID = 6002536553474096420L;

	private String queriedClass;
	private String matchType;
	private List<Condition> conditions;
	private Paging paging;

	public SearchCriteriaImpl() {
	}

	public String getQueriedClass() {
		return queriedClass;
	}

	public void setQueriedClass(String queriedClass) {
		this.queriedClass = queriedClass;
	}

	public String getMatchType() {
		return matchType;
	}

	public void setMatchType(String matchType) {
		this.matchType = matchType;
	}

	public List<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(List<Condition> conditions) {
		this.conditions = conditions;
	}

	public Paging getPaging() {
		return paging;
	}

	public void setPaging(Paging paging) {
		this.paging = paging;
	}

	@Override
	public void preSerialization() {
		queriedClass = FixNull.fixString(queriedClass);
		matchType = matchType == null ? MATCH_TYPE_ALL : matchType;
		conditions = FixNull.fixList(conditions);
	}

	/**
	 * A request that names no match type matches all conditions.
	 */
	@Override
	public void postDeserialization() {
		if (matchType == null) {
			matchType = MATCH_TYPE_ALL;
		}
	}
}

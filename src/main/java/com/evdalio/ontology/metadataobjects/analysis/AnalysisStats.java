/*
 * Collects one QueryStat per query in the order added and renders them either as an indented list
 * or as CSV rows of reference, source object count, target object count and milliseconds.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class AnalysisStats {

	private List<QueryStat> fQueryStats = new ArrayList<QueryStat>(20);


	void addQueryStat(QueryStat queryStat) {
		fQueryStats.add(queryStat);
	}


	@Override
	public String toString() {
		return CollectionUtil.asString(fQueryStats, null, "\n\t", "", "\n\t");
	}

	
	/**
	 * Each row starts with a newline, so a requested header is the first line and output without
	 * it begins with a newline; every line, header included, ends with a trailing comma.
	 */
	public String dumpCSV(boolean withHeader) {
		StringBuffer buf = new StringBuffer();
		if (withHeader) buf.append(makeHeader());
		for (final QueryStat stat : fQueryStats) {
			buf.append('\n');
			buf.append(stat.getMetaProp().toStringWithTarget()).append(',');
			buf.append(stat.getSrcMdoCount()).append(',');
			buf.append(stat.getTargetCount()).append(',');
			buf.append(stat.getMillisecs()).append(',');
		}
		return buf.toString();
	}


	public String makeHeader() {
		StringBuffer buf = new StringBuffer();
		buf.append("reference").append(',');
		buf.append("source objects").append(',');
		buf.append("target objects").append(',');
		buf.append("time in ms").append(',');
		return buf.toString();
	}


	public int getCount() {
		return fQueryStats.size();
	}
	
	
}

package com.ibm.is.vr.vrql;

import com.ibm.is.vr.client.query.VRQueryResult;
import com.evdalio.util.collections.BatchCommand;

import java.util.List;

/**
 * Helpers for VRQL text and query results.
 */
public class VRQLUtil
{
	private VRQLUtil()
	{
	}

	/**
	 * Runs the command on consecutive slices of the result, each of at most batchSize objects, in
	 * result order. An empty result runs it not at all.
	 */
	public static void doInBatches(VRQueryResult result, int batchSize, BatchCommand command)
	{
		if (batchSize < 1)
		{
			throw new IllegalArgumentException("batchSize=" + batchSize);
		}
		int size = result.size();
		for (int from = 0; from < size; from += batchSize)
		{
			List batch = result.getRange(from, Math.min(batchSize, size - from));
			command.execute(batch);
		}
	}

	/**
	 * The parser reads a backslash followed by 'u' and four hex digits as a unicode escape. This
	 * doubles (escapeCount times) each backslash before a 'u' in a string literal that is not
	 * already escaped, so that the text reaches the parser as written.
	 *
	 * @param literalText the literal's text
	 * @param escapeCount how many extra backslashes are added, each written as two
	 * @return the text with its backslash-u sequences escaped
	 */
	public static String escapeBackslash_u_InStringLiteral(String literalText, int escapeCount)
	{
		// In replaceAll's replacement text two backslashes stand for one.
		StringBuffer replacement = new StringBuffer(4 * escapeCount + 1);
		for (int i = 0; i < escapeCount; i++)
		{
			replacement.append("\\\\\\\\");
		}
		replacement.append('u');
		// every occurrence after a character that is not a backslash, then one at the start
		literalText = literalText.replaceAll("([^\\\\])\\\\u", "$1" + replacement);
		literalText = literalText.replaceAll("^\\\\u", replacement.toString());
		return literalText;
	}
}

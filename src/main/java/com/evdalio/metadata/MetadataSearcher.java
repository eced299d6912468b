package com.evdalio.metadata;

import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObjectItem;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Adapter;
import com.evdalio.util.BigStringTokenizer;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Provides the main logic for performing metadata searches.
 *
 */
public class MetadataSearcher
{
	private final static String DELIMITER = CoherenceConstants.metadata_search_termDelimiter;
	private MetadataSearcher()
	{
	}

	/**
	 * Search in a list subject to the given condition and return what is found
	 *
	 * @param list the list to search upon
	 * @param expr the string expression to search for.
	 * @param resolveMultipleTerms if true then it is assumed that the expression contains
	 *           multiple search terms, separated by the search term delimiter. If this
	 *           parameter is true then the expression is search for each
	 *           term separate and this function is called recursively with a
	 *           single search term.
	 *
	 * @return list of {@link Item} which satisfy the given condition
	 */
	public static List searchOnList(List list, String expr, boolean resolveMultipleTerms) {
		// A null list yields null, not an empty list.
		if ( list == null )
			return null;

		BigStringTokenizer st = null;
		String searchPattern;

		// Matching ignores case, because both the expression and each representation are
		// lower-cased; expr must not be null.
		String lowerExpr = expr.toLowerCase();
		
		if ( resolveMultipleTerms ) {
			// The first term is matched against the whole list and each further term narrows the
			// previous results, so an item must contain every term. For example, the terms "cust"
			// and "id" keep "CustomerId" but drop "Customer".
			st = new BigStringTokenizer(lowerExpr, new String[]{DELIMITER});
			searchPattern = st.nextToken().trim();
		} else
			searchPattern = lowerExpr;

		List results = new LinkedList();
		Iterator it = list.iterator();

		while ( it.hasNext() ) {
			Item oldResult = (Item) it.next();
			String lowerValue = getRepresentation(oldResult).toLowerCase();

			// This is a substring match, so an empty pattern matches every item.
			if (lowerValue.indexOf(searchPattern) > -1) {
				results.add(oldResult);
			}
		}

		if ( resolveMultipleTerms ) {
				while ( st.hasMoreTokens() ) {
					String nextToken = st.nextToken();
					// Recursing with false makes each later term match as a single pattern.
					results = MetadataSearcher.searchOnList(results, nextToken.trim(), false);
				}
		}

		return results;
	}

	/**
	 * Returns the search representation of the item
	 * @param item the item
	 * @return the search representation of the item
	 */
	public static String getRepresentation ( Item item )	{
		// A metadata object item is matched by the representation of the object it wraps, not its
		// own.
		if ( item instanceof MDObjectItem ) {
			MDObjectItem mdoItem = (MDObjectItem) item;
			return mdoItem.getValueAsMDObject().getRepresentation();
		} else {
			return item.getRepresentation();
		}
	}

	/**
	 * Filters a list subject to the given condition and return what is found.
	 * Every item that passes the filter is converted by the given adapter.
	 *
	 * @param list the list to filter
	 * @param filteringCategory the filtering category
	 * @param filteringMetaProp the filtering meta property
	 * @param adapter the adapter for the filtered elements
	 * @param bIncludeSystemConcepts Should system concepts be part of the result list?
	 *
	 * @return list of adapted items which satisfy the given condition
	 */
	public static List filterList ( List list, MetadataCategory filteringCategory, OMFunction filteringMetaProp,  Adapter adapter,
			boolean bIncludeSystemConcepts ) {
		// A null list yields null, not an empty list.
		if ( list == null )
			return null;

		LinkedList results = new LinkedList();

		for ( Iterator iterator = list.iterator(); iterator.hasNext(); )
		{
			Item oldResult = (Item) iterator.next();
			// System concepts are dropped unless requested. The category itself is never compared;
			// a non-null category with a meta property keeps only items whose meta property equals
			// it. Kept items are passed through the adapter, so the result holds adapted objects.
			if ( bIncludeSystemConcepts || !oldResult.getMdObjectOwner().isSystemConcept() )
				if ( filteringCategory != null ) {
					if ( filteringMetaProp == null )
						results.add(adapter.adapt(oldResult));
					else
					if ( filteringMetaProp.equals(oldResult.getMetaProp()) )
						results.add(adapter.adapt(oldResult));
				} else
					results.add(adapter.adapt(oldResult));
		}

		return results;
	}
}

/*
 * Accepts only queriable OMFunction inputs, then narrows them by primitiveness according to which
 * of the three shared instances is used, since the private constructor allows no others.
 */
package com.evdalio.beans.uilogic;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.Filter;

/**
 * Filter accepting queriable properties, optionally restricted to primitive or non-primitive ones.
 *
 */
public class SearchPropertyFilter implements Filter {
	
	public static final SearchPropertyFilter PRIMITIVE = new SearchPropertyFilter(true, false);
	public static final SearchPropertyFilter NONPRIMITIVE = new SearchPropertyFilter(false, true);
	public static final SearchPropertyFilter ALL = new SearchPropertyFilter(false, false);
	
	private boolean fPrimitiveOnly;
	private boolean fNonPrimitiveOnly;
	
	/**
	 * No shared instance sets both flags; with both false, every queriable property passes.
	 */
	private SearchPropertyFilter(boolean pr, boolean nonPr) {
		super();
		this.fPrimitiveOnly = pr;
		this.fNonPrimitiveOnly = nonPr;
	}

	/* (non-Javadoc)
	 * @see com.evdalio.util.Filter#accepts(java.lang.Object)
	 */
	public boolean accepts(Object input) {
		// Any input that is not an OMFunction fails here with a ClassCastException rather than
		// being rejected.
		OMFunction prop = (OMFunction) input;
		if (!prop.isQueriable())
			return false;
		if (fPrimitiveOnly) {
			if (!prop.isPrimitive())
				return false;
			prop.getDatatype();
			return true;
		}
		if (fNonPrimitiveOnly) {
			if (!prop.isPrimitive())
				return true;
			return false;
		}
		return true;
	}

}

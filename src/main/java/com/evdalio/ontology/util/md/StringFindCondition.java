/*
 * Matches string properties by containment, or optionally by exact value, against one string or an
 * array of strings. In memory, acceptsInternal checks whether the found string contains the search
 * text, ignoring case unless the target type is XMetaText or EChar. getXMQLValue picks one of five
 * query forms: a null test, "contains" for multi-valued properties, "=" when exact match is set,
 * or a "like" with % wildcards that is upper-cased when the target type allows. Exact match is set
 * through the chainable setExactMatch, and createCopy carries it over.
 */
package com.evdalio.ontology.util.md;

import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.Collection;

import org.apache.log4j.Logger;

public class StringFindCondition extends FindCondition {
	
	private static final Logger LOGGER = ULog.getLogger(StringFindCondition.class);
	
	/**
	 * Read only by getXMQLValue; it is false by default, which gives a like or contains search
	 * unless it is set.
	 */
	private boolean fExactMatch;
	
	public StringFindCondition(PropertyPath pp, String value) {
		super(pp, value);
		// The array constructors skip this datatype check.
		assert getProperty().getDatatype().isAssignableFrom(UString.TYPE);
	}
	
	public StringFindCondition(OMFunction prop, String value) {
		this(prop.getPropertyPath(), value);
	}
	
    public StringFindCondition(OMFunction prop, Collection value) {
        this(prop.getPropertyPath(), value);
    }

	public StringFindCondition(PropertyPath pp, Collection value) {
		this(pp, value.toArray(new Object[value.size()]));
	}
	
	public StringFindCondition(PropertyPath pp, Object[] value) {
		super(pp, value);
	}
	
    public StringFindCondition(OMFunction prop, Object[] value) {
        this(prop.getPropertyPath(), value);
    }
	
	/**
	 * Returns this so the call can be chained right after construction.
	 */
	public StringFindCondition setExactMatch(boolean exactMatch) {
		fExactMatch = exactMatch;
		return this;
	}

	public boolean acceptsInternal(Object searchVal, Object foundVal, OMSimpleClass metaClass) {
		assert foundVal instanceof String;
		OMFunction prop = getProperty();
		OMSimpleClass simpleTarget = prop.getSimpleTargetOf(); 
		String searchedForString = searchVal.toString();
		// XMetaText and EChar targets compare case-sensitively; every other target ignores case,
		// matching the upper() form of the query.
		if (!isUpperSupported(simpleTarget)) {
			return StringUtil.contains((String)foundVal, searchedForString);
	    }
		return StringUtil.containsIgnoreCase((String)foundVal, searchedForString);
	}

	public String getXMQLValue(String target, Object val, OMSimpleClass metaclass) {
		// Null is allowed and becomes an "= null" test.
		assert (val instanceof String) || (val == null) : val;
	  	  	String valStr = (String)val;
	    	String where = target + "." + getProperty().getPhysicalEAttribute().getName();
		    if (val == null) {
		    	return where + " = null";
		    } else if (isMultiProp()) {
		    	// Plain SQL escaping is enough here because no wildcard is added.
		    	valStr = StringUtil.escapeSqlCharacters((String)val);
		    	return   where + " contains " + "'" + valStr + "'";
		    } else if (fExactMatch) {
		    	valStr = StringUtil.escapeSqlCharacters((String)val);
		    	return where + " = " + "'" + valStr + "'";
		    } else if (!isUpperSupported(getProperty().getSimpleTargetOf())) {
		    	valStr = escapeLiteralForXmqlLike(valStr);
		    	// Example: the value "50%" becomes '%50\\%%', so its percent sign is matched
		    	// literally while the outer two act as wildcards.
		    	return where + " like " + "'%" + valStr + "%'";
		    } else {
		    	LOGGER.debug("getXMQLValue, for value: " + val);
		    	valStr = escapeLiteralForXmqlLike(valStr);
		    	// The value is upper-cased after escaping and the column is wrapped in upper(), so
		    	// both sides compare in upper case.
		    	return " upper(" + where + ") like '%" + valStr.toUpperCase() + "%'";
		    }
	}

   /**
     * Escape a literal part of a like clause. Pass the literal value through this function then add % or _ as wild cards.
     * <p>Backslashes, single quotes, % and _ are escaped.
     *
     * @param literalStr the string to become a like clause literal.
     * @return a literal string with escaping.
     */
    public static String escapeLiteralForXmqlLike (String literalStr) {
        // Backslashes are handled first so the backslashes added for the later characters are not
        // doubled again. One backslash becomes four, a quote gets one backslash before it, and %
        // and _ each get two.
        literalStr = StringUtil.replaceAllOccurences(literalStr, "\\", "\\\\\\\\");
        literalStr = StringUtil.replaceAllOccurences(literalStr, "'",  "\\'");
        literalStr = StringUtil.replaceAllOccurences(literalStr, "%",    "\\\\%");
        literalStr = StringUtil.replaceAllOccurences(literalStr, "_",    "\\\\_");
        return literalStr;
    }

	private boolean isUpperSupported(OMSimpleClass simpleTarget) {
		// Each call fetches the two fundamental classes from the ontology's meta model to compare
		// against.
		MetaModelApi metaModelApi = simpleTarget.getOntology().getMetaModelApi();
		OMSimpleClass xMetaText = metaModelApi.get_fundamental_XMetaText();
		OMSimpleClass eChar = metaModelApi.get_fundamental_EChar();
		if (simpleTarget.equals(xMetaText) || simpleTarget.equals(eChar)) { // in these cases upper is not supported
			return false;
		}
		return true;
	}
	
	public FindCondition createCopy(PropertyPath newPP) {
		StringFindCondition copy = null;
		if (getValue() instanceof String) {
			copy = new StringFindCondition(newPP, (String)getValue());
		} else {
			copy = new StringFindCondition(newPP, (Object[])getValue());
		} 
		// The constructors do not take the exact-match setting, so it is copied here explicitly.
		copy.setExactMatch(fExactMatch);
		LOGGER.debug("Creating copy of string condition for:" + getProperty() + ", val=" + getValue() + ", exact=" + fExactMatch);
		return copy;
	}
}

package com.evdalio.ontology.model.constraints;

import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a lookup expression.
 * A lookup expression consists of a target-property-path (the property whose
 * value should be "read" from the lookup table) and optionally a string of 
 * source-property-path and source-values leading to the row in the lookup table 
 * where the target-value is read from. 
 */
public class LookupTableValueSelector {
	
	private PropertyPath fTargetProp;

	/**
	 * One step of a lookup: a source path and the value it must have in the row.
	 */
	public class SelectorElement {
		private PropertyPath fPath;
		private Object fValue;
		public SelectorElement(PropertyPath path, Object value) {
			fPath = path;
			fValue = value;
		}
		public PropertyPath getPath() {
			return fPath;
		}
		public Object getValue() {
			return fValue;
		}
		public String toString() {
			return "" + getPath() + "=\"" + getValue() + "\"";
		}
	}

	/**
	 * Elements keep the order in which add was called.
	 */
	private List fSrcProps = new ArrayList();

	public LookupTableValueSelector(PropertyPath targetProp) {
		fTargetProp = targetProp;
	}

	public void add(PropertyPath srcPath, Object srcValue) {
		SelectorElement newElem = new SelectorElement(srcPath, srcValue);
		fSrcProps.add(newElem);
	}

	public PropertyPath getTargetProperty() {
		return fTargetProp;
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List getSourceProperties() {
		return fSrcProps;
	}

	/**
	 * Example: target "p" with sources a=1 and b=2 gives p(a="1", b="2").
	 */
	public String toString() {
		String msg = 
			"" + getTargetProperty() + CollectionUtil.asString(getSourceProperties(), null, "(", ")", ", ");  
		return msg;
	}

}

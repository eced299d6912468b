/*
 * Looks up a property that originates in the given class. When there is none, it throws an
 * ExtendedException whose HTML message says whether the name is unknown or only inherited from
 * another class.
 */
package com.evdalio.ontology.refactoring.util;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

public class PluginParameterUtil {
	private PluginParameterUtil() {
	}

	public static OMFunction getDirectPropertyByName(OMSimpleClass srcCls, String directPropName) throws ExtendedException {
		OMFunction prop = srcCls.getDirectProperty(directPropName);
		if (null == prop) {
			// This inherited lookup only chooses which message to use; a property found here is
			// never returned.
			OMFunction inheritedProp = srcCls.getPropertyDirectOrInherited(directPropName);
			String msg;
			if (null == inheritedProp) {
				msg = "There is no property '" + directPropName + "' in class '" + EditorUtil.toFormattedString(srcCls) + "'.";
			} else {
				msg = "No property named '" + directPropName + "' originates in class '" + EditorUtil.toFormattedString(srcCls)
						+ "'.\n" + "There is an inherited property by that name, and its originating class is '"
						+ EditorUtil.toFormattedString(inheritedProp.getSourceClass()) + "'.";
			}
			throw new ExtendedException(StringUtil.toHtmlFormat(msg, null));
		}
		return prop;
	}
}

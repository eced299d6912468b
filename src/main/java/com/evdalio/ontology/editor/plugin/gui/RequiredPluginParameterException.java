/*
 * Exception whose only message argument is the display name of the given plugin parameter.
 */
package com.evdalio.ontology.editor.plugin.gui;

import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.util.ExtendedException;

public class RequiredPluginParameterException extends ExtendedException {

	public RequiredPluginParameterException(Param parameter) {
		super(null, new String[] { parameter.getDisplayName() }, null);
	}

}

/*
 * A placeholder action that is never enabled. If it fires anyway, it builds an exception whose
 * message is fixed to "Not Implemented Yet" and passes it straight to ExceptionHandler instead of
 * throwing it.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;

public class NotImplemented extends ActionObject {
	
	public NotImplemented() {
		super("notImplemented");
	}

	public void tryActionPerformed(ActionEvent evt) {
		try {
			throw new ExtendedException(null, null) {
				public String getLocalizedMessage() {
					return "Not Implemented Yet";
				}
			};
		} catch (Exception e) {
			ExceptionHandler.handle(e);
		}
	}

	public boolean shouldBeEnabled(final ProjectController proj) {
		return false;
	}

}

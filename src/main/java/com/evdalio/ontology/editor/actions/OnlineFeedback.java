/*
 * Opens the feedback address held in CoherenceConstants in a web browser through BrowserControl
 * each time the action fires. It keeps no state and makes no checks.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.util.BrowserControl;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

public class OnlineFeedback extends AbstractIndependentAction {	
		public static final String NAME = "onlineFeedback";

		public OnlineFeedback() {
			super(NAME);
		}
		/**
		 * Open the web browser on the feedback page
		 */
		public void tryActionPerformed(ActionEvent e) {
			final String url = CoherenceConstants.ontology_editor_actions_OnlineFeedback_URL;
			BrowserControl.displayURL(url);
		}
}

/*
 * Opens the online help index in a browser. The address is built once in the constructor from the
 * build's flavor number and reused on every invocation.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.io.BuildVersionVerifier;
import com.evdalio.util.BrowserControl;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;

public class OnlineHelp extends AbstractIndependentAction {	
		public static final String NAME = "onlineHelp";
		protected String fOnlinehelpdirecturl = CoherenceConstants.OnlineHelpPartialURL;

		public OnlineHelp() {
			super(NAME);
			// Append flavor to document request
			String flavorNumber = BuildVersionVerifier.getFlavorNumber();
			// An empty flavor falls back to the direct help URL plus a fixed default path.
			// Otherwise the flavor is appended to the partial URL: flavor "12" gives the partial
			// URL + "/12/WB/index.htm".
			if (flavorNumber.length() < 1) {
				fOnlinehelpdirecturl = CoherenceConstants.OnlineHelpDirectURL
						+ "/000//WB/index.htm";
			} else {
				fOnlinehelpdirecturl += "/" + flavorNumber;
				fOnlinehelpdirecturl += "/WB/index.htm";
			}

		}
		/**
		 * Open the web browser on the help index page
		 */
		public void tryActionPerformed(ActionEvent e) {						
			BrowserControl.displayURL((fOnlinehelpdirecturl));
		}
		/**
		 * A standalone entry point that fires the action with a null event.
		 */
		public static void main(String[] args) {
			new OnlineHelp().actionPerformed(null);
		}
}

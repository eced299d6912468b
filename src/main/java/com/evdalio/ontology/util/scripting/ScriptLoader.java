/*
 * Lazily created singleton: getInstance constructs the single instance on first call, and
 * construction runs an init with no body.
 */
package com.evdalio.ontology.util.scripting;

public class ScriptLoader {


	private static ScriptLoader fInstance;

	private ScriptLoader() {
		init();
	}
	
	private void init() {
	}

	
	public static ScriptLoader getInstance() {
		if (fInstance == null) {
			fInstance = new ScriptLoader();
		}
		return fInstance;
	}
}

package com.evdalio.ontology.editor.plugin;

import java.util.Map;

import javax.swing.JFrame;

/** 
 * Extends {@link Extension} by an execute method that enables to execute
 * the extension. 
 * 
 * 
 */
public interface MenuExtension extends Extension {
	/**
	 * Equals this interface's fully qualified name; plugins whose point type matches it are routed
	 * to MenuExtensionPoint.
	 */
	String MENU_EXTENSION_POINT = MenuExtension.class.getName();
	
	/** 
	 * Execute this menu extension in the context of a given frame and with the set of parameters.
	 * 
	 * @param fr The frame in which the extension is intended to run
	 * @param input The set of parameters, as an input to the extension
	 * @throws Exception
	 */
	void execute(JFrame fr, Map input) throws Exception;
	
	/**
	 * Is this menu extension enabled in the given context object (example: the current selected object)?
	 * @param contextObject
	 * @return
	 */
	boolean isEnabledInContext(Object contextObject);
}

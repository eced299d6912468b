package com.ibm.is.vr.tools.apigenerator;

import org.eclipse.emf.ecore.EPackage;

/**
 * Hanlder for <ModelPrefix>_<ModelName>.java source content.
 */
public interface GenApiHandler {

	/**
	 * Called once per EPackage, in case-insensitive name order, with the filled template;
	 * replacing the handler also replaces writing files to disk.
	 */
	public static final String IBM_COPYRIGHT =
			"Licensed Materials – Property of Examplesoft" +
			" © Copyright Examplesoft Ltd. 2006  All Rights Reserved.";


	/**
	 * @param model the model whose API will be generated (for information
	 * 		purpises - i.e. EPackage.getName())
	 * @param javaSourceContent populated Java source file content 
	 * 		(<ModelPrefix>_<ModelName>.java) (for information purposes)
	 */
	public void handle(EPackage model, String javaSourceContent);

}

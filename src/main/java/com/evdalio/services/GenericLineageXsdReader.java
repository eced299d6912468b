/*
 * Opens the generic-lineage XSD, first as a classpath resource and, only if that lookup throws,
 * from XSD_PATH relative to the working directory. Returns null when the fallback file cannot be
 * opened, and the caller must close the returned stream.
 */
package com.evdalio.services;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class GenericLineageXsdReader {

	public static String XSD_PATH = "../src/resources/genlin/DataFlow_1_0.xsd";

	public static InputStream getXSDForGenericLineage( ){
		
			InputStream resultInputStream = null;
			try 
			{
				resultInputStream = GenericLineageXsdReader.class.getResourceAsStream( "/resources/genlin/DataFlow_1_0.xsd" );
	
			} catch (Exception e) {
				e.printStackTrace();
				try {
					resultInputStream = new FileInputStream(new File(XSD_PATH));
				} catch (FileNotFoundException e1) {
					e1.printStackTrace();
					resultInputStream = null;
				}
			}
			return resultInputStream;		
	}
}

/*
 * Loads an Ecore model file from a fixed path into an EMF resource set and runs the XMeta
 * compliance check on its root package, printing a success line when the check returns without
 * throwing. main runs the check and exits with status 1 on any exception that escapes run, while
 * loadEcoreModel reports its own load failures on standard output and returns null instead of
 * throwing.
 */
package com.evdalio.ontology.util.mds;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.emf.util.XMetaModelCompliance;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

public class CheckEcore {
	private static final String ECORE_MODEL = "D:\\dev\\BlueUnicorn\\coherence\\src\\resources\\mds\\ecore\\Decorations.ecore";
	public static void main( String[] args) {
		
		try {
			new CheckEcore().run();
		} catch( Exception e) {
			e.printStackTrace();
			System.exit( 1);
		}
	}
	
	public void run() throws Exception {
		ECoreUtils.initializeXMetaRuntime();
		
		// Registers an XMI factory in the global registry under the default extension, so the
		// resource set can create a resource for a file whose extension has no other factory
		// registered.
		org.eclipse.emf.ecore.resource.Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put( Resource.Factory.Registry.DEFAULT_EXTENSION, new XMIResourceFactoryImpl());
		EPackage ePackage = loadEcoreModel( ECORE_MODEL);
		XMetaModelCompliance xmCompliance = new XMetaModelCompliance();
		xmCompliance.checkCompliance( ePackage);
		System.out.println( "Ecore is valid: " + ECORE_MODEL);
	}
	

	protected EPackage loadEcoreModel( String ecoreFileName)  {
		
	    try {
			final ResourceSet resourceSet = new ResourceSetImpl();
			
		   URI ecoreFileURI = URI.createFileURI( 	ecoreFileName );
		   Resource resource = resourceSet.getResource( ecoreFileURI, true);
		   
	       // The first root object of the loaded resource is taken as the package; if it is not an
	       // EPackage the cast throws and the catch below handles it like any load failure.
	       return (EPackage)resource.getContents().get( 0);

		} catch( Exception e) {
			 // Messages containing "not found" past their first character are reported as a wrong
			 // package; every other failure prints the stack trace and a hint, and both paths
			 // return null.
			 if( e.getMessage().indexOf( "not found") > 0) {
				 System.out.println( "Package seems to be wrong\n" +  e.getMessage());
				 return null;
			 }
			 
			e.printStackTrace();
			System.out.println( "#### explanation #### This error is usually due to a bad version of emf.jar file (that came from Accurev and does not comply with your Xmeta version).\n" + 
			 					"OR a bad ecore file");
			return null;
		}
	    
	    
	}
}

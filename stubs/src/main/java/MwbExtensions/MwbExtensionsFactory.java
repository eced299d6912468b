/* Stand-in for the metadata repository's model MwbExtensions (factory): typed API generated over the .ecore definition. */
package MwbExtensions;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the MwbExtensions model. */
public interface MwbExtensionsFactory extends EFactory {
	MwbExtensionsFactory eINSTANCE = MwbExtensions.impl.MwbExtensionsFactoryImpl.init();

	MwbExtensionsPackage getMwbExtensionsPackage();

}

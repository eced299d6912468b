/* Stand-in for the metadata repository's model MwbExtensions (factory implementation): typed API generated over the .ecore definition. */
package MwbExtensions.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import MwbExtensions.MwbExtensionsFactory;
import MwbExtensions.MwbExtensionsPackage;

/** Factory of the MwbExtensions package: typed objects for the classes with a Java type. */
public class MwbExtensionsFactoryImpl extends XMetaModels.ModelFactory implements MwbExtensionsFactory {

	public static MwbExtensionsFactory init() {
		return (MwbExtensionsFactory) MwbExtensionsPackage.eINSTANCE.getEFactoryInstance();
	}

	public MwbExtensionsFactoryImpl() {
	}

	public MwbExtensionsPackage getMwbExtensionsPackage() {
		return (MwbExtensionsPackage) getEPackage();
	}

}

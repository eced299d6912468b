/* Stand-in for the metadata repository's model Decorations (factory implementation): typed API generated over the .ecore definition. */
package Decorations.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import Decorations.DecorationsFactory;
import Decorations.DecorationsPackage;

/** Factory of the Decorations package: typed objects for the classes with a Java type. */
public class DecorationsFactoryImpl extends XMetaModels.ModelFactory implements DecorationsFactory {

	public static DecorationsFactory init() {
		return (DecorationsFactory) DecorationsPackage.eINSTANCE.getEFactoryInstance();
	}

	public DecorationsFactoryImpl() {
	}

	public DecorationsPackage getDecorationsPackage() {
		return (DecorationsPackage) getEPackage();
	}

}

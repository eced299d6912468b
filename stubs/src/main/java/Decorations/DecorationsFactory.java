/* Stand-in for the metadata repository's model Decorations (factory): typed API generated over the .ecore definition. */
package Decorations;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the Decorations model. */
public interface DecorationsFactory extends EFactory {
	DecorationsFactory eINSTANCE = Decorations.impl.DecorationsFactoryImpl.init();

	DecorationsPackage getDecorationsPackage();

}

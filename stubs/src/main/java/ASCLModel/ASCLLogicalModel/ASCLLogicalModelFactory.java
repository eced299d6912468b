/* Stand-in for the metadata repository's model ASCLLogicalModel (factory): typed API generated over the .ecore definition. */
package ASCLModel.ASCLLogicalModel;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the ASCLLogicalModel model. */
public interface ASCLLogicalModelFactory extends EFactory {
	ASCLLogicalModelFactory eINSTANCE = ASCLModel.ASCLLogicalModel.impl.ASCLLogicalModelFactoryImpl.init();

	ASCLLogicalModelPackage getASCLLogicalModelPackage();

	Attribute createAttribute();
}

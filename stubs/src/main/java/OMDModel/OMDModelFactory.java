/* Stand-in for the metadata repository's model OMDModel (factory): typed API generated over the .ecore definition. */
package OMDModel;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the OMDModel model. */
public interface OMDModelFactory extends EFactory {
	OMDModelFactory eINSTANCE = OMDModel.impl.OMDModelFactoryImpl.init();

	OMDModelPackage getOMDModelPackage();

}

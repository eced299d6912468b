/* Stand-in for the metadata repository's model MwbStitchingModel (factory): typed API generated over the .ecore definition. */
package MwbStitchingModel;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the MwbStitchingModel model. */
public interface MwbStitchingModelFactory extends EFactory {
	MwbStitchingModelFactory eINSTANCE = MwbStitchingModel.impl.MwbStitchingModelFactoryImpl.init();

	MwbStitchingModelPackage getMwbStitchingModelPackage();

}

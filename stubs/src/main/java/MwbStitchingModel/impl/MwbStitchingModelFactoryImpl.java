/* Stand-in for the metadata repository's model MwbStitchingModel (factory implementation): typed API generated over the .ecore definition. */
package MwbStitchingModel.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import MwbStitchingModel.MwbStitchingModelFactory;
import MwbStitchingModel.MwbStitchingModelPackage;

/** Factory of the MwbStitchingModel package: typed objects for the classes with a Java type. */
public class MwbStitchingModelFactoryImpl extends XMetaModels.ModelFactory implements MwbStitchingModelFactory {

	public static MwbStitchingModelFactory init() {
		return (MwbStitchingModelFactory) MwbStitchingModelPackage.eINSTANCE.getEFactoryInstance();
	}

	public MwbStitchingModelFactoryImpl() {
	}

	public MwbStitchingModelPackage getMwbStitchingModelPackage() {
		return (MwbStitchingModelPackage) getEPackage();
	}

}

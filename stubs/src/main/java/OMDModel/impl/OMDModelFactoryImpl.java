/* Stand-in for the metadata repository's model OMDModel (factory implementation): typed API generated over the .ecore definition. */
package OMDModel.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import OMDModel.OMDModelFactory;
import OMDModel.OMDModelPackage;

/** Factory of the OMDModel package: typed objects for the classes with a Java type. */
public class OMDModelFactoryImpl extends XMetaModels.ModelFactory implements OMDModelFactory {

	public static OMDModelFactory init() {
		return (OMDModelFactory) OMDModelPackage.eINSTANCE.getEFactoryInstance();
	}

	public OMDModelFactoryImpl() {
	}

	public OMDModelPackage getOMDModelPackage() {
		return (OMDModelPackage) getEPackage();
	}

}

/* Stand-in for the metadata repository's model MwbBusinessLineage (factory implementation): typed API generated over the .ecore definition. */
package MwbBusinessLineage.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import MwbBusinessLineage.MwbBusinessLineageFactory;
import MwbBusinessLineage.MwbBusinessLineagePackage;

/** Factory of the MwbBusinessLineage package: typed objects for the classes with a Java type. */
public class MwbBusinessLineageFactoryImpl extends XMetaModels.ModelFactory implements MwbBusinessLineageFactory {

	public static MwbBusinessLineageFactory init() {
		return (MwbBusinessLineageFactory) MwbBusinessLineagePackage.eINSTANCE.getEFactoryInstance();
	}

	public MwbBusinessLineageFactoryImpl() {
	}

	public MwbBusinessLineagePackage getMwbBusinessLineagePackage() {
		return (MwbBusinessLineagePackage) getEPackage();
	}

}

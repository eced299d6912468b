/* Stand-in for the metadata repository's model MwbBusinessLineage (factory): typed API generated over the .ecore definition. */
package MwbBusinessLineage;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the MwbBusinessLineage model. */
public interface MwbBusinessLineageFactory extends EFactory {
	MwbBusinessLineageFactory eINSTANCE = MwbBusinessLineage.impl.MwbBusinessLineageFactoryImpl.init();

	MwbBusinessLineagePackage getMwbBusinessLineagePackage();

}

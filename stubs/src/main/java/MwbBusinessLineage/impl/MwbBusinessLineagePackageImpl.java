/* Stand-in for the metadata repository's model MwbBusinessLineage (package implementation): typed API generated over the .ecore definition. */
package MwbBusinessLineage.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import MwbBusinessLineage.MwbBusinessLineageFactory;
import MwbBusinessLineage.MwbBusinessLineagePackage;

/** The MwbBusinessLineage package, filled from MwbBusinessLineage.ecore by {@link XMetaModels}. */
public class MwbBusinessLineagePackageImpl extends XMetaModels.ModelPackage implements MwbBusinessLineagePackage {

	public static MwbBusinessLineagePackage init() {
		return (MwbBusinessLineagePackage) XMetaModels.getPackage(MwbBusinessLineagePackage.eNS_URI);
	}

	public MwbBusinessLineagePackageImpl() {
		super(new MwbBusinessLineageFactoryImpl());
	}

	public MwbBusinessLineageFactory getMwbBusinessLineageFactory() {
		return (MwbBusinessLineageFactory) getEFactoryInstance();
	}

	public EClass getExcludedExternalObject() { return classNamed("ExcludedExternalObject"); }
	public EClass getExcludedInternalObject() { return classNamed("ExcludedInternalObject"); }
	public EClass getExcludedObject() { return classNamed("ExcludedObject"); }
	public EClass getIncludedObject() { return classNamed("IncludedObject"); }
}

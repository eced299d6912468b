/* Stand-in for the metadata repository's model MwbExtensions (package implementation): typed API generated over the .ecore definition. */
package MwbExtensions.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import MwbExtensions.MwbExtensionsFactory;
import MwbExtensions.MwbExtensionsPackage;

/** The MwbExtensions package, filled from MwbExtensions.ecore by {@link XMetaModels}. */
public class MwbExtensionsPackageImpl extends XMetaModels.ModelPackage implements MwbExtensionsPackage {

	public static MwbExtensionsPackage init() {
		return (MwbExtensionsPackage) XMetaModels.getPackage(MwbExtensionsPackage.eNS_URI);
	}

	public MwbExtensionsPackageImpl() {
		super(new MwbExtensionsFactoryImpl());
	}

	public MwbExtensionsFactory getMwbExtensionsFactory() {
		return (MwbExtensionsFactory) getEFactoryInstance();
	}

	public EClass getExtensionDataSource() { return classNamed("ExtensionDataSource"); }
	public EClass getMapping() { return classNamed("Mapping"); }
	public EClass getMappingDesignator() { return classNamed("MappingDesignator"); }
	public EClass getMappingDoc() { return classNamed("MappingDoc"); }
	public EEnum getFlowTypeType() {
		return (EEnum) getEClassifier("FlowTypeType");
	}
}

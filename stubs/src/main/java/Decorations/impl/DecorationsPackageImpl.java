/* Stand-in for the metadata repository's model Decorations (package implementation): typed API generated over the .ecore definition. */
package Decorations.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import Decorations.DecorationsFactory;
import Decorations.DecorationsPackage;

/** The Decorations package, filled from Decorations.ecore by {@link XMetaModels}. */
public class DecorationsPackageImpl extends XMetaModels.ModelPackage implements DecorationsPackage {

	public static DecorationsPackage init() {
		return (DecorationsPackage) XMetaModels.getPackage(DecorationsPackage.eNS_URI);
	}

	public DecorationsPackageImpl() {
		super(new DecorationsFactoryImpl());
	}

	public DecorationsFactory getDecorationsFactory() {
		return (DecorationsFactory) getEFactoryInstance();
	}

	public EClass getInstanceDecoration() { return classNamed("InstanceDecoration"); }
	public EClass getModelDecoration() { return classNamed("ModelDecoration"); }
	public EClass getModelDecorationIcon() { return classNamed("ModelDecorationIcon"); }
	public EClass getModelDecorationsVersion() { return classNamed("ModelDecorationsVersion"); }
}

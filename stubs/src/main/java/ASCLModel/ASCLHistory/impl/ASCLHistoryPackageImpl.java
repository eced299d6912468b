/* Stand-in for the metadata repository's model ASCLHistory (package implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLHistory.ASCLHistoryFactory;
import ASCLModel.ASCLHistory.ASCLHistoryPackage;

/** The ASCLHistory package, filled from ASCLHistory.ecore by {@link XMetaModels}. */
public class ASCLHistoryPackageImpl extends XMetaModels.ModelPackage implements ASCLHistoryPackage {

	public static ASCLHistoryPackage init() {
		return (ASCLHistoryPackage) XMetaModels.getPackage(ASCLHistoryPackage.eNS_URI);
	}

	public ASCLHistoryPackageImpl() {
		super(new ASCLHistoryFactoryImpl());
	}

	public ASCLHistoryFactory getASCLHistoryFactory() {
		return (ASCLHistoryFactory) getEFactoryInstance();
	}

	public EClass getApplicationEvent() { return classNamed("ApplicationEvent"); }
	public EClass getAttributeUpdate() { return classNamed("AttributeUpdate"); }
	public EClass getHistoryEvent() { return classNamed("HistoryEvent"); }
	public EClass getObjectEvent() { return classNamed("ObjectEvent"); }
	public EClass getReference() { return classNamed("Reference"); }
	public EClass getReferenceUpdate() { return classNamed("ReferenceUpdate"); }
}

/* Stand-in for the metadata repository's model ASCLHistory (factory implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLHistory.ASCLHistoryFactory;
import ASCLModel.ASCLHistory.ASCLHistoryPackage;
import ASCLModel.ASCLHistory.Reference;

/** Factory of the ASCLHistory package: typed objects for the classes with a Java type. */
public class ASCLHistoryFactoryImpl extends XMetaModels.ModelFactory implements ASCLHistoryFactory {

	public static ASCLHistoryFactory init() {
		return (ASCLHistoryFactory) ASCLHistoryPackage.eINSTANCE.getEFactoryInstance();
	}

	public ASCLHistoryFactoryImpl() {
		register("HistoryEvent", ASCLModel.ASCLHistory.impl.HistoryEventImpl::new);
		register("Reference", ASCLModel.ASCLHistory.impl.ReferenceImpl::new);
	}

	public ASCLHistoryPackage getASCLHistoryPackage() {
		return (ASCLHistoryPackage) getEPackage();
	}

	public Reference createReference() {
		return (Reference) create((EClass) getEPackage().getEClassifier("Reference"));
	}
}

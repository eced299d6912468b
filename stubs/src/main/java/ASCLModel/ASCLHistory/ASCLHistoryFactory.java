/* Stand-in for the metadata repository's model ASCLHistory (factory): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the ASCLHistory model. */
public interface ASCLHistoryFactory extends EFactory {
	ASCLHistoryFactory eINSTANCE = ASCLModel.ASCLHistory.impl.ASCLHistoryFactoryImpl.init();

	ASCLHistoryPackage getASCLHistoryPackage();

	Reference createReference();
}

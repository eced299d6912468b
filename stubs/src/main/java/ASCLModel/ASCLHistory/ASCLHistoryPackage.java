/* Stand-in for the metadata repository's model ASCLHistory (package): typed API generated over the .ecore definition. */
package ASCLModel.ASCLHistory;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The ASCLHistory package: loaded from its .ecore definition and registered by nsURI. */
public interface ASCLHistoryPackage extends EPackage {
	String eNAME = "ASCLHistory";
	String eNS_URI = "http:///ASCLModel/1.0/ASCLHistory.ecore";
	String eNS_PREFIX = "ASCLHistory";

	ASCLHistoryPackage eINSTANCE = ASCLModel.ASCLHistory.impl.ASCLHistoryPackageImpl.init();

	ASCLHistoryFactory getASCLHistoryFactory();

	EClass getApplicationEvent();
	EClass getAttributeUpdate();
	EClass getHistoryEvent();
	EClass getObjectEvent();
	EClass getReference();
	EClass getReferenceUpdate();
}

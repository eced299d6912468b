/* Stand-in for the metadata repository's model ASCLBI (factory): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the ASCLBI model. */
public interface ASCLBIFactory extends EFactory {
	ASCLBIFactory eINSTANCE = ASCLModel.ASCLBI.impl.ASCLBIFactoryImpl.init();

	ASCLBIPackage getASCLBIPackage();

	OLAPCollection createOLAPCollection();
	OLAPMember createOLAPMember();
	OLAPModel createOLAPModel();
	ReportDef createReportDef();
	ReportField createReportField();
	ReportGroup createReportGroup();
}

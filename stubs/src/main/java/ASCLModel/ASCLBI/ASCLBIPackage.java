/* Stand-in for the metadata repository's model ASCLBI (package): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/** The ASCLBI package: loaded from its .ecore definition and registered by nsURI. */
public interface ASCLBIPackage extends EPackage {
	String eNAME = "ASCLBI";
	String eNS_URI = "http:///ASCLModel/3.0/ASCLBI.ecore";
	String eNS_PREFIX = "ASCLBI";

	ASCLBIPackage eINSTANCE = ASCLModel.ASCLBI.impl.ASCLBIPackageImpl.init();

	ASCLBIFactory getASCLBIFactory();

	EClass getBIFolder();
	EClass getBIObject();
	EClass getBIServer();
	EClass getOLAPAggregation();
	EClass getOLAPAssociation();
	EClass getOLAPCollection();
	EClass getOLAPCollectionSource();
	EClass getOLAPCube();
	EClass getOLAPCubeDimension();
	EClass getOLAPCubeMeasure();
	EClass getOLAPFilter();
	EClass getOLAPHierarchy();
	EClass getOLAPHierarchyAssociation();
	EClass getOLAPHierarchyMember();
	EClass getOLAPJoin();
	EClass getOLAPJoinRef();
	EClass getOLAPLevel();
	EClass getOLAPLevelElement();
	EClass getOLAPMember();
	EReference getOLAPMember_Of_OLAPCollection();
	EClass getOLAPMemberSource();
	EClass getOLAPModel();
	EClass getOLAPModelGroup();
	EReference getOLAPModelGroup_Of_OLAPModel();
	EClass getOLAPModelItem();
	EClass getOLAPObject();
	EClass getReportDataItem();
	EClass getReportDataItemSource();
	EClass getReportDataSet();
	EClass getReportDataSetSource();
	EClass getReportDef();
	EClass getReportDrillThrough();
	EClass getReportField();
	EReference getReportField_Of_ReportGroup();
	EClass getReportGroup();
	EReference getReportGroup_Of_ReportDef();
	EReference getReportGroup_Of_ReportGroup();
	EClass getReportObject();
	EAttribute getReportObject_NameSpace();
	EEnum getMemberTypeEnum();
	EEnum getCollectionTypeEnum();
	EEnum getDeploymentTypeEnum();
	EEnum getHierarchyTypeEnum();
	EEnum getJoinTypeEnum();
	EEnum getJoinCardinalityEnum();
	EEnum getGroupTypeEnum();
}

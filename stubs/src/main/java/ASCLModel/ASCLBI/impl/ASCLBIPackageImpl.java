/* Stand-in for the metadata repository's model ASCLBI (package implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLBI.ASCLBIFactory;
import ASCLModel.ASCLBI.ASCLBIPackage;

/** The ASCLBI package, filled from ASCLBI.ecore by {@link XMetaModels}. */
public class ASCLBIPackageImpl extends XMetaModels.ModelPackage implements ASCLBIPackage {

	public static ASCLBIPackage init() {
		return (ASCLBIPackage) XMetaModels.getPackage(ASCLBIPackage.eNS_URI);
	}

	public ASCLBIPackageImpl() {
		super(new ASCLBIFactoryImpl());
	}

	public ASCLBIFactory getASCLBIFactory() {
		return (ASCLBIFactory) getEFactoryInstance();
	}

	public EClass getBIFolder() { return classNamed("BIFolder"); }
	public EClass getBIObject() { return classNamed("BIObject"); }
	public EClass getBIServer() { return classNamed("BIServer"); }
	public EClass getOLAPAggregation() { return classNamed("OLAPAggregation"); }
	public EClass getOLAPAssociation() { return classNamed("OLAPAssociation"); }
	public EClass getOLAPCollection() { return classNamed("OLAPCollection"); }
	public EClass getOLAPCollectionSource() { return classNamed("OLAPCollectionSource"); }
	public EClass getOLAPCube() { return classNamed("OLAPCube"); }
	public EClass getOLAPCubeDimension() { return classNamed("OLAPCubeDimension"); }
	public EClass getOLAPCubeMeasure() { return classNamed("OLAPCubeMeasure"); }
	public EClass getOLAPFilter() { return classNamed("OLAPFilter"); }
	public EClass getOLAPHierarchy() { return classNamed("OLAPHierarchy"); }
	public EClass getOLAPHierarchyAssociation() { return classNamed("OLAPHierarchyAssociation"); }
	public EClass getOLAPHierarchyMember() { return classNamed("OLAPHierarchyMember"); }
	public EClass getOLAPJoin() { return classNamed("OLAPJoin"); }
	public EClass getOLAPJoinRef() { return classNamed("OLAPJoinRef"); }
	public EClass getOLAPLevel() { return classNamed("OLAPLevel"); }
	public EClass getOLAPLevelElement() { return classNamed("OLAPLevelElement"); }
	public EClass getOLAPMember() { return classNamed("OLAPMember"); }
	public EReference getOLAPMember_Of_OLAPCollection() { return (EReference) feature("OLAPMember", "of_OLAPCollection"); }
	public EClass getOLAPMemberSource() { return classNamed("OLAPMemberSource"); }
	public EClass getOLAPModel() { return classNamed("OLAPModel"); }
	public EClass getOLAPModelGroup() { return classNamed("OLAPModelGroup"); }
	public EReference getOLAPModelGroup_Of_OLAPModel() { return (EReference) feature("OLAPModelGroup", "of_OLAPModel"); }
	public EClass getOLAPModelItem() { return classNamed("OLAPModelItem"); }
	public EClass getOLAPObject() { return classNamed("OLAPObject"); }
	public EClass getReportDataItem() { return classNamed("ReportDataItem"); }
	public EClass getReportDataItemSource() { return classNamed("ReportDataItemSource"); }
	public EClass getReportDataSet() { return classNamed("ReportDataSet"); }
	public EClass getReportDataSetSource() { return classNamed("ReportDataSetSource"); }
	public EClass getReportDef() { return classNamed("ReportDef"); }
	public EClass getReportDrillThrough() { return classNamed("ReportDrillThrough"); }
	public EClass getReportField() { return classNamed("ReportField"); }
	public EReference getReportField_Of_ReportGroup() { return (EReference) feature("ReportField", "of_ReportGroup"); }
	public EClass getReportGroup() { return classNamed("ReportGroup"); }
	public EReference getReportGroup_Of_ReportDef() { return (EReference) feature("ReportGroup", "of_ReportDef"); }
	public EReference getReportGroup_Of_ReportGroup() { return (EReference) feature("ReportGroup", "of_ReportGroup"); }
	public EClass getReportObject() { return classNamed("ReportObject"); }
	public EAttribute getReportObject_NameSpace() { return (EAttribute) feature("ReportObject", "nameSpace"); }
	public EEnum getMemberTypeEnum() {
		return (EEnum) getEClassifier("MemberTypeEnum");
	}
	public EEnum getCollectionTypeEnum() {
		return (EEnum) getEClassifier("CollectionTypeEnum");
	}
	public EEnum getDeploymentTypeEnum() {
		return (EEnum) getEClassifier("DeploymentTypeEnum");
	}
	public EEnum getHierarchyTypeEnum() {
		return (EEnum) getEClassifier("HierarchyTypeEnum");
	}
	public EEnum getJoinTypeEnum() {
		return (EEnum) getEClassifier("JoinTypeEnum");
	}
	public EEnum getJoinCardinalityEnum() {
		return (EEnum) getEClassifier("JoinCardinalityEnum");
	}
	public EEnum getGroupTypeEnum() {
		return (EEnum) getEClassifier("GroupTypeEnum");
	}
}

/* Stand-in for the metadata repository's model ASCLBI (factory implementation): typed API generated over the .ecore definition. */
package ASCLModel.ASCLBI.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import ASCLModel.ASCLBI.ASCLBIFactory;
import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLBI.OLAPCollection;
import ASCLModel.ASCLBI.OLAPMember;
import ASCLModel.ASCLBI.OLAPModel;
import ASCLModel.ASCLBI.ReportDef;
import ASCLModel.ASCLBI.ReportField;
import ASCLModel.ASCLBI.ReportGroup;

/** Factory of the ASCLBI package: typed objects for the classes with a Java type. */
public class ASCLBIFactoryImpl extends XMetaModels.ModelFactory implements ASCLBIFactory {

	public static ASCLBIFactory init() {
		return (ASCLBIFactory) ASCLBIPackage.eINSTANCE.getEFactoryInstance();
	}

	public ASCLBIFactoryImpl() {
		register("OLAPCollection", ASCLModel.ASCLBI.impl.OLAPCollectionImpl::new);
		register("OLAPMember", ASCLModel.ASCLBI.impl.OLAPMemberImpl::new);
		register("OLAPMemberSource", ASCLModel.ASCLBI.impl.OLAPMemberSourceImpl::new);
		register("OLAPModel", ASCLModel.ASCLBI.impl.OLAPModelImpl::new);
		register("OLAPObject", ASCLModel.ASCLBI.impl.OLAPObjectImpl::new);
		register("ReportDef", ASCLModel.ASCLBI.impl.ReportDefImpl::new);
		register("ReportField", ASCLModel.ASCLBI.impl.ReportFieldImpl::new);
		register("ReportGroup", ASCLModel.ASCLBI.impl.ReportGroupImpl::new);
		register("ReportObject", ASCLModel.ASCLBI.impl.ReportObjectImpl::new);
	}

	public ASCLBIPackage getASCLBIPackage() {
		return (ASCLBIPackage) getEPackage();
	}

	public OLAPCollection createOLAPCollection() {
		return (OLAPCollection) create((EClass) getEPackage().getEClassifier("OLAPCollection"));
	}

	public OLAPMember createOLAPMember() {
		return (OLAPMember) create((EClass) getEPackage().getEClassifier("OLAPMember"));
	}

	public OLAPModel createOLAPModel() {
		return (OLAPModel) create((EClass) getEPackage().getEClassifier("OLAPModel"));
	}

	public ReportDef createReportDef() {
		return (ReportDef) create((EClass) getEPackage().getEClassifier("ReportDef"));
	}

	public ReportField createReportField() {
		return (ReportField) create((EClass) getEPackage().getEClassifier("ReportField"));
	}

	public ReportGroup createReportGroup() {
		return (ReportGroup) create((EClass) getEPackage().getEClassifier("ReportGroup"));
	}
}

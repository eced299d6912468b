/* Stand-in for the metadata repository's model DataStageX (factory implementation): typed API generated over the .ecore definition. */
package DataStageX.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import DataStageX.DataStageXFactory;
import DataStageX.DataStageXPackage;
import DataStageX.DSColumnDefinition;
import DataStageX.DSDataItemProps;
import DataStageX.DSDerivation;
import DataStageX.DSFlowVariable;
import DataStageX.DSForeignKeyDef;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSMetaBag;
import DataStageX.DSParameterDef;
import DataStageX.DSStage;
import DataStageX.DSTableDefinition;
import DataStageX.DSTableDefProps;

/** Factory of the DataStageX package: typed objects for the classes with a Java type. */
public class DataStageXFactoryImpl extends XMetaModels.ModelFactory implements DataStageXFactory {

	/**
	 * Returns the factory the package already holds, with no registry lookup and no fallback. An
	 * EMF-generated init() first asks EPackage.Registry for the factory of the namespace URI and
	 * creates a new factory only when none is registered.
	 */
	public static DataStageXFactory init() {
		return (DataStageXFactory) DataStageXPackage.eINSTANCE.getEFactoryInstance();
	}

	public DataStageXFactoryImpl() {
		register("DSArgumentMap", DataStageX.impl.DSArgumentMapImpl::new);
		register("DSCanvasAnnotation", DataStageX.impl.DSCanvasAnnotationImpl::new);
		register("DSColumnDefinition", DataStageX.impl.DSColumnDefinitionImpl::new);
		register("DSDataConnection", DataStageX.impl.DSDataConnectionImpl::new);
		register("DSDataElement", DataStageX.impl.DSDataElementImpl::new);
		register("DSDataItemProps", DataStageX.impl.DSDataItemPropsImpl::new);
		register("DSDataQualitySpec", DataStageX.impl.DSDataQualitySpecImpl::new);
		register("DSDerivation", DataStageX.impl.DSDerivationImpl::new);
		register("DSDesignView", DataStageX.impl.DSDesignViewImpl::new);
		register("DSExternalDependency", DataStageX.impl.DSExternalDependencyImpl::new);
		register("DSFilterConstraint", DataStageX.impl.DSFilterConstraintImpl::new);
		register("DSFlowVariable", DataStageX.impl.DSFlowVariableImpl::new);
		register("DSFolder", DataStageX.impl.DSFolderImpl::new);
		register("DSForeignKeyDef", DataStageX.impl.DSForeignKeyDefImpl::new);
		register("DSFunctionCall", DataStageX.impl.DSFunctionCallImpl::new);
		register("DSIMSArea", DataStageX.impl.DSIMSAreaImpl::new);
		register("DSIMSDatabase", DataStageX.impl.DSIMSDatabaseImpl::new);
		register("DSIMSDataset", DataStageX.impl.DSIMSDatasetImpl::new);
		register("DSIMSRootObject", DataStageX.impl.DSIMSRootObjectImpl::new);
		register("DSIMSSegment", DataStageX.impl.DSIMSSegmentImpl::new);
		register("DSIMSSenSeg", DataStageX.impl.DSIMSSenSegImpl::new);
		register("DSIMSSubObject", DataStageX.impl.DSIMSSubObjectImpl::new);
		register("DSIMSView", DataStageX.impl.DSIMSViewImpl::new);
		register("DSIMSViewset", DataStageX.impl.DSIMSViewsetImpl::new);
		register("DSInputPin", DataStageX.impl.DSInputPinImpl::new);
		register("DSItem", DataStageX.impl.DSItemImpl::new);
		register("DSJobDef", DataStageX.impl.DSJobDefImpl::new);
		register("DSLink", DataStageX.impl.DSLinkImpl::new);
		register("DSLocalContainerDef", DataStageX.impl.DSLocalContainerDefImpl::new);
		register("DSMachineProfile", DataStageX.impl.DSMachineProfileImpl::new);
		register("DSMetaBag", DataStageX.impl.DSMetaBagImpl::new);
		register("DSMFColumnInfo", DataStageX.impl.DSMFColumnInfoImpl::new);
		register("DSOutputPin", DataStageX.impl.DSOutputPinImpl::new);
		register("DSParameterDef", DataStageX.impl.DSParameterDefImpl::new);
		register("DSParameterSet", DataStageX.impl.DSParameterSetImpl::new);
		register("DSParameterVal", DataStageX.impl.DSParameterValImpl::new);
		register("DSProject", DataStageX.impl.DSProjectImpl::new);
		register("DSRoutine", DataStageX.impl.DSRoutineImpl::new);
		register("DSSharedContainerDef", DataStageX.impl.DSSharedContainerDefImpl::new);
		register("DSStage", DataStageX.impl.DSStageImpl::new);
		register("DSStageRecord", DataStageX.impl.DSStageRecordImpl::new);
		register("DSStageType", DataStageX.impl.DSStageTypeImpl::new);
		register("DSTableDefinition", DataStageX.impl.DSTableDefinitionImpl::new);
		register("DSTableDefProps", DataStageX.impl.DSTableDefPropsImpl::new);
		register("DSTransform", DataStageX.impl.DSTransformImpl::new);
	}

	public DataStageXPackage getDataStageXPackage() {
		return (DataStageXPackage) getEPackage();
	}

	/**
	 * Looks the class up by name on every call and builds it through the base factory's create.
	 * EMF-generated create methods instead construct the matching Impl class directly.
	 */
	public DSColumnDefinition createDSColumnDefinition() {
		return (DSColumnDefinition) create((EClass) getEPackage().getEClassifier("DSColumnDefinition"));
	}

	public DSDataItemProps createDSDataItemProps() {
		return (DSDataItemProps) create((EClass) getEPackage().getEClassifier("DSDataItemProps"));
	}

	public DSDerivation createDSDerivation() {
		return (DSDerivation) create((EClass) getEPackage().getEClassifier("DSDerivation"));
	}

	public DSFlowVariable createDSFlowVariable() {
		return (DSFlowVariable) create((EClass) getEPackage().getEClassifier("DSFlowVariable"));
	}

	public DSForeignKeyDef createDSForeignKeyDef() {
		return (DSForeignKeyDef) create((EClass) getEPackage().getEClassifier("DSForeignKeyDef"));
	}

	public DSLink createDSLink() {
		return (DSLink) create((EClass) getEPackage().getEClassifier("DSLink"));
	}

	public DSLocalContainerDef createDSLocalContainerDef() {
		return (DSLocalContainerDef) create((EClass) getEPackage().getEClassifier("DSLocalContainerDef"));
	}

	public DSMetaBag createDSMetaBag() {
		return (DSMetaBag) create((EClass) getEPackage().getEClassifier("DSMetaBag"));
	}

	public DSParameterDef createDSParameterDef() {
		return (DSParameterDef) create((EClass) getEPackage().getEClassifier("DSParameterDef"));
	}

	public DSStage createDSStage() {
		return (DSStage) create((EClass) getEPackage().getEClassifier("DSStage"));
	}

	public DSTableDefinition createDSTableDefinition() {
		return (DSTableDefinition) create((EClass) getEPackage().getEClassifier("DSTableDefinition"));
	}

	public DSTableDefProps createDSTableDefProps() {
		return (DSTableDefProps) create((EClass) getEPackage().getEClassifier("DSTableDefProps"));
	}
}

/* Stand-in for the metadata repository's model EditServ (factory implementation): typed API generated over the .ecore definition. */
package EditServ.impl;

import org.eclipse.emf.ecore.EClass;

import com.ascential.xmeta.model.XMetaModels;

import EditServ.EditServFactory;
import EditServ.EditServPackage;
import EditServ.AggColumn;
import EditServ.Annotation;
import EditServ.ArgumentMap;
import EditServ.ContainerView;
import EditServ.CustomProperty;
import EditServ.CustomStage;
import EditServ.Folder;
import EditServ.ForeignKey;
import EditServ.IMSArea;
import EditServ.IMSDataset;
import EditServ.IMSSegment;
import EditServ.IMSView;
import EditServ.Item;
import EditServ.JobDepend;
import EditServ.MetaColumn;
import EditServ.MetaProperty;
import EditServ.NameType;
import EditServ.OutputColumn;
import EditServ.ParameterSet;
import EditServ.Parameters;
import EditServ.Project;
import EditServ.Record;
import EditServ.RtnArgument;
import EditServ.RtnDepend;
import EditServ.SortColumn;
import EditServ.StagePropType;
import EditServ.StageTrigger;
import EditServ.StageVar;
import EditServ.Type;
import EditServ.UpdateColumn;

/** Factory of the EditServ package: typed objects for the classes with a Java type. */
public class EditServFactoryImpl extends XMetaModels.ModelFactory implements EditServFactory {

	/**
	 * Generated EMF factories get their factory from the EPackage registry and build a new one
	 * when none is found. This stub only casts the factory held by the package instance.
	 */
	public static EditServFactory init() {
		return (EditServFactory) EditServPackage.eINSTANCE.getEFactoryInstance();
	}

	/**
	 * A generated EMF factory constructor does no work. This stub instead registers one
	 * constructor reference per class name, which the inherited create path can use to build a
	 * typed instance for a given EClass.
	 */
	public EditServFactoryImpl() {
		register("AggColumn", EditServ.impl.AggColumnImpl::new);
		register("Annotation", EditServ.impl.AnnotationImpl::new);
		register("ArgumentMap", EditServ.impl.ArgumentMapImpl::new);
		register("BaseColumn", EditServ.impl.BaseColumnImpl::new);
		register("ContainerDefn", EditServ.impl.ContainerDefnImpl::new);
		register("ContainerStage", EditServ.impl.ContainerStageImpl::new);
		register("ContainerView", EditServ.impl.ContainerViewImpl::new);
		register("CustomInput", EditServ.impl.CustomInputImpl::new);
		register("CustomProperty", EditServ.impl.CustomPropertyImpl::new);
		register("CustomStage", EditServ.impl.CustomStageImpl::new);
		register("DataConnection", EditServ.impl.DataConnectionImpl::new);
		register("Folder", EditServ.impl.FolderImpl::new);
		register("ForeignKey", EditServ.impl.ForeignKeyImpl::new);
		register("IMSArea", EditServ.impl.IMSAreaImpl::new);
		register("IMSDatabase", EditServ.impl.IMSDatabaseImpl::new);
		register("IMSDataset", EditServ.impl.IMSDatasetImpl::new);
		register("IMSSegment", EditServ.impl.IMSSegmentImpl::new);
		register("IMSView", EditServ.impl.IMSViewImpl::new);
		register("IMSViewset", EditServ.impl.IMSViewsetImpl::new);
		register("Item", EditServ.impl.ItemImpl::new);
		register("JSActivityInput", EditServ.impl.JSActivityInputImpl::new);
		register("JobDefn", EditServ.impl.JobDefnImpl::new);
		register("JobDepend", EditServ.impl.JobDependImpl::new);
		register("JobObject", EditServ.impl.JobObjectImpl::new);
		register("JobStage", EditServ.impl.JobStageImpl::new);
		register("MachineProfile", EditServ.impl.MachineProfileImpl::new);
		register("MetaColumn", EditServ.impl.MetaColumnImpl::new);
		register("MetaProperty", EditServ.impl.MetaPropertyImpl::new);
		register("MetaTable", EditServ.impl.MetaTableImpl::new);
		register("NameType", EditServ.impl.NameTypeImpl::new);
		register("ODBCOutput", EditServ.impl.ODBCOutputImpl::new);
		register("OutputColumn", EditServ.impl.OutputColumnImpl::new);
		register("ParameterSet", EditServ.impl.ParameterSetImpl::new);
		register("Parameters", EditServ.impl.ParametersImpl::new);
		register("Project", EditServ.impl.ProjectImpl::new);
		register("ProjectObject", EditServ.impl.ProjectObjectImpl::new);
		register("QSRuleAssembly", EditServ.impl.QSRuleAssemblyImpl::new);
		register("Record", EditServ.impl.RecordImpl::new);
		register("Routine", EditServ.impl.RoutineImpl::new);
		register("RtnArgument", EditServ.impl.RtnArgumentImpl::new);
		register("RtnDepend", EditServ.impl.RtnDependImpl::new);
		register("SortColumn", EditServ.impl.SortColumnImpl::new);
		register("StageInputPin", EditServ.impl.StageInputPinImpl::new);
		register("StageOutputFlowPin", EditServ.impl.StageOutputFlowPinImpl::new);
		register("StageOutputPin", EditServ.impl.StageOutputPinImpl::new);
		register("StagePin", EditServ.impl.StagePinImpl::new);
		register("StagePropType", EditServ.impl.StagePropTypeImpl::new);
		register("StageProxy", EditServ.impl.StageProxyImpl::new);
		register("StageTrigger", EditServ.impl.StageTriggerImpl::new);
		register("StageType", EditServ.impl.StageTypeImpl::new);
		register("StageVar", EditServ.impl.StageVarImpl::new);
		register("Transform", EditServ.impl.TransformImpl::new);
		register("TrxInput", EditServ.impl.TrxInputImpl::new);
		register("TrxOutput", EditServ.impl.TrxOutputImpl::new);
		register("Type", EditServ.impl.TypeImpl::new);
		register("UnattachedDst", EditServ.impl.UnattachedDstImpl::new);
		register("UnattachedSrc", EditServ.impl.UnattachedSrcImpl::new);
		register("UpdateColumn", EditServ.impl.UpdateColumnImpl::new);
	}

	public EditServPackage getEditServPackage() {
		return (EditServPackage) getEPackage();
	}

	/**
	 * Generated EMF create methods construct the implementation class directly. Each create method
	 * in this stub instead looks up the classifier by its name on every call and passes it to the
	 * inherited create.
	 */
	public AggColumn createAggColumn() {
		return (AggColumn) create((EClass) getEPackage().getEClassifier("AggColumn"));
	}

	public Annotation createAnnotation() {
		return (Annotation) create((EClass) getEPackage().getEClassifier("Annotation"));
	}

	public ArgumentMap createArgumentMap() {
		return (ArgumentMap) create((EClass) getEPackage().getEClassifier("ArgumentMap"));
	}

	public ContainerView createContainerView() {
		return (ContainerView) create((EClass) getEPackage().getEClassifier("ContainerView"));
	}

	public CustomProperty createCustomProperty() {
		return (CustomProperty) create((EClass) getEPackage().getEClassifier("CustomProperty"));
	}

	public CustomStage createCustomStage() {
		return (CustomStage) create((EClass) getEPackage().getEClassifier("CustomStage"));
	}

	public Folder createFolder() {
		return (Folder) create((EClass) getEPackage().getEClassifier("Folder"));
	}

	public ForeignKey createForeignKey() {
		return (ForeignKey) create((EClass) getEPackage().getEClassifier("ForeignKey"));
	}

	public IMSArea createIMSArea() {
		return (IMSArea) create((EClass) getEPackage().getEClassifier("IMSArea"));
	}

	public IMSDataset createIMSDataset() {
		return (IMSDataset) create((EClass) getEPackage().getEClassifier("IMSDataset"));
	}

	public IMSSegment createIMSSegment() {
		return (IMSSegment) create((EClass) getEPackage().getEClassifier("IMSSegment"));
	}

	public IMSView createIMSView() {
		return (IMSView) create((EClass) getEPackage().getEClassifier("IMSView"));
	}

	public Item createItem() {
		return (Item) create((EClass) getEPackage().getEClassifier("Item"));
	}

	public JobDepend createJobDepend() {
		return (JobDepend) create((EClass) getEPackage().getEClassifier("JobDepend"));
	}

	public MetaColumn createMetaColumn() {
		return (MetaColumn) create((EClass) getEPackage().getEClassifier("MetaColumn"));
	}

	public MetaProperty createMetaProperty() {
		return (MetaProperty) create((EClass) getEPackage().getEClassifier("MetaProperty"));
	}

	public NameType createNameType() {
		return (NameType) create((EClass) getEPackage().getEClassifier("NameType"));
	}

	public OutputColumn createOutputColumn() {
		return (OutputColumn) create((EClass) getEPackage().getEClassifier("OutputColumn"));
	}

	public ParameterSet createParameterSet() {
		return (ParameterSet) create((EClass) getEPackage().getEClassifier("ParameterSet"));
	}

	public Parameters createParameters() {
		return (Parameters) create((EClass) getEPackage().getEClassifier("Parameters"));
	}

	public Project createProject() {
		return (Project) create((EClass) getEPackage().getEClassifier("Project"));
	}

	public Record createRecord() {
		return (Record) create((EClass) getEPackage().getEClassifier("Record"));
	}

	public RtnArgument createRtnArgument() {
		return (RtnArgument) create((EClass) getEPackage().getEClassifier("RtnArgument"));
	}

	public RtnDepend createRtnDepend() {
		return (RtnDepend) create((EClass) getEPackage().getEClassifier("RtnDepend"));
	}

	public SortColumn createSortColumn() {
		return (SortColumn) create((EClass) getEPackage().getEClassifier("SortColumn"));
	}

	public StagePropType createStagePropType() {
		return (StagePropType) create((EClass) getEPackage().getEClassifier("StagePropType"));
	}

	public StageTrigger createStageTrigger() {
		return (StageTrigger) create((EClass) getEPackage().getEClassifier("StageTrigger"));
	}

	public StageVar createStageVar() {
		return (StageVar) create((EClass) getEPackage().getEClassifier("StageVar"));
	}

	public Type createType() {
		return (Type) create((EClass) getEPackage().getEClassifier("Type"));
	}

	public UpdateColumn createUpdateColumn() {
		return (UpdateColumn) create((EClass) getEPackage().getEClassifier("UpdateColumn"));
	}
}

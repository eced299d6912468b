/* Stand-in for the metadata repository's model EditServ (factory): typed API generated over the .ecore definition. */
package EditServ;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the EditServ model. */
public interface EditServFactory extends EFactory {
	EditServFactory eINSTANCE = EditServ.impl.EditServFactoryImpl.init();

	EditServPackage getEditServPackage();

	AggColumn createAggColumn();
	Annotation createAnnotation();
	ArgumentMap createArgumentMap();
	ContainerView createContainerView();
	CustomProperty createCustomProperty();
	CustomStage createCustomStage();
	Folder createFolder();
	ForeignKey createForeignKey();
	IMSArea createIMSArea();
	IMSDataset createIMSDataset();
	IMSSegment createIMSSegment();
	IMSView createIMSView();
	Item createItem();
	JobDepend createJobDepend();
	MetaColumn createMetaColumn();
	MetaProperty createMetaProperty();
	NameType createNameType();
	OutputColumn createOutputColumn();
	ParameterSet createParameterSet();
	Parameters createParameters();
	Project createProject();
	Record createRecord();
	RtnArgument createRtnArgument();
	RtnDepend createRtnDepend();
	SortColumn createSortColumn();
	StagePropType createStagePropType();
	StageTrigger createStageTrigger();
	StageVar createStageVar();
	Type createType();
	UpdateColumn createUpdateColumn();
}

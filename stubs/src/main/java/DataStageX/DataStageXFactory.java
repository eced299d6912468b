/* Stand-in for the metadata repository's model DataStageX (factory): typed API generated over the .ecore definition. */
package DataStageX;

import org.eclipse.emf.ecore.EFactory;

/** Creates the objects of the DataStageX model. */
public interface DataStageXFactory extends EFactory {
	DataStageXFactory eINSTANCE = DataStageX.impl.DataStageXFactoryImpl.init();

	DataStageXPackage getDataStageXPackage();

	DSColumnDefinition createDSColumnDefinition();
	DSDataItemProps createDSDataItemProps();
	DSDerivation createDSDerivation();
	DSFlowVariable createDSFlowVariable();
	DSForeignKeyDef createDSForeignKeyDef();
	DSLink createDSLink();
	DSLocalContainerDef createDSLocalContainerDef();
	DSMetaBag createDSMetaBag();
	DSParameterDef createDSParameterDef();
	DSStage createDSStage();
	DSTableDefinition createDSTableDefinition();
	DSTableDefProps createDSTableDefProps();
}

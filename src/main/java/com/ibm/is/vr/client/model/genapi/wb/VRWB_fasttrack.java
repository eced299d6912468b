/*
 * Looks up the metadata of one EMF model by name each time a getter is called. Each getter passes
 * VRModelUtil the model name held in eNAME, a class name and, for features, a feature name, and
 * returns what that lookup yields. Class getters return the EClass uncast, feature getters cast to
 * EAttribute or EReference, and data type getters cast to EEnum, so each declared return type
 * fixes what kind the named element must be. The only shared state is the eINSTANCE singleton and
 * its public eNAME string, which every getter reads on each call. Nothing is cached here, and the
 * getters need no particular call order since none depends on another.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->The collection of classes, attributes, references, data types and enumerations
 * of the fasttrack model, defined in fasttrack.ecore.<!-- end-user-doc -->
 * 
 */
public class VRWB_fasttrack
{
  /**
   * Constant text carried by the class; no member of this class reads it.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Vendor © Copyright Example Vendor 2009  All Rights Reserved.";

  /**
   * Created when the class is initialised. Because the constructor is private, only this class can
   * make instances. The field is not final, so callers get whichever instance it holds when they
   * read it.
   */
  public static VRWB_fasttrack eINSTANCE = new VRWB_fasttrack();

  /**
   * Model name passed as the first argument of every lookup below. Getters read it on each call
   * rather than capturing it once. Assigning a new value to eINSTANCE.eNAME therefore changes the
   * model that all later calls from every getter resolve against.
   */
  public String eNAME = "fasttrack";

  /**
   * Namespace identifier kept beside eNAME for callers. No getter in this class reads it or
   * eNS_PREFIX, so changing either leaves every lookup here unaffected.
   */
  public String eNS_URI = "http:///ASCLModel/1.2.0/fasttrack.ecore";
  
  public String eNS_PREFIX = "fasttrack";

  /**
   * Private, so code outside this class reaches the accessors only through eINSTANCE. Field
   * initialisers run after super() returns, so eNAME is already set by the time eINSTANCE is
   * assigned.
   */
  private VRWB_fasttrack()
  {
    super();
  }

  /**
   * Class getters pass only eNAME and the class name, and return the result of
   * VRModelUtil.getEClass as is. Each call repeats the lookup, so a caller that needs the same
   * EClass many times can keep the returned object.
   */
  public EClass getAggregateColumnDefinition()
  {
    return VRModelUtil.getEClass(eNAME, "AggregateColumnDefinition");
  }

  /**
   * A feature name that begins with an underscore gives a double underscore in the getter name:
   * class AggregateColumnDefinition plus feature _xmeta_lockingRoot yields
   * getAggregateColumnDefinition__xmeta_lockingRoot. The cast throws ClassCastException if the
   * lookup finds a reference under this name, while a null result passes through the cast
   * unchanged.
   */
  public EAttribute getAggregateColumnDefinition__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AggregateColumnDefinition", "_xmeta_lockingRoot");
  }

  /**
   * Attribute and reference getters make the same lookup and differ only in the cast. If a cast
   * here were swapped with one in an attribute getter, the code would still compile but would fail
   * at run time once the found feature turned out to be the other kind.
   */
  public EReference getAggregateColumnDefinition_aggregateColumn()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateColumnDefinition", "aggregateColumn");
  }

  public EAttribute getAggregateColumnDefinition_code()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AggregateColumnDefinition", "code");
  }

  /**
   * This getter and getAggregateTableDefinition_columnDefinitions further down each fetch their
   * own descriptor by their own string; nothing in this class ties the two together.
   */
  public EReference getAggregateColumnDefinition_tableDefinition()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateColumnDefinition", "tableDefinition");
  }

  public EClass getAggregateRefinement()
  {
    return VRModelUtil.getEClass(eNAME, "AggregateRefinement");
  }

  /**
   * The feature name _xmeta_lockingRoot recurs on many classes. Each getter passes its own class
   * name, so each returns the feature as looked up on that class rather than one shared object
   * chosen here.
   */
  public EAttribute getAggregateRefinement__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AggregateRefinement", "_xmeta_lockingRoot");
  }

  public EReference getAggregateRefinement_tableDefinitions()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateRefinement", "tableDefinitions");
  }

  public EClass getAggregateTableDefinition()
  {
    return VRModelUtil.getEClass(eNAME, "AggregateTableDefinition");
  }

  public EAttribute getAggregateTableDefinition__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "AggregateTableDefinition", "_xmeta_lockingRoot");
  }

  public EReference getAggregateTableDefinition_aggregateRefinement()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateTableDefinition", "aggregateRefinement");
  }

  public EReference getAggregateTableDefinition_aggregateTable()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateTableDefinition", "aggregateTable");
  }

  public EReference getAggregateTableDefinition_columnDefinitions()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "AggregateTableDefinition", "columnDefinitions");
  }

  public EClass getCandidateColumnDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "CandidateColumnDescriptor");
  }

  /**
   * These three getters return attribute descriptors, not values. To read a value, a caller passes
   * the descriptor to EObject.eGet on an object whose EClass has this feature.
   */
  public EAttribute getCandidateColumnDescriptor_fractionDigits()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateColumnDescriptor", "fractionDigits");
  }

  public EAttribute getCandidateColumnDescriptor_maximumLength()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateColumnDescriptor", "maximumLength");
  }

  public EAttribute getCandidateColumnDescriptor_typeCode()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateColumnDescriptor", "typeCode");
  }

  public EClass getCandidateDescriptor()
  {
    return VRModelUtil.getEClass(eNAME, "CandidateDescriptor");
  }

  public EAttribute getCandidateDescriptor__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "CandidateDescriptor", "_xmeta_lockingRoot");
  }

  /**
   * CandidateDescriptor uses a reference named designator. The matching forward feature,
   * candidateDescriptor, is fetched later by getInvestigateMappingDesignator_candidateDescriptor.
   */
  public EReference getCandidateDescriptor_designator()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "CandidateDescriptor", "designator");
  }

  public EClass getCase()
  {
    return VRModelUtil.getEClass(eNAME, "Case");
  }

  public EAttribute getCase__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Case", "_xmeta_lockingRoot");
  }

  public EAttribute getCase_condition()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Case", "condition");
  }

  /**
   * The switchRefinement feature here and cases on SwitchRefinement, near the end, name the two
   * ends a caller may walk between. Each is fetched with its own string, and this class keeps
   * nothing in step between them.
   */
  public EReference getCase_switchRefinement()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Case", "switchRefinement");
  }

  public EReference getCase_targetTable()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Case", "targetTable");
  }

  public EClass getColumnPair()
  {
    return VRModelUtil.getEClass(eNAME, "ColumnPair");
  }

  public EAttribute getColumnPair__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "_xmeta_lockingRoot");
  }

  /**
   * Upper-case feature names keep their case in both the getter name and the string, as with
   * FK_Object here and PKName and PKObject below. The underscore inside FK_Object belongs to the
   * feature name, so this getter splits as class ColumnPair plus feature FK_Object.
   */
  public EReference getColumnPair_FK_Object()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "FK_Object");
  }

  public EReference getColumnPair_fkColumn()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "fkColumn");
  }

  public EReference getColumnPair_ofMappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "ofMappingSpecification");
  }

  public EReference getColumnPair_pkColumn()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "pkColumn");
  }

  /**
   * PKName is an attribute while its neighbour PKObject is a reference. The two getters therefore
   * cast differently even though their names look alike.
   */
  public EAttribute getColumnPair_PKName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "PKName");
  }

  public EReference getColumnPair_PKObject()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "PKObject");
  }

  public EReference getColumnPair_tablePair()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "ColumnPair", "tablePair");
  }

  /**
   * All-capital class names such as DATACOLLECTION, DATAFIELD, LINK, TERM and VARIABLE are passed
   * exactly as written. The getter name simply repeats them after get.
   */
  public EClass getDATACOLLECTION()
  {
    return VRModelUtil.getEClass(eNAME, "DATACOLLECTION");
  }

  public EClass getDATAFIELD()
  {
    return VRModelUtil.getEClass(eNAME, "DATAFIELD");
  }

  public EClass getDataSource()
  {
    return VRModelUtil.getEClass(eNAME, "DataSource");
  }

  /**
   * children here and parent below are separate features fetched by separate strings, and this
   * class keeps no link between the two results.
   */
  public EReference getDataSource_children()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "children");
  }

  public EAttribute getDataSource_dataSourceType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "dataSourceType");
  }

  /**
   * Feature strings of the form X_of_y_inverse combine class X with its forward feature y. Here
   * that is GenerationTask with dataSources, whose getter getGenerationTask_dataSources appears
   * further down. The compiler checks neither literal, so each must match the model as written.
   */
  public EReference getDataSource_GenerationTask_of_dataSources_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "GenerationTask_of_dataSources_inverse");
  }

  public EReference getDataSource_object()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "object");
  }

  public EReference getDataSource_parent()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "parent");
  }

  /**
   * Returns only the reference descriptor; no parameter value passes through this class. The
   * string DataSource_of_passwordParameter_inverse, fetched by a DSJobParameter getter below, is
   * built from this class and feature name.
   */
  public EReference getDataSource_passwordParameter()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "passwordParameter");
  }

  public EAttribute getDataSource_refName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "refName");
  }

  public EReference getDataSource_usernameParameter()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DataSource", "usernameParameter");
  }

  /**
   * Data type getters call VRModelUtil.getEDataType and narrow the result to EEnum, which is a
   * subtype of EDataType in EMF. A data type found under this name that is not an enumeration
   * makes the cast throw ClassCastException.
   */
  public EEnum getDataSourceTypeEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "DataSourceTypeEnum");
  }

  public EClass getDesignatorContainer()
  {
    return VRModelUtil.getEClass(eNAME, "DesignatorContainer");
  }

  public EReference getDesignatorContainer_DesignatorGraph_of_designatorContainers_inverse()
  {
    // The long feature string is wrapped onto a second line only for width. It is still a single
    // literal, and the call is the same as in the shorter getters.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer",
        "DesignatorGraph_of_designatorContainers_inverse");
  }

  public EReference getDesignatorContainer_inputNodes()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer", "inputNodes");
  }

  public EReference getDesignatorContainer_localMappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer", "localMappingSpecification");
  }

  public EReference getDesignatorContainer_mappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer", "mappingSpecification");
  }

  public EAttribute getDesignatorContainer_mappingSpecificationName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer", "mappingSpecificationName");
  }

  public EReference getDesignatorContainer_outputNodes()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorContainer", "outputNodes");
  }

  public EClass getDesignatorGraph()
  {
    return VRModelUtil.getEClass(eNAME, "DesignatorGraph");
  }

  public EReference getDesignatorGraph_designatorContainers()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "designatorContainers");
  }

  public EReference getDesignatorGraph_designatorLinks()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "designatorLinks");
  }

  /**
   * DesignatorGraph carries two inverse names toward GenerationTask: one pairs with
   * designatorGraph and the one below pairs with originalDesignatorGraph. The two forward getters
   * appear under GenerationTask further down.
   */
  public EReference getDesignatorGraph_GenerationTask_of_designatorGraph_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "GenerationTask_of_designatorGraph_inverse");
  }

  public EReference getDesignatorGraph_GenerationTask_of_originalDesignatorGraph_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph",
        "GenerationTask_of_originalDesignatorGraph_inverse");
  }

  /**
   * nature is also a feature name on GenerationTask and MappingSpecification. Only the class name
   * argument tells these lookups apart.
   */
  public EReference getDesignatorGraph_nature()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "nature");
  }

  public EReference getDesignatorGraph_owner()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "owner");
  }

  /**
   * reference is an EReference here and on MappingSpecification and RuleRefinement, but an
   * EAttribute on InvestigateMappingDesignator. The correct cast depends on the class, not on the
   * feature name alone.
   */
  public EReference getDesignatorGraph_reference()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "reference");
  }

  public EAttribute getDesignatorGraph_sourcesString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "sourcesString");
  }

  /**
   * Lower-case status here, while GenerationTask uses Status with a capital. Each string keeps the
   * case shown in its getter name.
   */
  public EAttribute getDesignatorGraph_status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "status");
  }

  public EAttribute getDesignatorGraph_targetsString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorGraph", "targetsString");
  }

  public EClass getDesignatorLink()
  {
    return VRModelUtil.getEClass(eNAME, "DesignatorLink");
  }

  public EReference getDesignatorLink_DesignatorGraph_of_designatorLinks_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLink", "DesignatorGraph_of_designatorLinks_inverse");
  }

  public EReference getDesignatorLink_designatorLinkMappingRoot()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLink", "designatorLinkMappingRoot");
  }

  public EReference getDesignatorLink_source()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLink", "source");
  }

  public EReference getDesignatorLink_target()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLink", "target");
  }

  public EClass getDesignatorLinkMappingRoot()
  {
    return VRModelUtil.getEClass(eNAME, "DesignatorLinkMappingRoot");
  }

  public EAttribute getDesignatorLinkMappingRoot__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLinkMappingRoot", "_xmeta_lockingRoot");
  }

  public EReference getDesignatorLinkMappingRoot_DesignatorLink_of_designatorLinkMappingRoot_inverse()
  {
    // The class DesignatorLink plus its feature designatorLinkMappingRoot gives
    // DesignatorLink_of_designatorLinkMappingRoot_inverse. This name pairs with
    // getDesignatorLink_designatorLinkMappingRoot above.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorLinkMappingRoot",
        "DesignatorLink_of_designatorLinkMappingRoot_inverse");
  }

  public EClass getDesignatorNode()
  {
    return VRModelUtil.getEClass(eNAME, "DesignatorNode");
  }

  public EReference getDesignatorNode_mappingDesignator()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DesignatorNode", "mappingDesignator");
  }

  public EClass getDSJobParameter()
  {
    return VRModelUtil.getEClass(eNAME, "DSJobParameter");
  }

  /**
   * DSJobParameter has separate inverse names for the passwordParameter and usernameParameter
   * features of DataSource. Callers choose between them by getter, not by any argument.
   */
  public EReference getDSJobParameter_DataSource_of_passwordParameter_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "DataSource_of_passwordParameter_inverse");
  }

  public EReference getDSJobParameter_DataSource_of_usernameParameter_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "DataSource_of_usernameParameter_inverse");
  }

  public EAttribute getDSJobParameter_defaultValue()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "defaultValue");
  }

  public EReference getDSJobParameter_GenerationTask_of_jobParameters_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "GenerationTask_of_jobParameters_inverse");
  }

  public EAttribute getDSJobParameter_parameterName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "parameterName");
  }

  public EAttribute getDSJobParameter_parameterType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSJobParameter", "parameterType");
  }

  /**
   * The getter name keeps the upper-case DS prefix of the data type name, exactly as in the string
   * passed to getEDataType.
   */
  public EEnum getDSJobParameterTypeEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "DSJobParameterTypeEnum");
  }

  public EClass getDSOptions()
  {
    return VRModelUtil.getEClass(eNAME, "DSOptions");
  }

  /**
   * Every DSOptions getter is an attribute lookup. None of them reads, stores or checks option
   * values.
   */
  public EAttribute getDSOptions_arraySize()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "arraySize");
  }

  public EAttribute getDSOptions_autoCommitMode()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "autoCommitMode");
  }

  public EAttribute getDSOptions_codePage()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "codePage");
  }

  public EAttribute getDSOptions_dsHostName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsHostName");
  }

  /**
   * Yields the attribute descriptor named dsPassword, not any stored value. The value stays on
   * whichever model object a caller reads with this descriptor.
   */
  public EAttribute getDSOptions_dsPassword()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsPassword");
  }

  public EAttribute getDSOptions_dsPortNumber()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsPortNumber");
  }

  public EAttribute getDSOptions_dsProject()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsProject");
  }

  public EAttribute getDSOptions_dsUserName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "dsUserName");
  }

  public EAttribute getDSOptions_handlerName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "handlerName");
  }

  public EAttribute getDSOptions_isolationLevel()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "isolationLevel");
  }

  public EAttribute getDSOptions_retainOshScripts()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "retainOshScripts");
  }

  public EAttribute getDSOptions_useCredentialMapping()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "DSOptions", "useCredentialMapping");
  }

  public EClass getFastTrackRuleReference()
  {
    return VRModelUtil.getEClass(eNAME, "FastTrackRuleReference");
  }

  public EAttribute getFastTrackRuleReference__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "FastTrackRuleReference", "_xmeta_lockingRoot");
  }

  public EReference getFastTrackRuleReference_RuleRefinement_of_reference_inverse()
  {
    // Two inverse names point back from FastTrackRuleReference. This one pairs with the reference
    // feature of RuleRefinement, and the next with ruleReferences on RulesNature, both fetched
    // near the end.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FastTrackRuleReference", "RuleRefinement_of_reference_inverse");
  }

  public EReference getFastTrackRuleReference_RulesNature_of_ruleReferences_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "FastTrackRuleReference", "RulesNature_of_ruleReferences_inverse");
  }

  public EClass getGenerationStatus()
  {
    return VRModelUtil.getEClass(eNAME, "GenerationStatus");
  }

  public EAttribute getGenerationStatus_description()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationStatus", "description");
  }

  public EReference getGenerationStatus_GenerationTask_of_currentState_inverse()
  {
    // currentState and states below are separate forward features on GenerationTask, and each has
    // its own inverse string here.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationStatus", "GenerationTask_of_currentState_inverse");
  }

  public EReference getGenerationStatus_GenerationTask_of_states_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationStatus", "GenerationTask_of_states_inverse");
  }

  public EAttribute getGenerationStatus_status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationStatus", "status");
  }

  public EClass getGenerationTask()
  {
    return VRModelUtil.getEClass(eNAME, "GenerationTask");
  }

  public EReference getGenerationTask_Context()
  {
    // Context keeps its capital in the string. MappingSpecification has a feature with the same
    // name, fetched further down with its own class argument.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "Context");
  }

  public EReference getGenerationTask_currentState()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "currentState");
  }

  public EReference getGenerationTask_dataSources()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "dataSources");
  }

  public EReference getGenerationTask_designatorGraph()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "designatorGraph");
  }

  public EAttribute getGenerationTask_DisplayName()
  {
    // DisplayName with a capital D also appears on InvestigateMappingDesignator. The two are
    // separate lookups distinguished by class name.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "DisplayName");
  }

  public EAttribute getGenerationTask_dsHostName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "dsHostName");
  }

  public EAttribute getGenerationTask_dsProjectName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "dsProjectName");
  }

  public EReference getGenerationTask_generatedDSJob()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "generatedDSJob");
  }

  public EReference getGenerationTask_jobDef()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "jobDef");
  }

  public EReference getGenerationTask_jobParameters()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "jobParameters");
  }

  public EReference getGenerationTask_jobs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "jobs");
  }

  public EReference getGenerationTask_nature()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "nature");
  }

  public EReference getGenerationTask_originalDesignatorGraph()
  {
    // originalDesignatorGraph and designatorGraph are distinct references on GenerationTask. The
    // DesignatorGraph inverse getters above name one each.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "originalDesignatorGraph");
  }

  public EReference getGenerationTask_snapshots()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "snapshots");
  }

  public EAttribute getGenerationTask_sourcesString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "sourcesString");
  }

  public EReference getGenerationTask_states()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "states");
  }

  public EAttribute getGenerationTask_Status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "Status");
  }

  public EReference getGenerationTask_submittedFor()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "submittedFor");
  }

  public EAttribute getGenerationTask_targetsString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "targetsString");
  }

  public EReference getGenerationTask_usesMappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "usesMappingSpecification");
  }

  public EAttribute getGenerationTask_xmiSnapshot()
  {
    // xmiSnapshot is an attribute here. The snapshots reference above is a different feature, so
    // the two getters differ in both string and cast.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "GenerationTask", "xmiSnapshot");
  }

  public EEnum getGenerationTaskStatusEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "GenerationTaskStatusEnum");
  }

  public EClass getInputDesignatorNode()
  {
    return VRModelUtil.getEClass(eNAME, "InputDesignatorNode");
  }

  public EReference getInputDesignatorNode_DesignatorContainer_of_inputNodes_inverse()
  {
    // Built from DesignatorContainer and inputNodes. The output counterpart appears on
    // OutputDesignatorNode further down.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InputDesignatorNode", "DesignatorContainer_of_inputNodes_inverse");
  }

  public EReference getInputDesignatorNode_input()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InputDesignatorNode", "input");
  }

  public EClass getInvestigateMappingDesignator()
  {
    return VRModelUtil.getEClass(eNAME, "InvestigateMappingDesignator");
  }

  public EAttribute getInvestigateMappingDesignator__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "_xmeta_lockingRoot");
  }

  public EReference getInvestigateMappingDesignator_AggregateColumnDefinition_of_aggregateColumn_inverse()
  {
    // Built from AggregateColumnDefinition plus aggregateColumn. It pairs with
    // getAggregateColumnDefinition_aggregateColumn near the top of the class.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "AggregateColumnDefinition_of_aggregateColumn_inverse");
  }

  public EReference getInvestigateMappingDesignator_AggregateTableDefinition_of_aggregateTable_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "AggregateTableDefinition_of_aggregateTable_inverse");
  }

  public EReference getInvestigateMappingDesignator_candidateDescriptor()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "candidateDescriptor");
  }

  public EReference getInvestigateMappingDesignator_Case_of_targetTable_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "Case_of_targetTable_inverse");
  }

  public EReference getInvestigateMappingDesignator_ColumnPair_of_fkColumn_inverse()
  {
    // fkColumn and pkColumn each have their own inverse string on this class. The two ends of a
    // ColumnPair are told apart by name, not by position.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "ColumnPair_of_fkColumn_inverse");
  }

  public EReference getInvestigateMappingDesignator_ColumnPair_of_pkColumn_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "ColumnPair_of_pkColumn_inverse");
  }

  public EAttribute getInvestigateMappingDesignator_DisplayName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "DisplayName");
  }

  public EReference getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeExclude_inverse()
  {
    // The four scope inverses differ only in Source versus Target and Include versus Exclude. Each
    // pairs with a forward getter on MappingSpecification further down, and each literal must
    // match the model on its own.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "MappingSpecification_of_sourceScopeExclude_inverse");
  }

  public EReference getInvestigateMappingDesignator_MappingSpecification_of_sourceScopeInclude_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "MappingSpecification_of_sourceScopeInclude_inverse");
  }

  public EReference getInvestigateMappingDesignator_MappingSpecification_of_targetScopeExclude_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "MappingSpecification_of_targetScopeExclude_inverse");
  }

  public EReference getInvestigateMappingDesignator_MappingSpecification_of_targetScopeInclude_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator",
        "MappingSpecification_of_targetScopeInclude_inverse");
  }

  public EAttribute getInvestigateMappingDesignator_multiPartName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "multiPartName");
  }

  public EAttribute getInvestigateMappingDesignator_objectType()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "objectType");
  }

  public EAttribute getInvestigateMappingDesignator_objectTypeString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "objectTypeString");
  }

  public EAttribute getInvestigateMappingDesignator_reference()
  {
    // Unlike the other reference features in this class, reference here is cast to EAttribute.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "reference");
  }

  public EAttribute getInvestigateMappingDesignator_refNameIndex()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "refNameIndex");
  }

  public EReference getInvestigateMappingDesignator_SwitchRefinement_of_switchField_inverse()
  {
    // Built from SwitchRefinement and switchField. The forward getter
    // getSwitchRefinement_switchField appears near the end.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "SwitchRefinement_of_switchField_inverse");
  }

  public EReference getInvestigateMappingDesignator_TablePair_of_fkTable_inverse()
  {
    // fkTable and pkTable get separate inverse strings here, matching getTablePair_fkTable and
    // getTablePair_pkTable near the end.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "TablePair_of_fkTable_inverse");
  }

  public EReference getInvestigateMappingDesignator_TablePair_of_pkTable_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "InvestigateMappingDesignator", "TablePair_of_pkTable_inverse");
  }

  public EClass getJoinRefinement()
  {
    return VRModelUtil.getEClass(eNAME, "JoinRefinement");
  }

  public EAttribute getJoinRefinement__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "JoinRefinement", "_xmeta_lockingRoot");
  }

  public EReference getJoinRefinement_tablePairs()
  {
    // tablePairs here and joinRefinement on TablePair are fetched separately, and this class does
    // not connect them.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "JoinRefinement", "tablePairs");
  }

  public EClass getLINK()
  {
    return VRModelUtil.getEClass(eNAME, "LINK");
  }

  /**
   * This getter splits as class LINK plus feature of_InputMappingSpecification, whereas
   * getLINK_DESIGNATOR below names a separate class, LINK_DESIGNATOR. The return types EReference
   * and EClass, and the lookup each calls, are what tell the two patterns apart.
   */
  public EReference getLINK_of_InputMappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LINK", "of_InputMappingSpecification");
  }

  public EReference getLINK_of_OutputMappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LINK", "of_OutputMappingSpecification");
  }

  public EClass getLINK_DESIGNATOR()
  {
    return VRModelUtil.getEClass(eNAME, "LINK_DESIGNATOR");
  }

  public EClass getLookupDefinition()
  {
    return VRModelUtil.getEClass(eNAME, "LookupDefinition");
  }

  public EAttribute getLookupDefinition__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "LookupDefinition", "_xmeta_lockingRoot");
  }

  public EReference getLookupDefinition_mappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LookupDefinition", "mappingSpecification");
  }

  public EClass getLookupMappingDesignator()
  {
    return VRModelUtil.getEClass(eNAME, "LookupMappingDesignator");
  }

  public EReference getLookupMappingDesignator_lookupDefinition()
  {
    // lookupDefinition here and mappingSpecification on LookupDefinition are independent lookups.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "LookupMappingDesignator", "lookupDefinition");
  }

  public EClass getMappingContainerSpecification()
  {
    return VRModelUtil.getEClass(eNAME, "MappingContainerSpecification");
  }

  public EReference getMappingContainerSpecification_containedByProject()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingContainerSpecification", "containedByProject");
  }

  public EReference getMappingContainerSpecification_containerDef()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingContainerSpecification", "containerDef");
  }

  public EAttribute getMappingContainerSpecification_lastRefresh()
  {
    // lastRefresh is fetched as an attribute descriptor only; this class applies no format or
    // value check to it.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingContainerSpecification", "lastRefresh");
  }

  public EReference getMappingContainerSpecification_mappingContainerNature()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingContainerSpecification", "mappingContainerNature");
  }

  public EClass getMappingNature()
  {
    return VRModelUtil.getEClass(eNAME, "MappingNature");
  }

  public EReference getMappingNature_designatorGraphs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingNature", "designatorGraphs");
  }

  public EReference getMappingNature_generationTasks()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingNature", "generationTasks");
  }

  public EReference getMappingNature_mappingContainers()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingNature", "mappingContainers");
  }

  public EReference getMappingNature_mappingSpecifications()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingNature", "mappingSpecifications");
  }

  public EAttribute getMappingNature_settings()
  {
    // settings on MappingNature is an attribute, while its neighbours are all references. The cast
    // here differs from theirs for that reason.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingNature", "settings");
  }

  public EClass getMappingSpecification()
  {
    return VRModelUtil.getEClass(eNAME, "MappingSpecification");
  }

  public EReference getMappingSpecification_ColumnPairs()
  {
    // ColumnPairs has a capital C on MappingSpecification, while TablePair uses columnPairs in
    // lower case. Each string keeps the case shown in its getter name.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "ColumnPairs");
  }

  public EReference getMappingSpecification_containsInput_Container()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsInput_Container");
  }

  public EReference getMappingSpecification_containsInput_DesignatorLink()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsInput_DesignatorLink");
  }

  public EReference getMappingSpecification_containsInputs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsInputs");
  }

  /**
   * The DC suffix appears both with and without an underscore: containsInputsDC and
   * includesOutputsDC have none, while containsSources_DC and includesTargets_DC have one. Each
   * string must be written exactly as shown.
   */
  public EReference getMappingSpecification_containsInputsDC()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsInputsDC");
  }

  public EReference getMappingSpecification_containsSources()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsSources");
  }

  public EReference getMappingSpecification_containsSources_DC()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "containsSources_DC");
  }

  public EReference getMappingSpecification_Context()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "Context");
  }

  public EAttribute getMappingSpecification_customStatus()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "customStatus");
  }

  public EAttribute getMappingSpecification_Description()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "Description");
  }

  public EReference getMappingSpecification_DesignatorContainer_of_localMappingSpecification_inverse()
  {
    // Wrapped for width only. The string pairs DesignatorContainer with localMappingSpecification,
    // and the next getter pairs it with mappingSpecification.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification",
        "DesignatorContainer_of_localMappingSpecification_inverse");
  }

  public EReference getMappingSpecification_DesignatorContainer_of_mappingSpecification_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification",
        "DesignatorContainer_of_mappingSpecification_inverse");
  }

  public EAttribute getMappingSpecification_Filters()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "Filters");
  }

  public EReference getMappingSpecification_generatedJobs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "generatedJobs");
  }

  public EReference getMappingSpecification_hasSubMappings()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "hasSubMappings");
  }

  public EReference getMappingSpecification_includesOutputContainer()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesOutputContainer");
  }

  public EReference getMappingSpecification_includesOutputs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesOutputs");
  }

  public EReference getMappingSpecification_includesOutputsDC()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesOutputsDC");
  }

  public EReference getMappingSpecification_includesOutputsLink()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesOutputsLink");
  }

  public EReference getMappingSpecification_includesTargets()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesTargets");
  }

  public EReference getMappingSpecification_includesTargets_DC()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "includesTargets_DC");
  }

  public EReference getMappingSpecification_lookupDefinitions()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "lookupDefinitions");
  }

  public EAttribute getMappingSpecification_mappingDescription()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "mappingDescription");
  }

  public EReference getMappingSpecification_mappingRoot()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "mappingRoot");
  }

  public EReference getMappingSpecification_MappingSpecificationSnapshot_of_copy_inverse()
  {
    // Inverse names for the copy and original references of MappingSpecificationSnapshot, whose
    // getters appear further down.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "MappingSpecificationSnapshot_of_copy_inverse");
  }

  public EReference getMappingSpecification_MappingSpecificationSnapshot_of_original_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification",
        "MappingSpecificationSnapshot_of_original_inverse");
  }

  public EReference getMappingSpecification_nature()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "nature");
  }

  public EReference getMappingSpecification_owner()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "owner");
  }

  public EAttribute getMappingSpecification_percentMappingsReviewed()
  {
    // Returns only the descriptor; this class places no bound on the percentage held by instances.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "percentMappingsReviewed");
  }

  public EReference getMappingSpecification_reference()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "reference");
  }

  public EReference getMappingSpecification_ReportOnSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "ReportOnSpecification");
  }

  public EReference getMappingSpecification_sourceScopeExclude()
  {
    // The four scope references below pair by name with the four scope inverses on
    // InvestigateMappingDesignator above.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "sourceScopeExclude");
  }

  public EReference getMappingSpecification_sourceScopeInclude()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "sourceScopeInclude");
  }

  public EAttribute getMappingSpecification_sourcesString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "sourcesString");
  }

  public EAttribute getMappingSpecification_status()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "status");
  }

  public EReference getMappingSpecification_targetScopeExclude()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "targetScopeExclude");
  }

  public EReference getMappingSpecification_targetScopeInclude()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "targetScopeInclude");
  }

  public EAttribute getMappingSpecification_targetsString()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "targetsString");
  }

  public EReference getMappingSpecification_usedByGenerationTask()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "usedByGenerationTask");
  }

  public EAttribute getMappingSpecification_xmiSnapshot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification", "xmiSnapshot");
  }

  public EClass getMappingSpecification_Nature()
  {
    // MappingSpecification_Nature is a class name, not the nature feature of MappingSpecification,
    // which getMappingSpecification_nature above returns as an EReference. The capital N and the
    // EClass return type are the only differences between the two getter names.
    return VRModelUtil.getEClass(eNAME, "MappingSpecification_Nature");
  }

  public EReference getMappingSpecification_Nature_mapping_nature()
  {
    // Splits as class MappingSpecification_Nature plus feature mapping_nature. Both underscores
    // belong to the names themselves.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecification_Nature", "mapping_nature");
  }

  public EClass getMappingSpecificationRoot()
  {
    return VRModelUtil.getEClass(eNAME, "MappingSpecificationRoot");
  }

  public EAttribute getMappingSpecificationRoot__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecificationRoot", "_xmeta_lockingRoot");
  }

  public EReference getMappingSpecificationRoot_mappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecificationRoot", "mappingSpecification");
  }

  public EClass getMappingSpecificationSnapshot()
  {
    return VRModelUtil.getEClass(eNAME, "MappingSpecificationSnapshot");
  }

  public EReference getMappingSpecificationSnapshot_copy()
  {
    // copy and original are separate references, each with its own inverse string on
    // MappingSpecification above.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecificationSnapshot", "copy");
  }

  public EReference getMappingSpecificationSnapshot_GenerationTask_of_snapshots_inverse()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecificationSnapshot", "GenerationTask_of_snapshots_inverse");
  }

  public EReference getMappingSpecificationSnapshot_original()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "MappingSpecificationSnapshot", "original");
  }

  public EEnum getMappingStatusEnum()
  {
    // Each enumeration getter passes only its data type name. ObjectTypeEnum below follows the
    // same cast to EEnum.
    return (EEnum) VRModelUtil.getEDataType(eNAME, "MappingStatusEnum");
  }

  public EEnum getObjectTypeEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "ObjectTypeEnum");
  }

  public EClass getOutputDesignatorNode()
  {
    return VRModelUtil.getEClass(eNAME, "OutputDesignatorNode");
  }

  public EReference getOutputDesignatorNode_DesignatorContainer_of_outputNodes_inverse()
  {
    // Built from DesignatorContainer and outputNodes, matching getDesignatorContainer_outputNodes.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OutputDesignatorNode", "DesignatorContainer_of_outputNodes_inverse");
  }

  public EReference getOutputDesignatorNode_output()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "OutputDesignatorNode", "output");
  }

  public EClass getReference()
  {
    // The class name Reference is looked up here. Its features follow with the same getReference_
    // prefix, so getReference_designatorGraph is a feature of this class, unlike
    // getDesignatorGraph_reference.
    return VRModelUtil.getEClass(eNAME, "Reference");
  }

  public EAttribute getReference__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "_xmeta_lockingRoot");
  }

  public EReference getReference_designatorGraph()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "designatorGraph");
  }

  public EAttribute getReference_externalTargetUri()
  {
    // externalTargetUri is an attribute, while target below is a reference, so the two getters
    // cast differently.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "externalTargetUri");
  }

  public EReference getReference_mappingSpecification()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "mappingSpecification");
  }

  public EAttribute getReference_name()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "name");
  }

  public EReference getReference_target()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "target");
  }

  public EAttribute getReference_type()
  {
    // type is an attribute here. Any link to a data type getter in this class is not shown by the
    // code.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Reference", "type");
  }

  public EClass getRuleRefinement()
  {
    return VRModelUtil.getEClass(eNAME, "RuleRefinement");
  }

  public EAttribute getRuleRefinement__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleRefinement", "_xmeta_lockingRoot");
  }

  public EReference getRuleRefinement_reference()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RuleRefinement", "reference");
  }

  public EAttribute getRuleRefinement_ruleName()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleRefinement", "ruleName");
  }

  public EAttribute getRuleRefinement_useReference()
  {
    // useReference is an attribute beside the reference feature above, and the two need different
    // casts.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "RuleRefinement", "useReference");
  }

  public EClass getRulesNature()
  {
    return VRModelUtil.getEClass(eNAME, "RulesNature");
  }

  public EReference getRulesNature_ruleReferences()
  {
    // Pairs by name with getFastTrackRuleReference_RulesNature_of_ruleReferences_inverse above.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RulesNature", "ruleReferences");
  }

  public EClass getSwitchRefinement()
  {
    return VRModelUtil.getEClass(eNAME, "SwitchRefinement");
  }

  public EAttribute getSwitchRefinement__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "SwitchRefinement", "_xmeta_lockingRoot");
  }

  public EReference getSwitchRefinement_cases()
  {
    // cases here pairs with getCase_switchRefinement above. Both are plain lookups with no link
    // kept between them.
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SwitchRefinement", "cases");
  }

  public EReference getSwitchRefinement_switchField()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "SwitchRefinement", "switchField");
  }

  public EClass getTablePair()
  {
    return VRModelUtil.getEClass(eNAME, "TablePair");
  }

  public EAttribute getTablePair__xmeta_lockingRoot()
  {
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "_xmeta_lockingRoot");
  }

  public EReference getTablePair_columnPairs()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "columnPairs");
  }

  public EReference getTablePair_fkTable()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "fkTable");
  }

  public EReference getTablePair_joinRefinement()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "joinRefinement");
  }

  public EReference getTablePair_pkTable()
  {
    return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "pkTable");
  }

  public EAttribute getTablePair_tablePairType()
  {
    // tablePairType is an attribute. getTablePairTypeEnum below fetches a data type by a separate
    // string.
    return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "TablePair", "tablePairType");
  }

  public EEnum getTablePairTypeEnum()
  {
    return (EEnum) VRModelUtil.getEDataType(eNAME, "TablePairTypeEnum");
  }

  public EClass getTERM()
  {
    return VRModelUtil.getEClass(eNAME, "TERM");
  }

  public EClass getVARIABLE()
  {
    return VRModelUtil.getEClass(eNAME, "VARIABLE");
  }

  public EClass getVARIABLE_DESIGNATOR()
  {
    // Like LINK_DESIGNATOR, this is one class name, VARIABLE_DESIGNATOR, and not a feature of
    // VARIABLE, as the EClass return type and the getEClass call show.
    return VRModelUtil.getEClass(eNAME, "VARIABLE_DESIGNATOR");
  }

} //VRWB_fasttrack

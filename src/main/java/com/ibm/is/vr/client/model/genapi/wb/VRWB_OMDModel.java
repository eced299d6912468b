package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * Accessors for the classes, features and enumerations of the OMDModel model
 * <!-- end-user-doc -->
 *
 */
public class VRWB_OMDModel 
{

    /**
     * <!-- begin-user-doc -->
     * Copyright
     * <!-- end-user-doc -->
     */
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " +
        "\u00a9 Copyright IBM Corp. 2009  " +
        "All Rights Reserved.";

    /**
     * <!-- begin-user-doc -->
     * The singleton instance.
     * <!-- end-user-doc -->
     */
    public static VRWB_OMDModel eINSTANCE = new VRWB_OMDModel();

    /**
     * <!-- begin-user-doc -->
     * The Name of the Model
     * <!-- end-user-doc -->
     */
    public String eNAME = "OMDModel";

    /**
     * <!-- begin-user-doc -->
     * The Namespace URI of the Model
     * <!-- end-user-doc -->
     */
    public String eNS_URI = "http:///3.0/OMDModel.ecore";

    /**
     * <!-- begin-user-doc -->
     * The prefix in the Namespace URI
     * <!-- end-user-doc -->
     */
    public String eNS_PREFIX = "OMDModel";


    /**
     * <!-- begin-user-doc -->
     * Construct a new model for use by application clients
     * <!-- end-user-doc -->
     */
    private VRWB_OMDModel() 
    {
        // Only Object's constructor runs here. Java then runs the field initializers, so eNAME,
        // eNS_URI and eNS_PREFIX hold their values before the constructor returns, and before any
        // accessor can read eNAME. The constructor is private, so the shown code creates one
        // instance only, the one stored in eINSTANCE.
        super();        
    }


    // <feature:..> methods (retrieve mapped 'Feature' from model)

	
	/**
     * Returns <code>EClass</code> that maps to the MOF Class Activity.
     */
    public EClass getActivity() 
    {
        // Every accessor reads the instance field eNAME when it is called, not a compile-time
        // constant. The model searched is whatever eNAME holds at that moment, and assigning it a
        // new value redirects every lookup in this class at once. Nothing is cached here, so each
        // call repeats the lookup through VRModelUtil.
        return (EClass) VRModelUtil.getEClass(eNAME, "Activity"); 
    }
       
        
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Activity.activityId.
     */
    public EAttribute getActivity_activityId() 
    {
        // The owning class name goes in with the feature name because several feature names recur
        // under more than one class in this model. The pair selects the feature, not the feature
        // name alone. The cast to EAttribute throws ClassCastException if the lookup yields
        // another kind of object, while a null result passes through the cast as null.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","activityId"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference emits_Event
     */
    public EReference getActivity_emits_Event() 
    {
        // This cast needs the model to define emits_Event on Activity as a reference. If the
        // lookup yields an attribute instead, ClassCastException is raised here, not at the
        // caller's later use.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","emits_Event"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Activity.endTime.
     */
    public EAttribute getActivity_endTime() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","endTime"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Activity.finalStatus.
     */
    public EAttribute getActivity_finalStatus() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","finalStatus"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference PreviousEvent
     */
    public EReference getActivity_PreviousEvent() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","PreviousEvent"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Activity.startingTime.
     */
    public EAttribute getActivity_startingTime() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","startingTime"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Activity.statusCode.
     */
    public EAttribute getActivity_statusCode() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","statusCode"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emits_FailEvents
     */
    public EReference getActivity_x_emits_FailEvents() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_emits_FailEvents"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emits_Read_Event
     */
    public EReference getActivity_x_emits_Read_Event() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_emits_Read_Event"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emits_Write_Event
     */
    public EReference getActivity_x_emits_Write_Event() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_emits_Write_Event"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_references_Read_DataResourceLocator
     */
    public EReference getActivity_x_references_Read_DataResourceLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_references_Read_DataResourceLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_references_Write_DataResourceLocator
     */
    public EReference getActivity_x_references_Write_DataResourceLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_references_Write_DataResourceLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_references_Write_DataResourceLocator_ReadEvent_inv
     */
    public EReference getActivity_x_references_Write_DataResourceLocator_ReadEvent_inv() 
    {
        // This name differs from ComponentRun's x_references_Write_DataResourceLocator_ReadEvent
        // only by the trailing _inv, and it is owned by Activity rather than ComponentRun. Each
        // accessor must keep both its exact feature string and its own owner.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Activity","x_references_Write_DataResourceLocator_ReadEvent_inv"); 
    }
       
        
	/**
     * Returns <code>EEnum</code> that maps to the MOF Enumeration BindingStatusEnum.
     */
    public EEnum getBindingStatusEnum() 
    {
        // Enumerations go through getEDataType rather than getEClass because in EMF an EEnum is a
        // kind of EDataType, not an EClass. The cast to EEnum fails with ClassCastException if the
        // named data type exists but is not an enumeration.
        return (EEnum) VRModelUtil.getEDataType(eNAME, "BindingStatusEnum"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class ComponentLocator.
     */
    public EClass getComponentLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "ComponentLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentLocator.componentType.
     */
    public EAttribute getComponentLocator_componentType() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","componentType"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentLocator.containerDef.
     */
    public EAttribute getComponentLocator_containerDef() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","containerDef"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage
     */
    public EReference getComponentLocator_of_DSStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","of_DSStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference refBy_ComponentLocator
     */
    public EReference getComponentLocator_refBy_ComponentLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","refBy_ComponentLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference refBy_SourceStage
     */
    public EReference getComponentLocator_refBy_SourceStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","refBy_SourceStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference refBy_TargetStage
     */
    public EReference getComponentLocator_refBy_TargetStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","refBy_TargetStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_ComponentRun
     */
    public EReference getComponentLocator_referencedBy_ComponentRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","referencedBy_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_Event
     */
    public EReference getComponentLocator_referencedBy_Event() 
    {
        // referencedBy_Event also exists under DataResourceLocator. This call asks for the one
        // owned by ComponentLocator.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","referencedBy_Event"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_RunContext
     */
    public EReference getComponentLocator_referencedBy_RunContext() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","referencedBy_RunContext"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentLocator.sourceStage.
     */
    public EAttribute getComponentLocator_sourceStage() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","sourceStage"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentLocator.stageName.
     */
    public EAttribute getComponentLocator_stageName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","stageName"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_references_RunContext
     */
    public EReference getComponentLocator_x_references_RunContext() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentLocator","x_references_RunContext"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class ComponentRun.
     */
    public EClass getComponentRun() 
    {
        // ComponentRun is looked up as a class by name alone. Its features are requested
        // separately, with "ComponentRun" repeated as the owner in each accessor below.
        return (EClass) VRModelUtil.getEClass(eNAME, "ComponentRun"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.finalStatus_Short.
     */
    public EAttribute getComponentRun_finalStatus_Short() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","finalStatus_Short"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference hasScope_RunContext
     */
    public EReference getComponentRun_hasScope_RunContext() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","hasScope_RunContext"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.nameStatusAndEndTime.
     */
    public EAttribute getComponentRun_nameStatusAndEndTime() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","nameStatusAndEndTime"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference NextEvent
     */
    public EReference getComponentRun_NextEvent() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","NextEvent"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference NextEvent_ComponentRun
     */
    public EReference getComponentRun_NextEvent_ComponentRun() 
    {
        // NextEvent, NextEvent_ComponentRun and NextEvent_ComponentRun_inv are three separate
        // names on ComponentRun. Each accessor passes its full string, so a rename in the model
        // must be mirrored in exactly one of them.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","NextEvent_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference NextEvent_ComponentRun_inv
     */
    public EReference getComponentRun_NextEvent_ComponentRun_inv() 
    {
        // The _inv suffix is part of the feature name passed to the lookup. This is a different
        // feature from NextEvent_ComponentRun above.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","NextEvent_ComponentRun_inv"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_JobRun
     */
    public EReference getComponentRun_of_JobRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","of_JobRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ofDSJobDef
     */
    public EReference getComponentRun_ofDSJobDef() 
    {
        // ofDSJobDef is looked up under ComponentRun here, and under x_ReadEvent and x_WriteEvent
        // elsewhere in this class. Each accessor is bound to its own owner string.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","ofDSJobDef"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ref_ComponentSourceStage
     */
    public EReference getComponentRun_ref_ComponentSourceStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","ref_ComponentSourceStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ref_ComponentTargetStage
     */
    public EReference getComponentRun_ref_ComponentTargetStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","ref_ComponentTargetStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ReferencedBy_ReadComponentRunUnion
     */
    public EReference getComponentRun_ReferencedBy_ReadComponentRunUnion() 
    {
        // The strings for this accessor and the next differ only in "ReferencedBy" versus
        // "Referenceds". Each must match its model name exactly, or the lookup asks for a
        // different feature.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","ReferencedBy_ReadComponentRunUnion"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference Referenceds_ReadComponentRunUnion
     */
    public EReference getComponentRun_Referenceds_ReadComponentRunUnion() 
    {
        // This is the "Referenceds" form, distinct from the "ReferencedBy" feature in the accessor
        // above, though both belong to ComponentRun.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","Referenceds_ReadComponentRunUnion"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_ComponentLocator
     */
    public EReference getComponentRun_references_ComponentLocator() 
    {
        // Same feature name as the accessors for Event and RunContext. The "ComponentRun" owner
        // string is what ties this accessor to ComponentRun's feature.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","references_ComponentLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_emits_Events_Union1.
     */
    public EAttribute getComponentRun_x_emits_Events_Union1() 
    {
        // Unlike the x_emits_ references on Activity, this ComponentRun feature is cast to
        // EAttribute. The cast type must match the kind the model gives this feature, or
        // ClassCastException follows.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_emits_Events_Union1"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_emits_FailEvents_Name.
     */
    public EAttribute getComponentRun_x_emits_FailEvents_Name() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_emits_FailEvents_Name"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_emits_Read_Event_DisplayName.
     */
    public EAttribute getComponentRun_x_emits_Read_Event_DisplayName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_emits_Read_Event_DisplayName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_emits_Write_Event_Name.
     */
    public EAttribute getComponentRun_x_emits_Write_Event_Name() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_emits_Write_Event_Name"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_emtis_Events_UnionFirst1.
     */
    public EAttribute getComponentRun_x_emtis_Events_UnionFirst1() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_emtis_Events_UnionFirst1"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_for_ComponentRun
     */
    public EReference getComponentRun_x_for_ComponentRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_for_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ReferencedBy_Read_ComponentRun
     */
    public EReference getComponentRun_x_ReferencedBy_Read_ComponentRun() 
    {
        // The x_ReferencedBy_Read_ComponentRun accessors and the x_References_Read_ComponentRun
        // accessors below come in matching sets with the suffixes NoTargetContainer, SameContainer
        // and SourceNoContainer. Every string is passed whole, so the suffix picks a different
        // feature.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_ReferencedBy_Read_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ReferencedBy_Read_ComponentRun_NoTargetContainer
     */
    public EReference getComponentRun_x_ReferencedBy_Read_ComponentRun_NoTargetContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_ReferencedBy_Read_ComponentRun_NoTargetContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ReferencedBy_Read_ComponentRun_SameContainer
     */
    public EReference getComponentRun_x_ReferencedBy_Read_ComponentRun_SameContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_ReferencedBy_Read_ComponentRun_SameContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ReferencedBy_Read_ComponentRun_SourceNoContainer
     */
    public EReference getComponentRun_x_ReferencedBy_Read_ComponentRun_SourceNoContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_ReferencedBy_Read_ComponentRun_SourceNoContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_References_Read_ComponentRun
     */
    public EReference getComponentRun_x_References_Read_ComponentRun() 
    {
        // Same suffix pattern as the x_ReferencedBy_ accessors above, but with the x_References_
        // prefix. These are separate features of ComponentRun.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_References_Read_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_References_Read_ComponentRun_NoTargetContainer
     */
    public EReference getComponentRun_x_References_Read_ComponentRun_NoTargetContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_References_Read_ComponentRun_NoTargetContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_References_Read_ComponentRun_SameContainer
     */
    public EReference getComponentRun_x_References_Read_ComponentRun_SameContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_References_Read_ComponentRun_SameContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_References_Read_ComponentRun_SourceNoContainer
     */
    public EReference getComponentRun_x_References_Read_ComponentRun_SourceNoContainer() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_References_Read_ComponentRun_SourceNoContainer"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_references_Write_DataResourceLocator_ReadEvent
     */
    public EReference getComponentRun_x_references_Write_DataResourceLocator_ReadEvent() 
    {
        // The owner here is ComponentRun. The similarly named feature ending in _inv is looked up
        // on Activity, not on this class.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_references_Write_DataResourceLocator_ReadEvent"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_resourceName.
     */
    public EAttribute getComponentRun_x_resourceName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_resourceName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ComponentRun.x_resourceName_Short.
     */
    public EAttribute getComponentRun_x_resourceName_Short() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ComponentRun","x_resourceName_Short"); 
    }
       
        
	/**
     * Returns <code>EEnum</code> that maps to the MOF Enumeration ComponentTypeEnum.
     */
    public EEnum getComponentTypeEnum() 
    {
        // This is looked up as a data type for the same reason as BindingStatusEnum. Asking
        // getEClass for this name would not yield an EEnum.
        return (EEnum) VRModelUtil.getEDataType(eNAME, "ComponentTypeEnum"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class DataResourceLocator.
     */
    public EClass getDataResourceLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "DataResourceLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute DataResourceLocator.dataStore.
     */
    public EAttribute getDataResourceLocator_dataStore() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","dataStore"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_Event
     */
    public EReference getDataResourceLocator_referencedBy_Event() 
    {
        // The owner "DataResourceLocator" separates this referencedBy_Event from
        // ComponentLocator's feature of the same name.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","referencedBy_Event"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute DataResourceLocator.schema.
     */
    public EAttribute getDataResourceLocator_schema() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","schema"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_DataCollection1
     */
    public EReference getDataResourceLocator_x_DataCollection1() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","x_DataCollection1"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_of_DSJobDef_Locator
     */
    public EReference getDataResourceLocator_x_of_DSJobDef_Locator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","x_of_DSJobDef_Locator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_referencedBy_Read_Activity
     */
    public EReference getDataResourceLocator_x_referencedBy_Read_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","x_referencedBy_Read_Activity"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_referencedBy_Write_Activity
     */
    public EReference getDataResourceLocator_x_referencedBy_Write_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "DataResourceLocator","x_referencedBy_Write_Activity"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class Event.
     */
    public EClass getEvent() 
    {
        // The class Event is looked up here. The x_ReadEvent and x_WriteEvent classes each have
        // their own getEClass call with their own names.
        return (EClass) VRModelUtil.getEClass(eNAME, "Event"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Event.bindingStatus.
     */
    public EAttribute getEvent_bindingStatus() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","bindingStatus"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference emittedBy_Activity
     */
    public EReference getEvent_emittedBy_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","emittedBy_Activity"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Event.eventType.
     */
    public EAttribute getEvent_eventType() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","eventType"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Event.message.
     */
    public EAttribute getEvent_message() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","message"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Event.occurredAt.
     */
    public EAttribute getEvent_occurredAt() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","occurredAt"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_Event
     */
    public EReference getEvent_of_DSStage_Event() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","of_DSStage_Event"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_ComponentLocator
     */
    public EReference getEvent_references_ComponentLocator() 
    {
        // references_ComponentLocator is also looked up under ComponentRun and RunContext. This
        // accessor passes "Event" as owner, so it yields the feature of Event only.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","references_ComponentLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_DataResourceLocator
     */
    public EReference getEvent_references_DataResourceLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","references_DataResourceLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute Event.rowCount.
     */
    public EAttribute getEvent_rowCount() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","rowCount"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference sets_RuntimeBinding
     */
    public EReference getEvent_sets_RuntimeBinding() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "Event","sets_RuntimeBinding"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobLocator.
     */
    public EClass getJobLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "JobLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobLocator.jobDefHost.
     */
    public EAttribute getJobLocator_jobDefHost() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobLocator","jobDefHost"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobLocator.jobDefProject.
     */
    public EAttribute getJobLocator_jobDefProject() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobLocator","jobDefProject"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_JobRun
     */
    public EReference getJobLocator_referencedBy_JobRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobLocator","referencedBy_JobRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_JobDef
     */
    public EReference getJobLocator_x_JobDef() 
    {
        // x_JobDef is also a feature name under JobRun. This accessor passes "JobLocator" as
        // owner.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobLocator","x_JobDef"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobParameter.
     */
    public EClass getJobParameter() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "JobParameter"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference for_JobRun
     */
    public EReference getJobParameter_for_JobRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","for_JobRun"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobParameter.nameValuePair.
     */
    public EAttribute getJobParameter_nameValuePair() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","nameValuePair"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobParameter.parameterName.
     */
    public EAttribute getJobParameter_parameterName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","parameterName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobParameter.ParameterName_Extract.
     */
    public EAttribute getJobParameter_ParameterName_Extract() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","ParameterName_Extract"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_ParameterLocator
     */
    public EReference getJobParameter_references_ParameterLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","references_ParameterLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobParameter.valueExpression.
     */
    public EAttribute getJobParameter_valueExpression() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobParameter","valueExpression"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobRun.
     */
    public EClass getJobRun() 
    {
        // JobRun is looked up by this exact name. The classes JobRun_Abort, JobRun_Succeed and
        // JobRun_Succeed1 are separate names with their own accessors below.
        return (EClass) VRModelUtil.getEClass(eNAME, "JobRun"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobRun.creationTool.
     */
    public EAttribute getJobRun_creationTool() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","creationTool"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobRun.DisplayName2.
     */
    public EAttribute getJobRun_DisplayName2() 
    {
        // DisplayName2 is also looked up under x_ReadEvent and x_WriteEvent. Here the owner is
        // JobRun, so renaming it in the model means changing only the string paired with "JobRun".
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","DisplayName2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobRun.DisplayName3.
     */
    public EAttribute getJobRun_DisplayName3() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","DisplayName3"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference has_ComponentRun
     */
    public EReference getJobRun_has_ComponentRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","has_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference has_JobParameter
     */
    public EReference getJobRun_has_JobParameter() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","has_JobParameter"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_JobLocator
     */
    public EReference getJobRun_references_JobLocator() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","references_JobLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute JobRun.userId.
     */
    public EAttribute getJobRun_userId() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","userId"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_JobDef
     */
    public EReference getJobRun_x_JobDef() 
    {
        // The owner "JobRun" separates this x_JobDef from JobLocator's feature of the same name.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","x_JobDef"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_of_DSJobDef
     */
    public EReference getJobRun_x_of_DSJobDef() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "JobRun","x_of_DSJobDef"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobRun_Abort.
     */
    public EClass getJobRun_Abort() 
    {
        // Despite the getJobRun_ prefix, this returns the class JobRun_Abort itself, not a feature
        // of JobRun. The underscore is part of the class name, which is why the call goes to
        // getEClass with one name rather than to getEStructuralFeature with an owner and a
        // feature.
        return (EClass) VRModelUtil.getEClass(eNAME, "JobRun_Abort"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobRun_Succeed.
     */
    public EClass getJobRun_Succeed() 
    {
        // JobRun_Succeed is a class of its own, looked up through getEClass like JobRun_Abort. It
        // is not a feature of JobRun, although the method name follows the same pattern as the
        // JobRun feature accessors above.
        return (EClass) VRModelUtil.getEClass(eNAME, "JobRun_Succeed"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class JobRun_Succeed1.
     */
    public EClass getJobRun_Succeed1() 
    {
        // JobRun_Succeed1 is a separate class name from JobRun_Succeed. Each accessor passes its
        // own string, so each string must match its own class in the model.
        return (EClass) VRModelUtil.getEClass(eNAME, "JobRun_Succeed1"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class OMDObject.
     */
    public EClass getOMDObject() 
    {
        // Class lookups pass only eNAME and the class name. A null result from VRModelUtil comes
        // back unchanged through the cast.
        return (EClass) VRModelUtil.getEClass(eNAME, "OMDObject"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute OMDObject.comment.
     */
    public EAttribute getOMDObject_comment() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "OMDObject","comment"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute OMDObject.sequence.
     */
    public EAttribute getOMDObject_sequence() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "OMDObject","sequence"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class ParameterLocator.
     */
    public EClass getParameterLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "ParameterLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference referencedBy_JobParameter
     */
    public EReference getParameterLocator_referencedBy_JobParameter() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ParameterLocator","referencedBy_JobParameter"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ParameterDef
     */
    public EReference getParameterLocator_x_ParameterDef() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "ParameterLocator","x_ParameterDef"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class ResourceLocator.
     */
    public EClass getResourceLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "ResourceLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ResourceLocator.hostSystem.
     */
    public EAttribute getResourceLocator_hostSystem() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ResourceLocator","hostSystem"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ResourceLocator.locator.
     */
    public EAttribute getResourceLocator_locator() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ResourceLocator","locator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ResourceLocator.product.
     */
    public EAttribute getResourceLocator_product() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ResourceLocator","product"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ResourceLocator.resourceName.
     */
    public EAttribute getResourceLocator_resourceName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ResourceLocator","resourceName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute ResourceLocator.resourceRid.
     */
    public EAttribute getResourceLocator_resourceRid() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "ResourceLocator","resourceRid"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class RunContext.
     */
    public EClass getRunContext() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "RunContext"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference for_ComponentRun
     */
    public EReference getRunContext_for_ComponentRun() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "RunContext","for_ComponentRun"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference references_ComponentLocator
     */
    public EReference getRunContext_references_ComponentLocator() 
    {
        // The third owner of a feature named references_ComponentLocator. The owner string
        // "RunContext" selects it over the same-named features of Event and ComponentRun.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "RunContext","references_ComponentLocator"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class RuntimeBinding.
     */
    public EClass getRuntimeBinding() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "RuntimeBinding"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute RuntimeBinding.bindingType.
     */
    public EAttribute getRuntimeBinding_bindingType() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "RuntimeBinding","bindingType"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute RuntimeBinding.dataFieldRid.
     */
    public EAttribute getRuntimeBinding_dataFieldRid() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "RuntimeBinding","dataFieldRid"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute RuntimeBinding.flowVariableRid.
     */
    public EAttribute getRuntimeBinding_flowVariableRid() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "RuntimeBinding","flowVariableRid"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference setBy_Event
     */
    public EReference getRuntimeBinding_setBy_Event() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "RuntimeBinding","setBy_Event"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class SoftwareResourceLocator.
     */
    public EClass getSoftwareResourceLocator() 
    {
        return (EClass) VRModelUtil.getEClass(eNAME, "SoftwareResourceLocator"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute SoftwareResourceLocator.jobDef.
     */
    public EAttribute getSoftwareResourceLocator_jobDef() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "SoftwareResourceLocator","jobDef"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute SoftwareResourceLocator.jobDefGuid.
     */
    public EAttribute getSoftwareResourceLocator_jobDefGuid() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "SoftwareResourceLocator","jobDefGuid"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute SoftwareResourceLocator.project.
     */
    public EAttribute getSoftwareResourceLocator_project() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "SoftwareResourceLocator","project"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_ContainerLocator.
     */
    public EClass getx_ContainerLocator() 
    {
        // Class names beginning with x_ are passed exactly as written, including the lowercase
        // prefix, and the method names keep the same spelling after "get".
        return (EClass) VRModelUtil.getEClass(eNAME, "x_ContainerLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ContainerDef
     */
    public EReference getx_ContainerLocator_x_ContainerDef() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ContainerLocator","x_ContainerDef"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_emits_Read_EventUnion.
     */
    public EClass getx_emits_Read_EventUnion() 
    {
        // x_emits_Read_EventUnion is a class name here. It is not the Activity reference
        // x_emits_Read_Event, which is a feature looked up with "Activity" as owner.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_emits_Read_EventUnion"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_emits_Read_EventUnion.ref_ComponentLocatorName.
     */
    public EAttribute getx_emits_Read_EventUnion_ref_ComponentLocatorName() 
    {
        // The same feature name appears on x_ReadEvent. The owner "x_emits_Read_EventUnion"
        // selects this class's attribute.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_emits_Read_EventUnion","ref_ComponentLocatorName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_emits_Read_EventUnion.ref_DataResourceLocatorName.
     */
    public EAttribute getx_emits_Read_EventUnion_ref_DataResourceLocatorName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_emits_Read_EventUnion","ref_DataResourceLocatorName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_emits_Read_EventUnion.ref_LocatorUnion.
     */
    public EAttribute getx_emits_Read_EventUnion_ref_LocatorUnion() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_emits_Read_EventUnion","ref_LocatorUnion"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_FailEvent.
     */
    public EClass getx_FailEvent() 
    {
        // x_FailEvent is a class looked up by name. Activity's x_emits_FailEvents is a reference
        // and goes through getEStructuralFeature instead.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_FailEvent"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_FailEvent.DisplayName.
     */
    public EAttribute getx_FailEvent_DisplayName() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_FailEvent","DisplayName"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emittedby_Activity
     */
    public EReference getx_FailEvent_x_emittedby_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_FailEvent","x_emittedby_Activity"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_LinkLocator.
     */
    public EClass getx_LinkLocator() 
    {
        // The class x_LinkLocator is looked up here. Its two references, x_DSLink and x_Link, are
        // separate names passed with this class as owner.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_LinkLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_DSLink
     */
    public EReference getx_LinkLocator_x_DSLink() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_LinkLocator","x_DSLink"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_Link
     */
    public EReference getx_LinkLocator_x_Link() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_LinkLocator","x_Link"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_ReadEvent.
     */
    public EClass getx_ReadEvent() 
    {
        // x_ReadEvent is the owner string for every accessor that follows, up to the class lookup
        // for x_ReadEvent_DC.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_ReadEvent"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.DisplayName2.
     */
    public EAttribute getx_ReadEvent_DisplayName2() 
    {
        // Same feature name as JobRun.DisplayName2 and x_WriteEvent.DisplayName2. The
        // "x_ReadEvent" owner string keeps this lookup on x_ReadEvent.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","DisplayName2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.DisplayName_DCRead2.
     */
    public EAttribute getx_ReadEvent_DisplayName_DCRead2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","DisplayName_DCRead2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.DisplayName_ReadLink2.
     */
    public EAttribute getx_ReadEvent_DisplayName_ReadLink2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","DisplayName_ReadLink2"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_EventRead_DSLink
     */
    public EReference getx_ReadEvent_of_DSStage_EventRead_DSLink() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","of_DSStage_EventRead_DSLink"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.of_DSStage_EventRead_DSLink_Name.
     */
    public EAttribute getx_ReadEvent_of_DSStage_EventRead_DSLink_Name() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","of_DSStage_EventRead_DSLink_Name"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.of_DSStage_EventRead_DSLink_NameOne.
     */
    public EAttribute getx_ReadEvent_of_DSStage_EventRead_DSLink_NameOne() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","of_DSStage_EventRead_DSLink_NameOne"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ofDSJobDef
     */
    public EReference getx_ReadEvent_ofDSJobDef() 
    {
        // The x_ReadEvent owner string separates this ofDSJobDef from the same-named references on
        // ComponentRun and x_WriteEvent.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ofDSJobDef"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ReadEventUnion
     */
    public EReference getx_ReadEvent_ReadEventUnion() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ReadEventUnion"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ReadsFrom
     */
    public EReference getx_ReadEvent_ReadsFrom() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ReadsFrom"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ReadsFromDataCollection
     */
    public EReference getx_ReadEvent_ReadsFromDataCollection() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ReadsFromDataCollection"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ReadsFromDSLink
     */
    public EReference getx_ReadEvent_ReadsFromDSLink() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ReadsFromDSLink"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_ComponentLocatorName.
     */
    public EAttribute getx_ReadEvent_ref_ComponentLocatorName() 
    {
        // ref_ComponentLocatorName is also looked up on x_emits_Read_EventUnion. This call is
        // bound to x_ReadEvent by its owner string.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_ComponentLocatorName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_ComponentLocatorNameShort.
     */
    public EAttribute getx_ReadEvent_ref_ComponentLocatorNameShort() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_ComponentLocatorNameShort"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_ComponentLocatorNameShorter2.
     */
    public EAttribute getx_ReadEvent_ref_ComponentLocatorNameShorter2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_ComponentLocatorNameShorter2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_DataResourceName.
     */
    public EAttribute getx_ReadEvent_ref_DataResourceName() 
    {
        // ref_DataResourceName, along with its Short and Shorter2 variants, is looked up on both
        // x_ReadEvent and x_WriteEvent. Only the owner string tells the lookups apart.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_DataResourceName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_DataResourceNameShort.
     */
    public EAttribute getx_ReadEvent_ref_DataResourceNameShort() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_DataResourceNameShort"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_DataResourceNameShorter2.
     */
    public EAttribute getx_ReadEvent_ref_DataResourceNameShorter2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_DataResourceNameShorter2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_UnionName2.
     */
    public EAttribute getx_ReadEvent_ref_UnionName2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_UnionName2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.ref_UnionNameJoin.
     */
    public EAttribute getx_ReadEvent_ref_UnionNameJoin() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","ref_UnionNameJoin"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.rowCount_String.
     */
    public EAttribute getx_ReadEvent_rowCount_String() 
    {
        // rowCount_String is also a feature name on x_WriteEvent. Event.rowCount, looked up
        // elsewhere in this class, is a different name on a different class.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","rowCount_String"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_ReadEvent.Status.
     */
    public EAttribute getx_ReadEvent_Status() 
    {
        // Status is looked up on both x_ReadEvent and x_WriteEvent. This one passes "x_ReadEvent".
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","Status"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emittedBy_Read_Activity
     */
    public EReference getx_ReadEvent_x_emittedBy_Read_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","x_emittedBy_Read_Activity"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_ReadEvent_DC
     */
    public EReference getx_ReadEvent_x_ReadEvent_DC() 
    {
        // This is a reference named x_ReadEvent_DC owned by class x_ReadEvent. The class of the
        // same name is returned by getx_ReadEvent_DC just below. The two share a name but go
        // through different VRModelUtil lookups, and they yield different object kinds.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent","x_ReadEvent_DC"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_ReadEvent_DC.
     */
    public EClass getx_ReadEvent_DC() 
    {
        // Class x_ReadEvent_DC, looked up by class name only. It is distinct from the
        // x_ReadEvent_DC reference on x_ReadEvent returned by the accessor above, even though the
        // method names differ only in the doubled prefix.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_ReadEvent_DC"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_ReadEvent_Link.
     */
    public EClass getx_ReadEvent_Link() 
    {
        // This is the class x_ReadEvent_Link, not a feature of x_ReadEvent. The whole string is
        // the class name passed to getEClass.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_ReadEvent_Link"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_EventReadLinks
     */
    public EReference getx_ReadEvent_Link_of_DSStage_EventReadLinks() 
    {
        // The owner passed here is "x_ReadEvent_Link", not "x_ReadEvent". The reference is looked
        // up on that class and would not be found under x_ReadEvent by this call.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_ReadEvent_Link","of_DSStage_EventReadLinks"); 
    }

    
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_StageLocator.
     */
    public EClass getx_StageLocator() 
    {
        // The class x_StageLocator owns both x_DSStage and x_Stage. These are distinct feature
        // names looked up separately.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_StageLocator"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_DSStage
     */
    public EReference getx_StageLocator_x_DSStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_StageLocator","x_DSStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_Stage
     */
    public EReference getx_StageLocator_x_Stage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_StageLocator","x_Stage"); 
    }
       
        
	/**
     * Returns <code>EClass</code> that maps to the MOF Class x_WriteEvent.
     */
    public EClass getx_WriteEvent() 
    {
        // x_WriteEvent is the owner string for every remaining accessor in this class.
        return (EClass) VRModelUtil.getEClass(eNAME, "x_WriteEvent"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.DisplayName2.
     */
    public EAttribute getx_WriteEvent_DisplayName2() 
    {
        // The owner "x_WriteEvent" separates this DisplayName2 from the ones on JobRun and
        // x_ReadEvent.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","DisplayName2"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_Event_DC
     */
    public EReference getx_WriteEvent_of_DSStage_Event_DC() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","of_DSStage_Event_DC"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_Event_Link
     */
    public EReference getx_WriteEvent_of_DSStage_Event_Link() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","of_DSStage_Event_Link"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_Event_NextStage
     */
    public EReference getx_WriteEvent_of_DSStage_Event_NextStage() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","of_DSStage_Event_NextStage"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_DSStage_Event_NextStage_Writes_To
     */
    public EReference getx_WriteEvent_of_DSStage_Event_NextStage_Writes_To() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","of_DSStage_Event_NextStage_Writes_To"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference of_JobDef
     */
    public EReference getx_WriteEvent_of_JobDef() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","of_JobDef"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference ofDSJobDef
     */
    public EReference getx_WriteEvent_ofDSJobDef() 
    {
        // This ofDSJobDef belongs to x_WriteEvent. The nearby of_JobDef accessor passes a
        // different feature name on the same class.
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","ofDSJobDef"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.ref_DataResourceName.
     */
    public EAttribute getx_WriteEvent_ref_DataResourceName() 
    {
        // The owner "x_WriteEvent" separates this ref_DataResourceName from x_ReadEvent's
        // attribute of the same name. The Short and Shorter2 accessors below follow the same
        // pairing.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","ref_DataResourceName"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.ref_DataResourceNameShort.
     */
    public EAttribute getx_WriteEvent_ref_DataResourceNameShort() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","ref_DataResourceNameShort"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.ref_DataResourceNameShorter2.
     */
    public EAttribute getx_WriteEvent_ref_DataResourceNameShorter2() 
    {
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","ref_DataResourceNameShorter2"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.rowCount_String.
     */
    public EAttribute getx_WriteEvent_rowCount_String() 
    {
        // The owner string binds this rowCount_String to x_WriteEvent rather than to x_ReadEvent.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","rowCount_String"); 
    }
            	
	/**
     * Returns <code>EAttribute</code> that maps to the MOF Attribute x_WriteEvent.Status.
     */
    public EAttribute getx_WriteEvent_Status() 
    {
        // The owner "x_WriteEvent" separates this Status from the x_ReadEvent attribute of the
        // same name.
        return (EAttribute) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","Status"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference writesTo_DataCollection_Oper
     */
    public EReference getx_WriteEvent_writesTo_DataCollection_Oper() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","writesTo_DataCollection_Oper"); 
    }
            	
	/**
     * Returns <code>EReference</code> that maps to the MOF Reference x_emittedBy_Write_Activity
     */
    public EReference getx_WriteEvent_x_emittedBy_Write_Activity() 
    {
        return (EReference) VRModelUtil.getEStructuralFeature(
            eNAME, "x_WriteEvent","x_emittedBy_Write_Activity"); 
    }
       
                
}

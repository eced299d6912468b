package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.CallContextEnum;
import ASCLModel.ContainerDef;
import ASCLModel.JobComponent;
import ASCLModel.JobObject;
import ASCLModel.OutputPin;

import DataStageX.DSDesignView;
import DataStageX.DSFlowVariable;
import DataStageX.DSFunctionCall;
import DataStageX.DSInputPin;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSMFColumnInfo;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;
import DataStageX.DSStageRecord;

import EditServ.AggColumn;
import EditServ.Annotation;
import EditServ.ContainerStage;
import EditServ.ContainerView;
import EditServ.JobStage;
import EditServ.MetaProperty;
import EditServ.OutputColumn;
import EditServ.ProjectObject;
import EditServ.Record;
import EditServ.SortColumn;
import EditServ.StageInputPin;
import EditServ.StageOutputFlowPin;
import EditServ.StageOutputPin;
import EditServ.StageProxy;
import EditServ.StageTrigger;
import EditServ.StageVar;
import EditServ.UnattachedDst;
import EditServ.UnattachedSrc;
import EditServ.UpdateColumn;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.JobObjectClassInspector;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.mapping.util.RecordSetHandler;
import com.ibm.datastage.mapping.util.SourceColumnHandler;
import com.ibm.datastage.mapping.util.StageAttributeHandler;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSStageReferencer;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.repository.JobObjectLoaderException;
import com.ibm.datastage.repository.SandboxClientHelper;
import com.ibm.datastage.util.LocalContainerHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * DSStage mapper - maps DSStage related model classes between Transient and Persistent ends
 */

public class DSStageDelegateMapper extends MainObjectDelegateMapper implements IDelegateMapper
{  
	// Classes we delegate property mappings to

	private DSLocalContainerDefDelegateMapper	m_dsLocalContainerDefDelegateMapper;	// Delegates mapping to DSlocalContainerDef
	private DSInputPinDelegateMapper    		m_dsInputPinDelegateMapper;				// Delegates mapping to DSinputPin
	private DSOutputPinDelegateMapper   		m_dsOutputPinDelegateMapper;			// Delegates mapping to DSoutputPin
	private DSMFColumnInfoDelegateMapper 		m_dsMFColumnInfoDelegateMapper;			// Delegates mapping to DSMFColumnInfo
	private DSMetaBagDelegateMapper 			m_dsMetaBagDelegateMapper;				// Delegates mapping to DSMetaBag
	private DSStageRecordDelegateMapper 		m_dsStageRecordDelegateMapper;			// Delegates mapping to DSStageRecord
	private DSFlowVariableDelegateMapper 		m_dsFlowVariableDelegateMapper;			// Delegates mapping to DSFlowVariable
	private DSFunctionCallDelegateMapper 		m_dsFunctionCallDelegateMapper;			// Delegates mapping to DSFunctionCall

	private StageAttributeHandler       		m_stageAttributeHandler;				// Handler for copying stage attributes
	private LinkHandler                 		m_linkHandler;							// Handler for linking between links and their pins
	private JobObjectClassInspector     		m_jobObjectClassInspector;				// Inspector for object classes
	private DSStageReferencer           		m_dsStageReferencer;					// Referencer for stage references
	private RecordSetHandler             		m_recordSetHandler;			            // Handler for processing DS recordset

	// Constants for Stage Var, Loop Var groupings
	private final Integer VARTYPE_LOOP = new Integer(1);
	/**
	 * Group values written to DSFlowVariable: 1 above marks loop variables and this one marks the
	 * loop condition. A null or any other group reads back as an ordinary stage variable.
	 */
	private final Integer VARTYPE_CONDITION = new Integer(2);
	
	/**
	 * Creates this mapper and all the delegate mappers and handlers it uses.
	 * 
     * @param mapper
	 * @throws DSException 
     */
	public DSStageDelegateMapper(final Mapper mapper) throws DSException
	{
		super(mapper);
		
        // Create all delegate mapping classes
        if (m_dsInputPinDelegateMapper == null)
        {
            m_dsInputPinDelegateMapper = new DSInputPinDelegateMapper(mapper);
        }
		
        if (m_dsOutputPinDelegateMapper == null)
        {
            m_dsOutputPinDelegateMapper = new DSOutputPinDelegateMapper(mapper);
        }

        if (m_dsMetaBagDelegateMapper == null)
        {
            m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
        }

        if (m_dsMFColumnInfoDelegateMapper == null)
        {
            m_dsMFColumnInfoDelegateMapper = new DSMFColumnInfoDelegateMapper(mapper);
        }

        if (m_dsStageRecordDelegateMapper == null)
        {
            m_dsStageRecordDelegateMapper = new DSStageRecordDelegateMapper(mapper);
        }

        if (m_dsFlowVariableDelegateMapper == null)
        {
        	m_dsFlowVariableDelegateMapper = new DSFlowVariableDelegateMapper(mapper);
        }

        if (m_dsFunctionCallDelegateMapper == null)
        {
        	m_dsFunctionCallDelegateMapper = new DSFunctionCallDelegateMapper(mapper);
        }
        
        if (m_stageAttributeHandler == null)
        {
    		Object[] args = new Object[] { mapper };
    		m_stageAttributeHandler = (StageAttributeHandler) mapper.getInstance(MapperFullyQualifiedClassName.StageAttributeHandlerPath, args);
        }       

		if (m_linkHandler == null)
		{
			Object[] args = new Object[] { mapper };
			m_linkHandler = (LinkHandler) mapper.getInstance(MapperFullyQualifiedClassName.LinkHandlerPath,args);
		}

		if (m_jobObjectClassInspector == null)
		{
			m_jobObjectClassInspector = (JobObjectClassInspector) mapper.getInstance(MapperFullyQualifiedClassName.JobObjectClassInspectorPath);
		}

		if (m_dsStageReferencer == null)
		{
			Object[] args = new Object[] {mapper.getReferencer()};
			m_dsStageReferencer = (DSStageReferencer)mapper.getInstance(ReferencerFullyQualifiedClassName.DSStageReferencerPath,args);
			// init runs once, here, before any primeRef or setRef call.
			m_dsStageReferencer.init();
		}
		
		m_recordSetHandler = new RecordSetHandler();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapToPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	public void mapToPersistentModel(final EObject persistentInstance,final EObject transientInstance)
		throws MappingException, DSException
	{
		try
		{
			// Dispatch is on the transient type. The ContainerStage path also runs the JobStage
			// mapping.
			if (transientInstance instanceof ContainerStage)
			{
				// Map the ContainerStage-specific stuff
				toPersistentModel((DSStage)persistentInstance, (ContainerStage)transientInstance);
			}
			else
			{
				// Map the stuff from JobStage
				toPersistentModel((DSStage)persistentInstance, (JobStage)transientInstance);
			}
		}
		catch (EndOfIteratorException eOfIE)
		{
			// Loader and iterator exceptions are wrapped in a MappingException with a generic
			// message, keeping the cause.
			throw new com.ibm.datastage.mapping.MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), eOfIE);
		}
		catch (JobObjectLoaderException jole)
		{
			throw new com.ibm.datastage.mapping.MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), jole);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.datastage.mapping.delegates.IDelegateMapper#mapFromPersistentModel(org.eclipse.emf.ecore.EObject, org.eclipse.emf.ecore.EObject)
	 */
	public void mapFromPersistentModel(final EObject transientInstance,final EObject persistentInstance)
		throws MappingException, DSException
	{
		if (transientInstance instanceof ContainerStage)
		{
			// Map the ContainerStage-specific stuff
			fromPersistentModel((ContainerStage)transientInstance, (DSStage)persistentInstance);
		}
		else
		{
			// Map the stuff from JobStage
			fromPersistentModel((JobStage)transientInstance, (DSStage)persistentInstance);
		}
	}

	/**
	 * Specialised to copy ContainerStage-specific properties from the EScential design to the DataStage design.
	 * 
	 * @param toCopy - the equivalent DataStage stage (must exist already)
	 * @param fromCopy - the EScential ContainerStage stage to be mapped
	 * @throws JobObjectLoaderException
	 * @throws DSException 
	 */
    public void toPersistentModel(final DSStage toCopy, final ContainerStage fromCopy)
            throws JobObjectLoaderException, DSException
    {
		if (m_dsLocalContainerDefDelegateMapper == null)
		{
			m_dsLocalContainerDefDelegateMapper = new DSLocalContainerDefDelegateMapper(m_mapper);
		}
		
		ContainerView fromContainerView = fromCopy.getHasView();
		// With no view, no container def is created or changed, and only the JobStage properties
		// are mapped.
		if (fromContainerView != null)
		{
			DSLocalContainerDef toContainerDef = null;
			// An existing def is reused only when it is a DSLocalContainerDef. Otherwise a new one
			// is created and replaces the stage's current link.
			if (toCopy.getHas_ContainerDef() instanceof DSLocalContainerDef)
			{
				// Reuse existing container def
				toContainerDef = (DSLocalContainerDef)toCopy.getHas_ContainerDef();
			}
			if (toContainerDef == null)
			{
				// Create a new DS container def for this local container
				toContainerDef = m_dsFactory.createDSLocalContainerDef();
				
				// Add it to the list of job objects
				EList jobObjectsList = m_linkHandler.getJobObjectsList(toCopy);
				// The new def is added to the job objects list that holds the stages, as well as
				// being linked to the stage.
				jobObjectsList.add(toContainerDef);
				
		        // link the DSContainerDef to the stage
		        toCopy.setHas_ContainerDef(toContainerDef);
			}
			
			// Map the container view to the container def
			m_dsLocalContainerDefDelegateMapper.toPersistentModel(toContainerDef, fromContainerView);
			
			if (m_logger.isDebugEnabled())
				m_logger.debug("Linked DSStage=" + toCopy.getName() + " to DSLocalContainerDef=" + toContainerDef.getName());
		}

		// Call the inherited mapping for JobStage-owned properties
		toPersistentModel(toCopy, (JobStage)fromCopy);
	}

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.MainObjectDelegateMapper#toPersistentModel()
     */
    public void toPersistentModel(final DSStage toCopy, final JobStage fromCopy)
            throws DSException
    {
		// Default reference finding for this Stage class
		m_dsStageReferencer.primeRef(toCopy);

        // Call the inherited mapping for object-owned references
        super.toPersistentModel(toCopy, fromCopy);

        // Map the name and other property values
        m_stageAttributeHandler.fromESToCM(fromCopy, toCopy);

		// Create an instance of RIDSynchroniser
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser)
			m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		
		// FunctionCalls for before/after routines
		EAttribute fromAttr;
		boolean stageHasTriggers = false;
		
		// - StageTrigger

		EReference fromStageTriggerRef = m_jobObjectClassInspector.getStageTriggerRef(fromCopy);
		if (fromStageTriggerRef != null)
		{
			EList toList = toCopy.getHas_FunctionCall();
			EList fromList = (EList)fromCopy.eGet(fromStageTriggerRef);
			// Any stage trigger suppresses the before, after and routine calls below. Those
			// attributes are only mapped when the trigger list is empty or the class has no
			// trigger reference.
			stageHasTriggers = fromList.size() > 0;
			
			// The sync is given the IsStageTrigger feature and TRUE. The trigger loop in
			// fromPersistentModel and getFunctionCall use that flag to tell triggers apart from
			// before/after calls.
			ridSync.sync(toList, fromList,
					m_dsPackage.getDSFunctionCall(),
					m_dsPackage.getDSFunctionCall_IsStageTrigger(), Boolean.TRUE);
	
			for (int i = 0; i < fromList.size(); i++)
			{
				DSFunctionCall dsFunctionCall = (DSFunctionCall) toList.get(i);
				StageTrigger stageTrigger = (StageTrigger) fromList.get(i);
		
				m_dsFunctionCallDelegateMapper.toPersistentModel(dsFunctionCall, stageTrigger);
				
				// The sequence is 1-based and follows trigger order: the first trigger gets 1 and
				// the third gets 3.
				dsFunctionCall.setSequence(new Integer(i + 1));
			}
		}
	
		if (!stageHasTriggers)
		{
			fromAttr = m_jobObjectClassInspector.getBeforeSubrAttr(fromCopy);
			if (fromAttr != null)
			{
				makeFunctionCall(toCopy, fromCopy, fromAttr, CallContextEnum.BEFORE_LITERAL);
			}
	
			fromAttr = m_jobObjectClassInspector.getAfterSubrAttr(fromCopy);
			if (fromAttr != null)
			{
				makeFunctionCall(toCopy, fromCopy, fromAttr, CallContextEnum.AFTER_LITERAL);
			}
	
			// Routine called by the stage itself
			fromAttr = m_jobObjectClassInspector.getRoutineNameAttr(fromCopy);
			if (fromAttr != null)
			{
				makeFunctionCall(toCopy, fromCopy, fromAttr, CallContextEnum.DEFAULT_LITERAL);
			}
		}
	
        // Remember the class name of the EScential stage
        toCopy.setStageTypeClassName(fromCopy.eClass().getName());
		
		// Pins

		EReference fromInputRef = m_jobObjectClassInspector.getStageInputPinRef(fromCopy);
		if (fromInputRef != null)
		{
			EList toList = toCopy.getHas_InputPin();
			EList fromList = (EList)fromCopy.eGet(fromInputRef);
			
			// The index-based loop below relies on the sync leaving one DSInputPin per transient
			// pin, in the same order.
			ridSync.sync(toList, fromList, m_dsPackage.getDSInputPin());

			for (int i = 0; i < fromList.size(); i++)
			{
				DSInputPin dsInputPin = (DSInputPin)toList.get(i);
				StageInputPin stageInputPin = (StageInputPin)fromList.get(i);

			    m_dsInputPinDelegateMapper.toPersistentModel(dsInputPin, stageInputPin);
			    
			    // Note the kind of Pin this was, so it can be converted back to the same pin class
				dsInputPin.setPinType(stageInputPin.eClass().getName());
			}
		}
	
		EReference fromOutputRef = m_jobObjectClassInspector.getStageOutputPinRef(fromCopy);
		if (fromOutputRef != null)
		{
			EList toList = toCopy.getHas_OutputPin();
			EList fromList = (EList)fromCopy.eGet(fromOutputRef);

			// As with input pins, entry i on each side must refer to the same pin after the sync.
			ridSync.sync(toList, fromList, m_dsPackage.getDSOutputPin());

			for (int i = 0; i < fromList.size(); i++)
			{
				DSOutputPin dsOutputPin = (DSOutputPin)toList.get(i);
				StageOutputPin stageOutputPin = (StageOutputPin)fromList.get(i);

		        m_dsOutputPinDelegateMapper.toPersistentModel(dsOutputPin, stageOutputPin);
		        
			    // Note the kind of Pin this was, so it can be converted back to the same pin class
				dsOutputPin.setPinType(stageOutputPin.eClass().getName());
			}
		}

		// Flow Variables
	
		EReference fromOutputColumnRef = m_jobObjectClassInspector.getOutputColumnRef(fromCopy);
		if (fromOutputColumnRef != null)
		{
			EList toList = toCopy.getContains_FlowVariable();
			EList fromList = (EList)fromCopy.eGet(fromOutputColumnRef);
	
			// Output columns share this persistent list with the stage variables synced further
			// down.
			ridSync.sync(toList, fromList, m_dsPackage.getDSFlowVariable());
		
			for (int i = 0; i < fromList.size(); i++)
			{
				DSFlowVariable dsFlowVariable = (DSFlowVariable)toList.get(i);
				OutputColumn outputColumn = (OutputColumn)fromList.get(i);
	
	           	m_dsFlowVariableDelegateMapper.toPersistentModel(dsFlowVariable, outputColumn);
			}
		}
	
		// Stage Variables
	
		EReference fromStageVarRef = m_jobObjectClassInspector.getStageVarRef(fromCopy);
		EReference fromLoopVarRef = m_jobObjectClassInspector.getLoopVarRef(fromCopy);
		EReference fromLoopConditionRef = m_jobObjectClassInspector.getLoopConditionRef(fromCopy);
		EList fromStageVarList = null;
		// Positions in the combined list built below, or -1 when that group is absent or empty.
		// Stage variables come first, then the loop condition entries, then the loop variables.
		// For 3 stage variables, 1 condition and 2 loop variables the list is [s0, s1, s2, c, l0,
		// l1], so conditionVarIndex is 3 and firstLoopVarIndex is 4.
		int firstLoopVarIndex = -1, conditionVarIndex = -1;
	
		if (fromStageVarRef != null)
		{
			fromStageVarList = new BasicEList((EList)fromCopy.eGet(fromStageVarRef));
		}
		
		if (fromLoopConditionRef != null)
		{
			if ((fromStageVarList != null) && (fromStageVarList.size() != 0))
			{
				// The condition entries start right after the stage variables already in the list,
				// so this index has to be taken before addAll.
				conditionVarIndex = fromStageVarList.size();
				fromStageVarList.addAll((EList)fromCopy.eGet(fromLoopConditionRef));
				
				// Nothing was appended, so no entry is marked as the loop condition.
				if (fromStageVarList.size() == conditionVarIndex)
					conditionVarIndex = -1;
			}
			else
			{
				// With no stage variables, the condition list itself becomes the combined list and
				// its entries start at index 0.
				conditionVarIndex = 0;
				
				fromStageVarList = new BasicEList((EList)fromCopy.eGet(fromLoopConditionRef));
				
				if (fromStageVarList.size() == 0)
					conditionVarIndex = -1;
			}
		}
		
		if (fromLoopVarRef != null)
		{
			if ((fromStageVarList != null) && (fromStageVarList.size() != 0))
			{
				// Loop variables are appended after the condition entries, so every index from
				// here on is a loop variable. This block must stay after the condition block, or
				// the two indexes overlap.
				firstLoopVarIndex = fromStageVarList.size();
				fromStageVarList.addAll((EList)fromCopy.eGet(fromLoopVarRef));
				
				if (fromStageVarList.size() == firstLoopVarIndex)
					firstLoopVarIndex = -1;
			}
			else
			{
				firstLoopVarIndex = 0;
				
				fromStageVarList = (EList)fromCopy.eGet(fromLoopVarRef);
				
				if (fromStageVarList.size() == 0)
					firstLoopVarIndex = -1;
			}
		}
	
		// Stage variables, loop conditions and loop variables are synced into the same persistent
		// flow variable list that output columns use. After the sync, toList index i matches
		// fromStageVarList index i.
		if ((fromStageVarRef != null) || (fromLoopConditionRef != null) || (fromLoopVarRef != null))
		{
			EList toList = toCopy.getContains_FlowVariable();
			ridSync.sync(toList, fromStageVarList, m_dsPackage.getDSFlowVariable());
			
			for (int i = 0; i < fromStageVarList.size(); i++)
			{
				DSFlowVariable dsFlowVariable = (DSFlowVariable)toList.get(i);
				StageVar stageVar = (StageVar)fromStageVarList.get(i);

				m_dsFlowVariableDelegateMapper.toPersistentModel(dsFlowVariable, stageVar);
				
				// Loop variables take every index from firstLoopVarIndex on, but only the single
				// entry at conditionVarIndex is marked as the condition. With two condition
				// entries, the second one gets no group from this loop.
				if ((firstLoopVarIndex >= 0) && (i >= firstLoopVarIndex))
				{
					dsFlowVariable.setGroup(VARTYPE_LOOP);
				}
				else if (i == conditionVarIndex)
				{
					dsFlowVariable.setGroup(VARTYPE_CONDITION);
				}
			}
		}
        
        // post-sort/transform column collections
	    
        EReference aggColumnRef = null, sortColumnRef = null, updateColumnRef = null;

        // is there an MFColumnInfo collection?
        if (m_jobObjectClassInspector.hasMFColumnInfoRef(fromCopy))
        {
            EList toList = toCopy.getHas_DSMFColumnInfo();
            // A fresh list that merges agg, sort and update columns in that order, so all three
            // kinds are synced against the single DSMFColumnInfo list.
            EList fromList = new BasicEList();
            
    		aggColumnRef = m_jobObjectClassInspector.getAggColumnRef(fromCopy);
    		sortColumnRef = m_jobObjectClassInspector.getSortColumnRef(fromCopy);
    		updateColumnRef = m_jobObjectClassInspector.getUpdateColumnRef(fromCopy);
            
    		// Construct a temporary list from the many possible collections
    		if (aggColumnRef != null)
    		{
    			fromList.addAll((EList)fromCopy.eGet(aggColumnRef));
    		}
    		
    		if (sortColumnRef != null)
    		{
    			fromList.addAll((EList)fromCopy.eGet(sortColumnRef));
    		}

    		if (updateColumnRef != null)
    		{
    			fromList.addAll((EList)fromCopy.eGet(updateColumnRef));
    		}
    		
			ridSync.sync(toList, fromList, m_dsPackage.getDSMFColumnInfo());

            for (int i = 0; i < fromList.size(); i++)
            {
                DSMFColumnInfo dsMFColumnInfo = (DSMFColumnInfo) toList.get(i);
                Object transObjs = fromList.get(i); 
                
                // Each entry is dispatched by its own type, so the merge order only decides its
                // position in the persistent list.
                if (transObjs instanceof AggColumn)
                {
                	m_dsMFColumnInfoDelegateMapper.toPersistentModel(dsMFColumnInfo, (AggColumn)transObjs);
                }
                else if (transObjs instanceof SortColumn)
                {
                	m_dsMFColumnInfoDelegateMapper.toPersistentModel(dsMFColumnInfo, (SortColumn)transObjs);
                }
                else if (transObjs instanceof UpdateColumn)
                {
                	m_dsMFColumnInfoDelegateMapper.toPersistentModel(dsMFColumnInfo, (UpdateColumn)transObjs);
                }                	
            }
        }
        
		// Records
	
		EReference fromRecordRef = m_jobObjectClassInspector.getRecordRef(fromCopy);
		if (fromRecordRef != null)
		{
			EList toList = toCopy.getHas_DSStageRecord();
			EList fromList = (EList)fromCopy.eGet(fromRecordRef);
			
			ridSync.sync(toList, fromList, m_dsPackage.getDSStageRecord());
	
			for (int i = 0; i < fromList.size(); i++)
			{
				DSStageRecord dsStageRecord = (DSStageRecord)toList.get(i);
				Record record = (Record)fromList.get(i);
	
		        m_dsStageRecordDelegateMapper.toPersistentModel(dsStageRecord, record);
			}
		}
				
        m_recordSetHandler.recordSetToPersistent(toCopy, toCopy.getRecordSet());

		/*
		 *  Map metadata
		 */
		m_dsMetaBagDelegateMapper.toPersistentModel(
			toCopy, 
			m_dsPackage.getDSStage_Of_DSMetaBag(), 
			fromCopy.getMetaBag());

        /* 
         * Persist reference data for the stage, but not for the special container interface stages
         */
        if (isRealStage(fromCopy)) 
        {
			// setRef runs after all other mapping, and only for real stages; primeRef ran before
			// any of it.
			m_dsStageReferencer.setRef(toCopy);
        }
    }

	/**
	 * Specialised to copy ContainerStage-specific properties from the DataStage design to the EScential design.
	 * 
	 * @param toCopy - the equivalent EScential ContainerStage stage (must exist already)
	 * @param fromCopy - the DataStage stage to be mapped
	 * @throws DSException 
	 */
    public void fromPersistentModel(final ContainerStage toCopy, final DSStage fromCopy)
            throws DSException
    {
		if (m_dsLocalContainerDefDelegateMapper == null)
		{
			m_dsLocalContainerDefDelegateMapper = new DSLocalContainerDefDelegateMapper(m_mapper);
		}
		
		ContainerDef fromContainerDef = fromCopy.getHas_ContainerDef();
		// A fresh ContainerView is always created, replacing any view on the transient stage.
		// Container defs that are not local are ignored.
		if (fromContainerDef != null && (fromContainerDef instanceof DSLocalContainerDef))
		{
		    // Create a new ESS container view for this local container
		    ContainerView toContainerView = m_esFactory.createContainerView();
		    
		    // link the ESS ContainerView to the stage
		    toCopy.setHasView(toContainerView);
		    
			// Map the local container def to the new container view
			m_dsLocalContainerDefDelegateMapper.fromPersistentModel(toContainerView, (DSLocalContainerDef)fromContainerDef);
		}

		// Call the inherited mapping for JobStage-owned properties
		fromPersistentModel((JobStage)toCopy, fromCopy);
	}

    /* (non-Javadoc)
     * @see com.ibm.datastage.mapping.delegates.MainObjectDelegateMapper#fromPersistentModel()
     */
    public void fromPersistentModel(JobStage toStage, DSStage fromCopy)
            throws DSException
    {
    	// Create our own handler and clear it up before mapping
    	
    	SourceColumnHandler sourceColumnHandler = (SourceColumnHandler)
    		m_mapper.getInstance(SourceColumnHandler.class.getName(), new Object[] { m_mapper.getDataStageXFactory() });
    	
    	// The cache is cleared both before and after mapping, so no source column data carries
    	// over from one stage to the next.
    	sourceColumnHandler.clearCache();
    	
        // Call the inherited mapping for object-owned references
        super.fromPersistentModel(toStage, fromCopy);

        // Map the name and other property values
        m_stageAttributeHandler.fromCMToES(fromCopy, toStage);

		// FunctionCalls for before/after routines
		EAttribute esAttr;
	
		esAttr = m_jobObjectClassInspector.getBeforeSubrAttr(toStage);
		if (esAttr != null)
		{
			getFunctionCall(fromCopy, toStage, esAttr, CallContextEnum.BEFORE_LITERAL);
		}

		esAttr = m_jobObjectClassInspector.getAfterSubrAttr(toStage);
		if (esAttr != null)
		{
			getFunctionCall(fromCopy, toStage, esAttr, CallContextEnum.AFTER_LITERAL);
		}

		// Routine called by the stage itself
		esAttr = m_jobObjectClassInspector.getRoutineNameAttr(toStage);
		if (esAttr != null)
		{
			getFunctionCall(fromCopy, toStage, esAttr, CallContextEnum.DEFAULT_LITERAL);
		}
	
		// Pins
		
		EList fromInputPins = fromCopy.getHas_InputPin();
		EReference esInputPinRef = m_jobObjectClassInspector.getStageInputPinRef(toStage);
		if (esInputPinRef != null)
		{
			EList toInputPinList = (EList)toStage.eGet(esInputPinRef);
			// The transient pin list is rebuilt from scratch. Pins for which createInputPinObject
			// returns null are dropped.
			toInputPinList.clear();
	
			for (int i = 0; i < fromInputPins.size(); i++)
			{	
				DSInputPin dsInputPin = (DSInputPin)fromInputPins.get(i);
		        StageInputPin toInputPin = m_dsInputPinDelegateMapper.createInputPinObject(dsInputPin);
		        
		        if(toInputPin != null)
					{
			        m_dsInputPinDelegateMapper.fromPersistentModel(toInputPin, dsInputPin);
			        toInputPinList.add(toInputPin);
					}
		    }
		}
		else
		{
	        if (fromInputPins.size()>0)
	        {
	            // The stage class has no input pin reference, so persistent inputs are logged and
	            // not mapped.
	            m_logger.warn("fromPersistentModel(): DS Stage has inputs" + noAppropriateRef(toStage,fromCopy));
	        }
		}
	
		EList fromOutputPins = fromCopy.getHas_OutputPin();
		EReference esOutputPinRef = m_jobObjectClassInspector.getStageOutputPinRef(toStage);
		if (esOutputPinRef != null)
		{
			EList toOutputPinList = (EList)toStage.eGet(esOutputPinRef);
			toOutputPinList.clear();
	
			for (int i = 0; i < fromOutputPins.size(); i++)
			{	
				DSOutputPin dsOutputPin = (DSOutputPin)fromOutputPins.get(i);
		        StageOutputPin toOutputPin = m_dsOutputPinDelegateMapper.createOutputPinObject(dsOutputPin);
		        
		        if(toOutputPin != null)
					{
			        m_dsOutputPinDelegateMapper.fromPersistentModel(toOutputPin, dsOutputPin);
					
			        toOutputPinList.add(toOutputPin);
					}
			}
		}
		else
		{
	        if (fromOutputPins.size()>0)
	        {
	            m_logger.warn("fromPersistentModel(): DS Stage has outputs" + noAppropriateRef(toStage,fromCopy));
	        }
		}
		
		// Flow Variables
	
		EList fromFlowVariables = fromCopy.getContains_FlowVariable();
		EReference esOutputColumnRef = m_jobObjectClassInspector.getOutputColumnRef(toStage);
		// When the stage class has an output column reference, every persistent flow variable
		// becomes an output column, and the stage variable references are not consulted.
		if (esOutputColumnRef != null)
		{
			EList toOutputColumnList = (EList)toStage.eGet(esOutputColumnRef);
			toOutputColumnList.clear();
	
			for (int i = 0; i < fromFlowVariables.size(); i++)
			{	
				DSFlowVariable dsFlowVariable = (DSFlowVariable)fromFlowVariables.get(i);
				OutputColumn esOutputColumn = m_esFactory.createOutputColumn();
		
		        toOutputColumnList.add(esOutputColumn);
		        
            	m_dsFlowVariableDelegateMapper.fromPersistentModel(esOutputColumn, dsFlowVariable, fromCopy);
			}
		}
		else
		{
			EList toStageVarList = null;
			EList toLoopVarList = null;
			EList toLoopConditionList = null;

			EReference esStageVarRef = m_jobObjectClassInspector.getStageVarRef(toStage);
			if (esStageVarRef != null)
			{
				toStageVarList = (EList)toStage.eGet(esStageVarRef);
				toStageVarList.clear();
			}
			
			EReference esLoopVarRef = m_jobObjectClassInspector.getLoopVarRef(toStage);
			if (esLoopVarRef != null)
			{
				toLoopVarList = (EList)toStage.eGet(esLoopVarRef);
				toLoopVarList.clear();
			}
			
			EReference esLoopConditionRef = m_jobObjectClassInspector.getLoopConditionRef(toStage);
			if (esLoopConditionRef != null)
			{
				toLoopConditionList = (EList)toStage.eGet(esLoopConditionRef);
				toLoopConditionList.clear();
			}
	
			if ((esStageVarRef != null) || (esLoopVarRef != null) || (esLoopConditionRef != null))
			{
				for (int i = 0; i < fromFlowVariables.size(); i++)
				{	
					DSFlowVariable dsFlowVariable = (DSFlowVariable)fromFlowVariables.get(i);
					StageVar esStagevar = m_esFactory.createStageVar();
			
					// The group written by toPersistentModel picks the target list. VARTYPE_LOOP
					// goes to the loop variables and VARTYPE_CONDITION to the loop condition. A
					// null or any other group goes to the ordinary stage variables.
					if (dsFlowVariable.getGroup() != null)
					{
						if (dsFlowVariable.getGroup().equals(VARTYPE_LOOP))
						{
			        		toLoopVarList.add(esStagevar);
						}
						else if (dsFlowVariable.getGroup().equals(VARTYPE_CONDITION))
						{
			        		toLoopConditionList.add(esStagevar);
						}
						else
						{
			        		toStageVarList.add(esStagevar);
						}
					}
					else
					{
		        		toStageVarList.add(esStagevar);
					}
					
					m_dsFlowVariableDelegateMapper.fromPersistentModel(esStagevar, dsFlowVariable, fromCopy);
				}
			}
			else
			{
		        if (fromFlowVariables.size()>0)
		        {
		            m_logger.warn("fromPersistentModel(): DS Stage has flow variables" + noAppropriateRef(toStage,fromCopy));
		        }
			}
		}
        
        // post-sort/transform column collections
	    
        EReference esRef = null;

        // is there an MFColumnInfo collection?
        if (m_jobObjectClassInspector.hasMFColumnInfoRef(toStage))
        {
            // get the DataStage MFColumnInfo collection
            EList dsMFColumnList = fromCopy.getHas_DSMFColumnInfo();
            // With an empty persistent list, the transient column collections are left as they
            // are.
            if (dsMFColumnList.size() > 0)
            {
            	// get whichever collections are available
            	esRef = m_jobObjectClassInspector.getAggColumnRef(toStage);
            	EList aggColumnList = getColumnList(toStage, esRef);
            	esRef = m_jobObjectClassInspector.getSortColumnRef(toStage);
                EList sortColumnList = getColumnList(toStage, esRef);
            	esRef = m_jobObjectClassInspector.getUpdateColumnRef(toStage);
                EList updateColumnList = getColumnList(toStage, esRef);
            	
				for (int i = 0; i < dsMFColumnList.size(); i++)
                {
                    DSMFColumnInfo dsMFColumnInfo = (DSMFColumnInfo) dsMFColumnList.get(i);

                    // The three tests are separate ifs, not else-if. A DSMFColumnInfo that
                    // satisfies more than one produces a column in each matching list.
                    if (m_dsMFColumnInfoDelegateMapper.representsAggColumn(dsMFColumnInfo))
                    {
                        // getColumnList returns null when the stage class lacks this collection.
                        // The entry is then only logged.
                        if (aggColumnList != null)
                        {
                            AggColumn esAggColumn = m_esFactory.createAggColumn();
                            aggColumnList.add(esAggColumn);
                            m_dsMFColumnInfoDelegateMapper.fromPersistentModel(dsMFColumnInfo, esAggColumn);
                        }
                        else
                        {
                            m_logger.warn("fromPersistentModel(): DS Stage has DSMFColumnInfo of type AggColumn" +
                                    noAppropriateRef(toStage,fromCopy));
                        }
                    }
                    
                    if (m_dsMFColumnInfoDelegateMapper.representsSortColumn(dsMFColumnInfo))
                    {
                        if (sortColumnList != null)
                        {
                            SortColumn esSortColumn = m_esFactory.createSortColumn();
                            sortColumnList.add(esSortColumn);
                            m_dsMFColumnInfoDelegateMapper.fromPersistentModel(dsMFColumnInfo, esSortColumn);                   	
                        }
                        else
                        {
                            m_logger.warn("fromPersistentModel(): DS Stage has DSMFColumnInfo of type SortColumn" +
                                    noAppropriateRef(toStage,fromCopy));
                        }
                    }
                    
                    if (m_dsMFColumnInfoDelegateMapper.representsUpdateColumn(dsMFColumnInfo))
                    {
                    	if (updateColumnList != null)
                    	{
                    		UpdateColumn esUpdateColumn = m_esFactory.createUpdateColumn();
                    		updateColumnList.add(esUpdateColumn);
                    		m_dsMFColumnInfoDelegateMapper.fromPersistentModel(dsMFColumnInfo, esUpdateColumn);                   	
                    	}
                    	else
                    	{
                    		m_logger.warn("fromPersistentModel(): DS Stage has DSMFColumnInfo of type UpdateColumn" +
                    				noAppropriateRef(toStage,fromCopy));
                    	}
                    }
                }
            }
        }
        
		// Records

		EReference esRecordRef = m_jobObjectClassInspector.getRecordRef(toStage);
		if (esRecordRef != null)
		{
			EList toRecordList = (EList)toStage.eGet(esRecordRef);
			toRecordList.clear();
		
			EList fromRecordList = fromCopy.getHas_DSStageRecord();
			for (int i = 0; i < fromRecordList.size(); i++)
			{
				DSStageRecord dsStageRecord = (DSStageRecord)fromRecordList.get(i);
				Record esRecord = m_esFactory.createRecord();
	
		        toRecordList.add(esRecord);
				m_dsStageRecordDelegateMapper.fromPersistentModel(dsStageRecord, esRecord);
			}
		}
				
        // Set the RecordSet string if the EScential stage class has such a feature
		EStructuralFeature eRecordSet = toStage.eClass().getEStructuralFeature(m_dsPackage.getDSStage_RecordSet().getName());
		// The feature is matched by the name of the persistent RecordSet feature. Classes with no
		// feature of that name get no record set.
		if (eRecordSet != null)
		{
			String recordSet = m_recordSetHandler.recordSetFromPersistent(fromCopy);
			toStage.eSet(eRecordSet, recordSet);
		}

		// Stage triggers

		EReference esStageTriggerRef = m_jobObjectClassInspector.getStageTriggerRef(toStage);
		if (esStageTriggerRef != null)
		{
			EList fromFunctionCallList = fromCopy.getHas_FunctionCall();
			EList toStageTriggerList = (EList)toStage.eGet(esStageTriggerRef);
			
			for (int i = 0; i < fromFunctionCallList.size(); i++)
			{
				DSFunctionCall dsFunctionCall = (DSFunctionCall) fromFunctionCallList.get(i);
				
				// Skip any function calls that may be related to before/after routines
				if (MappingHandler.safelyConvert(dsFunctionCall.getIsStageTrigger()))
				{
					StageTrigger esStageTrigger = m_esFactory.createStageTrigger();
					toStageTriggerList.add(esStageTrigger);
					m_dsFunctionCallDelegateMapper.fromPersistentModel(esStageTrigger, dsFunctionCall);
				}
			}
		}
			
		m_dsMetaBagDelegateMapper.fromPersistentModel(
			toStage.getMetaBag(), 
			fromCopy.getOf_DSMetaBag());
        
		/*
		 * Don't keep meta-properties which are for SC
		 */
		ArrayList<MetaProperty> mpsToRemove = new ArrayList<MetaProperty>();
		// Matching entries are collected first and removed after the loop, because removing from
		// the meta bag while iterating over it would fail.
		for(Object o : toStage.getMetaBag())
		{
			MetaProperty mp = (MetaProperty) o;
			// Only entries whose owner is exactly "SC" are dropped.
			if (mp.getOwner().equals("SC"))
			{
				mpsToRemove.add(mp);
			}
		}
		toStage.getMetaBag().removeAll(mpsToRemove);
		
    	sourceColumnHandler.clearCache();
    }

    /**
     * Copies from list of JobStages to list of DSStages.
     * 
	 * @param toJobObjectsList - list in which to place copies of the model stage objects at this level
	 * @param fromJobOrContainerDef - the job or container to which the JobStage(s) belong
	 * @param fromView - view containing the EScential JobStage(s) that are to be mapped (that is, design view or container view)
     * @throws JobObjectLoaderException
  	 * @throws DSException 
     */
    public void copyStagesToPersistent(
        EList toJobObjectsList, ProjectObject fromJobOrContainerDef, 
        ContainerView fromView)
    	throws JobObjectLoaderException, DSException
    {
    	// A null view maps nothing and leaves toJobObjectsList unchanged.
    	if (fromView == null)
    	{
			// No stages to map
			return;
    	}
 
		EList fromTransientStagesList;
		boolean jobHasStageProxies = false;
		Map ridMap = null;

		EList fromStageList = fromView.getHasStages();
		fromTransientStagesList = new BasicEList();
		
		Iterator iter = fromStageList.iterator();
		while (iter.hasNext())
		{
			JobStage fromStage = (JobStage)iter.next();
			
			// Annotations are left out of the synced list, so this sync gives them no DSStage.
			if (fromStage instanceof Annotation)
			{
				// Annotations are not mapped as stages here
				continue;
			}
			
			if (fromStage instanceof StageProxy)
			{
				jobHasStageProxies = true;

				// The RID map is built when the first proxy is met and reused for the rest.
				if ( ridMap == null )
				{
					//Get the list of stages with IDs
					ridMap = ConstructRidMap(fromJobOrContainerDef);
				}

				// Proxies get their RID before the sync, which matches objects by their persistent
				// IDs.
				fixUpStageProxyRid((StageProxy)fromStage, ridMap);
			}

			fromTransientStagesList.add(fromStage);
		}
		
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser)
		    m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		        
		// Now create, remove or reorder objects in the toList, following the order in
	    // the fromList and the unique persistent IDs in both sides of the collection.
        ridSync.sync(toJobObjectsList, fromTransientStagesList, m_dsPackage.getDSStage());

        // From here on, index i in both lists refers to the same stage, because the sync put
        // toJobObjectsList in fromTransientStagesList order.
        if (jobHasStageProxies)
        {
			for (int i = 0; i < fromTransientStagesList.size(); i++)
			{
				DSStage dsStage = (DSStage)toJobObjectsList.get(i);
				JobStage fromStage = (JobStage)fromTransientStagesList.get(i);
	
				if (fromStage instanceof StageProxy)
				{
			        // Register the pins for the proxy.
					registerProxyPins(dsStage);
				}
			}
        }

		// The loads below must not map persistent objects back into transient ones. The previous
		// setting is restored in finally, even if a load throws.
		boolean bOldSetting = m_mapper.getJobObjectLoader().getMapPersistentToTransient();
		m_mapper.getJobObjectLoader().setMapPersistentToTransient(false);
		try {
			
			/*		
			 *  Stages are now in the model; load any ordinary stage that is still a proxy.
			 *  ContainerStages and StageProxies are not loaded here.
			 */
			for (int i = 0; i < fromTransientStagesList.size(); i++)
			{
				DSStage dsStage = (DSStage)toJobObjectsList.get(i);
				JobStage fromStage = (JobStage)fromTransientStagesList.get(i);

		    	
		    	// ContainerStages and StageProxies are skipped. Only an ordinary stage whose
		    	// DSStage is still an unresolved proxy is loaded, using the parent's RID and the
		    	// stage ID.
		    	if (!(fromStage instanceof ContainerStage) && !(fromStage instanceof StageProxy) 
		    		&& (ECoreUtils.isProxy(dsStage)))
		        {
		        	// Load the stage
		    		m_mapper.getJobObjectLoader().loadJobObject(
		    			fromJobOrContainerDef.get_xmeta_repos_object_id(),
		    			fromStage.getID());
		        }
			}
		}
		finally
		{
			m_mapper.getJobObjectLoader().setMapPersistentToTransient(bOldSetting);
		}
    
		// Add referencer entries for the upstream columns of any renamed output columns.
		addUpstreamColumnRefsForRenamedColumns(fromJobOrContainerDef, fromTransientStagesList);
		
        // Map ContainerStages and ordinary stages; StageProxies are not mapped
		for (int i = 0; i < fromTransientStagesList.size(); i++)
		{
			// The rename scan above compares transient column names with the stored flow
			// variables, so it runs before this loop maps the columns.
			DSStage dsStage = (DSStage)toJobObjectsList.get(i);
			JobStage fromStage = (JobStage)fromTransientStagesList.get(i);

        	// StageProxies get no mapping here; only their pins were registered above.
        	if (fromStage instanceof ContainerStage)
    		{
                // Map the stuff from JobStage and ContainerStage
                toPersistentModel(dsStage, (ContainerStage)fromStage);
    		}
	    	else if (!(fromStage instanceof StageProxy))
	        {
	            // Map the stuff from JobStage
	            toPersistentModel(dsStage, fromStage);
	        }
		}
    }

    /**
     * Creates JobStages for the specified DSStages and stores them in the
     * given container view. Also maps properties for any container stages.
     * 
	 * @param toView - ES container view
	 * @param fromJobObjectsList - List of DSStage objects
	 * @throws DSException 
     */
    public void copyStagesFromPersistent(ContainerView toView, EList    fromJobObjectsList) 
    	throws DSException
    {
		// A null view maps nothing.
		if (toView == null)
		{
			// No stages to map
			return;
		}

		EList toStageList = toView.getHasStages();

        // Create a new EScential JobStage for each DSStage object in the list.
		for (int i = 0; i < fromJobObjectsList.size(); i++)
        {
			JobObject fromJobObject = (JobObject)fromJobObjectsList.get(i);

			// The job objects list also holds non-stage objects, such as the container defs added
			// by toPersistentModel. These are skipped, and so are proxies that are still
			// unresolved.
			if ((ECoreUtils.isProxy(fromJobObject))||

			   (!(fromJobObject instanceof DSStage)))
			{
				// Skip objects that are not stages, and proxies that could not be loaded
                continue;
			}
			
			DSStage fromStage = (DSStage)fromJobObject;
			JobStage toJobStage = createStageObject(fromStage);
			
			// The stage joins the view before its properties are mapped.
			toStageList.add(toJobStage);
			
			if (toJobStage instanceof ContainerStage)
			{
				// Map the local container to the new container view
				fromPersistentModel((ContainerStage)toJobStage, fromStage);
			}
			else
			{
				// Map the stage
				fromPersistentModel(toJobStage, fromStage);
			}
        }
    }

    /**
     * Create a new instance of the JobStage subclass that corresponds with
     * the stage type class name recorded on the given DSStage object.
     * 
     * If the type cannot be created, a CustomStage is returned.
     */
    public JobStage createStageObject(DSStage fromStage)
    {
    	String stageClass = MappingHandler.safelyGet(fromStage.getStageTypeClassName());
  		
		try
		{
        	// A name with no classifier in the package gives a null EClass, which the factory
        	// cannot create. A classifier that is not a JobStage fails the cast. Any such
        	// exception falls back to a CustomStage.
        	EClass ecls = (EClass) m_esFactory.getEPackage().getEClassifier(stageClass);
			return((JobStage)m_esFactory.create(ecls));
		}
		catch(Exception e)
		{
			// The class name is missing or unknown; make a CustomStage
           	m_logger.error("createStageObject(): Can't create JobStage type = " + stageClass, e);

			return(m_esFactory.createCustomStage());
			}		
	}


	/**
	 * Finds the StageProxy rid entry in the map (keyed by stage ID) and sets it
	 * as the repository object id of the proxy.
	 */
	 private void fixUpStageProxyRid(StageProxy stage, Map idToRidMap)
	 {
        String rid = null;
        String objId = stage.getID();
        
        rid = (String)idToRidMap.get(objId);
        
        // A missing entry is only logged, and the proxy keeps whatever RID it already had.
        if (null != rid)
        {
            stage.set_xmeta_repos_object_id(rid);
        }
        else
        {
            // The map does not contain a stage with the specified ID
            m_logger.error("fixUpStageProxyRid(): Map does not contain rid for object id: " + objId);
            
        }
    }

	 /**
	  * Detects renamed OutputColumns and adds entries to the referencer for all columns of their upstream links.
	  *  
	  * @param fromJobOrContainerDef - the job or container being mapped
	  * @param fromTransientStagesList - the stages being mapped
	  */
	 private void addUpstreamColumnRefsForRenamedColumns(
			 ProjectObject fromJobOrContainerDef, 
			 EList fromTransientStagesList)
	 {
			// The same loader flag guard as in copyStagesToPersistent; the flag is restored in
			// finally.
			boolean bOldSetting = m_mapper.getJobObjectLoader().getMapPersistentToTransient();
			m_mapper.getJobObjectLoader().setMapPersistentToTransient(false);
			try {
				// Find all renamed OutputColumn objects
				List renamedOutputColumns = findRenamedOutputColumns(fromTransientStagesList);

				if (renamedOutputColumns.size() > 0)
				{
					// Map of the stages being mapped, keyed by stage ID
					HashMap transientStages = new HashMap();
					// The sandbox cache is tried only for upstream stages that are part of this
					// mapping.
					Iterator stageIter = fromTransientStagesList.iterator();
					while (stageIter.hasNext())
					{
						JobStage transientStage = (JobStage)stageIter.next();
						transientStages.put(transientStage.getID(), transientStage);
					}

					// Keep a cache of persistent stages loaded by ID to prevent extra load calls.
					JobObjectCache persistentStages = new JobObjectCache();

					// For each renamed OutputColumn, add the flow variables of the upstream stage's links
					// to the referencer.
					Iterator columnIter = renamedOutputColumns.iterator();
					while (columnIter.hasNext())
					{
						OutputColumn fromColumn = (OutputColumn)columnIter.next();

						StageOutputFlowPin outputPin = fromColumn.getInverseOf_StageOutputFlowPin_Columns();

						String upstreamStageID = LinkHandler.parsePartnerForStageID(outputPin.getPartner());

						Object upstreamComponent = null;
						// Only stages that loaded are cached. An upstream stage that failed to
						// load is tried again for each renamed column that points at it.
						if (!persistentStages.contains(upstreamStageID))
						{
							if (transientStages.containsKey(upstreamStageID))
							{
								// Try to load the upstream stage from the sandbox cache
								JobStage transientStage = (JobStage)transientStages.get(upstreamStageID);
								try
								{
									// The sandbox cache is read by the transient stage's RID. A
									// failure is logged at debug level and falls through to the
									// lazy load.
									upstreamComponent = (JobComponent)SandboxClientHelper.loadCachedDataStageXObj(
											m_mapper.getSandboxClient(), transientStage.get_xmeta_repos_object_id());
								}
								catch (Exception e) 
								{
									// Unable to load from the cache... but need to continue work                  
									m_logger.debug("Couldn't load from cache", e); 
								}
							}									
							
							// A cached result that is still a proxy counts as not loaded.
							if (upstreamComponent == null || ECoreUtils.isProxy((EObject)upstreamComponent))
							{
								// Fall back to lazy loading the upstream stage
								try
								{
									EObject upstreamObject = 
										m_mapper.getJobObjectLoader().loadJobObject(fromJobOrContainerDef.get_xmeta_repos_object_id(), upstreamStageID);

									// A design view stands for a local container, so its
									// DSLocalContainerDef is used as the upstream component.
									if (upstreamObject instanceof DSDesignView)
									{
										upstreamComponent = ((DSDesignView)upstreamObject).getOf_DSLocalContainerDef();
									}
									else if (upstreamObject instanceof JobComponent)
									{
										upstreamComponent = (JobComponent)upstreamObject;
									}
								}
								catch (Exception e)
								{	
									// Unable to resolve the stage using lazy load...    
									m_logger.debug("Couldn't lazy load", e);  
								}
							}

							// Add the upstream stage to the cache
							if (upstreamComponent != null)
							{
								persistentStages.put(upstreamStageID, (EObject)upstreamComponent);

								String msg = MessageFormat.format("Loaded upstream stage (ID: {0}  N: {1}  RID: {2})", 
										upstreamStageID, ((JobComponent)upstreamComponent).getName(), ((JobComponent)upstreamComponent).get_xmeta_repos_object_id());
								m_logger.debug(msg);							
							}
						}
						else
						{
							// Get the referenced upstream DSStage from cache
							upstreamComponent = (JobComponent)persistentStages.get(upstreamStageID);
						}

						if (upstreamComponent != null)
						{
							// If the stage is a local container stage or interface, resolve it to the real upstream stage.
							if (LocalContainerHelper.isLocalContainerStage((JobComponent)upstreamComponent) ||
								LocalContainerHelper.isLocalContainerInterface((JobComponent)upstreamComponent))
							{
								// Local container stages and interfaces are resolved to the stage
								// behind them, using the name of the renamed column's output pin.
								upstreamComponent = LocalContainerHelper.resolveToTargetStage((JobComponent)upstreamComponent, outputPin.getName());

								String msg = MessageFormat.format("Resolved upstream local container stage to real stage (N: {0}  RID: {1})", 
										((JobComponent)upstreamComponent).getName(), ((JobComponent)upstreamComponent).get_xmeta_repos_object_id());
								m_logger.debug(msg);
							}
														
							// Iterate through all output pins of the resolved (upstream) stage.
							java.util.Iterator itOutputPins = ((JobComponent)upstreamComponent).getHas_OutputPin().iterator();
							// Every column of every outgoing link of the upstream stage is added,
							// not just the renamed one.
							while (itOutputPins.hasNext())
							{
								DSLink upstreamLink = (DSLink)((OutputPin)itOutputPins.next()).getIsSourceOf_Link();

								// Iterate through all columns in the link.
								java.util.Iterator itFlowVariables = upstreamLink.getContains_FlowVariable().iterator();
								while (itFlowVariables.hasNext())
								{
									m_dsFlowVariableDelegateMapper.addDerivationReferencerLookup((DSFlowVariable)itFlowVariables.next());
								}

								if (m_logger.isDebugEnabled())
								{
									String msg = MessageFormat.format("Added all columns of upstream link {0}.{1} to referencer", 
											((JobComponent)upstreamComponent).getName(), upstreamLink.getName());
									m_logger.debug(msg);
								}
							}
						}
						else
						{
							// Couldn't load upstream stage
							if (m_logger.isDebugEnabled())
							{
								String msg = MessageFormat.format("Failed to load upstream stage {0}", upstreamStageID);
								m_logger.debug(msg);
							}
						}
					}
				}
			}
			finally
			{
				m_mapper.getJobObjectLoader().setMapPersistentToTransient(bOldSetting);
			}
	 }
	 
	 /*
	  * Returns the OutputColumns of the given stages whose names differ from those of the
	  * persisted DSFlowVariables with the same repository ID.
	  */
	 private List findRenamedOutputColumns(EList fromTransientStagesList)
	 {
		// List to hold the renamed OutputColumn objects
		List renamedOutputColumns = new ArrayList(); 
		
		for (int i = 0; i < fromTransientStagesList.size(); i++)
		{
			JobStage fromStage = (JobStage)fromTransientStagesList.get(i);

			// Stages and columns without a RID have nothing persisted to compare against.
			if (fromStage.get_xmeta_repos_object_id() == null)
			{
				// Stage is not persisted in a repository
				continue;
			}
			
			EList fromList;
	
			EReference fromOutputPinRef = m_jobObjectClassInspector.getStageOutputPinRef(fromStage);
			if (fromOutputPinRef != null)
			{
				fromList = (EList)fromStage.eGet(fromOutputPinRef);

				for (int j = 0; j < fromList.size(); j++)
				{
					EObject fromOutputPin = (StageOutputPin)fromList.get(j);
					
					// Only StageOutputFlowPins carry columns
					if (fromOutputPin == null || !(fromOutputPin instanceof StageOutputFlowPin))
					{
						continue;
					}
					
					StageOutputFlowPin fromOutputFlowPin = (StageOutputFlowPin)fromOutputPin;
	
					// Compare new names with columns stored in the repository.
					for (int k = 0; k < fromOutputFlowPin.getColumns().size(); k++)
					{
						OutputColumn fromColumn = (OutputColumn)fromOutputFlowPin.getColumns().get(k);

						// Load the 'old' column if a repository ID is available
						if (fromColumn.get_xmeta_repos_object_id() == null)
						{
							continue;
						}

						DSFlowVariable toColumn = null;
						try
						{
							// Any load failure leaves toColumn null, so the column counts as not
							// renamed.
							toColumn = (DSFlowVariable)SandboxClientHelper.loadCachedDataStageXObj(
									m_mapper.getSandboxClient(), fromColumn.get_xmeta_repos_object_id());
						}
						catch (Exception e) 
						{
							// The column could not be loaded; it is treated as not renamed.
						}

						// A persisted column with a null name is never reported as renamed.
						if (toColumn != null && toColumn.getName() != null &&
							!toColumn.getName().equals(MappingHandler.safelyGet(fromColumn.getName())))
						{
							// Name change detected; collect the OutputColumn
							renamedOutputColumns.add(fromColumn);
							
							if (m_logger.isDebugEnabled())
							{
								String msg = MessageFormat.format("Detected rename of OutputColumn (Link:  {0}  New: {1}  Old: {2}  R: {3})", fromOutputFlowPin.getName(), fromColumn.getName(), toColumn.getName(), fromColumn.get_xmeta_repos_object_id());
								m_logger.debug(msg);
							}
						}
					}
				}
			}
		}
		
		return renamedOutputColumns;
	 }
	 
    /**
     * Builds a map from stage ID to RID out of the loader's stage info rows for this job or
     * container.
     */
    private Map ConstructRidMap(ProjectObject fromJobOrContainerDef)
    	throws JobObjectLoaderException
    {
        String ridJobOrContainerDef = MappingHandler.safelyGet(fromJobOrContainerDef.get_xmeta_repos_object_id());

        List containedStageInfo = m_mapper.getJobObjectLoader().getAllStageInfo(ridJobOrContainerDef);

        Map ridMap = new HashMap();

        Iterator iter = containedStageInfo.iterator();

        while (iter.hasNext())
        {
            Object[] cols  = (Object[]) iter.next();
            // Each row is an Object[] with the RID in column 0 and the stage ID in column 2. A
            // repeated ID keeps the last RID.
            String stgRid = (String) cols[0];
            String stgId = (String) cols[2];
            
            ridMap.put(stgId, stgRid);    
        }

        return ridMap;
    }
    
	/**
	 * Retrieves a particular EList for the given EScential object, via the specified EReference.
	 * 
	 * @param esObj - EScential JobStage
	 * @param eRef - list-returning EReference that might exist in the given stage object
	 * @return the reference list, or null if there is no reference
	 */
    private EList getColumnList(JobStage esObj, EReference eRef)
    {
		if (eRef == null)
		{
			// Specific reference doesn't apply to the given JobStage
			return null;
		}
    	
		EList listToReturn = (EList)esObj.eGet(eRef);
		
		return listToReturn;
    }

    /**
     * Message template for when there's no appropriate reference available
     * 
     * @param esStage - EScential object
     * @param dsStage - persistent object
     * @return message text
     */
    private String noAppropriateRef(JobStage esStage, DSStage dsStage)
    {
        return " - no appropriate reference found in class " + esStage.eClass().getName() + " ID=" + dsStage.getInternalID();
    }
    
    /**
     * Constructs a FunctionCall for a particular routine attribute and context (before/after)
     * 
     * @param toStage - owning DataStage stage
     * @param fromStage - owning EScential stage
     * @param fromAttr - model attribute that provides routine name and possibly args
     * @param contextType - before/after
     * @throws DSException 
     */
    private void makeFunctionCall(DSStage toStage, JobStage fromStage, EAttribute fromAttr, CallContextEnum contextType)
    	throws DSException
    {
		EList toList = toStage.getHas_FunctionCall();			
		
		String attrValue = MappingHandler.safelyGet((String)fromStage.eGet(fromAttr));
		// A non-empty value is written to this context's call in the list. An empty value clears
		// that context's call instead.
		if (!attrValue.equals(""))
		{
			DSFunctionCall toFunctionCall = m_dsFunctionCallDelegateMapper.findFunctionCall(toList, contextType);
			m_dsFunctionCallDelegateMapper.toPersistentSubr(toFunctionCall, attrValue, contextType);
		}
		else
		{
			m_dsFunctionCallDelegateMapper.clearFunctionCall(toList, contextType);
		}
    }

    /**
     * Gets a FunctionCall for a model attribute and context (before/after)
     * 
     * @param fromStage - owning DataStage stage
     * @param toStage - owning EScential stage
     * @param toAttr - model attribute that will receive routine name and possibly args
     * @param contextType - before/after
     */
    private void getFunctionCall(DSStage fromStage, JobStage toStage, EAttribute toAttr, CallContextEnum contextType)
    {
		EList fromFunctionCallList = fromStage.getHas_FunctionCall();
		for (int i = 0; i < fromFunctionCallList.size(); i++)
		{
			DSFunctionCall fromFunctionCall = (DSFunctionCall)fromFunctionCallList.get(i);

			// Trigger calls are skipped. The first remaining call that yields a value for this
			// context wins, and the attribute is left unchanged if none does.
			if (!MappingHandler.safelyConvert(fromFunctionCall.getIsStageTrigger()))
			{
				String attrValue = m_dsFunctionCallDelegateMapper.fromPersistentSubr(fromFunctionCall, contextType);
				if (attrValue != null)
				{
					toStage.eSet(toAttr, attrValue);
					break;  // out of for loop - we found one
				}
			}
		}
    }
    
    /**
     * True if we believe the given object is actually a real data stage rather than
     * one of the special other stages which represent components of ContainerStages
     * 
     * @param fromCopy - JobStage to check
     * @return - whether the object represents a real stage
     */
    private boolean isRealStage(JobStage fromCopy)
    {
    	// UnattachedSrc and UnattachedDst are the container interface stages, which get no
    	// persisted reference data.
    	if (fromCopy instanceof UnattachedSrc)
    		return false;
    	if (fromCopy instanceof UnattachedDst)		
    		return false;
    	
    	return true;
    }
    
    /**
     * Registers the pins of the given stage with the link handler for proxy resolution.
     * Nothing is registered if the stage itself is still an unresolved proxy.
     * 
     * @param dsStage
     */
    private void registerProxyPins(DSStage dsStage)
	{
    	if (ECoreUtils.isProxy(dsStage))
    	{
    		return;
    	}
    	
		Iterator iter = dsStage.getHas_InputPin().iterator();

		while (iter.hasNext())
		{
			DSInputPin dsInputPin = (DSInputPin)iter.next();
			m_linkHandler.registerPinForProxy(dsStage, dsInputPin);
		}

		Iterator outputIter = dsStage.getHas_OutputPin().iterator();

		while (outputIter.hasNext())
		{
			DSOutputPin dsOutputPin = (DSOutputPin)outputIter.next();
			m_linkHandler.registerPinForProxy(dsStage, dsOutputPin);
		}
	}

}

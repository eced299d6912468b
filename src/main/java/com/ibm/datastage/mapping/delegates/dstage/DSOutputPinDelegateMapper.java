package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.CallContextEnum;
import ASCLModel.ConstraintUsageEnum;
import ASCLModel.Stage;

import DataStageX.DSArgumentMap;
import DataStageX.DSFilterConstraint;
import DataStageX.DSFlowVariable;
import DataStageX.DSFunctionCall;
import DataStageX.DSLink;
import DataStageX.DSOutputPin;
import DataStageX.DSStage;
import DataStageX.DataStageXFactory;

import EditServ.ArgumentMap;
import EditServ.MetaProperty;
import EditServ.ODBCOutput;
import EditServ.OutputColumn;
import EditServ.StageOutputFlowPin;
import EditServ.StageOutputPin;
import EditServ.TrxOutput;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;
import com.ibm.datastage.mapping.util.JobObjectClassInspector;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.mapping.util.SourceColumnHandler;
import com.ibm.datastage.mapping.util.StageOutputAttributeHandler;
import com.ibm.datastage.repository.JobGraphDeflator;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Maps an output pin in both directions: the persistent DSOutputPin and the transient
 * StageOutputPin subclass. Its columns, stored procedure parameters, link constraint, argument
 * maps and MetaBag are mapped along with it.
 */
public class DSOutputPinDelegateMapper extends XMetaRepositoryObjectDelegateMapper implements IDelegateMapper {

	private DSFlowVariableDelegateMapper m_dsFlowVariableDelegateMapper;
	private DSFunctionCallDelegateMapper m_dsFunctionCallDelegateMapper;
	private DSFilterConstraintDelegateMapper m_dsFilterConstraintDelegateMapper;
	private DSArgumentMapDelegateMapper m_dsArgumentMapDelegateMapper;
	private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;

	// --- initialized at construction
	private StageOutputAttributeHandler m_stageOutputAttrHandler;
	private JobObjectClassInspector m_jobObjectClassInspector;
	private LinkHandler m_linkHandler;
	private JobGraphDeflator m_jobGraphDeflator;

    /**
     * Prefix put on stored procedure parameter names when they are saved as stage flow variables.
     * It is removed again on read, so the transient columns never show it.
     */
    private static final String SPPARAM_NAME_PREFIX = "*SP*PARAM*"; //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 * @param mapper -- parent mapper Object
	 * @throws DSException
	 */
	public DSOutputPinDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);

		if (m_dsFlowVariableDelegateMapper == null) {
			m_dsFlowVariableDelegateMapper = new DSFlowVariableDelegateMapper(mapper);
		}
		if (m_dsFunctionCallDelegateMapper == null) {
			m_dsFunctionCallDelegateMapper = new DSFunctionCallDelegateMapper(mapper);
		}
		if (m_dsFilterConstraintDelegateMapper == null) {
			m_dsFilterConstraintDelegateMapper = new DSFilterConstraintDelegateMapper(mapper);
		}
		if (m_dsArgumentMapDelegateMapper == null) {
			m_dsArgumentMapDelegateMapper = new DSArgumentMapDelegateMapper(mapper);
		}
		if (m_dsMetaBagDelegateMapper == null) {
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}
		if (m_jobGraphDeflator == null) {
			m_jobGraphDeflator = new JobGraphDeflator(mapper.getIDSAccess());
		}
		if (m_stageOutputAttrHandler == null) {
			Object args []= new Object[] { mapper };
			m_stageOutputAttrHandler = (StageOutputAttributeHandler)mapper.getInstance(MapperFullyQualifiedClassName.StageOutputAttributeHandlerPath, args);
		}
		if (m_jobObjectClassInspector == null) {
			m_jobObjectClassInspector = (JobObjectClassInspector)mapper.getInstance(MapperFullyQualifiedClassName.JobObjectClassInspectorPath);
		}
		if (m_linkHandler == null) {
			Object args[] = new Object[] { mapper };
			m_linkHandler = (LinkHandler)mapper.getInstance(MapperFullyQualifiedClassName.LinkHandlerPath, args);
		}
	}

	/**
	 * Required by IDelegateMapper
	 * 
	 * @param persistentInstance -- EObject type DSOutputPin
	 * @param transientInstance  -- EObject type StageOutputPin
	 */
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException, DSException {

        // EndOfIteratorException is wrapped so that callers only see the exceptions the interface
        // declares.
        try {
            toPersistentModel((DSOutputPin) persistentInstance, (StageOutputPin) transientInstance);
        } catch (EndOfIteratorException e) {
            throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e); //$NON-NLS-1$
        }
    }

	/**
	 * Required by IDelegateMapper
	 * 
	 * @param transientInstance  -- EObject type StageOutputPin
	 * @param persistentInstance -- EObject type DSOutputPin
	 */
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException, DSException {
		fromPersistentModel((StageOutputPin) transientInstance, (DSOutputPin) persistentInstance);

	}

	/**
	 * Build a persistent DSOutputPin
	 * 
	 * @param toCopy   -- persistent pin
	 * @param fromCopy -- transient pin
	 * @throws DSException
	 */
	public void toPersistentModel(DSOutputPin toCopy, StageOutputPin fromCopy) throws DSException {
		super.toPersistentModel(toCopy, fromCopy);

		// --- Find the matching link from current job
		EList jobObjectsList = m_linkHandler.getJobObjectsList(toCopy);
		// The link the pin points to now is passed in. The link found replaces it, and every later
		// step assumes it is non-null.
		DSLink toLink = m_linkHandler.findLink(jobObjectsList, fromCopy, (DSLink) toCopy.getIsSourceOf_Link());
		toCopy.setIsSourceOf_Link(toLink);

		// --- register the output pin to map transient/persistent output pins
		m_linkHandler.addToOutputPinsList(toCopy, fromCopy);
		
		// --- map the attributes of the StageOutputPin (handled in a different Class)
		m_stageOutputAttrHandler.fromESToCM(fromCopy, toCopy, toLink);
		// Called after the attribute handler has run, so the stage info is recorded on a link that
		// already holds the pin's attributes.
		m_linkHandler.addStageInfo(toLink, toCopy);

		// --- handle @RoutineName in common case
		EAttribute fromRoutineNameAttr = m_jobObjectClassInspector.getRoutineNameAttr(fromCopy);
		if (fromRoutineNameAttr != null) {
			// A non-empty routine name creates or updates the stage function call. An empty one
			// drops it (see makeFunctionCall).
			makeFunctionCall(toCopy, fromCopy, fromRoutineNameAttr, CallContextEnum.DEFAULT_LITERAL);
		}

		// *** sync the FlowVariables of the link (the output columns)
		Object args []= new Object[] { m_mapper };
		// One synchroniser is shared by every sync below and by the constraint clearing step.
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		if (fromCopy instanceof StageOutputFlowPin) {
			StageOutputFlowPin fromFlowPin = (StageOutputFlowPin) fromCopy;

			// sync then iterate the list of output flow columns
			EList toFlowVariableList = toLink.getContains_FlowVariable();
			EList fromColumnsList = fromFlowPin.getColumns();
			// The loop below reads both lists with the same index. After sync, flow variable i
			// must correspond to column i, and the persistent list must be at least as long as the
			// column list.
			ridSync.sync(toFlowVariableList, fromColumnsList, m_dsPackage.getDSFlowVariable(), DataStageXFactory.eINSTANCE);

			for (int i = 0; i < fromColumnsList.size(); i++) {
				DSFlowVariable dsFlowVariable = (DSFlowVariable) toFlowVariableList.get(i);
				OutputColumn outputColumn = (OutputColumn) fromColumnsList.get(i);
				m_dsFlowVariableDelegateMapper.toPersistentModel(dsFlowVariable, outputColumn);
			}
		}

        if (fromCopy instanceof ODBCOutput) {
            ODBCOutput fromOutput = (ODBCOutput) fromCopy;
            DSStage toStage = (DSStage) toCopy.getOf_JobComponent();
            
            // --- sync then iterate the list of Stored Procedure parameters
            EList toFlowVariableList = toStage.getContains_FlowVariable();
            EList fromSPParamsList = fromOutput.getSPParams();
            // Stored procedure parameters are kept as flow variables of the stage, not of the
            // link.
            ridSync.sync(toFlowVariableList, fromSPParamsList, m_dsPackage.getDSFlowVariable());

            for (int i = 0; i < fromSPParamsList.size(); i++) {
                DSFlowVariable dsFlowVariable = (DSFlowVariable) toFlowVariableList.get(i);
                OutputColumn outputColumn = (OutputColumn) fromSPParamsList.get(i);
                m_dsFlowVariableDelegateMapper.toPersistentModel(dsFlowVariable, outputColumn);
                
                // --- mangle the name
                if (!dsFlowVariable.getName().startsWith(SPPARAM_NAME_PREFIX)) {
                    mangleNameForSPParam(dsFlowVariable);
                }
            }
        }

		// --- find/create the link Filter Constraint (when empty, persistent filter constraint is dropped)
		EList toList = toLink.getHas_FilterConstraint();
		// Only Transformer outputs carry a constraint. An empty or missing constraint string
		// removes any existing OUT constraint from the link.
		if (fromCopy instanceof TrxOutput) {
			TrxOutput fromPin = (TrxOutput) fromCopy;
			if (!MappingHandler.isEmptyString(fromPin.getConstraint())) {
				// --- found or created
				DSFilterConstraint toFilterConstraint = m_dsFilterConstraintDelegateMapper.getExistingOrNewConstraint(toList, ConstraintUsageEnum.OUT_LITERAL);
				m_dsFilterConstraintDelegateMapper.toPersistentModel(toFilterConstraint, fromPin);
			} else {
				// --- drop existing link constraint (or nothing)
				m_dsFilterConstraintDelegateMapper.clearExistingConstraint(ridSync, toList, ConstraintUsageEnum.OUT_LITERAL);
			}
		}
		// Logged for every pin type, whether or not the list changed.
		m_objectTracer.logToPersistentNames(toList, fromCopy);

		// *** sync the DSArgumentMaps
		EReference fromArgumentMapRef = m_jobObjectClassInspector.getArgumentMapRef(fromCopy);
		// Pin classes without an argument map reference have no argument maps to sync.
		if (fromArgumentMapRef != null) {
			EList toDSArgumentMapList = toCopy.getHas_DSArgumentMap();
			EList fromArgumentMapList = (EList) fromCopy.eGet(fromArgumentMapRef);
			ridSync.sync(toDSArgumentMapList, fromArgumentMapList, m_dsPackage.getDSArgumentMap());

			for (int i = 0; i < fromArgumentMapList.size(); i++) {
				DSArgumentMap dsArgumentMap = (DSArgumentMap) toDSArgumentMapList.get(i);
				ArgumentMap argumentMap = (ArgumentMap) fromArgumentMapList.get(i);
				m_dsArgumentMapDelegateMapper.toPersistentModel(dsArgumentMap, argumentMap);
			}
		}

		// --- map the MetaBag
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage.getDSOutputPin_Has_DSMetaBag(), fromCopy.getMetaBag());
		m_objectTracer.logToPersistentName(toCopy);
	}

	/**
	 * Build a Transient StageOutputPin subClass
	 * 
	 * @param toCopy   -- transient pin
	 * @param fromCopy -- persistent pin
	 * @throws DSException
	 */
	public void fromPersistentModel(StageOutputPin toCopy, DSOutputPin fromCopy) throws DSException {
		
		// The handler's cache is cleared before and after this mapping, so no cached source
		// columns carry over from another pin.
		SourceColumnHandler sourceColumnHandler = (SourceColumnHandler) m_mapper.getInstance(SourceColumnHandler.class.getName(), 
				new Object[] {m_mapper.getDataStageXFactory()});	
		sourceColumnHandler.clearCache();
		
		super.fromPersistentModel(toCopy, fromCopy);

		// --- find the DSLink object (issue warning when missing)
		DSLink fromLink = (DSLink) fromCopy.getIsSourceOf_Link();
		// A missing link only gives a warning. Attribute mapping is skipped, but the steps below
		// still run.
		if (fromLink == null) {
			m_logger.warn("fromPersistentModel(): Missing link, " + traceFromPersistentID(toCopy, fromCopy)); //$NON-NLS-1$
		} else {
			// --- map the attributes of the StageOutputPin (handled in a different Class)
			m_stageOutputAttrHandler.fromCMToES(fromCopy, fromLink, toCopy);
		}

		// --- handle @RoutineName in common case
		EAttribute toRoutineNameAttr = m_jobObjectClassInspector.getRoutineNameAttr(toCopy);
		if (toRoutineNameAttr != null) {
			getFunctionCall(fromCopy, toCopy, toRoutineNameAttr, CallContextEnum.DEFAULT_LITERAL);
		}

		// *** build the output columns from the FlowVariables of the link
		if (toCopy instanceof StageOutputFlowPin) {
			StageOutputFlowPin toFlowPin = (StageOutputFlowPin) toCopy;

			EList toOutputColumns = toFlowPin.getColumns();
			// Columns are read from the inflated link rather than straight from the link's flow
			// variable list.
			EList fromFlowVariables = m_jobGraphDeflator.inflateLink(fromLink);
			for (int i = 0; i < fromFlowVariables.size(); i++) {
				DSFlowVariable dsFlowVariable = (DSFlowVariable) fromFlowVariables.get(i);

				OutputColumn esOutputColumn = m_esFactory.createOutputColumn();
				// Each new column is added to the pin before it is filled, so it already has its
				// container while it is being mapped.
				toOutputColumns.add(esOutputColumn);
				m_dsFlowVariableDelegateMapper.fromPersistentModel(esOutputColumn, dsFlowVariable, fromLink);
			}
		}

        // --- build the Stored Procedure parameters from the FlowVariables of the stage
        if (toCopy instanceof ODBCOutput) {
            ODBCOutput toOutput = (ODBCOutput) toCopy;
            DSStage dsStage = (DSStage) fromCopy.getOf_JobComponent();

            EList fromFlowVariables = dsStage.getContains_FlowVariable();
            EList toSPParams = toOutput.getSPParams();
            for (int i = 0; i < fromFlowVariables.size(); i++) {
                DSFlowVariable dsFlowVariable = (DSFlowVariable) fromFlowVariables.get(i);

                OutputColumn esOutputColumn = m_esFactory.createOutputColumn();
                toSPParams.add(esOutputColumn);
                m_dsFlowVariableDelegateMapper.fromPersistentModel(esOutputColumn, dsFlowVariable, fromLink);
                // Unmangled after mapping because the flow variable mapper sets the name, prefix
                // included.
                unmangleNameForSPParam(esOutputColumn);
            }
        }

		// --- Transformer has its own output constraint (kept on the link)
		if (toCopy instanceof TrxOutput && fromLink != null) {
			TrxOutput toPin = (TrxOutput) toCopy;
			// --- iterate to find the output constraint
			EList fromFilterConstraintList = fromLink.getHas_FilterConstraint();
			for (int i = 0; i < fromFilterConstraintList.size(); i++) {
				DSFilterConstraint fromFilterConstraint = (DSFilterConstraint) fromFilterConstraintList.get(i);
				if (fromFilterConstraint.getUsage() == ConstraintUsageEnum.OUT_LITERAL) {
					// --- found
					m_dsFilterConstraintDelegateMapper.fromPersistentModel(toPin, fromFilterConstraint);
					break; // only the first output constraint is used
				}
			}
		}

		// *** build the DSArgumentMaps
		EReference toArgumentMapRef = m_jobObjectClassInspector.getArgumentMapRef(toCopy);
		if (toArgumentMapRef != null) {
			EList toArgumentMapList = (EList) toCopy.eGet(toArgumentMapRef);
			// Cleared first so that mapping the same pin again rebuilds the list instead of adding
			// duplicates.
			toArgumentMapList.clear();
			EList fromArgumentMapList = fromCopy.getHas_DSArgumentMap();
			for (int i = 0; i < fromArgumentMapList.size(); i++) {
				DSArgumentMap dsArgumentMap = (DSArgumentMap) fromArgumentMapList.get(i);

				ArgumentMap esArgumentMap = m_esFactory.createArgumentMap();
				toArgumentMapList.add(esArgumentMap);
				m_dsArgumentMapDelegateMapper.fromPersistentModel(dsArgumentMap, esArgumentMap);
			}
		}

		// --- map the bag of metaProperties
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), fromCopy.getHas_DSMetaBag());

		// --- drop the MetaProperties owned by "SC" from the general MetaBag
		ArrayList<MetaProperty> mpsToRemove = new ArrayList<MetaProperty>();
		for (Object obj : toCopy.getMetaBag()) {
			MetaProperty mp = (MetaProperty) obj;
			if (mp.getOwner().equals("SC")) { //$NON-NLS-1$
				mpsToRemove.add(mp);
			} 
		}
		toCopy.getMetaBag().removeAll(mpsToRemove);
		
		sourceColumnHandler.clearCache();
		m_objectTracer.logFromPersistentName(fromCopy);
	}

	/**
	 * Interrogate a persistence Pin subClass and create an equivalent transient Pin.
	 * 
	 * @param fromOutputPin -- DSOutputPin persistent Object
	 * @return StageOutputPin subClass, or null when it can't be created
	 */
	public StageOutputPin createOutputPinObject(DSOutputPin fromOutputPin) {
		// --- Use the @pinType property to find the pin class
		String pinClassName = fromOutputPin.getPinType();
		StageOutputPin toOutputPin = null;
		try {
			EClass toOutputPinClass = (EClass) m_esPackage.getEClassifier(pinClassName);
			toOutputPin = (StageOutputPin) m_esFactory.create(toOutputPinClass);
		} catch (Exception e) {
			// --- internal error, no pin subClass
			m_logger.error("createOutputPinObject(): Can't create pin of class = " + pinClassName, e); //$NON-NLS-1$
		}
		return toOutputPin;
	}

	/*
	 * Read a property of the transient pin and build (or drop) the related function call of the stage.
	 */
	private void makeFunctionCall(DSOutputPin toOutputPin, StageOutputPin fromStageOutputPin, EAttribute fromAttr, CallContextEnum contextType)
			throws DSException {
		// Function calls belong to the stage, so all pins of the stage share this list, keyed by
		// context.
		Stage dsStage = (Stage) toOutputPin.getOf_JobComponent();
		EList toList = dsStage.getHas_FunctionCall();
		// --- check the named attribute
		String attrValue = MappingHandler.safelyGet((String) fromStageOutputPin.eGet(fromAttr));
		// safelyGet turns a missing value into "", so null and empty both take the drop branch.
		if (!attrValue.equals("")) { //$NON-NLS-1$
			// --- a call exists, find if there's anything in the related collection of function calls
			DSFunctionCall toFunctionCall = m_dsFunctionCallDelegateMapper.findFunctionCall(toList, contextType);
			m_dsFunctionCallDelegateMapper.toPersistentSubr(toFunctionCall, attrValue, contextType);
		} else {
			// --- drop any existing function calls
			m_dsFunctionCallDelegateMapper.clearFunctionCall(toList, contextType);
		}
	}

	/*
	 * Symmetric of makeFunctionCall: set the named attribute from the first matching function call of the stage.
	 */
	private void getFunctionCall(DSOutputPin fromOutputPin, StageOutputPin toStageOutputPin, EAttribute toAttr, CallContextEnum contextType) {
		Stage dsStage = (Stage) fromOutputPin.getOf_JobComponent();
		EList fromFunctionCallList = dsStage.getHas_FunctionCall();
		// --- iterate over the available function calls
		for (int i = 0; i < fromFunctionCallList.size(); i++) {
			DSFunctionCall fromFunctionCall = (DSFunctionCall) fromFunctionCallList.get(i);
			String attrValue = m_dsFunctionCallDelegateMapper.fromPersistentSubr(fromFunctionCall, contextType);
			if (attrValue != null) {
				// --- At most one function call supported (found one, done)
				toStageOutputPin.eSet(toAttr, attrValue);
				break;
			}
		}
	}
	
    /**
     * Only called when the name does not yet start with the prefix.
     */
    private void mangleNameForSPParam(DSFlowVariable dsFlowVariable) {
        dsFlowVariable.setName(SPPARAM_NAME_PREFIX + dsFlowVariable.getName());
    }

    /**
     * Reverses mangleNameForSPParam. Example: "*SP*PARAM*P1" becomes "P1", and names without the
     * prefix are left as they are.
     */
    private void unmangleNameForSPParam(OutputColumn esOutputColumn) {
        String colName = esOutputColumn.getName();
        if (colName.startsWith(SPPARAM_NAME_PREFIX)) {
            esOutputColumn.setName(colName.substring(SPPARAM_NAME_PREFIX.length()));
        }
    }

	/**
	 * Builds the trace suffix used in warnings, for example " Class=TrxOutput pin id=<internal
	 * id>".
	 */
	private String traceFromPersistentID(StageOutputPin toCopy, DSOutputPin fromCopy) {
		return " Class=" + toCopy.eClass().getName() + " pin id=" + fromCopy.getInternalID(); //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String traceToPersistentID(DSOutputPin toCopy, StageOutputPin fromCopy) {
		return " Class=" + toCopy.eClass().getName() + " pin id=" + fromCopy.getID(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}

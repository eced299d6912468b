package com.ibm.datastage.reference.referencers;

import ASCLModel.ContainerDef;
import ASCLModel.JobComponent;
import ASCLModel.JobObject;
import ASCLModel.JobTypeEnum;
import ASCLModel.MainObject;

import DataStageX.DSColumnDefinition;
import DataStageX.DSFlowVariable;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DSStageRecord;
import DataStageX.DSTableDefinition;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;
import com.ibm.datastage.reference.referencers.cache.ReferencerCacheClearedEvent;
import com.ibm.datastage.reference.referencers.cache.ReferencerCacheClearedListener;
import com.ibm.datastage.reference.referencers.cache.StageCache;
import com.ibm.datastage.reference.referencers.cache.TableColumnCache;
import com.ibm.datastage.util.LocalContainerHelper;

import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Resolves two references of a DSFlowVariable by name. basedOn points to a DSDataElement through
 * DataElementName. createdFrom points to a DSColumnDefinition inside the DSTableDefinition named
 * by TableDef. addRef queues the flow variables that need work, and setRefs resolves them as a
 * batch.
 */
public class DSFlowVariableReferencer extends ForwardReferencerBase implements ReferencerCacheClearedListener{

	/**
	 * Filled by addRef, then drained and cleared by setRefs.
	 */
	private Vector m_flowVariables = new Vector();
	private EReference m_basedOnDataItemDef            = asPackage.getDataItemBase_BasedOn_DataItemDef();
	private ReferencerCache m_dsDataElementTargets     = getMainCache(dsPackage.getDSDataElement());
	/**
	 * The m_prev* names are captured by primeRef for one object. They are reset to "" as soon as
	 * they are compared, so one priming serves only the next addRef.
	 */
	private String          m_prevDataElementName      = "";
	private EReference m_createdFromDataField          = asPackage.getFlowVariable_CreatedFrom_DataField();
	private ReferencerCache m_dsTableDefinitionTargets = getMainCache(dsPackage.getDSTableDefinition());
	private String          m_prevTableDefName         = "";
	private String          m_prevColumnDefName        = "";

	private String m_traceStr;

	/**
	 * Constructs a DSFlowVariableReferencer that is associated with
	 * the given ReferencerManager.
	 * 
	 * @param referencerManager
	 * @throws DSException 
	 */
	public DSFlowVariableReferencer (ReferencerManager referencerManager) throws DSException{
		super(dsPackage.getDSFlowVariable(),referencerManager);
		
		// Clearing the table definition cache also clears the table-column and stage caches (see
		// ClearedEventOccurred). This keeps columns and stage results from outliving the tables
		// they came from.
		m_dsTableDefinitionTargets.addClearedEventListener(this);
	}

	//
	//	                      Reference Declarations
	//

	/**
	 * Declare the dangling-references for which this DSFlowVariableReferencer is responsible.
	 * 
	 * @return the dangling-references for which this DSFlowVariableReferencer is responsible.
	 */
	@Override
	protected DanglingRefDef[] declareDanglingRefDefs() {

		DanglingRefDef[] refDefs = new DanglingRefDef[2];
		int idx=0;
		// The first entry resolves basedOn by data element name. The second needs both TableDef
		// and ColumnReference, and resolves createdFrom to a column contained in that table.
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSFlowVariable(), dsPackage.getDSFlowVariable_DataElementName(),
				m_basedOnDataItemDef, dsPackage.getDSDataElement(),
				asPackage.getMainObject_Name());
		refDefs[idx++] = new DanglingRefDef(this, dsPackage.getDSFlowVariable(), dsPackage.getDSFlowVariable_TableDef(),
				dsPackage.getDSFlowVariable_ColumnReference(),
				asPackage.getMainObject_Name(), m_createdFromDataField,
				dsPackage.getDSTableDefinition(), asPackage.getMainObject_Name(),
				asPackage.getDataItemDef_Contains_DataField(), dsPackage.getDSColumnDefinition(),
				asPackage.getMainObject_Name());

		return refDefs;
	}

	//
	//							  Reference Priming
	//

	/**
	 * Primes the given item with its current references.
	 * 
	 * @param fromObj
	 */
	public void primeRef (XMetaRepositoryObject fromObj) {
		final DSFlowVariable dsFlowVariable = (DSFlowVariable) fromObj;

		if( iaReferencersOff() ) return;

		// Prime the basedOn reference.
		//-----------------------------
		m_prevDataElementName = MappingHandler.safelyGet(dsFlowVariable.getDataElementName());

		// Prime the createdFrom reference.
		//---------------------------------
		m_prevTableDefName  = MappingHandler.safelyGet(dsFlowVariable.getTableDef());
		m_prevColumnDefName = MappingHandler.safelyGet(dsFlowVariable.getColumnReference());
	}	

	//
	//							   Reference Setting
	//

	public void addRef(DSFlowVariable fromObj) throws EndOfIteratorException {
		if( iaReferencersOff() ) return;
		final String targetDataElementName = MappingHandler.safelyGet(fromObj.getDataElementName());

		// If the data element changed, the object is queued and the column check is skipped.
		// setRef later redoes both references anyway.
		if (!dataElementRefIsUnchanged(fromObj, targetDataElementName)) {
			if( m_isDebugEnabled )	m_logger.debug("Adding: "+fromObj.getName()+" for DE ref");
			m_flowVariables.add(fromObj); // collect for later processing
			return;
		}

		// With MDP referencers off, only a data element change can queue the object.
		if( mdpReferencersOff() ) return;

		final String targetTableName = MappingHandler.safelyGet(fromObj.getTableDef());
		final String targetColumnName = MappingHandler.safelyGet(fromObj.getColumnReference());
		// Besides comparing, colRefIsUnchanged may unset createdFrom when the reference is no
		// longer required.
		if (!colRefIsUnchanged(fromObj, targetTableName, targetColumnName)) {
			if( m_isDebugEnabled )	m_logger.debug("Adding: "+fromObj.getName()+" for CD ref");
			m_flowVariables.add(fromObj); // collect for later processing
		}
	}

	/**
	 * Sets the references for all accumulated items. This method does nothing if the
	 * IA referencers are turned off.
	 * 
	 * @param mainObject
	 * @throws DSException 
	 */
	public void setRefs(MainObject mainObject) throws DSException {
		if( iaReferencersOff() ) return;

		if( m_isDebugEnabled )
			m_logger.debug(mainObject.eClass().getName()+", # FlowVariables="+ m_flowVariables.size());
		
			//-------------------------------------------------------
			// Set each accumulated item's references.
			//-------------------------------------------------------
			Iterator iter = m_flowVariables.iterator();
			// Each queued item is resolved once. The accumulator is then emptied so the next
			// setRefs does not repeat them.
			while( iter.hasNext() ) {
				final XMetaRepositoryObject eObj = (XMetaRepositoryObject)iter.next();
				setRef(eObj);
			}

			//-------------------------------------------------------
			// Reset accumulator after we iterate thru it
			//-------------------------------------------------------
			m_flowVariables.clear();
	}

	/**
	 * Sets the references for the given item.
	 * 
	 * @param fromObj
	 * @throws DSException 
	 */
	public void setRef( XMetaRepositoryObject fromObj )
			throws DSException {

		final DSFlowVariable dsFlowVariable = (DSFlowVariable)fromObj;

		//--------------------------------- 
		// Set the basedOn reference.
		//--------------------------------- 
		String dataElementName = MappingHandler.safelyGet(dsFlowVariable.getDataElementName());
		// basedOn is set for every flow variable. createdFrom is set only when
		// mdpReferenceRequired holds.
		setRef(dsFlowVariable,
				m_basedOnDataItemDef,
				m_dsDataElementTargets, dataElementName, "");

				//--------------------------------- 
				// Set the createdFrom reference.
				//--------------------------------- 
				if( !mdpReferenceRequired(dsFlowVariable) ) return;

				String tableDefName    = MappingHandler.safelyGet(dsFlowVariable.getTableDef());
				String targetColumnName  = MappingHandler.safelyGet(dsFlowVariable.getColumnReference());

				// An empty table name leaves createdFrom as it is.
				if( !tableDefName.equals("") ) {
					TableColumnCache tableColumnCache = (TableColumnCache)
					m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.TableColumnCachePath);
					// The table is added to the table-column cache before findColumn searches its
					// columns.
					final DSTableDefinition dsTableDef = (DSTableDefinition) m_dsTableDefinitionTargets.getWithLoad(tableDefName, m_referencerManager.getNameSpace());
					if( dsTableDef != null  ) {			
						tableColumnCache.addTable(dsTableDef);

						// With no ColumnReference, the flow variable's own name is used as the
						// column name. For example, flow variable CUST_ID with table CUSTOMER
						// looks up column CUST_ID. If both names are empty, createdFrom is
						// cleared.
						if( targetColumnName.equals("") ) targetColumnName = MappingHandler.safelyGet(dsFlowVariable.getName());
						if( !targetColumnName.equals("") ) {
							// startTrace and endTrace must be paired, because endTrace appends to
							// the string that startTrace built.
							if (m_logger.isDebugEnabled())
								startTrace(dsFlowVariable, tableDefName, targetColumnName);
							DSColumnDefinition column = tableColumnCache.findColumn(dsTableDef,targetColumnName);
							// A column that is not found sets createdFrom to null, and the trace
							// reports NOT FOUND.
							dsFlowVariable.setCreatedFrom_DataField(column);
							if (m_logger.isDebugEnabled())
								endTrace((column != null) ? true : false);
						} else {
							dsFlowVariable.setCreatedFrom_DataField(null);
						}
					} else {
						// Table not found - set dangling.
						//--------------------------------
						dsFlowVariable.setCreatedFrom_DataField(null);
					}
				}
	}

	/**
	 * Returns true only when the name equals the primed one and the reference state agrees: either
	 * an empty name with no reference, or a non-empty name with the reference set. For example,
	 * primed "Date" and current "Date" with the reference set gives true. Current "" with the
	 * reference still set gives false, so the object is queued.
	 */
	private boolean dataElementRefIsUnchanged (DSFlowVariable dsFlowVariable, String curDataElementName) {

		// check to see if data element has changed or not
		final boolean namesMatch = curDataElementName.equals(m_prevDataElementName);
		m_prevDataElementName = ""; // reset stored prev state

		if (namesMatch) {
			final boolean refIsSet = dsFlowVariable.eIsSet(m_basedOnDataItemDef);

			if( curDataElementName.equals("") ) {
				if (refIsSet == false) return true;

			} else if (refIsSet) {
				if (m_isDebugEnabled) m_logger.debug(dsFlowVariable.getName() +
						"->DE:"+curDataElementName+
				"[Reference already set and target has not changed]");
				return true;
			}
		}

		return false;
	}

	/**
	 * Same rule as for the data element, but both table and column names must match the primed
	 * pair.
	 */
	private boolean colRefIsUnchanged (DSFlowVariable dsFlowVariable, String curTableName, String curColumnName) {

		// check to see if table/column has changed or not
		final boolean namesMatch = curTableName.equals(m_prevTableDefName)
		&&          curColumnName.equals(m_prevColumnDefName);
		m_prevTableDefName  = ""; // reset stored prev state
		m_prevColumnDefName = ""; // reset stored prev state

		if (namesMatch) {
			final boolean refIsSet = dsFlowVariable.eIsSet(m_createdFromDataField);
			if( curTableName.equals("") ) {
				if (refIsSet == false) return true;

			} else if (refIsSet) {
				// An unchanged, already-set reference that MDP no longer requires is unset here,
				// because setRef is not called for this object. A DSException from the check is
				// ignored, and the object still counts as unchanged.
				try {
					if( !mdpReferenceRequired(dsFlowVariable) ) 
						dsFlowVariable.eUnset(m_createdFromDataField);
				} catch (DSException dse) {
				}
				if (m_isDebugEnabled) m_logger.debug(dsFlowVariable.getName() +
						"->CD:"+curTableName+"/"+curColumnName+
				"[Reference already set and target has not changed]");
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns false when MDP referencers are off or the variable has no container. A stage counts
	 * if it is passive. A link counts if either end is a passive stage without stage columns. A
	 * stage record always counts. Any other container is logged and gives false.
	 */
	private boolean mdpReferenceRequired( DSFlowVariable dsFlowVariable ) throws DSException {
		// MDP References: required for flow variables of passive stages,
		// of links touching a passive non-stage-column stage, and of stage records.
		if( mdpReferencersOff() ) return false;
		final EObject eParentObj = dsFlowVariable.eContainer();
		if( eParentObj == null) return false;

		if( eParentObj instanceof DSStage ) {
			return isPassiveStage( (DSStage)eParentObj );

		} else	if( eParentObj instanceof DSLink ) {
			DSLink dsLink = (DSLink)eParentObj;
			JobComponent sourceStage = LocalContainerHelper.resolveToSourceStage(dsLink);
			if( sourceStage != null && isPassiveStage(sourceStage) && !isStageColumnStage(sourceStage) )
				return true;
			JobComponent targetStage = LocalContainerHelper.resolveToTargetStage(dsLink);
			if( targetStage != null && isPassiveStage(targetStage) && !isStageColumnStage(targetStage) )
				return true;
			return false;

		} else if (eParentObj instanceof DSStageRecord) {
			return true;

		} else {
			m_logger.warn("FlowVariable has unexpected container type="+
					eParentObj.eClass().getName()+": "+dsFlowVariable.getName());
		}
			return false;
	}

		/**
		 * The StageTypeIsActive flag decides when present, except for ORABULK stages, which always
		 * go to StageCache.isTerminalStage. A shared container counts as passive, and any other
		 * component does not.
		 */
		private boolean isPassiveStage( JobComponent jobComponent )
										throws DSException {
			if( jobComponent instanceof DSStage ) {
				DSStage dsStage = (DSStage)jobComponent;
				Boolean isActive = dsStage.getStageTypeIsActive();
				// Use the extended properties to determine if it is passive,
				// if possible.  Otherwise go the cache way below.
				if( isActive != null && 
						!MappingHandler.safelyGet(dsStage.getStageType()).equals("ORABULK") ) {
						if( isActive.booleanValue() )
							return false;
						else
							return true;
				} else {
					StageCache stageCache = (StageCache)
					m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.StageCachePath);
					return stageCache.isTerminalStage(dsStage);
				}
			} else if( jobComponent instanceof DSSharedContainerDef ) {
				return true; // shared containers are treated as passive
			}

			return false;
		}

		/**
		 * True when the stage holds its own flow variables or stage records. Otherwise only
		 * passive stages qualify, and then by job type. For mainframe, every type except the four
		 * listed qualifies. For parallel, only PxCFF qualifies. No job type gives false.
		 */
		private boolean isStageColumnStage( JobComponent jobComponent )
											throws DSException {
			if( jobComponent instanceof DSStage ) {
				DSStage dsStage = (DSStage)jobComponent;
				// If the stage has stage columns, then we won't process it
				// since then its child stageColumns will have whatever we'd
				// want for them,
				if( dsStage.getContains_FlowVariable().size() > 0  ||
						dsStage.getHas_DSStageRecord().size() > 0      ) {
					return true;
				}

				// Only passive stages are considered further.
				if( !isPassiveStage(jobComponent)  ) return false;

				DSJobDef jobDef = (DSJobDef)dsStage.getOf_JobDef();
				DSSharedContainerDef sharedContainer = null;
				// if the stage is inside a local-container, then will need to 
				// resolve to the job containing the container.
				if( jobDef == null ) {
					ContainerDef containerDef = dsStage.getOf_ContainerDef();
					// Walks up to the outermost container. A shared container supplies the job
					// type itself; otherwise the type comes from the job that owns the container.
					while (containerDef != null && containerDef.getOf_ContainerDef() != null)
						containerDef = containerDef.getOf_ContainerDef();
					if (containerDef != null) {
						if (containerDef instanceof DSSharedContainerDef)
							sharedContainer = (DSSharedContainerDef)containerDef;
						else
							jobDef = (DSJobDef)containerDef.getOf_JobDef();
					}
				}

				JobTypeEnum jobType = null;
				if( jobDef != null ) 
					jobType = jobDef.getJobType();
				else if (sharedContainer != null)
					jobType = sharedContainer.getJobType();

				if( jobType != null ) {
					if( jobType.equals(JobTypeEnum.MAINFRAME_LITERAL) ) {
						// The following mainframe stages are not treated as stage-column stages:
						// 	CTeradataRelationalStage
						//  CRelationalStage
						//  CTeradataExportStage
						// 	CIMSStage
						boolean result =
							!(MappingHandler.safelyGet(dsStage.getStageType()).equals("CTeradataRelationalStage") ||
									MappingHandler.safelyGet(dsStage.getStageType()).equals("CRelationalStage") ||
									MappingHandler.safelyGet(dsStage.getStageType()).equals("CTeradataExportStage") ||
									MappingHandler.safelyGet(dsStage.getStageType()).equals("CIMSStage")
							);

						return result;
					} else if( jobType.equals(JobTypeEnum.PARALLEL_LITERAL) &&
							MappingHandler.safelyGet(dsStage.getStageType()).equals("PxCFF") ) {
						return true;
					} 
				}
			}
			return false;
		}

		private void startTrace( DSFlowVariable dsFlowVar, String tableDefName, String colName ) {
			m_traceStr = "Setting ref from DSFlowVariable="+fullTraceName(dsFlowVar)+" to tabledef="+tableDefName+" col="+colName;
		}

		/**
		 * Prefixes the owning job object's name. Any exception, such as a missing job object,
		 * leaves the bare variable name.
		 */
		private String fullTraceName( DSFlowVariable dsFlowVar ) {
			String fullName = MappingHandler.safelyGet(dsFlowVar.getName());
			try {
				JobObject jobObject = dsFlowVar.getOf_JobObject();
				fullName = jobObject.getName() + "." + fullName;
			} catch (Exception e) {}

			return fullName;
		}

		private void endTrace( boolean found ) {
			m_traceStr += (found ? " -found" : " -NOT FOUND!!");
			m_logger.debug(m_traceStr);
		}
		
		
		/**
		 * Process the event that signals that the TableCache caches are now cleared
		 * 
		 * @param  typedCacheCleared  event that signals that TypedCache caches are cleared
		 * @throws DSException
		 */
		public void ClearedEventOccurred(ReferencerCacheClearedEvent typedCacheCleared) throws DSException {
			
			((TableColumnCache) m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.TableColumnCachePath)).clearCache();
			((StageCache) m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.StageCachePath)).clearCache();
		}

}

package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.ConstraintUsageEnum;

import DataStageX.DSFilterConstraint;
import DataStageX.DSInputPin;
import DataStageX.DSLink;
import DataStageX.DSMFColumnInfo;

import EditServ.CustomInput;
import EditServ.StageInputPin;
import EditServ.TrxInput;
import EditServ.UpdateColumn;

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
import com.ibm.datastage.mapping.util.StageInputAttributeHandler;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Maps a stage input pin between DSInputPin (persistent) and StageInputPin (transient). Besides
 * the pin's own properties, it keeps in step the pin's link, the link's input-literal filter
 * constraint, the update-column info and the meta bag.
 */
public class DSInputPinDelegateMapper extends XMetaRepositoryObjectDelegateMapper implements IDelegateMapper
{
	private DSFilterConstraintDelegateMapper m_dsFilterConstraintDelegateMapper;
	private DSMFColumnInfoDelegateMapper 	 m_dsMFColumnInfoDelegateMapper;
	private DSMetaBagDelegateMapper			 m_dsMetaBagDelegateMapper;
	
	private JobObjectClassInspector			 m_jobObjectClassInspector;
	private StageInputAttributeHandler		 m_stageInputAttrHandler;
	private LinkHandler						 m_linkHandler;
	
	/**
	 * Builds three child delegate mappers and gets three helpers from the mapper. The class
	 * inspector takes no constructor arguments, while the two handlers take the mapper.
	 */
	public DSInputPinDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
		
		// Instantiate filter constraint delegate mapper
		if (m_dsFilterConstraintDelegateMapper == null)
		{
			m_dsFilterConstraintDelegateMapper = new DSFilterConstraintDelegateMapper(mapper);
		}
		
		// Instantiate DSMFColumnInfo delegate mapper
		if (m_dsMFColumnInfoDelegateMapper == null)
		{
			m_dsMFColumnInfoDelegateMapper = new DSMFColumnInfoDelegateMapper(mapper);
		}
	
		// Instantiate DSMetaBag delegate mapper
		if (m_dsMetaBagDelegateMapper == null)
		{
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}

		// Instantiate JobObjectClass inspector API
		if (m_jobObjectClassInspector == null)
		{
			m_jobObjectClassInspector = (JobObjectClassInspector)mapper.getInstance(MapperFullyQualifiedClassName.JobObjectClassInspectorPath);
		}
		
		// Instantiate stage input attribute handler
		if (m_stageInputAttrHandler == null)
		{
			Object[] args = {mapper};
			m_stageInputAttrHandler = (StageInputAttributeHandler)mapper.getInstance(MapperFullyQualifiedClassName.StageInputAttributeHandlerPath,
																				     args);
		}

		// Instantiate link property handler
		if (m_linkHandler == null)
		{
			Object[] args = {mapper};
			m_linkHandler = (LinkHandler)mapper.getInstance(MapperFullyQualifiedClassName.LinkHandlerPath, args);
		}
	}
	
	// Write the properties from ES StageInputPin to DS InputPin
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException
	{
		try
		{
			// Wrong argument types fail with ClassCastException. An EndOfIteratorException is
			// wrapped in a MappingException.
			toPersistentModel((DSInputPin)persistentInstance, (StageInputPin)transientInstance);
		}
		catch (EndOfIteratorException e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}
	
	// Write the properties from DS InputPin to ES StageInputPin
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException
	{
		fromPersistentModel((StageInputPin)transientInstance, (DSInputPin)persistentInstance);
	}

	/**
	 * Fill DS InputPin
	 * @param toCopy   DS InputPin
	 * @param fromCopy StageInputPin
	 */
	public void toPersistentModel(DSInputPin toCopy, StageInputPin fromCopy)
		throws DSException
	{
		// Map XMetaRepositoryObject properties
		super.toPersistentModel(toCopy, fromCopy);
		
		// Get job object list for searching any links for this pin
		EList jobObjectsList = m_linkHandler.getJobObjectsList(toCopy);

		// Attempt to find link for this input pin or get the existing one
		DSLink toLink = m_linkHandler.findLink(jobObjectsList, fromCopy,
				(DSLink)toCopy.getIsTargetOf_Link());
		
		// Set link regardless of whether input pin is mapped or not
		toCopy.setIsTargetOf_Link(toLink);
		
		// Add input pin to link input pins list
		m_linkHandler.addToInputPinsList(toCopy, fromCopy);

		// Transfer association information
		m_stageInputAttrHandler.fromESToCM(fromCopy, toCopy, toLink);
		
		// Instantiate RID synchroniser to sync the filter constraints
		// for appropriate link objects
		Object[] args = {m_mapper};
		// One synchroniser serves both the constraint clean-up and the column sync below.
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
				MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		// Filter constraints belong to the link, not the pin. toLink is dereferenced without a
		// check, so a link must have been found or kept by this point.
		EList toList = toLink.getHas_FilterConstraint();
		
		// Check for TrxInput
		if (fromCopy instanceof TrxInput)
		{
			// A non-empty key expression becomes the link's IN_LITERAL constraint, reusing one
			// that already exists. An empty expression removes any IN_LITERAL constraint, so a
			// stale condition does not outlive its source.
			TrxInput fromPin = (TrxInput)fromCopy;
		
			// Check if InputPin maps to filter constraint
			if (!MappingHandler.isEmptyString(fromPin.getKeyExpression()))
			{
				// Get filter constraint
				DSFilterConstraint toFilterConstraint =
					m_dsFilterConstraintDelegateMapper.getExistingOrNewConstraint(toList, ConstraintUsageEnum.IN_LITERAL);
	
				// Map filter constraint
				m_dsFilterConstraintDelegateMapper.toPersistentModel(toFilterConstraint, fromPin);
			}
			else
			{
				// Remove old filter constraint (if any)
				m_dsFilterConstraintDelegateMapper.clearExistingConstraint(ridSync,
						toList, ConstraintUsageEnum.IN_LITERAL);
			}
		}

		// Check for CustomInput
		if (fromCopy instanceof CustomInput)
		{
			// Same rule as for TrxInput, but driven by the condition text and using the same
			// IN_LITERAL usage.
			CustomInput fromPin = (CustomInput)fromCopy;
		
			// Check if InputPin maps to filter constraint
			if (!MappingHandler.isEmptyString(fromPin.getCondition()))
			{
				// Get filter constraint
				DSFilterConstraint toFilterConstraint =
					m_dsFilterConstraintDelegateMapper.getExistingOrNewConstraint(toList, ConstraintUsageEnum.IN_LITERAL);
	
				// Map filter constraint
				m_dsFilterConstraintDelegateMapper.toPersistentModel(toFilterConstraint, fromPin);
			}
			else
			{
				// Remove old filter constraint (if any)
				m_dsFilterConstraintDelegateMapper.clearExistingConstraint(ridSync,
					toList, ConstraintUsageEnum.IN_LITERAL);
			}
		}
		// Logs the names of the link's constraints after any add or removal above.
		m_objectTracer.logToPersistentNames(toList, fromCopy);

		// Map MFColumnInfo object if present
		// Update column references
		if (m_jobObjectClassInspector.hasMFColumnInfoRef(fromCopy))
		{
			// Pin classes without MFColumnInfo support leave the DS column info untouched.
			EReference updateColumnRef =
				m_jobObjectClassInspector.getUpdateColumnRef(fromCopy);
			
			// The reference can be null even when hasMFColumnInfoRef is true. In that case the
			// existing DSMFColumnInfo entries are left as they are.
			if (updateColumnRef != null)
			{			
				// After the sync, the two lists must line up by index, because the loop reads both
				// of them at i.
				EList toDSMFColumnInfoList   = toCopy.getHas_DSMFColumnInfo();
				EList fromUpdateColumnList   = (EList)fromCopy.eGet(updateColumnRef);
				
				// Synchronise/create destination column info objects
				ridSync.sync(toDSMFColumnInfoList, fromUpdateColumnList,
							m_dsPackage.getDSMFColumnInfo());
				
				// Migrate from ES update column to MFColumnInfo
				for (int i = 0; i < fromUpdateColumnList.size(); i++)
				{
					DSMFColumnInfo   dsMFColumnInfo   =
						(DSMFColumnInfo)toDSMFColumnInfoList.get(i);
					UpdateColumn     updateColumn     =
						(UpdateColumn)fromUpdateColumnList.get(i);
					
					m_dsMFColumnInfoDelegateMapper.toPersistentModel(dsMFColumnInfo, updateColumn);
				} // for
			} // if updateColumnRef != null
		} // if hasMFColumnInfoRef		

		// Copy meta bag
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy,
			m_dsPackage.getDSInputPin_Has_DSMetaBag(),
			fromCopy.getMetaBag());
		
		// Output input pin information for debugging
		m_objectTracer.logToPersistentName(toCopy);
	} // toPersistentModel

	/**
	 * Fill StageInputPin
	 * @param toCopy   StageInputPin
	 * @param fromCopy DS InputPin
	 */
	public void fromPersistentModel(StageInputPin toCopy, DSInputPin fromCopy)
	{
		// Map XMetaRepositoryObject properties
		super.fromPersistentModel(toCopy, fromCopy);
		
		// Get link
		DSLink fromLink = (DSLink)fromCopy.getIsTargetOf_Link();

		// Only if there is a link for this pin
		if (fromLink == null)
		{
			// Without a link, the association data and the filter condition are skipped. Column
			// info and the meta bag are still copied.
			m_logger.warn("fromPersistentModel(): Missing link, " +
				traceFromPersistentID(toCopy, fromCopy));
		}
		else
		{
			// Transfer association information
			m_stageInputAttrHandler.fromCMToES(fromCopy, fromLink, toCopy);
		}

		// Check for TrxInput
		if (toCopy instanceof TrxInput && fromLink != null)
		{
			TrxInput toPin  = (TrxInput)toCopy;
			EList    fromFilterConstraintList = fromLink.getHas_FilterConstraint();
		
			// Only the first IN_LITERAL constraint on the link is applied; any later ones are
			// ignored.
			for (int i = 0; i < fromFilterConstraintList.size(); i++)
			{
				DSFilterConstraint fromFilterConstraint =
					(DSFilterConstraint)fromFilterConstraintList.get(i);
				
				// Check for input literal
				if (fromFilterConstraint.getUsage() == ConstraintUsageEnum.IN_LITERAL)
				{
					m_dsFilterConstraintDelegateMapper.fromPersistentModel(toPin, fromFilterConstraint);
					break;
				}
			}
		}

		// Check for CustomInput
		if (toCopy instanceof CustomInput && fromLink != null)
		{
			CustomInput toPin  = (CustomInput)toCopy;
			EList       fromFilterConstraintList = fromLink.getHas_FilterConstraint();
		
			// As for TrxInput, only the first IN_LITERAL constraint is used.
			for (int i = 0; i < fromFilterConstraintList.size(); i++)
			{
				DSFilterConstraint fromFilterConstraint =
					(DSFilterConstraint)fromFilterConstraintList.get(i);
				
				// Check for input literal
				if (fromFilterConstraint.getUsage() == ConstraintUsageEnum.IN_LITERAL)
				{
					m_dsFilterConstraintDelegateMapper.fromPersistentModel(toPin, fromFilterConstraint);
					break;
				}
			}
		}

		// Map MFColumnInfo object if present
		// Update column references
		if (m_jobObjectClassInspector.hasMFColumnInfoRef(toCopy))
		{
			// Runs only for pin classes with an MFColumnInfo reference, which is checked on the ES
			// pin.
			EList dsMFColumnList = fromCopy.getHas_DSMFColumnInfo();

			if (dsMFColumnList.size() > 0)
			{
				// This is null when the pin class has no update-column reference. Each update
				// column then produces a warning instead of a copy.
				EList updateColumnList =
					getColumnList(toCopy, m_jobObjectClassInspector.getUpdateColumnRef(toCopy));

				// Columns are appended in DS order, and the ES list's existing entries are kept.
				for (int i = 0; i < dsMFColumnList.size(); i++)
				{
					DSMFColumnInfo dsMFColumnInfo =
						(DSMFColumnInfo)dsMFColumnList.get(i);
					
					// Check for update column
					if (m_dsMFColumnInfoDelegateMapper.
						representsUpdateColumn(dsMFColumnInfo))
					{
						if (updateColumnList != null)
						{
							UpdateColumn esUpdateColumn =
								m_esFactory.createUpdateColumn();
	
							// The new column is added to the pin's list before the delegate fills
							// it.
							updateColumnList.add(esUpdateColumn);
							
							m_dsMFColumnInfoDelegateMapper.fromPersistentModel
										(dsMFColumnInfo, esUpdateColumn);
						}
						else
						{
							m_logger.warn("fromPersistentModel(): DS StageInput has DSMFColumnInfo of type UpdateColumn - no appropriate reference found." +
									traceFromPersistentID(toCopy, fromCopy));
						}
					}
					else
					{
						// Column info that is not an update column has no ES counterpart here, so
						// it is dropped with a warning.
						m_logger.warn("fromPersistentModel(): DS StageInput has DSMFColumnInfo NOT of type UpdateColumn." +
								traceFromPersistentID(toCopy, fromCopy));
					}
				} // for
			} // if dsMFColumnList not empty
		} // if hasMFColumnInfoRef		

		// Copy meta bag		
		m_dsMetaBagDelegateMapper.fromPersistentModel(
				toCopy.getMetaBag(), fromCopy.getHas_DSMetaBag());
		
		// Output pin information for debugging
		m_objectTracer.logFromPersistentName(fromCopy);
	} // fromPersistentModel

	/**
	 * Factory method creating a StageInputPin instance
	 * based on the DS InputPin class name
	 *
	 * @param fromInputPin DS InputPin
	 * @return StageInputPin instance
	 */
	public StageInputPin createInputPinObject(DSInputPin fromInputPin)
	{
		// The stored pin type is looked up as an EClass name in the ES package.
		String        pinClassName = fromInputPin.getPinType();
		StageInputPin toInputPin   = null;
		
		// Attempt to instantiate the class in the stage package
		try
		{
			// An unknown name, a classifier that is not an EClass, or a class that is not a
			// StageInputPin all end in the catch. The error is logged and null is returned, so
			// callers must check for null.
			EClass toInputPinClass = (EClass)m_esPackage.getEClassifier(pinClassName);
			toInputPin             = (StageInputPin)m_esFactory.create(toInputPinClass);
		}
		catch (Exception e)
		{
			m_logger.error("createInputPinObject(): Can't create pin of class = " +
			                pinClassName, e);
		}
		
		return toInputPin;
	} // createInputPinObject
	
	// Get column list from reference (if any)
	private EList getColumnList(StageInputPin esObj, EReference eRef)
	{
		// A null reference gives null, not an empty list, and callers test for that.
		if (eRef != null)
		{
			return (EList)esObj.eGet(eRef);
		}
		return null;
	} // getColumnList

	// Trace from persistent object for debugging
	private String traceFromPersistentID(StageInputPin toCopy, DSInputPin fromCopy)
	{
		// The text starts with a space so it can be appended directly to a warning message.
		return " Class=" + toCopy.eClass().getName() + " pin id=" +
			fromCopy.getInternalID();
		
	} // traceFromPersistentID

	// Trace to persistent object for debugging
	private String traceToPersistentID(DSInputPin toCopy, StageInputPin fromCopy)
	{
		// Same format as traceFromPersistentID, but it reports the ES pin's ID.
		return " Class=" + toCopy.eClass().getName() + " pin id=" +
			fromCopy.getID();
		
	} // traceToPersistentID
	
} // DSInputPinDelegateMapper class

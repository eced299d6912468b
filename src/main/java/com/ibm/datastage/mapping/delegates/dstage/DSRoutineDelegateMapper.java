package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSExternalDependency;
import DataStageX.DSParameterDef;
import DataStageX.DSRoutine;

import EditServ.Routine;
import EditServ.RtnArgument;
import EditServ.RtnDepend;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.FunctionDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * DSRoutineDelegateMapper.
 * Maps the contents of the DataStageX.DSRoutine class to/from EditServ.Routine.
 * The DSRoutine is the persistent manifestation of the DataStage routine definition.
 * The Routine is the in-memory representation of the DataStage routine definition.
 *
 */
public class DSRoutineDelegateMapper extends FunctionDelegateMapper implements IDelegateMapper
{
	//
	// These Delegate Mappers are owned by this Delegate Mapper, so they are created
	// when this is created, and they exist to the end of the delegation.
	//
	protected DSParameterDefDelegateMapper  	m_dsParameterDefDelegateMapper;
	protected DSExternalDependencyDelegateMapper  m_dsExternalDependencyDelegateMapper;
	protected DSFunctionCallDelegateMapper      m_dsFunctionCallDelegateMapper;
	private DSMetaBagDelegateMapper				m_dsMetaBagDelegateMapper;

	/**
	 * Constructor for DSRoutineDelegateMapper
	 * 
	 * @param mapper			the mapper
	 * @throws DSException
	 */
	public DSRoutineDelegateMapper(Mapper mapper)
			throws DSException
	{
		super(mapper);

		// Each owned mapper is created once with the same Mapper and reused for every routine this
		// instance maps.
		if (m_dsParameterDefDelegateMapper == null)
		{
			m_dsParameterDefDelegateMapper = new DSParameterDefDelegateMapper(mapper);
		}

		if (m_dsExternalDependencyDelegateMapper == null)
		{
			m_dsExternalDependencyDelegateMapper = new DSExternalDependencyDelegateMapper(mapper);
		}
		
		if (m_dsFunctionCallDelegateMapper == null)
		{
			m_dsFunctionCallDelegateMapper = new DSFunctionCallDelegateMapper(mapper);
		}
		
		if (m_dsMetaBagDelegateMapper == null)
		{
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}
	}

	/**
	 * Map from transient to persistent.
	 * @see IDelegateMapper#mapToPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException
	{
		try
		{
			// Any exception, including a failed cast, is wrapped in a MappingException.
			toPersistentModel((DSRoutine) persistentInstance, (Routine) transientInstance);
		}
		catch(Exception e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * Map from persistent to transient.
	 * @see IDelegateMapper#mapFromPersistentModel(EObject, EObject)
	 */
	@Override
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException, DSException
	{
		// Cast failures here are not wrapped.
		fromPersistentModel((Routine) transientInstance, (DSRoutine) persistentInstance);
	}

	/**
	 * Maps the transient Routine.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws DSException
	 */
	public void toPersistentModel(DSRoutine toCopy, Routine fromCopy)
			throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		EList toParameterDefList = toCopy.getHas_ParameterDef();
		EList fromArgumentsList  = fromCopy.getArguments();
		DSParameterDef dsParameterDef = null;
		RtnArgument rtnArgument = null;

		// Sync must come before the index loop. The DSParameterDef at index i is paired with the
		// argument at index i, so the persistent list must be at least as long and in the same
		// order.
		ridSync.sync(toParameterDefList, fromArgumentsList, m_dsPackage.getDSParameterDef());

		// Now map the Routine arguments to the DSParameterDef.
		for(int i = 0; i < fromArgumentsList.size(); i++)
		{
			dsParameterDef = (DSParameterDef) toParameterDefList.get(i);
			rtnArgument = (RtnArgument) fromArgumentsList.get(i);

			m_dsParameterDefDelegateMapper.toPersistentModel(dsParameterDef, rtnArgument);
		}

		EList toDSExternalDependencyList = toCopy.getHas_DSExternalDependency();
		EList fromDependenciesList = fromCopy.getDependencies();
		DSExternalDependency dsExternalDependency = null;
		RtnDepend rtnDepend = null;

		// The same rule applies as for arguments: after sync, dependency i pairs with
		// DSExternalDependency i.
		ridSync.sync(toDSExternalDependencyList, fromDependenciesList, m_dsPackage.getDSExternalDependency());

		// Now map the Routine dependencies to the DSExternalDependency.
		for(int i = 0; i < fromDependenciesList.size(); i++)
		{
			dsExternalDependency = (DSExternalDependency) toDSExternalDependencyList.get(i);
			rtnDepend = (RtnDepend) fromDependenciesList.get(i);

			m_dsExternalDependencyDelegateMapper.toPersistentModel(dsExternalDependency, rtnDepend);
		}

		// The metabag goes through the DSRoutine_Has_DSMetaBag feature of toCopy, after the
		// arguments and dependencies are in place.
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage.getDSRoutine_Has_DSMetaBag(), fromCopy.getMetaBag());
	}
	
	/**
	 * Maps the persistent DSRoutine.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws DSException
	 */
	public void fromPersistentModel(Routine toCopy, DSRoutine fromCopy) throws DSException
	{
		super.fromPersistentModel(toCopy, fromCopy);
		m_mapper.mapCommon(toCopy, fromCopy);

		EList parameterDefList = fromCopy.getHas_ParameterDef();
		DSParameterDef dsParameterDef = null;
		RtnArgument argument = null;
		
		// Arguments and dependencies are appended without clearing toCopy's lists. Mapping into a
		// Routine that already has entries therefore leaves the old ones in front.
		for(int i = 0; i < parameterDefList.size(); i++)
		{
			dsParameterDef = (DSParameterDef) parameterDefList.get(i);
			argument = m_esFactory.createRtnArgument();

			// Each new argument is added to the Routine before its fields are mapped.
			toCopy.getArguments().add(argument);
			m_dsParameterDefDelegateMapper.fromPersistentModel(argument, dsParameterDef);
		}

		EList externalDependencyList = fromCopy.getHas_DSExternalDependency();
		DSExternalDependency dsExternalDependency = null;
		RtnDepend rtnDepend = null;
		
		for(int i = 0; i < externalDependencyList.size(); i++)
		{
			dsExternalDependency = (DSExternalDependency) externalDependencyList.get(i);
			rtnDepend = m_esFactory.createRtnDepend();

			toCopy.getDependencies().add(rtnDepend);
			m_dsExternalDependencyDelegateMapper.fromPersistentModel(rtnDepend, dsExternalDependency);
		}

		// The metabag is read from the DSRoutine's containment into the Routine's metabag.
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), fromCopy.getHas_DSMetaBag());
	}
}

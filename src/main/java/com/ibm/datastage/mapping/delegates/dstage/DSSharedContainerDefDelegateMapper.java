package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDesignView;
import DataStageX.DSLink;
import DataStageX.DSSharedContainerDef;

import EditServ.ContainerDefn;
import EditServ.ContainerView;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.ContainerDefDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSFlowVariableReferencer;
import com.ibm.datastage.reference.referencers.DerivationAndConstraintReferencer;
import com.ibm.datastage.repository.JobGraphDeflator;
import com.ibm.datastage.repository.JobObjectLoaderException;

import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * DSSharedContainerDefDelegateMapper.
 * Maps the contents of the DataStageX.DSSharedContainerDef class to/from EditServ.ContainerDefn.
 * The DSSharedContainerDef is the persistent manifestation of the DataStage shared container definition.
 * The ContainerDefn is the in-memory representation of the DataStage container definition.
 *
 */
public class DSSharedContainerDefDelegateMapper extends ContainerDefDelegateMapper implements IDelegateMapper
{

	//
	// These Delegate Mappers are owned by this Delegate Mapper, so they are created
	// when this is created, and they exist to the end of the delegation.
	//
	private DSDesignViewDelegateMapper 				m_dsDesignViewDelegateMapper;
	private DerivationAndConstraintReferencer 		m_derivationAndConstraintReferencer;
	private DSFlowVariableReferencer 				m_dsFlowVariableReferencer;
	private JobGraphDeflator 						m_jobGraphDeflator;

	/**
	 * Constructor for DSSharedContainerDefDelegateMapper
	 * 
	 * @param mapper			the mapper
	 * @throws DSException
	 */
	public DSSharedContainerDefDelegateMapper(Mapper mapper)
			throws DSException
	{
		super(mapper);
		if(m_dsDesignViewDelegateMapper == null)
		{
			m_dsDesignViewDelegateMapper = new DSDesignViewDelegateMapper(mapper);
		}
		
		if (m_derivationAndConstraintReferencer == null)
		{
			// Both referencers are looked up by class path through the mapper and built around the
			// mapper's referencer.
			Object[] args = { mapper.getReferencer() };
			m_derivationAndConstraintReferencer = (DerivationAndConstraintReferencer)
					mapper.getInstance(ReferencerFullyQualifiedClassName.DerivationAndConstraintReferencerPath ,args);
		}
		
		if (m_dsFlowVariableReferencer == null)
		{
			Object[] args = { mapper.getReferencer() };
			m_dsFlowVariableReferencer = (DSFlowVariableReferencer)
					mapper.getInstance(ReferencerFullyQualifiedClassName.DSFlowVariableReferencerPath ,args);
			
			// The flow-variable referencer is initialised once here. The derivation referencer is
			// instead reset at the start of each toPersistentModel call.
			m_dsFlowVariableReferencer.init();
		}

		// The deflator is created on every construction, unlike the guarded fields above, and
		// bound to the mapper's IDSAccess.
		m_jobGraphDeflator = new JobGraphDeflator(mapper.getIDSAccess());
	}

	/**
	 * Map from transient to persistent.
	 * @see IDelegateMapper#mapToPersistentModel(EObject, EObject)
	 */
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance) throws MappingException, DSException
	{
		// Only these two exception types are wrapped. Any other exception, including a failed
		// cast, passes through unchanged.
		try
		{
			toPersistentModel((DSSharedContainerDef) persistentInstance, (ContainerDefn) transientInstance);
		}
		catch(EndOfIteratorException e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
		catch(JobObjectLoaderException e)
		{
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * Map from persistent to transient.
	 * @see IDelegateMapper#mapFromPersistentModel(EObject, EObject)
	 */
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance) throws MappingException, DSException
	{
		fromPersistentModel((ContainerDefn) transientInstance, (DSSharedContainerDef) persistentInstance);
	}

	/**
	 * Maps the transient ContainerDefn.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws JobObjectLoaderException
	 * @throws DSException
	 */
	public void toPersistentModel(DSSharedContainerDef toCopy, ContainerDefn fromCopy)
			throws JobObjectLoaderException, DSException
	{
		// Both resets must precede super.toPersistentModel. Otherwise state from the previous
		// container leaks into this one, and the deflate list must be empty before mapping adds
		// links to it.
		m_derivationAndConstraintReferencer.reInit();
		m_linkHandler.initDeflateLinkList();
		
		super.toPersistentModel(toCopy, fromCopy);
		
		toCopy.setInternalID(fromCopy.getID());
		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		m_mapper.mapCommon(toCopy, fromCopy);
		toCopy.setDSJobType(fromCopy.getJobType());
		
		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		
		ContainerView esView = fromCopy.getHasView();

		// Sync on the single-valued design view feature. The result may be null, in which case no
		// view is mapped.
		DSDesignView dsView = (DSDesignView)ridSync.sync(toCopy, esView, m_dsPackage.getDSSharedContainerDef_Has_DSDesignView());
		if (dsView != null)
		{
			m_dsDesignViewDelegateMapper.toPersistentModel(dsView, esView);
		}
		
		// These run after the view has been mapped, so everything the view mapping wrote into
		// toCopy is present.
		m_derivationAndConstraintReferencer.setConstraintRefs(toCopy); 
		m_derivationAndConstraintReferencer.fixupSourceColumns(toCopy); 

		// Deflate the links collected while mapping the container.
		java.util.Iterator i =  m_linkHandler.getDeflateLinksIterator();
		while (i.hasNext())
		{
			m_jobGraphDeflator.deflateLink((DSLink)i.next());
		}
		// The list is emptied after deflating so a later call never deflates these links again.
		// setSrcColRefs runs only after deflation.
		m_linkHandler.clearDeflateLinkList();
		
		m_derivationAndConstraintReferencer.setSrcColRefs(toCopy);
		
		m_dsFlowVariableReferencer.setRefs(toCopy);
	}

	/**
	 * Maps the persistent DSSharedContainerDef.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 * @throws DSException
	 */
	public void fromPersistentModel(ContainerDefn toCopy, DSSharedContainerDef fromCopy) throws DSException
	{
		// The view is attached before super.fromPersistentModel runs. It stays attached even when
		// the DSSharedContainerDef has no design view, and is then left empty.
		ContainerView esView = m_esFactory.createContainerView();
		toCopy.setHasView(esView);
		
		super.fromPersistentModel(toCopy, fromCopy);
		
		toCopy.setID(fromCopy.getInternalID());
		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		m_mapper.mapCommon(toCopy, fromCopy);
		
		DSDesignView dsView = fromCopy.getHas_DSDesignView();
		if (dsView != null)
		{
			m_dsDesignViewDelegateMapper.fromPersistentModel(esView, dsView);
		}
	}
}

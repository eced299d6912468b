package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSDesignView;
import DataStageX.DSLocalContainerDef;

import EditServ.ContainerView;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Maps the view of a local container stage to the local container definition of the stage: the
 * definition takes the view's name, and its design view the view itself.
 */
public class DSLocalContainerDefDelegateMapper extends MainObjectDelegateMapper
{
	private DSDesignViewDelegateMapper m_dsDesignViewDelegateMapper;

	public DSLocalContainerDefDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	private DSDesignViewDelegateMapper getDesignViewMapper() throws DSException
	{
		// Created on first use: the design view mapper itself maps stages, which may be local
		// containers again.
		if (m_dsDesignViewDelegateMapper == null)
		{
			m_dsDesignViewDelegateMapper = new DSDesignViewDelegateMapper(m_mapper);
		}
		return m_dsDesignViewDelegateMapper;
	}

	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
		throws MappingException, DSException
	{
		toPersistentModel((DSLocalContainerDef)persistentInstance, (ContainerView)transientInstance);
	}

	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
		throws MappingException, DSException
	{
		fromPersistentModel((ContainerView)transientInstance, (DSLocalContainerDef)persistentInstance);
	}

	public void toPersistentModel(DSLocalContainerDef toCopy, ContainerView fromCopy) throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
		setAttribute(toCopy, "isShared", Boolean.FALSE);

		Object[] args = { m_mapper };
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
			MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		EList toViews = toCopy.getHas_DSDesignView();
		EList fromViews = new BasicEList();
		if (fromCopy != null)
		{
			fromViews.add(fromCopy);
		}
		ridSync.sync(toViews, fromViews, m_dsPackage.getDSDesignView());
		if (fromCopy != null)
		{
			getDesignViewMapper().toPersistentModel((DSDesignView)toViews.get(0), fromCopy);
		}
		m_objectTracer.logToPersistentName(toCopy);
	}

	public void fromPersistentModel(ContainerView toCopy, DSLocalContainerDef fromCopy) throws DSException
	{
		EList views = fromCopy.getHas_DSDesignView();
		if (!views.isEmpty())
		{
			getDesignViewMapper().fromPersistentModel(toCopy, (DSDesignView)views.get(0));
		}
		// The view takes the container's name, whatever the design view says.
		setAttribute(toCopy, ES_NAME, getAttribute(fromCopy, CM_NAME));
	}
}

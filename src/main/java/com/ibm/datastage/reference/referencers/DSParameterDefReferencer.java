/*
 * Resolves two name-based links on each DSParameterDef: its DataElementName to a DSDataElement
 * through the BasedOn_DataItemDef reference, and, for parameters whose extended type is the
 * parameter-set literal, its own Name to a DSParameterSet. fixupRefs in the base class runs
 * primeRef and then setRef. primeRef saves the current name for each link. setRef passes current
 * and saved names to the inherited helper and clears each saved name after use.
 */
package com.ibm.datastage.reference.referencers;

import DataStageX.DSExtendedParamTypeEnum;
import DataStageX.DSParameterDef;

import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;

import org.eclipse.emf.ecore.EReference;

public class DSParameterDefReferencer extends ForwardReferencerBase
{
	private EReference          m_basedOnDataItemDef = asPackage.getDataItemBase_BasedOn_DataItemDef();
	private ReferencerCache m_dsDataElementTargets = getMainCache(dsPackage.getDSDataElement());
	private String m_prevDataElementName = "";

	/**
	 * The parameter-set link reuses the parameter's own Name as the name of the parameter set to
	 * find.
	 */
	private EReference		m_isParameterSet =  asPackage.getParameterDef_Is_ParameterSet();
	private ReferencerCache	m_dsParameterSetTargets = getMainCache(dsPackage.getDSParameterSet());
	private String	m_prevParameterSetName = "";

	/**
	 * DSParameterDefReferencer constructor
	 * @param referencerManager ReferencerManager
	 * @throws DSException
	 */
	public DSParameterDefReferencer(ReferencerManager referencerManager) throws DSException
	{
		super(dsPackage.getDSParameterDef(), referencerManager);
	}

	/**
	 * declareDanglingRefDefs
	 * @return DanglingRefDef[]
	 */
	protected DanglingRefDef[] declareDanglingRefDefs()
	{
		// Two definitions, one per link this referencer resolves.
		DanglingRefDef[] refDefs = new DanglingRefDef[2];
		refDefs[0] = 
				new DanglingRefDef
				(
						this, 
					dsPackage.getDSParameterDef(), 
					dsPackage.getDSParameterDef_DataElementName(), 
					m_basedOnDataItemDef, 
					dsPackage.getDSDataElement(), 
					asPackage.getMainObject_Name()
				);
		// Takes two extra arguments, the ExtendedType attribute and the PARAMETERSET literal text,
		// which tie this definition to parameter-set parameters. Its name attribute is MainObject
		// name, the same one read by setRef.
		refDefs[1] = 
				new DanglingRefDef
				(
					this,
					dsPackage.getDSParameterDef(),
					asPackage.getMainObject_Name(),
					m_isParameterSet,
					dsPackage.getDSParameterSet(),
					asPackage.getMainObject_Name(),
					dsPackage.getDSParameterDef_ExtendedType(),
					DSExtendedParamTypeEnum.PARAMETERSET_LITERAL.toString()
				);
		return refDefs;
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#primeRef(XMetaRepositoryObject)
	 */
	public void primeRef(XMetaRepositoryObject fromObj)
	{
		DSParameterDef dsParameterDef = (DSParameterDef) fromObj;
		m_prevDataElementName = MappingHandler.safelyGet(dsParameterDef.getDataElementName()); 
		// For a parameter of any other extended type, the saved parameter-set name is emptied.
		if (dsParameterDef.getExtendedType() == DSExtendedParamTypeEnum.PARAMETERSET_LITERAL)
		{
			m_prevParameterSetName = MappingHandler.safelyGet(dsParameterDef.getName());
		} 
		else 
		{
			m_prevParameterSetName = "";
		}
	}

	/**
	 * @see com.ibm.datastage.reference.referencers.IForwardReferencer#setRef(XMetaRepositoryObject)
	 */
	public void setRef(XMetaRepositoryObject fromObj) throws DSException
	{
		DSParameterDef dsParameterDef = (DSParameterDef) fromObj;
		String dataElementName  = MappingHandler.safelyGet(dsParameterDef.getDataElementName());
		setRef(dsParameterDef, m_basedOnDataItemDef, m_dsDataElementTargets, dataElementName, m_prevDataElementName);
		m_prevDataElementName = "";

		// Non-parameter-set parameters get no parameter-set link, and their saved name is left as
		// primeRef set it.
		if (dsParameterDef.getExtendedType() == DSExtendedParamTypeEnum.PARAMETERSET_LITERAL)
		{
			String parameterSetName = MappingHandler.safelyGet(dsParameterDef.getName());
			setRef(dsParameterDef, m_isParameterSet, m_dsParameterSetTargets, parameterSetName, m_prevParameterSetName);
			m_prevParameterSetName = "";
		}
	}

}

package com.ibm.datastage.mapping.delegates.dstage.common;

import DataStageX.DSDataQualitySpec;

import EditServ.QSRuleAssembly;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;

/**
 * Shared mapping of data quality specifications (rule assemblies): the main object part and the
 * repository bookkeeping fields.
 */
public abstract class DataQualitySpecDelegateMapper extends MainObjectDelegateMapper
{
	public DataQualitySpecDelegateMapper(Mapper mapper) throws DSException
	{
		super(mapper);
	}

	public void toPersistentModel(DSDataQualitySpec toCopy, QSRuleAssembly fromCopy)
		throws DSException
	{
		super.toPersistentModel(toCopy, fromCopy);
	}

	public void fromPersistentModel(QSRuleAssembly toCopy, DSDataQualitySpec fromCopy)
	{
		super.fromPersistentModel(toCopy, fromCopy);
	}
}

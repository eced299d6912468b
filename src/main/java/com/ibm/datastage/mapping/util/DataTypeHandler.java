package com.ibm.datastage.mapping.util;

import DataStageX.DSDataElement;

import EditServ.Type;

import com.ibm.datastage.mapping.Mapper;

/**
 * Maps the type properties of a data element (the design tool's Type) that both models name
 * alike. The name, descriptions, category and name space are mapped by the data element's
 * delegate mapper.
 */
public class DataTypeHandler extends MappingHandler
{
	public DataTypeHandler(Mapper mapper)
	{
		super(mapper);
	}

	public void fromESToCM(Type fromCopy, DSDataElement toCopy)
	{
		m_mapper.mapCommon(toCopy, fromCopy);
	}

	public void fromCMToES(DSDataElement fromCopy, Type toCopy)
	{
		m_mapper.mapCommon(toCopy, fromCopy);
	}
}

package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSTableDefProps;

import EditServ.MetaTable;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.delegates.dstage.common.XMetaRepositoryObjectDelegateMapper;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is used to persist the EditServ values of table definitions which
 * does not map to EditCap class.
 */
public class DSTableDefPropsDelegateMapper extends
		XMetaRepositoryObjectDelegateMapper {

	public DSTableDefPropsDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
	}

	/**
	 * The to persistent model mapping between DSTableDefProps and EditServ
	 * table object
	 * 
	 * @throws EndOfIteratorException
	 */
	public void toPersistentModel(DSTableDefProps toCopy, MetaTable fromCopy)
			throws EndOfIteratorException {
		// Target comes first and source second: this copies the attributes the two objects share
		// from the EditServ table onto its props object.
		m_mapper.mapCommon((EObject) toCopy, fromCopy);
	}

	public void fromPersistentModel(MetaTable toCopy, DSTableDefProps fromCopy) {
		// Same call with the roles swapped, so the table receives the values held on the props
		// object.
		m_mapper.mapCommon(toCopy, (EObject) fromCopy);
	}
}

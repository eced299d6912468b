package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSColumnDefinition;
import DataStageX.DSForeignKeyDef;
import DataStageX.DSParameterDef;
import DataStageX.DSTableDefProps;
import DataStageX.DSTableDefinition;

import EditServ.ForeignKey;
import EditServ.MetaColumn;
import EditServ.MetaTable;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.DataItemDefDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSTableDefinitionReferencer;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class maps em2 DSTableDefinition related model to EditServ table
 * definition object
 */
public class DSTableDefinitionDelegateMapper extends DataItemDefDelegateMapper
		implements IDelegateMapper {

	private DSTableDefPropsDelegateMapper m_dsTableDefPropsDelegateMapper;
	private DSColumnDefinitionDelegateMapper m_dsColumnDefinitionDelegateMapper;
	private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
	private DSParameterDefDelegateMapper m_dsParameterDefDelegateMapper;
	private DSForeignKeyDefDelegateMapper m_dsForeignKeyDefDelegateMapper;
	private DSTableDefinitionReferencer m_dsTableDefinitionReferencer;

	/**
	 * Constructor
	 * 
	 * @param mapper
	 * @throws DSException
	 */
	public DSTableDefinitionDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
		if (m_dsTableDefPropsDelegateMapper == null) {
			m_dsTableDefPropsDelegateMapper = new DSTableDefPropsDelegateMapper(
					mapper);
		}
		if (m_dsColumnDefinitionDelegateMapper == null) {
			m_dsColumnDefinitionDelegateMapper = new DSColumnDefinitionDelegateMapper(
					mapper);
		}
		if (m_dsMetaBagDelegateMapper == null) {
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}
		if (m_dsParameterDefDelegateMapper == null) {
			m_dsParameterDefDelegateMapper = new DSParameterDefDelegateMapper(
					mapper);
		}

		if (m_dsForeignKeyDefDelegateMapper == null) {
			m_dsForeignKeyDefDelegateMapper = new DSForeignKeyDefDelegateMapper(
					mapper);
		}
		// The referencer is built through the mapper with the mapper's own referencer as its only
		// constructor argument. It must be initialised here before primeRef and setRef are used in
		// toPersistentModel.
		Object[] args = { mapper.getReferencer() };

		m_dsTableDefinitionReferencer = (DSTableDefinitionReferencer) mapper
				.getInstance(
						ReferencerFullyQualifiedClassName.DSTableDefinitionReferencerPath,
						args);
		m_dsTableDefinitionReferencer.init();
	}

	/**
	 * This method maps the EditCap table definition properties including it's
	 * associated column's definition properties to EditServ table definition
	 * properties.
	 * <p>
	 * This method handles the mapping for Stored Procedures, Foreign Key and
	 * <p>
	 * EM2 Meta Bag properties.
	 * 
	 * @param persistentInstance
	 *            <code>EObject</code> persistent instance
	 * @param transientInstance
	 *            <code>EObject</code> transient instance
	 * @throws MappingException
	 * @throws DSException
	 */
	public void mapToPersistentModel(EObject persistentInstance,
			EObject transientInstance) throws MappingException, DSException {
		// EndOfIteratorException is wrapped in a MappingException, so callers of this interface
		// method see only the exceptions it declares.
		try {
			toPersistentModel((DSTableDefinition) persistentInstance,
					(MetaTable) transientInstance);
		} catch (EndOfIteratorException e) {
			throw new MappingException(Messages
					.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}

	/**
	 * This method maps the EditServ table definition properties to EditCap
	 * table definition properties
	 * 
	 * @param transientInstance
	 *            <code>EObject</code> transient instance
	 * @param persistentInstance
	 *            <code>EObject</code> persistent instance
	 */
	public void mapFromPersistentModel(EObject transientInstance,
			EObject persistentInstance) throws MappingException, DSException {
		fromPersistentModel((MetaTable) transientInstance,
				(DSTableDefinition) persistentInstance);
	}

	/**
	 * The to persistent model mapping between DSTableDefinition and EditServ
	 * table definition
	 * 
	 * @param toCopy
	 *            <code> DSTableDefinition</code>
	 * @param fromCopy
	 *            <code> MetaTable</code>
	 * @throws DSException
	 */
	public void toPersistentModel(DSTableDefinition toCopy, MetaTable fromCopy)
			throws DSException {

		// primeRef runs before any property is mapped, and setRef runs only at the very end. If
		// any step in between throws, setRef is never reached.
		m_dsTableDefinitionReferencer.primeRef(toCopy);

		// map DataItemDef properties here
		super.toPersistentModel(toCopy, fromCopy);

		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		toCopy.setDataConnection(fromCopy.getDataConnection());

		// map DSTableDefProps relationship
		DSTableDefProps dsTableDefProps = toCopy.getHas_DSTableDefProps();
		// An existing props object is reused so that it keeps its identity; a new one is created
		// only when the definition has none yet.
		if (dsTableDefProps == null) {
			dsTableDefProps = m_dsFactory.createDSTableDefProps();
		}
		toCopy.setHas_DSTableDefProps(dsTableDefProps);

		m_dsTableDefPropsDelegateMapper.toPersistentModel(dsTableDefProps,
				fromCopy);

		// map column definitions
		Object[] args = { m_mapper };
		// After sync, the target list is expected to match the source list entry for entry and to
		// hold DSColumnDefinition objects. The loop relies on this when it indexes both lists with
		// the same i and casts each entry.
		RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper
				.getInstance(
						MapperFullyQualifiedClassName.RIDSynchroniserPath, args);
		EList toDataFieldList = toCopy.getContains_DataField();
		EList fromColumnsList = fromCopy.getColumns();
		ridSync.sync(toDataFieldList, fromColumnsList, m_dsPackage
				.getDSColumnDefinition());
		for (int i = 0; i < fromColumnsList.size(); i++) {
			DSColumnDefinition dsColumnDefinition = (DSColumnDefinition) toDataFieldList
					.get(i);
			MetaColumn metaColumn = (MetaColumn) fromColumnsList.get(i);
			m_dsColumnDefinitionDelegateMapper.toPersistentModel(
					dsColumnDefinition, metaColumn);
		}

		// Map only if it is a stored procedure
		if (isStoredProcedure(fromCopy)) {
			// map DSParameterDef relationship
			EList toDSParameterDefList = toCopy.getHas_DSParameterDef();
			// Parameters are synced only for stored procedures. For any other table, the existing
			// DSParameterDef list is left exactly as it is.
			EList fromSPparametersList = fromCopy.getSPparameters();

			// map SPparameters
			ridSync.sync(toDSParameterDefList, fromSPparametersList, m_dsPackage
					.getDSParameterDef());
			for (int i = 0; i < fromSPparametersList.size(); i++) {
				DSParameterDef dsParameterDef = (DSParameterDef) toDSParameterDefList
						.get(i);
				MetaColumn metaColumn = (MetaColumn) fromSPparametersList
						.get(i);
				m_dsParameterDefDelegateMapper.toPersistentModel(
						dsParameterDef, metaColumn);
			}
		}

		// DSForeignKeyDef
		EList toDSForeignKeyDefList = toCopy.getHas_DSForeignKeyDef();
		EList fromForeignKeyList = fromCopy.getForeignKey();
		ridSync.sync(toDSForeignKeyDefList, fromForeignKeyList, m_dsPackage
				.getDSForeignKeyDef());
		// Foreign keys are always synced, whatever kind of table this is, and pair up by index in
		// the same way as the columns.
		for (int i = 0; i < fromForeignKeyList.size(); i++) {
			DSForeignKeyDef dsForeignKeyDef = (DSForeignKeyDef) toDSForeignKeyDefList
					.get(i);
			ForeignKey foreignKey = (ForeignKey) fromForeignKeyList.get(i);
			m_dsForeignKeyDefDelegateMapper.toPersistentModel(dsForeignKeyDef,
					foreignKey);
		}

		// map DSMetaBag relationship
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage
				.getDSTableDefinition_Has_DSMetaBag(), fromCopy.getMetaBag());
		// Called only after all child objects have been mapped.
		m_dsTableDefinitionReferencer.setRef(toCopy);
	}

	/**
	 * Method to determine whether the given EditServ MetaTable is a Stored
	 * Procedure
	 * 
	 * @param metaTable
	 *            EditServ MetaTable
	 * @return <code>true</code> if the given metaTable maps to a Stored
	 *         Procedure, <code>false</code> otherwise.
	 */
	protected boolean isStoredProcedure(MetaTable metaTable) {
		boolean retVal = false;
		String id = metaTable.getID();
		// A null ID is treated as not a stored procedure. The test is a case-sensitive check on
		// the prefix only.
		if (id != null && id.startsWith("StoredProcedures")) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * The from persistent model mapping between DSTableDefinition and EditServ
	 * table definition
	 * 
	 * @param toCopy
	 *            <code> MetaTable</code>
	 * @param fromCopy
	 *            <code> DSTableDefinition</code>
	 * @throws DSException
	 */
	public void fromPersistentModel(MetaTable toCopy, DSTableDefinition fromCopy)
			throws DSException {
		// Unlike toPersistentModel, this direction neither primes nor sets references.
		super.fromPersistentModel(toCopy, fromCopy);

		toCopy.setCategory(fromCopy.getCategory());
		toCopy.setDSNameSpace(fromCopy.getDSNameSpace());
		toCopy.setDataConnection(fromCopy.getDataConnection());

		// map DSTableDefProps relationship
		DSTableDefProps fromTableDefProps = fromCopy.getHas_DSTableDefProps();
		m_dsTableDefPropsDelegateMapper.fromPersistentModel(toCopy,
				fromTableDefProps);

		// map column definitions

		EList toColumns = toCopy.getColumns();
		EList fromColumns = fromCopy.getContains_DataField();
		// For each data field, a new MetaColumn is appended to the table and then filled, so the
		// columns follow the order of the data fields. Any columns already on toCopy stay ahead of
		// them.
		Iterator itr = fromColumns.iterator();
		MetaColumn toColumn = null;
		while (itr.hasNext()) {
			toColumn = m_esFactory.createMetaColumn();
			toColumns.add(toColumn);
			m_dsColumnDefinitionDelegateMapper.fromPersistentModel(toColumn,
					(DSColumnDefinition) itr.next());
		}

		// map SPparameters
		EList paramList = fromCopy.getHas_DSParameterDef();
		MetaColumn paramColumn = null;
		DSParameterDef dsParameterDef = null;
		// Parameters are read back whether or not the ID marks a stored procedure. The write
		// direction syncs them only for stored procedures.
		for (int j = 0; j < paramList.size(); j++) {
			paramColumn = m_esFactory.createMetaColumn();
			toCopy.getSPparameters().add(paramColumn);
			dsParameterDef = (DSParameterDef) paramList.get(j);
			m_dsParameterDefDelegateMapper.fromPersistentModel(paramColumn,
					dsParameterDef);
		}

		// ForeignKeys
		EList foreignKeys = fromCopy.getHas_DSForeignKeyDef();
		for (int i = 0; i < foreignKeys.size(); i++) {
			DSForeignKeyDef dsForeignKeyDef = (DSForeignKeyDef) foreignKeys
					.get(i);
			// The key is added to the table before it is filled, in the same order as the
			// DSForeignKeyDef list.
			ForeignKey foreignKey = m_esFactory.createForeignKey();
			toCopy.getForeignKey().add(foreignKey);
			m_dsForeignKeyDefDelegateMapper.fromPersistentModel(foreignKey,
					dsForeignKeyDef);
		}

		// map DSMetaBag relationship
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(),
				fromCopy.getHas_DSMetaBag());
	}
}

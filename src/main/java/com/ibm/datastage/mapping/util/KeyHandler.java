/*
 * Moves key information between ASCLModel data collections and DataStage table definitions, and
 * between IsKey flags and EditServ key positions. fromCMToDS first clears the table's foreign key
 * definitions. It then adds one DSForeignKeyDef per foreign key component and sets IsKey on the
 * columns that a primary candidate key uses. fromDSToCM handles primary keys only: it builds a
 * CandidateKey for each key column and merely logs foreign key definitions. Column names go
 * through the optional column-name mapper and then the RI mapper, forward for CM to DS and
 * inverted in reverse order for DS to CM.
 */
package com.ibm.datastage.mapping.util;

import ASCLModel.CandidateKey;
import ASCLModel.DataCollection;
import ASCLModel.DataField;
import ASCLModel.ForeignKey;
import ASCLModel.Key;
import ASCLModel.KeyComponent;
import ASCLModel.SortOrderEnum;

import DataStageX.DSColumnDefinition;
import DataStageX.DSFlowVariable;
import DataStageX.DSForeignKeyDef;
import DataStageX.DSParameterDef;
import DataStageX.DSTableDefinition;

import EditServ.MetaColumn;
import EditServ.OutputColumn;
import EditServ.RtnArgument;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.character.CharacterMapperFactory;
import com.ibm.datastage.mapping.character.ICharacterMapper;

import java.util.Iterator;

public class KeyHandler extends MappingHandler {
	
	/**
	 * Static, so it is shared by all KeyHandler instances and fetched only by the first
	 * constructor to run.
	 */
	private static ICharacterMapper m_ColumnNameMapper = null;
	private ICharacterMapper m_RIRRIMapper = null;
	
	/**
	 *  Constructor.
	 *  
	 *	@param mapper The CAS/DS Mapper instance.
	 */
	public KeyHandler(Mapper mapper)  throws DSException
	{
		super(mapper);
		
		// The column name mapper is fetched from the CharacterMapperFactory on the
		// first mapping; subsequent mappings reuse the static one.
		if(null == m_ColumnNameMapper)
			m_ColumnNameMapper = ((CharacterMapperFactory)mapper.getInstance(MapperFullyQualifiedClassName.CharacterMapperFactoryPath)).getMapper("DataStage.Column.Name");
		
		// This is an instance field and is still null at this point, so every construction fetches
		// its own RI mapper.
		if(null == m_RIRRIMapper)
			m_RIRRIMapper = ((CharacterMapperFactory)mapper.getInstance(MapperFullyQualifiedClassName.CharacterMapperFactoryPath)).getMapper("DataStage.RI.ColumnTable.Name");
	}
	
	// ====================================================================================================================
	//  Mapping Utilities
	// ====================================================================================================================
	
	
	public void fromCMToDS(DataCollection cmDataCollection, DSTableDefinition dsTableDefinition) throws Exception
	{
		// Note:
		// Only Primary and Foreign Key relationships are handled.  There is as yet nothing to handle Unique Keys
		// (either Natural or Alternate) or Check Constraint Keys.

		dsTableDefinition.getHas_DSForeignKeyDef().clear();
	
		// The foreign key list was just cleared, so mapping the same table again rebuilds it
		// rather than appending duplicates. IsKey flags are only ever set here, never cleared.
		// Keys that are neither a ForeignKey nor a primary CandidateKey are skipped.
		Iterator iter = cmDataCollection.getHas_Key().iterator();
		while(iter.hasNext())
		{
			Key cmKey = (Key) iter.next();
			
			if(ForeignKey.class.isInstance(cmKey))
				doCMToDSForeignKey((ForeignKey) cmKey, dsTableDefinition);
			else if(CandidateKey.class.isInstance(cmKey))
			{
				CandidateKey cmCKey = (CandidateKey) cmKey;
				if(cmCKey.getIsPrimary())
					doCMToDSPrimaryKey(cmCKey, dsTableDefinition);
			}

			// TODO:  Unique Keys and Check Constraints
		}

	}
	
	public void fromDSToCM(DSTableDefinition dsTableDefinition, DataCollection cmDataCollection) throws Exception
	{
		
		// TODO:  Unique Keys and Check Constraints on DataStage Table Definitions
		
		Iterator iter = dsTableDefinition.getContains_DataField().iterator();
		while(iter.hasNext())
		{
			DSColumnDefinition dsColDef = (DSColumnDefinition) iter.next();					
			
			// Each key column becomes its own single-component primary key. A two-column DataStage
			// key therefore yields two CandidateKeys, not one composite key.
			if(safelyConvert(dsColDef.getIsKey()))
				this.addCMPrimaryKey(dsColDef, cmDataCollection);
		}	

		// Foreign Keys are not transferred yet; they are only logged.

		Iterator fkIter = dsTableDefinition.getHas_DSForeignKeyDef().iterator();
		while(fkIter.hasNext())
		{
			DSForeignKeyDef dsFKDef = (DSForeignKeyDef) fkIter.next();
			this.m_logger.info("Cannot transfer TableDefinition ForeignKeyDef, name=" +
					dsFKDef.getColumn() +
					" TD=" + dsTableDefinition.getName() +
					" to DC=" + cmDataCollection.getName());
		}
	}
	
	// ----------------------------------------------------------------------
	// Primary Key Migration
	// ----------------------------------------------------------------------
	
	// 	DSFlowVariables within a PX Stage
	
	public void toPersistentIsKey(DSFlowVariable toCopy, OutputColumn fromCopy)
	{
		toCopy.setIsKey(this.isKeyFromKeyPosition(fromCopy.getKeyPosition()));
	}

	public void toPersistentIsKey(DSColumnDefinition toCopy, MetaColumn fromCopy)
	{
		toCopy.setIsKey(this.isKeyFromKeyPosition(fromCopy.getKeyPosition()));
	}
	
	// DSParameters within a Routine
	
	public void toPersistentIsKey(DSParameterDef toCopy, MetaColumn fromCopy)
	{
		toCopy.setIsKey(this.isKeyFromKeyPosition(fromCopy.getKeyPosition()));
	}		

	public void toPersistentIsKey(DSParameterDef toCopy, RtnArgument fromCopy)
	{
		toCopy.setIsKey(this.isKeyFromKeyPosition(fromCopy.getKeyPosition()));
	}		

	public void fromPersistentIsKey(OutputColumn toCopy, DSFlowVariable fromCopy)
	{
		toCopy.setKeyPosition(this.keyPositionFromIsKey(fromCopy.getIsKey()));
	}

	public void fromPersistentIsKey(MetaColumn toCopy, DSColumnDefinition fromCopy)
	{
		toCopy.setKeyPosition(this.keyPositionFromIsKey(fromCopy.getIsKey()));
	}

	public void fromPersistentIsKey(MetaColumn toCopy, DSParameterDef fromCopy)
	{
		toCopy.setKeyPosition(this.keyPositionFromIsKey(fromCopy.getIsKey()));
	}	

	public void fromPersistentIsKey(RtnArgument toCopy, DSParameterDef fromCopy)
	{
		toCopy.setKeyPosition(this.keyPositionFromIsKey(fromCopy.getIsKey()));
	}	

	
	/**
	 * True maps to position 1 and false to 0. Ordinals are therefore lost: key positions 1 and 3
	 * both come back as 1 after a round trip through IsKey.
	 */
	private Integer keyPositionFromIsKey(Boolean isKey)
	{
		return new Integer(safelyConvert(isKey) ? 1 : 0);
	}
	
	/**
	 * Any position above zero means key. Zero and negative positions mean not a key.
	 */
	private Boolean isKeyFromKeyPosition(Integer keyPosition)
	{
		return new Boolean(safelyConvert(keyPosition) > 0);
	}
	
	// ----------------------------------------------------------------------
	// Foreign Key Migration
	// ----------------------------------------------------------------------
	
	private void doCMToDSForeignKey(ForeignKey cmFKey, DSTableDefinition dsTableDefinition) throws Exception
	{
		// Each component becomes a separate DSForeignKeyDef, so a composite foreign key over three
		// columns adds three entries to the table.
		Iterator iter = cmFKey.getHas_KeyComponent().iterator();
		while(iter.hasNext())
			this.addDSForeignKey((KeyComponent) iter.next(), dsTableDefinition);
	}
	
	private void addDSForeignKey(KeyComponent cmKeyComponent, DSTableDefinition dsTableDefinition) throws Exception
	{
		// The definition is added to the table even when both fields are null, in which case its
		// column, referenced column and table are left unset.
		DSForeignKeyDef dsForeignKeyDef = this.dsFactory.createDSForeignKeyDef();
		
		DataField cmSourceField = cmKeyComponent.getUses_DataField();
		if(cmSourceField != null )
		{
			String sSourceName = cmSourceField.getName();
			// Order matters here. The column-name mapping runs first, and only when
			// conversionRequired says so, then the RI mapping always runs. addCMPrimaryKey applies
			// the inverses in the opposite order.
			if(conversionRequired(m_mapper))
				sSourceName = this.m_ColumnNameMapper.mapSourceToTarget(sSourceName);
			sSourceName = this.m_RIRRIMapper.mapSourceToTarget(sSourceName);
			dsForeignKeyDef.setColumn(sSourceName);
		}
		
		
		DataField cmReferencedField = cmKeyComponent.getReferences_DataField();
		if(cmReferencedField != null)
		{
			
			String sRefName = cmReferencedField.getName();
			if(conversionRequired(this.m_mapper))
				sRefName = this.m_ColumnNameMapper.mapSourceToTarget(sRefName);
			sRefName = this.m_RIRRIMapper.mapSourceToTarget(sRefName);
			dsForeignKeyDef.setReferencedColumn(sRefName);
			
			// The referenced table is stored as the DataCollectionHandler's assembled ID of the
			// owning collection. Without an owning collection only the referenced column is
			// recorded.
			DataCollection cmReferencedDC = cmReferencedField.getOf_DataCollection();
			if(cmReferencedDC != null)
			{
				DataCollectionHandler dch = this.m_mapper.getDataCollectionHandler();
				dsForeignKeyDef.setReferencedTable(dch.assembleID(cmReferencedDC));
			}

		}
				
		dsTableDefinition.getHas_DSForeignKeyDef().add(dsForeignKeyDef);
	}
	
	// ----------------------------------------------------------------------
	// Primary Key Migration
	// ----------------------------------------------------------------------
	
	private void doCMToDSPrimaryKey(CandidateKey cmPKey, DSTableDefinition dsTableDefinition) throws Exception
	{
		Iterator iter = cmPKey.getHas_KeyComponent().iterator();
		while(iter.hasNext())
		{
			KeyComponent cmKeyComponent = (KeyComponent) iter.next();
			// Null components are skipped rather than failing the whole key.
			if(cmKeyComponent != null)
				this.addDSPrimaryKey(cmKeyComponent, dsTableDefinition);
		}
	}
	
	private void addDSPrimaryKey(KeyComponent cmKeyComponent, DSTableDefinition dsTableDefinition) throws Exception
	{
		DataField cmSourceField = cmKeyComponent.getUses_DataField();
		// A component that uses no data field contributes no key flag.
		if(cmSourceField == null)
			return;

		String sourceFieldName = cmSourceField.getName();
		if(conversionRequired(this.m_mapper))
			sourceFieldName = this.m_ColumnNameMapper.mapSourceToTarget(sourceFieldName);
		sourceFieldName = this.m_RIRRIMapper.mapSourceToTarget(sourceFieldName);
		// The lookup uses the fully mapped name, so it matches only a column whose stored name
		// went through the same mappings. On a miss the failure is logged and the key flag is
		// dropped.
		DSColumnDefinition dsDef = findDSTableDefItem(sourceFieldName, dsTableDefinition);
		if(dsDef != null)
			dsDef.setIsKey(Boolean.TRUE);

	}
	
	private DSColumnDefinition findDSTableDefItem(String requiredName, DSTableDefinition dsTableDefinition)
	{
		Iterator iter = dsTableDefinition.getContains_DataField().iterator();
		while(iter.hasNext())
		{
			DSColumnDefinition dsDef = (DSColumnDefinition) iter.next();
			String possibleName = dsDef.getName();
			// Exact, case-sensitive comparison. The first column with a matching name is returned.
			if(possibleName.equals(requiredName))
				return dsDef;
		}
		
		// No matching item was found, so log it:
		this.m_logger.info("findDSTableDefItem - Cannot find item name = " + requiredName +
			" TD="+dsTableDefinition.getName());
		return null;
	}
	
	private void addCMPrimaryKey(DSColumnDefinition dsColDef, DataCollection dataCollection) throws Exception
	{
		
		String sourceFieldName = dsColDef.getName();
		// This undoes the mappings of addDSPrimaryKey: the optional column-name mapping is
		// reversed first, then the RI mapping. The result is the name searched for in the
		// collection.
		if(conversionRequired(this.m_mapper))
			sourceFieldName = this.m_ColumnNameMapper.mapTargetToSource(sourceFieldName);
		sourceFieldName = this.m_RIRRIMapper.mapTargetToSource(sourceFieldName);
		DataField cmField = findDataCollectionItem(sourceFieldName, dataCollection);
		if(cmField != null)
		{
			// A key is created only when the field is found. It is named after the unmapped field
			// name and attached to the collection through setOf_DataCollection.
			CandidateKey cmCandidateKey = this.asFactory.createCandidateKey();
			cmCandidateKey.setIsPrimary(Boolean.TRUE);
			cmCandidateKey.setName(sourceFieldName);
			cmCandidateKey.setOf_DataCollection(dataCollection);
			
			KeyComponent cmKeyComponent = this.asFactory.createKeyComponent();
			// DataStage carries no sort direction for keys, so each component gets SortOrderEnum
			// NONE.
			cmKeyComponent.setSortingOrder(SortOrderEnum.NONE_LITERAL);
			cmCandidateKey.getHas_KeyComponent().add(cmKeyComponent);
			
			cmKeyComponent.setUses_DataField(cmField);
		}
	}
	
	
	private DataField findDataCollectionItem(String requiredName, DataCollection dataCollection)
	{
		Iterator iter = dataCollection.getContains_DataField().iterator();
		while(iter.hasNext())
		{
			DataField cmField = (DataField) iter.next();
			// The field name is read through the inherited safelyGet before the exact comparison.
			// The first match wins, and a miss is logged before null is returned.
			String possibleName = safelyGet(cmField.getName());
			
			if(possibleName.equals(requiredName))
				return cmField;
		}
		
		// No matching item was found, so log it:
		this.m_logger.info("findDataCollectionItem - Cannot find item name = " + requiredName +
			" DC="+dataCollection.getName());
		return null;
	}


	
}

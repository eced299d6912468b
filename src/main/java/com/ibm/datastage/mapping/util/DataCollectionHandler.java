package com.ibm.datastage.mapping.util;

import ASCLModel.Alias;
import ASCLModel.DataCollection;
import ASCLModel.DataConnection;
import ASCLModel.DataField;
import ASCLModel.DataItemBase;
import ASCLModel.Dimension;
import ASCLModel.MainObject;

import DataStageX.DSColumnDefinition;
import DataStageX.DSDataItemProps;
import DataStageX.DSTableDefProps;
import DataStageX.DSTableDefinition;
import DataStageX.DataStageXFactory;

import com.ibm.datastage.ecore.XMetaCopier;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.character.CharacterMapperFactory;
import com.ibm.datastage.mapping.character.ICharacterMapper;
import com.ibm.datastage.repository.QueryHelper;
import com.ibm.datastage.unmodelled.dataaccess.ParallelObjectHandlerException;

import java.io.IOException;
import java.io.InputStream;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.TimeZone;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class DataCollectionHandler extends MappingHandler {
	
	private ICharacterMapper m_ColumnNameMapper;
	private ICharacterMapper m_RIRRIMapper;
	private ICharacterMapper m_RIIDMapper;
	
	private EClass m_DataItemBaseClass = asPackage.getDataItemBase();
	private EClass m_DimensionClass = asPackage.getDimension();
	
	private IDCLocatorIdentifiers m_DCIds;
	// if this lookup fails to get a name
	private static final String ID_UNK_1 = "<UnknownType>";
	private static final String ID_FILE_1 = "File";
	private static final String ID_RELATIONAL_1 = "Relational";
	private static final String ID_UNK_2 = "<UnknownSource>";
	private static final String ID_UNK_3 = "<UnknownName>";
	/**
	 * Separates the parts of a table definition ID; validID keeps it out of the parts themselves.
	 */
	private static final char ID_SEP = '\\';
   	private static final char ID_SCHEMA_SEP = '.';
   	
	private static final String DEF_SUBTYPE_TABLE = "TABLE";

    /**
     * Create an instance.
     * 
     * @param mapper mapper to get services from
     * @throws DSException if trouble accessing services
     */
    public DataCollectionHandler(Mapper mapper) throws DSException {
        super(mapper);
        
		if( null == m_ColumnNameMapper )
			m_ColumnNameMapper = ((CharacterMapperFactory)mapper.getInstance(MapperFullyQualifiedClassName.CharacterMapperFactoryPath)).getMapper("DataStage.Column.Name");
       	if( null == m_RIRRIMapper )
            	m_RIRRIMapper = ((CharacterMapperFactory)mapper.getInstance(MapperFullyQualifiedClassName.CharacterMapperFactoryPath)).getMapper("DataStage.RI.ColumnTable.Name");
       	if( null == m_RIIDMapper )
            	m_RIIDMapper = ((CharacterMapperFactory)mapper.getInstance(MapperFullyQualifiedClassName.CharacterMapperFactoryPath)).getMapper("DataStage.RI.Table.ID");

        // get the query properties so we can create a DCLocatorIdentifiers object
        String queryPropertiesResourceName = "DataStage_Common.properties";
       	Properties queryProperties = new Properties();
        InputStream queryStream = null;

        try {
            // A missing resource gives a null stream, which fails inside load and is rethrown as
            // ParallelObjectHandlerException like any other load failure.
            queryStream = Thread.currentThread().getContextClassLoader()
            			.getResourceAsStream(queryPropertiesResourceName);
            queryProperties.load(queryStream);
        } catch(Exception e) {
            throw new ParallelObjectHandlerException(Messages.getString("ParallelObjectHandlerFactory_FAILED_TO_LOAD"), e);
        } finally {
            if (queryStream != null) {
                try {
                    queryStream.close();
                } catch (IOException e) {
                }
            }
        }
        // create the query helper and pass it to m_DCIds which is then initialised 
        QueryHelper queryHelper = new QueryHelper(m_mapper.getSandboxClient(), queryProperties);
        // No query runs yet; queries are compiled and run on the first lookup.
        m_DCIds = (IDCLocatorIdentifiers)new DCLocatorIdentifiers(queryHelper);
    }
    
    /**
     * Convert a DataCollection to a TableDef.
     * 
     * @param sourceDC DataCollection to map
     * @return TableDef
     * @throws Exception if trouble mapping
     */
	public DSTableDefinition toTableDef( DataCollection sourceDC ) throws Exception {
		Vector FieldList = new Vector();

		DSTableDefinition targetTD =
			DataStageXFactory.eINSTANCE.createDSTableDefinition();

		// Building the name queries the repository by the DataCollection's repository id.
		targetTD.setName(assembleID(sourceDC));
		
		// copy the descriptions 
		targetTD.setShortDescription(sourceDC.getShortDescription());
		targetTD.setLongDescription(sourceDC.getLongDescription());
		
		// default is_type_def property to false 
		targetTD.setIsTypeDef( Boolean.FALSE);
		
		// copy 'QuotedIdentifierCharacter"
		targetTD.setNameQuotingChar(ASCIICharConverter.fromCMtoES(sourceDC.getNameQuotingChar()));
		
		// copy Alias objects
		copyAliases(sourceDC, targetTD);

		// The DSTableDefProps section contains a locator string.

		DSTableDefProps dsTDProps = DataStageXFactory.eINSTANCE.createDSTableDefProps();
		targetTD.setHas_DSTableDefProps( dsTDProps );
		// Fill out the locator. The locator format is a sequence of component=value fields 
		// separated by |.
		fillOutLocator(dsTDProps, sourceDC);

      	// copy the contained elements' attributes to the dsTableDef
      	// the DataFields enter the list in
      	// order of sequence number
		Iterator iter = sourceDC.getContains_DataField().iterator();
		while (iter.hasNext()) {
			// Reset for each field so that a field smaller than every listed one is inserted at
			// the front.
			int listPos = 0;
			DataField field = (DataField) iter.next();
			int thisSeq = MappingHandler.safelyConvert(field.getSequence());

			// Insertion sort by sequence. Scanning from the end for the last entry with a sequence
			// <= this one keeps equal sequences in source order: sequences 2,1,2 come out as 1,
			// first 2, second 2.
			for(int listCount = FieldList.size() -1; listCount >=0 ; listCount--) {
				if ( thisSeq >= MappingHandler.safelyConvert(((DataField) FieldList.get(listCount)).getSequence())) {
					listPos = listCount+1;
					break;
				}
			}
			FieldList.add(listPos, field);
		}

		for (int listCount = 0; listCount < FieldList.size(); listCount++) {
			DataField field = (DataField) FieldList.get(listCount);
			DSColumnDefinition dsDef =
				DataStageXFactory.eINSTANCE.createDSColumnDefinition();
			
			DSDataItemProps dsDIProps =
		          DataStageXFactory.eINSTANCE.createDSDataItemProps();
			dsDef.setHas_DSDataItemProps(dsDIProps);

			copyField(field, dsDef);
			// copy Alias objects
			copyAliases(field, dsDef);
			
			// map ColumnName according to capabilities settings;
            // mapping failures are ignored
		       try {
					// Any exception from either mapper is swallowed, and the column keeps the name
					// it had before the failing call. The column-name mapping runs only when
					// conversion is required; the RI mapping always runs.
					if (MappingHandler.conversionRequired(m_mapper)) {
		            	dsDef.setName(m_ColumnNameMapper.mapSourceToTarget(dsDef.getName()));
				    }
		            dsDef.setName(m_RIRRIMapper.mapSourceToTarget(dsDef.getName()));

		       	} catch(Exception e) {}

			targetTD.getContains_DataField().add(dsDef);

			DataField otherField = field.getRedefinedBy_DataField();
			if (otherField != null) {
              		// Only the name of the redefining field is stored; fromTableDef rebuilds the
              		// object reference by matching this name.
              		dsDIProps.setRedefinedField(otherField.getName());
              		if (m_logger.isDebugEnabled()) m_logger.debug("field=" + field.getName() + ", set RedefinedField=" + otherField.getName());
		    }
		}

		return targetTD;
	}
	
    /**
     * Convert a TableDef to a DataCollection.
     *     
     * @param sourceTD TableDef to map
     * @param suppliedTableName name to give resulting DataCollection
     * @return DataCollection
     * @throws Exception if trouble mapping
     */
	public DataCollection fromTableDef( DSTableDefinition sourceTD,
				final String suppliedTableName) throws Exception {

		if (m_logger.isDebugEnabled()) m_logger.debug("fromTableDef: sourceTD name=" + sourceTD.getName() + ", suppliedTableName=" + suppliedTableName);
		
		DataCollection targetDC = asFactory.createDataCollection();

		String tableName = suppliedTableName;
		
		// get the new table name from the ID if one was not provided
                if(MappingHandler.isEmptyString(tableName)) {
			tableName = lastPartOfID(sourceTD.getName());
			if(tableName.equals("")) {
				throw new DSException("Supplied table name empty and TableDefinition name empty");
			}
		}
		
		targetDC.setName(tableName);

		// copy the descriptions 
		targetDC.setShortDescription(sourceTD.getShortDescription());
		targetDC.setLongDescription(sourceTD.getLongDescription());
		
		// copy 'QuotedIdentifierCharacter"
		try {
			// Unlike toTableDef, a quote character that cannot be converted is logged and left
			// unset instead of failing the mapping.
			String cmQuoteChar = ASCIICharConverter.fromEStoCM(sourceTD.getNameQuotingChar());
			targetDC.setNameQuotingChar(cmQuoteChar);
		} catch (DSException e) {
			m_logger.info("Can't set quote char for DC=" + targetDC.getName() +
					" from TD=" + sourceTD.getName() + " - " + e.getMessage());
		}
		
		// copy Alias objects
		copyAliases(sourceTD, targetDC);
		
		DSTableDefProps tableDefProps = sourceTD.getHas_DSTableDefProps();
		if(tableDefProps != null) {
			// The DSTableDefProps section contains a locator string. We are only
			// interested in the Type parameter
			String dataCollectionSubType = GetLocatorSubValue(tableDefProps.getLocator(), 5, "");
			// Only these four subtypes survive, upper-cased; anything else, including an empty sub
			// value, becomes TABLE.
			if((dataCollectionSubType.compareToIgnoreCase("VIEW") == 0) ||
			    (dataCollectionSubType.compareToIgnoreCase("NICKNAME") == 0) ||
			    (dataCollectionSubType.compareToIgnoreCase("ALIAS") == 0)||
		            (dataCollectionSubType.compareToIgnoreCase("SYNONYM") == 0) ) {
                                targetDC.setSubtype(dataCollectionSubType.toUpperCase());
			} else {
                                targetDC.setSubtype(DEF_SUBTYPE_TABLE);
			}
		} else {
                        // if locator is empty then default to TABLE
                        targetDC.setSubtype(DEF_SUBTYPE_TABLE);
                }

		boolean hasColumnPositions = false;
		Hashtable redefinedList = new Hashtable();
		
      	// copy the contained elements' attributes to the CM table
		Iterator iter = sourceTD.getContains_DataField().iterator();
		while (iter.hasNext()) {
			DSColumnDefinition dsDef = (DSColumnDefinition) iter.next();
			DataField field = asFactory.createDataField();
			copyField(dsDef, field);
			// copy Alias objects
			copyAliases(dsDef, field);

			// Mapper exceptions are not caught here, so a failed name mapping fails the whole
			// conversion.
			if (MappingHandler.conversionRequired(m_mapper)) {
                            field.setName(m_ColumnNameMapper.mapTargetToSource(field.getName()));
			}
			field.setName(m_RIRRIMapper.mapTargetToSource(field.getName()));
			
			targetDC.getContains_DataField().add(field);
			
			if(! hasColumnPositions) {
				if(field.getSequence() != null) {
					hasColumnPositions  = true;
				}
			}
			
      		DSDataItemProps dsDataItemProps = dsDef.getHas_DSDataItemProps();
      		if (dsDataItemProps != null) {
      			// Fields are grouped by the name they are redefined by. The link is resolved after
      			// this loop because the named field may appear later in the list.
      			String redefinedField = MappingHandler.safelyGet(dsDataItemProps.getRedefinedField());
      			if (!redefinedField.equals("")) {
      				if (m_logger.isDebugEnabled()) m_logger.debug("field=" + field.getName() + ", has redefinedField " + redefinedField);
      				Vector fieldList = null;
      				if (redefinedList.containsKey(redefinedField)) {
                                        if (m_logger.isDebugEnabled()) m_logger.debug("...redefined field already in list");
                                        fieldList = (Vector)redefinedList.get(redefinedField);
                                } else {
                                        if (m_logger.isDebugEnabled()) m_logger.debug("...redefined field added to list");
                                        fieldList = new Vector();
                                        redefinedList.put(redefinedField, fieldList);
                                }
      				fieldList.add(field);
      			}
      		}
		}
		
		// make up column positions if not supplied
		if( ! hasColumnPositions ) {
                        int sequence = 0;
                        Iterator iter1 = targetDC.getContains_DataField().iterator();
                        while (iter1.hasNext()) {
                                DataField field = (DataField) iter1.next();
                                field.setSequence(new Integer(sequence));
                                sequence++;
                        }
                } else {	
			// still deal with any null values, should they exist
			Iterator iter1 = targetDC.getContains_DataField().iterator();
			while (iter1.hasNext()) {
				DataField field = (DataField) iter1.next();
				if( field.getSequence() == null ) {
					field.setSequence(new Integer(0));
				}
			}
		}
		if (redefinedList.size() > 0) {
			if (m_logger.isDebugEnabled()) m_logger.debug("Fixing up redefines, size=" + redefinedList.size());
			Iterator iter1 = targetDC.getContains_DataField().iterator();
			while (iter1.hasNext()) {
				DataField thisField = (DataField)iter1.next();
				String thisFieldName = MappingHandler.safelyGet(thisField.getName());
	            // Stored names are matched against field names after character mapping. A stored
	            // name with no matching field leaves its fields unlinked. If two fields share the
	            // name, the one iterated last ends up as the link.
	            if (redefinedList.containsKey(thisFieldName)) {
	            	Vector redefiningFields = (Vector) redefinedList.get(thisFieldName);
	            	Iterator iter2 = redefiningFields.iterator();
	            	while (iter2.hasNext()) {
	            		DataField redefiningField = (DataField) iter2.next();
	            		redefiningField.setRedefinedBy_DataField(thisField);
	            		if (m_logger.isDebugEnabled()) m_logger.debug("This field=" + thisFieldName + ", redefiningField=" + redefiningField.getName());
	            	}
	            }
			}
		}
		
		
		
		return targetDC;
	}
	
    /**
     * Set up relationships.
     * 
     * @param tableDef DSTableDefinition to relate
     * @param dataCollection DataCollection to relate
     * @throws DSException if trouble mapping
     * @throws Exception if trouble mapping
     */
	public void setRelationships(DSTableDefinition tableDef, DataCollection dataCollection) throws DSException, Exception {
		setRelationshipsIA(tableDef, dataCollection, (DataConnection) null);
	}
	
    /**
     * Set up relationships given the data connection the DataCollection was imported via.
     * 
     * @param tableDef DSTableDefinition to relate
     * @param dataCollection DataCollection to relate
     * @param dataConn DataConnection to relate, may be null
     * @throws DSException if trouble mapping
     * @throws Exception if trouble mapping
     */
	public void setRelationshipsIA(DSTableDefinition tableDef, DataCollection dataCollection, final DataConnection dataConn) throws DSException, Exception {
      	if (tableDef == null) return;

      	if (dataCollection != null) {
      		Iterator dcIter = tableDef.getContains_DataField().iterator();
          	Iterator iter = dataCollection.getContains_DataField().iterator();

      		// Fields and columns are paired by position, and pairing stops at the end of the
      		// shorter list.
      		while (iter.hasNext()) {
      			if (dcIter != null && dcIter.hasNext()) {
      				DataField field = (DataField) iter.next();
      				DSColumnDefinition dsDef = (DSColumnDefinition) dcIter.next();
      				dsDef.setCreatedFrom_DataField(field);
                } else {
                	break;
                }
      		}

			KeyHandler kh = 
				(KeyHandler)m_mapper.getInstance(
					MapperFullyQualifiedClassName.KeyHandlerPath,
					new Object [] {m_mapper});
      		kh.fromCMToDS(dataCollection, tableDef);
                if (dataConn != null) {
                        dataCollection.setImportedVia_DataConnection(dataConn);
                }
      	} else {
      		// A null DataCollection clears the column links and the registration timestamp; the
      		// table link is then set to null below as well.
      		breakRelationships(tableDef);
      	}
      	
      	// need to always do this
		tableDef.setCreatedFrom_DataCollection(dataCollection);
	}

    /**
     * Set up reverse relationships.
     * 
     * @param dataCollection DataCollection to relate
     * @param tableDef DSTableDefinition to relate
     * @throws DSException if trouble mapping
     * @throws Exception if trouble mapping
     */
	public void setReverseRelationships(DataCollection dataCollection, DSTableDefinition tableDef) throws DSException, Exception {
		
      	if (m_logger.isDebugEnabled()) m_logger.debug("setReverseRelationships: TD=" + tableDef.getName() + ", DC=" + dataCollection.getName());
      	
      	Iterator tdIter = tableDef.getContains_DataField().iterator();
        Iterator dcIter = dataCollection.getContains_DataField().iterator();

		// Pairs by position and stops at the shorter list; unmatched columns keep whatever
		// CreatedFrom link they had.
		while (dcIter.hasNext() && tdIter.hasNext()) {
			DataField dataField = (DataField) dcIter.next();
			DSColumnDefinition columnDef = (DSColumnDefinition) tdIter.next();
			columnDef.setCreatedFrom_DataField(dataField);
			if (m_logger.isDebugEnabled()) m_logger.debug("ColumnDef=" + columnDef.getName() + " created_from DataField=" + dataField.getName());
        }
        
        // make DataFields related to keys
        KeyHandler kh = 
            (KeyHandler)m_mapper.getInstance(
                MapperFullyQualifiedClassName.KeyHandlerPath,
                new Object [] {m_mapper});
        kh.fromDSToCM(tableDef, dataCollection);
        
		tableDef.setCreatedFrom_DataCollection(dataCollection);
	}	
	
    /**
     * Set up reverse relationships given a list of names to map by.
     * 
     * @param dataCollection DataCollection to relate
     * @param tableDef DSTableDefinition to relate
     * @param namesList list of names
     * @throws DSException if trouble relating
     * @throws Exception if trouble relating
     */
	public void setReverseRelationships(DataCollection dataCollection, DSTableDefinition tableDef, Vector namesList) throws DSException, Exception {
		
		// A null list is replaced by identity pairs (name, name), and the method recurses once
		// with it.
		if (namesList == null) {
	      	if (m_logger.isDebugEnabled()) m_logger.debug("setReverseRelationships: TD=" + tableDef.getName() + ", DC=" + dataCollection.getName() + ", namesList=null");
			// if no list is passed in, do the 1 for 1 thing
			Vector defaultNamesList = new Vector();
			Iterator iter = dataCollection.getContains_DataField().iterator();
			while (iter.hasNext()) {
				String[] namePair = new String[2];
				DataField dataField = (DataField) iter.next();
				namePair[0] = dataField.getName();
				namePair[1]  = dataField.getName();
				defaultNamesList.add(namePair);
			}
			setReverseRelationships(dataCollection, tableDef, defaultNamesList);
			return;
		}
      	if (m_logger.isDebugEnabled()) m_logger.debug("setReverseRelationships: TD=" + tableDef.getName() + ", DC=" + dataCollection.getName() + ", # in namesList=" + namesList.size());

		Hashtable dataFields = new Hashtable();
		Iterator iter = dataCollection.getContains_DataField().iterator();
		while (iter.hasNext()) {
			DataField dataField = (DataField) iter.next();
			// A later field with the same name replaces an earlier one, so only the last is
			// reachable by name.
			dataFields.put(MappingHandler.safelyGet(dataField.getName()), dataField);
		}
		Hashtable columnDefs = new Hashtable();
		Iterator iter1 = tableDef.getContains_DataField().iterator();
		while (iter1.hasNext()) {
			DataField columnDef = (DSColumnDefinition) iter1.next();
			columnDefs.put(MappingHandler.safelyGet(columnDef.getName()), columnDef);
		}
      	if (m_logger.isDebugEnabled()) m_logger.debug("#dataFields=" + dataFields.size() + ", #columnDefs=" + columnDefs.size());
		Iterator npIter = namesList.iterator();
		while (npIter.hasNext()) {
			// namePair[0] names the DataField and namePair[1] the column. Pairs where either name
			// is not found are skipped.
			String[] namePair = (String[]) npIter.next();
			DataField dataField = (DataField) dataFields.get(namePair[0]);
			DSColumnDefinition columnDef = (DSColumnDefinition) columnDefs.get(namePair[1]);
			if (dataField != null && columnDef != null) {
				columnDef.setCreatedFrom_DataField(dataField);
				if (m_logger.isDebugEnabled()) m_logger.debug("ColumnDef=" + columnDef.getName() + " created_from DataField=" + dataField.getName());
			}
		}

		tableDef.setCreatedFrom_DataCollection(dataCollection);
	}			
	
    /**
     * Break up relationships.
     * 
     * @param tableDef DSTableDefinition to break relations of
     * @throws DSException if trouble relating
     * @throws Exception if trouble relating
     */
	public void breakRelationships(DSTableDefinition tableDef) throws DSException, Exception {
		
		Iterator tdIter = tableDef.getContains_DataField().iterator();
		while (tdIter.hasNext()) {
			DSColumnDefinition dsDef = (DSColumnDefinition) tdIter.next();
			dsDef.setCreatedFrom_DataField(null);
		}
		DSTableDefProps tableDefProps = tableDef.getHas_DSTableDefProps();
		if (tableDefProps != null) {
			// The registration timestamp is cleared along with the links, so a detached
			// TableDefinition carries no registration time.
			tableDefProps.setRegistrationTimestamp(null);
		}
		tableDef.setCreatedFrom_DataCollection(null);
	}

    /**
     * Save registration date and time.
     * 
     * @param tableDef DSTableDefinition to relate
     * @param dataCollection DataCollection to relate
     */
	public void storeRegistrationDTM(DSTableDefinition tableDef, DataCollection dataCollection) {
		
		// No-op when either side is null; a missing DSTableDefProps also leaves nothing stored.
		if (tableDef == null || dataCollection == null) return;
		
      SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
      // Stored in GMT with pattern yyyy/MM/dd HH:mm:ss, independent of the default time zone.
      dateFormatter.setTimeZone(TimeZone.getTimeZone("GMT"));

      String lastModificationDateTime = dateFormatter.format(dataCollection.get_xmeta_modification_timestamp());
      DSTableDefProps tableDefProps = tableDef.getHas_DSTableDefProps();
      if (tableDefProps != null) {
      	tableDefProps.setRegistrationTimestamp(lastModificationDateTime);
      }
	}

    /**
     * Caches the identifiers of one DataCollection, keyed by its repository id. All plain getters
     * report the last id successfully queried. Call getIsFile, getFileInterface or
     * getRelationalInterface for an id before reading them.
     */
    private class DCLocatorIdentifiers implements
    IDCLocatorIdentifiers {
        
        public DCLocatorIdentifiers(QueryHelper queryHelper) {
            _queryHelper = queryHelper;
        }

        private Long _fileQuery;
        private Long _tableQuery;
        private String _hostName;
        private String _dcName;
        private String _databaseName;
        private String _schemaName;
        private String _DBMS;
        private String _storeType;
        private Boolean _IsSchemaSystem;
        private String _fileName;
        private String _filePath;
        private String _fileLocation;
        private boolean _isFile;
        private String _currentRID;
        private QueryHelper _queryHelper;
        
        private boolean queryDCIds( String dcRID)
            throws DSException
        {
            // Both queries are compiled on first use and reused for every later id.
            if ((null == _tableQuery) || (null == _fileQuery))
            {
                String query = "GetIdsOfDataCollectionTable";
                _tableQuery = _queryHelper.compileQuery(query, null);

                query = "GetIdsOfDataCollectionFile";
                _fileQuery = _queryHelper.compileQuery(query, null);
            }

            if ((null == _tableQuery) || (null == _fileQuery))
            {
                String msg = Messages.getString("DataCollectionHandler_CANT_COMPILE_QUERIES");
                throw new DSException(msg);
            }
	    //note: the order of the queries is consequential, the first match wins
	    Long[] handles = {_tableQuery, _fileQuery};

            for (int i = 0; i < handles.length; ++i){
		    Iterator itRow;
		    try{
			    itRow = _queryHelper.executeCompiledQueryWith1Param(handles[i], dcRID);
			    if (i == 0) 
				    m_logger.debug("DataCollectionId table query executed");
			    else
				    m_logger.debug("DataCollectionId file query executed");
		    } catch(DSException e) {
			    // A failure executing one query is not fatal; the next query is tried, and false
			    // is returned only if no query yields a row.
			    continue;//try next query
		    }
		    if (itRow != null && itRow.hasNext())
		    {
			    Object[] columns = (Object[])itRow.next();
			    // Row layout shared by both queries: 0 collection name, 4 host, 5 store type.
			    // Columns 1-3 hold schema, database and DBMS for tables, and file name, path and
			    // location for files. Column 6 is the system-schema flag, tables only. Null
			    // columns become "" (or FALSE), so fields of the matched kind are never null.
			    _isFile = (i==1);
			    _dcName   = (null == columns[0]) ? "" : (String)columns[0];//0
			    _hostName = (null == columns[4]) ? "" : (String)columns[4];//4
			    if (_isFile)
			    {
				    _fileName = (null == columns[1]) ? "" : (String)columns[1];//1
				    _filePath = (null == columns[2]) ? "" : (String)columns[2];//2
				    _fileLocation = (null == columns[3]) ? "" : (String)columns[3];//3
				    _storeType = (null == columns[5]) ? "" : (String)columns[5];//5

				    // Fields of the other kind are nulled so values from a previously queried
				    // collection cannot be read for this one.
				    _schemaName = null;
				    _databaseName = null;
				    _DBMS = null;
				    _IsSchemaSystem = null;
			    }
			    else //is relational
			    {
				    _schemaName = (null == columns[1]) ? "" : (String)columns[1];//1
				    _databaseName = (null == columns[2]) ? "" : (String)columns[2];//2
				    _DBMS = (null == columns[3]) ? "" : (String)columns[3];//3
				    _storeType = (null == columns[5]) ? "" : (String)columns[5];//5
				    _IsSchemaSystem = (null == columns[6]) ? Boolean.FALSE : (Boolean)columns[6];//6 

				    _fileName = null;
				    _filePath = null;
				    _fileLocation = null;
			    }
			    // Set only after a row is found; on failure the previous id and its values stay
			    // cached.
			    _currentRID = dcRID;
			    m_logger.debug("DataCollectionId query for RID:(" + dcRID + ") returned: " + columns.toString());
			    return true;
		    } //if (itRow != null && itRow.hasNext())
            }//for (int i = 0; i < handles.length; ++i)
	    return false;
        }

        private void checkNSetRID( String rid)
            throws DSException
        {
            if (null == rid)
            {
                m_logger.debug("DCLocatorIdentifiers.checkNSetRID - called with null rid");
                // A null id throws Error, which the DSException handlers of the callers do not
                // catch.
                throw new Error();
            }

            // The same id as last time reuses the cached values without querying.
            if (!rid.equals(_currentRID))
            {
                if (!queryDCIds(rid))
                {
                    String msg = MessageFormat.format(
                            Messages.getString("DataCollectionHandler_UNABLE_TO_GET_PATHS"),
                            rid);
                    throw new DSException(msg);
                }
            }
        }
        
        private boolean IsFileInternal()
        {
            // Thrown until a query has succeeded at least once.
            if (null == _currentRID)
            {
                m_logger.debug("DCLocatorIdentifiersget.IsFileInternal - called prior to initialisation");
                throw new Error();
            }
            return _isFile;
        }

        /**
         * Return an indication whether an ID identifies a file or uri attached DataCollection or a relational one.
         * @param rid repository id of DataCollection
         * @return <b>true</b> if a file or uri attached DataCollection
         * @throws DSException if trouble querying
         */
        public boolean getIsFile( String rid)
            throws DSException
        {
            checkNSetRID(rid);
            return IsFileInternal();
        }

        /**
         * If the ID identifies a file or uri attached DataCollection return
         * the interface which provides file or uri attached data collection attributes.
         * @return IDCFileIdentifiers for the DataCollection <b>null</b> if not a file or uri attached one
         */
	public IDCFileIdentifiers getFileInterface(String dcRID)
        throws DSException
    {
        if (getIsFile(dcRID)) return (IDCFileIdentifiers)this;
        return null;
    }

        /**
         * If the ID identifies a relational DataCollection return
         * the interface which provides relational data collection attributes.
         * @return IDCRelationalIdentifiers for the DataCollection <b>null</b> if not a relational one
         */
	public IDCRelationalIdentifiers getRelationalInterface(String dcRID)
        throws DSException
    {
        if (!getIsFile(dcRID)) return (IDCRelationalIdentifiers)this;
        return null;
    }

        /**
         * Return hostname
         * @return hostname
         */
	public String getHostName()
    {
        return _hostName;
    }

        /**
         * Return SchemaName, only applicable if not a file or uri attached DataCollection.
         * @return SchemaName
         */
	public String getSchemaName()
    {
        // Only logs; for a file collection the value returned is null.
        if (IsFileInternal()) m_logger.debug("getSchemaName - should not be called for non-relational DataCollection");
        return _schemaName;
    }

        /**
         * Return DatabaseName, only applicable if not a file or uri attached DataCollection.
         * @return DatabaseName
         */
	public String getDatabaseName()
    {
        if (IsFileInternal()) m_logger.debug("getDatabaseName - should not be called for non-relational DataCollection");
        return _databaseName;
    }

        /**
         * Return DataCollection Name.
         * @return DataCollectionName
         */
	public String getDataCollectionName()
    {
        return _dcName;
    }

        /**
         * Return embeded DBMS component, only applicable if not a file or uri attached Data Collection.
         * @return DBMS
         */
	public String getDBMS()
    {
        if (IsFileInternal()) m_logger.debug("getDBMS - should not be called for non-relational DataCollection");
        return _DBMS;
    }

        /**
         * Return FileName, only applicable if a file or uri attached Data Collection.
         * @return FileName
         */
	public String getFileName()
    {
        if (!IsFileInternal()) m_logger.debug("getFileName - should not be called for relational DataCollection");
        return _fileName;
    }

        /**
         * Return file location, only applicable if a file or uri attached Data Collection.
         * @return FileLocation
         */
	public String getFileLocation()
    {
        if (!IsFileInternal()) m_logger.debug("getFileLocation - should not be called for relational DataCollection");
        return _fileLocation;
    }

        /**
         * Return FilePath, only applicable if a file or uri attached Data Collection.
         * @return FilePath
         */
	public String getFilePath()
    {
        if (!IsFileInternal()) m_logger.debug("getFilePath - should not be called for relational DataCollection");
        return _filePath;
    }

        /**
         * Return Model Store Type, applicable to both file and relational Data Collection.
         * @return StoreType
         */
	public String getStoreType()
    {
        return _storeType;
    }

        /**
         * Return SchemaSystem flag
         * @return IsSchemaSystem
         */
	public Boolean getIsSchemaSystem()
    {
        if (IsFileInternal()) m_logger.debug("getIsSchemaSystem - should not be called for non-relational DataCollection");
        return _IsSchemaSystem;
    }


    }

    /**
      * interface that gives access to database name and ID.
      */
     private interface IDCRelationalIdentifiers{
             String getHostName();
             String getDatabaseName();
             String getSchemaName();
             String getDataCollectionName();
             String getDBMS();
             String getStoreType();
             Boolean getIsSchemaSystem();
     }

     /**
      * interface that gives access to File name and path.
      */

     private interface IDCFileIdentifiers {
             String getHostName();
             String getFileName();
             String getFilePath();
             String getDataCollectionName();
             String getStoreType();
	 String getFileLocation();
     }

     private interface IDCLocatorIdentifiers extends IDCFileIdentifiers, IDCRelationalIdentifiers
     {
             boolean getIsFile(String rid) throws DSException;
             IDCFileIdentifiers getFileInterface(String dcRID) throws DSException;
             IDCRelationalIdentifiers getRelationalInterface(String dcRID) throws DSException;
     }

	/**
	 * Builds part1\part2\part3. Store type ST, database DB, schema HR and name EMP give
	 * "ST\DB\HR.EMP" before the mappers run; files give "ST\host:file\name".
	 */
	public String assembleID( DataCollection sourceDC ) {
		
		// Build up the table definition id from
		// 1. store type and database or file source
		// 2. schema name
		// 3. data collection name

		String idPart1and2 = "";
		String idPart3 = "";
		String idPart3Prefix = null;
		
		String dcRID = sourceDC.get_xmeta_repos_object_id();
		try
		{
		    // This call runs the repository query; getDatabaseID and getFileID then reuse the
		    // cached result for the same id.
		    IDCRelationalIdentifiers tableInterface = m_DCIds.getRelationalInterface(dcRID);
		    if (null != tableInterface)
		    {
		        idPart1and2 = getDatabaseID(dcRID);
		        idPart3Prefix = tableInterface.getSchemaName();
		        idPart3 = sourceDC.getName();
		    }
		    else// is file
		    {
		        idPart1and2 = getFileID(dcRID);
		        idPart3 = sourceDC.getName();
		    }
		}
		catch (DSException e)
		{
    		// don't return empty string - create dodgy-looking ID
            idPart1and2 = ID_UNK_1 + Character.valueOf(ID_SEP) + ID_UNK_2;
    		idPart3 = sourceDC.getName();
		}
		
		// An empty or null name becomes <UnknownName> before the schema prefix is added, giving
		// e.g. "HR.<UnknownName>".
		if(	(idPart3 == null) || (idPart3.length() == 0))
			idPart3 = ID_UNK_3;

		    // qualify with prefix (schema)
		    // if prefix available
		if(	(idPart3Prefix != null) &&
			(idPart3Prefix.length() > 0)
		  )
		    idPart3 = (validID(idPart3Prefix) + ID_SCHEMA_SEP +
				idPart3);
		else
		    idPart3 = validID(idPart3);

		// idPart1and2 already contains its own separator, so validID was applied to each of its
		// parts separately. Each single part has its backslashes turned into '_' before mapping.
		return (m_RIIDMapper.mapSourceToTarget(idPart1and2) +
                ID_SEP +
                m_RIRRIMapper.mapSourceToTarget(validID(idPart3)));
	}
	
	/**
	 * Returns a valid database ID (type\name)
	 * @param dcRID
	 * @return ID string for database
	 */
	private String getDatabaseID(String dcRID) {
		
		String idPart1 = "";
		String idPart2 = "";
		try
		{
		    IDCRelationalIdentifiers tableInterface = m_DCIds.getRelationalInterface(dcRID);
		    if (null == tableInterface)
		    {
		        m_logger.debug("DataCollectionHandler.getDatabaseID - unable to retrieve table interface");
		        throw new Error();
		    }
		    // An empty store type falls back to Relational and an empty database to
		    // <UnknownSource>. After a DSException the store type also becomes Relational.
		    idPart1 = tableInterface.getStoreType();
		    idPart2 = tableInterface.getDatabaseName();
		}
		catch (DSException e)
		{
		    idPart2 = ID_UNK_2;
		}

		if(idPart1 == null || idPart1.length() == 0)
			idPart1 = ID_RELATIONAL_1;
		if(idPart2 == null || idPart2.length() == 0)
			idPart2 = ID_UNK_2;

		return validID(idPart1) + ID_SEP + validID(idPart2);
	}
	
	/**
	 * Returns a valid file ID (type\name)
	 * @param dcRID
	 * @return ID string for file or URI attached to DataCollection
	 */
	private String getFileID(String dcRID) {
		
		String idPart1 = "";
		String idPart2 = "";
		try
		{
		    IDCFileIdentifiers fileInterface = m_DCIds.getFileInterface(dcRID);
		    if (null == fileInterface)
		    {
		        m_logger.debug("DataCollectionHandler.getFileID - unable to retrieve File interface");
		        throw new Error();
		    }
		    idPart1 = fileInterface.getStoreType();
		    idPart2 = fileInterface.getFileName();
		    // Uses the file name, else the file location, else <UnknownSource>.
		    if( (idPart2 == null) || (idPart2.equals("")) )
		    {
		    	idPart2 = fileInterface.getFileLocation();
		    }
		    if( (idPart2 == null) || (idPart2.equals("")) )
		    {
		    	idPart2 = ID_UNK_2;
		    }
		    
		    if (idPart1 == null || idPart1.equals("")) { idPart1 = ID_FILE_1; }
		    
		    // Append host name to file ID where possible, 
		    String hostName = fileInterface.getHostName();
		    // The host is never null after a successful query, since null columns become "". Host
		    // h and file f give "h:f".
		    if (!hostName.equals("")) idPart2 = hostName + ":" + idPart2;
		}
		catch (DSException e)
		{
		    idPart1 = ID_FILE_1;
		    idPart2 = ID_UNK_2;
		}
		return validID(idPart1) + ID_SEP + validID(idPart2);
	}	
	
	// return valid table definition ID part by replacing any backslashes 
	// with underscores
	private String validID( final String part ) {
		// e.g. "a\b" becomes "a_b", keeping the backslash free for separating ID parts.
		return part.replace(ID_SEP, '_');
	}

	private String lastPartOfID( final String id ) {
		if(MappingHandler.isEmptyString(id)) {
			return "";
		} else {	
			int posn = id.lastIndexOf(ID_SEP);
			// An id without a backslash is returned whole.
			if(posn < 0) {
				return id;
			} else {
				return id.substring(posn + 1);
			}
		}
	}
	
      //========================================================================
      // Name:             copyField
      // Function:         replicates a field 
      //========================================================================
      private void copyField(DataItemBase sourceDI, DataItemBase targetDI) {
        
        // Copies every DataItemBase attribute not starting with _xmeta. Only the first Dimension
        // is copied, into the target's existing first Dimension or a newly added one.
        copyAttributes(m_DataItemBaseClass, sourceDI, targetDI);
        
        EList srcDimensionsList = sourceDI.getHas_Dimension();
        if (srcDimensionsList.size() > 0) {
        	Dimension srcDimension = (Dimension) srcDimensionsList.get(0);
        	Dimension tgtDimension = null;
        	EList tgtDimensionsList = targetDI.getHas_Dimension();
        	if (m_logger.isDebugEnabled()) m_logger.debug("copyField: source=" + sourceDI.getName() + ", has Dimensions=" + srcDimensionsList.size() + ", target Dimensions=" + tgtDimensionsList.size());
        	if (tgtDimensionsList.size() > 0) {
        		tgtDimension = (Dimension) tgtDimensionsList.get(0);
        	} else {
            		tgtDimension = asFactory.createDimension();
        		tgtDimensionsList.add(tgtDimension);
        	}
        	
            	copyAttributes(m_DimensionClass, srcDimension, tgtDimension);
        }
      }	
      
      //========================================================================
      // Name:             copyAttributes
      // Function:         copies attributes from one EObject to another 
      //========================================================================
      private void copyAttributes(EClass eClass, EObject srcObject, EObject tgtObject) {
        // Both objects must carry every attribute of eClass, as eGet and eSet are called for each.
        Iterator iter = eClass.getEAllAttributes().iterator();
        while ( iter.hasNext() ) {
            EAttribute eAttr = (EAttribute) iter.next();
            // Attributes whose names start with _xmeta are left unchanged on the target.
            if (!eAttr.getName().startsWith("_xmeta")) {
                tgtObject.eSet(eAttr, srcObject.eGet(eAttr));
            }
        }	
      }
      
       	/**
 	*
 	* This method fills out the locator attribute of an object of type DSTableDefProps
 	*
 	*/
        private void fillOutLocator(DSTableDefProps dsTDProps, DataCollection sourceDC) {
		String idHost = "";
		String idDataStore = "";
		String idDataSchema = "";
		String idTable = "";
		String idTableType = "";
		String idSoftwareProduct = "";
		StringBuffer locatorBuilder = new StringBuffer();
		boolean itsAfile = false;	
		String dcRID = sourceDC.get_xmeta_repos_object_id();
		try
		{
		    IDCRelationalIdentifiers tableInterface = m_DCIds.getRelationalInterface(dcRID);
		    if (null != tableInterface)
		    {
		        idHost = tableInterface.getHostName();
		        idDataStore = tableInterface.getDatabaseName();
		        // Never null here, since a relational row defaults the flag to FALSE.
		        Boolean isSystem = tableInterface.getIsSchemaSystem();
		        // A system schema leaves DataSchema empty in the locator.
		        if( !isSystem)
		        {
		            idDataSchema = tableInterface.getSchemaName();
		        }
		        idTableType = "other";
		        idSoftwareProduct = tableInterface.getDBMS();
		    }
		    else// is file
		    {
	                IDCFileIdentifiers fileInterface = 
	                        m_DCIds.getFileInterface(dcRID); 
	                if (null == fileInterface)
	                {
	                    m_logger.debug("DataCollectionHandler.fillOutLocator - unable to retrieve table interface");
	                    throw new Error();
	                }
	                itsAfile = true;
	                idDataStore = fileInterface.getFilePath();
	                // The file path is never null after a query, so an empty one falls back to the
	                // file location.
	                if( idDataStore.equals(""))
	                {
	                    idDataStore = fileInterface.getFileLocation();
	                }
	                idDataSchema = fileInterface.getFileName();
	                idHost = fileInterface.getHostName();
	            }
		}
		catch (DSException e)
		{
		}
		    
		// After a DSException all repository-derived components stay empty, but the locator is
		// still written.
		idTable = sourceDC.getName();
        	if( null == idTable)
        	{
	        	idTable = "";
        	}
        	
        	// if subtype is Alias, View, Nickname, Synonym then use it as the "DataCollection(Type)" component 
        	// of the locator
            	String subType = sourceDC.getSubtype();
            	if(subType != null) {
            		if((subType.compareToIgnoreCase("ALIAS") == 0) ||
            		    (subType.compareToIgnoreCase("VIEW") == 0) ||
            		    (subType.compareToIgnoreCase("NICKNAME") == 0) ||
            		    (subType.compareToIgnoreCase("SYNONYM") == 0) ) {
                                subType = subType.toUpperCase();
            		} else {
                                subType = DEF_SUBTYPE_TABLE;
            		}
            	} else {
                        subType = DEF_SUBTYPE_TABLE;
            	}

		// Each value is quoted and closed with "|, e.g.
		// TableType="other"|Computer="h"|SoftwareProduct="p"|DataStore="d"|DataSchema="s"|DataCollection(TABLE)="t".
		// The last component has no trailing |.
		String lineEnd = "\"|";

		if( itsAfile )
		{
			locatorBuilder.append("TableType=\"")
			.append("Sequential")
			.append(lineEnd)
			.append("Computer=\"")
			.append(idHost)
			.append(lineEnd)
			.append("SoftwareProduct=\"")
			.append("FileSystem")
			.append(lineEnd)
			.append("DataStore(Directory)=\"")
			.append(idDataStore)
			.append(lineEnd)
			.append("DataSchema(File)=\"")
			.append(idDataSchema)
			.append(lineEnd)
			.append("DataCollection(")
			.append(subType)
			.append(")=\"")
			.append(idTable).
			append("\"");
		}
		else
		{
			locatorBuilder.append("TableType=\"")
			.append(idTableType)
			.append(lineEnd)
			.append("Computer=\"")
			.append(idHost)
			.append(lineEnd)
			.append("SoftwareProduct=\"")
			.append(idSoftwareProduct)
			.append(lineEnd)
			.append("DataStore=\"")
			.append(idDataStore)
			.append(lineEnd)
			.append("DataSchema=\"")
			.append(idDataSchema)
			.append(lineEnd)
			.append("DataCollection(")
			.append(subType)
			.append(")=\"")
			.append(idTable).
			append("\"");
		}
		
		dsTDProps.setLocator(locatorBuilder.toString());
      }
       
	/** Copy source to target alias
	*
	* @param  source - instance of MainObject as source of Alias
	* @param  target - instance of MainObject as sink for Alias
	*/
	private void copyAliases(MainObject source, MainObject target) throws DSException {
		Iterator iter = source.getHas_Alias().iterator();
		while(iter.hasNext()) {
			Alias sourceAlias = (Alias) iter.next();
            		// Each alias is deep-copied and marked for save. Copies are appended, so
            		// existing target aliases stay and a second call adds another set.
            		Alias clonedAlias = (Alias) (new XMetaCopier()).copy(sourceAlias); 
            		target.getHas_Alias().add(clonedAlias);
        		m_mapper.markForSave(clonedAlias);			
		}
	}
      	   
	/**
	 * 
	 * Return the value component from a field in the locator attribute string
	 * format been field name (value);
	 * 
	 * @param   locator - the locator string
	 * @param   field - the integer index of the name\value component
	 * @param   defaultSubValue - the defaultSubValue if None is found
	 * @return String containing value of component.  If not found a default sub value 
	 * is returned. 
	 */
	private String GetLocatorSubValue(String locator, int field, String defaultSubValue) {

		if (locator != null) {
			// Components are split on every '|', so a value that itself holds '|' shifts the index
			// of every later component.
			String[] components = locator.split("\\|");
			if (components != null && components.length > 0) {
				if (field < components.length) {
					int indexNameValueSep = components[field].indexOf("=");
					if (indexNameValueSep != -1) {
						int indexSubValueOpen = components[field].indexOf("(");
						int indexSubValueClose = components[field].indexOf(")");
						// The parentheses must close before the '='. Parentheses inside a quoted
						// value are therefore not taken as a sub value, e.g. DataSchema="a(b)"
						// yields the default.
						if ((indexSubValueOpen != -1) && (indexSubValueClose != -1)
								&& ((indexSubValueClose > indexSubValueOpen) && (indexSubValueClose < indexNameValueSep))) {

							return components[field].substring(indexSubValueOpen + 1, indexSubValueClose).trim();
						}
					}
				}
			}
		}
		return defaultSubValue;
	}
}

/*
 * Converts an IMS database between the ES model (IMSDatabase) and the DS model (DSIMSDatabase) in
 * both directions, copying its name and then its areas, datasets and segments. Each child kind
 * goes to its own delegate mapper, built once in the constructor from the same Mapper. Reading
 * from DS creates fresh ES children and appends them, while writing to DS first passes each child
 * list through a RID synchroniser and then maps the pairs by index. Both directions run the
 * superclass mapping and mapCommon before touching the name or children.
 */
package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSArea;
import DataStageX.DSIMSDatabase;
import DataStageX.DSIMSDataset;
import DataStageX.DSIMSSegment;

import EditServ.IMSArea;
import EditServ.IMSDatabase;
import EditServ.IMSDataset;
import EditServ.IMSSegment;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.util.RIDSynchroniser;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class DSIMSDatabaseDelegateMapper extends DSIMSRootObjectDelegateMapper implements IDelegateMapper {

	private DSIMSAreaDelegateMapper   m_dsIMSAreaDelegateMapper;
	private DSIMSDatasetDelegateMapper m_dsIMSDatasetDelegateMapper;
	private DSIMSSegmentDelegateMapper m_dsIMSSegmentDelegateMapper;
	
	public DSIMSDatabaseDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
	
		// The three child mappers are created from the mapper passed in here, so they use the same
		// Mapper as this object.
		if (null == m_dsIMSAreaDelegateMapper) {
			m_dsIMSAreaDelegateMapper = new DSIMSAreaDelegateMapper(mapper);
		}
		
		if (null == m_dsIMSDatasetDelegateMapper) {
			m_dsIMSDatasetDelegateMapper = new DSIMSDatasetDelegateMapper(mapper);
		}
		
		if (null == m_dsIMSSegmentDelegateMapper) {
			m_dsIMSSegmentDelegateMapper = new DSIMSSegmentDelegateMapper(mapper);
		}
	} // DSIMSDatabaseDelegateMapper constructor

	/**
	 * 	Write the properties from ES database to DS database
	 *	@param persistentInstance		DSDatabase CM
	 *	@param transientInstance		database ES
	 */
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
	throws MappingException, DSException {
		// An EndOfIteratorException is rewrapped as a MappingException that keeps it as the cause;
		// a DSException from toPersistentModel is rethrown as declared.
		try {
			toPersistentModel((DSIMSDatabase)persistentInstance, (IMSDatabase)transientInstance);
		} catch (EndOfIteratorException e) {
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}
	
	/**
	 * Write the properties from DS DOMIS database to ES DOMIS database
	 * @param transientInstance		IMSDatabase ES
	 * @param persistentInstance	DSIMSDatabase CM
	 */
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
	throws MappingException {
		// Both arguments are cast, so passing objects of other types fails with a
		// ClassCastException before any mapping happens.
		fromPersistentModel((IMSDatabase)transientInstance, (DSIMSDatabase)persistentInstance);
	}

	/**
	 *	Fill IMS database
	 *	@param toCopy	ES IMSDatabase
	 *	@param fromCopy CM IMSDatabase
	 */
	public void fromPersistentModel(IMSDatabase toCopy, DSIMSDatabase fromCopy) {
		
		// Shared root-object properties and common attributes are copied before the name and
		// children.
		super.fromPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);

		// set the database name
		toCopy.setReposName(fromCopy.getName());
		
		// Fill the database areas
		EList fromCopyDSIMSAreas = fromCopy.getHas_DSIMSArea();
		
		// New ES areas are appended to toCopy's list without clearing it first, so any areas
		// already there stay ahead of them.
		for (int i = 0; i < fromCopyDSIMSAreas.size(); i++) {
			DSIMSArea dsIMSArea = (DSIMSArea)fromCopyDSIMSAreas.get(i);
			IMSArea   imsArea   = m_esFactory.createIMSArea();
			
			// Each ES child is attached to its parent before its own properties are filled in.
			toCopy.getHasAreas().add(imsArea);
			m_dsIMSAreaDelegateMapper.fromPersistentModel(imsArea, dsIMSArea);
		}

		// Fill the database datasets
		EList fromCopyDSIMSDataset = fromCopy.getHas_DSIMSDataset();
		
		for (int i = 0; i < fromCopyDSIMSDataset.size(); i++) {
			DSIMSDataset dsIMSDataset = (DSIMSDataset)fromCopyDSIMSDataset.get(i);
			IMSDataset   imsDataset   = m_esFactory.createIMSDataset();
			
			toCopy.getHasDatasets().add(imsDataset);
			m_dsIMSDatasetDelegateMapper.fromPersistentModel(imsDataset, dsIMSDataset);
		}

		// Fill the database segments
		EList fromCopyDSIMSSegment = fromCopy.getHas_DSIMSSegment();
		
		for (int i = 0; i < fromCopyDSIMSSegment.size(); i++) {
			DSIMSSegment dsIMSSegment = (DSIMSSegment)fromCopyDSIMSSegment.get(i);
			IMSSegment   imsSegment   = m_esFactory.createIMSSegment();
			
			toCopy.getHasSegments().add(imsSegment);
			m_dsIMSSegmentDelegateMapper.fromPersistentModel(imsSegment, dsIMSSegment);
		}

	} // fromPersistentModel method

	/**
	 * 	Fill DS dom ims database
	 *	@param toCopy		DSDatabase CM
	 *	@param fromCopy		database ES
	 */
	public void toPersistentModel(DSIMSDatabase toCopy, IMSDatabase fromCopy)
	throws DSException {
	
		super.toPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);

		// set the database name
		toCopy.setName(fromCopy.getReposName());

		// Instantiate the RID synchroniser
		Object[] args = {m_mapper};
		// The synchroniser is looked up by class path with the mapper as its only argument, and
		// this one instance serves all three child lists.
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
				MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		// Process the areas
		EList toDSIMSAreaList = toCopy.getHas_DSIMSArea();
		EList fromAreasList   = fromCopy.getHasAreas();
		
		// The DS area EClass is passed along, so sync has the type to use for DS areas.
		ridSync.sync(toDSIMSAreaList, fromAreasList,
				m_dsPackage.getDSIMSArea());	
		
		// Both lists are read by the same index up to the ES list's size, so this relies on sync
		// leaving the DS list at least that long; with 3 ES areas, DS entries 0, 1 and 2 are
		// mapped from ES entries 0, 1 and 2.
		for (int i = 0; i < fromAreasList.size(); i++) {
			
			DSIMSArea dsIMSArea = (DSIMSArea)toDSIMSAreaList.get(i);
			IMSArea   imsArea   = (IMSArea)fromAreasList.get(i);

			m_dsIMSAreaDelegateMapper.toPersistentModel(dsIMSArea, imsArea);
		}
		
		// Process the datasets
		EList toDSIMSDatasetList = toCopy.getHas_DSIMSDataset();
		EList fromDatasetsList   = fromCopy.getHasDatasets();

		// Datasets follow the same sync-then-pair pattern as areas, using the DS dataset EClass.
		ridSync.sync(toDSIMSDatasetList, fromDatasetsList,
				m_dsPackage.getDSIMSDataset());

		for (int i = 0; i < fromDatasetsList.size(); i++) {
			
			DSIMSDataset dsIMSDataset = (DSIMSDataset)toDSIMSDatasetList.get(i);
			IMSDataset   imsDataset   = (IMSDataset)fromDatasetsList.get(i);

			m_dsIMSDatasetDelegateMapper.toPersistentModel(dsIMSDataset, imsDataset);
		}

		// Process the segments
		EList toDSIMSSegmentList = toCopy.getHas_DSIMSSegment();
		EList fromSegmentsList   = fromCopy.getHasSegments();

		// Segments are synchronised last, with the DS segment EClass, and then paired by index
		// like the areas.
		ridSync.sync(toDSIMSSegmentList, fromSegmentsList,
				m_dsPackage.getDSIMSSegment());

		for (int i = 0; i < fromSegmentsList.size(); i++) {
			
			DSIMSSegment dsIMSSegment = (DSIMSSegment)toDSIMSSegmentList.get(i);
			IMSSegment   imsSegment   = (IMSSegment)fromSegmentsList.get(i);

			m_dsIMSSegmentDelegateMapper.toPersistentModel(dsIMSSegment, imsSegment);
		}
		
	} // toPersistentModel method
}

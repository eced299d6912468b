package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSIMSView;
import DataStageX.DSIMSViewset;

import EditServ.IMSView;
import EditServ.IMSViewset;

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

/**
 * Maps an IMS viewset between DSIMSViewset (persistent) and IMSViewset (transient). Each view is
 * handed to the view delegate mapper.
 */
public class DSIMSViewsetDelegateMapper extends DSIMSRootObjectDelegateMapper implements IDelegateMapper {

	private DSIMSViewDelegateMapper m_dsIMSViewDelegateMapper;
	
	/**
	 * The view delegate is built once here and shares this instance's Mapper.
	 */
	public DSIMSViewsetDelegateMapper(Mapper mapper) throws DSException {
		super(mapper);
	
		if (null == m_dsIMSViewDelegateMapper) {
			m_dsIMSViewDelegateMapper = new DSIMSViewDelegateMapper(mapper);
		}
	} // DSIMSViewsetDelegateMapper constructor

	/**
	 * 	Write the properties from ES IMSViewset to DS IMSViewset
	 *	@param persistentInstance		DSIMSViewset CM
	 *	@param transientInstance		IMSViewset ES
	 */
	public void mapToPersistentModel(EObject persistentInstance, EObject transientInstance)
	throws MappingException, DSException {
		try {
			// Wrong argument types fail with ClassCastException. An EndOfIteratorException becomes
			// a MappingException with a localized message.
			toPersistentModel((DSIMSViewset)persistentInstance, (IMSViewset)transientInstance);
		} catch (EndOfIteratorException e) {
			throw new MappingException(Messages.getString("MAPPING_METHOD_FAILURE"), e);
		}
	}
	
	/**
	 * Write the properties from DS DOMIS IMSViewset to ES IMSViewset
	 * @param transientInstance		IMSViewset ES
	 * @param persistentInstance	DSIMSViewset CM
	 */
	public void mapFromPersistentModel(EObject transientInstance, EObject persistentInstance)
	throws MappingException {
		fromPersistentModel((IMSViewset)transientInstance, (DSIMSViewset)persistentInstance);
	}

	/**
	 *	Fill IMS IMSViewset
	 *	@param toCopy	ES IMSViewset
	 *	@param fromCopy CM IMSViewset
	 */
	public void fromPersistentModel(IMSViewset toCopy, DSIMSViewset fromCopy) {
		
		super.fromPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);

		// set the IMSViewset name
		toCopy.setReposName(fromCopy.getName());
		
		// Fill the IMSViewset views
		EList fromHasDSIMSView = fromCopy.getHas_DSIMSView();
		
		// Views are appended in source order and toCopy's existing views are never cleared, so a
		// second call into the same viewset repeats them.
		for (int i = 0; i < fromHasDSIMSView.size(); i++) {
			DSIMSView fromDSIMSView = (DSIMSView)fromHasDSIMSView.get(i);
			IMSView   toIMSView   = m_esFactory.createIMSView();
			
			// The new view is attached to the viewset before the delegate fills it.
			toCopy.getHasViews().add(toIMSView);
			m_dsIMSViewDelegateMapper.fromPersistentModel(toIMSView, fromDSIMSView);
		}

	} // fromPersistentModel method

	/**
	 * 	Fill DS dom ims IMSViewset
	 *	@param toCopy		DSIMSViewset CM
	 *	@param fromCopy		IMSViewset ES
	 */
	public void toPersistentModel(DSIMSViewset toCopy, IMSViewset fromCopy)
	throws DSException {
	
		super.toPersistentModel(toCopy, fromCopy);

		m_mapper.mapCommon(toCopy, fromCopy);

		// set the IMSViewset name
		toCopy.setName(fromCopy.getReposName());

		// Instantiate the RID synchroniser
		Object[] args = {m_mapper};
		RIDSynchroniser ridSync = (RIDSynchroniser)m_mapper.getInstance(
				MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		// Process the views
		EList toDSIMSViewList = toCopy.getHas_DSIMSView();
		EList fromViewsList   = fromCopy.getHasViews();
		
		// This has to come before the loop. The DS list is read at each ES index, so the sync must
		// leave it at least as long as fromViewsList and aligned by position.
		ridSync.sync(toDSIMSViewList, fromViewsList,
				m_dsPackage.getDSIMSView());	
		
		for (int i = 0; i < fromViewsList.size(); i++) {
			
			DSIMSView dsIMSView = (DSIMSView)toDSIMSViewList.get(i);
			IMSView   imsView   = (IMSView)fromViewsList.get(i);

			m_dsIMSViewDelegateMapper.toPersistentModel(dsIMSView, imsView);
		}
		
	} // toPersistentModel method
}

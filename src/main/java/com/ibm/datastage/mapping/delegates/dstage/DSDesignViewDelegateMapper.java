package com.ibm.datastage.mapping.delegates.dstage;

import DataStageX.DSCanvasAnnotation;
import DataStageX.DSDesignView;

import EditServ.Annotation;
import EditServ.ContainerView;
import EditServ.JobStage;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.lazyloading.LazyLoadAttributeHandler;
import com.ibm.datastage.lazyloading.LazyLoadAttributeStore;
import com.ibm.datastage.lazyloading.LazyLoadException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.MainObjectDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.util.DelimitedStringList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Mapper for the design view.
 * The design view contains canvas annotations and meta bag items that are mapped here as well.
 */
public class DSDesignViewDelegateMapper extends MainObjectDelegateMapper implements IDelegateMapper {

	/**
	 * A single annotation mapper and meta bag mapper are created per instance and reused for every
	 * annotation of every design view this instance maps.
	 */
	private DSCanvasAnnotationDelegateMapper m_dsCanvasAnnotationDelegateMapper;
	private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;
	
	/*
	 * Constant strings used for our lazy-loading information map.
	 * Each lazy-load attribute is mapped to its EMF name and its string value, separated by "=";
	 * the pairs are separated by a single non-breaking space char.
	 */
	private static final String LAZYLOADINFO_SEP = "\u00A0";
	/**
	 * Names are split at the first "=", so values may contain "=" but names may not. No value may
	 * contain the non-breaking space, or it will be split apart when read back.
	 */
	private static final String LAZYLOADINFO_NVSEP = "=";

	/*
	 * A cached array of EAttribute for the lazy-loading information map.
	 */
	private EAttribute[] m_lazyLoadInfoEAttributes;


	//constructor
	public DSDesignViewDelegateMapper (Mapper mapper) throws DSException {
		super(mapper);

		//Instantiate one canvas annotation mapper if not already available
		if (m_dsCanvasAnnotationDelegateMapper == null) {
			m_dsCanvasAnnotationDelegateMapper = new DSCanvasAnnotationDelegateMapper(mapper);
		}
		//Instantiate one meta bag mapper if not already available
		if (m_dsMetaBagDelegateMapper == null) {
			m_dsMetaBagDelegateMapper = new DSMetaBagDelegateMapper(mapper);
		}
	}

	@Override
	public void mapToPersistentModel(EObject persistentInstance,
			EObject transientInstance) throws MappingException, DSException {
		this.toPersistentModel( (DSDesignView) persistentInstance, (ContainerView) transientInstance);
	}


	@Override
	public void mapFromPersistentModel(EObject transientInstance,
			EObject persistentInstance) throws MappingException {
		this.fromPersistentModel((ContainerView) transientInstance, (DSDesignView) persistentInstance);
	}


	/**
	 * Map the EDS container view to the persistent design view.
	 */
	public void toPersistentModel(DSDesignView toCopy, ContainerView fromCopy) throws DSException {
		super.toPersistentModel(toCopy, fromCopy);

		//Always "set" the design view's ID
		toCopy.setInternalID(fromCopy.getID());

		m_mapper.mapCommon(toCopy, fromCopy);		

		//Only map selected lazy-loading information if we are in "Client" mode.  
		if (m_mapper.getLazyLoadMode().equals("Client")) {
			mapLazyLoadInfoToPersistentModel(toCopy, fromCopy);
		}
		else if (m_mapper.getLazyLoadMode().equals("Off")) {
			toCopy.setLazyLoadInfo("");
		}

		RIDSynchroniser ridSync;
		Object [] args = {m_mapper};
		ridSync = (RIDSynchroniser) m_mapper.getInstance(MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

		//The canvas annotations are represented in the EDS model as JobStage instances;
		//  only the Annotation stages are collected for synchronisation.
		EList toDSCanvasAnnotationList = toCopy.getHas_DSCanvasAnnotation();
		EList fromStagesList = fromCopy.getHasStages();
		EList fromAnnotationsList = new BasicEList();    //The synchroniser expects our from list to be an actual EList, not just a List

		for (Iterator iter=fromStagesList.iterator(); iter.hasNext();) {
			JobStage fromStage = (JobStage)iter.next();
			if (fromStage instanceof Annotation) {
				fromAnnotationsList.add(fromStage);
			}
		}

		// The index loop below assumes the sync leaves the persistent list in the same order as
		// fromAnnotationsList, with at least as many entries.
		ridSync.sync(toDSCanvasAnnotationList, fromAnnotationsList, m_dsPackage.getDSCanvasAnnotation());

		for ( int i=0; i<fromAnnotationsList.size(); i++) {
			DSCanvasAnnotation dsCanvasAnnotaion = (DSCanvasAnnotation) toDSCanvasAnnotationList.get(i);
			Annotation annotation = (Annotation) fromAnnotationsList.get(i);
			m_dsCanvasAnnotationDelegateMapper.toPersistentModel(dsCanvasAnnotaion, annotation);	
		}

		//Map the meta bag of the design view
		m_dsMetaBagDelegateMapper.toPersistentModel(toCopy, m_dsPackage.getDSDesignView_Has_DSMetaBag(), fromCopy.getMetaBag());
	}

	/**
	 * Map the persistent design view to the EDS container view.
	 */
	public void fromPersistentModel(ContainerView toCopy, DSDesignView fromCopy) {
		super.fromPersistentModel(toCopy, fromCopy);

		//Always "set" the identifier
		toCopy.setID(fromCopy.getInternalID());

		m_mapper.mapCommon(toCopy, fromCopy);
		mapLazyLoadInfoFromPersistentModel(toCopy, fromCopy);

		// Annotations are appended after any stages the view already holds. The list is not
		// cleared first.
		EList toStages = toCopy.getHasStages();
		EList fromAnnotations = fromCopy.getHas_DSCanvasAnnotation();

		for (int i=0; i<fromAnnotations.size(); i++) {
			DSCanvasAnnotation fromAnnotation = (DSCanvasAnnotation) fromAnnotations.get(i);
			Annotation dsAnnotation = m_esFactory.createAnnotation();
			// The annotation is added to the view before its mapper runs, so it already has its
			// container during mapping.
			toStages.add(dsAnnotation);
			m_dsCanvasAnnotationDelegateMapper.fromPersistentModel(dsAnnotation, fromAnnotation);
		}
		//Map the meta bag of the design view
		m_dsMetaBagDelegateMapper.fromPersistentModel(toCopy.getMetaBag(), fromCopy.getHas_DSMetaBag());
	}

    /**
     * Returns the (cached) ContainerView EAttributes of all link and stage lazy-load attributes.
     * @return The lazy-load EAttributes, link attributes first
     */
    private EAttribute[] getLazyLoadInfoEAttributes() {
    	// The array is built once per mapper instance: link attributes first, then stage
    	// attributes. A name that is not a ContainerView feature leaves a null entry.
    	if (m_lazyLoadInfoEAttributes != null)
    		return m_lazyLoadInfoEAttributes;
    	
    	ArrayList attributeNames = new ArrayList();
		attributeNames.addAll(Arrays.asList(LazyLoadAttributeHandler.getLazyLoadAttributesForLink()));
		attributeNames.addAll(Arrays.asList(LazyLoadAttributeHandler.getLazyLoadAttributesForStage()));
		
    	m_lazyLoadInfoEAttributes = new EAttribute[attributeNames.size()];
		EClass containerViewEClass = m_esPackage.getContainerView();
    	for (int n=0; n<attributeNames.size(); ++n) {
    		m_lazyLoadInfoEAttributes[n] = (EAttribute)containerViewEClass.getEStructuralFeature((String)attributeNames.get(n));
    	}
    	return m_lazyLoadInfoEAttributes;
    }
	
	/**
	 * Map the string of lazy-loading information to the lazy-loading attributes of stages and links contained in the
	 * transient model.
	 * <p>
	 * The way this is done depends on how the string is generated:<br>
	 * - If it starts with "StageID", use the "new style"<br>
	 * - Otherwise use the "old style" (legacy format)
	 * <p>
	 * @param toCopy
	 * @param fromCopy
	 */
	private void mapLazyLoadInfoFromPersistentModel(ContainerView toCopy, DSDesignView fromCopy) {
		long start = System.currentTimeMillis();
		String lazyLoadInfo;
		try {
			// Any failure is logged and swallowed, so a bad string never aborts the mapping.
			// Attributes already set before the failure keep their values.
			lazyLoadInfo = MappingHandler.safelyGet(fromCopy.getLazyLoadInfo());
			// The format is chosen only by the "StageID" prefix. Everything else, including an
			// empty string, takes the legacy path.
			if (lazyLoadInfo.startsWith("StageID")) {
				m_logger.debug("Mapping new style lazy load info");
				mapLazyLoadInfoFromPersistentModel_NewStyle(toCopy, fromCopy);
			}
			else {
				m_logger.debug("Mapping legacy lazy load info");
				mapLazyLoadInfoFromPersistentModel_OldStyle(toCopy, fromCopy);
			}
		}
		catch (Exception e) {
			m_logger.error("Failed to map lazy load information to transient model", e);
		}
		long end = System.currentTimeMillis();
		m_logger.debug("Mapping lazying load info for '" + fromCopy.getInternalID() + "' took " + String.valueOf(end-start) + "ms");
	}

	/**
	 * Maps the string of lazy-loading information in the legacy name/value format into the container view's lazy-loading attributes.
	 * @param toCopy
	 * @param fromCopy
	 */
	private void mapLazyLoadInfoFromPersistentModel_OldStyle(ContainerView toCopy, DSDesignView fromCopy) {
		Hashtable parsedLazyLoadAttributes = null;
		
		String lazyLoadInfo = MappingHandler.safelyGet(fromCopy.getLazyLoadInfo());
		// Example: "A=x<NBSP>B=<NBSP>C" gives A="x" and B="", and C is skipped with a warning.
		// Because String.split drops trailing empty parts, the trailing separator that
		// mapLazyLoadInfoToPersistentModel writes causes no warning.
		if (lazyLoadInfo.length()>0) {
			String [] lazyLoadInfoParts = lazyLoadInfo.split(LAZYLOADINFO_SEP);
			parsedLazyLoadAttributes = new Hashtable(lazyLoadInfoParts.length);
			
			for (int n=0; n<lazyLoadInfoParts.length; ++n) {
				int sep = lazyLoadInfoParts[n].indexOf(LAZYLOADINFO_NVSEP);
				if (sep == -1) {
					m_logger.warn("Corrupt data for lazyLoadInfo (no name/value pair separator) '" + lazyLoadInfoParts[n] + "'");
					continue;
				}
				String name = lazyLoadInfoParts[n].substring(0, sep);
				String value = sep+1 < lazyLoadInfoParts[n].length() ? lazyLoadInfoParts[n].substring(sep+1) : ""; 
				parsedLazyLoadAttributes.put(name, value);
			}
		}
		
		EAttribute [] lazyLoadAttributes = getLazyLoadInfoEAttributes();
		for (int n=0; n<lazyLoadAttributes.length; ++n) {
			String value;
			String name = lazyLoadAttributes[n].getName();
			
			// Attributes missing from the string are reset to "", so earlier values never survive
			// the legacy path.
			if (parsedLazyLoadAttributes != null && parsedLazyLoadAttributes.containsKey(name)) {
				value = (String)parsedLazyLoadAttributes.get(lazyLoadAttributes[n].getName());
			}
			else {
				value="";
			}
			
			toCopy.eSet(lazyLoadAttributes[n],value);
		}
	}

	/**
	 * Unlike the legacy path, this appends to the current attribute values instead of resetting
	 * them. Each stage attribute gets one '|'-separated entry per stage. Each link attribute gets
	 * one '|'-separated entry per stage, and that entry holds the stage's link values separated by
	 * ','.
	 */
	private void mapLazyLoadInfoFromPersistentModel_NewStyle(ContainerView toCopy, DSDesignView fromCopy) {
		LazyLoadAttributeHandler attributeHandler;
		LazyLoadAttributeStore designViewInfo;

		attributeHandler = new LazyLoadAttributeHandler();
		designViewInfo = attributeHandler.lazyLoadObjectsFromString(fromCopy.getLazyLoadInfo());
		
		// The ID and type lists are parallel: index i of both describes the same stage, so the
		// type list needs at least as many entries as the ID list.
		DelimitedStringList stageIdList = new DelimitedStringList(fromCopy.getStageList(), "|"); 
		DelimitedStringList stageTypeList = new DelimitedStringList(fromCopy.getStageTypes(), "|"); 

		for(int stageIndex=0; stageIndex < stageIdList.size(); stageIndex++) {
			String stageId = stageIdList.get(stageIndex);
			String stageType = stageTypeList.get(stageIndex);
			//Container input and output stages
			if (stageType.equals("ID_PALETTEINPUT")) {
				// Container input and output stages are looked up under IDs derived from the
				// stored stage ID, not under the stored ID itself.
				stageId = JobObjectCache.makeIdForContainerInput(stageId);
			}
			else if (stageType.equals("ID_PALETTEOUTPUT")) {
				stageId = JobObjectCache.makeIdForContainerOutput(stageId);
			}
			// Find lazy load info for this stage
			LazyLoadAttributeStore stageInfo = designViewInfo.findContainedInfoById(stageId);
			
			// Stages	
			try {
				appendLazyLoadStageInfo(toCopy, stageInfo);
			}
			catch (Exception e) {
				m_logger.error("Failed to map lazy load information to transient model for stage '" + stageId + "'", e);
			}

			// Links
			try {
				appendLazyLoadLinkInfo(toCopy, stageInfo != null ? stageInfo.getContainedInfoObjects() : null);
			}
			catch (Exception e) {
				m_logger.error("Failed to map lazy load information to transient model for links of stage '" + stageId + "'", e);
			}
		}
	}

	/**
	 * Append the stage information to the container view's lazy-loading attributes.
	 * @param toCopy
	 * @param stageInfo
	 */
	private void appendLazyLoadStageInfo(ContainerView toCopy, LazyLoadAttributeStore stageInfo) {
		String [] attributeNames = LazyLoadAttributeHandler.getLazyLoadAttributesForStage();
		
		for (int attributeIndex=0; attributeIndex < attributeNames.length; attributeIndex++) {
			String attributeValue = null;
			
			if (stageInfo != null)
				try {
					attributeValue = stageInfo.getInfoValue(attributeNames[attributeIndex]);
				}
				catch (LazyLoadException e) {
				m_logger.error("Failed to get lazy load attribute '"+attributeNames[attributeIndex]+"' for job object '" + stageInfo.getObjectID() + "'", e);
			}
			// An empty value becomes " " because an empty attribute is read below as "no entry
			// yet". Without this, the next stage would overwrite the slot instead of appending.
			// Example: values "x", none and "z" give "x| |z".
			if ((attributeValue == null) || (attributeValue.length() == 0) )
				attributeValue = " ";

			EStructuralFeature attributeFeature = m_esPackage.getContainerView().getEStructuralFeature(attributeNames[attributeIndex]);
			if (attributeFeature == null)
				m_logger.error("Failed to get feature for attribute '" + attributeNames[attributeIndex]+"'");
			else {
				String attributeListValue = (String) toCopy.eGet(attributeFeature);
				
				if ((attributeListValue == null) || (attributeListValue.length() == 0))
					attributeListValue = attributeValue;
				else
					attributeListValue = attributeListValue + '|' + attributeValue;
					
				toCopy.eSet(attributeFeature, attributeListValue);
			}
		}
	}

	/**
	 * Append the link information to the container view's lazy-loading attributes.
	 * @param toCopy
	 * @param linkInfos
	 */
	private void appendLazyLoadLinkInfo(ContainerView toCopy, List linkInfos) {
		String [] attributeNames = LazyLoadAttributeHandler.getLazyLoadAttributesForLink();
		
		for (int attributeIndex=0; attributeIndex < attributeNames.length; attributeIndex++) {
			String attributeListValue = "";

			if (linkInfos != null) {	
				boolean addSep = false;
	
				for (int linkInfoIndex=0; linkInfoIndex < linkInfos.size(); linkInfoIndex++) {
					LazyLoadAttributeStore linkInfo = (LazyLoadAttributeStore)linkInfos.get(linkInfoIndex);
					String attributeValue = null;
	
					try {
						attributeValue = linkInfo.getInfoValue(attributeNames[attributeIndex]);
					}
					catch (LazyLoadException e) {
						m_logger.error("Failed to get lazy load attribute '"+attributeNames[attributeIndex]+"' for job object '" + linkInfo.getObjectID() + "'", e);
					}
					if (attributeValue == null) {
						attributeValue = "";
					}
									
					// These boolean link attributes are stored as "1". Only "1" maps to "True";
					// anything else, including a missing value, maps to "False".
					if (attributeNames[attributeIndex].equals(m_esPackage.getContainerView_LinkHasMetaDatas().getName()) ||
							attributeNames[attributeIndex].equals(m_esPackage.getContainerView_LinkIsSingleOperatorLookup().getName()) ||
							attributeNames[attributeIndex].equals(m_esPackage.getContainerView_LinkIsSortSequential().getName()))
					{
						attributeValue = attributeValue.equals("1") ? "True" : "False";
					}
	
					// Example: link values "a", "" and "c" give "a,,c". A stage with no links
					// gives "", which becomes " " below.
					attributeListValue = attributeListValue + (addSep ? "," + attributeValue : attributeValue); 
					addSep = true;
				}
			} // if linkInfos != null
				
			if ((attributeListValue == null) || (attributeListValue.length() == 0) )
				attributeListValue = " ";
	
			EStructuralFeature attributeFeature = m_esPackage.getContainerView().getEStructuralFeature(attributeNames[attributeIndex]);
	
			if (attributeFeature == null)  
				m_logger.error("Failed to get feature for attribute '" + attributeNames[attributeIndex]+"'");
			else {
				String attributeValue = (String) toCopy.eGet(attributeFeature);
				if ((attributeValue == null) || (attributeValue.length() == 0))    
					toCopy.eSet(attributeFeature, attributeListValue);
				else 
					toCopy.eSet(attributeFeature, attributeValue + '|' + attributeListValue);
			}
		} // for
	} // appendLazyLoadLinkInfo


	/**
	 * Create a concatenated string of name/value pairs of all non-null lazy-loading attributes of the container view
	 * and store it as the design view's lazy-loading information.
	 * 
	 * @param toCopy
	 * @param fromCopy
	 */
	private void mapLazyLoadInfoToPersistentModel(DSDesignView toCopy, ContainerView fromCopy) {
		// Output is "name=value<NBSP>" for each non-null attribute, so the string ends with a
		// separator. Example: A="1", B=null and C="" give "A=1<NBSP>C=<NBSP>".
		StringBuffer sb = new StringBuffer(1024);
		EAttribute[] lazyLoadAttributes = getLazyLoadInfoEAttributes();

		for (int n=0; n<lazyLoadAttributes.length; ++n) {
			Object attributeValue = fromCopy.eGet(lazyLoadAttributes[n]);
			if (attributeValue != null) {
				sb.append(lazyLoadAttributes[n].getName());
				sb.append(LAZYLOADINFO_NVSEP);
				sb.append(attributeValue);
				sb.append(LAZYLOADINFO_SEP);
			}
		}

		toCopy.setLazyLoadInfo(sb.toString());
	}
} // class DSDesignViewDelegateMapper

/*
 * Builds and maintains DSLink objects in the target job model from EditServ stage pins. Pins are
 * first registered in two maps keyed by "containerID...pinName", so initPinLists must run before
 * any add, register or find call. findLink then looks up the partner pin through the partner
 * string's stage ID and the pin's own name, and either reuses that pin's link, reuses an existing
 * link or creates one. After mapping, setPartners writes "stageID|pinID" partner strings on both
 * ends of each link, and removeOrphans drops links and local containers no longer attached under a
 * job or shared container.
 */
package com.ibm.datastage.mapping.util;

import ASCLModel.ContainerDef;
import ASCLModel.InputPin;
import ASCLModel.JobComponent;
import ASCLModel.JobDef;
import ASCLModel.Link;
import ASCLModel.LinkTypeEnum;
import ASCLModel.OutputPin;

import DataStageX.DSInputPin;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSLocalContainerDef;
import DataStageX.DSOutputPin;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DataStageXFactory;

import EditServ.JSActivityInput;
import EditServ.JobObject;
import EditServ.StageInputPin;
import EditServ.StageOutputFlowPin;
import EditServ.StageOutputPin;
import EditServ.StagePin;

import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.repository.ObjectTracer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public class LinkHandler
{
	/**
	 * Used only by getESLinkType to find the integer link-type attribute on an input pin.
	 */
	private JobObjectClassInspector m_classInspector;
	private DescriptionHandler m_descriptionHandler;
	private ObjectTracer m_objectTracer;
	private Logger m_logger;
	private DataStageXFactory m_dsFactory;
	private Mapper m_mapper;
	private HashMap m_inputPinList;  // key: container ID and pin name, value: dsPin
	private HashMap m_outputPinList; // key: container ID and pin name, value: dsPin
	/**
	 * Links whose source is a StageOutputFlowPin, kept in insertion order with duplicates
	 * collapsed; null until initDeflateLinkList runs.
	 */
	private LinkedHashSet m_deflateLinkList;
	
	/**
	 * Compared against the integer link-type attribute in getESLinkType, where only the reference
	 * and reject values change the primary default.
	 */
	private static final int DSR_PIN_UNKNOWN = 0;
	private static final int DSR_PIN_PRIMARY = 1;
	private static final int DSR_PIN_REFERENCE = 2;
	private static final int DSR_PIN_REJECT = 3;

	/**
	 * stageInfo is stored as "name=type=class", for example "S1=T=C".
	 */
	private static final String STAGEINFO_INTERNAL_SEP = "=";
	private static final int STAGEINFO_NAME_SUBPART = 0;
	private static final int STAGEINFO_TYPE_SUBPART = 1;
	private static final int STAGEINFO_CLASS_SUBPART = 2;

	/**
	 * Partner strings are "stageID|pinID"; the separator is escaped before splitting because "|"
	 * means alternation in a regular expression.
	 */
	private static final String PARTNER_INTERNAL_SEP = "|";
	private static final int PARTNER_STAGEID_SUBPART = 0;
	private static final int PARTNER_PINID_SUBPART = 1;

	/**
	 * Collaborators are created through the mapper's instance factory, and the ObjectTracer
	 * receives the mapper's singleton factory as its constructor argument.
	 */
	public LinkHandler(Mapper mapper) throws DSException
	{
		m_mapper = mapper;
		m_dsFactory = m_mapper.getDataStageXFactory();
		m_logger = Logger.getLogger(getClass().getName());

		if (mapper != null) {
			m_classInspector = (JobObjectClassInspector) mapper.getInstance(MapperFullyQualifiedClassName.JobObjectClassInspectorPath);
			Object[] args = { mapper.getSingletonFactory() };
			m_objectTracer = (ObjectTracer) mapper.getInstance(MapperFullyQualifiedClassName.ObjectTracerPath, args);
			m_descriptionHandler = (DescriptionHandler) mapper.getInstance(MapperFullyQualifiedClassName.DescriptionHandlerPath);
		}
	}
	
	public EList getJobObjectsList(InputPin inputPin)
	{
		return getJobObjectsList(inputPin.getOf_JobComponent());
	}
	
	public EList getJobObjectsList(OutputPin outputPin)
	{
		return getJobObjectsList(outputPin.getOf_JobComponent());
	}
	
	/**
	 * Returns the contained-object list of the component's owning JobDef or ContainerDef, or null
	 * with a warning when the owner is missing or of another class.
	 */
	public EList getJobObjectsList(JobComponent component)
	{
		EList jobObjectsList = null;
		EObject dsOwnerObj = null;
		
		// A shared container definition supplies its own contained objects, so it is used as the
		// owner directly instead of its eContainer.
		if (component instanceof DSSharedContainerDef) {
			dsOwnerObj = component;
		}
		else {
			dsOwnerObj = component.eContainer();
		}
		
		if (dsOwnerObj != null) {
			if (dsOwnerObj instanceof JobDef) {
				JobDef dsJobDef = (JobDef) dsOwnerObj;
				jobObjectsList = dsJobDef.getContains_JobObject();
			}
			else if (dsOwnerObj instanceof ContainerDef) {
				ContainerDef dsContainerDef = (ContainerDef) dsOwnerObj;
				jobObjectsList = dsContainerDef.getContains_JobObject();
			}
		}
		
		if (jobObjectsList == null) {
			if (dsOwnerObj != null) {
				m_logger.warn("getJobObjectsList(DSStage) - wrong owner class =" + dsOwnerObj.eClass().getName() + 
						", caller = " + component.eClass().getName());
			}
			else {
				m_logger.warn("getJobObjectsList(DSStage) - null owner class, caller=" + component.eClass().getName());
			}
		}
		
		return jobObjectsList;
	}

	/*
	 *	DSLink stageInfo
	 */
	
	public void addStageInfo(DSLink dsLink, DSOutputPin dsPin)
	{
		EObject owner = dsPin.getOf_JobComponent();
		
		if (owner instanceof DSStage) {
			DSStage dsStage = (DSStage) owner;
			String stageName = MappingHandler.safelyGet(dsStage.getName());
			String stageTypeName = MappingHandler.safelyGet(dsStage.getStageType());
			String stageTypeClassName = MappingHandler.safelyGet(dsStage.getStageTypeClassName());
			dsLink.setStageInfo(stageName + STAGEINFO_INTERNAL_SEP + stageTypeName + STAGEINFO_INTERNAL_SEP + stageTypeClassName);
		}
	}
	
	public static String parseStageInfoForName(String stageInfo)
	{
		return parseStageInfoPart(stageInfo, STAGEINFO_NAME_SUBPART);
	}
	
	public static String parseStageInfoForType(String stageInfo)
	{
		return parseStageInfoPart(stageInfo, STAGEINFO_TYPE_SUBPART);
	}
	
	public static String parseStageInfoForClassName(String stageInfo)
	{
		return parseStageInfoPart(stageInfo, STAGEINFO_CLASS_SUBPART);
	}
	
	/**
	 * Trailing empty strings are dropped by split, so "S1=T=" yields two parts and asking for the
	 * class part (index 2) returns "".
	 */
	private static String parseStageInfoPart(String stageInfo, int subpartno)
	{
		// For empty strings the split method returns an array length 1 containing an empty string - that's good
		// but split cannot be called on null, so handle the null case
		if (stageInfo == null) {
			return "";
		}
		String[] subparts = stageInfo.split(STAGEINFO_INTERNAL_SEP);
		return subparts.length > subpartno ? subparts[subpartno] : "";
	}
	
	/*
	 *	Initialize Stage/Pin Lists
	 */
	
	public void initPinLists()
	{
		m_inputPinList = new HashMap();
		m_outputPinList = new HashMap();
		m_logger.debug("Init pin lists");
	}
	
	/**
	 * After this call the pin maps are null, and no add, register or find method may run until
	 * initPinLists is called again.
	 */
	public void clearPinLists()
	{
		m_inputPinList = null;
		m_outputPinList = null;
		m_logger.debug("Clear pin lists");
	}
	
	/*
	 * Handling Deflate Lists
	 */
	public void initDeflateLinkList()
	{
		m_deflateLinkList = new LinkedHashSet();
	}
	
	public void clearDeflateLinkList()
	{
		m_deflateLinkList = null;
	}
	
	/**
	 * Iterates in the order the links were added; requires initDeflateLinkList to have run.
	 */
	public Iterator getDeflateLinksIterator()
	{
		return m_deflateLinkList.iterator();
	}
	
	/*
	 * Handling Pin Lists
	 */
	
	public void addToInputPinsList(DSInputPin dsPin, StagePin esPin)
	{
		String key = makePinKey(esPin);
		
		if (key != null) {
			m_inputPinList.put(key, dsPin);
		}
		
		m_logger.debug("Added to input pins list, key="+key);		
	}
	
	public void addToOutputPinsList(DSOutputPin dsPin, StagePin esPin)
	{
		String key = makePinKey(esPin);
		
		if (key != null) {
			m_outputPinList.put(key, dsPin);
		}
		
		m_logger.debug("Added to output pins list, key="+key);
		
	    // For flow output pins, the pin's source link is also queued in the deflate set.
	    if (esPin instanceof StageOutputFlowPin)
	    {
	      DSLink dsl = (DSLink) dsPin.getIsSourceOf_Link();
	      m_deflateLinkList.add(dsl);
	    }
	}
	
	/**
	 * For pins that have no EditServ counterpart, the key uses the stage's internal ID and the
	 * link name, which lines up with EditServ keys because setUpLink names each link after its
	 * EditServ pin.
	 */
	public void registerPinForProxy(DSStage dsStage, DSInputPin dsInputPin)
	{
		String key = makePinKey(dsStage, dsInputPin.getIsTargetOf_Link(), dsInputPin.getInternalID());
		
		if (key != null)
		{
		  m_inputPinList.put(key, dsInputPin);
		}		
		m_logger.debug("PROXY Added to input pins list, key="+key);		
	}
	
	public void registerPinForProxy(DSStage dsStage, DSOutputPin dsOutputPin)
	{
		String key = makePinKey(dsStage, dsOutputPin.getIsSourceOf_Link(), dsOutputPin.getInternalID());
		
		if (key != null) {
		  m_outputPinList.put(key, dsOutputPin);
		}

		m_logger.debug("PROXY Added to output pins list, key="+key);		
	}
	
	/**
	 * Without a link there is no name to key on, so null is returned and the caller skips the map
	 * entry.
	 */
	private String makePinKey(DSStage dsStage, Link dsLink, String pinID)
	{
		if (dsLink == null) {
			m_logger.warn("Null link from pin " + pinID + "," + dsStage.eClass().getName()+"="+dsStage.getName());
			return null;
		}

		return makePinKey(dsStage.getInternalID(), dsLink.getName());
	}

	private String makePinKey(StagePin esPin)
	{
		String esPinName = esPin.getName();
		JobObject esPinContainer = (JobObject) esPin.eContainer();

		if (esPinContainer == null) {
			m_logger.warn("ESPin name="+esPinName+", ID="+esPin.getID()+" has no container!");
			return null;
		}
		
		return makePinKey(esPinContainer.getID(), esPinName);
	}
	
	/**
	 * Both parts must be non-empty, for example "ST1" and "L1" give "ST1...L1"; an empty part
	 * gives null.
	 */
	private String makePinKey(String esPinContainerName, String esPinName)
	{
		if(MappingHandler.safelyGet(esPinContainerName).equals(""))
		{
			m_logger.warn("esPinName="+esPinName+", empty container name");
			return null;
		}
		if (MappingHandler.safelyGet(esPinName).equals(""))
		{
			m_logger.warn("esPinContainerName="+esPinContainerName+", empty pin name");
			return null;
		}
		
		return esPinContainerName+"..."+esPinName;
	}
	
	/**
	 * The key joins the stage ID from this pin's partner string with this pin's own name, so a
	 * match needs the partner registered under the same name.
	 */
	private DSInputPin findInputPinPartnerFor(StagePin esPin)
	{
		String key = makePinKey(parsePartnerForStageID(esPin.getPartner()), esPin.getName());
		
		m_logger.debug("Finding input partner, key="+key);
		
		if (key != null) {
			return (DSInputPin) m_inputPinList.get(key);
		}
		
		return null;
	}
	
	private DSOutputPin findOutputPinPartnerFor(StagePin esPin)
	{
		String key = makePinKey(parsePartnerForStageID(esPin.getPartner()), esPin.getName());
		
		m_logger.debug("Finding output partner, key="+key);
		
		if (key != null) {
			return (DSOutputPin) m_outputPinList.get(key);
		}
		
		return null;
	}
	
	/**
	 * An input pin searches the output map and an output pin searches the input map; a partner's
	 * link wins, otherwise existingLink is reused, otherwise a new link is created, and only those
	 * last two cases touch jobObjectsList.
	 */
	public DSLink findLink(EList jobObjectsList, StagePin esPin, DSLink existingLink)			
	{
		DSLink cmLink = null;

		if (esPin instanceof StageInputPin) {
			DSOutputPin partnerPin = findOutputPinPartnerFor(esPin);
			if(partnerPin != null)
			{
				cmLink = (DSLink) partnerPin.getIsSourceOf_Link();
				
				m_logger.debug("Found output partner");
			}
		} 
		else {
			DSInputPin partnerPin = findInputPinPartnerFor(esPin);

			if (partnerPin != null) {
				cmLink = (DSLink) partnerPin.getIsTargetOf_Link();
				m_logger.debug("Found input partner");
			}
		}
		
		if (cmLink == null) {
			m_logger.debug("No link found so far, cmLink==null");
			if (existingLink != null) {
				cmLink = existingLink;
				// A reused link that has no container is attached to this list, while one already
				// contained elsewhere is left in place.
				if (cmLink.eContainer() == null) {
					jobObjectsList.add(cmLink);
				}
			}
			else {
				cmLink = m_dsFactory.createDSLink();
				jobObjectsList.add(cmLink);
			}

			setUpLink(cmLink, esPin);
			
			if (existingLink == null) {
				m_objectTracer.logToPersistentName(cmLink, "created new pin");
			}
			else {
				m_objectTracer.logToPersistentName(cmLink, "re-used own pin");
			}
			
		}
		else {
			m_logger.debug("Link found, cmLink!=null");
			setUpLink(cmLink, esPin);
			m_objectTracer.logToPersistentName(cmLink, "used partner pin");
		}
		
		return cmLink;
	}

	/**
	 * Copies name and read-only flag to every link; input pins store descriptions in short form
	 * and set the link type, while any other pin is cast to StageOutputPin and stores the long
	 * form.
	 */
	private void setUpLink(DSLink cmLink, StagePin esPin) 
	{
		cmLink.setName(esPin.getName());
		cmLink.setIsSystem(esPin.getReadOnly());
			
		if (esPin instanceof StageInputPin) {
			StageInputPin esInputPin = (StageInputPin) esPin;
			m_descriptionHandler.persist2DescriptionsShort(cmLink, esInputPin.getDescription());
			cmLink.setLinkType(getESLinkType(esInputPin));
		}
		else {
			StageOutputPin esOutputPin = (StageOutputPin) esPin;
			m_descriptionHandler.persist2DescriptionsLong(cmLink, esOutputPin.getDescription());
		}
	}

	/**
	 * Walks the list depth-first into local containers, leaving proxies untouched.
	 */
	public void setPartners(EList toJobObjectsList)
	{
		for (int i = 0; i < toJobObjectsList.size(); i++) {
			ASCLModel.JobObject jobObject = (ASCLModel.JobObject) toJobObjectsList.get(i);
			
			if (ECoreUtils.isProxy(jobObject)) {
				// Do nothing: proxies are left untouched
			}
			else {
				if (jobObject instanceof DSLink) {
					setPartnersForLink((DSLink) jobObject);
				}
				else if (jobObject instanceof DSLocalContainerDef) {
					setPartners(((DSLocalContainerDef) jobObject).getContains_JobObject());
				}
			}
		}
	}

	/**
	 * The stage part of each partner string is kept and only the pin part is checked; for example,
	 * input partner "S2|P9" with output ID "P3" logs a warning and becomes "S2|P3", while "S2" or
	 * null becomes "S2|P3" or "|P3".
	 */
	private void setPartnersForLink(DSLink dsLink)
	{
		DSInputPin input = (DSInputPin) dsLink.getTo_InputPin();
		DSOutputPin output = (DSOutputPin) dsLink.getFrom_OutputPin();
		String partner = input.getPartner();
		String partnerPinID = parsePartnerForPinID(partner);
		if (partnerPinID.length() > 0 && !partnerPinID.equals(output.getInternalID()))
		{
			m_logger.warn("PartnerPinID property for input pin " + input.getInternalID() +
					" is incorrect. Was " + partnerPinID + ", but expected " + output.getInternalID() + ". Value will be corrected");
			partnerPinID = "";
		}
		if (partnerPinID.length() == 0)
		{
			input.setPartner(parsePartnerForStageID(partner) + PARTNER_INTERNAL_SEP + output.getInternalID());
		}
		
		partner = output.getPartner();
		partnerPinID = parsePartnerForPinID(partner);
		if (partnerPinID.length() > 0 && !partnerPinID.equals(input.getInternalID()))
		{
			m_logger.warn("PartnerPinID property for output pin " + output.getInternalID() +
					" is incorrect. Was " + partnerPinID + ", but expected " + input.getInternalID() + ". Value will be corrected");
			partnerPinID = "";
		}
		if (partnerPinID.length() == 0)
		{
			output.setPartner(parsePartnerForStageID(partner) + PARTNER_INTERNAL_SEP + input.getInternalID());
		}
	}

	public static String parsePartnerForPinID(String partner)
	{
		return parsePartnerPart(partner, PARTNER_PINID_SUBPART);
	}

	public static String parsePartnerForStageID(String partner)
	{
		return parsePartnerPart(partner, PARTNER_STAGEID_SUBPART);
	}

	/**
	 * For example "S2|" splits to ["S2"], so the pin ID part is "".
	 */
	private static String parsePartnerPart(String partner, int subpartno)
	{
		// For empty strings the split method returns an array length 1 containing an empty string - that's good
		// but split cannot be called on null, so handle the null case
		if (partner == null) {
			return "";
		}
		String[] subparts = partner.split("\\" + PARTNER_INTERNAL_SEP);
		return subparts.length > subpartno ? subparts[subpartno] : "";
	}

	/**
	 * A link is orphaned when either end is null or not under a job or shared container; local
	 * containers are cleaned recursively first, then removed themselves if no valid stage remains,
	 * and removed objects are also marked for deletion on the mapper.
	 */
	public void removeOrphans(EList toJobObjectsList)
	{
		for (int i = 0; i < toJobObjectsList.size(); i++) {
			ASCLModel.JobObject jobObject = (ASCLModel.JobObject) toJobObjectsList.get(i);

			if (ECoreUtils.isProxy(jobObject)) {
				// Do nothing: proxies are left untouched
			}
			else {
				if (jobObject instanceof DSLink) {
					DSLink dsLink = (DSLink) jobObject;

					if (isMissingPin(dsLink.getTo_InputPin()) || isMissingPin(dsLink.getFrom_OutputPin())) {
						toJobObjectsList.remove(i);
						i--; // we shall look at next object, which will be in the place we've deleted from
						m_mapper.markForDelete(dsLink);
						m_objectTracer.logMarkForDelete(dsLink, "orphan");
					}
				}
				else if (jobObject instanceof DSLocalContainerDef) {
					DSLocalContainerDef dsLocalContainerDef = (DSLocalContainerDef) jobObject;

					removeOrphans(dsLocalContainerDef.getContains_JobObject());

					if (isMissingContainerStage(dsLocalContainerDef)) {
						toJobObjectsList.remove(i);
						i--; // we shall look at next object, which will be in the place we've deleted from
						m_mapper.markForDelete(dsLocalContainerDef);
						m_objectTracer.logMarkForDelete(dsLocalContainerDef, "orphan");
					}
				}
			}
		}
	}

	private boolean isMissingPin(InputPin inputPin)
	{
		if (inputPin == null) {
			return true;
		}
		
		return !isValidJobObject(inputPin.getOf_JobComponent());
	}

	private boolean isMissingPin(OutputPin outputPin)
	{
		if (outputPin == null) {
			return true;
		}

		return !isValidJobObject(outputPin.getOf_JobComponent());
	}
	
	/**
	 * Climbs eContainer links until it reaches a DSJobDef or DSSharedContainerDef (valid) or runs
	 * out of containers (invalid).
	 */
	private boolean isValidJobObject(EObject jobObject)
	{
		// Recursively go up the tree until we find the top object
		if (jobObject == null) {
			return false;
		}

		if (! (  jobObject instanceof DSJobDef
			  || jobObject instanceof DSSharedContainerDef )) {
			return isValidJobObject(jobObject.eContainer());
		}

		return true; // ==> is JobDef or SharedContainerDef
	}
	
	/**
	 * An empty stage list counts as missing; otherwise a single stage still under a job or shared
	 * container keeps the container.
	 */
	private boolean isMissingContainerStage(DSLocalContainerDef dsLocalContainerDef)
	{
		EList stageList = dsLocalContainerDef.getDefines_Stage();
		if (stageList.size() == 0) {
			return true;
		}
		
		Iterator iter = stageList.iterator();
		while (iter.hasNext()) {
			DSStage dsStage = (DSStage) iter.next();
			if (isValidJobObject(dsStage)) {
				return false; // at least one stage exists, so container is valid
			}
		}
		
		return true;
	}

	/**
	 * Activity inputs are control links; for others, the value 2 maps to reference, 3 to reject,
	 * and any other value or a missing attribute keeps primary.
	 */
	private LinkTypeEnum getESLinkType(StageInputPin esInputPin)
	{
		LinkTypeEnum cmType = LinkTypeEnum.PRIMARY_LITERAL; // default
		if (esInputPin instanceof JSActivityInput)
		{
			cmType = LinkTypeEnum.CONTROL_LITERAL;
		}
		else
		{
			EAttribute eAttr = m_classInspector.getLinkTypeAttr(esInputPin);

			if (eAttr != null) {
				Integer esType = (Integer) esInputPin.eGet(eAttr);

				switch (esType.intValue())
				{
					case DSR_PIN_REFERENCE:
					{
						cmType = LinkTypeEnum.REFERENCE_LITERAL;
						break;
					}
	
					case DSR_PIN_REJECT:
					{
						cmType = LinkTypeEnum.REJECT_LITERAL;
						break;
					}
				}
			}
		}

		return cmType;
	}
}

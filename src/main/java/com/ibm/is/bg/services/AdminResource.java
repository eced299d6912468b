/*
 * Serves glossary administration calls that read and write named application settings, each stored
 * as an ApplicationSetting repository object holding a name and a string value. Reads go through
 * the glossary settings service and fall back to the default for the same key in
 * ApplicationSettingsConsts. Writes run inside ApiAction.execute commands: they find a setting by
 * name, turn an existing object into a write-session proxy or create a new one, then set its
 * value. External asset types are kept as one Castor-marshalled XML list in the single setting
 * named externalAssetType, so each create, update or delete reads the whole list, edits it in
 * memory and writes all of it back. Saving the workflow or term-history flags also creates or
 * removes workflow roles and history events.
 */
package com.ibm.is.bg.services;

import com.ibm.bg.settings.ApplicationSettingsConsts;
import com.ibm.bg.util.GeneralUtils;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.iis.services.security.Role;
import com.ibm.is.bg.services.exceptions.AssetNotFoundException;
import com.ibm.is.bg.services.model.ExternalAssetType;
import com.ibm.is.bg.services.model.GlossarySettings;
import com.ibm.is.bg.services.util.ServicesUtil;
import com.ibm.is.bg.services.validator.AdminValidator;
import com.ibm.is.bg.services.validator.ExternalAssetTypeValidator;
import com.ibm.is.glossary.settings.GlossarySettingsService;
import com.ibm.is.glossary.settings.GlossarySettingsServiceProvider;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLHistory;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_Insight;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.client.session.VRWriteSession;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.castor.mapping.BindingType;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.exolab.castor.xml.ClassDescriptorResolverFactory;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLClassDescriptorResolver;
import org.exolab.castor.xml.XMLContext;

/**
 * Resource=Admin
 *
 */
@ServiceResource
public class AdminResource {

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = ULog.getLogger(AdminResource.class);

	/**
	 * Returns a fixed pattern that is never read from the stored settings, unlike
	 * getStewardNameTemplate, which reads the userNameTemplateString setting.
	 */
	@Service
    public String getDefaultStewardNameTemplate(){
    	return "<TITLE> <GIVEN NAME> <FAMILY NAME>";
    }

	/**
	 * Builds a new GlossarySettings bean on each call, and checkForUpdates runs before any value
	 * is read. Flags are parsed with Boolean semantics, so any value other than a case-insensitive
	 * "true", null included, reads as false.
	 */
	@Service
	public GlossarySettings getCurrentSettings() {

		GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
		gss.checkForUpdates();
		GlossarySettings settings = new GlossarySettings();
		settings.setHeader(getSetting(gss, "greetingHeading"));
		settings.setWelcomeText(getSetting(gss, "welcomemessage"));
		settings.setFeedbackEmail(getSetting(gss, "feedbackEmail"));
		settings.setImageUrl(getSetting(gss, "companylogo"));
		settings.setUserNamePattern(getSetting(gss, "userNameTemplateString"));
		settings.setCognosGatewayUrl(getSetting(gss, "cognosGoSearchGatewayURL"));
		// A missing filter becomes a one-element list holding an empty string; otherwise the value
		// is split on commas, so "standard,accepted" becomes [standard, accepted].
		String visibleStatus = getSetting(gss, "visibleStatusFilter");
		settings.setVisibleStatus(CollectionUtil.asList(visibleStatus == null ? 
				new String[] { "" } : visibleStatus.split(",")));
		settings.setEnableCognos(Boolean.parseBoolean(getSetting(gss, "enableCognosGoSearch")));
		settings.setEnableWorkflow(Boolean.parseBoolean(getSetting(gss, "enableWorkflow")));
		settings.setShowPropertyInBrowser(Boolean.valueOf(getSetting(gss, "displayAllProperties")));
		settings.setShowTermHistory(Boolean.valueOf(getSetting(gss, "enableTermHistory")));
		// The stored or default value must be a decimal number of milliseconds; null or other text
		// makes Long.valueOf throw NumberFormatException and the whole call fails.
		settings.setHistoryEnabledTime(Long.valueOf(getSetting(gss, "enableTermHistoryTime")));
		// The full status list is a fixed set of four names and is not read from any setting.
		settings.setAllTermStatus(CollectionUtil.asList(new String[]{"standard", "accepted", "candidate", "deprecated"}));

		settings.setAdditionalSearchFeatures(getSetting(gss, "additionalSearchFeatures"));

		return settings;
	}

	/**
	 * The default for the same key is passed as the fallback; a key with no entry in
	 * DEFAULT_SETTING gets null as its fallback.
	 */
	private String getSetting(GlossarySettingsService gss, String name) {
		return gss.getByNameOrDefault(name, ApplicationSettingsConsts.DEFAULT_SETTING.get(name));
	}

    public String getApplicationSetting(String settingName){
    	GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
    	return gss.getByNameOrDefault(settingName, ApplicationSettingsConsts.DEFAULT_SETTING.get(settingName));
    }

    /**
     * True only when the resolved string equals "true", ignoring case; a null or missing value
     * gives false.
     */
    public boolean isApplicationSettingEnabled(String settingName){
    	GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
    	String settingStr =  gss.getByNameOrDefault(settingName, ApplicationSettingsConsts.DEFAULT_SETTING.get(settingName));
    	return Boolean.valueOf(settingStr);
    }

	/**
	 * Converts the service's enum literals to their names, for example a literal named standard
	 * becomes "standard".
	 */
	public List<String> getViewableStatuses() {
		GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
		List<EEnumLiteral> list = gss.getViewableStatuses();
		// map EEnumLiteral to name string
		return CollectionUtil.mapElements(
				list,
				new ElementMapper<EEnumLiteral, String>() {
					@Override
					public String map(EEnumLiteral literal) {
						return literal.getName();
					}
				});
	}

    // Purpose: To get the user name setting.
    public List getStewardNameTemplate(){
    	// Reads the same key that getCurrentSettings exposes as the user name pattern and leaves
    	// the parsing of the template to GeneralUtils.
    	GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
    	String stewardNameTemplate =  gss.getByNameOrDefault("userNameTemplateString", ApplicationSettingsConsts.DEFAULT_SETTING.get("userNameTemplateString"));
    	return GeneralUtils.getStewardNameTemplate(stewardNameTemplate);
    }

	/**
	 * Validation and all writes run as one command through ApiAction.execute; a checked
	 * ExtendedException is rethrown wrapped in a RuntimeException. On success the result is
	 * re-read through getCurrentSettings, so the caller receives the stored state, not its own
	 * input.
	 */
	@Service(roles = { Role.GlossaryAdmin })
	public GlossarySettings saveSetting(final GlossarySettings settings) {
		try {
			ApiAction.execute(new Command() {
				@Override
				public GlossarySettings execute() throws ExtendedException {
					AdminValidator validator = new AdminValidator();
					// Validation comes before any eSet, so if the validator throws, no setting has
					// been changed yet.
					validator.validate(settings);					
					toEObject(settings);

					return null;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
		return getCurrentSettings();
	}

    // Purpose: To set the setting with the new value
    public void saveSetting(final String settingName, final String value){
		try {
			ApiAction.execute(new Command() {
				@Override
				public String execute() throws ExtendedException {
					// The whole name-to-setting map is loaded even though only one key is used; a
					// name with no stored object gets a new one.
					Map<String, EObject> name2Setting = getAllSettings();
					EObject settingEObj = getApplicationSetting(name2Setting, settingName);
					settingEObj.eSet(VRBG_Insight.eINSTANCE.getApplicationSetting_value(), value);
					return null;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
		// checkForUpdates is called only after the command has completed the write, so the service
		// can see the new value on later reads.
		GlossarySettingsService gss = GlossarySettingsServiceProvider.INSTANCE.getGlossarySettingsService();
		gss.checkForUpdates();
    }
	
	/**
	 * Copies every field of the bean onto its named setting, creating any that are missing, using
	 * one map read at the start. For the workflow and term-history flags the old stored value is
	 * read before the new one is set, because the change drives side effects.
	 */
	private void toEObject(GlossarySettings settings) {
		EStructuralFeature applicationSettingValue = VRBG_Insight.eINSTANCE.getApplicationSetting_value();
		Map<String, EObject> name2Setting = getAllSettings();
		EObject header = getApplicationSetting(name2Setting, "greetingHeading");
		header.eSet(applicationSettingValue, settings.getHeader());
		
		EObject companyLogo = getApplicationSetting(name2Setting, "companylogo");
		companyLogo.eSet(applicationSettingValue, settings.getImageUrl());

		EObject welcomeText = getApplicationSetting(name2Setting, "welcomemessage");
		welcomeText.eSet(applicationSettingValue, settings.getWelcomeText());

		EObject feedbackEmail = getApplicationSetting(name2Setting, "feedbackEmail");
		feedbackEmail.eSet(applicationSettingValue, settings.getFeedbackEmail());
		
		EObject stewardNameTemplate = getApplicationSetting(name2Setting, "userNameTemplateString");
		stewardNameTemplate.eSet(applicationSettingValue, settings.getUserNamePattern());

		EObject cognosGateway = getApplicationSetting(name2Setting, "cognosGoSearchGatewayURL");
		cognosGateway.eSet(applicationSettingValue, settings.getCognosGatewayUrl());

		EObject visibleStatus = getApplicationSetting(name2Setting, "visibleStatusFilter");
		// Stored as one string built by CollectionUtil.asString with a comma argument;
		// getCurrentSettings later splits this string on commas.
		visibleStatus.eSet(applicationSettingValue, 
				CollectionUtil.asString(settings.getVisibleStatus(), null, "", "", ","));

		EObject enableCognos = getApplicationSetting(name2Setting, "enableCognosGoSearch");
		Boolean.toString(settings.isEnableCognos());
		enableCognos.eSet(applicationSettingValue, Boolean.toString(settings.isEnableCognos()));

		EObject enableWorkflow = getApplicationSetting(name2Setting, "enableWorkflow");
		// A setting created just now has a null value, which never equals "true" or "false", so a
		// first save always counts as a change here.
		String newVal = Boolean.toString(settings.isEnableWorkflow());
		String curVal = (String) enableWorkflow.eGet(applicationSettingValue);
		if (!newVal.equals(curVal)){
			// Enabling creates the roles before activating the workflow; disabling turns the
			// workflow off before deleting the roles. Neither branch runs when the value is
			// unchanged.
			if (settings.isEnableWorkflow()){
				new WorkflowPlayersResource().createWorkflowRoles();
				new WorkflowResource().activateWorkflow();
			}else{
				new WorkflowResource().disableWorkflow();
				new WorkflowPlayersResource().deleteWorkflowRoles();
			}
		}
		enableWorkflow.eSet(applicationSettingValue, newVal);

		EObject displayAllProperties = getApplicationSetting(name2Setting, "displayAllProperties");
		displayAllProperties.eSet(applicationSettingValue, Boolean.toString(settings.getShowPropertyInBrowser()));
		
		//Handle Turn on/off Term history
		EObject enableTermHistory = getApplicationSetting(name2Setting, "enableTermHistory");
		// The old flag is captured before the set below overwrites it; a null stored value reads
		// as false.
		boolean oldValueOfEnableTermHistory = Boolean.valueOf((String) enableTermHistory.eGet(applicationSettingValue));
		enableTermHistory.eSet(applicationSettingValue, Boolean.toString(settings.getShowTermHistory()));
					
		EObject timeTermHistoryEnabled = getApplicationSetting(name2Setting, "enableTermHistoryTime");
		// Worked cases: old false and new true stamps the current time in milliseconds; old true
		// and new true keeps the first stamp; new false writes "0" and deletes all
		// ApplicationEvent instances, but only when history was on before.
		if(settings.getShowTermHistory()) {
			if(!oldValueOfEnableTermHistory){  //only if the old value is false i.e. On the first time
				timeTermHistoryEnabled.eSet(applicationSettingValue, Long.toString(System.currentTimeMillis()));  
			}
		}
		else {
			timeTermHistoryEnabled.eSet(applicationSettingValue, Long.toString(0));
			//delete the history application events
			if(oldValueOfEnableTermHistory) {
				ServicesUtil.deleteAllInstances(VRBG_ASCLHistory.eINSTANCE.getApplicationEvent(), null, LOGGER);
			}
		}
		
		EObject additionalSearchFeatures = getApplicationSetting(name2Setting, "additionalSearchFeatures");
		additionalSearchFeatures.eSet(applicationSettingValue, settings.getAdditionalSearchFeatures());
	}

	/**
	 * Fetches both the name and the value, so a single-setting lookup can read the value without a
	 * further query.
	 */
	private VRQuery createApplicationSettingBaseQuery() {
		VRQuery query = VRQueries.createQuery(VRBG_Insight.eINSTANCE.getApplicationSetting());
		query.addFetch(VRBG_Insight.eINSTANCE.getApplicationSetting_name(), false, false);
		query.addFetch(VRBG_Insight.eINSTANCE.getApplicationSetting_value(), false, false);
		return query;
	}

    /**
     * An existing object from the map is turned into a proxy through ServicesUtil.toProxy; a
     * missing one is created in the current write session with only its name set, and the caller
     * must set the value.
     */
    private EObject getApplicationSetting(Map<String, EObject> name2Setting, String settingName){
		EObject result = name2Setting.get(settingName);

    	// first time when there is no existing setting
		if (result == null) {
			VRWriteSession writeSession = VRSessionsTL.getWriteSession();
			result = writeSession.createInstanceOf(VRBG_Insight.eINSTANCE.getApplicationSetting());
			result.eSet(VRBG_Insight.eINSTANCE.getApplicationSetting_name(), settingName);
		}else{
			result = ServicesUtil.toProxy(result);
		}
		return result;
    }

    /**
     * Queries by exact name and returns the single match, or null when no setting has that name,
     * which the callers check for.
     */
    private EObject getReadableApplicationSetting(String settingName){
		VRQuery query = createApplicationSettingBaseQuery();
		query.addCondition(VRConditions.equals(VRBG_Insight.eINSTANCE.getApplicationSetting_name(), settingName));
		EObject result = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getSingle();
		return result;
    }   
	
    /**
     * Fetches only the name, since the map is used to find objects, not to read their values. An
     * empty result gives an empty map, and if two settings share a name, the later one in the
     * result replaces the earlier.
     */
    private Map<String, EObject> getAllSettings(){
    	VRQuery query = VRQueries.createQuery(VRBG_Insight.eINSTANCE.getApplicationSetting());
    	query.addFetch(VRBG_Insight.eINSTANCE.getApplicationSetting_name(), false, false);
    	List<EObject> results = VRSessionsTL.getReadSession().getQueryResult(query.toVRQL()).getAll();
    	Map<String, EObject> name2Setting = new HashMap<String, EObject>();
    	if(CollectionUtil.somethingIn(results)){
        	for(EObject eObject : results){
        		name2Setting.put((String)eObject.eGet(VRBG_Insight.eINSTANCE.getApplicationSetting_name()), eObject);
        	}
    	}
    	return name2Setting;
    }

    /**
     * Works like the map-based lookup but queries one name directly, so it does not load every
     * setting.
     */
    private EObject getApplicationSettingEObject(String settingName){
    	// The getReadableApplicationSetting() method returned EObject is a proxy that belongs to the read session.
    	// This cannot be updated directly. So, ServicesUtil.toProxy() method creates a new readable EObject
    	// (that belongs to the write session) proxy from resultant EObject of getReadableApplicationSetting() method and
    	// then both these objects refer to same EObject.
    	EObject result = getReadableApplicationSetting(settingName);
		if (result == null) {
			VRWriteSession writeSession = VRSessionsTL.getWriteSession();
			result = writeSession.createInstanceOf(VRBG_Insight.eINSTANCE.getApplicationSetting());
			result.eSet(VRBG_Insight.eINSTANCE.getApplicationSetting_name(), settingName);
		}else{
			result = ServicesUtil.toProxy(result);
		}
		return result;
    }
    
    
    /**
     * A missing setting or an empty value gives an empty list. Otherwise the stored XML is
     * unmarshalled and sorted by type name, ignoring case, so "beta", "Alpha" becomes "Alpha",
     * "beta".
     */
    @Service (stateful = true)
    public List<ExternalAssetType> searchExternalAssetType() {
    	List<ExternalAssetType> externalAssetTypesList = new ArrayList<ExternalAssetType>();
    	EObject externalAssetTypes = getReadableApplicationSetting("externalAssetType");
		if(externalAssetTypes != null)	{ 
			externalAssetTypesList = unserializeExternalAssetTypes((String) externalAssetTypes.eGet(VRBG_Insight.eINSTANCE.getApplicationSetting_value()));
			
		}
		if(externalAssetTypesList.size() > 1) {
			Collections.sort(externalAssetTypesList, new Comparator<ExternalAssetType>(){

				@Override
				public int compare(ExternalAssetType object1,
						ExternalAssetType object2) {
					// When either name is empty the pair compares as equal, so entries with empty
					// names are not ordered against the others.
					if(!StringUtil.isEmpty(object1.getTypeName()) && ! StringUtil.isEmpty(object2.getTypeName()))
						return (object1.getTypeName().compareToIgnoreCase(
								object2.getTypeName()));
					else
						return 0;
				}
				
			});
		}
		
		return externalAssetTypesList;									
    }

    
    /**
     * With create true, newExternalAssetType is validated and appended; with create false, the
     * entry whose name equals the old type's name gets the new values. The method returns its
     * input object, not the stored copy.
     */
    @Service (stateful = true)
    public ExternalAssetType saveExternalAssetType(final ExternalAssetType newExternalAssetType, final ExternalAssetType oldExternalAssetType, final boolean create) {
    	final ExternalAssetType null_nodeShellSetting = null;
    	
		try {
			ApiAction.execute(new Command() {
				@Override
				public ExternalAssetType execute() throws ExtendedException {
					// The current list is read inside the same command that writes it back, so the
					// edit is based on the stored state.
					List<ExternalAssetType> externalAssetTypesList = searchExternalAssetType();					
					externalAssetTypeToEObject(externalAssetTypesList, newExternalAssetType, oldExternalAssetType, create);
					return null_nodeShellSetting;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
		return newExternalAssetType;
    }
   
   
    /**
     * Passing a null new type with create false sends externalAssetTypeToEObject down its removal
     * branch.
     */
    @Service (stateful = true)
    public ExternalAssetType deleteExternalAssetType(final ExternalAssetType selectedExternalAssetType) {    	
    	final ExternalAssetType null_nodeShellSetting = null;
    
		try {
			ApiAction.execute(new Command() {
				@Override
				public ExternalAssetType execute() throws ExtendedException {
					List<ExternalAssetType> externalAssetTypesList = searchExternalAssetType();					
					externalAssetTypeToEObject(externalAssetTypesList, null, selectedExternalAssetType, false);
					return null_nodeShellSetting;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
		return selectedExternalAssetType;
    }
   
    @Service (stateful = true)
    public List<ExternalAssetType> deleteExternalAssetTypes(final List<ExternalAssetType> selectedExternalAssetTypeList) { 
    	
    	final List<ExternalAssetType> null_nodeShellSetting = null;
    
		try {
			ApiAction.execute(new Command() {
				@Override
				public List<ExternalAssetType> execute() throws ExtendedException {
					List<ExternalAssetType> externalAssetTypesList = searchExternalAssetType();
					// Each pass removes one type from the shared in-memory list and rewrites the
					// full XML setting, so the list is serialised once per selected item.
					for(int i=0; i<selectedExternalAssetTypeList.size(); i++) {
						externalAssetTypeToEObject(externalAssetTypesList, null, selectedExternalAssetTypeList.get(i), false);
					}
					return null_nodeShellSetting;
				}
			});
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
		return selectedExternalAssetTypeList;
    }
    
    
    /**
     * Chooses one of three edits: create appends, a non-null new type renames and updates in
     * place, and anything else removes by the old type's name. Whichever branch runs, the whole
     * list is then marshalled back into the externalAssetType setting.
     */
    private void externalAssetTypeToEObject(List<ExternalAssetType> externalAssetTypesList, ExternalAssetType newExternalAssetType, ExternalAssetType oldExternalAssetType, boolean create) {
    	ExternalAssetTypeValidator externalAssetTypeValidator = new ExternalAssetTypeValidator();
    	if(create) {
    		// Validation with the true flag runs against the list before the new entry is
    		// appended.
    		externalAssetTypeValidator.validate(externalAssetTypesList, newExternalAssetType, true);
        	externalAssetTypesList.add(newExternalAssetType);
    	}
    	else if (null != newExternalAssetType) {
    		boolean updated = false;
	    	for(int i=0; i< externalAssetTypesList.size(); i++) {
	    		// Matching is exact and case-sensitive, and only the first match is changed; for
	    		// example, old name "Report" does not match a stored "report".
	    		if(!StringUtil.isEmpty(externalAssetTypesList.get(i).getTypeName()) && externalAssetTypesList.get(i).getTypeName().equals(oldExternalAssetType.getTypeName()))
				{
					externalAssetTypesList.get(i).setTypeName(newExternalAssetType.getTypeName());
					externalAssetTypesList.get(i).setTypeDescription(newExternalAssetType.getTypeDescription());
					externalAssetTypesList.get(i).setIconUrl(newExternalAssetType.getIconUrl());
					updated = true;
				
					break;
				}
	    	}
	    	// When no entry matches the old name, the error carries the new name, not the old one.
	    	if(!updated) throw new AssetNotFoundException(newExternalAssetType.getTypeName());
	    	
	    	// For updates, the list is validated after the in-place change, with the false flag.
	    	externalAssetTypeValidator.validate(externalAssetTypesList, newExternalAssetType, false);
    	}
    	else 
    		remove(externalAssetTypesList, oldExternalAssetType);
        	
        	// The setting is created when absent, so the first saved type also creates the
        	// externalAssetType setting.
        	EObject externalAssectType = getApplicationSettingEObject("externalAssetType");
        	externalAssectType.eSet(VRBG_Insight.eINSTANCE.getApplicationSetting_value(), serializeExternalAssetTypes(externalAssetTypesList));
    }
    
    
/**
 * Removes every entry whose name equals the old name; an empty old name removes every entry whose
 * name is also empty. A null old type leaves the list unchanged.
 */
private void remove(List<ExternalAssetType> externalAssetTypesList, ExternalAssetType oldExternalAssetType) {
    	
		if(null == oldExternalAssetType)
			return;

    	for(int i=0; i< externalAssetTypesList.size(); i++) {
    		if(StringUtil.isEmpty(oldExternalAssetType.getTypeName()) ? StringUtil.isEmpty(externalAssetTypesList.get(i).getTypeName()) : oldExternalAssetType.getTypeName().equals(externalAssetTypesList.get(i).getTypeName())) {
    			externalAssetTypesList.remove(i);
    			// stay on the same index, the next element has moved into it
    			i--;
    		}
    	}
    }


	/**
	 * Null or empty XML gives an empty list; otherwise the text is unmarshalled as an ArrayList,
	 * and parse or validation errors are logged at debug level and rethrown wrapped in a
	 * RuntimeException.
	 */
	private List<ExternalAssetType> unserializeExternalAssetTypes(String xml) {
		List<ExternalAssetType> externalAssetTypesList = new ArrayList<ExternalAssetType>();
		if (xml != null && xml.length() > 0) {
			Reader reader = new CharArrayReader(xml.toCharArray());
			try {
				Unmarshaller unMarshaller = getUnmarshaller();
				externalAssetTypesList = (List<ExternalAssetType>) unMarshaller.unmarshal(reader);
			}
			catch (MarshalException e) {
				LOGGER.debug("Exception in AdminResource.unserializeExternalAssetTypes()", e);
				throw new RuntimeException(e);
			}catch (ValidationException e) {
				LOGGER.debug("Exception in AdminResource.unserializeExternalAssetTypes()", e);
				throw new RuntimeException(e);
			}
		}
		return externalAssetTypesList;
	}

    
	/**
	 * Marshals into an in-memory writer; the three exception types are logged at debug level and
	 * not rethrown, and the writer's content is returned in every case.
	 */
	private String serializeExternalAssetTypes(List<ExternalAssetType> externalAssetTypesList) {
		Writer writer = new CharArrayWriter();
		try {
			Marshaller marshaller =getMarshaller(writer);
			
			marshaller.marshal(externalAssetTypesList);
		}
		catch (MarshalException e) {
			LOGGER.debug("Exception in AdminResource.serializeExternalAssetTypes()", e);
		}
		catch (ValidationException e) {
			LOGGER.debug("Exception in AdminResource.serializeExternalAssetTypes()", e);
		}
		catch (IOException e) {
			LOGGER.debug("Exception in AdminResource.serializeExternalAssetTypes()", e);
		}
		
		return writer.toString();
	}			
	

	/**
	 * Creates a new XMLContext for each call, sets a Xerces-based serializer factory and attaches
	 * the writer. The resolver uses the thread's context class loader, so the marshalled classes
	 * are looked up through that loader.
	 */
	private Marshaller getMarshaller(Writer writer) throws IOException {
		XMLContext xmlContext = new XMLContext();
		Marshaller marshaller = xmlContext.createMarshaller();
		marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
				"org.exolab.castor.xml.XercesXMLSerializerFactory");
		marshaller.setWriter(writer);
		XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
				.createClassDescriptorResolver(BindingType.XML);
		resolver.setInternalContext(marshaller.getInternalContext());
		resolver.setClassLoader(Thread.currentThread()
				.getContextClassLoader());
		marshaller.setResolver(resolver);
		return marshaller;
	}
	
	 /**
	  * Uses the same resolver setup as the marshaller; setClass(ArrayList.class) makes the
	  * top-level element come back as an ArrayList, matching the cast in
	  * unserializeExternalAssetTypes.
	  */
	 private Unmarshaller getUnmarshaller() {
			XMLContext xmlContext = new XMLContext();
			Unmarshaller unMarshaller = xmlContext.createUnmarshaller();

			XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
					.createClassDescriptorResolver(BindingType.XML);
			resolver.setInternalContext(unMarshaller.getInternalContext());
			resolver.setClassLoader(Thread.currentThread()
					.getContextClassLoader());
			unMarshaller.setResolver(resolver);
			unMarshaller.setClass(ArrayList.class);
			return unMarshaller;
		}

}

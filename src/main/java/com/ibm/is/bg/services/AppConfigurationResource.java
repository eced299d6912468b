/*
 * Builds the start-up configuration a client needs: which metaclass groups the current user may
 * browse and search, the glossary settings, the user's identity and their workflow roles.
 * getConfiguration maps the static EClass lists through Mappers.ECLASS_TO_METACLASS_OBJECT into an
 * AppConfiguration. It skips every non-glossary group when BGPermissionsTreeServices reports a
 * basic-only user. It then adds admin settings, user details from ISUser and a repository lookup,
 * and roles from WorkflowResource. getAllDisplayedEClasses applies the same basic-only gate to a
 * flat list drawn from some of the same groups.
 */
package com.ibm.is.bg.services;

import com.ibm.bg.services.BGPermissionsTreeServices;
import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.model.AppConfiguration;
import com.ibm.is.bg.services.util.Mappers;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.user.ISUser;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLBI;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLLogicalModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_DataStageX;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_MwbExtensions;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
*
* This class contains application configuration data as a Service.
* 
*/
@ServiceResource
public class AppConfigurationResource {
	/**
	 * Shown to every user, basic-only ones included; the steward class is here but not in the
	 * searchable list below.
	 */
	private static final List<EClass> GLOSSARY_ASSETS = Arrays.asList(
			VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(),
			VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm(),
			VRBG_ASCLModel.eINSTANCE.getSteward());

	private static final List<EClass> SEARCHABLE_GLOSSARY_ASSETS = Arrays.asList(
			VRBG_GlossaryExtensions.eINSTANCE.getBusinessCategory(),
			VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm());

	private static final List<EClass> ASCLBI_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_ASCLBI.eINSTANCE.getReportDef(),
			VRBG_ASCLBI.eINSTANCE.getReportField(),
			VRBG_ASCLBI.eINSTANCE.getOLAPModel(),
			VRBG_ASCLBI.eINSTANCE.getOLAPCollection(),
			VRBG_ASCLBI.eINSTANCE.getOLAPMember());
	
	/**
	 * Subset of the BI list without report fields and OLAP members, exposed separately as the
	 * stewardship BI classes.
	 */
	private static final List<EClass> ASCLBI_BROWSABLE_ASSETS_FOR_STEWARDSHIP = Arrays.asList(
			VRBG_ASCLBI.eINSTANCE.getReportDef(),
			VRBG_ASCLBI.eINSTANCE.getOLAPModel(),
			VRBG_ASCLBI.eINSTANCE.getOLAPCollection());

	
	/**
	 * The logical and physical model lists reach clients only through getConfiguration;
	 * getAllDisplayedEClasses leaves them out.
	 */
	private static final List<EClass> ASCLLOGICALMODEL_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_ASCLLogicalModel.eINSTANCE.getLogicalModel(),
			VRBG_ASCLLogicalModel.eINSTANCE.getSubjectArea(),
			VRBG_ASCLLogicalModel.eINSTANCE.getEntity(),
			VRBG_ASCLLogicalModel.eINSTANCE.getAttribute());

	private static final List<EClass> ASCLMODEL_PHYSICAL_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_ASCLModel.eINSTANCE.getPhysicalModel(),
			VRBG_ASCLModel.eINSTANCE.getPhysicalEntity(),
			VRBG_ASCLModel.eINSTANCE.getPhysicalAttribute());

	
	private static final List<EClass> ASCLMODEL_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_ASCLModel.eINSTANCE.getHostSystem(),
			VRBG_ASCLModel.eINSTANCE.getDatabase(),
			VRBG_ASCLModel.eINSTANCE.getDataSchema(),
			VRBG_ASCLModel.eINSTANCE.getDatabaseTable(),
			VRBG_ASCLModel.eINSTANCE.getx_DCView(),
			VRBG_ASCLModel.eINSTANCE.getDatabaseField(),
			VRBG_ASCLModel.eINSTANCE.getDataFile(),
			VRBG_ASCLModel.eINSTANCE.getDataFileElement(),
			VRBG_ASCLModel.eINSTANCE.getDataFileAttribute());

	private static final List<EClass> DATASTAGE_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_DataStageX.eINSTANCE.getDSJobDef(),
			VRBG_DataStageX.eINSTANCE.getDSSharedContainerDef(),
			VRBG_DataStageX.eINSTANCE.getDSTableDefinition(),
			VRBG_DataStageX.eINSTANCE.getDSColumnDefinition());
	
	private static final List<EClass> MWB_EXTENTIONS_BROWSABLE_ASSETS = Arrays.asList(
			VRBG_MwbExtensions.eINSTANCE.getEDS_Application(),
			VRBG_MwbExtensions.eINSTANCE.getEDS_File(),
			VRBG_MwbExtensions.eINSTANCE.getEDS_OutputValue());


	/**
	 * Each call builds a new mutable list, so callers can change it without touching the
	 * fixed-size static lists. A basic-only user gets the 3 glossary classes; any other user gets
	 * 3 + 9 + 5 + 3 + 4 = 24, in the order glossary, physical repository, BI, extensions,
	 * DataStage.
	 */
	public static List<EClass> getAllDisplayedEClasses() {
		List<EClass> eClasses = new ArrayList<EClass>();

		eClasses.addAll(GLOSSARY_ASSETS);

		if (!BGPermissionsTreeServices.isBasicOnlyUser()) {
			eClasses.addAll(ASCLMODEL_BROWSABLE_ASSETS);
			eClasses.addAll(ASCLBI_BROWSABLE_ASSETS);
			eClasses.addAll(MWB_EXTENTIONS_BROWSABLE_ASSETS);
			eClasses.addAll(DATASTAGE_BROWSABLE_ASSETS);
		}

		return eClasses;

	}

	@Service
	public AppConfiguration getConfiguration() {
		AppConfiguration config = new AppConfiguration();

		config.setGlossaryClasses(CollectionUtil.mapElements(GLOSSARY_ASSETS,
				Mappers.ECLASS_TO_METACLASS_OBJECT));
		config.setSearchableGlossaryClasses(CollectionUtil.mapElements(SEARCHABLE_GLOSSARY_ASSETS,
				Mappers.ECLASS_TO_METACLASS_OBJECT));

		// For basic-only users none of these setters run, so the BI, LDM, PDM, IDR, ETL and
		// extension fields keep whatever AppConfiguration holds by default.
		if (!BGPermissionsTreeServices.isBasicOnlyUser()) {
			config.setBiClasses(CollectionUtil.mapElements(
					ASCLBI_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));
			config.setBiClassesForStewardship(CollectionUtil.mapElements(
					ASCLBI_BROWSABLE_ASSETS_FOR_STEWARDSHIP,
					Mappers.ECLASS_TO_METACLASS_OBJECT));
			config.setLdmClasses(CollectionUtil.mapElements(
					ASCLLOGICALMODEL_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));

			config.setPdmClasses(CollectionUtil.mapElements(
					ASCLMODEL_PHYSICAL_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));

			config.setIdrClasses(CollectionUtil.mapElements(
					ASCLMODEL_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));
			config.setEtlClasses(CollectionUtil.mapElements(
					DATASTAGE_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));

			config.setExtensionClasses(CollectionUtil.mapElements(
					MWB_EXTENTIONS_BROWSABLE_ASSETS,
					Mappers.ECLASS_TO_METACLASS_OBJECT));

		}
		// A new AdminResource is created for each request, so the glossary settings are read fresh
		// every time.
		config.setGlossarySetting(new AdminResource().getCurrentSettings());
		populateUserInfo(config);
		config.setWorkflowRoles(getWorkflowRoles());
		config.setWorkflowEnabled(WorkflowUtil.isWorkflowEnabled());

		return config;
	}

	/**
	 * The full name comes from a repository query rather than ISUser. An empty result falls back
	 * to the user id: a user with no matching User record gets their id as the display name.
	 */
	private void populateUserInfo(AppConfiguration config) {
		ISUser user = ISUser.getCurrentUser();

		config.setRoles(Arrays.asList(user.getRoles()));
		config.setUserId(user.getUserId());
		config.setUserFirstName(user.getFirstName());
		config.setUserLastName(user.getLastName());

		String fullName = getUserFullname(user.getUserId());
		config.setUserFullName(StringUtil.isEmpty(fullName) ? user.getUserId()
				: fullName);
	}

	/**
	 * Looks up the User whose principalId matches and fetches only the full-name attribute. When
	 * there is no result it returns "", which the caller treats as missing.
	 */
	private String getUserFullname(String princpalID) {
		VRQuery query = VRQueries.createQuery(VRBG_ASCLModel.eINSTANCE
				.getUser());
		query.addCondition(VRConditions.equals(
				VRBG_ASCLModel.eINSTANCE.getPrincipal_principalId(), princpalID));
		query.addFetch(VRBG_ASCLModel.eINSTANCE.getUser_ISF_fullName(), false,
				false);
		EObject eObj = VRSessionsTL.getReadSession().getSingleQueryResult(
				query.toVRQL());
		if (eObj != null) {
			return (String) eObj.eGet(VRBG_ASCLModel.eINSTANCE
					.getUser_ISF_fullName());
		} else
			return "";
	}

	/**
	 * EDITOR is added before PUBLISHER, and a user entitled to both gets both. "NONE" is added
	 * only when neither applies, so the list is never empty: a publisher-only user gets
	 * ["PUBLISHER"], a user with no entitlements ["NONE"].
	 */
	private List<String> getWorkflowRoles() {
		WorkflowResource.WorkflowEntitlements entitlements = new WorkflowResource()
				.getCurrentUserWorkflowEntitlements();
		List<String> workflowRoles = new ArrayList<>();
		if (entitlements.isEditor()) {
			workflowRoles.add("EDITOR");
		}
		if (entitlements.isPublisher()) {
			workflowRoles.add("PUBLISHER");
		}
		if (workflowRoles.isEmpty()) {
			workflowRoles.add("NONE");
		}
		return workflowRoles;
	}
}

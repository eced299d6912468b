package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObject;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_DataStageX;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.analysis.util.DeflationUtil;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.ETypedElement;

/**
 *  Includes deflated flow variables in EMF for DS Link
 *
 *  Deflated Flow Variable has no real attributes in EMF. However, each link's flow variable names attribute
 *  holds the names of its flow variables, separated by the group separator character.
 */
public class LinkContainsDeflatedFlowVarsProvider implements VRDerivedValueProvider, VRDeflatedObjectProvider {

// SUPPRESS CHECKSTYLE line length
public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; //$NON-NLS-1$

	private VRWB_DataStageX vrDS = VRWB_DataStageX.eINSTANCE;
	private VRWB_ASCLModel vrASCL = VRWB_ASCLModel.eINSTANCE;

	private OMWB_ASCLModel omASCL = OMWB_ASCLModel.INSTANCE;
	private OMWB_DataStageX omDS = OMWB_DataStageX.INSTANCE;

	private static final String INVERSE_MARKER = "inverse"; //$NON-NLS-1$

	public String getInstructionText() {
		return "To be used in setup code."; //$NON-NLS-1$
	}

	public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition) throws VRCustomDefinitionException {

			// Defaults to the marker, so the reverse side of a link-to-flow-variables reference is
			// given the "inverse" parameter and is routed back here with isInverse true.
			String inverseParam = INVERSE_MARKER;

			// possibly switch the reference which is considered to be a non-inverse one
			if (isInverse(param)) {
				// Swap so that typeDefinition always describes link to flow variables and
				// oppositeDefinition always describes flow variable to link, whichever side was
				// requested.
				VRTypeDefinition tmpDef = oppositeDefinition;
				oppositeDefinition = typeDefinition;
				typeDefinition = tmpDef;

				// Param is no longer needed for either type definition
				inverseParam = null;
			}

			typeDefinition.setEType(vrDS.getDSFlowVariable());
			typeDefinition.setLowerBound(0);
			// A link holds any number of distinct flow variables, with no order.
			typeDefinition.setUpperBound(ETypedElement.UNBOUNDED_MULTIPLICITY);
			typeDefinition.setOrdered(false);
			typeDefinition.setUnique(true);

			oppositeDefinition.setEType(vrDS.getDSLink());
			oppositeDefinition.setLowerBound(0);
			// Each flow variable belongs to at most one link.
			oppositeDefinition.setUpperBound(1);
			oppositeDefinition.setOrdered(false);
			oppositeDefinition.setUnique(true);

			// This is null after a swap and "inverse" otherwise.
			oppositeDefinition.setAdaptedParameter(inverseParam);
	}


	/**
		Fills the reference from links to their deflated flow variables, or, for the inverse
		parameter, the reference from deflated flow variables to their owning links.
	*/
	public void fillValues(List eObjects, List eFeatures, List parameters) {
		assert eFeatures.size() == 1 : eFeatures;
		assert parameters.size() == 1 : parameters;

		EReference ref = (EReference) eFeatures.get(0);
		String param = (String) parameters.get(0);


		if (isInverse(param)) {
			// we are dealing with the flow variables, according to their deflated ids, derive the corresponding links
			fillLinkRefInFVs(eObjects, ref);
						
		} else {
			// we are dealing with the links, according to their contained flow variable names, derive the corresponding flow variables
			// fill values of this multi-valued reference for each link in eObjects
			fillFVRefInLinks(eObjects, ref);
		}
	}

	/**
	 * derive flow variables from link information. create flow variables as
	 * needed.
	 * 
	 * @param eDSLinks
	 * @param refToFVs
	 */
	private void fillFVRefInLinks(List eDSLinks, EReference refToFVs) {

		EAttribute attrDeflatedFVNames = vrDS.getDSLink_DSFlowVarNames();
		EAttribute attrDeflatedSrcIDs = vrDS.getDSLink_DSFlowVarSourceColumnIDs();
		
		// fetch values for above attributes
		VRObjects.fetch(eDSLinks, CollectionUtil.asList(new EAttribute[] {attrDeflatedFVNames, attrDeflatedSrcIDs}));

		FlatMdoCache flatMdoCache = PersistenceUtil.getReadSession().getFlatMdoCache();
		
		// One creator is shared by all links in the batch.
		FlatDeflatedFVCreator fvCreator = new FlatDeflatedFVCreator(refToFVs);
		
		// fill each link's reference with flow variables created from its deflated names
		for (int i = 0; i < eDSLinks.size(); i++) {
			EObject link = (EObject) eDSLinks.get(i);

			List fvs = new ArrayList();
			String names = (String)link.eGet(attrDeflatedFVNames);
			// A null or empty names value still sets the reference, to an empty list, rather than
			// leaving it unset.
			if (!StringUtil.isEmpty(names)) {
				StringTokenizer nameTokenizer = new StringTokenizer(names, "\u001d");				
				while (nameTokenizer.hasMoreTokens()) {
					String name = nameTokenizer.nextToken();
					EObject fv = fvCreator.createDeflatedFV(link, name, flatMdoCache);							
					fvs.add(fv);
				}				
			}
			// Replaces the link's whole flow variable list.
			link.eSet(refToFVs, fvs);
		}
	}

	/**
	 * Fills the reference of each deflated flow variable to its owning link.
	 * @param fvs
	 * @param refToLink
	 */
	private void fillLinkRefInFVs(List fvs, EReference refToLink) {

		// collect links to be fetched and associate flow variables
		MultiListMap linkVrids2FVsMap = makeLinkVrid2FVsMap(fvs, refToLink);

		// fetch the owning links
		List links = VRObjects.fetchByVRIDs(linkVrids2FVsMap.keySet(), CollectionUtil.asList(new EAttribute[] {vrASCL.getMainObject_name()}));

		// fill value of their reference to links with the corresponding links
		fillRefToLink(links, linkVrids2FVsMap,refToLink);
	}

	/**
	 * Collect links to be fetched and associate flow variables
	 */
	private MultiListMap makeLinkVrid2FVsMap(List fvs, EReference refToLink) {
		MultiListMap linkVrid2FVsMap = new MultiListHashMap();

		// check which values in fvs are deflated flow variables without a link yet
		UniqueID propFromLinkUID = omDS.getDSLink_contains_DSFlowVar_deflated().getID(); 
		for (int i = 0; i < fvs.size(); i++) {
			VRObject fv = (VRObject) fvs.get(i);
			// Only deflated flow variables whose link is not yet set are handled. Any others keep
			// their current value.
			if (!fv.eIsSet(refToLink) && VRObjects.isDeflated(fv)) {

				// A deflated ID carries its owning link's ID, the reference from that owner, and
				// its name within the owner. Grouping by owner VRID lets all owning links be
				// fetched in one call.
				UniqueDeflatedRepositoryID fvUid = (UniqueDeflatedRepositoryID) OM2VRConverterUtil.toUID(fv);
				linkVrid2FVsMap.add(fvUid.getOwnerID().toVRID(), fv);

				// The ID must come from the deflated contains-flow-variable reference, and its
				// within-owner ID must equal the flow variable's name.
				assert AssertionUtil.assertEquals(propFromLinkUID, fvUid.getRefFromOwnerID());

				assert AssertionUtil.assertEquals(getName(fv), fvUid.getIdWithinOwner());
			}
		}
		return linkVrid2FVsMap;
	}

	private String getName(VRObject mainObj) {
		String name = (String)mainObj.eGet(vrASCL.getMainObject_name());
		// Falls back to the representation when no name is set. The result must not be empty.
		if (name == null) name = mainObj.getRepresentation();
		assert !StringUtil.isEmpty(name) : DebugUtil.dump(mainObj, true, true, true);
		return name;
	}
	
	/**
	 * For each  flow variable that belongs into the specified link, 
	 * fill its reference to link with this link.
	 * @param links
	 * @param linkVrids2FVsMap
	 * @param refToLink
	 */
	private void fillRefToLink(List links, MultiListMap linkVrids2FVsMap, EReference refToLink) {
		for (int i = 0; i < links.size(); i++) {
			VRObject link = (VRObject) links.get(i);
			VRID linkVRID = link.getVRID();
			// A flow variable whose link is not among the fetched links keeps its link reference
			// unset.
			List fvs = linkVrids2FVsMap.getValueList(linkVRID);
			for (int j = 0; j < fvs.size(); j++) {
				VRObject fv = (VRObject) fvs.get(j);
				fv.eSet(refToLink, link);
			}
		}
	}

	public Set getUsedModelElements(EClass containingEClass, String param, boolean tolerateMissingElements) {

		List elems;

		if (isInverse(param)) {
			// The inverse side reads no model attribute.
			elems = Collections.EMPTY_LIST;
		} else {
			// this attribute references used flow variables by name
			elems = CollectionUtil.asList(new EAttribute[] { vrDS.getDSLink_DSFlowVarNames() });
		}

		return new LinkedHashSet(elems);
	}

	private boolean isInverse(String param) {
		return INVERSE_MARKER.equals(param);
	}

	public EObject loadDeflatedObject(VRID vrid) {

		OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();

		// Assumes the VRID serializes to a deflated repository ID. Any other ID fails the cast.
		UniqueDeflatedRepositoryID deflatedFvID = (UniqueDeflatedRepositoryID) UniqueID.deserialize(vrid.serialize());
		// The containing reference is resolved from the ID itself, so the lookup follows whichever
		// link reference the ID names.
		OMFunction propToDeflated = (OMFunction)metaModel.getByID(deflatedFvID.getRefFromOwnerID());
		EReference refToDeflatedFVs = propToDeflated.getLogicalEReference();
		String searchedFvName = deflatedFvID.getIdWithinOwner();

		return getFvInLink(deflatedFvID.getOwnerID(), refToDeflatedFVs, searchedFvName);
	}

	public List getFlatMDOs(QueryPlot queryPlot, SimpleNode localRootNode) {
		return new DeflatedFlowVarQuerier(queryPlot).getFlatMDOs(localRootNode);
	}

	public void backByInflatedMDOs(List deflatedMDOs) {
		new FlowVarInflator().backByInflatedMDOs(deflatedMDOs);
	}

	public boolean isRefToDeflatedType(OMFunction prop) {
		// Any parameter other than "inverse", including null, marks a reference to the deflated
		// type.
		return !isInverse(PropMappingType.CUSTOM.getParameter(prop));
	}

	public List getDeflatedClasses() {
		return CollectionUtil.asList(new OMSimpleClass[] {
				omDS.getDSFlowVariable(),
				omDS.getDSStageColumn(),
				omDS.getDSDerivation(),
			});
	}

	public void fillDirectDeflatedValues(List deflatedMDOs, OMFunction prop) {
		
		assert prop.getMappingType() == PropMappingType.DIRECT;
		
		// The first matching branch wins, so the job-object reference is handled before the
		// flow-variable target check.
		if (prop.equals(omASCL.getFlowVariable_of_JobObject())) {
			fillLinkRefInFVs(deflatedMDOs, prop.getLogicalEReference());
		} else if (prop.getSimpleTargetOf().isSubclassOf(omASCL.getFlowVariable())) {
			// References whose target is a flow variable are given empty values.
			FlatBaseMDObject.setToEmptyValue(deflatedMDOs, prop);
		} else if (prop.equals(omASCL.getMainObject_name())) {
			// Names are read from the deflated IDs, so no inflated objects are needed.
			fillNames(deflatedMDOs, prop);
		} else {
			// Other properties need their inflated backing objects loaded before values can be
			// copied from them.
			backByInflatedMDOs(deflatedMDOs);
			DeflationUtil.setValuesFromInflatedMDOs(deflatedMDOs, prop);
		}
	}

	private void fillNames(List deflatedMDOs, OMFunction prop) {
		for (int i = 0; i < deflatedMDOs.size(); i++) {
			FlatBaseMDObject mdo = (FlatBaseMDObject) deflatedMDOs.get(i);
			UniqueDeflatedRepositoryID id = (UniqueDeflatedRepositoryID) mdo.getID();
			String name = id.getIdWithinOwner();
			mdo.setValue(prop, name);
		}
	}

	public EObject getFvInLink(UniqueID linkID, EReference refToFVs, String requestedFvName) {

		EAttribute attrName = vrASCL.getMainObject_name();
		// Path link, then flow variables, then name, so one fetch loads every name compared below.
		VRPath pathToFvName = VRPaths.asPath(refToFVs).pathByAdding(attrName);
		
		// fetch the link to contain the specified flow var
		List links = VRObjects.fetchByVRIDs(Collections.singletonList(linkID.serialize()), Collections.singletonList(pathToFvName));
		if (!CollectionUtil.isEmpty(links)) {		
			EObject link = (EObject) links.get(0);
			List fvs = (List) link.eGet(refToFVs);		
			if (! CollectionUtil.isEmpty(fvs)) {		
				for (int i = 0; i < fvs.size(); i++) {
					EObject fv = (EObject) fvs.get(i);
					String fvName = (String)fv.eGet(attrName);
					assert fvName != null : VRObjects.getVRID(fv);				
					// Returns the first flow variable with the requested name. The method returns
					// null if the link is not found or no name matches. requestedFvName must not
					// be null.
					if (requestedFvName.equals(fvName)) {		
						return fv;
					}					
				}
			}
		}		
		return null;	
	}//EM getFvInLink()


}//CL LinkContainsDeflatedFlowVarsProvider

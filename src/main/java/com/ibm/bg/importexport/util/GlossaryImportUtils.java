package com.ibm.bg.importexport.util;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.ContactRole;
import ASCLModel.Directory;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.BusinessTerm;
import GlossaryExtensions.GlossaryExtensionsFactory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.GlossaryTypeEnum;

import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.InsightFactory;
import com.ibm.bg.importexport.archive.client.BaseImportOptions;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.GlossaryExport;
import com.ibm.is.bg.services.util.WorkflowUtil;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetClosureRules;
import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDescriptor;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.IOUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Utility class with Glossary import methods.
 */
public class GlossaryImportUtils {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials " 
										+ "\u2013" 
										+ " Property of Example Corp "
										+ "\u00A9"
										+ " Copyright Example Corp. 2006 "
										+ " All Rights Reserved.";
	
	/**
	 * The trailing dot makes the prefix match a whole segment. A rid whose prefix only begins with
	 * the same letters does not match.
	 */
	private static final String ASCLMODEL_RID_PART 
		= XMetaUtils.getRidPrefix(ASCLModel.ASCLModelPackage.eINSTANCE) + ".";
	
	private static final String GLOSSARY_EXT_RID_PART 
		= XMetaUtils.getRidPrefix(GlossaryExtensionsPackage.eINSTANCE) + ".";
	
	/**
	 * Creates/Gets the LinkPoint identified by the supplied ClassDescriptor.
	 * @param forClass The ClassDescriptor for which a LinkPoint is to be created/retrieved.
	 * @return The LinkPoint identified by the supplied ClassDescriptor.
	 */
	public static XMetaLinkPoint toClassDescriptorLinkPoint (ClassDescriptor forClass) {
		//create Map of data attributes
		Map<String, String> identityMap = new HashMap<String, String>(2);
		identityMap.put(GlossaryModelConstants.CLASSDESCRIPTOR_CLASSNAME, 
				forClass.getClassName());
		// The key is stored with a null value, which HashMap allows.
		identityMap.put(GlossaryModelConstants.CLASSDESCRIPTOR_MODELNAME, 
				null);
		
		//ClassDescriptors don't have and don't need a reference to another LinkPoint.		
		XMetaLinkPoint lp = LinkPointUtils.createNewLinkPoint(XMetaUtils.getRid(forClass),
				GlossaryModelConstants.CLASS_DESCRIPTOR, 
				"http:///com/ascential/xmeta/model/view/1/Insight.ecore", 
				identityMap, null);			
		return lp;
	}
	

	/**
	 * Creates a LinkPoint identifying a steward.
	 * @param rid The identifier of the source object.
	 * @param userName The user name that uniquely identifies a steward.
	 * @param className The name of the class to instantiate.
	 * @param directoryLP The LinkPoint of the user directory with which the steward is associated.
	 * @return The LinkPoint created.
	 */
	public static XMetaLinkPoint toStewardLinkPoint (String rid, String userName, String className, 
			XMetaLinkPoint directoryLP) {
		Map<String, String> identityAttributeValues = null;
		// When the user name is rejected, the identity map stays null rather than empty.
		if (StringUtil.somethingIn(userName)) {
			identityAttributeValues = new HashMap<String, String>(1);
			identityAttributeValues.put(GlossaryModelConstants.PRINCIPAL_ID, 
					userName );
		}
		
		Map<String, String> referencedIdentities = null;
		// Without a directory link point, no referenced identities are passed.
		if (directoryLP != null) {
			referencedIdentities = new HashMap<String, String>(1);
			referencedIdentities.put(GlossaryModelConstants.PRINCIPAL_OF_DIRECTORY, 
					directoryLP.getObjectRid());			
		}
		
		// className must name an EClass in ASCLModelPackage. Any other classifier makes this cast
		// fail.
		EClass eClass = (EClass) ASCLModelPackage.eINSTANCE.getEClassifier(className);	
		return LinkPointUtils.createNewLinkPointForEObject(rid, 
				ASCLModelFactory.eINSTANCE.create(eClass), 
				identityAttributeValues, referencedIdentities);
	}
	
	/**
	 * Keeps only objects without a container, since contained objects travel with their
	 * containers. Order is preserved. Every element must be an EObject or the cast fails.
	 */
	public static List<EObject> removeContainedObjects (List eObjects) {
		List<EObject> containers = new ArrayList<EObject>();
		for (int i=0; i < eObjects.size(); i++) {
			EObject eObject = (EObject)eObjects.get(i);
			if (eObject.eContainer() == null) {
				containers.add(eObject);
			}
		}
		return containers ;
	}

	public static XMetaLinkPoint toDirectoryLinkPoint (Directory directory) {
		return createNamedAssetLinkPoint(GlossaryModelConstants.DIRECTORY, 
				"http:///4.0/ASCLModel.ecore",
				XMetaUtils.getRid(directory),
				directory.getName(),
				null, null);

	}

	public static XMetaLinkPoint toStewardRoleLinkPoint (ContactRole stewardRole) {
		//create Map of data attributes
		Map<String, String> identityAttributes = new HashMap<String, String>(2);
		identityAttributes.put(GlossaryModelConstants.MAINOBJECT_NAME, 
				stewardRole.getName());
		// The key is stored with a null value, which HashMap allows.
		identityAttributes.put(GlossaryModelConstants.CONTACTROLE_IS_USERDEFINED,
				null);
		
		return LinkPointUtils.createNewLinkPoint(XMetaUtils.getRid(stewardRole), 
				GlossaryModelConstants.CONTACT_ROLE, 
				"http:///4.0/ASCLModel.ecore",
				identityAttributes,null);
	}
	
	public static XMetaLinkPoint toLabelLinkPoint (BusinessDomain label) {
		//create Map of data attributes
		Map<String, String> identityAttributes = new HashMap<String, String>(1);
		identityAttributes.put(GlossaryModelConstants.MAINOBJECT_NAME, 
				label.getName());
		
		return LinkPointUtils.createNewLinkPoint(XMetaUtils.getRid(label), 
				GlossaryModelConstants.LABEL, 
				"http:///2.0/GlossaryExtensions.ecore",
				identityAttributes,null);
	}
	
	public static XMetaLinkPoint toLabelLinkPoint (String name) {
		//create Map of data attributes
		Map<String, String> identityAttributes = new HashMap<String, String>(1);
		identityAttributes.put(GlossaryModelConstants.MAINOBJECT_NAME, 
				name);
		
		// No rid is supplied, so the domain is identified only by its name.
		return LinkPointUtils.createNewLinkPointForEObject(null, 
				GlossaryExtensionsFactory.eINSTANCE.createBusinessDomain(),
				identityAttributes, null);
	}

	
	public static XMetaLinkPoint createNamedAssetLinkPoint(String className, String packageNsUri,
			String rid, String name, String identityReferenceName,
			XMetaLinkPoint referencedIdentitytLP) {
		Map<String, String> identityAttributeValues = null;
		// No name means a null identity map, not an empty one.
		if (StringUtil.somethingIn(name)) {
			identityAttributeValues = new HashMap<String, String>(1);
			identityAttributeValues.put(GlossaryModelConstants.MAINOBJECT_NAME, 
					name);
		}
		
		Map<String, String> referencedIdentities = null;
		// identityReferenceName is used only when a referenced link point is given.
		if (referencedIdentitytLP != null) {
			referencedIdentities = new HashMap<String, String>(1);
			referencedIdentities.put( identityReferenceName,
					referencedIdentitytLP.getObjectRid());
		}
		
		return LinkPointUtils.createNewLinkPoint(rid, className, packageNsUri, 
				identityAttributeValues, referencedIdentities);
	}

	public static XMetaLinkPoint createNamedAssetLinkPointForEObject(EObject eObject, 
			String rid, String name, String identityReferenceName,
			XMetaLinkPoint referencedIdentitytLP) {
		Map<String, String> identityAttributeValues = null;
		if (StringUtil.somethingIn(name)) {
			identityAttributeValues = new HashMap<String, String>(1);
			identityAttributeValues.put(GlossaryModelConstants.MAINOBJECT_NAME, 
					name);
		}
		
		Map<String, String> referencedIdentities = null;
		if (referencedIdentitytLP != null) {
			referencedIdentities = new HashMap<String, String>(1);
			referencedIdentities.put( identityReferenceName,
					referencedIdentitytLP.getObjectRid());
		}
		
		return LinkPointUtils.createNewLinkPointForEObject(rid, eObject, 
				identityAttributeValues, referencedIdentities);
	}

	public static XMetaLinkPoint toCategoryLinkPoint (String rid, String name,
			XMetaLinkPoint parentLP) {
		XMetaLinkPoint linkPoint = createNamedAssetLinkPointForEObject(
				GlossaryExtensionsFactory.eINSTANCE.createBusinessCategory(), 
				rid,
				name, GlossaryModelConstants.CATEGORY_PARENT, parentLP);
		
		// Set after creation, so every category link point built here carries the published type.
		LinkPointUtils.setIdentityAttributeStringValue(linkPoint, 
				GlossaryModelConstants.GLOSSARY_TYPE, 
				GlossaryTypeEnum.PUBLISHED_LITERAL.getLiteral());
		return linkPoint;
	}

	public static XMetaLinkPoint toCustomAttributeDefLinkPoint (String name,
			String classDescriptorRid) {
		//create Map of data attributes
		Map<String, String> identityAttributes = new HashMap<String, String>(1);
		identityAttributes.put(GlossaryModelConstants.CUSTOMATTRIBUTEDEF_NAME, 
				name);
		
		// Unlike the named-asset helpers, both maps here are always created, even when name or
		// classDescriptorRid is null.
		Map<String, String> referencedIdentities = new HashMap<String, String>(1);
		referencedIdentities.put(GlossaryModelConstants.CUSTOMATTRIBUTEDEF_OFCLASSDESCRIPTOR, 
				classDescriptorRid);
		
		return LinkPointUtils.createNewLinkPointForEObject(null, 
				InsightFactory.eINSTANCE.createCustomAttributeDef(),
				identityAttributes, referencedIdentities);
	}

	/**
	 * Dump XMI for debugging purposes when debug logger enabled.
	 * The dumping is done supressing errors, and only if debug logging is enabled
	 * so no processing is spent on unused information.
	 * @param eObjects List of eObjects to dump
	 * @param logger The logger to check if debug enabled.
	 * @param fileName The file name to write the dumped objects into.
	 */
	public static void dumpXmiDebug(List eObjects, Logger logger, 
			String fileName) {
		// Returning early skips XMI serialization entirely when debug is off.
		if (!logger.isDebugEnabled()) {
			return;
		}
		
		//dump XMI of the objects to the given file in the 'workbench.logs' directory
		ByteArrayInputStream in = null;
		try {
			byte[] bytes = XMetaUtils.convertEObjectsToXmi(eObjects, true);
			in = new ByteArrayInputStream(bytes);			
			IOUtil.toFile(in, new File(System.getProperty("workbench.logs") 
					+ "/" + fileName));
		} catch (Exception e) {
			logger.error("Error dumping xmi", e);	
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				logger.error("Error dumping xmi", e);
			}			
		}
	}
	
	/**
	 * Adds closure rule objects if no data descriptor or closure rules are present.
	 * @param eObjects List of objects to check.
	 * @return The provided list with added closure rules or the original list if such rules
	 * are present.
	 */
	public static List<EObject> addClosureRulesIfMissing (List<EObject> eObjects, 
			boolean includeAssignedAssets, boolean includeStewardship)
				throws ServiceException, InvalidUsageException, DataAccessException {
		// Each lookup scans the list from the start and takes the first matching object only.
		AssetDataDescriptor assetDataDescriptor = (AssetDataDescriptor)
				CollectionUtil.getFirstMatching(eObjects.iterator(), GeneralUtils.
				getEClassFilter(XMetaImportExportPackage.eINSTANCE.getAssetDataDescriptor()));
		AssetClosureRules closureRules = (AssetClosureRules)
				CollectionUtil.getFirstMatching(eObjects.iterator(), GeneralUtils.
				getEClassFilter(XMetaImportExportPackage.eINSTANCE.getAssetClosureRules()));
		
		// An empty list is returned unchanged. If either a descriptor or closure rules are already
		// present, nothing is added.
		if (CollectionUtil.somethingIn(eObjects) && 
				assetDataDescriptor == null &&
				closureRules == null) {
			GlossaryExport glossaryExport = new GlossaryExport();			
			closureRules = glossaryExport.getDefaultClosureRules(includeAssignedAssets,
						includeStewardship);
			
			//add closure rule as last element of the list of objects to write
			int numOfEObjects = eObjects.size();
			// Builds a new list, so the caller's list is not modified. Example: 3 objects give a
			// 4-element list with the rules at index 3.
			List<EObject> eObjectsAndClosure = new ArrayList<EObject>(numOfEObjects + 1);
			eObjectsAndClosure.addAll(eObjects);
			eObjectsAndClosure.add(numOfEObjects, closureRules);
			return eObjectsAndClosure;
		}
		
		return eObjects;
	}
	
	/**
	 * Creates a ReferenceMergeRule.
	 * @param eClass The class of the objects to which the rule applies. May be null.
	 * @param eReference The reference of the objects to which the rule applies.
	 * @param mergeAction The action to be applied.
	 * @return The new ReferenceMergeRule.
	 */
	public static ReferenceMergeRule createReferenceMergeRule (EClass eClass,
			EReference eReference, MergeAction mergeAction) {
		ReferenceMergeRule rule = XMetaImportExportFactory.eINSTANCE.
			createReferenceMergeRule();
		
		// A null class leaves the rule's class unset instead of writing null into it.
		if (eClass != null) {
			rule.setEClass(eClass);
		}
		rule.setEReference(eReference);
		rule.setMergeAction(mergeAction);
		return rule;
	}
	
	/**
	 * Sets the glossary type of all Glossary EObjects and their contained EObjects to the same type.
	 * @param eObjects The list of EObjects to be updated.
	 * @param glossaryType The new glossary type.
	 */
	public static void setGlossaryType (List<EObject> eObjects, GlossaryTypeEnum glossaryType) {
		// Recurses through subcategories and contained terms. Objects of other types are skipped.
		for (EObject eObject : eObjects) {
			if (eObject instanceof BusinessCategory) {
				BusinessCategory category = (BusinessCategory)eObject;
				category.setGlossaryType(glossaryType);
				List<EObject> subCategories = category.getSub_BusinessContainer();
				setGlossaryType(subCategories, glossaryType);
				List<EObject> terms = category.getContains_BusinessTerm();
				setGlossaryType(terms, glossaryType);
			}
			
			if (eObject instanceof BusinessTerm) {
				BusinessTerm term = (BusinessTerm) eObject;
				term.setGlossaryType(glossaryType);
			}
		}	
	}
	
	private static List<String> getWorkflowRelatedRids (List<String> rids,
			Map<String, String> publishedToDraftRids)  {
		// Size and order are kept. Each rid with a draft counterpart is swapped, and every other
		// rid passes through unchanged.
		List<String> relatedRids = new ArrayList<String>(rids.size());
		for (String rid : rids) {
			//This is a value/object rid and we have a map of published/draft
			String draftRid = publishedToDraftRids.get(rid);
			if (draftRid != null) {
				relatedRids.add(draftRid);
			} else {
				//No related rid, keep the original one
				relatedRids.add(rid);
			}
		}
		return relatedRids;
	}

	private static String getOrSetRelatedRid(String originalRid, Map<String, String> publishedDraftRids, 
					boolean assignNewRidsForMissing, EObject categoryEObj, EObject termEObj,
					 boolean setRid, Map<String, String> newToOriginalRids) {
		// Only term or category rids are translated. All others are returned as they are and not
		// recorded.
		boolean isCategoryRid = GeneralUtils.isCategoryRid(originalRid);
		if (!(isCategoryRid || GeneralUtils.isTermRid(originalRid))) {
			//Not term/category rid do nothing
			return originalRid;
		}
		
		//This is term/category rid
		String newRid = publishedDraftRids.get(originalRid);
		if (newRid == null) {
			if (!assignNewRidsForMissing) {
				return originalRid;
			}
			
			if (isCategoryRid) {
				//eObject is category
				XMetaUtils.assignNewRidToEObject(categoryEObj);
				newRid = XMetaUtils.getRid(categoryEObj);
			} else {
				XMetaUtils.assignNewRidToEObject(termEObj);
				newRid = XMetaUtils.getRid(termEObj);
			}
			
			// The caller's map is updated, so any later link point, reference or object carrying
			// the same original rid reuses this new rid instead of getting another one.
			publishedDraftRids.put(originalRid, newRid);
		} else if (setRid) {
			//Set new rid to be same
			if (isCategoryRid) {
				//eObject is category
				XMetaUtils.assignRidToEObject(categoryEObj, newRid);
			} else {
				XMetaUtils.assignRidToEObject(termEObj, newRid);
			}
		}
		
		// Every term or category rid that gets mapped is recorded here as new to original. This
		// covers both a rid found in the map and a freshly assigned one. Non-glossary rids, and
		// missing rids when assignNewRidsForMissing is false, return earlier and are never
		// recorded.
		newToOriginalRids.put(newRid, originalRid);
		return newRid;
	}	

	private static void changeRidsAndTypeOfTermsAndCategories (List<EObject> eObjects, 
			GlossaryTypeEnum glossaryType, Map<String, String> publishedDraftRids, 
				boolean assignNewRidsForMissing, Map<String, String> newToOriginalRids)
					throws XMetaException {
		// Link points hold only a rid string, not the object. These throwaway instances receive
		// each newly assigned rid so it can be read back and stored in the map at once. Reusing
		// them across calls is fine because nothing keeps a reference to them.
		BusinessCategory dummyCategory = GlossaryExtensionsFactory.eINSTANCE.createBusinessCategory();
		BusinessTerm dummyTerm = GlossaryExtensionsFactory.eINSTANCE.createBusinessTerm();
		for (EObject eObject : eObjects) {
			boolean isTermOrCategory = false;
			if (eObject instanceof BusinessCategory) {
				isTermOrCategory = true;
				BusinessCategory category = (BusinessCategory)eObject;
				category.setGlossaryType(glossaryType);
				List<EObject> subCategories = category.getSub_BusinessContainer();
				changeRidsAndTypeOfTermsAndCategories(subCategories, glossaryType, 
						publishedDraftRids, assignNewRidsForMissing, newToOriginalRids);
				List<EObject> terms = category.getContains_BusinessTerm();
				changeRidsAndTypeOfTermsAndCategories(terms, glossaryType, publishedDraftRids,
						assignNewRidsForMissing, newToOriginalRids);
			} else if (eObject instanceof BusinessTerm) {
				isTermOrCategory = true;
				BusinessTerm term = (BusinessTerm) eObject;
				term.setGlossaryType(glossaryType);
			} else if (eObject instanceof XMetaLinkPoint) {
				XMetaLinkPoint linkPoint = (XMetaLinkPoint)eObject;
				// This must stay in step with the same test in getAllCategoryAndTermRids.
				if ((linkPoint.getPackageNsUri()).equals("http:///2.0/GlossaryExtensions.ecore") &&
						(linkPoint.getClassName().equals(GlossaryModelConstants.BUSINESS_CATEGORY) ||
						 linkPoint.getClassName().equals(GlossaryModelConstants.BUSINESS_TERM))) {
					LinkPointUtils.setIdentityAttributeStringValue(linkPoint, 
							GlossaryModelConstants.GLOSSARY_TYPE, 
							glossaryType.getLiteral());
					
					//Now set the rid for the LinkPoint
					String newRid = getOrSetRelatedRid(linkPoint.getObjectRid(), publishedDraftRids, 
							assignNewRidsForMissing, dummyCategory, dummyTerm, false, newToOriginalRids);
					linkPoint.setObjectRid(newRid);
					
					// Referenced identities, such as a parent, are remapped the same way. Entries
					// of other types and non-glossary rids are left unchanged.
					List refIdentities = linkPoint.getReferencedIdentities();
					if (CollectionUtil.somethingIn(refIdentities)) {
						for (Iterator refIt = refIdentities.iterator(); refIt.hasNext();) {
							Object ref  = refIt.next();
							if (ref instanceof XMetaReferencedIdentity) {
								XMetaReferencedIdentity refIdentity = (XMetaReferencedIdentity)ref;
								newRid = getOrSetRelatedRid(refIdentity.getReferencedRid(),
										publishedDraftRids, assignNewRidsForMissing, 
										dummyCategory, dummyTerm, false, newToOriginalRids);
								refIdentity.setReferencedRid(newRid);
							}
						} //end for loop
					}
				} 
			} //endif check if this is term/category or LinkPoint
			
			// For a category this runs after its subcategories and terms have been processed. The
			// map keeps them consistent whichever of a link point or an object is met first.
			if (isTermOrCategory) {
				//Share the same rid with published/draft
				String originalRid = XMetaUtils.getRid(eObject);
				// Here setRid is true, so the object itself takes the mapped rid. For link points
				// the flag is false, because only the link point's rid string is changed.
				getOrSetRelatedRid(originalRid, publishedDraftRids, assignNewRidsForMissing, 
						eObject, eObject, true, newToOriginalRids);
			}
		}
	}
	
	public static void changeRidsAndTypeOfRefs (List<EObject> eObjects, 
			GlossaryTypeEnum glossaryType, Map<String, String> publishedDraftRids)
					throws XMetaException {
		for (EObject eObject : eObjects) {
			if (eObject instanceof AssetDataDescriptor) {			
				AssetDataDescriptor assetDataDescriptor = (AssetDataDescriptor)eObject;
				//Replace object rids if having corresponding one in the map passed
				XMetaImportExportPackage importExportPackage = XMetaImportExportPackage.eINSTANCE;
				List<String> rids =	assetDataDescriptor.getSeedObjectRids();
				if (!CollectionUtil.isEmpty(rids)) {
					// The list is replaced through eSet rather than edited in place. Null or empty
					// lists are left untouched.
					assetDataDescriptor.eSet(importExportPackage.
							getAssetDataDescriptor_SeedObjectRids(), 
							getWorkflowRelatedRids (rids, publishedDraftRids));
				}
					
				rids = assetDataDescriptor.getLinkPointRids();
				if (!CollectionUtil.isEmpty(rids)) {
					assetDataDescriptor.eSet(importExportPackage.getAssetDataDescriptor_LinkPointRids(), 
							getWorkflowRelatedRids(rids, publishedDraftRids));
				}				
			} else if (eObject instanceof XMetaReferenceToLinkPoint) {
				XMetaReferenceToLinkPoint linkPointRef = (XMetaReferenceToLinkPoint)eObject;
				String draftRid = 
					publishedDraftRids.get(linkPointRef.getOwnerRid()); 
				// Owner rids are only replaced from the map. No new rids are assigned at this
				// stage, so it relies on the term and category pass having filled the map.
				if (draftRid != null) {
					linkPointRef.setOwnerRid(draftRid);
				}
			}
		} //end for loop
	}
	
	/**
	 * Sets the glossary type of all Glossary objects and their contained objects to the same type.
	 * Additionally it changes the rids of terms and categories and of references to them
	 * to their related rids.
	 * @param eObjects The list of EObjects to be updated.
	 * @param glossaryType The new glossary type.
	 */
	public static void changeRidsAndType (List<EObject> eObjects, 
			GlossaryTypeEnum glossaryType, Map<String, String> publishedDraftRids,
			boolean assignNewRidsForMissing, Map<String, String> newToOriginalRids)
				throws XMetaException {
		// Terms and categories must run first. Rids newly assigned there enter publishedDraftRids
		// before descriptors and link point references are rewritten. In the other order, those
		// references would keep the original rids.
		changeRidsAndTypeOfTermsAndCategories(eObjects, glossaryType,
				publishedDraftRids, assignNewRidsForMissing, newToOriginalRids);		
		changeRidsAndTypeOfRefs(eObjects, glossaryType, publishedDraftRids);
	}
	
	/**
	 * Method that returns all Rids of type BusinessCategory/BusinessTerm/linkpoint
	 * containing these object types.
	 * @param eObjects The list of EObjects to be searched.
	 * @throws XMetaException 
	 */
	public static List<String> getAllCategoryAndTermRids (List<EObject> eObjects) 
			throws XMetaException{
		List<String> result = new ArrayList<String>();
		for (EObject eObject : eObjects) {
			if (eObject instanceof BusinessCategory) {
				// The category's rid is listed before those of its descendants.
				result.add(XMetaUtils.getRid(eObject));
				
				BusinessCategory category = (BusinessCategory)eObject;				
				List<EObject> subCategories = category.getSub_BusinessContainer();
				result.addAll(getAllCategoryAndTermRids(subCategories));
				List<EObject> terms = category.getContains_BusinessTerm();
				result.addAll(getAllCategoryAndTermRids(terms));
			} else if (eObject instanceof BusinessTerm) {
				result.add(XMetaUtils.getRid(eObject));
			} else if (eObject instanceof XMetaLinkPoint) {
				XMetaLinkPoint linkPoint = (XMetaLinkPoint)eObject;
				if ((linkPoint.getPackageNsUri()).equals("http:///2.0/GlossaryExtensions.ecore") &&
						(linkPoint.getClassName().equals(GlossaryModelConstants.BUSINESS_CATEGORY) ||
						 linkPoint.getClassName().equals(GlossaryModelConstants.BUSINESS_TERM))) {
					result.add(linkPoint.getObjectRid());
				}
			}
		}
		return result;
	}

	/**
	 * Returns the RID in the new (2.0 of Glossary Model) for an old RID or, if requested,
	 * the new RID as is (if it was not an old RID)
	 * @param rid The RID to check.
	 * @param returnMeIfNew Whether to return the RID as is if it was not classified as old.
	 * @return The new RID, the original RID param if it was not classified as old and
	 * returnMeIfNew is set, or null.
	 */
	public static String toRidOfNewModel (String rid, boolean returnMeIfNew) {
		String newRid = null;
		// Example: a rid made of the ASCLModel prefix, a dot and suffix S becomes the
		// GlossaryExtensions prefix, a dot and the same S. A null rid yields null even when
		// returnMeIfNew is true.
		if (rid != null && rid.startsWith(ASCLMODEL_RID_PART)) {
			newRid = GLOSSARY_EXT_RID_PART + rid.substring(ASCLMODEL_RID_PART.length());
		} else if (returnMeIfNew) {
			//If a new rid is submitted just return it
			newRid = rid;
		}
		return newRid;
	}
	
	/**
	 * Returns the RID in the new (2.0 of Glossary Model) for an old RID or the new RID as is
	 * (if it was not an old RID)
	 * @param rid The RID to check.
	 * @return The new RID or the original RID param if it was not classified as old. May be null.
	 */
	public static String toRidOfNewModelIfOld (String rid) {
		return toRidOfNewModel(rid, true);
	}
	
	public static boolean isWorkflowEnabled () {
		// A one-element array lets the anonymous Runnable store its result. The method returns
		// false unless run() has set it by the time runReadSession returns.
		final boolean[] result = {false};
		VRSessionsTL.runReadSession(new Runnable(){
			public void run() {
				result[0] = WorkflowUtil.isWorkflowEnabled();
				}
		});
		return result[0];
	}

	/**
	 * Returns the actual parameter sent to services for glossary type.
	 * @param workflowEnabled The workflow flag indicating if workflow is enabled.
	 * @return String representing the actual parameter value for glossary type.
	 */
	public static String getGlossaryTypeParameter(boolean workflowEnabled) {
		// Workflow enabled gives "2" and disabled gives "1".
		return workflowEnabled ? String.valueOf(2)
					: String.valueOf(1);
	}
	
	/**
	 * Returns the workflow flag which will be the value for the terms and categories
	 * in the target glossary.
	 * @param importOptions base import options.
	 * @param workflowEnabled flag indicating if the workflow is enabled.
	 * @return The workflow flag value.
	 */
	public static boolean getTargetWorkflowEnabledFlag(BaseImportOptions importOptions,
			boolean workflowEnabled) {
		BaseImportOptions.ImportWorkflowAction workflowAction = importOptions.getWorkflowAction();
		// Both PUBLISHED_TO_DRAFT actions force true whatever the current flag. DEFAULT follows
		// workflowEnabled, and any other action gives false.
		return (BaseImportOptions.ImportWorkflowAction.PUBLISHED_TO_DRAFT == workflowAction
				|| BaseImportOptions.ImportWorkflowAction.PUBLISHED_TO_DRAFT_DO_NOT_CREATE_CR == workflowAction
				|| (BaseImportOptions.ImportWorkflowAction.DEFAULT == workflowAction
						&& workflowEnabled));
	}
}

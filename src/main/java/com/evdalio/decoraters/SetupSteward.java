/*
 * Restructures the ontology model so that a steward becomes a union of two derived subclasses,
 * StewardUser and StewardGroup, carved out of User and UserGroup by whether a steward role is set.
 * createInternal runs a fixed sequence: look up the classes, record every GUI property definition
 * that shows steward-related properties, remove the old Steward class and property, rebuild
 * has_StewardRole on Principal, derive the subclasses, build the union, and inline the manages and
 * member paths. The instance fields carry classes, properties and recorded GUI definitions from
 * one step to the next. The recorded definitions are then pointed at the new properties, and the
 * superseded properties are reported and pruned.
 */
package com.evdalio.decoraters;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemovePhantomAndInverse;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetConceptName;
import com.evdalio.ontology.model.derivation.SubclassesByNonNullPropSpec;
import com.evdalio.ontology.model.derivation.UnionClassSpec;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageReport;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class SetupSteward extends RepeatableDecoSetup {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor © Copyright Sample Vendor Corp. 2006  All Rights Reserved.";
	
	private OMSimpleClass fPrincipal;
	private OMSimpleClass fUser;
	private OMSimpleClass fUserGroup;
	private OMSimpleClass fStewardUser;
	private OMFunction fHasStewardRole;

	private static final String CLASSNAME__STEWARD_USER = "StewardUser";
	private static final String CLASSNAME__STEWARD_GROUP = "StewardGroup";
	
	private OMSimpleClass fSteward;
	/**
	 * The next three lists are filled during the GUI scan and later pointed at the inverse of
	 * manages, at manages, and at includes_Stewards respectively.
	 */
	private List fToPrincipalPropGuidefs = new ArrayList(20);
	private List fToAssetPropGuidefs = new ArrayList(5);
	private List fStewardGroupToMembersPropGuidefs = new ArrayList(5);
	/**
	 * Linked set, so a property shown by several GUI definitions is stored once, in discovery
	 * order.
	 */
	private Set fPrevProps = new LinkedHashSet(50);
	private OMFunction fManages;
	private OMSimpleClass fStewardGroup;
	private OMFunction fIncludesStewards;

	public SetupSteward() {
		super("auto-gen-Steward");
	}

	protected boolean shouldAutoremovePrevious() {
		return false;
	}
	
	protected void createInternal() throws ExtendedException {
		initConcepts();
		fStewardUser.getGuiDef().clear();	// blank out completely for now
		// Must run before inlineStewardGroupMemberPath, which creates a property with the same
		// name includes_Stewards.
		removeOldGroup_includesStewards();
		// The scan has to happen while the old properties still exist, because it classifies each
		// GUI definition by the property it displays.
		rememberAndRemoveExposuresOfSteward();
		removeOldStewardClass();
		move_hasStewardRole_to_Principal();
		subtypeUserGroup(fUser, CLASSNAME__STEWARD_USER);
		subtypeUserGroup(fUserGroup, CLASSNAME__STEWARD_GROUP);
		unionSteward();
		inlineStewardManagesPath();
		inlineStewardGroupMemberPath();
		
		// Only possible after fManages and fIncludesStewards were assigned by the two inline steps
		// above.
		resetPropGuidefs(fManages.getInverseProperty(), fToPrincipalPropGuidefs);
		resetPropGuidefs(fManages, fToAssetPropGuidefs);
		resetPropGuidefs(fIncludesStewards, fStewardGroupToMembersPropGuidefs);	
		addStewardGroupManagesGuidef();	// in addition to any usual includes_User, etc
		reportPrevProps();
		// Runs after the report, so the printed usage reflects state before pruning; only
		// properties in fPrevProps are candidates.
		removePrevProps();
		fManages.getInverseProperty().setName("x_Principal_User");
	}
	
	private void removePrevProps() throws ExtendedException {
		new RemoveAllNonUsedProperties().setReportChanges(true).setConceptsToRemove(fPrevProps).createInternal();
	}

	private void reportPrevProps() {
		// Sorted by full name so the printed report has a stable order, independent of class
		// iteration order.
		List props = CollectionUtil.getSortedCopy(fPrevProps, OMConcept.FULL_NAME_COMPARATOR);
		for (Iterator iterator = props.iterator(); iterator.hasNext();) {
			OMFunction prop = (OMFunction) iterator.next();
			System.out.println(getUsageAsString(prop));
		}
	}

	private void removeOldStewardClass() throws ExtendedException {
		// Exactly one subclass is expected; it is removed before its parent class.
		List allSubclasses = fStewardUser.getAllSubclasses();	// a new inlined subclass
		assert allSubclasses.size() == 1 : allSubclasses;
		new RemoveSimpleClass((OMSimpleClass) allSubclasses.get(0)).execute();
		new RemoveSimpleClass(fStewardUser).execute();
	}

	private void resetPropGuidefs(OMFunction prop, List propGuidefs) {
		for (int i = 0; i < propGuidefs.size(); i++) {
			PropertyMDGUIDef propGuidef = (PropertyMDGUIDef) propGuidefs.get(i);
			// Retired definitions keep their old property.
			if (!propGuidef.isRetired())
				propGuidef.setPropertyToDisplay(prop);
		}
	}
	
	private void addStewardGroupManagesGuidef() throws ExtendedException {
		ClassMDGUIDef guiDef = fStewardGroup.getGuiDef();
		// Adds a new section to StewardGroup's page holding a single property definition for
		// manages.
		SectionMDGUIDef section = new SectionMDGUIDef(guiDef, 'M', "Manages Information Assets");
		guiDef.addSectionDef(section);
		section.createPropertyGUIDef(guiDef, fStewardGroup, fManages);
	}
	
	private void inlineStewardManagesPath() throws ExtendedException {
		// let's blend contactAssignments
		fManages = inlineRef(
				"ASCLModel.Steward.assignedBy_ContactAssignment.assignedFor_CommonObject",
				"manages",
				"managedBy_Steward"
		);
		// The inverse gets the display name "Steward" in the context of the class that manages
		// starts from.
		fManages.getInverseProperty().setMDDisplayName(fManages.getSourceClass(), "Steward");
	}
	
	private void inlineStewardGroupMemberPath() throws ExtendedException {
		fIncludesStewards = inlineRef(
				"ASCLModel.UserGroup.includes_Principal(ASCLModel.Steward)",
				"includes_Stewards",
				"ofGroup"
		);
	}

	private void removeOldGroup_includesStewards() throws ExtendedException {
		// Both checks are plain assert statements, so with assertions disabled the removal
		// proceeds unchecked.
		OMFunction prev = getPropFromVRName("ASCLModel.UserGroup.includes_Stewards");
		assert prev != null;	// sanity check
		assertNotUsed(prev);
		new RemovePhantomAndInverse(prev).execute();
	}

	private void rememberAndRemoveExposuresOfSteward(){
		// Walks every simple class, each of its sections and each property definition, tolerating
		// null section and property lists.
		Collection allClasses = getM2().getClassManager().getSimpleClasses();
		for (Iterator clsIt = allClasses.iterator(); clsIt.hasNext();) {
			OMSimpleClass cls = (OMSimpleClass) clsIt.next();	
			ClassMDGUIDef guiDef = cls.getGuiDef();
			List sectionDefs = guiDef.getSectionDefs();
			if (sectionDefs != null)
				for (int i = 0; i < sectionDefs.size(); i++) {
					SectionMDGUIDef section = (SectionMDGUIDef) sectionDefs.get(i);
					List propertyGUIDefs = section.getPropertyGUIDefs();
					if (propertyGUIDefs != null)
						for (int j = 0; j < propertyGUIDefs.size(); j++) {
							PropertyMDGUIDef propGuidef = (PropertyMDGUIDef) propertyGUIDefs.get(j);
							OMFunction prop = propGuidef.getPropertyToDisplay();
							if (!prop.isWrappingEObject()) {
								List replacedPropGuidefs = null;
								// Example: a property from UserGroup to a Principal subtype goes
								// to the group-members list, one from any other class to Principal
								// goes to the principal list, and one whose queryable path
								// contains the contact-assignment hop to an asset goes to the
								// asset list.
								if (prop.getSimpleTargetOf().isSubclassOf(fPrincipal)) {
									replacedPropGuidefs = prop.getSourceClass() == fUserGroup ?
											fStewardGroupToMembersPropGuidefs :	// these will go on new classname/filter
											fToPrincipalPropGuidefs;	// these will go on the new principal page
								} else {
									// look at the property path
									String ppvrform = prop.getPropertyPath().getQueryFormat().getQueryablePP().toString();

									// TODO - what if they're sections of a custom section ? 
									if (ppvrform.indexOf(".assignedBy_ContactAssignment.assignedFor_CommonObject") != -1) {
										replacedPropGuidefs = fToAssetPropGuidefs;
									}
								}						
								if (replacedPropGuidefs != null) {
									// Only classified definitions are recorded, and their property
									// is marked for later pruning.
									replacedPropGuidefs.add(propGuidef);
									fPrevProps.add(prop);
								}
							}
						}
				}			
		}
		// The scan must find exactly two asset-path definitions; any other count fails here.
		AssertionUtil.assertEquals(2, fToAssetPropGuidefs.size());	// makes sure we got 'em all
	}

	private void unionSteward() throws ExtendedException {
		// These names exist only after subtypeUserGroup has run; fStewardUser now points at the
		// derived class instead of the old Steward.
		fStewardUser = getOMClassByFullName("ASCLModel.StewardUser");
		fStewardGroup = getOMClassByFullName("ASCLModel.StewardGroup");
		UnionClassSpec spec = new UnionClassSpec("Steward");	
		// the guidefs will not be transferred
		spec.setSubclasses(CollectionUtil.asList(new OMSimpleClass[] {fStewardUser, fStewardGroup}));
		// The new union class starts with an empty GUI definition, since definitions are not
		// carried over from subclasses.
		fSteward = spec.createOrUpdate();
		cleanupClassGuidefs();
	}

	private void cleanupClassGuidefs() {
		fSteward.getGuiDef().clear();	// may as well clean'em all
		// Rewrites StewardUser's and StewardGroup's pages with inlined references, while the
		// union's and User's pages are emptied.
		fStewardUser.getGuiDef().inlineReferences();
		fUser.getGuiDef().clear();
		fStewardGroup.getGuiDef().inlineReferences();
	}

	private void subtypeUserGroup(OMSimpleClass baseClass, String subclsName) throws ExtendedException {
		SubclassesByNonNullPropSpec spec = new SubclassesByNonNullPropSpec(baseClass);
		// Membership in the new subclass is defined by a non-null value on the path to
		// has_StewardRole.
		spec.addSubclass(baseClass.getPropertyPath(fHasStewardRole), subclsName);
		spec.createOrUpdate();
	}

	/**
	 * Re-creates has_StewardRole on Principal as an inlined reference,
	 * filtered to the 'Steward' contact role.
	 * @throws ExtendedException
	 */
	private void move_hasStewardRole_to_Principal()
			throws ExtendedException {
		// Both names are captured before removal so the rebuilt property and its inverse reuse
		// them.
		String nameOf_HasStewardRole = fHasStewardRole.getName();
		String nameOf_isStewardRoleOf = fHasStewardRole.getInverseProperty().getName();
		new RemovePhantomAndInverse(fHasStewardRole).execute();
		fHasStewardRole = inlineRef("ASCLModel.Principal.has_ContactRole", nameOf_HasStewardRole, nameOf_isStewardRoleOf);
		PropertyPath ppRoleName = getPPFromVRForm("ASCLModel.ContactRole.name");
		// Restricts the inlined role reference to roles whose name equals "Steward".
		fHasStewardRole.addTargetFilter(new OMFunction.PPValueConstantFilter(ppRoleName, "Steward", false));
	}
	
	private String getUsageAsString(MDObject mdo){
		// The report tree has a dummy root; the inspected object is its first child, and a leaf
		// there means nothing uses it.
		OMUsageNode emptyRootNode = new OMUsageReport().buildFor((OMUsageObject) mdo);
		// the thing itself is the first child of the dummy root
		OMUsageNode usedObjectNode = (OMUsageNode) emptyRootNode.getFirstChild();
		return usedObjectNode.isLeaf() ?
				mdo.toString() + " is not used." :
					mdo.toString() + " is used: \n" +
						emptyRootNode.dumpTree();
	}
	
	private void assertNotUsed(MDObject mdo){
		OMUsageNode emptyRootNode = new OMUsageReport().buildFor((OMUsageObject) mdo);
		// the thing itself is the first child of the dummy root
		OMUsageNode usedObjectNode = (OMUsageNode) emptyRootNode.getFirstChild();
		// When usages exist, the failure message includes the full usage tree.
		assert usedObjectNode.isLeaf() : "\n" + mdo.toString() + " is used: \n" +
				emptyRootNode.dumpTree(); 
	}	

	private void initConcepts() {
		fPrincipal = getOMClassByFullName("ASCLModel.Principal");
		fUser = getOMClassByFullName("ASCLModel.User");
		fUserGroup = getOMClassByFullName("ASCLModel.UserGroup");
		fStewardUser = getOMClassByFullName("ASCLModel.Steward");
		// Read through inheritance because the property is defined above User.
		fHasStewardRole = fUser.getPropertyDirectOrInherited("has_StewardRole");	// it's inherited by StewardUser
	}

	private void renameStewardToStewardUser() throws ExtendedException {
		new SetConceptName(fStewardUser, CLASSNAME__STEWARD_USER).execute();
	}

}

package com.evdalio.metadata.gui.definitions;

import com.evdalio.NamedConceptUtil;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A SectionMDGUIDef is responsible for the layout of collections of PropertyGuiDefs
 * within a ClassGuiDef.
 */
public class SectionMDGUIDef extends MDGUIDef {

	private final static Terminology fTerminology = new Terminology(
			CoherenceConstants.terminology_metadata_section_declaration_label);

	final static String LAZY_CUSTOM_ATTRIBUTE_SECTION_ID = "customAttributesLazy";

	final static String EAGER_CUSTOM_ATTRIBUTE_SECTION_ID = "customAttributesEager";

	/**
	 * An internal identifier for this section that is unique within the
	 * SectionGuiDef's owning ClassGuiDef, so other guidefs can refer to it.
	 */
	private String fSectionID;

	/**
	 * Create a Section in the given ClassGuiDefinition.
	 * 
	 * @param owner
	 * @param mnemonic
	 * @param displayName
	 */
	public SectionMDGUIDef(ClassMDGUIDef owner, char mnemonic,
			String displayName) {
		this(owner, mnemonic, displayName, null);
	}

	/**
	 * Create a Section in the given ClassGuiDefinition.
	 * 
	 * @param owner
	 * @param mnemonic
	 * @param displayName
	 * @param sectionID
	 *            maybe null - in which case, one will be generated for you at
	 *            construction time
	 */
	public SectionMDGUIDef(ClassMDGUIDef owner, char mnemonic,
			String displayName, String sectionID) {
		// At meta level 3 the superclass gets a null metaclass; otherwise it gets the
		// SectionGuiDefinition metaclass from the guified class's metamodel API.
		super((owner.getGraphicallyDefinedClass().getMetaLevel() == Ontology.METAMETAMODEL ? null
				: owner.getGraphicallyDefinedClass()
						.getMetamodel()
						.getInfinityApi()
						.get_metamodel_information_model_gui_SectionGuiDefinition()));
		
		/* construct name if given a null displayName - before adding self to the owner's 
		   sections, so that the name is unique amongst all other sections of that owner */
		
		String defaultDisplayName = getDefaultDisplayNameIfNull(displayName, owner);
		
		// id this section, so other guidefs can refer to it in their section lists
		setSectionID(sectionID, owner);
		
		// add this section to the section def list of the given class def
		owner.addSectionDef(this);
		
		/* If we have been given a name, use it. 
		Otherwise, if we already have a name, don't clobber it. Otherwise, use our default name. */
		setDisplayName(displayName, defaultDisplayName);
		
		setMnemonic(mnemonic);
	}

	/**
	 * Returns null whenever a displayName is given. Otherwise it builds a name that is unique
	 * among the owner's current section defs, based on the class's display name or, failing that,
	 * its plain name.
	 */
	private String getDefaultDisplayNameIfNull(String displayName, ClassMDGUIDef owner) {
		String defaultDisplayName = null;
		if(displayName == null) {
			OMSimpleClass cls = owner.getGraphicallyDefinedClass();
			String classDisplayName = cls.getDisplayName();
			if(classDisplayName == null) {
				classDisplayName = cls.getName();
			}
			// include name of the guified class in its own name to avoid conflict with coincidentally same name inherited sections
			defaultDisplayName = NamedConceptUtil.createNewDefaultConceptName(owner.getSectionDefs(), classDisplayName);
		}
		return defaultDisplayName;
	}

	/**
	 * An explicit name always wins, and a null name never overwrites an existing one. The assert
	 * holds because the constructor computes a default whenever displayName is null.
	 */
	private void setDisplayName(String displayName, String defaultSectionName) {
		if(displayName != null) {
			setName(displayName);
		} else if(getName() == null) {
			assert defaultSectionName != null;
			
			if(getMetaLevel() == Ontology.METAMODEL &&
					// views are not reported for missing display names
					!getOwningClassMDGUIDef().getGraphicallyDefinedClass().isViewClass()) {
				// getGraphicallyDefinedClass goes through getOwningClassMDGUIDef, which asserts a
				// composer, so this must run after the constructor has added the section to its
				// owner.
				String sectionString = getSectionID() + " in " + getGraphicallyDefinedClass().toString();
				// The project model's return value replaces the computed default, so the name
				// finally set may differ from it.
				defaultSectionName = PersistenceUtil.getProjectModel().reportMissingDisplayName(this,
						getGraphicallyDefinedClass().getNameSpace(),
						"section",
						sectionString,
						defaultSectionName);
				
			}
			
			setName(defaultSectionName);
		}
	}

	/**
	 * Either way the owner ends up knowing the ID: a null ID is generated by the owner, and a
	 * given ID is registered with it.
	 */
	private void setSectionID(String sectionID, final ClassMDGUIDef owner) {
		if (sectionID == null) {
			
			/* generate a new sectionID */
			sectionID = owner.makeNewSectionID();
			
		} else {
			/* register the given sectionID */
			owner.registerSectionID(sectionID);
		}
		fSectionID = sectionID;
	}

	public ClassMDGUIDef getOwningClassMDGUIDef() {
		final MDObject composer = getComposer();

		assert composer != null : "The ClassGuiDef aggregates the SectionGuiDef, "
			+ "so be sure to set up the MDObjectItem pointing from the CGD to this";

		// Throws ClassCastException if the composer is not a ClassMDGUIDef.
		return (ClassMDGUIDef) composer;
	}

	public String getSectionID() {
		return fSectionID;
	}

	@Override
	public Terminology getTerminology() {
		return fTerminology;
	}

	/**
	 * Return whether or not this SGD is a reference within the specified CGD.
	 * 
	 * @param clsGuiDef
	 *            CGD to test
	 * @return true if the specified CGD refers to its SGD or false if owns its
	 *         SGD
	 */
	public boolean isReference(final ClassMDGUIDef clsGuiDef) {

		return clsGuiDef.isReference(this);
	}

	

	/**
	 * @return a non-null, possibly empty list of PropertyGuiDefs
	 */
	public List getPropertyGUIDefs() {
		final List multiMDValue = getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME));
		
		assert CollectionUtil.allMembersAreInstances(multiMDValue,
				PropertyMDGUIDef.class);
		
		return multiMDValue;
	}

	public char getMnemonic() {
		String mnemonicStr = getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_MNEMONIC_INF_PROP_NAME));
		
		// A missing or empty stored value reads back as '@', the null mnemonic.
		if (!StringUtil.somethingIn(mnemonicStr)) {
			// '@' is the null mnemonic
			return '@';
		} else {
			return mnemonicStr.charAt(0);
		}
	}

	/**
	 * Sets the mnemonic used to navigate to this panel. Note that no
	 * validation is performed. The '@' char is reserved as the null
	 * mnemonic.
	 */
	public void setMnemonic(String mnemonic) {
		// The whole string is stored, but getMnemonic reads back only its first character.
		setSingleMDValue(mnemonic, getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_MNEMONIC_INF_PROP_NAME));
	}

	public void setMnemonic(char m) {
		// Stored as a one-character string. Setting '@' stores "@", which getMnemonicStr then
		// reports as "".
		setMnemonic("" + m);
	}

	/**
	 * Gets the mnemonic used to navigate to this panel, or an empty string if
	 * it is the null mnemonic '@'.
	 */
	public String getMnemonicStr() {
		if (getMnemonic() == '@') {
			return "";
		} else {
			return (new Character(getMnemonic())).toString();
		}
	}

	/**
	 * Add MDProperty definitions for each direct property of the specified
	 * source class.
	 */
	public void addDefaultMDPropGUIDefsForAllDirectProperties(
			ClassMDGUIDef classMDGUIDef, OMSimpleClass srcClassForProperties) {
		
		// An ExtendedException is rethrown unchecked; property defs created before the failure stay
		// in the section.
		try {
			OMSimpleClass metaClass = classMDGUIDef
					.getGraphicallyDefinedClass();

			/* precondition: we are constructing a metamodel */
			assert metaClass.assertIsMetaConcept();
							
			List props = new ArrayList();
			
			for (Iterator i = srcClassForProperties
					.getDirectProperties(true, true); i.hasNext();) {
				props.add(i.next());
			}
			
			/* stabilise the order of properties within each section,
			so that building from different models persists the same order */
			Collections.sort(props, OMFunction.FUNCTION_NAME_THEN_CLASS_NAME_COMPARATOR);
	
			for (Iterator it = props.iterator(); it.hasNext();) {
				OMFunction metaProperty = (OMFunction) it.next();
				// Subclass-referencing phantoms get no PropertyGUIDef at all.
				if(!metaProperty.isSubclassReferencingPhantom()) {
					createPropertyGUIDef(classMDGUIDef, metaClass, metaProperty);
					
				}
			}
		} catch (ExtendedException e) {
			throw new RuntimeException(e);
		}
	}

	public PropertyMDGUIDef createPropertyGUIDef(ClassMDGUIDef classMDGUIDef,
			OMSimpleClass metaClass, final OMFunction metaProperty)
			throws ExtendedException {

		
		// Passes -1 as indexInSection, the same index addPropertyMDGUIDef treats as "append".
		return createPropertyGUIDefAt(classMDGUIDef, metaClass, metaProperty, - 1);
	}

	public PropertyMDGUIDef createPropertyGUIDefAt(ClassMDGUIDef classMDGUIDef,
			OMSimpleClass metaClass, final OMFunction metaProperty,
			int indexInSection) throws ExtendedException {

		assert metaProperty.assertIsMetaConcept();
		
		// The new property def gets a null name argument and '@', the null mnemonic.
		return (PropertyMDGUIDef) new AddDefaultPropertyMDGuiDef(metaClass
				.getOntology(), metaClass, metaProperty, this, indexInSection,
				null, '@', classMDGUIDef).execute();
	}

	/**
	 * Add the specified PMGD so that it becomes the last PMGD in the collection
	 * 
	 * @param pmgd
	 */
	public void addPropertyMDGUIDef(PropertyMDGUIDef pmgd) {
		addPropertyMDGUIDef(pmgd, -1);
	}

	

	/**
	 * Add the specified PMGD so that it becomes the specified index in the
	 * collection. Specify '-1' to append it at the end of the collection if
	 * you don't care about the index of the PMGD in the collection.
	 * 
	 * @param pmgd
	 * @param preferedIndex
	 */
	public void addPropertyMDGUIDef(PropertyMDGUIDef pmgd, int preferedIndex) {
		// Only -1 is translated (to the current size, so the def is appended). Any other index
		// goes to addToMDValue unchecked.
		if (preferedIndex == -1) {
			preferedIndex = getPropertyGUIDefs().size();
		}

		addToMDValue(pmgd, preferedIndex, getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME));
		// The displayed property's cached display name is cleared after every add and remove, so
		// the next lookup recomputes it.
		clearPropertyDisplayNameCache(pmgd);
	}

	public void removeAllPropertyMDGUIDefs() {
		final List propDefs = getPropertyGUIDefs();

		for (Iterator it = propDefs.iterator(); it.hasNext();) {
			final PropertyMDGUIDef mdguiDef = (PropertyMDGUIDef) it.next();
			mdguiDef.getPropertyToDisplay().clearDisplayNameCache();
			mdguiDef.remove();
		}

		// After the loop the whole property list value is set to null; getPropertyGUIDefs is
		// documented to return an empty list after this.
		setMDValue(null, getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME));
	}

	/**
	 * Remove the PMGD of the specified property from the PropertyMDGUIDefs
	 * collection.
	 * 
	 * @param function
	 *            a property whose properties are already displayed by this
	 *            SectionGuiDef
	 * @see #removePropertyMDGUIDef(PropertyMDGUIDef)
	 */
	public void removePropertyMDGUIDef(final OMFunction function) {
		final PropertyMDGUIDef propGuiDef = getPropGuiDef(function);
		assert propGuiDef != null;

		removePropertyMDGUIDef(propGuiDef);
	}

	/**
	 * Remove the specified PMGD from the PropertyMDGUIDef collection.
	 * 
	 * @param pmgd
	 */
	public void removePropertyMDGUIDef(final PropertyMDGUIDef pmgd) {

		removeFromMDValue(pmgd, getOMInfMetaFunction(OMInfFunctionLookup.SECTIONGUIDEF_PROPERTIES_INF_PROP_NAME));
		clearPropertyDisplayNameCache(pmgd);
	}

	private void clearPropertyDisplayNameCache(final PropertyMDGUIDef pmgd) {
		pmgd.getPropertyToDisplay().clearDisplayNameCache();
	}

	public void moveTo(final PropertyMDGUIDef propDef, int index) {

		// The index is applied after removal. For example, with [a, b, c], moveTo(a, 2) removes a
		// to give [b, c] and then inserts at 2, giving [b, c, a]. An index of -1 moves the def to
		// the end.
		removePropertyMDGUIDef(propDef);
		addPropertyMDGUIDef(propDef, index);
	}

	/**
	 * return the index of the specified PMGD in my properties collection.
	 * 
	 * @param propDef
	 * @return
	 */
	public int indexOf(final PropertyMDGUIDef propDef) {

		// Returns -1 when the def is not in this section; getIndexOf behaves the same.
		return getPropertyGUIDefs().indexOf(propDef);
	}

	@Override
	public String toString() {

		List listOfPropNames = CollectionUtil.mapElements(
				getPropertyGUIDefs(), new ElementMapper() {
					public Object map(Object o) {
						PropertyMDGUIDef p = (PropertyMDGUIDef) o;
						String n = p.getPropertyToDisplay().getFullName();
						
						return n; 
					}
				});
		
		return "SectionDef: " + getName() + "; properties: "
				+ listOfPropNames;
	}

	public String dump() {

		List listOfPropNames = CollectionUtil.mapElements(
				getPropertyGUIDefs(), new ElementMapper() {
					public Object map(Object o) {
						PropertyMDGUIDef p = (PropertyMDGUIDef) o;
						String n = p.getPropertyToDisplay().getFullName();
						return n;
					}
				});
		
		return "SectionDef: " + getName() + " in class "
				+ getGraphicallyDefinedClass() + "; properties: "
				+ CollectionUtil.asString(listOfPropNames, null, "\n\t", "",
						"\n\t");
	}

	/**
	 * Appends this section's name and ID to the buffer, noting the owning
	 * class when the section is a reference from the given class def, followed
	 * by its visible properties, indented.
	 *
	 * @param clsDef
	 * @param buf
	 */
	public void dump(ClassMDGUIDef clsDef, TreeStringBuffer buf) {
		OMSimpleClass cls = clsDef.getGraphicallyDefinedInstanceClass();
		buf.append(this.getName() + " (" + this.getSectionID() + ")");
		ClassMDGUIDef sectionOwner = this.getOwningClassMDGUIDef();
		// Compared by identity: the note is added only when another class def owns this section.
		if(sectionOwner != clsDef) {
			buf.append(" (reference to " + sectionOwner.getGraphicallyDefinedClass().toString() + ")");
		}
		buf.indent();
		List props = this.getVisibleProperties();
		for (int j = 0; j < props.size(); j++) {
			OMFunction prop = (OMFunction) props.get(j);
			// The display name is resolved against the instance class of clsDef, not of the owning
			// class def.
			buf.append(prop.toStringWithTarget() + " (" + prop.getMDDisplayName(cls) + ")");
		}
		buf.dedent();
	}
	/**
	 * @param propertyGUIDef
	 * @return The index of the property in the section, -1 if the property was
	 *         not found in the section
	 */
	public int getIndexOf(final PropertyMDGUIDef propertyGUIDef) {
		return getPropertyGUIDefs().indexOf(propertyGUIDef);
	}

	public PropertyMDGUIDef getPropGuiDef(OMFunctionInterface prop) {
		final List propDefs = getPropertyGUIDefs();

		for (Iterator it = propDefs.iterator(); it.hasNext();) {
			final PropertyMDGUIDef mdguiDef = (PropertyMDGUIDef) it.next();
			// The first def whose displayed property equals prop wins; null is returned if none
			// matches.
			if (mdguiDef.getPropertyToDisplay().equals(prop)) {
				return mdguiDef;
			}
		}

		return null;

	}

	public PropertyMDGUIDef getPropertyGuiDef(String name) {

		final List propDefs = getPropertyGUIDefs();

		for (Iterator it = propDefs.iterator(); it.hasNext();) {
			final PropertyMDGUIDef mdguiDef = (PropertyMDGUIDef) it.next();
			// Defs with a null name are skipped, so a null name argument never matches.
			if (mdguiDef.getName() != null && mdguiDef.getName().equals(name)) {
				return mdguiDef;
			}
		}

		return null;

	}

	@Override
	public OMSimpleClass getGraphicallyDefinedClass() {
		return getOwningClassMDGUIDef().getGraphicallyDefinedClass();
	}

	/**
	 * Get the displayed properties, skipping analysis phantoms and
	 * subclass-referencing phantoms.
	 * 
	 * @return the visible properties, in the order they appear in this
	 *         SectionGuiDef.
	 */
	public List getVisibleProperties() {
		List props = new ArrayList(10);
		final Iterator itPropGUIDefs = getPropertyGUIDefs().iterator();
		while (itPropGUIDefs.hasNext()) {

			final PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef) itPropGUIDefs
					.next();
			final OMFunction prop = propGuiDef.getPropertyToDisplay();
			if (!prop.isAnalysisPhantom()
					&& !prop.isSubclassReferencingPhantom()) {
				props.add(prop);
			}
		}
		return props;
	}
	
	public boolean isForCustomAttributes() {
		// Custom attribute sections are recognised only by these two fixed section IDs.
		return LAZY_CUSTOM_ATTRIBUTE_SECTION_ID.equals(getSectionID()) || EAGER_CUSTOM_ATTRIBUTE_SECTION_ID
				.equals(getSectionID());
	}
	
	public Map<String, String> getTags() {
		// The tags are read through the API one meta level up and parsed into a map.
		List<String> tags = this.getDescriptorList(this.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_SectionGuiDefinition_tags());
		return MetaTaggingUtil.parse(tags);
	}
	
	public boolean isLazy() {
		return LAZY_CUSTOM_ATTRIBUTE_SECTION_ID.equals(getSectionID());
	}
}

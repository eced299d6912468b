package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.DuplicationSectionMDGuiDefException;
import com.evdalio.ontology.metamodel.IllegalMDGuiDefException;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaclassReferenceMustBeSuperclassException;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.ontology.model.util.OMFunctionIterator;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.Adapter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.AdapterIterator;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.NameQuerier;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This class represents an instance of the class ClassGuiDefinition in the metamodel.
 */
public class ClassMDGUIDef extends MDGUIDef implements OMUsageObject {

	/**
	 * Section ID of the first section, registered by default when a ClassMDGUIDef is created.
	 * Also the base for newly generated section IDs.
	 **/
	private static final String SECTION_ID_PREFIX = "s";

	/**
	 * Generates unique section IDs.
	 */
    private UniqueNameGenerator fSectionIdGenerator = new UniqueNameGenerator(new NameQuerier(){
		// The ID "s" is reported as taken even when no section uses it, because it is reserved for
		// the first section the constructor registers.
		public boolean isNameUnique(String id){
            return !SECTION_ID_PREFIX.equals(id) && getSectionDefByID(id) == null;
		}

        public void addUsedName(String id) {
        }
	});
    
	/**
	 * Generates section names that are unique among the direct sections.
	 **/
	private UniqueNameGenerator fUniqueNameGenerator = new UniqueNameGenerator(new NameQuerier() {
        public boolean isNameUnique(String name) {
            // Uniqueness is checked against direct sections only. A clash with a referenced
            // section's name shows up later in testIsValid as a duplicate.
            return getSectionDef(name) == null;
        }

        public void addUsedName(String id) {
        }
    });

    /**
	 * An ElementPresenter implementation for returning the section names.
	 */
	private static class NonReferencedSectionsPresenter implements ElementPresenter {
		public String present(Object obj) {
			assert obj instanceof SectionMDGUIDef;
			SectionMDGUIDef section = (SectionMDGUIDef)obj;
			// Unlike SECTIONS_PRESENTER, this returns null for an unnamed section.
			return section.getName();
		}
	}
	public static final ElementPresenter NON_REFERENCED_SECTIONS_PRESENTER = new NonReferencedSectionsPresenter();

	/**
	 * An ElementPresenter implementation returning the section name.
	 * When the name is null the SectionId is used as fallback, so that such
	 * sections are also part of the uniqueness check. 
	 */
	private static class SectionsPresenter implements ElementPresenter {
		public String present(Object obj) {
			assert obj instanceof SectionMDGUIDef;
			SectionMDGUIDef section = (SectionMDGUIDef)obj;
			String sectionName = section.getName();
			// An unnamed section is represented by its ID, so it still takes part in the duplicate
			// check.
			return sectionName != null ? sectionName : section.getSectionID();
		}
	}
	public static final ElementPresenter SECTIONS_PRESENTER = new SectionsPresenter();

	private static final Logger LOGGER =  ULog.getLogger(ClassMDGUIDef.class);
	private static final Terminology fTerminology = new Terminology(CoherenceConstants.terminology_metadata_declaration_label);

    public ClassMDGUIDef(OMSimpleClass classToGraphicallyDefine) {
        // At meta level 3 no metaclass is passed to the superclass constructor; only level 2 uses
        // the ClassGuiDefinition metaclass.
        super(   classToGraphicallyDefine.getMetaLevel() == Ontology.METAMETAMODEL?
                    null :
                    classToGraphicallyDefine.getMetamodel().getInfinityApi().
                            get_metamodel_information_model_gui_ClassGuiDefinition());
        // Only meta levels 2 and 3 are allowed, and the guidef must be at the same level as its
        // class.
        assert getMetaLevel() == Ontology.METAMODEL || getMetaLevel() == Ontology.METAMETAMODEL;
        assert getMetaLevel() == classToGraphicallyDefine.getMetaLevel();
        // The guidef is attached to the class before any section ID is registered.
        classToGraphicallyDefine.setGuiDef(this);
        
        // Add the SectionID of the first section
        registerSectionID(SECTION_ID_PREFIX);
    }
    
    /**
     * Generates a new unique section ID.
     * @return the Id to the section
     */
    String makeNewSectionID(){
    	return fSectionIdGenerator.generateBasedOn(SECTION_ID_PREFIX);
    }
    
    /**
     * Registers a section ID as used.
     */
    void registerSectionID(String sectionID){
    	fSectionIdGenerator.generateBasedOn(sectionID);
    }
    
    /**
	 * gets the displayName, which if not set, defaults to the capitalized class name that
	 * has spaces between capital letters.
	 * The displayName is stored on the class as a string value for the name representing the Class
	 * @return the name to be displayed in the gui.
	 */
	public String getDisplayName() {
		String classDisplayName = null;
		OMSimpleClass cls = getGraphicallyDefinedClass();
        // The display name attribute is read only at meta level 2. At level 3 the name is always
        // derived from the class name.
        if (cls.getMetaLevel() == Ontology.METAMODEL) {
            classDisplayName = cls.getSingleStringValue(
                    MetaMetaModelApi.get_metamodel_information_model_Class_displayname());
        }
		if (classDisplayName == null)
			return StringUtil.capitalizeAndBreakIntoWords(cls.getName());
		else
			return classDisplayName;
	}


	/**
	 * Returns the metaclass references of this MDGUIDef.  A section of this meta-class
	 * may reference a section that is part of one of these classes.
	 * @return a list of OMSimpleClass, which are the metaclasses referenced by this class
	 */
	public List getMetaClassGuiDefRefs() {

        List multiMDValue = getMultiMDValue(getOMInfMetaFunction(
                OMInfFunctionLookup.CLASSGUIDEF_REFERENCES_INF_PROP_NAME));
        assert CollectionUtil.allMembersAreInstances(multiMDValue, OMSimpleClass.class);
		return multiMDValue;
	}

	/**
	 * Adds a metaclass ref to this MDGuiDef.  A section within this MDGuiDef
	 * may reference a section that is part of this metaClassGuiDefRef.
	 * @param metaclassRef
	 */
	public void addMetaclassGuiDefReference(OMSimpleClass metaclassRef) {
		addToMDValue(metaclassRef,
                getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_REFERENCES_INF_PROP_NAME));
	}
	
	/**
	 * Remove a metaclass ref from this guidef.
	 * @param metaclassRef
	 */
	public void removeMetaclassGuiDefReference(OMSimpleClass metaclassRef) {
		removeFromMDValue(metaclassRef, getOMInfMetaFunction(
				OMInfFunctionLookup.CLASSGUIDEF_REFERENCES_INF_PROP_NAME));
	}
	
	
	/**
	 * Remove all metaclass refs from this guidef.
	 */
	public void removeAllMetaclassGuiDefRefs() {
		// Setting the value to null clears every reference at once.
		setMDValue(null, getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_REFERENCES_INF_PROP_NAME));
	}

	/**
	 * Returns a MDGuiTabDef given it's name, or null if no such def exists.
	 * This is inherently a lineage insensitive method.
	 * The method does not search in referenced classes.
	 */
	public SectionMDGUIDef getSectionDef(String name){
		List sectionDefs = getSectionDefs();
		for (int i=0 ; i<sectionDefs.size() ; i++) {
			SectionMDGUIDef secDef = (SectionMDGUIDef)sectionDefs.get(i);
			// Sections without a name never match, even when name is null.
			if (secDef.getName() != null && secDef.getName().equals(name))
				return secDef;
		}
		return null;
	}
	
	
	/**
	 * Return a section containing the MDGuiTabDef given its ID, or null if no such def exists.
	 * This is inherently a lineage insensitive method.
	 * The method does not search in referenced classes.
	 * @param id the ID of the section
	 */
	public SectionMDGUIDef getSectionDefByID(String id){
    	List sectionDefs = getSectionDefs();
		for (int i=0 ; i<sectionDefs.size() ; i++) {
			SectionMDGUIDef secDef = (SectionMDGUIDef)sectionDefs.get(i);
			// Every section is expected to have a non-null ID, since no null check is made.
			if (secDef.getSectionID().equals(id))
				return secDef;
		}
		return null;
	}
	
	/**
	 * Return a section by SectionID containing the MDGuiTabDef given its ID, or null if no such def exists.
	 * The sections of the referenced classes are searched as well.
	 * @param id the ID of the section
	 */
	public SectionMDGUIDef getSectionDefByIDIncludingReferences(String id){
    	List sectionDefs = getSectionDefs();
		// Direct sections take precedence. References are then searched in order, each through all
		// of its own sections, including transitive references.
		SectionMDGUIDef section = getSectionById(sectionDefs, id);
		if(section != null) {
			return section;
		}
		
		List classRefDefs = getMetaClassGuiDefRefs();
		if(classRefDefs != null) {
			for(int i = 0; i < classRefDefs.size(); i++) {
				OMSimpleClass classRef = (OMSimpleClass)classRefDefs.get(i);
				section = getSectionById(classRef.getGuiDef().getAllSectionDefs(), id);
				if(section != null) {
					return section;
				}
			}
		}
		return null;
	}
	
    /**
     * Return a section with a specified ID
     * @param sectionDefs the sections to search in
     * @param id the ID of the section
     * @return the section. null when not found
     */
    private SectionMDGUIDef getSectionById(List sectionDefs, String id) {
    	if(sectionDefs != null) {
			for (int i=0 ; i<sectionDefs.size() ; i++) {
				SectionMDGUIDef secDef = (SectionMDGUIDef)sectionDefs.get(i);
				if (secDef.getSectionID().equals(id)) {
					return secDef;
				}
			}
    	}
    	return null;
    }
	
	
    /**
	 * Returns MDGuiTabDefs given the tag key and the tag value.
	 * This is inherently a lineage insensitive method.
	 * The method does not search in referenced classes.
	 */
    public List<SectionMDGUIDef> getSectionDefByTag(String tagKey, String tagValue){
    	List<SectionMDGUIDef> sections= new ArrayList<SectionMDGUIDef>();
    	List<SectionMDGUIDef> sectionDefs = getSectionDefs();
		for (int i=0 ; i<sectionDefs.size() ; i++) {
			SectionMDGUIDef secDef = sectionDefs.get(i);
			Map<String, String> tags =secDef.getTags();
			if (MetaTaggingUtil.isTagged(tags, tagKey, tagValue))
				sections.add(secDef);
		}
		return sections;
    }

	public int indexOf(SectionMDGUIDef secDef) {
		return getSectionDefs().indexOf(secDef);
	}

	/**
	 * The index counts positions after secDef has been removed. Example: [A, B, C] with moveTo(A,
	 * 2) becomes [B, C] and then [B, C, A].
	 */
	public void moveTo(SectionMDGUIDef secDef, int index) {
		removeSectionDef(secDef);
        addSectionDef(index, secDef);
	}

	/**
	 * In my direct tabs I can reference sections from other namedClassNodes.
	 * By inlining references, I copy those sections inside myself.  I can then delete them
	 * or do whatever I want with them.
	 * The order is retained.
	 */
	public void inlineReferences() {
		// The combined list must be read before the references are removed below. Afterwards
		// getAllSectionDefs returns only the direct sections, and the referenced ones could no
		// longer be found.
		List allSectionDefs = getAllSectionDefs();
		List refdSections = CollectionUtil.getWithout(allSectionDefs, getSectionDefs());
		removeAllMetaclassGuiDefRefs();
		inlineRefdSections(refdSections, allSectionDefs);
	}

	private void inlineRefdSections(List refdSections, List allSectionDefs) {
		Iterator iterator = refdSections.iterator();
		while (iterator.hasNext()) {
			SectionMDGUIDef refdSection = (SectionMDGUIDef)iterator.next();
			// idx is the section's position in the combined list taken before inlining. Referenced
			// sections follow the direct ones and are inlined in that order, so each index lands
			// at the end of the growing direct list. Example: all = [D1, D2, R1, R2] gives local
			// copies at 2 and 3, so the result is [D1, D2, L1, L2].
			int idx = allSectionDefs.indexOf(refdSection);
			// The name is made unique among the direct sections only, so the copy may be named
			// differently from the referenced section.
			SectionMDGUIDef localSection = createSectionDef(refdSection.getName(), '@');
			// moveTo removes before inserting, so the new section ends up exactly once at idx
			// whether or not creating it already appended it.
			moveTo(localSection, idx);
			List refdPropGuidefs = refdSection.getPropertyGUIDefs();
			Iterator itPropDefs = refdPropGuidefs.iterator();
			while (itPropDefs.hasNext()) {
				PropertyMDGUIDef refdPropGuidef = (PropertyMDGUIDef)itPropDefs.next();
				OMFunction prop = refdPropGuidef.getPropertyToDisplay();
				MDGuiDefUtil.addPropertyMDGuiDef(getGraphicallyDefinedInstanceClass(), prop, null,
					refdPropGuidef.getMnemonic(), refdPropGuidef.getGuiComponentType(), refdPropGuidef.getRows(),
					refdPropGuidef.getColumns(), refdPropGuidef.getEmbeddedClassName(),
					refdPropGuidef.isFixedSingleLine(), localSection, -1);
			}
		}
	}

	public List getGuidefsWithRefsToThis() {
		List refingGuidefs = getOntology().getResidentObjectsLookup().getPointingMDOs(
				getGraphicallyDefinedClass(), getM3Api().get_metamodel_information_model_gui_ClassGuiDefinition_superClassReferences());
		return refingGuidefs;
	}

	/**
	 * finds all guidefs that reference me and let them inline references.  They will
	 * get local copies of my sections.
	 */
	public void pushDownGuidefs() {
		// inlineReferences removes all of a referencing guidef's references, not only the one to
		// this class.
		List subDefs = getGuidefsWithRefsToThis();
		for (int i=0 ; i<subDefs.size() ; i++) {
			ClassMDGUIDef subDef = (ClassMDGUIDef)subDefs.get(i);
			subDef.inlineReferences();
		}
	}

    /**
     * Creates a SectionMDGuiDef whose display name is made unique among the direct sections.
     * @return The newly created section.
     */
	public SectionMDGUIDef createSectionDef(String displayName, char mnemonic) {
		// ensure uniqueness of name
		if (displayName != null) {
			// A null name stays null, and such a section is identified by its ID in validation.
			displayName = fUniqueNameGenerator.generateBasedOn(displayName);
		}
		SectionMDGUIDef mdGUISecDef = new SectionMDGUIDef(this, mnemonic, displayName);
		return mdGUISecDef;
	}

	/**
	 * returns the direct section named after sSecName, or creates a new one.
	 * Attention Check in the calling class you don't add double property guis, by checking inherited
	 * sections, too.
	 */
	public SectionMDGUIDef getOrCreateDirectSectionDef(String sSecName, char mnemonic) {
		UniqueNameGenerator sectNamesGenerator = new UniqueNameGenerator(new NameQuerier(){
	        public boolean isNameUnique(String name) {
	            SectionMDGUIDef secDef = getSectionDef(name);
	            if (secDef == null)
	                return true;
				return true;
	        }

            public void addUsedName(String name) {
            }
	    });
		String goodNameforDirectSection = sectNamesGenerator.generateBasedOn(sSecName);
		// An existing direct section with that name is returned as is, and the given mnemonic is
		// ignored.
		SectionMDGUIDef proposedSec = this.getSectionDef(goodNameforDirectSection);
		if (proposedSec == null) {
			proposedSec = new SectionMDGUIDef(this, mnemonic, goodNameforDirectSection);
		}
		return proposedSec;
	}
	
	/**
	 * Returns true if any of the contained properties is editable.
	 */
	public boolean containsEditableProperties() {
		List allSectionDefs = getAllSectionDefs();
		for (int i = 0; i < allSectionDefs.size(); i++) {
			SectionMDGUIDef sectionMDGUIDef = (SectionMDGUIDef)allSectionDefs.get(i);
			if (containsEditableProperty(sectionMDGUIDef)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true if any of the contained properties in the first section is editable.
	 */
	public boolean containsEditablePropertiesInFirstSection() {
		// The first section may belong to a referenced class, because getFirstSection looks at all
		// sections.
		SectionMDGUIDef firstSection = getFirstSection();
		if (firstSection == null) {
			return false;
		}
		return containsEditableProperty(firstSection);
	}

	private boolean containsEditableProperty(SectionMDGUIDef sectionMDGUIDef) {
		List propertyGUIDefs = sectionMDGUIDef.getPropertyGUIDefs();
		for (int j = 0; j < propertyGUIDefs.size(); j++) {
			PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef)propertyGUIDefs.get(j);
			// Analysis phantom properties never count as editable, even when their value is
			// editable.
			if (propertyMDGUIDef.isMDValueEditable() && !propertyMDGUIDef.getPropertyToDisplay().isAnalysisPhantom()) {
				return true;
			}
		}
		return false;
	}
	
	/*
	 * returns the direct SectionDefs followed by those of the referenced guidefs.
	 * Only the first custom attributes section is kept.
	 */
	public List getAllSectionDefs(){
	    // A fresh visited set is used on each call, so results are not cached between calls.
	    return getAllSectionDefs(new HashSet());
	}

	/**
	 * returns the direct SectionDefs followed by those of the referenced guidefs.
	 * Referenced classes already visited are skipped.<p>
	 * Only the first custom attributes section is kept.
	 */
    private List getAllSectionDefs(Set visited) {
		List allSectionDefs = new ArrayList();
		allSectionDefs.addAll(getSectionDefs());
		List refs = getMetaClassGuiDefRefs();
		Iterator iterator = refs.iterator();
		while (iterator.hasNext()) {
			OMSimpleClass refedCls = (OMSimpleClass)iterator.next();
			// A class is marked before recursing into it, so a class reachable through two
			// reference paths contributes its sections only once.
			if (!visited.contains(refedCls)) {
				visited.add(refedCls);
				List refdSectionDefs = refedCls.getGuiDef().getAllSectionDefs(visited);
				allSectionDefs.addAll(refdSectionDefs);
			}
		}
        // Remove every custom attribute section except the first one
        removeNonFirstCustomAttrSections(allSectionDefs);
		return allSectionDefs;
	}

    private void removeNonFirstCustomAttrSections(Collection refdSectionDefs) {
        boolean first = true;
        for (Iterator iterator = refdSectionDefs.iterator(); iterator.hasNext();) {
            SectionMDGUIDef sectionMDGUIDef =  (SectionMDGUIDef) iterator.next();
            if(sectionMDGUIDef.isForCustomAttributes()) {
                if(first) {
                    first = false;
                    continue;
                }
                iterator.remove();
            }
        }
    }

	/**
	 * @return returns only the direct first level of section, not those inherited
	 */
	public List getSectionDefs() {
		List multiMDValue = getMultiMDValue(getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_SECTIONS_INF_PROP_NAME));

        assert CollectionUtil.allMembersAreInstances(multiMDValue, SectionMDGUIDef.class);
        return multiMDValue;
	}

	/**
	 * Create the default SectionDef and its PropGuiDefs
	 */
	public SectionMDGUIDef createDefaultClassGuiDef() {
		SectionMDGUIDef aCreatedSection = null;
		// Check if there is any Constraint containing a Property declared on a superclass "further up"
		Iterator enumConstraints = getGraphicallyDefinedClass().getConstraints(4);
		boolean enumConstraintsOnPropFromSuperclass = false;
		while (enumConstraints.hasNext()) {
			EnumeratedValueConstraint enumeratedValueConstraint = (EnumeratedValueConstraint)enumConstraints.next();
			PropertyPath property = enumeratedValueConstraint.getProperty();

			// if source class is different then the graphical def class it has to be one from a super class
			if (property.getLast().getSourceClass() != getGraphicallyDefinedClass()) {
				enumConstraintsOnPropFromSuperclass = true;
				break;
			}
		}
		// When any enumerated constraint targets an inherited property, superclass properties are
		// copied into sections of their own instead of being referenced. No references are added
		// in this branch.
		if (enumConstraintsOnPropFromSuperclass) {
			List allSuperclasses = getGraphicallyDefinedClass().getAllSuperclasses();
			for (Iterator iterator = allSuperclasses.iterator(); iterator.hasNext();) {
			    OMSimpleClass superMetaclass = (OMSimpleClass) iterator.next();

				// Create a section with the direct properties of every non root superclass.
				if (superMetaclass.isRootClass()) {
					continue;
    			}
				
			    // There is one section per non-root superclass, each named after this class and
			    // made unique. Only the last one created is returned.
			    aCreatedSection = createSectionDef(getGraphicallyDefinedClass().getDisplayName(), '@');
				aCreatedSection.addDefaultMDPropGUIDefsForAllDirectProperties(this, superMetaclass);
			}
		}
		else {
			// Root classes and lineage flavors are never referenced, following the same rule that
			// editEvent applies to newly added superclasses.
			List superclasses = getGraphicallyDefinedClass().getSuperClassesUnsorted();
			for (int i = 0; i<superclasses.size(); i++) {
				OMSimpleClass superclass = (OMSimpleClass)superclasses.get(i);
				if(shouldAddReferenceByDefault(superclass)) {
					addMetaclassGuiDefReference(superclass);
				}
			}
			// No own section is created when the class has no direct properties. The method then
			// returns null and the referenced sections carry the display.
			if (!getGraphicallyDefinedClass().getDirectProperties(true).isEmpty()) {
				aCreatedSection = createOneDefaultSectionDef();
			}
		}
		return aCreatedSection;
	}

	private boolean shouldAddReferenceByDefault(OMSimpleClass superclass) {
		return !superclass.isRootClass() && !LineageUtil.isLineageFlavor(superclass);
	}

	public void addSectionDef(SectionMDGUIDef mdGUISectionDef) {
		addToMDValue(mdGUISectionDef, getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_SECTIONS_INF_PROP_NAME));
	}

    private void addSectionDef(int index, SectionMDGUIDef secDef) {
        addToMDValue(secDef, index, getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_SECTIONS_INF_PROP_NAME));
    }

    public void removeSectionDef(SectionMDGUIDef mdGUISectionDef) {
		removeFromMDValue(mdGUISectionDef,
                getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_SECTIONS_INF_PROP_NAME));
	}
	
	public void removeAllSectionDefs() {
		// Setting the value to null drops all direct sections without retiring them.
		setMDValue(null, getOMInfMetaFunction(OMInfFunctionLookup.CLASSGUIDEF_SECTIONS_INF_PROP_NAME));
	}

	public Collection getOrderedPropertyGUIDefs() {
		return getOrderedPropertyGUIDefs(true);
	}

	/**
	 * Returns the property gui defs in section order, one per displayed property.
	 */
	public Collection getOrderedPropertyGUIDefs(boolean includinginherited) {
		// A property shown in several sections keeps the position where it was first seen. Its
		// value is replaced by the def from the later section, because put on an existing key
		// keeps the insertion order.
		Map orderedPropertyToGUIDefMap = new LinkedHashMap(getGraphicallyDefinedClass().getAllPropertiesCount(true));
		List sectionDefs = includinginherited ? getAllSectionDefs() : getSectionDefs();
		Iterator secIt = sectionDefs.iterator();
		while (secIt.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIt.next();
			Iterator itPropGUIDefs = sectionDef.getPropertyGUIDefs().iterator();
			while (itPropGUIDefs.hasNext()) {
				PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef)itPropGUIDefs.next();
				orderedPropertyToGUIDefMap.put(propGuiDef.getPropertyToDisplay(), propGuiDef);
			}
		}
		return orderedPropertyToGUIDefMap.values();
	}

	public Collection getPropertyGUIDefs(boolean includinginherited) {
		// This collects the defs themselves, not one per property, so a property shown in two
		// sections gives two entries. The result is unordered.
		Set propertyGUIDefs = new HashSet(getGraphicallyDefinedClass().getAllPropertiesCount(true));
		List sectionDefs = includinginherited ? getAllSectionDefs() : getSectionDefs();
		Iterator secIt = sectionDefs.iterator();
		while (secIt.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIt.next();
			Iterator itPropGUIDefs = sectionDef.getPropertyGUIDefs().iterator();
			while (itPropGUIDefs.hasNext()) {
				PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef)itPropGUIDefs.next();
				propertyGUIDefs.add(propGuiDef);
			}
		}
		return propertyGUIDefs;
	}

	/**
	 * Iterates over the displayed properties in section order.
	 */
	public Iterator getOrderedPropIterator() {
		Iterator propDefIterator = getOrderedPropertyGUIDefs(true).iterator();
		return new AdapterIterator(propDefIterator, new Adapter() {
			public Object adapt(Object o) {
				PropertyMDGUIDef pmg = (PropertyMDGUIDef)o;
				return pmg.getPropertyToDisplay();
			}
		});
	}

	public PropertyMDGUIDef getPropertyGUIDef(OMFunction prop) {
		Iterator secIt = getAllSectionDefs().iterator();
		while (secIt.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIt.next();
			Iterator itPropGUIDefs = sectionDef.getPropertyGUIDefs().iterator();
			while (itPropGUIDefs.hasNext()) {
				PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef)itPropGUIDefs.next();
				if (propGuiDef.getPropertyToDisplay().equals(prop)) {
					return propGuiDef;
				}
			}
		}
		return null;
	}

	public List getAllVisibleProperties() {
		return getVisibleProperties(getAllSectionDefs());
	}

	public List getLocallyVisibleProperties() {
		return getVisibleProperties(getSectionDefs());
	}

	private List getVisibleProperties(List sectionDefs) {
		List props = new ArrayListWithHashSetSequence(20);
		Iterator secIt = sectionDefs.iterator();
		while (secIt.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIt.next();
			props.addAll(sectionDef.getVisibleProperties());
		}
		return props;
	}

	/**
	 * Returns the non primitive, non phantom properties displayed as object table.
	 */
	public List getPropertiesViewedAsEmbeddedTable() {
		List props = new ArrayListWithHashSetSequence(20);
		Iterator secIt = getAllSectionDefs().iterator();
		while (secIt.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIt.next();
			Iterator itPropGUIDefs = sectionDef.getPropertyGUIDefs().iterator();
			while (itPropGUIDefs.hasNext()) {
				PropertyMDGUIDef propGuiDef = (PropertyMDGUIDef)itPropGUIDefs.next();
				OMFunction prop = propGuiDef.getPropertyToDisplay();
				// Primitive and phantom properties are excluded before the component is inspected.
				if (!prop.isPrimitive() && !prop.isAnalysisPhantom() && !prop.isSubclassReferencingPhantom()) {
					GuiComponent guiComponent = propGuiDef.getGuiComponent();
					// The component's metaclass is compared by identity with the ObjectTable
					// metaclass.
					if (guiComponent.getMetaClass() == getM3Api().get_metamodel_information_model_gui_ObjectTable()) {
						props.add(prop);
					}
				}
			}
		}
		return props;
	}

	private SectionMDGUIDef createOneDefaultSectionDef() {
		SectionMDGUIDef sd = new SectionMDGUIDef(this, '@', getGraphicallyDefinedClass().getDisplayName());
		sd.addDefaultMDPropGUIDefsForAllDirectProperties(this, getGraphicallyDefinedClass());
		return sd;
	}

	@Override
	public Terminology getTerminology() {
		return fTerminology;
	}
	
	protected void nullOutLocalTransientState() {
	}

	public String toString() {
		return "MDGUIDef for " + getGraphicallyDefinedClass();
	}

	public String getRepresentation(){
		return toString();
	}

	public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder) {
		IllegalMDGuiDefException illegalMDGuiDefException = testIsValid();
		// Only the first problem found is reported. messageBuilder may be null, in which case only
		// the result is returned.
		if (illegalMDGuiDefException != null) {
			if (messageBuilder != null)
				messageBuilder.setPattern(illegalMDGuiDefException.getLocalizedMessage());
			return false;
		}
		else
			return true;
	}
	
	/**
	 * Verifies this guidef.
	 * @throws IllegalMDGuiDefException the problem found by testIsValid, if any
	 */
	public void verify() throws IllegalMDGuiDefException {
		IllegalMDGuiDefException illegalMDGuiDefException = testIsValid();
		if (illegalMDGuiDefException != null) {
			throw illegalMDGuiDefException;
		}
	}

	public IllegalMDGuiDefException testIsValid() {
		OMSimpleClass metaclass = getGraphicallyDefinedClass();
		List metaClassGuiDefRefs = getMetaClassGuiDefRefs();
		// Reference checks run before the section checks, so a reference to a non-superclass is
		// reported even when names are also duplicated.
		for (int i = 0; i < metaClassGuiDefRefs.size(); i++) {
			OMSimpleClass metaclassRef = (OMSimpleClass)metaClassGuiDefRefs.get(i);
			if (!metaclassRef.isSuperclassOf(metaclass)) {
				return new MetaclassReferenceMustBeSuperclassException(metaclassRef, metaclass);
			}
		}
		List sectionDefs = getAllSectionDefs();
		// Unnamed sections fall back to their section ID, so every section yields a non-null key.
		// A duplicate is a name or ID that occurs in more than one section, including sections
		// reached through references.
		List allSectionNames = CollectionUtil.mapElementsToString(sectionDefs, SECTIONS_PRESENTER);
		Set uniqueSetOfSectionNames = new HashSet(allSectionNames);
		if (allSectionNames.size()>uniqueSetOfSectionNames.size()){
			// At least two duplicated ...
			for (Iterator iterator = uniqueSetOfSectionNames.iterator(); iterator.hasNext();) {
				String sectionName = (String) iterator.next();
				allSectionNames.remove(sectionName);
                if(allSectionNames.contains(sectionName)) {
                    return new DuplicationSectionMDGuiDefException(null, new String[]{getGraphicallyDefinedClass().getFullName(), sectionName}, null);
                }
            }
		}
		
		// metaPropsDefined maps metaProps (key) to the names of those classes that already contain that Property (values).
		// A HashMap is used instead of a Set so that the defining class of an already defined property
		// can be put in the MultipleProperty exception object.
		Map metaPropsDefined = new HashMap();
		for (int i = 0; i < sectionDefs.size(); i++) {
			SectionMDGUIDef mdguiSectionDef = (SectionMDGUIDef)sectionDefs.get(i);
			
			List propertyGUIDefs = mdguiSectionDef.getPropertyGUIDefs();
	        for (int j = 0; j < propertyGUIDefs.size(); j++) {
	            PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef)propertyGUIDefs.get(j);
				OMFunction metaProperty = propertyMDGUIDef.getPropertyToDisplay();
				// Validation stops at the first property shown twice. Class names are compared
				// ignoring case so the same class is not listed twice in the message.
				if (metaPropsDefined.containsKey(metaProperty)) {
					String nameOfClassAlreadyFound = (String)metaPropsDefined.get(metaProperty);
					String className = propertyMDGUIDef.getGraphicallyDefinedClass().getName();
					if (!className.equalsIgnoreCase(nameOfClassAlreadyFound))
						nameOfClassAlreadyFound = nameOfClassAlreadyFound + ", " + className;
					return new MultiplePropertyInGuiDefException(metaclass, metaProperty, nameOfClassAlreadyFound);
				}
				else {
					String className = propertyMDGUIDef.getGraphicallyDefinedClass().getName();
					metaPropsDefined.put(metaProperty, className);
					// Legality is checked only for the first def of each property. A repeated
					// property returns before reaching this point.
					IllegalMDGuiDefException illegalMDGuiDefException = verifyLegalityOfPropertyGuiDef(metaclass, propertyMDGUIDef);
					if (illegalMDGuiDefException != null)
						return illegalMDGuiDefException;
				}
			}
		}

		return null;
	}

	private IllegalMDGuiDefException verifyLegalityOfPropertyGuiDef(OMSimpleClass metaclass, PropertyMDGUIDef propertyMDGUIDef) {
		try {
			OMFunction metaProperty = propertyMDGUIDef.getPropertyToDisplay();
			// Checks run in order: declaring class, retirement, then component type. The first
			// failure is returned.
			if (!metaclass.isSubclassOf(metaProperty.getSourceClass())) {
				return new IllegalMDGuiDefException(IllegalMDGuiDefException.class.getName() + ".propNotFromClass",
						new String[] { metaclass.getFullName(), metaProperty.getName() }, null);
			}
			if (metaProperty.isRetired()) {
				return new IllegalMDGuiDefException(IllegalMDGuiDefException.class.getName() + ".deletedProperty",
						new String[] { metaclass.getFullName(), metaProperty.getName() }, null);
            }

			List legalGuiDefTypes = MDGuiDefUtil.getLegalGuiDefTypes(metaclass, metaProperty);
			String guiComponentType = propertyMDGUIDef.getGuiComponentType();
			// A component type is legal only if its string is in the list computed for this class
			// and property.
			if (legalGuiDefTypes.contains(guiComponentType)) {
				return null;
			}
			String legalGuiDefTypesStr = CollectionUtil.asString(
				legalGuiDefTypes,
				new ElementPresenter() {
					public String present(Object obj) {
						return (String)obj;
	}
				},
				"",
				"",
				", ",
				" or ");
            // The message key is chosen by how many component types are legal: the plural form
            // when there is more than one.
            return new IllegalMDGuiDefException(IllegalMDGuiDefException.class.getName() + (legalGuiDefTypes.size() > 1 ? ".propGuiDefs" : ".propGuiDef"),
					new String[] { metaProperty.getName(), guiComponentType, legalGuiDefTypesStr, metaclass.getFullName() }, null);
		}
		catch (Exception e) {
			return new IllegalMDGuiDefException(null, new String[] {StringUtil.htmlToPlainText(e.getLocalizedMessage())}, e);
		}
	}
        
	public void removeEvent(com.evdalio.util.dependency.RemoveEvent evt) {
		Object source = evt.getSource();
		assert source instanceof OMSimpleClass;
		// Only a remove event from this guidef's own class resets the guidef; events from other
		// classes are only logged.
		if (source == getGraphicallyDefinedClass()) {
			LOGGER.debug("Reacting to remove event from a metaclass - remove the class md gui def");
			getGraphicallyDefinedClass().resetGuiDef();
		}
		else
			LOGGER.warn("got a remove event for a different class " + source + " that the one for this class: " + getGraphicallyDefinedClass());
	}

	public void editEvent(EditEvent evt) {
		Object source = evt.getSource();
		assert source instanceof OMSimpleClass;
		OMSimpleClass srcClass = (OMSimpleClass)source;

		// The reference is added to the guidef of the event source, which is not necessarily this
		// guidef.
		if (evt.getID().equals(OMSimpleClass.SUPER_CLASS_ADDED_EDIT_EVENT)) {
			OMSimpleClass superMetaclass = (OMSimpleClass)evt.getNewValue();
			if (shouldAddReferenceByDefault(superMetaclass)) {
				ClassMDGUIDef classGUIDef = srcClass.getGuiDef();
				classGUIDef.addMetaclassGuiDefReference(superMetaclass);
			}
		}
		else if (evt.getID().equals(OMSimpleClass.SUPER_CLASS_REMOVED_EDIT_EVENT)) {
			// This runs only when this class no longer inherits from the event source. Properties
			// still inherited through another superclass keep their defs.
			if (!getGraphicallyDefinedClass().isSubclassOf(srcClass)) {
				// remove all properties that were inherited from this class
                OMFunctionIterator propertiesIter = srcClass.getDirectPropertiesIter(true);
				while (propertiesIter.hasNext()) {
					OMFunction possiblyOldMetaProp = propertiesIter.nextFunction();
					// A property is dropped only if its declaring class is no longer an ancestor.
					// Going through removeEvent lets the property def do its own removal.
					if (!getGraphicallyDefinedClass().isSubclassOf(possiblyOldMetaProp.getSourceClass())) {
						PropertyMDGUIDef propertyGUIDef = getPropertyGUIDef(possiblyOldMetaProp);
						if (propertyGUIDef != null) {
							propertyGUIDef.removeEvent(new com.evdalio.util.dependency.RemoveEvent(possiblyOldMetaProp));
						}
					}
				}
				ClassMDGUIDef classGUIDef = getGraphicallyDefinedClass().getGuiDef();
				classGUIDef.removeClassReference(srcClass);
			}
		}
	}

	void removeClassReference(OMSimpleClass srcClass) {
		// The candidates are the removed class and all of its ancestors. A reference is dropped
		// only for those that this class no longer inherits from.
		List allSuperclassesOfRemovedSuperclass = srcClass.getAllSuperclasses();
		allSuperclassesOfRemovedSuperclass.add(srcClass);
		 for (Iterator iterator = allSuperclassesOfRemovedSuperclass.iterator(); iterator.hasNext();) {
     		OMSimpleClass probablyNoLongerSuperclass = (OMSimpleClass) iterator.next();
			if (!getGraphicallyDefinedClass().isSubclassOf(probablyNoLongerSuperclass)) {
				removeMetaclassGuiDefReference(probablyNoLongerSuperclass);
			}
		}
		Iterator secIter = getSectionDefs().iterator();
		while (secIter.hasNext()) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef)secIter.next();
			// Direct sections left with no property defs after the removal are deleted.
			if (sectionDef.getPropertyGUIDefs().isEmpty()) {
				secIter.remove();
			}
		}
	}

	public void removePropertyMDGuidef(PropertyMDGUIDef propertyGUIDef) {
		SectionMDGUIDef sectionDef = propertyGUIDef.getSectionDef();
		assert sectionDef != null;
		sectionDef.removePropertyMDGUIDef(propertyGUIDef);
	}

	public OMSimpleClass getGraphicallyDefinedClass() {
        MDObject composer = getComposer();
        return (OMSimpleClass) composer;
	}
	
	/**
	 * Returns the guidefined class, or its primary superclass if the guidefined class is a guidef holder.
	 */
	public OMSimpleClass getGraphicallyDefinedInstanceClass() {
		OMSimpleClass cls = getGraphicallyDefinedClass();
		// A guidef holder shows the properties of its primary superclass, so property defs are
		// built for that class.
		if (cls.getMappingType() == ClassMappingType.GUIDEF_HOLDER)
			cls = cls.getPrimarySuperclass();
		return cls;
	}

	public boolean isReference(SectionMDGUIDef sectionDef) {
		return !sectionDef.getOwningClassMDGUIDef().equals(this);
	}

    /**
     * Iterates through this graphically defined class references and for each referenced class check whether
     * this section is part of it. Direct sections of the referenced classes are checked first.
     *
	 * @param sectionDef the SectionDef to be searched for
     * @return the ClassMDGUIDef of the referenced class containing the SectionDef. <br>
     *          null if no referenced class contains it.
     */
    public ClassMDGUIDef getReferencingClsDef(SectionMDGUIDef sectionDef) {

        // The first pass checks only the direct sections of each referenced guidef. The second
        // pass looks through their references, so a direct owner wins over one that only reaches
        // the section indirectly.
        List refs = getMetaClassGuiDefRefs();
        Iterator it = refs.iterator();
        while (it.hasNext()) {
            OMSimpleClass ref = (OMSimpleClass) it.next();
            ClassMDGUIDef refDef = ref.getGuiDef();
            if (refDef.getSectionDefs().contains(sectionDef)) {
                return refDef;
            }
        }

        it = refs.iterator();
        while (it.hasNext()) {
            OMSimpleClass ref = (OMSimpleClass) it.next();
            ClassMDGUIDef refDef = ref.getGuiDef();
            if (refDef.getAllSectionDefs().contains(sectionDef)) {
                return refDef;
            }
        }

        return null;
    }

    public String getKey() {
        return getGraphicallyDefinedClass().getLocalName();
	}

	public Object accept(OMUsageObjectVisitor visitor, Object data) {
		return visitor.visit(this, data);
	}

	public SectionMDGUIDef getFirstSection() {
        List allSectionDefs = getAllSectionDefs();
        // Returns null when neither direct nor referenced sections exist.
        if (allSectionDefs.isEmpty()) {
            return null;
		}
        return (SectionMDGUIDef) allSectionDefs.get(0);
    }

	public boolean isMainGuidef() {
		return getGraphicallyDefinedClass().getMappingType() != ClassMappingType.GUIDEF_HOLDER;
	}

	public String dump() {
		TreeStringBuffer buf = new TreeStringBuffer(500);
		dumpDescription(buf);
		buf.indent();
		List sectionDefs = getAllSectionDefs();
		for (int i = 0; i < sectionDefs.size(); i++) {
			SectionMDGUIDef sectionDef = (SectionMDGUIDef) sectionDefs.get(i);
			sectionDef.dump(this, buf);
		}
		return buf.toString();
	}

	public void dumpDescription(TreeStringBuffer buf) {
		OMSimpleClass cls = getGraphicallyDefinedInstanceClass();
		if (isMainGuidef()) {
			buf.append("Main guidef for: " + getGraphicallyDefinedClass().toStringWithDisplayName());
		}
		else {
			buf.append("Guidef '" + getGraphicallyDefinedClass().getLocalName() + "' for: " + cls.toStringWithDisplayName());
		}
	}
	
	/**
	 * Remove all (including the ones for custom attributes!) sections and reference. Making this guidef empty.
	 */
	public void clear() {
		// Sections are retired before the list is emptied, because afterwards they can no longer
		// be reached from here. Referenced guidefs are left untouched.
		List sectionDefs = getSectionDefs();
		for (int i = 0; i < sectionDefs.size(); i++) {
			SectionMDGUIDef section = (SectionMDGUIDef)sectionDefs.get(i);
			section.retire();
		}
		removeAllSectionDefs();
		removeAllMetaclassGuiDefRefs();
	}
	
	/**
	 * Returns true if this class guidef has no own guidefs. This means it's empty or all references
	 * from this guide point to guidefs that are empty as well.  
	 */
	public boolean isEmpty() {
		// Any direct section makes the guidef non-empty. Otherwise every referenced class must
		// report an empty guidef as well.
		if (!CollectionUtil.isEmpty(getSectionDefs()))
			return false; 
		List metaClassGuiDefRefs = getMetaClassGuiDefRefs();
		if (!CollectionUtil.isEmpty(metaClassGuiDefRefs)) {
			for (int i = 0; i < metaClassGuiDefRefs.size(); i++) {
				OMSimpleClass refCls = (OMSimpleClass) metaClassGuiDefRefs.get(i);
				if (!refCls.hasEmptyGuidef())
					return false;
			}
		}
		return true;
	}
	
    /**
   	 * Returns the {@link SectionMDGUIDef section} that is used for <i>Custom Attributes</i> or <code>null</code>
   	 * if there is none.
   	 * The direct sections are checked; only if there are none, all sections including inherited ones are checked.
   	 * @see #getSectionDefs()
   	 * @see #getAllSectionDefs()
   	 */
   	public SectionMDGUIDef getCustomAttributeSection() {
   		List sectionDefs = getSectionDefs();
   		// Inherited sections are searched only when there are no direct sections at all. Direct
   		// sections without a custom attributes section therefore give null.
   		if(CollectionUtil.isEmpty(sectionDefs)) {
   			sectionDefs = getAllSectionDefs();			
   		}
   		for (int i = 0; i < sectionDefs.size(); i++) {
   			SectionMDGUIDef secDef = (SectionMDGUIDef)sectionDefs.get(i);
   			if(secDef.isForCustomAttributes()) {
   				return secDef;
   			}
   		}
   		return null;
   	}
	
    /**
     * Creates a new section guidef for lazily loaded custom attributes.
     * @return the newly section
     */
	public SectionMDGUIDef createLazyCustomAttributeSectionDef() {
		// The name "Attributes" is not passed through the unique name generator.
		SectionMDGUIDef section = new SectionMDGUIDef(this, 'c', "Attributes", "customAttributesLazy");
		return section;
	}
	
}

/*
 * Describes how one property is shown inside a section of a class's GUI definition. The displayed
 * property, the GUI component, the name and the mnemonic are stored as metadata values, while the
 * owning section is this object's composer. Widget creation is delegated to the GUI component, and
 * the static editability checks here are shared with the component classes. Removing the displayed
 * property deletes this definition through a RemovePropertyMDGuiDef command, while enum-constraint
 * or target changes replace it with a default definition when its component type is no longer
 * legal. Static lookups search a metaclass's GUI definition section by section for the definition
 * of a given property.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.definitions.io.SAXMDGUIDefWriter;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.resources.CoherenceConstants;
import com.evdalio.xml.sax.SAXXMLWriter;

import java.io.StringWriter;
import java.util.List;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/** 
 * GUI definition of how a single property is displayed within a section.
 */
public class PropertyMDGUIDef extends MDGUIDef implements OMUsageObject {
	
	/**
	 * One terminology label is shared by all instances and returned by getTerminology.
	 */
	private static final Terminology fTerminology = new Terminology(CoherenceConstants.terminology_metadata_attribute_declaration_label);	

	/**
	 * Maps a PropertyMDGUIDef to its displayed property; any other input fails the cast.
	 */
	public static final ElementMapper PROPERTY_GETTER = new ElementMapper() {
		public Object map(Object o) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) o;
			return propDef.getPropertyToDisplay();
		}
	};

	/**
	 * Reaches the class through the section and its owning class definition, the same path
	 * getGraphicallyDefinedClass uses.
	 */
	public static final ElementMapper CLASS_GETTER = new ElementMapper() {
		public Object map(Object o) {
			PropertyMDGUIDef propDef = (PropertyMDGUIDef) o;
			return propDef.getSectionDef().getOwningClassMDGUIDef().getGraphicallyDefinedClass();
		}
	};

    public PropertyMDGUIDef(
        String name,
        char mnemonic,
        OMFunction metaProp,
        GuiComponent guiComponent,
        SectionMDGUIDef owningSection) {
        // Uses the same null-metaclass rule as the components, but takes the definition metaclass
        // from the property's own metamodel API rather than one level up.
        super(metaProp.getMetaLevel() == Ontology.METAMETAMODEL ? null : metaProp.getMetamodel().getInfinityApi()
				.get_metamodel_information_model_gui_PropertyGuiDefinition());
	
        // The property must be set before setName, because setName clears the display-name cache
        // on the displayed property.
        this.setPropertyToDisplay(metaProp);
        this.setGuiComponent(guiComponent);
        // A null name falls back to the default display name derived from the property.
        String n = name == null ? MDGuiDefUtil.getDefaultDisplayName(metaProp) : name;
        this.setName(n);
        this.setMnemonic(mnemonic);
        this.addDependents();
        // The assertion below reaches the defined class through getSectionDef, which needs the
        // composer link from the section, so registration must come first.
        owningSection.addPropertyMDGUIDef(this);
        // Requires that the property's source class be a superclass of the class this definition
        // displays.
        assert metaProp.getSourceClass().isSuperclassOf(
                this.getGraphicallyDefinedClass())
                : "\n\tprop: "
                        + metaProp.toStringWithTarget()
                        + "\n\tguidef class: "
                        + this.getGraphicallyDefinedClass();
    } 

	public void setPropertyToDisplay(OMFunction metaProp) {
		this.setSingleMDValue(metaProp, this.getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_METAPROPERTY_INF_PROP_NAME));
	}
	
    public void setName(String name) {
        super.setName(name);
        // Clearing the cache makes the property's display name be computed again after the stored
        // name changes.
        this.getPropertyToDisplay().clearDisplayNameCache();
    }

	
	/**
	 * The body is empty, so construction registers no dependents here.
	 */
	private void addDependents() {
	}
	
	public OMFunction getPropertyToDisplay() {
		return (OMFunction )
			getSingleMDObjectValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_METAPROPERTY_INF_PROP_NAME));
	}
    
	public OMSimpleClass getGraphicallyDefinedClass() {
		return this.getSectionDef().getOwningClassMDGUIDef().getGraphicallyDefinedClass();
	}
	
    public String getName() {
        // At the metametamodel level the stored name is returned; otherwise the name comes from
        // the property's display name for the defined class.
        if (this.getPropertyToDisplay().getMetaLevel() == Ontology.METAMETAMODEL)
            return super.getName();
        else
            return this.getName(this.getGraphicallyDefinedClass());
    }
	
	public String getName(OMSimpleClass definedInClass) {
		return this.getPropertyToDisplay().getMDDisplayName(definedInClass);
	}
	
	public Terminology getTerminology() {
		return fTerminology;
	}
		
    public GuiComponent getGuiComponent() {
        return (GuiComponent) this
                .getSingleMDObjectValue(this
                        .getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_GUICOMPONENT_INF_PROP_NAME));
    }
	
	/**
	 * Construct an MDComp to display this metaProp. Implementation is delegated to the internal type of GuiComponent.
	 * @param isEditable A flag set by the caller for those things which are editable
     * @param sourceMDObject the MDObject that the MDComp will display.
	 */
	public final MDComponent createMDComp(boolean isEditable, MDObject sourceMDObject) {
	    final OMSimpleClass metaClass;
	    // With no source object, the class from the GUI definition is used; otherwise the object's
	    // own metaclass, which may be a subclass.
	    if (sourceMDObject == null) {
	        metaClass = getGraphicallyDefinedClass();
	    } else {
	        metaClass = sourceMDObject.getMetaClass();
	    }
		return this.getGuiComponent().internalCreateMDComp(this.getPropertyToDisplay(), isEditable, metaClass, sourceMDObject);
	}
	
	public boolean isMDValueEditable() {
		return isMDValueEditable(this.getPropertyToDisplay());
	}
	
	public static boolean isMDValueEditable(OMFunction prop) {
	    // Editability at the property level depends only on the read-only flag.
	    return !prop.isReadOnly();
	}
	
	protected boolean isSingleMDItemEditable(MDObject mdObject) {
		return isSingleMDItemEditable(this.getPropertyToDisplay(), mdObject);
	}

	protected static boolean isSingleMDItemEditable(OMFunction metaProp, MDObject srcMDO) {
		// The check is meant only for single-valued properties (maximum cardinality 0 or 1), and
		// it is enforced only when assertions are on.
		assert metaProp.getMaxCardinality() < 2;
		if (srcMDO == null) {
		    // With no object to inspect, the item counts as editable.
		    return true;
		} else if (specificallyReadOnly(srcMDO, metaProp)) {
			return false;
		} else {
			// An absent or empty value is editable; otherwise the single item's own editable flag
			// decides.
			MDVal mdValue = srcMDO.getValue(metaProp);
			if (mdValue == null || mdValue.isEmpty())
				return true;
			else
				return mdValue.getSingleItem().isEditable();
		}
	}
	
	/**
	 * Properties that are always read only in the GUI, regardless of the
	 * property definition.
	 */
	private static boolean specificallyReadOnly(MDObject srcMDO, OMFunction metaProp) {
		MetaMetaModelApi m3Api = srcMDO.getM3Api();
		// Both checks use identity against the metamodel accessors: the description property
		// through the static accessor, and the name property through the object's own API.
		if (metaProp == MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_nativeDescription()) {
			return true;
		} else if (srcMDO instanceof OMSimpleClass 
				&& metaProp == m3Api.get_metamodel_basic_concepts_NamedConcept_name()) {
			// the name of a class is read only
			return true;
		} else {
			return false;
		}
	}

	/**
	 * These three answers are fixed for the definition itself, whereas getRows and getColumns
	 * below delegate to the component.
	 */
	public boolean isFixedSingleLine() {
		return true;
	}
	
	public boolean supportsRows() {
		return false;
	}
	
	public boolean supportsColumns() {
		return false;
	}
	
	public int getRows() {
		return this.getGuiComponent().getRows();
	}
	
	public int getColumns() {
		return this.getGuiComponent().getColumns();
	}
	public final String getGuiComponentType() {
        return this.getGuiComponent().getType();
	}

	/**
	 * @return the mnemonic, or '@' when none is set
	 */
	public char getMnemonic() {
		String mnemonicStr = getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_MNEMONIC_INF_PROP_NAME));
		// A null or empty stored string returns '@' as the marker for no mnemonic.
		if (!StringUtil.somethingIn(mnemonicStr)) {
			return '@';
		} else {
		    return mnemonicStr.charAt(0);
		}
	}
	/**
	 * Empty string (or null) maps back to no mnemonic
	 * @param mnemonic
	 */
	public void setMnemonic(String mnemonic) {
		this.setSingleMDValue(mnemonic, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_MNEMONIC_INF_PROP_NAME));
	}
	public void setMnemonic(char m) {
		// Stores the char as a one-character string; for example, setMnemonic('@') stores "@",
		// which getMnemonicStr then reports as "", the same as no mnemonic.
		this.setMnemonic("" + m);
	}
	public String getMnemonicStr() {
		if (this.getMnemonic() == '@') {
			return "";
		} else {
			return new Character(this.getMnemonic()).toString();
		}
	}

	public void persistFields(AttributesImpl attr) {
		// Only the component's attributes are written; the name and mnemonic are not part of this
		// attribute set.
		this.getGuiComponent().persistFields(attr);
	}
	
	public void removeEvent(RemoveEvent evt) {
		if (getSectionDef() == null)
			// already removed from the section
			return;		
		Object source = evt.getSource();
        // Matching uses equals on the event source, against the displayed property.
        if (source.equals(this.getPropertyToDisplay())) {
			try {
				// deletes this from the class GUI definition:
				RemovePropertyMDGuiDef propGUIDefRemover = 
						new RemovePropertyMDGuiDef(
								this.getGraphicallyDefinedClass().getMetamodel(), 
								this.getGraphicallyDefinedClass(),
								this.getPropertyToDisplay(),
								this);
				// Failures of the command are passed to ExceptionHandler rather than thrown to the
				// event sender.
				propGUIDefRemover.execute();
			} catch (ExtendedException e) {
				ExceptionHandler.handle(e);
			}
		} else if (evt.getSource() instanceof EnumeratedValueConstraint) {
			// An enum constraint being removed can change which component types are legal, so the
			// definition is re-checked.
			this.reviseMDGuiDefForBackingProperty();
		}
	}
	
	public void editEvent(EditEvent evt) {
		// Because && binds tighter than ||, "AddedEnumConstraint" triggers a revision whatever the
		// source is, while "OMFunction.TargetChange" triggers one only when its source is this
		// definition's property.
		if (evt.getID().equals("AddedEnumConstraint") || evt.getID().equals("OMFunction.TargetChange")
				&& evt.getSource() == this.getPropertyToDisplay()) {
			this.reviseMDGuiDefForBackingProperty();
		}
	}
	
	/**
	 * If the current component type is no longer legal for the property,
	 * replaces this definition with a default one at the same position in the section.
	 */
	private void reviseMDGuiDefForBackingProperty() {
		List legalGuiDefTypes = MDGuiDefUtil.getLegalGuiDefTypes(this.getGraphicallyDefinedClass(), this.getPropertyToDisplay());
		// Nothing happens while the current component type is still legal for the property.
		if (!legalGuiDefTypes.contains(this.getGuiComponentType())) {
			try {
				SectionMDGUIDef sectionDef = this.getSectionDef();
				Ontology metamodel = this.getGraphicallyDefinedClass().getMetamodel();
				// The index is captured first so that the default definition can be inserted back
				// at the same position.
				int currentIndexInSection = sectionDef.getPropertyGUIDefs().indexOf(this);					
                RemovePropertyMDGuiDef
						propGUIDefRemover = new RemovePropertyMDGuiDef(metamodel,
								this.getGraphicallyDefinedClass(), this.getPropertyToDisplay(), this);
				// attempt to keep the previous name and mnemonic:
				String displayName = this.getName();
				char mnemonic = this.getMnemonic();
				OMSimpleClass definedClass = this.getGraphicallyDefinedClass();
				OMFunction displayedProp = this.getPropertyToDisplay();
				ClassMDGUIDef owningClassDef = sectionDef.getOwningClassMDGUIDef();
				propGUIDefRemover.execute();
				AddDefaultPropertyMDGuiDef defaultPropGUIDefAdder = new AddDefaultPropertyMDGuiDef(metamodel,
						definedClass, displayedProp, sectionDef,
						currentIndexInSection, displayName, mnemonic, owningClassDef);
				defaultPropGUIDefAdder.execute();
			} catch (ExtendedException e) {
				ExceptionHandler.handle(e);
			}			
		}
	}

    public SectionMDGUIDef getSectionDef() {
    	MDObject composer = this.getComposer();
    	assert composer != null : "The SectionMDGUIDef aggregates the PropertyMDGUIDef, so be sure to set up the MDObjectItem pointing from the Section to this";
    	// The composer must be a SectionMDGUIDef, or the cast fails.
    	return (SectionMDGUIDef )composer;
	}


    public String toString() {
        return "Property GUI Def: class=" + this.getGraphicallyDefinedClass()
                + ", section=" + this.getSectionDef().getName()
                + ", property=" + this.getPropertyToDisplay().getLocalName()
                + ", component type=" + this.getGuiComponentType();
    }
    
    protected List getValues() {
        // Returns null rather than a list.
        return null;
    }

	public String getStringContent() {
		// Serializes this definition to an XML string through the SAX writer. A SAXException is
		// printed, and whatever was written up to that point is returned.
		SAXMDGUIDefWriter defWriter = new SAXMDGUIDefWriter();
        StringWriter stringWriter = new StringWriter();
        SAXXMLWriter saxxmlWriter = new SAXXMLWriter(stringWriter);
        defWriter.setHandler(saxxmlWriter);
        try {
            saxxmlWriter.startDocument();
            defWriter.writePropertyMDGUIDef(this);
            saxxmlWriter.endDocument();
        } catch (SAXException e) {
            e.printStackTrace();
        }
        return stringWriter.getBuffer().toString();
	}
    
    public void setGuiComponent(GuiComponent guiComponent) {
        this.setSingleMDValue(guiComponent, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTYGUIDEF_GUICOMPONENT_INF_PROP_NAME));
    }
	
	/**
	 * @return the PropertyMDGUIDef displaying the value's property for its owner, or null
	 */
	public static PropertyMDGUIDef getPropertyGuiDef(MDVal result) {
		// Uses the value's owner and its meta property, which is cast to OMFunction.
		return PropertyMDGUIDef.getPropertyGuiDef(result.getOwner(), (OMFunction) result.getMetaProp());
	}

	/**
	 * @return the PropertyMDGUIDef displaying the property for the owner's metaclass, or null
	 */
	public static PropertyMDGUIDef getPropertyGuiDef(MDObject mdOwner, Property referringProperty ) {						
	    // The lookup goes by the owner's metaclass, not by the owner object itself.
	    OMSimpleClass metaClass = mdOwner.getMetaClass();
		return PropertyMDGUIDef.getPropertyMDGuiDef(referringProperty, metaClass);
	}
	
	/**
	 * @param referringProperty
	 * @param metaClass
	 * @return the PropertyMDGUIDef for the property in the class GUI definition, or null
	 */
	public static PropertyMDGUIDef getPropertyMDGuiDef(Property referringProperty, OMSimpleClass metaClass) {
		// A property path is reduced to its last step; for example, the path a.b.c is looked up as
		// c in the given metaclass.
		if (referringProperty instanceof PropertyPath) {
			PropertyPath pp = (PropertyPath )referringProperty;
			// use the last property of the path:
			referringProperty = pp.getLast();
		}
        assert referringProperty instanceof OMFunction;

		// The result of getGuiDef is used directly, so the metaclass must have a GUI definition.
		ClassMDGUIDef classGUIDef = metaClass.getGuiDef();
		// find corresponding PropertyGUIDef:
		List sectionDefs = classGUIDef.getSectionDefs();
		for (int i = 0; i < sectionDefs.size(); i++) {
			SectionMDGUIDef mdguiSectionDef = 
				(SectionMDGUIDef )sectionDefs.get(i);
			List propertyGUIDefs = mdguiSectionDef.getPropertyGUIDefs();
			for (int j = 0; j < propertyGUIDefs.size(); j++) {					
				PropertyMDGUIDef aPropGuiDef = 
						(PropertyMDGUIDef )propertyGUIDefs.get(j);					
				// Matching is by identity, and sections and their definitions are scanned in
				// order, so the first match wins; null is returned when none matches.
				if (aPropGuiDef.getPropertyToDisplay() == referringProperty) {
					return aPropGuiDef;
				}
			}
		}
		return null;
	}

	public boolean getViewableOnly() {		
		return this.getGuiComponent().getViewableOnly();
	}

	public String getEmbeddedClassName() {		
		return this.getGuiComponent().getEmbeddedClassName();
	}

	public Object accept(OMUsageObjectVisitor usageVisitor, Object data) {
		return usageVisitor.visit(this, data);
	}
	/**
	 * Get the ClassMDGUIDef for the type of target entity:
	 * the embedded class GUI definition if the component is embedding,
	 * otherwise the GUI definition of the property's target class.
	 */
	public ClassMDGUIDef getTargetClassGUIDef() {
		GuiComponent guiComponent = this.getGuiComponent();
		// An embedding component supplies its own embedded class definition; otherwise the GUI
		// definition of the property's simple target class is used.
		if (guiComponent instanceof EmbeddingComponent) {
			EmbeddingComponent embeddingComponent = (EmbeddingComponent )guiComponent;			
			return embeddingComponent.getEmbeddedClassGuidef();	
		} else {
			return this.getPropertyToDisplay().getSimpleTargetOf().getGuiDef();	
		}		
	}

	public void removeFromSectionAndDelete() {
		// The definition is detached from its section before remove() runs on it.
		this.getSectionDef().removePropertyMDGUIDef(this);
		this.remove();
	}
}

/*
 * Reads a propertydef tag and its GUI component child into one reused set of fields. When the tag
 * closes, it registers a property GUI definition for the current class and section through
 * MDGuiDefUtil. onStart resolves the property from its serialized ID, and the nested component
 * tracker fills in widget type, size and class name. onEnd then decides whether to register, skip,
 * record as ignored, or report an error. Every decision depends on the reader's current class
 * definition, which is null when the enclosing class was skipped.
 */
package com.evdalio.metadata.gui.definitions.io;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.evdalio.id.UniqueCustomAttrID;
import com.evdalio.id.UniqueID;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.MDGuiDefUtil;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.AbstractSAXOntolReader;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;
import org.xml.sax.Attributes;

/**
 * Encapsulates the tags for a property's Gui definition. These are the control-panel components which 
 * allow a user to edit the property.
 */
public class PropertyDefTT extends TagTracker {
	private static final Logger LOGGER = ULog.getLogger(PropertyDefTT.class);
	/**
	 * These fields describe the propertydef being read, and each new one overwrites them, since a
	 * single instance tracks every propertydef tag.
	 */
	private int fNumRows;
	private int fNumColumns;
	private String fGuiType;
	private String fClassName;
	private boolean fFixedSingleLine;
	private OMSimpleClass fMetaclass;
	private OMFunction fMetaProp;
	private String fDisplayName;
	private char fMnemonic;
	private SAXMDGUIDefReaderBase fSaxmdguiDefReader;
	private String fPropUid;
	private String fPropLocalName;
	private String fDecorationPackageName;
	private String fSourceClassName;

	public String toString() {
		return "PropertyDefTT: " +
			"\n\tfMetaclass=" + fMetaclass +
			"\n\tfMetaProp=(" + fPropUid + ")" + fMetaProp
			+ (fMetaProp==null? "(fPropLocalName="+fPropLocalName + ")" : "") +
			"\n\tfDisplayName=" + fDisplayName +
			"\n\tfGuiType=" + fGuiType;
	}


	/**
	 * Tracks every widget tag listed in the constructor, and the tag's local name becomes the GUI
	 * type; for example, a comboList tag sets fGuiType to "comboList".
	 */
	class GuiComponentTagTracker extends TagTracker {
		public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
			super.onStart(namespaceURI, localName, qName, attr);
			fNumRows = getRows(attr);
			fNumColumns = getColumns(attr);
			fFixedSingleLine = getFixedSingleLine(attr);
			fClassName = getClassName(attr);
			fGuiType = localName;
		}
	}

	/**
	 * Rows and columns pass -1 as the default to getInt, and fixedSingleLine passes false to
	 * getBoolean.
	 */
	public static int getRows(Attributes attrs){
		return getInt(attrs, "rows", -1);
	}

	public static int getColumns(Attributes attrs){
		return getInt(attrs, "columns", -1);
	}

	public static String getClassName(Attributes attrs){
		return attrs.getValue("className");
	}
	
	public static boolean getFixedSingleLine(Attributes attrs){
		return getBoolean(attrs, "fixedSingleLine", false);
	}

	/**
	 * One component tracker instance serves all widget tags, because it writes only to the outer
	 * fields.
	 */
	public PropertyDefTT(SAXMDGUIDefReaderBase saxmdguiDefReader) {
		fSaxmdguiDefReader = saxmdguiDefReader;
		GuiComponentTagTracker guiComponentTagTracker = new GuiComponentTagTracker();
		track("plainText",			guiComponentTagTracker);
		track("htmlText",			guiComponentTagTracker);
		track("password",			guiComponentTagTracker);
		track("urlText",			guiComponentTagTracker);
		track("checkboxes",			guiComponentTagTracker);
		track("radioButton",		guiComponentTagTracker);
		track("comboList",			guiComponentTagTracker);
		track("objectPointerList",	guiComponentTagTracker);
		track("objectPointer",		guiComponentTagTracker);
		track("singleCheckbox",		guiComponentTagTracker);
		track("objectCheckboxList",	guiComponentTagTracker);
		track("embeddedObjectTable",guiComponentTagTracker);
		track("embeddedClass", 		guiComponentTagTracker);
		track("imageSelector", 		guiComponentTagTracker);
	}

	public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
		fPropUid = attr.getValue("property_uid");
		fPropLocalName = attr.getValue("property_localname");
		fDecorationPackageName = attr.getValue("decoration_nsuri");
		fSourceClassName = attr.getValue("source_class_name");
		
		ClassMDGUIDef currentClsMdGuiDef = fSaxmdguiDefReader.getCurrentClsMdGuiDef();
		if (currentClsMdGuiDef == null) { // the enclosing class guidef was skipped
			fMetaProp  = null;
			return;
		}	
		// This is reached only for a live class definition. Otherwise fMetaclass keeps the
		// previous property's class, which is why onEnd also checks the current definition.
		fMetaclass = currentClsMdGuiDef.getGraphicallyDefinedClass();
		fMetaProp = getMetaProp();
		fDisplayName = attr.getValue("display_name");
		String mnemStr = attr.getValue("mnemonic");
		// The mnemonic is the attribute's first character, so "Name" gives 'N'; an absent or empty
		// attribute gives '@'.
		fMnemonic = (mnemStr == null || mnemStr.isEmpty()) ? '@' : mnemStr.charAt(0);
	}

	public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents) throws ExtendedException {
		if (fMetaclass == null) return;
		if (fSaxmdguiDefReader.getCurrentClsMdGuiDef() == null) return;
		// An unresolved property is an error only when its class is not recorded as missing and
		// its decoration package is absent, matches the class's physical package, or is in use.
		// Otherwise it is stored in the project model as an ignored property GUI definition.
		if (fMetaProp==null){
			Set idsOfMissingClasses = fSaxmdguiDefReader.getOntologyReader().getClassRefTracker().getIDsOfMissingClasses();
			EPackage physicalEPackage = fMetaclass.getPhysicalEPackage();
			String metaclassPkgName = physicalEPackage==null? "" : physicalEPackage.getName();
			// Validate that this wasn't referenced via a missing component, and that the package is used
			if (!idsOfMissingClasses.contains(fMetaclass.getID())) {
				if((fDecorationPackageName==null || fDecorationPackageName.equals(metaclassPkgName)) ||
						fSaxmdguiDefReader.getOntologyReader().isInUsedEPackages(fDecorationPackageName)){
					// For view classes, an unresolved property is only logged as a warning and
					// skipped, not reported as an error.
					if (fMetaclass.isViewClass()) {
						LOGGER.warn("Skipping reference/attribute that is no longer in this product version:\n\tView: " + 
								fMetaclass.getDisplayName() + "\n\tReference/Attribute: "  + fPropLocalName + "\n\tSource class: " + fSourceClassName);
						return;
					}
					handleError(null);
					return;
				}
			}
			PersistenceUtil.getProjectModel().addIgnoredPropGuiDefs(fPropUid, fPropLocalName, fSourceClassName, fMetaclass, fDecorationPackageName);
			return;
		}
		else if (!fMetaclass.isSubclassOf(fMetaProp.getSourceClass())) {
			if (fSaxmdguiDefReader.getOntologyReader().isReadingViews()) {
				LOGGER.debug("Skipping reference/attribute that is no longer available for this view:\n\tView: " + 
						fMetaclass.getDisplayName() + "\n\tReference/Attribute: "  + fPropLocalName + "\n\tSource class: " + fSourceClassName);
			}
			else handleError("unreachable (broken inheritance?)");
			return;
		}
		SectionMDGUIDef sectionDef = fSaxmdguiDefReader.getCurrentSecDef();
		// a date-typed property declared as an object pointer is shown as single-line plain text instead
		if (fGuiType.equals("objectPointer") && fMetaProp.getSimpleTargetOf().getDatatype() == UDateTime.TYPE){
			fGuiType = "plainText";
			fNumRows = 1;
			fFixedSingleLine = true;
		}
		// Registration uses the component values that the nested tracker gathered between onStart
		// and onEnd.
		MDGuiDefUtil.addPropertyMDGuiDef(fMetaclass, fMetaProp, fDisplayName, fMnemonic,
			fGuiType, fNumRows, fNumColumns, fClassName, fFixedSingleLine, sectionDef, -1);
	}

	/**
	 * Adds an entry to the ontology reader's error record, with any reason appended in
	 * parentheses; for example, the reason "unreachable (broken inheritance?)" gives "reading
	 * property GUI def (unreachable (broken inheritance?))".
	 */
	private void handleError(String reason) {
		AbstractSAXOntolReader ontologyReader = fSaxmdguiDefReader.getOntologyReader();
		System.out.println("ontologyReader = " + ontologyReader);
		System.out.println("fMetaclass = " + fMetaclass);
		ontologyReader.getErrorRecord().addError(
			ontologyReader.getModelName(),
			"reading property GUI def" + (reason == null ? "" : " (" + reason + ")"),
			fMetaclass.toString(), "property", fPropUid, fPropLocalName
		);
	}

	/**
	 * Looks the property up by deserialized ID in the metaclass's ontology. If a custom attribute
	 * ID finds no match and the heuristic allows name matching, it falls back to package, source
	 * class and local name. A bad ID returns null, which onEnd treats as an unresolved property.
	 */
	private OMFunction getMetaProp() {
		try {
			UniqueID uid = UniqueID.deserialize(fPropUid);
			OMFunction metaProp = (OMFunction) fMetaclass.getOntology().getByID(uid);
			if (metaProp == null && uid instanceof UniqueCustomAttrID 
					&& MDHeuristics.isMatchViewCustomAttributePropertiesByName()) {
				metaProp = fMetaclass.getOntology().getFunctionManager().getProperty(fDecorationPackageName, fSourceClassName, fPropLocalName);
			}
			return metaProp;
		}
		catch (UniqueIdDeserializationException e) {
			return null;
		}
	}
}

package com.ibm.is.bg.services;

import com.ibm.iis.services.annotations.Service;
import com.ibm.iis.services.annotations.ServiceResource;
import com.ibm.is.bg.services.impl.PropertyProducerFactory;
import com.ibm.is.bg.services.model.Property;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Resource that helps retrieve the glossary metadata.
 */
@ServiceResource
public class GlossaryResource {

// ---
	// - Fields ------------------------------------------------------------------------------------
	// ---

	/** The Logger instance. */
	private static final Logger LOGGER = ULog.getLogger(GlossaryResource.class);

	/** The ExternalAssetReference type. */
	private static final String EXTERNAL_ASSET_TYPE = "GlossaryExtensions.ExternalAssetReference_create";

	// ---
	// - Interface ---------------------------------------------------------------------------------
	// ---

	/**
	 * Returns the list of properties for creating a business term.
	 * 
	 * @return the list of properties for creating a business term
	 */
	@Service
	public List retrieveCreateTermProperties() {
		return retrieveCreateProperties("GlossaryExtensions.BusinessTerm_create");
	}

	/**
	 * Returns the list of properties for creating a category.
	 *
	 * @return the list of properties for creating a category
	 */
	@Service
	public List retrieveCreateCategoryProperties() {
		return retrieveCreateProperties("GlossaryExtensions.BusinessCategory_create");
	}

	/**
	 * Returns the list of properties for creating a note.
	 *
	 * @return the list of properties for creating a note
	 */
	@Service
	public List retrieveCreateNoteProperties() {
		// Notes use the ASCLModel annotation type rather than a GlossaryExtensions type.
		return retrieveCreateProperties("ASCLModel.Annotation_create");
	}

	/**
	 * Returns the list of properties for creating an external asset.
	 *
	 * @return the list of properties for creating an external asset
	 */
	@Service
	public List retrieveCreateExternalAssetProperties() {
		return retrieveCreateProperties(EXTERNAL_ASSET_TYPE);
	}

	// ---
	// - Helpers -----------------------------------------------------------------------------------
	// ---

	/**
	 * Retrieves the properties list for a target create type.
	 *
	 * @param type
	 *            the name of the type for lookup
	 *
	 * @return a list of {@link Property} that contains the properties for the given type
	 */
	private List retrieveCreateProperties(String type) {
		// Builds the property list shown when creating an object of the given metamodel type. Only
		// the first GUI section of the type is read, so properties placed in later sections are
		// never returned. Order follows the section's property definitions.
		OMSimpleClass cls = PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getSimpleClass(type);

		List<Property> properties = new ArrayList<Property>();
		// Get the first section
		SectionMDGUIDef section = cls.getGuiDef().getFirstSection();
		for (Iterator i = section.getPropertyGUIDefs().iterator(); i.hasNext();) {
			PropertyMDGUIDef propertyMDGUIDef = (PropertyMDGUIDef) i.next();
			OMFunction ofp = propertyMDGUIDef.getPropertyToDisplay();
			// Synthetic properties are skipped, so the result can be empty even when the section
			// has definitions.
			if (ofp.isSynthetic()) {
				continue;
			}
			Property property = new PropertyProducerFactory().createProperty(propertyMDGUIDef);
			properties.add(property);
		}

		return properties;
	}
}

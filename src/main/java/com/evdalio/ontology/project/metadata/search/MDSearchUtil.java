/*
 * Turns a metadata supplier found by a search into the result wrapper the search GUI shows, and
 * builds a type label for a supplier. generateWrapper tests the supplier's runtime type in a fixed
 * order and takes the first match. Classes and GUI definitions wrap their defining class.
 * Constraint parts are traced up to the constraint that owns them. The load manager maps to the
 * whole project, and instance links are followed to the object they stand for. Any other supplier
 * trips an assertion, and null is returned when assertions are disabled.
 */
package com.evdalio.ontology.project.metadata.search;

import com.evdalio.NamedConcept;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.metadataobjects.Item;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.solver.MDInstanceLink;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchResultGui;
import com.evdalio.ontology.project.metadata.search.results.OMClassConstraintResult;
import com.evdalio.ontology.project.metadata.search.results.OMFunctionResult;
import com.evdalio.ontology.project.metadata.search.results.OMNameSpaceResult;
import com.evdalio.ontology.project.metadata.search.results.OMSimpleClassResult;
import com.evdalio.ontology.project.metadata.search.results.ProjectResult;
import com.evdalio.util.StringUtil;

public class MDSearchUtil {

	/**
	 * proj is only used for the project result, including when reached through a link.
	 */
	public static MetadataSearchResultGui generateWrapper(Item result, Object supplier, ProjectModelImpl proj) {

		if (supplier instanceof OMSimpleClass) {
			return new OMSimpleClassResult(result, (OMSimpleClass) supplier);
		}
		else if (supplier instanceof ClassMDGUIDef) {
			// Class and property GUI definitions both resolve to the class they graphically
			// define, so results from either point at that class.
			return new OMSimpleClassResult(result, ((ClassMDGUIDef) supplier).getGraphicallyDefinedClass());
		}
		else if (supplier instanceof PropertyMDGUIDef) {
			return new OMSimpleClassResult(result, ((PropertyMDGUIDef) supplier).getGraphicallyDefinedClass());
		}
		else if (supplier instanceof OMNameSpace) {
			return new OMNameSpaceResult(result, (OMNameSpace) supplier);
		}
		else if (supplier instanceof OMFunction) {
			return new OMFunctionResult(result, (OMFunction) supplier);
		}
		else if (supplier instanceof OMClassConstraint) {
			return new OMClassConstraintResult(result, (OMClassConstraint) supplier);
		}
		else if (supplier instanceof ConversionFormula) {
			ConversionFormula cf = (ConversionFormula) supplier;
			// A conversion formula is shown as its owning converter, which this cast requires to
			// be a ConversionConstraint.
			ConversionConstraint conversionConstraint = (ConversionConstraint) cf.getOwningConverter();
			return new OMClassConstraintResult(result, conversionConstraint);
		}
		else if (supplier instanceof PropertyValuesHolder) {
			LookupTable table = ((PropertyValuesHolder) supplier).getTable();
			// A holder without a table finds its owning lookup-table constraint through its owner
			// inference property instead.
			if (table == null) {
				PropertyValuesHolder propertyValuesHolder = (PropertyValuesHolder) supplier;
				LookupTableConstraint owner = (LookupTableConstraint) propertyValuesHolder.getSingleMDObjectValue(propertyValuesHolder.getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_VALUES_HOLDER_OWNERLUT_INF_PROP_NAME));
				return new OMClassConstraintResult(result, owner);
			}
			else {
				return new OMClassConstraintResult(result, table.getOwner());
			}
		}
		else if (supplier instanceof UPALoadMDManager) {
			return new ProjectResult(result, proj);
		}
		else if( supplier instanceof MDInstanceLink ) {
			// Move on to the actual object
			MDInstanceLink mDInstanceLink = (MDInstanceLink)supplier;
			MetaModeled doppelganger = mDInstanceLink.getSourceInstance();
			if (doppelganger != null) {
				// The call recurses, so a link whose source is itself a link is followed again
				// until a concrete supplier is reached.
				return generateWrapper(result, doppelganger, proj);
			}
			else {
				assert(false);
				return null;
			}
		}
		else {
			assert (false) : "Unknown metadata supplier: " + supplier + "(" + supplier.getClass() + ")";
			return null;
		}

	}

	/**
	 * Returns an empty string for null. MDObject is tested before NamedConcept, so an object that
	 * is both is labelled by its meta-class name. Only these two cases are capitalized; every
	 * other object returns its GUI display name unchanged.
	 */
	public static String getMdSupplierTypeDisplay(final MetaModeled metaModeled) {
		// As best we can determine a "type" display from meta-class name or term name

		String typeDisplayName;
		if (metaModeled == null) {
			return "";
		}
		else if (metaModeled instanceof MDObject) {
			MDObject mdObject = (MDObject) metaModeled;
			typeDisplayName = mdObject.getMetaClass().getName();
		}
		else if (metaModeled instanceof NamedConcept) {
			NamedConcept namedConcept = (NamedConcept) metaModeled;
			// Named concepts take their label from their terminology rather than from a
			// meta-class.
			typeDisplayName = namedConcept.getTerminology().getLabel();
		}
		else {
			// For all other objects including PropertyValuesHolder just use the gui metadata display name
			return metaModeled.getMetaClass().getGuiDef().getDisplayName();
		}
		// Capitalize the typeDisplayName 1st letter as that is how it is normally displayed
		return StringUtil.capitalize(typeDisplayName);
	}
}

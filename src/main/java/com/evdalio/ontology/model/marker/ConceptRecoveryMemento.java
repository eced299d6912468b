/*
 * Captures a property value's items as strings at construction and later rebuilds them and writes
 * them back onto the owning object. The constructor turns each item into a string: a property
 * becomes its VR form, a property path becomes its source class full name plus the path name, and
 * a class becomes its full name. recover() picks a mapper by the property's target metaclass and
 * maps each string back to a model element. It writes to the owner only when every string maps to
 * a usable element. It does nothing for a retired owner or a memento that could not be serialized.
 */
package com.evdalio.ontology.model.marker;

import com.evdalio.decoraters.RepeatableDecoSetup;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.CannotParsePropertyPathException;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Remembers the items of a property value in a serialized form (VR form, or full name), so that they can be
 * looked up again and put back onto the owning object after the concepts they referred to have been removed
 * and replaced. Recovery is only possible if every item could be serialized.
 */
public class ConceptRecoveryMemento {
	public static final String IBM_COPYRIGHT =
		"Licensed Materials \u2013 Property of IBM " +
		"\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(ConceptRecoveryMemento.class);

	private MDObject fOwningMDO;
	private OMFunction fMetaprop;

	/**
	 * Strings are kept in item order. When the constructor stops early, this list holds only the
	 * items before the failing one and is used just for messages.
	 */
	private List fSerializedItems = new ArrayList(1);
	private boolean fSerialized = false;
	private List fItemVals;
	private boolean fRecovered;
	private List fRecoveredItems;
	/**
	 * Constructor.
	 * @param thePropVal The prop val associated with this recovery memento.
	 */
	public ConceptRecoveryMemento (MDVal thePropVal) {
		fOwningMDO = thePropVal.getOwner();
		fMetaprop = thePropVal.getProperty();
		fItemVals = thePropVal.getItemsUnwrapped();
		
		for (Iterator it = fItemVals.iterator(); it.hasNext();) {
			Object o = it.next();
			String serItem = serializeItem(o);
			if (serItem == null) {
				LOGGER.warn("Cannot serialize: " + StringUtil.toStringWithClassName(o) +
					"\n\tIn: " + fOwningMDO.toString() + " -" + fMetaprop.getName() + "-> " + fItemVals);
				// Leaves fSerialized false, so recover() later only logs a warning.
				return; // stays unserialized, so it cannot be recovered
			}
			fSerializedItems.add(serItem);
		}
		fSerialized = true;
	}

	public MDObject getOwningMDO() {
		return fOwningMDO;
	}

	/**
	 * Any other item type yields null, which the constructor treats as unserializable.
	 */
	private String serializeItem(Object o) {
		String serItem = null;
		if (o instanceof OMFunction) {
			OMFunction prop = (OMFunction) o;
			serItem = prop.getVRForm();
		} else if (o instanceof PropertyPath) {
			PropertyPath pp = (PropertyPath) o;
			// For example, source class "a.B" and path "c" give "a.B.c". The path mapper later
			// splits this at the second dot.
			serItem = pp.getSourceClass().getFullName() + "." + pp.getName();
		} else if (o instanceof OMSimpleClass) {
			OMSimpleClass cls = (OMSimpleClass) o;
			serItem = cls.getFullName();
		}
		return serItem;
	}
	
	public void recover() {
		if (fOwningMDO.isRetired()) {
			return;
		}
		if (! fSerialized) {
			LOGGER.warn(makeCantRecoverMsg());
			return;
		}
		ElementMapper mapper = getMapper();
		
		LOGGER.info("Recovering: \n\t" + toString());
		
		// If a later item fails, this list stays partly filled and fRecovered stays false.
		fRecoveredItems = new ArrayList(fSerializedItems.size());
		for (int i = 0; i < fSerializedItems.size(); i++) {
			String serItem = (String) fSerializedItems.get(i);
			MDObject itemVal = (MDObject) mapper.map(serItem);
			// A path can map to an object that is no longer valid, so validity is checked here as
			// well as null.
			if (itemVal instanceof PropertyPath) {
				PropertyPath pp = (PropertyPath) itemVal;
				if (! pp.isValid()) {
					LOGGER.warn(makeCantRecoverMsg() + 
						"\n\tSerialized: " + serItem + "\n\tItem: " + pp);
					return; // don't add to list!
				}
			} else if (itemVal == null) {
				LOGGER.warn(makeCantRecoverMsg() + "\n\tSerialized: " + serItem);
				return; // don't add to list!
			}
			fRecoveredItems.add(itemVal);
		}

		// This point is reached only after every item mapped, so a failed recovery leaves the
		// owner's value unchanged.
		fOwningMDO.setMDValue(null, fMetaprop);
		fOwningMDO.setMDValue(fRecoveredItems, fMetaprop);
		fRecovered = true;
		
		// assert so I know we got values
		AssertionUtil.assertEquals(fRecoveredItems, fOwningMDO.getValues(fMetaprop));
		// The identity check on the first element confirms the owner holds the same objects, not
		// just equal ones.
		if (! fRecoveredItems.isEmpty()) {
			AssertionUtil.assertSame(fRecoveredItems.get(0), fOwningMDO.getValues(fMetaprop).get(0));
		}
	}

	/**
	 * @return true, if this memento was actually used to recover values.
	 */
	public boolean isRecovered() {
		return fRecovered;
	}

	public List getRecoveredItems() {
		return fRecoveredItems;
	}
	
	private ElementMapper getMapper() {
		ElementMapper mapper = null;
		// The mapper is chosen by the property's simple target metaclass: Property, PropertyPath
		// or Class. These mirror the three item types that serializeItem handles.
		OMSimpleClass trgMetacls = fMetaprop.getSimpleTargetOf();
		if (trgMetacls.equals(MetaMetaModelApi.
							get_metamodel_information_model_Property(3))) {
			mapper = new ElementMapper() {
				public Object map(Object o) {
					OMFunction prop = RepeatableDecoSetup.getPropFromVRName((String) o);
					return prop;
				}
			};
		} else if (trgMetacls.equals(MetaMetaModelApi.
							get_metamodel_information_model_PropertyPath(3))) {
			mapper = new ElementMapper() {
				public Object map(Object o) {
					String ppStr = (String) o;
					// the class full name ends at the second '.'
					int clsTo = ppStr.indexOf('.');
					clsTo = ppStr.indexOf('.', clsTo + 1);
					String fullClassname = ppStr.substring(0, clsTo);
					OntologyImpl metaModel = 
						PersistenceUtil.getProjectModel().getMetaModel();
					OMSimpleClass cls = 
						metaModel.getClassManager().getSimpleClass(fullClassname);
					assert cls != null : fullClassname + ", pp=" + ppStr;
					String ppRest = ppStr.substring(clsTo + 1);
					PropertyPath pp = null;
					try {
						pp = PropertyPath.parsePropertyPathString(cls, ppRest);
					} catch (CannotParsePropertyPathException e) {
						// A parse failure yields null, which recover() reports as unrecoverable.
						pp = null;
					}
					return pp;
				}
			};
		} else if (trgMetacls.equals(MetaMetaModelApi.
							get_metamodel_information_model_Class(3))) {
			mapper = new ElementMapper() {
				public Object map(Object o) {
					return RepeatableDecoSetup.getOMClassByFullName((String) o);
				}
			};
		}
		// If none of the three metaclasses matched, the mapper is still null here.
		assert mapper != null : makeCantRecoverMsg();
		return mapper;
	}

	private String makeCantRecoverMsg() {
		return "Cannot recover: \n\t" + toString();
	}

	@Override
	public String toString() {
		return fOwningMDO.toString() + 
			" -" + fMetaprop.getName() + "-> " + 
			fSerializedItems;
	}
}

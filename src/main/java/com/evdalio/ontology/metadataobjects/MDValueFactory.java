package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.model.OMFunction;

import java.util.Collections;
import java.util.List;

/**
 * Creates MDVal instances and UInstances for meta-properties.
 */
public class MDValueFactory {

	/**
	 * Creates an MDVal holding a single object.
	 *
	 * @param referringProperty - the reference property meta-property
	 * @param o - the object to be referred by this meta-property.
	 * @return an MDFunctionValue holding the object
	 */
	public static MDVal createMDValue(OMFunctionInterface referringProperty, Object o) {
		// The single object is wrapped in a one-element list, so it goes through the same wrapping
		// and duplicate handling as the list form.
		return createMDValue(referringProperty,Collections.singletonList(o));
	}

	/**
	 * Creates an MDVal holding the given objects.
	 *
	 * @param metaProp - the reference property meta-property
	 * @param objs - the object(s) to be referred by this meta-property.
	 * @return an MDFunctionValue holding the objects
	 */
	public static MDVal createMDValue(OMFunctionInterface metaProp, List objs) {
		assert metaProp instanceof OMFunction;
		// The new value has only a meta-property; the owner is left to the MDFunctionValue
		// constructor.
		MDVal mdValue = new MDFunctionValue((OMFunction) metaProp);
		// MDObjects become object items, UInstances with a Java wrapper are kept, and other plain
		// values are wrapped in the meta-property's datatype.
		mdValue.addItemsFromUnderlyingObjects(metaProp,objs);
		return mdValue;
	}


	/**
	 * Creates an appropriate UInstance from a String value for this metaProp's datatype.
	 *
	 * @param metaProp - the underlying meta-function for typing the generated UInstance
	 * @param valStr - the string value.
	 *
	 * @return an UInstance based on metaProp.
	 */
	public static UInstance makeUInstanceFromString(OMFunctionInterface metaProp, String valStr) {
		Datatype datatype = metaProp.getDatatype();
		return makeUInstanceFromString(datatype, valStr);
	}

    /**
	 * Creates an appropriate UInstance from a String value for this datatype.
	 *
	 * @param datatype - the datatype
	 * @param valStr - the string value.
	 *
	 * @return an UInstance based on the datatype.
	 */
	public static UInstance makeUInstanceFromString(Datatype datatype, String valStr) {
         UInstance uInstance;
		// Booleans come from the factory's getBoolean instead of a fresh instance filled by
		// readFrom.
		if (datatype == UBoolean.TYPE) {
			uInstance = MemFactory.getInstance().getBoolean(valStr);
		} else {
			uInstance = datatype.newInstance(MemFactory.getInstance());
			// The text is parsed by the datatype's own readFrom, so its accepted format depends on
			// the datatype.
			uInstance.readFrom(valStr);
		}
		return uInstance;
	 }


}

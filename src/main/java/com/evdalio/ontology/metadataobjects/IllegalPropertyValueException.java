package com.evdalio.ontology.metadataobjects;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.util.ExtendedException;

/**
 * This class is thrown when it is about to add an illegal value to a property.
 */
@SuppressWarnings("serial")
public class IllegalPropertyValueException extends ExtendedException
{

	/**
	 * [0] will eventually show the prop name,
	 * [1] the value,  
	 * [2] the expected range-type.
	 * @param prop
	 * @param inClass In this we remember the context in which we retrieved the property and hence in
	 *   		  which we should look to find a gui definition. Since the same property might
	 * 		      have different GUI definition in different contexts.
	 * @param value
	 */
	public IllegalPropertyValueException(OMFunction prop, OMSimpleClass inClass, MDFunctionValue value){
		// Message arguments are filled in after construction, once the display name is known.
		super(null, null, null);
		ClassMDGUIDef classGUIDef = inClass.getGuiDef();
		// Falls back to the formatted property name when the class GUI definition has no entry for
		// this property.
		String displayName = new Stringifier(false).toFormattedString(prop, inClass);
		PropertyMDGUIDef propertyGUIDef = classGUIDef.getPropertyGUIDef(prop);
		if (propertyGUIDef != null) {
			displayName = propertyGUIDef.getName();
		}
		// Arguments are the display name, the value's representation, or "" for a null value, and
		// the local name of the property's target datatype.
		setMessageArgs(new String[]{displayName, value != null ? value.getRepresentation() : "", prop.getSimpleTargetOf().getDatatype().getLocalName()});
	}
}

/*
 * Implements an undoable command that removes a property's GUI definition from a metaclass's class
 * GUI definition and then retires it. Both constructors record the definition and snapshot its
 * component fields into an attribute set when the command is built. On execution, the definition
 * is looked up again by property, and nothing happens if the class definition or the property
 * definition is missing.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.ExtendedException;

import org.xml.sax.helpers.AttributesImpl;

public class RemovePropertyMDGuiDef extends AbstractMDGuiDefCommand {

	private OMSimpleClass fMetaclass;
	private OMFunction fMetaProp;
	private AttributesImpl fAttributes;
	private PropertyMDGUIDef fPropertyGUIDef;
	
	public RemovePropertyMDGuiDef(Ontology metamodel, OMSimpleClass metaclass, OMFunction propertyToRemove) {
		super(metamodel);
		fMetaclass = metaclass;
		fMetaProp = propertyToRemove;

		ClassMDGUIDef classMDGUIDef = fMetaclass.getGuiDef();
        assert classMDGUIDef != null;
		PropertyMDGUIDef propertyGUIDef = classMDGUIDef.getPropertyGUIDef(fMetaProp);
		fPropertyGUIDef = propertyGUIDef;
		// When the property has no definition, the constructor returns early and fAttributes stays
		// null.
		if (fPropertyGUIDef == null) {
			return; // already done;
		}

		fAttributes = new AttributesImpl();	
		propertyGUIDef.persistFields(fAttributes);
	}

	public RemovePropertyMDGuiDef(Ontology metamodel, OMSimpleClass metaclass, OMFunction propertyToRemove, PropertyMDGUIDef propertyGUIDef) {
		super(metamodel);
		fMetaclass = metaclass;
		fMetaProp = propertyToRemove;

		// This form takes the definition directly and requires it to be non-null when assertions
		// are on.
		assert propertyGUIDef != null;
		fPropertyGUIDef = propertyGUIDef;

		fAttributes = new AttributesImpl();	
		propertyGUIDef.persistFields(fAttributes);
	}		

	protected Object executeUndoable() throws ExtendedException {
		this.remove();
		return null;
	}
	
	private void remove() {
		// The lookup happens at execution time, so the definition removed is whichever one is
		// current for the property then.
		ClassMDGUIDef classMDGUIDef 	= fMetaclass.getGuiDef();
		if (classMDGUIDef == null) {
			return;
		} else {
			PropertyMDGUIDef propertyGUIDef = classMDGUIDef.getPropertyGUIDef(fMetaProp);
			if (propertyGUIDef == null)
				return;
	
			// The definition is removed from the class definition before it is retired.
			classMDGUIDef.removePropertyMDGuidef(propertyGUIDef);
			propertyGUIDef.retire();
		}
	}
}

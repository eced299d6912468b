/*
 * Defines a password field component that has no settings of its own. persistFields therefore
 * writes nothing, and makeCopy only carries over the metaclass. internalCreateMDComp builds a
 * PasswordFieldComp that is editable only when three conditions hold together: the property's
 * values are editable, the caller asks for editing, and the single value on the source object is
 * editable.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.metadata.gui.MDComponents.MDComponent;
import com.evdalio.metadata.gui.MDComponents.PasswordFieldComp;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;

import org.xml.sax.helpers.AttributesImpl;

class PasswordFieldMDGuiComponent extends GuiComponent {

    /**
     * MDGuiDefUtil.createPropertyMDGUIDef_Password uses this constructor. The metaclass is null at
     * the metametamodel level and otherwise the Password GUI class from one meta level up.
     */
    PasswordFieldMDGuiComponent(OMFunction prop) {
        super(prop.getMetaLevel() == Ontology.METAMETAMODEL ? null :
                prop.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_gui_Password());

    }

    public PasswordFieldMDGuiComponent(OMSimpleClass metaClass) {
        super(metaClass);
    }

    @Override
    public String getType() {
        return MDGuiDefUtil.PASSWORD_TYPE;
    }

    @Override
    public GuiComponent makeCopy() {
        return new PasswordFieldMDGuiComponent(getMetaClass());
    }

    @Override
    public MDComponent internalCreateMDComp(OMFunction metaProp,
                                            boolean editable,
                                            OMSimpleClass sourceMetaclass,
                                            MDObject sourceMDObject) {
        PasswordFieldComp textFieldComp = new PasswordFieldComp(metaProp);
        // Unlike the checkbox components, this also checks whether the single value on this
        // particular source object may be edited.
        textFieldComp.setEditable(PropertyMDGUIDef.isMDValueEditable(metaProp) && editable && PropertyMDGUIDef.isSingleMDItemEditable(metaProp, sourceMDObject));
        return textFieldComp;
    }

    @Override
    public void persistFields(AttributesImpl attr) {}
}

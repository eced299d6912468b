/*
 * Base for editors whose state is one string: the stored metadata value and the widget are
 * compared through the value's representation, and a new value is parsed from the widget text by
 * the value factory for the meta property. Subclasses supply only the current text and the widget
 * refresh.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.StringUtil;

abstract class AbstractTextBasedMDComponent extends AbstractMDComp {

    public AbstractTextBasedMDComponent(OMFunction property) {
        super(property);
    }

    /**
     * Changed means the stored value's representation and the text in the widget differ in
     * content; with no stored value the left side is null.
     */
    protected final boolean hasMDValueChanged() {
        String sMDValue = getJavaStringFromMDValue();
        String textInGUI = getCurentGUIText();
        return !StringUtil.equalContent(sMDValue, textInGUI);
    }

    /**
     * @see com.evdalio.metadata.gui.MDComponents.AbstractMDComp#newMDValue()
     */
    protected MDVal newMDValue() {
        assert getMetaProperty() != null;
        String curentGUIText = getCurentGUIText();
        // Null text (nothing entered or selected) is parsed as the empty string, so the factory is
        // always given a string.
        if (curentGUIText == null)  curentGUIText = "";
        UInstance uInstance =
            MDValueFactory.makeUInstanceFromString(
                getMetaProperty(),
                curentGUIText
            );

        return MDValueFactory.createMDValue(getMetaProperty(), uInstance);
    }

    public Datatype getDataType() {
        return getMetaProperty().getDatatype();
    }

    protected String getJavaStringFromMDValue() {
        if (getMDValue() == null) return null;
        return getMDValue().getRepresentation();
    }
    
    /**
     * The subclasses here return null when nothing is entered or selected, matching the null that
     * getJavaStringFromMDValue gives for a missing value.
     */
    protected abstract String getCurentGUIText();

}

package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.gui.GuiUtil;
import com.evdalio.metadata.gui.SectionPanel;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.UPALoadMDManager;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Property;
import com.evdalio.util.UColor;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

/**
 * Base for metadata editor components. It holds the current value and its meta property, and on
 * setValue it keeps the GUI, the label colour and the tooltip in step with that value.
 */
public abstract class AbstractMDComp implements MDComponent {

    private MDVal fMDValue = null;

    private OMFunction fMetaProperty;
	
    /**
     * Creates a new component for the given meta property.
     * 
     * @param metaProperty
     */
    protected AbstractMDComp(Property metaProperty) {
        // The cast means any Property that is not an OMFunction fails here with a
        // ClassCastException.
        setMetaProperty((OMFunction)metaProperty);
    }

    public void setMDManager(UPALoadMDManager mdManager) {
        // we need that for subclasses but it is not mandatory
    }

    
    protected final MDVal getMDValue() {
        return fMDValue;
    }

	private void setMDValue(MDVal mdVal) { fMDValue = mdVal; }

    public OMFunction getMetaProperty() {
        return fMetaProperty;
    }
    
    /**
     * @param metaProp The fMetaProperty to set.
     */
    public void setMetaProperty(OMFunction metaProp) {
        fMetaProperty = metaProp;
    }

    public final MDVal getValue() {
        // A new value is built whenever one is already stored or the GUI differs from it. The
        // stored value is returned only when it is null and nothing changed, so that path returns
        // null.
        boolean currentValueDeleted = (fMDValue != null);
        if (hasMDValueChanged() || currentValueDeleted) {
            fMDValue = newMDValue();
            if (fMDValue != null) {
                // getValidationConflictTextIfExists later reads the meta property back from the
                // value to look up its validity.
                fMDValue.setMetaProp(getMetaProperty());
            }
            return fMDValue;
        } else return getMDValue();
    }
    
    /**
     * The value must be stored first, because the GUI update, label colour, tooltip and getColor
     * all read it back through getMDValue.
     */
    public final void setValue(MDVal value) {
        setMDValue(value);
        updateGUIToMDValue();
        updateLabelForeground(value);
        getInnerComponent().setToolTipText(getValidationConflictTextIfExists());
        
        Color color = getColor();
        // The colour is always applied, so a valid value restores the normal foreground.
        setCustomColor(color);
    }
    
    protected void setCustomColor(Color color) {
        getInnerComponent().setForeground(color);
    }

    protected void updateLabelForeground(MDVal value) {
        Color foreground = UColor.default_label_foreground;
        // The inner component must already sit inside a SectionPanel that knows this property,
        // since the panel, its definition and the label are used without null checks.
        SectionPanel owningSectionPanel = getOwningSectionPanel(getInnerComponent());
        PropertyMDGUIDef propertyGuiDef = owningSectionPanel.getPropertyGuiDef(getMetaProperty());
        JLabel label = owningSectionPanel.getLabel(propertyGuiDef);
        // A missing value marks the label invalid only for required properties (minimum
        // cardinality above zero). Boolean properties are never flagged this way.
        if (value == null && getMetaProperty().getMinCardinality() > 0 && getMetaProperty().getDatatype() != UBoolean.TYPE)
            foreground = UColor.invalid;
        
        label.setForeground(foreground);
    }
    
    
    /**
     * Updates the gui controls according to the stored md value. This is called automatically by setValue.
     */
    protected abstract void updateGUIToMDValue();
    
    protected abstract boolean hasMDValueChanged();

    /**
     * Creates the md value according to the selected/entered value in the gui. This is called by getValue and its
     * result does not normally need to be stored - getValue takes care of that.
     */
    protected abstract MDVal newMDValue();

    protected Color getColor() {
        MDVal mdValue = getMDValue();
        if (mdValue != null && !mdValue.isValid()) {
            // An invalid value in an editable text component yields black; only a read-only one
            // yields the invalid colour. Any other invalid component yields the invalid colour.
            JComponent innerComponent = getInnerComponent();
            // this code should be generic but it isn't: In setValue it's only needed for JTextComponents:
            if (innerComponent instanceof JTextComponent) {
                JTextComponent jTextComponent = (JTextComponent) getInnerComponent();
                // ** IF black ** the background is NOT correctly grey, but if invalid it IS
                if (!jTextComponent.isEditable())
                    return UColor.invalid;
                else return UColor.black;
            } else {
                return UColor.invalid;
            }
        } else {
            // black will be the default which is correct if value==null (and cardinality is ok)
            return UColor.black;
        }
    }

    public static SectionPanel getOwningSectionPanel(Component comp) {
        return ((SectionPanel) GuiUtil.getParentComponent(comp, SectionPanel.class.getName()));
    }

    /**
     * May return null!
     */
    protected final String getValidationConflictTextIfExists() {
        // Returns null when no value is stored or when the owner has no validity entry for this
        // property.
        if (fMDValue == null) return null;
        
        Validity validity = fMDValue.getOwner().getValidity(((OMFunction)fMDValue.getMetaProp()));
        if (validity == null) return null;
        String explanation = validity.getExplanationAsPlainText();
        return explanation;
    }

    // default implementation - override this if needed
    public void disable() {
    }

    public void select() {
        // override if you like
        getInnerComponent().requestFocus();
    }

    /**
     * Both components are switched, because subclasses may return different inner and outer
     * components.
     */
    public void setEnabled(boolean enabled) {
        getInnerComponent().setEnabled(enabled);
        getOuterComponent().setEnabled(enabled);
    }

}

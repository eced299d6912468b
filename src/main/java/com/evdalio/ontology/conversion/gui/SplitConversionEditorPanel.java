package com.evdalio.ontology.conversion.gui;

import com.evdalio.NamedConcept;
import com.evdalio.UConcept;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.conversion.typer.PropertyTyper;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.util.Stringifier;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Insets;

/**
 * Panel used to edit a formula.  It allows selection of a property path.
 * 
 */
public class SplitConversionEditorPanel extends AbstractConversionEditorPanel
{
    private OMSimpleClass fSrcClass; //contextual source class, forms the root of the property path selector available to the user

    protected IndirectPropertyPanel fIndirectPropPnl;

    public SplitConversionEditorPanel(OMSimpleClass srcClass, Datatype targetType)
    {
        super(targetType);
        // Assigned before initPanel() and setParentConcept(), so getSrcClass() returns it while
        // those run.
        fSrcClass = srcClass;
        initPanel();
        setParentConcept(srcClass);
    }

    /**
     * Changes only the class used by insertSelectedProperty(). The parent concept, which
     * getStringRep() and the renderer's typer use, stays as set in the constructor.
     */
    public void setSrcClass(OMSimpleClass srcClass)
    {
        fSrcClass = srcClass;
    }

    /**
     * Enable or disable the panel.
     * 
     * @param enabled enabled if true, disabled otherwise
     */
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        // The property panel is a separate component and must be enabled with this one. It is null
        // until createConceptChoosingPanel() has run.
        fIndirectPropPnl.setEnabled(enabled);
    }

    /***************************************************
     * 
     *     Abstract method implementation 
     * 
     ***************************************************/
    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#createConceptChoosingPanel()
     */
    protected ConceptChooserPanel createConceptChoosingPanel()
    {
        PropertyTreeRendererForConversions fRenderer = new PropertyTreeRendererForConversions();

        fIndirectPropPnl = new IndirectPropertyPanel(fRenderer, false, true, false, true)
        {
            public Insets getInsets()
            {
                // Fixed border: top 4, left 12, bottom 11, right 11 pixels.
                return new Insets(4, 12, 11, 11);
            }
        };
        // Starts enabled whatever state the outer panel is in.
        fIndirectPropPnl.setEnabled(true);
        return fIndirectPropPnl;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#selectFirstInConceptChooserPanel()
     */
    protected void selectFirstInConceptChooserPanel()
    {
        fIndirectPropPnl.selectFirst();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#addControllerAsConceptListenerOfConceptChoosingPanel()
     */
    protected void addControllerAsConceptListenerOfConceptChoosingPanel()
    {
        // The controller receives every selection change made in the property panel.
        fIndirectPropPnl.addConceptSelectionListener(getController());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#getSelectedConceptInElementPanel()
     */
    protected NamedConcept getSelectedConceptInElementPanel()
    {
        // Null when nothing is selected.
        return fIndirectPropPnl.getProperty();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#getStringRep(com.evdalio.NamedConcept)
     */
    protected String getStringRep(NamedConcept conceptToInsertIntoFormula)
    {
        // The concept must be a PropertyPath and the parent concept an OMSimpleClass, or the casts
        // throw.
        return (new Stringifier(false)).toFormattedString((PropertyPath) conceptToInsertIntoFormula,
                                                          (OMSimpleClass) getParentConcept());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#getTyper(com.evdalio.UConcept)
     */
    protected PropertyTyper getTyper(UConcept parentConcept)
    {
        // parentConcept must be an OMSimpleClass.
        return new OntologyTyper((OMSimpleClass) parentConcept);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#operatorSelectionChanged()
     */
    public void operatorSelectionChanged()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#propertySelectionChanged()
     */
    public void propertySelectionChanged()
    {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.evdalio.ontology.conversion.gui.AbstractConversionEditorPanel#insertSelectedProperty()
     */
    public void insertSelectedProperty()
    {
        PropertyPath pp = fIndirectPropPnl.getProperty();

        // With no selection nothing is inserted.
        if (pp == null) return; //nothing selected

        // Inserts the path name relative to getSrcClass(), not the formatted text from
        // getStringRep().
        String shortName = pp.getLocalName(getSrcClass());

        fFormulaEditor.insertTextAtCaret(shortName);
    }
    
    
    /**
     * Required for abstract parent class.
     */
    protected String getConceptSelectorPanelName()
    {
        return CoherenceConstants.ontology_editor_conversion_gui_ConversionEditorPanel_borderLabel_PropertySelector;
    }

    /**
     * This method allows the controller to initialize the panel with a conversion formula,
     * and is used in case the controller is to facilitate an edit of an existing conversion.
     *  
     * @param constraint the existing constraint whose formula is shown
     */
    public void initializeFromExistingConstraint(ConversionConstraint constraint)
    {
        //this will allow certain things in the controller to initialize
        //properly...
        getController().setExistingConstraint(true);

        // constraint must be non-null. Its formula replaces the whole editor text.
        ConversionFormula formula = constraint.getConversionFormula();

        fFormulaEditor.setText(formula.toUIString());
    }

    public OMSimpleClass getSrcClass()
    {
        return fSrcClass;
    }

    /**
     * PropertyTree renderer that is aware of the current selected operation,
     * and highlights those properties that can be applied to the selected operation.
     * 
     */
    private class PropertyTreeRendererForConversions extends PropertyTreeRenderer
    {
        public boolean isSpecial(Object o)
        {
            // With no controller yet, nothing is highlighted.
            if (getController() == null)
                return false;

            // Tree nodes that are not properties are never highlighted.
            if (!(o instanceof Property)) return false;

            Property prop = (Property) o;

            Datatype type = prop.getTarget().getDatatype();

            // Highlighted only if the controller allows the type for the current operation and the
            // type is not Invalid.
            boolean result = getController().isTypeNowLegal(type) && !type.isA(Invalid.TYPE);

            return result;
        }
    }
}

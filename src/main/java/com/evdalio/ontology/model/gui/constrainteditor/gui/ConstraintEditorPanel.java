/*
 * Swing panel for creating or editing one constraint on a property of a class. The constructor
 * stores the class and property, builds a metadata editor for the constraint, lays out the fixed
 * widgets, and then creates seven type-specific sub-editors as cards in one CardLayout panel.
 * Exclusive radio buttons pick the card. getConstraintType maps the selected button to an
 * OMClassConstraint code, and getConstraintInfo collects the matching sub-editor's state. A new
 * constraint gets its buttons enabled from the property's datatype and a default type clicked,
 * while an existing one is loaded into its card with every type button then disabled.
 */
package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.MnemonicTabbedPane;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.conversion.gui.ConversionEditorPanel;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.UniqueConstraint;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class provides a GUI for editing the properties of a
 * OMClassConstraint object.
 */
public class ConstraintEditorPanel extends javax.swing.JPanel {
	/**
	 * Card names shared by initBRPanels, which registers each sub-editor under one of them, and
	 * displayPanel, which shows one; a name used in only one of the two places shows nothing.
	 */
	private static final String EQUIVALENCE_PANEL_ID = "equivalencePanel";
    private static final String CONVERSION_PANEL_ID = "conversionPanel";
    private static final String ENUMERATED_PANEL_ID = "enumeratedPanel";
    private static final String LOOKUP_PANEL_ID = "lookupPanel";
    private static final String UNIQUE_PANEL_ID = "uniquePanel";
    private static final String TYPE_RESTRICTION_PANEL_ID = "typeRestrictionPanel";
    private static final String SUBPROPERTY_PANEL_ID = "subPropertyPanel";

    /**
     * The anonymous subclasses below override getInsets to give each container a fixed margin,
     * instead of setting a border; some values are negative to pull the content outward.
     */
    private final JPanel fEditorPnl = new JPanel() {
		@Override
		public Insets getInsets() {
            return new Insets(6, 6, 6, 6);
        }
    };
    private final JPanel fNamePnl = new JPanel();
    private final JPanel fTypePnl = new JPanel();
    private final JPanel fPropertyNamePnl = new JPanel();
    private final JPanel fConstraintPnl = new JPanel() {
		@Override
		public Insets getInsets() {
            return new Insets(0, 0, 12, 0);
        }
    };
    private final JTextField fConstraintNameTxt = new JTextField();
    private final JPanel fOptionButtonsPnl = new JPanel();
    private final JLabel fTypeLbl = new JLabel();
    private final JRadioButton fEnumeratedBtn = new JRadioButton();
    private final JRadioButton fConversionBtn = new JRadioButton();
    private final JRadioButton fEquivalentBtn = new JRadioButton();
    private final JRadioButton fLookupTableBtn = new JRadioButton();
    private final JRadioButton fUniqueBtn = new JRadioButton();
    private final JRadioButton fTypeRestrictionBtn = new JRadioButton();
    private final JRadioButton fSubpropertyBtn = new JRadioButton();
    private final ButtonGroup fOptionBtnsGroup = new ButtonGroup();
    private final JPanel fPropertyLblPnl = new JPanel() {
		@Override
		public Insets getInsets() {
            return new Insets(4, -4, 6, 12);
        }
    };
    private final JLabel fPropertyLbl = new JLabel();
    private final JPanel fPropNameTxtLblPnl = new JPanel() {
		@Override
		public Insets getInsets() {
            return new Insets(5, 0, 10, 3);
        }
    };
    private final JTextField fPropertyNameTxt = new JTextField() {
		@Override
		public Insets getInsets() {
            return new Insets(-10, 0, -10, 0);
        }
    };
    private final JPanel fConstraintNameLblPnl = new JPanel() {
		@Override
		public Insets getInsets() {
            return new Insets(0, -4, 0, 12);
        }
    };
    private final JLabel fConstraintNameLbl = new JLabel();
    private final JPanel fBottomPnl = new JPanel();
    /**
     * Context of the constraint, set once by the constructor; fProperty can be replaced later
     * through the property setters.
     */
    private OMSimpleClass fClazz;
    private PropertyPath fProperty = null;
    /**
     * Set by initializeFromExistingConstraint. When true, enableConstraintTypesAccordingToProperty
     * disables all type buttons instead of clicking a default one.
     */
    private boolean fIsExistingConstraint = false;
    private EquivalenceFormulaPanel fEquivalencePnl = null;
    private UniqueConstraintPanel fUniquePnl = null;
    private LookupTablePanel fLookupPnl = null;
    private ConversionEditorPanel fConversionPnl = null;
    private EnumeratedValuePnl fEnumeratedPnl = null;
    private TypeRestrictionPanel fTypeRestrictionPnl = null;
    private SubpropertyPanel fSubpropertyPnl = null;
    /**
     * Name the user typed, saved by setFixedRuleName when a fixed-name type (type restriction or
     * subproperty) takes over the name field, and written back by setEditableRuleName when another
     * type is chosen.
     */
    private String fUserGivenRuleName;
    private MetadataPanel fMetadataPanel;

    /**
     * Local button ids, read only by setButtonEnabled. They are a separate numbering from the
     * OMClassConstraint type codes that getConstraintType returns.
     */
    private static final int EQUIVALENT_CONSTRAINT_RADIO_BUTTON = 1;
    private static final int CONVERSION_CONSTRAINT_RADIO_BUTTON = 2;
    private static final int LOOKUP_TABLE_CONSTRAINT_RADIO_BUTTON = 3;
    private static final int ENUMERATED_VALUE_CONSTRAINT_RADIO_BUTTON = 4;
    private static final int UNIQUE_CONSTRAINT_RADIO_BUTTON = 5;
    private static final int TYPE_RESTRICTION_CONSTRAINT_RADIO_BUTTON = 6;
    private static final int SUBPROPERTY_CONSTRAINT_RADIO_BUTTON = 7;

    /**
     * This constructor is used when creating a new constraint.
     *
     * @param projController - the project controller that gives access to the meta model.
     * @param clazz          - the class that this constraint is displayed for.
     * @param property       - the property that this constraint is being applied to.
     */
    public ConstraintEditorPanel(ProjectController projController, OMSimpleClass clazz, PropertyPath property) {
    	// Class and property must be stored first, because setDisplayedPropertyName and
    	// initBRPanels read them through the getters.
    	setDisplayedClass(clazz);
    	setProperty(property);
		// The constraint's metaclass is looked up in the API of the meta level one above the
		// class's own level, e.g. a class at level 1 uses the level-2 API.
		InfinityModelApi metaApi = (InfinityModelApi) projController.getWorkSpace().getProjectModel().getMetaModel().getApiForLevel(clazz.getMetaLevel()+1);
		OMSimpleClass constraintMetaclass = metaApi.get_metamodel_information_model_BusinessRule();
	    // Package and name are left out of the metadata editor. The name has its own text field
	    // above the tabs.
	    Set propsToIgnore = new HashSet();
	    propsToIgnore.add(metaApi.get_metamodel_basic_concepts_PackageConcept_package());
	    propsToIgnore.add(metaApi.get_metamodel_basic_concepts_NamedConcept_name()); // the name is edited in the constraint name field
	    // The metadata panel must exist before guiInit_exceptBRPanels, which adds its tabs to the
	    // tabbed pane.
	    fMetadataPanel = new MetadataPanel(constraintMetaclass, true, true, propsToIgnore);
        // The layout is built before the sub-editors exist. fBottomPnl gets its CardLayout here,
        // and initBRPanels then adds the cards to it.
        guiInit_exceptBRPanels();
    	setDisplayedPropertyName();
        // Button listeners and setEnabled dereference the sub-editor fields, so those paths only
        // work after this call.
        initBRPanels();
    }

    private void setDisplayedClass(OMSimpleClass clazz) {
    	fClazz = clazz;
	}

	/**
     * Sets the property that this constraint is about, shows its name and
     * enables the constraint types that fit the property.
     *
     * @param property
     */
    public void setPropertyAndDisplayedPropertyName(PropertyPath property) {
        // Public entry for a new constraint. Passing true lets the datatype rules enable buttons
        // and, unless the constraint already exists, click a default type.
        setPropertyAndDisplayedPropertyName(property, true);
    }

    public void setConstraintName(String name) {
        fConstraintNameTxt.setText(name);
    }


    public String getConstraintName() {
        return fConstraintNameTxt.getText();
    }

    /**
     * Fixed outer margin of 12 on the top and left and 11 on the bottom and right.
     */
    public Insets getInsets() {
        return new Insets(12, 12, 11, 11);
    }

    /**
     * Returns the control int that reflects the constraint type
     * that is currently selected by the user.  Do not use
     * the return value of this method to re-select the appropriate
     * constraint radio button; instead use the pre-defined ints
     * (e.g., EQUIVALENT_CONSTRAINT_RADIO_BUTTON).
     */
    public int getConstraintType() {
        // constraint type codes, not the radio button ids
        if (fEquivalentBtn.isSelected()) {
            return OMClassConstraint.EQUIVALENT_CONSTRAINT;
        } else if (fEnumeratedBtn.isSelected()) {
            return OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT;
        } else if (fLookupTableBtn.isSelected()) {
            return OMClassConstraint.LOOKUP_TABLE_CONSTRAINT;
        } else if (fUniqueBtn.isSelected()) {
            return OMClassConstraint.UNIQUE_CONSTRAINT;
        } else if (fTypeRestrictionBtn.isSelected()) {
            return OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT;
        } else if (fSubpropertyBtn.isSelected()) {
            return OMClassConstraint.SUBPROPERTY_CONSTRAINT;
        } else {
            // Also reached when no button is selected at all, so an untouched panel reports a
            // conversion constraint.
            return OMClassConstraint.CONVERSION_CONSTRAINT;
        }
    }


    /**
     * @return Returns the property.
     */
    public PropertyPath getProperty() {
        return this.fProperty;
    }


    /**
     * Returns a ConstraintInfoObject that reflects the
     * current state of the ConstraintEditorPanel.
     * Returns null if the constraint type is unknown.
     */
    public ConstraintInfo getConstraintInfo() {
        // Stays null only in the default branch, for a type code not listed below.
        ConstraintInfo info = null;
        int constraintType = getConstraintType();
        switch (constraintType) {
	        case OMClassConstraint.CONVERSION_CONSTRAINT: {
                // Conversion keeps both the formula and the editor that produced it, read from the
                // conversion card.
                info = new ConversionInfo(getProperty(), getConversionPnl().getFormula(),
                		getConversionPnl().getFormulaEditor());
	            break;
			}
	        case OMClassConstraint.EQUIVALENT_CONSTRAINT: {
	            info = new EquivalenceInfo(getProperty(), getEquivalencePnl().getSelectedProperty());
	            break;
			}
	        case OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT: {
	            info = new EnumeratedInfo(getProperty(), getEnumeratedPnl().getValues());
	            break;
			}
	        case OMClassConstraint.LOOKUP_TABLE_CONSTRAINT: {
	            // Lookup and unique infos are built from their card's content alone, without this
	            // panel's property.
	            info = new LookupInfo(getLookupPnl().getLookupTable());
	            break;
			}
	        case OMClassConstraint.UNIQUE_CONSTRAINT: {
	            info = new UniqueInfo(getUniquePnl().getProperties());
	            break;
			}
	        case OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT: {
	            // The type restriction and subproperty cards are themselves ConstraintInfo objects
	            // and are returned as they are.
	            info = fTypeRestrictionPnl;
	            break;
			}
	        case OMClassConstraint.SUBPROPERTY_CONSTRAINT: {
	            info = fSubpropertyPnl;
	            break;
			}
	        default : {
	            assert false : "Unknown constraint type";
			}
        }
        return info;
    }
    

	public void requestInitialFocus() {
        fConstraintNameTxt.requestFocus();
	}

    /**
     *
     * Populates this constraint editor with the settings from the
     * developer-provided constraint.
     */
    public void initializeFromExistingConstraint(OMClassConstraint constraint) {
    	assert constraint != null;
    	// Set first, so that any later call to the public setPropertyAndDisplayedPropertyName
    	// disables the buttons instead of clicking a default type.
    	setExistingConstraint(true);
    	fConstraintNameTxt.setText(constraint.getName());
        fConstraintNameTxt.setName("txtConstraintName");
        fConstraintNameTxt.setEditable(true);

        // Conversion and enumerated constraints take the path from the constraint, a subproperty
        // constraint takes its sub-property, and the others keep the panel's current property. If
        // no branch matches, path stays null.
        PropertyPath path = null;
        if (constraint instanceof ConversionConstraint) {
            fConversionBtn.setSelected(true);
            // setSelected does not fire the button's ActionListener, so the handler is called
            // directly to show the card and set the name field. Unlike a click, this skips the
            // focus request on the conversion card.
            fConversionBtn_actionPerformed();
            ConversionConstraint cc = (ConversionConstraint) constraint;
            path = cc.getProperty();
            getConversionPnl().initializeFromExistingConstraint(cc);
        } else if (constraint instanceof EquivalentConstraint) {
            fEquivalentBtn.setSelected(true);
            fEquivalentBtn_actionPerformed();
            EquivalentConstraint ec = (EquivalentConstraint) constraint;
            path = getProperty();
            getEquivalencePnl().initializeFromExistingConstraint(ec, path);
        } else if(constraint instanceof EnumeratedValueConstraint) {
            fEnumeratedBtn.setSelected(true);
        	fEnumeratedBtn_actionPerformed();
            path = ((EnumeratedValueConstraint) constraint).getProperty();
            getEnumeratedPnl().initializeFromExistingConstraint((EnumeratedValueConstraint) constraint);
        } else if (constraint instanceof LookupTableConstraint) {
            fLookupTableBtn.setSelected(true);
            fLookupTableBtn_actionPerformed();
            LookupTableConstraint ltc = (LookupTableConstraint) constraint;
            path = getProperty();
            getLookupPnl().initializeFromExistingConstraint(ltc);
        } else if (constraint instanceof UniqueConstraint) {
            fUniqueBtn.setSelected(true);
            fUniqueBtn_actionPerformed();
            UniqueConstraint uc = (UniqueConstraint) constraint;
            getUniquePnl().initializeFromExistingConstraint(uc);
            path = getProperty();
        } else if(constraint instanceof TypeRestrictionConstraint) {
            fTypeRestrictionBtn.setSelected(true);
            // The fixed-name handler saves the name loaded above into fUserGivenRuleName and shows
            // the fixed label. For example, a rule named "R1" shows the type restriction label,
            // and "R1" comes back only if another type is chosen.
            fTypeRestriction_actionPerformed();
            TypeRestrictionConstraint c = (TypeRestrictionConstraint) constraint;
            fTypeRestrictionPnl.initializeFromExistingConstraint(c);
            path = getProperty();
        } else if(constraint instanceof SubPropertyConstraint) {
            fSubpropertyBtn.setSelected(true);
            fSubproperty_actionPerformed();
            SubPropertyConstraint c = (SubPropertyConstraint) constraint;
            fSubpropertyPnl.initializeFromExistingConstraint(c);
            path = c.getSubProperty();
        }
        // false skips the datatype-based enabling and the default click, which would otherwise
        // select a different type than the one just loaded.
        setPropertyAndDisplayedPropertyName(path, false);

        //Disable all buttons because the user should not be allowed to change the constraint type
        //of an existing constraint.
        disableOptionButtonSelectionChange();
        // Runs last so the metadata tab shows the loaded constraint's values.
        fMetadataPanel.setMDObject(constraint);
    }


    public void selectConstraintName() {
        // Only the selection start is moved to 0. The selection end keeps its current value.
        fConstraintNameTxt.setSelectionStart(0);
    }


    private void fEquivalentBtn_actionPerformed() {
    	// Each editable-name type shows its card and then gives the user's name back if a
    	// fixed-name type had locked the field.
    	displayPanel(EQUIVALENCE_PANEL_ID);
        setEditableRuleName();
    }

    private void fLookupTableBtn_actionPerformed() {
    	displayPanel(LOOKUP_PANEL_ID);
        setEditableRuleName();
    }

    private void fUniqueBtn_actionPerformed() {
    	displayPanel(UNIQUE_PANEL_ID);
        setEditableRuleName();
    }

    private void fEnumeratedBtn_actionPerformed() {
    	displayPanel(ENUMERATED_PANEL_ID);
        setEditableRuleName();
    }

    private void fConversionBtn_actionPerformed() {
    	displayPanel(CONVERSION_PANEL_ID);
        setEditableRuleName();
    }

    private void setEditableRuleName() {
        // The field is read-only only after setFixedRuleName. Here the saved name is restored once
        // and the field is unlocked, and an already editable field is left alone.
        if (!fConstraintNameTxt.isEditable()) {
            fConstraintNameTxt.setText(fUserGivenRuleName);
            fConstraintNameTxt.setEditable(true);
        }
    }

    private void fTypeRestriction_actionPerformed() {
        displayPanel(TYPE_RESTRICTION_PANEL_ID);
        // For type restriction and subproperty, the rule name is a fixed label text that the user
        // cannot edit.
        setFixedRuleName(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_rule_name_typeRestriction);
    }

    private void fSubproperty_actionPerformed() {
        displayPanel(SUBPROPERTY_PANEL_ID);
        setFixedRuleName(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_rule_name_subProperty);
    }

    private void setFixedRuleName(String fixedName) {
        // The typed name is saved only on the switch from editable to fixed. Moving from one fixed
        // type to the other therefore keeps the user's name and does not store the first fixed
        // label in its place.
        if (fConstraintNameTxt.isEditable()) {
            fUserGivenRuleName = fConstraintNameTxt.getText();
            fConstraintNameTxt.setEditable(false);
        }
        fConstraintNameTxt.setText(fixedName);
    }

    /**
     * Sets the property that this constraint is about.
     * If doDisableConstraintButtons is true, some option
     * buttons are disabled based on the datatype of the
     * property.
     *
     * @param property
     * @param doDisableConstraintButtons
     */
    private void setPropertyAndDisplayedPropertyName(PropertyPath property, boolean doDisableConstraintButtons) {
        setProperty(property);
        setDisplayedPropertyName();
        // When false, the caller is responsible for the button states.
        // initializeFromExistingConstraint disables them all right after.
        if (doDisableConstraintButtons) {
            enableConstraintTypesAccordingToProperty();
        }
    }

    private void setProperty(PropertyPath property) {
    	fProperty = property;
	}

	private void setDisplayedPropertyName() {
    	// The shown text is the property path formatted relative to the displayed class, and the
    	// text field is read-only.
    	String propertyName = EditorUtil.toFormattedString(getProperty(), getDisplayedClass());
        fPropertyNameTxt.setText(propertyName);
    }

    private void setAllButtonsEnabled(boolean enabled) {
    	setAllButtonsEnabled(enabled, true);
    }
    /**
     * If setTypeLblAlso is false, the fTypeLbl is not set to the boolean enabled.
     */
    private void setAllButtonsEnabled(boolean enabled, boolean setTypeLblAlso) {
        // All seven buttons receive the same flag. The two checks below then turn off enumerated
        // and type restriction again whenever the property already has a constraint of that type,
        // even when enabled is true.
        setButtonEnabled(CONVERSION_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(EQUIVALENT_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(LOOKUP_TABLE_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(UNIQUE_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(ENUMERATED_VALUE_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(TYPE_RESTRICTION_CONSTRAINT_RADIO_BUTTON, enabled);
        setButtonEnabled(SUBPROPERTY_CONSTRAINT_RADIO_BUTTON, enabled);
        if (setTypeLblAlso) fTypeLbl.setEnabled(enabled);
        // keep disabled if the class already has an enumerated values constraint
        if (alreadyHasConstraintOfType(OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT))
            fEnumeratedBtn.setEnabled(false);
        // keep disabled if the class already has a type restriction constraint
        if (alreadyHasConstraintOfType(OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT))
            fTypeRestrictionBtn.setEnabled(false);
    }

    private void setButtonEnabled(int button, boolean enabled) {
        // The ids are the local *_RADIO_BUTTON constants. Any other int matches no case and
        // changes nothing.
        switch (button) {
        case EQUIVALENT_CONSTRAINT_RADIO_BUTTON : {
            fEquivalentBtn.setEnabled(enabled);
            break;
		}
        case CONVERSION_CONSTRAINT_RADIO_BUTTON : {
            fConversionBtn.setEnabled(enabled);
            break;
		}
        case LOOKUP_TABLE_CONSTRAINT_RADIO_BUTTON : {
            fLookupTableBtn.setEnabled(enabled);
            break;
		}
        case ENUMERATED_VALUE_CONSTRAINT_RADIO_BUTTON : {
            fEnumeratedBtn.setEnabled(enabled);
            break;
		}
        case UNIQUE_CONSTRAINT_RADIO_BUTTON : {
            fUniqueBtn.setEnabled(enabled);
            break;
		}
        case TYPE_RESTRICTION_CONSTRAINT_RADIO_BUTTON : {
            fTypeRestrictionBtn.setEnabled(enabled);
            break;
		}
        case SUBPROPERTY_CONSTRAINT_RADIO_BUTTON : {
            fSubpropertyBtn.setEnabled(enabled);
            break;
		}
        }
    }


    /**
     * Marks whether this panel edits a constraint that already exists.
     * @param isExistingConstraint The fIsExistingConstraint to set.
     */
    private void setExistingConstraint(boolean isExistingConstraint) {
        this.fIsExistingConstraint = isExistingConstraint;
    }
    
	private OMSimpleClass getDisplayedClass() {
		return fClazz;
	}
    private boolean isExistingConstraint() {
        return fIsExistingConstraint;
    }

    private LookupTablePanel getLookupPnl() {
        return fLookupPnl;
    }

    private EquivalenceFormulaPanel getEquivalencePnl() {
        return fEquivalencePnl;
    }

    private ConversionEditorPanel getConversionPnl() {
        return fConversionPnl;
    }

    private UniqueConstraintPanel getUniquePnl() {
        return fUniquePnl;
    }

    private EnumeratedValuePnl getEnumeratedPnl() {
        return fEnumeratedPnl;
    }

	/**
     * Gets the changed values of the metadata
     * 
     * @throws ExtendedException
     */
	public Collection getChangedMetadataValues() throws ExtendedException {
		return this.fMetadataPanel.getChangedValues();
	}

    private void initBRPanels() {
    	// All seven sub-editors are built from the class and property as they are at this moment.
    	// A later property change does not rebuild them.
    	AuthoringComponent authoring = ProjectUtil.getMetaModelOrAuthoringComponent();
    	fEquivalencePnl = new EquivalenceFormulaPanel(getDisplayedClass(), getProperty());
    	fLookupPnl = new LookupTablePanel(authoring, getProperty());
    	fConversionPnl = new ConversionEditorPanel(getDisplayedClass(), getProperty());
        fEnumeratedPnl = new EnumeratedValuePnl(getProperty());
        fUniquePnl = new UniqueConstraintPanel(getDisplayedClass(), getProperty());
        fTypeRestrictionPnl = new TypeRestrictionPanel(getDisplayedClass(), getProperty());
        fSubpropertyPnl = new SubpropertyPanel(getDisplayedClass(), getProperty());
    	// The second argument is the CardLayout name that displayPanel uses to show each card.
    	fBottomPnl.add(fEquivalencePnl,EQUIVALENCE_PANEL_ID);
        fBottomPnl.add(fLookupPnl,LOOKUP_PANEL_ID);
        fBottomPnl.add(fConversionPnl,CONVERSION_PANEL_ID);
        fBottomPnl.add(fEnumeratedPnl,ENUMERATED_PANEL_ID);
        fBottomPnl.add(fUniquePnl,UNIQUE_PANEL_ID);
        fBottomPnl.add(fTypeRestrictionPnl,TYPE_RESTRICTION_PANEL_ID);
        fBottomPnl.add(fSubpropertyPnl,SUBPROPERTY_PANEL_ID);
    }

    private void displayPanel(String panelId) {
        // The cast depends on the CardLayout set in guiInit_exceptBRPanels. CardLayout.show does
        // nothing for a name that no card was added under.
        CardLayout browserLayout = (CardLayout)fBottomPnl.getLayout();
        browserLayout.show(fBottomPnl, panelId);
    }

    private void disableOptionButtonSelectionChange() {
        setAllButtonsEnabled(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The cascade reaches every sub-editor, so it needs initBRPanels to have run. The type
        // buttons follow setAllButtonsEnabled, which does not reapply the datatype filters.
        super.setEnabled(enabled);
        setAllButtonsEnabled(enabled);
        fEquivalencePnl.setEnabled(enabled);
        fUniquePnl.setEnabled(enabled);
        fLookupPnl.setEnabled(enabled);
        fConversionPnl.setEnabled(enabled);
        fEnumeratedPnl.setEnabled(enabled);
        fTypeRestrictionPnl.setEnabled(enabled);
        fSubpropertyPnl.setEnabled(enabled);
        fMetadataPanel.setEnabled(enabled);
        fMetadataPanel.disableGuiComponents();
        fConstraintNameTxt.setEnabled(enabled);
    }

    /**
     * Enables the option buttons that fit the datatype of the property.
     * For a new constraint, conversion is preselected if admitted,
     * otherwise equivalence.
     */
    private void enableConstraintTypesAccordingToProperty() {
    	// Equivalence is enabled for every property. Conversion, enumerated and lookup table
    	// depend on whether their filter admits the datatype of the property's target. Unique and
    	// subproperty are not changed here.
    	fEquivalentBtn.setEnabled(true);
    	Datatype type = DatatypeManager.getTypeFor(getProperty().getTarget());
    	Ontology o = getDisplayedClass().getManager().getOntology();
    	fConversionBtn.setEnabled(ConversionConstraint.getFilterForAdmittedPropertyTargets(o).accepts(type));
    	fEnumeratedBtn.setEnabled(EnumeratedValueConstraint.getFilterForAdmittedPropertyTargets(o).accepts(type));
        if (alreadyHasConstraintOfType(OMClassConstraint.ENUMERATED_VALUE_CONSTRAINT))
        	fEnumeratedBtn.setEnabled(false);
    	boolean propIsCorrectTypeForLut = LookupTableConstraint.getFilterForAdmittedPropertyTargets(o).accepts(type);
        fLookupTableBtn.setEnabled(propIsCorrectTypeForLut);
        PropertyPath property = getProperty();
        // A direct property is a path of one step whose source is the displayed class itself. Type
        // restriction is offered only for longer or inherited paths, and only when the property
        // has no type restriction constraint yet.
        boolean isDirectProperty = property.size() == 1 && (property.getFirst().getSourceClass() == getDisplayedClass());
		fTypeRestrictionBtn.setEnabled(!alreadyHasConstraintOfType(OMClassConstraint.TYPE_RESTRICTION_CONSTRAINT) && !isDirectProperty);
        // An existing constraint keeps its type, so all buttons are disabled, after the datatype
        // settings above.
        if (isExistingConstraint()) {
        	disableOptionButtonSelectionChange();
        }
        else {
	    	// Default choice for a new constraint: conversion if its datatype filter admitted it,
	    	// otherwise equivalence, which is always enabled.
	    	JRadioButton initPressedButton = null;
			if(fConversionBtn.isEnabled())
			    initPressedButton = fConversionBtn;
			else
				initPressedButton = fEquivalentBtn;
			// doClick fires the ActionListener, so the card is shown and the name field is set
			// just as if the user had clicked. For conversion, focus also moves to its card.
			initPressedButton.doClick();
        }
    }

	private boolean alreadyHasConstraintOfType(int constraintType) {
		// The iterator covers the constraints of this class on fProperty with the given type code.
		// One element is enough to return true.
		Iterator it = fClazz.getConstraints(fProperty, constraintType, false, true);
        if (it.hasNext())
        	return true;
        else
        	return false;
	}


	/**
     * Initialize the GUI.
     *
     */
    private void guiInit_exceptBRPanels() {
        // The outer panel holds the name area in NORTH and a tabbed pane in CENTER. The tabbed
        // pane has the definition tab first, followed by the metadata tabs.
        setLayout(new BorderLayout());
        setPreferredSize(new java.awt.Dimension(712, 500));
        fEditorPnl.setLayout(new BorderLayout());
        fNamePnl.setLayout(new BorderLayout());
        fPropertyNamePnl.setLayout(new BorderLayout());
        fConstraintPnl.setLayout(new BorderLayout());
        fTypePnl.setLayout(new BorderLayout());
        // Wrapper that keeps the button grid at its preferred width on the left side of the type
        // row.
        JPanel tmpPnlForOptionBtns = new JPanel(new BorderLayout());
        fOptionButtonsPnl.setLayout(new GridBagLayout());
        fTypeLbl.setText(CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_Type);
        fEnumeratedBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_EnumeratedValues);
        fEnumeratedBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_EnumeratedValues.charValue());
        // The component names set with setName identify the widgets by name, for example
        // "radEnumeratedBR". They are not shown to the user.
        fEnumeratedBtn.setName("radEnumeratedBR");
        fEnumeratedBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fEnumeratedBtn_actionPerformed();
            }
        });
        fConversionBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_Conversion);
        fConversionBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_Conversion.charValue());
        fConversionBtn.setName("radConversionBR");
        fConversionBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fConversionBtn_actionPerformed();
                // Runs after the handler has made the conversion card visible, so the focus
                // request targets a card that is shown.
                fConversionPnl.requestFocus();
            }
        });
        fEquivalentBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_Equivalent);
        fEquivalentBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_Equivalent.charValue());
        fEquivalentBtn.setName("radEquivalenceBR");
        fEquivalentBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fEquivalentBtn_actionPerformed();
            }
        });
        fPropertyLbl.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_Property);
        fPropertyNameTxt.setEditable(false);
        fPropertyNameTxt.setText("");
        fPropertyNameTxt.setName("txtPropName");
        fPropNameTxtLblPnl.setLayout(new BorderLayout());
        fConstraintNameLbl.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_label_ConstraintName);
        fConstraintNameLbl.setDisplayedMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_ConstraintName.charValue());
        fConstraintNameLbl.setLabelFor(fConstraintNameTxt);
        fConstraintNameTxt.setDocument(new PlainDocument() {
			@Override
			public void insertString(int offs, String text, AttributeSet attributes) throws BadLocationException {
                // Blocks an insert only when the whole inserted text is exactly a single space or
                // a tilde, which covers typed keys. A pasted string such as "a b" goes in whole.
                if (text.equals(" ") || text.equals("~")) {
                    return;
                } else {
                    super.insertString(offs, text, attributes);
                }
            }
        });
        // A minimum width of 500 pixels keeps the name field wide when the window shrinks.
        fConstraintNameTxt.setMinimumSize(new java.awt.Dimension(500, 21));
        fConstraintNameTxt.setBorder(BorderFactory.createLineBorder(UColor.border_line));
        fLookupTableBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fLookupTableBtn_actionPerformed();
            }
        });
        fLookupTableBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_LookupTable);
        fLookupTableBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_LookupTable.charValue());
        fLookupTableBtn.setName("radLookupBR");
        fUniqueBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fUniqueBtn_actionPerformed();
            }
        });
        fUniqueBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_Unique);
        fUniqueBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_Unique.charValue());
        fUniqueBtn.setName("radUniqueBR");
        fTypeRestrictionBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fTypeRestriction_actionPerformed();
            }
        });
        fTypeRestrictionBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_TypeRestriction);
        fTypeRestrictionBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_TypeRestriction.charValue());
        fTypeRestrictionBtn.setName("radTypeRestr");
        fSubpropertyBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent e) {
                fSubproperty_actionPerformed();
            }
        });
        fSubpropertyBtn.setText(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_buttonLabel_SubPropertyConstraint);
        fSubpropertyBtn.setMnemonic(
        		CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_mnemonic_SubPropertyConstraint.charValue());
        JPanel fTmpPnl = new JPanel(new BorderLayout()) {
		    @Override
		    public Insets getInsets() {
                return new Insets(12, 0, 0, 0);
            }
        };
        // Each sub-editor is a card of this panel and shares its area below the separator.
        fBottomPnl.setLayout(new CardLayout());

        // The definition tab is the first tab (index 0) and gets the definition mnemonic.
        // MetadataPanel then adds its own tabs after it.
        MnemonicTabbedPane tp = new MnemonicTabbedPane();
        tp.add(CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_definition_title, fEditorPnl);
        tp.setMnemonicAt(0, CoherenceConstants.ontology_editor_constrainteditor_gui_ConstraintEditorPanel_definition_mnemonic.charValue());
        MetadataPanel.addToExistingTabbedPane(fMetadataPanel, tp);
        this.add(tp, BorderLayout.CENTER); // add tabbed pane to overall panel
        // The name panel sits outside the tabs, so the property and constraint name stay visible
        // on every tab.
        this.add(fNamePnl, BorderLayout.NORTH); // add name panel to overall panel as the name is common to the entire constraint editor
        
        fEditorPnl.add(fTypePnl, BorderLayout.NORTH);
        fTypePnl.setLayout(new BoxLayout(fTypePnl, BoxLayout.X_AXIS));

        fNamePnl.add(fPropertyNamePnl, BorderLayout.NORTH);
        fNamePnl.add(fConstraintPnl, BorderLayout.CENTER);

        fPropertyNamePnl.add(fPropertyLblPnl, BorderLayout.WEST);

        fConstraintPnl.add(fConstraintNameTxt, BorderLayout.CENTER);

        fConstraintPnl.add(fConstraintNameLblPnl, BorderLayout.WEST);
        fConstraintNameLblPnl.add(fConstraintNameLbl, null);

        fEditorPnl.add(fTmpPnl, BorderLayout.CENTER);

        fTypePnl.add(tmpPnlForOptionBtns, BorderLayout.WEST);
        // Grid layout: the type label spans rows 0 to 3 of column 0. The buttons fill columns 1 to
        // 4 in two rows: conversion and equivalent, enumerated and lookup table, unique and type
        // restriction, then subproperty alone at the top of column 4.
        fOptionButtonsPnl.add(fTypeLbl, new GridBagConstraints(0, 0, 1, 4, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(3, 0, 0, 20), 0, 0));
        fOptionButtonsPnl.add(fConversionBtn, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fEquivalentBtn, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fEnumeratedBtn, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fLookupTableBtn, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fUniqueBtn, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fTypeRestrictionBtn, new GridBagConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        fOptionButtonsPnl.add(fSubpropertyBtn, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        tmpPnlForOptionBtns.add(fOptionButtonsPnl, BorderLayout.WEST);

        // The ButtonGroup keeps at most one type selected, and getConstraintType relies on this
        // when it checks the buttons in order.
        fOptionBtnsGroup.add(fEnumeratedBtn);
        fOptionBtnsGroup.add(fConversionBtn);
        fOptionBtnsGroup.add(fEquivalentBtn);
        fOptionBtnsGroup.add(fLookupTableBtn);
        fOptionBtnsGroup.add(fUniqueBtn);
        fOptionBtnsGroup.add(fTypeRestrictionBtn);
        fOptionBtnsGroup.add(fSubpropertyBtn);

        fPropertyLblPnl.add(fPropertyLbl, null);

        fPropertyNamePnl.add(fPropNameTxtLblPnl, BorderLayout.CENTER);
        fPropNameTxtLblPnl.add(fPropertyNameTxt, BorderLayout.CENTER);

        // The separator in NORTH divides the type buttons above from the active card.
        fTmpPnl.add(fBottomPnl, BorderLayout.CENTER);
        fTmpPnl.add(new JSeparator(JSeparator.HORIZONTAL), BorderLayout.NORTH);
	}

	public MetadataPanel getMetadataPanel() {
		return fMetadataPanel;
	}

}

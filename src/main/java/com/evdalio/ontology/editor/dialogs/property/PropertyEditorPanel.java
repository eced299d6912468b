/*
 * Provides the Swing panel for creating a new property of a class or editing an existing one. The
 * top area edits the name, min and max cardinality and the ordered and repeat flags, and shows the
 * derived required text, container name, type and inverse; below it a tabbed pane holds the type
 * chooser (existing or new class, plus the inverse panel) and the metadata tabs. The constructor
 * only builds components; windowOpened must then run to fill the shared PropertyInfo, copy it onto
 * the widgets and attach listeners. From then on listeners write each edit into PropertyInfo, and
 * isInputOnScreenValid re-reads and checks the screen before a caller uses getPropertyInfo and
 * getChangedMetadataValues.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.KeyListenerComboBox;
import com.evdalio.gui.MnemonicTabbedPane;
import com.evdalio.gui.RadioButtonCardPanelHolder;
import com.evdalio.gui.UDialog;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UTextField;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.IllegalNameException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.model.gui.PropertyInfo;
import com.evdalio.ontology.model.gui.PropertyInfoImpl;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.QuickAddTableModel;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.log.ULog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public class PropertyEditorPanel extends JPanel {

    /**
     * Used only to log, at debug level, a type that the selector could not resolve.
     */
    private static final Logger LOGGER = ULog.getLogger(PropertyEditorPanel.class);

    /**
     * Sentinel meaning "no mnemonic"; addToBoxLabeled skips setDisplayedMnemonic when it receives
     * this character.
     */
    private static final char NO_MNEMONIC = '@';
    /**
     * Shown in the max cardinality combo and read back as Integer.MAX_VALUE by
     * updateMaxCardinality; getCardinalityString maps that value back to this symbol.
     */
    private static final String UNLIMITED_SYMBOL = ContainerClass.UNBOUND_MAX_CARDINALITY_SYMBOL;
    
    /**
     * Created in createTopPanel and made editable, so any typed text can reach the parsers through
     * getComboBoxText.
     */
    private KeyListenerComboBox fMinCardinality;
    private KeyListenerComboBox fMaxCardinality;
    /**
     * Shows the required or not-required text chosen from PropertyInfo.isRequired by
     * updateRequired.
     */
    private JTextField fRequired;
    /**
     * Together with fRepeat and fContainer, it is enabled only while the max cardinality is above
     * 1 (see updateContainerRelevance).
     */
    private JCheckBox fOrdered = new JCheckBox(PropertyDlgCfg.ORDERED);
    private JCheckBox fRepeat = new JCheckBox(PropertyDlgCfg.REPEAT);
    /**
     * Not editable; updateContainerType fills it with PropertyInfo.getContainerName.
     */
    private JTextField fContainer;
    private UTextField fInverseTxt = new UTextField();
    private UTextField fTypeTxt = new UTextField();
    /**
     * Supplies the element type: either fExistingClassPnl or fNewClassPnl, as chosen by the
     * radio-card listener in createTypePanel. It stays null only with the tester constructor,
     * where getElementType then returns null.
     */
    private TypeSelector fTypeSelector = null;
    private JTextField fPropertyNameTxt = new UTextField();
    private ExistingClassPnl fExistingClassPnl;
    private NewClassPnl fNewClassPnl;

    /**
     * Null only with the tester constructor, where getCurrentClassName shows fTestClassName
     * instead.
     */
    private OMSimpleClass fCurrentDisplayedClass = null;

    /**
     * Null when a new property is being created; checkPropertyName and
     * getInheritedPropertiesWithSameName compare against it so the edited property does not clash
     * with itself.
     */
    private OMFunction fExistingProperty = null;

    private ComponentDisplay fComponentDisplay = null;

    /**
     * Model that every listener writes into and that callers read through getPropertyInfo.
     */
    private PropertyInfo fPropertyInfo = new PropertyInfoImpl();

    private InversePanel fInversePanel;

    /**
     * Components enabled and disabled together by updateContainerRelevance: fOrdered, fRepeat,
     * fContainer and, through addToBoxLabeled, the label of fContainer.
     */
    private List fContainerRelevantElements = new ArrayList(10);

    private MetadataPanel fMetadataPanel;

    /**
     * Set after the delegated constructor returns; it is read only by initNewPropertyInfo during
     * windowOpened, so it is in place by then.
     */
    private String fSuggestedPropertyName;
    private String fTestClassName;

    /**
     * Holds the type tab at index 0 followed by the metadata tabs; setFixedType hides it entirely.
     */
    private MnemonicTabbedPane fDetails;



    /**
     * Constructor for a Tester.
     */
    public PropertyEditorPanel(String testClassName) {
        // Leaves the display, classes and sub-panels unset; only the fields created at declaration
        // and the class name used by getCurrentClassName are available.
        fTestClassName = testClassName;
    }


    /**
     * Builds all sub-panels and tabs but fills in no property values; that happens in
     * windowOpened. Any exception during construction, including a failed cast of
     * componentDisplay, is rethrown wrapped in an IllegalStateException.
     */
    public PropertyEditorPanel(ComponentDisplay componentDisplay,
                               OMSimpleClass currentDisplayedClass,
                               OMFunction existingProperty) {
        try {
            fComponentDisplay = componentDisplay;

            fCurrentDisplayedClass = currentDisplayedClass;

            fExistingProperty = existingProperty;

            // The 12-pixel vertical gap separates the top panel (NORTH) from the tabs (CENTER).
            setBorderLayout(this, 12);
            // currentDisplayedClass is dereferenced here, so it must not be null.
            fExistingClassPnl = new ExistingClassPnl(fComponentDisplay, currentDisplayedClass.getMetaLevel());
            fNewClassPnl = new NewClassPnl(fComponentDisplay, fCurrentDisplayedClass);
            fExistingClassPnl.alignViewButtonsLeft();
            fTypeSelector = fExistingClassPnl;
            // The meta-model's String class is passed to InversePanel along with the displayed
            // class.
            OMClassManager mngr = fComponentDisplay.getProject().getWorkSpace().getProjectModel().getMetaModel().getClassManager();
            fInversePanel = new InversePanel(fCurrentDisplayedClass,
                                             mngr.getStringClass());
            JComponent typePanel = createTypePanel();

            fDetails = new MnemonicTabbedPane();
            fDetails.add(PropertyDlgCfg.TYPE_TITLE, typePanel);
            fDetails.setMnemonicAt(0, PropertyDlgCfg.TYPE_MNEMONIC);

            // Editing: the metadata panel shows the existing property, leaving out the
            // NamedConcept name metaproperty, since the name is edited through fPropertyNameTxt.
            if (existingProperty != null) {
              List ignoreProps = new ArrayList();
              ignoreProps.add(((InfinityModelApi)existingProperty.getMetamodel().getApiThisMetaLevel()).get_metamodel_basic_concepts_NamedConcept_name());
                fMetadataPanel = new MetadataPanel(fExistingProperty, true, true, ignoreProps);
            }
            else {
              OMSimpleClass propClass = null;
              // componentDisplay must also be an AuthoringComponent; in metamodel mode the
              // Property metaclass is taken from the metamodel of the meta-model, otherwise from
              // the meta-model itself.
              AuthoringComponent ac= (AuthoringComponent)fComponentDisplay;
              if(ac.isMetamodelMode()){
                propClass = fComponentDisplay.getProject().getWorkSpace().getProjectModel().getMetaModel().getMetamodel().getInfinityApi().get_metamodel_information_model_Property();
              }else{
                propClass = fComponentDisplay.getProject().getWorkSpace().getProjectModel().getMetaModel().getInfinityApi().get_metamodel_information_model_Property();
              }
              List ignoreProps = new ArrayList();
              ignoreProps.add(((InfinityModelApi)propClass.getOntology().getApiThisMetaLevel()).get_metamodel_basic_concepts_NamedConcept_name());
              fMetadataPanel = new MetadataPanel(propClass, true, true, ignoreProps);

              // At MODEL level the "index" metadata is written twice around refreshMDValues: the
              // panel is refreshed while the value is nextIndexToUse, and the object is then left
              // holding nextIndexToUse-1. For example, with a next index of 5 the refresh sees 5
              // and the object ends at 4.
              if (fMetadataPanel.getMDObject().getMetaLevel() == Ontology.MODEL) {
                int nextIndexToUse =
                    QuickAddTableModel.getNextIndexToUse(currentDisplayedClass);
                fMetadataPanel.getMDObject().setSingleMDValue(
                    "index", Integer.toString(nextIndexToUse));
                fMetadataPanel.refreshMDValues();
                fMetadataPanel.getMDObject().setSingleMDValue(
                    "index", Integer.toString(nextIndexToUse-1));
              }
            }
            // Metadata tabs are appended after the type tab, so the mnemonic set on index 0 stays
            // on the type tab.
            MetadataPanel.addToExistingTabbedPane(fMetadataPanel, fDetails);

            // createTopPanel calls updateTypeAndInverse, so fExistingClassPnl, fTypeSelector and
            // fInversePanel must already be assigned above.
            JPanel topPanel = createTopPanel();
            add(topPanel, BorderLayout.NORTH);
            // The panel never shrinks below the preferred size of the top rows.
            setMinimumSize(topPanel.getPreferredSize());

            add(fDetails, BorderLayout.CENTER);

        }
        catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Constructor for a new property with a suggested name.
     * @param componentDisplay the component display.
     * @param suggestedPropertyName the suggested property name.
     * @param currentDisplayedClass the currently displayed class.
     */
    public PropertyEditorPanel(ComponentDisplay componentDisplay,
                               String suggestedPropertyName,
                               OMSimpleClass currentDisplayedClass) {
        // Passing null for the existing property selects the new-property metadata branch; the
        // suggested name is stored afterwards and picked up by initNewPropertyInfo.
        this(componentDisplay, currentDisplayedClass, null);
        fSuggestedPropertyName = suggestedPropertyName;

    }


    //
    // public interface
    //

    /**
     * Focus on the name-field.
     */
    public void setFocusOnNameField() {
        // The text is reloaded from PropertyInfo because addTopPanelListeners replaces the field's
        // document, which drops text set earlier by updateFromPropertyInfo. Selecting all lets the
        // first keystroke replace the name.
        fPropertyNameTxt.setText(getPropertyInfo().getPropertyName());
        fPropertyNameTxt.setName("txtPropName");
        fPropertyNameTxt.selectAll();
        fPropertyNameTxt.requestFocus();
    }

    /**
     * Returns the property info.
     *
     * @return the property info.
     */
    public PropertyInfo getPropertyInfo() {
        return fPropertyInfo;
    }

    /**
     * Returns the selected element type of the property to be created.
     *
     * @return the selected element type of the property to be created.
     */
    OMClass getElementType(boolean createIfNeeded) throws ExtendedException {
        if (fTypeSelector == null) {
            return null;
        }
        else {
            // createIfNeeded is passed through unchanged to whichever selector is active.
            return fTypeSelector.getType(createIfNeeded);
        }
    }

    
    /**
     * Returns fixed insets (12 top, 12 left, 12 bottom, 11 right) whatever border the panel has.
     */
    public java.awt.Insets getInsets() {
        return new Insets(12, 12, 12, 11);
    }

    //
    // Overridden Methods
    //


    /**
     * Returns the entered name.
     *
     * @return the entered name.
     */
    public String getName() {
        // Overrides Component.getName, so it returns the entered property name rather than a
        // component name.
        return fPropertyNameTxt.getText();
    }


    public void cleanup() throws ExtendedException {
        // Only the new-class panel receives cleanup.
        fNewClassPnl.cleanup();
    }


    /**
     * Returns the Property to be edited or null in case of a creation.
     *
     * @return the Property to be edited or null in case of a creation.
     */
    private OMFunction getExistingProperty() {
        return fExistingProperty;
    }


    /**
     * Returns the currently displayed OMClass.
     *
     * @return the currently displayed OMClass.
     */
    private OMSimpleClass getCurrentDisplayedClass() {
        return fCurrentDisplayedClass;
    }


    /**
     * Returns the integer value represented by text.
     *
     * @param text the text.
     * @param msgKey if the text does not represent a valid integer the key to
     *               display the message.
     * @return the parsed integer.
     * @throws IllegalCardinalityException in case of bad integer.
     */
    private int parseCardinalityInteger(String text, String msgKey)
                          throws IllegalCardinalityException {
        // Any text that Integer.parseInt rejects (letters, surrounding blanks as in " 3", values
        // beyond int range) and any negative number yield the same exception with msgKey. The
        // unlimited symbol is passed as a message argument. For example, "3" gives 3, while "-1"
        // and "abc" both throw.
        int value;
        try {
            value = Integer.parseInt(text);
        }
        catch (NumberFormatException nfe) {
            throw new IllegalCardinalityException(msgKey,
                                                  new String[] {UNLIMITED_SYMBOL});
        }
        if (value < 0) {
            throw new IllegalCardinalityException(msgKey,
                                                  new String[] {UNLIMITED_SYMBOL});
        }
        return value;
    }


    /**
     * Checks the validity of the cardinality order. in case of a bad
     * cardinality order focus is set to the max cardinality field.
     *
     * @param min the minimum.
     * @param max the maximum.
     * @throws IllegalCardinalityException in case of a bad cardinality order.
     */
    private void checkCardinalityOrder(int min, int max)
                                  throws IllegalCardinalityException {
        // Equal values pass (min 1, max 1). An unlimited max is Integer.MAX_VALUE, so it never
        // fails; min 2 with max 1 throws "badOrder" after moving focus to the max field.
        if (min > max) {
            setFocusTo(fMaxCardinality.getTextField());
            throw new IllegalCardinalityException("badOrder", null);
        }
    }


    /**
     * Updates the required text field due to the current cardinality settings.
     */
    private void updateRequired() {
        // Depends only on PropertyInfo, so the min cardinality must already be stored there;
        // updateMinCardinality stores it before calling this.
        if (getPropertyInfo().isRequired()) {
            fRequired.setText(PropertyDlgCfg.REQUIRED_TEXT);
        }
        else {
            fRequired.setText(PropertyDlgCfg.NOT_REQUIRED_TEXT);
        }
    }

    /**
     * Updates the container type text field due to the current cardinality settings.
     */
    private void updateContainerType() {
        fContainer.setText(getPropertyInfo().getContainerName());
    }


    /**
     * Updates the container relevance  due to the current cardinality settings.
     */
    private void updateContainerRelevance() {
        // For example, max 1 disables the container controls, while max 2 or unlimited enables
        // them.
        boolean isRelevant = getPropertyInfo().getMaxCardinality() > 1;
        Iterator iter = fContainerRelevantElements.iterator();
        while (iter.hasNext()) {
            Component component = (Component)iter.next();
            component.setEnabled(isRelevant);
        }
    }


    /**
     * Updates the calculated comments due to current cardinality settings.
     */
    private void updateCalculatedComments() {
        updateRequired();
        updateContainerType();
        updateContainerRelevance();
    }


    /**
     * Updates text field with the property type.
     */
    private void updateType(OMClass elementType) {
        String typeString;
        // A null type shows the same INVERSE_UNDEF text that an undefined inverse shows.
        if (elementType != null) {
            typeString = EditorUtil.toFormattedString(elementType);
        }
        else {
            typeString = PropertyDlgCfg.INVERSE_UNDEF;
        }
        fTypeTxt.setText(typeString);
    }


  /**
   * Updates the inverse property related stuff.
   */
  private void updateInverseProperty() {
    // The order matters: the panel is first re-targeted, then its selection is copied into
    // PropertyInfo, then the indicator text is rebuilt from that selection.
    updateInversePanel();
    setInversePropInfo();
    updateInverseIndicator();
  }


  /**
   * Updates the Inverse panel.
   */
  private void updateInversePanel() {
    OMClass targetOfEditedProperty = null;
    // If the type cannot be resolved the exception is dropped, the target stays null and the
    // inverse panel is cleared below.
    try {
      targetOfEditedProperty = getElementType(false);
    } catch (ExtendedException e) {
    }

    // An inverse can be offered only when the target is an OMSimpleClass whose datatype is
    // Unsupported.TYPE; for any other target the panel gets no source and no target.
    if (targetOfEditedProperty != null &&
        targetOfEditedProperty instanceof OMSimpleClass &&
        targetOfEditedProperty.getDatatype() == Unsupported.TYPE) {

      fInversePanel.setTargetAndSourceOfInverseProp(
          fCurrentDisplayedClass, (OMSimpleClass) targetOfEditedProperty);

    }
    else {
      fInversePanel.setTargetAndSourceOfInverseProp(null, null);
    }
  }


  /**
   * Sets the inverse property info.
   */
  private void setInversePropInfo() {
    PropertyPath invProp = fInversePanel.getProperty();
    // Only a path judged legal by the inverse panel is stored; the assertion expects a single-step
    // path, and only its first element is kept.
    if (fInversePanel.isLegalInverse(invProp)) {
      assert invProp.size() == 1 : "no indirect props allowd for Inverse";
      getPropertyInfo().setInverseProperty(invProp.getFirst());
    }
    else {
      getPropertyInfo().setInverseProperty(null);
    }
  }


  /**
   * Updates the inverse indicator.
   */
  private void updateInverseIndicator() {
    // The foreground is reset to match the type field before the text changes.
    fInverseTxt.setForeground(fTypeTxt.getForeground());
    PropertyPath inverseProperty = fInversePanel.getProperty();
    String inversePropertyText;
    // An empty path shows the undefined text; otherwise the formatted path is shown.
    if (PropertyPath.isEmpty(inverseProperty)) {
      inversePropertyText = PropertyDlgCfg.INVERSE_UNDEF;
    }
    else {
      inversePropertyText = EditorUtil.toFormattedString(inverseProperty);
    }
    fInverseTxt.setText(inversePropertyText);
  }


  /**
   * Initializes the property info for new properties.
   */
  private void initNewPropertyInfo() {
        // The name comes from the suggested name when one was given, otherwise from a unique name
        // generated by the ontology's function manager for the displayed class.
        Ontology ont = getCurrentDisplayedClass().getManager().getOntology();
    OMFunctionManager mngr = ont.getFunctionManager();

    String propName;
    if (fSuggestedPropertyName != null) {
      propName = fSuggestedPropertyName;
    }
    else {
        propName = mngr.generateUniqueName(getCurrentDisplayedClass());
    }

    PropertyInfo info = getPropertyInfo();
    info.setPropertyName(propName);
    // The description is set to the literal text "[None]".
    info.setDescription("[None]");

    // The locals are written to the info after checkCardinality runs, so a new property always
    // starts with min 0 and max 1 whatever text the combos held. A cardinality error is only
    // reported through failOrLogError.
    int min = 0;
    int max = 1;
    try {
      checkCardinality();
    }
    catch (ExtendedException e) {
      // Use defaults
      AssertionUtil.failOrLogError("Error in configuration data.", e);
    }
    info.setMinCardinality(min);
    info.setMaxCardinality(max);
    // Ordered and repeat start from the configured defaults, not from the checkboxes.
    info.setOrdered(PropertyDlgCfg.ORDERED_DEFAULT);
    info.setRepetitionAllowed(PropertyDlgCfg.REPEAT_DEFAULT);
  }


  /**
   * Initializes the property info.
   * @param existingProperty the existing property or null.
   */
  private void initPropertyInfo(OMFunction existingProperty) {
    // An existing property is copied into the info; otherwise defaults are built for a new one.
    if (existingProperty != null) {
      fPropertyInfo.initFrom(existingProperty);
    }
    else {
        initNewPropertyInfo();
    }
  }


  /**
   * Returns the cardinality string representation of a cardinality integer.
   *
   * @param card the cardinality integer.
   * @return the cardinality string representation for the given integer.
   */
  private String getCardinalityString(int card) {
    // For example, Integer.MAX_VALUE gives the unlimited symbol and 3 gives "3".
    return (card == Integer.MAX_VALUE) ? UNLIMITED_SYMBOL : "" + card;
  }


  /**
   * Sets all the data in the gui according to the property info.
   */
  private void updateFromPropertyInfo() {
    PropertyInfo info = getPropertyInfo();

    // The type is the nested class of the info's target class, falling back to the String class
    // when none is set. Only an OMSimpleClass target initializes the existing-class panel and the
    // type field; any other target leaves both as they were.
    OMClass target = null;
    if (info.getTargetClass() != null) {
      target = info.getTargetClass().getImmediatelyNestedClass();
    }
    if (target == null && fCurrentDisplayedClass != null) {
      target = fCurrentDisplayedClass.getClassManager().getStringClass();
    }
    if (target == null || target instanceof OMSimpleClass) {
      if (target != null) {
        fExistingClassPnl.initializeWithType((OMSimpleClass)target);
        updateType(target);
      }
    }

    fPropertyNameTxt.setText(info.getPropertyName());
    // These run before addListeners in windowOpened, so setting the combos and checkboxes here
    // fires none of the update listeners; updateCalculatedComments then derives the dependent
    // fields once.
    fMaxCardinality.setSelectedItem(getCardinalityString(info.getMaxCardinality()));
    fMinCardinality.setSelectedItem(getCardinalityString(info.getMinCardinality()));
    fOrdered.setSelected(info.isOrdered());
    fRepeat.setSelected(info.isRepetitionAllowed());
    updateCalculatedComments();

    // The inverse is read before the panel is re-targeted and then re-selected in it, so an
    // existing inverse appears in the refreshed panel.
    OMFunction inverse = info.getInverseProperty();
    updateInversePanel();
    fInversePanel.selectInverseFunction(inverse);
    updateInverseIndicator();
  }


  /**
   * Attaches listeners to the gui objects.
   */
  private void addListeners() {
    // Called once from windowOpened, after the widgets already show the info's values.
    addTopPanelListeners();

    // Inverse-property
    fInversePanel.addConceptSelectionListener(new ConceptSelectionListener() {
      // Choosing an inverse updates only the info and the indicator; the type is unchanged.
      public void objectSelected(SelectionEvent event) {
        setInversePropInfo();
        updateInverseIndicator();
      }
    });
    // add listener to ExistingClasses Panel
    fExistingClassPnl.addConceptSelectionListener(new ConceptSelectionListener() {
      // Choosing an existing class refreshes both the inverse panel and the type text.
      public void objectSelected(SelectionEvent event) {
        updateTypeAndInverse(fExistingClassPnl);
      }
    });
  }

  /**
   * The inverse update reads the type through fTypeSelector, while the type text comes from the
   * selector passed in. A resolution failure is logged at debug level and the type field then
   * shows the undefined text.
   */
  private void updateTypeAndInverse(final TypeSelector selector) {
    updateInverseProperty();
    OMClass type = null;
    try {
      type = selector.getType(false);
    } catch (ExtendedException e) {
      LOGGER.debug(e.getLocalizedMessage());
    }
    updateType(type);
  }

  /**
   * Adds listeners for the gui elements at top of panel.
   */
  private void addTopPanelListeners() {

    // The document must be replaced before the listener below is attached, because the listener is
    // registered on getDocument() and would otherwise stay on the discarded document. The filter
    // drops only an insertion that is exactly one blank or one tilde; a paste such as "a b" still
    // goes in whole.
    fPropertyNameTxt.setDocument(new PlainDocument() {
      public void insertString(int offs, String text, AttributeSet attrs)
                               throws BadLocationException {
        if (text.equals(" ")|| text.equals("~"))  {
            return; // a single blank or tilde is not inserted
        }
        super.insertString(offs, text, attrs);
      }
    });

    // Name
    fPropertyNameTxt.getDocument().addDocumentListener(
      new DocumentListener() {
        // Every kind of change copies the whole field text, so the info's name always matches the
        // field.
        public void changedUpdate(DocumentEvent e) {
          getPropertyInfo().setPropertyName(fPropertyNameTxt.getText());
        }

        public void insertUpdate(DocumentEvent e) {
          getPropertyInfo().setPropertyName(fPropertyNameTxt.getText());
        }

        public void removeUpdate(DocumentEvent e) {
          getPropertyInfo().setPropertyName(fPropertyNameTxt.getText());
        }
      }
    );

    // Ordered
    fOrdered.addActionListener(
      new ActionListener() {
        // The ordered and repeat flags affect only the container name, not the required text or
        // the enabling.
        public void actionPerformed(ActionEvent e) {
          getPropertyInfo().setOrdered(fOrdered.isSelected());
          updateContainerType();
        }
      }
    );

    // Repeat
    fRepeat.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          getPropertyInfo().setRepetitionAllowed(fRepeat.isSelected());
          updateContainerType();
        }
      }
    );

    // Mincardinality
    fMinCardinality.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          // Invalid text is ignored here, so the info keeps its previous value until
          // isInputOnScreenValid re-parses the combo through checkCardinality.
          try {
            updateMinCardinality();
          }
          catch (IllegalCardinalityException icse) {
            // ignored
          }

        }
      }
    );

    // MaxCardinality
    fMaxCardinality.addActionListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          try {
            updateMaxCardinality();
          }
          catch (IllegalCardinalityException icse) {
            // ignored
          }
        }
      }
    );


  }


  /**
   * Checks the cardinalities.
   *
   * @throws IllegalCardinalityException in case of conflict.
   * @throws IllegalCardinalityException in case of other conflict.
   */
  private void checkCardinality() throws IllegalCardinalityException {
    // Min is checked before max, and a min failure stops before max is parsed. Focus moves to the
    // field that failed and the exception is rethrown.
    try {
      updateMinCardinality();
    }
    catch (IllegalCardinalityException e) {
      setFocusTo(fMinCardinality.getTextField());
      throw e;
    }

    try {
      updateMaxCardinality();
    }
    catch (IllegalCardinalityException e) {
      setFocusTo(fMaxCardinality.getTextField());
      throw e;
    }
  }


  /**
   * Updates the maximum cardinality.
   *
   * @throws IllegalCardinalityException in case of max cardinality violation.
   */
  private void updateMaxCardinality() throws IllegalCardinalityException {
    // Only the comparison with the unlimited symbol trims the text; numeric text is parsed as
    // typed. Examples: "0" throws badZeroMax; "1" throws badOneForTransitive when isTransitive is
    // true; "5" is stored and enables the container controls. On any failure the info keeps its
    // old max.
    String s = getComboBoxText(fMaxCardinality);

    int max;
    if (UNLIMITED_SYMBOL.equals(s.trim())) {
      max = Integer.MAX_VALUE;
    }
    else {
      max = parseCardinalityInteger(s, "badMaxValueString");
    }

    if (max == 0) {
      throw new IllegalCardinalityException("badZeroMax", null);
    }

    if (max == 1 && isTransitive()) {
      throw new IllegalCardinalityException("badOneForTransitive", null);
    }

    getPropertyInfo().setMaxCardinality(max);
    updateContainerRelevance();
    updateContainerType();
  }

    /**
     * Scans the metadata values for a metaproperty named "isTransitive". An empty value or no such
     * entry counts as false; a failure to read the values counts as true, which makes a max of 1
     * rejected. The single item is expected to be a UBoolean.
     */
    private boolean isTransitive() {
      List allValues;

      try {
        allValues = fMetadataPanel.getAllValues();
      }
      catch (ExtendedException e) {
        AssertionUtil.failOrLogError("", e);
        return true;
      }

      Iterator iterator = allValues.iterator();
      while(iterator.hasNext()) {
        MDVal mdValue = (MDVal)iterator.next();
        if (mdValue.getMetaProp().getName().equals("isTransitive")) {
          if (mdValue.getSize() == 0) {
            return false;
          }
          return ((UBoolean)mdValue.getSingleItemAsUInstance()).asBoolean();
        }
      }

      return false;
    }


    /**
     * Updates the minimum cardinality.
     *
     * @throws IllegalCardinalityException in case of min cardinality violation.
     */
    private void updateMinCardinality() throws IllegalCardinalityException {
      // Any non-negative integer is accepted here (for example 7 even when max is 1); the order
      // against max is checked separately by checkCardinalityOrder.
      int min = parseCardinalityInteger(getComboBoxText(fMinCardinality),
                                        "badMinValueString");
      getPropertyInfo().setMinCardinality(min);
      updateRequired();
    }

    /**
     * Reads the editor's item, so text that has been typed but not yet committed to the selection
     * is seen; the item is expected to be a String.
     */
    private static String getComboBoxText(JComboBox box) {
        return (String)box.getEditor().getItem();
    }


    /**
     * Constructs the full name of the property: the property name followed
     * by the formatted source class name in braces.
     *
     * @param propName the property name.
     * @param srcClass the source class.
     * @return the constructed property name.
     */
    private static String constructFullName (String propName, OMSimpleClass srcClass) {
        // For example, "age" with a class formatted as Person gives "age{Person}".
        return propName + "{" + EditorUtil.toFormattedString(srcClass) + "}";
    }


    /**
     * The properties that will be overshaded if the given property is created.
     *
     * @param overshadedProps a list of Property. May be empty.
     * @param newPropName the new property name.
     * @param cls the class.
     * @param frame the project frame (used to display messages).
     * @return does the user want the overshaded properties.
     */
    private static boolean isUserSureAboutNameOverloading (List overshadedProps,
                                                           String newPropName,
                                                           OMSimpleClass cls,
                                                           ProjectFrame frame) {
        // An empty list returns true without asking. One clash uses the singular pattern with four
        // HTML-escaped arguments; several clashes use the plural pattern with the source class
        // names joined by ", ". Only the OK button yields true; Cancel or closing the dialog
        // yields false.
        boolean result = true;
        if (overshadedProps.size() > 0) {
            String pattern;
            String[] args;
            if (overshadedProps.size() == 1) {
                pattern = PropertyDlgCfg.AMBIGUOUS_NAME_MSG_PATTERN_SINGULAR;
                OMFunction inheritedProp = (OMFunction)overshadedProps.get(0);
                args = new String[] {newPropName,
                                     StringUtil.escapeHtmlCharacters(EditorUtil.toFormattedString(inheritedProp.getSourceClass())),
                                     StringUtil.escapeHtmlCharacters(constructFullName(inheritedProp.getName(),
                                                                      inheritedProp.getSourceClass())),
                                     StringUtil.escapeHtmlCharacters(constructFullName(newPropName, cls))};
            }
            else {
                pattern = PropertyDlgCfg.AMBIGUOUS_NAME_MSG_PATTERN_PLURAL;
                // The capacity is an estimate of 30 characters per source class name.
                StringBuffer buf = new StringBuffer(overshadedProps.size()*30);
                Iterator iter = overshadedProps.iterator();
                while (iter.hasNext()) {
                    Property prop = (Property)iter.next();
                    String localName = EditorUtil.toFormattedString(prop.getSourceClass());
                    buf.append(StringUtil.escapeHtmlCharacters(localName));
                    if (iter.hasNext()) {
                        buf.append(", ");
                    }
                }
                String inheritedPropNames = "" + buf;
                args = new String[] {newPropName,
                                     inheritedPropNames,
                                     StringUtil.escapeHtmlCharacters(
                                                constructFullName(newPropName, cls))};
            }
            String msg = StringUtil.applyPattern(pattern, args);
            int proceedOption = JOptionPane.showConfirmDialog(frame,
                                                              msg,
                                                              PropertyDlgCfg.AMBIGUOUS_NAME_TITLE,
                                                              JOptionPane.OK_CANCEL_OPTION,
                                                              JOptionPane.WARNING_MESSAGE);
            result = (proceedOption == JOptionPane.OK_OPTION);
        }
        return result;
    }


    /**
     * Returns the inherited Properties with the given name.
     *
     * @param newPropName the property name.
     * @param cls the class.
     * @param existing an existing property (will not be included in the list).
     * @return the List of Property objects.
     */
    private static List getInheritedPropertiesWithSameName(String newPropName,
                                                           OMSimpleClass cls,
                                                           OMFunction existing) {
        // Collects every property reachable on cls under the name, minus the property being
        // edited, so renaming a property to its own name is not reported.
        List propSeq = cls.getPossibleProperties(newPropName);
        if (existing != null) {
            // We do not want to include the existing property.
            // Hence, we remove it.
            propSeq.remove(existing);
        }
        return propSeq;
    }


    /**
     * Checks whether the given property name overshades inherited properties
     * and the user does not accept this.
     *
     * @param name the property name.
     * @param cls the class.
     * @param existing an existing property (useful when changing name of property).
     * @param frame the project frame (used to display messages).
     * @return true if the property causes overshading the user does not accept.
     */
    public static boolean causesUnwantedOvershading (String name,
                                                     OMSimpleClass cls,
                                                     OMFunction existing,
                                                     ProjectFrame frame) {
        // Properties whose source class is cls itself are removed, so only clashes with properties
        // from other classes reach the dialog. The result is true only when the dialog was shown
        // and declined.
        List overshadedProps = getInheritedPropertiesWithSameName(name,
                                                                  cls,
                                                                  existing);

        // remove properties which are defined in 'cls'
        for (Iterator iterator = overshadedProps.iterator(); iterator.hasNext();) {
          OMFunction function = (OMFunction) iterator.next();
          if (function.getSourceClass().equals(cls)) {
            iterator.remove();
          }
        }

        if (!CollectionUtil.isEmpty(overshadedProps)) {
            return !isUserSureAboutNameOverloading(overshadedProps, name, cls, frame);
        }
        else {
            return false;
        }
    }

    /**
     * Checks whether the entered property name overshades inherited properties
     * and the user does not accept this.
     *
     * @return true if the property causes overshading the user does not accept.
     */
    private boolean causesUnwantedOvershading () {
       // The project frame is the parent of the confirmation dialog.
       return causesUnwantedOvershading(fPropertyNameTxt.getText(),
                                        fCurrentDisplayedClass,
                                        fExistingProperty,
                                        ProjectUtil.getProjectFrame());
    }


    /**
     * Checks the property name.
     *
     * 1. The property name must be new or it must equal the name of
     *    the property that is being edited.
     * 2. The property name must be a valid name.
     * @throws IllegalPropertyNameException in case of name violation (1).
     * @throws IllegalNameException in case of name violation (2).
     */
    private void checkPropertyName() throws IllegalPropertyNameException,
                                            IllegalNameException {
        // The duplicate check compares by identity with the edited property and runs before the
        // syntax check, so a name that is both taken and invalid reports the duplicate.
        String newPropName = fPropertyNameTxt.getText();
        OMFunction otherExistingProp = fCurrentDisplayedClass.getDirectProperty(newPropName);
        if (otherExistingProp != null &&
            otherExistingProp != fExistingProperty) {
            setFocusTo(fPropertyNameTxt);
            throw new IllegalPropertyNameException(new String[] {newPropName});
        }
        if (!Names.isValid(newPropName)) {
            setFocusTo(fPropertyNameTxt);
            throw new IllegalNameException(newPropName);
        }
    }


    /**
     * Sets focus to a text component and selects the text.
      * @param  field The text component
      */
     private void setFocusTo(JTextField field) {
        // Focus is requested first and the text then selected so the user can retype at once.
        field.requestFocus();
        field.selectAll();
     }


    /**
     * Are all the data currently displayed on the screen valid.
     *
     * @return all data currently displayed on the screen is valid.
     */
    public boolean isInputOnScreenValid() {

        // The checks stop at the first failure, which ExceptionHandler reports. checkCardinality
        // re-parses both combos into the info, so the order check uses the values on screen rather
        // than values left by an earlier ignored error. The overshading dialog appears only after
        // every other check has passed.
        try {
            checkPropertyName();
            checkCardinality(); // (min and max separately)
            checkCardinalityOrder(fPropertyInfo.getMinCardinality(),
                                  fPropertyInfo.getMaxCardinality());
            checkTransitivity();
            checkInverse();
        }
        catch (ExtendedException e) {
            ExceptionHandler.handle(e);
            return false;
        }

        if (causesUnwantedOvershading()) {
            // Overshading not accepted.
            setFocusTo(fPropertyNameTxt);
            return false;
        }

        return true;
    }

    /**
     * Transitivity is currently not checked.
     */
    private void checkTransitivity() {
    }

    /**
     * Tests if inverse needs to be defined, but isn't defined.
     * @throws InvalidInverseException
     */
    private void checkInverse() throws InvalidInverseException {
      // An inverse that is wanted but not legal fails here, because setInversePropInfo stores null
      // for any path the panel rejects.
      if (fInversePanel.getInverseWanted() && getPropertyInfo().getInverseProperty() == null) {
        throw new InvalidInverseException();
      }
    }


    /**
     * Creates the top panel.
     *
     * @return the top panel.
     */
    private JPanel createTopPanel() {
        // Gaps are in pixels: gap between groups, labelToFieldGap between a label and its field.
        int gap = 7;
        int labelToFieldGap = 3;

        // name of property
        JLabel name = new JLabel(PropertyDlgCfg.NAME);
        name.setDisplayedMnemonic(PropertyDlgCfg.NAME_MNEMONIC);
        name.setLabelFor(fPropertyNameTxt);
        fPropertyNameTxt.setMinimumSize(new Dimension(100, 21));
        fPropertyNameTxt.setPreferredSize(new Dimension(100,21));

        // cardinality related stuff
        fMinCardinality = new KeyListenerComboBox(new Object[] {"0", "1"});
        fMinCardinality.setName("comboxMinCard");
        setCardinalityBoxSize(fMinCardinality);
        fMaxCardinality = new KeyListenerComboBox(new Object[] {"1", UNLIMITED_SYMBOL});
        fMaxCardinality.setName("comboxMaxCard");
        setCardinalityBoxSize(fMaxCardinality);
        // The class-name field may grow no wider than 300 pixels; a wider preferred width is cut
        // to that cap.
        JTextField className = GuiUtil.createInfoTextField(getCurrentClassName());
        Dimension maxSize = new Dimension(300, className.getPreferredSize().height);
        className.setMaximumSize(maxSize);

        if (className.getPreferredSize().width > maxSize.width) {
          className.setPreferredSize(maxSize);
        }
        // The field's fixed width is sized from the not-required text.
        fRequired = GuiUtil.createFixedWidthInfoTextField(PropertyDlgCfg.NOT_REQUIRED_TEXT);
        // container properties.
        fContainerRelevantElements.add(fOrdered);
        fOrdered.setMnemonic(PropertyDlgCfg.ORDERED_MNEMONIC);
        fOrdered.setSelected(PropertyDlgCfg.ORDERED_DEFAULT);
        fOrdered.setName("checkOrdered");
        fContainerRelevantElements.add(fRepeat);
        fRepeat.setMnemonic(PropertyDlgCfg.REPEAT_MNEMONIC);
        fContainer = GuiUtil.createFixedWidthInfoTextField("Sequence");
        fRepeat.setName("checkRepeat");
        fContainerRelevantElements.add(fContainer);
        fContainer.setEditable(false);
        // The placeholder texts are overwritten by updateTypeAndInverse at the end of this method.
        fTypeTxt.setText("Dummy");
        fTypeTxt.setEditable(false);
        fTypeTxt.setName("txtType");
        fInverseTxt.setText("Dummy");
        fInverseTxt.setEditable(false);
        fInverseTxt.setName("txtInverse");


        // Row 1 reads: name label, class name followed by ".", then the property name, Type and
        // Inverse fields.
        Box classNameWithDot = Box.createHorizontalBox();
        addToBox(classNameWithDot, className, 3);
        addToBox(classNameWithDot, new JLabel("."), labelToFieldGap);


        UBorderPanel nameAndClassNameBox =
            new UBorderPanel(labelToFieldGap, 0);
        nameAndClassNameBox.addWest(name);
        nameAndClassNameBox.addEast(classNameWithDot);

        Box propertyNameAndUniqueBox = Box.createHorizontalBox();
        addToBox(propertyNameAndUniqueBox, fPropertyNameTxt, gap*2);
        addToBox(propertyNameAndUniqueBox, new JLabel("Type:"), gap);
        addToBox(propertyNameAndUniqueBox, fTypeTxt, gap*2);
        addToBox(propertyNameAndUniqueBox, new JLabel("Inverse:"), gap);
        addToBox(propertyNameAndUniqueBox, fInverseTxt, gap*2);

        UBorderPanel row1 = new UBorderPanel();
        row1.addWest(nameAndClassNameBox);
        row1.addCenter(propertyNameAndUniqueBox);

        Box box = Box.createVerticalBox();
        addRowToBox(box, row1, gap);

        Box row2 = Box.createHorizontalBox();
        JLabel minLabel = addToBoxLabeled(row2, PropertyDlgCfg.MIN, PropertyDlgCfg.MIN_MNEMONIC, fMinCardinality, labelToFieldGap, gap*2);
        addToBoxLabeled(row2, PropertyDlgCfg.REQUIRED, fRequired, gap, 0);
        addRowToBox(box, leftAligned(row2), gap);

        Box row3 = Box.createHorizontalBox();
        JLabel maxLabel = addToBoxLabeled(row3, PropertyDlgCfg.MAX, PropertyDlgCfg.MAX_MNEMONIC, fMaxCardinality, labelToFieldGap, gap*2);
        addToBox(row3, fOrdered, gap*2);
        addToBox(row3, fRepeat, gap*2);
        addToBoxLabeled(row3, PropertyDlgCfg.CONTAINER, fContainer, gap, 0);
        row3.setMinimumSize(row3.getPreferredSize());
        addRowToBox(box, leftAligned(row3), gap);

        // The min and max labels get the same width so both combos start at the same x position.
        // The name-and-class box is widened to at least the max label width plus labelToFieldGap,
        // so row 1 lines up with the rows below; for example, a 40-pixel label forces 43 pixels.
        GuiUtil.setToMaxWidth(new Component[] {minLabel, maxLabel});
        Dimension preferredNameAndClassSize =
            nameAndClassNameBox.getPreferredSize();
        int minWidth =
            maxLabel.getPreferredSize().width + labelToFieldGap;
        if (preferredNameAndClassSize.width < minWidth) {
            Dimension dim = new Dimension(minWidth,
                                          preferredNameAndClassSize.height);
            nameAndClassNameBox.setPreferredSize(dim);
            nameAndClassNameBox.setMinimumSize(dim);
        }

        // Fills the type and inverse fields from the current selection; this needs
        // fExistingClassPnl and fInversePanel, which the main constructor creates before calling
        // this method.
        updateTypeAndInverse(fExistingClassPnl);

        JPanel top = new JPanel(new BorderLayout());
        top.add(box, BorderLayout.CENTER);

        return top;
    }


    private void setCardinalityBoxSize(JComboBox box) {
        // The preferred size is measured while the box is not editable, 20 pixels are added to the
        // width, and editing is switched back on; the explicit preferred size then stays fixed.
        box.setEditable(false);
        Dimension size = new Dimension(box.getPreferredSize().width + 20,
                                       box.getPreferredSize().height);
        box.setPreferredSize(size);
        box.setEditable(true);
    }


    /**
     * Placing the component in the west slot keeps it at its preferred width, flush left.
     */
    private UBorderPanel leftAligned(Component component) {
        UBorderPanel leftAligned = new UBorderPanel();
        leftAligned.addWest(component);
        return leftAligned;
    }


    private String getCurrentClassName() {
      OMSimpleClass currentDisplayedClass = getCurrentDisplayedClass();
      String name;

      // Falls back to the tester's name when there is no displayed class.
      if(currentDisplayedClass != null)  {
        name = EditorUtil.toFormattedString(currentDisplayedClass);
      }
      else {
          name = fTestClassName;
      }

      return name;
    }


    private void addToBoxLabeled(Box box, String text, Component component, int labelGap, int gap) {
        addToBoxLabeled(box, text, NO_MNEMONIC, component, labelGap, gap);
    }

    /**
     * The label is tied to its component for mnemonic focus, and is registered as
     * container-relevant whenever the component is, so both are enabled and disabled together.
     */
    private JLabel addToBoxLabeled(Box box, String text, char mnemonic, Component component, int labelGap, int gap) {
        JLabel label = new JLabel(text);
        label.setLabelFor(component);
        if (mnemonic != NO_MNEMONIC) {
            int code = mnemonic;
            label.setDisplayedMnemonic(code);
        }
        addToBox(box, label, labelGap);
        addToBox(box, component, gap);

        if (fContainerRelevantElements.contains(component)) {
            fContainerRelevantElements.add(label);
        }
        return label;
    }

    private void addToBox(Box box, Component component, int gap) {
        box.add(component);
        // A gap of 0 adds no strut after the component.
        if (gap != 0) {
            box.add(Box.createHorizontalStrut(gap));
        }
    }

    private void addRowToBox(Box box, Component component, int gap) {
        box.add(component);
        if (gap != 0) {
            box.add(Box.createVerticalStrut(gap));
        }
    }

    private void setBorderLayout(JPanel panel, int vgap) {
        BorderLayout layout = new BorderLayout();
        layout.setVgap(vgap);
        panel.setLayout(layout);
    }

    /**
     * Initializes the existing-class panel with the given type and hides the whole tabbed pane,
     * metadata tabs included, so the type cannot be changed here.
     */
    void setFixedType(OMSimpleClass type) {
       fExistingClassPnl.initializeWithType(type);
       fDetails.setVisible(false);
    }


    /**
     * The card switch updates fTypeSelector and the inverse panel but not the type text field; the
     * holder starts on the existing-class card, matching the initial fTypeSelector.
     */
    private JComponent createTypePanel() {
        JComponent newClassViewPanel = createNewClassPanel();

        final RadioButtonCardPanelHolder existingOrNewClassPanel =
            new RadioButtonCardPanelHolder();
        existingOrNewClassPanel.addCard(fExistingClassPnl, "Existing Class");
        existingOrNewClassPanel.addCard(newClassViewPanel, "New Class");
        existingOrNewClassPanel.addSwitchListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        JComponent selectedComponent = existingOrNewClassPanel.getSelectedComponent();
                        fTypeSelector = (selectedComponent == fExistingClassPnl) ? 
                                fExistingClassPnl : fNewClassPnl;
                        updateInverseProperty();
                    }
                }
        );
        existingOrNewClassPanel.show(fExistingClassPnl);

        UBorderPanel typePanel = new UBorderPanel(6, 6);
        typePanel.addCenter(existingOrNewClassPanel.getMainPanel());
        GuiUtil.setStandardPanelEmptyBorder(typePanel);

        Box typeAndInversePanel = Box.createHorizontalBox();
        typeAndInversePanel.add(typePanel);
        typeAndInversePanel.add(new JSeparator(SwingConstants.VERTICAL));
        typeAndInversePanel.add(fInversePanel);
        // The type panel and the inverse panel get the same width on either side of the separator.
        GuiUtil.setToMaxWidth(new Component[] {typePanel, fInversePanel});
        GuiUtil.setEmptyBorder(typeAndInversePanel, 6, 0, 5, 0);
        return typeAndInversePanel;
    }


    private JComponent createNewClassPanel() {
        JLabel clsNameLabel = new JLabel("Type:");
        // Shows the name of the class defined in the new-class dialog, starting with "[None]".
        final JTextField clsNameField = GuiUtil.createInfoTextField("[None]");
        UButton editButton = new UButton("Edit...");
        editButton.setName("btnEditNewClass");
        
        editButton.addActionListener(new ActionListener(){
        public void actionPerformed(ActionEvent e) {
          // The window ancestor is cast to Dialog, so the panel must be hosted in a Dialog for the
          // Edit button to work.
          Dialog thisDialog = (Dialog)SwingUtilities.getWindowAncestor(PropertyEditorPanel.this);
          final UDialog newClassDialog = new UDialog(thisDialog,
                                                     "New Class", false);
          newClassDialog.setMainComponent(fNewClassPnl);
          newClassDialog.setSize(640, 450);
          newClassDialog.setResizable(true);
          // OK calls fNewClassPnl.selected before disposing the dialog.
          newClassDialog.addOKListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {

              fNewClassPnl.selected();
              newClassDialog.dispose();
            }
          });
          GuiUtil.placeInCenterOfParent(newClassDialog,
                                        SwingUtilities.getWindowAncestor(PropertyEditorPanel.this));
          newClassDialog.show();
          // Once show returns, the field is set from the class name held in the new-class panel's
          // class info panel.
          String className =
              fNewClassPnl.getClassInfoPanel().getClassName();
          clsNameField.setText(className);

        }}
        );

        UBorderPanel typePanel = new UBorderPanel(12, 12);
        typePanel.addWest(clsNameLabel);
        typePanel.addCenter(clsNameField);
        typePanel.addEast(editButton);

        UBorderPanel panel = new UBorderPanel();
        panel.addNorth(typePanel);

        return panel;
    }


    public List getChangedMetadataValues() throws ExtendedException {
        // Returns the metadata values edited in the metadata tabs.
        return fMetadataPanel.getChangedValues();
    }


    /**
     * The order matters: property info is built, then copied onto the widgets, and only then are
     * listeners attached, so the initial programmatic updates fire no listener.
     * setFocusOnNameField must come last because addListeners replaces the name field's document.
     */
    void windowOpened() {
        fExistingClassPnl.selectStringAndExpandDatumInConceptViewPanel();

        initPropertyInfo(getExistingProperty());

        updateFromPropertyInfo();
        addListeners();

        setFocusOnNameField();
    }


    //
    // classes
    //

    static class IllegalPropertyNameException extends ExtendedException {
        /**
         * Carries the clashing name as the only message argument.
         */
        IllegalPropertyNameException(String[] args) {
            super(null, args, null);
        }
    }


    static class TransitiveTypeException extends ExtendedException {
        /**
         * The message arguments are the formatted source and target class names.
         */
        public TransitiveTypeException(OMSimpleClass srcCls, OMSimpleClass trgCls) {
            super(null, new String[] {EditorUtil.toFormattedString(srcCls),
                                      EditorUtil.toFormattedString(trgCls)}, null);
        }
    }

    //
    // Test
    //

    public static final class Tester extends VRTestCase
            implements NotAutomaticRunnable, PureOntologyTestable {

        /**
         * Manual GUI tests: marked NotAutomaticRunnable and built on the tester constructor.
         */
        public Tester(String name) {
            super(name);
        }


        public void showTypePanel() {
            GuiUtil.createTestFrame().dispose();
            PropertyEditorPanel panel = new PropertyEditorPanel("");
            JComponent typePanel = panel.createTypePanel();
            GuiUtil.createTestDialog(typePanel);
        }

        public void showTopPanel() {
            GuiUtil.createTestFrame().dispose();
            showTopPanel("Short");
        }

        public void showTopPanelForLongClassNames() {
            GuiUtil.createTestFrame().dispose();
            // Three class-name lengths exercise the 300-pixel cap on the class-name field.
            showTopPanel("Short");
            showTopPanel("VeryLongClassNameIndeed");
            showTopPanel("VeryLongClassNameIndeedLetsSeeWhatHappensoooooooo");
        }

        private void showTopPanel(String testClassName) {
            PropertyEditorPanel panel = new PropertyEditorPanel(testClassName);
            JPanel topPanel = panel.createTopPanel();
            // Listeners are attached so the name field's blank and tilde filter can be tried in
            // the dialog.
            panel.addTopPanelListeners();
            GuiUtil.createTestDialog(topPanel);
        }

        public static void main(String[] args) throws Exception {
            // Runs only the showTopPanel case in a text runner.
            runInTextRunner(PropertyEditorPanel.Tester.class, "showTopPanel");
        }
    }

    /**
     * Equals the message key that updateMaxCardinality throws when max is 1 for a transitive
     * property.
     */
    public static final String BAD_ONE_FOR_TRANSITIVE = "badOneForTransitive";
}

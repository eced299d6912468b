/*
 * Picks and builds the GUI definition used to edit one property of a metaclass.
 * getLegalGuiDefTypes returns, in ranked order, the component type strings a property may use. The
 * ranking depends on the property's target class, its datatype, its cardinality and whether it has
 * an enumerated-value constraint, and the first entry is the default. createPropertyMDGuiDef maps
 * a type string to a per-type factory, which replaces a rows value of -1 with that type's default
 * and wraps a new component in a PropertyMDGUIDef for the owning section. addPropertyMDGuiDef and
 * createDefaultMDGuiDef add positioning and defaults on top of that, and the supports* predicates
 * tell callers which layout options a type string accepts.
 */
package com.evdalio.metadata.gui.definitions;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MDGuiDefUtil {

    /**
     * Name of the section that addDefaultPropGUIDefForNewProp gets or creates when a new property
     * is given no section.
     */
    private static final String NEW_PROPERITES_SECTION_NAME = "New Properties";

    /**
     * The component type strings. createPropertyMDGuiDef dispatches on exactly these values, and
     * each component's getType returns one of them, as ObjectCheckboxesMDGuiComponent and
     * PasswordFieldMDGuiComponent do.
     */
    public static final String PLAIN_TEXT_TYPE = "plainText";
    public static final String HTML_TEXT_TYPE = "htmlText";
    public static final String PASSWORD_TYPE = "password";
    public static final String URL_TEXT_TYPE = "urlText";
    public static final String CHECKBOXES_TYPE = "checkboxes";
    public static final String RADIO_BUTTON_TYPE = "radioButton";
    public static final String COMBO_LIST_TYPE = "comboList";
    public static final String OBJECT_POINTER_LIST_TYPE = "objectPointerList";
    public static final String OBJECT_POINTER_TYPE = "objectPointer";
    public static final String SINGLE_CHECKBOX_TYPE = "singleCheckbox";
    public static final String OBJECT_CHECKBOX_LIST_TYPE = "objectCheckboxList";
    public static final String EMBEDDED_OBJECT_TABLE_TYPE = "embeddedObjectTable";
    public static final String IMAGE_SELECTOR_TYPE = "imageSelector";
    public static final String EMBEDDED_CLASS_TYPE = "embeddedClass";

    /**
     * The rows sentinel that means "use the type's default". The factories below test the literal
     * -1 rather than this constant, so the two must stay equal.
     */
    public static final int DEFAULT_ROWS = -1;
    public static final int MIN_FOR_AUTOCOMPLETE = 10;
    public static final int MAX_SECTION_FOR_EDIT = 1;

    /**
     * Returns the component types allowed for the property, most suitable first;
     * getDefaultComponentType takes element 0 as the default. The branches are tested in order, so
     * earlier rules win. For example, a multi-valued enumerated property gets checkboxes even if
     * its target is a string. A single-valued date property with no enumeration falls through to
     * the date-time branch and gets only plain text.
     */
    public static List getLegalGuiDefTypes(OMSimpleClass metaclass, OMFunction metaProperty) {
        OMSimpleClass simpleTargetOf = metaProperty.getSimpleTargetOf();
        Datatype typeFor = DatatypeManager.getTypeFor(simpleTargetOf);

        PropertyPath pp = metaclass.getEmptyPropertyPath().pathByAdding(metaProperty);
        // 4 selects enumerated-value constraints
        Iterator constraints = metaclass.getConstraints(pp, 4, true, true);
        // Only the presence of at least one such constraint matters here; getEnumValues later
        // reads the values from the first one.
        boolean hasEnumeration = constraints.hasNext();
        // A maximum cardinality of 1 counts as single-valued, and anything above 1 as
        // multi-valued.
        boolean multiCardinality = (metaProperty.getTarget().getMaxCardinality() > 1);
        Ontology ontology = metaclass.getOntology();
        // The image selector is forced only at the metametamodel level, and only when the target
        // is the metamodel Image class and the property is single-valued.
        if (metaclass.getMetaLevel() == Ontology.METAMETAMODEL && simpleTargetOf == ((InfinityModelApi) ontology.getApiThisMetaLevel()).get_metamodel_basic_concepts_Image() && !multiCardinality) {
            return Collections.singletonList(IMAGE_SELECTOR_TYPE);
        } else
        if (hasEnumeration && multiCardinality) {
            return Collections.singletonList(CHECKBOXES_TYPE);
        } else if (!hasEnumeration && multiCardinality && !simpleTargetOf.isPrimitive()) {
            return CollectionUtil.asList(new String[]{ OBJECT_POINTER_LIST_TYPE, EMBEDDED_OBJECT_TABLE_TYPE, EMBEDDED_CLASS_TYPE });
        } else if (!hasEnumeration && multiCardinality) {
            return CollectionUtil.asList(new String[]{ OBJECT_POINTER_LIST_TYPE, EMBEDDED_OBJECT_TABLE_TYPE });
        } else if (hasEnumeration && !multiCardinality) {
            return CollectionUtil.asList(new String[]{ RADIO_BUTTON_TYPE, COMBO_LIST_TYPE });
        } else if (simpleTargetOf.isSubclassOf(ontology.getApiThisMetaLevel().get_fundamental_String())) {
            return CollectionUtil.asList(new String[]{ PLAIN_TEXT_TYPE, URL_TEXT_TYPE });
        } else if (typeFor.isA(UDateTime.TYPE)) {
            return Collections.singletonList(PLAIN_TEXT_TYPE);
        } else if (simpleTargetOf.isSubclassOf(ontology.getApiThisMetaLevel().get_fundamental_Integer())
                || simpleTargetOf.isSubclassOf(ontology.getApiThisMetaLevel().get_fundamental_RealNumber())) {
            return Collections.singletonList(PLAIN_TEXT_TYPE);
        } else if (typeFor.isA(UBoolean.TYPE)) {
            return Collections.singletonList(SINGLE_CHECKBOX_TYPE);
        } else if (typeFor.isA(UBinaryBlock.TYPE)) {
            // Binary blocks map to the image selector at any meta level, unlike the
            // metametamodel-only Image check above.
            return Collections.singletonList(IMAGE_SELECTOR_TYPE);
        } else {
            // Fallback for single-valued references to other objects: an object pointer by
            // default, or the object embedded as a class or a table.
            List types = new ArrayList(3);
            types.add(OBJECT_POINTER_TYPE);
            types.add(EMBEDDED_CLASS_TYPE);
            types.add(EMBEDDED_OBJECT_TABLE_TYPE);
            return types;
        }
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_Checkboxes(OMSimpleClass metaclass, OMFunction metaProperty,
                    String displayName, char mnem, int rows, int cols, SectionMDGUIDef owner) {
        // One row by default. The enumerated values become the checkbox labels, and the list is
        // empty if the property has no enumeration constraint.
        if (rows == -1) rows = 1;
        ArrayList enumValues = getEnumValues(metaclass, metaProperty);
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new CheckBoxMDGuiComponent(rows, cols, enumValues, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_PlainText(OMFunction metaProperty, String displayName,
                    char mnem, int rows, boolean isFixedSingleLine, SectionMDGUIDef owner)
    {
        if (rows == -1) rows = 1;
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new PlainTextMDGuiComponent(rows, isFixedSingleLine, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_HtmlText(OMFunction metaProperty, String displayName,
                                                         char mnem, int rows, SectionMDGUIDef owner)
    {
        if (rows == -1) rows = 1;
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                                new HTMLTextMDGuiComponent(rows, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_Password(OMFunction metaProperty, String displayName,
                                                         char mnem, SectionMDGUIDef owner)
    {
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                                new PasswordFieldMDGuiComponent(metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_Url(OMFunction metaProperty, String displayName,
                                                            char mnem, SectionMDGUIDef owner)
    {
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                                new URLMDGuiComponent(metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_ObjectPointerList(OMFunction metaProperty, String displayName,
                    char mnem, int rows, SectionMDGUIDef owner) {
        // With no row count given, multi-valued targets get a 6-row list and single-valued ones
        // get 1 row.
        if (rows == -1) {
            if (metaProperty.getTarget().isMultiValued())
                rows = 6;
            else
                rows = 1;
        }
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new ListMDGuiComponent(rows, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_ObjectPointer(OMFunction metaProperty, String displayName,
                                                                  char mnem, SectionMDGUIDef owner, boolean isViewOnly) {
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new SingleObjectMDGuiComponent(metaProperty, isViewOnly), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_ObjectCheckboxes(OMFunction metaProperty, String displayName,
                    char mnem, int rows, int cols, SectionMDGUIDef owner) {
        if (rows == -1) rows = 1;
        return new PropertyMDGUIDef(displayName, mnem, metaProperty,
                        new ObjectCheckboxesMDGuiComponent(rows,cols,metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_SingleValueCheckbox(OMFunction metaProperty,
                                                              String displayName, char mnem, SectionMDGUIDef owner) {
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new SingleValueCheckboxMDGuiComponent(displayName, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_RadioButton(OMSimpleClass metaclass, OMFunction metaProperty,
                    String displayName, char mnem, int rows, int cols, SectionMDGUIDef owner) {
    // Radio buttons default to 3 rows.
    if (rows == -1) rows = 3;
    ArrayList enumValues = getEnumValues(metaclass,metaProperty);
    return new PropertyMDGUIDef(displayName,mnem,metaProperty,
            new RadioButtonMDGuiComponent(rows, cols, enumValues, metaProperty), owner);
    }

    static PropertyMDGUIDef createPropertyMDGUIDef_Combobox(OMSimpleClass metaclass, OMFunction metaProperty,
                                                            String displayName, char mnem, int rows, SectionMDGUIDef owner) {
        // Both -1 and an explicit 1 become 6, so a combo box can never be stored with a single
        // row. Any other value, such as 4, is kept as given.
        if (rows == -1 || rows == 1) rows = 6;

        ArrayList enumValues = getEnumValues(metaclass,metaProperty);
        return new PropertyMDGUIDef(displayName,mnem,metaProperty,
                        new ComboBoxMDGuiComponent(rows,enumValues, metaProperty), owner);
    }

    /**
     * Builds a fresh list holding the values of the first enumerated-value constraint on the
     * property path. Any further constraints are ignored. With no constraint the list is empty, so
     * a checkbox, radio or combo component requested for a non-enumerated property gets no
     * choices.
     */
    private static ArrayList getEnumValues(OMSimpleClass metaclass,OMFunction metaProperty) {
        PropertyPath pp = metaclass.getEmptyPropertyPath().pathByAdding(metaProperty);
        // 4 selects enumerated-value constraints
        Iterator constraints = metaclass.getConstraints(pp, 4, true, true);
        ArrayList enumValues = new ArrayList();
        if (constraints.hasNext()) {
            EnumeratedValueConstraint constraint = (EnumeratedValueConstraint) constraints.next();
            enumValues.addAll(constraint.getEnumeratedValues());
        }
        return enumValues;
    }

    /**
     * Builds a definition of the property's default type, using rows -1 (the type's default), cols
     * 1, an empty embedded class name and isFixedSingleLine false. A null display name is replaced
     * by one derived from the property name.
     */
    public static PropertyMDGUIDef createDefaultMDGuiDef(OMSimpleClass metaclass, OMFunction metaProperty,
                                                         SectionMDGUIDef sectionDef, int indexInSection, String displayName,
                                                         char mnemonics) {

        String defaultType = getDefaultComponentType(metaclass, metaProperty);
        if (displayName == null) displayName = getDefaultDisplayName(metaProperty);
        return addPropertyMDGuiDef(
                metaclass, metaProperty, displayName,
                mnemonics, defaultType, -1, 1, "", false,
                sectionDef, indexInSection);
    }

    /**
     * The label comes from the property's own name, passed through
     * StringUtil.capitalizeAndBreakIntoWords.
     */
    public static String getDefaultDisplayName(OMFunction metaProperty) {
        return StringUtil.capitalizeAndBreakIntoWords(metaProperty.getName());
    }

    private static String getDefaultComponentType(OMSimpleClass metaclass, OMFunction metaProperty) {
        List legalGuiDefTypes = getLegalGuiDefTypes(metaclass, metaProperty);
        // Each branch of getLegalGuiDefTypes returns at least one entry, so element 0 always
        // exists. The assert itself runs only when assertions are enabled.
        assert (! legalGuiDefTypes.isEmpty());
        String defaultType = (String)legalGuiDefTypes.get(0);
        return defaultType;
    }

    /**
     * Maps a type string to its factory. Parameters a type does not use are ignored, for example
     * rows and cols for a password field. isFixedSingleLine has three roles: the single-line flag
     * for plain text, the view-only flag for an object pointer, and the fixed flag for an embedded
     * object table. An unrecognized string fails the assert, or returns null when assertions are
     * off. A null guiType throws NullPointerException on the first equals.
     */
    public static PropertyMDGUIDef createPropertyMDGuiDef(OMSimpleClass metaclass, OMFunction metaProperty,
                                                          String displayName, char mnem, String guiType,
                                                          int rows, int cols, String embeddedClassName,
                                                          boolean isFixedSingleLine, SectionMDGUIDef owner) {
        if (guiType.equals(PLAIN_TEXT_TYPE)) {
            return  createPropertyMDGUIDef_PlainText(
                    metaProperty, displayName, mnem, rows, isFixedSingleLine, owner);
        } else if (guiType.equals(HTML_TEXT_TYPE)) {
            return  createPropertyMDGUIDef_HtmlText(
                    metaProperty, displayName, mnem, rows, owner);
        } else if (guiType.equals(PASSWORD_TYPE)) {
            return  createPropertyMDGUIDef_Password(
                    metaProperty, displayName, mnem, owner);
        } else if (guiType.equals(URL_TEXT_TYPE)) {
            return  createPropertyMDGUIDef_Url(
                    metaProperty, displayName, mnem, owner);
        } else if (guiType.equals(CHECKBOXES_TYPE)) {
            return createPropertyMDGUIDef_Checkboxes(
                    metaclass, metaProperty, displayName, mnem, rows, cols, owner);
        } else if (guiType.equals(COMBO_LIST_TYPE)) {
            return createPropertyMDGUIDef_Combobox(
                    metaclass, metaProperty, displayName, mnem, rows, owner);
        } else if (guiType.equals(RADIO_BUTTON_TYPE)) {
            return createPropertyMDGUIDef_RadioButton(
                    metaclass, metaProperty, displayName, mnem, rows, cols, owner);
        } else if (guiType.equals(SINGLE_CHECKBOX_TYPE)) {
            return createPropertyMDGUIDef_SingleValueCheckbox(
                    metaProperty, displayName, mnem, owner);
        } else if (guiType.equals(OBJECT_POINTER_LIST_TYPE)) {
            return createPropertyMDGUIDef_ObjectPointerList(
                    metaProperty, displayName, mnem, rows, owner);
        } else if (guiType.equals(OBJECT_POINTER_TYPE)) {
            return createPropertyMDGUIDef_ObjectPointer(
                    metaProperty, displayName, mnem, owner, isFixedSingleLine);
        } else if (guiType.equals(OBJECT_CHECKBOX_LIST_TYPE)) {
            return createPropertyMDGUIDef_ObjectCheckboxes(
                    metaProperty, displayName, mnem, rows, cols, owner);
        } else if (guiType.equals(EMBEDDED_OBJECT_TABLE_TYPE)) {
            return createPropertyMDGUIDef_EmbeddedObjectTable(
                    metaProperty, displayName, mnem, isFixedSingleLine, rows, owner, embeddedClassName);
        } else if (guiType.equals(IMAGE_SELECTOR_TYPE)) {
            return createPropertyMDGUIDef_ImageSelector(
                    metaProperty, displayName, mnem, owner);
        } else if (guiType.equals(EMBEDDED_CLASS_TYPE)) {
            return createPropertyMDGUIDef_EmbeddedClassType(
                    metaProperty, displayName, mnem, owner, embeddedClassName);
        } else {
            assert false : "Must be a different component type: " + guiType;
            return null;
        }
    }

    private static PropertyMDGUIDef createPropertyMDGUIDef_EmbeddedObjectTable(OMFunction metaProperty,
                                  String displayName, char mnem, boolean isFixed, int rows, SectionMDGUIDef owner,
                                  String embeddedClassName) {
        // Embedded tables default to 6 rows.
        if (rows == -1)
            rows = 6;
        return new PropertyMDGUIDef(displayName, mnem, metaProperty,
                            new EmbeddedObjectTableMDGuiComponent(isFixed, rows, metaProperty, embeddedClassName), owner);
    }

    private static PropertyMDGUIDef createPropertyMDGUIDef_ImageSelector(OMFunction metaProperty,
                              String displayName, char mnem,SectionMDGUIDef owner) {
        return new PropertyMDGUIDef(displayName, mnem, metaProperty,
                            new ImageSelectorMDGuiComponent(metaProperty), owner);
    }

    private static PropertyMDGUIDef createPropertyMDGUIDef_EmbeddedClassType(
            OMFunction metaProperty,
            String displayName, char mnem,SectionMDGUIDef owner, String embeddedClassName) {

        return new PropertyMDGUIDef(displayName, mnem, metaProperty,
                new EmbeddedClassMDGuiComponent(embeddedClassName, metaProperty), owner);
    }

    /**
     * If no section is given, the class definition supplies a section named "New Properties", and
     * the mnemonic argument is used for that section. The property itself always receives '@', the
     * same placeholder getMnemonic uses for empty text. clsGUIDef is used only in the null-section
     * case.
     */
    static PropertyMDGUIDef addDefaultPropGUIDefForNewProp(OMSimpleClass mataCls, OMFunction metaProp, SectionMDGUIDef secDef, int indexInSection, String preferedDisplayName, char mnemonic, ClassMDGUIDef clsGUIDef) {
        if (secDef == null) secDef = clsGUIDef.getOrCreateDirectSectionDef(NEW_PROPERITES_SECTION_NAME, mnemonic);
        PropertyMDGUIDef propertyMDGUIDef = createDefaultMDGuiDef(mataCls, metaProp, secDef,indexInSection, preferedDisplayName, '@');
        return propertyMDGUIDef;
    }

    /**
     * Creates the definition for the given section and then repositions it. A preferred index of
     * -1, or a null section, skips moveTo and leaves the definition wherever creation put it.
     */
    public static PropertyMDGUIDef addPropertyMDGuiDef(OMSimpleClass metaclass, OMFunction metaProperty,
                                                                           String displayName, char mnem, String guiType,
                                                                           int rows, int cols, String embeddedClassName,
                                                                           boolean isFixedSingleLine, SectionMDGUIDef section,
                                                                           int preferredIndexInSection) {
        PropertyMDGUIDef propertyMDGuiDef = createPropertyMDGuiDef(
                metaclass, metaProperty, displayName, mnem, guiType, rows, cols, embeddedClassName, isFixedSingleLine, section);
        if (section != null && preferredIndexInSection != -1)
            section.moveTo(propertyMDGuiDef, preferredIndexInSection);
        return propertyMDGuiDef;
    }

    /**
     * Uses the first character of the text, so "Name" gives 'N'. Text that StringUtil.somethingIn
     * rejects gives the placeholder '@'.
     */
    public static char getMnemonic(String text) {
        if (!StringUtil.somethingIn(text))
            return '@';
        return text.charAt(0);
    }

    /**
     * True for exactly the types whose factories take a rows argument. If a type is added here,
     * createPropertyMDGuiDef must pass rows to its factory.
     */
    public static boolean supportsRows(String guiComponentType) {
        return guiComponentType.equals(PLAIN_TEXT_TYPE) ||
            guiComponentType.equals(HTML_TEXT_TYPE) ||
            guiComponentType.equals(CHECKBOXES_TYPE) ||
            guiComponentType.equals(RADIO_BUTTON_TYPE) ||
            guiComponentType.equals(COMBO_LIST_TYPE) ||
            guiComponentType.equals(OBJECT_POINTER_LIST_TYPE) ||
            guiComponentType.equals(OBJECT_CHECKBOX_LIST_TYPE) ||
            guiComponentType.equals(EMBEDDED_OBJECT_TABLE_TYPE);
    }

    /**
     * True for exactly the three types whose factories take a cols argument.
     */
    public static boolean supportsCols(String guiComponentType) {
        return guiComponentType.equals(CHECKBOXES_TYPE) ||
                guiComponentType.equals(RADIO_BUTTON_TYPE) ||
                guiComponentType.equals(OBJECT_CHECKBOX_LIST_TYPE);
    }

    /**
     * Only the object pointer factory receives isFixedSingleLine as a view-only flag.
     */
    public static boolean supportsViewableOnly(String guiComponentType) {
        return guiComponentType.equals(OBJECT_POINTER_TYPE);
    }


    /**
     * Only the embedded class and embedded object table factories receive embeddedClassName.
     */
    public static boolean supportsClassName(String guiComponentType) {
        return guiComponentType.equals(EMBEDDED_CLASS_TYPE) ||
                guiComponentType.equals(EMBEDDED_OBJECT_TABLE_TYPE);
    }


    /**
     * The limit comes from MDHeuristics' maximum number of objects per reference on an asset page.
     */
    public static int getMaxItemsInList() {
        return MDHeuristics.getMaxObjectsPerRefInAssetPage();
    }
}

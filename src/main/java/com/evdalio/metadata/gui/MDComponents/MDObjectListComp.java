/*
 * Edits a list of metadata objects held under one meta-property, using a ListCompGUI together with
 * a selection dialog chosen from the property's target metaclass. createContentSelector tests the
 * target against the information-model class, property-path, property and package metaclasses in
 * that order, and falls back to a generic selector when none match. The list GUI calls the
 * adapter's selectContent whenever the user adds or edits an entry. For targets that are not
 * multi-valued, the adapter is wrapped so that a pick already in the list is reported and the
 * dialog reopens. updateGUIToMDValue, hasMDValueChanged and newMDValue copy items between the
 * stored MDVal and the GUI's list.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.fieldtypes.DuplicateEntryException;
import com.evdalio.ontology.editor.dialogs.ClassSelectionDialog;
import com.evdalio.ontology.editor.dialogs.IndirectPropertyDialog;
import com.evdalio.ontology.editor.dialogs.PackageSelectionDialog;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.tree.DefaultMutableTreeNode;

public class MDObjectListComp extends AbstractMDComp {

    /**
     * Holds the working list and the Swing widgets; every conversion between MDVal and GUI in this
     * class reads or replaces its list.
     */
    protected ListCompGUI fCompGui;

    /**
     * The property path starts from the given metaclass, not from metaProp's own source, so the
     * selector and the list GUI see the property relative to that metaclass.
     */
    public MDObjectListComp(OMFunction metaProp, boolean editable, OMSimpleClass metaclass, int rows, MDObject sourceMDObject, boolean isOnlyViewable) {
        super(metaProp);

        //build the property path starting at the given metaclass
        PropertyPath metaPropertyPath = metaclass.getEmptyPropertyPath().pathByAdding(metaProp);

        ContentSelectorAdapter contentSelectorAdapter = createContentSelector(metaPropertyPath);
        assert contentSelectorAdapter != null : "We should support all kinds of links now";

        // Only targets that are not multi-valued get the duplicate-checking wrapper; multi-valued
        // targets go straight to the raw selector, with no duplicate check in this class.
        if (!metaProp.getTarget().isMultiValued()) {
            contentSelectorAdapter = new DuplicateTestingContentSelectorAdapter(contentSelectorAdapter);
        }

        // The GUI starts with an empty ArrayList, and updateGUIToMDValue later swaps in a copy of
        // the stored items.
        fCompGui = new ListCompGUI(
                this,
                editable,
                new ArrayList(),
                contentSelectorAdapter,
                metaPropertyPath,
                rows,
                sourceMDObject,
                isOnlyViewable);
    }

    /**
     * The first matching superclass test wins, so a metaclass deriving from the information-model
     * class never reaches the property test. Every branch returns a new adapter and the fallback
     * is generic, so the result is never null. For example, a metaclass deriving from the property
     * metaclass gets getPropertySelectorAdapter with that metaclass passed in, so its class filter
     * can depend on the exact subclass.
     */
    public static ContentSelectorAdapter createContentSelector(Property metaProperty) {
        // The metamodel is reached through the manager of the path's last function; the UID
        // lookups below are resolved against it.
        Ontology metamodel = metaProperty.getLast().getManager().getOntology();
        OMSimpleClass metaclass = metaProperty.getSimpleTargetOf();
        OMSimpleClass simpleClass = metamodel.getSimpleClassByUID(InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID);
        if (metaclass.isSubclassOf(simpleClass)) {
            return getClassSelectorAdapter();
        } else {
            OMSimpleClass propertyPathClass = metamodel.getSimpleClassByUID(InfinityModelApi.METAMODEL_INFORMATION_MODEL_PROPERTYPATH_UID);
            if (metaclass.isSubclassOf(propertyPathClass)) {
                return getPropertyPathSelectorAdapter();
            } else {
                OMSimpleClass propertyClass = metamodel.getSimpleClassByUID(InfinityModelApi.METAMODEL_INFORMATION_MODEL_PROPERTY_UID);
                if (metaclass.isSubclassOf(propertyClass)) {
                    return getPropertySelectorAdapter(metaclass);
                } else {
                    OMSimpleClass packageClass = metamodel.getSimpleClassByUID(InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID);
                    if (metaclass.isSubclassOf(packageClass)) {
                        return getPackageSelectorAdapter();
                    }
                }
            }
        }
        //this is an "exotic" metaclass; we don't have a special gui for it,
        //so let's use a generic gui.
        return new GenericMDObjectSelector(metaProperty.getSimpleTargetOf());
    }

    /**
     * Preselects the current concept in ClassSelectionDialog and returns the chosen concept, or
     * null on cancel. The cast requires the current content to be an OMConcept or null.
     */
    private static ContentSelectorAdapter getClassSelectorAdapter() {
        ContentSelectorAdapter contentSelectorAdapter = new ContentSelectorAdapter() {
            public Object selectContent(Object curentContent, Collection forbiddenElements, MDObject sourceMdo) {
                assert curentContent == null || curentContent instanceof MDObject;
                MDObject mdObject = (MDObject)curentContent;
                String title = CoherenceConstants.ontology_metadata_classListTitle;
                OMConcept selectedConcept = ClassSelectionDialog.selectConcept(title, (OMConcept) (mdObject != null ? mdObject : null), false, null, false);
                if (selectedConcept != null) {
                    return selectedConcept;
                } else {
                    return null;
                }
            }
        };
        return contentSelectorAdapter;
    }

    /**
     * The set of allowed metaclasses is computed once, when the adapter is built, from the
     * metaclass's full name. For DatumClassProperty it is the subclasses of fundamental.Datum
     * without Datum itself. For FundamentalClassProperty it is system concepts plus classes with a
     * non-root system-concept superclass. Otherwise it is getAllSubclasses of the metaclass.
     */
    private static ContentSelectorAdapter getPropertySelectorAdapter(final OMSimpleClass metaclass) {
        Filter classFilter = null;
        OMClassManager cm = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
        Collection metaclasses = null;
        if (metaclass.getFullName().equals("metamodel.information_model.DatumClassProperty")) {
            OMSimpleClass datumMetaclass = cm.getSimpleClass("fundamental.Datum");
            metaclasses = datumMetaclass.getAllSubclasses();
            metaclasses.remove(datumMetaclass);
        } else
        if (metaclass.getFullName().equals("metamodel.information_model.FundamentalClassProperty")) {
            metaclasses = cm.getSimpleClasses();
            //keep only system concepts and classes that derive from a non-root system concept
            CollectionUtil.keepMatchingElements(metaclasses, new Filter() {
                public boolean accepts(Object o) {
                    OMSimpleClass simpleClass = (OMSimpleClass)o;
                    boolean systemConcept = simpleClass.isSystemConcept();
                    if (systemConcept) return true;
                    Set superclasses = simpleClass.getSuperclassesSortedByName();
                    Iterator iterator = superclasses.iterator();
                    while (iterator.hasNext()) {
                        OMSimpleClass superclass = (OMSimpleClass) iterator.next();
                        if (superclass.isRootClass()) continue;
                        if (superclass.isSystemConcept()) return true;
                    }
                    return false;
                }
            });
        } else {
            metaclasses = metaclass.getAllSubclasses();
        }

        classFilter = new MyFilter(metaclasses);

        // Copied into a final local so that the anonymous adapter below can capture it.
        final Filter metaclassFilter = classFilter;
        final ContentSelectorAdapter propertySelectorAdapter = new ContentSelectorAdapter() {
            public Object selectContent(Object currentContent, Collection forbiddenElemants, MDObject sourceMdo) {
                assert currentContent == null || currentContent instanceof OMConcept;

                Filter filter = metaclassFilter;
                // When editing an existing class, the filter narrows to that class and its
                // superclasses. When adding a new entry from a source that is a simple class, the
                // source's hierarchy is used instead. Only when neither applies is the precomputed
                // metaclass filter used. For example, editing class C with superclasses {B, A}
                // limits the dialog to {C, B, A}.
                if (currentContent instanceof OMSimpleClass) {
                    OMSimpleClass currentMetaclass = (OMSimpleClass)currentContent;
                    HashSet superclasses = new HashSet();
                    superclasses.add(currentMetaclass);
                    superclasses.addAll(currentMetaclass.getAllSuperclasses());
                    filter = new MyFilter(superclasses);
                } else if (currentContent == null && sourceMdo instanceof OMSimpleClass) {
                    OMSimpleClass currentMetaclass = (OMSimpleClass) sourceMdo;
                    HashSet superclasses = new HashSet();
                    superclasses.add(currentMetaclass);
                    superclasses.addAll(currentMetaclass.getAllSuperclasses());
                    filter = new MyFilter(superclasses);
                }
                String title = "Select Property";
                return ClassSelectionDialog.selectConcept
                        (title, (OMConcept) currentContent, true, filter, false);
            }
        };

        return propertySelectorAdapter;
    }

    /**
     * Preselects the current package if it is a namespace and returns the chosen package, or null
     * on cancel. When the current content is not a namespace, sourceMdo is dereferenced, so it
     * must then be non-null.
     */
    private static ContentSelectorAdapter getPackageSelectorAdapter() {
        ContentSelectorAdapter contentSelectorAdapter = new ContentSelectorAdapter() {
            public Object selectContent(Object currentContent, Collection forbiddenElements, MDObject sourceMdo) {
                assert currentContent == null || currentContent instanceof MDObject;
                MDObject mdObject = (MDObject) currentContent;
                OMNameSpace pkg = null;
                if (mdObject instanceof OMNameSpace) {
                    pkg = (OMNameSpace) mdObject;
                }
                PackageSelectionDialog pkgSelector = null;

                // The meta level comes from the current object when there is one; otherwise it is
                // 2 while the meta-model display is active and 1 otherwise.
                int metaLevel = mdObject != null ? mdObject.getMetaLevel() : ProjectUtil.isMetaModelDisplay() ? 2 : 1;

                pkgSelector = new PackageSelectionDialog(ProjectUtil.getProjectFrame(), CoherenceConstants.ontology_metadata_packageListTitle,
                        pkg, metaLevel,
                        sourceMdo instanceof OMNameSpace || sourceMdo.getMetaClass().equals(sourceMdo.getOntology().getMetaMetaModelApi().get_metamodel_basic_concepts_Package()));
                pkgSelector.show();
                if (pkgSelector.wasCancelPressed()) {
                    return null;
                }
                return pkgSelector.getSelectedPackage();
            }
        };
        return contentSelectorAdapter;
    }

    /**
     * Opens IndirectPropertyDialog seeded with the source class when the source is an
     * OMSimpleClass, and with null otherwise. It returns the dialog's property unless cancel was
     * pressed.
     */
    private static ContentSelectorAdapter getPropertyPathSelectorAdapter() {
        final ContentSelectorAdapter packageSelectorAdapter = new ContentSelectorAdapter() {
            public Object selectContent(Object currentContent, Collection forbiddenElements, MDObject sourceMdo) {
                assert currentContent == null || currentContent instanceof MDObject;
                OMSimpleClass src = null;
                if (sourceMdo instanceof OMSimpleClass) {
                    src = (OMSimpleClass) sourceMdo;
                }
                final IndirectPropertyDialog dlg = new IndirectPropertyDialog(ProjectUtil.getProjectFrame(), src);
                // Pressing OK disposes the dialog; the result is read from it after show returns.
                dlg.addOKListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        dlg.dispose();
                    }
                });
                dlg.show();
                return dlg.wasCancelPressed() ? null : dlg.getProperty();
            }
        };
        return packageSelectorAdapter;
    }

    /**
     * A null value clears the list in place and counts as valid. Otherwise the list is replaced by
     * a fresh copy of the unwrapped items, so GUI edits do not alter the value's own list, and the
     * GUI is then redrawn with the value's validity.
     */
    @Override
    protected void updateGUIToMDValue() {
        boolean valid = true;
        MDVal mdValue = getMDValue();
        if (mdValue == null) {
            fCompGui.getList().clear();
        } else {
            valid = mdValue.isValid();
            List newContainerInstance = new ArrayList();
            newContainerInstance.addAll(mdValue.getItemsUnwrapped());
            fCompGui.setList(newContainerInstance);
        }
        fCompGui.updateGuiToMirrorInternalInstance(valid);
    }

    @Override
    protected boolean hasMDValueChanged() {
        // A null value with an empty list counts as unchanged, and a null value with any items
        // counts as changed. In every other case the GUI list is compared with a fresh ArrayList
        // of the stored items using the list's own equals.
        if (getMDValue() == null && fCompGui.getList().isEmpty()) {
            return false;
        } else {
            return getMDValue() == null || !fCompGui.getList().equals(new ArrayList(getMDValue().getItemsUnwrapped()));
        }
    }

    @Override
    protected MDVal newMDValue() {
        // The GUI list is copied, so the new MDVal does not share the GUI's working list.
        List list = new ArrayList();
        list.addAll(fCompGui.getList());
        return MDValueFactory.createMDValue(getMetaProperty(), list);
    }

    public JComponent getOuterComponent() {
        return fCompGui.getOuterComponent();
    }

    public JComponent getInnerComponent() {
        return fCompGui.getInnerComponent();
    }

    @Override
    public void disable() {
        // Editing is switched off before the buttons are refreshed, so their enabled state is
        // computed from the read-only setting.
        fCompGui.setEditable(false);
        fCompGui.setEnableStateForButtons();
    }

    /**
     * Non-static because it reads the enclosing component's list. It loops until the user cancels,
     * re-picks the entry being edited, or picks an object not yet in the list; each duplicate is
     * reported through ExceptionHandler and the dialog opens again. The wrapped adapter must
     * return an MDObject or null, and it always receives null as the forbidden elements.
     */
    private class DuplicateTestingContentSelectorAdapter implements ContentSelectorAdapter {
        private final ContentSelectorAdapter fOrigContentSelectorAdapter;

        public DuplicateTestingContentSelectorAdapter(ContentSelectorAdapter origContentSelectorAdapter) {
            fOrigContentSelectorAdapter = origContentSelectorAdapter;
        }

        public Object selectContent(Object curentContent, Collection forbiddenElemants, MDObject sourceMdo) {
            while (true) {
                MDObject newObj = (MDObject) fOrigContentSelectorAdapter.selectContent(curentContent, null, sourceMdo);
                if (newObj == null) { //user hits "cancel"
                    return null;
                } else if (curentContent != null && newObj.equals(curentContent)) { //user hits "OK" in edit mode
                    return newObj;
                } else if (!fCompGui.getList().contains(newObj)) { //user hits "OK" in other than edit mode; no conflict with existing entry
                    return newObj;
                } else { //user hits "OK" in other than edit mode; conflict with existing entry
                    ExceptionHandler.handle(new DuplicateEntryException(newObj.toString()));
                    //report the duplicate and let the user select again
                }
            }
        }

    }

    /**
     * Accepts null and tree nodes outright and unwraps a FlatMDObject before testing it. A
     * namespace passes when any of its classes passes; the test recurses, and the loop visits
     * every class without stopping early. A simple class passes by membership, and a function
     * passes through its source class. For example, a namespace with classes [A, B] and allowed
     * set {B} is accepted.
     */
    private static class MyFilter implements Filter {
        private final Collection fMetaclasses;

        public MyFilter(Collection metaclasses) {
            fMetaclasses = metaclasses;
        }

        public boolean accepts(Object o) {
            if (o == null) return true;
            if (o instanceof FlatMDObject) {
                FlatMDObject flatMDObject = (FlatMDObject) o;
                o = flatMDObject.getMDObject();
            }
            if (o instanceof OMNameSpace) {
                OMNameSpace ns = (OMNameSpace) o;
                Sequence classes = ns.getClasses();
                boolean hasAtLeastOneAcceptedClass = false;
                for (int i = 0; i < classes.size(); i++) {
                    Object aClass = classes.get(i);
                    if (accepts(aClass)) hasAtLeastOneAcceptedClass = true;
                }
                return hasAtLeastOneAcceptedClass;
            }
            OMSimpleClass omSimpleClass = null;
            if (o instanceof OMSimpleClass) {
                omSimpleClass = (OMSimpleClass) o;
            } else if (o instanceof OMFunction) {
                OMFunction omFunction = (OMFunction) o;
                omSimpleClass = omFunction.getSourceClass();
            } else if (o instanceof DefaultMutableTreeNode) {
                return true;
            }

            // Types not handled above leave omSimpleClass null, so for them the answer is whether
            // the collection contains null.
            return fMetaclasses.contains(omSimpleClass);
        }
    }
}

/*
 * Edits a list of text values held under a meta-property, using a ListCompGUI whose selector is a
 * text-entry dialog. The selector turns the current entry, a String or UString, into a String; the
 * dialog validates the input; and accepted text is parsed into a new instance of the target's
 * datatype. updateGUIToMDValue loads the stored items into a fresh list, and newMDValue turns each
 * GUI entry back into its toString form. getCurentGUIText exposes the list's string form, or null
 * when the list is empty.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.metadata.fieldtypes.DuplicateEntryException;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.editor.Editor;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.CCSequence;
import com.evdalio.ontology.model.CCSet;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;

public class MDTextListComp extends AbstractTextBasedMDComponent {

    private ListCompGUI fCompGui;

    public MDTextListComp(final OMFunction metaProp, boolean editable, int rows, MDObject sourceMDObject) {
        super(metaProp);
        ContentSelectorAdapter contentSelectorAdapter = new ContentSelectorAdapter() {
            // A null current content means a new entry is being added, so no text is prefilled and
            // no entry is exempt from the duplicate check.
            public Object selectContent(Object curentContent, Collection forbiddenElemants, MDObject sourceMdo) {
                String curentString;
                if (curentContent != null) {
                    assert ((curentContent instanceof String) || (curentContent instanceof UString)) : curentContent;
                    if (curentContent instanceof UString) {
                        curentString = ((UString) curentContent).asString();
                    } else {
                        curentString = (String) curentContent;
                    }
                } else {
                    curentString = null;
                }
                EditContentDialog addContentDialog = new EditContentDialog(Editor.getFrame(), CoherenceConstants.ontology_metadata_textListTitle, curentString) {
                    @Override
                    public Object getValidatedInput() throws ExtendedException {
                        // Rejects empty text. A duplicate is rejected only when it differs from
                        // the string being edited and the GUI list is a CCSet or CCSequence. For
                        // example, in the set ["a", "b"], editing "a" and entering "b" fails,
                        // while entering "a" again passes.
                        String textContent = getTextContent();
                        if (textContent.length() == 0) {
                            throw createEmptyEntryException();
                        }
                        if (fCompGui.getListArr().indexOf(textContent) != -1) {
                            if (curentString == null || !curentString.equals(textContent)) {
                                if (fCompGui.getList() instanceof CCSet || fCompGui.getList() instanceof CCSequence) {
                                    throw new DuplicateEntryException(textContent);
                                }
                            }
                        }
                        return textContent;
                    }
                };
                addContentDialog.show();
                if (addContentDialog.wasOKPressed()) {
                    String val = (String) addContentDialog.getAddedContent();
                    // The accepted text is parsed into a fresh in-memory instance of the target's
                    // immediate datatype, so the list receives a UInstance rather than a String.
                    UInstance inst = metaProp.getTarget().getImmediateDatatype().newInstance(MemFactory.getInstance());
                    inst.readFrom(val);
                    return inst;
                } else {
                    return null;
                }
            }
        };
        // Unlike the object list, this uses the meta-property's own path and is never view-only.
        fCompGui = new ListCompGUI(this, editable, new ArrayList(), contentSelectorAdapter, metaProp.getPropertyPath(), rows, sourceMDObject, false);
    }

    @Override
    protected String getCurentGUIText() {
        // An empty list yields null instead of the empty list's string form.
        if (fCompGui.getList().isEmpty()) {
            return null;
        } else {
            return fCompGui.getList().toString();
        }
    }

    @Override
    protected void updateGUIToMDValue() {
        boolean valid = true;
        MDVal mdValue = getMDValue();
        // A null value clears the list in place; otherwise the list is replaced by a copy, so GUI
        // edits leave the value's items untouched.
        if (mdValue == null) {
            fCompGui.getList().clear();
        } else {
            valid = mdValue.isValid();
            List mdContainerInstance = mdValue.getItemsUnwrapped();
            List newContainerIstance = new ArrayList();
            newContainerIstance.addAll(mdContainerInstance);
            fCompGui.setList(newContainerIstance);
        }
        fCompGui.updateGuiToMirrorInternalInstance(valid);
    }

    @Override
    protected MDVal newMDValue() {
        // Each entry, whether a String or a UInstance, is stored as its toString form, so the new
        // value always holds plain strings in list order.
        Collection guiList = fCompGui.getList();
        ArrayList strs = new ArrayList(guiList.size());
        Iterator it = guiList.iterator();
        while (it.hasNext()) {
            Object o = it.next();
            strs.add(o.toString());
        }
        return MDValueFactory.createMDValue(getMetaProperty(), strs);
    }

    public JComponent getOuterComponent() {
        return fCompGui.getOuterComponent();
    }

    public JComponent getInnerComponent() {
        return fCompGui.getInnerComponent();
    }

    @Override
    public Datatype getDataType() {
        return getMetaProperty().getDatatype();
    }

    @Override
    public void disable() {
        // Editing is switched off before the buttons are refreshed, so their enabled state follows
        // the read-only setting.
        fCompGui.setEditable(false);
        fCompGui.setEnableStateForButtons();
    }
}

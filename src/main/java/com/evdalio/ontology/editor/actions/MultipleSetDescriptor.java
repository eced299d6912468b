/*
 * Lets the user edit metadata on several selected objects at once. It first checks the selection.
 * It then opens a metadata dialog on a fresh object of the metaclass they share. When the user
 * presses OK, the dialog's changed values are applied to each selected object. The selection comes
 * from getSelected, which subclasses can override to supply their own list. The whole list is
 * validated before any dialog appears, so a mixed or read-only selection aborts with an exception
 * and nothing is changed.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.metadata.gui.MetadataDialog;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.SetMetadataValues;
import com.evdalio.ontology.metamodel.DifferentMetaclassesException;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModeled;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUndoableActionObject;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultipleSetDescriptor extends AbstractProjectAction {
	
	public MultipleSetDescriptor(String name) {
		super(name);
	}

	public MultipleSetDescriptor() {
		super("MultipleSetDescriptor");
	}

	/**
	 * @overrides com.evdalio.ontology.editor.actions.AbstractProjectAction#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt)  throws ExtendedException {
		ProjectController proj = getProjectController();
		// A null list ends the action silently. The list is final because the OK listener reads it
		// again after the dialog closes.
		final List selected = getSelected(proj);
		if (selected == null) {
			return;
		}
		OMSimpleClass metaClass = null;
		MetaModeled prevMetaModeled = null;
		// Each element is cast to MDObject. Each metaclass is compared only with the one before
		// it, but any mismatch throws, so finishing the loop means every element shares one
		// metaclass.
		for (Iterator it = selected.iterator(); it.hasNext();) {
			Object o = it.next();
			MDObject metamodeled = (MDObject) o;
			OMSimpleClass cls = metamodeled.getMetaClass();
			
			// Must be all of the same type, and must be editable
			if (metaClass != null && !metaClass.equals(cls)) {
				String label = metamodeled.getTerminology().getLabel();
				String prevLabel = prevMetaModeled.getTerminology().getLabel();
				// Use the terminology labels unless they are equal
				if (label.equals(prevLabel)) {
					// just use metaclass name
					label = metamodeled.getMetaClass().getName();
					prevLabel = prevMetaModeled.getMetaClass().getName();
				}
				// The exception carries the two clashing names, current first and previous second.
				throw new DifferentMetaclassesException(null,
						new String[] { label, prevLabel }, null);
			}
			metaClass = cls;
			prevMetaModeled = metamodeled;
			
			// Editability is checked per element after the type check, so the first read-only
			// object stops the action.
			if (!metamodeled.isEditable()) {
				throw new ExtendedException("com.evdalio.ontology.editor.actions.MultipleSetDescriptor.notEditable");
			}
		}
		
		// create a dummy metadata object to show the metadata dialog
		final MDObject mdobj = MDObject.createNewMDO(metaClass, true);
		// The property returned by the NamedConcept name accessor goes into the ignore list passed
		// to the dialog.
		List ignoreProps = new ArrayList(1);
		assert mdobj.getMetaLevel() == Ontology.METAMODEL;
		ignoreProps.add(MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3));
		final MetadataDialog mdDlg = new MetadataDialog(ProjectController.getProjectFrame(), 
													"Multiple Descriptor Selection", mdobj, 
													true, ignoreProps); 
		mdDlg.addOKListener(new ProjectUndoableActionObject("MultipleSetDescriptor") {
			public boolean undoableActionPerformed(ActionEvent e) {
				try {
					// Each object gets the result of MDVal.copyMDVs on the changed values, not the
					// dialog's list itself, and each update runs as its own SetMetadataValues
					// command.
					List changedValues = mdDlg.getChangedValues();
					Iterator it = selected.iterator();
					while (it.hasNext()) {
						Object o = it.next();
						MDObject mdo = (MDObject) o;
						new SetMetadataValues(mdo, MDVal.copyMDVs(changedValues)).execute();
					}
				} catch (ExtendedException e1) {
					ExceptionHandler.handle(e1);
					return false;
				}
				mdDlg.dispose();
				return true;
			}
		});
		// The OK listener is registered before show, so it is in place when the user confirms.
		mdDlg.show();
	}

	/**
	 * The default selection is the set of concepts multiply selected in the currently displayed
	 * component.
	 */
	protected List getSelected(ProjectController proj) {
		ComponentDisplay cd = proj.getCurrentDisplayedComponent();
		return cd.getMultipleSelectedConcepts();
	}	

}

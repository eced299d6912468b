/*
 * A version of the multiple-descriptor action that edits concepts handed in through setParam
 * instead of the current display selection. setParam must be called before each run, because the
 * list is cleared once a run returns normally.
 */
package com.evdalio.ontology.editor.actions;

import com.evdalio.UConcept;
import com.evdalio.gui.ParameterizedAction;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;

import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;

public class ParameterizedMultipleSetDescriptor extends MultipleSetDescriptor implements ParameterizedAction {
	
	/**
	 * Holds the concepts from setParam until the next run. While it is null, the parent action
	 * returns without doing anything.
	 */
	protected List fMetamodeledParams ;

	public ParameterizedMultipleSetDescriptor(String name) {
		super(name);
	}

	public ParameterizedMultipleSetDescriptor() {
		super("ParameterizedMultipleSetDescriptor");
	}

	protected List getSelected(ProjectController proj) {
		return this.fMetamodeledParams;
	}

	/**
	 * @overrides com.evdalio.ontology.editor.actions.MultipleSetDescriptor#concreteActionPerformed(java.awt.event.ActionEvent)
	 */
	public void concreteActionPerformed(ActionEvent evt) throws ExtendedException {
		super.concreteActionPerformed(evt);
		// This is cleared after the parent has shown the dialog. The OK listener keeps its own
		// reference to the list, so clearing the field does not affect it.
		if (fMetamodeledParams != null) {
			// release the parameters after use
			fMetamodeledParams = null;
		}
	}

	/**
	 * @overrides com.evdalio.gui.ParameterizedAction#setParam(com.evdalio.UConcept[], java.util.EventObject)
	 */
	public void setParam(UConcept[] concepts, EventObject event) {
		// Arrays.asList gives a fixed-size list backed by the given array.
		fMetamodeledParams = Arrays.asList(concepts);
	}

	/**
	 * @overrides com.evdalio.gui.ParameterizedAction#getParam()
	 */
	public UConcept[] getParam() {
		// With no parameters set, the field is null and this call throws NullPointerException.
		return (UConcept[]) fMetamodeledParams.toArray(new UConcept[0]);
	}	

}

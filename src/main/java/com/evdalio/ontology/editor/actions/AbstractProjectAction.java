package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.editor.actions.debug.LogCommandTimes;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.UTimer;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.awt.event.ActionEvent;

import org.apache.log4j.Logger;

/**
 * The parent class for all actions
 *
 * Assumes that a project is currently loaded.
 * Also handles logging command times since this
 * is the parent of nearly all action objects.
 * 
 * 
 */
public abstract class AbstractProjectAction extends ActionObject {
    
    public static final String IBM_COPYRIGHT =
        "Licensed Materials – Property of Acme Corp. " +
        "© Copyright Acme Corp. 2006, 2008 " +
        " All Rights Reserved.";
    
    
    private static final Logger LOGGER = 
        ULog.getLogger(AbstractProjectAction.class);
	
	/**
	 * Ctor.
	 * @param name
	 */
	public AbstractProjectAction(String name) {
		super(name);		
	}

	/**
     * Perform the action
     *
     */
	protected final void tryActionPerformed(ActionEvent evt) 
		throws ExtendedException {
	
		// This method is final so every subclass is timed the same way; subclasses put their work
		// in concreteActionPerformed. The start and the end are each timed only while
		// LogCommandTimes.fEnabled is set.
		if (LogCommandTimes.fEnabled) {
            String className = Utilities.formatClassName(this.getClass());
			UTimer.start(this, "Starting action " + className);
		}
		
		// If this throws, the end timing and print are skipped and the exception reaches
		// ActionObject.actionPerformed.
		concreteActionPerformed(evt);
	
		if (LogCommandTimes.fEnabled) {
            String className = Utilities.formatClassName(this.getClass());
			UTimer.end(this, "Ending action " + className);
			UTimer.print(this, "The action took");
		}
	}
	
	/**
     * This method should be overridden by derrived classes. 
     * Once the parent class finishes it's work 
     * This method will be called for the actuall work implementation.
     * 
     * @param evt is the action event
     * @throws ExtendedException if necessary
     */
    public abstract void concreteActionPerformed(ActionEvent evt)
    	throws ExtendedException;
    
	
	/**
	 * Indicates whether a project is currently loaded
	 */
    public boolean shouldBeEnabled(ProjectController proj) {
        // When reached through ActionObject.shouldBeEnabled(Object), proj is not null and already
        // has a workspace and project model.
        if (!proj.isProjectDisplayed()) {
            return false;
        }
        return true;
    }

    /**
     * States whether this action can be performed on metamodel elements.
     * Here it is true. Child classes may override to change this behaviour
     *  
     * @return can act on meta elements
     */
    public boolean isMetamodelAction() {
        return true;
    }
}

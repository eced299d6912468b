package com.evdalio.ontology.editor.actions;

import com.evdalio.ontology.project.ProjectController;

/**
 * This class represents actions that
 * either are independent of the project or
 * require the project to be loaded.
 * 
 *
 */
public abstract class AbstractIndependentAction extends ActionObject {
    
	/**
	 * Ctor.
	 * @param name
	 */
	public AbstractIndependentAction(String name) {
    	super(name);
    }
	
    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#shouldBeEnabled(com.evdalio.ontology.project.ProjectController)
     */
    public boolean shouldBeEnabled(ProjectController proj) {
        // Enabled whether or not a project is displayed.
        return true;
    }
    
    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#isMetamodelAction()
     */
    public boolean isMetamodelAction()
    {
       // Independent actions also count as metamodel actions.
       return true;  
    }
    
    /* (non-Javadoc)
     * @see com.evdalio.ontology.editor.actions.ActionObject#enableWhenNoWorkspace()
     */
    protected boolean enableWhenNoWorkspace() {
        // Lets ActionObject.shouldBeEnabled(Object) return true even before a workspace with a
        // project model exists.
        return true;
    }    
}

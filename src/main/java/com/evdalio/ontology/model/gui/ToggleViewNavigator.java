package com.evdalio.ontology.model.gui;

/**
 * Navigator of a display that offers two views. ToggleView casts the current navigator to this
 * type.
 */
public interface ToggleViewNavigator {
	/**
	 * A display may implement two very different views for its content
	 * depending on the task of the user. This method toggles these
	 * views. 
	 */
	public void toggleView();
	
    /**
     * A display may implement two very different views for its content
     * depending on the task of the user. Here the Package View is targeted
     */
    public void toggleToPackageView();
    
}

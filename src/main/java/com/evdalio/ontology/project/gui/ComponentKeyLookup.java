/*
 * Keeps a registry of the project's components keyed by ProjectKeys constants, building the
 * authoring, metadata-search and invalidity-list components and calling init on each before
 * storing it. Lookups go by key, or in reverse by a linear scan over the map. reinit empties each
 * component's navigation panel, discards its navigator, empties any entered editor panel, and then
 * rebuilds the whole registry with new instances.
 */
package com.evdalio.ontology.project.gui;

import com.evdalio.ontology.model.gui.AuthoringComponent;
import com.evdalio.ontology.project.invaliditylist.gui.InvalidityListComponent;
import com.evdalio.ontology.project.metadata.search.gui.MetadataSearchComponent;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JPanel;

/**
 * Returns the components.
 */
public class ComponentKeyLookup implements ProjectKeys{
    
    private Map fComponents = new HashMap();// Integer to ComponentDisplay
    private ProjectFrame fProjectFrame;
    
    public ComponentKeyLookup(ProjectFrame projFrame) {
        fProjectFrame = projFrame;
        fill();
    }
    
    private void fill() {
        // Clearing makes a refill replace every entry rather than keep the old instances beside
        // the new ones.
        fComponents.clear();
        add(M2_MODEL, new AuthoringComponent(fProjectFrame, true));
        add(M2_SEARCH, new MetadataSearchComponent(fProjectFrame));
        add(M2_INVALIDITY, new InvalidityListComponent(fProjectFrame, 2));
    }
    
    private void add(Integer key, ComponentDisplay cd) {
        // Each component is initialised before it becomes reachable through getComponent.
        cd.init();
        fComponents.put(key, cd);
    }
    
    public ComponentDisplay getComponent(Integer key) {
        return (ComponentDisplay)fComponents.get(key);
    }
    
    public Collection getAllComponents() {
        return fComponents.values();
    }
    
    public Integer getKey(ComponentDisplay cd) {
        Iterator it = fComponents.keySet().iterator();
        while (it.hasNext()) {
            Integer key = (Integer)it.next();
            ComponentDisplay val = getComponent(key);
            // Uses the component's equals, which is reference identity unless a subclass overrides
            // it.
            if(val.equals(cd)) {
                return key;
            }
        }
        // -1 is returned when the component is not registered.
        return new Integer(-1);
    }
    
    public void reinit() {
        // Just recreate what can be recreated but be nice enough to notify the 
        // navigator
        for (Iterator iterator = fComponents.values().iterator(); iterator.hasNext();) {
            ComponentDisplay cd = (ComponentDisplay) iterator.next();
            
            // clear trees
            cd.getNavigationPanel().removeAll();
            // Lets the navigator release what it holds before its component is dropped.
            cd.getNavigator().discard();
            
            JPanel editorPanel = cd.getEditorPanel(); 
            // The editor panel is null for components that are not currently entered.
            if (editorPanel != null) {
                editorPanel.removeAll();
            }
        }
        
        // New instances replace the old ones, so a ComponentDisplay reference taken earlier is no
        // longer the registered one afterwards.
        fill();
    }

}

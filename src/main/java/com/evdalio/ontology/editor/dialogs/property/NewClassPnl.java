/*
 * A panel for defining a new class as a property type. It wraps a NewClassPanel prefilled with a
 * generated unique name in the selected class's namespace and with the ontology's root class as
 * superclass. getType produces the new class only after selected() has been called and only when
 * createIfNeeded is true; in every other case it returns null. cleanup asks the wrapped panel to
 * delete the class it created.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.gui.advancednewclass.NewClassInfoPanel;
import com.evdalio.ontology.model.gui.advancednewclass.NewClassPanel;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NewClassPnl extends JPanel implements TypeSelector {
    BorderLayout fThisLayout = new BorderLayout();
    JPanel fMiddlePnl = new JPanel();
    BorderLayout fTypePnlLayout = new BorderLayout();
    JLabel fTypeLbl = new JLabel();
    JTextField fTypeTxt = new JTextField();
    JPanel fTypePnl = new JPanel();
    NewClassPanel fNewClassPanel = null;
    /**
     * Holds the class last returned by getType and is replaced on each call that reaches the
     * wrapped panel.
     */
    OMSimpleClass fNewlyCreatedClass = null;
    /**
     * Set by selected() and not reset anywhere in this class.
     */
    private boolean fSelected = false;

    public NewClassPnl(ComponentDisplay cd, OMSimpleClass currentSelectedClass) {
        
        // currentSelectedClass must be non-null; it supplies only the ontology and the default
        // namespace, not the superclass.
        Ontology ont = currentSelectedClass.getManager().getOntology();
        OMNameSpace defaultNs = currentSelectedClass.getNameSpace();
        OMSimpleClass suggestedSuperclass = ont.getRootClass(); 
        String suggestedName = ont.getClassManager().generateUniqueName(defaultNs);
        try {
            fNewClassPanel = new NewClassPanel(suggestedName, defaultNs,
                    suggestedSuperclass, ont, cd);

            fThisLayout.setVgap(12);
            this.setLayout(fThisLayout);
            fTypePnlLayout.setHgap(6);
            fTypeLbl.setText("Type:");
            // ' ' + "" evaluates to a single space, so the field starts with one blank character.
            fTypeTxt.setText(' ' + "");
            fTypePnl.setLayout(fTypePnlLayout);
           
            this.add(fMiddlePnl, BorderLayout.CENTER);
            fTypePnl.add(fTypeLbl, BorderLayout.WEST);
            fTypePnl.add(fTypeTxt, BorderLayout.CENTER);
            // fNewClassPanel is added to CENTER after fMiddlePnl, and BorderLayout shows only the
            // later component in that region.
            this.add(fNewClassPanel, BorderLayout.CENTER);
        } catch (Exception e) {
            e.printStackTrace();
            // Wrapping the cause makes construction fail, so no half-built panel is returned.
            throw new IllegalStateException("Could not create the new class panel", e);
        }
    }
    public void addConceptSelectionListener(ConceptSelectionListener  listener){
        fNewClassPanel.addConceptSelectionListener(listener);
    }

    /**
     * Any ExtendedException raised while deleting the created class reaches the caller.
     */
    public void cleanup () throws ExtendedException{
        fNewClassPanel.deleteCreatedClass();
    }

    /**
     * Example: getType(false) returns null; getType(true) before selected() also returns null;
     * getType(true) after selected() asks the wrapped panel for the new class on every call and
     * caches it.
     */
    public OMClass getType(boolean createIfNeeded) throws ExtendedException {
        if (!createIfNeeded)
            return null;
        // nothing to return until selected() was called
        if (!fSelected)
            return null;
        
        setNewlyCreatedClass (fNewClassPanel.getNewClass());
        return getNewlyCreatedClass();
    }
    
    /**
     * Gives callers direct access to the wrapped panel's info panel.
     */
    public NewClassInfoPanel   getClassInfoPanel(){
        return fNewClassPanel.getNewClassInfoPanel();
    }
    private void setNewlyCreatedClass (OMSimpleClass newClass){
        fNewlyCreatedClass = newClass;
    }
    
    private OMSimpleClass getNewlyCreatedClass(){
        return fNewlyCreatedClass;
    }
    
    /**
     * Marks this panel as selected, so that getType returns the new class.
     */
    public void selected(){
        fSelected = true;
    }

   
}

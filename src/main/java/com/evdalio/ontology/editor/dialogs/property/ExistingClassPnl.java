/*
 * A panel that lets the user pick an existing class as a type from a concept view of the project's
 * workspace, and shows the picked simple class in a read-only "Type:" field. The constructor
 * builds the ConceptViewPanel and hooks a listener that copies each selected OMSimpleClass into
 * the field. It then preselects the Integer class and then the String class, and turns on the
 * inheritance view if the class tree navigator uses it. Only after that does it lay out the
 * components in jbInit. getType reads the current selection back from the view, not from the text
 * field.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.gui.ClassTreeNavigator;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptViewPanel;
import com.evdalio.ontology.project.gui.ComponentDisplay;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.ExtendedException;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ExistingClassPnl extends JPanel implements TypeSelector {
    JPanel fMiddlePnl = new JPanel();
    JPanel fTopPnl = new JPanel();
    BorderLayout fThisLayout = new BorderLayout();
    BorderLayout fTopPnlLayout = new BorderLayout();
    BorderLayout fMiddlePnlLayout = new BorderLayout();
    JLabel fTypeLbl = new JLabel();
    JTextField fTypeTxt = new JTextField();
    /**
     * Created in the constructor, so every method that delegates to it relies on construction
     * having completed.
     */
    ConceptViewPanel fConceptViewPanel = null;
    ComponentDisplay fComponentDisplay = null;

    private void setComponentDisplay(ComponentDisplay cd) {
        fComponentDisplay = cd;
    }

    private ComponentDisplay getComponentDisplay() {
        return fComponentDisplay;
    }
    
    /**
     * Forwards to the view panel, so added listeners are notified alongside the internal listener
     * that updates the type field.
     */
    public void addConceptSelectionListener(ConceptSelectionListener  listener){
        fConceptViewPanel.addListenerToList(listener);
    }

    /**
     * Any exception here is rethrown unchecked, so no panel lacking its layout or
     * fConceptViewPanel is handed to the caller.
     */
    public ExistingClassPnl(ComponentDisplay cd, int metaLevel) {
        try {
            fConceptViewPanel = new ConceptViewPanel(false, metaLevel);
            // Must be set before the preselection call below, which reaches the project through
            // getComponentDisplay; setting it later would make that call fail on a null display.
            setComponentDisplay(cd);
            fConceptViewPanel.displayWorkSpace(cd.getProject().getWorkSpace());         
            // Selections that are not OMSimpleClass are ignored here, so the field keeps the last
            // simple class even when getType would return a different OMClass.
            fConceptViewPanel.addListenerToList(new ConceptSelectionListener() {
                public void objectSelected(SelectionEvent evt) {
                    OMConcept concept = (OMConcept) evt.getSelected();
                    if (concept instanceof OMSimpleClass){
                        setTypeText((OMSimpleClass) concept);
                    }
                }
            });           
           // The Integer class is selected before the String class, so String is the later of the
           // two selections.
           selectStringAndExpandDatumInConceptViewPanel(fConceptViewPanel);
           if (ProjectUtil.isClassTreeDisplay()){
                // The cast assumes the navigator is a ClassTreeNavigator whenever the class tree
                // display is on; any other navigator raises ClassCastException, which the catch
                // wraps in IllegalStateException.
                ClassTreeNavigator nav = (ClassTreeNavigator)cd.getNavigator();
                if (nav.isInheritanceView()){
                    fConceptViewPanel.showInheritanceView();
                }
           }
           // Layout runs last because it adds fConceptViewPanel into fMiddlePnl, which needs the
           // view to exist.
           this.jbInit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
    /**
     * Aligns the view buttons of the ConceptViewPanel to the left.
     */
    public void alignViewButtonsLeft(){
        fConceptViewPanel.alignViewButtonsLeft();
    }
    
    void selectStringAndExpandDatumInConceptViewPanel(){
        selectStringAndExpandDatumInConceptViewPanel(fConceptViewPanel);
    }
    
     /**
      * The view comes from the parameter, but the class manager always comes from the stored
      * component display's project meta model.
      */
     void selectStringAndExpandDatumInConceptViewPanel(ConceptViewPanel view){    
        OMClassManager mngr = getComponentDisplay().getProject().getWorkSpace().getProjectModel().getMetaModel().getClassManager();
        view.selectConcept( mngr.getIntegerClass());
        view.selectConcept( mngr.getStringClass());
    }

    /**
     * createIfNeeded is ignored. A null selection fails the instanceof test, so an empty selection
     * throws NoClassSelectedException just as a selected non-class concept does.
     */
    public OMClass getType(boolean createIfNeeded) throws  NoClassSelectedException{
        OMConcept c = fConceptViewPanel.getSelectedConcept();
        if  (c instanceof OMClass) return (OMClass) c;
        else throw new NoClassSelectedException();
    }
    
    void initializeWithType (OMSimpleClass clazz){
        fConceptViewPanel.selectConcept (clazz);
        
    }

    private void setTypeText (OMSimpleClass clazz) {
        String classString = EditorUtil.toFormattedString(clazz);
        fTypeTxt.setText(classString);
    }

    private void jbInit() throws Exception {
        this.setLayout(fThisLayout);
        fTopPnl.setLayout(fTopPnlLayout);
        fMiddlePnl.setLayout(fMiddlePnlLayout);
        fTypeLbl.setText("Type:");
        fTopPnlLayout.setHgap(6);
        fThisLayout.setVgap(12);
        // Read-only, so the field changes only through selections in the view.
        fTypeTxt.setEditable(false);
        this.add(fMiddlePnl, BorderLayout.CENTER);
        this.add(fTopPnl, BorderLayout.NORTH);
        fTopPnl.add(fTypeLbl, BorderLayout.WEST);
        fTopPnl.add(fTypeTxt, BorderLayout.CENTER);
        fMiddlePnl.add(fConceptViewPanel, BorderLayout.CENTER);

    }

    /**
     * Carries no message key and no arguments, because both superclass arguments are null.
     */
    class NoClassSelectedException extends ExtendedException {
        public NoClassSelectedException() {
            super(null, null);
        }
    }

    
    
}

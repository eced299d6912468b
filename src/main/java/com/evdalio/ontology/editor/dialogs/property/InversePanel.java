/*
 * A panel for choosing an optional inverse of the property being edited. It shows a tree of
 * direct, valid properties of the inverse's source class, a button that clears the choice, and a
 * label naming the class the inverse must point to. Cards switch between the tree and a "No
 * inverse available." label, depending on whether setTargetAndSourceOfInverseProp receives a
 * source. The renderer stores the inverse target and marks as special each path that
 * isLegalInverse accepts; that check compares the path's first function against fSourceClass and
 * this target. The selection itself lives in the IndirectPropertyPanel, and getProperty,
 * getInverseWanted and the remove button all read or reset it there.
 */
package com.evdalio.ontology.editor.dialogs.property;

import com.evdalio.UConcept;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.UButton;
import com.evdalio.gui.components.UCardPanel;
import com.evdalio.gui.components.UEmptyLabelHolderPanel;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.ontology.tests.PureOntologyTestable;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.junit.OMTestCase;
import com.evdalio.util.StringUtil;
import com.evdalio.util.htmlinswing.HTMLUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class InversePanel extends UBorderPanel{
    /**
     * A single static Insets instance is returned by every InversePanel's getInsets, so mutating
     * it affects all of them.
     */
    static Insets fInsets = new Insets (6, 6, 6, 6);
    private IndirectPropertyPanel fIndirectPnl;
    private UCardPanel fTreeOrLabelPanel = new UCardPanel();
    private InversePropertyTreeRenderer fTreeRenderer = new InversePropertyTreeRenderer ();
    private UButton fRemoveInverseBtn = new UButton (CoherenceConstants.ontology_editor_dialogs_property_PropertyDlgCfg_NoInverseBtnLbl);
    /**
     * Stays null until a non-null source is passed in; while it is null, equals never matches, so
     * isLegalInverse rejects every path.
     */
    private OMSimpleClass fSourceClass;
    private JComponent fNoInversePossiblePanel;

    /**
     * srcOfEditedProp becomes the inverse's target and is named in the label. typeOfEditedProp
     * only sets the tree's initial source class. The constructor ends in the no-inverse state.
     */
    public InversePanel(OMSimpleClass srcOfEditedProp, OMSimpleClass typeOfEditedProp) {
        fRemoveInverseBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) { 
                // Resets the tree to its visible root and disables the button until the selection
                // listener sees a non-empty path again.
                fIndirectPnl.selectVisibleRoot();
               fRemoveInverseBtn.setEnabled(false);
            }
        });  
        String inverseLblPattern = HTMLUtil.getAsHtmlLabel (PropertyDlgCfg.INVERSE_TYPE);
        String formatedInversesTargetType  = EditorUtil.toFormattedString(srcOfEditedProp);
        String coloredInverseType = HTMLUtil.getColored
            (formatedInversesTargetType, PropertyTreeRenderer.getSpecialColor());
        // Fills the INVERSE_TYPE pattern with the coloured name of srcOfEditedProp, which the
        // constructor also makes the target every legal inverse must have; a later change of
        // target does not update this label.
        String inverseLbl = StringUtil.applyPattern (inverseLblPattern, new String[] {coloredInverseType});
        JLabel inverseExpl = new JLabel (inverseLbl);
        Box top = Box.createHorizontalBox();
        top.add (fRemoveInverseBtn);
        top.add (Box.createHorizontalStrut(12));
        top.add (inverseExpl); 
        fIndirectPnl = new IndirectPropertyPanel  (fTreeRenderer, true,false, false,true) {            
            @Override
            public Insets getInsets(){
                return GuiUtil.STANDARD_INSETS; 
            }
        };
        // Remains the tree's source after construction, because the call at the end of the
        // constructor passes a null source and so never replaces it.
        fIndirectPnl.setSourceClass(typeOfEditedProp);
        fIndirectPnl.setShowOnlyDirectProperties(true);
        fIndirectPnl.setDisplayValidOnly(true);        
        fIndirectPnl.addConceptSelectionListener(new ConceptSelectionListener (){
            public void objectSelected(SelectionEvent event) {
                // The remove button is enabled only while a non-empty path is selected.
                fRemoveInverseBtn.setEnabled(!PropertyPath.isEmpty (getProperty()));
            }           
        });       
        fNoInversePossiblePanel = new UEmptyLabelHolderPanel("No inverse available.") {          
            @Override
            public Insets getInsets(){                
                return new Insets(6, 0, 0, 0);
            }
        };
        fTreeOrLabelPanel.addCard(fIndirectPnl) ;
        fTreeOrLabelPanel.addCard(fNoInversePossiblePanel);
        addNorth (top);
        addCenter (fTreeOrLabelPanel);     
       // A null source shows the no-inverse card; callers must call again with a non-null source
       // to offer the tree.
       setTargetAndSourceOfInverseProp(srcOfEditedProp, null);

    }
    
    /**
     * Stores the source, hands it to the tree, and then resets the tree to its visible root.
     */
    private void setSourceOfInverseProp(OMSimpleClass inverseSource) {
        fSourceClass = inverseSource;
        fIndirectPnl.setSourceClass(fSourceClass);
        fIndirectPnl.selectVisibleRoot();
    }
    
    public OMSimpleClass getSourceOfInverseProp() {
        return fSourceClass;
    }
    
       
    /**
     * If inverseSource = null, inverse is not possible.
     * @param inverseTarget
     * @param inverseSource
     */
    public void setTargetAndSourceOfInverseProp(OMSimpleClass inverseTarget, OMSimpleClass inverseSource) {
        // The target is updated even when no inverse is possible, so the renderer always compares
        // against the latest target.
        fTreeRenderer.setInverseTarget(inverseTarget);
        if (inverseSource!=null){
            setSourceOfInverseProp(inverseSource);
            fTreeOrLabelPanel.showCard(fIndirectPnl);
        }       
        else {
            // In this branch fSourceClass keeps its previous value; only the tree selection is
            // reset and the card is swapped.
            fIndirectPnl.selectVisibleRoot();
            
            fTreeOrLabelPanel.showCard(fNoInversePossiblePanel);           
        } 
        
                       
    }
    
    @Override
    public  Insets getInsets(){
        return fInsets;
    }
    
    /**
     * Only the first function of the path is checked. It must start at fSourceClass and end at the
     * renderer's inverse target, and it must not be a system concept unless its current inverse is
     * null or is not one. Example: with source Passenger and target Reservation, a user function
     * Passenger to Reservation passes, but a system function whose inverse is also a system
     * concept fails.
     */
    boolean isLegalInverse (PropertyPath invProp){         
        if (PropertyPath.isEmpty(invProp))
            return false;
        OMFunction invFunc = invProp.getFirst ();
        // The cast happens before the other checks, so an inverse that is not an OMFunction throws
        // ClassCastException here.
        OMFunction prevInverseOfInvFunc = (OMFunction) invFunc.getInverse();
        return  (!PropertyPath.isEmpty(invProp) &&
            invFunc.getSourceClass().equals(getSourceOfInverseProp()) &&
            invFunc.getSimpleTargetOf().equals(fTreeRenderer.getInverseTarget())
            && (!invFunc.isSystemConcept() 
                    || prevInverseOfInvFunc == null || !prevInverseOfInvFunc.isSystemConcept()));
    }
       
    
    class InversePropertyTreeRenderer extends PropertyTreeRenderer {
        private OMSimpleClass fInverseTarget;        
        public OMSimpleClass getInverseTarget(){
            return fInverseTarget;
        }       
        public void setInverseTarget(OMSimpleClass inverseTarget){
            fInverseTarget = inverseTarget;
        }      
        @Override
        public boolean isSpecial(Object o) {           
            // Nodes that are not PropertyPath are never special; a path is special exactly when
            // isLegalInverse accepts it against the target held here.
            return o instanceof PropertyPath &&
                    isLegalInverse((PropertyPath) o);
        }
       
    }
    
    /**
     * True for any non-empty selected path; it does not check the path with isLegalInverse.
     */
    public boolean getInverseWanted () {
        return ! PropertyPath.isEmpty(getProperty()); 
    }
    
    public PropertyPath getProperty() {
        UConcept ontologicalConcept = fIndirectPnl.getOntologicalConcept();
        if (ontologicalConcept instanceof PropertyPath){
            PropertyPath pp =(PropertyPath) ontologicalConcept;
            // Empty paths become null, so callers see either null or a non-empty path.
            return pp.size()==0 ? null: pp;
        } else return null;
    }
    
    public void selectInverseFunction (OMFunction inverse){
        // A null or invalid inverse is ignored and the current selection stays as it is.
        if (inverse != null && inverse.isValid())
            fIndirectPnl.setPropertyPath(inverse.getPropertyPath());
    }
    
    public void addConceptSelectionListener (final ConceptSelectionListener listener){
        
        fIndirectPnl.addConceptSelectionListener (listener);
        // Each call adds another focus listener. When the tree gains focus with a non-empty path,
        // the listener is told about that path again even without a new selection.
        fIndirectPnl.getTree().addFocusListener(new FocusAdapter(){
            @Override
            public void focusGained(FocusEvent e) {               
                PropertyPath pp = fIndirectPnl.getProperty();
               // fire with the current property of the indirect property panel
               if (pp != null && pp.size()!=0)              
                    listener.objectSelected(new SelectionEvent(e.getSource()) {
                    @Override
                    public Object getSelected() {
                        // Read when getSelected is called, so the result can differ from the path
                        // checked when focus was gained.
                        return fIndirectPnl.getProperty();
                        }                    
                    });               
            } 
        });       
    }

    /**
     * A manual test, excluded from automatic runs, that opens the panel on the airlines model.
     * Reservation is the edited property's source, and the target of "passenger" is the inverse's
     * source.
     */
    public static class MyTester extends OMTestCase  implements NotAutomaticRunnable, PureOntologyTestable{    
        public MyTester (String s){
            super(s);
        }
        public void showPanel() throws Exception {
            GuiUtil.createTestFrame().dispose();
            getAirlinesModel(true);           
            api().selectNameSpace("AirDemo");
            
            OMSimpleClass srcClass = api().selectClass("Reservation");

            OMFunction func = api().selectFunction("passenger");

            OMSimpleClass srcOfInverse = func.getSimpleTargetOf();

            InversePanel  pnl = new InversePanel(srcClass, srcOfInverse);
            pnl.addConceptSelectionListener(new ConceptSelectionListener (){
                public void objectSelected(SelectionEvent event) {
                    System.out.println("object selected" + event.getSelected());            
                }        
            });
            // A non-null source switches the panel to the tree card.
            pnl.setTargetAndSourceOfInverseProp(srcClass, srcOfInverse);
            GuiUtil.createTestDialog(pnl);
            
        }
        public OMSimpleClass getString() throws Exception {                     
            ProjectModelImpl airlinesModel = getAirlinesModel();
            return airlinesModel.getOntology().getClassManager().getSimpleClass("fundamental.String");
        }
        public OMSimpleClass getBeing() throws Exception {             
            ProjectModelImpl airlinesModel = getAirlinesModel();
            return airlinesModel.getOntology().getRootClass();
        }     
    }
    
}

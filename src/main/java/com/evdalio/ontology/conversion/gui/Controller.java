/*
 * Relays type-check reports from the formula editor and concept selections from the chooser to an
 * ElementChooserView, while keeping the last reported legal type and operator set. The
 * typesChecked method compares each report with the stored state and asks the view to refresh only
 * the operators or properties that changed. The legality queries then answer from that stored
 * state.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.UConcept;
import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.editor.events.ConceptSelectionListener;
import com.evdalio.ontology.editor.events.SelectionEvent;

import java.util.Collections;
import java.util.Set;

/**
 * The View-handling bit of an ElementChooserView--ie the brains behind the show.
 * Tracks the legal type and legal operators reported for the formula and
 * updates the view when they change.
 */
class Controller implements ConceptSelectionListener, LegalTypeListener {

    private UConcept fParentConcept;
    private boolean fIsExistingConstraint = false;
    private Datatype fLegalType = UBeing.TYPE;
    private ElementChooserView fElementChooser;
    /**
     * Empty until the first report, so isOperatorLegal returns false for every operator before
     * then.
     */
    private Set fLegalOps = Collections.EMPTY_SET;

    Controller(ElementChooserView chooser) {
        fElementChooser = chooser;
    }

    public void typesChecked(Datatype legalType, Set legalOps) {
        // Operator sets are compared by content, but the type below is compared by reference, so
        // an equal but distinct Datatype instance still triggers updateProperties; operators are
        // refreshed before properties.
        if (!fLegalOps.equals(legalOps)) {
            fLegalOps = legalOps;
            fElementChooser.updateOperators();
        }
        if (legalType != fLegalType) {
            fLegalType = legalType;
            fElementChooser.updateProperties();
        }
    }

    public boolean isOperatorLegal(String opName) {
        Operator op = OperatorStore.getInstance().getOperator(opName);
        return isOperatorLegal(op);
    }

    public boolean isOperatorLegal(Operator op) {
        return getLegalOps().contains(op);
    }

    private Set getLegalOps() {
        return fLegalOps;
    }

    boolean isTypeNowLegal(Datatype type) {
        // A stored Invalid.TYPE makes every type illegal, even one that would pass isA against it.
        return fLegalType != Invalid.TYPE && type.isA(fLegalType);
    }

// ACTION METHODS    

    void insertOper() {
        fElementChooser.insertSelectedOperator();
    }

    /**
     * The operator name is not used; the view reads the selection itself.
     */
    void operSelected(String oper) {
        fElementChooser.operatorSelectionChanged();
    }

// ConceptSelectionListener implementation
    public void objectSelected(SelectionEvent evt) {
        fElementChooser.updateProperties();
    }

// ACCESSORS...

    void setParentConcept(UConcept parentConcept) {
        fParentConcept = parentConcept;
    }

    UConcept getParentConcept() {
        return fParentConcept;
    }

    /**
     * Returns the current legal type, which after any report is the value typesChecked stored
     * rather than the one given to setTargetDatatype.
     */
    public Datatype getTargetDatatype() {
        return fLegalType;
    }

    public void setTargetDatatype(Datatype type) {
        fLegalType = type;
    }

    boolean isExistingConstraint() {
        return fIsExistingConstraint;
    }

    void setExistingConstraint(boolean isExistingConstraint) {
        fIsExistingConstraint = isExistingConstraint;
    }

}

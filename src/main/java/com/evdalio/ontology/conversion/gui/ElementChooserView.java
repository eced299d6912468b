/*
 * Callbacks the Controller uses to make a view refresh its choices or insert the selected element.
 */
package com.evdalio.ontology.conversion.gui;

public interface ElementChooserView {
    public void updateOperators();
    public void updateProperties();
    public void operatorSelectionChanged();
    public void propertySelectionChanged();
    public void insertSelectedOperator();
    public void insertSelectedProperty();
}

/*
 * Extends view toggling with queries for the namespace and inheritance views.
 */
package com.evdalio.ontology.model.gui;

public interface ClassTreeNavigator extends ToggleViewNavigator {

  public boolean isPackageView();

  public boolean isInheritanceView();
}

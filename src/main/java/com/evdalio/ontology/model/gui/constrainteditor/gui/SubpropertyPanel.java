package com.evdalio.ontology.model.gui.constrainteditor.gui;

import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.ontology.editor.propertyselector.IndirectPropertyPanel;
import com.evdalio.ontology.editor.propertyselector.PropertyTreeRenderer;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Dimension;

import javax.swing.JLabel;

/**
 * Panel to specify subproperty restrictions.
 * The panel will display superpropertypanel  and other labels.
 * Only valid super properties will be displayed.
 */
public class SubpropertyPanel
  extends UBorderPanel
  implements ConstraintInfo, SubpropertyInfo {
  
  /** The subproperty being constrained; possibly null. */
  private PropertyPath fSubpropertyPath;

  private IndirectPropertyPanel fSuperpropertyPanel;

  /** Constructs this panel with the specified property.
   *  It originates from the specified class. */
  public SubpropertyPanel(OMSimpleClass clazz, PropertyPath subProperty) {
    super(0, 13);
    // The assertion only runs when assertions are enabled; otherwise a null class reaches
    // setSourceClass unchecked.
    assert clazz != null : "SubpropertyPanel CTOR: received null for clazz param" ; 
    fSubpropertyPath = subProperty;

    fSuperpropertyPanel =
      new IndirectPropertyPanel(new PropertyTreeRenderer(true) {
    	// Reads fSubpropertyPath each time a node is rendered, so a sub property replaced later by
    	// initializeFromExistingConstraint changes the markings. Nodes that are not PropertyPaths
    	// are passed on as null.
    	public boolean isSpecial(Object o) {
    		PropertyPath subPP = fSubpropertyPath;
    		PropertyPath superPP = o instanceof PropertyPath ? (PropertyPath) o :null;
    		return shouldSuggest(subPP, superPP);
    	  }
    }, 
    true, false, false,	true);
    fSuperpropertyPanel.setSourceClass(clazz);
    fSuperpropertyPanel.setShowOnlyDirectProperties(true);
    fSuperpropertyPanel.setDisplayValidOnly(true);
    jbInit();
  }

    /**
     * Suggest a super property only when both paths are non-empty and the sub path's simple target
     * is a subclass of the super path's simple target.
     */
    private boolean shouldSuggest(PropertyPath subPP, PropertyPath superPP) {
        return (!PropertyPath.isEmpty(superPP)
        && (!PropertyPath.isEmpty(subPP))
        && subPP.getSimpleTargetOf().isSubclassOf(superPP.getSimpleTargetOf()));
    }

    /**
     * Swing does not pass the enabled state on to child components, so the selector is set
     * explicitly.
     */
    public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    fSuperpropertyPanel.setEnabled(enabled);
  }

  /**
   * Restores the state of this panel (subproperty and selected super property)
   * to correspond to the specified existing constraint.
   */
  public void initializeFromExistingConstraint(SubPropertyConstraint existingConstraint) {
    // Replaces the sub property, so the renderer's suggestions follow the existing constraint from
    // here on.
    fSubpropertyPath = existingConstraint.getSubProperty();
    fSuperpropertyPanel.setPropertyPath(existingConstraint.getSuperProperty());
  }

  public PropertyPath getSuperProperty() {
    return fSuperpropertyPanel.getProperty();
  }

  public PropertyPath getSubProperty() {
    return fSubpropertyPath;
  }

  /** UI initialization. */
  private void jbInit() {
    // A 300-pixel minimum width keeps the selector usable when the panel is narrow.
    fSuperpropertyPanel.setMinimumSize(new Dimension(300, 10));
    UBorderPanel labelPanel = new UBorderPanel();
    labelPanel.addWest(new JLabel(CoherenceConstants.ontology_editor_constrainteditor_gui_SubPropertyPanel_label));
    addNorth(labelPanel);
    addCenter(fSuperpropertyPanel);
    GuiUtil.setEmptyBorder(this,
    		11,// top 
    		4, // left
    		0, // bottom, 
    		5);// right
  }
}

/*
 * Lets the user pick a package folder for a metadata property through a workspace locked-concepts
 * panel, showing the current value as the panel's selection, comparing that selection with the
 * stored value to detect edits, and building a new value from it.
 */
package com.evdalio.metadata.gui.MDComponents;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.project.gui.collab.statusdialog.LockedConceptsConfig;
import com.evdalio.ontology.project.gui.collab.statusdialog.LockedConceptsPanel;

import javax.swing.JComponent;

/**
 * Package selector component.
 */
public class PackageSelectorComp extends AbstractMDComp 
{
  private LockedConceptsPanel fPackagePanel;

  /**
   * Constructor
   * 
   * @param metaProp meta property
   * @param metaclass meta class
   * @param sourceMDObject source MDObject
   */
  public PackageSelectorComp(OMFunction metaProp, OMSimpleClass metaclass, MDObject sourceMDObject) 
  {
    super(metaProp);
    // Meta levels below 3 use the non-checkout configuration, so level 2 gets NON_CHECKOUT_CFG
    // while level 3 or higher gets METAMETAMODEL_CFG.
    fPackagePanel = new LockedConceptsPanel( ProjectUtil.getProjectController().getWorkSpace(), false, 
                                             (metaProp.getMetaLevel() < 3) ? LockedConceptsConfig. NON_CHECKOUT_CFG : LockedConceptsConfig. METAMETAMODEL_CFG);
  }

  @Override
  protected void updateGUIToMDValue()
  {
    // With no stored value the panel keeps whatever selection it already had.
    if (getMDValue() != null )
    {
      fPackagePanel.setSelected( (MDObject)getMDValue().getSingleItemUnwrapped());
    }
  }
  
  @Override
  protected boolean hasMDValueChanged()
  {    
    // Both empty counts as unchanged; a stored value with no selection, or a selection differing
    // from the stored item, counts as changed.
    if(getMDValue() == null  && fPackagePanel.getSelected() == null)
    {
      return false;
    }
    
    if(getMDValue() == null)
    {
      return true;
    }

    Object oldNode = getMDValue().getSingleItemUnwrapped();
    
    if(fPackagePanel.getSelected() != null && fPackagePanel.getSelected().equals(oldNode))
    {
      return  false;
    }
    else
    {
      return true;
    }
  }  

  @Override
  protected MDVal newMDValue() 
  {
    // A null selection is passed to the factory unchanged.
    Folder selectedNode = fPackagePanel.getSelected();
    return MDValueFactory.createMDValue(getMetaProperty(), selectedNode);
  }

  @Override
  public JComponent getOuterComponent() 
  {
    return fPackagePanel;
  }

  @Override
  public JComponent getInnerComponent() 
  {
    return fPackagePanel;
  }
  
}

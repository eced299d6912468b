/*
 * Builds a metadata editing panel used to name a class and place it in a namespace. The
 * constructor picks the object to edit: either the one given, or one seeded from the Class
 * metaclass one level above the namespace. It then sets the name and folder, refreshes the values
 * and fills the panel. getClassName and getNameSpace read the edited name and package values back
 * from the panel.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.project.WorkSpace;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;

public class ClassInfoPanel extends JPanel {
  private MetadataPanel fMetadataPanel;

  public ClassInfoPanel(String suggestedName, OMNameSpace defaultNameSpace, WorkSpace ws) throws ExtendedException {
    this(suggestedName, null, defaultNameSpace, ws);
  }
  
  public ClassInfoPanel(String suggestedName, MDObject md, OMNameSpace defaultNameSpace, WorkSpace ws) throws ExtendedException {
    // Without a namespace, the fundamental namespace of the workspace's ontology is used.
    if (defaultNameSpace == null) {
      defaultNameSpace = ws.getOntology().getNameSpaceManager().getFundamentalNamespace();
    }    
    if (md == null) {
      // The Class metaclass is taken from the API one meta level above the namespace: a namespace
      // at level L uses the API for L + 1.
      InfinityModelApi metaApi = (InfinityModelApi) ws.getProjectModel().getOntology().
        getApiForLevel(defaultNameSpace.getMetaLevel() + 1);
      OMSimpleClass classClass = metaApi.get_metamodel_information_model_Class();
      fMetadataPanel = new MetadataPanel(classClass, true, true);
    } else {
      fMetadataPanel = new MetadataPanel(md, true, true);
    }
    // A non-empty suggested name wins; otherwise the class manager generates a name that is unique
    // within the namespace.
    if (StringUtil.somethingIn(suggestedName)) {
      fMetadataPanel.getMDObject().setRepresentation(suggestedName);
    } else if (defaultNameSpace != null) {
      String defaultName = defaultNameSpace.getManager().getOntology().getClassManager().generateUniqueName(defaultNameSpace);
      fMetadataPanel.getMDObject().setRepresentation(defaultName);
    }
    if (defaultNameSpace != null) {
      fMetadataPanel.getMDObject().setFolder(defaultNameSpace);
    }
    // Refreshing after the name and folder are set makes the panel show those values.
    fMetadataPanel.refreshMDValues();
    setLayout(new BorderLayout());
    add(fMetadataPanel, BorderLayout.CENTER);
  }

  /**
   * Falls back to the object's representation when the panel holds no value for the name
   * attribute.
   */
  public String getClassName() {
    assert getMDObject().getMetaLevel() == Ontology.METAMODEL;
    MDVal val = fMetadataPanel.getValueFor(MetaMetaModelApi.get_metamodel_basic_concepts_NamedConcept_name(3));
    if (val == null) {
      return getMDObject().getRepresentation();
    } else {
      return val.getRepresentation();
    }
  }
  
  /**
   * Returns null when the panel has no value for the package attribute.
   */
  public OMNameSpace getNameSpace() {
    assert getMDObject().getMetaLevel() == Ontology.METAMODEL;
    MDVal val = fMetadataPanel.getValueFor(MetaMetaModelApi.get_metamodel_basic_concepts_PackageConcept_package(3));
    if (val == null) {
      return null;
    } else {
      return (OMNameSpace) val.getSingleItemUnwrapped();
    }
  }  

  public List getChangedMetadata() throws ExtendedException {
    return fMetadataPanel.getChangedValues();
  }
  
  /**
   * Refreshes so that the new representation appears in the panel.
   */
  public void setSuggestedName(String suggestedName) {
    fMetadataPanel.getMDObject().setRepresentation(suggestedName);
    fMetadataPanel.refreshMDValues();
  }
  
  public MDObject getMDObject() {
    return fMetadataPanel.getMDObject();
  }

  public void selectFirst() {
    fMetadataPanel.selectFirst();
  }
}

/*
 * Dialog that edits a namespace's metadata through one MetadataPanel, or prepares a new package
 * when no namespace is given. The constructor chooses the mode. An existing namespace is edited
 * directly. Creation mode builds the panel from the metamodel's Package class and seeds it with a
 * unique name generated under the parent folder. After the user confirms, callers read the entered
 * name, the changed values and the chosen parent namespace; each is taken from the panel, falling
 * back to the edited object itself.
 */
package com.evdalio.ontology.model.gui.namespaceeditor;

import com.evdalio.folders.Folder;
import com.evdalio.gui.UDialog;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.project.ProjectController;
import com.evdalio.ontology.project.gui.ProjectFrame;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * @see UDialog
 */
public class EditNameSpaceDialog extends UDialog {
  private static final Logger LOGGER = ULog.getLogger(EditNameSpaceDialog.class);
  private MetadataPanel fMetadataPanel;

	/**
	 * Create a name space dialog with the given frame and title.
	 */
	public EditNameSpaceDialog(ProjectFrame owner, String title,  Folder ns, Folder superFolder) throws ExtendedException {
		// Passes an empty list, so no properties are left out of the panel.
		this(owner, title, ns, superFolder, Collections.EMPTY_LIST);
	}

  public EditNameSpaceDialog(ProjectFrame owner, String title, Folder ns, Folder superFolder, Collection propsToIgnore) 
      throws ExtendedException {
		super(owner, title);
		ProjectController projController = owner.getProject();
    if (ns != null) {
      fMetadataPanel = new MetadataPanel((MDObject) ns, /*includeInstanceValueFields=*/true,
          	/*import OK*/ true, propsToIgnore);
    } else {
      // creation mode
      InfinityModelApi metaApi;
      // In the metamodel display the Package class comes from the metamodel's own metamodel, one
      // level higher than in authoring mode.
      if (ProjectUtil.isMetaModelDisplay()) {
        metaApi = (InfinityModelApi) projController.getWorkSpace().getProjectModel()
              .getMetaModel().getMetamodel().getApiThisMetaLevel();
      } else {
        metaApi = (InfinityModelApi) projController.getWorkSpace().getProjectModel()
            .getMetaModel().getApiThisMetaLevel();
      }
      final OMSimpleClass pkgClass = metaApi.get_metamodel_basic_concepts_Package();
      fMetadataPanel = new MetadataPanel(pkgClass, /*includeInstanceValueFields=*/true,
          /*import OK*/ true, propsToIgnore);
      // The generated name becomes the new object's representation, so the dialog opens with a
      // default. superFolder is cast to OMNameSpace here and is used to pick a name unique within
      // it.
      String defaultName = ((OMNameSpaceManager)((OMNameSpace)superFolder)
          .getManager()).generateUniqueName(superFolder);
      fMetadataPanel.getMDObject().setRepresentation(defaultName);
		}
    // The parent is assigned before refreshMDValues, so the values the panel refreshes are read
    // after the folder is set.
    if (superFolder != null) {
      fMetadataPanel.getMDObject().setFolder(superFolder);
    }
		fMetadataPanel.refreshMDValues();
    
    // select the first field after the dialog opens
    addWindowListener(new WindowAdapter() {
      public void windowOpened(WindowEvent e) {
        fMetadataPanel.selectFirst();
      }
    });

    setMainComponent(fMetadataPanel);
    setSize(new Dimension(500, 430));
    setResizable(true);
	}

	public String getNameSpaceName() {
    MDObject mdo = fMetadataPanel.getMDObject();
    // The name property is looked up one meta level above the edited object. If the panel holds no
    // value for it, the object's representation is returned instead, such as the generated default
    // in creation mode.
    OMFunction nameMetaProp = InfinityModelApi.get_metamodel_basic_concepts_NamedConcept_name(
       mdo.getMetaLevel() + 1);
    MDVal nameMdv = fMetadataPanel.getValueFor(nameMetaProp);
    if (nameMdv != null) {
      return (String) nameMdv.getSingleItemUnwrapped();
    }
    return mdo.getRepresentation();
	}

  public List getChangedMetadataValues() throws ExtendedException {
    return fMetadataPanel.getChangedValues();
  }
  
  /**
   * @return the value chosen using the panel's package edit field,
   * or the folder of the edited object if none chosen
   */
  public OMNameSpace getParentNameSpace() {
    MDObject mdo = fMetadataPanel.getMDObject();
    // Same lookup as the name: the package property one level up, falling back to the object's
    // current folder when the panel has no value.
    OMFunction packageProp = InfinityModelApi.get_metamodel_basic_concepts_PackageConcept_package(
       mdo.getMetaLevel() + 1);
    MDVal pkgMdv = fMetadataPanel.getValueFor(packageProp);
    if (pkgMdv != null) {
      return (OMNameSpace) pkgMdv.getSingleItemUnwrapped();
    }
    return mdo.getFolder();
  }
}

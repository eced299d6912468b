/*
 * Shows a dialog with a package tree for the given meta level, with classes hidden, the initial
 * package selected and the root shown or hidden as asked; pressing OK only disposes the dialog,
 * and getSelectedPackage then reads the panel's current selection.
 */
package com.evdalio.ontology.editor.dialogs;

import com.evdalio.folders.gui.FolderTreePanel;
import com.evdalio.gui.UDialog;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.gui.FlatPackageTreeModel;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

public class PackageSelectionDialog extends UDialog {
  private FolderTreePanel fPkgPanel;
  
  public PackageSelectionDialog(Frame owner, String title, OMNameSpace initialSelection, int metaLevel, boolean showRoot) {
    super(owner, title);
    JPanel main = new JPanel(new BorderLayout());

    FlatPackageTreeModel flatPackageTreeModel = 
        new FlatPackageTreeModel(metaLevel);
    flatPackageTreeModel.setShowClasses(false);
  	fPkgPanel = new FolderTreePanel(flatPackageTreeModel);
  	main.add(fPkgPanel, BorderLayout.CENTER);
    fPkgPanel.setSelectedItem(initialSelection);
    fPkgPanel.setShowRoot(showRoot);    
    setMainComponent(main);
    
    addOKListener(new ActionListener() {
     	public void actionPerformed(ActionEvent e) {
      	dispose();
      }
    });
    setSize(400, 400);
  }
  
  public OMNameSpace getSelectedPackage() {
    // The cast throws ClassCastException if the panel's selected item is not an OMNameSpace.
    return (OMNameSpace)fPkgPanel.getSelectedItem(); 
  }

}

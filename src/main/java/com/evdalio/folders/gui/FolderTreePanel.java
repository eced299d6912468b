/*
 * A Swing panel that shows a tree model in a scrolling ConceptTree and forwards selection,
 * listener and location calls to that tree. The constructor builds everything through init, which
 * expects a FlatPackageTreeModel because the renderer is created from that model's meta level. The
 * root is hidden and root handles are shown. The workspace field is only held for callers to get
 * and set.
 */
package com.evdalio.folders.gui;

import com.evdalio.gui.components.UTree;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatMDObject;
import com.evdalio.ontology.model.gui.FlatPackageTreeModel;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptTree;
import com.evdalio.ontology.project.WorkSpace;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Panel showing a flat package tree in a scroll pane.
 */
public class FolderTreePanel extends
                                JPanel
{
   private ConceptTree           fFlatPackageTree;
   private FolderTreeRenderer    fRenderer;
   /**
    * Shared by every panel and returned by getInsets, this gives a 3-pixel margin on each side.
    */
   public static final Insets fInsets = new Insets(3, 3, 3, 3);
   private WorkSpace fWorkSpace;
   private TreeModel fAdapterTreeModel;
   
   

   public FolderTreePanel(TreeModel treeModel)
   {
      // The root text is empty and there is no root icon; either would only show if the root were
      // made visible with setShowRoot(true).
      init(treeModel, "", null);
   }


   public WorkSpace getWorkspace(){
   	return fWorkSpace;
   }
   
   public UTree getTree(){
   	return fFlatPackageTree;
   }
    
  public void setWorkspace(WorkSpace workSpace){
  	fWorkSpace = workSpace;
  }
   
   
   /**
    * Initialization shared by the constructors
    * 
    * @param treeModel
    * @param rootText
    * @param rootIcon
    */
   private void init(TreeModel treeModel, String rootText, Icon rootIcon)
   {
      setLayout(new BorderLayout(3, 3));
      fFlatPackageTree = new ConceptTree();
      fAdapterTreeModel = treeModel;
      // The cast in the renderer line below relies on this model type.
      assert fAdapterTreeModel instanceof FlatPackageTreeModel;
      fFlatPackageTree.setModel(fAdapterTreeModel);
      fFlatPackageTree.setEditable(false);
      fRenderer = new FolderTreeRenderer(rootText, ((FlatPackageTreeModel)fAdapterTreeModel).getMetaLevel());
      fRenderer.setRootIcon(rootIcon);
      fFlatPackageTree.setCellRenderer(fRenderer);
      add(new JScrollPane(fFlatPackageTree), BorderLayout.CENTER);
      setShowRoot(false);
      setShowRootHandles(true);
   }


   public MDObject getSelectedItem()
   {
      // Requires a current selection whose last component is a FlatMDObject; the metadata object
      // it wraps is returned.
      FlatMDObject flat = (FlatMDObject)fFlatPackageTree.getSelectionPath()
         .getLastPathComponent();
      return flat.getMDObject();      
   }


   public Object getSelectedObject()
   {
      TreePath path = fFlatPackageTree.getSelectionPath();	
      // Returns null when nothing is selected, unlike getSelectedItem.
      return path == null ? null : path.getLastPathComponent();
   }


   public void setSelectedItem(Object item)
   {
      fFlatPackageTree.setSelectedElement(item);
   }


   public void setSelectedPath(TreePath path)
   {	   
      fFlatPackageTree.updateUI();
      // makeVisible expands the ancestors first, so that getRowForPath can find a row for the
      // path.
      fFlatPackageTree.makeVisible(path);
      int rowForPath = fFlatPackageTree.getRowForPath(path);
      fFlatPackageTree.setSelectionRow(rowForPath);
      fFlatPackageTree.scrollPathToVisible(path);
   }


   public void setShowRoot(boolean showRoot)
   {
      fFlatPackageTree.setRootVisible(showRoot);
   }


   public void setShowRootHandles(boolean showHandles)
   {
      fFlatPackageTree.setShowsRootHandles(showHandles);
   }


   public Insets getInsets()
   {
      return fInsets;
   }


   public void setRenderer(FolderTreeRenderer renderer)
   {
      fRenderer = renderer;
      // The new renderer replaces the one built in init, including its root text and icon.
      fFlatPackageTree.setCellRenderer(fRenderer);
   }


   public void addSelectionListener(
      TreeSelectionListener listener)
   {
      fFlatPackageTree.addTreeSelectionListener(listener);
   }


   public void removeSelectionListener(
      TreeSelectionListener listener)
   {
      fFlatPackageTree.removeTreeSelectionListener(listener);
   }


   public void addMouseListener(MouseListener listener)
   {
      // Mouse listeners go to the inner tree rather than the panel, so their events carry tree
      // coordinates that can be passed to getPathForLocation.
      fFlatPackageTree.addMouseListener(listener);
   }


   public void removeMouseListener(MouseListener listener)
   {
      fFlatPackageTree.removeMouseListener(listener);
   }


   public TreePath getPathForLocation(int x, int y)
   {
      return fFlatPackageTree.getPathForLocation(x, y);
   }


   public boolean hasFocus()
   {
      // Reports whether the inner tree has focus, not the panel itself.
      return fFlatPackageTree.hasFocus();
   }


   public TreePath getSelectedPath()
   {
      return fFlatPackageTree.getSelectionPath();
   }
   
   
   public void refresh()
   {    	   	
  	  getTree().refreshTree();  	
   }

}

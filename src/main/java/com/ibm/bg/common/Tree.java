package com.ibm.bg.common;

import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class represents a tree of TreeNode objects.
 * 
 *
 */
public class Tree {

  /** 
   * The copyright entry. 
   */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  /**
   * Null means the tree is empty. The add and remove methods switch between an empty tree and one
   * with a root.
   */
  private TreeNode root;
  
  //Constructor
  public Tree(){
    root = null;
  }
  
  //Constructor
  public Tree(TreeNode root){
    this.root = root;
  }

  /**
   * Adds a child node to the parent.
   * 
   * @param parent The parent node.
   * @param value The child node value to be added.
   * @return A boolean, true if the add operation is successful.
   */
  public boolean add(TreeNode parent, Object value){
    return add(parent, new TreeNode(value));
  }
  
  /**
   * Adds a child node to the parent.
   * 
   * @param parent The parent node.
   * @param node The child node to be added.
   * @return A boolean, true if the add operation is successful.
   */
  public boolean add(TreeNode parent, TreeNode node){
    // An empty tree takes the node as its root and ignores parent, which may then be null. The
    // root's own parent link is left unset. Otherwise parent must be non-null.
    if(root == null){
      root = node;
      return true;
    }else{
      return parent.add(node);
    }
  }
  
  /**
   * Removes a child node from the parent.
   * 
   * @param parent The parent node.
   * @param node The child node to be removed.
   * @return A boolean, true if the remove operation is successful.
   */
  public boolean remove(TreeNode parent, TreeNode node){
    // Removing the root empties the whole tree. The parent argument is ignored, and the old root
    // keeps its children.
    if(node == root){
      root = null;
      return true;
    }else{
      return parent.remove(node);
    }
  }
  
  /**
   * The method to iterate over the tree. Uses depth-first search.
   * 
   * @return An iterator to iterate over the tree.
   */
  public Iterator iterator(){
    // Returns null rather than an empty iterator when the tree is empty, unlike getList. The
    // iterator walks a snapshot list, so later edits to the tree are not seen.
    Iterator iterator = null;
    
    if(root != null){
      List items = populateDFSList(root, new ArrayList(),
          false);
      iterator = items.iterator();        
    }

    return iterator;
  }
  
  /**
   * The method returns the tree as a single list. Uses depth-first search.
   * 
   * @return The tree as a single list.
   */
  public List getList(){
    List list = new ArrayList();

    if(root != null){
      list = populateDFSList(root, list, false);
    }
    
    return list;
  }

  /**
   * The method to populate the full depth-first search tree.
   * 
   * @param rootNode The parent node.
   * @param list An empty list containing no tree node.
   * @param getValueOnly A boolean, of which if true add TreeNode value
   *        to the list and add TreeNode otherwise.
   * @return The populated list.
   */
  private List populateDFSList(TreeNode rootNode, List list, boolean getValueOnly){
    
    // Pre-order: a node comes before its children, and children come in list order. For root A
    // with children B (which has child C) and D, the list is A, B, C, D. Recursion depth equals
    // the tree height.
    if(getValueOnly){
      list.add(rootNode.value);
    }else{
      list.add(rootNode);
    }
    
    if(rootNode.children != null){
      for(int i = 0; i < rootNode.children.size(); i++){
        TreeNode node = (TreeNode) rootNode.children.get(i);
        populateDFSList(node, list, getValueOnly);
      }
    }
      
    return list;
  
  }
  
  /**
   * Returns an iterator to iterate over the tree values.
   * 
   * @return An iterator to iterate over the tree values.
   */
  public Iterator values(){
    Iterator iterator = null;
    
    if(root != null){
      List items = populateDFSList(root, new ArrayList(),
          true);
      iterator = items.iterator();        
    }
    
    return iterator;
  }
  /**
   * The method returns the level of the node.
   * 
   * @param node A child node.
   * @return The level of the node.
   */
  public int getLevel(TreeNode node){
    // Counts parent links up to a node with no parent, so a root is level 1 and its child level 2.
    // node must not be null.
    int levels = 1;
    TreeNode current = node;

    while(current.getParent() != null){
      current = current.getParent();
      levels++;
    }
    
    return levels;
  }
  
  /**
   * The method returns the root node of the tree.
   * 
   * @return The root node.
   */
  public TreeNode getRoot(){
    return root;
  }
  
  /**
   * The method returns a specific child of a node.
   * 
   * @param node The parent node.
   * @param index The index of the child.
   * @return The child node.
   */
  public TreeNode getChild(TreeNode node, int index){
    // An index outside the child list still throws from List.get.
    TreeNode child = null;
    
    if(!CollectionUtil.isEmpty(node.children)){
      child = (TreeNode) node.children.get(index);
    }
      
    return child;
  }
}

package com.ibm.bg.common;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents a node in a tree.
 * 
 *
 */
public class TreeNode {

  /** 
   * The copyright entry. 
   */
  public static final String IBM_COPYRIGHT =
      "Licensed Materials – Property of Acme © Copyright Acme Corp. 2006  All Rights Reserved."; //$NON-NLS-1$
  
  //A list of child nodes
  protected List children;
  
  //The value of this node.
  protected Object value;
  
  //The reference to its parent
  protected TreeNode parent;

  public TreeNode(){}
  
  //Constructor
  public TreeNode(Object value){
    this.value = value;
  }
  
  //Returns the list of child nodes
  public List getChildren() {
    // Returns the live list, or null before the first add.
    return children;
  }
  
  //Sets the children of this node
  public void setChildren(List children){
    // Does not set the parent links of the given children.
    this.children = children;
  }
  
  //Returns the parent TreeNode of this node.
  public TreeNode getParent() {
    return parent;
  }
  
  //Sets the parent node
  public void setParent(TreeNode parent){
    // Does not add this node to the new parent's children.
    this.parent = parent;
  }
  
  //Returns the value of this node.
  public Object getValue(){
    return this.value;
  }
  
  //Sets the value of this node.
  public void setValue(Object value){
    this.value = value;
  }

  //Adds an child node to this node.
  protected boolean add(TreeNode node){
    // The list is created on the first add. ArrayList.add always returns true, so false can only
    // come from a list installed through setChildren.
    if(children == null){
      children = new ArrayList();
    }
    
    if(children.add(node)){
      node.parent = this;
      return true;
    }else{
      return false;
    }
  }
  
  //Removes a child
  protected boolean remove(TreeNode child){
    boolean removed = false;
    // List.remove matches with equals, which TreeNode does not override, so only the same instance
    // is removed.
    if(children != null && children.remove(child)){
      child.parent = null;
      child = null;
      removed = true;
    }
    
    return removed;
  }
  
  //The toString() method returns the value of the node as a string.
  @Override
  public String toString(){
    // Throws NullPointerException when value is null.
    return this.value.toString();
  }
}

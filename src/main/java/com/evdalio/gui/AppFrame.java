/*
 * A JFrame that only keeps a toolbar reference; setJToolBar stores it but never adds it to the
 * frame.
 */
package com.evdalio.gui;

import javax.swing.JFrame;
import javax.swing.JToolBar;

public class AppFrame extends JFrame {

  public AppFrame() {
  }
  public AppFrame(String title) {
    super(title);
  }

  public void setJToolBar(JToolBar toolbar) {
    this.toolBar = toolbar;
    }
  
  public JToolBar getToolBar() {
    return toolBar;
  }
  
  private JToolBar toolBar;
}

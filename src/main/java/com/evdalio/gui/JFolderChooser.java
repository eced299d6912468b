/*
 * A folder picker built on UFileChooser: each of its six constructors lets the superclass set the
 * starting directory and then runs setup, which falls back to the user's home folder when no
 * current directory is set, shows and accepts only directories, and relabels the approve button to
 * "Select". The main method opens it over a bare frame for manual checking.
 */
package com.evdalio.gui;

import com.evdalio.gui.components.UFileChooser;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;

/**
 * A folder chooser
 */
public class JFolderChooser extends UFileChooser {

   private static final String USER_HOME = "user.home";

   public JFolderChooser() {
      setup();
   }


   public JFolderChooser(String currentDirectoryPath) {
      super(currentDirectoryPath);
      setup();
   }


   public JFolderChooser(File currentDirectory) {
      super(currentDirectory);
      setup();
   }


   public JFolderChooser(FileSystemView fsv) {
      super(fsv);
      setup();
   }


   public JFolderChooser(File currentDirectory, FileSystemView fsv) {
      super(currentDirectory, fsv);
      setup();
   }


   public JFolderChooser(String currentDirectoryPath, FileSystemView fsv) {
      super(currentDirectoryPath, fsv);
      setup();
   }


   private void setup() {

      File destDir = getCurrentDirectory();

      // Default to the home directory if not set
      if (destDir == null) {
         String userHome = System.getProperty(USER_HOME);
         destDir = new File(userHome);
      }

      setCurrentDirectory(destDir);
      // Only directories pass this filter, so plain files stay hidden in the list.
      setFileFilter(new FileFilter() {
         public boolean accept(File f) {
            return f.isDirectory();
         }


         public String getDescription() {
            return "Directories";
         }
      });
      setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      // Removing the accept-all filter leaves the directory filter as the only choice, so users
      // cannot switch back to seeing files.
      setAcceptAllFileFilterUsed(false);
      // The mnemonic 's' matches the first letter of the "Select" label set next.
      setApproveButtonMnemonic('s');
      setApproveButtonText("Select");
      setApproveButtonToolTipText("Select Directory");
      setDialogTitle(UDirectoryChooser.TITLE);
   }

   public static void main(String args[]) {
      JFrame frame = new JFrame("fdf");
      frame.setSize(200, 200);
      frame.show();

      File destDir = new File(System.getProperty(USER_HOME));
      JFolderChooser chooser = new JFolderChooser(destDir);
      chooser.showOpenDialog(frame);
   }

}

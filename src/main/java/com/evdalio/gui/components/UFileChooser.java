package com.evdalio.gui.components;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileSystemView;
import javax.swing.plaf.FileChooserUI;
import javax.swing.plaf.basic.BasicFileChooserUI;

public class UFileChooser extends JFileChooser {
    public UFileChooser() {
        super();
    }

    public UFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
    }

    public UFileChooser(File currentDirectory) {
        super(currentDirectory);
    }

    public UFileChooser(FileSystemView fsv) {
        super(fsv);
    }

    public UFileChooser(File currentDirectory, FileSystemView fsv) {
        super(currentDirectory, fsv);
    }

    public UFileChooser(String currentDirectoryPath, FileSystemView fsv) {
        super(currentDirectoryPath, fsv);
    }

    /** If the user has typed onto the text field the selected file will not truly
     * be the selected file, you have to get the action that would be fired when the
     * user presses the save/open button and call action performed on that, this will
     * retrieve what we think the user is trying to select.
     *
     * However if the directory they typed then it isn't a save as directory selected
     * and the open button only morphes to a "select" button if we are in
     * select files, and select file or directory mode, not just directory mode,
     * so in these cases we return the selected file which will be null if the
     * text field contains a directory, unless its a file save as dialog or the mode is
     * just directories then we will return the file, but not try to morph it.
     *
     */
    public File getCurrentlyTypedAndSelectedFile() {
        FileChooserUI ui = getUI();
        // With any other UI the selected file is returned unchanged.
        if (ui instanceof BasicFileChooserUI) {
            File selectedFile = getSelectedFile();
            //if a file that is not a directory is selected or we have nothing selected then do...
            if (selectedFile != null && !selectedFile.isDirectory() || selectedFile == null) {
                final BasicFileChooserUI basicFileChooserUI = (BasicFileChooserUI)ui;
                // Running the approve action turns the typed text into the selected file, and it
                // can also approve the chooser as if its button had been pressed. The action
                // receives a null event.
                basicFileChooserUI.getApproveSelectionAction().actionPerformed(null);
            }
        }
        return getSelectedFile();
    }

}

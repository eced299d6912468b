/*
 * Swing window that loads a message file into a table, lets the user add, copy, edit, delete and
 * find messages, and writes the file back. Subclasses supply the file path, the list of
 * version-controlled files, table loading, the dialogs and the output format. The constructor
 * calls loadMessageTableModel, which must assign fModel before the table and the duplicate check
 * use it. Before loading, read-only changed files are checked out through ClearCaseUtil, and Save
 * & Keep checks writable ones back in after a successful save. fDirty tracks unsaved changes for
 * the exit prompt, and fOpenedTs keeps a save from overwriting a file changed on disk since it was
 * opened or last saved.
 */
package com.evdalio.ontology.util.resources;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.util.ExceptionHandler;
import com.evdalio.ontology.util.resources.usermessages.FindKeyDialog;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.MessageData;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.ClearCaseUtil;
import com.evdalio.util.resources.FileChangedWhileEditingException;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public abstract class MessageEditor extends JFrame{
  protected JTable fTable;
  protected MessagesTableModel fModel;
  /**
   * Set by every add, edit and confirmed delete and cleared only by a successful save; the close
   * handler and Save & Keep both read it.
   */
  protected boolean fDirty = false;
  /**
   * Resolved from the subclass path when the field initialisers run, before the constructor body,
   * so the existence check and the load use it; Save As replaces it through setMsgFile.
   */
  private File fMsgFile = new File(getOrigMsgFilePath());
  /**
   * Milliseconds since the epoch: the open time at first, then the file's own lastModified after
   * each save, and compared with the file's lastModified before every write.
   */
  private long fOpenedTs;
  private Box fToolbar;

  public MessageEditor() throws HeadlessException {
    // Ends the process when the file is missing, so nothing below runs in that case.
    verifyMessageFileExists();
    recordFileOpenTimestamp();
    Cursor c = getCursor();
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    try {
        String[] files = getChangedFilesRelativeToVCRoot();
        StringBuffer filenames = new StringBuffer();
        for (int i=0; i<files.length; i++) {
          String file = files[i];
          File f = new File(file);
          assert f.exists();
          // Only files without write permission are collected, each followed by a space, e.g. two
          // read-only files give "/a/x.properties /a/y.properties "; writable files are left as
          // they are.
          if(!f.canWrite())filenames.append(f.getAbsolutePath()).append(" ");
        }
        // Checkout runs once for all collected paths and is skipped when none were read-only.
        if(StringUtil.somethingIn(filenames.toString()))ClearCaseUtil.checkout(filenames.toString());
  
        FileInputStream in = new FileInputStream(getMsgFile());
        loadMessageTableModel(in);
    } catch (Exception e) {
        e.printStackTrace();
        // Any checkout or load failure aborts construction as an unchecked exception; the finally
        // block still restores the cursor first.
        throw new RuntimeException(e);
    }
    finally{
        setCursor(c);
    }
    getContentPane().setLayout(new BorderLayout(6, 6));
    JPanel main = new JPanel(new BorderLayout(6, 6));

    //messages list
    fTable = new JTable();
    fTable.setShowVerticalLines(false);
    fTable.setRowHeight(fTable.getRowHeight() + 3);
    // Warns about duplicates already present in the loaded file before the table shows it.
    checkDuplicates();
    fTable.setModel(fModel);
    //set column widths
    setInitColumnWidths();

    //Buttons
    JButton saveAndKeep = new JButton("Save & Keep");
    saveAndKeep.setMnemonic('K');
    JButton save = new JButton("Save");
    save.setMnemonic('S');
    JButton saveAs = new JButton("Save As");
    JButton create = new JButton("New");
    create.setMnemonic('N');
    JButton delete = new JButton("Delete");
    JButton findKey = new JButton("Find");
    findKey.setMnemonic('F');
    
    //Toolbar
    fToolbar = Box.createHorizontalBox();
    fToolbar.add(saveAndKeep);
    fToolbar.add(Box.createHorizontalStrut(3));
    fToolbar.add(save);
    fToolbar.add(Box.createHorizontalStrut(3));
    fToolbar.add(saveAs);
    fToolbar.add(Box.createHorizontalStrut(3));
    fToolbar.add(create);
    fToolbar.add(Box.createHorizontalStrut(3));
    fToolbar.add(delete);
    fToolbar.add(Box.createHorizontalStrut(3));
    fToolbar.add(findKey);
    main.add(fToolbar, BorderLayout.NORTH);
    //align sizes
    GuiUtil.setToMaxWidth(new JComponent[]{save,saveAs,create,delete,findKey});
    addMessageStyleGuide(fToolbar);
    
    
    //Table
    main.add(new JScrollPane(fTable), BorderLayout.CENTER);
    getContentPane().add(main, BorderLayout.CENTER);

    fTable.addMouseListener(new MouseAdapter() {
      public void mouseClicked(MouseEvent e) {
        super.mouseClicked(e);
        if (e.getClickCount() == 2) {
          // The double-click has just selected the clicked row, so this is the message that edit
          // opens.
          int row = fTable.getSelectedRow();
          edit(row);
        }
      }
    });

    delete.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int[] rowsToDelete = fTable.getSelectedRows();
        int confirm;
        // A single selected row names its key in the prompt; zero or several rows get the generic
        // prompt.
        if(rowsToDelete.length == 1){
          confirm = JOptionPane.showConfirmDialog(
              getFrame(),
              "Delete message for " + fModel.getKey(rowsToDelete[0]) + "?");
        }else{
          confirm = JOptionPane.showConfirmDialog(
              getFrame(),
              "Delete all selected messages?");
  
        }
        if (confirm == JOptionPane.OK_OPTION) {
          // The model removes by object, so the order of the selected indexes does not matter.
          fModel.remove(rowsToDelete);
          fDirty = true;
        }
      }
    });

    saveAndKeep.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // save() catches and reports its own errors and clears fDirty only on success, so
        // check-in follows only a successful save.
        fDirty = true;
        save();
        if (!fDirty) keepChangedFiles();
      }
    });
    save.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        save();
      }
    });

    saveAs.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser(getMsgFile().getParentFile());
        int confirm = chooser.showSaveDialog(getContentPane());

        if (confirm == JOptionPane.OK_OPTION) {
          // The chosen file becomes the target of this and all later saves; a file that does not
          // exist yet reports lastModified 0, so the change check in save passes for it.
          setMsgFile(chooser.getSelectedFile());
          save();
        }
      }
    });

    create.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        int[] selectedRows = fTable.getSelectedRows();
        final MessageEditorDialog dlg;
        //pre-loading 'new' dialog from selected current message.
        if (selectedRows.length == 1) {
          // With exactly one row selected the new message starts as a copy of it; any other
          // selection opens a blank new-message dialog.
          MessageData newMessageDataToStartFrom = fModel.get(selectedRows[0]).copyNew();
          //since we're copying data from a valid exising key, we must update this
          //to make it now a 'new' key.
          fModel.setNextId(newMessageDataToStartFrom);
          // The suffix keeps the copy's key apart from its source, e.g. ERR_LOAD becomes
          // ERR_LOAD_NEW.
          newMessageDataToStartFrom.setKey(newMessageDataToStartFrom.getKey() + "_NEW");
          dlg = getMessageForEdittingDialog(newMessageDataToStartFrom);
        } else {
          dlg = getNewMessageDialog();
        }
        dlg.addOKListener(new ActionListener() {
          public void actionPerformed(ActionEvent ae){
            MessageData data = null;
            try {
              // If the dialog rejects its input, the error is shown and the dialog stays open so
              // the user can correct it.
              data = dlg.updateData();
            } catch (Exception e1) {
              e1.printStackTrace();
              JOptionPane.showMessageDialog(getFrame(), e1.getLocalizedMessage());
              return;
            }
            // addMessage re-sorts and returns the new row's position, which is selected so the
            // user sees where the message landed.
            int index = fModel.addMessage(data);
            fTable.setRowSelectionInterval(index, index);
            checkDuplicates();
            dlg.dispose();
            fDirty = true;
          }
        });
        dlg.show();
      }
    });

    findKey.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        new FindKeyDialog(getFrame(), fTable).show();
      }
    });

    setTitle(getApplicationTitle());
    initExitLogic();
  }

  protected Box getToolbar() {
    return fToolbar;
  }

  private void recordFileOpenTimestamp() {
    fOpenedTs = System.currentTimeMillis();
  }

  /**
   * Checks in each changed file that is currently writable; failures are only printed to stderr
   * and do not undo the save that preceded it.
   */
  private void keepChangedFiles() {
    try{
      String[] files = getChangedFilesRelativeToVCRoot();
      for (int i=0; i<files.length; i++) {
        String file = files[i];
        File f = new File(file);
        if(f.canWrite())ClearCaseUtil.checkin(f.getAbsolutePath());
      }
    }catch(IOException ioe){
      ioe.printStackTrace();
    }catch(InterruptedException ine){
      ine.printStackTrace();
    }catch(Exception x){
      x.printStackTrace();
    }
  }

  @SuppressWarnings("unused")
  private String getListOfChangedFilesString() {
    String files = "";
    String[] changedFilesRelativeToVCRoot = getChangedFilesRelativeToVCRoot();
    for (int i=0; i<changedFilesRelativeToVCRoot.length; i++) {
      files = files + changedFilesRelativeToVCRoot[i] + " ";
    }
    return files;
  }

  protected abstract String[] getChangedFilesRelativeToVCRoot() ;

  protected void setMsgFile(File file) {
    fMsgFile = file;
  }

  protected File getMsgFile() {
    return fMsgFile;
  }

  protected abstract MessageEditorDialog getNewMessageDialog();

  protected abstract void setInitColumnWidths();

  protected void initExitLogic() {
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // Only unsaved changes prompt; choosing No skips the save.
        if (fDirty) {
          int confirm =
              JOptionPane.showConfirmDialog(
                  getFrame(),
                  "Save changes?",
                  "Exit",
                  JOptionPane.YES_NO_OPTION);
          if (confirm == JOptionPane.YES_OPTION) {
            save();
          }
        }
      }
    });
  }

  protected void save() {
    File msgFile = getMsgFile();

    FileOutputStream out = null;
    try {
      // Runs before the file is opened for writing, because opening a FileOutputStream truncates
      // the file, so a refused save leaves the file's content untouched.
      verifyFileHasNotChangedWhilstEditting();
      out = new FileOutputStream(msgFile);
      saveToOutputStream(out);
      out.close();
      // Takes the new modification time from disk rather than the clock, so the next save's
      // comparison does not trip on this save's own write.
      updateTimeStamp(msgFile);
      fDirty = false;
    } catch (Exception x) {
      x.printStackTrace();
      // On any failure fDirty keeps its previous value.
      ExceptionHandler.handle(x);
    } finally{
      try {
        if(out!=null)out.close();
      }catch (Exception e) {}
    }
  }

  private void updateTimeStamp(File file) {
    fOpenedTs = file.lastModified();
  }

  private void verifyFileHasNotChangedWhilstEditting() throws Exception {
    File file = getMsgFile();
    long lastTimeFileChanged = file.lastModified();
    // Example: opened at 1000 ms, another process writes at 1500 ms; 1500 > 1000, so the save is
    // refused with FileChangedWhileEditingException.
    if(lastTimeFileChanged > fOpenedTs){
      throw new FileChangedWhileEditingException(file.getName());
    }
  }

  protected abstract void addMessageStyleGuide(Box toolbar);

  protected abstract void loadMessageTableModel(InputStream in)
          throws ExtendedException, FileNotFoundException;

  protected void verifyMessageFileExists() {
    File msgFile = getMsgFile();
    if (!msgFile.exists()) {
      //bail
      JOptionPane.showMessageDialog(getFrame(),
              "Could not find " + getMsgFile(),
              "Error",
              JOptionPane.ERROR_MESSAGE);
      // Exits with status 0 once the dialog is dismissed, before any of the editor is built.
      System.exit(0);
    }
  }

  protected abstract void saveToOutputStream(FileOutputStream out) throws Exception;

  protected abstract String getOrigMsgFilePath();

  /**
   * Shows at most two warnings, one listing repeated IDs and one listing repeated keys; it runs
   * after the load, after each add and after each edit.
   */
  protected void checkDuplicates() {
    List duplicateIDs = fModel.getDuplicateIDs();
    if (duplicateIDs.size() != 0) {
      JOptionPane.showMessageDialog(this, "Duplicate IDs:" + duplicateIDs, "Warning", JOptionPane.WARNING_MESSAGE);
    }
    List duplicateKeys = fModel.getDuplicateKeys();
    if (duplicateKeys.size() != 0) {
      JOptionPane.showMessageDialog(this, "Duplicate Keys:" + duplicateKeys, "Warning", JOptionPane.WARNING_MESSAGE);
    }
  }

  protected void edit(final int row) {
    MessageData data = fModel.get(row);
    final MessageEditorDialog dlg = getMessageForEdittingDialog(data);
    dlg.addOKListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // The return value is ignored here; the row is refreshed from the object already held by
          // the model, which is the one passed to the dialog.
          dlg.updateData();
        } catch (Exception e1) {
          JOptionPane.showMessageDialog(getFrame(), e1.toString());
          return;
        }

        // The edit may change the sort key, so editted re-sorts and reports the row's new index
        // for reselection.
        int idx = fModel.editted(row);
        fTable.setRowSelectionInterval(idx, idx);
        checkDuplicates();
        dlg.dispose();
        fDirty = true;
      }
    });
    dlg.show();
  }

  protected abstract MessageEditorDialog getMessageForEdittingDialog(MessageData data);

  protected abstract String getApplicationTitle();

  protected Frame getFrame() {
    return this;
  }
}

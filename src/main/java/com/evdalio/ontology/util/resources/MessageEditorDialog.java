/*
 * Base for the editor's message dialogs: updateData returns the entered MessageData, or throws so
 * the editor shows the error and keeps the dialog open.
 */
package com.evdalio.ontology.util.resources;

import com.evdalio.gui.UDialog;
import com.evdalio.util.MessageData;

import java.awt.Frame;

public abstract class MessageEditorDialog extends UDialog{
  public MessageEditorDialog(Frame owner, String title) {
    super(owner, title);
  }

  public abstract MessageData updateData() throws Exception;
}

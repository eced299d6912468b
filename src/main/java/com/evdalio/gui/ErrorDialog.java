/*
 * An error dialog built on HTMLDialog. The public constructor takes the throwable's localized
 * message as the text and an icon from getIconFor for that throwable. It then hands both to the
 * private constructor, which fixes the title to ExceptionMsgBox.DEFAULT_TITLE and passes false as
 * the last argument. The main method is a standalone demo that opens a centered frame and shows a
 * long HTML message.
 */
package com.evdalio.gui;

import com.evdalio.util.ExtendedException;

import java.awt.Frame;

import javax.swing.Icon;
import javax.swing.JFrame;

public class ErrorDialog extends HTMLDialog {

  public ErrorDialog(Frame parent, Throwable throwable) {
    // A throwable created without a message gives null here, and that null becomes the dialog
    // text.
    this(parent, throwable.getLocalizedMessage(), getIconFor(throwable));
  }

  private ErrorDialog(Frame parent, String text, Icon icon) {
    super(parent, ExceptionMsgBox.DEFAULT_TITLE, text, icon, false);
  }

  public static void main(String[] args) {
    JFrame f = new JFrame();
    // Closing the demo frame exits the JVM and ends the demo.
    f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    f.setSize(200, 200);
    GuiUtil.placeInCenter(f);
    f.show();

    // Calls the private text constructor directly; the ExtendedException is created only so
    // getIconFor can pick the icon.
    new ErrorDialog(f, "<html><p><font face=Dialog size=-1 color=black><b>The following errors occurred on opening the project:<br><br><p><font face=Dialog size=-1 color=black><b>Unicorn encountered problems while trying to open an external asset file:<br>\"</b>C:\\unicorn\\schemas\\Customer.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br>Unicorn could not find the XSD schema </B>demoCompanyB.xsd<B> <BR> within </B>C:\\demo\\final<B>.<br><p><font face=Dialog size=-1 color=black><b>Unicorn encountered problems while trying to open an external asset file:<br>\"</b>C:\\unicorn\\schemas\\Order.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br>Unicorn could not find the XSD schema </B>demoCompanyA.xsd<B> <BR> within </B>C:\\demo\\final<B>.<br><p><font face=Dialog size=-1 color=black><b>Unicorn encountered problems while trying to open an external asset file:<br>\"</b>C:\\unicorn\\schemas\\Supplier.cpy (The system cannot find the path specified)<b>\"</b><font face=Dialog size=-2><br>(Message ID = 153)</font></font><br><br>If you save this project, it will be saved without the missing information.<br>It is advisable to save your current project to another file using File: Save As.</b><font face=Dialog size=-2><br>(Message ID = 99)</font></font></html>",
        getIconFor(new ExtendedException("dummy"))).show();
  }
}

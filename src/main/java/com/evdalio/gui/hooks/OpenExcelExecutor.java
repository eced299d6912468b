/*
 * Hook executor for Windows that writes the data, which must be a String, to a fixed file. It then
 * starts an external spreadsheet program through the command shell on a workbook in a docs folder
 * beside the working directory.
 */
package com.evdalio.gui.hooks;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.Utilities;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OpenExcelExecutor implements HookExecutor {

    public void execute(Component eventSourceComponent, Object data) throws ExtendedException {
        // On any other platform it only shows a message and writes nothing.
        if (!Utilities.isWindowsPlatform()) {
            JOptionPane.showMessageDialog(eventSourceComponent, "Cannot open plan in excel on non-Windows platform");
            return;
        }

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream("c:/~plan.xml");
            // Non-String data throws ClassCastException, which is not caught here and goes to the
            // caller.
            String xmlStr = (String) data;
            fileOutputStream.write(xmlStr.getBytes());
            String userDir = System.getProperty("user.dir");

            // For user.dir C:\app\bin this yields C:\app\bin\..\docs\TransformationPlanner.xls.
            StringBuffer buf = new StringBuffer();
            buf.append(userDir);
            buf.append(File.separator);
            buf.append("..");
            buf.append(File.separator);
            buf.append("docs");
            buf.append(File.separator);
            buf.append("TransformationPlanner.xls");
            String fullXltPath = buf.toString();

            // The path is quoted for spaces; start returns at once, so exec does not wait for the
            // program.
            String commandToExecute = "cmd /c start excel.exe \"" + fullXltPath + "\"";
            Runtime.getRuntime().exec(commandToExecute);

        }
        catch (IOException e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(eventSourceComponent, "Cannot open plan in excel: " + e.getMessage());
        }
        finally {
            // The stream is null when its constructor threw, so only an opened stream is closed.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException e) {
                    // ignoring
                }
            }
        }

    }

    public static void main(String[] args) throws Exception {
        OpenExcelExecutor openExcelExecutor = new OpenExcelExecutor();
        JFrame jFrame = new JFrame("test");
        openExcelExecutor.execute(jFrame, "badStuff");
    }
}

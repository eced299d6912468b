/*
 * Standalone run of c:/temp/test.py in a fresh PythonInterpreter, with variable y bound to the
 * c:/temp File and both output and error written to c:/temp/jythonLog.txt. Both streams are closed
 * in finally, and close errors are printed, not thrown.
 */
package com.evdalio.ontology.util.scripting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.python.core.PyException;
import org.python.core.PyJavaInstance;
import org.python.util.PythonInterpreter;

public class JythonTest {  
  public static void main(String args[]) throws PyException, FileNotFoundException  {
    PythonInterpreter interp = new PythonInterpreter();
    // Makes the Java File object visible to the script under the name y.
    interp.set("y", new PyJavaInstance(new File("c:/temp")));
    FileOutputStream fos = new FileOutputStream("c:/temp/jythonLog.txt");
    FileInputStream fis = null;
    try {
      interp.setOut(fos);
      interp.setErr(fos);
      fis = new FileInputStream("c:/temp/test.py");
      interp.execfile(fis);
    } finally {
      try {
        if (fis != null) fis.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        fos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }  
}

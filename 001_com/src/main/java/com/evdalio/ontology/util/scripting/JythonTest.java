package com.evdalio.ontology.util.scripting;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.python.core.PyException;
import org.python.core.PyJavaInstance;
import org.python.util.PythonInterpreter;

/**
 * Manual check of the embedding: exposes a File as y, sends output and errors to a log file and
 * runs test.py, all at fixed absolute paths.
 */
public class JythonTest {  
  public static void main(String args[]) throws PyException, FileNotFoundException  {
    PythonInterpreter interp = new PythonInterpreter();
    interp.set("y", new PyJavaInstance(new File("c:/temp")));
    FileOutputStream fos = new FileOutputStream("c:/temp/jythonLog.txt");
    interp.setOut(fos);
    interp.setErr(fos);
    interp.execfile(new FileInputStream("c:/temp/test.py"));
  }  
}

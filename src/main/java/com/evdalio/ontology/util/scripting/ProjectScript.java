/*
 * Runs Jython code through PythonInterpreter, with python.home set before any interpreter here is
 * built. One execute runs a raw stream with optional output redirection. The other runs a script
 * file with a parameter map and the frame, inside an ApiAction.execute command.
 * launchInterpreterGui runs a fixed interactive script file. Failures become ExtendedException
 * carrying only the original exception's text.
 */
package com.evdalio.ontology.util.scripting;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;

import org.python.core.PyException;
import org.python.core.PyInteger;
import org.python.core.PyJavaInstance;
import org.python.core.PyObject;
import org.python.core.PyString;
import org.python.util.PythonInterpreter;

public class ProjectScript
{
  static
  {
    // The static initializer runs on first use of the class, so every interpreter below sees this
    // relative path, resolved from the working directory.
    System.setProperty("python.home", "../lib/jython");
  }

  public static final String PYTHON_PATH = "python.path";

  public static void execute(final InputStream scriptInputStream, OutputStream sout) throws ExtendedException
  {
    PythonInterpreter pythonInterpreter = new PythonInterpreter();
    // A null stream leaves the interpreter's default output and error streams in place.
    if (sout != null)
    {
      pythonInterpreter.setErr(sout);
      pythonInterpreter.setOut(sout);
    }

    try
    {
      pythonInterpreter.execfile(scriptInputStream);
    }
    catch (PyException e)
    {
      throw new ExtendedException(e.toString());
    }
  }

  public static void execute(final Map executionParams, final File jythonFile, final JFrame frame) throws ExtendedException
  {
    ApiAction.execute(new Command()
    {
      public Object execute() throws ExtendedException
      {
        PythonInterpreter pythonInterpreter = new PythonInterpreter();
        FileInputStream fileInputStream = null;

        try
        {
          fileInputStream = new FileInputStream(jythonFile);
          // Every script sees frame. A parameter whose key is also "frame" is set afterwards and
          // replaces it.
          pythonInterpreter.set("frame", new PyJavaInstance(frame));

          // scripts without parameters are executed with no parameter map
          if (executionParams != null)
          {
            Iterator iterator = executionParams.entrySet().iterator();
            while (iterator.hasNext())
            {
              Map.Entry entry = (Map.Entry) iterator.next();
              String key = (String) entry.getKey();
              Object value = entry.getValue();
              Object pyValue;
              // Strings become PyString and Booleans become PyInteger, so Boolean.TRUE arrives as
              // 1. Anything else is wrapped as PyJavaInstance. A non-String key fails the cast and
              // surfaces as ExtendedException.
              if (value instanceof String)
              {
                String text = (String) value;
                pyValue = new PyString(text);
              }
              else if (value instanceof Boolean)
              {
                Boolean flag = (Boolean) value;
                pyValue = new PyInteger(flag.booleanValue() ? 1 : 0);
              }
              else
              {
                pyValue = new PyJavaInstance(value);
              }

              pythonInterpreter.set(key, (PyObject) pyValue);
            }
          }

          pythonInterpreter.execfile(fileInputStream);
        }
        catch (Exception e)
        {
          // Any failure here, including a missing script file, becomes an ExtendedException with
          // only the exception's text.
          throw new ExtendedException(e.toString());
        }
        finally
        {
          // Close failures are ignored so they cannot hide the script's own result or exception.
          if (fileInputStream != null)
          {
            try
            {
              fileInputStream.close();
            }
            catch (IOException e)
            {
            }
          }
        }
        // The command's result is not used, so null is returned.
        return null;
      }
    });
  }

  public static void launchInterpreterGui() throws FileNotFoundException
  {
    PythonInterpreter pythonInterpreter = new PythonInterpreter();
    // The file path is fixed and relative; if it is absent, FileNotFoundException is thrown before
    // execfile runs.
    FileInputStream fileInputStream = new FileInputStream("../lib/jython/Lib/UnicornInteractive.py");
    try
    {
      pythonInterpreter.execfile(fileInputStream);
    }
    finally
    {
      try
      {
        fileInputStream.close();
      }
      catch (IOException e)
      {
      }
    }
  }
}

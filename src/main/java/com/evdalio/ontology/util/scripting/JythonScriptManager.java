/*
 * Turns script.xml descriptors under the scripts directory into menu actions. scanScripts gets the
 * descriptors from FileUtil.getAllFiles and hands each one to registerScript. registerScript reads
 * the root attributes and the jythonFile child with JDOM, and unmarshals the parameters element
 * into Parameters. wrapScriptInAction then builds a JythonScriptExecutorAction and attaches menu
 * items for it to the top extension menu, to the popup menus for its context type, or to both.
 * Nothing is registered until init is called, and each call rescans and adds the items again.
 */
package com.evdalio.ontology.util.scripting;

import com.evdalio.gui.ActionManager;
import com.evdalio.gui.builders.EnhancedJMenuItem;
import com.evdalio.gui.builders.KeyListenerBuilder;
import com.evdalio.gui.builders.MenuBuilder;
import com.evdalio.gui.builders.PopupMenuBuilder;
import com.evdalio.ontology.editor.plugin.MenuExtensionPoint;
import com.evdalio.ontology.editor.plugin.Plugin;
import com.evdalio.ontology.editor.plugin.io.Param;
import com.evdalio.ontology.editor.plugin.io.Parameters;
import com.evdalio.ontology.editor.plugin.io.SimpleForm;
import com.evdalio.ontology.editor.plugin.io.types.DeploymentContextType;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.namegen.NameQuerier;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.xml.XMLUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;

import org.apache.log4j.Logger;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.jdom.Document;
import org.jdom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class JythonScriptManager
{
  /**
   * Created when the class loads; getInstance always returns this same object.
   */
  private static JythonScriptManager fInstance = new JythonScriptManager();
  
  /**
   * A relative path, so java.io.File resolves it against the process working directory.
   */
  public static final String SCRIPTS_DIRECTORY = "../scripts";

  private static final Logger
    LOGGER = ULog.getLogger(JythonScriptManager.class);
  
  /**
   * Counts descriptors for which registerScript returned without throwing, including ones skipped
   * because their Jython file was missing.
   */
  private int fNumberScripts = 0;
  
  public static JythonScriptManager getInstance()
  {
    return fInstance;
  }  
  
  public void init()
  {    
    scanScripts();
  }
  
  private void scanScripts()
  {
    File scriptsDirectory = new File(SCRIPTS_DIRECTORY);
    // A missing directory is logged and no scripts are registered.
    if (!scriptsDirectory.isDirectory())
    {
      LOGGER.error("Cannot find plugin directory");
      return;
    }

    List scriptFileList = FileUtil.getAllFiles(scriptsDirectory, "script.xml");
    for (int i = 0; i < scriptFileList.size(); i++)
    {
      File file = (File) scriptFileList.get(i);
      // A failing descriptor is logged and the scan goes on with the next file.
      try
      {
        registerScript(file);   
        fNumberScripts++;
      }
      catch (Exception e)
      {
        LOGGER.error("Cannot load script file " + file, e);
      }
    }
  }

  private void registerScript(File scriptFile) throws IOException, SAXException, ValidationException, MarshalException, ExtendedException
  {
    FileInputStream fis = null;
    try
    {
      fis = new FileInputStream(scriptFile);
    }
    catch (FileNotFoundException e)
    {
      assert false : e;
      throw e;
    }                      
        
    Document jdocument;
    // The finally block closes the stream whether or not parsing succeeds.
    try
    {
      jdocument = XMLUtil.inputSource2JDomDoc(new InputSource(fis));
    }
    finally
    {
      fis.close();
    }
    Element rootElement = jdocument.getRootElement();
    
    // This check runs only with assertions enabled; otherwise any root element name is accepted.
    assert rootElement.getName().equals("scriptExecution");
    String displayName = rootElement.getAttributeValue("displayName");
    String undoableStr = rootElement.getAttributeValue("undoable");
    String accelerator = rootElement.getAttributeValue("accelerator");
    // Boolean.valueOf gives true only for "true" in any case, so a missing attribute or "yes"
    // means not undoable.
    boolean undoable = Boolean.valueOf(undoableStr);
    String jythonFileLocation = rootElement.getChildText("jythonFile");
    
    // Resolved relative to the descriptor's folder: ../scripts/foo/script.xml with jythonFile
    // run.py gives ../scripts/foo/run.py.
    File jythonFile = new File(scriptFile.getParentFile(), jythonFileLocation);
    if (!(jythonFile.exists() && jythonFile.isFile()))
    {
      LOGGER.error("Cannot load Jython script " + jythonFile.getAbsolutePath() + ", read from " + scriptFile.getAbsolutePath());
      return;
    }
    
    String deploymentContext = rootElement.getChildText("deploymentContext");
    if (deploymentContext == null)
    {
      deploymentContext = DeploymentContextType.WORKBENCH.toString();
    }
    
    // The element is cloned because a JDOM element that still has a parent cannot become the root
    // of a new Document. The copy is serialized and then unmarshalled with Castor. A descriptor
    // without a parameters element fails here, and scanScripts logs it.
    Element parametersEl = rootElement.getChild("parameters");
    Element parametersCloneElement =  (Element) parametersEl.clone();
    Document parametersDoc = new Document(parametersCloneElement);
    String parametersStr = XMLUtil.jdomDocument2String(parametersDoc);
    Parameters parameters = Parameters.unmarshal(new StringReader(parametersStr));

    wrapScriptInAction(parameters, displayName, jythonFile, undoable, accelerator);
 }
  
  private void verifyScriptLegality(File scriptFile) throws ExtendedException
  {
    try
    {
      File xsdFile = new File(SCRIPTS_DIRECTORY + "/" + "jythonScript.xsd");
      List list = XMLUtil.validateXML(new FileInputStream(scriptFile), xsdFile);
      for (int i = 0; i < list.size(); i++)
      {
        Object o = list.get(i);
        System.out.println("o = " + o);
      }
    }
    catch (Exception e)
    {
        throw new ExtendedException("Script " + scriptFile + " cannot be validated against the schema", e);
    }

  }

  private void wrapScriptInAction(Parameters parameters, String displayName, File jythonFile, boolean undoable, String accelerator)
  {
    SimpleForm simpleForm = new SimpleForm(); 
    simpleForm.setParameters(parameters); 
    
    // Uniqueness is decided only by asking ActionManager whether an action with that name exists.
    // The menu text below still uses the raw displayName.
    UniqueNameGenerator uniqueNameGenerator = new UniqueNameGenerator(new NameQuerier()
    {
      public boolean isNameUnique(String name)
      {
        return (ActionManager.getInstance().getAction(name) == null);
      }

      public void addUsedName(String name)
      {
      }
    });
    
    JythonScriptExecutorAction jythonScriptExecutorAction = new JythonScriptExecutorAction(
      parameters, uniqueNameGenerator.generateBasedOn(displayName), jythonFile, undoable);  
    
    Param contextParam = Plugin.getContextParam(parameters);
    
    // The item goes into the top menu when there is no context parameter or an accelerator is set.
    // A context script with an accelerator therefore appears both there and in its popup menus.
    if (contextParam == null || accelerator != null)
    {   
      JMenu topMenu = MenuExtensionPoint.getTopMenu();
      topMenu.setEnabled(true);
      JPopupMenu popupMenu = topMenu.getPopupMenu(); 
      addActionToMenu(displayName, jythonScriptExecutorAction, popupMenu, accelerator);
    } 

    if (contextParam != null)
    {
      // Each popup menu registered for the context parameter's type gets its own item bound to the
      // same action instance.
      String[] popupMenuNames = MenuExtensionPoint.getPopupMenuNames(contextParam.getType());
      for (int i=0; i<popupMenuNames.length; i++)
      {
        String popupMenuName = popupMenuNames[i];
        JPopupMenu popupMenu = PopupMenuBuilder.getMenu(popupMenuName);
        addActionToMenu(displayName, jythonScriptExecutorAction, popupMenu, accelerator);
      }
    }
  }
  
  private void addActionToMenu(String displayName, JythonScriptExecutorAction jythonScriptExecutorAction, JPopupMenu popupMenu, String accelerator)
  {
      EnhancedJMenuItem pluginMenuItem = new EnhancedJMenuItem(displayName);
      // An accelerator is set only when the attribute is non-empty.
      if (!StringUtil.isEmpty(accelerator))
      {
        pluginMenuItem.setAccelerator(KeyListenerBuilder.getKeyStroke(accelerator));
      }
      MenuBuilder.setIcon(null, pluginMenuItem);
      pluginMenuItem.addActionListener(jythonScriptExecutorAction);
      popupMenu.add(pluginMenuItem);
    }
  
  /**
   * Runs the directory scan on its own, outside the normal init caller.
   */
  public static void main(String[] args)
  {
    JythonScriptManager.getInstance().init();
  }
}

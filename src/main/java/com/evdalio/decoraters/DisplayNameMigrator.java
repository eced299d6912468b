/*
 * Command-line tool that removes presentation display-name keys for the isolated test models and
 * then writes the M2 decorations. main installs the local VR factory, and migrate then loads the
 * project model. For each test package name, the tool finds the physical EPackage and its
 * namespace and removes that namespace's keys from the presentation. Finally the decorations are
 * written.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.config.Config;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.Presentation;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.FileUtil;

import java.io.File;

import org.eclipse.emf.ecore.EPackage;

public class DisplayNameMigrator
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
  
  private DisplayNameMigrator()
  {
  }
  private void migrate() throws ExtendedException
  {
    // Loads the project model up front, before its presentation and registries are read.
    PersistenceUtil.getProjectModel();

    removeTestModelDisplayNames();
    
    ModelStorage.getInstance().writeM2Decorations();
  }

  private void removeTestModelDisplayNames()
  {
    // The package names come from the shared test setup list.
    String[] testPkgNames = ProjectTestCase.ISOLATED_TEST_MODELS;

    final Presentation presentation = PersistenceUtil.getProjectModel().getPresentation();
    OMNameSpaceManager nameSpaceManager = PersistenceUtil.getProjectModel().getMetaModel().getNameSpaceManager();
    ModelRegistryImpl physicalModelRegistry = PersistenceUtil.getProjectModel().getPhysicalModelRegistry();

    for (int i = 0; i < testPkgNames.length; i++)
    {
      String testPkgName = testPkgNames[i];
      
      EPackage testEPackage = physicalModelRegistry.getEPackageByName(testPkgName);
      // The null checks run only with assertions enabled; otherwise a missing package fails on the
      // next line.
      assert testEPackage != null : testPkgName;
      
      OMNameSpace nameSpace = nameSpaceManager.getNameSpace(testEPackage.getName());
      assert nameSpace != null : testPkgName;
      // Drops every presentation key for this namespace; the decorations written afterwards no
      // longer hold them.
      presentation.removeKeys(nameSpace);
    }
  }

  private void copyLocalToDefault()
  {
    File userLocalDecoDir = DecorationsIOUtil.getLocalDecorationsDirectory();
    File defaultDecoDir = Config.getDefaultDecorationsDirPath();
    // Empties the default directory first, so files missing from the local copy don't linger
    // there.
    FileUtil.deleteContent(defaultDecoDir);
    FileUtil.copyAllFilesNoXCOPY(userLocalDecoDir.getAbsolutePath(), defaultDecoDir.getAbsolutePath(), true);

  }

  public static void main(String[] args) throws ExtendedException
  {
    // Set before migrate, which is the first step to load the project model.
    VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
    new DisplayNameMigrator().migrate();
  }

}

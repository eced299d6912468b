/*
 * Helpers for model decorations. createGuiDef adds a property to the GUI definition of the
 * property's source class, creating a first section if none exists. uploadDecorations writes,
 * uploads and rewrites the M2 decorations inside an ApiAction, then logs where they went and the
 * steps to promote them.
 */
package com.evdalio.decoraters;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.config.Config;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;

public class CustomDecoratorUtil
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

  private static final Logger LOGGER = ULog.getLogger(CustomDecoratorUtil.class);

  public static void createGuiDef(OMFunction prop)
  {
    OMSimpleClass itemCls = prop.getSourceClass();
    ClassMDGUIDef clsGuiDef = itemCls.getGuiDef();

    List sectionDefs = clsGuiDef.getSectionDefs();
    SectionMDGUIDef firstSection;

    // The new section is named after the class's display name and keyed by its first character; an
    // empty display name would make charAt throw.
    if (sectionDefs.isEmpty())
    {
      firstSection = clsGuiDef.createSectionDef(itemCls.getDisplayName(), itemCls.getDisplayName().charAt(0));
    }
    else
    {
      // Otherwise the property always goes into the first existing section.
      firstSection = (SectionMDGUIDef) sectionDefs.get(0);
    }

    try
    {
      firstSection.createPropertyGUIDef(clsGuiDef, itemCls, prop);
    }
    catch (ExtendedException e)
    {
      // The failure surfaces only when assertions are enabled; otherwise it is silently dropped.
      assert false : e;
    }
  }

  public static void uploadDecorations() throws ExtendedException
  {
    ApiAction.execute(new Command()
    {
      public Object execute() throws ExtendedException
      {
        LOGGER.info("Writing decorations to local, for uploading...");
        // Per the log messages, the first write feeds the upload and the second write, after the
        // upload, is the copy meant for promoting.
        ModelStorage.getInstance().writeM2Decorations();
        LOGGER.info("Uploading decorations to local...");
        ModelStorage.getInstance().upload();
        LOGGER.info("Writing decorations to local, for promoting...");
        ModelStorage.getInstance().writeM2Decorations();
        // The message names both the local directory and the default directory the files should be
        // copied to.
        LOGGER.info("Decorations are written to " + DecorationsIOUtil.getLocalDecorationsDirectory() + "\n"
            + "\tFor promoting these changes:" + "\n"
            + "\t\t1. Copy the decorations to " + Config.getDefaultDecorationsDirPath() + "\n"
            + "\t\t2. Keep them." + "\n"
            + "\t\t3. Promote."
            );
        return null;
      }
    });
  }
}

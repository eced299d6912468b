/*
 * Extends DossierContextTag only to override isApplyRestriction, so this tag always reports that
 * restriction applies.
 */
package com.ibm.bg.web.popper;

public class BGDossierContextTag extends DossierContextTag
{
   public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved.";
   
   private static final long serialVersionUID = 4039012620087962361L;

   @Override
   public boolean isApplyRestriction()
   {
      return true;
   }
}

/*
 * Wraps a general asset metadata object as a concept bean. The asset can be set directly or
 * through a value, in which case the value's owner becomes the wrapped asset. A static helper
 * picks the asset's terminology.
 */
package com.evdalio.beans.model;

import com.evdalio.beans.UConceptBean;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.util.Terminology;

public class GeneralAssetBean extends UConceptBean {

  private MDVal fValueForName = null;

public GeneralAssetBean() {
}

  public void setGeneralAsset( MDObject generalAsset ) {
    setMDO ( generalAsset );
  }

  public void setValueForName( MDVal valueForName ) {
    fValueForName = valueForName;
    // The value is stored first, and its owner is then wrapped through setGeneralAsset.
    setGeneralAsset(fValueForName.getOwner());
  }

  // falls back to the composer's terminology when the asset has none
  public static Terminology getTerminologyForGeneralAsset ( MDObject generalAsset ) {
    Terminology defaultTerminology = generalAsset.getTerminology();
    if ( defaultTerminology == null ) {
      defaultTerminology = generalAsset.getComposer().getTerminology();
    } 
    return defaultTerminology;
  }
}

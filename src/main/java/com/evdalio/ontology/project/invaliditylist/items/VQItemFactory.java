/*
 * Chooses which queue item to create for an object by testing its type in a fixed order, so that
 * more specific wrappers are tried before the generic one. Objects that already implement
 * VQItemInfo are returned unchanged. Anything unmatched is logged at debug level and yields null.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class VQItemFactory
{
  private static final Logger LOGGER = ULog.getLogger(VQItemFactory.class);
  
  private VQItemFactory() {}
  
  /**
   * The generic MDObject case comes last so that the specific wrappers take precedence; callers
   * must handle a null result.
   */
  public static VQItemInfo createInfo(Object obj)
  {
    if (obj instanceof VQItemInfo)
    {
    	return (VQItemInfo)obj;
    }
    
    if (obj instanceof OMClass)
    {
      return new OMClassItem((OMClass)obj);
    }    
    
    // A sub-property constraint becomes an analysis membership only when its super-property path
    // is a single function whose source class is a lineage flavor; a two-step path or a
    // non-lineage source falls through to the later checks.
    if (obj instanceof SubPropertyConstraint)
    {
      SubPropertyConstraint constraint        = (SubPropertyConstraint)obj;
      PropertyPath          superPropertyPath = constraint.getSuperProperty();
      
      if (superPropertyPath.size() == 1)
      {
        OMFunction superProp = superPropertyPath.getFirst();
      
        if (LineageUtil.isLineageFlavor(superProp.getSourceClass()))
          return new AnalysisMembershipItem(constraint);
      }
    }
    
    if (obj instanceof OMClassConstraint)
    {
      return new OMClassConstraintItem((OMClassConstraint)obj);
    }
    // A lookup table column, whose item delegates to the table's owning constraint.
    if (obj instanceof PropertyValuesHolder)
    {
      return new LookupTableColumnItem((PropertyValuesHolder)obj);
    }    
    if (obj instanceof Property)
    {
      return new PropertyItem((Property)obj);
    }
    if (obj instanceof ClassMDGUIDef)
    {
      return new MDClassGuiDefValue((ClassMDGUIDef)obj);
    }
    if (obj instanceof MDObject)
    {
      return new MdoWrapper((MDObject)obj);
    }
    // Null input also ends here, because instanceof is false for null.
    LOGGER.debug("createInfo Unknown validity queue item: obj = " + obj);
    return null;
  }
}

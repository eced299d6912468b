/*
 * Shows a property in the queue. The short text is the property formatted together with its source
 * class. The tooltip title fills the property long-text pattern with the formatted source class.
 * Its index 1 lies between classes (0) and class constraints (2).
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

public class PropertyItem extends MdoWrapper
{
  private static final String LONG_TEXT = CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_Property_LongText;
  
  public PropertyItem(Property prop)
  {
    super((MDObject)prop);
  }
  
  private Property getProperty()
  {
    return (Property)getItem();
  }
  
  public String getShortText()
  {
    return EditorUtil.toFormattedStringWithSourceClass(getProperty(), true);
  }
  
  public String makeLongTextTitle()
  {
    // Only the source class goes into the pattern; the property itself appears in the short text.
    return StringUtil.formatMessage(LONG_TEXT,
      EditorUtil.toFormattedString(getProperty().getSourceClass()));
  }
  
  public int getIndex()
  {
    return PROPERTY_ITEM;
  }
}

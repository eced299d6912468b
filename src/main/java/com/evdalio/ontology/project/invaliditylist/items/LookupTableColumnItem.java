/*
 * Shows one column of a lookup table by borrowing from an OMClassConstraintItem built for the
 * table's owner constraint. The icon, wrapped item and display index all come from that item. Both
 * texts put the column's local property name in front of the constraint's texts, and both strings
 * are formatted once in the constructor.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

import javax.swing.Icon;

public class LookupTableColumnItem extends AbstractNoChildVQItemInfo
{
  private OMClassConstraintItem fConstraintItem;
  private String                fShortText;
  private String                fLongText;

  public LookupTableColumnItem(PropertyValuesHolder col)
  {
    PropertyPath pp           = col.getPropertyPath();
    String       ppName       = pp.getLocalName();

    // The table's owner is handed to OMClassConstraintItem as the class constraint; this item
    // delegates its icon, item and index to that wrapper.
    fConstraintItem = new OMClassConstraintItem(col.getTable().getOwner());
    fShortText      = StringUtil.applyPattern(CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_LookupConstraintColumn_ShortText,
      new String[] {ppName, fConstraintItem.getShortText()});
    // The long text reuses the short-text pattern, filled with the constraint's long text (the
    // HTML tooltip from MdoWrapper) in place of its short text.
    fLongText       = StringUtil.applyPattern(CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_LookupConstraintColumn_ShortText,
                                              new String[] {ppName, fConstraintItem.getLongText()});
  }

  public Icon getIcon()
  {
    return fConstraintItem.getIcon();
  }

  /**
   * Returns the owning constraint, not the column, so this entry refers to the constraint.
   */
  public Object getItem()
  {
    return fConstraintItem.getItem();
  }

  public int getIndex()
  {
    return fConstraintItem.getIndex();
  }

  public String getLongText()
  {
    return fLongText;
  }

  public String getShortText()
  {
    return fShortText;
  }
}

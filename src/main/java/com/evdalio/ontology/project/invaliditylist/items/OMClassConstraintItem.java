/*
 * Describes a class constraint in the queue. The constructor picks one of two pairs of message
 * patterns: the property variants for an OMClassPropertyConstraint and the plain ones otherwise.
 * Later methods compare the chosen pattern by reference to decide whether to cast and fill in the
 * property name. The short text fills in the constraint name, property name and owner, and a
 * sub-property constraint also gets its formula appended. The long-text title fills in the
 * property name, owner and formula.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.OMClassPropertyConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.resources.CoherenceConstants;

public class OMClassConstraintItem extends MdoWrapper
{
  private static final String LONG_TEXT       = CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_Constraint_LongText;
  private static final String LONG_TEXT_PROP  = CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_Constraint_LongTextProperty;
  private static final String SHORT_TEXT      = CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_Constraint_ShortText;
  private static final String SHORT_TEXT_PROP = CoherenceConstants.ontology_validity_gui_VQIconAndDisplayTextGenerator_Constraint_ShortTextProperty;
  
  /**
   * Defaults are the non-property patterns; the constructor replaces both for property
   * constraints.
   */
  private String fLongText  = LONG_TEXT;
  private String fShortText = SHORT_TEXT;
  
  public OMClassConstraintItem(OMClassConstraint constraint)
  {
    super(constraint);
    
    if (constraint instanceof OMClassPropertyConstraint)
    {
      fLongText  = LONG_TEXT_PROP;
      fShortText = SHORT_TEXT_PROP;
    }
  }
  
  private OMClassConstraint getConstraint()
  {
    return (OMClassConstraint)getItem();
  }
  
  public String getShortText()
  {
    String[] args = new String[3];
    args[0] = getConstraint().getName();
    // True when the constructor assigned the property pattern, which it does only for
    // OMClassPropertyConstraint instances.
    if (fShortText == SHORT_TEXT_PROP)
    {
      OMClassPropertyConstraint constraint = (OMClassPropertyConstraint)getConstraint();
      
      args[1] = constraint.getProperty().getName() ;
    }
    // For non-property constraints args[1] stays null, and the third assertion below accepts that
    // case.
    args[2] = EditorUtil.toFormattedString(getConstraint().getOwner());
    
    // This message is built on every call, even when assertions are disabled, and lists the
    // pattern and all three arguments to show which one is null.
    String assertMsg = "" + fShortText + " " + args[0] + " " + args[1] + " " + args[2];
    assert fShortText != null : assertMsg;
    assert args[0] != null : assertMsg;
    assert !(getConstraint() instanceof OMClassPropertyConstraint) || args[1] != null : assertMsg;
    assert args[2] != null : assertMsg;

    // Fills the pattern with the three arguments by position.
    String shortText = StringUtil.formatMessage(fShortText, args);

    // Add in the constraint formula for sub-prop constraints.
    if (getConstraint() instanceof SubPropertyConstraint)
    {
      SubPropertyConstraint subPropertyConstraint = (SubPropertyConstraint) getConstraint();
      shortText = StringUtil.concat(new String[] { shortText, ": ",
          subPropertyConstraint.getStringRepresentationOfFormula() });
    }

    return shortText;
  }
  
  public String makeLongTextTitle()
  {
    String[] args = new String[3];
    // Empty rather than null for non-property constraints, so the property slot of the long
    // pattern receives an empty string.
    args[0] = "";
    if (fLongText == LONG_TEXT_PROP)
    {
      OMClassPropertyConstraint constraint = (OMClassPropertyConstraint)getConstraint();
      
      args[0] = constraint.getProperty().getName();
    }
    args[1] = EditorUtil.toFormattedString(getConstraint().getOwner());
    args[2] = getConstraint().getStringRepresentationOfFormula() ;
    

    return StringUtil.formatMessage(fLongText, args);
  }
  
  public int getIndex()
  {
    return OMCLASSCONSTRAINT_ITEM;
  }
};

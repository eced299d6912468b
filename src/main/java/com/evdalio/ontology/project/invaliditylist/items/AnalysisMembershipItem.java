/*
 * Describes a sub-property constraint that places a property into an analysis; the factory creates
 * it when the super-property path has one step whose source class is a lineage flavor. The short
 * text names the member property, the analysis class and the lineage direction title. It is built
 * once and cached, and it also serves as the title of the tooltip that MdoWrapper builds.
 */
package com.evdalio.ontology.project.invaliditylist.items;

import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.util.StringUtil;

public class AnalysisMembershipItem extends MdoWrapper
{
  private String fShortText;

  public AnalysisMembershipItem(final SubPropertyConstraint constraint) {
    super(constraint);
  }
  
  private SubPropertyConstraint getConstraint()
  {
    return (SubPropertyConstraint)getItem();
  }

  public String getShortText()
  {
    // Computed on the first call and reused afterwards, so later changes to the constraint do not
    // show in the text.
    if (fShortText == null)
    {
      PropertyPath          memberPP        = getConstraint().getSubProperty();
      // Only the first step of the super-property path is read; the factory creates this item only
      // when that path has exactly one step.
      OMFunction            analysisProp    = getConstraint().getSuperProperty().getFirst();
      OMSimpleClass         analysisFlavor  = analysisProp.getSourceClass();
      LineageDirection      direction       = LineageDirection.getDirection(analysisProp);
      
      String pattern = "Membership of property \"{0}\" in analysis \"{1}\" as \"{2}\"";
      
      fShortText = StringUtil.applyPattern(pattern,  new String[] {
        EditorUtil.toFormattedStringWithSourceClass(memberPP),
        analysisFlavor.getDisplayName(),
        direction.getTitle(analysisFlavor)});
    }
    
    return fShortText;
  }
  
  public String makeLongTextTitle()
  {
    return getShortText();
  }
  
  public int getIndex()
  {
    return ANALYSIS_MEMBERSHIP_ITEM;
  }
}

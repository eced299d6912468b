/*
 * A repeatable model-decoration step, keyed by its marker, that reshapes the BI report classes for
 * lineage. createInternal removes four BI classes from both the data-lineage and the
 * impact-analysis flavors. It then makes the report definition the direct context of the report
 * field and gives the report field a computed "qualifiedName" representation property. The
 * expected lineage levels are checked last, after the removals they depend on.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLBI;
import com.evdalio.ontology.metadataobjects.analysis.grain.LevelAssigner;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;

public class CleanupBIFlowSinceJan2011 extends RepeatableDecoSetup
{
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  /**
   * Passed to the superclass to identify this repeatable setup.
   */
  private static final String AUTO_GEN_MARKER = "auto-gen-bi-cleanup";

  private OMWB_ASCLBI omBI = OMWB_ASCLBI.INSTANCE;

  public CleanupBIFlowSinceJan2011()
  {
    super(AUTO_GEN_MARKER);
  }

  @Override
  protected void createInternal() throws ExtendedException
  {
    removeClassFromLineage(omBI.getReportDataSet());
    removeClassFromLineage(omBI.getReportDataItem());
    removeClassFromLineage(omBI.getOLAPHierarchy());
    removeClassFromLineage(omBI.getOLAPLevel());
    
    makeReportDirectContextOfReportField();
    makeQualifiedRepresentationForReportField();
    
    // The level checks run only when assertions are enabled.
    assertLevels();
  }

  private void assertLevels()
  {
    LevelAssigner levelAssignerDL = new LevelAssigner(getDataLineage());
    LevelAssigner levelAssignerIA = new LevelAssigner(getImpactAnalysisLineage());
    
    // Each expected level is checked in both flavors: 2 for report definitions, 1 for report
    // fields and -1 for report data sets.
    assertLevel(levelAssignerDL, 2, omBI.getReportDef());
    assertLevel(levelAssignerIA, 2, omBI.getReportDef());
    
    assertLevel(levelAssignerDL, 1, omBI.getReportField());
    assertLevel(levelAssignerIA, 1, omBI.getReportField());
    
    assertLevel(levelAssignerDL, -1, omBI.getReportDataSet());
    assertLevel(levelAssignerIA, -1, omBI.getReportDataSet());
  }

  private void assertLevel(LevelAssigner levelAssigner, int expectedLevel, OMSimpleClass cls)
  {
    // Wrapped in assert, so getLevel and the comparison run only with assertions enabled.
    assert AssertionUtil.assertEquals(expectedLevel, levelAssigner.getLevel(cls));
  }

  private void removeClassFromLineage(final OMSimpleClass cls) throws ExtendedException
  {
    removeFromAnalysis(getDataLineage(), cls);
    removeFromAnalysis(getImpactAnalysisLineage(), cls);
  }

  /**
   * Removes the flavor's constraints whose owner equals cls; the filter casts every candidate to
   * SubPropertyConstraint.
   */
  private void removeFromAnalysis(final OMSimpleClass flavor, final OMSimpleClass cls) throws ExtendedException
  {
    LineageEditUtil.removeFromLineage(flavor, new Filter()
    {
      public boolean accepts(Object o)
      {
        return ((SubPropertyConstraint) o).getOwner().equals(cls);
      }
    });

    // Post-condition: after the removal, cls must no longer be a subclass of the flavor.
    assert !cls.isSubclassOf(flavor);
  }

  private void makeReportDirectContextOfReportField()
  {
    // The context becomes the property path of the ReportField-of-ReportDef relation.
    omBI.getReportField().setContext(omBI.getReportField_x_of_ReportDef().getPropertyPath());
  }

  private void makeQualifiedRepresentationForReportField() throws ExtendedException
  {
    OMSimpleClass srcCls = omBI.getReportField();
    // For a field "Revenue" in data set "Sales" and group "Q1", this formula builds "Revenue
    // (Sales / Q1)"; each navigated name is wrapped in emptyIfNone.
    String formula = "name + \" (\" + emptyIfNone(boundBy_ReportDataItem.of_ReportDataSet.name) + \" / \" + emptyIfNone(of_ReportGroup.name) + \")\"";
    // The created property is cast to OMFunction before it is set as the representation.
    OMFunction reprProp = (OMFunction) new CreateCustomProperty(srcCls, "qualifiedName", null, ConversionAttributeProvider.class.getName(), formula).execute();
    srcCls.setRepresentationProperty(reprProp);
  }

}

/*
 * Adds a business-lineage inclusion flag to main objects and a database-specific variant, then
 * shows the flag in GUI definitions. A reference derived by RID links exclusion markers to main
 * objects. A scoped boolean annotation negates that link for a fixed list of markable classes. A
 * formula marks a database as included when at least one schema is not excluded. exposeInGuidefs
 * then inserts the matching flag after the first description property found in each eligible
 * class's first GUI section. It reads the properties created earlier, so it has to run last.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLBI;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_ASCLModel;
import com.ibm.is.vr.client.model.genapi.wb.VRWB_MwbExtensions;
import com.ibm.is.vr.client.util.EUtil;
import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.ibm.is.vr.server.customproviders.ScopedBooleanAnnotation;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_MwbBusinessLineage;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;

import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;

public class SetupBusinessLineageInclusion extends RepeatableDecoSetup {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

  private static final Logger LOGGER = ULog.getLogger(SetupBusinessLineageInclusion.class);


  /**
   * {0} is the database-to-schema property and {1} the exclusion marker name. The formula is true
   * when the marker path gives Unknown, or when more schemas exist than marked ones. Example: 3
   * schemas with 2 marked gives 3 > 2, so the database counts as included.
   */
  public static final String INCLUSION_BY_AT_LEAST_ONE_CHILD__FORMULA_PATTERN =
    "{0}.{1}.A_xmeta_repos_object_id == Unknown or size({0}.A_xmeta_repos_object_id) > size({0}.{1}.A_xmeta_repos_object_id)";

  private VRWB_ASCLModel vrAscl = VRWB_ASCLModel.eINSTANCE;
  private VRWB_ASCLBI vrBI = VRWB_ASCLBI.eINSTANCE;
  private VRWB_MwbExtensions vrExt = VRWB_MwbExtensions.eINSTANCE;
  public OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;
  public OMWB_MwbBusinessLineage omBL = OMWB_MwbBusinessLineage.INSTANCE;
  private OMFunction prop_excludesViaRid;
  private OMFunction prop_isIncludedInBL;
  private OMFunction prop_isDbIncludedInBL;
  private static final String DISP_NAME_includedInBL = "Included in Business Lineage";

  /**
   * Priority list of properties after which the inclusion flag is placed; set in exposeInGuidefs
   * before any section is searched.
   */
  private List fPrecedingPropsInGuidefs;
  private static final String propName_exclusionMarkerViaRid = "exclusionMarkerViaRid";




  public SetupBusinessLineageInclusion() {
    super("auto-gen-includedInBusinessLineage");
  }


  @Override
  protected void createInternal() throws ExtendedException {
    // Must run first: createInclusionAttr reads prop_excludesViaRid, and the database formula
    // refers to the exclusionMarkerViaRid name this creates.
    createRefByRidToExclusionMarker();
    createInclusionAttr();
    createDBInclusionAttr();

    exposeInGuidefs();
  }


  private void createDBInclusionAttr() throws ExtendedException {
    String formula = StringUtil.applyPattern(
      INCLUSION_BY_AT_LEAST_ONE_CHILD__FORMULA_PATTERN,
      new String[] {omAscl.getDatabase_has_DataSchema().getName(), propName_exclusionMarkerViaRid}
    );

    prop_isDbIncludedInBL = (OMFunction) new CreateCustomProperty(
      omAscl.getDatabase(),
      "isDBIncludedInBusinessLineage",
      null,
      ConversionAttributeProvider.class.getName(),
      formula
    ).execute();
    prop_isDbIncludedInBL.setMDDisplayName(prop_isDbIncludedInBL.getSourceClass(), DISP_NAME_includedInBL);
  }


  private void createRefByRidToExclusionMarker() throws ExtendedException {
    // Derives a reference from excluded-object markers to main objects by matching the marker's
    // RID attribute; its two names are excludesObjectViaRid and exclusionMarkerViaRid.
    prop_excludesViaRid = (OMFunction) new CreateDerivedRefByRidAttr(
      omBL.getExcludedObject(),
      omBL.getExcludedObject_excludedObjectRid(),
      omAscl.getMainObject(),
      "excludesObjectViaRid",
      propName_exclusionMarkerViaRid
    ).execute();
  }


  private void createInclusionAttr() throws ExtendedException {
    EClass[] markableClasses = {
      vrAscl.getDataSchema(), vrAscl.getDataFile(), vrBI.getReportDef(), vrBI.getOLAPModel(),
      vrExt.getEDS_Application(), vrExt.getEDS_StoredProcedure(), vrExt.getEDS_File()
    };
    StringBuffer buf = new StringBuffer();
    // Parameters go one per line: the -negated switch, the VR form of the inverse reference, then
    // the full name of each markable class. Only objects of those classes are scoped, and the
    // result is true when no exclusion marker reaches them.
    buf.append("-negated").append('\n');
    buf.append(prop_excludesViaRid.getInverseProperty().getVRForm()).append('\n');
    buf.append(CollectionUtil.asString(markableClasses, EUtil.FULL_CLASS_NAME_PRESENTER, "", "", "\n"));
    String params = buf.toString();

    prop_isIncludedInBL = (OMFunction) new CreateCustomProperty(
      omAscl.getMainObject(),
      "isIncludedInBusinessLineage",
      null,
      ScopedBooleanAnnotation.class.getName(),
      params
    ).execute();
    prop_isIncludedInBL.setMDDisplayName(prop_isIncludedInBL.getSourceClass(), DISP_NAME_includedInBL);
  }


  private void exposeInGuidefs() throws ExtendedException {
    fPrecedingPropsInGuidefs = CollectionUtil.asList(new OMFunction[] {
      omAscl.getMainObject_longDescription(), omAscl.getMainObject_shortDescription(), omAscl.getMainObject_shortDescription_ReadOnly()
    });

    // Sorting by full name gives a stable order for processing and for the log output.
    List allClasses = CollectionUtil.getSortedCopy(getM2().getClassManager().getSimpleClasses(), OMConcept.FULL_NAME_COMPARATOR);
    for(int i = 0;i < allClasses.size();i++) {
      OMSimpleClass cls = (OMSimpleClass) allClasses.get(i);
      // Only instance classes that are in business lineage and have a non-empty GUI definition get
      // the flag; the assert expects each to be a main object subclass.
      if (
        cls.isIncludedInBusinessLineage() &&
        cls.getMappingType().isInstanceClassType() &&
        !cls.hasEmptyGuidef()
      ) {
        LOGGER.info("Class in BL: " + cls.toStringWithDisplayName());

        assert cls.isSubclassOf(omAscl.getMainObject()) : cls;
        exposeInAllGuidefsOfClass(cls);
      }
    }
  }


  private void exposeInAllGuidefsOfClass(OMSimpleClass cls) throws ExtendedException {
    List allGuiDefs = cls.getAllGuiDefs();

    for(int j = 0;j < allGuiDefs.size();j++) {
      ClassMDGUIDef guidef = (ClassMDGUIDef) allGuiDefs.get(j);
      exposeInGuidef(cls, guidef);
    }
  }


  private void exposeInGuidef(OMSimpleClass cls, ClassMDGUIDef guidef) throws ExtendedException {
    if (!guidef.isEmpty()) {
      OMSimpleClass guidefHolder = guidef.getGraphicallyDefinedClass();
      LOGGER.info("  Guidef: " + guidefHolder.getName());

      SectionMDGUIDef firstSection = guidef.getFirstSection();
      assert firstSection != null : guidefHolder.toStringWithDisplayName();

      int idx = getBestPositionIndex(firstSection);
      // Databases get the schema-based flag; every other class gets the general annotation flag.
      // The check compares identity.
      OMFunction inclInBL = cls == omAscl.getDatabase() ? prop_isDbIncludedInBL : prop_isIncludedInBL;
      firstSection.createPropertyGUIDefAt(guidef, cls, inclInBL, idx);
    }
  }


  private int getBestPositionIndex(SectionMDGUIDef section) {
    PropertyMDGUIDef precedingPropGuidef = getBestPrecedingPropGuidef(section);
    OMSimpleClass guidefHolder = section.getGraphicallyDefinedClass();
    assert precedingPropGuidef != null : guidefHolder.toStringWithDisplayName();

    int idxOfPreceding = section.indexOf(precedingPropGuidef);
    assert idxOfPreceding > -1 : guidefHolder.toStringWithDisplayName();

    // Inserts right after the preceding property. Example: long description at index 2 puts the
    // flag at 3.
    return idxOfPreceding + 1;
  }


  /**
   * Returns the first listed property present in the section, so long description wins over short
   * description. Returns null when none is present.
   */
  private PropertyMDGUIDef getBestPrecedingPropGuidef(SectionMDGUIDef section) {
    for(int i = 0;i < fPrecedingPropsInGuidefs.size();i++) {
      OMFunction prop = (OMFunction) fPrecedingPropsInGuidefs.get(i);
      PropertyMDGUIDef propGuidef = section.getPropGuiDef(prop);
      if (propGuidef != null) {
        return propGuidef;
      }
    }

    return null;
  }
}

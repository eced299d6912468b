/*
 * Tunes data lineage for BI report metadata by changing the ontology model when the setup runs.
 * createInternal first records which classes lineage is expected to reach. It then walks each
 * chain: collections, report definitions, hierarchies, levels, members and report fields. For each
 * chain it takes broad union-based properties out of lineage where the chain has them, and adds
 * narrower inlined paths whose inverses are registered in the data lineage flow. Inlined paths are
 * parsed from dotted readable forms into property paths and turned into phantom indirect
 * references. Last, it adds computed qualified names and shows the new source and target
 * properties in the first GUI section of report data sets and items, which needs those properties
 * to exist already.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.model.CreateCustomProperty;
import com.evdalio.ontology.model.CreatePhantomIndirectReferenceCommand;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.ExtendedException;

import java.util.HashSet;

/**
 * Shows example of how to extend and customize the default Data Lineage.
 */
public class SetupBIFlow extends RepeatableDecoSetup {

  /**
   * Marker string passed to the superclass constructor to tag what this setup generates.
   */
  private static final String AUTO_GEN_MARKER = "auto-gen-bi-flow";




  public SetupBIFlow() {
    super(AUTO_GEN_MARKER);
  }




  @Override
  protected void createInternal() throws ExtendedException {
    // The order matters: the GUI steps at the end look up properties by name, such as sourceSet
    // and targetItem, and those properties are only created by the do* steps above them.
    setExpectedLineageClasses();
    doCollection2DataCollection();
    doReportDef2CollectionOrDataCollection();
    doHierarchy2Level();
    doLevel2Member();
    doMember2DataField();
    doReportField2MemberOrDataField();
    // Gives each report data item a parentName and qualifiedName built from its owning data set's
    // name; with true, qualifiedName is created but not made the representation.
    setQualifiedNameAsRepr("ASCLBI.ReportDataItem.of_ReportDataSet", true);
    // Must follow doReportDef2CollectionOrDataCollection, because addPropToSection fails to find
    // targetSet and sourceSet until includeSet2SourceSet has inlined them.
    setupReportDataSetReprAndGuidef();
    setupReportDataItemReprAndGuidef();
  }




  //################################################
  //  Lineage tuning.
  //################################################
    private void setExpectedLineageClasses() {
        // Capacity 16 holds the eight classes added below without the set having to grow.
        HashSet<OMSimpleClass> expectedClasses = new HashSet<OMSimpleClass>(16);
        
        expectedClasses.add(getOMClassByFullName("ASCLBI.ReportDef"));
        expectedClasses.add(getOMClassByFullName("ASCLBI.ReportDataSet"));
        expectedClasses.add(getOMClassByFullName("ASCLBI.OLAPCollection"));
        expectedClasses.add(getOMClassByFullName("ASCLModel.DataCollection"));
        expectedClasses.add(getOMClassByFullName("ASCLBI.ReportField"));
        expectedClasses.add(getOMClassByFullName("ASCLBI.ReportDataItem"));
        expectedClasses.add(getOMClassByFullName("ASCLBI.OLAPMember"));
        expectedClasses.add(getOMClassByFullName("ASCLModel.DataField"));
        
        // Ties this set of expected classes to the data lineage flow, keyed by that flow.
        getFlow2ExpectedLineageSubclasses().put(getDataLineage(), expectedClasses);
    }
    
    private void setupModelItemRepr() {
      OMSimpleClass cls = getOMClassByFullName("ASCLBI.OLAPModelItem");
      cls.setDescription("Defines the model values used to describe BI Report Members.");
      cls.setRepresentationProperty(cls.getPropertyDirectOrInherited("name"));
    }

    /**
     * Marks report data sets for business lineage and puts the inlined set-to-set links into the
     * first section of their GUI definition under readable labels.
     */
    private void setupReportDataSetReprAndGuidef() throws ExtendedException {
      OMSimpleClass cls = getOMClassByFullName("ASCLBI.ReportDataSet");
      cls.setIncludeInBusinessLineage(true);
      
      ClassMDGUIDef guiDef = cls.getGuiDef();
      SectionMDGUIDef section = guiDef.getFirstSection();
      addPropToSection(section, "targetSet", "Contained by BI Queries");
      addPropToSection(section, "sourceSet", "Contains BI Queries");
    }

    /**
     * Same as the data set variant, but for report data items and the item-to-item links made by
     * includeItem2SourceItem.
     */
    private void setupReportDataItemReprAndGuidef() throws ExtendedException {
      OMSimpleClass cls = getOMClassByFullName("ASCLBI.ReportDataItem");
      cls.setIncludeInBusinessLineage(true);
      
      ClassMDGUIDef guiDef = cls.getGuiDef();
      SectionMDGUIDef section = guiDef.getFirstSection();
      addPropToSection(section, "targetItem", "Contained by BI Query Members");
      addPropToSection(section, "sourceItem", "Contains BI Query Members");
    }
    
    /**
     * Example: "ASCLBI.ReportDataItem.of_ReportDataSet" inlines the path ending in ".name" as
     * parentName, with no inverse, then adds the formula parentName + "." + name as qualifiedName
     * on the class the inlined property belongs to.
     */
    private void setQualifiedNameAsRepr(String parentPropName, boolean createOnlyButDontMakeRepresentation) throws ExtendedException {
      OMFunction parentNameProp = inlinePath(parentPropName + ".name", "parentName", null);
      // Both callers pass true, so qualifiedName stays a plain computed property and the class
      // keeps its current representation.
      setRepresentationFormula(parentNameProp.getSourceClass().getFullName(), parentNameProp.getName() + " + \".\" + name", "qualifiedName", createOnlyButDontMakeRepresentation);
    }
    
    /**
     * The property is resolved by name on the class the GUI definition shows, directly or
     * inherited; it must already exist, or prop is null and the calls below fail.
     */
    private void addPropToSection(SectionMDGUIDef section, String propName, String propDispName) throws ExtendedException {
      ClassMDGUIDef guiDef = section.getOwningClassMDGUIDef();
      OMSimpleClass cls =  guiDef.getGraphicallyDefinedInstanceClass();
      OMFunction prop = cls.getPropertyDirectOrInherited(propName);
      // The display name is reset through the purger before the new one is set, so the original
      // name is recorded against the property's VR form.
      getPurger().resetOriginalDisplayName(prop.getVRForm());
      prop.setMDDisplayName(cls, propDispName);
      // Appends the property to the given section; position within the section is not chosen here.
      section.createPropertyGUIDef(guiDef, cls, prop);
    }

    
    /**
     * Removes the union from report definitions to collections from lineage, then builds the chain
     * report definition → data set → source set, collection or data collection.
     */
    private void doReportDef2CollectionOrDataCollection() throws ExtendedException {
      excludeRecursiveReportDef2Collection();
      includeReportDef2Set();
      includeSet2SourceSet();
      includeSet2Collection();
      includeSet2DataCollection();
    }

    /**
     * Same shape as the report definition chain, but at field level: report field → data item →
     * source item, member or data field. It also drops the item-to-member entry property.
     */
    private void doReportField2MemberOrDataField() throws ExtendedException {
      excludeRecursiveReportField2Member();
      excludeReportDataItem2MemberAsEntryPoint();
      includeReportField2Item();
      includeItem2SourceItem();
      includeItem2Member();
      includeItem2DataField();
    }

    private void doHierarchy2Level() throws ExtendedException {
      includeHierarchy2Level();
    }

    private void doLevel2Member() throws ExtendedException {
      includeLevel2Member();
    }

    private void doMember2DataField() throws ExtendedException {
      // Gives members a parentName and qualifiedName taken from their owning collection, created
      // but not made the representation.
      setQualifiedNameAsRepr("ASCLBI.OLAPMember.of_OLAPCollection", true);
      
      excludeRecursiveMember2DataField();
      includeMember2SourceMember();
      includeMember2DataField();
    }

    /**
     * Swaps the collection-to-data-collection union for two inlined paths, one to other
     * collections and one to data collections.
     */
    private void doCollection2DataCollection() throws ExtendedException {
      excludeRecursiveCollection2DataCollection();
      includeCollection2SourceCollection();
      includeCollection2DataCollection();
    }
    
    
    /**
     * Creates a property whose value is computed by the conversion attribute provider from the
     * formula text; the flag decides whether it also becomes the class's representation.
     */
    private void setRepresentationFormula(String fullClassName, String formula, String reprPropName, boolean createOnlyButDontMakeRepresentation) throws ExtendedException {
      OMSimpleClass srcCls = getOMClassByFullName(fullClassName);
      OMFunction summary = (OMFunction) new CreateCustomProperty(
        srcCls, 
        reprPropName,
        null,
        ConversionAttributeProvider.class.getName(),
        formula
      ).execute();

      if (!createOnlyButDontMakeRepresentation) {
        srcCls.setRepresentationProperty(summary);
      }
    }
    
    /**
     * Each include* method inlines a path that goes through a source association and narrows with
     * isa_ to one target type. It names the new property and its inverse, then adds the result to
     * lineage through addToUpstream.
     */
    private void includeMember2SourceMember() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.OLAPMember.has_OLAPMemberSource.isa_OLAPMember", 
        "sourceMember", 
        "targetMember"
      );
      setDisplayNames(prop, "Source BI Report Member", "Target BI Report Member");
      
      // Passes the full name of the new property so addToUpstream can fetch it back from the
      // function manager.
      addToUpstream(prop.getFullName());
    }
    
    private void includeCollection2SourceCollection() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.OLAPCollection.has_OLAPCollectionSource.isa_OLAPCollection", 
        "sourceCollection", 
        "targetCollection"
      );
      setDisplayNames(prop, "Source BI Report Collection", "Target BI Report Collection");
      
      addToUpstream(prop.getFullName());
    }
    
    private void includeMember2DataField() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.OLAPMember.has_OLAPMemberSource.isa_DataField", 
        "sourceDataField", 
        "targetOLAPMember" 
      );
      setDisplayNames(prop, "Source", "Target BI Report Member");
      
      addToUpstream(prop.getFullName());
    }
    
    private void includeCollection2DataCollection() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.OLAPCollection.has_OLAPCollectionSource.isa_DataCollection", 
        "sourceDataCollection", 
        "targetOLAPCollection"
      );
      setDisplayNames(prop, "Source", "Target BI Report Collection");
      
      addToUpstream(prop.getFullName());
    }
    
    /**
     * Hierarchy and level links are only inlined, not added to lineage, so they are browsable but
     * not followed as lineage steps.
     */
    private void includeHierarchy2Level() throws ExtendedException {
      inlinePath("ASCLBI.OLAPHierarchy.has_OLAPHierarchyMember.isa_OLAPLevel", "has_Level", "of_OLAPHierarchy");
    }
    
    private void includeLevel2Member() throws ExtendedException {
      inlinePath("ASCLBI.OLAPLevel.has_OLAPLevelElement.isa_OLAPMember", "sourceMember", "targetLevel");
    }
    
    /**
     * Each exclude* method fetches a property by full name and removes it from lineage; the
     * matching include* steps then add narrower replacement paths.
     */
    private void excludeRecursiveMember2DataField() throws ExtendedException {
      OMFunction recursiveProp =
        getM2().getFunctionManager().getFunction("ASCLBI.OLAPMember.isa_DataFieldUnion");
      
      removeFromLineage(recursiveProp);
    }
    
    private void excludeRecursiveCollection2DataCollection() throws ExtendedException {
      OMFunction recursiveProp =
        getM2().getFunctionManager().getFunction("ASCLBI.OLAPCollection.has_OLAPCollectionSource_isaDataCollectionUNION");
      
      removeFromLineage(recursiveProp);
    }
    
    private void excludeRecursiveReportDef2Collection() throws ExtendedException {
      OMFunction field2MemberProp =
        getM2().getFunctionManager().getFunction("ASCLBI.ReportDef.isa_OLAPCollectionUnion");
      
      removeFromLineage(field2MemberProp);
    }
    
    private void excludeRecursiveReportField2Member() throws ExtendedException {
      OMFunction field2MemberProp =
        getM2().getFunctionManager().getFunction("ASCLBI.ReportField.isa_OLAPMemberUnion");
      
      removeFromLineage(field2MemberProp);
    }
    
    /**
     * Removes the data item → member property so that link is not taken as a lineage entry point;
     * includeItem2Member adds its own inlined path instead.
     */
    private void excludeReportDataItem2MemberAsEntryPoint() throws ExtendedException {
      OMFunction field2MemberProp =
        getM2().getFunctionManager().getFunction("ASCLBI.ReportDataItem.prev_OLAPMember");
      
      removeFromLineage(field2MemberProp);
    }
    
    /**
     * Creates the sourceSet and targetSet properties that setupReportDataSetReprAndGuidef later
     * shows in the GUI.
     */
    private void includeSet2SourceSet() throws ExtendedException {
      OMFunction item2SrcItemProp =
        inlinePath(
          "ASCLBI.ReportDataSet.has_ReportDataSetSource.isa_ReportDataSet",
          "sourceSet",
          "targetSet"
        );
      
      addToUpstream(item2SrcItemProp.getFullName());
    }
    
    private void includeItem2SourceItem() throws ExtendedException {
      OMFunction item2SrcItemProp =
        inlinePath(
          "ASCLBI.ReportDataItem.has_ReportDataItemSource.isa_ReportDataItem",
          "sourceItem",
          "targetItem"
        );
      
      addToUpstream(item2SrcItemProp.getFullName());
    }
    
    /**
     * This path shares the inverse name targetSet with includeSet2SourceSet but ends at a
     * different class, OLAPCollection.
     */
    private void includeSet2Collection() throws ExtendedException {
      OMFunction item2MemberProp =
        inlinePath(
          "ASCLBI.ReportDataSet.has_ReportDataSetSource.isa_OLAPCollection",
          "sourceCollection",
          "targetSet"
        );
      setDisplayNames(item2MemberProp, "Source BI Report Collection", "Target BI Query");
      
      addToUpstream(item2MemberProp.getFullName());
    }
    
    private void includeItem2Member() throws ExtendedException {
      OMFunction item2MemberProp =
        inlinePath(
          "ASCLBI.ReportDataItem.has_ReportDataItemSource.isa_OLAPMember",
          "sourceMember",
          "targetItem"
        );
      setDisplayNames(item2MemberProp, "Source BI Query Member", "Target BI Query Member");
      
      addToUpstream(item2MemberProp.getFullName());
    }
    
    private void includeSet2DataCollection() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.ReportDataSet.has_ReportDataSetSource.isa_DataCollection", 
        "source_DataCollection", 
        "targetReportDataSet"
      );
      setDisplayNames(prop, "Source", "Target BI Query");
      
      addToUpstream(prop.getFullName());
    }
    
    private void includeItem2DataField() throws ExtendedException {
      OMFunction prop = inlinePath(
        "ASCLBI.ReportDataItem.has_ReportDataItemSource.isa_DataField", 
        "source_DataField", 
        "targetItem"
      );
      setDisplayNames(prop, "Source", "Target BI Query Member");
      
      addToUpstream(prop.getFullName());
    }
    
    /**
     * Unlike the include* paths, this uses an existing property rather than an inlined one, and
     * only relabels it.
     */
    private void includeReportDef2Set() throws ExtendedException {
      OMFunction fieldToItemProp = addToUpstream("ASCLBI.ReportDef.has_ReportDataSet");
      setDisplayNames(fieldToItemProp, "BI Query", "BI Report");
    }
    
    private void includeReportField2Item() throws ExtendedException {
      OMFunction fieldToItemProp = addToUpstream("ASCLBI.ReportField.boundBy_ReportDataItem");
      setDisplayNames(fieldToItemProp, "BI Query Member", "BI Report Field");
    }
    
    
    /**
     * Takes a dotted readable form, "Class.prop.prop...", whose first segment fixes the source
     * class that receives the new property. newPropInvName names the inverse;
     * setQualifiedNameAsRepr passes null for it.
     */
    private OMFunction inlinePath(String pathForm, String newPropName, String newPropInvName) throws ExtendedException {
      VRPath vrPath = VRPaths.fromReadableExchangeForm(pathForm);
      PropertyPath pp = OM2VRConverterUtil.toPropertyPath(vrPath);
      // The created reference starts at the path's own source class, so callers never name the
      // class separately.
      OMFunction inlinedProp = (OMFunction) new CreatePhantomIndirectReferenceCommand(
        pp.getSourceClass(),
        pp,
        newPropName,
        newPropInvName
      ).execute();

      return inlinedProp;
    }
    
    /**
     * Registers the inverse of the named property downward in the data lineage flow and returns
     * the forward property, so callers can go on to set its display names.
     */
    private OMFunction addToUpstream(String propFullName) throws ExtendedException {
      OMFunction prop = getM2().getFunctionManager().getFunction(propFullName);
      addToLineageDown(prop.getInverseProperty(), null, getDataLineage());
      
      return prop;
    }
}

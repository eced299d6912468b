/*
 * Creates one instance of each editor action and registers them all with the ActionManager.
 * initActions first builds the complete array, which runs every action's constructor. Only then
 * does it walk the array and pass each object to addAction, in array order. Because these two
 * phases are separate, a constructor that throws ends the method before any action has been added
 * by it. Each call builds fresh objects, so calling it again hands a new set of instances to the
 * manager rather than the earlier ones.
 */
package com.evdalio.ontology.editor;

import com.evdalio.gui.ActionManager;
import com.evdalio.metadata.gui.AddFloatingMDObjectAction;
import com.evdalio.ontology.editor.actions.About;
import com.evdalio.ontology.editor.actions.ActionObject;
import com.evdalio.ontology.editor.actions.CollapseNode;
import com.evdalio.ontology.editor.actions.CollapseTree;
import com.evdalio.ontology.editor.actions.Copy;
import com.evdalio.ontology.editor.actions.Cut;
import com.evdalio.ontology.editor.actions.Delete;
import com.evdalio.ontology.editor.actions.DisplayFullNames;
import com.evdalio.ontology.editor.actions.EscapePressed;
import com.evdalio.ontology.editor.actions.Exit;
import com.evdalio.ontology.editor.actions.ExpandNode;
import com.evdalio.ontology.editor.actions.ExpandTree;
import com.evdalio.ontology.editor.actions.MultipleSetDescriptor;
import com.evdalio.ontology.editor.actions.NotImplemented;
import com.evdalio.ontology.editor.actions.ParameterizedMultipleSetDescriptor;
import com.evdalio.ontology.editor.actions.Paste;
import com.evdalio.ontology.editor.actions.Reload;
import com.evdalio.ontology.editor.actions.SaveUserM2Decorations;
import com.evdalio.ontology.editor.actions.ShowDescriptorPanel;
import com.evdalio.ontology.editor.actions.ShowInheritedLineageProperties;
import com.evdalio.ontology.editor.actions.ShowLastPropertyPathStepMetadataRightClick;
import com.evdalio.ontology.editor.actions.ShowMetadataFocused;
import com.evdalio.ontology.editor.actions.ShowMetadataRightClick;
import com.evdalio.ontology.editor.actions.ShowMetadataSectionGuiDef;
import com.evdalio.ontology.editor.actions.ShowPropertyOrdering;
import com.evdalio.ontology.editor.actions.SortTreeAction;
import com.evdalio.ontology.editor.actions.TabsForAllAnalysisFlavors;
import com.evdalio.ontology.editor.actions.UploadDecorations;
import com.evdalio.ontology.editor.actions.debug.LogCommandTimes;
import com.evdalio.ontology.editor.actions.debug.ReloadExceptions;
import com.evdalio.ontology.editor.actions.debug.RevertDecorations;
import com.evdalio.ontology.editor.actions.debug.SaveSystemM2Partitions;
import com.evdalio.ontology.editor.actions.debug.ShowGCTracker;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.DumpM2AllAssetAndPluginPartsTogether;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.DumpM2AllPartsTogether;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.DumpM2ExtensionPart;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.DumpM2FundamentalPart;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.DumpM2InfinityPart;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.SwitchToM2DecorationConcepts;
import com.evdalio.ontology.editor.actions.debug.dumpmetamodel.SwitchToM2EcoreBridging;
import com.evdalio.ontology.metamodel.analysis.gui.AddAnalysisType;
import com.evdalio.ontology.metamodel.analysis.gui.AddToAnalysisAction;
import com.evdalio.ontology.metamodel.analysis.gui.RemoveFromAnalysisAction;
import com.evdalio.ontology.metamodel.gui.AddPropDef;
import com.evdalio.ontology.metamodel.gui.AddReference;
import com.evdalio.ontology.metamodel.gui.AddSectionDef;
import com.evdalio.ontology.metamodel.gui.CopyToClipboardClassGuiDefXMLAction;
import com.evdalio.ontology.metamodel.gui.CopyToClipboardPropertyGuiDefXMLAction;
import com.evdalio.ontology.metamodel.gui.EditClassMDGUIDefAction;
import com.evdalio.ontology.metamodel.gui.EditPropDef;
import com.evdalio.ontology.metamodel.gui.EditSectionDef;
import com.evdalio.ontology.metamodel.gui.InlineGuidefReferences;
import com.evdalio.ontology.metamodel.gui.PushDownGuidefs;
import com.evdalio.ontology.metamodel.gui.RemovePropDef;
import com.evdalio.ontology.metamodel.gui.RemoveReference;
import com.evdalio.ontology.metamodel.gui.RemoveSectionDef;
import com.evdalio.ontology.metamodel.gui.ResetClassMDGUIDef;
import com.evdalio.ontology.metamodel.lineage.gui.AddToLineageAction;
import com.evdalio.ontology.metamodel.lineage.gui.RemoveFromLineageAction;
import com.evdalio.ontology.model.EditClassDerivation;
import com.evdalio.ontology.model.EditPropDerivation;
import com.evdalio.ontology.model.gui.CreateIndirectReferenceAction;
import com.evdalio.ontology.model.gui.CreateTargetRestrictionAction;
import com.evdalio.ontology.model.gui.DeleteConcept;
import com.evdalio.ontology.model.gui.EditConcept;
import com.evdalio.ontology.model.gui.FindPropUsagesAction;
import com.evdalio.ontology.model.gui.ImportEcoreModelAction;
import com.evdalio.ontology.model.gui.ImportXMLSchemaModelAction;
import com.evdalio.ontology.model.gui.SafeDeletePropAction;
import com.evdalio.ontology.model.gui.SaveCommonDecorationsAsDefault;
import com.evdalio.ontology.model.gui.SaveDefaultDecorationsForPackage;
import com.evdalio.ontology.model.gui.SetupSubclassesByAttrValueAction;
import com.evdalio.ontology.model.gui.ToggleView;
import com.evdalio.ontology.model.gui.classeditor.InsertClass;
import com.evdalio.ontology.model.gui.classeditor.generaltab.AddSuperclassAction;
import com.evdalio.ontology.model.gui.classeditor.generaltab.RemoveSuperclassAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.BRExpansion;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.BRExpansionPerProperty;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.CopyTo;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.DeletePropertyAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.EditPropertyAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.InsertPropertyAction;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.MoveTo;
import com.evdalio.ontology.model.gui.constrainteditor.gui.DeleteConstraintAction;
import com.evdalio.ontology.model.gui.constrainteditor.gui.EditConstraintAction;
import com.evdalio.ontology.model.gui.constrainteditor.gui.InsertConstraintAction;
import com.evdalio.ontology.model.gui.constrainteditor.gui.ViewConstraintAction;
import com.evdalio.ontology.model.gui.customprop.CreateCustomPropertyAction;
import com.evdalio.ontology.model.gui.derivation.CreateASCLParamValPropAction;
import com.evdalio.ontology.model.gui.derivation.CreateDerivedRefByRidAttr;
import com.evdalio.ontology.model.gui.derivation.CreateGuiHolderAction;
import com.evdalio.ontology.model.gui.derivation.CreateParamPropAction;
import com.evdalio.ontology.model.gui.derivation.CreateUnionClassAction;
import com.evdalio.ontology.model.gui.derivation.FindClassUsagesAction;
import com.evdalio.ontology.model.gui.derivation.InspectInstances;
import com.evdalio.ontology.model.gui.derivation.LaunchVRQueryTool;
import com.evdalio.ontology.model.gui.derivation.LaunchXMQueryTool;
import com.evdalio.ontology.model.gui.derivation.SafeDeleteClassAction;
import com.evdalio.ontology.model.gui.derivation.SetupSubclassesByNonNullPPAction;
import com.evdalio.ontology.model.gui.derivation.ShowWeaklyUsedDerived;
import com.evdalio.ontology.model.gui.namespaceeditor.InsertNamespace;
import com.evdalio.ontology.model.gui.namespaceeditor.NewSubPackageAction;
import com.evdalio.ontology.model.gui.namespaceeditor.NewTopLevelPackageAction;
import com.evdalio.ontology.model.xmi.gui.XMIGenerationAction;
import com.evdalio.ontology.project.metadata.ShowProjectMetadataAction;
import com.evdalio.ontology.project.metadata.search.gui.SearchAction;
import com.evdalio.ontology.util.conceptbrowser.ShowConceptBrowser;
import com.evdalio.ontology.util.navigation.NavigateToClass;
import com.evdalio.persistence.decorations.gui.AnalysisExporterAction;
import com.evdalio.persistence.decorations.gui.AnalysisImporterAction;
import com.evdalio.persistence.decorations.gui.ExcelExporterAction;
import com.evdalio.persistence.decorations.gui.ExcelImporterAction;

/**
 * The static method initActions defines and registers all actions on the ActionManager.
 */
public class ActionList {
			  	
		/**
		 * Takes no arguments and keeps no state in this class. The array it builds is local, so
		 * afterwards the action objects are held only by whatever the ActionManager keeps from
		 * addAction. Code that expects these actions to be available from the manager therefore
		 * depends on this method having run first.
		 */
		public static void initActions() {

		 	// The blank lines and inline notes only group related entries for readers. The
		 	// position in this literal is what decides the order of the addAction calls below. To
		 	// register a new action, add a constructor call to this list; an action left out of it
		 	// is never registered by this method. AddFloatingMDObjectAction is the only entry
		 	// built with an argument, and it is given null, so this line depends on that
		 	// constructor accepting null. Every other entry uses a no-argument constructor.
		 	ActionObject[] aos = new ActionObject[] {
		 								
 										// Generic X actions
 										new About(),
 			 							new Copy(),
 										new Cut(),
				 						new EditConcept(),
				 						new Exit(),
				 						
				 						new InsertClass(),
				 						new InsertNamespace(),
 			 							new InsertPropertyAction(),
 			 							new DeletePropertyAction(),
 			 							new EditPropertyAction(),
				 						new AddSuperclassAction(),
				 						new RemoveSuperclassAction(),
 			 							new Paste(),

 			 							new SaveUserM2Decorations(),			 							
   			 							new UploadDecorations(),   			 							
			 							
 			 							new ToggleView(),
 			 							
				 						new DeleteConcept(),
				 						
 			 							new DisplayFullNames(),
 			 							new NotImplemented(),

 			 							new EditConstraintAction(),
 			 							new ViewConstraintAction(),
 			 							new InsertConstraintAction(),
 			 							new DeleteConstraintAction(),

				 						new Delete(),
				 						 				 						
				 						new ExpandTree(),
		 								new CollapseTree(),
		 								new ExpandNode(),
		 								new CollapseNode(),
				 						
		 								new NavigateToClass(),
		 								new ShowProjectMetadataAction(),
		 								
				 						new BRExpansion(),
				 						new BRExpansionPerProperty(),
		 								
				 						new EscapePressed(),
 			 							new SearchAction(),
				 						new CopyTo(),
				 						new MoveTo(),
				 						new ShowMetadataFocused(),
				 						new ShowMetadataRightClick(),
				 						new ShowMetadataSectionGuiDef(),
				 						new ShowLastPropertyPathStepMetadataRightClick(),
				 						
				 						new ShowConceptBrowser(),
				 						new ReloadExceptions(),
				 						new LogCommandTimes(),
				 						new Reload(),
				 						new ShowGCTracker(),
				 						
				                        // different ways of dumping the M2 model
				                        new DumpM2AllAssetAndPluginPartsTogether(),
				                        new DumpM2AllPartsTogether(),
				                        new DumpM2ExtensionPart(),
				                        new DumpM2FundamentalPart(),
				                        new DumpM2InfinityPart(),
				                        
 			 							new XMIGenerationAction(),
				 						
				                        new NewTopLevelPackageAction(),
				                        new NewSubPackageAction(),
				 						
				                        new SortTreeAction(),
				 						new EditClassMDGUIDefAction(),
				                                new ShowDescriptorPanel(),
				 						new ResetClassMDGUIDef(),
				 						new AddFloatingMDObjectAction(null),
				 						new CopyToClipboardPropertyGuiDefXMLAction(),
				 						
				 						new MultipleSetDescriptor(),
				 						new ParameterizedMultipleSetDescriptor(),
				 						new ShowPropertyOrdering(),
				 						new ShowInheritedLineageProperties(),
				 						
				 						new TabsForAllAnalysisFlavors(),
				 						new AddAnalysisType(),
				 						
				 						new AddToAnalysisAction(),
				 						new RemoveFromAnalysisAction(),
 
 			 							new AddToLineageAction(),
 			 							new RemoveFromLineageAction(),
				 						
				 						new AddSectionDef(),
				 						new RemoveSectionDef(),
				 						new AddPropDef(),
				 						new RemovePropDef(),
				 						new EditPropDef(),
				 						
				 						new EditSectionDef(),
				 						new AddReference(),
				 						new RemoveReference(),
				 						new PushDownGuidefs(),
				 						new InlineGuidefReferences(),
				 						new CopyToClipboardClassGuiDefXMLAction(),
				 						
				                        new ImportEcoreModelAction(),
				 						new ImportXMLSchemaModelAction(),
				 						
				 						
 			 							new SaveSystemM2Partitions(),
				 						new SwitchToM2DecorationConcepts(),
				 						new SwitchToM2EcoreBridging(),
				 						new RevertDecorations(),
				 						new SaveDefaultDecorationsForPackage(),
				 						new SaveCommonDecorationsAsDefault(),
				 						
				 						new ExcelImporterAction(),
				 						new ExcelExporterAction(),
				 						
				 						new AnalysisExporterAction(),
				 						new AnalysisImporterAction(),
				 						
				 						new EditClassDerivation(),
				 						new SafeDeleteClassAction(),
				 						
				 						new SetupSubclassesByAttrValueAction(),
				 						new SetupSubclassesByNonNullPPAction(),
				 						
				 						new CreateUnionClassAction(),
				 						new CreateGuiHolderAction(),
				 						
				 						new EditPropDerivation(),
				 						
				 						new SafeDeletePropAction(),
				 						new FindPropUsagesAction(),
                                        
                                        new FindClassUsagesAction(),

				 						new CreateDerivedRefByRidAttr(),
				 						new CreateCustomPropertyAction(),
				 						
				 						new CreateTargetRestrictionAction(),
				 						new CreateIndirectReferenceAction(),
				 						new CreateParamPropAction(),
				 						new CreateASCLParamValPropAction(),
				 						
				                        new ShowWeaklyUsedDerived(),
				 						new InspectInstances(),
				 						
				 						new LaunchVRQueryTool(),
				 						new LaunchXMQueryTool()				 						
		 	};
		 	

		 	// The manager is fetched once, after the whole array has been built, and that same
		 	// reference is reused for every action in the loop. If getInstance or anything before
		 	// this point throws, no action from this list is added.
		 	ActionManager actionManager = ActionManager.getInstance();

		 	// The index runs from 0 to aos.length - 1, so actions are added in exactly the order
		 	// they are written above. With the current list, About is added first, Copy second,
		 	// and LaunchXMQueryTool last. An empty array would simply skip the loop and register
		 	// nothing.
		 	for (int i = 0; i < aos.length; i++) {
		 		// No null check is needed: every slot in the literal is filled by a constructor
		 		// call, and in Java a constructor call never yields null.
		 		ActionObject ao = aos[i];
		 		// If addAction throws for one action, the loop stops there. Actions earlier in the
		 		// array stay added and later ones are not added.
		 		actionManager.addAction(ao);
		 	}
		}
	}

/*
 * Builds the detail panel shown for a selected usage-tree node. getInstance hands out one shared
 * instance. getComponent returns placeholder text for the root, and otherwise dispatches on the
 * node's usage object through a shared visitor. Each visit creates a fresh Swing component: a
 * metadata panel for classes and functions, a scrolling lookup table for lookup-table constraints,
 * and tab-separated text for the remaining kinds. getComponent then bounds the component's size
 * between 250x150 and 1000x800, preferring 300x200.
 */
package com.evdalio.ontology.model.gui.derivation.usage;

import com.ibm.is.vr.util.VRStrings;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.LongHTMLMessagePanel;
import com.evdalio.metadata.gui.MetadataPanel;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.ResidentObjectsLookup;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.gui.constrainteditor.gui.LookupTableModel;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.usage.UsageByJavaConstant;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;

import java.awt.Dimension;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class UserDetailsComponent {
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
	/**
	 * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
	 */
	private static UserDetailsComponent fInstance = new UserDetailsComponent();
	private static ComponentVisitor fComponentVisitor = new ComponentVisitor();
	 
	private UserDetailsComponent(){		
	}
	
	public static UserDetailsComponent getInstance(){
		return fInstance;
	}

	public JComponent getComponent(OMUsageNode node){
		if(node.isRoot()){
			return GuiUtil.getTextComponent("Empty root - should never show...");
		} else {
			OMUsageObject usageObject = node.getUsageObject();
			// Because every visit builds a new component, the size settings below apply only to
			// this node's panel.
			JComponent component = (JComponent)usageObject.accept(fComponentVisitor, null);		
			component.setMinimumSize(new Dimension(250, 150));
			component.setPreferredSize(new Dimension(300, 200));
			component.setMaximumSize(new Dimension(1000, 800));
			return component;
		}
	}

	private static JComponent getHtmlComponent(String html){
		return new LongHTMLMessagePanel(html);
	}

	private static class ComponentVisitor 
	 implements OMUsageObjectVisitor {
	
	
		public Object visit(OMSimpleClass simpleClass, Object data) {
			// The class must also be an MDObject for the panel constructor. The edit-derivation
			// button is turned off on both metadata panels.
			MetadataPanel metadataPanel = new MetadataPanel((MDObject) simpleClass, false, true);
			metadataPanel.setWithEditDerivationButton(false);
			return metadataPanel;
		}
	
		public Object visit(OMFunction func, Object data) {
			MetadataPanel metadataPanel = new MetadataPanel(func, false, true, false);
			metadataPanel.setWithEditDerivationButton(false);
			return metadataPanel;
		}

		public Object visit(ConversionConstraint c, Object data) {
			StringBuffer buf = new StringBuffer(200);
			buf.append("Class: \t" + c.getOwner().getFullName());
			buf.append("\nFormula: \t" + c.getStringRepresentationOfFormula());
			
			return GuiUtil.getTextComponent(buf.toString());
		}

		/**
		 * Requires a single-step inferring path, which is checked only by the assertion. The table
		 * model is built from the owner class, and the table is wrapped in a scroll pane so long
		 * tables scroll.
		 */
		public Object visit(LookupTableConstraint c, Object data) {
			PropertyPath typePP = c.getValuePropForInferring();
			assert(typePP.size() == 1) : typePP;
			OMSimpleClass baseClass = c.getOwner();
			JTable table = new JTable();
			LookupTableModel lookupTableModel = new LookupTableModel(baseClass);
			table.setModel(lookupTableModel);
			return new JScrollPane(table);
		}

		public Object visit(SubPropertyConstraint constraint, Object data) {
			return GuiUtil.getTextComponent(getText(constraint));
		}

		/**
		 * Only membership-inclusion constraints are expected; others fail the assertion or fall
		 * back to toString.
		 */
		private String getText(SubPropertyConstraint constraint) {
			if(LineageUtil.isMembershipInclusion(constraint)){
				PropertyPath memberPP = constraint.getSubProperty();
				OMFunction analysisProp= constraint.getSuperProperty().getFirst();
				OMSimpleClass analysisFlavor = analysisProp.getSourceClass();
				String membership;
				// An entry point gets the fixed text and skips the direction lookup. Otherwise a
				// direction with no title for this flavor is shown as, for example, "Upstream
				// (hidden)" when the direction's name is Upstream.
				if(LineageDirection.isEntryPoint(memberPP, analysisFlavor)){
					membership = "Allow Report to begin from here";
				} else 	{
					LineageDirection direction = LineageDirection.getDirection(analysisProp);
					String title = direction.getTitle(analysisFlavor);
					if(title == null){
						title = "hidden";
					}
					membership = VRStrings.concat(direction.getName(), " (", title, ")");
				}
				
				// A hidden flavor shows "hidden " in place of its display name, so the Title line
				// never reveals the name.
				String title = LineageUtil.isHidden(analysisFlavor) ? "hidden " : analysisFlavor.getDisplayName();
				
				// indent and dedent nest Title and Class under "Analysis Flavor", and the
				// membership line under "Direction".
				TreeStringBuffer buf = new TreeStringBuffer(200);
				buf.append("Analysis Flavor");
				buf.indent();
					buf.append("Title: \t" + title);
					buf.append("Class: \t" + analysisFlavor.getLocalName());
				buf.dedent();
				buf.append("Direction");
				buf.indent();
				buf.append(membership);
				
				return buf.toString();
			} else {
				assert(false) : constraint;
				return constraint.toString();
			}
		}
		
		public Object visit(UsageByJavaConstant usageByJavaConstant,
		        Object data) {
			// Each field is a label, a tab, then a value, one per line. The value is concatenated
			// directly, so a null value prints as null here.
			StringBuffer buf = new StringBuffer(200);
			Field constant = usageByJavaConstant.getConstant();
			Class declaringClass = constant.getDeclaringClass();
			buf.append("Java Class: \t" + Utilities.getShortName(declaringClass));
			buf.append("\nJava Package: \t" + declaringClass.getPackage().getName());
			buf.append("\nConstant: \t" + constant.getName());
			buf.append("\nValue: \t\"" + usageByJavaConstant.getValue() + "\"");
			return GuiUtil.getTextComponent(buf.toString());
		}
	
		public Object visit(EmbeddingComponent embeddedClassMDGuiComponent,	Object data) {
			GuiComponent guiComponent = (GuiComponent) embeddedClassMDGuiComponent;
			ResidentObjectsLookup residentObjectsLookup = guiComponent.getOntology().getResidentObjectsLookup();
			// Uses the same single-pointer lookup as the tree renderer: exactly one property GUI
			// definition must point at the component.
			List pointingPropGuidefs = residentObjectsLookup.
			getPointingMDOs(guiComponent, MetaMetaModelApi.get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent(3));
			assert(pointingPropGuidefs.size() == 1) : pointingPropGuidefs;
			PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)pointingPropGuidefs.get(0);

			StringBuffer buf = new StringBuffer(200);
			buf.append("Embedded Guidef Widget");
			// The property is shown with its target, unlike the tree text, which shows only the
			// full name.
			buf.append("\nProperty: \t" + propGuidef.getPropertyToDisplay().toStringWithTarget());
			SectionMDGUIDef sectionDef = propGuidef.getSectionDef();
			buf.append("\nGuidef of class: \t" + sectionDef.getGraphicallyDefinedClass().getFullName());
			buf.append("\nSection: \t" + sectionDef.getName());
			return GuiUtil.getTextComponent(buf.toString());
		}

		public Object visit(PropertyMDGUIDef propGuidef, Object data) {
			StringBuffer buf = new StringBuffer(200);
			// Lists the displayed property, the class whose GUI definition holds it, and its
			// section name.
			buf.append("Property: \t" + propGuidef.getPropertyToDisplay().toStringWithTarget());
			SectionMDGUIDef sectionDef = propGuidef.getSectionDef();
			buf.append("\nGuidef of class: \t" + sectionDef.getGraphicallyDefinedClass().getFullName());
			buf.append("\nSection: \t" + sectionDef.getName());
			return GuiUtil.getTextComponent(buf.toString());
		}

		public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
			StringBuffer buf = new StringBuffer(200);
			// Names the class through getFullName, unlike the tree text for the same object.
			buf.append("Guidef of class: " + classMDGUIDef.getGraphicallyDefinedClass().getFullName());
			return GuiUtil.getTextComponent(buf.toString());
		}
	}


}

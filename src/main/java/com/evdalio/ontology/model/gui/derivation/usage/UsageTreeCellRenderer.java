/*
 * Renders each non-root node of a usage tree with the text, icon and foreground colour of the
 * object that uses a concept. getTreeCellRendererComponent first lets the default renderer apply
 * its selection and focus look, then overrides that with the result of createAspects.
 * createAspects dispatches on the node's usage object through one shared, field-less visitor to
 * get an icon and text, then picks a colour from the node's hard-usage and leaf status. Nodes that
 * refer to something by its used name get a "(*) " marker, and the root keeps the default
 * rendering.
 */
package com.evdalio.ontology.model.gui.derivation.usage;

import com.ibm.is.vr.util.VRStrings;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.ResidentObjectsLookup;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.gui.conceptviewer.ConceptIconStore;
import com.evdalio.ontology.model.usage.OMUsageNode;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.usage.UsageByJavaConstant;
import com.evdalio.ontology.model.usage.UsedNameDependency;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UColor;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class UsageTreeCellRenderer
 extends DefaultTreeCellRenderer{
	public static final String IBM_COPYRIGHT = 
		"Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

	private static RenderingVisitor fRenderingVisitor = new RenderingVisitor(); 
	  
	static final Color HARD_USER_COLOR = UColor.black;
	static final Color USED_BY_HARD_USER_COLOR = new Color(153,0,51);
	static final UColor NOT_USED_COLOR = UColor.dark_green;
    static final Color USED_BY_SOFT_USERS_ONLY_COLOR = UColor.blue;
	
	/* (non-Javadoc)
	 * @see javax.swing.tree.TreeCellRenderer#getTreeCellRendererComponent(javax.swing.JTree, java.lang.Object, boolean, boolean, boolean, int, boolean)
	 */
	public Component getTreeCellRendererComponent(JTree tree,
											  Object            value,
											  boolean           sel,
											  boolean           expanded,
											  boolean           leaf,
											  int               row,
											  boolean           hasFocus) {
		// The super call must come first: it resets selection colours, text and icon, which the
		// lines below then override for non-root nodes.
		super.getTreeCellRendererComponent(
							tree, value, sel, expanded, leaf, row, hasFocus);
		// Every value passed in must be an OMUsageNode; any other tree value fails this cast.
		OMUsageNode node = (OMUsageNode) value;
		if(!node.isRoot()){
			RenderingAspects aspects = createAspects(node);
			String text = aspects.getText();
            // The marker is added here rather than in createAspects, so callers of createAspects
            // get the text without the "(*) " prefix.
            if(UsedNameDependency.isReferringToUsedByName(node)){
                text = "(*) " + text;
            }
			setText(text);
			setIcon(aspects.getIcon());
			setForeground(aspects.getColor());
		}
		return this;
	}

	/**
	 * The colour check runs in a fixed order, so the first matching case wins. A hard user is
	 * black even if it is also used by a hard usage. For example, a non-leaf node that is neither
	 * a hard user nor used by a hard usage falls through to blue.
	 */
	public RenderingAspects createAspects(OMUsageNode node){
		OMUsageObject usageObject = node.getUsageObject();
		assert(usageObject != null) : node;
		// Each visit returns a new RenderingAspects, so setting its colour below does not affect
		// any other node rendered with the shared visitor.
		RenderingAspects aspects = (RenderingAspects)usageObject.accept(fRenderingVisitor, null);
		Color color;
		if(node.isHardUser()){
			color = HARD_USER_COLOR;
		} else if(node.isUsedByHardUsage()){
			color = USED_BY_HARD_USER_COLOR;
		} else if (node.isLeaf()) {
			color = NOT_USED_COLOR;
		} else {
            color = USED_BY_SOFT_USERS_ONLY_COLOR;
        }
		aspects.setColor(color);
		return aspects;
	}
	
	/**
	 * Carries the icon and text from a visit. The colour stays null until createAspects sets it.
	 */
	private static class RenderingAspects {
		private Icon fIcon;
		private String fText;
		private Color fColor;

		public RenderingAspects(Icon icon, String text){
			fIcon = icon;
			fText = text;
		}
		public Icon getIcon() {
			return fIcon;
		}
		public String getText() {
			return fText;
		}
		public Color getColor() {
			return fColor;
		}
		public void setColor(Color color) {
			fColor = color;
		}
	}
	
	/**
	 * Has one visit per usage-object kind. Each visit builds its text from the usage object and
	 * returns a new RenderingAspects with the colour left unset.
	 */
	private static class RenderingVisitor 
	 implements OMUsageObjectVisitor {

		RenderingVisitor(){
		}

		public Object visit(OMSimpleClass simpleClass, Object data) {
			Icon icon = ConceptIconStore.getInstance().getIconFor(simpleClass, false);
			String text = simpleClass.getFullName();
			return new RenderingAspects(icon, text);
		}

		public Object visit(OMFunction func, Object data) {
			// Functions get their icon from their property path with the flag set to true, while
			// classes above pass the class with false.
			Icon  icon = ConceptIconStore.getInstance().getIconFor(func.getPropertyPath(), true);
			String text = func.getFullName();
			OMFunction inverseProperty = func.getInverseProperty();
			// With an inverse, the text is the function's full name, then " <-> ", then the
			// inverse's local name only.
			if(inverseProperty != null){
				text = StringUtil.concat(new String[] {text, " <-> ", inverseProperty.getLocalName()});
			}
			
			return new RenderingAspects(icon, text);
		}

		public Object visit(ConversionConstraint c, Object data) {
			Icon icon = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ConstraintIcon(); 
			return new RenderingAspects(icon, c.getStringRepresentationOfFormula());
		}

		public Object visit(LookupTableConstraint c, Object data) {
			Icon icon = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ConstraintIcon();
			String text = 
				VRStrings.concat("Subclass lookup in class ", c.getOwner().getFullName());
			return new RenderingAspects(icon, text);
		}
		
		public Object visit(SubPropertyConstraint constraint, Object data) {
			Icon icon = CoherenceConstants.ontology_project_metadata_search_MDSearchGuiConfig_ConstraintIcon(); 
			String text = getText(constraint);
			
			return new RenderingAspects(icon, text);
		}

		/**
		 * Only membership-inclusion constraints are expected. Any other kind fails the assertion
		 * when assertions are enabled, and otherwise falls back to the constraint's toString.
		 */
		private String getText(SubPropertyConstraint constraint) {
			if(LineageUtil.isMembershipInclusion(constraint)){
				// The first function of the super property path decides the analysis flavor, which
				// is that function's source class.
				OMFunction analysisProp= constraint.getSuperProperty().getFirst();
				OMSimpleClass analysisFlavor = analysisProp.getSourceClass();
				String hidden = LineageUtil.isHidden(analysisFlavor) ? "hidden " : "";
				String pattern = "In {1}analysis \"{0}\"";
				// Placeholder {0} takes the flavor's display name and {1} takes the "hidden "
				// prefix or an empty string. A hidden flavor shown as Sales gives: In hidden
				// analysis "Sales".
				String text = StringUtil.applyPattern(pattern, new String [] {analysisFlavor.getDisplayName(), hidden});
				return text;
			} else {
				assert(false) : constraint;
				return constraint.toString();
			}
		}
		
		public Object visit(UsageByJavaConstant usageByJavaConstant,
		        Object data) {
			Field constant = usageByJavaConstant.getConstant();
			// Produces text of the form NAME = "value". toString is called on the value, so it
			// must be non-null here.
			String text = VRStrings.concat(constant.getName(), " = \"", usageByJavaConstant.getValue().toString(), "\"");
			Icon icon = CoherenceConstants.com_evdalio_gui_fileSavePanel_execute();
			return new RenderingAspects(icon, text);
		}

		public Object visit(EmbeddingComponent embeddedClassMDGuiComponent,	Object data) {
			// The usage object must also be a GuiComponent for this cast to work.
			GuiComponent guiComponent = (GuiComponent) embeddedClassMDGuiComponent;
			ResidentObjectsLookup residentObjectsLookup = guiComponent.getOntology().getResidentObjectsLookup();
			// Finds the property GUI definitions that point at this component. Exactly one is
			// expected; with none, get(0) below throws even when assertions are off.
			List pointingPropGuidefs = residentObjectsLookup.
			getPointingMDOs(guiComponent, MetaMetaModelApi.get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent(3));
			assert(pointingPropGuidefs.size() == 1) : pointingPropGuidefs;
			PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)pointingPropGuidefs.get(0);

			String text = "Embedded Guidef Widget, for property " + propGuidef.getPropertyToDisplay().getFullName();
			Icon icon = CoherenceConstants.ontology_project_gui_UsersIcon();
			return new RenderingAspects(icon, text);
		}

		public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data) {
			Icon icon = CoherenceConstants.ontology_project_gui_UsersIcon();
			SectionMDGUIDef sectionDef = propertyMDGUIDef.getSectionDef();
			String text = "Exposed in section '" + sectionDef.getName() + "', " + "gui def of class '" + sectionDef.getGraphicallyDefinedClass().getFullName() + "'";
			
			return new RenderingAspects(icon, text);
		}

		public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
			Icon icon = CoherenceConstants.ontology_project_gui_UsersIcon();
			// Unlike the other visits, the class is put in through string concatenation, so its
			// toString is used rather than getFullName.
			String text = "GUI def of class '" + classMDGUIDef.getGraphicallyDefinedClass() + "'";
			
			return new RenderingAspects(icon, text);
		}

	}
}

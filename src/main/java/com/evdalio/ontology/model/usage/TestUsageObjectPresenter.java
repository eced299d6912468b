/*
 * Turns usage objects into one-line descriptions by dispatching them to a stateless visitor, one
 * visit method per usage kind. present casts its argument to OMUsageObject and passes null as
 * visitor data, which no visit method reads. Classes and functions show their full name and
 * mapping type. Constraints, GUI definitions, Java constants and embedded components get a phrase
 * naming where the usage comes from.
 */
package com.evdalio.ontology.model.usage;

import com.ibm.is.vr.util.VRStrings;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.EmbeddingComponent;
import com.evdalio.metadata.gui.definitions.GuiComponent;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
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
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.ElementPresenter;

import java.lang.reflect.Field;
import java.util.List;

public class TestUsageObjectPresenter implements ElementPresenter {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    /**
     * Shared singleton; the visitor keeps no state, so one instance serves all calls.
     */
    private static TestUsageObjectPresenter fInstance = new TestUsageObjectPresenter();
    private static PresentationVisitor fPresentationVisitor = new PresentationVisitor();

    private TestUsageObjectPresenter() {
    }

    public static TestUsageObjectPresenter getInstance() {
        return fInstance;
    }

    public String present(Object obj) {
        // A non-OMUsageObject argument fails here with ClassCastException.
        OMUsageObject usageObject = (OMUsageObject)obj;
        return (String)usageObject.accept(fPresentationVisitor, null);
    }

    private static class PresentationVisitor implements OMUsageObjectVisitor {

        public Object visit(OMSimpleClass simpleClass, Object data) {
            // Full name, then the mapping type's name in parentheses; a class named A with mapping
            // type name X gives "A (X)".
            return VRStrings.concat(simpleClass.getFullName(), " (", simpleClass.getMappingType().getName(), ")");
        }

        public Object visit(OMFunction func, Object data) {
            return VRStrings.concat(func.getFullName(), " (", func.getMappingType().getName(), ")");
        }

        public Object visit(ConversionConstraint constraint, Object data) {
            return constraint.getStringRepresentationOfFormula();
        }

        public Object visit(LookupTableConstraint constraint, Object data) {
            // Only inferred subclass tables are expected. Any other table fails the assertion when
            // assertions are on and otherwise falls back to the constraint's toString.
            if (constraint.isInferredSubclassTable())
                return VRStrings.concat("Subclass lookup in class ", constraint.getOwner().getFullName());
            //other kinds of tables are not expected here
            assert false : constraint;
            return constraint.toString();
        }

        public Object visit(SubPropertyConstraint constraint, Object data) {
            // Sub-property constraints that are not membership inclusions are not expected and
            // take the same assert-or-toString path below.
            if (LineageUtil.isMembershipInclusion(constraint)) {
                PropertyPath memberPP = constraint.getSubProperty();
                // The first function of the super property path is the analysis property, and its
                // source class is the analysis flavor the member joins.
                OMFunction analysisProp = constraint.getSuperProperty().getFirst();
                OMSimpleClass analysisFlavor = analysisProp.getSourceClass();
                String membership;
                // An entry-point member gets a fixed phrase. Otherwise the phrase is the lineage
                // direction's name plus its title for this flavor, with "hidden" standing in for a
                // null title.
                if(LineageDirection.isEntryPoint(memberPP, analysisFlavor))
                    membership = "Allow Report to begin from here";
                else {
                    LineageDirection direction = LineageDirection.getDirection(analysisProp);
                    String title = direction.getTitle(analysisFlavor);
                    if(title == null)
                        title = "hidden";
                    membership = VRStrings.concat(direction.getName(), " (", title, ")");
                }
                // The prefix carries its own trailing space, so the text reads "in analysis" for a
                // visible flavor and "in hidden analysis" for a hidden one.
                String hidden = LineageUtil.isHidden(analysisFlavor) ? "hidden " : "";
                String pattern = "Membership in {2}analysis \"{0}\" as \"{1}\"";
                // Array positions feed the numbered placeholders. A visible flavor displayed as
                // Sales, whose member is an entry point, yields Membership in analysis "Sales" as
                // "Allow Report to begin from here".
                String text = StringUtil.applyPattern(pattern, new String[]{analysisFlavor.getDisplayName(),
                        membership, hidden});
                return text;
            } else {
                assert false : constraint;
                return constraint.toString();
            }
        }

        public Object visit(PropertyMDGUIDef propertyMDGUIDef, Object data) {
            SectionMDGUIDef sectionDef = propertyMDGUIDef.getSectionDef();
            // Names the section and the class that owns the section's GUI def, using the class's
            // full name.
            String text = "Exposed in section '" + sectionDef.getName() + "', gui def of class '" +
                sectionDef.getGraphicallyDefinedClass().getFullName() + "'";
            return text;
        }

        public Object visit(ClassMDGUIDef classMDGUIDef, Object data) {
            // Unlike the property case, the class object itself is concatenated, so its toString
            // supplies the text.
            String text = "GUI def of class '" + classMDGUIDef.getGraphicallyDefinedClass() + "'";
            return text;
        }

        public Object visit(UsageByJavaConstant usageByJavaConstant, Object data) {
            Field constant = usageByJavaConstant.getConstant();
            // Produces Java code: ShortClass#NAME = value, using the declaring class's short name
            // and the constant's value.
            String text = VRStrings.concat("Java code: ", Utilities.getShortName(constant.getDeclaringClass()), "#", constant.getName(),
                " = ", usageByJavaConstant.getValue().toString());
            return text;
        }

        public Object visit(EmbeddingComponent embeddedClassMDGuiComponent, Object data) {
            // The cast assumes every EmbeddingComponent passed here is also a GuiComponent; its
            // ontology supplies the resident-object lookup.
            GuiComponent guiComponent = (GuiComponent)embeddedClassMDGuiComponent;
            ResidentObjectsLookup residentObjectsLookup = guiComponent.getOntology().getResidentObjectsLookup();
            // Finds the property GUI definitions whose guiComponent reference points at this
            // component. Exactly one is expected, and the property it displays names the widget.
            List pointingPropGuidefs = residentObjectsLookup.getPointingMDOs(guiComponent, MetaMetaModelApi.
                get_metamodel_information_model_gui_PropertyGuiDefinition_guiComponent(3));
            assert pointingPropGuidefs.size() == 1 : pointingPropGuidefs;
//          since it is impossible to embed a guidef in more than one gui component
            PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)pointingPropGuidefs.get(0);
            return "Embedded Guidef Widget, for property " + propGuidef.getPropertyToDisplay().getLocalName();
        }
    }
}

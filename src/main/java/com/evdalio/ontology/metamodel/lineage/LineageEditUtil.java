/*
 * Creates, fills and dismantles lineage types in the metamodel. addLineageType builds an abstract
 * subclass of the lineage item class with four pairs of direct and transitive self-referencing
 * properties whose names contain the direction names, then labels them in the class GUI
 * definition. Assigning a property path to a direction adds a sub-property constraint from that
 * path to the direction's direct property on the path's source class. This happens only after the
 * end classes are checked and made direct subclasses of the lineage class. Removal finds those
 * constraints, deletes them, and drops inheritance from the lineage class once a class has no
 * assigned properties left.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.NamedConceptUtil;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.metadata.gui.definitions.SectionMDGUIDef;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.ontology.metamodel.analysis.AnalysisEditUtil;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveInheritance;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetTarget;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.RemoveConstraint;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LineageEditUtil {

    /**
     * Appended to the cleaned title in makeClassName to form the name of a new lineage class.
     */
    public static final String LINEAGE_CLASS_NAME_SUFFIX = "Item";

    /**
     * Adds selectedPropertyPath to lineageClass in the given direction, and its inverse in the inverse direction.
     */
    public static void addToLineage(PropertyPath selectedPropertyPath, OMSimpleClass lineageClass,
                                    LineageDirection direction) throws ExtendedException {
        // Defaults to symmetric, so the inverse path is also assigned the inverse direction.
        addToLineage(selectedPropertyPath, lineageClass, direction, true);
    }

    public static void addToLineage(PropertyPath selectedPropertyPath, OMSimpleClass lineageClass,
                                    LineageDirection direction, boolean symmetric) throws ExtendedException {

        // Preconditions:
        OMSimpleClass targetClass = selectedPropertyPath.getSimpleTargetOf();
        // All checks below run before the first edit call, so a rejected path throws before the
        // model is edited. The checks are: target class accepted, inverse present, inverse target
        // accepted, and direction not already held.
        if (!AnalysisEditUtil.isAcceptedForAnalysis(targetClass, lineageClass)) {
            throw new BadClassForLineageException(LineageUtil.getFlavorTitle(lineageClass));
        }

        PropertyPath inversePP = selectedPropertyPath.getInverse(false);
        // A path without an inverse cannot be added, even when symmetric is false, because the
        // inverse target class is also checked and made a lineage subclass.
        if (inversePP == null) {
            throw new NoInverseException(LineageUtil.getFlavorTitle(lineageClass));
        }

        OMSimpleClass inverseTargetClass = inversePP.getSimpleTargetOf();
        if (!AnalysisEditUtil.isAcceptedForAnalysis(inverseTargetClass, lineageClass)) {
            throw new BadClassForLineageException(LineageUtil.getFlavorTitle(lineageClass));
        }

        List prevAssignedDirections = LineageDirection.getAssignedDirections(selectedPropertyPath, lineageClass);
        // Only the requested direction is rejected. A path already upstream may still be made
        // downstream, whereas addToLineageAsEntryPointOnly rejects any prior direction.
        if (prevAssignedDirections.contains(direction)) {
            // The class that holds the existing assignment is looked up only to be named in the
            // exception message.
            OMSimpleClass assigningClass = LineageUtil.getLineageAssigningClass(lineageClass, selectedPropertyPath);
            throw new AlreadyAssignedToThisLineageException(LineageUtil.getFlavorTitle(lineageClass),
                                                            direction.getTitle(lineageClass), assigningClass);
        }

        // Ensure both end classes are direct subclasses of the lineage class:
        AnalysisEditUtil.ensureDirectSubclassOfAnalysisClass(inverseTargetClass, lineageClass);
        // Runs before the constraint is added, because the direction property path is taken from
        // the source class and must already be present there.
        AnalysisEditUtil.ensureDirectSubclassOfAnalysisClass(targetClass, lineageClass);

        addToLineageDirection(selectedPropertyPath, lineageClass, direction, symmetric);


        // process symmetric
        if (symmetric) {
            // For example, assigning DOWNSTREAM to a path also assigns UPSTREAM to its inverse,
            // and SUPER pairs with SUB in the same way.
            LineageDirection inverseDirection = direction.getInverseDirection();
            List prevInverseDirections = LineageDirection.getAssignedDirections(inversePP, lineageClass);
            // nothing to do if already assigned to the lineage:
            if (!prevInverseDirections.contains(inverseDirection)) {
                // The same symmetric flag is stored on the inverse's constraint.
                addToLineageDirection(inversePP, lineageClass, inverseDirection, symmetric);
            }
        }
    }

    /**
     * Creates the one constraint that makes getAssignedDirections report this direction for
     * localPP. The constraint makes localPP a sub-property of the direction's non-transitive
     * property, taken as a path from localPP's own source class.
     */
    private static void addToLineageDirection(PropertyPath localPP, OMSimpleClass lineageClass, LineageDirection direction, boolean symmetric)
                                                                                                                throws ExtendedException {
        OMSimpleClass sourceClass = localPP.getSourceClass();
        OMFunction directionFunc = direction.getFunction(lineageClass, false);
        PropertyPath localDirectionPP = sourceClass.getPropertyPath(directionFunc);
        SubPropertyConstraint constraint = AddSubPropertyConstraint.constructAndAdd(localPP, localDirectionPP, null);
        constraint.setSymmetric(symmetric);
    }

    /**
     * Removes selectedPropertyPath & its inverse from lineageFlavor.
     */
    public static void removeFromLineage(PropertyPath selectedPropertyPath, OMSimpleClass lineageClass) throws ExtendedException { 
        // Strips this lineage's feature from the gathered analysis objects before any constraint
        // is removed.
        unmarkFeature(lineageClass);

        PropertyPath inversePP = selectedPropertyPath.getInverse(false);
    	
    	// Both directions' constraints are removed before inheritance is checked, so that
    	// getPropertiesInLineage can see the classes as empty.
    	removeFromLineageOneDirection(selectedPropertyPath, lineageClass);
        if (inversePP != null) {
            removeFromLineageOneDirection(inversePP,        lineageClass);
        }

        // A source class keeps its lineage superclass while any of its properties remain in the
        // lineage.
        breakEmptyDirectInheritanceFromLineageClass(selectedPropertyPath, lineageClass);

        if (inversePP != null) {
            breakEmptyDirectInheritanceFromLineageClass(inversePP, lineageClass);
        }
    }

    private static void breakEmptyDirectInheritanceFromLineageClass(PropertyPath selectedPropertyPath, OMSimpleClass lineageClass)
                                                                                                  throws ExtendedException {
        OMSimpleClass sourceClass = selectedPropertyPath.getSourceClass();
        List propertiesInLineage = LineageUtil.getPropertiesInLineage(sourceClass, lineageClass);
        // Only direct inheritance is removed; a class that reaches the lineage class through an
        // intermediate class is left unchanged.
        if (propertiesInLineage.isEmpty() && sourceClass.isDirectSubclassOf(lineageClass)) {
            new RemoveInheritance(sourceClass, lineageClass).execute();
        }
    }

    private static void removeFromLineageOneDirection(PropertyPath assignedPropertyPath, OMSimpleClass lineageClass)
                                                                                               throws ExtendedException {
        OMSimpleClass sourceClass = assignedPropertyPath.getSourceClass();
        // The assignment may have been made on a superclass of the source class, so the path is
        // re-rooted there before its constraints are searched. When no assigning class is found,
        // nothing is removed.
        OMSimpleClass assigningClass = LineageUtil.getLineageAssigningClass(lineageClass, assignedPropertyPath);
        if (assigningClass != null) {
            assert sourceClass.isSubclassOf(assigningClass);
            PropertyPath assignedPP = assignedPropertyPath.pathWithSourceClass(assigningClass);
            List assignedDirections = LineageDirection.getAssignedDirections(assignedPP, lineageClass);
            for (int i = 0; i < assignedDirections.size(); i++) {
                LineageDirection assignedDirection = (LineageDirection)assignedDirections.get(i);
                OMFunction directionFunction = assignedDirection.getFunction(lineageClass, false);
                PropertyPath localDirectionPP = assigningClass.getPropertyPath(directionFunction);
                // Among the path's sub-property constraints, the one whose superproperty is the
                // very same direction path object is chosen, compared by identity. One constraint
                // is removed for each assigned direction.
                Set subPropConstraints = assignedPP.getAllSubPropertyConstraints(true);
                SubPropertyConstraint subPPConstraint = (SubPropertyConstraint)CollectionUtil.getFirstMatching(subPropConstraints,
                                                                                                          localDirectionPP,
                                                                                                          SubPropertyConstraint.SUPERPROPERTY_GETTER,
                                                                                                          ComparatorUtil.IDENTITY_COMPARATOR);
                assert subPPConstraint != null;
                new RemoveConstraint(subPPConstraint).execute();
            }
        }
    }

    /**
     *
     * @return the new lineage class
     */
    public static OMSimpleClass addLineageType(final String title, final String downstreamLabel, final String upstreamLabel,
                                 final String subLabel, final String superLabel) throws ExtendedException {
        ProjectModelImpl pm = PersistenceUtil.getProjectModel();
        Ontology metamodel = pm.getMetaModel();
        MetaModelApi m2Api = ModelApiLookup.getMetaModelApi();

        OMSimpleClass analyzableClass = metamodel.getClassManager().getLineageItemClass();        
        OMNameSpace analysisFolder = m2Api.get_metamodel_analysis();

        String className = makeClassName(title);

        // The new class is created in the metamodel analysis namespace, made a subclass of the
        // lineage item class, and marked abstract. The title becomes its display name.
        OMSimpleClass newAnalysisMetaCls = (OMSimpleClass)new AddSimpleClass(analysisFolder, className, null).execute();
        new AddInheritance(newAnalysisMetaCls, analyzableClass).execute();
        newAnalysisMetaCls.setAbstract(true);
        newAnalysisMetaCls.setDisplayName(title);

        // Each property name contains its direction's name, which is how
        // LineageDirection.getFunction finds it later. For example, directSubUnits matches SUB.
        OMFunction downProp = createPropertyPairAndReturnDirectProp(newAnalysisMetaCls, "directDownstreamItems", "allDownstreamItems");
        OMFunction upProp = createPropertyPairAndReturnDirectProp(newAnalysisMetaCls, "directUpstreamItems", "allUpstreamItems");
        OMFunction subProp = createPropertyPairAndReturnDirectProp(newAnalysisMetaCls, "directSubUnits", "allSubUnits");
        OMFunction superProp = createPropertyPairAndReturnDirectProp(newAnalysisMetaCls, "directSuperUnits", "allSuperUnits");

        // The default GUI definition must exist before the labels are set, because
        // setDirectionLabel reads it and adds entries to its first section.
        new ClassMDGUIDef(newAnalysisMetaCls).createDefaultClassGuiDef();
        
        // Downstream and upstream always get a property GUI entry because hiding is not allowed
        // for them. Sub and super may be left out by passing an empty label, which makes
        // isRelevantFor false for them.
        setDirectionLabel(downProp, downstreamLabel, false);
        setDirectionLabel(upProp, upstreamLabel, false);
        setDirectionLabel(subProp, subLabel, true);
        setDirectionLabel(superProp, superLabel, true);
        return newAnalysisMetaCls;
    }

    private static String makeClassName(String title) {
        // Removes every character that is not a letter, digit or underscore, then adds the suffix.
        // For example, "Data-Flow (v2)" becomes "DataFlowv2Item".
        String classNameBase = title.replaceAll("\\W", "") + LINEAGE_CLASS_NAME_SUFFIX; // ensure valid java name

        Set existingLineageFlavorClasses = LineageUtil.getAllLineageFlavorClasses();
        // The existing lineage flavor classes are passed in with the base name, so the chosen name
        // is derived with those classes in view.
        String className = NamedConceptUtil.createNewDefaultConceptName(existingLineageFlavorClasses, classNameBase);
        return className;
    }

    private static void setDirectionLabel(OMFunction directDirectionProp, String directionLabel, boolean allowHiding)
                                                                                         throws ExtendedException {
        boolean isRelevant = !StringUtil.isEmpty(directionLabel, true);
        assert isRelevant || allowHiding: "Empty display name is not allowed for: " + directDirectionProp;
        // A GUI entry is needed when the label is non-empty, or when hiding is not allowed. Only
        // an empty label with hiding allowed leaves the property without an entry.
        boolean needsPropGui = isRelevant || !allowHiding;

        OMSimpleClass lineageTypeClass = directDirectionProp.getSourceClass();
        ClassMDGUIDef classGuiDef = lineageTypeClass.getGuiDef();
        // A null label leaves the display name unchanged, while an empty but non-null label is
        // still written.
        if (directionLabel != null) {
            directDirectionProp.setMDDisplayName(lineageTypeClass, directionLabel);
        }
        PropertyMDGUIDef propertyGUIDef = classGuiDef.getPropertyGUIDef(directDirectionProp);
        if (propertyGUIDef == null) {
            if (needsPropGui) {
                // New entries always go into the first section of the class GUI definition, so
                // that section must exist.
                SectionMDGUIDef sectionMDGUIDef = (SectionMDGUIDef)classGuiDef.getSectionDefs().get(0);
                propertyGUIDef = sectionMDGUIDef.createPropertyGUIDef(classGuiDef, lineageTypeClass, directDirectionProp);
                sectionMDGUIDef.addPropertyMDGUIDef(propertyGUIDef);
            }
        } else {
            if (!needsPropGui) {
                // An existing entry is removed when the direction is hidden, which makes
                // LineageDirection.getTitle return null for it.
                classGuiDef.removePropertyMDGuidef(propertyGUIDef);
            }
        }

        if (isRelevant) {
            assert propertyGUIDef != null;
            // The entry name is set only for a non-empty label; an entry kept only because hiding
            // is disallowed keeps its default name.
            propertyGUIDef.setName(directionLabel);
        }
    }

    /**
     * @return nonTransitiveFunc
     */
    private static OMFunction createPropertyPairAndReturnDirectProp(OMSimpleClass newLineageMetaCls, String directItemsPropName, String allPropName)
                                                                throws ExtendedException {
        OMFunction nonTransitiveFunc = (OMFunction)new AddFunction(newLineageMetaCls, directItemsPropName).execute();
        // Both properties target the new class itself, so each direction links lineage items to
        // other items of the same type.
        new SetTarget(nonTransitiveFunc, newLineageMetaCls, Integer.MAX_VALUE, 0, false, false).execute();

        OMFunction transitiveFunc = (OMFunction)new AddFunction(newLineageMetaCls, allPropName).execute();
        new SetTarget(transitiveFunc,    newLineageMetaCls, Integer.MAX_VALUE, 0, false, false).execute();
        transitiveFunc.setTransitiveByMDFlag();

        // Makes the direct property a sub-property of its transitive partner. The non-transitive
        // one is returned because it is the one labelled and used for assignments.
        AddSubPropertyConstraint.constructAndAdd(nonTransitiveFunc.getPropertyPath(), transitiveFunc.getPropertyPath(), null);
        return nonTransitiveFunc;
    }

    public static void removeLineage(OMSimpleClass lineageClass) throws ExtendedException {
        // All constraints and subclass links to the class are removed before the class itself is
        // deleted.
        removeAllFromLineage(lineageClass);
        new RemoveSimpleClass(lineageClass).execute();
    }

    public static void removeAllFromLineage(OMSimpleClass lineageClass) throws ExtendedException {
        List allSubclasses = lineageClass.getAllSubclasses();
        for (int i = 0; i < allSubclasses.size(); i++) {
            OMSimpleClass subCls = (OMSimpleClass)allSubclasses.get(i);
            // 8 selects the sub-property constraints
            List subPPConstraints = new ArrayList(subCls.getConstraintList(8));
            for (int j = 0; j < subPPConstraints.size(); j++) {
                SubPropertyConstraint subPPCons = (SubPropertyConstraint)subPPConstraints.get(j);
                OMSimpleClass consLineageClass = subPPCons.getAnalysisClass();
                // Only constraints belonging to this lineage class are removed, so constraints of
                // other lineages on the same subclass stay.
                if (consLineageClass == lineageClass) {
                    new RemoveConstraint(subPPCons).execute();
                }
            }

            // Indirect subclasses stop being subclasses once their direct parent's inheritance is
            // broken, which the closing assertions expect.
            if (subCls.isDirectSubclassOf(lineageClass)) {
                new RemoveInheritance(subCls, lineageClass).execute();
            }
        }
        assert lineageClass.getDirectSubclasses().isEmpty(): lineageClass.getDirectSubclasses();
        assert lineageClass.getAllSubclasses().isEmpty(): lineageClass.getAllSubclasses();
    }

    public static void removeFromLineage(OMSimpleClass lineageClass, Filter subPropConstraintFilter) throws ExtendedException {
        List allSubclasses = lineageClass.getAllSubclasses();
        for (int i = 0; i < allSubclasses.size(); i++) {
            OMSimpleClass subCls = (OMSimpleClass)allSubclasses.get(i);
            // 8 selects the sub-property constraints
            List subPPConstraints = new ArrayList(subCls.getConstraintList(8));
            for (int j = 0; j < subPPConstraints.size(); j++) {
                SubPropertyConstraint subPPCons = (SubPropertyConstraint)subPPConstraints.get(j);
                // Retired constraints are skipped. Each accepted constraint removes its whole
                // sub-property path, together with its inverse, through the path-based
                // removeFromLineage.
                if (!subPPCons.isRetired()) {
                    OMSimpleClass consLineageClass = subPPCons.getAnalysisClass();
                    if (consLineageClass == lineageClass) {
                        if (subPropConstraintFilter.accepts(subPPCons)) {
                            PropertyPath subPP = subPPCons.getSubProperty();
                            removeFromLineage(subPP, lineageClass);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Removes from lineageClass every assigned property path whose first property is firstPropInAnyPP.
     */
    public static void removeFromLineage(final OMFunction firstPropInAnyPP, OMSimpleClass lineageClass)
                                                                          throws ExtendedException {
        removeFromLineage(lineageClass, new Filter() {
            public boolean accepts(Object o) {
                SubPropertyConstraint cons = (SubPropertyConstraint)o;
                PropertyPath pp = cons.getSubProperty();
                // Accepts a constraint when the first property of its sub-property path equals the
                // given property.
                return pp.getFirst().equals(firstPropInAnyPP);
            }
        });
    }
    
    public static void unmarkFeature(OMSimpleClass flavor) {
        ModelStorage ms = ModelStorage.getInstance();
        Set concepts = ms.gatherAnalysisConcepts(flavor);
        
        Iterator it = concepts.iterator();
        while (it.hasNext()) {
            MDObject mdObject = (MDObject) it.next();
            // Only non-retired objects lose the feature named after the flavor; null entries and a
            // null flavor are skipped.
            if (flavor != null && mdObject != null && !mdObject.isRetired()) {
                mdObject.removeFeature(flavor.getName());
            }
        }
    }


    /**
     * Adds selectedPropertyPath to lineageClass as an entry point, i.e. both downstream and upstream
     */
    public static void addToLineageAsEntryPointOnly(PropertyPath selectedPropertyPath,
                                                    OMSimpleClass lineageClass) throws ExtendedException {
        // Preconditions:
        unmarkFeature(lineageClass);

        OMSimpleClass targetClass = selectedPropertyPath.getSimpleTargetOf();
        if (!AnalysisEditUtil.isAcceptedForAnalysis(targetClass, lineageClass)) {
            throw new BadClassForLineageException(LineageUtil.getFlavorTitle(lineageClass));
        }

        // Any earlier direction causes rejection, and the first assigned direction is the one
        // named in the message.
        List prevAssignedDirections = LineageDirection.getAssignedDirections(selectedPropertyPath, lineageClass);
        if (!prevAssignedDirections.isEmpty()) {
            OMSimpleClass assigningClass = LineageUtil.getLineageAssigningClass(lineageClass, selectedPropertyPath);
            throw new AlreadyAssignedToThisLineageException(LineageUtil.getFlavorTitle(lineageClass),
                                                            ((LineageDirection)prevAssignedDirections.get(0)).getTitle(lineageClass),
                                                            assigningClass);
        }

        // Ensure source and target classes are direct subclasses of the lineage class:
        AnalysisEditUtil.ensureDirectSubclassOfAnalysisClass(selectedPropertyPath.getSourceClass(), lineageClass);
        AnalysisEditUtil.ensureDirectSubclassOfAnalysisClass(targetClass, lineageClass);

        // Both constraints sit on the same path, and no inverse is assigned, which is exactly what
        // LineageDirection.isEntryPoint checks for.
        addToLineageDirection(selectedPropertyPath, lineageClass, LineageDirection.DOWNSTREAM, true);
        addToLineageDirection(selectedPropertyPath, lineageClass, LineageDirection.UPSTREAM, true);
    }

}

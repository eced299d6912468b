/*
 * Static helpers that find lineage flavor classes in the current project's metamodel and work out
 * which property paths a class contributes to a lineage. A flavor is a direct subclass of the
 * class manager's lineage item class, and it is hidden when it has no display name of its own; the
 * filter and presenter fields reuse these checks for code that filters or labels collections.
 * getNeverMembers rebuilds, on each call, a list of excluded classes, and both
 * getLineageFlavorClasses and isParticipatingIn consult it before looking at class hierarchies.
 * Each lookup reads the project model through PersistenceUtil, so a project must be loaded first.
 */
package com.evdalio.ontology.metamodel.lineage;

import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.genapi.wb.OMWB_DataStageX;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class LineageUtil {
    /**
     * Labels each element with its flavor title; the cast requires every element to be an
     * OMSimpleClass and throws ClassCastException otherwise.
     */
    public static final ElementPresenter FLAVOR_TITLE_PRESENTER = new ElementPresenter() {
        @Override
        public String present(Object anObj) {
            OMSimpleClass cls = (OMSimpleClass) anObj;
            return getFlavorTitle(cls);
        }
    };

    /**
     * Keeps a class only if it is a direct subclass of the lineage item class and has a display
     * name of its own; when assertions are on, null or non-class elements are rejected before the
     * cast.
     */
    private static final Filter VISIBLE_LINEAGE_FLAVOR_CLASS_FILTER = new Filter() {
        @Override
        public boolean accepts(Object object) {
            assert AssertionUtil.assertNonNullInstanceOf(OMSimpleClass.class, object);
            OMSimpleClass cls = (OMSimpleClass) object;
            return isLineageFlavor(cls) && !isHidden(cls);
        }
    };

    private LineageUtil() {}

    /**
     * Each named flavor getter passes one fixed resident class ID to getLineageFlavor and returns
     * whatever concept the metamodel holds under it.
     */
    public static OMSimpleClass getDataLineageFlavor() {
        return getLineageFlavor(-1569892431655935808L);
    }

    public static OMSimpleClass getDependencyReportFlavor() {
        return getLineageFlavor(3223630126051151097L);
    }

    public static OMSimpleClass getUsageReportFlavor() {
        return getLineageFlavor(3223630126051151964L);
    }

    public static OMSimpleClass getDependencyAnalysisFlavor() {
        return getLineageFlavor(3839532630046608778L);
    }

    public static OMSimpleClass getDataFlowFlavor() {
        return getLineageFlavor(1300109882911790220L);
    }

    public static OMSimpleClass getOperationalFlowFlavor() {
        return getLineageFlavor(-1800069186459164697L);
    }

    public static OMSimpleClass getLogicalModelImplementationFlavor() {
        return getLineageFlavor(-2465688080070898197L);
    }


    /**
     * Wraps the raw long in a resident ID and looks it up in the current project's metamodel; a
     * concept of another type under that ID would fail the cast.
     */
    public static OMSimpleClass getLineageFlavor(long lineageFlavorClassID) {
        UniqueResidentID id = UniqueID.createResidentID(lineageFlavorClassID);
        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        OMSimpleClass lineage = (OMSimpleClass) metaModel.getConceptByID(id);
        return lineage;
    }

    /**
     * Only direct subclasses count, so a subclass of a flavor is not itself a flavor; a class
     * manager without a lineage item class makes every class a non-flavor.
     */
    public static boolean isLineageFlavor(OMSimpleClass cls) {
        OMSimpleClass lineageItemClass = cls.getClassManager().getLineageItemClass();
        return lineageItemClass != null && cls.isDirectSubclassOf(lineageItemClass);
    }

    /**
     * Applies the same direct-subclass test to the function's source class, so it is true only for
     * functions declared on a lineage flavor.
     */
    public static boolean isLineageInternal(OMFunction func) {
        OMSimpleClass sourceClass = func.getSourceClass();
        OMSimpleClass lineageItemClass = sourceClass.getClassManager().getLineageItemClass();
        return lineageItemClass != null && sourceClass.isDirectSubclassOf(lineageItemClass);
    }

    public static List getLineageFlavorClasses(BaseMDObject mdo) {
        return getLineageFlavorClasses(mdo.getMetaClass());
    }

    /**
     * Excluded classes get the immutable empty list; otherwise the superclasses are filtered to
     * visible flavors, e.g. superclasses that include two named flavors and one hidden flavor
     * yield only the two named ones.
     */
    public static List getLineageFlavorClasses(OMSimpleClass metaClass) {
        if (getNeverMembers().contains(metaClass)) {
            return Collections.EMPTY_LIST;
        }
        return CollectionUtil.getAllMatching(
                metaClass.getAllSuperclasses().iterator(),
                VISIBLE_LINEAGE_FLAVOR_CLASS_FILTER
        );
    }

    /**
     * Assumes the metamodel has a lineage item class. The LinkedHashSet keeps the name order of
     * its subclasses while hidden ones are removed through the iterator, which avoids a
     * ConcurrentModificationException.
     */
    public static Set getAllLineageFlavorClasses() {
        Ontology metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        OMSimpleClass lineageItemClass = metaModel.getClassManager().getLineageItemClass();
        Set lineageFlavorClasses = new LinkedHashSet(lineageItemClass.getSubclassesSortedByName());
        for (Iterator iterator = lineageFlavorClasses.iterator(); iterator.hasNext(); ) {
            OMSimpleClass flavorCls = (OMSimpleClass) iterator.next();
            if (isHidden(flavorCls)) {
                iterator.remove();
            }
        }
        return lineageFlavorClasses;
    }

    /**
     * Uses the display name without falling back on the plain name, so a class with only a name
     * still counts as hidden.
     */
    public static boolean isHidden(OMSimpleClass cls) {
        return StringUtil.isEmpty(cls.getDisplayNameNoFallbackOnName());
    }

    /**
     * The assertion also admits analyzable flavors, so this titles both kinds; the title is the
     * class display name.
     */
    public static String getFlavorTitle(OMSimpleClass cls) {
        assert isLineageFlavor(cls) || AnalysisUtil.isAnalyzableFlavor(cls);
        return OMSimpleClass.getDisplayName(cls);
    }

    /**
     * Returns the class that assigns the path to the lineage, or null. The path's source class
     * must be a subclass of the lineage class; each direction's function is then tried in
     * ALL_DIRECTIONS order, and the first assigned property found decides the result.
     */
    public static OMSimpleClass getLineageAssigningClass(OMSimpleClass lineageClass, PropertyPath pathMaybeInLineage) {
        OMSimpleClass subClass = pathMaybeInLineage.getSourceClass();
        if (!subClass.isSubclassOf(lineageClass)) {
            return null;
        }
        for (int i = 0; i < LineageDirection.ALL_DIRECTIONS.length; i++) {
            LineageDirection direction = LineageDirection.ALL_DIRECTIONS[i];
            OMFunction function = direction.getFunction(lineageClass, false);
            PropertyPath assignedPP = AnalysisUtil.getAssignedProperty(function, pathMaybeInLineage);
            if (assignedPP != null) {
                return assignedPP.getSourceClass();
            }
        }

        return null;
    }


    /**
     * Includes paths inherited from superclasses.
     */
    public static List getPropertiesInLineage(final OMSimpleClass localSourceClass, OMSimpleClass lineageClass) {
        return getPropertiesInLineage(localSourceClass, lineageClass, true);
    }


    /**
     * Collects subproperties of the lineage class's direct, non-transitive properties as seen from
     * localSourceClass. Paths declared on localSourceClass are kept as they are; with
     * includeInherited, paths declared on a superclass are re-rooted to localSourceClass, so every
     * returned path starts there. Paths on any other class are dropped, and a class outside the
     * lineage gets the empty list.
     */
    public static List getPropertiesInLineage(final OMSimpleClass localSourceClass, OMSimpleClass lineageClass, boolean includeInherited) {
        if (!localSourceClass.isSubclassOf(lineageClass)) {
            return Collections.EMPTY_LIST;
        }
        List relevantPPs = new ArrayListSequence();
        Set lineageFuncs = lineageClass.getDirectProperties(false);
        for(Iterator iterator = lineageFuncs.iterator(); iterator.hasNext(); ) {
            OMFunction function = (OMFunction) iterator.next();
            if (function.isTransitive()) {
                continue;
            }
            // Viewing the lineage function from localSourceClass means the subproperties are
            // searched in that class's context.
            PropertyPath localDirectionPP = localSourceClass.getPropertyPath(function);
            Set subproperties = localDirectionPP.getAllSubproperties();
            for(Iterator subpropertyIterator = subproperties.iterator(); subpropertyIterator.hasNext(); ) {
                PropertyPath pp = (PropertyPath) subpropertyIterator.next();
                if (pp.getSourceClass() == localSourceClass) {
                    relevantPPs.add(pp);
                } else if (includeInherited) {
                    if (pp.getSourceClass().isSuperclassOf(localSourceClass)) {
                        relevantPPs.add(pp.pathWithSourceClass(localSourceClass));
                    }
                }
            }
        }

        return relevantPPs;
    }

    /**
     * Reads the subproperty constraints below this direction's function and keeps the
     * subproperties whose source class localSourceClass inherits from; unlike the other overloads,
     * these paths keep their declaring source class and are not re-rooted.
     */
    public static List getPropertiesInLineage(final OMSimpleClass localSourceClass, OMSimpleClass lineageClass, LineageDirection direction) {
        OMFunction childNodesProp = direction.getFunction(lineageClass, false);
        List subPPConstraintsDown = childNodesProp.getOntology().getConstraintManager().getSubPPConstraintsDown(childNodesProp);
        List includedPPs = CollectionUtil.mapElements(
                subPPConstraintsDown,
                SubPropertyConstraint.SUBPROPERTY_GETTER);
        List directedPPs = CollectionUtil.getAllMatching(includedPPs.iterator(), new Filter() {
            @Override
            public boolean accepts(Object o) {
                PropertyPath pp = (PropertyPath) o;
                return localSourceClass.isSubclassOf(pp.getSourceClass());
            }
        });
        return directedPPs;
    }



    public static boolean isParticipatingIn(BaseMDObject startMDO, OMSimpleClass analysisTypeClass) {
        OMSimpleClass cls = startMDO.getMetaClass();
        return isParticipatingIn(cls, analysisTypeClass);
    }

    /**
     * A class takes part when it is a subclass of the analysis type and is not in the
     * never-members list, which is rebuilt on each call.
     */
    public static boolean isParticipatingIn(OMSimpleClass cls, OMSimpleClass analysisTypeClass) {
        return
            cls.isSubclassOf(analysisTypeClass)
            && !getNeverMembers().contains(cls);
    }


    /**
     * True when the super property is a single step declared on a lineage flavor, e.g. a one-step
     * path from a flavor's own property; a path of two or more steps never qualifies.
     */
    public static boolean isMembershipInclusion(SubPropertyConstraint constraint) {
        PropertyPath superProperty = constraint.getSuperProperty();
        return superProperty.size() == 1
            && LineageUtil.isLineageFlavor(superProperty.getFirst().getSourceClass());
    }


    /**
     * Only namespaces present in the current metamodel add exclusions; each present one adds its
     * listed classes plus all their subclasses, and with neither present the list is empty. A new
     * list is built on each call, and a class reachable from two roots appears twice, which
     * contains() tolerates.
     */
    public static List getNeverMembers() {
        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        OMWB_ASCLModel omAscl = OMWB_ASCLModel.INSTANCE;
        OMWB_DataStageX omDs = OMWB_DataStageX.INSTANCE;
        List excludedClasses = new ArrayList();
        if (metaModel.getNameSpaceManager().getNameSpace(omAscl.eNAME) != null) {
            addWithAllSubclasses(excludedClasses, omAscl.getPhysicalEntity());
            addWithAllSubclasses(excludedClasses, omAscl.getPhysicalAttribute());
        }
        if (metaModel.getNameSpaceManager().getNameSpace(omDs.eNAME) != null) {
            addWithAllSubclasses(excludedClasses, omDs.getDSColumnDefinition());
            addWithAllSubclasses(excludedClasses, omDs.getx_DSStage_Container());
            addWithAllSubclasses(excludedClasses, omDs.getDSLink());
        }
        return excludedClasses;
    }

    /**
     * The root is added before its subclasses.
     */
    private static void addWithAllSubclasses(List excludedClasses, OMSimpleClass clsToExclude) {
        excludedClasses.add(clsToExclude);
        excludedClasses.addAll(clsToExclude.getAllSubclasses());
    }

}

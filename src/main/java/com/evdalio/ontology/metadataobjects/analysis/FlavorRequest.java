/*
 * Configures an analysis request that follows one analysis property from root metadata objects and
 * decides, per metaclass, which sub-property paths to follow outward. The constructor resolves a
 * transitive property to its single direct sub-property and collects that property's sub-property
 * paths. It then installs a per-metaclass cache whose filter checks three things: that the path's
 * source class fits, an optional external path filter, and, when a particular namespace exists in
 * the project metamodel, a choice between job-level and stage-level paths for data containers. The
 * filter reads these fields only when a metaclass is mapped.
 */
package com.evdalio.ontology.metadataobjects.analysis;

import com.evdalio.decoraters.dataflow.DataFlowUtil;
import com.evdalio.decoraters.dataflow.StitchType;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.solver.facade.PropertyPathFilter;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.constraints.SubPropertyConstraint;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.SimpleLazyCache;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class FlavorRequest extends AnalysisRequest {
    
    /**
     * Static and shared by every request, and read only in initCustomPathChoice, so a change
     * affects requests built afterwards. When false, the coarse job-level path is never chosen.
     */
    private static boolean fForceJobTableJobLevel = true;
    
    private OMFunction fDirectAnalysisMetaprop;
    private OMSimpleClass fDataContainer;
    private OMSimpleClass fStage;
    private OMSimpleClass fJob;
    private boolean fCoarsePath;
    /**
     * True only when the namespace checked in initCustomPathChoice exists. fDataContainer, fStage
     * and fJob are assigned only then, and the filter tests this flag before using them.
     */
    private boolean fNeedsCustomPathChoice;
    private PropertyPathFilter fPPFilter;
    private boolean fBuildingGraph;

    FlavorRequest(BaseMDObject rootMDO, OMFunction analysisMetaprop) {
        this(Collections.singletonList(rootMDO), analysisMetaprop);
        assert rootMDO.getMetaClass().isSubclassOf(analysisMetaprop.getSourceClass());
    }

    public static void setForceJobTableJobLevel(boolean forceJobTableJobLevel) {
        fForceJobTableJobLevel = forceJobTableJobLevel;
    }
    
    FlavorRequest(Collection rootMDOs, OMFunction analysisMetaprop) {
        super(rootMDOs);
        setGroupingPPs(true);
        // Transitive requests keep end results only; non-transitive ones keep intermediate results
        // as well.
        boolean transitive = analysisMetaprop.isTransitive();
        setTransitive(transitive);
        setEndResultsOnly(transitive);
        setFillingRepresentation(true);
        setFillingContext(true);
        
        // Must run before the mapper is used, because the filter below reads the custom-path
        // fields this call sets.
        initCustomPathChoice(rootMDOs);
        fDirectAnalysisMetaprop = 
            isTransitive() ? getTheOnlyDirectSubFunc(analysisMetaprop) : analysisMetaprop;
        final List/*<PropertyPath>*/ subPPs = getSubPPsDown(fDirectAnalysisMetaprop);
        ElementMapper relevantSubPPsPerMetaclassGetter = new ElementMapper() {
            public Object/*List<PP>*/ map(Object o) {
                final OMSimpleClass metaCls = (OMSimpleClass)o;
                Filter isSubclassOfPPSourceCls = new Filter() {
                    public boolean accepts(Object o) {
                        PropertyPath subPP = (PropertyPath)o;
                        boolean isRelevant = metaCls.isSubclassOf(subPP.getSourceClass());
                        if (!isRelevant) {
                            return false;
                        }
                        if (fPPFilter != null && !fPPFilter.accepts(subPP)) {
                            return false;
                        }
                        // For data containers the path's target decides: paths ending at a job
                        // pass only in coarse mode, paths ending at a stage pass only in fine
                        // mode, and any other target passes. With fCoarsePath true, a container
                        // keeps its job path and drops its stage path.
                        if (fNeedsCustomPathChoice && metaCls.isSubclassOf(fDataContainer)) {
                            OMSimpleClass trgCls = subPP.getSimpleTargetOf();
                            if (trgCls.isSubclassOf(fJob)) {
                                return fCoarsePath;
                            } else if (trgCls.isSubclassOf(fStage)) {
                                return !fCoarsePath;
                            }
                        }
                        return true;
                    } 
                };
                // Reordering happens before filtering, so matching single-step design paths come
                // last in each metaclass's list, and each kept path is mapped to its query format.
                List filteredSubPPs = pushDesignStitchTypePPsToBack(subPPs);
                return CollectionUtil.getAllMatching(filteredSubPPs.iterator(), 
                        isSubclassOfPPSourceCls, PropertyPath.QUERY_FORMAT_GETTER);
            }
        };
        setMetaclass2RelevantOutwardPPsCache(
                new SimpleLazyCache(89, relevantSubPPsPerMetaclassGetter));
    }

    /**
     * Moves single-step paths whose stitch type is DESIGN behind the other paths; for example [A,
     * D, B], where D is a design path, yields A and B followed by D. Multi-step paths are never
     * moved.
     */
    private List/*<PropertyPath>*/ pushDesignStitchTypePPsToBack(List subPPs) {
        List/*<PropertyPath>*/ designPPs = CollectionUtil.getAllMatching(subPPs.iterator(), new Filter() {
            public boolean accepts(Object o) {
                PropertyPath pp = (PropertyPath)o;
                return pp.size() == 1 &&
                    DataFlowUtil.getStitchType(pp) == StitchType.DESIGN;
            }
        });
        List filteredSubPPs = CollectionUtil.concat(
                CollectionUtil.getWithout(subPPs, designPPs), designPPs);
        return filteredSubPPs;
    }

    private void initCustomPathChoice(Collection rootMDOs) {
        OntologyImpl metaModel = PersistenceUtil.getProjectModel().getMetaModel();
        // Without this namespace the custom choice stays off and the three class fields stay null.
        if (metaModel.getNameSpaceManager().getNameSpace("DataStageX") == null) {
            return;
        }
        fNeedsCustomPathChoice = true;
        fDataContainer = metaModel.getClassManager().getSimpleClass(
                "ASCLModel.DataContainer");
        fStage = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSStage");
        fJob = (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:DataStageX*DSJobDef");
        
        OMSimpleClass cReportDef = 
            (OMSimpleClass)MDRActionFacade.retrieveMetaClass("eclass:ASCLBI*ReportDef");
        // Only the first root object decides; an empty rootMDOs collection fails here once the
        // namespace exists.
        BaseMDObject firstRootMDO = (BaseMDObject)rootMDOs.iterator().next();
        OMSimpleClass startClass = firstRootMDO.getMetaClass();
        
        // Coarse, job-level paths are chosen only when the static switch is on and the first root
        // is a job definition or a report definition.
        fCoarsePath = fForceJobTableJobLevel && 
            (startClass.isSubclassOf(fJob) || startClass.isSubclassOf(cReportDef));
    }

    /**
     * Resolves a transitive property to the direct property it is built from; the assertions
     * require exactly one sub-property path, of length one, that is not itself transitive.
     */
    private OMFunction getTheOnlyDirectSubFunc(OMFunction transitiveFunc) {
        List subPPs = getSubPPsDown(transitiveFunc);
        assert subPPs.size() == 1 : subPPs;
        PropertyPath subPP = (PropertyPath)subPPs.get(0);
        assert subPP.size() == 1 : subPP;
        assert !subPP.isTransitive();
        OMFunction directFunc = subPP.getFirst();
        return directFunc;
    }

    /**
     * Returns one property path per sub-property constraint that the ontology declares below
     * currentFunc.
     */
    private List/*<PropertyPath>*/ getSubPPsDown(OMFunction currentFunc) {
        List subPPConstraintsDown = 
            currentFunc.getOntology().getConstraintManager().getSubPPConstraintsDown(currentFunc);
        return CollectionUtil.mapElements(
                subPPConstraintsDown, SubPropertyConstraint.SUBPROPERTY_GETTER);
    }
    
    @Override
    public String toString() {
        // Reports the direct property and its lineage direction, not the transitive property
        // passed to the constructor.
        return StringUtil.concat(new String[] { super.toString(), 
                "\n\tDirect analysis property: ", 
                fDirectAnalysisMetaprop.toString(), "\n\tDirection: ", 
                LineageDirection.getDirection(fDirectAnalysisMetaprop).getName() });
    }
    
    public void setPropertyPathFilter(PropertyPathFilter ppFilter) {
        fPPFilter = ppFilter;
    }
    
    OMFunction getDirectAnalysisMetaprop() {
        return fDirectAnalysisMetaprop;
    }

    /**
     * Derived from the direct property on each call.
     */
    public LineageDirection getDirection() {
        return LineageDirection.getDirection(fDirectAnalysisMetaprop);
    }

    public boolean isBuildingGraph() {
        return fBuildingGraph;
    }

    public void setBuildingGraph(boolean buildingGraph) {
        this.fBuildingGraph = buildingGraph;
    }
    
}

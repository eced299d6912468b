/*
 * Gathers the property paths reachable from two source lineage flavors and adds each one to a
 * target flavor in the downstream direction. The constructor resolves all three flavors from their
 * ids. moveAll first collects sub-property paths from both sources into a single HashSet, so a
 * path reachable from both sources is added once, and then hands each path to
 * LineageEditUtil.addToLineage. main runs moveWsrrFlavors inside an ApiAction command after the
 * project model is loaded, then writes and uploads the M2 decorations through ModelStorage.
 */
package com.evdalio.ontology.project;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.io.ModelStorage;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Moves the property paths included in two source lineage flavors
 * to a target lineage flavor.
 */
public class LineageFlavorMover
{
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";   

    private static final Logger LOGGER = ULog.getLogger(LineageFlavorMover.class);
    
    private OMSimpleClass fSourceLineage1;
    private OMSimpleClass fSourceLineage2;
    private OMSimpleClass fTargetLineage;
    
    /**
     * The three ids are resolved once here. Every later step works on these flavor objects, not on
     * the ids.
     */
    public LineageFlavorMover(long sourceLineage1Id, long sourceLineage2Id, long targetLineageId)
    {
        fSourceLineage1 = LineageUtil.getLineageFlavor(sourceLineage1Id);
        fSourceLineage2 = LineageUtil.getLineageFlavor(sourceLineage2Id);
        fTargetLineage = LineageUtil.getLineageFlavor(targetLineageId);
        
        LOGGER.debug("SL 1:"+fSourceLineage1);
        LOGGER.debug("SL 2:"+fSourceLineage2);
        LOGGER.debug("TRG:"+fTargetLineage);
    }

    /**
     * @PRE: source lineage flavor and target lineage flavor are member of same flavor family
     * @throws ExtendedException
     */
    public void moveAll() throws ExtendedException
    {
        // get all relevant property paths
        Set subPPs = new HashSet();
        // Both sources feed the same set, so the order of these two calls does not change what
        // gets moved.
        addLineageFromSource(fSourceLineage1,subPPs);
        addLineageFromSource(fSourceLineage2,subPPs);
        
        // physically move the property paths
        Iterator iterator = subPPs.iterator();
        // HashSet iteration order is unspecified, so the paths reach addToLineage in no fixed
        // order.
        while (iterator.hasNext())
        {
            PropertyPath subPP = (PropertyPath) iterator.next();
            // add the pp to the target lineage flavor. 
            LineageEditUtil.addToLineage(subPP,fTargetLineage,LineageDirection.DOWNSTREAM);
        }
    }

    /**
     * For every subclass of the downstream function's source class, takes that function's property
     * path on the subclass and adds all of its sub-properties to subPPs. Duplicates collapse under
     * the set's equals.
     */
    private void addLineageFromSource(OMSimpleClass sourceLineage, Set subPPs)
    {
        LOGGER.debug("About to add lineage from "+sourceLineage);
        
        // The downstream function of the source flavor is the root that the collected paths come
        // from.
        OMFunction includer = LineageDirection.DOWNSTREAM.getFunction(sourceLineage,false);
        List memberClasses = includer.getSourceClass().getAllSubclasses();
        for (int i=0;i<memberClasses.size();i++)
        {
            OMSimpleClass memberClass = (OMSimpleClass) memberClasses.get(i);
            // The path is looked up per member class, so each subclass adds its own
            // sub-properties.
            PropertyPath localIncluderPP = memberClass.getPropertyPath(includer);
            Set allSubPPs = localIncluderPP.getAllSubproperties();
            Iterator iterator = allSubPPs.iterator();
            while (iterator.hasNext())
            {
                PropertyPath subPP = (PropertyPath) iterator.next();
                LOGGER.debug("adding aub pp:"+subPP);
                subPPs.add(subPP);
            }
        }
    }

    public static void main(String[] args) throws ExtendedException
    {
        // The local factory is installed before ApiAction runs, so the command below works against
        // it.
        VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
        ApiAction.execute(new Command()
        {
            public Object execute() throws ExtendedException
            {
                // The returned model is ignored. The call is here so that the project model is
                // loaded before flavors are resolved and moved.
                PersistenceUtil.getProjectModel();
                moveWsrrFlavors();
                
                LOGGER.debug("Writing all m2 decorations");
                // Decorations are written first and uploaded second, so the upload carries the
                // changes made by moveWsrrFlavors.
                ModelStorage.getInstance().writeM2Decorations();
                LOGGER.debug("Uploading all m2 dcorations");
                ModelStorage.getInstance().upload();

                return null;
            }
        });
    }

    public static void moveWsrrFlavors() throws ExtendedException
    {
        // Fixed ids, passed to the constructor in the order first source, second source, target.
        long dataflowLineageId = -2737167838828822683L;
        long serviceRegistryDependencyAnalysisItemId = -70449934058916163L;
        long webServicesDataLineageAnalysisItem = -1964940993622097198L;
        
        
        LineageFlavorMover lineageFlavorMover = new LineageFlavorMover(dataflowLineageId , serviceRegistryDependencyAnalysisItemId , webServicesDataLineageAnalysisItem);
        lineageFlavorMover.moveAll();
    }
}

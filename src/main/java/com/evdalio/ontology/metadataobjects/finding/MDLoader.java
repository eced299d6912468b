/*
 * Offers two helpers. One runs a command with an external source set as the source scope. The
 * other collects all the objects within an object's composition. A composition sync scope supplies
 * that collection as its internal objects, computed again each time it is asked for them.
 */
package com.evdalio.ontology.metadataobjects.finding;

import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.srcscopemanager.ExternalSource;
import com.evdalio.ontology.metadataobjects.srcscopemanager.SrcManager;
import com.evdalio.util.Command;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MDLoader
{
    /**
     * Recursively calculates the closure of this model object in the context of composition
     * thus taking into account all objects that get into the composition context of the composer
     */
    private static List getCompositionClosure(MDObject oldModel)
    {
        // Depth-first: each level's directly composed objects are added before their own closures.
        // If A composes B and C, and B composes D, the result is [B, C, D]. The starting object
        // itself is not included, and duplicates are not removed.
        List closureList = new ArrayList();
        List composedMDOs = oldModel.getComposedMDOs(false);
        closureList.addAll(composedMDOs);
        for (Iterator iter = composedMDOs.iterator(); iter.hasNext();)
        {
            MDObject composedMDO = (MDObject)iter.next();
            closureList.addAll(getCompositionClosure(composedMDO));
        }
        return closureList;
    }

    public static Object loadMetaDataFromExternalSource(String sourceDescriptor, Command cmd)
    {
        // Wraps the descriptor in an ExternalSource and returns whatever
        // SrcManager.setSrcScopeAndLock returns for cmd.
        return SrcManager.setSrcScopeAndLock(new ExternalSource(sourceDescriptor), cmd);
    }

    /**
     * Supplies the internal objects that a sync covers.
     */
    interface SyncScope
    {
        List getInternalMdos();
    }

    public static class CompositionSyncScope implements SyncScope
    {
        private MDObject fComposer;

        public CompositionSyncScope(MDObject composer)
        {
            fComposer = composer;
        }

        /**
         * Recomputed on every call, so later changes to the composer's composition are reflected.
         */
        public List getInternalMdos()
        {
            return getCompositionClosure(fComposer);
        }
    }
}

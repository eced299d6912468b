package com.ibm.datastage.util;

import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXPackage;

import EditServ.EditServPackage;

import com.ascential.xmeta.util.id.RIDException;
import com.ascential.xmeta.util.id.RIDUtils;
import com.ibm.datastage.exception.DSException;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * Resolves RIDs to EClasses and caches each package and class code, including codes that were not
 * found. The HashMap cache has no synchronization.
 */
public class RIDResolver
{
    /**
     * Maps a code to its EClass, or to null when no class matched. The stored null saves repeated
     * package scans for the same unknown code.
     */
    private HashMap cache_ = new HashMap();

    /**
     * Looks up an EClass from a RID.
     * 
     * @param rid The rid for the model object to be looked up
     * @return the EClass for the specified RID
     * @exception DSException if it fails to find the eClass from the RID
     */
    public EClass getEClassFromRID(String rid) throws DSException
    {
        String codeToMatch;
        try
        {
            codeToMatch = RIDUtils.getPackageAndClassCodeFromRid(rid);
        }
        catch (Exception e)
        {
            throw new DSException("Failed to get package & class code from RID", e);
        }

        EClass eclass;
        // containsKey is used instead of a null test on get, because null values are stored for
        // misses.
        if (cache_.containsKey(codeToMatch))
        {
            eclass = (EClass) cache_.get(codeToMatch);
        }
        else
        {
            eclass = findEClassFromRID(codeToMatch);
            cache_.put(codeToMatch, eclass);
        }
        // A cached miss still raises DSException on every call.
        if (eclass == null)
        {
            throw new DSException("Unable to lookup EClass (" + codeToMatch + ") for RID " + rid);
        }
        return eclass;
    }
    
    /**
     * Looks up the set of EClasses from a collection of RIDs
     * 
     * @param rids The rids for the model object to be looked up
     * @return A map from each input rid to its EClass. RIDs that cannot be
     *          resolved are left out of the map.
     */
    public Map getEClassFromRIDs(Collection rids)
    {
        Map result = new HashMap();

        Iterator it = rids.iterator();
        while (it.hasNext())
        {
            // Elements must be Strings. Only DSException is caught, so a ClassCastException here
            // escapes to the caller.
            String rid = (String) it.next();
            try
            {
                EClass eclass = getEClassFromRID(rid);
                result.put(rid, eclass);
            }
            catch (DSException e)
            {
                // Unresolvable RID, so skip
            }
        }
        
        return result;
    }

    /**
     * Searches the known model packages for the EClass whose identifier code
     * matches the given code, or returns null if there is none.
     */
    private static EClass findEClassFromRID(String codeToMatch)
    {
        // Packages are searched in this order and the first matching class wins.
        List packagesToSearch = Arrays.asList(new Object[] {DataStageXPackage.eINSTANCE, EditServPackage.eINSTANCE, ASCLModelPackage.eINSTANCE});
        Iterator it = packagesToSearch.iterator();
        while (it.hasNext())
        {
            EPackage epkg = (EPackage) it.next();

            Iterator it2 = epkg.getEClassifiers().iterator();
            while (it2.hasNext())
            {
                EClassifier classifier = (EClassifier) it2.next();
                if (! (classifier instanceof EClass))
                {
                    continue;
                }
                EClass eclass = (EClass) classifier;

                String code = "";
                try
                {
                    // A class whose code cannot be computed is compared using "".
                    code = RIDUtils.getIdentifierCodeForClass(eclass);
                }
                catch (RIDException e)
                {
                    // Ignore failures
                }
                if (codeToMatch.equals(code))
                {
                    return eclass;
                }
            }
        }

        return null;
    }

}

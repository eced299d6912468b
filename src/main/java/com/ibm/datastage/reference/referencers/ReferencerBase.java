package com.ibm.datastage.reference.referencers;

import ASCLModel.ASCLModelPackage;

import DataStageX.DataStageXPackage;

import EditServ.EditServPackage;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.reference.referencers.cache.ReferencerCache;
import com.ibm.datastage.reference.referencers.cache.ReferencerCacheManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Base class of the model-specific Referencer classes
 */
public abstract class ReferencerBase
{
	
	//EMF Package metadata objects - all referencers need access to these package (and sub-package) objects
    protected static DataStageXPackage 	dsPackage  = DataStageXPackage.eINSTANCE;		// DataStageX metadata
    /**
     * The eINSTANCE package singletons are shared by every referencer. getMainCache reads the
     * MainObject name feature from asPackage to choose the cache key property.
     */
    protected static ASCLModelPackage 	asPackage  = ASCLModelPackage.eINSTANCE;		// ASCLModel metadata
    protected static EditServPackage  	esPackage  = EditServPackage.eINSTANCE;			// EditServ model metadata
    
    /**
     * Referencer manager instance. This must be set by the Referencer constructor thus subclasses need not
     * worry about initialising it.
     */
    protected ReferencerManager	m_referencerManager;

    /**
     * Commonly used logger object - used by most Referencer methods. Will be initialised in constructor.
     */
    protected Logger m_logger;
    
    /**
     * Flag indicating if debug logging is enabled. Set along with m_logger in constructor (above)
     */
    protected boolean m_isDebugEnabled;
    
    /**
     * Call to the protected Referencer.setRef() methods only proceed if the referencer switches are on
     */
    protected ReferencerSwitcher m_referencerSwitcher = null;
    
    /**
     * Reference to the ReferencerCacheManager.
     */
    protected ReferencerCacheManager m_referencerCacheManager = null;
    
    /**
     * Constructor. 
     *  
     * @param referencerManager
     * 
     * @throws DSException
     */
    public ReferencerBase(ReferencerManager referencerManager) throws DSException 
    {
        // The switcher and cache manager are both fetched from the referencer manager, so it must
        // be non-null before the lookups below run.
        m_referencerManager = referencerManager;
        m_logger = Logger.getLogger(this.getClass().getName());
        m_isDebugEnabled = m_logger.isDebugEnabled();
     
        m_referencerSwitcher = (ReferencerSwitcher)m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.ReferencerSwitcherPath);
        m_referencerCacheManager = (ReferencerCacheManager)m_referencerManager.getInstance(ReferencerFullyQualifiedClassName.ReferencerCacheManagerPath);

        // A switch that is already set is left as it is, so the properties file is read only for
        // switches that are not yet set. Each switch defaults to on ("true") when the property is
        // absent.
        if (!m_referencerSwitcher.isIAReferencerSwitchSet())   m_referencerSwitcher.setIAReferencerSwitch (getBooleanProperty("SetPersistentIAReferences",  "true"));
        if (!m_referencerSwitcher.isSDLReferencerSwitchSet())  m_referencerSwitcher.setSDLReferencerSwitch(getBooleanProperty("SetPersistentSDLReferences", "true"));
        if (!m_referencerSwitcher.isMDPReferencerSwitchSet())  m_referencerSwitcher.setMDPReferencerSwitch(getBooleanProperty("SetPersistentMDPReferences", "true"));
    }

	/**
     * Returns true if the IAReferencer switch is OFF
     * @return boolean IA Referencer switch status.   False if switch is ON
     */
    protected final boolean iaReferencersOff()
    {
        return !m_referencerSwitcher.isIAReferencerSwitchOn();
    }

    /**
     * Returns true if the SDLReferencer switch is OFF
     * @return boolean SDL Referencer switch status.   False if switch is ON
     */
    protected final boolean sdlReferencersOff()
    {
        return !m_referencerSwitcher.isSDLReferencerSwitchOn();
    }
    
    /**
     * Returns true if the MDPReferencer switch is OFF
     * @return boolean MDP Referencer switch status.   False if switch is ON
     */
    protected final boolean mdpReferencersOff()
    {
        return !m_referencerSwitcher.isMDPReferencerSwitchOn();
    }

    /**
     * @return ReferencerSwitcher currently in use.
     */
    public ReferencerSwitcher getReferencerSwitcher()
    {
        return m_referencerSwitcher;
    }
        
    /**
     * Get the cache corresponding to the supplied EClass, creating it if it does not exist yet
     */
    protected final ReferencerCache getMainCache(EClass cachedClass) 
    {
        ReferencerCache cache = m_referencerCacheManager.getCache(cachedClass);
        if (cache == null)
        {       
            try
            {
                // The cache is keyed on the MainObject "name" attribute. If creation fails, the
                // error is logged and null is returned, and nothing is registered, so the next
                // call tries to create it again.
                cache = m_referencerCacheManager.createCache(cachedClass, asPackage.getMainObject_Name().getName(), m_referencerManager.getQueryHelper());
            }
            catch (Exception e)
            {
                m_logger.error("Error creating ReferencerCache for class: " + cachedClass.getName(), e);
            }
        }

        return cache;
    }
        
    /**
     * Attempts to set a single-valued reference for the supplied source object
     * 
     * @param sourceObj    Source EObject.
     * @param sourceRef    Source reference feature.
     * @param refCache     Referencer cache used when looking up the target object from target name
     * @param targetName   Target name
     * @param prevTargetName Previous target name - used to determine if the target has changed requiring
     *                     a reference to be set even if one is already set
     * 
     * @throws DSException 
     */
    protected final void setRef(EObject sourceObj, EReference sourceRef, ReferencerCache refCache, String targetName, String prevTargetName) throws DSException
    {
        // Both setRef and setRefs check only the IA switch. The SDL and MDP switches are exposed
        // through their own accessors for subclasses to test.
        if (iaReferencersOff()) return;
        
        if (m_isDebugEnabled)
            traceStart(false, sourceObj, sourceRef, refCache, targetName, prevTargetName);
            
        // When the target is unchanged, updateRef is skipped in two cases: the name is blank and
        // the reference is unset, or the name is non-blank and the reference is set. A blank name
        // with the reference still set falls through, and updateRef clears it.
        if (targetName.equals(prevTargetName))
        {
            boolean refIsSet = sourceObj.eIsSet(sourceRef);
                  
            //see if target name has been set to blank
            if (targetName.equals(""))
            {
                if (!refIsSet)
                {
                    return;
                }
            }
            //because both targets are equal, then as long as the ref is set, all is well
            else if (refIsSet)
            {
                if (m_isDebugEnabled)
                    m_logger.debug("[Reference already set and target has not changed]");
                return;
            }
        }
 
        //if we get here, the reference has to be set or cleared
        m_referencerManager.updateRef(sourceObj, targetName, sourceRef, refCache);
        
        // Nothing is logged when updateRef leaves the reference unset, which includes the case
        // where it was cleared.
        if (m_isDebugEnabled)
            if (sourceObj.eIsSet(sourceRef))
                m_logger.debug("Reference set after updateRef()]");        	
    }
    
    /**
     * This method attempts to set a multi-valued reference for the
     * supplied source object. It can be assumed that the multi-valued references
     * use a "0.*" (zero to many) multiplicity - i.e. immediate target refs can
     * be blank, or contain one or more targets.
     * 
     * @param sourceObj    Source EObject.
     * @param sourceRef    Source reference feature.
     * @param refCache     Referencer cache used when looking up the target object from target name
     * @param targetNames  Collection of one or more target names delimited by parameter nameSeparator
     * @param nameSeparator  
     * @param prevTargetNames Collection of one or more previous target names delimited by parameter nameSeparator
     * 
     * @throws DSException if unable to update any references.
     */
    protected final void setRefs(EObject sourceObj, EReference sourceRef, ReferencerCache refCache, String targetNames, String nameSeparator, String prevTargetNames) throws DSException
    {
        if (iaReferencersOff()) return;
        
        if (m_isDebugEnabled)
            traceStart(true, sourceObj, sourceRef, refCache, targetNames, prevTargetNames);

        // When the names are unchanged, only the count is compared, not which objects are
        // referenced. For example, "A;B" against two existing references returns early even if
        // they point elsewhere.
        if (targetNames.equals(prevTargetNames))
        {
            EList sourceRefsList = (EList)sourceObj.eGet(sourceRef);
            int numRefs = sourceRefsList.size();    
            
            //if target(s) is blank, then if refs are set, then set them blank
            if (targetNames.equals(""))
            {
                if (numRefs == 0)
                {
                    return;
                }
            }
            else
            {
                //if targets supplied - see if count is same. If it is, refs are probably in order
                StringTokenizer namesTokList = new StringTokenizer(targetNames, nameSeparator);
                // StringTokenizer skips empty tokens, so "A;;B" counts 2 and a list made only of
                // separators counts 0.
                int numNames = namesTokList.countTokens();
                
                if (numRefs == numNames)
                {
                    //since numNames == numRefrences, assume equal and return - no time to check further
                    if (m_isDebugEnabled)
                        m_logger.debug("[" + numRefs + " references already set and targets have not changed]");
                    return;
                }
                
                if (m_isDebugEnabled)
                    m_logger.debug("[" + numRefs + " references set but # targets = " + numNames + "]");
            }    	
        }
        
        // Any change in the name list, a count mismatch, or a blank list with references still
        // present all reach this call.
        m_referencerManager.updateRef(sourceObj, targetNames, nameSeparator, sourceRef, refCache);

        if (m_isDebugEnabled)
        {
        	EList sourceRefsList = (EList)sourceObj.eGet(sourceRef);
            m_logger.debug("[" + sourceRefsList.size() + " references were set after updateRef()]");        	
        }
    }
    
    private final void traceStart(boolean isMultiRef, EObject sourceObj, EReference sourceRef, 
                                  ReferencerCache refCache, String target, String prevTarget)
    {
        String context1 = (isMultiRef ? "Setting refs" : "Setting ref");
        String context2 = (isMultiRef ? "ids"          : "id");
        
        String trace1 = context1 + " from:" + sourceObj.eClass().getName() + " via:" + sourceRef.getName() + " to:" + refCache.getManagedEClass().getName();

        boolean refAlreadySet = false;
        if (isMultiRef)
        {
            // Multi-valued references are treated as already set when the list is non-empty.
            // Single-valued references use eIsSet.
            EList refList = (EList)sourceObj.eGet(sourceRef);
            refAlreadySet = (refList.size() > 0);
        }
        else
        {
            refAlreadySet = sourceObj.eIsSet(sourceRef);
        }

        String trace2 = "..." + context2 + "=" + target;
        // prevTarget may be null here, so it is only appended when present.
        if (prevTarget != null)
            trace2 += " (prev=" + prevTarget + ")";
        
        if (refAlreadySet)
            trace2 += " [ref previously set]";
        else
            trace2 += " [ref NOT previously set]";
        
    	//logging optimised - only output if this not a blank to a blank
        if (!target.equals("") || !MappingHandler.safelyGet(prevTarget).equals("") || refAlreadySet)
        {
	        m_logger.debug(trace1);  
	        m_logger.debug(trace2);
        }
    }
    
    /**
     * This method loads the supplied property from the property file and interprets it as boolean
     * 
     * @param propName  Name of property to load. Note a prefix "NewRepos." is prepended
     * @param propDefault Default value
     * 
     * @return The interpreted property as a boolean. If the property is not found, or 
     *         an IOException occurs, then the default is returned.
     */
    private Boolean getBooleanProperty(String propName, String propDefault)
    {
        String      propFileName = "DataStage_Common.properties";
        String      propFileNameOverride = "DataStage_Common.debug.properties";
        // Properties are looked up with the "NewRepos." prefix, e.g. "SetPersistentIAReferences"
        // is read as "NewRepos.SetPersistentIAReferences".
        String      fullPropName = "NewRepos."+propName;
            
            // assign default value
        Boolean ans = new Boolean(propDefault);
        
            // Load the common property file and store in a Properties object
        Properties props = new Properties();
        try 
        {
            InputStream common = Thread.currentThread().getContextClassLoader().getResourceAsStream(propFileName);
            if (common == null)
                throw new IOException("resource not found");
            try
            {
                props.load (common);
            }
            finally
            {
                common.close();
            }
                        
            //if override file present, load it too
            InputStream override = Thread.currentThread().getContextClassLoader().getResourceAsStream(propFileNameOverride);
            // The debug file is loaded after the common file, so any key it defines replaces the
            // common value.
            if (override != null)
            {
                try
                {
                    props.load (override);
                }
                finally
                {
                    override.close();
                }
            }
                
            // interpret property as boolean
            ans = new Boolean(
            		props.getProperty (fullPropName, propDefault).equalsIgnoreCase("true"));
            
            if (m_logger.isDebugEnabled()) m_logger.debug(propName + "=" + (ans.booleanValue()?"true":"false"));
        } 
        catch (IOException e) 
        {
            // On an IOException, the default assigned above is returned.
            m_logger.warn( "Can't load property "+fullPropName+" from file "+propFileName+" ( "+e.getMessage()+")");
        }

        return ans;
    }
}

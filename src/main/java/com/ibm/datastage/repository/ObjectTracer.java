package com.ibm.datastage.repository;

import ASCLModel.MainObject;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.util.ClassNameMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.util.ISingleton;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * This class contains some utility routines to trace MainObject and Baseobject contents.
 */
public class ObjectTracer
{
    private ISingleton m_singleton = null;
    Logger m_logger;
    ClassNameMapper m_classNameMapper;
    boolean m_isDebugEnabled;
    
    // These strings get prepended to object names in debug traces to indicate
    // which direction the object is going.
    static final String LOG_FROM_PERSISTENT = "<GET<";
    static final String LOG_TO_PERSISTENT = ">PUT>";
    static final String LOG_MARK_FORDELETE = "!DEL!";
    
    static final String LOG_PO_PREFIX = "PO ";
    static final String LOG_NON_PO_PREFIX = "   ";

    /**
     * Constructor
     * @throws DSException If constructor fails. The exception will give specifics.
     */
    public ObjectTracer(ISingleton singleton) throws DSException
    {
        m_singleton = singleton;
        m_logger = Logger.getLogger(getClass().getName());

        m_classNameMapper = (ClassNameMapper) m_singleton.getInstance(MapperFullyQualifiedClassName.ClassNameMapperPath);

        /*
         * Cache the debug status so the tracing methods don't have to ask the logger every time.
         */
        m_isDebugEnabled = m_logger.isDebugEnabled();
    }

    /* 
     * Replace a null name with an empty string.
     */
    public void ensureNonNullName(MainObject toCopy)
    {
        if (toCopy.getName() == null) toCopy.setName("");
    }
    
    /**
     * Trace all the objects in the sandbox's change set and delete set.
     */
    public void logChangeSet(ISandboxClient sandboxclient) throws DSException
    {
        if (m_isDebugEnabled)
        {
            logSet("ChangeSet", sandboxclient.getChangeSet(), true);
            logSet("DeleteSet", sandboxclient.getDeleteSet(), false);
        }
    }

    private void logSet(String context, Set set, boolean checkOrphans) throws DSException
    {
        m_logger.debug(context + " has " + set.size() + " objects");

        Iterator iter = set.iterator();
        while (iter.hasNext())
        {
            XMetaRepositoryObject xObj = (XMetaRepositoryObject) iter.next();

            String orphan = "";
            if (checkOrphans &&
                xObj.eContainer() == null &&
                (! ((ClassNameMapper) m_singleton.getInstance(MapperFullyQualifiedClassName.ClassNameMapperPath)).isProjectObjectClass(xObj.eClass()) ))
            {
                orphan = "<==ORPHAN!";
            }

            logName("=>", xObj, orphan);
        }
    }

    /**
     * Log names of persistent objects being sent to persistent layer to be saved or deleted.
     * @param persistentList persistent objects being sent down to persist layer
     */
    public void logToPersistentNames(EList persistentList)
    {
        if (m_isDebugEnabled) logNames(LOG_TO_PERSISTENT, persistentList, "");
    }

    public void logToPersistentNames(EList persistentList, XMetaRepositoryObject transientObj)
    {
        if (m_isDebugEnabled) logNames(LOG_TO_PERSISTENT, persistentList, "from " + transientObj.eClass().getName());
    }

    public void logToPersistentNames(EList persistentList, String context)
    {
        if (m_isDebugEnabled) logNames(LOG_TO_PERSISTENT, persistentList, "from " + context);
    }

    /**
     * Log name of a persistent object being sent to persistent layer to be saved or deleted.
     * @param persistentObj object being sent to persist layer
     */
    public void logToPersistentName(XMetaRepositoryObject persistentObj)
    {
        if (m_isDebugEnabled) logName(LOG_TO_PERSISTENT, persistentObj, "");
    }

    public void logToPersistentName(XMetaRepositoryObject persistentObj, XMetaRepositoryObject transientObj)
    {
        if (m_isDebugEnabled)  logName(LOG_TO_PERSISTENT, persistentObj, "from " + transientObj.eClass().getName());  
    }

    public void logToPersistentName(XMetaRepositoryObject persistentObj, String context)
    {
        if (m_isDebugEnabled)  logName(LOG_TO_PERSISTENT, persistentObj, "from " + context);  
    }

    /**
     * Log names of persistent objects retrieved from the persistent layer to be converted to transients.
     * @param persistentList persistent objects coming up from persist layer
     */
    public void logFromPersistentNames(EList persistentList)
    {
        if (m_isDebugEnabled) logNames(LOG_FROM_PERSISTENT, persistentList, "");
    }

    public void logFromPersistentNames(EList persistentList, XMetaRepositoryObject transientObj)
    {
        if (m_isDebugEnabled) logNames(LOG_FROM_PERSISTENT, persistentList, "to " + transientObj.eClass().getName());
    }

    public void logFromPersistentNames(EList persistentList, String context)
    {
        if (m_isDebugEnabled) logNames(LOG_FROM_PERSISTENT, persistentList, "to " + context);
    }

    /**
     * Log name of a persistent object retrieved from the persistent layer to be converted to transient.
     * @param persistentObj object coming up from persist layer
     */
    public void logFromPersistentName(XMetaRepositoryObject persistentObj)
    {
        if (m_isDebugEnabled) logName(LOG_FROM_PERSISTENT, persistentObj, "");
    }

    public void logFromPersistentName(XMetaRepositoryObject persistentObj, XMetaRepositoryObject transientObj)
    {
        if (m_isDebugEnabled)  logName(LOG_FROM_PERSISTENT, persistentObj, "to " + transientObj.eClass().getName());  
    }

    public void logFromPersistentName(XMetaRepositoryObject persistentObj, String context)
    {
        if (m_isDebugEnabled)  logName(LOG_FROM_PERSISTENT, persistentObj, "to " + context);  
    }

    /**
     * Log names of list of XMetaRepositoryObjects, which allows us to log a set of persistent objects in one call.
     * @param eList persistent objects being sent to or coming from the persistent layer
     */
    private void logNames(String context, EList eList, String extraContext)
    {
        if (eList == null)
            return;

        Iterator iter = eList.iterator();
        while (iter.hasNext())
            logName(context, (XMetaRepositoryObject) iter.next(), extraContext);
    }

    /**
     * Log that this persistent item is being marked for deletion.
     * @param persistentObj object being marked for deletion
     * @param reason why the object is being deleted
     */
    public void logMarkForDelete(XMetaRepositoryObject persistentObj, String reason)
    {
        if (m_isDebugEnabled) logName(LOG_MARK_FORDELETE, persistentObj, reason);
    }

    /**
     * Log name of this xmeta object.
     * @param xmetaObj - This is the XMetaRepositoryObject to be traced.
     * @param extraContext - Extra information to be shown in the trace, or empty string for none.
     */
    private void logName(String context, XMetaRepositoryObject xmetaObj, String extraContext)
    {
        if (xmetaObj == null) return;

        String id = "";

        id += appendAttribute ("name", xmetaObj);
        id += appendAttribute ("InternalID", xmetaObj);
        id += appendAttribute ("Name", xmetaObj);
        id += appendAttribute ("FunctionName", xmetaObj);
        id += appendAttribute ("parameterName", xmetaObj);
        id += appendAttribute ("expression", xmetaObj);
        id += appendAttribute ("filterExpression", xmetaObj);
        id += appendAttribute ("_xmeta_repos_object_id", xmetaObj, "RID");
        
        if (! extraContext.equals("")) id = id + " (" + extraContext + ")";

        String eclass = xmetaObj.eClass().getName();
        if (isProjectObjectClass(eclass))
            context = LOG_PO_PREFIX + context;
        else
            context = LOG_NON_PO_PREFIX + context;

        m_logger.debug(context + " " + eclass + "," + id);
    }
    
    /*
     * Determine if this EClass is for a Project Object
     */
    private boolean isProjectObjectClass(String eClassName)
    {
        // the class name could be a persistent class name or a transient class name
        // if it is persistent, the call to isProjectObjectClassName should return true, else
        // we need to map it to the associated persistent class and see if that is one
        // associated with project objects
        boolean ans= false;
        if (m_classNameMapper.isProjectObjectClassName(eClassName))
        {
            ans = true;
        }
        else
        {
            String persistentClassName = m_classNameMapper.toPersistent(eClassName);
            if (! persistentClassName.equals(""))
            {
                ans = m_classNameMapper.isProjectObjectClassName(persistentClassName);
            }
        }
        return ans;
    }

    /**
     * Get the current stacktrace.
     * @return the stacktrace as a String
     */
    private String getStackTraceAsString()
    {
        Exception e = new Exception();
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        e.printStackTrace(printWriter);
        return stringWriter.getBuffer().toString();
    }
    
     private String appendAttribute(String attrName, EObject eObj)
     {
         return appendAttribute(attrName, eObj, attrName);
     }

    /**
     * Append this attribute to the return string
     * @param attrName Name of the attribute
     * @param eObj Object holding the attribute
     * @param attrNameForLogging Name shown for the attribute in the trace
     * @return A string of the form ' attrNameForLogging=value', or empty string if there is no attribute for given
     *         name or its value is empty.
     */
    private String appendAttribute(String attrName, EObject eObj, String attrNameForLogging)
    {
        String ans = "";
        EAttribute eAttr = (EAttribute) eObj.eClass().getEStructuralFeature(attrName);
        if (eAttr != null)
        {
            String attr = MappingHandler.safelyGet((String) eObj.eGet(eAttr));
            if (! attr.equals("")) ans += " " + attrNameForLogging + "=" + attr;
        }
        return ans;
    }
    
}

package com.ibm.datastage.repository;

import com.ascential.xmeta.client.repository.IRepositoryClient;
import com.ascential.xmeta.client.repository.core.CoreRepositoryClientFactory;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.core.SandboxClientOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;
import com.ibm.xmeta.extension.impl.BmtEjbExtensionPointProvider;
import com.ibm.xmeta.extension.impl.CmtEjbExtensionPointProvider;

import java.util.Collections;
import java.util.List;

import javax.ejb.SessionContext;

import org.eclipse.emf.ecore.EObject;

/**
 * This class contains methods that are commonly needed when dealing with an
 * <code>ISandboxClient</code>.
 */
public class SandboxClientHelper {

	/**
	 * All methods are static and the class holds no state, so an instance adds nothing over
	 * calling the methods on the class.
	 */
	public SandboxClientHelper() {
		super();
	}

	/**
	 * Creates and returns an <code>ISandboxClient</code>. If a SessionContext is passed in, the
	 * client is created with an EJB extension point provider for that context: a bean managed
	 * provider if <code>isBeanManaged</code> is <code>true</code>, otherwise a container managed one.
	 * Without a SessionContext a default sandbox client is created.
	 * 
	 * @param sessionContext the session context, may be null
	 * @param isBeanManaged <code>true</code> if the SessionContext is used within a
	 * BMT EJB
	 * @return the created sandbox client
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 */
	public static ISandboxClient createSandboxClientForServices(SessionContext sessionContext,
			boolean isBeanManaged) throws ServiceException, InvalidUsageException {
		// A null SessionContext selects the default client, and isBeanManaged is then ignored.
		if (sessionContext != null) {
			if (isBeanManaged) {
				// The bean managed and container managed branches differ only in the provider
				// built around the context; both pass SandboxClientOptions.DEFAULT.
				return CoreRepositoryClientFactory.createSandboxClient(
						new BmtEjbExtensionPointProvider(sessionContext), SandboxClientOptions.DEFAULT);
			} else {
				return CoreRepositoryClientFactory.createSandboxClient(
						new CmtEjbExtensionPointProvider(sessionContext), SandboxClientOptions.DEFAULT);
			}
		} else {
			// The no-argument factory call takes neither an extension point provider nor options.
			return CoreRepositoryClientFactory.createSandboxClient();
		}
	}

    /**
     * Loads the object with the given RID using the specified options and returns the
     * first object of the result, or null if nothing was loaded.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * @param nsURI the namespace URI of the model
     * @param options the loading options 
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private static EObject loadEObj(IRepositoryClient irc, String rid, String nsURI, LoadObjectsByRidOptions options)
            throws ServiceException, InvalidUsageException, DataAccessException {
    	List<EObject> lObjs = null;
    	EObject retObj = null;

    	// The single RID is wrapped in a one-element list because the client only loads by list.
    	// Only the first returned object is kept and any others are dropped.
    	lObjs = irc.loadEObjectsByRid(Collections.singletonList(rid), nsURI, options);
    	// A null list and an empty list both give null, so callers cannot tell these two results
    	// apart.
    	if (lObjs != null && !lObjs.isEmpty()) {
    		retObj = lObjs.get(0);
    	}

        return retObj;
    }
	
	/**
	 * This will load the specified RID in the DataStageX namespace and return the first
	 * loaded object.
	 * 
	 * @param irc the IRepositoryClient to load the object with
	 * @param rid the RID of the EObject to load
	 * @param options the options used to load the object
	 * @return the loaded EObject, or null if nothing was loaded
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
    public static EObject loadDataStageXObj(IRepositoryClient irc, String rid, LoadObjectsByRidOptions options)
        throws ServiceException, InvalidUsageException, DataAccessException {
    	// The namespace URI names the model the RID is looked up in. The DataStageX loaders in
    	// this class all repeat this exact string, so changing it means changing each of them.
    	return loadEObj(irc, rid, "http:///1.2/DataStageX.ecore", options);
    }
    
	/**
	 * This will load the specified RIDs in the DataStageX namespace as a List of EObject objects.
	 * 
	 * @param irc the IRepositoryClient to load the objects with
	 * @param rids the RIDs of the EObjects to load
	 * @param options the options used to load the objects
	 * @return the List of EObject
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
    public static List<EObject> loadDataStageXObjs(IRepositoryClient irc, List<String> rids,
    		LoadObjectsByRidOptions options)
        throws ServiceException, InvalidUsageException, DataAccessException {
    	// Unlike the single-RID loaders, this returns the client's list unchanged, so null, empty
    	// and ordering behaviour are whatever loadEObjectsByRid gives.
    	return irc.loadEObjectsByRid(rids, "http:///1.2/DataStageX.ecore", options);
    }

    /**
     * Loads the DataStageX object with the given RID from the local cache only.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadCachedDataStageXObj(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        // The only difference from loadDataStageXObj is the fixed READ_FROM_CACHE_ONLY option. An
        // empty or null result still becomes null.
        return loadEObj(irc, rid, "http:///1.2/DataStageX.ecore", LoadObjectsByRidOptions.READ_FROM_CACHE_ONLY);
    }

    /**
     * Loads only the root ASCL object with the given RID.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadASCLObjRootOnly(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        // ASCL objects use a different model URI from DataStageX, with 4.0 in the path rather than
        // 1.2. A RID must therefore be passed to the loader for its own model.
        return loadEObj(irc, rid, "http:///4.0/ASCLModel.ecore", LoadObjectsByRidOptions.ROOT_ONLY);
    }

    /**
     * Loads only the root DataStageX object with the given RID.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadDataStageXObjRootOnly(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        return loadEObj(irc, rid, "http:///1.2/DataStageX.ecore", LoadObjectsByRidOptions.ROOT_ONLY);
    }

    /**
     * Loads the ASCL object with the given RID using the containment only options.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadASCLObjContOnly(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        // This is the same as loadASCLObjRootOnly except that the option is CONTAINMENT_ONLY
        // instead of ROOT_ONLY.
        return loadEObj(irc, rid, "http:///4.0/ASCLModel.ecore", LoadObjectsByRidOptions.CONTAINMENT_ONLY);
    }
    
    /**
     * Loads the DataStageX object with the given RID using the containment only options.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadDataStageXObjContOnly(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        return loadEObj(irc, rid, "http:///1.2/DataStageX.ecore", LoadObjectsByRidOptions.CONTAINMENT_ONLY);
    }

    /**
     * Loads the DataStageX objects with the given RIDs using the containment only options.
     * 
     * @param irc the repository client
     * @param rids a list of RIDs of the objects to load
     * @return a List of the loaded objects
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static List<EObject> loadDataStageXObjsContOnly(IRepositoryClient irc, List<String> rids)
        throws ServiceException, InvalidUsageException, DataAccessException {
        // This is the list form of loadDataStageXObjContOnly. The result is returned unchanged,
        // without the first-element or null handling of loadEObj.
        return irc.loadEObjectsByRid(rids, "http:///1.2/DataStageX.ecore", LoadObjectsByRidOptions.CONTAINMENT_ONLY);
    }

   /**
     * Loads the XMeta base object with the given RID using the containment only options.
     * 
     * @param irc the repository client
     * @param rid the RID of the object
     * 
     * @return the loaded object
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    public static EObject loadXmetaObjContOnly(IRepositoryClient irc, String rid)
        throws ServiceException, InvalidUsageException, DataAccessException {
        // The XMeta base model URI uses a package path form, unlike the versioned DataStageX and
        // ASCL URIs.
        return loadEObj(irc, rid, "http:///com/ascential/xmeta/model/3/XMetaBasePackage.ecore",
                LoadObjectsByRidOptions.CONTAINMENT_ONLY);
    }

}

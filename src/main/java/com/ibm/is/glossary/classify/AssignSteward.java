/*
 * Assigns a steward principal to repository objects and reports existing steward assignments, all
 * through one shared instance. isAssignable decides, per model class, whether the steward property
 * x_Principal_User is among the class's visible GUI properties, and remembers each answer in one
 * of two synchronized sets. assign resolves the steward and the target objects with read-session
 * queries inside an ApiAction command. It then hands their VRIDs and physical EClasses to
 * assignStewardToObjPhysical, which builds one ContactAssignment per object linking steward,
 * object and the 'Steward' ContactRole. getAssignedStewards and getAssetsWithAssignedSteward read
 * the same steward path back.
 */
package com.ibm.is.glossary.classify;

import ASCLModel.ASCLModelFactory;
import ASCLModel.ASCLModelPackage;
import ASCLModel.ContactAssignment;
import ASCLModel.ContactRole;
import ASCLModel.Principal;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryByRidOptions;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.proxy.ProxyStrategies;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRConditions;
import com.ibm.is.vr.client.query.VRQueries;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.services.ServicesLogMessages;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ApplicationLogger;
import com.evdalio.util.log.ISFApplicationLoggerImpl;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * API to assign Steward
 */

public class AssignSteward
{
	private EClass fStewardClass;
	private EClass fRoleClass;
	/**
	 * Logical concept that isStewardAssignable compares against each visible property;
	 * fStewardPath names the same feature for fetches and for eGet on fetched objects.
	 */
	private EStructuralFeature fStewardOfCommonObject;
	private VRPath fStewardPath;
	/**
	 * Classes already known to show the steward property; together with fNonAssignStewardCache it
	 * lets repeated isAssignable calls for the same EClass skip the model lookup.
	 */
	private Set fAssignStewardCache;
	private Set fNonAssignStewardCache;
	private static Logger LOGGER = ULog.getLogger(AssignSteward.class);


	private ApplicationLogger fApplicationLogger;
	
	public ApplicationLogger getApplicationLogger() {
		return fApplicationLogger;
	}

	public void setApplicationLogger(
			ApplicationLogger applicationLogger) {
		fApplicationLogger = applicationLogger;
	}

	/**
	 * Created eagerly when the class loads; the constructor is private, so callers reach the
	 * methods through this field.
	 */
	public static AssignSteward INSTANCE = new AssignSteward();

	private AssignSteward() 
	{
		fStewardClass = VRModelUtil.getEClassByFullName("ASCLModel.Steward");
		fRoleClass = VRModelUtil.getEClassByFullName("ASCLModel.ContactRole");
		fStewardOfCommonObject = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm("ASCLModel.CommonObject.x_Principal_User");
		fStewardPath = VRPaths.fromReadableExchangeForm("ASCLModel.CommonObject.x_Principal_User");
		fAssignStewardCache = Collections.synchronizedSet(new HashSet());
		fNonAssignStewardCache = Collections.synchronizedSet(new HashSet());
		// Each instance starts with its own application logger backed by ServicesLogMessages;
		// setApplicationLogger can replace it.
		ISFApplicationLoggerImpl applicationLogger=new ISFApplicationLoggerImpl();
		applicationLogger.setLogMessages(new ServicesLogMessages());
		this.setApplicationLogger(applicationLogger);
	}

	/**
	 * Checks if the given model class can have Steward assigned to it. In other words,
	 * if the steward property is among its visible properties.
	 * @param eClass
	 * @return <code>true</code> if steward can be assigned to instances of the model class
	 * <code>eClass</code>, <code>false</code> if otherwise
	 */
	public boolean isAssignable(EClass eClass)
	{
		boolean assignable = false;

		try
		{
			// Cached answers return before any model conversion; the branch below puts a class
			// into exactly one of the two sets.
			if(fNonAssignStewardCache.contains(eClass))
			{
				return false;
			}

			if(fAssignStewardCache.contains(eClass))
			{
				return true;
			}

			// The EClass is converted to its ontology concept to reach its GUI definition; a null
			// result is answered false but not cached, so it is tried again on the next call.
			OMSimpleClass omClass = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(eClass);
			if(omClass == null)
			{
				// Something not right. For the time being we will not allow the classification
				return false;
			}

			assignable = isStewardAssignable(omClass);
			if(assignable)
			{
				fAssignStewardCache.add(eClass);
			}
			else
			{
				fNonAssignStewardCache.add(eClass);
			}
			return assignable;
		}
		catch(Exception e)
		{
			// Any failure, including a ClassCastException when the concept is not an
			// OMSimpleClass, is logged and answered false without caching.
			LOGGER.error("Assign Steward check failed - returning false", e);
		}

		return assignable;
	}

	private boolean isStewardAssignable(OMSimpleClass omClass)
	{
		// Scans the visible properties in order and stops at the first whose logical concept
		// equals fStewardOfCommonObject; an empty list gives false.
		ClassMDGUIDef guiDef = omClass.getGuiDef();
		List allVisibleProperties = guiDef.getAllVisibleProperties();
		for(int i = 0; i < allVisibleProperties.size(); i ++)
		{
			OMFunction prop = (OMFunction)allVisibleProperties.get(i);
			if(prop.getLogicalEConcept().equals(fStewardOfCommonObject))
			{
				// Aha Found it!
				return true;
			}
		}

		return false;
	}


	/**
	 * Assigns Steward to the objects identified by <code>objectVRIDs</code>
	 *
	 * @param objectVRIDs
	 * @throws ExtendedException
	 */
	public void assign(final List objectVRIDs, final VRID stewardVRID) throws ExtendedException
	{
		// The lookups and the update run as a Command passed to ApiAction.execute; the command
		// returns null on success.
		ApiAction.execute(new Command(){
			@Override
			public Object execute() throws ExtendedException {
		        // The steward is looked up by its serialized VRID among Steward instances only, so
		        // a VRID naming another class also yields null and the exception below.
		        VRQuery query = VRQueries.createQuery(fStewardClass)
        			.addCondition(VRConditions.inRIDs(CollectionUtil.asList(new String[]{stewardVRID.serialize()})));
		        
		        EObject stewardEObj = VRFactories.getFactory()
        			.getReadSessionInCurrentThread()
        				.getSingleQueryResult(query.toVRQL());
        		if(stewardEObj == null)
        		{
        			throw new ExtendedException("Steward not found in repository.");
        		}

				// Only a null or empty result raises the error below; the loop works on whatever
				// objects came back.
				List list = VRObjects.fetchByVRIDs(objectVRIDs, Collections.EMPTY_LIST);

				if(list != null && !list.isEmpty())
				{
					// objVrids and physEClasses are parallel lists: entry i of each describes the
					// same object, and assignStewardToObjPhysical walks them with one shared
					// index.
					List objVrids = new ArrayList();
					List physEClasses = new ArrayList();
					for(Iterator it = list.iterator(); it.hasNext();)
					{
						EObject eObjToAssign = (EObject)it.next();
						VRID objectVRID = VRObjects.getVRID(eObjToAssign);
				        objVrids.add(objectVRID);
				        EClass physicallyBackedClass = ModelTempUtil.getPhysicallyBackedClass(objectVRID);
				        // The physically backed class is mapped to its ontology concept to get the
				        // physical EClass, whose package namespace URI loadObject later needs for
				        // the sandbox query.
				        EClass physEClass = ((OMSimpleClass) OM2VRConverterUtil.toOMConcept(physicallyBackedClass)).getPhysicalEClass();
				        physEClasses.add(physEClass);
					}
					assignStewardToObjPhysical(objVrids, physEClasses, stewardVRID.serialize());
					return null;
				}
				else
				{
    					throw new ExtendedException("Object to assign steward is not found in repository.");
				}
			}
        });
	}

	/**
	 * All new assignments are marked and then written by one save at the end. Repository
	 * exceptions are passed to the caller wrapped in a RuntimeException.
	 */
	private void assignStewardToObjPhysical(List objRids, List objPhysicalClasses, String stewardRid)
	{
		try
		{
        	    ISandboxClient sandboxClient=PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
		    int idx=0;
		    // The role is loaded once and shared by every ContactAssignment built below.
		    ContactRole stewardshipRole=loadStewardshipRole();
     		    for(Iterator iterator = objRids.iterator(); iterator.hasNext();)
		    {
			    VRID objRid = (VRID)iterator.next();
			    // idx advances before the duplicate check, so a skipped object does not shift the
			    // pairing of later VRIDs with their classes.
			    EClass objPhysicalClass = (EClass)objPhysicalClasses.get(idx++);
			    // Hack - sparse logic to check for duplicate assignment.
			    try {
					// If stewardRid already equals the serialized VRID of one of the object's
					// stewards, no second assignment is marked. An ExtendedException from the
					// lookup is only printed and the assignment goes ahead. A RuntimeException for
					// a missing object is not caught here and ends the call before save.
					boolean duplicate = false;
					List<FlexibleFlatMDObject> stewards = getAssignedStewards(objRid);
					for (FlexibleFlatMDObject steward : stewards) {
						if (steward.getVRID().serialize().equals(stewardRid)) {
							duplicate = true;
						}
					}
					if (duplicate) {
						LOGGER.warn("Skipping duplicate assignment of steward");
						continue;
					}
				} catch (ExtendedException e) {
					e.printStackTrace();
				}
			    
			    ContactAssignment contactAssignment=ASCLModelFactory.eINSTANCE.createContactAssignment();
			    Principal steward=loadSteward(stewardRid);
			    EObject commonObject=loadObject(objPhysicalClass, objRid.serialize());
			    // The three references link steward, object and role; the assignment is only
			    // marked, so nothing is written if a later object fails before save.
			    contactAssignment.eSet(ASCLModelPackage.eINSTANCE.getContactAssignment_Assigns_Principal(), steward);
			    contactAssignment.eSet(ASCLModelPackage.eINSTANCE.getContactAssignment_AssignedFor_CommonObject(), commonObject);
			    contactAssignment.eSet(ASCLModelPackage.eINSTANCE.getContactAssignment_DefinedBy_ContactRole(), stewardshipRole);
			    sandboxClient.markForSave(contactAssignment);
		    }
		    sandboxClient.save();
		}
		catch(ServiceException e){
			throw new RuntimeException("Failed to assign steward", e);
		}
		catch(DataAccessException e){
			throw new RuntimeException("Failed to assign steward", e);
		}
		catch(InvalidUsageException e){
			throw new RuntimeException("Failed to assign steward", e);
		}
	}

	private EObject loadObject(EClass objPhysicalClass, String objRid) throws ServiceException, DataAccessException, InvalidUsageException
	{
		// The namespace URI comes from the EPackage of the object's physical class, so the query
		// targets the package the object belongs to.
		return loadInstanceFromRepository(objPhysicalClass.getEPackage().getNsURI(), objRid);
	}

	private Principal loadSteward(String stewardRid) throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Stewards are Principals of the ASCLModel package, so its namespace URI is fixed here;
		// the cast fails if the RID names an object of another type.
		String nsUri = "http:///4.0/ASCLModel.ecore";
		EObject eObject = loadInstanceFromRepository(nsUri, stewardRid);
		return (Principal)eObject;
	}

	private EObject loadInstanceFromRepository(String nsUri, String rid) throws ServiceException, InvalidUsageException, DataAccessException
	{
        	// Each load takes a sandbox client from the current read session and queries one
        	// object by RID within the given namespace URI, with the same ROOT_ONLY proxy strategy
        	// that loadStewardshipRole uses.
        	ISandboxClient sandboxClient=PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
		QueryByRidOptions queryByRidOptions=new QueryByRidOptions();
        queryByRidOptions.setProxyStrategy(ProxyStrategies.ROOT_ONLY);
        
        EObject eObject=sandboxClient.queryByRid(rid, nsUri, queryByRidOptions);
		return eObject;
	}

	/**
	 * Loads the 'Steward' contact role from the repository.
	 *
	 * @return the 'Steward' contact role
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private ContactRole loadStewardshipRole() throws ServiceException, DataAccessException, InvalidUsageException
	{
		ISandboxClient sandboxClient=PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
		QueryOptions queryOptions = new QueryOptions();
        queryOptions.setProxyStrategy(ProxyStrategies.ROOT_ONLY);
        IQueryResult iQueryResult = null;
        IQuery query = null;
        try{
        		// The role is found by the name 'Steward' in the ASCLModel namespace and the first
        		// row is returned; the size assert is checked only when assertions are enabled.
        		query = sandboxClient.createQuery("select x from x in ContactRole where x.name='Steward'","http:///4.0/ASCLModel.ecore");
        		iQueryResult = query.execute(queryOptions);
        		assert iQueryResult.getSize() == 1;

        		List all = iQueryResult.getAll();
        		return (ContactRole)all.get(0);
        }
        finally
        {
        		// The result and the query are released in finally, whether the lookup throws or
        		// returns, after the role has been taken from the list.
        		if(iQueryResult != null)
        		{
        			iQueryResult.release();
        		}
        		if(query != null)
        		{
        			query.release();

        		}
        }

	}


	/**
	 * Return the 'Steward' Role instance
	 *
	 * @return a proxy of the 'Steward' role
	 * @throws ExtendedException
	 */	
	public EObject getStewardRole() throws ExtendedException
	{
		// Unlike loadStewardshipRole, this uses a VR query on the current thread's read session
		// and returns a proxy instead of the loaded object.
		VRPath roleName = VRPaths.fromReadableExchangeForm("ASCLModel.ContactRole.name");
        VRQuery roleQuery = VRQueries.createQuery(fRoleClass)
        	.addCondition(VRConditions.equals(roleName,"Steward"));
        EObject roleEObj = VRFactories.getFactory()
        	.getReadSessionInCurrentThread()
        		.getSingleQueryResult(roleQuery.toVRQL());
		if(roleEObj == null)
		{
			throw new ExtendedException("'Steward' role not found in repository.");
		}

		// Return a proxy instead of the fully loaded role object.
		VRObjects.preloadProxies(CollectionUtil.asList(new EObject[]{ roleEObj }));
		return VRObjects.getProxy(roleEObj);
	}


	/**
	 * Returns list of Stewards assigned to the object specified by <code>objectVRID</code>
	 *
	 * @param objectVRID
	 * @return list of {@link EObject} instances containing the assignments.
	 * @throws com.evdalio.util.ExtendedException
	 */	
	public List getAssignedStewards(VRID objectVRID) throws ExtendedException
	{
		// Extending the steward path with the generic representation attribute makes the fetch
		// load each steward's representation along with the reference list.
		VRPath stewardReprPath = fStewardPath.pathByAdding(
			InternalModelUtil.getGenericRepresentationEAttribute());
		List list = VRObjects.fetchByVRIDs(
			Collections.singletonList(objectVRID), 
			Collections.singletonList(stewardReprPath));
		if(list != null && !list.isEmpty() && list.get(0) != null)
		{
			EObject eObjToAssign = (EObject)list.get(0);
			// The steward reference list of the single fetched object is returned;
			// assignStewardToObjPhysical reads its elements as FlexibleFlatMDObject.
			return (List)eObjToAssign.eGet(fStewardPath);
		}
		else
		{
			throw new RuntimeException("Object not found in repository for RID=" + objectVRID);		
		}		
	}

	/**
	 * Returns list of assets that have Steward assigned.
	 *
	 * @param vrids
	 * @return list of {@link VRID} instances containing the assignments.
	 * @throws com.evdalio.util.ExtendedException
	 */	
	public List getAssetsWithAssignedSteward(List vrids) throws ExtendedException
	{
		VRPath stewardReprPath = fStewardPath.pathByAdding(
			InternalModelUtil.getGenericRepresentationEAttribute());
		List results, list = VRObjects.fetchByVRIDs(vrids, 
			Collections.singletonList(stewardReprPath));
		if(list != null && !list.isEmpty() && list.get(0) != null)
		{   			
			results = new ArrayList();
			for (Iterator iterator = list.iterator(); iterator.hasNext();)
			{
				EObject eObjToAssign = (EObject)iterator.next();	
				// An object counts as assigned when its steward list is non-empty; for example,
				// vrids [a, b] where only b has a steward give a list holding just b's VRID.
				if (!((List)eObjToAssign.eGet(fStewardPath)).isEmpty())
				{
					results.add(VRObjects.getVRID(eObjToAssign));					
				}
			}
			return results;
		}
		else
		{
			// A null or empty fetch result, or a null first entry, raises an unchecked exception
			// instead of returning an empty list.
			throw new RuntimeException("Objects not found in repository for RIDs ");		
		}		
	}	
}

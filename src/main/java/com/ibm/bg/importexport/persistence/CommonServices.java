package com.ibm.bg.importexport.persistence;

import ASCLModel.ContactRole;
import ASCLModel.Directory;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * This class consolidates common services methods used by the import and 
 * export functions.
 */
public class CommonServices
{
	
	/**
	 * The copyright statement for the class.
	 */
	public static final String IBM_COPYRIGHT = 
	"Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006" +
	"  All Rights Reserved.";

	/*
	 * ISandboxClient instance
	 */
	private ISandboxClient fSandboxClient;
	
	/*
	 * DataAccess instance
	 */
	private DataAccess fDataAccess;
	
	/**
	 * Constructor.
	 * 
	 * @param sandboxClient the sandbox to access.
	 */
	public CommonServices(ISandboxClient sandboxClient)
	{
		fSandboxClient = sandboxClient;
		// Each instance has its own DataAccess, and every query goes through the sandbox client
		// passed here.
		fDataAccess = new DataAccess();
	}
	
	/**
	 * Gets a ClassDescriptor for passed EClass
	 * 
	 * @param eClass
	 * @return the ClassDescriptor for the passed EClass or null if no ClassDescriptor
	 *         is found.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public ClassDescriptor getClassDescriptor(EClass eClass)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Class and package names must match exactly.
		StringBuffer queryBuffer = new StringBuffer("select distinct c from c in ClassDescriptor where ");
		queryBuffer.append("c.className='").append(eClass.getName());
		queryBuffer.append("' and c.modelName='").append(eClass.getEPackage().getName()).append("'");
		List<ClassDescriptor> results = 
			fDataAccess.executeQuery(fSandboxClient,
										queryBuffer.toString(), 
										"http:///com/ascential/xmeta/model/view/1/Insight.ecore",
										QueryOptions.ROOT_ONLY);
		
		// Returns null when nothing matches. If several descriptors match, only the first is
		// returned.
		return CollectionUtil.somethingIn(results) ? results.get(0) : null;		
	}
	
	/**
	 * Gets a steward role instance
	 * 
	 * @return a ContactRole instance or null if not found
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public ContactRole getStewardRole()
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		ContactRole stewardRole = null;
		// The role is found by its literal name 'Steward'. If several match, only the first is
		// used.
		String query = "select distinct c from c in ContactRole where c.name='Steward'";
		List roles = fDataAccess.executeQuery(fSandboxClient,
											  query, 
											  "http:///4.0/ASCLModel.ecore", 
											  QueryOptions.ROOT_ONLY);
		if (!CollectionUtil.isEmpty(roles))
			stewardRole = (ContactRole)roles.get(0);
			
		return stewardRole;
	}
	
	/**
	 * Gets directory instance
	 * 
	 * @return a Directory instance or null if not found
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Directory getStewardDirectory()
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		Directory stewardDirectory = null;
		// The directory is found by its literal name 'Security Directory'. If several match, only
		// the first is used.
		String query = "select distinct d from d in Directory where d.name='Security Directory'";
		List directories = fDataAccess.executeQuery(fSandboxClient,
													query, 
													"http:///4.0/ASCLModel.ecore", 
													QueryOptions.ROOT_ONLY);
		if (!CollectionUtil.isEmpty(directories))
			stewardDirectory = (Directory)directories.get(0);
			
		return stewardDirectory;
	}


	/**
	 * Gets the package namespace of the first registered EPackage whose namespace
	 * contains the passed in ePackagaName.ecore
	 * 
	 * @param ePackagaName the name of the EPackage to look for.
	 * @return the namespace uri of the ePackage or null if none is found.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public String getRegisteredEPackage(String ePackagaName)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		String packageNameAndExt = ePackagaName + ".ecore";
		
		// get the Registered Package names and iterate thru them looking for our 
		// EPackage
		Collection<String> registeredEPackageUris = fSandboxClient.getRegisteredPersistentEPackageNames();
		Iterator<String> iter = registeredEPackageUris.iterator();
		while(iter.hasNext())
		{
			String packageNsUri = iter.next();
			if (packageNsUri.indexOf(packageNameAndExt) != -1)
			{
				return packageNsUri;
			}
		}
		
		return null;
	}
	
	/**
	 * Gets an instance for the specified EPackage namespace and class name.
	 * 
	 * @param packageNsUri the package namespace
	 * @param className the class name
	 * @return an instance of an EObject or null if no instance found
	 */
	public EObject getInstance(String packageNsUri, String className)
	{
		EPackage ePackage = null;
		EClass eClass = null;
		EObject eObject = null;
		
		try 
		{
			// Any failure in the package lookup is treated as an unregistered package, and null is
			// returned.
			ePackage = fSandboxClient.getRegisteredEPackage(packageNsUri);
		} 
		catch (Exception e) 
		{
		  // Catch all exceptions as we need to handle a null ePackage
		}
		
		if (ePackage != null)
		{
			try 
			{
				// getEClassifier can return a classifier that is not an EClass. The failed cast is
				// then treated like a missing class, and null is returned.
				eClass = (EClass)ePackage.getEClassifier(className);
			} 
			catch (ClassCastException cce)
			{
			  // Catch this exception as we need to handle a null eClass
			}
			
			if (eClass != null)
			{
				// The object is created by the package's own factory.
				eObject = ePackage.getEFactoryInstance().create(eClass);
			}	
		}	
			
		return eObject;
	}
	
	/**
	 * Gets a list of custom attribute definitions
	 * 
	 * @param defNames the names of the CAD's to get
	 * @param className the context class name to which the CAD is attached. This parameter
	 *                         also requires the packageNsUri in order to be used.
	 * @param packageNsUri the context package namespace. This parameter
	 *                         also requires the className in order to be used.
	 * @return the list of CAD's.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public List getCustomAttributeDefs(List defNames, String className, String packageNsUri)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
	  StringBuffer queryBuffer = new StringBuffer(64);
    queryBuffer.append("select distinct c from c in CustomAttributeDef");

    // A 'where' clause is only added if both the className and the packageNsUri are given
    boolean whereAdded = StringUtil.somethingIn(className, true) && StringUtil.somethingIn(packageNsUri, true);
    // If only one of className and packageNsUri is given, it is ignored and definitions of every
    // class are considered.
    if (whereAdded)
    {
      queryBuffer.append(", cd in c->of_ClassDescriptor where ");
      queryBuffer.append("cd.className=\"").append(className);
      queryBuffer.append("\" and cd.modelURI=\"").append(packageNsUri);
      queryBuffer.append("\"");
    }		
    
    // If a list of names was passed in, get only those names
    if (CollectionUtil.somethingIn(defNames))
    {
      // Both branches append to the same buffer. The choice only decides whether the name filter
      // joins the class filter with 'and' or opens the where clause itself.
      queryBuffer = whereAdded ? 
                        queryBuffer.append(" and ") :
                        queryBuffer.append(" where ");
      // The {0} placeholder goes with the defNames list passed to executeInQuery. A null or empty
      // list skips the name filter and returns every definition in scope.
      queryBuffer.append("c.name in ({0})");
      return fDataAccess.executeInQuery(fSandboxClient,
                                        queryBuffer.toString(), 
                                        "http:///com/ascential/xmeta/model/view/1/Insight.ecore",
                                        QueryOptions.ROOT_ONLY,
                                        defNames);   
    }
    else
    {
  		return fDataAccess.executeQuery(fSandboxClient,
  		                                queryBuffer.toString(), 
    										            "http:///com/ascential/xmeta/model/view/1/Insight.ecore",
    										            QueryOptions.ROOT_ONLY);
    }
	}

	/**
	 * Gets a list of Rids of owner objects that have a Custom Attribute Value, or customAttributeValue relation in 
	 * the Insight model.
	 * 
	 * @param assetEClass Asset type
	 * @param cavRids list of CustomAttributeValue rids that are candidates to have an owner
	 * 
	 * @return list of assets Rids that are owners of the Custom Attribute Value objects
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public List<String> getCustomAttributeValueOwner(EClass assetEClass, List<String> cavRids)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Null or empty input returns null, not an empty list, so callers must check for null.
		if (CollectionUtil.isEmpty(cavRids))
			return null;

		// The asset type is named as Package::Class. Owners are found by walking the inverse of
		// of_MainObject from CustomAttributeVal.
		String query = new StringBuilder().append("select distinct rid(a) from a in ").
			append(assetEClass.getEPackage().getName()).
			append("::").append(assetEClass.getName()).
		    append(", c in a->inverse(of_MainObject, Insight").append("::").append("CustomAttributeVal) ").
		    append("where rid(c) in ({0})").toString();
		
		List<Object[]> results = fDataAccess.executeInQuery(fSandboxClient, query,
															"http:///com/ascential/xmeta/model/view/1/Insight.ecore", null, cavRids);
		return GeneralUtils.getReportRids(results);
	}
	
	/**
	 * Finds the terms that own the passed classifications or that the passed
	 * classifications are assigned to.
	 * 
	 * @param classificationRids list of GlossaryExtension#Classification rids that are candidates to have 
	 *                       assigned or a classifying relationship
	 * 
	 * @return list of term rids that own or are classified by the classifications
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public List<String> getClassificationOwnerWithAssignedTerms(List<String> classificationRids)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Null or empty input returns null without querying.
		if (CollectionUtil.isEmpty(classificationRids))
			return null;
		
		// First get the terms that own the classifications
		String ownerQuery = "select distinct rid(a) from a in GlossaryExtensions::BusinessTerm, c in a->has_Classification where rid(c) in ({0})";
		
		List<Object[]> ownerResults = fDataAccess.executeInQuery(fSandboxClient, ownerQuery,
													 "http:///2.0/GlossaryExtensions.ecore", null, classificationRids);
		
		List<String> ownerRids = GeneralUtils.getReportRids(ownerResults);
		
		// Now get the terms the classifications are assigned to
		List<String> assignedTermsRids = getAssignedGlossaryObjects(classificationRids, 
				GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm());
		
		// Owners come first, then assigned terms. Duplicates across the two lists are kept, so a
		// term that both owns and is assigned a classification appears twice. Null lists are
		// skipped.
		ArrayList<String> results = new ArrayList<String>(CollectionUtil.size(ownerRids) + CollectionUtil.size(assignedTermsRids));
		CollectionUtil.addAllIfNotNull(results, ownerRids);
		CollectionUtil.addAllIfNotNull(results, assignedTermsRids);
		return results;
	}
	
	/**
	 * Finds the BusinessCategories that the passed classifications are assigned to.
	 * 
	 * @param classificationRids list of GlossaryExtension#Classification rids that are candidates to have 
	 *                       assigned or a classifying relationship
	 * 
	 * @return list of BusinessCategory rids that are classified by the classifications
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public List<String> getAssignedCategories(List<String> classificationRids)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		return getAssignedGlossaryObjects(classificationRids, GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory());
	}
	
	/**
	 * Finds glossary objects of the given class that the passed classifications
	 * are assigned to.
	 * 
	 * @param classificationRids list of GlossaryExtension#Classification rids that are candidates to have 
	 *                       assigned or a classifying relationship
	 * @param assetEClass EClass of the assets to find (terms or categories)
	 * 
	 * @return list of rids of the assets classified by the classifications
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	private List<String> getAssignedGlossaryObjects(List<String> classificationRids, EClass assetEClass)
	throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (CollectionUtil.isEmpty(classificationRids))
			return null;
		
		// Get the objects classified by the classifications
		String assignedCategoriesQuery = "select distinct rid(t) from t in " + assetEClass.getEPackage().getName() +
			"::" + assetEClass.getName() +
			" where rid(t) in (select cl->classifies_Object from cl in GlossaryExtensions" + "::" +
			"Classification where rid(cl) in ({0}))";

		List<Object[]> assignedCategoriesResults = fDataAccess.executeInQuery(fSandboxClient, assignedCategoriesQuery,
				"http:///2.0/GlossaryExtensions.ecore", null, classificationRids);
		
		List<String> results = GeneralUtils.getReportRids(assignedCategoriesResults);
		return results;
	}

	/**
	 * Gets a list of Rids of owner objects that have a Common Object Reference relationship
	 * 
	 * @param assetEClass Type of asset
	 * @param commonObjRefRids list of CommonObjRef rids that are candidates to have an owner
	 * 
	 * @return list of asset Rids that are owners of the CommonObj Reference objects
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Collection<? extends String> getCommonObjRefOwner(EClass assetEClass, List<String> commonObjRefRids)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (CollectionUtil.isEmpty(commonObjRefRids))
			return null;
	
		// Owners are found through the inverse of references_CommonObject from CommonObjectRef, so
		// the query runs against the GlossaryExtensions namespace.
		String query = new StringBuilder().append("select distinct rid(a) from a in ").
			append(assetEClass.getEPackage().getName()).
			append("::").append(assetEClass.getName()).
		    append(", c in a->inverse(references_CommonObject, GlossaryExtensions").append("::").
		    append("CommonObjectRef) ").append("where rid(c) in ({0})").toString();

		List<Object[]> results = fDataAccess.executeInQuery(fSandboxClient, query,
															"http:///2.0/GlossaryExtensions.ecore", null, commonObjRefRids);
		return GeneralUtils.getReportRids(results);
	}
	
	/**
	 * Gets a list of Rids of owner objects that have a ContactAssignment relationship.
	 * 
	 * @param assetEClass Type of asset
	 * @param contactAssignmentRids list of ContactAssignment rids that are candidates to have an owner
	 * 
	 * @return list of asset Rids that are owners of the ContactAssignment objects
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Collection<? extends String> getContactAssignmentOwner(EClass assetEClass, List<String> contactAssignmentRids)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (CollectionUtil.isEmpty(contactAssignmentRids))
			return null;
	
		// Owners reach the assignments directly through has_ContactAssignment, so the query runs
		// against the ASCLModel namespace.
		String query = new StringBuilder().append("select distinct rid(a) from a in ").
			append(assetEClass.getEPackage().getName()).
			append("::").append(assetEClass.getName()).
		    append(", c in a->has_ContactAssignment ").
		    append("where rid(c) in ({0})").toString();

		List<Object[]> results = fDataAccess.executeInQuery(fSandboxClient, query,
															"http:///4.0/ASCLModel.ecore", null, contactAssignmentRids);
		return GeneralUtils.getReportRids(results);
	}
}

package com.ibm.bg.importexport.junit;

import ASCLModel.ASCLModelPackage;
import ASCLModel.CommonObject;
import ASCLModel.ContactAssignment;
import ASCLModel.ContactRole;
import ASCLModel.Directory;
import ASCLModel.MainObject;
import ASCLModel.Principal;
import ASCLModel.User;

import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ascential.acs.security.auth.ClientInfo;
import com.ascential.acs.security.auth.client.AuthenticationService;
import com.ascential.asb.util.security.ClientType;
import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidStateException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.ascential.xmeta.model.view.Insight.ClassDescriptor;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.util.XMetaUtils;
import com.ascential.xmeta.util.id.RIDException;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.ibm.bg.importexport.persistence.CommonServices;
import com.ibm.bg.importexport.persistence.DataAccess;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This is base class for test cases. Provides utility methods which make life easier.
 */
public abstract class ImportExportTest extends MDTestCase
{

	/* (non-Javadoc)
	 * @see com.ascential.xmeta.model.AbstractMetaDataTestCase#getUsedEcorePackageURI()
	 */
	public String getUsedEcorePackageURI()
	{
		return "ECORE_MODELS_ALL";
	}


	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM \u00A9 Copyright IBM Corp. 2006  All Rights Reserved.";

	/**
	 * If the workbench.logs property is unset, string concatenation gives the relative folder
	 * "null/".
	 */
	protected static final String OUTPUT_FOLDER = System.getProperty("workbench.logs") + "/";

	/**
	 * Logger.
	 */
	public static Logger fLogger = ULog.getLogger(ImportExportTest.class);

	/**
	 * Authentication service instance.
	 */
	public static AuthenticationService fAuthenticationService;

	/**
	 * Current sandbox client.
	 */
	public static ISandboxClient fSandboxClient;

	static
	{
		// Runs once, when the class is loaded.
		ULog.setGlobalLoggerPrefix("BG");
	}

	/**
	 * Overridden constructor.
	 * 
	 * @param testName Test name.
	 */
	public ImportExportTest(String testName)
	{
		super(testName);
	}


	/**
	 * Override this method to initialize your own model.
	 * 
	 * @see com.evdalio.ontology.util.junit.MDTestCase#postSetUp()
	 */
	@Override
	protected void postSetUp() throws Exception
	{
		super.postSetUp();


		// initialize XMeta runtime
		XMetaUtils.initializeXMetaRuntime();

		// initialize EMF runtime
		XMetaUtils.initializeEMFRuntime();
	}

	/**
	 * Does login.
	 * 
	 * @throws LoginException in case of user authentication problems.
	 */
	protected void doLogin() throws LoginException
	{
		try
		{
			// Use the user name and password that are used to run the test.
			fAuthenticationService = new AuthenticationService();
			fAuthenticationService.doLogin(
					"builder",
					"PASSWORD_PLACEHOLDER".toCharArray(),
					new ClientInfo(ClientType.UNKNOWN));
		}
		catch (LoginException le)
		{
			// The exception is logged and then rethrown, so a failed login still fails the calling
			// test.
			fLogger.debug("Error in login", le);
			throw le;
		}
	}

	/**
	 * Performs clean up tasks in case of failure.
	 * 
	 * @see com.evdalio.ontology.util.junit.MDTestCase#preTearDown()
	 */
	protected void preTearDown() throws Exception
	{
	}

	/**
	 * Starts the Sandbox Client
	 * 
	 * @throws ServiceException in case of server problems
	 */
	protected void startSession() throws ServiceException
	{
		// The client is static, so it is shared by every test. It is created only once until
		// endSession replaces it.
		if (fSandboxClient == null)
		{
			fSandboxClient = com.ibm.bg.importexport.util.XMetaUtils.createSandboxClient();
		}
	}

	/**
	 * Ends current Session
	 * 
	 * @throws ServiceException in case of problems on the server side
	 * @throws InvalidStateException in case of the session state is not valid for the requested
	 * operation
	 */
	protected void endSession() throws ServiceException, InvalidStateException
	{
		// The returned value replaces the field, so a later startSession creates a new client only
		// when that value is null.
		fSandboxClient = com.ibm.bg.importexport.util.XMetaUtils.releaseSandboxClient(fSandboxClient);
	}

	/**
	 * Prints all features of the specified object. It is useful in order to investigate some
	 * interesting object.
	 * 
	 * @param eObject EObject to investigate
	 */
	protected void printObjectData(EObject eObject)
	{
		EClass currentEClass = eObject.eClass();
		EList allFeaturesList = currentEClass.getEAllStructuralFeatures();
		Iterator featureIter = allFeaturesList.iterator();

		while (featureIter.hasNext())
		{
			EStructuralFeature nextFeature = (EStructuralFeature) featureIter.next();
			Object featureValue = eObject.eGet(nextFeature);

			// Features whose names start with "_xmeta" are left out of the dump.
			if (!nextFeature.getName().startsWith("_xmeta"))
			{
				fLogger.debug(nextFeature.getName() + " = " + featureValue);
			}
		}
	}

	/**
	 * Delete objects with specified RIDs. In general should only be used during tearDown() method.
	 * 
	 * @param createdInstances List of EObject or RIDs, which has to be deleted.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected void deleteObjects(List createdInstances) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		// With no open sandbox client, deletion goes through the write session (or the enclosing
		// session's client). With an open client, deletion runs in its own transaction on that
		// client.
		if (fSandboxClient == null)
		{
			deleteObjectsInWriteSession(createdInstances);
		}
		else
		{
			// delete all the
			// objects return
			// from the previous
			// methods along with
			// their children

			fSandboxClient.beginTransaction();

			fSandboxClient.markForDelete(createdInstances);

			fSandboxClient.save();

			fSandboxClient.commitTransaction();

			fLogger.debug(createdInstances.size() + " objects deleted successfuly");
		}
	}

	/**
	 * Deletes list of objects in write session thus allowing object deletion from non XMeta models.
	 * In that special case it's safe to call this method even for XMeta objects. Method call is
	 * passed to the most suitable object deletion service.
	 * 
	 * @param eInstances EInstances to be deleted.
	 * @throws ServiceException in case of server problems
	 * @throws InvalidUsageException in case of problems during service invocations
	 * @throws DataAccessException in case of problems during service invocations
	 */
	protected void deleteObjectsInWriteSession(List<? extends EObject> eInstances)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// The first element alone decides which deletion path the whole list takes, so every
		// element should be of the same kind. An empty list throws NoSuchElementException here.
		EObject firstElement = eInstances.iterator().next();
		if (firstElement instanceof XMetaRepositoryObject)
		{
			ISandboxClient sandboxClient = getSandboxClientFromEnclosingSession();
			sandboxClient.markForDelete(eInstances);
			sandboxClient.save();
		}
		else
		{
			VRSessionsTL.getWriteSession().deleteInstances(
					firstElement.eClass().getEPackage(), eInstances);

		}
		fLogger.debug("Object deleted successfuly");
	}

	/**
	 * Delete object with specified RID. In general should only be used during tearDown() method.
	 * 
	 * @param eObject EObjects to be deleted.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected void deleteObject(EObject eObject) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		// Uses the static client directly, so a session must be open.
		fSandboxClient.beginTransaction();

		fSandboxClient.markForDelete(eObject);

		fSandboxClient.save();

		fSandboxClient.commitTransaction();

		fLogger.debug("Object deleted successfuly");
	}

	/**
	 * Method retrieves categories with specified name and parent category.
	 * 
	 * @param categoryName Category name.
	 * @param parentCategoryName Parent category name.
	 * @return List of found categories.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws DataAccessException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side sends when an invalid
	 * method invocation is performed.
	 */
	protected List getCategoriesByNameAndParent(String categoryName, String parentCategoryName)
			throws ServiceException, DataAccessException, InvalidUsageException
	{
		StringBuffer queryBuffer = new StringBuffer(64);
		queryBuffer.append("select x from x in ");
		queryBuffer.append("GlossaryExtensions");
		queryBuffer.append("::");
		queryBuffer.append(GlossaryModelConstants.BUSINESS_CATEGORY);
		// A name containing "%" is matched with "like" as a pattern; any other name needs an exact
		// match. For example, "Fin%" matches "Finance" and "Final", while "Finance" matches only
		// itself.
		queryBuffer.append(categoryName.indexOf("%") == -1 ? " where x.name = \""
				: " where x.name like \"");
		queryBuffer.append(categoryName);
		queryBuffer.append("\"");

		// The parent filter is added only for a non-null, non-blank parent name. Otherwise
		// categories with that name are matched under any parent.
		if (parentCategoryName != null && !parentCategoryName.trim().equals(""))
		{
			queryBuffer.append(" and x->super_BusinessContainer.name = \"");
			queryBuffer.append(parentCategoryName);
			queryBuffer.append("\"");
		}

		fLogger.debug("\n");
		fLogger.debug("Executing the following query: " + queryBuffer.toString());
		List queryResult = executeQuery(queryBuffer.toString(),
				"http:///2.0/GlossaryExtensions.ecore",
				QueryOptions.CONTAINMENT_ONLY);
		printResults(queryResult);

		return queryResult;
	}

	/**
	 * Interprets results and prints categories names if they are present.
	 * 
	 * @param queryResult List of query results.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side sends when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected void
			printResults(List queryResult) throws ServiceException, InvalidUsageException,
					DataAccessException
	{
		if (queryResult != null)
		{
			int objectCount = queryResult.size();

			// in case of category the result is BusinessCategory. In case of term list of Strings
			ASCLModelPackage asclModel = ASCLModelPackage.eINSTANCE;
			final EClass mainObjClass = asclModel.getMainObject();
			final GlossaryExtensionsPackage bgModel = GlossaryExtensionsPackage.eINSTANCE;

			fLogger.debug("\nTotal objects count: " + queryResult.size());

			for (int i = 0; i < objectCount; i++)
			{
				Object result = queryResult.get(i);
				if (result instanceof EObject)
				{
					EObject eObject = (EObject) result;
					EClass eClass = eObject.eClass();

					fLogger.debug("Printing details of the following " + eClass.getName() + ":");

					fLogger.debug("RID = " + com.ibm.bg.importexport.util.XMetaUtils.getRid(eObject));

					// Categories also print the name of their parent container, when they have
					// one.
					if (eClass.equals(bgModel.getBusinessCategory()))
					{
						EObject parent = (EObject) eObject
								.eGet(bgModel.getBusinessContainer_Super_BusinessContainer());
						if (parent != null)
						{
							fLogger.debug("Parent category = "
									+ parent.eGet(asclModel.getMainObject_Name()));
						}
					}
					else if (eClass.equals(bgModel.getBusinessTerm()))
					{
						EObject category = (EObject) eObject
								.eGet(bgModel.getBusinessTerm_Of_BusinessCategory());

						if (category != null)
						{
							fLogger.debug("Category = "
									+ category.eGet(asclModel.getMainObject_Name()));
						}
					}

					printObjectData(eObject);

					// getEAllSuperTypes does not include the class itself, so only classes derived
					// from MainObject match, not MainObject itself. Their stewards (the principals
					// of the contact assignments) are then printed by a recursive call.
					if (eClass.getEAllSuperTypes().contains(mainObjClass))
					{
						List contactAssignments = (List) eObject
								.eGet(asclModel.getCommonObject_Has_ContactAssignment());
						if (!CollectionUtil.isEmpty(contactAssignments))
						{
							List stewards = CollectionUtil.mapElements(contactAssignments,
									new ElementMapper()
									{
										public Object map(Object obj)
										{
											EObject contactAssignment = (EObject) obj;
											return contactAssignment.eGet(asclModel
													.getContactAssignment_Assigns_Principal());
										}
									});
							printResults(stewards);
						}
					}

					fLogger.debug("\n");
				}
				else
				{
					// values from query
					Object[] values = (Object[]) result;

					// An empty value array is logged as an empty list.
					List valueList = GeneralUtils.isEmpty(values) ? Collections.EMPTY_LIST : Arrays.asList(values);

					fLogger.debug("Fetched values: " + valueList);
				}
			}
		}
	}

	/**
	 * Utility method used to save some specified EObject.
	 * 
	 * @param eObject EObject to save
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidStateException in case of the session state is not valid for the requested
	 * operation.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected void saveEObject(EObject eObject) throws ServiceException, InvalidStateException,
			InvalidUsageException, DataAccessException
	{
		// Each save runs in a transaction of its own: begin, mark, save, commit. An exception
		// before commitTransaction leaves the transaction uncommitted.
		fSandboxClient.beginTransaction();

		// mark objects as updated.
		fSandboxClient.markForSave(eObject);
		fSandboxClient.save();

		fSandboxClient.commitTransaction();
	}

	/**
	 * Method which has to be used during updates in objects.
	 * 
	 * @param eObjects EObject to be updated
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidStateException in case of the session state is not valid for the requested
	 * operation.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected void saveEObjects(Collection eObjects) throws ServiceException, InvalidStateException,
			InvalidUsageException, DataAccessException
	{
		fSandboxClient.beginTransaction();

		// mark objects as updated.
		fSandboxClient.markForSave(eObjects);
		fSandboxClient.save();

		fSandboxClient.commitTransaction();
	}

	/**
	 * Given list of Label Names gets their RIDs.
	 * 
	 * @param labelName List of label names
	 * @return List of Label RIDs.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected List<String> getLabelRids(List<String> labelName) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		String query = "select rid(bd) from bd in " + "BusinessDomain"
				+ " where bd.name in ({0})";
		List<Object[]> results = null;
		// A null or empty name list skips the query entirely and returns an empty list, not null.
		if (!CollectionUtil.isEmpty(labelName))
		{
			results = executeInQuery(query, "http:///2.0/GlossaryExtensions.ecore", labelName, null);
		}
		return null != results && !results.isEmpty() ? GeneralUtils.getReportRids(results)
				: new ArrayList<String>();
	}

	/**
	 * Given list of Category Names gets their RIDs, which later can be used as input for
	 * terms/categories export.
	 * 
	 * @param categoryNames List of category names, or null if all found top level categories should
	 * be fetched.
	 * @return List of Category RIDs.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side send when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected List getTopLevelCategoryRids(List categoryNames) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		String query = "select rid(b), b.name from b in " +
				"BusinessCategory" +
				" where " + "b->super_BusinessContainer" + "=null";
		List results = null;

		// A null or empty list selects every top-level category using ROOT_ONLY. A non-empty list
		// narrows the query to those names, with no query options.
		if (!CollectionUtil.isEmpty(categoryNames))
		{
			query += " and b.name in ({0})";

			results = executeInQuery(query, "http:///2.0/GlossaryExtensions.ecore", categoryNames, null);
		}
		else
		{
			// fetch only root objects (categories)
			results = executeQuery(query, "http:///2.0/GlossaryExtensions.ecore",
					QueryOptions.ROOT_ONLY);
		}

		fLogger.debug("Found following top-level categories:");

		for (int i = 0; i < results.size(); i++)
		{
			Object[] values = (Object[]) results.get(i);
			// Each row follows the select order: index 0 holds the RID and index 1 holds the name.
			fLogger.debug((i + 1) + ": " + values[1] + ", RID=" + values[0]);
		}

		return GeneralUtils.getReportRids(results);
	}

	/**
	 * Executes query on repository.
	 * 
	 * @param query String representation of the query
	 * @param packageNSURI Namespace URI of package which contains queried classes
	 * @param queryOptions Query options
	 * @return List of resulting objects.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side sends when an invalid
	 * method invocation is performed.
	 * @throws DataAccessException in case of problems on the server side.
	 */
	protected List executeQuery(String query, String packageNSURI, QueryOptions queryOptions)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		return new DataAccess().executeQuery(getSandboxClient(), query,
				packageNSURI, queryOptions);
	}

	/**
	 * Executes "In" query.
	 * 
	 * @param query String representation of the query
	 * @param packageNSURI Namespace URI of package which contains queried classes
	 * @param values List of values for "In" attribute
	 * @param queryOptions Query options
	 * @return List of resulting objects.
	 * @throws DataAccessException in case of problems on the server side.
	 * @throws ServiceException in case of problems on the server side.
	 * @throws InvalidUsageException in case of problems of the server side sends when an invalid
	 * method invocation is performed.
	 */
	protected List executeInQuery(String query, String packageNSURI, Collection values,
			QueryOptions queryOptions) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		// Uses getSandboxClient, so it falls back to the enclosing session's client like
		// executeQuery when no session was started.
		return new DataAccess().executeInQuery(getSandboxClient(), query, packageNSURI,
				queryOptions, values);
	}

	protected void logException(Exception ex, String exceptionMassage) throws Exception
	{
		fLogger.error(exceptionMassage, ex);
		// Always rethrows the same exception after logging it; this method never returns normally.
		throw ex;
	}

	/**
	 * Gets <code>ClassDescriptor</code> for a given class name and registered model's uri.
	 * 
	 * @param className Class name
	 * @param modelURI Registered Model URI.
	 * @return class descriptor
	 * @throws ServiceException in case of ACS Server errors
	 * @throws InvalidUsageException in case of method call with invalid parameters.
	 * @throws DataAccessException in case of some problems calling database.
	 */
	protected ClassDescriptor getClassDescriptor(String className, String modelURI)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		EPackage ePackage = fSandboxClient.getRegisteredEPackage(modelURI);

		return new CommonServices(fSandboxClient).getClassDescriptor((EClass) ePackage
				.getEClassifier(className));
	}

	protected MainObject getMainObjectByName(String name, String eClassName, String packageNsUri,
			QueryOptions options) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		MainObject result = null;
		List mainObjects = getMainObjectsByName(name, eClassName, packageNsUri, options);
		// Returns only the first match, in query order, or null when nothing matches.
		if (CollectionUtil.somethingIn(mainObjects))
		{
			result = (MainObject) mainObjects.get(0);
		}

		return result;
	}


	/**
	 * @return the current sandbox client, or the one of the enclosing session if none is open
	 */
	protected ISandboxClient getSandboxClient()
	{
		// Falls back to the read session's client when no session was started, so queries also
		// work outside startSession and endSession.
		return fSandboxClient == null ? getSandboxClientFromEnclosingSession() : fSandboxClient;
	}


	protected List getMainObjectsByName(String name, String eClassName, String packageNsUri,
			QueryOptions queryOptions) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		// The name goes into a "like" clause, so callers can pass "%" patterns.
		String query = "select distinct x from x in " + eClassName
				+ " where x.name like '" + name + "'";

		return executeQuery(query, packageNsUri, queryOptions);
	}

	protected SynonymSet getSynonymByTermName(String termName, QueryOptions queryOptions)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		SynonymSet result = null;
		List synonyms = getSynonymsByTermName(termName, queryOptions);

		// Returns only the first synonym set found, or null when there is none.
		if (CollectionUtil.somethingIn(synonyms))
		{
			result = (SynonymSet) synonyms.get(0);
		}

		return result;
	}

	/**
	 * Method tries to get list of Synonyms by Term name.
	 * 
	 * @param name Term name like
	 * @param queryOptions Query options
	 * @return List of Synonyms.
	 * @throws ServiceException in case of some problems on server side.
	 * @throws DataAccessException in case of some problems calling database.
	 * @throws InvalidUsageException in case of method call with invalid parameters.
	 */
	protected List getSynonymsByTermName(String name, QueryOptions queryOptions)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// A synonym set matches when any of its business terms has a name like the given one;
		// "distinct" drops sets reached through several matching terms.
		String query = "select distinct s from s in " +
				"SynonymSet" + ", b in s->" + "has_BusinessTerm"
				+ " where b.name like '" + name + "'";

		return executeQuery(query, "http:///2.0/GlossaryExtensions.ecore", queryOptions);
	}

	protected MainObject getMainObjectByName(final String name, List mainObjects)
	{
		MainObject result = null;
		if (CollectionUtil.somethingIn(mainObjects))
		{
			final EClass mainObjClass = ASCLModelPackage.eINSTANCE.getMainObject();
			result = (MainObject) CollectionUtil.getFirstMatching(mainObjects.iterator(),
					new Filter()
					{
						public boolean accepts(Object obj)
						{
							EObject eObj = (EObject) obj;
							// Matching requires a MainObject subclass and an exact, case-sensitive
							// name. This differs from the "like" match used by the query methods.
							return eObj.eClass().getEAllSuperTypes().contains(
									mainObjClass)
									&& name.equals(((MainObject) eObj).getName());
						}
					});
		}
	
		return result;
	}


	protected void assertContainsMainObject(List mainObjects, String name)
	{
		MainObject mainObj = getMainObjectByName(name, mainObjects);
		assertTrue(mainObj != null);
	}

	/**
	 * Creates XMI document from collection of java objects and writes it into a file.
	 * 
	 * @param eObjects List of EObjects
	 */
	protected void dumpXmi(List eObjects)
	{
		dumpXmi(eObjects, "dump.xmi");
	}

	/**
	 * Creates XMI document from collection of java objects and writes it into a specified file.
	 * 
	 * @param eObjects List of EObjects
	 * @param fileName File name of the XMI dump file.
	 */
	protected void dumpXmi(List eObjects, String fileName)
	{
		try
		{
			byte xmi[] = com.ibm.bg.importexport.util.XMetaUtils.convertEObjectsToXmi(eObjects, false);
			IOUtil.toFile(new InputStreamReader(new ByteArrayInputStream(xmi), "UTF-8"),
					new File(OUTPUT_FOLDER + fileName));
		}
		catch (Exception e)
		{
			// Failures are logged at debug level only, so a failed dump never fails the test.
			fLogger.debug("Exception in ImportExportTest.dumpXmi()", e);
		}
	}

	protected User createStewardUser(String userId, String firstName, String lastname)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Fails with a clear message before fSandboxClient is used to look up the steward role and
		// directory.
		assertInSession();

		CommonServices commonServices = new CommonServices(fSandboxClient);
		ContactRole contactRole = commonServices.getStewardRole();
		Directory directory = commonServices.getStewardDirectory();

		return GlossaryModelUtils.createStewardUser(userId, firstName, lastname,
				directory, contactRole);
	}

	/**
	 * Creates object of BusinessDomain class.
	 */
	protected BusinessDomain createLabel(String name, String description)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		return GlossaryModelUtils.createLabel(name, description);
	}

	protected void assertInSession()
	{
		assertNotNull("You must first open a session", fSandboxClient);
	}

	protected CustomAttributeDef createCustomAttributeDef(String name, String objectName,
			String description, List validValues) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		CommonServices commonServices = new CommonServices(fSandboxClient);
		// objectName must name a classifier in the GlossaryExtensions package. The attribute type
		// is always "String".
		ClassDescriptor objectDescriptor = commonServices
				.getClassDescriptor((EClass) GlossaryExtensionsPackage.eINSTANCE
						.getEClassifier(objectName));

		return GlossaryModelUtils.createCustomAttributeDef(name, objectDescriptor,
				"String", description, validValues);
	}

	protected void deleteCustomAttributeDef(String name) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		List objects4Delete = new ArrayList();
		String query = "select distinct c from c in CustomAttributeDef where c.name like '" + name
				+ "'";
		List result = executeQuery(query, "http:///com/ascential/xmeta/model/view/1/Insight.ecore", null);

		if (CollectionUtil.somethingIn(result))
		{
			// Each definition is deleted together with its values and valid values in a single
			// deleteObjects call.
			objects4Delete.addAll(result);
			for (int i = 0; i < result.size(); i++)
			{
				CustomAttributeDef def = (CustomAttributeDef) result.get(i);
				if (CollectionUtil.somethingIn(def.getHas_CustomAttributeVal()))
				{
					objects4Delete.addAll(def.getHas_CustomAttributeVal());
				}
				if (def.getHas_ValidValues() != null)
				{
					objects4Delete.add(def.getHas_ValidValues());
				}
			}
		}

		// Deletion is skipped when nothing was found. This also keeps an empty list away from
		// deleteObjectsInWriteSession.
		if (CollectionUtil.somethingIn(objects4Delete))
		{
			this.deleteObjects(objects4Delete);
		}
	}

	/**
	 * Executes some assertions which prove some object assigned to exactly one steward whose name
	 * equals to the specified one.
	 * 
	 * @param mainObject CommonObject to assert
	 * @param stewardType EClass of steward
	 * @param stewardName Name of steward.
	 */
	protected void assertAssignedToSteward(CommonObject mainObject, EClass stewardType,
			String stewardName)
	{
		List contactAssignments = mainObject.getHas_ContactAssignment();
		// there should be only one contact assignment
		assertCollectionSizeEquals(contactAssignments, 1);

		// Safe to read index 0 because the assertion above requires exactly one assignment.
		ContactAssignment contactAssignment = (ContactAssignment) contactAssignments.get(0);
		Principal steward = contactAssignment.getAssigns_Principal();
		assertNotNull("Principal is null!", steward);
		assertEquals(stewardType, steward.eClass());
		assertEquals(stewardName, steward.getPrincipalId());

		// check whether the contact is assigned to correct role
		assertFalse(CollectionUtil.isEmpty(steward.getHas_ContactRole()));
		// At least one of the steward's contact roles must be a MainObject named exactly
		// "Steward".
		assertContainsMainObject(steward.getHas_ContactRole(), "Steward");
	}

	protected void assertCollectionSizeEquals(Collection collection, int size)
	{
		// collection.toString() is evaluated before the check runs, so a null collection throws
		// instead of failing the assertion.
		assertTrue(collection.toString(), CollectionUtil.somethingIn(collection)
				&& collection.size() == size);
	}

	protected void assertHasCustomAttributeValue(MainObject object, String customAttrName,
			String customAttrValue) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		assertInSession();
		// Passes only when exactly one value matches. The value is matched with "like", while the
		// definition name and object RID must match exactly.
		String query = "select distinct rid(c) from c in CustomAttributeVal" + " where c.value"
				+ " like '" + customAttrValue + "' "
				+ "and c->of_CustomAttributeDef.name='" + customAttrName
				+ "' " + "and rid(c->of_MainObject)='" + com.ibm.bg.importexport.util.XMetaUtils.getRid(object)
				+ "'";
		List results = executeQuery(query, "http:///com/ascential/xmeta/model/view/1/Insight.ecore",
				QueryOptions.ROOT_ONLY);
		assertCollectionSizeEquals(results, 1);
	}

	protected void assertHasLabel(MainObject object, String labelName, String labelDescription)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		assertInSession();

		// Each row holds the RID of the referenced object and the name of a label joined to it.
		// Only the RID of the given object is passed in.
		String query = "select rid(cr->references_CommonObject), bd.name from cr in CommonObjectRef left outer join bd in BusinessDomain where rid(bd) = rid(cr->referencedBy_BusinessDomain) and rid(cr->references_CommonObject) in ({0})";

		List<String> rids = new ArrayList<String>();

		rids.add(com.ibm.bg.importexport.util.XMetaUtils.getRid(object));
		List labelRids = executeInQuery(query, "http:///2.0/GlossaryExtensions.ecore", rids, null);

		boolean labelFound = false;

		for (Iterator iter = labelRids.iterator(); iter.hasNext();)
		{
			Object[] arr = (Object[]) iter.next();

			String label = (String) arr[1];

			// Label names are compared ignoring case, and the search stops at the first match.
			if (label.equalsIgnoreCase(labelName))
			{
				labelFound = true;
				break;
			}
		}

		assertTrue(labelFound);
	}

	/**
	 * Does logout.
	 */
	protected void doLogout()
	{
		try
		{
			// Does nothing if doLogin never created the service.
			if (fAuthenticationService != null)
			{
				fAuthenticationService.logout();
			}
		}
		catch (LoginException le)
		{
			// Logout failures are only logged, so cleanup that follows still runs.
			fLogger.debug("Exception in ImportExportTest.doLogout()", le);
		}
	}

	protected void deleteObjectsByRids(List rids, String packageNsURI) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		deleteObjectsByRids(rids, packageNsURI, getSandboxClient());
	}

	protected void deleteObjectsByRids(List rids, String packageNsURI, ISandboxClient sandboxClient)
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// The size is read before deletion and is used only in the log message.
		int size = rids.size();

		sandboxClient.deleteByRid(rids, packageNsURI);

		fLogger.debug(size + " objects deleted successfuly");
	}

	protected void deleteObjectByRid(String rid, String packageNsURI) throws ServiceException,
			InvalidUsageException, DataAccessException
	{
		fSandboxClient.deleteByRid(rid, packageNsURI);
		fLogger.debug("Deleted object with rid " + rid);
	}

	protected void deleteAllLinkPointElements() throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		try
		{
			// Reuses an already open client if there is one. The finally block then releases it,
			// so a session opened by the caller is also closed when this method returns.
			this.startSession();
			List<String> linkPointElemRids = new ArrayList<String>();
			XMetaLinkPointElementsPackage linkPointsPackage = XMetaLinkPointElementsPackage.eINSTANCE;
			
			// RIDs of all six link point element classes are gathered first and then deleted in a
			// single call.
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaAttributeValue(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaClosure(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaLinkPoint(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaReferencedIdentity(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaReferenceFromLinkPoint(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			linkPointElemRids.addAll(getAllEClassInstanceRids(linkPointsPackage.getXMetaReferenceToLinkPoint(), 
					"http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore"));
			
			deleteObjectsByRids(linkPointElemRids, "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore");
			fLogger.info("Number of link point elements deleted: " + linkPointElemRids.size());
		}
		finally
		{
			this.endSession();
		}
	}
	
	protected List<String> getAllEClassInstanceRids(EClass eClass, String packageNsUri) 
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Selects every instance of the class by its simple name, with no filter.
		String query = "select distinct rid(x) from x in " + eClass.getName();
		List results = executeQuery(query, packageNsUri, null);
		
		return GeneralUtils.getReportRids(results);
	}

	protected void printObjects(List objects) throws ServiceException, InvalidUsageException,
			DataAccessException
	{
		if (objects != null)
		{
			fLogger.debug("Created " + objects.size() + " objects:\n");

			fLogger.debug(CollectionUtil.asString(objects,
					GeneralUtils.fEObjectDetailPresenter, null, null, "\n"));
		}
	}

	/**
	 * Deletes main objects with given name and eClass by using DataAccess and Sandbox client.
	 * @param name Object name
	 * @param eClass EClass name
	 * @param packageNsUri Package namespace URI
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	protected void deleteMainObjectsByName(String name, String eClass, String packageNsUri)
		throws ServiceException, InvalidUsageException, DataAccessException    
    {
		// Requires an open session. deleteMainObjectsByNameInVRSession does not, because
		// deleteObjects can fall back to the write session.
		assertInSession();
        List results = getMainObjectsByName(name, eClass, packageNsUri, QueryOptions.ROOT_ONLY);
        if (!CollectionUtil.isEmpty(results))
        {
        	deleteObjectsByRids(com.ibm.bg.importexport.util.XMetaUtils.getEObjectRids(results), packageNsUri);
        }
	}
	
	/**
	 * Deletes synonyms with given name
	 * @param termName Term name
	 * @throws ServiceException In case of service errors.
	 * @throws InvalidUsageException In case of invalid API usage.
	 * @throws DataAccessException In case of data access problems.
	 */
	protected void deleteSynonymsByTermName(String termName) 
	throws ServiceException, InvalidUsageException, DataAccessException
	{
		String query = "select " + "rid(s) from s in " + "SynonymSet" + ", b in s->"
		+ "has_BusinessTerm" + " where b.name like '" + termName
		+ "'";
		
		List results = executeQuery(query, "http:///2.0/GlossaryExtensions.ecore", null);
		
		if (CollectionUtil.somethingIn(results))
		{
			deleteObjectsByRids(GeneralUtils.getReportRids(results), "http:///2.0/GlossaryExtensions.ecore");
		}
	}
	
	/**
	 * Gets references to linkpoint given EObject
	 * @param owner Owner
	 * @param referenceName Reference Name
	 * @return List of XMetaReferenceToLinkPoint objects
	 * @throws ServiceException In case of service errors.
	 * @throws InvalidUsageException In case of invalid API usage.
	 * @throws DataAccessException In case of data access problems.
	 */
	protected List getReferencesToLinkPoint(EObject owner, String referenceName) 
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		assertInSession();
		// The owner is identified by RID, class name and package namespace URI together.
		String query = "select distinct x from x in XMetaReferenceToLinkPoint" + " where x.ownerRid" 
				+ "='" + com.ibm.bg.importexport.util.XMetaUtils.getRid(owner) + "'" 
				+ " and x.ownerClassName='" + owner.eClass().getName() + "'" 
				+ " and x.ownerPackageNsUri='" + owner.eClass().getEPackage().getNsURI() + "'";
		
		// The reference name filter is added only when a reference name is given; otherwise
		// references of every name are returned.
		if (StringUtil.somethingIn(referenceName, true))
		{
			query += " and x.referenceName='" + referenceName + "'";
		}
		
		return executeQuery(query, "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore", 
				com.ibm.bg.importexport.util.XMetaUtils.createQueryOptions(1));
	}
	
	/**
	 * Creates XMetaClosure object.
	 * @return XMetaClosure instance
	 */
	protected XMetaClosure createClosure()
	{
		return XMetaLinkPointElementsFactory.eINSTANCE.createXMetaClosure();
	}
	
	/**
	 * Assigns new RID to each object in eObjects.
	 * @param eObjects Collection of EObjects to assign
	 * @throws RIDException In case of RID problems.
	 */
	protected void assignRidToEObjects(Collection eObjects) throws RIDException
	{
		Iterator iter = eObjects.iterator();
		while (iter.hasNext())
		{
			com.ibm.bg.importexport.util.XMetaUtils.assignNewRidToEObject((EObject)iter.next());
		}
	}

	/** Deletes main objects with given name and eclass in vr session.
	 * @param name Object name
	 * @param eClass EClass name
	 * @param packageNsUri Package namespace URI
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	protected void deleteMainObjectsByNameInVRSession(String name, String eClass,
			String packageNsUri) throws ServiceException, InvalidUsageException, DataAccessException
	{
		List results = getMainObjectsByName(name, eClass, packageNsUri, QueryOptions.ROOT_ONLY);
		if (!CollectionUtil.isEmpty(results))
		{
			// With no open sandbox client, deleteObjects routes these objects through
			// deleteObjectsInWriteSession.
			deleteObjects(results);
		}
	}

	protected void assertCollectioEmpty(Collection collection)
	{
		// Passes only when the collection holds no elements; its contents become the failure
		// message.
		assertEquals(collection.toString(), 0, CollectionUtil.size(collection));
		
	}
	protected ISandboxClient getSandboxClientFromEnclosingSession()
	{
		// The client belongs to the current read session's MDS session, not to the static field.
		return PersistenceUtil.getReadSession().getMDSSession().getSandboxClient();
	}

	protected String getTestNamePrefix()
	{
		// For a test class FooTest this returns "FooTest_".
		return getClass().getSimpleName() + "_";
	}
}

/*
 * Deletes repository objects one at a time and, before that, reports which other objects still
 * reference each candidate. Confirmation flattens the configured dependency map into a set of
 * reference paths and fetches the candidates with those paths. It then collects the objects each
 * applicable path reaches, plus any returned by an extra-dependencies strategy. Deletion either
 * hands the object to a custom strategy or removes it immediately inside an ApiAction, mapping a
 * lower-bound violation to the two objects involved. The service is reached through the static
 * INSTANCE, and its dependency map and application logger must be set before use.
 */
package com.evdalio.services;

import com.ascential.xmeta.exception.data.DeleteViolatesLowerBoundException;
import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.Command;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ApplicationLogger;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class InstanceDeletionService {

	
	/**
	 * Outcome of deleteInstance. The status starts as UNKNOWN_ERROR, so any path that never sets
	 * it reports an unknown error; examples are a generic exception during deletion or a custom
	 * strategy that leaves the status alone.
	 */
	public static class DeletionResult {

		public DeletionResult() {
		}
		
		private StatusCode fStatusCode = STATUS_CODE_UNKNOWN_ERROR;

		public StatusCode getStatusCode() {
			return fStatusCode;
		}
		public void setStatusCode(StatusCode statusCode) {
			fStatusCode = statusCode;
		}

		// strategies may deal with a subclass of EObject
		private EObject fObjectOfAttemptedDeletion;

		public EObject getObjectOfAttemptedDeletion() {
			return fObjectOfAttemptedDeletion;
		}

		public void setObjectOfAttemptedDeletion(EObject objectOfAttemptedDeletion) {
			fObjectOfAttemptedDeletion = objectOfAttemptedDeletion;
		}

		private EObject fReferencedViolationObject;

		public EObject getReferencedViolationObject() {
			return fReferencedViolationObject;
		}

		public void setReferencedViolationObject(EObject referencedViolationObject) {
			fReferencedViolationObject = referencedViolationObject;
		}

		private EObject fDeletionViolationObject;

		public EObject getDeletionViolationObject() {
			return fDeletionViolationObject;
		}

		public void setDeletionViolationObject(EObject deletionViolationObject) {
			fDeletionViolationObject = deletionViolationObject;
		}
		
	}

	/**
	 * Outcome of confirming one candidate. Because it is a non-static inner class, it needs an
	 * enclosing service instance, and its status stays null until confirmDeleteForEObject sets it.
	 */
	public class ConfirmationResult {

		private StatusCode fStatusCode;
		private List fRelatedEObjects; // may deal with a subclass of EObject
		private EObject fObjectToConfirm; // may deal with a subclass of EObject

		public List getRelatedEObjects() {
			return fRelatedEObjects;
		}

		public void setRelatedEObjects(List relatedEObjects) {
			fRelatedEObjects = relatedEObjects;
		}

		public EObject getObjectToConfirm() {
			return fObjectToConfirm;
		}

		public void setObjectToConfirm(EObject objectToConfirm) {
			fObjectToConfirm = objectToConfirm;
		}

		public StatusCode getStatusCode() {
			return fStatusCode;
		}

		public void setStatusCode(StatusCode statusCode) {
			fStatusCode = statusCode;
		}

	}

	/**
	 * Codes are compared by identity with == in deleteInstance, so only the shared constants below
	 * match those checks.
	 */
	public static class StatusCode extends AbstractTypesafeConstant {
		public StatusCode(String name) {
			super(name);
		}
	}

	/**
	 * Turns an object into display text; the text is used in debug logs, in deletion log messages
	 * and in the case-insensitive sort of related objects.
	 */
	public interface EObjectPresenter {
		String present(EObject eObj);
	}

	/**
	 * Supplies dependents beyond the configured paths; the returned list is appended to a
	 * confirmation's related objects and, when non-empty, turns the status into a warning.
	 */
	public interface ExtraDependenciesStrategy {
		List getExtraDependencies(VRID vrid);
	}

	/**
	 * Only the value lists are used when building paths and the keys are ignored; each parsed
	 * path's own containing class decides which objects it applies to.
	 */
	private Map fDependencies; // map of String "FullClassName" to a List of
								// dependent Strings ( "FullClassName.ref.path"
								// )
	private Map fCustomDeletionStrategies; // map from String "xx.FullClassName"
											// or "eclass:MyPackage.MyClass" to
											// a InstanceDeletionStrategy
	private Map fExtraDependenciesStrategies; // map from String
												// "xx.FullClassName" or
												// "eclass:MyPackage.MyClass" to
												// a ExtraDependenciesStrategy
	private EObjectPresenter fObjectPresenter = new EObjectPresenter() {
		public String present(EObject eObj) {
			return VRObjects.getRepresentation(eObj);
		}
	};

	private ApplicationLogger fApplicationLogger;

	public void setObjectPresenter(EObjectPresenter objectPresenter) {
		fObjectPresenter = objectPresenter;
	}

	public static final StatusCode STATUS_CODE_SUCCEEDED = new StatusCode(
			"STATUS_CODE_SUCCEEDED");

	public static final StatusCode STATUS_CODE_LOWER_BOUNDS_VIOLATION = new StatusCode(
			"STATUS_CODE_LOWER_BOUNDS_VIOLATION");

	public static final StatusCode STATUS_CODE_LOWER_BOUNDS_VIOLATION_WARNING = new StatusCode(
			"STATUS_CODE_LOWER_BOUNDS_VIOLATION_WARNING");

	public static final StatusCode STATUS_CODE_UNKNOWN_ERROR = new StatusCode(
			"STATUS_CODE_UNKNOWN_ERROR");

	public static final StatusCode STATUS_CODE_NONEXISTENT_OBJECT = new StatusCode(
			"STATUS_CODE_NONEXISTENT_OBJECT");

	/**
	 * Set by every constructor call, so the most recently constructed service is the one reached
	 * here and by getDependencyPathsToCheck.
	 */
	public static InstanceDeletionService INSTANCE;

	public InstanceDeletionService() {
		synchronized (InstanceDeletionService.class) {
			INSTANCE = this;
		}
	}

	public ApplicationLogger getApplicationLogger() {
		return fApplicationLogger;
	}

	public void setApplicationLogger(ApplicationLogger applicationLogger) {
		LOGGER.debug("Set Application Logger: " + applicationLogger);
		fApplicationLogger = applicationLogger;
	}

	public Map getDependencies() {
		return fDependencies;
	}

	public void setDependencies(Map dependencies) {
		fDependencies = dependencies;
	}

	public Map getCustomDeletionStrategies() {
		return fCustomDeletionStrategies;
	}

	public void setCustomDeletionStrategies(Map customDeletionStrategies) {
		fCustomDeletionStrategies = customDeletionStrategies;
	}

	public Map getExtraDependenciesStrategies() {
		return fExtraDependenciesStrategies;
	}

	public void setExtraDependenciesStrategies(
			Map extraDependenciesStrategies) {
		fExtraDependenciesStrategies = extraDependenciesStrategies;
	}

	/**
	 * When keys overlap, the map's iteration order decides which strategy wins; an unset map or no
	 * match gives null.
	 */
	private ExtraDependenciesStrategy getExtraDependenciesStrategy(EObject eObj) {
		if (fExtraDependenciesStrategies == null) {
			return null;
		}
		// first entry whose class is the object's class or one of its superclasses
		EClass objEClass = eObj.eClass();
		Iterator iter = fExtraDependenciesStrategies.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String vrid = (String) entry.getKey();
			// Keys are parsed as VRIDs, and a key that resolves to no classifier is skipped rather
			// than failing.
			EClass eClass = (EClass)VRModelUtil.getEClassifierByID(VRIDs.from(vrid));
			if (eClass != null && eClass.isSuperTypeOf(objEClass)) {
				return (ExtraDependenciesStrategy) entry.getValue();
			}
		}
		return null;
	}

	/**
	 * Same lookup as getExtraDependenciesStrategy, applied to the custom deletion strategies.
	 */
	private InstanceDeletionStrategy getCustomDeletionStrategy(EObject eObj) {
		if (fCustomDeletionStrategies == null)
			return null;
		// first entry whose class is the object's class or one of its superclasses
		EClass objEClass = eObj.eClass();
		Iterator iter = fCustomDeletionStrategies.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry) iter.next();
			String vrid = (String) entry.getKey();
			EClass eClass = (EClass)VRModelUtil.getEClassifierByID(VRIDs.from(vrid));
			if (eClass != null && eClass.isSuperTypeOf(objEClass)) {
				return (InstanceDeletionStrategy) entry.getValue();
			}
		}
		return null;
	}

	/**
	 * A missing object logs at level ERROR and returns NONEXISTENT_OBJECT. Otherwise a custom
	 * strategy handles it, or the object is deleted immediately. A lower-bound violation also
	 * fills in the two violation objects.
	 */
	public DeletionResult deleteInstance(VRID vrid) {
		// The lookup uses the read session bound to the calling thread.
		EObject eObj = VRFactories.getFactory().getReadSessionInCurrentThread().getByID(vrid);
		final DeletionResult result = new DeletionResult();
		if (eObj == null) {
			// Requires an application logger to have been set; the VRID's serialized form fills
			// the message.
			getApplicationLogger().log("deleted.object.not.found.error",
					ApplicationLogger.ERROR, new String[] { vrid.serialize() });
			result.setStatusCode(STATUS_CODE_NONEXISTENT_OBJECT);
			return result;
		}
		result.setObjectOfAttemptedDeletion(eObj);
		InstanceDeletionStrategy customDeletionStrategy = getCustomDeletionStrategy(eObj);
		// A custom strategy owns the whole result: the status stays UNKNOWN_ERROR unless the
		// strategy sets one, and the violation lookup below is skipped.
		if (customDeletionStrategy != null) {
			customDeletionStrategy.deleteInstance(eObj, result);
			return result;
		}

		final EPackage ePackage = eObj.eClass().getEPackage();
		// The anonymous Command can only read final locals, so this holder and the one-element
		// arrays carry values out of it.
		class DependencyInfo {
			public String deletionViolationRid;
			public String referencingViolationRid;
		}
		final DependencyInfo dependencyInfo = new DependencyInfo();
		final String[] representation = new String[1];
		final String[] typeDisplayName = new String[1];

		try{

			ApiAction.execute(new Command() {

				@Override
				public Object execute() {
					try {
						// Converts the VRID to a repository RID by round-tripping its serialized
						// form through UniqueID. If the result is not a UniqueRepositoryID, the
						// cast throws, the generic catch logs it, and the status stays
						// UNKNOWN_ERROR.
						List rids = Collections.singletonList(((UniqueRepositoryID)UniqueID.deserialize(vrid.serialize())).getRID());
						if (LOGGER.isDebugEnabled()) {
							LOGGER
								.debug("Just about to call deleteRepositoryObjectsByRidImmediately("
										+ ePackage.getName()
										+ "," + rids + ")");
						}
						// Computed before deleting, while the object can still be presented; if an
						// earlier step throws, the failure message carries null for both values.
						representation[0] = fObjectPresenter.present(eObj);
						typeDisplayName[0] = ModelTempUtil.getDisplayName(eObj.eClass());						
						// Passes the object's EPackage and the single RID; a lower-bound violation
						// surfaces as DeleteViolatesLowerBoundException.
						PersistenceUtil.getReadSession().getMDSSession()
								.deleteRepositoryObjectsByRidImmediately(ePackage, rids);

						getApplicationLogger().log(
								"object.deleted.successfully",
								ApplicationLogger.INFO,
								new String[] { representation[0], typeDisplayName[0] });
						// Set only after both the delete and the success log have returned.
						result.setStatusCode(STATUS_CODE_SUCCEEDED);					
					}
					catch (DeleteViolatesLowerBoundException e1) {
						LOGGER.debug("we are now in the DeleteViolatesLowerBoundException catch clause");
						result.setStatusCode(STATUS_CODE_LOWER_BOUNDS_VIOLATION);
						// Both RIDs are kept so the matching objects can be loaded after
						// ApiAction.execute returns.
						dependencyInfo.deletionViolationRid = e1.getDeletedRid();
						dependencyInfo.referencingViolationRid = e1.getReferencingRid();
						getApplicationLogger().log("object.deletion.failure",
								ApplicationLogger.INFO,
								new String[] { representation[0], typeDisplayName[0], "Lower Bound Violation" });
					} 
					catch (Exception e2) {
						// Any other exception sets no status, so the result keeps UNKNOWN_ERROR.
						LOGGER.debug(" E2 - Deletion problem for " + vrid.serialize(), e2);
						getApplicationLogger().log("object.deletion.failure",
								ApplicationLogger.INFO,
								new String[] { representation[0], typeDisplayName[0], "Unknown Error" });						
					}
					LOGGER.debug("BEFORE END OF APIACTION EXECUTE");					
					return null;
				}

			});
			

			
		}
		catch (Throwable e){
			// Anything thrown by ApiAction is logged at debug level only; a success status set
			// before the throw becomes an unknown error, any other status is kept.
			LOGGER.debug("in the ExtendedException after apiaction execute", e);
			if (result.getStatusCode() == STATUS_CODE_SUCCEEDED) {
				result.setStatusCode(STATUS_CODE_UNKNOWN_ERROR);
			}

		}


		// Resolves the recorded RIDs to metadata objects and stores their logical EObjects; this
		// runs outside the ApiAction, after the status has settled.
		if (result.getStatusCode() == STATUS_CODE_LOWER_BOUNDS_VIOLATION
				|| result.getStatusCode() == STATUS_CODE_LOWER_BOUNDS_VIOLATION_WARNING) {
			MDObject deletionViolationObject = MDFinder
					.getMDObjectByUID(UniqueRepositoryID.createRepositoryID(dependencyInfo.deletionViolationRid));
			MDObject referencingViolationObject = MDFinder
					.getMDObjectByUID(UniqueRepositoryID.createRepositoryID(dependencyInfo.referencingViolationRid));
			result.setDeletionViolationObject(deletionViolationObject
					.getLogicalEObject());
			result.setReferencedViolationObject(referencingViolationObject
					.getLogicalEObject());
		}
		LOGGER.debug(result);

		return result;
	}

	/**
	 * Returns one ConfirmationResult per element of the fetched list, in the order fetchByVRIDs
	 * returns them; a null element yields a NONEXISTENT_OBJECT result. The path set is computed
	 * once and shared by every element.
	 */
	public List confirmInstancesDeletion(List vrids) {
		List confirmationResults = new ArrayList();
		Set dependentPathsToCheck = getDependencyPathsToCheck();
		// fetch all instances with the dependent paths at one time :)
		List list = VRObjects.fetchByVRIDs(vrids, dependentPathsToCheck);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			EObject eObj = (EObject) iterator.next();
			ConfirmationResult confirmationResult = confirmDeleteForEObject(
					eObj, dependentPathsToCheck);
			confirmationResults.add(confirmationResult);
		}
		return confirmationResults;
	}

	/**
	 * Example: with the paths ASCLModel.MainObject.name and ASCLModel.MainObject.shortDescription,
	 * and an object whose class extends MainObject, both paths are navigated. If they reach [A, B,
	 * A], the result lists A and B once each, sorted by presented text, and the status becomes
	 * LOWER_BOUNDS_VIOLATION_WARNING. With no applicable path and no extra strategy, the status
	 * stays SUCCEEDED.
	 */
	private ConfirmationResult confirmDeleteForEObject(EObject eObj,
			Set dependentPathsToCheck) {
		ConfirmationResult result = new ConfirmationResult();
		if (eObj == null) {
			result.setStatusCode(STATUS_CODE_NONEXISTENT_OBJECT);
			return result;
		}
		result.setStatusCode(STATUS_CODE_SUCCEEDED);
		result.setObjectToConfirm(eObj);
		List allDependentObjects = new ArrayList();
		LOGGER.debug("Checking dependencies for object:"
				+ fObjectPresenter.present(eObj));
		for (Iterator iter = dependentPathsToCheck.iterator(); iter.hasNext();) {
			VRPath vrPath = (VRPath) iter.next();
			// consider only paths applicable for our EObject's class or its
			// superclass
			if (vrPath.getEContainingClass().isSuperTypeOf(eObj.eClass())) {
				LOGGER.debug("adding dependent path:"
						+ vrPath.getReadableExchangeForm());
				List deps = VRObjects.eGetByNavigating(eObj, vrPath);
				LOGGER.debug("Adding dependent objects: " + deps);
				allDependentObjects.addAll(deps);
			}
		}
		ExtraDependenciesStrategy extraDependenciesStrategy = getExtraDependenciesStrategy(eObj);
		if (extraDependenciesStrategy != null) {
			VRID vrid = VRObjects.getVRID(eObj);
			List extraDependencies = extraDependenciesStrategy
					.getExtraDependencies(vrid);
			allDependentObjects.addAll(extraDependencies);
		}
		// Duplicates are removed by identity, so an object reached through two paths, or also
		// returned by the extra strategy, is listed once.
		List allDistinctDependentObjects = CollectionUtil
				.getWithoutDuplicatesPreserveOriginalOrder(
						allDependentObjects,
						ComparatorUtil.IDENTITY_EQUALITY_COMPARATOR);
		// sort allDistinctDependentObjects
		Collections.sort(allDistinctDependentObjects, new Comparator() {
			public int compare(Object o1, Object o2) {
				EObject e1 = (EObject) o1;
				EObject e2 = (EObject) o2;
				return StringUtil.compareIgnoreCase(fObjectPresenter
						.present(e1), fObjectPresenter.present(e2));
			}
		});
		result.setRelatedEObjects(allDistinctDependentObjects);
		// Tested on the list before deduplication; both lists are empty or non-empty together, so
		// the outcome is the same.
		if (!allDependentObjects.isEmpty()) {
			result
					.setStatusCode(STATUS_CODE_LOWER_BOUNDS_VIOLATION_WARNING);
		}
		LOGGER.debug(result.getStatusCode());
		return result;
	}

	/**
	 * Package-private, and called directly by the test in this package. Reads the dependency map
	 * of INSTANCE, which must be non-null, merges every value list into one set of strings and
	 * parses each string into a VRPath. Example: lists of two and one distinct strings give 3
	 * paths, and a string listed under two keys counts once.
	 */
	Set getDependencyPathsToCheck() {
		LOGGER.debug("entered getDependencyPathsToCheck ");
		Map dependencies = InstanceDeletionService.INSTANCE
				.getDependencies();
		Set keys = dependencies.keySet();
		Set allProps = new HashSet();
		for (Iterator iterator = keys.iterator(); iterator.hasNext();) {
			String key = (String) iterator.next();
			List props = (List) dependencies.get(key);
			allProps.addAll(props);
		}
		List depPaths = CollectionUtil.mapElements(allProps, new ElementMapper() {
			public Object map(Object o) {
				LOGGER.debug(VRPaths.fromReadableExchangeForm((String) o));
				return VRPaths.fromReadableExchangeForm((String) o);
			}
		});

		HashSet allDepPaths = new HashSet();
		allDepPaths.addAll(depPaths);
		return allDepPaths;
	}

	/**
	 * Declared last but static, so it is initialized when the class loads, before any instance
	 * method logs.
	 */
	private static final Logger LOGGER = ULog
			.getLogger(InstanceDeletionService.class);
}

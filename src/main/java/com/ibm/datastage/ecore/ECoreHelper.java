package com.ibm.datastage.ecore;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.emf.util.ECoreUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>Title: ECoreHelper</p>
 * <p>Description: Utilities that are not DataStage specific.</p>
 */
public class ECoreHelper
{
	/**
	 * Converts a list of eReferences into an array of strings that indicate the
	 * containing class name and reference name based on an input format string.
	 * @param eReferenceList
	 * @param stringFormat specifies how the references are formatted into a string. < br/ >
	 *  There are two substitution strings.  %s for Source Class Name (containing class) and 
	 *  %r for Reference Name. < /br >
	 *  Example 1 : format %s::%r results in <br />
	 *   MyFileStageBase::filename
	 * Example 2: format ("%s", "%r") results in <br />
	 *  "MyFileStageBase", "filename"
	 * @return Array of Strings (with format described above.)
	 */
	public static String[] eReferenceListToArray(List eReferenceList, String stringFormat)
	{
	    // Element order matches the list below: the first occurrence of each reference.
	    List referenceNamesList = eReferenceListToStringList(eReferenceList, stringFormat);
	    String[] referenceNames = new String[referenceNamesList.size()];
	    referenceNamesList.toArray(referenceNames);
	    return referenceNames;
	}

	/**
	 * Converts a list of eReferences into a list of strings that indicate the
	 * containing class name and reference name based on an input format string.
	 * 
	 * @param eReferenceList
	 * @param stringFormat specifies how the references are formatted into a string. < br/ >
	 *  There are two substitution strings.  %s for Source Class Name (containing class) and 
	 *  %r for Reference Name. < /br >
	 *  Example 1 : format %s::%r results in <br />
	 *   MyFileStageBase::filename
	 * Example 2: format ("%s", "%r") results in <br />
	 *  "MyFileStageBase", "filename"
	 * @return List of Strings (with format described above.)
	 */
	public static List eReferenceListToStringList(List eReferenceList,
			String stringFormat)
	{
		// Each distinct EReference is formatted once, in the order it first appears. An empty
		// input gives an empty list.
		List results = new ArrayList();

		// Previously processed references, so duplicates
		// are only formatted once.
		HashSet processedRefs = new HashSet();

		Iterator it = eReferenceList.iterator();

		while (it.hasNext())
		{
			EReference eReference = (EReference) it.next();
			if (!processedRefs.contains(eReference))
			{
				String sourceClassName = eReference.getEContainingClass()
						.getName();
				String referenceName = eReference.getName();
				String value = stringFormat;
				// Example: the format "%s::%r" for reference filename in class FileStage gives
				// "FileStage::filename".
				value = value.replaceAll("\\%s", sourceClassName);
				value = value.replaceAll("\\%r", referenceName);

				results.add(value);
				processedRefs.add(eReference);
			}
		}
		return results;
	}

	/**
	 * Return all subtypes of a class in its own package and in the DataStageX package.
	 * @param rootClass
	 * @return List of EClass
	 */
	private static List getAllSubTypes(EClass rootClass)
	{
		// Only the root class's own package and the DataStageX package are searched. Subtypes in
		// any other package are not returned. DataStageX is not searched twice when it is the
		// root's package.
		ArrayList subTypes = new ArrayList();
		EPackage rootEPackage = rootClass.getEPackage();
		subTypes.addAll(getAllSubTypesInPackage(rootClass, rootEPackage));
		
		if (rootClass.getEPackage() != DataStageXPackage.eINSTANCE)
		{
			subTypes.addAll(getAllSubTypesInPackage(rootClass, DataStageXPackage.eINSTANCE));
		}
		return subTypes;
	}
	
	/**
	 * Get all subtypes of a root class contained in a given package
	 * @param rootClass
	 * @param ePackage
	 * @return List of subtypes of a root class
	 */
	private static List getAllSubTypesInPackage(EClass rootClass, EPackage ePackage)
	{
		ArrayList subTypes = new ArrayList();
		Iterator it = ePackage.getEClassifiers().iterator();
		while (it.hasNext())
		{
			EClassifier eClassifier = (EClassifier) it.next();
			if ((eClassifier instanceof EClass))
			{
				if (rootClass.isSuperTypeOf((EClass) eClassifier))
				{
					// isSuperTypeOf is also true for the class itself, so the root is excluded
					// here.
					if (rootClass != eClassifier)
					{
						subTypes.add(eClassifier);
					}
				}
			}
		}
		return subTypes;
	}

	/**
	 * Extract the class name from a fully qualified name of the form
	 * namespace::ClassName
	 * 
	 * @param fullClassName The name of the form namespace::ClassName
	 * @return The ClassName or null if the pattern was not found.
	 */
	public static String getClassName(String fullClassName)
	{
		// Cuts at the last colon. "pkg:Job" gives "Job". A name with no colon, or one ending in a
		// colon, gives null.
		int idx = fullClassName.lastIndexOf(':');
		if (idx == -1)
		{
			return null;
		}
		idx++;
		return (idx < fullClassName.length()) ? fullClassName.substring(idx)
				: null;
	}

	/**
	 * Get the list of objects within rootContainer WITHOUT inflating proxies.
	 * 
	 * @param rootContainer
	 * @return List of contained EObjects
	 */
	public static List getContainedObjectsWithOutInflatingProxies(
			EObject rootContainer)
	{
		// Collects depth-first into one list, so each object appears once, in the order it was
		// reached.
		ArrayList resultsSoFar = new ArrayList();
		ECoreHelper.getContainedObjectsWithOutInflatingProxies(
				rootContainer, resultsSoFar);
		return resultsSoFar;
	}

	/**
	 * Get the list of objects within rootContainer WITHOUT inflating proxies.
	 * 
	 * @param rootContainer
	 * @param resultsSoFar
	 */
	private static void getContainedObjectsWithOutInflatingProxies(
			EObject rootContainer, List resultsSoFar)
	{
		EClass rootClass = rootContainer.eClass();

		List subTypes = getAllSubTypes(rootClass);
		subTypes.add(rootClass); // Add root class.
		Iterator itClass = subTypes.iterator();

		while (itClass.hasNext())
		{
			EClass eClass = (EClass) itClass.next();

			List allContainments = eClass.getEAllContainments();
			Iterator itReference = allContainments.iterator();

			while (itReference.hasNext())
			{
				EObject containmentEReference = (EObject) itReference.next();
				if (containmentEReference == null
						|| !(containmentEReference instanceof EReference)
						|| !rootClass.getEAllStructuralFeatures().contains(containmentEReference))
				{
					continue;
				}
				Object containedObject = rootContainer
						.eGet((EReference) containmentEReference);
				if (containedObject instanceof EObject)
				{
					EObject containedEObject = (EObject) containedObject;
					if (!ECoreUtils.isProxy(containedEObject))
					{
						// The contains check visits each object once and stops recursion on
						// objects already seen. It is a linear search, so the cost grows with the
						// square of the object count. Proxies are neither added nor descended
						// into.
						if (!resultsSoFar.contains(containedEObject))
						{
							resultsSoFar.add(containedEObject);
							ECoreHelper
									.getContainedObjectsWithOutInflatingProxies(
											containedEObject, resultsSoFar);
						}
					}
				}
				else if (containedObject instanceof EList)
				{
					EList containedEList = (EList) containedObject;

					Iterator itContainedObject = containedEList.iterator();
					while (itContainedObject.hasNext())
					{
						EObject containedEObject = (EObject) itContainedObject
								.next();
						if (!ECoreUtils.isProxy(containedEObject))
						{
							if (!resultsSoFar.contains(containedEObject))
							{
								resultsSoFar.add(containedEObject);
								ECoreHelper
										.getContainedObjectsWithOutInflatingProxies(
												containedEObject, resultsSoFar);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the list of 'Ecore containment' references that need to be traversed
	 * to obtain a complete closure of objects contained under root class.
	 * @param rootClass
	 * @return List (of EReferences) that indicates all containment references
	 *  that lead to objects of a certain type specified by the root class.
	 */
	public static List getContainmentReferencesForClosure(EClass rootClass)
	{
		// References appear in the order they were found, depth-first.
		ArrayList allContainments = new ArrayList();
		ECoreHelper.getContainmentReferencesForClosure(rootClass,
				allContainments);
		return allContainments;
	}

	/**
	 * Returns the list of 'Ecore containment' references that need to be traversed
	 * to obtain a complete closure of objects contained under root class.
	 * @param rootClass
	 * @param resultsSoFar
	 */
	private static void getContainmentReferencesForClosure(EClass rootClass,
			List resultsSoFar)
	{
		List subTypes = getAllSubTypes(rootClass);
		subTypes.add(rootClass); // Add root class.
		Iterator itClass = subTypes.iterator();

		while (itClass.hasNext())
		{
			EClass eClass = (EClass) itClass.next();
			List allContainments = eClass.getEAllContainments();
			Iterator itReference = allContainments.iterator();

			while (itReference.hasNext())
			{
				Object containment = itReference.next();
				if ((containment != null) && (containment instanceof EReference))
				{
					// Each reference is recorded before its target type is explored, so a type
					// that contains itself does not recurse forever.
					if (!resultsSoFar.contains(containment))
					{
						resultsSoFar.add(containment);
						EReference eReference = (EReference) containment;
						getContainmentReferencesForClosure(eReference
								.getEReferenceType(), resultsSoFar);
					}
				}
			}
		}
	}

	/**
	 * Null if the package is not registered or has no classifier of that name. A name that denotes
	 * a data type throws ClassCastException on the cast.
	 */
	public static EClass getEClassByName(String packageNsUri, String className)
	{
		// Get the package
		EPackage pkg = getEPackage(packageNsUri);
		if (pkg == null)
		{
			return null;
		}
		return (EClass) pkg.getEClassifier(className);
	}

	/**
	 * @param fullClassName The name of the form namespace::ClassName
	 * @return EClass for the name or null if the class was not found
	 */
	public static EClass getEClassByName(String fullClassName)
	{
		// Example: "pkg:Job" splits into "pkg" and "Job", the inverse of getFullClassName("pkg",
		// "Job").
		String pkgNsUri = getPackageNsUri(fullClassName);
		String className = getClassName(fullClassName);

		if ((pkgNsUri != null) && (className != null))
		{
			return getEClassByName(pkgNsUri, className);
		}
		return null;
	}

	/**
	 * @param nsUri
	 * @return EPackage
	 */
	public static EPackage getEPackage(String nsUri)
	{
		// Looks up the global EMF package registry and returns null for an unregistered URI.
		return EPackage.Registry.INSTANCE.getEPackage(nsUri);
	}

	/**
	 * @param nsUri
	 * @param className
	 * @return Fully qualified class name
	 */
	public static String getFullClassName(String nsUri, String className)
	{
		return nsUri + ':' + className;
	}

	/**
	 * Attempts to get the full name of a feature (which is unique within a class)
	 * @param feature
	 * @return ContainingClassName.FeatureName
	 */
	public static String getFullFeatureName(EStructuralFeature feature)
	{
		// Example: feature name in class Stage gives "Stage.name". A feature with no containing
		// class gives just "name".
		StringBuffer sbuf = new StringBuffer();

		EClass clz = feature.getEContainingClass();
		if (clz != null)
		{
			sbuf.append(clz.getName());
			sbuf.append('.');
		}
		sbuf.append(feature.getName());

		return sbuf.toString();
	}

	/**
	 * Extracts the namespace URI portion of a fully qualified class name
	 * 
	 * @param fullClassName The name of the form namespace::ClassName
	 * @return The URI or null if the pattern was not found
	 */
	public static String getPackageNsUri(String fullClassName)
	{
		int idx = fullClassName.lastIndexOf(':');

		return (idx == -1) ? null : fullClassName.substring(0, idx);
	}

	/**
	 * Get paths for a relationship between two objects. If more than one path
	 * is possible the List will return them each List of objects forming the
	 * objects required for the path where the List looks as follows: <br/>
	 * [ContainingClass, ContainingClass.ReferenceToNextObject, NextObjectType];
	 * [ (NextObjectClass, NextObjectClass.ReferenceToNextObject, NextObjectType] ); <br/>
	 * [...]
	 * 
	 * But basically these are classes linked together in a chain from some class
	 * to an End object. Containers may not be picked up (effectively bidirectional)
	 * paths. 
	 * 
	 * @param fromClass
	 * @param toClass
	 * @param ignore
	 * @return List (of List of EObjects starting from the From class with a from Object 
	 *         followed by links followed by the to Object)
	 */
	public static List getPaths(EClass fromClass, EClass toClass,
			HashSet ignore)
	{
		// A new cache on every public call, so results are never shared between calls.
		return getPaths(fromClass, toClass, ignore, 0, new Hashtable());
	}

	/**
	 * Get paths for a relationship between two objects. If more than one path
	 * is possible the List will return them each List of objects forming the
	 * objects required for the path where the List looks as follows: <br/>
	 * [ContainingClass, ContainingClass.ReferenceToNextObject, NextObjectType];
	 * [ (NextObjectClass, NextObjectClass.ReferenceToNextObject, NextObjectType] ); <br/>
	 * [...]
	 * 
	 * But basically these are classes linked together in a chain from some class
	 * to an End object. Containers may not be picked up (effectively bidirectional)
	 * paths. 
	 * 
	 * @param fromClass
	 * @param toClass
	 * @param ignore This contains references that are to be ignored. Note
	 *        that this does *not* include classes that want to be ignored
	 *        as there is a possibility that the ecore model might allow creation
	 *        of graphs with loops. For example ColumnContainer and Column.
	 * @param level Used to restrict overflows as well as for debug messages
	 * @param cache Cache used to avoid multiple lookups for the same path
	 * @return List (of List of EObjects starting from the From class with a from Object 
	 *         followed by links followed by the to Object)
	 */
	private static List getPaths(EClass fromClass, EClass toClass,
			HashSet ignore, int level, Hashtable cache)
	{
        Logger logger = Logger.getLogger(ECoreHelper.class);
	    // Keyed on package namespace URI and class name, so classes with the same name in
	    // different packages have separate entries.
	    String cacheKey = getFullClassName(fromClass.getEPackage().getNsURI(), fromClass.getName())
	            +"->"+getFullClassName(toClass.getEPackage().getNsURI(), toClass.getName());
	    if (cache.containsKey(cacheKey)) {
            logger.debug("L="+level+"  Cache hit, returning. For "+cacheKey);
	        return (List)cache.get(cacheKey);
	    }

	    List results = new ArrayList();
		// End recursion if nesting reaches 20 levels.
		if (level >= 20)
		{
			// Returned before caching, so a cut-off search is not stored under this key.
			return results;
		}

		// Supertypes on the from side bring in inherited references. On the to side, a reference
		// typed to any supertype of toClass counts as reaching it.
		List fromClasses = new ArrayList();
		fromClasses.addAll(fromClass.getEAllSuperTypes());
		fromClasses.add(fromClass);

		List toClasses = new ArrayList();
		toClasses.addAll(toClass.getEAllSuperTypes());
		toClasses.add(toClass);
		
		Iterator itFromClass = fromClasses.iterator();

		while (itFromClass.hasNext())
		{
			EClass eClass = (EClass) itFromClass.next();
			// getEReferences holds only the references declared on this class. Inherited ones are
			// picked up as the supertypes are iterated.
			List allReferences = eClass.getEReferences();
			Iterator itReference = allReferences.iterator();

			while (itReference.hasNext())
			{
				Object reference = itReference.next();
				if ((reference == null) || !(reference instanceof EReference))
				{
					continue;
				}
				EReference eReference = (EReference) reference;
				if (ignore.contains(eReference))
				{
				    logger.debug("L="+level+"  Ignoring reference "+eReference.getName());
				    continue;
				}
				if (toClasses.contains(eReference.getEReferenceType()))
				{
				    logger.debug("L="+level+"  Adding result for "+eReference.getName()+
				            " leading to "+toClass.getName()+
				            " ("+eReference.getEContainingClass().getName()+")");
					// The last element is always toClass, not the reference's declared type.
					results.add(Arrays.asList(new Object[]{
			                eReference.getEContainingClass(),
					        eReference,
					        toClass}));
				}
				else
				{
				    // Check for loops.
				    if (fromClasses.contains(eReference.getEReferenceType()))
				    {
	                    logger.debug("L="+level+"  Not recursing into "+eReference.getName()+
	                            " as target type is same as from type "+
	                            "("+eReference.getEReferenceType().getName()+")");
				        continue;
				    }
				    logger.debug("L="+level+"  Recursing into "+eReference.getName()+
				            " starting from "+eReference.getEReferenceType().getName());
					// The cache is shared with the recursion, so a type reached along several
					// branches is expanded once.
					List subResults = getPaths(eReference.getEReferenceType(),
								toClass,
							ignore, level+1, cache);
					Iterator itSubResults = subResults.iterator();
					while (itSubResults.hasNext())
					{
					    boolean ignoreSubResult = false; // loop checker
					    List subResult = (List) itSubResults.next();
						// Skip sub-paths that lead back to the from type or
						// through the opposite of this reference.
						for (int n = subResult.size() -1; n >= 0; n--)
						{
						    if (fromClasses.contains(subResult.get(n)))
						    {
						        // This means that we are looping. Back to the same
						        // type.
						        ignoreSubResult = true;
						        break;
						    }
						    else if (eReference.getEOpposite() != null
						    		&& eReference.getEOpposite().equals(subResult.get(n)))
				            {
						        // This means that we are looping.
				                ignoreSubResult = true;
				                break;
				            }
						}
						// Ignore containment hierarchies of the above form as they 
						// result in bidirectional paths.
						if (!ignoreSubResult)
						{
							// Containment followed by a container reference.
							if ((eReference.isContainment()
								  && subResult.get(1) instanceof EReference
								  && ((EReference)subResult.get(1)).isContainer()))
							{
								// Ignore for now.
								ignoreSubResult = true;
								continue;
							}
						}
						if (!ignoreSubResult)
						{
							// The path starts at fromClass even when a supertype declared the
							// reference. Example: [From, ref, Mid, ref2, To].
							List pathSoFar = new ArrayList();
							pathSoFar.addAll(Arrays.asList(new Object[]{fromClass, eReference}));
							pathSoFar.addAll(subResult);
							results.add(pathSoFar);
						}
					}
				}
			}
		}
		cache.put(cacheKey, results);
		return results;
	}
	
}

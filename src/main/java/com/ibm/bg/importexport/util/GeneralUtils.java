package com.ibm.bg.importexport.util;

import ASCLModel.ASCLModelPackage;
import ASCLModel.MainObject;

import GlossaryExtensions.BusinessCategory;
import GlossaryExtensions.GlossaryExtensionsPackage;
import GlossaryExtensions.SynonymSet;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.exception.XMetaException;
import com.ibm.bg.importexport.common.Constants;
import com.ibm.bg.importexport.common.GlossaryModelConstants;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * General utility methods.
 */
public class GeneralUtils
{
	/** IBM Copyright notice */
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006" +
		"  All Rights Reserved.";

	/** Used to sort Strings by text in case insesitive alphabetic order */
	public static Comparator<String> caseInsensitiveStringComparator = new Comparator<String>()
	{
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		@Override
		public int compare(String string1, String string2)
		{
			return StringUtil.compareIgnoreCase(string1, string2);
		}
	};
	
	public static Comparator<String> caseSensitiveStringComparator = new Comparator<String>()
	{
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(String string1, String string2)
		{
			return StringUtil.compareRespectCase(string1, string2);
		}
	};
	public static Comparator<EObject> ridComparator = new Comparator<EObject>()
	{
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(EObject object1, EObject object2)
		{
			// Objects are ordered by RID text alone, so two different instances with the same RID
			// compare as equal.
			String rid1 = XMetaUtils.getRid(object1);
			String rid2 = XMetaUtils.getRid(object2);
			return StringUtil.compareRespectCase(rid1, rid2);
		}
	};

	/**
	 * Compares two EObjects by class. The return value is:
	 * <ul>
	 * <li>zero - if both objects have the same class
	 * <li>negative number - if Object 1's class name comes before Object 2's
	 * class name in case sensitive alphabetic order,
	 * <li>positive number - if Object 1's class name comes after Object 2's
	 * class name in case sensitive alphabetic order
	 * </ul>
	 */
	public static Comparator<EObject> eObjectClassComparator = new Comparator<EObject>()
	{
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(EObject eObj1, EObject eObj2)
		{
			// Objects of the same EClass compare as zero, so a sorted set keyed by this comparator
			// keeps one object per class.
			return eClassComparator.compare(eObj1.eClass(), eObj2.eClass());
		}
	};
	
	/**
	 * Compares two EClasses alphabetically. The return value is:
	 * <ul>
	 * <li>zero - if both objects have the same name and package
	 * <li>negative number - if Class 1's name comes before Class 2's
	 * name in case sensitive alphabetic order,
	 * <li>positive number - if Class 1's name comes after Class 2's
	 * name in case sensitive alphabetic order
	 * </ul>
	 */
	public static Comparator<EClass> eClassComparator = new Comparator<EClass>()
	{
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare(EClass eClass1, EClass eClass2)
		{
			// Same package: compare by class name.
			if (eClass1.getEPackage().getNsURI().equals(eClass2.getEPackage().getNsURI()))
			{
				// Equal name and namespace URI give zero, so separately loaded EClass instances of
				// one class count as the same key.
				return eClass1.getName().compareTo(eClass2.getName());
			}
			else
			{
				// Namespace URI decides first, so every class of one package sorts before any
				// class of a package with a later URI.
				return eClass1.getEPackage().getNsURI().compareTo(eClass2.getEPackage().getNsURI());
			}
		}
	};

    /**
     * Compares two MainObjects and sorts by name
     * The returned value is:
     * - zero: if both objects have the same name
     * - negative: if 1st object's name comes before 2nd object's name
     *             in case sensitive alphabetical order
     * - positive: if 1st object's name comes after 2nd object's name
     *             in case sensitive alphabetical order 
     */
    static public Comparator<EObject> mainObjectNameComparator = new Comparator<EObject>()
    {
        /**
         * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
         */
        public int compare(EObject eObj1, EObject eObj2)
        {
            // These checks run only when assertions are enabled; otherwise any EObject reaches the
            // name lookup.
            assertSubTypeOfMainObject(eObj1);
            assertSubTypeOfMainObject(eObj2);
            EStructuralFeature nameFeature = ASCLModelPackage.eINSTANCE.getMainObject_Name();
            String name1 = (String)eObj1.eGet(nameFeature);
            String name2 = (String)eObj2.eGet(nameFeature);
            return StringUtil.compareRespectCase(name1, name2);
        }
        
        private void assertSubTypeOfMainObject(EObject object)
        {
            // EMF's all-supertypes list excludes the class itself, so an object whose class is
            // exactly MainObject fails this check.
            List<EClass> superTypes = object.eClass().getEAllSuperTypes();
            assert (!CollectionUtil.isEmpty(superTypes)) : "Object not subtype of MainObject";
            boolean isSubTypeOfMainObject = false;
            EClass eClass;
            for (int i = 0; i < superTypes.size(); i++)
            {
                eClass = superTypes.get(i);
                // Matches the supertype by simple name only; the package is not compared.
                if (GlossaryModelConstants.MAIN_OBJECT.equals(eClass.getName()))
                {
                    isSubTypeOfMainObject = true;
                    break;
                }
            }
            assert(isSubTypeOfMainObject) : "Object not subtype of MainObject";
        }
    };
    
    public static final ElementPresenter<MainObject> fMainObjNamePresenter = new ElementPresenter<MainObject>()
	{
		public String present(MainObject obj)
		{
			return obj.getName();
		}
	};
	/**
	 * Presenter that uses the RID of EObjects, not the default toString() results
	 */
	public static final ElementPresenter<EObject> fEObjectRidPresenter = new ElementPresenter<EObject>()
	{
		/**
		 * @see com.evdalio.util.collections.ElementPresenter#present(java.lang.Object)
		 */
		public String present(EObject obj)
		{
			return XMetaUtils.getRid(obj);
		}
	};
	/**
	 * Prints detailed information about SynonymSet
	 */
	public static final ElementPresenter<SynonymSet> fSynonymGroupPresenter = new ElementPresenter<SynonymSet>()
   {
       public String present(SynonymSet synonym)
       {
        	List terms = synonym.getHas_BusinessTerm(); 
            StringBuffer buffer = new StringBuffer();
            buffer.append("SynonymGroup ");
            buffer.append("RID=" + XMetaUtils.getRid(synonym) );
            buffer.append(" ");
            // The term names are printed first, followed by the raw list's own toString.
            buffer.append(CollectionUtil.asString( terms,fMainObjNamePresenter));
            buffer.append(" ");
            buffer.append(terms);
            buffer.append(" ");
            buffer.append(" preferred=");
            // With no preferred term, the text ends with an empty "preferred=".
            if (synonym.getHasPreferred_BusinessTerm() != null)
            {
                buffer.append(synonym.getHasPreferred_BusinessTerm().getName());
            }
            return buffer.toString();
       }
   };
    /**
     * Prints detailed information about an EObject
     */
    public static final ElementPresenter<EObject> fEObjectDetailPresenter = new ElementPresenter<EObject>()
	{
        public String present(EObject eObject)
		{
            StringBuffer buffer = new StringBuffer(512);
            buffer.append("\nPrinting details of the following ");
            buffer.append(eObject.eClass().getName());
            buffer.append(":\n");
            buffer.append("RefID = ");
            buffer.append(eObject);
            buffer.append("\n");
            buffer.append("RID = ");
            buffer.append(XMetaUtils.getRid(eObject));
            buffer.append("\n");
            Iterator<EStructuralFeature> iter = eObject.eClass().getEAllStructuralFeatures().iterator();
            while (iter.hasNext())
			{
                EStructuralFeature feature = iter.next();
                Object result = eObject.eGet(feature);
                // Only single-valued (upper bound 1) and unbounded (-1) features are printed;
                // features with any other upper bound are skipped.
                if (feature.getUpperBound() == 1)
                {
                    // The extra lock id line assumes this feature's value is a BusinessCategory;
                    // any other type throws ClassCastException.
                    if (result != null && feature.getName().equals("of_BusinessCategory"))
                    {
                        buffer.append(feature.getName() + " lock_id = " + ((BusinessCategory)result).get_xmeta_optimistic_lock_id() + "\n");
                    }
                    buffer.append(feature.getName() + " = " + result + "\n");
                    continue;
                }
                if (feature.getUpperBound() == -1)
                {
                    buffer.append(feature.getName() + " = " + result + "\n");
                    continue;
                }
            }
            return buffer.toString();
        }
    };
    
    /**
     * Maps mainobject to its name
     */
	public static final ElementMapper<MainObject, String> fMainObjectToNameMapper =
        new ElementMapper<MainObject, String>()
    {
		/**
		 * @see com.evdalio.util.collections.ElementMapper#map(java.lang.Object)
		 */
		public String map(MainObject obj)
		{
			return obj.getName();
		}			
    };
	
	/**
	 * Filters for Categories in the imported file.
	 */
	public static final Filter<String> fCategoryRidFilter = new Filter<String>()
	{
		/**
		 * @see com.evdalio.util.Filter#accepts(java.lang.Object)
		 */
		public boolean accepts(String str)
		{
			// A null string throws NullPointerException here.
			return str.startsWith(Constants.CATEGORY_RID_PREFIX);
		}
	};

	/**
	 * Filters for Terms in the imported file.
	 */
	public static final Filter<String> fTermRidFilter = new Filter<String>()
	{
		/**
		 * @see com.evdalio.util.Filter#accepts(java.lang.Object)
		 */
		public boolean accepts(String str)
		{
			return str.startsWith(Constants.TERM_RID_PREFIX);
		}
	};

	public static boolean isCategoryRid(String rid)
	{
		// Uses the same prefix as fCategoryRidFilter, so both classify a RID the same way.
		return rid.startsWith(Constants.CATEGORY_RID_PREFIX);
	}

	public static boolean isTermRid(String rid)
	{
		// Uses the same prefix as fTermRidFilter.
		return rid.startsWith(Constants.TERM_RID_PREFIX);
	}

	public static boolean isEmpty(Object[] array)
	{
		// Null and zero-length arrays both count as empty; somethingIn is the exact negation.
		return array == null || array.length == 0;
	}

	public static boolean somethingIn(Object[] array)
	{
		return array != null && array.length > 0;
	}	

	/**
	 * Returns the resource corresponding to the passed in key.
	 * 
	 * @param bundle
	 *            the bundle to obtain the resource from
	 * @param key
	 *            the key for the resource
	 * @return the message corresponding to the passed in key
	 */
	public static String getMessage(ResourceBundle bundle, String key)
	{
		// ResourceBundle.getString throws MissingResourceException when the key is absent.
		return bundle.getString(key);
	}

	/**
	 * Returns the resource corresponding to the passed in key.
	 * 
	 * @param key
	 *            the key for the resource
	 * @return the message corresponding to the passed in key
	 */
	public static String getMessage(String key)
	{
		// The bundle is looked up for the default locale; ResourceBundle caches loaded bundles, so
		// repeated calls do not reread the file.
		ResourceBundle bundle = ResourceBundle.getBundle("com/ibm/bg/importexport/resources/ImportExportResources");
		return bundle.getString(key);
	}
	
    /**
     * Returns the resource corresponding to the passed in key.
     * 
     * @param key the key for the resource
     * @param params the Strings used to format the message
     * @return the formatted message corresponding to the passed in key
     */
    public static String getMessage(String key, String[] params)
    {
        ResourceBundle bundle = ResourceBundle.getBundle("com/ibm/bg/importexport/resources/ImportExportResources");
        String message = bundle.getString(key);
        // Placeholders are indexed, e.g. "Loaded {0} of {1}" with {"3", "5"} gives "Loaded 3 of
        // 5"; a single quote in the message starts a quoted section.
        return MessageFormat.format(message, params);
    }

	/**
	 * Takes an Object[] and wraps it in an EList, which is returned.
	 * 
	 * @param objects
	 *            an Object[] (A Java array of objects)
	 * @return EList
	 */
	public static EList asEList(Object[] objects)
	{
		return new BasicEList(Arrays.asList(objects));
	}
	
	/**
	 * Takes an Object and wraps it in an EList, which is returned.
	 * 
	 * @param object
	 *            an Object
	 * @return EList
	 */
	public static EList asEList(Object object)
	{
		// Always a one-element list, even when the object is null.
		return new BasicEList(Collections.singletonList(object));
	}

	/**
	 * Returns the formatted message corresponding to the passed in key. Please
	 * use the following signature
	 * getFormattedMessage(ResourceBundle bundle, String msgKey, String[] args)
	 * and getResourceBundle.
	 * 
	 * @param msg
	 *            message to be formatted
	 * @param args
	 *            the Strings used to format the message
	 * @return formatted message for the passed in Strings
	 */
	public static String formatMessage(String msg, String[] args)
	{
		assert (null != msg);
		// The assertion only fires with assertions enabled; a null message otherwise fails inside
		// MessageFormat.
		return MessageFormat.format(msg, args);
	}

	/**
	 * Returns the formatted message corresponding to the passed in key.
	 * 
	 * @param bundle
	 *            the bundle to obtain the resource from
	 * @param msgKey
	 *            the key for the resource
	 * @param args
	 *            the Strings used to format the message
	 * @return the formatted message corresponding to the passed in key
	 */
	public static String getFormattedMessage(ResourceBundle bundle, String msgKey, String[] args)
	{
		assert (null != msgKey);
		String msg = getMessage(bundle, msgKey);
		return MessageFormat.format(msg, args);
	}

    /**
     * Modifies the report results by keeping the first column (RID) only.
     * 
     * @param results
     *            the report results
     * @return the modified report results.
     */
    public static List<String> getReportRids(List<Object[]> results)
    {
        List<String> rids = CollectionUtil.mapElements(results, new ElementMapper<Object[], String>()
        {
            public String map(Object[] objArr)
            {
                // Every row must have at least one element, and the first must be a String, or
                // this throws.
                return (String)objArr[0];
            }
        });
        return rids;
    }

    public static List<? extends EObject> getEClassInstances(
            Collection<? extends EObject> eObjects, EClass eClass)
    {
    	
        Filter<? extends EObject> eClassFilter = getEClassFilter(eClass);
        // Only objects whose class equals eClass exactly are returned; instances of its subclasses
        // are left out.
        return CollectionUtil.getAllMatching(eObjects.iterator(), eClassFilter);
    }
    
	public static Filter<? extends EObject> getEClassFilter(final EClass eClass)
	{
		Filter<? extends EObject> eClassFilter = new Filter<EObject>()
        {
            public boolean accepts(EObject o)
            {
            	// Uses equals on the EClass, not the name-and-namespace comparison used by
            	// eClassComparator.
            	return eClass.equals(o.eClass());
            }
        };
		return eClassFilter;
	}

    /**
     * 
     * @param eObjects The container list
     * @param rids the rids of interest
     * @return List<? extends EObject>
     */
    public static List<? extends EObject> getEObjectsByRids(
            Collection<? extends EObject> eObjects, Collection<String> rids)
    {
        final List<EObject> matching = new ArrayList<EObject>();
        String rid;
        Iterator<? extends EObject> iter = eObjects.iterator();
        while (iter.hasNext())
        {
            EObject eObject = iter.next();
            // An object already collected is skipped, so duplicates in the input appear once and
            // first-occurrence order is kept; contains on the list makes this quadratic in the
            // result size.
            if (!matching.contains(eObject))
            {
	            rid =  XMetaUtils.getRid(eObject);
	            if (rids.contains(rid))
	            {
	                matching.add(eObject);
	            }
	        }
        }
        return matching;

    }

    /**
     * Scans the collection of EObjects and returns the first one having a rid 
     * matching the parameter.  Null is returned if no match is found.
     * 
     * @param eObjects the collection of EObjects to query
     * @param rid the rid to match
     * @return EObject
     */
    public static EObject getEObjectByRid(Collection<EObject> eObjects, final String rid)
    {
        EObject object = CollectionUtil.getFirstMatching(eObjects.iterator(), 
                new Filter<EObject>()
                {
                    public boolean accepts(EObject obj)
                    {
                        // A null rid matches nothing, so the method then returns null.
                        return (rid != null && rid.equals(XMetaUtils.getRid(obj)));
                    }
                });
        return object;
    }
    /**
     * If the value passed is null, the returned value is the default one.
     * 
     * @param value the value that will be returned if it's not null
     * @param defaultValue the default value that will be used if value is null
     * @return boolean
     */
    public static boolean getBooleanValue(Boolean value, boolean defaultValue)
    {
    	boolean booleanValue;
    	if(value == null)
		{
    		booleanValue = defaultValue;
		}
    	else
		{
    		booleanValue = value.booleanValue();
		}
		return booleanValue; 
    }

	/**
	 * Checks if the specified class is one of the super types of the EObject's class.
	 * 
	 * @param eObject the EObject to check
	 * @param eClass the class to check against
	 * @return whether the EObject is a sub type of the passed class
	 */
	public static boolean isSubType(EObject eObject, final EClass eClass)
	{
		// The class's own type is not among its all-supertypes, so an object whose class is
		// exactly eClass gives false.
		List superTypes = eObject.eClass().getEAllSuperTypes();
		EClass matchingClass =
			(EClass) CollectionUtil.getFirstMatching(superTypes.iterator(), new Filter()
			{

				public boolean accepts(Object o)
				{
					// Classes match by namespace URI and name, not by instance identity.
					return eClassComparator.compare((EClass) o, eClass) == 0;
				}
			});
		return matchingClass != null;

	}

	/**
	 * This method will return only characters that are printable. Eliminate all
	 * control characters, except tab, LineFeed (LF = \n), Carriage return (CR =
	 * \r) Eliminate UnicodeByteOrder mark (= \uFeff = empty char, marked as \0
	 * in the eclipse console, but not shown when using printable character
	 * output stream)
	 * 
	 * @param str String
	 * @return The same String without the non printable chars.
	 */
	public static String getPrintableCharsOnly(String str)
	{
		if(str == null)
		{
			return null;
		}

		StringBuffer buffer = new StringBuffer(str.length());

		char[] data = str.toCharArray();
		for(int i = 0;i < data.length;i++)
		{
			int charVal = data[i];
			if(charVal == 9 ||/* TAB */
			charVal == 10 ||/* LF */
			charVal == 13 ||/* CR */
			(charVal >= 32 && charVal != 65279 /* unicode byte order mark */))
			{
				buffer.append(data[i]);
			}
		}
		return buffer.toString();
	}

    
	/**
	 * Takes in a batch of rids and filters them, returning only the rids with
     * EClasses of the specified instance.  Possible returned values include
     * null if there was an error fetching EClasses from the client and empty
     * Lists if no rids match the filter EClass.
     * 
	 * @param rids
     * @param eClass
	 * @param sandboxClient
     * @return List<String>
	 */
	public static List<String> getEClassRids(Collection<String> rids, EClass eClass, ISandboxClient sandboxClient)
    {
        // Stays null both when the client throws and when it returns no class info; an empty list
        // means info was found but no RID matched.
        List<String> eClassRids = null;
        try
        {
            Map<String, EClass> classInfoMap = sandboxClient.getClassInfoByRid(rids);
            if (!CollectionUtil.isEmpty(classInfoMap))
            {
                eClassRids = new ArrayList<String>();
                Iterator<Map.Entry<String, EClass>> iterator = classInfoMap.entrySet().iterator();
                while(iterator.hasNext())
                {
                    Map.Entry<String, EClass> entry = iterator.next();
                	// Only RIDs of exactly this class match by namespace and name; RIDs of
                	// subclasses are excluded.
                	if (eClassComparator.compare(eClass, entry.getValue()) == 0)
                    {
                	    eClassRids.add(entry.getKey());
                    }
                }
            }
        }
        catch (XMetaException e)
        {
            Logger logger = ULog.getLogger(GeneralUtils.class);
            logger.error("Getting ClassInfo by RID failed", e);
        }
        return eClassRids;
    }
    
    /**
     * Get rids by EClass
     * 
     * Queries sandbox client for Eclass of rids and returns ridsByClass
     * 
     * @param rids Collection of rid (String)
     * @param sandboxClient
     * @return Map containing a list of RIDs for a EClass key
     */
    public static Map<EClass, List<String>> getRidsByEClass(Collection<String> rids, ISandboxClient sandboxClient)
    {
        // Sorted by eClassComparator, so keys iterate by namespace URI, then class name, and equal
        // classes from separate lookups share one list.
        Map<EClass, List<String>> ridsByClass = new TreeMap<EClass, List<String>>(eClassComparator);
        try
        {
            Map<String, EClass> classInfoMap = sandboxClient.getClassInfoByRid(rids);
            if (!CollectionUtil.isEmpty(classInfoMap))
            {
                EClass tmpClass;
                String tmpRid;
                Iterator<Map.Entry<String, EClass>> iterator = classInfoMap.entrySet().iterator();
                while (iterator.hasNext())
                {
                    Map.Entry<String, EClass> entry = iterator.next();
                    tmpClass = entry.getValue();
                    tmpRid = entry.getKey();
                    // A new list is stored only the first time a class is seen; later RIDs of that
                    // class are appended to the stored list.
                    boolean newEntry = !ridsByClass.containsKey(tmpClass);
                    List<String> tmpRids = newEntry ? new ArrayList<String>() : ridsByClass.get(tmpClass);
                    tmpRids.add(tmpRid);
                    if (newEntry) 
                    {
                        ridsByClass.put(tmpClass, tmpRids);
                    }
                }
            }
        }
        catch (XMetaException e)
        {
            Logger logger = ULog.getLogger(GeneralUtils.class);
            logger.error("getRidsByEClass: Getting ClassInfo by RID failed", e);
        }
        
        // Unlike getEClassRids, failure or no class info yields an empty map rather than null.
        return ridsByClass;
    }
    
    public static int getEAttributeMaxLength(EAttribute attribute)
    {

        // text objects always allow any length
        if ("XMetaText".equals(attribute.getEAttributeType().getName()))
        {
            // -1 means no length limit.
            return -1;
        }
        String lenStr = getXMetaAnnotationValue(attribute, "XMeta", "length");
        if (StringUtil.isEmpty(lenStr))
        {
            // A missing or empty length annotation defaults to 255.
            return 255;
        }
        int len = 0;
        try
        {
            len = Integer.parseInt(lenStr);
        }
        catch (NumberFormatException e)
        {
            // An unparseable length fails the assertion when assertions are on; otherwise 255 is
            // used.
            assert false:"Cannot parse length annotation: "+lenStr;
            len = 255;
        }
        return len;
    }
    
    public static String getXMetaAnnotationValue(EObject element, String source, String name)
	{
		String result = null;
		// Non-model elements, a missing annotation source or a missing detail key all give null.
		if (element instanceof EModelElement)
		{
			EAnnotation annotation = ((EModelElement)element).getEAnnotation(source);
			EMap details = annotation != null ? annotation.getDetails() : null;
			result = details != null ? (String)details.get(name) : null;

		}
		return result;
	}
    
    
    /**
     * Returns the given objects together with all objects contained in the
     * BusinessCategory elements among them.
     * 
     * @param eObjects List
     * @return Collection of EObject
     */
    public static Collection<EObject> getWithAllContainments(List<EObject> eObjects)
    {
        // The HashSet drops duplicates, and the returned collection has no defined order.
        HashSet<EObject> extracted = new HashSet<EObject>(eObjects);
        EObject eObject;
        EClass eClass;
        for (int i = 0; i < eObjects.size(); i++)
        {
            eObject = eObjects.get(i);
            eClass = eObject.eClass();
            // Only objects whose class is exactly BusinessCategory are expanded; subclasses of it
            // are not.
            if (GlossaryExtensionsPackage.eINSTANCE.getBusinessCategory().equals(eClass))
            {
                extracted.addAll(ECoreUtils.getAllContainedObjects(eObject));
            }
        }
        return extracted;
    }
    
	/**
	 * Scans the input for non utf-8 characters. If one is found, the input is
	 * decoded with the platform default charset and re-encoded as utf-8.
	 * Otherwise, an equal utf-8 byte array is returned.
	 * 
	 * @param csvBytes the input byte array.
	 * @return the byte array with utf-8 valid characters
	 * @throws UnsupportedEncodingException - utf-8 is not supported.
	 */
	public static byte[] convertToUTF8(byte [] csvBytes) throws UnsupportedEncodingException
	{
		byte [] utf8Bytes = null;

		// First, check if the file encoding could be incorrect (non utf-8)
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
		ByteBuffer in = ByteBuffer.wrap(csvBytes);
		// UTF-8 never decodes to more UTF-16 chars than it has bytes, so this buffer cannot
		// overflow.
		CharBuffer out = CharBuffer.allocate(csvBytes.length);

		// endOfInput is true, so a multi-byte sequence cut off at the end counts as malformed.
		CoderResult result = decoder.decode(in, out, true);
		// Any decoding error makes the whole input be reread with the platform default charset,
		// e.g. a lone 0xE9 byte followed by ASCII is malformed UTF-8.
		boolean errorResult = result.isError() || result.isMalformed() || result.isUnmappable();
		// For valid input, the decode and re-encode round trip yields bytes equal to the input,
		// including any byte order mark.
		String utf8 = errorResult ? new String(csvBytes) : new String(csvBytes, "UTF-8");
		utf8Bytes = utf8.getBytes("UTF-8");
		return utf8Bytes;
	}

	/**
	 * Auxiliary method that encapsulates the getBundle method.
	 * @return ResourceBundle
	 */
	public static ResourceBundle getResourceBundle()
	{
		// The same bundle name as getMessage, so keys resolve identically.
		return ResourceBundle.getBundle("com/ibm/bg/importexport/resources/ImportExportResources");
	}
    
}

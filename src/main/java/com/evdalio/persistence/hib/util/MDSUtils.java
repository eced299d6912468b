/*
 * Helpers over the XMeta EMF repository model: reading object IDs, annotation values, attributes,
 * audit timestamps and references from EObjects, releasing queries, and turning stored values into
 * the Java type a caller expects. Conversion runs through convertIfNeeded, which looks up a
 * per-type ElementMapper registered once in the static initializer at the end of the class. The
 * String mapper also reads a per-thread flag set through setReducingSingleQuotePairsTL, so that
 * flag must be set on the converting thread beforehand. Values read from EObjects pass through
 * makeValueSerializable, so EMF enum literals come out as their names rather than Enumerator
 * objects.
 */
package com.evdalio.persistence.hib.util;

import com.ascential.xmeta.client.repository.query.IQuery;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.emf.util.ECoreUtils;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class MDSUtils  {

	
	/**
	 * Keyed by both the wrapper and the primitive Class of each type, so Integer.class and
	 * int.class find the same mapper; filled only by the static initializer and only read
	 * afterwards, by convertIfNeeded.
	 */
	private static final Map TYPE_JAVA_CLASS_TO_CONVERTER_MAP = new HashMap(32);

	

	public static final String ECORE_SUFFIX = ".ecore"; 
	

	/**
	 * Holds a Boolean per thread; a thread that never called setReducingSingleQuotePairsTL reads
	 * as false, so the String converter leaves doubled quotes alone there.
	 */
	private static ThreadLocal fReducingSingleQuotePairsTL = new ThreadLocal();

	
	/**
	 * At 3 characters this is below the 45-character minimum of isProbablyLegalRID, so that check
	 * always rejects it.
	 */
	private static final String DUMMY_RID = "aaa";


	public static final ElementMapper ENUM_NAME_GETTER = new ElementMapper() {
		public Object map(Object o) {
			Enumerator enumeration = (Enumerator) o;
			return enumeration.getName();
		}
	};

	
	
	/**
	 * Null always comes back as null, and a class with no registered mapper returns the value
	 * unchanged; for example convertIfNeeded(int.class, "42") yields Integer 42, while
	 * convertIfNeeded(Object.class, "42") returns the string itself.
	 */
	public static Object convertIfNeeded(
			Class expectedJavaClass,
			Object o)	{
		if (o == null)	return null;
		ElementMapper mapper =
			(ElementMapper) TYPE_JAVA_CLASS_TO_CONVERTER_MAP.get(expectedJavaClass);
		return (mapper == null)
			? o
			: mapper.map(o);
	}	

	
	/**
	 * Any exception from the ID lookup fails the assertion when assertions are enabled, and
	 * otherwise turns into a null result.
	 */
	public static String getRepositoryID(EObject object)	{
		try	{
			return ECoreUtils.getEObjectId(object);
		}	
		catch (Exception e)	{
			assert false : e;	
			return null;
		}
	}
	
	/**
	 * MDObject wrappers are resolved through their physical EObject and FlatBaseMDObject through
	 * its stored repository ID; any other type, null included, hits the assertion or returns the
	 * empty string, and an exception during lookup gives null.
	 */
	public static String getRepositoryID(BaseMDObject object)	{
		try	{
			if (object instanceof MDObject)	{
				MDObject mdo = (MDObject) object;
				return getRepositoryID(mdo.getPhysicalEObject());
			}
			if (object instanceof FlatBaseMDObject)	{
				FlatBaseMDObject flatMdo = (FlatBaseMDObject) object;
				return flatMdo.getRepositoryID().getRID();
			}
			assert false;
			return "";
		}	
		catch (Exception e)	{
			assert false;	
			return null;
		}
	}
	
	// Cheap plausibility check on length and character set only
	public static boolean isProbablyLegalRID(String rid)	
	{
		if (rid == null)	return false;
		
		// Length must be 45 to 72 inclusive; a 3-character value such as DUMMY_RID is rejected
		// here before any character is examined.
		final int len = rid.length();
		if (len < 45  ||  len > 72)	return false;
		
		// Each character must be a lowercase letter from 'a' to 'v', a digit, a dot or a hyphen;
		// an uppercase letter or any of 'w' to 'z' rejects the whole string.
		for (int i = 0; i < rid.length(); i++)	{
			char c = rid.charAt(i);
			if ((c < 'a'  ||  c > 'v')	&&
				(c < '0'  ||  c > '9')	&&
					c != '.'  &&  c != '-')	return false;
		}
		return true;
	}
	
	
	
	public static String getIdentifierAttributeAnnotation(EObject element)	{
		return getXMetaAnnotationValue(element, "identifierAttribute");
	}
	
	
	
	public static String getDescriptionAnnotation(EObject element)	{
		return getXMetaAnnotationValue(element, "description");
	}
		
	
	/**
	 * XMeta text types return -1 without looking at annotations; otherwise the "length" annotation
	 * is parsed, so "40" gives 40. A missing or empty annotation gives 255, and an unparseable one
	 * fails the assertion or, with assertions disabled, also gives 255.
	 */
	public static int getStringEAttrLength(EAttribute attr)	{
		if (InternalModelUtil.isXMetaText(attr.getEAttributeType()))	return -1;
		
		String lenStr = getXMetaAnnotationValue(attr, "length");
		if (StringUtil.isEmpty(lenStr))	return 255;
		
		int len = 0;
		try	{
			len = Integer.parseInt(lenStr);
		}	catch (NumberFormatException e)	{
			assert false : "Cannot parse length annotation: " + lenStr;
			return 255;
		}
		
		return len;
	}	

	
	public static String getXMetaAnnotationValue(
			EObject element,
			String name)	{
		return getAnnotationValue(
			element,
			"XMeta",
			name);
	}

	/**
	 * Returns null at whichever step finds nothing: element not an EModelElement (null included),
	 * no annotation with the given source, or no entry for name in its details; a found value is
	 * cast to String.
	 */
	public static String getAnnotationValue(
			EObject element,
			String source,
			String name)	{
		String result = null;
		if (element instanceof EModelElement)	{
			EAnnotation annotation =
				((EModelElement) element).getEAnnotation(source);
			EMap details = (annotation != null)
				? annotation.getDetails()
				: null;
			result = (details != null)
				? (String) details.get(name)
				: null;
		}	
		return result;
	}
	

	
	public static int getOptimisticLockID(EObject object)	{
		return ECoreUtils.getOptimisticLockId(object);
	}

	
	
	
	
	/**
	 * Only Enumerator values change, becoming their literal name; everything else, null included,
	 * is returned as is.
	 */
	public static Object makeValueSerializable(Object value)	{
		if (value instanceof Enumerator)	{
			return ((Enumerator) value).getName();
		}
		else	{
			return value;
		}
	}

	
	/**
	 * Rewrites the caller's array in place and returns a fixed-size list view backed by that same
	 * array, so later changes to either show in both; a null array yields the shared immutable
	 * empty list.
	 */
	public static List makeValuesSerializable(Object[] values)	{
		if (values != null)	{
			for (int i = 0; i < values.length; i++)	{
				if (values[i] instanceof Enumerator)	{
					values[i] = ((Enumerator) values[i]).getName();
				}
			}
		}
		else	{
			return Collections.EMPTY_LIST;
		}
		return Arrays.asList(values);
	}


	
	/**
	 * Returns null when either argument is null, when the class has no feature of that name, or
	 * when the feature is a reference rather than an attribute.
	 */
	public static Object getAttributeValue(
			EObject eobject,
			String name)	{
		Object result = null;
		if (eobject != null  &&  name != null)	{
			EStructuralFeature feature =
				eobject.eClass().getEStructuralFeature(name);
			if (feature instanceof EAttribute)	{
				result = getAttributeValue(eobject, (EAttribute) feature);
			}
		}
		return result;
	}

	
	/**
	 * Unlike the name-based overload this does no null checks, so eobject must be non-null.
	 */
	public static Object getAttributeValue(
			EObject eobject,
			EAttribute attribute)	{
		Object value = eobject.eGet(attribute);
		return makeValueSerializable(value);
	}	
	
	
	/**
	 * The four audit getters read internal _xmeta_ attributes by name and cast the result; each
	 * returns null when the object is null or its class lacks that attribute.
	 */
	public static Date getCreationTimestamp(EObject object)	{
		return (Date) getAttributeValue(
			object,
			"_xmeta_creation_timestamp");
	}
	
	public static Date getModificationTimestamp(EObject object)	{
		return (Date) getAttributeValue(
			object,
			"_xmeta_modification_timestamp");
	}	
		
	
	public static String getCreatedBy(EObject object)	{
		return (String) getAttributeValue(
			object,
			"_xmeta_created_by_user");
	}
	
	public static String getModifiedBy(EObject object)	{
		return (String) getAttributeValue(
			object,
			"_xmeta_modified_by_user");
	}

	
	/**
	 * Matches the _xmeta_ prefix shared by the audit attributes read above; a null attribute
	 * counts as not internal.
	 */
	public static boolean isInternalAttribute(EAttribute attribute)	{
		if (attribute != null)	{
			return (attribute.getName().startsWith("_xmeta_"));
		}
		else	{
			return false;
		}
	}	


	
	/**
	 * Returns whatever eGet gives for the feature, a single EObject or, for a many-valued
	 * reference, its list; null when either argument is null or no feature has that name.
	 */
	public static Object getRelationshipTarget(
			EObject eObject,
			String metaPropName)	{
		Object result = null;
		if (eObject != null  &&  metaPropName != null)	{
			EReference reference =
				(EReference)
				eObject.eClass().getEStructuralFeature(metaPropName);
			if (reference != null)	
				return eObject.eGet(reference);
		}
		return result;
	}	


	
	/**
	 * Resolves each target of the named reference to its repository ID in list order; a
	 * single-valued reference gives one entry, or an empty array when unset, while a null eObject
	 * or unknown name gives null. The first ID that cannot be read aborts the call with a
	 * ServiceException carrying the cause.
	 */
	public String[] getRelatedInstanceIDs(
			EObject eObject,
			String relationshipName)
				throws ServiceException {
		String[] result = null;
		if (eObject != null)	{
			EReference ref = (EReference)
				eObject.eClass().getEStructuralFeature(relationshipName);
	
			if (ref != null)	{
				if (ref.isMany())	{
					List etargets = (List) eObject.eGet(ref);
					final int count = etargets.size();
					result = new String[count];
					for (int i = 0; i < count; i++)	{
						try {
							result[i] = ECoreUtils.getEObjectId(
								(EObject) etargets.get(i));
						}
						catch (Exception e)	{
							throw new ServiceException(e.getMessage(), e);
						}
					}
				}	else	{
					EObject etarget =
						(EObject) eObject.eGet(ref);
					if (etarget != null)	{
						result = new String[1];
						try {
							result[0] = ECoreUtils.getEObjectId(etarget);
						}
						catch (Exception e)	{
							throw new ServiceException(e.getMessage(), e);
						}
					}
						else	{
						result = new String[0];
					}
				}
			}
		}
		return result;
	}
	

	/**
	 * A null argument is ignored; each of the three checked exceptions from release is printed and
	 * rethrown as the unqualified ServiceException, which is distinct from the xmeta
	 * ServiceException caught here.
	 */
	public static void safeClose(IQueryResult queryResult)
			throws ServiceException	{
		if (queryResult != null)	{
			try {
				queryResult.release();
			}	
				catch(com.ascential.xmeta.exception.ServiceException e)	{
				e.printStackTrace();
				throw new ServiceException(e.getChainedMessage(), e);
			}
			catch (DataAccessException e)	{
				e.printStackTrace();
				throw new ServiceException(e.getChainedMessage(), e);
			}	catch (InvalidUsageException e)	{
				e.printStackTrace();
				throw new ServiceException(e.getChainedMessage(), e);
			}
		}
	}

	
	public static void safeClose(IQuery query)
			throws ServiceException	{
		if (query != null)	{
			try {
				query.release();
			}	
				catch(com.ascential.xmeta.exception.ServiceException e)	{
					e.printStackTrace();
					throw new ServiceException(e.getChainedMessage(), e);
				} catch (DataAccessException e)	{
					e.printStackTrace();
					throw new ServiceException(e.getChainedMessage(), e);
				}	
			catch (InvalidUsageException e)	{
				e.printStackTrace();
				throw new ServiceException(e.getChainedMessage(), e);
			}
		}
	}
	
	
	/**
	 * Names without the .ecore suffix pass through unchanged; for a URI the last element from
	 * StringUtil.lastPathElements loses the six suffix characters, so "models/Customer.ecore"
	 * becomes "Customer". A null argument throws NullPointerException in isModelURI.
	 */
	public static String getModelNameFromURI(String nameOrURI)	{
		if (!isModelURI(nameOrURI))	return nameOrURI;
		
		String modelName =
			StringUtil.lastPathElements(nameOrURI, "/", 1);
		modelName = modelName.substring(
			0,
			modelName.length() - ECORE_SUFFIX.length());
		return modelName;
	}
	
	
	public static boolean isModelURI(String modelNameOrURI)	{
		return modelNameOrURI.endsWith(ECORE_SUFFIX);
	}
	
	private static boolean isReducingSingleQuotePairsTL()	{
		Boolean b = (Boolean) fReducingSingleQuotePairsTL.get();
		return (b == null)
			? false
			: b.booleanValue();
	}
	
	
	/**
	 * Affects only the calling thread and stays set there until changed, including when a pooled
	 * thread is reused for later work.
	 */
	public static void setReducingSingleQuotePairsTL(boolean b)	{
		fReducingSingleQuotePairsTL.set(Boolean.valueOf(b));
	}
	
	
	/**
	 * Returns the same constant whatever class is passed, so isDummyRID recognizes every ID
	 * produced here.
	 */
	public static String getDummyRID(EClass eClass)	{
		return DUMMY_RID;
	}
	
	
	public static boolean isDummyRID(String rid)	{
		return DUMMY_RID.equals(rid);
	}	
	


	
	static	{
		// Non-strings pass through; strings follow Boolean.valueOf, so only "true" in any letter
		// case gives true, while "yes" or "1" give false.
		ElementMapper string2booleanConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return Boolean.valueOf((String) o);
				else
					return o;
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Boolean.class,
				string2booleanConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Boolean.TYPE,
				string2booleanConverter);

		// A non-numeric string throws NumberFormatException; non-strings are returned unchanged.
		ElementMapper string2intConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return new Integer((String) o);
				else
					return o;
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Integer.class, string2intConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Integer.TYPE, string2intConverter);

		// Strings are parsed; any other value must be a Double and is narrowed, so 0.1d becomes
		// the nearest float, 0.1f.
		ElementMapper double2floatConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return new Float((String) o);
				else	{
					assert AssertionUtil.assertNonNullInstanceOf(Double.class, o);
					return new Float(((Double) o).floatValue());
				}
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Float.class, double2floatConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Float.TYPE, double2floatConverter);

		// Strings outside -128..127 throw NumberFormatException, but an Integer is narrowed to its
		// low 8 bits, so 300 becomes 44.
		ElementMapper int2byteConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return new Byte((String) o);
				final Integer i;
				if (o instanceof Integer)
					i = (Integer) o;
				else	{
					assert AssertionUtil.assertNonNullInstanceOf(Integer.class, o);
					i = (Integer) o;
				}
				return new Byte(i.byteValue());
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Byte.class, int2byteConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Byte.TYPE, int2byteConverter);

		// Integers keep their low 16 bits, so 70000 becomes 4464; out-of-range strings throw
		// instead.
		ElementMapper int2shortConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return new Short((String) o);
				final Integer i;
				if (o instanceof Integer)
					i = (Integer) o;
				else	{
					assert AssertionUtil.assertNonNullInstanceOf(Integer.class, o);
					i = (Integer) o;
				}
				return new Short(i.shortValue());
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Short.class, int2shortConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Short.TYPE, int2shortConverter);

		// Long values pass through, Integers widen without loss, and strings are parsed.
		ElementMapper int2longConverter = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof String)
					return new Long((String) o);
				else	{
					if (o instanceof Long)
						return (Long) o;
					assert AssertionUtil.assertNonNullInstanceOf(Integer.class, o);
					return new Long(((Integer) o).longValue());
				}
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Long.class, int2longConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Long.TYPE, int2longConverter);

		// Only the first character is kept; with assertions disabled a longer string is cut to it,
		// and an empty string throws StringIndexOutOfBoundsException.
		ElementMapper string2charConverter = new ElementMapper()	{
			public Object map(Object o) {
				assert AssertionUtil.assertNonNullInstanceOf(String.class, o);
				String s = (String) o;
				assert s.length() == 1 :
					"Unexpected string with not just one char: " + s;
				return new Character(s.charAt(0));
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Character.class, string2charConverter);
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Character.TYPE, string2charConverter);

		// Optionally collapses doubled single quotes, per thread
		ElementMapper stringDeescaper = new ElementMapper()	{
			// With the flag set on this thread, "it''s" becomes "it's".
			public Object map(Object o) {
				assert AssertionUtil.assertNonNullInstanceOf(String.class, o);
				String s = (String) o;
				return isReducingSingleQuotePairsTL()
					? StringUtil.replaceAllOccurences(s, "''", "'") 
					: s;
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(String.class, stringDeescaper);

		// Longs and numeric strings are read as epoch milliseconds, so 1000L becomes one second
		// after the epoch; anything else, such as a Date, passes unchanged.
		ElementMapper dateDeserializer = new ElementMapper()	{
			public Object map(Object o) {
				if (o instanceof Long)	{
					Long aLong = (Long) o;
					return new Date(aLong.longValue());
				}
				if (o instanceof String)	{
					String millis = (String) o;
					return new Date(Long.parseLong(millis));
				}
				return o;
			}
		};
		TYPE_JAVA_CLASS_TO_CONVERTER_MAP.put(Date.class, dateDeserializer);
	}
}

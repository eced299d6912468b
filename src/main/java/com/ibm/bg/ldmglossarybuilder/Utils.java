package com.ibm.bg.ldmglossarybuilder;

import ASCLModel.ASCLModelFactory;
import ASCLModel.Annotation;
import ASCLModel.MainObject;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.client.repository.query.IQueryResult;
import com.ascential.xmeta.client.repository.query.QueryOptions;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.CustomAttributeVal;
import com.ibm.bg.importexport.util.GlossaryModelUtils;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;

/**
 * Utilities class contains various methods for logging and xmeta object
 * creation.
 * 
 */
public class Utils {

	/**
	 * Shared static state. createLogStream must run before any println, and close() clears both
	 * fields, so each run needs a new createLogStream.
	 */
	private static ByteArrayOutputStream logStream = null;
	private static PrintWriter logWriter = null;

	private static ASCLModelFactory asclModelFactory_ = ASCLModelFactory.eINSTANCE;
	/**
	 * Creates the Output Stream for the log
	 */
	public static void createLogStream() {
		logStream = new ByteArrayOutputStream();
		logWriter = new PrintWriter(logStream);
	}

	/**
	 * Prints the text into the log and reports the exception, if any.
	 * 
	 * @param text
	 *            String
	 * @param e
	 *            Throwable
	 * @param cls
	 *            Class
	 */
	protected static void println(String text, Throwable e, Class cls) {
		println(text, cls);

		if (e != null) {
			// Only the message goes to the captured log. The stack trace goes to the logger.
			logWriter.println("Exception : " + e.getMessage());
			Logger logger = ULog.getLogger(cls);
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Prints the text into log for the given class.
	 * 
	 * @param text
	 *            String
	 * @param cls
	 *            Class
	 */
	protected static void println(String text, Class cls) {
		Logger logger = ULog.getLogger(cls);
		logger.debug(text);

		logWriter.println(text);
	}

	/**
	 * Prints text only
	 * 
	 * @param text
	 *            String
	 */
	public static void println(String text) {
		println(text, LDMGlossaryBuilder.class);
	}

	/**
	 * Prints exception also
	 * 
	 * @param text
	 *            String
	 * @param e
	 *            Throwable
	 */
	protected static void println(String text, Throwable e) {
		println(text, e, LDMGlossaryBuilder.class);
	}

	/**
	 * Closes the Log Stream
	 * 
	 * @param ret
	 *            LDMGlossaryBuilderResult
	 * @throws IOException
	 */
	protected static void close(LDMGlossaryBuilderResult ret) throws IOException {
		// The writer is closed first so its buffered text reaches logStream before toByteArray is
		// read.
		logWriter.close();
		logStream.close();

		ret.setLog(logStream.toByteArray());

		logWriter = null;
		logStream = null;
	}

	/**
	 * Returns the path starting from category to the business term name.
	 * 
	 * @param mo
	 *            MainObject
	 * @param parentCategory
	 *            Category
	 * @return String
	 */
	protected static String getFullPath(MainObject mo, Category parentCategory) {
		// Builds a cache key from the category path, the trimmed name and a trailing "/". With no
		// category, " Customer " gives "Customer/". Both overloads must build keys the same way so
		// lookups by object and by name match.
		StringBuffer fullPath = new StringBuffer("");
		if (parentCategory != null) {
			fullPath.append(parentCategory.getFullPath());
		}
		if (mo != null) {
			fullPath.append(mo.getName().trim());
		}
		fullPath.append("/");
		return fullPath.toString();
	}

	protected static String getFullPath(String name, Category parentCategory) {
		StringBuffer fullPath = new StringBuffer("");
		if (parentCategory != null) {
			fullPath.append(parentCategory.getFullPath());
		}
		if (name != null) {
			fullPath.append(name.trim());
		}
		fullPath.append("/");
		return fullPath.toString();
	}

	/**
	 * Cleans up the name for meta data objects
	 * 
	 * @param nameToClean
	 *            String
	 * @return String
	 */
	protected static String cleanUpName(String nameToClean) {
		String tmpName = null;
		// "." becomes "_" and , ; % " become spaces before trimming. For example, "Net, Sales%" ->
		// "Net  Sales".
		tmpName = nameToClean.replace('.', '_');
		tmpName = tmpName.replace(',', ' ');
		tmpName = tmpName.replace(';', ' ');
		tmpName = tmpName.replace('%', ' ');
		tmpName = tmpName.replace('"', ' ');
		tmpName = tmpName.trim();

		return tmpName;
	}

	/**
	 * Returns the String value, if the value is not null else return an empty
	 * string
	 * 
	 * @param value
	 *            String
	 * @return String
	 */
	protected static String prepareValue(String value) {
		if (value == null) {
			return "";
		}
		return value;
	}

	/**
	 * Creates the string for EList objects
	 * 
	 * @param initialValue
	 *            String
	 * @param name
	 *            String
	 * @param list
	 *            EList
	 * @param delimiter
	 *            String
	 * @return String
	 */
	@SuppressWarnings("unchecked")
	protected static String prepareValue(String initialValue, String name, EList list, String delimiter) {
		// Every element is followed by the delimiter, e.g. name "Keys", list A,B and "," give
		// "Keys A, B,". An empty or null list returns null, and initialValue is then not returned
		// either.
		StringBuffer buffer = null;

		if (list != null && list.size() > 0) {
			buffer = new StringBuffer();

			if (initialValue != null) {
				buffer.append(initialValue);
				buffer.append(File.pathSeparator);
				buffer.append(" ");
			}

			buffer.append(name);
			for (Object object : list) {
				// Each list element must be a MainObject, or the cast fails.
				MainObject eObj = (MainObject) object;
				buffer.append(" ");
				buffer.append(eObj.getName());
				buffer.append(delimiter);
			}

			return buffer.toString();
		}

		return null;
	}

	/**
	 * Creates the name/value string, only if the value is defined
	 * 
	 * @param initialValue
	 *            String
	 * @param name
	 *            String
	 * @param value
	 *            String
	 * @return String
	 */
	protected static String prepareValue(String initialValue, String name, String value) {
		// A null value returns null even when initialValue is set, dropping the earlier text.
		if (value != null) {
			StringBuffer buffer = new StringBuffer();

			if (initialValue != null) {
				buffer.append(initialValue);
				// File.pathSeparator is ":" on Unix and ";" on Windows, so the joined text depends
				// on the platform.
				buffer.append(File.pathSeparator);
				buffer.append(" ");
			}

			buffer.append(name);
			buffer.append(": ");
			buffer.append(value);
			return buffer.toString();
		}
		return null;
	}

	/**
	 * Creates custom attributes cache.
	 * 
	 * @param value
	 *            String
	 * @param def
	 *            CustomAttributeDef
	 * @param ofMainObject
	 *            MainObject
	 * @param custAttribValCache
	 *            Map
	 */
	protected static void createCustomAttribute(String value, CustomAttributeDef def, MainObject ofMainObject,
			Map<String, CustomAttributeVal> custAttribValCache) {
		if (value != null) {
			CustomAttributeVal custVal = GlossaryModelUtils.createCustomAttributeVal(value, def, ofMainObject);

			// The key is the definition name and the object id joined with no separator. A later
			// value for the same definition and object replaces the earlier one.
			String key = custVal.getOf_CustomAttributeDef().getName().trim()
					+ custVal.getOf_MainObject().get_xmeta_repos_object_id().trim();

			custAttribValCache.put(key, custVal);
			println("Value: " + value + " has been set for custom attrib on asset: " + ofMainObject.getName());
		} else {
			println("For " + ofMainObject.getName() + ": cust attr values are not defined");
		}
	}

	/**
	 * Creates the annotations list out of the information from the the list.
	 * 
	 * @param textMsgs
	 *            Collection
	 * @return Collection
	 */
	protected static Collection<Annotation> createAnnotations(Collection<String[]> textMsgs) {
		ArrayList<Annotation> list = null;

		// Returns null, not an empty list, for null or empty input. Entries without a non-null
		// second element are skipped.
		if (textMsgs != null && textMsgs.size() > 0) {
			list = new ArrayList<Annotation>();

			for (String[] msg : textMsgs) {
				if (msg.length > 1 && msg[1] != null) {
					Annotation annotation = asclModelFactory_.createAnnotation();
					annotation.setNoteLabel(msg[0]);
					annotation.setTextContent(msg[1]);
					list.add(annotation);
				}
			}
		}

		return list;
	}

	/**
	 * Executes the XMQL query and returns the result objects.
	 * 
	 * @param packageName
	 *            String
	 * @param query
	 *            String
	 * @param queryOptions
	 *            QueryOptions
	 * @param sandboxClient
	 *            ISandboxClient
	 * @return Object[]
	 * @throws Throwable
	 */
	@SuppressWarnings("unchecked")
	protected static Object[] execXMQL(String packageName, String query, QueryOptions queryOptions,
			ISandboxClient sandboxClient) throws Throwable {
		// A null queryOptions falls back to QueryOptions.ROOT_ONLY.
		if (queryOptions == null) {
			queryOptions = QueryOptions.ROOT_ONLY;
		}

		Object[] result = null;

		IQueryResult queryResult = sandboxClient.query(query, packageName, queryOptions);

		// All query results are loaded at once into the returned array.
		List ResultList = queryResult.getAll();
		result = ResultList.toArray();

		return result;
	}
}

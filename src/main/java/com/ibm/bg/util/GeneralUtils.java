package com.ibm.bg.util;

import com.ascential.acs.security.directory.Group;
import com.ascential.acs.security.directory.Principal;
import com.ascential.acs.security.directory.User;
import com.ibm.is.glossary.settings.GlossarySettingsService;
import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_ASCLModel;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This utility class is a collection of various utility methods.
 */
public class GeneralUtils {
	
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp "+
		"\u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/*
	 * Message keys used as exception messages when a user name template
	 * is empty, invalid or lacks the given name and family name parts.
	 */
	public static final String MESSAGEKEY_USERNAME_TEMPLATE_INVALID  = "invalidUserNameTemplate";
	public static final String MESSAGEKEY_USERNAME_TEMPLATE_EMPTY	 = "emptyUserNameTemplate";
	public static final String MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME = "missingGivenNameAndFamilyNameUserNameTemplate";
		
	protected static Logger fLogger = ULog.getLogger(GeneralUtils.class);
		
	/**
	 * Each element must be a String, or the cast throws ClassCastException.
	 */
	public static final ElementMapper readableExchangeToEstructuralFeatureMapper =
		new ElementMapper()
	{
		public Object map(Object obj) {
			return VRModelUtil.getEStructuralFeatureFromReadableExchangeForm((String)obj);
		}
	};

	//==================================================================================
	// helper methods for user name template handling
	
	private static String normalizeTemplate(String template) throws Exception
	{
		// Each matching given-name alternative is rewritten to "GIVEN NAME" before the family
		// names are checked. The template must contain at least one given-name and one family-name
		// alternative, or the same missing-names key is thrown. The alternatives are passed to
		// replaceAll, so they are read as regular expressions.
		if(StringUtil.isEmpty(template))
			throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_EMPTY);
		
		boolean found = false;

		for (int i = 0; i < GlossarySettingsService.GIVEN_NAME_ALTERNATIVES.length; i++)
		{
			if (StringUtil.contains(template, GlossarySettingsService.GIVEN_NAME_ALTERNATIVES[i]))
			{
				template = template.replaceAll(GlossarySettingsService.GIVEN_NAME_ALTERNATIVES[i], "GIVEN NAME");
				found = true;
			}
		}
		if(!found)
			throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME);
	
		found = false;

		for (int i = 0; i < GlossarySettingsService.FAMILY_NAME_ALTERNATIVES.length; i++)
		{
			if (StringUtil.contains(template, GlossarySettingsService.FAMILY_NAME_ALTERNATIVES[i]))
			{
				template = template.replaceAll(GlossarySettingsService.FAMILY_NAME_ALTERNATIVES[i], "FAMILY NAME");
				found = true;
			}
		}
		if(found)
			return template;
		else
			throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_MISSING_GIVENNAME_AND_FAMILYNAME);
	}

	/**
	 * Returns a two-element list: the pattern with placeholders numbered in order, and an Object[]
	 * of the placeholder names. For example, the normalized "<TITLE>, <FAMILY NAME>" gives "{0},
	 * {1}" and ["TITLE", "FAMILY NAME"]. Any failure falls back to "{0} {1} {2}" and uses
	 * TITLE, GIVEN NAME and FAMILY NAME as the names.
	 */
	public static List getStewardNameTemplate(String template)
	{
		List<String> arguments = new ArrayList<String>();
		String pattern;
		try
		{
			template = validateAndNormalizeTemplate(template);

			template = StringUtil.replaceAllOccurences(template, "<", "{");
			template = StringUtil.replaceAllOccurences(template, ">", "}");

			int beginIndex = template.indexOf("{");
			int endIndex;
			while (beginIndex != -1)
			{
				// Only the bracket counts were validated, so a '>' before its '<' (as in ">A<")
				// leaves no closing brace. The substring then throws and the default pattern is
				// used.
				endIndex = template.indexOf("}",  (beginIndex + 1));
				String replaceString = template.substring(beginIndex+1, endIndex);
				arguments.add(replaceString);
				beginIndex = template.indexOf("{", endIndex + 1);
			}
			int index = 0;
			for (Iterator<String> iter = arguments.iterator(); iter.hasNext(); )
			{
				String replaceString = iter.next();
				// Each name is replaced at its first occurrence, in the order collected, so the
				// indexes match the positions in the returned name array.
				template = template.replaceFirst(replaceString, Integer.toString(index++));
			}
			pattern = template;
		}
		catch (Exception ex)
		{
			// something wrong with the user provided template
			// fall back to a default pattern without throwing an error
			pattern = "{0} {1} {2}";
			arguments.clear();
			arguments.add("TITLE");
			arguments.add("GIVEN NAME");
			arguments.add("FAMILY NAME");
		}
		
		return CollectionUtil.asList ( new Serializable[] { pattern, arguments.toArray()});
	}

	public static String validateAndNormalizeTemplate(String template) throws Exception
	{
		// Upper-casing happens before normalizing, so alternatives are matched against upper-case
		// text. Only the counts of '<' and '>' are compared; their order and nesting are not
		// checked.
		if(StringUtil.isEmpty(template))
			throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_EMPTY);
		else
			template = template.toUpperCase();

		if(StringUtil.countOccurrences(template, "<") != StringUtil.countOccurrences(template, ">"))
			throw new Exception(MESSAGEKEY_USERNAME_TEMPLATE_INVALID);
		
		template = normalizeTemplate(template);
		
		return template;
	}

	public static HashMap<String, EStructuralFeature> getStewardFeatureMap()
	{
		// Every given-name alternative maps to the first-name feature and every family-name
		// alternative to the last-name feature. The capacity of 3 is only a sizing hint.
		HashMap<String, EStructuralFeature> map = new HashMap<String, EStructuralFeature>(3);
		for (int i = 0; i < GlossarySettingsService.GIVEN_NAME_ALTERNATIVES.length; i++)
		{
			map.put(GlossarySettingsService.GIVEN_NAME_ALTERNATIVES[i],VRBG_ASCLModel.eINSTANCE.getUser_firstName());
		}
		map.put("TITLE",VRBG_ASCLModel.eINSTANCE.getUser_title());
			
		for (int i = 0; i < GlossarySettingsService.FAMILY_NAME_ALTERNATIVES.length; i++)
		{
			map.put(GlossarySettingsService.FAMILY_NAME_ALTERNATIVES[i],VRBG_ASCLModel.eINSTANCE.getUser_lastName());
		}
		
		return map;
	}
	
	/**
	 * Types are compared by EClass name only, so same-named classes from different packages count
	 * as one type. An empty list or a null first element gives false. A later null element throws
	 * NullPointerException.
	 */
	public static boolean listContainsMixedTypes(List eObjects) {
		if (eObjects.size() > 0) {
			EObject obj = (EObject) eObjects.get(0);
			if (obj != null) {
				String firstClassName = obj.eClass().getName();
				for (Iterator iter = eObjects.iterator(); iter.hasNext();) {
					EObject element = (EObject) iter.next();
					if (!element.eClass().getName().equals(firstClassName))
						return true;
				}
			}
		}
		return false;
	}
	public static String getRID(String serializedRid) {
		// Returns the text after the last '*'. Without a '*' the whole string is returned, and a
		// trailing '*' gives "".
		if (StringUtil.isEmpty(serializedRid))
			return null;
		int pos = serializedRid.lastIndexOf('*');
		return serializedRid.substring(pos + 1);
	}
	
	/**
	 * Removes elements with duplicated vrids from the list.
	 * 
	 * The first occurrence of each vrid is kept; later occurrences are removed.
	 * 
	 * @param eObjects The original list
	 * @return A new filtered list
	 */
	public static List removeDuplicates(List eObjects) {
		Set vrids = new HashSet();
		CollectionUtil.mapElementsAdding(eObjects, vrids, new ElementMapper() {
			public Object map(Object obj) {
				return VRObjects.getVRID((EObject)obj);
			}});
		// The set holds exactly the distinct VRIDs, so its size is the final size of the list.
		List filtered = new ArrayList(vrids.size());
		for (int i = 0; i < eObjects.size(); ++i) {
			EObject eObject = (EObject) eObjects.get(i);
			VRID eObjectVrid = VRObjects.getVRID(eObject);
			// Removing the VRID once it is kept makes later elements with the same VRID fail this
			// test, so the original order is preserved.
			if (vrids.contains(eObjectVrid)) {
				filtered.add(eObject);
				vrids.remove(eObjectVrid);
			}
		}
		return filtered;
	}
	
	/**
	 * Returns a map from the display name of each given "IT resource" class to its uid.
	 * @return sorted by displayed class name
	 */
	public static TreeMap getSpecificItResourcesMap(String[] resourceClass){
		
		// Display names are compared ignoring case. Two classes whose names differ only in case
		// share one key, and the later uid replaces the earlier.
		Comparator comparator = new Comparator(){
			public int compare(Object o1, Object o2) {
				return o1.toString().compareToIgnoreCase(o2.toString());
			}
		};
		TreeMap itResourcesMap = new TreeMap(comparator);
		for (int i=0; i<resourceClass.length; i++) {
			String classVrid = resourceClass[i];
			itResourcesMap.put(getRepresentation(classVrid), classVrid);
		}
		return itResourcesMap;
	}

	private static String getRepresentation(String uid){
		return getClassByUID(uid).getDisplayName();
	}
	private static OMSimpleClass getClassByUID(String uid) {
		// Casting through Object compiles whatever retrieveMetaClass is declared to return. A
		// result that is not an OMSimpleClass throws ClassCastException here.
		return (OMSimpleClass)(Object)MDRActionFacade.retrieveMetaClass(uid);
	}
	  public static EClass getEClassByUID(String uid) {
			  return getClassByUID(uid).getLogicalEClass();
	  }
	
	
	/**
	 * impl note: comparisons will only be performed based on eClass Name.
	 */
	public static final Comparator EOBJECT_ECLASS_DISPLAY_NAME_COMPERATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			EClass c1=((EObject)o1).eClass();
			EClass c2=((EObject)o2).eClass();
			return c1.getName().compareToIgnoreCase(c2.getName());
		};		
	};
	
   /**
	* To escape HTML chars in list.
	* @param validValues
	* @return java.util.List
	*/
   public static List escapeHtmlCharactersInList(List validValues)
   {
	   List escapedValidValues = new ArrayList(validValues.size());
	   Iterator iter = validValues.iterator();	
	   while(iter.hasNext()){
		   String validValue = (String)iter.next();
		   escapedValidValues.add(StringUtil.escapeHtmlCharacters(validValue));
	   }
	   return escapedValidValues;
   }

	/**
	 * This method will escape any character that needs to be escaped for LIKE
	 * pattern value in MQL.
	 * The set is defined as: '\','%', '_'
	 * 
	 * @param literalText   Literal text to be escaped.  Must not be NULL.
	 * @param escapeApostrophe whether apostrophes are also doubled
	 * 
	 * @return Escaped string in the form of String object.
	 */
	public static String escapeForLikePattern(String literalText, boolean escapeApostrophe) {
		// When none of the four characters occur, the same instance is returned. An apostrophe
		// with escapeApostrophe false goes through the replacements, but the apostrophe itself is
		// left unchanged.
		if(literalText.indexOf('%') == -1 && literalText.indexOf('_') == -1 &&
			literalText.indexOf('\\') == -1  &&
			literalText.indexOf('\'') == -1)
			return literalText;
		else {
			String escapedText = literalText;
			// Backslashes must be doubled first, or the backslashes added before '%' and '_' would
			// be doubled too. In a replaceAll replacement a backslash is itself an escape, so
			// "\\\\%" yields \%. For example, 50%_a\b becomes 50\%\_a\\b.
			escapedText = escapedText.replaceAll("\\\\", "\\\\\\\\"); // \ -> \\
			escapedText = escapedText.replaceAll("%", "\\\\%");  // % -> \%
			escapedText = escapedText.replaceAll("_", "\\\\_");  // _ -> \_
			if (escapeApostrophe)
				escapedText = escapedText.replaceAll("'", "''");  // ' -> ''
			return escapedText;
		}
	}

	/**
	 * This method will escape any character that needs to be escaped for
	 * name attribute query value in MQL.
	 * The set is defined as: the apostrophe
	 * 
	 * @param literalText   Literal text to be escaped.  Must not be NULL.
	 * 
	 * @return Escaped string in the form of String object.
	 */
	public static String escapeForEqualPattern(String literalText) {
		if(literalText.indexOf('\'') == -1)
			return literalText;
		else {
			String escapedText = literalText;
			escapedText = escapedText.replaceAll("'", "''");  // ' -> ''
			return escapedText;
		}
	}
	
	/**
	 * This method will escape any character that needs to be escaped for
	 * double quoted MQL search clause
	 * 
	 * The set is defined as: "\" and '"'
	 * 
	 * @param literalText   Literal text to be escaped.  Must not be NULL.
	 * 
	 * @return Escaped string in the form of String object.
	 */
	public static String escapeForXMQL(String literalText) {
		if(literalText.indexOf('\\') == -1 && literalText.indexOf('\"') == -1)
			return literalText;
		else {
			String escapedText = literalText;
			// Backslashes are doubled before quotes are replaced. For example, a"b\c becomes
			// a&quot;b\\c.
			escapedText = escapedText.replaceAll("\\\\", "\\\\\\\\"); 		// \ -> \\
			escapedText = escapedText.replaceAll("\"", "&quot;"); 			// " -> &quot;
			return escapedText;
		}
	}
    
	/**
	 * @param text
	 * @return a list of words in the supplied text.
     *  Shortcoming:
     *  impl note: string 'ABC,BCD' is split into only one 'word'.
	 */
	public static List splitToWords(String text) {
		// StringTokenizer splits only on whitespace, so punctuation stays inside words. A null
		// text throws NullPointerException.
		StringTokenizer tokenizer = new StringTokenizer(text);
		List words = new ArrayList();
		while (tokenizer.hasMoreTokens())
			words.add(tokenizer.nextToken());
		return words;
	}

	/**
	 * @param text
	 * @return number of words in the supplied text.
	 */
	public static int wordCount(String text) {
		StringTokenizer tokenizer = new StringTokenizer(text);
		return tokenizer.countTokens();
	}

	public static String escapeRegexCharacters(String text) {
		if (StringUtil.isEmpty(text, true))
			return text;
		// Matches '^' or any non-word character that is not whitespace. Letters, digits, '_' and
		// whitespace are left alone. For example, a.b*c becomes a\.b\*c.
		Pattern escaper = Pattern.compile("([\\^\\W&&[\\S]])");
		return escaper.matcher(text).replaceAll("\\\\$1");
	}

	/**
	 * Exactly same as Matcher.appendReplacement, but without the Illegal group reference exception when
	 * replacement string contains \ or $.
	 */
	public static Matcher appendAndEscapeReplacement(Matcher matcher, StringBuffer sb, String replacement) {
		return matcher.appendReplacement(sb, escapeForRegexMatcher(replacement));
	}

	public static String escapeForRegexMatcher(String text) {
		// Backslashes are doubled before '$' is escaped, so the added escapes are not doubled
		// again. For example, a$1\b becomes a\$1\\b.
		text = StringUtil.replaceAllOccurences(text, "\\", "\\\\"); 
		return StringUtil.replaceAllOccurences(text, "$", "\\$");  
	}
	
	public static boolean isQuotedString(String text)
	{
		if(StringUtil.isEmpty(text))
			return false;
		
		// Requiring two quotes keeps a lone '"', which both starts and ends with a quote, from
		// counting as quoted.
		return (StringUtil.countOccurrences(text, "\"") > 1) &&
			   (text.startsWith("\"") && text.endsWith("\""));
	}
	
	public static String getPrincipalDisplay(Principal principal) {
		if(principal instanceof User) {
			String firstName = ((User) principal).getFirstName();
			// Missing names become empty, so a user with neither name displays as a single space.
			// A null principal reaches toString and throws NullPointerException.
			if(firstName == null) {
				firstName = "";
			}
			String lastName = ((User) principal).getLastName();
			if(lastName == null) {
				lastName = "";
			}
			return firstName + " " + lastName;
		}
		else if(principal instanceof Group) {
			return ((Group) principal).getName();
		}
		else {
			return principal.toString();
		}			
	}
	
	public static final Comparator PRINCIPAL_NAME_COMPARATOR = new Comparator() {
		public int compare(Object o1, Object o2) {
			if(o1 instanceof Principal && o2 instanceof Principal) {
				return getPrincipalDisplay((Principal)o1).compareToIgnoreCase(getPrincipalDisplay((Principal)o2));
			}
			else {
				// Pairs that are not both Principals compare as equal, so a sort leaves their
				// order unchanged.
				return 0;
			}
		}
	};
	
	public static boolean isTermClass(EClass eClass){
		// Equality is decided by ComparatorStore.eClassNameComparator returning 0, not by
		// identity.
		return ComparatorStore.eClassNameComparator.compare(eClass, VRBG_GlossaryExtensions
				.eINSTANCE.getBusinessTerm()) == 0;
	}
	
	public static boolean isCategoryClass(EClass eClass){
		return ComparatorStore.eClassNameComparator.compare(eClass, VRBG_GlossaryExtensions
				.eINSTANCE.getBusinessCategory()) == 0;
	}
}

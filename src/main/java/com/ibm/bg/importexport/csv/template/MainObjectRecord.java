package com.ibm.bg.importexport.csv.template;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Maps predefined attributes of Main Object (Category/Term) in Template and 
 * Glossary.jar values. This is an abstract class which provides implementation
 * for Template Record interface.
 * 
 */
public abstract class MainObjectRecord implements TemplateRecord, Comparable, Serializable {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	/** Object's RID in the DB */
	protected String fRID;
	
	/** Object's name */ 
	protected String fName;

	/** Object's steward */
	protected String fStewardId;

	/** Short Description */ 
	protected String fShortDescription;

	/** Long Description */ 
	protected String fLongDescription;

	/** Object's labels */ 
	protected List<String> fLabels;

	/** Entries of the Custom Attributes */ 
	protected List fCustomAttributes;

	/** Line Number in the original CSV. */
	protected int fLineNumber;

	/** A list of objects representing full hierarchical name of the Object  */
	protected List fContextPath;
		
    /*------------------------------------------------------------------------*
     * Construction
     *------------------------------------------------------------------------*/	
	protected MainObjectRecord() {
		// fContextPath is never null after construction, so getContext and the path formatting
		// need no null check. fLabels and fCustomAttributes stay null here.
		fContextPath = new ArrayList<String>();
	}
	protected MainObjectRecord(String name, List contextPath, String stewardId,
			String shortDescription, String longDescription, int lineNumber) {
		// Supplies an empty label list, so records built this way start with non-null labels.
		this(name, contextPath, stewardId, shortDescription, longDescription, new ArrayList(), lineNumber);
	}
	protected MainObjectRecord(String name, List contextPath, String stewardId,
			String shortDescription, String longDescription, List<String> labels, int lineNumber) {
		fName = name;
		fStewardId = stewardId;
		fShortDescription = shortDescription;
		fLongDescription = longDescription;
		// A non-null contextPath is kept as the same list, so addToContextPath also changes the
		// caller's list.
		fContextPath = (contextPath == null ? new ArrayList<String>() : contextPath);
		fLabels = labels;
		fLineNumber = lineNumber;
	}
	
	public void addCustomAttribute(CustomAttributeValEntry customAttributeEntry) {
		// The list is created on first use, so getCustomAttributes returns null until an attribute
		// is added.
		if (fCustomAttributes == null) {
			fCustomAttributes = new ArrayList<CustomAttributeValEntry>();
		}
		fCustomAttributes.add(customAttributeEntry);
	}

	public List<String> getLabels() {
		return fLabels;
	}
	
	public void setLabels(List<String> labels) {
		fLabels = labels;
	}
		
	/** 
	 * Returns all custom attributes associated with the Main Object.
	 * @return list of CustomAttributeValEntry objects. */
	public List getCustomAttributes() {
		return fCustomAttributes;
	}
	
	/** Gets value of Custom Attribute with the name specified. */ 
	private CustomAttributeValEntry getCustAttribute(String name) {
		if (CollectionUtil.isEmpty(fCustomAttributes)) {
			return null;
		} else {
			// Looks up the first entry whose name matches, using
			// GeneralUtils.caseSensitiveStringComparator.
			return (CustomAttributeValEntry) CollectionUtil.getFirstMatching(
					fCustomAttributes, name,
					new ElementMapper() {
						public Object map(Object obj) {
							return ((CustomAttributeValEntry) obj).getName();
						}
					}, GeneralUtils.caseSensitiveStringComparator);
		}
	}
	
	/*------------------------------------------------------------------------*
	 * MainObjectRecord interface implementation
	 *------------------------------------------------------------------------*/	
	public int getLineNumber() {
		return fLineNumber;
	}
	public String getLongDescription() {
		return fLongDescription;
	}
	public String getName() {
		return fName;
	}
	public String getRID() {
		return fRID;
	}
	public String getShortDescription() {
		return fShortDescription;
	}
	public String getStewardId() {
		return fStewardId;
	}

	public List getContextPath() {
		return fContextPath;
	}

	/**
	 * Gets a context name nearest to the Main Object. The method returns the 
	 * first item of the <code>getContextPath()</code> list.
	 * @return Name of the first context in a path, <b>null</b> if the path is 
	 * empty. 
	 */	
	public String getContext() {
		// Index 0 is the context nearest to the object. In the Template text it is the last
		// segment, since getContextPathTemplateFormat writes the list backwards.
		return (fContextPath.size() > 0 ? (String) fContextPath.get(0) : null);
	}
	
	/**
	 * Adds next, more deepest context in a path to the end of <code>fContextPath</code>.
	 * @param contextName Name of a new, more deepest context in a path. 
	 */	
	public void addToContextPath(String contextName) {
		// Appends at the end of the list, which getContextPathTemplateFormat writes first.
		fContextPath.add(contextName);
	}
	
	public void addToContextPath(List contextPath) {
		fContextPath.addAll(contextPath);
	}
	
	/*------------------------------------------------------------------------*
	 * Template Record methods:
	 *------------------------------------------------------------------------*/	
	/**
	 * Converts the list of LABELS into a string, using the labelsNames's order and 
	 * separators, specified to be used in the Template.
	 * @return String, containing list of LABELS.
	 */	
	protected String getLabelTemplateFormat() {
		if(null != fLabels && !fLabels.isEmpty()) {
			StringBuffer buffer = new StringBuffer("");
			for (String name : fLabels) {
				// Each label is wrapped in single quotes and followed by a separator. For [a, b]
				// this gives 'a','b' after the trailing separator is cut.
				buffer.append("'" + name + "'");
				buffer.append(TemplateConstants.LABEL_SEPARATOR);
			}
			if(buffer.length() > 0) {
				// Drops exactly one character, which relies on LABEL_SEPARATOR being one character
				// long.
				buffer.setLength(buffer.length() - 1);
			}
			return buffer.toString();
		}else {
			return "";
		}
	}
	
	/**
	 * Splits a label list of the form 'name1','name2',... into label names;
	 * enclosing double quotes are skipped.
	 */
	protected String[] getLabelName(String string) {
		// true while inside a single-quoted name
		boolean flag = false;
		String name = "";
		List<String> list = new ArrayList<String>();
		int i = 0;
		// string must not be empty, since charAt(0) is read before any length check;
		// fillLabelFromCSVTemplate guarantees this. A leading double quote also causes the last
		// character to be skipped.
		if (string.charAt(0) == '"') {
			i = 1;
		}
		int j = 0;
		if (i == 0) {
			j = string.length();
		} else {
			j = string.length() - 1;
		}
		for (int k = i; k < j; k++) {
			if (string.charAt(k) == '\'') {
				if (flag) {
					flag = false;
					list.add(name);
					name = "";
				} else {
					flag = true;
				}
			} else if (flag || string.charAt(k) != ',') {
				name = name + string.charAt(k);
			}
		}
		// Text left after the last closing quote, or inside an unclosed quote, is kept unless it
		// is blank.
		if (!StringUtil.isEmpty(name, true)) {
			list.add(name);
		}
		return list.toArray(new String[list.size()]);
	}
	
	protected List<String> removeDuplicates(List<String> lst) {
		Set<String> set = new HashSet<String>(lst.size());
		for (String name : lst) {
			set.add(name);
		}
		// With no duplicates the same list instance is returned in its original order. Otherwise a
		// fixed-size list is built from the HashSet, so the order is not kept.
		if (set.size() == lst.size()) {
			return lst;
		}
		String result[] = set.toArray(new String[set.size()]);
		return Arrays.asList(result);
	}
	
	/**
	 * Fills in the "Labels" list of the Main Object with the list contained in 
	 * a single String parameter. 
	 * @param labelList String representing labels. 
	 */	
	protected void fillLabelFromCSVTemplate(String labelList) {
		// A blank labelList leaves fLabels unchanged.
		if(!StringUtil.isEmpty(labelList, true)){
			String[] labels = getLabelName(labelList);
			int size = labels.length;
			fLabels = new ArrayList<String>(size);
			// Labels are stored in reverse of their order in the text, so 'a','b' is stored as [b,
			// a].
			for (int i = size - 1; 0 <= i; --i) {
				fLabels.add(labels[i].trim());
			}
			fLabels = removeDuplicates(fLabels);
		}
	}

	/**
	 * Converts the list of contexts into a string, using the contexts' order and 
	 * separators, specified to be used in the Template.
	 * @return String, containing list of contexts' names
	 */	
	protected String getContextPathTemplateFormat() {
		// Build the Context Representation:
		// The Path consists of context Name, followed by separator 
		// (TemplateConstants.HIERARCHY_SEPARATOR), following by next context Name and so on...
		StringBuffer buffer = new StringBuffer();
		// The list is written from its last element to its first, so [B, A] gives A>>B.
		for (int i = fContextPath.size() - 1; 0 <= i; --i) {
			String name = (String)fContextPath.get(i);
			buffer.append(name);
			if (i != 0) {
				buffer.append(TemplateConstants.HIERARCHY_SEPARATOR);
			}
		}
		
		return buffer.toString();
	}
	
	/**
	 * @return a concatenation of the context path and the name
	 * of this record.
	 */
	public String getIdentityPath() {
		// With context A>>B and name C the path is A>>B>>C; with no context it is just the name.
		String path = StringUtil.isEmpty(getContextIdentityPath(), true ) 
		? getName() : getContextIdentityPath() + TemplateConstants.HIERARCHY_SEPARATOR + getName();

		return path;
	}
	
	/**
	 * @return the context path in Template representation.
	 */
	public String getContextIdentityPath() {
		return getContextPathTemplateFormat();
	}
	
	/** 
	 * Gets the Custom Attributes' Values in Template representation.
	 * @param custAttrNames Names of Custom Attributes, which to include into the line.
	 * @return Custom Attributes' values represented as a string, containg 
	 * representation of those Custom Attributes, specified in parameter
	 * <code>custAttrNames</code>, the values follow one another in order of 
	 * <code>custAttrNames</code>.
	 */
	protected String[] getCustomAttributesCSVTemplateFormat(String[] custAttrNames) {
		// Null or empty names give an empty array, never null.
		if (GeneralUtils.isEmpty(custAttrNames)) {
			return new String[0];
		}
		
		int size = custAttrNames.length;
		String [] custAttrValues = new String [size];
		for (int i = 0; i < size; i++) {
			CustomAttributeValEntry attr = getCustAttribute(custAttrNames[i]);
			// A name with no matching attribute leaves null in its slot, which keeps later values
			// aligned with their names.
			custAttrValues[i] = ((attr == null) ? null : attr.getValue());
		}
			
		return custAttrValues;
	}

	/**
	 * Fills in the "Context Path" list of the Main Object with the list contained in 
	 * a single String parameter. The separator used in the string is defined by
	 * <code>TemplateConstants.HIERARCHY_SEPARATOR</code>.
	 * @param contextList String representing contexts. 
	 */	
	protected void fillContextFromCSVTemplate(String contextList) {
		// A blank contextList leaves the current context path unchanged.
		if(!StringUtil.isEmpty(contextList, true)){
			// the list of contexts could have a form Cut1>>Cut2>>...>>CutN, 
			// where Cut1...CutN designate category names; we need to get contexts list:
			String[] contexts = contextList.split(TemplateConstants.HIERARCHY_SEPARATOR);
	
			// contexts are represented from top to bottom, so let's be ready to handle it:
			int size = contexts.length;
			// split takes a regular expression, and >> has no special characters in one. A>>B
			// becomes [B, A]; the first segment ends up last, matching
			// getContextPathTemplateFormat.
			fContextPath = new ArrayList<String>(size);
			for (int i = size - 1; 0 <= i; --i) {
				fContextPath.add(contexts[i].trim());
			}
		}
	}
	
	/*------------------------------------------------------------------------*
	 * Object's methods
	 *------------------------------------------------------------------------*/	
	
	/**
	 * Checks whether Main Object is equal to another. We compare their identity paths.
	 * @return <code>true</code> if both Main Objects have same identity paths. 
	 */
	@Override
	public boolean equals(Object other) {
		// Anything that is not a MainObjectRecord is unequal. Identity paths are compared ignoring case.
		if (!(other instanceof MainObjectRecord)) {
			return false;
		}
		MainObjectRecord otherRecord = (MainObjectRecord)other;
		return (getIdentityPath().equalsIgnoreCase(otherRecord.getIdentityPath()));
	}

	/**
	 * Hash code consistent with equals: based on the identity path, ignoring case.
	 */
	@Override
	public int hashCode() {
		String path = getIdentityPath();
		if (path == null) {
			return 0;
		}
		int hash = 0;
		for (int i = 0; i < path.length(); i++) {
			hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(path.charAt(i)));
		}
		return hash;
	}
	
	/**
	 * Compares objects using their names, then their context paths.
	 */	
	public int compareTo(Object o) {
		MainObjectRecord otherRecord = (MainObjectRecord) o;
		
		// Ordering uses StringUtil.compareRespectCase on the name first, and uses the context path
		// only to break ties.
		int compareNames = StringUtil.compareRespectCase(fName, otherRecord.getName()); 
		if (compareNames != 0) {
			return compareNames;
		}
			
		return StringUtil.compareRespectCase(getContextIdentityPath(), otherRecord.getContextIdentityPath());
	}


}

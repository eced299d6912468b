package com.evdalio.ontology.model;

import com.evdalio.mdrepository.util.MDRBadApiUsageException;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class allows to create a folder-item parent-child ("contains") reference, with 
 * the actual data stored in keys. 
 * Configuration is not quite trivial. Please carefully study javadoc comments. 
 * 
 */
public class CreateFolderItemRefByKeys
{
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER = ULog.getLogger(CreateFolderItemRefByKeys.class);

	private String fRootSeparator;

	private String fNonRootSeparator;

	private String fFolderClassFullName;

	private String fItemClassFullName;

	private String fFolderAttrAtItem;

	private String fParentAttrAtFolder;

	private String fNameAttrAtFolder;

	private List fAdditionalKeyAttrAtItem = new ArrayList(2);

	private List fAdditionalKeyAttrAtFolder = new ArrayList(2);

	private String fNameOfNewRefToFolder;

	private String fNameOfNewRefToItem;

	private OMClassManager fClassManager;

	private CreateRefByKeyAttrs fRefCmd;

	private OMSimpleClass fItemCls;

	private OMSimpleClass fFolderCls;

	private boolean fHasRootSeparatorEvenForEmptyRoot;


	/**
	 * Create folder-item parent-child ("contains") reference. Actual data is stored in keys. 
	 * For example: 
	 * 		folderAttrAtItem = "parentRef" 
	 * 		parentAttrAtFolder = "parentFolderPath" 
	 * 		nameAttrAtFolder = "folderName" 
	 * 		rootSeparator = "" 
	 * 		nonRootSeparator = "/" 
	 * Foolder1 parentFolderPath="/abc/def" folderName="ghi" corresponds to fullPath="/abc/def/ghi"
	 * Foolder2 parentFolderPath="" folderName="abc" corresponds to fullPath="abc"
	 * Foolder3 parentFolderPath="//def" folderName="ghi" corresponds to fullPath="//def/ghi"
	 * Foolder4 parentFolderPath="" folderName="" corresponds to fullPath=""
	 * Foolder5 parentFolderPath="/def" folderName="ghi" corresponds to fullPath="/def/ghi"
	 * 		etc.
	 * @param itemClassFullName item class full name
	 * @param folderClassFullName folder class full name
	 * @param folderAttrAtItem name of the folder path attribute at the item level
	 * @param parentAttrAtFolder name of path of the folder
	 * @param nameAttrAtFolder name of the folder
	 * @param rootSeparator root separator string. Should generally equal to non-root separator string. 
	 * This set exceptional cases - like root, where full path without parent folder of the folder
	 * is equal to its name. 
	 * For example: if root of project is called "projectRoot" , the fullPath of model is "projectRoot/xxx/yyy".
	 * @param nonRootSeparator non-root separator
	 * @param hasRootSeparatorEvenForEmptyRoot: this is the solution for case: 
	 * path="/" means attach at the root = no parent folder, so that model is empty=contains no items of its own
	 * path="" means attach to the model root, which contains other items, too 
	 * @param nameOfNewRefToFolder folder reference name at item class
	 * @param nameOfNewRefToItem item reference name at the folder class
	 */
	public CreateFolderItemRefByKeys(String itemClassFullName, String folderClassFullName,
		String folderAttrAtItem, String parentAttrAtFolder, String nameAttrAtFolder,
		String rootSeparator, String nonRootSeparator,
		boolean hasRootSeparatorEvenForEmptyRoot, String nameOfNewRefToFolder, String nameOfNewRefToItem)
	{
		fHasRootSeparatorEvenForEmptyRoot = hasRootSeparatorEvenForEmptyRoot;
		// The formulas search for the non-root separator and use its length as an offset, so it
		// cannot be empty.
		if (StringUtil.isEmpty(nonRootSeparator, false))
		{
			throw new MDRBadApiUsageException("Non-root separator must not be null or empty!");
		}
		fFolderAttrAtItem = folderAttrAtItem;
		fFolderClassFullName = folderClassFullName;
		fItemClassFullName = itemClassFullName;
		fNameAttrAtFolder = nameAttrAtFolder;
		fNameOfNewRefToFolder = nameOfNewRefToFolder;
		fNameOfNewRefToItem = nameOfNewRefToItem;
		fNonRootSeparator = nonRootSeparator;
		fParentAttrAtFolder = parentAttrAtFolder;
		// A null root separator becomes "", so the later length and endsWith calls need no null
		// check.
		fRootSeparator = rootSeparator == null ? "" : rootSeparator;
	}


	/**
	 * Add a pair of key attributes, which will be used in addition to folder logic. 
	 * These keys compose keys together with folder logic key. 
	 * @param keyAttrAtItem key at item level
	 * @param keyAttrAtFolder key at folder level
	 */
	public void addKeyAttrPair(String keyAttrAtItem, String keyAttrAtFolder)
	{
		// Item and folder keys are paired by index, so the two lists always grow together.
		fAdditionalKeyAttrAtItem.add(keyAttrAtItem);
		fAdditionalKeyAttrAtFolder.add(keyAttrAtFolder);
	}


	/**
	 * Create reference. 
	 * @return created item reference at the item level
	 */
	public OMFunction createRef()
	{
		// Classes are resolved against the current project model each time createRef is called.
		fClassManager = PersistenceUtil.getProjectModel().getMetaModel().getClassManager();
		fItemCls = getOMClass(fItemClassFullName);
		fFolderCls = getOMClass(fFolderClassFullName);
		try
		{
			fRefCmd = new CreateRefByKeyAttrs(fItemCls, // items are many
				fFolderCls, // folders can be many also
				new Interval(0, 1), // items belong to one folder at most
				new Interval(0, Integer.MAX_VALUE), // folders can have many items
				fNameOfNewRefToFolder, fNameOfNewRefToItem);
		}
		catch (ExtendedException e)
		{
			throw new MDRUnexpectedCoreException("Error creating reference: "
				+ fNameOfNewRefToFolder, e);
		}
		// Key formulas must be registered before execute, because execute creates the reference
		// from those keys.
		addFolderLogicFormulas();
		addOtherKeyAttrFormulas();
		try
		{
			fRefCmd.execute();
		}
		catch (ExtendedException e)
		{
			throw new MDRUnexpectedCoreException("Failed creating folder references.", e);
		}
		// The new reference is looked up by name, and the assertions check that its inverse got
		// the requested name.
		OMFunction refToFolder = fItemCls.getDirectProperty(fNameOfNewRefToFolder);
		checkCorrectNewRefs(refToFolder);
		return refToFolder;
	}


	private void checkCorrectNewRefs(OMFunction refToFolder)
	{
		assert refToFolder != null: "Not created " + fNameOfNewRefToFolder;
		OMFunction refToItems = refToFolder.getInverseProperty();
		assert refToItems != null: "Not created " + fNameOfNewRefToItem;
		assert fNameOfNewRefToItem.equals(refToItems.getName()): refToItems.getName();
	}


	private void addOtherKeyAttrFormulas()
	{
		assert fAdditionalKeyAttrAtFolder.size() == fAdditionalKeyAttrAtItem.size();
		for (int i = 0; i < fAdditionalKeyAttrAtItem.size(); i++)
		{
			String attrAtItemName = (String)fAdditionalKeyAttrAtItem.get(i);
			String attrAtFolderName = (String)fAdditionalKeyAttrAtFolder.get(i);
			OMFunction attrAtItem = getPhysStringAttr(fItemCls, attrAtItemName);
			OMFunction attrAtFolder = getPhysStringAttr(fFolderCls, attrAtFolderName);
			// true registers the formula as a non-inverse key and false as an inverse key, so each
			// pair is tied in both directions.
			addFormula(true, attrAtFolder, attrAtItemName); // for lookup
			addFormula(false, attrAtItem, attrAtFolderName); // for consistency
		}
	}


	private void addFolderLogicFormulas()
	{
		OMFunction folderAttrAtItem = getPhysStringAttr(fItemCls, fFolderAttrAtItem);
		OMFunction parentAttrAtFolder = getPhysStringAttr(fFolderCls, fParentAttrAtFolder);
		OMFunction nameAttrAtParent = getPhysStringAttr(fFolderCls, fNameAttrAtFolder);
		String rootSeparatorLiteral = getEscapedStringLiteral(fRootSeparator);
		String nonRootSeparatorLiteral = getEscapedStringLiteral(fNonRootSeparator);
		// An empty root separator can never be prepended, so the flag only matters when a root
		// separator is set.
		boolean needsRootSeparatorAtEmptyRoot = fHasRootSeparatorEvenForEmptyRoot
			&& fRootSeparator.length() > 0;
		String emptyRootLiteral = getEscapedStringLiteral(needsRootSeparatorAtEmptyRoot
			? fRootSeparator
			: "");
		// Construct parameters.
		String[] constArgs = new String[]{fFolderAttrAtItem, fParentAttrAtFolder,
			fNameAttrAtFolder, rootSeparatorLiteral, "" + fRootSeparator.length(),
			nonRootSeparatorLiteral, "" + fNonRootSeparator.length(), emptyRootLiteral};
		// Pattern slots: {0} item path, {1} parent, {2} name, {3} root literal, {4} root length,
		// {5} separator literal, {6} separator length, {7} empty-root literal. With "/",
		// "/abc/def/ghi" gives rfind 8 and parent "/abc/def", while "/def" (rfind 0) and "abc"
		// (rfind -1) give {7}.
		String extractParentFromFullPathPattern = // if separator not found, return the empty-root literal
			"choice(rfind({0}, {5}) <= 0, {7}, substring({0}, 0, rfind({0}, {5})))";
		// When the root separator ends with the separator, a match inside the root prefix also
		// means no parent. With root "projectRoot/", "projectRoot/xxx" gives rfind 11, below
		// length 12, so the result is {7}.
		if (fRootSeparator.endsWith(fNonRootSeparator))
		{
			extractParentFromFullPathPattern = "choice(rfind({0}, {5}) < {4}, {7}, "
				+ extractParentFromFullPathPattern + ")";
		}
		addFormula(true, parentAttrAtFolder, extractParentFromFullPathPattern, constArgs);
		// The name is the text after the last separator. For "/abc/def/ghi" it starts at 8 + 1,
		// giving "ghi".
		String extractNameFromFullPathPattern = "substring({0}, rfind({0}, {5}) + {6}, len({0}))";
		// For example, with root "root:" and separator "/", "root:abc" has no separator, so the
		// name starts at 5 and is "abc".
		if (fRootSeparator.length() > 0 && !fRootSeparator.equals(fNonRootSeparator))
		{
			// if separator not found, the name is the path after the root separator
			extractNameFromFullPathPattern = "choice(rfind({0}, {5}) == -1, substring({0}, {4}, len({0})), "
				+ extractNameFromFullPathPattern + ")";
		}
		addFormula(true, nameAttrAtParent, extractNameFromFullPathPattern, constArgs);
		// For example, parent "/abc/def" and name "ghi" give "/abc/def/ghi". With the flag set, a
		// parent equal to the root separator gives root + name.
		String composeFullPathPatternFromParentAndName = needsRootSeparatorAtEmptyRoot
			? "choice({1} == {3}, {3} + {2}, {1} + {5} + {2})"
			:
			// empty or unknown parent: root separator + name
				"choice({1} in [\"\",[],Unknown], {3} + {2}, {1} + {5} + {2})";
		addFormula(false, folderAttrAtItem, composeFullPathPatternFromParentAndName, constArgs);
	}


	/**
	 * Only backslashes are doubled before the text is wrapped in double quotes. For example, a
	 * single backslash becomes two inside the literal.
	 */
	private String getEscapedStringLiteral(String text)
	{
		String rootSeparatorLiteral = text;
		rootSeparatorLiteral = escapeSpecialChars(rootSeparatorLiteral);
		rootSeparatorLiteral = '"' + rootSeparatorLiteral + '"';
		return rootSeparatorLiteral;
	}


	private String escapeSpecialChars(String rootSeparatorLiteral)
	{
		rootSeparatorLiteral = StringUtil.replaceAllOccurences(rootSeparatorLiteral, "\\", "\\\\");
		return rootSeparatorLiteral;
	}


	/**
	 * A key attribute must exist directly or by inheritance, be a non-derived attribute and be of
	 * string type. Any other case throws MDRBadApiUsageException.
	 */
	private OMFunction getPhysStringAttr(OMSimpleClass srcCls, String attrPropName)
	{
		OMFunction prop = srcCls.getPropertyDirectOrInherited(attrPropName);
		if (prop == null)
		{
			throw new MDRBadApiUsageException("Attribute not found!\n\tClass: " + srcCls
				+ "\n\tAttribute: " + attrPropName);
		}
		if (!prop.isAttribute())
		{
			throw new MDRBadApiUsageException("Not an attribute: " + prop);
		}
		if (!prop.isWrappingEObject())
		{
			throw new MDRBadApiUsageException(
				"This attribute is derived and cannot be used as key: " + prop);
		}
		if (!prop.getSimpleTargetOf().getDatatype().isA(UString.TYPE))
		{
			throw new MDRBadApiUsageException("The attribute is not of type string: " + prop);
		}
		return prop;
	}


	private OMSimpleClass getOMClass(String fullName)
	{
		OMSimpleClass cls = fClassManager.getSimpleClass(fullName);
		if (cls == null)
		{
			throw new MDRBadApiUsageException("No such class: " + fullName);
		}
		return cls;
	}


	private void addFormula(boolean itemToFolder, OMFunction lhsAttr, String formulaPattern,
		String[] constArgs)
	{
		String formulaString = StringUtil.applyPattern(formulaPattern, constArgs);
		addFormula(itemToFolder, lhsAttr, formulaString);
	}


	private void addFormula(boolean itemToFolder, OMFunction lhsAttr, String formulaString)
	{
		LOGGER.debug("Adding: " + lhsAttr.toString() + " = " + formulaString);
		try
		{
			// Folder-to-item formulas are registered as inverse keys.
			boolean notItemToFolder = !itemToFolder;
			boolean inverse = notItemToFolder;
			fRefCmd.addKey(lhsAttr, formulaString, null, inverse);
		}
		catch (ExtendedException e)
		{
			throw new MDRUnexpectedCoreException("Error creating formula: " + formulaString, e);
		}
	}
}

/*
 * Reads the builder's settings from a java.util.Properties source, loaded once from either a byte
 * array or a named file. Each setting has a getter that falls back to a fixed default when the key
 * is absent. String getters go through getStringProperty, which returns the raw value, and flag
 * getters go through getBooleanProperty, which maps YES, TRUE or 1 in any case to true. Some
 * getters trim their value and others do not, and the preview file path depends on the preview
 * format getter.
 */
package com.ibm.bg.biglossarybuilder.client;

import com.ibm.bg.importexport.archive.client.BaseImportOptions;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.Properties;

/**
 * Settings of the BI glossary builder, read from a properties source, with their defaults.
 */

public class BIGlossaryBuilderConfig implements Serializable
{

 /**
  * Fixed so that serialized instances keep matching this class across recompiles.
  */
 private static final long serialVersionUID = -5837985865447098157L;
 //Default values
 protected static final String REGULAR = "Regular";
 protected static final String MEASURE = "Measure";
 public static final String CANDIDATE = "CANDIDATE";
 public static final String ACCEPTED = "ACCEPTED";
 public static final String DEPRECATED = "DEPRECATED";
 public static final String STANDARD = "STANDARD";
 public static final String NONE = "NONE";
 public static final String PRIMARY ="PRIMARY";
 public static final String SECONDARY = "SECONDARY";
 public static final String UNKNOWN = "Unknown";
 public static final String TRUE = "TRUE";
 public static final String FALSE = "\tFALSE"; //Leading tab is intentional
 public static final String FILE = "CSV";
 public static final String SYSTEMOUT = "SYSTEMOUT";
 
	
 /**
  * Filled only by a constructor; every getter reads from it and none writes to it.
  */
 protected Properties fProperties = new Properties();

	public BIGlossaryBuilderConfig(byte[] config) throws IOException {
		// Properties.load on a stream decodes the bytes as ISO 8859-1, so other characters must be
		// written as escapes.
		fProperties.load(new ByteArrayInputStream(config));
	}

	public BIGlossaryBuilderConfig(String fileName) throws FileNotFoundException,
		IOException {
		FileInputStream in = new FileInputStream(fileName);
		try {
			fProperties.load(in);
		} finally {
			in.close();
		}
	}

	public String getModelsToProcess() {
		String ModelsToProcess = getStringProperty("ModelsToProcess");
		// An absent key yields "*"; a present value is returned untrimmed.
		if (ModelsToProcess == null) {
			ModelsToProcess = "*";
	}
	return ModelsToProcess;
	}

	public String getMemberTypeRegular() {
		String MemberTypeRegular=getStringProperty("MemberTypeRegular");
		if (MemberTypeRegular == null) {
			MemberTypeRegular=REGULAR;
		}
		return MemberTypeRegular;
	}

	public String getMemberTypeMeasure() {
		String MemberTypeMeasure=getStringProperty("MemberTypeMeasure");
		if (MemberTypeMeasure == null) {
			MemberTypeMeasure=MEASURE;
		}
		return MemberTypeMeasure;
	}

	public boolean classifyMemberTargetSource() {
		Boolean ClassifyMemberTargetSource = getBooleanProperty("ClassifyMemberTargetSource");
		// The test uses the raw string because getBooleanProperty never returns null: an absent
		// key means true, while a present value counts only if it is YES, TRUE or 1, so "no" or
		// "Y" gives false.
		if (getStringProperty("ClassifyMemberTargetSource") == null) {
			return true;
		} else {
			return ClassifyMemberTargetSource.booleanValue();
		}
	}

	public String getDefaultClassification() {
		String DefaultClassification = getStringProperty("Type");
		if (DefaultClassification == null) {
			DefaultClassification = NONE;
		}
		return DefaultClassification;
	}

	public String getDefaultIsQualifier() {
		// Maps the IsModifier flag to the strings "True" or "FALSE"; any value other than YES,
		// TRUE or 1, or no key at all, gives "FALSE".
		Boolean DefaultIsQualifier = getBooleanProperty("IsModifier");
		if (DefaultIsQualifier == null) {
			
			return new String("FALSE");
		} else {
			
			if (DefaultIsQualifier.booleanValue()){
				return new String("True");
			}else{
				return new String("FALSE");
			}
		}
	}

	
	
	public String getDefaultStatus() {
		String DefaultStatus = getStringProperty("Status");
		if (DefaultStatus == null) {
			DefaultStatus = CANDIDATE;
		}
		return DefaultStatus;
	}
	
	// 4 = merge with source bias, 5 = merge with target bias (the default)
	public int getMergeOption() {
		String MergeOption = getStringProperty("MergeOption");
		if (MergeOption == null) {
			return BaseImportOptions.MERGE_TARGET_BIAS;
		}
		// Compared ignoring case, so "merge_source_bias" selects source bias; any other text falls
		// back to target bias.
		if (MergeOption.equalsIgnoreCase("MERGE_SOURCE_BIAS")) {
			return BaseImportOptions.MERGE_SOURCE_BIAS;
		} else if (MergeOption.equalsIgnoreCase("MERGE_TARGET_BIAS")) {
			return BaseImportOptions.MERGE_TARGET_BIAS;
		} else {
			return BaseImportOptions.MERGE_TARGET_BIAS;
		}
	}
	
	public boolean createBusinessGlossaryPreview() {
		Boolean CreateBusinessGlossaryPreview = getBooleanProperty("CreateBusinessGlossaryPreview");
		if (CreateBusinessGlossaryPreview == null) {
			return false;
		} else {
			return CreateBusinessGlossaryPreview.booleanValue();
		}
	}
	
	
	public String getBusinessGlossaryPreviewFormat() {
		String BusinessGlossaryPreviewFormat = getStringProperty("BusinessGlossaryPreviewFormat");
		if (BusinessGlossaryPreviewFormat == null) {
			BusinessGlossaryPreviewFormat = SYSTEMOUT;
		} else {
			// Trimmed here because getBusinessGlossaryPreviewCSVFilePath compares this result with
			// CSV.
			BusinessGlossaryPreviewFormat = BusinessGlossaryPreviewFormat.trim();
		}
		return BusinessGlossaryPreviewFormat;
	}
	
	public String getBusinessGlossaryPreviewFileDelimeter() {
		// Always a comma, unlike getListDelimiter, which reads a property.
		return ",";
		}

	public String getBusinessGlossaryPreviewCSVFilePath() {
		String BusinessGlossaryPreviewFileName = getStringProperty("BusinessGlossaryPreviewCSVFilePath");
		if (BusinessGlossaryPreviewFileName == null) {
			// A default path is supplied only when the format is CSV in any case; for example,
			// format "csv" with no path gives c:\Default.csv, while SYSTEMOUT with no path gives
			// null.
			if (getBusinessGlossaryPreviewFormat().equalsIgnoreCase(FILE) )
				BusinessGlossaryPreviewFileName = "c:\\Default.csv";
		} 
		return BusinessGlossaryPreviewFileName == null ? null : BusinessGlossaryPreviewFileName.trim();
		}

		public boolean firstRowColumnNames() {
			Boolean FirstRowColumnNames = getBooleanProperty("FirstRowColumnNames");
			if (FirstRowColumnNames == null) {
				return false;
			} else {
				return FirstRowColumnNames.booleanValue();
			}
		}
		
	public String getCategoriesToExclude() {
			String CategoriesToExclude = getStringProperty("CategoriesToExclude");
			if (CategoriesToExclude == null) {
				// if not specified, don't exclude anything!
				CategoriesToExclude = null;
			} else {
				CategoriesToExclude = CategoriesToExclude.trim();
			}
			return CategoriesToExclude;
		}
	

	
	
	public String getListDelimiter() {
		String ListDelimiter = getStringProperty("ListDelimiter");
		if (ListDelimiter == null) {
			// Unlike the category and preview settings, a configured delimiter is not trimmed, so
			// " ; " is returned with its spaces.
			ListDelimiter=",";
		}
		return ListDelimiter;
	}

	public boolean checkForDuplicateTerms() {
		Boolean CheckForDuplicateTerms = getBooleanProperty("CheckForDuplicateTerms");
		// Same rule as classifyMemberTargetSource: absent means true, and otherwise only YES, TRUE
		// or 1 count as true.
		if (getStringProperty("CheckForDuplicateTerms") == null) {
			return true;
		} else {
			return CheckForDuplicateTerms.booleanValue();
		}
	}

	public String getDuplicateTermsFileName() {
		String DuplicateTermsFileName = getStringProperty("DuplicateTermsFileName");
		if (DuplicateTermsFileName == null) {
			DuplicateTermsFileName = "c:\\Duplicates.txt";
		}
		return DuplicateTermsFileName;
	}

	public boolean importToTopCategory() {
		Boolean ImportToTopCategory = getBooleanProperty("ImportToTopCategory");
		if (ImportToTopCategory == null) {
			return false;
		} else {
			return ImportToTopCategory.booleanValue();
		}
	}
	
public String getTopCategoryName() {
		String TopCategoryName = getStringProperty("TopCategoryName");
		// Trimmed, so trailing blanks in the file do not reach the category name; null when absent.
		return TopCategoryName == null ? null : TopCategoryName.trim();
	} 
	
	
	
	// Expects input string with no leading or trailing "spaces"
	public String getStringProperty(String pstrProp) {
		// Returns the value exactly as loaded, or null when the key is absent; the key must match
		// exactly.
		return fProperties.getProperty(pstrProp);
	}

	// Expects input string with no leading or trailing "spaces"
	// Returns Boolean.TRUE if any of "YES", "TRUE", or "1"
	public Boolean getBooleanProperty(String pstrProp) {
		boolean blnRet = false;
		String strVal = null;

		strVal = fProperties.getProperty(pstrProp);
		if (strVal != null) {
			// Trimming and upper-casing make " yes " and "True" both true; any other text is
			// false.
			strVal = strVal.trim().toUpperCase();

			if (strVal.equals("YES") || strVal.equals("TRUE")
					|| strVal.equals("1"))
				blnRet = true;
		}
		// A non-null Boolean is returned even for an absent key, so callers that need to detect
		// absence check getStringProperty instead.
		return new Boolean(blnRet);
	}


}

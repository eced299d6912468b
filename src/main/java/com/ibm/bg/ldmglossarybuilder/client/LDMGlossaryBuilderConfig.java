/*
 * Reads the glossary builder settings into a Properties object from a byte array, an absolute file
 * path or a classpath resource, and offers typed getters that fall back to fixed defaults when a
 * key is missing. Boolean settings go through getBooleanProperty, which accepts YES, TRUE or 1 in
 * any case. Model filtering takes two calls in order: loadModelsToProcess splits a delimited list
 * using getListDelimiter, then isToProcessThisModel matches names against that list. The
 * sample-config flag is set by callers, not read from the properties.
 */
package com.ibm.bg.ldmglossarybuilder.client;

import com.ibm.bg.importexport.archive.client.BaseImportOptions;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Properties;

public class LDMGlossaryBuilderConfig implements Serializable {
	private static final long serialVersionUID = 1993174267592285913L;

	protected static final String REGULAR = "Regular";
	protected static final String MEASURE = "Measure";

	public static final String CANDIDATE = "CANDIDATE";
	public static final String ACCEPTED = "ACCEPTED";
	public static final String DEPRECATED = "DEPRECATED";
	public static final String STANDARD = "STANDARD";
	public static final String NONE = "NONE";
	public static final String PRIMARY = "PRIMARY";
	public static final String SECONDARY = "SECONDARY";
	public static final String UNKNOWN = "Unknown";
	public static final String TRUE = "TRUE";
	public static final String FALSE = "\tFALSE";

	public static final String FILE = "CSV";
	public static final String SYSTEMOUT = "SYSTEMOUT";

	/**
	 * Holds every key read by the getters; the constructors fill it and nothing else in this class
	 * writes to it.
	 */
	protected Properties fProperties;
	/**
	 * Stays null until loadModelsToProcess runs, so isToProcessThisModel must not be called before
	 * it.
	 */
	private ArrayList<String> modelsToProcess;

	public static final String VERSION = "V2.0";

	public static final String CUST_ATTRIB_ISREQUIRED = "Is Required";

	public static final String CUST_ATTRIB_IMPL_PHYSICAL_MODEL = "Implemented By Physical Model";
	public static final String CUST_ATTRIB_IMPL_DATA_SCHEMA = "Implemented By Data Schema";

	public static final String ANNOTATION_PHYSICAL_NAME = "Physical Name";
	public static final String ANNOTATION_ABBREVIATION = "Abbreviation";
	public static final String ANNOTATION_BUSINESS_NAME = "Business Name";

	public static final String CUST_ATTRIBUTE_DEF_CATEGORY_NAME = "Logical Model Src Info";
	public static final String CUST_ATTRIBUTE_DEF_TERM_NAME = "Logical Model Src Info";

	public static final String CUST_ATTRIB_PHYSICAL_NAME = "Physical Name";
	public static final String CUST_ATTRIB_AUTHOR = "Author";
	public static final String CUST_ATTRIB_NAME_SPACE = "Name Space";
	public static final String CUST_ATTRIB_VERSION = "Version";
	public static final String CUST_ATTRIB_DESIGN_TOOL = "Design Tool";
	public static final String CUST_ATTRIB_MODEL_PARADIGM = "Model Paradigm";
	public static final String CUST_ATTRIB_DATATYPE = "Data Type";

	public static final String USAGE_DEFAULT_VALUE = "Default Value";
	public static final String USAGE_DERIVATION = "Derivation";

	public static final String SAMPLE_CONFIG_FILE_NAME = "resources/LDMGlossaryBuilder.ini";

	private boolean generateSampleConfigFile;

	public LDMGlossaryBuilderConfig() {
		fProperties = new Properties();
	}

	/**
	 * Lets a configuration be passed in memory, for example after being serialized or uploaded,
	 * instead of read from a file.
	 */
	public LDMGlossaryBuilderConfig(byte[] config) throws IOException {
		fProperties = new Properties();
		fProperties.load(new ByteArrayInputStream(config));
	}

	public LDMGlossaryBuilderConfig(String fileName) throws FileNotFoundException, IOException {
		File file = new File(fileName);
		fProperties = new Properties();

		InputStream in = null;

		// Absolute paths are read from disk, relative ones from the classpath
		if (file.isAbsolute()) {
			in = new FileInputStream(file);
		} else {
			in = LDMGlossaryBuilderConfig.class.getClassLoader().getResourceAsStream(fileName);
		}

		// A relative name not found on the classpath leaves in null, so load throws
		// NullPointerException instead of returning an empty configuration.
		try {
			fProperties.load(in);
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	public String getModelsToProcess() {
		String modelsToProcess = getStringProperty("ModelsToProcess");

		if (modelsToProcess == null) {
			modelsToProcess = "*";
		}

		return modelsToProcess;
	}

	public boolean classifyMemberTargetSource() {
		// Missing key gives true, but a present value other than YES, TRUE or 1 gives false, so
		// the raw string is checked separately from the parsed Boolean.
		Boolean classifyMemberTargetSource = getBooleanProperty("ClassifyMemberTargetSource");

		if (getStringProperty("ClassifyMemberTargetSource") == null) {
			return true;
		}

		return classifyMemberTargetSource.booleanValue();
	}

	public String getDefaultClassification() {
		return NONE;
	}

	public String getDefaultIsQualifier() {
		return new String("FALSE"); 
	}

	public String getDefaultStatus() {
		String defaultStatus = getStringProperty("Status");

		if (defaultStatus == null) {
			defaultStatus = CANDIDATE;
		}

		return defaultStatus;
	}

	public int getMergeOption() {
		// Comparison ignores case; a missing key or any other value, such as "MERGE", falls
		// through to MERGE_TARGET_BIAS.
		String mergeOption = getStringProperty("MergeOption");
		if (mergeOption != null) {
			if (mergeOption.equalsIgnoreCase("MERGE_SOURCE_BIAS")) {
				return BaseImportOptions.MERGE_SOURCE_BIAS;
			} else if (mergeOption.equalsIgnoreCase("MERGE_TARGET_BIAS")) {
				return BaseImportOptions.MERGE_TARGET_BIAS;
			}
		}

		return BaseImportOptions.MERGE_TARGET_BIAS;
	}

	public boolean createBusinessGlossaryPreview() {
		Boolean createBusinessGlossaryPreview = getBooleanProperty("CreateBusinessGlossaryPreview");

		if (createBusinessGlossaryPreview == null) {
			return false;
		}

		return createBusinessGlossaryPreview.booleanValue();
	}

	public String getBusinessGlossaryPreviewFormat() {
		// Missing key yields SYSTEMOUT; a present value is trimmed so " CSV " still compares equal
		// to FILE in other getters.
		String businessGlossaryPreviewFormat = getStringProperty("BusinessGlossaryPreviewFormat");

		if (businessGlossaryPreviewFormat == null) {
			businessGlossaryPreviewFormat = SYSTEMOUT;
		} else {
			businessGlossaryPreviewFormat = businessGlossaryPreviewFormat.trim();
		}

		return businessGlossaryPreviewFormat;
	}

	public String getBusinessGlossaryPreviewFileDelimeter() {

		return ",";
	}

	public String getBusinessGlossaryPreviewCSVFilePath() {
		String businessGlossaryPreviewFileName = getStringProperty("BusinessGlossaryPreviewCSVFilePath");

		// The default path is supplied only when the preview format is CSV in any case; with
		// SYSTEMOUT and no key this returns null.
		if (businessGlossaryPreviewFileName == null && getBusinessGlossaryPreviewFormat().equalsIgnoreCase(FILE)) {
			businessGlossaryPreviewFileName = "c:\\Default.csv";
		}

		return businessGlossaryPreviewFileName;
	}

	public boolean firstRowColumnNames() {
		Boolean firstRowColumnNames = getBooleanProperty("FirstRowColumnNames");

		if (firstRowColumnNames == null) {
			return false;
		}

		return firstRowColumnNames.booleanValue();
	}

	public String getListDelimiter() {
		// The result is passed to String.split as a regular expression, so a value such as | or .
		// acts as a regex metacharacter rather than a literal.
		String ListDelimiter = getStringProperty("ListDelimiter"); 

		if (ListDelimiter == null) {
			ListDelimiter = ",";
		}

		return ListDelimiter;
	}

	public boolean checkForDuplicateTerms() {
		return false;
	}

	/**
	 * True whenever the TopCategoryName key exists, even if its value trims to an empty string.
	 */
	public boolean importToTopCategory() {

		//If there is a top category name specified, then we will return true
		if (getTopCategoryName() != null)
			return true;
		else
			return false;
	}

	public String getTopCategoryName() {
		String topCategoryName = getStringProperty("TopCategoryName");

		//Trim the top category name if found
		if (topCategoryName != null) {
			topCategoryName = topCategoryName.trim();
		}

		return topCategoryName;
	}

	public String getStringProperty(String pstrProp) {
		return fProperties.getProperty(pstrProp);
	}

	/**
	 * Never returns null: a missing key and an unrecognised value such as "no" both give false,
	 * while " yes " is trimmed and upper-cased to YES and gives true.
	 */
	public Boolean getBooleanProperty(String pstrProp) {
		boolean blnRet = false;
		String strVal = null;

		strVal = fProperties.getProperty(pstrProp);
		if (strVal != null) {
			strVal = strVal.trim().toUpperCase();
			if (strVal.equals("YES") || strVal.equals("TRUE") || strVal.equals("1")) {
				blnRet = true;
			}
		}
		return new Boolean(blnRet);
	}


	/**
	 * Always replaces the list, so a second call discards earlier entries; null input leaves it
	 * empty. For "A, ,B" with delimiter "," the parts trim to A, empty and B, and only A and B are
	 * kept.
	 */
	public void loadModelsToProcess(String Models) {
		String tmp[]  = null;
		String tmpEntities = null;
		int e=0;
		int nume = 0;

		modelsToProcess = new ArrayList<String>();

		if (Models !=null) {
			tmp = Models.split(getListDelimiter());

			nume = tmp.length;
			for (e=0; e< nume; e++)  {
				tmpEntities = tmp[e];
				tmpEntities = tmpEntities.trim();
				if (tmpEntities.length() > 0) {
					modelsToProcess.add(tmpEntities);
				}
			}
		}
	}

	/**
	 * The wildcard counts only as the first entry: "*,X" matches every model, while "X,*" matches
	 * X or a model literally named "*". Other entries compare trimmed but case-sensitive.
	 */
	public boolean isToProcessThisModel (String model) {
		int numModels = 0;

		String tmpModelName = null;

		numModels = modelsToProcess.size();
		for (int x=0; x< numModels; x++) {
			tmpModelName = modelsToProcess.get(x);
			if (x==0 && tmpModelName.trim().equals("*")) return true;
			if (tmpModelName.trim().equals(model.trim())) return true;
		}

		return false;
	}

	/**
	 * Not backed by a property key; the caller decides whether a sample configuration is produced.
	 */
	public void setGenerateSampleConfigFile(boolean generateSampleConfigFile) {
		this.generateSampleConfigFile = generateSampleConfigFile;
	}

	public boolean isGenerateSampleConfigFile() {
		return generateSampleConfigFile;
	}

}

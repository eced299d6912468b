package com.ibm.bg.csvxmlconverter;

import au.com.bytecode.opencsv.CSVReader;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.CategoryRef;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedByCategories;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.types.StatusType;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.ibm.bg.importexport.xml.util.ConversionResult;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.util.HashMap;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * This class generates XML out of CSV data containing glossary specification.
 */
public class CSVToBGXMLConverter implements Constants {
	
	// Logger object
	private static final Logger LOGGER = ULog.getLogger(CSVToBGXMLConverter.class);
	
	/**
	 * Must be set through setDelimiter before convertToXML; it is passed to the CSV reader for
	 * both sections.
	 */
	private char delimiter = SEPARATOR;
	
	/**
	 * Instantiates and initializes the CSVToBGXMLConverter class object
	 */
	public CSVToBGXMLConverter(){
	}
	
	/**
	 * Converts CSV data into an XML format.
	 * 
	 * @param csvBytes is an array of bytes representing the CSV data. 
	 * @return The converted XML data as a ConversionResult object 
	 */
	public ConversionResult convertToXML(byte[] csvBytes) {

		// Validation messages collect here. Callers should check them rather than expect an
		// exception; an IOException is only logged, and the partly filled result is still
		// returned.
		ConversionResult xmlResult = new ConversionResult();

		try {
			
		    // Empty input is rejected before the byte order mark check, which needs at least two
		    // bytes to read.
		    if (csvBytes == null || csvBytes.length == 0) {
		    
			xmlResult.addValidationMessage( GeneralUtils.getMessage(LCSV001) );
			return xmlResult;
		    }
		    
		    
		    InputStreamReader isr = null;
		    
		    // A leading FF FE byte order mark selects UTF-16, and the "UTF-16" charset consumes
		    // the mark and uses its byte order. All other input, including a big-endian mark, is
		    // read as UTF-8.
		    if (isUnicodeData(csvBytes)) {
			isr = new InputStreamReader(new ByteArrayInputStream(csvBytes), "UTF-16");
		    } else {
			isr = new InputStreamReader(new ByteArrayInputStream(csvBytes), "UTF-8");
		    }

		    CSVReader csvReader = new CSVReader(isr, getDelimiter());

		    // Categories are read first because term rows refer to categories by rid. The term
		    // section is read from the same reader, which is left just past the term header.
		    boolean hasTerms = readCategories(csvReader, xmlResult);
					
		    // No early return here, so identity errors for the categories are still collected in
		    // the same pass.
		    if (xmlResult.getCategories().getCategory().length == 0) { 
			xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV002));
		    }
					
		    HashMap<String, String> categoryRidNameMap = computeIdentity(xmlResult.getCategories(), xmlResult, true);

		    // Any message so far stops the conversion before terms are read. This includes the
		    // subtype notice added by addToCategory.
		    if(xmlResult.getValidationMessages().size()>0){
	    		return xmlResult;
		    }
					
		    if (hasTerms) {
			readTerms(csvReader, xmlResult);

			// Compute Identity for terms
			computeIdentity(xmlResult.getTerms(), categoryRidNameMap, xmlResult,
				true);
		    }
					
		    // Rids are cleared only after both identity passes, because those passes look
		    // categories and terms up by rid.
		    setCategoryRidsToNull(xmlResult.getCategories());
		    // Trimming comes after identities are built, so identity paths keep any untrimmed
		    // spaces in names.
		    trimCatAndTermNames(xmlResult);
		    xmlResult.getResultGlossary().setVersion(VersionType.VALUE_3);
		    
		} catch (IOException e) {
		    LOGGER.debug("Exception in CSVToBGXMLConverter.convertToXML()",e);
		}

		return xmlResult;
	}

	private boolean readCategories(CSVReader reader, ConversionResult xmlResult) throws IOException {
		HashMap<Integer, String> categoryColumnIndexNameMap = new HashMap<Integer, String>();
		boolean hasTerms = false;
		String[] nextLine = reader.readNext();

		//check if file has Business categories section
		if (nextLine[0].startsWith(CATEGORY_HEADER)) {
			nextLine = reader.readNext();
			if (nextLine == null) {
				return hasTerms;
			}

			// column index for column name
			for (int i = 0; i < nextLine.length; i++) {
				categoryColumnIndexNameMap.put(i, nextLine[i]);
			}

			while ((nextLine = reader.readNext()) != null) { //read current line
				// The term header also starts with "#", so this check must stay before the comment
				// skip. Otherwise the term section would be skipped as a comment.
				if (nextLine[0].startsWith(TERM_HEADER)) {//check if section is Business Term
					hasTerms = true;
					break;
				}else if(nextLine[0].startsWith("#")){//skip comment lines
					continue;
				}
				
				if(nextLine.length<=0){
					 continue;
				}
				HashMap<String, String> columnValues = new HashMap<String, String>();
				for (int i = 0; i < nextLine.length; i++) {
					// Cells are keyed by the header text at the same position. A cell beyond the
					// last header goes under a null key, and with repeated header names the later
					// column wins.
					columnValues.put(categoryColumnIndexNameMap.get(i),
							nextLine[i]);
				}
				
				addToCategory(columnValues, xmlResult);
			}
		}

		return hasTerms;
	}

	private void readTerms(CSVReader reader, ConversionResult xmlResult)
			throws IOException {
		HashMap<Integer, String> termColumnIndexNameMap = new HashMap<Integer, String>();
		String[] nextLine = reader.readNext();
		if (nextLine == null) {
			return;
		}
			// column index for column name
			for (int i = 0; i < nextLine.length; i++) {
				termColumnIndexNameMap.put(i, nextLine[i]);
			}
	
			while ((nextLine = reader.readNext()) != null) {
				// The first line after the term header is always taken as the term column header
				// row.
				if(nextLine[0].startsWith("#") || nextLine.length<=0){
					continue;
				}
				HashMap<String, String> columnValues = new HashMap<String, String>();
				for (int i = 0; i < nextLine.length; i++) {
					columnValues.put(termColumnIndexNameMap.get(i),
							nextLine[i]);
				}
				addToTerms(columnValues, xmlResult);
			}
	}
	
	/**
	 * This method trims the names of all the Cats and Terms 
	 * 
	 */
	private void trimCatAndTermNames(ConversionResult xmlResult) {
		String name = null;
		Categories categories = xmlResult.getCategories();

		if ((categories != null) && (categories.getCategoryCount() > 0)) {
			// Loop through the categories
			for (Category cat : categories.getCategory()) {
				if (cat != null) {
					name = cat.getName();
					if (name != null) {
						cat.setName(name.trim());
					}
				}
			}
		}

		Terms terms = xmlResult.getTerms();
		if ((terms != null) && (terms.getTermCount() > 0)) {
			// Loop through the terms
			for (Term term : terms.getTerm()) {
				if (term != null) {
					name = term.getName();
					if (name != null) {
						term.setName(name.trim());
					}
				}
			}
		}

		return;
	}

	/**
	 * Update the Category and parent category with proper identity value
	 * 
	 * @param categories
	 * @param xmlResult
	 * @param resetRid
	 * @return map of category rid to category identity
	 */
	private HashMap<String, String> computeIdentity(Categories categories, ConversionResult xmlResult, boolean resetRid) {
		
		HashMap<String, String> categoryRidNameMap = new HashMap<String, String>();
		
		// Loop through the categories
		for(Category cat : categories.getCategory()) {
			
			if(cat.getParentCategory()!=null){
				// Get the parent of the category
				Category parentCat = getParent(categories.getCategory(), cat);
				if (parentCat != null && !hasParentCycle(categories.getCategory(), cat)) {
					// The parent identity is the parent's full path, and the category's own
					// identity appends its name. Example: C under B under A gives "A::B::C".
					cat.getParentCategory().setIdentity(getId(categories.getCategory(), parentCat));
					categoryRidNameMap.put(cat.getRid(), cat.getParentCategory().getIdentity() + IDENTITY_SEPARATOR + cat.getName());
				} else {
					// An unresolved parent leaves the category out of the map. Terms that name it
					// as parent then get LCSV006.
					String[] params = {cat.getName()};
					xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV003, params));
				}
			}else{
				categoryRidNameMap.put(cat.getRid(), cat.getName());
			}
		}
		
		return categoryRidNameMap;

	}
	
	/**
	 * Update the Term with proper identity value
	 * 
	 * @param terms
	 * @param categoryRidNameMap
	 * @param xmlResult
	 * @param resetRid
	 */
	private void computeIdentity(Terms terms, HashMap<String, String> categoryRidNameMap, ConversionResult xmlResult, boolean resetRid) {

		// Maps a term rid to its identity. All rids are collected first so related-term references
		// resolve regardless of row order.
		HashMap<String, String> termRidNameMap = new HashMap<String, String>();
		
		// Handle empty terms
		if(terms.getTermCount() == 0){
			return;
		}

		//loop through the terms and map the parent category relative name as the term identity
		for (Term term : terms.getTerm()){
			if(term.getParentCategory()!=null){
				//lookup category relative name from map					
				if(categoryRidNameMap.get(term.getParentCategory().getRid())==null){
					// The rid is still recorded, with a null identity, so related-term lookups
					// find the key. References to this term get a null identity instead of
					// LCSV004.
					termRidNameMap.put(term.getRid(), null);					
				}else{
					term.getParentCategory().setIdentity(categoryRidNameMap.get(term.getParentCategory().getRid()));
					//put the term rid compute identity map
					termRidNameMap.put(term.getRid(), term.getParentCategory().getIdentity() + IDENTITY_SEPARATOR + term.getName());					
				}			
			}
		}
		
		//loop through the terms to set identity for all the references with related terms, categories, parent category
		for (Term term : terms.getTerm()){
			//map related term identities with the given names
			if(term.getRelatedTerms()!=null){
				for(int i=0; i < term.getRelatedTerms().getTermRefCount(); i++){
					TermRef termRef = term.getRelatedTerms().getTermRef(i);
					// term identity is there in map
					if(termRidNameMap.containsKey(termRef.getRid())){
						termRef.setIdentity(termRidNameMap.get(termRef.getRid()));
						if(resetRid){
							termRef.setRid(null);
						}
					}else{
						String[] params = {term.getName()};
						xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV004, params));
						if(resetRid){
							// The slot is set to null rather than removed, so indexes of later
							// references stay valid during the loop.
							term.getRelatedTerms().setTermRef(i, null);
						}
					}
				}
			}
	
	
			//map referenced by category identities with the given names
			if(term.getReferencedByCategories()!=null){
				for(int i=0; i < term.getReferencedByCategories().getCategoryRefCount(); i++){
					CategoryRef catRef = term.getReferencedByCategories().getCategoryRef(i);
					// category identity is there in map
					if(categoryRidNameMap.containsKey(catRef.getRid())){
						catRef.setIdentity(categoryRidNameMap.get(catRef.getRid()));
						if(resetRid){
							catRef.setRid(null);
						}
					}else{
						String[] params = {term.getName()};
						xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV005, params));
						if(resetRid){
							term.getReferencedByCategories().setCategoryRef(i, null);
						}
					}
				}
			}
						
			//map parent category identity with the given name
			ParentCategory parentCat = term.getParentCategory();
			if(parentCat!=null){
				// category identity is there in map
				if(categoryRidNameMap.containsKey(parentCat.getRid())){
					parentCat.setIdentity(categoryRidNameMap.get(parentCat.getRid()));
					if(resetRid){
						parentCat.setRid(null);
					}
				}else{
					// category identity is not there in map. parent category is invalid
					String[] params = {term.getName()};
					xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV006, params));						
					// The unresolved parent is dropped from the term, while LCSV006 reports it.
					term.setParentCategory(null);
				}
			}else{
				// no parent category for a term, flagging the same in validation 
				String[] params = {term.getName()};
				xmlResult.addValidationMessage(GeneralUtils.getMessage(LCSV007, params));
			}
			
			//reset Rid
			if(resetRid){
				// A term's own rid is cleared only here, after the first loop has mapped every
				// rid.
				term.setRid(null);
			}
		}

	}
	
	/**
	 * Computes the Identity for the category
	 * 
	 * @param categories
	 * @param category
	 * @return the identity path of the category
	 */
	private String getId(Category[] categories, Category category) {
		// Get the identity of the current delegation category
		String id = category.getName();

		// Get the parent of the category of whose identity is to be calculated
		Category parentCat = getParent(categories, category);

		// Check if the category is top most category
		if (parentCat == null) {
			return id;
		} else {
			// if the category is not a top most category then continue getting
			// the id
			String parentId = getId(categories, parentCat);
			// Recursion builds the path from the top. Example: parent "A", name "B" gives "A::B".
			return parentId + IDENTITY_SEPARATOR + id;
		}
	}

	/**
	 * Checks whether following the parents of the category never reaches a top most category
	 */
	private boolean hasParentCycle(Category[] categories, Category category) {
		Category parentCat = getParent(categories, category);
		for (int i = 0; parentCat != null; i++) {
			if (i >= categories.length) {
				return true;
			}
			parentCat = getParent(categories, parentCat);
		}
		return false;
	}

	/**
	 * Finds out the parent category of the specified category
	 * 
	 * @param categories
	 * @param category
	 * 
	 * @return the parent category, or null if none is found
	 */
	private Category getParent(Category[] categories, Category category) {

		// The first category other than the given one settles the no-parent case. Parent rids are
		// matched ignoring case, and the first match wins.
		for (Category cat : categories) {
			if (!cat.equals(category)) {
				if (category.getParentCategory() == null) {
					return null;
				} else if (category.getParentCategory().getRid()
						.equalsIgnoreCase(cat.getRid())) {
					return cat;
				}
			}
		}

		return null;
	}
	
	/**
	 * Remove the rid from each category
	 * 
	 * @param categories
	 */
	private void setCategoryRidsToNull(Categories categories){
		if(categories.getCategoryCount() > 0){
			// Loop through the categories
			for (Category cat : categories.getCategory()) {
				// Set rid to null to make it compatible with import process
				cat.setRid(null);
				// Check if parent category exists
				if (cat.getParentCategory() != null) {
					cat.getParentCategory().setRid(null);
				}
			}
		}
	}
	
	/**
	 * Builds a term from the column values of one CSV row and adds it to the result.
	 * 
	 * @param columnValues
	 * @param xmlResult
	 */
	private void addToTerms(HashMap<String, String> columnValues, ConversionResult xmlResult) {
		Term vTerm = new Term();
		String termValue = getTermValue(columnValues,S_OF_BUSINESS_CATEGORY);
		if(termValue != null){
			ParentCategory vParentCategory = new ParentCategory();
			vParentCategory.setRid(termValue);
			vTerm.setParentCategory(vParentCategory);
		}
			
		termValue = getTermValue(columnValues,S_REFERENCED_BY_BUSINESS_CATEGORY);
		if(termValue != null) {
			ReferencedByCategories vReferencedByCategories = new ReferencedByCategories();
			// Empty tokens are skipped by StringTokenizer, so "a||b" yields two references.
			StringTokenizer strToken=new StringTokenizer(termValue,"|");
			while(strToken.hasMoreTokens()){
				CategoryRef vCategoryRef=new CategoryRef();
				vCategoryRef.setRid(strToken.nextToken());
				vReferencedByCategories.addCategoryRef(vCategoryRef);
			}
			vTerm.setReferencedByCategories(vReferencedByCategories);
		}
			
		vTerm.setRid(getTermValue(columnValues,S_BUSINESS_TERM));
		vTerm.setAbbreviation(getTermValue(columnValues,S_ABBREVIATION));
		vTerm.setAdditionalAbbreviation(getTermValue(columnValues,S_ALTERNATE_ABBREVIATION));
		vTerm.setExample(getTermValue(columnValues,S_EXAMPLE));
			
		if(getTermValue(columnValues,S_IS_QUALIFIER) != null){
			// Only the exact text "TRUE" gives true; any other non-empty value gives false.
			vTerm.setIsModifier(getTermValue(columnValues,S_IS_QUALIFIER).equals("TRUE"));
		}
			
		vTerm.setLongDescription(getTermValue(columnValues,S_LONG_DESCRIPTION));
		vTerm.setName(getTermValue(columnValues,S_NAME));
		vTerm.setShortDescription(getTermValue(columnValues, S_SHORT_DESCRIPTION));
			
		String sStatus = getTermValue(columnValues,S_STATUS);
		
		// Matching is exact and case-sensitive. Unknown values leave the status unset.
		if (sStatus != null ) {
			if(sStatus.equals("CANDIDATE")) vTerm.setStatus(StatusType.CANDIDATE);
			if(sStatus.equals("ACCEPTED")) vTerm.setStatus(StatusType.ACCEPTED);
			if(sStatus.equals("STANDARD")) vTerm.setStatus(StatusType.STANDARD);
			if(sStatus.equals("DEPRICATED")) vTerm.setStatus(StatusType.DEPRECATED);
		}
		
		if(getTermValue(columnValues,S_SUBTYPE) != null){
			LOGGER.debug("Ignoring Subtype as it is not supported in this version of CSVToBGXML Converter...");
		}
		vTerm.setUsage(getTermValue(columnValues,S_USAGE));
		String relatedBusinessTerm = getTermValue(columnValues,S_HAS_RELATED_BUSINESS_TERM);
		if(relatedBusinessTerm != null){
			RelatedTerms vRelatedTerms = new RelatedTerms();
			StringTokenizer strToken=new StringTokenizer(relatedBusinessTerm,"|");
			TermRef vTermRef = null;
			while(strToken.hasMoreTokens()){
				vTermRef = new TermRef();
				vTermRef.setRid(strToken.nextToken());
				vRelatedTerms.addTermRef(vTermRef);
			}
			vTerm.setRelatedTerms(vRelatedTerms);
		}
		xmlResult.getTerms().addTerm(vTerm);
	}
	
	/**
	 * Returns the value of the given term column, or null if it is missing or empty.
	 * 
	 * @param columnValues
	 * @param value
	 * @return the column value or null
	 */
	private String getTermValue(HashMap<String, String> columnValues, String value) {
		String returnVal = null;
		returnVal = columnValues.get(value);
		if(returnVal != null){
			// An empty cell counts as absent, so setters receive null rather than "".
			return (returnVal.equals("")) ? null : returnVal;
		}
		return null;
	}
	
	/**
	 * Builds a category from the column values of one CSV row and adds it to the result.
	 * 
	 * @param columnValues
	 * @param xmlResult
	 */
	private void addToCategory(HashMap<String, String> columnValues, ConversionResult xmlResult) {
		Category vCategory = new Category();
			
		vCategory.setRid(getCategoryValue(columnValues,SC_BUSINESS_CATEGORY));
		vCategory.setLongDescription(getCategoryValue(columnValues,SC_LONG_DESCRIPTION));
		vCategory.setName(getCategoryValue(columnValues,SC_NAME));
		vCategory.setShortDescription(getCategoryValue(columnValues,SC_SHORT_DESCRIPTION));
			
		if(getCategoryValue(columnValues,SC_SUBTYPE) != null){
			// This message is a validation message, so convertToXML stops before reading terms.
			xmlResult.addValidationMessage("Ignoring Subtype in Category as it is not supported in this version of CSVToBGXML Converter... ");
		}
		String parentRid = getCategoryValue(columnValues,SC_SUPER_BUSINESS_CATEGORY);
		if(parentRid != null){
			ParentCategory vParentCategory = new ParentCategory();
			vParentCategory.setRid(parentRid);
			vCategory.setParentCategory(vParentCategory);
		}
		xmlResult.getCategories().addCategory(vCategory);
	}
	/**
	 * Returns the value of the given category column, or null if it is missing or empty.
	 * 
	 * @param columnValues
	 * @param key
	 * @return the column value or null
	 */
	private static String getCategoryValue(HashMap<String, String> columnValues,String key) {
		String returnVal = null;
		returnVal =  columnValues.get(key);
		if(returnVal != null){
			return (returnVal.equals("")) ? null : returnVal;
		}
		return null;
	}
	
	//Encode to UTF-8
	public static byte[] convertToUTF8(byte[] csvBytes) throws UnsupportedEncodingException{
		
		CharsetDecoder decoder = Charset.forName("UTF-8").newDecoder();
		
		ByteBuffer in = ByteBuffer.wrap(csvBytes);
		// UTF-8 decoding never yields more chars than input bytes, so this buffer cannot overflow.
		CharBuffer out = CharBuffer.allocate(csvBytes.length);
		CoderResult result = decoder.decode(in, out, true);
		
		String utf8= "";
		
		boolean errorResult = result.isError() ||
			result.isMalformed() ||
			result.isUnmappable();
		
		if (errorResult) {
			// Bytes that are not valid UTF-8 are decoded with the platform default charset and
			// then re-encoded as UTF-8.
			utf8 = new String(csvBytes);
		} else {			
			utf8 = new String(csvBytes, "UTF-8");
		}
		
		byte[] utf8Bytes = utf8.getBytes("UTF-8");
		return utf8Bytes;
		
	}
	
	public void setDelimiter(char delimiter) {
		this.delimiter = delimiter;
	}
	
	public char getDelimiter() {
		return this.delimiter;
	}
	
	/**
	 * Checks whether the data starts with a UTF-16 little-endian byte order mark.
	 */
	public boolean isUnicodeData(byte[] inputBytes) {

		DataInputStream is = null;
		boolean unicode = false;
		
		try {

			is = new DataInputStream(new ByteArrayInputStream(inputBytes));
    		
    		// readChar reads two bytes big-endian, so the little-endian mark FF FE reads as
    		// 0xFFFE. Input shorter than two bytes throws and yields false.
    		int ch = is.readChar();
    		if (ch == 0xfffe) {
    			unicode = true;
    		}
    		is.close();
    		
    	} catch (IOException io) {
    		LOGGER.debug("Exception in CSVToBGXMLConverter.isUnicodeData()",io);
    	}
    	catch(Throwable anything) {
    		LOGGER.debug("Exception in CSVToBGXMLConverter.isUnicodeData()",anything);
    	}
    		
    	return unicode;
	}
	
}

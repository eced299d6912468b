package com.ibm.bg.importexport.csv.csvbroker;

import ASCLModel.ASCLModelPackage;
import ASCLModel.Principal;

import GlossaryExtensions.BusinessDomain;
import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.ServiceException;
import com.ascential.xmeta.exception.data.DataAccessException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ascential.xmeta.model.view.Insight.CustomAttributeDef;
import com.ascential.xmeta.model.view.Insight.InsightPackage;
import com.ascential.xmeta.model.view.Insight.ValidValueList;
import com.ascential.xmeta.model.view.Insight.ValidValueRule;
import com.ibm.bg.importexport.csv.services.Services;
import com.ibm.bg.importexport.csv.template.CategoryRecord;
import com.ibm.bg.importexport.csv.template.CustomAttributeValEntry;
import com.ibm.bg.importexport.csv.template.MainObjectRecord;
import com.ibm.bg.importexport.csv.template.TemplateConstants;
import com.ibm.bg.importexport.csv.template.TemplateRecord;
import com.ibm.bg.importexport.csv.template.TermRecord;
import com.ibm.bg.importexport.csv.util.Tools;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import org.eclipse.emf.ecore.EAttribute;

/**
 * This class is responsible for the validation of the template record including checking if
 * certain identity attributes exist and for checking that the import does not create duplicates by
 * having two records in the transaction with the same identity attributes.
 */
public class ImportModelValidator {

    /** The copyright notice. */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

    /** The resource bundle. */
    private static ResourceBundle fResourceBundle;

    /** The validation error messages. */
    private List<String> fValidationMessages;

    /** The data from the template. */
    private List fTemplateData[];

    /** flag to indicate if workflow enabled */
    private boolean workflowEnabled = false;

    /**
     * Constructor. Initializes the data model and the validation error messages.
     * 
     * @param templateData The data from the template.
     * @param workflowEnabled boolean to indicate if workflow is enabled
     */
    public ImportModelValidator(List[] templateData, boolean workflowEnabled) {
        // The bundle is static, so each new validator replaces it for all instances.
        fResourceBundle = GeneralUtils.getResourceBundle();
        fValidationMessages = new ArrayList<String>();
        fTemplateData = templateData;
        this.workflowEnabled = workflowEnabled;
    }

    /**
     * Runs every check and collects the problems as messages instead of throwing. Exceptions come
     * only from the repository services. Index 0 of the template data and of custAttrDefs holds
     * categories, and index 1 holds terms.
     */
    public void validateModel(ISandboxClient sandboxClient, List custAttrDefs[])
        throws ServiceException, InvalidUsageException, DataAccessException {
        Services services = new Services(sandboxClient);
        // With a null argument the definitions come from the repository. A supplied array is used
        // as it is.
        if (custAttrDefs == null) {
            custAttrDefs = services.getCustomAttributeDefs();
        }
        // Stewards are fetched before any check runs, so a service failure here ends validation
        // with no messages collected.
        List stewards = services.getStewards();
        checkIdentityFields();
        // This sorts the template lists in place. Every check below it therefore reports records
        // in sorted order, while checkIdentityFields above still sees them in file order.
        checkDuplicates();
        checkEnumValues();
        checkBooleanValues();
        checkMaxLength();
        checkCategories(services);
        checkCustomAttributes(custAttrDefs);
        checkLabels(services.getLabelsMap());
        checkStewards(stewards);        
    }

    /**
     * Reports a value that is not among validValues for the named column, listing every accepted
     * value in quotes.
     */
    private void addIllegalValueMessage(int lineNumber, String value, List validValues, String columnName) {
        String validValuesStr = CollectionUtil.asString(validValues, null, "\"", "\"", "\", \"");
        String args[] = {value, columnName, validValuesStr};
        String msgStr = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.GIE0004", args);
        fValidationMessages.add(Tools.addLocationToMessage(msgStr, lineNumber, fResourceBundle));        
        
    }    
    
    private void checkBooleanValues() {
        checkTermModifier(fTemplateData[1]);
    }

    private void checkMaxLength() {
        checkCategoriesLength();
        checkTermsLength();
    }
    
    private void checkCategoriesLength() {
        // attributes of Category, Name, Description, Steward
        ASCLModelPackage asclModelPackage = ASCLModelPackage.eINSTANCE;
        List categories = fTemplateData[0];
        if (CollectionUtil.somethingIn(categories)) {
            for (int i = 0; i < categories.size(); i++) {
                CategoryRecord category = (CategoryRecord) categories.get(i);
                checkAttributeLength(category.getName(), 
                                     asclModelPackage.getMainObject_Name(), 
                                     category,
                                     TemplateConstants.CATEGORY_COLUMN_HEADERS[0]);
                checkAttributeLength(category.getStewardId(), 
                                     asclModelPackage.getPrincipal_PrincipalId(), 
                                     category,
                                     TemplateConstants.CATEGORY_COLUMN_HEADERS[2]);                
                checkAttributeLength(category.getShortDescription(), 
                                     asclModelPackage.getMainObject_ShortDescription(), 
                                     category,
                                     TemplateConstants.CATEGORY_COLUMN_HEADERS[3]);                
                checkAttributeLength(category.getLongDescription(), 
                                     asclModelPackage.getMainObject_LongDescription(), 
                                     category,
                                     TemplateConstants.CATEGORY_COLUMN_HEADERS[4]);
                // Custom attribute values are measured here too, under the same blank-skipping
                // rule as the built-in fields.
                checkCustomAttributeValuesLength(category);
            }
        }
    }    

    /**
     * Every custom attribute value is measured against the one maximum of the CustomAttributeVal
     * value attribute, whatever its definition says. The message names the custom attribute
     * itself.
     */
    private void checkCustomAttributeValuesLength(MainObjectRecord record) {
        EAttribute customAttributeVal = InsightPackage.eINSTANCE.getCustomAttributeVal_Value();        
        List custumAttributeValues = record.getCustomAttributes();
        if (CollectionUtil.somethingIn(custumAttributeValues)) {
            for (int i = 0; i < custumAttributeValues.size(); i++) {
                CustomAttributeValEntry value = (CustomAttributeValEntry) custumAttributeValues.get(i) ;
                checkAttributeLength(value.getValue(), customAttributeVal, record, value.getName());
            }
        }
    }

    /**
     * Blank values are never measured. Length is String.length(), counted in UTF-16 chars. With a
     * maximum of 10, an 11-character value adds one GIE0015 message naming the column and "10"; a
     * 10-character value passes.
     */
    private void checkAttributeLength(String value, EAttribute attribute, MainObjectRecord record, String attributeName) {
        int attributeMaxLength = Tools.getGlossaryAttributeMaxLength(attribute);
        if (StringUtil.somethingIn(value, true) && value.length() > attributeMaxLength) {
            String[] args = new String[]{attributeName, String.valueOf(attributeMaxLength)};
            String messageStr = GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.GIE0015", args);
            fValidationMessages.add(Tools.addLocationToMessage(messageStr, record.getLineNumber(), fResourceBundle)); 
        }
    }
    
    private void checkTermsLength() {
        // attributes of Term, Name, Description, Steward
        ASCLModelPackage asclModelPackage = ASCLModelPackage.eINSTANCE;        
        GlossaryExtensionsPackage bgPackage = GlossaryExtensionsPackage.eINSTANCE;
        List terms = fTemplateData[1];
        if (CollectionUtil.somethingIn(terms)) {
            for (int i = 0; i < terms.size(); i++) {
                TermRecord term = (TermRecord) terms.get(i);
                checkAttributeLength(term.getName(), 
                                     asclModelPackage.getMainObject_Name(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[0]);
                checkAttributeLength(term.getStewardId(), 
                                     asclModelPackage.getPrincipal_PrincipalId(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[2]);                
                checkAttributeLength(term.getShortDescription(), 
                                     asclModelPackage.getMainObject_ShortDescription(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[3]);                
                checkAttributeLength(term.getLongDescription(), 
                                     asclModelPackage.getMainObject_LongDescription(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[4]);          
                checkAttributeLength(term.getUsage(), 
                                     bgPackage.getBusinessTerm_Usage(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[5]);                                        
                checkAttributeLength(term.getExample(), 
                                     bgPackage.getBusinessTerm_Example(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[6]);                                                        
                checkAttributeLength(term.getAbbreviation1(), 
                                     bgPackage.getBusinessTerm_Abbreviation(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[8]);                     
                checkAttributeLength(term.getAbbreviation2(), 
                                     bgPackage.getBusinessTerm_AlternateAbbreviation(), 
                                     term,
                                     TemplateConstants.TERM_COLUMN_HEADERS[9]);                                                              
                checkCustomAttributeValuesLength(term);
            }
        }
    }    

    /**
     * Check categories specified in Term records but are not specified in the Category records
     * and are not present in the repository.
     * 
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
    private void checkCategories(Services services) throws ServiceException, InvalidUsageException, DataAccessException {
        
        Map categoriesNotInTemplate = getCategoriestNotInTemplate();
        
        // Returns the identity paths from the map that the repository does not hold.
        // workflowEnabled is passed through to that lookup.
        List nonRepositoryCategories = services.getCategoriesNotInRepository(categoriesNotInTemplate, 
                workflowEnabled);
        
        if (!CollectionUtil.isEmpty(nonRepositoryCategories)) {
            // Every record whose parent is in that list is reported, categories before terms, in
            // the current sorted list order.
            List records = getRecordsNotInRepository(nonRepositoryCategories);
            for (int i = 0; i < records.size(); i++) {
                MainObjectRecord record = (MainObjectRecord) records.get(i);
                String args[] = {record.getContextIdentityPath()};
                String messageStr = 
                    GeneralUtils.getFormattedMessage(fResourceBundle, "errors.message.GIE0011", args);
                fValidationMessages.add(Tools.addLocationToMessage(messageStr, record.getLineNumber(), fResourceBundle));
            }
        }        
    }

    /**
     * For the data - is it Category or Term - and its corresponding custom attributes -
     * if we have more valid values than just the one we accept now and not been set.
     * 
     * @param data - category or term list
     * @param customAttrDefs - corresponding custom attribute list.
     */
    private void checkCustomAttributes(List data, List customAttrDefs) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MainObjectRecord record = (MainObjectRecord) data.get(i);
            List custAttributes = record.getCustomAttributes();
            if (!CollectionUtil.isEmpty(custAttributes)) {
                for (int j = 0; j < custAttributes.size(); j++) {
                    CustomAttributeValEntry entry = (CustomAttributeValEntry) custAttributes.get(j);
                    CustomAttributeDef def = getMatchingCustAttrDef(customAttrDefs, entry.getName());
                    // An entry with no matching definition is accepted with any value. So is an
                    // entry whose definition has no valid-value list or an empty one.
                    List validValues = (def == null) ? null : getCustomAttributeValidValues(def);
                    // Matching is case-insensitive, so "yes" passes against a valid value "Yes".
                    if (CollectionUtil.somethingIn(validValues)
                            && (!CollectionUtil.contains(validValues, entry.getValue(),
                                    GeneralUtils.caseInsensitiveStringComparator))) {
                        String validValuesStr = CollectionUtil.asString(validValues, null, "\"",
                                "\"", "\", \"");
                        String args[] = {entry.getValue(), entry.getName(), validValuesStr};
                        String msgStr = GeneralUtils.getFormattedMessage(fResourceBundle,
                                "errors.message.GIE0013", args);
                        fValidationMessages.add(Tools.addLocationToMessage(msgStr, record
                                .getLineNumber(), fResourceBundle));
                    }
                }
            }
        }
    }

    /**
     * Check if the imported custom attribute is a valid value - all categories and terms may be
     * repeating.
     * 
     * @return custAttrDefs
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
    private List[] checkCustomAttributes(List custAttrDefs[]) throws ServiceException,
            DataAccessException, InvalidUsageException {
        // check all of the categories first
        checkCustomAttributes(fTemplateData[0],
                custAttrDefs[0]);
        // check all of the terms
        checkCustomAttributes(fTemplateData[1], custAttrDefs[1]);
        return custAttrDefs;
    }

    /**
     * Categories and terms are checked against one shared labels map.
     */
    private void checkLabels(Map<String, BusinessDomain> labelsMap) {
        checkLabels(fTemplateData[0], labelsMap);
        checkLabels(fTemplateData[1], labelsMap);
    }
    
    private void checkLabels(List data, Map<String, BusinessDomain> labelsMap) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MainObjectRecord record = (MainObjectRecord) data.get(i);
            List<String> labels = record.getLabels();
            if (!CollectionUtil.isEmpty(labels)) {
                for (String item : labels) {
                    // Labels are looked up trimmed and lower-cased, so the map keys must be stored
                    // that way. The message shows the label as it was written.
                    if (!labelsMap.containsKey(item.trim().toLowerCase())) {
                        String args[] = {item};
                        String msgStr = GeneralUtils.getFormattedMessage(
                                fResourceBundle, "errors.message.GIE0016", args);
                        fValidationMessages.add(Tools.addLocationToMessage(
                                msgStr, record.getLineNumber(), fResourceBundle));
                    }
                }
            }
        }    
    }

    /**
     * Check if there are any duplicate records within the import transaction (according to the identity
     * attributes for the record type)
     */
    private void checkDuplicates() {

        // check duplicate categories
        // and then duplicated terms
        int dataSize = fTemplateData.length;
        // Every list in the array is checked, not only the category and term lists.
        for (int i = 0; i < dataSize; i++) {
            List list = fTemplateData[i];
            // Collections.sort reorders these lists in place. They are the same lists the
            // constructor received, so the caller and every check that runs after this one see the
            // records in sorted order, not file order.
            if (!CollectionUtil.isEmpty(list)) {
                // we can sort them and then check adjacent elements
                Collections.sort(list);
                int size = list.size();
                for (int j = 1; j < size; j++) {
                    MainObjectRecord record1 = (MainObjectRecord) list.get(j - 1);
                    MainObjectRecord record2 = (MainObjectRecord) list.get(j);
                    // Sorting puts records that compare equal next to each other, so only
                    // neighbours need comparing. Three equal records A, B and C give two messages,
                    // one for A/B and one for B/C. The location shown is always the first record
                    // of the pair.
                    if (record1.compareTo(record2) == 0) {
                        String args[] = {
                                String.valueOf(record1.getLineNumber()),
                                String.valueOf(record2.getLineNumber())
                        };
                        String msgStr = GeneralUtils.getFormattedMessage(fResourceBundle,
                                "errors.message.GIE0006", args);
                        fValidationMessages.add(Tools.addLocationToMessage(msgStr, record1
                                .getLineNumber(), fResourceBundle));
                    }
                }
            }
        }
    }

    /**
     * Check that the status and type values of the terms are among the allowed values.
     */
    private void checkEnumValues() {

        // check status, then type
        checkTermStatus(fTemplateData[1]);
        checkTermType(fTemplateData[1]);

    }

    /**
     * Check if all records have the required identity attributes set. The requirements depend on the
     * type of the model object.
     * 
     * @param list - the categories or terms
     * @param recordType - the constants indicating if Category or Term is being handled.
     */
    private void checkIdentityFields(List list, int recordType) {
        // Every record is checked, and each record missing its name gives one GIE0005 message.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            TemplateRecord record = (TemplateRecord) list.get(i);
            String missingFieldName = getMissingFieldName(record, recordType);
            if (missingFieldName != null) {
                String msgStr = GeneralUtils.getFormattedMessage(fResourceBundle,
                        "errors.message.GIE0005", new String[]{missingFieldName});
                fValidationMessages.add(Tools.addLocationToMessage(msgStr, record.getLineNumber(),
                        fResourceBundle));

            }
        }
    }

    /**
     * Validate that all of the records of categories and terms have the required identity attributes
     * set. The requirements depend on the type of the model object.
     */
    private void checkIdentityFields() {
        checkIdentityFields(fTemplateData[0],
                0);
        checkIdentityFields(fTemplateData[1],
                1);
    }

    private void checkStewards(List data, List stewards) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            MainObjectRecord record = (MainObjectRecord) data.get(i);
            String recordStewardId = record.getStewardId();
            // A record without a steward is allowed; only a steward id that is given must exist.
            if (StringUtil.isEmpty(recordStewardId, true)) {
                // this is fine, we don't check for mandatory stuff here
               continue;
            }
            // Linear search over all stewards, once per record.
            Principal steward = getSteward(stewards, recordStewardId);
            if (steward == null) {
                String msgStr = GeneralUtils.getFormattedMessage(fResourceBundle,
                        "errors.message.GIE0008", new String[] { recordStewardId });
                fValidationMessages.add(Tools.addLocationToMessage(msgStr, record.getLineNumber(),
                        fResourceBundle));
            }
        }
    }

    private void checkStewards(List stewards) throws ServiceException, InvalidUsageException, DataAccessException {
        checkStewards(fTemplateData[0], stewards);
        checkStewards(fTemplateData[1], stewards);
    }    
    
    private void checkTermModifier(List termRecords) {
        if (!CollectionUtil.isEmpty(termRecords)) {
            String trueResource = Tools.getBooleanResource(Boolean.TRUE);
            String falseResource = Tools.getBooleanResource(Boolean.FALSE);
            List validBooleanValues = CollectionUtil.asList(new String[] {
                trueResource, falseResource
            });
            int size = termRecords.size();
            for (int i = 0; i < size; i++) {
                TermRecord record = (TermRecord) termRecords.get(i);
                String value = record.getIsModifier();

                if (StringUtil.isEmpty(value, true)) {
                    // this is fine, we don't check for mandatory stuff here
                    continue;
                }
                // The valid values are the localized true and false strings, compared
                // case-insensitively. Blank values were already skipped above.
                if (value.equalsIgnoreCase(trueResource) || value.equalsIgnoreCase(falseResource)) {
                    continue;
                }

                addIllegalValueMessage(record.getLineNumber(), value, validBooleanValues, "Is Modifier");
            }
        }
    }
    
    private void checkTermStatus(List termsData) {
        if (!CollectionUtil.isEmpty(termsData)) {
            int size = termsData.size();
            for (int i = 0; i < size; i++) {
                TermRecord record = (TermRecord) termsData.get(i);
                String value = record.getStatus();

                // The allowed values are the localized texts for the map's resource keys, so the
                // accepted spellings depend on the bundle's locale.
                List enumValues = getEnumValues(TemplateConstants.TERM_STATUS_MAP);
                
                if (StringUtil.isEmpty(value, true)) {
                    // this is fine, we don't check for mandatory stuff here
                    continue;
                }
                if (!CollectionUtil.contains(enumValues, value,
                                             GeneralUtils.caseInsensitiveStringComparator)) {
                    addIllegalValueMessage(record.getLineNumber(), value, enumValues, "Status");
                }
            }
        }
    }

    private void checkTermType(List termsData) {
        if (!CollectionUtil.isEmpty(termsData)) {
            int size = termsData.size();
            for (int i = 0; i < size; i++) {
                TermRecord record = (TermRecord) termsData.get(i);
                String value = record.getType();

                List enumValues = getEnumValues(TemplateConstants.TERM_TYPES_MAP);
                
                if (StringUtil.isEmpty(value, true)) {
                    // this is fine, we don't check for mandatory stuff here
                    continue;
                }
                if (!CollectionUtil.contains(enumValues, value,
                                             GeneralUtils.caseInsensitiveStringComparator)) {
                    addIllegalValueMessage(record.getLineNumber(), value, enumValues, "Type");
                }
            }
        }
    }    
    
    /**
     * Each value of the map is a resource key. The list holds the resolved texts in the map's
     * value iteration order, which is also the order shown in messages.
     */
    private List getEnumValues(Map enumMap) {
        Collection valueKeys = enumMap.values();
        return CollectionUtil.mapElements(valueKeys, new ElementMapper() {
            public Object map(Object obj) {
                return GeneralUtils.getMessage(fResourceBundle, (String) obj);
            }
        });        
    }
    
    /**
     * Return the custom attribute def, if any, in the list of custom attribute definitions for a
     * given built in attribute.
     * 
     * @return CustomAttributeDef - if no custom attribute corresponds - returns null
     */
    private CustomAttributeDef getMatchingCustAttrDef(List customAttrDefs, String name) {
        if (!CollectionUtil.isEmpty(customAttrDefs)) {
            for (int i = 0; i < customAttrDefs.size(); i++) {
                CustomAttributeDef custAttrDef = (CustomAttributeDef) customAttrDefs.get(i);
                // The first case-insensitive name match wins. A null or empty definitions list
                // gives null.
                if (StringUtil.compareIgnoreCase(name, custAttrDef.getName()) == 0) {
                    return custAttrDef;
                }
            }
        }
        return null;
    }

    /**
     * Get the name of any of the identity attributes for the record that have not had values
     * specified.
     * 
     * @param record
     * @param recordType - either category (0) or term (1) record
     * @return null if all required values specified, otherwise we return the name of the first
     * of the identity attributes which do not have a value specified.
     */
    private String getMissingFieldName(TemplateRecord record, int recordType) {
        // Only the name is required, for either record type. The cast means every record must be a
        // MainObjectRecord.
        if (StringUtil.isEmpty(((MainObjectRecord) record).getName(), true)) {
            // Any recordType other than 0 is treated as a term.
            if (recordType == 0) {
                return TemplateConstants.CATEGORY_COLUMN_HEADERS[0];
            } else {
                return TemplateConstants.TERM_COLUMN_HEADERS[0];
            }
        }
        return null;
    }

    /**
     * Get the valid values (for drop-down from custom attribute list definition.
     * 
     * @param def
     * @return List of valid values.
     */
    private List getCustomAttributeValidValues(CustomAttributeDef def) {
        // The valid values are the rule codes. The result is null when the definition has no list.
        ValidValueList validValues = (ValidValueList) def.getHas_ValidValues();
        if (validValues == null) {
            return null;
        }
        return CollectionUtil.mapElements(validValues.getContains_ValidValues(),
                new ElementMapper() {
                    public Object map(Object obj) {
                        return ((ValidValueRule) obj).getRuleCode();
                    }
                });
    }

    /**
     * Get all categories specified in the template records that do not have their
     * counterparts in the categories' section. We link each category identity path to its path.
     * 
     * @return map of category identity path to category path
     */
    private Map getCategoriestNotInTemplate() {
        // Keyed by context identity path, so a parent named by many records appears once. For a
        // repeated key, the context path of the last record in list order wins.
        Map parentIdentity2Path = new HashMap();
        // When categories are present, both categories and terms are checked against the
        // template's own category identity paths. Parents defined in the template are left out.
        if (!CollectionUtil.isEmpty(fTemplateData[0])) {
            List templateCategoryIdentities = CollectionUtil.mapElements(
                fTemplateData[0], new ElementMapper() {
                    public Object map(Object o) {
                        return ((CategoryRecord) o).getIdentityPath();
                    }
                });
            addNonTemplateCategories(parentIdentity2Path, templateCategoryIdentities,
                fTemplateData[0]);
            if (!CollectionUtil.isEmpty(fTemplateData[1])) {
                addNonTemplateCategories(parentIdentity2Path, templateCategoryIdentities,
                    fTemplateData[1]);
            }
        } else {
            // there are not categories, we use the terms then - category path should be specified
            // for the term
            if (!CollectionUtil.isEmpty(fTemplateData[1])) {                
                // Without a category section every term's parent has to come from the repository,
                // so each non-empty context path is added.
                for (int i = 0; i < fTemplateData[1].size(); i++) {
                    TermRecord termRecord = 
                        (TermRecord) fTemplateData[1].get(i);
                    if (CollectionUtil.somethingIn(termRecord.getContextPath())) {
                        parentIdentity2Path.put(termRecord.getContextIdentityPath(), 
                                                     termRecord.getContextPath());
                    }
                }
            }            
        }
        return parentIdentity2Path;
    }

    /**
     * Get all records which have their parent categories non-existent in the repository
     * or the template.
     * 
     * @param nonRepositoryCategories identity paths of the categories missing from the repository
     * @return List of records (Category or Term).
     */
    private List getRecordsNotInRepository(List nonRepositoryCategories) {
        // The capacity is only a starting size, since many records can share one missing parent.
        List result = new ArrayList(nonRepositoryCategories.size());
        addNonExistentRecords(result, fTemplateData[0],
                nonRepositoryCategories);
        addNonExistentRecords(result, fTemplateData[1],
                nonRepositoryCategories);
        return result;
    }

    /**
     * Add to the map of parent identity path to the parent path to all categories that are not
     * defined in the categories list of the template.
     * 
     * @param parentIdentity2Path
     * @param templateCategoryIdentities
     * @param templateData - Category or Term records
     */
    private void addNonTemplateCategories(Map parentIdentity2Path,
            List templateCategoryIdentities, List templateData) {
        int size = templateData.size();
        for (int i = 0; i < size; i++) {
            MainObjectRecord record = (MainObjectRecord) templateData.get(i);
            if (CollectionUtil.somethingIn(record.getContextPath())
                    && !templateCategoryIdentities.contains(record.getContextIdentityPath())) {
                parentIdentity2Path.put(record.getContextIdentityPath(), record
                        .getContextPath());
            }
        }
    }

    /**
     * Add the records whose parent categories are non-existent in the repository
     * or the template.
     * 
     * @param result - resulting list. It gets manipulated by this method - records get added to it.
     * @param records - list of Category or Term records
     * @param nonRepositoryCategories - list of non-existent categories in the repository or the
     * template.
     */
    private void addNonExistentRecords(List result, List records, List nonRepositoryCategories) {
        for (int i = 0; i < records.size(); i++) {
            MainObjectRecord record = (MainObjectRecord) records.get(i);
            // Matches on the context identity path, the same key the map was built with.
            if (nonRepositoryCategories.contains(record.getContextIdentityPath())) {
                result.add(record);
            }
        }
    }
    
    private Principal getSteward(List stewards, String stewardId) {
        int size = stewards.size();
        for (int i = 0; i < size; i++) {  
            Principal steward = (Principal) stewards.get(i);
            // Unlike the other lookups, steward ids must match exactly, case included. stewardId
            // is never null here because the caller skips blank ids.
            if (stewardId.equals(steward.getPrincipalId())) {
                return steward;
            }
        }
        return null;
    }    
    
    /**
     * Returns the internal list itself, not a copy. It is never cleared, so calling validateModel
     * twice on one instance accumulates the messages of both runs.
     */
    public List<String> getValidationMessages() {
        return fValidationMessages;
    }
}

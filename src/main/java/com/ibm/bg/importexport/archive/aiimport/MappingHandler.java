/*
 * Reads the optional XML mapping file from the import options, unmarshals it into a Mapping with
 * Castor validation, and converts its object mappings and term-status mappings into one
 * AttributeValueMap of current-to-new value pairs keyed by EMF attribute. Faulty entries do not
 * stop processing; each one adds a localized message to fValidationMessages, which callers read
 * through getValidationMessages after calling getMappingRules. Parse and lookup failures are
 * rethrown as either IllegalInterchangeMappingFileException or GlossaryInterchangeFatalException.
 * Messages build up on the instance across calls.
 */
package com.ibm.bg.importexport.archive.aiimport;

import ASCLModel.ASCLModelPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.exception.XMetaException;
import com.ascential.xmeta.exception.usage.InvalidUsageException;
import com.ibm.bg.importexport.archive.Constants;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportOptions;
import com.ibm.bg.importexport.archive.exception.GlossaryInterchangeFatalException;
import com.ibm.bg.importexport.archive.exception.IllegalInterchangeMappingFileException;
import com.ibm.bg.importexport.archive.mapping.Attribute;
import com.ibm.bg.importexport.archive.mapping.Mapping;
import com.ibm.bg.importexport.archive.mapping.ObjectMapping;
import com.ibm.bg.importexport.archive.mapping.ObjectMappings;
import com.ibm.bg.importexport.archive.mapping.TermStatusMapping;
import com.ibm.bg.importexport.archive.mapping.TermStatusMappings;
import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.castor.mapping.BindingType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EPackage;
import org.exolab.castor.xml.ClassDescriptorResolverFactory;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLClassDescriptorResolver;

public class MappingHandler {

    /**
     * A current status of "*" maps every legal term status to the given new status.
     */
    private static final String MAPPING_WILD_CARD = "*";

    /**
     * Never cleared in this class, so one instance reports messages from all of its
     * getMappingRules calls.
     */
    private List<String> fValidationMessages = new ArrayList<String>();

    /**
     * Returns null when the mapping file is null or zero-length, or when it holds neither object
     * mappings nor term-status mappings.
     */
    public AttributeValueMap getMappingRules(GlossaryInterchangeImportOptions options,
            ISandboxClient sandboxClient) throws IllegalInterchangeMappingFileException,
            GlossaryInterchangeFatalException {
        AttributeValueMap attributeValueMap = null;
        byte[] mappingFile = options.getMappingFile();
        if ((mappingFile != null) && (mappingFile.length > 0)) {
            try {
                Mapping mapping = unmarshalXML(mappingFile);
                attributeValueMap = createMap(mapping, sandboxClient);
            } catch (InvalidUsageException iue) {
                throw new GlossaryInterchangeFatalException(
                        "Error mapping imoprted values to new ones", iue);
            } catch (MarshalException me) {
                throw new IllegalInterchangeMappingFileException("Error processing mapping file",
                        me);
            } catch (ValidationException ve) {
                throw new IllegalInterchangeMappingFileException(
                        "Error processing mapping file at " + ve.getLocation(), ve);
            } catch (ResolverException re) {
                throw new GlossaryInterchangeFatalException("Error resolving schema descriptors",
                        re);
            } catch (IOException e) {
                throw new GlossaryInterchangeFatalException("Error closing mapping file reader", e);
            }
        }
        return attributeValueMap;
    }

    private Mapping unmarshalXML(byte[] mappingFile) throws IOException, MarshalException,
            ValidationException, ResolverException {
        Mapping mapping = null;
        BufferedReader reader = null;

        try {
            // The resolver uses the context class loader and the descriptor packages from
            // Constants so Castor can find the mapping classes. Validation is on and extra
            // elements are rejected, so an unknown element fails the unmarshal.
            Unmarshaller unmarshaller = new Unmarshaller(Mapping.class);
            XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
                    .createClassDescriptorResolver(BindingType.XML);
            resolver.setInternalContext(unmarshaller.getInternalContext());
            resolver.setClassLoader(Thread.currentThread().getContextClassLoader());
            resolver.addPackages(Constants.MAPPING_DESCRIPTOR_PACKAGES);
            unmarshaller.setResolver(resolver);
            unmarshaller.setValidation(true);
            unmarshaller.setIgnoreExtraElements(false);
            // InputStreamReader without a charset decodes the bytes in the platform default
            // encoding.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(mappingFile)));
            mapping = (Mapping) unmarshaller.unmarshal(reader);
        } finally {
            // The reader is closed even when unmarshalling fails; an IOException from close
            // propagates and getMappingRules turns it into a fatal error.
            if (reader != null)
                reader.close();
        }
        return mapping;
    }

    private AttributeValueMap createMap(Mapping mapping, ISandboxClient sandboxClient)
            throws InvalidUsageException, GlossaryInterchangeFatalException {
        AttributeValueMap attributeValueMap = null;
        ObjectMappings objectMappings = mapping.getObjectMappings();
        TermStatusMappings termStatusMappings = mapping.getTermStatusMappings();
        // Either section on its own is enough to create the map; if both are absent the result
        // stays null.
        if (objectMappings != null || termStatusMappings != null) {
            attributeValueMap = XMetaImportExportFactory.eINSTANCE.createAttributeValueMap();
            if (objectMappings != null) {
                addObjectMappings(attributeValueMap, objectMappings, sandboxClient);
            }
            if (termStatusMappings != null) {
                addTermStatusMappings(attributeValueMap, termStatusMappings);
            }
        }
        return attributeValueMap;
    }

    private void addObjectMappings(AttributeValueMap attributeValueMap,
            ObjectMappings objectMappings, ISandboxClient sandboxClient)
            throws InvalidUsageException, GlossaryInterchangeFatalException {
        ObjectMapping[] objMappingArr = objectMappings.getObjectMapping();
        for (int i = 0; i < objMappingArr.length; i++) {
            ObjectMapping objectMapping = objMappingArr[i];
            EAttribute mappingAttr = getEAttribute(objectMapping, sandboxClient);
            // An entry whose attribute cannot be resolved is skipped here, because getEAttribute
            // has already recorded the reason.
            if (mappingAttr != null) {
                // Values are trimmed before they are stored, so surrounding whitespace in the file
                // does not affect matching.
                String currentValue = objectMapping.getCurrentValue().getVal().trim();
                String newValue = objectMapping.getNewValue().getVal().trim();
                // An empty value only adds a message; the pair is still added to the map.
                if (StringUtil.isEmpty(currentValue, true) || StringUtil.isEmpty(newValue, true)) {
                    addValidationMessage("errors.message.AI0014");
                }
                attributeValueMap.addAttributeValuePair(currentValue, newValue, mappingAttr, false);
            }
        }

    }

    private EAttribute getEAttribute(ObjectMapping objectMapping, ISandboxClient sandboxClient)
            throws GlossaryInterchangeFatalException {
        EAttribute eAttribute = null;
        Attribute attribute = objectMapping.getAttribute();
        String packageNsUri = attribute.getPackageNsUri();
        String className = attribute.getClassname();
        String attrName = attribute.getAttrname();
        // Missing names are reported, but the lookup below still runs with them and may add
        // further messages.
        if (StringUtil.isEmpty(packageNsUri, true) || StringUtil.isEmpty(className, true)
                || StringUtil.isEmpty(attrName, true)) {
            addValidationMessage("errors.message.AI0014");
        }

        try {
            // Each lookup level that fails adds its own message key with arguments and leaves the
            // result null: unknown package, then unknown class, then unknown feature.
            EPackage ePackage = sandboxClient.getRegisteredEPackage(packageNsUri);
            if (ePackage == null) {
                addValidationMessage("errors.message.AI0018", new String[] { packageNsUri });
            } else {
                EClassifier eClassifier = ePackage.getEClassifier(className);
                // A classifier that is not an EClass, such as a data type, is reported as a
                // missing class.
                EClass eClass = (eClassifier instanceof EClass) ? (EClass) eClassifier : null;
                if (eClass == null) {
                    String[] args = { className, packageNsUri };
                    addValidationMessage("errors.message.AI0019", args);
                } else {
                    try {
                        // The cast throws ClassCastException when the named feature is a reference
                        // rather than an attribute.
                        eAttribute = (EAttribute) eClass.getEStructuralFeature(attrName);
                        if (eAttribute == null) {
                            String[] args = { attrName, className, packageNsUri };
                            addValidationMessage("errors.message.AI0020", args);
                        }
                    } catch (ClassCastException e) {
                        // the feature exists but is not an attribute
                        addValidationMessage("errors.message.AI0015");
                    }
                }
            }
        } catch (XMetaException e) {
            // Any XMetaException from the sandbox lookup aborts the whole mapping as fatal.
            GlossaryInterchangeFatalException fe = new GlossaryInterchangeFatalException(e);
            throw fe;
        }// end try/catch
        return eAttribute;
    }

    private void addTermStatusMappings(AttributeValueMap attributeValueMap,
            TermStatusMappings termStatusMappings) throws InvalidUsageException {
        // get possible status values from model
        EEnum termStatusEnum = ASCLModelPackage.eINSTANCE.getTermStatusEnum();
        // The legal statuses are the literal names of the model's TermStatusEnum, used both to
        // validate entries and to expand the wildcard.
        EList enumLiterals = termStatusEnum.getELiterals();
        List<String> legalLiterals = CollectionUtil.mapElements(enumLiterals,
                new ElementMapper<EEnumLiteral, String>() {

                    public String map(EEnumLiteral literal) {
                        return literal.getName();
                    }
                });
        TermStatusMapping[] statusMappings = termStatusMappings.getTermStatusMapping();
        for (int i = 0; i < statusMappings.length; i++) {
            TermStatusMapping statusMapping = statusMappings[i];
            String currentValue = statusMapping.getCurrentStatus().getLiteral().trim();
            String newValue = statusMapping.getNewStatus().getLiteral().trim();
            if (StringUtil.isEmpty(currentValue, true) || StringUtil.isEmpty(newValue, true)) {
                addValidationMessage("errors.message.AI0014");
            }
            // An illegal new status is reported but still stored in the pair.
            if (!legalLiterals.contains(newValue)) {
                String[] args = { newValue, "NewStatus", legalLiterals.toString() };
                addValidationMessage("errors.message.AI0017", args);
            }
            // For example, with literals A, B and C, the entry "*" -> X adds A->X, B->X and C->X
            // against the business term Status attribute.
            if (MAPPING_WILD_CARD.equals(currentValue)) {
                for (int j = 0; j < legalLiterals.size(); j++) {
                    String status = legalLiterals.get(j);
                    attributeValueMap.addAttributeValuePair(status, newValue,
                            GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_Status(), false);
                }
            } else {
                // An illegal current status is reported, yet its pair is added anyway, as with the
                // new status.
                if (!legalLiterals.contains(currentValue)) {
                    String[] args = { currentValue, "CurrentStatus", legalLiterals.toString() };
                    addValidationMessage("errors.message.AI0017", args);
                }
                attributeValueMap.addAttributeValuePair(currentValue, newValue,
                        GlossaryExtensionsPackage.eINSTANCE.getBusinessTerm_Status(), false);
            }
        }
    }

    /**
     * The key is looked up in the module resource bundle and the resolved text, not the key, is
     * stored.
     */
    private void addValidationMessage(String msgKey) {
        String message = GeneralUtils.getMessage(GeneralUtils.getResourceBundle(), msgKey);
        fValidationMessages.add(message);
    }

    /**
     * Fills the args array into the message pattern for msgKey before storing it.
     */
    private void addValidationMessage(String msgKey, String[] args) {
        String message = GeneralUtils.getFormattedMessage(GeneralUtils.getResourceBundle(), msgKey,
                args);
        fValidationMessages.add(message);
    }

    /**
     * Returns the live list rather than a copy, so caller changes affect this instance.
     */
    public List<String> getValidationMessages() {
        return fValidationMessages;
    }

}

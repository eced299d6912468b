/*
 * Converts a glossary model read from XMI (.ndm) data into the Business Glossary import object
 * tree and wraps it in a ConversionResult. The byte[] entry point checks its input and hands a
 * stream to the stream overloads. These load an EMF XMIResourceImpl, take the first
 * NamingStandardImpl and every root-level SynonymGroupImpl from it, and call convertToXML. That
 * method walks nested glossaries recursively, turning each glossary into a Category and each word
 * into a Term whose parent is the enclosing category. Cross references are written as identity
 * strings that join the glossary path with "::", and validation messages collect in the
 * conversionResult field, which each stream conversion replaces.
 */
package com.ibm.bg.ndmxmlconverter;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Category;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.ParentCategory;
import com.ibm.bg.importexport.xml.schema.generated.ReferencedTerms;
import com.ibm.bg.importexport.xml.schema.generated.RelatedTerms;
import com.ibm.bg.importexport.xml.schema.generated.ReplacedByTerm;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroup;
import com.ibm.bg.importexport.xml.schema.generated.SynonymGroups;
import com.ibm.bg.importexport.xml.schema.generated.Synonyms;
import com.ibm.bg.importexport.xml.schema.generated.Term;
import com.ibm.bg.importexport.xml.schema.generated.TermRef;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.ibm.bg.importexport.xml.schema.generated.types.TermType;
import com.ibm.bg.importexport.xml.schema.generated.types.VersionType;
import com.ibm.bg.importexport.xml.util.ConversionResult;
import com.ibm.bg.importexport.xml.util.GlossaryXMLUtils;
import com.ibm.db.models.naming.NamingModelPackage;
import com.ibm.db.models.naming.StatusType;
import com.ibm.db.models.naming.impl.GlossaryImpl;
import com.ibm.db.models.naming.impl.NamingStandardImpl;
import com.ibm.db.models.naming.impl.SynonymGroupImpl;
import com.ibm.db.models.naming.impl.WordImpl;
import com.evdalio.util.log.ULog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.ValidationException;

public class NdmToBgXmlConverter {
    private static final Logger LOGGER = ULog.getLogger(NdmToBgXmlConverter.class);
    /**
     * Source key of the EAnnotation whose "abstract" detail supplies the short description of
     * terms and categories.
     */
    private static final String COM_IBM_DATATOOLS_MDSI_RESOURCE = "com.ibm.datatools.mdsi.resource"; //$NON-NLS-1$
    /**
     * Joins path segments in identities, e.g. Finance::Tax::Rate.
     */
    private static final String IDENTITY_SEPARATOR = "::"; //$NON-NLS-1$
    private static final String KEY_ABSTRACT = "abstract"; //$NON-NLS-1$
    /**
     * Used to ensure required EMF packages will be instantiated prior to resource loading.
     */
    @SuppressWarnings("unused")
    public NamingModelPackage namingModelPackage = NamingModelPackage.eINSTANCE;

    /**
     * Reset by each stream conversion and added to by convertToXML, so the private helpers must
     * only run inside a convert call that has already set it.
     */
    private ConversionResult conversionResult = null;

    /**
     * Convert Glossary(NDM format) to Business Glossary Import format
     * 
     * @param ndmBytes
     *            Glossary Model file (*.ndm) as byte[]
     * @return ConversionResult
     */
    public ConversionResult convert(byte[] ndmBytes) {
        // Null or empty input skips the stream path and reports NDM0001, the same key used when
        // the XMI load fails.
        if (ndmBytes != null && ndmBytes.length > 0) {
            try {
                // Only the encoding exception matters here; if it is thrown, the conversion stops
                // with NDM0002 and no stream is opened.
                GeneralUtils.convertToUTF8(ndmBytes);
            } catch (UnsupportedEncodingException e) {
                conversionResult = new ConversionResult();
                conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0002));
                return conversionResult;
            }
            // The stream is built over ndmBytes itself.
            InputStream inputStream = new ByteArrayInputStream(ndmBytes);
            return convert(inputStream);
        } else {
            conversionResult = new ConversionResult();
            conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0001));
            return conversionResult;
        }        
    }

    protected ConversionResult convert(InputStream inputStream) {
        // Loads with an empty option map, so XMIResourceImpl uses its default load options.
        return convert(inputStream, new HashMap()); 
    }

    protected ConversionResult convert(InputStream inputStream, HashMap<?, ?> hashMap) {
        // A fresh result for each call, so messages from an earlier conversion never carry over.
        conversionResult = new ConversionResult();
        if (inputStream == null) {
            conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0003));
            return conversionResult;
        }
        XMIResourceImpl resource = new XMIResourceImpl();
        try {
            // Load failures reported as IOException become NDM0001 in the result instead of being
            // thrown.
            resource.load(inputStream, hashMap);
        } catch (IOException e) {
            conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0001));
            return conversionResult;
        }
        // Without a NamingStandardImpl at the resource's top level there is nothing to convert, so
        // NDM0004 ends the run with no glossary set.
        NamingStandardImpl namingStandard = getNamingStandard(resource);
        if (namingStandard == null){
            conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0004));
            return conversionResult;
        }
        // Synonym groups sit beside the naming standard at the resource's top level, not inside
        // it.
        List synonymGroups = getSynonymGroups(resource);
        Glossary xmlResult = convertToXML(namingStandard,synonymGroups);
        conversionResult.setResultGlossary(xmlResult);
        return conversionResult;
    }

    /**
     * Returns the first NamingStandardImpl among the resource's root objects, or null if there is
     * none; later ones are ignored.
     */
    private NamingStandardImpl getNamingStandard(XMIResourceImpl resource) {
        final List contents = resource.getContents(); 
        NamingStandardImpl namingStandard = null;
        for (Iterator iter = contents.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            if (obj instanceof NamingStandardImpl){
                namingStandard = (NamingStandardImpl) obj;
                break;
            }
        }
        return namingStandard;
    }

    /**
     * Collects every root-level SynonymGroupImpl in document order, giving an empty list when
     * there are none.
     */
    private List getSynonymGroups(XMIResourceImpl resource) {
        final List contents = resource.getContents();
        List synonymGroups = new ArrayList();
        for (Iterator iter = contents.iterator(); iter.hasNext();) {
            Object obj = iter.next();
            if (obj instanceof SynonymGroupImpl){
                synonymGroups.add(obj);
            }
        }
        return synonymGroups;
    }

    /**
     * An empty glossary list only adds NDM0006; a glossary is still returned with its version set,
     * but with no categories or terms, because those are attached inside the loop.
     */
    private Glossary convertToXML(NamingStandardImpl namingStandard, List<SynonymGroupImpl> synonymGroups) {
        Glossary glossary = new Glossary();
        Categories categories = new Categories();
        Terms terms = new Terms();

        EList lGlossaries = namingStandard.getGlossaries();
        if (lGlossaries.size() == 0) {
            conversionResult.addValidationMessage(GeneralUtils.getMessage(Constants.NDM0006));
        }
        // The top-level call passes no parent category, so top-level glossaries become root
        // categories.
        iterateOverGlossariesAndTerms(glossary, categories, terms, null, lGlossaries);
        // Runs after the tree walk; it reads only word names and glossary chains, not the
        // converted categories.
        iterateOverSynonymGroups(synonymGroups, glossary);
        glossary.setVersion(VersionType.valueOf("1.0"));//$NON-NLS-1$
        return glossary;
    }

    /**
     * Each group with at least one word becomes a SynonymGroup of TermRefs and groups without
     * words are dropped, yet the SynonymGroups container is still set whenever the input list is
     * non-empty, even if every group was dropped.
     */
    private void iterateOverSynonymGroups(List<SynonymGroupImpl> synonymGroups, Glossary glossary) {
        if (synonymGroups != null && synonymGroups.size() > 0) {
            SynonymGroups convertedSynonymGroups = new SynonymGroups();
            for (SynonymGroupImpl synonymGroup : synonymGroups) {

                SynonymGroup convertedSynonymGroup = new SynonymGroup();
                Synonyms convertedSynonyms = new Synonyms();
                List<WordImpl> lSynonyms = (List<WordImpl>)synonymGroup.getWords();
                if (lSynonyms != null && lSynonyms.size() > 0) {
                    for (WordImpl synonym : lSynonyms) {
                        TermRef termRef = new TermRef();
                        termRef.setIdentity(identify(synonym));
                        convertedSynonyms.addTermRef(termRef);
                    }
                    convertedSynonymGroup.setSynonyms(convertedSynonyms);
                    convertedSynonymGroups.addSynonymGroup(convertedSynonymGroup);
                }
            }

            glossary.setSynonymGroups(convertedSynonymGroups);
        }
    }

    /**
     * Depth-first walk over glossaries and words, where parentCategory is the Category built for
     * the enclosing glossary, or null at the top level. Everything is appended to the same shared
     * containers, so a category is added before its own words and sub-glossaries, and a glossary's
     * words come before its sub-glossaries' content.
     */
    private void iterateOverGlossariesAndTerms(Glossary glossary, Categories categories, Terms terms,
                    Category parentCategory, List<EObject> lGlossaries) {
        for (Iterator iter = lGlossaries.iterator(); iter.hasNext();) {
            EObject obj = (EObject) iter.next();
            if (obj == null) {
                continue;
            }
            // Rebuilt for each element from the enclosing category's identity, e.g. Finance::Tax
            // for glossary Tax inside Finance.
            ParentCategory parentCat = null;
            if (parentCategory != null) {
                parentCat = new ParentCategory();
                parentCat.setIdentity(identify(parentCategory));
            }

            if (obj instanceof GlossaryImpl) {
                GlossaryImpl subGlossary = (GlossaryImpl) obj;
                Category cat = new Category();
                convertGlossaryToCategory(parentCat, subGlossary, cat);
                // cat already carries its own parent link, which identify(Category) reads when the
                // children below build their ParentCategory.
                categories.addCategory(cat);
                // This glossary's words come first, then its sub-glossaries, each with cat as
                // their parent.
                iterateOverGlossariesAndTerms(glossary, categories, terms, cat, subGlossary.getWords());
                iterateOverGlossariesAndTerms(glossary, categories, terms, cat, subGlossary.getSubGlossaries());
            } else if (obj instanceof WordImpl) {
                WordImpl word = (WordImpl) obj;
                Term term = new Term();
                convertWordToTerm(parentCat, word, term);
                // The term is added even when convertWordToTerm returned early for a word with no
                // enclosing category.
                terms.addTerm(term);
            }
            // Attached on every non-null element; repeated calls set the same container objects,
            // so the glossary has them once any element is seen.
            glossary.setCategories(categories);
            glossary.setTerms(terms);
        }
    }

    /**
     * Copies a word's attributes onto term; with no parent category it returns before setting
     * anything, leaving term empty.
     */
    private void convertWordToTerm(ParentCategory parentCat, WordImpl word, Term term) {
        if (parentCat == null) {
            return;
        }
        term.setParentCategory(parentCat);

        term.setName(word.getName());
        term.setLongDescription(word.getDescription());
        term.setAbbreviation(word.getAbbreviation());
        term.setAdditionalAbbreviation(word.getAlternateAbbreviation());
        term.setIsModifier(word.isModifier());
        term.setExample(word.getExample());
        term.setUsage(word.getUsage());
        // The short description is taken only when this annotation exists on the word.
        EAnnotation eAnnotation = word.getEAnnotation(COM_IBM_DATATOOLS_MDSI_RESOURCE);
        if (eAnnotation != null) {
            term.setShortDescription(word.getEAnnotationDetail(eAnnotation, KEY_ABSTRACT));
        }
        StatusType status = word.getStatus();
        // A status code outside 0 to 3 leaves the term status unset.
        switch (status.getValue()) {
            case 0:
                term.setStatus(com.ibm.bg.importexport.xml.schema.generated.types.StatusType.CANDIDATE);
                break;
            case 1:
                term.setStatus(com.ibm.bg.importexport.xml.schema.generated.types.StatusType.ACCEPTED);
                break;
            case 2:
                term.setStatus(com.ibm.bg.importexport.xml.schema.generated.types.StatusType.STANDARD);
                break;
            case 3:
                term.setStatus(com.ibm.bg.importexport.xml.schema.generated.types.StatusType.DEPRECATED);
                break;
        }

        // The replacing word is stored only as its path identity, e.g. Finance::Tax::NewRate.
        WordImpl replacedBy = (WordImpl) word.getReplacedBy();
        if (replacedBy != null) {
            ReplacedByTerm replacedByTerm = new ReplacedByTerm();
            replacedByTerm.setIdentity(identify(replacedBy));
            term.setReplacedByTerm(replacedByTerm);
        }
        // Codes 0 and 3 both map to NONE; codes outside 0 to 3 leave the type unset.
        switch (word.getClassification().getValue()) {
            case 0:
                term.setType(TermType.NONE);
                break;
            case 1:
                term.setType(TermType.PRIMARY);
                break;
            case 2:
                term.setType(TermType.SECONDARY);
                break;
            case 3:
                term.setType(TermType.NONE);
                break;
        }
        List relatedWords = word.getRelatedWords();
        // RelatedTerms is always set, and stays empty when the word has no related words.
        RelatedTerms relatedTerms = new RelatedTerms();
        for(Iterator wordIter = relatedWords.iterator();wordIter.hasNext();){
            WordImpl relatedWord = (WordImpl)wordIter.next();
            TermRef termRef = new TermRef();
            termRef.setIdentity(identify(relatedWord));
            relatedTerms.addTermRef(termRef);
        }
        term.setRelatedTerms(relatedTerms);
        
    }

    /**
     * The parent link is set only for nested glossaries; a null glossary leaves cat with at most
     * its parent.
     */
    private void convertGlossaryToCategory(ParentCategory parentCat, GlossaryImpl subGlossary, Category cat) {
        if (parentCat != null) {
            cat.setParentCategory(parentCat);
        }
        if (subGlossary != null) {
            cat.setName(subGlossary.getName());
            cat.setLongDescription(subGlossary.getDescription());
            EAnnotation eAnnotation = subGlossary.getEAnnotation(COM_IBM_DATATOOLS_MDSI_RESOURCE);
            if (eAnnotation != null) {
                cat.setShortDescription(subGlossary.getEAnnotationDetail(eAnnotation, KEY_ABSTRACT));
            }
            EList lReferencedWords = subGlossary.getReferencedWords();
            // Referenced words become TermRefs by identity, and the container is set even when
            // empty.
            ReferencedTerms referencedTerms = new ReferencedTerms();
            for (Iterator<WordImpl> wordIter = lReferencedWords.iterator(); wordIter.hasNext();) {
                WordImpl referencedWord = wordIter.next();
                TermRef termRef = new TermRef();
                termRef.setIdentity(identify(referencedWord));
                referencedTerms.addTermRef(termRef);
            }
            cat.setReferencedTerms(referencedTerms);
        }
    }

    /**
     * Builds a category identity from the parent's stored identity plus the category's own name,
     * e.g. parent Finance and name Tax give Finance::Tax. A root category is just its name, and a
     * null category gives null. This yields the same path prefix that identify(WordImpl) produces
     * for words in that glossary.
     */
    private String identify(Category cat) {
        String identity = null;
        if (cat != null) {
            identity = cat.getParentCategory() == null ? cat.getName() : cat.getParentCategory().getIdentity()
                            + IDENTITY_SEPARATOR + cat.getName();
        }
        return identity;
    }

    /**
     * Prefixes the word name with every glossary from its own up to the root. For word Rate in Tax
     * under Finance under Root: Tax::Rate first, then the loop adds Finance and stops at Root, and
     * Root is added last, giving Root::Finance::Tax::Rate. The word must belong to a glossary,
     * because getGlossary() is dereferenced without a check.
     */
    private String identify(WordImpl word) {
        String identity = word.getName();
        com.ibm.db.models.naming.Glossary glossary = word.getGlossary();
        identity = glossary.getName() + IDENTITY_SEPARATOR + identity;

        com.ibm.db.models.naming.Glossary superGlossary = glossary.getSuperGlossary();
        if (superGlossary != null) {
            // The loop stops on the root glossary without prepending it; the line after the loop
            // adds the root's name.
            for (; superGlossary.getSuperGlossary() != null; superGlossary = superGlossary
                            .getSuperGlossary()) {
                identity = superGlossary.getName() + IDENTITY_SEPARATOR + identity;
            }
            identity = superGlossary.getName() + IDENTITY_SEPARATOR + identity;

        }
        return identity;
    }

    /**
     * Test <-- hard coded paths!!!
     * 
     * @param args
     */
    public static void main(String[] args) {
        // Manual run that converts a sample .ndm file from the test resources folder and marshals
        // the result to test.xml beside it; both paths are relative to the working directory.
        LOGGER.debug("Starting");

        NdmToBgXmlConverter converter = new NdmToBgXmlConverter();

        try {
            File source = new File("test\\resources\\Glossary Model3.ndm");
            ConversionResult result = converter.convert(new FileInputStream(source));
            com.ibm.bg.importexport.xml.schema.generated.Glossary xmlResult = result
                            .getResultGlossary();
            // Marshalling, validation and file errors are only logged at debug level, and "All
            // done" is printed either way.
            GlossaryXMLUtils.marshallToFile(xmlResult, "test\\resources\\test.xml", false);
        } catch (ResolverException e) {
            LOGGER.debug("Exception in NdmToBgXmlConverter.main()", e);//$NON-NLS-1$
        } catch (MarshalException e) {
            LOGGER.debug("Exception in NdmToBgXmlConverter.main()", e);//$NON-NLS-1$
        } catch (ValidationException e) {
            LOGGER.debug("Exception in NdmToBgXmlConverter.main()", e);//$NON-NLS-1$
        } catch (IOException e) {
            LOGGER.debug("Exception in NdmToBgXmlConverter.main()", e);//$NON-NLS-1$
        }
        
        System.out.println("All done");
    }
}

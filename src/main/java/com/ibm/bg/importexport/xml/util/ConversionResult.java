/*
 * Holds the Glossary built by a conversion and the validation messages gathered along the way. The
 * glossary starts with empty Categories and Terms containers. The term and category accessors read
 * and replace those containers inside whichever glossary is current. serializeToFile writes that
 * glossary as UTF-8 XML without schema validation and turns each checked Castor or I/O failure
 * into the unchecked GlossaryXMLFatalException.
 */
package com.ibm.bg.importexport.xml.util;

import com.ibm.bg.importexport.xml.exception.GlossaryXMLFatalException;
import com.ibm.bg.importexport.xml.schema.generated.Categories;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;
import com.ibm.bg.importexport.xml.schema.generated.Terms;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.ValidationException;

public class ConversionResult
{
    
    private static final Logger LOGGER = ULog.getLogger(ConversionResult.class);
    
    
    private Glossary resultGlossary = new Glossary();
    private List<String> validationMessages;
    
    
    /**
     * Gives the new glossary empty Categories and Terms containers, so getTerms and getCategories
     * return objects ready to fill, and starts the empty list that addValidationMessage appends
     * to.
     */
    public ConversionResult()
    {
        Categories categories = new Categories();
        Terms terms = new Terms();
        resultGlossary.setCategories(categories);
        resultGlossary.setTerms(terms);
        validationMessages = new ArrayList<String>();
    }
    
    public Glossary getResultGlossary()
    {
        return resultGlossary;
    }
    /**
     * Replaces the whole glossary. The term and category accessors then work on the new object,
     * and the containers made by the constructor are dropped.
     */
    public void setResultGlossary(Glossary resultGlossary)
    {
        this.resultGlossary = resultGlossary;
    }
    public List<String> getValidationMessages()
    {
        return validationMessages;
    }
    /**
     * The given list itself is kept and later appended to by addValidationMessage, so passing null
     * makes that call throw NullPointerException.
     */
    public void setValidationMessages(List<String> validationMessages)
    {
        this.validationMessages = validationMessages;
    }
    public void addValidationMessage(String validationMessage)
    {
        validationMessages.add(validationMessage);
    }
    /**
     * Acts on the glossary that is current at call time, which may be one passed to
     * setResultGlossary.
     */
    public void setTerms(Terms terms)
    {
        resultGlossary.setTerms(terms);
    }
    public Terms getTerms()
    {
        return resultGlossary.getTerms();
    }
    public void setCategories(Categories categories)
    {
        resultGlossary.setCategories(categories);
    }
    public Categories getCategories()
    {
        return resultGlossary.getCategories();
    }
    
    /**
     * Writes without schema validation. Any failure is logged at debug level and thrown as a
     * GlossaryXMLFatalException, so the caller knows the file was not written.
     */
    public void serializeToFile(String fileName)
    {
        try
        {
            // marshallToFile opens the file as UTF-8 text, and marshallToWriter closes it whether
            // or not marshalling succeeds.
            GlossaryXMLUtils.marshallToFile(getResultGlossary(), fileName, false);
        }
        catch (ResolverException e)
        {
            LOGGER.debug("Exception in ConversionResult.serializeToFile()", e);
            throw new GlossaryXMLFatalException(e);
        }
        catch (MarshalException e)
        {
            LOGGER.debug("Exception in ConversionResult.serializeToFile()", e);
            throw new GlossaryXMLFatalException(e);
        }
        catch (ValidationException e)
        {
            LOGGER.debug("Exception in ConversionResult.serializeToFile()", e);
            throw new GlossaryXMLFatalException(e);
        }
        catch (IOException e)
        {
            LOGGER.debug("Exception in ConversionResult.serializeToFile()", e);
            throw new GlossaryXMLFatalException(e);
        }
    }

}

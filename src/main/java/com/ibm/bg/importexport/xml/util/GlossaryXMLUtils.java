package com.ibm.bg.importexport.xml.util;

import com.ibm.bg.importexport.util.GeneralUtils;
import com.ibm.bg.importexport.xml.Constants;
import com.ibm.bg.importexport.xml.schema.generated.Glossary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ResourceBundle;

import org.castor.mapping.BindingType;
import org.exolab.castor.xml.ClassDescriptorResolverFactory;
import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ResolverException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.XMLClassDescriptorResolver;
import org.exolab.castor.xml.XMLContext;

public class GlossaryXMLUtils
{

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme \u00a9 Copyright "
            + "Acme Ltd. 2006  All Rights Reserved.";

    /**
     * Serialize a Glossary to a Writer
     * 
     * @param glossary
     * @param writer
     * @param validateXML
     * @throws IOException
     * @throws ResolverException
     * @throws MarshalException
     * @throws ValidationException
     */
    public static void marshallToWriter(Glossary glossary, Writer writer,
            boolean validateXML) throws IOException, ResolverException, MarshalException,
            ValidationException
    {

        // The writer is closed in the finally block whether or not marshalling succeeds, so a
        // caller cannot reuse it afterwards. A failure to close is thrown after a successful
        // marshal; after a failed one it is printed to standard error so the first error is kept.
        boolean marshalled = false;
        try
        {
            // This only names the encoding in the XML declaration. The writer produces the actual
            // bytes, so it should encode UTF-8, as the one built in marshallToFile does.
            String encoding = "UTF-8";
            XMLContext xmlContext = new XMLContext();
            Marshaller marshaller = xmlContext.createMarshaller();
            marshaller.setProperty("org.exolab.castor.indent", "true");
            marshaller.setProperty("org.exolab.castor.xml.serializer.factory",
                    "org.exolab.castor.xml.XercesXMLSerializerFactory");
            marshaller.setWriter(writer);
            marshaller.setNamespaceMapping("bg", "http://www.ibm.com/is/bg/importexport");
            marshaller.setSchemaLocation("http://www.ibm.com/is/bg/importexport BGSchema.xsd ");
            marshaller.setSuppressNamespaces(true);
            marshaller.setValidation(validateXML);
            marshaller.setEncoding(encoding);

            // create the resolver ( object needed to resolve the descriptor
            // classes )
            XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
                    .createClassDescriptorResolver(BindingType.XML);
            // The resolver shares the marshaller's internal context. It finds descriptor classes
            // in Constants.SCHEMA_DESCRIPTOR_PACKAGES through the thread's context class loader,
            // so the generated descriptors must be visible to that loader.
            resolver.setInternalContext(marshaller.getInternalContext());
            resolver.setClassLoader(Thread.currentThread().getContextClassLoader());
            resolver.addPackages(Constants.SCHEMA_DESCRIPTOR_PACKAGES);
            marshaller.setResolver(resolver);
            marshaller.marshal(glossary);
            marshalled = true;
        }
        finally
        {
            try
            {
                if (writer != null)
                {
                    writer.close();
                }
            }
            catch (IOException e)
            {
                if (marshalled)
                {
                    throw e;
                }
                System.err.println("Error closing writer");
                e.printStackTrace(System.err);
            }
        }

    }

    /**
     * Serialize a Glossary to a file
     * 
     * @param glossary
     * @param fileName
     * @param validateXML
     * @throws IOException
     * @throws ResolverException
     * @throws MarshalException
     * @throws ValidationException
     */
    public static void marshallToFile(Glossary glossary, String fileName, boolean validateXML)
            throws IOException, ResolverException, MarshalException, ValidationException
    {

        // The stream is opened here and closed by marshallToWriter. An existing file of that name
        // is overwritten.
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(
                fileName), "UTF-8"));
        marshallToWriter(glossary, writer, validateXML);
    }

    public static ResourceBundle getResourceBundle()
    {
        return GeneralUtils.getResourceBundle();
    }

    /**
     * Parses the XML and constructs a Glossary in memory representing the document
     * 
     * @param xmlArchive
     * @return
     * @throws ResolverException
     * @throws MarshalException
     * @throws ValidationException
     * @throws IOException
     */
    public static Glossary unmarshallXML(byte[] xmlArchive) throws ResolverException,
            MarshalException, ValidationException, IOException
    {
        // Validation is on by default.
        return unmarshallXML(xmlArchive, true);
    }

    /**
     * Parses the XML and constructs a Glossary in memory representing the document
     * 
     * @param xmlArchive
     * @param validate
     * @return
     * @throws ResolverException
     * @throws MarshalException
     * @throws ValidationException
     * @throws IOException
     */
    public static Glossary unmarshallXML(byte[] xmlArchive, boolean validate) throws ResolverException,
            MarshalException, ValidationException, IOException
    {
        Glossary glossary = null;
        BufferedReader reader = null;
        try 
        {
            // Drops anything before the XML declaration, such as a byte order mark, before
            // parsing.
            xmlArchive = removeBOM(xmlArchive);

            // The disabled SAX features stop the parser from resolving external general and
            // parameter entities of the document.
            XMLContext xmlContext = new XMLContext();
            // do not resolve external entities of the parsed document
            xmlContext.setProperty("org.exolab.castor.sax.features-to-disable",
                    "http://xml.org/sax/features/external-general-entities,"
                    + "http://xml.org/sax/features/external-parameter-entities");
            Unmarshaller unmarshaller = xmlContext.createUnmarshaller();
            unmarshaller.setValidation(validate);
            // Because extra elements are not ignored, an element unknown to the descriptors fails
            // the unmarshal instead of being skipped.
            unmarshaller.setIgnoreExtraElements(false);
            unmarshaller.setClass(Glossary.class);

            // create the resolver ( object needed to resolve the descriptor
            // classes )
            XMLClassDescriptorResolver resolver = (XMLClassDescriptorResolver) ClassDescriptorResolverFactory
                    .createClassDescriptorResolver(BindingType.XML);
            resolver.setInternalContext(unmarshaller.getInternalContext());
            resolver.setClassLoader(Thread.currentThread().getContextClassLoader());
            resolver.addPackages(Constants.SCHEMA_DESCRIPTOR_PACKAGES);
            unmarshaller.setResolver(resolver);

            // The bytes are always decoded as UTF-8, whatever encoding the document declares.
            reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(xmlArchive), "UTF-8"));
            glossary = (Glossary) unmarshaller.unmarshal(reader);
        }
        finally
        {
            // An IOException from close always propagates here.
            if (reader != null)
            {
                reader.close();
            }
        }
        return glossary;
    }

    /**
     * Returns the input unchanged when "<?xml" is absent (index -1) or already first (index 0).
     * Otherwise the text before it is cut: bytes EF BB BF followed by "<?xml" decode to U+FEFF
     * then "<?xml", the index is 1, and the result starts at "<".
     */
    private static byte[] removeBOM(byte[] bytes)
    {
        try
        {
            String bytesStr = new String(bytes, "UTF-8");
            int xmlBegin = bytesStr.indexOf("<?xml");
            if (xmlBegin <= 0)
            {
                return bytes;
            }
            String fixed = bytesStr.substring(xmlBegin);
            return fixed.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e)
        {
            System.err.println("Exception in GlossaryXMLUtils.removeBOM()");
            e.printStackTrace(System.err);
            return bytes;
        }
    }
 

}

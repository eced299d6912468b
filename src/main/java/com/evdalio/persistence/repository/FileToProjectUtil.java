package com.evdalio.persistence.repository;

import com.evdalio.id.UniqueID;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Utilities;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.zip.ZipInputUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Reads the files of an unzipped project archive.
 */
public class FileToProjectUtil extends ProjectFileUtil
{
    public FileToProjectUtil(File zipFile)
    {
        super(zipFile);
    }

    /**
     * Opens the project file in the temporary directory. The caller owns the returned stream and
     * must close it. The buffer is 1,000,000 bytes, and a missing file raises
     * FileNotFoundException.
     */
    public BufferedInputStream readProject() throws ExtendedException, FileNotFoundException
    {
        File file = new File(fDir, PROJECT_FILE_NAME);
        return new BufferedInputStream(new FileInputStream(file), 1000000);
    }

    /**
     * Read the metamodel file, return null if file does not exist.
     * 
     * @return the byte array contained in the metamodel file
     * @throws ExtendedException
     */
    public byte[] readMetaModel() throws ExtendedException
    {
        File file = new File(fDir, METAMODEL_FILE_NAME);
        if (!file.exists()) return null;
        return IOUtil.toByteArray(file);
    }

    /**
     * Reads the secondary schemas map file, if present, into the list of
     * schema references.
     */
    public void readSecondarySchemasMap() throws IOException
    {
        File file = new File(fDir, SECONDARY_SCHEMAS_MAP_NAME);
        if (!file.exists()) //nothing to do is no such file was found
        {
            return;
        }

        // The list is replaced only when the map file exists. Otherwise the list from the
        // constructor or from an earlier call is kept.
        fSecondaryRefsList = new ArrayList();
        FileInputStream is = new FileInputStream(file);

        // build the document
        SAXBuilder sb = new SAXBuilder(Utilities.getXMLParserName(), false);
        // external entities are never resolved
        sb.setEntityResolver(new EntityResolver()
        {
            public InputSource resolveEntity(String publicId, String systemId)
            {
                // Every external entity or DTD reference is read as empty text, so parsing never
                // opens another file or a network resource.
                return new InputSource(new StringReader(""));
            }
        });
        Document document = null;

        try
        {
            document = sb.build(is);
        }
        catch (JDOMException jde)
        {
            // Parse errors reach the caller as an IOException that carries only the JDOM message.
            throw new IOException(jde.getMessage());
        }
        finally
        {
            is.close();
        }

        Element root = document.getRootElement();

        List refs = root.getChildren();

        Iterator iter = refs.iterator();

        while (iter.hasNext())
        {
            Element ref = (Element) iter.next();
            // Each child element must carry both ID attributes. JDOM's getAttribute returns null
            // for an absent one.
            final UniqueID firstId = UniqueID.deserialize(ref.getAttribute(PRIM_ATT).getValue());
            final UniqueID secondId = UniqueID.deserialize(ref.getAttribute(SEC_ATT).getValue());
            // Trimming drops the whitespace around the path that indented XML leaves in the
            // element text.
            final String filePath = ref.getText().trim();
            fSecondaryRefsList.add(new SchemaReferenceTuple(firstId, secondId, filePath));
        }
    }

    /**
     * This method unzip the project file.
     * 
     * @return Directory where file were unzipped
     *
     * @throws FileNotFoundException If the zip file was not found
     * @throws IOException If some file access went wrong
     */
    public File unzipIt() throws FileNotFoundException, IOException
    {
        // Unzips the archive into the temporary directory and returns the directory the entries
        // were written to.
        final File unzippedDir = ZipInputUtil.unzipFile(fDir, fArchiveFile);
        return unzippedDir;
    }

}

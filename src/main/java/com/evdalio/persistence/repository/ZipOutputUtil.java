/*
 * Packs files into zip archives, either a directory tree on disk into a zip file or in-memory name
 * and text pairs into a zipped byte array. An instance keeps one open ZipOutputStream and the
 * absolute path of a root directory. writeDirToZip walks the tree and hands each regular file to
 * writeFileToZip, which names the entry by its path relative to that root. close must follow the
 * last write to finish the archive. The static zip(File, File) runs that sequence and wraps any
 * failure in ExtendedException, while zip(String[], String[]) writes each text through
 * putZipEntry.
 */
package com.evdalio.persistence.repository;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

import org.apache.log4j.Logger;

/**
 * Writes files and directories into a zip file.
 */
public class ZipOutputUtil
{
    private final static Logger LOGGER = ULog.getLogger(ZipOutputUtil.class);

    /**
     * Shared by every write on this instance; entries go into the one archive in call order.
     */
    ZipOutputStream fZipOutputStream;
    String fRootDirPath;

    public ZipOutputUtil(File zipFile, File rootDir) throws FileNotFoundException
    {
        final FileOutputStream outputStream = new FileOutputStream(zipFile);
        fZipOutputStream = new ZipOutputStream(outputStream);
        // Entry names are cut from file paths by the length of this path, so every file written
        // must lie under rootDir.
        fRootDirPath = rootDir.getAbsolutePath();
    }

    /**
     * @todo (LOW) implement this method properly, handle exceptions...
     */
    public void close() throws IOException
    {
        fZipOutputStream.close();
    }

    /**
     * Writes the content of a directory, recursively.
     */
    public void writeDirToZip(File dir) throws DataFormatException, ZipException,
            FileNotFoundException, IOException
    {
        assert dir.isDirectory();
        // listFiles returns null when dir cannot be listed, so the loop needs a readable
        // directory.
        final File[] files = dir.listFiles();

        for (int i = 0; i < files.length; i++)
        {
            final File file = files[i];
            // Anything that is not a regular file is recursed into as a directory. Only files get
            // entries, so an empty directory adds nothing to the archive.
            if (file.isFile())
                writeFileToZip(file);
            else
            // is a directory
                writeDirToZip(files[i]);
        }
    }

    public void writeFileToZip(File file) throws DataFormatException, ZipException,
            FileNotFoundException, IOException
    {
        assert file.isFile();
        final byte[] buf = new byte[1024];
        // Drops the root path and the separator after it. For example, root /tmp/p and file
        // /tmp/p/a/b.txt give "a/b.txt".
        final String relativeName = file.getAbsolutePath().substring(fRootDirPath.length() + 1);
        final FileInputStream fArchiveInputStream = new FileInputStream(file);
        try
        {
            final ZipEntry zipEntry = new ZipEntry(relativeName);
            // putNextEntry starts an entry; the bytes written until closeEntry become that entry's
            // content.
            fZipOutputStream.putNextEntry(zipEntry);

            //write binary and close zipOutputStream writing
            int len = fArchiveInputStream.read(buf);

            while (len != -1)
            {
                fZipOutputStream.write(buf, 0, len);
                len = fArchiveInputStream.read(buf);
            }

            // The entry must be closed before the next putNextEntry or before close.
            fZipOutputStream.closeEntry();
        }
        finally
        {
            fArchiveInputStream.close();
        }
    }

    public static void zip(File directory, File zipFile) throws ExtendedException
    {
        try
        {
            ZipOutputUtil zipUtil = new ZipOutputUtil(zipFile, directory);
            try
            {
                zipUtil.writeDirToZip(directory);
            }
            finally
            {
                // Closing in finally releases the output file even when writing fails partway.
                zipUtil.close();
            }
        }
        catch (Exception e)
        {
            // Any failure is wrapped with a null message, including a zip file that cannot be
            // opened.
            throw new ExtendedException(null, e);
        }
    }

    /**
     * Creates and returns a zipped byte array from documents represented in the
     * documents texts.
     * 
     * @param names the entry names of the documents
     * @param texts the documents texts
     * @return a zipped byte array from documents represented in the documents
     *         texts
     * @throws IOException
     * @throws ExtendedException
     */
    public static byte[] zip(final String[] names, final String[] texts) throws IOException,
            ExtendedException
    {
        // One sixth of what StringUtil.totalLength reports for texts becomes only the initial
        // buffer capacity, for example 60000 gives 10000. The buffer grows beyond it if needed.
        final int estimatedSize = StringUtil.totalLength(texts) / 6;
        final ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream(estimatedSize);
        final ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(byteOutStream));

        // names is read at each index of texts, so it needs at least as many elements as texts.
        for (int i = 0; i < texts.length; i++)
        {
            final String text = texts[i];
            final String name = names[i];
            putZipEntry(zipOut, name, text);
        }
        // zipOut must be closed before toByteArray so the buffered data and the archive's closing
        // records reach byteOutStream.
        IOUtil.safeClose(zipOut);
        return byteOutStream.toByteArray();
    }

    public static void putZipEntry(ZipOutputStream zipOut, final String entryName, final String text)
            throws IOException
    {
        zipOut.putNextEntry(new ZipEntry(entryName));
        try
        {
            // The text is turned into bytes and copied into the current entry, and closeEntry in
            // finally ends the entry even if the copy fails.
            IOUtil.copy(IOUtil.toInputStream(IOUtil.toByteArray(text, false)), zipOut);
        }
        finally
        {
            zipOut.closeEntry();
        }
    }

    /**
     * Zips a fixed directory into a new temporary file and prints that file's path.
     */
    public static void main(String[] args) throws IOException, ExtendedException
    {
        File tempFile = File.createTempFile("aaa", ".zip");
        File directory = new File(
                "D:\\dev\\OntoIntegration26_Jordan\\DBResources\\Samples\\descriptors");

        zip(directory, tempFile);
        System.out.println("tempFile.toString() = " + tempFile.toString());
    }

}//end class

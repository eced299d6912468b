package com.evdalio.persistence.repository;

import com.evdalio.id.UniqueID;
import com.evdalio.util.io.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles the directory management needed for zipping and unzipping
 * projects.
 */
public class ProjectFileUtil
{
    protected File fArchiveFile;
    protected File fDir;//<- this is temporary directory used for some operations
    protected List fSecondaryRefsList;

    /**
     * The file name for the project.
     */
    final protected static String PROJECT_FILE_NAME = "project.coh";

    /**
     * The file name where the metamodel is written and read.
     */
    final protected static String METAMODEL_FILE_NAME = "metaModel.coh";

    /**
     * The file name where the build number is written and read.
     */
    final protected static String BUILD_NUMBER_FILE_NAME = "build.number";

    /**
     * The name of the file where there is the mapping between secondary schemas
     * uid and secondary schemas names
     */
    final protected static String SECONDARY_SCHEMAS_MAP_NAME = "SecondaryMap.coh";

    /**
     * Attribute names read from each reference element of the secondary schemas map file.
     */
    final protected static String PRIM_ATT = "PrimaryID";
    final protected static String SEC_ATT = "SecondaryID";

    /**
     * Creates the temporary directory for the given archive, next to the
     * archive if the system temporary directory does not exist.
     */
    public ProjectFileUtil(File archiveFile)
    {
        fArchiveFile = archiveFile;

        final String tmpDirLocation = System.getProperty("java.io.tmpdir");
        File tmpDir = new File(tmpDirLocation);
        // Falls back to the archive's own folder when the system temporary directory does not
        // exist.
        if (!tmpDir.exists())
        {
            tmpDir = archiveFile.getParentFile();
        }

        // The directory name comes only from the archive name, so "p.zip" gives
        // "<tmp>/p.zip_unzipped". Instances for archives of the same name share this directory.
        // mkdir creates only the last level.
        this.fDir = new File(tmpDir, archiveFile.getName() + "_unzipped");
        if (!fDir.exists()) fDir.mkdir();
        // Starts empty so callers see an empty list when no secondary schemas map file is read.
        fSecondaryRefsList = new ArrayList();
    }

    /**
     * Deletes the temporary directory.
     */
    public void deleteFiles()
    {
        // Removes the whole directory, including everything unzipped or written into it.
        FileUtil.deleteDirectory(fDir);
    }

    /**
     * This class is a tuple that maps primary schema Id and secondary schema Id
     * with file from which the secondary schema is read
     */
    class SchemaReferenceTuple
    {
        private UniqueID fSecondaryID;
        private UniqueID fPrimaryID;
        private String fUrl;

        /**
         * @param primaryID
         * @param secId
         * @param url
         */
        public SchemaReferenceTuple(UniqueID primaryID, UniqueID secId, String url)
        {
            // Holds the two schema IDs and the path text taken from the map file's element.
            fPrimaryID = primaryID;
            fUrl = url;
            this.fSecondaryID = secId;
        }

        /**
         * Returns a String representing the SchemaReferenceTuple.
         * 
         * @return A String
         */
        public String toString()
        {
            return "SchemaRefernece: " + "Primary " + fPrimaryID + "; Secondary " + fSecondaryID
                    + "; URL " + fUrl;
        }

    }

}

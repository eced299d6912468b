package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.io.FileUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Provides a storage of EObjects in a manner that permits large sized data sets
 * that are no longer within the practical limits of RAM. This class implements
 * an on disk storage to achieve scalability of data sets with the only downsize
 * being speed.
 * 
 * <h2>Usage</h2>
 * The class is setup such that it can either be written to or read from, but
 * not both at the same time. Closing the write stream flushes it; flushing can
 * also be done manually.
 * 
 * <h2>Storage and Format</h2>
 * The data is stored in two files:
 * <ul>
 * <li>An index file (List of longs <size : array((long)File Pointer)>)</li>
 * <li>A data file (Variable length records: an int length followed by that
 * many UTF-8 bytes holding <code>vrid|class name|representation</code>)</li>
 * </ul>
 * The setup of these files enables quick searching and jumping to offsets with
 * efficient memory usage.
 */
public class FileObjectStore implements ObjectStore
{

  /** Our logger instance. */
  private static final Logger LOGGER = Logger.getLogger(FileObjectStore.class);

  // Aide variables
  /** Convenient to reference long size in bytes */
  public static int LONG_SIZE_BYTES = 8;

  /** Convenient to reference short size in bytes */
  public static int SHORT_SIZE_BYTES = Short.SIZE / 8;

  /** Directory under the temp location where data is stored */
  private static final String STORAGE_DIR = "vrdata";

  /** Application prefix used in the name of the storage directory */
  private static String fAppPrefix;

  // File references
  private File fIndexFile;

  private File fDataFile;

  private File fOrigIndexFile;

  // Stat variables
  private int fOrigSize = 0;

  private int fSize = 0;

  // Streams
  private DataOutputStream fIndexOut;

  private DataOutputStream fDataOut;

  private boolean fOpenedOnce = false;

  private long fDataFilePointer = 0;

  /**
   * Used as the prefix of every temp file this store creates, so its files can be told apart from
   * other stores' files in the shared storage directory.
   */
  private final String fUniqueId = Math.random() + "_" + System.currentTimeMillis();

  private RandomAccessFile fIndexFileAccess;

  private RandomAccessFile fDataFileAccess;

  private boolean fOrderedByRepresentation = true;

  /**
   * Creates the index and data files only on the first call; later calls keep the same files for
   * the life of the store.
   */
  private void ensureFilesOpen()
  {
    if (!fOpenedOnce)
    {
      try
      {
        fIndexFile = createTempFile("index");
        fDataFile = createTempFile("data");
      }
      catch (Throwable t)
      {
        LOGGER.error("Could not create temp files", t);
        throw new RuntimeException(t);
      }
      fOpenedOnce = true;
    }
  }

  private File createTempFile(String aSuffix) throws IOException
  {
    File storageDir = getTempLocation();
    File file = null;

    try
    {
      file = File.createTempFile(fUniqueId, "." + aSuffix, storageDir);
      // Files are removed at JVM exit even if dispose is never called.
      file.deleteOnExit();
    }
    catch (IOException ex)
    {
      LOGGER.error("Error occurred creating temp file (see https://support.vendor.example/docview?uid=tempfile) - directory: "
          + storageDir + " name: " + fUniqueId + " suffix: " + aSuffix, ex);

      throw ex;
    }

    return file;
  }

  // Close Streams
  /**
   * Flushes the index and data write streams.
   */
  @Override
  public void flush()
  {
    attemptStreamFlush(fIndexOut, "index");
    attemptStreamFlush(fDataOut, "data");
  }

  /**
   * Closes the index and data write streams.
   */
  @Override
  public void closeWrite()
  {
    fIndexOut = attemptStreamClose(fIndexOut, "index");
    fDataOut = attemptStreamClose(fDataOut, "data");
  }

  /**
   * Closes the random access readers of the index and data files.
   */
  @Override
  public void closeRead()
  {
    fIndexFileAccess = attemptFileAccessClose(fIndexFileAccess, "index");
    fDataFileAccess = attemptFileAccessClose(fDataFileAccess, "data");
  }

  /**
   * Closes all the streams and resources.
   */
  private void closeReadWrite()
  {
    closeRead();
    closeWrite();
  }

  /**
   * Must be called for final clean up and removal of file resources.
   */
  @Override
  public void dispose()
  {
    closeReadWrite();

    attemptFileDelete(fIndexFile, "index");
    attemptFileDelete(fDataFile, "data");

    if (fOrigIndexFile != null)
      attemptFileDelete(fOrigIndexFile, "narrowindex");

  }

  @Override
  public void add(List aEObjects)
  {
    ensureStreamsOpen();
    // add all objects
    for (Iterator iterator = aEObjects.iterator(); iterator.hasNext();)
    {
      EObject eObject = (EObject) iterator.next();
      writeObject(eObject);
    }
  }

  @Override
  public void add(EObject aEObject)
  {
    ensureStreamsOpen();
    writeObject(aEObject);
  }

  private byte[] convertEObjectToBytes(EObject aEObject)
      throws UnsupportedEncodingException
  {
    String data = VRObjects.getVRID(aEObject).serialize() + "|"
        + VRModelUtil.getFullName(aEObject.eClass()) + "|" + VRObjects.getRepresentation(aEObject);
    return data.getBytes("UTF-8");
  }

  private EObject convertBytesToEObject(byte[] aBytes)
  {

    try
    {
      String data = new String(aBytes, "UTF-8");
      // Only the first two '|' characters split the record, so the representation may contain '|'
      // but the VRID and class name must not.
      int delimiter = data.indexOf('|');
      int secondDelimiter = data.indexOf('|', delimiter + 1);

      String vrid = data.substring(0, delimiter);
      String classFullName = data.substring(delimiter + 1, secondDelimiter);

      StubEObject eObject = new StubEObject(VRModelUtil.getEClassByFullName(classFullName));
      eObject.setVRID(VRIDs.from(vrid));
      eObject.setRepresentation(data.substring(secondDelimiter + 1));

      return eObject;
    }
    catch (Throwable t)
    {
      throw new RuntimeException(t);
    }
  }

  private void writeObject(EObject aEObject)
  {
    int numBytes = 0;

    // Index
    try
    {
      // The index entry is the data offset before this record is written. Example: a first record
      // of 10 bytes gets pointer 0 and takes 4 + 10 = 14 bytes, so the next record's pointer is
      // 14.
      fIndexOut.writeLong(fDataFilePointer); // record where this object's data starts
    }
    catch (Throwable t)
    {
      LOGGER.error("Error writing " + aEObject.toString(), t);
      throw new RuntimeException(t);
    }
    // Data
    try
    {
      byte[] dataBytes = convertEObjectToBytes(aEObject);
      int recordLength = dataBytes.length;
      // The length takes four bytes and is read back with readInt.
      fDataOut.writeInt(recordLength);
      fDataOut.write(dataBytes);
      // Must equal the bytes just written so fDataFilePointer stays equal to the data file's write
      // offset.
      numBytes = Integer.SIZE / 8 + recordLength;
    }
    catch (Throwable t)
    {
      LOGGER.error("Error writing object to data stream", t);
      throw new RuntimeException(t);
    }
    // The offset and count advance only after both the index and data writes have succeeded.
    fDataFilePointer += numBytes;
    fSize++;
  }

  /**
   * This method opens streams to the files that are referenced in preparation
   * for writing. Is automatically called on add methods, and in most use cases
   * should not be called manually.
   */
  private void ensureStreamsOpen()
  {
    ensureFilesOpen();
    fIndexOut = ensureStreamOpen(fIndexOut, fIndexFile, "index");
    fDataOut = ensureStreamOpen(fDataOut, fDataFile, "data");
  }

  private DataOutputStream ensureStreamOpen(DataOutputStream aStream, File aFile, String aIdentifier)
  {
    if (aStream != null)
      return aStream;
    try
    {
      aStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(aFile)));
      return aStream;
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not open " + aIdentifier + " file stream", t);
      throw new RuntimeException(t);
    }
  }

  private RandomAccessFile ensureRandomAccessOpen(RandomAccessFile aRandomAccess, File aFile,
      String aIdentifier)
  {
    if (aRandomAccess != null)
      return aRandomAccess;
    try
    {
      aRandomAccess = new RandomAccessFile(aFile, "r");
      return aRandomAccess;
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not open " + aIdentifier + " random access file", t);
      throw new RuntimeException(t);
    }
  }

  private void attemptFileDelete(File aFile, String aIdentifier)
  {
    if (aFile == null)
      return;
    try
    {
      aFile.delete();
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not delete " + aIdentifier + " file", t);
    }
  }

  private void attemptStreamFlush(DataOutputStream aOut, String aIdentifier)
  {
    try
    {
      aOut.flush();
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not flush " + aIdentifier + " stream", t);
    }
  }

  private DataOutputStream attemptStreamClose(DataOutputStream aOut, String aIdentifier)
  {
    if (aOut == null)
      return null;
    try
    {
      aOut.close();
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not close " + aIdentifier + " stream", t);
    }
    return null;
  }

  private DataInputStream attemptStreamClose(DataInputStream aOut, String aIdentifier)
  {
    if (aOut == null)
      return null;
    try
    {
      aOut.close();
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not close " + aIdentifier + " stream", t);
    }
    return null;
  }

  private RandomAccessFile attemptFileAccessClose(RandomAccessFile aFile, String aIdentifier)
  {
    if (aFile == null)
      return null;
    try
    {
      aFile.close();
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not close " + aIdentifier + " random access file", t);
    }
    return null;
  }

  @Override
  public <T> void sort(SortKeyStrategy<T> aSortKeyStrategy, final Comparator<T> aComparator)
  {
    int size = size();
    if (size == 0)
      return;
    // get the index
    DataInputStream indexInput = null;
    // The whole index is loaded into memory, 8 bytes per entry; the data file is not touched.
    final long[] dataPointers = new long[size];
    File tempIndexFile = null;

    try
    {
      indexInput = new DataInputStream(new BufferedInputStream(new FileInputStream(fIndexFile)));
      for (int i = 0; i < size; i++)
      {
        dataPointers[i] = indexInput.readLong();
      }
      indexInput.close();
    }
    catch (Exception t)
    {
      LOGGER.error("Could not sort data", t);
      throw new RuntimeException(t);
    }

    final DataOutputStream tempIndexOut;
    try
    {
      tempIndexFile = createTempFile("indextemp");
      tempIndexOut = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(
          tempIndexFile)));
    }
    catch (Exception e)
    {
      throw new RuntimeException(e);
    }

    final FileObjectStore store = this;
    ExternalSorter<T> sorter = new ExternalSorter<T>(aComparator, new ExternalSorter.ResultWriter<T>()
    {
      @Override
      public void writeRecord(int aIndex, T aRecord)
      {
        // aIndex is the position at which the key was added, which is the current index order, so
        // it maps back to that record's data pointer.
        long pointer = dataPointers[aIndex];
        try
        {
          tempIndexOut.writeLong(pointer);
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    }, new ExternalSorter.TempFileCreator()
    {
      @Override
      public File createTempFile()
      {
        try
        {
          return store.createTempFile("sorting");
        }
        catch (Exception e)
        {
          throw new RuntimeException(e);
        }
      }
    });

    // Objects are fetched 1024 at a time to bound memory. Example: 2500 objects give ranges
    // [0,1024), [1024,2048) and [2048,2500).
    int batchSize = 1024;
    for (int from = 0; from < size; from += batchSize)
    {
      int count = Math.min(batchSize, size - from);
      List<EObject> eObjects = aSortKeyStrategy.getFetchedBatch(getRange(from, from + count));
      for (EObject eObj : eObjects)
      {
        // Keys must be added in index order, one per object, for writeRecord's aIndex to point at
        // the right data pointer.
        sorter.add(aSortKeyStrategy.getSortKey(eObj));
      }
    }

    sorter.sort();

    // close the temp file
    // make fIndexFile be the new tempIndexFile
    attemptStreamClose(tempIndexOut, "index temp");
    // Readers are closed before the old index is deleted; the next getRange reopens them on the
    // sorted index.
    closeReadWrite();

    fIndexFile.delete();

    // Only the index order changes; the data file and its offsets stay as written.
    fIndexFile = tempIndexFile;
  }

  @Override
  public void reorder(int[] aNewOrder)
  {
    // aNewOrder[i] is the current position of the entry that moves to position i. Example: [2,0,1]
    // over pointers [a,b,c] gives [c,a,b].
    if (aNewOrder == null || aNewOrder.length != size())
    {
      throw new RuntimeException("newOrder length must be same as size!");
    }
    int length = size();
    DataInputStream indexInput = null;
    DataOutputStream indexOut = null;

    try
    {
      long[] dataPointers = new long[length];
      indexInput = new DataInputStream(new BufferedInputStream(new FileInputStream(
          fIndexFile)));
      for (int i = 0; i < length; i++)
      {
        dataPointers[i] = indexInput.readLong();
      }
      indexInput.close();
      // The index is rewritten in place, which works only because it was read fully into memory
      // and its input closed first.
      indexOut = new DataOutputStream(
          new BufferedOutputStream(new FileOutputStream(fIndexFile)));
      for (int i = 0; i < length; i++)
      {
        indexOut.writeLong(dataPointers[aNewOrder[i]]);
      }
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not reorder data", t);
      throw new RuntimeException(t);
    }
    finally
    {
      indexInput = attemptStreamClose(indexInput, "index bulk");
      indexOut = attemptStreamClose(indexOut, "index bulk");
    }
  }

  @Override
  public void clearNarrowBy()
  {
    // Readers are closed because the index file may be swapped below.
    closeReadWrite();
    if (fOrigIndexFile != null)
    {
      // The narrowed index is discarded and the full index and its size are restored.
      attemptFileDelete(fIndexFile, "narrowindex");
      fIndexFile = fOrigIndexFile;
      fOrigIndexFile = null;
      fSize = fOrigSize;
      fOrigSize = 0;
    }
  }

  @Override
  public void narrowBy(String aFilterString)
  {
    // Narrowing always starts from the full set, never from an earlier narrowed result.
    clearNarrowBy(); // so we always operate on all values
    if (aFilterString == null || aFilterString.equals(""))
      return;
    // find first matching
    if (fOrderedByRepresentation)
    {
      narrowByOrdered(aFilterString);
    }
    else
    {
      narrowByUnordered(aFilterString);
    }
  }

  /*
   * presumes representations are arranged in ascending order
   */
  private void narrowByOrdered(String aFilterString)
  {
    // Searched before the index file is swapped, so the search runs over the full index; a
    // negative result means no match.
    int firstIndex = jumpTo(aFilterString);

    // setup new temp file (point to old file)
    fOrigIndexFile = fIndexFile;
    // Captured before fSize is replaced by the narrowed count.
    fOrigSize = size();
    try
    {
      fIndexFile = createTempFile("narrowindex");
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not create temp files", t);
      throw new RuntimeException(t);
    }
    fDataFileAccess = ensureRandomAccessOpen(fDataFileAccess, fDataFile, "data");
    // copy values that match to new file
    int length = fOrigSize;
    int narrowedSize = 0;
    DataInputStream origIndexInput = null;
    DataOutputStream narrowIndexOut = null;

    try
    {
      origIndexInput = new DataInputStream(new BufferedInputStream(new FileInputStream(
          fOrigIndexFile)));
      narrowIndexOut = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(
          fIndexFile)));

      if (firstIndex > -1)
      {
        // Each index entry is 8 bytes. Example: firstIndex 3 skips 24 bytes.
        origIndexInput.skip(firstIndex * LONG_SIZE_BYTES);
        // matches are contiguous, so stop at the first non-matching entry
        for (int i = firstIndex; i < length; i++)
        {
          long dataPointer = origIndexInput.readLong();
          EObject eObject = readEObject(dataPointer);
          // With ascending representations the matches are contiguous, so the first non-match ends
          // the scan.
          if (!JUMP_TO_EQUALITY_COMPARATOR.areEqual(VRObjects.getRepresentation(eObject),
              aFilterString))
            break;
          narrowedSize++;
          narrowIndexOut.writeLong(dataPointer);
        }
      }
      origIndexInput.close();
      narrowIndexOut.close();
      // fSize changes only once both files are closed without error.
      fSize = narrowedSize;
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not narrow data", t);
      throw new RuntimeException(t);
    }
    finally
    {
      origIndexInput = attemptStreamClose(origIndexInput, "index bulk");
      narrowIndexOut = attemptStreamClose(narrowIndexOut, "index bulk");
      // The data reader opened for the scan is closed; the next getRange reopens readers on the
      // narrowed index.
      closeReadWrite();
    }
  }

  /*
   * presumes representations are in no order
   */
  private void narrowByUnordered(String aFilterString)
  {
    // setup new temp file (point to old file)
    fOrigIndexFile = fIndexFile;
    fOrigSize = size();
    try
    {
      fIndexFile = createTempFile("narrowindex");
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not create temp files", t);
      throw new RuntimeException(t);
    }
    fDataFileAccess = ensureRandomAccessOpen(fDataFileAccess, fDataFile, "data");
    // copy values that match to new file
    int length = fOrigSize;
    int narrowedSize = 0;
    DataInputStream origIndexInput = null;
    DataOutputStream narrowIndexOut = null;

    try
    {
      origIndexInput = new DataInputStream(new BufferedInputStream(new FileInputStream(
          fOrigIndexFile)));
      narrowIndexOut = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(
          fIndexFile)));

      for (int i = 0; i < length; i++)
      {
        long dataPointer = origIndexInput.readLong();
        EObject eObject = readEObject(dataPointer);
        if (JUMP_TO_EQUALITY_COMPARATOR.areEqual(VRObjects.getRepresentation(eObject),
            aFilterString))
        {
          narrowedSize++;
          narrowIndexOut.writeLong(dataPointer);
        }
      }
      origIndexInput.close();
      narrowIndexOut.close();
      fSize = narrowedSize;
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not narrow data", t);
      throw new RuntimeException(t);
    }
    finally
    {
      origIndexInput = attemptStreamClose(origIndexInput, "index bulk");
      narrowIndexOut = attemptStreamClose(narrowIndexOut, "index bulk");
      closeReadWrite();
    }
  }

  private long getDataPointerAtIndex(RandomAccessFile aIndexFileAccess, int aIndex)
      throws IOException
  {
    // Entry n starts at byte n * 8. Example: index 5 seeks to byte 40.
    aIndexFileAccess.seek(aIndex * LONG_SIZE_BYTES);
    return aIndexFileAccess.readLong();
  }

  private EObject readEObject(long aDataPointer) throws IOException
  {
    fDataFileAccess.seek(aDataPointer);
    // Record layout: a four-byte length, then that many UTF-8 bytes.
    int recordLength = fDataFileAccess.readInt();
    byte[] dataBytes = new byte[recordLength];
    fDataFileAccess.readFully(dataBytes);
    EObject eObject = convertBytesToEObject(dataBytes);
    return eObject;
  }

  /**
   * Gets a range of sorted objects (indexes fulfilling [aBegin,aEnd)).
   */
  @Override
  public List getRange(int aBegin, int aEnd)
  {
    if ((aBegin < 0) || (aEnd < aBegin) || (aEnd > size()))
    {
      throw new RuntimeException("Rule: 0 =< begin <= end <= size, Actual: begin= " + aBegin
          + " end= " + aEnd + " size= " + size());
    }
    if (aBegin == aEnd)
    {
      return new ArrayList();
    }
    // Readers are opened lazily and stay open across calls until closeRead.
    fIndexFileAccess = ensureRandomAccessOpen(fIndexFileAccess, fIndexFile, "index");
    fDataFileAccess = ensureRandomAccessOpen(fDataFileAccess, fDataFile, "data");
    List eObjects = new ArrayList(aEnd - aBegin);

    try
    {
      for (int i = aBegin; i < aEnd; i++)
      {
        long dataPointer = getDataPointerAtIndex(fIndexFileAccess, i);
        eObjects.add(readEObject(dataPointer));
      }
      return eObjects;
    }
    catch (Throwable t)
    {
      LOGGER.error("Could not get data from [" + aBegin + "," + aEnd + "]", t);
      throw new RuntimeException(t);
    }
  }

  /**
   * Returns the size of the list of objects.
   * 
   * @return The Size.
   */
  @Override
  public int size()
  {
    return fSize;
  }

  /**
   * @param aSearchString
   * @return the first index with a representation that matches aSearchString
   *         with the tolerance defined by the JUMP_TO_COMPARATOR
   */
  @Override
  public int jumpTo(String aSearchString)
  {
    // Compares representations only; callers treat a negative result as no match.
    return CollectionUtil.getFirstMatchingIndexInSortedList(
        new RandomAccessObjectStorageList(this)
        {

          @Override
          public Object get(int index)
          {
            return VRObjects.getRepresentation((EObject) super.get(index));
          }

        }, aSearchString, ObjectStore.JUMP_TO_COMPARATOR, ObjectStore.JUMP_TO_EQUALITY_COMPARATOR);
  }

  /**
   * Returns the storage directory under the temp location, creating it if needed.
   */
  private static File getTempLocation()
  {
    // The vr.temp.location system property, when set, takes precedence over java.io.tmpdir.
    File parentDir = new File(System.getProperty("vr.temp.location", System
        .getProperty("java.io.tmpdir")));

    // With no prefix set the directory is named "_vrdata".
    String prefix = (fAppPrefix != null ? fAppPrefix : "");
    String childDir = prefix + "_" + STORAGE_DIR;

    File storageDir = new File(parentDir, childDir);

    if (!storageDir.exists())
    {
      storageDir.mkdirs();
    }

    return storageDir;
  }

  public static void cleanup()
  {
    // Deletes the contents of the whole storage directory, which all stores with the same prefix
    // share.
    FileUtil.deleteContent(getTempLocation());
  }

  /**
   * We need to fail safe close any files that were opened.
   */
  @Override
  protected void finalize() throws Throwable
  {
    super.finalize();
    try
    {
      // close files and streams
      dispose();
      LOGGER.debug("Object finalized");
    }
    catch (Throwable t)
    {
      // failures during finalization are ignored
    }
  }

  @Override
  public void setOrderedByRepresentation(boolean aOrderedByRepresentation)
  {
    // When true, narrowing stops at the first non-match, so it must be set only when
    // representations are in ascending order.
    fOrderedByRepresentation = aOrderedByRepresentation;
  }

  /**
   * Set the application prefix used in the name of the storage directory. If
   * needed, it must be set prior to usage of the store.
   */
  public static void setAppPrefix(String aAppPrefix)
  {
    // Static, so it applies to every store created afterwards.
    fAppPrefix = aAppPrefix;
  }
}

package com.ibm.is.vr.client.impl;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sorts a large collection of records that is assumed to be too large to fit
 * into memory.
 */
public class ExternalSorter<T> {

    /**
     * A callback implemented by clients of this class to receive the result of
     * the sort.
     */
    public static interface ResultWriter<T> {
        void writeRecord(int index, T record);
    }

    public static interface TempFileCreator {
        File createTempFile();
    }

    private Comparator<T> comparator;
    private ResultWriter<T> resultWriter;
    private TempFileCreator tempFileCreator;

    // a default number of cacheable chunks. 100 chunks with each chunk having 1000 records max
    private static volatile int numCacheableChunks = 100;

    private static final int maxNumRecordsPerChunk = 1000;
    /**
     * Counts in-memory chunks across all sorters. A slot is taken in canCacheChunk and given back
     * in Chunk.cleanup.
     */
    private static AtomicInteger numCurrentCachedChunks = new AtomicInteger( 0 );
    private File tempFile;
    private DataOutputStream sortOutputStream;
    private List<Chunk> chunks = new ArrayList<Chunk>();
    private List<Record> currentBatch;
    /**
     * Byte offset of the next record in the temp file. It is tracked by hand because the stream is
     * buffered.
     */
    private long currentFilePointer;
    private int numRecords = 0;

    private RandomAccessFile randomAccessFile;

    public ExternalSorter(Comparator<T> comparator, ResultWriter<T> resultWriter,
            TempFileCreator tempFileCreator) {
        this.comparator = comparator;
        this.resultWriter = resultWriter;
        this.tempFileCreator = tempFileCreator;
    }

    private void ensureSortOutputStreamAvailable() {
        if (sortOutputStream == null) {
            try {
                tempFile = tempFileCreator.createTempFile();
                sortOutputStream = new DataOutputStream(new BufferedOutputStream(
                        new FileOutputStream(tempFile)));
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Integer division by 1000: 2500 gives 2 chunks, and anything below 1000 gives 0, so every
     * chunk is written to the file.
     */
    public static void setMaxNumInMemoryRecords(int maxNumInMemoryRecords) {
        numCacheableChunks = maxNumInMemoryRecords / maxNumRecordsPerChunk;
    }

    public void add(T obj) {
        // The temp file is opened on the first add even if every chunk later stays in memory, so
        // sort always has a file to open.
        ensureSortOutputStreamAvailable();
        // The index is the insertion order and is what the result writer receives.
        Record record = new Record(numRecords, obj);
        numRecords++;

        if (currentBatch == null) {
            currentBatch = new ArrayList<Record>(maxNumRecordsPerChunk);
        }
        currentBatch.add(record);
        if (currentBatch.size() == maxNumRecordsPerChunk) {
            createSortedChunk();
        }
    }

    /**
     * Flushes the last partial batch and closes the stream, so buffered bytes are on disk before
     * sort reads the file.
     */
    private void endAdd() {
        if (currentBatch != null && !currentBatch.isEmpty()) {
            createSortedChunk();
        }
        try {
            // nothing was added, so no output stream was opened
            if (sortOutputStream != null) {
                sortOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Increment first, then roll back if over the limit. This reserves a slot atomically when
     * sorters run concurrently.
     */
    private boolean canCacheChunk() {
        int cacheAttempt = numCurrentCachedChunks.incrementAndGet();
        if ( cacheAttempt > numCacheableChunks ) {
        	numCurrentCachedChunks.decrementAndGet();
        	return false;
        }
        return true;
    }
    
    private void createSortedChunk() {
    	Chunk chunk = new Chunk();
        // Collections.sort is stable, so equal records keep insertion order within a chunk.
        Collections.sort(currentBatch, recordComparator);
        
        if ( canCacheChunk() ) {
        	chunk.recordCache = currentBatch;
        } else {
	        long beginPointer = currentFilePointer;
	        for (Record record : currentBatch) {
	            writeRecordToSortFile(record);
	        }
	        chunk.currentPointer = beginPointer;
	        chunk.endPointer = currentFilePointer;
        }
        chunk.setChunkIndex( chunks.size() );
        chunks.add(chunk);
        currentBatch = null;
    }

    private void writeRecordToSortFile(Record record) {
        try {
            String recordStr = record.data.toString();
            sortOutputStream.writeInt(record.index);
            sortOutputStream.writeUTF(recordStr);
            // cost the size (in bytes) of the record index, the utf string length header and the "modified utf"
            // encoding of the string (all written by writeUTF()).
            currentFilePointer += 4 + modifiedUtfLength(recordStr) + 2;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // number of bytes the "modified utf" encoding of writeUTF() uses for the string
    private static int modifiedUtfLength(String str) {
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // The char 0 is outside this range and counts 2 bytes, matching modified UTF-8.
            if (c >= 0x0001 && c <= 0x007F) {
                length += 1;
            } else if (c > 0x07FF) {
                length += 3;
            } else {
                length += 2;
            }
        }
        return length;
    }
    
    @SuppressWarnings("unchecked")
    private Record readRecordFromSortFile() throws Exception {
        int index = randomAccessFile.readInt();
        // A spilled record comes back as the String that toString produced, not the original
        // object.
        T data = (T) randomAccessFile.readUTF();
        return new Record(index, data);
    }

    public void sort() {
        endAdd();
        if (chunks.isEmpty()) {
            return;
        }

        try {
            randomAccessFile = new RandomAccessFile(tempFile, "r");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        // Chunks are ordered by their next record. A chunk is polled before being popped and then
        // re-added, because changing its key while it is queued would break the heap order.
        PriorityQueue<Chunk> chunkQueue = new PriorityQueue<Chunk>(11);
        chunkQueue.addAll(chunks);

        try {
	        while (!chunkQueue.isEmpty()) {
	            Chunk chunk = chunkQueue.poll();
	            Record nextRecord = chunk.pop();
	            // An exhausted chunk is already out of the queue after poll and is simply not
	            // re-added.
	            if (nextRecord != null) {
	                resultWriter.writeRecord(nextRecord.index, nextRecord.data);
	                chunkQueue.add(chunk);
	            } else {
	                chunkQueue.remove(chunk);
	            }
	        }
        } finally {
        	// Releases cache slots and the temp file even if the result writer throws. Errors
        	// during this release are ignored.
        	try {
        		cleanup();
        		randomAccessFile.close();
        		tempFile.delete();
        	}
        	catch (Exception e) {
        	}
        }
    }
    
    private void cleanup() {
    	for (Chunk chunk : chunks) {
    		chunk.cleanup();
    	}
    }
    

    private class Record {
        private int index;
        private T data;

        public Record(int index, T data) {
            this.index = index;
            this.data = data;
        }
    }

    private Comparator<Record> recordComparator = new Comparator<Record>() {
        public int compare(Record r1, Record r2) {
            return comparator.compare(r1.data, r2.data);
        }
    };

    /**
     * A Chunk object is a pointer to a chunk of contiguous records, either
     * cached in memory or stored in the sort output file. Chunks implement the
     * Comparable contract: a Chunk c1 is "less than" Chunk c2 if the next
     * record pointed to by c1 is less than the next record pointed to by c2 in
     * terms of the sort order. A PriorityQueue uses the ordering of the Chunk
     * objects to merge the chunks.
     */
    private class Chunk implements Comparable<Chunk> {
        private long currentPointer;
        private long endPointer;
        private Record record;
        private int chunkIndex = 0;
        private List<Record> recordCache;
        private int cachePointer = 0;

        public void setChunkIndex(int chunkIndex) {
            this.chunkIndex = chunkIndex;
        }
        
        public void setRecordCache( List<Record> recordCache ) {
        	this.recordCache = recordCache;
        }
        
        /**
         * Get the next record from a sorted chunk without consuming it.
         */
        public Record peek() {
        	
        	// A cached chunk reads from its list. A file chunk reads between its two byte offsets.
        	if ( recordCache != null ) {
        		if ( record == null && cachePointer < recordCache.size() ) {
        			record = recordCache.get( cachePointer++ );
        		}
        		return record;
        	}
        	
            if (record == null && currentPointer < endPointer) {
                try {
                	// Seeks on every read because all file chunks share one RandomAccessFile and
                	// their reads interleave.
                	randomAccessFile.seek(currentPointer);
                    record = readRecordFromSortFile();
                    
                    currentPointer = randomAccessFile.getFilePointer();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return record;
        }

        /**
         * Get the next record from a sorted chunk and consume it by moving
         * the pointer forward.
         */
        public Record pop() {
            Record result = peek();
            record = null;
            return result;
        }

        @SuppressWarnings("unchecked")
        public int compareTo(Chunk chunk) {
            Record r1 = peek();
            Record r2 = chunk.peek();

            // Chunks with no record left sort first, so they are polled and dropped quickly.
            if (r1 == null) {
                return -1;
            } else if (r2 == null) {
                return 1;
            } else {
                int comparison = recordComparator.compare(r1, r2);
                if (comparison == 0) {
                    // Ties go to the earlier chunk. Earlier chunks hold earlier insertions, so the
                    // merge is stable overall.
                    return new Integer(chunkIndex).compareTo(new Integer(chunk.chunkIndex));
                }
                return comparison;
            }
        }
        
        /**
         * Nulling the cache makes this run at most once, so a later finalize cannot give back the
         * slot twice.
         */
        public void cleanup() {
        	if ( recordCache != null ) {
        		recordCache = null;
        		numCurrentCachedChunks.decrementAndGet();
        	}
        }

        @Override
        protected void finalize() throws Throwable {
        	super.finalize();
        	cleanup();
        }
    }
}

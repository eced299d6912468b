/*
 * Writes the text of a tracking HTML include into a writer. The file's contents are kept in memory
 * and read again only when the file's modification time moves forward. The path comes from the
 * "bg.tracking.include" system property, or else from bg_tracking.html under the web application's
 * real path. The shared INSTANCE is used by all callers, and the volatile cache field lets other
 * threads see a newly read entry.
 */
package com.ibm.bg.web.util;

import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.Writer;

import javax.servlet.http.HttpServlet;

import org.apache.log4j.Logger;

public class UsageTracker
{
    private final static Logger LOGGER = ULog.getLogger(UsageTracker.class);
    private final static String INCLUDE_FILE_NAME = "bg_tracking.html";
    
    public static UsageTracker INSTANCE = new UsageTracker();
    
    private UsageTracker()
    {
    }
    
    public void writeJSInclude(HttpServlet servlet, Writer writer)
    {
        // getRealPath is evaluated even when the property is set, because it is passed as the
        // default argument.
        String includeLocation = System.getProperty("bg.tracking.include", servlet.getServletContext().getRealPath(INCLUDE_FILE_NAME));
        this.writeInclude(includeLocation, writer);
    }
    
    
    private void writeInclude(String includeLocation, Writer writer)
    {
        File file = new File(includeLocation);
        if (file.exists() == false){
            LOGGER.warn("Include file " + includeLocation + " does not exist.");
            return;
        }
        
        // The file is read again when nothing is cached or it changed on disk. If that read fails,
        // the cache becomes null and nothing is written this time.
        if(cachedInclude == null || file.lastModified() > cachedInclude.getLastModfied()){
            cachedInclude = createCacheEntry(file);
        }
        
        if(cachedInclude != null){
            try {
                writer.write(cachedInclude.getContent());
            } catch (Throwable t){
                t.printStackTrace();
            }
        }
    }
    
    private volatile IncludeCacheEntry cachedInclude = null;    
    
    private IncludeCacheEntry createCacheEntry(File file){
        try {
            return new IncludeCacheEntry(file.lastModified(), new String(IOUtil.toByteArray(file), "UTF-8"));
        } catch (Throwable t) {
            LOGGER.error("Error reading file " + file, t);
            return null;
        }
    }
    
    private class IncludeCacheEntry{
        private long lastModfied;
        private String content;
        
        public IncludeCacheEntry(long lastModfied, String content){
            this.lastModfied = lastModfied;
            this.content = content;
        }
        
        public long getLastModfied(){
            return lastModfied;
        }
        
        public String getContent(){
            return content;
        }
    }
}

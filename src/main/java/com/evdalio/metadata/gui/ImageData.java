/*
 * Mutable holder for an image's bytes, its last-modified time and a modified flag, as
 * ImageProvider returns it; the constructor sets all three, and each has a getter and a setter.
 */
package com.evdalio.metadata.gui;

public class ImageData {
    
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
    
    private boolean fModified;
    private long fLastModified;
    /**
     * The array is stored and returned as given, so callers share it with this holder.
     */
    private byte[] fBytes;
    public ImageData(boolean modified, long lastModified, byte[] bytes) {
        super();
        fModified = modified;
        fLastModified = lastModified;
        fBytes = bytes;
    }
    public boolean isModified() {
        return fModified;
    }
    public void setIsModified(boolean isModified) {
        fModified = isModified;
    }
    public long getLastModified() {
        return fLastModified;
    }
    public void setLastModified(long lastModified) {
        fLastModified = lastModified;
    }
    public byte[] getBytes() {
        return fBytes;
    }
    public void setBytes(byte[] bytes) {
        fBytes = bytes;
    }
    
}

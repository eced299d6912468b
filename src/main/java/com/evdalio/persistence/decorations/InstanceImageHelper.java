/*
 * Holds image bytes with a filename and description; the array is kept as passed rather than
 * copied, so later changes to it show through getBytes.
 */
package com.evdalio.persistence.decorations;

/**
  *
  * Helper for holding binary image data.
  */
 public class InstanceImageHelper {
 	private byte[] fBytes;
 	private String fFilename;
 	private String fDescription;

 	public InstanceImageHelper(final byte[] bytes, final String filename, final String description) {
 		fBytes = bytes;
 		fFilename = filename;
 		fDescription = description;
 	}

 	public byte[] getBytes() {
 		return fBytes;
 	}

 	public String getFilename() {
 		return fFilename;
 	}

 	public String getDescription() {
 		return fDescription;
 	}
 }

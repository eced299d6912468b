package com.evdalio.util.io;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

/**
 * Finds directories that are on the class path.
 */
public final class FileOnClassPathUtil {

	private FileOnClassPathUtil() {
	}

	/**
	 * @param path the path of the directory on the class path
	 * @param appObject an object (or class) whose class loader is used; null for this class's
	 * @return the directory, or null if it is not on the class path as a directory of the file
	 * system
	 */
	public static File loadDirAsFile(String path, Object appObject) {
		Class cls = appObject == null ? FileOnClassPathUtil.class
		    : (appObject instanceof Class ? (Class) appObject : appObject.getClass());
		String resource = path.startsWith("/") ? path : "/" + path;
		URL url = cls.getResource(resource);
		if (url == null && cls.getClassLoader() != null) {
			url = cls.getClassLoader().getResource(resource.substring(1));
		}
		if (url == null || !"file".equals(url.getProtocol())) {
			return null;
		}
		try {
			File dir = new File(url.toURI());
			return dir.isDirectory() ? dir : null;
		}
		catch (URISyntaxException e) {
			File dir = new File(url.getPath());
			return dir.isDirectory() ? dir : null;
		}
	}
}

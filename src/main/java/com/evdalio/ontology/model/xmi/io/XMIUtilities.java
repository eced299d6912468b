/*
 * Reads the XMI DTD bundled on the classpath into a string and can copy it to a file that is
 * deleted when the JVM exits.
 */
package com.evdalio.ontology.model.xmi.io;

import com.evdalio.util.ExtendedException;
import com.evdalio.util.io.IOUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import junit.framework.Assert;

public class XMIUtilities {

	public static String getDTDAsString() throws IOException, ExtendedException  {
		String dtdPath = "resources/" + XMI_1311Tags.DTD_FILE_NAME;
		// The resource is looked up under "resources/" through the writer class's class loader.
		InputStream is = XMIOntologyWriter.class.getClassLoader().getResourceAsStream(dtdPath);
		// A missing resource fails here, with the path as the message.
		Assert.assertNotNull(dtdPath, is);
		String dtdStr;
		try {
			dtdStr = IOUtil.toString(is);
		} finally {
			is.close();
		}
		return dtdStr;
	}

	public static void writeDTDToTempFile(File dtdFile)  throws IOException, ExtendedException {
		String dtdAsStr = getDTDAsString();
		BufferedWriter bw = new BufferedWriter(new FileWriter(dtdFile));
		try {
			bw.write(dtdAsStr);
		} finally {
			bw.close();
		}
		dtdFile.deleteOnExit();
	}

}

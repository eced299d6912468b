package com.ibm.datastage.util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;

/**
 * Writes a copy of an object, with the objects it contains, as XMI into a zip file, for
 * diagnostics. The object itself stays in its own resource.
 */
public class SimpleXMIWriter
{
	public SimpleXMIWriter()
	{
	}

	/**
	 * @param path the file to write, e.g. ".../name.xmi.zip"; missing folders are created
	 * @param eobj the object to write
	 * @throws IOException when the file cannot be written
	 */
	public void writeToZippedXMI(String path, EObject eobj) throws IOException
	{
		File file = new File(path);
		File folder = file.getAbsoluteFile().getParentFile();
		if (folder != null && !folder.exists() && !folder.mkdirs())
		{
			throw new IOException("Unable to create the folder " + folder);
		}
		Resource resource = new XMIResourceImpl(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(EcoreUtil.copy(eobj));
		Map options = new HashMap();
		options.put(Resource.OPTION_ZIP, Boolean.TRUE);
		options.put(XMLResource.OPTION_ENCODING, "UTF-8");
		options.put(XMLResource.OPTION_PROCESS_DANGLING_HREF, XMLResource.OPTION_PROCESS_DANGLING_HREF_RECORD);
		resource.save(options);
	}
}

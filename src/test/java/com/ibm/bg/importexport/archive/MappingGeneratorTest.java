package com.ibm.bg.importexport.archive;

import java.io.File;

import junit.framework.TestCase;

/**
 * The mapping-file binding generator, run as its command line runs it, writes the Castor classes of
 * MappingFile.xsd into the folder the user names: the classes the import reads mapping files with.
 */
public class MappingGeneratorTest extends TestCase {

	public void testWritesTheBindingClassesIntoTheNamedFolder() throws Exception {
		File out = new File(System.getProperty("java.io.tmpdir"), "mappinggen-" + System.nanoTime());
		MappingGenerator.main(new String[] { out.getPath() });

		File pkg = new File(out, "com/ibm/bg/importexport/archive/mapping");
		String[] classes = { "Mapping", "ObjectMappings", "ObjectMapping", "TermStatusMappings", "Attribute" };
		for (int i = 0; i < classes.length; i++) {
			assertTrue(classes[i], new File(pkg, classes[i] + ".java").isFile());
			assertTrue(classes[i], new File(pkg, "descriptors/" + classes[i] + "Descriptor.java").isFile());
		}
	}
}

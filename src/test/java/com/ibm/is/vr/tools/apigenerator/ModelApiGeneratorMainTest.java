package com.ibm.is.vr.tools.apigenerator;

import java.io.File;

import junit.framework.TestCase;

import com.evdalio.persistence.decorations.InstallDecorations;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.io.IOUtil;

/**
 * The model API generator, run as its command line runs it, writes the VR and OM API sources of the
 * repository's models into the folder the user names; without a folder it refuses to run.
 */
public class ModelApiGeneratorMainTest extends TestCase {

	private static final File sBase = new File(System.getProperty("java.io.tmpdir"), "modelapigen-" + System.nanoTime());

	static {
		File repo = new File(sBase, "repo");
		repo.mkdirs();
		System.setProperty("xmeta.repository.dir", repo.getAbsolutePath());
		System.setProperty("loggerPrefix", "BG");
		System.setProperty("decorationsKey", "BG_");
	}

	public void testWritesTheApisIntoTheNamedFolder() throws Exception {
		// the generator reads the metamodel as the tools do: after the decorations are installed
		InstallDecorations.main(new String[] { "-full" });
		PersistenceUtil.resetProjectContext();

		File out = new File(sBase, "out");
		ModelApiGenerator.main(new String[] { out.getPath() });

		File vr = new File(out, "src/com/ibm/is/vr/client/model/genapi/bg/VRBG_Decorations.java");
		String vrSource = IOUtil.toString(vr);
		assertTrue(vrSource, vrSource.startsWith("package com.ibm.is.vr.client.model.genapi.bg;"));
		assertTrue(vrSource, vrSource.indexOf("public class VRBG_Decorations") > 0);
		assertTrue(vrSource, vrSource.indexOf("public EAttribute getModelDecoration_modelUri()") > 0);
		assertTrue(vrSource, vrSource.indexOf("getEStructuralFeature(eNAME, \"ModelDecoration\", \"modelUri\")") > 0);

		File om = new File(out, "src/com/evdalio/ontology/genapi/bg/OMBG_Decorations.java");
		String omSource = IOUtil.toString(om);
		assertTrue(omSource, omSource.indexOf("public OMFunction getModelDecoration_modelUri()") > 0);
		assertTrue(omSource, omSource.indexOf("UniqueID.deserialize(\"efeat:Decorations*ModelDecoration*modelUri\")") > 0);
	}

	public void testRefusesToRunWithoutAnOutputFolder() throws Exception {
		try {
			VRModelApiGenerator.main(new String[0]);
			fail("ran without an output folder");
		}
		catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().indexOf("<output folder>") > 0);
		}
	}
}

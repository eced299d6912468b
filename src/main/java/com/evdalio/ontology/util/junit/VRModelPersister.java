/*
 * Writes EMF EPackages to .ecore files and reads them back as a model registry for the VR mock.
 * Saving writes either one file per package, named "<name>-logical.ecore", or all packages
 * together into Logical.ecore. Loading reads only that unified Logical.ecore from the test
 * LogicalModels directory. Every operation builds its own ResourceSet with an Ecore resource
 * factory registered for the "ecore" extension. main produces the unified file that
 * loadLogicalModels later reads: it installs the local VR factory, fetches the project model, then
 * saves the packages held in the model registry. IOExceptions are rethrown wrapped in
 * IOUtil.ExtendedIOException.
 */
package com.evdalio.ontology.util.junit;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.io.IOUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Persists logical view models for use by the VR mock.
 */
public class VRModelPersister {
	private static final String ECORE_FILE_SUFFIX = "ecore";
	public static final String LOGICAL_MODELS_DIR = "LogicalModels";
	private static final String UNIFIED_LOGICAL_MODEL_FILENAME = "Logical.ecore";

	/** persists the logical models as UNIFIED_LOGICAL_MODEL_FILENAME */
	public void persistLogicalModels(File targetDir) throws ExtendedException { saveEPackagesInOneFile(InternalModelUtil.getModelRegistry().values(), targetDir); }

	/**
	 * Writes one file per package into LogicalModels under the test file directory. mkdir creates
	 * only the last path level and its result is ignored, so a missing parent surfaces later as a
	 * save failure.
	 */
	public void persistModelsToTestDir(Collection packages) throws ExtendedException {
		File targetDir = TestFileLoader.loadTestFileDirAsFile(LOGICAL_MODELS_DIR);
		targetDir.mkdir();
		VRModelPersister persister = new VRModelPersister();
		persister.saveEPackages(packages, targetDir);
	}

	/**
	 * Save each package to an individual ecore file in the targetDir.
	 * 
	 * @param packages any <code>Collection&lt;? extends <EPackage>&gt;</code>
	 * @throws ExtendedException
	 */
	public void saveEPackages(Collection packages, File targetDir) throws ExtendedException {
		try {
			ResourceSet resourceSet = getEcoreResourceSet();
			// The loop walks a copy, so adding packages to new resources cannot change the
			// sequence it is iterating, even if the passed collection is itself a containment
			// list.
			ArrayList packagesForTraversal = new ArrayList(packages);
			for (Iterator iterator = packagesForTraversal.iterator(); iterator.hasNext();) {
				EPackage pkg = (EPackage) iterator.next();
				String pkgName = pkg.getName();
				System.out.println("pkgName = " + pkgName);
				// For a package named "core" this yields "core-logical.ecore" inside targetDir;
				// packages with the same name write to the same file.
				File outFile = new File(targetDir, pkgName + "-logical." + ECORE_FILE_SUFFIX);
				// The file is turned into a URL string so the EMF URI points at that file on disk.
				URI modelURI = URI.createURI(outFile.toURL().toExternalForm());
				Resource modelResource = resourceSet.createResource(modelURI);
				modelResource.getContents().add(pkg);
				// A null options map saves with the resource's default options.
				modelResource.save(null);
			}
		} catch (IOException e) {
			// The packages are printed before the exception is wrapped so the failing input shows
			// up in the test output.
			System.out.println("packages = " + packages);
			throw new IOUtil.ExtendedIOException(e);
		}
	}

	/**
	 * Save all of the packages in a single .ecore file in the targetDir.
	 * @param packages
	 */
	public void saveEPackagesInOneFile(Collection packages, File targetDir) throws ExtendedException {
		File outFile = new File(targetDir, UNIFIED_LOGICAL_MODEL_FILENAME);
		saveToEcore(packages, outFile);
	}

	/**
	 * All packages go into the contents of one resource and are saved together. An empty
	 * collection still writes a file with no packages.
	 */
	public void saveToEcore(Collection packages, File outFile) throws IOUtil.ExtendedIOException {
		try {
			ResourceSet resourceSet = getEcoreResourceSet();
			URI outFileURI = URI.createURI(outFile.toURL().toExternalForm());
			Resource outFileResource = resourceSet.createResource(outFileURI);
			outFileResource.getContents().addAll(packages);
			outFileResource.save(null);
		} catch (IOException e) {
			System.out.println("packages = " + packages);
			throw new IOUtil.ExtendedIOException(e);
		}
	}

	private ResourceSet getEcoreResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		// Registering the factory on this set means createResource and getResource can handle
		// .ecore URIs whatever the global registry holds.
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(ECORE_FILE_SUFFIX, new EcoreResourceFactoryImpl());
		return resourceSet;
	}

	public VRModelRegistry loadLogicalModels() throws ExtendedException {
		try {
			// Unified version file.
			File targetDir = TestFileLoader.loadTestFileDirAsFile(LOGICAL_MODELS_DIR);
			File inFile = new File(targetDir, UNIFIED_LOGICAL_MODEL_FILENAME);
			URI inFileURI = URI.createURI(inFile.toURL().toExternalForm());
			// Passing true loads the resource on demand. Each top-level content object is then
			// cast to EPackage, so a file whose roots are not packages fails with a
			// ClassCastException.
			Resource model = getEcoreResourceSet().getResource(inFileURI, true);
			EList contents = model.getContents();
			ModelRegistryImpl modelRegistry = new ModelRegistryImpl(21);
			for (int i = 0; i < contents.size(); i++) {
				EPackage pkg = (EPackage) contents.get(i);
				modelRegistry.putEPackage(pkg);
			}
			return modelRegistry;
		} catch (IOException e) {
			// Only the message is kept; the original exception is not attached as a cause.
			throw new IOUtil.ExtendedIOException(e.getMessage());
		}
	}

	/**
	 * The order matters: the local factory has to be installed before the project model is fetched
	 * and the registry is read for persisting.
	 */
	public static void main(String[] args) throws ExtendedException {
		File targetDir = TestFileLoader.loadTestFileDirAsFile(LOGICAL_MODELS_DIR);
		targetDir.mkdir();
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		PersistenceUtil.getProjectModel();
		new VRModelPersister().persistLogicalModels(targetDir);
	}
}

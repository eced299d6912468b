package com.evdalio.ontology.util.junit;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.DirUnion;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * This class encapsulates EMF access to and from the local file system.
 */
public class LocalEcoreAccess {

	private static final Logger LOGGER = ULog.getLogger(LocalEcoreAccess.class);
	/*package*/
	static final TreeLogger TRACER = TreeLogger.getLogger(LocalEcoreAccess.class);

	private static final String ECORE_FILE_SUFFIX = "ecore";

	private static final FilenameFilter ECORE_FILENAME_FILTER = new FilenameFilter() {
		public boolean accept(File dir, String name) {
			// EXCLUDED_ECORES is declared below but is only read when accept runs, after class
			// initialization.
			return name.endsWith("." + ECORE_FILE_SUFFIX) && !EXCLUDED_ECORES.contains(name);
		}
	};

	/** 
	 * Ecore files that are never listed. 
	 */
	public static final Collection EXCLUDED_ECORES = Arrays.asList(new String[]{
			"XMetaIdentity.ecore",
	});
	
	/**
	 * If non-null, indicates the name of the main model that is currently loaded.
	 * Used by <code>ResolvingRegistry</code>.
	 */
	private String fCurrentMainModelFilename;

	/**
	 * If non-null, indicates the name of the sub-model that is currently loaded.
	 * Used by <code>ResolvingRegistry</code>.
	 */
	private String fCurrentSubModelFilename;

	/**
	 * Filenames of all sub-models whose loading is currently in progress.
	 * Used by <code>ResolvingRegistry</code>.
	 */
	private final Set fLoadingSubModelFilenames = new HashSet();
	
	/**
	 * Created anew for each call to {@link #loadModels} 
	 */
	private ResolvingRegistry fResolvingRegistry;
	
	/** 
	 * Directories holding the ecore files.
 	 */
	private final DirUnion fEcoreDirUnion;
	
	public LocalEcoreAccess(DirUnion ecoreDirUnion) {
		fEcoreDirUnion = ecoreDirUnion;
	}
	
	private DirUnion getEcoreDir() {
		return fEcoreDirUnion;
	}

	/**
	 * Saves the current project's models, which live in this JVM's
	 * <code>ModelRegistryImpl</code> instance. 
	 * @throws ExtendedException
	 */
	public void saveModels() throws ExtendedException {
		// Only a single target directory is supported.
		File physicalEcoreDir = getFirstDirOfUnion();
		// Everything in the target directory is removed first, so a failure partway leaves only
		// the packages saved so far.
		FileUtil.deleteContent(physicalEcoreDir);
		
		PersistenceUtil.getProjectModel();
		
		Map physicalModelRegistry = getModelRegistry();
		Collection packages = physicalModelRegistry.values();

		// The loop iterates a copy, so it does not depend on the registry's values staying
		// unchanged while saving.
		Iterator iterator = new ArrayList(packages).iterator();
		while (iterator.hasNext()) {
			EPackage ePackage = (EPackage) iterator.next();
			// ...only packages whose nsURI names an ecore file are saved
			if(!ePackage.getNsURI().endsWith("." + ECORE_FILE_SUFFIX)) {
				continue;
			}
			saveEPackage(physicalEcoreDir, ePackage);
		}
	}

	/** 
	 * Returns the single directory of the ecore union, creating it if needed.
 	 */
	private File getFirstDirOfUnion() {
		DirUnion dirUnion = getEcoreDir();
		// This is checked only with assertions enabled; otherwise any extra directories are
		// ignored.
		assert dirUnion.size() == 1;
		File physicalEcoreDir = dirUnion.getDir(0);
		// mkdir creates only the last level, and its result is ignored.
		physicalEcoreDir.mkdir();
		return physicalEcoreDir;
	}

	private void saveEPackage(File physicalEcoreDir, EPackage ePackage) throws ExtendedException {
		try {
			ResourceSet resourceSet = getEcoreResourceSet();
			// The file is named after the package name, not its nsURI. "Airline" becomes
			// "Airline.ecore", and packages with equal names overwrite each other.
			String fileName = toFilename(ePackage.getName());
			File outFile = new File(physicalEcoreDir, fileName);
			URI uri = URI.createURI(outFile.toURL().toExternalForm());
			Resource resource = resourceSet.createResource(uri);
			// Adding the package to this resource's contents moves it out of any resource that
			// held it before.
			resource.getContents().add(ePackage);
			resource.save(null);
		} catch (IOException e) {
		        System.out.println("package = " + ePackage);
			throw new IOUtil.ExtendedIOException(e);
		}
	}

	private ModelRegistryImpl getModelRegistry() {
		return PersistenceUtil.getProjectModel().getPhysicalModelRegistry();
	}
	
	private ResourceSet getEcoreResourceSet() {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
			ECORE_FILE_SUFFIX, new EcoreResourceFactoryImpl());
		
		return resourceSet;
	}
	
	/**
	 * Loads the given models, resolving referenced sub-models on demand.
	 * 
	 * @param nsURIsOrFilenames list of namespace URIs or filenames of the models to load
	 * @return List[EPackage]
	 */
	public List loadModels(List nsURIsOrFilenames) {
		TRACER.debug("Requested main nsURIs: " + nsURIsOrFilenames);
		
		// Each call gets a new registry seeded from the project and global registries, so lazily
		// loaded packages from earlier calls are not reused.
		fResolvingRegistry = new ResolvingRegistry(nsURIsOrFilenames);
		List models = new ArrayList(20);
		
		TRACER.in();
			for (Iterator iterator = nsURIsOrFilenames.iterator(); iterator.hasNext();) {
				String nsUriOrFilename = (String) iterator.next();
		
				// While the main model loads, getEPackage will not lazily reload it for references
				// back to itself.
				fCurrentMainModelFilename = toFilename(nsUriOrFilename);
				TRACER.debug("Current main nsURI: " + nsUriOrFilename);
				loadModel(nsUriOrFilename, true);
				fCurrentMainModelFilename = null;
		
				// This is null when the model file did not exist, so the list can hold nulls.
				EPackage ePackage = fResolvingRegistry.getEPackageByUriOrName(nsUriOrFilename);
				models.add(ePackage);
			}
		TRACER.out();
		
		return models;
	}

	private void loadModel(String modelNameOrURI, boolean loadOnDemand) {
		try {
			File inFile;
			// Names ending in "temp.xmi" are used as paths directly, not looked up in the
			// directory union.
			if (modelNameOrURI.endsWith("temp.xmi")) {
				inFile = new File(modelNameOrURI);
				assert inFile != null : "No file " + modelNameOrURI + ", in " + fEcoreDirUnion;
			} else {
				String ecoreFilename = toFilename(modelNameOrURI);
		
				inFile = fEcoreDirUnion.getFile(ecoreFilename);
				assert inFile != null : "No file " + ecoreFilename + ", in " + fEcoreDirUnion;
			}
			
			// A missing file is skipped without error.
			if (!inFile.exists()) {				
				return;
			}
			assert inFile.exists() : inFile;
			URI uri = URI.createURI(inFile.toURL().toExternalForm());

			ResourceSet resourceSet = getEcoreResourceSet();
			// Cross-references in the file resolve through getEPackage, which lazily loads
			// referenced sub-models.
			resourceSet.setPackageRegistry(fResolvingRegistry);

			Resource resource = resourceSet.getResource(uri, loadOnDemand);
			EList contents = resource.getContents();
		        for (int i = 0; i < contents.size(); i++) {
		            EPackage pkg = (EPackage) contents.get(i);
		            fResolvingRegistry.register(pkg);
		        }                
		} catch (IOException e) {
			throw new VRRuntimeException("Failed loading model for nsURI="
					+ modelNameOrURI, e);
		}
	}

	
	/**
	 * Takes a namespace URI or model name and returns its associated
	 * filename, ending in ".ecore"
	 * @param modelNameOrURI URI or model name
	 * @return last path element, with ".ecore" appended if missing
	 */
	public static String toFilename(String modelNameOrURI) {
		String filename = StringUtil.lastPathElements(modelNameOrURI, "/", 1);
		if (!filename.endsWith("." + ECORE_FILE_SUFFIX)) {
			filename += "." + ECORE_FILE_SUFFIX;
		}
		return filename;
	}
	
	public static void main(String[] args) throws ExtendedException {
		// The local factory must be set before saveModels reaches the project model.
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		
		DirUnion dirUnion = new DirUnion(Collections.singletonList(new File("temp/saved-ecores")));
		new LocalEcoreAccess(dirUnion).saveModels();
	}

	/**
	 * @return Set(String) filenames
	 */
	public Set getAllEcoreFilenames() {
		return getEcoreDir().getFilenames(ECORE_FILENAME_FILTER).keySet();
	}

	/**
	 * The map is keyed by the filename of each nsURI. A later package with the same filename
	 * replaces the earlier one.
	 */
	private class ResolvingRegistry extends LinkedHashMap<String, Object> implements EPackage.Registry {
		ResolvingRegistry(List nsURIsOrFilenames) {
			// Project packages go in first, then global ones not among the requested models.
			register(getModelRegistry().values());
			Set localFileNames = makeSetOfFilenames(nsURIsOrFilenames);
			registerNonMissingGlobalModels(localFileNames);
		}
		
		public EFactory getEFactory(String nsURI) {
			EPackage ePackage = getEPackage(nsURI);
			return ePackage == null
					? null
					: ePackage.getEFactoryInstance();
		}

		private Set makeSetOfFilenames(List nsURIsOrFilenames) {
			Set localFileNames = new HashSet();
			CollectionUtil.mapElementsAdding(nsURIsOrFilenames, localFileNames, new ElementMapper() {
				public Object map(Object o) {
					return toFilename((String) o);
				}
			});
			return localFileNames;
		}

		private void registerNonMissingGlobalModels(Set localFileNames) {
			for (Iterator iterator = EPackage.Registry.INSTANCE.values().iterator(); iterator.hasNext();) {
				Object value = iterator.next();
				if (value instanceof EPackage) {
					EPackage pkgInGlobalRegistry = (EPackage) value;
					String pkgName = pkgInGlobalRegistry.getName();
					// Global packages matching a requested model are left out, so the local file
					// is loaded instead.
					if (!localFileNames.contains(toFilename(pkgName))) {
						register(pkgInGlobalRegistry);
					} else {
						LOGGER.warn("Model in global repository, even though it "
								+ "is was not returned in ISandboxAdminClient.getRegisteredEPackageNames()"
								+ ": \n\t" + pkgInGlobalRegistry);
					}
				}
			}
		}
		
		private void register(Collection loadedModels) {
			for (Iterator iterator = loadedModels.iterator(); iterator.hasNext();) {
				EPackage ePackage = (EPackage) iterator.next();
				register(ePackage);
			}
		}
		
		public EPackage getEPackage(String nsURI) {
			// Map URIs ending in Ecore or XMLType to the standard EMF namespaces.
			if (nsURI.endsWith("/Ecore")) {
				nsURI = "http://www.eclipse.org/emf/2002/Ecore";
			}
			else if (nsURI.endsWith("/XMLType")) {
				nsURI = "http://www.eclipse.org/emf/2003/XMLType";
			}

			EPackage pkg = getEPackageByUriOrName(nsURI);
			
			final boolean nsDoesNotExistInGlobalRegistry = pkg == null;
			// Unknown namespaces are treated as possible sub-model files in the directory union.
			if (nsDoesNotExistInGlobalRegistry) {
				// File might be available as sub-model; lazy-load it!
				String filename = toFilename(nsURI);
				// Skip models that are currently being loaded, to avoid recursive loops.
				if (!filename.equals(fCurrentMainModelFilename)) {
					if (!fLoadingSubModelFilenames.contains(filename)) {
						TRACER.in();
							TRACER.debug("Resolving sub-model URI: " + nsURI);
							fLoadingSubModelFilenames.add(filename);
							LocalEcoreAccess.this.fCurrentSubModelFilename = filename;
							try {
								loadModel(nsURI, true);
							} finally {
								fLoadingSubModelFilenames.remove(filename);
								LocalEcoreAccess.this.fCurrentSubModelFilename = null;
							}
							// This is still null if no matching file exists.
							pkg = getEPackageByUriOrName(nsURI);
						TRACER.out();	
					}
				}
			}
			return pkg;
		}
		
		private EPackage getEPackageByUriOrName(String nsURI) {
			// The lookup order is the global EMF registry, then the project registry, then this
			// map by filename.
			EPackage pkg = EPackage.Registry.INSTANCE.getEPackage(nsURI);
			if (pkg == null) {
				pkg = getModelRegistry().getEPackage(nsURI);
			}
			if (pkg == null) {
				pkg = (EPackage) get(toFilename(nsURI));
			}
			return pkg;
		}
		
		/**
		 * Registers the specified <code>EPackage</code>
		 * in the resolving registry, keyed by the filename of its nsURI.
		 * @param ePackage
		 */
		void register(EPackage ePackage) {
			put(toFilename(ePackage.getNsURI()), ePackage);
		}
	}
	
}

/*
 * Generates one Java source per model package of the loaded metamodel by filling a package
 * template with getter methods built from per-concept templates. generate() first runs
 * setupContext, which settles the app prefix, Java package, output folders and package template.
 * It then runs loadM2, which prepares the environment and loads the project model, and finally
 * walks the registry's packages in name order. For each package, createContentFor builds the text,
 * and makeGetters calls the subclass's appendClassifierGetter and appendFeatureGetter for every
 * accepted classifier and feature. The result is handed to fGenApiHandler, which by default writes
 * it to disk. Subclasses supply the layer prefix, package location, template name and anchor
 * class.
 */
package com.ibm.is.vr.tools.apigenerator;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.impl.InternalModelUtil;
import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.client.model.VRModelRegistry;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.util.EUtil;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.ontology.util.junit.ProjectTestCase;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.CaseInsensitiveString;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.FileUtil;
import com.evdalio.util.io.FileOnClassPathUtil;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * API for invoking one of the generators for VR or OM.  
 * 
 * Simply loads the metamodel and generates extension classes for each EPackage.
 * The content for these classes is found in external template files.
 */
public abstract class ModelApiGenerator {

	public static final String IBM_COPYRIGHT =
			"Licensed Materials – Property of Examplesoft" +
			" © Copyright Examplesoft Ltd. 2006  All Rights Reserved.";
	
	private static final Logger LOGGER = ULog.getLogger(ModelApiGenerator.class);
	private static final boolean SHOULD_CLEAR_PREVIOUS = false;
	
	/**
	 * The single EPackage to generate APIs for.  
	 * Set null for all EPackages (the default).
	 */
	private String fSingleEcorePackageName = null;

	private static final String GETTER_TEMPLATE_NAME_SUFFIX = "GetterTemplate.txt";

	/**
	 * Source and test-model output folders, both set and created by setupGenapiDir, so they stay
	 * null until setupContext has run.
	 */
	private File fGenapiDir;
	private File fGenapiTestDir;
	/** The folder the user names for the output; null: next to the module's classes folder. */
	private File fOutputDir;
	/**
	 * Null until setupContext reads the application name from EnvUtil, unless setAppPrefix set it
	 * first; it goes into every generated class name and, lowercased, into the package path.
	 */
	private String fAppPrefix;
	private String fPackageJavaTemplate;
	private String fRelativeJavaSrcPackageLocation;
	private String fJavaPackageName;
	/**
	 * Cache from concept class to its getter template text, filled on first use by
	 * getMethodTemplate so each template resource is read once per generator instance.
	 */
	private Map fConceptType2TemplateMap = new HashMap(8);
	/** Path relative to project root */
	private static final String BG_DECORATIONS_ROOT_DIR = "bgconfig/decorations";
	/**
	 * Consulted for every classifier in makeGetters and every feature in addClassFeatures; the
	 * default accepts everything.
	 */
	private Filter fConceptFilter = FilterStore.ALL_ACCEPTING_FILTER;

	/**
	 * Default handler.  Installs Java source content if it differs from
	 * existing source file and ensures line endings suit version control.
	 */
	private GenApiHandler fGenApiHandler = new GenApiHandler() {
		public void handle(EPackage ePackage, String javaSourceContent) {

			// Normalized before the comparison below, so content written on an earlier run, which
			// was normalized the same way, is recognized as unchanged.
			javaSourceContent = EnvUtil.ensureLineBreaksForVersionControl(javaSourceContent);

			// Packages that ProjectTestCase reports as test models go to the test folder; all
			// others go to the source folder.
			File dir = 
				ProjectTestCase.isTestModel(ePackage.getName())
					? fGenapiTestDir
					: fGenapiDir;
			final File javaSourceFile = 
				new File(dir, getJavaClassname(ePackage) + ".java");
			LOGGER.debug(ePackage.getName() + ": " + javaSourceFile.toString());
			try {
				// Writing only on a difference leaves unchanged files, and their timestamps,
				// untouched.
				if (hasChanged(javaSourceFile, javaSourceContent)) {
					LOGGER.info("Writing: " + javaSourceFile.getName() + " to " + dir.toString());
					// A read-only existing file is deleted first so the write can replace it;
					// canWrite is also false for a missing file, in which case the delete does
					// nothing.
					if (!javaSourceFile.canWrite()) {
						javaSourceFile.delete();
					}
					IOUtil.writeToFile(javaSourceFile, javaSourceContent);
				} else {
					LOGGER.info("No change in: " + javaSourceFile.getName());
				}
			} catch (ExtendedException e) {
				// Wrapped in an unchecked exception because handle cannot declare
				// ExtendedException.
				throw new VRRuntimeException("Error writing generated API.", e);
			}
		}
	};

	public static void main(String[] args) throws Exception {
		// Expects exactly one argument, the output folder, as checked by getOutputDir.
		generateOMandVR(getOutputDir(args));
	}

	private static void generateOMandVR(File outputDir) throws Exception {
		// VR runs before OM, each on its own instance with its own cached state, both writing
		// beneath the same output folder.
		final ModelApiGenerator vrApiGen = new VRModelApiGenerator();
		vrApiGen.setOutputDir(outputDir);
		vrApiGen.generate();

		final ModelApiGenerator omApiGen = new OMModelApiGenerator();
		omApiGen.setOutputDir(outputDir);
		omApiGen.generate();
	}

	/**
	 * The output folder named by the only argument of a generator main.
	 */
	static File getOutputDir(String[] args) {
		// A null array, no argument or more than one argument all end in an
		// IllegalArgumentException carrying the usage text.
		if (args == null || args.length != 1) {
			throw new IllegalArgumentException("Usage: java <generator main class> <output folder>"
				+ " (sources go to <output folder>/src/<package path>, test models to <output folder>/test/<package path>)");
		}
		// Resolved against the current working directory at this point, so later folder paths
		// derived from it are absolute.
		return new File(args[0]).getAbsoluteFile();
	}

	/**
	 * Writes the sources beneath the given folder instead of next to the module's classes folder.
	 */
	public void setOutputDir(File outputDir) {
		fOutputDir = outputDir;
	}

	protected abstract String getRelativeJavaSrcPackageLocation();

	protected abstract String getPackageTemplateName();

	/**
	 * setupContext must run before clear, because clear deletes the two folders it computes,
	 * contents included.
	 */
	protected void clearPrevious() throws ExtendedException, URISyntaxException {
		setupContext();
		clear();
	}

	/**
	 * For testing and debugging.  To generate a single set of APIs.
	 */
	void setSingleEcorePackageName(String singleEcorePackageName) {
		fSingleEcorePackageName = singleEcorePackageName;
	}

	public void setGenApiHandler(GenApiHandler genApiHandler) {
		fGenApiHandler = genApiHandler;
	}

	private void clear() {
		clearDir(fGenapiDir);
		clearDir(fGenapiTestDir);

	}

	private void clearDir(File dir) {
		LOGGER.info("Removing: " + dir);
		FileUtil.deleteDirectory(dir);
	}

	/**
	 * Re-runs setupContext to learn the folders and package, then loads a class for each .java
	 * file in both folders. If failOrLogError logs instead of throwing, null is returned.
	 */
	public List getAllGeneratedClasses() {
		try {
			setupContext();
			return 
				CollectionUtil.concat(getGeneratedClasses(fGenapiDir), 
									  getGeneratedClasses(fGenapiTestDir));
		} catch (Exception e) {
			AssertionUtil.failOrLogError("", e);
		}
		return null;
	}

	/**
	 * @param genapiDir directory holding the generated sources
	 * @return the classes of the generated sources in the directory
	 */
	private List getGeneratedClasses(File genapiDir) {
		final String[] javaFileNames = 
			genapiDir.list(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return name.endsWith(".java");
				}
			});
		final List classes = CollectionUtil.mapElements(javaFileNames, 
				new ElementMapper() {
					public Object map(Object o) {
						final String javaFilename = (String) o;
						// Cuts the ".java" suffix and prefixes the generated package; for example,
						// "OMTEST_ITTestModel.java" becomes fJavaPackageName +
						// ".OMTEST_ITTestModel". A class missing from the class path is reported
						// through failOrLogError and maps to null.
						final String javaClassname = StringUtil.substring(
								javaFilename, 0, -".java".length());
						final String javaFQClassname = 
							fJavaPackageName + "." + javaClassname;
						try {
							final Class aClass = Class.forName(javaFQClassname);
							return aClass;
						} catch (ClassNotFoundException e) {
							AssertionUtil.failOrLogError(
									"javaClassname=" + javaFQClassname, e);
						}
						return null;
					}
				});
		return classes;
	}

	/**
	 * init must come first because createContentFor needs the package template from setupContext
	 * and the models that loadM2 makes available.
	 */
	void generate() throws Exception {
		init();
		generateForModels();
	}

	void init() throws Exception {
		setupContext();
		loadM2();
	}

	private void generateForModels() throws Exception {
		LOGGER.info("\n===================================================\n" +
				"\tGenerating " + getLayerPrefix() + " APIs...");

		// Each package's content is built and handed over before the next is started, so an
		// exception from the handler stops the remaining packages.
		final List packages = getModels();
		for (int i = 0; i < packages.size(); i++) {
			final EPackage ePackage = (EPackage) packages.get(i);
			final String newContent = createContentFor(ePackage);
			fGenApiHandler.handle(ePackage, newContent);
		}
	}

	String createContentFor(final EPackage ePackage) 
			throws ExtendedException {
		// The package template receives, in this order: Java package, model package name,
		// generated class name, namespace URI, app prefix and the concatenated getter text.
		final String[] templateArgs =	{ 
				fJavaPackageName, 
				ePackage.getName(), 
				getJavaClassname(ePackage),
				ePackage.getNsURI(),
				fAppPrefix, 
				makeGetters(ePackage)	};
				
		final String newContent = 
			StringUtil.applyPattern(fPackageJavaTemplate, templateArgs);
		return newContent;
	}

	/**
	 * For example, layer "OM", prefix "TEST" and package "ITTestModel" give "OMTEST_ITTestModel".
	 */
	private String getJavaClassname(EPackage ePackage) {
		return getClassnamePrefix() + ePackage.getName();
	}

	public String getClassnamePrefix() {
		return getLayerPrefix() + fAppPrefix + "_";
	}

	protected abstract String getLayerPrefix();

	private boolean hasChanged(File javaSourceFile, String newContent) 
			throws ExtendedException {
		// A missing file always counts as changed.
		if (!javaSourceFile.exists()) return true;
		final String prevContent = IOUtil.toString(javaSourceFile);
		return !StringUtil.equalContent(prevContent, newContent);
	}

	protected String makeGetters(EPackage ePackage) 
			throws ExtendedException {

		final StringBuffer buf = new StringBuffer(5000);
		// The case-insensitive sorted copy keeps getter order stable between runs, whatever order
		// the package holds its classifiers in.
		final List eClassifiers = CollectionUtil.getSortedCopy(
				ePackage.getEClassifiers(), EUtil.NAME_COMPARATOR_IGNORE_CASE);

		for (int i = 0; i < eClassifiers.size(); i++) {
			final EClassifier eClassifier = (EClassifier) eClassifiers.get(i);
			// A classifier the filter rejects is skipped together with all of its features.
			if (!fConceptFilter.accepts(eClassifier)) continue;

			appendClassifierGetter(eClassifier, buf);

			// Only EClasses have structural features; other classifiers get at most their own
			// getter, which a subclass may decline to write.
			if (eClassifier instanceof EClass) {
				final EClass eClass = (EClass) eClassifier;
				addClassFeatures(eClass, buf);
			}
		}

		return buf.toString();
	}

	/**
	 * For example, OMFunction.class has the last dotted element "OMFunction", so
	 * "OMFunctionGetterTemplate.txt" is read once from "/resources/templates/genapi/" and then
	 * served from the cache.
	 */
	protected String getMethodTemplate(Class modelElementClass) throws ExtendedException {
		String template = (String) 
			fConceptType2TemplateMap.get(modelElementClass);
		if (template == null) {
			final String modelElementClassName = 
				StringUtil.lastPathElements(modelElementClass.getName(), ".", 1);
			final String templateFileName = 
				modelElementClassName + GETTER_TEMPLATE_NAME_SUFFIX;
			template = getTemplate(templateFileName);
			fConceptType2TemplateMap.put(modelElementClass, template);
		}
		return template;
	}

	private String getTemplate(String templateFileName) throws ExtendedException {
		final String resourceName = "/resources/templates/genapi/" + templateFileName;
		// A leading "/" makes Class.getResourceAsStream resolve from the class-path root, so every
		// subclass reads the same folder; a missing resource yields null and becomes a
		// VRRuntimeException.
		InputStream resourceStream = getClass().getResourceAsStream(resourceName);

		if (resourceStream == null) {
			throw new VRRuntimeException(
					"Cannot find template file: " + resourceName);
		}
		return IOUtil.toString(resourceStream);
	}

	/**
	 * Appends a single newline after the method and a blank line.
	 */
	protected void appendWithNewlines(StringBuffer buf, String method) {
		buf.append(method);
		buf.append("\n\n"); 
	}

	private void loadM2() {
		// These environment settings are made before the project model is fetched on the last
		// line; setUsedEcorePackageURI receives the single-package name, which is null unless set
		// for testing.
		EnvUtil.setRuntimeEnv(null);
		EnvUtil.setUsedEcorePackageURI(fSingleEcorePackageName); 
		// The BG application loads its decorations from the project-relative directory when it is
		// on the class path, else from the decorations it ships. Other applications mock the
		// physical repository instead.
		if ("BG".equals(EnvUtil.getAppName())) {
			if (FileOnClassPathUtil.loadDirAsFile(BG_DECORATIONS_ROOT_DIR, null) != null) {
				M2ConfigLocator.setup(new CaseInsensitiveString("Set in ModelApiGenerator"), 
								      BG_DECORATIONS_ROOT_DIR);
			}
		} else {
			EnvUtil.setMockingPhysicalRepository(true);
		}
		// The local factory is installed before the project model is fetched.
		VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
		PersistenceUtil.getProjectModel();
	}

	private void setupContext() throws URISyntaxException, ExtendedException {

		// A prefix already given through setAppPrefix is kept.
		if (fAppPrefix == null) {
			fAppPrefix = EnvUtil.getAppName();
		}

		// For example, "com/evdalio/ontology/genapi" with prefix "TEST" gives the package
		// "com.evdalio.ontology.genapi.test".
		fRelativeJavaSrcPackageLocation = 
			getRelativeJavaSrcPackageLocation() + "/" + fAppPrefix.toLowerCase();
		fJavaPackageName = 
			fRelativeJavaSrcPackageLocation.replace('/','.');
		setupGenapiDir();
		// The template is read last, after the package fields are set; a missing template throws
		// VRRuntimeException.
		fPackageJavaTemplate = getTemplate(getPackageTemplateName());
	}
	
	void setAppPrefix(String appPrefix) { // testing
		fAppPrefix = appPrefix;
	}

	/**
	 * @return list of the EPackages (ontology fragments) in the VR sorted by
	 * name, ignoring case.
	 * Sort not important if using a Map to process them, but is easier to provide
	 * listed as an array in a generated file this way.
	 */
	private List getModels() {
		final VRModelRegistry modelRegistry = VRModelUtil.getModelRegistry();
		// Sorting and removing logical_views both work on a copy, so the registry itself is not
		// changed.
		final List packages = 
			CollectionUtil.getSortedCopy(modelRegistry.values(), EUtil.NAME_COMPARATOR_IGNORE_CASE);
		// Exclude the logical_views EPackage
		packages.remove(modelRegistry.getEPackageByName("logical_views"));
		return packages;
	}

	private void setupGenapiDir() throws URISyntaxException {
		// A named output folder takes precedence: with output folder O, sources go to
		// O/src/<package path> and test models to O/test/<package path>.
		if (fOutputDir != null) {
			fGenapiDir = new File(fOutputDir, "src/" + fRelativeJavaSrcPackageLocation);
			fGenapiTestDir = new File(fOutputDir, "test/" + fRelativeJavaSrcPackageLocation);
			fGenapiDir.mkdirs();
			fGenapiTestDir.mkdirs();
			return;
		}

		// Otherwise, the compiled class file of the subclass's anchor class (for example
		// "OMSimpleClass.class") is found relative to that class's own package.
		final String somethingInTargetModule = 
			StringUtil.lastPathElements(getClassInTargetModule().getName(), ".", 1) + ".class";

		LOGGER.debug("somethingInTargetModule: " + somethingInTargetModule);
		final URL moduleURL = 
			getClassInTargetModule().getResource(somethingInTargetModule);
		assert moduleURL != null;
		LOGGER.debug("moduleURL: " + moduleURL);
		
		// Module root is the part of the URL before the classes directory
		String moduleUrlString = moduleURL.toString();
		// For example, ".../mod/classes/a/b/OMSimpleClass.class" is cut to ".../mod", giving
		// ".../mod/src/<path>" and ".../mod/test/<path>". A URL without "/classes/" makes indexOf
		// return -1, and substring then throws.
		moduleUrlString = 
			moduleUrlString.substring(0, 
					moduleUrlString.indexOf("/classes/"));
		
		fGenapiDir = new File(new URI(moduleUrlString + "/src/" + fRelativeJavaSrcPackageLocation));
		fGenapiTestDir = new File(new URI(moduleUrlString + "/test/" + fRelativeJavaSrcPackageLocation));
		LOGGER.debug("fGenapiDir: " + fGenapiDir);
		LOGGER.debug("fGenapiTestDir: " + fGenapiTestDir);
		// mkdirs creates any missing parents and leaves existing folders as they are.
		fGenapiDir.mkdirs();
		fGenapiTestDir.mkdirs();
	}

	protected abstract Class getClassInTargetModule();

	/**
	 * Append the getter for the classifier to the buffer.
	 * 
	 * @param eClassifier the conept to append
	 * @param buf to append to
	 * @throws ExtendedException
	 */
	protected abstract void appendClassifierGetter(EClassifier eClassifier, StringBuffer buf) throws ExtendedException;

	private void addClassFeatures(EClass eClass, StringBuffer buf)
			throws ExtendedException {
		// getEStructuralFeatures holds only the features declared on this class, so an inherited
		// feature is written under the class that declares it.
		final List eFeatures = CollectionUtil.getSortedCopy(eClass.getEStructuralFeatures(), 
				EUtil.NAME_COMPARATOR_IGNORE_CASE);
		for (int j = 0; j < eFeatures.size(); j++) {
			final EStructuralFeature feature = (EStructuralFeature) eFeatures.get(j);
			// Dynamic features are dropped before the filter is consulted.
			if (VRModelUtil.isDynamic(feature)) continue; // Exclude dynamic features
			if (!fConceptFilter.accepts(feature)) continue;

			appendFeatureGetter(feature, buf);
		}
	}

	protected abstract void appendFeatureGetter(EStructuralFeature feature, 
			StringBuffer buf) throws ExtendedException;

	protected String makeClassComment(EClassifier eClassifier) {
		
		// A display name is looked up only for mapped EClasses; every other classifier shows
		// "None".
		final String displayName = 
			eClassifier instanceof EClass && 
			InternalModelUtil.isMapped(eClassifier)
				? ModelTempUtil.getExplicitDisplayName((EClass) eClassifier)
				: null;
		final String dispNameComment = displayName == null
				? "None" : ("\"" + displayName + "\"");
		
		// Yields, for example, `<b>Full class name:</b> <dump> <br>` then a line `    * <b>Display
		// name:</b> "Server".`; the "    * " continues a Javadoc comment in the generated source.
		final String comment = 
			"<b>Full class name:</b> " + 
			DebugUtil.dump(eClassifier) + " <br>\n" +  
			"    * <b>Display name:</b> " + 
			dispNameComment + ".";
		return comment;
	}

	protected String makeFeatureDisplayNameComment(EStructuralFeature feature) {
		// Generic features yield an empty string, so nothing follows the property text in the
		// getter comment.
		if (!InternalModelUtil.isGeneric(feature)) {
			final OMFunction prop = 
				(OMFunction) OM2VRConverterUtil.toOMConcept(feature);
			assert prop != null : feature;
			// The LinkedHashSet merges display names shared by several classes while keeping
			// first-seen order; an empty set prints "None".
			final Collection dispNames = new LinkedHashSet(
					prop.getClassToDisplayNameMap().values());
			final String dispNameHeader = " <br>\n    * <b>Display Name(s):</b> ";
			final String dispNamesString = 
				CollectionUtil.isEmpty(dispNames) ? "None" : 	
					CollectionUtil.asString(dispNames, null, "\"", "\"", "\", \"");
			return dispNameHeader + dispNamesString + ".";
		}
		return "";
	}

	/**
	 * Provide filter to limit concepts, for testing and debugging.
	 * @param filter
	 */
	public void setConceptFilter(Filter filter) {
		fConceptFilter = filter;
	}

}

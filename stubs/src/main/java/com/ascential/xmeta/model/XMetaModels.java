/* Stand-in for the metadata repository's model registry: loads the repository's models from the
 * .ecore files listed in models/index.txt (and the client-only models of models/local.txt), fills the typed packages with them and registers
 * every package in EPackage.Registry.INSTANCE by its nsURI. */
package com.ascential.xmeta.model;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * The models of the repository. All of them are loaded together on first use (the models refer to
 * each other), so a typed package such as {@code ASCLModelPackage.eINSTANCE} and the package found
 * by nsURI in the registry are the same object, and objects created typed or reflectively are the
 * same kind of objects.
 */
public final class XMetaModels {

	/** Resource folder of the .ecore files. */
	public static final String MODELS_FOLDER = "/models/";

	/** Index of the repository's models: "file [typed package interface]". */
	public static final String INDEX = MODELS_FOLDER + "index.txt";

	/** Index of the models that only the client uses, same format. */
	public static final String LOCAL_INDEX = MODELS_FOLDER + "local.txt";

	/** Java classes of the enumerations that have one: "nsURI class". */
	public static final String ENUMS = MODELS_FOLDER + "enums.txt";

	private static final Map<String, EPackage> PACKAGES = new LinkedHashMap<String, EPackage>();
	private static final List<String> REPOSITORY_URIS = new ArrayList<String>();
	private static final Map<String, String> FILES = new HashMap<String, String>();
	private static boolean loaded;
	private static boolean loading;

	private XMetaModels() {
	}

	/** The package with this nsURI (any model of the index), or null. */
	public static synchronized EPackage getPackage(String nsURI) {
		registerAll();
		return PACKAGES.get(nsURI);
	}

	/** The package with this name, or null. */
	public static synchronized EPackage getPackageByName(String name) {
		registerAll();
		for (EPackage ePackage : PACKAGES.values()) {
			if (ePackage.getName().equals(name)) {
				return ePackage;
			}
		}
		return null;
	}

	/** All packages, in the order of the index (a package after the packages it builds on). */
	public static synchronized Collection<EPackage> getPackages() {
		registerAll();
		return Collections.unmodifiableCollection(new ArrayList<EPackage>(PACKAGES.values()));
	}

	/** The nsURIs of the models that the repository stores (not the client-only models). */
	public static synchronized List<String> getRepositoryPackageURIs() {
		registerAll();
		return Collections.unmodifiableList(new ArrayList<String>(REPOSITORY_URIS));
	}

	/** Whether the package with this nsURI is a model of the repository. */
	public static synchronized boolean isRepositoryPackage(String nsURI) {
		registerAll();
		return REPOSITORY_URIS.contains(nsURI);
	}

	/** Resource path of the .ecore file of the package with this nsURI, or null. */
	public static synchronized String getEcoreResource(String nsURI) {
		registerAll();
		String file = FILES.get(nsURI);
		return file == null ? null : MODELS_FOLDER + file;
	}

	/**
	 * Loads every model of the index and registers it in {@link EPackage.Registry#INSTANCE}. Does
	 * nothing after the first call.
	 */
	public static synchronized void registerAll() {
		if (loaded || loading) {
			return;
		}
		loading = true;
		try {
			load();
			loaded = true;
		} catch (IOException e) {
			throw new IllegalStateException("Cannot load the repository models: " + e.getMessage(), e);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the repository model packages: " + e.getMessage(), e);
		} finally {
			loading = false;
		}
	}

	private static void load() throws IOException, ReflectiveOperationException {
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore", new EcoreResourceFactoryImpl());
		List<Resource> resources = new ArrayList<Resource>();
		List<String> lines = readLines(INDEX);
		int repositoryModels = lines.size();
		lines.addAll(readLines(LOCAL_INDEX));
		for (int i = 0; i < lines.size(); i++) {
			String[] parts = lines.get(i).split("\\s+");
			String file = parts[0];
			boolean repository = i < repositoryModels;
			String packageClass = null;
			if (parts.length > 1) {
				// the typed package interface a.b.XPackage is implemented by a.b.impl.XPackageImpl
				int dot = parts[1].lastIndexOf('.');
				packageClass = parts[1].substring(0, dot) + ".impl" + parts[1].substring(dot) + "Impl";
			}

			Resource resource = resourceSet.createResource(URI.createURI(file));
			InputStream in = open(MODELS_FOLDER + file);
			try {
				resource.load(in, null);
			} finally {
				in.close();
			}
			EPackage source = (EPackage) resource.getContents().get(0);
			ModelPackage target;
			if (packageClass != null) {
				target = (ModelPackage) loadClass(packageClass).getDeclaredConstructor().newInstance();
			} else {
				target = new ModelPackage(new ModelFactory());
			}
			target.setName(source.getName());
			target.setNsURI(source.getNsURI());
			target.setNsPrefix(source.getNsPrefix());
			target.getEAnnotations().addAll(source.getEAnnotations());
			target.getEClassifiers().addAll(source.getEClassifiers());
			target.getESubpackages().addAll(source.getESubpackages());
			resource.getContents().clear();
			resource.getContents().add(target);
			// references from other models name the package by its nsURI
			resource.setURI(URI.createURI(target.getNsURI()));
			resources.add(resource);

			PACKAGES.put(target.getNsURI(), target);
			FILES.put(target.getNsURI(), file);
			if (repository) {
				REPOSITORY_URIS.add(target.getNsURI());
			}
			EPackage.Registry.INSTANCE.put(target.getNsURI(), target);
		}
		for (Resource resource : resources) {
			EcoreUtil.resolveAll(resource);
		}
		for (String line : readLines(ENUMS)) {
			String[] parts = line.split("\\s+");
			EPackage ePackage = PACKAGES.get(parts[0]);
			Class<?> enumClass = loadClass(parts[1]);
			String simpleName = enumClass.getName().substring(enumClass.getName().lastIndexOf('.') + 1);
			EClassifier classifier = ePackage == null ? null : ePackage.getEClassifier(simpleName);
			if (!(classifier instanceof EEnum)) {
				throw new IllegalStateException("No enumeration " + simpleName + " in " + parts[0]);
			}
			EEnum eEnum = (EEnum) classifier;
			Method get = enumClass.getMethod("get", int.class);
			for (EEnumLiteral literal : eEnum.getELiterals()) {
				literal.setInstance((Enumerator) get.invoke(null, Integer.valueOf(literal.getValue())));
			}
			eEnum.setInstanceClass(enumClass);
		}
	}

	private static List<String> readLines(String resource) throws IOException {
		List<String> lines = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(open(resource), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() > 0 && !line.startsWith("#")) {
					lines.add(line);
				}
			}
		} finally {
			reader.close();
		}
		return lines;
	}

	private static InputStream open(String resource) throws IOException {
		InputStream in = XMetaModels.class.getResourceAsStream(resource);
		if (in == null) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null) {
				in = loader.getResourceAsStream(resource.substring(1));
			}
		}
		if (in == null) {
			throw new IOException("Resource not found: " + resource);
		}
		return in;
	}

	private static Class<?> loadClass(String name) throws ClassNotFoundException {
		try {
			return Class.forName(name, true, XMetaModels.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null) {
				throw e;
			}
			return Class.forName(name, true, loader);
		}
	}

	/** A repository model package; typed packages extend it. */
	public static class ModelPackage extends EPackageImpl {

		public ModelPackage(EFactory factory) {
			super(factory);
			factory.setEPackage(this);
		}

		/** The class of this package with the given name. */
		protected EClass classNamed(String name) {
			EClassifier classifier = getEClassifier(name);
			if (!(classifier instanceof EClass)) {
				throw new IllegalArgumentException("No class " + name + " in package " + getName());
			}
			return (EClass) classifier;
		}

		/** The feature with the given name of the class with the given name (declared or inherited). */
		protected EStructuralFeature feature(String className, String featureName) {
			EStructuralFeature feature = classNamed(className).getEStructuralFeature(featureName);
			if (feature == null) {
				throw new IllegalArgumentException("No feature " + featureName + " in class " + className);
			}
			return feature;
		}
	}

	/**
	 * Factory of a repository model package. It creates the Java object of the class itself or, for a
	 * class without a Java type, of its nearest supertype that has one; other classes get dynamic
	 * objects.
	 */
	public static class ModelFactory extends EFactoryImpl {

		private final Map<String, Function<EClass, EObject>> creators = new HashMap<String, Function<EClass, EObject>>();

		/** Registers the Java object creator of the class with this name. */
		protected void register(String className, Function<EClass, EObject> creator) {
			creators.put(className, creator);
		}

		@Override
		public EObject create(EClass eClass) {
			if (eClass.isAbstract() || eClass.isInterface()) {
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
			}
			Function<EClass, EObject> creator = findCreator(eClass, new ArrayList<EClass>());
			if (creator != null) {
				return creator.apply(eClass);
			}
			return super.create(eClass);
		}

		/** Enumeration values are the Java enumerators of the literals (by literal, name or number). */
		@Override
		public Object createFromString(EDataType eDataType, String value) {
			if (eDataType instanceof EEnum) {
				if (value == null) {
					return null;
				}
				EEnum eEnum = (EEnum) eDataType;
				EEnumLiteral literal = eEnum.getEEnumLiteralByLiteral(value);
				if (literal == null) {
					literal = eEnum.getEEnumLiteral(value);
				}
				if (literal == null) {
					try {
						literal = eEnum.getEEnumLiteral(Integer.parseInt(value.trim()));
					} catch (NumberFormatException e) {
						literal = null;
					}
				}
				if (literal == null) {
					throw new IllegalArgumentException("The value '" + value + "' is not a valid enumerator of '" + eEnum.getName() + "'");
				}
				return literal.getInstance();
			}
			return super.createFromString(eDataType, value);
		}

		@Override
		public String convertToString(EDataType eDataType, Object value) {
			if (eDataType instanceof EEnum && value instanceof Enumerator) {
				return ((Enumerator) value).getLiteral();
			}
			return super.convertToString(eDataType, value);
		}

		private static Function<EClass, EObject> findCreator(EClass eClass, List<EClass> seen) {
			List<EClass> level = Collections.singletonList(eClass);
			while (!level.isEmpty()) {
				List<EClass> next = new ArrayList<EClass>();
				for (EClass candidate : level) {
					if (seen.contains(candidate)) {
						continue;
					}
					seen.add(candidate);
					EPackage ePackage = candidate.getEPackage();
					EFactory factory = ePackage == null ? null : ePackage.getEFactoryInstance();
					if (factory instanceof ModelFactory) {
						Function<EClass, EObject> creator = ((ModelFactory) factory).creators.get(candidate.getName());
						if (creator != null) {
							return creator;
						}
					}
					next.addAll(candidate.getESuperTypes());
				}
				level = next;
			}
			return null;
		}
	}
}

/*
 * Exercises both generators without writing files. testGenCoverage installs a counting handler and
 * checks that every registry package except logical_views is handed over with non-trivial content
 * naming the package. testGenSample builds only the ITTestModel package with prefix TEST, fixes
 * its display names, limits the concepts to two classes and three features, and compares the text
 * with a stored sample. setUp resets a loaded project context, so each test starts from a fresh
 * model load.
 */
package com.ibm.is.vr.tools.apigenerator;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.metadata.gui.definitions.ClassMDGUIDef;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.util.junit.ChangesM2ConceptsTestable;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.junit.UTestCase;

import java.util.Map;

import junit.framework.Assert;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ModelApiGeneratorTest extends UTestCase
		implements ChangesM2ConceptsTestable {

	public static final String IBM_COPYRIGHT =
					"Licensed Materials – Property of Examplesoft" +
					" © Copyright Examplesoft Ltd. 2006  All Rights Reserved.";

	private static final ElementPresenter COPYRIGHT_AND_APPLABEL_REMOVER = 
		new ElementPresenter() {
			public String present(Object obj) {
				String s = (String) obj;
				s = s.replaceAll(".*Copyright Examplesoft.*", "");
				return s;
			}
		};
	/**
	 * Reset at the start of each checkCoverage run and incremented once per package by the
	 * handler.
	 */
	public int fPackageCount;

	public ModelApiGeneratorTest(String s) {
		super(s);
	}

	protected void setUp() throws Exception {
		super.setUp();
		if (PersistenceUtil.getProjectContext().hasProjectModel()) {
			PersistenceUtil.resetProjectContext(); 
		}
	}

	public void testGenCoverage() throws Exception {
		checkCoverage(new VRModelApiGenerator());
		checkCoverage(new OMModelApiGenerator());
	}

	/**
	 * Ensures generator produces API for each model in the registry with content 
	 * that is beyond whatever 
	 * initialization code runs without being given any class/features.  
	 * @throws Exception
	 */
	private void checkCoverage(ModelApiGenerator apiGenerator) 
			throws Exception {
		// Reset because testGenCoverage calls this twice, once per generator.
		fPackageCount = 0;
		apiGenerator.setGenApiHandler(new GenApiHandler() {
			public void handle(EPackage ePackage, String javaSourceContent) {
				fPackageCount++;
				// More than 200 characters means getters were generated beyond the bare template,
				// and the package name must appear in the text.
				Assert.assertTrue(javaSourceContent.length() > 200);
				Assert.assertTrue(javaSourceContent.indexOf(ePackage.getName()) > -1);
			}
		});
		apiGenerator.generate();

		int registryModelCount = VRModelUtil.getModelRegistry().size();
		// A Java assert, checked only when assertions are enabled.
		assert registryModelCount > 5 : registryModelCount;
	// The generator skips the logical_views model
		assertEquals(registryModelCount - 1, fPackageCount);
	}

	public void testGenSample() throws Exception {
		checkSample(new VRModelApiGenerator());
		checkSample(new OMModelApiGenerator());
	}

	private void checkSample(ModelApiGenerator apiGenerator) throws Exception {
		// The single package and prefix are set before init, because setupContext and loadM2 read
		// them; init is used instead of generate, so nothing is written.
		apiGenerator.setSingleEcorePackageName("ITTestModel");
		apiGenerator.setAppPrefix("TEST");
		apiGenerator.init();
		// Force default display names so the sample is generated
		// the same way in every environment.
		ensureDefaultDisplayName("ITTestModel.NamedConcept.name");
		ensureDefaultDisplayName("ITTestModel.DB.hostedBy");
		ensureDefaultDisplayName("ITTestModel.DB.type");
				
		// Only the EClasses NamedConcept and DB and the features name, type and hostedBy pass; any
		// other classifier, such as a data type or enum, is rejected.
		apiGenerator.setConceptFilter(new Filter() {
			public boolean accepts(Object o) {
				if (o instanceof EClass) {
					EClass eClass = (EClass) o;
					String[] acceptedNames = 
						{ "NamedConcept", "DB" };
					return CollectionUtil.contains(acceptedNames, eClass.getName());
				} else if (o instanceof EStructuralFeature) {
					EStructuralFeature feature = (EStructuralFeature) o;
					String[] acceptedNames = 
						{ "name" , "type", "hostedBy" };
					return CollectionUtil.contains(acceptedNames, feature.getName());
				}
				return false;
			}
		});
	
		final EPackage ePkg = VRModelUtil.getModelRegistry().getEPackageByName("ITTestModel");
		assert ePkg != null;
		final String content = 
			apiGenerator.createContentFor(ePkg);
		final String resultFileName = 
			apiGenerator.getLayerPrefix() + "_" + ePkg.getName() + "_Sample.java";
		compareOrPopulate(content, "genapi", resultFileName, 
				COPYRIGHT_AND_APPLABEL_REMOVER);
	}

	private void ensureDefaultDisplayName(String fullPropName) {
		final OntologyImpl m2 = PersistenceUtil.getProjectModel().getMetaModel();
		final OMFunction prop = 
			m2.getFunctionManager().getFunction(fullPropName);
		assert prop != null : fullPropName;
		// If we want default, make sure there is none by accident
		if (prop.getDisplayNameFromPresentationResource(prop.getSourceClass()) == null &&
			prop.getClassToDisplayNameMap().isEmpty()) {
			final ClassMDGUIDef guiDef = prop.getSourceClass().getGuiDef();
			if (guiDef != null) {
				VRSessionsTL.runWriteSession(new Runnable() {
					public void run() { guiDef.remove(); } });
			}
			prop.getSourceClass().getGuiDefCreateDefaultIfNone();
			final Map classToDisplayNameMap = prop.getClassToDisplayNameMap();
			assert !classToDisplayNameMap.isEmpty() : prop;
		}
		// Always overrides the display name with the capitalized, word-broken property name, so
		// the sample reads the same in every environment.
		prop.setMDDisplayName(prop.getSourceClass(), StringUtil.capitalizeAndBreakIntoWords(prop.getName()));
	}

}

/*
 * Test-case based tool, marked NotAutomaticRunnable, that exports the metamodel as an Ecore file.
 * reportDisplayedModelAsEcore first renames two classes inside a write session, then converts the
 * metamodel plus the physical model registry into a fresh ModelRegistryImpl. It saves that
 * registry's values to MWBUserModel.ecore in the local user directory.
 */
package com.evdalio.ontology.util.tools;

import com.ibm.is.vr.client.impl.ModelRegistryImpl;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.config.Config;
import com.evdalio.emf.converters.M2ToUserEcoreModelConverter;
import com.evdalio.ontology.util.junit.MDTestCase;
import com.evdalio.ontology.util.junit.VRModelPersister;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.io.File;

public class UserModelReport extends MDTestCase implements NotAutomaticRunnable {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006  All Rights Reserved.";

	public UserModelReport(String name) {
		super(name);
	}
	
	@Override
	public String getUsedEcorePackageURI() {
		return "ECORE_MODELS_ALL";
	}
	
	public void reportDisplayedModelAsEcore() throws Exception {
		// The renames must happen before converter.fill so the converted model carries the
		// corrected display names.
		makeCorrections();
		ModelRegistryImpl modelRegistry = new ModelRegistryImpl(21);
		M2ToUserEcoreModelConverter converter = new M2ToUserEcoreModelConverter(getM2(), PersistenceUtil.getProjectModel().getPhysicalModelRegistry(), modelRegistry);
		converter.fill();
		VRModelPersister modelPersister = new VRModelPersister();
		File outFile = new File(Config.getLocalUserDirectory(), "MWBUserModel.ecore");
		// The path is printed before saving, so it appears even if saveToEcore throws.
		System.out.println("Saved user model to: " + outFile.getAbsolutePath());
		modelPersister.saveToEcore(modelRegistry.values(), outFile);
	}

	
	/**
	 * Both renames run in one write session, and the method returns after runWriteSession
	 * completes.
	 */
	private void makeCorrections() {
		VRSessionsTL.runWriteSession(new Runnable() {
			public void run() {
				setClassDisplayName("ASCLModel.DataField", "Data Field");
				setClassDisplayName("ASCLModel.DataCollection", "Data Collection");
			}
		});
	}

	private void setClassDisplayName(String fullName, String displayName) {
		getM2().getClassManager().getSimpleClass(fullName).setDisplayName(displayName);
	}
}

/*
 * Static registry that holds one inheritance model and one package model per meta level, together
 * with the single flat-node cache they share. The static block creates the maps before any method
 * can use them.
 */
package com.evdalio.ontology.model.gui;

import com.evdalio.ontology.project.ProjectModelImpl;
import com.evdalio.persistence.hib.PersistenceUtil;

import java.util.HashMap;
import java.util.Map;

public class FlatModels {

	private static Map fFlatByInheritenceModels;
	private static Map fFlatByPackageModels;
	private static FlatMDObjectsByUID fFlatMDObjectsByUID;

	public static FlatMDObjectsByUID getFlatMDObjectsByUID() {
		return fFlatMDObjectsByUID;
	}

	public static FlatByInheritanceModel getFlatByInheritenceModel(int metaLevel) {
		return (FlatByInheritanceModel) fFlatByInheritenceModels.get(new Integer(metaLevel));
	}
	
	public static void addFlatByInheritenceModel(int metaLevel, FlatByInheritanceModel flatByInheritanceModel) {
		// A non-null previous value means the level was registered twice; with assertions off, the
		// new model replaces the old one.
		Object o = fFlatByInheritenceModels.put(new Integer(metaLevel), flatByInheritanceModel);
		assert o == null;
	}
	
	public static FlatByPackageModel getFlatByPackageModel(int metaLevel) {
		return (FlatByPackageModel) fFlatByPackageModels.get(new Integer(metaLevel));
	}
	
	public static void addFlatByPackageModel(int metaLevel, FlatByPackageModel flatByPackageModel) {
		Object o = fFlatByPackageModels.put(new Integer(metaLevel), flatByPackageModel);
		assert o == null;
	}
	
    /**
     * Empties the shared cache, then hands the current project to the meta level 2 package and
     * inheritance models that are registered, and each of them notifies its listeners of a new
     * project.
     */
    public static void initFlatModels() {
    	fFlatMDObjectsByUID.clear();
    	ProjectModelImpl projectModel = PersistenceUtil.getProjectModel();
		FlatModel instance = getFlatByPackageModel(2);
		if (instance != null) instance.setProjectModel(projectModel);
		instance = getFlatByInheritenceModel(2);
		if (instance != null) instance.setProjectModel(projectModel);
	}

	/**
	 * This also drops every per-level registration, so models must be added again before the
	 * getters return them.
	 */
	public static void clearStaticFlatModels() {
		fFlatMDObjectsByUID.clear();
		fFlatByPackageModels.clear();
		fFlatByInheritenceModels.clear();
	}

	static {
		fFlatByInheritenceModels = new HashMap();
		fFlatByPackageModels = new HashMap();
		fFlatMDObjectsByUID = new FlatMDObjectsByUID();
	}

}

/*
 * Registers EPackages by namespace URI in the inherited map and by name in a second map, and
 * resolves a package from either key.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.model.VRModelRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EPackage;

/**
 * A VRModelRegistry implementation backed by a simple linked hash map, for registry
 * lookups.
 */
public class ModelRegistryImpl extends LinkedHashMap<String, Object> implements VRModelRegistry {

	/**
	 * Name-to-package index filled only by putEPackage; entries added through the inherited put
	 * are found by URI only.
	 */
	private Map fName2PackageMap = new LinkedHashMap(21);

	public ModelRegistryImpl(int initialCapacity) {
		super(initialCapacity);
	}

	public EPackage getEPackage(String nsURI) {
		// A string that SerializeUtil does not accept as a namespace URI is treated as a package
		// name.
		if (!SerializeUtil.isNsURI(nsURI)) {
			return getEPackageByName(nsURI);
		}
		return (EPackage) get(nsURI);
	}

	public EPackage getEPackageByName(String name) {
		return (EPackage) fName2PackageMap.get(name);
	}

	public void putEPackage(EPackage pkg) {
		put(pkg.getNsURI(), pkg);
		fName2PackageMap.put(pkg.getName(), pkg);
	}

	public EFactory getEFactory(String nsURI) {
		EPackage ePackage = getEPackage(nsURI);
		// Gives null when no package matches the key.
		return ePackage == null ? null : ePackage.getEFactoryInstance();
	}
}

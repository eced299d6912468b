/*
 * Builds a report of which namespaces depend on which others, keyed and valued by namespace name,
 * and limited to namespaces that wrap an EObject. createReport resets the two shared fields,
 * fBaseNS and fPkg2UsedPackagesMap, then scans every simple class and every function of the
 * metamodel. The helpers depend on createReport having set both fields first. Each candidate edge,
 * whether from a superclass, a visible property, a target, a used concept, a property-path step or
 * a target filter, goes through addPkgDependencyIfNeeded. That filter is the single place that
 * decides which edges are kept.
 */
package com.evdalio.ontology.util.tools;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DecorationPackageUsageReporter {

	public final static String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00A9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";
	private MultiMap /*<String, String>*/ fPkg2UsedPackagesMap;
	private OMNameSpace fBaseNS;

	/**
	 * Returns a copy with keys and value sets both ordered case-insensitively, so "abc" and "ABD"
	 * sort together regardless of case.
	 */
	public MultiMap /*<String, String>*/ createReport() {
		fBaseNS = getM2().getNameSpaceManager().getNameSpace("XMetaBasePackage");
		fPkg2UsedPackagesMap = new MultiSetHashMap();
		addForClasses(getM2().getClassManager().getSimpleClasses());
		addForProps(getM2().getFunctionManager().getFunctions());
		MultiMap sortedMap = fPkg2UsedPackagesMap.getSortedCopy(String.CASE_INSENSITIVE_ORDER, String.CASE_INSENSITIVE_ORDER);
		return sortedMap;
		
	}

	private void addForClasses(Collection classes) {
		Iterator iterator = classes.iterator();
		while (iterator.hasNext()) {
			OMSimpleClass cls = (OMSimpleClass) iterator.next();
			OMNameSpace dependentNS = cls.getNameSpace();
			// Only the dependent side is checked for wrapping here, because
			// addPkgDependencyIfNeeded tests wrapping only on the used side.
			if (dependentNS == fBaseNS || !dependentNS.isWrappingEObject())
				continue;
			
			OMSimpleClass primarySuperclass = cls.getPrimarySuperclass();
			// Fallback when no primary superclass is set: a single direct superclass stands in,
			// while zero or several direct superclasses add no superclass edge.
			if (primarySuperclass == null && CollectionUtil.size(cls.getDirectSuperclasses()) == 1)
				primarySuperclass = (OMSimpleClass) cls.getDirectSuperclasses().get(0);
			if (primarySuperclass != null) {
				OMNameSpace usedNS = primarySuperclass.getNameSpace();
				addPkgDependencyIfNeeded(dependentNS, usedNS);
			}
			
			// Each visible property of the class's GUI definition links the class's namespace to
			// the namespace of the class that declares that property.
			List propsWithGuidefs = cls.getGuiDef().getAllVisibleProperties();
			for (int i = 0; i < propsWithGuidefs.size(); i++){
				OMFunction prop = (OMFunction)propsWithGuidefs.get(i);
				addPkgDependencyIfNeeded(dependentNS, prop.getSourceClass().getNameSpace());
			}
			
		}
	}

	private void addForProps(Collection props) {
		Iterator iterator = props.iterator();
		while (iterator.hasNext()) {
			OMFunction prop = (OMFunction) iterator.next();
			// Functions are grouped under their source class's namespace, which must wrap an
			// EObject to count as a dependent.
			if (!prop.getSourceClass().getNameSpace().isWrappingEObject())
				continue;
			
			PropMappingType propMappingType = prop.getMappingType();
			OMNameSpace dependentPkg = prop.getSourceClass().getNameSpace();
			// For INVERSE_OF_DIRECT mappings the simple target's namespace is not recorded; every
			// other mapping type adds it.
			if (propMappingType != PropMappingType.INVERSE_OF_DIRECT) {
				addPkgDependencyIfNeeded(dependentPkg, prop.getSimpleTargetOf().getNameSpace());
			}
			// Used concepts are dispatched on type: functions give their source class namespace,
			// property paths are walked step by step, and classes give their own namespace; any
			// other object is ignored.
			List usedConcepts = propMappingType.getUsedConcepts(prop);
			Iterator itUsed = usedConcepts.iterator();
			while (itUsed.hasNext()) {
				Object usedObj = itUsed.next();
				if (usedObj instanceof OMFunction) {
					OMFunction usedProp = (OMFunction)usedObj;
					addPkgDependencyIfNeeded(dependentPkg, usedProp.getSourceClass().getNameSpace());
				} else if (usedObj instanceof PropertyPath) {
					PropertyPath usedPP = (PropertyPath)usedObj;
					addForUsedPP(usedPP, dependentPkg);
				} else if (usedObj instanceof OMSimpleClass){
					OMSimpleClass usedCls= (OMSimpleClass)usedObj;
					addPkgDependencyIfNeeded(dependentPkg, usedCls.getNameSpace());
				}
			}
			
			addForFilters(prop, dependentPkg);
		}
	}


	/**
	 * Each target filter contributes two paths, getPP(true) and getPP(false); null or empty ones
	 * are skipped inside addForUsedPP.
	 */
	private void addForFilters(OMFunction prop, OMNameSpace dependentPkg) {
		List targetFilters = prop.getTargetFilters();
		for (int i = 0; i < targetFilters.size(); i++) {
			OMFunction.TargetFilter targetFilter = (OMFunction.TargetFilter) targetFilters.get(i);
			addForUsedPP(targetFilter.getPP(true), dependentPkg);
			addForUsedPP(targetFilter.getPP(false), dependentPkg);
		}
	}

	
	/**
	 * Looks up the metamodel through the project model on every call rather than caching it.
	 */
	private OntologyImpl getM2() {
		return PersistenceUtil.getProjectModel().getMetaModel();
	}

	/**
	 * Each step yields four candidate namespaces, so a two-step path produces eight calls to
	 * addPkgDependencyIfNeeded.
	 */
	private void addForUsedPP(PropertyPath usedPP, OMNameSpace dependentPkg) {
		if (usedPP == null || usedPP.size() == 0)
			return;
		int ppSize = usedPP.size();
		for (int i = 0; i < ppSize; i++) {
			PropertyPathStep step = usedPP.getStep(i);
			addPkgDependencyIfNeeded(dependentPkg, step.getSourceClass().getNameSpace());
			addPkgDependencyIfNeeded(dependentPkg, step.getSimpleTargetOf().getNameSpace());
			//Add for all target properties made available as sub-properties
			addPkgDependencyIfNeeded(dependentPkg, step.getDirectProperty().getSourceClass().getNameSpace());
			addPkgDependencyIfNeeded(dependentPkg, step.getDirectProperty().getSimpleTargetOf().getNameSpace());
		}
	}
	
	/**
	 * Namespaces are compared by reference. Example: dependent A and used B, neither the base
	 * namespace, A != B and B wrapping, adds "A" -> "B". If used is A itself or the base
	 * namespace, nothing is added.
	 */
	private void addPkgDependencyIfNeeded(OMNameSpace dependentNS, OMNameSpace usedNS) {
		if (usedNS != fBaseNS && dependentNS != fBaseNS && (dependentNS != usedNS) && usedNS.isWrappingEObject()) {
			fPkg2UsedPackagesMap.add(dependentNS.getName(), usedNS.getName());
		}
	}


}

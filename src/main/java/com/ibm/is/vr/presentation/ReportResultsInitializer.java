package com.ibm.is.vr.presentation;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.impl.PathImpl;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPathMath;
import com.ibm.is.vr.client.query.VRViews;
import com.ibm.is.vr.server.ModelTempUtil;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Calculate the maps needed for ReportResults
 * decides if paths are single/multi valued under the given modelObjects
 * this can change if underlying data changes e.g. if a User adds a 2nd address
 * or removes their only address 
 * this calculation is done by calling {@link #updateMaps(List)}
 */
public class ReportResultsInitializer {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	private static final Logger LOGGER =
		ULog.getLogger(ReportResultsInitializer.class);

	private Map fPath2Multiplicity;
	private MultiMap fPath2NextPaths;
	private Boolean SINGLE = false;
	private Boolean MULTI = true;
	
	/**
	 * This is read once, when the class is loaded.
	 */
	private static int fMaxObjsPerRef = MDHeuristics.getMaxObjectsPerRefInSearchResults();
	
	private Set fMultiSubPaths = new HashSet();
	private List fSelectedPaths;
	private int fTotalRowCount = 0;
		
	/**
	 * Create a new instance based on the specified selection
	 * @param paths The selected paths.
	 */
	public ReportResultsInitializer(List paths)
	{
		fSelectedPaths = paths;
		setUpMaps();
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.debug(this.toString());
		}
	}


	public Map getPath2Multiplicity() {
		return fPath2Multiplicity;
	}
	
	public MultiMap getPath2NextPaths() {
		return fPath2NextPaths;
	}


	public int getTotalRowCount() {
		return fTotalRowCount;
	}	

	public void updateMaps(List eObjects) {
		for (int i = 0; i < fSelectedPaths.size(); i++) {
			PathImpl selectedPath = (PathImpl) fSelectedPaths.get(i);
			
			// The empty path stands for $SELF and has no step to check.
			if (selectedPath.size() == 0) {
				// avoid the empty path for $SELF.
			} else {
				checkIfPathIsMulti(eObjects, selectedPath, 0);
			}
		}
		
		updateRowCount(eObjects);
	}	

	/**
	 * Calculate the number of rows for the given list of objects. This is the sum of the max
	 * paths per object (for the given object). 
	 * @param eObjects a list of model objects to determine number of rows for.
	 */
	private void updateRowCount(List eObjects) {
		for (int i = 0; i < eObjects.size(); i++) {
			EObject eObject = (EObject) eObjects.get(i);
			// Each object takes at least one row, even when every path yields nothing.
			int addedRowCount = 1;
			for (int j = 0; j < fSelectedPaths.size(); j++) {
				PathImpl path = (PathImpl) fSelectedPaths.get(j);
				if (!path.isEmpty()) {
					// An object needs as many rows as its longest path result. For example, paths
					// yielding 3, 0 and 2 values give 3 rows.
					addedRowCount = Math.max(addedRowCount, getRowCount(eObject, path));
				}
			}
			// The total is added to and never reset, so each updateMaps call counts on top of
			// earlier ones.
			fTotalRowCount += addedRowCount;
		}
	}
	
	private int getRowCount(EObject eObject, PathImpl path) {
		int rowCount = VRObjects.eGetByNavigating(eObject, path).size();
		return Math.max(rowCount, 1);
	}

	/**
	 * Recursively figure out which paths are multi-valued
	 * e.g. A.B.C.D(single).E(multi) -check if E is multi for any A-D
	 * assumes that A-D are single, if they are not then this is not 
	 * calculated properly to be multi 
	 * @param eObjects
	 * @param originalPath -originalPath does not change
	 * @param currentStepsFromStartOfOriginalPath shows how far along we are
	 */
	private void checkIfPathIsMulti(List eObjects, 
			VRPath originalPath, int currentStepsFromStartOfOriginalPath) {
		
		// This stops as soon as no multi-capable prefix of any selected path is still SINGLE,
		// since a further walk could change nothing. It tests all paths, not only originalPath.
		if (!hasUnCheckedMultiSubPaths()) {
			return;
		}

		VRPath pathToStep = originalPath.subPath(
				currentStepsFromStartOfOriginalPath, currentStepsFromStartOfOriginalPath+1);

		if (hasMultipleObjectsForAnyEObject(eObjects, pathToStep)) {
			VRPath subPathFromTop = originalPath.subPath(0, currentStepsFromStartOfOriginalPath+1);
			assert(fPath2Multiplicity.containsKey(subPathFromTop));
			// A prefix is only ever moved from SINGLE to MULTI, never back, within one instance.
			fPath2Multiplicity.put(subPathFromTop, MULTI);
		}
		
		// Only a reference step leads to more objects to descend into; an attribute step ends the
		// walk for this path.
		if (pathToStep.getEStructuralFeature(pathToStep.size()-1) instanceof EReference) {
			List allEObjectsForStep = getObjectsInPathStep(eObjects, pathToStep);
			if (currentStepsFromStartOfOriginalPath+1 < originalPath.size()) {
				checkIfPathIsMulti(allEObjectsForStep, originalPath, 
						currentStepsFromStartOfOriginalPath+1);
			}
		}
	}

	private boolean hasMultipleObjectsForAnyEObject(List eObjects,
			VRPath pathToStep) {
		
		if (!pathToStep.isMany()) return false;
		
		for (int i = 0; i < eObjects.size(); i++) {
			EObject eObject = (EObject) eObjects.get(i);
			if (VRObjects.eGetByNavigating(eObject, pathToStep).size()>1){
				return true;
			}
		}
		
		return false;
	}

	private List getObjectsInPathStep(List eObjects,
			VRPath pathToNavigateDown) {
		
		// A linked set merges objects reached from several parents and keeps them in first-seen
		// order.
		Set totalSet = new LinkedHashSet();
		for (int i = 0; i < eObjects.size(); i++) {
			EObject eObject = (EObject) eObjects.get(i);
			List list = VRObjects.eGetByNavigating(eObject, pathToNavigateDown);
			// When one object reaches more than fMaxObjsPerRef objects, they are sorted by
			// representation and only the first ones are kept, so the sample is the same on every
			// run. For example, with a cap of 50 and 120 objects, the first 50 in sorted order go
			// on. A cap of zero or less means no cap.
			if (fMaxObjsPerRef > 0 && list.size() > fMaxObjsPerRef) {
				list = CollectionUtil.getSortedCopy(list, ModelTempUtil.REPRESENTATION_COMPARATOR);
				list = list.subList(0, fMaxObjsPerRef);
			}
			totalSet.addAll(list);
		}
		return new ArrayList(totalSet);
	}
	
	/**
	 * sets up init maps to correct single/multi status from paths
	 * This should only be called from the constructor
	 */
	private void setUpMaps() {
		
		// one visitor can select paths such as 
		// A.B.C.D and A.B.E so we need a set to hold all direct paths
		
		fPath2Multiplicity = new HashMap();
		fPath2NextPaths = new MultiSetHashMap();

		for (int i = 0; i < fSelectedPaths.size(); i++) {
			PathImpl selectedPath = (PathImpl) fSelectedPaths.get(i);
			assert(selectedPath != null);
			
			
			for (int j = 0; j < selectedPath.size(); j++) {
								
				if (VRPathMath.isAligningTyperestrictedPaths()) {
					addEntryIncludingUnrestricted(selectedPath, j);
					
				} else {
					addEntry(selectedPath, j);
				}
			}
		}
	}
	
	/**
	 * @see #addEntryIncludingUnrestricted(PathImpl, int)
	 */
	private void addEntry(PathImpl selectedPath, int stepIdx) {
		final VRPath subPath = selectedPath.subPath(0, stepIdx + 1);
		if (subPath.size() <= selectedPath.size()) {
			// Each prefix is registered as a next path of the prefix one step shorter. For A.B.C
			// this gives {} -> A, A -> A.B and A.B -> A.B.C.
			fPath2NextPaths.add(selectedPath.subPath(0, stepIdx), subPath);
		}
		// Every prefix starts as SINGLE; only updateMaps can mark it MULTI.
		fPath2Multiplicity.put(subPath, SINGLE);
		
		final VRPath lastStep = subPath.subPath(subPath.size() - 1, subPath.size());
		if (lastStep.isMany()) {
			// Only prefixes whose last step is many-valued can become MULTI, so only these are
			// tracked as unchecked.
			fMultiSubPaths.add(subPath);
		}
	}
	
	/**
	 * Calculate maps for paths including in fPath2NextPaths an alternate
	 * for next paths using unrestricted types. <p>
	 * An *unrestricted* alternate for a next path is registered under the
	 * current path with its last type restriction dropped, so that the same
	 * next path is reached from both variants.
	 * 
	 * @param selectedPath
	 *         a selected path which contains a possible type restricting step.
	 * @param stepIdx
	 */
	private void addEntryIncludingUnrestricted(PathImpl selectedPath, int stepIdx) {
		final VRPath nextPath = selectedPath.subPath(0, stepIdx + 1);
		final VRPath nextStep = nextPath.subPath(nextPath.size() - 1, nextPath.size());
		if (nextPath.size() <= selectedPath.size()) { // have next path and previous step.
			
			final VRPath curPath = selectedPath.subPath(0, stepIdx);
			fPath2NextPaths.add(curPath, nextPath);
			// append unrestricted alternate, if requested.
			if (VRPathMath.isAligningTyperestrictedPaths()) {
				addNextPathForUnrestrictedVariant(stepIdx, curPath, nextPath, nextStep);
			}
		}
		fPath2Multiplicity.put(nextPath, SINGLE);
		
		if (nextStep.isMany()) {
			fMultiSubPaths.add(nextPath);
		}
	}

	/**
	 * Add alternate pairs of paths to fPath2NextPaths, so that unrestricted 
	 * variant is recognized.
	 * 
	 * @param stepIdx
	 * @param curPath
	 * @param nextPath
	 * @param nextStep
	 */
	private void addNextPathForUnrestrictedVariant(int stepIdx, final VRPath curPath, final VRPath nextPath, final VRPath nextStep) {
		// cur(PATH_A), cur(unrestricted(PATH_A), next(PATH_A + next step) ...
		if (stepIdx > 0) {
			// Only a current path ending in a type restriction has an unrestricted variant.
			// stepIdx > 0 excludes the empty current path.
			if (curPath.isTypeRestricted(curPath.size()-1)) {
				
				VRPath curPathUnrestricted = curPath.pathByDroppingLastTypeRestriction();
				// append unrestricted path, if property of supertype 
				EStructuralFeature nextFeat = nextStep.getEStructuralFeature(0);
				EClass curPathUnrestrictedType = (EClass) curPathUnrestricted.getEType();

				// The unrestricted variant may continue to nextPath only if the next feature is
				// defined on a supertype of its type.
				if (isApplicable(nextFeat, curPathUnrestrictedType)) {
					// both cur paths can continue to nextPath(+nextStep) 
					fPath2NextPaths.add(curPathUnrestricted, nextPath);
				}
			}
		}
	}


	/**
	 * @param feat
	 * @param eClass
	 * @return whether the class defining feat (resolved from views to their
	 *         base class) is a supertype of eClass
	 */
	static boolean isApplicable(EStructuralFeature feat, EClass eClass) {
		EClass featDefClass = feat.getEContainingClass();
		// Views may wrap views, so unwrap until a non-view class is reached.
		while (VRViews.isViewClass(featDefClass)) {
			featDefClass = VRViews.getBaseClassOfView(featDefClass);
		}
		// check featDefClass is supertype (incl. trivial case) of eClass.
		return featDefClass.isSuperTypeOf(eClass);
		
	}


	/**
	 * @return if there are sub-paths of multivalued paths yet
	 * to be checked against the objects.
	 */
	public boolean hasUnCheckedMultiSubPaths() {
		
		for (Iterator iterator = fMultiSubPaths.iterator(); iterator.hasNext();) {
			VRPath vrPath = (VRPath) iterator.next();
			if (fPath2Multiplicity.get(vrPath)!=null && 
				fPath2Multiplicity.get(vrPath).equals(SINGLE))
			{
				return true;
			}
		}
		return false;
	}
	

	
	@Override
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(ReportResultsInitializer.class.getSimpleName()).append("{");
		buf.append("\n\tfMultiSubPaths=").append(fMultiSubPaths);
		buf.append("\n\tfPath2Multiplicity=").append(fPath2Multiplicity);
		buf.append("\n\tfPath2NextPaths=").append(fPath2NextPaths);
		buf.append("\n\tfSelectedPaths=").append(fSelectedPaths);		
		buf.append("\n\tfTotalRowCount=").append(fTotalRowCount);		
		buf.append('}');
		return buf.toString();

	}
}

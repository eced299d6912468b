package com.evdalio.ontology.model.derivation;

import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.RepetitionReference;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.M2PPRequest;
import com.evdalio.ontology.metadataobjects.analysis.MDAnalyzer;
import com.evdalio.ontology.metadataobjects.analysis.ResultMdoToAnalysisPathsMapImpl;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropMappingVisitor;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathStep;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.ElementToListMapper;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.Sequence;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * Creates navigation reports (trees) for instances of OMFunction,
 * based on their property mapping and propertyPath.
 * A report consists of one or more NavigationReportNodes
 * that contain detailed navigation information, one node for the property
 * itself and further nodes for the property paths it is based on.
 * 
 * The method createAndGetRootNode below will create the report, and store
 * the complex navigation info such as values computed in the quickInfo and 
 * detailedInfo properties of each NavigationReportNode.
 */
public class NavigationReport {

	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";

	/**
	 * Creates a navigation report for the given property and returns the
	 * root node of its tree.
	 * 
	 * @param srcMDO the starting point of the navigation, may be null
	 * @param prop the OMFunction to be reported on
	 * @return rootNode the top element of the report being created.
	 */
	public static NavigationReportNode createAndGetRootNode(BaseMDObject srcMDO, OMFunction prop) {

		NavReportVisitor navReportVisitor = new NavReportVisitor();
		// A null source leaves srcMDOs null, so the report shows mapping info only, without
		// navigation results.
		List srcMDOs = srcMDO == null ? null : Collections.singletonList(srcMDO);
		// The mapping type dispatches to the matching visit method below. The first node opened
		// there becomes the root.
		prop.getMappingType().accept(navReportVisitor, prop, srcMDOs);
		return navReportVisitor.fRootNode;
	}

	// /////////////////////////////////////////////////////////////////
	// inner class with visit methods, depending on PropMappingType //
	// /////////////////////////////////////////////////////////////////

	private static class NavReportVisitor implements PropMappingVisitor {

		// the root node of the report
		private NavigationReportNode fRootNode;
		// the node openend most recently
		private NavigationReportNode fCurrentNode;
		// the target of the last property that is done
		private Sequence fLastTrgMDOs;

		// /////////////////////////////
		// creating navigation nodes //
		// /////////////////////////////

		void createNode(OMFunction prop, Object srcMdoOrList) {
			// A leaf node: opened and closed at once, with no sub-branch.
			openNode(prop, srcMdoOrList);
			closeNode();
		}

		/**
		 * Pushes a node that becomes fCurrentNode; every call must be balanced by a closeNode.
		 * Returns the given source list unchanged, so the visit method can pass it to
		 * closeNode(prop, srcMDOs).
		 */
		private List openNode(OMFunction prop, Object srcMdoList) {
			PropMappingType mappingType = prop.getMappingType();

			String quickInfo = mappingType.getName() + " "
					+ prop.toStringWithTarget();
			String detailedInfo = mappingType.getMappingDetails(prop);

			List srcMDOs = (List) srcMdoList;
			if (!CollectionUtil.isEmpty(srcMDOs)) {
				// Navigation only runs when source MDOs exist. Quick info then gains source and
				// target counts, e.g. 2 sources reaching 5 values in total append " 2->5".
				MultiMap srcMdo2Values = MDAnalyzer.navigateM2PP(
						(Collection) srcMdoList, prop.getPropertyPath(), false,
						false, false);
				quickInfo += " " + srcMDOs.size() + "->"
						+ srcMdo2Values.getTotalValueCount();
				// Shows each MDO with its ID in parentheses, so equal-looking MDOs can be told
				// apart.
				ElementPresenter presenter = new ElementPresenter() {
					public String present(Object obj) {
						if (obj instanceof BaseMDObject) {
							BaseMDObject mdo = (BaseMDObject) obj;
							return mdo.toString() + "(" + mdo.getID() + ")";
						} else {
							return "" + obj;
						}
					}
				};

				String sortedString = CollectionUtil.asString(srcMdo2Values,
						"", "", "\n", ":\n\t", "\n\t", true, presenter,
						presenter);
				detailedInfo += "\nResults:\n" + sortedString;
				
				// remember the navigation targets for the next step
				fLastTrgMDOs = new ArrayListWithHashSetSequence(srcMdo2Values.getAllValues());
			}

			OMFunction inverse = prop.getInverseProperty();
			if (inverse != null) {
				quickInfo += " (inv: " + inverse.getName() + ")";
			}
			// open the new node
			openNode(prop, quickInfo, detailedInfo);
			return srcMDOs;
		}

		private void openNode(OMFunction prop, String quickInfo,
				String detailedInfo) {

			// The new node is attached under the current node and becomes current. The very first
			// node has no parent and becomes the root.
			fCurrentNode = new NavigationReportNode(fCurrentNode, prop,
					quickInfo, detailedInfo);
			if (fRootNode == null) {
				fRootNode = fCurrentNode;
			}
		}

		/**
		 * Recursion method for creating a sub-branch of a node for a "base"
		 * PropertyPath
		 * 
		 * @param propPaths a List containing the argument PropertyPaths whose
		 *            computed values will be used for each "argN" value (N =
		 *            1,2, etc), i.e., used as input in the calculation.
		 * @param baseLabelOrLabels either a single label base-string or a List of 
		 *            label strings, one for each pp in propPaths.
		 */
		private void recurse(List srcMDOs, List propPaths, Object baseLabelOrLabels) {
			// propPaths must not be empty, since the single-path branch reads element 0. With
			// several paths, each multi-step path gets its own labeled node: a label list supplies
			// the i-th label, otherwise the base label gets a 1-based index, e.g. "Key-Attr-"
			// gives "Key-Attr-1", "Key-Attr-2".
			if (propPaths.size() > 1) {
				// create a node for each PP involved					
				for (int i = 0; i < propPaths.size(); i++) {
					PropertyPath pp = (PropertyPath) propPaths.get(i);
					if (pp.size() > 1) {
						String label;
						
						if ( baseLabelOrLabels instanceof List ) {
							List labels = (List) baseLabelOrLabels;
							label = (String) labels.get(i);
						} else {
							label = (String) baseLabelOrLabels;
							if (propPaths.size() > 1) {
								label = label + (i + 1);
							}
						}
						openNode(null, label + ": " + pp.toStringWithTarget(), "");
						recursePerStep(srcMDOs, pp);
						closeNode();
					} else {
						// a single step, no need for another level
						recursePerStep(srcMDOs, pp);
					}
				}
			} else {
				// a single argPP
				recursePerStep(srcMDOs, (PropertyPath) propPaths.get(0));
			}
		}

		/**
		 * Recursively create a set of nodes, one for each step in the given PP.
		 */
		private void recursePerStep(List srcMDOs, PropertyPath pp) {
			List curMDOs = srcMDOs;
			// Each step is navigated from the targets of the previous step. A null source list
			// means no navigation for any step.
			for (int j = 0, ppSize = pp.size(); j < ppSize; j++) {
				PropertyPathStep step = pp.getStep(j);
				final OMFunction prop = step.getDirectProperty();
				if ( curMDOs != null ) {
					// keep only the MDOs whose metaclass defines the step's property
					curMDOs = CollectionUtil.getAllMatching(
							curMDOs.iterator(), new Filter() {
								public boolean accepts(Object o) {
									BaseMDObject mdo = (BaseMDObject)o;
									return prop.isDefinedIn(mdo.getMetaClass());
								}	
							});							
				}
				// open node for current argPP's step, recursively
				fLastTrgMDOs = null;
				prop.getMappingType().accept(this, prop, curMDOs);
				// Set by the visit for this step. If that step had no source MDOs, it stays null,
				// so later steps do not navigate.
				curMDOs = fLastTrgMDOs;
			}
		}

		/**
		 * Child steps overwrite fLastTrgMDOs. Recomputing here restores the targets of this
		 * property, so the caller's next step starts from them.
		 */
		private void closeNode(OMFunction prop, List srcMDOs) {
			if (!CollectionUtil.isEmpty(srcMDOs)) {
				// compute target here
				MultiMap srcMdo2Values = MDAnalyzer.navigateM2PP(
						srcMDOs, prop.getPropertyPath(), false,
						false, false);
				// remember the navigation targets for the next step
				fLastTrgMDOs = new ArrayListWithHashSetSequence(srcMdo2Values.getAllValues());
			}
			closeNode();
		}

		private void closeNode() {
			// Closing the root leaves fCurrentNode null.
			fCurrentNode = (NavigationReportNode) fCurrentNode.getParent();
		}

		// //////////////////////////////////////////////
		// the different visit methods per mapping type //
		// //////////////////////////////////////////////

		public Object visit(PropMappingType.Direct mappingType, OMFunction prop,
				Object data) {
			createNode(prop, data);
			return null;
		}

		public Object visit(PropMappingType.InverseOfDirect mappingType,
				OMFunction prop, Object data) {
			createNode(prop, data);
			return null;
		}

		public Object visit(PropMappingType.RefByRidAttr mappingType,
				OMFunction prop, Object data) {
			// Same as createNode: a reference by RID attribute gets no sub-branch.
			openNode(prop, data);
			closeNode();
			return null;
		}

		public Object visit(PropMappingType.RefByKeyAttrs mappingType,
				OMFunction prop, Object data) {
			List srcMDOs = openNode(prop, data);
			// recurse for propPaths involved in conversions
			List conversions = mappingType.getConversions(prop);
			// Flattens the arguments of all conversion formulas into one list of property paths.
			List argProps = CollectionUtil.mapElements(conversions, new ElementToListMapper() {
				public List mapToList(Object o) {
					return ((ConversionConstraint)o).getConversionFormula().getArguments();
				}
			});
			// recurse for conversion args
			recurse((List) data, argProps, "Key-Attr-");
			closeNode(prop, srcMDOs);
			return null;
		}

		public Object visit(PropMappingType.Restricted mappingType,
				OMFunction prop, Object data) {
			// recurse for base property path
			List srcMDOs = openNode(prop, data);
			OMFunction defCarrier = mappingType.getDefCarrier(prop);
			OMFunction baseProp = mappingType.getBaseProp(defCarrier);
			// When prop is the inverse of the definition, the inverse of the base property is
			// followed instead.
			if (mappingType.isInverseOfDefinition(prop)) {
				baseProp = baseProp.getInverseProperty();
				assert baseProp != null : prop;
			}
			// do not create an unnecessary sub-branch for just one-step propPath
			recurse((List) data, Collections.singletonList(baseProp.getPropertyPath()), "Based on");
			closeNode(prop, srcMDOs);
			return null;
		}

		public Object visit(PropMappingType.Inlined mappingType,
				OMFunction prop, Object data) {
			// recurse for base property path
			List srcMDOs = openNode(prop, data);
			OMFunction defCarrier = mappingType.getDefCarrier(prop);
			PropertyPath basePP = mappingType.getBasePP(defCarrier);
			if (mappingType.isInverseOfDefinition(prop)) {
				basePP = basePP.getInverse();
			}
			recurse(srcMDOs, CollectionUtil.asList(new PropertyPath[]{basePP}), "Path");
			closeNode(prop, srcMDOs);
			return null;
		}

		public Object visit(PropMappingType.Parameterized mappingType,
				OMFunction prop, Object data) {
			// recurse for base property path
			List srcMDOs = openNode(prop, data);
			OMFunction defCarrier = mappingType.getDefCarrier(prop);
			PropertyPath pathToValue = mappingType.getPathToValue(defCarrier);
			PropertyPath pathToKey = mappingType.getPathToKey(defCarrier);
			// if prop is the inverse of the definition, just follow pathToValue inverse
			List propPaths;
			Object labels;
			// An inverse only follows the inverted value path. Otherwise both key and value paths
			// are shown, each with its own label.
			if (mappingType.isInverseOfDefinition(prop)) {
				propPaths = CollectionUtil.asList(new PropertyPath[]{pathToValue.getInverse()});
				labels = "Path to value";
			} else {
				propPaths = CollectionUtil.asList(new PropertyPath[]{pathToKey, pathToValue});
				labels = CollectionUtil.asList(new String[]{"Path to key", "Path to value"});
			}
			recurse(srcMDOs, propPaths, labels);
			closeNode(prop, srcMDOs);
			return null;
		}

		public Object visit(PropMappingType.Dynamic mappingType,
				OMFunction prop, Object data) {
			// Dynamic is reported exactly like Parameterized.
			return visit((PropMappingType.Parameterized) mappingType, prop, data);
		}

		public Object visit(PropMappingType.None mappingType, OMFunction prop,
				Object data) {
			// No mapping means nothing to navigate, so the given sources are ignored.
			openNode(prop, null);
			closeNode();
			return null;
		}

		public Object visit(PropMappingType.Custom custom, OMFunction prop,
				Object data) {
			List srcMDOs = openNode(prop, data);
			VRCustomValueProvider provider = custom.getProvider(prop);
			if (provider instanceof VRDerivedValueProvider) {
				VRDerivedValueProvider derivedValueProvider = (VRDerivedValueProvider) provider;
				// Only the VRPath elements among the provider's used model elements become
				// property paths.
				Set usedModelElements = derivedValueProvider.getUsedModelElements(
						(EClass) prop.getSourceClass().getLogicalEConcept(),
						custom.getParameter(prop), false);
				List propPaths = CollectionUtil.getAllMatching(usedModelElements.iterator(), 
						FilterStore.getClassFilter(VRPath.class), OM2VRConverterUtil.VRPATH_TO_PP_MAPPER );
				// if provider relies on paths, navigate and show it
				if (propPaths.size() > 0) {
					recurse(srcMDOs, propPaths, "Path");
				}
				// Uses the first path, so at least one path must exist here. Nodes opened by
				// recurse are already closed, so the paths go into this property's node.
				if (!CollectionUtil.isEmpty(srcMDOs) && propPaths.size() > 0
						&& provider instanceof RepetitionReference) {
					// show used MD reference values in repetitive context
					M2PPRequest request = new M2PPRequest(srcMDOs, (PropertyPath)propPaths.get(0));
					request.setTransitive(true);
					request.setGroupingPPs(true);
					MDAnalyzer analyzer = new MDAnalyzer(request);
					ResultMdoToAnalysisPathsMapImpl allResults = analyzer.getAllResults();
					Collection allPaths = allResults.getAllPaths();
					String paths = CollectionUtil.asString(allPaths, null, "\nPaths: \n\t", "", "\n\t");
					fCurrentNode.addToDetailedInfo(paths);					
				}
			}
			closeNode(prop, srcMDOs);
			return null;
		}
	}

}

/*
 * Rebuilds lineage trees at a coarser grain: each original node's metadata object is replaced by a
 * container from its context path until the level required for the root is reached. Nodes that end
 * up with equal objects are merged into their parent, a grandparent or an earlier sibling. process
 * handles each root in turn, and adjustByRootObject resets the per-root state: the root object,
 * its level and the set of substituted objects. abstractTree then walks the original tree
 * recursively while building the new one, using a lookup keyed by new parent node and new child
 * object to find siblings to merge. Afterwards leaf trivial connectors are pruned, and the
 * contexts of all substituted objects are filled inside a read session.
 */
package com.evdalio.ontology.metadataobjects.analysis.grain;

import com.ibm.is.vr.client.impl.ObjectPathImpl;
import com.ibm.is.vr.client.model.VRObjectPath;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLBI;
import com.evdalio.ontology.genapi.wb.OMWB_ASCLModel;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.MDHeuristics;
import com.evdalio.ontology.metadataobjects.analysis.PathContext;
import com.evdalio.ontology.metadataobjects.analysis.tree.MDTreeNodeImpl;
import com.evdalio.ontology.metadataobjects.analysis.tree.TreeProcessor;
import com.evdalio.ontology.metadataobjects.solver.facade.AbstractionConfig;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisFacade;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metadataobjects.solver.facade.MDTreeNode;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMNameSpaceManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.TreeLogger;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.twlookup.TwoWaysLookup;
import com.evdalio.util.twlookup.TwoWaysLookupFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

/**
 * Per-root state lives in fields that are overwritten for each root, so the trees passed to
 * process are handled strictly one after another.
 */
public class TreeAbstractor implements TreeProcessor {
	static final TreeLogger                 TRACER                          = TreeLogger
	                                                                                .getLogger(TreeAbstractor.class);

	/**
	 * Set by process and read when a trivial-connector differentiator is built; DOWNSTREAM selects
	 * the MAPPING_SOURCE key, anything else MAPPING_TARGET.
	 */
	private LineageDirection                fDirection;

	/**
	 * Anchor for all ontology lookups: the class, function and namespace managers, and the
	 * LevelAssigner.
	 */
	private final OMSimpleClass             fAnalysisTypeClass;

	/**
	 * May be null; when present it can override the required level per metaclass, and it prevents
	 * the early return for level-1 roots.
	 */
	private final AbstractionConfig				fAbstractionConfig;

	/**
	 * Maps a metaclass to its abstraction level; levels of 1 or more count as legal.
	 */
	private LevelAssigner                   fLevelAssigner;

	/**
	 * Level of the current root's object, used as the required abstraction level unless the config
	 * gives another.
	 */
	private int                       fRootLevel;

	/**
	 * Root of the tree being built; the pruning never removes it, and logTreeToTrace prints from
	 * it.
	 */
	private MDTreeNodeImpl            fNewRootNode;

	/**
	 * Classes, with their subclasses, that stop the climb: once the current candidate is of such a
	 * class, no further container is taken.
	 */
	private Set                             fNonAbstractableClasses;
	/**
	 * Classes, with their subclasses, whose objects get level -1, so they are not accepted as
	 * containers unless they are trivial connectors.
	 */
	private Set                             fUnwantedClasses;

	/**
	 * Classes, with their subclasses, treated as trivial connectors: accepted as containers at any
	 * level, allowing children to merge with the grandparent, and pruned when left as non-root
	 * leaves.
	 */
	private Set                             fTrivialConnectorClasses;

	/**
	 * Mapping properties; a child whose every link from its parent starts with one of these may
	 * keep its own object instead of being abstracted.
	 */
	private Set                             fDirectPreservableMappingSteps;

	
	/** A set of all new MDOs that are created during the tree adjustment.
	 *  After creating the adjusted tree, we are filling the context of all MDOs in this set
	 *  in a read session.
	 *  */
	private Set           fNewMDOs                        = new HashSet(128);

	/**
	 * Maps (new parent node, new child object) to the child node already created under that
	 * parent, so later children abstracting to the same object join that node instead of
	 * duplicating it.
	 */
	private TwoWaysLookup                   fNewParentAndChildMdo2NewChildNodeLookup = TwoWaysLookupFactory
	                                                                                .createTwoWaysLookup();

	private static final String             MAPPING_SOURCE                  = "MAPPING_SOURCE";

	private static final String             MAPPING_TARGET                  = "MAPPING_TARGET";
	private OMWB_ASCLModel omASCL = OMWB_ASCLModel .INSTANCE;
	private OMWB_ASCLBI omBI     = OMWB_ASCLBI     .INSTANCE;

	/**
	 * Object of the current original root; its metaclass is passed to the abstraction config
	 * together with fRootLevel.
	 */
	private BaseMDObject fRootMDO;

	/**
	 * Constructor.
	 * 
	 * @param analysisTypeClass
	 * @param abstractionConfig 
	 */
	public TreeAbstractor(OMSimpleClass analysisTypeClass, AbstractionConfig abstractionConfig) {
		fAnalysisTypeClass = analysisTypeClass;
		fAbstractionConfig = abstractionConfig;
			
		// Must run after fAnalysisTypeClass is assigned, since every special-case lookup goes
		// through that class's ontology and class manager.
		initSpecialCases();
		fLevelAssigner = new LevelAssigner(fAnalysisTypeClass);
	}

	/**
	 * Process the trees
	 * 
	 * @param rootNodes
	 *            the root Nodes
	 * @param direction
	 *            process direction
	 * @return a List of {@link MDTreeNode}
	 */
	public List process(Collection rootNodes, LineageDirection direction) {
		// Stored before mapping because preventReuseOfTrivialMapping reads it while each tree is
		// rebuilt; each input root is replaced by its adjusted root.
		fDirection = direction;
		return CollectionUtil.mapElements(rootNodes, new ElementMapper() {
			public Object map(Object o) {
				return adjustByRootObject((MDTreeNodeImpl) o);
			}
		});

	}

	private void initSpecialCases() {
		fNonAbstractableClasses = new HashSet(16);
		// The names from MDHeuristics are split on any run of commas and whitespace; names that
		// resolve to no class are skipped by registerSpecialCase.
		List namesOfNonAbstractables = Arrays
                        .asList(MDHeuristics.getNamesOfNonAbstractableClasses().split("[,\\s]+"));
		for (Iterator iterator = namesOfNonAbstractables.iterator(); iterator.hasNext();) {
		    String fullClassName = (String) iterator.next();
		    registerSpecialCase( fullClassName , fNonAbstractableClasses);
		}

		fUnwantedClasses = new HashSet(16);
        registerSpecialCase("DataStageX.DSProject" , fUnwantedClasses);
        registerSpecialCase("ASCLModel.HostSystem" , fUnwantedClasses);

		fTrivialConnectorClasses = new HashSet(4);
		registerSpecialCase("DataStageX.DSSharedContainerDef" , fTrivialConnectorClasses);
        registerSpecialCase("MwbExtensions.MappingDoc" , fTrivialConnectorClasses);

		fDirectPreservableMappingSteps = new HashSet(4);
        registerSpecialCaseProp("ASCLModel.MappingAsset.sourceOfMapping",fDirectPreservableMappingSteps);
        registerSpecialCaseProp("ASCLModel.MappingAsset.targetOfMapping", fDirectPreservableMappingSteps);
		
		
		// The data-flow mapping properties are reached through the ASCL model, so they are
		// registered only when that model's namespace exists.
		if (isModelLoaded(omASCL.eNAME)) {
		    registerSpecialCaseProp( omASCL.getMappingAsset_dataFlowSourceOfFTMapping().getVRForm(),fDirectPreservableMappingSteps);
	        registerSpecialCaseProp( omASCL.getMappingAsset_dataFlowTargetOfFTMapping().getVRForm(), fDirectPreservableMappingSteps);
		}			
	}

	/**
	 * True when the ontology's namespace manager knows a namespace of that name; guards accesses
	 * to the ASCL and BI models.
	 */
	private boolean isModelLoaded(String modelName) {
	    OMNameSpaceManager nameSpaceManager = fAnalysisTypeClass.getOntology().getNameSpaceManager();
            return nameSpaceManager.getNameSpace(modelName) != null ;
        }

	/**
	 * Adds the class and all its subclasses, so membership tests on an object's exact metaclass
	 * also match derived classes; an unknown name adds nothing.
	 */
	private void registerSpecialCase(String clsFullName, Set specialCaseSet) {
	    OMClassManager classManager = fAnalysisTypeClass.getClassManager();
        OMSimpleClass cls = classManager.getSimpleClass(clsFullName);
        if (cls != null) {
            specialCaseSet.add(cls);
            specialCaseSet.addAll(cls.getAllSubclasses());
        }        
    }

    /**
     * Only the property itself is added; a name that resolves to no function is skipped.
     */
    private void registerSpecialCaseProp(String propFullName, Set specialCaseSet) {
        OMFunctionManager functionManager = fAnalysisTypeClass.getOntology().getFunctionManager();
        OMFunction prop = functionManager.getFunction(propFullName);
        if (prop != null) {
            specialCaseSet.add(prop);
        }
    }

	private MDTreeNode adjustByRootObject(MDTreeNodeImpl originalRootNode) {
		fRootMDO    = originalRootNode.getMDO();
		fRootLevel  = getLevel(fRootMDO);
		
		// Without a config the required level is the root level 1, and no legal level lies below
		// 1, so no node would be moved up; the original tree is returned unchanged.
		if (fRootLevel == 1 && fAbstractionConfig == null) {
			return originalRootNode;
		}

		// Fresh for each root, because isDirectMappingOfNonAbstractedMdo reads membership in this
		// set as the parent being an aggregated node.
		fNewMDOs = new HashSet(128);
		// A null parent skips the direct-mapping check; the root can still be lifted when the
		// config asks for a level above its own.
		BaseMDObject newRootMDO = getAbstractedMdo(originalRootNode, null);
		// Identity comparison: only an object other than the original is recorded for context
		// filling.
		if (newRootMDO != fRootMDO) {
			fNewMDOs.add(newRootMDO);
		}
		fNewRootNode = new MDTreeNodeImpl(newRootMDO, null);
		
		fNewRootNode.setFullyDeveloped( originalRootNode.isFullyDeveloped());
		
		// The whole new tree is built first; pruning comes after, because a connector can only be
		// seen as dangling once all its children have been placed.
		abstractTree(originalRootNode, fNewRootNode);
		removeDanglingTrivialConnectors(fNewRootNode);
		removeDanglingTrivialConnectors(fNewRootNode);
		
		// Contexts of all substituted objects are filled in one batch within a read session once
		// the tree is complete.
		VRSessionsTL.runReadSession(new Runnable() {
			public void run() {
				MDAnalysisFacade.fillContext(fNewMDOs);
			}});
	
		return fNewRootNode;
	}

	/**
	 * For an already built tree: the given node becomes the root so it is never pruned, then one
	 * pruning pass runs.
	 */
	public void removeAllDanglingTrivialConnectors(MDTreeNode rootNode){
	    fNewRootNode = (MDTreeNodeImpl)rootNode;
	    removeDanglingTrivialConnectors(fNewRootNode);
	}

	private void removeDanglingTrivialConnectors(MDTreeNodeImpl node) {
		if (node.isLeaf()) {
		    // A non-root leaf that is a trivial connector is removed; if it was marked cut, the
		    // cut moves to its parent so the truncation stays visible.
		    if (node != fNewRootNode && isTrivialConnector( node.getMDO() ) ) {
		    	if (node.isCut()) {
		    		node.getParentNodeImpl().setCut(true);
		    	}
		    	node.removeFromParent();
		    } 
		    // else: not a trivial connector, so cannot be dangling.
		} else {
		    List children = node.getChildren();
		    for (int i = 0; i < children.size(); i++) {
		        MDTreeNodeImpl childNode = (MDTreeNodeImpl) children.get(i);
		        removeDanglingTrivialConnectors(childNode); // recursive
		    }
		    
		    // Removing children can turn this node into a leaf, so it is checked again; a chain of
		    // connectors collapses bottom-up this way.
		    if (node.isLeaf()) { // after recursion
		    	removeDanglingTrivialConnectors(node);
		    }
		    
		}
	}

	/**
	 * Legality is asserted only for classes that are not unwanted; unwanted classes return -1
	 * before that check.
	 */
	public int getLevel(BaseMDObject mdo) {
		int level = getLevel(mdo, true);
		return level;
	}

	private int getLevel(BaseMDObject mdo, boolean assertLegal) {

	    OMSimpleClass metaClass = mdo.getMetaClass();
	    if (fUnwantedClasses.contains(metaClass)) {
	        return -1;
	    }
		int level = fLevelAssigner.getLevel(metaClass);

		if (assertLegal) {
			assert isLegalLevel(level) : "Illegal level: \n\tFor class: " + metaClass;
		}

		return level;
	}

	private boolean isLegalLevel(int level) {
		return level >= 1;
	}

	/**
	 * Recursively maps each original child of origParent to a node under newParent, or merges it
	 * into an existing node.
	 */
	private void abstractTree(MDTreeNodeImpl origParent, MDTreeNodeImpl newParent) {
		List origChildren = origParent.getChildren();
		if (origChildren != null) {
			BaseMDObject parentMdo = newParent.getMDO();
			MDTreeNodeImpl newGrandpaNode = newParent.getParentNodeImpl();
			// Computed once per parent: only when the new parent is a trivial connector may a
			// child merge with the grandparent, so the connector is bypassed.
			boolean isTrivialConnector = isTrivialConnector(parentMdo);
			for (int i = 0; i < origChildren.size(); i++) {
				MDTreeNodeImpl origChild = (MDTreeNodeImpl) origChildren.get(i);
				
				BaseMDObject newMdo = getAbstractedMdo(origChild , parentMdo) ;
				if (newMdo != origChild.getMDO()) {
					fNewMDOs.add(newMdo);
				}

				MDTreeNodeImpl newChild;
				// A child abstracting to the parent's own object is collapsed into the parent, and
				// its subtree continues under that same node.
				if (canUnify(newParent, newMdo, origChild)) {
					newChild = newParent;
					if (TRACER.isDebugEnabled()) {
						TRACER.debug("Same as parent: " + newMdo);
					}
				} else if (newGrandpaNode != null && isTrivialConnector &&
					           canUnify(newGrandpaNode, newMdo, origChild)) {
				
				    newChild = newGrandpaNode;
				    if (TRACER.isDebugEnabled()) {
				        TRACER.debug("Same as grandparent, with a trivial parent: " + newMdo);
				    }
				} else { 
					// Earlier children of this original parent, or of other original parents
					// merged into newParent, may already have produced a node with this object.
					MDTreeNodeImpl newSibling = getNewChildFromMap(newParent, newMdo);
					if (newSibling != null && canUnify(newSibling, newMdo, origChild)) {
					    assert (newSibling.getParentNodeImpl() != null ) 
					           : "\nNew sibling: " + newSibling 
					           + "\n  child of: " + newSibling.getParentNode() 
					           +"\n  new parent: " + newParent;
					    
					    // Links from the original parent are added to the reused node only when
					    // the parents match, and never for trivial connectors, whose links stay as
					    // first created.
					    if (canUnify(newSibling.getParentNodeImpl() , newParent.getMDO(),origChild.getParentNodeImpl())) {
					        if ( ! isTrivialConnector(newSibling.getMDO() ) ) {
					        	newSibling.getLinksFromParent().addAll(origChild.getLinksFromParent());
					        }
						        					    
					    }
						newChild = newSibling;
						if (TRACER.isDebugEnabled()) {
							TRACER.debug("Same as sibling: " + newMdo);
						}
					} else {
					    if (TRACER.isDebugEnabled()) {
					        TRACER.debug("New child node: " + newMdo 
					                + " (from: " + origChild.getMDO().toStringAsClassAndRepresentation() + ", " 
					                + origChild.getMDO().getContextPath() + ")");
					    }
						// The lookup entry is written only after createNewChildNode, whose
						// assertion requires that no entry exists yet for this parent and object.
						newChild = createNewChildNode(origChild, newMdo, newParent);
						fNewParentAndChildMdo2NewChildNodeLookup.put(newParent, newMdo,
								newChild);
						logTreeToTrace("After adding new node:\n");
					}
				}
				// A node stays fully developed only while every original node folded into it is;
				// false is never reset to true here.
				updateFullyDeveloped(origChild, newChild);
				// Records, by equals, each original object that disappeared into the node.
				rememberCollapsedMDOs(origChild, newChild);

				// in() and out() bracket the recursion so trace output from the subtree is nested.
				TRACER.in();

				// Recursion continues from the original child but under the chosen new node, which
				// may be the parent, the grandparent or a reused sibling.
				abstractTree(origChild, newChild); // recursive

				TRACER.out();
			}

		}
	}

    private void rememberCollapsedMDOs(MDTreeNodeImpl origChild, MDTreeNodeImpl newChild) {
        if (!newChild.getMDO().equals(origChild.getMDO())) {
            newChild.addCollapsedMDO(origChild.getMDO());
        }
        
    }

    private MDTreeNodeImpl createNewChildNode(MDTreeNodeImpl origChildNode, BaseMDObject newChildMdo, MDTreeNodeImpl newParentNode) {
		MDTreeNodeImpl newChild;
		// The node starts with the original child's links from parent, is attached to the new
		// parent, then takes the original's fully-developed flag and contexts.
		newChild = new MDTreeNodeImpl(newChildMdo, origChildNode.getLinksFromParent());
		
		
		newParentNode.add(newChild);

		newChild.setFullyDeveloped( origChildNode.isFullyDeveloped());
		newChild.setContext(origChildNode.getContextsOrNullIfEmpty());
		
		preventReuseOfTrivialMapping(origChildNode, newChild, newParentNode);

		// Runs only with assertions enabled; the helper returns true so its own inner asserts
		// decide the outcome.
		assert assertValidChildNode(newChildMdo, newChild, newParentNode);
		return newChild;
	}

	private boolean assertValidChildNode(BaseMDObject newChildMdo, MDTreeNodeImpl newChild,
        MDTreeNodeImpl newParentNode) {
	    assert (newChild.getParentNode() != null ) : newChild;
        MDTreeNodeImpl existingNewChild = getNewChildFromMap(newParentNode, newChildMdo);
        assert ( existingNewChild == null
              ) : "\nExisting: " + existingNewChild 
                + "\n child of: " + existingNewChild.getParentNode() 
                + "\nNew: " + newChild
                + "\n child of: " + newChild.getParentNode();
        return true;
    }

    /** If the new child is a trivial connector that an original node was collapsed into,
	 *  its context gets a differentiator keyed by the new parent, so that the node
	 *  is kept apart from the same connector under other parents.
	 */
    private void preventReuseOfTrivialMapping(MDTreeNodeImpl origChild, MDTreeNodeImpl newChild, MDTreeNodeImpl newParent) {
        
        BaseMDObject newMdo = newChild.getMDO();
        // Uses equals, unlike the identity check in abstractTree; an original node that is itself
        // the connector gets no differentiator.
        if (! newMdo.equals( origChild.getMDO())
            && isTrivialConnector(newMdo) ) {
        
            BaseMDObject newParentMDO = newParent.getMDO();
            PathContext context = makeNodeDifferentiatorForTrivialConnector(newParentMDO, fDirection);
            newChild.addContext(context);
        }            
    }

    /**
     * The returned context holds one value, the parent's object, under MAPPING_SOURCE for
     * DOWNSTREAM and MAPPING_TARGET otherwise.
     */
    public PathContext makeNodeDifferentiatorForTrivialConnector(BaseMDObject parentNodeMDO, LineageDirection direction) {
        String key = getTrivialMappingDifferentiatorKey(direction);
        PathContext context = new PathContext().pushValue(key, parentNodeMDO, null);
        return context;
    }

    private String getTrivialMappingDifferentiatorKey(LineageDirection direction) {
	    return direction == LineageDirection.DOWNSTREAM ? MAPPING_SOURCE : MAPPING_TARGET;
	}

    private void removeIfDanglingTrivialConnector(MDTreeNodeImpl newGrandpaNode, MDTreeNodeImpl newParent,
            boolean trivialConnector) {
        if (    newGrandpaNode != null
             && trivialConnector
             && newParent.isLeaf()
               ) {
            if (TRACER.isDebugEnabled()) {
                TRACER.debug("Removing dangling connector: " + newParent);
            }
            if (newParent.getParentNode() != null) {
                fNewParentAndChildMdo2NewChildNodeLookup.remove(newParent.getParentNode(), newParent.getMDO());
            }
            newParent.removeFromParent();
            logTreeToTrace("After removing dangling connector:\n");
        }
    }

	public boolean isTrivialConnector(BaseMDObject mdo) {
	    // Tests the exact metaclass; subclasses match because the set was filled with them.
	    boolean isTrivialConnector = fTrivialConnectorClasses.contains(mdo.getMetaClass());
        return isTrivialConnector;
	}
	
	/** Does not take the lineage direction into account. */
	public BaseMDObject getContainerIfLevelOneOrElseSelf(BaseMDObject mdo) {
	    // Objects above level 1 are returned unchanged; at level 1 or below, the first target of
	    // the adapted context path is taken, or the object itself when there is no path.
	    if ( getLevel(mdo) > 1) {
	        return mdo;
	    }
	    
	    MDAnalysisPath contextPath = getAdaptedContextPath(mdo);
	    if (contextPath != null && contextPath.size() != 0) {
	        BaseMDObject containerMDO = (BaseMDObject) contextPath.getTarget(0);
	        return containerMDO;
	    } else {
	        return mdo;
	    }
	}

	private void logTreeToTrace(String prefix) {
		if (TRACER.isDebugEnabled()) {
			TRACER.debug(prefix + fNewRootNode.toSortedString());
		}
	}

	/**
	 * Will return an existing child, or null if this node has no such child
	 * recorded; for example if the node was just created.
	 */
	private MDTreeNodeImpl getNewChildFromMap(MDTreeNodeImpl newParent, BaseMDObject newMdo) {
		// Keyed by node instance, so the same object under different new parents gives different
		// entries.
		return (MDTreeNodeImpl) fNewParentAndChildMdo2NewChildNodeLookup.lookup(newParent, newMdo);
	}

	private boolean canUnify(MDTreeNodeImpl newNode1, BaseMDObject newMdo2, MDTreeNodeImpl origNode2) {
		// Only the two objects are compared, with equals; the original node plays no part.
		return newNode1.getMDO().equals(newMdo2);
	}

	private void updateFullyDeveloped(MDTreeNodeImpl origChild, MDTreeNodeImpl newChild) {
		if (!origChild.isFullyDeveloped()) {
			newChild.setFullyDeveloped(false);
		}
	}

	private BaseMDObject getAbstractedMdo(MDTreeNodeImpl origCurrentNode , BaseMDObject newParentMDO) {
		BaseMDObject origMDO = origCurrentNode.getMDO();
		// A non-null parent is needed for the direct-mapping check; a node passing it keeps its
		// own object at any level.
		if (newParentMDO != null 
		    && isDirectMappingOfNonAbstractedMdo(origCurrentNode, newParentMDO)){
		    
			// Direct mappings of non-abstracted objects are not abstracted at all
			return origMDO;
		}
		
		int origLevel = getLevel(origMDO);
		BaseMDObject newMdo = origMDO;

		int requiredAbstractionLevel = getRequiredAbstractionLevel(origMDO);
		if (origLevel < requiredAbstractionLevel) {
			MDAnalysisPath contextPath = getAdaptedContextPath(origMDO);
			if (contextPath != null) {
			    int newLevel = origLevel;
			    
			    // Example: original level 1, required level 3, path targets at levels 2 and 3: the
			    // first target becomes the candidate with level 2, the loop goes on, and the
			    // second target gives level 3 and ends it, so the second target is returned. The
			    // loop also ends when the path runs out or the candidate's class is
			    // non-abstractable.
			    for (int i=0; i < contextPath.size() && newLevel < requiredAbstractionLevel
			                  && ! fNonAbstractableClasses.contains(newMdo.getMetaClass())  
			                     ; i++ ) {
			    
				    BaseMDObject containerMDO = (BaseMDObject) contextPath.getTarget(i);
				    // Read without asserting legality; a container with an illegal level is not
				    // taken, but its level still feeds the loop condition, so the climb goes on
				    // past it.
				    newLevel = getLevel(containerMDO, false);
				    
				    // Trivial connectors are accepted at any level.
				    if (isLegalLevel(newLevel) || isTrivialConnector(containerMDO)) {
    				    newMdo = containerMDO;
				    }
			    }
			}
		}

		return newMdo;
	}

    private int getRequiredAbstractionLevel(BaseMDObject origMDO) {
        if (fAbstractionConfig != null) {
            int customLevel = fAbstractionConfig.getRequiredAbstractionLevel(origMDO.getMetaClass(), fRootMDO.getMetaClass(), fRootLevel );
            // A config value of -1 means no custom level for this class, and the root level
            // applies.
            if (customLevel != -1) {
                return customLevel;
            }
        }
        return fRootLevel;
    }

    /** May return null or empty list, if model is not installed or no container is found.
     */
    public MDAnalysisPath getAdaptedContextPath(BaseMDObject mdo) {
        MDAnalysisPath contextPath = mdo.getContextPath();
        // Without the BI model the object's own context path is returned unchanged, possibly
        // empty.
        if (!isModelLoaded(omBI.eNAME)) {
            return contextPath; // can return null!
        }

        // Report fields get a rewritten path that jumps straight to their report definition.
        if (mdo.getMetaClass().isSubclassOf(omBI.getReportField())) {
			contextPath = makeReportFieldStageContext(contextPath);
        }
        // An empty path is turned into null only on this branch.
        if (contextPath != null && contextPath.size() == 0) {
            contextPath = null;
        }
        return contextPath;
    }

    /** Path may be changed: replace first step by X_ReportDef.x_of_ReportDef and skip all steps up until after report definition 
     * 
     * @param contextPath
     * @return null if the given path is null, otherwise the changed path, or the given one if no report definition is found
     */
    private MDAnalysisPath makeReportFieldStageContext(MDAnalysisPath contextPath) {
        if (contextPath == null) {
            return contextPath; // can return null!
        }
        
        // Converted to a VR path so edges and their EObject targets can be inspected.
        VRObjectPath objPath = OM2VRConverterUtil.toVRObjectPath(contextPath);
        
        int idxOfFirstRetainedStep = getIndexOfStepFromReportDef(objPath);
        // With no report definition in the path, an assertion trips when enabled; otherwise the
        // unchanged path is used.
        if (idxOfFirstRetainedStep == -1 ) {
            assert false: objPath;
            return contextPath;
        }
        // Example: targets A, B, R, C, D with R the report definition give index 3 and a new size
        // of 5 - 3 + 1 = 3: first object to R via x_of_ReportDef, then the original edges to C and
        // D, so A and B are dropped.
        ObjectPathImpl newObjPath = makePathWithStepFromFieldToReport(idxOfFirstRetainedStep, objPath);
        addOrigPathRest(objPath, idxOfFirstRetainedStep, newObjPath);
        
        return OM2VRConverterUtil.toAnalysisPath(newObjPath);
    }

    private void addOrigPathRest(VRObjectPath objPath, int idxOfFirstRetainedStep, ObjectPathImpl newObjPathInOut) {
        int origSize = objPath.size();
        // Copies every edge from the given index to the end, keeping each original source, feature
        // and target.
        for (int i = idxOfFirstRetainedStep; i < origSize; i++) {
            newObjPathInOut.addEdge(objPath.getSource(i), objPath.getEdgeFeature(i), objPath.getTarget(i));
        }
    }

    private ObjectPathImpl makePathWithStepFromFieldToReport(int idxOfFirstRetainedStep, VRObjectPath objPath) {
        int origSize =objPath.size();
        // One leading edge plus the retained tail of the original path.
        int newSize = (origSize - idxOfFirstRetainedStep) + 1;
        
        ObjectPathImpl newObjPath = new ObjectPathImpl(newSize);
        // The target just before the first retained step is the report definition found earlier;
        // the index is at least 1, so this stays in range.
        EObject reportDef = (EObject) objPath.getTarget(idxOfFirstRetainedStep  - 1);
        
        newObjPath.addEdge(objPath.getFirst(), omBI.getReportField_x_of_ReportDef().getLogicalEReference(), reportDef);
        return newObjPath;
    }

    /**
     * @param objPath
     * @return the index of the step after the report definition, or -1 if there is none
     */
    private int getIndexOfStepFromReportDef(VRObjectPath objPath) {
        int size = objPath.size();
        for (int i = 0 ; i < size; i++) {
            EObject trg = (EObject) objPath.getTarget(i);
            // Matches the report definition class or any subtype, and the first match wins; if it
            // is the last target, the index equals the size and no tail is copied.
            if (omBI.getReportDef().getLogicalEClass().isSuperTypeOf(trg.eClass())) {
                return i +1 ; // start after reportDef
            }
        }
        return -1;
    }

    private boolean isDirectMappingOfNonAbstractedMdo(MDTreeNodeImpl origCurrent, BaseMDObject newParentMDO) {
		// True only if every link from the parent is a preservable mapping step, the new parent is
		// not a substituted object, and each original child would abstract to itself; an empty
		// link list passes the first test.
		Sequence linksFromParent = origCurrent.getLinksFromParent();
		for (int i = 0; i < linksFromParent.size(); i++) {
			PropertyPath pp = (PropertyPath) linksFromParent.get(i);
			// Only the first step of each property path is checked.
			if (! fDirectPreservableMappingSteps.contains( pp.getFirst() )) {
				return false;
			}
		}
		// Now all links from parent are mappings
		// But the parent MDO must not be an aggregated node
		if (fNewMDOs.contains(newParentMDO)) {
		    return false;
		}

		List children = origCurrent.getChildren();
		if ( ! CollectionUtil.isEmpty(children)) {
		    for (int i = 0; i < children.size(); i++) {
		        MDTreeNodeImpl origChildNode = (MDTreeNodeImpl) children.get(i);
		        BaseMDObject origChildMDO = origChildNode.getMDO();
		        // A null parent skips the direct-mapping check for the child, so this test does
		        // not recurse down the subtree; identity comparison.
		        if (origChildMDO != getAbstractedMdo(origChildNode,null)) {
		            return false;
		        }
            }
		}
		return true;
	}

}

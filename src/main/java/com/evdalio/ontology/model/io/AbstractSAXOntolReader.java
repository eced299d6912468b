/*
 * Reads an ontology from XML with SAX and fills an existing ontology with packages, classes,
 * inheritance pairs, properties, constraints, descriptors and images. createTagTrackerSubNetwork
 * links tag names to trackers, and the pass code decides which top-level sections get trackers.
 * Trackers pass intermediate values to each other through the shared fStack, which holds names,
 * IDs, classes, container classes and property paths, and through the current metadata object that
 * descriptors attach to. Datatype-valued descriptors are applied as soon as they are read;
 * concept- or path-valued ones are queued in fPendingMdoDescriptorRecs so they are applied after
 * their targets can exist. The network must be built before setOntology or read is called, because
 * setOntology hands the ontology to the GUI-definition reader created there.
 */
package com.evdalio.ontology.model.io;

import com.ibm.is.vr.client.impl.UniqueIdDeserializationException;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.beans.model.ConceptNotFoundException;
import com.evdalio.id.UniqueEClassifierID;
import com.evdalio.id.UniqueEFeatureID;
import com.evdalio.id.UniqueEPackageID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueOppositeEReferenceID;
import com.evdalio.id.UniqueResidentID;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.util.MDRUnexpectedCoreException;
import com.evdalio.metadata.gui.definitions.io.SAXAllMDGUIDefsReader;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.conversion.typer.OntologyTyper;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.filter.FullModelFilter;
import com.evdalio.ontology.metamodel.filter.ModelFilter;
import com.evdalio.ontology.metamodel.lineage.LineageEditUtil;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.AddInheritance;
import com.evdalio.ontology.model.AddNameSpace;
import com.evdalio.ontology.model.AddSimpleClass;
import com.evdalio.ontology.model.CCBag;
import com.evdalio.ontology.model.CCList;
import com.evdalio.ontology.model.CCSequence;
import com.evdalio.ontology.model.CCSet;
import com.evdalio.ontology.model.CompositionType;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.DecorationsInconsistentForModelException;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.model.constraints.AddConversionConstraint;
import com.evdalio.ontology.model.constraints.AddEnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.AddEquivalentConstraint;
import com.evdalio.ontology.model.constraints.AddLookupTableConstraint;
import com.evdalio.ontology.model.constraints.AddSubPropertyConstraint;
import com.evdalio.ontology.model.constraints.AddTypeRestrictionConstraint;
import com.evdalio.ontology.model.constraints.AddUniqueConstraint;
import com.evdalio.ontology.model.constraints.ConversionFormula;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.EquivalentConstraint;
import com.evdalio.ontology.model.constraints.LookupTable;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.constraints.PropertyValuesHolder;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.project.converter.BackwardsCompatibility;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.DecorationIconsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.persistence.hib.util.MDSUtils;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;
import com.evdalio.util.LoggingUtilities;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.UTestCase;
import com.evdalio.util.log.ULog;
import com.evdalio.xml.sax.SAXReadError;
import com.evdalio.xml.sax.SAXSubMapper;
import com.evdalio.xml.sax.TagTracker;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.xml.sax.Attributes;

/**
 * Fills in an ontology from xml.
 */

public abstract class AbstractSAXOntolReader extends SAXSubMapper
																implements OntoMLTags, OntologyReader {
	
	  public static final String IBM_COPYRIGHT =
	    "Licensed Materials – Property of Contoso " +
	    "© Copyright Contoso Ltd. 2006, 2008  All Rights Reserved.";
		
	private static final Logger LOGGER = ULog.getLogger(AbstractSAXOntolReader.class);
	/**
	 * The ontology being filled. setOntology casts its argument to OntologyImpl, so any other
	 * Ontology implementation fails at that point.
	 */
	private OntologyImpl fOntology;

	/** A stack of names, UniqueIDs, classes, container classes, properties and property paths read so far. */
	private Stack fStack = new Stack();

	/**
	 * Shared by every tracker that reads a property path. Users call reset before a path starts
	 * and getPropertyPath or getPropPathRec when it ends, so only one path can be in progress at a
	 * time.
	 */
	private PropertyPathMLReader fPropertyPathReader;
	/**
	 * The holder built when the last propertyHolder element ended. The enumeratedValue tracker
	 * takes its path and values from here at its own end.
	 */
	private PropertyValuesHolder fCurrentPropertyValuesHolder;
	/**
	 * Collects the text of each value element inside the current propertyHolder. A fresh list is
	 * made at the start of each holder.
	 */
	private List fCurrentValuesHolder;
	/**
	 * Table of a lookup constraint that is being newly created. It is null otherwise and is
	 * cleared when the lookupTable element ends, so holders under enumeratedValue build standalone
	 * holders instead of adding to a table.
	 */
	private LookupTable fTable;
	/**
	 * Constraint created for the current constraint element. The specific trackers set it, it is
	 * made the current MDO so descriptors attach to it, and the shared constraint tracker clears
	 * it at the element's end.
	 */
	private OMClassConstraint fCurrentConstraint;
	/**
	 * Concepts whose element carried deleted="true", each wrapped in a SessionSafeWrapper.
	 * deletedMarkedConcepts removes them when the ontology element ends.
	 */
	private List fDeletedConcepts = new ArrayList(10);
	private boolean fDeleteMarkedConcepts = true;
	/**
	 * Object that descriptor and image elements apply to. It is set when a package, class,
	 * property or constraint is read, and OMConceptTracker.onEnd resets it to null.
	 */
	private MDObject fCurrentMdo;
	/**
	 * Descriptor record under construction. Item elements append to it; it is null between
	 * descriptors and when a descriptor was skipped, so stray items are logged and dropped.
	 */
	private DescriptorRec fCurrentDescriptorRec;
	/**
	 * Non-primitive descriptor records waiting for their targets. read applies them for
	 * single-pass codes; otherwise callers reach them through getPendingMdoDescriptorRecs.
	 */
	private List fPendingMdoDescriptorRecs;
   /**
    * One tracker serves every classRef, subclass and superclass element. Its pushes feed fStack,
    * and its deprecated state makes inheritance pairs and properties be skipped.
    */
   private AbstractClassRefTracker fClassRefTracker;
   /**
    * True from the start to the end of a lookupTable element. It tells the propertyHolder tracker
    * to create or fetch the lookup constraint at its first holder.
    */
   private boolean fCreatingLUT;
   /**
    * Set when the lookup constraint already existed (merge mode only). Holders are then still
    * read, but none is added to the table.
    */
   private boolean fLUTExistedPreviously;
	/**
	 * Decides which package, class, property and constraint IDs are read. Concepts left out are
	 * recorded in it through addToIgnored.
	 */
	private ModelFilter fModelFilter = FullModelFilter.getInstance();
	private SAXAllMDGUIDefsReader fGuiDefReader;
	/**
	 * Set once the analyzable metamodel class has been read. From then on, each new direct
	 * subclass of it gets a word-split display name and becomes abstract.
	 */
	private boolean fAnalyzableCreated;
	/**
	 * IDs of inverses of properties skipped because their own ID was unreadable. An inverse read
	 * later with one of these IDs is skipped too, so this only works when the inverse comes after
	 * the property in the document.
	 */
	private List fInversesToDeprecate = new ArrayList();
	
	private final ReaderErrorRecord fErrorRecord;
	
	private final String fModelName;
	/**
	 * Names of the EPackages in use, filled by setAllUsedEPackages. Until that call the set is
	 * empty, so while the views model is read every view class counts as based on an unused
	 * package and is skipped.
	 */
	private Set fAllUsedEPackageNames = Collections.EMPTY_SET;
	/**
	 * In merge mode, classes, properties and lookup tables that already exist are tolerated and
	 * collected in fImportedOverlappingConcepts instead of raising an error.
	 */
	private boolean fMergeMode = false;
	/**
	 * Only consulted in merge mode. It makes an already existing resident class skip its whole
	 * element instead of being reused.
	 */
	private boolean fIgnoringLaterVersion = false;
	/**
	 * Created only by setMergeMode(true) and null otherwise. Every add to it sits on a merge-mode
	 * path.
	 */
	private List fImportedOverlappingConcepts;
	/**
	 * Set when the concept being read is filtered or skipped, so descriptors, inheritance and
	 * property creation for it are bypassed. It is reset at concept start and end.
	 */
	private boolean fIgnoreCurrentConcept = false;
	/**
	 * View classes to remove after a views read, each with the reason that gets logged. Insertion
	 * order makes reports follow the order in which views were found.
	 */
	private Map fDanglingView2ReasonMap = new LinkedHashMap(16);   

	/**
	 * The reader cannot be used until createTagTrackerNetwork or createTagTrackerSubNetwork has
	 * built the trackers and setOntology has supplied the target.
	 */
	protected AbstractSAXOntolReader(String modelName, ReaderErrorRecord errorRecord) {
		fModelName = modelName;
		fErrorRecord = errorRecord;
		fPendingMdoDescriptorRecs = new ArrayList(100);
	}
	
	/**
	 * Subclasses override this to read one section per pass. read applies queued descriptors
	 * itself only for a pass code that is not in SAXPassCode.MULTI_PASS_ORDER.
	 */
	protected SAXPassCode getPassCode() {
		return SAXPassCode.ALL;
	}
	
	// ======================== Ontology reader imp ========================
	
	public AbstractClassRefTracker getClassRefTracker() {
		return fClassRefTracker;
	}
	/** @see OntologyReader */
	public void setAllUsedEPackages(Collection allUsedEPackages) {
		// Replaces the used-package set rather than extending it. The elements must be EPackages,
		// and only their names are kept, for later comparison with view base-class packages.
		fAllUsedEPackageNames = new LinkedHashSet(89);
		// map EPackage to name
		CollectionUtil.mapElementsAdding(allUsedEPackages, fAllUsedEPackageNames, new ElementMapper() {
			public Object map(Object o) {
				return ((EPackage)o).getName(); 
			}
		});
	}
	
	public boolean isInUsedEPackages(String packageName) {
		return fAllUsedEPackageNames.contains(packageName);
	}

	public String getModelName() {
		return fModelName;
	}
	
	public ReaderErrorRecord getErrorRecord() {
		return fErrorRecord;
	}
	
	/**
	 * Turning merge mode on always starts a new, empty overlap list. Turning it off keeps the list
	 * from any earlier merge.
	 */
	public void setMergeMode(boolean mergeMode) {
		fMergeMode = mergeMode;
		if (mergeMode)
			fImportedOverlappingConcepts = new ArrayListWithHashSetSequence(10);
	}
	public void setIgnoringLaterVersion(boolean b) {
		fIgnoringLaterVersion = b;
	}
	public List getImportedOverlappingConcepts() {
		return fImportedOverlappingConcepts;
	}
	
	public OntologyImpl getOntology() {
		return fOntology;
	}

	public boolean isDeleteMarkedConcepts() {
		return fDeleteMarkedConcepts;
	}

	public void setModelFilter(ModelFilter modelFilter) {
		fModelFilter = modelFilter;
	}

	public void setDeleteMarkedConcepts(boolean deleteMarkedConcepts) {
		fDeleteMarkedConcepts = deleteMarkedConcepts;
	}



	/**
	 * Joins all recorded errors into one exception message. An empty record throws nothing.
	 */
	public void throwExceptionIfHasErrors() {
		ReaderErrorRecord errorRecord = getErrorRecord();
		if (!errorRecord.isEmpty())
			throw new MDRUnexpectedCoreException(errorRecord.toString(), null);
	}
	
	
	
	// =================================================================
	
	/** Handle error, adding error record info. */
	void handlePPReadingError(ConceptNotFoundException e, String activity) {
		// Copies the missing item's context, type, ID and name from the exception into the error
		// record, tagged with this model name and the given activity, so reading can go on past
		// the broken path.
		ReaderErrorItem errorItem = e.getReaderErrorItem();
		fErrorRecord.addError(fModelName, activity, 
				errorItem.getContext(), errorItem.getMissingItemType(),
				errorItem.getMissingItemID(), errorItem.getMissingItemName());
	}

	/**
	 * Debug logging is paused during the parse and restarted in finally, even if fromXML fails.
	 * Parse failures are rethrown wrapped in OntologyIOException. setOntology runs first, so the
	 * tracker network must already exist.
	 */
	public Ontology read(Ontology o, Reader reader) throws ExtendedException {
		LoggingUtilities.pauseDebugLogging();
      setOntology(o);
		try {
			fromXML(reader);
			
			// For a single-pass read, the queued concept- and path-valued descriptors are applied
			// here, once every concept in the document has been read. In multi-pass reads they
			// stay queued in fPendingMdoDescriptorRecs.
			if( ! CollectionUtil.contains(SAXPassCode.MULTI_PASS_ORDER, getPassCode()))
				applyDescriptorRecs(fPendingMdoDescriptorRecs);
		} catch (ExtendedException e) {
			throw new OntologyIOException(e.getLocalizedMessage(), e);
		} finally {
			LoggingUtilities.restartDebugLogging();
		}
		// Runs only for the views model, and after descriptors have been applied, because applying
		// a descriptor whose path fails on a view property adds that view to the dangling map.
		if (isReadingViews())
			removeDanglingViews();
		return fOntology;
	}

	/**
	 * Completes the dangling set, logs every entry and then removes them all. Views that
	 * descriptor failures already put in the map keep their reason unless one of the two rules
	 * below replaces it.
	 */
	private void removeDanglingViews() throws ExtendedException {
		// a dangling view is:
		// (1) a view that is a direct sub-class of the root class
		List directSubclasses = fOntology.getRootClass().getDirectSubclasses();
		for (int i = 0; i < directSubclasses.size(); i++) {
			OMSimpleClass cls = (OMSimpleClass) directSubclasses.get(i);
			if (cls.isViewClass())
				fDanglingView2ReasonMap.put(cls, "Defined on a class or view that is not in this product version.");
		}
		
		// (2) a sub-class of a dangling view
		Iterator iterator = new ArrayList(fDanglingView2ReasonMap.keySet()).iterator();
		while (iterator.hasNext()) {
			OMSimpleClass view = (OMSimpleClass) iterator.next();
			List subviews = view.getAllSubclasses();
			for (int i = 0; i < subviews.size(); i++) {
				OMSimpleClass subview = (OMSimpleClass) subviews.get(i);
				fDanglingView2ReasonMap.put(subview, "Defined on another lost view.");
			}
		}

		// report all lost views before removing any of them
		Iterator iterator1 = fDanglingView2ReasonMap.keySet().iterator();
		while (iterator1.hasNext()) {
			OMSimpleClass view = (OMSimpleClass) iterator1.next();
			reportDanglingViewRemoval(view);
		}
			
		Iterator iterator2 = fDanglingView2ReasonMap.keySet().iterator();
		while (iterator2.hasNext()) {
			OMSimpleClass view = (OMSimpleClass) iterator2.next();
			// Each view is removed by its own RemoveSimpleClass command, in the map's insertion
			// order.
			new RemoveSimpleClass(view).execute();
		}
	}

	
	private void reportDanglingViewRemoval(OMSimpleClass view) {
		boolean rootOfDangling = view.isDirectSubclassOf(fOntology.getRootClass());
		String reason = (String) fDanglingView2ReasonMap.get(view);
		// Cuts the base class name out of the view query: the shortest text after "from " that is
		// followed by a space. For example, "select x from logical_views.A where y" gives
		// "logical_views.A". A query without such a space is left whole.
		String baseClassName = view.getViewQL().
				replaceFirst(".*?from (.*?) .*", "$1");
		String omViewPkgPrefix = "metamodel" + ".";
		String vrViewPkg = "logical_views";
		String baseDisplayName;
		// Base classes in the logical_views package are looked up in the view's own presentation
		// under the "metamodel." prefix; all others are looked up in the root class presentation.
		// The display name is printed only for views that are not directly under the root.
		if (baseClassName.startsWith(vrViewPkg)) {
			baseDisplayName = view.getPresentation().getStringValue(
					omViewPkgPrefix + baseClassName);			
		}
		else
			baseDisplayName = fOntology.getRootClass().getPresentation().getStringValue(
						baseClassName);
		LOGGER.warn(
				"Lost view (published query)." +
				"\n\tReason: " + reason + 
				"\n\tName (id): " + view.getName() + " (" + view.getID().serialize() + ")" + 
				"\n\tDisplay Name: " + view.getDisplayName() + 
				"\n\tBased on: " + baseClassName + (rootOfDangling ? "" : " (" + baseDisplayName + ")") + 
				"");
	}
	

	/**
	 * True only when the target is a metamodel-level ontology and the model name equals the views
	 * model file name exactly. Class skipping and dangling-view removal depend on this.
	 */
	public boolean isReadingViews() {
		return fOntology.getMetaLevel() == Ontology.METAMODEL
				&& "metamodel.logical_views.oml".equals(getModelName());  
	}


	public Map getDanglingView2ReasonMap() {
		return fDanglingView2ReasonMap;
	}


	/**
	 * Applies records in list order. A failure stops the loop there and leaves later records
	 * unapplied.
	 */
	public static void applyDescriptorRecs(List descRecs)
			throws ExtendedException {
		for (int i = 0; i < descRecs.size(); i++) {
			DescriptorRec descriptorRec = (DescriptorRec) descRecs.get(i);
			descriptorRec.applyToMDO();
		}
	}
	
	
	public Object getMappedObject() {
		return fOntology;
	}
	
	/**
	 * Uses fGuiDefReader, so it throws NullPointerException if the tracker network has not been
	 * built yet.
	 */
	public void setOntology(Ontology ontology) {
		assert ontology != null;
      fOntology = (OntologyImpl) ontology;
      fGuiDefReader.setMetamodel(fOntology);
	}

	/**
	 * Also needs the network built, because fClassRefTracker is created there.
	 */
	public void setThrowExceptionOnMissingClass(boolean throwException) {
		fClassRefTracker.setThrowException(throwException);
	}

	/**
	 * Non-namespace concepts are removed first, skipping retired ones. Namespaces come last, in
	 * reverse reading order, so each package has lost its marked contents and its nested packages,
	 * which are read after their parent, before it is removed.
	 */
	public void deletedMarkedConcepts() throws ExtendedException {
		List deletedNamespaces = new ArrayList(10);
		
		Iterator iter = fDeletedConcepts.iterator();
		while(iter.hasNext()) {
		   SessionSafeWrapper conceptSSW = (SessionSafeWrapper)iter.next();
		   OMConcept concept = (OMConcept) conceptSSW.getHibUConcept();
			if (concept instanceof OMNameSpace) {
				deletedNamespaces.add(concept);
				continue;
			}
         
         if (!concept.isRetired())
            concept.removeByCommand();
		}
		for (int i = deletedNamespaces.size()-1; i >=0; i--) {
			OMNameSpace ns = (OMNameSpace) deletedNamespaces.get(i);
			ns.removeByCommand();
		}
	}
	
	/**
	 * Clears the stack and deletion list left from any earlier document and points the property
	 * path reader at the current ontology. Both setOntology and network building must already have
	 * happened.
	 */
	public void onNewDocument() {
		fStack.clear();
		fDeletedConcepts.clear();
		
		assert fOntology != null;
		assert fPropertyPathReader != null;
		fPropertyPathReader.setOntology(fOntology);
	}
	
	/**
	 * The returned root matches only the top-level tag that the subclass gives through
	 * getTagToTrack.
	 */
	public com.evdalio.xml.sax.TagTracker createTagTrackerNetwork() {
		TagTracker root = new TagTracker();
		createTagTrackerSubNetwork(root);
		return root;
	}

	public List getPendingMdoDescriptorRecs() {
		return fPendingMdoDescriptorRecs;
	}

	/**
	 * Besides linking tags to trackers, this creates fPropertyPathReader, fClassRefTracker and
	 * fGuiDefReader, so it must run before setOntology, onNewDocument and read. Sections not
	 * chosen for the current pass code get no tracker under the ontology element.
	 */
	public void createTagTrackerSubNetwork(TagTracker root) {
		SAXPassCode passCode = getPassCode();
		fPropertyPathReader = new PropertyPathMLReader(this);
	   TagTracker ontology = new OntologyTagTracker(); 
	   TagTracker namespaces = new TagTracker();
	   TagTracker namespace = new NameSpaceTagTracker();
	   TagTracker classes = new TagTracker();
	   TagTracker cls = new ClassTracker();
	   TagTracker functions = new TagTracker();
	   TagTracker function = new FunctionTracker();
	   // Anonymous so that it reads this reader's ontology, stack and filter when they are needed;
	   // a later setOntology or setModelFilter still reaches it.
	   fClassRefTracker = new AbstractClassRefTracker(this) {
			public Ontology getOntology() {
				return fOntology;
			}
			public Stack getStack() {
				return fStack;
			}
			protected ModelFilter getModelFilter() {
				return fModelFilter;
			}
		};
	   TagTracker inheritances = new TagTracker();
	   TagTracker inheritance = new InheritanceTracker();
	   TagTracker set = new SetTracker();
	   TagTracker bag = new BagTracker();
	   TagTracker list = new ListTracker();
	   TagTracker sequence = new SequenceTracker();
	   TagTracker domain = new TagTracker();
	   TagTracker codomain = new TagTracker();
	   TagTracker desc = new DescriptorTracker();
	   TagTracker descItem = new DescriptorItemTracker();
	   TagTracker imageRef = new ImageRefTracker();
	   
		assert getTagToTrack() != null;
		root.track( getTagToTrack(), ontology);
		// Packages and classes share a pass, because a class looks up its package by ID when it
		// starts.
		if (passCode == SAXPassCode.ALL ||
			passCode == SAXPassCode.PACKAGES_CLASSES) {
			ontology.track("packages", namespaces);
			ontology.track("classes", classes);
		}
		if (passCode == SAXPassCode.ALL ||
			passCode == SAXPassCode.INHERITANCE)
			ontology.track("inheritance", inheritances);
		if (passCode == SAXPassCode.ALL ||
			passCode == SAXPassCode.FUNCTIONS)
			ontology.track("functions", functions);
		// These child links are made whatever the pass code; they only take effect under the
		// sections tracked above.
		namespaces.track("package", namespace);
		namespace.track("descriptor", desc);
		classes.track("class", cls);
		cls.track("descriptor", desc);
		cls.track("image", imageRef);
		functions.track("function", function);
		function.track("co-domain", domain);
		function.track("domain", codomain);
		function.track("descriptor", desc);
		function.track("image", imageRef);
		inheritances.track("inheritancePair", inheritance);
		// Both children share the class reference tracker, so the subclass is pushed first and the
		// superclass second; InheritanceTracker pops them in reverse.
		inheritance.track("subclass", fClassRefTracker);
		inheritance.track("superclass", fClassRefTracker);
		// Container trackers and the function's domain and co-domain trackers all accept either a
		// class reference or a nested container, so containers can nest, for example a set of
		// lists of a class.
		TagTracker[] complexClassTrackers = new TagTracker[]{set, list,
			bag, sequence, domain, codomain};
		for (int i = 0; i < complexClassTrackers.length; i++) {
			complexClassTrackers[i].track("classRef", fClassRefTracker);
			complexClassTrackers[i].track("set", set);
			complexClassTrackers[i].track("list", list);
			complexClassTrackers[i].track("sequence", sequence);
			complexClassTrackers[i].track("bag", bag);
		}
		desc.track("item", descItem);
		// Descriptor and descriptor-item values can be property paths, so both get the property
		// path subnetwork.
		fPropertyPathReader.createTagTrackerSubNetwork(desc);
		fPropertyPathReader.createTagTrackerSubNetwork(descItem);
		// Created for every pass code because setOntology relies on it, even when GUI definitions
		// are not tracked.
		fGuiDefReader = new SAXAllMDGUIDefsReader(this);
		if (passCode == SAXPassCode.ALL ||
			passCode == SAXPassCode.CONSTRAINTS_AND_GUIDEFS) { 
			readConstraints(ontology, fClassRefTracker, codomain, desc);
			fGuiDefReader.createTagTrackerSubNetwork(ontology);
			
			// GUI-definition trackers that take descriptors share the one descriptor tracker, so
			// their descriptors also go to the current MDO.
			List<TagTracker> descriptorTracked = fGuiDefReader.getDescriptorTracked();
			for (TagTracker tagTracker : descriptorTracked) {
				tagTracker.track("descriptor", desc);
			}
			
		}
	}
	
	
	/** Return the tag to get tracked by ontology impl. */
	protected abstract String getTagToTrack(); 
	
	/**
	 * Missing bounds default to 0 and Integer.MAX_VALUE. For example, minCardinality="1" with no
	 * maxCardinality gives [1, MAX_VALUE]. A non-numeric bound throws NumberFormatException.
	 */
	private Interval readCardinality(Attributes attr) {
		String minCardinality = attr.getValue("minCardinality");
		String maxCardinality = attr.getValue("maxCardinality");
		int min = minCardinality != null ? Integer.parseInt(minCardinality) : 0;
		int max = maxCardinality != null ? parseMaxCardinality(maxCardinality) : Integer.MAX_VALUE;
		return new Interval(min, max);
	}
	
	
	/**
	 * The unbounded symbol maps to Integer.MAX_VALUE, the same value as an absent maxCardinality.
	 */
	private int parseMaxCardinality(String maxCardinality) {
		return maxCardinality.equals(ContainerClass.UNBOUND_MAX_CARDINALITY_SYMBOL) ?
				Integer.MAX_VALUE : Integer.parseInt(maxCardinality);
	}
	
	
	/**
	 * Each constraint element starts in the shared constraint tracker, which pushes the label and
	 * ID. The specific kind has its class pushed by the class reference, reads its property paths,
	 * pops class, ID and name at its end, and sets fCurrentConstraint. Descriptors and the shared
	 * tracker's end then act on that constraint.
	 */
	private void readConstraints(TagTracker root, TagTracker classRef,
	                             TagTracker containerClass, TagTracker desc) {
		TagTracker constraints = new TagTracker() {
			public void onStart(String namespaceURI, 
					            String localName, 
					            String qName, 
					            Attributes attr) throws ExtendedException {
				super.onStart(namespaceURI, localName, qName, attr);
			}


			public void onEnd(String namespaceURI, 
					          String localName, 
					          String qName, 
					          CharArrayWriter contents) throws ExtendedException {
				super.onEnd(namespaceURI, localName, qName, contents);
			}
			};
		// Shared by all constraint kinds. The uid is read before anything is pushed, so a
		// constraint skipped here leaves the stack unchanged.
		TagTracker constraintTracker = new OMConceptTracker() {
            public void onStart(String namespaceURI, 
            		            String localName, 
            		            String qName,
            		            Attributes attr) throws ExtendedException {
               String name = attr.getValue("label");
               UniqueID constraintID = null;
               // Failing to read the ID is fatal, except while the upgrade model is read. There
               // the constraint is only marked deprecated, so its reactivation and end handling
               // are skipped.
               try {constraintID = readId(attr);} 
               catch (Exception e) {
            	   if (EnvUtil.isUpgradeModel()) {
            		   LOGGER.info("Skipping constraint " + name + " since no longer in upgraded model");
            		   fDeprecated=true;
            		   return;
            	   }
            	   throw new MDRUnexpectedCoreException("Cannot read id of constraint " + name, e);
               }
               fStack.push(name);
               fStack.push(constraintID);
               // Not reached on the skip path, so fDeprecated stays true for that element. Here it
               // clears the flags left by any earlier constraint.
               super.onStart(namespaceURI, localName, qName, attr);
            }

			// After each child, the constraint built so far becomes the current MDO again, so
			// descriptor elements that follow the specific constraint attach to it.
			public void onReactivate() {
				if(shouldIgnore()) return;
				setCurrentMDO(fCurrentConstraint);
			}
			
            public void onEnd(String namespaceURI,
                              String localName, 
                              String qName, 
                              CharArrayWriter contents) throws ExtendedException {
				// The constraint is made current before super.onEnd so that one marked deleted is
				// queued for removal. fCurrentConstraint is then cleared, and the lookup-table
				// holder relies on finding it null when the next lookup starts.
				if(shouldIgnore()) return;
				setCurrentMDO(fCurrentConstraint);
				super.onEnd(namespaceURI, localName, qName, contents);
				fCurrentConstraint = null;
            }
         };
      // Collects, in order, every property path read inside a unique element. A path that cannot
      // be resolved is recorded as an error and left out, so the constraint is built from the
      // remaining paths.
      TagTracker unique = new TagTracker() {
         private List fUniqueConstraintProperties;
         
         public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
            super.onStart(namespaceURI, localName, qName, attr);
            fUniqueConstraintProperties = new ArrayList();
            // Reset before the first child so that a path left over from an earlier element is not
            // picked up.
            fPropertyPathReader.reset();
         }
         
         public void onReactivate() {
         	PropertyPath pathJustRead = null;
        	try
			{
				pathJustRead = fPropertyPathReader.getPropertyPath();
			}
        	catch (ConceptNotFoundException e)
			{
        		handlePPReadingError(e, "reading property path for unique constraint");
        		LOGGER.info("Cannot find property for unique constraint - skipping it");
				return;
			}
			if (pathJustRead == null)
				return;
            fUniqueConstraintProperties.add(pathJustRead);
            fPropertyPathReader.reset();
         }
         public void onEnd(String namespaceURI, 
                           String localName, 
                           String qName, 
                           java.io.CharArrayWriter contents) throws ExtendedException {
            // Pops in reverse of the pushes: the class from the class reference, then the ID and
            // name from the shared constraint tracker.
            OMSimpleClass cls = (OMSimpleClass) fStack.pop();
            UniqueID id = (UniqueID) fStack.pop();
            String name = (String) fStack.pop();

            
            if (cls == null) {
            	addParseError("Constraint class not found");
            	return;
            }
            // IGNORED_INSTANCE stands for a class that the filter dropped, so the constraint is
            // dropped without reporting an error.
            if (cls == OMSimpleClass.IGNORED_INSTANCE) return;
            
            if (!isAcceptedClassConcept(cls, id, fUniqueConstraintProperties)) 
            	return;
            
            // The ID from the file is passed through getUniqueID together with the Unique
            // metamodel class and the label before use. Every constraint kind does the same with
            // its own metamodel class.
            id = fOntology.getUniqueID(id.toString(),
            		"metamodel.information_model.Unique", name);
            
            // The result becomes fCurrentConstraint, so descriptors that follow and the shared
            // tracker's end apply to it.
            fCurrentConstraint = (OMClassConstraint)
            			new AddUniqueConstraint(name, cls, 
            		 		                fUniqueConstraintProperties,
            		 		                id).execute();
         }
      };
      
      // Handles propertyHolder under both lookupTable and enumeratedValue. Only inside a lookup
      // table does the first holder pop class, ID and name and create or fetch the lookup
      // constraint; later holders find fCurrentConstraint already set and skip that step.
      TagTracker propertyHolderTracker = new TagTracker() {
          public void onStart(String namespaceURI, String localName, String qName, Attributes attr) throws ExtendedException {
          	if ( fCreatingLUT && fCurrentConstraint == null ) {
          		OMSimpleClass cls = (OMSimpleClass) fStack.pop();  
          		UniqueID id = (UniqueID) fStack.pop();
          		String name = (String) fStack.pop();
          		
                // The empty path list means only the class and the filter decide. A rejected class
                // creates no constraint.
                if ( !isAcceptedClassConcept(cls, id, Collections.EMPTY_LIST) ) {
                	assert(false);
                }
                else {
            	id = fOntology.
               		   getUniqueID(id.toString(),
  				           "metamodel.information_model.LookupTable",
  				           name);
                
                LookupTableConstraint lut = (LookupTableConstraint)
                         fOntology.getByID(id);
                
                // A new table and constraint are created only when no lookup constraint has this
                // ID. An existing one is accepted only in merge mode, and then its holders are not
                // added again.
                if (lut == null) { 
            	    fTable = new LookupTable("lookuptable");
            	    fCurrentConstraint = (OMClassConstraint)
            	        new AddLookupTableConstraint(name, cls, 
            	        		         fTable, 
            	        		         id).execute();
            	}
                else {
                    if( ! fMergeMode ) throw new MDRUnexpectedCoreException(
                    			"Lookup exists already: " + lut, null);
                    fLUTExistedPreviously = true;
                	fCurrentConstraint = lut;
                }
                }
            }
            // A fresh list for each holder, filled by the value tracker with this holder's values
            // in document order.
            fCurrentValuesHolder = new ArrayList();
         }
         
          public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) {
             PropertyPath p = null;
             try
			{
				p = fPropertyPathReader.getPropertyPath();
				// Holders whose path is ignored or missing, and holders of a lookup table that
				// already existed, are dropped. With no table, as under enumeratedValue, the
				// holder is kept only in fCurrentPropertyValuesHolder; inside a new lookup it is
				// also added to the table.
				if(p != PropertyPath.IGNORED_INSTANCE && p != null &&
						! fLUTExistedPreviously) {
	            	 if(fTable == null) {
	            		 assert fOntology != null;
	            		 fCurrentPropertyValuesHolder = new PropertyValuesHolder(fOntology.getMetamodel(), p, 
	      	                               fCurrentValuesHolder);
	            	 }
	            	 else {
						fCurrentPropertyValuesHolder = new PropertyValuesHolder(
								(LookupTableConstraint) fCurrentConstraint,
								p, fCurrentValuesHolder);
	            		 fTable.addPropertyAndValues(fCurrentPropertyValuesHolder);
	            	 }
	             }
			}catch ( ConceptNotFoundException e )
			{
				handlePPReadingError(e, "reading property path for lookup table constraint");
			}
            // Reset even after an error, so the next holder reads a fresh path.
            fPropertyPathReader.reset();
          }
      };
      
      // Appends each value element's text in order. It assumes a holder has started, since the
      // list is created there.
      TagTracker valueTracker = new TagTracker() {
         public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) {
            fCurrentValuesHolder.add(contents.toString());
         }
      };
      
      // Stack order here is name, ID, class and then the target container pushed by the co-domain
      // child, so four pops undo them in reverse.
      TagTracker typeRestriction = new TagTracker() {
         public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) throws ExtendedException {
            ContainerClass target = (ContainerClass) fStack.pop();
            OMSimpleClass cls = (OMSimpleClass) fStack.pop();
            UniqueID id = (UniqueID)fStack.pop();
            String name =(String) fStack.pop();
            
   			PropertyPath pathJustRead = null;
			try {
				// Everything has already been popped, so returning on a path error still leaves
				// the stack balanced for the next constraint.
				pathJustRead = fPropertyPathReader.getPropertyPath();
			} catch (ConceptNotFoundException e) {
				handlePPReadingError(e, "reading property path for type restriction constraint");
				LOGGER.info("Could not read property path in typeRestriction = skipping it");
				return;
			}
           fPropertyPathReader.reset();
            
            if (target == null ||
            	cls == null) {
            	addParseError("Could not find class for type restriction");
            	return;
            }
            
            if (!isAcceptedClassConcept(cls, id, Collections.singletonList(pathJustRead))) 
            	return;
            
            id = fOntology.getUniqueID(id.toString(),
            		"metamodel.information_model.BusinessRule", name);
            
            TypeRestrictionConstraint constraint = new TypeRestrictionConstraint(
            		fOntology.getConstraintManager(), cls, pathJustRead, target, id);
            fCurrentConstraint = (OMClassConstraint) new AddTypeRestrictionConstraint(constraint).execute();
            // With assertions on, checks that the path ends at the simple class that the target
            // container nests.
            assert AssertionUtil.assertSame(
            		"PP=" + pathJustRead, 
            		target.getBottomNestedSimpleClass(), 
            		pathJustRead.getSimpleTargetOf());
            // Unlike the other kinds, this one also sets the current MDO itself.
            setCurrentMDO(fCurrentConstraint);
         }
      };
      
      // Takes the path and values from the last propertyHolder read inside this element, so it
      // relies on that holder having ended first.
      TagTracker enumValue = new TagTracker() {
         public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) throws ExtendedException {
        	OMSimpleClass cls = (OMSimpleClass) fStack.pop();
            UniqueID id = (UniqueID)fStack.pop();
            String name =(String) fStack.pop();
            if(!isAcceptedClassConcept(cls, id, Collections.EMPTY_LIST)) return;
            PropertyValuesHolder holder = fCurrentPropertyValuesHolder;
            PropertyPath path = holder.getPropertyPath();
            if(path == PropertyPath.IGNORED_INSTANCE) return;
            
            if (cls == null) { 
            	addParseError("Could not find class for enum constraint");
            	return;
            }
            // The values are copied, so later changes to the holder's list do not reach the
            // constraint.
            List values = new ArrayList(holder.getPropertyValues());
            id = fOntology.getUniqueID(id.toString(),
                      "metamodel.information_model.EnumeratedValues", name);
            fCurrentConstraint = (OMClassConstraint) new AddEnumeratedValueConstraint(name, cls, path, values, id).execute();
         }
      };
      // Collects argument paths into a Vector on top of fStack. The first argument pushes a new
      // Vector, and later ones find it by peek and add to it. An argument that cannot be resolved
      // is recorded and left out.
      TagTracker argument = new com.evdalio.xml.sax.TagTracker() {
          public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) {
            PropertyPath arg = null;
            try
			{
				arg = fPropertyPathReader.getPropertyPath();
			} catch ( ConceptNotFoundException e )
			{
				handlePPReadingError(e, "reading argument property path");
				LOGGER.info("Skipping argument of br, since it is null");
				return;
			}
            Object o = fStack.peek();
            List v;
            if(o instanceof Vector) {
               v = (Vector)o;
            }
            else {
               v = new Vector();
               fStack.push(v);
            }
            v.add(arg);
            fPropertyPathReader.reset();
         }};
      // The start only sets flags; the constraint itself is created by the first propertyHolder,
      // when class, ID and name are on the stack.
      TagTracker lookupTracker = new TagTracker() {
         public void onStart(String namespaceURI, String localName, String qName, Attributes attr) {
        	 fLUTExistedPreviously = false;
        	 fCreatingLUT = true;
            }
         
         public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) {
            fTable = null;
           fCreatingLUT = false;
           fLUTExistedPreviously = false;
           // Even with assertions off, a current constraint that is not a lookup is fatal here,
           // for example when no holder created one.
           assert AssertionUtil.assertNonNullInstanceOf(
        		   LookupTableConstraint.class,
        		   fCurrentConstraint);
           if( ! (fCurrentConstraint instanceof LookupTableConstraint) )
        	   throw new MDRUnexpectedCoreException("Current constraint is not LUT: " + 
        			   fCurrentConstraint, null);
           // The finished lookup is cached in the constraint manager only after all its holders
           // have been added.
           fOntology.getConstraintManager().addToCache(fCurrentConstraint);
           setCurrentMDO(fCurrentConstraint);
           
         }};
       // A private marker is pushed at the start. At the end everything above it is popped,
       // reversed back into document order and folded onto the pool's empty path. For example,
       // components f and g, pushed in that order, pop as g then f and rebuild as f.g.
       TagTracker propertyPath = new com.evdalio.xml.sax.TagTracker() {
           private final Object MARKER = new Object();
           public void onStart(String namespaceURI, String localName, String qName, Attributes attr) {
              fStack.push(MARKER);
           }
           public void onEnd(String namespaceURI, String localName, String qName, java.io.CharArrayWriter contents) {
              List l = new ArrayList();
              Object o = fStack.pop();
              while(o != MARKER) {
                 l.add(o);
                 o = fStack.pop();
              }
              PropertyPath p = fOntology.getPropertyPathPool().getEmptyPropertyPath();
              for (int i = l.size()-1; i>= 0; i--) {
                 p = p.pathByAdding((OMFunction) l.get(i));
              }
              fStack.push(p);
              
           }
       };
       // Pops the class pushed by the domain's class reference and pushes in its place that
       // class's direct property with this label. A missing class or property stops the read with
       // an exception.
       TagTracker component = new com.evdalio.xml.sax.TagTracker() {
          private String name;
            public void onStart(String namespaceURI, String localName, String qName, Attributes attr) {
             name = attr.getValue("label");
          }
          public void onEnd(String namespaceURI, 
                            String localName, 
                            String qName, 
                            java.io.CharArrayWriter contents) throws ExtendedException {
               OMSimpleClass cls = (OMSimpleClass) fStack.pop();
               if (cls == null)
                  throw new IllegalClassReferenceException(null,null);
               OMFunction f = cls.getDirectProperty(name);
               if (f == null)
                  throw new IllegalPropertyReferenceException(cls.getFullName(), name);
               fStack.push(f);
            }
       };
      // Expects exactly two paths, left then right. One unresolvable path marks the whole
      // constraint deprecated, and then no constraint is built.
      TagTracker equivalent = new com.evdalio.xml.sax.TagTracker() {
          private List fEqPropPaths = new ArrayList(2);
          private boolean fDeprecated = false;
          public void onStart(String namespaceURI, 
                              String localName, 
                              String qName, 
                              Attributes attr) throws ExtendedException {
             super.onStart(namespaceURI, localName, qName, attr);
             fDeprecated = false;
             fEqPropPaths.clear();
             fPropertyPathReader.reset();
          }
          
          public void onReactivate() {
             PropertyPath propertyPath = null;
			try {
				propertyPath = fPropertyPathReader.getPropertyPath();
			} catch (ConceptNotFoundException e)
			{
				handlePPReadingError(e, "reading property path for equivalent constraint");
				LOGGER.info("Skipping equiv constraint since pp is deprecated");
				fDeprecated = true;
				return;
			}
             if(propertyPath != null)
                fEqPropPaths.add(propertyPath);
             fPropertyPathReader.reset();
          }
          
          public void onEnd(String namespaceURI, 
                            String localName, 
                            String qName, 
                            CharArrayWriter contents) throws ExtendedException {
             
             assert fDeprecated || (! fDeprecated && fEqPropPaths.size() == 2) : 
            	    "Not exactly 2 properties for Equiv-BR: " + fEqPropPaths;
             if (fDeprecated)
            	 return;
             OMSimpleClass cls = (OMSimpleClass) fStack.pop();
             if (cls == null)
                throw new IllegalClassReferenceException(null,null);
             UniqueID id = (UniqueID) fStack.pop();
             String name = (String) fStack.pop();
             
             if(! isAcceptedClassConcept(cls, id, fEqPropPaths)) return;
             
             id = fOntology.getUniqueID(id.toString(),
                 		"metamodel.information_model.BusinessRule", name);
             
             fCurrentConstraint = (OMClassConstraint) new AddEquivalentConstraint(name, cls, 
            		                (PropertyPath) fEqPropPaths.get(0), // left
            		                (PropertyPath) fEqPropPaths.get(1), // right
            		                id).execute();
             // The new equivalence is handed to BackwardsCompatibility to check for inverse
             // equivalence constraints.
             BackwardsCompatibility.getInstance().checkForInverseEquivalenceConstraints( 
                 	(EquivalentConstraint)fCurrentConstraint);
          }
       };


      // Reads the sub path first and the super path second. Like the equivalence tracker, one
      // unresolvable path drops the whole rule.
      TagTracker subproperty = new TagTracker() {
          private List fSubSuperPropPaths = new ArrayList(2);
          private boolean fDeprecated = false;
          public void onStart(String namespaceURI, 
                              String localName, 
                              String qName, 
                              Attributes attr) throws ExtendedException {
             super.onStart(namespaceURI, localName, qName, attr);
             fDeprecated = false;
             fSubSuperPropPaths.clear();
             
             fPropertyPathReader.reset();
          }
          
          public void onReactivate() {
             PropertyPath propertyPath = null;
			try {
				propertyPath = fPropertyPathReader.getPropertyPath();
			} catch (ConceptNotFoundException e) {
				// The error names which side failed by how many paths are already held: none means
				// the sub path.
				handlePPReadingError(e, 
					"reading " + (fSubSuperPropPaths.isEmpty() ? "sub" : "super") + 
					"-property path for subproperty (aka inclusion) constraint" );
				LOGGER.info("Skipping subproperty since pp is deprecated, \n\t" + 
						e.getReaderErrorItem());
				fDeprecated = true;
				return;
			}
             if(propertyPath != null)
                fSubSuperPropPaths.add(propertyPath);
             fPropertyPathReader.reset();
          }
          
          public void onEnd(String namespaceURI, 
                            String localName, 
                            String qName, 
                            CharArrayWriter contents) throws ExtendedException {
             assert fDeprecated || (! fDeprecated && fSubSuperPropPaths.size() == 2) : 
        		 "Not exactly 2 properties for Subproperty-BR: " + fSubSuperPropPaths;

             if (fDeprecated) return;
             
             OMSimpleClass cls = (OMSimpleClass) fStack.pop();
             UniqueID id = (UniqueID) fStack.pop();
             fStack.pop();  // name
             if(! isAcceptedClassConcept(
            		 cls, id, fSubSuperPropPaths)) {
            	return;
             }
             PropertyPath subProp = (PropertyPath) fSubSuperPropPaths.get(0);
             PropertyPath superProp = (PropertyPath) fSubSuperPropPaths.get(1);

             // An inclusion of p.p in p is replaced by a transitivity flag on p.
             if (superProp.size() == 1) {
            	 // For example, super path p and sub path p.p, both steps being the same function,
            	 // make p transitive and no constraint is created. Sub paths p.q or q.p do not
            	 // match and become ordinary rules.
            	 OMFunction superFunc = superProp.getDirectProperty(0);
            	 if (subProp.size()==2 && 
            			 subProp.getDirectProperty(0) == superFunc &&
            			 subProp.getDirectProperty(1) == superFunc) {
            		 LOGGER.info("Replacing transitive inclusion rule by a transitivity flag on the super prop." + 
            				"\n\tsuper prop: " + superProp + 
            				"\n\tsub prop: " + subProp);
            		 
            		// check whether the inclusion is defined on the super function's source
            		if (superFunc.getSourceClass() != superProp.getSourceClass()) {
						String msg = "The inclusion rule was defined at a subclass of the function source!" + 
								"\nStill replacing by a transitivity flag!" + 
								"\n\tsuper function: " + superFunc + 
								"\n\tsuper prop: " + superProp + 
								"\n\tsub prop: " + subProp;
						LOGGER.warn(msg);
						assert false : msg;
					}            		 
					 
					// Returns without setting fCurrentConstraint, so the shared constraint end has
					// no constraint to mark or clear.
					superFunc.setTransitiveByMDFlag();
            		 return;
            	 }
             } 
             
             fCurrentConstraint = 
             		AddSubPropertyConstraint.constructAndAdd(subProp, superProp, id);
          }
       };

      // Formula tracker bound to this reader's ontology and stack. It supplies the class and
      // formula at the conversion's end and receives the expected type once the left-hand path is
      // known.
      AbstractConversionFormulaTracker conversionFormulaTracker = 
    	  new AbstractConversionFormulaTracker(fPropertyPathReader) {
					public Ontology getOntology() {
						return fOntology;
					}
					
					public Stack getStack() {
						return fStack;
					}
      };

      // Reads exactly one left-hand path. Unless the path is ignored, its type from OntologyTyper
      // is passed to the formula tracker as the expected type.
      TagTracker conversionConstraintTagTracker = new TagTracker() {
          private PropertyPath fPropertyPath;
		public void onStart(String namespaceURI, 
                 String localName, 
                 String qName, 
                 Attributes attr) throws ExtendedException {
	          	super.onStart(namespaceURI, localName, qName, attr);
	          	fPropertyPath = null;
	          	fPropertyPathReader.reset();
	     }
      	public void onReactivate() throws ExtendedException {
      		super.onReactivate();
      		PropertyPath propertyPath = fPropertyPathReader.getPropertyPath();
      		if (propertyPath != null) {
      			assert fPropertyPath == null : 
      				"Expecting only one LHS PP per conversion." +
      				"\nAlready read: " + fPropertyPath +
      				"\nNow, got also: " + propertyPath;
				fPropertyPath = propertyPath;
				// The ignored path is still stored, so isAcceptedClassConcept rejects the
				// conversion at the end.
				if (fPropertyPath != PropertyPath.IGNORED_INSTANCE)
					conversionFormulaTracker.setExpectedType(
						OntologyTyper.getType(fPropertyPath)); 
			}
            fPropertyPathReader.reset();
     	}
		public void onEnd(String namespaceURI, 
		          String localName, 
		          String qName, 
		          CharArrayWriter contents) 
		throws ExtendedException {
			super.onEnd(namespaceURI, localName, qName, contents);
			
			// Only the ID and name are popped here; the class is taken from the formula tracker
			// instead of the stack.
			UniqueID id = (UniqueID) fStack.pop();
			String name = (String) fStack.pop();
			OMSimpleClass cls = conversionFormulaTracker.getCls();
			ConversionFormula formula = conversionFormulaTracker.getFormula(); 
			
			if (formula == ConversionFormula.IGNORED_INSTANCE ||
					!isAcceptedClassConcept(cls, id, Collections.singletonList(fPropertyPath)))
				return;
			
             id = fOntology.getUniqueID(id.toString(),
            		 "metamodel.information_model.Conversion", name);
             
			fCurrentConstraint = (OMClassConstraint) new AddConversionConstraint(name, cls, fPropertyPath, formula, id).execute();
			// Gives the formula a back-link to the converter that owns it.
			formula.setOwningConverter((Converter) fCurrentConstraint);
		}
      };
      
      // Constraints are tracked directly under the ontology element passed in as root.
      root.track("constraints", constraints);
      constraints.track("constraint", constraintTracker);
      // One class tracker serves every constraint kind and hands classRef to the shared class
      // reference tracker.
      TagTracker constraintClass = new TagTracker();
      setUpClassPropertyConstraint(constraintTracker, "unique", unique,
                                   constraintClass, fPropertyPathReader, desc);
      setUpClassPropertyConstraint(constraintTracker, "enumeratedValue", enumValue, constraintClass, fPropertyPathReader, desc);
      // propertyHolder is tracked under both enumeratedValue and lookupTable; the one tracker
      // tells the two apart through fCreatingLUT.
      enumValue.track("propertyHolder", propertyHolderTracker);
      setUpClassPropertyConstraint(constraintTracker, "typeRestriction", typeRestriction, 
                                   constraintClass, fPropertyPathReader, desc);
       typeRestriction.track("co-domain", containerClass);
       setUpClassPropertyConstraint(constraintTracker, "equivalent",
    		   equivalent, constraintClass,
    		   fPropertyPathReader, desc);
       setUpClassPropertyConstraint(constraintTracker,
    		                        "subproperty", subproperty,
    		                        constraintClass, fPropertyPathReader, desc);
       // Lookup tables get no path subnetwork on their own element, since their paths are read
       // inside propertyHolder.
       setUpClassConstraint(constraintTracker, "lookupTable", lookupTracker, constraintClass, desc);
       lookupTracker.track("propertyHolder", propertyHolderTracker);
       setUpClassPropertyConstraint(constraintTracker, "conversion", 
       								conversionConstraintTagTracker, constraintClass, 
       								fPropertyPathReader, desc);
       conversionConstraintTagTracker.track("formula", conversionFormulaTracker);
       
      propertyHolderTracker.track("value", valueTracker);
      // This subnetwork feeds the path that propertyHolder reads at its end.
      fPropertyPathReader.createTagTrackerSubNetwork(propertyHolderTracker);
      fPropertyPathReader.createTagTrackerSubNetwork(argument);
      constraintClass.track("classRef", classRef);

      
      // A component's domain resolves its class through the shared class reference tracker, and
      // component pops that class at its end.
      propertyPath.track("component", component);
      TagTracker componentDomain = new TagTracker();
      component.track("domain", componentDomain);
      componentDomain.track("classRef", classRef);
	}
	
   /**
    * Accepts only a real, unfiltered class whose composition with the concept ID the filter
    * accepts, and only when no path in the list is the ignored instance. With an empty list, only
    * the class and the filter decide.
    */
   private boolean isAcceptedClassConcept(OMSimpleClass parentClass,
										  UniqueID conceptID,
		                                  List ppList) {
      return parentClass != null &&
      		 parentClass != OMSimpleClass.IGNORED_INSTANCE &&
      		 fModelFilter.acceptsComposition(parentClass.getID(), conceptID) &&
      		 ! ppList.contains(PropertyPath.IGNORED_INSTANCE);
   }

	   /**
	    * Same as setUpClassConstraint, plus the property path subnetwork under the constraint
	    * element.
	    */
	   private void setUpClassPropertyConstraint(TagTracker containingTracker,
	                                             String tagName,
	                                             TagTracker constraintTracker,
	                                             TagTracker classTracker,
	                                             PropertyPathMLReader propertyPathReader, 
	                                             TagTracker descTracker) {
	      setUpClassConstraint(containingTracker,
	    		                tagName, constraintTracker,
	                            classTracker, descTracker);
	      propertyPathReader.createTagTrackerSubNetwork(constraintTracker);
	   }

	   /**
	    * Descriptors are tracked on the containing constraint element, not on the specific kind.
	    * The same class and descriptor trackers are registered again for each kind.
	    */
	   private void setUpClassConstraint(TagTracker containingTracker,
			                             String tagName,
			                             TagTracker constraintTracker,
			                             TagTracker classTracker,
			                             TagTracker descTracker) {
	      containingTracker.track(tagName, constraintTracker);
	      constraintTracker.track("class", classTracker);
	      containingTracker.track("descriptor", descTracker);
	   }

	/**
	 * A missing uid attribute gives null instead of an exception; a malformed one throws
	 * UniqueIdDeserializationException.
	 */
	public static UniqueID readId(Attributes attr)
			throws UniqueIdDeserializationException {
		String idStr = attr.getValue("uid");
		return idStr != null ? UniqueID.deserialize(idStr) : null;
	}

	/** Returns the package of the concept, or the ignored instance if the package is filtered out. */
	private OMNameSpace getPackageForConcept(Attributes attr, String name) {
		// packageId is required. With assertions on, a missing attribute or a package not yet read
		// fails here, so packages must come before their contents in the file.
		String packageIDStr = attr.getValue("packageId");
		assert packageIDStr != null;
		UniqueID packageID = UniqueID.deserialize(packageIDStr);
		if (!fModelFilter.accepts(packageID))
			return OMNameSpace.IGNORED_INSTANCE;
		OMNameSpace ns = (OMNameSpace) fOntology.getNameSpaceManager().getByID(packageID);
		assert ns != null : "Read concept " + name + " with ID " + attr.getValue("uid") +
				" before its containing package, whose ID is " + packageID.toString() + ", returns null.";
		return ns;
	}

	/**
	 * Wraps the message in a SAXReadError that supplies only the detailed message, and adds it to
	 * the base mapper's errors.
	 */
	void addParseError(final String msg) {
		addError(new SAXReadError() {
			public String getDetailedMessage() {
				return msg;
			}
		});
	}

	public MDObject getCurrentMDO() {
		return fCurrentMdo;
	}

	public void setCurrentMDO(MDObject currentMdo) {
		fCurrentMdo = currentMdo;
	}

	/**
	 * Reads any attribute as an ID; an absent attribute gives null.
	 */
	public static final UniqueID getUniqueID(Attributes attr, String tagName) {
		String attrValue = attr.getValue(tagName);
		return attrValue == null ? null : UniqueID.deserialize(attrValue);
	}
	
	// ================== Tag Tracker Implementations =========================
	
	private class OntologyTagTracker extends TagTracker {
		/**
		 * Name validity checks stay off, and incremental construction and special SAX handling
		 * stay on, for the whole document.
		 */
		public void onStart(String namespaceURI, String localName, String qName,
				Attributes attr) throws ExtendedException {
			super.onStart(namespaceURI, localName, qName, attr);
			PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(true);
			fOntology.setCheckingNameValidity(false);
			fOntology.setIncrementalConstructionMode(true);
		}

		/**
		 * Name checking is restored before marked concepts are deleted, while incremental
		 * construction and special SAX mode stay on until the deletion is done.
		 */
		public void onEnd(String namespaceURI, String localName, String qName,
				java.io.CharArrayWriter contents) throws ExtendedException {
			super.onEnd(namespaceURI, localName, qName, contents);
			fOntology.setCheckingNameValidity(true);
			if (isDeleteMarkedConcepts())
				deletedMarkedConcepts();
			fOntology.setIncrementalConstructionMode(false);
			PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(false);
		}
	}

	private class NameSpaceTagTracker extends OMConceptTracker {
		
		private NameSpaceTagTracker() {
			super();
		}

		/**
		 * Filtered packages return before super.onStart, so the concept flags are not reset for
		 * them. A package whose parent was filtered is itself added to the filter's ignored set.
		 */
		public void onStart(String namespaceURI, String localName, String qName,
				Attributes attr) throws ExtendedException {
			
			String name = attr.getValue("label");
			UniqueID id = readId(attr);
			if (!fModelFilter.accepts(id))
				return;

			OMNameSpace parent = getPackageForConcept(attr, name);
			if (parent == OMNameSpace.IGNORED_INSTANCE) {
				fModelFilter.addToIgnored(id, name);
				return;
			}
			name = BackwardsCompatibility.getInstance()
				        .tolerateDuplicateNameIfDeletedByIncrementingVersion(
				        		 name, parent);
			
        	id = fOntology.getUniqueID(id.toString(),
                     "metamodel.basic_concepts.Package", name);
			
			// An EPackage ID is looked up in the ontology rather than created; any other ID adds a
			// new namespace by command.
			OMNameSpace ns =
				             id instanceof UniqueEPackageID ? 
				            	  (OMNameSpace) fOntology.getByID(id) :
				                    (OMNameSpace) new AddNameSpace(fOntology, parent, name, id).execute();
			setCurrentMDO(ns);
			// super.onStart runs last, so its reset of the ignore and deleted flags happens only
			// for packages that are actually read.
			super.onStart(namespaceURI, localName, qName, attr);
		}
	}

	private class InheritanceTracker extends TagTracker {
		public void onStart(String namespaceURI, String localName, String qName,
				Attributes attr) throws ExtendedException {
			super.onStart(namespaceURI, localName, qName, attr);
			fIgnoreCurrentConcept = false;
		}
		/**
		 * After each class reference, a deprecated class marks the whole pair as ignored.
		 */
		public void onReactivate() throws ExtendedException {
			super.onReactivate();
			if (fClassRefTracker.isDeprecated())
				fIgnoreCurrentConcept = true;
		}
		public void onEnd(String namespaceURI, String localName, String qName,
				CharArrayWriter contents) throws ExtendedException {
            super.onEnd(namespaceURI, localName, qName, contents);
			if (fClassRefTracker.isDeprecated() || shouldIgnoreCurrentConcept())
				return;

			// The superclass is popped first because it was pushed second.
			OMSimpleClass supercls = (OMSimpleClass) fStack.pop();
			OMSimpleClass subcls = (OMSimpleClass) fStack.pop();
			
			if (supercls == null || subcls == null)
				return;
			
			if (supercls == OMSimpleClass.IGNORED_INSTANCE || subcls == OMSimpleClass.IGNORED_INSTANCE)
				return;

			// The link would create a cycle if the subclass is already a superclass of the
			// superclass; for example, B under A when A is already under B.
			if (subcls.isSuperclassOf(supercls)) {				
				LOGGER.warn(
					"Dropping inheritance due to circularity. " +  
					"\n\tsubclass:   " + subcls +
					"\n\tsuperclass: " + supercls);
				return;
			}

			// Only an existing direct link counts as a duplicate. The warning is silenced in merge
			// mode, where repeats are expected.
			if(subcls.isDirectSubclassOf(supercls)) {				
				if(!fMergeMode)
				  LOGGER.warn(
				  	"Ignoring inheritance from UPA b/c already defined. " +  
				  	"\n\tsubclass:   " + subcls +
				    "\n\tsuperclass: " + supercls);
				return;
			}

			new AddInheritance(subcls, supercls).execute();
			// For example, a new subclass named CustomerAccount of the analyzable class gets a
			// display name from StringUtil.breakIntoWords on its name and becomes abstract.
			if(fAnalyzableCreated &&
					supercls == supercls.getClassManager().getAnalyzableClass()) {
				subcls.setDisplayName(StringUtil.breakIntoWords(subcls.getName()));
				subcls.setAbstract(true);
			}
		}
	}

	/**
	 * Base for the set, bag, list and sequence elements. It reads cardinality at the start and, at
	 * the end, replaces the element class on top of fStack with a container of that class.
	 * Otherwise it pushes null, so the consumer still finds exactly one entry.
	 */
	private abstract class ContainerClassTracker extends TagTracker {

		private Interval fCardinality;

		public final void onStart(String namespaceURI, String localName, String qName,
				Attributes attr) {
			fCardinality = readCardinality(attr);
		}

		public final void onEnd(String namespaceURI, String localName, String qName,
				CharArrayWriter contents) {
			OMClass omclass;
			// An empty stack counts as a missing class.
			omclass = fStack.isEmpty() ? null : (OMClass) fStack.pop();
			if (omclass == null) {				
				LOGGER.warn("Ignoring container with non-instantiable metaclass " + localName);
				fStack.push(null);
			}			
			else if (omclass == OMSimpleClass.IGNORED_INSTANCE) {				
				LOGGER.debug("Ignoring container with ignored OMSimpleClass: " + localName);
				fStack.push(null);
			}			
			else {
				fStack.push(createContainerClass(omclass));
			}
		}
		
		/**
		 * Called only with a real class, never null or the ignored instance; subclasses only
		 * choose the container kind.
		 */
		protected abstract ContainerClass createContainerClass(OMClass omclass);

		protected Interval getCardinality() {
			return fCardinality;
		}
	}

	private class SetTracker extends ContainerClassTracker {
		
		private SetTracker() {
			super();
		}

		protected ContainerClass createContainerClass(OMClass omclass) {
			return new CCSet(omclass, getCardinality().getMin(), getCardinality().getMax());
		}
	}

	private class BagTracker extends ContainerClassTracker {

		private BagTracker() {
			super();
		}
		
		protected ContainerClass createContainerClass(OMClass omclass) {
			return new CCBag(omclass, getCardinality().getMin(), getCardinality().getMax());
		}
	}

	private class ListTracker extends ContainerClassTracker {
		
		private ListTracker() {
			super();
		}

		protected ContainerClass createContainerClass(OMClass omclass) {
			return new CCList(omclass, getCardinality().getMin(), getCardinality().getMax());
		}
	}

	private class SequenceTracker extends ContainerClassTracker {
				
		private SequenceTracker() {
			super();
		}

		protected ContainerClass createContainerClass(OMClass omclass) {
			return new CCSequence(omclass, getCardinality().getMin(), getCardinality().getMax());
		}
	}

	/**
	 * Descriptors are read only when the ontology has a metamodel. They are skipped for an ignored
	 * concept and, in the upgrade model, when there is no current MDO. Datatype-valued descriptors
	 * are applied when the element ends; concept- and path-valued ones wait in
	 * fPendingMdoDescriptorRecs.
	 */
	private class DescriptorTracker extends TagTracker {

		public void onStart(String namespaceURI, String localName, String qName, Attributes attr)
		throws ExtendedException {
			
			if (!acceptingDescriptors())
				return;
			
			super.onStart(namespaceURI, localName, qName, attr);
			if (shouldIgnoreCurrentConcept() || shouldIgnoreInUpgradeModel())
				return;
			
			fCurrentDescriptorRec = new DescriptorRec(attr);
		}
		
		public void onEnd(String namespaceURI, String localName, String qName, CharArrayWriter contents)
		throws ExtendedException {
			
			if (!acceptingDescriptors())
				return;
			
			super.onEnd(namespaceURI, localName, qName, contents);
			if (shouldIgnoreCurrentConcept() || shouldIgnoreInUpgradeModel())
				return;

			// All item children have ended by now, so a primitive record is complete and can be
			// applied at once.
			if (fCurrentDescriptorRec.isPrimitive())
				fCurrentDescriptorRec.applyToMDO();
			else
				fPendingMdoDescriptorRecs.add(fCurrentDescriptorRec);

			// Cleared so that item elements outside a descriptor are logged and skipped.
			fCurrentDescriptorRec = null;
		}
	}

	/**
	 * Checks whether a descriptor without a current MDO may be ignored.
	 * 
	 * @return true if there is no current MDO and the upgrade model is read,
	 *         false if there is a current MDO
	 */
	private boolean shouldIgnoreInUpgradeModel() {
		// current MDO can be null when concepts were skipped
		if (getCurrentMDO() == null) {
			// Outside the upgrade model, a descriptor with no current MDO is fatal.
			if (EnvUtil.isUpgradeModel()) 
				return true;
			else
				throw new MDRUnexpectedCoreException(
					"Current concept not set while reading descriptor.", null);
		}
		else
			return false;
	}
	
	/**
	 * Builds a descriptor record for the image meta property, loads the image bytes and, outside
	 * special SAX mode, sets an Image holder as that property's value on the current MDO.
	 */
	private class ImageRefTracker extends TagTracker {
		public void onStart(String namespaceURI, 
				            String localName, 
				            String qName,
				            Attributes attr) throws ExtendedException {
			if (!acceptingDescriptors())
				return;
			
			super.onStart(namespaceURI, localName, qName, attr);
			MDObject mdo = getCurrentMDO();
			if (shouldIgnoreInUpgradeModel())
				return;

			final DescriptorRec descriptorRec = new DescriptorRec(attr);
			final String imagePath = attr.getValue("imagePath");
			assert imagePath != null;
			// The image ID is derived from the current MDO and the meta property.
			String imageId = DecorationIconsIOUtil.getImageId(
					fCurrentMdo, (OMFunction)descriptorRec.fMetaFunc);
			final byte[] data = getImageBytesWithErrorHandling(mdo.getFolder(), imageId, descriptorRec);
			// With no bytes, either after a decoration error already recorded or in a runtime that
			// loads no images, the MDO gets no image.
			if (data == null)
				return;
			doOutsideOfSpecialSAXHandlingMode(new Command() {
				public Object execute() {
					assignImageToCurrentConcept(imagePath, data, descriptorRec);
					return null;
				}
			});
		}
		/** Can return null. */
		private byte[] getImageBytesWithErrorHandling(OMNameSpace folder,
				String imageId,
				DescriptorRec descriptorRec) throws ExtendedException {
			byte[] data = null;
			try {
				data = getImageBytes(folder, imageId, descriptorRec);
			}
			catch (DecorationsInconsistentForModelException e) {
				fErrorRecord.addError(fModelName, "reading image",
						"" + descriptorRec.fMDO, "image", imageId, imageId);
			}
			return data;
		}
		private byte[] getImageBytes(OMNameSpace folder,
				String imageId, DescriptorRec descriptorRec) 
		throws ExtendedException, DecorationsInconsistentForModelException {
			byte[] data;

			LOGGER.debug("getImageBytes: folder=" + folder.getPhysicalEPackage().getNsURI() + 
					", imageId=" + imageId);
			
			
			// When EnvUtil.isMme is true, or a unit test runs with no runtime environment, a
			// separate image data file is used when it exists and the folder's decoration bytes
			// otherwise. The workbench reads only from the folder, and any other runtime gets
			// null.
			if (EnvUtil.isMme() || 
					(EnvUtil.getRuntimeEnv() == null && 
					UTestCase.getCurrentTestCase() != null)) {
				File imageDataFile = DecorationIconsIOUtil.getImageDataFile(fCurrentMdo, (OMFunction) descriptorRec.fMetaFunc);
				if (imageDataFile.exists())
					data = IOUtil.toByteArray(imageDataFile);
				else
					data = DecorationIconsIOUtil.readBytes(folder, imageId);
			}
			
			else if (EnvUtil.isWorkbench())
				data = DecorationIconsIOUtil.readBytes(folder, imageId);
			else 
				data = null;
			return data;
		}
		/**
		 * The holder gets the file name and the bytes through the Image fileName and data meta
		 * properties, then becomes the single value of the descriptor's meta property on the
		 * current MDO.
		 */
		private void assignImageToCurrentConcept(String imagePath, byte[] data, DescriptorRec descriptorRec) {
			ImageHolder image = new ImageHolder(false, 2); 
			image.setDescriptorSingleValue(
					MetaMetaModelApi.get_metamodel_basic_concepts_Image_fileName(3), 
					imagePath);
			image.setDescriptorBinary(
					MetaMetaModelApi.get_metamodel_basic_concepts_Image_data(3),
					data);
			fCurrentMdo.setDescriptorSingleValue((MDRMetaProperty)descriptorRec.fMetaFunc, image);
		}
	}
	
	/**
	 * Without a metamodel, descriptor meta property IDs cannot be resolved, so all descriptor,
	 * item and image elements are passed over.
	 */
	private boolean acceptingDescriptors() {
		return fOntology.getMetamodel() != null;
	}

	/**
	 * Items attach to the open descriptor record. An item's property path is stored as an
	 * unresolved record and only made into a path when the descriptor is applied.
	 */
	private class DescriptorItemTracker extends TagTracker {
		private DescriptorItemRec fItemRec;

		public void onStart(String namespaceURI, String localName, String qName,
				Attributes attr) throws ExtendedException {
			if (!acceptingDescriptors())
				return;

			super.onStart(namespaceURI, localName, qName, attr);
			fItemRec = new DescriptorItemRec(attr);
			if (fCurrentDescriptorRec != null) {
				fCurrentDescriptorRec.addItemRec(fItemRec);
			} else {
				LOGGER.info("Skipping descriptor item: " + fItemRec);
			}
			fPropertyPathReader.reset();
		}
		
		public void onEnd(String namespaceURI, 
		                  String localName, 
		                  String qName, 
		                  CharArrayWriter contents) 
		throws ExtendedException {
			if (!acceptingDescriptors())
				return;

			// Keeps the path unresolved; DESC_ITEM_VALUE_GETTER resolves it through makePP once
			// every target may exist.
			fItemRec.fPropPathRec = fPropertyPathReader.getPropPathRec();
			fPropertyPathReader.reset();
		}
	}
	
	/**
	 * Holds one descriptor until it is applied: the MDO that was current when the descriptor
	 * started, the meta property, and its item records.
	 */
	public class DescriptorRec {
		// set in constructor
		private MDObject fMDO;
		private UniqueID fMetaPropID;
		private OMFunctionInterface fMetaFunc;
		private String fMetaPropName;
		private List fDescItemRecs;
		
		/** Set when a descriptor target is missing for certain meta properties;
		 * the mdo is then retired instead of getting the descriptor. */
		private boolean fMustBeDeleted;
		
		/**
		 * Turns an item into the value to set: the raw string for datatype meta properties,
		 * otherwise the concept with the item's ID or the path built from its path record.
		 * Failures record an error and give null.
		 */
		private ElementMapper DESC_ITEM_VALUE_GETTER = new ElementMapper() {
			public Object map(Object o) {
				DescriptorItemRec itemRec = (DescriptorItemRec) o;
				String value = itemRec.getValue();
				if (isPrimitive()) 
					return value;
				else {
					// concept target
					if (itemRec.fPropPathRec == null) {
						try {
							UniqueID trgMdoID = UniqueID.deserialize(value);
							OMConcept trgMDO = fOntology.getByID(trgMdoID);
							if (trgMDO == null)
								handleNonPrimitiveDescError(itemRec);
							return trgMDO;
						} catch (UniqueIdDeserializationException e) {
							handleNonPrimitiveDescError(itemRec);
							return null;
						}
					}
					else {
						try {
							return itemRec.fPropPathRec.makePP();	
						} catch (ConceptNotFoundException e) {
							// handle problem descriptor resulting from dangling views
							if (fMDO instanceof OMFunction) {
								OMFunction prop = (OMFunction) fMDO;
								OMSimpleClass srcCls = prop.getSourceClass();
								// A failing path on a property of a view class marks that view
								// dangling with a reason instead of recording an error;
								// removeDanglingViews removes it after a views read.
								if (srcCls.isViewClass()) {
									fDanglingView2ReasonMap.put(srcCls,
											"Refers to a reference or attribute" +
											" that is not in this product version: " +
											prop +
											" (" + prop.getMDDisplayName(srcCls) + ").");
									return null;
								}
							}
							// For the listed Property meta properties, a broken path retires the
							// whole MDO instead of dropping only the value.
							checkIfMdoNeedsRemoving((OMFunction) fMetaFunc);
							String removalInfo = fMustBeDeleted ? " (will be removed)" : "";
							handlePPReadingError(e, "applying descriptor value property path" +
									" for object " + fMDO + removalInfo + ", metaprop=" + fMetaFunc);
							return null;
						}
					}
				}
			}
		};

		private void handleNonPrimitiveDescError(DescriptorItemRec itemRec) {
			OMFunction metaProp = (OMFunction)fMetaFunc;
			checkIfMdoNeedsRemoving(metaProp);
			String removalInfo = fMustBeDeleted ? " (will be deleted)" : "";
			fErrorRecord.addError(fModelName, "applying descriptor values", "" + fMDO +
					removalInfo + ", metaprop=" + fMetaFunc,
					"" + metaProp.getSimpleTargetOf(), itemRec.getValue(), itemRec.getValueRepr());
		}

		/**
		 * Only these five Property meta properties retire the MDO when their target is broken; for
		 * any other meta property only the value is lost.
		 */
		private void checkIfMdoNeedsRemoving(OMFunction metaProp) {
			MetaMetaModelApi m3Api = fMDO.getM3Api();
			if (metaProp == m3Api.get_metamodel_information_model_Property_attributePhantom() ||
				metaProp == m3Api.get_metamodel_information_model_Property_indirectPhantomReference() ||
				metaProp == m3Api.get_metamodel_information_model_Property_restrictedProperty() ||
				metaProp == m3Api.get_metamodel_information_model_Property_targetFilterSourcePPs() ||
				metaProp == m3Api.get_metamodel_information_model_Property_targetFilterTargetPPs())
				fMustBeDeleted = true;
		}

		/**
		 * Binds to the current MDO at descriptor start, so a later change of the current MDO does
		 * not move the record. A meta property ID unknown to the metamodel is fatal. A value
		 * attribute on the descriptor itself becomes the first item, and item children are added
		 * after it.
		 */
		DescriptorRec(Attributes attr) {
			MDObject mdObject = getCurrentMDO();
			fMDO = mdObject;
			fMetaPropID = getUniqueID(attr, "keyID");
			fMetaPropName = attr.getValue("keyName");
			assert fOntology != null;
			Ontology metamodel = fOntology.getMetamodel();
			assert metamodel != null;
			fMetaFunc = (OMFunction) metamodel.getByID(fMetaPropID);
			if (fMetaFunc == null) {
				throw new MDRUnexpectedCoreException("Metaprop not found: " +
						fMetaPropID.toString() + " (" + fMetaPropName + ")", null);
			}
			if (StringUtil.somethingIn(attr.getValue("value")))
				fDescItemRecs = Collections.singletonList(new DescriptorItemRec(attr));
		}
		
		/**
		 * A meta property that is not an OMFunction counts as primitive.
		 */
		boolean isPrimitive() {
			if(fMetaFunc instanceof OMFunction) {
				OMFunction metaOMFunc = (OMFunction)fMetaFunc;
				return metaOMFunc.getSimpleTargetOf().isDatatype();
			}
			return true;
		}
		
		void addItemRec(DescriptorItemRec itemRec) {
			// The cardinality check runs only with assertions on.
			assert assertMultiCardUnlessPP();
			if (fDescItemRecs == null)
				fDescItemRecs = new ArrayList(5);
			fDescItemRecs.add(itemRec);
		}

		/** Single-valued meta properties may only take several items when they hold property paths. */
		private boolean assertMultiCardUnlessPP() {
			if(fMetaFunc.getMaxCardinality() == 1) {
				if(!(fMetaFunc instanceof OMFunction))
					return false;
				OMFunction metaProp = (OMFunction) fMetaFunc;
         	assert metaProp.getSimpleTargetOf() == InfinityModelApi.get_metamodel_information_model_PropertyPath(metaProp.getMetaLevel())
					: " Illegal cardinality " + fMetaFunc;
			}
			return true;
		}

		/**
		 * Retired MDOs are checked before and again inside the command, because an earlier record
		 * may have retired the MDO. Items are mapped first, so any failing item has set
		 * fMustBeDeleted before it is tested.
		 */
		public void applyToMDO() throws ExtendedException {
			if (fMDO.isRetired())
				return;
			doOutsideOfSpecialSAXHandlingMode(new Command() {
				public Object execute() {
					// The representation property is set straight from the first item, without the
					// compatibility check.
					if (fMetaFunc != MetaMetaModelApi.get_metamodel_information_model_Class_representationProperty()) {
						List items = CollectionUtil.mapElements(fDescItemRecs, DESC_ITEM_VALUE_GETTER);
						if(fMustBeDeleted) {
							if (!fMDO.isRetired())
								fMDO.retire();
						}
						else {
							// When BackwardsCompatibility.inferFromDescriptor returns false, the
							// values are not set.
							boolean shouldSet = BackwardsCompatibility.getInstance().
							inferFromDescriptor(fMDO, fMetaFunc, items);
							if (!shouldSet) {
								LOGGER.debug("Ignoring, deprecated: " + fMetaFunc + " for mdo:" + fMDO + ", with values : " + items);
								return null;
							}
							// Single-valued: only the first item is set, and a null first item
							// from an unresolvable target skips the descriptor, so items [null, X]
							// set nothing. Multi-valued: the whole list is set, including nulls
							// from failed items.
							if (fMetaFunc.getMaxCardinality() == 1) {
								if (items.size() > 0) {
									if (fMDO instanceof OMNameSpace)
                               LOGGER.debug("setting meta function " + fMetaFunc + " for mdo:" + fMDO + ", with value : " + items.get(0));
									if (items.get(0) == null) {
										Level level = isReadingViews() ? Level.DEBUG : Level.INFO;
										LOGGER.log(level, "Skipping - cannot apply desc to mdo since it was deprecated" +  
												"\n\tMDO: " + StringUtil.toStringWithClassName(fMDO) +
												"\n\tDescriptor: " + fMetaFunc.getName());
										return null;
									}
									fMDO.setSingleMDValue(items.get(0), fMetaFunc);
								}
							} else
								fMDO.setMultiMDValue(items, fMetaFunc);
						}
					} else {
						if (!fMDO.isRetired()) { 
							OMFunction reprProp = (OMFunction)DESC_ITEM_VALUE_GETTER.map(fDescItemRecs.get(0));
							((OMSimpleClass)fMDO).setRepresentationProperty(reprProp, true);  
						}
					}
					return null;
				}
			});
		}
	}
	
	
	/**
	 * One descriptor value: the raw value and display text from the attributes, plus an optional
	 * path record set when the item element ends.
	 */
	private static class DescriptorItemRec {
		private String fValue;
		private String fValueRepr;
		private PropertyPathMLReader.PropPathRec fPropPathRec;
		
		DescriptorItemRec(Attributes attr) {
			fValue = attr.getValue("value");
			fValueRepr = attr.getValue("valueRepr");
		}

		String getValue() {
			return fValue;
		}

		String getValueRepr() {
			return fValueRepr;
		}

      public PropertyPathMLReader.PropPathRec getPropPathRec()
      {
         return fPropPathRec;
      }

      public String toString() {
			return "fValue=" + fValue + ", " +
					"fValueRepr=" + fValueRepr + ", " +
					"fPropPathRec=" + fPropPathRec;
		}
	}
	
	/**
	 * Base for concept elements. It records the deleted attribute at the start; at the end it
	 * queues the current MDO for deletion when so marked and clears it. Subclasses set fDeprecated
	 * to mark the element as skipped.
	 */
	class OMConceptTracker extends TagTracker {
		private boolean fIsDeleted;
		protected boolean fDeprecated;

		public void onStart(String namespaceURI,
		                    String localName, 
		                    String qName, 
		                    Attributes attr) throws ExtendedException {
	        fDeprecated = false;
	        fIgnoreCurrentConcept = false;
			String isDeletedString = attr.getValue("deleted");
			if(isDeletedString != null) {
				
				// Any value other than "true", ignoring case and surrounding spaces, counts as not
				// deleted.
				fIsDeleted = Boolean.valueOf(isDeletedString.trim());
			}
			else {
				fIsDeleted = false;
			}
		}

		public void onEnd(String namespaceURI,
				String localName, 
				String qName, 
				java.io.CharArrayWriter contents) throws ExtendedException {
			// With no current MDO, as for skipped concepts, there is nothing to queue or clear.
			if (getCurrentMDO() != null) {
				if(isDeleted()) {
					assert getCurrentMDO() != null : "fCurrentConcept";
					fDeletedConcepts.add(new SessionSafeWrapper(getCurrentMDO()));
				}
				setCurrentMDO(null);
			}
           fIgnoreCurrentConcept = false;
		}
		
		protected boolean isDeleted() {
			return fIsDeleted;
		}
		
		protected boolean shouldIgnore() {
			return fDeprecated || fIgnoreCurrentConcept;
		}
	}

	protected boolean shouldIgnoreCurrentConcept() {
		return fIgnoreCurrentConcept;
	}

	/**
	 * Returns null and records an error if the id cannot be deserialized.
	 */
	public UniqueID deserializeID(String idStr, 
			       String activity, String context, 
			       String neededItemType, String neededItemName) {
    	UniqueID id = null;
        try
		{
			id = UniqueID.deserialize(idStr);
		}
        catch (UniqueIdDeserializationException e)
		{
			fErrorRecord.addError(fModelName, activity, context, neededItemType, idStr, neededItemName);
		}
		return id;
	}

	/**
	 * Reads a property: its attributes at the start, then, once the source class and target
	 * container are both on fStack, fetches the property by ID or creates it, and makes it the
	 * current MDO.
	 */
	private class FunctionTracker extends OMConceptTracker {
		private String fName;
		private UniqueID fId;
		private UniqueID fInverseID;
		private String fCompositionTypeText;
		private boolean fValidityRequired;
		private boolean fDeleted;
		private String fDisplayName;

		public void onStart(String namespaceURI,
		                    String localName, 
		                    String qName, 
		                    Attributes attr) throws ExtendedException {
			fName = attr.getValue("label");
			String uidStr = attr.getValue("uid");
			String inverseUidStr = attr.getValue("inverse_id");
			fDeleted = getBoolean(attr, "deleted");

			fInverseID = null;
			if (inverseUidStr != null)
				fInverseID = deserializeID(inverseUidStr, "reading inverse property", 
					"property " + fName, "property", "");
			
			fId = deserializeID(uidStr, "reading property", "a class", "property", fName);
			// An unreadable ID skips the property and puts its inverse on the list to be skipped
			// as well.
			if (fId == null) {
				LOGGER.info("Skipping property " + fName + " since no longer in upgraded model");
				if (fInverseID != null)
					fInversesToDeprecate.add(fInverseID);
				fDeprecated = true;
				return;
			}
			else
				if (fInversesToDeprecate.contains(fId)) {
					LOGGER.info("Deprecating inverse property since it was on blacklist as an inverse of a deprecated property");
				    fDeprecated = true;
					return;
				}
			
			fCompositionTypeText = attr.getValue("compositionType");
			fValidityRequired = getBoolean(attr, "isValidityRequired");
			assert attr.getValue("representation") == null;
			fDisplayName = attr.getValue("display_name");
			super.onStart(namespaceURI, localName, qName, attr);
		}
		public void onReactivate() throws ExtendedException {
			super.onReactivate();
			// Skipping clears the whole stack, dropping whatever the class references pushed for
			// this property.
			if (shouldIgnore() || fClassRefTracker.isDeprecated())			 {
				fStack.clear();
				fIgnoreCurrentConcept = true;
				LOGGER.info("Target class has been deprecated, " +
						"which means that this is probably an artificially added inverse");
				return;
			}
				
			// Acts only when exactly two entries are on the stack, the source class and the target
			// container, which happens after the second child when the property started with an
			// empty stack; after the first child nothing happens.
			if (fStack.size() == 2) {
				ContainerClass target = (ContainerClass) fStack.pop();
				
				Object clz = fStack.pop();
				
				OMSimpleClass source = null;
				if(! (clz instanceof OMSimpleClass) )
					throw new MDRUnexpectedCoreException(
							"Reader stack error. Stack:\n" + fStack, null);
				source = (OMSimpleClass)clz;
				// A null source or target is tolerated only for a property marked deleted.
				if (target == null || source == null) {
					if(!fDeleted)
						throw new MDRUnexpectedCoreException(
								"Reader stack error. Stack:\n" + fStack, null);
					return;
				}
				
            if (!isAcceptedClassConcept(source, fId, Collections.EMPTY_LIST)) {
              fModelFilter.addToIgnored(fId, fName);
              return;
            }
				
				OMFunction f = (OMFunction) fOntology.getByID(fId);
				// A missing property may be created only for a decoration ID. Its ID may first be
				// translated, and a physical property that is now the inverse of the named inverse
				// is reused instead of creating a new one.
				if (f == null) {
					// only decoration properties may be missing from the model
					if (!fId.isOfDecorationConcept())
						throw new MDRUnexpectedCoreException(
								"Wrapping property not in M2, id=" + fId, null);
					translateIdIfNeeded();
					OMFunction physProp = getOverridingPhysPropIfExists();
					if (physProp != null) {
						OMFunction invProp = physProp.getInverseProperty();
						LOGGER.info("The model '" + fModelName + "' has been changed. " +
								"A uni-directional association has been made bi-directional." +
								"\n\tThe " + DebugUtil.dump(invProp.getPhysicalEReference()) +
								"\n\tnow has an inverse (opposite) '" +
								DebugUtil.dump(physProp.getPhysicalEReference()) + "'.");
						f = physProp;
					}
					else
						f = createNewProperty(source, target);
					if (fDisplayName != null) {	
						f.setMDDisplayName(source, fDisplayName);
					}
				}
				else {
					if (fMergeMode) {
						fImportedOverlappingConcepts.add(f);	
					}
				}				
				setCurrentMDO(f);
			}
		}

		/** Returns the physical property that is now the inverse of the inverse property, if any. */
		private OMFunction getOverridingPhysPropIfExists() {
			// Applies only when the inverse is a non-decoration property and this property's ID is
			// an opposite-EReference ID.
			if (fInverseID != null && !fInverseID.isOfDecorationConcept() &&
					fId instanceof UniqueOppositeEReferenceID) {
				OMFunction inverseProp = (OMFunction) fOntology.getByID(fInverseID);
				assert inverseProp.isWrappingEObject() : inverseProp.toLongString();
				OMFunction physProp = inverseProp.getInverseProperty();
				if (physProp != null) {
					assert physProp.isWrappingEObject() : physProp.toLongString();
					return physProp;
				}
			}
			return null;
		}

		/** Replaces a resident id by the opposite id of the inverse EReference. */
		private void translateIdIfNeeded() {
			// For example, a resident ID whose inverse has an EFeature ID becomes the
			// opposite-EReference ID of that EReference, and the resident lookup records the
			// substitution of the old ID by the new one.
			if (fInverseID instanceof UniqueEFeatureID && fId instanceof UniqueResidentID) {
				UniqueID oldID = fId;
				EReference inverseRef = (EReference) ((UniqueEFeatureID) fInverseID).getEFeature();
				fId = new UniqueOppositeEReferenceID(inverseRef);
				fOntology.getResidentObjectsLookup().addIdSubstitution(oldID, fId);
			}
		}
		
		/**
		 * Adds the property with its source, target, label and ID, links the inverse if it has
		 * already been read, then sets the composition type and validity flag. An inverse read
		 * later links to this one when it names this property as its inverse.
		 */
		private OMFunction createNewProperty(OMSimpleClass source,
	              ContainerClass target) throws ExtendedException {
	        OMFunction f = getOntology().getFunctionManager().addFunction(source, 
	                                   target, 
	                                   fName, 
	                                   fId);
	        if(fInverseID != null) {
	        	OMFunction inv = (OMFunction) fOntology.getByID(fInverseID);
	        	// In the upgrade model the inverse is linked only when each side's target is the
	        	// other side's source class.
	        	if (inv != null &&
						(!EnvUtil.isUpgradeModel() ||
				        	// in upgrade model, only set inverses whose both sides match
				        	(inv.getSimpleTargetOf().equals(f.getSourceClass()) && 
				        	f.getSimpleTargetOf().equals(inv.getSourceClass()))))
					new SetInverse(f, inv).execute();
	        }
	        if(!StringUtil.isEmpty(fCompositionTypeText))
	           f.setCompositionType(CompositionType.getConstant(fCompositionTypeText));
	        f.setValidityRequired(fValidityRequired);
	        return f;
		}
	}
	
	/** 
	 * Runs the command with the special SAX handling mode switched off,
	 * restoring the previous mode afterwards.
	 */
	private static void doOutsideOfSpecialSAXHandlingMode(Command cmd) throws ExtendedException {
		// The mode is restored in finally, so a nested call or a failing command leaves it as it
		// was.
		boolean prevMode = PersistenceUtil.getProjectModel().isSpecialSAXHandlingMode();
		try {
			PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(false);
			cmd.execute();
		}
		finally {
			PersistenceUtil.getProjectModel().setSpecialSAXHandlingMode(prevMode);
		}
	}

	/**
	 * Resolves a class element's package and ID and skips filtered or unusable classes. Otherwise
	 * it fetches or creates the class, sets its flags, pushes it on fStack and makes it the
	 * current MDO.
	 */
	private class ClassTracker extends OMConceptTracker {
		private ClassTracker() {
			super();
		}

		public void onStart(String namespaceURI,
		                    String localName,
		                    String qName,
		                    Attributes attr) throws ExtendedException {
			// super.onStart comes first, unlike for packages, so every class resets the concept
			// flags, even one that is skipped.
			super.onStart(namespaceURI, localName, qName, attr);
			String name = attr.getValue("label");
			OMNameSpace ns = getPackageForConcept(attr, name);			
			String uidStr = attr.getValue("uid");
			UniqueID uid = deserializeID(uidStr, "reading class", "", "class", name);
			if (uid == null) {
				LOGGER.info("Skipping class " + name + 
						", id=" + uidStr + " since no longer in upgraded model");
				fDeprecated = true;
				return;
			}
			
			if (ns == OMNameSpace.IGNORED_INSTANCE) {
				fModelFilter.addToIgnored(uid, name);
				fIgnoreCurrentConcept = true;
				return;
			}
			
			if (isViewClassOffNonUsedURI(attr)) {				
				// Skip reading this view class.
			    LOGGER.info("Skipping view " + name + 
							", since the base class not in tested model.");
				if (LOGGER.isDebugEnabled()) 
					LOGGER.debug(CollectionUtil.asString(fAllUsedEPackageNames, null, 
								"\n\tUsed models:\n\t\t", "", "\n\t\t"));
				// Also adds the ID to the class reference tracker's missing classes.
				markClassForSkipping(uid);
				return;
			}
			
			OMSimpleClass sc = retrieveOrCreateClass(uid, ns, name);
			if (sc == null) // skipped reading this class
				return;
			
			boolean valueClass;
			if ((valueClass = getBoolean(attr, "valueClass")))
				sc.setValueClass(true); 			

			setGeneralClassDescriptors(sc, attr);
			// Pushed only for classes actually read; onEnd pops it.
			fStack.push(sc);
			setCurrentMDO(sc);
		}

		/** Mark this current class for skipping and remember it as missing class. */
		private void markClassForSkipping(UniqueID uid) {
			fIgnoreCurrentConcept = true;
			fClassRefTracker.getIDsOfMissingClasses().add(uid);
		}

		/** Return true when views are read and the view's base class package is not among the used packages. */
		private boolean isViewClassOffNonUsedURI(Attributes attr) {
			return 
				isReadingViews() &&
				!isViewBaseClassPackageNameInUsedPackageNames(attr);
		}

		/** @return true when the package of this view's base class is among the used packages. */
		private boolean isViewBaseClassPackageNameInUsedPackageNames(Attributes attr) {
			// The attribute may be a model URI, in which case the model name is taken from it
			// before the comparison.
			String baseClassPkgName = attr.getValue("viewBaseClassPackageURI");
			if (MDSUtils.isModelURI(baseClassPkgName)) { 
				baseClassPkgName = MDSUtils.getModelNameFromURI(baseClassPkgName);
			}
			return fAllUsedEPackageNames.contains(baseClassPkgName);
		}

		/**
		 * The root class ID always maps to the existing root. A resident ID creates the class if
		 * it is absent. If present, it is an error outside merge mode, is rebuilt when it is a
		 * lineage class, and is otherwise kept as overlapping or, with fIgnoringLaterVersion,
		 * skipped by returning null. Any other ID must be an EClassifier ID whose class already
		 * exists.
		 */
		private OMSimpleClass retrieveOrCreateClass(UniqueID uid, OMNameSpace ns,
				String name) throws ExtendedException {
			OMSimpleClass sc;
			OMSimpleClass rootCls = fOntology.getRootClass();
			if (uid.equals(rootCls.getID()) ) 
				sc = rootCls;
			else {
				sc = (OMSimpleClass) ns.getOntology().getByID(uid);				
				if (uid instanceof UniqueResidentID) {
					if(sc != null) {
						if( ! fMergeMode )
							throw new MDRUnexpectedCoreException("Class exists already: " + sc, null);
						
						if (LineageUtil.isLineageFlavor(sc)) {
							LineageEditUtil.removeLineage(sc);
							sc = (OMSimpleClass) new AddSimpleClass(ns, name, uid).execute();	
						}
						else {
							fImportedOverlappingConcepts.add(sc);
							LOGGER.info(
								"Class exists, ignoring: " + sc.toStringWithDisplayName());
							if (fIgnoringLaterVersion) {
								markClassForSkipping(uid);
								return null;
							}
						}
					}
					else {
						sc = (OMSimpleClass) new AddSimpleClass(ns, name, uid).execute();
						if (fMergeMode)
							LOGGER.info("Creating new class: " + sc.toStringWithDisplayName());
					}
				}
				else {
					assert uid instanceof UniqueEClassifierID : uid;
					if (sc == null)
						throw new MDRUnexpectedCoreException(
							"Cannot retrieve class, id=" + uid, null);
				}

				// Only non-root classes can set this flag.
				if (uid.equals(MetaModelApi.METAMODEL_BASIC_CONCEPTS_ANALYZABLE_UID))
					fAnalyzableCreated = true;
			}
			return sc;
		}

		/**
		 * Applies only to metamodel-level classes. Attributes that are absent or not "true" leave
		 * the flags unchanged rather than clearing them.
		 */
		private void setGeneralClassDescriptors(final OMSimpleClass sc, final Attributes attr)
				throws ExtendedException { 
			doOutsideOfSpecialSAXHandlingMode(new Command() {
				public Object execute() {
					if (sc.getMetaLevel() == Ontology.METAMODEL) {
						boolean isAbstract = Boolean.valueOf(attr.getValue("isAbstract")).booleanValue();
						if (isAbstract) 
							sc.setAbstract(true);

						boolean isCore = Boolean.valueOf(attr.getValue("coreClass")).booleanValue();
						if (isCore)
							sc.setFirstClass(true);
					}
					return null;
				}
			});
		}
		
		public void onEnd(String namespaceURI,
				String localName, 
				String qName, 
				CharArrayWriter contents) throws ExtendedException {
			// A skipped class pushed nothing, so nothing is popped; its concept end is skipped as
			// well, leaving its flags to the next concept's start.
			if (shouldIgnore())
				return;
			// possibly the class wasn't read, or wasn't constructed due to ID problems	
			if (getCurrentMDO() != null) {
				// Pops the class pushed at the start, before super.onEnd clears the current MDO.
				fStack.pop();
				super.onEnd(namespaceURI, localName, qName, contents);
			}
		}
	}


}

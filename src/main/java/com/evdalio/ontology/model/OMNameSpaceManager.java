/*
 * Manages the namespace concepts of one ontology and creates OMNameSpace objects whose parent
 * travels as the generic add parameter. The constructor makes sure the root namespace exists under
 * a fixed resident ID. Lookups go by ID, full name or display name. Name checks reject duplicates
 * among the parent's sub-namespaces, and unique names come from UniqueNameGenerator backed by a
 * PackageNameQuerier.
 */
package com.evdalio.ontology.model;

import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.util.PackageNameQuerier;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiMap;
import com.evdalio.util.collections.MultiSetHashMap;
import com.evdalio.util.namegen.UniqueNameGenerator;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class OMNameSpaceManager extends OMConceptManager {
  public static final UniqueID FUNDAMENTAL_PACKAGE_ID = UniqueID
      .createResidentID(1L);
  public static final UniqueID ROOT_PACKAGE_ID = UniqueID.createResidentID(2L);
  public final static String ROOT_FOLDER_NAME = CoherenceConstants.ontology_model_OMNamespaceManager_RootNamespace; 

  OMNameSpaceManager(OntologyImpl o) {
    super(o);
    // The root is created only when the resident lookup has nothing under ROOT_PACKAGE_ID, with a
    // null parent and the fixed root name.
    if (o.getResidentObjectsLookup().getByID(ROOT_PACKAGE_ID) == null) {
      unsafeAdd(ROOT_FOLDER_NAME, null, ROOT_PACKAGE_ID);
    }
  }

  public OMNameSpace getFundamentalNamespace() {
    OMNameSpace fundNameSpace = (OMNameSpace)getByID(FUNDAMENTAL_PACKAGE_ID);
    return fundNameSpace;
  }

  OMNameSpace addNameSpace(OMNameSpace parent, String name, UniqueID id)
      throws ExtendedException {
    return (OMNameSpace) add(name, parent, id);
  }

  /**
   * param must be an OMNameSpace or null, since it is cast and used as the parent.
   */
  protected OMConcept createNew(String name, Object param, UniqueID id) {
    return new OMNameSpace(this, (OMNameSpace) param, name, id);
  }

  protected OMSimpleClass getMetaClass(InfinityModelApi api) {
    return api.get_metamodel_basic_concepts_Package();
  }

  protected Class getJavaClass() {
    return OMNameSpace.class;
  }

  /**
   * MultiMap that associates each folder with the classes directly in that
   * folder. Uses set semantics.
   * Warning: Only used at M3.
   */
  public MultiMap createFolder2ClassesMap() {
	  // Groups every simple class under its namespace; set semantics mean a class appears once per
	  // namespace.
	  assert getMetaLevel() == Ontology.METAMETAMODEL : "Only need this for M3";
    MultiMap super2SubFoldersMap = new MultiSetHashMap();
    Collection classes = getOntology().getClassManager().getSimpleClasses();
    for (Iterator iterator = classes.iterator(); iterator.hasNext();) {
      OMSimpleClass cls = (OMSimpleClass) iterator.next();
      OMNameSpace folder = cls.getNameSpace();
      super2SubFoldersMap.add(folder, cls);
    }
    return super2SubFoldersMap;
  }

  public void checkName(String name, Object param) throws IllegalNameException, DuplicateNameException {
    // param must be a non-null parent namespace. Only items with the namespace metaclass are
    // compared, so a class with the same name does not block a sub-namespace. Resident checks
    // ignore case.
    super.checkName(name, param);
    OMNameSpace parent = (OMNameSpace) param;
    if (parent.isNameInUse(name, getRootNameSpace().getMetaClass())) {
      throw new DuplicateNameException(name);
    }
  }

  public OMNameSpace getNameSpace(String fullName) {
    return (OMNameSpace) get(fullName);
  }

  public OMNameSpace getNameSpaceByDisplayName(String displayName){
	// Linear scan that returns the first match in set iteration order, or null if none matches;
	// namespaces with a null display name never match.
	Set concepts = getConcepts();
	for (Iterator iterator = concepts.iterator(); iterator.hasNext();) {
		OMNameSpace folder = (OMNameSpace) iterator.next();
		String folderDisplayName = folder.getDisplayName();
		if (folderDisplayName != null && folderDisplayName.equals(displayName)){
			return folder;
		}
	}
	return null;
  }
  
  public Collection getNameSpaces() {
    return getConcepts();
  }

  public OMNameSpace getRootNameSpace() {
    OMNameSpace rootNameSpace = (OMNameSpace) getByID(ROOT_PACKAGE_ID);
    assert (rootNameSpace != null) : "Root namespace is null";
    return rootNameSpace;
  }

  void removeNameSpace(OMNameSpace namespace) throws OntologyException {
    // Non-editable namespaces throw PermissionException. Otherwise retire runs, and the
    // namespace's preRetire removes its direct items.
    if (!namespace.isEditable()) {
      throw new PermissionException("remove", namespace);
    } else {
      namespace.retire();
    }
  }

  /**
   * @see UniqueNameGenerator Utility to generate a name that is unique among
   *      this folders list of concepts and sub folders
   */
  public String generateUniqueName(Folder parentFolder) {
	  String constantName = CoherenceConstants.ontology_model_OMNamespaceManager_defaultNamePrefix;
    return generateUniqueName(parentFolder, constantName);
  }

  /**
   * @see UniqueNameGenerator
   */
  public String generateUniqueName(Folder parentFolder, String prefix) {
    UniqueNameGenerator packageNameGen = new UniqueNameGenerator(
        new PackageNameQuerier(this, parentFolder));
    return packageNameGen.generateBasedOn(prefix);
  }

  // used when full names change, now that full names consist of all parents
  // we need to sort parents before including children
  public Iterator getIteratorForAllConceptsDependencyFirst() {
    return CollectionUtil.getSortedCopy(getConcepts(),
        OMConcept.FULL_NAME_COMPARATOR).iterator();
  }

}

/*
 * Namespace (package) concept that also acts as a folder holding other concepts, including nested
 * namespaces. Item lookups take one of two paths: a namespace that is not resident queries the
 * metadata repository on the package property, while a resident one reads the resident objects
 * that point at it through the folder lookup function. Renaming and retiring cascade to direct
 * folder items, and setFolder rejects moves that would form a cycle. Full names join ancestor
 * names with NameSpaceSep, and the root contributes an empty name.
 */
package com.evdalio.ontology.model;

import com.evdalio.NamedConceptUtil;
import com.evdalio.folders.Folder;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.services.MDRObjectQuery;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MdoFindCondition;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.persistence.hib.query.MDSQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;

/**
 * Represents a Namespace.
 * 
 */
public class OMNameSpace extends OMConcept implements Folder {
  private final static Logger LOGGER = ULog.getLogger(OMNameSpace.class);

  public final static char NameSpaceSep = CoherenceConstants.ontology_model_OMNameSpace_namespaceSep;

  public final static OMNameSpace IGNORED_INSTANCE = null;

  // terminology (label and icon) of namespaces
  public static Terminology fTerminology = new Terminology(
      CoherenceConstants.terminology_package_label,
      "/resources/images/model/namespaceClosed.gif", null);

  /**
   * A null parent leaves the folder unset, which is how the manager creates the root. A failure in
   * setFolder, such as a cycle, goes to AssertionUtil.failOrLogError and does not propagate.
   */
  OMNameSpace(OMNameSpaceManager nm, OMNameSpace parent, String name, UniqueID id) {
    super(nm, name, id);
    if (parent != null) {
      try {
        setFolder(parent);
      } catch (ExtendedException e) {
        AssertionUtil.failOrLogError(e);
      }
    }
  }

  @Override
  protected void preRetire() {
    super.preRetire();

    // remove all direct folderItems first
    Collection values = getAllDirectFolderItems();

    for (Iterator it = values.iterator(); it.hasNext();) {
      MDObject folderItem = (MDObject) it.next();
      folderItem.remove();
    }
  }

  @Override
  public void nameOfDependentChanged() {
    super.nameOfDependentChanged();

    // update concept names of all sub items as well
    Collection values = getAllDirectFolderItems();
    for (Iterator it = values.iterator(); it.hasNext();) {
      MDObject folderItem = (MDObject) it.next();
      folderItem.nameOfDependentChanged();
    }
  }

  /**
   * 
   * @return the concepts sorted usually by ascending name.
   */
  public Sequence getConcepts(OMSimpleClass metaClass) {
    return getSortedItems(ConceptNameComparator.instance, metaClass);
  }

  /**
   * Falls back to the plain name when no display name is set. At metamodel level the project
   * model's reportMissingDisplayName receives that name and returns the value actually used.
   */
  public String getDisplayName() {
    String displayName = getDisplayNameExplicitlySet();
    String defaultDisplayName;
    if (displayName == null) {
      defaultDisplayName = getName();
      if (getMetaLevel() == Ontology.METAMODEL) {
        defaultDisplayName =
            PersistenceUtil.getProjectModel().reportMissingDisplayName(this, this,
                "package", this.toString(), defaultDisplayName);
      }
      return defaultDisplayName;
    } else {
      return displayName;
    }
  }

  /**
   * Reads the displayName property defined one meta level above this namespace, so a namespace at
   * level n uses the property at level n + 1.
   */
  public String getDisplayNameExplicitlySet() {
    OMFunction displayNameFunc =
        InfinityModelApi.get_metamodel_basic_concepts_Package_displayName(getMetaLevel() + 1);
    String displayName = getDescriptorString(displayNameFunc);
    return displayName;
  }

  public void setDisplayName(String displayName) {
    OMFunction displayNameFunc =
        InfinityModelApi.get_metamodel_basic_concepts_Package_displayName(getMetaLevel() + 1);
    setDescriptorSingleValue(displayNameFunc, displayName);
  }

  /**
   * 
   * @return the classes sorted usually by ascending name.
   */
  public Sequence getClasses() {
    return getSortedItems(ConceptNameComparator.instance,
        getMetamodel().getInfinityApi().get_metamodel_information_model_Class());
  }

  /**
   * 
   * @return the items sorted by the given comparator.
   */
  public Sequence getSortedItems(Comparator comp, OMSimpleClass metaClass) {
    List packageItems = getItemsAsList(metaClass);
    CollectionUtil.safeSort(packageItems, comp);
    ArrayListSequence all = new ArrayListSequence(packageItems);
    return all;
  }

  public int getClassesSize() {
    return getNumberOfItems(getMetamodel().getInfinityApi()
        .get_metamodel_information_model_Class());
  }

  /**
   * At the top meta level (isMTop) the function lookups receive a null metamodel. The non-resident
   * branch asserts that itemsMetaClass is non-null and queries by both the folder and the name.
   * The resident branch compares names ignoring case, so 'Orders' collides with 'orders'.
   */
  public boolean isNameInUse(String name, OMSimpleClass itemsMetaClass) {
    OntologyImpl metaModel = isMTop() ? null : (OntologyImpl) getMetamodel();
    OMFunctionInterface packageFunc =
        OMInfFunctionLookup.getOMFunctionInterface(
            OMInfFunctionLookup.FOLDER_INF_PROP_NAME, metaModel);
    OMFunctionInterface nameFunc =
        OMInfFunctionLookup.getOMFunctionInterface(
            OMInfFunctionLookup.NAME_INF_PROP_NAME, metaModel);
    if (!isResident()) {
      assert itemsMetaClass != null;
      MDRObjectQuery query =
          MDRActionFacade
              .createQuery(itemsMetaClass, 1)
              .addCondition(itemsMetaClass.getPropertyPath((OMFunction) packageFunc), this)
              .addCondition(itemsMetaClass.getPropertyPath((OMFunction) nameFunc), name);
      return query.getResult().size() > 0;
    } else {
      Collection containedFolderItems = getResidentItems(itemsMetaClass);
      return CollectionUtil.contains(containedFolderItems, name,
          NamedConceptUtil.NAME_COMPARATOR_IGNORE_CASE);
    }
  }

  /**
   * 
   * @return true if there are no items in that Namespace, false otherwise
   */
  public boolean isEmpty() {
    return (getNumberOfItems(null) == 0);
  }

  /**
   * Used to block edits in ontology: Missing namespace or classes from
   * missing namespace are forbidden to edit but explorer can be used to see
   * them.
   * 
   * @return true if the physical representation of the namespace is missing.
   */
  public boolean isFromMissingPhysicalModel() {
    EPackage physicalEPackage = getPhysicalEPackage();
    return physicalEPackage != null
        && PersistenceUtil.getProjectModel().isMissing(physicalEPackage);
  }

  /**
   * The current parent folder is passed to the superclass, and dependents are then refreshed
   * because their full names embed this name.
   */
  protected void setName(String name, boolean check) throws OntologyException {
    super.setName(name, check, getFolder());
    // update concept names of all sub items as well
    nameOfDependentChanged();
  }

  /**
   * Walks up parents recursively, and a namespace is never its own subfolder. Example with
   * root/a/b/c: c.isSubFolderOf(a) sees parent b, which is not a, then asks b, whose parent is a,
   * and returns true.
   */
  public boolean isSubFolderOf(Folder f) {
    if (isRootFolder()) {
      return false;
    }
    if (getFolder().equals(f)) {
      return true;
    }
    return (getFolder().isSubFolderOf(f));
  }

  /**
   * Builds the transitive closure by recursing into each direct subfolder; the result is an
   * unordered HashSet.
   */
  public Set getAllSubFolders() {
    Set subFolders = getSubFolders();
    Set all = new HashSet(getSubFolders());
    for (Iterator it = subFolders.iterator(); it.hasNext();) {
      Folder sub = (Folder) it.next();
      all.addAll(sub.getAllSubFolders());
    }
    return all;
  }

  public Object accept(OMConceptVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }

  public void removeByCommand() throws ExtendedException {
    new RemoveNameSpace(this).execute();
  }

  /**
   * Example: createFullName("a", "C") gives "a", NameSpaceSep, "C"; a null or empty namespace
   * gives just "C".
   */
  public final static String createFullName(String namespace, String conceptName) {
    if (namespace != null && namespace.length() > 0) {
      return namespace + NameSpaceSep + conceptName;
    } else {
      // for the root combine empty name only with name
      return conceptName;
    }
  }

  /**
   * The separator is skipped when the parent's full name is empty, so a parent named "" and a name
   * "sales" give "sales".
   */
  public String buildFullName() {
    if (isRootFolder()) {
      return "";
    } else {
      StringBuffer sb = new StringBuffer(getFolder().getFullName());
      if (sb.length() > 0) {
        sb.append(NameSpaceSep);
      }
      sb.append(getName());
      return sb.toString();
    }
  }

  public Folder getSuperFolder() {
    return (Folder) getFolder();
  }

  /**
   * The root is recognised by its fixed ID, not by its name.
   */
  public boolean isRootFolder() {
    return getID().equals(OMNameSpaceManager.ROOT_PACKAGE_ID);
  }

  /**
   * The nsURI property is taken one meta level above this namespace, as for the display name.
   */
  public void setNsUri(String nsUri) {
    OMFunction nsURItMetaprop =
        MetaMetaModelApi
            .get_metamodel_basic_concepts_Package_nsURI(getMetaLevel() + 1);
    setSingleMDValue(nsUri, nsURItMetaprop);
  }

  public String getNsUri() {
    OMFunction nsURItMetaprop =
        MetaMetaModelApi
            .get_metamodel_basic_concepts_Package_nsURI(getMetaLevel() + 1);
    return getDescriptorString(nsURItMetaprop);
  }

  /**
   * Unlike the other package properties, hidden always uses meta level 3, whatever this
   * namespace's level.
   */
  public boolean isHidden() {
    return getSingleBooleanValue(MetaMetaModelApi
        .get_metamodel_basic_concepts_Package_hidden(3));
  }

  public void setHidden(boolean b) {
    setDescriptorBoolean(MetaMetaModelApi
        .get_metamodel_basic_concepts_Package_hidden(3), b);
  }

  public Set getItems(OMSimpleClass metaClass) {
    return getItems(metaClass, true);
  }

  private List getItemsAsList(OMSimpleClass metaClass) {
    return new ArrayList(getItems(metaClass));
  }

  /**
   * The non-resident branch finds instances by the package property; the resident branch returns
   * all items with no metaclass filter.
   */
  public Set getAllDirectFolderItems() {
    if (!isResident()) {
      return MDFinder.getInstances(getMetamodel().getInfinityApi()
          .get_metamodel_basic_concepts_PackageConcept_package(), this);
    } else {
      return getItems(null, true);
    }

  }

  /**
   * The repository count includes subclasses of metaClass. In the resident branch a null metaClass
   * counts every item.
   */
  public int getNumberOfItems(OMSimpleClass metaClass) {
    if (!isResident()) {
      OMFunction packageProp =
          getMetamodel().getInfinityApi()
              .get_metamodel_basic_concepts_PackageConcept_package();
      MDSCountQuery query = new MDSCountQuery(metaClass);
      query.addCondition(new MdoFindCondition(packageProp, this));
      query.setIncludeSubClasses(true);
      return query.getCount();
    } else {
      return getResidentItems(metaClass).size();
    }
  }

  /**
   * In the repository branch a null metaClass is replaced by the source class of the package
   * property. The resident branch keeps the lookup order in a LinkedHashSet, which also drops
   * duplicates.
   */
  public Set getItems(OMSimpleClass metaClass, boolean includeSubClasses) {
    if (!isResident()) {
      OMFunction metaProp =
          getMetamodel().getInfinityApi()
              .get_metamodel_basic_concepts_PackageConcept_package();
      MDSQuery query;

      OMSimpleClass queryClass = metaClass;
      if (queryClass == null) {
        // if not restricted by meta class, query the source class of the
        // package property
        queryClass = metaProp.getSourceClass();
      }
      query = new MDSMdoQuery(queryClass);
      query.addCondition(new MdoFindCondition(metaProp, this));
      query.setIncludeSubClasses(includeSubClasses);

      return query.getResultNoDuplicates();

    } else {
      // warning: this ordering is not thread safe under modifications of the
      // set content but we thus avoid synchronisation on each namespace object
      List sourceMDOs = getResidentItems(metaClass);
      return new LinkedHashSet(sourceMDOs);
    }
  }

  /**
   * Collects the objects that point at this namespace through the folder function and keeps those
   * matching metaClass when one is given.
   */
  public List getResidentItems(OMSimpleClass metaClass) {
    OntologyImpl metaModel = isMTop() ? null : (OntologyImpl) getMetamodel();
    OMFunctionInterface packageFunc =
        OMInfFunctionLookup.getOMFunctionInterface(
            OMInfFunctionLookup.FOLDER_INF_PROP_NAME, metaModel);
    Collection containedFolderItems =
        getResidentObjectsLookup().getPointingMDOs(this, packageFunc);
    if (metaClass != null) {
      containedFolderItems =
          CollectionUtil.getAllMatching(containedFolderItems.iterator(), metaClass,
              MDObject.METACLASS_GETTER, null);
    }
    return CollectionUtil.toListByCastOrCopy(containedFolderItems);
  }

  /**
   * Returns the number of all folder items of that NameSpace.
   * 
   * @return number of all folder items
   */
  public int getNumberOfAllItems() {
    return getNumberOfItems(null);
  }

  public Terminology getTerminology() {
    return fTerminology;
  }

  /**
   * Get inner class by name
   */
  public OMSimpleClass getSimpleClass(String className) {
    return getOntology().getClassManager().getSimpleClass(
        createFullName(getFullName(), className));
  }

  /**
   * Subfolders are items whose metaclass is this namespace's own metaclass.
   */
  public Set getSubFolders() {
    return getItems(getMetaClass());
  }

  public int getSubFoldersSize() {
    return getNumberOfItems(getMetaClass());
  }

  /**
   * The dirty counter is incremented before the checks, so a rejected move also counts. Moving
   * under itself or under any descendant throws CyclicNameSpaceGraphException; a null folder is
   * allowed.
   */
  public void setFolder(Folder folder) throws ExtendedException {
    incrementGlobalDirtyCounter();
    assert folder == null || folder instanceof OMNameSpace;
    if (folder != null && (folder.equals(this) || folder.isSubFolderOf(this))) {
      throw new CyclicNameSpaceGraphException();
    }
    super.setFolder(folder);
  }

  /**
   * Only for retired namespaces. The current parent must be the root, or have the same name as the
   * replacement ignoring case. The dirty counter is incremented inside setFolder and again here.
   */
  public void replaceSuperFolderInDeletedFolderOfImportedModel(
      OMNameSpace replacingSuperFolder) throws ExtendedException {
    assert isRetired(); // only deleted folders are allowed to be replaced
    assert getFolder().isRootFolder()
        || getFolder().getName().equalsIgnoreCase(replacingSuperFolder.getName()) : 
            AssertionUtil.getStringDiff(getFolder().getName(), replacingSuperFolder.getName(),""); 
    
    // place deleted folder under the superfolder of importing model
    setFolder(replacingSuperFolder);
    
    incrementGlobalDirtyCounter();
  }

  public OMNameSpace getNameSpace() {
    return getFolder();
  }

  /**
   * Prepends each parent until the manager's root is reached. For root/a/b, calling this on b
   * gives [root, a, b]; on the root it gives [root].
   */
  public List getPathToRoot() {
    List path = new LinkedList();
    MDObject current = this;
    path.add(current);
    while (!current.equals(((OMNameSpaceManager) getManager()).getRootNameSpace())) {
      current = current.getFolder();
      path.add(0, current);
    }
    return path;
  }

  /**
   * Pre-order: this namespace comes first, followed by the subtree of each subfolder in getItems
   * order.
   */
  public Iterator getSubFoldersPreOrderDepthFirst() {
    List returnValue = new ArrayList();
    getSubFoldersPreOrderDepthFirst(returnValue);
    return returnValue.iterator();
  }

  private void getSubFoldersPreOrderDepthFirst(List addToThis) {
    addToThis.add(this);
    
    for (Iterator it = getItems(getMetaClass()).iterator(); it.hasNext();) {
      OMNameSpace sub = (OMNameSpace) it.next();
      sub.getSubFoldersPreOrderDepthFirst(addToThis);
    }
  }

  static class CyclicNameSpaceGraphException extends ExtendedException {
    /**
     * Carries neither a message nor a cause.
     */
    CyclicNameSpaceGraphException() {
      super(null, null);
    }
  }

  public void discard() {
    // Repeated calls return early, so the superclass discard runs at most once per object.
    if (isDiscarded()) {
      return;
    }

    super.discard();
  }

  public OMSimpleClass getMetaClass(InfinityModelApi api) {
    return api.get_metamodel_basic_concepts_Package();
  }

  /**
   * A namespace's physical concept is the current physical package itself, and the cached value is
   * ignored.
   */
  protected ENamedElement getPhysicalEConceptFrom(EPackage currentPhysPkg,
      ENamedElement cachedPhys) {
    return currentPhysPkg;
  }

  public Presentation getPresentation() {
    return PersistenceUtil.getProjectModel().getPresentation();
  }
  
  public EPackage getPhysicalEPackage(){
    return (EPackage)getPhysicalEConcept();
  }
  
  public EPackage getLogicalEPackage(){
    return (EPackage)getLogicalEConcept();
  }
  
  
  /**
   * Scans the name-sorted classes and stops at the first one whose accessibility is ENTRY_POINT. A
   * class with null accessibility is skipped.
   */
  public boolean hasAnEntryPointClass() { 	
 	 Sequence classes = getClasses();
		for (int i = 0; i < classes.size(); i++) {	
			OMSimpleClass cls = (OMSimpleClass) classes.get(i);
			OMSimpleClass.MetaclassAccessibility accessibility = cls.getAccessibility();
			if (accessibility != null 
					&& accessibility.equals(OMSimpleClass.MetaclassAccessibility.ENTRY_POINT)) {
				return true;
			}
		}		
 	return false;
  }
  
}

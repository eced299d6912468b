/*
 * Wraps an ontology class, held in the inherited fMDO and cast to OMSimpleClass, as a display
 * bean. It turns the class's subclasses, superclasses and properties into lists of ClassBeans and
 * PropertyBeans that carry this bean's metalevel. setID lets the superclass resolve an id and then
 * narrows a property or property path to its source class, so the getters' casts to OMSimpleClass
 * hold. Static helpers resolve a class from a serialized id, or build sorted bean lists of the
 * meta model's classes that pass a filter. Icon choice depends on the showInheritance flag, the
 * superclass count, the system-concept flag, the metalevel and the mapping type.
 */
package com.evdalio.beans.model;

import com.ibm.is.vr.client.model.VRModelUtil;
import com.evdalio.beans.UConceptBean;
import com.evdalio.beans.UConceptBeanFactory;
import com.evdalio.beans.uilogic.SearchPropertyFilter;
import com.evdalio.id.UniqueID;
import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.gui.classeditor.propertiestab.PropertiesTreeTableModel;
import com.evdalio.ontology.model.util.ConceptTypeComparator;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.persistence.hib.query.MDSCountQuery;
import com.evdalio.util.Filter;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.log.ULog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ClassBean extends UConceptBean {

  private static final Logger LOGGER = ULog.getLogger(ClassBean.class);

  /**
   * Off by default; only getIconPath reads it, to decide whether classes with several superclasses
   * get their own icons.
   */
  private boolean fShowInheritance = false;

  private final static Comparator fComparator = ConceptTypeComparator.instance;

  public final static String QUERYABLE_MD_KEY = "queryable";

  private static final String CLASS_CONTEXT_STRING = "In Package: {0}";

  public ClassBean() {
  }

  /**
   * Takes the metalevel from the class itself, whereas the no-argument constructor leaves it to be
   * set later.
   */
  public ClassBean( OMSimpleClass simpleClass ) {
    setMDO(simpleClass);
    setMetalevel(simpleClass.getMetaLevel());
  }

  public FolderBean getFolderBean() {
    FolderBean folderBean = new FolderBean();
    folderBean.setFolder(getFolder());
    return folderBean;
  }

  public List getSubClasses() {
    return getSubClasses(true);
  }

  /**
   * With onlyDirectClasses true only the immediate subclasses are taken, otherwise
   * getAllSubclasses; either set is sorted case-insensitively by display name before wrapping, so
   * the beans keep that order, and filterUnApprovedIfNeeded may still drop some.
   */
  public List getSubClasses( boolean onlyDirectClasses ) {
    
    List subclasses = null;
    if ( onlyDirectClasses ) {
      subclasses = CollectionUtil.getSortedCopy(((OMSimpleClass)fMDO).getSubClassesUnsorted(), OMSimpleClass.DISPLAY_NAME_COMPARATOR_IGNORE_CASE);
    } else {
      subclasses = CollectionUtil.getSortedCopy(((OMSimpleClass)fMDO).getAllSubclasses(), OMSimpleClass.DISPLAY_NAME_COMPARATOR_IGNORE_CASE);
    }

    // turn OMSimpleClasses into ClassBeans
    List subClassBeans = CollectionUtil.mapElements(subclasses, new ElementMapper() {
      public Object map( Object o ) {
        OMSimpleClass clazz = (OMSimpleClass) o;
        ClassBean subclassBean = new ClassBean();
        // Each child bean gets this bean's metalevel rather than one read from its own class.
        subclassBean.setMetalevel(getMetalevel());
        subclassBean.setMDO(clazz);
        return subclassBean;
      }
    });

    return filterUnApprovedIfNeeded(subClassBeans);
  }

  public List getSuperClasses() {
    Set superclasses = ((OMSimpleClass)fMDO).getSuperclassesSortedByName();

    // mapElementsIgnoreNull drops the nulls returned for superclasses with no logical concept, so
    // those superclasses are left out and the name order from getSuperclassesSortedByName is kept.
    List superClassBeans = CollectionUtil.mapElementsIgnoreNull(superclasses, new ElementMapper() {
      public Object map( Object o ) {
        OMSimpleClass clazz = (OMSimpleClass)o;
        if (clazz.getLogicalEConcept() != null) {
          ClassBean superClassBean = new ClassBean();
          superClassBean.setMetalevel(getMetalevel());
          superClassBean.setMDO(clazz);
          return superClassBean;
        }
        else
          return null;
      }
    });

    return superClassBeans;
  }



  /**
   * @return The direct properties of the class, wrapped as PropertyBeans
   */
  public List getDirectProperties() {
    Set properties = ((OMSimpleClass)fMDO).getDirectProperties(false);

    // turn OMFunctions into PropertyBeans
    List propertyBeans = CollectionUtil.mapElements(properties, new ElementMapper() {
      public Object map( Object o ) {
        OMFunction f = (OMFunction)o;
        // Each direct property becomes a one-step path built from the class's empty path, whereas
        // wrapAsPropertyBeans asks the class for the property's path.
        PropertyPath propertyPath = ((OMSimpleClass)fMDO).getEmptyPropertyPath().pathByAdding(f);
        PropertyBean propertyBean = new PropertyBean();
        propertyBean.setMetalevel ( fMetalevel );
        propertyBean.setPropertyPath(propertyPath);
        return propertyBean;
      }
    });

    return propertyBeans;
  }

  /**
   * Factory hook used by wrapAsPropertyBeans (getDirectProperties builds its beans with new
   * PropertyBean directly), so a subclass can override it to supply its own bean type.
   */
  protected PropertyBean createEmptyPropertyBean() {
    return new PropertyBean();
  }

  /**
   * True when getAllProperties(false) returns at least one element.
   */
  public boolean isHasProperties() {
    Set properties = ((OMSimpleClass)fMDO).getAllProperties(false);
    return properties.size() > 0;
  }

  public boolean isSystemConcept() {
    return ((OMSimpleClass)fMDO).isSystemConcept();
  }

  public boolean isHidden() {
    return ((OMSimpleClass)fMDO).isHidden();
  }

  public boolean isView() {
    return ((OMSimpleClass)fMDO).isViewClass();
  }

  /**
   * The four getters below all start from the displayed-properties iterator and differ only in the
   * SearchPropertyFilter; the null filter in getAllDisplayedPropertyBeans keeps every displayed
   * property that the tree table accepts.
   */
  public List getPrimitiveSearchablePropertyBeans () {
    Iterator propIter = ((OMSimpleClass)fMDO).displayedPropertiesIterator();
    return wrapAsPropertyBeans(propIter, SearchPropertyFilter.PRIMITIVE);
  }

  public List getNonPrimitiveSearchablePropertyBeans () {
    Iterator propIter = ((OMSimpleClass)fMDO).displayedPropertiesIterator();
    return wrapAsPropertyBeans(propIter,SearchPropertyFilter.NONPRIMITIVE);
  }

  public List getAllSearchablePropertyBeans() {
    Iterator propIter = ((OMSimpleClass)fMDO).displayedPropertiesIterator();
    return wrapAsPropertyBeans(propIter,SearchPropertyFilter.ALL);
  }

  public List getAllDisplayedPropertyBeans() {
    Iterator propIter = ((OMSimpleClass)fMDO).displayedPropertiesIterator();
    return wrapAsPropertyBeans(propIter,null);
  }
  
  /**
   * Unlike the getters above, this starts from all properties of the class rather than only the
   * displayed ones.
   */
  public List getAllProperties() {
    Set properties = ((OMSimpleClass)fMDO).getAllProperties(false);
    return wrapAsPropertyBeans(properties.iterator(),null);
  }

  /**
   * Filtering runs in two stages: the optional filter first, then
   * PropertiesTreeTableModel.isAcceptedFunction. A rejected function maps to null, which
   * mapElementsIgnoreNull drops, and the remaining beans are sorted with CollectionUtil.safeSort.
   */
  private List wrapAsPropertyBeans ( Iterator propIter, final Filter filter ) {
    // Captured as a final local so the anonymous mapper can pass it to the acceptance check.
    final OMSimpleClass simpleClass = this.getSimpleClass();

    List propertyBeans = CollectionUtil.mapElementsIgnoreNull(propIter, new ElementMapper() {
      public Object map( Object o ) {
        OMFunction f = (OMFunction)o;

        if (filter != null) {
          if (!filter.accepts(f))
            return null;
        }
        // skip functions the properties tree table does not accept for this class
        if (!PropertiesTreeTableModel.isAcceptedFunction(f, simpleClass))
        	return null;
        PropertyPath propertyPath = ((OMSimpleClass)fMDO).getPropertyPath(f);
        PropertyBean propertyBean = createEmptyPropertyBean();
        propertyBean.setMetalevel(fMetalevel);
        propertyBean.setPropertyPath(propertyPath);
        return propertyBean;
      }
    });

    CollectionUtil.safeSort(propertyBeans);
    return propertyBeans;
  }

  /**
   * return the serialized unique ID of the MDO
   */
  public String getID() {
    return fMDO.getID().serialize();
  }


  public String getVRID() {
  	 // Serializes the id that VRModelUtil derives from the class's logical concept, not the
  	 // class's own id.
  	 return VRModelUtil.getVRID(((OMSimpleClass)fMDO).getLogicalEConcept()).serialize();
  }
  
  /**
   * @param id This can be the id of a class or of a property; a property resolves to its source class
   */
  public void setID(String id) throws ConceptNotFoundException {

    // The superclass resolves the id into fMDO first. The branches below swap a function or
    // property path for its source class, and any other resolved object is kept as it is.
    super.setID(id);
    if ( fMDO instanceof OMFunction ) {
      OMFunction func = (OMFunction)fMDO;
      fMDO = func.getSourceClass();
    } else if ( fMDO instanceof PropertyPath ) {
      PropertyPath propertyPath = (PropertyPath)fMDO;
      fMDO = propertyPath.getSourceClass();
    }
  }

  /**
   * Uses metalevel 1 for the lookup.
   */
  public static OMSimpleClass resolveSimpleClass( String id ) {
    return resolveSimpleClass( id, 1 );
  }

  /**
   * An empty id yields the project ontology's root class; any other id is deserialized and looked
   * up at the given metalevel.
   */
  public static OMSimpleClass resolveSimpleClass( String id, int metalevel ) {
    OMSimpleClass sc;
    if ( id.equals("") ) {
      sc = PersistenceUtil.getProjectModel().getOntology().getRootClass();
    } else {
        UniqueID classId = UniqueID.deserialize(id);
        // The cast assumes the id names a class; an object of any other type fails here with a
        // ClassCastException.
        sc = (OMSimpleClass)MDFinder.getMDObjectByUID(classId, metalevel);
    }

    return sc;
  }

  public boolean isShowInheritance() {
    return fShowInheritance;
  }

  /**
   * Sets whether a class with more than one superclass is shown with a distinct icon
   */
  public void setShowInheritance( boolean showInheritance ) {
    fShowInheritance = showInheritance;
  }

  public OMSimpleClass getSimpleClass() {
    return (OMSimpleClass)fMDO;
  }

  public Terminology getFailsafeTerminology() {
    // Builds a new Terminology from the class's terminology label and passes the current icon path
    // for both icon arguments.
    return new Terminology( getSimpleClass().getTerminology().getLabel(), getIconPath(), getIconPath() );
  }

  /**
   * The multiple-inheritance icons apply only when showInheritance is on and the class has at
   * least two superclasses; otherwise the rules below choose. Example: a non-system class at
   * Ontology.MODEL with two superclasses gets multipleClass16.gif with the flag on, and
   * class16.gif with it off.
   */
  public String getIconPath() {
    if ( this.isShowInheritance()  && (((OMSimpleClass)fMDO).getSuperclassesSortedByName().size() > 1) ) {
      if ( ((OMSimpleClass)fMDO).isSystemConcept() ) {
        if ( getMetalevel() == Ontology.MODEL ) {
          return "/resources/images/fundamentalClass16.gif";
        } else {
          return "/resources/images/fundamentalClass16.gif";
        }
      } else {
        if ( getMetalevel() == Ontology.MODEL ) {
          return "/resources/images/multipleClass16.gif";
        } else {
          return "/resources/images/generalassets/generalAssetType.gif";
        }
      }
    }
    // System concepts get the fundamental class icon at every metalevel.
    if ( ((OMSimpleClass)fMDO).isSystemConcept() ) {
      if ( getMetalevel() == Ontology.MODEL ) {
        return "/resources/images/fundamentalClass16.gif";
      } else {
        return "/resources/images/fundamentalClass16.gif";
      }
    } else {
      if ( getMetalevel() == Ontology.MODEL ) {
        return "/resources/images/class16.gif";
      } else if (getSimpleClass().getMappingType() != ClassMappingType.DIRECT) {
        return "/resources/images/class16.gif";
      } else {
        return "/resources/images/generalassets/generalAssetType.gif";
      }
    }
  }

  /**
   * Adds this bean when addSelf is set, then its folder, and reverses the list so the folder comes
   * first. Example: addSelf true gives [folder, this]; false gives [folder].
   */
  public List getCrumbConcepts( boolean addSelf ) {

    List list = new ArrayList(4);
    if ( addSelf ) {
      list.add(this);
    }

    if ( fMDO == null ) {
      LOGGER.error("SimpleClass is null in getCrumbConcepts");
    }

    list.add(new FolderBean(getFolder()));

    Collections.reverse(list);
    
    return list;
  }

  /**
   * True only when other is also a ClassBean whose class this class is a superclass of; any other
   * kind of bean gives false.
   */
  public boolean contains( UConceptBean other ) {
    boolean contains = false;
    if ( other instanceof ClassBean ) {
      ClassBean classBean = (ClassBean)other;
      contains = getSimpleClass().isSuperclassOf(classBean.getSimpleClass());
    }
    return contains;
  }

  public String getNumInstances() {
    OMSimpleClass metaClass = getSimpleClass();
    // Counts the instances of this class with a query, and the count is returned as a decimal
    // string.
    int instancesCount = new MDSCountQuery(metaClass).getCount();

    return String.valueOf(instancesCount);
  }


  public String getInternalName() {
    return fMDO.getRepresentation();
  }

  /**
   * Passes every concept of the meta model's class manager to getAllMatching with internalFilter
   * and the factory's concept-to-bean mapper, then sorts the beans with safeSort.
   */
  public static List getMatchingClassBeans(final Filter internalFilter) {
    List classBeans = CollectionUtil.getAllMatching(PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getConcepts().iterator(), internalFilter, UConceptBeanFactory.UCONCEPT_TO_CONCEPT_BEAN_MAPPER);
    CollectionUtil.safeSort(classBeans);
    return classBeans;

  }

  /**
   * The four getters below differ only in the OMSimpleClass filter they pass to
   * getMatchingClassBeans.
   */
  public static List getAllSearchableClassBeans() {
    return getMatchingClassBeans(OMSimpleClass.SEARCHABLE_CLASS_FILTER);
  }

  public static List getAllBrowseableClassBeans() {
    return getMatchingClassBeans(OMSimpleClass.BROWSEABLE_CLASS_FILTER);
  }
    

  public static List getAllBusinessLineageClassBeans() {
    return getMatchingClassBeans(OMSimpleClass.BUSINESS_LINEAGE_CLASS_FILTER);
  }
    
  public static List getAllCreateableClassBeans() {
    return getMatchingClassBeans(OMSimpleClass.CREATEABLE_CLASS_FILTER);
  }
  
  /**
   * Like getMatchingClassBeans but with no filter, so every concept in the class manager is mapped
   * to a bean and sorted.
   */
  public static List getAllClassBeans() {
  	List classBeans = CollectionUtil.mapElements(PersistenceUtil.getProjectModel().getMetaModel().getClassManager().getConcepts(), 
  																									  UConceptBeanFactory.UCONCEPT_TO_CONCEPT_BEAN_MAPPER);
  	CollectionUtil.safeSort(classBeans);
  	return classBeans;
  }

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

}

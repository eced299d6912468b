package com.evdalio.ontology.metadataobjects;

import com.ibm.is.vr.client.impl.InternalVRReadSession;
import com.ibm.is.vr.client.session.VRReadSession;
import com.ibm.is.vr.client.session.VRSessionsTL;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMClass;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Holds a UReference to a MDObject whose metaclass is a (subtype of) 
 * the MetaProp propelement class.
 *
 */
public class MDObjectItem extends Item {

  /**
   * <ol>
   * <li>First compares by metaClass;</li>
   * <li>If equal metaClass and if value-object, compares by content first.</li>
   * <li>If not value-object or if not same content, compares by id.</li>
   * </ol>
   */
  public static final Comparator COMPARATOR = new Comparator() {
    // Objects of different meta classes order by meta class, a step skipped when mdo1 is MTop.
    // Value objects with equal content compare as 0 and so count as duplicates. Everything else
    // falls back to the objects' own compareTo. Only mdo1 is tested for MTop and value-object
    // status.
    public int compare(Object o1, Object o2) {
      assert o1 instanceof MDObject;
      assert o2 instanceof MDObject;
      final MDObject mdo1 = (MDObject)o1;
      final MDObject mdo2 = (MDObject)o2;
      assert mdo1.getMetaLevel() == mdo2.getMetaLevel();
      int r;
      if (!mdo1.isMTop() && mdo1.getMetaClass().compareTo(mdo2.getMetaClass()) != 0) {
        r = mdo1.getMetaClass().compareTo(mdo2.getMetaClass());
      }
      else if (mdo1.isValueObject() && mdo1.equalsByContent(mdo2)) {
        r = 0;
      }
      else {
        r = mdo1.compareTo(mdo2);
      }
      return r;
    }
  };
  
  /**
   * This maps an MDObjectItem to its target MDObject, reloading the target if needed.
   */
  public static ElementMapper VALUE_OBJECT_GETTER = new ElementMapper() {
    public Object map(Object o) {
      assert o instanceof MDObjectItem;
      final MDObjectItem item = (MDObjectItem)o;
      return item.getValueAsObject();
    }
  };
  
  private MDObject mdoValue;
  
  /**
   * @param isForInverse whether this item is created as the inverse side of another item
   */
  MDObjectItem(MDVal mdVal, MDObject trgMdo, int index, boolean isForInverse) {
    super(mdVal, index);
    // Items that hold MDObjects always carry the Unsupported datatype.
    assert mdVal.getMetaProp().getDatatype().equals(Unsupported.TYPE): 
      mdVal.getMetaProp().getDatatype();
    setValue(trgMdo);
    
    
    // Composition targets and value objects get the owner MDO as their composer.
    if ((getMetaProp().isComposition() || trgMdo.isValueObject()) && getMdObjectOwner() != null) {
      //During creation and for transients too.
      trgMdo.setComposer_internal(getMdObjectOwner());
    }
    
    // Inverse-side items at meta level 2 or lower record the inverse function as their converter.
    if (isForInverse && getMetaLevel() <= 2) {
      final OMFunctionInterface inverseMetaProp = mdVal.getMetaProp().getInverse();
      if (inverseMetaProp != null) {
        setUsedConverter(inverseMetaProp);
      }
    }
    PersistenceUtil.addItemForCreate(this);
    makeLive();

    // The back-reference is maintained only for items not created as the inverse side. It is also
    // skipped while the owner value reads from an external source or the read session asks to skip
    // inverse updates.
    if (!isForInverse && (!(getOwner() instanceof MDFunctionValue) || !((MDFunctionValue)getOwner()).isReadingFromExternalSource())) {
      final VRReadSession readSession = VRSessionsTL.getReadSession();
      if (readSession == null || !((InternalVRReadSession)readSession).isSkipMDOInverseAddedUpdate()) { 
        handleInverseAdded();
      }
    }
  }
  
  /**
   * This method is only for redo (complementing MDVal's). 
   * @param retiredByOwner
   */
  @Override
  public void setRetiredByOwnerForRedo(boolean retiredByOwner){
    // This bypasses the cascade check in setRetiredByOwner so redo can restore the flag
    // unconditionally.
    super.setRetiredByOwner(retiredByOwner); 
  }

  
  /**
   * A cascading call only takes effect while the owner MDO is in the middle of a
   * cascade retire; a non-cascading call always takes effect.
   */
  @Override
  public void setRetiredByOwner(boolean doneByOwner) {
    final boolean mdoOwnerIsBeingRetired = 
      getMdObjectOwner() != null && getMdObjectOwner().isInMiddleOfCascadeRetire();
    if (!doneByOwner || mdoOwnerIsBeingRetired) {
      super.setRetiredByOwner(doneByOwner);
    }
  }
  
  @Override
  protected List getCascadees() {
    final List cascadees = new ArrayList();
    // Composition and other-cascade targets follow only a retire done by the owner, while
    // value-class targets are always cascaded.
    if (isRetiredByOwner() && (getMetaProp().isComposition() || getMetaProp().isOtherCascadeRetire())) {
      cascadees.add(getValueAsObject());
    }
    else if (isValueClassItem()) {
      cascadees.add(getValueAsObject());
    }
    
    
    assert getMetaProp() != null;
    
    
    
    final OMFunctionInterface inverse = getMetaProp().getInverse();
    if (inverse != null && getMdObjectOwner() != null && !inverse.isInversePhantom()) {
      // The inverse items pointing back to the owner are cascaded too, unless inverse
      // updates are being skipped, where the inverse value may not exist yet.
      final VRReadSession readSession = VRSessionsTL.getReadSession();
      if (readSession == null || !((InternalVRReadSession)readSession).isSkipMDOInverseAddedUpdate()) {
        final MDVal inverseMDVal = getValue().getValue(inverse);
        if (inverseMDVal != null) {
          final List inverseItems = inverseMDVal.getItemsWithValue(getMdObjectOwner());
          cascadees.addAll(inverseItems);
        }
      }
    }
    cascadees.addAll(super.getCascadees());
    return cascadees;
  }

  @Override
  protected Datatype getUDataType() {
    return Unsupported.TYPE;
  }

  private MDObject getValue() {
    reloadMDOValueIfNeeded();
    return mdoValue;
  }

  public MDObject getValueAsMDObject() {
    return getValue();
  }
  
  public final void setValue(MDObject mdo) {
    mdoValue = mdo;
  }

  /**
   * The target is re-fetched by ID and meta level once the held instance is no longer session
   * kosher. equalsByContent, compareTo and getRepresentation read mdoValue directly and skip this.
   */
  private void reloadMDOValueIfNeeded() {
    if (mdoValue != null && !mdoValue.isSessionKosher()) {
      
      
      final Object o = MDFinder.getMDObjectByUID(mdoValue.getID(), mdoValue.getMetaLevel());
      assert AssertionUtil.assertNonNullInstanceOf(MDObject.class, o);
      final MDObject newMDOValue = (MDObject)o;
      mdoValue = newMDOValue;
    }
  }

  @Override
  protected void makeLive() {
    super.makeLive();
    // Only non-transient resident items are tracked as pointing items. makeUnLive removes them
    // under the same condition, so the two tests must stay in step.
    if (!isTransient() && isResident()) {
      getResidentObjectsLookup().addPointingItem(this);
    }
  }

  @Override
  protected void makeUnLive() {
    super.makeUnLive();
    if (isResident() && !isTransient()) {
      getResidentObjectsLookup().removePointingItem(this);
    }
  }

  @Override
  protected void postRecreate_internal() {
    super.postRecreate_internal();
    // A persisted target is re-fetched after recreation so the item does not keep the earlier
    // instance.
    if (mdoValue.isPersisted()) {
    	mdoValue = (MDObject)MDFinder.reloadByUID(mdoValue);
    }
    
    // Clear the superclass cache if a class-changing function changes
    clearSuperclassCachesIfAffecting();
  }

  
  @Override
  public void re_retire() {
    super.re_retire();
    
    // Clear the superclass cache if a class-changing function changes
    clearSuperclassCachesIfAffecting();
  }

  @Override
  public void uncreate() {
    super.uncreate();
    
    // Clear the superclass cache if a class-changing function changes
    clearSuperclassCachesIfAffecting();
  }
  
  @Override
  public void unretire() {
    super.unretire();
    
    // Clear the superclass cache if a class-changing function changes
    clearSuperclassCachesIfAffecting();
  }
  
  /*
   * If needed, clear the class manager's superclass cache. 
   */
  private void clearSuperclassCachesIfAffecting() {
    // This is skipped for MTop items. Otherwise only a change to the superClasses function clears
    // the cache.
    if (getMdObjectOwner() != null && !isMTop()) {
      final InfinityModelApi api = 
        (InfinityModelApi)getMdObjectOwner().getMetamodel().getApiThisMetaLevel();
      if (getMetaPropInt() == api.get_metamodel_information_model_Class_superClasses()) {
        final OntologyImpl om = getMdObjectOwner().getOntology();
        om.getClassManager().clearSuperclassCache();
      }
    }
  }
  
  @Override
  public Object getValueAsObject() {
    return getValue();
  }
  
  @Override
  public UInstance getValueAsUInstance() {
    // Callers must use getValueAsObject or getValueAsMDObject instead. With assertions off this
    // returns null.
    assert false: "MDObjectItems, unlike all other Items, do not hold UInstances";
    return null;
  }
  
  public boolean isValid(OMClass propElementClass) {
    // The item is valid when the expected element class expands the target's meta class.
    return propElementClass.expands(getValue().getMetaClass());
  }
  
  @Override
  public OMSimpleClass getValueMetaClass() {
    return getValue().getMetaClass();
  }

  @Override
  protected void nullifyValue() {
    mdoValue = null;
  }
  
  @Override
  public boolean equalsByContent(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MDObjectItem)) {
      return false;
    }
    // Equality uses only the targets' IDs, and compareTo orders by the same IDs.
    return mdoValue.getID().equals(((MDObjectItem)o).mdoValue.getID());
  }
  
  public int compareTo(Object o) {
    assert o instanceof MDObjectItem;
    return mdoValue.getID().compareTo(((MDObjectItem)o).mdoValue.getID());
  }
  
  @Override
  public String getRepresentation() {
    return MDEditUtilLogger.getFullRepresentation(mdoValue);
  }
  
  private void handleInverseAdded() {
    final MDObject srcMdo = getMdObjectOwner();
    final MDObject trgMdo = getValue();
    final OMFunctionInterface inverse = getMetaProp().getInverse();
    // No back-reference is maintained when the inverse is absent or phantom.
    if (inverse == null || inverse.isPhantom()) {
      return;
    }
    if (srcMdo == null) {
      // No owner MDO, so there is nothing to point back to.
      return;
    }
    
    
    final MDVal inversePropValue = trgMdo.getValue(inverse);
    // The target already points back, and adding it again would duplicate the back-reference.
    if (inversePropValue != null && inversePropValue.getItemsUnwrapped().contains(srcMdo)) {
      
      return;
    }
    // A multi-valued inverse gets the owner added with index -1, while a single-valued one has its
    // value set to the owner.
    if (inverse.getMaxCardinality() > 1) {
      trgMdo.addToMDValue(srcMdo, -1, inverse, true);
    }
    else {
      
      
      trgMdo.setSingleMDValue(srcMdo, inverse, true);
    }
  }
  
  public boolean isValueClassItem() {
    // This is true if either the target is a value object or the function is a value-class
    // function.
    return getValue().isValueObject() || getMetaProp().isValueClass();
  }
  
}

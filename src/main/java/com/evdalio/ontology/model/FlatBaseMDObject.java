/*
 * A lightweight metadata object that keeps its ID, display name, metaclass index and a byte of
 * status flags in its own fields, while its property values live outside it. Values sit in the
 * owning FlatMdoCache when one exists, which is the temporary cache if set, else the open read
 * session's cache; otherwise they sit in an off-session map. Reads go through getValuesInternal.
 * It moves any off-session map into the cache on first access and, when a value is absent, may
 * copy it from the attached full MDObject, map targets to flat objects and store them. Writes go
 * through setValues/addValues into the cache's per-property MultiListMap and are checked by
 * assertion-only helpers. Rarely used state is kept in a lazily created extension, so most
 * instances carry a single null reference for it.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.impl.VRCoreException;
import com.ibm.is.vr.server.MDBackedVRObjectImpl;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.id.UniqueID;
import com.evdalio.id.UniqueRepositoryID;
import com.evdalio.id.UniqueTempRepositoryID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.analysis.FlatMdoCache;
import com.evdalio.ontology.metadataobjects.solver.facade.MDAnalysisPath;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.project.util.ElementPresenterStore;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.persistence.hib.MDFinder;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.UAssert;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.MultiListMap;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

import org.eclipse.emf.ecore.EObject;

public class FlatBaseMDObject extends MDBackedVRObjectImpl implements BaseMDObject
{

   /**
    * Bit masks packed into fFlags, each on its own bit so setFlag can set or clear one without
    * touching the others; for example fRetired is 1<<4, binary 10000.
    */
   private static final byte fPendingExactRepresentation = 1<<0;
   private static final byte fPendingExactMetaclass = 1<<1;
   private static final byte fAdjustingMetaclass = 1<<2;
   private static final byte fClippedValues = 1<<3;
   private static final byte fRetired = 1<<4;
   private UniqueID fUnicornID;
   private String fRepresentation;
   private FlatMDOExtension fExtension;
   /**
    * Only the metaclass's index is stored; getMetaClass resolves it through the metamodel's class
    * manager on every call.
    */
   private short fMetaClassIndex;
   private byte fFlags = 0;

   public static final ElementPresenter ID_PRESENTER = new ElementPresenter()
   {
      public String present(Object obj)
      { 
         // Presents an element by its serialized ID; the element must be a BaseMDObject.
         return( ((BaseMDObject)obj).getID().serialize());
      }
   };
   public static final ElementMapper RID_GETTER = new ElementMapper()
   {
      public Object map(Object element)
      {
         BaseMDObject mdo = (BaseMDObject)element;
         // Works only for objects whose ID is a UniqueRepositoryID; any other ID type fails this
         // cast.
         UniqueRepositoryID repositoryID = (UniqueRepositoryID)mdo.getID();
         return repositoryID.getRID();
      }
   };
   public static final Filter IS_PENDING_INFERRED_METACLASS_FILTER = new Filter()
   {
      public boolean accepts(Object element)
      {
         return ((BaseMDObject)element).isPendingExactMetaclass();
      }
   };
   public static final Filter IS_PENDING_EXACT_REPRESENTATION_FILTER = new Filter()
   {
      public boolean accepts(Object element)
      {
         return ((BaseMDObject)element).isPendingExactRepresentation();
      }
   };
   
   
   /**
    * The representation starts out pending because none is known yet. The metaclass must be at
    * Ontology.METAMODEL level, and instances get one level below it. A metaclass with derived
    * subclasses marks the object as pending an exact metaclass, to be narrowed later from its
    * values.
    */
   public FlatBaseMDObject(UniqueID uid, OMSimpleClass metaclass)
   {
      fUnicornID = uid;
      setFlag(fPendingExactRepresentation, true);
      setMetaClass(metaclass);
      assert AssertionUtil.assertSame(metaclass, getMetaClass());
      assert metaclass.getMetaLevel() == Ontology.METAMODEL : "FlatBaseMDObject is only for M1 instances. " + metaclass;
      if (metaclass.hasDerivedSubclasses())
         setPendingExactMetaclass(true);
   }


   public OMSimpleClass getMetaClass()
   {
      // Depends on the project model being loaded, since the index is looked up in its metamodel
      // every time.
      return getM2().getClassManager().getSimpleClass(fMetaClassIndex);
   }
   
   
   private OntologyImpl getM2()
   {
      return PersistenceUtil.getProjectModel().getMetaModel();
   }

   
   public void setMetaClass(OMSimpleClass metacls)
   {
      fMetaClassIndex = metacls.getIndexInManager();
   }   
   
   
   public int getMetaLevel()
   {
      // Instances sit one meta-level below their metaclass.
      return getMetaClass().getMetaLevel() - 1;
   }   
   
   
   public boolean isRetired()
   {
      return isFlagSet(fRetired);
   }
   
   
   public void setRetired(boolean retired)
   {
      setFlag(fRetired, retired);
   }
   
   
   public UniqueID getID()
   {
      return fUnicornID;
   }


   @Override
   public String getRepresentation()
   {
      // Falls back to MDObject.NO_NAME when StringUtil.somethingIn finds nothing in the stored
      // name, null included.
      if (StringUtil.somethingIn(fRepresentation, true))
         return fRepresentation;
      return MDObject.NO_NAME;
   }   
   
   
   public Terminology getTerminology()
   {
      return getMetaClass().getInstanceTerminology();
   }


   public void setRepresentation(String representation)
   {
      // Names are clipped only for objects at Ontology.MODEL level; other levels keep the full
      // string.
      fRepresentation = (getMetaLevel() == Ontology.MODEL ? MDObject.clipForRepresentation(representation) : representation);
   }

   
   public UniqueRepositoryID getRepositoryID()
   {
      // Returns null for any ID that is not a UniqueRepositoryID.
      return (fUnicornID instanceof UniqueRepositoryID) ? (UniqueRepositoryID)fUnicornID : null;
   }


   @Override
   public BaseMDObject getMDO()
   {
      return this;
   }


   public boolean isFolder()
   {
      return getMetaClassUID().equals(InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID);
   }


   public boolean isClass()
   {
      return getMetaClassUID().equals(InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID);
   }


   public UniqueID getMetaClassUID()
   {
      return getMetaClass().getID();
   }


   public Icon getIcon()
   {
      return getMetaClass().getInstanceIcon();
   }

   
   public String getIconPath()
   {
      return getMetaClass().getInstanceIconPath();
   }

   
   public MDObject getMDObject()
   {
      // Loads the full object lazily by ID and meta-level and keeps it in the extension. If the
      // finder returns null, every later call looks it up again.
      if (getFullMDO() == null)
         setFullMDO(MDFinder.getMDObjectByUID(getID(), getMetaLevel()));
      return getFullMDO();
   }
   
   
   /**
    * Unlike getMDObject, this never triggers a lookup.
    */
   public MDObject getCachedMDO()
   {
      return getFullMDO();
   }


   /**
    * This method and the ones after it, down to isValid, return fixed answers: no project change,
    * session token 0, no persistence id, not resident, not session-bound and not transient.
    */
   public boolean hasProjectChanged()
   {
      return false;
   }


   public long getSessionToken()
   {
      return 0;
   }


   public boolean isSessionKosher()
   {
      return true;
   }


   public boolean isResident()
   {
      return false;
   }


   public boolean isSessionBound()
   {
      return false;
   }


   public Long getPersistenceId()
   {
      return null;
   }


   public boolean isTransient()
   {
      return false;
   }


   public boolean isValid()
   {
      return true;
   }

   
   @Override
   public boolean equals(Object o)
   {
      if (this == o) return true;
      if (!(o instanceof FlatBaseMDObject)) return false;

      final FlatBaseMDObject flatMDObject = (FlatBaseMDObject) o;

      // Equality rests on the ID alone, so two instances with the same ID are equal whatever their
      // metaclass or values; hashCode follows the same rule.
      return getID().equals(flatMDObject.getID());
   }


   @Override
   public int hashCode()
   {
      return getID().hashCode();
   }


   public boolean hasMetaProp(String functionName)
   {
      // Guards against an unresolved metaclass before searching direct and inherited properties.
      if (getMetaClass() == null)
         return false;
      return getMetaClass().getPropertyDirectOrInherited(functionName) != null;
   }


   public MDAnalysisPath getContextPath()
   {
      return hasExtension() ? getExtension().fContextPath : null;
   }
 
   
   public void setContextPath (MDAnalysisPath contextPath)
   {
      // Creates the extension only to store a non-null path, so clearing an absent path allocates
      // nothing.
      if (hasExtension() || contextPath != null)
         getExtensionCreateIfNull().fContextPath = contextPath;
   }


   public boolean isPendingExactMetaclass()
   {
      return isFlagSet(fPendingExactMetaclass);
   }
   
   
   public void setPendingExactMetaclass(boolean pendingExactMetaclass)
   {
      setFlag(fPendingExactMetaclass, pendingExactMetaclass);
   }

   
   public boolean isAdjustingMetaclass()
   {
      return isFlagSet(fAdjustingMetaclass);
   }
   
   
   public void setAdjustingMetaclass(boolean adjustingMetaclass)
   {
      setFlag(fAdjustingMetaclass, adjustingMetaclass);
   }

   
   public void adjustMetaclassByPreloadedAttrValues()
   {
      // Maps a single-step property path to the first value this object holds for that property,
      // or null when it is unset or empty.
      final ElementMapper codePP2CodeValueMapper = new ElementMapper()
      {
         
         public Object map(Object element)
         {
            PropertyPath pp = (PropertyPath)element;
            assert pp.size() == 1 : pp;
            pp = pp.getPlainPropertyIfExists();
            OMFunction prop = pp.getFirst();
            List values = getValuesInternal(prop);
            return CollectionUtil.isEmpty(values) ? null : values.get(0);
         }
      };
      OMSimpleClass currentCls = getMetaClass();
      // Narrows the class repeatedly until getInferredSubclass returns the class it was given. For
      // example A gives B, then B gives B, so the loop stops at B.
      OMSimpleClass inferredSubcls = currentCls.getInferredSubclass(codePP2CodeValueMapper);
      while (inferredSubcls != currentCls)
      {
         currentCls = inferredSubcls;
         inferredSubcls = currentCls.getInferredSubclass(codePP2CodeValueMapper);
      }
      // Only the metaclass index changes here; the pending-exact-metaclass and adjusting flags are
      // left as they were.
      setMetaClass(currentCls);
   }

   
   public boolean isPendingExactRepresentation()
   {
      return isFlagSet(fPendingExactRepresentation);
   }


   private boolean isFlagSet(byte flag)
   {
      return ((fFlags & flag) != 0);
   }

   
   public void setPendingExactRepresentation(boolean pendingExactRepresentation)
   {
      setFlag(fPendingExactRepresentation, pendingExactRepresentation);
   }


   private void setFlag(byte flag, boolean value)
   {
      // Example: with fFlags 00011, clearing fPendingExactMetaclass (00010) ANDs with ~00010,
      // leaving 00001. The compound assignment narrows the int result back to a byte.
      if (value)
         fFlags |= flag;
      else 
         fFlags &= ~flag;
   }

   
   public boolean isInRepository()
   {
      // Both plain repository IDs and deflated repository IDs count as being in the repository.
      return getID() instanceof UniqueRepositoryID || getID() instanceof UniqueDeflatedRepositoryID;
   }

   
   public EObject getLogicalEObject()
   {
      // Fails when the metaclass has no logical EConcept; otherwise this object itself serves as
      // the EObject.
      if (getMetaClass().getLogicalEConcept() == null)
         throw new VRCoreException("No logical EClass for: " + getMetaClass(), null);
      return this;
   }
   
   
   public Object getSingleValue(OMFunction prop)
   {
      // Goes through getValues, so the preload check there can throw before any cardinality check.
      List values = getValues(prop);
      if (values == null || values.isEmpty())
         return null;
      // A multi-valued result is an error here; the message lists the object, the property and all
      // its values.
      if (values.size() > 1)
         throw new VRCoreException("More than one value!" 
                                         + "\n\tMDO: " + this
                                         + "\n\tProperty: " + prop
                                         + "\n\tValues: " + values, null);
      return values.get(0);
   }


   public boolean isSetAt(OMFunction prop)
   {
      // Only null means unset; an empty list counts as set. The call can also move maps and copy
      // values from the full object, as getValuesInternal does.
      return getValuesInternal(prop) != null;
   }
   

   public List getValues(OMFunction prop)
   {
      List values = getValuesInternal(prop);

      if (values == null)
      {
         // Throws only when the value is missing, the object has no clipped values and an owning
         // cache asks for preload assertions; in every other case null is returned.
         if (!hasClippedValues() && getOwningFlatMdoCache() != null && getOwningFlatMdoCache().isAssertingPreloadOnGetValue())
         {
            String msg = new StringBuilder()
                  .append("Called getValues() without having preloaded!")
                  .append("\n\tMDO: ")
                  .append(DebugUtil.dump(getLogicalEObject(), true, true))
                  .append(", id=")
                  .append(getID())
                  .append("\n\tMetaprop: ")
                  .append(prop)
                  .append(" (")
                  .append(prop.getMDDisplayName(getMetaClass()))
                  .append(")")
                  .append("\n\tCache: ")
                  .append(getOwningFlatMdoCache())
                  .append("\n\tPreloaded values: \n")
                  .append(getOwningFlatMdoCache().dumpValueMapsFor(this))
                  .toString();
            throw new VRCoreException(msg, null);
         }
      }
      return values;
   }


   protected List getValuesInternal(OMFunction prop)
   {
      // With no cache, values come straight from the off-session map, or null if there is none.
      FlatMdoCache cache = getOwningFlatMdoCache();
      if (cache == null)
      {
         if (getOffSessionProp2ValuesMap() == null)
            return null;
         return getOffSessionProp2ValuesMap().getValueList(prop);
      }
      else
      {
         // Must run before the lookup so values written while off-session are visible in the cache
         // map.
         moveMapToCacheAfterOffSession(cache);
         List values = getValuesFromMap(prop);
         // The fallback applies only to properties that wrap an EObject and only when a full
         // object is attached.
         if (values == null && prop.isWrappingEObject() && getFullMDO() != null)
         {
            // A full object from another session is dropped, and values stays null.
            if (getFullMDO().isOriginalSession())
            {
               // Primitive values are always copied; references are copied only when the full
               // object was preloaded above level 0.
               if (prop.isPrimitive() || getFullMDO().getPreloadLevel() > 0)
               {
                  values = getFullMDO().getValues(prop);
                  // Storing an empty list rather than null marks the property as set, so the next
                  // read finds it in the map.
                  if (values == null)
                     values = Collections.EMPTY_LIST;
                  if (!prop.isPrimitive() && !values.isEmpty())
                  {
                     // Full targets are replaced by their flat counterparts before being stored,
                     // and temporary targets are given the back-reference.
                     values = CollectionUtil.mapElements(values, cache.getFullToFlatMdoMapper());
                     fillInverseDirectionInTransientTrgMDOs(prop, values);
                  }
                  setValues(prop, values);
               }
            }
            else
               setFullMDO(null);
         }
         return values;
      }
   }


   private void fillInverseDirectionInTransientTrgMDOs(OMFunction prop, List trgMDOs)
   {
      // Inverse properties exist only for references, so primitive properties are skipped.
      if (prop.isPrimitive())
         return;
      for (int i = 0; i < trgMDOs.size(); i++)
      {
         FlatBaseMDObject trgMDO = (FlatBaseMDObject)trgMDOs.get(i);
         // Only targets whose ID is a UniqueTempRepositoryID receive the inverse value.
         if (trgMDO.getID() instanceof UniqueTempRepositoryID)
            trgMDO.addValue(prop.getInverseProperty(), this);
      }
   }


   private void moveMapToCacheAfterOffSession(FlatMdoCache cache)
   {
      // Hands the off-session map to the cache and clears it here, so later calls don't hand it
      // over again and replace what the cache holds.
      if (getOffSessionProp2ValuesMap() != null)
      {
         cache.setValuesMap(this, getOffSessionProp2ValuesMap());
         setOffSessionProp2ValuesMap(null);
      }
   }


   private MultiListMap getExistingOrElseNewValueMap(OMFunction prop)
   {
      MultiListMap valueMapForReading = getExistingValueMap(prop);
      // Writes need an owning cache: this and getExistingValueMap call into it without a null
      // check.
      return valueMapForReading != null ? valueMapForReading : getOwningFlatMdoCache().getOrCreateValueMap(this, prop);
   }
   

   protected MultiListMap getExistingValueMap(OMFunction prop)
   {
      FlatMdoCache cache = getOwningFlatMdoCache();
      moveMapToCacheAfterOffSession(cache);
      
      return cache.getValueMap(this, prop);
   }


   private List getValuesFromMap(OMFunction prop)
   {
      MultiListMap existingValueMap = getExistingValueMap(prop);
      // A missing map means the property is unset, so null rather than an empty list.
      return existingValueMap == null ? null : existingValueMap.getValueList(prop);
   }


   public void setValue(OMFunction prop, Object value)
   {
      assert assertLegalSingleValue(prop, value);
      List values;
      // A null value stores an empty list, so the property becomes set but empty rather than
      // unset.
      if (value == null)
      {
         values = Collections.EMPTY_LIST;
      }
      else
      {
         values = Collections.singletonList(value);
      }
      setValues(prop, values);
   }

   
   /**
    * Returns true so it can sit inside an assert; none of these checks run unless assertions are
    * enabled.
    */
   private boolean assertLegalSingleValue(OMFunction prop, Object value)
   {
      assert assertLegalProperty(prop);
      assert assertLegalSingleValueForProp(prop, value);
      return true;
   }


   private boolean assertLegalSingleValueForProp(OMFunction prop, Object value)
   {
      assert !(value instanceof Collection) : value;
      if (value != null)
      {
         if (value instanceof FlatBaseMDObject)
         {
            FlatBaseMDObject flatMDO = (FlatBaseMDObject)value;
            // A reference value's metaclass must be the property's target class or a subclass of
            // it.
            assert flatMDO.getMetaClass().isSubclassOf(prop.getSimpleTargetOf()) : "Illegal value type: " + flatMDO + "\nProperty: " + prop.toStringWithTarget();
         }
         else
         {
            assert !(value instanceof BaseMDObject) : StringUtil.toStringWithClassName(value);
            // A Character is treated as UString; other values take the datatype of their Java
            // class, which must be the exact datatype of the property's target.
            Datatype valueDatatype = (value instanceof Character) ? UString.TYPE : DatatypeManager.getTypeForJavaClass(value.getClass());
            Datatype propDatatype = prop.getSimpleTargetOf().getDatatype();
            assert valueDatatype == propDatatype : ("Illegal value type."
               + "\nValue: " + StringUtil.toStringWithClassName(value) 
               + "\nValue datatype: " + valueDatatype 
               + "\nProperty: " + prop.toStringWithTarget()
               + "\nProperty datatype: " + propDatatype);
         }
      }
      return true;
   }


   private boolean assertLegalProperty(OMFunction prop)
   {
      // The property must be defined in this object's metaclass.
      assert prop.isDefinedIn(getMetaClass()) : ("Non-accessible meta-property: " + prop.toStringWithTarget()
        + "\nThe meta-class of this MDO: " + getMetaClass()
        + "\nis not a subclass of " + prop.getSourceClass());
      return true;
   }
   

   public void addValue(OMFunction prop, Object value)
   {
      assert assertLegalSingleValue(prop, value);
      // Null values are ignored on add, unlike setValue, which clears the property.
      if (value == null)
         return;
      getExistingOrElseNewValueMap(prop).add(prop, value);
      assertConsistentValueMap(prop);
   }
   
   
   private boolean assertNotInValues(OMFunction prop, Object value)
   {
      List existingValues = getValuesFromMap(prop);
      if (existingValues != null)
      {
         // Fails the assertion when the value is already present in the stored list.
         if (existingValues.contains(value))
            assert false : ("Duplicate value in " + this 
               + "\n\tprop=" + prop 
               + "\n\tvalue=" + StringUtil.toStringWithClassNameAndObjID(value)
               + "\n\texisting values=" + CollectionUtil.asString(existingValues, ElementPresenterStore.TO_STRING_WITH_CLASSNAME_AND_OBJ_ID_PRESENTER, "\n\t", "", "\n\t"));
      }
      return true;
   }


   public void setValues(OMFunction prop, Collection values)
   {
      assert assertLegalMultiValues(prop, values);
      // A null collection clears the property to an empty list.
      if (values == null)
         values = Collections.EMPTY_LIST;
      // putValues replaces whatever the map held for this property.
      getExistingOrElseNewValueMap(prop).putValues(prop, values);
      assertConsistentValueMap(prop);
   }


   public void addValues(OMFunction prop, Collection values)
   {
      assert assertLegalMultiValues(prop, values);
      // A null collection is ignored on add, unlike setValues, which clears the property.
      if (values == null)
         return;
      getExistingOrElseNewValueMap(prop).addAll(prop, values);
      assertConsistentValueMap(prop);
   }


   private boolean assertLegalMultiValues(OMFunction prop, Collection values)
   {
      assert assertLegalProperty(prop);
      if (CollectionUtil.isEmpty(values))
         return true;
      // The cap is Integer.MAX_VALUE, so every value in the collection is checked.
      int maxValuesToCheck = Integer.MAX_VALUE;
      Iterator iterator = values.iterator();
      for (int valIdx = 0; iterator.hasNext() && (valIdx < maxValuesToCheck); valIdx++)
      {
         Object value = iterator.next();
         assert assertLegalSingleValueForProp(prop, value);
      }
      return true;
   }
   

   private void assertConsistentValueMap(OMFunction prop)
   {
      // Runs only when UAssert is enabled. It flags more than one value on a property with maximum
      // cardinality 1, and repeated values unless the stored list is also a Set.
      if (UAssert.isEnabled())
      {
         List values = getValuesFromMap(prop);
         if (prop.getMaxCardinality() == 1 && values != null && values.size() > 1)
            UAssert.fail("Max-card violation. "
               + "\n\tInstance: " + this.toString() + ", id=" + getID() 
               + "\n\tProperty: " + prop 
               + "\n\tValues: " + values);
         if (!(values instanceof Set))
            UAssert.assertTrue(! CollectionUtil.hasRepetitions(values), "Duplicate values: " + CollectionUtil.getDuplicates(values));
      }
   }
   

   protected MDObject getFullMDO()
   {
      return hasExtension() ? getExtension().fMDO : null;
   }


   public void setFullMDO(MDObject fullMDO)
   {
      if (hasExtension() || fullMDO != null)
         getExtensionCreateIfNull().fMDO = fullMDO;
      // Attaching or clearing a full object marks the representation pending whenever no name is
      // stored yet.
      if (fRepresentation == null)
         setPendingExactRepresentation(true);
   }


   private FlatMDOExtension getExtensionCreateIfNull()
   {
      if (fExtension == null)
         fExtension = new FlatMDOExtension();
      return fExtension;
   }


   public FlatMdoCache getOwningFlatMdoCache()
   {
      // A temporary cache takes precedence over the read session's cache; with neither, there is
      // no owning cache.
      if (getOwnedByTempFlatMdoCache() != null)
         return getOwnedByTempFlatMdoCache();
      return PersistenceUtil.isReadSessionOpen() ? PersistenceUtil.getReadSession().getFlatMdoCache() : null;
   }


   public void setOwnedByTempFlatMdoCache(FlatMdoCache ownedByTempFlatMdoCache)
   {
      if (hasExtension() || ownedByTempFlatMdoCache != null)
         getExtensionCreateIfNull().fOwnedByTempFlatMdoCache = ownedByTempFlatMdoCache;
   }


   public boolean isOwnedByTempFlatMdoCache()
   {
      return getOwnedByTempFlatMdoCache() != null;
   }


   public void setOffSessionValueMap(MultiListMap valueMap)
   {
      // The map stays here until the next access that has a cache, which moves it into that cache.
      setOffSessionProp2ValuesMap(valueMap);
   }


   /**
    * This sorts the stored value list in place, by representation. Unset or empty values
    * skip sorting and go straight to getValues().
    */
   public List sortValues(OMFunction prop)
   {
      List vals = getValuesInternal(prop);
      if (vals == null || vals.isEmpty())
         return getValues(prop);
      // With a cache, the list is re-read from the cache map, so the sort changes the stored list
      // itself.
      if (getOwningFlatMdoCache() != null)
         vals = getValuesFromMap(prop);
      assert vals.size() > 0;
      // Sorting in place needs a mutable list; the empty check above keeps the shared empty list
      // away from this call.
      CollectionUtil.sort(vals, MDObject.REPRESENTATION_COMPARATOR);
      return getValues(prop);
   }


   public String toStringAsClassAndRepresentation()
   {
      return MDEditUtilLogger.getFullRepresentation(this);
   }


   public boolean isDeflated()
   {
      // Deflated means the ID is a UniqueDeflatedRepositoryID.
      return getID() instanceof UniqueDeflatedRepositoryID;
   }


   @Override
   public boolean hasClippedValues()
   {
      return isFlagSet(fClippedValues);
   }
   

   public void setClippedValues(boolean clippedValues)
   {
      setFlag(fClippedValues, clippedValues);
   }
   

   private FlatMdoCache getOwnedByTempFlatMdoCache()
   {
      return hasExtension() ? getExtension().fOwnedByTempFlatMdoCache : null;
   }


   private boolean hasExtension()
   {
      return fExtension != null;
   }


   protected final MultiListMap getOffSessionProp2ValuesMap()
   {
      return hasExtension() ? getExtension().fOffSessionProp2ValuesMap : null;
   }


   private void setOffSessionProp2ValuesMap(MultiListMap offSessionProp2ValuesMap)
   {
      if (hasExtension() || offSessionProp2ValuesMap != null)
         getExtensionCreateIfNull().fOffSessionProp2ValuesMap = offSessionProp2ValuesMap;
   }


   private FlatMDOExtension getExtension()
   {
      return fExtension;
   }


   /**
    * Holds state that most instances never need; its setters create it only when a non-null value
    * is stored.
    */
   private static class FlatMDOExtension
   {
      public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Acme © Copyright Acme Ltd. 2006  All Rights Reserved.";
      private MDObject fMDO;
      private MDAnalysisPath fContextPath;
      private FlatMdoCache fOwnedByTempFlatMdoCache;
      private MultiListMap fOffSessionProp2ValuesMap;
   }


   /**
    * Every element must be a FlatBaseMDObject. Each one ends up with the property set to an empty
    * list rather than unset, and each write needs an owning cache.
    */
   public static void setToEmptyValue(Collection srcMDOs, OMFunction nextMetaProp)
   {
      for (Iterator iterator = srcMDOs.iterator(); iterator.hasNext();)
      {
         FlatBaseMDObject flatBaseMDObject = (FlatBaseMDObject)iterator.next();
         flatBaseMDObject.setValues(nextMetaProp, Collections.EMPTY_LIST);
      }
   }

}

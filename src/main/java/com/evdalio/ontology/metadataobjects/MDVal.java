package com.evdalio.ontology.metadataobjects;

import com.evdalio.folders.Folder;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.solver.MDItemPointer;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.PropertyPathImage;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.DiffResult;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.collections.ElementToListMapper;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * An MDVal instance is associated with an owner instance and a property of that instance.
 * The MDVal instance holds the values of that property as items.
 */
public abstract class MDVal implements MDItemPointer {
	/** Notice text held by this class. */
	public static final String IBM_COPYRIGHT =
			"Licensed Materials – Property of Northwind © Copyright Northwind Corp. 2006, 2008 "
					+ " All Rights Reserved.";
	/** Logger for this class. */
	protected static final Logger LOGGER = ULog.getLogger(MDVal.class);
	/** Property name for active items. */
	public static final String ACTIVE_ITEMS_PROPNAME = "activeItems";

	/** Sensible MDVal-related terminology data structure. */
	private static Terminology fTerminology = new Terminology(CoherenceConstants.terminology_kb_value_label);
	/** MDVal-goes-to-owner, as a collection goes to an ElementCollection. */
	public static final ElementMapper OWNER_GETTER =
			new ElementMapper() {
				/** {@inheritDoc} */
				public Object map(Object o) {
					return ((MDVal) o).getOwner();
				}
			};
	/** MDVal-goes-to-metaprop, as a collection goes to an ElementCollection. */
	public static final ElementMapper META_PROP_GETTER =
			new ElementMapper() {
				/** {@inheritDoc} */
				public Object map(Object o) {
					return ((MDVal) o).getMetaProp();
				}
			};
	/** MDVal-goes-to-items, as a collection goes to an ElementCollection. */
	public static final ElementMapper ITEMS_GETTER =
			new ElementMapper() {
				/** {@inheritDoc} */
				public Object map(Object o) {
					return ((MDVal) o).getActiveItems();
				}
			};
	/** MDVal-goes-to-items, as a collection goes to an ElementCollection. */
	public static final ElementToListMapper ITEM_LIST_GETTER =
			new ElementToListMapper() {
				/** Returns items. */
				public List mapToList(Object o) {
					return ((MDVal) o).getActiveItems();
				}
			};
	/** MDVal-goes-to-items unwrapped, as a collection goes to an ElementCollection. */
	public static final ElementMapper ITEMS_UNWRAPPED_GETTER =
			new ElementMapper() {
				/** {@inheritDoc} */
				public Object map(Object o) {
					return ((MDVal) o).getItemsUnwrapped();
				}
			};
	/** MDVal-goes-to-items-as-UInstances. */
	public static final ElementMapper ITEMS_AS_UINSTANCES_GETTER =
			new ElementMapper() {
				/** {@inheritDoc} */
				public Object map(Object o) {
					return ((MDVal) o).getItemsAsUInstances();
				}
			};
	/** The owner object of this value.  Final after construction time. */
	private MDObject fOwner;
	/** The associated meta-property.  Final after first constructor, but can be set slightly
	 * later. */
	private OMFunctionInterface fMetaProp;

	/** Item instances.  Initialized lazily. */
	private volatile List fActiveItems;

	/** Cache of the unwrapped item values, used by getItemsUnwrapped and contains. */
	private volatile List fUnwrappedItems;

	/** Set if the repository value corresponding to the MDVal is being read. */
	private boolean fReadingFromExternalSource;
	/** Set if the value is currently being set externally. */
	private boolean fSetFromExternalSource;

	/**
	 * An MDVal for the given property-owner.
	 *
	 * @param metaProp - the relevant meta-property
	 * @param owner - the owner of this MDVal object
	 */
	protected MDVal(OMFunctionInterface metaProp, MDObject owner) {
		this(metaProp);
		fOwner = owner;
	}

	/**
	 * An MDVal for the given property, with owner to be set later.
	 *
	 * @param metaProp - the relevant meta-property
	 */
	protected MDVal(OMFunctionInterface metaProp) {
		assert metaProp != null;
		// setMetaProp is final, so this call from the constructor cannot reach a subclass
		// override.
		setMetaProp(metaProp);
	}

	/**
	 * Returns true if the specified mdv represents an empty value.
	 *
	 * @param mdval - the given MDVal
	 * @return true if the specified mdv represents an empty value
	 */
	public static boolean isEmpty(MDVal mdval) {
		return (mdval == null) || mdval.isEmpty();
	}

	/**
	 * Gets the owner data-object of the given value.
	 *
	 * @return the owner data-object of the given value
	 */
	public MDObject getOwner() {
		return fOwner;
	}

	/** {@inheritDoc} */
	public OMFunctionInterface getMetaProp() {
		return fMetaProp;
	}

	/**
	 * Sets the metaprop associated with this mdval.
	 *
	 * @param metaProp - the given metaprop
	 */
	public final void setMetaProp(OMFunctionInterface metaProp) {
		assert metaProp != null;
		// The meta-property is set once; a later call must pass an equal one.
		assert fMetaProp == null || fMetaProp.equals(metaProp);
		fMetaProp = metaProp;
		// OMFunction meta-properties must be session-kosher when attached.
		assert !(fMetaProp instanceof OMFunction) || ((OMFunction) fMetaProp).isSessionKosher();
	}

	/**
	 * Returns the number of active items of this MDVal.
	 *
	 * @return the size
	 */
	public int getSize() {
		// Reading the field directly means that size and emptiness checks never allocate the list.
		return fActiveItems == null ? 0 : fActiveItems.size();
	}

	/**
	 * Returns true if the active item list of this object is empty.
	 *
	 * @return true if the active item list is empty
	 */
	public boolean isEmpty() {
		return getSize() == 0;
	}

	/**
	 * Removes the Item from the internal collection.
	 *
	 * @param item - the item to be removed
	 */
	void removeItem(Item item) {
		boolean removed = getActiveItemsInternal().remove(item);
		// Every change to the items must clear the unwrapped cache, or contains and
		// getItemsUnwrapped would answer from the old values.
		fUnwrappedItems = null;
		assert removed;
	}

	/**
	 * Adds an item to this MDVal.
	 *
	 * @param item - the item value
	 * @param index - the index of the item
	 */
	void addItem(Item item, int index) {
		// Any index at or beyond the size appends. For example, with 2 items both index 2 and
		// index 5 add at the end.
		if (index >= getActiveItemsInternal().size()) {
			index = -1;
		}
		if (index == -1) {
			boolean added = getActiveItemsInternal().add(item);
			assert added;
		} else {
			getActiveItemsInternal().add(index, item);
		}
		fUnwrappedItems = null;
		// This is checked after the insert. With max cardinality 1, adding a second item trips it
		// when assertions are enabled.
		assert getSize() <= getMetaProp().getMaxCardinality() :
				"For MDVal with Metaprop " + getMetaProp()
						+ " of MDO " + (getOwner() == null ? "null"
						: "" + Utilities.getShortName(getOwner().getClass()))
						+ " there are too many items; there are " +
						getActiveItemsInternal() + " items but max card is "
						+ getMetaProp().getMaxCardinality() + "; items are "
						+ getActiveItems() + ". This assertion indicates cardinality-invalidity;"
						+ " Should Remove this assertion when we allow cardinality-invalidity";

	}

	/**
	 * Generates the backing list if needed, and returns it as well.
	 *
	 * @return the backing list
	 */
	private List getActiveItemsInternal() {
		if (fActiveItems == null) {
			//Start on the small side, since we expect rather low cardinalities.
			int initSize = Math.min(1, getMetaProp().getMaxCardinality());
			fActiveItems = new ArrayList(initSize);
		}
		return fActiveItems;
	}

    /** Hook for subclasses; does nothing by default. */
    protected void reloadItemsIfNecessary() {
    }

	/**
	 * Returns true if the specified parameter is one of the items of this object.
	 *
	 * @param item - the given item
	 * @return true if the item is active
	 */
	public boolean containsActiveItem(Item item) {
		if (isEmpty()) {
			return false;
		}
		return getActiveItemsInternal().contains(item);
	}

	/**
	 * Gets the list of active items.
	 *
	 * @return the list of active items
	 */
	public List getActiveItems() {
		// This returns the backing list itself and creates it on first call; changes made through
		// it do not clear the unwrapped cache.
		return getActiveItemsInternal();
	}

	/**
	 * Returns whether the value of an active item is the given (unwrapped) value.
	 * If the given value is a canonized MDObject, MDObject item values are canonized
	 * before being compared.
	 *
	 * @param originalItemValue - the given item value
	 * @return if the value is contained
	 */
	public boolean contains(Object originalItemValue) {
		if (isEmpty()) {
			return false;
		} else if (fUnwrappedItems != null) {
			// With the cache filled, the check uses equals on the cached values, as the loop
			// below does.
			return fUnwrappedItems.contains(originalItemValue);
		} else {
			// Item values are canonized only when the argument is itself a canonized MDObject, so
			// both sides are compared in the same form.
			boolean canonized
					= (originalItemValue instanceof MDObject)
					&& ((MDObject) originalItemValue).isCanonized();

			List activeItems = getActiveItemsInternal();
			for (int i = 0; i < activeItems.size(); i++) {
				Item item = (Item) activeItems.get(i);
				Object curVal = item.getValueAsObject();
				if (canonized && curVal instanceof MDObject) {
					curVal = MDObject.canonizeIfNeeded((MDObject) curVal);
				}
				if (curVal == originalItemValue
						|| (curVal != null && curVal.equals(originalItemValue))) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Gets the list of the values held.
	 *
	 * @return the list of values held.
	 */
	public List getItemsUnwrapped() {
		return getItemsUnwrapped(true);
	}

	/**
	 * Returns the cached list of item values, creating it if needed.
	 *
	 * @param canonize - whether to canonize
	 * @return the list of item values
	 */
	List getItemsUnwrapped(boolean canonize) {
		// The cache keeps whichever form was computed first, canonized or not, until a change to
		// the items clears it.
		if (fUnwrappedItems == null) {
			ElementMapper unwrapper = (canonize)
					? Item.AS_CANONIC_OBJECT_GETTER : Item.AS_OBJECT_GETTER;
			fUnwrappedItems	= CollectionUtil.mapElements(getActiveItems(), unwrapper);
		}
		return fUnwrappedItems;
	}

	/**
	 * @return the List of UInstances contained in the Item elements of this.
	 */
	public List getItemsAsUInstances() {
		// A new list is built on each call, without the cache.
		return CollectionUtil.mapElements(getActiveItems(),
				new ElementMapper() {
					/** {@inheritDoc} */
					public Object map(Object o) {
						assert (o instanceof Item);
						Item item = (Item) o;
						return item.getValueAsUInstance();
					}
				}
		);
	}

	/**
	 * Returns the single item of this MDVal or null.
	 *
	 * @return the single item of this MDVal or null
	 */
	public Item getSingleItem() {
		// This may be called only on values with at most one item; an empty value gives null.
		assert getSize() <= 1;
		if (getSize() == 1) {
			return (Item) getActiveItemsInternal().get(0);
		}
		return null;
	}

	/**
	 * Gets the single UInstance value from a single-valued MDVal, else null.
	 * (Preconditions:  If non-null, the underlying MDVal's range(metaProp)
	 * must be primitive.)
	 *
	 * @return the single UInstance value from a single-valued MDVal, else null.
	 */
	public UInstance getSingleItemAsUInstance() {
		Item item = getSingleItem();
		return (item == null) ? null : item.getValueAsUInstance();
	}

	/**
	 * Gets the unwrapped value of the single item of this MDVal.
	 *
	 * @return the unwrapped value of the single item of this MDVal
	 */
	public Object getSingleItemUnwrapped() {
		Item item = getSingleItem();
		if (item != null) {
			return item.getValueAsObject();
		}
		return null;
	}

	/**
	 * Returns the list of newly created items matching the input parameter (which are not contained
	 * so far).
	 *
	 * @param newItemValues - the new values
	 * @return the list of newly created items matching the input parameter
	 */
	List setItems(List newItemValues) {
		// The diff yields active items missing from the new values (only in first) and new values
		// not yet held (only in second).
		DiffResult diff = findDiff(newItemValues);
		// This is measured before retiring. For example, with 3 active items of which 1 is
		// obsolete, 1 < 3, so some items survive and may need reordering afterwards.
		boolean retainingAnyItems = diff.getOnlyInFirst().size() < fActiveItems.size();
		//- Retire ALL obsolete items
		retireObsoleteItems(diff);

		//- Add new items
		List createdItems = addItems(diff.getOnlyInSecond());
		// Reordering comes after adding, so the retained items and the newly created ones are
		// sorted together.
		orderIfNeeded(retainingAnyItems, newItemValues);
		fUnwrappedItems = null;
		return createdItems;
	}

	/**
	 * Retires items of this MDVal that are not among the new values.
	 *
	 * @param diff - the diff result
	 */
	private void retireObsoleteItems(DiffResult diff) {
		List retiredItems = new ArrayList(diff.getOnlyInFirst().size());
		for (Iterator iterator = diff.getOnlyInFirst().iterator(); iterator.hasNext();) {
			Item item = (Item) iterator.next();
			// Obsolete items must belong to this value.
			assert item.getOwner().equals(this);
			boolean retired = item.retire();
			if (retired) {
				retiredItems.add(item);
			}
		}
	}

	/**
	 * Orders items if needed.
	 *
	 * @param retainingAnyItems - whether or not retaining any items
	 * @param newItemValues - the new item values
	 */
	private void orderIfNeeded(boolean retainingAnyItems, List newItemValues) {
		// When no item is retained, the items were all added in the order of the new values, so no
		// sort is needed.
		if (fMetaProp.isOrdered() && retainingAnyItems) {
			// New values are canonized so they are compared in the same form as
			// AS_CANONIC_OBJECT_GETTER gives for the items.
			List unwrappedNewItems = CollectionUtil.mapElements(newItemValues,
					new ElementMapper() {
						/** {@inheritDoc} */
						public Object map(Object o) {
							if (o instanceof MDObject) {
								MDObject mdo = (MDObject) o;
								o = MDObject.canonizeIfNeeded(mdo);
							}
							return o;
						}
					});
			for (int i = 0; i < fActiveItems.size(); i++) {
				final Item activeItem = (Item) fActiveItems.get(i);
				// Each active item takes the position of its value in the new list. For example,
				// with new values [B, A] and active items [A, B], A gets index 1 and B gets 0.
				// indexOf returns the first match, so duplicate values would share one index.
				final int idx = unwrappedNewItems.indexOf(
						Item.AS_CANONIC_OBJECT_GETTER.map(activeItem));
				assert (idx != -1) /* presuming no dups */
						: "Not in newItemValues!"
						+ "\n\tactiveItem-value: " + StringUtil.toStringWithClassNameAndObjID(
						activeItem.getValueAsObject())
						+ "\n\tnewItemValues: " + CollectionUtil.asString(newItemValues,
						new ElementPresenter() {
							public String present(Object obj) {
								return StringUtil.toStringWithClassNameAndObjID(obj);
							}
						})
						+ "\n\tactiveItem: " + activeItem
						+ "\n\tfActiveItems: " + fActiveItems
						+ "\n\ti: " + i;
				activeItem.setIndex(idx);
			}
			// The items are sorted by the indexes just assigned, so the list follows the order of
			// newItemValues.
			CollectionUtil.safeSort(fActiveItems, Item.INDEX_COMPARATOR);
		}
	}

	/**
	 * Adds items corresponding to all members of given collection.  If repetition is not allowed
	 * for this metaprop, members already contained are skipped.
	 *
	 * @param additionalValues - the additional items
	 * @return the list of created items
	 */
	List addItems(Collection additionalValues) {
		List createdItems = new ArrayList(additionalValues.size());
		boolean repetitionAllowed = getMetaProp().isRepetitionAllowed();
		for (Iterator iterator = additionalValues.iterator(); iterator.hasNext();) {
			Object additionalValue = iterator.next();
			// A value already held is skipped only when repetition is disallowed.
			if (!repetitionAllowed && contains(additionalValue)) {
				continue;
			}
			// Index -1 appends the item at the end.
			Item item = createItem(additionalValue, -1, false);
			createdItems.add(item);
		}
		return createdItems;
	}

	/**
	 * Retires the items with the given value.
	 *
	 * @param itemValue - the given value.
	 */
	void retireItemsWithValue(Object itemValue) {
		List items = getItemsWithValue(itemValue);
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			Item item = (Item) iterator.next();
			if (item != null) {
				assert item.getMdObjectOwner() == getOwner();
				assert item.getOwner().getMetaProp() == getMetaProp();
				item.retire();
			}
		}
	}

	/**
	 * Retires the specified item at index.
	 *
	 * @param index - the item index
	 */
	void retireItemWithIndex(int index) {
		Item item = getItemAt(index);
		item.retire();
	}

	/**
	 * Returns a list of items with the given value.
	 *
	 * @param itemValue - the given value
	 * @return a list of items with the given value
	 */
	List getItemsWithValue(final Object itemValue) {
		if (isEmpty()) {
			// The shared immutable empty list is returned, so callers must not modify the result.
			return Collections.EMPTY_LIST;
		}
		assert itemValue != null : "Null itemValue! this: " + toDebugString();
		List items = CollectionUtil.getAllMatching(getActiveItemsInternal().iterator(), new Filter() {
			/** {@inheritDoc} */
			public boolean accepts(Object oItem) {
				Item item = (Item) oItem;
				assert item != null : MDVal.this.toDebugString();
				Object valueAsObject  = item.getValueAsObject();
				// A PropertyPathImage item matches a non-image value through its canonic property
				// path.
				if (valueAsObject instanceof PropertyPathImage && !(itemValue instanceof PropertyPathImage)) {
					PropertyPathImage ppImage = (PropertyPathImage) valueAsObject;
					valueAsObject = ppImage.getCanonicPP();
				}
				return itemValue.equals(valueAsObject);
			}
		});
		// When the value is an MDObject, every match must be an MDObjectItem holding that object.
		assert !(itemValue instanceof MDObject) || assertAllItemsPointTo(items, (MDObject)itemValue);
		return items;
	}

    /**
     * String describing this item, for debug output.
     *
     * @return debug string
     */
    public String toDebugString() {
        return getOwner().toString() + " -" + getMetaProp().getName() + "-> " + getItemsUnwrapped();
    }

    /**
     * Asserts that items are well formed and point to the given value
     *
     * @param items  list of items for this mdval
     * @param target value for the mdvalue
     * @return true
     */
    private static boolean assertAllItemsPointTo(List items, MDObject target) {
        // It returns true so it can sit inside an assert statement.
        assert (CollectionUtil.allMembersAreInstances(items, MDObjectItem.class));
        for (Iterator it1=items.iterator(); it1.hasNext(); ) {
            Item item = (Item)it1.next();
            assert AssertionUtil.assertNonNullInstanceOf(MDObjectItem.class, item);
            MDObjectItem mdoi = (MDObjectItem)item;
            assert AssertionUtil.assertEquals(target, mdoi.getValueAsObject());
        }
        return true;
    }

	/**
	 * Returns true if the specified object is the item value.
	 *
	 * @param o1 - a given object
	 * @param o2 - the given item
	 * @return true if the specified object is the item value
	 */
	public boolean areEqual(Object o1, Object o2) {
		MDObject mdObject = (MDObject) o1;
		Item item = (Item) o2;
		// Compares by identity; o1 must be an MDObject and o2 an Item, or the casts throw.
		return mdObject == item.getValueAsObject();
	}

	/**
	 * Creates and returns an item for an MDVal.
	 *
	 * @param obj - the item value
	 * @param index - the index if ordered
	 * @param forInverse - true if for traversing inverse
	 * @return the created item
	 */
	public Item createItem(Object obj, int index, boolean forInverse) {
		Item item = Item.createItem(this, obj, index, forInverse);
		return item;
	}

	/**
	 * Not supported; returns null.
	 *
	 * @return null
	 */
	public Folder getFolder() {
		// Not expected to be called; with assertions enabled this throws AssertionError.
		assert false;
		return null;
	}

	/**
	 * Returns the max cardinality.
	 *
	 * @return the max cardinality
	 */
	public int getMaxCardinality() {
		return getMetaProp().getMaxCardinality();
	}

	/**
	 * Adds items for the given underlying objects.  If the meta-property does not allow
	 * repetition, duplicate objects are dropped.  Non-MDObject, non-UInstance objects are
	 * wrapped in new UInstances of the meta-property's datatype.
	 *
	 * @param metaprop - the meta-property
	 * @param instancesList - the list of objects related to the given one using the metaProp
	 */
	void addItemsFromUnderlyingObjects(OMFunctionInterface metaprop, List instancesList) {
		Collection instances;
		// Collapsing into a HashSet drops duplicates but does not keep the list order.
		if (!metaprop.isRepetitionAllowed()) {
			instances = new HashSet(instancesList);
		} else {
			instances = instancesList;
		}

		assert metaprop == getMetaProp();
		assert CollectionUtil.allMembersAreInstances(instances, MDObject.class) ||
				CollectionUtil.allMembersAreInstances(instances, String.class) ||
				CollectionUtil.allMembersAreInstances(instances, Integer.class) ||
				CollectionUtil.allMembersAreInstances(instances, Double.class) ||
				CollectionUtil.allMembersAreInstances(instances, Date.class) ||
				CollectionUtil.allMembersAreInstances(instances, UInstance.class) ||
				CollectionUtil.allMembersAreInstances(instances, Boolean.class) :
			instances;
		for (Iterator it=instances.iterator(); it.hasNext(); ) {
			Object o = it.next();
			if (o instanceof MDObject) {
				Item.createItem(this, (MDObject)o, -1);
			} else if (o instanceof UInstance) {
				//UInstances without a Java wrapper are skipped.
				UInstance ui = (UInstance) o;
				// A UInstance without a default Java wrapper produces no item.
				if (ui.getDefaultJavaWrapper() != null) {
					Item.createItem(this, (UInstance) o, -1);
				}
			} else {
				// Plain Java values are wrapped in a new in-memory instance of the meta-property's
				// datatype.
				Datatype datatype = metaprop.getDatatype();
				UInstance uInstance = datatype.newInstance(MemFactory.getInstance());
				uInstance.set(o);
				Item.createItem(this, uInstance, -1);
			}
		}
	}

	/**
	 * Yields the full name of the underlying property.
	 *
	 * @return the full name of the underlying property
	 */
	public String getPropName() {
		return getMetaProp().getFullName();
	}

	/**
	 * Returns true if this is pointing to a primitive item value.
	 *
	 * @return true if this is pointing to a primitive item value
	 */
	public boolean isPrimitive() {
		// A value holding MDObjects yields Unsupported and so is not primitive.
		return getActualDataType() != Unsupported.TYPE;
	}

	/**
	 * Returns the kind of the value.
	 * In the case of an empty MDValue the type of the metaprop datatype is returned
	 * In the case of a MDOItem the type is "Unsupported"
	 * In the other cases the type of the item is returned.
	 *
	 * @return the actual datatype of the underlying value
	 */
	public Datatype getActualDataType() {
		if (isEmpty()) {
			return getMetaProp().getDatatype();
		}
		// Only the first item decides the type, on the expectation that all items share one kind.
		Item item = (Item) getActiveItemsInternal().get(0);
		if (item instanceof MDObjectItem) {
			return Unsupported.TYPE;
		} else if (item.getValueAsUInstance() != null) {
			return item.getValueAsUInstance().getType();
		}
		return Unsupported.TYPE;
	}

	/**
	 * Returns true if there is no owner or the owner is transient.
	 *
	 * @return true if there is no owner or the owner is transient
	 */
	public boolean isTransient() {
		return (fOwner == null) || fOwner.isTransient();
	}

	/**
	 * Returns true; an MDVal is always top-level.
	 *
	 * @return true
	 */
	public boolean isTopLevel() {
		return true;
	}

	/**
	 * Gets terminology data structure.
	 *
	 * @return terminology data structure
	 */
	public Terminology getTerminology() {
		return fTerminology;
	}

	/**
	 * Returns a representation of the underlying list of items.  Items are sorted first
	 * unless the meta-property is ordered.  More than one item is shown in brackets,
	 * comma separated.
	 *
	 * @return a representation of the list of items
	 */
	public String getRepresentation() {
		List items = getActiveItems();
		if (!getMetaProp().isOrdered()) {
			// getActiveItems returns the backing list, so for unordered properties this sort
			// reorders the stored items themselves.
			CollectionUtil.safeSort(items);
		}
		// One item prints bare, as "a"; two print as "[a, b]".
		if (getSize() > 1) {
		return CollectionUtil.asString(items, Item.ITEM_PRESENTER, "[", "]", ", ");
		}
		return CollectionUtil.asString(items, Item.ITEM_PRESENTER, "", "", " ");
	}

	/**
	 * Not supported; returns null.
	 *
	 * @return null
	 */
	public String getName() {
		assert false;
		return null;
	}

	/**
	 * True if the owner is at the top meta level (3).
	 *
	 * @return true if the owner is at the top meta level
	 */
	private boolean isMTop() {
		// Meta level 3 is the top level; values there always count as valid.
		return getOwner().getMetaLevel() == Ontology.METAMETAMODEL;
	}

	/**
	 * Returns true if both values have the same meta-property and equal items,
	 * ignoring order.
	 *
	 * @param otherValue - the other value to be compared
	 * @return true if the given values are equal
	 */
	public boolean equalsByContent(MDVal otherValue) {
		if (this == otherValue) {
			return true;
		}
		if (otherValue == null) {
			return false;
		}
		// Meta-properties are compared by identity, not equals.
		if (getMetaProp() != otherValue.getMetaProp()) {
			return false;
		}
		return CollectionUtil.equalsIgnoreOrder(getActiveItems(), otherValue.getActiveItems(), Item.COMPARATOR);
	}

	/**
	 * Returns a copy of the value.
	 *
	 * @return a copy of the value
	 */
	public MDVal copy() {
		// The copy is built from the unwrapped values, so duplicates are dropped when repetition
		// is disallowed.
		return MDValueFactory.createMDValue(getMetaProp(), getItemsUnwrapped());
	}

	/** {@inheritDoc} */
	public String toString() {
		return StringUtil.concat(new String[]{
		Utilities.getLocalClassName(this) + "; MDO: "
		,MDEditUtilLogger.getFullRepresentation(getOwner())
		,", "
		,"MetaProp: "
		,getMetaProp().getFullName()
		});

	}

	/**
	 * Returns the property path of this value: taken from the owner's meta-class if there is
	 * an owner, else from the property itself.
	 *
	 * @return the property path, or null if there is no meta-property
	 */
	public PropertyPath getPropertyPath() {
		if (getMetaProp() == null) {
			return null;
		}
		OMFunction func = (OMFunction) getMetaProp();
		// With an owner, the path comes from the owner's meta-class; without one, from the
		// function itself.
		return (fOwner == null) ? func.getPropertyPath()
				: fOwner.getMetaClass().getPropertyPath(func);
	}

    public boolean isCalculated() {
       return getOwner().isCalculatedValue(getMetaProp());
    }

	/**
	 * Returns true if this truth value is true. Precondition: the underlying
	 * meta-property must be Boolean-valued, i.e.
	 * <code>getMetaProp().getRange()==UBoolean.TYPE</code>, and not null.
	 *
	 * @return the boolean value
	 */
	public boolean isTrueBooleanValue() {
		if (!isEmpty()) {
			Object singleItemUnwrapped = getSingleItemUnwrapped();
			// Precondition: the single item must be a Boolean, or the cast throws.
			return ((Boolean) singleItemUnwrapped).booleanValue();
		}
		return false;
	}

	/**
	 * Returns the owner (data-object) of this mdVal.
	 *
	 * @return the owner (data-object) of this mdVal
	 */
	public MDObject getSourceInstance() {
		return fOwner;
	}

	/**
	 * Returns the property attached to this MDVal.
	 *
	 * @return the property attached to this MDVal
	 */
	public OMFunction getProperty() {
		return (OMFunction) getMetaProp();
	}

	/**
	 * Returns the MDValue equivalent of this object.
	 *
	 * @return this
	 */
	public MDVal getValueIfExists() {
		return this;
	}

	/**
	 * Returns the missing required value flag. In the case of a MDVal, a flag
	 * instructing not to flag a missing required value is meaningless.
	 *
	 * @return false for MDVal
	 */
	public boolean isMissingRequredValue() {
		return false;
	}

	/**
	 * Gets the {@link Item} at the given index, note that indexing starts at 0.
	 *
	 * @param itemIndex - the index of the item
	 * @return the item value
	 */
	public Item getItemAt(int itemIndex) {
		return (Item) getActiveItems().get(itemIndex);
	}

	/**
	 * Returns true if the list of items contains an MDObjectItem.
	 *
	 * @return true if the list of items contains an MDObjectItem
	 */
	boolean containsMDObjectItem() {
		if (isEmpty()) {
			return false;
		} else {
			// The kind is judged by the first item only.
			return getActiveItemsInternal().get(0) instanceof MDObjectItem;
		}
	}

	/**
	 * Does not compare values, maybe should do by some contract...
	 *
	 * @param obj - the given object to be compared
	 * @return true if this object is equals to the given object
	 */
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (!(obj instanceof MDVal)) {
			return false;
		}
		MDVal other = (MDVal) obj;
		// Equality uses only the owner and the meta-property, never the items; a missing owner
		// equals only a missing owner.
		if (other.getOwner() == null ? getOwner() != null : !other.getOwner().equals(getOwner())) {
			return false;
		}
		if (!other.getMetaProp().equals(getMetaProp())) {
			return false;
		}
		return true;
	}

	/**
	 * Combines the hash codes of the owner and the meta-property.
	 *
	 * @return a hashcode
	 */
	public int hashCode() {
		int result = getOwner() == null ? 0 : getOwner().hashCode();
		// The same two fields as equals are combined, with 29 as the multiplier.
		result = 29 * result + getMetaProp().hashCode();
		return result;
	}

	/**
	 * Creates new values by replacing the src by the trg. The method looks for dependents that
	 * are values referring to the src MDO and replaces the src by the trg.
	 *
	 * @param srcObject - the source object
	 * @param trgObject - the target object
	 * @param keepOldMDVs - true if keeping old MDVs
	 */
	public static void addTrgToReferringMDVs(MDObject srcObject, MDObject trgObject,
											 boolean keepOldMDVs) {
		assert srcObject != null;
		//-Copy the list of dependents, since it may change while iterating.
		final List copyOfDependents = new ArrayList(srcObject.getDependents());
		for (int i = 0; i < copyOfDependents.size(); i++) {
			Dependent dependent = (Dependent) copyOfDependents.get(i);
			// Only values whose items are not primitive can refer to the source object.
			if (dependent instanceof MDVal && !((MDVal) dependent).isPrimitive()) {
				MDVal mdValue = (MDVal) dependent;
				// Values without a live owner are left unchanged.
				if ((mdValue.getOwner() == null) || mdValue.getOwner().isRetired()) {
					continue;
				} else {
					Collection containedObjects = mdValue.getItemsUnwrapped();
					if (containedObjects.contains(srcObject)) {
						List copyOfReferredObjects = new ArrayList(containedObjects);
						OMFunctionInterface referringProperty = mdValue.getMetaProp();
						OMFunction inverse = (OMFunction) referringProperty.getInverse();
						// Without keepOldMDVs, the source is dropped. The target replaces it only
						// when the property has no inverse, and a null target just removes the
						// source.
						if (!keepOldMDVs) {
							if (inverse == null) {
								//replace the src by the trg
								copyOfReferredObjects.remove(srcObject);
								if (trgObject != null) {
									copyOfReferredObjects.add(trgObject);
								}
							} else {
								copyOfReferredObjects.remove(srcObject);
							}
						} else {
							// With keepOldMDVs, the target is added beside the source only for
							// multi-valued properties without an inverse.
							if (inverse == null && referringProperty.getMaxCardinality() > 1
									&& trgObject != null) {
								copyOfReferredObjects.add(trgObject);
							}
						}
						// The list is rebuilt through a fresh MDVal so the values are wrapped and
						// de-duplicated like any other value before being set on the owner.
						MDVal updatedMDValue = MDValueFactory.createMDValue(referringProperty,
								copyOfReferredObjects);
						mdValue.getOwner().setMDValue(updatedMDValue.getItemsUnwrapped(),
								referringProperty);
					}
				}
			}
		}
	}

	/**
	 * Gets copies for each of the given MDValues.
	 *
	 * @param values - the given values
	 * @return list of copies
	 */
	public static List copyMDVs(Collection values) {
		List valuesCopy = CollectionUtil.mapElements(values, new ElementMapper() {
			/** {@inheritDoc} */
			public Object map(Object o) {
				MDVal mdv = (MDVal) o;
				MDVal mdvCopy = mdv.copy();
				return mdvCopy;
			}
		});
		return valuesCopy;
	}

	/**
	 * Returns the items that are not in the given list and the items that are only in the given
	 * list.
	 *
	 * @param objs - the given objects
	 * @return list of difference result
	 */
	public DiffResult findDiff(List objs) {
		return CollectionUtil.findDiff(getActiveItems(), objs, Item.COMPARATOR);
	}

    /**
     * Set the validity of mdval of its property for every constraint.
     *
     * @param valid  should the valid be true or false
     * @param constraint if null true is set for every constraint.
     *        If can be invalid only for given constraint.
     */
    public void setValid(boolean valid, OMClassConstraint constraint) {
       getOwner().setValid(valid, getProperty(), constraint);
    }

    /**
     * Return the validity for mdval and its property for every constraint.
     * @return  validity for mdval
     */
    public boolean isValid() {
       return isValid(null);
    }

    /**
     * Returns the validity for mdval and its property.  Values without an owner and
     * values at the top meta level are always valid.
     *
     * @param constraint if the valid for only given constraint is returned.
     *        If the constraint is null, only if all constraint are valid on
     *        property then return true.
     * @return the validity for mdval and its property.
     */
    public boolean isValid(OMClassConstraint constraint) {
       if (getOwner() == null) {
          return true;
       }
       // An owned value is valid if it is at the top meta level or its owner reports the property
       // valid for the constraint.
       return isMTop() || getOwner().isValid((OMFunction) getMetaProp(), constraint);
    }

    /**
     * Returns true if the metaProp of this MDVal has specific
     * handling when parsed by SAX.
     *
     * @return true if the metaProp of this MDVal has specific
     * handling when parsed by SAX
     */
    public boolean hasSpecificSAXHandling() {
       OMFunctionInterface metaProp = getMetaProp();
       return (metaProp instanceof OMFunction)
             && PersistenceUtil.getProjectModel().hasSpecificSAXHandling(
             (OMFunction) metaProp);
    }

	/**
	 * Discards all active items of this value.
	 */
	public void discard() {
		if (fActiveItems != null) {
			for (int i = 0; i < fActiveItems.size(); i++) {
				Item item = (Item) fActiveItems.get(i);
				// The items are discarded in place; the list and the unwrapped cache are not
				// cleared.
				item.discard();
			}
		}
     }
	/**
	 * Returns true if the repository value corresponding to the MDVal is being read.
	 *
	 * @return True if the repository value corresponding to the MDVal is being read.
	 */
	public boolean isReadingFromExternalSource() {
		return fReadingFromExternalSource;
	}

	/**
	 * Sets the "reading in from external source" flag.
	 *
	 * @param readingFromExternalSource - the given flag value
	 */
	void setReadingFromExternalSource(boolean readingFromExternalSource) {
		fReadingFromExternalSource = readingFromExternalSource;
	}

	/**
	 * Returns true if is being set from external repository.
	 *
	 * @return true if is being set from external repository.
	 */
	public boolean isSetFromExternalSource() {
		return fSetFromExternalSource;
	}

	/**
	 * Sets the "settting from external source" flag.
	 *
	 * @param setFromExternalSource - the given flag value
	 */
	public void setSetFromExternalSource(boolean setFromExternalSource) {
		fSetFromExternalSource = setFromExternalSource;
	}
}

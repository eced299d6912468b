/*
 * Item is the base of the single values held by an MDVal. The static createItem factories choose
 * the subclass from the runtime type of the value, after a String bound for a non-string meta prop
 * has been parsed into that datatype's wrapper. The constructor assigns a resident ID, the owner,
 * the current source and the index. Subclasses then store their value and call makeLive, which
 * inserts the item into its MDVal. Meta level, residency and transience are read through the chain
 * item to MDVal to MDObject. Validity is tracked by at most one Validity per item, and setValid
 * replaces it per constraint. The static filters, mappers, presenters and comparators adapt items
 * for the collection utilities.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBinaryBlock;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UDateTime;
import com.evdalio.ontology.datatypes.UInstance;
import com.evdalio.ontology.datatypes.UInteger;
import com.evdalio.ontology.datatypes.URealNumber;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.inmemoryimpl.MemFactory;
import com.evdalio.ontology.metadataobjects.validation.Validity;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.ontology.model.constraints.Converter;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.model.presentation.ValueLocalizer;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.ontology.util.md.MDEditUtilLogger;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Filter;
import com.evdalio.util.FilterStore;
import com.evdalio.util.StringUtil;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.log.ULog;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Value-holder for an item of an MDVal. Abstract class with a subclass for
 * each kind of value: MDObjectItem, ShortStringItem (strings of less than 450
 * characters), LongStringItem (strings of at least 450 characters),
 * IntegerItem, BooleanItem, BinaryItem, RealNumberItem and DateTimeItem.
 *
 * Items' validity is determined by Validity instances.
 * An Item is valid IFF it has no Validity instances.
 */
public abstract class Item
        extends LockableConcept
        implements Comparable {

    /**
     * Always builds an MDObjectItem, with isForInverse false.
     */
    static Item createItem(MDVal owner, MDObject trgMdo, int index) {
        return new MDObjectItem(owner, trgMdo, index, false);
    }

    /**
     * Dispatches on the UInstance type. A string shorter than MAX_LENGTH_SHORT_STRING becomes a
     * ShortStringItem, and one of exactly that length or longer becomes a LongStringItem because
     * the test is strictly less-than. Any other type trips the assertion and yields null when
     * assertions are off.
     */
    static Item createItem(MDVal owner, UInstance uInstance, int index) {
        if (uInstance instanceof UString) {
            UString str = (UString) uInstance;
            if (str.asString().length() < StringItem.MAX_LENGTH_SHORT_STRING) {
                return new ShortStringItem(owner, (UString) uInstance, index);
            } else {
                return new LongStringItem(owner, (UString) uInstance, index);
            }
        } else if (uInstance instanceof UBoolean) {
            return new BooleanItem(owner, (UBoolean) uInstance, index);
        } else if (uInstance instanceof UInteger) {
            return new IntegerItem(owner, (UInteger) uInstance, index);
        } else if (uInstance instanceof URealNumber) {
            return new RealNumberItem(owner, (URealNumber) uInstance, index);
        } else if (uInstance instanceof UDateTime) {
            return new DateTimeItem(owner, (UDateTime) uInstance, index);
        } else {
            assert false;
            return null;
        }
    }

    /**
     * Dispatches on the Java class after conversion. Integer, Byte, Short and Long give an
     * IntegerItem, Double and Float a RealNumberItem, Character a ShortStringItem, byte[] a
     * BinaryItem and Date a DateTimeItem. isForInverse reaches only the MDObject branch.
     */
    static Item createItem(MDVal owner, Object obj,
            int index,
            boolean isForInverse) {
        assert obj != null : owner + ", isInv=" + isForInverse;
        // The conversion must come before dispatch. A String for a non-string meta prop becomes
        // that datatype's Java wrapper and then takes the matching typed branch instead of a
        // string item.
        obj = getCorrectJavaObjectFor(owner, obj);
        assert obj != null : owner + ", isInv=" + isForInverse;
        if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() < StringItem.MAX_LENGTH_SHORT_STRING) {
                return new ShortStringItem(owner, (String) obj, index);
            } else {
                return new LongStringItem(owner, (String) obj, index);
            }
        } else if (obj instanceof Character) {
            return new ShortStringItem(owner, (Character) obj, index);
        } else if (obj instanceof Integer) {
            return new IntegerItem(owner, (Integer) obj, index);
        } else if (obj instanceof Byte) {
            return new IntegerItem(owner, (Byte) obj, index);
        } else if (obj instanceof Short) {
            return new IntegerItem(owner, (Short) obj, index);
        } else if (obj instanceof Long) {
            return new IntegerItem(owner, (Long) obj, index);
        } else if (obj instanceof Boolean) {
            return new BooleanItem(owner, (Boolean) obj, index);
        } else if (obj instanceof byte[]) {
            return new BinaryItem(owner, (byte[]) obj, index);
        } else if (obj instanceof Double) {
            return new RealNumberItem(owner, (Double) obj, index);
        } else if (obj instanceof Float) {
            return new RealNumberItem(owner, (Float) obj, index);
        } else if (obj instanceof Date) {
            return new DateTimeItem(owner, (Date) obj, index);
        } else if (obj instanceof MDObject) {
            return new MDObjectItem(owner, (MDObject) obj, index, isForInverse);
        } else {
            assert false : "Cannot create Items of type " + obj.getClass().getName();
            return null;
        }
    }

    /**
     * Only Strings are converted. The meta prop's datatype is unwrapped through a ContainerClass
     * to its bottom nested simple class. If the result is not UString, a new in-memory instance
     * parses the string with readFrom and its default Java wrapper replaces it. For example, "42"
     * for a non-string primitive prop is parsed and returned as that type's wrapper. Other
     * objects, and strings for UString props, come back unchanged.
     */
    private static Object getCorrectJavaObjectFor(MDVal owner, Object obj) {
        if (obj instanceof String) {
            Datatype metaPropDT = owner.getMetaProp().getDatatype();
            if (metaPropDT instanceof ContainerClass) {
                ContainerClass contDT = (ContainerClass) metaPropDT;
                metaPropDT = contDT.getBottomNestedSimpleClass().getDatatype();
            }
            if (metaPropDT != UString.TYPE) {
                assert owner.isPrimitive();
                assert metaPropDT != UBinaryBlock.TYPE;
                UInstance instance = MemFactory.getInstance().newInstance(
                        metaPropDT);
                String s = (String) obj;
                instance.readFrom(s);
                obj = instance.getDefaultJavaWrapper();
            }
        }

        return obj;
    }

    /**
     * The item is not yet in its owner after this. Subclasses call makeLive once their value is
     * set.
     */
    protected Item(MDVal owner, int index) {
        super(UniqueID.createResidentID());
        setOwner(owner);
        setSrc(PersistenceUtil.getSrcManager().getSrc());
        fIndex = index;
    }

    /**
     * Replaces LockableConcept's test: residency is decided only by the owning MDObject.
     */
    public boolean isResident() {
        return getMdObjectOwner().isResident();
    }

    /**
     * The converter is stored as an MDObject, so only converters that are MDObjects can be set.
     * Both accessors cast.
     */
    public Converter getUsedConverter() {
        return (Converter) fUsedConverter;
    }

    void setUsedConverter(Converter usedConv) {
        fUsedConverter = (MDObject) usedConv;
    }

    /**
     * An item without an owning MDObject counts as transient.
     */
    public boolean isTransient() {
        MDObject mdo = getMdObjectOwner();
        return mdo == null || mdo.isTransient();
    }

    /**
     * After recreation, the owning MDObject is made to hold this item's MDVal again.
     */
    @Override
    protected void postRecreate_internal() {
        super.postRecreate_internal();
        getMdObjectOwner().ensureHasMDValueForRecreateOnly(getOwner());
    }

    public boolean isMTop() {
        return (getMetaLevel() == Ontology.METAMETAMODEL);
    }

    public boolean isTopLevel() {
        assert false;
        return false;
    }

    public Terminology getTerminology() {
        assert false;
        return null;
    }

    /**
     * Two steps up: the MDVal's own owner.
     */
    public MDObject getMdObjectOwner() {
        MDObject mdoOwner = getOwner().getOwner();
        return mdoOwner;
    }

    public MDVal getOwner() {
        assert fOwner != null;
        return fOwner;
    }

    private void setOwner(MDVal owner) {
        assert owner != null;
        fOwner = owner;
    }

    public int getMetaLevel() {
        return getMdObjectOwner().getMetaLevel();
    }

    /**
     * The expected class is the meta prop's simple target when the prop's source class is the
     * owner's meta class. Otherwise it is the simple target of the property path that the owner's
     * meta class resolves for the prop. The value's meta class must be a subclass of it.
     */
    public boolean hasFittingValueType() {
        OMFunction metaProp = getMetaPropInt();
        OMSimpleClass mdOwnerMetaClass = getMdObjectOwner().getMetaClass();
        // Use the property path unless the meta prop is declared on the owner's meta class.
        OMSimpleClass type = (metaProp.getSourceClass() == mdOwnerMetaClass ?
                metaProp.getSimpleTargetOf() : mdOwnerMetaClass.getPropertyPath(
                metaProp).
                getSimpleTargetOf());
        return getValueMetaClass().isSubclassOf(type);
    }

    /**
     * Returns the ontology class of the value's datatype.
     */
    public OMSimpleClass getValueMetaClass() {
        OMFunction metaProp = getMetaPropInt();
        Datatype valueDatatype = getValueAsUInstance().getType();
        // The datatype is mapped into the meta prop's ontology, so the result can be checked
        // against that prop's classes in hasFittingValueType.
        return (OMSimpleClass) valueDatatype.toOntologyClass(metaProp.getOntology());
    }

    /**
     * Returns early on repeat calls, so the value is nulled and super.discard runs at most once.
     * The value is nulled before the superclass discards the item.
     */
    public void discard() {
        if (isDiscarded()) {
            return;
        }
        nullifyValue();
        super.discard();
    }

    public String toString() {
        // Asserted because getRepresentation reads the value, which discard has nulled.
        assert !isDiscarded();
        String str = StringUtil.concat(new String[]{
                    "(MDObject-Owner ",
                    MDEditUtilLogger.getFullRepresentation(getMdObjectOwner()),
                    ", ", "MetaProp: ", getMetaProp().getFullName()});
        return Utilities.getLocalClassName(this) + ' ' + getRepresentation()
                + ' ' + str;
    }

    /**
     * Only model-level items with both owners present are localized through ValueLocalizer. All
     * others use the value's toString.
     */
    public String getRepresentation() {
        Object value = getValueAsObject();
        if (getOwner() == null || getMdObjectOwner() == null || getMetaLevel() != Ontology.MODEL) {
            return value.toString();
        }
        return ValueLocalizer.localize(value, getMetaPropInt());
    }

    public abstract Object getValueAsObject();

    public abstract UInstance getValueAsUInstance();

    protected abstract void nullifyValue();

    /**
     * Compares the held values rather than the Item objects.
     *
     * @param other
     * @return true if the otherObject holds an identical value.
     */
    public abstract boolean equalsByContent(Object other);

    public OMFunctionInterface getMetaProp() {
        return getOwner().getMetaProp();
    }

    OMFunction getMetaPropInt() {
        return (OMFunction) getMetaProp();
    }

    /**
     * An item is derived if it was set by a converter; if that converter is the
     * inverse meta prop, the inverse item's converter decides.
     */
    public boolean isDerived() {
        // A plain converter makes the item derived exactly when it is non-null. If the converter
        // is the inverse meta prop, the inverse item's converter decides: null means not derived,
        // another meta prop is an asserted loop and gives false, and anything else means derived.
        Converter converter = getUsedConverter();
        if (converter instanceof OMFunctionInterface) {
            Converter invConv = getConverterOfInverseItem((OMFunctionInterface) converter);
            if (invConv instanceof OMFunctionInterface) {
                assert false : "Inverse converter loop";
                return false;
            }
            return invConv != null;
        }
        return converter != null;
    }

    /**
     * Valid only for MDObjectItems whose meta prop's inverse is the given one, as asserted. It
     * reads the target MDObject's MDVal for the inverse prop and picks, through AS_OBJECT_GETTER,
     * the first active item whose value is this item's owning MDObject. It then returns that
     * item's converter.
     */
    private Converter getConverterOfInverseItem(OMFunctionInterface inverseMetaProp) {
        assert this instanceof MDObjectItem : "This must be MDObjectItem, but was: " + this;
        MDObjectItem mdoItem = (MDObjectItem) this;
        OMFunctionInterface metaProp = getMetaProp();
        assert AssertionUtil.assertSame(inverseMetaProp, metaProp.getInverse());
        MDObject trgMDO = (MDObject) mdoItem.getValueAsObject();
        MDObject srcMDO = mdoItem.getMdObjectOwner();
        MDVal inverseVal = trgMDO.getValue(inverseMetaProp);
        assert inverseVal != null;
        List inverseItems = inverseVal.getActiveItems();
        MDObjectItem inverseItem = (MDObjectItem) CollectionUtil.getFirstMatching(inverseItems, srcMDO,
                AS_OBJECT_GETTER, null);
        assert inverseItem != null;
        Converter invConv = inverseItem.getUsedConverter();
        return invConv;
    }

    /**
     * Accepts objects of class Item, as built by FilterStore.getClassFilter.
     */
    public static final Filter ITEM_FILTER =
            FilterStore.getClassFilter(Item.class);
    public static final Filter IS_VALID_FILTER =
            new Filter() {

                public boolean accepts(Object o) {
                    return ((Item) o).isValid();
                }
            };
    public static final ElementMapper VALIDITY_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getValidity();
                }
            };
    public static final ElementPresenter ITEM_PRESENTER =
            new ElementPresenter() {

                public String present(Object obj) {
                    assert obj instanceof Item;
                    return ((Item) obj).getRepresentation();
                }
            };
    public static final ElementMapper AS_OBJECT_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getValueAsObject();
                }
            };
    /**
     * MDObject values are passed through canonizeIfNeeded. Other values are returned as they are.
     */
    public static final ElementMapper AS_CANONIC_OBJECT_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    Item item = (Item) o;
                    Object valueAsObject = item.getValueAsObject();
                    if (valueAsObject instanceof MDObject) {
                        valueAsObject = MDObject.canonizeIfNeeded((MDObject) valueAsObject);
                    }
                    return valueAsObject;
                }
            };
    public static final ElementMapper USED_CONVERTER_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getUsedConverter();
                }
            };
    public static final ElementMapper OWNER_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getOwner();
                }
            };
    public static final ElementMapper MDO_OWNER_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getMdObjectOwner();
                }
            };
    public static final ElementMapper METAPROP_GETTER =
            new ElementMapper() {

                public Object map(Object o) {
                    return ((Item) o).getMetaProp();
                }
            };
    public static final String OWNER_ID = "ownerID";
    public static final String OWNER = "owner";

    /**
     * Valid exactly when getValidity finds no Validity.
     */
    public boolean isValid() {
        Validity validity = getValidity();
        return validity == null;
    }

    /**
     * The validity set may hold at most one entry, as asserted. Returns it, or null when the set
     * is empty.
     */
    public Validity getValidity() {
        Set validityList = getValidityList();
        assert validityList.size() <= 1;
        if (validityList.isEmpty()) {
            return null;
        }
        return (Validity) validityList.iterator().next();
    }

    /**
     * The item's Validity, if any, is its only cascadee. A valid item has none.
     */
    protected List getCascadees() {
        return getValidity() == null ? Collections.EMPTY_LIST : Collections.singletonList(
                getValidity());
    }

    /**
     * Returns true so it can run inside an assert statement. It fails if a Validity exists that
     * has not been retired first.
     */
    protected boolean assertConsistentInvalidityBeforeAdding(Validity newValidity) {
        assert getValidity() == null : "This item already has validity. Need to retire it first.\nThis item: "
                + this.toString() + "\nExisting validity: " + getValidity()
                + "\nNew validity: " + newValidity;
        return true;
    }

    public void setValid(boolean valid) {
        setValid(valid, null);
    }

    /**
     * Constraints are matched by identity. With valid true, an existing Validity is retired only
     * if it names the same constraint. With valid false, a Validity for the same constraint is
     * kept as is. A Validity for another constraint is retired and a new one is created, and with
     * no Validity one is created.
     */
    public void setValid(boolean valid, OMClassConstraint violatedConstraint) {
        Validity oldValidity = getValidity();
        if (valid) {
            // Do not retire a Validity that belongs to a different constraint.
            if (oldValidity != null
                    && oldValidity.getViolatedConstraint() == violatedConstraint) {
                oldValidity.retire();
            }
        } else {
            if (oldValidity != null) {
                // An item holds at most one Validity.
                if (oldValidity.getViolatedConstraint() == violatedConstraint) {
                    // The Validity is for the same constraint. Leave it alone.
                    return;
                }
                // The new violatedConstraint is different from the old one.
                oldValidity.retire();
                // Continue with creating a new Validity
            }
            // The item has no Validity now; mark it invalid for the given constraint.
            Validity.createItemValidity(this, violatedConstraint);
        }
    }

    /**
     * Scans every Validity by constraint identity. With an empty set the result is false.
     */
    public boolean isViolatingConstraint(OMClassConstraint constraint) {
        Set validityList = getValidityList();
        for (Iterator iterator = validityList.iterator(); iterator.hasNext();) {
            Validity validity = (Validity) iterator.next();
            if (validity.getViolatedConstraint() == constraint) {
                return true;
            }
        }
        return false;
    }
    private static final Logger LOGGER =
            ULog.getLogger(Item.class);

    protected abstract Datatype getUDataType();

    /**
     * Presents raw values rather than Items: an MDObject by its representation, null as an empty
     * string, and anything else by toString.
     */
    public static final ElementPresenter UNWRAPPED_ITEM_PRESENTER =
            new ElementPresenter() {

                public String present(Object obj) {
                    if (obj instanceof MDObject) {
                        MDObject mdo = (MDObject) obj;
                        return mdo.getRepresentation();
                    }
                    return obj == null ? "" : obj.toString();
                }
            };
    public static final ElementPresenter TEST_PRESENTER =
            new ElementPresenter() {

                public String present(Object obj) {
                    return getItemTestRepresentation(obj);
                }
            };

    /**
     * Items are unwrapped first. An MDObject becomes its representation followed by its meta class
     * display name in parentheses, and it must be a BaseMDObject for the cast to succeed. A
     * Boolean is capitalized, so true gives "True". Other values use toString.
     */
    public static String getItemTestRepresentation(Object itemVal) {
        if (itemVal instanceof Item) {
            Item item = (Item) itemVal;
            itemVal = item.getValueAsObject();
        }
        if (itemVal instanceof MDObject) {
            BaseMDObject mdObject = (BaseMDObject) itemVal;
            return StringUtil.concat(new String[]{
                        mdObject.getRepresentation(),
                        " (",
                        mdObject.getMetaClass().getDisplayName(),
                        ")"});
        }
        if (itemVal instanceof Boolean) {
            Boolean b = (Boolean) itemVal;
            return StringUtil.capitalize(b.toString());
        }
        return itemVal.toString();
    }
    /**
     * Orders by index through subtraction. Indices 2 and 5 give -3, so index 2 sorts first.
     */
    static final Comparator INDEX_COMPARATOR =
            new Comparator() {
                // sort in Index ordering

                public int compare(Object o1, Object o2) {
                    int idx1 = ((Item) o1).getIndex();
                    int idx2 = ((Item) o2).getIndex();
                    return idx1 - idx2;
                }
            };
    /**
     * Items are unwrapped to values. Strings for which somethingIn(s, true) is false count as
     * null, and null sorts before any value. Values of different classes are ordered by class
     * name, so an Integer comes before a String because "java.lang.Integer" < "java.lang.String".
     * Within one class, MDObjects, byte arrays and Booleans use their own comparators, and
     * everything else must be Comparable.
     */
    public static final Comparator COMPARATOR =
            new Comparator() {

                public int compare(Object o1, Object o2) {
                    if (o1 instanceof Item) {
                        o1 = ((Item) o1).getValueAsObject();
                    }
                    if (o2 instanceof Item) {
                        o2 = ((Item) o2).getValueAsObject();
                    }
                    // Blank strings count as null.
                    if (o1 instanceof String
                            && !StringUtil.somethingIn((String) o1, true)) {
                        o1 = null;
                    }
                    if (o2 instanceof String
                            && !StringUtil.somethingIn((String) o2, true)) {
                        o2 = null;
                    }
                    if (o1 == null && o2 == null) {
                        return 0;
                    }
                    if (o1 == null && o2 != null) {
                        return -1;
                    }
                    if (o1 != null && o2 == null) {
                        return 1;
                    }
                    if (!o1.getClass().equals(o2.getClass())) {
                        return o1.getClass().getName().compareTo(
                                o2.getClass().getName());
                    }
                    if (o1 instanceof MDObject) {
                        return MDObjectItem.COMPARATOR.compare(o1, o2);
                    }
                    if (o1 instanceof byte[]) {
                        return BinaryItem.compare((byte[]) o1, (byte[]) o2);
                    }
                    if (o1 instanceof Boolean) {
                        return BooleanItem.BOOLEAN_COMPARATOR.compare(o1, o2);
                    }
                    assert AssertionUtil.assertNonNullInstanceOf(Comparable.class, o1);
                    assert AssertionUtil.assertNonNullInstanceOf(Comparable.class, o2);
                    return ((Comparable) o1).compareTo(o2);
                }
            };

    /**
     * Position given to the owner's addItem in makeLive, and the key of INDEX_COMPARATOR.
     */
    private int fIndex;
    private MDVal fOwner;
    /**
     * Set by preRetire and read only through wasValidBeforeRetiring once the item is retired.
     */
    private boolean fWasValidBeforeRetiring;

    /**
     * Captures validity while the item is still unretired, as asserted.
     */
    protected void preRetire() {
        assert !isRetired();
        fWasValidBeforeRetiring = isValid();
    }


    public boolean wasValidBeforeRetiring() {
        assert isRetired();
        return fWasValidBeforeRetiring;
    }

    /**
     * The containment check keeps repeated calls from adding the item twice. The owning MDObject's
     * transient state is cleared in every case.
     */
    protected void makeLive() {
        // Only add if not already added.
        if (getOwner() != null && !getOwner().containsActiveItem(this)) {
            getOwner().addItem(this, fIndex);
        }
        nullOutTransientState();
    }

    /**
     * The item must be active in its MDVal. It is removed unless its MDObject is in the middle of
     * a cascade retire or the item was retired by its owner. Transient state is cleared either
     * way.
     */
    protected void makeUnLive() {
        MDVal mdv = getOwner();
        assert mdv.getActiveItems().contains(this);
        if (!getMdObjectOwner().isInMiddleOfCascadeRetire() && !isRetiredByOwner()) {
            mdv.removeItem(this);
        }
        nullOutTransientState();
    }

    /**
     * Does nothing when there is no owning MDObject.
     */
    public void nullOutTransientState() {
        if (getMdObjectOwner() != null) {
            getMdObjectOwner().nullOutTransientState();
        }
    }

    int getIndex() {
        return fIndex;
    }

    /**
     * Changes only the stored index. The owner's list is not reordered here.
     */
    void setIndex(int i) {
        fIndex = i;
    }
    /**
     * Converter that set this item, or null. isDerived and getUsedConverter read it.
     */
    private MDObject fUsedConverter;
}

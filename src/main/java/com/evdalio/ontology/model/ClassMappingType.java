/*
 * Defines a closed set of eight singleton constants that describe how a model class relates to
 * physical data or to purely logical groupings. Each constant is a final nested subclass with its
 * own answers to capability questions: whether it yields instances, can type a property, or can
 * serve as a derivation or view base. Callers branch on those predicates, filter classes through
 * the per-constant and instance filters, or dispatch through accept to a visitor overload chosen
 * by the constant's concrete type. getMappingDetails builds a text report from a heading plus each
 * type's dumpSpecifics. The non-null-property subclass type keeps a path-to-subclass map cached on
 * the superclass; it is rebuilt lazily from descriptor lists and cleared whenever those lists are
 * written.
 */
package com.evdalio.ontology.model;

import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.constraints.LookupTableConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.ModelUtil;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.tools.SQLFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClassifier;

/**
 * Java type-safe enum for a {@link OMSimpleClass}'s mapping type to the "physical" world, plus
 * "logical" grouping classes not directly connected to the "physical" world.
 */
public abstract class ClassMappingType extends AbstractTypesafeConstant {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor 2006, 2008  All Rights Reserved.";

    /**
     * The constants must be declared before the collections below. Static fields initialize in
     * textual order, so a collection built earlier would capture nulls instead of these instances.
     */
    public static final Direct DIRECT = new Direct("DIRECT");
    public static final SubclassByAttrValue SUBCLASS_BY_ATTR_VALUE = new SubclassByAttrValue(
            "SUBCLASS_BY_ATTR_VALUE");
    public static final SubclassByNonNullProperty SUBCLASS_BY_NON_NULL_PROP = new SubclassByNonNullProperty(
            "SUBCLASS_BY_NON_NULL_PROPERTY");

    // View types
    public static final View VIEW = new View("VIEW");

    public static final UnionSuperclass UNION_SUPERCLASS = new UnionSuperclass("UNION_SUPERCLASS");
    public static final GuiDefHolder GUIDEF_HOLDER = new GuiDefHolder("GUIDEF_HOLDER");
    public static final AnalysisFlavor ANALYSIS_FLAVOR = new AnalysisFlavor("ANALYSIS_FLAVOR");
    public static final None NONE = new None("NONE");

    /**
     * Mapping types a direct subclass must have to count as a member of a union class. A nested
     * UNION_SUPERCLASS is included, while VIEW, GUIDEF_HOLDER, ANALYSIS_FLAVOR and NONE are left
     * out.
     */
    private static final Collection UNIONAZABLE_TYPES = CollectionUtil.asList(new ClassMappingType[] { DIRECT,
            SUBCLASS_BY_ATTR_VALUE, SUBCLASS_BY_NON_NULL_PROP, UNION_SUPERCLASS });

    /**
     * Membership set behind isAddedDerivationType, holding every type except DIRECT,
     * ANALYSIS_FLAVOR and NONE.
     */
    private static final Set ADDED_DERIVATION_TYPES = new LinkedHashSet(Arrays.asList(new Object[] {
            SUBCLASS_BY_ATTR_VALUE, SUBCLASS_BY_NON_NULL_PROP, UNION_SUPERCLASS, GUIDEF_HOLDER, VIEW }));

    /**
     * Holds the five types whose canBeBaseClassOfView returns true; GUIDEF_HOLDER, ANALYSIS_FLAVOR
     * and NONE are the three left out.
     */
    public static final Collection LOGICAL_CLASS_TYPES = CollectionUtil.asList(new ClassMappingType[] { DIRECT,
            SUBCLASS_BY_ATTR_VALUE, SUBCLASS_BY_NON_NULL_PROP, UNION_SUPERCLASS, VIEW });

    /**
     * Exactly the three types whose isInstanceClassType returns true, so it admits the same
     * constants INSTANCE_CLASS_FILTER accepts.
     */
    public static final Collection ACCEPTED_BY_MDS_QUERY = CollectionUtil.asList(new ClassMappingType[] { DIRECT,
            SUBCLASS_BY_ATTR_VALUE, SUBCLASS_BY_NON_NULL_PROP });

    /**
     * An instance field, so each constant owns a filter bound to itself through
     * ClassMappingType.this. It accepts an OMSimpleClass or a ClassMappingType and compares by
     * identity, which works because the private constructors leave one instance per type. Any
     * other argument type throws ClassCastException from getMappingType.
     */
    Filter CLASS_FILTER = new Filter() {
        @Override
        public boolean accepts(Object o) {
            return getMappingType(o) == ClassMappingType.this;
        }
    };

    /**
     * Lets both filters take either a class or a mapping type. A class yields the mapping type it
     * carries, and a mapping type yields itself. Anything else, null included, falls to the
     * ClassCastException branch, whose message is built from the offending value.
     */
    private static ClassMappingType getMappingType(Object classOrMappingType) {
        final ClassMappingType mappingType;
        if (classOrMappingType instanceof OMSimpleClass) {
            OMSimpleClass cls = (OMSimpleClass) classOrMappingType;
            mappingType = cls.getMappingType();
        } else if (classOrMappingType instanceof ClassMappingType) {
            mappingType = (ClassMappingType) classOrMappingType;
        } else {
            throw new ClassCastException(StringUtil.toStringWithClassName(classOrMappingType));
        }
        return mappingType;
    }

    /**
     * Accepts a class or type whose mapping type produces instances: true for DIRECT,
     * SUBCLASS_BY_ATTR_VALUE and SUBCLASS_BY_NON_NULL_PROP, false for the other five.
     */
    public static final Filter INSTANCE_CLASS_FILTER = new Filter() {

        @Override
        public boolean accepts(Object o) {
            ClassMappingType mappingType = getMappingType(o);

            return mappingType.isInstanceClassType();
        }
    };

    /**
     * Private, so only the nested subclasses can extend this class, and their own private
     * constructors limit creation to the constants declared above.
     */
    private ClassMappingType(String name) {
        super(name);
    }

    /**
     * True for SUBCLASS_BY_ATTR_VALUE, SUBCLASS_BY_NON_NULL_PROP, UNION_SUPERCLASS, GUIDEF_HOLDER
     * and VIEW; membership is checked by the set's equality.
     */
    public boolean isAddedDerivationType() {
        return ADDED_DERIVATION_TYPES.contains(this);
    }

    /**
     * Always returns true, so callers can wrap it in an assert statement and pay nothing when
     * assertions are off. The actual check, that the class carries this exact mapping type, is the
     * inner assert.
     */
    protected boolean assertMappingType(OMSimpleClass cls) {
        assert cls.getMappingType() == this : cls + ", " + cls.getMappingType().getName();
        return true;
    }

    // type-safe visitor implementation
    public abstract Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data);

    /**
     * The heading and its underline come from this constant, but the specifics come from the
     * mapping type the class itself carries, so the body always matches the class. For VIEW the
     * heading is "View", four characters, so the underline is built from a length of four.
     */
    public final String getMappingDetails(OMSimpleClass cls) {
        TreeStringBuffer buf = new TreeStringBuffer(200);
        String typeHeading = getTypeHeading();
        String hline = StringUtil.repeat("-", "", typeHeading.length());
        buf.append(typeHeading);
        buf.append(hline);
        cls.getMappingType().dumpSpecifics(cls, buf);
        return buf.toString();
    }

    public abstract void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf);

    public abstract String getTypeHeading();

    /**
     * Decides whether getDerivationBaseClass may pick a superclass of this type; true for DIRECT,
     * both subclass types and VIEW.
     */
    public abstract boolean canBeDerivationBase();

    /** returns null if there is no possible base class */
    final OMSimpleClass getDerivationBaseClass(OMSimpleClass subcls) {
        // Scans direct superclasses in list order and returns the first whose type can be a
        // derivation base. For example, with superclasses [a union class, a direct class], the
        // union is skipped because UNION_SUPERCLASS answers false, and the direct class is
        // returned.
        assert assertMappingType(subcls);
        List directSuperclasses = subcls.getDirectSuperclasses();
        for (int i = 0; i < directSuperclasses.size(); i++) {
            OMSimpleClass supercls = (OMSimpleClass) directSuperclasses.get(i);
            if (supercls.getMappingType().canBeDerivationBase()) {
                return supercls;
            }
        }
        return null;
    }

    /**
     * Package-level hook that here equals the derivation base; the non-null-property type's
     * preRetire reaches the superclass through it.
     */
    OMSimpleClass getPrimarySuperclass(OMSimpleClass subcls) {
        return getDerivationBaseClass(subcls);
    }

    public abstract boolean isInstanceClassType();

    /**
     * True for DIRECT, both subclass types and UNION_SUPERCLASS; false for VIEW and the three
     * types with no capabilities.
     */
    public abstract boolean canBePropertyType();

    /**
     * Every implementation shown ignores the superclass argument and answers by type alone.
     */
    public abstract boolean canBeBaseClassOfView(OMSimpleClass superCls);

    // override to clean up before retiring instance class
    public void preRetire(OMSimpleClass cls) {
    }

    /**
     * Returns this constant's own CLASS_FILTER, which matches only classes or types identical to
     * this constant.
     */
    public Filter getFilter() {
        return CLASS_FILTER;
    }

    /**
     * An instance-producing type that mirrors a physical classifier; every capability predicate
     * answers true.
     */
    public static final class Direct extends ClassMappingType {
        private Direct(String name) {
            super(name);
        }

        /**
         * Passing this with its concrete static type makes the compiler choose the visit overload
         * for that type. Every subclass repeats this, giving the visitor typed double dispatch
         * without instanceof checks.
         */
        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
            // Prints the classifier kind and its package-qualified name, so the class needs a
            // physical classifier that has a package.
            EClassifier physicalEClassifier = cls.getPhysicalEClassifier();
            buf.append(StringUtil.concat(new String[] {
                    "Physical ",
                    ModelUtil.getEClassifierKind(physicalEClassifier),
                    ": \"",
                    physicalEClassifier.getEPackage().getName(),
                    ".",
                    physicalEClassifier.getName() + "\"" }));
        }

        public String getTypeHeading() {
            return "Direct mirror of physical class";
        }

        public boolean isInstanceClassType() {
            return true;
        }

        public boolean canBePropertyType() {
            return true;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return true;
        }

        public boolean canBeDerivationBase() {
            return true;
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }

    /**
     * Subclass inferred from a lookup-table value of an attribute on its base class.
     */
    public static final class SubclassByAttrValue extends ClassMappingType {
        private SubclassByAttrValue(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return true;
        }

        public boolean canBePropertyType() {
            return true;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return true;
        }

        public boolean canBeDerivationBase() {
            return true;
        }

        /**
         * The attribute and value come from the class's inferring property and inferring value;
         * then the whole value table of its inferring lookup table is appended.
         */
        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
            PropertyPath attrProp = getAttrProp(cls);
            buf.append("Based on superclass: " + cls.getDerivationBaseClass());
            buf.append("Attribute: " + attrProp.toStringWithTarget());
            buf.append("Value: " + getSubclassAttrValue(cls));
            dumpMap(cls, buf);
        }

        public Object getSubclassAttrValue(OMSimpleClass cls) {
            return cls.getInferringValue();
        }

        public String getTypeHeading() {
            return "Subclass, derived by attribute value";
        }

        /**
         * Walks row indexes 0 to getNumberOfValues()-1. It reads each row's value for the
         * attribute and resolves it through the lookup table to the subclass column. With zero
         * rows only the title line is written. indent and dedent nest the rows under the title.
         */
        private void dumpMap(OMSimpleClass cls, TreeStringBuffer buf) {
            PropertyPath attrProp = getAttrProp(cls);
            buf.append("Entire map of [value -> subclass]:");
            buf.indent();
            LookupTableConstraint inferringLUT = cls.getInferringLUT();
            PropertyPath subclassProp = inferringLUT.getSubclassPropForInferring();
            int subclsCount = inferringLUT.getNumberOfValues();
            for (int i = 0; i < subclsCount; i++) {
                Object value, subclsName;
                value = inferringLUT.getValueAt(attrProp, i);
                subclsName = inferringLUT.getLookupTable().lookupValue(attrProp, value, subclassProp);
                buf.append("" + value + " -> " + subclsName);
            }
            buf.dedent();
        }

        public PropertyPath getAttrProp(OMSimpleClass cls) {
            return cls.getInferringProperty();
        }

        public boolean hasSubclasses(OMSimpleClass superclass) {
            return superclass.hasInferredSubclassesByAttrValue();
        }

        /**
         * Gathers, in constraint order, the plain value property of each lookup-table constraint
         * on the superclass that is an inferred-subclass table; other constraints are skipped. A
         * new list is returned each call, empty when none qualify. The asserts require each path
         * to reduce to a plain property with a primitive target.
         */
        public List getPPs(OMSimpleClass superclass) {
            List luts = superclass.getConstraintList(OMClassConstraint.LOOKUP_TABLE_CONSTRAINT);
            List derivedCodePPs = new ArrayList(luts.size());
            for (int i = 0; i < luts.size(); i++) {
                LookupTableConstraint lut = (LookupTableConstraint) luts.get(i);
                if (lut.isInferredSubclassTable()) {
                    PropertyPath codeValuePP = lut.getValuePropForInferring()
                            .getPlainPropertyIfExists();
                    assert codeValuePP != null;
                    assert codeValuePP.getSimpleTargetOf().isPrimitive();
                    derivedCodePPs.add(codeValuePP);
                }
            }
            return derivedCodePPs;
        }
    }

    /**
     * Subclass holding the base-class instances for which a given property path is non-null. The
     * path-to-subclass mapping is stored on the superclass, not the subclass.
     */
    public static final class SubclassByNonNullProperty extends ClassMappingType {
        private SubclassByNonNullProperty(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return true; // technically we should add an explicit check that the property is
            // non-null for all instances of the base class.
        }

        public boolean canBePropertyType() {
            return true;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return true;
        }

        public boolean canBeDerivationBase() {
            return true;
        }

        /**
         * True when the superclass's map has at least one entry; the map is built and cached on
         * first use.
         */
        public boolean hasSubclasses(OMSimpleClass supercls) {
            return !getPPToSubclassMap(supercls).isEmpty();
        }

        public OMSimpleClass getSubclassForPP(OMSimpleClass supercls, PropertyPath nonNullPP) {
            return (OMSimpleClass) getPPToSubclassMap(supercls).get(nonNullPP);
        }

        public Collection getPPs(OMSimpleClass supercls) {
            return getPPToSubclassMap(supercls).keySet();
        }

        public Collection getSubclasses(OMSimpleClass supercls) {
            return getPPToSubclassMap(supercls).values();
        }

        /**
         * The subclass must have a derivation base, because the map is read from it. The map is
         * searched by identity on its values and the matching key is returned, or null when the
         * subclass is not registered; the cost is linear in the number of subclasses.
         */
        public PropertyPath getPPForSubclass(OMSimpleClass subclass) {
            Map pp2SubclsMap = getPPToSubclassMap(getDerivationBaseClass(subclass));
            for (Iterator iterator = pp2SubclsMap.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                OMSimpleClass curSubcls = (OMSimpleClass) entry.getValue();
                if (curSubcls == subclass) {
                    return (PropertyPath) entry.getKey();
                }
            }
            return null;
        }

        /**
         * A null cache means not yet built. The descriptor list holds paths rooted at each
         * subclass, and each is re-rooted at the superclass to form the key. A missing or empty
         * list caches EMPTY_MAP, so even an empty result is computed once. Two paths re-rooting to
         * equal keys keep only the later subclass. The cached map itself is returned.
         */
        public Map getPPToSubclassMap(OMSimpleClass supercls) {
            Map cachedMap = supercls.getCachedPP2SubclassMap();
            if (cachedMap == null) {
                List ppList = supercls.getDescriptorList(supercls.getM3Api()
                        .get_metamodel_information_model_Class_subclassIfPropertyPathNotNull());
                if (!CollectionUtil.isEmpty(ppList)) {
                    // preserve order from repository
                    Map pp2SubclsMap = new LinkedHashMap(11);
                    for (int i = 0; i < ppList.size(); i++) {
                        PropertyPath ppFromSubcls = (PropertyPath) ppList.get(i);
                        OMSimpleClass subcls = ppFromSubcls.getSourceClass();
                        assert assertMappingType(subcls);
                        assert subcls.isNonEqualSubclassOf(supercls) : "!subcls.isNonEqualSubclassOf(supercls)\n\tsupercls: + "
                                + supercls + "\n\tsubcls  : + " + subcls;
                        PropertyPath ppFromSupercls = ppFromSubcls.pathWithSourceClass(supercls);
                        pp2SubclsMap.put(ppFromSupercls, subcls);
                    }
                    cachedMap = pp2SubclsMap;
                } else {
                    cachedMap = Collections.EMPTY_MAP;
                }
                supercls.setCachedPP2SubclassMap(cachedMap);
            }
            return cachedMap;
        }

        /**
         * The inverse of getPPToSubclassMap: each superclass-rooted key is re-rooted at its
         * subclass, because the descriptor list stores subclass-rooted paths. The map's iteration
         * order becomes the list order. A null or empty map stores a null list.
         */
        public void setPropertyPathToSubclassMap(OMSimpleClass supercls, Map map) {
            final List ppList;
            if (map != null && !map.isEmpty()) {
                ppList = new ArrayList(map.size());
                for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    PropertyPath ppFromSupercls = (PropertyPath) entry.getKey();
                    OMSimpleClass subcls = (OMSimpleClass) entry.getValue();
                    assert assertMappingType(subcls);
                    assert subcls.isNonEqualSubclassOf(supercls) : "Subcls: " + subcls + ", super: "
                            + supercls + "\n\tmap: " + map;
                    PropertyPath ppFromSubcls = ppFromSupercls.pathWithSourceClass(subcls);
                    ppList.add(ppFromSubcls);
                }
            } else {
                ppList = null;
                map = Collections.EMPTY_MAP;
            }
            // Cleared before the list is rewritten, so the next read rebuilds from the new list
            // instead of returning the old mapping.
            supercls.setCachedPP2SubclassMap(null);
            MetaMetaModelApi m3Api = supercls.getM3Api();
            supercls.setDescriptorList(m3Api
                    .get_metamodel_information_model_Class_subclassIfPropertyPathNotNull(), ppList);
        }

        /**
         * assertMappingType is called outside an assert here, yet its check still runs only with
         * assertions enabled. The subclass must be registered in its base's map, because the
         * returned path is dereferenced.
         */
        public void dumpSpecifics(OMSimpleClass subcls, TreeStringBuffer buf) {
            assertMappingType(subcls);
            OMSimpleClass supercls = subcls.getDerivationBaseClass();
            buf.append("Based on superclass: " + supercls);
            buf.append("Non-null property: " + getPPForSubclass(subcls).toStringWithTarget());
            buf.append("Value: " + subcls.getInferringValue());
            dumpMap(supercls, buf);
        }

        public String getTypeHeading() {
            return "Subclass, derived by non-null property";
        }

        /**
         * Lists entries in the map's order, which is repository order when the map was built by
         * getPPToSubclassMap.
         */
        public void dumpMap(OMSimpleClass supercls, TreeStringBuffer buf) {
            buf.append("Entire map of [property -> subclass]:");
            buf.indent();
            Map map = getPPToSubclassMap(supercls);
            for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator.next();
                PropertyPath pp = (PropertyPath) entry.getKey();
                OMSimpleClass subcls = (OMSimpleClass) entry.getValue();
                buf.append("" + pp + " -> " + subcls);
            }
            buf.dedent();
        }

        /**
         * Removes the retiring subclass's path from the superclass's descriptor list and drops the
         * cached map. A subclass absent from the map leaves everything unchanged. The key is
         * re-rooted at the subclass to match the stored form, and the change is made on an
         * ArrayList copy that is then written back.
         */
        public void preRetire(OMSimpleClass cls) {
            OMSimpleClass supercls = getPrimarySuperclass(cls);
            MetaMetaModelApi m3Api = supercls.getM3Api();
            PropertyPath ppForSubclass = getPPForSubclass(cls);
            if (ppForSubclass == null)
                return;
            PropertyPath pp = ppForSubclass.pathWithSourceClass(cls);
            OMFunction m3Prop = m3Api
                    .get_metamodel_information_model_Class_subclassIfPropertyPathNotNull();
            List subclsPPs = new ArrayList(supercls.getDescriptorList(m3Prop));
            boolean found = subclsPPs.remove(pp);
            assert found : "not found: " + pp + " in: " + subclsPPs;
            supercls.setDescriptorList(m3Prop, subclsPPs);
            // Cleared after the write, so the next map read reflects the shortened list.
            supercls.setCachedPP2SubclassMap(null);
        }
    }

    /**
     * A filtered view over a base class. It can be a derivation or view base, but it yields no
     * instances and cannot type a property.
     */
    public static final class View extends ClassMappingType {
        private View(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        /**
         * The view must have a derivation base, whose full name is printed. The view query text is
         * reformatted from its single-line form and indented under its label.
         */
        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
            buf.append("Based on class: " + cls.getDerivationBaseClass().getFullName());
            buf.append("Filtered by VRQL: ");
            buf.indent();
            buf.append(SQLFormatter.formatFromSingleLineOutput(cls.getViewQL()));
            buf.dedent();
        }

        public String getTypeHeading() {
            return "View";
        }

        public boolean isInstanceClassType() {
            return false;
        }

        public boolean canBePropertyType() {
            return false;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return true;
        }

        public boolean canBeDerivationBase() {
            return true;
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }

    /**
     * Groups its qualifying direct subclasses. It can type a property and base a view, but
     * getDerivationBaseClass always skips it because canBeDerivationBase is false.
     */
    public static final class UnionSuperclass extends ClassMappingType {
        private UnionSuperclass(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return false;
        }

        public boolean canBePropertyType() {
            return true;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return true;
        }

        public boolean canBeDerivationBase() {
            return false;
        }

        /**
         * Lists member full names indented, then the stored common superclass; if the lookup
         * yields null, string concatenation prints "null".
         */
        public void dumpSpecifics(OMSimpleClass unionClass, TreeStringBuffer buf) {
            buf.append("Included Classes: ");
            buf.indent();
            List subclasses = getSubclasses(unionClass);
            for (int i = 0; i < subclasses.size(); i++) {
                OMSimpleClass subcls = (OMSimpleClass) subclasses.get(i);
                buf.append(subcls.getFullName());
            }
            buf.dedent();
            buf.append("Common Superclass: " + getCommonSuperclass(unionClass));
        }

        public String getTypeHeading() {
            return "Union Class";
        }

        /**
         * An instance field of the single UnionSuperclass constant that applies isUnionizable to
         * each direct subclass.
         */
        private final Filter UNIONIZED_SUBCLASS_FILTER = new Filter() {
            public boolean accepts(Object o) {
                OMSimpleClass subcls = (OMSimpleClass) o;
                return UnionSuperclass.this.isUnionizable(subcls);
            }
        };

        /**
         * Keeps only direct subclasses whose type is in UNIONAZABLE_TYPES, so a direct subclass
         * that is a view or a GUI holder is not counted as a member.
         */
        public List getSubclasses(OMSimpleClass unionClass) {
            assert assertMappingType(unionClass);
            return CollectionUtil.getAllMatching(unionClass.getDirectSubclasses().iterator(),
                    UNIONIZED_SUBCLASS_FILTER);
        }

        public boolean isUnionizable(OMSimpleClass maybeSubclass) {
            return UNIONAZABLE_TYPES.contains(maybeSubclass.getMappingType());
        }

        /**
         * The common superclass is read from a single-valued descriptor on the union class, not
         * computed from its members; setCommonSuperclass writes that same descriptor.
         */
        public OMSimpleClass getCommonSuperclass(OMSimpleClass unionClass) {
            assert assertMappingType(unionClass);
            OMFunction commonSuperclass_Metaprop = unionClass.getM3Api()
                    .get_metamodel_information_model_Class_commonSuperclassOfUnion();
            return (OMSimpleClass) unionClass.getDescriptorMDRObject(commonSuperclass_Metaprop);
        }

        public void setCommonSuperclass(OMSimpleClass unionClass, OMSimpleClass commonSuperclass) {
            assert assertMappingType(unionClass);
            OMFunction commonSuperclass_Metaprop = unionClass.getM3Api()
                    .get_metamodel_information_model_Class_commonSuperclassOfUnion();
            unionClass.setDescriptorSingleValue(commonSuperclass_Metaprop, commonSuperclass);
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }

    /**
     * A logical holder attached beneath a base class; every capability predicate answers false.
     */
    public static final class GuiDefHolder extends ClassMappingType {
        private GuiDefHolder(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return false;
        }

        public boolean canBePropertyType() {
            return false;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return false;
        }

        public boolean canBeDerivationBase() {
            return false;
        }

        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
            buf.append("For class: " + cls.getDerivationBaseClass());
        }

        public String getTypeHeading() {
            return "GUI Definition Holder";
        }

        /**
         * Returns all GuiDefHolders for the given baseClass.
         */
        public List getAllHolders(OMSimpleClass baseClass) {
            // The inherited CLASS_FILTER here belongs to the GUIDEF_HOLDER constant. As a result,
            // only direct subclasses of the base whose type is GUIDEF_HOLDER are returned, in
            // subclass-list order.
            List directSubclasses = baseClass.getDirectSubclasses();
            List holders = CollectionUtil.getAllMatching(directSubclasses.iterator(), CLASS_FILTER);
            return holders;
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }

    /**
     * A logical type with every capability false, described by its lineage titles.
     */
    public static final class AnalysisFlavor extends ClassMappingType {
        private AnalysisFlavor(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return false;
        }

        public boolean canBePropertyType() {
            return false;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return false;
        }

        public boolean canBeDerivationBase() {
            return false;
        }

        /**
         * A hidden flavor prints "(Hidden)" instead of its display name; the downstream and
         * upstream titles follow in either case.
         */
        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
            if (!LineageUtil.isHidden(cls)) {
                buf.append("Title: " + cls.getDisplayName());
            } else {
                buf.append("(Hidden)");
            }
            buf.append("Downstream (forward): " + LineageDirection.DOWNSTREAM.getTitle(cls));
            buf.append("Upstream: (back)" + LineageDirection.UPSTREAM.getTitle(cls));
        }

        public String getTypeHeading() {
            return "Analysis Flavor";
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }

    /**
     * The fallback type, with every capability predicate false.
     */
    public static final class None extends ClassMappingType {
        private None(String name) {
            super(name);
        }

        public Object accept(ClassMappingVisitor visitor, OMSimpleClass cls, Object data) {
            return visitor.visit(this, cls, data);
        }

        public boolean isInstanceClassType() {
            return false;
        }

        public boolean canBePropertyType() {
            return false;
        }

        public boolean canBeBaseClassOfView(OMSimpleClass superCls) {
            return false;
        }

        public boolean canBeDerivationBase() {
            return false;
        }

        /**
         * Writes nothing, so getMappingDetails yields only the heading "Not derived" and its
         * underline.
         */
        public void dumpSpecifics(OMSimpleClass cls, TreeStringBuffer buf) {
        }

        public String getTypeHeading() {
            return "Not derived";
        }

        public void preRetire(OMSimpleClass cls) {
        }
    }
}

package com.evdalio.ontology.model;

import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.OMClassConstraint;
import com.evdalio.ontology.util.ModelUtil;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/** Represents the way in which a property of the ontology model is mapped to, or derived from, the EMF model.
 * Immutable type-safe enumeration (constant).
 * <br/><br/>
 * Some mapping types carry their definition on the inverse property; see {@link #isInverseOfDefinition(OMFunction)}
 * and {@link #getDefCarrier(OMFunction)}.
 * @usedBy {@link OMFunction#getMappingType()}.
 */
public abstract class PropMappingType extends AbstractTypesafeConstant {

  public static final Direct DIRECT = new Direct("DIRECT");
  public static final InverseOfDirect INVERSE_OF_DIRECT = new InverseOfDirect("INVERSE_OF_DIRECT");
  public static final RefByRidAttr REF_BY_RID_ATTR = new RefByRidAttr("REF_BY_RID_ATTR");
  public static final RefByKeyAttrs REF_BY_KEY_ATTRS = new RefByKeyAttrs("REF_BY_KEY_ATTRS");
  public static final Restricted RESTRICTED = new Restricted("RESTRICTED");
  public static final Inlined INLINED = new Inlined("INLINED");
  public static final Parameterized PARAMETRIZED = new Parameterized("PARAMETRIZED");
  /**
   * The field type is Parameterized, but the instance is a Dynamic, so the visitor and dump
   * behaviour of Dynamic apply.
   */
  public static final Parameterized DYNAMIC = new Dynamic("DYNAMIC");
  public static final Custom CUSTOM = new Custom("CUSTOM");
  public static final None NONE = new None("NONE");

  /**
   * Static fields initialize in textual order, so this set must stay below the constants it lists;
   * moving it above them would fill it with nulls.
   */
  private static final Set ADDED_DERIVATION_TYPES = new LinkedHashSet(Arrays.asList(new PropMappingType[] {
    REF_BY_RID_ATTR,
    REF_BY_KEY_ATTRS,
    RESTRICTED,
    INLINED,
    PARAMETRIZED,
    CUSTOM
  }));

  /** Accepts properties that have this mapping type, or this mapping type itself. */
  public Filter FILTER = new Filter() {
    public boolean accepts(Object o) {
      PropMappingType mappingType;
      if (o instanceof OMFunction) {
        OMFunction prop = (OMFunction) o;
        mappingType = prop.getMappingType();
      } else {
        // Anything that is neither a property nor a mapping type is rejected with a
        // ClassCastException rather than a false result.
        if (!(o instanceof PropMappingType)) {
          throw new ClassCastException(StringUtil.toStringWithClassName(o));
        }
        mappingType = (PropMappingType) o;
      }
      // This is an identity test, so the filter of INLINED rejects properties typed PARAMETRIZED
      // or DYNAMIC even though those classes extend Inlined.
      return mappingType == PropMappingType.this;
    }
  };

  /** Returns an instance of the PropMappingType with the given name. */
  public static PropMappingType forName(String typeName) {
    return (PropMappingType) AbstractTypesafeConstant.getConstant(PropMappingType.class, typeName);
  }

  /**
   * The constructor is private, so only the nested classes in this file can extend
   * PropMappingType.
   */
  private PropMappingType(String name) { super(name); }

  public abstract Object accept(PropMappingVisitor visitor, OMFunction prop, Object data);

  /**
   * All mapping types that can only be used on top of other properties.
   */
  public boolean isAddedDerivationType() {
    // Membership is by the exact constant, so DYNAMIC is not an added derivation type here even
    // though it extends Parameterized. Any new constant must be added to the set explicitly.
    return ADDED_DERIVATION_TYPES.contains(this);
  }

  protected boolean assertMappingType(OMFunction prop) {
    // The check uses isInstance, so a property typed DYNAMIC passes for Parameterized and Inlined
    // too. The method returns true so that callers can wrap it in an assert, and it checks nothing
    // when assertions are disabled.
    assert this.getClass().isInstance(prop.getMappingType()) : prop + ", " + prop.getPhantomnessAsString();
    return true;
  }

  /**
   * @return true if this is a phantom property that needs to give the definition together with the inverse property.
   * @assume prop.getMappingType() == this
   */
  public boolean isInverseOfDefinition(OMFunction prop) { return false; }

  /**
   * Returns a multi-line string that gives details of how this (generic) property is mapped to (e)things in the model.
   */
  public final String getMappingDetails(OMFunction prop) {
    TreeStringBuffer buf = new TreeStringBuffer(200);
    final String typeHeading = getTypeHeading();
    // The dash line is as long as the heading, for example 11 dashes under an 11-character
    // heading.
    String hline = StringUtil.repeat("-", "", typeHeading.length()); 
    buf.append(typeHeading);
    buf.append(hline);
    // The specifics come from the property's own mapping type while the heading comes from this
    // one. Both match only when the property's type is this constant.
    prop.getMappingType().dumpSpecifics(prop, buf);
    return buf.toString();
  }

  public abstract void dumpSpecifics(OMFunction prop, TreeStringBuffer buf);

  public abstract String getTypeHeading();

  /**
   * This appends a line only when the definition is carried by the inverse property.
   */
  protected final void addInverseDefCarrierInfo(OMFunction prop, TreeStringBuffer buf) {
    if (isInverseOfDefinition(prop)) {
      final String inverseStr = "Defined on inverse property '" + prop.getInverseProperty().getLocalName() + "'.";
      buf.append(inverseStr);
    }
  }

  /**
   * @return prop's inverse property if this is an inverse of definition property, prop otherwise.
   */
  public final OMFunction getDefCarrier(OMFunction prop) {
    // The decision is taken by the property's own mapping type, not by this constant. The result
    // is either the inverse property or prop itself.
    return prop.getMappingType().isInverseOfDefinition(prop) ? prop.getInverseProperty() : prop;
  }

  /**
   * @pre prop.getMappingType() == this
   * @return List of {@link OMConcept}s or {@link PropertyPath}s used by the given property
   */
  public List getUsedConcepts(OMFunction prop) {
    assert assertMappingType(prop);
    return getUsedConceptsInternal(prop);
  }

  /**
   * Template method.
   * @pre assertMappingType(prop)
   * @return List of {@link OMConcept}s or {@link PropertyPath}s used by the given property
   */
  protected abstract List getUsedConceptsInternal(OMFunction prop);

  /**
   * Checks whether this particular mapping is valid, e.g. whether all necessary parts are present and the property mapping makes sense.
   * @if messageBuilder non-null, it receives the message if the check determines that the property has errors.
   * @return false if this property expresses a mapping that does not make sense in the current data model.
   * @default Return true.
   */
  public boolean checkValidity(OMFunction prop, ValidityMessageBuilder messageBuilder) {
    // Mapping types without structural requirements accept every property.
    return true;
  }

  /** A direct mirror of a physical attribute or reference. */
  public static class Direct extends PropMappingType {

    public Direct(String name) { super(name); }

    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      final EStructuralFeature physFeat = prop.getPhysicalEStructuralFeature();
      final EClass eContainingClass = physFeat.getEContainingClass();
      buf.append(StringUtil.concat(new String[] {"Physical ", ModelUtil.getEFeatureKind(physFeat), ": \"" + physFeat.getName(), "\""}));
      buf.append(StringUtil.concat(new String[] {"Declared in EClass: \"", VRModelUtil.getFullName(eContainingClass), "\""}));
    }

    public String getTypeHeading() {
      return "Direct mirror of physical attribute or reference";
    }

    protected List getUsedConceptsInternal(OMFunction prop) {
      // A direct mirror depends on no other concept.
      return Collections.EMPTY_LIST;
    }
  }

  /** A phantom property that is reverse of a {@link Direct} property. */
  public static class InverseOfDirect extends PropMappingType {

    public InverseOfDirect(String name) { super(name); }

    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    /**
     * An inverse phantom has no physical feature, so the feature of its Direct inverse is shown.
     */
    public void dumpSpecifics(OMFunction invProp, TreeStringBuffer buf) {
      final OMFunction prop = invProp.getInverseProperty();
      final EStructuralFeature physFeat = prop.getPhysicalEStructuralFeature();
      final EClass eContainingClass = physFeat.getEContainingClass();
      buf.append(StringUtil.concat(new String[] {"Physical ", ModelUtil.getEFeatureKind(physFeat), ": \"" + physFeat.getName(), "\""}));
      buf.append(StringUtil.concat(new String[] {"Declared in EClass: \"", VRModelUtil.getFullName(eContainingClass), "\""}));
    }

    public String getTypeHeading() {
      return "Derived inverse of physical attribute or reference";
    }

    protected List getUsedConceptsInternal(OMFunction prop) {
      return Collections.EMPTY_LIST;
    }
  }

  /** A reference that is defined by means of an attribute that stores the RID of the target object. */
  public static class RefByRidAttr extends PropMappingType {

    public RefByRidAttr(String name) {
      super(name);
    }
    
    public boolean isInverseOfDefinition(OMFunction prop) {
      assert assertMappingType(prop);
      return prop.isAttributePhantomInverse();
    }

    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      // The RID attribute is defined on the carrier, which may be the inverse property.
      final OMFunction defCarrierProp = getDefCarrier(prop);
      buf.append("RID attribute: " + getRidAttr(defCarrierProp).toStringWithTarget());
    }

    /** {@inheritDoc} */
    public String getTypeHeading() {
      return "Reference, derived by RID-valued attribute";
    }

    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    /** @return the RID-valued attribute referenced by the definition carrier of the given property. */
    public OMFunction getRidAttr(OMFunction prop) {
      // This resolves the carrier itself, so callers may pass either the defining property or its
      // phantom inverse.
      return getDefCarrier(prop).getReferencedAttribute();
    }

    /** {@inheritDoc} */
    protected List getUsedConceptsInternal(OMFunction prop) {
      return Collections.singletonList(getRidAttr(prop));
    }
  }

  /** A reference that is defined by means of key attribute pairs. */
  public static class RefByKeyAttrs extends PropMappingType {

    public RefByKeyAttrs(String name) {
      super(name);
    }
    
    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      List conversions = getConversions(prop);
      for (int i = 0; i < conversions.size(); i++) {
        ConversionConstraint conv = (ConversionConstraint) conversions.get(i);
        buf.append(conv.getStringRepresentationOfFormula());
        // An empty entry separates consecutive formulas.
        buf.append("");
      }
    }

    /** {@inheritDoc} */
    public String getTypeHeading() {
      return "Reference, derived by key attributes";
    }

    /** @return the conversion constraints that describe the attribute pairs */
    public List getConversions(OMFunction prop) {
      assert assertMappingType(prop);
      List convs = new ArrayList(3);
      Iterator convIt = prop.getSourceClass().getConstraints(prop.getPropertyPath(), OMClassConstraint.CONVERSION_CONSTRAINT, false, false);
      CollectionUtil.addAllFromIter(convs, convIt);
      return convs;
    }

    /** @return The attribute property on the target side, i.e. the last step of the conversion's two-step property path. */
    public OMFunction getAttrPropAtTrg(ConversionConstraint conv) {
      final PropertyPath lhsPP = conv.getProperty();
      // The conversion's left side has exactly two steps; the last step is a target attribute
      // wrapping an EObject.
      assert lhsPP.size() == 2 : lhsPP;
      final OMFunction lhsAttr = lhsPP.getLast();
      assert lhsAttr.isAttribute() : lhsAttr;
      assert lhsAttr.isWrappingEObject() : lhsAttr;
      return lhsAttr;
    }

    /** {@inheritDoc} */
    protected List getUsedConceptsInternal(OMFunction prop) {
      final List propPaths = new ArrayList(10);
      List conversions = getConversions(prop);
      for (int i = 0; i < conversions.size(); i++) {
        final ConversionConstraint constraint = (ConversionConstraint) conversions.get(i);
        propPaths.add(constraint.getProperty());
        // The left path and every formula argument are collected per constraint; duplicates are
        // kept.
        propPaths.addAll(constraint.getConversionFormula().getArguments());
      }
      return propPaths;
    }
  }

  /** A reference or inverse reference whose values are a subset of its base property's values filtered by a target type restriction. */
  public static class Restricted extends PropMappingType {

    public Restricted(String name) {
      super(name);
    }

    /** @return whether the definition of this {@link Restricted} property is carried by its inverse property. */
    public boolean isInverseOfDefinition(OMFunction prop) {
      assert assertMappingType(prop);
      return prop.isTargetRestrictionPhantomInverse();
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      // The base reference and restriction class live on the carrier, which may be the inverse.
      OMFunction defCarrier = getDefCarrier(prop);
      buf.append("Based on reference: "  + defCarrier.getTargetRestrictedReference().toStringWithTarget());
      buf.append("Restricted to class:   " + defCarrier.getTargetRestrictionClass());
    }

    /** {@inheritDoc} */
    public String getTypeHeading() {
      return "Derived by restricting the type of another reference";
    }

    /**
     * @return 2-element list.
     * The first element is the base reference, the second element is the {@link OMSimpleClass} the target is restricted to.
     */
    protected List getUsedConceptsInternal(OMFunction prop) {
      return CollectionUtil.asList(new OMConcept[] {getBaseProp(prop), getRestrictedType(prop)});
    }

    private OMSimpleClass getRestrictedType(OMFunction prop) {
      // This call is not wrapped in an assert, so it runs even with assertions off. Its result is
      // ignored, and the check inside it still fires only when assertions are enabled.
      assertMappingType(prop);
      OMFunction defCarrier = getDefCarrier(prop);
      return defCarrier.getTargetRestrictionClass();
    }

    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    /**
     * @pre prop.getMappingType() == this
     */
    public OMFunction getBaseProp(OMFunction restrictedProp) {
      assert assertMappingType(restrictedProp);
      return getDefCarrier(restrictedProp).getTargetRestrictedReference();
    }
  }

  /** An attribute or reference whose values are inlined from a remote attribute or reference, via a
   * (possibly inverted) property path with optional filter conditions.
   */
  public static class Inlined extends PropMappingType {

    Inlined(String name) {
      super(name);
    }

    /** @return whether the definition of this {@link Inlined} property is carried by its inverse property. */
    public boolean isInverseOfDefinition(OMFunction prop) {
      assert assertMappingType(prop);
      return prop.isIndirectPhantomInverse();
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      final OMFunction defCarrier = getDefCarrier(prop);
      PropertyPath pp = defCarrier.getIndirectPhantomReference();
      // The carrier's path runs from the other end, so it is inverted to read from this property's
      // source.
      if (isInverseOfDefinition(prop)) {
        pp = pp.getInverse();
        buf.append("(Defined on inverse direction)");
      }
      buf.append("Path: ");
      pp.dumpStepsAsStaircase(buf);
      
      final List targetFilters = defCarrier.getTargetFilters();
      if (!targetFilters.isEmpty()) {
        buf.append("Filters: ");
        buf.indent();
        for (int i = 0; i < targetFilters.size(); i++) {
          OMFunction.TargetFilter filter = (OMFunction.TargetFilter) targetFilters.get(i);
          buf.append(filter.getSummaryText());
        }
        buf.dedent();
      }
    }

    /** {@inheritDoc} */
    public String getTypeHeading() {
      return "Derived by inlining a path, possibly with conditions";
    }

    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    public PropertyPath getBasePP(OMFunction prop) {
      assert assertMappingType(prop);
      return prop.getIndirectPhantomReference();
    }

    /**
     * @return List that contains a single {@link PropertyPath}.
     */
    protected List getUsedConceptsInternal(OMFunction prop) {
      // The path is taken from the definition carrier, so for a phantom inverse it is the forward
      // path, not reversed.
      return Collections.singletonList(getBasePP(getDefCarrier(prop)));
    }

    public boolean checkValidity(OMFunction prop, ValidityMessageBuilder messageBuilder) {
      // The phantom inverse is skipped because its definition is validated on the carrying
      // property.
      if (isInverseOfDefinition(prop)) {
        return true;
      }
      PropertyPath basePP = getBasePP(prop);
      // Both checks must pass; the type check runs first.
      if (hasCompatibleType(prop, basePP) && hasCompatibleSource(prop, basePP)) {
        return true;
      }
      if (messageBuilder != null) {
        messageBuilder.setPattern("Type mismatch!\n" +
          "\tInlined property: " + DebugUtil.dump(prop.getLogicalEStructuralFeature()) + "\n" +
          "\tBase property (path): " + DebugUtil.dump(basePP.toLogicalPath()) + "\n" +
          "\tProperty: " + prop.toLongString());
      }
      return false;
    }

    /** @return true if the source of basePP is the (non-view base class of the) source of prop. */
    private boolean hasCompatibleSource(OMFunction prop, PropertyPath basePP) {
      // A view is compared through its non-view base class, since the base path starts there.
      OMSimpleClass srcCls = prop.getSourceClass().getNonViewBaseClassIfView();
      return srcCls.equals(basePP.getSourceClass());
    }

    /** @return true if the type of the inlined property is compatible to the type of the base PP. <br/>
     * "Compatible" means the same simple target, or both of string datatype */
    private boolean hasCompatibleType(OMFunction prop, PropertyPath basePP) {
      // This accepts an equal simple target, or string datatype on both sides even when the
      // targets differ.
      if (prop.getSimpleTargetOf().equals(basePP.getSimpleTargetOf())) {
        return true;
      } else if (prop.getDatatype() == UString.TYPE && basePP.getSimpleTargetOf().getDatatype() == UString.TYPE) {
        return true;
      } else {
        return false;
      }
    }
  }

  /** An attribute which is derived from inlining a path of properties into the subject object, conditioned on a key:
   * the property has a single target filter that compares a value reached by a path with a constant key name.
   */
  public static class Parameterized extends Inlined {

    Parameterized(String name) {
      super(name);
    }

    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      // This override makes visitors receive the Parameterized overload rather than the Inlined
      // one. Dynamic repeats the override for the same reason.
      return visitor.visit(this, prop, data);
    }

    /** @return the path of the filter that leads to the key */
    public PropertyPath getPathToKey(OMFunction prop) {
      return getFilter(prop).getPP();
    }

    /** @return the name/key the filter compares with. */
    public String getKeyName(OMFunction prop) {
      return getFilter(prop).getConstant();
    }

    /**
     * @return the single constant filter of the given property
     */
    private OMFunction.PPValueConstantFilter getFilter(OMFunction prop) {
      assert assertMappingType(prop);
      List targetFilters = prop.getTargetFilters();
      // There must be exactly one target filter, and it must be a PPValueConstantFilter, otherwise
      // the cast below throws.
      assert targetFilters.size() == 1 : targetFilters;
      final OMFunction.PPValueConstantFilter constantFilter = (OMFunction.PPValueConstantFilter) targetFilters.get(0);
      return constantFilter;
    }

    /**
     * @return the inlined property path that leads to the value
     */
    public PropertyPath getPathToValue(OMFunction prop) {
      assert assertMappingType(prop);
      final PropertyPath pp = prop.getIndirectPhantomReference();
      // Parameterized properties always need an inlined path; a null path means the definition is
      // incomplete.
      assert pp != null : prop;
      return pp;
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      OMFunction defCarrier = getDefCarrier(prop);
      buf.append("Path to value:");
      getPathToValue(defCarrier).dumpStepsAsStaircase(buf);
      buf.append("Path to key:");
      getPathToKey(defCarrier).dumpStepsAsStaircase(buf);
      buf.append("Key name: " + getKeyName(defCarrier));
    }

    /** {@inheritDoc} */
    public String getTypeHeading() {
      return "Derived by inlining a path, conditioned on a key (parameter)";
    }

  }

  /**
   * A parameterized property that is derived dynamically.
   */
  public static class Dynamic extends Parameterized {

    Dynamic(String name) {
      super(name);
    }

    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      // Dynamic must override accept itself, because overloads resolve on the static type of this;
      // the inherited Parameterized version would call the Parameterized overload of visit
      // instead.
      return visitor.visit(this, prop, data);
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
      OMFunction defCarrier = getDefCarrier(prop);
      buf.append("Path to value:");
      getPathToValue(defCarrier).dumpStepsAsStaircase(buf);
      buf.append("Path to key:");
      getPathToKey(defCarrier).dumpStepsAsStaircase(buf);
      buf.append("Key name: " + getKeyName(defCarrier));
    }

    /** {@inheritDoc} */
    public String getTypeHeading() { return "Dynamically derived custom attribute."; }
  }

  /** A concept that is derived by means of a custom program logic, as specified by a custom provider. */
  public static class Custom extends PropMappingType {

    public Custom(String name) {
      super(name);
    }

    /**
     * @return filter that accepts the {@link OMFunction model properties} for which the given provider will be engaged,
     * i.e. properties
     * <ul>
     * <li>with the {@link Custom} mapping type</li>
     * <li>whose registered provider is an instance of the given provider's class.</li>
     * </ul>
     */
    public Filter getPropertyFilter(final VRCustomValueProvider provider) {
      return new Filter() {
        public boolean accepts(Object o) {
          OMFunction prop = (OMFunction) o;
          // The mapping type is tested first, so providers are instantiated only for CUSTOM
          // properties. The registered provider must be of the given provider's class or a
          // subclass. Each call creates a new provider and may throw VRDeploymentException.
          return prop.getMappingType() == CUSTOM &&
            provider.getClass().isAssignableFrom(getProvider(prop).getClass());
        }
      };
    }

    /** @return a new instance of the provider registered for the given property */
    public VRCustomValueProvider getProvider(OMFunction prop) {
      final String providerClassName = getProviderClassName(prop);
      return getProvider(providerClassName, prop.getName());
    }

    /** @return a new instance of the provider class with the given name */
    public VRCustomValueProvider getProvider(String providerClassName, String propName) {
      try {
        Class providerClass = Class.forName(providerClassName);
        // The interface is checked before instantiation, so no instance of an unrelated class is
        // ever created.
        if (!VRCustomValueProvider.class.isAssignableFrom(providerClass)) {
          throw new VRDeploymentException("Found provider class: " + providerClass.getName() + " does not implement the interface " + VRCustomValueProvider.class.getName(),
            null);
        }
        // This needs an accessible no-argument constructor. Exceptions thrown by that constructor
        // pass through unwrapped; only the three caught reflection exceptions become
        // VRDeploymentException.
        final Object provider = providerClass.newInstance();
        return (VRCustomValueProvider) provider;
      } catch (ClassNotFoundException e) {
        throw new VRDeploymentException("Cannot find the registered provider class for name: " + providerClassName, e);
      } catch (IllegalAccessException e) {
        throw new VRDeploymentException("Cannot obtain an instance of provider class: " + providerClassName, e);
      } catch (InstantiationException e) {
        throw new VRDeploymentException("Cannot obtain an instance of provider class: " + providerClassName, e);
      }
    }

    /** @return The name of the custom provider responsible to deliver definition values and actual property values. */
    public String getProviderClassName(OMFunction prop) {
      // The provider class name is stored as a single string metadata value on the property.
      return prop.getSingleStringValue(getProviderClassNameMetaProp(prop)); 
    }

    public void setProviderClassName(OMFunction prop, String providerClassName) {
      prop.setSingleMDValue(providerClassName, getProviderClassNameMetaProp(prop));
    }

    /** @return the metaproperty that defines the custom provider's name. */
    private OMFunction getProviderClassNameMetaProp(OMFunction prop) {
      assert assertMappingType(prop);
      final MetaMetaModelApi m3Api = prop.getM3Api();
      OMFunction metaProp = m3Api.get_metamodel_information_model_Property_customDerivationClassName();
      return metaProp;
    }

    /** @return the parameter provided to the custom provider.<br/>
     * Note that the returned string does not matter for {@link #getUsedConceptsInternal(OMFunction) used concepts}, unless
     * the provider itself implements {@link VRDerivedValueProvider}.
     */
    public String getParameter(OMFunction prop) {
      return prop.getSingleStringValue(getParameterMetaProp(prop)); 
    }

    public void setParameter(OMFunction prop, String param) {
      prop.setSingleMDValue(param, getParameterMetaProp(prop));
    }

    /** @return the metaproperty that defines the parameter for the custom provider. */
    private OMFunction getParameterMetaProp(OMFunction prop) {
      assert assertMappingType(prop);
      final MetaMetaModelApi m3Api = prop.getM3Api();
      OMFunction metaProp = m3Api.get_metamodel_information_model_Property_customDerivationParameter();
      return metaProp;
    }

    /** {@inheritDoc} */
    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    /** {@inheritDoc} */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {

      buf.append("Provider class: ");
      buf.indent();
      buf.append(getProviderClassName(prop));
      buf.dedent();
      buf.append("Parameter: ");

      String paramStr = getParameter(prop);
      if (!StringUtil.isEmpty(paramStr)) {
        buf.indent();
        // Default StringTokenizer delimiters are whitespace. For example, "a b\tc" prints as three
        // indented lines a, b and c. An empty parameter prints only the heading.
        StringTokenizer stringTokenizer = new StringTokenizer(paramStr);
        while (stringTokenizer.hasMoreTokens()) {
          String param = stringTokenizer.nextToken();
          buf.append(param);
        }
        buf.dedent();
      }
    }

    /** {@inheritDoc} */
    public String getTypeHeading() { return "Derived using custom logic"; }

    /** @return Used concepts from VR side custom provider, if the provider implements {@link VRDerivedValueProvider}. */
    protected List getUsedConceptsInternal(final OMFunction prop) {
      // A new provider is created on every call. Providers that do not implement
      // VRDerivedValueProvider contribute no used concepts.
      final VRCustomValueProvider provider = getProvider(prop);
      if (provider instanceof VRDerivedValueProvider) {
        final VRDerivedValueProvider derivedValueProvider = (VRDerivedValueProvider) provider;
        final Set usedModelElements = derivedValueProvider.getUsedModelElements((EClass) prop.getSourceClass().getLogicalEConcept(),
                                                                        getParameter(prop),
                                                                        false);
        // VR model elements are mapped back to concepts or property paths, to match the contract
        // of getUsedConcepts.
        return CollectionUtil.mapElements(usedModelElements,
          OM2VRConverterUtil.VR_TO_OM_CONCEPT_or_PP_MAPPER);
      } else {
        return Collections.EMPTY_LIST;
      }
    }

    /**
     * Checks the custom definition; a provider that cannot be obtained makes the property invalid.
     * {@inheritDoc}
     */
    public boolean checkValidity(OMFunction prop, ValidityMessageBuilder messageBuilder) {
      // Failures to load or instantiate the provider make the property invalid instead of
      // propagating, and the message becomes the validity message.
      try {
        if (hasValidCustomDef(prop, messageBuilder)) {
          return true;
        } else {
          return false;
        }
      } catch (VRDeploymentException e) {
        if (messageBuilder != null) {
          messageBuilder.setPattern(e.getMessage() + "\n" +
            "\tProperty: " + prop.toLongString());
        }
        return false;
      }
    }

    /**
     * @param messageBuilder If non-null, this method will create an error pattern if there is an error in the custom def.
     */
    boolean hasValidCustomDef(OMFunction prop, ValidityMessageBuilder messageBuilder) {
      final VRCustomValueProvider provider = getProvider(prop);
      // These are fresh definitions, which the provider fills for the source EClass and parameter.
      VRTypeDefinition typeDefinition = new VRTypeDefinition();
      VRTypeDefinition oppositeDefinition = new VRTypeDefinition();

      final String parameter = getParameter(prop);

      try {
        EClass srcEClass = (EClass) prop.getSourceClass().getLogicalEConcept();
        provider.fillDefinition(srcEClass, parameter, typeDefinition, oppositeDefinition);
      } catch (VRCustomDefinitionException e) {
        // Definition errors from the provider make the property invalid, with the provider's
        // message.
        if (messageBuilder != null) {
          messageBuilder.setPattern(e.getMessage() + "\n" +
            "\tProperty: " + prop.toLongString());
        }
        return false;
      }

      // The provider's result type must map to an OMSimpleClass, otherwise this cast throws.
      OMSimpleClass resultTrgCls = (OMSimpleClass) OM2VRConverterUtil.toOMConcept(typeDefinition.getEType());
      // Two conditions must hold: the property's simple target must be a subclass of the
      // provider's result type, and single or multi valuedness must match exactly. The opposite
      // definition is filled but not checked.
      if (prop.getSimpleTargetOf().isSubclassOf(resultTrgCls) &&
          typeDefinition.isMany() == prop.getTarget().isMultiValued()) {
        return true;
      }

      if (messageBuilder != null) {
        messageBuilder.setPattern("Type mismatch!\n" +
          "\tProperty type: " + prop.getTarget() + "\n" +
          "\tProvider result type: " + DebugUtil.dump(typeDefinition.getEType()) + "\n" +
          "\tParameter: " + parameter + "\n" +
          "\tProperty: " + prop.toLongString());
      }
      return false;
    }

  }

  /** None. (Not derived). */
  public static class None extends PropMappingType {

    public None(String name) {
      super(name);
    }

    public Object accept(PropMappingVisitor visitor, OMFunction prop, Object data) {
      return visitor.visit(this, prop, data);
    }

    public String getTypeHeading() {
      return "Not derived";
    }

    /**
     * There are no specifics for a property that is not derived, so only the heading is printed.
     */
    public void dumpSpecifics(OMFunction prop, TreeStringBuffer buf) {
    }

    protected List getUsedConceptsInternal(OMFunction prop) {
      // A property that is not derived uses no other concepts.
      return Collections.EMPTY_LIST;
    }
  }
}

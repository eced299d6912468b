/*
 * Models one property of the ontology as metadata: a source class, a target container class, an
 * optional inverse, and descriptors for cardinality, composition, mapping type and target filters.
 * Most getters read a value through an OMInf meta function and keep it in a volatile cache field.
 * nullOutTransientStateForMDOSubclass clears several of these caches; callers that change the
 * underlying metadata directly rely on that reset. Validation runs in two stages, so that checking
 * a property and its inverse cannot recurse back and forth. Target filters are stored as five
 * parallel descriptor lists that are rebuilt into TargetFilter subclasses on read. Nested classes
 * supply those filter kinds, each with its type code and summary text.
 */
package com.evdalio.ontology.model;

import com.ibm.is.vr.client.impl.VRDeploymentException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.ibm.is.vr.server.customproviders.ConversionAttributeProvider;
import com.ibm.is.vr.server.customproviders.UnionFeatureProvider;
import com.evdalio.id.IdUtil;
import com.evdalio.id.Identifiable;
import com.evdalio.id.UniqueID;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.util.MDRConstants;
import com.evdalio.metadata.gui.definitions.PropertyMDGUIDef;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.TypeFilter;
import com.evdalio.ontology.datatypes.TypeFilterStore;
import com.evdalio.ontology.datatypes.UBoolean;
import com.evdalio.ontology.datatypes.UString;
import com.evdalio.ontology.datatypes.specialtypes.Unsupported;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDValueFactory;
import com.evdalio.ontology.metadataobjects.OMFunctionInterface;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metadataobjects.analysis.MDRefQuery;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.metadataobjects.validation.ValidityMessageBuilder;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.metamodel.MetaMetaModelApi;
import com.evdalio.ontology.metamodel.MetaModelApi;
import com.evdalio.ontology.metamodel.analysis.AnalysisUtil;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.constraints.ConversionConstraint;
import com.evdalio.ontology.model.constraints.EnumeratedValueConstraint;
import com.evdalio.ontology.model.constraints.TypeRestrictionConstraint;
import com.evdalio.ontology.model.usage.OMUsageObject;
import com.evdalio.ontology.model.usage.OMUsageObjectVisitor;
import com.evdalio.ontology.model.util.ConceptNameComparator;
import com.evdalio.ontology.model.util.MetaTaggingUtil;
import com.evdalio.ontology.model.util.Names;
import com.evdalio.ontology.model.util.OMConceptVisitor;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.Terminology;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Filter;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TreeStringBuffer;
import com.evdalio.util.Utilities;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.debug.DebugCodeReport;
import com.evdalio.util.dependency.DependeeDelegateeOfTransients;
import com.evdalio.util.dependency.DependeeOfTransients;
import com.evdalio.util.dependency.Dependent;
import com.evdalio.util.dependency.EditEvent;
import com.evdalio.util.dependency.RemoveEvent;
import com.evdalio.util.log.ULog;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * A property of the ontology model: leads from a source class to a target container class,
 * optionally with an inverse property.
 */
public class OMFunction extends OMConcept implements MDRMetaProperty, Property, DependeeOfTransients, OMFunctionInterface,
        OMUsageObject
{
   public static final String IBM_COPYRIGHT =
      "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";


   private static final Logger LOGGER = ULog.getLogger(OMFunction.class);


   public static final String TARGETCHANGE = "OMFunction.TargetChange";
   public static final String SOURCECHANGE = "OMFunction.SourceChange";

   private static Terminology fTerminology =
      new Terminology(CoherenceConstants.terminology_model_property_label,
                      "/resources/images/model/property16.gif",
                      null);

   public static final String fLeftNSDelim = "<";
   public static final String fRightNSDelim = ">";
   public static final String fLeftPropSourceDelim = "{";
   public static final String fRightPropSourceDelim = "}";

   /**
    * Filters out <code>OMFunction</code>s that are phantoms for analysis purposes.
    */
   public static final Filter NO_ANALYSIS_PHANTOMS = new Filter()
   {
      public boolean accepts(Object o)
      {
         // Casts to the interface rather than OMFunction, so this filter also accepts other
         // OMFunctionInterface implementations.
         OMFunctionInterface omf = (OMFunctionInterface)o;
         return !omf.isAnalysisPhantom();
      }
   };

   /**
    * Filters out <code>OMFunction</code>s that are not queriable.
    * @see OMFunction#isQueriable()
    */
   public static final Filter QUERIABLE_FILTER = new Filter()
   {
      public boolean accepts(Object o)
         {
         // The cast means the filter only accepts OMFunction instances; isQueriable caches its
         // answer per property after the first call.
         OMFunction prop = (OMFunction)o;
         return prop.isQueriable();
         }
   };

   public static final Comparator FUNCTION_NAME_THEN_CLASS_NAME_COMPARATOR = new Comparator()
   {
      public int compare(Object o1, Object o2)
      {
         // The identity shortcut also covers the case where both arguments are the same null
         // reference.
         if (o1 == o2)
         {
            return 0;
         }
         final OMFunction f1 = (OMFunction)o1;
         final OMFunction f2 = (OMFunction)o2;

         // Names are compared without regard to case, so "Name" and "name" tie here. Ties are then
         // broken by the source class through ConceptNameComparator.
         int c = StringUtil.compareIgnoreCase(f1.getName(), f2.getName());
         if (c != 0)
         {
            return c;
         }
         return ConceptNameComparator.instance.compare(f1.getSourceClass(), f2.getSourceClass());
      }
   };


   public static final ElementPresenter MD_DISPLAY_NAME_PRESENTER = new ElementPresenter()
   {
      public String present(Object obj)
      {
         final OMFunction func = (OMFunction)obj;
         // Presents the display name as seen from the property's own source class, not from any
         // subclass that inherits it.
         return func.getMDDisplayName(func.getSourceClass());
      }
   };

   public static final Filter IS_TRANSITIVE_FILTER = new Filter()
   {
      public boolean accepts(Object o)
      {
         // Delegates to isTransitive(), which reads the transitive metadata flag one meta level
         // up.
         return ((OMFunction)o).isTransitive();
      }
   };


   public static final Filter IS_PRIMITIVE_FILTER = new Filter()
   {
      public boolean accepts(Object o)
      {
         // The result comes from the simple target class, so a property whose container wraps a
         // primitive class is accepted.
         return ((OMFunction)o).isPrimitive();
      }
   };


   public static final ElementMapper TO_PROPERTY_PATH_MAPPER = new ElementMapper()
   {
         @Override
         public Object map(Object o)
         {
            // Each mapped property yields its cached singular path from the ontology's
            // PropertyPathPool.
            return ((OMFunction)o).getPropertyPath();
         }
   };

   public static final ElementMapper TO_MAPPING_TYPE_MAPPER = new ElementMapper()
   {
         public Object map(Object o)
         {
            // getMappingType caches its result, so repeated mapping over the same properties does
            // not re-read the descriptor.
            return ((OMFunction)o).getMappingType();
         }
   };

   public static final ElementMapper TO_DATATYPE_MAPPER = new ElementMapper()
   {
         public Object map(Object o)
         {
            // Follows container to simple target class to datatype, so it needs a non-null target.
            return ((OMFunction)o).getSimpleTargetOf().getDatatype();
         }
   };


   /**
    * Set by the constructor only when it had to make a default target. The next setTarget call
    * then skips its TARGETCHANGE event and clears this flag in its finally block, so only one call
    * is muted.
    */
   private boolean fUnderConstructionDontFireEvents;

   /**
    * Holds the source class directly instead of caching it from metadata. It is kept in step with
    * the PROPERTY_SOURCE_CLASS metadata value by the constructor and changeSource_dangerous, and
    * detach sets it to null.
    */
   private OMSimpleClass fSourceClass;

   /**
    * Created lazily by getDependeeDelegateeOfTransients. detachKnownDependents discards it and
    * sets the field back to null.
    */
   private volatile DependeeDelegateeOfTransients fDependeeDelegateeOfTransients;

   private volatile PropertyPath fSingularPropertyPath;
   /**
    * Maps a source class to its cached display name. It is created lazily under the lock of
    * getMDDisplayName and emptied by clearDisplayNameCache.
    */
   private volatile Map fSourceClass2DisplayNameMap;
   private volatile ContainerClass fCachedTarget;
   private volatile CompositionType fCachedCompositionType;
   private volatile EAttribute fWrappedEAttribute;
   /**
    * Stays null until isQueriable first runs, then holds the computed answer.
    * nullOutTransientStateForMDOSubclass does not reset it.
    */
   private volatile Boolean fQueriable;
   private volatile Boolean fCachedIsPhysQueried;
   private volatile PropMappingType fCachedMappingType;/**@see getOrInferMappingType() */

   /**
    * Caches the inverse, or <code>NO_INVERSE_MARKER</code> when there is none, so that a missing inverse
    * is not looked up again.
    *
    * @see #getInverse()
    */
   private volatile Object fCachedInverse;
   public static final String NO_INVERSE_MARKER = "NO_INVERSE_MARKER";
   private volatile List fCachedTargetFilters;

   /**
    * Either the custom provider instance, or the string "N/A" for non-custom mapping types.
    * Because of that string, the isInstance test in isDerivedByCustomProviderOrSubclassOf fails
    * for any provider class.
    */
   private Object fCustomProviderSampleInstance;



   OMFunction(OMFunctionManager manager, OMSimpleClass owner, ContainerClass target, String name, UniqueID id)
   {
      // The assertion only runs with assertions enabled. A null owner would otherwise fail on the
      // next call, owner.addProperty.
      super(manager, name, id);
      assert owner != null : "Setting null source class is illegal!";
      incrementGlobalDirtyCounter();
      // Registers the property with the owner before the source is written to metadata, so the
      // owner's property list already holds it when the metadata value changes.
      owner.addProperty(this);
      fSourceClass = owner;
      setSingleMDValue(owner, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_SOURCE_CLASS_INF_PROP_NAME));

      // With no target given, a placeholder container is built on the ontology's root class with
      // the numeric arguments 0 and 1. The event flag is raised so the setTarget call that later
      // replaces the placeholder fires no TARGETCHANGE event.
      if (target == null)
      {
         target = ContainerClass.createContainer(getOntology().getRootClass(), 0, 1, false, false);
         fUnderConstructionDontFireEvents = true;
      }
      // Writes the target only to metadata; fCachedTarget stays null until getTarget reads it
      // back.
      setSingleMDValue(target, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_TARGET_CLASS_INF_PROP_NAME));
   }


   /**
    * Moves this property to a new source class and clears the transient state of both classes and of this property.
    * @param newSource
    */
   public void changeSource_dangerous(OMSimpleClass newSource)
   {
      // The steps run in a fixed order. The property leaves the old class and its metadata source
      // is cleared, then the new class is attached, and finally the transient state of both
      // classes and of this property is reset. If the last reset were skipped, the cached path,
      // target and inverse would still describe the old source.
      final OMSimpleClass oldSource = getSourceClass();

      //this property must die in the old source
      oldSource.removeProperty(this);
      // Clearing the source value before writing the new one means the metadata never holds two
      // sources at once.
      setSingleMDValue(null, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_SOURCE_CLASS_INF_PROP_NAME));
      oldSource.nullOutTransientState();

      //make this property the property of the newSource
      newSource.addProperty(this);
      fSourceClass = newSource;
      setSingleMDValue(newSource, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_SOURCE_CLASS_INF_PROP_NAME));
      newSource.nullOutTransientState();

      //the source changed; cached state of this property is stale
      nullOutTransientState();
   }


   @Override
   public boolean calculateSpecificValidity(ValidityMessageBuilder messageBuilder)
   {
      // Checks this property first and only then the inverse. A failure here ends the check, so
      // the message builder keeps the first reason found.
      if (!isAllButInverseValid(messageBuilder))
      {
         return false;
      }

      return isInverseValid(messageBuilder);
   }

   /**
    * The key is the unique ID, so two OMFunction objects with the same ID share a key.
    */
   public final Object getKey()
   {
      return getID();
   }




   private boolean isInverseValid(ValidityMessageBuilder messageBuilder)
   {
      // A property without an inverse passes this stage with nothing more to check.
      if (getInverse() == null)
      {
         return true;
      }
      // Uses the inverse's partial check instead of its calculateSpecificValidity. The full check
      // would validate this property again as that inverse's inverse, and the two calls would
      // recurse without end.
      if (!((OMFunction)getInverse()).isAllButInverseValid(messageBuilder))
      {
         return false;
      }
      // The two checks together require the pair to mirror each other. For example, for
      // Person.employer with target Company, the inverse must have Company as its source and
      // Person as its simple target.
      if (((OMFunction)getInverse()).getSimpleTargetOf() != getSourceClass())
      {
         if (messageBuilder != null)
         {
            messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_property_inverse_badType);
         }
         return false;
      }
      if (getSimpleTargetOf() != ((OMFunction)getInverse()).getSourceClass())
      {
         if (messageBuilder != null )
         {
            messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_property_inverse_badSourceClass);
         }

         return false;
      }

      return true;
   }

	public boolean isRequired()
	{
		//a boolean with min card 1 is never required; otherwise the target's min card decides
		if(getMinCardinality() == 1 && getSimpleTargetOf().getDatatype() == UBoolean.TYPE)
		{
			return false;
		}
		return getTarget().getMinCardinality() > 0;
	}

   /**
    * Checks the validity of this property, except for its inverse.
    */
   private boolean isAllButInverseValid(ValidityMessageBuilder messageBuilder)
   {
      // Only the checks in this method run on the inverse in isInverseValid; checks of the inverse
      // pair itself belong in isInverseValid.
      final OMSimpleClass simpleTargetOf = getSimpleTargetOf();
      final OMSimpleClass sourceClass = getSourceClass();

      if (simpleTargetOf.isRetired())
      {
         if (messageBuilder != null)
         {
            messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_property_retiredTargetClass);
         }
         return false;
      }

      // A retired source gives false with only a debug log and no message pattern, unlike the
      // retired-target case just above.
      if (sourceClass.isRetired())
      {
         LOGGER.debug( "OMFunction:isValid() - method was called on OMFunction whose SOURCE " +
             "was deleted: " + getFullName(true) );
         return false;
      }

      // A transitive property must be multi-valued, and its target must be the source class or a
      // subclass of it, so that the property can be applied again to its own result.
      if (isTransitiveByMDFlag())
      {
         if (!getTarget().isMultiValued())
         {
            if (messageBuilder != null)
            {
               messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_property_transitive_maxCardOne);
            }
            return false;
         }
         if (!simpleTargetOf.isSubclassOf(sourceClass))
         {
            if (messageBuilder != null)
            {
               messageBuilder.setPattern(CoherenceConstants.validity_explanation_specific_property_transitive_badType);
            }
            return false;
         }
      }
      ClassMappingType srcClsType = getSourceClass().getMappingType();
      // Properties whose source class has the GUIDEF_HOLDER mapping type are rejected. The message
      // here is a literal string, not a CoherenceConstants key.
      if(srcClsType == ClassMappingType.GUIDEF_HOLDER)
      {
         //GUI-def holder classes cannot define properties
         if (messageBuilder != null)
         {
            messageBuilder.setPattern("GUI-def holders cannot define properties.");
         }
         return false;
      }


      // The last check is left to the mapping type, which applies its own rules to this property
      // and fills the message builder on failure.
      if( !getMappingType().checkValidity(this, messageBuilder) )
      {
         return false;
      }

      return true;
   }


   public OMSimpleClass getSourceClass()
   {
      return fSourceClass;
   }

   void setTarget(ContainerClass target) throws OntologyException
   {
      // The inverse must be cleared before the target changes, or the new target must keep the
      // same simple class. Otherwise the inverse pair would stop mirroring.
      assert getInverse() == null || getSimpleTargetOf() == target.getBottomNestedSimpleClass() :
         "Command calling this should have taken care of clearing the inverse first";
      // getManager().validate runs before the null check below, so a null target reaches validate.
      getManager().validate(target);
      OMClass oldTarget = getTarget();

      //a target that already belongs to a composer is copied
      if (target != null && target.getComposer() != null)
      {
         target = target.getDeepCopy();
      }
      setSingleMDValue(target, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_TARGET_CLASS_INF_PROP_NAME));
      // Updates the cache right after the metadata write, so getTarget returns the new container
      // without reading it from metadata again.
      fCachedTarget = target;
      final ContainerClass newTarget = getTarget();
      assert newTarget == null && target == null || newTarget != null && newTarget.equalsByContent(target);
      assert getTarget().getImmediatelyNestedClass().getMetaLevel() == getMetaLevel();


      try
      {
         // Events are skipped for the first change after construction and while the ontology is in
         // incremental construction mode. The finally block lowers the construction flag even if
         // firing throws, so later calls are never muted.
         if (!fUnderConstructionDontFireEvents && !getOntology().isIncrementalConstructionMode())
         {
            fireEditEvent(TARGETCHANGE, oldTarget, getTarget());
         }
      }
      finally
      {
         fUnderConstructionDontFireEvents = false;
      }
   }

   /**
    * Returns the target; it is read from the metadata on first use and then cached.
    */
   public ContainerClass getTarget()
   {
      // The cache is filled from the PROPERTY_TARGET_CLASS metadata value and cleared by
      // nullOutTransientStateForMDOSubclass. The assertion expects every stored property to have a
      // target.
      if (fCachedTarget == null)
      {
         fCachedTarget = (ContainerClass)getSingleMDObjectValue( getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_TARGET_CLASS_INF_PROP_NAME));
         assert fCachedTarget != null : "id = " + getID();
      }
      return fCachedTarget;
   }

   public /*implements 'Property'*/ boolean diffEquals(Property other)
   {
      // Equality for diffing is by ID through IdUtil. The cast assumes the other Property is also
      // Identifiable.
      return IdUtil.areEqual(this, ((Identifiable) other));
   }

   public /*implements 'Property'*/ OMFunction getLast()
   {
      // A single property counts as a one-step path, so the last step of that path is the property
      // itself.
      return this;
   }

   public /*implements 'Property'*/ OMSimpleClass getSimpleTargetOf()
   {
      if (getTarget() == null)
      {
         return null;
      }
      // The container may nest classes. The bottom nested simple class is the actual value type;
      // for example, a container around a container around Address yields Address.
      return getTarget().getBottomNestedSimpleClass();
   }



   @Override
   public String toString()
   {
      StringBuffer sb = new StringBuffer(50);

      // Produces "Source.name", for example "Person.age", with " <discarded> " added when the
      // concept is discarded.
      if (getSourceClass() != null) // the source class may be null
      {
         sb.append(getSourceClass().toString()).append('.');
      }
      sb.append(getName());

      if (isDiscarded())
      {
         sb.append(" <discarded> ");
      }

      return sb.toString();
   }

   public String toStringWithTarget()
   {
      // Appends the target to toString, separated by " : "; concatenating with "" turns a null
      // target into "null".
      return StringUtil.concat(new String[] { toString(), " : ", getTarget() + "" });
   }

   @Override
   public String buildFullName()
   {
      // The full name is the source class's full name followed by the namespace separator and the
      // property name.
      return getSourceClass().getFullName() + OMNameSpace.NameSpaceSep + getName();
   }

   @Override
   public String getLocalName()
   {
      return getLocalName(getSourceClass());
   }

   public MDRMetaClass getSourceMetaClass()
   {
      return getSourceClass();
   }

   public MDRMetaClass getTargetMetaClass()
   {
      return getSimpleTargetOf();
   }

   public String getLocalName(OMSimpleClass inClass)
   {
      // Retired or versioned properties skip the ambiguity checks and return the full name with
      // the namespace, without version numbers but with the marker kept.
      if (isRetired() || Names.isVersioned(getName()))
      {
         return Names.removeAllVersionNumbersButPreserveMarker(getFullName(false));
      }

      OMFunction prop = this;
      String propName = prop.getName();
      OMSimpleClass srcClass = prop.getSourceClass();

      if (inClass == null)
      {
         inClass = srcClass;
      }
      // A class outside the source class's hierarchy cannot reach this property, so a marked full
      // name is returned instead of a short one.
      if (!inClass.isSubclassOf(srcClass))
      {
         return StringUtil.concat(new String[] { getFullName(true), " (broken, unreachable step)" });
      }

      // Counts the properties of that name visible from inClass. Zero is unexpected and falls back
      // to the full name; exactly one allows the plain name.
      List propsWithSameName = inClass.getPossibleProperties(propName);
      if (propsWithSameName == null || propsWithSameName.size() < 1)
      {
         if (LOGGER.isDebugEnabled())
         {
            LOGGER.debug( "Unexpectedly, the class '" + inClass.getFullName() +
                "' does not know its direct property '" + propName + "'; using full property name." );
         }
         return getFullName(true);
      }

      if (propsWithSameName.size() == 1)
      {
         assert prop.equals(propsWithSameName.get(0));
         return propName;
      }

      //there are more than 1 prop with the same name
      boolean isClassNameUnique = true;
      // Several properties share the name. If another one comes from a class with the same name
      // (ignoring case), the namespace is needed to tell them apart. For example, name{Person<a>}
      // and name{Person<b>} keep the namespace, while name{Person} and name{Company} do not.
      for(Iterator iter = propsWithSameName.iterator(); iter.hasNext();)
      {
         OMFunction dupProp = (OMFunction)iter.next();
         if ( dupProp != prop && dupProp.getSourceClass().getName().equalsIgnoreCase(srcClass.getName()))
         {
            isClassNameUnique = false;
            break;
         }
      }
      String result = getFullName(!isClassNameUnique);
      return result;
   }


   public String getVRForm()
   {
      // Uses the logical EStructuralFeature, not the physical one; fromVRForm reads this form
      // back.
      return VRModelUtil.getReadableExchangeForm(getLogicalEStructuralFeature());
   }

   public String getFullName(boolean withNameSpace)
   {
      String propName = getName();
      OMSimpleClass srcClass = getSourceClass();
      String srcName;
      String pkgName;
      // Without a source class, the class and namespace parts become empty, giving for example
      // "age{}" or "age{<>}".
      if (srcClass != null)
      {
         srcName = srcClass.getName();
         pkgName = srcClass.getNameSpace().getFullName();
      }
      else
      {
         srcName = "";
         pkgName = "";
      }

      // The buffer is sized exactly. For example, name "age", class "Person" and namespace "m.p"
      // give "age{Person<m.p>}", 16 characters, or "age{Person}" without the namespace.
      StringBuffer buf = new StringBuffer(propName.length() + fLeftPropSourceDelim.length() + srcName.length()
         + (withNameSpace ? fLeftNSDelim.length() + pkgName.length() + fRightNSDelim.length() : 0)
         + fRightPropSourceDelim.length());

      buf.append(propName);
      buf.append(fLeftPropSourceDelim).append(srcName);
      if (withNameSpace)
      {
         buf.append(fLeftNSDelim).append(pkgName).append(fRightNSDelim);
      }
      buf.append(fRightPropSourceDelim);
      return buf.toString();
   }

   public int compareToByContent(Object other)
   {
      // Any non-OMFunction sorts before this one. The name comparison here is case-sensitive,
      // unlike FUNCTION_NAME_THEN_CLASS_NAME_COMPARATOR, and ties are settled by the source
      // class's full name.
      if (!(other instanceof OMFunction))
      {
         return 1;
      }
      OMFunction f = (OMFunction)other;
      int nameCompare = this.getName().compareTo(f.getName());
      if (nameCompare != 0)
      {
         return nameCompare;
      }
      return this.getSourceClass().getFullName().compareTo(f.getSourceClass().getFullName());
   }



   @Override
   protected List getOMDependencyPointers(
       InfinityModelApi api)
   {
       // Returns two meta paths along which other objects point at this property: a path step's
       // directProperty, and a property GUI definition's metaProperty.
       final PropertyPath fromPPSteps = api.get_metamodel_information_model_PropertyPathStep().getEmptyPropertyPath()
               .pathByAdding(api.get_metamodel_information_model_PropertyPathStep_directProperty());
       PropertyPath fromPropGuidef = api
               .get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty()
               .getPropertyPath();
       return CollectionUtil.asList(new PropertyPath[] {fromPPSteps,fromPropGuidef});
   }




   @Override
   protected ENamedElement getPhysicalEConceptFrom(EPackage currentPhysPkg,
                                                   ENamedElement cachedPhys_EA)
   {
      EStructuralFeature cachedEFeat = (EStructuralFeature)cachedPhys_EA;
      // First resolves the source class in the current physical package, then finds the feature
      // there by the cached feature's name. A renamed feature trips the assertion.
      EClass curPhysECls =
         (EClass)getSourceClass().getPhysicalEConceptFrom(currentPhysPkg, cachedEFeat.getEContainingClass());

      EStructuralFeature curPhysFeat = curPhysECls.getEStructuralFeature(cachedPhys_EA.getName());
      assert curPhysFeat != null : "No feature in class " + curPhysECls.getName() + "of current package for: "
         + StringUtil.toStringWithClassName(cachedPhys_EA);

      return curPhysFeat;
   }

   @Override
   public Presentation getPresentation()
   {
      // A property has no presentation of its own and shares the one of its source class.
      return getSourceClass().getPresentation();
   }

   /**
    * Fires a target change when a type restriction constraint is removed.
    */
   @Override
   public void removeEvent(RemoveEvent evt)
   {
      Object evtSource = evt.getSource();
      if (evtSource instanceof TypeRestrictionConstraint)
      {
         // Removing a type restriction is reported as a target change, from the restricted
         // subclass back to the declared target.
         TypeRestrictionConstraint typeRestrictionConstraint = (TypeRestrictionConstraint)evt.getSource();
         fireEditEvent(TARGETCHANGE, typeRestrictionConstraint.getTargetSubClass(), getTarget());
      }
      else
      {
         assert failForUnexpectedEvent(evt);
      }
   }

   @Override
   public void editEvent(EditEvent e)
   {
      if (e.getSource() instanceof TypeRestrictionConstraint)
      {
         TypeRestrictionConstraint restrictionConstraint = (TypeRestrictionConstraint)e.getSource();
         // Only restrictions whose path starts with this property are passed on, so restrictions
         // on longer paths through it stay silent here.
         if (restrictionConstraint.getProperty().getFirst() == this)
         {
            fireEditEvent(e);
         }
      }
      else if (e.getSource() instanceof EnumeratedValueConstraint)
      {
         // Enumerated value constraint edits are passed on only at the METAMODEL level.
         if (getOntology().getMetaLevel() == Ontology.METAMODEL)
         {
            fireEditEvent(e);
         }
      }
      else
      {
         assert failForUnexpectedEvent(e);
      }
   }

   /**
    * Whether the given filter accepts the source class of this property.
    * @param filterForRepr
    */
   public boolean isRepresentation(TypeFilter filterForRepr)
   {
      OMSimpleClass cls = getSourceClass();
      // Tests the filter against the source class only; the property's own target is not looked
      // at.
      return (filterForRepr.accepts(cls));
   }

   public boolean isRepresentation()
   {
      OMSimpleClass cls = getSourceClass();
      // A source class without a representation property makes every one of its properties answer
      // false.
      OMFunction representationProperty = cls.getRepresentationProperty();
      if (representationProperty == null)
      {
         return false;
      }
      return representationProperty.equals(this);
   }

   public boolean isPrimitive()
   {
      return getSimpleTargetOf().isPrimitive();
   }


   @Override
   public Terminology getTerminology()
   {
      return fTerminology;
   }

   @Override
   public Object accept(OMConceptVisitor visitor, Object data)
   {
      return visitor.visit(this, data);
   }



   @Override
   public void removeByCommand() throws ExtendedException
   {
      // Removal goes through a RemoveFunction command instead of detaching directly.
      new RemoveFunction(this).execute();
   }



   public PropertyPath getPropertyPath()
   {
      // The path is fetched once from the ontology's PropertyPathPool, keyed by source class and
      // property, and then cached. The asserts mark each link of that chain that must be set.
      if (fSingularPropertyPath == null)
      {
         OMSimpleClass src = getSourceClass();
         assert src != null;
         OMConceptManager mgr = getManager();
         assert mgr != null;
         Ontology onto = (mgr.getOntology());
         assert onto != null : "Ontology in Manager " + mgr + " is null";
         PropertyPathPool pool = onto.getPropertyPathPool();
         assert pool != null;
         PropertyPath pp = pool.get(src, this);
         assert pp != null;
         fSingularPropertyPath = pp;
      }
      return fSingularPropertyPath;
   }

   /**
    * Sets the inverse on both properties, first clearing any previous inverse of either.
    */
   protected void setInverse(OMFunction newInverse)
   {
      // Both old links are broken first. For example, with A paired with B and C paired with D,
      // setting A's inverse to D clears B and C, then links A to D and D to A.
      OMFunction prevInv = (OMFunction)getInverse();
      if (prevInv != null)
      {
         LOGGER.debug( "Nulling out prev inverse.\n\tprop: " + this +
             "\n\tnew inv: " + newInverse +
             "\n\tprev inv: " + prevInv + "\n\t\tID: " + prevInv.getID() );

         prevInv.setInverseInternal(null);
      }
      if (newInverse != null && newInverse.getInverse() != null)
      {
         LOGGER.debug( "Nulling out prev inverse of inverse.\n\tprop: " + this +
             "\n\tnew inv: " + newInverse +
             "\n\texisting inv of inv: " + newInverse.getInverseProperty().toLongString() + "\n\t\tID: " +
             newInverse.getInverseProperty().getID() );

         ((OMFunction)newInverse.getInverse()).setInverseInternal(null);
      }
      setInverseInternal(newInverse);
      // The back link is written only after this side is set. Because setInverseInternal checks
      // types on each side, a mismatched pair throws before the back link exists.
      if (newInverse != null)
      {
         newInverse.setInverseInternal(this);
      }
   }

   public /*implements 'Property'*/OMFunctionInterface getInverse()
   {
      // A missing inverse is cached as NO_INVERSE_MARKER and compared by identity, so only that
      // constant instance means "none".
      if (fCachedInverse == null)
      {
         final OMFunction inverse = (OMFunction)getSingleMDObjectValue( getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_INVERSE_INF_PROP_NAME));
         fCachedInverse = (inverse != null ? inverse : NO_INVERSE_MARKER);
      }
      return (fCachedInverse == NO_INVERSE_MARKER ? null : (OMFunction)fCachedInverse);
   }

   public /*implements 'Property'*/ OMFunction getInverseProperty()
   {
      return (OMFunction)getInverse();
   }


   /**
    * Returns the inverse as a meta property.
    */
   public MDRMetaProperty getInverseMetaProperty()
   {
      return (MDRMetaProperty)getInverse();
   }

   private void setInverseInternal(OMFunction inverse)
   {
      if (inverse != null)
      {
         // A property may be its own inverse (symmetric) only when its source and simple target
         // are the same class.
         if (inverse == this && getSourceClass() != getSimpleTargetOf())
         {
            throw new RuntimeException("Tried to declare property as inverse to itself (symmetric), \nbut source and " +
                                       "target classes are different: \n\t" + toStringWithTarget());
         }
         // For example, Person.employer (to Company) may take Company.staff (to Person) as its
         // inverse, but not Company.owner (to Bank).
         if (inverse.getSimpleTargetOf() != getSourceClass())
         {
            throw new RuntimeException("source/target mismatch: \n\tThis property: " + toStringWithTarget()
               + "\n\tAttempted inverse: " + inverse.toStringWithTarget());
         }
      }
      // When an existing inverse is replaced by a property other than this one, the old inverse's
      // dependency link is removed before the new value is written.
      if (getInverse() != null && inverse != this)
      {
         removeDependent_DoomedButContainsValidityPropagationLogic((OMFunction)getInverse());
      }

      setSingleMDValue(inverse, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_INVERSE_INF_PROP_NAME));
   }

   public boolean isClassifying()
   {
      // The top concept has no such flag; the assertion checks that this is not the top concept.
      assert !isMTop();
      return isTrueValue("isClassifying");
   }


   @Override
   public OMSimpleClass getMetaClass(InfinityModelApi api)
   {
      return api.get_metamodel_information_model_Property();
   }

   @Override
   public boolean isFromMissingPhysicalModel()
      {
          // A property counts as missing if its source, its target, or, for a wrapped EObject, the
          // package of the feature's type is marked missing in the project model.
          if (getSourceClass().isFromMissingPhysicalModel())
              return true;
          if (getSimpleTargetOf().isFromMissingPhysicalModel())
              return true;
          if (isWrappingEObject())
          {
              final EClassifier eType = getPhysicalEStructuralFeature().getEType();
              final EPackage typeEPkg = eType.getEPackage();
              if (PersistenceUtil.getProjectModel().isMissing(typeEPkg))
                  return true;
          }
          return false;
      }




   @Override
   protected void setName(String name, boolean check)
   throws OntologyException
   {
      // The name check always runs against both the source class and the simple target class, so
      // names are validated in both classes.
      super.setName(name, true, new OMSimpleClass[]{getSourceClass(), getSimpleTargetOf()});
   }

      @Override
      protected void nameChangedEvent(String prevName)
      {
          // Updates the source class's name lookup first, so the renamed property is found under
          // its new name.
          getSourceClass().updateNameToPropertyCache(prevName, this);
          // Presentation keys are renamed only at METAMODEL level, and only when there was a
          // previous name that differs from the current one.
          if (prevName != null
              && getMetaLevel() == Ontology.METAMODEL
              && !prevName.equals(getName()/*current*/))
          {
              final Presentation presentation = getSourceClass().getPresentation();
              if (presentation != null) // the source class may have no presentation
                  presentation.updateKeys(this, prevName, this.getName());
          }
      }

      /**
       * Removes the presentation keys of this property.
       */
      @Override
      protected void preRetire()
      {
          // Runs before retirement, while the source class can still be reached to find its
          // presentation.
          final Presentation presentation = getSourceClass().getPresentation();
          if (presentation != null) // the source class may have no presentation
              presentation.removeKeys(this);
      }


      @Override
      protected void detachKnownDependents()
      {
          // Discarding the delegate drops all transient dependents. It is recreated lazily if one
          // is added later.
          if (fDependeeDelegateeOfTransients != null )
          {
              fDependeeDelegateeOfTransients.discard();
              fDependeeDelegateeOfTransients = null;
          }
      }


      /**
       * Returns the display name of this property in the given class: from the cache, else from the presentation,
       * else built from the property name.
       */
      public synchronized String getMDDisplayName(OMSimpleClass srcCls)
      {
          // The method is synchronized, so the lazily created HashMap is never reached by two
          // threads at once.
          if ( fSourceClass2DisplayNameMap == null )
          {
              fSourceClass2DisplayNameMap = new HashMap(3);
          }
          String displayName = (String)fSourceClass2DisplayNameMap.get(srcCls);

          if (displayName == null)
          {
              // Names found in the presentation are not stored in the cache and are read again on
              // each call; only the default names built below are cached.
              displayName = getDisplayNameFromPresentationResource(srcCls);

              if (displayName == null)
              {
                  displayName = makeDefaultDisplayName(getName());
                  if (LOGGER.isDebugEnabled())
                  {
                      LOGGER.debug( "Constructed display name for " + this + " at "
                          + srcCls + " from " + getName() + ": " + displayName );
                  }
                  // only report for project models
                  if (getMetaLevel() == Ontology.METAMODEL && !isHiddenAnalysisProp() )
                  {
                      final PropertyPath pp = srcCls.getPropertyPath(this);
                      final OMNameSpace pkg = srcCls.getNonViewBaseClassIfView().getNameSpace();
                      displayName = PersistenceUtil.getProjectModel().reportMissingDisplayName(
                      pp, pkg, "property", pp.toString(), displayName);
                  }

                  fSourceClass2DisplayNameMap.put(srcCls, displayName);
              }
          }
          else
          {
              if (LOGGER.isDebugEnabled())
              {
                  LOGGER.debug( "Found display name for " + this + " at "
                      + srcCls + " in cache: " + displayName );
              }
          }
          return displayName;
      }

      public static String makeDefaultDisplayName(String propCode)
      {
          // Builds the fallback display name from the property code through
          // StringUtil.capitalizeAndBreakIntoWords.
          return StringUtil.capitalizeAndBreakIntoWords(propCode);
      }

      /**
       * Whether this is a lineage property that is hidden or has no upstream/downstream direction.
       */
      private boolean isHiddenAnalysisProp()
      {
          final OMSimpleClass srcCls = getSourceClass();
          // Only properties on lineage-flavored classes can count as hidden here; other classes
          // return false at once.
          if (!LineageUtil.isLineageFlavor(srcCls))
          {
              return false;
          }
          if (LineageUtil.isHidden(srcCls))
          {
              return true;
          }
          // A lineage property counts as hidden unless its direction is exactly DOWNSTREAM or
          // UPSTREAM.
          final LineageDirection direction = LineageDirection.getDirection(this);
          if (direction != LineageDirection.DOWNSTREAM
          && direction != LineageDirection.UPSTREAM)
          {
              return true;
          }
          return false;
      }

      public String getDisplayNameFromPresentationResource(OMSimpleClass srcCls)
      {
          String displayName = null;
          // Only METAMODEL properties have presentation resources; other levels give null and use
          // the default name.
          if (getMetaLevel() == Ontology.METAMODEL)
          {
              displayName = srcCls.getPresentation().getPropDisplayNameUseInheritance(this, srcCls);
          }
          return displayName;
      }

      public void setMDDisplayName(OMSimpleClass inClass, String newName)
      {
          // Display names may be set only in the source class or one of its subclasses.
          assert isDefinedIn(inClass) : inClass;
          if (LOGGER.isDebugEnabled())
          {
              LOGGER.debug( DebugCodeReport.dumpTrace(
                  "Display name being set explicitly, for " + this + " at " + inClass + ": " + newName));
          }
          inClass.getPresentation().putDisplayName(this, inClass, newName);
          // The cache is cleared after writing, otherwise a cached default name would hide the new
          // explicit one.
          clearDisplayNameCache();
      }

      public synchronized void clearDisplayNameCache()
      {
          if (fSourceClass2DisplayNameMap != null)
          {
              fSourceClass2DisplayNameMap.clear();
          }
      }

   public boolean isTransitive(OMSimpleClass srcCls)
   {
      // The answer comes only from the transitive metadata flag.
      return isTransitiveByMDFlag();
   }

   public boolean isTransitive()
   {
      return isTransitive(getSourceClass());
   }

   private boolean isTransitiveByMDFlag()
   {
      Ontology ontology = getOntology();
      // Properties in the meta-meta model are never transitive, because no level above holds the
      // flag.
      if(ontology.getMetaLevel() == Ontology.METAMETAMODEL)
      {
         return false;
      }
      InfinityModelApi api = ontology.getInfinityApiOneMetaLevelUp();
      // The flag is a Property.isTransitive value read through the API one meta level up, so it
      // lives in the model that describes this property.
      return isTrueValue(api.get_metamodel_information_model_Property_isTransitive());
   }

   public void setTransitiveByMDFlag()
   {
      Ontology ontology = getOntology();
      // The flag can be set only below meta level 3, where a model one level up exists.
      assert ontology.getMetaLevel() < 3;
      InfinityModelApi api = ontology.getInfinityApiOneMetaLevelUp();
      setSingleBooleanValue(true, api.get_metamodel_information_model_Property_isTransitive());
   }


   private boolean isTransitiveByConstraint(OMSimpleClass srcCls)
   {
      if (!getSimpleTargetOf().isSubclassOf(getSourceClass()))
      {
         return false;
      }
      PropertyPath transitivePP = this.getPropertyPath().pathByAdding(this);
      List directSubprops = srcCls.getPropertyPath(this).getDirectSubproperties();
      return CollectionUtil.contains(directSubprops, transitivePP, PropertyPath.IGNORE_SOURCE_COMPARATOR);
   }

   public int getMaxCardinality()
   {
      int maxCardinality = getTarget().getMaxCardinality();

      // Integer.MAX_VALUE in the container stands for "unbounded" and is reported as
      // MDRConstants.UNBOUNDED_MAX_CARDINALITY.
      if (maxCardinality == Integer.MAX_VALUE)
      {
         maxCardinality = MDRConstants.UNBOUNDED_MAX_CARDINALITY;
      }

      return maxCardinality;
   }

   public int getMinCardinality()
   {
      return getTarget().getMinCardinality();
   }

   public boolean isRepetitionAllowed()
   {
      return getTarget().isRepetitionAllowed();
   }

   public boolean isOrdered()
   {
      // The assert call runs the ordered-versus-single-valued check only with assertions enabled,
      // and the helper always returns true.
      assert assertNoOrderedSingleValuedProps();
      return getTarget() != null ? getTarget().isOrdered() : false;
   }

   /**
    * Only logs a warning instead of failing if this assertion breaks during a UPA-load.
    */
   private boolean assertNoOrderedSingleValuedProps()
   {
      // An ordered property with a maximum of 1 or less breaks the rule. During UPA-load sessions
      // this only logs a warning, so older stored properties can still be read.
      if (getTarget().isOrdered() && getMaxCardinality() <= 1)
      {
         String msg = "OMFunction " + this + " is ordered yet max card is " + getMaxCardinality()
                             + "; in UPA-loading we may encounter old invalid props";
         if (PersistenceUtil.getReadSession().isUPALoadSession_forAssertion())
         {
            LOGGER.warn(msg);
         }
         else
         {
            assert false : msg;
         }
      }
      return true;
   }

   public boolean isComposition()
   {
      // Primitive targets count as value classes, so their composition type must be NONE.
      assert !TypeFilterStore.forHandledPrimitiveTypes().accepts( getDatatype() )
          || getCompositionType() == CompositionType.NONE : "primitive types are implicitly value-classes , "
          + "but we seem to have a prim type with aggType other than 'None' on OMFunction " + this
          + "; aggType " + getCompositionType();
      // A value-class target or a BY_VALUE type counts as composition, just like an explicit
      // COMPOSITION type.
      return isValueClass() || getCompositionType() == CompositionType.COMPOSITION;
   }

   public boolean isValueClass()
   {
      return getSimpleTargetOf().isValueClass() || getCompositionType() == CompositionType.BY_VALUE;
   }

   public boolean isOtherCascadeRetire()
   {
      boolean otherCascadeRetire = CompositionType.OTHER_CASCADE_RETIRE.equals(getCompositionType());
      // OTHER_CASCADE_RETIRE is allowed only on properties whose datatype is Unsupported.
      assert !otherCascadeRetire || getDatatype() == Unsupported.TYPE;
      return otherCascadeRetire;
   }

   public CompositionType getCompositionType()
   {
         if (fCachedCompositionType == null)
         {
            // A missing or empty stored string means NONE. Otherwise the name is turned into its
            // constant and cached until setCompositionType replaces it.
            final String enumStr =
               getSingleStringValue(
                  getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_COMPOSITION_TYPE_INF_PROP_NAME));
            fCachedCompositionType =
               StringUtil.isEmpty(enumStr) ? CompositionType.NONE : CompositionType.getConstant(enumStr);
         }
         return fCachedCompositionType;
   }

   /**
    * Sets the composition type and caches it.
    */
   public void setCompositionType(CompositionType compType)
   {
      // Stores the type's name and updates the cache together, so the next read does not parse the
      // string again.
      setSingleMDValue(compType.getName(),
                       getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_COMPOSITION_TYPE_INF_PROP_NAME));
      fCachedCompositionType = compType;
   }

   public void setIsContainment(boolean value)
   {
      // The containment flag is a meta property at this property's level plus one, fetched from
      // MetaMetaModelApi.
      final OMFunction isContainmentMetaprop = MetaMetaModelApi.get_metamodel_information_model_Property_isContainment(getMetaLevel() + 1);
      setSingleBooleanValue(value, isContainmentMetaprop);
   }

   public boolean IsContainment()
   {
      final OMFunction isContainmentMetaprop = MetaMetaModelApi.get_metamodel_information_model_Property_isContainment(getMetaLevel() + 1);
      return getSingleBooleanValue(isContainmentMetaprop);
   }


   public Datatype getDatatype()
   {
      return getSimpleTargetOf().getDatatype();
   }




   @Override
   public void detach()
   {
      // Common detachment runs first. The source class field is then cleared, the path pool drops
      // this property, and the manager link is removed, which makes getOntology unusable
      // afterwards.
      super.detach();
      fSourceClass2DisplayNameMap = null;
      fSourceClass = null;
      // getOntology is called before nullOutManager on the next line, because it needs the
      // manager.
      getOntology().getPropertyPathPool().detach(this);
      nullOutManager();

      fWrappedEAttribute = null;
   }


   /**
    * Removes the logical structural feature of this property from its containing EClass, if any.
    */
   @Override
   protected void detachLogicalConcept()
   {
      // Removes the logical feature from its EClass. The assertion requires that the class really
      // held it.
      final EStructuralFeature logicalEFeat = getLogicalEStructuralFeature();
      if (logicalEFeat != null)
      {
         final EClass eContainingClass = logicalEFeat.getEContainingClass();
         if (eContainingClass != null)
         {
            final boolean removed = eContainingClass.getEStructuralFeatures().remove(logicalEFeat);
            assert removed : this;
         }
      }
   }

   @Override
   public void nullOutTransientStateForMDOSubclass()
   {
      // Clears only the caches listed here. The queriable flag, wrapped EAttribute, composition
      // type, display names and custom provider sample stay set.
      fSingularPropertyPath = null;
      fCachedTarget = null;
      fCachedIsPhysQueried = null;
      fCachedMappingType = null;
      fCachedInverse = null;
      this.fCachedTargetFilters = null;
   }

   @Override
   protected List getKnownDependents()
   {
      // Returns an empty list without creating a delegate, so only reading dependents does not
      // allocate one.
      return fDependeeDelegateeOfTransients == null
             ? Collections.EMPTY_LIST
             : getDependeeDelegateeOfTransients().getDependents();
   }


   /**
    * Never null.
    */
   private DependeeDelegateeOfTransients getDependeeDelegateeOfTransients()
   {
      if (fDependeeDelegateeOfTransients == null)
      {
         // The field is volatile but the check and create step is not synchronized, so the lazy
         // creation can run in two threads at once.
         fDependeeDelegateeOfTransients = new DependeeDelegateeOfTransients();
      }
      return fDependeeDelegateeOfTransients;
   }



   public /*implements 'DependeeOfTransients'*/ void addTransientDependent(Dependent dependant)
   {
      getDependeeDelegateeOfTransients().addTransientDependent(dependant);
   }

   public /*implements 'DependeeOfTransients'*/ void removeTransientDependent(Dependent dependant)
   {
      getDependeeDelegateeOfTransients().removeTransientDependent(dependant);
   }

   public /*implements 'DependeeOfTransients'*/ List getTransientDependents()
   {
      return getDependeeDelegateeOfTransients().getTransientDependents();
   }




   public boolean hasName(String fullClsName, String funcName)
   {
      // Both parts are compared with case-sensitive equals, unlike the case-insensitive comparator
      // above.
      return getName().equals(funcName) &&
             getSourceClass().getFullName().equals(fullClsName);
   }


   public static String getPropertyDisplayName(OMFunction metaProp, OMSimpleClass metaCls)
   //forwards to getMDDisplayName
   {
      // A static form of getMDDisplayName, so it also fills the display name cache of the given
      // property.
      return metaProp.getMDDisplayName(metaCls);
   }



   public Object accept( ConverterVisitor visitor,
                         Object data )
   {
      return visitor.visit( this, data );
   }


   public boolean isValidityRequired()
   {
      // Reads the validity-required flag as a single boolean metadata value.
      return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_IS_VALIDITY_REQUIRED_INF_PROP_NAME));
   }

   public void setValidityRequired(boolean isRequired)
   {
      setSingleBooleanValue(isRequired, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_IS_VALIDITY_REQUIRED_INF_PROP_NAME));
   }



   public boolean isAttribute()
   {
      // The kind is decided by the physical feature. A property with no physical feature is
      // neither an attribute nor a reference.
      return getPhysicalEStructuralFeature() instanceof EAttribute;
   }

   /**
    * Whether the physical structural feature is an EReference.
    */
   public boolean isReference()
   {
      return getPhysicalEStructuralFeature() instanceof EReference;
   }

   public EStructuralFeature getPhysicalEStructuralFeature()
   {
      return (EStructuralFeature) getPhysicalEConcept();
   }

   public EAttribute getPhysicalEAttribute()
   {
      assert isAttribute() && !isReference() : toLongString();
      return (EAttribute) getPhysicalEStructuralFeature();
   }

   /**
    * Returns the physical EAttribute of this property if it is an attribute; otherwise the one of the last
    * property of its queryable path, if that wraps an EObject; otherwise null. The result is cached.
    */
   public EAttribute getPhysicalEAttributeDirectOrByDerivation()
   {
      if (fWrappedEAttribute == null)
      {
         // Attributes use their own physical EAttribute. Other properties take it from the last
         // step of their queryable path, and only when that step wraps an EObject.
         if (isAttribute())
         {
            fWrappedEAttribute = getPhysicalEAttribute();
         }
         else
         {
           final PropertyPathQueryFormat propertyPathQueryFormat = getPropertyPath().getQueryFormat();
           final OMFunction lastProp = propertyPathQueryFormat.getQueryablePP().getLast();
           fWrappedEAttribute = lastProp.isWrappingEObject() ? lastProp.getPhysicalEAttribute() : null;
         }
      }
      return fWrappedEAttribute;
   }

    /**
     * Whether this property can be queried; the result is cached.
     */
   public boolean isQueriable()
   {
      if (fQueriable == null)
      {
        // The first call computes and stores the answer; later calls return the stored Boolean.
        fQueriable = determineIfQueriable();
      }
      return fQueriable;
   }

   private boolean determineIfQueriable()
   {
      // Subclass-referencing and analysis phantoms are never queriable, whatever their path.
      if (isSubclassReferencingPhantom() || isAnalysisPhantom())
          return false;

      final PropertyPathQueryFormat propertyPathQueryFormat = getPropertyPath().getQueryFormat();
      final PropertyPath pp = propertyPathQueryFormat.getQueryablePP();
      // A path whose target is the class with FUNDAMENTAL_XMETATEXT_UID is not queriable when its
      // last physical attribute is many-valued.
      if (getSimpleTargetOf().getID().equals(MetaModelApi.FUNDAMENTAL_XMETATEXT_UID)
              && pp.getLast().getPhysicalEAttribute().isMany())
          return false;

      // Each step of the queryable path must resolve to a physical feature: its own, its
      // inverse's, its referenced attribute's, or its inverse's referenced attribute. Any other
      // mapping type stops the walk.
      for (int i = 0, ppSize = pp.size(); i < ppSize; i++)
      {
         final PropertyPathStep step = pp.getStep(i);
         final OMFunction prop = step.getDirectProperty();
         EStructuralFeature efeat;
         if (prop.isWrappingEObject())
         {
            efeat = prop.getPhysicalEStructuralFeature();
         }
         else if (prop.isInversePhantom())
         {
            final OMFunction inverse = (OMFunction)prop.getInverse();
            efeat = inverse.getPhysicalEStructuralFeature();
         }
         else if (prop.isAttributePhantom())
         {
            efeat = prop.getReferencedAttribute().getPhysicalEStructuralFeature();
         }
         else if (prop.isAttributePhantomInverse())
         {
            final OMFunction inverse = (OMFunction)prop.getInverse();
            efeat = inverse.getReferencedAttribute().getPhysicalEStructuralFeature();
         }
         else if (prop.getMappingType() == PropMappingType.REF_BY_KEY_ATTRS)
         {
            // queriable only if the converted property and all conversion arguments are queriable
            final List conversions = PropMappingType.REF_BY_KEY_ATTRS.getConversions(prop);
            for (int j = 0; j < conversions.size(); j++) {
               final ConversionConstraint conv = (ConversionConstraint)conversions.get(j);
               PropertyPath lhsPP = conv.getProperty();
               assert lhsPP.size() == 2;
               if (!lhsPP.getLast().isQueriable()) {
                  return false;
               }
               List args = conv.getConversionFormula().getArguments();
               for (int k = 0; k < args.size(); k++) {
                  PropertyPath argPP = (PropertyPath)args.get(k);
                  assert argPP.size() == 1;
                  if (!argPP.getFirst().isQueriable()) {
                     return false;
                  }
               }
            }
            return true;
         }

         else
         {
            assert false : propertyPathQueryFormat + "\n\tBad step: "
                        + prop.toStringWithTarget() + ", type=" + prop.getMappingType();
            return false;
         }
         // Resolving the feature is only asserted; a resolved step does not change the result.
         assert efeat != null : prop;
      }
      return true;
   }



   public EReference getPhysicalEReference()
   {
      // Fails if this is not a reference, or if the physical feature is also an attribute.
      assert isReference() && !isAttribute();
      return (EReference)getPhysicalEStructuralFeature();
   }

   public EStructuralFeature getLogicalEStructuralFeature()
   {
      return (EStructuralFeature)getLogicalEConcept();
   }

   public EAttribute getLogicalEAttribute()
   {
      // A primitive property has a logical EAttribute; others have an EReference, as in the next
      // method.
      assert isPrimitive() : toLongString();
      return (EAttribute)getLogicalEConcept();
   }

   public EReference getLogicalEReference()
   {
      assert ( !isPrimitive() ) : toLongString();
      return (EReference)getLogicalEConcept();
   }

   /**
    * A property that wraps no EObject itself but whose inverse does.
    */
   public boolean isInversePhantom()
   {
      // An inverse phantom has no physical feature of its own but borrows one from its inverse.
      // The asserts require it to be unbounded, with minimum 0, at METAMODEL level.
      boolean isInversePhantom = !isWrappingEObject() && getInverse() != null && ((OMFunction)getInverse()).isWrappingEObject();

      //Note: the methods referenced below act as both a check and via their name describe properties that apply to inverse phantoms.
      assert !isInversePhantom || getMinCardinality() == 0;
      assert !isInversePhantom || getMaxCardinality() == MDRConstants.UNBOUNDED_MAX_CARDINALITY;
      assert !isInversePhantom || getPhysicalEStructuralFeature() == null;
      assert !isInversePhantom || getInverse() != null;
      assert !isInversePhantom || getMetaLevel() == Ontology.METAMODEL;

      return isInversePhantom;
   }

   public String getPhantomnessAsString()
   {
      PropMappingType mappingType = getMappingType();
      String inversenessAsString = "";
      // For example, a property whose mapping type is defined on its inverse reads "Inverse of "
      // followed by the type name.
      if (mappingType.isInverseOfDefinition(this))
      {
         inversenessAsString = "Inverse of ";
      }
      return inversenessAsString + mappingType.getName();
   }

   public boolean isAttributePhantom()
   {
      // Depends on getReferencedAttribute, which gives null above meta level 2 or for properties
      // that wrap an EObject.
      return getReferencedAttribute() != null;
   }

   public boolean isTargetRestrictionPhantom()
   {
      return getTargetRestrictionClass() != null;
   }


   public boolean isTargetRestrictionPhantomInverse()
   {
      OMFunctionInterface inverse = getInverse();
      // Symmetric properties (their own inverse) are excluded, so a property never counts as the
      // inverse of itself.
      return inverse != null && inverse != this && inverse.isTargetRestrictionPhantom();
   }

   public boolean isIndirectPhantom()
   {
      return getIndirectPhantomReference() != null;
   }

   public boolean isAttributePhantomInverse()
   {
      // Above meta level 2, and for properties that wrap an EObject, this is false without looking
      // at the inverse.
      if (getMetaLevel() > 2 || isWrappingEObject())
      {
         return false;
      }
      OMFunctionInterface inverse = getInverse();
      return inverse != null && inverse != this && inverse.isAttributePhantom();
   }

   public void setReferencedAttribute(OMFunction erefProp)
   {
      // Marks this property as an attribute phantom of the given property; getReferencedAttribute
      // reads the value back.
      setSingleMDValue(erefProp, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_ATTRIBUTE_PHANTOM_INF_PROP_NAME));
   }

   /**
    * @see setReferencedAttribute()
    */
   public OMFunction getReferencedAttribute()
   {
      if (getMetaLevel() > 2 || isWrappingEObject())
      {
         return null;
      }
      MDObject referenced = getSingleMDObjectValue(getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_ATTRIBUTE_PHANTOM_INF_PROP_NAME));
      assert referenced == null || referenced instanceof OMFunction;
      return (OMFunction)referenced;
   }

   public OMFunction getTargetRestrictedReference()
   {
      MDObject restricted = getSingleMDObjectValue(getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME));
      assert restricted == null || restricted instanceof OMFunction;
      return (OMFunction)restricted;
   }

   public List getMyTargetRestrictedSubproperties()
   {
      OMFunctionInterface m3Prop = getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME);
      // Finds the properties whose restricted-property value points at this one, using the
      // ontology's lookup of resident objects.
      List trgRestrProps = getOntology().getResidentObjectsLookup().getPointingMDOs(this, m3Prop);
      return trgRestrProps;
   }

   void setTargetRestrictedReference(OMFunction restricted)
   {
      setSingleMDValue(restricted, getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_RESTRICTED_PROPERTY_INF_PROP_NAME));
   }




   public PropertyPath getIndirectPhantomReference()
   {
      MDObject val = getSingleMDObjectValue(getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_INDIRECT_PHANTOM_REFERENCE_INF_PROP_NAME));
      assert val == null || val instanceof PropertyPath;
      return (PropertyPath) val;
   }

   public void setIndirectPhantomReference(PropertyPath path)
   {
      setSingleMDValue( path, getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_INDIRECT_PHANTOM_REFERENCE_INF_PROP_NAME));
   }

   public void testOnly_changeIndirectPhantomReference(PropertyPath newPath) throws ExtendedException
   {
      // Changes the reference and then sets the target to the new path's simple target through a
      // SetTarget command, so the two stay matched.
      setIndirectPhantomReference(newPath);
      new SetTarget(this, newPath.getSimpleTargetOf()).execute();
   }

   public OMSimpleClass getTargetRestrictionClass()
   {
      // Above meta level 2, and for properties that wrap an EObject, there is never a restriction
      // class.
      if (getMetaLevel() > 2 || isWrappingEObject())
      {
         return null;
      }
      final MDObject restrictedTarget = getSingleMDObjectValue(getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_RESTRICTED_TARGET_INF_PROP_NAME ));
      assert restrictedTarget == null || restrictedTarget instanceof OMSimpleClass;
      return (OMSimpleClass)restrictedTarget;
   }

   void setRestrictedTarget(final OMSimpleClass restrictedTarget)
   {
      setSingleMDValue(restrictedTarget, getOMInfMetaFunction( OMInfFunctionLookup.PROPERTY_RESTRICTED_TARGET_INF_PROP_NAME));
   }

   /**
    * Returns the direct property of the source class whose referenced attribute is this property, if any.
    */
   public OMFunction getPhantomReference()
   {
      // Only properties that wrap an EObject, at meta level 2 or below, can be referenced. The
      // assertion expects a UString target.
      if (getMetaLevel() > 2 || !isWrappingEObject())
      {
         return null;
      }
      assert getSimpleTargetOf().getDatatype() == UString.TYPE;
      // Scans only the source class's direct properties and returns the first one that names this
      // property as its referenced attribute.
      for (Iterator iterator = getSourceClass().getDirectProperties().iterator(); iterator.hasNext();)
      {
         OMFunction prop = (OMFunction)iterator.next();
         if (prop != this && prop.getReferencedAttribute() == this)
         {
            return prop;
         }
      }
      return null;
   }


   public void setTargetFilters(List targetFilters)
   {
      // Clears all stored filters first, so the list passed in replaces them; a null list just
      // leaves none.
      removeTargetFilters();
      if (targetFilters != null)
      {
         for (int i = 0; i < targetFilters.size(); i++)
         {
            TargetFilter filter = (TargetFilter)targetFilters.get(i);
            addTargetFilter(filter);
         }
      }
   }

   private void removeTargetFilters()
   {
      // The five filter lists are descriptors one meta level up. Clearing all of them together
      // keeps them aligned by index.
      int metaLevel = getMetaLevel() + 1;
      setDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTypes(metaLevel), null);
      setDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterSourcePPs(metaLevel), null);
      setDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTargetPPs(metaLevel), null);
      setDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterConstants(metaLevel), null);
      setDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterNegations(metaLevel), null);
   }

   public void addTargetFilter(TargetFilter targetFilter)
   {
      assert targetFilter.assertCorrectness(this);
      // Filters are allowed only on INLINED or PARAMETRIZED properties whose mapping is not
      // defined on the inverse.
      assert (getMappingType() == PropMappingType.INLINED || getMappingType() == PropMappingType.PARAMETRIZED)
         && !getMappingType().isInverseOfDefinition(this) :
         "Filters will be ignored on a property of this mapping type.\n" + toLongString();
      LOGGER.debug(targetFilter);
      int metaLevel = getMetaLevel() + 1;
      // Negations are stored lazily. Padding must happen before the new type is added, or the gap
      // would count the new filter as well.
      if (targetFilter.isNegated())
      {
         //negations are stored lazily; pad the earlier filters with "false" first
         fillLazyGapOfFilterNegations();
         addToMDValue("true", MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterNegations(metaLevel));
      }
      // Each filter adds one entry to each of the four lists below, at the same index, so
      // buildTargetFilters can rebuild it by position.
      addToMDValue(targetFilter.getType(),
                   MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTypes(metaLevel));
      addToMDValue(targetFilter.getSourcePPInternal(),
                   MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterSourcePPs(metaLevel));
      addToMDValue(targetFilter.getTargetPPInternal(),
                   MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTargetPPs(metaLevel));
      addToMDValue(targetFilter.getConstantInternal(),
                   MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterConstants(metaLevel));
   }

   private void fillLazyGapOfFilterNegations()
   {
      int metaLevel = getMetaLevel() + 1;
      List existingFilterTypes = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTypes(metaLevel));
      List existingNegations = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterNegations(metaLevel));
      // For example, two stored types and no negations give a gap of 2. Two "false" entries are
      // added, then the caller adds "true", so the third filter is the only negated one.
      int lazyGap = existingFilterTypes.size() - existingNegations.size();
      for (int i = 0; i < lazyGap; i++)
      {
         addToMDValue("false", MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterNegations(metaLevel));
      }
   }

   public List getTargetFilters()
   {
      if (fCachedTargetFilters == null)
      {
         // Built once from the descriptors and cached until nullOutTransientStateForMDOSubclass
         // clears it.
         fCachedTargetFilters = buildTargetFilters();
      }
      return fCachedTargetFilters;
   }

   private List buildTargetFilters()
   {
      int metaLevel = getMetaLevel() + 1;
      List types = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTypes(metaLevel));
      // With no stored types, the shared empty list is returned without reading the other four
      // lists.
      if (types == null || types.isEmpty())
      {
         return Collections.EMPTY_LIST;
      }
      List sourcePPs = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterSourcePPs(metaLevel));
      List targetPPs = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterTargetPPs(metaLevel));
      List constants = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterConstants(metaLevel));
      List negations = getDescriptorList(MetaMetaModelApi.get_metamodel_information_model_Property_targetFilterNegations(metaLevel));
      // The source path, target path and constant lists must match the types list in size; the
      // negations list may be shorter.
      assert AssertionUtil.assertEquals(types.size(), sourcePPs.size());
      assert AssertionUtil.assertEquals(types.size(), targetPPs.size());
      assert AssertionUtil.assertEquals(types.size(), constants.size());
      PropertyPath nullPPMarker = getNullPPMarker();
      List targetFilters = new ArrayList(types.size());
      for (int i = 0; i < types.size(); i++)
      {
         String type = (String)types.get(i);
         PropertyPath sourcePP = (PropertyPath)sourcePPs.get(i);
         PropertyPath targetPP = (PropertyPath)targetPPs.get(i);
         TargetFilter filter;
         if (TargetFilter.EQUALS_PP.equals(type))
         {
            assert !sourcePP.equals(nullPPMarker) && !targetPP.equals(nullPPMarker);
            filter = new PPValuesEqualityFilter(sourcePP, targetPP);
         }
         else
         {
            // For one-path filters the unused side holds the null marker. Identity with that
            // marker decides whether the path is on the source or the target side.
            boolean isSourcePP = sourcePP != nullPPMarker;
            assert !isSourcePP || targetPP == nullPPMarker : toStringWithTarget() + ", i=" + i + ", type=" + type;
            PropertyPath pp = isSourcePP ? sourcePP : targetPP;
            if (TargetFilter.EQUALS_CONST.equals(type))
            {
               String constant = (String)constants.get(i);
               filter = new PPValueConstantFilter(pp, constant, isSourcePP);
            }
            else if (TargetFilter.IS_NULL.equals(type))
            {
               filter = new PPValueIsNullFilter(pp, isSourcePP);
            }
            else if (TargetFilter.NOT_NULL.equals(type))
            {
               filter = new PPValueNotNullFilter(pp, isSourcePP);
            }
            else if (TargetFilter.ENTERS_CONTEXT.equals(type) || TargetFilter.IN_CONTEXT_DEPRECATED.equals(type))
            {
               String varName = (String)constants.get(i);
               filter = new PPEntersContextFilter(pp, varName, isSourcePP);
            }
            else if (TargetFilter.EXITS_CONTEXT.equals(type))
            {
               String varName = (String)constants.get(i);
               filter = new PPExitsContextFilter(pp, varName, isSourcePP);
            }
            else if (TargetFilter.CONTAINS_CONTEXT.equals(type))
            {
               String varName = (String)constants.get(i);
               filter = new PPContainsContextFilter(pp, varName, isSourcePP);
            }
            else
            {
               assert false : "Unknown type: " + type;
               filter = null;
            }
         }
         if (filter != null)
         {
            //negations may be shorter than the types list
            if (negations != null && negations.size() > i)
            {
               String negStr = (String)negations.get(i);
               Boolean neg = Boolean.valueOf(negStr);
               if (neg != null && neg)
               {
                  filter.setNegated(true);
               }
            }
            targetFilters.add(filter);
         }
      }
      return targetFilters;
   }

   public boolean isPhantom()
   {
      // Every property except the top one with a mapping type other than DIRECT counts as a
      // phantom.
      return !isMTop() && getMappingType() != PropMappingType.DIRECT;
   }

   public boolean isPhantomAndInverse()
   {
      return isInversePhantom() || isAttributePhantomInverse() || isTargetRestrictionPhantomInverse()
             || isIndirectPhantomInverse();
   }

   public boolean isIndirectPhantomInverse()
   {
      OMFunctionInterface inverse = getInverse();
      // A symmetric property is excluded, as in the other inverse checks.
      if (inverse != null && inverse != this)
      {
         return inverse.isIndirectPhantom();
      }
      return false;
   }

   public boolean isAnalysisPhantom()
   {
      if (getMetaLevel() == Ontology.METAMODEL)
      {
         // At METAMODEL level, any property whose source class has the analyzable or lineage
         // flavor is an analysis phantom.
         return AnalysisUtil.isAnalyzableFlavor(getSourceClass()) || LineageUtil.isLineageFlavor(getSourceClass());
      }
      return false;
   }

   public boolean isSubclassReferencingPhantom()
   {
      if (getMetaLevel() == Ontology.METAMODEL)
      {
         return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_IS_SUBLASS_REFERENCE_INF_PROP_NAME));
      }
      return false;
   }

   public void setSubclassReferencingPhantom(boolean value)
   {
      // The flag exists only at METAMODEL level; at other levels the setter does nothing and the
      // getter returns false.
      if (getMetaLevel() == Ontology.METAMODEL)
      {
         setSingleBooleanValue(value, getOMInfMetaFunction(OMInfFunctionLookup.PROPERTY_IS_SUBLASS_REFERENCE_INF_PROP_NAME));
      }
   }

   public boolean isReadOnly()
   {
      return getSingleBooleanValue(getOMInfMetaFunction(OMInfFunctionLookup.READONLY_ATTRIBUTES_GUI_INF_PROP_NAME));
   }

   public void setReadOnly(boolean value)
   {
      setSingleBooleanValue(value, getOMInfMetaFunction(OMInfFunctionLookup.READONLY_ATTRIBUTES_GUI_INF_PROP_NAME));
   }

   public boolean isDefinedIn(OMSimpleClass cls)
   {
      // "Defined in" means the class is the source class or a subclass of it.
      return cls.isSubclassOf(getSourceClass());
   }

   public boolean isSynthetic()
   {
      return isAnalysisPhantom() || isSubclassReferencingPhantom();
   }

   public PropMappingType getMappingType()
   {
      if (fCachedMappingType == null)
      {
         // The first resolved mapping type is cached. setMappingType does not refresh it; the
         // cache is cleared only by nullOutTransientStateForMDOSubclass.
         fCachedMappingType = getOrInferMappingType();
      }
      return fCachedMappingType;
   }

   private PropMappingType getOrInferMappingType()
   {
      if (isMTop())
      {
         return PropMappingType.DIRECT;
      }
      // A stored mapping type name wins. Inference runs only when none is stored or the name is
      // not recognized.
      String mappingTypeName = getDescriptorString(getM3Api().get_metamodel_information_model_Property_mappingType());
      PropMappingType mappingType = PropMappingType.forName(mappingTypeName);
      if (mappingType != null)
      {
         return mappingType;
      }
      //no stored mapping type: infer it from the kind of phantom
      if (isWrappingEObject())
      {
         return PropMappingType.DIRECT;
      }
      if (isInversePhantom())
      {
         return PropMappingType.INVERSE_OF_DIRECT;
      }
      if (isIndirectPhantom() || isIndirectPhantomInverse())
      {
         return PropMappingType.INLINED;
      }
      if (isTargetRestrictionPhantom() || isTargetRestrictionPhantomInverse())
      {
         return PropMappingType.RESTRICTED;
      }
      if (isAttributePhantom() || isAttributePhantomInverse())
      {
         return PropMappingType.REF_BY_RID_ATTR;
      }
      if (isSynthetic())
      {
         return PropMappingType.NONE;
      }
      return PropMappingType.NONE;
   }

   public void setMappingType(PropMappingType mappingType)
   {
      setDescriptorSingleValue(getM3Api().get_metamodel_information_model_Property_mappingType(),
                               mappingType.getName());
   }

   public String toLongString()
   {
      TreeStringBuffer buf = new TreeStringBuffer(200);
      buf.append(toStringWithTarget());
      PropMappingType mappingType = getMappingType();
      // A mapping type defined on the inverse gets a note appended, and symmetric properties are
      // labelled instead of naming their inverse.
      String inverseTag = mappingType.isInverseOfDefinition(this) ? " (defined on inverse property)" : "";
      if (getInverseProperty() != null)
      {
         if (isSymmetric())
         {
            buf.append("Symmetric");
         }
         else
         {
            buf.append("Inverse: " + getInverseProperty().getLocalName());
         }
      }
      buf.append("Mapping type: " + mappingType.getName() + inverseTag);
      buf.indent();
      // The indent makes the mapping type's own details print as children of the summary lines.
      mappingType.dumpSpecifics(this, buf);
      return buf.toString();
   }

   public Object accept(OMUsageObjectVisitor visitor, Object data)
   {
      return visitor.visit(this, data);
   }


   public static abstract class TargetFilter
   {
      /**
       * The four final fields never hold null after construction. A missing path is replaced by a
       * null marker path, and the constant defaults to N/A.
       */
      private final PropertyPath fSourcePP;
      private final PropertyPath fTargetPP;
      private final String fConstant;
      private final String fType;
      /**
       * The only mutable part; buildTargetFilters sets it from the stored negations.
       */
      private boolean fNegated;


      /**
       * These codes are stored as strings in the targetFilterTypes descriptor, so changing a value
       * would stop stored filters from being read.
       */
      static final String EQUALS_PP = "EQUALS_PP";
      static final String EQUALS_CONST = "EQUALS_CONST";

      /**
       * Older type code, read like ENTERS_CONTEXT.
       */
      static final String IN_CONTEXT_DEPRECATED = "IN_CONTEXT";
      static final String ENTERS_CONTEXT = "ENTERS_CONTEXT";
      static final String EXITS_CONTEXT = "EXITS_CONTEXT";
      static final String CONTAINS_CONTEXT = "CONTAINS_CONTEXT";
      static final String NOT_NULL = "NOT_NULL";
      static final String IS_NULL = "IS_NULL";

      /**
       * Stored as the constant of filters that need none, keeping the parallel constant list the
       * same length.
       */
      protected static final String NA = "N/A";

      /**
       * @param sourcePP if null, the null marker of the target path's source class is used
       */
      protected TargetFilter( String type, PropertyPath sourcePP, PropertyPath targetPP, String constant )
      {
         assert !StringUtil.isEmpty( type );
         assert !StringUtil.isEmpty( constant );
         // A missing side is replaced by the root null marker of the other side's source class, so
         // the stored lists never hold null paths.
         if( sourcePP == null )
         {
            sourcePP = targetPP.getSourceClass().getNullPPMarker();
         }
         if( targetPP == null )
         {
            targetPP = sourcePP.getSourceClass().getNullPPMarker();
         }
         if( StringUtil.isEmpty( constant ))
         {
            constant = NA;
         }

         fConstant = constant;
         fSourcePP = sourcePP;
         fTargetPP = targetPP;
         fType = type;
      }

      boolean assertCorrectness( OMFunction prop )
      {
         // The source path must start at the property's source class, and the target path at its
         // simple target, unless that side is the null marker.
         PropertyPath nullPPMarker = prop.getNullPPMarker();
         assert fSourcePP == nullPPMarker || fSourcePP.getSourceClass() == prop.getSourceClass();
         assert fTargetPP == nullPPMarker || fTargetPP.getSourceClass() == prop.getSimpleTargetOf();
         assert areTypesCompatible( prop ) :
            "Incompatible types: \n\tfSourcePP: " + fSourcePP.toStringWithTarget()
                                               + "\n\tfTargetPP: " + fTargetPP.toStringWithTarget();

         if ( EQUALS_CONST.equals(fType))
         {
            // For a constant filter the constant must parse as the datatype of the path's
            // primitive target. makeUInstanceFromString is called for that check and its result is
            // not used.
            PropertyPath pp = (fSourcePP != nullPPMarker) ? fSourcePP : fTargetPP;
            OMSimpleClass ppType = pp.getSimpleTargetOf();
            assert ppType.isPrimitive();
            //checks that the constant can be read as the path's datatype
            MDValueFactory.makeUInstanceFromString(ppType.getDatatype(), fConstant);
         }
         return true;
      }

      public boolean isNegated()
      {
         return fNegated;
      }
      public TargetFilter setNegated(boolean negated)
      {
         fNegated = negated;
         return this;
      }

      private boolean areTypesCompatible(OMFunction prop)
      {
         PropertyPath nullPPMarker = prop.getNullPPMarker();
         // Only two-path filters are checked. The types must be related by subclassing, or both be
         // primitive with the same datatype; one-path filters always pass.
         if( fSourcePP != nullPPMarker && fTargetPP != nullPPMarker)
         {
            OMSimpleClass srcType = fSourcePP.getSimpleTargetOf();
            OMSimpleClass trgType = fTargetPP.getSimpleTargetOf();

            if( srcType.isSubOrSuperclassOf( trgType ))
            {
               return true;
            }
            else
            {
               if( srcType.isPrimitive() && srcType.getDatatype() == trgType.getDatatype() )
               {
                  return true;
               }
            }
            return false;
         }
         return true;
      }
      public abstract boolean isValid();


      /**
       * @return never null, possibly N/A
       */
      protected String getSourceConstantInternal()
      {
         return  fConstant;
      }

      protected PropertyPath getSourcePPInternal()
      {
         return  fSourcePP;
      }

      protected PropertyPath getTargetPPInternal()
      {
         return  fTargetPP;
      }

      String getType()
      {
         return fType;
      }

      /** @return never null, possibly N/A */
      protected String getConstantInternal()
      {
         return fConstant;
      }

      @Override
      public String toString()
      {
         return getSummaryText();
      }


      public String getSummaryText()
      {
         // Negated filters get the prefix "NOT: " in front of their specific summary.
         if (fNegated )
         {
            return "NOT: " + getSpecificSummaryText();
         }
         else
         {
            return getSpecificSummaryText();
         }
      }

      public String dumpState()
      {
         return Utilities.getShortName( getClass()) + ": type=" + fType + ", sourcePP=" + fSourcePP +
                ", targetPP=" + fTargetPP + ", constant=" + fConstant;
      }

      public abstract String getSpecificSummaryText();

      /**
       * @return null if it doesn't apply, otherwise either source or target PP
       */
      public abstract PropertyPath getPP( boolean fromSource );
   }



   /**
    * Requires the values at the source path and at the target path to be equal.
    */
   public static class PPValuesEqualityFilter extends TargetFilter
   {
      public PPValuesEqualityFilter(PropertyPath sourcePP, PropertyPath targetPP)
      {
         // A path equality filter has no constant, so N/A fills that slot.
         super(EQUALS_PP, sourcePP, targetPP, NA);
      }

      public PropertyPath getSourcePP()
      {
         return getSourcePPInternal();
      }
      public PropertyPath getTargetPP()
      {
         return getTargetPPInternal();
      }
      @Override
      public boolean isValid()
      {
         PropertyPath sourcePP = getSourcePP();
         if (!sourcePP.isValid())
         {
            return false;
         }
         PropertyPath targetPP = getTargetPP();
         if (!targetPP.isValid())
         {
            return false;
         }
         // Primitive targets must share a datatype. Class targets must be sub- or superclasses of
         // each other, as in areTypesCompatible.
         if (sourcePP.getSimpleTargetOf().isPrimitive())
         {
            if (sourcePP.getSimpleTargetOf().getDatatype() != targetPP.getSimpleTargetOf().getDatatype())
            {
               return  false;
            }
         }
         else if (!sourcePP.getSimpleTargetOf().isSubOrSuperclassOf(targetPP.getSimpleTargetOf()))
         {
            return false;
         }
         return true;
      }
      @Override
      public String getSpecificSummaryText()
      {
         return "[Source]->" + EditorUtil.toFormattedString(getSourcePP()) + " == "
                + "[Target]->" + EditorUtil.toFormattedString(getTargetPP());
      }
      @Override
      public PropertyPath getPP(boolean fromSource)
      {
         return fromSource ? getSourcePP() : getTargetPP();
      }
   }

   /**
    * A filter on a single PP, on either the source or the target side.
    *
    */
   public static abstract class OnePPTargetFilter extends TargetFilter
   {
      protected OnePPTargetFilter( String type, PropertyPath pp, boolean isSourcePP, String constant )
      {
         // The unused side is passed as null, so the base constructor puts the null marker there.
         super( type, isSourcePP?pp:null, isSourcePP?null:pp, constant );
      }

      public boolean isSourcePP()
      {
         PropertyPath trgPP = getTargetPPInternal();
         // The side is inferred from the target path. A target that is null or the null marker
         // means the filter applies to the source side.
         if (trgPP == null || isNullMarker(trgPP))
         {
             return true;
         }
         else
         {
            return false;
         }
      }

      private boolean isNullMarker(PropertyPath trgPP)
      {
         // A path counts as the null marker when it has no steps and starts at the root class.
         return trgPP.size() == 0 && trgPP.getSourceClass().isRootClass();
      }

      @Override
      public boolean isValid()
      {
         return getPP().isValid();
      }
      public PropertyPath getPP()
      {
         return isSourcePP() ? getSourcePPInternal() : getTargetPPInternal();
      }
      @Override
      public PropertyPath getPP(boolean fromSource)
      {
         // Returns null for the side that holds the null marker, so callers get only the real
         // path.
         return fromSource ? getNullIfNullMarker(getSourcePPInternal())
                : getNullIfNullMarker(getTargetPPInternal());
      }

      private PropertyPath getNullIfNullMarker(PropertyPath pp)
      {
         return isNullMarker(pp) ? null : pp;
      }
   }

   public static class PPValueConstantFilter extends OnePPTargetFilter
   {
      public PPValueConstantFilter( PropertyPath pp, String constant, boolean isSourcePP )
      {
         super( EQUALS_CONST, pp, isSourcePP, constant );
      }
      public String getConstant()
      {
         return getConstantInternal();
      }
      @Override
      public boolean isValid()
      {
         // A constant can only be compared with a primitive value, so a class-typed path makes the
         // filter invalid.
         return super.isValid() && getPP().getSimpleTargetOf().isPrimitive();
      }
      @Override
      public String getSpecificSummaryText()
      {
         return (isSourcePP() ? "[Source]->" : "[Target]->") + EditorUtil.toFormattedString(getPP()) + " == "
                + "'" + getConstant() + "'";
      }
   }

   public static abstract class PPInContextFilter extends OnePPTargetFilter
   {
      public PPInContextFilter( String typeCode, PropertyPath pp, String varName, boolean isSourcePP )
      {
         // The context variable name is stored in the constant slot and read back through
         // getVarName.
         super( typeCode, pp, isSourcePP, varName );
      }
      public String getVarName()
      {
         return getConstantInternal();
      }
      protected String getSummaryText( String verb )
      {
         // For example, a source-side filter gives "[Source]->" followed by the path, then "enters
         // context of var 'x'".
         return (isSourcePP() ? "[Source]->" : "[Target]->") + EditorUtil.toFormattedString(getPP()) + " " + verb + " context of var '"
                + getVarName() + "'";
      }
   }

   public static class PPEntersContextFilter extends PPInContextFilter
   {
      public PPEntersContextFilter( PropertyPath pp, String varName, boolean sourcePP )
      {
         super( ENTERS_CONTEXT, pp, varName, sourcePP );
      }
      @Override
      public String getSpecificSummaryText()
      {
         return getSummaryText( "enters" );
      }

   }

   public static class PPExitsContextFilter extends PPInContextFilter
   {
      public PPExitsContextFilter( PropertyPath pp, String varName, boolean sourcePP )
      {
         super( EXITS_CONTEXT, pp, varName, sourcePP );
      }

      @Override
      public String getSpecificSummaryText()
      {
         return getSummaryText( "exits" );
      }
   }

   public static class PPContainsContextFilter extends PPInContextFilter
   {
      public PPContainsContextFilter( PropertyPath pp, String varName, boolean sourcePP )
      {
         super( CONTAINS_CONTEXT, pp, varName, sourcePP );
      }

      @Override
      public String getSpecificSummaryText()
      {
         return getSummaryText( "contains" );
      }
   }


   public static class PPValueIsNullFilter extends OnePPTargetFilter
   {
      public PPValueIsNullFilter( PropertyPath pp, boolean isSourcePP )
      {
         // Null tests need no constant, so N/A fills the slot, as in the not-null filter below.
         super( IS_NULL, pp, isSourcePP, NA /* no constant required */ );
      }
      @Override
      public String getSpecificSummaryText()
      {
         return ( isSourcePP() ? "[Source]->" : "[Target]->")
                + EditorUtil.toFormattedString(getPP()) + " IS NULL" ;
      }
   }

   public static class PPValueNotNullFilter extends OnePPTargetFilter
   {
      public PPValueNotNullFilter( PropertyPath pp, boolean isSourcePP )
      {
         super( NOT_NULL, pp, isSourcePP, NA /* no constant required */ );
      }
      @Override
      public String getSpecificSummaryText()
      {
         return ( isSourcePP() ? "[Source]->" : "[Target]->" )
                + EditorUtil.toFormattedString( getPP()) + " NOT NULL" ;
      }
   }



   /**
    * Returns the property GUI definitions whose meta property points to this property.
    */
   public List getAllPropGuidefs()
   {
      OMFunction guidefToProp_metaProp =
         getM3Api().get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty();

      // Finds the GUI definitions whose metaProperty value points at this property, using the
      // lookup of resident objects.
      List propGuidefs = getOntology().getResidentObjectsLookup().
         getPointingMDOs(this, guidefToProp_metaProp);
      return propGuidefs;
   }

   public boolean isSymmetric()
   {
      // A property is symmetric when its inverse is the property itself.
      return getInverseProperty() == this;
   }

   public boolean isPhysQueried()
   {
      if (fCachedIsPhysQueried == null)
      {
         // Caches whether the mapping type is one of MDRefQuery.QUERIED_PROP_TYPES; the cache is
         // cleared with the other transient state.
         fCachedIsPhysQueried = MDRefQuery.QUERIED_PROP_TYPES.contains(getMappingType());
      }
      return fCachedIsPhysQueried;
   }


   public boolean isUnionProp()
   {
      // A union property is a CUSTOM mapping whose provider class name is exactly
      // UnionFeatureProvider; subclasses of it do not count.
      return getMappingType() == PropMappingType.CUSTOM &&
             UnionFeatureProvider.class.getName().equals(PropMappingType.CUSTOM.getProviderClassName(this));
   }

   public boolean isConversionProp()
   {
      return getMappingType() == PropMappingType.CUSTOM &&
             ConversionAttributeProvider.class.getName().equals(PropMappingType.CUSTOM.getProviderClassName(this));
   }

   public static OMFunction fromVRForm( String propVRForm )
   {
      // Reverses getVRForm: parses the readable exchange form into a feature and maps it back to
      // its concept.
      final EStructuralFeature feat = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(propVRForm);
      return (OMFunction) OM2VRConverterUtil.toOMConcept(feat);
   }

   public static OMFunction getForLogical(EStructuralFeature logicalEFeature)
   {
      return (OMFunction) OM2VRConverterUtil.toOMConcept(logicalEFeature);
   }

    public Map getClassToDisplayNameMap()
    {
        // Keeps the order in which the GUI definitions are found. Two definitions for the same
        // class leave one entry holding that class's display name.
        final Map map = new LinkedHashMap(4);
        final List guidefs =
            getOntology().getResidentObjectsLookup().
                    getPointingMDOs(
                        this,
                        getM3Api().get_metamodel_information_model_gui_PropertyGuiDefinition_metaProperty());
        for (int i = 0; i < guidefs.size(); i++)
        {
           final PropertyMDGUIDef propGuidef = (PropertyMDGUIDef)guidefs.get(i);
            final OMSimpleClass cls =
                propGuidef.getSectionDef().getOwningClassMDGUIDef().getGraphicallyDefinedInstanceClass();
            // Definitions whose owning GUI definition has no instance class are skipped.
            if (cls != null)
            {
                assert isDefinedIn(cls) : this;
                map.put(cls, getMDDisplayName(cls));
            }
        }
       return map;
    }

    public boolean hasGuidef()
    {
       return !CollectionUtil.isEmpty( getAllPropGuidefs() );
    }

    public boolean isDerivedByCustomProviderOrSubclassOf( Class providerClass )
    {
        if( fCustomProviderSampleInstance == null )
        {
            if( getMappingType() == PropMappingType.CUSTOM )
            {
                try
                {
                    // A provider that fails to deploy gives false and is not cached, so the next
                    // call tries to load it again.
                    fCustomProviderSampleInstance = PropMappingType.CUSTOM.getProvider( this );
                }
                catch( VRDeploymentException e )
                {
                    return false;
                }
            }
            else
            {
                // The placeholder string keeps non-custom properties from retrying, and isInstance
                // fails for any provider class.
                fCustomProviderSampleInstance = "N/A";
            }
        }
        return providerClass.isInstance( fCustomProviderSampleInstance );
    }

    public Map<String, String> getTags()
    {
       // Tags are read as a string list one meta level up and turned into key/value pairs by
       // MetaTaggingUtil.
       List<String> tags = getDescriptorList(
           getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_Property_tags() );
       return MetaTaggingUtil.parse( tags );
    }



}

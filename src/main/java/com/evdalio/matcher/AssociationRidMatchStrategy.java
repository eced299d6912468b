package com.evdalio.matcher;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.mdrepository.MDRActionFacade;
import com.evdalio.mdrepository.m3.MDRMetaClass;
import com.evdalio.mdrepository.m3.MDRMetaProperty;
import com.evdalio.mdrepository.metamodel.MDRObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.md.RidFindCondition;
import com.evdalio.persistence.hib.query.MDSMdoQuery;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Matcher strategy for matching objects by creating associations between assets and other Objects.
 */
public abstract class AssociationRidMatchStrategy extends
    AbstractModelManualMatchStrategy
{
  /**
   * When a binding type property is configured, every association created here is tagged with this
   * name.
   */
  private static final BindingType BINDING_TYPE_MANUAL = new BindingType(
        "manual");

  /**
   * These are set through the setters and must be in place before connect or disconnect runs.
   */
  private MDRMetaClass fAssociationClass;
  private MDRMetaClass fTargetClass;
  /** Property that links to source (eg fortress::Asset) */
  private MDRMetaProperty fAssociationSourceProperty;
  private MDRMetaProperty fAssociationTargetProperty;

  /**
   * The Association's property that holds the binding status class
   * null by default, if it is not overridden in subclass.
   */
  private MDRMetaProperty fAssociationBindingTypeProperty;

  private EStructuralFeature fSource2TargetDetectReference;
  
  private EClass fSourceEClass;

  /**
   * Get the class type of the link.
   * 
   * @return Reference to the NMI Class
   */
  public MDRMetaClass getAssociationClass()
  {
    return fAssociationClass;
  }

  /**
   * Set the class type of the link.
   * 
   * @param associationClass
   *            Reference to the NMI Class
   */
  public void setAssociationClass(MDRMetaClass associationClass)
  {
    this.fAssociationClass = associationClass;
  }

  /**
   * Get the target class, i.e. the Class on the "other" side of links.
   * 
   * @return Reference to the NMI Class
   */
  public MDRMetaClass getTargetClass()
  {
    return fTargetClass;
  }

  /**
   * Set the target class, i.e. the Class on the "other" side of links.
   * 
   * @param targetClass
   *            Reference to the NMI Class
   */
  public void setTargetClass(MDRMetaClass targetClass)
  {
    this.fTargetClass = targetClass;
  }

  /**
   * Get the source property (eg fortress::Asset) of links
   * 
   * @return Reference to the NMI Property
   */
  public MDRMetaProperty getAssociationSourceProperty()
  {
    return fAssociationSourceProperty;
  }

  /**
   * Set the source property (eg fortress::Asset) of links
   * 
   * @param associationSourceProperty
   *            Reference to the NMI Property
   */
  public void setAssociationSourceProperty(MDRMetaProperty associationSourceProperty)
  {
    this.fAssociationSourceProperty = associationSourceProperty;
  }

  /**
   * Get the target property (e.g. matchable) of links.
   * 
   * @return Reference to the NMI Property
   */
  public MDRMetaProperty getAssociationTargetProperty()
  {
    return fAssociationTargetProperty;
  }

  /**
   * Set the target property (e.g. matchable) of links.
   * 
   * @param associationTargetProperty
   *            Reference to the NMI Property
   */
  public void setAssociationTargetProperty(MDRMetaProperty associationTargetProperty)
  {
    this.fAssociationTargetProperty = associationTargetProperty;
  }

  public MDRMetaProperty getAssociationBindingTypeProperty()
  {
    return fAssociationBindingTypeProperty;
  }

  public void setAssociationBindingTypeProperty(MDRMetaProperty associationBindingTypeProperty)
  {
    this.fAssociationBindingTypeProperty = associationBindingTypeProperty;
  }

  /**
   * Returns the configured source EClass.
   */
  @Override
  protected EClass getSourceEClass()
  {
    return fSourceEClass;
  }

  public void setSourceEClass(EClass sourceEClass)
  {
    fSourceEClass = sourceEClass;
  }

  /**
   * Returns the configured source to target detect reference.
   */
  @Override
  protected EStructuralFeature getSource2TargetDetectReference()
  {
    return fSource2TargetDetectReference;
  }

  public void setSource2TargetDetectReference(EStructuralFeature detectPropertyName)
  {
    this.fSource2TargetDetectReference = detectPropertyName;
  }

  /**
   * Remove a match between object and an entity of the type defined by some
   * subclass, by retiring the first matching association object.
   * 
   * @throws ExtendedException
   */
  @Override
  protected void disconnectSourceFromTarget(final String sourceRid,
      final String targetRid,
      StringBuffer message) throws ExtendedException
  {
    try
    {
      ApiAction.execute(new Command()
      {
        public Object execute()
        {
          // The cast means the configured association class must be an OMSimpleClass.
          MDSMdoQuery query = new MDSMdoQuery((OMSimpleClass) getAssociationClass());
          // Subclasses are included so that associations of derived types are found too.
          query.setIncludeSubClasses(true);

          // Both the source and the target RID must match; the casts require the properties to be
          // OMFunction instances.
          query.addCondition(new RidFindCondition((OMFunction)
              getAssociationSourceProperty(), sourceRid));
          query.addCondition(new RidFindCondition((OMFunction)
              getAssociationTargetProperty(), targetRid));
          List result = query.getResult();
          if (result != null && !result.isEmpty())
          {
            // Only the first association found is retired; any duplicates created by repeated
            // connects remain.
            MDRObject associationObj = (MDRObject) result.get(0);
            if (associationObj != null)
            {
              associationObj.retire();
              // null means an association was retired and sourceRid means none was found; the
              // value is not read here.
              return null;
            }
          }
          return sourceRid;
        }
      });
    }
    catch (Exception e1)
    {
      if (e1 instanceof ExtendedException)
      {
        throw (ExtendedException) e1;
      }
      throw (RuntimeException) e1;
    }
  }

  /**
   * Connect a match between object and an entity of the type defined by some
   * subclass. Will not check for an existing match between sourceRid and
   * targetRid, thus allowing one-to-many and many-to-many matching.
   * 
   * @return link object, if connect successful
   * @throws ExtendedException
   */
  @Override
  protected MDRObject connectSourceToTarget(final String sourceRid,
      final String targetRid,
      StringBuffer message) throws ExtendedException
  {
    // Does not look for an existing link, so each call creates a new association object.
    return (MDRObject) ApiAction.execute(new Command()
    {
      public Object execute()
      {
        MDRObject associationObj = MDRActionFacade.createObject(getAssociationClass());
        associationObj.setDescriptorSingleValue(getAssociationSourceProperty(), sourceRid);
        associationObj.setDescriptorSingleValue(getAssociationTargetProperty(), targetRid);
        // The binding type is written only when a property for it has been configured.
        MDRMetaProperty bindingProp = getAssociationBindingTypeProperty();
        if (bindingProp != null)
        {
          associationObj.setDescriptorSingleValue(bindingProp,
              BINDING_TYPE_MANUAL.getName());
        }
        return associationObj;
      }
    });
  }

  /**
   * True because connect never checks for existing links.
   */
  public boolean supportsOne2Many()
  {
    return true;
  }
}

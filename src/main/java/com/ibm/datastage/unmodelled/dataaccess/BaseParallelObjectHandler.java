package com.ibm.datastage.unmodelled.dataaccess;

import ASCLModel.JobTypeEnum;
import ASCLModel.Link;
import ASCLModel.MainObject;
import ASCLModel.ParamUsageEnum;

import DataStageX.DSInputPin;
import DataStageX.DSJobDef;
import DataStageX.DSMetaBag;
import DataStageX.DSOutputPin;
import DataStageX.DSParameterVal;
import DataStageX.DSSharedContainerDef;
import DataStageX.DSStage;
import DataStageX.DataStageXPackage;

import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.lazyloading.LazyLoadAttributeManager;
import com.ibm.datastage.lazyloading.LazyLoadAttributeManagerFactory;
import com.ibm.datastage.lazyloading.LazyLoadException;
import com.ibm.datastage.mapping.util.LinkHandler;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.repository.JobObjectCache;
import com.ibm.datastage.repository.JobObjectLoader;
import com.ibm.datastage.repository.exception.DSObjectNotFoundException;
import com.ibm.datastage.unmodelled.datatransfer.ComplexProperty;
import com.ibm.datastage.util.DelimitedStringList;
import com.ibm.datastage.util.StringEscapeHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The root of the parallel object handler type implementations.
 * 
 */
abstract class BaseParallelObjectHandler {

   /**
    * The handler factory that created this.
    */
   private ParallelObjectHandlerFactory handlerFactory_;

   /**
    * LazyLoadObject
    */
   private EObject associatedObject_;

   /**
    * The lazy load attribute manager.
    */
   private LazyLoadAttributeManager lazyLoadAttributeManager_;

   /**
    * The logger for this object.
    */
   protected Logger logger_;
   
   /**
    * meta bag handler for this obejct
    */
   private MetaBagHandler metaBagHandler_;

   /**
    * Creates a new instance of BaseParallelObjectHandler.
    * 
    * @param handlerFactory
    *           The factory that created this Handler.
    */
   public BaseParallelObjectHandler(ParallelObjectHandlerFactory handlerFactory) {
      this.handlerFactory_ = handlerFactory;
      // The logger is named after the concrete subclass, not this base class.
      logger_ = Logger.getLogger(getClass());
   }

   /**
    * Creates a new instance of BaseParallelObjectHandler with a lazy load attribute manager.
    * 
    * @param handlerFactory
    *           The factory that created this Handler.
    * @param attributeManager
    *           The lazy load attribute manager.
    * @param associatedObject
    *           The lazy load object
    * @param metaBag
    *           The meta bag on this stage
    */
   public BaseParallelObjectHandler(ParallelObjectHandlerFactory handlerFactory,
            LazyLoadAttributeManager attributeManager, EObject associatedObject, DSMetaBag metaBag) {
      this(handlerFactory);
      this.associatedObject_ = associatedObject;
      this.lazyLoadAttributeManager_ = attributeManager;
      this.metaBagHandler_ = new MetaBagHandler(metaBag, true);
   }
   
   /**
    * @return the associated JobObject
    */
   public EObject getAssociatedObject() {
      return associatedObject_;
   }
   
   /**
    * @return the interna id of the associated object
    * @throws ParallelObjectHandlerException
    */
   public String getAssociatedObjectId() throws ParallelObjectHandlerException {
      // The feature is found by the name of the DSStage internal ID on the object's own class, not
      // by the DSStage feature itself. This lets any class with a feature of that name supply an
      // id. A class without one raises the exception below.
      EStructuralFeature stageFeature = associatedObject_.eClass().getEStructuralFeature(DataStageXPackage.eINSTANCE.getDSStage_InternalID().getName());
      if (stageFeature != null) {
         return (String)associatedObject_.eGet(stageFeature);
      }
      throw new ParallelObjectHandlerException(Messages.getString("BaseParallelObjectHandler_OBJECT_NOT_HAVE_INTERNAL_ID"));
   }

   /**
    * Finds the first parameter with the given name and type, or null if none.
    * 
    * @param name the parameter name
    * @param type the parameter type
    * 
    * @return the specified parameter or null if none is found
    * @throws ParallelObjectHandlerException 
    */
   protected static DSParameterVal findParameter(EList parameters, String name, ParamUsageEnum type) throws ParallelObjectHandlerException {
      for (Iterator iter = parameters.iterator(); iter.hasNext();) {
         DSParameterVal parameter = (DSParameterVal) iter.next();
         String parameterName = parameter.getParameterName();
         ParamUsageEnum paramType = parameter.getUsage();
         // A parameter with no usage or no name never matches. Because equals is called on the
         // parameter's values, a null type or null name argument also never matches.
         if (paramType != null && paramType.equals(type) && parameterName != null && parameterName.equals(name)) {
            return parameter;
         }
      }
      return null;
   }

   /**
    * Flattens complex properties into normal properties.
    * <p>
    * A normal property is one whose value is not a complex property string
    * and with a property name that does not end with ' +' (a space and a plus sign).
    * <p>
    * A complex property is a <code>DSParameterVal</code> whose value is a complex property string.
    * Each subproperty in a complex property is defined in a single <code>DSParameterVal</code>, 
    * and all subproperties collectively form a logical property (the complex property).
    * When flattened, each subproperty is represented by its own <code>DSParameterVal</code>, with
    * the top-level or complex property effectively supressed.
    * <p>
    * A multi-instance property is a <code>DSParameterVal</code> where the property name ends 
    * with the string ' +' (a space and a plus sign). Each value in a multi-instance property is
    * defined in a separate <code>DSParameterVal</code>, and all multi-instance properties with a 
    * given name are collectively contained in a single logical property (the multi-instance property).
    * When "flattened", each instance of the multi-instance property is represented by its own
    * <code>DSParameterVal</code> with the trailing '+' removed from the name of the property.
    * This makes the structure of multi-instance properties and subproperties (inside complex properties) 
    * a bit cleaner to deal with.
    * 
    * @param parameters an EList containing zero or more <code>DSParameterVal</code> 
    * 
    * @return a <code>java.util.ArrayList</code> of normal and flattened properties.
    */
   protected static List flattenParameters(EList parameters) {
      ArrayList stageParameters = new ArrayList();
      for (Iterator iter = parameters.iterator(); iter.hasNext();) {
         DSParameterVal parameter = (DSParameterVal)iter.next();
         String paramValue = MappingHandler.safelyGet(parameter.getValueExpression());
         // The complex-property test is made on the unescaped value, so an escaped complex string
         // is still recognised.
         paramValue = StringEscapeHelper.unescape(paramValue);
         // handle complex properties
         if (ComplexProperty.isComplexPropertyString(paramValue)) {
            ComplexProperty complexProperty = new ComplexProperty(paramValue);
            // Only the subproperties are added. The complex parameter itself does not appear in
            // the result.
            stageParameters.addAll(complexProperty.toDSParameterValList());
         } else {
            // handle all other parameters
            parameter = EcoreUtil.copy(parameter);
            String paramName = MappingHandler.safelyGet(parameter.getParameterName());
            // handle multi-instance property names
            if (paramName.endsWith(" +")) {
               // Only the plus is cut, so the space before it stays. For example, "Key +" (5
               // characters) becomes substring(0, 4), which is "Key ". Each instance stays a
               // separate entry under that same name.
               parameter.setParameterName(paramName.substring(0, paramName.length()-1));
            }
            stageParameters.add(parameter);
         }
      }
      return stageParameters;
   }
   
   /**
    * Gets the type of job this stage exists in
    * 
    * @return a job type
    * @throws ParallelObjectHandlerException 
    */
   protected JobTypeEnum getAssociatedObjectJobType()throws ParallelObjectHandlerException
   {
      EObject rootContainer = getAssociatedObjectRootContainer();
      JobTypeEnum jobType = null;
      if (rootContainer instanceof DSJobDef) {
         jobType = ((DSJobDef)rootContainer).getJobType();
      } else if (rootContainer instanceof DSSharedContainerDef) {
         jobType = ((DSSharedContainerDef)rootContainer).getJobType();
      } else {
         // rootContainer cannot be null here, because getAssociatedObjectRootContainer throws in
         // that case.
         throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNKNOWN_ROOT_CONTAINER"), rootContainer.getClass().getName()));
      }
      if (jobType == null) {
         throw new ParallelObjectHandlerException(Messages.getString("BaseParallelObjectHandler_NULL_JOB_TYPE"));
      }
      return jobType;
   }

   /**
    * Obtains the root container for the stage in question. The root container
    * may be a DSJobDef or a DSSharedContainerDef.
    * 
    * @return the root container for the current stage
    * @throws ParallelObjectHandlerException if there is no root container
    */
   protected EObject getAssociatedObjectRootContainer()throws ParallelObjectHandlerException
   {
      // This needs the lazy load attribute manager, which only the four-argument constructor sets.
      EObject rootContainer = getLazyLoadAttributeManager().getJobObjects().getJobObjectRootContainer(getAssociatedObjectId());
      if (rootContainer == null) {
         throw new ParallelObjectHandlerException(Messages.getString("BaseParallelObjectHandler_NO_ROOT_CONTAINER"));
      }
      return rootContainer;
   }
   
   protected ParallelPinHandler getHandlerForPin(EObject pin) throws ParallelObjectHandlerException{
      if(pin instanceof DSInputPin){
         return getParallelObjectHandlerFactory().getHandlerForInputPin(getLazyLoadAttributeManagerForObject(pin), (DSInputPin)pin);
      } else if(pin instanceof DSOutputPin ) {
         return getParallelObjectHandlerFactory().getHandlerForOutputPin(getLazyLoadAttributeManagerForObject(pin), (DSOutputPin)pin);
      }
      // Any object that is not a pin yields null rather than an exception.
      return null;
   }
   
   protected ParallelPinHandler getHandlerForPinById(String pin) throws ParallelObjectHandlerException, DSObjectNotFoundException{
      return getHandlerForPin(getJobObject(pin));
   }

   protected ParallelStageHandler getHandlerForStage(DSStage stage) throws ParallelObjectHandlerException{
      // The manager comes from the stage's own root container, which may differ from this
      // handler's job.
      return getParallelObjectHandlerFactory().getHandlerForStage(getLazyLoadAttributeManagerForObject(stage), stage);
   }

   protected ParallelStageHandler getHandlerForStageById(String stageId) throws ParallelObjectHandlerException, DSObjectNotFoundException{
         // An id that resolves to something other than a DSStage fails this cast with a
         // ClassCastException.
         return getHandlerForStage((DSStage) getJobObject(stageId));
   }
   
   /**
    * @param input
    * @return a list of ParallPinHandlers
    */
   protected List getHandlerListForPinsByIds(String input) {
      // Ids are separated by "|". An id that cannot be resolved, or that is not a pin, is dropped.
      // The result may therefore be shorter than the input, but it keeps the input order.
      DelimitedStringList pinList = new DelimitedStringList(input, "|");
      List handlerList = new ArrayList();
      for (int i = 0; i < pinList.size(); i++) {
         try {
            ParallelPinHandler pinHandler = getHandlerForPinById(pinList.get(i));
            if (pinHandler != null) {
               handlerList.add(pinHandler);
            }
         } catch (ParallelObjectHandlerException e) {
            // not a big deal since we simply dont have a pin handler
         } catch (DSObjectNotFoundException e) {
            // not a big deal since we simply dont have a pin handler
         }
      }
      return handlerList;
   }
     
   /**
    * @param id
    * @return the job object by this id
    * @throws ParallelObjectHandlerException
    */
   protected EObject getJobObject(String id) throws ParallelObjectHandlerException, DSObjectNotFoundException {
      try {
         return getLazyLoadAttributeManager().getJobObject(id);
      } catch (LazyLoadException e) {
         // Only LazyLoadException is wrapped. DSObjectNotFoundException reaches the caller
         // unchanged.
         throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_FAILED_GET_JOB_OBJECT"), id));
      }
   }

   /**
    * @return The lazy load attribute manager.
    */
   protected LazyLoadAttributeManager getLazyLoadAttributeManager() {
      return lazyLoadAttributeManager_;
   }
   
   /**
    * @param jobObject
    * @throws ParallelObjectHandlerException 
    * @return lazyLoadAttributeManager for a given jobObject
    */
   public LazyLoadAttributeManager getLazyLoadAttributeManagerForObject(EObject jobObject) throws ParallelObjectHandlerException {
      // Pseudo stages skip the root-container lookup and share this handler's own manager.
      if (JobObjectCache.isPseudoStage(jobObject)) {
         return getLazyLoadAttributeManager();
      }
      EObject rootContainer = EcoreUtil.getRootContainer(jobObject);
      // EcoreUtil.getRootContainer returns the object itself when it has no container. A top-level
      // object is therefore rejected here, just like a null root.
      if (rootContainer != null && rootContainer != jobObject) {
         if (rootContainer instanceof DSJobDef || rootContainer instanceof DSSharedContainerDef) {
            LazyLoadAttributeManager llm = null;
            try {
               LazyLoadAttributeManagerFactory factory = this.lazyLoadAttributeManager_.getLazyLoadAttributeManagerFactory();
               // This is read before getAttributeManager, so it tells whether a manager existed
               // before this call. Repository loading is switched on only for a manager that was
               // not already held; an existing manager keeps its setting.
               boolean allowLoadFromRepository = !factory.containsAttributeManager((MainObject)rootContainer);
               llm = factory.getAttributeManager((MainObject)rootContainer);
               if (allowLoadFromRepository) {
                  llm.setAllowLoadFromRepository(allowLoadFromRepository);
               }
            } catch (LazyLoadException e) {
               throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_FAILED_CREATE_LAZYLOAD_ATT_MANAGER"), ((MainObject)rootContainer).get_xmeta_repos_object_id()));
            }
            return llm;
         } else {
            throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNABLE_FIND_ROOT_CONTAINER_TYPE"), rootContainer.eClass().getName()));
         }
      }
      throw new ParallelObjectHandlerException(Messages.getString("BaseParallelObjectHandler_UNABLE_FIND_ROOT_CONTAINER"));
   }
   
   /**
    * @return meta bag handler for this object
    */
   protected MetaBagHandler getMetaBagHandler() {
      return metaBagHandler_;
   }

   /**
    * 
    * @param name
    * @return the metabag's APT property by name
    */
   protected String getMetaPropertyValue(String name) {
      String value = null;
      // Only the "APT" group is read. A missing name gives null. This requires the meta bag
      // handler, which only the four-argument constructor creates.
      if (metaBagHandler_.contains("APT", name)) {
         value = metaBagHandler_.getValue("APT", name);
      }
      return value;
   }

   /**
    * A convenience method that finds the pin associated with the given link or
    * null if there is no match. If multiple pins match the given link name then
    * the first pins is returned.
    * 
    * @param pins
    *           the complete list of input pins for the component model. This
    *           may not be the same as the list of input pins set on an input.
    * @param linkName
    * @return the pin whose matching link has the given name or null if there is
    *         no match
    * @throws ParallelObjectHandlerException
    */
   protected static EObject getPinByName(EList pins, String linkName) throws ParallelObjectHandlerException {
      for(Iterator pIterator = pins.iterator(); pIterator.hasNext();){
         EObject pin = (EObject) pIterator.next();
         Link link = null;
         if (pin instanceof DSInputPin) {
            link = ((DSInputPin) pin).getIsTargetOf_Link();
         }else if (pin instanceof DSOutputPin) {
            link = ((DSOutputPin) pin).getIsSourceOf_Link();
         }
         // The first pin whose link name matches is returned. Objects that are neither input nor
         // output pins are skipped, and a null linkName never matches.
         if(link != null && link.getName() != null && link.getName().equals(linkName)){
            return pin;
         }
      }
      return null;
   }
   
   /**
    * @param pin
    * @return the partner pin
    * @throws ParallelObjectHandlerException
    * @throws DSObjectNotFoundException
    */
   protected EObject getPinPartnerPin(EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException{
      String partnerPinId = getPinPartnerPinId(pin);
      return getJobObject(partnerPinId);
   }
   
   /**
    * @param pin
    * @return this pin's partner id
    * @throws ParallelObjectHandlerException
    */
   protected static String getPinPartnerPinId(EObject pin) throws ParallelObjectHandlerException{
      String partner;
      if(pin instanceof DSOutputPin){
         partner = ((DSOutputPin)pin).getPartner();
      } else if(pin instanceof DSInputPin){
         partner = ((DSInputPin)pin).getPartner();
      } else{
         if(pin == null){
            // A null pin still produces the unknown-type message, with an empty argument in place
            // of the class name.
            throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNKNOW_TYPE_PIN"), ""));
         } else{
            throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNKNOW_TYPE_PIN"), pin.getClass().getName()));
         }
      }
      String pinId = LinkHandler.parsePartnerForPinID(partner);
      return pinId;
   }
   
   /**
    *  @param pin
    *  @return the partner stage
    *  @throws ParallelObjectHandlerException
    *  @throws DSObjectNotFoundException
    */
   protected DSStage getPinPartnerStage(EObject pin) throws ParallelObjectHandlerException, DSObjectNotFoundException{
      String partnerStageId = getPinPartnerStageId(pin);
      // The id may be a container input or output id, and the object it resolves to must be a
      // DSStage or this cast fails.
      return (DSStage) getJobObject(partnerStageId);
   }
   
   /**
    * @param pin
    * @return this pin's partner stage id
    * @throws ParallelObjectHandlerException
    */
   protected static String getPinPartnerStageId(EObject pin) throws ParallelObjectHandlerException{
      String partner;
      // This records which side the pin is on, so a container partner can be given the matching
      // container output or input id below.
      boolean isOutputPin;
      if(pin instanceof DSOutputPin){
         partner = ((DSOutputPin)pin).getPartner();
         isOutputPin = true;
      } else if(pin instanceof DSInputPin){
         partner = ((DSInputPin)pin).getPartner();
         isOutputPin = false;
      } else{
         if(pin == null){
            throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNKNOW_TYPE_PIN"), ""));
         } else{
            throw new ParallelObjectHandlerException(MessageFormat.format(Messages.getString("BaseParallelObjectHandler_UNKNOW_TYPE_PIN"), pin.getClass().getName()));
         }
      }
      String partnerStageId = LinkHandler.parsePartnerForStageID(partner);
      // a container partner is addressed through its container input or output
      if(JobObjectLoader.getJobObjectType(partnerStageId) == 3){
         partnerStageId = isOutputPin ? JobObjectCache.makeIdForContainerOutput(partnerStageId) : JobObjectCache.makeIdForContainerInput(partnerStageId);
      }
      return partnerStageId;
   }

   /**
    * @return the handlerFactory
    */
   protected ParallelObjectHandlerFactory getParallelObjectHandlerFactory() {
      return handlerFactory_;
   }

   /**
    * @return A boolean indicating whether the job this stage exists in is a parallel job or not.
    * @throws ParallelObjectHandlerException
    */
   protected boolean isAssociatedObjectJobTypeParallel() throws ParallelObjectHandlerException {
      // jobType is never null here, since getAssociatedObjectJobType throws instead of returning
      // null.
      return getAssociatedObjectJobType().equals(JobTypeEnum.PARALLEL_LITERAL);
   }

   /**
    * Later getHandlerFor calls use the factory set here.
    */
   protected void setParallelObjectHandlerFactory(ParallelObjectHandlerFactory fact) {
      handlerFactory_ = fact;
   }

}

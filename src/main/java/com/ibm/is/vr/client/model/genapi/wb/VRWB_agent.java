/*
 * Gives typed access to the Ecore classes and features of the package named by eNAME ("agent"),
 * through the shared instance eINSTANCE. Each accessor hands eNAME and string keys to VRModelUtil:
 * two keys (package, class) for an EClass, and three (package, class, feature) for a structural
 * feature. A feature result is cast to EReference or EAttribute according to the method's return
 * type. Nothing is stored between calls, and the public mutable eNAME field governs every lookup.
 */
package com.ibm.is.vr.client.model.genapi.wb;

import com.ibm.is.vr.client.model.VRModelUtil;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;

/**
 * EPackage model registry interface.<br>
 * ASBNode: EPackage [agent]
 */
public class VRWB_agent {

   /**
    * Static string constant; the lookups rely only on the eNAME instance field, not on this value.
    */
   public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00A9 " + //$NON-NLS-1$
                                              "Copyright IBM Corp. 2009  All Rights Reserved."; //$NON-NLS-1$

   // Public fields ----------------------------------------------------------

   /**
    * EPackage singleton instance.
    */
   public static VRWB_agent eINSTANCE = new VRWB_agent();

   /**
    * EPackage name.
    */
   public String eNAME = "agent"; //$NON-NLS-1$

   /**
    * EPackage namespace URI.
    */
   public String eNS_URI = "http:///com/ascential/asb/persistence/agent.ecore"; //$NON-NLS-1$

   /**
    * EPackage namespace prefix.
    */
   public String eNS_PREFIX = "agent"; //$NON-NLS-1$

   // Constructors -----------------------------------------------------------

   /**
    * Singleton instance constructor.
    */
   private VRWB_agent() {
      // Do nothing.
   }

   // Accessors (EClasses) ---------------------------------------------------

   public EClass getAgent() {
      // Two-key class lookup, here ("agent", "Agent"). The call reads eNAME from the instance, so
      // it goes through eINSTANCE like the other accessors.
      return VRModelUtil.getEClass(eNAME, "Agent"); //$NON-NLS-1$
   }

   public EReference getAgent_handlerTypeAgents() {
      // Three-key feature lookup cast to EReference. A null result passes through the cast
      // unchanged; a feature that is an attribute throws ClassCastException.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Agent", "handlerTypeAgents"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getAgent_port() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Agent", "port"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getAgent_RouterAgent_of_agent_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Agent", "RouterAgent_of_agent_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getAgent_serverName() {
      // The literal is lowercase "serverName". NameValue has a separate feature written
      // "ServerName", so the case of each literal must be kept exactly as written.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Agent", "serverName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getHandlerType() {
      return VRModelUtil.getEClass(eNAME, "HandlerType"); //$NON-NLS-1$
   }

   public EAttribute getHandlerType_displayName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HandlerType", "displayName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerType_HandlerTypeAgent_of_handlerType_inverse() {
      // Inverse-named features are looked up by their full literal name. Nothing derives them from
      // the forward feature on HandlerTypeAgent, so each string stands alone.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "HandlerType",
                                                            "HandlerTypeAgent_of_handlerType_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getHandlerType_poolClassName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HandlerType", "poolClassName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getHandlerType_queryClassName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HandlerType", "queryClassName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerType_Router_of_handlerType_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "HandlerType",
                                                            "Router_of_handlerType_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerType_RTIConfiguration_of_handlerTypes_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "HandlerType",
                                                            "RTIConfiguration_of_handlerTypes_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerType_RTIOperation_of_handlerType_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "HandlerType",
                                                            "RTIOperation_of_handlerType_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getHandlerType_typeName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HandlerType", "typeName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getHandlerTypeAgent() {
      return VRModelUtil.getEClass(eNAME, "HandlerTypeAgent"); //$NON-NLS-1$
   }

   public EReference getHandlerTypeAgent_agent() {
      // The feature name "agent" also exists under RouterAgent below. The class string decides
      // which one is returned: (eNAME, "HandlerTypeAgent", "agent") versus (eNAME, "RouterAgent",
      // "agent").
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "HandlerTypeAgent", "agent"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerTypeAgent_application() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "HandlerTypeAgent", "application"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getHandlerTypeAgent_enabled() {
      // "enabled" is also a feature of Router. The two accessors differ only in their class
      // literal, so a copied accessor must change that literal too.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "HandlerTypeAgent", "enabled"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerTypeAgent_handlerType() {
      // Router declares a feature with the same name, "handlerType". Both are cast to EReference,
      // and the class string keeps them apart.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "HandlerTypeAgent", "handlerType"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getHandlerTypeAgent_properties() {
      // The feature name "properties" occurs on HandlerTypeAgent, Router and RouterAgent. Each
      // accessor pins the class literal, and NameValue lists a matching _inverse-named feature for
      // each of the three.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "HandlerTypeAgent", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getNameValue() {
      return VRModelUtil.getEClass(eNAME, "NameValue"); //$NON-NLS-1$
   }

   public EAttribute getNameValue_Database() {
      // This feature literal is capitalized, unlike "name" and "value" on the same class; it is
      // passed verbatim, so any change to the model's spelling needs the same change here.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "Database"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getNameValue_HandlerTypeAgent_of_properties_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "NameValue",
                                                            "HandlerTypeAgent_of_properties_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_InputQuery() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "InputQuery"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_name() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "name"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getNameValue_ofRTIOperation() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "ofRTIOperation"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getNameValue_Router_of_properties_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "NameValue",
                                                            "Router_of_properties_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getNameValue_RouterAgent_of_properties_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "NameValue",
                                                            "RouterAgent_of_properties_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getNameValue_RTIBaseObject_of_properties_inverse() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME,
                                                            "NameValue",
                                                            "RTIBaseObject_of_properties_inverse"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_ServerName() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "ServerName"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_ServiceBinding_REST() {
      // The feature literal "ServiceBinding_REST" holds its own underscore. The method name is
      // class + "_" + feature, so it cannot be split at the first underscore to recover the
      // feature name; only the literal is authoritative.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "ServiceBinding_REST"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_ServiceBinding_RSS() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "ServiceBinding_RSS"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getNameValue_value() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "NameValue", "value"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getRouter() {
      return VRModelUtil.getEClass(eNAME, "Router"); //$NON-NLS-1$
   }

   public EAttribute getRouter_accessId() {
      // Attributes and references of Router are interleaved. The cast in each accessor comes from
      // its declared return type.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "accessId"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getRouter_applicationId() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "applicationId"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getRouter_enabled() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "enabled"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getRouter_handlerType() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Router", "handlerType"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getRouter_loadBalancer() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "loadBalancer"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getRouter_maxRetries() {
      // The feature is looked up and cast to EAttribute like the others; this class puts no range
      // on the value and only returns the feature descriptor.
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "maxRetries"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EAttribute getRouter_name() {
      return (EAttribute) VRModelUtil.getEStructuralFeature(eNAME, "Router", "name"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getRouter_properties() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Router", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getRouter_routerAgents() {
      // RouterAgent's accessors below expose "router" and "agent" references, so a RouterAgent
      // ties a Router to an Agent in the model; this class only returns the descriptors.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "Router", "routerAgents"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EClass getRouterAgent() {
      return VRModelUtil.getEClass(eNAME, "RouterAgent"); //$NON-NLS-1$
   }

   public EReference getRouterAgent_agent() {
      // Same feature name as HandlerTypeAgent's "agent"; only the class literal "RouterAgent"
      // separates the two lookups.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RouterAgent", "agent"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getRouterAgent_properties() {
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RouterAgent", "properties"); //$NON-NLS-1$ //$NON-NLS-2$
   }

   public EReference getRouterAgent_router() {
      // This is the last accessor. Like the rest, it repeats the lookup on each call, so callers
      // that need the feature often can keep the returned EReference themselves.
      return (EReference) VRModelUtil.getEStructuralFeature(eNAME, "RouterAgent", "router"); //$NON-NLS-1$ //$NON-NLS-2$
   }
}

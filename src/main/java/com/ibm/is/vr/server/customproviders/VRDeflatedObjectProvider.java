package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRDerivedValueProvider;
import com.ibm.is.vr.client.query.impl.QueryPlot;
import com.ibm.is.vr.vrql.gen.SimpleNode;
import com.evdalio.ontology.model.OMFunction;

import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Denotes a special VRDerivedValueProvider which stores "deflated" objects as
 * the values of attributes or references.
 */
public interface VRDeflatedObjectProvider extends VRDerivedValueProvider {

  /**
   * Interface fields are implicitly public static final, so every implementing provider inherits
   * this constant.
   */
  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

  /**
   * Creates a "deflated" EObject based on the passed id.
   * 
   * @param id
   * @return the deflated EObject
   */
  public abstract EObject loadDeflatedObject(VRID id);

  /**
   * Maps the inflated MDOs represented by the VRID values of the passed node
   * to their backing MDOs.
   * 
   * @param plot
   * @param node
   *          the node representing an attribute path or the last node of a
   *          node list representing a path
   * @return the backing flat MDOs
   */
  public abstract List getFlatMDOs(QueryPlot plot, SimpleNode node);

  /**
   * Backs the deflated objects by the passed inflated MDOs.
   * 
   * @param inflatedMDOs
   *          the inflated MDOs
   */
  public abstract void backByInflatedMDOs(List inflatedMDOs);

  /**
   * Tells whether the attached property is a reference to a deflated type.
   * 
   * @param attached
   *          the attached property
   * @return true, if it is a reference to a deflated type
   */
  public abstract boolean isRefToDeflatedType(OMFunction attached);

  /**
   * Returns all deflated classes known by the implementing derived value
   * provider.
   * 
   * @return a list of the deflated classes
   */
  public abstract List getDeflatedClasses();

  /**
   * Fetches referenced deflated MDOs based on the implementation of this
   * provider and stores them on the passed MDOs.
   * 
   * @param mdos
   *          the MDOs whose values are set
   * @param deflatedReference
   *          the attached property
   */
  public abstract void fillDirectDeflatedValues(List mdos, OMFunction deflatedReference);

}

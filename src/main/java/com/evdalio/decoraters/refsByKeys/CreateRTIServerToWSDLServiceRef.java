/*
 * Links the RTI service class and the WSDL service class with a pair of inverse references,
 * joining services whose name attributes are equal. The static create runs the work inside
 * ApiAction.execute so that the API is allowed, and passes any ExtendedException to
 * AssertionUtil.failOrLogError instead of throwing it. createRefsAndDisplayDefs calls createRefs
 * first, which fills the two reference fields, and only then builds a GUI definition for each
 * direction.
 */
package com.evdalio.decoraters.refsByKeys;

import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.ontology.model.CreateRefByKeyAttrs;
import com.evdalio.ontology.model.OMClassManager;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.constraints.MatchOperator;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Interval;

public class CreateRTIServerToWSDLServiceRef {

  public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Sample Vendor \u00a9 Copyright Sample Vendor 2006, 2008  All Rights Reserved.";

  // model elements to be used:
  private static final String rtiServiceClassName = "rti.RTIService";
  private static final String wsdlServiceClassName = "LogWSDL.WSDLService";

  // names of relations created
  private static final String rtiToWsdlServicePropName = "deployed_as_wsdlService";
  private static final String wsdlToRtiServicePropName = "deployed_from_rtiService";

  // properties in wsdl service & rti service used for join
  private static final String wsdlServiceName = "name";
  private static final String rtiServiceName = "name";

  // results:
  private OMFunction fRtiToWsdlServiceProp;
  private OMFunction fWsdlToRtiServiceProp;

  /**
   * The constructor is private, so instances are made only inside create's command.
   */
  private CreateRTIServerToWSDLServiceRef() {
  }

  public static void create() {

    // go through command protection so that the API may be used:
    try {
      ApiAction.execute(new Command() {
        public Object execute() throws ExtendedException {
          CreateRTIServerToWSDLServiceRef cmd = new CreateRTIServerToWSDLServiceRef();

          cmd.createRefsAndDisplayDefs();

          return null;
        }
      });
    } catch (ExtendedException e) {
      AssertionUtil.failOrLogError("", e);
    }
  }

  private void createRefsAndDisplayDefs() throws ExtendedException {
    // This sets both fields the next two lines read; skipping it would leave them null.
    createRefs();

    CustomDecoratorUtil.createGuiDef(fRtiToWsdlServiceProp);
    CustomDecoratorUtil.createGuiDef(fWsdlToRtiServiceProp);
  }

  private void createRefs() throws ExtendedException {
    final OMClassManager classManager =
        PersistenceUtil.getProjectModel().getMetaModel().getClassManager();

    final OMSimpleClass cRtiService = classManager.getSimpleClass(rtiServiceClassName);
    final OMSimpleClass cWsdlService = classManager.getSimpleClass(wsdlServiceClassName);

    final OMFunction rtiServiceNameProp =
        cRtiService.getPropertyDirectOrInherited(rtiServiceName);

    final OMFunction wsdlServiceNameProp =
        cWsdlService.getPropertyDirectOrInherited(wsdlServiceName);

    // The WSDL service class is the source, so the command's result runs from WSDL service to RTI
    // service; both directions get the bound 0..1.
    final CreateRefByKeyAttrs refCmd =
        new CreateRefByKeyAttrs(cWsdlService, cRtiService, new Interval(0, 1), new Interval(
            0, 1), wsdlToRtiServicePropName, rtiToWsdlServicePropName);

    // join the services with equal names:
    refCmd.addKey(rtiServiceNameProp, rtiServiceName, MatchOperator.EQUALS, false);
    // Both keys use EQUALS on name. The false key sits on the target (RTI) property and the true
    // key on the source (WSDL) property.
    refCmd.addKey(wsdlServiceNameProp, wsdlServiceName, MatchOperator.EQUALS, true);

    fWsdlToRtiServiceProp = (OMFunction) refCmd.execute();
    // The inverse of the returned reference is the RTI-to-WSDL direction; the assertions below
    // check both names.
    fRtiToWsdlServiceProp = fWsdlToRtiServiceProp.getInverseProperty();

    AssertionUtil.assertEquals(wsdlToRtiServicePropName, fWsdlToRtiServiceProp.getName());
    AssertionUtil.assertEquals(rtiToWsdlServicePropName, fRtiToWsdlServiceProp.getName());

  }
}

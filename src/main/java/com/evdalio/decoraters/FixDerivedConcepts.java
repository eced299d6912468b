/*
 * Rebuilds the derived-concept setups of the project metamodel, removes derived concepts that
 * nothing uses, and then compares the result with the state captured at the start. fix acts only
 * when the ASCLModel namespace exists and EnvUtil does not report an install. It snapshots the
 * model through SetupDiffer in a read session, recreates the BI flow, the data flow and the mixed
 * container navigation, runs RemoveAllNonUsedProperties, and finally diffs against the snapshot.
 * Each step runs as its own ApiAction command, and the static differ field carries the snapshot
 * from the first step to the last. The remaining private helpers edit single metamodel functions
 * and classes directly.
 */
package com.evdalio.decoraters;

import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.automationApi.apiactions.ApiAction;
import com.evdalio.decoraters.containers.SetupMixedContainerNavigation;
import com.evdalio.decoraters.dataflow.SetupDataFlow;
import com.evdalio.emf.converters.M2ToVREcoreModelConverter;
import com.evdalio.ontology.model.AddFunction;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMFunctionManager;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.OntologyImpl;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.model.SetInverse;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.Command;
import com.evdalio.util.ExtendedException;

import java.util.List;

import org.eclipse.emf.ecore.EClass;

/**
 * Recreates the derived concept setups for business intelligence
 * and data flow and removes derived concepts that are not used.
 * <br>
 * See SetupBIFlow, SetupDataFlow and RemoveAllNonUsedProperties.
 */
public class FixDerivedConcepts {
    public static final String IBM_COPYRIGHT =
            "Licensed Materials \u2013 Property of IBM \u00A9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Filled by initDiffer with a snapshot of the model before any change and read by fix after
     * all setups have run, so initDiffer must run before diffWithPrevSetup.
     */
    private static SetupDiffer fMainSetupDiffer;

    public static void fix() {
        // Without the ASCLModel namespace, or during an install, the whole repair is skipped and
        // nothing is snapshotted.
        if (getM2().getNameSpaceManager().getNameSpace("ASCLModel") != null && !EnvUtil.isInstall()) {
            try {
                // The snapshot must come first; taking it after any setup step would hide that
                // step's changes from the final diff.
                initDiffer();

                setupBIFlow();

                setupDataFlow();

                // This is the second cleanup pass, because setupDataFlow already ran one.
                // RemoveAllNonUsedProperties keeps a static flag, so this pass appends to the
                // report files written by the first instead of replacing them.
                removeNonUsedConcepts(true);

                fMainSetupDiffer.diffWithPrevSetup();
            }
            catch (ExtendedException e) {
                // An exception from any step skips the remaining steps, including the diff, and is
                // passed on with an empty message.
                AssertionUtil.failOrLogError("", e);
            }
        }
    }

    private static void setupBIFlow() throws ExtendedException {
        // Removal and recreation of the BI flow happen inside one command.
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                SetupBIFlow setupBIFlow = new SetupBIFlow();
                setupBIFlow.removeAndRecreate();
                return null;
            }
        });
    }

    private static void initDiffer() throws ExtendedException {
        // Only reads the model, so a read session is enough for the snapshot.
        ApiAction.executeInReadSession(new Command() {
            public Object execute() {
                fMainSetupDiffer = new SetupDiffer();
                fMainSetupDiffer.rememberCurrentState();
                return null;
            }
        });
    }

    private static void setupDataFlow() throws ExtendedException {
        // Derived concepts left unused by earlier steps are cleared before the data flow setup is
        // removed and rebuilt.
        removeNonUsedConcepts(true);

        // An anonymous class can capture only final locals, so a one-element array lets the first
        // command hand its SetupDataFlow instance to the second.
        final SetupDataFlow[] setupDataFlow = new SetupDataFlow[1];
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                setupDataFlow[0] = new SetupDataFlow();
                setupDataFlow[0].removePrevious();
                new SetupMixedContainerNavigation().removeAndRecreate();
                return null;
            }
        });

        // Runs as a separate command after the first has returned, on the same SetupDataFlow that
        // performed removePrevious, and after the container navigation has been recreated.
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                setupDataFlow[0].recreate();
                return null;
            }
        });
    }

    /**
     * reportDetails is passed to setReportChanges, which controls whether each removed concept is
     * printed to standard output.
     */
    private static void removeNonUsedConcepts(boolean reportDetails) throws ExtendedException {
        ApiAction.execute(new Command() {
            public Object execute() throws ExtendedException {
                RemoveAllNonUsedProperties remover = new RemoveAllNonUsedProperties();
                remover.setReportChanges(reportDetails);
                remover.removeAndRecreate();
                return null;
            }
        });
    }

    /**
     * Parses a path written in readable exchange form into a VRPath, then converts it into the
     * metamodel's PropertyPath.
     */
    private PropertyPath getPP(String fullVRForm) {
        VRPath path = VRPaths.fromReadableExchangeForm(fullVRForm);
        PropertyPath res = OM2VRConverterUtil.toPropertyPath(path);
        return res;
    }

    private void addOperCondition() {
        OMSimpleClass cRun = getM2().getClassManager().getSimpleClass("OMDModel.ComponentRun");
        OMSimpleClass aSub = getM2().getClassManager().getSimpleClass("OMDModel.Activity");
        OMFunctionManager funMngr = getM2().getFunctionManager();
        OMFunction nextStage = funMngr.getFunction("OMDModel.ComponentRun.x_references_Write_DataResourceLocator_ReadEvent");
        OMFunction actId = aSub.getPropertyDirectOrInherited("activityId");
        // The filter compares the value reached through activityId from ComponentRun with the
        // value reached from Activity. The activityId function is found on Activity but used for
        // both paths.
        nextStage.addTargetFilter(new OMFunction.PPValuesEqualityFilter(cRun.getPropertyPath(actId), aSub.getPropertyPath(actId)));
    }

    private void resetContextOfStageSubclasses() {
        OMSimpleClass cStage = getM2().getClassManager().getSimpleClass("DataStageX.DSStage");
        // getAllSubclasses is used, so subclasses at every depth below DSStage are visited, not
        // just the direct ones.
        List l = cStage.getAllSubclasses();
        for (int i = 0; i < l.size(); i++) {
            OMSimpleClass stageCls = (OMSimpleClass) l.get(i);
            if (stageCls.getMappingType().isInstanceClassType()) {
                PropertyPath ctx = stageCls.getContextInternal();
                // Only instance-class subclasses that currently have a context are touched;
                // setContext(null) clears it.
                if (ctx != null) {
                    stageCls.setContext(null);
                }
            }
        }
    }

    /**
     * Looks up the project model on every call instead of caching it, so each caller sees the
     * metamodel that PersistenceUtil currently holds.
     */
    private static OntologyImpl getM2() {
        return PersistenceUtil.getProjectModel().getMetaModel();
    }

    private void fixWronglySymmetricProps() {
        try {
            // If the first call throws, the second one is skipped, and the exception is logged
            // rather than rethrown.
            addInverseToCustomProp("ASCLBI.ReportDataSet.isa_ReportDataSet", "isa_ReportDataSet_inverse");
            addInverseToInlinedProp("ASCLModel.DataCollection.x_ViewDataCollection", "x_ViewDataCollection_inverse");
        }
        catch (Exception ex) {
            AssertionUtil.failOrLogError("", ex);
        }
    }

    private void addInverseToInlinedProp(String fullName, String inverseName) throws ExtendedException {
        OMFunction prop = getProp(fullName);
        OMSimpleClass srcCls = prop.getSourceClass();
        OMSimpleClass trgCls = prop.getSimpleTargetOf();
        // With assertions enabled, the property must currently be its own inverse, meaning
        // symmetric, and must be inlined.
        assert prop.getInverseProperty() == prop : prop;
        assert prop.getMappingType() == PropMappingType.INLINED : prop.toLongString();
        // The inverse goes on the target class and points back to the source, with lower bound 0
        // and unbounded upper bound, and both flags false.
        AddFunction addCommand = new AddFunction(trgCls, inverseName, null, srcCls, 0, Integer.MAX_VALUE, false, false);
        OMFunction inverse = (OMFunction) addCommand.execute();
        setupInverseAndCreateERef(prop, inverse);
    }

    private void addInverseToCustomProp(String fullName, String inverseName) throws ExtendedException, VRCustomDefinitionException {
        OMFunction prop = getProp(fullName);
        OMSimpleClass srcCls = prop.getSourceClass();
        OMSimpleClass trgCls = prop.getSimpleTargetOf();
        assert prop.getInverseProperty() == prop : prop;
        assert prop.getMappingType() == PropMappingType.CUSTOM : prop.toLongString();

        // The original property's custom parameter is given to both definitions before the
        // provider fills them.
        final String param = PropMappingType.CUSTOM.getParameter(prop);

        final VRTypeDefinition definition = new VRTypeDefinition();
        definition.setAdaptedParameter(param);
        final VRTypeDefinition oppositeDefinition = new VRTypeDefinition();
        oppositeDefinition.setAdaptedParameter(param);
        // The opposite definition is typed with the source class's logical EClass, because the new
        // inverse points back to that class.
        oppositeDefinition.setEType((EClass) srcCls.getLogicalEConcept());

        final VRCustomValueProvider provider = PropMappingType.CUSTOM.getProvider(prop);
        // The provider completes both definitions. Only oppositeDefinition is then used to build
        // the inverse on the target class.
        provider.fillDefinition((EClass) srcCls.getLogicalEConcept(), param, definition, oppositeDefinition);
        final OMFunction inverse = createPropFromDef(trgCls, srcCls, inverseName, oppositeDefinition, provider);
        setupInverseAndCreateERef(prop, inverse);
    }

    private void setupInverseAndCreateERef(OMFunction prop, OMFunction inverse) throws ExtendedException {
        // The generated inverse is marked read-only before it is paired with the original
        // property.
        inverse.setReadOnly(true);

        // SetInverse links the two functions, so the original property stops being its own
        // inverse.
        SetInverse setCommand = new SetInverse(prop, inverse);
        setCommand.execute();

        // The Ecore feature for the inverse is created last, once the inverse link exists, using
        // the incremental-edit converter.
        M2ToVREcoreModelConverter.createForIncrementalEdits().createEFeatureForProperty(inverse);
    }

    private OMFunction getProp(String fullName) {
        OntologyImpl m2 = getM2();
        OMFunctionManager functionManager = m2.getFunctionManager();
        OMFunction prop = functionManager.getFunction(fullName);
        return prop;
    }

    /**
     * Creates a function from a definition.
     *
     * @param target the start point of the new function.
     * @param source the end point of the new function.
     * @param name   the name of the new function.
     */
    private OMFunction createPropFromDef(OMSimpleClass target, OMSimpleClass source, String name,
                                         VRTypeDefinition definition, VRCustomValueProvider provider)
            throws ExtendedException {
        // Bounds and ordering come from the definition. The last argument is the negation of
        // isUnique, so a unique definition passes false, the same value addInverseToInlinedProp
        // passes.
        final OMFunction customProp = (OMFunction) new AddFunction(target, name, null, source,
                definition.getLowerBound(), getMaxCardinality(definition),
                definition.isOrdered(), !definition.isUnique()).execute();

        customProp.setMappingType(PropMappingType.CUSTOM);
        // The provider is stored by its class name, together with the definition's adapted
        // parameter, so the new property is marked as CUSTOM with the same provider kind as its
        // counterpart.
        PropMappingType.CUSTOM.setProviderClassName(customProp, provider.getClass().getName());
        PropMappingType.CUSTOM.setParameter(customProp, definition.getAdaptedParameter());
        return customProp;
    }

    /**
     * Returns the upper bound of the definition, with -1 and -2 mapped to unlimited.
     *
     * @param definition the definition to get the cardinality from.
     * @return the cardinality.
     */
    private int getMaxCardinality(VRTypeDefinition definition) {
        int upper = definition.getUpperBound();
        // Example: an upper bound of 1 stays 1, while -1 or -2 becomes Integer.MAX_VALUE, the same
        // unbounded value addInverseToInlinedProp passes to AddFunction.
        if (upper == -1 || upper == -2) {
            upper = Integer.MAX_VALUE;
        }
        return upper;
    }
}

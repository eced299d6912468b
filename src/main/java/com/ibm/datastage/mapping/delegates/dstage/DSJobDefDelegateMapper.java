package com.ibm.datastage.mapping.delegates.dstage;

import ASCLModel.CallContextEnum;

import DataStageX.DSDesignView;
import DataStageX.DSExternalDependency;
import DataStageX.DSFunctionCall;
import DataStageX.DSJobDef;
import DataStageX.DSLink;
import DataStageX.DSParameterVal;

import EditServ.ContainerView;
import EditServ.CustomProperty;
import EditServ.JobDefn;
import EditServ.JobDepend;

import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.exception.EndOfIteratorException;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.mapping.MapperFullyQualifiedClassName;
import com.ibm.datastage.mapping.MappingException;
import com.ibm.datastage.mapping.delegates.IDelegateMapper;
import com.ibm.datastage.mapping.delegates.dstage.common.JobDefDelegateMapper;
import com.ibm.datastage.mapping.util.MappingHandler;
import com.ibm.datastage.mapping.util.RIDSynchroniser;
import com.ibm.datastage.reference.ReferencerFullyQualifiedClassName;
import com.ibm.datastage.reference.referencers.DSFlowVariableReferencer;
import com.ibm.datastage.reference.referencers.DerivationAndConstraintReferencer;
import com.ibm.datastage.repository.JobGraphDeflator;
import com.ibm.datastage.repository.JobObjectLoaderException;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class knows how to copy content between dstage - main
 * package - DSJobDef and editserv (editserv.ecore) - JobDefn objects.
 * This class extends JobDefDelegateMapper which has the common code
 * between dstage-dspx.
 */

public class DSJobDefDelegateMapper extends JobDefDelegateMapper
    implements IDelegateMapper {

    private DSDesignViewDelegateMapper m_dsDesignViewDelegateMapper;
    private DSParameterValDelegateMapper m_dsParameterValDelegateMapper;
    private DSExternalDependencyDelegateMapper m_dsExternalDependencyDelegateMapper;
    private DSFunctionCallDelegateMapper m_dsFunctionCallDelegateMapper;
    private DSMetaBagDelegateMapper m_dsMetaBagDelegateMapper;

    private DerivationAndConstraintReferencer m_derivationAndConstraintReferencer;
    private DSFlowVariableReferencer m_dsFlowVariableReferencer;
    private JobGraphDeflator m_jobGraphDeflator;

    /**
     * Constructor
     *
     * @param mapper the container mapper for event handling.
     */
    public DSJobDefDelegateMapper(Mapper mapper) throws DSException {
        super(mapper);

        Object[] args;

        // Each delegate is created only if the field is still unset after the superclass
        // constructor. The job-level mappings below depend on these delegates for dependencies,
        // parameters, view, function calls and meta bag.
        if (m_dsDesignViewDelegateMapper == null) {
            m_dsDesignViewDelegateMapper =
                new DSDesignViewDelegateMapper(mapper);
        }

        if (m_dsParameterValDelegateMapper == null) {
            m_dsParameterValDelegateMapper =
                new DSParameterValDelegateMapper(mapper);
        }

        if (m_dsExternalDependencyDelegateMapper == null) {
            m_dsExternalDependencyDelegateMapper =
                new DSExternalDependencyDelegateMapper(mapper);
        }

        if (m_dsFunctionCallDelegateMapper == null) {
            m_dsFunctionCallDelegateMapper =
                new DSFunctionCallDelegateMapper(mapper);
        }

        if (m_dsMetaBagDelegateMapper == null) {
            m_dsMetaBagDelegateMapper =
                new DSMetaBagDelegateMapper(mapper);
        }

        // Referencers are created by class name through the mapper. The mapper's shared referencer
        // is passed as the only constructor argument.
        if (m_derivationAndConstraintReferencer == null) {
            args = new Object[] {
                mapper.getReferencer() };
            m_derivationAndConstraintReferencer =
                (DerivationAndConstraintReferencer) mapper.getInstance(
                    ReferencerFullyQualifiedClassName.DerivationAndConstraintReferencerPath, args);
        }

        if (m_dsFlowVariableReferencer == null) {
            args = new Object[] {
                mapper.getReferencer() };
            m_dsFlowVariableReferencer =
                (DSFlowVariableReferencer) mapper.getInstance(
                    ReferencerFullyQualifiedClassName.DSFlowVariableReferencerPath, args);
            // Only a newly created flow variable referencer is initialised here.
            m_dsFlowVariableReferencer.init();
        }

        // A new deflator is always created, bound to the mapper's IDSAccess.
        m_jobGraphDeflator = new JobGraphDeflator(mapper.getIDSAccess());
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     *
     * @param persistentInstance the DataStageX Java object.
     * @param transientInstance the EditServ Java object.
     * @throws MappingException if a mapping error occurs.
     * @throws DSException
     */
    public void mapToPersistentModel(EObject persistentInstance,
        EObject transientInstance) throws MappingException, DSException {

        // Iterator and loader failures are wrapped in MappingException. A DSException still
        // propagates unchanged.
        try {
            toPersistentModel((DSJobDef) persistentInstance,
                (JobDefn) transientInstance);
        } catch (EndOfIteratorException eoie) {
            throw new MappingException("Mapping toPersistentModel method failure", eoie);
        } catch (JobObjectLoaderException jole) {
            throw new MappingException("Mapping toPersistentModel method failure", jole);
        }
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     *
     * @param transientInstance the EditServ Java object.
     * @param persistentInstance the DataStageX Java object.
     * @throws MappingException if a mapping error occurs.
     * @throws DSException
     */
    public void mapFromPersistentModel(EObject transientInstance,
        EObject persistentInstance) throws MappingException, DSException {

        fromPersistentModel((JobDefn) transientInstance,
            (DSJobDef) persistentInstance);
    }

    /**
     * Copy the specified EditServ Java object into the specified
     * DataStageX Java object.
     * 
     * @param dsJobDef the DataStageX Java object.
     * @param esJobDef the EditServ Java object.
     */
    public void toPersistentModel(DSJobDef dsJobDef, JobDefn esJobDef)
        throws JobObjectLoaderException, DSException {

        // Init for new xformer to persistent model object
        m_derivationAndConstraintReferencer.reInit();

        // The referencer and the deflate-link list are reset before the superclass mapping runs.
        // This way the links deflated at the end are only those gathered during this call.
        m_linkHandler.initDeflateLinkList();

        super.toPersistentModel(dsJobDef, esJobDef);

        dsJobDef.setInternalID(esJobDef.getID());
        dsJobDef.setCategory(esJobDef.getCategory());
        dsJobDef.setDSNameSpace(esJobDef.getDSNameSpace());

        m_mapper.mapCommon(dsJobDef, esJobDef);

        dsJobDef.setDSJobType(esJobDef.getJobType());

        // A RIDSynchroniser is created on every call, with this mapper as its argument.
        Object[] args = { m_mapper };
        RIDSynchroniser ridSync = (RIDSynchroniser) m_mapper.getInstance(
            MapperFullyQualifiedClassName.RIDSynchroniserPath, args);

        // convert esJobDef.beforeSubr to DSFunctionCall object
        String beforeSubrTextValue =
            MappingHandler.safelyGet(esJobDef.getBeforeSubr());
        // makeFunctionCall calls equals on this text, so it must be non-null. Empty text removes
        // the call for that context instead of writing one.
        makeFunctionCall(dsJobDef, beforeSubrTextValue,
            CallContextEnum.BEFORE_LITERAL);

        // convert esJobDef.afterSubr to DSFunctionCall object
        String afterSubrTextValue =
            MappingHandler.safelyGet(esJobDef.getAfterSubr());
        makeFunctionCall(dsJobDef, afterSubrTextValue,
            CallContextEnum.AFTER_LITERAL);

        m_objectTracer.logToPersistentNames(dsJobDef.getHas_FunctionCall(),
            esJobDef);

        EList toDSExternalDependencyList =
            dsJobDef.getHas_DSExternalDependency();
        EList fromDependenciesList = esJobDef.getDependencies();

        // sync the list sizes
        ridSync.sync(dsJobDef.getHas_DSExternalDependency(),
            esJobDef.getDependencies(),
            m_dsPackage.getDSExternalDependency());

        // Source and target entries are paired by position. This relies on the sync above giving
        // the target list an entry for every source index.
        for (int i = 0; i < fromDependenciesList.size(); i++) {

            DSExternalDependency dsExternalDependency =
                (DSExternalDependency) toDSExternalDependencyList.get(i);
            JobDepend jobDepend = (JobDepend) fromDependenciesList.get(i);
            m_dsExternalDependencyDelegateMapper.toPersistentModel(
                dsExternalDependency, jobDepend);
        }

        EList toDSParameterValList =
            dsJobDef.getHasCustom_DSParameterVal();
        EList fromPropertiesList = esJobDef.getProperties();

        // sync the list sizes
        ridSync.sync(toDSParameterValList, fromPropertiesList,
            m_dsPackage.getDSParameterVal());

        // The same positional pairing as for dependencies, here between custom properties and
        // parameter values.
        for (int i = 0; i < fromPropertiesList.size(); i++) {

            DSParameterVal dsParameterVal = (DSParameterVal) toDSParameterValList.get(i);
            CustomProperty customProperty = (CustomProperty) fromPropertiesList.get(i);

            m_dsParameterValDelegateMapper.toPersistentModel(dsParameterVal,
                customProperty);
        }

        ContainerView esView = esJobDef.getHasView();

        // A null result means there is no design view to copy.
        DSDesignView dsView = (DSDesignView) ridSync.sync(
            dsJobDef, esView, m_dsPackage.getDSJobDef_Has_DSDesignView());

        if (dsView != null) {
            m_dsDesignViewDelegateMapper.toPersistentModel(dsView, esView);
        }

        // Meta properties are stored on the job through its meta bag reference. An empty property
        // list can remove an existing bag.
        m_dsMetaBagDelegateMapper.toPersistentModel(dsJobDef,
            m_dsPackage.getDSJobDef_Has_DSMetaBag(), esJobDef.getMetaBag());

        // create constraint refs
        m_derivationAndConstraintReferencer.setConstraintRefs(dsJobDef);

        // create a referencer object for each stage variable column derivation.
        // (link column derivations was done during model iteration.)
        m_derivationAndConstraintReferencer.fixupSourceColumns(dsJobDef);

        // Links are deflated only after the constraint refs and stage variable source columns have
        // been set.
        Iterator i = m_linkHandler.getDeflateLinksIterator();

        while (i.hasNext()) {
            m_jobGraphDeflator.deflateLink((DSLink) i.next());
        }

        // The list is cleared so that links from this job are not deflated again by a later call.
        m_linkHandler.clearDeflateLinkList();

        // setSrcColRefs MUST occur after links have been deflated.
        m_derivationAndConstraintReferencer.setSrcColRefs(dsJobDef);

        // re-iterate model and set the DSFlowVariable refs and check that the
        // object references work
        m_dsFlowVariableReferencer.setRefs(dsJobDef);
    }

    /**
     * Copy the specified DataStageX Java object into the specified
     * EditServ Java object.
     * 
     * @param esJobDef the EditServ Java object.
     * @param dsJobDef the DataStageX Java object.
     * @throws DSException
     */
    public void fromPersistentModel(JobDefn esJobDef, DSJobDef dsJobDef)
        throws DSException {

        // A fresh view is attached before the superclass mapping runs. It is dropped again below
        // if the persistent job has no design view.
        ContainerView esView = m_esFactory.createContainerView();
        esJobDef.setHasView(esView);

        super.fromPersistentModel(esJobDef, dsJobDef);

        esJobDef.setID(dsJobDef.getInternalID());
        esJobDef.setCategory(dsJobDef.getCategory());
        esJobDef.setDSNameSpace(dsJobDef.getDSNameSpace());

        m_mapper.mapCommon(esJobDef, dsJobDef);

        String beforeAttrValue =
            getFunctionCall(dsJobDef, CallContextEnum.BEFORE_LITERAL);
        // When no matching call is found, the existing before subroutine is left unchanged rather
        // than cleared.
        if (beforeAttrValue != null) {
            esJobDef.setBeforeSubr(beforeAttrValue);
        }

        String afterAttrValue =
            getFunctionCall(dsJobDef, CallContextEnum.AFTER_LITERAL);
        if (afterAttrValue != null) {
            // The same rule applies to the after subroutine: a missing call leaves the current
            // value in place.
            esJobDef.setAfterSubr(afterAttrValue);
        }

        // Dependencies are rebuilt from scratch in the order of the persistent list, so earlier
        // entries never survive.
        esJobDef.getDependencies().clear();

        EList fromDependencies =
            dsJobDef.getHas_DSExternalDependency();

        for (int i = 0; i < fromDependencies.size(); i++) {

            JobDepend toJobDepend = m_esFactory.createJobDepend();
            esJobDef.getDependencies().add(toJobDepend);
            m_dsExternalDependencyDelegateMapper.fromPersistentModel(
                toJobDepend, (DSExternalDependency) fromDependencies.get(i));
        }

        // Properties are also rebuilt from scratch, one new CustomProperty per persistent
        // parameter value.
        esJobDef.getProperties().clear();

        EList fromParameterVals =
            dsJobDef.getHasCustom_DSParameterVal();

        for (int i = 0; i < fromParameterVals.size(); i++) {

            CustomProperty toCustomProperty =
                m_esFactory.createCustomProperty();
            esJobDef.getProperties().add(toCustomProperty);
            m_dsParameterValDelegateMapper.fromPersistentModel(
                toCustomProperty, (DSParameterVal) fromParameterVals.get(i));
        }

        DSDesignView dsView = dsJobDef.getHas_DSDesignView();

        if (dsView != null) {
            m_dsDesignViewDelegateMapper.fromPersistentModel(esView, dsView);
        } else {
            // Removes the view attached at the start of this method.
            esJobDef.setHasView(null);
        }

        m_dsMetaBagDelegateMapper.fromPersistentModel(esJobDef.getMetaBag(),
            dsJobDef.getHas_DSMetaBag());
    }

    /**
     * Convenience method for setting 'before' and 'after' subroutine calls.
     * 
     * @param toJobDef a DSJobDef object.
     * @param attrValue a 'before' or 'after' subroutine call.
     * @param contextType Context Type, one of
     *        CallContextEnum.BEFORE_LITERAL
     *        or CallContextEnum.AFTER_LITERAL
     * @throws DSException
     */
    private void makeFunctionCall(DSJobDef toJobDef, String attrValue,
        CallContextEnum contextType) throws DSException {

        // Non-empty text is written into the call that findFunctionCall returns for this context.
        // Empty text clears that context's call from the list.
        EList toList = toJobDef.getHas_FunctionCall();
        if (!attrValue.equals("")) {
            DSFunctionCall toFunctionCall =
                m_dsFunctionCallDelegateMapper.findFunctionCall(toList,
                    contextType);
            m_dsFunctionCallDelegateMapper.toPersistentSubr(toFunctionCall,
                attrValue, contextType);
        } else {
            m_dsFunctionCallDelegateMapper.clearFunctionCall(toList,
                contextType);
        }
    }

    /**
     * Convenience method for getting 'before' or 'after' subroutine calls.
     * 
     * @param fromDef a DSJobDef object.
     * @param contextType Context Type, one of
     *        CallContextEnum.BEFORE_LITERAL
     *        or CallContextEnum.AFTER_LITERAL
     * @return attrValue.
     */
    private String getFunctionCall(DSJobDef fromDef, CallContextEnum contextType) {

        EList fromFunctionCallList =
            fromDef.getHas_FunctionCall();
        // Returns the value from the first call that yields non-null for the context, or null if
        // none does.
        for (int i = 0; i < fromFunctionCallList.size(); i++) {

            DSFunctionCall fromFunctionCall = (DSFunctionCall) fromFunctionCallList.get(i);
            String attrValue =
                m_dsFunctionCallDelegateMapper.fromPersistentSubr(
                fromFunctionCall, contextType);

            // return the first non-null value.
            if (attrValue != null) {
                return attrValue;
            }
        }
        return null;
    }
}

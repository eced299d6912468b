/*
 * Exposes a virtual reference that returns the values of an underlying EMF reference, named by its
 * parameter in readable exchange form, but drops business terms whose status is not in the
 * viewable list. fillDefinition copies the underlying reference and its opposite into the two type
 * definitions. fillValues first fetches all underlying references for every source object in one
 * call. It then navigates each object and feature, loads the status of the business terms found,
 * removes ignored terms from a copy of the result and stores that copy on the virtual feature.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.bg.services.AdminResource;
import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.client.model.genapi.bg.VRBG_GlossaryExtensions;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnumLiteral;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Behaves exactly like a normal O/R Feature, except that in addition, any BusinessTerm in the
 * results is removed, if its status is not among the viewable statuses.
 */
public class StatusFilterFeatureProvider implements VRCustomValueProvider
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials – Property of Sample Vendor " +
        "© Copyright Sample Vendor 2006  All Rights Reserved.";

    /**
     * See {@link VRCustomValueProvider#getInstructionText()}.
     */
    public String getInstructionText()
    {
        return "Same values, but BusinessTerms with status values " +
            "that are globally to be ignored are ignored." +
            PATH_SEPARATOR +
            "------------------------------------------------------------------------" +
            PATH_SEPARATOR +
            "* As parameter, expects the underlying reference, in 'readable exchange format'." +
            PATH_SEPARATOR +
            "* Example: " +
            PATH_SEPARATOR +
            "    GlossaryExtensions.BusinessCategory.has_BusinessTerms ";
    }

    /**
     * See {@link VRCustomValueProvider#fillDefinition(EClass eClass, String, VRTypeDefinition, VRTypeDefinition)}.
     */
    public void fillDefinition(EClass containingEClass, String param,
        VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
        throws VRCustomDefinitionException
    {
        // Without a parameter there is no reference to resolve, so the definition is rejected
        // before any model lookup.
        if (StringUtil.isEmpty(param, true))
        {
            throw new VRCustomDefinitionException("The underlying reference is required.");
        }

        // The cast assumes the parameter names a reference; if it names an attribute, a
        // ClassCastException is thrown here.
        EReference ref = (EReference)VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(param);

        copyType(ref, typeDefinition);
        // The lower bound is reset to 0 after copyType because filtering can remove every term, so
        // even a required underlying reference may yield no values.
        typeDefinition.setLowerBound(0);

        // The opposite is required because the opposite definition is copied from it, and its
        // readable form is stored as that definition's adapted parameter.
        EReference oppositeRef = ref.getEOpposite();
        if (oppositeRef == null)
        {
            throw new VRCustomDefinitionException("The underlying reference must have an opposite reference.");
        }
        copyType(oppositeRef, oppositeDefinition);
        oppositeDefinition.setLowerBound(0);
        oppositeDefinition.setAdaptedParameter(VRModelUtil.getReadableExchangeForm(oppositeRef));
    }

    /**
     * Copies bounds, type, ordering and uniqueness unchanged; callers that need a different lower
     * bound must set it after this call.
     */
    private void copyType(EStructuralFeature srcFeat, VRTypeDefinition typeDefinition)
    {
        typeDefinition.setLowerBound(srcFeat.getLowerBound());
        typeDefinition.setUpperBound(srcFeat.getUpperBound());
        typeDefinition.setEType(srcFeat.getEType());
        typeDefinition.setOrdered(srcFeat.isOrdered());
        typeDefinition.setUnique(srcFeat.isUnique());
    }

    /**
     * See {@link VRCustomValueProvider#fillValues(List, List, List)}.
     */
    @SuppressWarnings("unchecked")
    public void fillValues(List eObjects, List eFeatures, List parameters)
    {
        // Each parameter is resolved to its reference, and all of them are fetched for all source
        // objects before any single object is navigated.
        List refs = getReferences(parameters);
        VRObjects.fetch(eObjects, refs);

        EClass busTermClass = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm();
        assert busTermClass != null;

        EAttribute statusAttr = VRBG_GlossaryExtensions.eINSTANCE.getBusinessTerm_status();
        assert statusAttr != null;

        for(int i = 0; i < eObjects.size(); i++)
        {
            EObject srcEObj = (EObject)eObjects.get(i);

            for(int j = 0; j < eFeatures.size(); j++)
            {
                EStructuralFeature feature = (EStructuralFeature)eFeatures.get(j);
                // Parameters are read by the same index as eFeatures, so both lists must be the
                // same length and in the same order.
                String param = (String)parameters.get(j);
                EReference ref = (EReference)VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(param);

                // The navigation result is copied into a new BasicEList, so removing ignored terms
                // changes only this copy.
                EList basicResults = new BasicEList(VRObjects.eGetByNavigating(srcEObj, ref));

                List busTerms = getInstancesOfClass(busTermClass, basicResults);
                // Status is fetched only for business terms, because they are the only elements
                // whose status removeIgnoredBusinessTerms reads.
                VRObjects.fetch(busTerms, Collections.singletonList(statusAttr));

                removeIgnoredBusinessTerms(busTermClass, statusAttr, basicResults);
                
                // disable check:
                PersistenceUtil.getReadSession().getFlatMdoCache().setAssertingPreloadOnGetValue(false);
                
                // A single-valued feature gets the first remaining element, or null if filtering
                // removed everything; for example, one term with an ignored status yields null.
                if (feature.getUpperBound() == 1)
                    srcEObj.eSet(feature, CollectionUtil.isEmpty(basicResults) ? null : basicResults.get(0));
                else
                    srcEObj.eSet(feature, basicResults);
            }
        }
    }

    private List getInstancesOfClass(EClass busTermClass, List basicResults)
    {
        List busTerms = new ArrayList(basicResults.size());

        for(int k = 0; k < basicResults.size(); k++)
        {
            EObject basicResult = (EObject)basicResults.get(k);
            if(busTermClass.isInstance(basicResult))
            {
                busTerms.add(basicResult);
            }
        }
        return busTerms;
    }

    /**
     * Removal goes through the iterator so the list can shrink during traversal without a
     * ConcurrentModificationException; non-term elements are kept.
     */
    private void removeIgnoredBusinessTerms(EClass busTermClass, EAttribute statusAttr, List basicResultsInOut)
    {
        Iterator iter = basicResultsInOut.iterator();
        while (iter.hasNext()) 
        {
            EObject basicResult = (EObject)iter.next();
            if(busTermClass.isInstance(basicResult))
            {
                // Each business term is expected to hold a non-null enum literal in its status
                // attribute, and the literal's name is what gets compared.
                String status = ((EEnumLiteral)basicResult.eGet(statusAttr)).getName();
                if(shouldIgnore(status))
                {
                    iter.remove();
                }
            }
        }
    }

    private boolean shouldIgnore(String status)
    {
        // The viewable list is reloaded on each call, which means once per business term. If the
        // list is null, every status is ignored. For example, with ["Accepted"], the status
        // "Candidate" gives indexOf -1, so that term is removed.
        List visibleStatuses = new AdminResource().getViewableStatuses();
        if(visibleStatuses != null && visibleStatuses.indexOf(status) != -1)
            return false;
        return true;
    }

    /*
     * Expects strings that are understood by VRModelUtil.getEStructuralFeatureFromReadableExchangeForm. 
     */
    private List getReferences(List parameters)
    {
        // Returns one reference per parameter, in the same order, as the feature list passed to
        // VRObjects.fetch.
        List refs = new ArrayList(parameters.size());
        for(int i = 0; i < parameters.size(); i++)
        {
            String param = (String)parameters.get(i);
            EReference ref = (EReference)VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(param);
            refs.add(ref);
        }
        return refs;
    }

    /**
     * Separates the lines of the instruction text.
     */
    private static final String PATH_SEPARATOR = "\n";
}

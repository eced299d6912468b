package com.ibm.is.vr.client.query;

import java.util.Set;

import org.eclipse.emf.ecore.EClass;

/**
 * 
 * An instance of <code>VRMissingFeatureException</code> is thrown by
 * {@link VRQuery#addCondition(VRCondition)} and {@link VRQuery#addOrderBy(EStructuralFeature)}
 * whenever caller tries to pass a condition or order by with expression
 * that has an {@link EStructuralFeature} in it that is not found in
 * the EClass they provided.  If the cause was a navigation identifier
 * then the parent will be shortened by one navigation and retried until,
 * an EClass match is found.  
 * 
 * For example, given EClass <code>Aqn</code> to this call:
 * 
 * <pre>
 *   VRConditions.equals(NOT_AN_ATT,0);
 *   </pre>
 * 
 * or
 * 
 * <pre>
 * VRConditions.equals("notRelatedA.notRelatedB.notAnAtt",0);
 * </pre>
 * 
 * Where <code>NOT_AN_ATT</code> is not an EStructuralFeature or
 * <code>notAnAtt</code> is not an EStructuralFeature of
 * <code>notRelatedB</code> or <code>notRelatedB</code> is not an
 * EStructuralFeature of <code>notRelatedA</code> or
 * <code>notRelatedA</code> is not an EStructuralFeature of
 * <code>Aqn</code> the result will happen.  It does NOT matter if
 * <code>NOT_AN_ATT</code>, <code>notAnAtt</code>,
 * <code>notRelatedB</code> or <code>notRelatedA</code> are
 * EStructuralFeatures for some other EClass besides <code>Aqn</code>,
 * only <code>Aqn</code>.
 */
public class VRMissingFeatureException extends VRVrqlIdentifierException
{
    public static final String IBM_COPYRIGHT =
        "Licensed Materials \u2013 Property of IBM " 
            + "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

    private Set fFeatureNames;

    /**
     * This stays null until setBaseView is called. The constructor never sets it.
     */
    private EClass fBaseView;

    /**
     * Throw this to indicate that an <code>EStructural</code> needed to
     * build the expression was not found.  The
     * <code>VRMissingFeatureException</code> will bubble up from subcalls to this
     * one until a "last" EStructuralFeature was not found, it created an
     * instance then.
     * 
     * @param vrql The VRQL that was being processed (transformed).
     * @param baseClassName The EClass that the expression will work on.
     * @param featNames the EStructuralFeatures it could not use because
     * they did not match those in EClass provided.
     */
    public VRMissingFeatureException(final String vrql,
            final String baseClassName, final Set featNames)
    {
        // The first element of featNames is used as the identifier reported by the superclass. For
        // an unordered Set, which name that is follows the iteration order. An empty set throws
        // NoSuchElementException, and a null set throws NullPointerException.
        super(vrql, baseClassName, (String) featNames.iterator().next(),
                "EStructuralFeature");
        // The set is kept as passed, so getFeatureNames returns the caller's instance.
        fFeatureNames = featNames;
    }

    /**
     * @return the invalid feature identifier
     */
    public Set getFeatureNames()
    {
        return fFeatureNames;
    }

    /**
     * Return the view which caused this exception.
     * 
     * @return The xaqn which caused this exception.
     */
    public EClass getBaseView()
    {
        return fBaseView;
    }

    /**
     * Set the view which caused this exception.
     * 
     * @param baseView The xaqn which caused this exception.
     */
    public void setBaseView(final EClass baseView)
    {
        // This check runs only when assertions are enabled. baseView.getName() is evaluated only
        // if the check fails.
        assert VRViews.isViewClass(baseView) : baseView.getName();
        fBaseView = baseView;
    }

}

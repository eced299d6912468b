package com.evdalio.persistence.decorations.constants;

import com.ibm.is.vr.client.VRIDs;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.server.OM2VRConverterUtil;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The key constants used for decoration
 * 
 */
public class DecorationConstants
{
    private static final Logger LOGGER = ULog.getLogger(DecorationConstants.class);
    
    // ////////////////////////////////////////////////////////////////////////
    // The Copyright
    //
    public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp © Copyright Example Corp. 2006, 2008  All Rights Reserved.";

    /**
     * Returns the {@link OMFunction} with the representation.
     * @param funcRep the string to use for lookup must be in readable exchange
     * format.
     * @return the {@link OMFunction} with the representation.
     */
    static public OMFunction getOMFunctionFromRep(final String funcRep)
    {
        // funcRep is the dotted REP form, such as a DataStageDecorations METAPROP_REP constant.
        final EStructuralFeature eStructuralFeatureFromReadableExchangeForm = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(funcRep);
        // A result that is not an OMFunction fails here with ClassCastException, while a null
        // result passes the cast as null.
        return (OMFunction) OM2VRConverterUtil.toOMConcept(eStructuralFeatureFromReadableExchangeForm);
    }

	/**
	 * Returns the {@link OMFunction} with the VRID.
	 * @param funcRep the string to use for lookup which must be a VRID.
	 * @return the {@link OMFunction} with the representation.
	 */
	static public OMFunction getOMFunctionFromUID(final String funcRep)
	{
		// VRIDs.from takes the asterisk UID form, such as
		// "efeat:DataStageX*DSParameterVal*parameterName", not the dotted form.
		final EStructuralFeature eStructuralFeatureFromID = VRModelUtil.getEStructuralFeatureByID(VRIDs.from(funcRep));
		return (OMFunction) OM2VRConverterUtil.toOMConcept(eStructuralFeatureFromID);
	}

	/**
	 * Converts a dotted REP path into a PropertyPath; the feature found must be a VRPath.
	 */
	static public PropertyPath getPropertyPathFromRep(final String funcRep)
    {
        final EStructuralFeature eStructuralFeatureFromReadableExchangeForm = VRModelUtil.getEStructuralFeatureFromReadableExchangeForm(funcRep);
        // Checked only when assertions are enabled. Otherwise a feature that is not a VRPath fails
        // at the cast below with ClassCastException.
        assert eStructuralFeatureFromReadableExchangeForm instanceof VRPath;
        return OM2VRConverterUtil.toPropertyPath((VRPath) eStructuralFeatureFromReadableExchangeForm);
    }

}

/*
 * Builds a view configuration for an EClass from its OM class. It adds one feature config per
 * locally visible property, labelled with that property's display name as resolved for the view
 * class.
 */
package com.ibm.is.vr.server;

import com.ibm.is.vr.client.query.VRViewClassConfig;
import com.ibm.is.vr.client.query.VRViewFeatureConfig;
import com.ibm.is.vr.client.query.VRViews;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ViewClassTempUtil {

	private ViewClassTempUtil() {
	}

    public static List getVisibleProperties(OMSimpleClass viewClass) {
        // Raw list; getConfigFor treats every element as an OMFunction.
        return viewClass.getGuiDef().getLocallyVisibleProperties();
    }

	public static VRViewClassConfig getConfigFor(EClass viewClass) {
		VRViewClassConfig config = VRViews.createConfigFrom(viewClass);

        // Assumes the view class maps to an OMSimpleClass.
        OMSimpleClass viewOMClass = (OMSimpleClass)OM2VRConverterUtil.toOMConcept(viewClass);
        List visibleProperties = getVisibleProperties(viewOMClass);

		for (int i=0;i<visibleProperties.size();i++) {
			OMFunction prop = (OMFunction)visibleProperties.get(i);
			EStructuralFeature eFeat = (EStructuralFeature)prop.getLogicalEConcept();

            // The display name is resolved against the view class, not the property's declaring
            // class.
            String displayName = prop.getMDDisplayName(viewOMClass);
            VRViewFeatureConfig featureConfig = new VRViewFeatureConfig(eFeat, displayName);

			config.getVisibleFeatureConfigs().add(featureConfig);
		}

		return config;
	}

}

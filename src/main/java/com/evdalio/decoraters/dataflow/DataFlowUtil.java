/*
 * Reads the stitch type stored on a property as a feature string "stitch-type:<NAME>"; for
 * example, "stitch-type:DESIGN" gives StitchType.DESIGN. The Property overload takes either an
 * OMFunction or a one-step PropertyPath and passes it on to the OMFunction overload. The result is
 * null when the features are null or none of them has the prefix.
 */
package com.evdalio.decoraters.dataflow;

import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.Property;
import com.evdalio.ontology.model.PropertyPath;

import java.util.List;

public class DataFlowUtil {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";
	
    public static final String STITCH_TYPE_MARKER = "stitch-type:";
	
	public static StitchType getStitchType(Property propOrPP) {
		OMFunction prop;

		if (propOrPP instanceof OMFunction) {
			prop = (OMFunction) propOrPP;
		} else {
			PropertyPath pp = (PropertyPath) propOrPP;
			// Only single-step paths are expected. With assertions off, a longer path silently
			// uses its first step.
			assert pp.size() == 1 : pp;
			prop = pp.getFirst();
		}

		return getStitchType(prop);
	}

	public static StitchType getStitchType(OMFunction prop) {
		List features = prop.getFeatures();
		if (features != null) {
			for (int i = 0; i < features.size(); i++) {
				String feature = (String) features.get(i);
				// The first feature with the prefix wins, and any later ones are ignored.
				if (feature.startsWith(STITCH_TYPE_MARKER)) {
					String typeName = feature.substring(STITCH_TYPE_MARKER.length());
					// The lookup is by constant name, such as "DESIGN", and not by the one-letter
					// parameter value that StitchType.fromParamValue uses.
					StitchType type = (StitchType) StitchType.getConstant(StitchType.class, typeName);
					assert type != null;
					return type;
				}
			}
		}
	    
	    return null;
	}

}

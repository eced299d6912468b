/*
 * Defines the three stitch kinds, each with a one-letter parameter value, and maps those values
 * back to their constants. A static block fills the reverse map in declaration order, with an
 * assertion that no two constants share a value. fromParamValue turns "d" into DESIGN and throws
 * VRRuntimeException for an unknown value such as "x". The static mapper exposes the same lookup
 * to element-mapping helpers.
 */
package com.evdalio.decoraters.dataflow;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.evdalio.util.AbstractTypesafeConstant;
import com.evdalio.util.collections.ElementMapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StitchType extends AbstractTypesafeConstant {
    public static final String IBM_COPYRIGHT = 
    	"Licensed Materials – Property of Example Corp " +
		"\251 Copyright Example Corp. 2006, 2008  " +
		"All Rights Reserved.";

	public final static StitchType MANUAL = new StitchType("MANUAL", "m");
	public final static StitchType DESIGN = new StitchType("DESIGN", "d");
	public final static StitchType OPERATIONAL = new StitchType("OPERATIONAL", "o"); 
	
	private final String fParamValue;
	
	// ------------------------------------------------------------------
    // Permanent lookups
	// ------------------------------------------------------------------
	
	@SuppressWarnings("unchecked")
	private static final Map fParamVal2StitchTypeMap = new HashMap(5);
	
	static {
		// The constants declared above are already initialized here, because static fields and
		// blocks run in textual order. Instances created later through the public constructor are
		// never added to the map.
		List constants = AbstractTypesafeConstant.getConstantsInOrderOfDeclaration(StitchType.class);
		for (int i = 0; i < constants.size(); i++) {
			StitchType stitchType = (StitchType) constants.get(i);
			Object prev = fParamVal2StitchTypeMap.put(stitchType.getParamValue(), stitchType);
			// The collision check runs only when assertions are enabled; without it, a later
			// constant with the same value would replace the earlier one.
			assert prev == null : "Collision of param vals: " + prev + ", " + stitchType;
		}
	}
	
    public final static ElementMapper PARAM_VALUE_TO_STITCH_TYPE_MAPPER = new ElementMapper() {
		public Object map(Object o) {
			return fromParamValue((String) o);
		}
	};
	
	// ------------------------------------------------------------------
    // Construction/Initialization
	// ------------------------------------------------------------------
	
	public StitchType(String name, String paramValue) { 
		super(name);
		fParamValue = paramValue;
	}

	// ------------------------------------------------------------------
    // Utilities
	// ------------------------------------------------------------------
	
	public String getParamValue() {
		return fParamValue;
	}
	
	public static StitchType fromParamValue(String paramValue) {
		StitchType stitchType = (StitchType) fParamVal2StitchTypeMap.get(paramValue);
		// Unknown or null values throw instead of returning null, so the mapper never returns null
		// for a list element.
		if (stitchType == null) throw new VRRuntimeException("No stich type for parameter value: " + paramValue);
		return stitchType;
	}

}

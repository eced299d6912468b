/*
 * Builds VRID values from serialized strings, each call wrapping one in a new VRIDImpl.
 */
package com.ibm.is.vr.client;

import com.ibm.is.vr.client.impl.VRIDImpl;
import com.evdalio.util.collections.ElementMapper;

public class VRIDs {

    /**
     * Mapper form of from, for converting string collections.
     */
    public static final ElementMapper<String, VRID> VRID_CONVERTER = new ElementMapper<String, VRID>() {
        public VRID map(String src) {
            return VRIDs.from(src);
        }
    };

    private VRIDs() {
    }

    public static VRID from(String vrid) {
        return new VRIDImpl(vrid);
    }

}

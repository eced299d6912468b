package com.ibm.is.vr.server.query;

import com.ibm.is.vr.client.model.VRCustomValueProvider;
import com.ibm.is.vr.server.customproviders.ConditionQLProvider;
import com.ibm.is.vr.vrql.gen.VRQL_PATH;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropMappingType;
import com.evdalio.ontology.model.PropMappingVisitor;

/** 
 * Dispatches QL generation of a property to suited generator.
 * 
 *
 */
public class PropQLDispatcher {
    
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2006  All Rights Reserved.";

	private OMSimpleClass fSourceClass;
    private OMFunction fProperty;
    private VRQL_PATH fPathNode;
    private String fAlias;
    
    /**
     * The alias is embedded in the generated QL; a fixed alias is enough when only testing for a
     * result.
     */
    public PropQLDispatcher(OMSimpleClass sourceClass, OMFunction prop, VRQL_PATH pathNode, String alias) {
        fSourceClass = sourceClass;
        fProperty = prop;
        fPathNode = pathNode;
        fAlias = alias;
    }
    
    /**
     * Returns null when the property's mapping type cannot produce QL by itself. Only Dynamic, and
     * Custom with a ConditionQLProvider, can yield a record.
     */
    public QLRecord getPhysicalQL() {
        return (QLRecord) fProperty.getMappingType().accept(new PropQLDispatcherVisitor(), fProperty,  fPathNode);
    }
    
    private class PropQLDispatcherVisitor implements PropMappingVisitor {

        /**
         * data is the visited property and data2 the path node passed by getPhysicalQL.
         */
        public Object visit(PropMappingType.Direct mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }

        public Object visit(PropMappingType.InverseOfDirect mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }

        public Object visit(PropMappingType.RefByRidAttr mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }


        public Object visit(PropMappingType.RefByKeyAttrs mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }


        public Object visit(PropMappingType.Restricted mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }

        public Object visit(PropMappingType.Inlined mappingType, OMFunction data, Object data2) {
          //without additional parameter, generation is not possible
            return null;
        }


        public Object visit(PropMappingType.Parameterized mappingType, OMFunction data, Object data2) {
          //without additional parameter, generation is not possible
            return null;
        }


        public Object visit(PropMappingType.Dynamic mappingType, OMFunction data, Object data2) {
            return (new DynamicPropQLProvider(fSourceClass, data, fPathNode, fAlias)).createQL();
        }


        public Object visit(PropMappingType.None mappingType, OMFunction data, Object data2) {
            //without additional parameter, generation is not possible
            return null;
        }


        /**
         * The condition provider receives the logical class and feature, the configured parameter,
         * the path node and the alias. Any other provider kind yields null.
         */
        public Object visit(PropMappingType.Custom mappingType, OMFunction data, Object data2) {
            //can only be a condition provider
            VRCustomValueProvider provider = mappingType.getProvider(data);
            if (provider instanceof ConditionQLProvider) {
                ConditionQLProvider conditionQLProvider = (ConditionQLProvider) provider;
                String parameter = mappingType.getParameter(data);
                return conditionQLProvider.getQL(fSourceClass.getLogicalEClass(), 
                        data.getLogicalEStructuralFeature(), 
                        parameter, 
                        fPathNode, fAlias);
            } else {
                return null;
            }
        }
    }

}

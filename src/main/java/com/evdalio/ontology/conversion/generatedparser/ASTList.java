/*
 * Types a list node by typing each child in order, checking it against an expected element type,
 * and joining the accepted types into their narrowest common supertype. The resulting type is a
 * container of that element type whose cardinality is fixed at the child count. The first failing
 * child ends the walk, and messages go into the shared ConvLegalityInfo.
 */
package com.evdalio.ontology.conversion.generatedparser;

import com.evdalio.ontology.conversion.typer.ConvLegalityInfo;
import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.datatypes.containertypes.ContainerDatatype;
import com.evdalio.ontology.datatypes.specialtypes.Any;
import com.evdalio.ontology.datatypes.specialtypes.Invalid;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.util.Interval;
import com.evdalio.util.ManyParamsMessageFormat;
import com.evdalio.util.resources.CoherenceConstants;

import java.util.HashSet;
import java.util.Set;

/**
 * A list of expressions (the child nodes). The type of an element need not be the same; the narrowest common
 * supertype of all element types is determined.
 */
public class ASTList extends SimpleNode {

    public ASTList(ConversionParser p, int id) {
        super(p, id);
    }

    public Object jjtAccept(ConversionParserVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }

    private static final String fPropPrefix = "ontology.conversion.Message.";

    public boolean determineType(ConvLegalityInfo convLegalityInfo) {
        int numChildren = jjtGetNumChildren();
        Set childrenTypes = new HashSet((int)Math.ceil(numChildren * 1.5));

        boolean valid = true;
        Datatype expectedElemType = Any.TYPE;
        // Only a root list takes its element expectation from the expected type, which must then
        // be a container; nested lists keep Any.TYPE.
        if (isRoot()) {
          Datatype expectedType = convLegalityInfo.getExpectedType();
          if (expectedType != Any.TYPE) {
            assert expectedType instanceof ContainerDatatype;
            expectedElemType = ((ContainerDatatype)expectedType).getImmediateDatatype();
          }
        }
        
        int i;
        // The loop stops at the first failure; since ++i runs before the check, i ends one past
        // the failing child, or at the child count when all pass.
        for (i = 0; valid && i < numChildren; ++i) {
            Node child = jjtGetChild(i);
            valid = ((SimpleNode)child).determineType(convLegalityInfo);
            if (valid) {
              valid = child.getType().isA(expectedElemType);
              if (valid) {
                // The set drops duplicates, so children typed A, A, B contribute two entries.
                childrenTypes.add(child.getType());
              } else {
                String pattern = CoherenceConstants.ontology_conversion_Message_wrongElemTypeInContainer;
                String[] args = { "" + i, "" + expectedElemType, "" + child.getType() };
                String msg = ManyParamsMessageFormat.format(pattern, args);
                convLegalityInfo.setIllegalTypeLocation(jjtGetChild(i).getPosition(), jjtGetChild(i).length(), msg);
              }
            }
        }

        if (valid) {
            // If the common supertype isA Invalid, no type is set and false is returned.
            Datatype elemType = DatatypeManager.getNarrowestCommonSuperType(childrenTypes);
            valid = !elemType.isA(Invalid.TYPE);
            if (valid) {
                // Min and max both equal the child count: three children give a container of
                // exactly 3 elements.
                Interval cardinality = new Interval(numChildren, numChildren);
                Datatype contType =
                    ContainerClass.createContainer(elemType, cardinality.getMin(), cardinality.getMax(), true, true);
                setType(contType);
            } else {
                String msg = CoherenceConstants.ontology_conversion_Message_wrongElemTypeInContainer2;
                // Reached only after every child passed, so i equals the child count and the
                // location falls on the last child, e.g. index 2 of 3.
                int index = Math.min(jjtGetNumChildren() - 1, i); 
                convLegalityInfo
                    .setIllegalTypeLocation(jjtGetChild(index).getPosition(), jjtGetChild(index).length(),
                                            msg);
            }
        }

        return valid;
    }
}

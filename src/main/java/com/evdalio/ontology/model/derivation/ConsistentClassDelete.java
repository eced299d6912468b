/*
 * Holds deletion logic for a model class, chosen by how the class is mapped. The public delete
 * method has an empty body. The DeleteLogic visitor decides per mapping type: a subclass mapped by
 * attribute value is removed with RemoveSimpleClass, a directly mapped class is refused, and the
 * other mapping types are not handled.
 */
package com.evdalio.ontology.model.derivation;

import com.evdalio.ontology.model.ClassMappingType;
import com.evdalio.ontology.model.ClassMappingVisitor;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.RemoveSimpleClass;
import com.evdalio.util.ExtendedException;

public class ConsistentClassDelete {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Vendor \u00a9 Copyright Example Vendor Inc. 2006, 2008  All Rights Reserved.";

    // Currently performs no deletion.
    public static void delete(OMSimpleClass doomedClass) {
    }

    /**
     * Implements ClassMappingVisitor with one visit per mapping type; the data argument is never
     * read, and every case that returns gives null.
     */
    private static class DeleteLogic implements ClassMappingVisitor {    
        public Object visit(ClassMappingType.Direct direct, OMSimpleClass cls, Object data) {
            // Direct mapping always fails with a RuntimeException that names the class in its long
            // form.
            throw new RuntimeException("Cannot delete directly mapped class: " + cls.toLongString()); 
        }

        public Object visit(ClassMappingType.SubclassByAttrValue byAttrVal, OMSimpleClass cls, Object data) {
            try {
                new RemoveSimpleClass(cls).execute();
            } catch (ExtendedException e) {
                // The ExtendedException is wrapped in an unchecked exception with an empty
                // message, because visit declares no checked exceptions.
                throw new RuntimeException("", e);
            }
            return null;
        }
        public Object visit(ClassMappingType.SubclassByNonNullProperty subclassByNonNullProperty, OMSimpleClass cls, Object data) {
            // With assertions enabled these cases fail; without them they do nothing and return
            // null.
            assert false : "Not implemented";
            return null;
        }

        public Object visit(ClassMappingType.View view, OMSimpleClass cls, Object data) {
            assert false : "Not implemented";
            return null;
        }

        public Object visit(ClassMappingType.UnionSuperclass unionSuperclass, OMSimpleClass cls, Object data) {
            assert false : "Not implemented";
            return null;
        }

        public Object visit(ClassMappingType.GuiDefHolder guiDefHolder, OMSimpleClass cls, Object data) {
            assert false : "Not implemented";
            return null;
        }

        public Object visit(ClassMappingType.AnalysisFlavor analysisFlavor, OMSimpleClass cls, Object data) {
            assert false : "Not implemented";
            return null;
        }

        public Object visit(ClassMappingType.None none, OMSimpleClass cls, Object data) {
            assert false : "Not implemented";
            return null;
        }
    }
}

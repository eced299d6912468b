/*
 * Binary leaf condition rendered as "<lhs> <operator> <value>". The constructor normalizes both
 * sides: a feature whose type is not a data type is extended with the generic VRID reference, and
 * the value is reduced to an enum name, a serialized VRID or a list of them. As a result,
 * identifiers or primitives are compared. getVRQL maps contains and not contains to = and <>, and
 * adds an escape clause for like.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.evdalio.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class VRInfixLeafCondition extends VRLeafConditionImpl {

   private Object fValue;

   public VRInfixLeafCondition(EStructuralFeature feature, String operator, Object value) {
      super(ensureDataType(feature), operator, false);
      fValue = ensurePrimitive(value);
   }

   /**
    * Enum literals become their names and EObjects become their serialized VRIDs. Any other value
    * is returned as is, and that includes an empty collection or one whose first element is not an
    * EObject.
    */
   private Object ensurePrimitive(Object value) {
      if ( value instanceof Enumerator ) {
         Enumerator enumLiteral = (Enumerator) value;
         return enumLiteral.getName();
      }
      if ( value instanceof EObject ) {
         EObject eObject = (EObject) value;
         return VRObjects.getVRID( eObject ).serialize();         
      }
      
      if ( value instanceof Collection ) {
         Collection collection = (Collection) value;
         // Only the first element decides the branch. A later element that is not an EObject
         // throws ClassCastException at the cast below.
         Object first = collection.isEmpty() ? null : collection.iterator().next();
         if ( first instanceof EObject ) {
            List vrids = new ArrayList( collection.size() );
            for (Iterator iterator = collection.iterator(); iterator.hasNext();) {
               EObject eObject = (EObject) iterator.next();
               vrids.add( ensurePrimitive( eObject) );
            }
            return vrids;
         }
      }
      
      return value;
   }

   /**
    * Example: a feature named "owner" whose type is a class becomes the path owner followed by the
    * generic VRID reference. A VRPath that InternalModelUtil says already ends in a VRID, or a
    * plain feature named "_vr_id", is returned unchanged.
    */
   private static EStructuralFeature ensureDataType(EStructuralFeature feature) {
      if ( feature.getEType() instanceof EDataType )
         return feature;
      
      VRPath path;
      if ( feature instanceof VRPath ) {
         path = (VRPath) feature;         
         if ( InternalModelUtil.isEndingInVRID(path) )
            return feature;    
      }
      else { 
         if ( "_vr_id".equals(feature.getName())) {
            return feature;         
         }
         path = VRPaths.asPath( feature );
      }
      return path.pathByAdding( InternalModelUtil.getGenericVridEReference() );      
   }

   public Object getValue() {
      return fValue;
   }

   public void setValue(Object value) {
      fValue = value;
   }
   
   protected String getVRQL(String alias, QueryImpl query) {
      String op = getOperator();      
      // equalsIgnoreCase means "CONTAINS" is mapped as well. The original operator stays in the
      // field; only the rendered text changes.
      if ("contains".equalsIgnoreCase(op)) {
         op = "=";
      }
      else if ("not contains".equalsIgnoreCase(op)) {
         op = "<>";
      }
      
      String lhsTerm = addModifierIfNeeded(alias, query);
      String rhsTerm = getValueVRQL(fValue, query);
      String vrql = StringUtil.concat( new String[] {
            lhsTerm,
            " ", 
            op, 
            " ", 
            rhsTerm });

      // The check runs on the operator after mapping. The appended VRQL text is escape '\', with a
      // single backslash as the escape character.
      if ("like".equalsIgnoreCase(op)){
         vrql = vrql + " escape '\\'";
      }
      return vrql;

   }
   
   private String addModifierIfNeeded(String alias, QueryImpl query) {
      // Only the upper() wrap is applied on the left-hand side.
      String lhsTerm = wrapByUpperOpIfNeeded(alias, query);
      return lhsTerm;
   }

}

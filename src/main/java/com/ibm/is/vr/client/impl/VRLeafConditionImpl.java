/*
 * Abstract base for leaf conditions. It holds the feature, operator, negation flag and
 * case-sensitivity, and supplies the formatting helpers that subclasses call from getVRQL.
 * getValueVRQL picks quoting from the feature type and dispatches on parameters, collections,
 * arrays and single values. Case-insensitive matching adds upper() on the left, and an upper-cased
 * literal or a "u" parameter flag on the right. It is used only when needCaseIgnoreHandling passes
 * all of its checks.
 */
package com.ibm.is.vr.client.impl;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRPaths;
import com.ibm.is.vr.client.query.VRLeafCondition;
import com.ibm.is.vr.client.query.VRQuery;
import com.ibm.is.vr.client.query.impl.VRQueryParameter;
import com.ibm.is.vr.vrql.VRQLUtil;
import com.evdalio.util.StringUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class VRLeafConditionImpl implements VRLeafCondition {
   
   private final EStructuralFeature fFeature; 
   private final boolean fNegated;
   private String fOperator;
   
   /**
    * Defaults to true, so no upper() wrapping happens unless setCaseSensitive(false) is called.
    */
   private boolean fCaseSensitive = true;
      
   protected VRLeafConditionImpl(EStructuralFeature feature, String operator, boolean negated) {
      fFeature  = feature;
      fNegated  = negated;
      fOperator = operator;
   }  
   
   public boolean isNegated() {
      return fNegated; 
   }

   public EStructuralFeature getFeature() {
      return fFeature;
   }

   public String getOperator() {
      return fOperator;
   }

   public void dump(StringBuffer buf, int indentLevel, VRQuery q) {
      buf.append(StringUtil.indent(indentLevel));
      // The alias is fixed to "a0", and q is cast to QueryImpl, so any other VRQuery
      // implementation throws ClassCastException.
      buf.append( getVRQL( "a0", (QueryImpl)q));
      buf.append("\n");
   }
   
   protected abstract String getVRQL(String alias, QueryImpl query);
   
   public void setOperator(String operator) {      
      fOperator = operator;
   }
   
   
   public boolean isCaseSensitive() {
      return fCaseSensitive;
   }
   
   public VRLeafCondition setCaseSensitive(boolean caseSensitive) {
      fCaseSensitive = caseSensitive;
      return this;
   }
   
   /**
    * Example: numeric values 1, 2, 3 give "(1,2,3)", string values a and b give "('a','b')", and
    * an empty collection gives "()".
    */
   protected String getValuesString(Collection values, boolean stringType, QueryImpl query) {
      StringBuffer buf = new StringBuffer(50);
      buf.append('(');
      for (Iterator iterator = values.iterator(); iterator.hasNext();) {
         Object value = iterator.next();
         buf.append(getValueString(stringType, value, query));
         if ( iterator.hasNext())
            buf.append(",");
      }
      
      buf.append(')');
      String valueAsString = buf.toString();
      return valueAsString;
   }
   
   /**
    * Values need quoting for string-based types, enums without a base type name, the generic VRID
    * reference type, EChar and ECharacterObject.
    */
   private static boolean needQuoting(EStructuralFeature feature) {
      EClassifier eType = feature.getEType();
      return InternalModelUtil.isOrIsBasedOnStringType(eType) || 
             (eType instanceof EEnum && InternalModelUtil.getBaseTypeName((EEnum)eType) == null) || 
             eType.equals(InternalModelUtil.getGenericVridEReference().getEType()) ||
             // We have to handle EChar and EChar Object fields specifically here.
             // Their Java constants must be treated like Strings (rather than
             // numbers).
             eType.equals(VRModelUtil.getEcoreDataType("EChar")) || //$NON-NLS-1$
             eType.equals(VRModelUtil.getEcoreDataType("ECharacterObject")); //$NON-NLS-1$
   }
   
   protected String getValueString(boolean isStringType, Object value, QueryImpl query) {
      String valueAsString;      
      // A Date is rendered as epoch milliseconds, so new Date(0) gives "0". A null value becomes
      // the text "null", which is quoted as 'null' for string types.
      if (value instanceof Date) {
         Date date = (Date) value;
         valueAsString = "" + date.getTime();         
      }
      else {         
         valueAsString = "" + value; 
      }
      if ( isStringType ) {
         valueAsString = adjustStringValue(valueAsString, needCaseIgnoreHandling( query ));
      }
      return valueAsString;
   }

   public static String adjustStringValue(	String valueAsString, boolean ignoreCaseHandling) {		
   	// Single quotes are doubled before the value is wrapped, so the outer quotes added below are
   	// not doubled. For example, O'Brien with case-ignore handling becomes O''BRIEN before the
   	// VRQLUtil backslash step, and is then wrapped in single quotes.
   	valueAsString = valueAsString.replaceAll("'", "''");
      if ( ignoreCaseHandling ) {
         valueAsString = valueAsString.toUpperCase();
      }
      valueAsString = VRQLUtil.escapeBackslash_u_InStringLiteral(valueAsString, 1);
      valueAsString = StringUtil.concat(new String[] {"'", valueAsString, "'"}); 
      return valueAsString;
   }
   
   protected String getValueVRQL(Object value, QueryImpl query) {
      
      boolean stringType = needQuoting(getFeature());
      
      String valueAsString;
      // Parameters are tested first so that they render as placeholders rather than through
      // toString.
      if (value instanceof VRQueryParameter) {
         VRQueryParameter parameter = (VRQueryParameter) value;
         valueAsString = getParamString(parameter, stringType, query);
         
      } else if (value instanceof Collection) {
         Collection values = (Collection) value;
         valueAsString = getValuesString(values, stringType, query);      
      }
      else if (value instanceof Object[]) {
         Object[] valueArray = (Object[]) value;
         valueAsString = getValuesString(Arrays.asList( valueArray ), stringType, query);
      }
      else {
         valueAsString = getValueString(stringType, value, query);
      }
            
      return valueAsString;
   }
   
   private String getParamString(VRQueryParameter parameter, boolean stringType,
      QueryImpl query) {
      String valueAsString;
      // Example: parameter "name" on a string feature with case-ignore handling gives ":name:su";
      // on a non-string feature it gives ":name".
      valueAsString = ":" + parameter.getParamName();         
      if ( stringType ) {
         valueAsString = valueAsString + ":s";
         if (needCaseIgnoreHandling( query )) {
            valueAsString = valueAsString + "u";            
         }
      }
      return valueAsString;      
   }
   
   protected String wrapByUpperOpIfNeeded(String arg, QueryImpl query) {
      if (needCaseIgnoreHandling( query )) {
         arg = StringUtil.concat(new String[] {"upper(", arg, ")"});
      }
      return arg;
   }

   /**
    * Returns false for case-sensitive conditions, identifier features, non-string types and types
    * based on XMeta text. Otherwise the final decision is left to the factory's
    * canApplyUpperInQuery.
    */
   private boolean needCaseIgnoreHandling(QueryImpl query) {
      EStructuralFeature feature = getFeature();
      EClassifier eType = feature.getEType();
      if (isCaseSensitive() || 
          isRid(feature) || 
          !VRModelUtil.isStringType(eType) || 
          InternalModelUtil.isOrIsBasedOnXMetaText(eType))
         return false;
      
      // A plain feature is turned into a path from the queried class before the factory check;
      // with a null query it is passed on unchanged.
      if ( query != null && ! (feature instanceof VRPath) )
         feature = VRPaths.asPath( query.getQueriedEClass(), feature );
      
      if (!VRFactories.getFactory().canApplyUpperInQuery( feature )){
      	return false;
      }
      
      return true;
   }

   private boolean isRid(EStructuralFeature feature) {
      EStructuralFeature lastFeat ;
      
      if ( feature instanceof VRPath) {
         VRPath path = (VRPath) feature;         
         // An empty path counts as an identifier, which also keeps size()-1 below from being -1.
         if ( path.isEmpty() )
            return true;
         
         lastFeat = path.getEStructuralFeature( path.size()-1 );
      }
      else 
         lastFeat = feature;
      String lastFeatName = lastFeat.getName();
      return "_xmeta_repos_object_id".equals(lastFeatName) || "_vr_id".equals(lastFeatName);
   }
}

/*
 * Derives a reference or attribute whose value is the union of the values reached along several
 * member paths. fillDefinition infers the direction from the paths' multiplicities, types the new
 * feature with their common supertype, and for references also defines the opposite feature from
 * the opposite paths, serialized as that feature's parameter. When values are filled, each object
 * gets, per feature, the combined values of the member paths whose first feature is declared on a
 * supertype of the object's class.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRModelUtil;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.server.ModelTempUtil;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.Interval;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListWithHashSetSequence;
import com.evdalio.util.collections.CollectionUtil;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class AggregationRefUnionProvider extends AbstractPathListBasedProvider {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    /**
     * At least one member path, with no upper limit.
     */
    public AggregationRefUnionProvider() {
        super(new Interval(1, Integer.MAX_VALUE));
    }

    public String getInstructionText() {
        return "Union of aggregation references or reference paths\n" +
				"Similar to UnionFeatureProvider, but:\n" +
				"  - Must be defined at the aggregator class, with references pointing to the aggregated classes.\n" +
				"  - The opposite (inverse) reference's upper bound will always be 1 (one).\n" +
				"------------------------------------------------------------------------\n" +
				"* As parameter, expects a list of 'readable exchange format' strings of member VRPaths, separated by space characters such as blank or newline.\n" +
				"* Example: \n" +
				"    DBModel.DB.views \n" +
		        "    DBModel.DB.tables \n" +
                "* If the members are references, their common super type becomes the type of the new reference.\n" +
		        "* If the members are attributes, they all must be of the same type.";
    }

    public void fillDefinition(EClass containingEClass, String param, VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
    throws VRCustomDefinitionException {
        // Rejects an empty parameter up front with a clearer message than the path-count check
        // would give.
        if(StringUtil.isEmpty(param, true)){
            throw new VRCustomDefinitionException("A list of member references or attributes is required.");
        }
        List memberPaths = getMemberPaths(param);
        // True when the member paths are many-valued, meaning the aggregator points to many
        // aggregated objects.
        final boolean isAggregationDirection = isAggregationDirection(memberPaths);

        EClassifier commonSupertype = getCommonSupertype(memberPaths);
        final boolean isDataType = commonSupertype instanceof EDataType;
        
        typeDefinition.setLowerBound(0);
        // -1 means unlimited upper bound
        typeDefinition.setUpperBound(isAggregationDirection ? -1 : 1);
        typeDefinition.setEType(commonSupertype);
        typeDefinition.setOrdered(false);
        typeDefinition.setUnique(true);
        // Only reference unions get an opposite; a data-type union leaves oppositeDefinition
        // untouched.
        if(!isDataType){
            List oppositePaths = getOppositePaths(memberPaths);
            // Newline-joined opposite paths can be parsed back by getMemberPaths.
            oppositeDefinition.setAdaptedParameter(serializePaths(oppositePaths));
            oppositeDefinition.setLowerBound(0);
            oppositeDefinition.setUpperBound(!isAggregationDirection ? -1 : 1);
            oppositeDefinition.setEType(getCommonSupertype(oppositePaths));
            oppositeDefinition.setOrdered(false);
            oppositeDefinition.setUnique(true);
        }
    }
    
    /**
     * Returns true when any path is many-valued. For DB.views and DB.tables, both many with
     * single-valued opposites, isTrgMany becomes true and isSrcMany stays false, giving true. The
     * assertion requires exactly one side to be many; with assertions off, the target-side flag
     * decides.
     */
    private boolean isAggregationDirection(List memberPaths) {
        boolean isTrgMany = false;
        boolean isSrcMany = false;
        for (int i = 0; i < memberPaths.size(); i++) {
            final VRPath path = (VRPath) memberPaths.get(i);
            if(path.isMany()){
                isTrgMany = true;
            }
            final VRPath oppositePath = ModelTempUtil.getOppositePath(path);
            // Attribute paths have no opposite; the missing side counts as the reverse of the path.
            if(oppositePath == null ? !path.isMany() : oppositePath.isMany()){
                isSrcMany = true;
            }
        }
        assert isSrcMany != isTrgMany : "Both directions have isMany=" + isSrcMany;
        return isTrgMany;
    }

    /**
     * Folds pairwise: the first path's type seeds the result, and each later type is merged
     * through VRModelUtil.getCommonSuperclass; a null merge means no shared supertype and aborts
     * with both type names.
     */
    private EClassifier getCommonSupertype(List memberPaths) throws VRCustomDefinitionException {
        EClassifier commonType = null;
        for (int i = 0; i < memberPaths.size(); i++) {
            VRPath vrPath = (VRPath) memberPaths.get(i);
            EClassifier eType = vrPath.getEType();
            if(commonType == null){
                commonType = eType;
            }
            else{
                EClassifier newCommonType = VRModelUtil.getCommonSuperclass(commonType, eType);
                if (newCommonType == null){ 
                    throw new VRCustomDefinitionException("Incompatible types: '" + commonType.getName() + "', '" + eType.getName() + "'");
                }
                commonType = newCommonType;
            }
        }
        return commonType;
    }

    /**
     * Feature j is filled from path list j, the list parsed from the parameter at the same index.
     */
    protected void fillFromFetchedPathValues(List eObjects, List eFeatures, List memberPathsPerFeature) {
        for (int i = 0; i < eObjects.size(); i++) {
            EObject srcEObj = (EObject) eObjects.get(i);
            for (int j = 0; j < eFeatures.size(); j++) {
                EStructuralFeature feature = (EStructuralFeature) eFeatures.get(j);
                List memberPaths  = (List) memberPathsPerFeature.get(j);
                
                List valueUnion = getUnionOfValues(srcEObj, memberPaths); 

                // An empty union leaves an unset feature unchanged, and clears one that holds values.
                if (!valueUnion.isEmpty() || srcEObj.eIsSet(feature)) {
                    // A many-valued feature takes the whole union list; a single-valued one takes
                    // its first element, or null when the list is empty.
                    if (feature.isMany()) {
                        srcEObj.eSet(feature, valueUnion);
                    }
                    else {
                        assert valueUnion.size() <= 1 : "Cardinality mismatch!" +
                                                        "\n\tObject: " + DebugUtil.dump(srcEObj, true, true, true) +
                                                        "\n\tReference: " + DebugUtil.dump(feature) +
                                                        "\n\tValues: " + CollectionUtil.asString(valueUnion, 10, DebugUtil.getEObjectPresenter(true, true, true), "\n\t\t", "", "\n\t\t");
                        Object singleValue = valueUnion.isEmpty() ? null : valueUnion.get(0);
                        srcEObj.eSet(feature, singleValue);
                    }
                }
            }
        }
    }

    /**
     * Paths are combined in member-path order into an ArrayListWithHashSetSequence.
     */
    private List getUnionOfValues(EObject srcEObj, List memberPaths) {
        EClass srcEObjClass = srcEObj.eClass();
        List valueUnion = new ArrayListWithHashSetSequence();
        for (int j = 0; j < memberPaths.size(); j++) {
            VRPath path = (VRPath) memberPaths.get(j);
            final EStructuralFeature firstEStructuralFeature = path.getEStructuralFeature(0);
            EClass classWithPathDef = firstEStructuralFeature.getEContainingClass();
            // Paths declared on a class that is not a supertype of this object's class are
            // skipped, so one parameter can mix paths for different subclasses.
            if (classWithPathDef.isSuperTypeOf(srcEObjClass)){
                valueUnion.addAll(VRObjects.eGetByNavigating(srcEObj, path));
            }
        }
        return valueUnion;
    }

}

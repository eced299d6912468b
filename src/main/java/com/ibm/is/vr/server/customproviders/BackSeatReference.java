/*
 * Derives a reference that holds the secondary path's targets, minus those reached by the primary
 * path. fillDefinition requires exactly two class-typed paths, primary first, and copies
 * multiplicity, type, ordering and uniqueness from the secondary path. When both paths have
 * opposites, it defines the opposite feature with the same rule over the opposite paths. Filling
 * evaluates both paths for each object and stores the difference.
 */
package com.ibm.is.vr.server.customproviders;

import com.ibm.is.vr.client.VRObjects;
import com.ibm.is.vr.client.model.VRCustomDefinitionException;
import com.ibm.is.vr.client.model.VRPath;
import com.ibm.is.vr.client.model.VRTypeDefinition;
import com.ibm.is.vr.util.DebugUtil;
import com.evdalio.util.Interval;
import com.evdalio.util.collections.CollectionUtil;

import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BackSeatReference extends AbstractPathListBasedProvider {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    public BackSeatReference() {
        // Exactly two paths; their order gives the roles, primary then secondary.
        super(new Interval(2, 2));
    }

    public String getInstructionText() {
        return "Reference that takes a 'back seat' behind a 'primary path'\n" +
               "------------------------------------------------------------------------\n" +
                "The new reference points to the same objects as the 'secondary' path, except those reached via the 'primary' path.\n" +
                "* As parameter, expects two VRPaths in 'readable exchange format', separated by space characters such as blank or newline.\n" +
                "* The first path is the 'primary' path, the second is the 'secondary' path.\n" +
                "* Example: \n" +
                "    HRModel.Person.bossOf \n" +
                "    HRModel.Person.colleagues \n" +
                "  Meaning: New reference is like 'colleagues', except that \n" +
                "    Person 'B' should not be in the value list of person 'A' if it is already the boss of 'A'.\n" +
                "* The type of the new 'back seat' reference is the same as that of the 'secondary' reference.";
    }

    public void fillDefinition(EClass containingEClass, String param,
            VRTypeDefinition typeDefinition, VRTypeDefinition oppositeDefinition)
            throws VRCustomDefinitionException {
        // The range check inside getMemberPaths guarantees that indexes 0 and 1 exist here.
        List paths = getMemberPaths(param);
        VRPath primaryPath = (VRPath) paths.get(0);
        VRPath secondaryPath = (VRPath) paths.get(1);
        checkPath(primaryPath);
        checkPath(secondaryPath);
        
        copyType(typeDefinition, secondaryPath);
        
        VRPath oppositeOfPrimary = getOpposite(primaryPath);
        VRPath oppositeOfSecondary = getOpposite(secondaryPath);
        // If either path lacks an opposite, oppositeDefinition is left untouched.
        if (oppositeOfSecondary != null && oppositeOfPrimary != null){
            // Primary-first order is kept, so the opposite parameter assigns the roles the same
            // way.
            String oppositePathsAsString = serializePaths(CollectionUtil.asList(new VRPath[]{oppositeOfPrimary, oppositeOfSecondary}));
            oppositeDefinition.setAdaptedParameter(oppositePathsAsString);
            copyType(oppositeDefinition, oppositeOfSecondary);
        }
    }

    private void checkPath(VRPath path) throws VRCustomDefinitionException {
        // Data-type paths are rejected because the result must be a reference to objects.
        if (!(path.getEType() instanceof EClass)){
            throw new VRCustomDefinitionException("Cannot create a reference from a path with a primitive datatype: \n\t" + DebugUtil.dump(path));
        }
    }

    private void copyType(VRTypeDefinition typeDefinition, VRPath path) {
        // The lower bound is always 0, since subtracting the primary results can leave nothing
        // even when the secondary path always has values.
        typeDefinition.setLowerBound(0);
        typeDefinition.setUpperBound(path.getUpperBound());
        typeDefinition.setEType(path.getEType());
        typeDefinition.setOrdered(path.isOrdered());
        typeDefinition.setUnique(path.isUnique());
    }

    protected void fillFromFetchedPathValues(List eObjects, List eFeatures, List memberPathsPerFeature) {
        for (int i = 0; i < eObjects.size(); i++) {
            EObject srcEObj = (EObject) eObjects.get(i);
            for (int j = 0; j < eFeatures.size(); j++) {
                EStructuralFeature feature = (EStructuralFeature) eFeatures.get(j);
                List paths  = (List) memberPathsPerFeature.get(j);
                
                VRPath primaryPath = (VRPath) paths.get(0);
                VRPath secondaryPath = (VRPath) paths.get(1);
                

                List primaryResults = getValuesIfApplicablePath(srcEObj, primaryPath);
                List secondaryResults = getValuesIfApplicablePath(srcEObj, secondaryPath);
                // Following the instruction text's example, colleagues of A = [B, C, D] and bossOf
                // A = [B] leave [C, D].
                List backSeatResults = CollectionUtil.getWithout(secondaryResults, primaryResults);
                VRObjects.eSetFromList(srcEObj, feature, backSeatResults);
            }
        }
    }

    private List getValuesIfApplicablePath(EObject srcEObj, VRPath path) {
        // A path that does not apply to this object's class contributes an empty list: an
        // inapplicable secondary path yields an empty result, and an inapplicable primary path
        // excludes nothing.
        if (!path.getEContainingClass().isSuperTypeOf(srcEObj.eClass())){
            return Collections.EMPTY_LIST;
        }
        return VRObjects.eGetByNavigating(srcEObj, path);
    }

}

/*
 * Tracks a call to one operator as its argument types arrive one at a time, and answers which
 * types the next argument may have and which operators could supply them. Each added argument type
 * clears two cached sets. getCurrentLegalSuperTypes matches the types so far against each
 * signature that still has room for another argument. getCurrentLegalOperators then asks
 * OperatorStore for FUNCTION and PREFIX operators for each of those types. Both sets are rebuilt
 * lazily on the next query.
 */
package com.evdalio.ontology.conversion.function;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.UBeing;
import com.evdalio.ontology.datatypes.specialtypes.Generic;
import com.evdalio.ontology.datatypes.specialtypes.Undefined;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class FunctionCall {

    private Operator      fOperator;
    private int           fCurrentArgIdx;
    /**
     * Argument types in call order; entry i is checked against argument i of each signature.
     */
    private List          fArgInstanceTypes  = new ArrayList(3);

    // Some very common supertype for all args (if applicable)
    private Datatype      fNarrowedCommonType  = UBeing.TYPE;

    /**
     * Both sets are computed on first request and then returned as is on later calls, until
     * another argument type is added.
     */
    private Set           fCurrentLegalTypes = null;

    /**
     * Null means stale; once filled, the same set instance is returned, so a caller that modifies
     * it changes later answers.
     */
    private Set           fCurrentLegalOps = null;


    /**
     * An unknown name falls back to a SPECIAL "@" operator with no signatures, so the legal types
     * come out empty while the legal operators still hold the Generic ones.
     */
    public FunctionCall(String operName) {
        Operator oper = OperatorStore.getInstance().getOperator(operName);
        if (oper == null) {
            oper = new Operator("@", new ArrayList(), Operator.SPECIAL);
        }
        init(oper);
    }


    FunctionCall(Operator oper) {
        init(oper);
    }

    public Datatype getArgInstanceType(int index) {
        return (Datatype) fArgInstanceTypes.get(index);
    }

    public int getArgInstanceCount() {
        return fArgInstanceTypes.size();
    }

    /**
     * Clearing both caches is what keeps the next query in step with the new argument count.
     */
    public void addArgInstanceType(Datatype type) {
        fArgInstanceTypes.add(type);
        fCurrentLegalTypes = null;
        fCurrentLegalOps = null;
    }

    private void init(Operator oper) {
        fOperator = oper;
    }

    Operator getOperator() {
        return fOperator;
    }

    /**
     * The result is the union, over each legal type, of the FUNCTION and PREFIX operators
     * OperatorStore returns for it, plus those returned for Generic.TYPE.
     */
    public Set getCurrentLegalOperators() {
        if (fCurrentLegalOps != null) {
            return fCurrentLegalOps;
        }

        Set retVal = new HashSet();

        // Get the legal types and use these to get operators that return each of these.
        // Return the union of all these.
        Set legalTypes = getCurrentLegalSuperTypes();
        Iterator iter = legalTypes.iterator();
        while (iter.hasNext()) {
            Datatype type = (Datatype) iter.next();
            Set opersWithThisRetType = OperatorStore.getInstance().getOpersWithTypeSubtypeOf(type, Operator.FUNCTION);
            retVal.addAll(opersWithThisRetType);
            opersWithThisRetType = OperatorStore.getInstance().getOpersWithTypeSubtypeOf(type, Operator.PREFIX);
            retVal.addAll(opersWithThisRetType);
        }

        // Finally, add all the ones that can return any type.
        retVal.addAll(OperatorStore.getInstance().getOpersWithTypeSubtypeOf(Generic.TYPE, Operator.FUNCTION));
        retVal.addAll(OperatorStore.getInstance().getOpersWithTypeSubtypeOf(Generic.TYPE, Operator.PREFIX));

        fCurrentLegalOps = retVal;
        return retVal;
    }


    /**
     * Only signatures declaring more arguments than given so far count; e.g. with two arguments
     * given, a two-argument signature is skipped, and a three-argument one adds its third type if
     * the first two match. An Undefined result means no match and is dropped.
     */
    public Set getCurrentLegalSuperTypes() {
        if (fCurrentLegalTypes != null) {
            return fCurrentLegalTypes;
        }

        int numInst = getArgInstanceCount();
        Set result = new HashSet(5);

        List sigList = getOperator().getPossibleSigs();
        Iterator iter = sigList.iterator();
        while (iter.hasNext()) {
            Signature sig = (Signature) iter.next();
            if (numInst < sig.getArgTypes().length) {
                Datatype type = findNextPossibleType(sig);
                if (type != Undefined.TYPE) {
                    result.add(type);
                }
            }
        }

        fCurrentLegalTypes = result;
        return result;
    }


    /**
     * Stops at the first mismatch. The first Generic slot binds to its instance type, and later
     * Generic slots narrow that with getNarrowestCommonSuperType, failing if it collapses to
     * UBeing. Each instance must satisfy isA against its slot's type.
     */
    private Datatype findNextPossibleType(Signature sig) {
        Datatype narrowedCommonType = UBeing.TYPE;
        Datatype nextType = Undefined.TYPE;
        boolean isStillMatching = true;
        int numInst = getArgInstanceCount();
        for (int i = 0; isStillMatching && i < numInst; i++) {
            Datatype argType = sig.getArgTypes()[i];
            Datatype instType = getArgInstanceType(i);
            if (argType.equals(Generic.TYPE)) {
                if (narrowedCommonType == UBeing.TYPE) {
                    narrowedCommonType = instType;
                } else {
                    narrowedCommonType = narrowedCommonType.getNarrowestCommonSuperType(instType);
                    if (narrowedCommonType == UBeing.TYPE) {
                        isStillMatching = false;
                    }
                }
                // For a Generic slot, the isA check below uses the narrowed type in place of
                // Generic.
                argType = narrowedCommonType;
            }

            if (! instType.isA(argType)) {
                isStillMatching = false;
            }
        }

        // If we made it through all these, then the answer is the next argType of the sig
        if (isStillMatching) {
            // The caller only passes signatures with more than numInst argument types, so this
            // index is in range.
            nextType = sig.getArgTypes()[numInst];
            // A Generic next slot resolves to the common type so far, which is still UBeing if no
            // earlier Generic slot was seen.
            if (nextType.equals(Generic.TYPE)) {
                nextType = narrowedCommonType;
            }
        }

        return nextType;
    }

    @Override
    public String toString() {
        return "<" + getOperator() + "#" + getArgInstanceCount() + ">";
    }

}

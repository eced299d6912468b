/*
 * Turns a property path into a form that can be queried by replacing phantom properties with the
 * properties they stand for. The constructor starts an empty queryable path at the source class's
 * non-view base class and calls makeQueryable, which walks each step and appends to the shared
 * fQueryablePP. Target-restriction phantoms are unwrapped to their root property, while indirect
 * phantoms are expanded by recursing into their referenced path. Filters carried by indirect
 * phantoms become FilterConditions keyed by the queryable step at which they are checked. Only the
 * top-level call then builds the map from queryable steps back to original steps and collects the
 * limbo ranges.
 */
package com.evdalio.ontology.model;

import com.evdalio.util.Interval;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.MultiListHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Queryable format of a property path (PP). Phantom properties of the original PP are
 * resolved into their underlying properties, and the filters of indirect phantoms are
 * collected as filter conditions. The client should use this format (especially the
 * Queryable PP) for building queries.
 */
public final class PropertyPathQueryFormat {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp. \u00a9 Copyright Example Corp. 2006, 2008  All Rights Reserved.";
     
    private final PropertyPath fOriginalPP;
    private	PropertyPath fQueryablePP;
    /**
     * Built only by the top-level makeQueryable; it holds -1 for queryable steps on which no
     * original step ends, otherwise the original step index as a short.
     */
    private short[] fQueryableStepIdx2NewOriginalStepIdxMap;
    
    /** Index of last PP property (filter property) whose target value (i.e., argument) to check the filter against, -->> FilterConditions */
    private MultiListHashMap fQueryableStepIdx2FilterConditionsMap;
    
    /** Ranges in queryable PP that are indirectly referenced; they are used only as
     * intermediate steps to get at other properties. */
    private List fLimboRanges;  //lazy init

    /**
     * fQueryablePP and the filter map must exist before makeQueryable runs, because it appends to
     * both.
     */
    PropertyPathQueryFormat(PropertyPath originalPP) {

        fOriginalPP = originalPP;
        OMSimpleClass sourceClass = originalPP.getSourceClass().getNonViewBaseClassIfView();
        
        fQueryablePP = sourceClass.getEmptyPropertyPath();           
        fQueryableStepIdx2FilterConditionsMap = new MultiListHashMap(11, 1);
    
        // Passing true makes this call, and not the recursive ones, build the step index map and
        // the limbo ranges.
        makeQueryable(originalPP, true);            
    }

   
    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        String s = "PP=" + fOriginalPP;
        // This is an identity comparison, so the queryable path is printed only when it is a
        // different object from the original.
        if (fQueryablePP != fOriginalPP) {
            s += ", queryable PP=" + fQueryablePP;
        }
        
        return s;
    }
    
    public String getQueryableSummaryText() {
        StringBuffer buf = new StringBuffer(100);
        buf.append(fQueryablePP.getName());    
        buf.append("\n");
        buf.append(CollectionUtil.asString(fQueryableStepIdx2FilterConditionsMap,
                "\n\t",
                "",
                "\n\t",
                ". step filter(s):\n\t\t",
                "\n\t\t", 
                true, null, null));
        return buf.toString();
    }

    public String getFilterConditionsAsText(String stepSeparator, String valueSeparator) {
    
        // An empty map gives an empty string, with no separators at all.
        if (fQueryableStepIdx2FilterConditionsMap.isEmpty()){
            return "";
        }
    
        return CollectionUtil.asString(fQueryableStepIdx2FilterConditionsMap,
                    "",
                    "",
                    stepSeparator,
                    ". step: ",                             
                    valueSeparator,
                    false, null, null); 
    }
    
    public PropertyPath getOriginalPP() {
        return fOriginalPP;
    }
    
    public PropertyPath getQueryablePP() {
        return fQueryablePP;
    }
    
    
    /**
     * Returns -1 when the queryable step is not derived from a step of the original PP
     */
    public int getNewOriginalStepIndexOrMinusOne(int queryableStepIndex) {
        // The argument must lie in 0..size-1 of the queryable path, or the array access throws
        // ArrayIndexOutOfBoundsException.
        return fQueryableStepIdx2NewOriginalStepIdxMap[queryableStepIndex];
    }
    
    public List getFilterConditions(int queryPPStepIdx) {
        // Keys are boxed Integers, matching how conditions are added in makeQueryable.
        return fQueryableStepIdx2FilterConditionsMap.getValueList(new Integer(queryPPStepIdx));
    }
    
   
    private void makeQueryable(PropertyPath a_originalPP, boolean isFirstCall) {

        // ppSize is taken from the normalised path, so origStepIdx counts its steps and sizes the
        // top-level map.
        a_originalPP = a_originalPP.getPlainPropertyIfExists();
        int ppSize = a_originalPP.size();
        // Recursive calls pass null here and never touch the array, because each use is guarded by
        // isFirstCall.
        int[] origPP2QPPMap = isFirstCall ? new int[ppSize] : null;
        
        for (int origStepIdx = 0; origStepIdx < ppSize; origStepIdx++) {
            PropertyPathStep step = a_originalPP.getStep(origStepIdx);
            OMFunction prop = step.getDirectProperty();
            OMSimpleClass targetCls = step.getSimpleTargetOf().getNonViewBaseClassIfView();
            PropertyPath indirectPP = null;
            
            
            boolean isInverse = false;
            List targetFilters = null;
            
            // Repeats until an indirect path is found or prop is no phantom of any kind;
            // unwrapping a restriction phantom may yield another phantom kind, which the next pass
            // handles.
            while (indirectPP == null && (prop.isTargetRestrictionPhantom() || prop.isTargetRestrictionPhantomInverse() ||
                    prop.isIndirectPhantom() || prop.isIndirectPhantomInverse())) {
                
                if (prop.isTargetRestrictionPhantom()) {
                    isInverse = false;
                    prop = getRestrictedRootProperty(prop);
                }
                else if (prop.isTargetRestrictionPhantomInverse()) {
                    isInverse = true;
                    // An inverse phantom is resolved through its forward inverse, and the root is
                    // inverted back so the step keeps its direction.
                    OMFunction inverse = (OMFunction) prop.getInverse();
                    assert (inverse.isTargetRestrictionPhantom());              
                    prop = (OMFunction) getRestrictedRootProperty(inverse).getInverse();
                }
                else if (prop.isIndirectPhantom()) {
                    isInverse = false;
                    targetFilters = prop.getTargetFilters();
                    indirectPP = prop.getIndirectPhantomReference().pathWithSourceClass(step.getSourceClass());
                    
                }
                else if (prop.isIndirectPhantomInverse()) {
                    isInverse = true;
                    OMFunction inverse = (OMFunction) prop.getInverse();
                    targetFilters = inverse.getTargetFilters();
                    
                    // The whole referenced path is inverted first, then rebased onto this step's
                    // source class.
                    indirectPP = inverse.getIndirectPhantomReference().getInverse(false).pathWithSourceClass(step.getSourceClass());
                }
            }
           
           
            if (indirectPP == null) {            
                fQueryablePP = fQueryablePP.pathByAdding(prop);
                OMSimpleClass queryableTargetCls = fQueryablePP.getSimpleTargetOf().getNonViewBaseClassIfView();
                // If the original step's target is a strict subclass of the queryable target, a
                // cast is added so both paths end on the same class.
                if (queryableTargetCls != targetCls) {
                    assert (targetCls.isNonEqualSubclassOf(queryableTargetCls)) : targetCls;
                    fQueryablePP = fQueryablePP.pathByCastingTarget(targetCls);
                }
            }
            
            else {
                // Records where the expansion begins; with 2 queryable steps already present, the
                // steps added by the recursion start at index 2.
                int firstIdxInPP = fQueryablePP.size();
                // The cast goes onto the indirect path before recursing, so the expansion keeps
                // the narrowed target.
                if (step.isTargetCasted()) {
                   indirectPP = indirectPP.pathByCastingTarget(step.getCastedTargetSimpleClass());
                }
                
                // resolve the indirect path recursively into the queryable PP
                makeQueryable(indirectPP, false);
                
                if (targetFilters != null) {
                    // Taken after the recursion, so the filters cover the whole expanded range
                    // from firstIdxInPP to its last added step.
                    int lastIdxInPP = fQueryablePP.size() - 1;
                    for (int i = 0; i < targetFilters.size(); i++) {
                        OMFunction.TargetFilter filter = (OMFunction.TargetFilter) targetFilters.get(i);
                        FilterCondition filterCondition = new FilterCondition(fQueryablePP, filter, isInverse, firstIdxInPP, lastIdxInPP);
                        // Keyed by the step at which to check, so several filters may share one
                        // key.
                        fQueryableStepIdx2FilterConditionsMap.add(new Integer(
                                    filterCondition.getIdxToStopAndCheck()), filterCondition);                        
                    }
                }
            }
            if (isFirstCall) {
                // Each original step maps to the last queryable step its expansion produced.
                origPP2QPPMap[origStepIdx] = fQueryablePP.size() - 1;
            }
        }
        
        if (isFirstCall) {
            createQueryableStepIdx2OriginalStepIdxMap(origPP2QPPMap);
            findLimboRanges();         
        }
    }

    

    private void findLimboRanges(){
        // Runs only after the whole path is built, since addLimboRange compares against the final
        // queryable size.
        Iterator iterator = fQueryableStepIdx2FilterConditionsMap.getAllValues().iterator();
        while (iterator.hasNext()) {
            FilterCondition filterCondition = (FilterCondition) iterator.next();
            addLimboRange(filterCondition);
        }
        
        // filter out identical elements from fLimboRanges list
        if (fLimboRanges != null) {
            // LinkedHashSet drops equal intervals while keeping first-seen order.
            fLimboRanges = new ArrayList (new LinkedHashSet (fLimboRanges));
        }
    }
    
    public List getLimboRanges() {
        // The shared empty list is immutable, so callers must not add to the returned list.
        return (fLimboRanges == null) ? Collections.EMPTY_LIST : fLimboRanges;
    }
        
    private void addLimboRange(FilterCondition filterCondition) {
        int firstIdxInPP = filterCondition.getFirstIdxInPP();
        int lastIdxInPP = filterCondition.getLastIdxInPP();
        // A range is kept only when it lies strictly inside the path; with 6 queryable steps,
        // range 2..4 qualifies but 2..5 does not, because 5 is the last step.
        if (firstIdxInPP > 0 && lastIdxInPP > 0 && lastIdxInPP < fQueryablePP.size() - 1) {
            Interval range = new Interval(firstIdxInPP, lastIdxInPP);       
            if (fLimboRanges == null) {
                fLimboRanges = new ArrayList(10);
            }
            fLimboRanges.add(range);
        }
    }
    
    private void createQueryableStepIdx2OriginalStepIdxMap(int[] origPP2QPPMap) {
        fQueryableStepIdx2NewOriginalStepIdxMap = new short[fQueryablePP.size()];

        // Prefilling with -1 marks every step that no original step ends on.
        Arrays.fill(fQueryableStepIdx2NewOriginalStepIdxMap, (short) -1);

        for (int origStepIdx = 0; origStepIdx < origPP2QPPMap.length; origStepIdx++) {
            int queryableStepIdx = origPP2QPPMap[origStepIdx];
            // If two original steps end on the same queryable step, the later original index
            // overwrites the earlier one.
            fQueryableStepIdx2NewOriginalStepIdxMap[queryableStepIdx] = (short) origStepIdx;
        }
    }
   
   
    private OMFunction getRestrictedRootProperty(OMFunction prop) {
        // Follows the chain of restriction phantoms until it reaches a property that is not one.
        while (prop.isTargetRestrictionPhantom()) {
            prop = prop.getTargetRestrictedReference();
        }
        
        return prop;
    }
    
    
    public boolean hasConditions() {
        // True once any indirect phantom has contributed at least one filter.
        return !fQueryableStepIdx2FilterConditionsMap.isEmpty(); 
    }

}

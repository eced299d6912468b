/*
 * Models a function from constructor arguments that are fixed once set, except for the inverse
 * link. The three composition-related flags collapse into one CompositionType, and the query
 * methods read back from that value. The key is derived from the full name, and the datatype is
 * looked up by name on each request. setInverse links two functions to each other in both
 * directions. Minimum cardinality is always 0, transitivity is always false, and every phantom
 * query returns false.
 */
package com.evdalio.ontology.metadataobjects;

import com.evdalio.ontology.datatypes.Datatype;
import com.evdalio.ontology.datatypes.DatatypeManager;
import com.evdalio.ontology.metadataobjects.solver.converter.ConverterVisitor;
import com.evdalio.ontology.model.CompositionType;

public class OMInfFunction implements OMFunctionInterface
{   
    /* package */ OMInfFunction( String fullName,
            int maxCardinality,
            boolean isOrdered,
            boolean isRepetitionAllowed,
            boolean isComposition,
            boolean isValueClass,
            boolean isOtherCascadeRetire,
            String  datatypeName)
    {
        fMaxCardinality = maxCardinality;
        fIsOrdered = isOrdered;
        fIsRepetitionAllowed = isRepetitionAllowed;
        
        // Composition and other-cascade-retire must not both be set; with assertions off, the
        // branch order below makes composition win.
        assert !isComposition || !isOtherCascadeRetire;
        // The checks run in priority order: value class, then composition, then
        // other-cascade-retire. With isValueClass and isComposition both true, the type is
        // BY_VALUE, and isComposition() still reports true because it also accepts value classes.
        if (isValueClass) {
            fCompositionType = CompositionType.BY_VALUE;
        }
        else if (isComposition) {
            fCompositionType = CompositionType.COMPOSITION;
        }
        else if (isOtherCascadeRetire) {
            fCompositionType = CompositionType.OTHER_CASCADE_RETIRE;
        }
        else {
            fCompositionType = CompositionType.NONE;
        }
        
        fFullName = fullName;
        fDatatypeName = datatypeName;
        // The key is the full name's hash boxed as a Long, so two functions with the same full
        // name share a key, and different names whose hashes collide also share one.
        fKey = new Long(fullName.hashCode());
    }

    public final Object getKey()
    {
        return fKey;
    }
    
    public int getMaxCardinality()
    {
        return fMaxCardinality;
    }
    
    public int getMinCardinality()
    {
        return 0;
    }
    
    public boolean isOrdered()
    {
        // Being ordered is only meaningful when more than one value is allowed; this is checked
        // only when assertions are enabled.
        assert !fIsOrdered || getMaxCardinality() > 1;
        return fIsOrdered;
    }
    
    public boolean isComposition()
    {
        // Value classes count as compositions, so a BY_VALUE function answers true here and to
        // isValueClass.
        return fCompositionType == CompositionType.COMPOSITION || isValueClass();
    }

    public boolean isValueClass()
    {
        return fCompositionType == CompositionType.BY_VALUE;
    }
    public boolean isOtherCascadeRetire()
    {
    	return fCompositionType == CompositionType.OTHER_CASCADE_RETIRE;
    }

    public String getFullName()
    {
        return fFullName;
    }
    
    public Datatype getDatatype()
    {
        // The datatype name is resolved on every call rather than cached, and it is expected to
        // resolve to a known type.
        Datatype type = DatatypeManager.getTypeForOntoClassName(fDatatypeName);
        assert type != null;
        return type;
    }
        
    public OMFunctionInterface getInverse()
    {
        return fInverse;
    }
    
    public void setInverse(OMInfFunction inv)
    {
        // Calling this again with the same partner is allowed; switching to a different partner
        // fails the assertion on this side.
        assert(fInverse == null || fInverse == inv) :
            fInverse + "!=" + inv;
        // Both sides are set, so after a.setInverse(b), a.getInverse() is b and b.getInverse() is
        // a.
        setInverse_internal(inv);
        inv.setInverse_internal(this);
    }
    
    private void setInverse_internal(OMInfFunction inv)
    {
        fInverse = inv;
    }
    
    public boolean isRepetitionAllowed()
    {
        return fIsRepetitionAllowed;
    }
    
    public boolean isTransitive() // Always do FALSE
    {
        return false;
    }
    
    public boolean isValidityRequired()
    {
        // Fails under assertions; otherwise it answers false.
        assert false : "Not applicable in MTop.";
        return false;
    }
    
    
    public String getName()
    {
        // The result is the part after the last dot: for "a.b.fn", lastIndexOf gives 3 and
        // substring(4, 6) is "fn".
        int i = getFullName().lastIndexOf('.');
        // The full name must contain a dot and must not end with one, or the substring below would
        // be empty.
        assert i != -1 : getFullName();
        assert !getFullName().endsWith(".") : getFullName();
        return getFullName().substring(i + 1, getFullName().length());
    }
    public String toString()
    {
        return getFullName();
    }

    private Long 	 		fKey;
    private int              fMaxCardinality;
    private boolean          fIsOrdered;
    private boolean          fIsRepetitionAllowed;
    private CompositionType  fCompositionType; 
    private String           fFullName;
    private String           fDatatypeName;
    private OMInfFunction    fInverse;
    
    /**
     * Double dispatch: the visitor's overload for OMInfFunction handles this object.
     */
    public Object accept(ConverterVisitor visitor, Object data) {
        return visitor.visit(this, data);
    }
    
    public boolean isPhantom(){
    	return false;
    }
    
    public boolean isAnalysisPhantom(){
    	return false;
    }
    
    public boolean isInversePhantom(){
    	return false;
    }
    
    public boolean isAttributePhantom(){
    	return false;
    }
    
    public boolean isTargetRestrictionPhantom(){
    	return false;
    }
    
    public boolean isIndirectPhantom(){
    	return false;
    }
    
    public boolean isSubclassReferencingPhantom(){
    	return false;
    }
    
    public boolean isAttributePhantomInverse(){
    	return false;
    }
}

package com.evdalio;

import com.evdalio.id.Identifiable;
import com.evdalio.id.UniqueID;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.collections.ElementMapper;

/**
 * Basic implementation of an identifiable concept.
 *
 * @pattern Omni-Identifiable
 */
public abstract class IdentifiableImpl
implements Identifiable, Cloneable
{
    /**
     * Maps an IdentifiableImpl to its UniqueID. Any other object, or null, fails the assertion
     * when assertions are on.
     */
    private static class UIDElementMapper implements ElementMapper {
        public Object map(Object o) {
            assert AssertionUtil.assertNonNullInstanceOf(IdentifiableImpl.class, o);
            return ((IdentifiableImpl)o).getID();
        }    
    }
    
    public static final ElementMapper UID_ELEMENT_MAPPER = new UIDElementMapper();
    
    /**
     * The unique identifier for the concept.
     */
    private UniqueID unicornID;
    
    /**
     * Constructs an identifiable object and gives it a new UniqueID.
     */
    protected IdentifiableImpl()
    {
        this(null);
    }
    
    /**
     * Constructs an identifiable object and gives it the specified UniqueID.
     * A null UID means use a new one.
     */
    protected IdentifiableImpl(final UniqueID id)
    {
        // A null id means a fresh resident ID, so getID is non-null until setID(null) or
        // nullifyId.
        if (id == null)
        {
            unicornID = UniqueID.createResidentID();
        }
        else
        {
            unicornID = id;
        }
    }
    /**
     * @return the UniqueID
     */
    public final UniqueID getID()
    {
        return unicornID;
    }
    
    public final boolean isEqualByID(Identifiable other) {
        // If the other object's ID is null, the result is false.
        return unicornID.equals(other.getID());
    }
    /**
     * Shallow copy this IdentifiableImpl.
     * return object of type IdentifiableImpl
     */
    public Object clone()
    {
        IdentifiableImpl result = null;
        try
        {
            result = (IdentifiableImpl) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            // This is not expected, since the class is Cloneable. If it does happen and
            // failOrLogError returns, the method returns null.
            AssertionUtil.failOrLogError(e);
        }
        return result;
    }
    public void setID(UniqueID id) {
        unicornID = id;
    }
    
    /**
     * Used by discard to drop the identity.
     */
    protected final void nullifyId() {
    	unicornID = null;
    }
 
}

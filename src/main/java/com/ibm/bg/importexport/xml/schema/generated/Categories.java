package com.ibm.bg.importexport.xml.schema.generated;

import java.util.ArrayList;

import org.castor.core.util.CycleBreaker;

/**
 * Class Categories.
 */
public class Categories implements java.io.Serializable {
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
     * Field _categoryList.
     */
    private java.util.List _categoryList;
    
    
    //----------------/
    //- Constructors -/
    //----------------/
    
    public Categories() {
        super();
        // The list starts empty and non-null, so every accessor can call it directly. Only
        // setCategoryAsReference can later replace it or set it to null.
        _categoryList = new ArrayList();
    }
    
    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * Method addCategory.
     * 
     * @param vCategory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCategory(
            final Category vCategory)
    throws java.lang.IndexOutOfBoundsException {
        _categoryList.add(vCategory);
    }
    
    /**
     * Method addCategory.
     * 
     * @param index
     * @param vCategory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addCategory(
            final int index,
            final Category vCategory)
    throws java.lang.IndexOutOfBoundsException {
        // Valid positions run from 0 to the current size inclusive; inserting shifts later
        // definitions one place up.
        _categoryList.add(index, vCategory);
    }
    
    /**
     * Method enumerateCategory.
     * 
     * @return an Enumeration over all Category elements
     */
    public java.util.Enumeration enumerateCategory(
    ) {
        // The enumeration reads the live list. For the default ArrayList, changing the list during
        // enumeration makes the next step throw ConcurrentModificationException.
        return java.util.Collections.enumeration(_categoryList);
    }
    
    /**
     * Overrides the java.lang.Object.equals method.
     * 
     * @param obj
     * @return true if the objects are equal.
     */
    public boolean equals(
            final Object obj) {
        // The same instance is equal without touching the cycle tracking.
        if (this == obj) {
            return true;
        }
        
        if (obj instanceof Categories) {
            final Categories temp = (Categories) obj;
            if (this._categoryList != null) {
                if (temp._categoryList == null) {
                    return false;
                }
                // When both objects share the same list, no element comparison or marking is
                // needed.
                if (this._categoryList != temp._categoryList) {
                    // CycleBreaker.startingToCycle returns true when this list is already being
                    // compared by an enclosing call. A false result marks the list, and each mark
                    // has to be released before this method returns.
                    final boolean thcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(_categoryList);
                    final boolean tmcycle 
                            = org.castor.core.util.CycleBreaker
                                    .startingToCycle(temp._categoryList);
                    // When only one side is already marked, the two object graphs differ in shape.
                    // The mark this call did take is released and the objects are unequal.
                    if (thcycle != tmcycle) {
                        if (!thcycle) {
                            CycleBreaker.releaseCycleHandle(_categoryList);
                        }
                        if (!tmcycle) {
                            CycleBreaker.releaseCycleHandle
                                    (temp._categoryList);
                        }
                        return false;
                    } else if (!thcycle) {
                        // When both sides are already marked, nothing is compared at this level
                        // and the list counts as equal, leaving the decision to the enclosing
                        // call.
                        if (!_categoryList.equals(temp._categoryList)) {
                            CycleBreaker.releaseCycleHandle(_categoryList);
                            CycleBreaker.releaseCycleHandle
                                    (temp._categoryList);
                            return false;
                        } else {
                            CycleBreaker.releaseCycleHandle(_categoryList);
                            CycleBreaker.releaseCycleHandle
                                    (temp._categoryList);
                        }
                    }
                }
            } else if (temp._categoryList != null) {
                return false;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Method getCategory.
     * 
     * @param index
     * @return the value of the Category at the given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public Category getCategory(
            final int index)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _categoryList.size()) {
            // On an empty list the message reads range [0..-1].
            throw new IndexOutOfBoundsException("getCategory: "
                    + "Index value '" + index + "' not in range [0.."
                    + (_categoryList.size() - 1) + "]");
        }
        
        return (Category) _categoryList.get(index);
    }
    
    /**
     * Method getCategory.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public Category[] getCategory(
    ) {
        // toArray with a zero-length array returns a new array sized to the list, so writes to the
        // result do not reach the list.
        final Category[] array = new Category[0];
        return (Category[]) _categoryList.toArray(array);
    }
    
    /**
     * Returns a reference to '_categoryList'.
     * 
     * @return a reference to the List backing this class
     */
    public java.util.List getCategoryAsReference(
    ) {
        // Callers receive the backing list itself, so their changes are changes to this object.
        return _categoryList;
    }
    
    /**
     * Method getCategoryCount.
     * 
     * @return the size of this collection
     */
    public int getCategoryCount(
    ) {
        return _categoryList.size();
    }
    
    /**
     * Overrides the java.lang.Object.hashCode method.
     * 
     * @return a hash code value for the object.
     */
    public int hashCode(
    ) {
        // Worked: a fresh object with an empty list hashes to 37 * 17 + 1 = 630, because an empty
        // List has hash code 1.
        int result = 17;
        
        // A list that an enclosing call is already hashing is skipped, so a cyclic graph still
        // yields a finite value.
        if (_categoryList != null 
                && !CycleBreaker.startingToCycle(_categoryList)) {
            result = 37 * result + _categoryList.hashCode();
            CycleBreaker.releaseCycleHandle(_categoryList);
        }
        
        return result;
    }
    
    /**
     * Method iterateCategory.
     * 
     * @return an Iterator over all Category elements
     */
    public java.util.Iterator iterateCategory(
    ) {
        return _categoryList.iterator();
    }
    
    /**
     * Method removeAllCategory.
     */
    public void removeAllCategory(
    ) {
        _categoryList.clear();
    }
    
    /**
     * Method removeCategory.
     * 
     * @param vCategory
     * @return true if the object was removed from the collection.
     */
    public boolean removeCategory(
            final Category vCategory) {
        // Only the first element equal to the argument is removed.
        boolean removed = _categoryList.remove(vCategory);
        return removed;
    }
    
    /**
     * Method removeCategoryAt.
     * 
     * @param index
     * @return the element removed from the collection
     */
    public Category removeCategoryAt(
            final int index) {
        // There is no bounds check here; the list's own remove throws IndexOutOfBoundsException
        // for a bad index.
        final java.lang.Object obj = _categoryList.remove(index);
        return (Category) obj;
    }
    
    /**
     * Method setCategory.
     * 
     * @param index
     * @param vCategory
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setCategory(
            final int index,
            final Category vCategory)
    throws java.lang.IndexOutOfBoundsException {
        //-- check bounds for index
        if (index < 0 || index >= _categoryList.size()) {
            throw new IndexOutOfBoundsException("setCategory: "
                    + "Index value '" + index + "' not in range [0.."
                    + (_categoryList.size() - 1) + "]");
        }
        
        _categoryList.set(index, vCategory);
    }
    
    /**
     * Replaces the contents of the collection with the given array.
     * 
     * @param vCategoryArray
     */
    public void setCategory(
            final Category[] vCategoryArray) {
        //-- copy array
        _categoryList.clear();
        
        // The list is cleared before the array is read, so if reading fails the old contents are
        // already gone. Null entries are added as they are.
        for (int i = 0; i < vCategoryArray.length; i++) {
                _categoryList.add(vCategoryArray[i]);
        }
    }
    
    /**
     * Sets the value of '_categoryList' by copying the given
     * List.
     * 
     * @param vCategoryList the List to copy.
     */
    public void setCategory(
            final java.util.List vCategoryList) {
        // copy list
        _categoryList.clear();
        
        // Passing the backing list itself, as returned by getCategoryAsReference, empties it
        // before addAll runs, so the result is an empty list.
        _categoryList.addAll(vCategoryList);
    }
    
    /**
     * Sets the value of '_categoryList' by setting it to the
     * given List. No type checking is performed.
     * 
     * @param categoryList the List to set.
     */
    public void setCategoryAsReference(
            final java.util.List categoryList) {
        // The given list is kept, not copied. With null, the methods that use the list throw
        // NullPointerException; equals and hashCode still work.
        _categoryList = categoryList;
    }
    
}

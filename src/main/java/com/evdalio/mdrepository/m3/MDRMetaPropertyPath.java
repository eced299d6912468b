package com.evdalio.mdrepository.m3;

import com.evdalio.mdrepository.session.MDRTaskSessionBoundObject;

/**
 * Represents a list of one or more hierarchically connected properties or attributes.
 * For instance, this might be a property
 * <tt>A</tt> of Instrument which has an attribute
 * <tt>B</tt>, or a property
 * <tt>C</tt> of an attribute
 * <tt>D</tt> of Instrument, or the property
 * <tt>markets</tt> that leads from Instrument to Market and whose inverse goes from Market to
 * Instrument etc.
 */
public interface MDRMetaPropertyPath extends MDRTaskSessionBoundObject {

    /**
     * Returns the first metaclass of the {@link MDRMetaProperty MDRMetaProperty} objects in this path.
     *
     * @return the first <code>MDRMetaClass</code> object.
     */
    public MDRMetaClass getSourceMetaClass();


    /**
     * Returns the final metaclass of the {@link MDRMetaProperty MDRMetaProperty} objects in this path.
     *
     * @return the final <code>MDRMetaClass</code> object.
     */
    public MDRMetaClass getTargetMetaClass();


    /**
     * Returns the number of elements in this path.
     *
     * @return size of path.
     */
    public int size();


    /**
     * Returns the {@link MDRMetaProperty MDRMetaProperty} at the specified position in this path.
     *
     * @param index index of element to return. 0 <= index <= this.size()-1
     *
     * @return a <code>MDRMetaProperty</code> object.
     */
    public MDRMetaProperty getMetaProperty(int index);


    
    /**
     * Adds the given {@link MDRMetaProperty MDRMetaProperty} at the end of this path.
     *
     * @param metaProperty a <code>MDRMetaProperty</code> object to add to the path.
     *
     * @return a new <code>MDRMetaPropertyPath</code> object with the specified metaProperty added.
     */
    public MDRMetaPropertyPath pathByAdding(MDRMetaProperty metaProperty);

}

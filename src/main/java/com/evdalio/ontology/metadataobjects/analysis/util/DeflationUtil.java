/*
 * Links flat deflated metadata objects with their inflated forms, in both directions. fillValues
 * and backByInflatedFullMDOs group the flat objects that have a deflated repository ID but no
 * cached MDO by their meta class's deflation provider class. They then create one provider per
 * class by reflection and pass it that group, to fill either one direct-deflate property or the
 * whole object. setValuesFromInflatedMDOs works the other way: for objects that already hold a
 * cached MDO, it copies one property's values into the flat object. All methods are static and
 * keep no state.
 */
package com.evdalio.ontology.metadataobjects.analysis.util;

import com.ibm.is.vr.client.impl.VRRuntimeException;
import com.ibm.is.vr.server.customproviders.VRDeflatedObjectProvider;
import com.evdalio.id.UniqueDeflatedRepositoryID;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.FlexibleFlatMDObject;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.MultiListHashMap;
import com.evdalio.util.collections.MultiListMap;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class DeflationUtil                 
{
    public final static String IBM_COPYRIGHT ="Licensed Materials – Property of IBM © Copyright IBM Corp. 2006  All Rights Reserved." ;
    
    /**
     *
     * @param deflatedMDOs
     * @param metaProp must be a direct-deflate property
     */
    public static void fillValues(Collection deflatedMDOs, OMFunction metaProp)
    {         
        // Objects that already hold a cached MDO, or that lack a deflated ID, are left out of the
        // groups, so an empty map creates no provider and fills nothing.
        MultiListMap mdClass2MdoMap = getInflatorClass2EmptyDeflatedMDOsMap(deflatedMDOs);
                                
        for(Iterator itr= mdClass2MdoMap.keySet().iterator(); itr.hasNext();)
        {
            Class inflatorClass = (Class)itr.next();
            
            VRDeflatedObjectProvider inflator = null;
            try
            {
                // Each provider class needs an accessible no-argument constructor; a new instance
                // is made for each class on every call and is never reused.
                inflator = (VRDeflatedObjectProvider)inflatorClass.newInstance();
            }
            catch(IllegalAccessException e)
            {
                // A reflection failure is rethrown unchecked with the provider class name and ends
                // the loop, so groups not yet visited stay unfilled.
                throw new VRRuntimeException( inflatorClass.getName(), e);    
            }
            catch(java.lang.InstantiationException e)
            {
                throw new VRRuntimeException( inflatorClass.getName(), e);    
            }      
            
            List localDeflatedMDOs =  mdClass2MdoMap.getValueList(inflatorClass);
            // The provider gets only the objects grouped under its own class, so meta classes that
            // share one provider class are filled in a single call.
            inflator.fillDirectDeflatedValues(localDeflatedMDOs, metaProp);
        }                        
    }
    
    /**
     *     
     * @param emptyDeflatedMdos
     * @param metaProp must be a direct-deflate property
     */
    public static void setValuesFromInflatedMDOs(Collection emptyDeflatedMdos, OMFunction metaProp)
    {    
        // Every element must be a FlatBaseMDObject, or the cast throws ClassCastException.
        for(Iterator itr= emptyDeflatedMdos.iterator(); itr.hasNext(); )
        {
            FlatBaseMDObject flatDeflated = (FlatBaseMDObject) itr.next();
            MDObject transientInflatedMDO = flatDeflated.getCachedMDO();
            // The assert fires only when assertions are enabled; otherwise the check below skips
            // an object that has no cached MDO.
            assert transientInflatedMDO != null : flatDeflated;
            
            if(transientInflatedMDO != null)
            {                                
                List values = transientInflatedMDO.getValues( metaProp);
                // MDObject values are replaced by their flat form, so the flat object holds only
                // flat references, while other values pass through unchanged; for example, a list
                // of one MDObject and one string becomes one flat object and the same string.
                values = CollectionUtil.mapElements(values, new ElementMapper(){
                    public Object map(Object o) {
                        if(o instanceof MDObject)
                        {
                            MDObject mdObject = (MDObject)o;
                            return FlexibleFlatMDObject.getFlatMdo( mdObject);
                        }
                        else
                        {
                            return o;
                        }                        
                    }                    
                });
                
                // The mapped list replaces any values the flat object held for this property.
                flatDeflated.setValues(metaProp, values);                   
            }    
        }                
    }
    /**
     *the empty deflated:fill them by the full md
     * @param deflatedMDOs
     */
    public static void backByInflatedFullMDOs(Collection deflatedMDOs)
    {
        // Same grouping as in fillValues, but here each provider backs whole objects rather than a
        // single property.
        MultiListMap mdClass2MdoMap = getInflatorClass2EmptyDeflatedMDOsMap(deflatedMDOs);
        
        for(Iterator itr= mdClass2MdoMap.keySet().iterator(); itr.hasNext();)
        {
            Class inflatorClass = (Class)itr.next();
            
            VRDeflatedObjectProvider inflator = null;
            try
            {
                inflator = (VRDeflatedObjectProvider)inflatorClass.newInstance();
            }
            catch(IllegalAccessException e)
            {
                throw new VRRuntimeException( inflatorClass.getName(), e);    
            }
            catch(java.lang.InstantiationException e)
            {
                throw new VRRuntimeException( inflatorClass.getName(), e);    
            }      
            
            List localDeflatedMDOs =  mdClass2MdoMap.getValueList(inflatorClass);
            inflator.backByInflatedMDOs(localDeflatedMDOs);
        }                
                    
    }    
    /**
     * groups the deflated objects that have no cached MDO by their inflator class
     * @param srcMDOs
     */
    private static MultiListMap getInflatorClass2EmptyDeflatedMDOsMap(Collection srcMDOs)
    {
        MultiListMap inflatorClass2EmptyDeflatedMDOsMap = new MultiListHashMap(1, srcMDOs.size() /2);        
                    
        CollectionUtil.classify(srcMDOs,  inflatorClass2EmptyDeflatedMDOsMap, new ElementMapper(){
            public Object map( Object o )
            {
                FlatBaseMDObject mdo = (FlatBaseMDObject) o;
                // Only objects with a deflated repository ID and no cached MDO get a key; those
                // with another kind of ID, or already backed by a cached MDO, fall through to
                // null.
                if (mdo.getID() instanceof UniqueDeflatedRepositoryID 
                        && mdo.getCachedMDO() == null)//ignore non-local id obj
                {                    
                    return mdo.getMetaClass().getDeflationProviderJavaClass();
                }
                else
                {
                    // A null key marks the object to be left out of the grouping.
                    return null;
                }                                
            }                    
        }, null, true);
                
        return inflatorClass2EmptyDeflatedMDOsMap;
    }                    
}

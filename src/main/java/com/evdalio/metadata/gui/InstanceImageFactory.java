package com.evdalio.metadata.gui;

import com.ibm.is.vr.client.VRID;
import com.ibm.is.vr.client.model.VRModelUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * This class manages registered image providers for class instances
 *
 */
public class InstanceImageFactory {

    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
    /**
     * Single shared registry. The constructor is private, so providers are only added through this
     * instance.
     */
    public static final InstanceImageFactory INSTANCE = new InstanceImageFactory(); 
    
    private ImageProvider fDefaultProvider;
    /**
     * Maps a metaclass full name to its provider. Registering the same name again replaces the
     * earlier provider.
     */
    private Map fClass2Provider = new HashMap();
    
    private InstanceImageFactory() {
        
    }
    
    /**
     * Sets default image provider
     * @param defaultProvider - default image provider
     */
    public void setDefaultProvider(ImageProvider defaultProvider) {
        fDefaultProvider = defaultProvider;
    }
    
    public ImageProvider getDefaultProvider() {
        return fDefaultProvider;
    }
    
    /**
     * Adds image provider for specified class
     * @param metaClassId - id of the class (or one of class' super classes) we are registering provider for
     * @param provider - image provider
     */
    public void addProvider(VRID metaClassId, ImageProvider provider) {
        // Keyed by full name, so any EClass with the same full name finds this provider, including
        // ones obtained elsewhere.
        EClass eClass = (EClass) VRModelUtil.getEClassifierByID(metaClassId);
        fClass2Provider.put(getKey(eClass), provider);
    }
    
    /**
     * Returns image provider for specified class. If provider was not registered for class itself, registered
     * provider for super classes will be returned (for example,if we are looking provider for
     * ClassForSourceRepresentation instance and ClassForSourceRepresentation does not have
     * one registered, provider for ClassForObject will be returned. If no provider found - default one will be 
     * returned 
     * @param eClass - class we want to get provider for
     * @return provider for specified class
     */
    public ImageProvider getProvider(EClass eClass) {               
        // first we would like to find an exact match for provided class
        ImageProvider provider = getExactClassProvider(eClass);
        if (provider != null) return provider;
        // no exact match. Let's check all supers
        EList eAllSuperTypes = eClass.getEAllSuperTypes();
        // Supertypes are tried in the order getEAllSuperTypes returns them, and the first
        // registered one wins.
        for (Iterator iterator = eAllSuperTypes.iterator(); iterator.hasNext();) {
            EClass superClass = (EClass) iterator.next();
            provider = getExactClassProvider(superClass);
            if (provider != null) return provider;
        }
        // May be null if no default provider was ever set.
        return fDefaultProvider;
    }
    
    private ImageProvider getExactClassProvider(EClass eClass) {
        ImageProvider provider = (ImageProvider) fClass2Provider.get(getKey(eClass));
        return provider;
    }
    
    private String getKey(EClass eClass) {
        //TODO: figure out a better key. We need a metamodel independent one.
        return VRModelUtil.getFullName(eClass);
    }
    
    
}

package com.evdalio.metadata.gui;

import com.ibm.is.vr.client.VRID;

/**
 * Provides images for instances
 *
 */
public interface ImageProvider {

   	/**
   	 * Implementations are registered per metaclass in InstanceImageFactory. The presenter only
   	 * asks for one for level-1, fully loaded objects in the repository.
   	 */
   	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006, 2008  All Rights Reserved.";
	
    /**
     * Called to get an image for provided context and class instance
     * @param clazz - class id of the instance we would like to get image for
     * @param instance - id of the instance we would like to get image for
     * @param currentImageDate - date of the image that is currently assigned to the instance
     * @return instance of ImageData
     */
    public ImageData getImageData(VRID clazz, VRID instance, long currentImageDate);
    
	/**
     * Checks whether current user can edit shown images
     * @return true if images provided by current provided are editable
     */
    public boolean canEdit();
}

/*
 * Serializable value object passed as the options argument of AssetDeleteService.delete; it
 * declares no fields, so all instances carry the same content.
 */
package com.ibm.is.bg.services.model.delete;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;

@ValueObject
public class AssetDeleteOptions implements Serializable {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Sample Vendor " + // $NON-NLS-1$
		"© Copyright Sample Vendor 2006  All Rights Reserved."; //$NON-NLS-1$

	private static final long serialVersionUID = 8748035854652796263L;
	
	public AssetDeleteOptions() {
		
	}
		


	
}

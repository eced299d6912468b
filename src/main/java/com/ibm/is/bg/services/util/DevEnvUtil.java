/*
 * Forces the generated EMF packages to load by reading each package's eINSTANCE field. The first
 * access to such a field runs the package class's static setup.
 */
package com.ibm.is.bg.services.util;

import ASCLCustomAttribute.ASCLCustomAttributePackage;

import ASCLModel.ASCLBI.ASCLBIPackage;
import ASCLModel.ASCLHistory.ASCLHistoryPackage;
import ASCLModel.ASCLLogicalModel.ASCLLogicalModelPackage;
import ASCLModel.ASCLModelPackage;

import Decorations.DecorationsPackage;

import GlossaryExtensions.GlossaryExtensionsPackage;

import com.ascential.xmeta.model.view.Insight.InsightPackage;

public class DevEnvUtil {
	public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM "
		+ "\u00a9 Copyright IBM Corp. 2006  All Rights Reserved."; 
	
	/** Touch all the package classes, so that eFactories are force initialized.
	 * Only done when running in the tomcat app environment.
	 */
	public static void initializeGeneratedAPI() {
		// An unset property makes equalsIgnoreCase return false, so outside this environment the
		// method does nothing.
		if ("tomcat".equalsIgnoreCase(System.getProperty("app-environment"))) {
			// The local variables are never read again; only the eINSTANCE field reads matter.
			ASCLModelPackage asclPkg = ASCLModelPackage.eINSTANCE;
			ASCLHistoryPackage historyPkg = ASCLHistoryPackage.eINSTANCE;
			ASCLCustomAttributePackage custAttrPkg = ASCLCustomAttributePackage.eINSTANCE;
			ASCLBIPackage asclBIPkg = ASCLBIPackage.eINSTANCE;
			ASCLLogicalModelPackage asclLDMPkg = ASCLLogicalModelPackage.eINSTANCE;
			InsightPackage insightPkg = InsightPackage.eINSTANCE;
			GlossaryExtensionsPackage bgPkg = GlossaryExtensionsPackage.eINSTANCE;
			DecorationsPackage decPkg = DecorationsPackage.eINSTANCE;
		}
	}
}

/*
 * Passes the bundled BGSchema.xsd path, the target package for generated classes and a destination
 * directory derived from args to CastorLauncher.generateApi.
 */
package com.ibm.bg.importexport.xml;

import com.ibm.bg.importexport.util.CastorLauncher;

public class SchemaSourceGenerator {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Acme Software \u00a9 Copyright Acme Software 2006  All Rights Reserved."; //$NON-NLS-1$

    public static void main(String[] args) {
        CastorLauncher.generateApi("/resources/BGSchema.xsd", "com.ibm.bg.importexport.xml.schema.generated", CastorLauncher.getDestDirArg(args));
    }
}

/*
 * Command-line entry point that sets the VR factory to the local implementation, then builds
 * project references and then folder references by constructing CreateProjectRefs and
 * CreateFolderRefs, and finally uploads the decorations through CustomDecoratorUtil.
 */
package com.evdalio.decoraters.refsByKeys;

import com.ibm.is.vr.client.VRFactories;
import com.ibm.is.vr.server.LocalVRFactoryImpl;
import com.evdalio.decoraters.CustomDecoratorUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class UploadProjectAndFolderRefs
{
    /**
     * The license compliance text.
     */
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 "
            + "Copyright IBM Corp. 2006, 2008  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(UploadProjectAndFolderRefs.class);

    /**
     * Don't subclass this.
     */
    private UploadProjectAndFolderRefs()
    {
        
    }

    public static void main(String[] args) throws ExtendedException
    {
        // Selected before any reference-creating work in main; it takes no arguments.
        VRFactories.setFactory(LocalVRFactoryImpl.getInstance());
        // no args.

        //upload the ds project refs:
        LOGGER.info("Creating project references...");
        new CreateProjectRefs();
        
        LOGGER.info("Creating folder references...");
        new CreateFolderRefs();
        
        // Runs last, after both reference sets are built; an ExtendedException propagates out of
        // main.
        CustomDecoratorUtil.uploadDecorations();
    }

}

/*
 * Holds one process-wide VRFactory behind class-synchronized accessors, so getFactory returns null
 * until setFactory has run.
 */
package com.ibm.is.vr.client;

import com.ibm.is.vr.client.impl.InternalFactory;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class VRFactories {
   private static final Logger LOGGER = ULog.getLogger(VRFactories.class);

   private static InternalFactory fFactory;
   
   public static synchronized VRFactory getFactory() {
      return fFactory;
   }

   public static synchronized void setFactory(VRFactory factory) {
      // A factory that is not an InternalFactory fails here with ClassCastException, and init runs
      // under the lock.
      fFactory = (InternalFactory)factory;
      fFactory.init();
      LOGGER.debug("VRFactory implementation set to: "+fFactory.getClass().getName());
   }
}

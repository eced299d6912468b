/*
 * A Spring system-property populator that rewrites the values of two keys, the CORBA config URL
 * and the JAAS login config, from class-path resource names to the external form of the resource
 * URL. Every other key passes through unchanged. After the usual property setup, it logs the full
 * resulting property set at debug level.
 */
package com.ibm.is.vr.server;

import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.log.ULog;
import com.evdalio.util.spring.DefaultSystemPropertyPopulator;

import java.net.URL;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Converts the values of selected properties, which name resources on the
 * class path, to the external form of the resource URL.
 */
public class DevModeConnectionPropPopulator extends DefaultSystemPropertyPopulator {
  public static final String IBM_COPYRIGHT = "Licensed Materials – Property of IBM "
         + "© Copyright IBM Corp. 2006  All Rights Reserved.";

   private static final Logger LOGGER = ULog
            .getLogger(DevModeConnectionPropPopulator.class);
   static {
      // Forces debug level, so the property dump and the "Adapted" messages print whatever the
      // logging configuration says.
      LOGGER.setLevel(Level.DEBUG);
   }

   public void afterPropertiesSet() throws Exception {
      super.afterPropertiesSet();

      if (LOGGER.isDebugEnabled()) {
         LOGGER.debug("DevModeConnectionProps:\n\t" + CollectionUtil.asString(getProperties(), "=", "\n\t"));
      }
   }

   protected String adaptValue(String key, String value) {
      // Empty values return early, which also keeps toAbsolutePath from calling charAt(0) on an
      // empty string.
      if (StringUtil.isEmpty(value))
         return value;

      if ("com.ibm.CORBA.ConfigURL".equals(key) || "java.security.auth.login.config".equals(key)) {
         return toAbsolutePath(value, key);
      }

      return value;
   }

   private String toAbsolutePath(String value, String key) {
      String adaptedValue = value;
      String resourceName = value;
      // A name without a leading slash would resolve against this class's package. Prefixing "/"
      // makes it resolve from the class-path root, so "conf/jaas.conf" becomes "/conf/jaas.conf".
      if (value.charAt(0) != '/') {
         resourceName = "/" + value;
      }

      URL url = getClass().getResource(resourceName);
      adaptedValue = url.toExternalForm();
      // Logs only when the adapted form differs from the configured value.
      if (!value.equals(adaptedValue) && LOGGER.isDebugEnabled()) {
         LOGGER.debug("Adapted: key=" + key + ", value: " + value + " -> " + adaptedValue);
      }

      return adaptedValue;
   }
}

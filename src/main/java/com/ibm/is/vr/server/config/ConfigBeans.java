/*
 * Holds one process-wide instance that lazily supplies a DevConfigBean. In a dev environment,
 * defaultInit looks on the classpath for "<global logger prefix>/dev-config.xml" and asks Spring
 * for its "devConfig" bean. When the environment is not dev, the file is absent or Spring fails, a
 * DevConfigBean with Java default field values is used instead. getDevConfig triggers this on
 * first use, and setDevConfig can inject a config before or after that.
 */
package com.ibm.is.vr.server.config;

import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.xml.XmlBeanFactory;
import org.springframework.core.io.ClassPathResource;

public class ConfigBeans {
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of IBM \u00a9 Copyright IBM Corp. 2006  All Rights Reserved.";

    private static final Logger LOGGER = ULog.getLogger(ConfigBeans.class);
    private static ConfigBeans fInstance = new ConfigBeans();

    private DevConfigBean    fDevConfig;
    private String           fAppKey;

    public static ConfigBeans getInstance() {
        return fInstance;
    }

    private ConfigBeans(){
    }


    /**
     * Does nothing once fDevConfig is set, so a config injected through setDevConfig is kept
     * rather than reloaded.
     */
    public void defaultInit(){
        if (fDevConfig == null){
            if (isDevEnv()){
                fAppKey = ULog.getGlobalLoggerPrefix();
                String relFilepath = fAppKey + '/' + "dev-config.xml";

                fDevConfig = (DevConfigBean) getConfigBeanViaSpring(relFilepath, "devConfig");
            }
            // Covers both the non-dev case and a null from the Spring lookup, so fDevConfig is not
            // left null after this method.
            if (fDevConfig == null){
                fDevConfig = new DevConfigBean();
            }
        }
    }

    public boolean isDevEnv() {
        // Calling equals on the literal gives false rather than an exception when the
        // app-environment property is unset.
        return EnvUtil.isDevAppMode() || "tomcat".equals(System.getProperty("app-environment"));
    }

    public DevConfigBean getDevConfig(){
        if (fDevConfig == null){
            defaultInit();
        }
        return fDevConfig;
    }

    public void setDevConfig(DevConfigBean devConfig) {
        fDevConfig = devConfig;
    }

    private Object getConfigBeanViaSpring(String relFilepath, String beanName) {
        // The leading slash makes Class.getResource resolve from the classpath root, matching how
        // ClassPathResource resolves the unprefixed path below.
        URL url = this.getClass().getResource("/" + relFilepath);
        if (url == null) {
            LOGGER.info("Not found in class path: " + relFilepath + ", using default.");
            return null;
        }
        ClassPathResource res = new ClassPathResource(relFilepath);
        XmlBeanFactory beanFactory = null;
        try {
            beanFactory = new XmlBeanFactory(res);
            Object config = beanFactory.getBean(beanName);
            return config;
        }
        catch (BeansException e) {
            // Spring parse or bean-lookup failures are logged and turned into null, which makes
            // defaultInit fall back to a default bean.
            LOGGER.warn("Error reading '" + beanName + "' from file '" + relFilepath + "', using default.\n" + e.toString());
        }
        return null;
    }

}

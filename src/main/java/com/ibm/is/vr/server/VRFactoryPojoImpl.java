/*
 * Factory that applies a VRFactoryPojoConfigBean in its constructor, pushing each setting into
 * static configuration calls, so the settings are not scoped to this instance. init runs the
 * inherited initialization and then touches the project model.
 */
package com.ibm.is.vr.server;

import com.evdalio.ontology.model.io.M2ConfigLocator;
import com.evdalio.ontology.util.EnvUtil;
import com.evdalio.persistence.decorations.DecorationsIOUtil;
import com.evdalio.persistence.hib.PersistenceUtil;
import com.evdalio.util.log.ULog;

import org.apache.log4j.Logger;

public class VRFactoryPojoImpl extends LocalVRFactoryImpl {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";


	/**
	 * Static but assigned only in the constructor, so it is null until the first factory is
	 * created.
	 */
	private static Logger LOGGER;

    private VRFactoryPojoConfigBean fConfigBean;

    public VRFactoryPojoImpl(VRFactoryPojoConfigBean configBean) {
        fConfigBean = configBean;
        // The prefix is set before the logger is obtained.
        ULog.setGlobalLoggerPrefix(fConfigBean.getAppKey());
        LOGGER = ULog.getLogger(VRFactoryPojoImpl.class);

        EnvUtil.setRuntimeEnv(translateAppTypeToRuntimeType(fConfigBean.getAppType()));

        DecorationsIOUtil.setDecorationsGlobalKey(fConfigBean.getDecorationsKey());

        M2ConfigLocator.setup(this, fConfigBean.getDecorationsRootFolderName());

        PersistenceUtil.setMultiUserJvmMode(fConfigBean.isThreadLocalSessionManagement());

        EnvUtil.setReadingDecorationsFromDB(fConfigBean.isReadingDecorationsFromDB());

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("Created VRFactoryPojoImpl with config:\n"+configBean);
        }
    }

    /**
     * Matching ignores case, so "Regular" gives "mwb"; any unrecognised value, or null, gives
     * null.
     */
    private String translateAppTypeToRuntimeType(String appType) {
        if ("regular".equalsIgnoreCase(appType)) {
            return "mwb";
        } else if ("configurator".equalsIgnoreCase(appType)) {
            return "mme";
        }
        return null;
    }

    @Override
    public void init() {
        super.init();
        // Called only for its effect; the returned model is discarded.
        PersistenceUtil.getProjectModel();
    }

}

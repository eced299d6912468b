/*
 * Plain settings holder whose values are read once by the VRFactoryPojoImpl constructor and pushed
 * into process-wide configuration. Its toString output appears in that constructor's debug log.
 */
package com.ibm.is.vr.server;

public class VRFactoryPojoConfigBean {

	public static final String IBM_COPYRIGHT = "Licensed Materials – Property of Example Corp. © Copyright Example Corp. 2006  All Rights Reserved.";


    /**
     * Any other value, or null, gives a null runtime environment in VRFactoryPojoImpl.
     */
    private String appType; // "regular" or "configurator"
    /**
     * Used as the global logger prefix.
     */
    private String appKey;
    /**
     * Passed to DecorationsIOUtil as the global decorations key.
     */
    private String decorationsKey;
    /**
     * Passed to M2ConfigLocator.setup together with the factory.
     */
    private String decorationsRootFolderName; // The decorations folder name
    /**
     * Forwarded to EnvUtil.setReadingDecorationsFromDB.
     */
    private boolean readingDecorationsFromDB; // Indicates whether there will be a database connection to pull decorations from
    /**
     * Forwarded to PersistenceUtil.setMultiUserJvmMode.
     */
    private boolean threadLocalSessionManagement; // Indicates whether sessions are managed via a thread local variable

    public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getDecorationsKey() {
		return decorationsKey;
	}

	public void setDecorationsKey(String decorationsKey) {
		this.decorationsKey = decorationsKey;
	}

	public String getDecorationsRootFolderName() {
		return decorationsRootFolderName;
	}

	public void setDecorationsRootFolderName(String decorationsRootFolderName) {
		this.decorationsRootFolderName = decorationsRootFolderName;
	}

	public boolean isReadingDecorationsFromDB() {
		return readingDecorationsFromDB;
	}

	public void setReadingDecorationsFromDB(boolean readingDecorationsFromDB) {
		this.readingDecorationsFromDB = readingDecorationsFromDB;
	}

	public boolean isThreadLocalSessionManagement() {
		return threadLocalSessionManagement;
	}

	public void setThreadLocalSessionManagement(boolean threadLocalSessionManagement) {
		this.threadLocalSessionManagement = threadLocalSessionManagement;
	}

	@Override
	public String toString() {
        StringBuffer buf = new StringBuffer(500);
        buf.append("VRFactoryPojoConfigBean");
        buf.append("{\n\tappType=").append(appType);
        buf.append("\n\tappKey=").append(appKey);
        buf.append("\n\tdecorationsKey=").append(decorationsKey);
        buf.append("\n\tdecorationsRootFolderName=").append(decorationsRootFolderName);
        buf.append("\n\treadingDecorationsFromDB=").append(readingDecorationsFromDB);
        buf.append("\n\tthreadLocalSessionManagement=").append(threadLocalSessionManagement);
        buf.append('}');
        return buf.toString();
    }

}

/*
 * Serializable bundle of glossary display and feature settings: header, welcome text, feedback
 * address, image and gateway URLs, a user name pattern, term status lists, history and search
 * options, and two enable flags. Each field has a plain getter and setter with no checks. Booleans
 * default to false, strings and lists to null, and the history time to zero until set.
 */
package com.ibm.is.bg.services.model;

import com.ibm.iis.services.annotations.ValueObject;

import java.io.Serializable;
import java.util.List;

/**
 * Glossary Settings
 */
@ValueObject
public class GlossarySettings implements Serializable {

    private static final long serialVersionUID = 1378616789972520058L;
    
    private String header;
    private String welcomeText;
    private String feedbackEmail;
    private String imageUrl;
    /**
     * Stored as given; the pattern is not compiled or checked here.
     */
    private String userNamePattern;
    private boolean showTermHistory;
    private boolean enableCognos;
    private boolean enableWorkflow;
    private String cognosGatewayUrl;
    /**
     * visibleStatus and allTermStatus are independent lists, and nothing here ties one to the
     * other or checks their contents.
     */
    private List<String> visibleStatus;
    private boolean showPropertyInBrowser;
    private List<String> allTermStatus;
    /**
     * Stays 0 until setHistoryEnabledTime is called, so a zero here is also what an object that
     * never had the time set returns.
     */
    private long historyEnabledTime; // time( milliseconds) at which history settings were enabled
    /**
     * Kept as one free-form string, with no parsing in this class.
     */
    private String additionalSearchFeatures;
    
    public void setHeader(String header) {
        this.header = header;
    }
    
    public String getHeader() {
        return this.header;
    }
    
    public void setWelcomeText(String text) {
        this.welcomeText = text;
    }
    
    public String getWelcomeText() {
        return this.welcomeText;
    }
    
    public void setFeedbackEmail(String email) {
        this.feedbackEmail = email;
    }
    
    public String getFeedbackEmail() {
        return this.feedbackEmail;
    }
    
    public void setImageUrl(String imageURL) {
        this.imageUrl = imageURL;
    }
    
    public String getImageUrl() {
        return this.imageUrl;
    }    

    public void setUserNamePattern(String pattern) {
        this.userNamePattern = pattern;
    }

    public String getUserNamePattern() {
        return this.userNamePattern;
    }

    public void setShowTermHistory(boolean state) {
        this.showTermHistory = state;
    }

    public boolean getShowTermHistory() {
        return this.showTermHistory;
    }
    
    public void setCognosGatewayUrl(String url) {
        this.cognosGatewayUrl = url;
    }

    public String getCognosGatewayUrl() {
        return this.cognosGatewayUrl;
    }    
    
    public void setVisibleStatus(List<String> status) {
        this.visibleStatus = status;
    }

    public List<String> getVisibleStatus() {
        return this.visibleStatus;
    }
    
    public void setShowPropertyInBrowser(boolean state) {
        this.showPropertyInBrowser = state;
    }

    public boolean getShowPropertyInBrowser() {
        return this.showPropertyInBrowser;
    }
    
    public void setAllTermStatus(List<String> status) {
        this.allTermStatus = status;
    }

    public List<String> getAllTermStatus() {
        return this.allTermStatus;
    }
    
    public void setEnableCognos(boolean enable) {
        this.enableCognos = enable;
    }
    
    public boolean isEnableCognos() {
        return this.enableCognos;
    }
    
    public void setEnableWorkflow(boolean enable) {
        this.enableWorkflow = enable;
    }
    
    public boolean isEnableWorkflow() {
        return this.enableWorkflow;
    }
 

    /**
     * Get the date( in milliseconds) at which history settings were enabled
     */
    public long getHistoryEnabledTime() {
    	return historyEnabledTime;
    }
    
    /**
     * Set the date( in milliseconds) at which history settings were enabled
     */
    public void setHistoryEnabledTime (long date) {
    	historyEnabledTime = date;
    }

	public String getAdditionalSearchFeatures() {
		return additionalSearchFeatures;
	}

	public void setAdditionalSearchFeatures(String additionalSearchFeatures) {
		this.additionalSearchFeatures = additionalSearchFeatures;
	}
    
}

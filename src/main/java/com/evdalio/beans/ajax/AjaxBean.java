/*
 * Holds the settings of one Ajax control as plain properties: its type, source, target, action,
 * base URL, parameters and a function to run once the request finishes. The type string is
 * compared with the three public constants to tell which kind of control this is.
 */
package com.evdalio.beans.ajax;

public class AjaxBean {
    /**
     * These are the values expected in fType; the is*Control checks use equals, so spelling and
     * case must match exactly.
     */
    public static String SELECT = "select";
    public static String UPDATE_HTML = "updateHTML";
    public static String UPDATE_FIELD = "updateField";

    private String fType;
    private String fSource;
    private String fTarget;    
    private String fAction;
    private String fPostFunction; // function to call after Ajax progress completes
    private String fBaseURL;
    private String fParameters;

    public String getType() {
        return fType;
    }

    /**
     * The type must be set before any is*Control check, because getType() is dereferenced directly
     * and a null type throws NullPointerException instead of returning false.
     */
    public boolean isSelectControl() {
        return getType().equals(SELECT);
    }

    public boolean isUpdateHTMLControl() {
        return getType().equals(UPDATE_HTML);
    }

    public boolean isUpdateFieldControl() {
        return getType().equals(UPDATE_FIELD);
    }

    public void setType(String type) {
        this.fType = type;
    }

    public String getSource() {
        return fSource;
    }

    public void setSource(String source) {
        this.fSource = source;
    }

    public String getTarget() {
        return fTarget;
    }

    public void setTarget(String target) {
        this.fTarget = target;
    }
    
    public String getBaseURL() {
        return fBaseURL;
    }

    public void setBaseURL(String baseURL) {
        this.fBaseURL = baseURL;
    }

    public String getParameters() {
        return fParameters;
    }

    public void setParameters(String parameters) {
        this.fParameters = parameters;
    }

    public void setAction(String action) {
    	fAction = action;
    }

    public String getAction() {
        return fAction;
    }

	public String getPostFunction() {
		return fPostFunction;
	}

	public void setPostFunction(String postFunction) {
		fPostFunction = postFunction;
	}
}

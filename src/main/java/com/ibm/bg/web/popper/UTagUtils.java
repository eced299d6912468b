package com.ibm.bg.web.popper;

import com.evdalio.util.htmllogic.CssStyleConstants;

import javax.servlet.jsp.PageContext;

/**
 * 
 * Static utilities available to multiple types of tags
 */
public class UTagUtils extends CssStyleConstants  {
	public static final String INVALID_CONCEPT_STYLE_CLASS = "invalidConcept"; //$NON-NLS-1$
	public static final String DISABLED_LINK_STYLE_CLASS = "disabledLink"; //$NON-NLS-1$
	public static final String PHANTOM_LINK_STYLE_CLASS = "phantomLink"; //$NON-NLS-1$
	public static final String BLOCKED_LINK_STYLE_CLASS = "blockedLink"; //$NON-NLS-1$

	private static final String OFFLINE_REPORT_PARAM_NAME = "offlineReport"; //$NON-NLS-1$

	public static final String ONLY_IN_LIVE_REPORT_STYLE_CLASS = "onlyInLiveReport"; //$NON-NLS-1$
	public static final String SHOW_ON_DEMAND_STYLE_CLASS = "showOnDemand"; //$NON-NLS-1$

	public static final String TABLE_CELL_CATEGORY_STYLE_CLASS = "rowTitle"; //$NON-NLS-1$
	public static final String TABLE_CELL_A_STYLE_CLASS = ""; //$NON-NLS-1$

	public static final String INFO_CATEGORY_STYLE_CLASS = "infoCategory"; //$NON-NLS-1$
	public static final String INFO_ITEM_STYLE_CLASS = "infoItem"; //$NON-NLS-1$
	public static final String COLUMN_HEADER_REPEATER_STYLE_CLASS = "columnHeaderRepeater"; //$NON-NLS-1$

	public static final String TABLE_CELL_IMAGE = "image-thumbnail"; //$NON-NLS-1$

	public static final String TABLE_CELL_CATEGORY_EDITABLE_STYLE_CLASS = "EditablerowTitle";	//$NON-NLS-1$
	public static final String TABLE_CELL_EDITABLE_STYLE_CLASS =  "EditableContentCell";	//$NON-NLS-1$

	/**
	 * Retrieve an attribute from a scope.
	 * @param pageContext	Current context
	 * @param iName			Name of the attribute to retrieve
	 * @param iScope		Scope of the attribute. One of page, request, session, application
	 * @return				The retrieved attribute
	 */
	public static Object getAttribute(PageContext pageContext, String iName, String iScope){
	    Object retValue = null;
	    // Scope names are case-sensitive. An unknown scope returns null, and a null scope throws
	    // NullPointerException.
	    if(iScope.equals("page"))//$NON-NLS-1$
	        retValue = pageContext.getAttribute(iName);
	    else if(iScope.equals("request"))//$NON-NLS-1$
	        retValue = pageContext.getRequest().getAttribute(iName);
	    else if(iScope.equals("session"))//$NON-NLS-1$
	        retValue = pageContext.getSession().getAttribute(iName);
	    else if(iScope.equals("application"))//$NON-NLS-1$
	        retValue = pageContext.getServletContext().getAttribute(iName);

	    return retValue;
	}
	 
	/**
	 * Retrieve an attribute from any scope.
	 * @param pageContext	Current context
	 * @param iName			Name of the attribute to retrieve
	 * @return				The retrieved attribute
	 */
	public static Object getAttribute(PageContext pageContext, String iName){
		Object retValue = null;
		// Scopes are checked as page, request, session, application. The first non-null value
		// wins, so a page attribute hides a same-named attribute in a wider scope.
		retValue = pageContext.getAttribute(iName);
		if(retValue == null)
			retValue = pageContext.getRequest().getAttribute(iName);

		if(retValue == null)
			retValue = pageContext.getSession().getAttribute(iName);

		if(retValue == null)
			retValue = pageContext.getServletContext().getAttribute(iName);

		return retValue;
	}
	

	/**
	 * Check whether the generation happens for offline/static HTML  
	 */
	public static boolean isOfflineReport(PageContext pageContext) {
		// A missing context counts as a live report.
		if (pageContext == null){
			return false;
		}
		// Only the parameter's presence matters, so any value, even an empty one, marks an offline
		// report.
		return pageContext.getRequest().getParameter(UTagUtils.OFFLINE_REPORT_PARAM_NAME) != null;
	}
}

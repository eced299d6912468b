/*
 * Returns each message key unchanged, with no lookup of a message text.
 */
package com.ibm.bg.web.popper;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.PageContext;

public class MessageUtil
{
    public static final String IBM_COPYRIGHT = "Licensed Materials \u2013 Property of Example Corp \u00a9 Copyright Example Corp. 2011 All Rights Reserved."; //$NON-NLS-1$

    public static String getMessage( PageContext pageContext, String messageKey )
    {  
        return messageKey;
    }

    public static String getMessage( HttpServletRequest request, String messageKey )
    {
        return messageKey;
    }

    /**
     * The params are not substituted into the result, and the request is not read.
     */
    public static String getMessage( HttpServletRequest request, String messageKey, String[] params )
    {
        return messageKey;
    }
}

package com.evdalio.util.resources.config;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Tags of the exception message table (exceptionmessages.xml):
 * <pre>
 * &lt;exceptionMessages&gt;
 *   &lt;prefix/&gt; &lt;suffix/&gt;
 *   &lt;msg id="1"&gt;&lt;key/&gt;&lt;text/&gt;&lt;webtext/&gt;&lt;comment/&gt;&lt;dateCreated/&gt;&lt;dateModified/&gt;
 *        &lt;developer/&gt;&lt;params/&gt;&lt;used/&gt;&lt;user/&gt;&lt;/msg&gt;
 * &lt;/exceptionMessages&gt;
 * </pre>
 */
public interface ExceptionTags
{
	String EXCEPTION_MESSAGES = "exceptionMessages";
	String PREFIX = "prefix";
	String SUFFIX = "suffix";
	String MSG = "msg";
	String ID = "id";
	String KEY = "key";
	String TEXT = "text";
	String WEB_TEXT = "webtext";
	String COMMENT = "comment";
	String DATE_CREATED = "dateCreated";
	String DATE_MODIFIED = "dateModified";
	String DEVELOPER = "developer";
	String PARAMS = "params";
	String USED = "used";
	/** The "shown to user" flag. */
	String USER = "user";

	/** Format of the dates in the table. Not thread safe: used by the single-threaded editor. */
	DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
}

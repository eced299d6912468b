package com.evdalio.util.resources.config;

/**
 * Tags and attributes of the configuration properties XML:
 * <pre>
 * &lt;properties&gt;
 *   &lt;property key="a.b.c"&gt;
 *     &lt;comment&gt;optional&lt;/comment&gt;
 *     &lt;strValue&gt;text&lt;/strValue&gt;   (or intValue, floatValue, boolValue, charValue, iconValue)
 *   &lt;/property&gt;
 * &lt;/properties&gt;
 * </pre>
 */
public interface ConfigXMLTags
{
	String PROPERTIES = "properties";
	String PROPERTY = "property";
	String KEY = "key";
	String COMMENT = "comment";

	String STRING_VALUE = "strValue";
	String INT_VALUE = "intValue";
	String FLOAT_VALUE = "floatValue";
	String BOOL_VALUE = "boolValue";
	String CHAR_VALUE = "charValue";
	String ICON_VALUE = "iconValue";
}

package com.evdalio.util.htmllogic;

/**
 * Names of the CSS style classes that generated HTML pages use.
 */
public class CssStyleConstants
{
}

/*
 * Message keys for the converter's validation messages; GeneralUtils.getMessage resolves them, and
 * the results are added to a ConversionResult when a conversion fails or finds a problem.
 */
package com.ibm.bg.ndmxmlconverter;

public interface Constants {
    public static final String NDM0001 = "errors.message.NDM0001";
    public static final String NDM0002 = "errors.message.NDM0002";
    public static final String NDM0003 = "errors.message.NDM0003";
    public static final String NDM0004 = "errors.message.NDM0004";
    public static final String NDM0005 = "errors.message.NDM0005";
    public static final String NDM0006 = "errors.message.NDM0006";

}

/*
 * Serializable tree element that reports whether it is shown as a folder.
 */
package com.ibm.is.bg.services.model;

import java.io.Serializable;

public interface TreeNode extends Serializable
{
    public boolean isDisplayedAsFolder();
}

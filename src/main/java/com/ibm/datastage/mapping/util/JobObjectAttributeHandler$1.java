/*
 * Declares a package-private class with no members, fields or behavior.
 */
package com.ibm.datastage.mapping.util;

class JobObjectAttributeHandler$1 {
}

/* Stand-in for the services backbone's licence property: one value granted by a licence. */
package com.ascential.acs.licensing;

public interface LicenseProperty {

	String getValue();
}

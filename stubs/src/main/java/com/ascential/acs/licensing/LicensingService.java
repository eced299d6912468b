/* Stand-in for the services backbone's licensing service: licence dates and properties of the
 * installed components. */
package com.ascential.acs.licensing;

import java.util.Date;

public interface LicensingService {

	Date getComponentExpirationDate(String component) throws ComponentNotFoundException;

	LicenseProperty[] getLicenseProperty(String component, String property, String attribute)
			throws PropertyNotFoundException;
}

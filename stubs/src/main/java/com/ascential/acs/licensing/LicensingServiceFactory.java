/* Stand-in for the services backbone's licensing service. No component is licensed here: every
 * component is refused and no licence property is granted, so licence checks deny. */
package com.ascential.acs.licensing;

import java.util.Date;

public class LicensingServiceFactory {

	public LicensingServiceFactory() {
	}

	public LicensingService getImplementation() {
		return new LicensingService() {
			public Date getComponentExpirationDate(String component) throws ComponentNotFoundException {
				throw new ComponentNotFoundException("The component " + component + " is not licensed");
			}

			public LicenseProperty[] getLicenseProperty(String component, String property, String attribute)
					throws PropertyNotFoundException {
				throw new PropertyNotFoundException("The component " + component + " is not licensed: no "
						+ property + "/" + attribute + " property");
			}
		};
	}
}

/* Stand-in for the services backbone's factory of the administration service. The deployed
 * applications are the "applications" list of the user registry file. */
package com.ascential.asb.admin.service;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import stubs.backbone.SecurityRealm;

public class ServiceAdminFactory {

	public ServiceAdminFactory() {
	}

	public ServiceAdmin getImplementation() {
		return new ServiceAdmin() {
			public String[] getApplicationNames(String pattern) {
				List<String> result = new ArrayList<String>();
				Pattern p = null;
				if (pattern != null && pattern.length() > 0) {
					StringBuilder regex = new StringBuilder();
					String[] parts = pattern.split("\\*", -1);
					for (int i = 0; i < parts.length; i++) {
						if (i > 0) {
							regex.append(".*");
						}
						regex.append(Pattern.quote(parts[i]));
					}
					p = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
				}
				for (String name : SecurityRealm.getInstance().getSettingList("applications")) {
					if (p == null || p.matcher(name).matches()) {
						result.add(name);
					}
				}
				return result.toArray(new String[result.size()]);
			}
		};
	}
}

/* Stand-in for the services backbone's directory service over the user registry file. */
package stubs.backbone;

import com.ascential.acs.security.EntityNotFoundException;
import com.ascential.acs.security.directory.DirectoryService;
import com.ascential.acs.security.directory.Group;
import com.ascential.acs.security.directory.Principal;
import com.ascential.acs.security.directory.Role;
import com.ascential.acs.security.directory.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

public class RegistryDirectory implements DirectoryService {

	private final SecurityRealm fRealm = SecurityRealm.getInstance();

	public User[] getUsersById(String[] userIds) {
		List<User> result = new ArrayList<User>();
		if (userIds != null) {
			for (String id : userIds) {
				SecurityRealm.UserEntry entry = fRealm.findUser(id);
				if (entry != null) {
					result.add(toUser(entry));
				}
			}
		}
		return result.toArray(new User[result.size()]);
	}

	public Group[] getGroupsById(String[] groupIds) {
		List<Group> result = new ArrayList<Group>();
		if (groupIds != null) {
			for (String id : groupIds) {
				SecurityRealm.GroupEntry entry = fRealm.findGroup(id);
				if (entry != null) {
					result.add(toGroup(entry));
				}
			}
		}
		return result.toArray(new Group[result.size()]);
	}

	public Group[] getUserGroups(String userId) throws EntityNotFoundException {
		List<Group> result = new ArrayList<Group>();
		for (SecurityRealm.GroupEntry entry : fRealm.getGroupsOf(user(userId))) {
			result.add(toGroup(entry));
		}
		return result.toArray(new Group[result.size()]);
	}

	public Role[] getUserRoles(String userId) throws EntityNotFoundException {
		return toRoles(fRealm.getEffectiveRoles(user(userId)));
	}

	public Role[] getGroupRoles(String groupId) throws EntityNotFoundException {
		return toRoles(group(groupId).roles);
	}

	public Principal[] getPrincipalsByRole(String roleId) {
		List<Principal> result = new ArrayList<Principal>();
		for (SecurityRealm.UserEntry entry : fRealm.getUsers()) {
			if (entry.roles.contains(roleId)) {
				result.add(toUser(entry));
			}
		}
		for (SecurityRealm.GroupEntry entry : fRealm.getGroups()) {
			if (entry.roles.contains(roleId)) {
				result.add(toGroup(entry));
			}
		}
		return result.toArray(new Principal[result.size()]);
	}

	public String validateUserId(String userId) throws EntityNotFoundException {
		return user(userId).id;
	}

	public String validateGroupId(String groupId) throws EntityNotFoundException {
		return group(groupId).id;
	}

	public User[] findUsers(User template, String[] roles, int maxCount) {
		List<User> result = new ArrayList<User>();
		for (SecurityRealm.UserEntry entry : fRealm.getUsers()) {
			if (maxCount > 0 && result.size() > maxCount) {
				break;
			}
			if (!holdsAny(fRealm.getEffectiveRoles(entry), roles)) {
				continue;
			}
			User user = toUser(entry);
			if (template == null || (matchesPrincipal(template, user)
					&& matches(template.getFirstName(), user.getFirstName())
					&& matches(template.getLastName(), user.getLastName())
					&& matches(template.getTitle(), user.getTitle())
					&& matches(template.getJobTitle(), user.getJobTitle())
					&& matches(template.getHomePhoneNumber(), user.getHomePhoneNumber())
					&& matches(template.getImName(), user.getImName()))) {
				result.add(user);
			}
		}
		return result.toArray(new User[result.size()]);
	}

	public Group[] findGroups(Group template, String[] roles, int maxCount) {
		List<Group> result = new ArrayList<Group>();
		for (SecurityRealm.GroupEntry entry : fRealm.getGroups()) {
			if (maxCount > 0 && result.size() > maxCount) {
				break;
			}
			if (!holdsAny(entry.roles, roles)) {
				continue;
			}
			Group group = toGroup(entry);
			if (template == null || (matchesPrincipal(template, group)
					&& matches(template.getName(), group.getName())
					&& matches(template.getGroupType(), group.getGroupType())
					&& matches(template.getWebAddress(), group.getWebAddress()))) {
				result.add(group);
			}
		}
		return result.toArray(new Group[result.size()]);
	}

	private SecurityRealm.UserEntry user(String userId) throws EntityNotFoundException {
		SecurityRealm.UserEntry entry = fRealm.findUser(userId);
		if (entry == null) {
			throw new EntityNotFoundException("No such user: " + userId);
		}
		return entry;
	}

	private SecurityRealm.GroupEntry group(String groupId) throws EntityNotFoundException {
		SecurityRealm.GroupEntry entry = fRealm.findGroup(groupId);
		if (entry == null) {
			throw new EntityNotFoundException("No such group: " + groupId);
		}
		return entry;
	}

	private static boolean holdsAny(List<String> held, String[] wanted) {
		if (wanted == null || wanted.length == 0) {
			return true;
		}
		for (String role : wanted) {
			if (held.contains(role)) {
				return true;
			}
		}
		return false;
	}

	private static boolean matchesPrincipal(Principal template, Principal p) {
		return matches(template.getPrincipalId(), p.getPrincipalId())
				&& matches(template.getBusinessAddress(), p.getBusinessAddress())
				&& matches(template.getCellPhoneNumber(), p.getCellPhoneNumber())
				&& matches(template.getEmailAddress(), p.getEmailAddress())
				&& matches(template.getFaxNumber(), p.getFaxNumber())
				&& matches(template.getLocation(), p.getLocation())
				&& matches(template.getOfficePhoneNumber(), p.getOfficePhoneNumber())
				&& matches(template.getOrganization(), p.getOrganization())
				&& matches(template.getPagerNumber(), p.getPagerNumber());
	}

	/** Case-insensitive match of a pattern where "*" stands for any text; null matches anything. */
	static boolean matches(String pattern, String value) {
		if (pattern == null || pattern.length() == 0 || pattern.equals("*")) {
			return true;
		}
		StringBuilder regex = new StringBuilder();
		String[] parts = pattern.split("\\*", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				regex.append(".*");
			}
			regex.append(Pattern.quote(parts[i]));
		}
		return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE | Pattern.DOTALL)
				.matcher(value == null ? "" : value).matches();
	}

	private static Role[] toRoles(List<String> ids) {
		Role[] roles = new Role[ids.size()];
		for (int i = 0; i < roles.length; i++) {
			roles[i] = new Role(ids.get(i));
		}
		return roles;
	}

	static User toUser(SecurityRealm.UserEntry entry) {
		User user = new User();
		fillPrincipal(user, entry.id, Arrays.asList(
				entry.get("businessAddress"), entry.get("cellPhoneNumber"), entry.get("emailAddress"),
				entry.get("faxNumber"), entry.get("location"), entry.get("officePhoneNumber"),
				entry.get("organization"), entry.get("pagerNumber")));
		user.setFirstName(entry.get("firstName"));
		user.setLastName(entry.get("lastName"));
		user.setTitle(entry.get("title"));
		user.setJobTitle(entry.get("jobTitle"));
		user.setHomePhoneNumber(entry.get("homePhoneNumber"));
		user.setImName(entry.get("imName"));
		return user;
	}

	static Group toGroup(SecurityRealm.GroupEntry entry) {
		Group group = new Group();
		fillPrincipal(group, entry.id, Arrays.asList(
				entry.get("businessAddress"), entry.get("cellPhoneNumber"), entry.get("emailAddress"),
				entry.get("faxNumber"), entry.get("location"), entry.get("officePhoneNumber"),
				entry.get("organization"), entry.get("pagerNumber")));
		String name = entry.get("name");
		group.setName(name == null ? entry.id : name);
		group.setGroupType(entry.get("groupType"));
		group.setWebAddress(entry.get("webAddress"));
		return group;
	}

	private static void fillPrincipal(Principal p, String id, List<String> v) {
		p.setPrincipalId(id);
		p.setBusinessAddress(v.get(0));
		p.setCellPhoneNumber(v.get(1));
		p.setEmailAddress(v.get(2));
		p.setFaxNumber(v.get(3));
		p.setLocation(v.get(4));
		p.setOfficePhoneNumber(v.get(5));
		p.setOrganization(v.get(6));
		p.setPagerNumber(v.get(7));
	}
}

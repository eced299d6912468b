/* Stand-in for the services backbone's user registry: the users, passwords, groups, roles and
 * security settings that the backbone's security services share. They are read once from a
 * properties file named by the system property "stubs.users.file", or from the default resource
 * stubs/backbone/users.properties on the class path. */
package stubs.backbone;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class SecurityRealm {

	public static final String FILE_PROPERTY = "stubs.users.file";
	public static final String DEFAULT_RESOURCE = "stubs/backbone/users.properties";

	private static SecurityRealm fInstance;

	private final Properties fProperties;
	private final Map<String, UserEntry> fUsers = new LinkedHashMap<String, UserEntry>();
	private final Map<String, GroupEntry> fGroups = new LinkedHashMap<String, GroupEntry>();

	/** A user as the file defines it. Roles are the user's own; groups add theirs. */
	public static final class UserEntry {
		public final String id;
		final String password;
		public final boolean trusted;
		public final List<String> groups;
		public final List<String> roles;
		private final Properties attributes;
		private final String prefix;

		UserEntry(String id, Properties p) {
			this.id = id;
			this.prefix = "user." + id + ".";
			this.attributes = p;
			this.password = p.getProperty(prefix + "password");
			this.trusted = Boolean.parseBoolean(p.getProperty(prefix + "trusted", "false").trim());
			this.groups = splitList(p.getProperty(prefix + "groups"));
			this.roles = splitList(p.getProperty(prefix + "roles"));
		}

		public String get(String attribute) {
			return attributes.getProperty(prefix + attribute);
		}
	}

	/** A group as the file defines it. */
	public static final class GroupEntry {
		public final String id;
		public final List<String> roles;
		private final Properties attributes;
		private final String prefix;

		GroupEntry(String id, Properties p) {
			this.id = id;
			this.prefix = "group." + id + ".";
			this.attributes = p;
			this.roles = splitList(p.getProperty(prefix + "roles"));
		}

		public String get(String attribute) {
			return attributes.getProperty(prefix + attribute);
		}
	}

	public static synchronized SecurityRealm getInstance() {
		if (fInstance == null) {
			fInstance = new SecurityRealm(load());
		}
		return fInstance;
	}

	private static Properties load() {
		Properties p = new Properties();
		String file = System.getProperty(FILE_PROPERTY);
		InputStream in = null;
		try {
			if (file != null && file.trim().length() > 0) {
				in = new FileInputStream(file.trim());
			} else {
				in = SecurityRealm.class.getClassLoader().getResourceAsStream(DEFAULT_RESOURCE);
				if (in == null) {
					throw new IllegalStateException("Security registry resource not found: " + DEFAULT_RESOURCE);
				}
			}
			p.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read the security registry "
					+ (file != null ? file : DEFAULT_RESOURCE), e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// nothing left to do
				}
			}
		}
		return p;
	}

	SecurityRealm(Properties p) {
		fProperties = p;
		for (String id : splitList(p.getProperty("users"))) {
			fUsers.put(id, new UserEntry(id, p));
		}
		for (String id : splitList(p.getProperty("groups"))) {
			fGroups.put(id, new GroupEntry(id, p));
		}
	}

	public String getSetting(String key) {
		String value = fProperties.getProperty(key);
		return value == null ? null : value.trim();
	}

	public List<String> getSettingList(String key) {
		return splitList(fProperties.getProperty(key));
	}

	/** Session time-out in milliseconds; "session.timeoutMinutes" in the file, 30 by default. */
	public long getSessionTimeoutMillis() {
		String value = getSetting("session.timeoutMinutes");
		long minutes = 30;
		if (value != null && value.length() > 0) {
			minutes = Long.parseLong(value);
		}
		return minutes * 60L * 1000L;
	}

	public UserEntry getUser(String id) {
		return id == null ? null : fUsers.get(id);
	}

	/** Finds a user ignoring case, as directory look-ups do. */
	public UserEntry findUser(String id) {
		UserEntry user = getUser(id);
		if (user == null && id != null) {
			for (UserEntry u : fUsers.values()) {
				if (u.id.equalsIgnoreCase(id)) {
					return u;
				}
			}
		}
		return user;
	}

	public GroupEntry getGroup(String id) {
		return id == null ? null : fGroups.get(id);
	}

	public GroupEntry findGroup(String id) {
		GroupEntry group = getGroup(id);
		if (group == null && id != null) {
			for (GroupEntry g : fGroups.values()) {
				if (g.id.equalsIgnoreCase(id)) {
					return g;
				}
			}
		}
		return group;
	}

	public List<UserEntry> getUsers() {
		return Collections.unmodifiableList(new ArrayList<UserEntry>(fUsers.values()));
	}

	public List<GroupEntry> getGroups() {
		return Collections.unmodifiableList(new ArrayList<GroupEntry>(fGroups.values()));
	}

	/** The groups of a user that the registry knows. */
	public List<GroupEntry> getGroupsOf(UserEntry user) {
		List<GroupEntry> result = new ArrayList<GroupEntry>();
		for (String groupId : user.groups) {
			GroupEntry group = getGroup(groupId);
			if (group != null) {
				result.add(group);
			}
		}
		return result;
	}

	/** The user's own roles followed by the roles of its groups, each once. */
	public List<String> getEffectiveRoles(UserEntry user) {
		Set<String> roles = new LinkedHashSet<String>(user.roles);
		for (GroupEntry group : getGroupsOf(user)) {
			roles.addAll(group.roles);
		}
		return new ArrayList<String>(roles);
	}

	/**
	 * Checks a password. The file holds either the password itself or "{SHA-256}" followed by the
	 * hex digest of its UTF-8 bytes. A user with no password cannot log in with one.
	 */
	public boolean checkPassword(UserEntry user, char[] password) {
		if (user.password == null || password == null) {
			return false;
		}
		String stored = user.password;
		byte[] given = new String(password).getBytes(StandardCharsets.UTF_8);
		byte[] expected;
		if (stored.startsWith("{SHA-256}")) {
			try {
				given = toHex(MessageDigest.getInstance("SHA-256").digest(given)).getBytes(StandardCharsets.UTF_8);
			} catch (NoSuchAlgorithmException e) {
				throw new IllegalStateException(e);
			}
			expected = stored.substring("{SHA-256}".length()).trim().toLowerCase().getBytes(StandardCharsets.UTF_8);
		} else {
			expected = stored.getBytes(StandardCharsets.UTF_8);
		}
		return MessageDigest.isEqual(given, expected);
	}

	private static String toHex(byte[] bytes) {
		StringBuilder b = new StringBuilder();
		for (byte x : bytes) {
			b.append(Character.forDigit((x >> 4) & 0xf, 16)).append(Character.forDigit(x & 0xf, 16));
		}
		return b.toString();
	}

	/** Comma separated list with blanks trimmed and empty parts dropped. */
	public static List<String> splitList(String value) {
		List<String> result = new ArrayList<String>();
		if (value != null) {
			for (String part : value.split(",")) {
				String s = part.trim();
				if (s.length() > 0) {
					result.add(s);
				}
			}
		}
		return result;
	}
}

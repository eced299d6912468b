/* Stand-in for the application server's caller identity: the subject a thread runs as (set by
 * run-as calls), otherwise the user of the thread's backbone session. */
package stubs.backbone;

import com.ascential.acs.security.auth.ASBSession;
import com.ascential.asb.util.security.ASBPrincipal;
import com.ascential.asb.util.security.SessionUser;

import java.security.Principal;
import java.util.ArrayDeque;
import java.util.Deque;

import javax.security.auth.Subject;

public final class CallerIdentity {

	/** The name the container gives a caller with no identity. */
	public static final String UNAUTHENTICATED = "UNAUTHENTICATED";

	private static final ThreadLocal<Deque<Subject>> RUN_AS = new ThreadLocal<Deque<Subject>>() {
		protected Deque<Subject> initialValue() {
			return new ArrayDeque<Subject>();
		}
	};

	private CallerIdentity() {
	}

	public static void push(Subject subject) {
		RUN_AS.get().push(subject);
	}

	public static void pop() {
		RUN_AS.get().pop();
	}

	/** The run-as subject, else a subject for the current session's user, else null. */
	public static Subject getCurrentSubject() {
		Subject subject = RUN_AS.get().peek();
		if (subject != null) {
			return subject;
		}
		ASBSession session = SessionRegistry.getInstance().getCurrent();
		if (session == null) {
			return null;
		}
		subject = new Subject();
		subject.getPrincipals().add(toPrincipal(session.getUser()));
		subject.getPublicCredentials().add(session);
		subject.setReadOnly();
		return subject;
	}

	/** The caller as the container reports it; never null. */
	public static Principal getCallerPrincipal() {
		Subject subject = getCurrentSubject();
		if (subject != null) {
			for (ASBPrincipal p : subject.getPrincipals(ASBPrincipal.class)) {
				return p;
			}
			for (Principal p : subject.getPrincipals()) {
				return p;
			}
		}
		return new ASBPrincipal(UNAUTHENTICATED, null, null);
	}

	static ASBPrincipal toPrincipal(SessionUser user) {
		return new ASBPrincipal(user.getUniqueUserId(), user.getGroups(), user.getRoles());
	}
}

/* Stand-in for the application server's session bean container and its naming service, inside
 * this process: the bindings resource stubs/appserver/ejb-bindings.properties names, per name,
 * the remote home interface ("<name>.home") and the bean class ("<name>.bean"). A looked-up home
 * creates a bean (setSessionContext, then the matching ejbCreate) and returns a remote object
 * that passes business calls to it. The session context reports the thread's caller. Before the
 * first bean is handed out, the application the beans belong to is started as the server starts
 * it: the listeners named by "application.listener" (comma separated) get contextInitialized with
 * a context whose init parameters are the "application.context-param.<name>" entries. */
package stubs.appserver;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.security.Principal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Appender;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;

import com.ascential.asb.util.security.ASBPrincipal;
import com.ascential.asb.util.security.SecurityHelper;

import stubs.backbone.CallerIdentity;

public final class LocalEJBContainer {
	public static final String BINDINGS_RESOURCE = "stubs/appserver/ejb-bindings.properties";

	private static Properties fBindings;
	private static final Map<String, Object> HOMES = new HashMap<String, Object>();
	public static final String APPLICATION_LISTENER = "application.listener";
	public static final String APPLICATION_CONTEXT_PARAM = "application.context-param.";
	private static boolean fApplicationStarted;
	private static Throwable fStartFailure;

	private LocalEJBContainer() {
	}

	/**
	 * The home bound under the name, or null when nothing is bound. The environment is accepted
	 * for the naming service's sake; everything lives in this process.
	 */
	public static synchronized Object lookup(String name, Hashtable environment) {
		Object home = HOMES.get(name);
		if (home != null) {
			return home;
		}
		Properties bindings = getBindings();
		String homeName = bindings.getProperty(name + ".home");
		String beanName = bindings.getProperty(name + ".bean");
		// A name with no home or bean entry gives null here, unlike a naming context's lookup,
		// which throws NameNotFoundException for a name that is not bound.
		if (homeName == null || beanName == null) {
			return null;
		}
		Class homeInterface = load(homeName.trim());
		Class beanClass = load(beanName.trim());
		startApplication(bindings);
		home = Proxy.newProxyInstance(homeInterface.getClassLoader(), new Class[] { homeInterface },
				new HomeHandler(name, beanClass));
		HOMES.put(name, home);
		return home;
	}

	private static Properties getBindings() {
		if (fBindings == null) {
			Properties p = new Properties();
			InputStream in = LocalEJBContainer.class.getClassLoader().getResourceAsStream(BINDINGS_RESOURCE);
			if (in != null) {
				try {
					p.load(in);
				} catch (IOException e) {
					throw new IllegalStateException("Cannot read " + BINDINGS_RESOURCE, e);
				} finally {
					try {
						in.close();
					} catch (IOException e) {
						// nothing left to do
					}
				}
			}
			fBindings = p;
		}
		return fBindings;
	}

	/**
	 * Starts the application once: its listeners run in the order named, in this thread. When a
	 * listener fails, the application is not deployed: this and every later lookup fails.
	 */
	private static void startApplication(Properties bindings) {
		if (fStartFailure != null) {
			throw new IllegalStateException("The application did not start", fStartFailure);
		}
		if (fApplicationStarted) {
			return;
		}
		fApplicationStarted = true;
		String listeners = bindings.getProperty(APPLICATION_LISTENER);
		if (listeners == null) {
			return;
		}
		final Map<String, String> params = new HashMap<String, String>();
		for (String key : bindings.stringPropertyNames()) {
			if (key.startsWith(APPLICATION_CONTEXT_PARAM)) {
				params.put(key.substring(APPLICATION_CONTEXT_PARAM.length()), bindings.getProperty(key).trim());
			}
		}
		final Map<String, Object> attributes = new HashMap<String, Object>();
		ServletContext context = (ServletContext) Proxy.newProxyInstance(LocalEJBContainer.class.getClassLoader(),
				new Class[] { ServletContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if (method.getDeclaringClass() == Object.class) {
							return objectMethod(proxy, method, args, "application context");
						}
						if (name.equals("getInitParameter")) {
							return params.get(args[0]);
						}
						if (name.equals("getInitParameterNames")) {
							return Collections.enumeration(params.keySet());
						}
						if (name.equals("getAttribute")) {
							return attributes.get(args[0]);
						}
						if (name.equals("getAttributeNames")) {
							return Collections.enumeration(attributes.keySet());
						}
						if (name.equals("setAttribute")) {
							attributes.put((String) args[0], args[1]);
							return null;
						}
						if (name.equals("removeAttribute")) {
							attributes.remove(args[0]);
							return null;
						}
						// Only init parameters and attributes are served here; every other servlet
						// context method, such as getResource or log, throws, where a servlet
						// container answers it.
						throw new UnsupportedOperationException(name + " is not supported by the application context of this process");
					}
				});
		List<Appender> clientAppenders = Collections.list(Logger.getRootLogger().getAllAppenders());
		Map<Appender, String> clientFiles = new HashMap<Appender, String>();
		for (Appender appender : clientAppenders) {
			if (appender instanceof FileAppender) {
				clientFiles.put(appender, ((FileAppender) appender).getFile());
			}
		}
		// What the application writes to its console while it starts is the server's, not the
		// client's: its log keeps it.
		PrintStream clientOut = System.out;
		PrintStream clientErr = System.err;
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		System.setErr(new PrintStream(OutputStream.nullOutputStream()));
		try {
			// The listeners only ever get contextInitialized: nothing here calls contextDestroyed,
			// which a server calls when it stops the application.
			for (String listenerName : listeners.split(",")) {
				Object listener;
				try {
					listener = load(listenerName.trim()).getDeclaredConstructor().newInstance();
				} catch (Exception e) {
					throw new IllegalStateException("Cannot create the application listener " + listenerName.trim(), e);
				}
				((ServletContextListener) listener).contextInitialized(new ServletContextEvent(context));
			}
		} catch (RuntimeException e) {
			fStartFailure = e;
		} catch (Error e) {
			fStartFailure = e;
		} finally {
			System.setOut(clientOut);
			System.setErr(clientErr);
			keepClientLog(clientAppenders, clientFiles);
		}
		if (fStartFailure != null) {
			Logger.getLogger(LocalEJBContainer.class).error("The application did not start", fStartFailure);
			throw new IllegalStateException("The application did not start", fStartFailure);
		}
	}

	/**
	 * The application's start may configure the logging of this process from its own settings;
	 * its log then goes to its own files, and not to the console of the client that runs in this
	 * process. The file appenders the client had are opened again.
	 */
	private static void keepClientLog(List<Appender> clientAppenders, Map<Appender, String> clientFiles) {
		Logger root = Logger.getRootLogger();
		List<Appender> current = Collections.list((Enumeration<Appender>) root.getAllAppenders());
		for (Appender appender : current) {
			if (appender instanceof ConsoleAppender && !clientAppenders.contains(appender)) {
				root.removeAppender(appender);
			}
		}
		for (Appender appender : clientAppenders) {
			String file = clientFiles.get(appender);
			if (file != null && !current.contains(appender)) {
				try {
					root.addAppender(new FileAppender(appender.getLayout(), file, true));
				} catch (IOException e) {
					System.err.println("Cannot open the log file " + file + ": " + e.getMessage());
				}
			}
		}
	}

	private static Class load(String className) {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		if (loader == null) {
			loader = LocalEJBContainer.class.getClassLoader();
		}
		try {
			return Class.forName(className, true, loader);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError(className).initCause(e);
		}
	}

	private static Object invokeOn(Object target, Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/** Object methods of a proxy: identity semantics. */
	private static Object objectMethod(Object proxy, Method method, Object[] args, String text) {
		if (method.getName().equals("equals")) {
			return Boolean.valueOf(proxy == args[0]);
		}
		if (method.getName().equals("hashCode")) {
			return Integer.valueOf(System.identityHashCode(proxy));
		}
		return text;
	}

	private static final class HomeHandler implements InvocationHandler {
		private final String fName;
		private final Class fBeanClass;

		HomeHandler(String name, Class beanClass) {
			fName = name;
			fBeanClass = beanClass;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				return objectMethod(proxy, method, args, "home " + fName);
			}
			String name = method.getName();
			if (name.startsWith("create")) {
				return create((EJBHome) proxy, method, args);
			}
			// Both remove forms of the home throw here, while an EJB 2 container removes a session
			// object through remove(Handle) and throws RemoveException only for remove by primary
			// key.
			if (name.equals("remove")) {
				throw new RemoveException("Session beans are removed through their remote object");
			}
			// Other home methods, such as getEJBMetaData and getHomeHandle, fail here; a container
			// implements them.
			throw new RemoteException(name + " is not supported by the bean container of this process");
		}

		private Object create(EJBHome home, Method method, Object[] args) throws Throwable {
			Object bean;
			try {
				bean = fBeanClass.getDeclaredConstructor().newInstance();
			} catch (InvocationTargetException e) {
				throw new CreateException("Cannot create bean " + fBeanClass.getName() + ": " + e.getCause());
			} catch (Exception e) {
				throw new CreateException("Cannot create bean " + fBeanClass.getName() + ": " + e);
			}
			Class remoteInterface = method.getReturnType();
			RemoteHandler handler = new RemoteHandler(fName, bean, home);
			Object remote = Proxy.newProxyInstance(remoteInterface.getClassLoader(), new Class[] { remoteInterface },
					handler);
			if (bean instanceof SessionBean) {
				((SessionBean) bean).setSessionContext(newSessionContext(home, (EJBObject) remote));
			}
			String ejbCreate = "ejb" + Character.toUpperCase(method.getName().charAt(0)) + method.getName().substring(1);
			Method callback;
			try {
				callback = fBeanClass.getMethod(ejbCreate, method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new CreateException(fBeanClass.getName() + " has no " + ejbCreate
						+ Arrays.asList(method.getParameterTypes()));
			}
			invokeOn(bean, callback, args);
			return remote;
		}
	}

	private static final class RemoteHandler implements InvocationHandler {
		private final String fName;
		private final Object fBean;
		private final EJBHome fHome;
		private volatile boolean fRemoved;

		RemoteHandler(String name, Object bean, EJBHome home) {
			fName = name;
			fBean = bean;
			fHome = home;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				return objectMethod(proxy, method, args, "bean " + fName);
			}
			String name = method.getName();
			if (method.getDeclaringClass() == EJBObject.class) {
				if (name.equals("getEJBHome")) {
					return fHome;
				}
				// Identity is that of the proxy here, while a container treats every object of one
				// stateless session home as identical.
				if (name.equals("isIdentical")) {
					return Boolean.valueOf(proxy == args[0]);
				}
				if (name.equals("remove")) {
					// A second remove does nothing here, where a container throws
					// NoSuchObjectException for any call on a removed session object.
					if (!fRemoved) {
						fRemoved = true;
						if (fBean instanceof SessionBean) {
							((SessionBean) fBean).ejbRemove();
						}
					}
					return null;
				}
				if (name.equals("getPrimaryKey")) {
					throw new RemoteException("A session bean has no primary key");
				}
				// getHandle also ends here with a RemoteException, where a container returns a
				// handle.
				throw new RemoteException(name + " is not supported by the bean container of this process");
			}
			if (fRemoved) {
				throw new NoSuchObjectException("The bean " + fName + " was removed");
			}
			Method target;
			try {
				target = fBean.getClass().getMethod(name, method.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new RemoteException("The bean " + fBean.getClass().getName() + " has no method " + name);
			}
			// The call runs on the caller's thread against the one bean, with arguments and
			// results passed by reference; a remote call copies them, and a container does not run
			// two calls on one stateful session object at once.
			try {
				return invokeOn(fBean, target, args);
			} catch (RemoteException e) {
				// as over the wire: a remote exception of the server reaches the client inside a
				// ServerException
				throw new ServerException("RemoteException occurred in server thread", e);
			}
		}
	}

	/** A session context that reports the caller of the current thread. */
	private static SessionContext newSessionContext(final EJBHome home, final EJBObject remote) {
		return (SessionContext) Proxy.newProxyInstance(LocalEJBContainer.class.getClassLoader(),
				new Class[] { SessionContext.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if (method.getDeclaringClass() == Object.class) {
							return objectMethod(proxy, method, args, "session context");
						}
						if (name.equals("getCallerPrincipal")) {
							return CallerIdentity.getCallerPrincipal();
						}
						if (name.equals("isCallerInRole") && args != null && args.length == 1 && args[0] instanceof String) {
							Principal caller = CallerIdentity.getCallerPrincipal();
							ASBPrincipal principal = SecurityHelper.getASBPrincipal(caller);
							return Boolean.valueOf(Arrays.asList(principal.getRoles()).contains(args[0]));
						}
						if (name.equals("getEJBObject")) {
							return remote;
						}
						if (name.equals("getEJBHome")) {
							return home;
						}
						// Other context methods, such as getUserTransaction, getRollbackOnly or
						// getEnvironment, throw here, where a container answers them whenever the
						// bean may call them.
						throw new IllegalStateException(name + " is not supported by the bean container of this process");
					}
				});
	}
}

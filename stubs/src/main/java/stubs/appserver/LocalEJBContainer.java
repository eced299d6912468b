/* Stand-in for the application server's session bean container and its naming service, inside
 * this process: the bindings resource stubs/appserver/ejb-bindings.properties names, per name,
 * the remote home interface ("<name>.home") and the bean class ("<name>.bean"). A looked-up home
 * creates a bean (setSessionContext, then the matching ejbCreate) and returns a remote object
 * that passes business calls to it. The session context reports the thread's caller. */
package stubs.appserver;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.security.Principal;
import java.util.Arrays;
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

import com.ascential.asb.util.security.ASBPrincipal;
import com.ascential.asb.util.security.SecurityHelper;

import stubs.backbone.CallerIdentity;

public final class LocalEJBContainer {
	public static final String BINDINGS_RESOURCE = "stubs/appserver/ejb-bindings.properties";

	private static Properties fBindings;
	private static final Map<String, Object> HOMES = new HashMap<String, Object>();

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
		if (homeName == null || beanName == null) {
			return null;
		}
		Class homeInterface = load(homeName.trim());
		Class beanClass = load(beanName.trim());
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
			if (name.equals("remove")) {
				throw new RemoveException("Session beans are removed through their remote object");
			}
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
				if (name.equals("isIdentical")) {
					return Boolean.valueOf(proxy == args[0]);
				}
				if (name.equals("remove")) {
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
			return invokeOn(fBean, target, args);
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
						throw new IllegalStateException(name + " is not supported by the bean container of this process");
					}
				});
	}
}

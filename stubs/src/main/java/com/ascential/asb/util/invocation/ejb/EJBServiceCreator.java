/* Stand-in for the services backbone's enterprise bean binding: looks up the entry point bean's
 * home in the bean container of this process and keeps the object the home creates in _service.
 * The names come from system properties named by the lookup-name hooks, or else from the client
 * configuration: a local home first, then the implementation's remote home, then the entry
 * point's remote home. */
package com.ascential.asb.util.invocation.ejb;

import com.ascential.asb.util.invocation.ClientConfiguration;
import com.ascential.asb.util.invocation.EntryPointInstantiationException;
import com.ascential.asb.util.invocation.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

import stubs.appserver.LocalEJBContainer;

public abstract class EJBServiceCreator {

	/** The bean object that the business methods go to. */
	protected Object _service;

	protected EJBServiceCreator(ServiceLocator locator, String entryPointName) throws EntryPointInstantiationException {
		ClientConfiguration configuration = locator.getConfiguration();
		if (!(configuration instanceof EJBClientConfiguration)) {
			throw new EntryPointInstantiationException("The configuration of " + entryPointName
					+ " does not name bean homes");
		}
		EJBClientConfiguration ejbConfiguration = (EJBClientConfiguration) configuration;
		Hashtable environment = ejbConfiguration.getEnvironment();
		try {
			String localName = name(getLocalJndiLookupNameProperty(), ejbConfiguration.getLocalJndiName(entryPointName));
			if (localName != null) {
				Object localHome = LocalEJBContainer.lookup(localName, environment);
				if (localHome instanceof EJBLocalHome) {
					EJBLocalObject local = createLocalObject((EJBLocalHome) localHome);
					if (local != null) {
						_service = local;
						return;
					}
				}
			}
			String[] names = { name(getImplJndiLookupNameProperty(), ejbConfiguration.getImplJndiName(entryPointName)),
					name(getJndiLookupNameProperty(), ejbConfiguration.getJndiName(entryPointName)) };
			Object home = null;
			StringBuilder tried = new StringBuilder();
			for (String name : names) {
				if (name != null && home == null) {
					home = LocalEJBContainer.lookup(name, environment);
					tried.append(tried.length() == 0 ? "" : ", ").append(name);
				}
			}
			if (home == null) {
				throw new EntryPointInstantiationException("No bean home of " + entryPointName + " is bound under "
						+ (tried.length() == 0 ? "any name" : tried.toString()));
			}
			Class homeClass = getRemoteHomeClass();
			if (!(home instanceof EJBHome) || (homeClass != null && !homeClass.isInstance(home))) {
				throw new EntryPointInstantiationException("The bean home of " + entryPointName + " is not a "
						+ (homeClass == null ? EJBHome.class.getName() : homeClass.getName()));
			}
			EJBObject remote = createRemoteObject((EJBHome) home);
			if (remote == null) {
				throw new EntryPointInstantiationException("The bean home of " + entryPointName + " created nothing");
			}
			_service = remote;
		} catch (CreateException e) {
			throw new EntryPointInstantiationException("Cannot create the bean of " + entryPointName, e);
		} catch (RemoteException e) {
			throw new EntryPointInstantiationException("Cannot create the bean of " + entryPointName, e);
		}
	}

	/** The system property named by the key, if set, else the configured name. */
	private static String name(String propertyKey, String configured) {
		if (propertyKey != null) {
			String value = System.getProperty(propertyKey);
			if (value != null && value.trim().length() > 0) {
				return value.trim();
			}
		}
		return configured;
	}

	protected abstract Class getRemoteHomeClass();

	protected abstract String getJndiLookupNameProperty();

	protected abstract String getImplJndiLookupNameProperty();

	protected abstract String getLocalJndiLookupNameProperty();

	protected abstract EJBObject createRemoteObject(EJBHome remoteHome) throws CreateException, RemoteException;

	protected abstract EJBLocalObject createLocalObject(EJBLocalHome localHome) throws CreateException;
}

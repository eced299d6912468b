package com.ibm.bg.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Remote home of the glossary service session bean.
 */
public interface GlossaryServiceRemoteHome extends EJBHome {

	GlossaryServiceRemote create() throws CreateException, RemoteException;

}

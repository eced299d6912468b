package com.ibm.datastage.util.ds4j;

import com.ascential.ds4j.HostNotRespondingException;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.ProjectOpenFailedException;
import com.ascential.ds4j.Server;
import com.ascential.ds4j.SessionConnectException;
import com.ascential.ds4j.SessionDisconnectException;
import com.ascential.ds4j.impl.ProjectImpl;
import com.ascential.ds4j.impl.ServerImpl;

/**
 * Server that delegates connection details, project listing and closing to the wrapped ServerImpl,
 * but opens projects itself so each ProjectImpl is bound to this wrapper.
 */
public class DataStageServerImpl implements Server {

  ServerImpl m_serverImpl = null;

  public DataStageServerImpl (String host, String user, String password) {
    m_serverImpl = new ServerImpl (host, user, password);
  }

  public DataStageServerImpl (String host, int port, String user, String password) {
    m_serverImpl = new ServerImpl (host, port, user, password);
  }

  /**
   * Opens a connection to the given local or remote Project.
   * <p>A failure to open the "UV" project is ignored and the unopened Project is returned.</p>
   * @param name The name of the project to open.
   * @return A newly opened Project.
   * @see #closeProject
   * @see ProjectImpl#ProjectImpl
   */
	public Project openProject (String name) throws HostNotRespondingException, ProjectOpenFailedException, SessionConnectException {
    // The project gets this wrapper, not the inner ServerImpl, as its server.
    Project project = new ProjectImpl (this, name);
    try {
      project.open ();
    } catch (ProjectOpenFailedException pofe) {
      // Only an open failure of "UV" (exact, case-sensitive match) is swallowed; for any other
      // name the exception propagates and no Project is returned.
      if (!name.equals ("UV")) {
        throw pofe;
      }
    }
    return project;
  }

  /**
   * Closes the given Project connection.
   * @param project The Project to be closed.
   * @see #openProject
   * @see ProjectImpl#close
   */
  public void closeProject (Project project) throws SessionDisconnectException {
    // Closing goes through the inner server even though openProject created the project here.
    m_serverImpl.closeProject (project);
  }

  /**
   * Gets the host name of the server.
   * @return The host name for the server.
   */
  public String getHost () {
    return m_serverImpl.getHost ();
  }

  /**
   * Gets the Password for the server.
   * @return The server password.
   */
  public String getPassword () {
    return m_serverImpl.getPassword ();
  }

  /**
   * Gets the port value to use for a connection to the server.
   * @return The port of the server connection.
   */
  public int getPort () {
    return m_serverImpl.getPort ();
  }

  /**
   * Gets the names of the projects associated with this server.
   * @return An array of project names associated with this server.
   */
  public String[] getProjectNames () throws HostNotRespondingException,SessionConnectException,SessionDisconnectException {
    return m_serverImpl.getProjectNames ();
  }

  /**
   * Gets the user name for the server.
   * @return The user name associated with this server.
   */
  public String getUser () {
    return m_serverImpl.getUser ();
  }

}

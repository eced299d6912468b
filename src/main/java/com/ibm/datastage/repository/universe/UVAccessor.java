package com.ibm.datastage.repository.universe;

import com.ascential.acs.security.auth.AuthorizationService;
import com.ascential.acs.security.auth.AuthorizationServiceFactory;
import com.ascential.acs.security.auth.DataStageServerNotFoundException;
import com.ascential.acs.security.directory.DataStageCredential;
import com.ascential.asb.util.invocation.CannotBindEntryPointException;
import com.ascential.asb.util.invocation.CannotLoadPropertiesException;
import com.ascential.asb.util.invocation.ClientConfigurationException;
import com.ascential.asb.util.invocation.DoesNotImplementEntryPointException;
import com.ascential.asb.util.invocation.EntryPointClientNotFoundException;
import com.ascential.asb.util.invocation.NoImplementationClassException;
import com.ascential.asb.util.security.DSEncryption;
import com.ascential.asb.util.security.SessionExpiredException;
import com.ascential.ds4j.HostNotRespondingException;
import com.ascential.ds4j.Project;
import com.ascential.ds4j.ProjectOpenFailedException;
import com.ascential.ds4j.Server;
import com.ascential.ds4j.SessionConnectException;
import com.ascential.ds4j.SessionDisconnectException;
import com.ascential.ds4j.SessionNotConnectedError;
import com.ascential.ds4j.SubroutineCallException;
import com.ascential.uo4j.uniobjects.UniSession;
import com.ibm.datastage.exception.DSServiceException;
import com.ibm.datastage.exception.DSUVServerLockException;
import com.ibm.datastage.exception.ExistingFileException;
import com.ibm.datastage.exception.InsufficientSpaceException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.repository.exception.UniverseAuthorizationException;
import com.ibm.datastage.util.ds4j.DataStageServerImpl;
import com.ibm.datastage.util.ds4j.UnprotectedSubroutineWrapper;

import java.io.FileNotFoundException;
import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Holds one DataStage server connection with a current project and the global project, and calls
 * server subroutines on them. Each call returns an Object[] whose element 0 is error text, empty
 * on success; later elements hold results as a String or a nested Object[]. Instances keep mutable
 * connection state between calls.
 */
public class UVAccessor
{
      // DataStage server configuration
      private String m_dsUser = null;
      private String m_dsEncryptedPassword = null;
      private String m_dsHost = null;
      /**
       * -1 means no port was given; setUniverseConnection then uses the constructor without a
       * port.
       */
      private int m_dsPort  = -1;
      private String m_dsProject = null;
      /**
       * True only from a complete authorise until disconnect.
       */
      private boolean m_universeAuthorised = false;
      
      private Server m_universeServer = null;
      private Project m_universeProject = null;
      private Project m_universeGlobalProject = null;

      // To store the MarkCharacaters for the current session
      private Hashtable m_markCharacters = null;

      // To store the MappedMarkCharacaters for the current session
      private Hashtable m_mappedMarkCharacters = null;

      public static final int DSC_SUBTYPE_PX_BUILDOP = 1;
      public static final int DSC_SUBTYPE_PX_WRAPPED = 2;

      // To indicate if the Routine is a Transform or Before/After
      public static final int DSC_SUBTYPE_RTN_TRANSFORM = 0;
      public static final int DSC_SUBTYPE_RTN_BASUBR = 1;

      // Error strings starting with this prefix are warnings and are not treated as failures
      private static final String UV_WARNING_STRING = "!!!!";

      // DataStage workbench  configuration
      public static final String DSR_JOB = "DSR_JOB";
      public static final String DSR_EXECJOB = "DSR_EXECJOB";
      public static final String DSR_RECORD = "DSR_RECORD";
      public static final String DSR_CONTAINER = "DSR_CONTAINER";
      public static final String DSR_PROJECT = "*DataStage*DSR_PROJECT";
      public static final String DSR_SUB_SELECT = "*DataStage*DSR_SELECT";
      public static final String DSR_FILEACCESS = "DSR_FILEACCESS";
      public static final String DSR_STATIC = "DSR_STATIC";
      public static final String DSR_SUB_PARALLEL = "DSR_PARALLEL";
      public static final String DSR_NLS = "DSR_NLS";
      public static final String DSR_SYNCPROJECT = "*DataStage*DSR_SYNCPROJECT";
      public static final String DSR_ADMIN = "*DataStage*DSR.ADMIN";
      public static final String DSR_EDIT = "DSR_EDIT";
      
      // Subroutine task codes
      private static final int DSR_SUB_FA_OPENFILE = 1;
      /**
       * A task code is only meaningful together with the subroutine name it is sent with. Equal
       * numbers in this list therefore stand for different tasks in different subroutines.
       */
      private static final int DSR_SUB_EXE_RESERVE = 1;	  
      private static final int DSR_SUB_CONT_RESERVE = 1;
      private static final int DSR_SUB_PARALLEL_RUN = 1;
      private static final int DSR_SUB_SEL_JOB = 1;
      private static final int DSR_SUB_FA_CLOSEFILE = 2;
      private static final int DSR_SUB_CONT_CREATE = 2;	  
      private static final int DSR_SUB_JOB_CREATE = 2;
      private static final int DSR_SUB_EXE_RELEASE = 2;
      private static final int DSR_SUB_SEL_ALL = 2;	  
      private static final int DSR_SUB_PRJ_PARAMS = 2;
      private static final int DSR_SUB_CONT_DELETE = 3;
      private static final int DSR_SUB_JOB_DELETE = 3;
      private static final int DSR_SUB_ADM_WRITE = 3;	  
      private static final int DSR_SUB_FA_READFILE = 4;
      private static final int DSR_SUB_JOB_RELEASE = 4;
      private static final int DSR_SUB_CONT_RELEASE = 4;
      private static final int DSR_SUB_EXE_DELETE = 4;
      private static final int DSR_SUB_JOB_LOCKFORDELETE = 17;
      private static final int DSR_SUB_JOB_UNLOCKFORDELETE = 18;
      private static final int DSR_SUB_REC_EXISTS = 5;	  
      private static final int DSR_SUB_FA_WRITEFILE = 5;
      private static final int DSR_SUB_FA_CREATEDIR = 6;
      private static final int DSR_SUB_REC_DETAILS = 6;	  
      private static final int DSR_SUB_FA_DIREXISTS = 7;
      private static final int DSR_ADM_ARG_ENVVAR_ADD = 9;
      private static final int DSR_SUB_REC_READRAW = 9;
      private static final int DSR_SUB_REC_WRITERAW = 10;	  
      private static final int DSR_SUB_PRJ_ACCOUNTPATH = 10;
      private static final int DSR_SUB_PRJ_ISIMSLICENSED = 26;
	  private static final int DSR_SUB_REC_CATALOG = 11;	
      private static final int DSR_SUB_JOB_GETNO = 13;
      private static final int DSR_SUB_SEL_CONTAINER = 13;
      private static final int DSR_SUB_EXE_LOCKL = 13;
      private static final int DSR_SUB_EXE_UNLOCKL = 14;
      private static final int DSR_SUB_FA_READRAW = 14;
      private static final int DSR_SUB_NLS_CHKINIT = 14;
      private static final int DSR_SUB_FA_FILEEXISTS = 18;
      private static final int DSR_SUB_FA_READBINARY = 20;
      private static final int DSR_SUB_REC_WRITEVALUESETS = 20;
      private static final int DSR_SUB_FA_WRITEBINARY = 21;
      private static final int DSR_SUB_REC_READVALUESETS = 21;
      private static final int DSR_SUB_REC_DELETEVALUESETS = 22;
      private static final int DSR_SUB_STATIC_GETPLATFORMS = 1;
      private static final int DSR_SUB_PRJ_ISPROTECTED = 23;
      private static final int DSR_SUB_ADM_GETLICENSE = 28;          
      private static final int DSR_SUB_PRJ_GETSERVERPLATFORM = 30;
      private static final int DSR_SUB_EXE_SYNCINFO = 30;
	  private static final int DSR_SUB_EXE_SETCHECKSUM = 36;
      private static final int DSR_SUB_PRJ_GETENVVAR = 45;
      
      
      // Glob values
      private static final int DSR_SUB_REC_DELETE = 3;
      private static final int DSR_SUB_EDIT_DELETE = 3;
      
      public static final int DSR_BWS_DATATYPES = 3;
      public static final int DSR_BWS_STAGETYPES = 5;
      public static final int DSR_BWS_JOBS = 2;
      public static final int DSR_BWS_ROUTINES = 7;
      public static final int DSR_BWS_EXECJOB = 15; 
      public static final int DSR_BWS_BP = 17; 
      public static final int DSR_BWS_BPSRC = 19; 
      public static final int DSR_BWS_DSUBP = 21; 
      public static final int DSR_BWS_CONTAINERS = 27; 
      public static final int DSR_BWS_SCRIPTS = 29;
	  public static final int DSR_BWS_QSRUNTIME = 33;
      
      /**
       * Indexes into the array returned by getRecordDetails.
       */
      public static final int DSR_REC_DETAILS_READONLY = 0;
      public static final int DSR_REC_DETAILS_DTM = 1;
      public static final int DSR_REC_DETAILS_JOBTYPE = 2;


      // Sync project subrotine constants
      private static final int DSR_SUB_SYNCPROJ_LOCKPROJECT = 1;
      private static final int DSR_SUB_SYNCPROJ_GETCAT = 2;
      private static final int DSR_SUB_SYNCPROJ_SETCAT = 3;
      private static final int DSR_SUB_SYNCPROJ_CHECKPROJFILES = 4;
      private static final int DSR_SUB_SYNCPROJ_FIXPROJFILE = 5;
      private static final int DSR_SUB_SYNCPROJ_CHECKJOBFILES = 6;
      private static final int DSR_SUB_SYNCPROJ_FIXJOBFILE = 7;
      private static final int DSR_SUB_SYNCPROJ_CHECKFOLDERS = 8;
      private static final int DSR_SUB_SYNCPROJ_FIXFOLDER = 9;
      private static final int DSR_SUB_SYNCPROJ_DELETEPROJECT = 10;      
      private static final int DSR_SUB_SYNCPROJ_CREATEPROJECT = 11;
      private static final int DSR_SUB_SYNCPROJ_BACKUPPROJECT = 12;
      private static final int DSR_SUB_SYNCPROJ_RESTOREPROJECT = 13;
      private static final int DSR_SUB_SYNCPROJ_CHECKPROJECT = 14;
      private static final int DSR_SUB_SYNCPROJ_FIXPROJECT = 15;
        
      //Sub type for DSR_FILEACCESS
      public static final String DSR_FILEACCESS_UTFMAP = "NONE";
    
      // Sub section in DSParams
      public static final String DSR_PARAMS_SECTION_ENVVARS = "EnvVarValues";
      public static final String DSR_PARAMS_SECTION_ENVVARDEFNS = "EnvVarDefns";      

      
      // Path/Category separator
      public static final String PATH_SEPARATOR = "\\";
      // Platform Specific separator
      public static final String PLATFORM_SEPARATOR = "\\\\";
      public static final String DEPLOY_DIR_QS = "Quality";
      public static final String DEPLOY_DIR_BUILDOP = "buildop";
      public static final String DEPLOY_DIR_WRAPPED = "wrapped";
      public static final String DSR_JPFILENAME_START = "jpfile";

      public static final String UV_PLATFORM_WINDOWS = "WINNT";

    	// Mark Characters
      // Platform Specific Mark characters, used when sending data to UV
      public static final char MAPPED_UV_SVM = '\u001c';
      public static final char MAPPED_UV_TM  = '\u001a';
      
      // Keys of the mark character tables
      public static final String UV_VM = "V";        // Value Mark
      public static final String UV_FM = "F";        // Field Mark       
      public static final String UV_IM = "I";        // Item Mark           
      public static final String UV_SVM= "S";        // Sub Value Mark  
      public static final String UV_TM = "T";        // Text Mark       
      
      public static final String UV = "UV";        // Name of the universe global project      
      
      /**
       * Read from the running JVM, so joined text uses this machine's line separator, not the
       * server's.
       */
      protected static String m_dsxNewline = System.getProperty("line.separator");
      
      public UVAccessor(String dshost, String dsproject)
      {
          // Port -1 selects the server's default port.
          this(dshost, -1, dsproject);
      }

      public UVAccessor(String dshost, int dsport, String dsproject)
      {
          m_dsHost = dshost;
          m_dsPort = dsport;
          m_dsProject = dsproject;

          // Mark tables are filled at construction, so GetMarkCharacter works before any project
          // is opened.
          setupMarkCharacters();
      }
      
      /**
       * This method will authorise the universe connection and open a handle on the universe server
       *
       * @return true if authorisation is sucessful
       */
      public boolean authorise() 
          throws RemoteException, DSServiceException, DataStageServerNotFoundException, UniverseAuthorizationException
      {
          // The steps run only while not yet authorised. The flag is set only after credentials,
          // connection and project open all succeed, so a failure leaves it false and the next
          // call repeats every step. disconnect clears the flag.
          if (!m_universeAuthorised)
          {
             setDataStageCredentials();
             setUniverseConnection();
             openProject();   
             m_universeAuthorised = true;
          }

          return m_universeAuthorised;
      }

      /**
       * This method will retrieve the universe credetianls from the credential store
       */
      public DataStageCredential getDataStageCredentials() 
          throws RemoteException, DataStageServerNotFoundException, UniverseAuthorizationException, DSServiceException
      {
          DataStageCredential dataStageCredentials = null;
    
          try
          {
            AuthorizationServiceFactory authorizationServiceFactory = new AuthorizationServiceFactory();
            AuthorizationService authorizationService = authorizationServiceFactory.getImplementation();
            
            // Credentials are looked up by host name only. A null result is reported as missing
            // credentials.
            dataStageCredentials = authorizationService.getDataStageCredential(m_dsHost);
            if (dataStageCredentials == null)
            {
                throw new UniverseAuthorizationException(Messages.getString("UVAccess_CREDENTIALS_NOT_FOUND"));
            }

            return dataStageCredentials;
          }
          catch(DoesNotImplementEntryPointException dnie)
          {
        	throw new DSServiceException(dnie);
          }
          catch(CannotLoadPropertiesException clpe)
          {
            throw new DSServiceException(clpe);
          }
          catch(EntryPointClientNotFoundException epcnfe)
          {
            throw new DSServiceException(epcnfe);
          }
          catch(NoImplementationClassException nice)
          {
            throw new DSServiceException(nice);
          }
          catch(CannotBindEntryPointException cbepe)
          {
            throw new DSServiceException(cbepe);
          }
          catch(ClientConfigurationException cce)
          {
        	  throw new DSServiceException(cce);
          }
          catch(SessionExpiredException see)
          {
        	  throw new DSServiceException(see);
          }
      }

      /**
       * This method will check the authorisation for the universe connection
       *
       * @return true if authorised for this connection
       */
      public boolean isUniverseAuthorised()
      {
          return m_universeAuthorised;
      }

      /**
       * This method will set the universe user name
       */
      public void setDSUser(String dsUser)
      {
          m_dsUser = dsUser;
      }

      /**
       * This method will set the encrypted universe password
       */
      public void setDSEncryptedPassword(String encryptedPassword)
      {
          m_dsEncryptedPassword = encryptedPassword;
      }
      
      /**
       * This method will retrieve the universe user name
       */
      public String getDSUser()
      {
          return m_dsUser;
      }

      /**
       * This method will retrieve the encrypted universe password
       */
      public String getDSEncryptedPassword()
      {
          return m_dsEncryptedPassword;
      }
   
      /**
       * This method will return an array of DataStage project names.
       * @return a String array of project names
       */
      public String[] getProjectNames() 
          throws RemoteException, DataStageServerNotFoundException, UniverseAuthorizationException, DSServiceException, SessionDisconnectException
      {  
          String[] projectNames = null;

          // A connection is made on demand here, but no project is opened and the authorised flag
          // is not set.
          if (m_universeServer == null)
          {
              setDataStageCredentials();
              setUniverseConnection();  
          }

          try
          {
            projectNames = m_universeServer.getProjectNames();         
          }
          catch(HostNotRespondingException hnre)
          {
        	  throw new DataStageServerNotFoundException(hnre.getLocalizedMessage());
          }
          catch(SessionConnectException sce)
          {
        	  throw new UniverseAuthorizationException(Messages.getString("UVAccess_CREDENTIALS_NOT_CORRECT"));
          }

          return projectNames;
      }
  
      /**
       * This method will populate the DataStage credentianls from the authorization service
       * when no user name and password have been set
       */
      public void setDataStageCredentials() 
          throws RemoteException, DataStageServerNotFoundException, UniverseAuthorizationException, DSServiceException
      {
          // Credentials are fetched from the authorization service only when both user and
          // password are null or empty. If the caller set either one, the pair is used as it
          // stands.
          if (((m_dsUser == null) || (m_dsUser.length() == 0)) && ((m_dsEncryptedPassword == null) || (m_dsEncryptedPassword.length() == 0)))
          {
              DataStageCredential dsCredentials = getDataStageCredentials();
              m_dsUser = dsCredentials.getUserName();
              // The value from the store goes into the encrypted-password field and is passed to
              // DSEncryption.decrypt when the connection is built.
              m_dsEncryptedPassword = dsCredentials.getPassword();
          }
      }
  
      /**
       * This method will create the DataStage server connection from the current credentials.
       * A port of -1 indicates use the default dstage port
       */
      public void setUniverseConnection()
      {          
          String dsPassword = DSEncryption.decrypt(m_dsEncryptedPassword);
          
          // The previous server reference is overwritten. Projects opened through it stay in the
          // project fields until closed or cleared.
          if( m_dsPort != -1)
          {
              m_universeServer = new DataStageServerImpl(m_dsHost, m_dsPort, m_dsUser, dsPassword);
          } 
          else
          {
              m_universeServer = new DataStageServerImpl(m_dsHost, m_dsUser, dsPassword);
          }                    
      }
  
      /**
       * This method will set the project name
       */
      public void setProject(String dsproject)
      {
          m_dsProject = dsproject;
      }

      /**
       * This method will set the project name to be used subsequently via an open Project object
       */
      public void setProject(Project project)
      {
          // project must not be null. The project name is replaced by the name the project
          // reports.
          m_universeProject = project;
          m_dsProject = m_universeProject.getName();
      }

      /**
       * This method will return a Project object 
       * @return m_universeProject the global UniverseProject used in this session
       */
      public Project openProject()
          throws DSServiceException, UniverseAuthorizationException, DataStageServerNotFoundException
      {
          try
          {
            // m_universeServer must already be set, by authorise, getProjectNames or
            // setUniverseConnection.
            m_universeProject = m_universeServer.openProject(m_dsProject);
            // This builds new table objects, so tables taken earlier from GetMarkCharacters or
            // GetMappedMarkCharacters are no longer the ones in use.
            setupMarkCharacters();
          }
          catch(ProjectOpenFailedException poe)
          {
        	  throw new DSServiceException(poe.getLocalizedMessage());
          }
          catch(HostNotRespondingException hnre)
          {
        	  throw new DataStageServerNotFoundException(hnre.getLocalizedMessage());
          }
          catch(SessionConnectException sce)
          {
        	  throw new UniverseAuthorizationException(Messages.getString("UVAccess_CREDENTIALS_NOT_CORRECT"));
          }          

          return m_universeProject;
      }
      
      /**
       * This closes the current project associated with the UVAccessor class.
      */
      public void closeProject()
      {
          try
          {
            if (m_universeProject != null)
            {                
                m_universeProject.close();
            }
          }
          catch(SessionDisconnectException sde)
          {
              //Doesn't matter if we can't diconnet.
          }
          
          // The reference is cleared even when close fails, so the next openProject starts fresh.
          m_universeProject = null;
      }
      
      /**
       * This method will close the DataStage UV Global Project 
       */
      public void closeGlobalProject()
      {
          try
          {
            if (m_universeGlobalProject != null)
            {                
                m_universeGlobalProject.close();
            }
          }
          catch(SessionDisconnectException sde)
          {
              //Doesn't matter if we can't diconnet.
          }
          
          m_universeGlobalProject = null;
      }
      
      /**
       * This method will open the DataStage UV Global Project 
       * @return Project object
       */
      public Project openGlobalProject() 
          throws DSServiceException, UniverseAuthorizationException, DataStageServerNotFoundException
      {         
          try
          {
          // The global project is opened once and reused until closeGlobalProject or disconnect
          // clears it.
          if (m_universeGlobalProject == null)
          {
              m_universeGlobalProject = m_universeServer.openProject(UV);
          }
          }
          catch(ProjectOpenFailedException poe)
          {
        	  throw new DSServiceException(poe.getLocalizedMessage());
          }
          catch(HostNotRespondingException hnre)
          {
        	  throw new DataStageServerNotFoundException(hnre.getLocalizedMessage());
          }
          catch(SessionConnectException sce)
          {
        	  throw new UniverseAuthorizationException(Messages.getString("UVAccess_CREDENTIALS_NOT_CORRECT"));
          }
          
          return m_universeGlobalProject;
      }

      /**
       * This method will create a hash table which holds the platform dependent MarkCharacters 
       */
      private void setupMarkCharacters()
      {          
          // Both tables share the value, field and item marks. Only the sub-value and text marks
          // differ: the mapped table holds MAPPED_UV_SVM and MAPPED_UV_TM for them.
          m_markCharacters = new Hashtable();
          m_markCharacters.put(UV_VM, String.valueOf('\uFFFD'));
          m_markCharacters.put(UV_FM, String.valueOf('\uFFFE'));
          m_markCharacters.put(UV_IM, String.valueOf('\uFFFF'));
	      m_markCharacters.put(UV_SVM,String.valueOf('\uFFFC'));     
          m_markCharacters.put(UV_TM, String.valueOf('\uFFFB'));
          
          m_mappedMarkCharacters = new Hashtable();
          m_mappedMarkCharacters.put(UV_VM, String.valueOf('\uFFFD'));
          m_mappedMarkCharacters.put(UV_FM, String.valueOf('\uFFFE'));
          m_mappedMarkCharacters.put(UV_IM, String.valueOf('\uFFFF'));
          m_mappedMarkCharacters.put(UV_SVM, String.valueOf(MAPPED_UV_SVM));
          m_mappedMarkCharacters.put(UV_TM, String.valueOf(MAPPED_UV_TM));      
      }
      
      /**
       * This method will disconnect from the DataStage server 
       */
      public void disconnect() 
          throws SessionDisconnectException
      {
      	if (m_universeServer != null)
          {
              if (m_universeProject != null)
              {
                  // Projects are closed through the server here, not with Project.close. If a
                  // close throws SessionDisconnectException, any later project stays open and the
                  // server reference and authorised flag keep their values.
                  m_universeServer.closeProject(m_universeProject);
                  m_universeProject = null;
              }
              
              if (m_universeGlobalProject != null)
              {
                  m_universeServer.closeProject(m_universeGlobalProject);
                  m_universeGlobalProject = null;
              }
          }

          m_universeServer = null;
          m_universeAuthorised = false;
      }
      
      /**
       * This method will return an open Server object
       *
       * @return Server the universe server object
       */
      public Server getServer()
      {
          return m_universeServer;
      }
      
      /**
       * This method will return an open Project object
       *
       * @return Project the universe project object
       */
      public Project getProject()
      {
          return m_universeProject;
      }

      /**
       * This method will return associated project version
       *
       * @return String
       */
      public String getProjectVersion()
      {
    	  // With no open project the version is an empty string; otherwise it is the version as
    	  // text.
    	  if (m_universeProject == null)
    	  {
    		  return "";
    	  }

    	  String result = String.valueOf(m_universeProject.getVersion());

    	  return result;
      }

      /**
       * This method will return associated entity value
       *
       * @return String
       */
      public String getHostName()
      {
          return m_dsHost;
      }
      
      /**
       * This method will return associated entity value
       *
       * @return String
       */
      public String getProjectName()
      {
          return m_dsProject;
      }
	  
	  /**
	   * This method returns a flag indicating whether NLS has been enabled on the UV accounts.
	   *
	   * @return true if NLS is enabled
    **/
    public boolean isNLSOn()
      throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      // NLS is reported as on unless a flag comes back and is not 1. A result with fewer than two
      // elements leaves it true. The flag must parse as an integer, otherwise
      // NumberFormatException is thrown.
      boolean isNLSOn = true;
  
      Object[] resultArray = m_universeProject.callSubroutine(DSR_NLS, new Object[]{Integer.toString(DSR_SUB_NLS_CHKINIT),""});
  
      if (resultArray.length >= 2)
      {
        String errorCode = getResultString(resultArray[0]);
        
        if (errorCode.length() != 0)
        {
          throw new Exception(errorCode);
        }
        
        int success = Integer.parseInt(((String) resultArray[1]));
        if (success != 1)
        {
          isNLSOn = false;
        }
      }
      
      return isNLSOn;
    }
    
    /**
     * This method returns a flag indicating whether a project is protected or not.
     *
     * @return true indicating yes, false otherwise.
     */
    public boolean isProjectProtected() 
      throws SubroutineCallException, SessionNotConnectedError, Exception
    {   
      // Protection defaults to false; only a flag of 1 sets it.
      boolean isProtected = false;
  
      Object[] resultArray = m_universeProject.callSubroutine(DSR_PROJECT, 
          new Object[]{Integer.toString(DSR_SUB_PRJ_ISPROTECTED),"",""});
  
      if (resultArray.length>=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode);
        }
        int success = Integer.parseInt(((String)resultArray[1]));
        
        if (success == 1) 
        {
          isProtected = true;
        }
      }
  
      return isProtected;
    }
    /**
    *
    * This method will return the names of all of the jobs in the current project
    *
    * @return strings array containing the job names
    * @exception ProjectOpenFailedException
    */
    public String[] getJobNames() 
        throws ProjectOpenFailedException, SessionNotConnectedError
    {
        return m_universeProject.getJobNames();        
    }
    
    /**
    *
    * This method will return the names of all of the jobs in the current project 
    * without applying name validation.
    *
    * @return strings array containing the job names  
    * @exception Throwable
    */
    public String[] getJobNamesIgnoreValidation() 
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[] jobNames = null;

        Object[] resultArray = 
            m_universeProject.callSubroutine(DSR_SUB_SELECT, 
            new Object[] { Integer.toString(DSR_SUB_SEL_JOB), m_dsProject, "1", "" });
        
        if (resultArray.length >= 2) 
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }
        
            // One name arrives as a String and several as an Object[]. An empty String or empty
            // array gives null, never an empty array.
            if (resultArray[1] instanceof String)
            {
                String jobName = (String)resultArray[1];
                if (jobName != null && jobName.length() > 0)
                {
                    jobNames = new String[1];
                    jobNames[0] = jobName;
                }
            }
            else
            {
                Object[] objectArray = (Object[])resultArray[1];
                if (objectArray != null && objectArray.length > 0)
                {
                    jobNames = new String[objectArray.length];
                    for (int i = 0; i <  objectArray.length; i++)
                    {
                        jobNames[i] = (String)objectArray[i];
                    }
                }
            }
        }
        
        return jobNames;
    }
    
    /**
    *
    * This method will return the jobs category in the current project.
    *
    * @return String containing the job category
    * @exception Throwable
    */
    public String getJobCategory(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        return getCategory(Integer.toString(DSR_BWS_JOBS), jobName);
    }
    
    /**
    *
    * This method will return the shared containers category in the current project.
    *
    * @return String containing the shared container category
    * @exception Throwable
    */
    public String getSharedContainerCategory(String scName)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        return getCategory(Integer.toString(DSR_BWS_CONTAINERS), scName);
    }
 
    /**
    *
    * This method will return the category for the current job or sharedcontainer in the current project.
    *
    * @return String containing the job or sharedcontainer category
    * @exception Throwable
    */
    private String getCategory(String componentType,
        String componentName)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String jobCategory = null;

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_GETCAT), componentType, componentName, ""});

        if (resultArray.length >= 2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }

            // A category that is not a String, such as an array, gives null.
            if (resultArray[1] instanceof String)
            {
                jobCategory = (String) resultArray[1];
            }
        }

        return jobCategory;
    }

    /**
    *
    * This method will return the inconsistent folder categories in the current project.
    *
    * @return String[][] folder categories, with a String array for each folder issue.
    * @exception Throwable
    */
    public String[][] getInconsistentFolderCategories(String componentName, Object[] categories)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[][] folderCategories = (String[][])null;

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_CHECKFOLDERS), componentName, categories, ""});
        if (resultArray.length >=2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
           
            if (resultArray[1] instanceof String)
            {
                //none
            }
            else
            {
                Object[] folderIssues = (Object[])resultArray[1];
                // There is one row per issue, so rows can differ in length. A row stays null for
                // an issue code other than the two below. The whole result is null when element 1
                // is a String.
                folderCategories = new String[folderIssues.length][];
                
                for (int i = 0; i < folderIssues.length; i++)
                {
                    // issue is an array whose first element is the message code,
                    // "DSTAGE_SYNC_E_0012" or "DSTAGE_SYNC_E_0013"
                    Object[] issue = (Object[])folderIssues[i];
                    String issueCode = (String)issue[0];
                    if (issueCode.equals("DSTAGE_SYNC_E_0012"))
                    {
                        // For DSTAGE_SYNC_E_0012 the row holds issue[4] and then issue[3], in that
                        // order. For DSTAGE_SYNC_E_0013 it holds issue[3] alone.
                        folderCategories[i] = new String[2];
                        folderCategories[i][0] = (String)issue[4];
                        folderCategories[i][1] = (String)issue[3];
                    }
                    else if (issueCode.equals("DSTAGE_SYNC_E_0013"))
                    {
                        folderCategories[i] = new String[1];
                        folderCategories[i][0] = (String)issue[3];
                    }
                }
            }
        }

        return folderCategories;
    }

    /**
    *
    * This method will fix the inconsistent folder issues in the current project.
    *
    * @exception Throwable
    */
    public void fixFolderEntry(String componentName, String category)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_FIXFOLDER), componentName, category, ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
        }
    }

    /**
    *
    * This method will fix the inconsistent project level issues in the global project.
    *
    * @exception Throwable
    */
    public void fixProject(String projectName, String projectPath)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[][] projectDiagnostics = (String[][])null;

        // Like the other project-wide operations, this runs on the global project, which
        // openGlobalProject must have opened first.
        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_FIXPROJECT), projectName, projectPath, ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
        }
    }

    /**
    *
    * This method will check the inconsistent project level issues in the global project.
    *
    * @return String[][] project diagnostics, with a String array for each project issue.
    * @exception Throwable
    */
    public String[][] checkProject(String projectName, String projectPath)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[][] projectDiagnostics = (String[][])null;

        if (projectPath == null)
        {
            projectPath = "";
        }

        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_CHECKPROJECT), projectName, projectPath, ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }

            if (resultArray[1] instanceof String)
            {
                //none
            }
            else
            {
                if (resultArray[1] instanceof Object[])
                {
                    Object[] diagnostics = (Object[])resultArray[1];

                    //Dimension projectDiagnostics to hold the appropriate number of diagnostics
                    projectDiagnostics = new String[diagnostics.length][];

                    for (int i = 0; i < diagnostics.length; i++)
                    {
                        Object[] diagline = (Object[])diagnostics[i];
                        projectDiagnostics[i] = new String[diagline.length];

                        for (int j = 0; j < diagline.length; j++)
                        {
                            // Every entry must be a String here. getInconsistentProjectFiles
                            // instead leaves non-String entries null.
                            projectDiagnostics[i][j] = (String)diagline[j];
                        }
                    }
                }
             }
        }

        return projectDiagnostics;
    }

    /**
    *
    * This method will backup the project to a project backup file.
    *
    * @exception Throwable
    */
    public void backupProject(String projectName, String projectPath, String fileName)
        throws SubroutineCallException, SessionNotConnectedError, InsufficientSpaceException, 
        ExistingFileException, FileNotFoundException, java.lang.Exception
    {
        if (projectPath == null)
        {
            projectPath = "";
        }
        
        if (fileName == null)
        {
            fileName = "";
        }

        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_BACKUPPROJECT), projectName, projectPath, fileName});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }
            
            if (resultArray[1] instanceof String)
            {
                //none
            }
            else
            {
                Object[] issues = (Object[])resultArray[1];
                for (int i = 0; i < issues.length; i++)
                {
                    // issue is an array of the following elements :
                    // Message Code
                    // Message text
                    // Message text parameter 1
                    // Message  text parameter 2  (only applies to disk space)
                    // Message Code can be :
                    // "DSTAGE_SYNC_E_0019" => Insuffcient disk space
                    // "DSTAGE_SYNC_E_0020" => File exists
                    // "DSTAGE_SYNC_E_0027" => File not found
                    Object[] issue = (Object[])issues[i];
                    String issueCode = (String)issue[0];

                    // Only the first issue with one of the three listed codes is raised. Other
                    // codes are skipped, and if none match the method returns normally.
                    if (issueCode.equals("DSTAGE_SYNC_E_0019"))
                    {
                        String projectPathMsg = (String)issue[2];
                        String projectSizeMsg = (String)issue[3];
                        String exceptionMsg = (String)issue[1];
                        // The path is escaped because replaceAll reads backslashes in the
                        // replacement text specially, and the path can contain them. The size text
                        // is inserted as received.
                        exceptionMsg = exceptionMsg.replaceAll("%1", escape(projectPathMsg));
                        exceptionMsg = exceptionMsg.replaceAll("%2", projectSizeMsg);

                        InsufficientSpaceException ise = new InsufficientSpaceException(exceptionMsg);
                        ise.setPath(projectPathMsg);
                        ise.setSpaceRequired(projectSizeMsg);
                        throw ise;
                    }
                    else if (issueCode.equals("DSTAGE_SYNC_E_0020"))
                    {
                        String projectPathMsg = (String)issue[2];
                        String exceptionMsg = (String)issue[1];
                        exceptionMsg = exceptionMsg.replaceAll("%1", escape(projectPathMsg));

                        ExistingFileException efe = new ExistingFileException(exceptionMsg);
                        efe.setPath(projectPathMsg);	
                        throw efe;
                    }
                    else if (issueCode.equals("DSTAGE_SYNC_E_0027"))
                    {
                        String exceptionMsg = (String)issue[1];
                        FileNotFoundException fnfe = new FileNotFoundException(exceptionMsg);
                        throw fnfe;
                    }
                }
            }
        }
    }
    private static String escape(String value)
    {
        // Null is passed back unchanged. An empty string gives an empty string.
        if (value == null)
        {
            return value;
        }
        StringBuffer result = new StringBuffer();
        for (int pos = 0; pos < value.length(); pos++)
        {
            int ch = value.charAt(pos);
            switch(ch)
            {
                // A backslash in a replaceAll replacement escapes the next character, so each one
                // is doubled. The text up to and including the backslash moves to the buffer, and
                // scanning restarts on the rest. For example a\b becomes a\\b, and two backslashes
                // in a row become four.
                case '\\':
                    /* double the backslash, which has special meaning in a replaceAll replacement */
                    result.append(value.substring(0, pos+1) + '\\');
                    value = value.substring(pos+1);
                    // Setting pos to -1 makes the loop increment bring it back to 0, the start of
                    // the shortened value.
                    pos = -1;
                    break;
                default:
                    break;
            }
        }
        result.append(value);

        return result.toString();
    }

    /**
    *
    * This method will restore the project from a project backup file.
    *
    * @exception Throwable
    */
    public void restoreProject(String projectName, String projectPath, String fileName)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        if (projectPath == null)
        {
            projectPath = "";
        }
        
        if (fileName == null)
        {
            fileName = "";
        }

        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_RESTOREPROJECT), projectName, projectPath, fileName});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }
            // issues are only examined when no error code has been returned
            if (errorCode.length() == 0 && !(resultArray[1] instanceof String))
            {
                Object[] issues = (Object[])resultArray[1];
                for (int i = 0; i < issues.length; i++)
                {
                    // issue is an array of the following elements :
                    // Message Code
                    // Message text
                    // Message text parameter 1
                    // Message  text parameter 2  (only applies to disk space)
                    // Message Code can be :
                    // "DSTAGE_SYNC_E_0019" => Insuffcient disk space
                    // "DSTAGE_SYNC_E_0020" => File exists
                    // "DSTAGE_SYNC_E_0022" => File not found
                    Object[] issue = (Object[])issues[i];
                    String issueCode = (String)issue[0];
                    if (issueCode.equals("DSTAGE_SYNC_E_0019"))
                    {
                        String projectPathMsg = (String)issue[2];
                        String projectSizeMsg = (String)issue[3];
                        String exceptionMsg = (String)issue[1];

                        // Here the message text is used as received, without filling the %1 or %2
                        // placeholders that backupProject substitutes.
                        InsufficientSpaceException ise = new InsufficientSpaceException(exceptionMsg);
                        ise.setPath(projectPathMsg);
                        ise.setSpaceRequired(projectSizeMsg);
                        throw ise;
                    }
                    else if (issueCode.equals("DSTAGE_SYNC_E_0020"))
                    {
                        String projectPathMsg = (String)issue[2];
                        String exceptionMsg = (String)issue[1];

                        ExistingFileException efe = new ExistingFileException(exceptionMsg);
                        efe.setPath(projectPathMsg);	
                        throw efe;
                    }
                    else if (issueCode.equals("DSTAGE_SYNC_E_0022"))
                    {
                        String projectPathMsg = (String)issue[2];
                        String exceptionMsg = (String)issue[1];

                        throw new FileNotFoundException(exceptionMsg);
                    }
                }
            }
        }
    }

    /**
     * This method will lock the project prior to importing any data.
     *
     * @exception DSUVServerLockException
     * @exception Throwable
     */
    public void lockProject() 
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        // Lock and unlock share one task code: "1" locks and "0" unlocks the project named by
        // m_dsProject. A lock failure raises DSUVServerLockException, while an unlock failure
        // raises a plain Exception.
        Object[] resultArray = 
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, 
            new Object[] {Integer.toString(DSR_SUB_SYNCPROJ_LOCKPROJECT), m_dsProject, "1", "" });
        if (resultArray.length >= 1) 
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new DSUVServerLockException(errorCode);
            }
        }
     }

    /**
     * This method will unlock the project after to importing any data.
     *
     * @exception Throwable
     */
    public void unlockProject() 
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        Object[] resultArray = 
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, 
            new Object[] {Integer.toString(DSR_SUB_SYNCPROJ_LOCKPROJECT), m_dsProject, "0", "" });
        if (resultArray.length >= 1) 
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode); 
            }
        }
    }

    /**
    *
    * This method will delete the project.
    *
    * @exception Throwable
    */
    public void deleteProject(String projectName, String projectPath)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        if (projectPath == null)
        {
            projectPath = "";
        }

        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_DELETEPROJECT), projectName, projectPath, ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
           }
        }
    }

    /**
    *
    * This method will create the project.
    *
    * @exception Throwable
    */
    public void createProject(String projectName, String projectPath)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        if (projectPath == null)
        {
        	projectPath = "";
        }

        // The receiver is read before the arguments, so the global project must already be open
        // here. getEngineLicense then runs its license call on it before the create call.
        Object[] resultArray =
            m_universeGlobalProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_CREATEPROJECT), projectName, projectPath, getEngineLicense()});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
        }
    }

    /**
    *
    * This method will return the inconsistent job files in the current project.
    *
    * @return String[][] job files, with each entry is a two element String array for each job file.
    * @exception Throwable
    */
    public String[][] getInconsistentJobFiles(String jobName)
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[][] jobFiles = (String[][])null;

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_CHECKJOBFILES), jobName, "", ""});
        if (resultArray.length >=2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
           
            if (resultArray[1] instanceof String)
            {
                //none
            }
            else
            {
                Object[] result = (Object[])resultArray[1];
                // Each row keeps elements 2 and 3 of its file result, in that order.
                jobFiles = new String[result.length][2];
                for (int i = 0; i < jobFiles.length; i++)
                {
                    Object[] fileResult = (Object[])result[i];
                    jobFiles[i][0] = (String)fileResult[2];
                    jobFiles[i][1] = (String)fileResult[3];
                }
            }
        }

        return jobFiles;
    }

    /**
    *
    * This method will fixes the inconsistent job files.
    *
    * @exception Throwable
    */
    public void fixJobFile(String jobName, String jobFileName)
        throws java.lang.Exception
    {
        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_FIXJOBFILE), jobName, jobFileName, ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
        }
    }

    /**
    *
    * This method will return the inconsistent project files in the current project.
    *
    * @return String[][] project diagnostics, with a String array for each issue.
    * @exception Throwable
    */
    public String[][] getInconsistentProjectFiles()
        throws SubroutineCallException, SessionNotConnectedError, java.lang.Exception
    {
        String[][] projectDiagnostics = (String[][])null;

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_CHECKPROJFILES), "", "", ""});
        if (resultArray.length >=2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }

            //Rows may hold a different number of fields,
            //as such we do not define a fixed width for projectDiagnostics.

            if (resultArray[1] instanceof String)
            {
                //none
            }
            else
            {
                if (resultArray[1] instanceof Object[])
                {
                    Object[] diagnostics = (Object[])resultArray[1];

                    //Dimension projectDiagnostics to hold the appropriate number of diagnostics
                    projectDiagnostics = new String[diagnostics.length][];

                    for (int i = 0; i < diagnostics.length; i++)
                    {
                        Object[] diagline = (Object[])diagnostics[i];
                        projectDiagnostics[i] = new String[diagline.length];

                        for (int j = 0; j < diagline.length; j++)
                        {
                            // non-String entries are left as null
                            if ((diagline[j]) instanceof String)
                            {
                                projectDiagnostics[i][j] = (String)diagline[j];
                            }
                        }
                    }
                }
            }
        }

        return projectDiagnostics;
    }

    /**
    *
    * This method will fixes the inconsistent project file.
    *
    * @exception Throwable
    */
    public void fixProjectFile(String filename)
        throws java.lang.Exception
    {
        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
            Integer.toString(DSR_SUB_SYNCPROJ_FIXPROJFILE), filename, "", ""});
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }
        }
    }

    /**
    *
    * This method will return the engine license
    *
    * @return String containing the license
    * @exception Throwable
    */
    public String getEngineLicense() 
        throws DSServiceException, UniverseAuthorizationException, DataStageServerNotFoundException, java.lang.Exception
    {
        String license = null;

        // The global project is opened if needed and left open afterwards.
        openGlobalProject();
        
        Object[] resultArray = 
            m_universeGlobalProject.callSubroutine (DSR_ADMIN,  new Object [] 
            {Integer.toString(DSR_SUB_ADM_GETLICENSE) , "", "", ""});

        if (resultArray.length >= 2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }

            // Element 1 must be a String.
            license = (String)resultArray[1];
        }

        return license;
    }

    /**
    *
    * This method will update the job category in the current project.
    *
    * @exception Exception
    */
    public void updateJobCategory(String jobName, String category) 
        throws java.lang.Exception
      {
          updateCategory(Integer.toString(DSR_BWS_JOBS), jobName, category);
      }
    
    /**
    *
    * This method will update the shared container category in the current project.
    *
    * @exception Exception
    */
    public void updateSharedContainerCategory(String jobName, String category)
    throws java.lang.Exception
    {
        updateCategory(Integer.toString(DSR_BWS_CONTAINERS), jobName, category);
    }

    /**
    *
    * This method will update the job or shared container category in the current project.
    *
    * @exception Exception
    */
    private void updateCategory(String componentType, String componentName, String category)
        throws java.lang.Exception
      {
          Object[] resultArray =
              m_universeProject.callSubroutine(DSR_SYNCPROJECT, new Object[]{
              Integer.toString(DSR_SUB_SYNCPROJ_SETCAT), componentType, componentName, category});
  
          if (resultArray.length >= 1) 
          {
              String errorCode = getResultString(resultArray[0]);
              if (errorCode.length() != 0)
              {
                  throw new Exception(errorCode); 
              }
          }
      }
   
    /**
    *
    * This method will return the shared container names
    *
    * @return strings array containing the sharedContainer names
    * @exception Throwable
    */
    public String[] getSharedContainerNames() 
        throws Exception
    {
        String[] sharedContainerNames = null;

        Object[] resultArray = 
            m_universeProject.callSubroutine(DSR_SUB_SELECT, 
            new Object[] { Integer.toString(DSR_SUB_SEL_CONTAINER), m_dsProject, "", "" });
        
        if (resultArray.length >= 2) 
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }
        
            // One name arrives as a String and several as an Object[]. An empty String or empty
            // array gives null.
            if (resultArray[1] instanceof String)
            {
                String scName = (String)resultArray[1];
                if (scName != null && scName.length() > 0)
                {
                    sharedContainerNames = new String[1];
                    sharedContainerNames[0] = scName;
                }
            }
            else
            {
                Object[] objectArray = (Object[])resultArray[1];
                if (objectArray != null && objectArray.length > 0)
                {
                    sharedContainerNames = new String[objectArray.length];
                    for (int i = 0; i <  objectArray.length; i++)
                    {
                        sharedContainerNames[i] = (String)objectArray[i];
                    }
                }
            }
        }
        
        return sharedContainerNames;
    }

    /**
     * This method returns a flag indicating whether a shared contiainer exists in a DataStage project    
     *
     * @exception  Exception 
     * @return true if exists
     */
    public boolean isSharedContainerExisting(String sharedContainerId)
        throws Exception
    {
        boolean sharedContainerFound = false;

        String[] sharedContainerNames = getSharedContainerNames();
        
        if (sharedContainerNames != null)
        {
            // The match is exact and case-sensitive, against a full list fetched from the server
            // on every call.
            for (int i = 0; i <  sharedContainerNames.length; i++)
            {
                String sharedContainerName = sharedContainerNames[i];
                if (sharedContainerName.equals(sharedContainerId))
                {
                    sharedContainerFound = true;
                    break;
                }
            }
        }

        return sharedContainerFound;
    }

    /**
     * This method returns a flag indicating whether a job is existing a DataStage project
     *
     * @param jobId
     * @exception  Exception 
     * @return true if exists
     */
    public boolean isJobExisting(String jobId)
        throws Exception
    {
        boolean jobFound = false;

        // This uses the project's own getJobNames, not getJobNamesIgnoreValidation.
        String[] jobNames = getJobNames();
        
        if (jobNames != null)
        {
            for (int i = 0; i <  jobNames.length; i++)
            {
                String jobName = jobNames[i];
                if (jobName.equals(jobId))
                {
                    jobFound = true;
                    break;
                }
            }
        }  

        return jobFound;
    }

    /**
     * This method returns a flag indicating whether a record exists
     *
     * @param recordName
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     */
    public boolean isExistingQSRuleAssembly(String recordName) 
      throws SubroutineCallException, SessionNotConnectedError 
    {
      boolean isExisting = false;
  
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_FILEEXISTS), DEPLOY_DIR_QS + "/" + recordName, "", ""});
  
      if (resultArray.length>=2)
      {
        int success = Integer.parseInt(((String)resultArray[1]));
        if (success == 1)
        {
          isExisting = true;
        }
      }
      
      return isExisting; 
    }
    
    /**
     * This method returns a boolean that indicates whether the specified directory exists
     * 
     * @param directoryPath the path of the directory to be checked.
     * @return isExisting
     * @exception SubroutineCallException 
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public boolean isExistingDirectory(String directoryPath) 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      boolean isExisting = false;
        
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_DIREXISTS), directoryPath, "", ""});
  
      if (resultArray.length >=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() !=0)
        {
          throw new Exception(errorCode);
        }
        
        int success = Integer.parseInt(((String)resultArray[1]));
        if (success == 1)
        {
          isExisting = true;
        }
      }
      
      return isExisting; 
    }

    /**
     * This method returns a boolean that indicates whether the specified file exists
     * 
     * @param fileName the name of the file to be checked
     * @return isExisting
     * @exception SubroutineCallException 
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public boolean isExistingFile(String fileName) 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      boolean isExisting = false;
        
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_FILEEXISTS), fileName, "", ""});
  
      if (resultArray.length >=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() !=0)
        {
          throw new Exception(errorCode);
        }
        
        int success = Integer.parseInt(((String)resultArray[1]));
        if (success == 1)
        {
          isExisting = true;
        }
      }
      
      return isExisting; 
    }

    /**
     * This method will create a new directory
     * 
     * @param directoryName specify the directory to be created
     * @return isCreated
     * @exception SubroutineCallException 
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public boolean createDirectory(String directoryName) 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      boolean isCreated = false;
  
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_CREATEDIR), directoryName, "", ""});
  
      if (resultArray.length>=1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() != 0)
        {
          throw new Exception(errorCode);
        }
  
        // Any result with at least an error element and no error text counts as created. An empty
        // result array gives false.
        isCreated = true;
      }
      
      return isCreated;
    }

    /**
     * This method returns the full project account path
     * 
     * @exception SubroutineCallException 
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public String getProjectAccountPath() 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      String accountPath = null;
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{Integer.toString(DSR_SUB_PRJ_ACCOUNTPATH), "", ""});
  
      if (resultArray.length>=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode);
        }
  
        accountPath = (String)resultArray[1];
      }
      
      return accountPath;
    }

    /**
     * This method returns a flag indicating whether a record exists
     *
     * @param recordName
     * @param recordType
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     */
    public boolean isExistingRecord(String recordName, int recordType) 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      boolean retVal = false;

      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_EXISTS), Integer.toString(recordType),recordName,"","","","" });
  
      if (resultArray.length>=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode);
        }
        int success = Integer.parseInt(((String)resultArray[1]));
        if (success == 1)
        {
          retVal = true;
        }
      }
  
      return retVal;        
    }
    
    /**
     * This method will sync the job to the server
     *
     * @param jobName
     * @param jobtype
     * @param category
     * @param shortDescription
     * @exception Throwable
     */
    public void syncJob(String jobName, String jobtype, String category, String shortDescription) 
        throws SubroutineCallException, SessionNotConnectedError, Exception, DSUVServerLockException 
    {
      // Type, category and short description are joined with field marks. For example PX,
      // Jobs\Load and a description give PX FM Jobs\Load FM description. A null part is sent as
      // the text null.
      String jobInfo = jobtype + GetMarkCharacter(UV_FM) + category + GetMarkCharacter(UV_FM) + shortDescription;
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_SYNCINFO),jobName , jobInfo ,""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }     
      }
    }
    
    /**
     * This method will lock the oshJob prior to deleting the job.
     *
     * @param jobName
     * @exception DSUVServerLockException
     * @exception Throwable
    */
    public void lockForDeleteJob(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception, DSUVServerLockException  
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_LOCKFORDELETE), jobName } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new DSUVServerLockException(errorCode); 
        }     
      }        
    }
    
    /**
     * This method will unlock the oshJob prior to deleting the job.
     *
     * @param jobName
     * @exception DSUVServerLockException
     * @exception Throwable
    */
    public void unlockForDeleteJob(String jobName)
        throws SubroutineCallException, SessionNotConnectedError, Exception, DSUVServerLockException  
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_UNLOCKFORDELETE), jobName } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode);
        }     
      }        
    }

    /**
    *
    * This method will delete the job executable
    *
    * @param jobName
    * @exception Throwable
    */
    public void deleteExecJob(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
        Object[] resultArray = 
            m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_DELETE), jobName,  ""  ,""} );
  
          if (resultArray.length >= 1)
          {
              String errorCode = getResultString(resultArray[0]);
              // Error text starting with UV_WARNING_STRING is a warning and does not fail the
              // delete.
              if (errorCode.length()!=0 && ! errorCode.startsWith(UV_WARNING_STRING))
              {
                  throw new Exception(errorCode); 
              }     
          }        
    }

    /**
    *
    * This method will delete the job
    *
    * @param jobName
    * @exception Throwable
    */
    public void deleteJob(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_DELETE), jobName} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0 && ! errorCode.startsWith(UV_WARNING_STRING))
        {
          throw new Exception(errorCode); 
        }     
      }        
    }

    /**
    *
    * This method will create the job in the BWS
    *
    * @param fullCategoryName
    * @param jobName
    * @exception Throwable
    */
    public void createJob(String fullCategoryName, String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      // Category path and job name are joined with one backslash, so Jobs\Daily and Load give
      // Jobs\Daily\Load.
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_CREATE), fullCategoryName + PATH_SEPARATOR + jobName } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }

    /**
    *
    * This method will unlock the job in the BWS
    *
    * @param jobName
    * @exception Throwable
    */
    public void unlockJob(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_RELEASE), jobName } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }
    
    /**
    *
    * This method will return the job number in the BWS for the specified job
    *
    * @param jobName
    * @exception Throwable
    */
    public String getJobNumber(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      // The number is returned as text; it is null when the result has fewer than two elements.
      String jobNumber = null;
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_JOB, new Object [] { Integer.toString(DSR_SUB_JOB_GETNO), jobName } );
  
      if ((resultArray.length >= 2))
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
        jobNumber = (String) resultArray[1];
      }        
  
      return jobNumber;
    }

	/**
     *
     * This method will call DSR_EXECJOB to checksum the OSH
     *
     * @param jobName
     * @exception Throwable
     */
	public void checksumExecutable(String jobName) 
		throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
		Object[] resultArray = m_universeProject.callSubroutine(DSR_EXECJOB, 
          new Object [] { Integer.toString(DSR_SUB_EXE_SETCHECKSUM), jobName, "", ""} );

		if (resultArray.length >= 1)
		{
			String errorCode = getResultString(resultArray[0]);
			if (errorCode.length()!=0)
			{
				throw new Exception(errorCode); 
			}     
		}        
    }

    /**
    *
    * This method will attach the job to the executable
    *
    * @param jobName
    * @exception Throwable
    */
    public void attachJobExecutable(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_RESERVE), jobName, "1", "" } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }

    /**
    *
    * This method will un-attach the job from the executable
    *
    * @param jobName
    * @exception Throwable
    */
    public void unattachJobExecutable(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_RELEASE), jobName, "", "" } );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }

    /**
    *
    * This method will lock the job executable
    *
    * @param jobName
    * @exception Throwable
    */
    public void lockJobExecutable(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_LOCKL), jobName ,"1" ,""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }              
    }

    /**
    *
    * This method will un-lock the job executable 
    *
    * @param jobName
    * @exception Throwable
    */
    public void unlockJobExecutable(String jobName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_EXECJOB, new Object [] { Integer.toString(DSR_SUB_EXE_UNLOCKL), jobName , "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }

    /**
    *
    * This method will write a job executable record
    *
    * @param recordIdentifer
    * @param data
    * @exception Throwable
    */
    public void writeExecJobRecord(String recordIdentifer, Object[] data) 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_WRITERAW), 
          Integer.toString(DSR_BWS_EXECJOB), recordIdentifer, data, "0","", ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }
   
    /**
    *
    * This method will delete the shared container in the BWS
    *
    * @param containerName
    * @exception Throwable
    */
    public void deleteSharedContainer(String containerName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {  
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_CONTAINER, new Object [] { Integer.toString(DSR_SUB_CONT_DELETE), containerName, "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }        
      }        
    }

    /**
    *
    * This method will lock the shared container in the BWS
    *
    * @param containerName
    * @exception Throwable
    */
    public void lockSharedContainer(String containerName) 
        throws SubroutineCallException, SessionNotConnectedError, DSUVServerLockException  
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_CONTAINER, new Object [] { Integer.toString(DSR_SUB_CONT_RESERVE), containerName, "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new DSUVServerLockException(errorCode); 
        }      
      }            
    }

    /**
    *
    * This method will unlock the shared container in the BWS
    *
    * @param containerName
    * @exception Throwable
    */
    public void unlockSharedContainer(String containerName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_CONTAINER, new Object [] { Integer.toString(DSR_SUB_CONT_RELEASE), containerName, "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }        
    }

    /**
    *
    * This method will create the shared container in the BWS
    *
    * @param fullCategoryName
    * @param containerName
    * @exception Throwable
    */
    public void createSharedContainer(String fullCategoryName, String containerName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_CONTAINER, new Object [] { Integer.toString(DSR_SUB_CONT_CREATE), 
        fullCategoryName + PATH_SEPARATOR + containerName, "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
      }   
    }

    /**
    *
    * This method will open the specified file
    *
    * @param filePath
    * @exception Throwable
    */
    public String openFile(String filePath) 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {  
      // An empty map name is passed when none is given.
      return openFile( filePath,"");
    }
    
    /**
    *
    * This method will open the specified file
    *
    * @param filePath
    * @param mapName
    * @exception Throwable
    */
    public String openFile(String filePath, String mapName) 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      String fileHandle = null;
      
      Object[] fileAccessResult = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object [] { Integer.toString(DSR_SUB_FA_OPENFILE), filePath, "1", mapName} );
  
      if (fileAccessResult.length >= 2)
      {
        String errorCode = getResultString(fileAccessResult[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }      
        // The handle is null when the result has fewer than two elements.
        fileHandle = (String) fileAccessResult[1];    
      }
      
      return fileHandle;
    }

    /**
    *
    * This method will close the specified file
    *
    * @param fileHandle
    * @exception Throwable
    */
    public void closeFile(String fileHandle) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object [] { Integer.toString(DSR_SUB_FA_CLOSEFILE), fileHandle, "", ""} );
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()!=0)
        {
          throw new Exception(errorCode); 
        }        
      }        
    }
    
    /**
     * This method will write a DS Qualify Stage record
     *
     * @param recordIdentifer
     * @param data 
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     * @exception Throwable
     */
    public void writeQSRuntimeData(String recordIdentifer, String data) 
      throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      // The file under Quality/ is opened with the NONE map before the try. A failed open
      // therefore throws without reaching the close.
      String fileHandle = openFile(DEPLOY_DIR_QS + "/"+ recordIdentifer, DSR_FILEACCESS_UTFMAP);

      try
      {
        Object[] resultArray = 
            m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_WRITEFILE) , fileHandle,data,""});
  
        if (resultArray.length >= 1)
        {
          String errorCode = getResultString(resultArray[0]);
          if (errorCode.length()!=0)
          {
            throw new Exception(errorCode); 
          }     
        }                    
      }
      // Close File Handle (that was opened above)
      finally 
      {                     
        // Close errors are swallowed so that they never replace an exception thrown by the write.
        try
        {
          closeFile(fileHandle);
        }
        catch (Exception e)
        {
          // errors on close are ignored
        }
      }
    }
    /**
     * This method will write data to an open file
     *
     * @param fileHandle
     * @param data
     * @exception Throwable
     */
    public void fileWrite(String fileHandle, String data) 
      throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      Object[] fileAccessResult = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_WRITEFILE) , fileHandle,data,""});

      if (fileAccessResult.length >= 1)
      {
        String errorCode = getResultString(fileAccessResult[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode); 
        }     
      } 
    }      

    /**
    *
    * This method will write a DS record
    *
    * @param itemType
    * @param recordIdentifer
    * @param data
    * @param binary
    * @exception Throwable
    */
    public void writeRawData(int itemType, String recordIdentifer, String data, boolean binary) 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
	  // True is sent as "1" and false as an empty string.
	  String binValue = binary ? "1" : "";

      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_WRITERAW), 
          Integer.toString(itemType), recordIdentifer, data, binValue,"", ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode); 
        }     
      }        
    }
  
    /**
    *
    * This method will read the BWS configuration record
    *
    * @param itemType
    * @param recordIdentifer
    * @param binary
    * @exception Throwable
    */
    public String readRawData(int itemType, String recordIdentifer, boolean binary)
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      String result = null;
	  String binValue = binary ? "1" : "";

      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_READRAW) , 
          Integer.toString(itemType),recordIdentifer,"", binValue, "", ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode); 
        }     
        
        // The result is null when only the error element comes back. An array is joined with
        // field, value and sub-value marks by convertObjectArray.
        if (resultArray.length >= 2)
        {
            if ((resultArray[1]) instanceof String)
            {
                result = (String)resultArray[1];
            }
            else
            {
                String uvFM = GetMarkCharacter(UV_FM);
                result = convertObjectArray((Object[])resultArray[1], uvFM);  
            }
        }
      }
      
      return result;
    }

    /**
     * This method will read the contents of an open file
     *
     * @param fileHandle
     * @exception SubroutineCallException 
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public String readFile(String fileHandle) 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      String result = "";

      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_READFILE) ,fileHandle ,"" ,""});

      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode);
        }     
 
        // File contents arrive in element 2. Fewer than three elements give an empty string.
        if (resultArray.length >= 3)
        {
          if ((resultArray[2]) instanceof String)
          {
            result = (String)resultArray[2];
          }
          else
          {
            Object[] resList = (Object[])resultArray[2];
            for (int i=0; i<resList.length; i++)
            {
              // Array contents get the platform line separator after every line, including the
              // last. For example {"a","b"} gives a, newline, b, newline.
              result += (String)resList[i]+ m_dsxNewline;
            }
          }      
        }
      }
      return result; 
    }
    
  /**
   * This method will write a BWS item to a specified record
   *
   * @param dsxItemType
   * @param recordIdentifer
   * @param binaryData
   * @exception SubroutineCallException
   * @exception SessionNotConnectedError
   * @exception Exception
   */
  public void writeBinaryData(String dsxItemType, String recordIdentifer, String binaryData)
      throws SubroutineCallException, SessionNotConnectedError, Exception
  {
    // Records go to DSR_BWS_BP unless the item type is DSROUTINES, which uses DSR_BWS_DSUBP. The
    // catalog step below uses the same type.
    int configType = DSR_BWS_BP;
    if (dsxItemType.equals("DSROUTINES"))
    {
      configType = DSR_BWS_DSUBP;
    }

    Object[] resultArray =
    m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_WRITERAW), 
        Integer.toString(configType), recordIdentifer, binaryData, "1","", ""});

    if (resultArray.length >= 1)
    {
      String errorCode = getResultString(resultArray[0]);
      if (errorCode.length() > 0)
      {
        throw new Exception(errorCode); 
      }    
    }

    //compile to the catlog
    if(toCatalog(dsxItemType, recordIdentifer))
    {
      // Cataloguing runs only after the write reported no error. The record identifier is passed
      // twice.
      resultArray = m_universeProject.callSubroutine(DSR_RECORD, new Object[]{
              Integer.toString(DSR_SUB_REC_CATALOG), Integer.toString(configType), recordIdentifer,
              recordIdentifer, "", "", ""});

      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode);
        }
      }
    }
  }
    

    /**
    *
    * This method will read the file at a specified path
    *
    * @param pathName
    * @param convertToHex
    * @exception Throwable
    */
    public String readPathRawData(String pathName, boolean convertToHex)
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      String result = "";
	  String hexConvert = convertToHex ? "1" : "";

      Object[] resultArray = 
    	  m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_READRAW) , pathName, hexConvert,""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode);
        }     
 
        if (resultArray.length >= 3)
        {
          if ((resultArray[2]) instanceof String)
          {
            result = (String)resultArray[2];
          }
          else
          {
    	    Object[] resList = (Object[])resultArray[2];
            for (int i=0; i<resList.length; i++)
      		{
              result += (String)resList[i]+ m_dsxNewline;
            }
          }      
        }
      }
      
      return result; 
    }


    /**
    *
    * This method will read the file at a specified path
    *
    * @param pathName
    * @param convertToHex
    * @exception Throwable
    */
    public String readPathBinaryData(String pathName, boolean convertToHex)
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      String result = "";
	  String hexConvert = convertToHex ? "1" : "";
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_READBINARY), pathName, hexConvert, ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode);
        }     
 
        if (resultArray.length >= 3)
        {
          if ((resultArray[2]) instanceof String)
          {
            result = (String)resultArray[2];
          }
          else
          {
    	    Object[] resList = (Object[])resultArray[2];
            for (int i=0; i<resList.length; i++)
      		{
              result += (String)resList[i]+ m_dsxNewline;
            }
          }      
        }
      }     
      
      return result; 
    }

    /**
     * This method will write a BWS item to a specified path
     *
     * @param pathName
     * @param binaryData
     * @param dataConversionRequired
     * @exception Throwable
     */
    public void writePathBinaryData(String pathName,String binaryData, boolean dataConversionRequired)
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      
      // This call takes "1" or "0". The other binary flags in this class send "1" or an empty
      // string instead.
      String conversion = "1";
      if (!dataConversionRequired)
      {
          conversion = "0";
      }
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_FILEACCESS, new Object[]{Integer.toString(DSR_SUB_FA_WRITEBINARY),pathName,binaryData,conversion});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode); 
        }     
      } 
    }

    /**
    *
    * This method will read the value sets from the BWS configuration
    *
    * @param recordIdentifer
    * @exception Throwable
    */
    public String readValueSets(String recordIdentifer)
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      String result = null;
     
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_READVALUESETS) , "", recordIdentifer,"", "","",""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() > 0)
        {
          throw new Exception(errorCode); 
        }     
        
        if (resultArray.length >= 2)
        {
            if ((resultArray[1]) instanceof String)
            {
                result = (String)resultArray[1];
            }
            else
            {
                String uvFM = GetMarkCharacter(UV_FM); 
                result = convertObjectArray((Object[])resultArray[1], uvFM);  
            }
        }
      }
      
      return result;	
    }
    
    /**
    *
    * This method will write a value set to the BWS configuration
    *
    * @param recordIdentifer
    * @param valueSetData
    * @exception Throwable
    */
    public void writeValueSets(String recordIdentifer, String valueSetData) 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_WRITEVALUESETS), "", recordIdentifer,  valueSetData, "","", ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }     
      }        
    }

    /**
    *
    * This method will delete a value set from the BWS configuration
    *
    * @param recordIdentifer
    * @exception Throwable
    */
    public void deleteValueSets(String recordIdentifer) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_DELETEVALUESETS), "", recordIdentifer,  "","", "", ""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }     
      }        
    }
    
    /**
    *
    * This method will delete a data element in the BWS
    *
    * @param recordIdentifer
    * @exception Throwable
    */
    public void deleteDataElement(String recordIdentifer) 
        throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_DELETE), Integer.toString(DSR_BWS_DATATYPES), recordIdentifer, "1","","",""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }     
      }        
    }

    /**
    *
    * This method will delete a stage type in the BWS
    *
    * @param recordIdentifer
    * @exception Throwable
    */
    public void deleteStageType(String recordIdentifer)       
         throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_DELETE), Integer.toString(DSR_BWS_STAGETYPES), recordIdentifer,"1","","",""});
   
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }     
      }        
    }

    /**
    *
    * This method will delete a routine in the BWS
    *
    * @param recordIdentifer
    * @exception Throwable
    */
    public void deleteRoutine(String recordIdentifer)
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      // The edit entry is removed before the routine record. An error from the first step stops
      // the method before the record is touched.
      Object[] resultArray = 
          m_universeProject.callSubroutine (DSR_EDIT, new Object[]{Integer.toString(DSR_SUB_EDIT_DELETE), recordIdentifer,"",""});
  
      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }        
      }  
      
      resultArray = 
          m_universeProject.callSubroutine(DSR_RECORD, new Object[]{Integer.toString(DSR_SUB_REC_DELETE), Integer.toString(DSR_BWS_ROUTINES), recordIdentifer,"1","","",""});

      if (resultArray.length >= 1)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length()>0)
        {
          throw new Exception(errorCode); 
        }        
      }  
    }
    
    /**
     * This method will determine if a component is to be compiled in the UV Catalog
     * 
     * @param dsxItemType
     * @param recordId
     * @return false for library and object file extensions, true otherwise
     */
    private boolean toCatalog(String dsxItemType, String recordId)
    {    
        boolean retVal = true;
        
        // Items of type DSROUTINES are always catalogued. For other types only the text after the
        // last dot is checked, case-sensitively. So x.so and a.b.lib are skipped, while X.SO and a
        // name without a dot are catalogued.
        if (!dsxItemType.equals("DSROUTINES"))
        {
            int fullStopIndex = recordId.lastIndexOf(".");
            if(fullStopIndex != -1)
            {
                String checkValue = recordId.substring(fullStopIndex+1);
                if (checkValue.equals("so") || checkValue.equals("sl") || checkValue.equals("o") || checkValue.equals("dll") ||
                    checkValue.equals("ar") || checkValue.equals("static") || checkValue.equals("pdb") || checkValue.equals("dynamic") ||
                    checkValue.equals("exp") || checkValue.equals("lib"))
                {
                    retVal = false;
                }
            }
        }

        return retVal;
    }

    /**
     * This method will return a flag indicating whether IMS is enabled
     * 
     * return boolean status indicating whether IMS is enabled or not
     * @ exception SubroutineCallException
     * @ exception SessionNotConnectedError
     * @ exception Exception
     */
    public boolean getIsIMSEnabled() 
      throws SubroutineCallException, SessionNotConnectedError, Exception 
    {
      boolean IMSEnabled = false;
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{Integer.toString(DSR_SUB_PRJ_ISIMSLICENSED), "", ""});
  
      if (resultArray.length>=2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() != 0)
        { 
          throw new Exception(errorCode); 
        }
  
        // Any text other than empty, "0", "N" or "FALSE" in any case counts as enabled. So "Y",
        // "1" and "n" all give true.
        String subResult = (String)resultArray[1];
        
        // If string returned by subroutine is not empty, '0', 'N' or 'FALSE'
        // then IMS is enabled.
      
        IMSEnabled = ((subResult.length() != 0) && 
                      (subResult.compareTo("0") != 0) && 
                      (subResult.compareTo("N") != 0) &&
                      (subResult.compareToIgnoreCase("FALSE") != 0));                        
      }                
      return (IMSEnabled);
    }
    
    /**
     * This method will call DSR_STATIC to get the list of platforms supported by the DS server
     * 
     * The field mark separated string returned by DSR_STATIC will be converted into a hashtable of strings
     * to be retuned to the calling function
     * 
     * @return Hashtable containing the list of platforms extracted from the return string
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     * @exception Exception
     */  
    public Hashtable getPlatformList() 
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
      Hashtable platformList = new Hashtable();
      
      Object[] resultArray = 
          m_universeProject.callSubroutine(DSR_STATIC, new Object[] {Integer.toString(DSR_SUB_STATIC_GETPLATFORMS),"","", ""});

      if (resultArray.length >= 2)
      {
        String errorCode = getResultString(resultArray[0]);
        if (errorCode.length() != 0)
        {
          throw new Exception(errorCode); 
        }          
        
        String subResult = (String) resultArray[1];
        // An empty result string leaves the table empty; null is never returned.
        if (subResult.length() > 0)
        {
           // The split pattern is built from the field mark. Each entry keeps only the text before
           // its first backslash, as both key and value, so repeated platform names collapse to
           // one. For example A\1, B\2 and A\3 give A and B.
           String[] fullList = subResult.split(GetMarkCharacter(UV_FM));
           for (int j = 0; j < fullList.length; j++)
           {
             // The source text "\\\\" is the regular expression for one backslash, the same text
             // as PLATFORM_SEPARATOR.
             String[] pValue = (fullList[j].split("\\\\"));
             platformList.put(pValue[0],pValue[0]);             
           }
        }   
      }
      return platformList;
    }
     
    /**
     * Returns a 'raw' UniSession object associated with UVAccessor class.
     * 
     * @return UniSession Object
     */
    public UniSession GetUniSession()
    {
        // The session comes from the current project, so a project must be open.
        return UnprotectedSubroutineWrapper.getUnprotectedUniSession( m_universeProject);
    }

    /**
     * Replaces an input string (created from DS strings) by replacing all DS only Value/Sub Value 
     * Markcharacters with the appropriate unique UV mark characters
     * 
     * @param inputString String containing DS only marked characters
     * @return String containing unique UV marked characters
     */
    public String mapToUVMarks(String inputString)
    {
        // Null and empty input are returned as they are.
        if (inputString != null && inputString.length() > 0)
        {
            // The local chars named UV_SVM and UV_TM hide the static key constants of the same
            // names, so the keys must be written as UVAccessor.UV_SVM and UVAccessor.UV_TM.
            char UV_SVM = GetMarkCharacter(UVAccessor.UV_SVM).charAt(0);
            inputString = inputString.replace(MAPPED_UV_SVM, UV_SVM);
            
            char UV_TM = GetMarkCharacter(UVAccessor.UV_TM).charAt(0);
            inputString = inputString.replace(MAPPED_UV_TM, UV_TM); 
        }
        return inputString;
    }
    
    /**
     * This method will return a mark character.
     * 
     * @param markChar
     * @return String containing the mark character for the parameter sent in.
     */
    public String GetMarkCharacter(String markChar)
    {
        String result = null;
        
        // A key not in the table gives null.
        if ((m_markCharacters != null) && (m_markCharacters.containsKey(markChar)))
        {
            result = (String)m_markCharacters.get(markChar);
        }  
        
        return result;
    }
    
    /**
     * This method will return the hashtable containing the mark characters
     */
    public Hashtable GetMarkCharacters()
    {
        return m_markCharacters;
    }
    
    /**
     * This method will return a mapped mark character.
     * 
     * @param markChar
     * @return String contaiing the maped mark character for the parameter sent in.
     */
    public String GetMappedMarkCharacter(String markChar)
    {
        String result = null;
        
        // A key not in the table gives null.
        if ((m_mappedMarkCharacters != null) && (m_mappedMarkCharacters.containsKey(markChar)))
        {
            result = (String)m_mappedMarkCharacters.get(markChar);
        }
        
        return result;
    }
    
    /**
     * This method will return the hashtable containing the mapped mark characters
     */
    public Hashtable GetMappedMarkCharacters()
    {
        return m_mappedMarkCharacters;
    }
    
    /**
    *
    * This method will retrieve the currentPlatform properties for the current project.
    *
    * @return String 
    * @exception Throwable
    */
    public String getCurrentPlatform()
        throws Exception
    {
        String curPlatform = "";
        
        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{
            Integer.toString(DSR_SUB_PRJ_GETSERVERPLATFORM), "", ""});
        if (resultArray.length >= 2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }

            curPlatform = (String)resultArray[1];
        }
    
        return curPlatform;
    }
    
    /**
    *
    * This method will return record IDs for the current project.
    *
    * @return String[]
    * @exception Throwable
    */
    public String[] getRecordIDs(int recordType)
        throws Exception
    {
        String[] recordIDs = null;

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_SUB_SELECT, new Object[]{
            Integer.toString(DSR_BWS_JOBS), Integer.toString(recordType), "0", ""});
        if (resultArray.length >= 2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() !=0)
            {
                throw new Exception(errorCode);
            }

            // One ID arrives as a String and several as an Object[]. An empty String or empty
            // array gives null.
            if (resultArray[1] instanceof String)
            {
                String idString = (String)resultArray[1];
                if (idString.length() > 0)
                {
                    recordIDs = new String[1];
                    recordIDs[0] = idString;
                }
            }
            else
            {
                Object[] objList = (Object[])resultArray[1];
                if (objList.length > 0)
                {
                    recordIDs = new String[objList.length];
                    for (int i = 0; i < objList.length; i++)
                    {
                        recordIDs[i] = (String)objList[i];
                    }
                }
            }
        }

        return recordIDs;
    }

    /**
    *
    * This method will record details for the current project.
    *
    * @return String[]
    * @exception Throwable
    */
    public String[] getRecordDetails(int recordType, String recordName)
        throws Exception
    {
        // The result always has three entries, indexed by the DSR_REC_DETAILS_ constants. They
        // stay null unless the result has at least five elements; then they take elements 2 to 4.
        String[] recordDetails = new String[3];

        Object[] resultArray =
            m_universeProject.callSubroutine(DSR_RECORD, new Object[]{
            Integer.toString(DSR_SUB_REC_DETAILS), Integer.toString(recordType), recordName, "" , "", "", ""});
        if (resultArray.length >= 1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() != 0)
            {
                throw new Exception(errorCode);
            }

            if (resultArray.length >= 5)
            {
                recordDetails[DSR_REC_DETAILS_READONLY] = (String)resultArray[2];
                recordDetails[DSR_REC_DETAILS_DTM] = (String)resultArray[3];
                recordDetails[DSR_REC_DETAILS_JOBTYPE] = (String)resultArray[4];
            }                        
        }

        return recordDetails;
    }	
    
    /**
	* This method will return the value of the specified environment variable
	*
	* @ exception Exception
	*/
	public String getEnvVar(String envVarName)
		throws SubroutineCallException, SessionNotConnectedError, Exception
	{
		String envVarValue = "";
		
		Object[] resultArray = 
			m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{Integer.toString(DSR_SUB_PRJ_GETENVVAR), envVarName, ""});
		
		if (resultArray.length>=2)
		{
		    String errorCode = getResultString(resultArray[0]);
			if (errorCode.length()!=0)
			{
				throw new Exception(errorCode);
			}
			
			envVarValue = (String)resultArray[1];
       	}
		
		return envVarValue;
	}
	
	/**
	 * This method will return an array of any project level environment variable
	 * values configured using the Administrator
	 * @return the String[] containings the project environment variable values
	 * @exception SubroutineCallException
	 * @exception SessionNotConnectedError
	 * @exception Exception
	 */
	public String[] getProjectEnvVars()
		throws SubroutineCallException, SessionNotConnectedError, Exception
	{
		String[] envVarResults = null;
		
		Object[] resultArray = 
			m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{Integer.toString(DSR_SUB_PRJ_PARAMS), UVAccessor.DSR_PARAMS_SECTION_ENVVARS, ""});
		
		if (resultArray.length>=2)
		{
		    String errorCode = getResultString(resultArray[0]);
			if (errorCode.length()!=0)
			{
				throw new Exception(errorCode);
			}
			
			// A single value becomes a one-element array, even when that value is empty text.
			if ((resultArray[1]) instanceof String)
		    {
                envVarResults = new String[1];
                envVarResults[0] = (String)resultArray[1];
		    }
		    else
			{                
                envVarResults = new String[((Object[])resultArray[1]).length];
                
                for (int i=0; i<((Object[])resultArray[1]).length; i++)
                {
                    envVarResults[i] = ((String)((Object[])resultArray[1])[i]);
                }
			}
       	}
		
		return envVarResults;
	}

    /**
     * This method will return an array of any project level environment variable
     * definitions configured using the Administrator
     * @return the String[] containings the project environment variable definitions
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     * @exception Exception
     */   
    public String[] getProjectEnvVarDefns()
        throws SubroutineCallException, SessionNotConnectedError, Exception
    {
        String[] envVarResults = null;
        
        Object[] resultArray = 
        m_universeProject.callSubroutine(DSR_PROJECT, new Object[]{Integer.toString(DSR_SUB_PRJ_PARAMS), UVAccessor.DSR_PARAMS_SECTION_ENVVARDEFNS, ""});
        
        if (resultArray.length>=2)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length()!=0)
            {
                throw new Exception(errorCode);
            }
            
            // A single definition becomes a one-element array, even when that value is empty text.
            if ((resultArray[1]) instanceof String)
            {
                envVarResults = new String[1];
                envVarResults[0] = (String)resultArray[1];
            }
            else
            {                
                envVarResults = new String[((Object[])resultArray[1]).length];
                
                for (int i=0; i<((Object[])resultArray[1]).length; i++)
                {
                    envVarResults[i] = ((String)((Object[])resultArray[1])[i]);
                }
            }
        }
        
        return envVarResults;
    }
	
	/***
	 * This method adds project level environment variable definitions 
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     * @exception Exception
     */
	public void addProjectEnvVarDefns(String[] envvarList)
	throws SubroutineCallException, SessionNotConnectedError, Exception
	{
	     // envvarList needs at least one entry, because the first is appended unconditionally. For
	     // example {"A=1","B=2"} is sent as A=1 FM B=2.
	     StringBuffer envvarData = new StringBuffer();
         String uvFM = GetMarkCharacter(UV_FM);
         
         // join the list into a single field mark separated string
         envvarData.append(envvarList[0]);
         for (int i=1; i<envvarList.length; i++)
         {
                envvarData.append(uvFM + envvarList[i]);
         }
         
         String envvarString = envvarData.toString();
         
         Object[] resultArray = 
         m_universeProject.callSubroutine(DSR_ADMIN, new Object[]{Integer.toString(DSR_SUB_ADM_WRITE), Integer.toString(DSR_ADM_ARG_ENVVAR_ADD), UVAccessor.DSR_PARAMS_SECTION_ENVVARDEFNS, envvarString});
        
         
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() > 0)
            {
                throw new Exception(errorCode); 
            }     
        }
        
   }
	
	/***
	 * This method adds project level environment variable values 
     * @exception SubroutineCallException
     * @exception SessionNotConnectedError
     * @exception Exception
     */
    public void addProjectEnvVarValues(String[] envvarList)
    throws SubroutineCallException, SessionNotConnectedError, Exception
    {        
        // envvarList needs at least one entry, because the first is appended unconditionally. For
        // example {"A=1","B=2"} is sent as A=1 FM B=2.
        StringBuffer envvarData = new StringBuffer();
        String uvFM = GetMarkCharacter(UV_FM);
        
        // join the list into a single field mark separated string
        envvarData.append(envvarList[0]);
        for (int i=1; i<envvarList.length; i++)
        {
            envvarData.append(uvFM + envvarList[i]);
        }
        
        String envvarString = envvarData.toString();
        
        Object[] resultArray = 
        m_universeProject.callSubroutine(DSR_ADMIN, new Object[]{Integer.toString(DSR_SUB_ADM_WRITE), Integer.toString(DSR_ADM_ARG_ENVVAR_ADD), UVAccessor.DSR_PARAMS_SECTION_ENVVARS, envvarString});
        
        if (resultArray.length >=1)
        {
            String errorCode = getResultString(resultArray[0]);
            if (errorCode.length() > 0)
            {
                throw new Exception(errorCode); 
            }     
        }
        
   }
	
  /**
   * This method will call DSR_PARALLEL to register a shared library.
   * @param relativeFileName - file name relative to the project
   */
  public void registerLibrary(String relativeFileName)
    throws SubroutineCallException, SessionNotConnectedError, Exception
  {
    // Backslashes become forward slashes before the directory is derived. For example lib\sub\x.so
    // gives lib/sub/x.so with directory lib/sub, and the command register-library -registry
    // lib/sub lib/sub/x.so.
    String fsRelativeFileName = relativeFileName.replace('\\', '/');

    String fileDir = fsRelativeFileName;
    int sepIndex = fsRelativeFileName.lastIndexOf('/');
    // With no slash, or only a leading one, the directory part stays the whole file name.
    if (sepIndex > 0)
    {
	  fileDir = fsRelativeFileName.substring(0, sepIndex);
	}

    String commandText = "register-library -registry " + fileDir + " " + fsRelativeFileName;
    Object[] resultArray = 
        m_universeProject.callSubroutine(DSR_SUB_PARALLEL, new Object[]{
        Integer.toString(DSR_SUB_PARALLEL_RUN), commandText, "", ""});

    if (resultArray.length >= 1)
    {
      String errorCode = getResultString(resultArray[0]);
      if (errorCode.length() > 0)
      {
        throw new Exception(errorCode); 
      }
    }
  }


	/**
   * This method will create a string object from a (potentially) multi-level array Object and 
   * will place the Field Marks directly between the data items in the highest level oe the array,
   * and then inserts value marks below a field mark level and sub value marks at all other lower levels.
   * 
   * @param objList the top level array.
   * @param entrySep (i.e. FM) initially which is added between the data items in the top level array
   * @return a String containing the string representation of the Object array.
	*/
	private String convertObjectArray(Object[] objList, String entrySep)
	{
		// An empty array gives an empty string, at the top level and for any nested empty array.
		if (objList.length <= 0)
		{
			return "";
		}
		
		// The starting capacity allows 40 characters per entry, so five entries reserve 200.
		int capacity = objList.length * 40;
		StringBuffer buf = new StringBuffer(capacity);
	
		// Separators step down one level per nesting. Field marks go at the top, value marks one
		// level down, and sub-value marks at every deeper level, because any separator other than
		// the field mark leads to the sub-value mark. For example {"a", {"b","c"}, {"d",
		// {"e","f"}}} becomes a FM b VM c FM d VM e SVM f.
		String nextEntrySep = GetMarkCharacter(UV_SVM);
		if (entrySep.compareTo(GetMarkCharacter(UV_FM)) == 0)
		{
			nextEntrySep = GetMarkCharacter(UV_VM);
		}
		
		// Appending first entry
		if ((objList[0]) instanceof String)
		{
			buf.append((String)objList[0]);
		}
		else
		{
			buf.append(convertObjectArray((Object[])objList[0], nextEntrySep));                
		}                
		
		for (int i=1; i<objList.length; i++)
		{    		
		    String chunk = null;
		    if ((objList[i]) instanceof String)
			 {
				 chunk = entrySep + (String)objList[i];                   
		    }
		    else
		    {                
				chunk  = entrySep + convertObjectArray((Object[])objList[i], nextEntrySep);
			}
			
			// When the next chunk would not fit, the capacity is re-estimated as the average
			// length so far times one more than the entry count. For example, 300 characters after
			// two of five entries gives 150 times 6, or 900. The divisor i is at least 1 here.
			if ((buf.length() + chunk.length()) > capacity)
			{
				// Estimating capacity based on array size. Allowing last field to be added             
				capacity = (buf.length()/i) * (objList.length + 1);
				buf.ensureCapacity(capacity);
			}
			
		    buf.append(chunk);
		}
		
		return buf.toString();
	}
	
	/**
	* This method will convert the returned object to a String and format 
	* the string so that it is a valid dsx configuration record
	*
	* @return String of dsx or configuration record
	* @ param objList the data returned from universe
	*/
	private String convertResultArray(Object[] objList)
	{
		String result = "";
		
		// Every element at every depth is joined with the platform line separator, so nesting is
		// flattened. For example {"E1", {"E2","E3"}} gives E1, E2 and E3 on three lines, with no
		// separator after the last.
		if (objList.length <= 0)
		{
			return result;
		}
		
		if ((objList[0]) instanceof String)
		{
			result = (String)objList[0];
		}
		else
		{    
				result = convertResultArray((Object[])objList[0]);			
		}
		
		for (int i=1; i<objList.length; i++)
		{
		    if ((objList[i]) instanceof String)
			{
				result += m_dsxNewline + (String)objList[i];
		    }
			else
			{  
				result += m_dsxNewline + convertResultArray((Object[])objList[i])  ;                            
			}
		}
		return result;
	}
	
	/**
	 * This method returns the result object as a String, converting it
	 * with convertResultArray when it is an array
	 * 
	 * @return the result as a String
	 * @param resultObject the returned object
	 */
	private String getResultString(Object resultObject)
	{
		String result = null;

		// The error element must be a String or an Object[]. An array is flattened into lines. An
		// empty array gives an empty string, which every caller treats as success.
		if (resultObject instanceof String)
		{
			result = (String)resultObject;
		}
		else
		{
			result = convertResultArray((Object[])resultObject);
		}

		return result;
	}
}

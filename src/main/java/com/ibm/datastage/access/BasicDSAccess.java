package com.ibm.datastage.access;

import DataStageX.DataStageXPackage;

import com.ascential.xmeta.client.repository.core.ISandboxClient;
import com.ascential.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.datastage.exception.DSException;
import com.ibm.datastage.g11n.Messages;
import com.ibm.datastage.mapping.IMapper;
import com.ibm.datastage.mapping.Mapper;
import com.ibm.datastage.reference.IReferencer;
import com.ibm.datastage.reference.ReferencerManager;
import com.ibm.datastage.repository.DSRepository;
import com.ibm.datastage.repository.IDSRepository;
import com.ibm.datastage.repository.SandboxClientHelper;
import com.ibm.datastage.util.DstageSpyLogger;
import com.ibm.datastage.util.ISingleton;
import com.ibm.datastage.util.ISpyLogger;
import com.ibm.datastage.util.SingletonFactory;
import com.ibm.datastage.util.SpyFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Properties;

import javax.ejb.SessionContext;

import org.apache.log4j.PropertyConfigurator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * <p>Title: BasicDSAccess</p>
 * <p>Description: Basic implementation of <code>IDSAccess</code>.  Clients should
 * use this class and <code>SessionManager</code> except those that need to use a 
 * hosted environment or a Spying environment.  See <code>SessionManager</code> documentation
 * for more information.
 * 
 * Note: Clients which choose to use the BasicDSAccess class directly without using the default
 * sandboxClient may be responsible for managing the underlying sandbox connection and its lifecycle.
 * 
 * @see com.ibm.datastage.access.SessionManager
 */
public class BasicDSAccess implements IDSAccess
{
	/** The default ISandboxClient */
	private ISandboxClient m_sandboxClient = null;
	/** The default ISingleton */
	private ISingleton m_singletonFactory = null;
	/** The default IDSRepository*/
	private IDSRepository m_dsRepository = null;
	/** The default IMapper */
	private IMapper m_mapper = null;
	/** The default IReferencer */
	private IReferencer m_referencer = null;
	/** the namespace name */
	private String m_nameSpace = null;
	/** The placeholder for the ejb SessionContext. */
	private SessionContext m_sessionContext = null;
	/** The flag indicating whether the client code has declared itself to manage its
	 * own ejb transactions. */
	private boolean m_isBeanManaged = false;
	/** Capability table */
	private Hashtable m_capabilityTable = null;
	/** SessionAccess object */
	private SessionAccess m_SessionAccess = null;
	
	
	/**
	 * Create a basic DSAcess instance.
	 */
	public BasicDSAccess()
	{
		// Builds its own repository, mapper and referencer. The sandbox client stays null here, so
		// init() creates one from the service contexts.
		m_capabilityTable = new Hashtable();
		m_singletonFactory = new SingletonFactory();
		ISpyLogger spy = DstageSpyLogger.getSpyLogger();

		m_dsRepository = new DSRepository(m_singletonFactory);
		m_mapper = new Mapper();
		m_referencer = new ReferencerManager();

		// With a spy logger present, getRepository() returns the object from createSpy, typed only
		// as IDSRepository, not the DSRepository built above.
		if (spy != null)
		{
			// Array representing the IDSRepository interfaces including 
			// Spying wrappers.
			Class[] interfaces = {IDSRepository.class};
	    	
			// Wrap the repository with a spy.
			m_dsRepository = (IDSRepository)SpyFactory.createSpy(interfaces,
															   m_dsRepository,
															   spy);
		}
	}


	/**
	 * Create a basic DSAcess instance with the supplied IDSRepository, IMapper, 
	 * and IReferencer. Note that a Spying IDSRepository should never be supplied
	 * through this constructor, as there is no way for this class to determine that
	 * it is Spying.
	 * @param repository</code>IDSRepository</code> to use to access DataStage object by
	 * key.  If set to null, this class will create a new <code>DSRepository</code>.
	 * @param mapper <code>IMapper</code> to use on this repository.  If set to null, a
	 * new <code>Mapper</code> will be created and associated with this <code>IDSAccess</code>.
	 * @param referencer <code>IReferencer</code> to that is used by this class's clients.  If set to null
	 * a new <code>ReferencerManager</code> will be created and associated with this <code>IDSAccess</code>.
	 * @param defaultSandBoxClient the inject ISandboxClient as the default sandboxClient
	 */
	public BasicDSAccess(IDSRepository repository, IMapper mapper, IReferencer referencer, ISandboxClient defaultSandBoxClient)
	{
		// Each null argument is replaced by a new default. Unlike the no-argument constructor, no
		// spy wrapper is ever applied here.
		m_capabilityTable = new Hashtable();
		m_singletonFactory = new SingletonFactory();
		if (repository == null)
		{
			m_dsRepository = new DSRepository(m_singletonFactory);
		}
		else
		{
			m_dsRepository = repository;
		}
		if (mapper == null)
		{
			m_mapper = new Mapper();
		}
		else
		{
			m_mapper = mapper;
		}
		if (referencer == null)
		{
			m_referencer = new ReferencerManager();
		}
		else
		{
			m_referencer = referencer;
		}
		// May be null, in which case init() creates the client.
		m_sandboxClient = defaultSandBoxClient;
	}


	/**
	 * Call setServiceContexts first if the client is to be created here, since its creation reads
	 * the stored context and bean-managed flag. A supplied or earlier client is kept. The
	 * repository is initialised before the referencer and mapper, and each receives this instance.
	 */
	public void init() throws Exception
	{
		if (m_sandboxClient == null)
		{
			m_sandboxClient = SandboxClientHelper.createSandboxClientForServices(m_sessionContext, m_isBeanManaged);
		}
		m_dsRepository.init(m_sandboxClient, this);
		m_referencer.init(this);
		m_mapper.init(this);
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.datastage.access.IDSAccess#setServiceContexts(javax.ejb.SessionContext, 
	 * boolean)
	 */
	public void setServiceContexts(SessionContext sessionContext, boolean isBeanManaged)
	{
		// Only stored. These values take effect at the next init() that has no sandbox client yet.
		m_sessionContext = sessionContext;
		m_isBeanManaged = isBeanManaged;
	}

	/**
	 * Initialize logging.  This reads the configuration from the
	 * BasicDSAccess.properties resource, falling back to a console appender.
	 */
	public void setDefaultLoggerProperties()
	{
		Properties loggerProperties = new Properties();
	
		try 
		{
			// Keys loaded from the resource are kept, but the appender class and size limits set
			// below override any entry with the same key.
			loadDefaultResource(loggerProperties);
	
			// use default
			loggerProperties.setProperty("log4j.appender.Default", "org.apache.log4j.RollingFileAppender");
			// Rolls at 20MB per file and keeps one backup, so at most about 40MB is used.
			loggerProperties.setProperty("log4j.appender.Default.MaxFileSize","20MB");
			loggerProperties.setProperty("log4j.appender.Default.MaxBackupIndex", "1");
		}
		catch (IOException ioe)
		{
			// Console fallback with an ISO8601 timestamp, level and caller location per line.
			loggerProperties.setProperty("log4j.appender.Default", "org.apache.log4j.ConsoleAppender");
			loggerProperties.setProperty("log4j.appender.Default.layout", "org.apache.log4j.PatternLayout");
			loggerProperties.setProperty("log4j.appender.Default.layout.ConversionPattern", "%d{ISO8601} %p %l - %m%n");
		}
		
		setLoggerProperties(loggerProperties);
	}
	
	/**
	 * Initialize logging to the given file in the ds_logs directory under
	 * the user's home directory.
	 * @param fileName - target log file name
	 */
	public void setDefaultLoggerProperties(String fileName)
	{ 
		// For example, a user.home of /home/u gives /home/u/ds_logs/<fileName> on a system whose
		// separator is '/'.
		String pathSeperator = System.getProperty("file.separator");
		String filePath = System.getProperty("user.home") + pathSeperator +"ds_logs";
			
		setDefaultLoggerProperties(filePath, fileName);	
	}
	
	/**
	 * Initialize logging to the given file.  This reads the configuration from the
	 * BasicDSAccess.properties resource, falling back to a console appender.
	 * @param filePath - target log file dir (path)
	 * @param fileName - target log file name
	 */
	public void setDefaultLoggerProperties(String filePath, String fileName)
	{ 
		Properties loggerProperties = new Properties();
		String pathSeperator = System.getProperty("file.separator");
		
		try 
		{
			loadDefaultResource(loggerProperties);
	
			// The file is placed in filePath, joined with the platform separator.
			loggerProperties.setProperty("log4j.appender.Default.File", filePath + pathSeperator + fileName);

			loggerProperties.setProperty("log4j.appender.Default", "org.apache.log4j.RollingFileAppender");
			loggerProperties.setProperty("log4j.appender.Default.MaxFileSize","20MB");
			loggerProperties.setProperty("log4j.appender.Default.MaxBackupIndex", "1");
		}
		catch (IOException ioe)
		{
			loggerProperties.setProperty("log4j.appender.Default", "org.apache.log4j.ConsoleAppender");
			loggerProperties.setProperty("log4j.appender.Default.layout", "org.apache.log4j.PatternLayout");
			loggerProperties.setProperty("log4j.appender.Default.layout.ConversionPattern", "%d{ISO8601} %p %l - %m%n");
		}

		setLoggerProperties(loggerProperties);
	}
	
	/**
	 * Initialize logging for the client of this interface.  This reads the properties that are relevant
	 * for creating a log4j logger and sets them
	 * @param loggerProperties Loggerproperties to be set as the base properties
	 */
	public void setLoggerProperties(Properties loggerProperties)
	{
		// PropertyConfigurator sets up log4j as a whole, not only this instance, so the most
		// recent call applies to every logger.
		PropertyConfigurator.configure(loggerProperties);
	}

	/**
	 * Loads the BasicDSAccess.properties resource into the given properties.
	 * @throws IOException if the resource is missing or cannot be read
	 */
	private static void loadDefaultResource(Properties props) throws IOException
	{
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("BasicDSAccess.properties");
		if (in == null)
		{
			throw new IOException("BasicDSAccess.properties not found");
		}
		try
		{
			props.load(in);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				// properties already loaded
			}
		}
	}

	
	public void setNameSpace(String namespace)
	{
		m_nameSpace = namespace;
	}
	

	public String getNameSpace()
	{
		return m_nameSpace;
	}

	/**
	 * Set the capability for controlling DSAccess.
	 * @param name - name of the capability
	 * @param value - capability value
	 * @return previous capability value, null if no prior capabilityValue
	 */
	public String setCapability(String name, String value)
	{
		// Returns the previous value for the name, or null if there was none. Hashtable throws
		// NullPointerException for a null name or value.
		String retValue = null;

		// check if we support this capability table
		if (null != m_capabilityTable)
			retValue = (String) m_capabilityTable.put(name, value);

		return retValue;
	}
	
	/**
	 * Module can use the capability table to pass information
	 * to other modules
	 * @param capabilityName - capability name.
	 * @return capabilityValue - capability value . null if no match capability name found
	 */
	public String getCapability(String capabilityName)
	{
		// A null name throws NullPointerException from Hashtable. An unknown name gives null.
		String retValue = null;

		// check if we support this capability table
		if (null != m_capabilityTable 
				&& m_capabilityTable.containsKey(capabilityName) == true)
			retValue = (String) m_capabilityTable.get(capabilityName);

		return retValue;
	}

	public String getReposId(EObject eobj) throws Exception
	{
		// eobj must carry the XMeta repository object id feature.
		return (String)eobj.eGet(
			XMetaBasePackagePackage.eINSTANCE.getXMetaRepositoryObject__xmeta_repos_object_id());
	}
	
	public EPackage getPersistentEPackage()
	{
		return DataStageXPackage.eINSTANCE;
	}
	
	/**
	 * Fixed answers. This class always reports locking on and always updates referenced objects.
	 */
	public boolean isLockingOn()
	{
	    return true;
	}
	
	public boolean updateReferencedObjects()
	{
		return true;
	}

	public ISingleton getSingletonFactory()
	{
		return m_singletonFactory;
	}

	public IDSRepository getRepository()
	{
		return m_dsRepository;
	}

	public IMapper getMapper()
	{
		return m_mapper;
	}

	public IReferencer getReferencer()
	{
		return m_referencer;
	}
	
	public String getSessionId() throws DSException
	{
		// The SessionAccess is created once and reused, so a session id it has obtained is
		// returned again without a new lookup.
		if ( m_SessionAccess == null )
		{
			m_SessionAccess = new SessionAccess();
			if ( m_SessionAccess == null )
			{
				throw new DSException(Messages.getString("BasicDSAccess_UNABLE_CREATE_SESSION")); //$NON-NLS-1$
			}
		}
		return m_SessionAccess.getSessionId();
	}
}

package com.evdalio.ontology.util.junit;

import com.evdalio.ontology.metadataobjects.BaseMDObject;
import com.evdalio.ontology.metadataobjects.analysis.tests.ProfilingTestable;
import com.evdalio.ontology.metadataobjects.stats.MdoStat;
import com.evdalio.ontology.model.FlatBaseMDObject;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.util.junit.actor.TestActor;
import com.evdalio.persistence.hib.query.MDSFlatMdoQuery;
import com.evdalio.util.AssertionUtil;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.collections.CounterHashMap;
import com.evdalio.util.collections.CounterMap;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.junit.TestRunnable;
import com.evdalio.util.log.ULog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * The level set on CONTROLLER can be changed during a run to stop a run, limit sampling, switch
 * duration reporting or force a failure.
 */
public abstract class ProfilingTestCase extends MDTestCase implements ProfilingTestable
{
	private static final Logger LOGGER = ULog.getLogger(ProfilingTestCase.class);
	
	/** 
	 * The ProfilingTestCase refers to this Logger's level in order to determine how to run.<br />
	 * If Level is FATAL (i.e. STOP_INDICATOR) - the test should stop.<br />
	 * If Level is DEBUG (i.e. ONE_MDO_PER_CLASS_INDICATOR) - only one instance per class should be tested.<br />
	 * If Level is WARN (i.e. DURATION_PER_QUERY_INDICATOR) - durations are reported per query.<br />
	 * If Level is ERROR (i.e. THROW_ERROR_INDICATOR) - a fake RuntimeException is thrown when asked.<br />
	 * Otherwise - all instances should be tested.
	 */
	public final static Logger CONTROLLER = ULog.getLogger(ProfilingTestCase.class.getName() + ".controller");
	/**
	 * Only a level set on CONTROLLER itself counts: getLevel returns null when the level is
	 * inherited, and equals(null) is false.
	 */
	public final static Level STOP_INDICATOR = Level.FATAL;
	public final static Level ONE_MDO_PER_CLASS_INDICATOR = Level.DEBUG;
	public final static Level DURATION_PER_QUERY_INDICATOR = Level.WARN;
	public final static Level THROW_ERROR_INDICATOR = Level.ERROR;
	
	/** The ProfilingTestCase logs out to report the progress every time, say, this many MDOs have been treated. */
	public final static int MDO_COUNT_INTERVAL_TO_DISPLAY = 1000;
	
	/** 
	 * The MDOProfilingTest uses this to know whether it is running over an instance of a new class.
	 */
	public Set /* <String> */	fVisitedClassesIDs = new HashSet/* <String> */(89);
	
    private File fSetupStatFile;
	
	/** The maximum number of instances per class the ProfilingTestCase treats. */
	public static int MAX_MDOS_PER_CLASS = 500;
	
	public CounterMap /* <String, int> */ fClassID2ObjectIdxMap = new CounterHashMap/* <String, int> */(89);
    
    public HttpSession fHttpSession;
	
    public ProfilingTestCase(String name)
    {
        super(name);
    }
    @Override
    public String getUsedEcorePackageURI()
    {
        return "ECORE_MODELS_ALL";
    }
    public HttpSession getHttpSession()
    {
        return this.fHttpSession;
    }
    public void setHttpSession(HttpSession session)
    {
        this.fHttpSession = session;
    }
    /**
     * Check the value of the application level ProfilingTestCase.CONTROLLER and report if this test
     * should stop.
     * @return true iff the test should stop.
     */
	protected boolean shouldStop()
	{
		return shouldStop(getName());
	}
    /**
     * Check the value of the application level ProfilingTestCase.CONTROLLER and report if this test
     * should stop.
     * @return true iff the test should stop.
     */
	public static boolean shouldStop(String testName)
	{
		// This is checked on each call, so a level change takes effect at the next check.
		if(ProfilingTestCase.STOP_INDICATOR.equals( ProfilingTestCase.CONTROLLER.getLevel()))
		{
			LOGGER.info("Stopped test: " + testName);
			return true;
		}
		return false;
	}
	/**
	 * Check the value of the application level ProfilingTestCase.CONTROLLER and throw a RuntimeException
	 * if was asked to.
	 */
	protected void throwErrorIfAsked()
	{
		if( ProfilingTestCase.THROW_ERROR_INDICATOR.equals( ProfilingTestCase.CONTROLLER.getLevel()))
		{
			throw new RuntimeException("Fake");
		}
	}
	/**
	 * Check the value of the application level ProfilingTestCase.CONTROLLER and turn on/off the duration stats accordingly.
	 */
	protected void adjustReportingGranularity()
	{
		// The flag is static on MdoStat, so it applies to every test in the JVM until the next
		// call.
		final boolean perQuery = ProfilingTestCase.DURATION_PER_QUERY_INDICATOR.equals( ProfilingTestCase.CONTROLLER.getLevel());
   	    com.evdalio.ontology.metadataobjects.stats.MdoStat.setReportingDurationPerQuery(perQuery);
	}
    /**
     * Reports whether the current MDO is from a class already treated in this test.
     * @return y/n.
     */
    protected boolean shouldSkip(BaseMDObject mdo)
    {
        if(ProfilingTestCase.ONE_MDO_PER_CLASS_INDICATOR.equals( ProfilingTestCase.CONTROLLER.getLevel()))
    	{
        	if(fVisitedClassesIDs.contains(mdo.getMetaClass().getID()))
     		{
     			return true;
     		}
 	    }
		// The class is recorded in every mode, so shouldDisplay must run before shouldSkip for the
		// same MDO to detect a first occurrence.
		fVisitedClassesIDs.add(mdo.getMetaClass().getID());
    	return false;
    }		// shouldSkip
	
	protected java.util.List/*<BaseMDO>*/ getAllMDOs(TestActor actor, List/*<Class>*/ classes)
	{
		LOGGER.info("Getting all MDOs...");
		// Subclasses are included, so an instance can come back for both its class and a
		// superclass; the set drops the repeat and keeps query order.
		final Set/*<BaseMDO>*/ allMDOs = new LinkedHashSet(89);
		// This must precede the loop, because addInstancesOfClass appends rows to fSetupStatFile.
		initSetupStatFile("Setup_for_" + getName() + ".csv");

		for(int i=0;i<classes.size();i++)
		{
			final OMSimpleClass cls = (OMSimpleClass)classes.get(i);
			if(!cls.getMappingType().isInstanceClassType())
			{
				continue;
			}
			assert(cls.getBackedSelfOrDerivationBaseClass() != null): cls;
			LOGGER.info("Getting MDOs for class " + cls + " ...");
			try
			{
				try
				{
				    // A failed call never reaches allMDOs.addAll, so retrying cannot add partial
				    // results.
				    addInstancesOfClass(actor, cls, allMDOs);
				}catch (Exception e)
					{
						String message = e.getMessage();
						// Only this message gets a single retry; a second failure or any other
						// error goes to the outer catch and the loop continues.
						if (message != null && message.indexOf("CORBA OBJECT_NOT_EXIST") > -1)
						{
							// try to retrieve 1 more time
							addInstancesOfClass(actor, cls, allMDOs);
						}
						else
						{
							throw e;
						}
				}
			}
			catch(Throwable t)
			{	
				// Do NOT throw the exception out, just continue checking the rest of all classes, 
				// because a few classes can not be proceeded are not a reason to quit the whole test.
				addError("Could not get instances of class " + cls, t);
			}
		}
		LOGGER.info("All MDOs: " + allMDOs.size());
		try{
			// A failure to write the total is only logged, so the MDO list is still returned.
			IOUtil.addToFile(fSetupStatFile, "\nTotal,"+  allMDOs.size() + "\n");
		}catch(ExtendedException ee){
			ee.printStackTrace();
			LOGGER.info("", ee);
		}
		List/*<BaseMDO>*/ mdoList = new ArrayList/*<BaseMDO>*/(allMDOs);
		return mdoList;
	}	
	private void addInstancesOfClass(TestActor actor, final OMSimpleClass cls, final Set allMDOs)
	{final List/*<FlatBaseMDO>*/ mdos = new ArrayList/*<FlatBaseMDO>*/();
		actor.run(new TestRunnable()
		{
			public void run() throws Exception
			{
				// This one flag turns off both ordering and indirect-representation filling.
				boolean orderByRepr = false;
				//This query will store all the current instances of this class and its sub-classes, if any.
				mdos.addAll( new com.evdalio.persistence.hib.query.MDSFlatMdoQuery(cls )
					.setOrderingByRepresentation(orderByRepr)
					.setFillingIndirectRepresentation(orderByRepr)
					.setFillingContext(false)
					.setIncludeSubClasses(true)
					.getResult() );
				LOGGER.info("Found " + mdos.size());
				IOUtil.addToFile(fSetupStatFile, cls.getFullName() + "," + mdos.size() + "\n");	
			}
		});
		for(int i = 0; i < mdos.size(); i ++){
			// unlock session to let the session saver remove the session
			FlatBaseMDObject flatMDO = (FlatBaseMDObject) mdos.get(i);
			flatMDO.setOffSessionValueMap(null);			
		}
		allMDOs.addAll(mdos);
	}	
	private void initSetupStatFile(String filename){
		File perfDir = getPerfTestStatDir();
		fSetupStatFile = new File(perfDir, filename);		
		// The heading row is followed by "name,count" rows and a final "Total,n" row.
		String heading = new Date().toString() + "\n\n"
						+"Class," 
						+ "Instance Count,"
						+ "\n\n";
		try{			
			IOUtil.writeToFile(fSetupStatFile, heading);
		}catch (ExtendedException ee){
			AssertionUtil.failOrLogError("", ee);
		}
	}
	public File getSetupStatFile(){
		return fSetupStatFile;
	}
	/**
	 * Return whether the progress should be displayed for the MDO at index idx
	 * of the collection being tested.
	 */
	protected boolean shouldDisplay(int mdoIndex, BaseMDObject mdo)
	{
		// This is true at indexes 0, 1000, 2000 and so on, and for the first MDO of a class not
		// yet recorded.
		return 0 == mdoIndex % ProfilingTestCase.MDO_COUNT_INTERVAL_TO_DISPLAY ||
			!fVisitedClassesIDs.contains(mdo.getMetaClass().getID()); // First occurrence of a class.
	}
	/**
	 * Reports whether the current MDO is from a class from which the ProfilingTestCase has seen enough instanced.
	 * Mind that this method increments the class'es MDO count and stores it in the {@link #fClassID2ObjectIdxMap}.
	 * 
	 * @param mdo the MDO to be checked.
	 * @return true iff the ProfilingTestCase has seen too many instances from this class.
	 * 
	 * @see #MAX_MDOS_PER_CLASS 
	 */
	protected boolean isBeyondClassQuota(BaseMDObject mdo)
	{
		// The count is incremented even when over quota, so call this once per MDO.
		int mdoIdxInClass = fClassID2ObjectIdxMap.incrementCount( mdo.getMetaClass().getID());
		return mdoIdxInClass > ProfilingTestCase.MAX_MDOS_PER_CLASS;
	}
}
